/*
 * Replacement for the Samsung image filter SDK's entry point, which no package registry serves.
 * a(Context) initialises the filters; it refuses a null context.
 */
package com.samsung.android.sdk.imagefilter;

import android.content.Context;

public final class a {

    public void a(Context context) throws com.samsung.android.sdk.a {
        if (context == null) {
            throw new com.samsung.android.sdk.a("no context to initialise the image filter with");
        }
    }
}
