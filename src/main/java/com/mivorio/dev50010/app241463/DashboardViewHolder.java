/*
 * Holds a row's title, subtitle and thumbnail views, so DashboardAdapter can reuse them from the
 * row tag without further lookups.
 */
package com.mivorio.dev50010.app241463;

import android.widget.ImageView;
import android.widget.TextView;

final class DashboardViewHolder
{
    
    DashboardViewHolder()
    {
        titleView = null;
        subtitleView = null;
        thumbnailView = null;
        position = 0;        
    }

    TextView titleView;
    TextView subtitleView;
    ImageView thumbnailView;
    int position;
}
