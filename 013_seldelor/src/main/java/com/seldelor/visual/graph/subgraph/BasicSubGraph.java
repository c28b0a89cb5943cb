package com.seldelor.visual.graph.subgraph;

import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.node.CustomNodeSelection;
import com.seldelor.visual.graph.node.SystemNode2;

import ilog.views.IlvDefaultManagerFrame;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvSelection;
import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvOutputStream;
import ilog.views.io.IlvReadFileException;

import java.awt.Color;
import java.io.IOException;

import javax.swing.Icon;

/**
 * Basic Collation graph subgraph class for the Collation application.
 * 
 */
public class BasicSubGraph extends IlvGrapher {
	protected String _fullName;
	protected SystemNode2 node;
	protected boolean hasChildren = false;
	protected boolean hasExpanded = false;
	private boolean isExpandable = true;
	protected Icon expandedIcon;
	protected Icon collapsedIcon;

	public BasicSubGraph(String name, SystemNode2 inode) {
		super(52);
		this.node = inode;
		this._fullName = name;
		setName(name);
		// Starts collapsed, with the container node drawn in place of the contents.
		setCollapsed(true);
		setCollapsedGraphic(node);
		// Overrides of createFrame run here, before the subclass's own field initializers.
		createFrame();
	}

	/**
	 * Sets a property of the container.
	 */
	public void setPropertyOfContainer(String key, Object value) {
		node.setProperty(key, value);
	}

	public boolean isExpandable() {
		return isExpandable;
	}

	/**
	 * Toggles the expand icon's state if it exists. If this change involves the state to expanded, the objects should
	 * be loaded.
	 */
	public void toggle() {
		// The first expansion from the collapsed state loads children once; hasExpanded stops
		// later toggles from loading them again.
		if (isCollapsed() && !hasExpanded) {
			getChildren();
			hasExpanded = true;
			IlvGraphicEnumeration objects = this.getObjects();
			if (objects.hasMoreElements()) {
				hasChildren = true;
			} else {
				// With no children, hasChildren stays false, so this and every later toggle leaves
				// the graph collapsed.
				isExpandable = false;
			}
		}

		if (hasChildren) {
			setCollapsed(!isCollapsed());
		}
	}

	
	public void createFrame() {
		setFrame(new SubGraphFrame());
		IlvDefaultManagerFrame frame = (IlvDefaultManagerFrame) this.getFrame();
		frame.setOpaque(false);
		frame.setForeground(Constants.APPLICATION_SUBGRAPH_COLOR);
		frame.setTitleColor(Color.black);
		frame.setShowingTitle(true);
	}

	/**
	 * Gets the node.
	 * 
	 */
	public SystemNode2 getNode() {
		return this.node;
	}

	public void getChildren() {
	}

	public String getToolTipText() {
		return this.node.getToolTipText();
	}

	/**
	 * Constructs a BasicSubGraph as a copy of another BasicSubGraph.
	 */
	protected BasicSubGraph(BasicSubGraph grapher) {
		super(grapher);
		this.node = grapher.node;
		this._fullName = grapher._fullName;
	}

	/**
	 * Constructs a BasicSubGraph from an IlvInputStream.
	 */
	protected BasicSubGraph(IlvInputStream ovin) throws IOException, IlvReadFileException {
		super(ovin);
		// The key must match the one used in write.
		setFullName(ovin.readString("fullname"));

	}

	@Override
	public void write(IlvOutputStream ovout) throws IOException {
		super.write(ovout);
		// Written after the inherited data, in the same order the stream constructor reads it
		// back.
		ovout.write("fullname", _fullName);
	}

	// -------------------------------- fullName begin ------------------------
	public String getFullName() {
		return _fullName;
	}

	public void setFullName(String newValue) {
		_fullName = newValue;
	}

	// -------------------------------- fullName end ---------------------------

	// -------------------------------- select begin ---------------------------
	/**
	 * Creates a new selection to contain selected objects.
	 */
	public IlvSelection makeSelection() {
		// Selections made in this grapher are CustomNodeSelection instances.
		CustomNodeSelection result = new CustomNodeSelection(this);

		return result;
	}

	// -------------------------------- select end ------------------

}
