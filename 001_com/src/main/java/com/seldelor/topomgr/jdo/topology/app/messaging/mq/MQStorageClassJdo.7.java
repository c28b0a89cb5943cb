package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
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

/**
 * Persistent form of MQStorageClass. Field access goes through the jdoGet..._ accessors and the
 * StateManager, not through direct field reads.
 */
public class MQStorageClassJdo extends BaseJdo implements PersistenceCapable, MQStorageClass {

	/**
	 * The field is transient, so Java serialization skips the StateManager binding and a
	 * deserialized copy has no manager attached.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	/**
	 * Compare the JDO object for the topology merge process.
	 * 
	 * @param that JDO Object to compare to.
	 * @param refMap pairs of objects already compared, with their results.
	 * @return the object compare results.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo that, 
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //Have we been compared before? They will have same reference object?
        if (refMap.get(this, that) != null) {
            // Already been compared. Hide this from caller with this object.
            return new ObjectCompareResults(this, that);
        }

        // Add to Ref Map before doing any work. If recursive calls will pick up this result.
		ObjectCompareResults rv = new ObjectCompareResults(this, that);
		// The pair is stored before any field is compared, so a cycle back to this pair returns at
		// the check above instead of recursing forever. Because the stored result is filled in
		// later, differences show up once, under the first visit, and a repeat visit gets a new
		// result with nothing nested.
		refMap.put(this, that, rv);

        MQStorageClassJdo thatJdo;
		try {
            thatJdo = (MQStorageClassJdo) that;
		} catch (Exception e) { // Any cast error.
			// The result returned here was already put in refMap with nothing nested, so a later
			// call for the same pair also gets no differences.
			return rv; // Not comparable.
		}
		
		// Parent attribute
		if ( this.jdoGetqueueManager_(this) == null && this.jdoGetqueueManager_(thatJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = queueManager");
			rv.addNestedResults("queueManager", new ObjectCompareResults(null, this.jdoGetqueueManager_(thatJdo)));
		} else if (this.jdoGetqueueManager_(this) != null && this.jdoGetqueueManager_(thatJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = queueManager");
			rv.addNestedResults("queueManager", new ObjectCompareResults(this.jdoGetqueueManager_(this), null));
		} else if (this.jdoGetqueueManager_(this) != null || this.jdoGetqueueManager_(thatJdo) != null) {
			ObjectCompareResults parentOCR = this.jdoGetqueueManager_(this).compareJdoForMerge(this.jdoGetqueueManager_(thatJdo), includeDynamic, includeDeep, refMap);
			// Only nested results that contain differences are attached, so an equal queue manager
			// leaves no entry.
			if (!parentOCR.isEmpty()) {
				rv.addNestedResults("queueManager", parentOCR);
			}
		}
		// Primitive String
		if (this.jdoGetname_(this) != null || this.jdoGetname_(thatJdo) != null) {
			// When one side is null the entry is added without a debug line. Only two differing
			// non-null values are logged. Both null means no entry.
			if (this.jdoGetname_(this) == null) {
				rv.addNestedResults("name", new PrimitiveCompareResults(null, this.jdoGetname_(thatJdo)));
			} else if (this.jdoGetname_(thatJdo) == null) {
				rv.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), null));
			} else if (!this.jdoGetname_(this).equals(this.jdoGetname_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = name");
				rv.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), this.jdoGetname_(thatJdo)));
			}
		}
		// Parent attribute
		if ( this.jdoGetpageSet_(this) == null && this.jdoGetpageSet_(thatJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = pageSet");
			rv.addNestedResults("pageSet", new ObjectCompareResults(null, this.jdoGetpageSet_(thatJdo)));
		} else if (this.jdoGetpageSet_(this) != null && this.jdoGetpageSet_(thatJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = pageSet");
			rv.addNestedResults("pageSet", new ObjectCompareResults(this.jdoGetpageSet_(this), null));
		} else if (this.jdoGetpageSet_(this) != null || this.jdoGetpageSet_(thatJdo) != null) {
			ObjectCompareResults parentOCR = this.jdoGetpageSet_(this).compareJdoForMerge(this.jdoGetpageSet_(thatJdo), includeDynamic, includeDeep, refMap);
			if (!parentOCR.isEmpty()) {
				rv.addNestedResults("pageSet", parentOCR);
			}
		}
        // acr gathers role matches that differ and roles found on one side only. It is attached
        // under "roles" only when non-empty.
        ArrayCompareResults acr = new ArrayCompareResults();
        {
		    Collection leftList = this.jdoGetroles_(this);
            Collection rightList = this.jdoGetroles_(thatJdo);
            // Treat 0 and null as equals.
            if (leftList != null && leftList.size() != 0 ||
                rightList != null && rightList.size() != 0) { // Compare
                // A null list is skipped rather than iterated, so a null list on one side leaves
                // every role on the other side unmatched.
                if (leftList != null) {
                    Iterator leftIter = leftList.iterator();
                    while (leftIter.hasNext()) {
                        RoleJdo jdoLeft = (RoleJdo) leftIter.next();
                        boolean matchFound = false;
                        if (rightList != null) {
                            Iterator rightIter = rightList.iterator();
                            while (rightIter.hasNext()) {
                                RoleJdo jdoRight = (RoleJdo) rightIter.next();
                                // Each left role takes the first similar right role and stops
                                // there. Two similar left roles can match the same right role, and
                                // each is compared against it.
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults arrayOCR = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (!arrayOCR.isEmpty()) {
                                        acr.addNestedResultsMatch(arrayOCR);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        // A left role with no similar right role is recorded with a null right
                        // side, even when the right list is null or empty.
                        if (!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = roles, left missing");
                            acr.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                if (rightList != null) {
                    Iterator rightIter = rightList.iterator();
                    while (rightIter.hasNext()) {
                        RoleJdo jdoRight = (RoleJdo) rightIter.next();
                        boolean matchFound = false;
                        if (leftList != null) {
                            Iterator leftIter = leftList.iterator();
                            while (leftIter.hasNext()) {
                                RoleJdo jdoLeft = (RoleJdo) leftIter.next();
                                // This pass only checks whether the right role has a partner,
                                // using the right role's similarJdo. Roles with a partner were
                                // already compared in the left pass, so they add nothing here. A
                                // right role with no partner is recorded with a null left side.
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    // We will have compared in first part of for loop.
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = roles, right missing");
                            acr.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
        }
        if (!acr.isEmpty()) {
            rv.addNestedResults("roles", acr);
        }
		// Primitive String
		if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(thatJdo) != null) {
			if (this.jdoGetmanagedSystemName_(this) == null) {
				rv.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(thatJdo)));
			} else if (this.jdoGetmanagedSystemName_(thatJdo) == null) {
				rv.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
			} else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = managedSystemName");
				rv.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(thatJdo)));
			}
		}
		// Primitive byte[]
		if (this.jdoGetextendedAttributes_(this) != null || this.jdoGetextendedAttributes_(thatJdo) != null) {
			if (this.jdoGetextendedAttributes_(this) == null) {
				rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, this.jdoGetextendedAttributes_(thatJdo)));
			} else if (this.jdoGetextendedAttributes_(thatJdo) == null) {
				rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), null));
			} else if (!Arrays.equals(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = extendedAttributes");
				rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(thatJdo)));
			}
		}
		// Primitive Integer
		if (this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(thatJdo) != null) {
			if (this.jdoGetbidiFlag_(this) == null) {
				rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(thatJdo)));
			} else if (this.jdoGetbidiFlag_(thatJdo) == null) {
				rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
			} else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = bidiFlag");
				rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(thatJdo)));
			}
		}
		// Primitive String
		if (this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(thatJdo) != null) {
			if (this.jdoGetlastModifiedBy_(this) == null) {
				rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(thatJdo)));
			} else if (this.jdoGetlastModifiedBy_(thatJdo) == null) {
				rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
			} else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = lastModifiedBy");
				rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(thatJdo)));
			}
		}
		// Primitive String
		if (this.jdoGetdescription_(this) != null || this.jdoGetdescription_(thatJdo) != null) {
			if (this.jdoGetdescription_(this) == null) {
				rv.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(thatJdo)));
			} else if (this.jdoGetdescription_(thatJdo) == null) {
				rv.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
			} else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = description");
				rv.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(thatJdo)));
			}
		}
		// Primitive String
		if (this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(thatJdo) != null) {
			if (this.jdoGetcmdbSource_(this) == null) {
				rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(thatJdo)));
			} else if (this.jdoGetcmdbSource_(thatJdo) == null) {
				rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
			} else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = cmdbSource");
				rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(thatJdo)));
			}
		}
		// Primitive String
		if (this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(thatJdo) != null) {
			if (this.jdoGetcreatedBy_(this) == null) {
				rv.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(thatJdo)));
			} else if (this.jdoGetcreatedBy_(thatJdo) == null) {
				rv.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
			} else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = createdBy");
				rv.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(thatJdo)));
			}
		}
		// Primitive String
		if (this.jdoGetguid_(this) != null || this.jdoGetguid_(thatJdo) != null) {
			if (this.jdoGetguid_(this) == null) {
				rv.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(thatJdo)));
			} else if (this.jdoGetguid_(thatJdo) == null) {
				rv.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
			} else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = guid");
				rv.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(thatJdo)));
			}
		}
		// Primitive Integer
		if (this.jdoGetadminState_(this) != null || this.jdoGetadminState_(thatJdo) != null) {
			if (this.jdoGetadminState_(this) == null) {
				rv.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(thatJdo)));
			} else if (this.jdoGetadminState_(thatJdo) == null) {
				rv.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
			} else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = adminState");
				rv.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(thatJdo)));
			}
		}
		// Primitive String
		if (this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(thatJdo) != null) {
			if (this.jdoGetsourceToken_(this) == null) {
				rv.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(thatJdo)));
			} else if (this.jdoGetsourceToken_(thatJdo) == null) {
				rv.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
			} else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = sourceToken");
				rv.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(thatJdo)));
			}
		}
		// Primitive String
		if (this.jdoGetlabel_(this) != null || this.jdoGetlabel_(thatJdo) != null) {
			if (this.jdoGetlabel_(this) == null) {
				rv.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(thatJdo)));
			} else if (this.jdoGetlabel_(thatJdo) == null) {
				rv.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
			} else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = label");
				rv.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(thatJdo)));
			}
		}
		// Primitive String
		if (this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(thatJdo) != null) {
			if (this.jdoGetbidiFormat_(this) == null) {
				rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(thatJdo)));
			} else if (this.jdoGetbidiFormat_(thatJdo) == null) {
				rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
			} else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = bidiFormat");
				rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(thatJdo)));
			}
		}
		// Primitive Long
		if (this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(thatJdo) != null) {
			if (this.jdoGetlastModifiedTime_(this) == null) {
				rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(thatJdo)));
			} else if (this.jdoGetlastModifiedTime_(thatJdo) == null) {
				rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
			} else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = lastModifiedTime");
				rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(thatJdo)));
			}
		}
		// Primitive Boolean
		if (this.jdoGetdefault_(this) != null || this.jdoGetdefault_(thatJdo) != null) {
			if (this.jdoGetdefault_(this) == null) {
				rv.addNestedResults("default", new PrimitiveCompareResults(null, this.jdoGetdefault_(thatJdo)));
			} else if (this.jdoGetdefault_(thatJdo) == null) {
				rv.addNestedResults("default", new PrimitiveCompareResults(this.jdoGetdefault_(this), null));
			} else if (!this.jdoGetdefault_(this).equals(this.jdoGetdefault_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = default");
				rv.addNestedResults("default", new PrimitiveCompareResults(this.jdoGetdefault_(this), this.jdoGetdefault_(thatJdo)));
			}
		}
		// Primitive Boolean
		if (this.jdoGetsystem_(this) != null || this.jdoGetsystem_(thatJdo) != null) {
			if (this.jdoGetsystem_(this) == null) {
				rv.addNestedResults("system", new PrimitiveCompareResults(null, this.jdoGetsystem_(thatJdo)));
			} else if (this.jdoGetsystem_(thatJdo) == null) {
				rv.addNestedResults("system", new PrimitiveCompareResults(this.jdoGetsystem_(this), null));
			} else if (!this.jdoGetsystem_(this).equals(this.jdoGetsystem_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = system");
				rv.addNestedResults("system", new PrimitiveCompareResults(this.jdoGetsystem_(this), this.jdoGetsystem_(thatJdo)));
			}
		}
		// Primitive Boolean
		if (this.jdoGetisValid_(this) != null || this.jdoGetisValid_(thatJdo) != null) {
			if (this.jdoGetisValid_(this) == null) {
				rv.addNestedResults("isValid", new PrimitiveCompareResults(null, this.jdoGetisValid_(thatJdo)));
			} else if (this.jdoGetisValid_(thatJdo) == null) {
				rv.addNestedResults("isValid", new PrimitiveCompareResults(this.jdoGetisValid_(this), null));
			} else if (!this.jdoGetisValid_(this).equals(this.jdoGetisValid_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = isValid");
				rv.addNestedResults("isValid", new PrimitiveCompareResults(this.jdoGetisValid_(this), this.jdoGetisValid_(thatJdo)));
			}
		}

		// rv is the same object that was put in refMap, so callers holding it through refMap see
		// every entry added above.
		return rv;
    }

    /** Look for any versioned instances JDO object identified by this objects GUID
     * 
     * @param ctx to search for the instance.
     */
@Override
public boolean versionedJdoExists(TopologyActionContext ctx) {
// Matches rows with the same guid and a nonzero version. The current row is assumed to hold
// version 0.
String query =  "guid_ == guidParam && version_ != 0";
String paramType = "java.lang.String guidParam";
// Parameter values are positional and must follow the order declared in paramType, which here is
// the single guidParam.
List vec = new Vector();
vec.add(this.jdoGetguid_(this));
// Returns true when the query yields a result, and false when nothing matches.
return runQuerySingle(query, paramType, vec, MQStorageClassJdo.class, ctx.getPersistenceManager(), true) != null;
    };

	private static Logger log_;
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers need no
	 * throws clause and a missing class surfaces as a linkage error.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException localClassNotFoundException) {
			throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
		}
	}
	/**
	 * Builds an empty instance bound to sm, then copies the key fields from oid into it. The same
	 * flag value is used as in the overload without an id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		MQStorageClassJdo o = new MQStorageClassJdo();
		o.jdoStateManager = sm;
		o.jdoFlags = 1;
		o.jdoCopyKeyFieldsFromObjectId(oid);
		return o;
	}
	/**
	 * Same as the overload above, except that key fields are left unset because no object id is
	 * supplied.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		MQStorageClassJdo o = new MQStorageClassJdo();
		o.jdoStateManager = sm;
		o.jdoFlags = 1;
		return o;
	}
	/**
	 * The managed field count is fixed at 30.
	 */
	protected static int jdoGetManagedFieldCount() { return 30; }
}
