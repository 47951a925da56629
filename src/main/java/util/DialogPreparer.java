package util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the language code the user picked and applies it to a context's resources, so screens and
 * dialogs built from that context show their texts in that language.
 */
public class DialogPreparer {
    private static final String KEY_LANGUAGE_CODE = "KEY_LANGUAGE_CODE";

    /**
     * Stores the code first so that prepare reads the new one. Only this context's resources are
     * updated.
     */
    public static void setLanguageCode(Context context, String languageCode) {
        Prefs.putString(context, KEY_LANGUAGE_CODE, languageCode);
        prepare(context);
    }

    /**
     * Until a language is picked, this is the device language.
     */
    public static String getLanguageCode(Context context) {
        return Prefs.getString(context, KEY_LANGUAGE_CODE, Locale.getDefault().getLanguage());
    }

    public static void prepare(Context context) {
        Locale locale = new Locale(getLanguageCode(context));
        // Changes the default for the whole process, so later Locale.getDefault() calls, including
        // the fallback above, return this language.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Texts already on screen stay as they are until they are loaded again.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
