package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.HashMap;
import java.util.Map;

/**
 * The inheritance tree of a package model, hung on the core model's classes where a package
 * class extends a core class.
 */
public class ModelTree {
	private static final Logger logger = LogFactory.getLogger(ModelTree.class);

	/** Package classes whose base class is not a package class: class name to node. */
	HashMap<String, ModelNode> topModelObjects_ = new HashMap<String, ModelNode>();
	/** Every class of the tree, package and core: class name to node. */
	HashMap<String, ModelNode> objectsMapping_ = new HashMap<String, ModelNode>();
	/** Each package table to the node of the top-most package class stored in it. */
	private HashMap<String, ModelNode> tablesMapping_ = new HashMap<String, ModelNode>();

	/**
	 * Builds the tree of packageModel's classes. coreModel may be null, in which case parents are
	 * looked up in packageModel alone.
	 */
	public static ModelTree buildTree(ModelContainer packageModel, ModelContainer coreModel) {
		ModelTree tree = new ModelTree();
		if (coreModel != null) {
			tree.addNodes(coreModel, packageModel);
		}
		tree.addNodes(packageModel, coreModel);
		for (ModelNode node : tree.objectsMapping_.values()) {
			String base = getBaseClass(node.getObj());
			ModelNode parent = base == null ? null : tree.objectsMapping_.get(base);
			if (parent != null) {
				node.setParent(parent);
			} else if (base != null) {
				logger.debug("Base class " + base + " of " + node.getModelClassName() + " is not in the model.");
			}
		}
		for (String className : packageModel.classKeySet()) {
			ModelNode node = tree.objectsMapping_.get(className);
			if (!node.hasParent() || !packageModel.getClassMap().containsKey(node.getParent().getModelClassName())) {
				tree.topModelObjects_.put(className, node);
			}
			if (node.hasTable() && (!node.hasParent() || !node.getTable().equals(node.getParent().getTable()))) {
				tree.tablesMapping_.put(node.getTable(), node);
			}
		}
		return tree;
	}

	/** Adds a node for each class of model; a table missing from model is looked up in other. */
	private void addNodes(ModelContainer model, ModelContainer other) {
		for (Map.Entry<String, ObjectClass> e : model.getClassMap().entrySet()) {
			ObjectClass obj = e.getValue();
			String table = null;
			TableInfo tabObj = null;
			try {
				if (obj.hasTable() && obj.getTable() != null && obj.getTable().length() > 0) {
					table = obj.getTable().toUpperCase();
					tabObj = model.getTable(table);
					if (tabObj == null && other != null) {
						tabObj = other.getTable(table);
					}
				}
			} catch (AttributeNotSetException ex) {
				// no table
			}
			objectsMapping_.put(e.getKey(), new ModelNode(e.getKey(), obj, table, tabObj));
		}
	}

	private static String getBaseClass(ObjectClass obj) {
		try {
			return obj.hasBaseClass() ? obj.getBaseClass() : null;
		} catch (AttributeNotSetException ex) {
			return null;
		}
	}

	public HashMap getObjectsMapping() {
		return objectsMapping_;
	}

	public HashMap getTablesMapping() {
		return tablesMapping_;
	}
}
