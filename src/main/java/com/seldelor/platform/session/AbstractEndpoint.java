package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

/**
 * A representation of the server end to which a client can connect.
 * @see Session
 */

public abstract class AbstractEndpoint implements SessionEndpoint
{
    private IpAddress ip_;
    private String host_;

    /**
     * Keep track of the given IP
     */


    public AbstractEndpoint(IpAddress ip)
    {
        ip_ = ip;
        try
        {
            host_ = ip_.getDotNotation();
        }
        catch (Exception e)
        {
            Object[] params =
                { ip_ };
            throw new RuntimeException(PlatformSessionLocalizedMessages.
                getFormattedString("PLATFORM.SESSION.E.66",
                                   params));
        }
    }


    /**
     * Get the IP address this endpoint tracks
     */


    public IpAddress getIp()
    {
        return ip_;
    }


    /**
     * The host, in dot notation
     */


    public String getHost()
    {
        return host_;
    }


    public String toString()
    {
        return host_;
    }
}
