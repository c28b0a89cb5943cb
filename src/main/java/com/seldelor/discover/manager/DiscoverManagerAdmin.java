/*
 * Declares one remotely callable method that returns statistics text, which may throw
 * RemoteException.
 */
package com.seldelor.discover.manager;

import java.rmi.RemoteException;

public interface DiscoverManagerAdmin 
{
	public String getStats() 
		throws RemoteException;
}
