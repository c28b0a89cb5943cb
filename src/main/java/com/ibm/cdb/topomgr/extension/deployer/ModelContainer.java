package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.HashMap;
import java.util.Set;

/**
 * One model: its classes (model class name to ObjectClass) and its tables (upper-case table name
 * to TableInfo), filled by ExtensionDeployer.loadModel and loadSchema.
 */
public class ModelContainer {
	private HashMap<String, ObjectClass> classMap_ = new HashMap<String, ObjectClass>();
	private HashMap<String, TableInfo> tableMap_ = new HashMap<String, TableInfo>();

	public HashMap<String, ObjectClass> getClassMap() {
		return classMap_;
	}

	public HashMap<String, TableInfo> getTableMap() {
		return tableMap_;
	}

	public Set<String> classKeySet() {
		return classMap_.keySet();
	}

	public Set<String> tableKeySet() {
		return tableMap_.keySet();
	}

	public boolean tablesContainsKey(String table) {
		return tableMap_.containsKey(table);
	}

	public TableInfo getTable(String table) {
		return tableMap_.get(table);
	}

	ObjectClass getObjectClass(String className) {
		return classMap_.get(className);
	}
}
