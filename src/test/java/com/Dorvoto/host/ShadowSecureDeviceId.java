// Host stand-in: a phone's settings provider always holds an ANDROID_ID (made at first boot); Robolectric's
// Settings.Secure has none, and the app's Application reads it at every start. This shadow, applied to every test
// through robolectric.properties, answers Settings.Secure ANDROID_ID with this host device's id unless a test put one.
package com.Dorvoto.host;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * Extends Robolectric's ShadowSecure, so every setting other than the two lookups below keeps its
 * stock behaviour.
 */
@Implements(Settings.Secure.class)
public class ShadowSecureDeviceId extends ShadowSettings.ShadowSecure {
    /**
     * Returned only when the stock shadow holds no ANDROID_ID, so a value a test stores itself
     * takes precedence.
     */
    public static final String DEVICE_ANDROID_ID = "3f6c1a9b2d7e4085";

    @Implementation
    protected static String getString(ContentResolver cr, String name) {
        // The stock lookup runs first, and only a null answer for ANDROID_ID is replaced. A null
        // name fails the equals test and passes the stock result through.
        String value = ShadowSettings.ShadowSecure.getString(cr, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? DEVICE_ANDROID_ID : value;
    }

    /**
     * The per-user lookup follows the same rule, so both entries return the same id.
     */
    @Implementation
    protected static String getStringForUser(ContentResolver cr, String name, int userHandle) {
        String value = ShadowSettings.ShadowSecure.getStringForUser(cr, name, userHandle);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? DEVICE_ANDROID_ID : value;
    }
}
