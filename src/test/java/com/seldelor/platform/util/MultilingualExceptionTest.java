/*
 * Checks that MultilingualException keeps a message as a bundle class, key and parameters, and
 * renders it only when a locale is asked for. It also checks that a plain string message comes
 * back unchanged. Expected texts come from PlatformUtilLocalizedMessages.getFormattedString, so
 * the test holds whatever text the bundle has.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.util.Locale;

import junit.framework.TestCase;

public class MultilingualExceptionTest extends TestCase {

    /**
     * The message travels as its key and parameters and is rendered by the reader; wrapped in
     * another exception through its intact form it is still rendered in full.
     */
    public void testMessageIsRenderedFromKeyAndParameters() {
        MultilingualException cause = new MultilingualException(
            PlatformUtilLocalizedMessages.class, "PLATFORM.UTIL.E.54", new Object[] { "/x", "gone" });
        String expected = PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.54",
            new Object[] { "/x", "gone" }, Locale.ENGLISH);
        assertEquals(expected, cause.getMessage(Locale.ENGLISH));
        // The intact form starts with the !MSG!!CLS! marker, which lets a later reader render it
        // from its key and parameters.
        assertTrue(cause.getIntactMessage().startsWith("!MSG!!CLS!"));

        // A wrapper with no bundle class, whose message is the cause's id string, renders to the
        // same text as the cause.
        MultilingualException wrapper = new MultilingualException(null,
            StringUtils.toMsgIdString(cause), cause);
        assertEquals(expected, wrapper.getMessage(Locale.ENGLISH));

        // The cause's intact form is passed as a parameter, and the outer message must show the
        // cause's rendered text in its place, not the marker string.
        MultilingualException outer = new MultilingualException(
            PlatformUtilLocalizedMessages.class, "PLATFORM.UTIL.E.56",
            new Object[] { cause.getIntactMessage() });
        assertEquals(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.56",
            new Object[] { expected }, Locale.ENGLISH), outer.getMessage(Locale.ENGLISH));
    }

    public void testPlainMessageStaysAsGiven() {
        // Built from a plain string, getMessage returns that string as given.
        assertEquals("disk full", new MultilingualException("disk full").getMessage());
    }
}
