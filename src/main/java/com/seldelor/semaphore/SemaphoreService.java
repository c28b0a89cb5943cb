package com.seldelor.semaphore;

import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.semaphore.messages.SemaphoreLocalizedMessages;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Semaphore service. Ensures that two (or more) clients do not access
 * the same resource at the same time.
 */
public class SemaphoreService extends ActivatableService implements SemaphoreServiceInterface
{
    private static final Logger logger = LogFactory.getLogger(SemaphoreService.class);
    
     // maps a service (desrcibed by a String) to a ResourceStruct
    private HashMap servicesInUse;
	 
    // The timer thread runs the TimeoutChecker task at a fixed frequency
    private Timer timer = null;
    
    private static final int TIMEOUT_CHECKER = 1;

    public SemaphoreService(ActivationID id, MarshalledObject params) throws RemoteException, IOException, ClassNotFoundException
    {
        super(id, params);
        
        servicesInUse = new HashMap();
        init();
    }

    public SemaphoreService () throws RemoteException, ClassNotFoundException, IOException
    {
        super (SemaphoreServiceInterface.class);
         
        servicesInUse = new HashMap();
        init(); 
    }

    private void init()
    {
        logger.debug("Starting the timer");

        // Daemon thread, so the timer does not keep the JVM alive.
        timer = new Timer("Timeout timer", true);

        // Falls back to 1 minute if reading the setting throws; the interval is in minutes.
        int sleepInterval = 1;

        try
        {
            sleepInterval = Props.getSemaphoreTimeoutInterval();
        }
        catch(Exception e)
        {
            logger.error( e.toString(), e);
        }

        logger.info( SemaphoreLocalizedMessages.getFormattedString ("SemaphoreService.I.2",
                    new Object [] { Integer.toString(sleepInterval)}) );

	// Minutes to milliseconds in int arithmetic, for example 5 becomes 300000. Above 35791 minutes
	// the product overflows, and a period of zero or less makes scheduleAtFixedRate throw. The
	// first check runs at once.
	timer.scheduleAtFixedRate(new TimeoutChecker(), new Date(), sleepInterval * 60 * 1000);
    }

    public long checkAndAcquireResource (String service, long timeout, String callerName)
    	throws java.rmi.RemoteException, ResourceInUseException
    {
        if (service == null || service.trim().equals (""))
        {		
	    throw new java.rmi.RemoteException( SemaphoreLocalizedMessages.getString ("SemaphoreService.E.4"));
        }

	logger.info(SemaphoreLocalizedMessages.getFormattedString ("SemaphoreService.I.5", new Object [] { callerName, service}));
		
	long currentTime = 0;
		
	// Every read and write of the plain HashMap holds its own monitor. Test and insert happen
	// under one lock, so two callers cannot both acquire a name.
	synchronized (servicesInUse)
        {
	    Set keySet = servicesInUse.keySet();
				 
	    if (keySet.contains(service))
            {			
	        logger.info(SemaphoreLocalizedMessages.getFormattedString ("SemaphoreService.I.7",
                        new Object [] { service}));
					
		Object holder = servicesInUse.get(service);					

                String msg = "";

                if (holder instanceof ResourceStruct)
                {						
		    ResourceStruct rstruct = (ResourceStruct)holder;					
                    logger.info(SemaphoreLocalizedMessages.getFormattedString ("SemaphoreService.I.10",
                                new Object [] { rstruct}));
						
		    msg = rstruct.toString();			
	        }
					
	        throw new ResourceInUseException(msg);			
	    }
						
	    // The acquisition time in milliseconds is both the token returned to the caller and the
	    // start of the idle clock.
	    currentTime = (new Date()).getTime();
			
	    // The timeout arrives in minutes; ResourceStruct converts it to milliseconds.
	    ResourceStruct struct = new ResourceStruct( currentTime , currentTime,
                                                        timeout , service, callerName);
				
	    servicesInUse.put(service, struct);		
        }
		
	return(currentTime);
    }

    /**
     * An unknown service returns silently, and a wrong token throws. A match only resets the idle
     * clock.
     */
    public void refresh (String service, long token)
	throws InvalidResourceException, java.rmi.RemoteException
    {
	logger.info(SemaphoreLocalizedMessages.getFormattedString ("SemaphoreService.I.11",
                    new Object [] { service, Long.toString(token)}));
		
	if (service == null || service.trim().equals(""))
        {		
	    throw new java.rmi.RemoteException(SemaphoreLocalizedMessages.getString ("SemaphoreService.E.14"));
	}
			
	synchronized (servicesInUse)
        {
	    ResourceStruct value = (ResourceStruct)servicesInUse.get(service);
			
	    if (value != null)
            {
	        logger.info(SemaphoreLocalizedMessages.getFormattedString ("SemaphoreService.I.15",
                            new Object [] { service, value }));

		if (value.getId() != token)
                {
		    throw new InvalidResourceException();
		}
						
		value.refreshTimer ();
	    }
        }
    }

    /**
     * A name that is not held is a no-op remove. A wrong token throws before the remove, so the
     * holder keeps the lock.
     */
    public void releaseResource (String service, long token)
	 throws InvalidResourceException, java.rmi.RemoteException
    {
	 logger.info(SemaphoreLocalizedMessages.getFormattedString ("SemaphoreService.I.17",
                     new Object [] { service, Long.toString(token)}));
		
	 if (service == null || service.trim().equals("")) 
         {			
	     throw new java.rmi.RemoteException( SemaphoreLocalizedMessages.getString ("SemaphoreService.E.20"));
	 }
			
	 synchronized (servicesInUse)
         {
	     ResourceStruct value = (ResourceStruct)servicesInUse.get(service);
			
	     if (value != null)
             {			
	         logger.info(SemaphoreLocalizedMessages.getFormattedString ("SemaphoreService.I.21",
                             new Object [] { service, value}));
				
		 if (value.getId() != token)
                 {					
		     throw new InvalidResourceException();
		 }
	     }
			
	     servicesInUse.remove (service);
		
	     logger.info(SemaphoreLocalizedMessages.getFormattedString ("SemaphoreService.I.23",
                         new Object [] { value}));
					
	 }    
    }

    /**
     * Checks the time of usage for all services that are 
     * currently being used. If the time usage has exceeded the specified 
     * limit, releases the resource.
     */
    private void checkTimeouts ()
    {
        logger.debug("Check timeouts called");
	
	// Holds the map lock for the whole scan. releaseResource enters the same monitor again, which
	// Java allows because monitors are reentrant.
	synchronized (servicesInUse)
        {
            Set keySet = servicesInUse.keySet();

            if (keySet != null)
            {
                // iterate over a copy, since releasing removes entries from the map
                Iterator it = new ArrayList(keySet).iterator();

                while (it.hasNext())
                {
		    String service = (String)it.next();
		    ResourceStruct struct = (ResourceStruct)servicesInUse.get(service);
				
		    if (struct.hasExpired())
                    {
		        logger.error( SemaphoreLocalizedMessages.getFormattedString ("SemaphoreService.E.25",
                                      new Object [] { struct }));
                        try
                        {
                            // Passes the struct's own id, so the token check matches. Exceptions
                            // are only logged, so the scan goes on to the remaining entries.
                            releaseResource (struct.getResource(), struct.getId());
			}
                        catch (InvalidResourceException e)
			{
			    logger.error(e.toString(), e);
			}
			catch (RemoteException e)
			{
			    logger.error(e.toString(), e);
			}
		    }
                }
            }
        }
    }
    
    /**
     * Keeps tracks of the resource being used.
     */

    private class ResourceStruct
    {
        /* The id is the current time in milliseconds when the resource is acquired.*/
	private long id;				

	/* The timer time is the time during which the user has accessed a resource or last
	 * refreshed the timer.*/
	private long timerTime;			

	/* The timeout is the time interval in milliseconds after which the resource will be freed*/
	private long timeout;			

	private String resource;
	private String caller;

	
        public String toString ()
	{
	    return "Caller: " + caller + " id: " + id + " resource: " +
                    resource;
	}

	public ResourceStruct( long id, long timerTime, long timeout,
                               String resource, String caller)
	{
	    this.id = id;
	    this.timerTime = timerTime;
	    // Minutes to milliseconds as long, for example 10 becomes 600000.
	    this.timeout = timeout * 60L * 1000L;
	    this.resource = resource;
	    this.caller = caller;
	}
	
	public String getResource ()
	{
	    return resource;
	}
	
	/**
	 * Only the idle clock moves; the id stays, so the caller's token stays valid.
	 */
	public void refreshTimer ()
	{
            logger.debug ("Refresh timer called");
	    timerTime = (new Date()).getTime();
	}
	
	public long getId ()
	{
	    return id;
	}
	
	/**
	 * Decides firrst whether the  service has expired or not. If the tiem
	 * usage for a particular resource has exceeded the specified limit, 
	 *  then true  is returned , else false is returned.
	 * @return whether the time has expired for a particular resource 
	 */
	public boolean hasExpired ()
	{
	    long currentTime = ( new Date()).getTime();
	    
	    long timeSinceLastUse = currentTime - timerTime;
	    
	    // Strictly greater. Expiry is only seen on a timer tick, so with a 10-minute timeout and a
	    // 5-minute interval a resource is freed after 10 to 15 idle minutes.
	    if (timeSinceLastUse > timeout)
            {
	        logger.info(SemaphoreLocalizedMessages.getFormattedString ("SemaphoreService.I.31",
                            new Object [] { resource, Long.toString(timeSinceLastUse),Long.toString(timeout)}));
		
	        return true;
	    }
	
	    return false;    
	}
    }

    /**
     * @return a string with name of the service
     */
    protected String getName()
    {
        return "Semaphore";
    }

    /**
     * Inner class which runs the timeout check every x minutes, where x
     * is given by the semaphore timeout interval setting.
     */
    private class TimeoutChecker extends TimerTask
    {
	/**
	 * Called by the timer thread at the scheduled frequency.
	 */
	public void run()
        {
            // An unchecked exception escaping run() ends the Timer thread, and no later checks
            // run.
            checkTimeouts();
	}
    }
}
