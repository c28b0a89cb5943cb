/*
 * Reconciles layer-2 connectivity in the topology. It reads every interface whose name starts with
 * ".FDB" and counts how many such entries each segment holds, recording which segments each MAC
 * address appears on. For each MAC it picks the segment with the fewest entries, assigns that
 * segment to a non-".FDB" interface with the same MAC, then rewrites each affected segment's
 * interface list. The three maps are filled by rank and addL2InterfaceToSegment and read later in
 * fix. Nothing in this class clears them, so a second fix() on the same instance adds to the
 * earlier counts.
 */
package com.seldelor.discover.observer;

import com.seldelor.discover.observer.messages.DiscoverObserverLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.TopologyManager;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class L2ConnectionFixer
{
    private static final Logger LOG = LogFactory.getLogger(L2ConnectionFixer.class);
    private TopologyManager mgr_;
    /**
     * Maps segment name to its SegmentInfo, so there is one counter per distinct name however many
     * Segment objects carry that name.
     */
    private HashMap segmentsByName_ = new HashMap();
    /**
     * Maps MAC string to a Set of SegmentInfo. SegmentInfo equality is by segment name, so a MAC
     * seen twice on one segment adds that segment once, although its counter still rises twice.
     */
    private HashMap segmentsByMac_ = new HashMap();
    /**
     * Maps segment name to the Set of real interfaces chosen for it; updateSegmentMemberShip later
     * writes these onto the segments.
     */
    private HashMap l2BySegment_ = new HashMap();

    public L2ConnectionFixer(TopologyManager mgr)
    {
        mgr_ = mgr;
    }

    public void fix()
    {
        try
        {
            // Topology query selecting interfaces whose name_ begins with ".FDB"; the same prefix
            // is excluded later to find the real interfaces.
            String query = "name_.startsWith(\".FDB\")";
            Collection l2Interfaces = mgr_.find(L2Interface.class, query,"",true);

            Iterator it = l2Interfaces.iterator();
            L2Interface tempL2 = null;
            while(it.hasNext())
            {
                tempL2 = (L2Interface)it.next();
                LOG.debug("FDB interface " + tempL2.getName() + " on segment " + tempL2.getSegment().getName());
                // Ranking must finish for every FDB entry before any MAC is resolved, because
                // findSmallestSegment compares the final counts.
                rank(tempL2.getHwAddress(),tempL2.getSegment());
            }

            //
            // Remove the parent object of the last FDB interface
            //
            if(tempL2 != null)
            {
                // Runs after the loop, so every FDB interface has already been read. Only the
                // parent of the last interface returned by the iterator is removed.
                mgr_.removeObject(tempL2.getParent());
            }
            
            //
            // Now let's find the real L2 interface with the same MAC
            //
            Collection macs = getAllMacs();
            Iterator macIt = macs.iterator();
            while(macIt.hasNext())
            {
                String mac = (String)macIt.next();
                // The MAC is placed inside double quotes in the query, so this matches interfaces
                // with that exact hardware address that are not FDB entries.
                String macQuery = "hwAddress_ == \"" + mac + "\" && ! name_.startsWith(\".FDB\")";
                Collection realInterfaces = mgr_.find(L2Interface.class,macQuery,"",true);
                if(realInterfaces.size() == 0)
                {
                    LOG.debug("Cannot find interface with MAC " + mac);
                }
                else
                {
                    Iterator iter = realInterfaces.iterator();
                    L2Interface realL2 = (L2Interface)iter.next();                        // Take first available by default
                    // Example: a MAC seen on segment A (count 5) and segment B (count 2) resolves
                    // to B.
                    Segment smallest = findSmallestSegment(mac);
                    // Membership is recorded even when the persist below is skipped, so the
                    // segment's rewritten list still includes this interface.
                    addL2InterfaceToSegment(smallest.getName(),realL2);
                    
                    // Check if the context has changed, if not, skip the persist call
                    if(realL2.hasSegment() && realL2.getSegment().getName().equals(smallest.getName()))
                    {
                        LOG.debug("Segment already set, not persisting");
                    }
                    else
                    {
                        realL2.setSegment(smallest);
                        LOG.debug("About to persist L2Interface "+realL2.getDisplayName());
                        
                        mgr_.persistObject(realL2);
                        LOG.debug("L2Interface persisted");
                    }
                }
            }
            
            // Write segment info with the map
            updateSegmentMemberShip();
        }
        catch(Exception e)
        {
            // Any exception aborts the rest of the run; interfaces or segments already persisted
            // stay persisted.
            LOG.error(DiscoverObserverLocalizedMessages.getString("L2ConnectionFixer.E.0"),e);
        }
    }

    protected void updateSegmentMemberShip()
        throws AttributeNotSetException, ObjectNotExistsException, RemoteException, AuthorizationException, TopologyException
    {
        Collection segments = getAllSegments();
        Iterator it = segments.iterator();
        while(it.hasNext())
        {
            SegmentInfo segmentInfo = (SegmentInfo)it.next();
            Segment segment = segmentInfo.getSegment();
            Set l2Set = (Set)l2BySegment_.get(segment.getName());
            if(l2Set != null)
            {
                // Replaces the segment's interface list with exactly the chosen set. Segments with
                // no entry in l2BySegment_ are skipped above and keep their current list.
                segment.setL2Interfaces((L2Interface[])l2Set.toArray(new L2Interface[0]));
                LOG.debug("About to persist segment "+segment.getName());
                mgr_.persistObject(segment);                    
                LOG.debug("Segment persisted");
            }
        }
    }

    protected void addL2InterfaceToSegment(String segmentName, L2Interface inter)
    {
        Set l2Set = (Set)l2BySegment_.get(segmentName);
        if(l2Set == null)
        {
            l2Set = new HashSet();
            l2BySegment_.put(segmentName,l2Set);
        }

        l2Set.add(inter);
    }

    /**
     * Example: MAC m seen on segment A twice and on B once gives A count 2 and B count 1, and
     * segmentsByMac_[m] = {A, B}.
     */
    protected void rank(String mac, Segment segment)
        throws AttributeNotSetException
    {
        String segmentName = segment.getName();
        SegmentInfo segmentInfo = (SegmentInfo)segmentsByName_.get(segmentName);
        if(segmentInfo == null)
        {
            segmentInfo = new SegmentInfo(segment);
            segmentsByName_.put(segmentName,segmentInfo);
        }
        
        // Increment
        segmentInfo.increment();
        
        // Add this segment to the list entry for this MAC
        Set segmentSet = (Set)segmentsByMac_.get(mac);
        if(segmentSet == null)
        {
            segmentSet = new HashSet();
            segmentsByMac_.put(mac,segmentSet);
        }
        segmentSet.add(segmentInfo);
    }

    /**
     * The strict less-than keeps the first segment found among equal lowest counts, and HashSet
     * iteration order decides which one that is.
     */
    protected Segment findSmallestSegment(String mac)
    {
        Set segmentSet = (Set)segmentsByMac_.get(mac);
        LOG.debug(mac+" is assigned to "+segmentSet.size()+" segments");
        Iterator i = segmentSet.iterator();
        Segment smallestSegment = null;
        // Every counter is at least 1, because rank increments before adding to the set, so the
        // first segment always replaces this start value.
        int lowestCount = Integer.MAX_VALUE;
        while(i.hasNext())
        {
            SegmentInfo segmentInfo = (SegmentInfo)i.next();
            if(segmentInfo.getCount() < lowestCount)
            {
                lowestCount = segmentInfo.getCount();
                smallestSegment = segmentInfo.getSegment();
            }
        }

        try
        {
            // getName can throw AttributeNotSetException. It is caught only for this log line, and
            // the segment is returned regardless.
            LOG.debug("Smallest segment for "+mac+" is "+smallestSegment.getName() + " count "+lowestCount);
        }
        catch(AttributeNotSetException e)
        {
            LOG.debug("Exception: "+e,e);
        }
        
        return smallestSegment;
    }

    protected Collection getAllMacs()
    {
        return segmentsByMac_.keySet();
    }

    protected Collection getAllSegments()
    {
        return segmentsByName_.values();
    }
    
    /**
     * Pairs a segment with the number of FDB entries seen on it. Equality and hash use the segment
     * name, so HashSet membership is per name.
     */
    private class SegmentInfo
    {
        private Segment segment_;
        private int count_;

        public SegmentInfo(Segment segment)
        {
            setSegment(segment);
            setCount(0);
        }

        public int getCount()
        {
            return count_;
        }

        public void setCount(int count)
        {
            count_ = count;
        }

        public Segment getSegment()
        {
            return segment_;
        }

        public void setSegment(Segment segment)
        {
            segment_ = segment;
        }

        public void increment()
        {
            count_++;
        }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object arg0)
    {
        try
        {
            // If the name is unset, comparison falls back to identity.
            return segment_.getName().equals(((SegmentInfo)arg0).segment_.getName());
        }
        catch(AttributeNotSetException e)
        {
            return super.equals(arg0);
        }
    }

      /* (non-Javadoc)
       * @see java.lang.Object#hashCode()
       */
      public int hashCode()
      {
          try
          {
              // Uses the same name as equals, so equal SegmentInfos hash alike. Without a name it
              // falls back to the identity hash.
              return segment_.getName().hashCode();
          }
          catch(AttributeNotSetException e)
          {
              return super.hashCode();
          }
      }
    }
}
