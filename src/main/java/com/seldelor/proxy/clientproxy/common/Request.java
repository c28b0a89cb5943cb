/*
 * Carries one client call to the server. The command and operation names, target guid, version and
 * session context travel with it when serialized, while the user state and server mediator are
 * transient and must be set on the server side. The mediator is borrowed lazily from the user
 * state and handed back by handlePostAction once the call is done.
 */
package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.clientproxy.server.state.UserState;
import com.seldelor.securitymgr.client.SessionContext;

import java.io.Serializable;

/**
 * request from clients to Server.
 */
public class Request implements Serializable {

	private boolean checkConcurrentSupervisors = false;
	public boolean isCheckConcurrentSupervisors() {
		return checkConcurrentSupervisors;
	}

	public void setCheckConcurrentSupervisors(boolean checkConcurrentSupervisors) {
		this.checkConcurrentSupervisors = checkConcurrentSupervisors;
	}

	private long version = 0;

	/**
	 * Returns the mediator to the user state only when one was fetched or set, so a request that
	 * never needed a mediator hands nothing back.
	 */
	public void handlePostAction() {
		if (this.serverMediator != null) {
			this.userState.returnServerMediator(serverMediator);
		}
	}

	/**
	 * Needs setUserState first when no mediator was set: the first call borrows one from the user
	 * state and later calls reuse it.
	 */
	public ServerMediator getServerMediator() {
		if (this.serverMediator == null) {
			this.serverMediator = this.userState.getServerMediator();
		}
		return this.serverMediator;
	}

	public void setServerMediator(ServerMediator serverMediator) {
		this.serverMediator = serverMediator;
	}

	private transient ServerMediator serverMediator = null;

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long v) {
		this.version = v;
	}

	public void setUserState(UserState userState) {
		this.userState = userState;
	}

	public UserState getUserState() {
		return this.userState;
	}

	private transient UserState userState;

	private SessionContext sessionId;

	public SessionContext getSessionId() {

		return this.sessionId;
	}

	public void setSessionId(SessionContext v) {
		this.sessionId = v;
	}

	private String commandName;

	public String getCommandName() {
		return commandName;
	}

	/**
	 * The module name is kept as the command name.
	 */
	public Request(String moduleName, String operationName) {
		this.commandName = moduleName;
		this.operationName = operationName;
	}

	private String operationName;

	public String getOperationName() {
		return this.operationName;
	}

	public void setOperationName(String v) {
		this.operationName = v;
	}

	private Guid guid;

	/**
	 * Get the value of guid.
	 * 
	 * @return Value of guid.
	 */
	public Guid getGuid() {
		return guid;
	}

	/**
	 * Set the value of guid.
	 * 
	 * @param v
	 *            Value to assign to guid.
	 */
	public void setGuid(Guid v) {
		this.guid = v;
	}


}
