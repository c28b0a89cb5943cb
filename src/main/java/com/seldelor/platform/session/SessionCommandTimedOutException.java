/*
 * A SessionClientException whose localized message comes from key PLATFORM.SESSION.E.3, with the
 * timeout in seconds, boxed as a Double, as its one parameter.
 */
package com.seldelor.platform.session;

public class SessionCommandTimedOutException extends SessionClientException
{
    /**
     * Message bundle class, looked up by name on the first construction and cached.
     */
    static Class localizedMessagesClass;
    
    public SessionCommandTimedOutException(final double timeoutSeconds) {
        super(SessionCommandTimedOutException.localizedMessagesClass == null ? (SessionCommandTimedOutException.localizedMessagesClass = classForName("com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages")) : SessionCommandTimedOutException.localizedMessagesClass, "PLATFORM.SESSION.E.3", new Object[] { new Double(timeoutSeconds) });
    }
    
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
