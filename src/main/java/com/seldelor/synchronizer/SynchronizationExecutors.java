/*
 * Runs and tracks domain synchronizations through one shared instance that owns four thread pools
 * (on-demand remote syncs, scheduled remote syncs, local database writes and local deletes) plus a
 * monitor thread. Remote sync tasks are started at once or delayed until their schedule's start
 * time. addDbWriter queues a DbWriteCallback and records its schedule and write Future in
 * syncsInQueue_, which the status queries, abort and delete methods search. domainCurrentSyncMap_
 * maps a domain name, or hostname when no name is set, to its current schedule. Repeating
 * schedules are moved forward by period times interval, persisted through the local topology
 * manager and submitted again. getService must run before any static method that touches the two
 * maps, because it creates them.
 */
package com.seldelor.synchronizer;

import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.InvalidUserException;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.jini.SecurityManagerServiceInterface;
import com.seldelor.synchronizer.messages.SynchronizerLocalizedMessages;
import com.seldelor.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SynchronizationExecutors implements Runnable {
	/**
	 * Unbounded cached pool for remote syncs requested on demand.
	 */
	private final ExecutorService onDemandSynchExecutors_;
	/**
	 * Holds remote syncs delayed until their start time or next repeat.
	 */
	private final ScheduledExecutorService scheduledSynchExecutors_;
	/**
	 * Runs DbWriteCallback tasks, one per synchronization handed over by addDbWriter.
	 */
	private final ExecutorService localDbWriteExecutors_;
	/**
	 * Runs DeleteCallback tasks submitted by deleteDomain.
	 */
	private final ExecutorService localDeleteExecutors_;
	
	/**
	 * Filled by the first successful login in getLocalTopo and reused by every later call.
	 */
	private static SessionContext sessionContext_=null;

	private static SynchronizationExecutors instance_;
	
	/**
	 * Maps each SyncSchedule to the Future of its DbWriteCallback. Entries are added by
	 * addDbWriter and removed by synchronizationCompleted and deleteSchedule; abortSync looks one
	 * up by the schedule object itself, while the other searches scan the keys.
	 */
	private static ConcurrentHashMap syncsInQueue_;	
	/**
	 * Maps a domain name or hostname to the schedule last recorded for it by addToDomainSyncMap.
	 */
	private static ConcurrentHashMap domainCurrentSyncMap_;
	/**
	 * Runs run() on the single instance for as long as the process lives.
	 */
	private static Thread et_;
	/**
	 * Filled on the first deleteGuid call and reused by later ones.
	 */
	private static TopologyManager localTopo_=null;
	
	private static final Logger log_ =LogFactory.getLogger(SynchronizationExecutors.class);

	/**
	 * The scheduled pool has 10 core threads, so at most 10 scheduled syncs execute at once; the
	 * cached pools add threads as needed.
	 */
	private SynchronizationExecutors(){
		onDemandSynchExecutors_ = Executors.newCachedThreadPool();
		scheduledSynchExecutors_=Executors.newScheduledThreadPool(10);
		localDbWriteExecutors_=Executors.newCachedThreadPool();
		localDeleteExecutors_=Executors.newCachedThreadPool();
	}

	/**
	 * The class lock makes sure only one instance, one pair of maps and one monitor thread are
	 * created. The monitor starts at once and holds the instance lock except while waiting.
	 */
	public static synchronized SynchronizationExecutors getService()
	{
		if (instance_==null)
		{
			log_.debug("Instantiate SynchronizerExecutorService");
			instance_=new SynchronizationExecutors();
			syncsInQueue_=new ConcurrentHashMap(10);
			domainCurrentSyncMap_=new ConcurrentHashMap(10);
			
			et_=new Thread(instance_);
			et_.start();
		}
		return instance_;
	}	

	/* This method simply submits the task (Remote Sync)
	 * to the on-demand ExecutorService thread pool
	 */
	public synchronized void submitOnDemand(DomainImportCallback task)
	{
		try {
			// The hostname is only logged; if it is unset an error is logged and the task is still
			// submitted.
			log_.debug("On Demand Sync request:"+task.getDomain().getHostname());
		} catch (AttributeNotSetException e) {	
			log_.error(SynchronizerLocalizedMessages.getString("SynchronizationExecutors.E.2"));
		};
		
		// The Future is passed back to the task so it has a handle on its own execution.
		Future ft=onDemandSynchExecutors_.submit(task);
		task.setFuture(ft);
	}

	/*
	 * The run() method is invoked when the scheduled Sync triggers execution
	 * 
	 */
	public synchronized void submitScheduled(DomainImportCallback task)
	{
		// A missing hostname only skips the log line.
		try {
			log_.debug("Schedule Synch request:"+task.getDomain().getHostname());
		} catch (AttributeNotSetException e1) {	}
		
		TimeUnit unit = TimeUnit.MILLISECONDS;
		
		try {
			SyncSchedule schedule=task.getSchedule();
			
			long startTime=schedule.getStartTime();
			log_.debug("Start time in sync schedule ms:"+startTime+" Date:"+(new Date(startTime)).toString());
			
			// Delay is start minus now, e.g. start 10:00:05 and now 10:00:00 gives 5000 ms.
			long delay=startTime-System.currentTimeMillis();
			log_.debug("Schedule delay (ms):"+delay);
			
			//Means the time in the past. Re-Schedule a repeating schedule for next run, run a one time schedule that has not run yet now!
			if (delay<0){
				if (getPeriodInMilliSec(schedule)==0 && !schedule.hasSyncStatus()){
					delay=0;
				}else{
					rescheduleNextRun(schedule);
					return;
				}
			}
			
			Future ft=scheduledSynchExecutors_.schedule(task,delay, unit);
			task.setFuture(ft);			
		} catch (AttributeNotSetException e) {
			// Without a start time the task is never submitted.
			log_.debug("Schedule does not have a start time set");
			return;
		}		
	}

	
	/**
	 * Called by rescheduleNextRun with a delay it has already computed; no past-time check is made
	 * here, and a delay of zero or less makes the scheduled pool run the task as soon as a thread
	 * is free.
	 */
	public synchronized void submitScheduled(DomainImportCallback task, long delay)
	{
		try {
			log_.debug("Schedule Synch request:"+task.getDomain().getHostname());
		} catch (AttributeNotSetException e1) {	}
		
		TimeUnit unit = TimeUnit.MILLISECONDS;
		
		task.getSchedule();
			
		Future ft=scheduledSynchExecutors_.schedule(task,delay, unit);
		task.setFuture(ft);
	}


	
	/**
	 * Holding the instance lock is required for notifyAll, and because run() keeps that lock
	 * except while waiting, this method can only proceed while the monitor is blocked in wait().
	 */
	public synchronized void addDbWriter(DomainImportCallback task,SyncSchedule schedule,Future ft) 
	{
		//Submit DB Writter to thread pool.
		DbWriteCallback dbWriter=new DbWriteCallback(schedule,ft);
		
		Future writeFt=localDbWriteExecutors_.submit(dbWriter);
		task.setWriteCallback(dbWriter);

		// Status 2 (submitted) is set before the entry is added, so anyone scanning the queue
		// finds a status on it.
		schedule.setSyncStatus(2);
		syncsInQueue_.put(schedule,writeFt);

		// Notify the monitor thread that a new synchronization was added!
		notifyAll();
	}
	

	/*
	 * This is the runnable method signature. 
	 * This thread monitors synchronizing activity
	 */
	public synchronized void run() {
		log_.debug("Start sync thread");
		
		while(true){
			
			// mark finished syncs that have no status as completed
			if(!syncsInQueue_.isEmpty()){
				log_.debug("Synchronization(s) in progress");

				Set es=syncsInQueue_.entrySet();
				Iterator it=es.iterator();

				while(it.hasNext()){
					Map.Entry en=(Map.Entry)it.next();

					//get a schedule from the queue that needs processing
					SyncSchedule schedule=(SyncSchedule)en.getKey();

					Future ft=(Future) en.getValue();
					if (ft.isDone() && !schedule.hasSyncStatus()){
						log_.debug("Schedule does not have a status set - setting it to complete");
						schedule.setSyncStatus(0);
					}
				}
				try {
					wait();	//Wait for some Remote or DbWrite task to finish.
				}catch(InterruptedException ie){
					log_.debug("Thread notified about a synchronization schedule that has completed");
				}
			}
			else{ // There are no more tasks to process, wait indefinitely
				try {
					wait();
				} catch (InterruptedException e) {
					log_.debug("Thread notified about a synchronization schedule that is in progress");
				}
			}	
		}
	}

	/**
	 * Not synchronized on the instance. A repeating schedule is one of type 2 that has a period.
	 * If an attribute is missing the method returns before the remove, so the schedule stays in
	 * the queue.
	 */
	public void synchronizationCompleted(SyncSchedule schedule)
	{
		try {
			log_.debug("SynchronizationCompleted:"+schedule.getParent().getHostname());
			String log=schedule.getSyncLog();
			log_.debug("Synch Log: "+log);

			if(schedule.getTypeOfSchedule()==2 && schedule.hasPeriod()){
				log_.debug("This is a repeating schedule. reschedule next run");
				rescheduleNextRun(schedule);
			}
			syncsInQueue_.remove(schedule);
		} catch (AttributeNotSetException e) {
			log_.error(SynchronizerLocalizedMessages.getString("SynchronizationExecutors.E.17"), e);
			return;
		}
	}

	/**
	 * Scans the queue by schedule name using sameSchedule and returns the first match's status; a
	 * match without a status reports 2 (submitted), and no match throws InvalidScheduleException.
	 */
	public int getSyncStatus(SyncSchedule schedule) throws InvalidScheduleException
	{
		Enumeration submittedSyncs=syncsInQueue_.keys();

		while(submittedSyncs.hasMoreElements()){
			SyncSchedule listschedule=(SyncSchedule)submittedSyncs.nextElement();

			if(sameSchedule(schedule,listschedule))
			{
				try {
					log_.debug("Schedule is in the list, returning status:"+listschedule.getSyncStatus());
					return listschedule.getSyncStatus();
				} catch (AttributeNotSetException e) {
					log_.debug("Schedule does not have status, returning submitted");
					return 2;
				}
			}
		}

		throw new InvalidScheduleException(SynchronizerLocalizedMessages.getString("SynchronizationExecutors.E.20"));
	}

	public int getSyncStatus(CMDBDomain domain) throws NoScheduleForDomainException,InvalidDomainException
	{
		String domainName=null;

		// The name is tried before the hostname, the same key order addToDomainSyncMap uses, so
		// lookups hit entries it stored.
		try {
			domainName=domain.getName();
		} catch (AttributeNotSetException e1) {
			try {
				domainName=domain.getHostname();
			} catch (AttributeNotSetException e) {
				log_.error(SynchronizerLocalizedMessages.getString("SynchronizationExecutors.E.21"));
				throw new InvalidDomainException(SynchronizerLocalizedMessages.getString("SynchronizationExecutors.E.22"), e);
			}
		}
		
		log_.debug("Get sync status for domain:"+domain);
		
		// Locks the same object as addToDomainSyncMap and deleteSchedule, so the map is not
		// changed between the lookup and the queue fallback inside this block.
		synchronized(domainCurrentSyncMap_)
		{
			// Try to get a running synchronization
			SyncSchedule currentSchedule=(SyncSchedule)domainCurrentSyncMap_.get(domainName);
			
			if (currentSchedule==null)
			{
				// If one does not exist, try to get an approx schedule from the sync queue
				Enumeration submittedSyncs=syncsInQueue_.keys();

				log_.debug("There are "+syncsInQueue_.size()+" syncs in Queue");
				
				while(submittedSyncs.hasMoreElements()){
					SyncSchedule listschedule=(SyncSchedule)submittedSyncs.nextElement();

					String submittedDomainName=null;

					try {
						submittedDomainName=listschedule.getParent().getName();
					} catch (AttributeNotSetException e1) {
						try {
							submittedDomainName=listschedule.getParent().getHostname();
						} catch (AttributeNotSetException e) {
							continue;	// continue to the next element in the list, not salvagable.
						}
					}

					if(submittedDomainName.equals(domainName))
					{
						try {
							log_.debug("Schedule is in the submitted list, returning status:"+listschedule.getSyncStatus());
							return listschedule.getSyncStatus();
						} catch (AttributeNotSetException e) {
							log_.debug("Schedule does not have status, returning submitted");
							return 2;
						}
					}
				}
				throw new NoScheduleForDomainException(SynchronizerLocalizedMessages.getFormattedString("SynchronizationExecutors.E.26", new Object[]{domainName}));
			}			
			else
			{
				try {
					int status=currentSchedule.getSyncStatus();
				
					log_.debug("Found running sync, status:"+status);
				
					return status;
				} catch (AttributeNotSetException e) {
					// A running schedule without a status is reported as submitted.
					return 2;
				}
			}
		}	
	}

	/**
	 * Schedules are equal when their names are equal. If either name is unset, the second attempt
	 * reads the same names again and also fails, so the result is false.
	 */
	private boolean sameSchedule(SyncSchedule s1,SyncSchedule s2){
		try {
			return s1.getName().equals(s2.getName());
		}catch(AttributeNotSetException e)
		{
			log_.debug("Schedule Guid is not set");
			try {
				if (s1.getName().equals(s2.getName()))
					return s1.getParent().getName().equals(s2.getParent().getName());
				else
					return false;
			} catch (AttributeNotSetException e1) {
				log_.debug("Required keys to compare schedules are not set");
				return false;
			}
		}
	}
	
	// This is used by rescheduleNextRun. The next schedule run 
	// is determined based on period/interval
	private long getPeriodInMilliSec(SyncSchedule schedule)
	{
		if (schedule.hasPeriod())
		{		
			log_.debug("Rescheduling schedule for next sync schedule");

			String period=null; 
			
			try {
				period=schedule.getPeriod();
			} catch (AttributeNotSetException e) {
			}
			
			int interval=1;
			
			if(schedule.hasInterval()){
				try {
					interval=schedule.getInterval();
				} catch (AttributeNotSetException e) {
				}
			}

			// If period is null, this is a one time schedule. We can bail now
			if(period==null){
				log_.debug("Period has been set to null, Schedule is one time, all done");
				return 0;
			}
			else
			{
				long hourly=1000*60*60;  //milliseconds
				long daily=1000*60*60*24;  //milliseconds
				long weekly=1000*60*60*24*7;  //milliseconds

				if (period.equals("hourly"))
					return hourly;
				else if(period.equals("daily"))
					return daily;
				else if (period.equals("weekly"))
					return weekly;
			}			
		}else{
			log_.debug("This is one time scheduled sync. Schedule is all done");
			return 0;
		}
		
		return 0;
	}
	
	private void rescheduleNextRun(SyncSchedule schedule)
	{
		log_.debug("Rescheduling next run");

		// The base time is the schedule's start time, or else the parent domain's last sync
		// timestamp; with neither, nothing is rescheduled.
		long lastSync=-1;
		try {
			lastSync=schedule.getStartTime();
		} catch (AttributeNotSetException e1) {
			log_.debug("Last sync timestamp not set for schedule that is being rescheduled, using domain lastSyncTimestamp");
			try {
				lastSync=schedule.getParent().getLastSynchTimestamp();
			} catch (AttributeNotSetException e) {
				log_.debug("Start timestamp is also not set for schedule. Exit reschedule");
				return;
			}
		}

		if (lastSync==-1)
			return;
		
		long lastSyncInMilliSec=lastSync;
		long period=this.getPeriodInMilliSec(schedule);
		if (period==0)
		{
			return;
		}
		int interval=1;
		
		try {
			interval=schedule.getInterval();
		} catch (AttributeNotSetException e) {
			log_.debug("Using Default interval 1");
		}

		// Adds whole steps of period times interval until the time is no longer in the past.
		// Example: start 08:00, hourly, interval 2, now 13:30 gives 10:00, 12:00, then 14:00, so
		// the delay is 30 minutes.
		long nextSyncInMilliSec=lastSyncInMilliSec+(period*interval);

		long curTime=System.currentTimeMillis();

		log_.debug("Current Time:"+curTime+" period:"+period+" interval:"+interval);
		while(nextSyncInMilliSec < curTime){
			log_.debug("Sync time overlapped with previous synchronization, reschedule next sync");
			nextSyncInMilliSec+=(period*interval);
		}

		log_.debug("Schedule next sync at:"+(new Date(nextSyncInMilliSec)).toString());

		long delay=nextSyncInMilliSec-curTime;

		// The new start time is stored and persisted before the task is built, so the saved
		// schedule shows the next run even if creating the task fails.
		schedule.setStartTime(nextSyncInMilliSec);
		persistObject(schedule);
		
		DomainImportCallback remoteSync=null;
		try {
			remoteSync=new DomainImportCallback(schedule);
		} catch (SynchronizationException e) {
			log_.debug("Reschedule Error creating new Task for Domain import");
			return;
		}
		
		submitScheduled(remoteSync,delay);
	}

	/**
	 * Records the schedule as the domain's current sync under its name, or hostname when the name
	 * is unset, then persists it. A domain with neither is left out of the map, but the schedule
	 * is still persisted.
	 */
	public static void addToDomainSyncMap(SyncSchedule schedule)
	{
		String domainName=null;
		CMDBDomain domain=null;	
		
		try {
			domain=schedule.getParent();
			domainName=domain.getName();
		} catch (AttributeNotSetException e) {
			log_.error(SynchronizerLocalizedMessages.getString("SynchronizationExecutors.E.1"));
			try {
				domainName=domain.getHostname();
			} catch (AttributeNotSetException e1) {
				log_.error(SynchronizerLocalizedMessages.getString("SynchronizationExecutors.E.47"));
			}
		}
		
		synchronized(domainCurrentSyncMap_)
		{
			if(domainName!=null){
				log_.debug("Update schedule in current sync map:"+domainName+" schedule:"+schedule);
				domainCurrentSyncMap_.put(domainName,schedule);
			}
		}
		
		long curtime=System.currentTimeMillis();
		Date date=new Date(curtime);
		log_.debug("Set sync start timestamp to lastSyncTimeStamp:"+curtime+" Date:"+date.toString());
		
		SynchronizationExecutors.persistObject(schedule);
	}

	/**
	 * Returns the name, else the hostname, else null; each missing attribute is logged as an
	 * error.
	 */
	private static String getDomainName(CMDBDomain domain)
	{
		String domainName=null;

		try {
			domainName=domain.getName();
		} catch (AttributeNotSetException e1) {
			log_.error(SynchronizerLocalizedMessages.getString("SynchronizationExecutors.E.52"));
			try {
				domainName=domain.getHostname();
			} catch (AttributeNotSetException e) {
				log_.error(SynchronizerLocalizedMessages.getString("SynchronizationExecutors.E.53"));
			}
		}			

		return domainName;
	}	

	/**
	 * Returns true if the schedule was found in the queue or in the current-sync map. The write
	 * Future of a removed queue entry is not cancelled here. The map lookup uses only the domain
	 * name, so a domain known only by hostname is not looked up in the map.
	 */
	public boolean deleteSchedule(SyncSchedule schedule)
	{
		log_.debug("Delete schedule:"+schedule);
		
		SyncSchedule remSchedule=null;
		String domainName;
		
		// Within this class only deleteSchedule locks this map. Only the first matching entry is
		// removed, because the scan stops there.
		synchronized(syncsInQueue_)
		{
			Enumeration submittedSyncs=syncsInQueue_.keys();

			while(submittedSyncs.hasMoreElements()){
				SyncSchedule qsync=(SyncSchedule)submittedSyncs.nextElement();

				if(sameSchedule(schedule,qsync))
				{
					log_.debug("Mark schedule for deletion:"+qsync);
					remSchedule=qsync;
					break;
				}
			}
			
			if(remSchedule!=null){
				syncsInQueue_.remove(remSchedule);
			}

			domainName=null;
		}

		// Without a parent name the map is not checked, and the result shows only whether a queue
		// entry was removed.
		try {
			domainName=schedule.getParent().getName();
		} catch (AttributeNotSetException e) {
			log_.debug("Invalid parent domain",e);
			return remSchedule!=null;
		}

		synchronized(domainCurrentSyncMap_)
		{	
			SyncSchedule currentSchedule=(SyncSchedule)domainCurrentSyncMap_.get(domainName);

			// The map entry is removed only when it holds the same schedule by name, so deleting
			// one schedule leaves another schedule of the same domain in place.
			if (currentSchedule!=null && sameSchedule(currentSchedule,schedule)){
				log_.debug("Remove schedule from current sync Map:"+currentSchedule);
				domainCurrentSyncMap_.remove(domainName);
				return true;
			}
		}
		
		if (remSchedule!=null)
			return true;
		
		return false;	
	}



	public static SyncSchedule getScheduleInProgress(CMDBDomain domain)
	{
		return getScheduleInProgress(domain,true);
	}
	
	
	
	/**
	 * With inprogressonly set, only a status above 0 counts as running: 2 (submitted) is returned,
	 * while 0 (complete) and -1 (aborted) give null. A schedule without a status is returned
	 * whatever the flag.
	 */
	public static SyncSchedule getScheduleInProgress(CMDBDomain domain,boolean inprogressonly)
	{
		String domainName=getDomainName(domain);
		
		log_.debug("Check schedule in progress:"+domainName);
		
		SyncSchedule schedule=(SyncSchedule) domainCurrentSyncMap_.get(domainName);
		
		if (schedule!=null){
			try {
				if(inprogressonly){
					if (schedule.getSyncStatus()>0){
						log_.debug("Sync is already running for domain:"+domainName);		
						return schedule;
					}
					else{
						return null;						
					}
				}
				else
				{
					log_.debug("Found schedule for domain:"+domainName);		
					return schedule;					
				}
			} catch (AttributeNotSetException e) {
				log_.debug("Schedule exists but does not have status set. Assuming submitted");
				return schedule;	
			}
		}

		return null;
	}	
	
	public String getSyncLogs(CMDBDomain domain) throws NoSyncInProgressException
	{		
		// Any schedule recorded for the domain is used, finished ones included; an unset log gives
		// an empty string.
		SyncSchedule schedule=getScheduleInProgress(domain,false);
		
		try {
			if (schedule==null){
				throw new NoSyncInProgressException("Domain:"+getDomainName(domain));
			}

			return schedule.getSyncLog();
		} catch (AttributeNotSetException e) {
			//noops, no logs
			try {
				log_.debug("No sync logs have been set for this schedule:"+schedule.getName());
			} catch (AttributeNotSetException ae) {
				//noops
			}
			return "";
		}
	}

	/**
	 * Hands out the live map itself, so changes by callers are seen by every method here.
	 */
	public static ConcurrentHashMap getDomainSyncMap()
	{
		return domainCurrentSyncMap_;
	}
	
	
	
	/**
	 * Logs in once and keeps the session in a static field. Each login failure is logged and then
	 * reported as a SynchronizationException. A manager is requested from the factory on every
	 * call.
	 */
	public static TopologyManager getLocalTopo() throws SynchronizationException
	{	
		if(sessionContext_==null){
			
			SecurityManagerServiceInterface securityManagerServiceInterface = (SecurityManagerServiceInterface) JiniServiceFactory.getInstance().getJiniService(SecurityManagerServiceInterface.class);

			LoginProfile loginProfile = null;
			try {
				loginProfile = securityManagerServiceInterface.login("_topomgr", Props.getInternalPassword());
			} catch (RemoteException e) {
				log_.error(SynchronizerLocalizedMessages.getString("SynchronizationExecutors.E.65"));
			} catch (InvalidUserException e) {
				log_.error(SynchronizerLocalizedMessages.getString("SynchronizationExecutors.E.66"));
			} catch (AuthorizationException e) {
				log_.error(SynchronizerLocalizedMessages.getString("SynchronizationExecutors.E.67"));
			}

			if ( loginProfile == null ) {
				throw new SynchronizationException(SynchronizerLocalizedMessages.getString("SynchronizationExecutors.E.68"));
			}

			sessionContext_ = loginProfile.getSession();
		}
		
		return TopologyManagerFactory.getTopologyManager(sessionContext_);
	}
	
	
	/**
	 * Every failure, including failing to get the topology manager, is logged and swallowed, so
	 * callers get no signal that the write did not happen.
	 */
	public static void persistObject(ModelObject po)
	{			
		Exception ex=null;
		
		try{
			TopologyManager topo=getLocalTopo();

			topo.persistObject(po);
			return;
		}catch(ObjectNotExistsException e)
		{
			ex=e;
		}catch(MissingKeyException e)
		{
			ex=e;
		}catch(RemoteException e)
		{
			ex=e;
		}catch(AuthorizationException e)
		{
			ex=e;
		}catch(TopologyException e)
		{
			ex=e;
		}catch(SynchronizationException e)
		{
			ex=e;
		}		
		
		if (ex!=null){
			log_.error(SynchronizerLocalizedMessages.getString("SynchronizationExecutors.E.69"), ex);
			return;
		}
	}	
	
	/**
	 * Returns true on every path. If the domain name is unset, the schedule list is not read and
	 * only the delete task is submitted.
	 */
	public boolean deleteDomain(CMDBDomain domain)
	{
		//if domain has schedules. delete them

		SyncSchedule[] schedules=null;
		
		try{
			log_.debug("Delete all schedules for domain:"+domain.getName());
			schedules=domain.getSynchSchedules();
		}catch(AttributeNotSetException e)
		{
		}

		// Delete the domain in a separate thread, then delete its schedules
		DeleteCallback task=new DeleteCallback(domain);
		
		// The domain deletion runs on its own thread while the loop below removes each of its
		// schedules from the queue and the current-sync map.
		Future ft=localDeleteExecutors_.submit(task);
		task.setFuture(ft);
		
		if ((schedules!=null)&&(schedules.length > 0)){
			for(int i=0;i< schedules.length;i++){			
				deleteSchedule(schedules[i]);
			}
			return true;
		}
		return true;
	
	}
	
	public static boolean abortSync(CMDBDomain domain) throws NoSyncInProgressException
	{
		// Only a schedule with status above 0, or without a status, can be aborted.
		SyncSchedule schedule=getScheduleInProgress(domain);
		
		if(schedule!=null){
			// The write Future is found by the schedule object itself and cancelled with
			// interruption. The status becomes -1 and a note is added to its log even when no
			// Future was found.
			Future ft=(Future)syncsInQueue_.get(schedule);
			log_.debug("Abort DbWrite callback");
			if (ft!=null) ft.cancel(true);
			schedule.setSyncStatus(-1);
			SyncLogger.appendToScheduleLog(schedule, "Syncronization Aborted");
			return true;
		}
		else{
			try {
				// The exception is thrown only when the domain name is set; with no name the
				// method returns false instead.
				throw new NoSyncInProgressException(SynchronizerLocalizedMessages.getFormattedString("SynchronizationExecutors.E.73", new Object[]{domain.getName()}));
			} catch (AttributeNotSetException e) {
				return false;
			}			
		}
	}
	
	public static void deleteDomainData(CMDBDomain domain)
	{
		Connection conn=null;
		try {
			Guid domainGuid=domain.getGuid();
			String domainguid=domainGuid.toString();
			
			log_.debug("Delete domain:"+domainguid);
			
			// Rows in persobj whose cmdbsource_x holds the domain guid name every object owned by
			// the domain.
			String sql="SELECT guid_x FROM persobj WHERE cmdbsource_x='"+domainguid+"'";
			
			log_.debug("Look for all guids to be deleted: "+sql);
			String[] allGuidsForDomain=SynchronizationExecutors.executeQuery(sql);			
			// A null result (query failed) and an empty one are treated alike, so nothing is
			// deleted.
			if ((allGuidsForDomain==null)||(allGuidsForDomain.length==0)){
				log_.debug("No data to delete for domain");
				return;
			}
			
			log_.debug("Guids to be deleted:"+allGuidsForDomain.length);
			
			conn=SyncJdbcConnectionFactory.getConnection();
			// The guid list read from persobj drives these deletes, and persobj rows are removed
			// last, after that list has been used.
			DbWriteCallback.deleteFromManyToManyTables(conn,allGuidsForDomain);
			DbWriteCallback.deleteFromChangeHistoryTables(conn,allGuidsForDomain);
			

			DbWriteCallback.deleteGuidFromAllTables(conn,domainguid,"cmdbsource_x");
			DbWriteCallback.sqlDeleteFromTable(conn,"persobj",domainguid,"cmdbsource_x");
			
			try {
				// A commit is issued only when auto-commit is off; with auto-commit on, each
				// delete is already applied.
				if (conn.getAutoCommit() == false) {
					conn.commit();
				}
			} catch (SQLException e2) {
				log_.info("Error comitting to db");
			}	
		} catch (AttributeNotSetException e) {
			log_.error("Domain guid not set");
			return;
		} finally {
			// The connection goes back to the factory on every exit path, including a missing
			// guid.
			if (conn != null) {
				SyncJdbcConnectionFactory.returnConnection(conn);
			}
		}
		return;
	}
	
	
	/**
	 * Returns the first column of every row as strings, an empty array for no rows and null after
	 * an SQLException, so callers must check for null separately.
	 */
	public static String[] executeQuery(String sql){
		Connection conn=SyncJdbcConnectionFactory.getConnection();
		
		Statement st=null;
		ResultSet res=null;
		
		try {
			st=conn.createStatement();
			res=st.executeQuery(sql);
			
			ArrayList<String> allguids=new ArrayList<String>();
						
			while (res.next()){
				String guid=res.getString(1);
				allguids.add(guid);
			}
			return allguids.toArray(new String[0]);
			
		} catch (SQLException e) {
			log_.debug("Sql exception",e);
			
			try {
				conn.rollback();
			} catch (Exception rbex) {
			}
			
			Connection nconn=SyncJdbcConnectionFactory.getConnection();
			SyncJdbcConnectionFactory.returnConnection(conn);
			conn=nconn;
			
			return null;
		} finally {
			if(res!=null){
				try {
					res.close();
				} catch (SQLException e) {
				}
			}

			try {
				if (st!=null) st.close();
			} catch (SQLException e) {
			}
			
			if (conn!=null) SyncJdbcConnectionFactory.returnConnection(conn);
		}
	}
	
	/**
	 * Removes one object from the local topology by guid text; the manager is fetched once and
	 * cached. Every failure is logged and ends the call, and a guid that no longer exists is
	 * treated as already removed.
	 */
	public static void deleteGuid(String guid)
	{
		try {
			if (localTopo_==null)
				localTopo_=getLocalTopo();

			Guid guido=new Guid(guid);
			
			log_.debug("Removing guid from ecmdb database:"+guid);
			localTopo_.removeObjectByGuid(guido, true);
			
		} catch (SynchronizationException e) {
			log_.error("Error getting handle to local Topology Manager, unable to delete guid:"+guid);
			return;
		} catch (GuidFormatException e) {
			log_.debug("Invalid guid format from change_history table, unable to delete");
			return;
		} catch (ObjectNotExistsException e) {
			log_.debug("Guid does not exist (probably already removed)");
			return;
		} catch (InvalidParameterException e) {
			log_.debug("Invalid Parameter Exception",e);
			return;
		} catch (RemoteException e) {
			log_.debug("Remote exception from topo:",e);
			return;
		} catch (AuthorizationException e) {
			log_.debug("Authorization exception accessing topo");
			return;
		}		
	}	

}
