package com.seldelor.topomgr;

/**
 * An object to be defined as new already exists.
 */
public class ObjectExistsException extends TopologyException
{
    private static final long serialVersionUID = 1L;

    public ObjectExistsException()
    {
        super();
    }
}
