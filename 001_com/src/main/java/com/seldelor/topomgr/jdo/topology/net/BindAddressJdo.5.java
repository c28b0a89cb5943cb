package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.BindAddress;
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

public class BindAddressJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, BindAddress
{
	private static Logger log_;
	/**
	 * Both fields are transient so that serializing an instance never carries its state manager or
	 * flag state with it.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
    
	// custom methods
	
    public  ObjectCompareResults compareJdoForMerge(BaseJdo primObj, boolean compareAllFields, boolean compareKeyFields, TwoDimensionalMap compareResultsMap)
    {
    	// Compares this instance field by field against primObj and returns the differences, keyed
    	// by field name; unchanged fields add nothing, so an empty result means no differences.
    	// Each pair is compared at most once per compareResultsMap: a repeat call returns a new,
    	// empty result instead of the stored one, so differences are reported only by the first
    	// comparison of the pair.
    	if (compareResultsMap.get(this, primObj)!=null) {
    		return new ObjectCompareResults(this, primObj);  // already done this comparison
    	}
    	
    	ObjectCompareResults comp = new ObjectCompareResults(this, primObj);
    	// The pair is registered before any field is compared so that nested compares sharing this
    	// map (ip addresses, roles) stop at the check above if they lead back to this same pair,
    	// instead of recursing without end.
    	compareResultsMap.put(this, primObj, comp);
    	
		BindAddressJdo localMap;
		// If primObj is not a BindAddressJdo the empty result is returned, and the pair stays
		// registered, so later calls for it also come back empty.
		try {localMap = (BindAddressJdo)primObj;} catch (Exception e) {return comp;}
		
    	// ipAddress_ - com.seldelor.topomgr.jdo.topology.net.IpAddressJdo

		if (jdoGetipAddress_((BindAddressJdo)this)==null && jdoGetipAddress_(localMap)!=null) {
    		log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = ipAddress");
			// Reference fields log the difference even when one side is null; the value fields
			// below log only when both are set and unequal.
			comp.addNestedResults("ipAddress", new ObjectCompareResults(null, jdoGetipAddress_(localMap)));
    	} else if (jdoGetipAddress_((BindAddressJdo)this)!=null && jdoGetipAddress_(localMap)==null) {
    		log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = ipAddress");
			comp.addNestedResults("ipAddress", new ObjectCompareResults(jdoGetipAddress_((BindAddressJdo)this), null));
    	} else if (jdoGetipAddress_((BindAddressJdo)this)!=null || jdoGetipAddress_(localMap)!=null) {
    		// The nested compare shares compareResultsMap, so an address already compared
    		// elsewhere in this pass yields an empty result here and is not added again.
    		ObjectCompareResults resultsObject = jdoGetipAddress_((BindAddressJdo)this).compareJdoForMerge(jdoGetipAddress_(localMap), compareAllFields, compareKeyFields, compareResultsMap);
    		if (resultsObject.isEmpty() == false) {
    			comp.addNestedResults("ipAddress", resultsObject);
    		}
    	} 
    	
    	// type_ - Integer
    	
    	if (jdoGettype_((BindAddressJdo)this)!=null || jdoGettype_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGettype_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(localMap)));
    		} else if (jdoGettype_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_((BindAddressJdo)this), null));
    		} else if (jdoGettype_((BindAddressJdo)this).equals(jdoGettype_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = type");
    			comp.addNestedResults("type",  new PrimitiveCompareResults(jdoGettype_((BindAddressJdo)this), jdoGettype_(localMap)));
    		}
    	} 
    	
    	// portNumber_ - Integer
    	
    	if (jdoGetportNumber_((BindAddressJdo)this)!=null || jdoGetportNumber_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetportNumber_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("portNumber", new PrimitiveCompareResults(null, jdoGetportNumber_(localMap)));
    		} else if (jdoGetportNumber_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("portNumber", new PrimitiveCompareResults(jdoGetportNumber_((BindAddressJdo)this), null));
    		} else if (jdoGetportNumber_((BindAddressJdo)this).equals(jdoGetportNumber_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = portNumber");
    			comp.addNestedResults("portNumber",  new PrimitiveCompareResults(jdoGetportNumber_((BindAddressJdo)this), jdoGetportNumber_(localMap)));
    		}
    	} 
    	
    	// primaryIpAddress_ - com.seldelor.topomgr.jdo.topology.net.IpAddressJdo

		if (jdoGetprimaryIpAddress_((BindAddressJdo)this)==null && jdoGetprimaryIpAddress_(localMap)!=null) {
    		log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = primaryIpAddress");
			comp.addNestedResults("primaryIpAddress", new ObjectCompareResults(null, jdoGetprimaryIpAddress_(localMap)));
    	} else if (jdoGetprimaryIpAddress_((BindAddressJdo)this)!=null && jdoGetprimaryIpAddress_(localMap)==null) {
    		log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = primaryIpAddress");
			comp.addNestedResults("primaryIpAddress", new ObjectCompareResults(jdoGetprimaryIpAddress_((BindAddressJdo)this), null));
    	} else if (jdoGetprimaryIpAddress_((BindAddressJdo)this)!=null || jdoGetprimaryIpAddress_(localMap)!=null) {
    		ObjectCompareResults resultsObject = jdoGetprimaryIpAddress_((BindAddressJdo)this).compareJdoForMerge(jdoGetprimaryIpAddress_(localMap), compareAllFields, compareKeyFields, compareResultsMap);
    		if (resultsObject.isEmpty() == false) {
    			comp.addNestedResults("primaryIpAddress", resultsObject);
    		}
    	} 
    	
    	// path_ - String
    	
    	if (jdoGetpath_((BindAddressJdo)this)!=null || jdoGetpath_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetpath_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("path", new PrimitiveCompareResults(null, jdoGetpath_(localMap)));
    		} else if (jdoGetpath_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("path", new PrimitiveCompareResults(jdoGetpath_((BindAddressJdo)this), null));
    		} else if (jdoGetpath_((BindAddressJdo)this).equals(jdoGetpath_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = path");
    			comp.addNestedResults("path",  new PrimitiveCompareResults(jdoGetpath_((BindAddressJdo)this), jdoGetpath_(localMap)));
    		}
    	} 
    	
       	ArrayCompareResults arrayResults;

       	// roles_ - List of RoleJdo
       	
       	arrayResults = new ArrayCompareResults();

    	Collection thisCol, mergeCol;
    	thisCol = jdoGetroles_((BindAddressJdo)this);
    	mergeCol = jdoGetroles_(localMap);
    	
    	// Roles are compared only when at least one side has entries; null and empty lists count
    	// as the same, so null on one side and an empty list on the other gives no difference.
    	if ((thisCol!=null && thisCol.size()!=0) || (mergeCol!=null && mergeCol.size()!=0)) {

    		if (thisCol!=null) {
    			Iterator iter = thisCol.iterator();
    			while (iter.hasNext())
    			{
    				boolean foundInMap = false;
    				RoleJdo thisObj, mapObj;
    				// Each role on this side is matched to the first role in mergeCol that it is
    				// similarJdo to. The matching is not one-to-one: if this side holds A1 and A2
    				// and both are similar to B, both are deep-compared against B and neither is
    				// reported as unmatched.
    				thisObj = (RoleJdo)iter.next();
    				
    				if (mergeCol!=null) {
    					Iterator mapIter = mergeCol.iterator();
    					while (mapIter.hasNext())
    					{
    						mapObj = (RoleJdo)mapIter.next();
    						if (thisObj.similarJdo(mapObj)) {
    							foundInMap = true; //found in map
    							ObjectCompareResults resultsObject = thisObj.compareJdoForMerge(mapObj, compareAllFields, compareKeyFields, compareResultsMap);
    							if (resultsObject.isEmpty() == false) {
    								// A matched pair is recorded only if the deep compare found a
    								// difference.
    								arrayResults.addNestedResultsMatch(resultsObject);
    							}
    							break;
    						}
    					}
    				}
    				if (foundInMap == false) {
    					//not found in map, so is a difference
        				log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = roles, left missing");
    					// A role with no similar counterpart goes on the left side with null on
    					// the right.
    					arrayResults.addNestedResultsLeft(new ObjectCompareResults(thisObj, null));
    				}
    			}
    		}

    		// The second pass only checks presence, because matched pairs were already
    		// deep-compared in the first pass; comparing them again here would record their
    		// differences twice.
    		if (mergeCol!=null) {
    			Iterator iter = mergeCol.iterator();
    			while (iter.hasNext())
    			{
    				boolean foundInMap = false;
    				RoleJdo thisObj, mapObj;
    				mapObj = (RoleJdo)iter.next();
    				
    				if (thisCol!=null) {
    					Iterator thisIter = thisCol.iterator();
       					while (thisIter.hasNext())
    					{
    						thisObj = (RoleJdo)thisIter.next();
    						// The call direction is the reverse of the first pass, so the two
    						// passes agree on what matched only when similarJdo gives the same
    						// answer both ways.
    						if (mapObj.similarJdo(thisObj)) {
    							foundInMap = true; //found in this
    							break;
    						}
    					}
    				}
    				if (foundInMap == false) {
    					//not found in this, so is a difference
        				log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = roles, right missing");
    					// A role found only in mergeCol goes on the right side with null on the
    					// left.
    					arrayResults.addNestedResultsRight(new ObjectCompareResults(null, mapObj));
    				}
    			}
    		}
    	}

    	// The roles entry is added only when a pass recorded something, so a role list with no
    	// changes leaves no "roles" key in the result.
    	if (arrayResults.isEmpty() == false) {	
			comp.addNestedResults("roles", arrayResults); 
    	}

    	// managedSystemName_ - String
    	
    	if (jdoGetmanagedSystemName_((BindAddressJdo)this)!=null || jdoGetmanagedSystemName_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetmanagedSystemName_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(localMap)));
    		} else if (jdoGetmanagedSystemName_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_((BindAddressJdo)this), null));
    		} else if (jdoGetmanagedSystemName_((BindAddressJdo)this).equals(jdoGetmanagedSystemName_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = managedSystemName");
    			comp.addNestedResults("managedSystemName",  new PrimitiveCompareResults(jdoGetmanagedSystemName_((BindAddressJdo)this), jdoGetmanagedSystemName_(localMap)));
    		}
    	} 
    	
    	// extendedAttributes_ - byte[]
    	
    	if (jdoGetextendedAttributes_((BindAddressJdo)this)!=null || jdoGetextendedAttributes_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetextendedAttributes_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(localMap)));
    		} else if (jdoGetextendedAttributes_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_((BindAddressJdo)this), null));
    		} else if (Arrays.equals(jdoGetextendedAttributes_((BindAddressJdo)this), jdoGetextendedAttributes_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = extendedAttributes");
    			comp.addNestedResults("extendedAttributes",  new PrimitiveCompareResults(jdoGetextendedAttributes_((BindAddressJdo)this), jdoGetextendedAttributes_(localMap)));
    		}
    	} 
    	
    	// bidiFlag_ - Integer
    	
    	if (jdoGetbidiFlag_((BindAddressJdo)this)!=null || jdoGetbidiFlag_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetbidiFlag_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(localMap)));
    		} else if (jdoGetbidiFlag_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_((BindAddressJdo)this), null));
    		} else if (jdoGetbidiFlag_((BindAddressJdo)this).equals(jdoGetbidiFlag_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = bidiFlag");
    			comp.addNestedResults("bidiFlag",  new PrimitiveCompareResults(jdoGetbidiFlag_((BindAddressJdo)this), jdoGetbidiFlag_(localMap)));
    		}
    	} 
    	
    	// lastModifiedBy_ - String
    	
    	if (jdoGetlastModifiedBy_((BindAddressJdo)this)!=null || jdoGetlastModifiedBy_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetlastModifiedBy_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(localMap)));
    		} else if (jdoGetlastModifiedBy_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_((BindAddressJdo)this), null));
    		} else if (jdoGetlastModifiedBy_((BindAddressJdo)this).equals(jdoGetlastModifiedBy_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = lastModifiedBy");
    			comp.addNestedResults("lastModifiedBy",  new PrimitiveCompareResults(jdoGetlastModifiedBy_((BindAddressJdo)this), jdoGetlastModifiedBy_(localMap)));
    		}
    	} 
    	
    	// description_ - String
    	
    	if (jdoGetdescription_((BindAddressJdo)this)!=null || jdoGetdescription_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetdescription_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(localMap)));
    		} else if (jdoGetdescription_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_((BindAddressJdo)this), null));
    		} else if (jdoGetdescription_((BindAddressJdo)this).equals(jdoGetdescription_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = description");
    			comp.addNestedResults("description",  new PrimitiveCompareResults(jdoGetdescription_((BindAddressJdo)this), jdoGetdescription_(localMap)));
    		}
    	} 
    	
    	// cmdbSource_ - String
    	
    	if (jdoGetcmdbSource_((BindAddressJdo)this)!=null || jdoGetcmdbSource_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetcmdbSource_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(localMap)));
    		} else if (jdoGetcmdbSource_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_((BindAddressJdo)this), null));
    		} else if (jdoGetcmdbSource_((BindAddressJdo)this).equals(jdoGetcmdbSource_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = cmdbSource");
    			comp.addNestedResults("cmdbSource",  new PrimitiveCompareResults(jdoGetcmdbSource_((BindAddressJdo)this), jdoGetcmdbSource_(localMap)));
    		}
    	} 
    	
    	// createdBy_ - String
    	
    	if (jdoGetcreatedBy_((BindAddressJdo)this)!=null || jdoGetcreatedBy_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetcreatedBy_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(localMap)));
    		} else if (jdoGetcreatedBy_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_((BindAddressJdo)this), null));
    		} else if (jdoGetcreatedBy_((BindAddressJdo)this).equals(jdoGetcreatedBy_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = createdBy");
    			comp.addNestedResults("createdBy",  new PrimitiveCompareResults(jdoGetcreatedBy_((BindAddressJdo)this), jdoGetcreatedBy_(localMap)));
    		}
    	} 
    	
    	// guid_ - String
    	
    	if (jdoGetguid_((BindAddressJdo)this)!=null || jdoGetguid_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetguid_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(localMap)));
    		} else if (jdoGetguid_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_((BindAddressJdo)this), null));
    		} else if (jdoGetguid_((BindAddressJdo)this).equals(jdoGetguid_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = guid");
    			comp.addNestedResults("guid",  new PrimitiveCompareResults(jdoGetguid_((BindAddressJdo)this), jdoGetguid_(localMap)));
    		}
    	} 
    	
    	// adminState_ - Integer
    	
    	if (jdoGetadminState_((BindAddressJdo)this)!=null || jdoGetadminState_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetadminState_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(localMap)));
    		} else if (jdoGetadminState_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_((BindAddressJdo)this), null));
    		} else if (jdoGetadminState_((BindAddressJdo)this).equals(jdoGetadminState_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = adminState");
    			comp.addNestedResults("adminState",  new PrimitiveCompareResults(jdoGetadminState_((BindAddressJdo)this), jdoGetadminState_(localMap)));
    		}
    	} 
    	
    	// sourceToken_ - String
    	
    	if (jdoGetsourceToken_((BindAddressJdo)this)!=null || jdoGetsourceToken_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetsourceToken_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(localMap)));
    		} else if (jdoGetsourceToken_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_((BindAddressJdo)this), null));
    		} else if (jdoGetsourceToken_((BindAddressJdo)this).equals(jdoGetsourceToken_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = sourceToken");
    			comp.addNestedResults("sourceToken",  new PrimitiveCompareResults(jdoGetsourceToken_((BindAddressJdo)this), jdoGetsourceToken_(localMap)));
    		}
    	} 
    	
    	// label_ - String
    	
    	if (jdoGetlabel_((BindAddressJdo)this)!=null || jdoGetlabel_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetlabel_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(localMap)));
    		} else if (jdoGetlabel_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_((BindAddressJdo)this), null));
    		} else if (jdoGetlabel_((BindAddressJdo)this).equals(jdoGetlabel_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = label");
    			comp.addNestedResults("label",  new PrimitiveCompareResults(jdoGetlabel_((BindAddressJdo)this), jdoGetlabel_(localMap)));
    		}
    	} 
    	
    	// bidiFormat_ - String
    	
    	if (jdoGetbidiFormat_((BindAddressJdo)this)!=null || jdoGetbidiFormat_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetbidiFormat_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(localMap)));
    		} else if (jdoGetbidiFormat_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_((BindAddressJdo)this), null));
    		} else if (jdoGetbidiFormat_((BindAddressJdo)this).equals(jdoGetbidiFormat_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = bidiFormat");
    			comp.addNestedResults("bidiFormat",  new PrimitiveCompareResults(jdoGetbidiFormat_((BindAddressJdo)this), jdoGetbidiFormat_(localMap)));
    		}
    	} 
    	
    	// lastModifiedTime_ - Long
    	
    	if (jdoGetlastModifiedTime_((BindAddressJdo)this)!=null || jdoGetlastModifiedTime_(localMap)!=null) {   //one or the other is non-null
    		if (jdoGetlastModifiedTime_((BindAddressJdo)this)==null) {   //this is null, localMap is non-null
    			comp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(localMap)));
    		} else if (jdoGetlastModifiedTime_(localMap)==null){ //localMap is null, this is non-null
    			comp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_((BindAddressJdo)this), null));
    		} else if (jdoGetlastModifiedTime_((BindAddressJdo)this).equals(jdoGetlastModifiedTime_(localMap)) == false) {
    			log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = lastModifiedTime");
    			comp.addNestedResults("lastModifiedTime",  new PrimitiveCompareResults(jdoGetlastModifiedTime_((BindAddressJdo)this), jdoGetlastModifiedTime_(localMap)));
    		}
    	} 
    	
    	return comp;    	
    } 

    /**
     * True when a stored BindAddressJdo with this instance's guid has a non-zero version_. The
     * query is a JDOQL filter with guidParam bound positionally to the single entry in paramList.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext texContext) {
    	String query = "guid_ == guidParam && version_ != 0";
    	String paramString = "java.lang.String guidParam";
    	List paramList = new Vector(); 
    	// The list order must match the parameter declaration above; there is only guidParam.
    	paramList.add(this.jdoGetguid_((BindAddressJdo)this));

    	Object qRes = this.runQuerySingle(query,  paramString, paramList, BindAddressJdo.class, texContext.getPersistenceManager(), true);
       			    	
    	// Any single match is enough; the matching object itself is not used.
    	return qRes != null;
    }

    /**
     * Resolves a class by name, turning the checked ClassNotFoundException into
     * NoClassDefFoundError so callers need not declare it.
     */
    static Class class$(String s) {
    	try {
    		return Class.forName(s);
    	} catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }

    /**
     * Creates an instance bound to the given state manager with its key fields taken from the
     * object id o, so its identity is set before any field is loaded.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
    	BindAddressJdo jdo = new BindAddressJdo();
    	jdo.jdoStateManager = jdoStateManager;
    	// 1 is PersistenceCapable.LOAD_REQUIRED: field reads go through the state manager until it
    	// has loaded them.
    	jdo.jdoFlags = 1;
    	jdo.jdoCopyKeyFieldsFromObjectId(o);
    	return jdo;
    }

    /**
     * Same as above but without an object id, so the key fields keep their default values.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    	BindAddressJdo jdo = new BindAddressJdo();
    	jdo.jdoStateManager = jdoStateManager;
    	jdo.jdoFlags = 1;
    	return jdo;
    }

    /**
     * Number of managed fields the state manager numbers for this class. It must stay in step with
     * the persistent fields, since field numbers passed by the state manager fall within this
     * count.
     */
    protected static int jdoGetManagedFieldCount() {
    	return 29;
    }

    }
