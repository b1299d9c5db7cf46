package com.mivorio.dev50010.app241463;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener of Website118712: hands the download's URL to a viewer.
 */
final class PageDownloadListener implements DownloadListener {
    PageDownloadListener(Website118712 p) {
        page = p;
    }

    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
    {
        // Only the URL is used; the file is not fetched here but opened by whichever app views it.
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    final Website118712 page;
}
