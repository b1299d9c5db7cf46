/*
 * Base for interstitial ads that decides when an ad may be shown, using a private
 * SharedPreferences file shared by all subclasses. Subclasses supply load, isReady and show.
 * maybeShow gates show behind readiness, a stored expiration time and a stored countdown of calls.
 * After a successful show it blocks ads for 1,200,000 ms and draws a new countdown.
 */
package com.mivorio.dev50010.app241463;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public abstract class InterstitialAdBase
{
    boolean enabled;

    protected abstract void load();

    protected abstract boolean isReady();

    protected abstract boolean show(Activity activity);

    public InterstitialAdBase()
    {
        enabled = true;
    }

    /**
     * commit writes synchronously, so the count is stored before the caller continues.
     */
    private static void saveEventCount(Activity activity, int count)
    {
        SharedPreferences prefs = activity.getSharedPreferences("com.mivorio.dev50010.app241463.interstitial", Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("interstitialAdEventCount", count);
        editor.commit();
    }

    /**
     * nextInt(3) yields 0 to 2, so the stored count is 2, 3 or 4 remaining eligible calls before
     * an ad is due.
     */
    private static int randomizeEventCount(Activity activity)
    {
        Random r = new Random();
        int newCount = r.nextInt(3) + 2;
        saveEventCount(activity, newCount);
        return newCount;
    }

    // Shows the ad once the expiration time has passed and the event countdown reaches zero
    public final boolean maybeShow(Activity activity)
    {
        boolean result = false;
        if(activity != null)
        {
            if(isReady())
            {
                // A missing expiration reads as -1, so the time check passes until an ad has been
                // shown once.
                long adExpiration = activity.getSharedPreferences("com.mivorio.dev50010.app241463.interstitial", Context.MODE_PRIVATE).getLong("interstitialAdExpiration", -1L);
                if(System.currentTimeMillis() > adExpiration)
                {
                    int eventCount;
                    SharedPreferences prefs = activity.getSharedPreferences("com.mivorio.dev50010.app241463.interstitial", Context.MODE_PRIVATE);
                    eventCount = 0;
                    if(prefs != null)
                    {
                        // A missing count reads as -1 and is replaced by a fresh random count
                        // rather than leading to an immediate ad.
                        eventCount = prefs.getInt("interstitialAdEventCount", -1);
                        if(eventCount == -1)
                            eventCount = randomizeEventCount(activity);
                    }
                    boolean showAd = false;
                    // Example: with a stored count of 2, the next two eligible calls store 1 and
                    // then 0 without an ad, and the third finds 0 and asks show. If show returns
                    // false, the count stays 0, so the next eligible call tries again.
                    if(eventCount > 0)
                    {
                        eventCount--;
                        saveEventCount(activity, eventCount);
                    } else
                    {
                        showAd = true;
                    }
                    // Only an ad that the subclass really showed starts the block and a new
                    // countdown.
                    if(showAd && show(activity))
                    {
                        long expirationTime;
                        SharedPreferences prefs2 = activity.getSharedPreferences("com.mivorio.dev50010.app241463.interstitial", Context.MODE_PRIVATE);
                        android.content.SharedPreferences.Editor editor = prefs2.edit();
                        // 1,200,000 ms is 20 minutes, so no ad passes the time check until then.
                        expirationTime = System.currentTimeMillis() + 1200000L;
                        editor.putLong("interstitialAdExpiration", expirationTime);
                        editor.commit();
                        randomizeEventCount(activity);
                        result = true;
                    }
                }
            }
        }
        return result;        
    }

}
