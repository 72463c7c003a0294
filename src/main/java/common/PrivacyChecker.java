package common;

import android.content.Context;

/**
 * 隐私协议: whether the user agreed to the privacy terms, as the consent screen saved it.
 */
public final class PrivacyChecker {
    public static final String PREFS = "privacy";
    public static final String KEY_AGREED = "agreed";

    public static boolean isAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false);
    }
}
