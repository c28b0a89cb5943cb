package com.seldelor.proxy.api.edm.parser;

import com.seldelor.proxy.api.edm.EDMException;

/**
 * A query string that the query parser or its lexer rejects.
 */
public class QueryException extends EDMException
{
    public QueryException(String msg)
    {
        super(msg);
    }
}
