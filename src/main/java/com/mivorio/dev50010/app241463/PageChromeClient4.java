package com.mivorio.dev50010.app241463;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

/**
 * WebView chrome client of Website118759: grants extra storage quota and answers geolocation prompts
 * according to the page's setting.
 */
final class PageChromeClient4 extends WebChromeClient {
    PageChromeClient4(Website118759 p) {
        page = p;
    }

    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater)
    {
        // Twice the estimate, regardless of the current quota: 5,000,000 bytes estimated gives
        // 10,000,000.
        quotaUpdater.updateQuota(2L * estimatedSize);
    }

    /**
     * Not retained, so each later prompt is decided by the page's setting again.
     */
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
    {
        // When geolocation is disabled the prompt is left unanswered rather than denied.
        if(page.geolocationEnabled)
            callback.invoke(origin, true, false);
    }

    final Website118759 page;
}
