package com.TelteVel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one final reference per view of the contact details screen. Every field is set once in the
 * constructor and never reassigned, so callers see the same views for this object's whole life.
 */
public final class ActivityContactDetailsBinding implements ViewBinding {
  /**
   * Kept private; callers reach the top-level view only through getRoot(), which hands back this
   * exact reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsHolder;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final LinearLayoutCompat contactNumbersHolder;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ConstraintLayout itemContactFrame;

  @NonNull
  public final AppCompatImageView itemContactImage;

  @NonNull
  public final MaterialTextView itemContactName;

  @NonNull
  public final MaterialTextView itemContactNumber;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivContactImage;

  @NonNull
  public final AppCompatImageView ivMenuFav;

  @NonNull
  public final LinearLayoutCompat layoutContain;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat llCall;

  @NonNull
  public final LinearLayoutCompat llContactInfo;

  @NonNull
  public final LinearLayoutCompat llMessage;

  @NonNull
  public final LinearLayoutCompat llRecentInfo;

  @NonNull
  public final LinearLayoutCompat llToolBar;

  @NonNull
  public final LinearLayoutCompat llWp;

  @NonNull
  public final LinearLayoutCompat lyButton;

  /**
   * Same type as rootView, but stored as a separate field; the constructor never checks whether
   * the two arguments are the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayoutCompat menuContactBlock;

  @NonNull
  public final LinearLayoutCompat menuContactDelete;

  @NonNull
  public final LinearLayoutCompat menuContactEdit;

  @NonNull
  public final LinearLayoutCompat menuContactFav;

  @NonNull
  public final LinearLayoutCompat menuContactShare;

  @NonNull
  public final LinearLayoutCompat menuContactUnBlock;

  @NonNull
  public final RecyclerView rvRecentList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvContactName;

  /**
   * view, view1 and view2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public ActivityContactDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsHolder, @NonNull RelativeLayout bannerContainer,
      @NonNull LinearLayoutCompat contactNumbersHolder, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ConstraintLayout itemContactFrame,
      @NonNull AppCompatImageView itemContactImage, @NonNull MaterialTextView itemContactName,
      @NonNull MaterialTextView itemContactNumber, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivContactImage, @NonNull AppCompatImageView ivMenuFav,
      @NonNull LinearLayoutCompat layoutContain, @NonNull LinearLayoutCompat ll1,
      @NonNull LinearLayoutCompat llCall, @NonNull LinearLayoutCompat llContactInfo,
      @NonNull LinearLayoutCompat llMessage, @NonNull LinearLayoutCompat llRecentInfo,
      @NonNull LinearLayoutCompat llToolBar, @NonNull LinearLayoutCompat llWp,
      @NonNull LinearLayoutCompat lyButton, @NonNull ConstraintLayout main,
      @NonNull LinearLayoutCompat menuContactBlock, @NonNull LinearLayoutCompat menuContactDelete,
      @NonNull LinearLayoutCompat menuContactEdit, @NonNull LinearLayoutCompat menuContactFav,
      @NonNull LinearLayoutCompat menuContactShare, @NonNull LinearLayoutCompat menuContactUnBlock,
      @NonNull RecyclerView rvRecentList, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvCompanyName,
      @NonNull AppCompatTextView tvContactName, @NonNull View view, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.adsHolder = adsHolder;
    this.bannerContainer = bannerContainer;
    this.contactNumbersHolder = contactNumbersHolder;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.itemContactFrame = itemContactFrame;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactNumber = itemContactNumber;
    this.ivBack = ivBack;
    this.ivContactImage = ivContactImage;
    this.ivMenuFav = ivMenuFav;
    this.layoutContain = layoutContain;
    this.ll1 = ll1;
    this.llCall = llCall;
    this.llContactInfo = llContactInfo;
    this.llMessage = llMessage;
    this.llRecentInfo = llRecentInfo;
    this.llToolBar = llToolBar;
    this.llWp = llWp;
    this.lyButton = lyButton;
    this.main = main;
    this.menuContactBlock = menuContactBlock;
    this.menuContactDelete = menuContactDelete;
    this.menuContactEdit = menuContactEdit;
    this.menuContactFav = menuContactFav;
    this.menuContactShare = menuContactShare;
    this.menuContactUnBlock = menuContactUnBlock;
    this.rvRecentList = rvRecentList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvContactName = tvContactName;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Satisfies ViewBinding by returning the rootView reference passed in, never a new view or a
   * copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
