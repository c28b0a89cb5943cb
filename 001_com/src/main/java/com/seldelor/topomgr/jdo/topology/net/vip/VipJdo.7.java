package com.seldelor.topomgr.jdo.topology.net.vip;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.vip.Vip;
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

/**
 * Persistent VIP entity. Its merge comparison walks every persisted field in a fixed order and
 * reports the fields that differ.
 */
public class VipJdo extends BaseJdo implements Vip, PersistenceCapable
{
  private static Logger log_;

	/**
	 * Builds a tree of per-field differences between this object and obj. References (IMask,
	 * vipAddress, vipNetmask, ipInterface) are compared recursively. Collections (virtualServices,
	 * roles) are paired up by similarJdo. Plain values are compared with equals. A field appears
	 * in the result only when the two sides differ.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean dynamicAttributes, boolean compareRelationships, TwoDimensionalMap referenceResults)
	{
	  // Check the reference comparison map to prevent infinite cycles.
	  if (referenceResults.get(this, obj) != null)
	  {
  		// The pair is already being compared further up the call chain, so a fresh empty result is
  		// returned to end the cycle. The differences are still collected in the result that was
  		// stored earlier.
  		return new ObjectCompareResults(this, obj);
	  }
	  
	  ObjectCompareResults compareResults = new ObjectCompareResults(this, obj);
	
		// Put this comparison in the reference map before going any further.
	  referenceResults.put(this, obj, compareResults);

	  // Cast to proper type.
  	VipJdo vipJdoRight = null;
  	
  	try
  	{
  	  // A cast failure returns the result that is already in the reference map, so a mismatched
  	  // type yields an empty comparison and not an exception.
  	  vipJdoRight = (VipJdo) obj;
  	}
  	catch (Exception ex)
  	{
  		return compareResults;
  	}
  	
  	// IMask
  	if (jdoGetIMask_(this) == null && jdoGetIMask_(vipJdoRight) != null)
  	{
		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "IMask");
  		// One side is null and the other is not. The whole right value is recorded as the
  		// difference, and it is not compared further.
  		compareResults.addNestedResults("IMask", new ObjectCompareResults(null, jdoGetIMask_(vipJdoRight)));
  	}
  	else if (jdoGetIMask_(this) != null && jdoGetIMask_(vipJdoRight) == null)
  	{
		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "IMask");
  		compareResults.addNestedResults("IMask", new ObjectCompareResults(jdoGetIMask_(this), null));
  	}
  	else if (jdoGetIMask_(this) != null || jdoGetIMask_(vipJdoRight) != null)
  	{  	
    	ObjectCompareResults nestedCompareResults = jdoGetIMask_(this).compareJdoForMerge(jdoGetIMask_(vipJdoRight), dynamicAttributes, compareRelationships, referenceResults);
    	// A nested comparison with no differences is dropped, so equal references add nothing to
    	// the result.
    	if (!nestedCompareResults.isEmpty())
      {
    		compareResults.addNestedResults("IMask", nestedCompareResults);
      }
  	}
  	
  	// vipAddress
  	if (jdoGetvipAddress_(this) == null && jdoGetvipAddress_(vipJdoRight) != null)
  	{
		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "vipAddress");
  		compareResults.addNestedResults("vipAddress", new ObjectCompareResults(null, jdoGetvipAddress_(vipJdoRight)));
  	}
  	else if (jdoGetvipAddress_(this) != null && jdoGetvipAddress_(vipJdoRight) == null)
  	{
		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "vipAddress");
  		compareResults.addNestedResults("vipAddress", new ObjectCompareResults(jdoGetvipAddress_(this), null));
  	}
  	else if (jdoGetvipAddress_(this) != null || jdoGetvipAddress_(vipJdoRight) != null)
  	{  	
    	ObjectCompareResults nestedCompareResults = jdoGetvipAddress_(this).compareJdoForMerge(jdoGetvipAddress_(vipJdoRight), dynamicAttributes, compareRelationships, referenceResults);
    	if (!nestedCompareResults.isEmpty())
      {
    		compareResults.addNestedResults("vipAddress", nestedCompareResults);
      }
  	}
  	
  	// vipNetmask
  	if (jdoGetvipNetmask_(this) == null && jdoGetvipNetmask_(vipJdoRight) != null)
  	{
		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "vipNetmask");
  		compareResults.addNestedResults("vipNetmask", new ObjectCompareResults(null, jdoGetvipNetmask_(vipJdoRight)));
  	}
  	else if (jdoGetvipNetmask_(this) != null && jdoGetvipNetmask_(vipJdoRight) == null)
  	{
		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "vipNetmask");
  		compareResults.addNestedResults("vipNetmask", new ObjectCompareResults(jdoGetvipNetmask_(this), null));
  	}
  	else if (jdoGetvipNetmask_(this) != null || jdoGetvipNetmask_(vipJdoRight) != null)
  	{  	
    	ObjectCompareResults nestedCompareResults = jdoGetvipNetmask_(this).compareJdoForMerge(jdoGetvipNetmask_(vipJdoRight), dynamicAttributes, compareRelationships, referenceResults);
    	if (!nestedCompareResults.isEmpty())
      {
    		compareResults.addNestedResults("vipNetmask", nestedCompareResults);
      }
  	}
  	
  	// ipInterface
  	if (jdoGetipInterface_(this) == null && jdoGetipInterface_(vipJdoRight) != null)
  	{
		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "ipInterface");
  		compareResults.addNestedResults("ipInterface", new ObjectCompareResults(null, jdoGetipInterface_(vipJdoRight)));
  	}
  	else if (jdoGetipInterface_(this) != null && jdoGetipInterface_(vipJdoRight) == null)
  	{
		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "ipInterface");
  		compareResults.addNestedResults("ipInterface", new ObjectCompareResults(jdoGetipInterface_(this), null));
  	}
  	else if (jdoGetipInterface_(this) != null || jdoGetipInterface_(vipJdoRight) != null)
  	{  	
    	ObjectCompareResults nestedCompareResults = jdoGetipInterface_(this).compareJdoForMerge(jdoGetipInterface_(vipJdoRight), dynamicAttributes, compareRelationships, referenceResults);
    	if (!nestedCompareResults.isEmpty())
      {
    		compareResults.addNestedResults("ipInterface", nestedCompareResults);
      }
  	}
  	
  	// virtualServices
  	ArrayCompareResults virtualServicesArrayResults = new ArrayCompareResults();
		Collection left_collVirtualServices = jdoGetvirtualServices_(this);
		Collection right_collVirtualServices = jdoGetvirtualServices_(vipJdoRight);
		
		// A null collection and an empty one are treated the same. When both sides are null or
		// empty, no array result is added.
		if ((left_collVirtualServices != null && left_collVirtualServices.size() != 0) || (right_collVirtualServices != null && right_collVirtualServices.size() != 0))
		{  	
  		if (left_collVirtualServices != null)
      {
        Iterator left_i = left_collVirtualServices.iterator();
        while (left_i.hasNext())
        {
        	VirtualServiceJdo jdoLeft = (VirtualServiceJdo)left_i.next();
		  		boolean bFound = false;
        	if (right_collVirtualServices != null)
		  		{
		  			// The first right element that similarJdo accepts is the only match used.
		  			// Several left elements may match the same right element, since nothing marks
		  			// a right element as taken.
		  			Iterator right_i = right_collVirtualServices.iterator();
		  			while (right_i.hasNext())
		  			{
		  			  VirtualServiceJdo jdoRight = (VirtualServiceJdo)right_i.next();
		  			  if (jdoLeft.similarJdo(jdoRight))
		  			  {
		      	    // A matched pair is recorded only when its nested comparison finds a
		      	    // difference. Pairs that match with no difference leave no trace in the array
		      	    // results.
		      	    ObjectCompareResults nestedCompareResults = jdoLeft.compareJdoForMerge(jdoRight, dynamicAttributes, compareRelationships, referenceResults);
		      	    if (!nestedCompareResults.isEmpty())
		            {
		        	    virtualServicesArrayResults.addNestedResultsMatch(nestedCompareResults);
		            }
		      	    
		      	    bFound = true;
		      	    break;
		  			  }
		  			}
		    	}
          if (!bFound)
          {
    				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "virtualServices, left missing");
          	// A left element that no right element is similar to is recorded with a null right
          	// side.
          	virtualServicesArrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
  		// The second pass only checks whether each right element has a similar left element.
  		// Matched pairs were already compared in the first pass, so comparing them again here
  		// would report them twice.
  		if (right_collVirtualServices != null)
      {
        Iterator right_i = right_collVirtualServices.iterator();
        while (right_i.hasNext())
        {
          VirtualServiceJdo jdoRight = (VirtualServiceJdo)right_i.next();
		  		boolean bFound = false;
		  		if (left_collVirtualServices != null)
		  		{
		  			Iterator left_i = left_collVirtualServices.iterator();
		  			while (left_i.hasNext())
		  			{
        	  VirtualServiceJdo jdoLeft = (VirtualServiceJdo)left_i.next();
		  			  if (jdoRight.similarJdo(jdoLeft))
		  			  {
		      	    bFound = true;
		      	    break;
		      	  }
		  			}
		    	}
          if (!bFound)
          {
    				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "virtualServices, right missing");
          	// A right element that no left element is similar to is recorded with a null left
          	// side.
          	virtualServicesArrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
  	// The collection is reported only when at least one match, left-only or right-only entry was
  	// recorded.
  	if (!virtualServicesArrayResults.isEmpty())
    {
  		compareResults.addNestedResults("virtualServices", virtualServicesArrayResults);
    }
  	
  	// roles
  	ArrayCompareResults rolesArrayResults = new ArrayCompareResults();
		Collection left_collRoles = jdoGetroles_(this);
		Collection right_collRoles = jdoGetroles_(vipJdoRight);
		
		if ((left_collRoles != null && left_collRoles.size() != 0) || (right_collRoles != null && right_collRoles.size() != 0))
		{  	
  		if (left_collRoles != null)
      {
        Iterator left_i = left_collRoles.iterator();
        while (left_i.hasNext())
        {
        	RoleJdo jdoLeft = (RoleJdo)left_i.next();
		  		boolean bFound = false;
        	if (right_collRoles != null)
		  		{
		  			// Matching follows the same rules as virtualServices: the first similar right
		  			// element is the match, and only matches whose nested comparison finds a
		  			// difference are recorded.
		  			Iterator right_i = right_collRoles.iterator();
		  			while (right_i.hasNext())
		  			{
        	    RoleJdo jdoRight = (RoleJdo)right_i.next();
		  			  if (jdoLeft.similarJdo(jdoRight))
		  			  {
		      	    ObjectCompareResults nestedCompareResults = jdoLeft.compareJdoForMerge(jdoRight, dynamicAttributes, compareRelationships, referenceResults);
		      	    if (!nestedCompareResults.isEmpty())
		            {
		        	    rolesArrayResults.addNestedResultsMatch(nestedCompareResults);
		            }
		      	    
		      	    bFound = true;
		      	    break;
		  			  }
		  			}
		    	}
          if (!bFound)
          {
    				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "roles, left missing");
          	rolesArrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
  		if (right_collRoles != null)
      {
        Iterator right_i = right_collRoles.iterator();
        while (right_i.hasNext())
        {
          RoleJdo jdoRight = (RoleJdo)right_i.next();
		  		boolean bFound = false;
		  		if (left_collRoles != null)
		  		{
		  			// The presence check repeats the virtualServices pass. Matched roles are not
		  			// compared a second time.
		  			Iterator left_i = left_collRoles.iterator();
		  			while (left_i.hasNext())
		  			{
        	  RoleJdo jdoLeft = (RoleJdo)left_i.next();
		  			  if (jdoRight.similarJdo(jdoLeft))
		  			  {
		      	    bFound = true;
		      	    break;
		      	  }
		  			}
		    	}
          if (!bFound)
          {
    				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "roles, right missing");
          	rolesArrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
  	if (!rolesArrayResults.isEmpty())
    {
  		compareResults.addNestedResults("roles", rolesArrayResults);
    }
  	
  	// managedSystemName
  	if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(vipJdoRight) != null)
    {
      if (jdoGetmanagedSystemName_(this) == null)
      {
    		compareResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(vipJdoRight)));
      }
      else if (jdoGetmanagedSystemName_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      }
      else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "managedSystemName");
    		compareResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(vipJdoRight)));
      }
    }
  	
  	// extendedAttributes
  	if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(vipJdoRight) != null)
    {
      if (jdoGetextendedAttributes_(this) == null)
      {
    		compareResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(vipJdoRight)));
      }
      else if (jdoGetextendedAttributes_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
      }
      else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "extendedAttributes");
    		compareResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(vipJdoRight)));
      }
    }
  	
  	// bidiFlag
  	if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(vipJdoRight) != null)
    {
      if (jdoGetbidiFlag_(this) == null)
      {
    		compareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(vipJdoRight)));
      }
      else if (jdoGetbidiFlag_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      }
      else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "bidiFlag");
    		compareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(vipJdoRight)));
      }
    }
  	
  	// lastModifiedBy
  	if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(vipJdoRight) != null)
    {
      if (jdoGetlastModifiedBy_(this) == null)
      {
    		compareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(vipJdoRight)));
      }
      else if (jdoGetlastModifiedBy_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      }
      else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "lastModifiedBy");
    		compareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(vipJdoRight)));
      }
    }
  	
  	// description
  	if (jdoGetdescription_(this) != null || jdoGetdescription_(vipJdoRight) != null)
    {
      if (jdoGetdescription_(this) == null)
      {
    		compareResults.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(vipJdoRight)));
      }
      else if (jdoGetdescription_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
      }
      else if (!jdoGetdescription_(this).equals(jdoGetdescription_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "description");
    		compareResults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(vipJdoRight)));
      }
    }
  	
  	// cmdbSource
  	if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(vipJdoRight) != null)
    {
      if (jdoGetcmdbSource_(this) == null)
      {
    		compareResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(vipJdoRight)));
      }
      else if (jdoGetcmdbSource_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      }
      else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "cmdbSource");
    		compareResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(vipJdoRight)));
      }
    }
  	
  	// createdBy
  	if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(vipJdoRight) != null)
    {
      if (jdoGetcreatedBy_(this) == null)
      {
    		compareResults.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(vipJdoRight)));
      }
      else if (jdoGetcreatedBy_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      }
      else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "createdBy");
    		compareResults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(vipJdoRight)));
      }
    }
  	
  	// guid
  	if (jdoGetguid_(this) != null || jdoGetguid_(vipJdoRight) != null)
    {
      if (jdoGetguid_(this) == null)
      {
    		compareResults.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(vipJdoRight)));
      }
      else if (jdoGetguid_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
      }
      else if (!jdoGetguid_(this).equals(jdoGetguid_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "guid");
    		compareResults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(vipJdoRight)));
      }
    }
  	
  	// adminState
  	if (jdoGetadminState_(this) != null || jdoGetadminState_(vipJdoRight) != null)
    {
      if (jdoGetadminState_(this) == null)
      {
    		compareResults.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(vipJdoRight)));
      }
      else if (jdoGetadminState_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
      }
      else if (!jdoGetadminState_(this).equals(jdoGetadminState_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "adminState");
    		compareResults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(vipJdoRight)));
      }
    }
  	
  	// sourceToken
  	if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(vipJdoRight) != null)
    {
      if (jdoGetsourceToken_(this) == null)
      {
    		compareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(vipJdoRight)));
      }
      else if (jdoGetsourceToken_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      }
      else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "sourceToken");
    		compareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(vipJdoRight)));
      }
    }
  	
  	// label
  	if (jdoGetlabel_(this) != null || jdoGetlabel_(vipJdoRight) != null)
    {
      if (jdoGetlabel_(this) == null)
      {
    		compareResults.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(vipJdoRight)));
      }
      else if (jdoGetlabel_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
      }
      else if (!jdoGetlabel_(this).equals(jdoGetlabel_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "label");
    		compareResults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(vipJdoRight)));
      }
    }
  	
  	// bidiFormat
  	if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(vipJdoRight) != null)
    {
      if (jdoGetbidiFormat_(this) == null)
      {
    		compareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(vipJdoRight)));
      }
      else if (jdoGetbidiFormat_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      }
      else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "bidiFormat");
    		compareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(vipJdoRight)));
      }
    }
  	
  	// lastModifiedTime
  	if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(vipJdoRight) != null)
    {
      if (jdoGetlastModifiedTime_(this) == null)
      {
    		compareResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(vipJdoRight)));
      }
      else if (jdoGetlastModifiedTime_(vipJdoRight) == null)
      {
    		compareResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      }
      else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(vipJdoRight)))
      {
  		  log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = " + "lastModifiedTime");
    		compareResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(vipJdoRight)));
      }
    }
  	
  	return compareResults;
	}

	/**
	 * Returns true when the database holds a versioned VipJdo with the same guid as this object.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext actionContext) 
	{
	    // Look for a versioned object with the same guid in the database.
	    String jdoqlFilter = "guid_ == guidParam && version_ != 0";
	    String jdoqlParams = "java.lang.String guidParam";
	    List queryParamList = new Vector();
	    // The guid is the only query parameter and must line up with guidParam declared above.
	    queryParamList.add(jdoGetguid_(this));
	    Object jdoInDatabaseVersioned = runQuerySingle(jdoqlFilter, jdoqlParams, queryParamList, VipJdo.class, actionContext.getPersistenceManager(), true);
	    // Any matching row is enough. Only whether a row exists is used, not its contents.
	    if (jdoInDatabaseVersioned != null)
	    {
	    	return true;
	     }
	    return false;
	}

	// Resolves a class by name, rethrowing a missing class as NoClassDefFoundError.
	static Class class$(String s)
	{
	    try
	    {
	        return Class.forName(s);
	    }
	    catch (ClassNotFoundException e)
	    {
	        throw new NoClassDefFoundError(e.getMessage());
	    }
	}
}
