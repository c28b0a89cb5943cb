/*
 * Compares two Sysplex model objects attribute by attribute and builds a tree of the differences.
 * similarObject decides whether two wrappers stand for the same sysplex by checking owner and
 * name. compareObject then walks the groups, name, owner, members and a run of scalar attributes,
 * adding a nested entry under each attribute's key only where the two sides differ. A
 * TwoDimensionalMap is passed down through the nested compare calls and records each pair already
 * visited, so cyclic references stop. An exception while comparing one attribute is logged, and
 * the comparison goes on with the next attribute.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.SystemSpecificCollectionCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.SystemSpecificCollection;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;
import com.seldelor.platform.model.topology.sys.zOS.SysplexGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SysplexCompare
  extends ICompare
{
  /**
   * Shared by all instances: error calls log the exception with its stack trace, and debug calls
   * name the attribute that differed.
   */
  private static Logger logger = LogFactory.getLogger(SysplexCompare.class);
  /**
   * The left-hand side of every comparison. It stays null after the no-argument constructor until
   * setOriginalObject supplies a Sysplex.
   */
  private Sysplex originalObject = null;
  
  public SysplexCompare(Sysplex originalObject)
  {
    this.originalObject = originalObject;
  }
  
  /**
   * With this constructor, setOriginalObject must be called before comparing. Otherwise every
   * attribute read fails on null, the failure is logged, and similarObject returns false.
   */
  public SysplexCompare() {}
  
  public void setOriginalObject(ModelObject mo)
  {
    // A ModelObject that is not a Sysplex fails here with ClassCastException instead of failing
    // later during a comparison.
    this.originalObject = ((Sysplex)mo);
  }
  
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  /**
   * Decides whether two wrappers describe the same sysplex, which is how compareObject pairs up
   * group entries. Both owners must be present and similar, and both names must be present and
   * equal. For example, owners that match plus names "PLEX1" and "PLEX1" give true. If either name
   * is missing the result is false, even when both are missing.
   */
  public boolean similarObject(SysplexCompare obj)
  {
    if (obj == null) {
      return false;
    }
    // The flag starts false, so the owner check always runs, and each later check runs only while
    // the pair still looks similar.
    boolean notSimilar = false;
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        if (((Sysplex)getOriginalObject()).hasOwner()) {
          left = ((Sysplex)getOriginalObject()).getOwner();
        }
        if (((Sysplex)obj.getOriginalObject()).hasOwner()) {
          right = ((Sysplex)obj.getOriginalObject()).getOwner();
        }
        // A missing owner on either side counts as not similar, so two sysplexes that both lack an
        // owner never match.
        if ((left != null) && (right != null)) {
          // Owner similarity is delegated to OrganizationalEntityCompare.similarObject, using
          // fresh wrappers around the two owners.
          if (!new OrganizationalEntityCompare(((Sysplex)getOriginalObject()).getOwner()).similarObject(new OrganizationalEntityCompare(((Sysplex)obj.getOriginalObject()).getOwner()))) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        // Any failure while reading or comparing owners makes the pair dissimilar rather than
        // letting the exception escape.
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        if (((Sysplex)getOriginalObject()).hasName()) {
          left = ((Sysplex)getOriginalObject()).getName();
        }
        if (((Sysplex)obj.getOriginalObject()).hasName()) {
          right = ((Sysplex)obj.getOriginalObject()).getName();
        }
        // Names are compared with equals and must be present on both sides; a null on either side
        // makes the pair dissimilar.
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
        logger.error(e.toString(), e);
        notSimilar = true;
      }
    }
    // Returns the inverse of the flag: true only when both the owner check and the name check
    // passed.
    if (!notSimilar) {
      return true;
    }
    return false;
  }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // Entry point for a top-level comparison. It starts an empty visited-pair map that all nested
    // compareObject calls then share.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already in the map is being compared or has been compared higher in the recursion. A
    // fresh, empty result is returned instead of the stored one, so a repeated pair adds no
    // differences and cycles end.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    // The pair is registered before any nested comparison, so a nested call that reaches this same
    // pair again stops at the check above.
    refMap.put(this, o, results);
    
    SysplexCompare obj = null;
    try
    {
      obj = (SysplexCompare)o;
    }
    catch (Exception ex)
    {
      // When the other comparer is not a SysplexCompare, the registered result is returned with no
      // attributes compared.
      return results;
    }
    // Collects three kinds of group entries: nested differences for matched groups, groups present
    // only on the left, and groups present only on the right.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    try {
      if (((Sysplex)getOriginalObject()).hasGroups()) {
        leftArray = ((Sysplex)getOriginalObject()).getGroups();
      }
      if (((Sysplex)obj.getOriginalObject()).hasGroups()) {
        rightArray = ((Sysplex)obj.getOriginalObject()).getGroups();
      }
    } catch (Exception e) {
      // A failure reading the groups leaves the array null, which is then treated the same as
      // having no groups.
      logger.error(e.toString(), e);
    } 
    // The group comparison is skipped entirely when both sides are null or empty.
    if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
    {
      if (leftArray != null)
        for (int li = 0; li < leftArray.length; li++)
        {
          // First pass: each left group is paired with the first right group that similarObject
          // accepts. That pair is compared in depth, and its result is kept only when it is not
          // empty.
          SysplexGroupCompare compareLeft = new SysplexGroupCompare((SysplexGroup)leftArray[li]);
          boolean matchFound = false;
          
          if (rightArray != null) {
            for (int ri = 0; ri < rightArray.length; ri++)
            {
              SysplexGroupCompare compareRight = new SysplexGroupCompare((SysplexGroup)rightArray[ri]);
              if (compareLeft.similarObject(compareRight))
              {
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                
                // Matching stops at the first similar right group. Example: left [A] and right
                // [A1, A2], where both are similar to A. A is compared only with A1, and A2 is
                // never compared in depth.
                break;
              }
            } 
          }
          if (!matchFound)
          {
            logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = groups, left missing");
            // A left group with no similar right group is recorded with null on the right side.
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
      // Second pass: this only checks whether a match exists, because in-depth differences were
      // already recorded in the first pass. In the [A] versus [A1, A2] example, both A1 and A2
      // find A, so neither is reported as right-only.
      if (rightArray != null) {
        for (int ri = 0; ri < rightArray.length; ri++)
        {
          SysplexGroupCompare compareRight = new SysplexGroupCompare((SysplexGroup)rightArray[ri]);
          boolean matchFound = false;
          
          if (leftArray != null) {
            for (int li = 0; li < leftArray.length; li++)
            {
              SysplexGroupCompare compareLeft = new SysplexGroupCompare((SysplexGroup)leftArray[li]);
              // Here the right wrapper calls similarObject with the left one as argument, the
              // opposite order from the first pass.
              if (compareRight.similarObject(compareLeft))
              {
                matchFound = true;
                
                break;
              }
            } 
          }
          if (!matchFound)
          {
            logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = groups, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        } 
      }
    }
    // The groups key is added only when some group entry was recorded.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("groups", arrayCmp);
    }
    try
    {
      Object left = null;
      Object right = null;
      if (((Sysplex)getOriginalObject()).hasName()) {
        left = ((Sysplex)getOriginalObject()).getName();
      }
      if (((Sysplex)obj.getOriginalObject()).hasName()) {
        right = ((Sysplex)obj.getOriginalObject()).getName();
      }
      // Scalar pattern, reused for most attributes below. If both are absent, nothing is recorded.
      // If one is absent, that side's value is recorded against null. If both are present and not
      // equal, both values are recorded. Example: name "A" on the left and none on the right gives
      // an entry ("A", null) with no debug log.
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("name", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("name", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = name");
          results.addNestedResults("name", new PrimitiveCompareResults(left, right));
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
      if (((Sysplex)getOriginalObject()).hasOwner()) {
        left = ((Sysplex)getOriginalObject()).getOwner();
      }
      if (((Sysplex)obj.getOriginalObject()).hasOwner()) {
        right = ((Sysplex)obj.getOriginalObject()).getOwner();
      }
      // Owner pattern: when one side is missing, the whole owner object is recorded against null
      // instead of being compared in depth.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = owner");
        results.addNestedResults("owner", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = owner");
        results.addNestedResults("owner", new ObjectCompareResults(left, null));
      }
      else if ((left != null) || (right != null))
      {
        ObjectCompareResults r = new OrganizationalEntityCompare((OrganizationalEntity)left).compareObject(new OrganizationalEntityCompare((OrganizationalEntity)right), includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
          // A nested owner result is attached only if it found something, which keeps unchanged
          // owners out of the tree.
          results.addNestedResults("owner", r);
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
      // Members follow the owner pattern but recurse through SystemSpecificCollectionCompare,
      // again passing the shared map.
      if (((Sysplex)getOriginalObject()).hasMembers()) {
        left = ((Sysplex)getOriginalObject()).getMembers();
      }
      if (((Sysplex)obj.getOriginalObject()).hasMembers()) {
        right = ((Sysplex)obj.getOriginalObject()).getMembers();
      }
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = members");
        results.addNestedResults("members", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = members");
        results.addNestedResults("members", new ObjectCompareResults(left, null));
      }
      else if ((left != null) || (right != null))
      {
        ObjectCompareResults r = new SystemSpecificCollectionCompare((SystemSpecificCollection)left).compareObject(new SystemSpecificCollectionCompare((SystemSpecificCollection)right), includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("members", r);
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
      // managedSystemName follows the scalar pattern: presence comes from its has-check, and equal
      // values add nothing.
      if (((Sysplex)getOriginalObject()).hasManagedSystemName()) {
        left = ((Sysplex)getOriginalObject()).getManagedSystemName();
      }
      if (((Sysplex)obj.getOriginalObject()).hasManagedSystemName()) {
        right = ((Sysplex)obj.getOriginalObject()).getManagedSystemName();
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = managedSystemName");
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));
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
      
      // createdBy has no has-check: the getter's result alone decides presence, so a null return
      // counts as absent.
      left = ((Sysplex)getOriginalObject()).getCreatedBy();
      right = ((Sysplex)obj.getOriginalObject()).getCreatedBy();
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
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
      // bidiFormat uses the scalar pattern, with presence decided by hasBidiFormat.
      if (((Sysplex)getOriginalObject()).hasBidiFormat()) {
        left = ((Sysplex)getOriginalObject()).getBidiFormat();
      }
      if (((Sysplex)obj.getOriginalObject()).hasBidiFormat()) {
        right = ((Sysplex)obj.getOriginalObject()).getBidiFormat();
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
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
      // label uses the scalar pattern; the debug log is written only when both labels are present
      // and not equal.
      if (((Sysplex)getOriginalObject()).hasLabel()) {
        left = ((Sysplex)getOriginalObject()).getLabel();
      }
      if (((Sysplex)obj.getOriginalObject()).hasLabel()) {
        right = ((Sysplex)obj.getOriginalObject()).getLabel();
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    try
    {
      // Presence comes from hasBidiFlag. When only one side has it, the entry records that side's
      // flag value against null. Values are compared with != only when both are present.
      boolean left = ((Sysplex)getOriginalObject()).hasBidiFlag();
      boolean right = ((Sysplex)obj.getOriginalObject()).hasBidiFlag();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Sysplex)obj.getOriginalObject()).getBidiFlag()));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Sysplex)getOriginalObject()).getBidiFlag(), null));
        }
        else if (((Sysplex)getOriginalObject()).getBidiFlag() != ((Sysplex)obj.getOriginalObject()).getBidiFlag())
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Sysplex)getOriginalObject()).getBidiFlag(), ((Sysplex)obj.getOriginalObject()).getBidiFlag()));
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
      // description uses the scalar pattern; only an unequal pair present on both sides is logged
      // at debug level.
      if (((Sysplex)getOriginalObject()).hasDescription()) {
        left = ((Sysplex)getOriginalObject()).getDescription();
      }
      if (((Sysplex)obj.getOriginalObject()).hasDescription()) {
        right = ((Sysplex)obj.getOriginalObject()).getDescription();
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    try
    {
      // Same presence and value pattern as bidiFlag. The one-sided case records that side's value,
      // and present values are compared with !=.
      boolean left = ((Sysplex)getOriginalObject()).hasAdminState();
      boolean right = ((Sysplex)obj.getOriginalObject()).hasAdminState();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Sysplex)obj.getOriginalObject()).getAdminState()));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(((Sysplex)getOriginalObject()).getAdminState(), null));
        }
        else if (((Sysplex)getOriginalObject()).getAdminState() != ((Sysplex)obj.getOriginalObject()).getAdminState())
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(((Sysplex)getOriginalObject()).getAdminState(), ((Sysplex)obj.getOriginalObject()).getAdminState()));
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
      // sourceToken uses the scalar pattern, with presence taken from hasSourceToken.
      if (((Sysplex)getOriginalObject()).hasSourceToken()) {
        left = ((Sysplex)getOriginalObject()).getSourceToken();
      }
      if (((Sysplex)obj.getOriginalObject()).hasSourceToken()) {
        right = ((Sysplex)obj.getOriginalObject()).getSourceToken();
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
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
      
      // Like createdBy, lastModifiedBy is read directly, so presence depends only on whether the
      // getter returns null.
      left = ((Sysplex)getOriginalObject()).getLastModifiedBy();
      right = ((Sysplex)obj.getOriginalObject()).getLastModifiedBy();
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // The result holds only the attributes that differed. An empty result means no differences
    // were found for this pair, or that the pair was skipped as already visited or as the wrong
    // comparer type.
    return results;
  }
}
