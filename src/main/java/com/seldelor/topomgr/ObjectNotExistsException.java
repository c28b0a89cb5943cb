package com.seldelor.topomgr;

/**
 * No object matches the guid or the key values given.
 */
public class ObjectNotExistsException extends TopologyException
{
    private static final long serialVersionUID = 1L;

    public ObjectNotExistsException()
    {
        super();
    }
}
