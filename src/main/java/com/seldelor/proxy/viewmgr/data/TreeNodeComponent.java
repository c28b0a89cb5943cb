package com.seldelor.proxy.viewmgr.data;

import com.seldelor.platform.model.Guid;

import java.util.List;

/**
 * A tree node from some hierarchy that is part of a view. Each node has an id,
 * along with a display name and whatever else....
 */
public class TreeNodeComponent extends ViewComponent
{	
	protected List actions;

	/**
	 * Meant to hold DEFAULT_NODE_CONTEXT or FULL_APPLICATION_NODE_CONTEXT. Both constructors start
	 * at the default, and setNodeContext stores any int unchecked.
	 */
	protected int nodeContext;
	public static final int DEFAULT_NODE_CONTEXT = 1;
	public static final int FULL_APPLICATION_NODE_CONTEXT = 2;

	protected String nodeId;
	
	public TreeNodeComponent(String aName, String dName, int category, String cName, Guid ident, int type, ViewDescriptor vd)
	{
		super(aName, dName, category, cName, ident, type, vd);
		nodeContext = DEFAULT_NODE_CONTEXT;
	}
	
	/**
	 * Creates a tree node with only a display name.
	 */
	public TreeNodeComponent(String dName)
	{
		// Leaves guid and nodeId null, so getDisplayId returns "N/A" until one is set.
		super();
		nodeContext = DEFAULT_NODE_CONTEXT;
		displayName = dName;
	}
		
	/**
	 * A list of actions that can be performed on this tree node.
	 */
	public List getActions()
	{
		return actions;
	}
	
	/**
	 * Sets a list of actions that can be performed on this tree node.
	 */
	public void setActions(List acts)
	{
		actions = acts;
	}
	

	/**
	 * Gets the id attribute of the TreeNodeComponent object
	 *
	 * @return The id value
	 */
	public String getNodeId()
	{
		return nodeId;
	}
	
	/**
	 * Sets the id attribute of the TreeNodeComponent object
	 *
	 * @param nid The new id value
	 */
	public void setNodeId(String nid)
	{
		nodeId = nid;
	}
	
	public int getNodeContext()
	{
		return nodeContext;
	}
	
	public void setNodeContext(int nc)
	{
		 nodeContext = nc;
	}

	public String toString()
	{
		StringBuffer sbuf = new StringBuffer();
		
		// DETAILED_OUTPUT is a static field of ViewComponent, so one switch changes the output of
		// every component at once.
		if(DETAILED_OUTPUT) {
			sbuf.append("Tree node: [");
			sbuf.append("Display name: " + displayName);
			sbuf.append(", Admin name: " + adminName);
			sbuf.append(", id: " + getDisplayId());
			sbuf.append(", container id: " + containerId);
			sbuf.append(", class: " + className);
			sbuf.append(", category: " + category());
			sbuf.append(", node context: " + nodeContext);
			if (collationSubType != null)
			{
				sbuf.append(", sub-type: " + collationSubType);	
			}
			sbuf.append(", type: " + type() + "]");
		}
		else {
			sbuf.append("Tree node: [");
			sbuf.append("Display name: " + displayName);
			sbuf.append(", container id: " + containerId);
			sbuf.append(", id: " + getDisplayId() + "]");
		}
		
		return sbuf.toString();
	}

	/**
	 * Order is guid, then nodeId, then the literal "N/A". The return type is Object because the
	 * result is a Guid or a String.
	 */
	public Object getDisplayId()
	{
		if (guid != null)
		{
			return guid;
		}
		else if (nodeId != null)
		{
			return nodeId;
		}
		else
		{
			return("N/A");
		}
	}
}
