/*
 * Compares two zone members that each refer to a computer system, adding to the differences that
 * ZoneMemberCompare reports. similarObject treats two members as the same only when both have an
 * equal name. compareObject first checks refMap for a pair that was already visited, then lets the
 * superclass build the results, casts the partner and adds a nested computerSystem entry when the
 * two differ. Both methods read the wrapped model through getOriginalObject, so it must be set
 * before either one is called.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * <p>Title: ComputerSystemZoneMemberCompare</p>
 */
public class ComputerSystemZoneMemberCompare extends com.seldelor.comparison.topology.storage.ZoneMemberCompare {
	private static Logger logger = LogFactory.getLogger(ComputerSystemZoneMemberCompare.class);

	/**
	 * Holds the zone member being compared. It is set by the constructor or by setOriginalObject,
	 * and the no-argument constructor leaves it null until then.
	 */
	private ComputerSystemZoneMember originalObject = null;

	public ComputerSystemZoneMemberCompare(ComputerSystemZoneMember originalObject) {
		this.originalObject = originalObject;
	}

	public ComputerSystemZoneMemberCompare(){
	}

    /**
     * The cast fails with ClassCastException when mo is any other model type.
     */
    public void setOriginalObject(ModelObject mo) { originalObject = (ComputerSystemZoneMember) mo;}

    public ModelObject getOriginalObject() { return(originalObject); }

	/**
	 * <p>
	 * This method determines similarity of two objects of type ComputerSystemZoneMemberCompare
	 * </p>
	 * @param obj - ComputerSystemZoneMemberCompare
	 * 			This is the other object to compare this one to
	 * @return boolean
	 * 			True if similar
	 */
	public boolean similarObject(ComputerSystemZoneMemberCompare obj)
	{
		  // A missing partner counts as not similar instead of raising an error.
		  if (obj == null)
		  {
		    return false;
		  }

		  boolean notSimilar                            = false;


		  if(!notSimilar)
		  {
		    // Compare Primitive - "name"
		    try
		    {
		      Object obj1 = null;
		      Object obj2 = null;
		      // A name is read only when its presence flag is set, so an absent name stays null
		      // and makes the pair not similar. For example, "a" and "a" give true, while "a" and
		      // "b", or two absent names, give false.
		      if(((ComputerSystemZoneMember)(getOriginalObject())).hasName())    obj1 = ((ComputerSystemZoneMember)(getOriginalObject())).getName();
		      if(((ComputerSystemZoneMember) (obj.getOriginalObject())).hasName()) obj2 = ((ComputerSystemZoneMember) (obj.getOriginalObject())).getName();

		      if(obj1 == null || obj2 == null) notSimilar = true;
		      if(obj1 != null && obj2 != null)
		      {
		        if(!obj1.equals(obj2)) notSimilar = true;
		      }
		      else
		      {
		        notSimilar = true;
		      }
		    }
		    catch (Exception e)
		    {
		      // A failure while reading either name is logged, and the pair is reported as not
		      // similar instead of the error being thrown.
		      logger.error(e.toString(), e);
		      notSimilar = true;
		    }
		  }

		  if(!notSimilar) return true;
		  return false;
	}

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    	// Each top-level call gets a fresh reference map, so pairs visited in an earlier
    	// comparison do not carry over.
    	return(this.compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap()));
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
      // A pair already held in refMap is not walked again, which stops endless recursion through
      // cyclic references. The result is built from just the two originals.
      if(refMap.get(this,o) != null)
      {
      	// Record self reference modeled as similar
      	return(new ObjectCompareResults(this.getOriginalObject(),((ComputerSystemZoneMemberCompare)o).getOriginalObject()));
      }

	  ObjectCompareResults results = null;
	  // The superclass comparison runs first and supplies the results object that the
	  // computerSystem difference is added to.
	  results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      ComputerSystemZoneMemberCompare obj = null;

      try
      {
	      // If o is a different compare type, only the superclass differences are returned.
	      obj = (ComputerSystemZoneMemberCompare) o;
      }
      catch (Exception ex)
      {
        return(results);
      }


      // Compare Object - "computerSystem"
      try
      {
        Object obj1 = null;
        Object obj2 = null;
        if(((ComputerSystemZoneMember)(getOriginalObject())).hasComputerSystem())    obj1 = ((ComputerSystemZoneMember)(getOriginalObject())).getComputerSystem();
        if(((ComputerSystemZoneMember) (obj.getOriginalObject())).hasComputerSystem()) obj2 = ((ComputerSystemZoneMember) (obj.getOriginalObject())).getComputerSystem();

        // When only one side has a computer system, the nested entry records that side against
        // null and does not descend into its fields.
        if(obj1 == null && obj2 != null)
        {
        	logger.debug("com.seldelor.comparison.topology.storage.ComputerSystemZoneMemberCompare - Diff = computerSystem");
        	results.addNestedResults("computerSystem", new ObjectCompareResults(null,obj2));
        }
        else if(obj1 != null && obj2 == null)
        {
        	logger.debug("com.seldelor.comparison.topology.storage.ComputerSystemZoneMemberCompare - Diff = computerSystem");
        	results.addNestedResults("computerSystem", new ObjectCompareResults(obj1,null));
        }
        else if(obj1 != null || obj2 != null)
        {
        	// When both sides have one, ComputerSystemCompare runs with the shared refMap so that
        	// cycles across objects are still caught. Its result is attached only when it holds
        	// differences.
        	ObjectCompareResults r = new ComputerSystemCompare((ComputerSystem)obj1).compareObject(new ComputerSystemCompare((ComputerSystem)obj2), includeDynamic, includeDeep, refMap);
        	if(!r.isEmpty()) results.addNestedResults("computerSystem", r);
        }
      }
      catch (Exception e)
      {
        // The error is logged and the differences gathered so far are still returned.
        logger.error(e.toString(), e);
      }

      return results;
    }

}
