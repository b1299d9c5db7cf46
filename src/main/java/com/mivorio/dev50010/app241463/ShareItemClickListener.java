/*
 * Menu click listener that launches the share target chosen from a ShareActionProvider's activity
 * chooser.
 */
package com.mivorio.dev50010.app241463;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener
{
    
    ShareItemClickListener(ShareActionProvider p) {
        provider = p;
    }

    public final boolean onMenuItemClick(MenuItem item) {
        // The menu item id serves as the index passed to chooseActivity. Returning true marks the
        // click as handled even when no intent is started.
        Intent shareIntent = ActivityChooserModel.get(provider.context, provider.historyFileName).chooseActivity(item.getItemId());
        if(shareIntent != null)
            provider.context.startActivity(shareIntent);
        return true;
    }

    final ShareActionProvider provider;
}
