/*
 * Passes three ints unchanged to an external helper and returns whatever it computes.
 */
package com.Dorvoto.AppOpen;

public abstract class AppOpenUtils {
    public static int combine(int first, int second, int third) {
        return com.google.android.gms.internal.measurement.a_2.A(first, second, third);
    }
}
