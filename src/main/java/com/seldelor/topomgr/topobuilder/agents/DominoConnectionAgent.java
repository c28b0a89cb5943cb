/*
 * Records a dependency between two Domino servers for each connection that a Domino domain reports
 * between them. handleConnections indexes the servers from DominoServerJdo.getAllWithRunId by
 * server name. It then reads every connection of every domain from DominoDomainJdo.getAllWithRunId
 * and resolves the source and destination names through that index. When both names resolve, it
 * passes the two servers' GUIDs to the inherited createTransactionalDependency inside a
 * transaction of its own. run only gets and releases the context around that pass.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DominoConnection;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.transaction.UserTransaction;

public class DominoConnectionAgent
extends AgentBase
implements TopologyBuildAgent
{
    private static final Logger logger = LogFactory.getLogger(DominoConnectionAgent.class);
    
    public DominoConnectionAgent()
    {}
    
    public void run(UserTransaction tx, long runId, List auditLog)
    {
        // There is no catch here, so an exception from getContext propagates to the caller once
        // the finally block has run; handleConnections catches its own exceptions.
        TopologyActionContext ctx = null;
        try
        {
            ctx = getContext(runId, auditLog);
            handleConnections(ctx);
        }
        finally
        {
            try
            {
                releaseContext(ctx);
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
            }
        }
    }
    
    private void handleConnections(TopologyActionContext context)
    {
        try
        {
            Collection dominoServers = DominoServerJdo.getAllWithRunId(context, false);
            // The map is keyed by exact server name; with duplicate names the server iterated last
            // wins. A null collection throws here and ends the whole pass in the outer handler.
            HashMap map = new HashMap(dominoServers.size());
            Iterator it = dominoServers.iterator();
            while (it.hasNext())
            {
                DominoServer dominoServer = (DominoServer)it.next();
                map.put(dominoServer.getServerName(), dominoServer);
            }
            
            Collection dominoDomains = DominoDomainJdo.getAllWithRunId(context, false);
            it = dominoDomains.iterator();
            while (it.hasNext())
            {
                DominoDomain server = (DominoDomain)it.next();
                logger.debug("Dealing with server " + server.getDomainName());
                if (server.hasDominoConnections())
                {
                    DominoConnection[] connections = server.getDominoConnections();
                    if (connections != null)
                    {
                        for (int i = 0; i < connections.length; i++)
                        {
                            DominoConnection connection = connections[i];
                            
                            String sourceName = connection.getSource();
                            logger.debug("sourceName is " + sourceName);
                            String destinationName = connection.getDestination();
                            logger.debug("destinationName is " + destinationName);
                            
                            // Both names must match loaded servers exactly, including case. A
                            // connection with either end unresolved is skipped, leaving only the
                            // null debug lines as a trace.
                            DominoServer sourceServer = (DominoServer)map.get(sourceName);
                            logger.debug("sourceServer is " + sourceServer);
                            DominoServer destinationServer = (DominoServer)map.get(destinationName);
                            logger.debug("destinationServer is " + destinationServer);
                            
                            if ((sourceServer != null) && (destinationServer != null))
                            {
                                logger.debug("Found an entry where both source and destination are found");
                                // Each connection gets its own transaction, so a failure loses
                                // only that one dependency and the loop continues with the next
                                // connection.
                                context.getPersistenceManager().currentTransaction().begin();
                                
                                try
                                {
                                    // The argument order sets the direction: the source server's
                                    // GUID is the from side and the destination's the to side, so
                                    // a connection from A to B yields A to B.
                                    Guid fromId = sourceServer.getGuid();
                                    Guid toId = destinationServer.getGuid();
                                    
                                    createTransactionalDependency(fromId, toId, context);
                                              
                                    context.getPersistenceManager().currentTransaction().commit();
                                }
                                catch (Exception ex)
                                {
                                    // The rollback is guarded so that a failure in it is logged
                                    // without masking the original exception, which is logged
                                    // right after.
                                    try
                                    {
                                        context.getPersistenceManager().currentTransaction().rollback();
                                    }
                                    catch (Exception exr)
                                    {
                                        logger.error(exr.toString(), exr);
                                    }
                                    logger.error(TopomgrTopobuilderLocalizedMessages.getString("DominoConnectionAgent.E.0"), ex);
                                }           
                            }
                        }
                    }
                }
            }           
        }        
        catch (Exception ex)
        {
            // This handler catches failures outside the per-connection transaction, such as
            // loading the collections or reading a name, and everything not yet processed is
            // skipped.
            logger.error(ex.toString(), ex);
        }
    }
}
