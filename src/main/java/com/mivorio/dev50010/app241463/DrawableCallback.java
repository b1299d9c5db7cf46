/*
 * Receives a loaded drawable; the delivery tasks call it through the loader's handler.
 */
package com.mivorio.dev50010.app241463;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableLoaded(Drawable drawable);
}
