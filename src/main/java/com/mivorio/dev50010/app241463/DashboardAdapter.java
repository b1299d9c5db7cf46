/*
 * Supplies rows for a list. Each row pairs a title and a subtitle from string array resources with
 * an icon that an IconLoader fetches by position. The constructor loads both arrays and builds the
 * loader over an LruDrawableCache. getView then either reads a cached drawable or queues an
 * IconRequest and starts or restarts the loader's worker thread. Rows are recycled through a
 * DashboardViewHolder kept in each row's tag. releaseResources and updateResources pass recycle
 * and reload calls on to the loader.
 */
package com.mivorio.dev50010.app241463;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DashboardAdapter extends BaseAdapter
{

    /**
     * The layout and child view ids are protected and non-final, so a subclass can replace them
     * after this constructor runs. The arrays and the loader are built only when the context
     * yields Resources.
     */
    public DashboardAdapter(Context ctx)
    {
        styles = null;
        imageLoader = null;
        placeholderBitmap = null;
        context = ctx;
        inflater = LayoutInflater.from(ctx);
        rowLayoutId = R.layout.mivorio_dashboard_list_row;
        thumbnailId = R.id.dashboard_thumbnail;
        titleId = R.id.dashboard_title;
        subtitleId = R.id.dashboard_subtitle;
        Resources res = ctx.getResources();
        if(res != null)
        {
            titles = res.getStringArray(R.array.activity_titles);
            subtitles = res.getStringArray(R.array.activity_subtitles);
            imageLoader = new IconLoader(new LruDrawableCache(ctx), ctx);
            // A missing color resource raises NotFoundException. The fixed fallback keeps
            // accentColor set both in that case and when Resources is null.
            try
            {
                accentColor = res.getColor(R.color.secondary_color);
            }
            catch(android.content.res.Resources.NotFoundException e)
            {
                accentColor = 0xff0084c1;
            }
        } else
        {
            accentColor = 0xff0084c1;
        }
    }

    /**
     * The null checks let this run when no loader was built; otherwise it only hands recycling on
     * to the loader.
     */
    public final void releaseResources()
    {
        if(styles != null)
            styles.recycle();
        if(imageLoader != null)
            imageLoader.recycleIcons();
    }

    /**
     * Does nothing for a null context, for a context without Resources, or when no loader exists.
     * Otherwise the loader reloads its icons from that context's Resources.
     */
    public final void updateResources(Context context)
    {
        if(context != null && imageLoader != null)
        {
            Resources res = context.getResources();
            if(res != null)
                imageLoader.reloadIcons(res);
        }
    }

    /**
     * The row count follows the titles array alone. getView indexes subtitles by the same
     * position, so the subtitles array needs at least as many entries.
     */
    public int getCount()
    {
        return titles.length;
    }

    public Object getItem(int position)
    {
        return null;
    }

    /**
     * The id is the position itself, and hasStableIds reports true on that basis.
     */
    public long getItemId(int position)
    {
        return position;
    }

    public boolean hasStableIds()
    {
        return true;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        DashboardViewHolder holder = null;
        // A fresh row is inflated without attaching it to the parent. Its child views are looked
        // up once and kept in a holder stored in the row's tag, so recycled rows skip
        // findViewById.
        if(convertView == null)
        {
            convertView = inflater.inflate(rowLayoutId, parent, false);
            if(convertView != null)
            {
                holder = new DashboardViewHolder();
                holder.titleView = convertView.findViewById(titleId);
                holder.subtitleView = convertView.findViewById(subtitleId);
                holder.thumbnailView = convertView.findViewById(thumbnailId);
                convertView.setTag(holder);
            }
        }
        if(convertView != null)
        {
            DashboardViewHolder rowHolder = (DashboardViewHolder)convertView.getTag();
            if(rowHolder != null)
            {
                if(rowHolder.thumbnailView != null)
                {
                    Drawable icon = null;
                    ImageView img = rowHolder.thumbnailView;
                    TagCheckedImageTarget target = new TagCheckedImageTarget(img, position);
                    // While a load is pending, the thumbnail's tag holds the position it was
                    // requested for. The tag is cleared again when a cached icon is set directly.
                    rowHolder.thumbnailView.setTag(Integer.valueOf(position));
                    IconLoader loader = imageLoader;
                    // getDrawable is read only for positions the cache reports as held. A null
                    // result from it still falls through to a new request.
                    if(loader.drawableCache.containsDrawable(position))
                    {
                        icon = loader.drawableCache.getDrawable(position);
                    }
                    // Not cached: queue a request and make sure the worker thread runs
                    if(icon == null)
                    {
                        IconRequest request = new IconRequest(loader);
                        request.position = position;
                        request.callback = target;
                        loader.pendingRequests.add(request);
                        // A Thread can be started only once. A NEW thread is started, a TERMINATED
                        // one is replaced by a new thread on the same loaderTask, and a running
                        // one is left alone.
                        if(loader.workerThread.getState() == Thread.State.NEW)
                            loader.workerThread.start();
                        else
                        if(loader.workerThread.getState() == Thread.State.TERMINATED)
                        {
                            loader.workerThread = new Thread(loader.loaderTask);
                            loader.workerThread.start();
                        }
                    }
                    if(icon != null)
                    {
                        rowHolder.thumbnailView.setImageDrawable(icon);
                        rowHolder.thumbnailView.setTag(null);
                    } else
                    {
                        // Clearing the image keeps a recycled row from showing another position's
                        // icon.
                        rowHolder.thumbnailView.setImageBitmap(null);
                    }
                }
                if(rowHolder.subtitleView != null)
                {
                    String subtitle = subtitles[position];
                    rowHolder.subtitleView.setText(subtitle);
                    // An empty subtitle is set to GONE, so the row takes no space for it. VISIBLE
                    // is set back explicitly because a recycled row may have been hidden before.
                    if(subtitle.equals(""))
                        rowHolder.subtitleView.setVisibility(View.GONE);
                    else
                        rowHolder.subtitleView.setVisibility(View.VISIBLE);
                }
                if(rowHolder.titleView != null)
                    rowHolder.titleView.setText(titles[position]);
            }
        }
        return convertView;
    }

    protected final LayoutInflater inflater;
    protected int rowLayoutId;
    protected int thumbnailId;
    protected int titleId;
    protected int subtitleId;
    private final Context context;
    /**
     * Loaded from resources in the constructor; these arrays stay null when the context returned
     * no Resources.
     */
    private String titles[];
    private String subtitles[];
    private TypedArray styles;
    private int accentColor;
    private IconLoader imageLoader;
    private Bitmap placeholderBitmap;
}
