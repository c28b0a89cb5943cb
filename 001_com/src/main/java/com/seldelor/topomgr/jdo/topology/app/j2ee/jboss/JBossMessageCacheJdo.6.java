package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache;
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
 * JDO persistent form of a JBoss message cache. Besides the generated persistence hooks, it finds
 * stored versioned copies by guid and compares two instances field by field for merging.
 */
public class JBossMessageCacheJdo extends BaseJdo implements JBossMessageCache, PersistenceCapable {

	private static Logger log_;

	/**
	 * True when a row exists with this object's guid and a nonzero version_. A row with the same
	 * guid but version_ 0 does not count.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = "guid_ == guidParam" + " && version_ != 0";
		String decl = "java.lang.String guidParam";
		List params = new Vector();
		params.add(jdoGetguid_(this));
		BaseJdo result = this.runQuerySingle(filter, decl, params, JBossMessageCacheJdo.class, ctx.getPersistenceManager(), true);
		// runQuerySingle yields at most one object, so any non-null result is enough to answer.
		if(result != null){return true;}
		return false;
	}

    /**
     * Starts with an empty map, so cycle tracking covers a single top-level comparison and is not
     * shared between calls.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj,boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds a tree of differences between this object and obj. Fields that are equal leave no
     * entry, so an empty result means no differences were found.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap cmpres) {
        // this pair is already being compared further up the graph
        if (null != cmpres.get(this, obj)) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults ret = new ObjectCompareResults(this, obj);
        // Registered before any field is compared, so nested calls that lead back to this same
        // pair hit the guard above instead of recursing without end.
        cmpres.put(this, obj, ret);
        JBossMessageCacheJdo that;
        try {
            // If obj is not a JBossMessageCacheJdo, the cast fails and the result comes back with
            // no nested entries, though it stays registered in cmpres for this pair.
            that = (JBossMessageCacheJdo)obj;
        } catch (Exception e) {
            return ret;
        }
        {
            // The same pattern holds for every simple field below. Both null means no entry. One
            // side null is recorded with null on that side and is not logged. Both non-null are
            // compared with equals, and only unequal values are logged and recorded.
            if (jdoGethighMemoryMark_(this) != null || jdoGethighMemoryMark_(that) != null) {
                if (jdoGethighMemoryMark_(this) == null) {
                    ret.addNestedResults("highMemoryMark", new PrimitiveCompareResults(null, jdoGethighMemoryMark_(that)));
                }
                else if (jdoGethighMemoryMark_(that) == null) {
                    ret.addNestedResults("highMemoryMark", new PrimitiveCompareResults(jdoGethighMemoryMark_(this), null));
                }
                else if (!(jdoGethighMemoryMark_(this).equals(jdoGethighMemoryMark_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = highMemoryMark");
                    ret.addNestedResults("highMemoryMark", new PrimitiveCompareResults(jdoGethighMemoryMark_(this), jdoGethighMemoryMark_(that)));
                }
            }
        }
        {
            Object nestedThis = jdoGetJBossPersistenceManager_(this);
            Object nestedThat = jdoGetJBossPersistenceManager_(that);
            // A one-sided null is recorded as a whole-object difference without descending into
            // the other side.
            if (nestedThis == null && nestedThat != null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = JBossPersistenceManager");
                ret.addNestedResults("JBossPersistenceManager", new ObjectCompareResults(null, nestedThat));
            }
            else if (nestedThis != null && nestedThat == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = JBossPersistenceManager");
                ret.addNestedResults("JBossPersistenceManager", new ObjectCompareResults(nestedThis, null));
            }
            else if (nestedThis != null || nestedThat != null) {
                // Both sides are non-null here. The shared cmpres is passed down so cycles through
                // the nested object are caught, and only a non-empty result is kept.
                ObjectCompareResults msgTemp = jdoGetJBossPersistenceManager_(this).compareJdoForMerge(jdoGetJBossPersistenceManager_(that), includeDynamic, includeDeep, cmpres);
                if(!msgTemp.isEmpty()){
                	ret.addNestedResults("JBossPersistenceManager", msgTemp);
                }
            }
        }
        {
            if (jdoGetinstance_(this) != null || jdoGetinstance_(that) != null) {
                if (jdoGetinstance_(this) == null) {
                    ret.addNestedResults("instance", new PrimitiveCompareResults(null, jdoGetinstance_(that)));
                }
                else if (jdoGetinstance_(that) == null) {
                    ret.addNestedResults("instance", new PrimitiveCompareResults(jdoGetinstance_(this), null));
                }
                else if (!(jdoGetinstance_(this).equals(jdoGetinstance_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = instance");
                    ret.addNestedResults("instance", new PrimitiveCompareResults(jdoGetinstance_(this), jdoGetinstance_(that)));
                }
            }
        }
        {
            if (jdoGetmaxMemoryMark_(this) != null || jdoGetmaxMemoryMark_(that) != null) {
                if (jdoGetmaxMemoryMark_(this) == null) {
                    ret.addNestedResults("maxMemoryMark", new PrimitiveCompareResults(null, jdoGetmaxMemoryMark_(that)));
                }
                else if (jdoGetmaxMemoryMark_(that) == null) {
                    ret.addNestedResults("maxMemoryMark", new PrimitiveCompareResults(jdoGetmaxMemoryMark_(this), null));
                }
                else if (!(jdoGetmaxMemoryMark_(this).equals(jdoGetmaxMemoryMark_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = maxMemoryMark");
                    ret.addNestedResults("maxMemoryMark", new PrimitiveCompareResults(jdoGetmaxMemoryMark_(this), jdoGetmaxMemoryMark_(that)));
                }
            }
        }
        ArrayCompareResults arrCmp;
        {
            arrCmp = new ArrayCompareResults();
            Collection col1 = jdoGetroles_(this);
            Collection col2 = jdoGetroles_(that);
            // Null and empty role collections are treated alike. If both sides are null or empty,
            // no roles entry is made.
            if (((col1 == null || col1.size() == 0)) && ((col2 == null || col2.size() == 0))) {
                //Ignore this case, both are empty
            }
            else {
                if (col1 != null) {
                    // First pass: each left role is paired with the first right role it is similar
                    // to, and only that pair is compared deeply. A left role with no similar right
                    // role is recorded with a null right side.
                    for (Iterator i1 = col1.iterator(); i1.hasNext(); ) {
                        RoleJdo m1 = (RoleJdo)i1.next();
                        boolean found = false;
                        if (col2 != null) {
                            for (Iterator i2 = col2.iterator(); i2.hasNext(); ) {
                                RoleJdo m2 = (RoleJdo)i2.next();
                                // Matching is not one to one. If left holds two roles both similar
                                // to a single right role, both are compared against it, and
                                // neither is reported as left-only.
                                if (m1.similarJdo(m2)) {
                                    ObjectCompareResults msgTemp = m1.compareJdoForMerge(m2, includeDynamic, includeDeep, cmpres);
                                    if(!msgTemp.isEmpty()){
                                    	arrCmp.addNestedResultsMatch(msgTemp);
                                    }
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if (!found) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = roles, left missing");
                            arrCmp.addNestedResultsLeft(new ObjectCompareResults(m1, null));
                        }
                    }
                }
                // Second pass only looks for right roles with no similar left role. Matched pairs
                // were already compared in the first pass, so they are not compared again here.
                if (col2 != null) {
                    for (Iterator i2 = col2.iterator(); i2.hasNext(); ) {
                        RoleJdo m2 = (RoleJdo)i2.next();
                        boolean found = false;
                        if (col1 != null) {
                            for (Iterator i1 = col1.iterator(); i1.hasNext(); ) {
                                RoleJdo m1 = (RoleJdo)i1.next();
                                if (m2.similarJdo(m1)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if (!found) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = roles, right missing");
                            arrCmp.addNestedResultsRight(new ObjectCompareResults(null, m2));
                        }
                    }
                }
            }
            // The roles entry is added only when at least one match, left-only or right-only
            // result was recorded.
            if(!arrCmp.isEmpty()){
            	ret.addNestedResults("roles", arrCmp);
            }
        }
        {
            if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(that) != null) {
                if (jdoGetmanagedSystemName_(this) == null) {
                    ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(that)));
                }
                else if (jdoGetmanagedSystemName_(that) == null) {
                    ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
                }
                else if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = managedSystemName");
                    ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(that)));
                }
            }
        }
        {
            if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(that) != null) {
                if (jdoGetextendedAttributes_(this) == null) {
                    ret.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(that)));
                }
                else if (jdoGetextendedAttributes_(that) == null) {
                    ret.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
                }
                else if (!(jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = extendedAttributes");
                    ret.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(that)));
                }
            }
        }
        {
            if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(that) != null) {
                if (jdoGetbidiFlag_(this) == null) {
                    ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(that)));
                }
                else if (jdoGetbidiFlag_(that) == null) {
                    ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
                }
                else if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = bidiFlag");
                    ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(that)));
                }
            }
        }
        {
            if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(that) != null) {
                if (jdoGetlastModifiedBy_(this) == null) {
                    ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(that)));
                }
                else if (jdoGetlastModifiedBy_(that) == null) {
                    ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
                }
                else if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = lastModifiedBy");
                    ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(that)));
                }
            }
        }
        {
            if (jdoGetdescription_(this) != null || jdoGetdescription_(that) != null) {
                if (jdoGetdescription_(this) == null) {
                    ret.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(that)));
                }
                else if (jdoGetdescription_(that) == null) {
                    ret.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
                }
                else if (!(jdoGetdescription_(this).equals(jdoGetdescription_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = description");
                    ret.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(that)));
                }
            }
        }
        {
            if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(that) != null) {
                if (jdoGetcmdbSource_(this) == null) {
                    ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(that)));
                }
                else if (jdoGetcmdbSource_(that) == null) {
                    ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
                }
                else if (!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = cmdbSource");
                    ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(that)));
                }
            }
        }
        {
            if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(that) != null) {
                if (jdoGetcreatedBy_(this) == null) {
                    ret.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(that)));
                }
                else if (jdoGetcreatedBy_(that) == null) {
                    ret.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
                }
                else if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = createdBy");
                    ret.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(that)));
                }
            }
        }
        {
            // guid is compared like any other field, so two objects with different guids still get
            // a full field-by-field result plus a guid entry.
            if (jdoGetguid_(this) != null || jdoGetguid_(that) != null) {
                if (jdoGetguid_(this) == null) {
                    ret.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(that)));
                }
                else if (jdoGetguid_(that) == null) {
                    ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
                }
                else if (!(jdoGetguid_(this).equals(jdoGetguid_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = guid");
                    ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(that)));
                }
            }
        }
        {
            if (jdoGetadminState_(this) != null || jdoGetadminState_(that) != null) {
                if (jdoGetadminState_(this) == null) {
                    ret.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(that)));
                }
                else if (jdoGetadminState_(that) == null) {
                    ret.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
                }
                else if (!(jdoGetadminState_(this).equals(jdoGetadminState_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = adminState");
                    ret.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(that)));
                }
            }
        }
        {
            if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(that) != null) {
                if (jdoGetsourceToken_(this) == null) {
                    ret.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(that)));
                }
                else if (jdoGetsourceToken_(that) == null) {
                    ret.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
                }
                else if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = sourceToken");
                    ret.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(that)));
                }
            }
        }
        {
            if (jdoGetlabel_(this) != null || jdoGetlabel_(that) != null) {
                if (jdoGetlabel_(this) == null) {
                    ret.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(that)));
                }
                else if (jdoGetlabel_(that) == null) {
                    ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
                }
                else if (!(jdoGetlabel_(this).equals(jdoGetlabel_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = label");
                    ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(that)));
                }
            }
        }
        {
            if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(that) != null) {
                if (jdoGetbidiFormat_(this) == null) {
                    ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(that)));
                }
                else if (jdoGetbidiFormat_(that) == null) {
                    ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
                }
                else if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = bidiFormat");
                    ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(that)));
                }
            }
        }
        {
            // The timestamps are compared with equals, so any difference in lastModifiedTime shows
            // up as a diff even if nothing else changed.
            if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(that) != null) {
                if (jdoGetlastModifiedTime_(this) == null) {
                    ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(that)));
                }
                else if (jdoGetlastModifiedTime_(that) == null) {
                    ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
                }
                else if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = lastModifiedTime");
                    ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(that)));
                }
            }
        }
        return ret;
    }

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
	 * need no catch block.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * The number of persistent fields this class reports to the JDO runtime. It has to stay in
	 * step with the managed fields of the class.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 28;
	}

	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	/**
	 * JDO factory for a new instance tied to a state manager, with its key fields filled in from
	 * the given object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager paramStateManager, Object paramObject) {
		JBossMessageCacheJdo localJBossMessageCacheJdo = new JBossMessageCacheJdo(
		);
		// A value of 1 is the JDO LOAD_REQUIRED flag. Field reads must then go through the state
		// manager until it marks the fields as loaded.
		localJBossMessageCacheJdo.jdoFlags = 1;
		localJBossMessageCacheJdo.jdoStateManager = paramStateManager;
		localJBossMessageCacheJdo.jdoCopyKeyFieldsFromObjectId(paramObject);
		return localJBossMessageCacheJdo;
	}

	/**
	 * Same as above, but the key fields are left unset because no object id is given.
	 */
	public PersistenceCapable jdoNewInstance(StateManager paramStateManager) {
		JBossMessageCacheJdo localJBossMessageCacheJdo = new JBossMessageCacheJdo(
		);
		localJBossMessageCacheJdo.jdoFlags = 1;
		localJBossMessageCacheJdo.jdoStateManager = paramStateManager;
		return localJBossMessageCacheJdo;
	}
}
