/*
 * Runs the deletion of one domain's synchronized data as a Callable, and tracks which domains are
 * being deleted in a static name list that all instances share. The constructor adds the domain
 * name to that list. call deletes the domain data, then the domain's schedule rows, commits, and
 * removes the name only if every step succeeds. isBeingDeleted lets other code check the list.
 * setFuture and getFuture just hold a Future for whoever submitted the task.
 */
package com.seldelor.synchronizer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.domain.CMDBDomain;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class DeleteCallback implements Callable<Boolean> {

	private static final String COPYRIGHT = "\n\n"+
	                                            "Licensed Materials - Property of Acme\n"+
	                                            "Acme Relationship Registry\n"+
	                                            "Copyright Acme Corporation 2006. All Rights Reserved.\n"+
	                                            "US Government Users Restricted Rights - Use duplication or\n"+
	                                            "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
	
	private static final Logger log_ = LogFactory.getLogger(DeleteCallback.class);
	private CMDBDomain domain_=null;
	private Future ft_ = null;
	/**
	 * Names of domains whose deletion is pending or running. Every access synchronizes on the list
	 * itself. Duplicates are kept, so two callbacks for one name need two successful calls to
	 * clear it.
	 */
	private static ArrayList<String> domainList_ = new ArrayList();
	
	public DeleteCallback(CMDBDomain domain)
	{
		domain_ = domain;
		// A domain whose name is not set is never listed, so isBeingDeleted reports false for it.
		try {
			synchronized (domainList_) {
				domainList_.add(domain.getName());
			}
		} catch (AttributeNotSetException e) {
		}
	}
	
	public void setFuture(Future ft)
	{
		ft_ = ft;
	}
	
	public Future getFuture()
	{
		return ft_;
	}
	
	public Boolean call()  throws Exception
	{
		SynchronizationExecutors.deleteDomainData(domain_);
		Connection conn = null;
		try {
			Guid domainGuid = domain_.getGuid();
			String domainguid = domainGuid.toString();
			// Delete schedule data.
			try {
				conn = SyncJdbcConnectionFactory.getConnection();
				// Single quotes are doubled so the guid can sit inside the SQL string literal. The
				// parent column holds the domain's primary key, <guid>-0.
				String sql2 = "SELECT guid_x FROM syncschd WHERE pk__parentsyncschedule_x='" + (domainguid + "-0").replace("'", "''") + "'";
				log_.debug("Look for all schdule guids to be deleted: "+sql2);
				String[] scheduleGuidsForDomain =  SynchronizationExecutors.executeQuery(sql2);
				for (int i=0;i<scheduleGuidsForDomain.length;i++)
				{
					// The persobj rows for each schedule guid go first, while the syncschd rows
					// that supplied those guids still exist.
					DbWriteCallback.sqlDeleteFromTable(conn,"persobj",scheduleGuidsForDomain[i],"guid_x");
				}//for
				DbWriteCallback.sqlDeleteFromTable(conn,"syncschd",(domainguid+"-0"),"pk__parentsyncschedule_x");
			} catch (Exception e) {
				log_.error("Exception deleting schedules:",e);
				return new Boolean(false);
			} //try
			// Commit the delete transactions.
			try {
				// The commit happens only when autocommit is off. With autocommit on, each delete
				// has already been committed.
				if (conn != null && conn.getAutoCommit() == false)
					conn.commit();
			} catch (SQLException e) {
				log_.error("Error comitting to db",e);
				return new Boolean(false);
			}
		} catch (AttributeNotSetException e) {
			log_.error("Domain guid not set");
			return new Boolean(false);
		} finally{
			// This runs on every path through the try, including the early false returns, so the
			// connection always goes back to the factory.
			if (conn!=null) SyncJdbcConnectionFactory.returnConnection(conn);
		}
		// This is reached only on success. A failed or throwing call leaves the name listed.
		synchronized (domainList_) {
			domainList_.remove(domain_.getName());
		}
		log_.debug("Deleted domain data for domain:"+domain_.getName());
		return new Boolean(true);
	}//call
	
	public static boolean isBeingDeleted(CMDBDomain domain)
	{
		try {
			synchronized (domainList_) {
				// Matching is by name, not by object, so any domain object with the same name
				// counts as being deleted.
				return domainList_.contains(domain.getName());
			}
		} catch (AttributeNotSetException e) {
			return false;
		}
	}//isBeingDeleted
	
}//DeleteCallback
