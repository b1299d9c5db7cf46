package com.mivorio.dev50010.app241463;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client of Website118713: the refresh spinner shows while a page loads. The flag keeps the
 * request for a menu that is not created yet.
 */
final class PageWebViewClient2 extends WebViewClient {
    PageWebViewClient2(Website118713 p) {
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

    final Website118713 page;
}
