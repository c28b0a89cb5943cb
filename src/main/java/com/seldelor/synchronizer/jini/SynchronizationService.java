package com.seldelor.synchronizer.jini;

import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.synchronizer.DbWriteCallback;
import com.seldelor.synchronizer.DeleteCallback;
import com.seldelor.synchronizer.DomainImportCallback;
import com.seldelor.synchronizer.InvalidDomainException;
import com.seldelor.synchronizer.InvalidScheduleException;
import com.seldelor.synchronizer.NoScheduleForDomainException;
import com.seldelor.synchronizer.NoSyncInProgressException;
import com.seldelor.synchronizer.SynchronizationException;
import com.seldelor.synchronizer.SynchronizationExecutors;
import com.seldelor.synchronizer.messages.SynchronizerLocalizedMessages;
import com.seldelor.topomgr.TopologyManager;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class is the synchronization service.
 * It submits on-demand synchronizations and creates
 * scheduled synchronizations on domains.
 */
public class SynchronizationService extends ActivatableService
		implements SynchronizationServiceInterface {

	/** Copyright string */
	private static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Example Corp\nExample Relationship Registry\nCopyright Example Corp 2006. All Rights Reserved.\nUS Government Users Restricted Rights - Use duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	/** Logging Subsystem handler */
	private final static Logger log_ =
			LogFactory.getLogger(SynchronizationService.class);

	/** keep a handle to the main class  */
	private SynchronizationExecutors execSvc_;

	/**
	 * Constructor for an activatable service
	 * @param id
	 * @param data
	 * @throws RemoteException
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public SynchronizationService(final ActivationID id,
			final MarshalledObject data)
			throws RemoteException, IOException, ClassNotFoundException {
		// Both constructors end in init(), so either activation path leaves the executors loaded.
		super(id, data);
		log_.debug("Initializing Synchronization Service");
		init();
	}

	/**
	 * Default constructor for the service
	 * @throws RemoteException
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public SynchronizationService() throws RemoteException, IOException,
			ClassNotFoundException {
		super(SynchronizationServiceInterface.class);
		log_.debug("Synchronization Service Constructor called");
		init();
	}

	/**
	 * This creats an instance of the SynchronizationExecutors class
	 * @throws RemoteException
	 */
	private synchronized SynchronizationExecutors init() throws RemoteException {
		if (execSvc_ == null) {
			log_.debug("SynchronizationService.init");
			// Must be set before loadSchedules(), which submits through execSvc_ via
			// scheduleRemoteSync().
			execSvc_ = SynchronizationExecutors.getService();
			try {
				loadSchedules();
				DbWriteCallback.loadIdMap();
				DbWriteCallback.loadMetaData();
			} catch (Exception e) {
				// Any load failure is wrapped in RemoteException, so the constructor fails and the
				// service does not start.
				throw new RemoteException(SynchronizerLocalizedMessages.getString(
						"SynchronizationService.E.11"), e);
			}
		}

		return execSvc_;
	}

	/**
	 * This is the name of the service that will be used by the activation
	 * daemon to start this service
	 * @return String
	 */
	protected String getName() {
		return "Synchronizer";
	}

	/**
	 * This is the description of the service
	 * @return String
	 */
	protected String getDescription() {
		return SynchronizerLocalizedMessages.getUIString(
				"SynchronizationService.description");
	}

	/**
	 * A null schedule or parent throws NullPointerException in the first log call. Construction
	 * and attribute errors are logged at info and rethrown to the caller as RemoteException.
	 */
	public void syncOnDemand(SyncSchedule schedule) throws RemoteException {
		try {
			log_.debug("SynchronizationService.fullSync:"
					+ schedule.getParent().getHostname());
			CMDBDomain parent = schedule.getParent();
			// Only one synchronization per domain at a time. A second request is refused with a
			// RemoteException rather than queued.
			if (SynchronizationExecutors.getScheduleInProgress(parent) != null) {
				log_.info("Sync is already in progress for domain");
				throw new RemoteException(
						"Synchronization is already in progress for domain");
			}
			DomainImportCallback remoteSync =
					new DomainImportCallback(schedule);
			execSvc_.submitOnDemand(remoteSync);
		} catch (SynchronizationException se) {
			log_.info(SynchronizerLocalizedMessages.getString(
					"SynchronizationService.I.6"), se);
			throw new RemoteException(SynchronizerLocalizedMessages.getString(
					"SynchronizationService.I.6"), se);
		} catch (AttributeNotSetException e) {

			log_.info(SynchronizerLocalizedMessages.getString(
					"SynchronizationService.I.7"), e);
			throw new RemoteException(SynchronizerLocalizedMessages.getString(
					"SynchronizationService.I.7"), e);
		}
	}

	/**
	 * Unlike syncOnDemand, there is no in-progress check here. Startup calls this for every stored
	 * schedule that is not on demand, and errors are only logged.
	 */
	public void scheduleRemoteSync(SyncSchedule schedule) throws
			RemoteException {
		try {
			log_.debug("SynchronizationService.scheduleRemoteSync:"
					+ schedule.getParent().getHostname());

			DomainImportCallback remoteSync =
					new DomainImportCallback(schedule);
			execSvc_.submitScheduled(remoteSync);

		} catch (SynchronizationException se) {
			log_.info(SynchronizerLocalizedMessages.getString(
					"SynchronizationService.I.9"), se);
		} catch (AttributeNotSetException e) {
			log_.info(SynchronizerLocalizedMessages.getString(
					"SynchronizationService.I.10"), e);
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.jini.
	 * ActivatableServiceInterface#ping()
	 */
	public boolean ping() {
		// True only once init() has set the executor.
		return execSvc_ != null ? true : false;
	}

	/**
	 * This method checks the status of a sync schedule
	 * @param sync the schedule that is checked for a status
	 * @return int the status of the object
	 * @throws InvalidScheduleException
	 * @throws RemoteException
	 */
	public int getSyncStatus(SyncSchedule sync) throws InvalidScheduleException,
			RemoteException {
		log_.debug("getSyncStatus:" + sync);
		int status = execSvc_.getSyncStatus(sync);
		log_.debug("Return status:" + status + " for schedule:" + sync);
		return status;
	}

	/**
	 * This method checks the status of a sync schedule on the domain
	 * @param domain the domain instace to check
	 * @return int the status of the schedule of this domain
	 * @throws RemoteException
	 * @throws NoScheduleForDomainException
	 * @throws InvalidDomainException
	 */
	public int getSyncStatus(final CMDBDomain domain) throws RemoteException,
			NoScheduleForDomainException, InvalidDomainException {
		log_.debug("getSync Status on Domain:" + domain);
		int status = execSvc_.getSyncStatus(domain);
		log_.debug("Return domain status:" + status + " for domain:" + domain);
		return status;

	}

	/**
	 * This returns the synchronization logs to the GUI
	 * @param domain the domain being polled by the GUI
	 * @return String the log string
	 */
	public String getSyncLogs(CMDBDomain domain) throws RemoteException,
			NoSyncInProgressException {
		log_.debug("Get Sync logs for domain:" + domain);
		return execSvc_.getSyncLogs(domain);
	}

	public boolean deleteSchedule(final SyncSchedule sched) throws
			InvalidScheduleException, RemoteException {
		log_.debug("Delete schedule:" + sched);
		return execSvc_.deleteSchedule(sched);
	}

	public boolean deleteDomain(CMDBDomain domain) throws
			InvalidDomainException, RemoteException {
		log_.debug("Delete domain:" + domain);
		try {
			// Stops a running sync before the domain goes away. Any exception is ignored,
			// including the one raised when no sync is in progress.
			abortSynchronization(domain);
		} catch (Exception e) {
			// doesn't matter, we're getting ready to delete anyway.
		}
		return execSvc_.deleteDomain(domain);
	}

	/**
	 * This aborts any synchronization for a domain
	 * @param domain the domain to abort
	 * @return true, if synchronization successfully aborted
	 * @throws InvalidDomainException
	 * @throws NoSyncInProgressException
	 * @throws RemoteException
	 */
	public boolean abortSynchronization(final CMDBDomain domain) throws
			InvalidDomainException, NoSyncInProgressException, RemoteException {
		log_.debug("Abort sync:" + domain);
		return SynchronizationExecutors.abortSync(domain);
	}

	/**
	 * Loads the stored schedules from the topology database and
	 * schedules every one that is not an on-demand schedule
	 */
	private void loadSchedules() throws Exception {
		log_.debug("Load Sync Schedules");
		try {
			TopologyManager tm = SynchronizationExecutors.getLocalTopo();
			Collection schedules = tm.getAllObjects(SyncSchedule.class, false);
			if (schedules != null && schedules.size() > 0) {
				Iterator it = schedules.iterator();
				log_.debug("Loaded schedules in db:" + schedules.size());
				while (it.hasNext()) {
					SyncSchedule sch = (SyncSchedule) it.next();
					// 1 = on-demand schedule
					if (sch.getTypeOfSchedule() == 1) {
						log_.debug("On demand schedule, do nothing with this one");
						continue;
					}
					scheduleRemoteSync(sch);
				}
			}
		} catch (Exception ex) {
			log_.error(SynchronizerLocalizedMessages.getString(
					"SynchronizationService.E.12"), ex);
			// Rethrown so init() wraps it in RemoteException.
			throw ex;
		}
	}

	public boolean isDeleteInProgress(CMDBDomain domain) throws RemoteException {
		// Answered from DeleteCallback's static state, not from the executor.
		return DeleteCallback.isBeingDeleted(domain);
	}

}
