/*
 * Swing tree node that carries a user object plus two integer markers: a status that defaults to
 * CURRENT, and a severity state that starts at 1. toString gives the text a JTree shows: a
 * TreeNodeComponent's display name, otherwise the object's own toString, or an empty string for
 * null. areEqual compares two nodes by their content rather than by identity.
 */
package com.seldelor.proxy.viewmgr.data;

import javax.swing.tree.DefaultMutableTreeNode;

public class TopologyTreeNode extends DefaultMutableTreeNode 
{
	public TopologyTreeNode ()
	{
	}
	
	public TopologyTreeNode (Object userObj)
	{
		super(userObj);
	}
	
	/**
	 * Returns the text for this tree node.
	 */
	public String toString ()
	{
		Object userObj = getUserObject();
		if(userObj == null) {
			return "";
		}
		else if(userObj instanceof TreeNodeComponent) {
			return ((TreeNodeComponent)userObj).getDisplayName();
		}
		else {
			return userObj.toString();
		}
	}
	
	public String toDebugString ()
	{
		Object userObj = getUserObject();
		// Unlike toString, this ignores display names and returns the user object's full toString,
		// such as the detailed "Tree node: [...]" text of a TreeNodeComponent.
		return userObj == null ? "" : userObj.toString();
	}
	
	public void setSeverityState(int state)
	{
		severityState = state;
	}
	
	public int getSeverityState()
	{
		return severityState;
	}
	
	/**
	 * If user-objects are TreeNodeComponents, use their display ids. Otherwise,
	 * use the user-objects themselves.
	 */
	public boolean areEqual (TopologyTreeNode that)
	{
		boolean retVal = false;
		
		Object thisUserObject = this.getUserObject();
		Object thatUserObject = that.getUserObject();
		
		if(thisUserObject == null && thatUserObject == null) {
			return true;
		}
		else if(thisUserObject == null || thatUserObject == null) {
			return false;
		}
		
		if(thisUserObject instanceof TreeNodeComponent && thatUserObject instanceof TreeNodeComponent) {
			TreeNodeComponent lhs = (TreeNodeComponent)thisUserObject;
			TreeNodeComponent rhs = (TreeNodeComponent)thatUserObject;
			
			// The display id is the guid, else the node id, else "N/A", so two components that
			// have neither a guid nor a node id count as equal.
			if(lhs.getDisplayId().equals(rhs.getDisplayId())) {
				retVal = true;
			}
		}
		else {
			// A mixed pair, where only one side is a TreeNodeComponent, also ends up here.
			retVal = thisUserObject.equals(thatUserObject);
		}
		
		return retVal;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
	
	private int status = CURRENT;
	public static final int CURRENT = 0;
	public static final int DELETED = 1;
	public static final int CHANGED = 2;
	public static final int ADDED = 3;
	public static final int MODIFIED = 4;
	
	private int severityState = 1;
}
