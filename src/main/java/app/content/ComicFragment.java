/*
 * Shows a shuffled list of comic entries built from two parallel resource arrays, and opens the
 * search screen either for a tapped entry's name or with an empty query from the search bar.
 * setupViews wires the adapter and listeners onto rootView. loadData fills items and hands that
 * same list to the adapter.
 */
package app.content;

import android.content.res.TypedArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.JALRAZO.VRPlayer.R;
import com.calronix.achilles.dataBean.HomeDataBean;
import com.calronix.module_search.ui.SearchActivity;

import java.util.ArrayList;
import java.util.Collections;

import adapter.HomeAdapter;
import base.BaseFragment;
import media.MediaType;

/**
 * ComicFragment
 */
public class ComicFragment extends BaseFragment {
    public static final int POS_DEFAULT = 0;
    
    // 字段
    public HomeDataBean currentBean;
    public HomeAdapter adapter;
    /**
     * Holds HomeDataBean elements. loadData only appends to it, so each call adds another full
     * set.
     */
    public ArrayList items;

    public ComicFragment() {
        this.adapter = new HomeAdapter();
        this.items = new ArrayList();
    }

    @Override
    public final void setupViews() {
        View view = this.rootView;
        ((RecyclerView) view.findViewById(R.id.rlv_list)).setAdapter(this.adapter);
        // The adapter keeps one item-click listener, so this one is replaced at the end of
        // setupViews.
        this.adapter.setOnItemClickListener(new ClickDispatcher(this, 0));
        view.findViewById(R.id.layout_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                SearchActivity.start(ComicFragment.this.getActivity(), "", MediaType.COMIC);
            }
        });
        // Replaces the ClickDispatcher set above, so item taps search with COMIC.
        this.adapter.setOnItemClickListener(new ComicItemClick(this));
    }

    @Override
    public final void onReady() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_comic;
    }

    @Override
    public final void loadData() {
        String[] names = getResources().getStringArray(R.array.comic_name_data);
        TypedArray photos = getResources().obtainTypedArray(R.array.comic_src_data);
        for (int i = 0; i < names.length; i++) {
            this.currentBean = new HomeDataBean();
            this.currentBean.name = names[i];
            // The image array is read at the same index as the name. An entry with no resource
            // gives the default 0.
            this.currentBean.drawableRes = photos.getResourceId(i, 0);
            this.items.add(this.currentBean);
        }
        // The TypedArray is released once the loop ends and must not be read after this.
        photos.recycle();
        // The order is random on each load, so a click position only has meaning against the
        // adapter's current list, which is what the listeners read.
        Collections.shuffle(this.items);
        this.adapter.setNewInstance(this.items);
    }
}
