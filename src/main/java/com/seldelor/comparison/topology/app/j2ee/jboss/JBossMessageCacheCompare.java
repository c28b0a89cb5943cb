/*
 * Compares two JBossMessageCache model objects in one of two ways: it decides whether they stand
 * for the same cache, or it builds a tree of per-field differences. Each comparator wraps one
 * model object, given in the constructor or through setOriginalObject, and reads it back through
 * getOriginalObject. similarObject matches two wrappers first by instance and then by managed
 * system name. compareObject walks a fixed set of fields and records one nested result for each
 * field that differs. It hands the persistence manager to JBossPersistenceManagerCompare, sharing
 * a TwoDimensionalMap of visited pairs so that a pair already under comparison is not walked
 * again. An exception while reading a field is logged and that field is skipped, so a result can
 * be partial.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds one side of a comparison; the other side arrives as another ICompare and must be a
 * JBossMessageCacheCompare for any field to be compared.
 */
public class JBossMessageCacheCompare extends ICompare {
  /**
   * One logger shared by all instances; debug lines name each differing field, and error lines
   * carry the exception caught while reading a field.
   */
  private static Logger logger = LogFactory.getLogger(JBossMessageCacheCompare.class); 

  /**
   * The wrapped model object; it stays null with the default constructor until setOriginalObject
   * is called, and every comparison casts it back to JBossMessageCache.
   */
  private JBossMessageCache originalObject = null;
  
  /**
   * Wraps obj directly; passing null leaves the comparator in the same state as the default
   * constructor.
   */
  public JBossMessageCacheCompare(JBossMessageCache obj) {
    this.originalObject = obj;
  }



  /**
   * Default Constructor
   */
  public JBossMessageCacheCompare() {
  }
  
  /**
   * Casts on assignment, so a ModelObject that is not a JBossMessageCache fails here with a
   * ClassCastException rather than later during comparison.
   */
  public void setOriginalObject(ModelObject o) {
    this.originalObject = (JBossMessageCache)o;
  }
  
  /**
   * Returns the wrapped object typed as ModelObject; callers in this class cast it back to
   * JBossMessageCache before reading fields.
   */
  public ModelObject getOriginalObject() {
    return this.originalObject;
  }
  

  
  /**
   * Returns true when the two caches match on either of two keys, tried in order. The first key
   * passes when both have an instance and the instances are equal under !=. Failing that, the
   * second passes when both have a managed system name and the names are equal by equals. A null
   * argument is never similar. Example: instances 3 and 4 with names "a" and "a" fail the first
   * test but pass the second, giving true.
   */
  public boolean similarObject(JBossMessageCacheCompare obj) {
    if (obj == null) {
      return(false);
    }

    // Acts as a per-test failure flag; it is reset after the first test so the name test starts
    // clean.
    boolean notSimilar = false;

      if (!notSimilar) {
      try {
      // A missing instance on either side marks the first test failed, but the instance values are
      // still read and compared inside the same try.
      boolean check1 = ((JBossMessageCache)(this.getOriginalObject())).hasInstance();
      boolean check2 = ((JBossMessageCache)(obj.getOriginalObject())).hasInstance();
      if (!check1 || !check2) {
        notSimilar = true;
      }
      
      if (((JBossMessageCache)(this.getOriginalObject())).getInstance() != ((JBossMessageCache)(obj.getOriginalObject())).getInstance() ) {
        notSimilar = true;
      }
      }
      catch (Exception e) { 
        // An exception while reading instances is logged and counted as a failed first test, so
        // the name test below still runs.
        logger.error(e.toString(), e);  
        notSimilar = true;
      }
      }
	
    // A passing instance test returns at once; the name is consulted only when the instances do
    // not match.
    if (!notSimilar) { return(true); }
    notSimilar = false;

    if (!notSimilar) {
      try {
      Object similar1 = null;
      Object similar2 = null;
      // An absent name is held as null, and a null on either side fails the test, so two caches
      // that both lack a name are not similar.
      if (((JBossMessageCache)(this.getOriginalObject())).hasManagedSystemName()) {
        similar1 = ((JBossMessageCache)(this.getOriginalObject())).getManagedSystemName();
      }
      if (((JBossMessageCache)(obj.getOriginalObject())).hasManagedSystemName()) {
        similar2 = ((JBossMessageCache)(obj.getOriginalObject())).getManagedSystemName();
      }
      if ((similar1 == null) || (similar2 == null)) {
        notSimilar = true;
      } else {
        if (!similar1.equals(similar2)) { notSimilar = true; }
      }
      }
      catch(Exception e) { 
        logger.error(e.toString(), e);  
        notSimilar = true;
      }
      }
	
    // True only if the name test passed; reaching false means both keys failed.
    if (!notSimilar) { return(true); }
    return(false);
  }
  
  /**
   * Starts a fresh visited-pair map, so each top-level call tracks cycles on its own.
   */
  public ObjectCompareResults compareObject(ICompare o2, boolean showDynamic, boolean depth) {
    return this.compareObject(o2, showDynamic, depth, new TwoDimensionalMap());
  }

  /**
   * Builds a result whose nested entries name each field that differs between this cache and o2.
   * showDynamic and depth are not read here; they are only passed on to the persistence manager
   * comparison.
   */
  public ObjectCompareResults compareObject(ICompare o2, boolean showDynamic, boolean depth, TwoDimensionalMap refMap) {
    // A pair already in refMap is being compared, or has been compared, higher up in this walk.
    // Returning a new result built from the two originals, without comparing any field, stops
    // endless recursion through cyclic references.
    if (refMap.get(this, o2) != null) {
      return new ObjectCompareResults(this.getOriginalObject(), o2.getOriginalObject());
    }

    ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),o2.getOriginalObject());
    // The pair is registered before any field is read, so a nested comparison that reaches this
    // same pair again stops at the check above.
    refMap.put(this, o2, results);
    
    JBossMessageCacheCompare obj = null;
    // If o2 is another comparator type the cast fails, and the result is returned with no field
    // entries while the pair stays registered in refMap.
    try {
      obj = (JBossMessageCacheCompare)o2;
    } catch (Exception e) { return(results); }


    // Looking at == highMemoryMark
      try {
        // Every field block has its own try/catch, so an exception while reading one field is
        // logged and the remaining fields are still compared.
        boolean check1, check2;
        check1 = ((JBossMessageCache)(this.getOriginalObject())).hasHighMemoryMark();
        check2 = ((JBossMessageCache)(obj.getOriginalObject())).hasHighMemoryMark();
        if ((check1 || check2)) {
          // When a numeric field is present on only one side, the result records that side's
          // value. Only values present on both sides are compared with !=.
          if (!check1 && check2) { results.addNestedResults("highMemoryMark",new PrimitiveCompareResults(null, ((JBossMessageCache)(obj.getOriginalObject())).getHighMemoryMark())); }
          else if (check1 && !check2) {  results.addNestedResults("highMemoryMark",new PrimitiveCompareResults(((JBossMessageCache)(this.getOriginalObject())).getHighMemoryMark(), null)); }
          else if (((JBossMessageCache)(this.getOriginalObject())).getHighMemoryMark() != ((JBossMessageCache)(obj.getOriginalObject())).getHighMemoryMark() ) {
            this.logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = highMemoryMark");
            results.addNestedResults("highMemoryMark",new PrimitiveCompareResults(((JBossMessageCache)(this.getOriginalObject())).getHighMemoryMark(), ((JBossMessageCache)(obj.getOriginalObject())).getHighMemoryMark())); }
        }
      } catch(Exception e) { 
        logger.error(e.toString(), e);  
      }
    

    // Looking at == maxMemoryMark
      try {
        // Follows the same three cases as highMemoryMark. Absent on both sides records nothing,
        // present on one side records that side with null for the other, and present on both
        // records a pair only when the values differ under !=.
        boolean check1, check2;
        check1 = ((JBossMessageCache)(this.getOriginalObject())).hasMaxMemoryMark();
        check2 = ((JBossMessageCache)(obj.getOriginalObject())).hasMaxMemoryMark();
        if ((check1 || check2)) {
          if (!check1 && check2) { results.addNestedResults("maxMemoryMark",new PrimitiveCompareResults(null, ((JBossMessageCache)(obj.getOriginalObject())).getMaxMemoryMark())); }
          else if (check1 && !check2) {  results.addNestedResults("maxMemoryMark",new PrimitiveCompareResults(((JBossMessageCache)(this.getOriginalObject())).getMaxMemoryMark(), null)); }
          else if (((JBossMessageCache)(this.getOriginalObject())).getMaxMemoryMark() != ((JBossMessageCache)(obj.getOriginalObject())).getMaxMemoryMark() ) {
            this.logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = maxMemoryMark");
            results.addNestedResults("maxMemoryMark",new PrimitiveCompareResults(((JBossMessageCache)(this.getOriginalObject())).getMaxMemoryMark(), ((JBossMessageCache)(obj.getOriginalObject())).getMaxMemoryMark())); }
        }
      } catch(Exception e) { 
        logger.error(e.toString(), e);  
      }
    

    // Looking at == JBossPersistenceManager
      try {
        // The persistence manager is compared as a nested object rather than as a value, and an
        // absent one is held as null.
        Object o1 = null;
        Object o2a = null;

        if (((JBossMessageCache)(this.getOriginalObject())).hasJBossPersistenceManager()) {
          o1 = ((JBossMessageCache)(this.getOriginalObject())).getJBossPersistenceManager();
        }

        if (((JBossMessageCache)(obj.getOriginalObject())).hasJBossPersistenceManager()) {
          o2a = ((JBossMessageCache)(obj.getOriginalObject())).getJBossPersistenceManager();
        }

        // When only one side has a persistence manager, an ObjectCompareResults with null for the
        // missing side is recorded without descending into the present one.
        if ((o1 == null) && (o2a != null)) {
          this.logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = JBossPersistenceManager");
          results.addNestedResults("JBossPersistenceManager",new ObjectCompareResults(null, o2a)); 
        } else if ((o1 != null) && (o2a == null)) {
          this.logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = JBossPersistenceManager");
          results.addNestedResults("JBossPersistenceManager",new ObjectCompareResults(o1, null)); 
        } else if ((o1 != null) || (o2a != null)) {

          // Two Non-null instances

          ObjectCompareResults r = (new JBossPersistenceManagerCompare((JBossPersistenceManager)o1)).compareObject(new JBossPersistenceManagerCompare((JBossPersistenceManager)o2a), showDynamic, depth, refMap);
          // With both sides present, the nested comparison reuses refMap so a cycle back to this
          // cache stops, and its result is attached only if it found some difference. When both
          // are null, none of the branches above is taken and nothing is recorded.
          if (!r.isEmpty()) { results.addNestedResults("JBossPersistenceManager",r); }
        }
      } catch(Exception e) { 
        logger.error(e.toString(), e);  
      }
    
    // Looking at == Instance
      try {
        // The instance is reported as a difference like any other field, even though similarObject
        // uses it to match caches. Example: instances 1 and 2 record the pair (1, 2) under
        // "instance".
        boolean check1, check2;
        check1 = ((JBossMessageCache)(this.getOriginalObject())).hasInstance();
        check2 = ((JBossMessageCache)(obj.getOriginalObject())).hasInstance();
        if ((check1 || check2)) {
          if (!check1 && check2) { results.addNestedResults("instance",new PrimitiveCompareResults(null, ((JBossMessageCache)(obj.getOriginalObject())).getInstance())); }
          else if (check1 && !check2) {  results.addNestedResults("instance",new PrimitiveCompareResults(((JBossMessageCache)(this.getOriginalObject())).getInstance(), null)); }
          else if (((JBossMessageCache)(this.getOriginalObject())).getInstance() != ((JBossMessageCache)(obj.getOriginalObject())).getInstance() ) {
            this.logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = instance");
            results.addNestedResults("instance",new PrimitiveCompareResults(((JBossMessageCache)(this.getOriginalObject())).getInstance(), ((JBossMessageCache)(obj.getOriginalObject())).getInstance())); }
        }
      } catch(Exception e) { 
        logger.error(e.toString(), e);  
      }
    

    // Looking at == managedSystemName
      try {
        // Fields guarded by a has check follow one pattern. An absent value is held as null and
        // two nulls record nothing. One null records the other side alone, and two values record a
        // pair only when equals is false.
        Object subCheckValue1 = null;
        Object subCheckValue2 = null;
        if (((JBossMessageCache)(this.getOriginalObject())).hasManagedSystemName()) {
          subCheckValue1 = ((JBossMessageCache)(this.getOriginalObject())).getManagedSystemName();
        }
        if (((JBossMessageCache)(obj.getOriginalObject())).hasManagedSystemName()) {
          subCheckValue2 = ((JBossMessageCache)(obj.getOriginalObject())).getManagedSystemName();
        }
	
	if ((subCheckValue1 != null) || (subCheckValue2 != null)) {
          if (subCheckValue1 == null) { results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, subCheckValue2)); }
          else if (subCheckValue2 == null) { results.addNestedResults("managedSystemName", new PrimitiveCompareResults(subCheckValue1, null)); }
          else if (!subCheckValue1.equals(subCheckValue2)) { this.logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = managedSystemName"); results.addNestedResults("managedSystemName", new PrimitiveCompareResults(subCheckValue1, subCheckValue2)); }
	}
      } catch(Exception e) { 
        logger.error(e.toString(), e);  
      }
    

    // Looking at == createdBy
      try {
        Object subCheckValue1 = null;
        Object subCheckValue2 = null;
        // createdBy is read without a presence check, so a null returned by the getter is treated
        // the same as a missing guarded field.
        subCheckValue1 = ((JBossMessageCache)(this.getOriginalObject())).getCreatedBy();
        subCheckValue2 = ((JBossMessageCache)(obj.getOriginalObject())).getCreatedBy();
	
	if ((subCheckValue1 != null) || (subCheckValue2 != null)) {
          if (subCheckValue1 == null) { results.addNestedResults("createdBy", new PrimitiveCompareResults(null, subCheckValue2)); }
          else if (subCheckValue2 == null) { results.addNestedResults("createdBy", new PrimitiveCompareResults(subCheckValue1, null)); }
          else if (!subCheckValue1.equals(subCheckValue2)) { this.logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = createdBy"); results.addNestedResults("createdBy", new PrimitiveCompareResults(subCheckValue1, subCheckValue2)); }
	}
      } catch(Exception e) { 
        logger.error(e.toString(), e);  
      }
    

    // Looking at == bidiFormat
      try {
        Object subCheckValue1 = null;
        Object subCheckValue2 = null;
        if (((JBossMessageCache)(this.getOriginalObject())).hasBidiFormat()) {
          subCheckValue1 = ((JBossMessageCache)(this.getOriginalObject())).getBidiFormat();
        }
        if (((JBossMessageCache)(obj.getOriginalObject())).hasBidiFormat()) {
          subCheckValue2 = ((JBossMessageCache)(obj.getOriginalObject())).getBidiFormat();
        }
	
	if ((subCheckValue1 != null) || (subCheckValue2 != null)) {
          if (subCheckValue1 == null) { results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, subCheckValue2)); }
          else if (subCheckValue2 == null) { results.addNestedResults("bidiFormat", new PrimitiveCompareResults(subCheckValue1, null)); }
          else if (!subCheckValue1.equals(subCheckValue2)) { this.logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = bidiFormat"); results.addNestedResults("bidiFormat", new PrimitiveCompareResults(subCheckValue1, subCheckValue2)); }
	}
      } catch(Exception e) { 
        logger.error(e.toString(), e);  
      }
    

    // Looking at == label
      try {
        Object subCheckValue1 = null;
        Object subCheckValue2 = null;
        if (((JBossMessageCache)(this.getOriginalObject())).hasLabel()) {
          subCheckValue1 = ((JBossMessageCache)(this.getOriginalObject())).getLabel();
        }
        if (((JBossMessageCache)(obj.getOriginalObject())).hasLabel()) {
          subCheckValue2 = ((JBossMessageCache)(obj.getOriginalObject())).getLabel();
        }
	
	// Example: a label "q" on this side and none on o2 records ("q", null) under "label", while
	// "q" on both sides records nothing.
	if ((subCheckValue1 != null) || (subCheckValue2 != null)) {
          if (subCheckValue1 == null) { results.addNestedResults("label", new PrimitiveCompareResults(null, subCheckValue2)); }
          else if (subCheckValue2 == null) { results.addNestedResults("label", new PrimitiveCompareResults(subCheckValue1, null)); }
          else if (!subCheckValue1.equals(subCheckValue2)) { this.logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = label"); results.addNestedResults("label", new PrimitiveCompareResults(subCheckValue1, subCheckValue2)); }
	}
      } catch(Exception e) { 
        logger.error(e.toString(), e);  
      }
    

    // Looking at == bidiFlag
      try {
        // Uses the presence-flag rule like the memory marks, so absence is decided by hasBidiFlag
        // rather than by a null value.
        boolean check1, check2;
        check1 = ((JBossMessageCache)(this.getOriginalObject())).hasBidiFlag();
        check2 = ((JBossMessageCache)(obj.getOriginalObject())).hasBidiFlag();
        if ((check1 || check2)) {
          if (!check1 && check2) { results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null, ((JBossMessageCache)(obj.getOriginalObject())).getBidiFlag())); }
          else if (check1 && !check2) {  results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((JBossMessageCache)(this.getOriginalObject())).getBidiFlag(), null)); }
          else if (((JBossMessageCache)(this.getOriginalObject())).getBidiFlag() != ((JBossMessageCache)(obj.getOriginalObject())).getBidiFlag() ) {
            this.logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = bidiFlag");
            results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((JBossMessageCache)(this.getOriginalObject())).getBidiFlag(), ((JBossMessageCache)(obj.getOriginalObject())).getBidiFlag())); }
        }
      } catch(Exception e) { 
        logger.error(e.toString(), e);  
      }
    

    // Looking at == description
      try {
        Object subCheckValue1 = null;
        Object subCheckValue2 = null;
        if (((JBossMessageCache)(this.getOriginalObject())).hasDescription()) {
          subCheckValue1 = ((JBossMessageCache)(this.getOriginalObject())).getDescription();
        }
        if (((JBossMessageCache)(obj.getOriginalObject())).hasDescription()) {
          subCheckValue2 = ((JBossMessageCache)(obj.getOriginalObject())).getDescription();
        }
	
	if ((subCheckValue1 != null) || (subCheckValue2 != null)) {
          if (subCheckValue1 == null) { results.addNestedResults("description", new PrimitiveCompareResults(null, subCheckValue2)); }
          else if (subCheckValue2 == null) { results.addNestedResults("description", new PrimitiveCompareResults(subCheckValue1, null)); }
          else if (!subCheckValue1.equals(subCheckValue2)) { this.logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = description"); results.addNestedResults("description", new PrimitiveCompareResults(subCheckValue1, subCheckValue2)); }
	}
      } catch(Exception e) { 
        logger.error(e.toString(), e);  
      }
    

    // Looking at == adminState
      try {
        // adminState uses the same presence-flag rule, comparing present values with !=.
        boolean check1, check2;
        check1 = ((JBossMessageCache)(this.getOriginalObject())).hasAdminState();
        check2 = ((JBossMessageCache)(obj.getOriginalObject())).hasAdminState();
        if ((check1 || check2)) {
          if (!check1 && check2) { results.addNestedResults("adminState",new PrimitiveCompareResults(null, ((JBossMessageCache)(obj.getOriginalObject())).getAdminState())); }
          else if (check1 && !check2) {  results.addNestedResults("adminState",new PrimitiveCompareResults(((JBossMessageCache)(this.getOriginalObject())).getAdminState(), null)); }
          else if (((JBossMessageCache)(this.getOriginalObject())).getAdminState() != ((JBossMessageCache)(obj.getOriginalObject())).getAdminState() ) {
            this.logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = adminState");
            results.addNestedResults("adminState",new PrimitiveCompareResults(((JBossMessageCache)(this.getOriginalObject())).getAdminState(), ((JBossMessageCache)(obj.getOriginalObject())).getAdminState())); }
        }
      } catch(Exception e) { 
        logger.error(e.toString(), e);  
      }
    

    // Looking at == sourceToken
      try {
        // sourceToken follows the guarded pattern used for managedSystemName and label.
        Object subCheckValue1 = null;
        Object subCheckValue2 = null;
        if (((JBossMessageCache)(this.getOriginalObject())).hasSourceToken()) {
          subCheckValue1 = ((JBossMessageCache)(this.getOriginalObject())).getSourceToken();
        }
        if (((JBossMessageCache)(obj.getOriginalObject())).hasSourceToken()) {
          subCheckValue2 = ((JBossMessageCache)(obj.getOriginalObject())).getSourceToken();
        }
	
	if ((subCheckValue1 != null) || (subCheckValue2 != null)) {
          if (subCheckValue1 == null) { results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, subCheckValue2)); }
          else if (subCheckValue2 == null) { results.addNestedResults("sourceToken", new PrimitiveCompareResults(subCheckValue1, null)); }
          else if (!subCheckValue1.equals(subCheckValue2)) { this.logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = sourceToken"); results.addNestedResults("sourceToken", new PrimitiveCompareResults(subCheckValue1, subCheckValue2)); }
	}
      } catch(Exception e) { 
        logger.error(e.toString(), e);  
      }
    

    // Looking at == lastModifiedBy
      try {
        Object subCheckValue1 = null;
        Object subCheckValue2 = null;
        // Like createdBy, lastModifiedBy is read without a presence check, so null from the getter
        // counts as absent.
        subCheckValue1 = ((JBossMessageCache)(this.getOriginalObject())).getLastModifiedBy();
        subCheckValue2 = ((JBossMessageCache)(obj.getOriginalObject())).getLastModifiedBy();
	
	if ((subCheckValue1 != null) || (subCheckValue2 != null)) {
          if (subCheckValue1 == null) { results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, subCheckValue2)); }
          else if (subCheckValue2 == null) { results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(subCheckValue1, null)); }
          else if (!subCheckValue1.equals(subCheckValue2)) { this.logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = lastModifiedBy"); results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(subCheckValue1, subCheckValue2)); }
	}
      } catch(Exception e) { 
        logger.error(e.toString(), e);  
      }
    

    // Fields whose blocks threw are left out of the result, so it lists only the differences that
    // could be read.
    return(results);
  }


}
