/*
 * Binds the views of the activity_dialpad layout, whose root is a RelativeLayout, to typed final
 * fields. inflate builds a detached tree, and bind finds 17 required children by ID in order. For
 * the banner_holder and dialpad_wrapper containers, bind passes the found view on to
 * ItemBannerViewBinding.bind or DialpadBinding.bind and keeps the returned binding instead of the
 * view. The root is cast for mainLayout, and the constructor runs only after every lookup
 * succeeds; otherwise bind throws with the first missing ID.
 */
package com.TelteVel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

public final class ActivityDialpadBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the ConstraintLayout roots of the other bindings here. When built
   * by bind it is the same object as mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view. bind hands the view found under banner_holder to
   * ItemBannerViewBinding.bind and stores what that returns.
   */
  @NonNull
  public final ItemBannerViewBinding bannerHolder;

  @NonNull
  public final AppCompatImageView btnCall;

  @NonNull
  public final AppCompatImageView btnSim1;

  @NonNull
  public final AppCompatImageView btnSim2;

  @NonNull
  public final RelativeLayout dialpadClearChar;

  @NonNull
  public final AppCompatEditText dialpadInput;

  /**
   * Likewise a nested binding, built from the view found under dialpad_wrapper through
   * DialpadBinding.bind.
   */
  @NonNull
  public final DialpadBinding dialpadWrapper;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivOpenDialpad;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llDialerLayout;

  @NonNull
  public final LinearLayoutCompat llSimView;

  @NonNull
  public final LinearLayoutCompat llToolBar;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view;

  public ActivityDialpadBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemBannerViewBinding bannerHolder, @NonNull AppCompatImageView btnCall,
      @NonNull AppCompatImageView btnSim1, @NonNull AppCompatImageView btnSim2,
      @NonNull RelativeLayout dialpadClearChar, @NonNull AppCompatEditText dialpadInput,
      @NonNull DialpadBinding dialpadWrapper, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivOpenDialpad, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llDialerLayout, @NonNull LinearLayoutCompat llSimView,
      @NonNull LinearLayoutCompat llToolBar, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView recyclerView, @NonNull View view) {
    this.rootView = rootView;
    this.bannerHolder = bannerHolder;
    this.btnCall = btnCall;
    this.btnSim1 = btnSim1;
    this.btnSim2 = btnSim2;
    this.dialpadClearChar = dialpadClearChar;
    this.dialpadInput = dialpadInput;
    this.dialpadWrapper = dialpadWrapper;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivBack = ivBack;
    this.ivOpenDialpad = ivOpenDialpad;
    this.llBottom = llBottom;
    this.llDialerLayout = llDialerLayout;
    this.llSimView = llSimView;
    this.llToolBar = llToolBar;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root has no parent layout params and is
   * attached nowhere. There is no overload that takes a parent.
   */
  @NonNull
  public static ActivityDialpadBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_dialpad, null, false));
  }

  /**
   * Runs the lookups in field order and stops at the first missing one. For example, with
   * banner_holder, btn_call and btn_sim1 present but btn_sim2 absent, id holds R.id.btn_sim2 at
   * the break and the message names it. The 13 later lookups never run, though the nested
   * ItemBannerViewBinding has already been built.
   */
  @NonNull
  public static ActivityDialpadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_holder;
      View bannerHolder = ViewBindings.findChildViewById(rootView, id);
      if (bannerHolder == null) {
        break missingId;
      }
      // Binds the banner container as soon as it is found, before the later lookups. Nothing here
      // catches what ItemBannerViewBinding.bind may throw, so its failure leaves this method
      // directly and bypasses the missing-ID message below.
      ItemBannerViewBinding binding_bannerHolder = ItemBannerViewBinding.bind(bannerHolder);

      id = R.id.btn_call;
      AppCompatImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_sim1;
      AppCompatImageView btnSim1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSim1 == null) {
        break missingId;
      }

      id = R.id.btn_sim2;
      AppCompatImageView btnSim2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSim2 == null) {
        break missingId;
      }

      id = R.id.dialpad_clear_char;
      RelativeLayout dialpadClearChar = ViewBindings.findChildViewById(rootView, id);
      if (dialpadClearChar == null) {
        break missingId;
      }

      id = R.id.dialpad_input;
      AppCompatEditText dialpadInput = ViewBindings.findChildViewById(rootView, id);
      if (dialpadInput == null) {
        break missingId;
      }

      id = R.id.dialpad_wrapper;
      View dialpadWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dialpadWrapper == null) {
        break missingId;
      }
      // Same pattern for the dial pad container. DialpadBinding.bind is called only when
      // dialpad_wrapper exists, because a null view breaks out first.
      DialpadBinding binding_dialpadWrapper = DialpadBinding.bind(dialpadWrapper);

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

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_open_dialpad;
      AppCompatImageView ivOpenDialpad = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenDialpad == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_dialer_layout;
      LinearLayoutCompat llDialerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDialerLayout == null) {
        break missingId;
      }

      id = R.id.ll_sim_view;
      LinearLayoutCompat llSimView = ViewBindings.findChildViewById(rootView, id);
      if (llSimView == null) {
        break missingId;
      }

      id = R.id.ll_toolBar;
      LinearLayoutCompat llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      // Cast rather than searched, since lookups only see views below the root. A root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root appears twice, as rootView and mainLayout, and the two nested bindings go in the
      // places of their containers. Arguments are positional, so same-typed ones such as btnCall,
      // btnSim1 and btnSim2 must not be reordered.
      return new ActivityDialpadBinding((RelativeLayout) rootView, binding_bannerHolder, btnCall, btnSim1, btnSim2, dialpadClearChar, dialpadInput, binding_dialpadWrapper, guidelineLeft, guidelineRight, ivBack, ivOpenDialpad, llBottom, llDialerLayout, llSimView, llToolBar, mainLayout, recyclerView, view);
    }
    // Reached only through a break; names the failing ID for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
