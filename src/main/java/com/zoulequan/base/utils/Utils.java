/*
 * Language checks on the context's current locale.
 */
package com.zoulequan.base.utils;

import android.content.Context;

public class Utils {
    public static boolean isZh(Context context) {
        return "zh".equals(language(context));
    }

    public static boolean isVN(Context context) {
        return "vi".equals(language(context));
    }

    /**
     * Takes the language of the first locale in the configuration's list as a lowercase code, such
     * as "zh" or "vi", for the checks above.
     */
    private static String language(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
