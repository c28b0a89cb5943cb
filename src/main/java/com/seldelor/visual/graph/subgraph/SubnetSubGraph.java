/*
 * Subnet subgraph drawn collapsed as an IP subnet node, which fills itself from a held topology
 * model and lays itself out once. getChildren(JFrame) wraps one graph node per model node, adds
 * each to this grapher and records it in graphMap under its GUID. toggle lays out the contents
 * with SubnetLayoutManager the first time the subgraph ends up expanded. setComponent must be
 * called before getChildren, since the component's GUID is read there.
 */
package com.seldelor.visual.graph.subgraph;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.visual.graph.GraphData;
import com.seldelor.visual.graph.GraphMap;
import com.seldelor.visual.graph.GraphNode;
import com.seldelor.visual.graph.layout.SubnetLayoutManager;
import com.seldelor.visual.graph.node.IPSubnetNode2;
import com.seldelor.visual.graph.util.GraphUtil;
import com.seldelor.visual.graph.util.NodeInfo;
import com.seldelor.visual.messages.VisualLocalizedMessages;

import ilog.views.IlvDefaultManagerFrame;
import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvReadFileException;

import java.awt.Cursor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JFrame;

public class SubnetSubGraph extends BasicSubGraph {
	
	private static final Logger logger = LogFactory.getSimpleLogger(SubnetSubGraph.class.getSimpleName());
	
	private SubnetLayoutManager layoutManager;
	private GraphNodeComponent component;
	private long version;
	private GraphMap graphMap = new GraphMap();
	/**
	 * Stays true until the first expansion has been laid out, so later toggles keep whatever
	 * positions the user made.
	 */
	private boolean firstTime = true;
	/**
	 * When null, getChildren adds nothing.
	 */
	private TopologyGraphModel graphModel = null;

	public SubnetSubGraph(String name, String className, long version, TopologyGraphModel graphModel) {
		// The parent constructor makes this new subnet node the collapsed graphic, then calls the
		// createFrame override below.
		super(name, new IPSubnetNode2(name, className));
		this.version = version;
		this.graphModel = graphModel;

	}

	public void setComponent(GraphNodeComponent component) {
		this.component = component;
	}

	@Override
	public void createFrame() {
		// This runs from the BasicSubGraph constructor before this class's fields are assigned, so
		// it must not read them; it keeps the existing frame, hides the title and sets a margin of
		// 20 on each side.
		IlvDefaultManagerFrame frame = this.getFrame();
		frame.setShowingTitle(false);
		frame.setLeftMargin(20);
		frame.setRightMargin(20);
		frame.setTopMargin(20);
		frame.setBottomMargin(20);
	}

	public void getChildren(JFrame maindisplay) {
		// Every exit path below resets the cursor to null, so the wait cursor is cleared even when
		// nothing is loaded.
		maindisplay.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		// Throws if setComponent was never called.
		Guid refId = component.getGuid();
		ViewDescriptor vd = new ViewDescriptor("SubnetDrillDown", this.version, refId);
		vd.setReferringComponent(component);

		if (graphModel == null) {
			maindisplay.setCursor(null);
			return;
		}
		GraphData gData = new GraphData(graphModel);

		// An empty node list leaves the subgraph without children.
		if (gData == null || gData.getNodeList().size() == 0) {
			maindisplay.setCursor(null);
			return;
		}
		createGraphObjects(gData);
		maindisplay.setCursor(null);
	}

	/**
	 * Toggles the expand icon's state if it exists. If this change involves the state to expanded, the objects should
	 * be loaded.
	 */
	public ArrayList toggle() {
		ArrayList children = super.toggle();
		// Checked after the parent toggle, so not collapsed here means the subgraph has just been
		// expanded.
		if (!isCollapsed() && firstTime) {
			layoutManager = new SubnetLayoutManager();
			layoutManager.organizeGrapher(this);
			layoutManager.doLayout();
			firstTime = false;
		}
		return children;
	}

	public NodeInfo createNode(String name, String classname, String sub_type, String collationType,
			long version) {
		NodeInfo nodeInfo = GraphUtil.motherOfAllIfStatements(classname, sub_type, collationType, name, 0, version);
		return nodeInfo;
	}

	/**
	 * Fills in the graph with nodes from the provided graph data object. Each added node is registered in the graph
	 * map under its GUID.
	 * 
	 * @param gData
	 *            the structure containing the node data
	 */
	public boolean createGraphObjects(GraphData gData) {
		Iterator iterator = gData.getNodeList().iterator();
		GraphNode gn = null;
		while (iterator.hasNext()) {
			gn = (GraphNode) iterator.next();
			GraphNodeComponent nodeComponent = gn.getGraphNodeComponent();
			NodeInfo node = createNode(nodeComponent.getDisplayName(), nodeComponent.getClassName(),
					nodeComponent.getCollationSubType(), nodeComponent.getCollationType(), this.version);
			// A node the factory could not build is logged with its name and GUID and skipped, so
			// fewer graphics than list entries may be added.
			if (node.getNode() != null) {
				addNode(node.getNode(), node.getLayer(), false);
				graphMap.addGraph(nodeComponent.getGuid(), node.getNode());
				// Stores the GUID on the graphic as well, so it can be read back from the node
				// itself.
				node.getNode().setProperty("id",nodeComponent.getGuid());
			} else {
				logger.error(VisualLocalizedMessages.getFormattedString("SubnetSubGraph.E.2", new Object[] {
						node.getName(), nodeComponent.getGuid() }));
			}

		}
		
		// Returns true whether or not any node was added.
		return true;
	}

	/**
	 * Constructs a SubnetSubGraph as a copy of another SubnetSubGraph.
	 */
	protected SubnetSubGraph(SubnetSubGraph grapher) {
		// Only the parent's node and full name are copied; here graphMap starts empty, firstTime
		// is true and graphModel is null.
		super(grapher);

	}

	/**
	 * Constructs a SubnetSubGraph from an IlvInputStream.
	 * 
	 * @param ovin
	 *            the IlvInputStream from which the grapher is constructed.
	 */
	protected SubnetSubGraph(IlvInputStream ovin) throws IOException, IlvReadFileException {
		// As with the copy, the subnet fields keep their defaults, so graphModel is null after
		// reading.
		super(ovin);

	}

}
