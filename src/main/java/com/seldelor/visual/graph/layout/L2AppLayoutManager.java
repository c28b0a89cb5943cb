package com.seldelor.visual.graph.layout;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.link.SystemLink;
import com.seldelor.visual.graph.node.BusinessApplicationNode2;
import com.seldelor.visual.graph.node.CollectionNode2;
import com.seldelor.visual.graph.node.ComputerSystemNode2;
import com.seldelor.visual.graph.node.DarwinComputerSystemNode2;
import com.seldelor.visual.graph.node.DosComputerSystemNode2;
import com.seldelor.visual.graph.node.FreeBSDComputerSystemNode2;
import com.seldelor.visual.graph.node.HPUXComputerSystemNode2;
import com.seldelor.visual.graph.node.IBMAIXComputerSystemNode2;
import com.seldelor.visual.graph.node.LINUXComputerSystemNode2;
import com.seldelor.visual.graph.node.ManualComputerSystemNode2;
import com.seldelor.visual.graph.node.NetwareComputerSystemNode2;
import com.seldelor.visual.graph.node.SAPSystemNode2;
import com.seldelor.visual.graph.node.SunSPARCComputerSystemNode2;
import com.seldelor.visual.graph.node.SwitchNode2;
import com.seldelor.visual.graph.node.SystemNode2;
import com.seldelor.visual.graph.node.VMWAREESXComputerSystemNode2;
import com.seldelor.visual.graph.node.WindowsComputerSystemNode2;

import ilog.views.IlvDefaultManagerFrame;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.graphlayout.hierarchical.IlvExtremityConstraint;
import ilog.views.graphlayout.hierarchical.IlvHierarchicalLayout;
import ilog.views.graphlayout.hierarchical.IlvNodeGroup;
import ilog.views.graphlayout.hierarchical.IlvRelativeLevelConstraint;
import ilog.views.graphlayout.link.IlvLinkLayout;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * This class is responsible for laying out the Business Application 
 * collection level L1 and L2 graphics.
 * 
 */
public class L2AppLayoutManager extends LayoutManager {

    private static final Logger logger = 
        LogFactory.getSimpleLogger("L2AppLayoutManager");

    private IlvGrapher mainGrapher;
    private Hashtable nodeGroups;

    /**
     * These numbers only key the groups in nodeGroups. Vertical order comes from the constraints
     * in addNodeConstraints, not from the numbers. For example, CHILD_COLLECTION_LEVEL is 2, yet
     * child collections are placed above BIZSERVICE_LEVEL, which is 1.
     */
    private static int COLLECTION_LEVEL = 0;
    private static int CHILD_COLLECTION_LEVEL = 2;
    private static int BIZSERVICE_LEVEL = 1;
    private static int APP_LEVEL = 3;
    private static int CLUSTER_LEVEL = 4;
    private static int SOFTWARE_LEVEL = 5;
    private static int HOST_LEVEL = 6;
    private static int SWITCH_LEVEL = 7;
    private static int CONTACT_LEVEL = 8;
    
    // 2 = west/east, 8 = north/south
    private int flowDirection = 2;
    
    /**
     * Full name of the collection this view is built around. getLevel compares each collection's
     * full name with it. If it is null, equals never matches and every collection is treated as a
     * child.
     */
    private String viewComponent;

    public L2AppLayoutManager(String refComponent) {
        viewComponent = refComponent;
    }

    /**
     * This method determines the layout orientation of the graph.
     * 
     */
    public boolean isVertical() {
        // Only 8 counts as vertical. Any other value, including the default 2, is treated as
        // horizontal.
        return (flowDirection == 8);
    }

    /**
     * This method sets the layout orientation of the graph to be WestEast.
     * 
     */
    public void setWestEast() {
        flowDirection = 2;
    }

    /**
     * This method sets the layout orientation of the graph to be NorthSouth.
     * 
     */
    public void setNorthSouth() {
        flowDirection = 8;
    }

    /**
     * This method returns the grapher objects managed by this layout manager.
     * 
     */
    public List getGraphers() {
        ArrayList list = new ArrayList();
        // The order is fixed: top grapher first, then main grapher. Both entries are null until
        // organizeGrapher has run.
        list.add(topGrapher);
        list.add(mainGrapher);
        return list;
    }

    /**
     * Release resources.
     * 
     */
    public void cleanUp() {
        // Needs organizeGrapher to have run first, or both graphers are null. Nothing is redrawn
        // while deleting.
        topGrapher.deleteAll(false);
        mainGrapher.deleteAll(false);
    }

    /**
     * This method organizes the graphers.
     * 
     */
    public void organizeGrapher(IlvGrapher rawGrapher) {
        
        // organize interface grapher
        topGrapher = new IlvGrapher();
        // A new top grapher is made on every call, so the graphers from an earlier call are
        // replaced, not reused.
        mainGrapher = rawGrapher;

        // An empty raw grapher is never nested, and showLinked keeps its previous value. For a new
        // manager that value is false.
        if (countEm(mainGrapher) > 0) {
            putInUnborderedFrame(topGrapher, mainGrapher);
            showLinked = true;
            mainGrapher.setName("linkedGrapher");
        }
    }

    /**
     * This method returns the integer used to represent constraint level
     * of a given System Node.
     * 
     */
    public int getLevel(SystemNode2 node) {
        // The tests run top to bottom and the first match wins. A node that is not an application,
        // collection, host or switch goes to the layer check, and otherwise ends at
        // SOFTWARE_LEVEL.
        if (node instanceof BusinessApplicationNode2 || node instanceof SAPSystemNode2) {
            return APP_LEVEL;
        }
        else if (node instanceof CollectionNode2) {
            // Only the collection whose full name equals viewComponent is the view's root. Every
            // other collection becomes a child collection.
            if (!node.getFullName().equals(viewComponent)) {
                return CHILD_COLLECTION_LEVEL;
            }
            return COLLECTION_LEVEL;
        }
        else if (node instanceof ComputerSystemNode2
                || node instanceof HPUXComputerSystemNode2
                || node instanceof IBMAIXComputerSystemNode2
                || node instanceof LINUXComputerSystemNode2
                || node instanceof VMWAREESXComputerSystemNode2
                || node instanceof FreeBSDComputerSystemNode2
                || node instanceof DosComputerSystemNode2
                || node instanceof DarwinComputerSystemNode2
                || node instanceof NetwareComputerSystemNode2
                || node instanceof ManualComputerSystemNode2
                || node instanceof WindowsComputerSystemNode2
                || node instanceof SunSPARCComputerSystemNode2) {
            return HOST_LEVEL;
        }
        else if (node instanceof SwitchNode2) {
            return SWITCH_LEVEL;
        }
        else {
            // determine the layer; these layers are placed at cluster level
            int layer = mainGrapher.getLayer(node);
            
            // Only these layers map to CLUSTER_LEVEL. Any other layer falls through to
            // SOFTWARE_LEVEL.
            switch (layer) {
                case 21:
                case 24:
                case 29:
                case 32:
                case 41:
                case 42:
                case 47:
                case 49:
                case 61:
                case 63:
                case 71:
                case 72:
                case 86:
                case 87:
                    return CLUSTER_LEVEL;
            }
        }
        return SOFTWARE_LEVEL;
    }

    /**
     * Change the color of the topography background.
     * 
     */
    public void changeBackgroundColor(Color color) {
        // The frame foreground is what changes here, the same property putInUnborderedFrame sets
        // from the saved preference. Both casts assume the frames are IlvDefaultManagerFrame.
        IlvDefaultManagerFrame frame = mainGrapher.getFrame();
        frame.setForeground(color);
        
        frame = topGrapher.getFrame();
        frame.setForeground(color);
    }

    /**
     * Layout the graphs on the display.
     * 
     */
    public int doLayout() {
        // A new layout is built on every call, so constraints from an earlier run never carry
        // over.
        IlvHierarchicalLayout mainHierarchicalLayout = new IlvHierarchicalLayout();
        mainHierarchicalLayout.setFlowDirection(flowDirection);
        mainHierarchicalLayout.setGlobalLinkStyle(2);
        mainHierarchicalLayout.setConnectorStyle(3);
        // Link styles and constraints are set after the layout is attached to mainGrapher and
        // before it runs.
        mainHierarchicalLayout.attach(mainGrapher);
        setIndividualLinkStylesHierarchical(mainHierarchicalLayout, mainGrapher);
        addNodeConstraints(mainHierarchicalLayout, mainGrapher);
        
        // Passing false keeps performLayout from detaching, so detach happens here instead.
        // performLayout catches IlvGraphLayoutException, so this detach still runs and the
        // returned code is -1.
        int code = performLayout(mainHierarchicalLayout, false);
        mainHierarchicalLayout.detach();
        return code; 
    }
    
    /**
     * Set styles of individual links for the hierarchical layout.
     * 
     * @param layout is the layout used.
     * @param grapher contains Nodes and Links to layout
     */
    private void setIndividualLinkStylesHierarchical(IlvHierarchicalLayout layout,
            IlvGrapher grapher) {
        SystemLink link;
        
		// The cast assumes every object on manager layer 1 or 2 is a SystemLink. Anything else
		// there throws ClassCastException.
		IlvGraphicEnumeration e = grapher.getObjects(1);
        while (e.hasMoreElements()) {
            link = (SystemLink)e.nextElement();
			// Layer 1 links get style 2 and layer 2 links get style 1. The link-layout variant
			// below uses 0 for layer 2.
			layout.setLinkStyle(link, 2);
        }

        e = grapher.getObjects(2);
        while (e.hasMoreElements()) {
            link = (SystemLink)e.nextElement();
            layout.setLinkStyle(link, 1);
        }
    }
    
    /**
     * Set styles of individual links for the link layout.
     * 
     * @param layout is the layout used.
     * @param grapher contains Nodes and Links to layout
     */
    private void setIndividualLinkStylesLink(IlvLinkLayout layout, IlvGrapher grapher) {
        SystemLink link;
        
		// Same layer and cast rule as the hierarchical variant.
		IlvGraphicEnumeration e = grapher.getObjects(1);
        while (e.hasMoreElements()) {
            link = (SystemLink)e.nextElement();
			layout.setLinkStyle(link, 2);
        }

        e = grapher.getObjects(2);
        while (e.hasMoreElements()) {
            link = (SystemLink)e.nextElement();
            layout.setLinkStyle(link, 0);
        }
    }
    
    /**
     * Add a Node to a collection, creating the collection if necessary.
     * 
     * @param node is the node to add to collection.
     */
    private void addToNodeGroup(SystemNode2 node) {
        // Groups are created only when a node first lands on a level. An empty level has no entry
        // and reads back as null in addNodeConstraints.
        int level = getLevel(node);
        IlvNodeGroup gp = (IlvNodeGroup) nodeGroups.get(new Integer(level));
        if (gp == null) {
            gp = new IlvNodeGroup(new Vector());
            nodeGroups.put(new Integer(level), gp);
        }

        gp.add(node);
    }

    /**
     * Set the node constraints.
     * 
     * @param layout is the layout used.
     * @param grapher contains Nodes and Links to layout
     */
    private void addNodeConstraints(IlvHierarchicalLayout layout, IlvGrapher grapher) {
        // Groups are rebuilt on each pass, so nodes from an earlier grapher never stay grouped.
        nodeGroups = new Hashtable();
        IlvExtremityConstraint extCon = null;
        IlvRelativeLevelConstraint relCon = null;
        
		IlvGraphicEnumeration e = grapher.getObjects();
        while (e.hasMoreElements()) {
            IlvGraphic g = e.nextElement();
            // Only SystemNode2 objects are grouped. Links and other graphics get no constraint.
            if (g instanceof SystemNode2) {
                SystemNode2 node = (SystemNode2) g;
                addToNodeGroup(node);
            }
        }

        // collection level Nodes
        IlvNodeGroup gpCollection = (IlvNodeGroup) nodeGroups.get(new Integer(COLLECTION_LEVEL));
        // child collection level Nodes
        IlvNodeGroup gpChildCollection = (IlvNodeGroup) nodeGroups.get(new Integer(CHILD_COLLECTION_LEVEL));
        // bizService level collection
        IlvNodeGroup gpService = (IlvNodeGroup) nodeGroups.get(new Integer(BIZSERVICE_LEVEL));
        // application level collection
        IlvNodeGroup gpApp = (IlvNodeGroup) nodeGroups.get(new Integer(APP_LEVEL));
        // cluster level collection
        IlvNodeGroup gpCluster = (IlvNodeGroup) nodeGroups.get(new Integer(CLUSTER_LEVEL));
        // software level collection
        IlvNodeGroup gpSoftware = (IlvNodeGroup) nodeGroups.get(new Integer(SOFTWARE_LEVEL));
        // host level collection
        IlvNodeGroup gpHost = (IlvNodeGroup) nodeGroups.get(new Integer(HOST_LEVEL));
        // switch level collection
        IlvNodeGroup gpSwitch = (IlvNodeGroup) nodeGroups.get(new Integer(SWITCH_LEVEL));
        
        // do the collection at top, or the applications if there is no collection
        if (gpCollection != null) {
            // Every collection node is pinned to the top end. Application nodes take that place
            // only when there is no collection group at all.
            Enumeration enumeration = gpCollection.elements();
            while (enumeration.hasMoreElements()) {
                extCon = new IlvExtremityConstraint(enumeration.nextElement(), 8);
                layout.addConstraint(extCon);
            }
        }
        else if (gpApp != null) {
            Enumeration enumeration = gpApp.elements();
            while (enumeration.hasMoreElements()) {
                extCon = new IlvExtremityConstraint(enumeration.nextElement(), 8);
                layout.addConstraint(extCon);
            }
        }
        
        // collection above child collections
        if (gpChildCollection != null && gpCollection != null) {
            // Each relative constraint names the upper group first and the lower group second.
            relCon = new IlvRelativeLevelConstraint(gpCollection, gpChildCollection, 0);
            layout.addConstraint(relCon);
        }
        
        // service below child collections
        if (gpService != null) {
            if (gpChildCollection == null) {
                relCon = new IlvRelativeLevelConstraint(gpChildCollection, gpService, 0);
                layout.addConstraint(relCon);
            }
        }
        
        // service below collection, if child collections don't exist
        if (gpService != null && gpCollection != null) {
            if (gpChildCollection == null) {
                relCon = new IlvRelativeLevelConstraint(gpCollection, gpService, 0);
                layout.addConstraint(relCon);
            }
        }
        
        // bizapp below collection when there are no services or child collections
        if (gpService == null && gpCollection != null 
                && gpChildCollection == null && gpApp != null) {
            relCon = new IlvRelativeLevelConstraint(gpCollection, gpApp, 0);
            layout.addConstraint(relCon);
        }
        
        // application above cluster
        if (gpApp != null && gpCluster != null) {
            // The application, cluster, software and host chain links each group to the next
            // non-empty one. For example, with no cluster and no software, applications sit
            // directly above hosts.
            relCon = new IlvRelativeLevelConstraint(gpApp, gpCluster, 0);
            layout.addConstraint(relCon);
        }
        
        // application above software, if there is no cluster
        if (gpApp != null && gpCluster == null && gpSoftware != null) {
            relCon = new IlvRelativeLevelConstraint(gpApp, gpSoftware, 0);
            layout.addConstraint(relCon);
        }
        
        // application above hosts, if there is no cluster or software
        if (gpApp != null && gpCluster == null && gpSoftware == null && gpHost != null) {
            relCon = new IlvRelativeLevelConstraint(gpApp, gpHost, 0);
            layout.addConstraint(relCon);
        }
        
        // cluster above software
        if (gpCluster != null && gpSoftware != null) {
            relCon = new IlvRelativeLevelConstraint(gpCluster, gpSoftware, 0);
            layout.addConstraint(relCon);
        }
        
        // software above host
        if (gpSoftware != null && gpHost != null) {
            relCon = new IlvRelativeLevelConstraint(gpSoftware, gpHost, 0);
            layout.addConstraint(relCon);
        }
        
        // do the switches at bottom of graph
        if (gpSwitch != null) {
            // Switch nodes are pinned to the bottom end whatever other levels exist.
            Enumeration enumeration = gpSwitch.elements();
            while (enumeration.hasMoreElements()) {
                extCon = new IlvExtremityConstraint(enumeration.nextElement(), 9);
                layout.addConstraint(extCon);
            }
        }
    }

}
