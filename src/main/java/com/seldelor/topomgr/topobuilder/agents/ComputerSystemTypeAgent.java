/*
 * Assigns a hardware type to computer systems whose type is unset or "IpDevice", based on the
 * functions each one carries. Each usable function is mapped to its model interface and ranked
 * through the ranks table (Router 1, Bridge 2). The lowest rank number wins and is turned back
 * into a simple class name; a system with no ranked function becomes "IpDevice". Each system is
 * written in its own transaction, which also copies the type to the hwType of the
 * persistent-object record with the same guid.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.net.Bridge;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.JdoPrimaryKey;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.jdo.JDOObjectNotFoundException;
import javax.transaction.UserTransaction;

/**
 * Determines the ComputerSystem type from the ranks of its functions.
 */
public class ComputerSystemTypeAgent extends AgentBase 
    implements TopologyBuildAgent
{
    private static Logger log_ = LogFactory.getLogger(ComputerSystemTypeAgent.class);
    /**
     * A lower number means a stronger type. Keys are model interfaces matched with
     * isAssignableFrom, and getTypeFromRank maps a number back to a key, so every rank value must
     * be unique.
     */
    private static Map ranks = new HashMap(13);
    
    static
    {
        ranks.put(Router.class, new Long(1));
        ranks.put(Bridge.class, new Long(2));
    }
    
    public void run(UserTransaction tx, long runId, List auditLog)
    {
        TopologyActionContext ctx = null;
        try
        {
            ctx = getContext(runId, auditLog);
            // JDOQL filter selecting systems with no type or the default "IpDevice" type, so
            // systems that already have a specific type are not re-typed.
            String query = "type_ == null || type_ == \"IpDevice\"";
            BaseJdo systems[] = runQuery(query, null, ComputerSystemJdo.class, ctx);
            if (null == systems)
            {
                return;
            }
            for (int s = 0; s < systems.length; ++s)
            {
                log_.debug("ComputerSystem found");
                Long highestRank = null;
                ComputerSystem cs = (ComputerSystem) systems[s];
                try
                {
                    Function[] funcs = cs.getFunctions();
                    if (null != funcs)
                    {
                        for (int i = 0; i < funcs.length; ++i)
                        {
                            if (!validateFunction(funcs[i]))
                            {
                                continue;
                            }
                            // Resolves the function's implementation class to its model interface
                            // so the assignability checks in getRank line up with the ranks keys.
                            Class objCls = InterfaceIntrospector.getModelObjectInterface(funcs[i].getClass());
                            Long rank = getRank(objCls);
                            if (null != rank)
                            {
                                if (null == highestRank)
                                {
                                    highestRank = rank;
                                }
                                else if (highestRank.longValue() > rank.longValue())
                                {
                                    highestRank = rank;
                                }
                            }
                        }
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    // No functions
                }

                try
                {
                    // Reloads the system from the store before the write transaction begins.
                    ctx.getPersistenceManager().refresh(cs);
                    ctx.getPersistenceManager().currentTransaction().begin();
                    if (null != highestRank)
                    {
                        log_.debug("Highest rank = " + highestRank);
                        cs.setType(getTypeFromRank(highestRank.longValue()));
                    }
                    else
                    {
                        log_.debug("Highest rank = " + highestRank);
                        cs.setType("IpDevice");
                    }
                    // Mirrors the computed type onto the persistent-object record; a missing
                    // record is logged, and the type change is still committed.
                    PersistentObjectJdo poJdo = findPersistentObjectJdo(ctx, cs.getGuid());
                    if (null == poJdo)
                    {
                        log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString(
                                "ComputerSystemTypeAgent.E.0",
                                new Object[]
                    {
                            cs.getGuid()
                    }));
                    }
                    else
                    {
                        poJdo.setHwType(cs.getType());
                    }
                    ctx.getPersistenceManager().currentTransaction().commit();
                }
                catch (Exception ex)
                {
                    // A failure rolls back only this system's transaction; the loop continues with
                    // the next system.
                    try
                    {
                        ctx.getPersistenceManager().currentTransaction().rollback();
                    }
                    catch (Exception exr)
                    {
                    }
                    log_.error(TopomgrTopobuilderLocalizedMessages.getString(
                            "ComputerSystemTypeAgent.E.1"), ex);
                }
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString(
                    "ComputerSystemTypeAgent.E.1"), ex);
        }
        finally
        {
            try
            {
                releaseContext(ctx);
            }
            catch (Exception ex)
            {
            }
        }
    }
    
    /**
     * Looks the record up by primary key built from the guid, with validation. Only a not-found
     * lookup yields null; other exceptions reach the caller's catch.
     */
    PersistentObjectJdo findPersistentObjectJdo(TopologyActionContext ctx, Guid id)
    {
        JdoPrimaryKey pk = new JdoPrimaryKey(id);
        try
        {
            PersistentObjectJdo poJdo =
                (PersistentObjectJdo)ctx.getPersistenceManager().getObjectById(pk, true);
            return poJdo;
        }
        catch (JDOObjectNotFoundException ex)
        {
            return null;
        }
    }
    
    /**
     * A Router function counts only when its forwarding attribute is set and true; if reading it
     * throws AttributeNotSetException, the function is still accepted. Every non-Router function
     * passes.
     */
    boolean validateFunction(Function f)
    {
        if (f instanceof Router)
        {
            try
            {
                Router r = (Router) f;
                if (r.hasForwarding() && r.getForwarding())
                {
                    return true;
                }
                return false;
            }
            catch (AttributeNotSetException ex)
            {
                return true;
            }
        }
        return true;
    }
    
    /**
     * Returns the rank of the first ranks key that cls implements, or null. If cls matched more
     * than one key, HashMap iteration order would decide which rank is returned.
     */
    Long getRank(Class cls)
    {
        Iterator iter = ranks.keySet().iterator();
        while (iter.hasNext())
        {
            Class c = (Class) iter.next();
            if (c.isAssignableFrom(cls))
            {
                return (Long) ranks.get(c);
            }
        }
        return null;
    }
    
    /**
     * Returns the simple name of the class holding this rank, e.g. 2 gives "Bridge"; a rank not in
     * the table gives null.
     */
    String getTypeFromRank(long rank)
    {
        Iterator iter = ranks.keySet().iterator();
        while (iter.hasNext())
        {
            Class c = (Class) iter.next();
            Long r = (Long) ranks.get(c);
            if (r.longValue() == rank)
            {
                int i = c.getName().lastIndexOf('.');
                if (i == -1)
                    return c.getName();
                return c.getName().substring(i+1);
            }
        }
        return null;
    }
}
