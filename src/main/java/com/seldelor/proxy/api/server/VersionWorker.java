/*
 * Creates, deletes and lists topology versions for API clients through the TopologyVersionManager.
 * Every method runs the same sequence: log the call, bind the session's locale, validate the
 * session, require permission 5, then call the version manager. Any failure in that sequence,
 * including a bad session or missing permission, is logged and rethrown as a RemoteException. That
 * exception carries a localized message with the method's own error key and chains the cause. The
 * locale is released in finally on every path.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.TopologyVersionManager;
import com.seldelor.topomgr.TopologyVersionManagerFactory;

import java.rmi.RemoteException;
import java.util.List;

public class VersionWorker extends ApiServerWorker {

	private static final Logger log_ = LogFactory.getLogger(VersionWorker.class);


	public long createVersion(String name, String description, String sessionId) throws RemoteException {
		// The -1 start value never reaches the caller: either the manager's result replaces it or
		// an exception is thrown.
		long newVersionID = -1;
		try {

			log_.debug("createVersion: name: " + name +
					", description: " + description +
					", sessionId: " + sessionId);
			// The locale is bound before the session check so that messages built in the catch
			// block use the session's locale.
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			ApiLogin login = ApiLogin.checkSessionId(sessionId);
			// The permission check runs before the manager is fetched, so a denied caller never
			// reaches the version store.
			login.checkPermission(5);

			TopologyVersionManager vmgr_ = TopologyVersionManagerFactory.getTopologyVersionManager();
			newVersionID = vmgr_.newVersion(name, description, login.getUser());

		} catch (Exception ex) {
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.397",
					new Object[]{ex}));
			throw new RemoteException(
					ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.397",
							new Object[]{ex}, LocaleCoordinator.getCurrentLocale()), ex);

		} finally{
			LocaleCoordinator.endLocale();
		}


		return newVersionID;


	}


	/**
	 * Same flow as createVersion, except that the id comes from allocateNewVersion and failures
	 * report ApiServer.E.396.
	 */
	public long createEmptyVersion(String name, String description, String sessionId) throws RemoteException {
		long emptyVerison =-1;
		try {

			log_.debug("createEmptyVersion: name: " + name +
					", description: " + description +
					", sessionId: " + sessionId);
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			ApiLogin login = ApiLogin.checkSessionId(sessionId);
			login.checkPermission(5);

			TopologyVersionManager vmgr_ = TopologyVersionManagerFactory.getTopologyVersionManager();
			emptyVerison = vmgr_.allocateNewVersion(name, description, login.getUser());
		} catch (Exception ex) {
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.396",
					new Object[]{ex}));
			throw new RemoteException(
					ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.396",
							new Object[]{ex}, LocaleCoordinator.getCurrentLocale()), ex);

		} finally {
			LocaleCoordinator.endLocale();
		}
		return emptyVerison;

	}


	/**
	 * Returns nothing; any failure, including one from removeVersion, reports ApiServer.E.398.
	 */
	public void deleteVersion(long versionID, String sessionId) throws RemoteException {
		try {

			log_.debug("deleteVersion: versionId: " + versionID +", sessionId: " + sessionId);
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			ApiLogin login = ApiLogin.checkSessionId(sessionId);
			login.checkPermission(5);

			TopologyVersionManager vmgr_ = TopologyVersionManagerFactory.getTopologyVersionManager();
			vmgr_.removeVersion(versionID);

		} catch (Exception ex) {
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.398",
					new Object[]{ex}));
			throw new RemoteException(
					ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.398",
							new Object[]{ex}, LocaleCoordinator.getCurrentLocale()), ex);

		} finally {
			LocaleCoordinator.endLocale();
		}

	}


	public TopologyVersion[] getAllVersions(String sessionId) throws RemoteException {
		TopologyVersion[] versionArray = null;
		try {

			log_.debug("getAllVersions: sessionId: " + sessionId);
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			ApiLogin login = ApiLogin.checkSessionId(sessionId);
			// Listing versions requires the same permission as creating or deleting them.
			login.checkPermission(5);

			TopologyVersionManager vmgr_ = TopologyVersionManagerFactory.getTopologyVersionManager();
			List versionList = vmgr_.getAvailableVersions();
			int numOfVersions = versionList.size();
			// The untyped list is copied into a typed array. A non-TopologyVersion element throws
			// ClassCastException and a null list throws NullPointerException, and both are
			// rethrown with ApiServer.E.400.
			versionArray = new TopologyVersion[numOfVersions];
			for (int i = 0; i < numOfVersions; i++) {
				versionArray[i] =(TopologyVersion)versionList.get(i);

			}


		} catch (Exception ex) {
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.400",
					new Object[]{ex}));
			throw new RemoteException(
					ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.400",
							new Object[]{ex}, LocaleCoordinator.getCurrentLocale()), ex);
		} finally{
			LocaleCoordinator.endLocale();
		}
		return versionArray;
	}

}
