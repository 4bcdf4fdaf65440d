package com.TelteVel.activity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin one-argument callback for SpeedDialActivity. Kind 0 expects an ArrayList; the other kinds
 * pass the result on uncast.
 */
public final class SpeedDialCallback implements Function1 {

    public final int kind;
    public final SpeedDialActivity activity;

    public SpeedDialCallback(SpeedDialActivity act, int tag) {
        this.kind = tag;
        this.activity = act;
    }

    @Override
    public final Object invoke(Object resultObj) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) resultObj;
                return SpeedDialActivity.onSpeedDialListLoaded(this.activity, arrayList);
            case 1:
                return SpeedDialActivity.onSpeedDialNumberPicked(this.activity, resultObj);
            // Every tag from 2 up is treated as the number-set result.
            default:
                return SpeedDialActivity.onSpeedDialNumberSet(this.activity, resultObj);
        }
    }
}
