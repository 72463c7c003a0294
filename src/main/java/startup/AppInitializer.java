package startup;

import android.util.Log;

/**
 * 启动初始化: two stages, core then extras, each run once.
 */
public final class AppInitializer {
    private static final String TAG = "AppInitializer";
    private static boolean coreDone;
    private static boolean extrasDone;

    public static synchronized void initCore() {
        if (coreDone) {
            return;
        }
        coreDone = true;
        Log.i(TAG, "core initialised");
    }

    /**
     * Runs initCore first when it has not run yet.
     */
    public static synchronized void initExtras() {
        if (extrasDone) {
            return;
        }
        initCore();
        extrasDone = true;
        Log.i(TAG, "extras initialised");
    }
}
