package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * One model class in a ModelTree: its ObjectClass, its own table (upper case, as the schema
 * parser stores it) with that table's TableInfo, its parent and its subclasses.
 */
public class ModelNode implements DeployerConstants {
	private String className_;
	private ObjectClass obj_;
	private String table_;
	private TableInfo tabObj_;
	private ModelNode parent_;
	private LinkedList<ModelNode> children_ = new LinkedList<ModelNode>();

	ModelNode(String className, ObjectClass obj, String table, TableInfo tabObj) {
		className_ = className;
		obj_ = obj;
		table_ = table;
		tabObj_ = tabObj;
	}

	public ObjectClass getObj() {
		return obj_;
	}

	public String getModelClassName() {
		return className_;
	}

	/**
	 * The JDO class that persists this model class: com.seldelor.platform.model.X gives
	 * com.seldelor.topomgr.jdo.XJdo.
	 */
	public String getJdoClassName() {
		if (className_.startsWith(MODEL_PKG)) {
			return JDO_PKG + className_.substring(MODEL_PKG.length()) + "Jdo";
		}
		return className_ + "Jdo";
	}

	public boolean hasTable() {
		return table_ != null;
	}

	public String getTable() {
		return table_;
	}

	public TableInfo getTabObj() {
		return tabObj_;
	}

	public boolean hasParent() {
		return parent_ != null;
	}

	public ModelNode getParent() {
		return parent_;
	}

	void setParent(ModelNode parent) {
		parent_ = parent;
		parent.children_.add(this);
	}

	public boolean hasChildren() {
		return !children_.isEmpty();
	}

	/** Iterates over the direct subclasses' nodes. */
	public Iterator<ModelNode> iterator() {
		return children_.iterator();
	}
}
