package com.seldelor.topomgr;

import com.seldelor.platform.util.MultilingualException;

/**
 * A topology manager operation failed; the message is looked up by key in the given
 * *LocalizedMessages class.
 */
public class TopologyException extends MultilingualException
{
    private static final long serialVersionUID = 1L;

    public TopologyException()
    {
        super();
    }

    public TopologyException(String message)
    {
        super(message);
    }

    public TopologyException(Class localizedMessageClass, String key)
    {
        super(localizedMessageClass, key);
    }

    public TopologyException(Class localizedMessageClass, String key, Object[] parms)
    {
        super(localizedMessageClass, key, parms);
    }
}
