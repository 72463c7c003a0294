/*
 * Sends list item taps from the comic and novel fragments to the search screen, and also serves as
 * a ListenerSet event that passes its owner and a listener to a collector call. The owner's
 * runtime type must fit each use: a ComicFragment for kind 0, a NovelFragment for any other kind,
 * and an AnalyticsListener.EventTime when invoke runs. A mismatch fails at the cast with
 * ClassCastException.
 */
package app.content;

import android.view.View;

import com.calronix.achilles.dataBean.HomeDataBean;
import com.calronix.module_search.ui.SearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Objects;

import media.MediaType;

/**
 * ComicFragment / NovelFragment 的列表条目点击监听，按 kind 区分
 */
public final class ClickDispatcher implements OnItemClickListener, ListenerSet.Event {
    /**
     * 0 selects the comic branch; every other value, such as the 1 passed by NovelFragment,
     * selects the novel branch.
     */
    public final int kind;
    public final Object owner;

    public ClickDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.kind) {
            case 0: {
                ComicFragment comicFragment = (ComicFragment) this.owner;
                Objects.requireNonNull(comicFragment);
                // position must be a valid index into the adapter data, and each element must be a
                // HomeDataBean.
                HomeDataBean homeDataBean = (HomeDataBean) adapter.getData().get(position);
                // Taps handled on this branch search with MOVIE, not COMIC.
                SearchActivity.start(comicFragment.getActivity(), homeDataBean.name, MediaType.MOVIE);
                return;
            }
            default: {
                NovelFragment novelFragment = (NovelFragment) this.owner;
                Objects.requireNonNull(novelFragment);
                HomeDataBean homeDataBean = (HomeDataBean) adapter.getData().get(position);
                SearchActivity.start(novelFragment.getActivity(), homeDataBean.name, MediaType.NOVEL);
                return;
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        // The owner must be an EventTime here, so an instance built with a fragment owner cannot
        // serve as an event.
        DefaultAnalyticsCollector.p0((AnalyticsListener.EventTime) this.owner, (AnalyticsListener) listener);
    }
}
