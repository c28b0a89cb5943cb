package com.seldelor.discover.result.net;

import com.seldelor.discover.result.sys.ListResult;

    /**
    Subclass of {@link ListResult} that contains discovered
    TcpConnections.
    @see TcpConnection
      */
public class TcpConnectionListResult 
        extends ListResult
{   
    /**
        Default constructor.
      */
    public TcpConnectionListResult()
    {
		// Starts with an empty, mutable list from the ListResult default constructor.
		super();

    }
}
