/*
 * AdNetwork implementation for the panel slot that is never available. It creates no view, returns
 * layout id 0, and answers false from both onViewCreated and showInView.
 */
package com.mivorio.dev50010.app241463;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoAdPanel extends AdNetwork
{

    public NoAdPanel()
    {
    }

    protected final boolean isAvailable()
    {
        return false;
    }

    public final View createView(LayoutInflater inflater)
    {
        return null;
    }

    protected final int getLayoutResId()
    {
        return 0;
    }

    protected final boolean onViewCreated(View rootView)
    {
        return false;
    }

    /**
     * Nothing is placed in the container; the result is always false.
     */
    public final boolean showInView(Activity activity, ViewGroup container, LayoutMode layoutMode)
    {
        return false;
    }
}
