package com.ibm.cdb.topomgr;

import com.seldelor.topomgr.TopologyException;

/**
 * An object cannot be stored or found because the attributes that identify it (its naming key)
 * are not set; the message names the model class or the reason.
 */
public class MissingKeyException extends TopologyException
{
    private static final long serialVersionUID = 1L;

    public MissingKeyException()
    {
        super();
    }

    public MissingKeyException(String message)
    {
        super(message);
    }
}
