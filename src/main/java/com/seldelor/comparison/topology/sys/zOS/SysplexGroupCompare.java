/*
 * Matches and diffs pairs of SysplexGroup objects: similarObject decides by name whether two
 * groups pair up, and compareObject records how a paired group differs. compareObject starts from
 * the CollectionCompare result and adds entries for groupFunction, system and systemSpecificName.
 * Each field has its own try block, so an exception on one field is logged and the others are
 * still compared. The system field leads back into SysplexCompare, which compares groups through
 * this class again. Both classes pass the same TwoDimensionalMap through that recursion, so a pair
 * that is already being compared ends the loop.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.CollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;
import com.seldelor.platform.model.topology.sys.zOS.SysplexGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two SysplexGroup objects. Fields handled by CollectionCompare come from the superclass
 * call, and this class adds groupFunction, system and systemSpecificName.
 */
public class SysplexGroupCompare
  extends CollectionCompare
{
  private static Logger logger = LogFactory.getLogger(SysplexGroupCompare.class);
  /**
   * Set by the one-argument constructor or by setOriginalObject, and null after the no-argument
   * constructor until one of those runs.
   */
  private SysplexGroup originalObject = null;
  
  public SysplexGroupCompare(SysplexGroup originalObject)
  {
    this.originalObject = originalObject;
  }
  
  public SysplexGroupCompare() {}
  
  public void setOriginalObject(ModelObject mo)
  {
    // The cast throws ClassCastException for a ModelObject that is not a SysplexGroup.
    this.originalObject = ((SysplexGroup)mo);
  }
  
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  /**
   * Groups are similar only when both have a name and the names are equal. Returns false for a
   * null argument or if either name is missing.
   */
  public boolean similarObject(SysplexGroupCompare obj)
  {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        if (((SysplexGroup)getOriginalObject()).hasName()) {
          left = ((SysplexGroup)getOriginalObject()).getName();
        }
        if (((SysplexGroup)obj.getOriginalObject()).hasName()) {
          right = ((SysplexGroup)obj.getOriginalObject()).getName();
        }
        // Example: names "G1" and "G1" leave notSimilar false and return true, while "G1" against
        // a group without a name returns false.
        if ((left != null) && (right != null))
        {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        }
        else{
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        // A failure while reading names counts as not similar, so SysplexCompare reports the two
        // groups as unmatched on the left and right instead of comparing them.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      return true;
    }
    return false;
  }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // Each top-level call gets a new map, so visited pairs from an earlier comparison do not
    // suppress this one.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already in refMap returns an empty result instead of comparing again.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(getOriginalObject(), ((SysplexGroupCompare)o).getOriginalObject());
    }
    // The superclass result is the base that the fields below are added to, and it receives the
    // same refMap.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    
    SysplexGroupCompare obj = null;
    try
    {
      obj = (SysplexGroupCompare)o;
    }
    catch (Exception ex)
    {
      // If o is not a SysplexGroupCompare, only the superclass result comes back, without the
      // three group fields.
      return results;
    }
    try
    {
      // When only one side has groupFunction, the entry records that side's value against null.
      boolean left = ((SysplexGroup)getOriginalObject()).hasGroupFunction();
      boolean right = ((SysplexGroup)obj.getOriginalObject()).hasGroupFunction();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("groupFunction", new PrimitiveCompareResults(null, ((SysplexGroup)obj.getOriginalObject()).getGroupFunction()));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("groupFunction", new PrimitiveCompareResults(((SysplexGroup)getOriginalObject()).getGroupFunction(), null));
        }
        else if (((SysplexGroup)getOriginalObject()).getGroupFunction() != ((SysplexGroup)obj.getOriginalObject()).getGroupFunction())
        {
          // The debug line is logged only when both values are present and differ. One-sided
          // entries are added without it.
          logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexGroupCompare - Diff = groupFunction");
          results.addNestedResults("groupFunction", new PrimitiveCompareResults(((SysplexGroup)getOriginalObject()).getGroupFunction(), ((SysplexGroup)obj.getOriginalObject()).getGroupFunction()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    try
    {
      Object left = null;
      Object right = null;
      // system points back to a Sysplex. Sharing refMap lets SysplexCompare stop at its guard when
      // it reaches a pair already being compared.
      if (((SysplexGroup)getOriginalObject()).hasSystem()) {
        left = ((SysplexGroup)getOriginalObject()).getSystem();
      }
      if (((SysplexGroup)obj.getOriginalObject()).hasSystem()) {
        right = ((SysplexGroup)obj.getOriginalObject()).getSystem();
      }
      // A system present on only one side is recorded as the whole Sysplex against null, and
      // nothing is compared inside it.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexGroupCompare - Diff = system");
        results.addNestedResults("system", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexGroupCompare - Diff = system");
        results.addNestedResults("system", new ObjectCompareResults(left, null));
      }
      else if ((left != null) || (right != null))
      {
        // Both sides are non-null here, because the one-sided cases were handled above and the
        // case with both absent never enters this branch. SysplexCompare's results are nested only
        // when they are not empty.
        ObjectCompareResults r = new SysplexCompare((Sysplex)left).compareObject(new SysplexCompare((Sysplex)right), includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("system", r);
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    try
    {
      Object left = null;
      Object right = null;
      if (((SysplexGroup)getOriginalObject()).hasSystemSpecificName()) {
        left = ((SysplexGroup)getOriginalObject()).getSystemSpecificName();
      }
      if (((SysplexGroup)obj.getOriginalObject()).hasSystemSpecificName()) {
        right = ((SysplexGroup)obj.getOriginalObject()).getSystemSpecificName();
      }
      // Example: "S1" on the left and no value on the right records ("S1", null). "S1" against
      // "S2" records both values. Equal values or no value on either side add nothing.
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("systemSpecificName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("systemSpecificName", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexGroupCompare - Diff = systemSpecificName");
          results.addNestedResults("systemSpecificName", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // An empty result means neither the superclass fields nor the three fields here differ.
    return results;
  }
}
