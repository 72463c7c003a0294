/*
 * Uses neither kind nor the clicked view. onClick casts owner to HomeFragment, so any other owner
 * throws ClassCastException, and it starts the search from that fragment's activity.
 */
package listener;

import android.view.View;

import com.calronix.module_search.ui.SearchActivity;

import app.content.HomeFragment;
import media.MediaType;

/**
 * 首页搜索框点击监听: opens search with an empty name under MediaType.MOVIE.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ViewClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity.start(((HomeFragment) this.owner).getActivity(), "", MediaType.MOVIE);
    }
}
