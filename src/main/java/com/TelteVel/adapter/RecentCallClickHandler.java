/*
 * Binds a recent-call row view through the adapter when invoked as a two-argument Kotlin function.
 * The position is captured when the handler is created, not read from the view.
 */
package com.TelteVel.adapter;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class RecentCallClickHandler implements Function2 {
    public final RecentCallsAdapter adapter;
    public final int position;

    public RecentCallClickHandler(RecentCallsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored, and the first must be a View or the cast fails.
        adapter.setupRecentCallView((View) obj, position);
        return kotlin.Unit.INSTANCE;
    }
}
