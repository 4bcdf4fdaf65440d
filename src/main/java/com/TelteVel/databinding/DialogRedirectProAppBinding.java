/*
 * Inflates R.layout.dialog_redirect_pro_app and binds its LinearLayoutCompat root to an
 * AppCompatButton and two AppCompatTextViews. Its only inflate takes a parent and an attach flag;
 * it inflates detached and calls bind. bind resolves btn_goPro, tv_text and tvTitle in that order
 * and throws a NullPointerException on the first one missing.
 */
package com.TelteVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.TelteVel.R;

public final class DialogRedirectProAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The only AppCompatButton field in these bindings. It is found under R.id.btn_goPro, with the
     * mixed case kept exactly as the id is spelled.
     */
    @NonNull
    public final AppCompatButton btnGoPro;

    @NonNull
    public final AppCompatTextView tvText;

    @NonNull
    public final AppCompatTextView tvTitle;

    public DialogRedirectProAppBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btnGoPro, @NonNull AppCompatTextView tvText,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnGoPro = btnGoPro;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static DialogRedirectProAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root for bind. The annotation
    // allows a null parent, but addView below needs a real one when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_redirect_pro_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedirectProAppBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout missing only the title passes btn_goPro and tv_text and then reports
    // R.id.tvTitle.
    missingId: {
      id = R.id.btn_goPro;
      AppCompatButton btnGoPro = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPro == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Uses the camel-case id, as DialogBlockUnblockBinding and DialogBlockMultipleNumberBinding
      // do, not the R.id.tv_title used elsewhere.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRedirectProAppBinding((LinearLayoutCompat) rootView, btnGoPro, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
