package com.seldelor.discover.engine;

import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.AgentDefinition;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.anchor.AnchorException;
import com.seldelor.discover.anchor.AnchorHandle;
import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.seed.Seed;
import com.seldelor.platform.logger.Log4jFactory;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;

/**
 * The responsibility of AgentRunner is to run the Agent on the Seed,
 * locally or through an anchor.
 */
public class AgentRunner 
{ 
	/** Current active agent count. */
	private static int agentCount_ = 0;
	
	/** The agent instance this AgentRunner is running. */
	private Agent agent_;
	
	private AgentDefinition agentDef_;

	/** The instance of the target. */
	private Seed seed_;

	/** 
	 * The anchor the agent is run through.
	 */ 
	private AnchorHandle anchor_;

	/**
	 * Timing counters per agent class name
	 */
	private static HashMap countMap=new HashMap(31);
	
	/**
	 * runId_ the id of the run this agent runner belongs to
	 */
	private static long runId_ = 0;
	
	/**
	 *  Flag indicates whether to split Sensor Output to their independent log files
	 */
	boolean splitDiscoverSensorLog_; 

	/** Logger for this class */	
	private final static Logger LOG = LogFactory.getLogger(AgentRunner.class.getName());
	/** 
	 * The directory for the log files of each Sensor
	 */	
	private File logdir_;

	/**
	 * Constructor.
	 * 
	 * @param seed a Seed representing a single target
	 * @param anchor an AnchorHandle
	 * @param runId a long identifying the runid
	 * @param agent a generic Agent instance
	 * @param agentDef the definition of the agent
     */
	public AgentRunner(Seed seed, AnchorHandle anchor, long runId, Agent agent,
			           AgentDefinition agentDef)
	{

		seed_ = seed;
		agent_ = agent;
		agentDef_ = agentDef;
		anchor_ = anchor;
		// runId_ is static, so each new runner replaces it for all runners, and getStats reports
		// the last value set.
		runId_ = runId;
		
	    splitDiscoverSensorLog_ = Props.getSplitDiscoverSensorLog();
		if (splitDiscoverSensorLog_)
		{	
			// With split logging, sensor logs go under <home>/log/sensors/<runId>; mkdirs also
			// creates any missing parent directories.
			logdir_ = new File(Props.getHome()+File.separator+"log"+File.separator+"sensors"+File.separator+runId_);
		    logdir_.mkdirs();
		}
	}

	/**
	 * The main method of the AgentRunner, which  runs the wrapped
	 * Agent on the given target Seed.
	 *
	 * This method calls the Agent's discover() method, or remoteDiscover()
	 * on the anchor.
	 *  
	 * The recordStart() and recordStop() are purely for statistics gathering.
	 * Any caught Exceptions are then rethrown.
	 * 
	 * @throws AgentException If any exception is caught when attempting
	 * to run the Agent on the Seed
	 */
	public void run() throws AgentException
    {
        // puts timing statics log at debug level
        final long startTime = System.currentTimeMillis();
        LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.I.0", new Object[]{agent_, seed_, anchor_, Long.valueOf(runId_)}));
        
        long time=0;
        
        // Add timer thread to catch sensors that are running forever
        final Thread current = Thread.currentThread();
        final String threadName = current.getName();
        long quota = agent_.getTimeQuota();
        // The watchdog fires quota milliseconds from now, e.g. a quota of 60000 fires one minute
        // later.
        Date timeToRun = new Date(System.currentTimeMillis()+quota);
        // A daemon timer, so a pending watchdog does not keep the JVM running.
        final Timer timer = new Timer(true);
        timer.schedule(new TimerTask()
        {
            int i=0;
            public void run()
            {
                LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.I.1", new Object[]{agent_.getClass().getName(), current.getName()}));
            	// On expiry the sensor thread is interrupted and renamed with a
            	// DISCOVER_SENSOR_CLEANUP_ prefix. The finally block checks for that prefix and
            	// skips its own recordStop, and gives the thread its name back.
            	current.setName("DISCOVER_SENSOR_CLEANUP_"+current.getName());
            	current.interrupt();
            	recordStop(agent_,startTime);
                LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.I.2", new Object[]{agent_.getClass().getName()}));
            	timer.cancel();
            }
        }, timeToRun);
        
        // Setup NDC 
        String ndc = StringUtils.filterChar(StringUtils.tailOfDotted(agent_.getClass().getName())+"-"+seed_, ' ');
        // Only the first "Agent" is replaced, and every "/" then becomes "-". For example
        // "FooAgent-hostA/1" becomes "FooSensor-hostA-1".
        ndc = ndc.replaceFirst("Agent","Sensor");
        ndc = ndc.replaceAll("/", "-");

        try
        {
            LogContext.push(ndc);
            // Start appending to the Sensor Specific File
            if (splitDiscoverSensorLog_)
            {
                // The appender is keyed by ndc, and removeNDCAppender in the finally must get the
                // same string.
                Log4jFactory.addNDCAppender(ndc, logdir_);     
            }
            // synchronisation is done in recordStart and recordStop
            time=recordStart(agent_);
            boolean seedSet = false;
            // lazy initialize anchor (ROOT) to purely local anchor
            if(anchor_.isRoot() && agent_.needsLocalAnchor())
            {
                anchor_ = AnchorHandle.createLocalAnchor(agent_);
            }
            if(!anchor_.isRoot())
            {
            	anchor_.remoteDiscover(agent_, agentDef_, seed_);
            }
            else
            {            
            	agent_.setSeed(seed_);
            	seedSet = true;
            	agent_.discover();
            }
            
            // Agents run through a local anchor post-process their result
            if (agent_.needsLocalAnchor())
            {
                LOG.debug("%%% AgentRunner calling postProcessResult on "+agent_);
                // The anchor path never sets the seed, so it is set here before postProcessResult.
                if (!seedSet)
                {
                	agent_.setSeed(seed_);
                	seedSet = true;
                }
                agent_.postProcessResult();
            }
            
            LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.I.3", new Object[]{agent_.getClass().getName()}));
        } 
        catch (InterruptedException ex)
        {
            LOG.warning(DiscoverEngineLocalizedMessages.getString("AgentRunner.W.0"));
            throw new AgentException(DiscoverEngineLocalizedMessages.class, "AgentRunner.E.0");
        }
        catch (AgentException ex) 
        {
            LOG.warning(DiscoverEngineLocalizedMessages.getString("AgentRunner.W.1"),ex);
            throw ex;
        }
        catch (AnchorException ex) 
        {
            String str = ex.getIntactMessage();
            // A null message becomes "" before it goes to the log and into the new exception.
            if (str == null)
            {
                str = "";
            }
            LOG.warning(DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.W.2", new Object[]{InterMessageUtils.getMessage(str, Locale.ENGLISH)}));
            throw new AgentException(DiscoverEngineLocalizedMessages.class, "AgentRunner.E.1", new Object[]{str});
        }
        catch (Throwable t)
        {
        	LOG.warning(DiscoverEngineLocalizedMessages.getString("AgentRunner.W.3"),t);
        	throw new AgentException(DiscoverEngineLocalizedMessages.class, "AgentRunner.E.2",t);
        }
        finally
        {
            final long diff = System.currentTimeMillis()-startTime;
            LOG.debug("AgentRunner total time = "+diff+" - "+agent_+" Seed : "+seed_+" Anchor : "+anchor_+" RunID : "+runId_);
        	// Pop and then remove, so no NDC from this run stays on the thread.
        	LogContext.pop();
        	LogContext.remove();
        	// Stop appending to the Sensor Specific File
            if (splitDiscoverSensorLog_)
            {
                Log4jFactory.removeNDCAppender(ndc);     
            }
            /* Make sure we stop the timer (cancel can be called multiple
             * times without any problems) and record the stop.
             * If we get a problem we try 5 times.
             * If this thread is doing sensor cleanup, the timer has already
             * recorded the stop, so we just terminate normally.
             */
            if (current.getName().indexOf("DISCOVER_SENSOR_CLEANUP")<0)
            {
            	// Up to five tries. After the fifth failure E.4 is thrown from the finally block,
            	// replacing any exception already on its way out.
            	for (int i=0;i<5;++i)
            	{
            		try
            		{
            			timer.cancel();
            			recordStop(agent_,time);
            			break;
            		}
            		catch(Throwable t)
            		{
         				LOG.warning(DiscoverEngineLocalizedMessages.getString("AgentRunner.W.4"),t);
        				if (i>=4)
        				{
        					LOG.error(DiscoverEngineLocalizedMessages.getString("AgentRunner.E.3"));
        					throw new AgentException(DiscoverEngineLocalizedMessages.class, "AgentRunner.E.4");	
        				}
            		}
            	}
            }
            else
            {
            	current.setName(threadName);
            }
        }
	}


	/**
	 * @return int the current count of active AgentRunners i.e. Agents
	 * currently being run
	 */
	public static int getCount()
	{
		return agentCount_;
	}

	/**
	 * Increments the active agent count and returns the start time.
	 */	
	protected synchronized static long recordStart(Agent agent)
	{
	    // add one to agent count, start a a timer for this agent
	    agentCount_++;
	    LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.I.4", new Object[] {agentCount_}));
	    return System.currentTimeMillis();
	}
	
	/**
	 * Updates HashMap to contain timing statistics for the agent's class
	 */
	protected synchronized static void recordStop(Agent agent, long time)
	{
	    // stop timer, log timing information
	    Counter c=(Counter)countMap.get(agent.getClass().getName());
	    // The first stop for an agent class creates its Counter.
	    if (null==c) c=new Counter();
	    final long timeSpent = System.currentTimeMillis()-time;
	    c.add(timeSpent);
	    synchronized(countMap) 
	    {
	    	countMap.put(agent.getClass().getName(), c);
	    }
	    try {                       
	    	String result = null;
	    	if (agent.getResult()!=null) {
	    		result = InterMessageUtils.getMessage(agent.getResult().toString(), Locale.ENGLISH);
	    	}
	    	// result stays null when the agent has no result.
	    	Object[] params = {agent.getClass().getName(), result, timeSpent};
	    	LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.I.5", params));
	     } catch (Exception ex) {
	    	LOG.debug("Error while logging agent done message: " + ex, ex);
	    }
	    
	    // decrement agent count
	    agentCount_--;
	    LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.I.6", new Object[] {agentCount_}));
	}
	
	/**
	 * Reports total and average time spent for each agent
	 */
	public static void reportStats()
	{   
        LOG.info(getStats());
	}
	
	/**
	 * Prints out the statistics for Sensor results
	 * @return String containing time stats about Sensor runs
	 */
	public synchronized static String getStats()
	{
		// One line per agent class, in sorted name order, with total, average and run count. The
		// average is total / count, e.g. 900 ms over 3 runs gives 300.
		StringBuffer sb = new StringBuffer();
		long total = 0;
		long agentTotal = 0;
		TreeSet tset = new TreeSet(countMap.keySet());
		Iterator iter=tset.iterator();
		while (iter.hasNext()) 
		{
			String key=(String)iter.next();
			Counter c=(Counter)countMap.get(key);
			sb.append(DiscoverEngineLocalizedMessages
					.getFormattedUIString("AgentRunner.R.0", 
							new Object[]{key, Long.valueOf(c.total), Long.valueOf(c.total / c.count), 
							             Long.valueOf(c.count)}, 
							Locale.ENGLISH));
			// The grand totals add up time and run counts across all classes.
			total += c.total;
			agentTotal += c.count;
		}
		
        return DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.I.7", new Object[] {Long.valueOf(runId_), sb.toString(), Long.valueOf(total), Long.valueOf(agentTotal)},  Locale.ENGLISH);
	}
}
