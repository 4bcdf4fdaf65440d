/*
 * Binds the activity_main layout to typed fields. Either inflate overload builds the view tree
 * from the layout resource and ends in bind. bind looks up fourteen child views by id, takes the
 * root itself as main, and passes them all to the constructor, which stores them as final fields
 * beside the root that getRoot returns. If any looked-up view is absent, bind throws and no
 * binding is returned, so a binding in hand always has every field filled.
 */
package com.TelteVel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.TelteVel.R;

/**
 * Holds view references only and attaches no listeners. All fields are final, so one binding stays
 * tied to the one tree it was built from.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FloatingActionButton fabAction;

  @NonNull
  public final FrameLayout flSearchContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView ivCancel;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by searching, so main
   * and getRoot() always give back one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BottomNavigationView bottomBar, @NonNull AppCompatEditText etSearch,
      @NonNull FloatingActionButton fabAction, @NonNull FrameLayout flSearchContainer,
      @NonNull FrameLayout fragmentContainer, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatImageView ivCancel,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlSearch,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvTitle, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomBar = bottomBar;
    this.etSearch = etSearch;
    this.fabAction = fabAction;
    this.flSearchContainer = flSearchContainer;
    this.fragmentContainer = fragmentContainer;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivCancel = ivCancel;
    this.main = main;
    this.rlSearch = rlSearch;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Returns ConstraintLayout instead of the plain View of the ViewBinding signature, so callers
   * can use constraint-layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. With no parent, the
   * inflater has no container type from which to build the root's layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. A null
   * parent with true ends in a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater make layout params for the root that
    // suit the parent. The add itself is left to the next step, so bind sees the same tree whether
    // or not it is attached.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already built, not only one from inflate. rootView must be a
   * ConstraintLayout, or the main cast and the final cast throw ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block with id still holding the view just
    // sought, skipping the return and landing on the throw. Checks run in the order written, so if
    // both bottomBar and toolbar are missing, only bottomBar is reported.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches below the root and returns null when no view has the id. The
      // result is cast to the declared type, so a view of another class under that id throws
      // ClassCastException instead of yielding null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fab_action;
      FloatingActionButton fabAction = ViewBindings.findChildViewById(rootView, id);
      if (fabAction == null) {
        break missingId;
      }

      id = R.id.flSearchContainer;
      FrameLayout flSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup, because the child search starts below the root
      // and would never match the root's own id.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all fourteen lookups found a view. The root goes in twice, as rootView
      // and as main.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBar, bottomBar, etSearch, fabAction, flSearchContainer, fragmentContainer, guidelineLeft, guidelineRight, ivCancel, main, rlSearch, toolbar, tvTitle, view, view1);
    }
    // getResourceName turns the int id into a readable package:type/entry name. For example, a
    // missing bottomBar gives a name ending in id/bottomBar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, is what keeps a binding from ever holding an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
