/*
 * Delivers a freshly loaded drawable to the request's callback. It holds the drawable itself, so a
 * cache eviction in the meantime does not affect delivery. A null callback is skipped.
 */
package com.mivorio.dev50010.app241463;

import android.graphics.drawable.Drawable;

final class DeliverDrawableTask implements Runnable {
    final IconLoaderWorker worker;
    final IconRequest request;
    final Drawable drawable;

    DeliverDrawableTask(final IconLoaderWorker worker, final IconRequest request, final Drawable drawable) {
        this.worker = worker;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run()
    {
        if(request.callback != null) {
            request.callback.onDrawableLoaded(drawable);
        }
    }

}
