package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.StateManager;

public class IpAddressJdo extends BaseJdo implements IpAddress, javax.jdo.spi.PersistenceCapable 
{
	
	
	
	static private Logger log_;
	
		
	/**
	 * Starts a top-level comparison with a fresh reference map, so no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
			boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	
	/**
	 * Builds the field-by-field differences between this address and o for a merge. refMap records
	 * every pair already compared, so the same map must be passed into every nested compare. Each
	 * scalar field is recorded only when exactly one side is null or both differ. Each collection
	 * field is recorded only when some element is unmatched or a matched pair differs.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// If we have already been compared avoid recursively comparing
		// to solve cyclical reference problem.
		if(refMap.get(this, o) != null){
			// This pair is already being compared further up the call chain, or was compared
			// earlier. An empty result is returned so that cyclic references end here, and any
			// difference is reported once, in the first result.
			return new ObjectCompareResults(this, o);
		}
		
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// Put us in the reference map before recursively starting
		// to compare.
		refMap.put(this, o, results);
		
		IpAddressJdo o2 = null;
		try { 
			// A null o casts without error here. Only an object of another class takes the catch
			// branch.
			o2 = (IpAddressJdo)o; 
		}
		catch (Exception ex) { 
			// For a non-IpAddressJdo argument the result comes back empty, as if nothing differed.
			// It is still left in refMap.
			return results; 
		}
		
		// Both null counts as equal and adds nothing. When only one side is null, the difference
		// is added without a debug line. Only two unequal non-null values are logged.
		if ((jdoGetdotNotation_(this) != null) || (jdoGetdotNotation_(o2)
				 != null )) {	
			if (jdoGetdotNotation_(this) == null) {
				results.addNestedResults("dotNotation", new PrimitiveCompareResults(null,
					 jdoGetdotNotation_(o2)));
			}
			else if (jdoGetdotNotation_(o2) == null) {
				results.addNestedResults("dotNotation", new PrimitiveCompareResults(
					jdoGetdotNotation_(this), null));
			}					
			else if (!jdoGetdotNotation_(this).equals(jdoGetdotNotation_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = dotNotation");
				results.addNestedResults("dotNotation", new PrimitiveCompareResults(
					jdoGetdotNotation_(this), jdoGetdotNotation_(o2)));
			}
		}		
		
		{ // is a collection	
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Collection collection1 = jdoGetfqdns_(this);
			Collection collection2 = jdoGetfqdns_(o2);				
			// Empty and null collections count the same, so null on one side and an empty
			// collection on the other gives no difference.
			if((collection1 != null && collection1.size() != 0) || (collection2 != null && collection2.size() != 0)) {
						
				if(collection1 != null){
					for (Iterator i = collection1.iterator(); i.hasNext();) {
						FqdnJdo jdo1 = (FqdnJdo)i.next();
						boolean foundMatch = false;
						if(collection2 != null){
							for (Iterator j = collection2.iterator(); j.hasNext();) {
								FqdnJdo jdo2 = (FqdnJdo)j.next();							
								// The first similar element in collection2 wins, and later ones
								// are not looked at. Pairing is not one-to-one, so two similar
								// elements on the left can both match the same right element.
								if(jdo1.similarJdo(jdo2))
								{	
									// The shared refMap goes down with the call so that cycles
									// through the fqdns are cut off.
									ObjectCompareResults r = jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
									// A matched pair with no differences adds nothing, so
									// identical lists leave arrayCmp empty.
									if(!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									}
									foundMatch = true;
									break;
								}
							}
						}
						if(!foundMatch) {		
							// collection1 has value that isn't in collection2.
							log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = fqdns"
									+", left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
						}
					}				
				}
				// This second pass only finds right-side elements with no similar left element.
				// Matched pairs were already compared in the first pass and are not compared
				// again. Both passes cost the product of the two sizes.
				if(collection2 != null){
					for (Iterator j=collection2.iterator(); j.hasNext();) {
						FqdnJdo jdo2 = (FqdnJdo)j.next();
						boolean foundMatch = false;
						if(collection1 != null){
							for (Iterator i=collection1.iterator(); i.hasNext();) {
								FqdnJdo jdo1 = (FqdnJdo)i.next();
								if(jdo2.similarJdo(jdo1))
								{
									foundMatch = true;	
									break;
								}
							}
						}
						if(!foundMatch) {	
							// collection2 has value that isn't in collection1.									
							log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = fqdns"
									+", right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
						}
					}
				}		
			}			
			// The fqdns entry is added only when the collections actually differ.
			if(!arrayCmp.isEmpty()) {				
				results.addNestedResults("fqdns", arrayCmp);
			}
		}		
		if ((jdoGetaddressSpace_(this) != null) || (jdoGetaddressSpace_(o2)
				 != null )) {	
			if (jdoGetaddressSpace_(this) == null) {
				results.addNestedResults("addressSpace", new PrimitiveCompareResults(null,
					 jdoGetaddressSpace_(o2)));
			}
			else if (jdoGetaddressSpace_(o2) == null) {
				results.addNestedResults("addressSpace", new PrimitiveCompareResults(
					jdoGetaddressSpace_(this), null));
			}					
			else if (!jdoGetaddressSpace_(this).equals(jdoGetaddressSpace_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = addressSpace");
				results.addNestedResults("addressSpace", new PrimitiveCompareResults(
					jdoGetaddressSpace_(this), jdoGetaddressSpace_(o2)));
			}
		}		
		
		{ // is a collection	
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Collection collection1 = jdoGetroles_(this);
			Collection collection2 = jdoGetroles_(o2);				
			if((collection1 != null && collection1.size() != 0) || (collection2 != null && collection2.size() != 0)) {
						
				if(collection1 != null){
					for (Iterator i = collection1.iterator(); i.hasNext();) {
						RoleJdo jdo1 = (RoleJdo)i.next();
						boolean foundMatch = false;
						if(collection2 != null){
							for (Iterator j = collection2.iterator(); j.hasNext();) {
								RoleJdo jdo2 = (RoleJdo)j.next();							
								if(jdo1.similarJdo(jdo2))
								{	
									// The roles are walked the same way as the fqdns: the first
									// similar element matches, and the nested compare shares
									// refMap.
									ObjectCompareResults r = jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
									if(!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									}
									foundMatch = true;
									break;
								}
							}
						}
						if(!foundMatch) {		
							// collection1 has value that isn't in collection2.
							log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = roles"
									+", left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
						}
					}				
				}
				// Only finds right-only roles. Matched roles were compared in the pass above.
				if(collection2 != null){
					for (Iterator j=collection2.iterator(); j.hasNext();) {
						RoleJdo jdo2 = (RoleJdo)j.next();
						boolean foundMatch = false;
						if(collection1 != null){
							for (Iterator i=collection1.iterator(); i.hasNext();) {
								RoleJdo jdo1 = (RoleJdo)i.next();
								if(jdo2.similarJdo(jdo1))
								{
									foundMatch = true;	
									break;
								}
							}
						}
						if(!foundMatch) {	
							// collection2 has value that isn't in collection1.									
							log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = roles"
									+", right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
						}
					}
				}		
			}			
			if(!arrayCmp.isEmpty()) {				
				results.addNestedResults("roles", arrayCmp);
			}
		}		
		if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(o2)
				 != null )) {	
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,
					 jdoGetmanagedSystemName_(o2)));
			}
			else if (jdoGetmanagedSystemName_(o2) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
					jdoGetmanagedSystemName_(this), null));
			}					
			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
					jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(o2)));
			}
		}		
		if ((jdoGetextendedAttributes_(this) != null) || (jdoGetextendedAttributes_(o2)
				 != null )) {	
			if (jdoGetextendedAttributes_(this) == null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,
					 jdoGetextendedAttributes_(o2)));
			}
			else if (jdoGetextendedAttributes_(o2) == null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(
					jdoGetextendedAttributes_(this), null));
			}					
			else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = extendedAttributes");
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(
					jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(o2)));
			}
		}		
		if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(o2)
				 != null )) {	
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,
					 jdoGetbidiFlag_(o2)));
			}
			else if (jdoGetbidiFlag_(o2) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
					jdoGetbidiFlag_(this), null));
			}					
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
					jdoGetbidiFlag_(this), jdoGetbidiFlag_(o2)));
			}
		}		
		if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(o2)
				 != null )) {	
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,
					 jdoGetlastModifiedBy_(o2)));
			}
			else if (jdoGetlastModifiedBy_(o2) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
					jdoGetlastModifiedBy_(this), null));
			}					
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
					jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(o2)));
			}
		}		
		if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(o2)
				 != null )) {	
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null,
					 jdoGetdescription_(o2)));
			}
			else if (jdoGetdescription_(o2) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(
					jdoGetdescription_(this), null));
			}					
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(
					jdoGetdescription_(this), jdoGetdescription_(o2)));
			}
		}		
		if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(o2)
				 != null )) {	
			if (jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,
					 jdoGetcmdbSource_(o2)));
			}
			else if (jdoGetcmdbSource_(o2) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
					jdoGetcmdbSource_(this), null));
			}					
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
					jdoGetcmdbSource_(this), jdoGetcmdbSource_(o2)));
			}
		}		
		if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(o2)
				 != null )) {	
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null,
					 jdoGetcreatedBy_(o2)));
			}
			else if (jdoGetcreatedBy_(o2) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(
					jdoGetcreatedBy_(this), null));
			}					
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(
					jdoGetcreatedBy_(this), jdoGetcreatedBy_(o2)));
			}
		}		
		if ((jdoGetguid_(this) != null) || (jdoGetguid_(o2)
				 != null )) {	
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null,
					 jdoGetguid_(o2)));
			}
			else if (jdoGetguid_(o2) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(
					jdoGetguid_(this), null));
			}					
			else if (!jdoGetguid_(this).equals(jdoGetguid_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(
					jdoGetguid_(this), jdoGetguid_(o2)));
			}
		}		
		if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(o2)
				 != null )) {	
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null,
					 jdoGetadminState_(o2)));
			}
			else if (jdoGetadminState_(o2) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(
					jdoGetadminState_(this), null));
			}					
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(
					jdoGetadminState_(this), jdoGetadminState_(o2)));
			}
		}		
		if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(o2)
				 != null )) {	
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,
					 jdoGetsourceToken_(o2)));
			}
			else if (jdoGetsourceToken_(o2) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(
					jdoGetsourceToken_(this), null));
			}					
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(
					jdoGetsourceToken_(this), jdoGetsourceToken_(o2)));
			}
		}		
		if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(o2)
				 != null )) {	
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null,
					 jdoGetlabel_(o2)));
			}
			else if (jdoGetlabel_(o2) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(
					jdoGetlabel_(this), null));
			}					
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(
					jdoGetlabel_(this), jdoGetlabel_(o2)));
			}
		}		
		if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(o2)
				 != null )) {	
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,
					 jdoGetbidiFormat_(o2)));
			}
			else if (jdoGetbidiFormat_(o2) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
					jdoGetbidiFormat_(this), null));
			}					
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
					jdoGetbidiFormat_(this), jdoGetbidiFormat_(o2)));
			}
		}		
		if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(o2)
				 != null )) {	
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,
					 jdoGetlastModifiedTime_(o2)));
			}
			else if (jdoGetlastModifiedTime_(o2) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
					jdoGetlastModifiedTime_(this), null));
			}					
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(o2))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
					jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(o2)));
			}
		}		
		return results;
	}		
	
	
	
	/**
	 * True when a stored IpAddressJdo with this object's guid has a nonzero version_. The guid
	 * goes in as the only query parameter, named guidParam in the declaration.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		String filter = "guid_ == guidParam && version_ != 0";
		String params = "java.lang.String guidParam";
		List paramValues = new Vector();
		paramValues.add(jdoGetguid_(this));
		return runQuerySingle(filter, params, paramValues, IpAddressJdo.class,
					ctx.getPersistenceManager(), true) != null;		
	}
	
    
    
    /* persistence callbacks */
    static Class class$(String className) {
        // The checked ClassNotFoundException becomes the unchecked NoClassDefFoundError, so
        // callers do not have to declare or catch it.
        try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    
    /**
     * Creates an instance owned by the given state manager and fills its key fields from the
     * object id. jdoFlags is set to the same value as in the overload without a key.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object key) {
        IpAddressJdo _jdo = new IpAddressJdo();
        _jdo.jdoStateManager = jdoStateManager;
        _jdo.jdoFlags = 1;
        _jdo.jdoCopyKeyFieldsFromObjectId(key);
        return _jdo;
    }
    
    /**
     * Same as the overload above, but the key fields are left at their defaults.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
        IpAddressJdo _jdo = new IpAddressJdo();
        _jdo.jdoStateManager = jdoStateManager;
        _jdo.jdoFlags = 1;
        return _jdo;
    }
    
    protected transient StateManager jdoStateManager;    
    protected transient byte jdoFlags;
    protected static int jdoGetManagedFieldCount() {
        return 27;
    }
}
