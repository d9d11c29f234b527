/*
 * Turns the stored language preference into a language id string: "en" gives "1", "ar" gives "0",
 * and any other value also gives "1". The comparison ignores case. With nothing stored, the device
 * locale's language is used instead, so an Arabic device with no saved choice yields "0".
 */
package com.landezo.utils;

import android.content.Context;

import java.util.Locale;

import static com.landezo.utils.Constant.ARABIC_LANGUAGE;
import static com.landezo.utils.Constant.ENGLISH_LANGUAGE;
import static com.landezo.utils.Constant.LANGUAGE;
import static com.landezo.utils.Constant.LANGUAGE_DATA;

public class CommonMethods {

    public static String getLanguageId(Context context) {
        String prefLangauge = DataToPref.getSharedPreferanceData(context,LANGUAGE, LANGUAGE_DATA, Locale.getDefault().getLanguage());
        if (prefLangauge.equalsIgnoreCase(ENGLISH_LANGUAGE)) {
            // 1 for english
            return "1";
        } else if (prefLangauge.equalsIgnoreCase(ARABIC_LANGUAGE)) {
            // 0 for arabic
            return "0";
        }else{
            return "1";
        }
    }
}
