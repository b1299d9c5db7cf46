/*
 * Stores drawables keyed by integer position, so the icon worker can skip loading icons it already
 * holds.
 */
package com.mivorio.dev50010.app241463;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    Drawable getDrawable(int position);

    void putDrawable(int position, Drawable drawable);

    boolean containsDrawable(int position);
}
