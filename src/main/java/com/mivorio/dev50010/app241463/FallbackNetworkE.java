package com.mivorio.dev50010.app241463;

import android.view.View;

/**
 * A fallback ad slot's placeholder network, like NullNetwork: it is unavailable, so it creates and
 * shows no view.
 */
public final class FallbackNetworkE extends AdNetwork {
    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        // 0 is not a valid resource id, so there is no layout to inflate.
        return 0;
    }

    @Override
    protected final boolean onViewCreated(final View view) {
        return false;
    }
}
