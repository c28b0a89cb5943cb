/*
 * Sends change-history requests through the inherited client proxy: propagated changes followed
 * key by key, filtered change histories over the last year, a weekly change summary, and the drift
 * of one application. Each test logs in, builds a ChangeHistoryRequest naming the server action,
 * prints what comes back with timings from a Profiler, and logs out. setTimes supplies the
 * interval settings shared by the summary and drift tests. main runs only testAllChanges between
 * setUp and tearDown.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.clientproxy.common.datastructures.ApplicationDriftResult;
import com.seldelor.proxy.clientproxy.common.request.ChangeHistoryRequest;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.reports.data.ChangeSummaryResult;
import com.seldelor.reports.data.IntervalDateMapping;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Exercises change-history requests. Results go to standard output and nothing is asserted. Every
 * test catches and prints its own exceptions, then rethrows them so the test fails.
 */
public class TestChangeHistory extends MasterTestSuite
{
	public static Test suite() 
	{
		TestSuite suite= new TestSuite(TestChangeHistory.class);
		return suite;
	
	}
	
	public void testPropagation()
	{
		try
		{
			login();
			ChangeHistoryRequest request = new ChangeHistoryRequest("getPropagatedChanges", null);
			// The walk starts from this one fixed key.
			long primaryKey = 10013;
			getPropagatedChanges(request, primaryKey);
			
			logout();
			
		}
		catch (Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Walks propagated changes depth first: the shared request gets the current key, each returned
	 * change is printed and then its own key is fetched the same way before the next sibling. The
	 * request object is reused, so its primary key holds the key of the most recent call;
	 * recursion stops only at keys whose list is empty. Each call times itself, its children
	 * included.
	 */
	private void getPropagatedChanges(ChangeHistoryRequest request, long primaryKey) throws RemoteException, UserException, SystemException {
		Profiler profiler = new Profiler(1);
		System.out.println("Getting changes for key " + primaryKey);
		request.setPrimaryKey(primaryKey);
		List results = (List)clientProxy.performAction(sessionContext, request);
		for(int i = 0; i < results.size(); i++)
		{
			ChangeHistory hist = (ChangeHistory)results.get(i);
			System.out.println(hist.getPrimaryKey());
			getPropagatedChanges(request, hist.getPrimaryKey());
		}
		profiler.collectStats("Changes");
	}
	
	public void testIdChanges()
	{
		try
		{
			login();
			ChangeHistoryRequest request = new ChangeHistoryRequest("getChangeHistory", null);
			Date now = new Date();
			System.out.println("end time " + now);
			// End time is now; the same Date is then moved back one year with the deprecated year
			// setter, so the window spans the last twelve months.
			request.setEndTime(now.getTime());
			now.setYear(now.getYear() - 1);
			System.out.println("start time " + now);
			request.setStartTime(now.getTime());
			
			ArrayList list = new ArrayList();
			list.add("ALL_MANUAL_COMPONENTS");
			request.setFilters(list);
			
			// Restricts the query to a single object id alongside the filter.
			request.setObjectIds(new Guid[]{new Guid("10000")});
			
			System.out.println("Getting with filtered resutls");
			Profiler profiler = new Profiler(1);
			List results = (List)clientProxy.performAction(sessionContext, request);
			if(results!= null)
			{
				System.out.println("Size of results " + results.size());
			}
			else
			{
				System.out.println("no changes");
			}
			
			profiler.collectStats("Changes");
			logout();
			
		}
		catch (Exception e)
		{
			e.printStackTrace();	
			throw new RuntimeException(e);
		}
	}
	
	public void testAllChanges()
	{
		try
		{
			login();
			ChangeHistoryRequest request = new ChangeHistoryRequest("getChangeHistory", null);
			Date now = new Date();
			System.out.println("end time " + now);
			request.setEndTime(now.getTime());
			now.setYear(now.getYear() - 1);
			System.out.println("start time " + now);
			request.setStartTime(now.getTime());
			
			// No object ids are set here, only the filter.
			ArrayList list = new ArrayList();
			list.add("APACHE_WEB_SERVERS");
			request.setFilters(list);
			
			System.out.println("Getting with filtered resutls");
			Profiler profiler = new Profiler(1);
			List results = (List)clientProxy.performAction(sessionContext, request);
			if(results!= null)
			{
				System.out.println("Size of results " + results.size());
			}
			else
			{
				System.out.println("no changes");
			}
			profiler.collectStats("Changes");
					
			logout();
			
		}
		catch (Exception e)
		{
			e.printStackTrace();	
			throw new RuntimeException(e);
		}
	}
	
	public void testChange()
	{
		try
		{
			login();
			ChangeHistoryRequest request = new ChangeHistoryRequest("getChangeSummary", null);
			setTimes(request);
			List results = (List)clientProxy.performAction(sessionContext, request);
			// The summary holds one result per change-history type; each result's map is keyed by
			// Integer interval numbers whose values are lists, printed here by size next to that
			// interval's IntervalDateMapping.
			if(results != null)
			{
				Iterator it = results.iterator();
				while(it.hasNext())
				{
					ChangeSummaryResult result = (ChangeSummaryResult)it.next();
					String type = result.getChangeHistoryType();
					System.out.println("Dealing with type " + type);
					HashMap resultsMap = result.getResults();
					Set keys = resultsMap.keySet();
					Iterator keyIterator = keys.iterator();
					while(keyIterator.hasNext())
					{
						Integer integer = (Integer)keyIterator.next();
						IntervalDateMapping intervalDateMapping = result.getIntervalInformation(integer);
						System.out.println("Dealing with interval " + intervalDateMapping.toString());
						List list = (List)resultsMap.get(integer);
						System.out.println("For interval # " + integer + " # of changes is " + list.size());
						
						
					}
					
				}
					
			}
			logout();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sets 10 intervals of one week each, 7*24*60*60*1000 = 604,800,000 ms, and a start time one
	 * month before the moment this runs; no end time is set here.
	 */
	private void setTimes(ChangeHistoryRequest request) 
	{
		request.setnIntervals(10);
		Date date = new Date();
		long time = date.getTime();
		System.out.println("End time is " + time);
		request.setIntervalTime(((long)7*(long)24*(long)60*(long)60*(long)1000));
		
		Date startDate = new Date();
		startDate.setMonth(startDate.getMonth() - 1);
		long stime = startDate.getTime();
		request.setStartTime(stime);
		System.out.println("Start time is " + stime);
	}
	
	public void testApplicationDrift()
	{
		try
		{
			login();
		
			Collection coll = getAll(Application.class);
			
			if(coll != null)
			{
				Iterator it = coll.iterator();
				// Only the first application returned is examined.
				if(it.hasNext())
				{
					Application application = (Application)it.next();
					Guid appId = application.getGuid();
					ChangeHistoryRequest cRequest = new ChangeHistoryRequest("getApplicationDrift", new Guid[]{appId});
					setTimes(cRequest);
					
					ApplicationDriftResult result = (ApplicationDriftResult)clientProxy.performAction(sessionContext, cRequest);
					if(result != null)
					{
						// For each result id, every interval key of the result's interval map is
						// visited and the number of results for that id and interval is printed; a
						// null list prints as zero.
						HashMap intervalMap = result.getIntervalMap();
						Set ids = result.getAllResultIds();
						if(ids != null)
						{
							Iterator idIterator = ids.iterator();
							while(idIterator.hasNext())
							{
								Guid id = (Guid)idIterator.next();
								System.out.println("Dealing with id " + id);
								Set intervalSet = intervalMap.keySet();
								if(intervalSet != null)
								{
									Iterator intervalIterator = intervalSet.iterator();
									while(intervalIterator.hasNext())
									{
										Integer interval = (Integer)intervalIterator.next();
										IntervalDateMapping dateMapping = result.getIntervalDate(interval);
										System.out.println("Dealing with interval " + dateMapping.toString());
										ArrayList list = result.getResultsForObjectInInterval(id, interval);
										if(list != null)
										{
											System.out.println("# of results " + list.size());
										}
										else
										{
											System.out.println("# of results = 0 ");
										}
									}
								}
							}
						}
					}
					
					
					
				}
			}
			
			logout();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException(e);
		}
			
	}
	
	public TestChangeHistory(String s) {
		super(s);
	}
	
	/**
	 * Runs only testAllChanges; setUp and tearDown are called directly, as JUnit would around each
	 * test.
	 */
	public static void main(String[] args)
	{
		TestChangeHistory ch = new TestChangeHistory("foo");
		ch.setUp();
		ch.testAllChanges();
		ch.tearDown();
		
	}

}
