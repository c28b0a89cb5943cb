/*
 * Turns each web connection recorded in the current run into a dependency from the connection's
 * web server to whatever serves each of its target bind addresses. run walks the connections and
 * resolves every target through getObjectFromPort. It records an IP dependency when that provider
 * is a computer system and a transactional dependency otherwise, each in its own transaction.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.web.WebConnection;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.transaction.UserTransaction;

/*
 * Creates dependency for all web connections, which are server-to-server
 * connections.
 */
public class WebConnectionDependencyAgent extends AgentBase implements TopologyBuildAgent {
    
    private static Logger log_ = LogFactory.getLogger(WebConnectionDependencyAgent.class);

    public void run(UserTransaction tx, long runId, List auditLog) {
        
        TopologyActionContext ctx = null;
        try {
            ctx = getContext(runId, auditLog);

            Collection conns = WebConnectionJdo.getAllWithRunId(ctx, false);
            Iterator iter = conns.iterator();
            
            while (iter.hasNext()) {
                WebConnection c = (WebConnection) iter.next();
                log_.debug("WebConnection found");
                BindAddress[] ports = null;
                try {
                    // Connections whose targets are unset or null are skipped.
                    ports = c.getTargets();
                } catch (AttributeNotSetException ex) {}
                if (ports == null)
                    continue;
                for (int k = 0; k < ports.length; k++) {
                    ModelObject provider = getObjectFromPort(ports[k], ctx);
                    if (provider == null) {
                        // An unresolvable target is logged and skipped, and the connection's
                        // remaining targets are still processed.
                        log_.error(TopomgrTopobuilderLocalizedMessages.getString("WebConnectionDependencyAgent.E.0"));
                    } else {
                        // One transaction per dependency, so a failure rolls back only that
                        // target's dependency.
                        ctx.getPersistenceManager().currentTransaction().begin();
                        try {
                            // The connection's grandparent is used as the web server, and its GUID
                            // is the dependent side.
                            ModelObject webServer = c.getParent().getParent();
                            if (provider instanceof ComputerSystem) {
                                createIpDependency(webServer.getGuid(), provider.getGuid(), ctx);
                            } else {
                                createTransactionalDependency(webServer.getGuid(), provider.getGuid(), ctx);
                            }
                            ctx.getPersistenceManager().currentTransaction().commit();
                        } catch (Exception ex) {
                            try { ctx.getPersistenceManager().currentTransaction().rollback();} catch (Exception exr) {}
                            log_.error(TopomgrTopobuilderLocalizedMessages.getString("WebConnectionDependencyAgent.E.1"), ex);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Errors outside the per-target transactions, such as a failed connection query, end
            // the whole run after logging.
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("WebConnectionDependencyAgent.E.1"), ex);
        } finally {
            try { releaseContext(ctx); } catch (Exception ex) {}
        }
    }
    
    /**
     * Resolution order matters. A process on the port leads only to its app server, giving null if
     * there is none, and the cluster and host lookups are not tried. Otherwise an app-server
     * cluster on the port is used, then a computer system found by the port's IP address. An unset
     * attribute such as that IP address is logged and yields null.
     */
    ModelObject getObjectFromPort(BindAddress port, TopologyActionContext ctx) {
        try {
            RuntimeProcess rtp = getProcessFromPort(port, ctx);
            if (rtp != null) {
                AppServer svr = getAppServerFromProcess(rtp, ctx);
                if (svr != null) {
                    return svr;
                }
                return null;
            }
            AppServerCluster cluster = getAppServerClusterFromPort(port, ctx);
            if (cluster != null) {
                return cluster;
            }
            ComputerSystem system = findHostByIp(port.getIpAddress(), ctx);
            if (system == null) {
                return null;
            }
            return system;
        } catch (AttributeNotSetException asex) {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("WebConnectionDependencyAgent.E.2"), asex);
        }
        return null;
    }
}
