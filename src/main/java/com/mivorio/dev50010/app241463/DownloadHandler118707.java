package com.mivorio.dev50010.app241463;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener of Website118707: hands the download's URL to a viewer.
 */
final class DownloadHandler118707 implements DownloadListener {
    DownloadHandler118707(Website118707 p) {
        page = p;
    }

    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
    {
        // Only the URL is used; the file is not fetched here but opened by whichever app views it.
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    final Website118707 page;
}
