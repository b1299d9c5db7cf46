/*
 * Replacement for the Samsung image filter SDK's filters, which no package registry serves.
 * a(bitmap, filterId, value) returns a new bitmap with the filter that value names applied to each
 * pixel: 1, the grey filter that the app passes, greys it; other values copy it unchanged.
 */
package com.samsung.android.sdk.imagefilter;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class b {

    private static final int GRAY = 1;

    public static Bitmap a(Bitmap source, int filterId, int value) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            if (value == GRAY) {
                int y = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                pixels[i] = Color.argb(Color.alpha(c), y, y, y);
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
