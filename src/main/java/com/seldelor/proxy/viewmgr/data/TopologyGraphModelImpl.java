/*
 * Holds a topology graph as a list of node-group maps, a list of link-group maps, a set of
 * contained objects, an integer graph type and a cache flag. Each group map is read by the keys
 * groupName, groupClass, groupContents and groupActions. Node-group contents are cast to
 * GraphNodeComponent and link-group contents to GraphLinkComponent. Both lists stay null until a
 * setter or the first add supplies them. The setters assign the caller's collection directly, so
 * later changes by the caller show up in this model.
 */
package com.seldelor.proxy.viewmgr.data;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * An implementation of the TopologyGraphModel.
 */

public class TopologyGraphModelImpl implements TopologyGraphModel {

    private static Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.TopologyGraphModel");
    private static final long serialVersionUID = 1L;

    /**
     * Null until setNodeGroups or addNodeGroup runs. Each element must be a Map, because toString
     * casts it.
     */
    private List nodeGroups_;
    private List linkGroups_;
    private Set containedObjects_;

    private int graphType_;
    
    private static boolean DETAILED_OUTPUT = true;
    
    /** Specifies whether this graph is meant to use a cache. */
    private boolean enableCache_;
    
    public TopologyGraphModelImpl() {
    }
    
    public TopologyGraphModelImpl(int type) {
    	graphType_ = type;
    }
    
    public TopologyGraphModelImpl(List ng, List lg) {
    	nodeGroups_ = ng;
    	linkGroups_ = lg;
    }

    public int getGraphType() {
    	return graphType_;
    }
    
    public void setGraphType(int type) {
    	graphType_ = type;
    }
    
    public List getNodeGroups() { return nodeGroups_; }
    
    public void setNodeGroups(List ng) {
    	nodeGroups_ = ng;
    }

    public void addNodeGroup(Map ng) {
    	// The list is created on the first add, so a model built without lists still accepts
    	// groups. A list passed to setNodeGroups is used as given and is not wrapped.
    	if (nodeGroups_ == null) {
    		nodeGroups_ = Collections.synchronizedList(new Vector());
    	}
    	nodeGroups_.add(ng);    	
    }

    public List getLinkGroups() { return linkGroups_; }

    public void setLinkGroups(List lg) {
    	linkGroups_ = lg;
    }

    public void addLinkGroup(Map lg) {
    	if (linkGroups_ == null) {
    		linkGroups_ = Collections.synchronizedList(new Vector());
    	}
    	linkGroups_.add(lg);
    }

    public Set getContainedObjects() { return containedObjects_; }

    public void setContainedObjects(Set co) {
    	containedObjects_ = co;
    }

    public String toString() {
		StringBuffer sbuf = new StringBuffer();

		if (nodeGroups_ != null) {
			ListIterator lit = nodeGroups_.listIterator(0);
			while (lit.hasNext()) {
				Map m = (Map) lit.next();
				// After next(), previousIndex() is the zero-based index of the current group, so
				// groups are numbered from 1. For example, the first map prints "Group #1".
				sbuf.append("\n***** Group #" + (lit.previousIndex() + 1) + " [NODE]:\n");
				sbuf.append( "Group name: " + m.get("groupName") + "\n" );
				sbuf.append( "Group class: " + m.get("groupClass") + "\n" );

				Collection l = (Collection)m.get("groupContents");
				if (l != null) {
					sbuf.append( "Group contents:" );
					Iterator it = l.iterator();
					while (it.hasNext()) {
						GraphNodeComponent o = (GraphNodeComponent) it.next();
						sbuf.append( "\n\t" + o.toString() );
					}

					// The groupActions lookup sits inside the groupContents null check. A group
					// with no contents therefore shows no actions either.
					l = (List)m.get("groupActions");
					if (l != null) {
						sbuf.append( "\nGroup actions:" );
						Iterator it1 = l.iterator();
						while (it1.hasNext()) {
							sbuf.append( "\n\t" + it1.next() );
						}
					}
				}
			}
		}

		if (linkGroups_ != null) {
			ListIterator lit = linkGroups_.listIterator();
			while (lit.hasNext()) {
				Map m = (Map) lit.next();
				// Link groups are numbered from 1 again, separately from the node groups above.
				sbuf.append("\n***** Group #" + (lit.previousIndex() + 1) + " [LINK]:\n");
				sbuf.append( "Group name: " + m.get("groupName") + "\n" );
				List l = (List) m.get("groupContents");
				if (l != null) {
					sbuf.append( "Group contents:" );
					Iterator it = l.iterator();
					while (it.hasNext()) {
						GraphLinkComponent o = (GraphLinkComponent) it.next();
						sbuf.append( "\n\t" + o.toString() );
					}
				}
			}
		}
		
		// The buffer is empty only when both lists are null or empty, because every group appends
		// a header.
		if(sbuf.length() == 0) {
			sbuf.append("Empty graph");
		}

		return sbuf.toString();
	}

	public boolean getIsEnableCache() {
		return (enableCache_);
	}

	public void setIsEnableCache(boolean cache) {
		enableCache_ = cache;
	}

}
