/*
 * Compares two SqlServerConfig model objects wrapped in comparer instances and reports which
 * fields differ. similarObject decides whether two wrappers describe the same config by checking
 * that both carry a config id and that the ids match. compareObject walks a fixed list of fields
 * and adds one nested PrimitiveCompareResults entry per field that is present on only one side or
 * differs on both sides. A TwoDimensionalMap shared across one comparison records each pair of
 * comparers already visited, so a pair met again returns an empty result instead of repeating the
 * work. Each field is checked inside its own try block, so one failing field is logged and the
 * rest are still compared.
 */
package com.seldelor.comparison.topology.app.db.mssql;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * 
 * Provides comparison utilities for com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig objects.
 * Function definitions are mentioned as follows.
 * 1. Method to check comparison between two objects.
 * - @similarObject(SqlServerConfigCompare obj) : Tells whether the 
 * two objects are comparable or not.
 * 2. Method to perform the comparison.
 * - @compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) : Provides the differences
 * between the given object and SqlServerConfig object.
 * 
 */
public class SqlServerConfigCompare extends ICompare {
	/**
	 * Shared by all instances; it receives debug lines naming each differing field and error lines
	 * for any exception caught during a field check.
	 */
	private static Logger logger = LogFactory.getLogger(SqlServerConfigCompare.class);
	/**
	 * Stays null until the constructor or setOriginalObject supplies it; every comparison casts it
	 * back to SqlServerConfig.
	 */
	private SqlServerConfig originalObject = null;
	
	public SqlServerConfigCompare(SqlServerConfig o) {
		originalObject = o;
	}
	/**
	 * Leaves the wrapped object null, so setOriginalObject must be called before comparing;
	 * otherwise similarObject returns false and each field block in compareObject fails, is
	 * logged, and adds nothing.
	 */
	public SqlServerConfigCompare() {
	}
	/**
	 * Casts the argument, so passing a model object of any other type throws ClassCastException
	 * here, before any state changes.
	 */
	public void setOriginalObject(ModelObject obj) {
		originalObject = (SqlServerConfig) obj;
	}
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
/**
 * 
 * Checks whether two objects are similar, i.e. whether both have a config id
 * and the config ids are equal.
 * 
 * @param	obj		the object which should be compared with the current object.
 * @return	true if the objects are similar, false otherwise.
 * 
 */
	public boolean similarObject(SqlServerConfigCompare obj) {
		// A null wrapper can never match, so it is rejected before any field is read.
		if (null == obj)
			return false;
		
		// Starts as "similar"; each failed check below only ever sets it to true, so any single
		// failing test makes the final answer false.
		boolean notSimilar = false;
		
		if (!notSimilar) {
			try {
				boolean foundThis = false;
				boolean foundObj = false;
				// Both sides must have a config id; an object without one is never similar to
				// anything, even to another object without one.
				foundThis = ((SqlServerConfig)(getOriginalObject())).hasConfigId();
				foundObj = ((SqlServerConfig)(obj.getOriginalObject())).hasConfigId();
				
				if (!foundThis || !foundObj)
					notSimilar = true;
				
				// The ids are compared with != after the presence check without stopping early;
				// for example ids 5 and 5 leave the flag false and give true, while ids 5 and 7
				// set it and give false.
				if (((SqlServerConfig)(getOriginalObject())).getConfigId() != ((SqlServerConfig)(obj.getOriginalObject())).getConfigId())
					notSimilar = true;
			} catch (Exception e11) {
				// Any exception, such as a null wrapped object or one of another type failing the
				// cast, is logged and counted as not similar, so the method returns false instead
				// of throwing.
				logger.error(e11.toString(), e11);
				notSimilar = true;
			}
		}
		
		// Returns the negation of the flag: true only when no check above set it.
		if (!notSimilar)
			return true;
		return false;
	}
	
/**
 * 
 * Performs the comparison of two objects
 * 
 * @param	o				the object to compare with
 * @param	includeDynamic	not used for this type.
 * @param	includeDeep		not used for this type.
 * @return	ObjectCompareResults Shows the differences occurred	
 * 
 */	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A top-level call starts a fresh visited-pairs map, so repeats are tracked only within
		// this one comparison.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// If this pair was already compared earlier in the same walk, a new result with no nested
		// entries is returned instead of the stored one; this stops cycles from recursing forever.
		if (null != refMap.get(this, o)) {
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// The result is registered in the map before any field is read, so a re-entry with the
		// same pair during this call already sees it.
		ObjectCompareResults objectCompareResults = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
			refMap.put(this, o, objectCompareResults);
			
		SqlServerConfigCompare obj;
		// A comparer of another class makes the cast throw; the result is then returned with no
		// field entries, though it stays registered in the map.
		try {
			obj = (SqlServerConfigCompare) o;
		} catch (Exception e) {
			return objectCompareResults;
		}
			
		try {
			boolean foundThis = false;
			boolean foundObj = false;
			// For value, a field present only on the other side gives the entry (null, otherValue)
			// and one present only here gives (thisValue, null); if neither side has it, no entry
			// is added.
			foundThis = ((SqlServerConfig)(getOriginalObject())).hasValue();
			foundObj = ((SqlServerConfig)(obj.getOriginalObject())).hasValue();
			
			// For these primitive-valued fields, when only one side has the field, the entry
			// records that side's value against null. If neither side has the field, no entry is
			// added.
			if (foundThis||foundObj) {
			if (!foundThis&&foundObj) {
				objectCompareResults.addNestedResults("value", new PrimitiveCompareResults(null, ((SqlServerConfig)(obj.getOriginalObject())).getValue()));
			} else if (foundThis&&!foundObj) {
				objectCompareResults.addNestedResults("value", new PrimitiveCompareResults(((SqlServerConfig)(getOriginalObject())).getValue(), null));
			} else {
			// When both sides have the field, the two getter results are compared with !=, and an
			// entry holding both values is added only when that test finds them different.
			if (((SqlServerConfig)(getOriginalObject())).getValue() != ((SqlServerConfig)(obj.getOriginalObject())).getValue()) {
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = value");
				
				objectCompareResults.addNestedResults("value", new PrimitiveCompareResults(((SqlServerConfig)(getOriginalObject())).getValue(), ((SqlServerConfig)(obj.getOriginalObject())).getValue()));
				}
			}
			}
		} catch (Exception e1) {
			// A failure in this block is logged and swallowed; entries already added stay in the
			// result and the next field is still compared.
			logger.error(e1.toString(), e1);
		}
		try {
			boolean foundThis = false;
			boolean foundObj = false;
			// isDynamic follows the same present-on-one-side, present-on-both rules as value.
			foundThis = ((SqlServerConfig)(getOriginalObject())).hasIsDynamic();
			foundObj = ((SqlServerConfig)(obj.getOriginalObject())).hasIsDynamic();
			
			if (foundThis||foundObj) {
			if (!foundThis&&foundObj) {
				objectCompareResults.addNestedResults("isDynamic", new PrimitiveCompareResults(null, ((SqlServerConfig)(obj.getOriginalObject())).getIsDynamic()));
			} else if (foundThis&&!foundObj) {
				objectCompareResults.addNestedResults("isDynamic", new PrimitiveCompareResults(((SqlServerConfig)(getOriginalObject())).getIsDynamic(), null));
			} else {
			if (((SqlServerConfig)(getOriginalObject())).getIsDynamic() != ((SqlServerConfig)(obj.getOriginalObject())).getIsDynamic()) {
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = isDynamic");
				
				objectCompareResults.addNestedResults("isDynamic", new PrimitiveCompareResults(((SqlServerConfig)(getOriginalObject())).getIsDynamic(), ((SqlServerConfig)(obj.getOriginalObject())).getIsDynamic()));
				}
			}
			}
		} catch (Exception e2) {
			logger.error(e2.toString(), e2);
		}
		try {
			boolean foundThis = false;
			boolean foundObj = false;
			// configId is checked here with the same != test similarObject uses, so two objects
			// that similarObject accepts never get a configId entry.
			foundThis = ((SqlServerConfig)(getOriginalObject())).hasConfigId();
			foundObj = ((SqlServerConfig)(obj.getOriginalObject())).hasConfigId();
			
			if (foundThis||foundObj) {
			if (!foundThis&&foundObj) {
				objectCompareResults.addNestedResults("configId", new PrimitiveCompareResults(null, ((SqlServerConfig)(obj.getOriginalObject())).getConfigId()));
			} else if (foundThis&&!foundObj) {
				objectCompareResults.addNestedResults("configId", new PrimitiveCompareResults(((SqlServerConfig)(getOriginalObject())).getConfigId(), null));
			} else {
			if (((SqlServerConfig)(getOriginalObject())).getConfigId() != ((SqlServerConfig)(obj.getOriginalObject())).getConfigId()) {
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = configId");
				
				objectCompareResults.addNestedResults("configId", new PrimitiveCompareResults(((SqlServerConfig)(getOriginalObject())).getConfigId(), ((SqlServerConfig)(obj.getOriginalObject())).getConfigId()));
				}
			}
			}
		} catch (Exception e3) {
			logger.error(e3.toString(), e3);
		}
		try {
			boolean foundThis = false;
			boolean foundObj = false;
			// isAdvanced uses the same presence rules, with != when both sides have it.
			foundThis = ((SqlServerConfig)(getOriginalObject())).hasIsAdvanced();
			foundObj = ((SqlServerConfig)(obj.getOriginalObject())).hasIsAdvanced();
			
			if (foundThis||foundObj) {
			if (!foundThis&&foundObj) {
				objectCompareResults.addNestedResults("isAdvanced", new PrimitiveCompareResults(null, ((SqlServerConfig)(obj.getOriginalObject())).getIsAdvanced()));
			} else if (foundThis&&!foundObj) {
				objectCompareResults.addNestedResults("isAdvanced", new PrimitiveCompareResults(((SqlServerConfig)(getOriginalObject())).getIsAdvanced(), null));
			} else {
			if (((SqlServerConfig)(getOriginalObject())).getIsAdvanced() != ((SqlServerConfig)(obj.getOriginalObject())).getIsAdvanced()) {
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = isAdvanced");
				
				objectCompareResults.addNestedResults("isAdvanced", new PrimitiveCompareResults(((SqlServerConfig)(getOriginalObject())).getIsAdvanced(), ((SqlServerConfig)(obj.getOriginalObject())).getIsAdvanced()));
				}
			}
			}
		} catch (Exception e4) {
			logger.error(e4.toString(), e4);
		}
		try {
			// Object-valued fields start as null and are filled only when the matching has check
			// passes, so a missing field and a null value are treated alike.
			Object foundThis = null;
			Object foundObj = null;
			// For object-valued fields, a side without the field is read as null. A one-sided
			// entry holds the actual value.
			if (((SqlServerConfig)(getOriginalObject())).hasManagedSystemName()) {
				foundThis = ((SqlServerConfig)(getOriginalObject())).getManagedSystemName();
			}
			if (((SqlServerConfig)(obj.getOriginalObject())).hasManagedSystemName()) {
				foundObj = ((SqlServerConfig)(obj.getOriginalObject())).getManagedSystemName();
			}
			
			// The three cases together mean "at least one side is non-null"; when both are null
			// the block adds nothing.
			if ((null == foundThis && null != foundObj)||
			(null != foundThis && null == foundObj)||
			(null != foundThis && null != foundObj)) {
				if (null == foundThis) {
					objectCompareResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, foundObj));
				} else if (null == foundObj) {
					objectCompareResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(foundThis, null));
				} else {
			// Both values are non-null here and compared with equals, so equal contents on two
			// distinct objects produce no entry.
			if (!foundThis.equals(foundObj)) {
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = managedSystemName");
				
				objectCompareResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(foundThis, foundObj));
				}
			}
			}
				} catch (Exception e5) {
			logger.error(e5.toString(), e5);
		}

		try {
			Object foundThis = null;
			Object foundObj = null;
			
				// createdBy has no presence check; the getter is read on both sides directly, and
				// a null it returns counts as absent.
				foundThis = ((SqlServerConfig)(getOriginalObject())).getCreatedBy();
			
				foundObj = ((SqlServerConfig)(obj.getOriginalObject())).getCreatedBy();
			
			if ((null == foundThis && null != foundObj)||
			(null != foundThis && null == foundObj)||
			(null != foundThis && null != foundObj)) {
				if (null == foundThis) {
					objectCompareResults.addNestedResults("createdBy", new PrimitiveCompareResults(null, foundObj));
				} else if (null == foundObj) {
					objectCompareResults.addNestedResults("createdBy", new PrimitiveCompareResults(foundThis, null));
				} else {
			if (!foundThis.equals(foundObj)) {
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = createdBy");
				
				objectCompareResults.addNestedResults("createdBy", new PrimitiveCompareResults(foundThis, foundObj));
				}
			}
			}
				} catch (Exception e5) {
			logger.error(e5.toString(), e5);
		}

		try {
			Object foundThis = null;
			Object foundObj = null;
			// bidiFormat is read only when present and compared with equals when both sides have
			// it.
			if (((SqlServerConfig)(getOriginalObject())).hasBidiFormat()) {
				foundThis = ((SqlServerConfig)(getOriginalObject())).getBidiFormat();
			}
			if (((SqlServerConfig)(obj.getOriginalObject())).hasBidiFormat()) {
				foundObj = ((SqlServerConfig)(obj.getOriginalObject())).getBidiFormat();
			}
			
			if ((null == foundThis && null != foundObj)||
			(null != foundThis && null == foundObj)||
			(null != foundThis && null != foundObj)) {
				if (null == foundThis) {
					objectCompareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, foundObj));
				} else if (null == foundObj) {
					objectCompareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(foundThis, null));
				} else {
			if (!foundThis.equals(foundObj)) {
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = bidiFormat");
				
				objectCompareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(foundThis, foundObj));
				}
			}
			}
				} catch (Exception e5) {
			logger.error(e5.toString(), e5);
		}

		try {
			Object foundThis = null;
			Object foundObj = null;
			// label follows the same null-as-absent and equals rules as managedSystemName.
			if (((SqlServerConfig)(getOriginalObject())).hasLabel()) {
				foundThis = ((SqlServerConfig)(getOriginalObject())).getLabel();
			}
			if (((SqlServerConfig)(obj.getOriginalObject())).hasLabel()) {
				foundObj = ((SqlServerConfig)(obj.getOriginalObject())).getLabel();
			}
			
			if ((null == foundThis && null != foundObj)||
			(null != foundThis && null == foundObj)||
			(null != foundThis && null != foundObj)) {
				if (null == foundThis) {
					objectCompareResults.addNestedResults("label", new PrimitiveCompareResults(null, foundObj));
				} else if (null == foundObj) {
					objectCompareResults.addNestedResults("label", new PrimitiveCompareResults(foundThis, null));
				} else {
			if (!foundThis.equals(foundObj)) {
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = label");
				
				objectCompareResults.addNestedResults("label", new PrimitiveCompareResults(foundThis, foundObj));
				}
			}
			}
				} catch (Exception e5) {
			logger.error(e5.toString(), e5);
		}

		try {
			boolean foundThis = false;
			boolean foundObj = false;
			// bidiFlag uses the has-check rules of the other primitive fields, with != when both
			// sides have it.
			foundThis = ((SqlServerConfig)(getOriginalObject())).hasBidiFlag();
			foundObj = ((SqlServerConfig)(obj.getOriginalObject())).hasBidiFlag();
			
			if (foundThis||foundObj) {
			if (!foundThis&&foundObj) {
				objectCompareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SqlServerConfig)(obj.getOriginalObject())).getBidiFlag()));
			} else if (foundThis&&!foundObj) {
				objectCompareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SqlServerConfig)(getOriginalObject())).getBidiFlag(), null));
			} else {
			if (((SqlServerConfig)(getOriginalObject())).getBidiFlag() != ((SqlServerConfig)(obj.getOriginalObject())).getBidiFlag()) {
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = bidiFlag");
				
				objectCompareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SqlServerConfig)(getOriginalObject())).getBidiFlag(), ((SqlServerConfig)(obj.getOriginalObject())).getBidiFlag()));
				}
			}
			}
		} catch (Exception e25) {
			logger.error(e25.toString(), e25);
		}
		try {
			Object foundThis = null;
			Object foundObj = null;
			// description is read only when present; an entry is added when exactly one side has
			// it or the two values are not equal.
			if (((SqlServerConfig)(getOriginalObject())).hasDescription()) {
				foundThis = ((SqlServerConfig)(getOriginalObject())).getDescription();
			}
			if (((SqlServerConfig)(obj.getOriginalObject())).hasDescription()) {
				foundObj = ((SqlServerConfig)(obj.getOriginalObject())).getDescription();
			}
			
			if ((null == foundThis && null != foundObj)||
			(null != foundThis && null == foundObj)||
			(null != foundThis && null != foundObj)) {
				if (null == foundThis) {
					objectCompareResults.addNestedResults("description", new PrimitiveCompareResults(null, foundObj));
				} else if (null == foundObj) {
					objectCompareResults.addNestedResults("description", new PrimitiveCompareResults(foundThis, null));
				} else {
			if (!foundThis.equals(foundObj)) {
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = description");
				
				objectCompareResults.addNestedResults("description", new PrimitiveCompareResults(foundThis, foundObj));
				}
			}
			}
				} catch (Exception e5) {
			logger.error(e5.toString(), e5);
		}

		try {
			boolean foundThis = false;
			boolean foundObj = false;
			// adminState follows the same has-check rules, with != when both sides have it; for
			// example present here and absent there gives (thisState, null).
			foundThis = ((SqlServerConfig)(getOriginalObject())).hasAdminState();
			foundObj = ((SqlServerConfig)(obj.getOriginalObject())).hasAdminState();
			
			if (foundThis||foundObj) {
			if (!foundThis&&foundObj) {
				objectCompareResults.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SqlServerConfig)(obj.getOriginalObject())).getAdminState()));
			} else if (foundThis&&!foundObj) {
				objectCompareResults.addNestedResults("adminState", new PrimitiveCompareResults(((SqlServerConfig)(getOriginalObject())).getAdminState(), null));
			} else {
			if (((SqlServerConfig)(getOriginalObject())).getAdminState() != ((SqlServerConfig)(obj.getOriginalObject())).getAdminState()) {
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = adminState");
				
				objectCompareResults.addNestedResults("adminState", new PrimitiveCompareResults(((SqlServerConfig)(getOriginalObject())).getAdminState(), ((SqlServerConfig)(obj.getOriginalObject())).getAdminState()));
				}
			}
			}
		} catch (Exception e28) {
			logger.error(e28.toString(), e28);
		}
		try {
			Object foundThis = null;
			Object foundObj = null;
			// sourceToken is read only when present and compared with equals, in the same way as
			// label and description.
			if (((SqlServerConfig)(getOriginalObject())).hasSourceToken()) {
				foundThis = ((SqlServerConfig)(getOriginalObject())).getSourceToken();
			}
			if (((SqlServerConfig)(obj.getOriginalObject())).hasSourceToken()) {
				foundObj = ((SqlServerConfig)(obj.getOriginalObject())).getSourceToken();
			}
			
			if ((null == foundThis && null != foundObj)||
			(null != foundThis && null == foundObj)||
			(null != foundThis && null != foundObj)) {
				if (null == foundThis) {
					objectCompareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(null, foundObj));
				} else if (null == foundObj) {
					objectCompareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(foundThis, null));
				} else {
			if (!foundThis.equals(foundObj)) {
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = sourceToken");
				
				objectCompareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(foundThis, foundObj));
				}
			}
			}
				} catch (Exception e5) {
			logger.error(e5.toString(), e5);
		}

		try {
			Object foundThis = null;
			Object foundObj = null;
			
				// lastModifiedBy, like createdBy, is read without a presence check, so a null from
				// the getter counts as absent.
				foundThis = ((SqlServerConfig)(getOriginalObject())).getLastModifiedBy();
			
				foundObj = ((SqlServerConfig)(obj.getOriginalObject())).getLastModifiedBy();
			
			if ((null == foundThis && null != foundObj)||
			(null != foundThis && null == foundObj)||
			(null != foundThis && null != foundObj)) {
				if (null == foundThis) {
					objectCompareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, foundObj));
				} else if (null == foundObj) {
					objectCompareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(foundThis, null));
				} else {
			if (!foundThis.equals(foundObj)) {
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerConfigCompare - Diff = lastModifiedBy");
				
				objectCompareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(foundThis, foundObj));
				}
			}
			}
				} catch (Exception e5) {
			logger.error(e5.toString(), e5);
		}
		// The result holds one nested entry per differing field and may be empty when nothing
		// differs; includeDynamic and includeDeep are not consulted anywhere in this method.
		return objectCompareResults;
		
	}
}
