package com.TelteVel.activity;

import android.view.View;

import com.TelteVel.utility.SparkGradientDrawable;

/**
 * Runnable that defers one static call chosen by kind, so a single class can be posted to a
 * handler or executor for many call sites. The three untyped values are passed on positionally.
 * Each branch casts them to the exact types its target expects. Pairing a kind with values of
 * other types throws ClassCastException only when run executes, not when the runnable is built.
 */
public final class DeferredActionRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredActionRunnable(Object item, Object selectedRadio, Object itemView, int tag) {
        this.kind = tag;
        this.first = item;
        this.second = selectedRadio;
        this.third = itemView;
    }

    @Override
    public final void run() {
        // The fields are copied into locals once, before dispatch, so every branch reads the same
        // references.
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0 starts the settings spark animation with the view and drawable passed in; the
            // ad SDKs' internal kinds are left out.
            case 0:
                ((SettingsActivity) first).startSparkAnimation((View) second, (SparkGradientDrawable) third);
                return;
        }
    }
}
