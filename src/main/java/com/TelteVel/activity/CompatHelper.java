/*
 * Thin static wrappers around platform calls added in Android 10 (API 29): audio capture policy,
 * offloaded playback, video performance points, intent identifiers and the call-screening role.
 * None checks the running SDK version, so callers must guard each call on older devices.
 */
package com.TelteVel.activity;

import android.app.role.RoleManager;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;

/** Wrappers for platform APIs of newer Android versions. */
public abstract class CompatHelper {
    public static void allowCaptureByAll(AudioAttributes.Builder builder) {
        // Policy value 1 is AudioAttributes.ALLOW_CAPTURE_BY_ALL.
        builder.setAllowedCapturePolicy(1);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int i, int i2, int i3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }

    public static Intent createRequestCallScreeningRoleIntent(RoleManager roleManager) {
        // The string equals RoleManager.ROLE_CALL_SCREENING; the returned intent has to be
        // launched for a result to learn whether the user granted the role.
        return roleManager.createRequestRoleIntent("android.app.role.CALL_SCREENING");
    }

    public static boolean isCallScreeningRoleAvailable(RoleManager roleManager) {
        return roleManager.isRoleAvailable("android.app.role.CALL_SCREENING");
    }

    public static boolean isCallScreeningRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld("android.app.role.CALL_SCREENING");
    }

    /**
     * Has an empty body, so calling it does nothing.
     */
    public static void noOp() {
    }

    public static void setIntentIdentifier(Intent intent, String str) {
        intent.setIdentifier(str);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean z) {
        builder.setOffloadedPlayback(z);
    }

    /**
     * Same query and result as isCallScreeningRoleAvailable, just as isRoleHeld matches
     * isCallScreeningRoleHeld.
     */
    public static boolean isRoleAvailable(RoleManager roleManager) {
        return roleManager.isRoleAvailable("android.app.role.CALL_SCREENING");
    }

    public static boolean isRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld("android.app.role.CALL_SCREENING");
    }
}
