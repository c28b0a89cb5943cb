/*
 * Compares two TaskRuntimeData model objects field by field and collects each difference as a
 * PrimitiveCompareResults entry, keyed by field name, inside one ObjectCompareResults. This
 * instance holds the left object, set through the constructor or setOriginalObject. The right
 * object comes from the other TaskRuntimeDataCompare passed to compareObject. The four-argument
 * compareObject registers each pair in a TwoDimensionalMap before reading any field, so the same
 * pair met again during one run gets an empty result instead of being compared again. Eight fields
 * are compared in turn; those with a has-check are read only when present, while createdBy and
 * lastModifiedBy count as absent when their getter returns null.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.TaskRuntimeData;
import com.seldelor.platform.util.TwoDimensionalMap;

public class TaskRuntimeDataCompare extends ICompare {

  
  /**
   * Shared by all instances: each differing field is logged at debug level, and each exception
   * caught in a field block is logged at error level.
   */
  private static Logger logger = LogFactory.getLogger(TaskRuntimeDataCompare.class);



  /**
   * Left side of every comparison, cast back to TaskRuntimeData in each field block; if it is
   * null, every block throws, logs, and adds nothing, so the result comes back empty.
   */
  private TaskRuntimeData originalObject = null;
  
  
  public TaskRuntimeDataCompare(TaskRuntimeData originalObject)
  {
  	this.originalObject = originalObject;
  }
  
  public TaskRuntimeDataCompare()
  {
  }
    
  
  
  /**
   * A ModelObject that is not a TaskRuntimeData makes this cast throw ClassCastException; null
   * passes and leaves the instance without a left object.
   */
  public void setOriginalObject(ModelObject mo)
  {
  	this.originalObject = (TaskRuntimeData)mo;
  }

  
  public ModelObject getOriginalObject()
  {
  	return this.originalObject;
  }
  

  /**
  * Don't use scalars to determine similarity, just key values
  */
  
  public boolean similarObject(TaskRuntimeDataCompare obj)
  {
  	// No key fields are checked, so notSimilar stays false and any non-null argument is reported
  	// similar; only null gives false.
  	if (obj==null)
  	{
  		return(false);
  	}

  	boolean notSimilar = false;
  			
		if (notSimilar)
		{
			return(false);
		}
		else
		{
			return(true);
		}
  }


  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // Starts with an empty pair map, so cycle tracking begins fresh for each top-level call.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
    
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  
    if (refMap.get(this, o)!=null)
    {
      // This pair is already being compared; return an empty result
      // to stop the recursion.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    
    // o must not be null here, because o.getOriginalObject() runs before the cast below.
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    // Registering the pair before any field is read is what lets a re-entrant call for the same
    // pair hit the check above.
    refMap.put(this, o, results);
  
    TaskRuntimeDataCompare obj;
  
      
  	try
  	{
  		// If o is not a TaskRuntimeDataCompare the cast fails and the results come back with no
  		// nested entries, while the pair stays registered in refMap.
  		obj = (TaskRuntimeDataCompare)o;
  	}
  	catch (Exception ex)
  	{
  		return(results);
  	}

	
		// compare scalars
		
		
				
    try
    {
    	// createdBy has no presence check, so a null getter result counts as absent. Example: left
    	// "a" and right null gives ("a", null); both null adds nothing.
    	Object left = null;
    	Object right = null;
    				
	    left = ((TaskRuntimeData)getOriginalObject()).getCreatedBy();
	    right = ((TaskRuntimeData)obj.getOriginalObject()).getCreatedBy();
			
			if (left!=null || right!=null)
			{
					
				if (left == null)
				{
	  			results.addNestedResults("createdBy", new PrimitiveCompareResults(null,right));
	  		}
	  		else
	  		if (right == null)
		  	{
		  	
		  		results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null));
		  	}
		  	else
		  	if (!left.equals(right))
		  	{
		  	
		  		logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = createdBy");
		  		
		  		results.addNestedResults("createdBy", new PrimitiveCompareResults(left,right));
		  	
		  	}	
		  		
	  	}
		
		
    }
    catch(Exception e)
    {
      // The exception is logged and swallowed, so only this field is left out and the later fields
      // are still compared; each field block below does the same.
      logger.error(e.toString(),e);
    }		

				
    try
    {
    	Object left = null;
    	Object right = null;
    				
	    // bidiFormat is read only when hasBidiFormat is true, so an unset side stays null and is
	    // reported against the other side's value.
	    if (((TaskRuntimeData)getOriginalObject()).hasBidiFormat())
	    {
	    	left = ((TaskRuntimeData)getOriginalObject()).getBidiFormat();
	    }
	    if (((TaskRuntimeData)obj.getOriginalObject()).hasBidiFormat())
	    {
	    	right = ((TaskRuntimeData)obj.getOriginalObject()).getBidiFormat();
	    }
			
			if (left!=null || right!=null)
			{
					
				if (left == null)
				{
	  			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,right));
	  		}
	  		else
	  		if (right == null)
		  	{
		  	
		  		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null));
		  	}
		  	else
		  	if (!left.equals(right))
		  	{
		  	
		  		logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = bidiFormat");
		  		
		  		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,right));
		  	
		  	}	
		  		
	  	}
		
		
    }
    catch(Exception e)
    {
      logger.error(e.toString(),e);
    }		

				
    try
    {
    	Object left = null;
    	Object right = null;
    				
	    // label follows the same presence-then-equals rule as bidiFormat.
	    if (((TaskRuntimeData)getOriginalObject()).hasLabel())
	    {
	    	left = ((TaskRuntimeData)getOriginalObject()).getLabel();
	    }
	    if (((TaskRuntimeData)obj.getOriginalObject()).hasLabel())
	    {
	    	right = ((TaskRuntimeData)obj.getOriginalObject()).getLabel();
	    }
			
			if (left!=null || right!=null)
			{
					
				if (left == null)
				{
	  			results.addNestedResults("label", new PrimitiveCompareResults(null,right));
	  		}
	  		else
	  		if (right == null)
		  	{
		  	
		  		results.addNestedResults("label", new PrimitiveCompareResults(left,null));
		  	}
		  	else
		  	if (!left.equals(right))
		  	{
		  	
		  		logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = label");
		  		
		  		results.addNestedResults("label", new PrimitiveCompareResults(left,right));
		  	
		  	}	
		  		
	  	}
		
		
    }
    catch(Exception e)
    {
      logger.error(e.toString(),e);
    }		

				
    try
    {
    	boolean left = false;
    	boolean right = false;
			
			// Presence is compared before the value. If only one side has the flag, its value is
			// recorded: left set to false and right unset gives (false, null).
			left = ((TaskRuntimeData)getOriginalObject()).hasBidiFlag();
			right = ((TaskRuntimeData)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) 
			{
				if (!left && right)
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((TaskRuntimeData)obj.getOriginalObject()).getBidiFlag()));
				}
				else
				if (left && !right)
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((TaskRuntimeData)getOriginalObject()).getBidiFlag(),null));
				}
				else
				{	  		
			    // Reached only when both sides have the flag; a mismatch under != is logged and
			    // recorded with both values.
			    if (((TaskRuntimeData)getOriginalObject()).getBidiFlag() != ((TaskRuntimeData)obj.getOriginalObject()).getBidiFlag())
			    {
			  		logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = bidiFlag");
			  
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((TaskRuntimeData)getOriginalObject()).getBidiFlag(), ((TaskRuntimeData)obj.getOriginalObject()).getBidiFlag()));
					}
				}	    		
			}
			
		
    }
    catch(Exception e)
    {
      logger.error(e.toString(),e);
    }		

				
    try
    {
    	Object left = null;
    	Object right = null;
    				
	    // description is read only when present, then compared as bidiFormat is.
	    if (((TaskRuntimeData)getOriginalObject()).hasDescription())
	    {
	    	left = ((TaskRuntimeData)getOriginalObject()).getDescription();
	    }
	    if (((TaskRuntimeData)obj.getOriginalObject()).hasDescription())
	    {
	    	right = ((TaskRuntimeData)obj.getOriginalObject()).getDescription();
	    }
			
			if (left!=null || right!=null)
			{
					
				if (left == null)
				{
	  			results.addNestedResults("description", new PrimitiveCompareResults(null,right));
	  		}
	  		else
	  		if (right == null)
		  	{
		  	
		  		results.addNestedResults("description", new PrimitiveCompareResults(left,null));
		  	}
		  	else
		  	if (!left.equals(right))
		  	{
		  	
		  		logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = description");
		  		
		  		results.addNestedResults("description", new PrimitiveCompareResults(left,right));
		  	
		  	}	
		  		
	  	}
		
		
    }
    catch(Exception e)
    {
      logger.error(e.toString(),e);
    }		

				
    try
    {
    	boolean left = false;
    	boolean right = false;
			
			// Same presence-then-value rule as bidiFlag; a one-sided adminState records its value
			// against null.
			left = ((TaskRuntimeData)getOriginalObject()).hasAdminState();
			right = ((TaskRuntimeData)obj.getOriginalObject()).hasAdminState();
			if (left || right) 
			{
				if (!left && right)
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(null,((TaskRuntimeData)obj.getOriginalObject()).getAdminState()));
				}
				else
				if (left && !right)
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(((TaskRuntimeData)getOriginalObject()).getAdminState(),null));
				}
				else
				{	  		
			    // Both sides have adminState here; only a mismatch under != is logged and stored.
			    if (((TaskRuntimeData)getOriginalObject()).getAdminState() != ((TaskRuntimeData)obj.getOriginalObject()).getAdminState())
			    {
			  		logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = adminState");
			  
						results.addNestedResults("adminState", new PrimitiveCompareResults(((TaskRuntimeData)getOriginalObject()).getAdminState(), ((TaskRuntimeData)obj.getOriginalObject()).getAdminState()));
					}
				}	    		
			}
			
		
    }
    catch(Exception e)
    {
      logger.error(e.toString(),e);
    }		

				
    try
    {
    	Object left = null;
    	Object right = null;
    				
	    // sourceToken is read only when present, then compared as bidiFormat is.
	    if (((TaskRuntimeData)getOriginalObject()).hasSourceToken())
	    {
	    	left = ((TaskRuntimeData)getOriginalObject()).getSourceToken();
	    }
	    if (((TaskRuntimeData)obj.getOriginalObject()).hasSourceToken())
	    {
	    	right = ((TaskRuntimeData)obj.getOriginalObject()).getSourceToken();
	    }
			
			if (left!=null || right!=null)
			{
					
				if (left == null)
				{
	  			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,right));
	  		}
	  		else
	  		if (right == null)
		  	{
		  	
		  		results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null));
		  	}
		  	else
		  	if (!left.equals(right))
		  	{
		  	
		  		logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = sourceToken");
		  		
		  		results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,right));
		  	
		  	}	
		  		
	  	}
		
		
    }
    catch(Exception e)
    {
      logger.error(e.toString(),e);
    }		

				
    try
    {
    	Object left = null;
    	Object right = null;
    				
	    // Like createdBy, lastModifiedBy is read without a presence check and a null result counts
	    // as absent.
	    left = ((TaskRuntimeData)getOriginalObject()).getLastModifiedBy();
	    right = ((TaskRuntimeData)obj.getOriginalObject()).getLastModifiedBy();
			
			if (left!=null || right!=null)
			{
					
				if (left == null)
				{
	  			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,right));
	  		}
	  		else
	  		if (right == null)
		  	{
		  	
		  		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null));
		  	}
		  	else
		  	if (!left.equals(right))
		  	{
		  	
		  		logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = lastModifiedBy");
		  		
		  		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,right));
		  	
		  	}	
		  		
	  	}
		
		
    }
    catch(Exception e)
    {
      logger.error(e.toString(),e);
    }		

  	// Holds one nested entry for each differing field, keyed by field name; an empty result means
  	// either no differences or a failed cast.
  	return(results);
  }

}
