package com.seldelor.topomgr;

import com.seldelor.securitymgr.client.AuthorizationException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Version management interface; a subset of version manager methods.
 */
public interface TopologyVersionManagerPersistence
{

   /**
    * Get a list of available versions.
    */
   List getAvailableVersions() throws AuthorizationException, RemoteException;

   /**
    * Allocate a new version entry, returning the generated version ID.
    */
   long allocateNewVersion(String topoMgrSvcName, String path, String descr) throws AuthorizationException, InvalidParameterException, RemoteException;
   /**
    * Takes the same parameters and declares the same exceptions as allocateNewVersion.
    */
   long newVersion(String topoMgrSvcName, String path, String descr) throws AuthorizationException, InvalidParameterException, RemoteException;

   /**
    * Remove a historical version from persistent storage.
    * @param version
    * @throws AuthorizationException
    * @throws RemoteException
    */
   void removeVersion(long version) throws AuthorizationException, InvalidParameterException, RemoteException;
   
   /**
    * Unlike the version methods, this one takes no version argument and declares no
    * InvalidParameterException. When called through the factory proxy, every method here also
    * receives a trailing TransactionContext.
    */
   void clearDynamicTopology() throws AuthorizationException, RemoteException;

   /** 
    * Restore a topology from a version.
    */
   void restoreVersion(long version) throws AuthorizationException, InvalidParameterException, RemoteException;
   
}
