/*
 * DashboardAdapter variant that sets a selector drawable as the background of every row it
 * returns.
 */
package com.mivorio.dev50010.app241463;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class HighlightedDashboardAdapter extends DashboardAdapter
{
    public HighlightedDashboardAdapter(Context ctx)
    {
        super(ctx);
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View view = super.getView(position, convertView, parent);
        // The background is applied to recycled rows as well as new ones. A null row is passed
        // through unchanged.
        if(view != null)
            view.setBackgroundResource(R.drawable.dash_list_selector_holo_light);
        return view;
    }
}
