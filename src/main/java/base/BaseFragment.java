/*
 * Subclasses supply only a layout id and three hooks. The fixed call order lets loadData find the
 * views that setupViews prepared, and lets onReady assume both have run, while rootView stays
 * available to all of them for view lookups.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment base: inflates getLayoutId() into rootView, then runs setupViews(), loadData() and
 * onReady() once the view exists.
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;

    public abstract int getLayoutId();

    public abstract void setupViews();

    public abstract void loadData();

    public abstract void onReady();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        this.rootView = inflater.inflate(getLayoutId(), container, false);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        loadData();
        onReady();
    }
}
