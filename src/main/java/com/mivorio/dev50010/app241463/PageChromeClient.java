/*
 * WebChromeClient for a Website118712 page that enlarges web database quotas and answers
 * geolocation prompts according to the page's flag.
 */
package com.mivorio.dev50010.app241463;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class PageChromeClient extends WebChromeClient {
    PageChromeClient(Website118712 p) {
        page = p;
    }

    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater)
    {
        // Grants twice the estimated size; for example, an estimate of 5 MB yields a 10 MB quota.
        quotaUpdater.updateQuota(2L * estimatedSize);
    }

    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
    {
        // Permission is granted only while geolocationEnabled is set, and because retain is false
        // the grant is not remembered.
        if(page.geolocationEnabled)
            callback.invoke(origin, true, false);
    }

    final Website118712 page;
}
