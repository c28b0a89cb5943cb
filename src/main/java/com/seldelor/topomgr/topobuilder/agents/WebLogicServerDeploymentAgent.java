/*
 * Sets the modules relationship of each WebLogic server found in the current run to its deployed
 * objects plus the components of any WebLogic J2EE application among them. Each server's list is
 * built in memory and written with setModules in its own transaction, so one failed write does not
 * undo the others.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.transaction.UserTransaction;

/*
 * Makes "modules" relationship from WebLogicServer to the objects found in the
 * "deployedObjects" relationship and to the components of any
 * WebLogicJ2EEApplication among them.
 */
public class WebLogicServerDeploymentAgent extends AgentBase implements TopologyBuildAgent {
    
    private static Logger log_ = LogFactory.getLogger(WebLogicServerDeploymentAgent.class);

    public void run(UserTransaction tx, long runId, List auditLog) {
        
        TopologyActionContext ctx = null;
        try {
            ctx = getContext(runId);

            Collection wlsServers = WebLogicServerJdo.getAllWithRunId(ctx, false);
            Iterator iter = wlsServers.iterator();

            while (iter.hasNext()){
                
                log_.debug("WebLogicServer found");
                
                WebLogicServer wls = (WebLogicServer) iter.next();
                J2EEDeployedObject[] deployedObjs = null;
                try {
                    // A server whose deployed objects are unset or null keeps its current modules.
                    deployedObjs = wls.getDeployedObjectsRaw();
                } catch (AttributeNotSetException ex) {}
                
                if (deployedObjs == null)
                    continue;

                // Order is first appearance: each deployed object, then its components if it is an
                // application. The contains checks keep duplicates out, e.g. a module deployed
                // directly and also listed as a component appears once.
                List fullList = new Vector();

                for (int i = 0; i < deployedObjs.length; i++) {
                    if (!fullList.contains(deployedObjs[i]))
                        fullList.add(deployedObjs[i]);

                    if (deployedObjs[i] instanceof WebLogicJ2EEApplication) {
                        log_.debug("WebLogicJ2EEApplication found");
                        WebLogicJ2EEApplication app = (WebLogicJ2EEApplication) deployedObjs[i];
                        try {
                            // Unset or null components leave only the application itself in the
                            // list.
                            J2EEModule[] appComps = app.getComponents();
                            if (appComps != null)
                                for (int j = 0; j < appComps.length; j++)
                                    if (!fullList.contains(appComps[j]))
                                        fullList.add(appComps[j]);
                        } catch (AttributeNotSetException ex) {}
                    }
                }

                ctx.getPersistenceManager().currentTransaction().begin();
                try {
                    // The whole relationship is replaced by the collected list; an empty
                    // deployed-objects array yields an empty modules array.
                    wls.setModules((SoftwareModule[])fullList.toArray(new SoftwareModule[0]));
                    ctx.getPersistenceManager().currentTransaction().commit();
                } catch (Exception ex) {
                    // Rollback errors are ignored so that the write failure is the one logged, and
                    // the loop moves on to the next server.
                    try { ctx.getPersistenceManager().currentTransaction().rollback();} catch (Exception exr) {}
                    log_.error(TopomgrTopobuilderLocalizedMessages.getString("WebLogicServerDeploymentAgent.E.0"), ex);
                }
            }
        } catch (Exception ex) {
            // Failures outside a server's transaction, such as the initial query, end the run, and
            // releaseContext still runs in finally.
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("WebLogicServerDeploymentAgent.E.0"), ex);
        } finally {
            try { releaseContext(ctx); } catch (Exception ex) {}
        }
    }
}
