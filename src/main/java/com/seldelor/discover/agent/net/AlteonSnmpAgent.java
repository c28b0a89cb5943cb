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
import com.seldelor.platform.model.topology.net.vip.RealServer;
import com.seldelor.platform.model.topology.net.vip.RealServerGroup;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.net.vip.VirtualService;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.snmp.SnmpException;
import com.seldelor.platform.snmp.SnmpOperation;
import com.seldelor.platform.snmp.SnmpTarget;
import com.seldelor.platform.snmp.SnmpVar;
import com.seldelor.platform.snmp.SnmpVarResult;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;

import java.util.Collection;
import java.util.HashMap;

/**
 * Discovers the VIPs exposed by an Alteon switch. The discovery is
 * performed sending SNMP requests.<br>
 */

public class AlteonSnmpAgent extends AbstractAgent
{
    private final static Logger LOG=LogFactory.getLogger(AlteonSnmpAgent.class);
    
    private SnmpSeed ip_;
    private SnmpTarget target_;
    private ListResult result_;
    
    /**
     * Set the seed for this agent.
     * 
     * @param seed
     *            ip seed containing the community string
     * @see com.seldelor.discover.agent.AbstractAgent#setSeed(com.seldelor.discover.seed.Seed)
     */
    @Override
    public void setSeed(Seed seed)
    {
        try
        {
            // ip_ is assigned before target_ is built, because getCommunity reads ip_. Both are
            // cleared first, so a seed that is not an SnmpSeed, or one with no address set, is
            // logged and discover fails instead of querying the previous seed's device.
            ip_ = null;
            target_ = null;
            ip_ = (SnmpSeed) seed;
            target_ = new SnmpTarget(ip_.getIpAddress().getDotNotation(), getCommunity());
        }
        catch (ClassCastException ex)
        {
            LOG.error(DiscoverAgentLocalizedMessages.getString("AlteonSnmpAgent.E.0"));
        }
        catch (AttributeNotSetException ex)
        {
            LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("AlteonSnmpAgent.E.1", new Object[]{ ex.getMessage()}));
        }
    }

    /**
     * The entry point for this agent. The discovery of the Alteon switch is
     * discovery of server load balancing parameters represented by a
     * {@link VipFunction} and attached to a {@link UnitaryComputerSystem}.
     * 
     * @see com.seldelor.discover.agent.AbstractAgent#discover()
     */
    @Override
    public void discover() throws AgentException, InterruptedException
    {
        UnitaryComputerSystem sys = (UnitaryComputerSystem) ModelFactory.newInstance(UnitaryComputerSystem.class);
        // check whether model signature must be saved
        sys.setFqdn(ip_.getFqdn());
        if(ip_.getSignature()!=null)
        {
            sys.setSignature(ip_.getSignature());
        }
        sys.setType("LoadBalancer");

        // An AgentException from here leaves result_ untouched, because it is only replaced after
        // discovery succeeds.
        Function vipFunction = discoverServerLoadBalancing();
        vipFunction.setParent(sys);
        result_ = new ListResult();
        result_.getList().add(vipFunction);
    }

    /**
     * Discovers the server load balancing parameters. The discovery rebuilds the
     * following tables reported by the agent into model instances checking
     * their values. <table border="1">
     * <tr>
     * <th>Mib</th>
     * <th>Model class</th>
     * <th>Referenced table</th>
     * </tr>
     * <tr>
     * <td>{@link RealServerTable}</td>
     * <td>{@link RealServer}</td>
     * <td>.1.3.6.1.4.1.1872.2.1.5.2</td>
     * </tr>
     * <tr>
     * <td>{@link RealServerGroupTable}</td>
     * <td>{@link RealServerGroup}</td>
     * <td>.1.3.6.1.4.1.1872.2.1.5.10</td>
     * </tr>
     * <tr>
     * <td>{@link VirtServerTable}</td>
     * <td>{@link Vip}</td>
     * <td>.1.3.6.1.4.1.1872.2.1.5.5</td>
     * </tr>
     * <tr>
     * <td>{@link VirtServiceTable}</td>
     * <td>{@link VirtualService}</td>
     * <td>.1.3.6.1.4.1.1872.2.1.5.8</td>
     * </tr>
     * </table>
     * 
     * @return the discovered VipFunction
     */
    public Function discoverServerLoadBalancing() throws AgentException
    {
        // Construction order matters. Real servers must be loaded before groups, which resolve
        // member indices against them. The service table comes last because it looks up groups and
        // attaches to VIPs already loaded. The service table's constructor does all its work, so
        // its instance is not kept.
        VipFunction fun=(VipFunction)ModelFactory.newInstance(VipFunction.class);
        VirtServerTable virtServerTable = new VirtServerTable(fun);
        RealServerTable realServerTable = new RealServerTable(fun);
        RealServerGroupTable realServerGroupTable = new RealServerGroupTable(fun,realServerTable);
        new VirtServiceTable(virtServerTable, realServerGroupTable);
        // Only ready VIPs are returned, in HashMap order rather than index order.
        Vip[] vips=virtServerTable.getVips();
        for(int i=0;i<vips.length;i++)
            vips[i].setParent(fun);
        fun.setVips(vips);
        fun.setName("VipFunction");
       return fun;
    }
    
    /** mibs that must be loaded and implemented by the services tables */
    private abstract class SnmpTable
    {
        protected SnmpVarResult[][] loadTable(SnmpVar[] table) throws SnmpException
        {
            // Each returned row holds one value per SnmpVar, in the order of the array passed in.
            // Callers index columns by that position.
            SnmpOperation op=new SnmpOperation(table,SnmpOperation.GETNEXT,target_);
            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("AlteonSnmpAgent.I.0", new Object[]{ getClass().getName()}));
            op.execute();
            SnmpVarResult[][] results=op.getGETNEXTResults();
            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("AlteonSnmpAgent.I.1", new Object[]{ Integer.valueOf(results.length) ,getClass().getName()}));
            return results;
        }
    }
    
    /**
     * the srvVirtServerTable mib
     */
    private class VirtServerTable extends SnmpTable {
        /** key is an Integer virtSrvTableIndex */
        private HashMap virtualServerMap_ = new HashMap();
        private VipFunction parent_;
        
        /**
         * loads the table and store the relevant items
         *
         */
        public VirtServerTable(VipFunction parent) throws AgentException {
            parent_=parent;
            try {
                // load the mib table
                SnmpVar index =new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.5.1.1"/*virtSrvVirtServerIndex*/, SnmpVar.INTEGER);
                SnmpVar ipAddress=new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.5.1.2"/*virtSrvVirtServerIPAddress*/, SnmpVar.IPADDRESS);
                SnmpVar state =new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.5.1.4"/*virtSrvVirtServerState*/, SnmpVar.INTEGER);
                SnmpVar[] table={index,ipAddress,state};
                SnmpVarResult[][] results = loadTable(table);

                // add vips to function if the VS is ready
                // we need the index to add the VirtualServices to it
                for(int i=0;i<results.length;i++)
                {
                    int vipState=results[i][2].getIntValue();
                    // Only VIPs in state 2 are kept. Services that point at any other VIP are
                    // logged and dropped in addVirtualService.
                    if(vipState==2/*,ready*/)
                    {
                        Vip vip=(Vip)ModelFactory.newInstance(Vip.class);
                        vip.setVipAddress(IpFactory.newAddress(results[i][1].getStringValue()));
                        vip.setParent(parent_);
                        Integer vipIndex=new Integer(results[i][0].getIntValue());
                        // A repeated index replaces the earlier VIP.
                        virtualServerMap_.put(vipIndex,vip);
                     }
                }
            }
            catch(SnmpException e) {
                LOG.error(DiscoverAgentLocalizedMessages.getString("AlteonSnmpAgent.E.2"),e);
                throw new AgentException(InterMessageUtils.getIntactMessage(e),e);
            }
        }
        
        /* adds a virtual service to a VIP */
        public void addVirtualService(int index,VirtualService service) 
        {
            // The index is column 0 of the service table. An index with no ready VIP loses the
            // service after logging.
            Vip vip=(Vip)virtualServerMap_.get(new Integer(index));
            if(vip==null)
            {
                LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("AlteonSnmpAgent.E.3", new Object[]{ Integer.valueOf(index) }));
                return;
            }
            VirtualService[] services;
            try
            {
                // A VIP with no services yet throws AttributeNotSetException, which is treated as
                // an empty list.
                services=vip.getVirtualServices();
            }
            catch(AttributeNotSetException ex) { services=new VirtualService[0];}
            // add the new service
            int count=services.length;
            // The array grows by one per call. For example, 2 existing services give a length-3
            // array with the new service at position 2.
            VirtualService[] larger=new VirtualService[count+1];
            System.arraycopy(services,0,larger,0,count);
            larger[count]=service;

            vip.setVirtualServices(larger);
        }
        
        public Vip[] getVips() {
            Collection coll=virtualServerMap_.values();
            return (Vip[])coll.toArray(new Vip[coll.size()]);
        }
    }
    
    
    /**
     * manages the srvRealServerTable mib
     */
    private class RealServerTable extends SnmpTable
    {
        /** key is an Integer real server index, data is a RealServer */
        private HashMap realServerMap_=new HashMap();
        private VipFunction parent_;
        
        /**
         * loads the table and store the relevant items
         *
         */
        public RealServerTable(VipFunction parent) throws AgentException
        {
            parent_=parent;
            try 
            {
                // load the mib table
                SnmpVar index =new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.2.1.1"/*srvRealServerIndex*/, SnmpVar.INTEGER);
                SnmpVar ipAddress=new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.2.1.2"/*realSrvIPAddress*/, SnmpVar.IPADDRESS);
                SnmpVar weight=new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.2.1.3"/*srvRealServerWeight*/, SnmpVar.INTEGER);
                SnmpVar state=new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.2.1.10"/*realSrvState*/, SnmpVar.INTEGER);
                SnmpVar[] table={index,ipAddress,weight,state};
                SnmpVarResult[][] results = loadTable(table);
    
                // build the model objects and index them
                for(int i=0;i<results.length;i++)
                {
                    // Column 3 is the state, and only state 2 servers are indexed.
                    int srvState=results[i][3].getIntValue();
                    if(srvState  == 2/*,ready*/)
                    {
                        RealServer srv = (RealServer) ModelFactory.newInstance(RealServer.class);
                        srv.setParent(parent_);
                        srv.setMappedIpAddress(IpFactory.newAddress(results[i][1].getStringValue()));
                        srv.setLoadBalancingWeight(results[i][2].getIntValue());
                        Integer srvIndex = new Integer(results[i][0].getIntValue());
                        // A repeated server index replaces the earlier server.
                        realServerMap_.put(srvIndex, srv);
                    }
                }
            }
            catch(SnmpException e) {
                LOG.error(DiscoverAgentLocalizedMessages.getString("AlteonSnmpAgent.E.2"),e);
                throw new AgentException(InterMessageUtils.getIntactMessage(e),e);
            }
        }
        
        /**
         * resolve the listed indexes into RealServer model objects
         * @param indices an array of indexes in this table, as listed in the group's bit set
         * @return an array of RealServers corresponding to given indices
         */
        public RealServer[] getRealServers(int[] indices) 
        {
            RealServer[] servers=new RealServer[indices.length];
            for(int i=0;i<indices.length;i++) 
            {
                // A missing index, such as a server that was not ready, leaves a null slot, so the
                // array length always equals indices.length. Callers must skip nulls. The logged
                // value is the position in indices, not the table index.
                servers[i]=(RealServer)realServerMap_.get(new Integer(indices[i]));
                if(servers[i]==null) 
                {
                    LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("AlteonSnmpAgent.E.4", new Object[]{ Integer.valueOf(i) }));
                }
            }
            return servers;
        }
    }
    
    
    /**
     * manages the srvRealServerGroupTable mib
     */
    private class RealServerGroupTable extends SnmpTable
    {
        /** key is an Integer group index */
        private HashMap groupMap_=new HashMap();
        
        /**
         * loads the table and store the relevant items
         *
         */
        public RealServerGroupTable(VipFunction parent,RealServerTable realServerTable) throws AgentException
        {
            try 
            {
                // load the mib table
                SnmpVar index =new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.10.1.1"/*srvRealServerGroupIndex*/, SnmpVar.INTEGER);
                SnmpVar realServers=new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.10.1.2"/*realSrvVirtServGroupSrvs*/, SnmpVar.OCTETSTRING);
                SnmpVar metric =new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.10.1.3"/*srvRealServerGroupMetrics*/, SnmpVar.INTEGER);
                SnmpVar name =new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.10.1.7"/*srvRealServerGroupID*/, SnmpVar.OCTETSTRING);
                SnmpVar[] table={index,realServers,metric,name};
                SnmpVarResult[][] results= loadTable(table);
    
                // build the model objects and index them
                for(int i=0;i<results.length;i++) 
                {
                    Integer groupIndex =new Integer(results[i][0].getIntValue());
                    RealServerGroup group = (RealServerGroup) ModelFactory.newInstance(RealServerGroup.class);
                    group.setParent(parent);
                    int metricVal=results[i][2].getIntValue();
                    group.setLoadBalancingAlgorithm(metricVal);
                    String nameVal=results[i][3].getStringValue();
                    // An empty group name falls back to the index, for example "group 3".
                    if(nameVal.length()==0)
                        nameVal="group "+groupIndex;
                    group.setName(nameVal);
                    // Bit k (0-based) of the member set stands for real server index k+1. For
                    // example, bits {true,false,true} give indices {1,3}. The first pass counts
                    // the set bits so that the index array is sized exactly.
                    boolean[] bits=results[i][1].getBitsValue();
                    int len=0;
                    for(int bitindex=0;bitindex<bits.length;bitindex++) if(bits[bitindex]) len++;
                    int[] indices=new int[len];
                    int next=0;
                    for(int bitindex=0;bitindex<bits.length;bitindex++) if(bits[bitindex]) indices[next++]=bitindex+1;
                    group.setRealServers(realServerTable.getRealServers(indices));

                    // A repeated group index replaces the earlier group.
                    groupMap_.put(groupIndex,group);
                }
            }
            catch(SnmpException e) 
            {
                LOG.error(DiscoverAgentLocalizedMessages.getString("AlteonSnmpAgent.E.2"),e);
                throw new AgentException(InterMessageUtils.getIntactMessage(e),e);
            }
        }
        
        /**
         * getter for the map  
         * @param index an index in this table (1,2,...)
         * @return the corresponding RealServerGroup
         */
        public RealServerGroup getRealServerGroup(int index) {
            return (RealServerGroup)groupMap_.get(new Integer(index));
        }
        
        /** 
         * set the real port number for the servers of the given index , which will be the port
         * number obtained from the virtual service table
         * @param realPort the real port number
         * @param index an index in this table
         * @return the corresponding RealServerGroup, or null if there is none
         */
        public RealServerGroup setRealPortInRealServers(int realPort,int index) {
            RealServerGroup rsg=getRealServerGroup(index);
            // An unknown index returns null without touching any server.
            if(rsg==null) return rsg; // cannot set to null real server group
            try
            {
                // RealServer objects are shared between groups and across services. Several
                // services pointing at one group, or groups sharing a server, overwrite the port,
                // so the last processed row wins.
                RealServer[] rlsrvrs = rsg.getRealServers();
                for(int i=0;i<rlsrvrs.length;i++)
                {
                    // servers that were not ready are missing from the group
                    if(rlsrvrs[i]!=null)
                        rlsrvrs[i].setRealPort(realPort);
                }
                rsg.setRealServers(rlsrvrs);
            }
            catch(AttributeNotSetException e)
            {
                LOG.error(DiscoverAgentLocalizedMessages.getString("AlteonSnmpAgent.E.5"),e);
            }
            return rsg;
        }
    }
    
    
    /**
     * manages the srvVirtServiceTable mib
     */
    private class VirtServiceTable extends SnmpTable
    {
        /** attach the VirtualServices to the corresponding VIPs */
        public VirtServiceTable(VirtServerTable virtServerTable,RealServerGroupTable groupTable) throws AgentException
        {
            try 
            {
                // load the mib table
                SnmpVar serverIndexVar =new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.8.1.1"/*srvVirtServServerIndex*/, SnmpVar.INTEGER);
                SnmpVar indexVar =new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.8.1.2"/*srvVirtServIndex*/, SnmpVar.INTEGER);
                SnmpVar virtPortVar =new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.8.1.3"/*srvVirtServVirtPort*/, SnmpVar.INTEGER);
                SnmpVar groupVar =new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.8.1.4"/*srvVirtServRealGroup*/, SnmpVar.INTEGER);
                SnmpVar realPortVar =new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.8.1.5"/*srvVirtServRealPort*/, SnmpVar.INTEGER);
                SnmpVar udpBalVar =new SnmpVar(".1.3.6.1.4.1.1872.2.1.5.8.1.6"/*srvVirServUDPloadBalance*/, SnmpVar.INTEGER);

                SnmpVar[] table={serverIndexVar,indexVar,virtPortVar,groupVar,realPortVar,udpBalVar};
                SnmpVarResult[][] results = loadTable(table);
    
                // build the model objects and add them to index maps
                for(int i=0;i<results.length;i++) 
                {
                    VirtualService service = (VirtualService)ModelFactory.newInstance(VirtualService.class);
                    service.setVirtualPort(results[i][2].getIntValue());
                    // The arguments are the real port (column 4), then the group index (column 3).
                    // An unknown group index yields a null group on the service.
                    service.setRealServerGroup(groupTable.setRealPortInRealServers(results[i][4].getIntValue(),results[i][3].getIntValue()));
                    int udpBal=results[i][5].getIntValue();
                    // UDP load balancing not disabled means a UDP port
                    if(udpBal!=3/*,disabled*/) 
                    {
                        service.setVirtualPortType(2/*TVirtualPortType.L4UDP*/);
                    }
                    else
                    {
                        service.setVirtualPortType(1/*TVirtualPortType.L4TCP*/);
                    }
                    int virtServerIndex=results[i][0].getIntValue();
                    virtServerTable.addVirtualService(virtServerIndex,service);
                }
            }
            catch(SnmpException e) 
            {
                LOG.error(DiscoverAgentLocalizedMessages.getString("AlteonSnmpAgent.E.2"),e);
                throw new AgentException(InterMessageUtils.getIntactMessage(e),e);
            }
        }
    }

    @Override
    public Result getResult() {
        return result_;
    }

    @Override
    public void setResult(Result result) {
        // Any Result that is not a ListResult throws ClassCastException.
        result_ = (ListResult)result;
    }

    /**
     * Retrieves the community set for this agent.
     * 
     * @return the community set for this agent.
     */
    public String getCommunity()
    {
        // This requires a seed already set through setSeed.
        return ip_.getCommunity();
    }
}
