package com.seldelor.proxy.api.server.composite;

import java.util.ArrayList;

/**
 * A named tree node. The parent reference points up, members holds the child nodes, and two plain
 * lists hold member names and attributes. Every field starts null and no setter checks its
 * argument, so callers must test for null before use.
 */
public class AtomicNode {
	/**
	 *  Name of the node
	 */
	private String name = null;
	/**
	 *  parent node
	 */
	private AtomicNode parent = null;
	/**
	 *  only member names
	 */
	private ArrayList memberNamesList = null; 
	/**
	 *  list of all members of this node. Recursive.
	 */
	private AtomicNode[] members  = null;
	/**
	 *  List of attributes
	 */
	private ArrayList attributeList = null;
	
	/**
	 * @return the memberNamesList
	 */
	public ArrayList getMemberList() {
		// Returns the list given to setMemberNamesList, not the members array.
		return memberNamesList;
	}
	/**
	 * @param memberNamesList the memberNamesList to set
	 */
	public void setMemberNamesList(ArrayList memberNamesList) {
		this.memberNamesList = memberNamesList;
	}
	/**
	 * @return the members
	 */
	public AtomicNode[] getMembers() {
		return members;
	}
	/**
	 * @param members the members to set
	 */
	public void setMembers(AtomicNode[] members) {
		this.members = members;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the parent
	 */
	public AtomicNode getParent() {
		return parent;
	}
	/**
	 * @param parent the parent to set
	 */
	public void setParent(AtomicNode parent) {
		this.parent = parent;
	}
	/**
	 * @return the attributeList
	 */
	public ArrayList getAttributeList() {
		return attributeList;
	}
	/**
	 * @param attributeList the attributeList to set
	 */
	public void setAttributeList(ArrayList attributeList) {
		this.attributeList = attributeList;
	}
}
