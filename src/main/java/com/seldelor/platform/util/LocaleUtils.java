package com.seldelor.platform.util;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Locale helpers: the locale a remote host runs in, and the localized variant of a file or
 * resource. A localized variant carries the locale in its name before the extension, as resource
 * bundles do: for reports.xml and fr_CA, reports_fr_CA.xml is tried, then reports_fr.xml, then
 * reports.xml itself.
 */
public class LocaleUtils {

    private LocaleUtils() { }

    /**
     * Reads the output of the "locale" command. The first set value among LC_ALL, LC_MESSAGES,
     * LC_CTYPE and LANG decides; "C" and "POSIX" mean US English. For example LANG="de_DE.UTF-8"
     * gives de_DE.
     */
    public static Locale detectLocale(String localeOutput) {
        String[] names = { "LC_ALL", "LC_MESSAGES", "LC_CTYPE", "LANG" };
        String[] lines = localeOutput == null ? new String[0] : localeOutput.split("\r?\n");
        for (int n = 0; n < names.length; n++) {
            for (int i = 0; i < lines.length; i++) {
                String line = lines[i].trim();
                if (line.startsWith(names[n] + "=")) {
                    String value = line.substring(names[n].length() + 1).replaceAll("\"", "").trim();
                    if (value.length() > 0) {
                        return toLocale(value);
                    }
                }
            }
        }
        return Locale.US;
    }

    private static Locale toLocale(String value) {
        // strip the code set and modifier: en_US.UTF-8@euro -> en_US
        int end = value.length();
        if (value.indexOf('.') >= 0) end = Math.min(end, value.indexOf('.'));
        if (value.indexOf('@') >= 0) end = Math.min(end, value.indexOf('@'));
        value = value.substring(0, end);
        if (value.equals("C") || value.equals("POSIX") || value.length() == 0) {
            return Locale.US;
        }
        String[] parts = value.split("_");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    /**
     * Returns the most specific existing variant of the file for the locale, or the file itself
     * when no variant exists.
     */
    public static File getLocalizedFile(String path, Locale locale) {
        List candidates = getCandidates(path, locale);
        for (int i = 0; i < candidates.size(); i++) {
            File file = new File((String) candidates.get(i));
            if (file.exists()) {
                return file;
            }
        }
        return new File(path);
    }

    /**
     * Same as getLocalizedFile, as a canonical path.
     */
    public static String getLocalizedFilePath(String path, Locale locale) throws java.io.IOException {
        return getLocalizedFile(path, locale).getCanonicalPath();
    }

    /**
     * Returns the most specific variant of a class path resource found through the class, or null
     * when not even the resource itself exists.
     */
    public static URL getLocalizedResource(String path, Locale locale, Class cls) {
        List candidates = getCandidates(path, locale);
        for (int i = 0; i < candidates.size(); i++) {
            URL url = cls.getResource((String) candidates.get(i));
            if (url != null) {
                return url;
            }
        }
        return null;
    }

    private static List getCandidates(String path, Locale locale) {
        List list = new ArrayList();
        int dot = path.lastIndexOf('.');
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf(File.separatorChar));
        if (dot <= slash) {
            dot = path.length();
        }
        String base = path.substring(0, dot);
        String ext = path.substring(dot);
        if (locale != null) {
            if (locale.getCountry().length() > 0) {
                list.add(base + "_" + locale.getLanguage() + "_" + locale.getCountry() + ext);
            }
            if (locale.getLanguage().length() > 0) {
                list.add(base + "_" + locale.getLanguage() + ext);
            }
        }
        list.add(path);
        return list;
    }
}
