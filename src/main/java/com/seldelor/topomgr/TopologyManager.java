package com.seldelor.topomgr;

import com.seldelor.topomgr.events.TopologyManagerEventListener;

import java.rmi.RemoteException;

/**
 * The topology manager as its clients see it: the persistence calls, and the registration for the
 * events of changes to model objects.
 */
public interface TopologyManager extends TopologyManagerPersistence
{
    /**
     * Registers a listener for the changes of all model objects.
     */
    public void registerEventListener(TopologyManagerEventListener listener)
        throws RemoteException;

    /**
     * Registers a listener for the changes of the model objects of one class (the model
     * interface name).
     */
    public void registerEventListener(TopologyManagerEventListener listener, String cls)
        throws RemoteException;
}
