package com.seldelor.platform.os;

import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.MultilingualException;
import com.seldelor.platform.util.StringUtils;

/**
 * An exception when a failure occurs associated with collating
 * an operating system.
 * In its messaging up to the application layer,
 * OsException should not ever throw a generic
 * MultiLingualException.UnresolvedMessageReference.
 * When thrown from this class, OsException should
 * garuntee that it always provides a valid lookup key
 * instead of generic UnresolvedMessageReference.
 *
 */
public class OsException
    extends MultilingualException {

    /** Constructs an <code>OsException</code>. */
    public OsException()         { super(); }
    /** Constructs an <code>OsException</code> with a message.
        @param message the detail message */
    public OsException(String message)  { super(message); }
    /** Constructs an <code>OsException</code> with a message and a cause.
        @param message the detail message
        @param cause the <i>cause</i> (which is saved for later retrieval
               by the {@link #getCause()} method).  (A <tt>null</tt> value
               is permitted, and indicates that the cause is nonexistent or
               unknown.) */
    public OsException(String message, Throwable cause) { super(message, cause); }
    /** Constructs an <code>OsException</code> from a cause.
        @param cause the <i>cause</i> (which is saved for later retrieval
               by the {@link #getCause()} method).  (A <tt>null</tt> value
               is permitted, and indicates that the cause is nonexistent or
               unknown.) */
    public OsException(Throwable cause)  { this(null, StringUtils.toMsgIdString(cause), cause); }

    //
    // New Messaging structure methods
    //

    /** Constructs a localized <code>OsException</code> with a cause.
        <hr>
        @param localizedMessageClass class containing localized messages
        @param messageKey key of localized message
        @param parameters localized message parameter substitutions
        @param cause the <i>cause</i> (which is saved for later retrieval
               by the {@link #getCause()} method).  (A <tt>null</tt> value
               is permitted, and indicates that the cause is nonexistent or
               unknown.) */
    public OsException(Class localizedMessageClass,
                             String      messageKey,
                             Object[]    parameters,
                             Throwable   cause) {
        // Delegates to the localized form, so the message is looked up by key in
        // localizedMessageClass with the given parameters substituted.
        super(localizedMessageClass,messageKey,parameters,cause);
    }
    /** Constructs a localized <code>OsException</code>.
        <hr>
        @param localizedMessageClass class containing localized messages
        @param messageKey key of localized message
        @param parameters localized message parameter substitutions */
    public OsException(Class localizedMessageClass,
                             String      messageKey,
                             Object[]    parameters) {
        super(localizedMessageClass,messageKey,parameters);
    }
    /** Constructs a localized <code>OsException</code> with a cause.
        <hr>
        @param localizedMessageClass class containing localized messages
        @param messageKey key of localized message
        @param cause the <i>cause</i> (which is saved for later retrieval
               by the {@link #getCause()} method).  (A <tt>null</tt> value
               is permitted, and indicates that the cause is nonexistent or
               unknown.) */
    public OsException(Class localizedMessageClass,
                             String      messageKey,
                             Throwable   cause) {
        super(localizedMessageClass,messageKey,cause);
    }
    /** Constructs a localized <code>OsException</code>.
        <hr>
        @param localizedMessageClass class containing localized messages
        @param key key of localized message */
    public OsException(Class localizedMessageClass, String key) {
        super(localizedMessageClass,key);
    }


    /**
     * Wraps non-OsException <code>Throwable</code> cause if not already
     * an OsException.
     * <p>
     * @param throwable The new exception cause.
     * @return An instance of <code>OsException</code>.
     */
    public static OsException wrap(Throwable throwable)
    {
        // A null throwable still yields a localized exception with a fixed lookup key, so callers
        // always get a non-null OsException.
        if (throwable == null) {
            return new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.133");
        }
        else if (throwable instanceof OsException) {
            // An existing OsException is returned as the same instance, not wrapped again, so its
            // key and cause are kept.
            return (OsException)throwable;
        }
        // Other throwables are wrapped with a null message class, and the cause's intact message
        // is used as the key.
        return new OsException(null,
                                  InterMessageUtils.getIntactMessage(throwable),
                                  throwable);
    }
}
