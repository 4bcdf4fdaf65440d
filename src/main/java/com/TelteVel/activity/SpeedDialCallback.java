/*
 * Acts as the typed Kotlin callback for speed dial results and forwards each result by kind to a
 * static helper on SpeedDialActivity.Companion. Kind 0 casts the result to ArrayList for
 * updateSpeedDialList, kind 1 passes it to onSpeedDialItemClicked, and any other kind passes it to
 * onNumberChosen. Every case returns Unit.
 */
package com.TelteVel.activity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpeedDialCallback implements Function1<Object, Unit> {

    public final int kind;
    public final SpeedDialActivity activity;

    public SpeedDialCallback(SpeedDialActivity act, int tag) {
        this.kind = tag;
        this.activity = act;
    }

    @Override
    public final Unit invoke(Object resultObj) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) resultObj;
                SpeedDialActivity.Companion.updateSpeedDialList(this.activity, arrayList);
                return Unit.INSTANCE;
            case 1:
                SpeedDialActivity.Companion.onSpeedDialItemClicked(this.activity, resultObj);
                return Unit.INSTANCE;
            default:
                SpeedDialActivity.Companion.onNumberChosen(this.activity, resultObj);
                return Unit.INSTANCE;
        }
    }
}
