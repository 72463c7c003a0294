/*
 * Fills each item_home row of the list from one HomeDataBean: convert sets the iv_image view to
 * the bean's drawableRes and the tv_name text to its name.
 */
package adapter;

import com.JALRAZO.VRPlayer.R;
import com.calronix.achilles.dataBean.HomeDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 首页/漫画/小说列表适配器: each row shows the bean's image and name.
 */
public class HomeAdapter extends BaseQuickAdapter<HomeDataBean, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeDataBean item) {
        holder.setImageResource(R.id.iv_image, item.drawableRes);
        holder.setText(R.id.tv_name, item.name);
    }
}
