/*
 * Sets up the process when the app starts. attachBaseContext runs first in the Application
 * lifecycle and installs the extra dex files through DexInstaller, unless the VM already supports
 * multidex. onCreate then reads the channel, keeps it in the static field and in the shared
 * Storage, and starts the ad SDK only after privacy consent. It then starts the download helper,
 * runs the core and then the extra initializers, and starts crash reporting last.
 */
package com.calronix.achilles;

import dexsupport.DexInstaller;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.dortetec.module_ks.AdSDKInitUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.xunlei.downloadlib.XLTaskHelper;

import startup.AppInitializer;

import java.io.File;

import common.PrivacyChecker;

import common.ChannelReader;

import storage.Storage;

public class MyApplication extends Application {
    /**
     * 下载渠道
     */
    public static String channel = null;
    /**
     * A missing ApplicationInfo is treated as a test context, so the method returns early and the
     * final log line is skipped; any other failure is rethrown and stops the app from starting.
     */
    @Override
    public final void attachBaseContext(Context base) {
        // The super call must come first so that getApplicationInfo can read from the attached
        // base context.
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        String message;
        if (DexInstaller.vmHasMultidexSupport) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                DexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                message = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Only the cause's message is kept in the new exception; the full stack trace goes
                // to the error log just above.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", message);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        channel = ChannelReader.read(getApplicationContext(),"UMENG_CHANNEL");
        Storage.getInstance().put("channel",channel);

        // Without recorded consent the ad SDK stays uninitialized for this launch, while the other
        // initializers below still run.
        if(PrivacyChecker.isAgreed(this)) {
             AdSDKInitUtil.initSDK(this);
        }

        //迅雷下载
        XLTaskHelper.init(this);

        // initCore runs before initExtras, and both run after the channel is stored.
        AppInitializer.initCore();
        AppInitializer.initExtras();

        //bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
