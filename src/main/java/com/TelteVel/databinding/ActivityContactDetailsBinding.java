/*
 * Binds the views of the activity_contact_details layout to typed final fields. inflate builds a
 * detached view tree from that layout and passes its root to bind. bind searches for each required
 * child by ID in a fixed order, casts the root itself to ConstraintLayout, and calls the
 * constructor only after all 35 lookups succeed. The constructor just stores the references, so
 * every field of a built instance refers to a view in one tree and nothing is reassigned
 * afterwards. A missing ID makes bind throw an exception that names it, instead of returning a
 * partly filled binding.
 */
package com.TelteVel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import com.TelteVel.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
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
 * Implements ViewBinding by returning the stored root from getRoot. All fields are final, so a
 * second inflation of the layout needs a new binding rather than an update of this one.
 */
public final class ActivityContactDetailsBinding implements ViewBinding {
  /**
   * Private copy of the root. When the binding is built through bind, it is the same object as the
   * public main field, which is simply the root cast to ConstraintLayout.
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
   * view, view1 and view2 are typed as plain View, so bind accepts any widget class under those
   * IDs. Every other field requires the view found to be an instance of its declared class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Assigns each argument to the field of the same name and checks nothing. The non-null promise
   * on the fields rests on bind having checked every view before calling this.
   */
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
   * Narrows the ViewBinding return type to ConstraintLayout, a covariant override Java allows, so
   * callers get the root's real class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree is attached to nothing and its
   * root gets no layout params from a parent. The caller must place getRoot into a window or
   * container. Unlike the custom call binding, no overload taking a parent is offered here.
   */
  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_contact_details, null, false));
  }

  /**
   * Stops at the first required view that cannot be found. For example, if ads_holder is found but
   * banner_container is not, id still holds R.id.banner_container at the break, so the message
   * names banner_container and none of the remaining 33 lookups run. A view that exists under an
   * ID but is not of the local variable's class fails instead with ClassCastException at the
   * assignment.
   */
  @NonNull
  public static ActivityContactDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break and still holds the ID
    // whose lookup failed. Each step writes it before searching, never after.
    int id;
    // Control leaves this block either by the return at its end or by a break. Falling out of it
    // always means one required view was missing.
    missingId: {
      id = R.id.ads_holder;
      // findChildViewById searches only the views below rootView, never rootView itself, and
      // returns null when none carries the ID. Its generic result is cast to the local's type on
      // assignment.
      ConstraintLayout adsHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsHolder == null) {
        break missingId;
      }
      id = R.id.banner_container;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.contact_numbers_holder;
      LinearLayoutCompat contactNumbersHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactNumbersHolder == null) {
        break missingId;
      }
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }
      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }
      id = R.id.item_contact_frame;
      ConstraintLayout itemContactFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemContactFrame == null) {
        break missingId;
      }
      id = R.id.item_contact_image;
      AppCompatImageView itemContactImage = ViewBindings.findChildViewById(rootView, id);
      if (itemContactImage == null) {
        break missingId;
      }
      id = R.id.item_contact_name;
      MaterialTextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }
      id = R.id.item_contact_number;
      MaterialTextView itemContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemContactNumber == null) {
        break missingId;
      }
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_contact_image;
      AppCompatImageView ivContactImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContactImage == null) {
        break missingId;
      }
      id = R.id.iv_menu_fav;
      AppCompatImageView ivMenuFav = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuFav == null) {
        break missingId;
      }
      id = R.id.layout_contain;
      LinearLayoutCompat layoutContain = ViewBindings.findChildViewById(rootView, id);
      if (layoutContain == null) {
        break missingId;
      }
      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }
      id = R.id.ll_Call;
      LinearLayoutCompat llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }
      id = R.id.llContactInfo;
      LinearLayoutCompat llContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContactInfo == null) {
        break missingId;
      }
      id = R.id.ll_message;
      LinearLayoutCompat llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }
      id = R.id.ll_RecentInfo;
      LinearLayoutCompat llRecentInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRecentInfo == null) {
        break missingId;
      }
      id = R.id.ll_toolBar;
      LinearLayoutCompat llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }
      id = R.id.ll_wp;
      LinearLayoutCompat llWp = ViewBindings.findChildViewById(rootView, id);
      if (llWp == null) {
        break missingId;
      }
      id = R.id.ly_button;
      LinearLayoutCompat lyButton = ViewBindings.findChildViewById(rootView, id);
      if (lyButton == null) {
        break missingId;
      }
      // The root is cast, not searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first 21 lookups have already succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;
      id = R.id.menu_contact_block;
      LinearLayoutCompat menuContactBlock = ViewBindings.findChildViewById(rootView, id);
      if (menuContactBlock == null) {
        break missingId;
      }
      id = R.id.menu_contact_delete;
      LinearLayoutCompat menuContactDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuContactDelete == null) {
        break missingId;
      }
      id = R.id.menu_contact_edit;
      LinearLayoutCompat menuContactEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuContactEdit == null) {
        break missingId;
      }
      id = R.id.menu_contact_fav;
      LinearLayoutCompat menuContactFav = ViewBindings.findChildViewById(rootView, id);
      if (menuContactFav == null) {
        break missingId;
      }
      id = R.id.menu_contact_share;
      LinearLayoutCompat menuContactShare = ViewBindings.findChildViewById(rootView, id);
      if (menuContactShare == null) {
        break missingId;
      }
      id = R.id.menu_contact_unBlock;
      LinearLayoutCompat menuContactUnBlock = ViewBindings.findChildViewById(rootView, id);
      if (menuContactUnBlock == null) {
        break missingId;
      }
      id = R.id.rv_recent_list;
      RecyclerView rvRecentList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentList == null) {
        break missingId;
      }
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_company_name;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }
      id = R.id.tv_contact_name;
      AppCompatTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as main. Arguments are matched by position only,
      // and 16 of the parameters share the type LinearLayoutCompat, so a swapped pair would
      // compile and bind the wrong view.
      return new ActivityContactDetailsBinding((ConstraintLayout) rootView, adsHolder, bannerContainer, contactNumbersHolder, guidelineLeft, guidelineRight, itemContactFrame, itemContactImage, itemContactName, itemContactNumber, ivBack, ivContactImage, ivMenuFav, layoutContain, ll1, llCall, llContactInfo, llMessage, llRecentInfo, llToolBar, llWp, lyButton, main, menuContactBlock, menuContactDelete, menuContactEdit, menuContactFav, menuContactShare, menuContactUnBlock, rvRecentList, shimmerViewContainer, toolbar, tvCompanyName, tvContactName, view, view1, view2);
    }
    // Reached only through a break. getResourceName turns the numeric ID left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so code that wants to recover from a
    // mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
