/*
 * Drives the about dialog and the image filter inside Robolectric. The first test opens dialog 0
 * on a fully set-up page, reads each field, and checks that the banner and the logo both start the
 * same view intent. The second test greys the badge into a real ImageView, reads back its centre
 * pixel, and then passes a null view.
 */
package com.mivorio.dev50010.app241463;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Native graphics mode gives bitmaps real pixel contents, which the filter test reads back with
 * getPixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutDialogTest {

    @Test
    public void pageOpensTheAboutDialogWithItsDetailsAndDeveloperLinks() {
        Website118713 page = Robolectric.buildActivity(Website118713.class).setup().get();
        // Dialog id 0 is the one this page maps to its about dialog, as the title and field checks
        // below show.
        page.showDialog(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About Mivorio Pages", shadowOf(dialog).getTitle().toString());
        assertEquals("Version: 4.0.9", text(dialog, R.id.app_version));
        assertEquals("Developed by Sample Studio", text(dialog, R.id.app_developer));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.app_developer).getVisibility());
        assertEquals("Build: 4.0.9/299", text(dialog, R.id.build_version));
        assertEquals("Copyright © 2014", text(dialog, R.id.copyright));
        assertEquals("Made with Mivorio.", text(dialog, R.id.about_mivorio));
        // The analytics notice should be hidden, while the developer line and the badge image stay
        // visible.
        assertEquals(View.GONE, dialog.findViewById(R.id.analytics_notice).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.samsung_image).getVisibility());
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isShown());

        // getNextStartedActivity takes the intent off the queue. The logo click is then checked
        // against a fresh intent, which must carry the same data as the banner's.
        dialog.findViewById(R.id.mivorio_banner).performClick();
        Intent developerPage = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, developerPage.getAction());
        assertEquals("http://developer.example/profile", developerPage.getDataString());
        dialog.findViewById(R.id.mivorio_logo).performClick();
        assertEquals(developerPage.getDataString(), shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void samsungFilterGreysTheBadgeIntoAViewAndRefusesNoView() {
        Website118713 page = Robolectric.buildActivity(Website118713.class).setup().get();
        ImageView view = new ImageView(page);
        // applyFilter takes the page as context, the target view, the badge resource, a filter id
        // and the grey value. It reports true once the view holds the filtered bitmap.
        assertTrue(SamsungImageFilter.applyFilter(page, view, SamsungImageFilter.getBadgeResource(),
                SamsungImageFilter.defaultFilterId, SamsungImageFilter.filterGray));
        Bitmap filtered = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // A grey pixel has equal red, green and blue. Blue above zero rules out an empty result,
        // such as a transparent pixel, where all three would be 0.
        int pixel = filtered.getPixel(filtered.getWidth() / 2, filtered.getHeight() / 2);
        assertTrue(Color.blue(pixel) > 0);
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.green(pixel), Color.blue(pixel));

        // With no view to draw into, applyFilter reports false instead of throwing.
        assertFalse(SamsungImageFilter.applyFilter(page, null, SamsungImageFilter.getBadgeResource(),
                SamsungImageFilter.defaultFilterId, SamsungImageFilter.filterGray));
    }

    /**
     * Casts the found view to TextView and turns its CharSequence into a String, so assertEquals
     * compares text rather than objects.
     */
    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
