/*
 * Seed for one IP address, kept in the ipAddress_ field inherited from AbstractSeed. It can be
 * built from dotted text, from an existing IpAddress model object, or with no address. It converts
 * the address to an InetAddress and uses the dotted form as its text.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.ModelFactory;

import java.net.InetAddress;

public class IpAddressSeed extends AbstractSeed
{
    public IpAddressSeed( String ipAddress )
    {
        // ModelFactory creates the model object, and the dotted text is stored on it afterwards.
        ipAddress_ =
            (IpAddress) ModelFactory.newInstance( IpAddress.class );

        ipAddress_.setDotNotation( ipAddress );
    }

    public IpAddressSeed()
    {
        super();
    } 

    public IpAddressSeed( IpAddress addr )
    {
        super( addr );
    }

    public InetAddress getInetAddress()
    {
        InetAddress addr = null;

        try
        {
            // Any exception, including one from a null ipAddress_, makes the method return null
            // instead of throwing.
            addr = InetAddress.getByName( ipAddress_.getDotNotation() );
        }
        catch ( Exception ex )
        {
            /**
             *
             * Eat this exception, don't care
             */
        }
        return addr;
    }

    public String toString()
    {
        String str = null;

        try
        {
            // Returns null rather than throwing when the address is missing or unreadable.
            str = ipAddress_.getDotNotation();
        }
        catch ( Exception e )
        {
        }

        return str;
    }
}
