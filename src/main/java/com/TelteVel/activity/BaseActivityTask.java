/*
 * Permission and role actions of BaseActivity wrapped as Kotlin Function0 callbacks: kind 0 asks
 * for the default dialer role, 2 requests contacts and call-log permissions, and 1 or any other
 * value reports a denial through onPermissionDenied. Every branch returns Unit.INSTANCE, the value
 * Kotlin callers of Function0 expect.
 */
package com.TelteVel.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Permission related actions of {@link BaseActivity}. */
public final class BaseActivityTask implements Function0 {
    public final BaseActivity activity;
    // Selects which action is run.
    public final int kind;

    public BaseActivityTask(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseActivity.Companion.requestDefaultDialerRole(this.activity);
                return Unit.INSTANCE;
            case 1:
                BaseActivity baseActivity2 = this.activity;
                int i = BaseActivity.DEFAULT_CODE;
                baseActivity2.onPermissionDenied();
                return Unit.INSTANCE;
            case 2:
                BaseActivity baseActivity = this.activity;
                int i1 = BaseActivity.DEFAULT_CODE;
                // All four permissions are requested in one call with request code 103, so the
                // answer reaches the activity's permission-result callback under that code.
                baseActivity.requestPermissions(new String[]{"android.permission.READ_CONTACTS",
                        "android.permission.WRITE_CONTACTS", "android.permission.READ_CALL_LOG",
                        "android.permission.WRITE_CALL_LOG"}, 103);
                return Unit.INSTANCE;
            default:
                BaseActivity baseActivity3 = this.activity;
                int i2 = BaseActivity.DEFAULT_CODE;
                baseActivity3.onPermissionDenied();
                return Unit.INSTANCE;
        }
    }
}
