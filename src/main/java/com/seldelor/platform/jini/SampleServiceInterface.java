/*
 * Remote contract adding one call that returns the service's name.
 */
package com.seldelor.platform.jini;

import java.rmi.RemoteException;

public interface SampleServiceInterface extends ActivatableServiceInterface
{
		public String getServiceName() throws RemoteException;
}
