package com.seldelor.comparison.topology.app.db.mssql;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.SoftwareModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * 
 * Provides comparison utilities for com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule objects.
 * Function definitions are mentioned as follows.
 * 1. Method to check comparison between two objects.
 * - @similarObject(SqlServerModuleCompare obj) : Tells whether the 
 * two objects are comparable or not.
 * 2. Method to perform the comparison.
 * - @compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) : Provides the differences
 * between the given object and SqlServerModule object.
 * 
 */
public class SqlServerModuleCompare extends SoftwareModuleCompare {
	private static Logger logger = LogFactory.getLogger(SqlServerModuleCompare.class);
	/**
	 * Stored as a SqlServerModule and cast back on every access. setOriginalObject throws
	 * ClassCastException for any other model type.
	 */
	private SqlServerModule originalObject = null;
	
	public SqlServerModuleCompare(SqlServerModule o) {
		originalObject = o;
	}
	public SqlServerModuleCompare() {
	}
	public void setOriginalObject(ModelObject obj) {
		originalObject = (SqlServerModule) obj;
	}
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
/**
 * 
 * Checks whether two objects are similar, i.e. whether both have a name
 * and the names are equal.
 * 
 * @param	obj		the object which should be compared with the current object.
 * @return	true if the objects are similar, false otherwise.
 * 
 */
	public boolean similarObject(SqlServerModuleCompare obj) {
		if (null == obj)
			return false;
		
		boolean notSimilar = false;
		
		if (!notSimilar) {
			try {
				Object foundThis = null;
				Object foundObj = null;
				// Both sides need a name. A missing name on either side, or names that are not
				// equal by equals, makes the pair dissimilar.
				if (((SqlServerModule)(getOriginalObject())).hasName()) {
					foundThis = ((SqlServerModule)(getOriginalObject())).getName();
				}
				if (((SqlServerModule)(obj.getOriginalObject())).hasName()) {
					foundObj = ((SqlServerModule)(obj.getOriginalObject())).getName();
				}
				
				if (null == foundThis || null == foundObj) {
					notSimilar = true;
				} else if (!foundThis.equals(foundObj)) {
					notSimilar = true;
				}
			} catch (Exception e10) {
				logger.error(e10.toString(), e10);
				notSimilar = true;
			}
		}
		
		if (!notSimilar)
			return true;
		return false;
	}
	
/**
 * 
 * Performs the comparison of two objects
 * 
 * @param	o				the object to compare with
 * @param	includeDynamic	passed on to the inherited and nested comparisons.
 * @param	includeDeep		passed on to the inherited and nested comparisons.
 * @return	ObjectCompareResults Shows the differences occurred	
 * 
 */	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The visited check runs before the superclass call, so a revisited pair also skips the
		// inherited fields.
		if (null != refMap.get(this, o)) {
			return new ObjectCompareResults(getOriginalObject(), ((SqlServerModuleCompare)o).getOriginalObject());
		}
		
		// Inherited fields are compared first, using the same flags and refMap. The module's own
		// fields below are added to that same result.
		ObjectCompareResults objectCompareResults = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		SqlServerModuleCompare obj;
		try {
			obj = (SqlServerModuleCompare) o;
		} catch (Exception e) {
			return objectCompareResults;
		}
		
		try {
			Object foundThis = null;
			Object foundObj = null;
			if (((SqlServerModule)(getOriginalObject())).hasDatabase()) {
				foundThis = ((SqlServerModule)(getOriginalObject())).getDatabase();
			}
			if (((SqlServerModule)(obj.getOriginalObject())).hasDatabase()) {
				foundObj = ((SqlServerModule)(obj.getOriginalObject())).getDatabase();
			}
			
			// A one-sided database entry holds the database object itself, not a presence flag,
			// and is logged at debug level.
			if (null == foundThis && null != foundObj) {
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerModuleCompare - Diff = database");
				
				objectCompareResults.addNestedResults("database", new ObjectCompareResults(null, foundObj));
			}
			else if (null != foundThis && null == foundObj) {
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerModuleCompare - Diff = database");
				
				objectCompareResults.addNestedResults("database", new ObjectCompareResults(foundThis, null));
			} else if (null != foundThis || null != foundObj) {
				// The nested comparison shares refMap and both flags. A cycle that leads back
				// through this database therefore ends at the visited check.
				ObjectCompareResults childComp = new SqlServerDatabaseCompare((SqlServerDatabase) foundThis).compareObject(new SqlServerDatabaseCompare((SqlServerDatabase) foundObj), includeDynamic, includeDeep, refMap);
				// An empty child result is dropped, so a database with no differences leaves no
				// entry.
				if (!childComp.isEmpty()) {
					objectCompareResults.addNestedResults("database", childComp);
				}
			}
		} catch (Exception e9) {
			logger.error(e9.toString(), e9);
		}
		return objectCompareResults;
		
	}
}
