/*
 * Shows a shuffled list of novel entries from two parallel resource arrays and opens the search
 * screen with NOVEL, either for a tapped entry's name or with an empty query from the search bar.
 * setupViews attaches the adapter and listeners to rootView. loadData builds items and gives that
 * list to the adapter.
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
 * NovelFragment
 */
public class NovelFragment extends BaseFragment {
    public static final int POS_DEFAULT = 0;
    
    // 字段
    public HomeDataBean currentBean;
    public HomeAdapter adapter;
    /**
     * Holds HomeDataBean elements. It is never cleared, so repeated loads append duplicates.
     */
    public ArrayList items;

    public NovelFragment() {
        this.adapter = new HomeAdapter();
        this.items = new ArrayList();
    }

    @Override
    public final void setupViews() {
        View view = this.rootView;
        ((RecyclerView) view.findViewById(R.id.rlv_list)).setAdapter(this.adapter);
        // Replaced below by the ClickDispatcher, since the adapter holds one item-click listener.
        // Both search with NOVEL.
        this.adapter.setOnItemClickListener(new NovelItemClick(this));
        view.findViewById(R.id.layout_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The empty query opens the search screen without a search term.
                SearchActivity.start(NovelFragment.this.getActivity(), "", MediaType.NOVEL);
            }
        });
        // Kind 1 sends ClickDispatcher down its non-zero branch, which casts the owner to
        // NovelFragment.
        this.adapter.setOnItemClickListener(new ClickDispatcher(this, 1));
    }

    @Override
    public final void onReady() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_novel;
    }

    @Override
    public final void loadData() {
        String[] names = getResources().getStringArray(R.array.novel_name_data);
        TypedArray photos = getResources().obtainTypedArray(R.array.novel_src_data);
        for (int i = 0; i < names.length; i++) {
            this.currentBean = new HomeDataBean();
            this.currentBean.name = names[i];
            // Names and images are paired by index. An entry with no resource gives 0.
            this.currentBean.drawableRes = photos.getResourceId(i, 0);
            this.items.add(this.currentBean);
        }
        // The TypedArray is released after the loop and is not read again.
        photos.recycle();
        // The shuffle happens before the list reaches the adapter, so positions match the shuffled
        // order.
        Collections.shuffle(this.items);
        this.adapter.setNewInstance(this.items);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
