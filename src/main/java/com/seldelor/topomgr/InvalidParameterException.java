package com.seldelor.topomgr;

/**
 * A parameter of a topology manager call is missing or not acceptable.
 */
public class InvalidParameterException extends TopologyException
{
    private static final long serialVersionUID = 1L;

    public InvalidParameterException()
    {
        super();
    }

    public InvalidParameterException(Class localizedMessageClass, String key)
    {
        super(localizedMessageClass, key);
    }

    public InvalidParameterException(Class localizedMessageClass, String key, Object[] parms)
    {
        super(localizedMessageClass, key, parms);
    }
}
