/*
 * Declares a directed graph of arbitrary node objects with links, per-node link queries and an
 * ordered node list.
 */
package com.seldelor.topomgr.util;

import java.util.Collection;
import java.util.List;

public interface DirectedGraph
{
    void addNode(Object node);
    
    void addLink(Object fromNode, Object toNode);
    
    Collection getDownstreamLinks(Object node);
    
    Collection getUpstreamLinks(Object node);
    
    List getOrderedList();
}
