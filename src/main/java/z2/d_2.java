package z2;

import android.view.View;

/**
 * 列表条目点击监听
 */
public interface d_2 {
    void onItemClick(w2.d_2 adapter, View view, int position);
}
