package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.JALRAZO.VRPlayer.R;
import com.calronix.achilles.dataBean.HomeDataBean;

/**
 * 首页/漫画/小说列表适配器: each row shows the bean's image and name.
 */
public class HomeAdapter extends w2.d_2<HomeDataBean> {

    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(View itemView, HomeDataBean item) {
        ((ImageView) itemView.findViewById(R.id.iv_image)).setImageResource(item.drawableRes);
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(item.name);
    }
}
