package com.seldelor.topomgr.topobuilder.jini;

import com.seldelor.platform.jini.ActivatableServiceInterface;
import com.seldelor.topomgr.topobuilder.TopologyBuildInProgressException;

import java.rmi.RemoteException;

import net.jini.core.event.RemoteEventListener;

/**
  TopologyBuilderServiceInterface defines the contract for remote
  access to a topology builder service.
*/

public interface TopologyBuilderServiceInterface extends ActivatableServiceInterface {
  /**
   * startBuild signals that a build process should start
   * @throws TopologyBuildInProgressException if a build is in progress
   * @throws RemoteException communication error
   */
  void startBuild ()
    throws TopologyBuildInProgressException, RemoteException;

  /**
   * startBuild signals that a build process should start
   * @param delay milliseconds to wait before starting build
   * @throws TopologyBuildInProgressException if a build is in progress
   * @throws RemoteException communication error
   */
  void startBuild (long delay)
    throws TopologyBuildInProgressException, RemoteException;

  /**
   * Registers remote event listener for topology builder events.
   * @param remoteeventlistener Remote event listener.
   * @throws RemoteException
   */
  void registerBuilderEventListener(RemoteEventListener remoteeventlistener) throws RemoteException;

  /**
   * Registers remote event listener for topology manager version events.
   * @param remoteeventlistener Remote event listener.
   * @throws RemoteException
   */
  void registerManagerEventListener(RemoteEventListener remoteeventlistener) throws RemoteException;  
}
