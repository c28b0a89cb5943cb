/*
 * Compares two JBossPersistenceManager model objects and reports their differences field by field.
 * Each side is held by a compare object: this object holds the left side and the ICompare passed
 * in holds the right. similarObject decides whether two objects stand for the same thing, using a
 * key field and then a fallback key. compareObject checks a fixed list of fields and adds a named
 * PrimitiveCompareResults entry for each difference. A TwoDimensionalMap shared across one
 * comparison records pairs already being compared, so a repeated pair stops early instead of being
 * walked again.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one JBossPersistenceManager as the left side of a comparison; every check reads the right
 * side from the other compare object's getOriginalObject.
 */
public class JBossPersistenceManagerCompare extends ICompare {

  private static Logger logger = LogFactory.getLogger(JBossPersistenceManagerCompare.class);


  /**
   * Left-hand object, null until given to the constructor or setOriginalObject; a null here makes
   * each guarded check throw inside its try block, log the error, and add nothing.
   */
  private JBossPersistenceManager originalObject = null;

  public JBossPersistenceManagerCompare(JBossPersistenceManager originalObject) {
    super();
    this.originalObject = originalObject;
  }

  public JBossPersistenceManagerCompare() {
    super();
  }

  @Override
  public void setOriginalObject(ModelObject mo) {
    // The cast throws ClassCastException for any other model type, while null passes the cast and
    // leaves the object unset.
    originalObject = (JBossPersistenceManager)mo;
  }

  @Override
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two rules are tried in order, and passing either makes the objects similar. First, instance
   * must be present on both sides and equal. Otherwise, managedSystemName must be present on both
   * sides and equal. An exception inside a check is logged and fails that rule.
   */
  public boolean similarObject(JBossPersistenceManagerCompare obj) {
    // A null partner can never be similar, so it is rejected before any field is read.
    if(obj==null) return false;
    boolean notSimilar = false;
    if(!notSimilar) {
      try {
        // Key field #1
        boolean left = ((JBossPersistenceManager)this.getOriginalObject()).hasInstance();
        boolean right = ((JBossPersistenceManager)obj.getOriginalObject()).hasInstance();
        // A missing instance on either side fails the rule, and the value test below cannot undo
        // that because notSimilar only ever changes from false to true in this block.
        if(!left || !right) notSimilar = true;
        // Runs even when a has-flag failed and compares the two instance values with != rather
        // than equals; an exception from either getter is caught below and fails the rule.
        if(((JBossPersistenceManager)this.getOriginalObject()).getInstance() != ((JBossPersistenceManager)obj.getOriginalObject()).getInstance()) notSimilar = true;
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
            }
    }
    if(!notSimilar) {
      return true;
    }

          // Reset so the fallback rule is judged on its own; the first rule's failure must not
          // carry over, or the managedSystemName match could never return true.
          notSimilar = false;
    if(!notSimilar) {
      try {
        // Key field #1
        Object left = null;
        Object right = null;
        // Reading through the has-flag turns an absent name into null, so an absent value on
        // either side fails the rule, even when both are absent.
        if(((JBossPersistenceManager)this.getOriginalObject()).hasManagedSystemName()) left = ((JBossPersistenceManager)this.getOriginalObject()).getManagedSystemName();
        if(((JBossPersistenceManager)obj.getOriginalObject()).hasManagedSystemName()) right = ((JBossPersistenceManager)obj.getOriginalObject()).getManagedSystemName();
                if(left==null || right==null) notSimilar = true;
                else if(!left.equals(right)) notSimilar = true;
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
            }
    }
    if(!notSimilar) {
      return true;
    }

    return false;

  }
  
  @Override
  public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep) {
    // Each top-level comparison starts with an empty map, so pairs are remembered only within that
    // one call tree and not across separate comparisons.
    return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
    
    // When this pair is already in the map, a new results object holding just the two originals is
    // returned, with no field entries and without repeating the checks.
    if(refMap.get(this,o)!=null) {
      return new ObjectCompareResults(this.getOriginalObject(), (ModelObject)o.getOriginalObject());
    }
    ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), (ModelObject)o.getOriginalObject());
    // The pair is registered before any field is checked, so a later call with the same pair and
    // the same map stops at the check above.
    refMap.put(this,o,results);
    JBossPersistenceManagerCompare obj;
    try {
      // If the other side is a different compare type, the cast fails and the results go back with
      // no field entries; the pair stays registered in refMap.
      obj = (JBossPersistenceManagerCompare)o;
    } catch(Exception ex) {
      // Not comparing to an object of this class.
      return results;
    }
  
    
        // Single Value Type - Primitive/String
      try {
        // Left or Right has value.
        boolean left = ((JBossPersistenceManager)this.getOriginalObject()).hasInstance();
        // Three cases follow. If neither side has instance, no entry is added. If only one side
        // has it, the entry pairs that side's value with null. If both have it, an entry is added
        // only when the values differ under !=. For example, left instance present and right
        // absent gives ("instance", leftInstance, null).
        boolean right = ((JBossPersistenceManager)obj.getOriginalObject()).hasInstance();
        // Has-flags are compared first. When only one side has instance, the entry records that
        // side's instance value.
        if(left || right) {
              // Either left or right has value but not both.
              if(!left && right) {
                results.addNestedResults("instance",new PrimitiveCompareResults(null,((JBossPersistenceManager)obj.getOriginalObject()).getInstance()));
              }
              else if (left && !right) {
                results.addNestedResults("instance",new PrimitiveCompareResults(((JBossPersistenceManager)this.getOriginalObject()).getInstance(),null));
              }
              else {
                // Both left and right have values. Now we need to compare the values
            if(((JBossPersistenceManager)this.getOriginalObject()).getInstance() != ((JBossPersistenceManager)obj.getOriginalObject()).getInstance()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = instance");
                  results.addNestedResults("instance",new PrimitiveCompareResults(((JBossPersistenceManager)this.getOriginalObject()).getInstance(),((JBossPersistenceManager)obj.getOriginalObject()).getInstance()));
                }
              }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }
        // Single Value Type - Primitive/String
      try {
        // Simple non-primitive just non primitive value compares can go here
        Object left = null;
        Object right = null;
        // An absent managedSystemName is read as null. Both absent, or both present and equal,
        // adds nothing. Present on one side only gives an entry with null for the other side.
        if(((JBossPersistenceManager)this.getOriginalObject()).hasManagedSystemName()) left = ((JBossPersistenceManager)this.getOriginalObject()).getManagedSystemName();
        if(((JBossPersistenceManager)obj.getOriginalObject()).hasManagedSystemName()) right = ((JBossPersistenceManager)obj.getOriginalObject()).getManagedSystemName();

        if(left!=null || right!=null) {
              if(left==null) {
                results.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,right));
                  }
              else if(right==null){
              results.addNestedResults("managedSystemName",new PrimitiveCompareResults(left,null));
                  }
                  else {
              if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName",new PrimitiveCompareResults(left,right));
                  }
                  }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }
        // Single Value Type - Primitive/String
      try {
        // Simple non-primitive just non primitive value compares can go here
        Object left = null;
        Object right = null;
        // createdBy has no has-flag check, so whatever the getter returns is used directly, and a
        // null return counts as absent on that side.
        left = ((JBossPersistenceManager)this.getOriginalObject()).getCreatedBy();
        right = ((JBossPersistenceManager)obj.getOriginalObject()).getCreatedBy();

        if(left!=null || right!=null) {
              if(left==null) {
                results.addNestedResults("createdBy",new PrimitiveCompareResults(null,right));
                  }
              else if(right==null){
              results.addNestedResults("createdBy",new PrimitiveCompareResults(left,null));
                  }
                  else {
              if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = createdBy");
                    results.addNestedResults("createdBy",new PrimitiveCompareResults(left,right));
                  }
                  }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }
        // Single Value Type - Primitive/String
      try {
        // Simple non-primitive just non primitive value compares can go here
        Object left = null;
        Object right = null;
        // bidiFormat uses the same null-for-absent pattern, with values compared by equals, so two
        // equal but distinct objects produce no entry.
        if(((JBossPersistenceManager)this.getOriginalObject()).hasBidiFormat()) left = ((JBossPersistenceManager)this.getOriginalObject()).getBidiFormat();
        if(((JBossPersistenceManager)obj.getOriginalObject()).hasBidiFormat()) right = ((JBossPersistenceManager)obj.getOriginalObject()).getBidiFormat();

        if(left!=null || right!=null) {
              if(left==null) {
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,right));
                  }
              else if(right==null){
              results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,null));
                  }
                  else {
              if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,right));
                  }
                  }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }
        // Single Value Type - Primitive/String
      try {
        // Simple non-primitive just non primitive value compares can go here
        Object left = null;
        Object right = null;
        // label follows the same rules; an exception from either getter is logged and leaves the
        // label entry out while the remaining fields are still checked.
        if(((JBossPersistenceManager)this.getOriginalObject()).hasLabel()) left = ((JBossPersistenceManager)this.getOriginalObject()).getLabel();
        if(((JBossPersistenceManager)obj.getOriginalObject()).hasLabel()) right = ((JBossPersistenceManager)obj.getOriginalObject()).getLabel();

        if(left!=null || right!=null) {
              if(left==null) {
                results.addNestedResults("label",new PrimitiveCompareResults(null,right));
                  }
              else if(right==null){
              results.addNestedResults("label",new PrimitiveCompareResults(left,null));
                  }
                  else {
              if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = label");
                    results.addNestedResults("label",new PrimitiveCompareResults(left,right));
                  }
                  }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }
        // Single Value Type - Primitive/String
      try {
        // Left or Right has value.
        boolean left = ((JBossPersistenceManager)this.getOriginalObject()).hasBidiFlag();
        // bidiFlag is handled like instance. Presence is judged by the has-flags alone, and values
        // are compared with != only when both sides have one.
        boolean right = ((JBossPersistenceManager)obj.getOriginalObject()).hasBidiFlag();
        // A one-sided bidiFlag records the flag's value for the present side.
        if(left || right) {
              // Either left or right has value but not both.
              if(!left && right) {
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,((JBossPersistenceManager)obj.getOriginalObject()).getBidiFlag()));
              }
              else if (left && !right) {
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((JBossPersistenceManager)this.getOriginalObject()).getBidiFlag(),null));
              }
              else {
                // Both left and right have values. Now we need to compare the values
            if(((JBossPersistenceManager)this.getOriginalObject()).getBidiFlag() != ((JBossPersistenceManager)obj.getOriginalObject()).getBidiFlag()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = bidiFlag");
                  results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((JBossPersistenceManager)this.getOriginalObject()).getBidiFlag(),((JBossPersistenceManager)obj.getOriginalObject()).getBidiFlag()));
                }
              }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }
        // Single Value Type - Primitive/String
      try {
        // Simple non-primitive just non primitive value compares can go here
        Object left = null;
        Object right = null;
        // description is read through its has-flag, so a description that is present on only one
        // side is recorded as (value, null) or (null, value).
        if(((JBossPersistenceManager)this.getOriginalObject()).hasDescription()) left = ((JBossPersistenceManager)this.getOriginalObject()).getDescription();
        if(((JBossPersistenceManager)obj.getOriginalObject()).hasDescription()) right = ((JBossPersistenceManager)obj.getOriginalObject()).getDescription();

        if(left!=null || right!=null) {
              if(left==null) {
                results.addNestedResults("description",new PrimitiveCompareResults(null,right));
                  }
              else if(right==null){
              results.addNestedResults("description",new PrimitiveCompareResults(left,null));
                  }
                  else {
              if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = description");
                    results.addNestedResults("description",new PrimitiveCompareResults(left,right));
                  }
                  }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }
        // Single Value Type - Primitive/String
      try {
        // Left or Right has value.
        boolean left = ((JBossPersistenceManager)this.getOriginalObject()).hasAdminState();
        // adminState entries record the state of whichever side has it. Two present states are
        // compared with !=, and an entry is added only when they differ.
        boolean right = ((JBossPersistenceManager)obj.getOriginalObject()).hasAdminState();
        // A one-sided adminState likewise records the state. The two states are
        // compared only when both sides have one.
        if(left || right) {
              // Either left or right has value but not both.
              if(!left && right) {
                results.addNestedResults("adminState",new PrimitiveCompareResults(null,((JBossPersistenceManager)obj.getOriginalObject()).getAdminState()));
              }
              else if (left && !right) {
                results.addNestedResults("adminState",new PrimitiveCompareResults(((JBossPersistenceManager)this.getOriginalObject()).getAdminState(),null));
              }
              else {
                // Both left and right have values. Now we need to compare the values
            if(((JBossPersistenceManager)this.getOriginalObject()).getAdminState() != ((JBossPersistenceManager)obj.getOriginalObject()).getAdminState()) {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = adminState");
                  results.addNestedResults("adminState",new PrimitiveCompareResults(((JBossPersistenceManager)this.getOriginalObject()).getAdminState(),((JBossPersistenceManager)obj.getOriginalObject()).getAdminState()));
                }
              }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }
        // Single Value Type - Primitive/String
      try {
        // Simple non-primitive just non primitive value compares can go here
        Object left = null;
        Object right = null;
        // sourceToken is read through its has-flag and compared with equals, the same as the other
        // object-valued fields above.
        if(((JBossPersistenceManager)this.getOriginalObject()).hasSourceToken()) left = ((JBossPersistenceManager)this.getOriginalObject()).getSourceToken();
        if(((JBossPersistenceManager)obj.getOriginalObject()).hasSourceToken()) right = ((JBossPersistenceManager)obj.getOriginalObject()).getSourceToken();

        if(left!=null || right!=null) {
              if(left==null) {
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,right));
                  }
              else if(right==null){
              results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,null));
                  }
                  else {
              if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,right));
                  }
                  }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }
        // Single Value Type - Primitive/String
      try {
        // Simple non-primitive just non primitive value compares can go here
        Object left = null;
        Object right = null;
        // lastModifiedBy, like createdBy, bypasses any has-flag, so a null from the getter is the
        // only way this field counts as absent.
        left = ((JBossPersistenceManager)this.getOriginalObject()).getLastModifiedBy();
        right = ((JBossPersistenceManager)obj.getOriginalObject()).getLastModifiedBy();

        if(left!=null || right!=null) {
              if(left==null) {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,right));
                  }
              else if(right==null){
              results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,null));
                  }
                  else {
              if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossPersistenceManagerCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,right));
                  }
                  }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(),e);
      }

    // The results hold entries only for fields found different or one-sided. Because a failed
    // check is logged and skipped, an empty result means no difference was detected, not that
    // every field check completed.
    return results;
  }
}
