/*
 * TCP port seed for DNS that only forwards construction to TcpPortSeed.
 */
package com.seldelor.discover.seed.net;

public class DnsSeed extends TcpPortSeed
{
    public DnsSeed()
    {

    }

    public DnsSeed(String dotNotation, int port)
    {
        super(dotNotation, port);
    }
}
