/*
 * Remote interface with a single ping call that may throw RemoteException.
 */
package com.seldelor.platform.jini;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ServerInterface extends Remote
{
	void ping() throws RemoteException;

}
