/*
 * Binds a photo tile: a gradient image, a ShapeableImageView, a selection border view and a user
 * name text inside a ConstraintLayout. inflate loads item_photo and forwards it to bind. bind
 * finds the four children by id in order and builds the binding, or throws naming the first id not
 * found. getRoot returns the layout passed to the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gradientImg;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final View selectionBorder;

  @NonNull
  public final AppCompatTextView userNameText;

  public ItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gradientImg, @NonNull ShapeableImageView imageView,
      @NonNull View selectionBorder, @NonNull AppCompatTextView userNameText) {
    this.rootView = rootView;
    this.gradientImg = gradientImg;
    this.imageView = imageView;
    this.selectionBorder = selectionBorder;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the tile root; addView below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gradient_img;
      AppCompatImageView gradientImg = ViewBindings.findChildViewById(rootView, id);
      if (gradientImg == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The generic lookup yields a ShapeableImageView here, so another view class under imageView
      // throws ClassCastException.
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selectionBorder;
      // Typed as a plain View, so any view under selectionBorder passes this check.
      View selectionBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectionBorder == null) {
        break missingId;
      }

      id = R.id.userNameText;
      AppCompatTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is the last step, after all four children
      // were found.
      return new ItemPhotoBinding((ConstraintLayout) rootView, gradientImg, imageView, selectionBorder, userNameText);
    }
    // id holds the lookup that returned null, e.g. R.id.userNameText when only that text is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
