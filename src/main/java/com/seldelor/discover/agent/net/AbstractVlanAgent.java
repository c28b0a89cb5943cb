package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.net.VlanResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.net.VlanInterface;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.snmp.SnmpException;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Generic class to be inherited by new agent implementations that are going
 * to use Vlan's
 */
public abstract class AbstractVlanAgent extends AbstractSnmpAgent
{
    /**
     * vlans_ maps Integer vlan id to Vlan; domains_ maps Integer domain index to its name.
     */
    private VlanResult vResult_ = new VlanResult();
    private HashMap vlans_ = new HashMap();
    private HashMap domains_ = new HashMap();
    // also keeps track of membership & trunking state; key: vlanid-portindex
    private HashMap vlanInterfaces_ = new HashMap();
    // keeps track of ports that use a current device
    private HashMap ports_ = new HashMap();

    // It's the attributed parent of each created port
    private UnitaryComputerSystem sys_;

    /**
     * {@inheritDoc}
     */
    protected void prepare()
    {
        // In order for this agent to properly function, the unitarysystem
        // that models the switch under discovery needs to be created.
        sys_ = (UnitaryComputerSystem)ModelFactory.newInstance(UnitaryComputerSystem.class);
        // Runs at the start of every discover, so each run gets a new parent system. Ports created
        // before this step have a null or stale parent.
        sys_.setFqdn(getSeed().getFqdn());
        if (getSeed().getSignature() != null)
        {
            sys_.setSignature(getSeed().getSignature());
        }
    }
    
    protected void finish()
    {
        // populate the vlans;  this will set the result's vlans property
        Vlan[] vlanarr = new Vlan[vlans_.size()];
        // The array has exactly the map's size, so toArray fills and returns this same array.
        vlanarr = (Vlan[])vlans_.values().toArray(vlanarr);
        vResult_.setVlans(vlanarr);

        // populate the portvlanassociations;  this will set the result's vlan membership
        VlanInterface[] ifarr = new VlanInterface[vlanInterfaces_.size()];
        ifarr = (VlanInterface[])vlanInterfaces_.values().toArray(ifarr);
        // Only completed runs reach this step; if snmpDiscover throws, the result is never set.
        vResult_.setVlanMembership(new ArrayList(vlanInterfaces_.values()));

        // associate result with discovery's result collection
        setResult(vResult_);
    }

    /**
     * Actual 'discover' method. 
     * Specialised classes that extend this class implement this
     * method to discover the vlan information.
     * 
     * @throws AgentException
     */
    protected abstract void snmpDiscover() throws AgentException, SnmpException, InterruptedException;
    
    /**
     * Instantiates a Vlan object 
     * @param ifIndex
     * @param descr
     */
    protected void createVlan(int ifIndex, String descr)
    {
        // The first call for an id wins: a later call with the same id keeps the existing Vlan and
        // ignores the new description.
        LOG.debug("Creating vlan: " + ifIndex + " with description: " + descr);

        Integer ix = new Integer(ifIndex);
        Vlan vlan = (Vlan) vlans_.get(ix);
        if (vlan != null)
        {
            return;
        }

        vlan = (Vlan)ModelFactory.newInstance(Vlan.class);
        vlan.setVlanId(ifIndex);
        vlan.setVlanName(descr);
        // The management domain defaults to the seed's signature, or to its FQDN when there is
        // none; assignDomainToVlan may replace it later.
        if (getSeed().getSignature() != null)
        {
            vlan.setMgmtDomainName(getSeed().getSignature());
        }
        else
        {
            vlan.setMgmtDomainName(getSeed().getFqdn());
        }
        // Empty arrays rather than null, so consumers can iterate without a null check.
        vlan.setInterfaces(new L2Interface[0]);
        vlan.setTrunkInterfaces(new L2Interface[0]);

        vlans_.put(ix, vlan);
    }

    /**
     * Convenience method to check if a certain index in the list
     * of vlans (done with createVlan) corresponds with an actual
     * defined vlan
     * 
     * @param int index
     * @return boolean true if a certain vlan-index was already created
     */
    protected boolean isVlan(int ifIndex)
    {
        LOG.debug("Looking up VLAN " + ifIndex);
        // Matches only ids stored under an Integer key, as createVlan does.
        return (vlans_.get(new Integer(ifIndex)) != null);
    }

    /**
     * Instantiates a L2Interface object.  It is the responsibility of the derived
     * class to set the right properties afterwards.
     * @param portIndex
     */
    protected void createPort(int portIndex)
    {
        L2Interface port = (L2Interface)ModelFactory.newInstance(L2Interface.class);
        // Stored under an Integer key; a second call with the same index replaces the earlier
        // port.
        port.setIndex(portIndex);
        
        // sys_ is set by prepare, so ports are only parented correctly when created during
        // snmpDiscover.
        port.setParent(sys_);
        ports_.put(new Integer(portIndex), port);
    }

    /**
     * Sets the ports map to the given map, while making sure the ports
     * are related to the discovered parent device itself
     * @param portsmap
     */
    protected void createPortTable(HashMap portsmap)
    {
        LOG.debug("createPortTable:\tsetting parent & populating portmap");

        // Set parent of each port to this device
        Collection coll = portsmap.values();
        Iterator itr = coll.iterator();
        while(itr.hasNext())
        {
            // Every value must be an L2Interface, otherwise ClassCastException.
            L2Interface port = (L2Interface) itr.next();
            port.setParent(sys_);
        }
        // The caller's map is adopted by reference and replaces all ports created so far.
        ports_ = portsmap;
    }

    /**
     * Get the principal container for the ports
     * @return HashMap
     */
    protected HashMap getPortMap()
    {
        return ports_;
    }

    /**
     * Sets the map of vlans, keyed by vlan index
     * @param vlans
     */
    protected void setVlanMap(HashMap vlans)
    {
        vlans_ = vlans;
    }

    /**
     * Converts a space-separated list of port names into a list of ports
     * @param interfaceNameList
     * @return ArrayList of L2Interface
     */
    protected ArrayList convertInterfaceNameListToInterfaceList(String interfaceNameList)
    {
        LOG.debug("convertInterfaceNameListToInterfaceList:\t=>" + interfaceNameList + "<=");

        // Runs of spaces yield no empty tokens: "a  b" gives two names. An empty or all-space
        // string returns an empty list.
        StringTokenizer st = new StringTokenizer(interfaceNameList, " ");
        ArrayList interfaces = new ArrayList();
        if (st.countTokens() != 0)
        {
            String token = st.nextToken();

            // Lookups use the name string as the key, so only ports stored under String keys
            // match. Ports from createPort use Integer keys and are never found this way. Unknown
            // names are skipped, and a repeated name is added twice.
            L2Interface port = (L2Interface)ports_.get(token);
            try
            {
                if (port != null)
                {
                    interfaces.add(port);

                    LOG.debug("convertInterfaceNameListToInterfaceList:\tfound port=" + port.getName());
                }
                while (st.hasMoreTokens())
                {
                    token = st.nextToken();
                    port = (L2Interface)ports_.get(token);
    
                    if (port != null)
                    {
                        LOG.debug("convertInterfaceNameListToInterfaceList:\tfound port=" + port.getName());
                        interfaces.add(port);
                    }
                }
            }
            catch (AttributeNotSetException e)
            {
                // A getName failure stops the scan but keeps the ports already found. For the
                // first token the port is added before getName runs; for later tokens the failing
                // port is not added.
                LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("AbstractVlanAgent.E.0", new Object[]{e.getMessage()}));
            }
        }
        return interfaces;
    }

    /**
     * Set the global list of vlan-2-interface associations
     * @param vlanInterfacesMap
     */
    protected void setVlanInterfacesMap(HashMap vlanInterfacesMap)
    {
        // Keys must follow the "vlanIndex-portIndex" strings that assignPortToVlan uses, for
        // example "10-3", or existing entries will not be updated.
        vlanInterfaces_ = vlanInterfacesMap;
    }
    
    /**
     * Mark an interface as a member of a vlan
     * @param int vlanIndex
     * @param int portIndex
     * @param boolean isTrunk
     */
    protected void assignPortToVlan(int vlanIndex, int portIndex, boolean isTrunk)
    {
        Vlan vlan = (Vlan) vlans_.get(new Integer(vlanIndex));
        if (vlan != null)
        {
            LOG.debug("Assigning " + (isTrunk ? "trunk: " : "port: ") + portIndex + " to vlan: " + vlanIndex);

            // Key example: vlan 10, port 3 gives "10-3". Reassigning the same pair reuses the
            // entry and overwrites its trunk flag.
            VlanInterface assignment = (VlanInterface)vlanInterfaces_.get(vlanIndex + "-" + portIndex);
            if (assignment == null)
            {
                assignment = (VlanInterface)ModelFactory.newInstance(VlanInterface.class);
            }

            L2Interface port = (L2Interface)ports_.get(new Integer(portIndex));

            // A port index not in the port map is dropped without a log, and the new assignment is
            // discarded.
            if (port == null)
            {
                return;
            }

            assignment.setInterface(port);
            assignment.setTrunkInterface(isTrunk);
            assignment.setVlan(vlan);

            vlanInterfaces_.put(vlanIndex + "-" + portIndex, assignment);
        }
        else
        {
            // An unknown vlan is only warned about; no assignment is made.
            LOG.warning(DiscoverAgentLocalizedMessages.getFormattedString("AbstractVlanAgent.W.0", new Object[]{new Integer(vlanIndex)}));
        }
    }

    /**
     * Assign a certain name to a certain vlan
     * @param int index
     * @param name
     */
    protected void assignNameToVlan(int vlanIndex, String name)
    {
        // An unknown vlan index is ignored without a log. A known one has its createVlan
        // description replaced.
        Vlan vlan = (Vlan) vlans_.get(new Integer(vlanIndex));
        if (vlan != null)
        {
            LOG.debug("Assigning name: " + name + " to vlan: " + vlanIndex);
            vlan.setVlanName(name);
        }
    }

    /**
     * Stores a management domain name under the given index
     * @param domainIndex
     * @param name
     */
    protected void createDomain(int domainIndex, String name)
    {
        LOG.debug("Creating domain: " + name + " with index:" + domainIndex);
        // A repeated index overwrites the earlier name.
        domains_.put(new Integer(domainIndex), name);
    }

    /**
     * Assigns a management domain to a vlan
     * @param int vlanIndex
     * @param domainIndex
     */
    protected void assignDomainToVlan(int vlanIndex, int domainIndex)
    {
        Vlan vlan = (Vlan) vlans_.get(new Integer(vlanIndex));
        if (vlan != null)
        {
            // An unknown vlan is ignored silently. An unknown domain index is logged as an error.
            // An empty domain name keeps the vlan's default domain.
            String domain = (String) domains_.get(new Integer(domainIndex));
            if (domain == null)
            {
                LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("AbstractVlanAgent.E.1",
                        new Object[] { new Integer(vlanIndex), new Integer(domainIndex) }));
                return;
            }
            if (domain.length() == 0)
            {
                return;
            }
            vlan.setMgmtDomainName(domain);
        }
    }
}
