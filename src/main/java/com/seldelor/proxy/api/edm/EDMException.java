package com.seldelor.proxy.api.edm;

/**
 * Error raised by the enterprise data model: a query that cannot be parsed or rendered, an
 * adapter or view that cannot be set up, or a data source that fails.
 */
public class EDMException extends Exception
{
    public EDMException(String msg)
    {
        super(msg);
    }

    public EDMException(String msg, Throwable cause)
    {
        super(msg, cause);
    }
}
