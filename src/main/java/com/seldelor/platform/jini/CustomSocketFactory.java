/*
 * Serializable RMI client socket factory, so it can travel with a stub, creating a CustomSocket
 * connected to the given host and port.
 */
package com.seldelor.platform.jini;

import java.io.IOException;
import java.io.Serializable;
import java.net.Socket;
import java.net.UnknownHostException;
import java.rmi.server.RMIClientSocketFactory;

public class CustomSocketFactory implements RMIClientSocketFactory, Serializable
{
	 private static final long serialVersionUID = -8744587153825360833L;

	public Socket createSocket(String host, int port) throws IOException, UnknownHostException
	{
		return new CustomSocket(host, port);
	}

	/**
	 * Every instance compares equal with a fixed hash, matching CustomServerSocketFactory.
	 */
	public boolean equals(Object obj)
	{
		return true;
	}

	public int hashCode()
	{
		return 42;
	}

}
