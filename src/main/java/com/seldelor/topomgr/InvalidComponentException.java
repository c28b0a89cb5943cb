package com.seldelor.topomgr;

/**
 * A component named in an application or business service definition is not one the
 * definition can hold.
 */
public class InvalidComponentException extends TopologyException
{
    private static final long serialVersionUID = 1L;

    public InvalidComponentException(Class localizedMessageClass, String key)
    {
        super(localizedMessageClass, key);
    }

    public InvalidComponentException(Class localizedMessageClass, String key, Object[] parms)
    {
        super(localizedMessageClass, key, parms);
    }
}
