/*
 * One wrapped object serves three interfaces, and each callback casts it to a different type:
 * HomeFragment for item clicks, ExtractorsFactory when creating a progressive extractor, and
 * FlacStreamMetadata for timestamp conversion. Item clicks start a MOVIE search for the tapped
 * entry's name. The other two calls pass the wrapped object on to library methods. Only the cast
 * that matches the actual object succeeds; the others throw ClassCastException.
 */
package app.content;

import android.view.View;

import com.calronix.achilles.dataBean.HomeDataBean;
import com.calronix.module_search.ui.SearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import java.util.Objects;

import media.MediaType;

/**
 * HomeFragment 列表条目点击监听
 */
public final class HomeItemClick implements OnItemClickListener, BinarySearchSeeker.SeekTimestampConverter, ProgressiveMediaExtractor.Factory {
    public final Object wrapped;

    public HomeItemClick(Object target) {
        this.wrapped = target;
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Passes the wrapped factory and the player id to a library helper and returns its result
        // unchanged.
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.wrapped, playerId);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeFragment homeFragment = (HomeFragment) this.wrapped;
        Objects.requireNonNull(homeFragment);
        // position must index the adapter data. The element is cast to HomeDataBean, and its name becomes
        // the search query.
        HomeDataBean homeDataBean = (HomeDataBean) adapter.getData().get(position);
        SearchActivity.start(homeFragment.getActivity(), homeDataBean.name, MediaType.MOVIE);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // Converts a time in microseconds to a sample number through the wrapped stream metadata,
        // so the seeker searches by sample rather than by time.
        return ((FlacStreamMetadata) this.wrapped).getSampleNumber(timeUs);
    }
}
