/*
 * Reports whether sharing is enabled by delegating to the provider's ShareCheck, and gives false
 * when none is set.
 */
package com.mivorio.dev50010.app241463;

final class ShareProviderCheck implements ShareEnabledCheck
{
    ShareProviderCheck(ShareActionProvider p) {
        provider = p;
    }

    public final boolean isShareEnabled() {
        boolean result = false;
        if(provider.shareCheck != null)
        {
            ShareCheck shareCheck = provider.shareCheck;
            result = shareCheck.canShare();
        }
        return result;
    }

    final ShareActionProvider provider;
}
