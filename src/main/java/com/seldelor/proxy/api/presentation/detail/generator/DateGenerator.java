package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.util.LocaleCoordinator;

import java.text.DateFormat;
import java.util.Date;

/**
 * The text of a time cell: a time in milliseconds since 1970, as its text, written as date and
 * time in the caller's locale.
 */
public class DateGenerator
{
    /**
     * @return the date, null when the text is not a number (e.g. "null" for a time not set)
     */
    public static String getDate(String millis)
    {
        try {
            long time = Long.parseLong(millis.trim());
            return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM,
                    LocaleCoordinator.getCurrentLocale()).format(new Date(time));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
