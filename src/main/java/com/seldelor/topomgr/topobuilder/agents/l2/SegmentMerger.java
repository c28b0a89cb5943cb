/*
 * Folds a list of segments into one target, by name. merge() looks the target up once, then for
 * each source asks the provider to move its interfaces into the target and removes the source
 * segment.
 */
package com.seldelor.topomgr.topobuilder.agents.l2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.Segment;

import java.util.Iterator;
import java.util.List;

public class SegmentMerger {

	private static final String COPYRIGHT = "\n\n"+
    "Licensed Materials - Property of Exampleco"+"\n"+
    "5724-M19"+"\n"+
    "(C)Copyright Exampleco 2006.\n"+
    "All Rights Reserved."+"\n"+
    "US Government Users Restricted Rights - Use, duplication "+"\n"+
    "or disclosure restricted by GSA ADP Schedule Contract with Exampleco."+"\n\n";

    private static final Logger LOG = 
        LogFactory.getLogger(SegmentMerger.class);
    
    private L2ConnectionsProvider provider_;
    private String to_;
    /**
     * Kept as passed, not copied; L2ConnectionFixer passes the tie list it has already trimmed of
     * the target.
     */
    private List<String> from_;
    
    /** Creates a new instance of SegmentMerger */
    public SegmentMerger(L2ConnectionsProvider provider, String to, List<String> from) {
        this.to_ = to;
        this.from_ = from;
        this.provider_ = provider;
    }
    
    /** Merge all segments named in from_ into named segment. */
    public void merge() throws ProviderException {
        Segment toSegment = this.provider_.findSegment(this.to_);
        Iterator it = this.from_.iterator();
        while (it.hasNext()) {
            String from = (String) it.next();
            Segment fromSegment = this.provider_.findSegment(from);
            this.provider_.mergeSegment(toSegment, fromSegment);
            // Removal follows the move so the source's interfaces are not lost; a provider failure
            // stops the loop, with earlier sources already merged and removed.
            this.provider_.removeObject(fromSegment);      
        }
    }
    
}
