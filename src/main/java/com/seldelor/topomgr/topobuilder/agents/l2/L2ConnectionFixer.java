/*
 * Reconciles layer-2 connections from forwarding-table data. Placeholder interfaces from the
 * provider are first read into two maps: segment name to placeholder count, and MAC to the set of
 * segments it appeared on. Their parent systems are then deleted. For each recorded MAC, fix()
 * finds the real interfaces carrying it (or has the provider create a MAC device), picks the
 * segment with the lowest count and queues the interfaces in l2BySegment_. Membership is then
 * pushed to the provider per segment, and queued SegmentMerger objects fold tied segments into the
 * chosen one. The maps are never cleared, so state accumulates across calls to fix().
 */
package com.seldelor.topomgr.topobuilder.agents.l2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Fix L2 Connections */
public class L2ConnectionFixer {
    private static final Logger LOG = LogFactory.getLogger(L2ConnectionFixer.class);

    private L2ConnectionsProvider provider_;
    /**
     * Segment name to an Integer count of placeholder interfaces registered on it; a MAC reported
     * twice on one segment counts twice.
     */
    private HashMap segmentSizes_ = new HashMap();
    /**
     * MAC address to the set of segment names it was seen on; its keys drive the assignment loop
     * in fix().
     */
    private HashMap segmentsByMac_ = new HashMap();
    /**
     * Segment name to the set of real interfaces chosen for it; only segments that won for some
     * MAC get an entry.
     */
    private HashMap l2BySegment_ = new HashMap();
    /**
     * Queued merges run at the end of fix(); SegmentMerger defines no equals, so every queued
     * instance is kept and run, in HashSet order.
     */
    private Set mergers_ = new HashSet();
    
    public L2ConnectionFixer(L2ConnectionsProvider provider) {
        this.provider_ = provider;
    }

    /** Fix all L2 connections */
    public void fix() {
        try {            
            Collection l2Interfaces = provider_.lookupPlaceHolderInterfaces();
            Iterator it = l2Interfaces.iterator();
            // collect the parent systems of the FDB-derived L2Interfaces
            // so the placeholder interfaces can be removed afterwards
            Map tempCSs = new HashMap(13);
            L2Interface tempL2 = null;
            while (it.hasNext()) {
                // The per-interface catch means a placeholder missing an attribute is logged and
                // skipped while the rest are still processed.
                try {
                    tempL2 = (L2Interface) it.next();
                    Segment segment = tempL2.getSegment();                
                    LOG.debug("FDB interface " + tempL2.getName() + " on segment "
                            + segment.getName());
                    
                    // for all discovered L2Interface (from FDBs of devices) get segment
                    registerMACOnSegment(tempL2.getHwAddress(), segment.getName());
                    
                    // remember parent objects of FDB's so they can be deleted later
                    if (tempCSs.get(tempL2.getParent().getGuid()) == null)
                        tempCSs.put(tempL2.getParent().getGuid(), tempL2.getParent());
                    
                } catch (AttributeNotSetException ex) {
                    LOG.warning(TopomgrTopobuilderLocalizedMessages.getString("L2ConnectionFixer.W.0"), ex);
                }
            }            
            
            LOG.debug("MAC's registered: " + l2Interfaces.size());
            
            // Removal waits until every placeholder has been read, since their MACs and segment
            // names have been copied into the maps first.
            Iterator iter = tempCSs.values().iterator();
            while (iter.hasNext()) {
                provider_.removeObject((ModelObject) iter.next());                
            }
            LOG.debug("Temp interfaces cleared");
            
            // get all MAC addresses discovered by FDB's
            Collection macs = getAllMacs();
            Iterator macIt = macs.iterator();
            while (macIt.hasNext()) {
                String mac = (String) macIt.next();
                // find actual L2Interfaces with the given MAC
                L2Interface[] realL2 = provider_.findInterfaceWithMAC(mac, false);
                // A null result means no real interface has the MAC, so a MAC device is created
                // and its interface stands in.
                if (realL2 == null) {
                    realL2 = new L2Interface[] {provider_.createMACDevice(mac)};
                }
                // Example: a MAC seen on segments A (count 3) and B (count 1) yields [B]; if A and
                // B both count 2 it yields both, and since ties come from a HashSet, which one is
                // first is not fixed.
                List<String> smallest = findSmallestSegments(mac);
                String first = smallest.get(0);
                
                // After this removal, smallest holds only the tied segments that lost, which
                // become the merge sources for first.
                smallest.remove(0);
                // A merge is queued only for a tie, and only when more than one real interface
                // carries the MAC.
                if (smallest.size() > 0 && realL2.length > 1) {
                    this.mergers_.add(new SegmentMerger(this.provider_, first, smallest));
                }
                for (int i = 0; i < realL2.length; i++) {
                    // Interfaces already on the target segment are left out of l2BySegment_, so
                    // updateSegmentMemberShip does not send them again.
                    if (realL2[i].hasSegment() && realL2[i].getSegment().getName().equals(first)) {
                        LOG.debug("Segment already set, not persisting");
                        continue;
                    }

                    addL2InterfaceToSegment(first, realL2[i]);
                }
            }
            
            LOG.debug("Interfaces assigned to segments: " + macs.size());
            
            // Runs after every MAC is assigned, so each segment is updated once with its full set,
            // and before the merges, so the merged segments already hold their members.
            updateSegmentMemberShip();
            LOG.debug("Segment membership updated in topo");
            
            Iterator mergerIt = this.mergers_.iterator();
            while (mergerIt.hasNext()) {
                SegmentMerger merger = (SegmentMerger) mergerIt.next();
                merger.merge();
            }
            LOG.debug("Segment merges done: " + this.mergers_.size());
        
        } catch (Exception e) {
            LOG.error(TopomgrTopobuilderLocalizedMessages.getString("L2ConnectionFixer.E.1"), e);
        }
    }

    /** Update TM with all of the segments created and matched. */
    protected void updateSegmentMemberShip() throws ProviderException {
        // Walks every segment named in the placeholders; segments that lost for all their MACs
        // have no set and are skipped.
        Collection segments = getAllSegments();
        Iterator it = segments.iterator();
        while (it.hasNext()) {
            String segmentName = (String) it.next();
            // get all L2Interfaces on segment and create
            // list of those that have discovered MACS
            Set l2Set = (Set) this.l2BySegment_.get(segmentName);
            if (l2Set == null) {
                LOG.debug("Segment is not smallest for any discovered MAC: "
                          + segmentName);
                continue;
            }
            LOG.debug("Segment " + segmentName + " contains: " + l2Set.size());
            // set interfaces on segment in TM
            if (l2Set != null) {
                // One provider call per segment carries all interfaces queued for it.
                provider_.addInterfacesToSegment
                    (segmentName,
                     (L2Interface[]) l2Set.toArray(new L2Interface[] {}));
            }
        }
    }
    
    /** Assign an L2Interface to a set of segment->l2interfaces */
    protected void addL2InterfaceToSegment(String segmentName, 
                                           L2Interface inter) {
        // Creates the set when the first interface arrives for a segment and adds to it afterward.
        Set l2Set = (Set) l2BySegment_.get(segmentName);
        if (l2Set == null) {
            l2Set = new HashSet();
            l2BySegment_.put(segmentName, l2Set);
        }
        l2Set.add(inter);
    }
    
    /** Associate a MAC address with a segment */
    protected void registerMACOnSegment(String mac, String segmentName) {
        // Example: placeholders (m1 on S), (m2 on S), (m1 on T) give S=2, T=1, and m1 -> {S, T},
        // m2 -> {S}.
        Integer count = (Integer) segmentSizes_.get(segmentName);
        if (count == null) {
            count = new Integer(1);
            segmentSizes_.put(segmentName, count);
        } else {
            count = new Integer(count.intValue() + 1);
        }
        segmentSizes_.put(segmentName, count);
        
        Set segmentSet = (Set) segmentsByMac_.get(mac);
        if (segmentSet == null) {
            segmentSet = new HashSet();
            segmentsByMac_.put(mac, segmentSet);
        }
        segmentSet.add(segmentName);
    }

    /** Find smallest segments for a given MAC */
    protected List<String> findSmallestSegments(String mac) {
        // The MAC must already be registered; fix() only passes keys taken from segmentsByMac_.
        Set segmentSet = (Set)segmentsByMac_.get(mac);
        LOG.debug(mac + " is assigned to " + segmentSet.size() + " segments");
        Iterator i = segmentSet.iterator();
        List<String> smallestSegments = new ArrayList<String>(segmentSet.size());
        int lowestCount = Integer.MAX_VALUE;
        // A strictly lower count resets the list to that segment and an equal count appends, so
        // the list ends holding all segments tied at the minimum.
        while (i.hasNext()) {
            String segmentName = (String) i.next();
            Integer count = (Integer) segmentSizes_.get(segmentName);
            if (count == null) continue;
            int intCount = count.intValue();
            if (intCount < lowestCount) {
                lowestCount = count.intValue();
                smallestSegments.clear();
                smallestSegments.add(segmentName);
            } else if (intCount == lowestCount) {
                smallestSegments.add(segmentName);
            }
                      
            
        }


        for (String name : smallestSegments) {
            LOG.debug("Smallest segment for " + mac + " is " + name + " count " + lowestCount);
        }
        
        return smallestSegments;
    }
    
    /** Fetch all MAC addresses seen by FDB's */
    protected Collection getAllMacs() {
        // Returns the map's live key view, not a copy; fix() iterates it only after all
        // registration is done.
        return segmentsByMac_.keySet();
    }
    
    /** Fetch all segments seen by FDB's */
    protected Collection getAllSegments() {
        // Live key view of segmentSizes_, which holds every segment any placeholder named.
        return segmentSizes_.keySet();
    }
}
