/*
 * Records the differences for one table found in both schemas. The inherited TableInfo fields hold
 * the new definition and the old* fields hold the old one. The boolean flags and name lists say
 * what changed. SchemaDiff.diffTable creates it and sets the flags and lists directly.
 */
package com.ibm.cdb.topomgr.extension.deployer;

import java.util.LinkedList;
import java.util.Map;

public class TableChanges extends TableInfo{
	boolean isPkChanged_ = false;
	boolean isTableMigrate_ =false;
	boolean isColAdded_=false;
	boolean isColDroped_=false;
	boolean isColModified_=false;
	boolean isIndexAdded_=false;
	boolean isIndexDroped_=false;
	boolean doRename_=false;
	String oldPk_;												
	Map oldCols_;											// map<colName->String> colType
	Map oldIndexes_;										// map<IndexName-> IndexInfo>
	LinkedList addedCols_;									// List of added column names
	LinkedList dropedCols_;
	LinkedList modCols_;
	LinkedList addedIndexes_;
	LinkedList dropedIndexes_;
	StringBuffer upgradeStm_;
	
	LinkedList getAddedCols_() {
		return addedCols_;
	}
	void setAddedCols_(LinkedList addedCols_) {
		this.addedCols_ = addedCols_;
	}
	
	/**
	 * The single-name setters append to their list; the plural ones replace the whole list.
	 */
	void setAddedCol_(String addedCol){
		addedCols_.addLast(addedCol);
	}
	LinkedList getAddedIndexes_() {
		return addedIndexes_;
	}
	void setAddedIndexes_(LinkedList addedIndexes_) {
		this.addedIndexes_ = addedIndexes_;
	}
	void setAddedIndex_(String addedIndex){
		addedIndexes_.addLast(addedIndex);
	}
	LinkedList getDropedCols_() {
		return dropedCols_;
	}
	void setDropedCols_(LinkedList dropedCols_) {
		this.dropedCols_ = dropedCols_;
	}
	void setDropedCol_(String dropedCol){
		dropedCols_.addLast(dropedCol);
	}
	LinkedList getDropedIndexes_() {
		return dropedIndexes_;
	}
	void setDropedIndexes_(LinkedList dropedIndexes_) {
		this.dropedIndexes_ = dropedIndexes_;
	}
	void setDropedIndex_(String dropedIndex){
		dropedIndexes_.addLast(dropedIndex);
	}
	LinkedList getModCols_() {
		return modCols_;
	}
	void setModCols_(LinkedList modCols_) {
		this.modCols_ = modCols_;
	}
	void setModCol_(String modCol){
		modCols_.addLast(modCol);
	}
	String getOldPk_() {
		return oldPk_;
	}

	void setOldPk_(String oldPk_) {
		this.oldPk_ = oldPk_;
	}
	/**
	 * 
	 * @param oldTab old table info.
	 * @param newTab new table info.
	 */
	public TableChanges(TableInfo oldTab,TableInfo newTab){
		// The name and the inherited fields come from the new table; the old* fields come from the
		// old one.
		super(newTab.getName_());
		oldPk_ = oldTab.getPk_();
		// These hold the same map objects as the source tables, so later changes to either table's
		// maps show through here.
		oldCols_ = oldTab.getCols_();
		oldIndexes_ = oldTab.getIndexes_();
		
		pk_ = newTab.getPk_();
		cols_ = newTab.getCols_();
		indexes_ = newTab.getIndexes_();
		createStm_ = newTab.getCreateStm_();
		// The lists start empty so the single-name setters can append right away.
		addedCols_ = new LinkedList();
		dropedCols_ = new LinkedList();
		modCols_ = new LinkedList();
		addedIndexes_ = new LinkedList();
		dropedIndexes_ = new LinkedList();
	}
	public Map getOldCols_() {
		return oldCols_;
	}
	
}
