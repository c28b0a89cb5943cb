package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * IpNetworkPropagatorConfigurationCompare class implementation
 * CASM Model : IpNetworkPropagatorConfiguration
 * Source File: com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration
*/
public class IpNetworkPropagatorConfigurationCompare extends PropagatorConfigurationCompare {

  private static Logger logger = LogFactory.getLogger(IpNetworkPropagatorConfigurationCompare.class);
  /**
   * This field shadows the base class field. Because getOriginalObject is overridden, the
   * inherited comparisons read this object.
   */
  private IpNetworkPropagatorConfiguration originalObject = null;

  public IpNetworkPropagatorConfigurationCompare(
    IpNetworkPropagatorConfiguration originalObject)
  {
    this.originalObject = originalObject;
  }

  public IpNetworkPropagatorConfigurationCompare()
  {
  }

  @Override
  public void setOriginalObject(ModelObject mo)
  {
    // A ModelObject of another type fails this cast with ClassCastException; null is stored as is.
    originalObject = (IpNetworkPropagatorConfiguration)mo;
  }

  @Override
  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  /**
   * compare the key attributes (name, familyName) of current vs other.
   * return true only if both objects have them and they are equal.
  */
  public boolean similarObject(IpNetworkPropagatorConfigurationCompare obj)
  {
    // A null other side is never similar. A missing name or familyName on either side also counts
    // as not similar.
    if (obj == null)
      return false;

    // start with the base class's key attributes
    boolean notSimilar = false; 

    // check for 'name' differences
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((IpNetworkPropagatorConfiguration)this.getOriginalObject()).hasName())
          left = ((IpNetworkPropagatorConfiguration)this.getOriginalObject()).getName();
        if (((IpNetworkPropagatorConfiguration)obj.getOriginalObject()).hasName())
          right = ((IpNetworkPropagatorConfiguration)obj.getOriginalObject()).getName();

        if (left != null && right != null) {
          if (!left.equals(right)) notSimilar = true;
        } else {
          // one doesn't have a value - so its a difference
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
    }

    // check for 'familyName' differences
    if (!notSimilar) {
      // This runs only when the names matched.
      try {
        Object left = null;
        Object right = null;
        if (((IpNetworkPropagatorConfiguration)this.getOriginalObject()).hasFamilyName())
          left = ((IpNetworkPropagatorConfiguration)this.getOriginalObject()).getFamilyName();
        if (((IpNetworkPropagatorConfiguration)obj.getOriginalObject()).hasFamilyName())
          right = ((IpNetworkPropagatorConfiguration)obj.getOriginalObject()).getFamilyName();

        if (left != null && right != null) {
          if (!left.equals(right)) notSimilar = true;
        } else {
          // one doesn't have a value - so its a difference
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
    }

    // return similarity
    if (!notSimilar) 
      return true;
    return false;
  }

  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // track what objects we have visited, so we don't go into
    // infinite recursion
    TwoDimensionalMap refMap = new TwoDimensionalMap();
    // Each top-level call starts with an empty map of visited pairs.
    return compareObject(o, includeDynamic, includeDeep, refMap);
  }

  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // check if the objects have been already been compared
    if (refMap.get(this, o) != null)
    {
      // cyclic reference detected
      return new ObjectCompareResults(getOriginalObject(), ((IpNetworkPropagatorConfigurationCompare)o).getOriginalObject());
    }

    // invoke the base class's compareObject method
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    // this class has no local attributes of its own
    IpNetworkPropagatorConfigurationCompare obj = null;
    // The cast adds no attributes. Whether or not it succeeds, the result is exactly what the base
    // class returned.
    try {
      obj = (IpNetworkPropagatorConfigurationCompare)o;
    } catch (Exception ex) {
      return results;
    }

    return results;
  }
}
