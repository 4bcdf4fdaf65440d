/*
 * Runs one of three block/unblock actions, chosen by the tag given at construction, when called as
 * a no-argument Kotlin function. Kinds 0 and 1 each launch a job on a new coroutine scope built
 * over Dispatchers.b(), post event 1 without waiting for that job, and return Unit. Any other kind
 * hands off to ContactDetailsActivity.handleBlockUnblockInRecent and returns its result.
 */
package com.TelteVel.activity;

import com.TelteVel.helpers.EventsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ContactBlockInvoker implements Function0 {

    public final int kind;
    public final ContactDetailsActivity activity;

    public ContactBlockInvoker(ContactDetailsActivity act, int tag) {
        this.kind = tag;
        this.activity = act;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Apply the block/unblock change in a background scope, then post an update event
                BuildersKt.c(CoroutineScopeKt.CoroutineScope(Dispatchers.b()), null, null,
                        new ContactDetailsActivity$setUpBlockUnBlockInRecent$2$1$1(this.activity, null), 3);
                EventsKt.postEvent(1);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.c(CoroutineScopeKt.CoroutineScope(Dispatchers.b()), null, null,
                        new ContactDetailsActivity$setUpBlockUnBlockInRecent$1$1$1(this.activity, null), 3);
                EventsKt.postEvent(1);
                return Unit.INSTANCE;
            default:
                // Every tag other than 0 or 1, negative values included, reaches this branch.
                return ContactDetailsActivity.handleBlockUnblockInRecent(this.activity);
        }
    }
}
