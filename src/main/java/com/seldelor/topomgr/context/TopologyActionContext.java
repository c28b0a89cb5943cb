package com.seldelor.topomgr.context;

import com.seldelor.platform.model.Guid;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.List;

import javax.jdo.PersistenceManager;

/**
 * Object used to communicate relevant topology state between multiple components
 * for the duration of a topology change action.
 */
public class TopologyActionContext extends TopologyManagerContext {
	/**
	 * The constructor stores the given references as they are. There are no setters, so the values
	 * are fixed for the life of the context.
	 */
	PersistenceManager pm_;
	long version_;
	TopologyRequestContext ctx_;
	List auditLog_;
	boolean manual_;
	com.seldelor.securitymgr.client.SecurityManager securityMgr_;
	SessionContext sessionCtx_;
	
	public TopologyActionContext(PersistenceManager pm,
			long version,
			TopologyRequestContext ctx,
			List auditLog,
			boolean manual,
			com.seldelor.securitymgr.client.SecurityManager securityMgr,
			SessionContext sessionCtx) {
		pm_ = pm;
		version_ = version;
		ctx_ = ctx;
		auditLog_ = auditLog;
		manual_ = manual;
		securityMgr_ = securityMgr;
		sessionCtx_ = sessionCtx;
	}
	
	/**
	 * Get JDO persistence manager. 
	 */
	public PersistenceManager getPersistenceManager() {
		return pm_;
	}
	
	/**
	 * Get JDO topology version
	 */
	public long getVersion() {
		return version_;
	}
	
	/**
	 * Get topology request context.
	 */
	public TopologyRequestContext getRequestContext() {
		return ctx_;
	}
	
	/**
	 * Get list of audit statements of the topology change action.
	 */
	public List getAuditLog() {
		// This is the same list that was passed to the constructor. Entries added through it are
		// seen by every holder of this context.
		return auditLog_;
	}
	
	/**
	 * Indicates whether the topology change action resulted from a user manipulation.
	 * @return	true if user manipulation, false automatically
	 */
	public boolean getManual() {
		return manual_;
	}
	
	/**
	 * Get the topology change action actor name.
	 * @return	If the getManual() flag is TRUE, then "user", else "system".
	 */
	public String getActor() {
		// The manual flag alone decides the actor string.
		if (getManual()) {
			return "user";
		} else {
			return "system";
		}
	}

	/**
	 * Return the Security Manager instance.
	 */
    public com.seldelor.securitymgr.client.SecurityManager getSecurityManager() {
	    return securityMgr_;
    }

	/**
	 * Return the Session Context.
	 */
    public SessionContext getSessionContext() {
	    return sessionCtx_;
    }

	/**
	 * The management software system the data came from, as the request context gives it.
	 */
	public Guid getMssGuid() {
		return ctx_.getMssGuid();
	}

	/**
	 * Whether lastModifiedTime is to be stamped on every object written, as the request asks.
	 */
	public boolean getUpdateTimestamp() {
		return ctx_.getUpdateTimestamp();
	}
}
