/*
 * Turns a tapped ComicFragment entry into a COMIC search for the entry's name, and as a display
 * listener passes its wrapped object and the new display to a helper call. The single wrapped
 * field must be a ComicFragment for item clicks and a VideoFrameReleaseHelper for display changes;
 * any other type fails at the cast.
 */
package app.content;

import android.view.Display;
import android.view.View;

import com.calronix.achilles.dataBean.HomeDataBean;
import com.calronix.module_search.ui.SearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;

import java.util.Objects;

import media.MediaType;

/**
 * ComicFragment 列表条目点击监听
 */
public final class ComicItemClick implements OnItemClickListener, VideoFrameReleaseHelper.DisplayHelper.Listener {
    public final Object wrapped;

    public ComicItemClick(Object target) {
        this.wrapped = target;
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.wrapped, display);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ComicFragment comicFragment = (ComicFragment) this.wrapped;
        // A null wrapped object throws NullPointerException here, before the adapter data is read.
        Objects.requireNonNull(comicFragment);
        // position indexes the adapter's current, shuffled list.
        HomeDataBean homeDataBean = (HomeDataBean) adapter.getData().get(position);
        SearchActivity.start(comicFragment.getActivity(), homeDataBean.name, MediaType.COMIC);
    }
}
