/*
 * Example activatable service: the constructor hands the activation ID and marshalled parameters
 * to ActivatableService, and each name method returns a fixed string.
 */
package com.seldelor.platform.jini;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;

public class SampleService extends ActivatableService implements SampleServiceInterface{

	public SampleService(ActivationID id, MarshalledObject params) throws RemoteException, IOException, ClassNotFoundException {
		super(id, params);
	}

	/**
	 * Remote call exposed through SampleServiceInterface.
	 */
	public String getServiceName() throws RemoteException {
		return "SampleService";
	}

	protected String getName() {
		return "SampleService";
	}

	protected String getDescription() {
		return "Sample Service";
	}
	
}
