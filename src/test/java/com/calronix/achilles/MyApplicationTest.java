/*
 * The first test relies on Robolectric having already created MyApplication and reads what that
 * start logged and stored. It then calls onCreate twice more, without and with consent, watching
 * KsAdSDK.sHasInit. The second test builds a zip as an apk and calls DexInstaller.install on it
 * twice.
 */
package com.calronix.achilles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import common.PrivacyChecker;
import dexsupport.DexInstaller;
import storage.Storage;

/**
 * App start: the multidex step, the channel, and the ad SDK only after consent.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void startStoresChannelAndInitialisesAdsOnlyAfterConsent() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(ShadowLog.getLogsForTag("MultiDex").stream()
                .anyMatch(log -> log.msg.startsWith("VM has multidex support")));
        // The channel must end up both in the static field and in Storage under the key channel.
        assertEquals("official", MyApplication.channel);
        assertEquals("official", Storage.getInstance().get("channel"));

        // Resetting the flag means a true afterwards can only come from the next onCreate.
        KsAdSDK.sHasInit.set(false);
        app.onCreate();
        assertFalse(KsAdSDK.sHasInit.get());

        // commit writes synchronously, so the onCreate right after sees the consent;
        // PrivacyChecker reads these same prefs and key.
        app.getSharedPreferences(PrivacyChecker.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(PrivacyChecker.KEY_AGREED, true).commit();
        app.onCreate();
        assertTrue(KsAdSDK.sHasInit.get());
    }

    @Test
    public void installExtractsSecondaryDexFilesOncePerApk() throws Exception {
        File apk = tmp.newFile("app.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // classes.dex is the primary file and classes4.dex is absent, so extraction stops
            // after classes3.dex and never reaches classes5.dex, giving two files.
            for (String name : new String[]{"classes.dex", "classes2.dex", "classes3.dex", "classes5.dex"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes(StandardCharsets.UTF_8));
            }
        }
        File dataDir = tmp.newFolder("data");

        File dexDir = new File(dataDir, "code_cache/secondary-dexes");
        assertEquals(2, DexInstaller.install(RuntimeEnvironment.getApplication(), apk, dataDir).size());
        // Each extracted file keeps its entry's bytes, here the entry's own name.
        assertEquals("classes3.dex", Files.readString(new File(dexDir, "classes3.dex").toPath()));
        assertFalse(new File(dexDir, "classes.dex").exists());
        assertTrue(DexInstaller.installedApks.contains(apk.getAbsolutePath()));

        // With the apk path already in installedApks, the second call returns empty and writes
        // nothing, so the deleted file stays gone.
        assertTrue(new File(dexDir, "classes2.dex").delete());
        assertTrue(DexInstaller.install(RuntimeEnvironment.getApplication(), apk, dataDir).isEmpty());
        assertFalse(new File(dexDir, "classes2.dex").exists());
    }
}
