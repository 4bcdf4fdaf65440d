/*
 * Binds an already inflated dialpad view tree. bind looks up thirty-seven child views by id, one
 * at a time, and passes them with the root to the constructor, which stores each in a final field.
 * Each key from 0 to 9, plus asterisk and hashtag, has a text view and a RelativeLayout holder;
 * keys 2 to 9 also have a letters text view, and there is a separate plus-letters view, three row
 * containers and an outer holder. Any missing id aborts binding with a NullPointerException naming
 * it, so callers get either every field filled or no binding at all.
 */
package com.TelteVel.databinding;

import android.widget.RelativeLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.TelteVel.R;

/**
 * Binds the dialpad layout, the keys included in activity_dialpad.
 */
public final class DialpadBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot; bind casts the view it receives
   * to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Text view for key 0, paired with dialpad0Holder; keys 0 and 1 have no letters view in this
   * binding, unlike keys 2 to 9.
   */
  @NonNull
  public final AppCompatTextView dialpad0;

  /**
   * Holder around the key 0 text, looked up right after it; every key has such a RelativeLayout.
   */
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
   * Letters text view for key 2; each key from 2 through 9 carries one, bound right after its
   * holder.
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

  /**
   * Text and holder for the asterisk key; like the hashtag pair, they come after all digit keys in
   * bind's lookup order.
   */
  @NonNull
  public final AppCompatTextView dialpadAsterisk;

  @NonNull
  public final RelativeLayout dialpadAsteriskHolder;

  @NonNull
  public final AppCompatTextView dialpadHashtag;

  @NonNull
  public final RelativeLayout dialpadHashtagHolder;

  /**
   * Outer container of the keys, a LinearLayoutCompat like the root and the three row fields
   * below.
   */
  @NonNull
  public final LinearLayoutCompat dialpadHolder;

  /**
   * Letters view named for the plus sign; it has no matching key text or holder field in this
   * binding.
   */
  @NonNull
  public final AppCompatTextView dialpadPlusLetters;

  /**
   * ll1, ll2 and ll3 are looked up last by bind, after dialpadHolder and dialpadPlusLetters.
   */
  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat ll3;

  /**
   * Takes the root and all thirty-seven children in the same order as the fields are declared, and
   * bind's call lists them in that order; since every parameter is a view and many share a type,
   * swapping two of the same type still compiles but wires the wrong view.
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
    // Only stores references; it performs no lookup or null check, so calling the constructor
    // directly skips the missing-view check that bind performs.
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

  /**
   * Returns the same LinearLayoutCompat that bind received, not a copy or a lookup.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Takes a view that is already inflated rather than a LayoutInflater; rootView must be a
   * LinearLayoutCompat, or the cast at the end throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static DialpadBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup so that, after a break, it names the view that was not
    // found.
    int id;
    missingId: {
      // ViewBindings.findChildViewById is generic, so its result is cast to the declared local
      // type; a child with this id but another class fails with ClassCastException instead of
      // yielding null.
      id = R.id.dialpad_0;
      AppCompatTextView dialpad0 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad0 == null) {
        break missingId;
      }

      // Holders follow their key's text view; the sequence runs key by key from 0 to 9, then
      // asterisk and hashtag.
      id = R.id.dialpad_0_holder;
      RelativeLayout dialpad0Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad0Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_1;
      AppCompatTextView dialpad1 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad1 == null) {
        break missingId;
      }

      id = R.id.dialpad_1_holder;
      RelativeLayout dialpad1Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad1Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_2;
      AppCompatTextView dialpad2 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad2 == null) {
        break missingId;
      }

      id = R.id.dialpad_2_holder;
      RelativeLayout dialpad2Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad2Holder == null) {
        break missingId;
      }

      // For keys 2 to 9 the order is text, holder, letters; with dialpad_3_holder missing, the
      // seven lookups for keys 0 to 2 and the dialpad_3 text succeed, then the error names
      // dialpad_3_holder.
      id = R.id.dialpad_2_letters;
      AppCompatTextView dialpad2Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad2Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_3;
      AppCompatTextView dialpad3 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad3 == null) {
        break missingId;
      }

      id = R.id.dialpad_3_holder;
      RelativeLayout dialpad3Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad3Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_3_letters;
      AppCompatTextView dialpad3Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad3Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_4;
      AppCompatTextView dialpad4 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad4 == null) {
        break missingId;
      }

      id = R.id.dialpad_4_holder;
      RelativeLayout dialpad4Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad4Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_4_letters;
      AppCompatTextView dialpad4Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad4Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_5;
      AppCompatTextView dialpad5 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad5 == null) {
        break missingId;
      }

      id = R.id.dialpad_5_holder;
      RelativeLayout dialpad5Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad5Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_5_letters;
      AppCompatTextView dialpad5Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad5Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_6;
      AppCompatTextView dialpad6 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad6 == null) {
        break missingId;
      }

      id = R.id.dialpad_6_holder;
      RelativeLayout dialpad6Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad6Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_6_letters;
      AppCompatTextView dialpad6Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad6Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_7;
      AppCompatTextView dialpad7 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad7 == null) {
        break missingId;
      }

      id = R.id.dialpad_7_holder;
      RelativeLayout dialpad7Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad7Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_7_letters;
      AppCompatTextView dialpad7Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad7Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_8;
      AppCompatTextView dialpad8 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad8 == null) {
        break missingId;
      }

      id = R.id.dialpad_8_holder;
      RelativeLayout dialpad8Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad8Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_8_letters;
      AppCompatTextView dialpad8Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad8Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_9;
      AppCompatTextView dialpad9 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad9 == null) {
        break missingId;
      }

      id = R.id.dialpad_9_holder;
      RelativeLayout dialpad9Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad9Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_9_letters;
      AppCompatTextView dialpad9Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad9Letters == null) {
        break missingId;
      }

      // Asterisk and hashtag follow the same text-then-holder order as keys 0 and 1, with no
      // letters view.
      id = R.id.dialpad_asterisk;
      AppCompatTextView dialpadAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (dialpadAsterisk == null) {
        break missingId;
      }

      id = R.id.dialpad_asterisk_holder;
      RelativeLayout dialpadAsteriskHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadAsteriskHolder == null) {
        break missingId;
      }

      id = R.id.dialpad_hashtag;
      AppCompatTextView dialpadHashtag = ViewBindings.findChildViewById(rootView, id);
      if (dialpadHashtag == null) {
        break missingId;
      }

      id = R.id.dialpad_hashtag_holder;
      RelativeLayout dialpadHashtagHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadHashtagHolder == null) {
        break missingId;
      }

      // Containers are checked only after every key view, so a missing container is reported only
      // when all key views are present.
      id = R.id.dialpad_holder;
      LinearLayoutCompat dialpadHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadHolder == null) {
        break missingId;
      }

      id = R.id.dialpad_plus_letters;
      AppCompatTextView dialpadPlusLetters = ViewBindings.findChildViewById(rootView, id);
      if (dialpadPlusLetters == null) {
        break missingId;
      }

      // The three row layouts come last; if only ll3 were missing, thirty-six lookups would
      // succeed before the break.
      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayoutCompat ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups returned a view; the arguments follow the
      // constructor's parameter order, which matches the field declaration order.
      return new DialpadBinding((LinearLayoutCompat) rootView, dialpad0, dialpad0Holder, dialpad1, dialpad1Holder, dialpad2, dialpad2Holder, dialpad2Letters, dialpad3, dialpad3Holder, dialpad3Letters, dialpad4, dialpad4Holder, dialpad4Letters, dialpad5, dialpad5Holder, dialpad5Letters, dialpad6, dialpad6Holder, dialpad6Letters, dialpad7, dialpad7Holder, dialpad7Letters, dialpad8, dialpad8Holder, dialpad8Letters, dialpad9, dialpad9Holder, dialpad9Letters, dialpadAsterisk, dialpadAsteriskHolder, dialpadHashtag, dialpadHashtagHolder, dialpadHolder, dialpadPlusLetters, ll1, ll2, ll3);
    }
    // After a break, id holds the failed lookup's id; getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout lacking any required id fails at
    // bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
