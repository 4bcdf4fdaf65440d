/*
 * Callbacks run when a dialog is accepted: kind 0 blocks a number from CallDialogActivity, and any
 * other kind passes a Contact to ContactDetailsActivity's call-permission handler. argument holds
 * a String for kind 0 and a Contact otherwise.
 */
package com.TelteVel.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.TelteVel.Database.Contact;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Dialog confirmation actions for {@link CallDialogActivity} and {@link ContactDetailsActivity}. */
public final class DialogTask implements Function0<Unit> {
    public final AppCompatActivity activity;
    public final Object argument;
    // Selects which action is run.
    public final int kind;

    public DialogTask(AppCompatActivity activity, Object argument, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                CallDialogActivity callDialogActivity = (CallDialogActivity) this.activity;
                String number = (String) this.argument;
                int defaultCode = BaseActivity.DEFAULT_CODE;
                // Blocks the number in a background coroutine.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> BlockNumbersKt.blockNumbers(callDialogActivity, number, continuation));
                // Returns as soon as the coroutine is launched, while the block runs later on the
                // IO dispatcher. The scope is made on the spot and is not tied to the activity, so
                // finishing the activity does not cancel it.
                return Unit.INSTANCE;
            default:
                // Throws ClassCastException if argument is not a Contact.
                ContactDetailsActivity.handleCallPermissionResult((ContactDetailsActivity) this.activity, (Contact) this.argument);
                return Unit.INSTANCE;
        }
    }
}
