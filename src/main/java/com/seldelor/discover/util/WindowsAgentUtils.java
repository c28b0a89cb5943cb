package com.seldelor.discover.util;

import java.util.HashMap;

/**
 * Helpers for Windows targets: here the language tag of a Windows locale id (LCID).
 */
public class WindowsAgentUtils {

    private static final HashMap LANGUAGES = new HashMap();

    static {
        Object[][] table = {
            {1025, "ar-SA"}, {1028, "zh-TW"}, {1029, "cs-CZ"}, {1030, "da-DK"}, {1031, "de-DE"},
            {1032, "el-GR"}, {1033, "en-US"}, {1035, "fi-FI"}, {1036, "fr-FR"}, {1037, "he-IL"},
            {1038, "hu-HU"}, {1040, "it-IT"}, {1041, "ja-JP"}, {1042, "ko-KR"}, {1043, "nl-NL"},
            {1044, "nb-NO"}, {1045, "pl-PL"}, {1046, "pt-BR"}, {1049, "ru-RU"}, {1053, "sv-SE"},
            {1054, "th-TH"}, {1055, "tr-TR"}, {2052, "zh-CN"}, {2055, "de-CH"}, {2057, "en-GB"},
            {2058, "es-MX"}, {2060, "fr-BE"}, {2067, "nl-BE"}, {2070, "pt-PT"}, {3076, "zh-HK"},
            {3079, "de-AT"}, {3081, "en-AU"}, {3082, "es-ES"}, {3084, "fr-CA"}, {4105, "en-CA"},
            {4108, "fr-CH"}, {1034, "es-ES"},
        };
        for (int i = 0; i < table.length; i++) {
            LANGUAGES.put(table[i][0], table[i][1]);
        }
    }

    /** The language-COUNTRY tag of the LCID, e.g. 1033 gives en-US; null for an id not known here. */
    public static String getShortLanguageByCode(int lcid) {
        return (String) LANGUAGES.get(Integer.valueOf(lcid));
    }
}
