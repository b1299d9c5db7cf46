/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a Parcel and allocates typed
 * arrays of it for unparceling.
 */
package com.mivorio.dev50010.app241463;

import android.os.Parcel;
import android.os.Parcelable;

final class SlidingPanelStateCreator implements Parcelable.Creator
{

    SlidingPanelStateCreator()
    {
    }

    public final SlidingPanel.SavedState createFromParcel(Parcel in)
    {
        return new SlidingPanel.SavedState(in);
    }

    public final SlidingPanel.SavedState[] newArray(int size)
    {
        return new SlidingPanel.SavedState[size];
    }
}
