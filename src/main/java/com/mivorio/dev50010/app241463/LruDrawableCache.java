/*
 * A DrawableCache backed by Picasso's LruCache, which stores bitmaps keyed by the position as a
 * decimal string. putDrawable turns drawables into bitmaps, and getDrawable wraps each hit in a
 * new BitmapDrawable. Each get therefore returns a fresh drawable object, and it needs the context
 * to still be alive for its resources.
 */
package com.mivorio.dev50010.app241463;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {

    private final LruCache lruCache;
    private WeakReference contextRef = null;

    public LruDrawableCache(Context context) {
        lruCache = new LruCache(context);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public final Drawable getDrawable(int position) {

        // The key is the decimal string of the position; position 7 maps to "7".
        Bitmap bitmap = lruCache.get(Integer.toString(position));
        Context context = null;
        Resources resources = null;

        //Get the resources object
        if (contextRef != null) {

            context = (Context) contextRef.get();
            if (context != null) {
                resources = context.getResources();
            }
        }

        Drawable drawable = null;

        // Returns null when nothing is cached or the context has been collected. containsDrawable
        // can therefore be true while this returns null.
        if (bitmap != null && resources != null) {

            drawable = new BitmapDrawable(resources, bitmap);
        }

        return drawable;
    }

    @Override
    public final void putDrawable(int position, Drawable drawable) {
        Bitmap bitmap = null;

        // A BitmapDrawable's own bitmap is stored directly. A null drawable fails this test and
        // throws NullPointerException at getIntrinsicWidth.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
            bitmap = bitmapDrawable.getBitmap();
        } else {
            // Other drawables are drawn into a new ARGB_8888 bitmap at their intrinsic size. Sizes
            // of 0 or less, such as the -1 a colour drawable reports, become 1, so createBitmap
            // gets a valid size.
            int intrinsicWidth = drawable.getIntrinsicWidth();
            if (intrinsicWidth <= 0) {
                intrinsicWidth = 1;
            }
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicHeight <= 0) {
                intrinsicHeight = 1;
            }
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // This changes the passed drawable's bounds to the bitmap size as a side effect.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        if (bitmap != null) {
            lruCache.set(Integer.toString(position), bitmap);
        }
    }

    @Override
    public final boolean containsDrawable(int position) {
        // Checks only whether the bitmap is present; unlike getDrawable, it does not need the
        // context.
        return (lruCache.get(Integer.toString(position)) != null);
    }
}
