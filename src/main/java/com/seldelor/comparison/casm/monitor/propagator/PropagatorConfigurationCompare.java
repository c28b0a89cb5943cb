/*
 * Compares two PropagatorConfiguration model objects, each wrapped in one of these comparers,
 * attribute by attribute, and tells whether two of them have the same name and familyName.
 * compareObject first runs MonitorConfigurationCompare's comparison. It then adds entries for
 * category, level, propagatorClassName, containerPropagation and dependentPropagation to the same
 * ObjectCompareResults. Subclasses override getOriginalObject, so when they reach this
 * compareObject through super, every attribute read here sees the subclass's wrapped object. A
 * TwoDimensionalMap passed through the four-argument overload is checked first, so a pair already
 * recorded ends the recursion.
 */
package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.casm.monitor.MonitorConfigurationCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * PropagatorConfigurationCompare class implementation
 * CASM Model : PropagatorConfiguration
 * Source File: com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration
*/
public class PropagatorConfigurationCompare extends MonitorConfigurationCompare {

  /**
   * One logger per class, so errors appear under this class's name.
   */
  private static Logger logger = LogFactory.getLogger(PropagatorConfigurationCompare.class);
  /**
   * Set only by this class's constructor that takes an object or by this class's
   * setOriginalObject; subclass instances leave it null and supply their object through their own
   * getter.
   */
  private PropagatorConfiguration originalObject = null;

  public PropagatorConfigurationCompare(
    PropagatorConfiguration originalObject)
  {
    // A null object is stored as given; later reads on it throw inside the try blocks, where the
    // error is logged.
    this.originalObject = originalObject;
  }

  /**
   * Leaves the wrapped object null until setOriginalObject is called.
   */
  public PropagatorConfigurationCompare()
  {
  }

  @Override
  public void setOriginalObject(ModelObject mo)
  {
    // Throws ClassCastException for a model object that is not a PropagatorConfiguration.
    originalObject = (PropagatorConfiguration)mo;
  }

  @Override
  public ModelObject getOriginalObject()
  {
    // Every read in this class calls this method rather than the field, and that lets subclass
    // overrides supply the object.
    return originalObject;
  }

  /**
   * compare the key attributes (name, familyName) of current vs other.
   * return true only if both objects have them and they are equal.
  */
  public boolean similarObject(PropagatorConfigurationCompare obj)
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
        if (((PropagatorConfiguration)this.getOriginalObject()).hasName())
          left = ((PropagatorConfiguration)this.getOriginalObject()).getName();
        if (((PropagatorConfiguration)obj.getOriginalObject()).hasName())
          right = ((PropagatorConfiguration)obj.getOriginalObject()).getName();

        if (left != null && right != null) {
          // Example: names "a" and "a" let the familyName check run; "a" and "b" end with false.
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
      // Runs only when the names matched, so both key attributes must be set and equal.
      try {
        Object left = null;
        Object right = null;
        if (((PropagatorConfiguration)this.getOriginalObject()).hasFamilyName())
          left = ((PropagatorConfiguration)this.getOriginalObject()).getFamilyName();
        if (((PropagatorConfiguration)obj.getOriginalObject()).hasFamilyName())
          right = ((PropagatorConfiguration)obj.getOriginalObject()).getFamilyName();

        if (left != null && right != null) {
          if (!left.equals(right)) notSimilar = true;
        } else {
          // one doesn't have a value - so its a difference
          notSimilar = true;
        }
      } catch (Exception e) {
        // As with name, an exception here makes the result false instead of reaching the caller.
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
    // Makes a fresh map for each top-level call, so earlier comparisons can't cut this one short.
    return compareObject(o, includeDynamic, includeDeep, refMap);
  }

  /**
   * Subclasses call this through super with their own map, so their pairs and this level share one
   * cycle check.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // check if the objects have been already been compared
    if (refMap.get(this, o) != null)
    {
      // cyclic reference detected
      return new ObjectCompareResults(getOriginalObject(), ((PropagatorConfigurationCompare)o).getOriginalObject());
    }

    // invoke the base class's compareObject method
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    // now do this class's local attributes
    PropagatorConfigurationCompare obj = null;
    try {
      // A comparer of another type fails the cast, and the caller gets only the
      // MonitorConfigurationCompare results.
      obj = (PropagatorConfigurationCompare)o;
    } catch (Exception ex) {
      return results;
    }

    // check primitive field's value changes
    try {
      // Neither side set adds nothing. One side set adds an entry with null for the missing side.
      // Both set adds an entry only when the values differ by !=. Example: both set to the same
      // category add no entry.
      boolean left = ((PropagatorConfiguration)this.getOriginalObject()).hasCategory();
      boolean right = ((PropagatorConfiguration)obj.getOriginalObject()).hasCategory();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("category", new PrimitiveCompareResults(null, ((PropagatorConfiguration)obj.getOriginalObject()).getCategory()));
        } else if (left && !right) {
          results.addNestedResults("category", new PrimitiveCompareResults(((PropagatorConfiguration)this.getOriginalObject()).getCategory(), null));
        } else {
          if (((PropagatorConfiguration)this.getOriginalObject()).getCategory() != ((PropagatorConfiguration)obj.getOriginalObject()).getCategory()) {
            logger.debug("com.seldelor.comparison.casm.monitor.propagator.PropagatorConfigurationCompare - Diff = category");
            results.addNestedResults("category", new PrimitiveCompareResults(((PropagatorConfiguration)this.getOriginalObject()).getCategory(), ((PropagatorConfiguration)obj.getOriginalObject()).getCategory()));
          }
        }
      }
    } catch (Exception e) {
      // Each attribute has its own try, so a failure here is logged and the remaining attributes
      // are still compared.
      logger.error(e.toString(), e);
    }
   
    try {
      // Follows the same presence rules as category.
      boolean left = ((PropagatorConfiguration)this.getOriginalObject()).hasLevel();
      boolean right = ((PropagatorConfiguration)obj.getOriginalObject()).hasLevel();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("level", new PrimitiveCompareResults(null, ((PropagatorConfiguration)obj.getOriginalObject()).getLevel()));
        } else if (left && !right) {
          results.addNestedResults("level", new PrimitiveCompareResults(((PropagatorConfiguration)this.getOriginalObject()).getLevel(), null));
        } else {
          if (((PropagatorConfiguration)this.getOriginalObject()).getLevel() != ((PropagatorConfiguration)obj.getOriginalObject()).getLevel()) {
            logger.debug("com.seldelor.comparison.casm.monitor.propagator.PropagatorConfigurationCompare - Diff = level");
            results.addNestedResults("level", new PrimitiveCompareResults(((PropagatorConfiguration)this.getOriginalObject()).getLevel(), ((PropagatorConfiguration)obj.getOriginalObject()).getLevel()));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
   
    try {
      Object left = null;
      Object right = null;
      // Unlike the flag-only checks, the values themselves go into Object variables, so a set flag
      // with a null value counts as absent.
      if (((PropagatorConfiguration)this.getOriginalObject()).hasPropagatorClassName())
        left = ((PropagatorConfiguration)this.getOriginalObject()).getPropagatorClassName();
      if (((PropagatorConfiguration)obj.getOriginalObject()).hasPropagatorClassName())
        right = ((PropagatorConfiguration)obj.getOriginalObject()).getPropagatorClassName();

      // Both absent adds nothing; the values are compared with equals, not with !=. Example: this
      // side "A" and the other side unset give ("propagatorClassName", "A", null).
      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("propagatorClassName", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("propagatorClassName", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.casm.monitor.propagator.PropagatorConfigurationCompare - Diff = propagatorClassName");
          results.addNestedResults("propagatorClassName", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
   
    try {
      // Follows the same presence rules as category.
      boolean left = ((PropagatorConfiguration)this.getOriginalObject()).hasContainerPropagation();
      boolean right = ((PropagatorConfiguration)obj.getOriginalObject()).hasContainerPropagation();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("containerPropagation", new PrimitiveCompareResults(null, ((PropagatorConfiguration)obj.getOriginalObject()).getContainerPropagation()));
        } else if (left && !right) {
          results.addNestedResults("containerPropagation", new PrimitiveCompareResults(((PropagatorConfiguration)this.getOriginalObject()).getContainerPropagation(), null));
        } else {
          if (((PropagatorConfiguration)this.getOriginalObject()).getContainerPropagation() != ((PropagatorConfiguration)obj.getOriginalObject()).getContainerPropagation()) {
            logger.debug("com.seldelor.comparison.casm.monitor.propagator.PropagatorConfigurationCompare - Diff = containerPropagation");
            results.addNestedResults("containerPropagation", new PrimitiveCompareResults(((PropagatorConfiguration)this.getOriginalObject()).getContainerPropagation(), ((PropagatorConfiguration)obj.getOriginalObject()).getContainerPropagation()));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
   
    try {
      // Follows the same presence rules as category; it is the last attribute checked at this
      // level.
      boolean left = ((PropagatorConfiguration)this.getOriginalObject()).hasDependentPropagation();
      boolean right = ((PropagatorConfiguration)obj.getOriginalObject()).hasDependentPropagation();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("dependentPropagation", new PrimitiveCompareResults(null, ((PropagatorConfiguration)obj.getOriginalObject()).getDependentPropagation()));
        } else if (left && !right) {
          results.addNestedResults("dependentPropagation", new PrimitiveCompareResults(((PropagatorConfiguration)this.getOriginalObject()).getDependentPropagation(), null));
        } else {
          if (((PropagatorConfiguration)this.getOriginalObject()).getDependentPropagation() != ((PropagatorConfiguration)obj.getOriginalObject()).getDependentPropagation()) {
            logger.debug("com.seldelor.comparison.casm.monitor.propagator.PropagatorConfigurationCompare - Diff = dependentPropagation");
            results.addNestedResults("dependentPropagation", new PrimitiveCompareResults(((PropagatorConfiguration)this.getOriginalObject()).getDependentPropagation(), ((PropagatorConfiguration)obj.getOriginalObject()).getDependentPropagation()));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
   
    // Holds the entries from MonitorConfigurationCompare plus the five attributes above;
    // subclasses add their own entries to this same object.
    return results;
  }
}
