/*
 * Replacement for the Samsung SDK's checked exception, which no package registry serves: thrown
 * when the image filter SDK cannot be initialised.
 */
package com.samsung.android.sdk;

public class a extends Exception {

    public a(String message) {
        super(message);
    }
}
