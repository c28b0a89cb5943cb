package com.seldelor.discover.seed.app.web;

import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.platform.model.topology.net.TcpPort;

import java.net.URL;

/**
    Represents a seed for an Apache server.
  */
public class ApacheServerSeed 
    extends AbstractSeed
{
    URL url_;

    /**
        Constructor.

        @param addr a TCP port
      */
    public ApacheServerSeed(
        TcpPort addr)
    {
        // Passes null to AbstractSeed; the address is filled in below only if the port resolves.
        super(null);

        try
        {
            url_ = new URL("http",
                           addr.getIpInterface().getIpAddress().getDotNotation(),
                           addr.getPortNumber(),
                           "/");
            ipAddress_ = addr.getIpInterface().getIpAddress();
        }
        catch(Exception exc)
        {
            // the URL and address stay unset when the port cannot be resolved
        }
    }

    /**
        Constructor.

        @param url a URL
      */
    public ApacheServerSeed(
        URL url)
    {
        // Only the URL is kept; ipAddress_ is not set by this constructor.
        url_ = url;
    }

    /**
        Returns the URL where Apache is installed on this
        host.

        @return a URL
      */
    public URL getURL()
    {
        return url_;
    }

    /**
		Returns a string representation of the seed.

        @return a string representation of the seed
	  */
    public String toString()
    {
        // An unset URL is appended as "null", e.g. "...-null".
        return super.toString()+"-"+url_;
    }
} //-- ApacheServer
