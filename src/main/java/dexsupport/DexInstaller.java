package dexsupport;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Multidex 安装: extracts an apk's secondary dex files (classes2.dex, classes3.dex, ...) once per
 * apk. Patching them into the VM's class loader is the host's part.
 */
public final class DexInstaller {
    private static final String TAG = "MultiDex";
    private static final String SECONDARY_FOLDER = "code_cache" + File.separator + "secondary-dexes";

    /**
     * Paths of the apks already installed in this process.
     */
    public static final HashSet<String> installedApks = new HashSet<>();

    /**
     * A VM of version 2.1 or later loads secondary dex files itself.
     */
    public static final boolean vmHasMultidexSupport = isVMMultidexCapable(System.getProperty("java.vm.version"));

    static boolean isVMMultidexCapable(String versionString) {
        if (versionString != null) {
            Matcher matcher = Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?").matcher(versionString);
            if (matcher.lookingAt()) {
                int major = Integer.parseInt(matcher.group(1));
                int minor = Integer.parseInt(matcher.group(2));
                return major > 2 || (major == 2 && minor >= 1);
            }
        }
        return false;
    }

    /**
     * Extracts the secondary dex files of apk under dataDir and returns them; an apk installed
     * before gives an empty list.
     */
    public static List<File> install(Context context, File apk, File dataDir) throws IOException {
        List<File> extracted = new ArrayList<>();
        synchronized (installedApks) {
            String apkPath = apk.getAbsolutePath();
            if (installedApks.contains(apkPath)) {
                return extracted;
            }
            File target = new File(dataDir, SECONDARY_FOLDER);
            if (!target.isDirectory() && !target.mkdirs()) {
                throw new IOException("Failed to create dex folder " + target.getPath());
            }
            try (ZipFile zip = new ZipFile(apk)) {
                for (int i = 2; ; i++) {
                    ZipEntry entry = zip.getEntry("classes" + i + ".dex");
                    if (entry == null) {
                        break;
                    }
                    File out = new File(target, entry.getName());
                    try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                        in.transferTo(os);
                    }
                    extracted.add(out);
                }
            }
            installedApks.add(apkPath);
            Log.i(TAG, "extracted " + extracted.size() + " secondary dex files of " + apkPath);
        }
        return extracted;
    }
}
