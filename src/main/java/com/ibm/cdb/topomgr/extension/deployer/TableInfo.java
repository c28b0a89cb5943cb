/*
 * Holds one table's name, primary key, create statement, column types and indexes, with
 * package-level accessors used by the deployer classes.
 */
package com.ibm.cdb.topomgr.extension.deployer;

import java.util.HashMap;
import java.util.Map;

public class TableInfo {
	protected String name_;
	protected String pk_;
	protected String createStm_; //create statement
	protected Map cols_;// map<colName -> colType>
	protected Map<String,IndexInfo> indexes_;// map<IndexName-> Index info>
	
	/**
	 * The maps start empty, while pk_ and createStm_ stay null until set. SchemaDiff treats a null
	 * key as no primary key.
	 */
	public TableInfo(String name_) {
		this.name_ = name_;
		cols_ = new  HashMap();
		indexes_ = new HashMap<String,IndexInfo>();
	}
	
	Map getCols_() {
		return cols_;
	}
	/**
	 * Stores the given map itself rather than a copy.
	 */
	void setCols_(Map colls) {
		cols_ = colls;
	}
	String getCreateStm_() {
		return createStm_;
	}
	void setCreateStm_(String createStm) {
		createStm_ = createStm;
	}
	Map<String,IndexInfo> getIndexes_() {
		return indexes_;
	}
	void setIndexes_(Map<String,IndexInfo> indexes) {
		indexes_ = indexes;
	}
	/**
	 * Replaces any index already stored under the same name.
	 */
	void addIndex(String index,IndexInfo indexInfo){
		if(indexes_.containsKey(index)){
			indexes_.remove(index);
		}
		indexes_.put(index, indexInfo);
	}
	String getName_() {
		return name_;
	}
	void setName_(String name) {
		name_ = name;
	}
	String getPk_() {
		return pk_;
	}
	void setPk_(String pk) {
		pk_ = pk;
	}
}
