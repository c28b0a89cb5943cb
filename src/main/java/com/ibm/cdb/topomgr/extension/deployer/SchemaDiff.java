/*
 * Compares the table definitions of two ModelContainers and sorts tables by name into three maps:
 * tables only in the new model, tables only in the old model, and tables in both whose primary
 * key, columns, column types or index names differ. getSchemaDiff builds and fills the result in
 * one step, so the getters always see a finished diff. The maps are handed out directly, not
 * copied.
 */
package com.ibm.cdb.topomgr.extension.deployer;

import java.util.HashMap;
import java.util.Iterator;

public class SchemaDiff implements DeployerConstants{
	
	private ModelContainer newPackageModel_;
	private ModelContainer oldPackageModel_;
	private HashMap<String, TableInfo> newTables; // <tableName-> TableInfo>
	private HashMap<String, TableInfo> delTables; // <tableName-> TableInfo>
	private HashMap<String, TableChanges> modTables; // <tableName-> TableChanges>
	
	public static SchemaDiff getSchemaDiff(ModelContainer newPackageModel,ModelContainer oldPackageModel){
		SchemaDiff schemaDiff = new SchemaDiff(newPackageModel,oldPackageModel);
		schemaDiff.diff();
		return schemaDiff;
	}
	
	private SchemaDiff(ModelContainer newPackageModel,	ModelContainer oldPackageModel){
		newPackageModel_ = newPackageModel;
		oldPackageModel_ = oldPackageModel;
		
		newTables = new HashMap<String, TableInfo>(13);
		delTables = new HashMap<String, TableInfo>(13);
		modTables = new HashMap<String, TableChanges>(13);
		
	}
	
	public HashMap<String, TableInfo> getDelTables() {
		return delTables;
	}

	public HashMap<String, TableChanges> getModTables() {
		return modTables;
	}

	public HashMap<String, TableInfo> getNewTables() {
		return newTables;
	}
	
	private void diff(){
		TableInfo tabClass;
		String tabName;
		Iterator iter;
		//the tab was new tab
		iter = newPackageModel_.getTableMap().keySet().iterator();
		while (iter.hasNext()) {
			tabName = (String) iter.next();
			if(! oldPackageModel_.tablesContainsKey(tabName)){
				tabClass = newPackageModel_.getTable(tabName);
				if(!newTables.containsKey(tabName)){
					newTables.put(tabName, tabClass);
				}
			}
			else{
				diffTable(tabName);
			}
		}
		//drop table
		iter = oldPackageModel_.getTableMap().keySet().iterator();
		while(iter.hasNext()){
			tabName=(String) iter.next();
			if(! newPackageModel_.tablesContainsKey(tabName)){
				tabClass = oldPackageModel_.getTable(tabName);
				if(! delTables.containsKey(tabName)){
					delTables.put(tabName, tabClass);
				}
			}
		}
	}
	
	/**
	 * diff one table with same table name between old and new package
	 * @param table
	 */
	void diffTable(String table){
		TableInfo oldTable;
		TableInfo newTable;
		oldTable = oldPackageModel_.getTable(table);
		newTable = newPackageModel_.getTable(table);
		// Created lazily on the first difference, so a table with no changes adds nothing to
		// modTables.
		TableChanges tableChanges=null;
		
		//PK
		String oldPk;
		String newPk;
		oldPk = oldTable.getPk_();
		newPk = newTable.getPk_();
		// The comparison allows for null: null versus "ID" counts as a change, while both null
		// does not.
		if( (oldPk == null && newPk !=null) || ( oldPk != null && newPk == null) || (oldPk != null && newPk != null && ! oldPk.equals(newPk))){
			// pk was modified
			if(tableChanges==null){
				tableChanges = new TableChanges(oldTable,newTable);
			}
			tableChanges.isPkChanged_=true;
		}
		//Columns
		Iterator iter;
		String col;
		//drop columns ( if old table contains col,but new table doesn't) and modify columns
		iter = oldTable.getCols_().keySet().iterator();
		while(iter.hasNext()){
			col = (String) iter.next();
			if(! newTable.getCols_().containsKey(col)){
				//col was droped
				if(tableChanges==null){
					tableChanges = new TableChanges(oldTable,newTable);
				}
				tableChanges.isColDroped_=true;
				tableChanges.setDropedCol_(col);
			}
			else{
				//col may been modified
				final String oldColType = (String) oldTable.getCols_().get(col);
				final String newColType = (String) newTable.getCols_().get(col);
				// String.equals is case-sensitive, so "int" versus "INT" counts as a modified
				// column.
				if(! oldColType.equals(newColType)){
					//col has been modified
					if(tableChanges==null){
						tableChanges = new TableChanges(oldTable,newTable);
					}
					tableChanges.isColModified_=true;
					tableChanges.setModCol_(col);
				}
			}
		}
		//Add Columns ( if new table contains col,but old table doesn't)
		iter = newTable.getCols_().keySet().iterator();
		while( iter.hasNext()){
			col = (String) iter.next();
			if(! oldTable.getCols_().containsKey(col)){
				// col was new
				if(tableChanges==null){
					tableChanges = new TableChanges(oldTable,newTable);
				}
				tableChanges.isColAdded_=true;
				tableChanges.setAddedCol_(col);
			}
		
		}
		
		// pk or columns changed
		if(tableChanges != null){
			// doRename_ is set here, before the index checks, so a table whose only changes are
			// indexes keeps doRename_ false.
			tableChanges.doRename_=true;
		}
		//INDEXES
		iter = oldTable.getIndexes_().keySet().iterator();
		String index;
		while(iter.hasNext()){
			index= (String) iter.next();
			if(! newTable.getIndexes_().containsKey(index)){
				//index was droped
				if(tableChanges==null){
					tableChanges = new TableChanges(oldTable,newTable);
				}
				tableChanges.isIndexDroped_=true;
				tableChanges.setDropedIndex_(index);
				
			}
		}
		iter = newTable.getIndexes_().keySet().iterator();
		while(iter.hasNext()){
			index= (String) iter.next();
			if(! oldTable.getIndexes_().containsKey(index)){
				//index was added
				if(tableChanges==null){
					tableChanges = new TableChanges(oldTable,newTable);
				}
				tableChanges.isIndexAdded_=true;
				tableChanges.setAddedIndex_(index);
				
			}
		}
		if(tableChanges != null){
			// The key is the new table's name, taken in the TableChanges constructor, which
			// matches tabName.
			modTables.put(tableChanges.getName_(),tableChanges);
		}
		
	}
}
