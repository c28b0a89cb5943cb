/*
 * Compares two data service capability groups field by field and collects the differences into an
 * ObjectCompareResults tree, on top of what CapabilityGroupCompare reports. similarObject treats
 * two groups as the same only when both have an equal capability name. compareObject checks refMap
 * for a pair that was already visited, calls the superclass, casts the partner, then runs one
 * guarded block per field and adds a named nested result for each difference. Scalar fields become
 * PrimitiveCompareResults, while primaryOwner is passed to OrganizationalEntityCompare with the
 * same refMap. Both methods read the wrapped model through getOriginalObject, so it must be set
 * first.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.CapabilityGroupCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.storage.DataServiceCapabilities;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * <p>Title: DataServiceCapabilitiesCompare</p>
 */
public class DataServiceCapabilitiesCompare extends CapabilityGroupCompare {
	private static Logger logger = LogFactory.getLogger(DataServiceCapabilitiesCompare.class);

	/**
	 * Holds the capability group being compared. It is set through the constructor or
	 * setOriginalObject, and the no-argument constructor leaves it null until then.
	 */
	private DataServiceCapabilities originalObject = null;

	public DataServiceCapabilitiesCompare(DataServiceCapabilities originalObject) {
		this.originalObject = originalObject;
	}

	public DataServiceCapabilitiesCompare(){
	}

    /**
     * The cast rejects any other model type with ClassCastException, so only
     * DataServiceCapabilities can be wrapped.
     */
    public void setOriginalObject(ModelObject mo) { originalObject = (DataServiceCapabilities) mo;}

    public ModelObject getOriginalObject() { return(originalObject); }

	/**
	 * <p>
	 * This method determines similarity of two objects of type DataServiceCapabilitiesCompare
	 * </p>
	 * @param obj - DataServiceCapabilitiesCompare
	 * 			This is the other object to compare this one to
	 * @return boolean
	 * 			True if similar
	 */
	public boolean similarObject(DataServiceCapabilitiesCompare obj)
	{
		  // A missing partner counts as not similar instead of raising an error.
		  if (obj == null)
		  {
		    return false;
		  }

		  boolean notSimilar                            = false;


		  if(!notSimilar)
		  {
		    // Compare Primitive - "capabilityName"
		    try
		    {
		      Object obj1 = null;
		      Object obj2 = null;
		      // Similarity rests on capabilityName alone. A name that is absent on either side
		      // leaves its value null, which makes the pair not similar. For example, "gold" and
		      // "gold" are similar, while "gold" against an absent name, or two absent names, are
		      // not.
		      if(((DataServiceCapabilities)(getOriginalObject())).hasCapabilityName())    obj1 = ((DataServiceCapabilities)(getOriginalObject())).getCapabilityName();
		      if(((DataServiceCapabilities) (obj.getOriginalObject())).hasCapabilityName()) obj2 = ((DataServiceCapabilities) (obj.getOriginalObject())).getCapabilityName();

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
		      // A failure reading either name is logged, and the pair is reported as not similar.
		      logger.error(e.toString(), e);
		      notSimilar = true;
		    }
		  }

		  if(!notSimilar) return true;
		  return false;
	}

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    	// Each top-level call gets its own empty reference map, so pairs visited in an earlier
    	// comparison do not carry over.
    	return(this.compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap()));
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
      // A pair already present in refMap is not compared again, which stops recursion through
      // cyclic references. A result built from just the two originals is returned. The cast here
      // expects o to be this compare type.
      if(refMap.get(this,o) != null)
      {
      	// Record self reference modeled as similar
      	return(new ObjectCompareResults(this.getOriginalObject(),((DataServiceCapabilitiesCompare)o).getOriginalObject()));
      }

	  ObjectCompareResults results = null;
	  // The superclass fills in the inherited capability group differences first, and every block
	  // below adds to that same results object.
	  results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      DataServiceCapabilitiesCompare obj = null;

      try
      {
	      // When o is a different compare type, the method stops here and returns only the
	      // superclass differences.
	      obj = (DataServiceCapabilitiesCompare) o;
      }
      catch (Exception ex)
      {
        return(results);
      }


      // Compare Primitive - "lastLifecycleStateTime"
      try
      {
        // This field is read through presence flags. When only one side has it, the nested result
        // holds that side's value. For example, has1 false and has2 true records (null, time2).
        // Both values are recorded when both sides have the field and they differ.
        boolean has1 = false;
        boolean has2 = false;
        has1 = ((DataServiceCapabilities)(getOriginalObject())).hasLastLifecycleStateTime();
        has2 = ((DataServiceCapabilities)(obj.getOriginalObject())).hasLastLifecycleStateTime();

        // Nothing is added when neither side has the field. Only a difference with the field
        // present on both sides is written to the debug log; one-sided cases are recorded without
        // logging.
        if(has1 || has2)
        {
          if(!has1 && has2) results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(null,((DataServiceCapabilities)(obj.getOriginalObject())).getLastLifecycleStateTime()));
          else if(has1 && !has2) results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(((DataServiceCapabilities)(getOriginalObject())).getLastLifecycleStateTime(),null));
          else if(((DataServiceCapabilities)(getOriginalObject())).getLastLifecycleStateTime() != ((DataServiceCapabilities)(obj.getOriginalObject())).getLastLifecycleStateTime())
          {
          	logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = lastLifecycleStateTime");
          	results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(((DataServiceCapabilities)(getOriginalObject())).getLastLifecycleStateTime(),((DataServiceCapabilities)(obj.getOriginalObject())).getLastLifecycleStateTime()));
          }
        }
      }
      catch (Exception e)
      {
       // Each field sits in its own try block, so a failure here is logged and the remaining
       // fields are still compared.
       logger.error(e.toString(), e);
      }

      // Compare Primitive - "lastAuditTime"
      try
      {
        // Uses the same presence-flag rule as lastLifecycleStateTime. A one-sided value is
        // recorded against null, and both present records the two times.
        boolean has1 = false;
        boolean has2 = false;
        has1 = ((DataServiceCapabilities)(getOriginalObject())).hasLastAuditTime();
        has2 = ((DataServiceCapabilities)(obj.getOriginalObject())).hasLastAuditTime();

        if(has1 || has2)
        {
          if(!has1 && has2) results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(null,((DataServiceCapabilities)(obj.getOriginalObject())).getLastAuditTime()));
          else if(has1 && !has2) results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(((DataServiceCapabilities)(getOriginalObject())).getLastAuditTime(),null));
          else if(((DataServiceCapabilities)(getOriginalObject())).getLastAuditTime() != ((DataServiceCapabilities)(obj.getOriginalObject())).getLastAuditTime())
          {
          	logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = lastAuditTime");
          	results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(((DataServiceCapabilities)(getOriginalObject())).getLastAuditTime(),((DataServiceCapabilities)(obj.getOriginalObject())).getLastAuditTime()));
          }
        }
      }
      catch (Exception e)
      {
       logger.error(e.toString(), e);
      }

      // Compare Primitive - "lifecycleState"
      try
      {
        boolean has1 = false;
        boolean has2 = false;
        // lifecycleState follows the same presence-flag rule. For example, a state present only on
        // the other side records (null, state), and equal states on both sides record nothing.
        has1 = ((DataServiceCapabilities)(getOriginalObject())).hasLifecycleState();
        has2 = ((DataServiceCapabilities)(obj.getOriginalObject())).hasLifecycleState();

        if(has1 || has2)
        {
          if(!has1 && has2) results.addNestedResults("lifecycleState",new PrimitiveCompareResults(null,((DataServiceCapabilities)(obj.getOriginalObject())).getLifecycleState()));
          else if(has1 && !has2) results.addNestedResults("lifecycleState",new PrimitiveCompareResults(((DataServiceCapabilities)(getOriginalObject())).getLifecycleState(),null));
          else if(((DataServiceCapabilities)(getOriginalObject())).getLifecycleState() != ((DataServiceCapabilities)(obj.getOriginalObject())).getLifecycleState())
          {
          	logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = lifecycleState");
          	results.addNestedResults("lifecycleState",new PrimitiveCompareResults(((DataServiceCapabilities)(getOriginalObject())).getLifecycleState(),((DataServiceCapabilities)(obj.getOriginalObject())).getLifecycleState()));
          }
        }
      }
      catch (Exception e)
      {
       logger.error(e.toString(), e);
      }

      // Compare Object - "primaryOwner"
      try
      {
        Object obj1 = null;
        Object obj2 = null;
        if(((DataServiceCapabilities)(getOriginalObject())).hasPrimaryOwner())    obj1 = ((DataServiceCapabilities)(getOriginalObject())).getPrimaryOwner();
        if(((DataServiceCapabilities) (obj.getOriginalObject())).hasPrimaryOwner()) obj2 = ((DataServiceCapabilities) (obj.getOriginalObject())).getPrimaryOwner();

        // An owner present on one side only is recorded as an ObjectCompareResults against null,
        // without descending into the owner's fields.
        if(obj1 == null && obj2 != null)
        {
        	logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = primaryOwner");
        	results.addNestedResults("primaryOwner", new ObjectCompareResults(null,obj2));
        }
        else if(obj1 != null && obj2 == null)
        {
        	logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = primaryOwner");
        	results.addNestedResults("primaryOwner", new ObjectCompareResults(obj1,null));
        }
        else if(obj1 != null || obj2 != null)
        {
        	// When both owners exist, OrganizationalEntityCompare walks them with the shared
        	// refMap, so an owner already being compared higher up is not revisited. Its result is
        	// attached only if it lists differences.
        	ObjectCompareResults r = new OrganizationalEntityCompare((OrganizationalEntity)obj1).compareObject(new OrganizationalEntityCompare((OrganizationalEntity)obj2), includeDynamic, includeDeep, refMap);
        	if(!r.isEmpty()) results.addNestedResults("primaryOwner", r);
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
      }

      // Compare Primitive - "assetID"
      try
      {
        Object obj1 = null;
        Object obj2 = null;
        // Unlike the flag-based fields, assetID is read into objects and compared with equals. For
        // example, "A1" and "A1" record nothing, "A1" and "A2" record ("A1", "A2"), and an absent
        // ID against "A2" records (null, "A2").
        if(((DataServiceCapabilities)(getOriginalObject())).hasAssetID())    obj1 = ((DataServiceCapabilities)(getOriginalObject())).getAssetID();
        if(((DataServiceCapabilities) (obj.getOriginalObject())).hasAssetID()) obj2 = ((DataServiceCapabilities) (obj.getOriginalObject())).getAssetID();

        if(obj1 != null || obj2 != null)
        {
          if(obj1 == null) results.addNestedResults("assetID",new PrimitiveCompareResults(null,obj2));
          else if(obj2 == null) results.addNestedResults("assetID",new PrimitiveCompareResults(obj1,null));
          else if(!obj1.equals(obj2))
          {
          	logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = assetID");
          	results.addNestedResults("assetID",new PrimitiveCompareResults(obj1,obj2));
          }
        }
      }
      catch (Exception e)
      {
       logger.error(e.toString(), e);
      }

      // Compare Primitive - "assetTag"
      try
      {
        Object obj1 = null;
        Object obj2 = null;
        // assetTag uses the same rule as assetID: absent values become null, and only an unequal
        // or one-sided pair is recorded.
        if(((DataServiceCapabilities)(getOriginalObject())).hasAssetTag())    obj1 = ((DataServiceCapabilities)(getOriginalObject())).getAssetTag();
        if(((DataServiceCapabilities) (obj.getOriginalObject())).hasAssetTag()) obj2 = ((DataServiceCapabilities) (obj.getOriginalObject())).getAssetTag();

        if(obj1 != null || obj2 != null)
        {
          if(obj1 == null) results.addNestedResults("assetTag",new PrimitiveCompareResults(null,obj2));
          else if(obj2 == null) results.addNestedResults("assetTag",new PrimitiveCompareResults(obj1,null));
          else if(!obj1.equals(obj2))
          {
          	logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = assetTag");
          	results.addNestedResults("assetTag",new PrimitiveCompareResults(obj1,obj2));
          }
        }
      }
      catch (Exception e)
      {
       logger.error(e.toString(), e);
      }

      // Compare Primitive - "CICategory"
      try
      {
        Object obj1 = null;
        Object obj2 = null;
        // CICategory follows the assetID rule as well, so two absent categories add no entry.
        if(((DataServiceCapabilities)(getOriginalObject())).hasCICategory())    obj1 = ((DataServiceCapabilities)(getOriginalObject())).getCICategory();
        if(((DataServiceCapabilities) (obj.getOriginalObject())).hasCICategory()) obj2 = ((DataServiceCapabilities) (obj.getOriginalObject())).getCICategory();

        if(obj1 != null || obj2 != null)
        {
          if(obj1 == null) results.addNestedResults("CICategory",new PrimitiveCompareResults(null,obj2));
          else if(obj2 == null) results.addNestedResults("CICategory",new PrimitiveCompareResults(obj1,null));
          else if(!obj1.equals(obj2))
          {
          	logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = CICategory");
          	results.addNestedResults("CICategory",new PrimitiveCompareResults(obj1,obj2));
          }
        }
      }
      catch (Exception e)
      {
       logger.error(e.toString(), e);
      }

      // Compare Primitive - "lastAuditState"
      try
      {
        boolean has1 = false;
        boolean has2 = false;
        // lastAuditState uses the presence-flag rule of the time fields, so a value present on one
        // side only is recorded against null.
        has1 = ((DataServiceCapabilities)(getOriginalObject())).hasLastAuditState();
        has2 = ((DataServiceCapabilities)(obj.getOriginalObject())).hasLastAuditState();

        if(has1 || has2)
        {
          if(!has1 && has2) results.addNestedResults("lastAuditState",new PrimitiveCompareResults(null,((DataServiceCapabilities)(obj.getOriginalObject())).getLastAuditState()));
          else if(has1 && !has2) results.addNestedResults("lastAuditState",new PrimitiveCompareResults(((DataServiceCapabilities)(getOriginalObject())).getLastAuditState(),null));
          else if(((DataServiceCapabilities)(getOriginalObject())).getLastAuditState() != ((DataServiceCapabilities)(obj.getOriginalObject())).getLastAuditState())
          {
          	logger.debug("com.seldelor.comparison.topology.storage.DataServiceCapabilitiesCompare - Diff = lastAuditState");
          	results.addNestedResults("lastAuditState",new PrimitiveCompareResults(((DataServiceCapabilities)(getOriginalObject())).getLastAuditState(),((DataServiceCapabilities)(obj.getOriginalObject())).getLastAuditState()));
          }
        }
      }
      catch (Exception e)
      {
       logger.error(e.toString(), e);
      }



      // The results hold the superclass differences plus one nested entry for each differing
      // field. A field whose block failed contributes nothing.
      return results;
    }

}
