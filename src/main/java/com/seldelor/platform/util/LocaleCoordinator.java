package com.seldelor.platform.util;

import java.util.LinkedList;
import java.util.Locale;

/**
 * The locale of the client a thread is serving. A service method calls beginLocale with the
 * session's locale on entry and endLocale in its finally block; messages built in between use
 * getCurrentLocale. Calls nest per thread; outside any begin/end pair the JVM default applies.
 */
public class LocaleCoordinator {

    private static final ThreadLocal LOCALES = new ThreadLocal() {
        protected Object initialValue() {
            return new LinkedList();
        }
    };

    private LocaleCoordinator() { }

    /**
     * Makes the locale current for this thread until the matching endLocale. A null locale stands
     * for the JVM default.
     */
    public static void beginLocale(Locale locale) {
        ((LinkedList) LOCALES.get()).addFirst(locale == null ? Locale.getDefault() : locale);
    }

    /**
     * Restores the locale that was current before the matching beginLocale.
     */
    public static void endLocale() {
        LinkedList stack = (LinkedList) LOCALES.get();
        if (!stack.isEmpty()) {
            stack.removeFirst();
        }
    }

    public static Locale getCurrentLocale() {
        LinkedList stack = (LinkedList) LOCALES.get();
        return stack.isEmpty() ? Locale.getDefault() : (Locale) stack.getFirst();
    }
}
