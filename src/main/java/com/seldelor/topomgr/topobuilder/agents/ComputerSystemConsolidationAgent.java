/*
 * Removes duplicate computer systems, judging each system found in the current run against every
 * stored system. Systems are sorted by priority code into SSH (10), SNMP (11) and IP-device (12 or
 * 15) sets, and any other code is ignored. Current-run SNMP systems remove their IP-device
 * equivalents. Current-run SSH systems remove their IP-device and SNMP equivalents. A current-run
 * IP-device system is removed itself once an SNMP or SSH equivalent exists. Two systems are
 * equivalent if they share an IP address object (ignoring loopback and invalid addresses) or have
 * an equal system id, name or signature. All removals run inside one persistence-manager
 * transaction.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.jdo.spi.PersistenceCapable;
import javax.transaction.UserTransaction;

/**
 * Consolidates equivalent ComputerSystems.
 */
public class ComputerSystemConsolidationAgent extends AgentBase 
    implements TopologyBuildAgent
{
    
    private static Logger log_ = LogFactory.getLogger(ComputerSystemConsolidationAgent.class);
    /**
     * Priority codes compared against getPriority(); CDP and IPDEVICE codes land in the same
     * IP-device set.
     */
    static final int SNMP_PRIORITY=11;
    static final int CDP_PRIORITY=12;
    static final int IPDEVICE_PRIORITY=15;
    static final int SSH_PRIORITY=10;
    
    public void run(UserTransaction tx, long runId, List auditLog)
    {
        TopologyActionContext ctx = null;
        try
        {
            ctx = getContext(runId, auditLog);
            // First pass: only systems tagged with this run id become masters in the removal loops
            // below.
            Collection comps = ComputerSystemJdo.getAllWithRunId(ctx, false);
            Set sshCs = new HashSet(13);
            Set snmpCs = new HashSet(13);
            Set ipDeviceCs = new HashSet(13);
            Iterator iter = comps.iterator();
            while (iter.hasNext())
            {
                ComputerSystemJdo csj = (ComputerSystemJdo) iter.next();
                switch (csj.getPriority())
                {
                case SSH_PRIORITY:
                    sshCs.add(csj);
                    break;
                case SNMP_PRIORITY:
                    snmpCs.add(csj);
                    break;
                case CDP_PRIORITY:
                case IPDEVICE_PRIORITY:
                    ipDeviceCs.add(csj);
                    break;
                }
            }
            // Second pass over every stored system, current run included, so a master also appears
            // among the candidates; findEquivalents skips it by guid.
            comps = ComputerSystemJdo.getAll(ctx, false);
            Set allsshCs = new HashSet(13);
            Set allsnmpCs = new HashSet(13);
            Set allipDeviceCs = new HashSet(13);
            iter = comps.iterator();
            while (iter.hasNext())
            {
                ComputerSystemJdo csj = (ComputerSystemJdo) iter.next();
                switch (csj.getPriority())
                {
                case SSH_PRIORITY:
                    allsshCs.add(csj);
                    break;
                case SNMP_PRIORITY:
                    allsnmpCs.add(csj);
                    break;
                case CDP_PRIORITY:
                case IPDEVICE_PRIORITY:
                    allipDeviceCs.add(csj);
                    break;
                }
            }
            
            // removeComputerSystem catches its own failures, so the rollback below is reached only
            // by errors outside it, such as a failing query result or commit.
            ctx.getPersistenceManager().currentTransaction().begin();
            iter = snmpCs.iterator();
            while (iter.hasNext())
            {
                ComputerSystemJdo masterJdo = (ComputerSystemJdo) iter.next();
                
                Set ipDeviceJdos;
                // Candidates already removed by an earlier master are skipped inside
                // findEquivalents, so each one is removed at most once.
                ipDeviceJdos = findEquivalents(masterJdo, allipDeviceCs);
                Iterator it2 = ipDeviceJdos.iterator();
                while (it2.hasNext())
                {
                    ComputerSystemJdo csJdo = (ComputerSystemJdo) it2.next();
                    removeComputerSystem(csJdo, ctx);
                }
            }
            // SSH masters are handled after SNMP masters, and they also remove equivalent SNMP
            // systems, including ones that acted as masters above.
            iter = sshCs.iterator();
            while (iter.hasNext())
            {
                ComputerSystemJdo masterJdo = (ComputerSystemJdo) iter.next();
                
                Set ipDeviceJdos;
                ipDeviceJdos = findEquivalents(masterJdo, allipDeviceCs);
                Iterator it2 = ipDeviceJdos.iterator();
                while (it2.hasNext())
                {
                    ComputerSystemJdo csJdo = (ComputerSystemJdo) it2.next();
                    removeComputerSystem(csJdo, ctx);
                }
                Set snmpJdos = findEquivalents(masterJdo, allsnmpCs);
                log_.debug("findEquivalents = " + snmpJdos.size() + " - " + masterJdo.getGuid());
                it2 = snmpJdos.iterator();
                while (it2.hasNext())
                {
                    ComputerSystemJdo snmpJdo = (ComputerSystemJdo) it2.next();
                    removeComputerSystem(snmpJdo, ctx);
                }
            }
            iter = ipDeviceCs.iterator();
            while (iter.hasNext())
            {
                ComputerSystemJdo masterJdo = (ComputerSystemJdo) iter.next();
                // The master itself may already have been removed by an earlier loop, because
                // current-run IP-device systems also sit in allipDeviceCs.
                if (!((PersistenceCapable) masterJdo).jdoIsPersistent()
                        || ((PersistenceCapable) masterJdo).jdoIsDeleted() || masterJdo.getDeleted())
                {
                    continue;
                }
                
                Set snmpDeviceJdos;
                snmpDeviceJdos = findEquivalents(masterJdo, allsnmpCs);
                // Here the IP-device master itself is dropped; one SNMP match is enough, and the
                // SSH set is consulted only when there is none.
                if (snmpDeviceJdos.size() > 0)
                {
                    removeComputerSystem(masterJdo, ctx);
                    continue;
                }
                
                Set sshDeviceJdos;
                sshDeviceJdos = findEquivalents(masterJdo, allsshCs);
                if (sshDeviceJdos.size() > 0)
                {
                    removeComputerSystem(masterJdo, ctx);
                }
            }
            ctx.getPersistenceManager().currentTransaction().commit();

        }
        catch (Exception ex)
        {
            try
            {
                // If getContext failed, ctx is null and the resulting exception is swallowed here,
                // so only the original error is logged.
                ctx.getPersistenceManager().currentTransaction().rollback();
            }
            catch (Exception exr)
            {
            }
            log_.error(TopomgrTopobuilderLocalizedMessages.getString(
                    "ComputerSystemConsolidationAgent.E.0"), ex);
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
     * Builds the candidates in s equivalent to master, skipping any candidate that is not
     * persistent, is JDO-deleted or is flagged deleted, and the master itself (same guid). A
     * candidate whose attributes throw AttributeNotSetException is logged and left out while the
     * scan continues. For example, master A and set {A, B, C} where B shares an IP address with A
     * and C matches nothing gives {B}.
     */
    Set findEquivalents(ComputerSystemJdo master, Set s)
    {
        Set results = new HashSet(13);
        Iterator iter = s.iterator();
        while (iter.hasNext())
        {
            ComputerSystemJdo test = (ComputerSystemJdo) iter.next();
            try
            {
                if ( !((PersistenceCapable) test).jdoIsPersistent() || ((PersistenceCapable) test).jdoIsDeleted()
                        || test.getDeleted() )
                {
                    continue;
                }
                if ( master.getGuid().equals(test.getGuid()) )
                {
                    continue;
                }
                
                if (sameComputerSystem(master, test))
                {
                    results.add(test);
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrTopobuilderLocalizedMessages.getString(
                        "ComputerSystemConsolidationAgent.E.1"), ex);
            }
        }
        return results;
    }
    
    /**
     * Returns one match chosen by HashSet iteration order, so the choice is arbitrary when several
     * match; null when there are none.
     */
    ComputerSystemJdo findEquivalent(ComputerSystemJdo master, Set s)
    {
        Set results = findEquivalents(master, s);
        if (results.size() == 0)
            return null;
        return (ComputerSystemJdo) results.iterator().next();
    }
    
    /**
     * Errors from removeJdo are logged and swallowed so the calling loops go on with the next
     * system.
     */
    void removeComputerSystem(ComputerSystemJdo cs, TopologyActionContext ctx)
    {
        try
        {
            log_.debug("ComputerSystemConsolidationAgent.removeComputerSystem - " + cs.getGuid());
            cs.removeJdo(ctx);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString(
                    "ComputerSystemConsolidationAgent.E.2"), ex);
        }
    }
    
    /**
     * The interface check runs first; key matching is the fallback.
     */
    boolean sameComputerSystem(ComputerSystem cs, ComputerSystem csTest)
    {
        if ( ipInterfacesIntersect(cs, csTest) )
        {
            return true;
        }
        if ( sameKeys(cs, csTest) )
        {
            return true;
        }
        
        return false;
    }
    
    boolean ipInterfacesIntersect(ComputerSystem cs, ComputerSystem csTest)
    {
        IpInterface[] ips;
        try
        {
            ips = cs.getIpInterfaces();
        }
        catch (Exception ex)
        {
            return false;
        }
        if (null == ips || ips.length == 0)
        {
            return false;
        }
        IpInterface[] ipsTest;
        try
        {
            ipsTest = csTest.getIpInterfaces();
        }
        catch (Exception ex)
        {
            return false;
        }
        if (null == ipsTest || ipsTest.length == 0)
        {
            return false;
        }
        for (int i = 0; i < ips.length; ++i)
        {
            IpAddress ip;
            try
            {
                ip = ips[i].getIpAddress();
                if (ip == null || ip.getDotNotation().equals("127.0.0.1") ||
                        !IpUtils.validateIp(ip.getDotNotation(), false))
                    continue;
            }
            catch (AttributeNotSetException ex)
            {
                continue;
            }
            for (int j = 0; j < ipsTest.length; ++j)
            {
                IpAddress ipTest;
                try
                {
                    ipTest = ipsTest[j].getIpAddress();
                    if (ipTest == null || ipTest.getDotNotation().equals("127.0.0.1") ||
                            !IpUtils.validateIp(ipTest.getDotNotation(), false))
                        continue;
                }
                catch (AttributeNotSetException ex)
                {
                    continue;
                }
                
                log_.debug("########## 1 " + ip);
                log_.debug("########## 2 " + ipTest);
                
                try
                {
                    // Matching is by the guid of the stored IpAddress objects, not by dotted text,
                    // so only a shared address record counts as an intersection.
                    if (((BaseJdo) ipTest).getGuid().equals(((BaseJdo) ip).getGuid()))
                    {
                        return true;
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    // A missing guid on one pair is logged and the scan moves on to the next pair.
                    log_.error(TopomgrTopobuilderLocalizedMessages.getString(
                    "ComputerSystemConsolidationAgent.E.3"), ex);
                }
            }
        }
        return false;
    }
    
    /**
     * Any single equal key is enough, checked in order: system id, then name, then signature. A
     * key not set on either side is skipped rather than failing. For example, differing system ids
     * but both names "host1" give true.
     */
    boolean sameKeys(ComputerSystem cs, ComputerSystem csTest)
    {
        try
        {
            if (cs.getSystemId().equals(csTest.getSystemId()))
            {
                return true;
            }
        }
        catch (AttributeNotSetException ex)
        {
        }
        try
        {
            if (cs.getName().equals(csTest.getName()))
            {
                return true;
            }
        }
        catch (AttributeNotSetException ex)
        {
        }
        try
        {
            if (cs.getSignature().equals(csTest.getSignature()))
            {
                return true;
            }
        }
        catch (AttributeNotSetException ex)
        {
        }

        return false;
    }
}
