package com.mivorio.dev50010.app241463;

final class IconRequest {
    /**
     * Callback and position are public and mutable; they are read later on the main thread.
     */
    final IconLoader loader; // the outer object on which the job will be done
    public DrawableCallback callback;
    public int position;

    IconRequest(IconLoader imageLoader) {
        this.loader = imageLoader;
    }
}
