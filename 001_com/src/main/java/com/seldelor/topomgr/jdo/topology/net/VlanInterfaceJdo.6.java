package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.VlanInterface;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class VlanInterfaceJdo extends BaseJdo implements PersistenceCapable,
		VlanInterface {

	/**
	 * Starts a fresh map of compared pairs, so results from earlier calls never short-cut this
	 * one.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep) {
		
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo object,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap resultsMap) {
		
		// A pair already in the map returns an empty result, so a cycle adds nothing beyond what
		// the first visit records.
		if (resultsMap.get(this, object) != null) {
			/*
			 * If this comparison has already been done, then loops in the object graph
			 * would cause infinite recursion
			 */
			return new ObjectCompareResults(this, object);
		}
		// Fresh comparison. 
		ObjectCompareResults results = new ObjectCompareResults(this, object);
		
		/* Put it in the map in case it is part of some looping structure.
		 */
		resultsMap.put(this, object, results);
		
		// The pair is already in the map at this point, so a failed cast returns an empty result
		// and any later visit of the same pair also returns empty.
		VlanInterfaceJdo right = null;
		try {
			right = (VlanInterfaceJdo)object;
		} catch (Exception exc) {
			return results;
		}

		if (jdoGetvlan_(this) == null && jdoGetvlan_(right) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = vlan");
			results.addNestedResults("vlan", new ObjectCompareResults(null, jdoGetvlan_(right)));
		}
		else if (jdoGetvlan_(this) != null && jdoGetvlan_(right) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = vlan");
			results.addNestedResults("vlan", new ObjectCompareResults(jdoGetvlan_(this), null));
		}
		else if (jdoGetvlan_(this) != null || jdoGetvlan_(right) != null) {
			ObjectCompareResults cmp = jdoGetvlan_(this).compareJdoForMerge(jdoGetvlan_(right), 
					includeDynamic, includeDeep, resultsMap);
			// An empty nested compare adds nothing, so equal vlans leave no "vlan" entry.
			if (!cmp.isEmpty())
				results.addNestedResults("vlan", cmp);
		}
		// Scalar fields follow one pattern. Both null adds nothing, and null against a value is
		// recorded without a debug line. Only two unequal non-null values are logged.
		if (jdoGettrunkInterface_(this) != null || jdoGettrunkInterface_(right) != null) {
			if (jdoGettrunkInterface_(this) == null) 
				results.addNestedResults("trunkInterface", new PrimitiveCompareResults(null, jdoGettrunkInterface_(right)));
			else if (jdoGettrunkInterface_(right) == null) 
				results.addNestedResults("trunkInterface", new PrimitiveCompareResults(jdoGettrunkInterface_(this), null));
			else if (!jdoGettrunkInterface_(this).equals(jdoGettrunkInterface_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = trunkInterface");
				results.addNestedResults("trunkInterface", new PrimitiveCompareResults(jdoGettrunkInterface_(this), jdoGettrunkInterface_(right)));
			}
		}
		if (jdoGetinterface_(this) == null && jdoGetinterface_(right) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = interface");
			results.addNestedResults("interface", new ObjectCompareResults(null, jdoGetinterface_(right)));
		}
		else if (jdoGetinterface_(this) != null && jdoGetinterface_(right) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = interface");
			results.addNestedResults("interface", new ObjectCompareResults(jdoGetinterface_(this), null));
		}
		else if (jdoGetinterface_(this) != null || jdoGetinterface_(right) != null) {
			ObjectCompareResults cmp = jdoGetinterface_(this).compareJdoForMerge(jdoGetinterface_(right), 
					includeDynamic, includeDeep, resultsMap);
			if (!cmp.isEmpty())
				results.addNestedResults("interface", cmp);
		}
		// Roles are paired by similarJdo(), not equals(), and each left role takes only the first
		// similar right role. For example, left {A, B} and right {B2, C}, where B is similar to
		// B2, compares B with B2, records A as left-only and records C as right-only.
		ArrayCompareResults cseColl = new ArrayCompareResults();
		Collection<RoleJdo> cLeftColl = jdoGetroles_(this);
		Collection<RoleJdo> cRightColl = jdoGetroles_(right);
		/* Comparison short-cut */
		if ((cLeftColl == null || cLeftColl.size() == 0) &&
				(cRightColl == null || cRightColl.size() == 0)) {
			// No results.
		}
		else {
			/* Compare left-to-right taking into account similarity rather than identity.
			 * Similarity is governed by the similarJdo() method on each RoleJdo object.
			 */
			if (cLeftColl != null) {
				Iterator<RoleJdo>it = cLeftColl.iterator();
				while (it.hasNext()) {
					RoleJdo left = (RoleJdo)it.next();
					boolean rightMatchFound = false;
					if (cRightColl != null) {
						Iterator<RoleJdo> it2 = cRightColl.iterator();
						while (it2.hasNext()) {
							RoleJdo right2 = (RoleJdo)it2.next();
							if (left.similarJdo(right2)) {
								// 'right2' matches 'left'. Check for differences.
								rightMatchFound = true;
								ObjectCompareResults cse2 = left.compareJdoForMerge(right2, 
										includeDynamic, includeDeep, resultsMap);
								if (!cse2.isEmpty()) {
									cseColl.addNestedResultsMatch(cse2);
								}
								break;
							}
						}
					}
					if (!rightMatchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = roles, left missing");
						cseColl.addNestedResultsLeft(new ObjectCompareResults(left, null));
					}
				}
			}
			/* Compare right-to-left */
			if (cRightColl != null) {
				Iterator<RoleJdo> it = cRightColl.iterator();
				while (it.hasNext()) {
					RoleJdo rightRole = (RoleJdo)it.next();
					boolean leftMatchFound = false;
					if (cLeftColl != null) {
						Iterator<RoleJdo> it2 = cLeftColl.iterator();
						while (it2.hasNext()) {
							RoleJdo left2 = (RoleJdo)it2.next();
							if (rightRole.similarJdo(left2)) {
								// 'left2' matches 'rightRole'. Note that.
								leftMatchFound = true;
								break;
							}
						}
					}
					if (!leftMatchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = roles, right missing");
						cseColl.addNestedResultsRight(new ObjectCompareResults(null, rightRole));
					}
				}
			}
		}
		// The "roles" entry is added only when at least one role differs, so an empty collection
		// result never shows up as a change.
		if (!cseColl.isEmpty())
			results.addNestedResults("roles", cseColl);
		if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(right) != null) {
			if (jdoGetmanagedSystemName_(this) == null) 
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(right)));
			else if (jdoGetmanagedSystemName_(right) == null) 
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(right)));
			}
		}
		if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(right) != null) {
			if (jdoGetextendedAttributes_(this) == null) 
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(right)));
			else if (jdoGetextendedAttributes_(right) == null) 
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
			else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = extendedAttributes");
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(right)));
			}
		}
		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(right) != null) {
			if (jdoGetbidiFlag_(this) == null) 
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(right)));
			else if (jdoGetbidiFlag_(right) == null) 
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(right)));
			}
		}
		if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(right) != null) {
			if (jdoGetlastModifiedBy_(this) == null) 
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(right)));
			else if (jdoGetlastModifiedBy_(right) == null) 
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(right)));
			}
		}
		if (jdoGetdescription_(this) != null || jdoGetdescription_(right) != null) {
			if (jdoGetdescription_(this) == null) 
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(right)));
			else if (jdoGetdescription_(right) == null) 
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(right)));
			}
		}
		if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(right) != null) {
			if (jdoGetcmdbSource_(this) == null) 
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(right)));
			else if (jdoGetcmdbSource_(right) == null) 
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(right)));
			}
		}
		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(right) != null) {
			if (jdoGetcreatedBy_(this) == null) 
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(right)));
			else if (jdoGetcreatedBy_(right) == null) 
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(right)));
			}
		}
		if (jdoGetguid_(this) != null || jdoGetguid_(right) != null) {
			if (jdoGetguid_(this) == null) 
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(right)));
			else if (jdoGetguid_(right) == null) 
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			else if (!jdoGetguid_(this).equals(jdoGetguid_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(right)));
			}
		}
		if (jdoGetadminState_(this) != null || jdoGetadminState_(right) != null) {
			if (jdoGetadminState_(this) == null) 
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(right)));
			else if (jdoGetadminState_(right) == null) 
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(right)));
			}
		}
		if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(right) != null) {
			if (jdoGetsourceToken_(this) == null) 
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(right)));
			else if (jdoGetsourceToken_(right) == null) 
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(right)));
			}
		}
		if (jdoGetlabel_(this) != null || jdoGetlabel_(right) != null) {
			if (jdoGetlabel_(this) == null) 
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(right)));
			else if (jdoGetlabel_(right) == null) 
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(right)));
			}
		}
		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(right) != null) {
			if (jdoGetbidiFormat_(this) == null) 
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(right)));
			else if (jdoGetbidiFormat_(right) == null) 
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(right)));
			}
		}
		// Timestamps are compared like any other field, so two objects that differ only in
		// lastModifiedTime still produce a result.
		if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(right) != null) {
			if (jdoGetlastModifiedTime_(this) == null) 
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(right)));
			else if (jdoGetlastModifiedTime_(right) == null) 
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(right)));
			}
		}
		return results;
	}

	private static Logger log_;

	/**
	 * Finds any stored object with the same guid and a non-zero version. The guid is read from
	 * this object when the method is called.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		
		/* Look for a versioned copy of this object in the store
		 */
		String queryStr = "guid_ == guidParam && version_ != 0";
		
		String paramDecl = "java.lang.String guidParam";
		List<String> params = new Vector<String>();
		params.add(jdoGetguid_(this));

		// The double cast lets the String list be passed where a List of Object is expected. The
		// list only ever holds the guid.
		Object result = runQuerySingle(queryStr, paramDecl, (List<Object>)((Object)params), VlanInterfaceJdo.class, ctx.getPersistenceManager(), true);
		return (result != null);
	}

	/**
	 * Transient, so the runtime binding is not serialized with the object.
	 */
	protected transient StateManager jdoStateManager;

	protected transient byte jdoFlags;




	/**
	 * Used by the JDO runtime to create instances it manages. The new object is bound to the given
	 * state manager and takes its key fields from oid.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    	final VlanInterfaceJdo result = new VlanInterfaceJdo();
    	result.jdoStateManager = sm;
    	// In the JDO standard, 1 is LOAD_REQUIRED, so field access goes through the state manager
    	// until the flags change.
    	result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId( oid);
        return result;
    }
    
	/**
	 * Same as the overload above, but no key fields are copied, so the state manager must supply
	 * the identity.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
    	final VlanInterfaceJdo result = new VlanInterfaceJdo();
    	result.jdoStateManager = sm;
    	result.jdoFlags = 1;
        return result;
    }

	/**
	 * Field numbers handed to the state manager depend on this count, so it changes only with the
	 * set of persistent fields.
	 */
	protected static int jdoGetManagedFieldCount() {
        return 27;
    }
	/**
	 * Turns the checked ClassNotFoundException into an error, so callers need no try block.
	 */
	static Class class$(String c) {
    	try {
    		return Class.forName(c);
    	} catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }
}
