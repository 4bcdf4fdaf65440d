package com.TelteVel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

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

/**
 * Holds one final reference per view of the main screen, so callers read views as fields instead
 * of looking them up again. Nothing here inflates or finds views; it only stores what it is given.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
