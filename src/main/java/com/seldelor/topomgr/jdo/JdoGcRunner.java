/*
 * Garbage collector that deletes topology objects left behind by earlier runs. run walks the class
 * list inherited from JdoGcEngine and calls runGc for each class. runGc opens a fresh persistence
 * manager through getContext, queries that class and its subclasses for objects whose run id
 * predates the current one, and removes each match through BaseJdo.removeJdo. Failures are caught
 * and logged per class, so one failing class does not stop the others.
 */
package com.seldelor.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.jdo.Extent;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;
import javax.jdo.Query;
import javax.transaction.UserTransaction;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

public class JdoGcRunner extends JdoGcEngine {

    private static Logger log_ =
        LogFactory.getLogger(JdoGcRunner.class);

    protected PersistenceManager getPersistenceManager() {
        PersistenceManagerFactory pmf =
            JdoFactory.getPersistenceManagerFactory();
        if (pmf == null) {
            log_.error(TopomgrLocalizedMessages.getString("JdoGcRunner.E.0"));
            return null;
        }
        return pmf.getPersistenceManager();
    }

    /**
     * Each call asks the factory for a new persistence manager, so every class collected in runGc
     * gets its own manager, which runGc closes in its finally block.
     */
    protected TopologyActionContext getContext(long runId) {
        return new TopologyActionContext(
            getPersistenceManager(),
            0,
            new TopologyRequestContext(runId, null, 0),
            new Vector(),
            false,
            null,
            null
        );
    }

    public void run(UserTransaction tx, long runId) {
        try {
            Iterator iter = jdoCls_.iterator();
            while (iter.hasNext()) {
                Class cls = (Class) iter.next();
                runGc(cls, runId);
            }
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("JdoGcRunner.E.1"),
                       ex);
        }
    }

    void runGc(Class cls, long runId) {

        Query query = null;
        PersistenceManager pm = null;
        try {

            TopologyActionContext ctx = getContext(runId);
            pm  = ctx.getPersistenceManager();      

            Extent extent =
                pm.getExtent(cls, true);
            query = pm.newQuery(extent);
            // Worked case: with runId 42 the filter matches objects with version_ 0 and runId_
            // from 1 to 41. Objects stamped by run 42 and objects with runId_ 0 survive.
            String filter =
                "version_ == 0 && runId_ > 0 && runId_ < " + runId;

            query.setFilter(filter);
            log_.debug("JdoGcRunner.runGc - query = " + filter);
            // With ignoreCache false, the query is asked to take into account pending changes held
            // in this manager.
            query.setIgnoreCache(false);
            Collection result = (Collection) query.execute();
            if (result == null)
                return;
            log_.debug("Found objects = " + result.size());
            Iterator iter = result.iterator();
            while (iter.hasNext()) {
                BaseJdo jdo = (BaseJdo) iter.next();
                // Removal uses the same context, and so the same manager, as the query that found
                // the object.
                jdo.removeJdo(ctx);
            }
            
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("JdoGcRunner.E.2"),
                       ex);
        }
        finally {
            // Each cleanup error is swallowed separately, so the manager is still closed even when
            // closing the query results fails.
            try { query.closeAll(); } catch (Exception ex) {}
            try { if (pm != null) pm.close(); } catch (Exception ex) {}
        }
    }

}
