/*
 * Coordinates ad network slots kept in static fields. The notify methods forward activity
 * lifecycle calls to each network that has been created. As a FallbackListener, the class advances
 * a shared index to pick the next network, registers itself as that network's listener, marks it
 * shown, and binds it to a view found in the container. All of this state is static, so every
 * instance shares the same networks and the same fallback position.
 */
package com.mivorio.dev50010.app241463;

import android.app.Activity;
import android.view.View;

public final class AdFallbackManager implements FallbackListener {

    private static NoAdPanel leadBoltNetwork;
    private static NoAdBanner bannerNetwork;
    private static NoAdOverlay overlayNetwork;
    private static FallbackNetworkZ fallbackSlotZ;
    private static NullNetwork nullNetwork;
    private static FallbackNetworkE fallbackSlotE;
    private static EmptyNetwork emptyNetwork;
    private static NoAdNative nativeNetwork;
    private static BlankNetwork blankNetwork;
    private static FallbackNetworkI fallbackSlotI;
    private static FallbackNetworkJ fallbackSlotJ;

    private static final boolean debugMode = false;
    private static final boolean testMode = false;
    /**
     * With debugMode false this is max(0, 7) = 7, the highest index the fallback loop will try.
     */
    private static final int maxFallbackIndex = Math.max(debugMode ? 1 : 0, 7);
    /**
     * This field is static, so a reset or an advance by any instance affects all of them.
     */
    private static int currentFallbackIndex;

    private static int firstSlot = -1;
	private static int secondSlot = -1;
	private static int thirdSlot = -1;
	private static int fourthSlot = -1;
    private static int fifthSlot = 0;
	private static int sixthSlot = -1;
	private static int seventhSlot = -1;
	private static int eighthSlot = -1;
	private static int ninthSlot = -1;
	private static int tenthSlot = -1;
	private static int eleventhSlot = -1;
	private static int twelfthSlot = -1;
	private static int thirteenthSlot = -1;
	private static int fourteenthSlot = -1;
	private static int fifteenthSlot = -1;
	private static int sixteenthSlot = -1;
    private static int seventeenthSlot = -1;
    private static int eighteenthSlot = -1;
    private static int nineteenthSlot = -1;
    private static int twentiethSlot = -1;
    private static int twentyFirstSlot = -1;
    private static int twentySecondSlot = -1;


    private static boolean fallbackEnabled = false;

    /**
     * Calls onCreate on every network that is not null, in a fixed order that notifyResumed and
     * notifyDestroyed repeat. Networks that were never created are skipped.
     */
    static void notifyCreated(Activity activity) {

        if (fallbackSlotZ != null) fallbackSlotZ.onCreate(activity);
        if (bannerNetwork != null) bannerNetwork.onCreate(activity);
        if (overlayNetwork != null) overlayNetwork.onCreate(activity);
        if (nullNetwork != null) nullNetwork.onCreate(activity);
        if (leadBoltNetwork != null) leadBoltNetwork.onCreate(activity);
        if (fallbackSlotE != null) fallbackSlotE.onCreate(activity);
        if (emptyNetwork != null) emptyNetwork.onCreate(activity);
        if (nativeNetwork != null) nativeNetwork.onCreate(activity);
        if (blankNetwork != null) blankNetwork.onCreate(activity);
        if (fallbackSlotI != null) fallbackSlotI.onCreate(activity);
        if (fallbackSlotJ != null) fallbackSlotJ.onCreate(activity);
    }

    static void checkAllNetworks() {

        if (fallbackSlotZ != null) { }
        if (bannerNetwork != null) { }
        if (overlayNetwork != null) { }
        if (nullNetwork != null) { }
        if (leadBoltNetwork != null) { }
        if (fallbackSlotE != null) { }
        if (emptyNetwork != null) { }
        if (nativeNetwork != null) { }
        if (blankNetwork != null) { }
        if (fallbackSlotI != null) { }
        if (fallbackSlotJ != null) { }
    }

    /**
     * Forwards onResume in the same order as notifyCreated, skipping networks that are null.
     */
    static void notifyResumed(Activity activity) {

        if (fallbackSlotZ != null) fallbackSlotZ.onResume(activity);
        if (bannerNetwork != null) bannerNetwork.onResume(activity);
        if (overlayNetwork != null) overlayNetwork.onResume(activity);
        if (nullNetwork != null) nullNetwork.onResume(activity);
        if (leadBoltNetwork != null) leadBoltNetwork.onResume(activity);
        if (fallbackSlotE != null) fallbackSlotE.onResume(activity);
        if (emptyNetwork != null) emptyNetwork.onResume(activity);
        if (nativeNetwork != null) nativeNetwork.onResume(activity);
        if (blankNetwork != null) blankNetwork.onResume(activity);
        if (fallbackSlotI != null) fallbackSlotI.onResume(activity);
        if (fallbackSlotJ != null) fallbackSlotJ.onResume(activity);
    }

    static void prepareNetworks() {

    }

    /**
     * Forwards onDestroy in the same order. The fields are not cleared afterwards, so the same
     * network objects stay referenced.
     */
    static void notifyDestroyed(Activity activity) {

        if (fallbackSlotZ != null) fallbackSlotZ.onDestroy(activity);
        if (bannerNetwork != null) bannerNetwork.onDestroy(activity);
        if (overlayNetwork != null) overlayNetwork.onDestroy(activity);
        if (nullNetwork != null) nullNetwork.onDestroy(activity);
        if (leadBoltNetwork != null) leadBoltNetwork.onDestroy(activity);
        if (fallbackSlotE != null) fallbackSlotE.onDestroy(activity);
        if (emptyNetwork != null) emptyNetwork.onDestroy(activity);
        if (nativeNetwork != null) nativeNetwork.onDestroy(activity);
        if (blankNetwork != null) blankNetwork.onDestroy(activity);
        if (fallbackSlotI != null) fallbackSlotI.onDestroy(activity);
        if (fallbackSlotJ != null) fallbackSlotJ.onDestroy(activity);
    }

    @Override
    public final void resetFallbackIndex() {
        // Setting the index to 0 makes the next loadNextFallback start its loop at 1, because the
        // index is pre-incremented there.
        currentFallbackIndex = 0;
    }

    @Override
    public final void loadNextFallback(final View containerView) {

        // A null container returns before the index advances, so that call does not use up a
        // fallback step.
        if (containerView == null) {
            return;
        }

        AdNetwork nextAdNetwork = null;
        // The stored index moves up by exactly one per call, whatever index the loop stops at.
        // Starting from 0, the loop scans 1 through 7. Once the stored index is past 7, the loop
        // body does not run until resetFallbackIndex is called.
        for (int index = ++currentFallbackIndex; index <= maxFallbackIndex; index++) {
            // With debugMode false this test is false for every index, so the loop picks nothing.
            // When it does match, the network is created on first use and reused after that.
            if (debugMode && index == (-1)) {
                if (leadBoltNetwork == null) {
                    leadBoltNetwork = new NoAdPanel();
                }
                nextAdNetwork = leadBoltNetwork;
                break;
            }
        }
        if (nextAdNetwork != null) {
            // The listener and the shown flag are set on the chosen network before its view is
            // bound.
            nextAdNetwork.listener = this;
            nextAdNetwork.shown = true;
        }

        if (nextAdNetwork != null) {

            // The network's layout id is looked up inside the container, and onViewCreated runs
            // only if a view is found.
            View view = ViewFinder.findView(containerView, nextAdNetwork.getLayoutResId());

            if (view != null) {
                nextAdNetwork.onViewCreated(view);
            }
        }
    }

}
