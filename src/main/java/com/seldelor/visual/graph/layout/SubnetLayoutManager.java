/*
 * Builds a subnet view in which every SystemNode2 in the raw grapher gets an unselectable
 * SubnetLink to one shared polyline bus, and a bus layout then arranges the nodes along it.
 * organizeGrapher adopts the raw grapher and wires up the links. doLayout creates the bus layout,
 * and cleanUp and performLayout() use it, so doLayout must run before either of them.
 */
package com.seldelor.visual.graph.layout;

import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.graph.link.SubnetLink;
import com.seldelor.visual.graph.link.SystemLink;
import com.seldelor.visual.graph.node.SystemNode2;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;
import ilog.views.graphic.IlvPolyline;
import ilog.views.graphlayout.bus.IlvBusLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles subnet view.
 */
public class SubnetLayoutManager extends LayoutManager {
    /**
     * Created in doLayout, so it stays null until that method has run.
     */
    private IlvBusLayout layout;
    /**
     * One polyline shared by every SubnetLink. It starts as two coincident points at the origin,
     * and where it ends up is left to the bus layout that receives it in doLayout.
     */
    private IlvPolyline bus;

    /**
     * Constructor.
     */
    public SubnetLayoutManager() {
        bus = new IlvPolyline(new IlvPoint[] { new IlvPoint(0, 0),
                new IlvPoint(0, 0) });
        bus.setForeground(Constants.NORMAL_LINK_COLOR);
        bus.setLineWidth(2);
    }

    /**
     * This view uses a single grapher, so the list holds only topGrapher.
     */
    public List getGraphers() {
        ArrayList list = new ArrayList();
        list.add(topGrapher);
        return list;
    }

    public void cleanUp() {
        topGrapher.deleteAll(false);
        layout.detach();
    }

    public void organizeGrapher(IlvGrapher rawGrapher) {
        topGrapher = rawGrapher;

        // The objects are copied out before the bus and links are added, so the enumeration is not
        // walked while the grapher changes. Because the bus is added after this snapshot, it never
        // gets a link to itself.
        ArrayList nodeList = new ArrayList();
        IlvGraphicEnumeration e = topGrapher.getObjects();

        while (e.hasMoreElements()) {
            nodeList.add(e.nextElement());
        }

        // The bus goes in as a node on layer 51 so that links can end on it.
        topGrapher.addNode(bus, 51,
            false);

        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            Object obj = it.next();

            // Only SystemNode2 objects are linked to the bus; any other graphic is left
            // unconnected.
            if (obj instanceof SystemNode2) {
                SystemNode2 node = (SystemNode2) obj;
                SystemLink link = new SubnetLink(node, bus);

                topGrapher.addLink(link, GraphConstants.LINK_LAYER_SUBNET,
                    false);
                // The links cannot be selected by the user.
                topGrapher.setSelectable(link, false);
            }
        }
    }

    /**
     * Each call builds and attaches a fresh bus layout on topGrapher.
     */
    public int doLayout() {
        layout = new IlvBusLayout();
        layout.attach(topGrapher);
        layout.setBus(bus);

        int returnVal = performLayout(layout, true);
        return returnVal;
    }

    /**
     * Reruns the layout that the last doLayout created.
     */
    public void performLayout() {
        performLayout(layout, true);
    }
}
