/*
 * Handles delete-related proxy requests against the topology manager. deleteObject checks the
 * request type and version and the caller's modify permission on "topology". It then removes the
 * model objects one at a time, collects each object's failure into one DeleteException, and throws
 * that exception after the loop. getObsoleteObjectsBasedOnId and getObsoleteObjects return objects
 * whose last modified time is at or before the request's discoveredBefore cutoff, either among
 * given ids or across a fixed list of topology classes, after loading each one's attributes and
 * calling setLocalMode on it. Each method gets its own topology manager from the request's server
 * mediator for the request's version.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.web.WebServer;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.DeleteObjectRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.DeleteException;
import com.seldelor.proxy.common.exception.ExceptionDetail;
import com.seldelor.proxy.common.exception.NotLoggedInException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AccessPermission;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

/**
 * Each public handler takes a Request and returns an Object, which is null for a delete. Failures
 * from the topology manager are turned into UserException, AuthException, NotLoggedInException,
 * DeleteException or RemoteException.
 */
public class DeleteProxyCommand extends ProxyCommand {

	/**
	 * Constant for Logger
	 */

	private static final Logger logger = LogFactory.getLogger("DeleteModule");

	/**
	 * deleteObject
	 *
	 * @param request Request
	 * @return Object
	 * @throws UserException
	 * @throws RemoteException
	 */
	 public Object deleteObject(Request request) throws UserException,
	RemoteException {
		// Only a DeleteObjectRequest is accepted; any other request, or null, fails here before
		// any permission check.
		if (!(request instanceof DeleteObjectRequest)) {
			throw new UserException(ProxyClientproxyLocalizedMessages
					.getString("Messages.E.3", LocaleCoordinator
							.getCurrentLocale()));
		}
		// Only version 0 passes, so the topology manager below is always requested for version 0.
		if (request.getVersion() != 0) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString(
					"Messages.E.17",
					LocaleCoordinator.getCurrentLocale()));
		}

		SessionContext session = request.getUserState().getSessionContext();
		try {
			// The caller needs modify permission on "topology" before anything is deleted. The
			// catch clauses run from most to least specific: a session timeout becomes
			// NotLoggedInException, an authorization failure becomes AuthException with its
			// localized text, and anything else becomes RemoteException.
			checkPermission(session, "topology",
					AccessPermission.modifyPermission_, request
					.getServerMediator());
		} catch (SessionTimeoutException ex) {
			throw new NotLoggedInException();
		} catch (AuthorizationException e) {
			throw new AuthException(e
					.getMessage(LocaleCoordinator.getCurrentLocale()));
		} catch (Exception e) {
			throw new RemoteException(e.getMessage());
		}

		DeleteObjectRequest dRequest = (DeleteObjectRequest) request;
		ModelObject[] modelObjects = dRequest.getModelObjects();
		// A null array deletes nothing and returns null without error; an empty array does the
		// same after fetching the topology manager.
		if (modelObjects != null) {
			boolean forceDelete = dRequest.isForceDelete();
			TopologyManager topologyManager = null;
			try {
				topologyManager = request.getServerMediator().getTopologyManager(
						request.getVersion());
			} catch (Exception e) {
				logger.error(e.toString(), e);
				throw new RemoteException(e.getMessage());
			}
			// One DeleteException gathers a detail for each failed object, and failed records
			// whether any were added. This lets the loop go on to the remaining objects instead of
			// stopping at the first failure.
			boolean failed = false;
			DeleteException deleteException = new DeleteException();
			ExceptionDetail exceptionDetail = null;
			for (int i = 0; i < modelObjects.length; i++) {
				try {
					// The display name is only logged when one is set.
					if (modelObjects[i].hasDisplayName()) {
						logger.debug("Deleting " + modelObjects[i].getDisplayName() + " with a forcedelete flag set to " + forceDelete);
					}
					Class clazz = InterfaceIntrospector.getModelObjectInterface(modelObjects[i]);
					logger.debug("Deleting class " + clazz);
					// WebLogic clusters, WebSphere clusters and WebLogic domains are never
					// removed. Each gets a detail with code 4 and the loop moves on. Types are
					// compared by fully qualified name.
					if (clazz.getName().equals(WebLogicCluster.class.getName()) ||
							clazz.getName().equals(WebSphereCluster.class.getName()) ||
							clazz.getName().equals(WebLogicDomain.class.getName())) {
						failed = true;
						logger.debug("Adding an exception detail.");
						exceptionDetail = new ExceptionDetail(modelObjects[i],
								4,
								ProxyClientproxyLocalizedMessages.getString("DeleteProxyCommand.E.0"));
						deleteException.addExceptionDetail(exceptionDetail);
					} else {
						// For a ModelObjectLite this is the class name the lite object carries,
						// otherwise the introspected interface name.
						String className = getClassName(modelObjects[i]);
						// Without forceDelete, an Application or BusinessSystem is removed by
						// display name through its own call. Everything else, and these two types
						// when forceDelete is true, goes through removeObjectByGuid with the flag.
						// For example, an Application with forceDelete true calls
						// removeObjectByGuid(guid, true).
						if (forceDelete == false &&
								className.equals(Application.class.getName())) {
							topologyManager.removeApplication(modelObjects[i].getDisplayName());
						} else if (forceDelete == false &&
								className.equals(BusinessSystem.class.getName())) {
							topologyManager.removeBusinessService(modelObjects[i].getDisplayName());
						} else {
							topologyManager.removeObjectByGuid(modelObjects[i].getGuid(),
									forceDelete);
						}
					}
				} catch (InvalidParameterException e) {
					logger.error(e.toString(), e);
					exceptionDetail = new ExceptionDetail(modelObjects[i],
							1,
							ProxyClientproxyLocalizedMessages.getString(
									"Messages.E.20",
									LocaleCoordinator.getCurrentLocale()));
					deleteException.addExceptionDetail(exceptionDetail);
					failed = true;
				} catch (ObjectNotExistsException e) {
					logger.error(e.toString(), e);
					exceptionDetail = new ExceptionDetail(modelObjects[i],
							2,
							ProxyClientproxyLocalizedMessages.getString(
									"DeleteProxyCommand.E.1",
									LocaleCoordinator.getCurrentLocale()));
					deleteException.addExceptionDetail(exceptionDetail);
					failed = true;
				} catch (AuthorizationException e) {
					logger.error(e.toString(), e);
					exceptionDetail = new ExceptionDetail(modelObjects[i],
							3,
							e.getMessage());
					deleteException.addExceptionDetail(exceptionDetail);
					failed = true;
				} catch (RemoteException e) {
					// A RemoteException stops the whole loop. Objects removed before it stay
					// removed, and details collected so far are not reported.
					logger.error(e.toString(), e);
					throw e;
				} catch (AttributeNotSetException e) {
					logger.error(e.toString(), e);
					exceptionDetail = new ExceptionDetail(modelObjects[i],
							1,
							ProxyClientproxyLocalizedMessages.getString(
									"Messages.E.20",
									LocaleCoordinator.getCurrentLocale()));
					deleteException.addExceptionDetail(exceptionDetail);
					failed = true;
				}
			}
			// Thrown only after every object has been tried, so successes are not rolled back. For
			// example, with three objects where the second no longer exists, the first and third
			// are removed and the exception carries one detail with code 2.
			if (failed) {
				throw deleteException;
			}
		}
		return null;
	}

	/**
	 * getObsoleteObjectsBasedOnId
	 *
	 * @param request Request
	 * @return Object
	 * @throws UserException
	 * @throws RemoteException
	 */
	public Object getObsoleteObjectsBasedOnId(Request request) throws
	UserException, RemoteException {
		DeleteObjectRequest dRequest = (DeleteObjectRequest) request;
		Guid[] ids = dRequest.getIds();
		// The cutoff is in milliseconds since the epoch, as the Date conversion for logging shows.
		long lastModifiedTime = dRequest.getDiscoveredBefore();
		logger.debug("last modified time is " + new Date(lastModifiedTime));

		ArrayList results = new ArrayList();
		// Null ids return an immutable empty list before any topology manager is fetched.
		if (ids == null) {
			return Collections.EMPTY_LIST;
		}
		TopologyManager topologyManager = null;
		try {
			topologyManager = request.getServerMediator().getTopologyManager(
					request.getVersion());
		} catch (Exception e) {
			// Failure to get the topology manager is wrapped without logging, unlike the other two
			// methods.
			throw new RemoteException(e.getMessage());
		}
		try {
			ModelObject[] objects = topologyManager.getObjectsByGuids(ids, true);
			if (objects != null) {
				for (int i = 0; i < objects.length; i++) {
					ModelObject object = objects[i];
					try {
						long objectLastModified = object.getLastModifiedTime();
						logger.debug("For object " + object.getGuid() + " last modified time is: " +
								new Date(objectLastModified));
						// The comparison is inclusive: with a cutoff of 5000, an object modified
						// at 5000 is returned and one modified at 5001 is not.
						if (objectLastModified <= lastModifiedTime) {
							// Attributes are loaded before setLocalMode, the same order
							// getObsoleteObjects uses for its results.
							objects[i].getAllAttributes();
							setLocalMode(objects[i]);
							results.add(objects[i]);
						}
					} catch (AttributeNotSetException e) {
						logger.error(e.toString(), e);
						continue;
					}
				}
			}
			return results;
		} catch (AuthorizationException e) {
			throw new AuthException(e.getMessage(LocaleCoordinator.
					getCurrentLocale()));
		} catch (InvalidParameterException e) {
			throw new UserException(e.getMessage(LocaleCoordinator.
					getCurrentLocale()));
		} catch (RemoteException e) {
			throw e;
		}
	}

	/**
	 * getObsoleteObjects
	 *
	 * @param request Request
	 * @return Object
	 * @throws UserException
	 * @throws RemoteException
	 */
	public Object getObsoleteObjects(Request request) throws UserException,
	RemoteException {
		TopologyManager topologyManager = null;
		try {
			topologyManager = request.getServerMediator().getTopologyManager(
					request.getVersion());
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new RemoteException(e.getMessage());
		}
		DeleteObjectRequest dRequest = (DeleteObjectRequest) request;
		long discoveredBefore = dRequest.getDiscoveredBefore();
		logger.debug("last modified time is " + new Date(discoveredBefore));
		// The cutoff is appended as a literal number, so a cutoff of 5000 gives the query
		// lastModifiedTime_<=5000.
		String queryString = "lastModifiedTime_<=" +
		discoveredBefore;
		String queryStringForRuntimeProcess = "lastModifiedTime_<=" +
		discoveredBefore + " && unattached_==true";

		logger.debug("query is " + queryString);

		Collection results = null;

		// Every find call passes this null variable declaration.
		String varDecl = null;
		Collection obsoleteObjects = new ArrayList(4);
		try {
			// The queries run in sequence and their results are appended in that order. Nothing
			// removes repeats, so an object returned by more than one query appears once per
			// query.
			logger.debug("Getting all web servers");
			results = topologyManager.find(WebServer.class, queryString, varDecl,
					false);
			addToResults(results, obsoleteObjects);

			logger.debug("Getting all j2ee servers");
			results = topologyManager.find(J2EEServer.class, queryString, varDecl,
					false);
			addToResults(results, obsoleteObjects);

			logger.debug("Getting all database servers");
			results = topologyManager.find(DatabaseServer.class, queryString,
					varDecl, false);
			addToResults(results, obsoleteObjects);
			results = topologyManager.find(OracleInstance.class, queryString,
					varDecl, false);
			addToResults(results, obsoleteObjects);
			results = topologyManager.find(Db2Instance.class, queryString,
					varDecl, false);
			addToResults(results, obsoleteObjects);

			logger.debug("Getting all app servers");
			// The AppServer query is the only one that passes true as the last argument.
			results = topologyManager.find(AppServer.class, queryString, varDecl,
					true);
			addToResults(results, obsoleteObjects);

			logger.debug("Getting all clusters");
			results = topologyManager.find(AppServerCluster.class, queryString,
					varDecl, false);
			addToResults(results, obsoleteObjects);

			logger.debug("Getting all services");
			results = topologyManager.find(Service.class, queryString, varDecl,
					false);
			addToResults(results, obsoleteObjects);

			logger.debug("Getting all subnets");
			results = topologyManager.find(IpNetwork.class, queryString, varDecl,
					false);
			addToResults(results, obsoleteObjects);

			logger.debug("Getting all computer systems");
			results = topologyManager.find(ComputerSystem.class, queryString,
					varDecl, false);
			addToResults(results, obsoleteObjects);
		} catch (AuthorizationException e) {
			logger.error(e.toString(), e);
			throw new AuthException(e.getMessage(LocaleCoordinator.
					getCurrentLocale()));
		} catch (InvalidParameterException e) {
			logger.error(e.toString(), e);
			throw new UserException(e.getMessage(LocaleCoordinator.
					getCurrentLocale()));
		} catch (RemoteException e) {
			logger.error(e.toString(), e);
			throw e;
		}

		if (obsoleteObjects != null) {
			// Each result has all its attributes loaded and is switched to local mode before the
			// collection is returned.
			for (Iterator it = obsoleteObjects.iterator(); it.hasNext(); ) {
				ModelObject modelObject = (ModelObject) it.next();
				modelObject.getAllAttributes();
				setLocalMode(modelObject);
			}
		}
		logger.debug("Returning obsolete objects");
		return obsoleteObjects;
	}

	/**
	 * addToResults
	 *
	 * @param results           Collection
	 * @param obsoleteObjects   Collection
	 */
	private void addToResults(Collection results, Collection obsoleteObjects) {
		// A null result from find adds nothing and logs nothing.
		if (results != null) {
			obsoleteObjects.addAll(results);
			logger.debug("results size is " + results.size());
		}
	}

	/**
	 * getClassName
	 * <p/>
	 * <p>getClassName Return the class name of a given object
	 *
	 * @param mo the model object
	 * @return String - the class name
	 */
	public static String getClassName(ModelObject mo) {
		// deleteObject compares this value with the Application and BusinessSystem class names to
		// choose its removal call.
		if (mo instanceof ModelObjectLite) {
			ModelObjectLite uim = (ModelObjectLite) mo;
			return uim.getClassName();
		} else {
			return InterfaceIntrospector.getModelObjectInterface(mo).getName();
		}
	}
}
