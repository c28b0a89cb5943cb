package com.seldelor.topomgr.topobuilder;

import com.seldelor.topomgr.events.TopologyManagerEventListener;
import com.seldelor.topomgr.topobuilder.events.TopologyBuilderEventListener;

import java.rmi.RemoteException;

/**
 * The primary interface for the Topology build function.
 */
public interface TopologyBuilder {

    /**
     * Starts a topology build.
     * 
     * @throws java.rmi.RemoteException
     *           for jini communication errors 
     * @throws com.seldelor.topomgr.topobuilder.TopologyBuildInProgressException
     *           when a build request is issued when another build is in progress. 
     */
    public void startBuild() throws TopologyBuildInProgressException, 
        RemoteException;

    /**
     * Starts a topology build after the delay specified.
     * 
     * @param delay 
     *          the delay before the first build is started
     *          
     * @throws java.rmi.RemoteException
     *           for jini communication errors 
     * @throws com.seldelor.topomgr.topobuilder.TopologyBuildInProgressException
     *           when a build request is issued when another build is in progress. 
     */
    public void startBuild(long delay) throws TopologyBuildInProgressException, 
        RemoteException;

    /**
     * Registers a listener for TopologyBuilder events.
     * 
     * @param listener 
     *          listener to receive TopologyBuilder events
     *          
     * @throws java.rmi.RemoteException
     *          for jini communication errors
     */
    public void registerBuilderEventListener(
                                             TopologyBuilderEventListener listener)
        throws RemoteException;

    /**
     * Registers a listener for TopologyManager events.
     * 
     * @param listener 
     *          listener to receive TopologyManager events
     *          
     * @throws java.rmi.RemoteException
     *          for jini communication errors
     */
    public void registerManagerEventListener(
                                             TopologyManagerEventListener listener)
        throws RemoteException;
}
// end of file
