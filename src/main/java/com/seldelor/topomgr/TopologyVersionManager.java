package com.seldelor.topomgr;

import com.seldelor.topomgr.events.TopologyVersionEventListener;

import java.rmi.RemoteException;

/**
 * The local version of the topology version manager interface, including
 * the ability to register for topology change events.
 *
 */
public interface TopologyVersionManager extends TopologyVersionManagerPersistence
{
   /**
    * Registers a listener for topology events.  
    * @param listener Listener to be registered
    * @throws java.rmi.RemoteException
    */
   public void registerEventListener(TopologyVersionEventListener listener)
   throws RemoteException;      
}
