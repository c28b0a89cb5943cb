/*
 * Reports how two IpInterfacePropagatorConfiguration model objects, each wrapped in one of these
 * comparers, differ, and decides whether two such objects share the same name and familyName.
 * compareObject first lets PropagatorConfigurationCompare and its ancestors fill an
 * ObjectCompareResults. It then adds entries for thresholdPercentage and computerSystemPropagation
 * when one side has the value and the other doesn't, or when both have it with different values. A
 * TwoDimensionalMap made by the three-argument overload is passed down the whole chain and checked
 * first, so a pair already recorded in it ends the comparison.
 */
package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * IpInterfacePropagatorConfigurationCompare class implementation
 * CASM Model : IpInterfacePropagatorConfiguration
 * Source File: com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration
*/
public class IpInterfacePropagatorConfigurationCompare extends PropagatorConfigurationCompare {

  private static Logger logger = LogFactory.getLogger(IpInterfacePropagatorConfigurationCompare.class);
  /**
   * Holds the wrapped object. The base class's private field of the same name is never set for
   * instances of this class, so every read goes through the getOriginalObject override below.
   */
  private IpInterfacePropagatorConfiguration originalObject = null;

  public IpInterfacePropagatorConfigurationCompare(
    IpInterfacePropagatorConfiguration originalObject)
  {
    // A null object is stored as given; later reads on it throw inside the try blocks, where the
    // error is logged.
    this.originalObject = originalObject;
  }

  /**
   * Leaves the wrapped object null until setOriginalObject is called; comparing before then only
   * logs an exception per attribute.
   */
  public IpInterfacePropagatorConfigurationCompare()
  {
  }

  @Override
  public void setOriginalObject(ModelObject mo)
  {
    // A model object of another type fails this cast with ClassCastException, so the field never
    // holds a mismatched type.
    originalObject = (IpInterfacePropagatorConfiguration)mo;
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
  public boolean similarObject(IpInterfacePropagatorConfigurationCompare obj)
  {
    // A null comparer is never similar, and no attributes are read.
    if (obj == null)
      return false;

    // start with the base class's key attributes
    boolean notSimilar = false; 

    // check for 'name' differences
    if (!notSimilar) {
      // A name missing on one side, or on both, marks the objects not similar. An exception is
      // logged and also marks the objects not similar.
      try {
        Object left = null;
        Object right = null;
        // The has-flag gates the read, so an unset name counts as absent, and so does a getName
        // that returns null.
        if (((IpInterfacePropagatorConfiguration)this.getOriginalObject()).hasName())
          left = ((IpInterfacePropagatorConfiguration)this.getOriginalObject()).getName();
        if (((IpInterfacePropagatorConfiguration)obj.getOriginalObject()).hasName())
          right = ((IpInterfacePropagatorConfiguration)obj.getOriginalObject()).getName();

        if (left != null && right != null) {
          // Example: names "a" and "a" leave notSimilar false and let the familyName check run;
          // "a" and "b" mark a difference and skip it.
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
      // Runs only when the names matched, so a true result needs name and familyName set and equal
      // on both sides.
      try {
        Object left = null;
        Object right = null;
        if (((IpInterfacePropagatorConfiguration)this.getOriginalObject()).hasFamilyName())
          left = ((IpInterfacePropagatorConfiguration)this.getOriginalObject()).getFamilyName();
        if (((IpInterfacePropagatorConfiguration)obj.getOriginalObject()).hasFamilyName())
          right = ((IpInterfacePropagatorConfiguration)obj.getOriginalObject()).getFamilyName();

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

  /**
   * Makes a fresh map for each top-level call, so pairs seen in an earlier comparison can't cut
   * this one short.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // track what objects we have visited, so we don't go into
    // infinite recursion
    TwoDimensionalMap refMap = new TwoDimensionalMap();
    return compareObject(o, includeDynamic, includeDeep, refMap);
  }

  /**
   * Recursive form for a parent that compares nested objects; it must pass its own map so that a
   * pair reached again returns at once instead of looping.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // check if the objects have been already been compared
    if (refMap.get(this, o) != null)
    {
      // cyclic reference detected
      return new ObjectCompareResults(getOriginalObject(), ((IpInterfacePropagatorConfigurationCompare)o).getOriginalObject());
    }

    // invoke the base class's compareObject method
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    // now do this class's local attributes
    IpInterfacePropagatorConfigurationCompare obj = null;
    try {
      // If o wraps a comparer of another type, the cast fails and the caller gets only the
      // base-class differences.
      obj = (IpInterfacePropagatorConfigurationCompare)o;
    } catch (Exception ex) {
      return results;
    }

    // check primitive field's value changes
    try {
      // Neither side set adds nothing. One side set adds an entry with null for the missing side.
      // Both set adds an entry only when the values differ by !=. Example: this side has 80 and
      // the other side has none, giving ("thresholdPercentage", 80, null).
      boolean left = ((IpInterfacePropagatorConfiguration)this.getOriginalObject()).hasThresholdPercentage();
      boolean right = ((IpInterfacePropagatorConfiguration)obj.getOriginalObject()).hasThresholdPercentage();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("thresholdPercentage", new PrimitiveCompareResults(null, ((IpInterfacePropagatorConfiguration)obj.getOriginalObject()).getThresholdPercentage()));
        } else if (left && !right) {
          results.addNestedResults("thresholdPercentage", new PrimitiveCompareResults(((IpInterfacePropagatorConfiguration)this.getOriginalObject()).getThresholdPercentage(), null));
        } else {
          if (((IpInterfacePropagatorConfiguration)this.getOriginalObject()).getThresholdPercentage() != ((IpInterfacePropagatorConfiguration)obj.getOriginalObject()).getThresholdPercentage()) {
            logger.debug("com.seldelor.comparison.casm.monitor.propagator.IpInterfacePropagatorConfigurationCompare - Diff = thresholdPercentage");
            results.addNestedResults("thresholdPercentage", new PrimitiveCompareResults(((IpInterfacePropagatorConfiguration)this.getOriginalObject()).getThresholdPercentage(), ((IpInterfacePropagatorConfiguration)obj.getOriginalObject()).getThresholdPercentage()));
          }
        }
      }
    } catch (Exception e) {
      // A failure is logged and skips only this attribute; computerSystemPropagation is still
      // compared.
      logger.error(e.toString(), e);
    }
   
    try {
      // Follows the same presence rules as thresholdPercentage, in its own try block.
      boolean left = ((IpInterfacePropagatorConfiguration)this.getOriginalObject()).hasComputerSystemPropagation();
      boolean right = ((IpInterfacePropagatorConfiguration)obj.getOriginalObject()).hasComputerSystemPropagation();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("computerSystemPropagation", new PrimitiveCompareResults(null, ((IpInterfacePropagatorConfiguration)obj.getOriginalObject()).getComputerSystemPropagation()));
        } else if (left && !right) {
          results.addNestedResults("computerSystemPropagation", new PrimitiveCompareResults(((IpInterfacePropagatorConfiguration)this.getOriginalObject()).getComputerSystemPropagation(), null));
        } else {
          if (((IpInterfacePropagatorConfiguration)this.getOriginalObject()).getComputerSystemPropagation() != ((IpInterfacePropagatorConfiguration)obj.getOriginalObject()).getComputerSystemPropagation()) {
            logger.debug("com.seldelor.comparison.casm.monitor.propagator.IpInterfacePropagatorConfigurationCompare - Diff = computerSystemPropagation");
            results.addNestedResults("computerSystemPropagation", new PrimitiveCompareResults(((IpInterfacePropagatorConfiguration)this.getOriginalObject()).getComputerSystemPropagation(), ((IpInterfacePropagatorConfiguration)obj.getOriginalObject()).getComputerSystemPropagation()));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
   
    // Holds the base-class entries plus any local entries added above.
    return results;
  }
}
