/*
 * Static helpers that apply an image filter from the Samsung image filter SDK to a drawable
 * resource and show the result in an ImageView. The class also provides filter id constants and a
 * badge drawable.
 */
package com.mivorio.dev50010.app241463;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public final class SamsungImageFilter
{
    public static int defaultFilterId = 106;
    public static int filterNone = 0;
    public static int filterGray = 1;
    public static int filterBlur = 2;
    public static int filterNegative = 3;
    public static int filterVivid = 4;

    /**
     * Always reports true; it performs no device or library check.
     */
    public static boolean isSupported()
    {
        return true;
    }

    public static boolean applyFilter(Context context, ImageView imageView, int resId, int filterId, int value)
    {
        // Returns true only when the view is non-null and the SDK returns a filtered bitmap. A
        // null result or the caught SDK exception both yield false and leave the view unchanged.
        if(imageView != null)
        {
            com.samsung.android.sdk.imagefilter.a samsungFilter = new com.samsung.android.sdk.imagefilter.a();
            try
            {
                samsungFilter.a(context);
                Bitmap imageBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                Bitmap filtered = com.samsung.android.sdk.imagefilter.b.a(imageBitmap, filterId, value);
                if(filtered != null)
                {
                    imageView.setImageBitmap(filtered);
                    return true;
                }
            }
            catch(com.samsung.android.sdk.a e)
            {
                
            }
        }
        return false;
    }

    public static int getBadgeResource()
    {
        return R.drawable.built_for_samsung;
    }
}
