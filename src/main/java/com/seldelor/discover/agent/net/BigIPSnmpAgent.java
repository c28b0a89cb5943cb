/*
 * Discovers a load balancer over SNMP and models it as a computer system with one virtual-IP
 * function. setSeed turns an SnmpSeed into the SNMP target, and discover then reads three device
 * tables in a fixed order. Pool members are read first, then pools, which collect their members by
 * pool name, then virtual servers, which link each service to a pool by name. Each table's
 * constructor needs the lookups of the table built before it. All queries share target_, and the
 * finished function is stored as the single entry of a new ListResult.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.ListResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.SnmpSeed;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.snmp.SnmpException;
import com.seldelor.platform.snmp.SnmpOperation;
import com.seldelor.platform.snmp.SnmpTarget;
import com.seldelor.platform.snmp.SnmpVar;
import com.seldelor.platform.snmp.SnmpVarResult;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * BigIP Snmp Discovery agent.
 */

public class BigIPSnmpAgent extends AbstractAgent
{

    /**
     * Per-instance logger; the inner table classes log through it too.
     */
    private Logger LOG = LogFactory.getLogger(BigIPSnmpAgent.class);

    /**
     * Seed of the current discovery, read by getCommunity and by discover for the FQDN and
     * signature.
     */
    private SnmpSeed ip_;

    /**
     * Shared by every loadTable call in the inner classes, so all three tables query the same host
     * with the same community.
     */
    private SnmpTarget target_;

    /**
     * Replaced by discover only after all tables load without error, so a failed discovery leaves
     * the previous value in place.
     */
    private ListResult result_;

    /**
     * Only virtual-server rows whose status column (index 9) holds this value become services.
     */
    private static final int VIRTUAL_SERVER_STATUS_ENABLED = 2;

    public void setSeed(Seed seed)
    {
        try
        {

            // ip_ is assigned before target_ because getCommunity reads ip_. Both fields are cleared
            // first, so if the seed is not an SnmpSeed or its address is unset, target_ stays null
            // and discover fails instead of querying the previous seed's host.
            ip_ = null;
            target_ = null;
            ip_ = (SnmpSeed) seed;
            // An unset attribute while building the target lands in the AttributeNotSetException
            // handler below and leaves target_ null.
            target_ = new SnmpTarget(ip_.getIpAddress().getDotNotation(), getCommunity());
        }
        catch (ClassCastException ex)
        {
            // A seed of another type is only logged, not rethrown, so the caller sees no error
            // until discover runs.
            LOG.error(DiscoverAgentLocalizedMessages
                    .getString("BigIPSnmpAgent.E.0"));
        }
        catch (AttributeNotSetException ex)
        {
            // The exception text is passed as the single argument of the localized message.
            LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("BigIPSnmpAgent.E.1",
                    new Object[]{ex.getMessage()}));
        }
    }

    /**
     * Gets the result holding the discovered data.
     *
     * @return the result
     */
    public Result getResult()
    {
        return result_;
    }

    /**
     * Sets the result where the management data will be stored.
     *
     * @param result The result to set
     */
    public void setResult(Result result)
    {
        // Any Result other than a ListResult fails this cast; discover later swaps in its own
        // ListResult either way.
        this.result_ = (ListResult) result;
    }

    /**
     * Gets the community string for a SNMP agent
     *
     * @return the community string
     */
    public String getCommunity()
    {
        // Reads whatever seed setSeed last stored, so it must be called after ip_ is assigned.
        return ip_.getCommunity();
    }

    /**
     * Needs a prior successful setSeed. An AgentException from any table stops the run before
     * result_ is touched.
     */
    public void discover() throws AgentException, InterruptedException
    {
        LOG.debug("discover() : entered BigIPSnmpDiscovery");
        UnitaryComputerSystem sys = (UnitaryComputerSystem) ModelFactory.newInstance(UnitaryComputerSystem.class);
        sys.setFqdn(ip_.getFqdn());
        sys.setManufacturer("BIG-IP");

        // A null signature is skipped, so the system keeps no signature rather than a null one.
        if (ip_.getSignature() != null)
            sys.setSignature(ip_.getSignature());
        sys.setType("LoadBalancer");

        Function vipFunction = discoverServerLoadBalancing();
        vipFunction.setParent(sys);
        // A fresh list per run, so results of earlier runs never mix with this one.
        result_ = new ListResult();
        result_.getList().add(vipFunction);

        LOG.debug("discover() : discovery done for BigIPSnmpAgent");
    }

    /**
     * The order of the three constructors is required. Groups look up members by pool name, and
     * services look up groups by pool name, so reordering would hand out empty or null links.
     */
    private Function discoverServerLoadBalancing() throws AgentException, InterruptedException
    {
        BigIPVipFunction bigIPVipFunc_ = (BigIPVipFunction) ModelFactory.newInstance(BigIPVipFunction.class);

        RealServerTable rst = new RealServerTable(bigIPVipFunc_);
        RealServerGroupTable rsgt = new RealServerGroupTable(bigIPVipFunc_, rst);
        VirtualServerTable vst = new VirtualServerTable(bigIPVipFunc_, rsgt);

        //add Vips[] to BigIPVipFunction
        bigIPVipFunc_.setVips(vst.getVips());
        bigIPVipFunc_.setName("BigIPVipFunction");
        return bigIPVipFunc_;
    }

    private abstract class SnmpTable
    {

        /**
         * Walks all requested columns in one GETNEXT operation and returns one row per table
         * entry. Callers index each row by the column's position in the request array, so index 9
         * of a virtual-server row is virtualServerStatus. An SnmpException propagates to the
         * calling constructor.
         */
        protected SnmpVarResult[][] loadTable(SnmpVar[] table) throws SnmpException
        {
            // -95 is the GETNEXT request PDU type
            SnmpOperation op = new SnmpOperation(table, SnmpOperation.GETNEXT, target_);
            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("BigIPSnmpAgent.I.0",
                    new Object[]{this.getClass().getName()}));
                    
            // Performs the network exchange with target_ and blocks until it completes or fails.
            op.execute();
            SnmpVarResult[][] results = op.getGETNEXTResults();
            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("BigIPSnmpAgent.I.1",
                    new Object[]{Integer.valueOf(results.length), this.getClass().getName()}));
            return (results);
        }

    }

    private class VirtualServerTable extends SnmpTable
    {

        /**
         * Keyed by the virtual address string, so rows sharing an address, such as ports 80 and
         * 443 on one address, merge into one BigIPVip holding two services.
         */
        private HashMap vips = new HashMap();

        public VirtualServerTable(BigIPVipFunction parent, RealServerGroupTable rsgt) throws AgentException
        {
            super();
            try
            {
                LOG.info(DiscoverAgentLocalizedMessages.getString("BigIPSnmpAgent.I.2"));
                SnmpVar virtualServerIpAddress = new SnmpVar(".1.3.6.1.4.1.3375.1.1.3.2.1.1", SnmpVar.IPADDRESS);
                SnmpVar virtualServerPort = new SnmpVar(".1.3.6.1.4.1.3375.1.1.3.2.1.2", SnmpVar.INTEGER);
                SnmpVar virtualServerRule = new SnmpVar(".1.3.6.1.4.1.3375.1.1.3.2.1.29", SnmpVar.OCTETSTRING);
                SnmpVar virtualServerPool = new SnmpVar(".1.3.6.1.4.1.3375.1.1.3.2.1.30", SnmpVar.OCTETSTRING);
                SnmpVar virtualServerARPEnabled = new SnmpVar(".1.3.6.1.4.1.3375.1.1.3.2.1.31", SnmpVar.INTEGER);
                SnmpVar virtualServerLastHopPool = new SnmpVar(".1.3.6.1.4.1.3375.1.1.3.2.1.32", SnmpVar.OCTETSTRING);
                SnmpVar virtualServerTransalateAddress = new SnmpVar(".1.3.6.1.4.1.3375.1.1.3.2.1.33",
                        SnmpVar.INTEGER);
                SnmpVar virtualServerTransalatePort = new SnmpVar(".1.3.6.1.4.1.3375.1.1.3.2.1.34",
                        SnmpVar.INTEGER);
                SnmpVar virtualServerMayUseProxy = new SnmpVar(".1.3.6.1.4.1.3375.1.1.3.2.1.36", SnmpVar.INTEGER);
                SnmpVar virtualServerStatus = new SnmpVar(".1.3.6.1.4.1.3375.1.1.3.2.1.3", SnmpVar.INTEGER);
                // Row indexes: 0 address, 1 port, 2 rule, 3 pool, 4 ARP, 5 last-hop pool, 6
                // translate address, 7 translate port, 8 may-use-proxy, 9 status.
                SnmpVar table[] =
                new SnmpVar[]
        { virtualServerIpAddress, virtualServerPort, virtualServerRule,
                            virtualServerPool,
                virtualServerARPEnabled, virtualServerLastHopPool, virtualServerTransalateAddress,
                            virtualServerTransalatePort, virtualServerMayUseProxy, virtualServerStatus,};
                SnmpVarResult[][] results = loadTable(table);
                for (int i = 0; i < results.length; i++)
                {
                    // Rows with any other status are only logged and add no Vip or service.
                    if (results[i][9].getIntValue() == VIRTUAL_SERVER_STATUS_ENABLED)
                    {
                        LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("BigIPSnmpAgent.I.3",
                                new Object[]{Integer.valueOf(results[i][9].getIntValue())}));
                        //create Vip only if status =enabled
                        BigIPVip bigVip_ = null;
                        // Lookup by address string decides between creating a Vip and extending
                        // the one made by an earlier row.
                        boolean isVipInMap = vips.containsKey(results[i][0].getStringValue());

                        bigVip_ = (BigIPVip) vips.get(results[i][0].getStringValue());
                        if (!isVipInMap)
                        {
                            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("BigIPSnmpAgent.I.4",
                                    new Object[]{results[i][0].getStringValue()}));
                            //create Vip here
                            bigVip_ = (BigIPVip) ModelFactory.newInstance(BigIPVip.class);
                            bigVip_.setParent(parent);
                            // The address column's string form is parsed into the model address.
                            IpAddress virtualServerIP = IpFactory.newAddress(results[i][0].getStringValue());
                            bigVip_.setVipAddress(virtualServerIP);
                        }
                        else
                        {
                            //get Exisiting Vip from map
                            bigVip_ = (BigIPVip) vips.get(results[i][0].getStringValue());
                            LOG.debug("virtualservertable:  vip already created in map vipaddr=" +
                                    results[i][0].getStringValue());
                        }
                        //virtualservice must be there always
                        BigIPVirtualService bigVirtualService_ = createVirtualService(
                                bigVip_, results[i], rsgt);
                        // Appends rather than replaces, so a reused Vip keeps the services of
                        // earlier rows.
                        addVirtualService(bigVip_, bigVirtualService_);

                        // Registers a new Vip; for an existing one it stores the same object
                        // again.
                        vips.put(results[i][0].getStringValue(), bigVip_);
                    }
                    else
                    {
                        LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("BigIPSnmpAgent.I.5",
                                new Object[]{Integer.valueOf(results[i][9].getIntValue())}));
                    }
                }
                LOG.info(DiscoverAgentLocalizedMessages
                        .getString("BigIPSnmpAgent.I.6"));
            }
            catch (SnmpException e)
            {
                LOG.error(DiscoverAgentLocalizedMessages
                        .getString("BigIPSnmpAgent.E.2"), e);
                // Any SNMP failure aborts the whole discovery, because discoverServerLoadBalancing
                // does not catch it.
                throw (new AgentException(InterMessageUtils.getIntactMessage(e), e));
            }
        }

        /**
         * Grows the Vip's service array by one on each call. With two services already set, the
         * new array has length 3 and the new service sits at index 2.
         */
        private void addVirtualService(BigIPVip bigVip, BigIPVirtualService bigVirtualService)
        {
            LOG.info(DiscoverAgentLocalizedMessages
                    .getString("BigIPSnmpAgent.I.7"));
            BigIPVirtualService services[];
            try
            {
                services = (BigIPVirtualService[]) bigVip.getVirtualServices();
            }
            catch (AttributeNotSetException ex)
            {
                //no virtual services are there
                services = new BigIPVirtualService[0];
            }
            int count = services.length;
            BigIPVirtualService[] larger = new BigIPVirtualService[count + 1];
            System.arraycopy(services, 0, larger, 0, count);
            larger[count] = bigVirtualService;
            bigVip.setVirtualServices(larger);
        }

        /**
         * Returns a new array on each call; its order is not the table order.
         */
        public BigIPVip[] getVips()
        {
            Collection coll = vips.values();
            return (BigIPVip[]) coll.toArray(new BigIPVip[coll.size()]);
        }

        /**
         * Maps one enabled virtual-server row to a service. Integer flags count as true only when
         * equal to 1, so a value of 2 gives false.
         */
        private BigIPVirtualService createVirtualService(BigIPVip bigVip, SnmpVarResult results[], RealServerGroupTable rsgt)
        {
            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("BigIPSnmpAgent.I.8",
                    new Object[]
        {
                        new Integer(results[1].getIntValue()), results[3].getStringValue(),
                        results[2].getStringValue(), new Integer(results[6].getIntValue()),
                        new Integer(results[7].getIntValue()), results[5].getStringValue()
                    }));
            BigIPVirtualService bigVirtualService = (BigIPVirtualService) ModelFactory.newInstance(BigIPVirtualService.class);
            bigVirtualService.setParent(bigVip);
            bigVirtualService.setVirtualPort(results[1].getIntValue());
            bigVirtualService.setVirtualPortType(-1);
            bigVirtualService.setVirtualServiceARPEnabled((results[4].getIntValue() == 1) ? true : false);
            bigVirtualService.setMayUseProxy((results[8].getIntValue() == 1) ? true : false);

            String virtualServerPool = results[3].getStringValue();
            String virtualServerRule = results[2].getStringValue();
            String virtualServerLastHopPool = results[5].getStringValue();

            boolean virtualServerTransalateIP = (results[6].getIntValue() == 1) ? true : false;
            boolean virtualServerTransalatePort = (results[7].getIntValue() == 1) ? true : false;

            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("BigIPSnmpAgent.I.9",
                    new Object[]
        { virtualServerPool, virtualServerRule, virtualServerLastHopPool,
                            new Boolean(virtualServerTransalateIP), new Boolean(virtualServerTransalatePort)}));

            // Decides the service mode from the pool and rule strings. For example, pool "web"
            // with rule "none" takes the pool branch. Both set, or both "none" with both
            // translations enabled, reach the final branch and set no pool name, rule or
            // forwarding flag.
            if (!virtualServerPool.equals("none") && virtualServerRule.equals("none"))
            {
                LOG.info(DiscoverAgentLocalizedMessages
                        .getString("BigIPSnmpAgent.I.10"));
                bigVirtualService.setPoolName(virtualServerPool);
                // The group can be null when the pool name is missing from the pool table.
                bigVirtualService.setRealServerGroup(rsgt.getRealServerGroupForPoolName(virtualServerPool));
                bigVirtualService.setForwardingEnabled(false);
            }
            else if (virtualServerPool.equals("none") && !virtualServerRule.equals("none"))
            {
                LOG.info(DiscoverAgentLocalizedMessages
                        .getString("BigIPSnmpAgent.I.11"));
                bigVirtualService.setForwardingEnabled(false);
                bigVirtualService.setRule(virtualServerRule);
                // Stores the literal "none" as the pool name in rule mode.
                bigVirtualService.setPoolName(virtualServerPool);
            }
            else if (virtualServerPool.equals("none") && virtualServerRule.equals("none") &&
                    (!virtualServerTransalateIP || !virtualServerTransalatePort))
            {
                LOG.info(DiscoverAgentLocalizedMessages
                        .getString("BigIPSnmpAgent.I.12"));
                bigVirtualService.setForwardingEnabled(true);
                bigVirtualService.setPoolName(virtualServerPool);
            }
            else
            {
                LOG.info(DiscoverAgentLocalizedMessages.getString("BigIPSnmpAgent.I.13"));
            }

            // Translation flags are set in every branch, including the one that only logs.
            bigVirtualService.setVirtualServiceTransalateAddressEnabled(virtualServerTransalateIP);
            bigVirtualService.setVirtualServiceTransalatePortEnabled(virtualServerTransalatePort);

            if (!virtualServerLastHopPool.equals("none"))
            {
                LOG.debug("createVirtualService :       setting lastHopPool=" + virtualServerLastHopPool);
                // The last-hop pool uses the same group map, so an unknown name stores null.
                bigVirtualService.setLastHopPool(rsgt.getRealServerGroupForPoolName(virtualServerLastHopPool));
            }
            return bigVirtualService;
        }
    }

    private class RealServerGroupTable extends SnmpTable
    {

        /**
         * Keyed by pool name; a repeated name keeps the group from the last row read.
         */
        private HashMap groupMap_ = new HashMap();

        public RealServerGroupTable(BigIPVipFunction parent, RealServerTable realServerTable) throws AgentException
        {
            super();
            try
            {
                LOG.info(DiscoverAgentLocalizedMessages
                        .getString("BigIPSnmpAgent.I.14"));
                SnmpVar poolName = new SnmpVar(".1.3.6.1.4.1.3375.1.1.7.2.1.1", SnmpVar.OCTETSTRING);
                SnmpVar poolLBMode = new SnmpVar(".1.3.6.1.4.1.3375.1.1.7.2.1.2", SnmpVar.INTEGER);

                // Row indexes: 0 pool name, 1 load-balancing mode.
                SnmpVar table[] = new SnmpVar[]
        {
                            poolName, poolLBMode
        };
                SnmpVarResult[][] results = loadTable(table);
                for (int i = 0; i < results.length; i++)
                {
                    LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("BigIPSnmpAgent.I.15",
                            new Object[]
                        { results[i][0].getStringValue(), new Integer(results[i][1].getIntValue())}));
                    BigIPRealServerGroup bigRlSvrGrp = (BigIPRealServerGroup) ModelFactory.newInstance(BigIPRealServerGroup.class);
                    bigRlSvrGrp.setName(results[i][0].getStringValue());
                    // The raw integer mode from the device is stored without conversion.
                    bigRlSvrGrp.setLoadBalancingAlgorithm(results[i][1].getIntValue());
                    //setup parent vipFunction
                    bigRlSvrGrp.setParent(parent);

                    //get Real Servers from RealServerTable with name as poolname
                    BigIPRealServer[] bigRealServers = realServerTable.getRealServersForPoolName(results[i][0].getStringValue());
                    // A pool whose members were all filtered out or absent gets a zero-length
                    // array, not null.
                    bigRlSvrGrp.setRealServers(bigRealServers);
                    groupMap_.put(results[i][0].getStringValue(), bigRlSvrGrp);
                }
            }
            catch (SnmpException e)
            {
                LOG.error(DiscoverAgentLocalizedMessages
                        .getString("BigIPSnmpAgent.E.3"), e);
                throw (new AgentException(InterMessageUtils.getIntactMessage(e), e));
            }
        }

        public BigIPRealServerGroup getRealServerGroupForPoolName(String poolName)
        {
            // Returns null for a name not read from the pool table.
            return (BigIPRealServerGroup) groupMap_.get(poolName);
        }

    }

    private class RealServerTable extends SnmpTable
    {

        /**
         * Holds every kept member in table order; lookups scan it in full.
         */
        private ArrayList realServerMap_ = new ArrayList();

        public RealServerTable(BigIPVipFunction parent) throws AgentException
        {
            super();
            try
            {
                LOG.info(DiscoverAgentLocalizedMessages
                        .getString("BigIPSnmpAgent.I.17"));
                SnmpVar poolMemberPoolName = new SnmpVar(".1.3.6.1.4.1.3375.1.1.8.2.1.1", SnmpVar.OCTETSTRING);
                SnmpVar poolMemberIPAddress = new SnmpVar(".1.3.6.1.4.1.3375.1.1.8.2.1.2", SnmpVar.IPADDRESS);
                SnmpVar poolMemberPort = new SnmpVar(".1.3.6.1.4.1.3375.1.1.8.2.1.3", SnmpVar.INTEGER);
                SnmpVar poolMemberRatio = new SnmpVar(".1.3.6.1.4.1.3375.1.1.8.2.1.5", SnmpVar.INTEGER);
                SnmpVar poolMemberPriority = new SnmpVar(".1.3.6.1.4.1.3375.1.1.8.2.1.6", SnmpVar.INTEGER);
                SnmpVar poolMemberWeight = new SnmpVar(".1.3.6.1.4.1.3375.1.1.8.2.1.7", SnmpVar.INTEGER);
                SnmpVar poolMemberStatus = new SnmpVar(".1.3.6.1.4.1.3375.1.1.8.2.1.21", SnmpVar.INTEGER);
                SnmpVar poolMemberIPStatus = new SnmpVar(".1.3.6.1.4.1.3375.1.1.8.2.1.22", SnmpVar.INTEGER);

                // Row indexes: 0 pool name, 1 address, 2 port, 3 ratio, 4 priority, 5 weight, 6
                // member status, 7 IP status.
                SnmpVar table[] = new SnmpVar[]
        { poolMemberPoolName, poolMemberIPAddress, poolMemberPort, poolMemberRatio,
                            poolMemberPriority, poolMemberWeight, poolMemberStatus, poolMemberIPStatus,};
                SnmpVarResult[][] results = loadTable(table);
                //keep only pool members whose status is enabled or appropriate

                for (int i = 0; i < results.length; i++)
                {
                    int plMbStatus = results[i][6].getIntValue();
                    int plMbIPStatus = results[i][7].getIntValue();
                    // Keeps a row only when its member status is none of 7 to 10 and its IP status
                    // is not 8. Status 3 with IP status 1 is kept; status 8, or status 3 with IP
                    // status 8, is dropped.
                    if ((plMbStatus != 7) && (plMbStatus != 8) && (plMbStatus != 9) &&
                            (plMbStatus != 10) && (plMbIPStatus != 8))
                    {
                        LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("BigIPSnmpAgent.I.16",
                                new Object[]
            {
                                    results[i][1].getStringValue(), new Integer(
                                    results[i][2].getIntValue()),
                                    new Integer(results[i][5].getIntValue()),
                                    new Integer(results[i][4].getIntValue()),
                                    new Integer(results[i][3].getIntValue()),
                                    results[i][0].getStringValue()
                                }));
                        BigIPRealServer bigRealServer_ = (BigIPRealServer) ModelFactory.newInstance(BigIPRealServer.class);
                        bigRealServer_.setParent(parent);
                        // Weight, priority and ratio come from indexes 5, 4 and 3, not in column
                        // order.
                        bigRealServer_.setMappedIpAddress(IpFactory.newAddress(results[i][1].getStringValue()));
                        bigRealServer_.setRealPort(results[i][2].getIntValue());
                        bigRealServer_.setLoadBalancingWeight(results[i][5].getIntValue());
                        bigRealServer_.setMemberPriority(results[i][4].getIntValue());
                        bigRealServer_.setMemberRatio(results[i][3].getIntValue());
                        // The pool name stored here is the key that getRealServersForPoolName
                        // matches later.
                        bigRealServer_.setRealServerGroupName(results[i][0].getStringValue());
                        realServerMap_.add(bigRealServer_);
                    }
                }
            }
            catch (SnmpException e)
            {
                LOG.error(DiscoverAgentLocalizedMessages
                        .getString("BigIPSnmpAgent.E.4"), e);
                throw (new AgentException(InterMessageUtils.getIntactMessage(e), e));
            }
        }

        /**
         * Scans every kept member once per call, so loading the pools costs pools times members
         * comparisons.
         */
        public BigIPRealServer[] getRealServersForPoolName(String poolName)
        {
            ArrayList realServers = new ArrayList();
            Iterator itr = realServerMap_.iterator();
            while (itr.hasNext())
            {
                BigIPRealServer bigRs = (BigIPRealServer) itr.next();
                try
                {
                    // A zero compareTo result means an exact, case-sensitive match, so "Web" does
                    // not match "web".
                    if (poolName.compareTo(bigRs.getRealServerGroupName()) == 0)
                        realServers.add(bigRs);
                }
                catch (AttributeNotSetException e)
                {
                    //servers without a group name are skipped
                }

            }
            LOG.debug("getRealServersForPoolName: no of real srvrs =" + realServers.size());
            // Builds a new array each call, empty when no member matches.
            return (BigIPRealServer[]) realServers.toArray(new BigIPRealServer[0]);
        }
    }

}
