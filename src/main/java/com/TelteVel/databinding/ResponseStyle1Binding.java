package com.TelteVel.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Accept and decline each come as an icon plus its own ConstraintLayout container, alongside
 * llMsg. All six references are final and set only by the constructor.
 */
public final class ResponseStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icAccept;

  @NonNull
  public final AppCompatImageView icDecline;

  @NonNull
  public final LinearLayoutCompat llMsg;

  @NonNull
  public final ConstraintLayout lyAccept;

  @NonNull
  public final ConstraintLayout lyDecline;

  public ResponseStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icAccept, @NonNull AppCompatImageView icDecline,
      @NonNull LinearLayoutCompat llMsg, @NonNull ConstraintLayout lyAccept,
      @NonNull ConstraintLayout lyDecline) {
    this.rootView = rootView;
    this.icAccept = icAccept;
    this.icDecline = icDecline;
    this.llMsg = llMsg;
    this.lyAccept = lyAccept;
    this.lyDecline = lyDecline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
