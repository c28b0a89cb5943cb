/*
 * Handles dependency requests. defineDependency asks the topology manager to link two objects by
 * GUID and turns its exceptions into UserException, AuthException or RemoteException.
 * getDependency and getTypes hand the request's query type or type to DependencyGenerator. Each
 * method first rejects any request that is not a DependencyRequest, null included.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.api.presentation.detail.custom.DependencyGenerator;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.DependencyRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyManager;

import java.rmi.RemoteException;

public class DependencyProxyCommand extends ProxyCommand {


	/**
	 * Constant for logger
	 */
	private static final Logger logger = LogFactory.getLogger("DependencyModule");

	/**
	 * defineDependency
	 *
	 * @param request Request
	 * @return Object
	 * @throws UserException
	 * @throws RemoteException
	 */
	public Object defineDependency(Request request) throws UserException, RemoteException {
		// Holds whatever the topology manager's defineDependency returns, passed back unchanged.
		Object retVal = null;
		if (!(request instanceof DependencyRequest)) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
		}
		DependencyRequest vRequest = (DependencyRequest) request;

		try {
			// The dependency runs from the request's from-GUID to its to-GUID. Getting the
			// topology manager happens inside the try, so its failure is also turned into
			// RemoteException.
			retVal = getTopoManager(request).defineDependency(vRequest.getFromGuid(),
					vRequest.getToGuid());
		} catch (ObjectNotExistsException e) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.14", LocaleCoordinator.getCurrentLocale()));
		} catch (InvalidParameterException e) {
			logger.debug("exception is: " + e.toString());
			throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
		} catch (AuthorizationException e) {
			throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new RemoteException(e.getMessage());
		}


		return (retVal);
	}


	/**
	 * getDependency
	 *
	 * @param request(Request)
	 * @return Object
	 * @throws RemoteException, UserException
	 */
	public Object getDependency (Request request) throws RemoteException, UserException {
		if (!(request instanceof DependencyRequest)) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));

		}

		DependencyRequest vRequest = (DependencyRequest) request;
		Guid objectId = vRequest.getGuid();
		long version = vRequest.getVersion();
		// The session and topology manager are taken for the request's own version. This method
		// translates no exceptions; anything from these calls or the generator reaches the caller
		// unchanged.
		SessionContext session = getSession(vRequest);
		TopologyManager tm = getTopologyManager(version,
				session);
		int queryType = vRequest.getQueryType();
		return DependencyGenerator.getDependency(queryType, objectId, version, session, tm);

	}


	/**
	 * getTypes
	 *
	 * @param request Request
	 * @return Object
	 * @throws UserException
	 * @throws RemoteException
	 */
	public Object getTypes(Request request) throws UserException, RemoteException {
		if (!(request instanceof DependencyRequest)) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
		}
		DependencyRequest tRequest = (DependencyRequest) request;
		// Only the integer type is used; no session or topology manager is involved.
		int type = tRequest.getType();
		return DependencyGenerator.getTypes(type);
	}

}
