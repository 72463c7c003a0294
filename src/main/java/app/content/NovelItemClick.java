/*
 * One wrapped object is shared by four callbacks, and each casts it to the type it needs:
 * NovelFragment for item clicks, RandomTrackSelection.Factory for track selection,
 * AnalyticsListener.EventTime for listener events and ProgressiveDownloader for cache progress.
 * Item clicks start a NOVEL search for the tapped entry's name. The other three pass the wrapped
 * object and their arguments to library helpers. Which callback works depends on the object given
 * to the constructor; the rest fail at their cast.
 */
package app.content;

import android.view.View;

import com.calronix.achilles.dataBean.HomeDataBean;
import com.calronix.module_search.ui.SearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Objects;

import media.MediaType;

/**
 * NovelFragment 列表条目点击监听
 */
public final class NovelItemClick implements OnItemClickListener, ListenerSet.Event, CacheWriter.ProgressListener, TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    public final Object wrapped;

    public NovelItemClick(Object target) {
        this.wrapped = target;
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // The wrapped object must be a RandomTrackSelection.Factory. The definition is passed on,
        // and the helper's result is returned.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.wrapped, definition);
    }

    @Override
    public final void invoke(Object listener) {
        // The wrapped object must be an EventTime, and the listener must be an AnalyticsListener.
        DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) this.wrapped, (AnalyticsListener) listener);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NovelFragment novelFragment = (NovelFragment) this.wrapped;
        // A null wrapped object throws NullPointerException here, before any adapter data is read.
        Objects.requireNonNull(novelFragment);
        // position must be a valid index into the adapter data. The query sent to search is the bean's
        // name.
        HomeDataBean homeDataBean = (HomeDataBean) adapter.getData().get(position);
        SearchActivity.start(novelFragment.getActivity(), homeDataBean.name, MediaType.NOVEL);
    }

    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // The three byte counts are passed through unchanged, with the wrapped object cast to
        // ProgressiveDownloader.
        ProgressiveDownloader.a((ProgressiveDownloader) this.wrapped, requestLength, bytesCached, newBytesCached);
    }
}
