package com.seldelor.reports.jini;

import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.reports.ReportsServiceInterface;
import com.seldelor.reports.engine.ReportsEngine;
import com.seldelor.reports.messages.ReportsLocalizedMessages;
import com.seldelor.securitymgr.client.SessionContext;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.util.ArrayList;
import java.util.List;

/**
 * Remote service that hands every report call to one ReportsEngine. Each engine failure is logged
 * and rethrown as a RemoteException that holds only the exception's toString text, so the caller
 * loses the original type and cause.
 */
public class ReportsService extends ActivatableService implements ReportsServiceInterface {
	private static final Logger logger = LogFactory.getLogger(ReportsService.class);

	/**
	 * Set to true only after the engine is built. ping() returns it, so if init() fails the
	 * service is still reachable but answers false.
	 */
	private boolean init = false;

	/**
	 * Constructor used by the activation framework.
	 * 
	 * @param id
	 *            The activation ID for this service instance.
	 * @param data
	 *            The marshalled service data from the activation descriptor.
	 */
	public ReportsService(ActivationID id, MarshalledObject data)
			throws java.rmi.RemoteException, java.io.IOException,
			java.lang.ClassNotFoundException {

		// Field initializers run after super() returns, so init() must stay after super() or the
		// reportsEngine = null initializer would overwrite the engine it creates.
		super(id, data);
		logger.debug("Constructor called");
		init();

	}

	/**
	 * Constructor without an activation ID; it passes the remote interface to the base class.
	 */
	public ReportsService() throws java.rmi.RemoteException,
			java.io.IOException, java.lang.ClassNotFoundException {
		super(ReportsServiceInterface.class);
		init();
	}

	/**
	 * Same as the no-argument constructor, but also passes the TCP port to the base class.
	 */
	public ReportsService(int port) throws java.rmi.RemoteException,
			java.io.IOException, java.lang.ClassNotFoundException {
		super(ReportsServiceInterface.class, port);
		logger.debug("Reportservice Constructor called with TCP port: " + port);
		init();
	}

	/**
	 * Retrieves the name of the service.
	 * 
	 * @return The name of the service.
	 */
	protected String getName() {
		return "ReportsServer";
	}

	/**
	 * Retrieves the description of this service.
	 * 
	 * @return The description of this service.
	 */
	protected String getDescription() {
		return "Collation Reports Server";
	}

	/**
	 * Initializes the class by creating the reports engine.
	 */
	public void init() {
		// Any exception while building the engine is logged, not thrown, so construction still
		// succeeds. reportsEngine then stays null and init stays false, and every report call
		// fails with a RemoteException that wraps the NullPointerException.
		try {
			logger.debug("init()");
			reportsEngine = new ReportsEngine();
			logger.debug("init() - done");
			init = true;
		} catch (Exception e) {

			logger.error(ReportsLocalizedMessages.getFormattedString(
					"ReportsService.E.0", new Object[] { e.getMessage() }), e);
		}
	}

	/**
	 ** API for Report Service Server** *
	 */

	/**
	 * Generate global inventory report.
	 * 
	 * @param version
	 *            The version that you use to filter your report.
	 */
	public List getGlobalInventoryReport(ArrayList reportType, long version,
			SessionContext session) throws RemoteException {
		// This catch-log-rethrow form is repeated in every report method. Checked and unchecked
		// engine errors alike reach the client as a RemoteException with message text only.
		try {
			return reportsEngine.getGlobalInventoryReport(reportType, version,
					session);
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new RemoteException(e.toString());
		}
	}

	/**
	 * Generate BS inventory report.
	 * 
	 * @param version
	 *            Wanted version.
	 */
	public List getBusinessServiceInventoryReport(String bizServiceName,
			ArrayList reportType, long version, SessionContext session)
			throws RemoteException {
		try {
			return reportsEngine.getBusinessServiceInventoryReport(
					bizServiceName, reportType, version, session);
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new RemoteException(e.toString());
		}
	}

	/**
	 * Generate Business Application Report.
	 * 
	 * @param version
	 *            Version.
	 */
	public List getBusinessApplicationInventoryReport(String bizAppName,
			ArrayList reportType, long version, SessionContext session)
			throws RemoteException {
		try {
			return reportsEngine.getBusinessApplicationInventoryReport(
					bizAppName, reportType, version, session);
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new RemoteException(e.toString());
		}
	}

	/**
	 * Get Change History for given window.
	 * 
	 * @param reportTypes
	 *            Array of filter types.
	 * @param startTime
	 *            Start time.
	 * @param endTime
	 *            end time.
	 **/
	public List getChangeHistory(ArrayList reportTypes, long startTime,
			long endTime) throws RemoteException {
		try {
			// The window is passed on as given; this method does not check that startTime is
			// before endTime.
			return reportsEngine.getChangeHistory(reportTypes, startTime,
					endTime);
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new RemoteException(e.toString());
		}
	}

	/**
	 * Get Change History for given window.
	 * 
	 * @param reportTypes
	 *            Array of filter types.
	 * @param startTime
	 *            start time.
	 * @param endTime
	 *            end time.
	 * @see Guid
	 **/
	public List getChangeHistory(ArrayList reportTypes, Guid objectId,
			long startTime, long endTime) throws RemoteException {
		try {
			return reportsEngine.getChangeHistory(reportTypes, objectId,
					startTime, endTime);
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new RemoteException(e.toString());
		}

	}

	/**
	 * Get Change History for given window.
	 * 
	 * @param reportTypes
	 *            Array of filter types.
	 * @param objectIds
	 *            IDs as entered in config server.
	 * @param startTime
	 *            start time.
	 * @param endTime
	 *            end time.
	 * @see Guid
	 **/
	public List getChangeHistory(ArrayList reportTypes, Guid[] objectIds,
			long startTime, long endTime) throws RemoteException {
		try {
			return reportsEngine.getChangeHistory(reportTypes, objectIds,
					startTime, endTime);
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new RemoteException(e.toString());
		}
	}

	/**
	 * Get all propagated configuration change detected by the model service.
	 * 
	 * @param primaryKey
	 *            Parameter used to retrieve data.
	 **/
	public List getPropagatedChanges(long primaryKey) throws RemoteException {
		try {
			return reportsEngine.getPropagatedChanges(primaryKey);
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new RemoteException(e.toString());
		}
	}

	/**
	 * Get Change Summary for given window.
	 * 
	 * @param reportTypes
	 *            Array of filter types.
	 * @param starttime
	 *            Start time.
	 * @param intervaltime
	 *            Time to elapse between different stages.
	 * @param numofinterval
	 *            Number of intervals.
	 **/
	public List getChangeSummary(ArrayList reportTypes, long starttime,
			long intervaltime, int numofinterval) throws RemoteException {
		try {
			// The interval length and interval count are passed on unchanged; no range check is
			// done here.
			return reportsEngine.getChangeSummary(reportTypes, starttime,
					intervaltime, numofinterval);
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new RemoteException(e.toString());
		}
	}

	/**
	 * Get Change Summary for given window.
	 * 
	 * @param reportTypes
	 *            Array of filter types.
	 * @param objectIds
	 *            IDs of the objects to summarize.
	 * @param starttime
	 *            Start time.
	 * @param intervaltime
	 *            Time to elapse between different stages.
	 * @param numofinterval
	 *            Number of intervals.
	 * @see Guid
	 **/
	public List getChangeSummary(ArrayList reportTypes, Guid[] objectIds,
			long starttime, long intervaltime, int numofinterval)
			throws RemoteException {
		try {
			return reportsEngine.getChangeSummary(reportTypes, objectIds,
					starttime, intervaltime, numofinterval);
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new RemoteException(e.toString());
		}

	}

	/**
	 * Get ping status. Used to check if the service is running
	 * 
	 * @return boolean
	 */
	public boolean ping() throws RemoteException {
		logger.debug("ping()");
		// A true answer means only that the engine constructor did not throw. It does not show
		// that the engine can still serve requests.
		return init;
	}

	// ////////////////////////////////////////////////////////////////////////
	// Private Variables
	// ////////////////////////////////////////////////////////////////////////

	/** Reports Engine reference. **/
	private ReportsEngine reportsEngine = null;
}
