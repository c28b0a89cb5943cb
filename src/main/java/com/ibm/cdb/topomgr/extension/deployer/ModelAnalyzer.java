package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * Static helpers that turn model containers into SQL uninstall and upgrade scripts and parse
 * schema statements.
 */
public class ModelAnalyzer implements DeployerConstants {
	
	private static final Logger logger = LogFactory.getLogger(ModelAnalyzer.class);
	
	
	/**
	 * Generates uninstall schema for the given packageModel.
	 * @param packageModel - container with model definition
	 * @param coreModel - container with core model definition
	 * @param dbName - name of database engine
	 * @return String with uninstall schema SQL statements
	 */
	public static String generateUninstalSchema (ModelContainer packageModel, ModelContainer coreModel, String dbName) {
		// Script order: drop indexes, delete parent rows, drop tables. The DELETEs read the
		// package tables, so they must come before the DROP TABLEs.
		ModelTree modelTree_ = ModelTree.buildTree(packageModel, coreModel);
		StringBuffer sqlBuff = new StringBuffer();
		
		// drop indexes
		for (String t : packageModel.tableKeySet()) {
			TableInfo tabInf = packageModel.getTable(t);
			for (String i : tabInf.getIndexes_().keySet()) {
				sqlBuff.append("DROP INDEX " + i + ";\n" );
			}
		}

		// find top object of the object inheritance tree containing table definition
		for(String n: modelTree_.topModelObjects_.keySet()) {
			ModelNode top = modelTree_.topModelObjects_.get(n);
			
			String tableName = null;
			LinkedList<String> parentTables = new LinkedList<String>();
		    
			if (top.hasTable()) {
		    	tableName = top.getTable();
		    	// go along inheritance tree and look for parent tables
		    	ModelNode iNode = top;
		    	while(iNode.hasParent()) {
		    		iNode = iNode.getParent();
		    		if (iNode.hasTable()) {
		    			parentTables.add(iNode.getTable());
		    		}
		    	}
		    } else {
		    	// Such an object emits no DELETE for its parents.
		    	logger.error("Model object: " + n + " does not have table defined.");
		    	continue;
		    }
		    
			// generate result SQL statements
		    for (String p: parentTables) {
		    	// Removes the package objects' rows from ancestor tables, which may be core tables
		    	// that stay, by matching PK_X.
		    	sqlBuff.append("DELETE FROM " + p + " WHERE PK_X IN (SELECT PK_X FROM " + tableName + ");\n" );
		    }
		}
		
		// drop tables
		for (String t : packageModel.tableKeySet()) {
			sqlBuff.append("DROP TABLE " + t + ";\n" );
		}
		return sqlBuff.toString();
	}

	
	/**
	 * Generates upgrade SQL schema file using two models as the input data
	 * 
	 * @param newPackageModel - new version package model
	 * @param oldPackageModel - previous version package model
	 * @param coreModel - core model
	 * @param dbName - name of database engine
	 * @param guidList - receives names of model objects with dropped naming rules
	 * @return String with upgrade SQL schema
	 */
	public static String generateUpgradeSchema (ModelContainer newPackageModel, ModelContainer oldPackageModel, ModelContainer coreModel, String dbName, LinkedList<String> guidList) {
		
		// Statement order matters. First create new tables and back up renamed ones as B_. Then
		// migrate data, drop the B_ and deleted tables, and finally create indexes. Each step
		// reads tables that a later step drops.
		HashMap newTables = null;
		HashMap modTables = null;
		HashMap delTables = null;
		ModelTree newPackageTree = ModelTree.buildTree(newPackageModel, coreModel);
		ModelTree oldPackageTree = ModelTree.buildTree(oldPackageModel, coreModel);
		
		ModelDiff modelDiff = ModelDiff.getModelDiff(newPackageModel, oldPackageModel);
		SchemaDiff schemaDiff = SchemaDiff.getSchemaDiff(newPackageModel, oldPackageModel);
		
		HashMap tab2ObjMap = newPackageTree.getTablesMapping(); // tables to model objects mapping
		
		StringBuffer sqlBuff = new StringBuffer();
		
		// add new
		if (!schemaDiff.getNewTables().isEmpty() ) {
			newTables = schemaDiff.getNewTables();
			Iterator it = newTables.keySet().iterator();
			while(it.hasNext()) {
				String table = (String) it.next();
				TableInfo tabInfo = (TableInfo) newTables.get(table);
				sqlBuff.append(tabInfo.getCreateStm_() + "\n"); // creating new tables
			}
		}
		
		if (!schemaDiff.getModTables().isEmpty()) {
			modTables = schemaDiff.getModTables();
			Iterator it = modTables.keySet().iterator();
			while(it.hasNext()) {
				String table = (String) it.next();
				TableChanges tch = (TableChanges) modTables.get(table); 
				if ( tch.doRename_ == true ) {
					// drop indexes
					Iterator diIter = tch.oldIndexes_.keySet().iterator();
					while (diIter.hasNext()) {
						String index = (String) diIter.next();
						sqlBuff.append("DROP INDEX " + index + ";\n");
					}
					// rename table
					if (dbName.equals("db2")) {
						sqlBuff.append("RENAME TABLE " + table + " TO B_" + table + ";\n");
					} else {
						sqlBuff.append("ALTER TABLE " + table + " RENAME TO B_" + table + ";\n");
					}
					// create new
					sqlBuff.append(tch.createStm_ + "\n");
				} else if ( tch.isIndexDroped_ == true ) {
					// index drop has been detected
					Iterator diIter = tch.dropedIndexes_.iterator();
					while (diIter.hasNext()) {
						String index = (String) diIter.next();
						sqlBuff.append("DROP INDEX " + index + ";\n");
					}
				}
			}
		}
		
		// analyzing changes in model objects, looking for inheritance relationship changes
		if (!modelDiff.getModModelObjects().isEmpty()) {
			for(String objName: modelDiff.getModModelObjects().keySet()) {
				ObjectChanges objChanges = modelDiff.getModModelObjects().get(objName);
				// looking for model objects related to the inheritance related changes
				if ( objChanges.isInheritanceChange() || objChanges.isTableChange() ) {
					
					// Analyze the old version of the model object to define the current chain of parent tables and its columns
					ModelNode oldStartNode = (ModelNode) oldPackageTree.getObjectsMapping().get(objName);	// start node for the changed object
					LinkedList<String> oldChildClasses = new LinkedList <String>();
					LinkedList<String> oldChildCols = new LinkedList <String>();
					// old parent tables list formatted as follows: table name -> collumns list
					HashMap<String, LinkedList<String>> oldParentTables = new HashMap <String, LinkedList<String>>();
					TableInfo oldObjTable = null; // attribute table for the old version of changed object
					
					HashMap<String, TableInfo> oldTabObjCache = new HashMap <String, TableInfo>(); // tables objects cache
					HashMap<String, TableInfo> newTabObjCache = new HashMap <String, TableInfo>(); // tables objects cache
								
					// With no own table, its columns and JDO class names come from the object and
					// its tableless subclasses, skipping subclasses that change themselves.
					if ( !oldStartNode.hasTable() ) {
						// does not have own table, tracing children
						trackChildJdoClasses(oldStartNode, oldChildClasses, modelDiff);
						trackChildCols(oldStartNode, oldChildCols, modelDiff);
					} else {
						// has own table
						oldObjTable = oldStartNode.getTabObj();
						oldTabObjCache.put(oldStartNode.getTable(), oldObjTable);
					}
					
					// tracking parents tables and their columns of the old model object
					if(oldStartNode.hasParent()) {
						trackParentTables(oldStartNode.getParent(), oldChildCols, oldParentTables, oldTabObjCache);
					}				
					
					// new model object tree 
					ModelNode newStartNode = (ModelNode) newPackageTree.getObjectsMapping().get(objName);	// start node for the changed object 
					LinkedList<String> newTablesChain = new LinkedList<String>(); 							// tables chain for the MObject changed object
					
					// trace new model object parent table chain
					if(newStartNode.hasParent()) {
						trackNewChain(newStartNode.getParent(), newTablesChain, newTabObjCache);
					}

					// construct added tables list, clean table names list from previously processed tables
					// this list will be used to navigate to target tables to migrate the data to
					LinkedList<String> addedTablesInChain = new LinkedList<String>();
					
					// Targets are tables in the new parent chain that were neither old parents nor
					// the object's own old table. Only these receive migrated rows.
					for (String tabName: newTablesChain) {
						if ( !oldParentTables.containsKey(tabName) && !oldTabObjCache.containsKey(tabName) ) {
							addedTablesInChain.add(tabName); 
						}
					}
					// Cached under the new node's table name, because line 256 skips any target
					// that is not in newTabObjCache.
					if ( objChanges.isTableChange() && objChanges.isNewTableName() ) {
						// handling new table name as well
						addedTablesInChain.add(objChanges.getNewTableName());
						newTabObjCache.put(newStartNode.getTable(), newStartNode.getTabObj());
					}
					
					// construct list of removed tables names
					LinkedList<String> droppedTablesInChain = new LinkedList<String>();
					
					for (String tabName: oldParentTables.keySet()) {
						if (!newTablesChain.contains(tabName)) {
							droppedTablesInChain.add(tabName);
						}
					}
					
					// summarized columns mapping across all parent tables and the object own table
					// format: source column name -> source table name
					HashMap<String, String> oldColsMapping = new HashMap<String, String>();
					LinkedList<String> prefixList = new LinkedList<String>();
									
					if (oldObjTable != null) {
						String tabName = oldObjTable.getName_();
						for (Object col: oldObjTable.cols_.keySet()) {
							String colName = (String)col;
							if (!oldColsMapping.containsKey(colName)) {
								oldColsMapping.put(colName, tabName);
							} else {
								logger.error("Collumn " + colName +" defined twice.");
							}
						}
						// A table renamed to B_ earlier in this script must be read under its B_
						// name.
						if (schemaDiff.getModTables().containsKey(tabName) && !prefixList.contains(tabName)) {
							TableChanges tch = schemaDiff.getModTables().get(tabName);
							if ( tch.doRename_ ) {
								prefixList.add(tabName);
							}
						}
					}
					
					for (String tabName: oldParentTables.keySet()) {
						for (String col: oldParentTables.get(tabName)) {
							if (!oldColsMapping.containsKey(col)) {
								oldColsMapping.put(col, tabName);
							} else {
								logger.error("Collumn " + col +" defined twice.");
							}
						}
						if (schemaDiff.getModTables().containsKey(tabName) && !prefixList.contains(tabName)) {
							TableChanges tch = schemaDiff.getModTables().get(tabName);
							if ( tch.doRename_ ) {
								prefixList.add(tabName);
							}
						}
					}
				
					for (String targetTableName: addedTablesInChain) {

						TableInfo targetTable = null;
						// looking for columns to insert and selected to populate them 
						LinkedList<String> sourceTables = new LinkedList<String>();
						String migrateColsTo = null;
						String migrateColsFrom = null;
						String migrateStm = "";
						
						if (newTabObjCache.containsKey(targetTableName) ) {
							targetTable = newTabObjCache.get(targetTableName);
						} else {
							logger.error("Table " + targetTableName + " not found in cache." );
							continue;
						}
														
						// looking for the columns which has source and target counterparts
						for (Iterator colIter = targetTable.getCols_().keySet().iterator(); colIter.hasNext();) {
							String targetCol = (String) colIter.next();
							
							if (oldColsMapping.containsKey(targetCol)) {
								boolean colConv = false;
								String sourceTabName = oldColsMapping.get(targetCol);
								TableInfo sourceTable = oldTabObjCache.get(sourceTabName);
								
								String oldColType = (String) sourceTable.getCols_().get(targetCol); 
								String newColType = (String) targetTable.getCols_().get(targetCol);
								
								if (!oldColType.equals(newColType)) {
									// collumn types mismatch, looking for possible convertion
									if(isConvertionSupported(oldColType, newColType)) {
										colConv = true;
									} else {
										logger.info("Not supported column type change  - " + sourceTable.getName_() + "." + targetCol
												+ " => " + targetTable.getName_() + "." + targetCol + " - " + oldColType + " != " + newColType);
										continue;
									}
								}
								
								String prefix = "";
								if (prefixList.contains(sourceTabName)) {
									prefix = "B_";
								}
								
								if (!sourceTables.contains(prefix + sourceTabName)) {
									sourceTables.add(prefix + sourceTabName);
								}
								
								if (migrateColsTo == null) {
									migrateColsTo = targetCol;
								} else {
									migrateColsTo += ", " + targetCol;
								}
								
								if (colConv) {
									if (migrateColsFrom == null) {
										migrateColsFrom = convertColumn(oldColType, newColType, prefix + sourceTabName + "." + targetCol, dbName);
									} else {
										migrateColsFrom += ", " + convertColumn(oldColType, newColType, prefix + sourceTabName + "." + targetCol, dbName);
									}
								} else {
									if (migrateColsFrom == null) {
										migrateColsFrom = prefix + sourceTabName + "." + targetCol;
									} else {
										migrateColsFrom += ", " + prefix + sourceTabName + "." + targetCol;
									}
								}
							}
						}
						
						// The FROM anchor is the old table holding GUID_X, and every other source
						// joins to it on PK_X. Example: target T takes A from P1 and B from P2
						// with GUID_X in P1, giving "INSERT INTO T (A, B) SELECT P1.A, P2.B FROM
						// P1 JOIN P2 ON P1.PK_X = P2.PK_X WHERE NOT EXISTS (...)".
						String topTable = oldColsMapping.get("GUID_X");
						
						// Both topTable and sourceTables use the B_ name, so the test at line 334
						// still drops the anchor from the JOIN list.
						if (prefixList.contains(topTable)) {
							topTable = "B_" + topTable;
						}
						
						if (migrateColsTo == null) {
							logger.info("No columns to migrate from " + topTable + " to " + targetTableName);
							continue;
						}
						
						// formed insert statement to migrate all collumn values at once
						migrateStm += "INSERT INTO " + targetTableName + " (" + migrateColsTo + 
									") SELECT " + migrateColsFrom + " FROM " + topTable;
												
						if (!sourceTables.isEmpty()) {
							for (String tab: sourceTables) {
								if (!tab.equals(topTable)) {
									migrateStm += " JOIN " + tab + " ON " + topTable + ".PK_X = " + tab + ".PK_X";
								}
							}
						}
					
						// appended where clause to avoid data duplicates.
						migrateStm += " WHERE NOT EXISTS (SELECT PK_X FROM " + targetTableName + " WHERE " + targetTableName 
								+ ".PK_X = " + topTable + ".PK_X)";
						
						// JDO classes list
						// adding to WHERE clause in case related model object has children
						if (!oldChildClasses.isEmpty()) {
							String jdoClasses = null;
							for (Iterator jdoIter = oldChildClasses.iterator(); jdoIter.hasNext();) {
								if (jdoClasses == null) {
									jdoClasses = "'" + jdoIter.next() + "'";
								} else {
									jdoClasses += ", '" + jdoIter.next() + "'";
								}
							}
							migrateStm += " AND jdoclassx IN (" + jdoClasses + ")";
						}
								
						migrateStm += ";\n";
						sqlBuff.append(migrateStm);
					}
				} 
				
				// handling changes in GUID naming rule caused by this or upcoming model object changes
				if ( objChanges.isDroppedNamingRule() ) {
					// Collected for every changed object, whether or not its inheritance changed.
					guidList.add(objName);
				}
				
			}
		}
		
		// migrating data from old tables ( B_ version )
		if (!schemaDiff.getModTables().isEmpty()) {
			modTables = schemaDiff.getModTables();
			Iterator it = modTables.keySet().iterator();
			while(it.hasNext()) {
				String tabName = (String) it.next();
				
				String colsTo = null;
				String colsFrom = null;
				// looking for the columns which has source and target counterparts
				TableChanges tabChanges = (TableChanges) modTables.get(tabName);
				if ( tabChanges.doRename_ == true ) {
					for (Iterator colIter = tabChanges.getCols_().keySet().iterator(); colIter.hasNext();) {
						String targetCol = (String) colIter.next();
						// some updated value for source table exists in target table version
						if (tabChanges.getOldCols_().containsKey(targetCol)) {
						
							boolean colConv = false;
							String oldColType = (String) tabChanges.getOldCols_().get(targetCol); 
							String newColType = (String) tabChanges.getCols_().get(targetCol);
						
							if (!oldColType.equals(newColType)) {
								// collumn types mismatch, looking for possible convertion
								if(isConvertionSupported(oldColType, newColType)) {
									colConv = true;
								} else {
									logger.info("Not supported column type change  - " + tabChanges.getName_() + "." + targetCol
										+ " - " + oldColType + " != " + newColType);
									continue;
								}
							}
							
							if (colsTo == null) {
								colsTo = targetCol;
								if (colConv) {
									colsFrom = convertColumn(oldColType, newColType, targetCol, dbName);
								} else {
									colsFrom = targetCol;
								}
							} else {
								colsTo += ", " + targetCol;
								if (colConv) {
									colsFrom += ", " + convertColumn(oldColType, newColType, targetCol, dbName);
								} else {
									colsFrom += ", " + targetCol;
								}
							}
						}
					}
					
					if (colsTo == null) {
						logger.info("No columns to migrate from old table version " + tabName);
						continue;
					}
					 
					String insertStmt =  "INSERT INTO " + tabName + " ("
					+ colsTo + ") SELECT " + colsFrom  + " FROM B_" + tabName;
					
					// restrict migrated rows to the JDO classes mapped to this table
					if (
							tab2ObjMap!=null && 
							tab2ObjMap.containsKey(tabName) && 
							tabChanges.getOldCols_().containsKey("JDOCLASSX") ) {
						LinkedList <String> newChildClasses = new LinkedList<String>();
						ModelNode node = (ModelNode)tab2ObjMap.get(tabName);
						
						trackChildJdoClasses(node, newChildClasses, null);
						
						if (!newChildClasses.isEmpty()) {
							String jdoClasses = null;
							for (Iterator jdoIter = newChildClasses.iterator(); jdoIter.hasNext();) {
								if (jdoClasses == null) {
									jdoClasses = "'" + jdoIter.next() + "'";
								} else {
									jdoClasses += ", '" + jdoIter.next() + "'";
								}
							}
							insertStmt += " WHERE jdoclassx IN (" + jdoClasses + ")";
						}
					}
					insertStmt += ";\n";
					sqlBuff.append(insertStmt);
				}
			}
		}
		
		// percing the rest of changed related to the array attributes (cardinality changes)
		if ( !modelDiff.getModModelObjects().isEmpty() ) {
			for(String objName: modelDiff.getModModelObjects().keySet()) {
				ObjectChanges objChanges = modelDiff.getModModelObjects().get(objName);
				boolean cardFlag = false;
				
				// looking for cardinality change
				if ( objChanges.isModAttr() ) {
					for(String attrName: objChanges.getModAttr().keySet()) {
						if ( objChanges.getModAttr().get(attrName).isCardinalityChange()) {
							cardFlag = true;
							break;
						}
					}
					if ( cardFlag ) {
						// migrating data associated with the attributes
						
						TableInfo closestTabOld = null;
						TableInfo closestTabNew = null;
						
						ModelNode oldStartNode = (ModelNode) oldPackageTree.getObjectsMapping().get(objName);	// start node for the changed object
						ModelNode newStartNode = (ModelNode) newPackageTree.getObjectsMapping().get(objName);	// start node for the changed object
						
						closestTabOld = getClosestTable(oldStartNode);
						closestTabNew = getClosestTable(newStartNode);
						
						String insertStmt = null;
						
						// percing all changed attributes
						for(String attrName: objChanges.getModAttr().keySet()) {
							AttributeChanges ac = objChanges.getModAttr().get(attrName);
							if ( ac.isCardinalityChange() ) {
								// Old single value type => new array type
								if ( ac.getNewArrayType() && closestTabOld != null ) {
									String sourceTabName = closestTabOld.getName_();
									
									String prefix = "";
									if (schemaDiff.getModTables().containsKey(sourceTabName)) {
										TableChanges tch = schemaDiff.getModTables().get(sourceTabName);
										if ( tch.doRename_ ) {
											prefix = "B_";
										}
									}
									
									// A failing attribute lookup is logged and only that attribute
									// is skipped.
									try {
										String targetTabName = ac.getNewAttr().getTable();	// we define target table as table of the new attribute
										String oldCol = ac.getOldAttr().getColumn();	// name of column associated with the old attribute
										String newCol = ac.getNewAttr().getColumn();	// name of column associated with the new attribute
										
										// we suppose that source (closest parent) table has values for all interested column of all objects for the same table
										insertStmt = "INSERT INTO " + targetTabName + " (JDOORDERX, PK__JDOIDX, " + newCol
											+ ") SELECT CAST( 0 AS INT) AS JDOORDERX, PK_X, " + oldCol + " FROM " + prefix + sourceTabName;
										insertStmt += " WHERE " + oldCol + " IS NOT NULL;\n";
										
										sqlBuff.append(insertStmt);
									} catch (Exception e) {
										logger.error(e);
									}
								// Old array type => new single value type
								} else if ( !ac.getNewArrayType() && closestTabNew != null ) { 
									String targetTabName = closestTabNew.name_;
									
									try {
										String sourceTabName =  ac.getOldAttr().getTable();
										String prefix = "";
										if (schemaDiff.getModTables().containsKey(sourceTabName)) {
											TableChanges tch = schemaDiff.getModTables().get(sourceTabName);
											if ( tch.doRename_ ) {
												prefix = "B_";
											}
										}
										String oldCol = ac.getOldAttr().getColumn();	// name of column associated with the old attribute
										String newCol = ac.getNewAttr().getColumn();	// name of column associated with the new attribute
										// LIMIT 1 keeps one value per owner; with no ORDER BY,
										// which array element survives is not fixed.
										String updateStmt = "UPDATE " + targetTabName + " t SET t." 
											+ newCol + "=(SELECT " + oldCol + " FROM " + prefix + sourceTabName + " s WHERE t.PK_X = s.PK__JDOIDX LIMIT 1);\n";
										
										sqlBuff.append(updateStmt);
									} catch (Exception e) {
										logger.error(e);
									}
								}
							}
						}
					}
				}
			}
		}
						
		// dropping backup tables. All data must be migrated
		if ( !schemaDiff.getModTables().isEmpty() ) {
			modTables = schemaDiff.getModTables();
			Iterator it = modTables.keySet().iterator();
			while(it.hasNext()) {
				String tabName = (String) it.next(); 
				TableChanges tabChanges = (TableChanges) modTables.get(tabName);
				if ( tabChanges.doRename_ == true ) {
					String dropStmt = "DROP TABLE B_" + tabName + ";\n" ;
					sqlBuff.append(dropStmt);
				}
			}
		}
		
		// Deleted tables are dropped after migration because a removed parent table can still be a
		// migration source.
		if ( !schemaDiff.getDelTables().isEmpty() ) {
			delTables = schemaDiff.getDelTables();
			Iterator it = delTables.keySet().iterator();
			while(it.hasNext()) {
				String tabName = (String) it.next();
				TableInfo ti = (TableInfo) delTables.get(tabName);
				// drop indexes
				for (Iterator diIter=ti.getIndexes_().keySet().iterator(); diIter.hasNext();) {
					String index = (String) diIter.next();
					sqlBuff.append("DROP INDEX " + index + ";\n");
				}
				// drop table
				String dropStmt = "DROP TABLE " + tabName + ";\n" ;
				sqlBuff.append(dropStmt);
			}
		}
		
		// recreate mod table indexes
		if ( !schemaDiff.getModTables().isEmpty() ) {
			modTables = schemaDiff.getModTables();
			Iterator it = modTables.keySet().iterator();
			while(it.hasNext()) {
				String tabName = (String) it.next();
				TableChanges tabChanges = (TableChanges) modTables.get(tabName);
				if ( tabChanges.doRename_) {
					// create new indexes for new table
					for(Iterator niIter=tabChanges.indexes_.keySet().iterator(); niIter.hasNext();) {
						String index = (String) niIter.next();
						sqlBuff.append(tabChanges.indexes_.get(index).getCreateStm() + "\n");
					}
				} else if (tabChanges.isIndexAdded_) {
					for (Iterator niIter=tabChanges.addedIndexes_.iterator(); niIter.hasNext();) {
						String index = (String) niIter.next();
						sqlBuff.append(tabChanges.indexes_.get(index).getCreateStm() + "\n");
					}
				}
			}
		}
		
		// create indexes for new tables
		if (!schemaDiff.getNewTables().isEmpty() ) {
			newTables = schemaDiff.getNewTables();
			Iterator it = newTables.keySet().iterator();
			while(it.hasNext()) {
				String table = (String) it.next();
				TableInfo tabInfo = (TableInfo) newTables.get(table);
				Map<String, IndexInfo> indexes = tabInfo.getIndexes_();
				for (Iterator iIter=indexes.keySet().iterator(); iIter.hasNext();) {
					String index = (String) iIter.next();
					sqlBuff.append(indexes.get(index).getCreateStm() + "\n" );
				}
			}
		}
		return sqlBuff.toString();
	}
	
	
	
	/**
	 * Generates model class/table map based on the given package model.
	 * @param packageModel - package model
	 * @param coreModel - core model
	 * @return map of model class name to its top table name
	 */
	public static HashMap<String, String> generateClass2TableMap (ModelContainer packageModel, ModelContainer coreModel) {
		// Maps each package class to its root-most table; classes with no node or no table are
		// logged and left out.
		ModelTree oldPackageTree = ModelTree.buildTree(packageModel, coreModel);
		HashMap<String, String> class2Tab = new HashMap<String, String>();
		
		for (String modelClass: packageModel.classKeySet()) {
			// trying to find table associated with the model class
			if (!oldPackageTree.objectsMapping_.containsKey(modelClass)) {
				logger.debug("Can not find mapping for class: " + modelClass);
				continue;
			}
			
			ModelNode modelNode = oldPackageTree.objectsMapping_.get(modelClass);
			TableInfo tabName = getTopTable(modelNode);
			if (tabName == null) {
				logger.debug("Can not find table for class: " + modelClass);
				continue;
			}
			
			class2Tab.put(modelClass, tabName.getName_());
		}
		return class2Tab;
	}
	
	
	/**
	 * Builds the ordered chain of parent tables and caches their table objects
	 * @param node - model object node
	 * @param newTablesChain - tables chain
	 * @param newTabObjCache - tables objects cache
	 */
	private static void trackNewChain(ModelNode node, LinkedList<String> newTablesChain, HashMap<String, TableInfo> newTabObjCache) {
		if ( node.hasTable() ) {
			String tabName = node.getTable();
			newTablesChain.add(tabName);
			
			if ( !newTabObjCache.containsKey(tabName) ) {
				// fill cache
				newTabObjCache.put(tabName, node.getTabObj());
			}
		}
		if ( node.hasParent() ) {
			// go deeper along the tree
			trackNewChain(node.getParent(), newTablesChain, newTabObjCache);
		}
	}
	
	
	/**
	 * Creates a list of parent tables and their columns and cache those tables
	 * @param node - model object node
	 * @param colsList - columns
	 * @param tablesMap - tables map: table name -> columns list
	 * @param oldTabObjCache - tables objects cache
	 */
	private static void trackParentTables(
			ModelNode node, 
			LinkedList<String> colsList, 
			HashMap<String, LinkedList<String>> tablesMap, 
			HashMap<String, TableInfo> oldTabObjCache) {
		// working with an attribute table
		if (node.getObj().hasObjectAttributes()) {
			try {
				ObjectAttribute[] objAttrs = node.getObj().getObjectAttributes();
				for(ObjectAttribute attr: objAttrs) {
					if (!attr.hasArrayType() || (attr.hasArrayType() && !attr.getArrayType())) {
						String colName = attr.getColumn();
						if (!colsList.contains(colName)) {
							colsList.add(colName);
						}
					}
				}
			} catch(AttributeNotSetException e) {
				// attributes not set, ignored
			}
		}
		// has parent table
		if (node.hasTable()) {						
			String tabName = node.getTable();
			
			if (!oldTabObjCache.containsKey(tabName)) {
				// fill cache
				oldTabObjCache.put(tabName, node.getTabObj());
			}
			
			// PK_X is added only with JDOCLASSX, so it is kept as a source column for tables that
			// store the class discriminator.
			if (node.getTabObj().cols_.containsKey("JDOCLASSX")) {
				colsList.add("JDOCLASSX");
				colsList.add("PK_X");
			}
			
			// The first list stored for a table wins. It is the same list object, so later
			// additions still show up in it.
			if (!tablesMap.containsKey(tabName)) {
				// event if we don't have own nodes we have at least table name represented by the node
				tablesMap.put(tabName, colsList);
			}
			
			// tracking parent tables recursively util we have any
			if (node.hasParent()) {
				LinkedList<String> newColsList = new LinkedList<String>();
				trackParentTables(node.getParent(), newColsList, tablesMap, oldTabObjCache);
			}
		} else if (node.hasParent()) {
			trackParentTables(node.getParent(), colsList, tablesMap, oldTabObjCache);
		}
	}
	
	
	
	/**
	 * Gets all children attribute cols and constructs full list in the colsList
	 * @param node - model object node
	 * @param colsList - collumns list
	 * @param modelDiff - container with the model classes changes
	 */
	private static void trackChildCols(ModelNode node, LinkedList<String> colsList, ModelDiff modelDiff) {
		// just want to find objects without tables
		if (!node.hasTable()) {
			// working with an attribute table
			if (node.getObj().hasObjectAttributes()) {
				try {
					ObjectAttribute[] objAttrs = node.getObj().getObjectAttributes();
					for(ObjectAttribute attr: objAttrs) {
						if (!attr.hasArrayType() || (attr.hasArrayType() && !attr.getArrayType())) {
							String colName = attr.getColumn();
							if (!colsList.contains(colName)) {
								colsList.add(colName);
							}
						}
					}
				} catch(AttributeNotSetException e) {
					// attributes not set, ignored
				}
			}
			
			if (node.hasChildren()) {
				
				for (Iterator it = node.iterator(); it.hasNext();) {
					ModelNode childNode = (ModelNode) it.next();
					String className = childNode.getModelClassName();
					
					// will skip changed parents and subclasses
					if (modelDiff.getModModelObjects().containsKey(className)) {
						ObjectChanges objChanges = modelDiff.getModModelObjects().get(className);
						if ( objChanges.isInheritanceChange() || objChanges.isTableChange() ) {
							continue;
						}
					}
							
					trackChildCols(childNode, colsList, modelDiff);
				}
			}
		}
	}
	
	/**
	 * Traversing the model tree along subclasses and those subclasses children and adding all items to the classList
	 * @param node - model object node
	 * @param classList - list of classes (subclasses)
	 * @param modelDiff - container with the model classes changes. May be null if we just want to get all sub classes
	 */
	private static void trackChildJdoClasses(ModelNode node, LinkedList<String> classList, ModelDiff modelDiff) {
		String jdoClass = node.getJdoClassName();
		if (!classList.contains(jdoClass)) {
			classList.add(jdoClass);
		}
		
		if (node.hasChildren()) {
			
			for (Iterator it = node.iterator(); it.hasNext();) {
				ModelNode childNode = (ModelNode) it.next();
				String className = childNode.getModelClassName();
				
				// will skip changed parents and subclasses
				if (modelDiff != null && modelDiff.getModModelObjects().containsKey(className)) {
					ObjectChanges objChanges = modelDiff.getModModelObjects().get(className);
					if ( objChanges.isInheritanceChange() || objChanges.isTableChange() ) {
						continue;
					}
				}
						
				trackChildJdoClasses(childNode, classList, modelDiff);
			}
		}
	}
	

	
	/**
	 * Finds closest (first own) table in the predecessors using object inheritance tree
	 * @param node - model object node
	 * @return - TableInfo - table information object or null if table were not found
	 */
	static TableInfo getClosestTable(ModelNode node) {
		if (node.hasTable()) {
			return node.getTabObj();
		} else if ( node.hasParent() ) {
			return getClosestTable(node.getParent());
		}
		return null;
	}
	
	/**
	 * Finds the topmost table in the predecessors using object inheritance tree
	 * @param node - model object node
	 * @return - TableInfo - table information object or null if table were not found
	 */
	static TableInfo getTopTable(ModelNode node) {
		TableInfo tmpTab = null;
		TableInfo tmpParTab = null;
		if (node.hasTable()) {
			tmpTab = node.getTabObj();
		}
		if ( node.hasParent() ) {
			tmpParTab = getTopTable(node.getParent());
		}
		
		return tmpParTab != null ? tmpParTab: tmpTab; 
	}
		
	
	/**
	 * Defining if SQL conversion is supported
	 * @param aType - first type
	 * @param bType - second type
	 * @return true - if supported, false otherwise
	 */
	private static boolean isConvertionSupported ( String aType, String bType) {
		if ( ( bType.indexOf("VARCHAR") != -1 && aType.indexOf("BIGINT") != -1 ) ||
		     ( bType.indexOf("VARCHAR") != -1 && aType.indexOf("NUMBER") != -1 ) ) {
			return true;
		} else if ( ( bType.indexOf("CLOB") != -1 && aType.indexOf("VARCHAR") != -1 ) || 
				( bType.indexOf("CLOB") != -1 && aType.indexOf("VARCHAR") != -1 ) ) {
			return true;
		} else if ( ( bType.indexOf("CLOB") != -1 && aType.indexOf("CLOB") != -1 ) ) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * Defining convertion operations depended on the source and target collumns types and target database
	 * @param aType - first type
	 * @param bType - second type
	 * @param colName - column expression to convert
	 * @param dbName - name of database engine
	 * @return converting expression
	 */
	private static String convertColumn ( String aType, String bType, String colName, String dbName) {
		String out = null;
		if ( ( bType.indexOf("VARCHAR") != -1 && aType.indexOf("BIGINT") != -1 ) ||
			     ( bType.indexOf("VARCHAR") != -1 && aType.indexOf("NUMBER") != -1 ) ) {
				if (dbName.equals("oracle")) {
					out = "to_char(" + colName + ")";
				} else {
					out = "rtrim(char(" + colName + "))"; 
				}
			} else if ( ( bType.indexOf("CLOB") != -1 && aType.indexOf("VARCHAR") != -1 ) || 
					( bType.indexOf("CLOB") != -1 && aType.indexOf("VARCHAR") != -1 ) ) {
				if (dbName.equals("oracle")) {
					out = "to_clob(" + colName + ")";
				} else {
					out = colName;
				}
			} else if ( ( bType.indexOf("CLOB") != -1 && aType.indexOf("CLOB") != -1 ) ) {
				out = colName;
			}
		return out;
	}
	
	/**
	 * Common schema parser, works also with tables details
	 * @param line - sql statement string
	 * @param tableMap - table map to store tables information
	 */
	static void parseSQL(String line, HashMap<String, TableInfo> tableMap) {
		String uline = line.toUpperCase();
		String tableName;
		boolean isIndex;
		if (uline.startsWith("CREATE TABLE ")) {
			String rest = uline.substring("CREATE TABLE ".length());
			int i = rest.indexOf(" ");
			tableName = rest.substring(0, i);
			isIndex = false;
		} else if (uline.startsWith("CREATE INDEX ")) {
			int s = uline.indexOf(" ON ") + 4;
			int e = uline.indexOf(" (");
			tableName = uline.substring(s, e);
			isIndex = true;
		} else {
			// this is not a line we are interested in
			return;
		}
		TableInfo tableInfo;
		// An index line may come before or after its table line; both resolve to the same
		// TableInfo entry.
		if (tableMap.containsKey(tableName)) {
			tableInfo = tableMap.get(tableName);
		} else {
			tableInfo = new TableInfo(tableName);
			tableMap.put(tableName, tableInfo);
		}
		if (!isIndex) {
			// This is a table
			Map<String, String> columns = new HashMap<String, String>(13);
			String stmt = "";
			stmt = uline.toString();
			
			tableInfo.setCreateStm_(stmt);
			
			String rest = uline.substring("CREATE TABLE ".length());
			int i = rest.indexOf(" ");
			// Skips the space and the opening bracket after the table name, so the name must be
			// followed by exactly " (". For the example, rest becomes "A BIGINT, B VARCHAR(64),
			// PRIMARY KEY (A));".
			rest = rest.substring(i + 2); // skipping opening bracket
			
			while (true) {
				if (rest.startsWith("PRIMARY KEY")) {
					// we are done - place for primary key
					
					int k = rest.indexOf(";");
					// Cuts the closing bracket before ";", e.g. "PRIMARY KEY (A));" gives "PRIMARY
					// KEY (A)".
					String pkStr = rest.substring(0, k - 1);
					tableInfo.setPk_(pkStr);
					break;
				}
				i = rest.indexOf(" "); // looking for next whitespace
				if (i == -1) {
					// last line in CREATE TABLE
					break;
				}
				String column = rest.substring(0, i);
				int j = rest.indexOf(","); // looking for next comma
				if (j == -1) {
					// Last column with no trailing primary key: take props up to the final ");".
					j = rest.length() - 2; // column props until last bracket
				}
				// Type is everything between the column name and the next comma, e.g. "A" ->
				// "BIGINT", then "B" -> "VARCHAR(64)".
				String type = rest.substring(i + 1, j);

				columns.put(column, type);
				if (rest.indexOf("") != -1) {
					rest = rest.substring(j + 1);
					if (rest.startsWith(" ")) {
						rest = rest.substring(1);
					}
				} else {
					break;
				}
			}
			tableInfo.setCols_(columns);
		} else {
			// This is index
			String rest = uline.substring("CREATE INDEX ".length());
			int i = rest.indexOf(" "); // looking for next whitespace
			String indexName = rest.substring(0, i);
			LinkedList<String> idx_columns = new LinkedList<String>();
			
			int s = rest.indexOf("(");
			int e = rest.indexOf(")");
			// Index columns are filled only when a ")" follows the "("; otherwise the list stays
			// empty.
			if (e > s) {
				rest = rest.substring(s+1, e);
				String [] cls = rest.split(",");
				for (String c: cls) {
					idx_columns.add(c.trim());
				}
			}
			IndexInfo indexInfo = new IndexInfo(indexName, tableName);
			indexInfo.setCols(idx_columns);
			indexInfo.setCreateStm(uline);
			tableInfo.addIndex(indexName, indexInfo);
		}

	}

}
