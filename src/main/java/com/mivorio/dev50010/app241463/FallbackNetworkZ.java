package com.mivorio.dev50010.app241463;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fallback ad slot's placeholder network: it is unavailable, shows nothing, and creates no
 * view.
 */
public final class FallbackNetworkZ extends AdNetwork {
    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    public final boolean showInView(final Activity activity, final ViewGroup container,final LayoutMode layoutMode) {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        // A layout id of 0 means there is no layout to inflate.
        return 0;
    }

    @Override
    protected final boolean onViewCreated(final View view) {
        return false;
    }

    @Override
    public final View createView(final LayoutInflater inflater) {
        return null;
    }
}
