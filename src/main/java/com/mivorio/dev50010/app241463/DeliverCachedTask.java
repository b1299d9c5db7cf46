/*
 * Posted to the main handler when a request's icon is already cached. It reads the cache again
 * when it runs and calls the callback only if a drawable is still available there; otherwise the
 * request is dropped silently.
 */
package com.mivorio.dev50010.app241463;

import android.graphics.drawable.Drawable;

final class DeliverCachedTask implements Runnable {
    final IconLoaderWorker worker;
    final IconRequest request;

    DeliverCachedTask(final IconLoaderWorker worker, final IconRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            Drawable drawable = worker.loader.drawableCache.getDrawable(request.position);

            if (drawable != null) {
                request.callback.onDrawableLoaded(drawable);
            }
        }
    }
}
