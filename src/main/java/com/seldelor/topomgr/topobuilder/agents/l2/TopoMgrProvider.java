package com.seldelor.topomgr.topobuilder.agents.l2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

/** Topology manager implementation of provider of L2 data */
public class TopoMgrProvider implements L2ConnectionsProvider {

	private static final String COPYRIGHT = "\n\n"+
    "Licensed Materials - Property of Exampleco"+"\n"+
    "5724-M19"+"\n"+
    "(C)Copyright Exampleco 2006.\n"+
    "All Rights Reserved."+"\n"+
    "US Government Users Restricted Rights - Use, duplication "+"\n"+
    "or disclosure restricted by GSA ADP Schedule Contract with Exampleco."+"\n\n";

    /**
     * Used for debug traces of lookups and assignments, and for the error logged when a named
     * segment cannot be found.
     */
    private static final Logger LOG = 
        LogFactory.getLogger(TopoMgrProvider.class);
    
    /**
     * The single store handle; every implemented method reads and writes through it, and it is
     * only assigned in the constructor.
     */
    private TopologyManager mgr_;
    
    /** Creates a new instance of TopoMgrProvider */
    public TopoMgrProvider(TopologyManager mgr) {
        this.mgr_ = mgr;
    }

    /**
     * Placeholders are the L2Interfaces whose name starts with ".FDB". Every store failure is
     * wrapped with the same message key.
     */
    public Collection lookupPlaceHolderInterfaces() throws ProviderException {
        // A prefix match on the name_ field, so any L2Interface whose name begins with ".FDB" is
        // treated as a placeholder.
        String query = "name_.startsWith(\".FDB\")";
        try {
            // The store's collection is handed straight back to the caller, which iterates it and
            // reads each placeholder's MAC, segment and parent.
            return mgr_.find(L2Interface.class, query, "", true);
        } catch (InvalidParameterException ex) {
            // All three failure types share one message key, so only the cause tells a caller
            // which kind of failure occurred.
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getString("TopoMgrProvider.E.0"), ex);
        } catch (RemoteException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getString("TopoMgrProvider.E.0"), ex);
        } catch (AuthorizationException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getString("TopoMgrProvider.E.0"), ex);
        }
    }
    
    /**
     * Each store exception is wrapped with the same message key, keeping the original as the
     * cause.
     */
    public void removeObject(ModelObject modelObject) 
        throws ProviderException {
        try {
            // L2ConnectionFixer passes the parent systems of placeholders here, one call per
            // distinct parent.
            mgr_.removeObject(modelObject);
        } catch (ObjectNotExistsException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getString("TopoMgrProvider.E.1"), ex);
        } catch (InvalidParameterException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getString("TopoMgrProvider.E.1"), ex);
        } catch (RemoteException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getString("TopoMgrProvider.E.1"), ex);
        } catch (AuthorizationException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getString("TopoMgrProvider.E.1"), ex);
        } catch (MissingKeyException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getString("TopoMgrProvider.E.1"), ex);
        }
    }

    /**
     * When several real interfaces share the MAC, only the first in the returned collection is
     * given back. Returns null when none match.
     */
    public L2Interface findInterfaceWithMAC(String mac) throws ProviderException {
        try {
            // Placeholder ".FDB" interfaces are excluded, so only real interfaces match.
            String macQuery = "hwAddress_ == \"" + mac + "\" "
                + "&& ! name_.startsWith(\".FDB\")";
            // For MAC "00:11" the query reads hwAddress_ == "00:11" && ! name_.startsWith(".FDB"),
            // combining an exact MAC match with the placeholder exclusion.
            Collection realInterfaces = mgr_.find(L2Interface.class, macQuery,
                                                  "",true);
            // An empty result gives null rather than an empty value, so callers must check for
            // null before using it.
            if (realInterfaces.size() == 0) {
                LOG.debug("Cannot find interface with MAC " + mac);
                return null;
            }
            Iterator iter = realInterfaces.iterator();
            // Which match counts as first depends on the iteration order of the collection the
            // store returns.
            return (L2Interface) iter.next();
        } catch (InvalidParameterException ex) {
            // Each failure message is formatted with the MAC so the log shows which lookup failed.
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getFormattedString("TopoMgrProvider.E.2", 
                new Object[] { mac }),
                ex);
        } catch (RemoteException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getFormattedString("TopoMgrProvider.E.2", 
                new Object[] { mac }),
                ex);
        } catch (AuthorizationException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getFormattedString("TopoMgrProvider.E.2", 
                new Object[] { mac }),
                ex);
        }
    }
    
    public L2Interface[] findInterfaceWithMAC(String mac, boolean expand)
        throws ProviderException {
        return null;
    }

    /**
     * Every interface is set to this segment and persisted. Then the segment's interface list is
     * set to exactly the array passed.
     */
    public void addInterfacesToSegment(String segmentName, L2Interface[] interfaces) throws ProviderException {
        try {
            // Exact name equality, so a segment is found only when its stored name matches the
            // given name character for character.
            String segmentQuery = "name_ == \"" + segmentName + "\"";
            Collection segments = mgr_.find(Segment.class, segmentQuery, "", true);
            // A missing segment is logged and the method returns normally, so the caller carries
            // on with its next segment instead of stopping.
            if (segments.size() == 0) {
                LOG.error(
                    TopomgrTopobuilderLocalizedMessages.getFormattedString("TopoMgrProvider.E.3",
                        new Object[] {segmentName}));
                return;
            }
            Iterator iter = segments.iterator();
            // If several segments share the name, only the first returned is updated.
            Segment segment = (Segment) iter.next();
            for (int i = 0; i < interfaces.length; i++) {
                // The segment object from the lookup is set on each interface before it is
                // persisted, so each stored interface refers to the segment found above.
                interfaces[i].setSegment(segment);
                // Interfaces are persisted one by one before the segment, so a failure part-way
                // leaves earlier interfaces already pointing at it.
                mgr_.persistObject(interfaces[i]);
                LOG.debug("Assigned segment " + segmentName + " to interface " + interfaces[i].getName());
            }
            // The array passed in becomes the segment's interface list, and the segment is
            // persisted only after every interface has been written.
            segment.setL2Interfaces(interfaces);
            mgr_.persistObject(segment);
        } catch (InvalidParameterException ex) {
            // Six exception types are wrapped here, each with the same message formatted with the
            // segment name.
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getFormattedString("TopoMgrProvider.E.4", 
                    new Object[] {segmentName}),
                ex);
        } catch (RemoteException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getFormattedString("TopoMgrProvider.E.4", 
                    new Object[] {segmentName}),
                ex);
        } catch (AuthorizationException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getFormattedString("TopoMgrProvider.E.4", 
                    new Object[] {segmentName}),
                ex);
        } catch (ObjectNotExistsException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getFormattedString("TopoMgrProvider.E.4", 
                    new Object[] {segmentName}),
                ex);
        } catch (TopologyException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getFormattedString("TopoMgrProvider.E.4", 
                    new Object[] {segmentName}),
                ex);
        } catch (AttributeNotSetException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getFormattedString("TopoMgrProvider.E.4", 
                    new Object[] {segmentName}),
                ex);
        }
    }

    
    /**
     * Builds a UnitaryComputerSystem of type "MACDevice", named and signed by the MAC, with one
     * L2Interface at index 0 carrying the MAC. Only the system is passed to persistObject.
     */
    public L2Interface createMACDevice(String mac) throws ProviderException {
        // A fresh system object is built in memory; nothing is stored until persistObject below.
        UnitaryComputerSystem macDevice = (UnitaryComputerSystem) ModelFactory.newInstance(UnitaryComputerSystem.class);
        // The "MACDevice" type marks this system as created for a MAC that had no real interface.
        macDevice.setType("MACDevice");
        macDevice.setName(mac);
        // Name and signature are both set to the MAC, so a MAC device is identified by its
        // address.
        macDevice.setSignature(mac);
        L2Interface inter = (L2Interface) ModelFactory.newInstance(L2Interface.class);
        inter.setHwAddress(mac);
        inter.setName(mac);
        // The interface takes index 0 as the only interface of the new system.
        inter.setIndex(0);
        // Parent and child links are set both ways before the system is persisted.
        inter.setParent(macDevice);
        macDevice.setL2Interfaces(new L2Interface[] { inter });
        try {
            // One persist call covers the system together with the interface array set on it
            // above.
            mgr_.persistObject(macDevice);
        } catch (ObjectNotExistsException ex) {
            // Failures are wrapped with a message formatted with the MAC, so the log names the
            // device that could not be created.
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getFormattedString("TopoMgrProvider.E.5", 
                    new Object[] {mac}),
                ex);
        } catch (RemoteException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getFormattedString("TopoMgrProvider.E.5", 
                    new Object[] {mac}),
                ex);
        } catch (AuthorizationException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getFormattedString("TopoMgrProvider.E.5", 
                    new Object[] {mac}),
                ex);
        } catch (TopologyException ex) {
            throw new ProviderException(
                TopomgrTopobuilderLocalizedMessages.getFormattedString("TopoMgrProvider.E.5", 
                    new Object[] {mac}),
                ex);
        }
        // Returns the in-memory interface object, not one read back from the store.
        return inter; 
    }

    public Collection findMACDevices() throws ProviderException {
        return null;
    }

    public Collection<ComputerSystem> findCDPDevices() throws ProviderException {
        return null;
    }

    public ComputerSystem findRealSystem(String cdpDeviceId) throws ProviderException {
        return null;
    }

    public Segment createSegment(String segName) throws ProviderException {
        return null;
    }

    public void fixInterfacePointers(L2Interface realInterface, Segment segment, L2Interface macInterface)
        throws ProviderException {
    }

    public Segment findSegment(String segmentName) throws ProviderException {
        return null;
    }

    public void mergeSegment(Segment toSegment, Segment fromSegment) throws ProviderException {

    }
    
}
