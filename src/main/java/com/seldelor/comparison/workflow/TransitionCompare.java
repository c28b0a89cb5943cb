/*
 * Compares two Transition model objects in two ways: similarObject decides whether two transitions
 * match on their to and from values, and compareObject records every differing field as a named
 * PrimitiveCompareResults inside one ObjectCompareResults. This instance holds the left
 * transition, and the right one comes from the other TransitionCompare. compareObject registers
 * the pair in a TwoDimensionalMap before reading fields, so a pair met again during the same run
 * gets an empty result instead of being compared again. Each field has its own try block: to,
 * from, forEach, bidiFlag and adminState are compared by presence and then by value, while
 * object-valued fields use equals after a presence or null check.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.Transition;
import com.seldelor.platform.util.TwoDimensionalMap;

public class TransitionCompare extends ICompare {

  
  /**
   * Shared by all instances: differing fields are logged at debug level and exceptions caught in a
   * field block at error level.
   */
  private static Logger logger = LogFactory.getLogger(TransitionCompare.class);



  /**
   * Left side of both similarObject and compareObject; every read casts it back to Transition.
   */
  private Transition originalObject = null;
  
  
  public TransitionCompare(Transition originalObject)
  {
  	// The transition given here becomes the left side of later comparisons.
  	this.originalObject = originalObject;
  }
  
  public TransitionCompare()
  {
  }
    
  
  
  /**
   * A ModelObject that is not a Transition makes this cast throw ClassCastException; null is
   * accepted.
   */
  public void setOriginalObject(ModelObject mo)
  {
  	this.originalObject = (Transition)mo;
  }

  
  public ModelObject getOriginalObject()
  {
  	// Returned as the declared ModelObject type, so each caller casts it back to Transition before
  	// reading fields.
  	return this.originalObject;
  }
  

  /**
  * Don't use scalars to determine similarity, just key values
  */
  
  public boolean similarObject(TransitionCompare obj)
  {
  	// A null argument is never similar; with a non-null argument the result depends on the to and
  	// from checks below.
  	if (obj==null)
  	{
  		return(false);
  	}

  	boolean notSimilar = false;
  			
	// Key check on to: both sides must have it and the values must match under !=; failing either
	// test marks the pair not similar.
	if (!notSimilar)
	{
	  try 
	  {
	  			
	    boolean left = ((Transition)getOriginalObject()).hasTo();
	    boolean right = ((Transition)obj.getOriginalObject()).hasTo();
	  
	    if (left && right)
	    {
	    
    	}
	    else
	    {
	      notSimilar = true;
	    }
	  
			// This comparison still runs when a side lacks to, but notSimilar is already true in
			// that case, so the outcome does not change.
			if (((Transition)getOriginalObject()).getTo() != ((Transition)obj.getOriginalObject()).getTo())
	    {
	    
	
	      notSimilar = true;
	    }
	  
	    
		}
		catch(Exception e)
		{
			// A failing getter, such as one on a null original object, counts as not similar
			// instead of propagating.
			logger.error(e.toString(),e);
			notSimilar = true;
		}		
	}
	  			
	  

	// from is checked only when to matched, so at most one exception is logged per call.
	if (!notSimilar)
	{
	  try 
	  {
	  			
	    boolean left = ((Transition)getOriginalObject()).hasFrom();
	    boolean right = ((Transition)obj.getOriginalObject()).hasFrom();
	  
	    if (left && right)
	    {
	    
    	}
	    else
	    {
	      notSimilar = true;
	    }
	  
			// Values are compared with != after the presence test, as for to above.
			if (((Transition)getOriginalObject()).getFrom() != ((Transition)obj.getOriginalObject()).getFrom())
	    {
	    
	
	      notSimilar = true;
	    }
	  
	    
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
			notSimilar = true;
		}		
	}
	  			
			// Example: both sides have equal to and equal from, so the result is true; if one side
			// lacks from, the result is false.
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
    // Begins a top-level comparison with an empty pair map; nested calls would pass the same map
    // along through the four-argument form.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
    
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  
    // A non-null entry means this exact pair was registered earlier in this run.
    if (refMap.get(this, o)!=null)
    {
      // This pair is already being compared; return an empty result
      // to stop the recursion.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    
    // o must be non-null, because o.getOriginalObject() is called before any type check.
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    // The pair is stored before any field is read, so a re-entrant call for it stops at the check
    // above.
    refMap.put(this, o, results);
  
    TransitionCompare obj;
  
      
  	try
  	{
  		// If o is another ICompare type the cast fails and the empty results are returned, with
  		// the pair still registered.
  		obj = (TransitionCompare)o;
  	}
  	catch (Exception ex)
  	{
  		return(results);
  	}

	
		// compare scalars
		
		
				
    try
    {
	    // Each field has its own try block, so one failing getter does not stop the rest. Presence
	    // is checked first. If only one side has to, its value is recorded against null.
	    boolean left = ((Transition)getOriginalObject()).hasTo();
	    boolean right = ((Transition)obj.getOriginalObject()).hasTo();
	
			if (left || right) 
			{
				if (!left && right)
				{
					results.addNestedResults("to", new PrimitiveCompareResults(null,((Transition)obj.getOriginalObject()).getTo()));
				}
				else
				if (left && !right)
				{
					results.addNestedResults("to", new PrimitiveCompareResults(((Transition)getOriginalObject()).getTo(),null));
				}
				else
				{	  		
			    
					
					// Both sides have to; a mismatch under != is logged and stored with both
					// values, and equal values add nothing.
					if (((Transition)getOriginalObject()).getTo() != ((Transition)obj.getOriginalObject()).getTo())
          {
          		
          				logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = to");
          		
            results.addNestedResults("to", new PrimitiveCompareResults(((Transition)getOriginalObject()).getTo(), ((Transition)obj.getOriginalObject()).getTo()));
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
	    // from follows the same presence-then-value rule as to.
	    boolean left = ((Transition)getOriginalObject()).hasFrom();
	    boolean right = ((Transition)obj.getOriginalObject()).hasFrom();
	
			if (left || right) 
			{
				if (!left && right)
				{
					results.addNestedResults("from", new PrimitiveCompareResults(null,((Transition)obj.getOriginalObject()).getFrom()));
				}
				else
				if (left && !right)
				{
					results.addNestedResults("from", new PrimitiveCompareResults(((Transition)getOriginalObject()).getFrom(),null));
				}
				else
				{	  		
			    
					
					if (((Transition)getOriginalObject()).getFrom() != ((Transition)obj.getOriginalObject()).getFrom())
          {
          		
          				logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = from");
          		
            results.addNestedResults("from", new PrimitiveCompareResults(((Transition)getOriginalObject()).getFrom(), ((Transition)obj.getOriginalObject()).getFrom()));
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
	    // forEach follows the same rule; example: left set and right unset records (left value,
	    // null).
	    boolean left = ((Transition)getOriginalObject()).hasForEach();
	    boolean right = ((Transition)obj.getOriginalObject()).hasForEach();
	
			if (left || right) 
			{
				if (!left && right)
				{
					results.addNestedResults("forEach", new PrimitiveCompareResults(null,((Transition)obj.getOriginalObject()).getForEach()));
				}
				else
				if (left && !right)
				{
					results.addNestedResults("forEach", new PrimitiveCompareResults(((Transition)getOriginalObject()).getForEach(),null));
				}
				else
				{	  		
			    
					
					if (((Transition)getOriginalObject()).getForEach() != ((Transition)obj.getOriginalObject()).getForEach())
          {
          		
          				logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = forEach");
          		
            results.addNestedResults("forEach", new PrimitiveCompareResults(((Transition)getOriginalObject()).getForEach(), ((Transition)obj.getOriginalObject()).getForEach()));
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
    				
	    // createdBy has no presence check, so a null getter result counts as absent and two nulls
	    // add no entry.
	    left = ((Transition)getOriginalObject()).getCreatedBy();
	    right = ((Transition)obj.getOriginalObject()).getCreatedBy();
			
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
		  	
		  		// Logged and recorded only when both values are non-null and equals returns false.
		  		logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = createdBy");
		  		
		  		results.addNestedResults("createdBy", new PrimitiveCompareResults(left,right));
		  	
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
    				
	    // bidiFormat is read only when hasBidiFormat is true, so an unset side stays null and is
	    // reported against the other side's value.
	    if (((Transition)getOriginalObject()).hasBidiFormat())
	    {
	    	left = ((Transition)getOriginalObject()).getBidiFormat();
	    }
	    if (((Transition)obj.getOriginalObject()).hasBidiFormat())
	    {
	    	right = ((Transition)obj.getOriginalObject()).getBidiFormat();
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
		  	
		  		logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = bidiFormat");
		  		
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
    				
	    if (((Transition)getOriginalObject()).hasLabel())
	    {
	    	left = ((Transition)getOriginalObject()).getLabel();
	    }
	    if (((Transition)obj.getOriginalObject()).hasLabel())
	    {
	    	right = ((Transition)obj.getOriginalObject()).getLabel();
	    }
			
			// Two null labels, whether unset or absent, skip the block entirely.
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
		  	
		  		logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = label");
		  		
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
			
			// If only one side has the flag, its value is recorded against null.
			// Values are compared only when both sides have it.
			left = ((Transition)getOriginalObject()).hasBidiFlag();
			right = ((Transition)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) 
			{
				if (!left && right)
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((Transition)obj.getOriginalObject()).getBidiFlag()));
				}
				else
				if (left && !right)
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Transition)getOriginalObject()).getBidiFlag(),null));
				}
				else
				{	  		
			    // Reached only when both sides have the flag; values are compared with != and only
			    // a mismatch is recorded.
			    if (((Transition)getOriginalObject()).getBidiFlag() != ((Transition)obj.getOriginalObject()).getBidiFlag())
			    {
			  		logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = bidiFlag");
			  
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Transition)getOriginalObject()).getBidiFlag(), ((Transition)obj.getOriginalObject()).getBidiFlag()));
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
    				
	    // description is read only when present, then compared with equals as bidiFormat is.
	    if (((Transition)getOriginalObject()).hasDescription())
	    {
	    	left = ((Transition)getOriginalObject()).getDescription();
	    }
	    if (((Transition)obj.getOriginalObject()).hasDescription())
	    {
	    	right = ((Transition)obj.getOriginalObject()).getDescription();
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
		  	
		  		logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = description");
		  		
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
			
			// adminState uses the presence-then-value rule: a one-sided value is recorded against
			// null, and values are compared only when both sides have one.
			left = ((Transition)getOriginalObject()).hasAdminState();
			right = ((Transition)obj.getOriginalObject()).hasAdminState();
			if (left || right) 
			{
				if (!left && right)
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(null,((Transition)obj.getOriginalObject()).getAdminState()));
				}
				else
				if (left && !right)
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(((Transition)getOriginalObject()).getAdminState(),null));
				}
				else
				{	  		
			    if (((Transition)getOriginalObject()).getAdminState() != ((Transition)obj.getOriginalObject()).getAdminState())
			    {
			  		logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = adminState");
			  
						results.addNestedResults("adminState", new PrimitiveCompareResults(((Transition)getOriginalObject()).getAdminState(), ((Transition)obj.getOriginalObject()).getAdminState()));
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
    				
	    // sourceToken is read only when present; equal values add no entry.
	    if (((Transition)getOriginalObject()).hasSourceToken())
	    {
	    	left = ((Transition)getOriginalObject()).getSourceToken();
	    }
	    if (((Transition)obj.getOriginalObject()).hasSourceToken())
	    {
	    	right = ((Transition)obj.getOriginalObject()).getSourceToken();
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
		  	
		  		logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = sourceToken");
		  		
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
    				
	    // Like createdBy, lastModifiedBy is read directly and a null result counts as absent.
	    left = ((Transition)getOriginalObject()).getLastModifiedBy();
	    right = ((Transition)obj.getOriginalObject()).getLastModifiedBy();
			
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
		  	
		  		logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = lastModifiedBy");
		  		
		  		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,right));
		  	
		  	}	
		  		
	  	}
		
		
    }
    catch(Exception e)
    {
      logger.error(e.toString(),e);
    }		

  	// Holds one entry for each differing field that was compared without an exception; a block
  	// that failed is simply missing from the results.
  	return(results);
  }

}
