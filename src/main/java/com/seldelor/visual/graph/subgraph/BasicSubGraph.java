/*
 * Represents a collapsible nested graph whose collapsed look is a SystemNode2 and whose contents
 * are filled in lazily from a topology model. The constructor fixes the collapsed graphic,
 * installs the frame and attaches a tree layout. Callers then supply the view definition, model
 * and component. The first toggle() while collapsed calls getChildren(), which turns GraphData
 * into nodes via GraphUtil and then into links via setLink. Node graphics are indexed by Guid in
 * graphMap and tagged with an "id" property, which link building, getANode and
 * getGraphersContaining all match on. The static setLink overloads take their target grapher as an
 * argument, so they need no instance.
 */
package com.seldelor.visual.graph.subgraph;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.graph.GraphData;
import com.seldelor.visual.graph.GraphLink;
import com.seldelor.visual.graph.GraphMap;
import com.seldelor.visual.graph.GraphNode;
import com.seldelor.visual.graph.link.ClusterLink;
import com.seldelor.visual.graph.link.ConnectivityLink;
import com.seldelor.visual.graph.link.LogicalLink;
import com.seldelor.visual.graph.link.ServiceLink;
import com.seldelor.visual.graph.link.SystemLink;
import com.seldelor.visual.graph.node.CustomNodeSelection;
import com.seldelor.visual.graph.node.SystemNode2;
import com.seldelor.visual.graph.util.GraphUtil;
import com.seldelor.visual.graph.util.NodeInfo;
import com.seldelor.visual.messages.VisualLocalizedMessages;

import ilog.views.IlvApplyObject;
import ilog.views.IlvDefaultManagerFrame;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvSelection;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.IlvGrapherAdapter;
import ilog.views.graphlayout.tree.IlvTreeLayout;
import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvOutputStream;
import ilog.views.io.IlvReadFileException;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

public class BasicSubGraph extends IlvGrapher {

    private static final Logger logger = LogFactory.getSimpleLogger("BasicSubGraph");

    /**
     * Persisted under the "fullname" key by write() and read back by the stream constructor.
     */
    protected String _fullName;

    /**
     * Collapsed appearance of this subgraph; tool tip, type and container properties are all
     * delegated to it.
     */
    protected SystemNode2 node;

    /**
     * Set by the first expansion when it loaded any object; toggle() flips the collapsed state
     * only while this is true.
     */
    protected boolean hasChildren = false;

    /**
     * Guards toggle() so that children are loaded at most once.
     */
    protected boolean hasExpanded = false;

    private boolean isExpandable = true;

    protected Icon expandedIcon;

    protected Icon collapsedIcon;

    protected IlvGraphLayout graphLayout;

    /**
     * Its Guid is read as the referring component id in getChildren(), so it must be set before
     * the first expansion.
     */
    protected GraphNodeComponent component;

    protected GraphNode graphNode;

    protected long version;

    protected TopologyGraphModel graphModel = null;

    /**
     * Guid-to-graphic index for the nodes this grapher added in createGraphObjects; link ends in
     * this grapher are resolved through it.
     */
    protected GraphMap graphMap = new GraphMap();

    /**
     * When null, getChildren() loads nothing; otherwise it is handed down to every nested
     * CollectionSubGraph.
     */
    protected String subViewDefinition;

    protected SessionContext context;

    /**
     * Calls the overridable createFrame() and setLayout() at its end, so a subclass override runs
     * before that subclass's own field initializers; the node becomes the collapsed graphic and
     * the subgraph starts collapsed.
     */
    public BasicSubGraph(String name, SystemNode2 node) {
        super(52);
        this.node = node;
        _fullName = name;
        setProperty("type", name);
        setName(name);
        setCollapsed(true);
        setCollapsedGraphic(node);

        createFrame();
        setLayout();
    }

    public boolean hasModel() {
        return graphModel != null;
    }

    public void setLayout() {
        graphLayout = createTreeLayout();
        setTreeLayout();
    }

    /**
     * Expects graphLayout to already hold an IlvTreeLayout, as setLayout arranges. Each call
     * attaches a fresh adapter over this grapher, lays out once and then leaves auto layout on. A
     * layout failure is only printed, and the method returns normally.
     */
    public void setTreeLayout() {
        IlvTreeLayout treeLayout = (IlvTreeLayout) graphLayout;

        treeLayout.setLayoutMode(3);
        try {
            treeLayout.attach(new IlvGrapherAdapter(this));
            treeLayout.performLayout();
            treeLayout.setAutoLayout(true);
            graphLayout = treeLayout;
        } catch (IlvGraphLayoutException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only configures the layout; it is neither attached to a grapher nor run here, which is left
     * to setTreeLayout.
     */
    public IlvTreeLayout createTreeLayout() {
        IlvTreeLayout treeLayout = new IlvTreeLayout();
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
     * set ViewDefinition which defined the sub graph.
     */
    public void setViewDefinition(String definition, long version) {
        subViewDefinition = definition;
        // The version travels with the definition: createGraphObjects passes both to every nested
        // CollectionSubGraph and passes the version to createNode.
        this.version = version;
    }

    public String getViewDefinition() {
        return subViewDefinition;
    }

    /**
     * Create an AbstractNode based on the the node information.
     * 
     * @param rdbName
     *            the node name from DataStore
     * @param nodeClazz
     *            Class name to check if it is a Collection, a Device or others
     * @param subType
     *            subtype of node
     * @param type
     *            type of node
     * @return NodeInfo including a Node instance of the node found and name of node.
     */
    public NodeInfo createNode(String rdbName, String nodeClazz, String subType, String type, long version) {
        // GraphUtil takes the class name first and the display name fourth, an order unlike this
        // method's parameters, with a fixed 0 in fifth place.
        NodeInfo info = GraphUtil.motherOfAllIfStatements(nodeClazz, subType, type, rdbName, 0,
            version);
        return info;
    }

    public void setGraphModel(TopologyGraphModel model) {
        graphModel = model;
    }

    public void setGraphNode(GraphNode node) {
        graphNode = node;
    }

    public GraphNode getGraphNode() {
        return graphNode;
    }

    public void setComponent(GraphNodeComponent component) {
        this.component = component;
    }

    public GraphNodeComponent getComponent() {
        return component;
    }

    public void setPropertyOfContainer(String string, Object obj) {
        // Container properties live on the SystemNode2 shown when collapsed, not in this grapher's
        // own property table.
        node.setProperty(string, obj);
    }

    public Object getPropertyOfContainer(String string) {
        return node.getProperty(string);
    }

    public boolean isExpandable() {
        // Becomes false only once toggle() has loaded children and found this grapher empty.
        return isExpandable;
    }

    /**
     * Works in two passes: first every GraphNode becomes a graphic added to this grapher and
     * registered by Guid, then every GraphLink is resolved against those Guids and drawn with
     * setLink. Every link is added to this grapher, even when its end nodes sit inside nested
     * graphers. Always returns true; failures are only logged.
     */
    public boolean createGraphObjects(GraphData gData) {

        Iterator iterator = gData.getNodeList().iterator();
        GraphNode gn = null;
        IlvGrapher grapher = this;

        while (iterator.hasNext()) {
            gn = (GraphNode) iterator.next();

            GraphNodeComponent nodeComponent = gn.getGraphNodeComponent();

            NodeInfo node = createNode(nodeComponent.getDisplayName(), nodeComponent.getClassName(),
                    nodeComponent.getCollationSubType(), nodeComponent.getCollationType(), version);

            // A null node means GraphUtil built nothing for this component; it is logged and left
            // out, so graphMap never learns its Guid.
            if (node.getNode() != null) {
                addNode(node.getNode(), node.getLayer(), false);
                // The map entry and the "id" property carry the same Guid: links are resolved
                // through the map in this grapher and through the property in nested ones.
                graphMap.addGraph(nodeComponent.getGuid(), node.getNode());
                node.getNode().setProperty("id", nodeComponent.getGuid());

                // Nested collections get the same view definition and version plus their own graph
                // node and component, so their own getChildren() can load their contents when they
                // are toggled.
                if (node.getNode() instanceof CollectionSubGraph) {
                    ((CollectionSubGraph) node.getNode()).setPropertyOfContainer("id",
                            nodeComponent.getGuid());
                    ((CollectionSubGraph) node.getNode()).setViewDefinition(subViewDefinition,
                            version);
                    ((CollectionSubGraph) node.getNode()).setGraphNode(gn);
                    ((CollectionSubGraph) node.getNode()).setComponent(nodeComponent);
                } else if (node.getNode() instanceof SystemNode2) {
                    ((SystemNode2) node.getNode()).setGraphNode(gn);
                }

            } else {
                logger.error(VisualLocalizedMessages.getFormattedString("SubnetSubGraph.E.2",
                        new Object[] {node.getName(), nodeComponent.getGuid() }));
            }
        }

        // create link object
        iterator = gData.getLinkList().iterator();
        GraphLink gl = null;

        // build a list for removing duplicates
        ArrayList linksSeen = new ArrayList();
        boolean foundDuplicate;

        // Links are de-duplicated on the ordered pair of end ids. For example, with (A,B), (A,B),
        // (B,A) the second is skipped but (B,A) is kept, and only the first occurrence's id, label
        // and bold flag are used. The scan is linear over the links kept so far, so n links cost
        // up to about n²/2 comparisons.
        while (iterator.hasNext()) {
            foundDuplicate = false;
            gl = (GraphLink) iterator.next();

            for (int i = 0; i < linksSeen.size(); i++) {
                GraphLink glink = (GraphLink) linksSeen.get(i);
                if (glink.getAId().equals(gl.getAId()) && glink.getZId().equals(gl.getZId())) {
                    foundDuplicate = true;
                    break;
                }
            }
            if (foundDuplicate == true) {
                continue;
            }

            linksSeen.add(gl);

            // see if both from and to nodes are in the graph (top level graph)
            IlvGraphic nodeFrom = graphMap.getGraphic(gl.getAId());
            IlvGraphic nodeTo = graphMap.getGraphic(gl.getZId());

            // Both ends were added by the first pass, so every grapher reachable from this one
            // that holds both ids is collected, and one link is drawn per such grapher.
            if (nodeFrom != null && nodeTo != null) {
                ArrayList list = new ArrayList();
                getGraphersContaining(grapher, list, getNodeId(nodeFrom), getNodeId(nodeTo));

                for (int i = 0; i < list.size(); i++) {
                    IlvGrapher common = ((IlvGrapher) list.get(i));
                    // the first grapher will be this grapher.. this grapher already has the
                    // objects
                    if (common != grapher) {
                        // In a nested grapher the ends are looked up by id among its SystemNode2
                        // objects; either may come back null.
                        nodeFrom = getANode(common, getNodeId(nodeFrom));
                        nodeTo = getANode(common, getNodeId(nodeTo));
                    } else {
                        // if in this grapher, just get from map
                        nodeFrom = graphMap.getGraphic(gl.getAId());
                        nodeTo = graphMap.getGraphic(gl.getZId());
                    }

                    // if it's a different grapher, make the link from or to the nodes the link is
                    // attached to

                    setLink(grapher, gl.getLinkType(), nodeFrom, nodeTo, gl.getId(), null,
                        gl.isLabelEditable(), gl.getLabel(), gl.isBold());

                }

                // now, make sure that if there are multiple graphers that contain the same node,
                // they are linked to each other
                for (int i = 0; i < list.size(); i++) {
                    // nodeFrom and nodeTo still hold the ends picked in the last pass of the loop
                    // above. Each nested grapher gets a link from nodeFrom to it and from it to
                    // nodeTo, and each pair of nested graphers gets links both ways. With nested
                    // G1 and G2 that gives four end-to-grapher links plus G1 to G2 and G2 to G1.
                    if (list.get(i) != grapher) // make links from this grapher to the other
                    {
                        IlvGrapher common = ((IlvGrapher) list.get(i));
                        setLink(grapher, gl.getLinkType(), nodeFrom, (IlvGraphic) (list.get(i)),
                            gl.getId(), null, gl.isLabelEditable(), gl.getLabel(), gl.isBold());
                        setLink(grapher, gl.getLinkType(), (IlvGraphic) list.get(i), nodeTo,
                            gl.getId(), null, gl.isLabelEditable(), gl.getLabel(), gl.isBold());

                        // link the element in the list with every other element and vice versa
                        for (int j = i + 1; j < list.size(); j++) {
                            if (list.get(j) != grapher) // make links between this grapher and the other
                            {
                                setLink(grapher, gl.getLinkType(), common,
                                    (IlvGraphic) (list.get(j)), gl.getId(), null,
                                    gl.isLabelEditable(), gl.getLabel(), gl.isBold());
                                setLink(grapher, gl.getLinkType(), (IlvGraphic) list.get(j), common,
                                    gl.getId(), null, gl.isLabelEditable(), gl.getLabel(),
                                    gl.isBold());
                            }
                        }
                    }
                }
            } else {
                // must have both nodes in same grapher if not in top level grapher

                // first check if this grapher has the nodes
                // need to check if both nodes are contained in this grapher

                ArrayList list = new ArrayList();
                // Ends missing from this grapher's map are searched by id in the graphers
                // reachable from this one. Links are drawn only for graphers that hold both ends,
                // and an empty search is logged.
                getGraphersContaining(grapher, list, gl.getAId(), gl.getZId());

                if (list.size() == 0) {
                    logger.error(GuiClientLocalizedMessages.getString("JviewsGraphPanel.E.136"));
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        IlvGrapher common = ((IlvGrapher) list.get(i));
                        // This grapher is skipped here, because the map lookup already showed it
                        // lacks at least one end.
                        if (common != grapher) {
                            nodeFrom = getANode(common, gl.getAId());
                            nodeTo = getANode(common, gl.getZId());

                            setLink(grapher, gl.getLinkType(), nodeFrom, nodeTo, gl.getId(), null,
                                gl.isLabelEditable(), gl.getLabel(), gl.isBold());
                            // link the element in the list with every other element and vice versa
                            for (int j = i + 1; j < list.size(); j++) {
                                if (list.get(j) != grapher) // make links between this grapher and
                                                            // the other
                                {
                                    setLink(grapher, gl.getLinkType(), common,
                                        (IlvGraphic) (list.get(j)), gl.getId(), null,
                                        gl.isLabelEditable(), gl.getLabel(), gl.isBold());
                                    setLink(grapher, gl.getLinkType(), (IlvGraphic) list.get(j),
                                        common, gl.getId(), null, gl.isLabelEditable(),
                                        gl.getLabel(), gl.isBold());
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    public Guid getNodeId(IlvGraphic node) {
        // Returns null for a graphic without an "id" property; callers that call equals on the
        // result need every graphic they test to carry one.
        return (Guid) node.getProperty("id");
    }

    /**
     * Scans the grapher's objects linearly; only SystemNode2 instances are matched, the first with
     * an equal id is returned, and null is returned if none matches.
     */
    public IlvGraphic getANode(IlvGrapher grapher, Guid node) {
        IlvGraphicEnumeration e = grapher.getObjects(true);
        while (e.hasMoreElements()) {
            IlvGraphic obj = e.nextElement();
            if (obj instanceof SystemNode2) {
                if (getNodeId((SystemNode2) obj).equals(node)) {
                    return (SystemNode2) obj;
                }
            }
        }

        return null;
    }

    /**
     * Searches depth-first: each nested grapher is searched as soon as it is met, so it can be
     * appended before its parent. A grapher is appended once it has seen both ids among its
     * non-link objects, and its enumeration stops there, so graphers met after that point are not
     * searched. If both ids are equal, only foundFrom is ever set, so nothing is appended.
     */
    public void getGraphersContaining(IlvGrapher grapher, ArrayList list, Guid nodeFromId,
            Guid nodeToId) {
        boolean foundFrom = false, foundTo = false;

        IlvGraphicEnumeration e = grapher.getObjects(true);
        while (e.hasMoreElements()) {
            IlvGraphic obj = e.nextElement();

            if (obj instanceof IlvGrapher) {
                getGraphersContaining((IlvGrapher) obj, list, nodeFromId, nodeToId);
            }

            if (!(obj instanceof SystemLink)) {

                // Every non-link object met, nested graphers included, needs an "id" property,
                // because equals is called on it.
                if (getNodeId(obj).equals(nodeFromId)) {
                    foundFrom = true;
                } else if (getNodeId(obj).equals(nodeToId)) {
                    foundTo = true;
                }
            }

            if (foundFrom && foundTo) {
                list.add(grapher);
                break;
            }
        }
    }

    /**
     * setLink, create a link and add to grapher
     */
    public static SystemLink setLink(IlvGrapher grapher, int linkType, IlvGraphic nodeFrom,
            IlvGraphic nodeTo, Guid id, String displayName) {
        // The link class and layer come from linkType: 1 gives service, 2 logical, 3 cluster, 5 to
        // 8 connectivity, and anything else, 4 included, logical. With a null grapher the link is
        // built but not added, an error is logged and the link is still returned.
        SystemLink link = null;
        int iLayer = -1;

        // A missing id is taken from the from-node's "id" property, so the link shares that node's
        // Guid.
        if (id == null) { // we do not have id for some reason..
            id = (Guid) nodeFrom.getProperty("id");
        }

        switch (linkType) {
        case 1: {
            link = new ServiceLink(nodeFrom, nodeTo);
            iLayer = GraphConstants.LINK_LAYER_SERVICE;
            break;
        }
        case 2: {
            link = new LogicalLink(nodeFrom, nodeTo);
            iLayer = GraphConstants.LINK_LAYER_LOGICAL;
            break;
        }
        case 3: {
            link = new ClusterLink(nodeFrom, nodeTo);
            iLayer = GraphConstants.LINK_LAYER_CLUSTER;
            break;
        }
        case 5:
        case 6:
        case 7:
        case 8: {
            link = new ConnectivityLink(nodeFrom, nodeTo);
            iLayer = GraphConstants.LINK_LAYER_CONNECTIVITY;
            break;
        }
        default: {
            link = new LogicalLink(nodeFrom, nodeTo);
            iLayer = GraphConstants.LINK_LAYER_LOGICAL;
        }
        }

        if (grapher != null && link != null) {
            link.setLinkType(linkType);
            // The id and port are set only after the link is in the grapher, and redraw is left
            // off.
            grapher.addLink(link, iLayer, false);
            link.setProperty("id", id);
            if (displayName != null) {
                link.setPort(displayName);
            }
        } else {
            logger.error(GuiClientLocalizedMessages.getString("JviewsGraphPanel.E.18"));
        }

        return link;
    }

    /**
     * setLink, create a link and add to grapher
     */
    public static SystemLink setLink(IlvGrapher grapher, int linkType, IlvGraphic nodeFrom,
            IlvGraphic nodeTo, Guid id, String displayName, boolean editable, String label,
            boolean bold) {
        // Builds the link through the six-argument overload, then sets the editing flag and label.
        // The overload returns a link for any linkType, so no null check follows. Bold is only
        // ever switched on here, never off.
        SystemLink link = null;
        link = setLink(grapher, linkType, nodeFrom, nodeTo, id, displayName);

        link.setEditable(editable);
        link.setLabel(label);
        if (bold) {
            link.setBold();
        }

        return link;
    }

    /**
     * toggle open or close of the subgraph
     * 
     * @return ArrayList of Children of this sub graph.
     */
    public ArrayList toggle() {
        // Children are loaded only on the first call made while collapsed, and the returned list
        // holds that load's non-link graphics; every later call returns an empty list. Example: a
        // first call on a collapsed subgraph that loads 3 nodes and 2 links returns the 3 nodes
        // and expands it, and the next call returns an empty list and collapses it.
        ArrayList children = new ArrayList();
        if (isCollapsed() && !hasExpanded) {
            getChildren();

            hasExpanded = true;
            IlvGraphicEnumeration enumr = getObjects();
            if (enumr.hasMoreElements()) {
                hasChildren = true;
                while (enumr.hasMoreElements()) {
                    IlvGraphic graphic = enumr.nextElement();
                    if (!(graphic instanceof SystemLink)) {
                        children.add(graphic);
                    }
                }
            } else {
                // An empty load marks the subgraph not expandable and leaves hasChildren false, so
                // it is never flipped open.
                isExpandable = false;
            }

        }

        if (hasChildren) {
            // flip the collapsed state of this subgraph
            getGraphicBag().applyToObject(this, new IlvApplyObject() {
                public void apply(IlvGraphic g, Object arg) {
                    ((IlvManager) g).setCollapsed(!((IlvManager) g).isCollapsed());
                }
            }, null, false);
        }

        return children;
    }

    public void createFrame() {
        // Base frame; CollectionSubGraph replaces it with its own.
        setFrame(new SubGraphFrame());
        IlvDefaultManagerFrame frame = getFrame();
        frame.setOpaque(false);
        frame.setForeground(Constants.APPLICATION_SUBGRAPH_COLOR);
        frame.setTitleColor(Color.black);
        frame.setShowingTitle(true);
    }

    public SystemNode2 getNode() {
        return node;
    }

    /**
     * Retrieve the children of this node.
     */
    public void getChildren() {
        // Without a view definition nothing is loaded. Otherwise component must be set, since its
        // Guid is read. Nodes and links come from graphModel, so setGraphModel must be called
        // before the first toggle.
        if (subViewDefinition == null) {
        } else {
            ViewDefiner definer = new ViewDefiner(subViewDefinition, version);
            definer.setReferringComponentId(component.getGuid());
            GraphData gData = new GraphData(graphModel);

            // An empty node list returns early, which also skips the links and updateLayout.
            if (gData == null || gData.getNodeList().size() == 0) {
                return;
            } else {
                createGraphObjects(gData);
                // updateLayout is a no-op in this class; CollectionSubGraph uses it to rerun its
                // tree layout once the new children are in.
                updateLayout();
            }
        }

    }

    public void updateLayout() {
    }

    /**
     * Get the tool tip text for this object.
     */
    public String getToolTipText() {
        return node.getToolTipText();
    }

    public String getType() {
        return node.getType();
    }

    /**
     * The copy constructor.
     */
    protected BasicSubGraph(BasicSubGraph source) {
        // Only node and full name are taken from source here; layout, model, component, view
        // definition and expansion flags start at their field defaults.
        super(source);
        node = source.node;
        _fullName = source._fullName;
    }

    /**
     * Reads the object from an input stream, including its full name.
     */
    protected BasicSubGraph(IlvInputStream stream) throws IOException, IlvReadFileException {
        super(stream);
        // Reads the "fullname" key after the base data, the same order write() uses.
        setFullName(stream.readString("fullname"));
    }

    /**
     * Writes the object to an output stream, including its full name.
     * 
     * @see #BasicSubGraph(IlvInputStream)
     */
    @Override
    public void write(IlvOutputStream stream) throws IOException {
        super.write(stream);
        stream.write("fullname", _fullName);
    }

    public String getFullName() {
        return _fullName;
    }

    public void setFullName(String newValue) {
        _fullName = newValue;
    }

    public IlvSelection makeSelection() {
        return new CustomNodeSelection(this);
    }
}
