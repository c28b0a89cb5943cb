/*
 * Specializes the collapsible subgraph for collections. It installs a dashed, titled frame drawn
 * by CollectionSubGroupFrame1, keeps its tree layout in its own field, and reruns that layout
 * through updateLayout each time children are added. Its frame and treeLayout fields are filled by
 * overrides that the base constructor calls before this class's constructor body runs.
 */
package com.seldelor.visual.graph.subgraph;

import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.node.CustomNodeSelection;
import com.seldelor.visual.graph.node.SystemNode2;

import ilog.views.IlvDefaultManagerFrame;
import ilog.views.IlvSelection;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.IlvGrapherAdapter;
import ilog.views.graphlayout.tree.IlvTreeLayout;

import java.awt.Color;

public class CollectionSubGraph extends BasicSubGraph {

    /**
     * Separate from the base class's _fullName: the base constructor sets its own copy, this
     * constructor sets this one, and getFullName and setFullName here use only this one.
     */
    private String _fullName;

    /**
     * Has no initializer, so the layout stored by createTreeLayout() during the base constructor
     * survives; an initializer would reset it after that call.
     */
    private IlvTreeLayout treeLayout;

    public static final Color grayColor = new Color(153, 153, 153);

    public static final Color orangeColor = new Color(255, 127, 0);

    public static final Color greenColor = new Color(122, 196, 98);

    private boolean hasExpanded;

    private boolean hasChildren = false;

    private String data;

    /**
     * Has no initializer for the same reason: createFrame() fills it during the base constructor,
     * and the constructor body below relies on it.
     */
    private IlvDefaultManagerFrame frame;

    public CollectionSubGraph(String name, SystemNode2 node) {
        super(name, node);
        this.node = node;
        _fullName = name;
        // frame is already set here, because the base constructor called this class's
        // createFrame().
        frame.setTitle(name);
    }

    public void setSession(SessionContext context) {
        this.context = context;
    }

    @Override
    public void setLayout() {
        // The return value is dropped: the layout lives in treeLayout, and the base graphLayout
        // field stays null for this class.
        createTreeLayout();
        setTreeLayout();
    }

    @Override
    public void createFrame() {
        frame = new CollectionSubGroupFrame1();
        frame.setOpaque(false);
        frame.setForeground(CollectionSubGraph.grayColor);
        frame.setShowingTitle(true);

        frame.setTopMargin(20.0F);
        frame.setBottomMargin(20.0F);
        frame.setRightMargin(20.0F);
        frame.setLeftMargin(20.0F);

        frame.setFont(Constants.NODE_FONT);

        setFrame(frame);
    }

    @Override
    public void setTreeLayout() {
        treeLayout.setLayoutMode(3);
        try {
            // Attaches only once, so later calls from updateLayout or getOldChildren reuse the
            // existing adapter and just rerun the layout.
            if (treeLayout.getGraphModel() == null) {
                treeLayout.attach(new IlvGrapherAdapter(this));
            }
            treeLayout.performLayout();
            treeLayout.setAutoLayout(true);
        } catch (IlvGraphLayoutException e) {
            e.printStackTrace();
        }

    }

    @Override
    public SystemNode2 getNode() {
        return node;
    }

    @Override
    public void setGraphModel(TopologyGraphModel model) {
        graphModel = model;
    }

    @Override
    public void updateLayout() {
        setTreeLayout();
    }

    public void getOldChildren() {

        // Loads nothing; with a view definition set, it only reruns the layout.
        if (subViewDefinition == null) {
        } else {
            setTreeLayout();
        }

        return;
    }

    @Override
    public IlvSelection makeSelection() {
        return new CustomNodeSelection(this);
    }

    @Override
    public String getFullName() {

        return _fullName;
    }

    @Override
    public void setFullName(String newValue) {
        _fullName = newValue;
    }

    @Override
    public IlvTreeLayout createTreeLayout() {
        treeLayout = new IlvTreeLayout();
        treeLayout.setFlowDirection(2);
        treeLayout.setConnectorStyle(3);
        treeLayout.setGlobalLinkStyle(2);
        treeLayout.setAspectRatio(1.2F);
        treeLayout.setSiblingOffset((float) 20);
        treeLayout.setBranchOffset((float) 20);
        treeLayout.setCoordinatesMode(1);
        treeLayout.setLayoutMode(0);
        treeLayout.setParentChildOffset((float) 20);

        return treeLayout;
    }

    /**
     * Only changes settings and does not run the layout; that happens on the next setTreeLayout()
     * call.
     */
    public void setParallelLayout() {
        treeLayout.setFlowDirection(8);
        treeLayout.setParentChildOffset((float) 0);
        treeLayout.setSiblingOffset((float) 0);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
