package com.mivorio.dev50010.app241463;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client of Website118759: the refresh spinner shows while a page loads. The flag keeps the
 * request for a menu that is not created yet.
 */
final class PageWebViewClient4 extends WebViewClient {
    PageWebViewClient4(Website118759 p) {
        page = p;
    }

    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        // Recorded as well as shown, for a menu created after this point.
        page.showProgressOnMenu = true;
        page.showProgress();
    }

    public final void onPageFinished(WebView view, String url)
    {
        // Cleared on finish, so a menu created after the load shows no spinner.
        page.showProgressOnMenu = false;
        page.hideProgress();
    }

    final Website118759 page;
}
