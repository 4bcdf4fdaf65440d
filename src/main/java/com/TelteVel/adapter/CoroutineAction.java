/*
 * Wraps recent-call and blocked-number operations as a no-argument Kotlin function so they can be
 * run later. Modes 0, 1 and the default each build a coroutine body from the adapter and the item
 * and pass it to BuildersKt.c, then return Unit at once without waiting for it. Mode 2 calls
 * handleCallAction directly and returns its result. Modes 0 to 2 need a RecentCallsAdapter with a
 * RecentCall, and any other mode needs a BlockNumberAdapter with a BlockedNumber.
 */
package com.TelteVel.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.TelteVel.models.BlockedNumber;
import com.TelteVel.models.RecentCall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineAction implements Function0 {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final Object argument;

    public CoroutineAction(RecyclerView.Adapter adapter, Object argument, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // Unblock runs in a fresh coroutine scope
                    RecentCallsAdapter recentCallsAdapter = (RecentCallsAdapter) adapter;
                    RecentCall call = (RecentCall) argument;
                    // All three coroutine branches use the same builder arguments and the same
                    // trailing null in the body constructor; only the body class differs.
                    BuildersKt.c(CoroutineScopeKt.a(Dispatchers.b()), null, null,
                            new RecentCallsAdapter$unBlockNumbers$1(recentCallsAdapter, call, null), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RecentCallsAdapter recentCallsAdapter = (RecentCallsAdapter) adapter;
                    RecentCall call = (RecentCall) argument;
                    BuildersKt.c(CoroutineScopeKt.a(Dispatchers.b()), null, null,
                            new RecentCallsAdapter$tryBlocking$1$1(recentCallsAdapter, call, null), 3);
                    return Unit.INSTANCE;
                }
            case 2:
                // This is the only branch that does not return Unit: the caller gets whatever
                // handleCallAction yields.
                return RecentCallsAdapter.handleCallAction((RecentCallsAdapter) adapter, (RecentCall) argument);
            default:
                {
                    BlockNumberAdapter blockNumberAdapter = (BlockNumberAdapter) adapter;
                    BlockedNumber blockedNumber = (BlockedNumber) argument;
                    // The default branch does the same as mode 0, but for the blocked-numbers
                    // list.
                    BuildersKt.c(CoroutineScopeKt.a(Dispatchers.b()), null, null,
                            new BlockNumberAdapter$unBlockNumbers$1(blockNumberAdapter, blockedNumber, null), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
