/*
 * Drains the loader's pending request queue. For each request, if the cache can supply a drawable,
 * it posts cached delivery. Otherwise it loads the drawable at the request's position from the
 * icon array, stores it in the cache and posts it for delivery. Results always pass through the
 * loader's handler. A request whose position is out of range, or whose context or array cannot be
 * obtained, ends without any callback.
 */
package com.mivorio.dev50010.app241463;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

// perform the lengthy task in a separate thread
final class IconLoaderWorker implements Runnable {

    final IconLoader loader;

    IconLoaderWorker(IconLoader imageLoader) {
        this.loader = imageLoader;
    }

    @Override
    public final void run() {
        Drawable drawable;
        // Holds the worker's own monitor for the whole drain, so overlapping runs of this worker
        // execute one after another.
        synchronized (this) {
            while (loader.pendingRequests.size() > 0) {

                // Removing from the head processes requests in the order they were queued.
                IconRequest request = (IconRequest) (loader.pendingRequests.remove(0));

                if (request != null) {
                    // check if the drawable is in the LRU cache
                    if (loader.drawableCache.containsDrawable(request.position)) {
                        // Both checks are needed with LruDrawableCache. containsDrawable only
                        // looks for the bitmap, while getDrawable also needs a live context. If
                        // the context has gone, this test fails and the request falls through to
                        // the load path.
                        if (loader.drawableCache.getDrawable(request.position) != null) {
                            //Load Complete Callback On Main Thread
                            loader.mainHandler.post(new DeliverCachedTask(this, request));
                            continue;
                        }
                    }

                    //Get a reference to the context to use for getting resources, if available
                    Context context = null;
                    if (loader.contextRef != null) {
                        context = (Context) loader.contextRef.get();
                    }

                    TypedArray typedArray = null;
                    if (loader.iconArrayRef != null) {
                        typedArray = (TypedArray) loader.iconArrayRef.get();
                    }

                    // The array reference is cleared after recycleIcons, and it is weak, so it may
                    // also have been collected. In that case the array is reloaded from the
                    // context's resources; without a context the request is dropped.
                    if (typedArray == null) {
                        if (context != null) {
                            loader.reloadIcons(context.getResources());
                            if (loader.iconArrayRef != null) {
                                typedArray = (TypedArray) loader.iconArrayRef.get();
                            }
                        }
                    }

                    if (context != null && typedArray != null && request != null) {

                        //Get the image

                        if (request.position >= 0 && request.position < 16777215 && request.position < typedArray.length()) {

                            // A Resources.NotFoundException drops only this request; the loop goes
                            // on to the next one.
                            try {
                                drawable = typedArray.getDrawable(request.position);
                                if (drawable != null) {

                                    //Put it in the cache
                                    loader.drawableCache.putDrawable(request.position, drawable);

                                    //Load complete callback
                                    loader.mainHandler.post(new DeliverDrawableTask(this, request, drawable));
                                }

                            } catch(Resources.NotFoundException notFound) {
                                //Catch it, push on...
                            }
                        }
                    }
                }
            }
        }
    }

}
