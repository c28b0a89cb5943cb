package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpInterface;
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

public class IpInterfaceJdo extends BaseJdo implements PersistenceCapable, IpInterface {
	private static Logger log_;
	/**
	 * Transient so the state manager is not serialized with the object. It belongs to the
	 * persistence runtime managing this instance.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Holds the JDO field-access state set in jdoNewInstance. Transient for the same reason as the
	 * state manager.
	 */
	protected transient byte jdoFlags;

///////////////////////////////////////////////////////////////////////////
//
// MERGE support methods
//
///////////////////////////////////////////////////////////////////////////

	public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
				TwoDimensionalMap refMap)
	{
		// Builds a tree of differences between this interface and obj, keyed by field name,
		// leaving out fields that match. refMap records every pair already visited, so a pair met
		// again (for example through a reference cycle) returns a fresh empty result instead of
		// recursing forever.
		if( refMap.get(this, obj) != null ) return new ObjectCompareResults(this, obj);

	    ObjectCompareResults results = new ObjectCompareResults(this, obj);

	    // Registered before any nested comparison so that recursive calls reaching this same pair
	    // stop at the guard above.
	    refMap.put(this, obj, results);  // Add to the results of the objects we have compared

		IpInterfaceJdo ifcObj;
		
		// An argument of another type yields the empty results instead of a ClassCastException, so
		// it reports no differences.
		try {
		    ifcObj = (IpInterfaceJdo) obj;
		} catch( Exception e ) {
			return results;
	    }
		
		// Reference fields follow one pattern. If only one side is null, that side is recorded as
		// null. If both are set, the field is compared recursively. If both are null, nothing is
		// recorded.
		if( jdoGetl2Interface_(this) == null && jdoGetl2Interface_(ifcObj) != null ) {
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = l2Interface");
			results.addNestedResults("l2Interface", new ObjectCompareResults(null, jdoGetl2Interface_(ifcObj)));
		} else if( jdoGetl2Interface_(this) != null && jdoGetl2Interface_(ifcObj) == null ) {
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = l2Interface");
			results.addNestedResults("l2Interface", new ObjectCompareResults(jdoGetl2Interface_(this), null));
		} else if( jdoGetl2Interface_(this) != null || jdoGetl2Interface_(ifcObj) != null ) {
			ObjectCompareResults nested = jdoGetl2Interface_(this).compareJdoForMerge(jdoGetl2Interface_(ifcObj), includeDynamic, includeDeep, refMap);
			// Nested comparisons that found nothing are dropped, so matching sub-objects leave no
			// entry.
			if( ! nested.isEmpty() ) results.addNestedResults("l2Interface", nested);
		}

		if( jdoGetipAddress_(this) == null && jdoGetipAddress_(ifcObj) != null ) {
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = ipAddress");
			results.addNestedResults("ipAddress", new ObjectCompareResults(null, jdoGetipAddress_(ifcObj)));
		} else if( jdoGetipAddress_(this) != null && jdoGetipAddress_(ifcObj) == null ) {
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = ipAddress");
			results.addNestedResults("ipAddress", new ObjectCompareResults(jdoGetipAddress_(this), null));
		} else if( jdoGetipAddress_(this) != null || jdoGetipAddress_(ifcObj) != null ) {
			ObjectCompareResults nested = jdoGetipAddress_(this).compareJdoForMerge(jdoGetipAddress_(ifcObj), includeDynamic, includeDeep, refMap);
			if( ! nested.isEmpty() ) results.addNestedResults("ipAddress", nested);
		}

		// Simple fields are compared with equals. A null on one side is recorded without a debug
		// line; only two unequal non-null values are logged.
		if( jdoGetportList_(this) != null || jdoGetportList_(ifcObj) != null ) {
		    if( jdoGetportList_(this) == null )
				results.addNestedResults("portList", new PrimitiveCompareResults(null, jdoGetportList_(ifcObj)));
		    else if( jdoGetportList_(ifcObj) == null )
				results.addNestedResults("portList", new PrimitiveCompareResults(jdoGetportList_(this), null));
		    else if( ! jdoGetportList_(this).equals(jdoGetportList_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = portList");
				results.addNestedResults("portList", new PrimitiveCompareResults(jdoGetportList_(this), jdoGetportList_(ifcObj)));
		    }
		}

		if( jdoGetstatus_(this) != null || jdoGetstatus_(ifcObj) != null ) {
		    if( jdoGetstatus_(this) == null )
				results.addNestedResults("status", new PrimitiveCompareResults(null, jdoGetstatus_(ifcObj)));
		    else if( jdoGetstatus_(ifcObj) == null )
				results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), null));
		    else if( ! jdoGetstatus_(this).equals(jdoGetstatus_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = status");
				results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), jdoGetstatus_(ifcObj)));
		    }
		}

		if( jdoGetipNetwork_(this) == null && jdoGetipNetwork_(ifcObj) != null ) {
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = ipNetwork");
			results.addNestedResults("ipNetwork", new ObjectCompareResults(null, jdoGetipNetwork_(ifcObj)));
		} else if( jdoGetipNetwork_(this) != null && jdoGetipNetwork_(ifcObj) == null ) {
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = ipNetwork");
			results.addNestedResults("ipNetwork", new ObjectCompareResults(jdoGetipNetwork_(this), null));
		} else if( jdoGetipNetwork_(this) != null || jdoGetipNetwork_(ifcObj) != null ) {
			ObjectCompareResults nested = jdoGetipNetwork_(this).compareJdoForMerge(jdoGetipNetwork_(ifcObj), includeDynamic, includeDeep, refMap);
			if( ! nested.isEmpty() ) results.addNestedResults("ipNetwork", nested);
		}

		// Collects the role comparison in three groups: matched pairs with differences, roles
		// found only on the left, and roles found only on the right.
		ArrayCompareResults tmpArrayResults = new ArrayCompareResults();
	    boolean found;

		Iterator tmpIter;
		Collection leftCollection = jdoGetroles_(this);
		Collection rightCollection = jdoGetroles_(ifcObj);
// Now look for items on the left not in the right and vice versa
		if( (leftCollection != null && leftCollection.size() != 0) || (rightCollection != null && rightCollection.size() != 0) ) {
	        if( leftCollection != null ) {
			    tmpIter = leftCollection.iterator();
			    while( tmpIter.hasNext() ) {
				    RoleJdo jdoLeft = (RoleJdo) tmpIter.next();
					found = false;
					if( rightCollection != null ) {
		    			Iterator tmpInnerIter = rightCollection.iterator();
		    	        while( tmpInnerIter.hasNext() ) {
					        RoleJdo jdoRight = (RoleJdo) tmpInnerIter.next();
							// Matching uses similarJdo rather than equals, and stops at the first
							// similar right-hand role. Two left roles similar to the same right
							// role are therefore both matched to it. Each pass scans the whole
							// other collection, so the cost grows with the product of both sizes.
							if( jdoLeft.similarJdo(jdoRight) ) {
								found = true;
                                // Matched pairs are compared in depth here only. The right-hand
                                // pass below just looks for unmatched roles, so each pair is
                                // compared once.
                                ObjectCompareResults nested = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if( ! nested.isEmpty() ) tmpArrayResults.addNestedResultsMatch(nested);
								break;
							}
		    		    }
					}
					if( ! found ) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = roles, left missing");
						tmpArrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
	        if( rightCollection != null ) {
			    tmpIter = rightCollection.iterator();
		        while( tmpIter.hasNext() ) {
		    	    RoleJdo jdoRight = (RoleJdo) tmpIter.next();
				    found = false;
				    if( leftCollection != null ) {
		    		    Iterator tmpInnerIter = leftCollection.iterator();
		    	        while( tmpInnerIter.hasNext() ) {
				            RoleJdo jdoLeft = (RoleJdo) tmpInnerIter.next();
							// This checks similarity from the right-hand role's side. A role
							// counts as present only if its own similarJdo accepts a left-hand
							// role.
							if( jdoRight.similarJdo(jdoLeft) ) {
							    found = true;
							    break;
							}
		    		    }
					}
				    if( ! found ) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = roles, right missing");
						tmpArrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
				    }
			    }
			}
		}
		// The roles entry is added only when some role differed or had no counterpart.
		if( ! tmpArrayResults.isEmpty() ) results.addNestedResults("roles", tmpArrayResults);

		if( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(ifcObj) != null ) {
		    if( jdoGetmanagedSystemName_(this) == null )
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(ifcObj)));
		    else if( jdoGetmanagedSystemName_(ifcObj) == null )
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
		    else if( ! jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(ifcObj)));
		    }
		}

		if( jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(ifcObj) != null ) {
		    if( jdoGetextendedAttributes_(this) == null )
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(ifcObj)));
		    else if( jdoGetextendedAttributes_(ifcObj) == null )
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
		    else if( ! Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = extendedAttributes");
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(ifcObj)));
		    }
		}
		if( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(ifcObj) != null ) {
		    if( jdoGetbidiFlag_(this) == null )
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(ifcObj)));
		    else if( jdoGetbidiFlag_(ifcObj) == null )
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
		    else if( ! jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(ifcObj)));
		    }
		}
		if( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(ifcObj) != null ) {
		    if( jdoGetlastModifiedBy_(this) == null )
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(ifcObj)));
		    else if( jdoGetlastModifiedBy_(ifcObj) == null )
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
		    else if( ! jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(ifcObj)));
		    }
		}
		if( jdoGetdescription_(this) != null || jdoGetdescription_(ifcObj) != null ) {
		    if( jdoGetdescription_(this) == null )
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(ifcObj)));
		    else if( jdoGetdescription_(ifcObj) == null )
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
		    else if( ! jdoGetdescription_(this).equals(jdoGetdescription_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(ifcObj)));
		    }
		}
		if( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(ifcObj) != null ) {
		    if( jdoGetcmdbSource_(this) == null )
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(ifcObj)));
		    else if( jdoGetcmdbSource_(ifcObj) == null )
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
		    else if( ! jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(ifcObj)));
		    }
		}
		if( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(ifcObj) != null ) {
		    if( jdoGetcreatedBy_(this) == null )
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(ifcObj)));
		    else if( jdoGetcreatedBy_(ifcObj) == null )
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
		    else if( ! jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(ifcObj)));
		    }
		}
        // guid is compared like any other simple field. Two objects with different guids report
        // that difference rather than being treated as unrelated.
        if( jdoGetguid_(this) != null || jdoGetguid_(ifcObj) != null ) {
	        if( jdoGetguid_(this) == null )
			    results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(ifcObj)));
	        else if( jdoGetguid_(ifcObj) == null )
			    results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
	        else if( ! jdoGetguid_(this).equals(jdoGetguid_(ifcObj)) ) {
		        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = guid");
			    results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(ifcObj)));
	        }
        }
        if( jdoGetadminState_(this) != null || jdoGetadminState_(ifcObj) != null ) {
	        if( jdoGetadminState_(this) == null )
			    results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(ifcObj)));
	        else if( jdoGetadminState_(ifcObj) == null )
			    results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
	        else if( ! jdoGetadminState_(this).equals(jdoGetadminState_(ifcObj)) ) {
		        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = adminState");
			    results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(ifcObj)));
	        }
        }
        if( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(ifcObj) != null ) {
	        if( jdoGetsourceToken_(this) == null )
			    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(ifcObj)));
	        else if( jdoGetsourceToken_(ifcObj) == null )
			    results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
	        else if( ! jdoGetsourceToken_(this).equals(jdoGetsourceToken_(ifcObj)) ) {
		        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = sourceToken");
			    results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(ifcObj)));
	        }
        }
        if( jdoGetlabel_(this) != null || jdoGetlabel_(ifcObj) != null ) {
	        if( jdoGetlabel_(this) == null )
			    results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(ifcObj)));
	        else if( jdoGetlabel_(ifcObj) == null )
			    results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
	        else if( ! jdoGetlabel_(this).equals(jdoGetlabel_(ifcObj)) ) {
		        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = label");
			    results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(ifcObj)));
	        }
        }
        if( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(ifcObj) != null ) {
	        if( jdoGetbidiFormat_(this) == null )
			    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(ifcObj)));
	        else if( jdoGetbidiFormat_(ifcObj) == null )
			    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
	        else if( ! jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(ifcObj)) ) {
		        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = bidiFormat");
			    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(ifcObj)));
	        }
        }
        if( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(ifcObj) != null ) {
	        if( jdoGetlastModifiedTime_(this) == null )
			    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(ifcObj)));
	        else if( jdoGetlastModifiedTime_(ifcObj) == null )
			    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
	        else if( ! jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(ifcObj)) ) {
		        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = lastModifiedTime");
			    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(ifcObj)));
	        }
        }

		return results;
	}


	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Matches stored IpInterfaceJdo rows with this object's guid whose version_ is not 0.
		String queryString = "guid_ == guidParam && version_ != 0";
		String paramString = "java.lang.String guidParam";
		List paramVals = new Vector();
		paramVals.add(jdoGetguid_(this));
		// True if the query returns any object.
		return runQuerySingle(queryString, paramString, paramVals, IpInterfaceJdo.class, ctx.getPersistenceManager(), true) != null;
	}
	
	/**
	 * Class lookup by name. A missing class is rethrown as NoClassDefFoundError, an unchecked
	 * error, so callers need no checked-exception handling.
	 */
	static Class class$(String className) {
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Creates an instance bound to the given state manager, with its key fields filled from the
	 * object id oid.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
	{
		IpInterfaceJdo result = new IpInterfaceJdo();
		result.jdoStateManager = sm;
		// 1 is PersistenceCapable.LOAD_REQUIRED, so field access goes through the state manager
		// until the flag is changed.
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	
	/**
	 * Same as the overload above but leaves the key fields unset.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm)
	{
		IpInterfaceJdo result = new IpInterfaceJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}
	/**
	 * The state manager numbers managed fields using this count, so it must change together with
	 * the set of persistent fields of this class.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return 30;
	}
}
