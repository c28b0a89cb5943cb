/*
 * Attaches IP interfaces that have no network, or whose network is typed, to discovered networks
 * (type null), read and written through a PersistenceProvider. It generates a network for each
 * interface that no discovered network contains. run first queries both sets and orders the
 * networks in a TreeSet. It matches each interface to the first network in that order containing
 * its address, then hands unmatched interfaces to createClassNetworks. Networks made there get
 * type generated, so their interfaces are picked up again by the dangling query on later runs and
 * can move to a discovered network then.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Agent to assign discovered interfaces to IP Networks
 */
public class IpNetworkAssignmentAgent implements PortableAgent {

    private static final Logger LOG = LogFactory
	    .getLogger(IpNetworkAssignmentAgent.class);

    /**
     * Must be set through the constructor or setPersistenceProvider before run; without it run
     * only logs an error.
     */
    private PersistenceProvider provider_;

    /**
     * Default constructor
     */
    public IpNetworkAssignmentAgent() {
	// intentionally left blank
    }

    /**
     * Constructor that allows setting persistence provider
     * 
     * @param provider
     *            persistent provider
     */
    public IpNetworkAssignmentAgent(PersistenceProvider provider) {
	setPersistenceProvider(provider);
    }

    /**
     * Sets the persistence provider
     * 
     * @param provider
     *            persistent provider
     */
    public void setPersistenceProvider(PersistenceProvider provider) {
	provider_ = provider;
    }

    /**
     * Executes the agent
     */
    public void run() {
	if (provider_ == null) {
	    LOG.error(TopomgrTopobuilderLocalizedMessages
		    .getString("IpNetworkAssignmentAgent.E.0"));
	    return;
	}
	// get dangling ifaces
	String query = "ipNetwork_ == null || ipNetwork_.type_ != null";
	// Besides interfaces with no network, this also takes those whose network has a type, such as
	// the generated ones created below; discovered networks have a null type.
	Collection dangling = provider_.query(IpInterface.class, query);
	if (dangling == null) {
	    LOG.debug("No dangling interfaces found");
	    return;
	} else {
	    LOG.debug("Found " + dangling.size() + " dangling interfaces");
	}

	// get discovered networks
	Collection networks = provider_.query(IpNetwork.class, "type_ == null");
	if (networks == null) {
	    LOG.debug("No networks found");
	    return;
	} else {
	    LOG.debug("Found " + networks.size() + " networks");
	}

	// sort networks (more specific subnets will be first)
	TreeSet sortedNetworks = new TreeSet(new Comparator() {
	    public int compare(Object first, Object second) {
		IpNetwork net0 = (IpNetwork) first;
		IpNetwork net1 = (IpNetwork) second;
		try {
		    // sort by subnet address, descending
		    int res = IpUtils.compare(net1.getSubnetAddress(), net0
			    .getSubnetAddress());
		    if (res != 0) {
			return res;
		    }
		    // then by netmask, descending
		    return IpUtils
			    .compare(net1.getNetmask(), net0.getNetmask());
		} catch (AttributeNotSetException e) {
		    LOG.error(e);
		    return 0;
		}
	    }
	});
	Iterator nwiter = networks.iterator();
	while (nwiter.hasNext()) {
	    IpNetwork network = (IpNetwork) nwiter.next();
	    try {
		// Reading both attributes first keeps networks with missing values out of the set, so the
		// comparator's fallback of 0 is not reached for them.
		network.getSubnetAddress();
		network.getNetmask();
		sortedNetworks.add(network);
	    } catch (AttributeNotSetException e) {
		LOG.error(e);
	    }
	}

	// assign ifaces to networks
	Collection remainder = assignInterfacesToNetworks(dangling,
		sortedNetworks);
	LOG.debug("Found " + remainder.size() + " remaining interfaces");

	// assign remainder to class networks
	createClassNetworks(remainder);
    }

    /**
     * Removes each matched interface from inters through the iterator and returns that same
     * collection, now holding only unmatched interfaces. If logging the address fails after
     * persist, the interface stays in the collection although it already has its network.
     */
    private Collection assignInterfacesToNetworks(Collection inters,
	    SortedSet networks) {
	Iterator intiter = inters.iterator();
	while (intiter.hasNext()) {
	    IpInterface inter = (IpInterface) intiter.next();
	    IpNetwork network = matchNetwork(networks, inter);
	    if (network != null) {
		try {
		    inter.setIpNetwork(network);
		    provider_.persist(inter);
		    LOG.debug("Assigned interface "
			    + inter.getIpAddress().getDotNotation()
			    + " to network " + network.getName());
		    intiter.remove();
		} catch (AttributeNotSetException e) {
		    LOG.error(e);
		}
	    }
	}
	return inters;
    }

    /**
     * Scans linearly in the sorted order and returns null when the set is empty or no network's
     * subnet and netmask validate the interface address.
     */
    private IpNetwork matchNetwork(SortedSet networks, IpInterface inter) {
	Iterator nwiter = networks.iterator();
	while (nwiter.hasNext()) {
	    IpNetwork network = (IpNetwork) nwiter.next();
	    try {
		if (IpUtils.validateIp(inter.getIpAddress().getDotNotation(),
			network.getSubnetAddress(), network.getNetmask())) {
		    return network;
		}
	    } catch (AttributeNotSetException e) {
		LOG.error(e);
	    }
	}
	return null;
    }

    /**
     * Generates default network for each interface based on it's IP class
     * 
     * @param inters
     *            interfaces
     */
    private void createClassNetworks(Collection inters) {
	Iterator i = inters.iterator();
	while (i.hasNext()) {
	    // skip already assigned interfaces
	    IpInterface inter = (IpInterface) i.next();
	    // An interface that still holds a network, for example one reached through a typed
	    // network, keeps it, and no new network is made for it.
	    if (inter.hasIpNetwork()) {
		continue;
	    }

	    // determine netmask
	    String ip;
	    try {
		ip = inter.getIpAddress().getDotNotation();
	    } catch (AttributeNotSetException e) {
		LOG.error(e);
		continue;
	    }

	    String mask;
	    try {
		// An address IpUtils cannot classify throws IllegalArgumentException, and that interface
		// is left without a network.
		mask = IpUtils.getClassNetmask(ip);
	    } catch (IllegalArgumentException e) {
		LOG.error(e.getMessage());
		continue;
	    }

	    // create new network
	    IpNetwork network = IpFactory.newNetwork(IpUtils.calcNetworkAddress(
		    ip, mask), mask);
	    network.setType("generated");
	    // The instance returned by the provider, not the local one, is the network attached to the
	    // interface.
	    network = (IpNetwork) provider_.create(network);
	    inter.setIpNetwork(network);
	    provider_.persist(inter);
	    LOG.debug("Generated network: " + network + " for interface: "
		    + inter);
	}
    }
}
