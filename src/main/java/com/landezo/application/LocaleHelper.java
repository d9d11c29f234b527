package com.landezo.application;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;

import java.util.Locale;

/**
 * Applies the language the driver chose (file language, key language_data: "en" or "ar") to a
 * context. Nothing stored counts as English, as in CommonMethods.getLanguageId.
 */
public class LocaleHelper {

    /**
     * Sets the default locale and updates the context's own resources, which is what the calls that
     * ignore the result rely on. The returned context carries the same configuration, for
     * attachBaseContext. The layout direction follows the locale, so Arabic is right-to-left.
     */
    public static Context setLocale(Context context) {
        String language = DataToPref.getSharedPreferanceData(context, Constant.LANGUAGE, Constant.LANGUAGE_DATA);
        if (language.isEmpty()) {
            language = Constant.ENGLISH_LANGUAGE;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
