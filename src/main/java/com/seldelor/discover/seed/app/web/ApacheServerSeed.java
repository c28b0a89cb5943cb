/*
 * Seed for an Apache HTTP server identified by a root URL. The URL is built from a TCP port's
 * interface address and port number, or taken directly. toString appends the URL to the base text.
 */
package com.seldelor.discover.seed.app.web;

import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.platform.model.topology.net.TcpPort;

import java.net.URL;

public class ApacheServerSeed extends AbstractSeed
{
    URL url_;

    public ApacheServerSeed( TcpPort addr )
    {
        super( null );
        try
        {
            url_ = new URL( "http", 
                addr.getIpInterface().getIpAddress().getDotNotation(), 
                    addr.getPortNumber(), "/" );

            ipAddress_ = addr.getIpInterface().getIpAddress();
        }
        catch ( Exception ex )
        {
            /*
             * Eat this exception, nothing we can do
             */
        }
    }

    public ApacheServerSeed( URL u )
    {
        // This path does not set ipAddress_ from the URL.
        url_ = u;
    }

    public URL getURL()
    {
        return url_;
    }

    public String toString()
    {
        return new StringBuffer()
            .append( super.toString() )
            .append( "-" )
            .append( url_ )
            .toString();
    }
}
