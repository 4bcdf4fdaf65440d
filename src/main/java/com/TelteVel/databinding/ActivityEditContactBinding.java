/*
 * Binds the views of the activity_edit_contact layout to typed final fields. inflate builds a
 * detached tree from that layout and passes the root to bind. bind finds 31 required children by
 * ID in a fixed order, casts the root to ConstraintLayout for main, and calls the constructor only
 * when every lookup has succeeded. The fields then give direct access to the name and company
 * inputs, the four TextInputLayout fields and the image views, and nothing is reassigned after
 * construction. A missing ID makes bind throw with that ID's resource name.
 */
package com.TelteVel.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import com.TelteVel.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding by returning the stored root. Because every field is final, a new
 * inflation needs a new instance.
 */
public final class ActivityEditContactBinding implements ViewBinding {
  /**
   * Same object as main when created by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four TextInputLayout fields is found under its own ID, independently of the
   * EditText fields, so both kinds must be present in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputLayout companyNameInputLayout;

  /**
   * The seven et fields are typed as plain android.widget.EditText, so any EditText subclass in
   * the layout is accepted under these IDs.
   */
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyTitle;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etMiddleName;

  @NonNull
  public final EditText etNamePrefix;

  @NonNull
  public final EditText etNameSuffix;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCompanyImage;

  /**
   * The only ShapeableImageView here; every other image field is AppCompatImageView. A plain image
   * view under iv_contact_image would make bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivContactImage;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivNameImage;

  @NonNull
  public final AppCompatImageView ivPhoneImage;

  @NonNull
  public final AppCompatImageView ivSave;

  /**
   * Typed ConstraintLayout, while the other ll fields are LinearLayoutCompat. The view under
   * ll_first_name must match this class.
   */
  @NonNull
  public final ConstraintLayout llFirstName;

  @NonNull
  public final LinearLayoutCompat llMiddleName;

  @NonNull
  public final LinearLayoutCompat llNameSuffix;

  @NonNull
  public final LinearLayoutCompat llNameView;

  @NonNull
  public final LinearLayoutCompat llPhoneNumber;

  @NonNull
  public final LinearLayoutCompat llSavingContact;

  @NonNull
  public final LinearLayoutCompat llSurname;

  @NonNull
  public final LinearLayoutCompat llToolBar;

  /**
   * Not looked up; bind sets it to the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout namePrefixInputLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextInputLayout titleInputLayout;

  @NonNull
  public final AppCompatTextView tvSavingContact;

  @NonNull
  public final View view;

  /**
   * Assigns each argument to its field without checks. The non-null guarantee holds because bind
   * verified every view before calling this.
   */
  public ActivityEditContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout companyNameInputLayout, @NonNull EditText etCompanyName,
      @NonNull EditText etCompanyTitle, @NonNull EditText etFirstName,
      @NonNull EditText etMiddleName, @NonNull EditText etNamePrefix,
      @NonNull EditText etNameSuffix, @NonNull EditText etSurname,
      @NonNull TextInputLayout firstNameInputLayout, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCompanyImage, @NonNull ShapeableImageView ivContactImage,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivNameImage,
      @NonNull AppCompatImageView ivPhoneImage, @NonNull AppCompatImageView ivSave,
      @NonNull ConstraintLayout llFirstName, @NonNull LinearLayoutCompat llMiddleName,
      @NonNull LinearLayoutCompat llNameSuffix, @NonNull LinearLayoutCompat llNameView,
      @NonNull LinearLayoutCompat llPhoneNumber, @NonNull LinearLayoutCompat llSavingContact,
      @NonNull LinearLayoutCompat llSurname, @NonNull LinearLayoutCompat llToolBar,
      @NonNull ConstraintLayout main, @NonNull TextInputLayout namePrefixInputLayout,
      @NonNull AppCompatTextView title, @NonNull TextInputLayout titleInputLayout,
      @NonNull AppCompatTextView tvSavingContact, @NonNull View view) {
    this.rootView = rootView;
    this.companyNameInputLayout = companyNameInputLayout;
    this.etCompanyName = etCompanyName;
    this.etCompanyTitle = etCompanyTitle;
    this.etFirstName = etFirstName;
    this.etMiddleName = etMiddleName;
    this.etNamePrefix = etNamePrefix;
    this.etNameSuffix = etNameSuffix;
    this.etSurname = etSurname;
    this.firstNameInputLayout = firstNameInputLayout;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivBack = ivBack;
    this.ivCompanyImage = ivCompanyImage;
    this.ivContactImage = ivContactImage;
    this.ivImage = ivImage;
    this.ivNameImage = ivNameImage;
    this.ivPhoneImage = ivPhoneImage;
    this.ivSave = ivSave;
    this.llFirstName = llFirstName;
    this.llMiddleName = llMiddleName;
    this.llNameSuffix = llNameSuffix;
    this.llNameView = llNameView;
    this.llPhoneNumber = llPhoneNumber;
    this.llSavingContact = llSavingContact;
    this.llSurname = llSurname;
    this.llToolBar = llToolBar;
    this.main = main;
    this.namePrefixInputLayout = namePrefixInputLayout;
    this.title = title;
    this.titleInputLayout = titleInputLayout;
    this.tvSavingContact = tvSavingContact;
    this.view = view;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no parent layout params and
   * must be attached by the caller.
   */
  @NonNull
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_edit_contact, null, false));
  }

  /**
   * Stops at the first required view that is missing. For example, if company_name_input_layout
   * and et_company_name are found but et_company_title is not, id holds R.id.et_company_title at
   * the break, the message names it, and the 28 later lookups are skipped. A view present under an
   * ID but of another class throws ClassCastException on assignment instead.
   */
  @NonNull
  public static ActivityEditContactBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives the break. Each step writes it before the
    // lookup, so it always holds the ID being searched when a break happens.
    int id;
    // Every path through this block ends in the return or in a break. Falling out of it means one
    // lookup came back null.
    missingId: {
      id = R.id.company_name_input_layout;
      // findChildViewById searches only below rootView and returns null when no view carries the
      // ID. Its generic result is cast to the local's declared type on assignment.
      TextInputLayout companyNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyNameInputLayout == null) {
        break missingId;
      }
      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }
      id = R.id.et_company_title;
      EditText etCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyTitle == null) {
        break missingId;
      }
      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }
      id = R.id.et_middle_name;
      EditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
        break missingId;
      }
      id = R.id.et_name_prefix;
      EditText etNamePrefix = ViewBindings.findChildViewById(rootView, id);
      if (etNamePrefix == null) {
        break missingId;
      }
      id = R.id.et_name_suffix;
      EditText etNameSuffix = ViewBindings.findChildViewById(rootView, id);
      if (etNameSuffix == null) {
        break missingId;
      }
      id = R.id.et_surname;
      EditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }
      id = R.id.first_name_input_layout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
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
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_company_image;
      AppCompatImageView ivCompanyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyImage == null) {
        break missingId;
      }
      id = R.id.iv_contact_image;
      ShapeableImageView ivContactImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContactImage == null) {
        break missingId;
      }
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.iv_name_image;
      AppCompatImageView ivNameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNameImage == null) {
        break missingId;
      }
      id = R.id.iv_phone_image;
      AppCompatImageView ivPhoneImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneImage == null) {
        break missingId;
      }
      id = R.id.iv_save;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }
      id = R.id.ll_first_name;
      ConstraintLayout llFirstName = ViewBindings.findChildViewById(rootView, id);
      if (llFirstName == null) {
        break missingId;
      }
      id = R.id.ll_middle_name;
      LinearLayoutCompat llMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleName == null) {
        break missingId;
      }
      id = R.id.ll_name_suffix;
      LinearLayoutCompat llNameSuffix = ViewBindings.findChildViewById(rootView, id);
      if (llNameSuffix == null) {
        break missingId;
      }
      id = R.id.llNameView;
      LinearLayoutCompat llNameView = ViewBindings.findChildViewById(rootView, id);
      if (llNameView == null) {
        break missingId;
      }
      id = R.id.ll_phone_number;
      LinearLayoutCompat llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }
      id = R.id.ll_saving_contact;
      LinearLayoutCompat llSavingContact = ViewBindings.findChildViewById(rootView, id);
      if (llSavingContact == null) {
        break missingId;
      }
      id = R.id.ll_surname;
      LinearLayoutCompat llSurname = ViewBindings.findChildViewById(rootView, id);
      if (llSurname == null) {
        break missingId;
      }
      id = R.id.ll_toolBar;
      LinearLayoutCompat llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }
      // Cast instead of a lookup, since the root is never among the views searched. Throws
      // ClassCastException if the root is not a ConstraintLayout, after the first 26 lookups have
      // passed.
      ConstraintLayout main = (ConstraintLayout) rootView;
      id = R.id.name_prefix_input_layout;
      TextInputLayout namePrefixInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (namePrefixInputLayout == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.title_input_layout;
      TextInputLayout titleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleInputLayout == null) {
        break missingId;
      }
      id = R.id.tv_saving_contact;
      AppCompatTextView tvSavingContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingContact == null) {
        break missingId;
      }
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and main. Arguments are positional, and the seven
      // EditText and seven LinearLayoutCompat parameters share types, so reordering any of them
      // would still compile but bind views to the wrong fields.
      return new ActivityEditContactBinding((ConstraintLayout) rootView, companyNameInputLayout, etCompanyName, etCompanyTitle, etFirstName, etMiddleName, etNamePrefix, etNameSuffix, etSurname, firstNameInputLayout, guidelineLeft, guidelineRight, ivBack, ivCompanyImage, ivContactImage, ivImage, ivNameImage, ivPhoneImage, ivSave, llFirstName, llMiddleName, llNameSuffix, llNameView, llPhoneNumber, llSavingContact, llSurname, llToolBar, main, namePrefixInputLayout, title, titleInputLayout, tvSavingContact, view);
    }
    // Reached only through a break; resolves the numeric ID left in id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers recovering from a layout mismatch must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
