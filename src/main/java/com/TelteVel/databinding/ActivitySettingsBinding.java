package com.TelteVel.databinding;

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
 * Gathers the settings screen's controls: five SwitchMaterial toggles, fifteen LinearLayoutCompat
 * rows and twelve AppCompatTextView labels. All fields are public and final, so a caller can
 * change a view's state but can never repoint a field to another view.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the checkbox prefix, these five fields are SwitchMaterial, not CheckBox. Casting one
   * to CheckBox will not compile; read or set state through the CompoundButton methods such as
   * isChecked.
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

  @NonNull
  public final ConstraintLayout main;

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

  @NonNull
  public final View view;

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
    // Assignments only. No view is looked up, null-checked or given a listener here, so all wiring
    // of rows, switches and labels happens where the binding is used.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
