package com.mivorio.dev50010.app241463;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class AboutDialogs {

    /**
     * Reads versionName from the installed package's info. It returns the empty string only when
     * the lookup throws NameNotFoundException, because that exception is swallowed.
     */
    private static String getVersionName(final Context context) {
        String versionName = "";
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            versionName = packageInfo.versionName;
        } catch(PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    static AlertDialog createAboutDialog(final Context context) {

        // The app name is passed as the title format's single argument.
        final String dialogTitle = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));

        // The themed wrapper is used both to inflate the layout and to build the dialog, so both
        // pick up the AboutDialog style. Strings are still read from the plain context.
        final Context themedContext = new ContextThemeWrapper(context, R.style.AboutDialog);

        // The layout is inflated without a parent; setView on the builder attaches it later.
        View layout = View.inflate(themedContext, R.layout.about_dialog, null);

        TextView lblVersionName = layout.findViewById(R.id.app_version);

        if(lblVersionName != null) {
            String versionText = context.getString(R.string.about_dialog_app_version, getVersionName(context));
            // The formatted string goes through Html.fromHtml, so markup in the resource renders
            // as styled text instead of literal tags.
            Spanned versionTextSpanned = Html.fromHtml(versionText);
            lblVersionName.setText(versionTextSpanned);
        }

        TextView lblAppDeveloper = layout.findViewById(R.id.app_developer);

        if(lblAppDeveloper != null) {
            // A LinkMovementMethod is needed for the anchor in the HTML to respond to taps;
            // without it the link is drawn but does nothing.
            lblAppDeveloper.setMovementMethod(LinkMovementMethod.getInstance());
            String firmName = "<b><a href=\"http://developer.example/profile\">Sample Studio</a></b>";
            String lblDevelopedByText = context.getString(R.string.about_dialog_developed_by, firmName);
            Spanned lblDevelopedTextSpanned = Html.fromHtml(lblDevelopedByText);
            lblAppDeveloper.setText(lblDevelopedTextSpanned);
            // This label is set to VISIBLE here whatever visibility the layout gives it.
            lblAppDeveloper.setVisibility(View.VISIBLE);
        }

        TextView lblBuildVersion = layout.findViewById(R.id.build_version);

        if(lblBuildVersion != null) {
            // The build text is a fixed literal passed as the format argument, so it does not
            // follow the package's versionName.
            String versionText = context.getString(R.string.about_dialog_build_version, "4.0.9/299");
            lblBuildVersion.setText(versionText);
        }

        TextView lblCopyright = layout.findViewById(R.id.copyright);

        if(lblCopyright != null) {
            String copyright = context.getString(R.string.about_dialog_copyright, "2014");
            lblCopyright.setText(copyright);
        }

        // The logo and the banner share this one listener instance.
        AboutClickListener aboutClickListener = new AboutClickListener(context);

        View separatorView = layout.findViewById(R.id.about_separator);

        if(separatorView != null) {
            separatorView.setVisibility(View.GONE);
        }

        TextView lblMivorioBlurb = layout.findViewById(R.id.about_mivorio);

        if(lblMivorioBlurb != null) {
            lblMivorioBlurb.setMovementMethod(LinkMovementMethod.getInstance());
            String mivorioLink = "<b><a href=\"http://developer.example/profile\">Mivorio</a></b>";
            lblMivorioBlurb.setText(Html.fromHtml(context.getString(R.string.about_dialog_mivorio_blurb, mivorioLink)));
        }

        View mivorioLogo = layout.findViewById(R.id.mivorio_logo);

        if(mivorioLogo != null) {
            mivorioLogo.setOnClickListener(aboutClickListener);
        }

        View mivorioBanner = layout.findViewById(R.id.mivorio_banner);

        if(mivorioBanner != null) {
            mivorioBanner.setOnClickListener(aboutClickListener);
        }

        SamsungImageFilter.isSupported();
        ImageView samsungImage = layout.findViewById(R.id.samsung_image);
        // The badge image is made visible only when applyFilter returns true; otherwise it keeps
        // the visibility it has in the layout.
        if(samsungImage != null && SamsungImageFilter.applyFilter(context, samsungImage, SamsungImageFilter.getBadgeResource(), SamsungImageFilter.defaultFilterId, SamsungImageFilter.filterGray)) {
            samsungImage.setVisibility(View.VISIBLE);
        }

        View analyticsView = layout.findViewById(R.id.analytics_notice);

        if(analyticsView != null) {
            analyticsView.setVisibility(View.GONE);
        }

        // The OK button has no listener, so tapping it simply dismisses the dialog. create()
        // builds the dialog without showing it, so the caller must call show().
        return new AlertDialog.Builder(themedContext)
                .setTitle(dialogTitle)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, null)
                .setIcon(R.drawable.ic_launcher_icon)
                .create();
    }
}
