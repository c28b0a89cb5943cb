/*
 * Deletes the stored event files of the oldest discovery runs, so that only the most recent runs,
 * up to a configured count, keep theirs. run gets a context and asks getOldDiscoveryRuns for the
 * surplus runs, oldest first. It hands each of those runs to cleanupDiscovery, which removes the
 * file named after the run id under the configured events directory. Only that file is removed;
 * the run records themselves are not deleted here.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.jdo.Extent;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;
import javax.transaction.UserTransaction;

public class DiscoveryLogCleanupAgent
extends AgentBase
implements TopologyBuildAgent
{
    private static Logger log_ = LogFactory.getLogger(DiscoveryLogCleanupAgent.class);
    
    public DiscoveryLogCleanupAgent()
    {}
    
    /**     
     * @param runId the runId associated with this discovery.
     * @param auditLog the agent can use this to add items to an audit log.
     */
    public void run(UserTransaction tx, long runId, List auditLog)
    {
        // ctx is declared outside the try so the finally block can reach it. If getContext throws,
        // releaseContext is called with null, and whatever the release throws is ignored.
        TopologyActionContext ctx = null;
        try
        {
            ctx = getContext(runId, auditLog);
            Collection runs = getOldDiscoveryRuns(ctx);
            
            // getOldDiscoveryRuns returns null when there are no more runs than the number to
            // keep, or when its query failed; either way there is nothing to clean up.
            if (runs != null)
            {
                Iterator it = runs.iterator();
                
                while (it.hasNext())
                {
                    DiscoveryRunJdo run = (DiscoveryRunJdo)it.next();
                    // An AttributeNotSetException from one run is logged and the loop moves on, so
                    // one incomplete run record does not stop the cleanup of the rest.
                    try
                    {
                        // getEndTime is read as epoch milliseconds, since it is passed straight to
                        // new Date.
                        log_.debug("Going to cleanup discovery Run " + run.getDiscoverRunId() + " which ended on " + new Date(run.getEndTime()));
                        
                        cleanupDiscovery(ctx, run);
                    }
                    catch (AttributeNotSetException ane)
                    {
                        log_.error(ane.toString(), ane);
                    }
                }
            }
        }
        finally 
        {
            try
            {
                releaseContext(ctx);
            }
            catch (Exception e2) {}
        }
    }
    
    private void cleanupDiscovery(TopologyActionContext ctx, DiscoveryRunJdo run)
    {
        Query query = null;
        try
        {
            // The run id names the event file: for run 42 the path is the home directory, a
            // separator, the events directory, another separator, then 42.ser.
            long discoverRunId = run.getDiscoverRunId();
            
            log_.debug("Going to delete event file");
            String collationHome = Props.getHome();
            String eventDir = Props.getDirectoryToStoreEvents();
            String eventFileName = collationHome + System.getProperty("file.separator") + eventDir
                    + System.getProperty("file.separator") + discoverRunId + ".ser";
            File eventFile = new File(eventFileName);
            log_.debug("Filename is " + eventFileName);
            // A missing file is not treated as an error; it is simply skipped.
            if (eventFile.exists())
            {
                log_.debug("Deleting filename " + eventFileName);
                eventFile.delete();
            }
        }
        catch (Exception ex)
        {
            ctx.getPersistenceManager().currentTransaction().rollback();
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("DiscoveryLogCleanupAgent.E.0"), ex);
        } 
        finally
        {
            try
            {
                query.closeAll();
            }
            catch (Exception e2) {}
        }
    }
    
    /**
     * Returns the oldest runs beyond the number to keep, or null when there are not more runs than
     * that or the query throws.
     */
    private Collection getOldDiscoveryRuns(TopologyActionContext ctx)
    {
        Query query = null;
        try
        {
            PersistenceManager pm = ctx.getPersistenceManager();
            // Passing true includes instances of subclasses of DiscoveryRunJdo in the extent.
            Extent p = pm.getExtent(DiscoveryRunJdo.class, true);
            query = pm.newQuery(p);
            
            // Ascending end time puts the oldest runs first, so taking from the front of the
            // results picks the ones to clean up.
            query.setOrdering("endTime_ ascending");
            Collection results = (Collection)query.execute();
            if (results != null)
            {
                int numberToIgnore = Props.getNumberOfDiscoveryRunsToPersist();
                log_.debug("Number of results " + results.size());
                log_.debug("Number of results to persist " + numberToIgnore);
                // With 12 stored runs and 10 to keep, numberOfRuns is 2. The loop adds the first
                // result (counter 1), then the second (counter 2) and breaks, returning the two
                // oldest. With 10 or fewer runs this branch is skipped and null is returned.
                if (results.size() > numberToIgnore)
                {
                    int counter = 0;
                    int numberOfRuns = results.size() - numberToIgnore;
                    ArrayList runsToDelete = new ArrayList(numberToIgnore);
                    Iterator it = results.iterator();
                    while (it.hasNext())
                    {
                        runsToDelete.add(it.next());
                        
                        counter ++;
                        
                        if (counter >= numberOfRuns)
                            break;
                    }
                    log_.debug("Number of results to delete " + runsToDelete.size());
                    return runsToDelete;
                }
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("DiscoveryLogCleanupAgent.E.1"), ex);
        } 
        finally
        {
            try
            {
                query.closeAll();
            }
            catch (Exception e2) {}
        }
        return null;
    }
}
