package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent IP address whose copy and compare logic is written out field by field. A new field
 * must be added to copyJdo, and also to compareJdo if it should count as a difference.
 */
public class IpAddressJdo extends BaseJdo implements IpAddress, PersistenceCapable
{
    private static Logger log_;
    
	/**
     * Copy this JDO into another jdo.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // A target of another type is logged and left unchanged.
        if (!(copyToJdo instanceof IpAddressJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        IpAddressJdo ipAddrJdo = (IpAddressJdo)copyToJdo;
        
        // Only non-null values are copied. A null on this side leaves the target's current value
        // in place, so copyJdo can never clear a field on the target.
        try
        {
        	// Copy all simple members of this Jdo directly into the copy jdo
 			
            if (this.jdoGetaddressSpace_(this) != null)
			{
				ipAddrJdo.jdoSetaddressSpace_(ipAddrJdo, this.jdoGetaddressSpace_(this));
			}
 			
            if (this.jdoGetdotNotation_(this) != null)
			{
				ipAddrJdo.jdoSetdotNotation_(ipAddrJdo, this.jdoGetdotNotation_(this));
			}
 			
            if (this.jdoGetfqdns_(this) != null)
			{
				ipAddrJdo.jdoSetfqdns_(ipAddrJdo, this.jdoGetfqdns_(this));
			}
 			
            if (this.jdoGetroles_(this) != null)
			{
				ipAddrJdo.jdoSetroles_(ipAddrJdo, this.jdoGetroles_(this));
			}
 			
            if (this.jdoGetmanagedSystemName_(this) != null)
			{
				ipAddrJdo.jdoSetmanagedSystemName_(ipAddrJdo, this.jdoGetmanagedSystemName_(this));
			}
 			
            if (this.jdoGetobjectType_(this) != null)
			{
				ipAddrJdo.jdoSetobjectType_(ipAddrJdo, this.jdoGetobjectType_(this));
			}
 			
            if (this.jdoGetdisplayName_(this) != null)
			{
				ipAddrJdo.jdoSetdisplayName_(ipAddrJdo, this.jdoGetdisplayName_(this));
			}
 			
            if (this.jdoGetextendedAttributes_(this) != null)
			{
				ipAddrJdo.jdoSetextendedAttributes_(ipAddrJdo, this.jdoGetextendedAttributes_(this));
			}
 			
            if (this.jdoGetbidiFlag_(this) != null)
			{
				ipAddrJdo.jdoSetbidiFlag_(ipAddrJdo, this.jdoGetbidiFlag_(this));
			}
 			
            if (this.jdoGetlastModifiedBy_(this) != null)
			{
				ipAddrJdo.jdoSetlastModifiedBy_(ipAddrJdo, this.jdoGetlastModifiedBy_(this));
			}
 			
            if (this.jdoGetdescription_(this) != null)
			{
				ipAddrJdo.jdoSetdescription_(ipAddrJdo, this.jdoGetdescription_(this));
			}
 			
            if (this.jdoGetcmdbSource_(this) != null)
			{
				ipAddrJdo.jdoSetcmdbSource_(ipAddrJdo, this.jdoGetcmdbSource_(this));
			}
 			
            if (this.jdoGetcreatedBy_(this) != null)
			{
				ipAddrJdo.jdoSetcreatedBy_(ipAddrJdo, this.jdoGetcreatedBy_(this));
			}
 			
            if (this.jdoGetguid_(this) != null)
			{
				ipAddrJdo.jdoSetguid_(ipAddrJdo, this.jdoGetguid_(this));
			}
 			
            if (this.jdoGetCDMSource_(this) != null)
			{
				ipAddrJdo.jdoSetCDMSource_(ipAddrJdo, this.jdoGetCDMSource_(this));
			}
 			
            if (this.jdoGetadminState_(this) != null)
			{
				ipAddrJdo.jdoSetadminState_(ipAddrJdo, this.jdoGetadminState_(this));
			}
 			
            if (this.jdoGetsourceToken_(this) != null)
			{
				ipAddrJdo.jdoSetsourceToken_(ipAddrJdo, this.jdoGetsourceToken_(this));
			}
 			
            if (this.jdoGetcontextIp_(this) != null)
			{
				ipAddrJdo.jdoSetcontextIp_(ipAddrJdo, this.jdoGetcontextIp_(this));
			}
 			
            if (this.jdoGetlabel_(this) != null)
			{
				ipAddrJdo.jdoSetlabel_(ipAddrJdo, this.jdoGetlabel_(this));
			}
 			
            if (this.jdoGetbidiFormat_(this) != null)
			{
				ipAddrJdo.jdoSetbidiFormat_(ipAddrJdo, this.jdoGetbidiFormat_(this));
			}
 			
            if (this.jdoGetlastModifiedTime_(this) != null)
			{
				ipAddrJdo.jdoSetlastModifiedTime_(ipAddrJdo, this.jdoGetlastModifiedTime_(this));
			}
        }
        catch(Exception e)
        {
 		  // A failure partway through leaves the fields already set on the target in place, while
 		  // the remaining fields keep their old values. The exception is logged and not rethrown.
 		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }
    
    /**
     * Nothing to remove for this JDO object.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext context)
    {
    }
    
    /**
     * Does nothing, like the single-argument form; removedGuidSet is ignored.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext context,
    		Set removedGuidSet) throws AttributeNotSetException
    {
    }
    
    /**
     * Nothing to delete for this JDO object.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext context)
    {
    }
    
    /**
     * Does nothing, like the single-argument form; removedGuidSet is ignored.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext context,
            Set removedGuidSet) throws AttributeNotSetException
    {
    }

	@Override
	public void restoreJdo(TopologyActionContext context)
	{
		// Restoring is just undelete(); no related objects are touched here.
		undelete();
	}
       
	/**
	 * Every top-level compare starts with an empty map of examined pairs.
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo comparedToJdo,
									   	   boolean includeDynamicAttrs,
									   	   boolean includeDerivedAttrs)
	{
		return(compareJdo(comparedToJdo, includeDynamicAttrs,
						  includeDerivedAttrs, new TwoDimensionalMap()));	
	}
	
	/**
	 * Compares this object with comparedToJdo field by field and returns the differences keyed by
	 * field name. The two flags are only passed on to the nested FQDN and role compares; this
	 * object's own fields are always compared. objectType, displayName, extendedAttributes,
	 * CDMSource and contextIp are copied by copyJdo but not compared here, so differences in them
	 * never appear.
	 */
	public ObjectCompareResults compareJdo(BaseJdo comparedToJdo,
			   	   boolean includeDynamicAttrs,
			   	   boolean includeDerivedAttrs,
			   	   TwoDimensionalMap alreadyExaminedElements)
	{
	// A pair that is already in alreadyExaminedElements gets a new, empty result, not the stored
	// one. A cycle through nested FQDNs or roles therefore ends there, and its differences are not
	// reported twice.
	ObjectCompareResults results; 
	IpAddressJdo comparedTo;
	    
	    // Check if we already have the result for this compare
		
		if (alreadyExaminedElements.get(this, comparedToJdo) != null)
		    return(new ObjectCompareResults(this, comparedToJdo));
		
	    // Create the results object, and add it to our list of already
	    // compared JDO objects.
	    
	    results = new ObjectCompareResults(this, comparedToJdo);
	    // The pair is registered before any member is compared, and that is what stops the
	    // recursion. A nested compare that leads back to this same pair finds the entry and
	    // returns at once.
	    alreadyExaminedElements.put(this, comparedToJdo, results);
	    
		// Cast to this type
		
		try
		{
			// If the argument is not an IpAddressJdo, the cast throws and the still-empty results
			// are returned. The caller then sees no differences, and the pair stays registered in
			// alreadyExaminedElements.
			comparedTo = (IpAddressJdo)comparedToJdo;
		}
		catch(Exception e)
		{
			// We should never hit this, they should be the same Jdo type.
			return(results);
		}
		
		// Compare the members of this JDO to the members of
		// comparedToJdo and add the differences to the results.

		if ((jdoGetdotNotation_(this) != null) ||
		    (jdoGetdotNotation_(comparedTo) != null))
	    {
		    // A scalar field differs when exactly one side is null, or when both are set and
		    // unequal by equals. Only the case where both are set is logged.
		    if (jdoGetdotNotation_(this) == null)
		    		results.addNestedResults("dotNotation", new PrimitiveCompareResults(null, jdoGetdotNotation_(comparedTo)));
			else if (jdoGetdotNotation_(comparedTo) == null)
		        results.addNestedResults("dotNotation", new PrimitiveCompareResults(jdoGetdotNotation_(this), null));
		    else if (!jdoGetdotNotation_(this).equals(jdoGetdotNotation_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "dotNotation");
                results.addNestedResults("dotNotation", new PrimitiveCompareResults(jdoGetdotNotation_(this), jdoGetdotNotation_(comparedTo)));
		    }
		}
 		
        // Collection elements are matched with similarJdo, not equals. A null collection counts
        // the same as an empty one, so if one side is null and the other empty, no fqdns entry is
        // added.
        ArrayCompareResults arrayList = new ArrayCompareResults();
		
		Collection ourCollection = jdoGetfqdns_(this);
		Collection compareCollection = jdoGetfqdns_(comparedTo);		
		
        if (((ourCollection != null) && (ourCollection.size() != 0)) ||
			((compareCollection != null) && (compareCollection.size() != 0)))
        {
            if (ourCollection != null)
            { 
                Iterator ourElementIter = ourCollection.iterator();
			
			    while (ourElementIter.hasNext())
			    {
                    // Each of our elements takes the first similar element on the other side.
                    // Matching is not one-to-one, so two of ours can pair with the same one of
                    // theirs. A matched pair is compared recursively with the shared map and
                    // recorded only if that compare found differences.
                    FqdnJdo ourJdo = (FqdnJdo)ourElementIter.next();
                    ObjectCompareResults arrayElementResults = null;
                    boolean found = false;
    				
                    if (compareCollection != null)
                    {
                        Iterator otherElementIter = compareCollection.iterator();
					
	    			    while ((!found) && (otherElementIter.hasNext()))
			            {
                            FqdnJdo comparedToJdoObj = (FqdnJdo)otherElementIter.next();
                            
                            if (ourJdo.similarJdo(comparedToJdoObj))
                            {
                                arrayElementResults = ourJdo.compareJdo(comparedToJdoObj, includeDynamicAttrs, includeDerivedAttrs, alreadyExaminedElements);
        	    	            if (!arrayElementResults.isEmpty())
	        	    	        arrayList.addNestedResultsMatch(arrayElementResults);
                                found = true;
                            }
    					}
                    }
				
			        if (!found)
					{
                    	log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "fqdns" + ", left missing");
                    	// Our element has no similar partner, so it is recorded with the other
                    	// side null.
                    	arrayList.addNestedResultsLeft(new ObjectCompareResults(ourJdo, null));
					}			 
                }
            }

            // This pass only checks whether each of their elements has a partner, calling
            // similarJdo from their side. Pairs found here were already compared in the pass above
            // and are not compared again.
            if (compareCollection != null)
            {
                Iterator otherIter = compareCollection.iterator();
				
                while (otherIter.hasNext())
                {
                    FqdnJdo comparedToJdoObj = (FqdnJdo)otherIter.next();
						
                    boolean found = false;
                    if (ourCollection != null)
                    {
                        Iterator ourIter = ourCollection.iterator();
                    	
    					while ((!found) && (ourIter.hasNext()))
                        {
                            FqdnJdo ourJdo = (FqdnJdo)ourIter.next();
                            
                            if (comparedToJdoObj.similarJdo(ourJdo))
                            {
                                found = true;
                            }
                        }
                    }
                    
    				if (!found)
    				{
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "fqdns" + ", right missing");
                        // Their element has no similar partner, so it is recorded with our side
                        // null.
                        arrayList.addNestedResultsRight(new ObjectCompareResults(null, comparedToJdoObj));
    				}
                }
            }
        }
        // The fqdns key is added only when something differed. A results object with no entries
        // therefore means the two objects match on every compared field.
        if (!arrayList.isEmpty())
        {
            results.addNestedResults("fqdns", arrayList);
        }

		if ((jdoGetaddressSpace_(this) != null) ||
		    (jdoGetaddressSpace_(comparedTo) != null))
	    {
		    if (jdoGetaddressSpace_(this) == null)
		    		results.addNestedResults("addressSpace", new PrimitiveCompareResults(null, jdoGetaddressSpace_(comparedTo)));
			else if (jdoGetaddressSpace_(comparedTo) == null)
		        results.addNestedResults("addressSpace", new PrimitiveCompareResults(jdoGetaddressSpace_(this), null));
		    else if (!jdoGetaddressSpace_(this).equals(jdoGetaddressSpace_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "addressSpace");
                results.addNestedResults("addressSpace", new PrimitiveCompareResults(jdoGetaddressSpace_(this), jdoGetaddressSpace_(comparedTo)));
		    }
		}
 				
        // Roles use the same matching rules as fqdns above: similarJdo pairing, first match wins,
        // and null counts as empty.
        ArrayCompareResults arrayList1 = new ArrayCompareResults();
		
		Collection ourCollection1 = jdoGetroles_(this);
		Collection compareCollection1 = jdoGetroles_(comparedTo);		
		
        if (((ourCollection1 != null) && (ourCollection1.size() != 0)) ||
			((compareCollection1 != null) && (compareCollection1.size() != 0)))
        {
            if (ourCollection1 != null)
            { 
                Iterator ourElementIter = ourCollection1.iterator();
			
			    while (ourElementIter.hasNext())
			    {
                    RoleJdo ourJdo = (RoleJdo)ourElementIter.next();
                    ObjectCompareResults arrayElementResults = null;
                    boolean found = false;
    				
                    if (compareCollection1 != null)
                    {
                        Iterator otherElementIter = compareCollection1.iterator();
					
	    			    while ((!found) && (otherElementIter.hasNext()))
			            {
                            RoleJdo comparedToJdoObj = (RoleJdo)otherElementIter.next();
                            
                            if (ourJdo.similarJdo(comparedToJdoObj))
                            {
                                arrayElementResults = ourJdo.compareJdo(comparedToJdoObj, includeDynamicAttrs, includeDerivedAttrs, alreadyExaminedElements);
        	    	            if (!arrayElementResults.isEmpty())
	        	    	        arrayList1.addNestedResultsMatch(arrayElementResults);
                                found = true;
                            }
    					}
                    }
				
			        if (!found)
					{
                    	log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "roles" + ", left missing");
                    	arrayList1.addNestedResultsLeft(new ObjectCompareResults(ourJdo, null));
					}			 
                }
            }

            if (compareCollection1 != null)
            {
                Iterator otherIter = compareCollection1.iterator();
				
                while (otherIter.hasNext())
                {
                    RoleJdo comparedToJdoObj = (RoleJdo)otherIter.next();
						
                    boolean found = false;
                    if (ourCollection1 != null)
                    {
                        Iterator ourIter = ourCollection1.iterator();
                    	
    					while ((!found) && (ourIter.hasNext()))
                        {
                            RoleJdo ourJdo = (RoleJdo)ourIter.next();
                            
                            if (comparedToJdoObj.similarJdo(ourJdo))
                            {
                                found = true;
                            }
                        }
                    }
                    
    				if (!found)
    				{
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "roles" + ", right missing");
                        arrayList1.addNestedResultsRight(new ObjectCompareResults(null, comparedToJdoObj));
    				}
                }
            }
        }
        if (!arrayList1.isEmpty())
        {
            results.addNestedResults("roles", arrayList1);
        }

		if ((jdoGetmanagedSystemName_(this) != null) ||
		    (jdoGetmanagedSystemName_(comparedTo) != null))
	    {
		    if (jdoGetmanagedSystemName_(this) == null)
		    		results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(comparedTo)));
			else if (jdoGetmanagedSystemName_(comparedTo) == null)
		        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
		    else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(comparedTo)));
		    }
		}
 		
		if ((jdoGetbidiFlag_(this) != null) ||
		    (jdoGetbidiFlag_(comparedTo) != null))
	    {
		    if (jdoGetbidiFlag_(this) == null)
		    		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(comparedTo)));
			else if (jdoGetbidiFlag_(comparedTo) == null)
		        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
		    else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(comparedTo)));
		    }
		}
 		
		if ((jdoGetlastModifiedBy_(this) != null) ||
		    (jdoGetlastModifiedBy_(comparedTo) != null))
	    {
		    if (jdoGetlastModifiedBy_(this) == null)
		    		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(comparedTo)));
			else if (jdoGetlastModifiedBy_(comparedTo) == null)
		        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
		    else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(comparedTo)));
		    }
		}
 		
		if ((jdoGetdescription_(this) != null) ||
		    (jdoGetdescription_(comparedTo) != null))
	    {
		    if (jdoGetdescription_(this) == null)
		    		results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(comparedTo)));
			else if (jdoGetdescription_(comparedTo) == null)
		        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
		    else if (!jdoGetdescription_(this).equals(jdoGetdescription_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(comparedTo)));
		    }
		}
 		
		if ((jdoGetcmdbSource_(this) != null) ||
		    (jdoGetcmdbSource_(comparedTo) != null))
	    {
		    if (jdoGetcmdbSource_(this) == null)
		    		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(comparedTo)));
			else if (jdoGetcmdbSource_(comparedTo) == null)
		        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
		    else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(comparedTo)));
		    }
		}
 		
		if ((jdoGetcreatedBy_(this) != null) ||
		    (jdoGetcreatedBy_(comparedTo) != null))
	    {
		    if (jdoGetcreatedBy_(this) == null)
		    		results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(comparedTo)));
			else if (jdoGetcreatedBy_(comparedTo) == null)
		        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
		    else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(comparedTo)));
		    }
		}
 		
		if ((jdoGetguid_(this) != null) ||
		    (jdoGetguid_(comparedTo) != null))
	    {
		    if (jdoGetguid_(this) == null)
		    		results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(comparedTo)));
			else if (jdoGetguid_(comparedTo) == null)
		        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
		    else if (!jdoGetguid_(this).equals(jdoGetguid_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(comparedTo)));
		    }
		}
 		
		if ((jdoGetadminState_(this) != null) ||
		    (jdoGetadminState_(comparedTo) != null))
	    {
		    if (jdoGetadminState_(this) == null)
		    		results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(comparedTo)));
			else if (jdoGetadminState_(comparedTo) == null)
		        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
		    else if (!jdoGetadminState_(this).equals(jdoGetadminState_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(comparedTo)));
		    }
		}
 		
		if ((jdoGetsourceToken_(this) != null) ||
		    (jdoGetsourceToken_(comparedTo) != null))
	    {
		    if (jdoGetsourceToken_(this) == null)
		    		results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(comparedTo)));
			else if (jdoGetsourceToken_(comparedTo) == null)
		        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
		    else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(comparedTo)));
		    }
		}
 		
		if ((jdoGetlabel_(this) != null) ||
		    (jdoGetlabel_(comparedTo) != null))
	    {
		    if (jdoGetlabel_(this) == null)
		    		results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(comparedTo)));
			else if (jdoGetlabel_(comparedTo) == null)
		        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
		    else if (!jdoGetlabel_(this).equals(jdoGetlabel_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(comparedTo)));
		    }
		}
 		
		if ((jdoGetbidiFormat_(this) != null) ||
		    (jdoGetbidiFormat_(comparedTo) != null))
	    {
		    if (jdoGetbidiFormat_(this) == null)
		    		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(comparedTo)));
			else if (jdoGetbidiFormat_(comparedTo) == null)
		        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
		    else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(comparedTo)));
		    }
		}
 		
		if ((jdoGetlastModifiedTime_(this) != null) ||
		    (jdoGetlastModifiedTime_(comparedTo) != null))
	    {
		    if (jdoGetlastModifiedTime_(this) == null)
		    		results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(comparedTo)));
			else if (jdoGetlastModifiedTime_(comparedTo) == null)
		        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
		    else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(comparedTo)))
		    {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo" + " - Diff = " + "lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(comparedTo)));
		    }
		}

		return(results);
	}

		
}
