package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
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
 * This is the persistent form of a configured connection. It compares itself field by field with
 * another instance for merging and can check whether a versioned copy with its guid is stored.
 */
public class WebSphereConfiguredConnectionJdo extends BaseJdo implements PersistenceCapable,
		WebSphereConfiguredConnection {

    private static Logger log_;

	// Compares this object field by field with another one; refMap records pairs already
	// visited so that cyclic references are compared only once.
	public ObjectCompareResults compareJdoForMerge(BaseJdo bo,
            boolean compareDynamicData, boolean deepCompare,
			TwoDimensionalMap tdmap) {

		// A pair already in tdmap returns a new, empty result rather than the stored one. A cycle
		// back to a pair still being compared therefore adds no differences and does not recurse
		// again.
		if (tdmap.get(this, bo) != null) {
            return new ObjectCompareResults(this, bo);
        }
		
		ObjectCompareResults results = null;
		results = new ObjectCompareResults(this, bo);
		// The pair is registered before any nested comparison starts. Nested calls to
		// compareJdoForMerge through ipAddress or roles then see it and stop, instead of looping
		// on cyclic references.
		tdmap.put(this, bo, results);
		
		WebSphereConfiguredConnectionJdo jdo = null;
		// If bo is not a WebSphereConfiguredConnectionJdo, the failed cast ends the comparison
		// with no nested differences. The pair stays recorded in tdmap, so a later visit of the
		// same pair is also reported as empty.
		try {
			jdo = (WebSphereConfiguredConnectionJdo) bo;
		} catch (Exception e) {
			return results;
		}
		
        // Only one side being null counts as a difference here. That side is reported as null, and
        // the other keeps its value.
        if ((jdoGetipAddress_(this) == null) && (jdoGetipAddress_(jdo) != null)) {
            String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = ipAddress";
            log_.debug(msg);
            results.addNestedResults("ipAddress", new ObjectCompareResults(null, jdoGetipAddress_(jdo)));
        } else if ((jdoGetipAddress_(this) != null) && (jdoGetipAddress_(jdo) == null)) {
            String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = ipAddress";
            log_.debug(msg);
            results.addNestedResults("ipAddress", new ObjectCompareResults(jdoGetipAddress_(this), null));

        } else if ((jdoGetipAddress_(this) != null) || (jdoGetipAddress_(jdo) != null)) {

            ObjectCompareResults result = jdoGetipAddress_(this).compareJdoForMerge(
                    jdoGetipAddress_(jdo), compareDynamicData, deepCompare, tdmap);
            if (!result.isEmpty()) {
                results.addNestedResults("ipAddress", result);
            }
        }
		// Every scalar field follows this pattern. Nothing is recorded when both sides are null. A
		// null on one side is recorded without a debug log. Two non-null values are compared with
		// equals, and only a mismatch is logged.
		if ((jdoGetportNumber_(this) != null) || (jdoGetportNumber_(jdo) != null)) {

            if (jdoGetportNumber_(this) == null) {
                results.addNestedResults("portNumber", new PrimitiveCompareResults(null, jdoGetportNumber_(jdo)));
            } else if (jdoGetportNumber_(jdo) == null) {
                results.addNestedResults("portNumber", new PrimitiveCompareResults(jdoGetportNumber_(this), null));
            } else if (!(jdoGetportNumber_(this).equals(jdoGetportNumber_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = portNumber";
                log_.debug(msg);
                results.addNestedResults("portNumber", new PrimitiveCompareResults(
                        jdoGetportNumber_(this), jdoGetportNumber_(jdo)));

            }
        }

		// Roles are paired by similarJdo, not equals. Each left role takes the first similar right
		// role it finds. Only pairs whose deep comparison is non-empty are recorded as matches,
		// and left roles with no similar right role are recorded as left-only. Matching is not
		// one-to-one: two left roles may both pair with the same right role.
		ArrayCompareResults results_roles = new ArrayCompareResults();
		Collection rolesCollection_0 = jdoGetroles_(this);
		Collection rolesCollection_1 = jdoGetroles_(jdo);
		// A null collection and an empty one are treated alike. If neither side has any roles, no
		// roles entry is produced.
		if (((rolesCollection_0 != null) && (rolesCollection_0.size() != 0))
				|| ((rolesCollection_1 != null) && (rolesCollection_1.size() != 0))) {
			if (rolesCollection_0 != null) {
				for (Iterator iterator_roles = rolesCollection_0.iterator();
						iterator_roles.hasNext();) {
					RoleJdo jdo_left = (RoleJdo) iterator_roles.next();
					boolean matchFound = false;
					if (rolesCollection_1 != null) {
						for (Iterator rightIterator = rolesCollection_1.iterator();
								rightIterator.hasNext(); ) {
							RoleJdo jdo_right = (RoleJdo) rightIterator.next();
							boolean match = jdo_left.similarJdo(jdo_right);
							if (match) {

								// The shared tdmap is passed on so that cycles reached through
								// roles are also cut off.
								ObjectCompareResults result = jdo_left.compareJdoForMerge(jdo_right, compareDynamicData, deepCompare, tdmap);
								if (!result.isEmpty()) {
									results_roles.addNestedResultsMatch(result);
									}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = roles, left missing";
						log_.debug(msg);
						results_roles.addNestedResultsLeft(new ObjectCompareResults(jdo_left, null));
					}

				}
			}
			// This pass only finds right roles with no similar left role and records them as
			// right-only. Matched pairs were already compared in the first pass, so comparing them
			// here would record them twice.
			if (rolesCollection_1 != null) {
				for (Iterator rightIterator = rolesCollection_1.iterator();
						rightIterator.hasNext();) {
					RoleJdo jdo_right = (RoleJdo) rightIterator.next();
					boolean matchFound = false;
					if (rolesCollection_0 != null) {
						for (Iterator iterator = rolesCollection_0.iterator();
								iterator.hasNext();) {
							RoleJdo jdo_left = (RoleJdo) iterator.next();
							boolean match = jdo_right.similarJdo(jdo_left);
							if (match) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = roles, right missing";
						log_.debug(msg);
						results_roles.addNestedResultsRight(new ObjectCompareResults(null, jdo_right));
					}

				}
			}
		}
		// The roles entry is attached only when some role differs, so a caller sees "roles" only
		// if there is something to merge.
		if (!results_roles.isEmpty()) {
			results.addNestedResults("roles", results_roles);
		}
        if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(jdo) != null)) {

            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo)));
            } else if (jdoGetmanagedSystemName_(jdo) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            } else if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = managedSystemName";
                log_.debug(msg);
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                        jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo)));

            }
        }
        // extendedAttributes is compared as a whole with equals. A difference is reported for the
        // entire value, not per attribute.
        if ((jdoGetextendedAttributes_(this) != null) || (jdoGetextendedAttributes_(jdo) != null)) {

            if (jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(jdo)));
            } else if (jdoGetextendedAttributes_(jdo) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            } else if (!(jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = extendedAttributes";
                log_.debug(msg);
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(
                        jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo)));

            }
        }
        if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(jdo) != null)) {

            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo)));
            } else if (jdoGetbidiFlag_(jdo) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = bidiFlag";
                log_.debug(msg);
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                        jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo)));

            }
        }
        if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(jdo) != null)) {

            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo)));
            } else if (jdoGetlastModifiedBy_(jdo) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = lastModifiedBy";
                log_.debug(msg);
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
                        jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo)));

            }
        }
        if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(jdo) != null)) {

            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdo)));
            } else if (jdoGetdescription_(jdo) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (!(jdoGetdescription_(this).equals(jdoGetdescription_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = description";
                log_.debug(msg);
                results.addNestedResults("description", new PrimitiveCompareResults(
                        jdoGetdescription_(this), jdoGetdescription_(jdo)));

            }
        }
        if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(jdo) != null)) {

            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo)));
            } else if (jdoGetcmdbSource_(jdo) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = cmdbSource";
                log_.debug(msg);
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
                        jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo)));

            }
        }
        if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(jdo) != null)) {

            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo)));
            } else if (jdoGetcreatedBy_(jdo) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = createdBy";
                log_.debug(msg);
                results.addNestedResults("createdBy", new PrimitiveCompareResults(
                        jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo)));

            }
        }
        if ((jdoGetguid_(this) != null) || (jdoGetguid_(jdo) != null)) {

            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdo)));
            } else if (jdoGetguid_(jdo) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (!(jdoGetguid_(this).equals(jdoGetguid_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = guid";
                log_.debug(msg);
                results.addNestedResults("guid", new PrimitiveCompareResults(
                        jdoGetguid_(this), jdoGetguid_(jdo)));

            }
        }
        if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(jdo) != null)) {

            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdo)));
            } else if (jdoGetadminState_(jdo) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (!(jdoGetadminState_(this).equals(jdoGetadminState_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = adminState";
                log_.debug(msg);
                results.addNestedResults("adminState", new PrimitiveCompareResults(
                        jdoGetadminState_(this), jdoGetadminState_(jdo)));

            }
        }
        if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(jdo) != null)) {

            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo)));
            } else if (jdoGetsourceToken_(jdo) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = sourceToken";
                log_.debug(msg);
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(
                        jdoGetsourceToken_(this), jdoGetsourceToken_(jdo)));

            }
        }
        if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(jdo) != null)) {

            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdo)));
            } else if (jdoGetlabel_(jdo) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (!(jdoGetlabel_(this).equals(jdoGetlabel_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = label";
                log_.debug(msg);
                results.addNestedResults("label", new PrimitiveCompareResults(
                        jdoGetlabel_(this), jdoGetlabel_(jdo)));

            }
        }
        if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(jdo) != null)) {

            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo)));
            } else if (jdoGetbidiFormat_(jdo) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = bidiFormat";
                log_.debug(msg);
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
                        jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo)));

            }
        }
        // Timestamps are compared with equals, so any difference in value, however small, is
        // reported.
        if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(jdo) != null)) {

            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo)));
            } else if (jdoGetlastModifiedTime_(jdo) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = lastModifiedTime";
                log_.debug(msg);
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                        jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo)));

            }
        }
		
		return results;
	}
	/**
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#versionedJdoExists(com.ibm.cdb.topomgr.context.TopologyActionContext)
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// This matches rows with the same guid whose version is non-zero, so a row with version 0
		// never counts as a versioned copy.
		String filter = "guid_ == guidParam && version_ != 0";
		String vars = "java.lang.String guidParam";
		List paramsList = new Vector();
		
		paramsList.add(this.jdoGetguid_(this));
		
		// A non-null single result means at least one such row exists.
		return (runQuerySingle(filter, vars, paramsList, WebSphereConfiguredConnectionJdo.class,
				ctx.getPersistenceManager(), true) != null);
	}



	/**
	 * ClassNotFoundException is rethrown as NoClassDefFoundError. Being an Error, it needs no
	 * throws clause at call sites.
	 */
	static Class class$(String className){
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
	     	throw new NoClassDefFoundError(e.getMessage());
	   	}
	}
	/**
	 * This builds an instance for the given state manager and copies the key fields from the
	 * object id in obj. A jdoFlags value of 1 is the JDO LOAD_REQUIRED flag, so field reads go
	 * through the state manager until it changes the flag.
	 */
	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object obj) {
	    WebSphereConfiguredConnectionJdo result = new WebSphereConfiguredConnectionJdo();
	    result.jdoStateManager = stateManager;
	    result.jdoFlags = 1;
	    result.jdoCopyKeyFieldsFromObjectId(obj);
	    return result;
	}

	/**
	 * This is the same as the variant above, but no key fields are copied. The state manager
	 * supplies identity later.
	 */
	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
	    WebSphereConfiguredConnectionJdo result = new WebSphereConfiguredConnectionJdo();
	    result.jdoStateManager = stateManager;
	    result.jdoFlags = 1;
	    return result;
	}

	/**
	 * Both fields are transient, so the state manager and the flags are never serialized with the
	 * object. A deserialized instance starts with no state manager.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
	/**
	 * The count is a fixed constant. It has to be kept equal to the number of managed fields
	 * whenever one is added or removed.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return 27;
	}

}
