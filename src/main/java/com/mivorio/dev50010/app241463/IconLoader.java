/*
 * Holds the state shared with IconLoaderWorker for loading icons from the activity_icons typed
 * array. That state is a drawable cache, a queue of pending requests, a handler for delivering
 * results, weak references to the context and the array, and a thread that runs the worker. The
 * worker takes requests from pendingRequests and calls reloadIcons when the array reference has
 * been cleared. Nothing in this class starts workerThread or adds requests.
 */
package com.mivorio.dev50010.app241463;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader {

    final DrawableCache drawableCache;
    /**
     * The handler binds to the Looper of the thread that constructs the loader, and results are
     * delivered back on that thread.
     */
    final Handler mainHandler = new Handler();
    final IconLoaderWorker loaderTask = new IconLoaderWorker(this);
    final ArrayList pendingRequests;
    WeakReference contextRef = null;
    WeakReference iconArrayRef = null;
    private int iconArrayResId = 0;
    Thread workerThread = new Thread(loaderTask);

    IconLoader(DrawableCache drawableCache, Context context) {
        this.drawableCache = drawableCache;
        this.pendingRequests = new ArrayList();

        iconArrayResId = R.array.activity_icons;
        contextRef = new WeakReference<>(context);
        Resources resources = context.getResources();
        if (resources != null) {
            iconArrayRef = new WeakReference(resources.obtainTypedArray(R.array.activity_icons));
        }
    }

    /**
     * The array is recycled only if it is still reachable; the reference is then cleared, so the
     * worker reloads the array for a later request.
     */
    public final void recycleIcons() {
        if (iconArrayRef != null) {
            TypedArray typedArray = (TypedArray) iconArrayRef.get();
            if (typedArray != null) {
                typedArray.recycle();
                iconArrayRef.clear();
            }
        }
    }

    /**
     * The current array is recycled before a new one is obtained. A null Resources leaves the old
     * reference cleared, so the worker will find no array.
     */
    public final void reloadIcons(Resources resources) {
        recycleIcons();
        if (resources != null) {
            iconArrayRef = new WeakReference(resources.obtainTypedArray(iconArrayResId));
        }
    }
}
