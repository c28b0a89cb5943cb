package com.seldelor.topomgr.jdo.discovery.cdm;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.cdm.CDMQuery;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Java Data Object representation of Common Data Model query objects.
 */
public class CDMQueryJdo extends BaseJdo implements CDMQuery,
		javax.jdo.spi.PersistenceCapable {

	private static Logger      log_;
	
	/*
	 * Compares this query with another one field by field.
	 * 
	 * Attributes and roles are matched by similarity: matched pairs are
	 * compared recursively and only reported when they differ, while entries
	 * present on one side only are reported as left or right missing.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo rightIn, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		/* This pair has already been compared: return an empty result */
		if (refMap.get(this, rightIn) != null) return (new ObjectCompareResults(this, rightIn));

		ObjectCompareResults cmpResults = new ObjectCompareResults(this, rightIn);
		// Registering the pair before any nested compare means a cycle that leads back to this
		// same pair gets the early empty result above instead of recursing forever. Nested
		// compares share this refMap for that reason.
		refMap.put(this, rightIn, cmpResults);

		CDMQueryJdo left = this, right = null;
		CDMQueryJdo jdo = null;

		// A right side of another class makes the cast throw. The result then stays empty, so a
		// type mismatch never shows up as a data difference.
		try {
			jdo = (CDMQueryJdo)rightIn;
			right = (CDMQueryJdo)jdo;
		}
		catch (Exception e) {
			/* 
			 * If this is thrown, a diff results only in terms of class type.
			 * The comparison process is designed to return only data changes
			 */
			return cmpResults;
		}

		// Each scalar field follows one rule. Both null reports nothing. One side null reports
		// that side as null. Both set reports only when equals() is false. Only that last case
		// writes a debug line.
		if ((jdoGetname_(left) != null) || (jdoGetname_(right) != null)) {
			if (jdoGetname_(left) == null) cmpResults.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(right)));
			else if (jdoGetname_(right) == null) cmpResults.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(left), null));
			else if (jdoGetname_(left).equals(jdoGetname_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = name");
				cmpResults.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(left), jdoGetname_(right)));
			}
		}
		
		if ((jdoGetquery_(left) != null) || (jdoGetquery_(right) != null)) {
			if (jdoGetquery_(left) == null) cmpResults.addNestedResults("query", new PrimitiveCompareResults(null, jdoGetquery_(right)));
			else if (jdoGetquery_(right) == null) cmpResults.addNestedResults("query", new PrimitiveCompareResults(jdoGetquery_(left), null));
			else if (jdoGetquery_(left).equals(jdoGetquery_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = query");
				cmpResults.addNestedResults("query", new PrimitiveCompareResults(jdoGetquery_(left), jdoGetquery_(right)));
			}
		}
		
		if ((jdoGetfilterScope_(left) != null) || (jdoGetfilterScope_(right) != null)) {
			if (jdoGetfilterScope_(left) == null) cmpResults.addNestedResults("filterScope", new PrimitiveCompareResults(null, jdoGetfilterScope_(right)));
			else if (jdoGetfilterScope_(right) == null) cmpResults.addNestedResults("filterScope", new PrimitiveCompareResults(jdoGetfilterScope_(left), null));
			else if (jdoGetfilterScope_(left).equals(jdoGetfilterScope_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = filterScope");
				cmpResults.addNestedResults("filterScope", new PrimitiveCompareResults(jdoGetfilterScope_(left), jdoGetfilterScope_(right)));
			}
		}
		
		if ((jdoGetuser_(left) != null) || (jdoGetuser_(right) != null)) {
			if (jdoGetuser_(left) == null) cmpResults.addNestedResults("user", new PrimitiveCompareResults(null, jdoGetuser_(right)));
			else if (jdoGetuser_(right) == null) cmpResults.addNestedResults("user", new PrimitiveCompareResults(jdoGetuser_(left), null));
			else if (jdoGetuser_(left).equals(jdoGetuser_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = user");
				cmpResults.addNestedResults("user", new PrimitiveCompareResults(jdoGetuser_(left), jdoGetuser_(right)));
			}
		}
		
		// Attribute and role differences are gathered in a separate ArrayCompareResults. It is
		// attached to cmpResults only when non-empty, so unchanged collections add no entry.
		ArrayCompareResults queryResults = new ArrayCompareResults();
		Collection left_ = jdoGetattributes_(left);
		Collection right_ = jdoGetattributes_(right);
		// Null and empty collections are treated alike. If both sides are null or empty, the
		// collection adds no result.
		if (((left_ == null) || (left_.size() == 0)) && ((right_ == null) || (right_.size() == 0))) {
			/* nothing */
		}
		else {
			if (left_ != null) {
				CDMAttributeJdo jdo_ = null;
				// Each left entry is paired with the first right entry that similarJdo accepts.
				// Later similar right entries are ignored for that left entry. Two similar left
				// entries can both pair with the same right entry. The scan costs left size times
				// right size.
				for (Iterator<CDMAttributeJdo> i = left_.iterator(); i.hasNext(); ) {
					jdo_ = i.next();
					boolean foundFlag = false;
					if (right_ != null) {
						CDMAttributeJdo rightJdo_ = null;
						for (Iterator<CDMAttributeJdo> j = right_.iterator(); j.hasNext(); ) {
							rightJdo_ = j.next();
							if (jdo_.similarJdo(rightJdo_)) {
								foundFlag = true;
								// A matched pair is compared recursively with the same flags and
								// refMap. It is recorded only when that compare finds a
								// difference.
								ObjectCompareResults cmpObject_ = jdo_.compareJdoForMerge(rightJdo_, includeDynamic, includeDeep, refMap);
								if (!cmpObject_.isEmpty()) queryResults.addNestedResultsMatch(cmpObject_);
								break;
							}
						}
					}
					// A left entry with no similar right entry is recorded through
					// addNestedResultsLeft, with null on the right.
					if (!foundFlag) { // in left, not in right
						log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = attributes, left missing");
						queryResults.addNestedResultsLeft(new ObjectCompareResults(jdo_, null));
					}
				}
			}
			// This pass only finds right entries that have no similar left entry. Matched pairs
			// were already compared in the first pass, so they are not compared or recorded again
			// here. similarJdo is called here with the right entry as receiver, so the two passes
			// agree only if similarJdo gives the same answer in both directions.
			if (right_ != null) {
				CDMAttributeJdo jdo_ = null;
				for (Iterator<CDMAttributeJdo> i = right_.iterator(); i.hasNext(); ) {
					jdo_ = i.next();
					boolean foundFlag = false;
					if (left_ != null) {
						CDMAttributeJdo leftJdo_ = null;
						for (Iterator<CDMAttributeJdo> j = left_.iterator(); j.hasNext(); ) {
							leftJdo_ = j.next();
							if (jdo_.similarJdo(leftJdo_)) {
								foundFlag = true;
								break;
							}
						}
					}
					// A right entry with no similar left entry is recorded through
					// addNestedResultsRight, with null on the left.
					if (!foundFlag) { // in right, not in left
						 log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = attributes, right missing");
						 queryResults.addNestedResultsRight(new ObjectCompareResults(null, jdo_));
					}
				}
			}
		}
		if (!queryResults.isEmpty()) cmpResults.addNestedResults("attributes", queryResults);
		
		// A fresh result holder is needed here. Reusing the attribute holder would mix role
		// differences into the "attributes" entry.
		queryResults = new ArrayCompareResults();
		left_ = jdoGetroles_(left);
		right_ = jdoGetroles_(right);
		
		/* could remove the if's, but they simply 'short-circuit' subsequent checks */
		if (((left_ == null) || (left_.size() == 0)) && ((right_ == null) || (right_.size() == 0))) {
			/* nothing */
		}
		else {
			// jdo_ is shared by both role passes. Each pass reassigns it before use, so no value
			// carries over between them.
			RoleJdo jdo_ = null;

			if (left_ != null) {
				for (Iterator<RoleJdo> i = left_.iterator(); i.hasNext(); ) {
					jdo_ = i.next();
					boolean foundFlag = false;
					if (right_ != null) {
						RoleJdo rightJdo_ = null;
						for (Iterator<RoleJdo> j = right_.iterator(); j.hasNext(); ) {
							rightJdo_ = j.next();
							if (jdo_.similarJdo(rightJdo_)) {
								foundFlag = true;
								ObjectCompareResults cmpObject_ = jdo_.compareJdoForMerge(rightJdo_, includeDynamic, includeDeep, refMap);
								if (! cmpObject_.isEmpty()) queryResults.addNestedResultsMatch(cmpObject_);
								break;
							}
						}
					}
					if (!foundFlag) { // in left, not in right
						log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = roles, left missing");
						queryResults.addNestedResultsLeft(new ObjectCompareResults(jdo_, null));
					}
				}
			}
			if (right_ != null) {
				for (Iterator<RoleJdo> i = right_.iterator(); i.hasNext(); ) {
					jdo_ = i.next();
					boolean foundFlag = false;
					if (left_ != null) {
						RoleJdo leftJdo_ = null;
						for (Iterator<RoleJdo> j = left_.iterator(); j.hasNext(); ) {
							leftJdo_ = j.next();
							if (jdo_.similarJdo(leftJdo_)) {
								foundFlag = true;
								break;
							}
						}
					}
					if (!foundFlag) { // in right, not in left
						 log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = roles, right missing");
						 queryResults.addNestedResultsRight(new ObjectCompareResults(null, jdo_));
					}
				}
			}
		}
		// Role differences follow the same rules as attributes: matched pairs only when they
		// differ, plus one-sided entries.
		if (!queryResults.isEmpty()) cmpResults.addNestedResults("roles", queryResults);
			
		if ((jdoGetmanagedSystemName_(left) != null) || (jdoGetmanagedSystemName_(right) != null)) {
			if (jdoGetmanagedSystemName_(left) == null) cmpResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(right)));
			else if (jdoGetmanagedSystemName_(right) == null) cmpResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(left), null));
			else if (jdoGetmanagedSystemName_(left).equals(jdoGetmanagedSystemName_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = managedSystemName");
				cmpResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(left), jdoGetmanagedSystemName_(right)));
			}
		}
		
		if ((jdoGetextendedAttributes_(left) != null) || (jdoGetextendedAttributes_(right) != null)) {
			if (jdoGetextendedAttributes_(left) == null) cmpResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(right)));
			else if (jdoGetextendedAttributes_(right) == null) cmpResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(left), null));
			else if (jdoGetextendedAttributes_(left).equals(jdoGetextendedAttributes_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = extendedAttributes");
				cmpResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(left), jdoGetextendedAttributes_(right)));
			}
		}
		
		if ((jdoGetbidiFlag_(left) != null) || (jdoGetbidiFlag_(right) != null)) {
			if (jdoGetbidiFlag_(left) == null) cmpResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(right)));
			else if (jdoGetbidiFlag_(right) == null) cmpResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(left), null));
			else if (jdoGetbidiFlag_(left).equals(jdoGetbidiFlag_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = bidiFlag");
				cmpResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(left), jdoGetbidiFlag_(right)));
			}
		}
		
		if ((jdoGetlastModifiedBy_(left) != null) || (jdoGetlastModifiedBy_(right) != null)) {
			if (jdoGetlastModifiedBy_(left) == null) cmpResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(right)));
			else if (jdoGetlastModifiedBy_(right) == null) cmpResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(left), null));
			else if (jdoGetlastModifiedBy_(left).equals(jdoGetlastModifiedBy_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = lastModifiedBy");
				cmpResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(left), jdoGetlastModifiedBy_(right)));
			}
		}
		
		if ((jdoGetdescription_(left) != null) || (jdoGetdescription_(right) != null)) {
			if (jdoGetdescription_(left) == null) cmpResults.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(right)));
			else if (jdoGetdescription_(right) == null) cmpResults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(left), null));
			else if (jdoGetdescription_(left).equals(jdoGetdescription_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = description");
				cmpResults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(left), jdoGetdescription_(right)));
			}
		}
		
		if ((jdoGetcmdbSource_(left) != null) || (jdoGetcmdbSource_(right) != null)) {
			if (jdoGetcmdbSource_(left) == null) cmpResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(right)));
			else if (jdoGetcmdbSource_(right) == null) cmpResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(left), null));
			else if (jdoGetcmdbSource_(left).equals(jdoGetcmdbSource_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = cmdbSource");
				cmpResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(left), jdoGetcmdbSource_(right)));
			}
		}
		
		if ((jdoGetcreatedBy_(left) != null) || (jdoGetcreatedBy_(right) != null)) {
			if (jdoGetcreatedBy_(left) == null) cmpResults.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(right)));
			else if (jdoGetcreatedBy_(right) == null) cmpResults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(left), null));
			else if (jdoGetcreatedBy_(left).equals(jdoGetcreatedBy_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = createdBy");
				cmpResults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(left), jdoGetcreatedBy_(right)));
			}
		}
		
		if ((jdoGetguid_(left) != null) || (jdoGetguid_(right) != null)) {
			if (jdoGetguid_(left) == null) cmpResults.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(right)));
			else if (jdoGetguid_(right) == null) cmpResults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(left), null));
			else if (jdoGetguid_(left).equals(jdoGetguid_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = guid");
				cmpResults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(left), jdoGetguid_(right)));
			}
		}
				
		if ((jdoGetadminState_(left) != null) || (jdoGetadminState_(right) != null)) {
			if (jdoGetadminState_(left) == null) cmpResults.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(right)));
			else if (jdoGetadminState_(right) == null) cmpResults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(left), null));
			else if (jdoGetadminState_(left).equals(jdoGetadminState_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = adminState");
				cmpResults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(left), jdoGetadminState_(right)));
			}
		}
	
		if ((jdoGetsourceToken_(left) != null) || (jdoGetsourceToken_(right) != null)) {
			if (jdoGetsourceToken_(left) == null) cmpResults.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(right)));
			else if (jdoGetsourceToken_(right) == null) cmpResults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(left), null));
			else if (jdoGetsourceToken_(left).equals(jdoGetsourceToken_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = sourceToken");
				cmpResults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(left), jdoGetsourceToken_(right)));
			}
		} 
	
		if ((jdoGetlabel_(left) != null) || (jdoGetlabel_(right) != null)) {
			if (jdoGetlabel_(left) == null) cmpResults.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(right)));
			else if (jdoGetlabel_(right) == null) cmpResults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(left), null));
			else if (jdoGetlabel_(left).equals(jdoGetlabel_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = label");
				cmpResults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(left), jdoGetlabel_(right)));
			}
		} 
		
		if ((jdoGetbidiFormat_(left) != null) || (jdoGetbidiFormat_(right) != null)) {
			if (jdoGetbidiFormat_(left) == null) cmpResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(right)));
			else if (jdoGetbidiFormat_(right) == null) cmpResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(left), null));
			else if (jdoGetbidiFormat_(left).equals(jdoGetbidiFormat_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = bidiFormat");
				cmpResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(left), jdoGetbidiFormat_(right)));
			}
		}

		if ((jdoGetlastModifiedTime_(left) != null) || (jdoGetlastModifiedTime_(right) != null)) {
			if (jdoGetlastModifiedTime_(left) == null) cmpResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(right)));
			else if (jdoGetlastModifiedTime_(right) == null) cmpResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(left), null));
			else if (jdoGetlastModifiedTime_(left).equals(jdoGetlastModifiedTime_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = lastModifiedTime");
				cmpResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(left), jdoGetlastModifiedTime_(right)));
			}
		}

		return cmpResults;
}

	@Override
	public boolean versionedJdoExists(TopologyActionContext context) {
		// The JDOQL filter matches any stored CDMQueryJdo with this guid and a version other than
		// 0. This object itself counts if it is stored with such a version.
		String query_ = "guid_ == guidParam && version_ != 0";
		String variables_ = "java.lang.String guidParam";
		// Parameters bind by position to the declared variables, so this list must stay in step
		// with variables_.
		List<Object> parameters_ = new Vector<Object>();
		parameters_.add(jdoGetguid_(this));
		Object result_ = runQuerySingle(query_, variables_, parameters_, CDMQueryJdo.class, context.getPersistenceManager(), true);
		// Any single match is enough to return true. A null guid is passed through unchanged as
		// the parameter.
		if (result_ == null) return false;
		return true;
	}

	/**
	 * The checked ClassNotFoundException is turned into a NoClassDefFoundError, so callers
	 * resolving a class by name need no try block.
	 */
	static Class class$(String s) { try { return Class.forName(s); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }

    /**
     * This field is transient, so it is not serialized. A deserialized copy starts with no state
     * manager.
     */
    protected transient StateManager jdoStateManager;

    protected transient byte jdoFlags;

    /**
     * Creates a new instance managed by the given state manager.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        CDMQueryJdo result = new CDMQueryJdo();
        // In the JDO PersistenceCapable contract, flag value 1 is LOAD_REQUIRED. Field reads
        // therefore go through the state manager until it changes the flag.
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * Creates a new instance managed by the given state manager, with its key
     * fields copied from the given object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        CDMQueryJdo result = new CDMQueryJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // Only the key fields come from the object id. All other fields stay at their constructor
        // defaults until the state manager loads them.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
}
