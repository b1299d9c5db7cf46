package com.mivorio.dev50010.app241463;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener of Website118706: hands the download's URL to a viewer.
 */
final class DownloadHandler118706 implements DownloadListener {
    DownloadHandler118706(Website118706 p) {
        page = p;
    }

    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
    {
        // Only the URL is used; the file is not fetched here but opened by whichever app views it.
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    final Website118706 page;
}
