/*
 * A callback that sets a loaded drawable on an ImageView only while the view's tag is still the
 * Integer given at construction, so a view reused for another position is left alone. The view is
 * held through a SoftReference. The tag is cleared when the image is set, so a second delivery
 * with the same tag is ignored.
 */
package com.mivorio.dev50010.app241463;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/*
    Ensures that the image is delivered to the correct view
*/
public final class TagCheckedImageTarget implements DrawableCallback {

    private final SoftReference viewRef;
    private final int expectedTag;

    public TagCheckedImageTarget(final ImageView view, final int expectedTag) {
        this.viewRef = new SoftReference(view);
        this.expectedTag = expectedTag;
    }

    @Override
    public final void onDrawableLoaded(final Drawable drawable) {
        ImageView view = (ImageView) viewRef.get();
        if (view == null) {
            return;
        }

        Object tag = view.getTag();
        if (tag == null || !(tag instanceof Integer)) {
            return;
        }
        int tagValue = (Integer) tag;
        if (tagValue == expectedTag) {
            // clear tag
            view.setTag(null);
            view.setImageDrawable(drawable);
        }
    }

}
