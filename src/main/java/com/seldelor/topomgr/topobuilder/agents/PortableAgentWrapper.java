/*
 * Adapts a PortableAgent to TopologyBuildAgent. On run it opens a context, begins a transaction,
 * gives the agent a JDO-backed provider bound to that context, runs the agent and commits. Any
 * exception rolls back and is logged, and the context is released in every case. The nested
 * provider adds a version-0, not-deleted condition to every query filter and copies results into a
 * new list. Its create handles IpNetwork objects only.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.rmi.AccessException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.jdo.Extent;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;
import javax.transaction.UserTransaction;

public class PortableAgentWrapper extends AgentBase implements TopologyBuildAgent {
private static final Logger LOG = LogFactory.getLogger(PortableAgentWrapper.class);
  private PortableAgent portable_;

  public PortableAgentWrapper(PortableAgent portable) {
    portable_ = portable;
  }

  public void run(UserTransaction tx, long runId, List auditLog) {
    TopologyActionContext ctx = null;
    try {
      ctx = getContext(runId);
      PersistenceManager pmgr = ctx.getPersistenceManager();
      // Without a persistence manager, the agent runs outside any transaction.
      if (pmgr != null) pmgr.currentTransaction().begin();
      // The provider must be set before run, because the agent reaches storage only through it.
      portable_.setPersistenceProvider(new JDOPersistenceProvider(ctx));
      portable_.run();
      if (pmgr != null) pmgr.currentTransaction().commit();
    } catch (Exception ex) {
      // If getContext failed, ctx is null and the resulting exception is only logged at debug
      // level.
      try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch (Exception exr) { LOG.debug(exr); }
      LOG.error(TopomgrTopobuilderLocalizedMessages.getString("PortableAgentWrapper.E.0"), ex);
    } finally {
      try { releaseContext(ctx); } catch (Exception ex) { LOG.debug(ex); }
    }
  }

  private static class JDOPersistenceProvider implements PersistenceProvider {

    /**
     * This condition is appended to every filter passed to query.
     */
    private static final String SUFFIX = "version_ == 0 && deleted_ == false";
    private TopologyActionContext ctx_;

    public JDOPersistenceProvider(TopologyActionContext ctx) {
      ctx_ = ctx;
    }

    public Collection query(Class cls, String filter) {
      Query query = null;
      try {
        // A filter x == 1 becomes x == 1 && version_ == 0 && deleted_ == false. A null or blank
        // filter becomes the suffix alone.
        if (filter==null || filter.trim().length()==0) {
          filter = SUFFIX;
        }
        else {
          filter += " && " + SUFFIX;
        }
        PersistenceManager pm = ctx_.getPersistenceManager();
        // Passing true makes the extent include subclasses of cls.
        Extent extent = pm.getExtent(cls, true);
        query = pm.newQuery(extent);
        query.setFilter(filter);
        query.setIgnoreCache(true);
        Collection result = (Collection)query.execute();
        LOG.debug("Ran query : " + filter + ", results = " + result);
        // The results are copied before the finally block closes the query, so the returned list
        // stays usable after closeAll.
        return new ArrayList(result);
      } catch (Exception ex) {
        LOG.error(TopomgrTopobuilderLocalizedMessages.getString("PortableAgentWrapper.E.1"), ex);
        // Failure returns null rather than an empty collection, so callers must check for null.
        return null;
      } finally {
        // query is still null if the failure came before newQuery; the resulting exception is
        // swallowed here.
        try { query.closeAll(); } catch (Exception ex) {/* ignore */}
      }
    }

    public void persist(ModelObject obj) {
    }

    /**
     * Only IpNetwork objects are persisted. Any other type, and any key or access failure, returns
     * null.
     */
    public ModelObject create(ModelObject obj) {
      ModelObject result = null;
      if (obj instanceof IpNetwork) {
        try {
          return IpNetworkJdo.persistJdo((IpNetwork)obj, ctx_);
        } catch (MissingKeyException e) {
          LOG.error(e);
        } catch (AccessException e) {
          LOG.error(e);
        }
      }
      return null;
    }
  }
}
