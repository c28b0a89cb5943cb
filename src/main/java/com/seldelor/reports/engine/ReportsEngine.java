/*
 * Implements the reports remote interface by creating a new helper on every call and passing the
 * arguments through. Inventory requests go to a new ReportHandler, and change-history and
 * change-summary requests go to a new ChangeServer built from a filter list. No state is shared
 * between calls apart from the static logger, so the methods may be called in any order. Only
 * getGlobalInventoryReport and the two getChangeSummary overloads catch exceptions; they log each
 * one and rethrow it as a RemoteException carrying just its text.
 */
package com.seldelor.reports.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.reports.ReportHandler;
import com.seldelor.reports.ReportsInterface;
import com.seldelor.reports.changeserver.ChangeServer;
import com.seldelor.securitymgr.client.SessionContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class ReportsEngine implements ReportsInterface{
	private static final Logger logger = LogFactory.getLogger(ReportsEngine.class);
	/**
	 * Any exception from the handler, checked or unchecked, is logged with its stack trace and
	 * replaced by a RemoteException built from e.toString(), so the caller never receives the
	 * original exception object.
	 */
	public List getGlobalInventoryReport(ArrayList reportType,long version,SessionContext sessionContext) 
																				throws RemoteException
	{
		List results = null;
		ReportHandler reportHandler = new ReportHandler();

		try{		 	  
			results = reportHandler.getGlobalInventoryReport(reportType,version,sessionContext);

		}catch (Exception e){
			logger.error(e.toString(),e);
			throw new RemoteException(e.toString());
		}
		return results;
	}

	/**
	 * Has no catch block, so anything ReportHandler throws reaches the caller as thrown; note that
	 * the handler takes version before reportType, the reverse of this method's parameter order.
	 */
	public List getBusinessServiceInventoryReport(String bizServiceName,ArrayList reportType,
													long version, SessionContext sessionContext)throws RemoteException{

		List results = null;
		ReportHandler reportHandler = new ReportHandler();

		results = reportHandler.getBusinessServiceResults(bizServiceName,version, reportType,sessionContext);
		return results;

	}


	public List getBusinessApplicationInventoryReport(String bizAppName,ArrayList reportType,
			long version, SessionContext sessionContext) throws RemoteException {
		List results = null;
		ReportHandler reportHandler = new ReportHandler();
		// Same argument reordering as the business-service call: name, version, then report types.
		results = reportHandler.getBusinessApplicationResults(bizAppName,version, reportType,sessionContext);
		return results;
	}

	/**
	 * The three getChangeHistory overloads each build a ChangeServer from the caller's filter and
	 * differ only in scope: no object id, one object id, or an array of ids, each over the same
	 * startTime to endTime range.
	 */
	public List getChangeHistory(ArrayList filter,long startTime,long endTime) throws RemoteException{

		ChangeServer changeServer = new ChangeServer(filter);
		List changeHistory = changeServer.getChangeHistory(startTime,endTime);
		return changeHistory;
	}

	public List getChangeHistory(ArrayList filter,Guid objectId,long startTime,long endTime) throws RemoteException{
		ChangeServer changeServer = new ChangeServer(filter);
		List changeHistory = changeServer.getChangeHistory(objectId,startTime,endTime);
		return changeHistory;
	}


	public List getChangeHistory(ArrayList filter,Guid objectIds[],long startTime,long endTime) throws RemoteException{
		ChangeServer changeServer = new ChangeServer(filter);
		List changeHistory = changeServer.getChangeHistory(objectIds,startTime,endTime);
		return changeHistory;
	}

	/**Returns the changes propagated from the change represented by primaryKey
	 */
	public List getPropagatedChanges(long primaryKey) throws RemoteException{
		// The caller supplies no filter here; the ChangeServer is always built from a one-element
		// list holding "ALL_COMPONENTS".
		ArrayList list = new ArrayList();
		list.add("ALL_COMPONENTS");
		ChangeServer changeServer = new ChangeServer(list);
		return changeServer.getPropagatedChanges(primaryKey);
	}


	public List getChangeSummary(java.util.ArrayList filter,Guid objectIds[],long startTime,
														long intervalTime, int nIntervals)
														throws RemoteException{

		// The filter reaches the ChangeServer twice, once through the constructor and again as the
		// first argument of getChangeSummary.
		ChangeServer changeServer = new ChangeServer(filter);

		try{		 	  
			return changeServer.getChangeSummary(filter,objectIds,startTime,
					intervalTime,nIntervals);

		}catch (Exception e){
			logger.error(e.toString(),e);
			throw new RemoteException(e.toString());
		}
	}


	/**
	 * Same wrapping as the overload above, only without object ids.
	 */
	public List getChangeSummary(java.util.ArrayList filter,long startTime, 
												long intervalTime, 
												int nIntervals)
												throws RemoteException
	{

		ChangeServer changeServer = new ChangeServer(filter);

		try{		 	  
			return changeServer.getChangeSummary(filter,startTime,
					intervalTime,nIntervals);

		}catch (Exception e){
			logger.error(e.toString(),e);
			throw new RemoteException(e.toString());
		}

	}
}
