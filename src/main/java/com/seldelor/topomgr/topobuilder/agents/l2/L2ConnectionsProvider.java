package com.seldelor.topomgr.topobuilder.agents.l2;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

import java.util.Collection;

/**
 * Store of L2 topology shared by L2ConnectionFixer, MACAssigner and SegmentMerger. Every store
 * failure reaches callers as ProviderException. Callers treat a null from findInterfaceWithMAC as
 * "no real interface with this MAC".
 */
public interface L2ConnectionsProvider {

	public static final String COPYRIGHT = "\n\n"+
    "Licensed Materials - Property of Exampleco"+"\n"+
    "5724-M19"+"\n"+
    "(C)Copyright Exampleco 2006.\n"+
    "All Rights Reserved."+"\n"+
    "US Government Users Restricted Rights - Use, duplication "+"\n"+
    "or disclosure restricted by GSA ADP Schedule Contract with Exampleco."+"\n\n";

    /** Find all L2Interfaces that are place holders for MAC addresses */
    public Collection lookupPlaceHolderInterfaces()
        throws ProviderException;
    
    /** Remove an object from the L2 connection store */
    public void removeObject(ModelObject modelObject)
        throws ProviderException;
        
    /** Find interfaces with a MAC address */
    public L2Interface[] findInterfaceWithMAC(String mac, boolean expand)
        throws ProviderException;
    
    /** Add L2Interfaces to named segment */
    public void addInterfacesToSegment(String segmentName, L2Interface[] interfaces)
        throws ProviderException;
    
    /** Create a segment */
    public Segment createSegment(String segmentName)
        throws ProviderException;
    
    /** Create a MACDevice with the given MAC */
    public L2Interface createMACDevice(String mac)
        throws ProviderException;
    
    /** Get a collection of MAC device systems */
    public Collection findMACDevices() throws ProviderException;
    
    /** Find computer systems with CDP L2 Interfaces */
    public Collection<ComputerSystem> findCDPDevices() throws ProviderException;
    
    /** Find the real system for a CDP device */
    public ComputerSystem findRealSystem(String cdpDeviceName)
        throws ProviderException;
    
    /** Find a segment by name */
    public Segment findSegment(String segmentName)
        throws ProviderException; 
    
    /**
     * Fix the pointers between a real L2Interface, a segment and the
     * L2Interface of a MAC device
     */
    public void fixInterfacePointers(L2Interface realL2Interface,
                                     Segment realSegment,
                                     L2Interface macL2Interface)
        throws ProviderException;
       
    /** Move all L2Interface's from fromSegment to toSegment */
    public void mergeSegment(Segment toSegment, Segment fromSegment)
        throws ProviderException;
}
