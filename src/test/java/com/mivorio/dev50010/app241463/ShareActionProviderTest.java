/*
 * Checks the share submenu. With one registered activity that takes plain-text ACTION_SEND and a
 * share check that says yes, the provider offers a submenu with exactly that taker. Picking it
 * starts the taker with the shared text. Without a share check, or with one that says no,
 * hasSubMenu is false.
 */
package com.mivorio.dev50010.app241463;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.internal.view.menu.MenuItemImpl;
import com.actionbarsherlock.view.SubMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ShareActionProviderTest {

    /**
     * A made-up component that the shadow package manager registers below, so that exactly one
     * activity resolves the share intent.
     */
    private static final ComponentName TARGET = new ComponentName("com.example.notes", "com.example.notes.ShareTarget");

    @Test
    public void submenuListsTheTakersAndPickingOneStartsIt() throws Exception {
        Activity activity = Robolectric.setupActivity(DashboardActivity.class);
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(TARGET);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("text/plain");
        // The filter needs the text/plain data type as well as ACTION_SEND; otherwise the typed
        // intent below would not resolve to the target.
        packages.addIntentFilterForActivity(TARGET, filter);

        ShareActionProvider provider = new ShareActionProvider(activity);
        // hasSubMenu depends on this check, as the second test shows; here it always answers yes.
        provider.setShareCheck(() -> true);
        provider.setShareIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello"));
        assertTrue(provider.hasSubMenu());

        // A real ActionBarSherlock MenuBuilder gives onPrepareSubMenu a submenu to fill. Invoking
        // its item follows the same path as a tap.
        SubMenu subMenu = new MenuBuilder(activity).addSubMenu("Share");
        provider.onPrepareSubMenu(subMenu);
        assertEquals(1, subMenu.size());
        ((MenuItemImpl) subMenu.getItem(0)).invoke();

        // The started intent must name the target component and still carry the extra text from
        // the share intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TARGET, started.getComponent());
        assertEquals("hello", started.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void noSubmenuWithoutAShareCheckOrWhenItSaysNo() {
        ShareActionProvider provider = new ShareActionProvider(Robolectric.setupActivity(DashboardActivity.class));
        assertFalse(provider.hasSubMenu());
        provider.setShareCheck(() -> false);
        assertFalse(provider.hasSubMenu());
    }
}
