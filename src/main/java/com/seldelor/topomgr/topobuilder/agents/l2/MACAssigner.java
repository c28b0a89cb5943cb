package com.seldelor.topomgr.topobuilder.agents.l2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;

/**
 * Replaces MACDevices by the real L2Interfaces that have the
 * same MAC address
  */
public class MACAssigner {
    
	private static final String COPYRIGHT = "\n\n"+
    "Licensed Materials - Property of Exampleco"+"\n"+
    "5724-M19"+"\n"+
    "(C)Copyright Exampleco 2006.\n"+
    "All Rights Reserved."+"\n"+
    "US Government Users Restricted Rights - Use, duplication "+"\n"+
    "or disclosure restricted by GSA ADP Schedule Contract with Exampleco."+"\n\n";

    private static final Logger LOG = 
        LogFactory.getLogger(MACAssigner.class);
        
    private L2ConnectionsProvider provider_;

    /** Create a new instance of MACAssigner */
    public MACAssigner(L2ConnectionsProvider provider) {
        provider_ = provider;
        
    }
    
    /** Move the segments of MACDevices to real interfaces with the same MAC */
    public void assign() {
        try {            
            Collection macdevs = provider_.findMACDevices();
            Iterator it = macdevs.iterator();
            while (it.hasNext()) {
                try {
                    ComputerSystem macsys = (ComputerSystem) it.next();
                    // Only the first interface is used; a system with none throws
                    // ArrayIndexOutOfBoundsException, caught below, and that device is skipped.
                    L2Interface macinter = macsys.getL2Interfaces()[0];
                    L2Interface[] realinter = provider_.findInterfaceWithMAC(macinter.getHwAddress(), false);
                    // if no realinter found then assume MACDevice is still needed
                    if (realinter == null) continue;
                    for (int i = 0; i < realinter.length; i++) {
                        LOG.debug("Found non-MACDevice with MAC address: " + 
                                 macinter.getHwAddress());
                        Segment segment = macinter.getSegment();
                        // Every real interface with the MAC is pointed at the same segment, the
                        // one the MAC device interface was on.
                        provider_.fixInterfacePointers(realinter[i], segment,
                                                       macinter);
                    }
                    // Finally remove the MAC Device
                    LOG.debug("Removing old MACDevice");
                    // Reached only when all pointer fixes succeeded; a ProviderException in the
                    // loop skips removal and keeps the device.
                    provider_.removeObject(macsys);
                } catch (AttributeNotSetException e) {
                    LOG.error(TopomgrTopobuilderLocalizedMessages.getString("MACAssigner.E.0"), e);
                } catch (ProviderException e) {
                    LOG.error(TopomgrTopobuilderLocalizedMessages.getString("MACAssigner.E.1"), e);
                } catch (ArrayIndexOutOfBoundsException e) {
                    LOG.error(TopomgrTopobuilderLocalizedMessages.getString("MACAssigner.E.0"), e);
                }
            }
        } catch (ProviderException ex) {
            // Only the initial findMACDevices call reaches this catch; per-device failures are
            // handled inside the loop.
            LOG.error(TopomgrTopobuilderLocalizedMessages.getString("MACAssigner.E.2"), ex);
        }
    }
    
}
