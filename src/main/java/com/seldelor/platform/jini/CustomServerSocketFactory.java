/*
 * RMI server socket factory whose every overload returns a CustomServerSocket, so connections to
 * exported objects must complete the handshake.
 */
package com.seldelor.platform.jini;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;

public class CustomServerSocketFactory implements RMIServerSocketFactory
{

	public ServerSocket createServerSocket() throws IOException
	{
		return new CustomServerSocket();
	}

	public ServerSocket createServerSocket(int port) throws IOException
	{
		return new CustomServerSocket(port);
	}

	public ServerSocket createServerSocket(int port, int backlog) throws IOException
	{
		return new CustomServerSocket(port, backlog);
	}

	public ServerSocket createServerSocket(int port, int backlog, InetAddress ifaddress)
			throws IOException
	{
		return new CustomServerSocket(port, backlog, ifaddress);
	}

	/**
	 * Any two instances compare equal and share one hash code, so RMI treats them as the same
	 * factory.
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
