/*
 * Click listener that starts a view intent for one fixed web address through the context it was
 * built with, so the platform chooses the app that opens it.
 */
package com.mivorio.dev50010.app241463;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the developer page that the About dialog links to.
 */
final class AboutClickListener implements View.OnClickListener {

    AboutClickListener(Context context) {
        this.context = context;
    }

    public final void onClick(View view) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example/profile")));
    }

    final Context context;
}
