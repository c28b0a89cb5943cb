package com.seldelor.discover.manager;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Name lookups the discover manager does on the discovery server's host for its
 * clients (DiscoverProxyCommand), through OsUtils there.
 */
public interface OsServicesInterface extends Remote
{
	public String getForwardDNSLookup(String hostname) throws RemoteException;

	public String getReverseDNSLookup(String ip) throws RemoteException;
}
