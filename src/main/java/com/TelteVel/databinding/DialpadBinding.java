package com.TelteVel.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the dialpad layout. It has no inflate or bind method of its own, so whoever builds it must
 * pass every view.
 */
public final class DialpadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dialpad0;

  @NonNull
  public final RelativeLayout dialpad0Holder;

  @NonNull
  public final AppCompatTextView dialpad1;

  @NonNull
  public final RelativeLayout dialpad1Holder;

  @NonNull
  public final AppCompatTextView dialpad2;

  @NonNull
  public final RelativeLayout dialpad2Holder;

  /**
   * Only keys 2 through 9 have a Letters view; 0, 1, asterisk and hashtag have just the digit view
   * and its holder.
   */
  @NonNull
  public final AppCompatTextView dialpad2Letters;

  @NonNull
  public final AppCompatTextView dialpad3;

  @NonNull
  public final RelativeLayout dialpad3Holder;

  @NonNull
  public final AppCompatTextView dialpad3Letters;

  @NonNull
  public final AppCompatTextView dialpad4;

  @NonNull
  public final RelativeLayout dialpad4Holder;

  @NonNull
  public final AppCompatTextView dialpad4Letters;

  @NonNull
  public final AppCompatTextView dialpad5;

  @NonNull
  public final RelativeLayout dialpad5Holder;

  @NonNull
  public final AppCompatTextView dialpad5Letters;

  @NonNull
  public final AppCompatTextView dialpad6;

  @NonNull
  public final RelativeLayout dialpad6Holder;

  @NonNull
  public final AppCompatTextView dialpad6Letters;

  @NonNull
  public final AppCompatTextView dialpad7;

  @NonNull
  public final RelativeLayout dialpad7Holder;

  @NonNull
  public final AppCompatTextView dialpad7Letters;

  @NonNull
  public final AppCompatTextView dialpad8;

  @NonNull
  public final RelativeLayout dialpad8Holder;

  @NonNull
  public final AppCompatTextView dialpad8Letters;

  @NonNull
  public final AppCompatTextView dialpad9;

  @NonNull
  public final RelativeLayout dialpad9Holder;

  @NonNull
  public final AppCompatTextView dialpad9Letters;

  @NonNull
  public final AppCompatTextView dialpadAsterisk;

  @NonNull
  public final RelativeLayout dialpadAsteriskHolder;

  @NonNull
  public final AppCompatTextView dialpadHashtag;

  @NonNull
  public final RelativeLayout dialpadHashtagHolder;

  /**
   * dialpadHolder is a separate container from the root returned by getRoot, though both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat dialpadHolder;

  /**
   * This letters view belongs to no numbered key and is bound on its own.
   */
  @NonNull
  public final AppCompatTextView dialpadPlusLetters;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat ll3;

  /**
   * The call site must follow this exact order. Almost every parameter is one of two types, so
   * swapped arguments compile and bind the wrong key.
   */
  public DialpadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dialpad0, @NonNull RelativeLayout dialpad0Holder,
      @NonNull AppCompatTextView dialpad1, @NonNull RelativeLayout dialpad1Holder,
      @NonNull AppCompatTextView dialpad2, @NonNull RelativeLayout dialpad2Holder,
      @NonNull AppCompatTextView dialpad2Letters, @NonNull AppCompatTextView dialpad3,
      @NonNull RelativeLayout dialpad3Holder, @NonNull AppCompatTextView dialpad3Letters,
      @NonNull AppCompatTextView dialpad4, @NonNull RelativeLayout dialpad4Holder,
      @NonNull AppCompatTextView dialpad4Letters, @NonNull AppCompatTextView dialpad5,
      @NonNull RelativeLayout dialpad5Holder, @NonNull AppCompatTextView dialpad5Letters,
      @NonNull AppCompatTextView dialpad6, @NonNull RelativeLayout dialpad6Holder,
      @NonNull AppCompatTextView dialpad6Letters, @NonNull AppCompatTextView dialpad7,
      @NonNull RelativeLayout dialpad7Holder, @NonNull AppCompatTextView dialpad7Letters,
      @NonNull AppCompatTextView dialpad8, @NonNull RelativeLayout dialpad8Holder,
      @NonNull AppCompatTextView dialpad8Letters, @NonNull AppCompatTextView dialpad9,
      @NonNull RelativeLayout dialpad9Holder, @NonNull AppCompatTextView dialpad9Letters,
      @NonNull AppCompatTextView dialpadAsterisk, @NonNull RelativeLayout dialpadAsteriskHolder,
      @NonNull AppCompatTextView dialpadHashtag, @NonNull RelativeLayout dialpadHashtagHolder,
      @NonNull LinearLayoutCompat dialpadHolder, @NonNull AppCompatTextView dialpadPlusLetters,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat ll2,
      @NonNull LinearLayoutCompat ll3) {
    // Fields are assigned one to one with no checks. @NonNull is not enforced at runtime, so a
    // null argument shows up only when that field is first used.
    this.rootView = rootView;
    this.dialpad0 = dialpad0;
    this.dialpad0Holder = dialpad0Holder;
    this.dialpad1 = dialpad1;
    this.dialpad1Holder = dialpad1Holder;
    this.dialpad2 = dialpad2;
    this.dialpad2Holder = dialpad2Holder;
    this.dialpad2Letters = dialpad2Letters;
    this.dialpad3 = dialpad3;
    this.dialpad3Holder = dialpad3Holder;
    this.dialpad3Letters = dialpad3Letters;
    this.dialpad4 = dialpad4;
    this.dialpad4Holder = dialpad4Holder;
    this.dialpad4Letters = dialpad4Letters;
    this.dialpad5 = dialpad5;
    this.dialpad5Holder = dialpad5Holder;
    this.dialpad5Letters = dialpad5Letters;
    this.dialpad6 = dialpad6;
    this.dialpad6Holder = dialpad6Holder;
    this.dialpad6Letters = dialpad6Letters;
    this.dialpad7 = dialpad7;
    this.dialpad7Holder = dialpad7Holder;
    this.dialpad7Letters = dialpad7Letters;
    this.dialpad8 = dialpad8;
    this.dialpad8Holder = dialpad8Holder;
    this.dialpad8Letters = dialpad8Letters;
    this.dialpad9 = dialpad9;
    this.dialpad9Holder = dialpad9Holder;
    this.dialpad9Letters = dialpad9Letters;
    this.dialpadAsterisk = dialpadAsterisk;
    this.dialpadAsteriskHolder = dialpadAsteriskHolder;
    this.dialpadHashtag = dialpadHashtag;
    this.dialpadHashtagHolder = dialpadHashtagHolder;
    this.dialpadHolder = dialpadHolder;
    this.dialpadPlusLetters = dialpadPlusLetters;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
