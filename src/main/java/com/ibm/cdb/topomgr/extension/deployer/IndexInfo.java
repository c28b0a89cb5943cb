package com.ibm.cdb.topomgr.extension.deployer;

import java.util.LinkedList;

/**
 * Name, table, columns and create statement of one index of a package model.
 */
public class IndexInfo {
	protected String name_;
	protected String table_;
	protected LinkedList<String> cols_;
	protected String createStm_;

	public IndexInfo(String name, String table) {
		name_ = name;
		table_ = table;
		cols_ = new LinkedList<String>();
	}

	void setCols(LinkedList<String> cols) {
		cols_ = cols;
	}

	String getCreateStm() {
		return createStm_;
	}

	void setCreateStm(String createStm) {
		createStm_ = createStm;
	}
}
