/*
 * Lazily builds a map from persistent class name to the set of SQL update statements that rewrite
 * pointer columns which refer to objects of that class. getSqlMap calls init, which allocates the
 * static maps and runs generateImplRelnUpdateSql. That method loads class metadata, builds a
 * transitive subclass index, then walks the attributes of each persistable class. A qualifying
 * reference attribute yields a column update filed under the referenced type and all its recorded
 * subclasses. An array attribute also yields an update of its collection table's PK__JDOIDX
 * column, filed under the owning class; all state sits in static fields shared by every method.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.seldelor.topomgr.util.MetaDataHelper;

public class UpdateImpRelnPtrSqlGenerator {

	/**
	 * Null until init allocates it, and reset to null if generation throws, so it also acts as the
	 * guard that stops generation from running twice.
	 */
	private static Map sqlMap_;

	/**
	 * Filled from MetaDataHelper.getMetaData(); generateSubClassMap iterates it, and getDbTable
	 * scans it linearly to find a base class by name.
	 */
	private static List objectClassList_;

	private static Map objectClassMap_; // contains entries (classname, ObjectClass)
  
	/**
	 * After generateSubClassMap each entry holds every transitive descendant, not only direct
	 * subclasses, plus a ModelObject entry listing all classes assignable to it.
	 */
	private static Map subclassMap_; // contains entries (classname, subclass names)
  
	private static Logger log_ = LogFactory.getLogger(UpdateImpRelnPtrSqlGenerator.class);

	/**
	 * the return Map data structure: <classname, set-of-sqls>
	 * for a classname, the set of sqls is the set of complete sqls which update
	 * the pointer fields in core.objects tables for this class.
	 */
	private static void init() throws AttributeNotSetException, Exception {

		if (sqlMap_ != null){
			log_.debug("sqlmap_ already initiated");
			return;
		}
			
		// Assigned before generation starts, so the nested init() call inside
		// generateImplRelnUpdateSql sees a non-null map and returns at once instead of recursing.
		sqlMap_ = new HashMap(13);
		objectClassList_ = new ArrayList();
		objectClassMap_ = new HashMap(13);
		subclassMap_ = new HashMap(13);
  
		log_.debug("calling generateImplRelnUpdateSql()");
		try {
			generateImplRelnUpdateSql();
		} catch (Exception ex) {
			// Cleared so that a later getSqlMap call retries generation rather than returning a
			// partly filled map.
			sqlMap_ = null;
			throw ex;
		}
		log_.debug("dump sql map:");
		
		Iterator iter = sqlMap_.keySet().iterator();
		int num = 0;
		while(iter.hasNext()){
			String key = (String)iter.next();
			log_.debug("class name - "+num+": " + key);
			num++;
			
			Iterator sqlset = ((Set)sqlMap_.get(key)).iterator();
			int i=0;
			while(sqlset.hasNext()){
				log_.debug("\tsql-"+i+": " + sqlset.next());
				i++;
			} // while(sqlset.hasNext())
		} // while(iter.hasNext())
		
	}
	
	
	/**
	 * Requires init to have allocated the maps; generateSubClassMap must run before the attribute
	 * loop because getReturnClassTypes reads subclassMap_.
	 */
	private static void generateImplRelnUpdateSql() throws AttributeNotSetException, Exception{

		log_.debug("generateImplRelnUpdateSql() START");
		// Re-entrant call that returns immediately, because init set sqlMap_ before calling here.
		init();
		objectClassList_ = MetaDataHelper.getMetaData();
		generateSubClassMap();

		for (int i = 0; i < objectClassList_.size(); i++) {
			ObjectClass oc = (ObjectClass) objectClassList_.get(i);
			String classname = oc.getName();
			log_.debug("classnmae="+classname);

			if(oc.getPersistable()){
				ObjectAttribute[] attrs = oc.getObjectAttributes();
	
				for(int k=0; k < attrs.length; k++) {
					log_.debug("attribute name="+attrs[k].getName()+"++");
					String attrname = attrs[k].getName();
					
					// These two attributes never produce SQL for any class.
					if(attrname.equals("guid") || attrname.equals("cmdbSource")){
						log_.trace("match guid || cmdbSource: " + attrname);
						continue;
					}
					
					// This only logs; Relationship source and target still go through
					// workSingleAttribute below.
					if( (attrname.equals("source") || attrname.equals("target")) &&
						  classname.equals("com.seldelor.platform.model.topology.core.Relationship") ){
						log_.debug("match relationship source or target");
					}
					workSingleAttribute(attrs[k], oc);
				}
			}
		}
		
		log_.debug("generateImplRelnUpdateSql() STOP");
	}


	/**
	 * Keeps only interface-typed or Guid attributes for which hasArrayType() is true, then records
	 * up to two SQL strings, one for the pointer column and one for an array table key.
	 */
	private static void workSingleAttribute(ObjectAttribute attr, ObjectClass oc) throws
		AttributeNotSetException, ClassNotFoundException, Exception {
		String type = attr.getType();
		// Primitive type names return early because Class.forName cannot load them.
		if (type.equals("int") || type.equals("boolean") ||
			  type.equals("long") || type.equals("float") ||
				type.equals("double") || type.equals("byte") ) {
				return;
		}
		Class attrType = Class.forName(type);
		// Concrete classes other than Guid stop here.
		if(!attrType.isInterface() &&	!type.equals("com.seldelor.platform.model.Guid") ) {
			return;
		}
		log_.debug("\t\t[interface || guid]");
	
		if(!attr.hasArrayType()){
			return;
		}
		// contains a set of return classes due to sub-class relationship
		Set returnClassTypes = new HashSet();
		
		// A Guid can point at any model object, so its SQL is filed under ModelObject and every
		// class recorded as assignable to it.
		if(type.equals("com.seldelor.platform.model.Guid")){
			returnClassTypes = getReturnClassTypes("com.seldelor.platform.model.ModelObject");
		}
		else{
		  returnClassTypes = getReturnClassTypes(type);
		}
		
		// The same statement goes into the set of each class the pointer can reference; for an
		// interface X whose subclass entry holds Y and Z, it is added under X, Y and Z.
		String sqlStr = generateAttrSqlStr(attr, type, oc);
		log_.debug("sqlStr="+sqlStr);
		if(sqlStr != null){
		  add2map(sqlStr, returnClassTypes);
		}
		
		// Array attributes also get an update of their collection table key, filed only under the
		// owning class.
		sqlStr = generateArraySourceSqlStr(attr, type, oc);
		log_.debug("sqlStr="+sqlStr);
		if(sqlStr != null){
			add2map(sqlStr, oc.getName());
		}
	}


	/**
	 * Returns one UPDATE string with literal bracketed placeholders, or null when a table or
	 * column is unavailable. A single-valued attribute uses the owning class's table, inherited if
	 * needed, with the attribute column; an array attribute uses its own table and column.
	 * ModelObject and Guid types get guid placeholders and other types get pk placeholders; e.g.
	 * table T and column C for an interface type give update T set C=[new-pk] where C=[old-pk].
	 */
	private static String generateAttrSqlStr(ObjectAttribute attr, String attrType, 
		ObjectClass oc) throws AttributeNotSetException, ClassNotFoundException{
		String sqlStr = null; 
		
	  boolean isArrayType = attr.getArrayType();
		
		if(!isArrayType){
			Class attrTypeCls = Class.forName(attrType);
			// A single-valued pointer to a type that is neither assignable to ModelObject nor Guid
			// leaves sqlStr null.
			if (ModelObject.class.isAssignableFrom(attrTypeCls) ||
					attrType.equals("com.seldelor.platform.model.Guid")	){
					// update the pointer source
					log_.debug("\t\tone-one[subclass of MO || guid]");
					String dbtable = getDbTable(oc);
					if (dbtable == null) {
						return null;
					}
					if(attr.hasColumn()){
						String dbcolumn = attr.getColumn();
						if(dbcolumn == null){
							return null;
						}
						
						if(attrType.equals("com.seldelor.platform.model.ModelObject") ||
							 attrType.equals("com.seldelor.platform.model.Guid") ){
							sqlStr = "update " + dbtable + " set " + dbcolumn +
								"=[new-guid] where " + dbcolumn + "=[old-guid]";						 
						}
						else{
							sqlStr = "update " + dbtable + " set " + dbcolumn +
						           "=[new-pk] where " + dbcolumn + "=[old-pk]";
						}
					}
			}

		}   // if(!attr.getArrayType())
		else{
			String dbtable = null;
			String dbcolumn = null;
			if(attr.hasTable() && attr.hasColumn()){
				dbtable = attr.getTable();
				dbcolumn = attr.getColumn();
				if(dbtable == null || dbcolumn == null){
					return null;
				}
			}
			else {
				return null;
			}
			
			if(attrType.equals("com.seldelor.platform.model.ModelObject") ||
				 attrType.equals("com.seldelor.platform.model.Guid")
				){
						sqlStr = "update " + dbtable + " set " + dbcolumn +
				 			   "=[new-guid] where " + dbcolumn + "=[old-guid]";					     
			}
			else{
					sqlStr = "update " + dbtable + " set " + dbcolumn +
			           	   "=[new-pk] where " + dbcolumn + "=[old-pk]";	
			}
		}
		
		return sqlStr;
	}

	/**
	 * For an array attribute with a table A, this gives update A set PK__JDOIDX=[new-pk] where
	 * PK__JDOIDX=[old-pk]; non-array attributes or a missing table give null.
	 */
	private static String generateArraySourceSqlStr(ObjectAttribute attr,
			String attrType, ObjectClass oc)
			throws AttributeNotSetException, ClassNotFoundException {
		String sqlStr = null;

		boolean isArrayType = attr.getArrayType();

		if (!isArrayType) {
			return null;
		}

		String dbtable = null; // dbtable for the array
		String dbcolumn = "PK__JDOIDX";
		if (attr.hasTable()) {
			dbtable = attr.getTable();
			if (dbtable == null) {
				return null;
			}
		}
		else {
			return null;
		}
		sqlStr = "update " + dbtable + " set " + dbcolumn
				+ "=[new-pk] where " + dbcolumn + "=[old-pk]";
		
		return sqlStr;
	}

	
	/**
	 * A type with no subclassMap_ entry yields a one-element set containing only itself.
	 */
	private static Set getReturnClassTypes(String type){
		Set classes = new HashSet();
		classes.add(type);
		
		if(subclassMap_.containsKey(type)){
			classes.addAll((Set)subclassMap_.get(type));
		}
		
		return classes;
	}

	/**
	 * Walks up base classes until one declares a table and returns the first table found. It
	 * returns null when a class has neither a table nor a base class, or when the base name is not
	 * in objectClassList_.
	 */
	private static String getDbTable(ObjectClass oc) throws AttributeNotSetException {
		String dbTable = null;
		if (oc.hasTable()) {
			dbTable = oc.getTable();
		}
		else if (oc.hasBaseClass()) {
			// we need to get the dbtable from the super class
			String baseClsName = oc.getBaseClass();
			for (int i = 0; i < objectClassList_.size(); i++) {
				ObjectClass oc1 = (ObjectClass) objectClassList_.get(i);
				String classname = oc1.getName();
				if(baseClsName.equals(classname)){
					dbTable = getDbTable(oc1);
					return dbTable;
				}
			}
		}
		return dbTable;
	}
	
	private static void add2map(String sqlStr, String classname){
		Set s = new HashSet();
		s.add(classname);
		add2map(sqlStr, s);
	}

	/**
	 * Adds sqlStr to each class's set, creating the set on first use; because the sets are
	 * HashSets, a repeated SQL string for the same class is stored once.
	 */
	private static void add2map(String sqlStr, Set returntypes){
		log_.debug("calling add2map()");
		Iterator iter = returntypes.iterator();
		
		// keyset is a live view of sqlMap_, so it sees keys put earlier in this same loop.
		Set keyset = sqlMap_.keySet();
		while(iter.hasNext()){
			String returnType = (String)iter.next();
			if(keyset.contains(returnType)){
				  Set sqlSet =  (Set)sqlMap_.get(returnType);
					sqlSet.add(sqlStr);
					sqlMap_.remove(returnType);
					sqlMap_.put(returnType, sqlSet);
			}
			else {
				Set newset = new HashSet();
				newset.add(sqlStr);
				sqlMap_.put(returnType, newset);
			}
		}
		Set keys=sqlMap_.keySet();
    log_.debug("number of entries: "+keys.size());
	}
	
	/**
	 * Works in two passes over objectClassList_; objectClassMap_ must be complete before the
	 * second pass looks up base classes in it. A ClassNotFoundException from Class.forName
	 * propagates out, while an AttributeNotSetException skips only that class.
	 */
	private static void generateSubClassMap() throws Exception{
		// for the ModelObject subclass processing
		Iterator iter = objectClassList_.iterator();
		Set moSubclasses = new HashSet();
		while (iter.hasNext()) {
			try {
				ObjectClass objCls = (ObjectClass) iter.next();
				objectClassMap_.put(objCls.getName(), objCls);

				// Each metadata class assignable to ModelObject goes into the ModelObject entry,
				// and that includes ModelObject itself if it is listed.
				if (ModelObject.class.isAssignableFrom(Class.forName(objCls.getName()))) {
				  moSubclasses.add(objCls.getName());
				}
			}
			catch (AttributeNotSetException ex) {
				ex.printStackTrace();
				log_.error("Unexpected error",ex);
			}
		}
		subclassMap_.put("com.seldelor.platform.model.ModelObject", moSubclasses);
		
	  iter = objectClassList_.iterator();
		while (iter.hasNext()) {
			ObjectClass objCls = (ObjectClass) iter.next();
			try {
				// Example: with C based on B and B based on A, C is added to B's set here, and
				// addEntry2SuperChain(C, B) then adds it to A's set.
				if (objCls.hasBaseClass()) {
					String baseCls = objCls.getBaseClass();
					if (baseCls == null) {
						log_.error("Missing base class " + objCls.getBaseClass());
						continue;
					}
					Set sc = (Set) subclassMap_.get(baseCls);
					if (sc == null) {
						sc = new HashSet();
						subclassMap_.put(baseCls, sc);
					}
					String objClsName = objCls.getName();
					sc.add(objClsName);

					ObjectClass baseOC = (ObjectClass) objectClassMap_.get(baseCls);
					if (baseOC != null && baseOC.hasBaseClass()) {
						addEntry2SuperChain(objClsName, baseOC);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				ex.printStackTrace();
				log_.error("Unexpected error",ex);
			}

		}
	}
  
	 // recursively try to find all the super class relationship for the
	// current ObjectClass
	//subclassMap<String(classname), Set(subclasses.tostring())>
	private static void addEntry2SuperChain(String objClsName, ObjectClass superCls) throws AttributeNotSetException {

		// Adds objClsName to the set of superCls's base, then climbs further; the climb stops at
		// an ancestor missing from objectClassMap_ or one without a base class.
		String superBaseCls = superCls.getBaseClass();
		if (superBaseCls == null) {
			log_.error("Missing base class " + superCls.getBaseClass());
			return;
		}
		else {
			Set sc = (Set) subclassMap_.get(superBaseCls);
			if (sc == null) {
				sc = new HashSet();
				subclassMap_.put(superBaseCls, sc);
			}
			sc.add(objClsName);
			ObjectClass baseOC = (ObjectClass) objectClassMap_.get(superBaseCls);
			if (baseOC != null && baseOC.hasBaseClass()) {
				addEntry2SuperChain(objClsName, baseOC);
			}
		}
	}
  
	/**
	 * Generates the map on the first successful call and afterwards returns that same static map
	 * object, so changes a caller makes to it are seen by later callers.
	 */
	public static Map getSqlMap() throws AttributeNotSetException, Exception {
	  log_.debug("calling init()");
		init();
		return sqlMap_;
	}



	public static void main(String[] args) {

		// Times one call to CleanImpRelnPtrSqlGenerator.getSqlMap; failures are printed and
		// logged, not rethrown.
		try {
			long startTime = System.currentTimeMillis();
			System.out.println("calling getSqlMap()");
			CleanImpRelnPtrSqlGenerator.getSqlMap();
			long endTime = System.currentTimeMillis();
			System.out.println("total time: " + (endTime - startTime)+" ms");
		} catch (Exception ex) {
			System.out.println("Exception: " + ex.getMessage());
      ex.printStackTrace();
			log_.error("Exception", ex);
		}
	}

}
