package media;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 信息流广告容器: the activity whose window shows the ad, the container that holds it and the
 * feed view in it.
 */
public class AdContainer {
    public final Activity activity;
    public final FrameLayout container;
    public View feedView;

    public AdContainer(Activity activity) {
        this.activity = activity;
        this.container = new FrameLayout(activity);
    }

    public void setFeedView(View feedView) {
        this.feedView = feedView;
    }
}
