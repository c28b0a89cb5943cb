package com.seldelor.synchronizer.jini;

import com.seldelor.platform.jini.ActivatableServiceInterface;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.synchronizer.InvalidDomainException;
import com.seldelor.synchronizer.InvalidScheduleException;
import com.seldelor.synchronizer.NoScheduleForDomainException;
import com.seldelor.synchronizer.NoSyncInProgressException;

import java.rmi.RemoteException;

/**
 * Remote contract of the synchronizer service. Every method declares RemoteException because calls
 * arrive through a remote proxy. syncOnDemand and scheduleRemoteSync return nothing. In
 * SynchronizationService, a domain already syncing on demand comes back as a RemoteException,
 * and so do its schedule construction errors. Status values
 * are plain ints passed through from the executors. Delete and abort return booleans for success,
 * and deleteDomain first tries to abort any running sync on the domain.
 */
public interface SynchronizationServiceInterface extends
		ActivatableServiceInterface {

	/** Copyright string */
	String COPYRIGHT =	"\n\nLicensed Materials - Property of Example Corp\nExample Relationship Registry\nCopyright Example Corp 2006. All Rights Reserved.\nUS Government Users Restricted Rights - Use duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	/**
	 * This method executes a remote scheduled sync on an on-demand basis
	 * @throws RemoteException
	 */
	void syncOnDemand(SyncSchedule sched) throws RemoteException;

	/**
	 * This method creates a remote scheduled sync
	 * @param sync
	 * @throws RemoteException
	 */
	void scheduleRemoteSync(SyncSchedule sync) throws RemoteException;

	/**
	 * This method is used to obtain the status of a sync schedule and return 
	 * it to the GUI
	 * @param sync
	 * @return int status
	 * @throws InvalidScheduleException
	 */
	int getSyncStatus(SyncSchedule sync) throws InvalidScheduleException,
			RemoteException;

	/**
	 * This method will returrn the status of a sync for a domain
	 * @param d
	 * @return int
	 * @throws RemoteException
	 * @throws NoScheduleForDomainException
	 * @throws InvalidDomainException
	 */
	int getSyncStatus(CMDBDomain d) throws
			RemoteException, NoScheduleForDomainException,
			InvalidDomainException;

	/**
	 * This method will return the logs of a sync on a domain
	 * @param d
	 * @return String
	 * @throws RemoteException
	 * @throws NoSyncInProgressException
	 */
	String getSyncLogs(CMDBDomain d) throws InvalidDomainException,
			NoSyncInProgressException, RemoteException;

	/**
	 * This deletes a single schedule from the topology database
	 * @param sync the schedule to delete
	 * @return true if deleted successfully
	 * @throws InvalidScheduleException
	 * @throws RemoteException
	 */
	boolean deleteSchedule(SyncSchedule sync) throws InvalidScheduleException,
			RemoteException;

	/**
	 * Checks to see if a delete is in progress on the domain
	 * @param d the domain being checked for deletion
	 * @return true if delete is in progress
	 * @throws RemoteException
	 */
	boolean isDeleteInProgress(CMDBDomain d) throws RemoteException;

	/**
	 * Synchronization function call to abort a domain synchronization 
	 * 	already in progress
	 * @param domain the domain being aborted
	 * @return true if sync was aborted
	 * @throws InvalidDomainException
	 * @throws NoSyncInProgressException
	 * @throws RemoteException
	 */
	boolean abortSynchronization(final CMDBDomain domain)
			throws InvalidDomainException, NoSyncInProgressException,
			RemoteException;

	/**
	 * Deletion of the domain method
	 * @param domain the domain to be deleted
	 * @return true if deleted
	 * @throws InvalidDomainException
	 * @throws RemoteException
	 */
	boolean deleteDomain(final CMDBDomain domain)
			throws InvalidDomainException, RemoteException;
}
