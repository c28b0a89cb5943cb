/*
 * Runs one L2 topology pass, as a topology build agent: a MACAssigner first and then an
 * L2ConnectionFixer, both built on the same JDOProvider. run gets the context for the run id and
 * gives it to the provider before either step, since both steps work through the provider. On any
 * exception it rolls back the manager's current transaction, logs the error and returns normally.
 * The context is released on every path.
 */
package com.seldelor.topomgr.topobuilder.agents.l2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.agents.AgentBase;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.List;

import javax.transaction.UserTransaction;

/**
 *
 *These agent will build the L2 topology.
 */
public class L2Agent extends AgentBase implements TopologyBuildAgent
{
    private static final Logger LOG = LogFactory.getLogger(L2Agent.class);
    
  
    /**
     * Shared by both helpers, so the context set on it in run is the one they use.
     */
    private JDOProvider provider_ = new JDOProvider();
    /**
     * {@inheritDoc}
     */
    public void run(UserTransaction tx, long runId, List auditLog)
    {
        
        MACAssigner assigner = new MACAssigner(provider_);
        L2ConnectionFixer fixer = new L2ConnectionFixer(provider_);
        
        
        
        TopologyActionContext ctx = null;
        try
        {
            // setup persistent context
            ctx = getContext(runId);
            provider_.setContext(ctx);            
            // Assignment runs before fixing, and an exception in assign skips fix entirely.
            assigner.assign();
            fixer.fix();
                      
        } catch (Exception ex)
        {
            
            try
            {
                // If getContext failed, ctx is null here, and the resulting exception is caught
                // and logged only at debug level.
                ctx.getPersistenceManager().currentTransaction().rollback();
            }
            catch (Throwable exr)
            {
                LOG.debug(exr);
            }
            LOG.error(TopomgrTopobuilderLocalizedMessages.getString("L2Agent.E.0"), ex ); //$NON-NLS-1$
        } finally
        {
            try
            {
                // Also called with a null ctx when getContext failed; any exception from the
                // release is logged at debug level.
                releaseContext(ctx);
            } catch (Exception ex)
            {
                LOG.debug(ex);
            }
        }
    }


}
