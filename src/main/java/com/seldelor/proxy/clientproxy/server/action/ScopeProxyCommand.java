/*
 * Serves scope requests from the proxy client: reading a scope by scope set name, listing scope
 * sets, and storing, deleting and renaming scopes. Each public method fetches the topology scope
 * manager for the request's version through getTopologyScopeManager, casts the request to
 * ScopeRequest for its arguments, and delegates the work. Each measures its running time and logs
 * it at debug level in a finally block, whether it returns or throws. Authorization errors become
 * AuthException with a message localized to the current locale, remote errors become
 * SystemException, and invalid parameters become UserException where they are caught.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.IpNetworkScope;
import com.seldelor.platform.model.discovery.scope.IpRangeScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.TopologyScopeManager;

import java.rmi.RemoteException;
import java.util.Collection;

/**
 * This class defines the different setters and getters for a scope.
 * <p>
 * 
 */
public class ScopeProxyCommand extends ProxyCommand {

	/**
	 * logger
	 */
	private static final Logger logger = LogFactory.getLogger("ScopeModule");

	/** Default constructor */
	public ScopeProxyCommand() {
	} // ScopeProxyCommand()

	/**
	 * Get the topology scope manager from the server mediator.
	 */
	TopologyScopeManager getTopologyScopeManager(Request request)
			throws RemoteException {

		// Each call asks the request's server mediator for the scope manager of the request's
		// version.
		ServerMediator serverMediator = request.getServerMediator();
		return (serverMediator.getTopologyScopeManager(request.getVersion()));
	} // getTopologyScopeManager()

	/**
	 * Execute getScope 
	 * 
	 * @param request The request
	 * @return com.seldelor.platform.model.discovery.scope.Scope
	 */
	public Object getScope(Request request) throws SystemException,
			UserException {
		// The finally block turns this start time into elapsed milliseconds and logs it in
		// seconds, for example 1500 ms logs as 1.5.
		long t = System.currentTimeMillis();
		try {
			TopologyScopeManager topologyScopeManager = getTopologyScopeManager(request);
			ScopeRequest scopeRequest = (ScopeRequest) request;
			String scopeSetName = scopeRequest.getScopeSetName();
			logger.debug("ScopeModule.getScope(" + scopeSetName + ")");
			// A missing scope set name is an error. The SystemException thrown here passes through
			// the SystemException catch below unchanged, so it is neither logged twice nor
			// wrapped.
			if (scopeSetName == null) {
				String msg = ProxyClientproxyLocalizedMessages
						.getString("ScopeProxyCommand.E.0");
				logger.error(msg);
				throw new SystemException(msg);
			} else {
				logger.debug("Scope set name is " + scopeSetName);
				Scope scope = topologyScopeManager.getScope(scopeSetName);
				logger.debug("ScopeModule.getScope(" + scopeSetName
						+ "): scope=" + scope);
				if (scope != null) {
					// A found scope is passed through convertToIdProxy before returning; a null
					// scope is returned as null.
					scope = (Scope) convertToIdProxy(request, scope, 3);
				} // if()
				return (scope);
			} // if()
		} catch (AuthorizationException e) {
			logger.error(e.toString(), e);
			throw new AuthException(e.getMessage(LocaleCoordinator
					.getCurrentLocale()));
		} catch (RemoteException e) {
			logger.error(e.toString(), e);
			throw new SystemException(e.toString());
		} catch (SystemException e) {
			throw e;
		} catch (Exception e) {
			// Any other failure is logged and raised as SystemException.
			logger.error(e.toString(), e);
			throw new SystemException(e.toString());
		} finally {
			t = System.currentTimeMillis() - t;
			logger.debug("getScope: returning after " + t / 1000.0 + " seconds");
		}
	} // getScope()

	/**
	 * Loads the element's attributes and writes to the debug log its range ends, its network mask
	 * and address, or its single address, depending on its type. A null element is ignored, and a
	 * missing attribute is logged as an error instead of being thrown.
	 */
	private void extractScopeValues(ScopeElement element) {
		if (element == null)
			return;
		else
			element.getAllAttributes();

		if (element instanceof IpRangeScope) {
			try {
				IpRangeScope ipRangeScope = (IpRangeScope) element;
				ipRangeScope.getAllAttributes();

				logger.debug("Start address " + ipRangeScope.getStart());
				logger.debug("End address " + ipRangeScope.getEnd());
			} catch (AttributeNotSetException e) {
				logger.error(e.toString(), e);
			} // try/catch
		} else if (element instanceof IpNetworkScope) {
			try {
				IpNetworkScope ipNetworkScope = (IpNetworkScope) element;
				ipNetworkScope.getAllAttributes();

				logger.debug("Netmask " + ipNetworkScope.getSubnetMask());
				logger.debug("Subnet " + ipNetworkScope.getIpAddress());
			} catch (AttributeNotSetException e) {
				logger.error(e.toString(), e);
			} // try/catch
		} else if (element instanceof IpAddressScope) {
			try {
				IpAddressScope ipAddressScope = (IpAddressScope) element;
				ipAddressScope.getAllAttributes();

				logger.debug("Address " + ipAddressScope.getIp());
			} catch (AttributeNotSetException e) {
				logger.error(e.toString(), e);
			} // try/catch
		} // if()
	} // extractScopeValues

	/**
	 * Execute getScopeSets 
	 * 
	 * @param request The request
	 * @return java.util.Collection
	 */
	public Object getScopeSets(Request request) throws SystemException,
			UserException {
		long t = System.currentTimeMillis();
		try {
			TopologyScopeManager topologyScopeManager = getTopologyScopeManager(request);
			ScopeRequest scopeRequest = (ScopeRequest) request;
			// Only authorization and remote failures are mapped here; a failed cast of the request
			// or any unchecked exception reaches the caller unchanged.
			Collection scopeNames = topologyScopeManager.getScopeSets();
			return (scopeNames);
		} catch (AuthorizationException e) {
			logger.error(e.toString(), e);
			throw new AuthException(e.getMessage(LocaleCoordinator
					.getCurrentLocale()));
		} catch (RemoteException e) {
			logger.error(e.toString(), e);
			throw new SystemException(e.toString());
		} finally {
			t = System.currentTimeMillis() - t;
			logger.debug("getScopeSets: returning after " + t / 1000.0
					+ " seconds");
		}
	} // getScopeSets()

	/**
	 * Execute setScope 
	 * 
	 * @param request The request
	 * @return null
	 */
	public Object setScope(Request request) throws SystemException,
			UserException {
		long t = System.currentTimeMillis();
		try {
			TopologyScopeManager topologyScopeManager = getTopologyScopeManager(request);
			ScopeRequest scopeRequest = (ScopeRequest) request;
			Scope scope = scopeRequest.getScope();
			logger.debug("setScope(" + scope + ")");
			// The scope manager receives a new instance made by ModelFactory from the request's
			// scope.
			topologyScopeManager.setScope((Scope) (ModelFactory
					.newInstance(scope)));
		} catch (InvalidParameterException e) {
			logger.error(e.toString(), e);
			throw new UserException(e.getMessage(LocaleCoordinator
					.getCurrentLocale()));
		} catch (AuthorizationException e) {
			logger.error(e.toString(), e);
			throw new AuthException(e.getMessage(LocaleCoordinator
					.getCurrentLocale()));
		} catch (RemoteException e) {
			logger.error(e.toString(), e);
			throw new SystemException(e.toString());
		} finally {
			t = System.currentTimeMillis() - t;
			logger.debug("setScope: returning after " + t / 1000.0 + " seconds");
		}
		return (null);
	} // setScope()

	/**
	 * Execute deleteScope 
	 * 
	 * @param request The request
	 * @return null
	 */
	public Object deleteScope(Request request) throws SystemException,
			UserException {
		long t = System.currentTimeMillis();
		try {
			TopologyScopeManager topologyScopeManager = getTopologyScopeManager(request);
			ScopeRequest scopeRequest = (ScopeRequest) request;
			String scopeSetName = scopeRequest.getScopeSetName();
			logger.debug("deleteScope(" + scopeSetName + ")");
			// The named scope set is deleted, and errors map to exceptions as in setScope.
			topologyScopeManager.deleteScope(scopeSetName);
		} catch (InvalidParameterException e) {
			logger.error(e.toString(), e);
			throw new UserException(e.getMessage(LocaleCoordinator
					.getCurrentLocale()));
		} catch (AuthorizationException e) {
			logger.error(e.toString(), e);
			throw new AuthException(e.getMessage(LocaleCoordinator
					.getCurrentLocale()));
		} catch (RemoteException e) {
			logger.error(e.toString(), e);
			throw new SystemException(e.toString());
		} finally {
			t = System.currentTimeMillis() - t;
			logger.debug("deleteScope: returning after " + t / 1000.0
					+ " seconds");
		}
		return (null);
	} // deleteScope()

	/**
	 * Execute renameScope 
	 * 
	 * @param request The request
	 */
	public Object renameScope(Request request) throws SystemException,
			UserException {
		long t = System.currentTimeMillis();
		try {
			TopologyScopeManager topologyScopeManager = getTopologyScopeManager(request);
			ScopeRequest scopeRequest = (ScopeRequest) request;
			String scopeName = scopeRequest.getScopeSetName();
			String newScopeSetName = scopeRequest.getNewScopeSetName();
			logger.debug("renameScope(" + scopeName + ", " + newScopeSetName
					+ ")");
			topologyScopeManager.renameScope(scopeName, newScopeSetName);
		} catch (AuthorizationException e) {
			throw new AuthException(e.getMessage(LocaleCoordinator
					.getCurrentLocale()));
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new UserException(e.toString());
		} finally {
			t = System.currentTimeMillis() - t;
			logger.debug("renameScope: returning after " + t / 1000.0
					+ " seconds");
		}
		return (null);
	} // renameScope()
} // class ScopeProxyCommand
