/*
 * Binds the activity_settings layout, the largest here, to typed fields. Both inflate overloads
 * end in bind. bind looks up thirty-six children by id in a fixed order, casts the root to main,
 * and passes all thirty-seven views to the constructor, which stores them as final fields. If any
 * lookup finds nothing, bind stops at that view and throws with its resource name, so a returned
 * binding has every field set.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Exposes views only. It attaches no listeners and holds no settings values, so reading or
 * changing any switch or label is done by code that holds the binding.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SwitchMaterial, which is a CompoundButton, so checked state is read and set with
   * isChecked and setChecked like the other four switch fields.
   */
  @NonNull
  public final SwitchMaterial checkboxBeeps;

  @NonNull
  public final SwitchMaterial checkboxDirectCall;

  @NonNull
  public final SwitchMaterial checkboxIncomingCall;

  @NonNull
  public final SwitchMaterial checkboxOpenDialpadAtLaunch;

  @NonNull
  public final SwitchMaterial checkboxVibrations;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The fifteen LinearLayoutCompat fields, from here through llVibrationsHolder, are typed only as
   * containers. Any click handling on them is set by the caller, not here.
   */
  @NonNull
  public final LinearLayoutCompat llBeepsHolder;

  @NonNull
  public final LinearLayoutCompat llChangePhoneSim;

  @NonNull
  public final LinearLayoutCompat llCustomizeScreen;

  @NonNull
  public final LinearLayoutCompat llDefaultTabOpen;

  @NonNull
  public final LinearLayoutCompat llDirectCall;

  @NonNull
  public final LinearLayoutCompat llDisplayName;

  @NonNull
  public final LinearLayoutCompat llIncomingCallFullScreen;

  @NonNull
  public final LinearLayoutCompat llManageSpeedDial;

  /**
   * Name taken from the id ll_mange_block as written, with underscores dropped.
   */
  @NonNull
  public final LinearLayoutCompat llMangeBlock;

  @NonNull
  public final LinearLayoutCompat llMangeQuickDeclineMsg;

  @NonNull
  public final LinearLayoutCompat llOpenDefaultDialpad;

  @NonNull
  public final LinearLayoutCompat llPro;

  @NonNull
  public final LinearLayoutCompat llTheme;

  @NonNull
  public final LinearLayoutCompat llToolBar;

  @NonNull
  public final LinearLayoutCompat llVibrationsHolder;

  /**
   * Same object as rootView. It is filled by a cast in bind, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The twelve AppCompatTextView fields from here through tvUpgradeProTitle hold whatever text the
   * layout gives them until a caller changes it.
   */
  @NonNull
  public final AppCompatTextView settingTvDarkModeValue;

  @NonNull
  public final AppCompatTextView tvCustomizeScreen;

  @NonNull
  public final AppCompatTextView tvCustomizeTitle;

  @NonNull
  public final AppCompatTextView tvDefaultTab;

  @NonNull
  public final AppCompatTextView tvDisplayNameValue;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvNewPro;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvPro2;

  @NonNull
  public final AppCompatTextView tvRateUs;

  @NonNull
  public final AppCompatTextView tvShareApp;

  @NonNull
  public final AppCompatTextView tvUpgradeProTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Parameters come in the same order bind passes them. Many share a type, so swapping two
   * same-typed arguments still compiles but binds fields to the wrong views.
   */
  public ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial checkboxBeeps, @NonNull SwitchMaterial checkboxDirectCall,
      @NonNull SwitchMaterial checkboxIncomingCall,
      @NonNull SwitchMaterial checkboxOpenDialpadAtLaunch,
      @NonNull SwitchMaterial checkboxVibrations, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayoutCompat llBeepsHolder, @NonNull LinearLayoutCompat llChangePhoneSim,
      @NonNull LinearLayoutCompat llCustomizeScreen, @NonNull LinearLayoutCompat llDefaultTabOpen,
      @NonNull LinearLayoutCompat llDirectCall, @NonNull LinearLayoutCompat llDisplayName,
      @NonNull LinearLayoutCompat llIncomingCallFullScreen,
      @NonNull LinearLayoutCompat llManageSpeedDial, @NonNull LinearLayoutCompat llMangeBlock,
      @NonNull LinearLayoutCompat llMangeQuickDeclineMsg,
      @NonNull LinearLayoutCompat llOpenDefaultDialpad, @NonNull LinearLayoutCompat llPro,
      @NonNull LinearLayoutCompat llTheme, @NonNull LinearLayoutCompat llToolBar,
      @NonNull LinearLayoutCompat llVibrationsHolder, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView settingTvDarkModeValue,
      @NonNull AppCompatTextView tvCustomizeScreen, @NonNull AppCompatTextView tvCustomizeTitle,
      @NonNull AppCompatTextView tvDefaultTab, @NonNull AppCompatTextView tvDisplayNameValue,
      @NonNull AppCompatTextView tvFeedback, @NonNull AppCompatTextView tvNewPro,
      @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvPro2,
      @NonNull AppCompatTextView tvRateUs, @NonNull AppCompatTextView tvShareApp,
      @NonNull AppCompatTextView tvUpgradeProTitle, @NonNull View view) {
    this.rootView = rootView;
    this.checkboxBeeps = checkboxBeeps;
    this.checkboxDirectCall = checkboxDirectCall;
    this.checkboxIncomingCall = checkboxIncomingCall;
    this.checkboxOpenDialpadAtLaunch = checkboxOpenDialpadAtLaunch;
    this.checkboxVibrations = checkboxVibrations;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivBack = ivBack;
    this.llBeepsHolder = llBeepsHolder;
    this.llChangePhoneSim = llChangePhoneSim;
    this.llCustomizeScreen = llCustomizeScreen;
    this.llDefaultTabOpen = llDefaultTabOpen;
    this.llDirectCall = llDirectCall;
    this.llDisplayName = llDisplayName;
    this.llIncomingCallFullScreen = llIncomingCallFullScreen;
    this.llManageSpeedDial = llManageSpeedDial;
    this.llMangeBlock = llMangeBlock;
    this.llMangeQuickDeclineMsg = llMangeQuickDeclineMsg;
    this.llOpenDefaultDialpad = llOpenDefaultDialpad;
    this.llPro = llPro;
    this.llTheme = llTheme;
    this.llToolBar = llToolBar;
    this.llVibrationsHolder = llVibrationsHolder;
    this.main = main;
    this.settingTvDarkModeValue = settingTvDarkModeValue;
    this.tvCustomizeScreen = tvCustomizeScreen;
    this.tvCustomizeTitle = tvCustomizeTitle;
    this.tvDefaultTab = tvDefaultTab;
    this.tvDisplayNameValue = tvDisplayNameValue;
    this.tvFeedback = tvFeedback;
    this.tvNewPro = tvNewPro;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPro2 = tvPro2;
    this.tvRateUs = tvRateUs;
    this.tvShareApp = tvShareApp;
    this.tvUpgradeProTitle = tvUpgradeProTitle;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate, equal to calling the overload below with a null parent and false.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent. The add is done below, so bind runs on the same tree in both cases.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the main cast throws ClassCastException after every
   * lookup has already run.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing ends up in the exception message.
    int id;
    // A break leaves this block with id set to the view just sought. That skips the constructor
    // call and reaches the throw, so no partial binding is ever built.
    missingId: {
      // Lookups run in this fixed order, switches first. The first null ends the search, so views
      // later in the list are not checked once one is missing.
      id = R.id.checkbox_beeps;
      SwitchMaterial checkboxBeeps = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBeeps == null) {
        break missingId;
      }
      id = R.id.checkbox_direct_call;
      SwitchMaterial checkboxDirectCall = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDirectCall == null) {
        break missingId;
      }
      id = R.id.checkbox_incoming_call;
      SwitchMaterial checkboxIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIncomingCall == null) {
        break missingId;
      }
      id = R.id.checkbox_open_dialpad_at_launch;
      SwitchMaterial checkboxOpenDialpadAtLaunch = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOpenDialpadAtLaunch == null) {
        break missingId;
      }
      id = R.id.checkbox_vibrations;
      SwitchMaterial checkboxVibrations = ViewBindings.findChildViewById(rootView, id);
      if (checkboxVibrations == null) {
        break missingId;
      }
      // Guidelines are looked up like any other child and are just as required; a layout without
      // one fails here.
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
      id = R.id.ll_beeps_holder;
      LinearLayoutCompat llBeepsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBeepsHolder == null) {
        break missingId;
      }
      id = R.id.ll_change_phone_sim;
      LinearLayoutCompat llChangePhoneSim = ViewBindings.findChildViewById(rootView, id);
      if (llChangePhoneSim == null) {
        break missingId;
      }
      // This id keeps its capital C, as ll_Customize_screen. Dropping underscores and capitalising
      // each following part gives llCustomizeScreen.
      id = R.id.ll_Customize_screen;
      LinearLayoutCompat llCustomizeScreen = ViewBindings.findChildViewById(rootView, id);
      if (llCustomizeScreen == null) {
        break missingId;
      }
      id = R.id.ll_default_tab_open;
      LinearLayoutCompat llDefaultTabOpen = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultTabOpen == null) {
        break missingId;
      }
      id = R.id.ll_direct_call;
      LinearLayoutCompat llDirectCall = ViewBindings.findChildViewById(rootView, id);
      if (llDirectCall == null) {
        break missingId;
      }
      id = R.id.ll_display_name;
      LinearLayoutCompat llDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayName == null) {
        break missingId;
      }
      id = R.id.ll_incoming_call_full_screen;
      LinearLayoutCompat llIncomingCallFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (llIncomingCallFullScreen == null) {
        break missingId;
      }
      id = R.id.ll_manage_speed_dial;
      LinearLayoutCompat llManageSpeedDial = ViewBindings.findChildViewById(rootView, id);
      if (llManageSpeedDial == null) {
        break missingId;
      }
      // The lookup uses the id exactly as spelled here; an id with a different spelling would not
      // match and would fail here.
      id = R.id.ll_mange_block;
      LinearLayoutCompat llMangeBlock = ViewBindings.findChildViewById(rootView, id);
      if (llMangeBlock == null) {
        break missingId;
      }
      id = R.id.ll_mange_quick_decline_msg;
      LinearLayoutCompat llMangeQuickDeclineMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMangeQuickDeclineMsg == null) {
        break missingId;
      }
      id = R.id.ll_open_default_dialpad;
      LinearLayoutCompat llOpenDefaultDialpad = ViewBindings.findChildViewById(rootView, id);
      if (llOpenDefaultDialpad == null) {
        break missingId;
      }
      id = R.id.ll_pro;
      LinearLayoutCompat llPro = ViewBindings.findChildViewById(rootView, id);
      if (llPro == null) {
        break missingId;
      }
      id = R.id.ll_theme;
      LinearLayoutCompat llTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTheme == null) {
        break missingId;
      }
      id = R.id.ll_toolBar;
      LinearLayoutCompat llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }
      id = R.id.ll_vibrations_holder;
      LinearLayoutCompat llVibrationsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llVibrationsHolder == null) {
        break missingId;
      }
      // The root is not searched for, since findChildViewById only looks below it, so it is cast
      // here instead.
      ConstraintLayout main = (ConstraintLayout) rootView;
      id = R.id.setting_tv_dark_mode_value;
      AppCompatTextView settingTvDarkModeValue = ViewBindings.findChildViewById(rootView, id);
      if (settingTvDarkModeValue == null) {
        break missingId;
      }
      // This id is already in camelCase, tvCustomizeScreen, unlike its neighbour
      // tv_customize_title, yet both map to fields by the same rule.
      id = R.id.tvCustomizeScreen;
      AppCompatTextView tvCustomizeScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeScreen == null) {
        break missingId;
      }
      id = R.id.tv_customize_title;
      AppCompatTextView tvCustomizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeTitle == null) {
        break missingId;
      }
      id = R.id.tv_default_tab;
      AppCompatTextView tvDefaultTab = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultTab == null) {
        break missingId;
      }
      id = R.id.tv_display_name_value;
      AppCompatTextView tvDisplayNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameValue == null) {
        break missingId;
      }
      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }
      id = R.id.tv_new_pro;
      AppCompatTextView tvNewPro = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPro == null) {
        break missingId;
      }
      id = R.id.tv_privacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }
      // tv_pro_2 becomes tvPro2: the underscore goes and the digit is kept as it is.
      id = R.id.tv_pro_2;
      AppCompatTextView tvPro2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPro2 == null) {
        break missingId;
      }
      id = R.id.tv_rateUs;
      AppCompatTextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }
      id = R.id.tv_shareApp;
      AppCompatTextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }
      id = R.id.tv_upgrade_pro_title;
      AppCompatTextView tvUpgradeProTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeProTitle == null) {
        break missingId;
      }
      // Last lookup. Passing this check means all thirty-six were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Arguments follow constructor order, with the root given both as rootView and as main.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, checkboxBeeps, checkboxDirectCall, checkboxIncomingCall, checkboxOpenDialpadAtLaunch, checkboxVibrations, guidelineLeft, guidelineRight, ivBack, llBeepsHolder, llChangePhoneSim, llCustomizeScreen, llDefaultTabOpen, llDirectCall, llDisplayName, llIncomingCallFullScreen, llManageSpeedDial, llMangeBlock, llMangeQuickDeclineMsg, llOpenDefaultDialpad, llPro, llTheme, llToolBar, llVibrationsHolder, main, settingTvDarkModeValue, tvCustomizeScreen, tvCustomizeTitle, tvDefaultTab, tvDisplayNameValue, tvFeedback, tvNewPro, tvPrivacyPolicy, tvPro2, tvRateUs, tvShareApp, tvUpgradeProTitle, view);
    }
    // Converts the int id into a package:type/entry name. For example, a missing ll_theme gives a
    // message ending in id/ll_theme.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
