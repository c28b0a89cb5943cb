package com.seldelor.proxy.api.server.composite;

import java.util.ArrayList;

/**
 * A composite type of a parsed template (CompositeMetaData): its root item as an AtomicNode tree,
 * the nested composites and their names.
 */
public class CompositionNode {
	private String name_ = null;
	private ArrayList memberList_ = null;
	private CompositionNode[] members_ = null;
	private AtomicNode root_ = null;
	private String rootName_ = null;

	public String getName() {
		return name_;
	}
	public void setName(String name) {
		name_ = name;
	}
	public ArrayList getMemberList() {
		return memberList_;
	}
	public void setMemberList(ArrayList memberList) {
		memberList_ = memberList;
	}
	public CompositionNode[] getMembers() {
		return members_;
	}
	public void setMembers(CompositionNode[] members) {
		members_ = members;
	}
	public AtomicNode getRoot() {
		return root_;
	}
	public void setRoot(AtomicNode root) {
		root_ = root;
	}
	public String getRootName() {
		return rootName_;
	}
	public void setRootName(String rootName) {
		rootName_ = rootName;
	}
}
