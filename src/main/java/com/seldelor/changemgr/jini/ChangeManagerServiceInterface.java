/*
 * The remote contract through which clients publish raw topology, state and discovery events to
 * the change manager and manage listeners for its events.
 */
package com.seldelor.changemgr.jini;

import com.seldelor.discover.processflowmgr.events.ProcessFlowMgrEvent;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.jini.ActivatableServiceInterface;
import com.seldelor.topomgr.events.ObjectUpdateEvent;

import java.rmi.RemoteException;

import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;

public interface ChangeManagerServiceInterface  extends ActivatableServiceInterface
{
	public void publishRawEvent(ObjectUpdateEvent event) throws RemoteException;

    public void publishStateEvent(StateChangeEvent stateChangeEvent) throws RemoteException;    
    
    public void publishDiscoveryEvent(ProcessFlowMgrEvent processFlowMgrEvent) throws RemoteException;

	/**
	 * Adds the listener to the service's shared listener list and returns a registration for it.
	 */
	public EventRegistration addRemoteListener(RemoteEventListener listener)
	 throws RemoteException;

	/**
	 * Removes a previously added listener; removing one that was never added has no effect.
	 */
	public void removeRemoteListener(RemoteEventListener listener)
	 throws RemoteException;
}
