package com.seldelor.platform.os;

import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.MultilingualException;
import com.seldelor.platform.util.StringUtils;

/**
 * Exception thrown by methods in the Os class and its subclasses.
 */
public class OsException extends MultilingualException
{
	public OsException()
	{
		super();
	}

	public OsException(String msg)
	{
		super(msg);
	}

	public OsException(String msg, Throwable cause)
	{
		super(msg, cause);
	}

	public OsException(Throwable cause)
    {
		// With a null message class, the key is a message id string built from the cause.
		this(null, StringUtils.toMsgIdString(cause), cause);
    }

    public OsException(Class localizedMessageClass,
                           String key,
                           Object[] parms,
                           Throwable cause)
    {
        super(localizedMessageClass, key, parms, cause);
    }

    public OsException(Class localizedMessageClass,
                           String key,
                           Object[] parms)
    {
        super(localizedMessageClass, key, parms);
    }

    public OsException(Class localizedMessageClass,
                           String key,
                           Throwable cause)
    {
        super(localizedMessageClass, key, cause);
    }

    public OsException(Class localizedMessageClass,
                           String key)
    {
        super(localizedMessageClass, key);
    }

	/**
	 * Wrap the given Throwable with an OsException.  If the passed in
	 * Throwable is already an OsException it will be returned as is.
	 * @param t the exception to be wrapped. If this parameter is null 
	 * an exception with message key PLATFORM.OS.E.133 will be returned.
	 */
	public static OsException wrap(Throwable t) {
		// Never returns null.
		if (t == null) {
			return new OsException(PlatformOsLocalizedMessages.class
					, "PLATFORM.OS.E.133");
		}
		if (t instanceof OsException) {
			// The same instance comes back, so wrapping an OsException again does not nest it.
			return (OsException)t;
		} else {
			// Other throwables keep their own message as the key, with no message class, and stay
			// attached as the cause.
			return new OsException(null, InterMessageUtils.getIntactMessage(t), t);
		}
	}	
}
