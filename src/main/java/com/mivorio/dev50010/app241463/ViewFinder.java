package com.mivorio.dev50010.app241463;

import android.view.View;

/**
 * The container must not be null; it matches too when its own id equals id.
 */
final class ViewFinder {

    /**
     * Returns the view with the given id inside the container, or null when there is none.
     */
    static View findView(View container, int id) {
        return container.findViewById(id);
    }
}
