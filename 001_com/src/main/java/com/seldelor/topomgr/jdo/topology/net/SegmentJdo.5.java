package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.Segment;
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
 * Persistent segment that can copy its fields into another SegmentJdo and report field-level
 * differences against one.
 */
public class SegmentJdo extends BaseJdo
    implements Segment, PersistenceCapable
{
	private static Logger log_;
	
    /**
     * Copies each field that is non-null on this object onto copyToJdo. A null field leaves the
     * target's value as it was, so copying never clears a field on the target.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
	        // A target of another type is logged and left unchanged.
	        if (copyToJdo instanceof SegmentJdo == false)
	        {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	            return;
	        }
	        
	        SegmentJdo copyTo = (SegmentJdo)copyToJdo;
	        
	        // An exception stops copying at the failing field. Fields set before it stay set on
	        // the target, and the error is only logged, not rethrown.
	        try {
	                if (jdoGetname_(this) != null)
	                    jdoSetname_(copyTo, jdoGetname_(this));        
	                if (jdoGetmanagedSystemName_(this) != null)
	                    jdoSetmanagedSystemName_(copyTo, jdoGetmanagedSystemName_(this));              
	                if (jdoGetl2Interfaces_(this) != null)
	                    jdoSetl2Interfaces_(copyTo, jdoGetl2Interfaces_(this));            
	                if (jdoGetlayer1Type_(this) != null)
	                    jdoSetlayer1Type_(copyTo, jdoGetlayer1Type_(this));            
	                if (jdoGetMTU_(this) != null)
	                    jdoSetMTU_(copyTo, jdoGetMTU_(this));  
	                if (jdoGetroles_(this) != null)
	                    jdoSetroles_(copyTo, jdoGetroles_(this));  
	                if (jdoGetobjectType_(this) != null)
	                    jdoSetobjectType_(copyTo, jdoGetobjectType_(this));
	                if (jdoGetdisplayName_(this) != null)
	                    jdoSetdisplayName_(copyTo, jdoGetdisplayName_(this));
	                if (jdoGetextendedAttributes_(this) != null)
	                    jdoSetextendedAttributes_(copyTo, jdoGetextendedAttributes_(this));
	                if (jdoGetbidiFlag_(this) != null)
	                    jdoSetbidiFlag_(copyTo, jdoGetbidiFlag_(this));
	                if (jdoGetlastModifiedBy_(this) != null)
	                    jdoSetlastModifiedBy_(copyTo, jdoGetlastModifiedBy_(this));
	                if (jdoGetdescription_(this) != null)
	                    jdoSetdescription_(copyTo, jdoGetdescription_(this));
	                if (jdoGetcmdbSource_(this) != null)
	                    jdoSetcmdbSource_(copyTo, jdoGetcmdbSource_(this));
	                if (jdoGetcreatedBy_(this) != null)
	                    jdoSetcreatedBy_(copyTo, jdoGetcreatedBy_(this));
	                if (jdoGetguid_(this) != null)
	                    jdoSetguid_(copyTo, jdoGetguid_(this));
	                if (jdoGetCDMSource_(this) != null)
	                    jdoSetCDMSource_(copyTo, jdoGetCDMSource_(this));
	                if (jdoGetadminState_(this) != null)
	                    jdoSetadminState_(copyTo, jdoGetadminState_(this));
	                if (jdoGetsourceToken_(this) != null)
	                    jdoSetsourceToken_(copyTo, jdoGetsourceToken_(this));
	                if (jdoGetcontextIp_(this) != null)
	                    jdoSetcontextIp_(copyTo, jdoGetcontextIp_(this));
	                if (jdoGetlabel_(this) != null)
	                    jdoSetlabel_(copyTo, jdoGetlabel_(this));
	                if (jdoGetbidiFormat_(this) != null)
	                    jdoSetbidiFormat_(copyTo, jdoGetbidiFormat_(this));
	                if (jdoGetlastModifiedTime_(this) != null)
	                    jdoSetlastModifiedTime_(copyTo, jdoGetlastModifiedTime_(this));
	            } catch (Exception e) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
	            }
    }
    
    public void removeJdoRefs(TopologyActionContext actionContext)
    {
        return;
    }

    /**
     * Does nothing and never throws, despite the declared AttributeNotSetException.
     */
    public void removeJdoRefs(TopologyActionContext actionContext, Set removedGuidSet) throws AttributeNotSetException
    {
        return;
    }
    
    public void deleteJdoRefs(TopologyActionContext actionContext)
    {
        return;
    }

    public void deleteJdoRefs(TopologyActionContext actionContext, Set removedGuidSet) throws AttributeNotSetException
    {
    }

    /**
     * Only calls the inherited undelete. deleteJdoRefs removes no references, so none are put back
     * here.
     */
    public void restoreJdo(TopologyActionContext actionContext)
    {
      undelete();
    }
    
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean on, boolean off)
    {
    	// Starts with a fresh visited map, so cycle tracking covers only this comparison. on and
    	// off are passed on as checkDynamic and doDeepCompare.
    	return compareJdo(obj,on,off,new TwoDimensionalMap());
    }

    /**
     * Compares field by field and collects differences keyed by field name; an empty result means
     * none were found. objectType, displayName, extendedAttributes, CDMSource and contextIp are
     * copied by copyJdo but not compared here.
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean checkDynamic, boolean doDeepCompare, TwoDimensionalMap visited)
    {
       	// pair already being compared: stop here to avoid cycles
       	if(visited.get(this, obj) != null)
    	{
       		// A fresh empty result rather than the stored one, so a pair reached again adds no
       		// differences to the outer result.
       		return new ObjectCompareResults(this,obj); 
    	}
       	
       	ObjectCompareResults result = new ObjectCompareResults(this, obj);
       
       	// Registered before any nested compare, so a cycle through interfaces or roles that
       	// returns to this pair hits the guard above instead of recursing.
       	visited.put(this, obj, result);
    	
        SegmentJdo other = null;
        // An obj that is not a SegmentJdo yields an empty result, which reads as no differences.
        try { other = (SegmentJdo)obj; } catch (Exception e) { return result; }
        
// Every scalar field follows this three-way pattern. If both sides are null they count as equal
// and nothing is recorded. If one side is null, the pair is recorded with null on that side.
// Otherwise equals decides. Only the unequal non-null case writes a debug line.
if(!((jdoGetname_(this)==null && jdoGetname_(other)==null))) {


		if(jdoGetname_(this) == null)
		{
	        	result.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(other)));
	        	
		}
		else if(jdoGetname_(other) == null)
		{
	        	result.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
	        
		}
		else if(!jdoGetname_(this).equals(jdoGetname_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "name");	
	        	result.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(other)));
	        
		}
		

}




ArrayCompareResults listResults = null;


listResults = new ArrayCompareResults();

Collection left = jdoGetl2Interfaces_(this);
Collection right = jdoGetl2Interfaces_(other);

// Null and empty collections count the same, and the element checks run only when at least one
// side has an element. Matching uses similarJdo and stops at the first similar element. With left
// {A, B} and right {A2, C}, where A is similar to A2, A is deep-compared with A2, B is recorded as
// left-only and C as right-only.
if((left != null && left.size() != 0) || (right != null && right.size() != 0)) {

	//check for same elements in left list
	
	if (left != null)
	{
		Iterator leftListIt = left.iterator();
        while(leftListIt.hasNext())
        {
        	// Every element must be an L2InterfaceJdo; otherwise the cast throws out of
        	// compareJdo.
        	L2InterfaceJdo jdoInLeft = (L2InterfaceJdo)leftListIt.next();
        	boolean foundInRightList = false;
        	if (right != null)
        	{
		        Iterator rightListIt = right.iterator();
		        while(rightListIt.hasNext())
		        {
		        	L2InterfaceJdo jdoInRight = (L2InterfaceJdo)rightListIt.next();
		        	if(jdoInLeft.similarJdo(jdoInRight))
		        	{
		        		foundInRightList = true;
		        		// Only this left pass compares matched pairs; the right pass below checks
		        		// presence alone, so each matched pair is compared once. Passing visited
		        		// on lets a nested compare that leads back to this segment stop at the
		        		// guard.
		        		ObjectCompareResults cmp = jdoInLeft.compareJdo(jdoInRight, checkDynamic, doDeepCompare, visited);
		        		if (!cmp.isEmpty())
		    			{
		    				listResults.addNestedResultsMatch(cmp);
		    			}
		        		break;
		        	}
		        
		        }
        	}
        	
			// An element with no similar counterpart on the other side is recorded as present only
			// on this side.
			if (!foundInRightList)
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "l2Interfaces, left missing");
				listResults.addNestedResultsLeft(new ObjectCompareResults(jdoInLeft,null));
				
			}
        }
	}

        //check for same elements in list right
        if (right != null)
        {
        	Iterator rightListIt = right.iterator();
        	while(rightListIt.hasNext())
	        {
	        	L2InterfaceJdo jdoInRight = (L2InterfaceJdo)rightListIt.next();
	        	boolean foundInLeftList = false;
	        	// Multiplicity is not counted: two left elements similar to one right element both
	        	// match it, and neither pass records the surplus.
	        	if (left != null)
		        {
		        	Iterator leftListIt = left.iterator();
		        	while(leftListIt.hasNext())
		        	{
		        		L2InterfaceJdo jdoInLeft = (L2InterfaceJdo)leftListIt.next();
		        		if(jdoInRight.similarJdo(jdoInLeft))
		            	{
		        			foundInLeftList = true;
		        			break;
		            	}
		        		
		        	}
		        	
		        }
	        	if(!foundInLeftList)
		        {
	        		log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "l2Interfaces, right missing");
					listResults.addNestedResultsRight(new ObjectCompareResults(null,jdoInRight));
					
		        }
	        	
	        }
        }

}

// An empty ArrayCompareResults is not attached, so a comparison with no differences leaves the
// result empty.
if (!listResults.isEmpty())
{
	result.addNestedResults("l2Interfaces", listResults);
}

if(!((jdoGetlayer1Type_(this)==null && jdoGetlayer1Type_(other)==null))) {


		if(jdoGetlayer1Type_(this) == null)
		{
	        	result.addNestedResults("layer1Type", new PrimitiveCompareResults(null, jdoGetlayer1Type_(other)));
	        	
		}
		else if(jdoGetlayer1Type_(other) == null)
		{
	        	result.addNestedResults("layer1Type", new PrimitiveCompareResults(jdoGetlayer1Type_(this), null));
	        
		}
		else if(!jdoGetlayer1Type_(this).equals(jdoGetlayer1Type_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "layer1Type");	
	        	result.addNestedResults("layer1Type", new PrimitiveCompareResults(jdoGetlayer1Type_(this), jdoGetlayer1Type_(other)));
	        
		}
		

}




if(!((jdoGetMTU_(this)==null && jdoGetMTU_(other)==null))) {


		if(jdoGetMTU_(this) == null)
		{
	        	result.addNestedResults("MTU", new PrimitiveCompareResults(null, jdoGetMTU_(other)));
	        	
		}
		else if(jdoGetMTU_(other) == null)
		{
	        	result.addNestedResults("MTU", new PrimitiveCompareResults(jdoGetMTU_(this), null));
	        
		}
		else if(!jdoGetMTU_(this).equals(jdoGetMTU_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "MTU");	
	        	result.addNestedResults("MTU", new PrimitiveCompareResults(jdoGetMTU_(this), jdoGetMTU_(other)));
	        
		}
		

}




// Same matching scheme as l2Interfaces, with RoleJdo elements. Any other element type fails the
// cast, and the exception leaves this method.
ArrayCompareResults rolesResults = null;


rolesResults = new ArrayCompareResults();

Collection rolesLeft = jdoGetroles_(this);
Collection rolesRight = jdoGetroles_(other);

if((rolesLeft != null && rolesLeft.size() != 0) || (rolesRight != null && rolesRight.size() != 0)) {

	//check for same elements in left list
	
	if (rolesLeft != null)
	{
		Iterator leftListIt = rolesLeft.iterator();
        while(leftListIt.hasNext())
        {
        	RoleJdo jdoInLeft = (RoleJdo)leftListIt.next();
        	boolean foundInRightList = false;
        	if (rolesRight != null)
        	{
		        Iterator rightListIt = rolesRight.iterator();
		        while(rightListIt.hasNext())
		        {
		        	RoleJdo jdoInRight = (RoleJdo)rightListIt.next();
		        	if(jdoInLeft.similarJdo(jdoInRight))
		        	{
		        		foundInRightList = true;
		        		ObjectCompareResults cmp = jdoInLeft.compareJdo(jdoInRight, checkDynamic, doDeepCompare, visited);
		        		if (!cmp.isEmpty())
		    			{
		    				rolesResults.addNestedResultsMatch(cmp);
		    			}
		        		break;
		        	}
		        
		        }
        	}
        	
			if (!foundInRightList)
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "roles, left missing");
				rolesResults.addNestedResultsLeft(new ObjectCompareResults(jdoInLeft,null));
				
			}
        }
	}

        //check for same elements in list right
        if (rolesRight != null)
        {
        	Iterator rightListIt = rolesRight.iterator();
        	while(rightListIt.hasNext())
	        {
	        	RoleJdo jdoInRight = (RoleJdo)rightListIt.next();
	        	boolean foundInLeftList = false;
	        	if (rolesLeft != null)
		        {
		        	Iterator leftListIt = rolesLeft.iterator();
		        	while(leftListIt.hasNext())
		        	{
		        		RoleJdo jdoInLeft = (RoleJdo)leftListIt.next();
		        		if(jdoInRight.similarJdo(jdoInLeft))
		            	{
		        			foundInLeftList = true;
		        			break;
		            	}
		        		
		        	}
		        	
		        }
	        	if(!foundInLeftList)
		        {
	        		log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "roles, right missing");
					rolesResults.addNestedResultsRight(new ObjectCompareResults(null,jdoInRight));
					
		        }
	        	
	        }
        }

}

if (!rolesResults.isEmpty())
{
	result.addNestedResults("roles", rolesResults);
}

if(!((jdoGetmanagedSystemName_(this)==null && jdoGetmanagedSystemName_(other)==null))) {


		if(jdoGetmanagedSystemName_(this) == null)
		{
	        	result.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(other)));
	        	
		}
		else if(jdoGetmanagedSystemName_(other) == null)
		{
	        	result.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
	        
		}
		else if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "managedSystemName");	
	        	result.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(other)));
	        
		}
		

}




if(!((jdoGetbidiFlag_(this)==null && jdoGetbidiFlag_(other)==null))) {


		if(jdoGetbidiFlag_(this) == null)
		{
	        	result.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(other)));
	        	
		}
		else if(jdoGetbidiFlag_(other) == null)
		{
	        	result.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
	        
		}
		else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "bidiFlag");	
	        	result.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(other)));
	        
		}
		

}




if(!((jdoGetlastModifiedBy_(this)==null && jdoGetlastModifiedBy_(other)==null))) {


		if(jdoGetlastModifiedBy_(this) == null)
		{
	        	result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(other)));
	        	
		}
		else if(jdoGetlastModifiedBy_(other) == null)
		{
	        	result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
	        
		}
		else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "lastModifiedBy");	
	        	result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(other)));
	        
		}
		

}




if(!((jdoGetdescription_(this)==null && jdoGetdescription_(other)==null))) {


		if(jdoGetdescription_(this) == null)
		{
	        	result.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(other)));
	        	
		}
		else if(jdoGetdescription_(other) == null)
		{
	        	result.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
	        
		}
		else if(!jdoGetdescription_(this).equals(jdoGetdescription_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "description");	
	        	result.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(other)));
	        
		}
		

}




if(!((jdoGetcmdbSource_(this)==null && jdoGetcmdbSource_(other)==null))) {


		if(jdoGetcmdbSource_(this) == null)
		{
	        	result.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(other)));
	        	
		}
		else if(jdoGetcmdbSource_(other) == null)
		{
	        	result.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
	        
		}
		else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "cmdbSource");	
	        	result.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(other)));
	        
		}
		

}




if(!((jdoGetcreatedBy_(this)==null && jdoGetcreatedBy_(other)==null))) {


		if(jdoGetcreatedBy_(this) == null)
		{
	        	result.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(other)));
	        	
		}
		else if(jdoGetcreatedBy_(other) == null)
		{
	        	result.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
	        
		}
		else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "createdBy");	
	        	result.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(other)));
	        
		}
		

}




if(!((jdoGetguid_(this)==null && jdoGetguid_(other)==null))) {


		if(jdoGetguid_(this) == null)
		{
	        	result.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(other)));
	        	
		}
		else if(jdoGetguid_(other) == null)
		{
	        	result.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
	        
		}
		else if(!jdoGetguid_(this).equals(jdoGetguid_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "guid");	
	        	result.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(other)));
	        
		}
		

}




if(!((jdoGetadminState_(this)==null && jdoGetadminState_(other)==null))) {


		if(jdoGetadminState_(this) == null)
		{
	        	result.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(other)));
	        	
		}
		else if(jdoGetadminState_(other) == null)
		{
	        	result.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
	        
		}
		else if(!jdoGetadminState_(this).equals(jdoGetadminState_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "adminState");	
	        	result.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(other)));
	        
		}
		

}




if(!((jdoGetsourceToken_(this)==null && jdoGetsourceToken_(other)==null))) {


		if(jdoGetsourceToken_(this) == null)
		{
	        	result.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(other)));
	        	
		}
		else if(jdoGetsourceToken_(other) == null)
		{
	        	result.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
	        
		}
		else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "sourceToken");	
	        	result.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(other)));
	        
		}
		

}




if(!((jdoGetlabel_(this)==null && jdoGetlabel_(other)==null))) {


		if(jdoGetlabel_(this) == null)
		{
	        	result.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(other)));
	        	
		}
		else if(jdoGetlabel_(other) == null)
		{
	        	result.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
	        
		}
		else if(!jdoGetlabel_(this).equals(jdoGetlabel_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "label");	
	        	result.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(other)));
	        
		}
		

}




if(!((jdoGetbidiFormat_(this)==null && jdoGetbidiFormat_(other)==null))) {


		if(jdoGetbidiFormat_(this) == null)
		{
	        	result.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(other)));
	        	
		}
		else if(jdoGetbidiFormat_(other) == null)
		{
	        	result.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
	        
		}
		else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "bidiFormat");	
	        	result.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(other)));
	        
		}
		

}




// Compared like any other field, so two segments that differ only in modification time still give
// a non-empty result.
if(!((jdoGetlastModifiedTime_(this)==null && jdoGetlastModifiedTime_(other)==null))) {


		if(jdoGetlastModifiedTime_(this) == null)
		{
	        	result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(other)));
	        	
		}
		else if(jdoGetlastModifiedTime_(other) == null)
		{
	        	result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
	        
		}
		else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(other)))
		{
				
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo"+ " - Diff = " + "lastModifiedTime");	
	        	result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(other)));
	        
		}
		

}

        return result;
    }
}
