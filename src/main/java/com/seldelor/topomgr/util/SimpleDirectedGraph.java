/*
 * Holds objects as nodes of a directed graph and produces an ordering in which an object comes
 * after the objects linking to it. Nodes are keyed in a HashMap by the objects themselves, so
 * equal objects share one node. Each link is recorded at both ends, so both upstream and
 * downstream lookups are direct. topNodes_ holds the nodes that are the target of no link, and
 * getOrderedList starts a depth-first walk from each of them through makeList. makeList emits a
 * node's upstream objects first, then the node, then walks its downstream nodes. inProgress_ is
 * shared across the recursive calls and marks the nodes on the current walk path, so a cycle ends
 * the recursion instead of repeating it.
 */
package com.seldelor.topomgr.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class SimpleDirectedGraph implements DirectedGraph {

    /**
     * addNode puts every new node here, and addLink removes the node at the target end of each
     * link.
     */
    Set                        topNodes_;
    Map                        nodes_;
    Set                        inProgress_ = new HashSet();

    /**
     * One vertex, holding its object and references to its neighbour nodes in both directions.
     */
    class SimpleDirectedGraphNode {

        Set                    downNodes_;
        Set                    upNodes_;
        Object                 obj_;

        public SimpleDirectedGraphNode(Object obj) {
            downNodes_ = new HashSet();
            upNodes_ = new HashSet();
            obj_ = obj;
        }

        public Object getObject() {
            return(obj_);
        }

        public boolean isUpstream(SimpleDirectedGraphNode node) {
            return(upNodes_.contains(node));
        }

        public boolean isDownstream(SimpleDirectedGraphNode node) {
            return(downNodes_.contains(node));
        }

        public void addDownstream(SimpleDirectedGraphNode node) {
            if (downNodes_.contains(node)) { return; }
            downNodes_.add(node);
        }

        public void addUpstream(SimpleDirectedGraphNode node) {
            if (upNodes_.contains(node)) { return; }
            upNodes_.add(node);
        }

        /**
         * A copy is returned, so makeList can recurse and add links while it iterates without
         * changing the set it is walking.
         */
        public Set getDownstream() {
            return(new HashSet(downNodes_));
        }

        public Set getUpstream() {
            return(new HashSet(upNodes_));
        }

    }

    /**
     * Ctr
     */
    public SimpleDirectedGraph() {
        topNodes_ = new HashSet();
        nodes_ = new HashMap(1);
    }

    /**
     * Add a node.
     */
    public void addNode(Object obj) {
        // Adding an equal object again does nothing, so the existing node keeps its links and its
        // top status.
        if (getNode(obj) != null) { return; }
        SimpleDirectedGraphNode node = new SimpleDirectedGraphNode(obj);
        nodes_.put(obj, node);
        topNodes_.add(node);
    }

    /**
     * Add a link.
     */
    public void addLink(Object from, Object to) {
        // Unknown endpoints are created on demand. A repeated link is absorbed by the sets, and a
        // link from an object to itself makes that node its own upstream.
        if (getNode(from) == null) { addNode(from); }
        if (getNode(to) == null) { addNode(to); }
        SimpleDirectedGraphNode fromNode = getNode(from);
        SimpleDirectedGraphNode toNode = getNode(to);
        fromNode.addDownstream(toNode);
        toNode.addUpstream(fromNode);
        // The target loses its top status even if it was added earlier as a standalone node.
        topNodes_.remove(toNode);
    }

    /**
     * Get down links list.
     */
    public Collection getDownstreamLinks(Object obj) {
        SimpleDirectedGraphNode node = getNode(obj);
        // An unknown object gives null, while a known object with no links gives an empty set.
        if (node == null) { return(null); }
        Set nodes = node.getDownstream();
        Set objs = new HashSet();
        Iterator iter = nodes.iterator();
        while (iter.hasNext()) {
            SimpleDirectedGraphNode n = (SimpleDirectedGraphNode) iter.next();
            objs.add(n.getObject());
        }
        return(objs);
    }

    /**
     * Get up links list.
     */
    public Collection getUpstreamLinks(Object obj) {
        SimpleDirectedGraphNode node = getNode(obj);
        if (node == null) { return(null); }
        Set nodes = node.getUpstream();
        Set objs = new HashSet();
        Iterator iter = nodes.iterator();
        while (iter.hasNext()) {
            SimpleDirectedGraphNode n = (SimpleDirectedGraphNode) iter.next();
            objs.add(n.getObject());
        }
        return(objs);
    }

    /**
     * Get the ordered list of objects with linked objects first. 
     */
    public List getOrderedList() {
        // Example: with links A->B and C->B, the top nodes are A and C. Starting from A, A is
        // added, then B is walked. B's upstream C is listed first, C's walk back to B stops
        // because B is in progress, and then B is added, giving [A, C, B]. Starting from C instead
        // gives [C, A, B].
        List ol = new Vector();
        Iterator iter = topNodes_.iterator();
        while (iter.hasNext()) {
            SimpleDirectedGraphNode n = (SimpleDirectedGraphNode) iter.next();
            if (ol.contains(n.getObject())) {
                continue;
            }
            makeList(n, ol);
        }
        return(ol);
    }

    protected void dumpList(List ol) {
        System.out.println("List = ");
        Iterator iter = ol.iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
    }

    /**
     * Get a node instance from within the graph.
     */
    protected SimpleDirectedGraphNode getNode(Object obj) {
        return((SimpleDirectedGraphNode) nodes_.get(obj));
    }

    /**
     * Make list of ordered objects - upstream first
     */
    protected void makeList(SimpleDirectedGraphNode node, List partialList) {
        // A node already on the current path returns at once; the frame that first entered it will
        // add it after its upstream nodes.
        if (!inProgress_.add(node)) { return; }
        Collection upLinks = node.getUpstream();
        Iterator iter = upLinks.iterator();
        while (iter.hasNext()) {
            SimpleDirectedGraphNode n = (SimpleDirectedGraphNode) iter.next();
            if (partialList.contains(n.getObject()))
                continue;
            makeList(n, partialList);
        }
        if (!partialList.contains(node.getObject()))
            partialList.add(node.getObject());
         
        Collection downLinks = node.getDownstream();
        iter = downLinks.iterator();
        while (iter.hasNext()) {
            SimpleDirectedGraphNode n = (SimpleDirectedGraphNode) iter.next();
            if (partialList.contains(n.getObject()))
                continue;
            makeList(n, partialList);
        }
        // Clearing the mark lets another path reach this node later, while the contains checks
        // keep it from being listed twice.
        inProgress_.remove(node);
    } 
}
