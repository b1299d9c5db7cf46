/*
 * Share action provider that builds its submenu from the ActivityChooserModel kept under its
 * history file name. setShareIntent stores the intent in that shared model, and onPrepareSubMenu
 * reads the model again each time, so the submenu lists the activities for the last intent set.
 * Whether the submenu is offered at all is answered by a ShareProviderCheck built with this
 * provider.
 */
package com.mivorio.dev50010.app241463;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * A share action whose submenu lists the activities that take the share intent, while its
 * ShareCheck allows sharing.
 */
public class ShareActionProvider extends ActionProvider {

    static final String DEFAULT_SHARE_HISTORY_FILE_NAME = "share_history.xml";

    final Context context;
    /**
     * Used only as the key of the shared model; changing it after setShareIntent makes the submenu
     * read a different model.
     */
    String historyFileName = DEFAULT_SHARE_HISTORY_FILE_NAME;
    ShareCheck shareCheck;
    private final ShareEnabledCheck enabledCheck = new ShareProviderCheck(this);

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    public void setShareCheck(ShareCheck shareCheck) {
        this.shareCheck = shareCheck;
    }

    public void setShareIntent(Intent shareIntent) {
        ActivityChooserModel.get(context, historyFileName).setIntent(shareIntent);
    }

    @Override
    public View onCreateActionView() {
        // With no action view, the item acts only through its submenu.
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return enabledCheck.isShareEnabled();
    }

    /**
     * One item per activity that takes the intent; the item id is its index in the model.
     */
    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // Clearing first keeps repeated preparations from adding the activities twice.
        subMenu.clear();
        ActivityChooserModel model = ActivityChooserModel.get(context, historyFileName);
        PackageManager packageManager = context.getPackageManager();
        // A single listener serves all the items, which differ only by their id.
        ShareItemClickListener listener = new ShareItemClickListener(this);
        for (int i = 0; i < model.getActivityCount(); i++) {
            ResolveInfo activity = model.getActivity(i);
            // With three activities the items get ids 0, 1 and 2, and the same numbers as their
            // order, so the submenu keeps the model's order.
            subMenu.add(0, i, i, activity.loadLabel(packageManager))
                    .setIcon(activity.loadIcon(packageManager))
                    .setOnMenuItemClickListener(listener);
        }
    }
}
