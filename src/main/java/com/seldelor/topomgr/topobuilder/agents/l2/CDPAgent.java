/*
 * Runs one pass that fixes CDP connections in the persistent topology, as a topology build agent.
 * run obtains the context for the run id and hands it to its JDOProvider. A CDPConnectionFixer
 * built on that same provider then does the work. Failures are logged rather than thrown, and the
 * context is released on every path.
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
 *These agent will build the L2 topology for CDP.
 */
public class CDPAgent extends AgentBase implements TopologyBuildAgent
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-M19\n(C)Copyright Example Corp 2006.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    private static final Logger LOG = LogFactory.getLogger(CDPAgent.class);

    private JDOProvider provider_ = new JDOProvider();

    /**
     * {@inheritDoc}
     */
    public void run(UserTransaction tx, long runId, List auditLog)
    {

        TopologyActionContext ctx = null;
        CDPConnectionFixer connectionFixer = new CDPConnectionFixer(provider_);
        try
        {
            // setup persistent context
            ctx = getContext(runId);
            // This must come before fix(), because every query and transaction of the provider
            // goes through the context set here.
            provider_.setContext(ctx);

            connectionFixer.fix();

        }
        catch (Exception ex)
        {
            // The exception is logged and not rethrown, so the caller sees run return normally.
            LOG.error(TopomgrTopobuilderLocalizedMessages.getString("CDPAgent.E.0"), ex); 
        }
        finally
        {
            try
            {
                // This also runs when getContext failed, so ctx can be null here; any exception
                // from the release is logged only at debug level.
                releaseContext(ctx);
            }
            catch (Exception ex)
            {
                LOG.debug(ex);
            }
        }
    }

}
