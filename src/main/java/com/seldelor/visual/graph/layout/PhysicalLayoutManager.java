package com.seldelor.visual.graph.layout;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.graph.node.SystemNode2;
import com.seldelor.visual.messages.VisualLocalizedMessages;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.graphic.IlvPolylineLinkImage;
import ilog.views.graphlayout.grid.IlvGridLayout;
import ilog.views.graphlayout.link.IlvLinkLayout;
import ilog.views.graphlayout.recursive.IlvRecursiveLayout;
import ilog.views.graphlayout.tree.IlvTreeLayout;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * A {@link LayoutManager} that lays out linked nodes as a tree and
 * unlinked nodes in a separate grid.
 */
public class PhysicalLayoutManager extends LayoutManager {
    private static final Logger logger = LogFactory.getSimpleLogger("PhysicalLayoutManager");

    private IlvGrapher linkedGrapher;
    private IlvGrapher mainGrapher;
    private IlvGrapher unlinkedGrapher;
    private IlvTreeLayout topTreeLayout;
    private IlvGridLayout unlinkedTreeLayout;
    private IlvRecursiveLayout layout;
    private IlvGridLayout linkedTreeLayout;
    private IlvLinkLayout linkLayout;

    public List getGraphers() {
        ArrayList list = new ArrayList();
        list.add(topGrapher);
        list.add(linkedGrapher);
        list.add(mainGrapher);
        list.add(unlinkedGrapher);
        return list;
    }

    /**
     * Needs organizeGrapher and doLayout to have run first, since the graphers and
     * unlinkedTreeLayout are dereferenced unconditionally.
     */
    public void cleanUp() {
        topGrapher.deleteAll(false);
        linkedGrapher.deleteAll(false);
        mainGrapher.deleteAll(false);
        unlinkedGrapher.deleteAll(false);
        // the simple layout path in doLayout creates only the unlinked layout
        if (topTreeLayout != null) {
            topTreeLayout.detach();
        }
        if (linkedTreeLayout != null) {
            linkedTreeLayout.detach();
        }
        unlinkedTreeLayout.detach();
        if (layout != null) {
            layout.detach();
        }
        if (linkLayout != null) {
            linkLayout.detach();
            linkLayout = null;
        }
    }

    public void organizeGrapher(IlvGrapher rawGrapher) {
        //create grapher container
        topGrapher = new IlvGrapher();

        //a grapher for linked nodes
        linkedGrapher = new IlvGrapher(52);

        //nodes of raw graph
        mainGrapher = rawGrapher;

        //create unlinked nodes graph using the custom grapher
        unlinkedGrapher = new PhysicalCustomGrapher();

        //find nodes with no links
        ArrayList unlinkedList = new ArrayList();
        // Nodes are gathered first and moved afterwards, so mainGrapher does not change while its
        // enumeration runs.
        IlvGraphicEnumeration e = mainGrapher.getObjects();
        IlvGraphic graphic;
        SystemNode2 node;
        while (e.hasMoreElements()) {
            graphic = e.nextElement();

            if (graphic instanceof SystemNode2) {
                node = (SystemNode2) graphic;
                // Only SystemNode2 objects with no links move; other graphics stay in mainGrapher.
                if (mainGrapher.getLinksCount(node) == 0) {
                    unlinkedList.add(graphic);
                }
            }
        }

        //separate linked and unlinked components of raw graph
        Iterator it = null;
        it = unlinkedList.iterator();
        while (it.hasNext()) {
            node = (SystemNode2) it.next();
            mainGrapher.removeNode(node, false);
            unlinkedGrapher.addNode(node, false);
        }

        // Nesting is topGrapher > linkedGrapher > mainGrapher, with unlinkedGrapher beside
        // mainGrapher. When both are empty, topGrapher stays empty.
        if (countEm(mainGrapher) > 0) {
            putInUnborderedFrame(linkedGrapher, mainGrapher);
            putInUnborderedFrame(topGrapher, linkedGrapher);
            linkedGrapher.setName("linkedGrapher");
        }
        if (countEm(unlinkedGrapher) > 0) {
            //if we don't have linked elements we don't need a placeholder
            //or vice versa
            if (countEm(mainGrapher) == 0) {
                putInUnborderedFrame(topGrapher, unlinkedGrapher);
            } else {
                putInUnborderedFrame(linkedGrapher, unlinkedGrapher);
            }
            unlinkedGrapher.setName("unlinkedGrapher");
        }
    }

    /**
     * Returns the recursive layout's code; the result of the later link layout is not returned.
     */
    public int doLayout() {
        //no linked nodes and at most one unlinked node: a simple grid is enough
        if (countEm(mainGrapher) <= 0
                && countEm(unlinkedGrapher) <= 1) {
            unlinkedTreeLayout = new IlvGridLayout();
            unlinkedTreeLayout.attach(topGrapher);
            int returnVal = performLayout(unlinkedTreeLayout, true);
            return returnVal;
        }
        topTreeLayout = new IlvTreeLayout();
        linkedTreeLayout = new IlvGridLayout();
        unlinkedTreeLayout = new IlvGridLayout();

        // linkedGrapher holds at most two frames, the linked tree and the unlinked grid, so a
        // limit of two per row or column keeps them in one line.
        linkedTreeLayout.setLayoutMode(0);
        linkedTreeLayout.setMaxNumberOfNodesPerRowOrColumn(2);
        linkedTreeLayout.setRightMargin(100);

        layout = new IlvRecursiveLayout();
        //layout top level grapher
        layout.attach(topGrapher);

        //layout unlinked nodes (a graphic array)
        unlinkedTreeLayout.setLayoutMode(0);
        unlinkedTreeLayout.setMaxNumberOfNodesPerRowOrColumn(1);

        IlvTreeLayout treeLayout = new IlvTreeLayout();
        treeLayout.attach(mainGrapher);

        //layout the top level nodes
        layout.setLayout(null, topTreeLayout);
        //layout the linked node graph we've created
        layout.setLayout(linkedGrapher, linkedTreeLayout);

        layout.setLayout(mainGrapher, treeLayout);
        layout.setLayout(unlinkedGrapher, unlinkedTreeLayout);

        // set up layout modes before laying out the contents
        switch (graphLayoutMode) {
            case 0:
                treeLayout.setLayoutMode(1);
                break;

            case 1:
                treeLayout.setLayoutMode(2);
                break;

            default:
                logger.error(VisualLocalizedMessages.getString("PhysicalLayoutManager.E.3")); //$NON-NLS-1$
                treeLayout.setLayoutMode(1);
        }
        treeLayout.setFlowDirection(8);
        treeLayout.setConnectorStyle(2);
        treeLayout.setIncrementalMode(false);
        treeLayout.setBranchOffset(20);
        treeLayout.setParentChildOffset(GraphConstants.parentChildOffset);
        treeLayout.setCategorizingLinks(true);

        int code = performLayout(layout, false);

        // call the link layout  algorithm.
        linkLayout = new IlvLinkLayout();
        linkLayout.attach(mainGrapher);
        linkLayout.setLayoutMode(1);
        linkLayout.setPreserveFixedLinks(true);
        linkLayout.setAutoLayout(true);

        // Runs after performLayout so the tree links have been computed. Fixing them means the
        // link layout, which preserves fixed links, reroutes only the other links. The cast
        // expects every tree link to be an IlvPolylineLinkImage.
        Enumeration enumr = treeLayout.getCalcForwardTreeLinks();
        while (enumr.hasMoreElements()) {
            linkLayout.setFixed((IlvPolylineLinkImage) enumr.nextElement(), true);
        }
        enumr = treeLayout.getCalcBackwardTreeLinks();
        while (enumr.hasMoreElements()) {
            linkLayout.setFixed((IlvPolylineLinkImage) enumr.nextElement(), true);
        }
        performLayout(linkLayout, false);

        // detach from the Grapher all
        // layouts that are no longer needed
        treeLayout.detach();
        return code;
    }

}
