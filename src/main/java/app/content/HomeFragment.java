/*
 * Builds the home list from two parallel resource arrays, shuffles it and shows it. A tap on an
 * entry goes to HomeItemClick, which searches for the entry's name, and a tap on the search field
 * goes to a ViewClickListener built with kind 1.
 */
package app.content;

import android.content.res.TypedArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.JALRAZO.VRPlayer.R;
import com.calronix.achilles.dataBean.HomeDataBean;

import java.util.ArrayList;
import java.util.Collections;

import adapter.HomeAdapter;
import base.BaseFragment;
import listener.ViewClickListener;

/**
 * HomeFragment
 */
public class HomeFragment extends BaseFragment {
    public static final int POS_DEFAULT = 0;
    
    // 字段
    public HomeDataBean currentBean;
    public HomeAdapter adapter;
    /**
     * Entries only accumulate, because loadData appends without clearing the list first.
     */
    public ArrayList items;

    public HomeFragment() {
        this.adapter = new HomeAdapter();
        this.items = new ArrayList();
    }

    @Override
    public final void setupViews() {
        View view = this.rootView;
        // The fragment and kind 1 are handed to ViewClickListener, which decides what the tap
        // does.
        view.findViewById(R.id.et_search).setOnClickListener(new ViewClickListener(this, 1));
        ((RecyclerView) view.findViewById(R.id.rlv_list)).setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new HomeItemClick(this));
    }

    @Override
    public final void onReady() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public final void loadData() {
        String[] names = getResources().getStringArray(R.array.home_name_data2);
        TypedArray photos = getResources().obtainTypedArray(R.array.home_src_data2);
        for (int i = 0; i < names.length; i++) {
            this.currentBean = new HomeDataBean();
            this.currentBean.name = names[i];
            // Index i reads the matching image. An entry with no resource gives 0.
            this.currentBean.drawableRes = photos.getResourceId(i, 0);
            this.items.add(this.currentBean);
        }
        photos.recycle();
        // Because the list is shuffled before setNewInstance, click positions refer to the
        // adapter's order, not the resource order.
        Collections.shuffle(this.items);
        this.adapter.setNewInstance(this.items);
    }
}
