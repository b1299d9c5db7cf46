package com.mivorio.dev50010.app241463;

import android.view.View;

/**
 * Told by an ad network when the next fallback network should be tried.
 */
public interface FallbackListener {
    void resetFallbackIndex();

    void loadNextFallback(View containerView);
}
