/*
 * Normalizes string attributes of model objects using configured rule sets, each of which maps
 * allowable values to a standard replacement value. The constructor turns an array of rule set
 * maps into four static lookup maps, keyed by object name and by "Object::attribute". It then
 * copies each object's rules to derived classes that have no rule of their own, and finally strips
 * excluded objects and attributes. standardizeModelObject walks a model object graph depth first,
 * recording visited objects in a per-instance set, and standardizes nested model objects before
 * their container. Every problem is appended to a failure log file whose path is resolved once at
 * class load. The maps are filled only once per class load, while each constructor overwrites the
 * static flags shared by all instances.
 */
package com.seldelor.topomgr.standardization;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.standardization.StandardizationRule;
import com.seldelor.platform.model.standardization.StandardizationRuleSet;
import com.seldelor.platform.model.standardization.StandardizationRuleSetMap;
import com.seldelor.platform.util.Props;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class Standardizer {

  //
  //  Containers
  //
  private static Logger log_ = LogFactory.getLogger(Standardizer.class);

  /**
   * Holds the configured failure-log setting until the static block replaces it with the resolved
   * path that every log writer opens.
   */
  private static String failureLog_ = Props.getStandardizationFailureLog();
  /**
   * When true, the constructor writes the whole rule configuration to the failure log after the
   * maps are built.
   */
  private static boolean logRuleSets_ = Props.getStandardizationLogRuleSets();
  /**
   * Read only by logRuleSetMaps; when true, that dump also prints all four internal maps.
   */
  private static boolean verbose_ = Props.getStandardizationVerbose();

  /**
   * Maps an object name to the HashSet of its attribute names to standardize; standardize looks it
   * up by short class name, so a missing key means that class passes unchanged.
   */
  private static HashMap objectAttrMap = new HashMap();
  /**
   * Maps "Object::attribute" keys to the HashSet of StandardizationRule objects that
   * getReplacementValue scans to find the rule for a current value.
   */
  private static HashMap objectAttrRulesMap = new HashMap();
  /**
   * Maps "Object::attribute" to every value standardize accepts, meaning each rule's allowable
   * value plus each replacement value.
   */
  private static HashMap objectAttrAllowableValuesMap = new HashMap();
  /**
   * Maps "Object::attribute" to the set of standard values, which standardize treats as already
   * done and leaves untouched.
   */
  private static HashMap objectAttrReplacementValuesMap = new HashMap();

  /**
   * Guards the one-time build of the four maps, so later constructors reuse them rather than
   * rebuilding from their own arrays.
   */
  private static boolean objectAttrMapsInitialized = false;
  /**
   * When false, standardizeModelObject2 returns true at once and the public getters return null;
   * the last constructor run sets it for every instance.
   */
  private static boolean standardizationConfigured = false;
  /**
   * Reported by isInitializedSuccessfully; set false only when the constructor's map build fails.
   */
  private static boolean initializationSuccessful = false;

  /**
   * Model objects already visited in the current standardizeModelObject call; it stops recursion
   * on cycles and on objects shared between branches, and is emptied before and after each call.
   */
  private HashSet modelObjectSet = new HashSet();


  //
  //  Static initialization
  //
  static {

    // Builds the failure-log path from the configured value: a value starting with "/" is used
    // unchanged, otherwise it is placed under the home directory. For example, home "/opt/app"
    // with setting "logs/std.log" gives "/opt/app/logs/std.log" on a "/" separator system.
    StringBuffer log = new StringBuffer();

    // Only a leading "/" counts as absolute, so any other form of path is treated as relative to
    // home.
    if ((failureLog_ != null) && (failureLog_.startsWith("/"))) {
      //
      //  Absolute path
      //
      log.append(failureLog_);

    } else {

      // The home directory comes from Props and is prefixed to both the relative and the default
      // path.
      String dist = Props.getHome();
	    log.append(dist);

      if (failureLog_ != null) {
        //
        //  Specified relative path
        //
        log.append(File.separator + failureLog_);

      } else {
        //
        //  Default path
        //
        log.append(File.separator + "log" + File.separator + "standardization-error.log");
      }
    }
    // Overwrites the static field, so from here on failureLog_ always holds the resolved path.
    failureLog_ = log.toString();
  }


  //
  //  Constructors
  //
  public Standardizer() {
    // Because the flags are static, this constructor turns standardization off for every existing
    // instance as well, and it reports success.
    log_.debug("Standardizer instantiated with null (no rulesets defined).");
    standardizationConfigured = false;
    initializationSuccessful = true;
  }


  /**
   * Builds the lookup maps when given a non-empty array; a null or empty array behaves like the
   * no-argument constructor.
   */
  public Standardizer(StandardizationRuleSetMap[] ruleSetMaps) {
    log_.debug("Standardizer instantiated with ruleSetMaps:  " + Arrays.deepToString(ruleSetMaps));
    if ((ruleSetMaps != null) && (ruleSetMaps.length != 0)) {

      log_.debug("Standardizer -- RuleSetMaps available.  Standardization is configured.");
      // The log is truncated before map building so that the warnings initializeObjectAttrMaps
      // writes start a fresh log for this run.
      initializeFailureLog();

      // After one successful build, this call builds nothing and returns true, so the maps from
      // the first array stay in use and this array is ignored.
      if (initializeObjectAttrMaps(ruleSetMaps)) {
        standardizationConfigured = true;
        initializationSuccessful = true;
      } else {
        log_.error("Standardizer -- failure initializing standardizer!");
        // A null model object makes logFailure omit the object line and write only the time and
        // this message.
        logFailure(null, "Initialization -- unexpected failure initializing standardizer.  Examine the topology manager trace file for errors.", "Failure");
        initializationSuccessful = false;
      }

      // Runs after the maps are built, so a verbose dump shows the final maps including inherited
      // entries and exclusions.
      if (logRuleSets_) {
        logRuleSetMaps(ruleSetMaps);
      }

    } else {
      log_.debug("Standardizer -- No RuleSetMaps available.  Standardization is not configured.");
      standardizationConfigured = false;
      initializationSuccessful = true;
    }
  }


  //
  //  Methods
  //

  //
  //  isInitializedSuccessfully()
  //
  public boolean isInitializedSuccessfully() {
    // Reports only the static flag, which reflects the most recent constructor run.
    log_.debug("Standardizer::isInitializedSuccessfully() called and returning (" + initializationSuccessful + ").");
    return initializationSuccessful;
  }


  //
  //  initializeObjectAttrMaps()
  //
  private boolean initializeObjectAttrMaps(StandardizationRuleSetMap[] ruleSetMaps) {

    // Metadata must load first because the string-type check and the derived-class lookup below
    // both depend on it; if it fails, nothing is built.
    if (!StandardizerMetaDataHelper.initializeMetaData()) {
      log_.error("Standardizer::initializeObjectAttrMaps() -- metadata initialization failed.");
      return false;
    }

    boolean initialized = false;
    log_.debug("Standardizer initializeObjectAttrMaps() called with ruleSetMaps:  " + Arrays.deepToString(ruleSetMaps));

    // Exclusions are gathered here and applied only after every entry is read and children are
    // processed, so an exclusion wins whatever its position in the array.
    HashSet excludedObjects = new HashSet();
    HashSet excludedObjAttrs = new HashSet();

    // On every call after the first success this block is skipped and the method returns the
    // stored true.
    if (!objectAttrMapsInitialized) {

      for (int i=0; i<ruleSetMaps.length; i++) {

        // An AttributeNotSetException from any entry aborts the whole loop and returns false,
        // leaving entries already added in the maps and the one-time flag still unset.
        try {

          String object = "";
          String attribute = "";
          StandardizationRuleSet ruleset = null;

          // Entries without an object are skipped with a warning rather than failing
          // initialization.
          if (!ruleSetMaps[i].hasObject()) {
            log_.warning("Standardizer::initializeObjectAttrMaps() -- found RuleSetMap with no object set.  This RuleSetMap will be ignored.");
            logFailure(null, "Initialization -- RuleSetMap found with no Attribute set. This RuleSetMap will be ignored.", "Warning");
            continue;
          }
          object = ruleSetMaps[i].getObject();
          log_.debug("Standardizer::initializeObjectAttrMaps() -- processing RuleSetMap with object (" + object + ").");

          if (!ruleSetMaps[i].hasAttribute()) {
            log_.warning("Standardizer::initializeObjectAttrMaps() -- found RuleSetMap with no attribute set.  This RuleSetMap will be ignored.");
            logFailure(null, "Initialization -- RuleSetMap found with no Attribute set. This RuleSetMap will be ignored.", "Warning");
            continue;
          }
          attribute = ruleSetMaps[i].getAttribute();
          log_.debug("Standardizer::initializeObjectAttrMaps() -- processing RuleSetMap with attribute (" + attribute + ").");

          // A missing rule set is acceptable only for the EXCLUDE_ALL marker; any other attribute
          // needs rules.
          if (!ruleSetMaps[i].hasStandardizationRuleSet() && !attribute.equals("EXCLUDE_ALL")) {
            log_.warning("Standardizer::initializeObjectAttrMaps() -- found RuleSetMap with no ruleset set and attribute not set to EXCLUDE_ALL.  This RuleSetMap will be ignored.");
            logFailure(null, "Initialization -- RuleSetMap found with no RuleSet set and attribute not set to EXCLUDE_ALL. This RuleSetMap will be ignored.", "Warning");
            continue;
          }

          // Past the previous check, the rule set is always present unless the attribute is
          // EXCLUDE_ALL, so ruleset is non-null wherever it is used below.
          if (ruleSetMaps[i].hasStandardizationRuleSet()) {
            ruleset = ruleSetMaps[i].getStandardizationRuleSet();
            log_.debug("Standardizer::initializeObjectAttrMaps() -- processing RuleSetMap with rule set (" + ruleset + ").");
          }

          // Entries naming the base model object or its implementation class are refused, compared
          // by short name so either qualified or unqualified spellings match.
          if (getShortName(object).equals("ModelObject") || (getShortName(object).equals("ModelObjectImpl"))) {
            log_.warning("Standardizer::initializeObjectAttrMaps() -- object (" + object + ") is not allowed in a RuleSetMap.");
            log_.warning("Standardizer::initializeObjectAttrMaps() -- object (" + object + ") attribute (" + attribute + ") will be ignored.");
            logFailure(null, "Initialization -- Object (" + object + ") is not allowed in RuleSetMaps.  RuleSetMap with Object (" + object + ") attribute (" + attribute + ") will be ignored.", "Warning");
            continue;
          }

          // Only attributes that the metadata reports as strings can take rules; EXCLUDE_ALL
          // bypasses this check because it names no real attribute.
          if (!attribute.equals("EXCLUDE_ALL")) {
            if (!StandardizerMetaDataHelper.isAttrString(object, attribute)) {
              log_.warning("Standardizer::initializeObjectAttrMaps() -- object (" + object + ") attribute (" + attribute + ") is not a string or EXCLUDE_ALL.");
              log_.warning("Standardizer::initializeObjectAttrMaps() -- object (" + object + ") attribute (" + attribute + ") will be ignored.");
              logFailure(null, "Initialization -- Object (" + object + ") attribute (" + attribute + ") is not a string type.  RuleSetMap will be ignored.", "Warning");
              continue;
            }
          }

          log_.debug("Standardizer::initializeObjectAttrMaps() -- object (" + object + ") attribute (" + attribute + ") is either a string or EXCLUDE_ALL.");
          log_.debug("Standardizer::initializeObjectAttrMaps() -- object (" + object + ") attribute (" + attribute + ") will be processed.");

          // EXCLUDE_ALL marks the whole object for removal by processExcludedObjects after all
          // entries are read.
          if (attribute.equals("EXCLUDE_ALL")) {
            log_.debug("Standardizer::initializeObjectAttrMaps() -- adding object (" + object + ") to excludedObjects.");
            excludedObjects.add(object);
            continue;
          }

          // A rule set named EXCLUDE marks only this one attribute of the object, recorded as
          // "Object::attribute" for processExcludedObjAttrs.
          if (ruleset.getName().equals("EXCLUDE")) {
            String excludeKey = object + "::" + attribute;
            log_.debug("Standardizer::initializeObjectAttrMaps() -- adding object::attr (" + excludeKey + ") to excludedObjAttrs.");
            excludedObjAttrs.add(excludeKey);
            continue;
          }

          // Several entries for one object add to the same attribute set; a duplicate attribute
          // keeps one entry in the set, but its value maps are replaced by the later entry's rule
          // set.
          if (objectAttrMap.containsKey(object)) {

            //
            //  classname already added to map, update the HashSet
            //
            HashSet attributeSet = new HashSet();
            // The stored set is fetched and changed in place, so the new attribute is visible
            // through the map right away.
            attributeSet = (HashSet) objectAttrMap.get(object);
            attributeSet.add(attribute);
            objectAttrMap.put(object,attributeSet);
            log_.debug("Standardizer::initializeObjectAttrMaps() -- updating entry object (" + object + ") with attributeSet (" + attributeSet.toString() + ").");
          } else {

            //
            //  classname not already in map, add this classname with its attribute
            //
            HashSet attributeSet = new HashSet();
            attributeSet.add(attribute);
            objectAttrMap.put(object,attributeSet);
            log_.debug("Standardizer::initializeObjectAttrMaps() -- adding entry object (" + object + ") with attributeSet (" + attributeSet.toString() + ").");
          }

          //
          //  Add object/attribute specific data to 3 hashmaps.
          //
          String objectAttrKey = object + "::" + attribute;
          // The key joins object and attribute with "::", for example "Router" and "name" give
          // "Router::name", which is the form every other lookup rebuilds.
          initializeObjectAttrValueMaps(objectAttrKey, ruleset);
          log_.debug("Standardizer::initializeObjectAttrMaps() -- objectAttrReplacementValuesMap 1:  " + objectAttrReplacementValuesMap.toString());

        } catch (AttributeNotSetException ex) {

          log_.debug("AttributeNotSetException:  " + ex.getMessage());
          return false;
        }
      }

      //
      //  Process parent/child relationships
      //
      processChildren();
      processExcludedObjects(excludedObjects);
      processExcludedObjAttrs(excludedObjAttrs);

      //  End of one-time initialization
      objectAttrMapsInitialized = true;
    }

    log_.debug("Standardizer initializeObjectAttrMaps() completed.");
    // Returns the flag rather than a local result, so later calls report true without doing any
    // work.
    return objectAttrMapsInitialized;
  }


  //
  //  initializeObjectAttrValueMaps()
  //
  private void initializeObjectAttrValueMaps(String objectAttrKey, StandardizationRuleSet ruleset) {

    // Splits one rule set into three sets for a key. For example, rules "rtr" to "Router" and
    // "RTR" to "Router" give allowable {"rtr", "RTR", "Router"} and replacement {"Router"}.
    log_.debug("Standardizer::initializeObjectAttrValueMaps called for key (" + objectAttrKey + ").");
    HashSet rules = new HashSet();
    HashSet allowableValues = new HashSet();
    HashSet replacementValues = new HashSet();

    try {

      // A rule set with no rules yields three empty sets, so any value that is set fails the
      // allowable check in standardize.
      StandardizationRule[] rulesArray = ruleset.getStandardizationRules();
      for (int i=0; i<rulesArray.length; i++) {

        //
        //  Add rule to hashset of rules
        //
        rules.add(rulesArray[i]);

        //
        //  Add replacement value to set of replacement values
        //
        String replacementValue = rulesArray[i].getReplacementValue();
        log_.debug("Standardizer initializeObjectAttrValueMaps adding replacement value (" + replacementValue + ").");
        replacementValues.add(replacementValue);
        // Each replacement value is also made allowable, so a value that is already standardized
        // is never reported as unknown.
        allowableValues.add(replacementValue);

        //
        //  Add allowable value to set of allowable values
        //
        String allowableValue = rulesArray[i].getAllowableValue();
        log_.debug("Standardizer initializeObjectAttrValueMaps adding allowable value (" + allowableValue + ").");
        allowableValues.add(allowableValue);
      }

    } catch (AttributeNotSetException ex) {
      // A rule whose values are not set ends the scan, but the sets built so far are still stored
      // below.
      log_.debug("Exception:  " + ex.getMessage());
    }

    //
    //  Update hashmaps
    //
    objectAttrRulesMap.put(objectAttrKey, rules);
    objectAttrAllowableValuesMap.put(objectAttrKey, allowableValues);
    objectAttrReplacementValuesMap.put(objectAttrKey, replacementValues);
    log_.debug("objectAttrReplacementValuesMap 2:  " + objectAttrReplacementValuesMap.toString());
    log_.debug("Standardizer initializeObjectAttrValueMaps() completed.");
  }


  //
  //  standardize()
  //
  private boolean standardize(ModelObject modelObject) {

    log_.debug("Standardizer::standardize() called for object:  " + modelObject);
    boolean standardized = true;
    String text = "";

    // The class name comes from the model interface the introspector finds for the object's
    // runtime class, not from the implementation class itself.
    Class objectClass = InterfaceIntrospector.getModelObjectInterface(modelObject.getClass());
    String className = "";
    // With no interface, the object is marked as failed but the method continues with an empty
    // class name.
    if (objectClass != null) {
      className = objectClass.getName();
      log_.debug("Standardizer::standardize() -- className (" + className + ").");
    } else {
      log_.error("Standardizer::standardize() -- no className returned from InterfaceIntrospector for (" + modelObject.getClass().getName() + ")!");
      text = "No className returned from InterfaceIntrospector.";
      logFailure(modelObject, text, "Failure");
      standardized = false;
    }

    String shortClassName = StandardizerMetaDataHelper.getShortName(className);
    log_.debug("Standardizer::standardize() -- shortClassName (" + shortClassName + ").");

    // Objects of unconfigured classes are left unchanged and count as successfully standardized.
    if (!objectAttrMap.containsKey(shortClassName)) {

      log_.debug("Standardizer::standardize() -- no standardization required for shortClassName (" + shortClassName + ").");

    } else {

      HashSet attributesToStandardize = (HashSet) objectAttrMap.get(shortClassName);
      Iterator attrIter = attributesToStandardize.iterator();

      while (attrIter.hasNext()) {

        String attribute = (String) attrIter.next();
        // The introspection helper returns the current value as a string, or a sentinel text when
        // the attribute has no value.
        String currentValue = StandardizerIntrospectionHelper.getObjectAttribute(modelObject, attribute);

        // Unset attributes are skipped without counting as failures.
        if ((currentValue != null) && (currentValue.equals("**Internal::ValueNotSet**"))) {
          log_.debug("Standardizer::standardize() -- skipping attribute that is not set.");
          continue;
        }

        String key = shortClassName + "::" + attribute;
        // Both sets are expected under every attribute listed in objectAttrMap, because entries
        // are added to and removed from all the maps together.
        HashSet replacementValues = (HashSet) objectAttrReplacementValuesMap.get(key);
        HashSet allowableValues = (HashSet) objectAttrAllowableValuesMap.get(key);

        // The replacement check comes before the allowable check because replacement values are
        // allowable too; a value that is already standard needs no rewrite.
        if (replacementValues.contains(currentValue)) {
          log_.debug("Standardizer::standardize() -- currentValue is already in the replacementValues set... nothing more to do.");
          continue;
        }

        // An unknown value is logged and marks the object as failed, but the loop continues so
        // every attribute gets checked.
        if (!allowableValues.contains(currentValue)) {
          log_.error("Standardizer::standardize() -- currentValue is not an allowable value for attribute (" + attribute + ") of object class (" + shortClassName + ")!");
          text = "Value (" + currentValue + ") is not an allowable value for attribute (" + attribute + ") of object class (" + shortClassName + ").";
          logFailure(modelObject, text, "Failure");
          standardized = false;
          continue;
        }

        //  Standardize the current value of the attribute
        log_.debug("Standardizer standardize() -- standardizing currentValue.");
        // The value is known to be allowable and not a replacement, so normally a rule matches.
        // For example, "rtr" finds the rule "rtr" to "Router", and "Router" is written back.
        HashSet ruleSet = getStandardizationRuleSet(shortClassName, attribute);
        String replacementValue = getReplacementValue(ruleSet, currentValue);
        if (replacementValue == null) {
          log_.error("Standardizer::standardize() -- no replacement value found in ruleset (" + ruleSet.toString() + ") for current value (" + currentValue + ") for attribute (" + attribute + ") of object class (" + shortClassName + ")!");
          text = "No replacement value found in ruleset (" + ruleSet.toString() + ") for value (" + currentValue + ") for attribute (" + attribute + ") of object class (" + shortClassName + ").";
          logFailure(modelObject, text, "Failure");
          standardized = false;
          continue;
        }

        // Writing the new value can fail inside the introspection helper; that marks the object as
        // failed but does not stop the other attributes.
        if (!StandardizerIntrospectionHelper.setObjectAttribute(modelObject, attribute, replacementValue)) {
          log_.error("Standardizer::standardize() -- could not set value of attribute (" + attribute + ") of object class (" + shortClassName + ") to replacement value (" + replacementValue + ")!");
          text = "Failure when attempting to set the value of attribute (" + attribute + ") of object class (" + shortClassName + ") to replacement value (" + replacementValue + ").";
          logFailure(modelObject, text, "Failure");
          standardized = false;
        }
      }
    }
    // Returns false if any attribute failed, true otherwise.
    log_.debug("Standardizer::standardize() completed...  returning " + standardized);
    return standardized;
  }


  //
  //  standardizeModelObject()
  //
  public boolean standardizeModelObject(ModelObject mo) {

    log_.debug("Standardizer::standardizeModelObject() called for object:  " + mo);
    // Clearing first makes each top-level call start with no visited objects.
    modelObjectSet.clear();
    // All failures found anywhere in the graph are written by the nested calls before the summary
    // lines below.
    boolean result = standardizeModelObject2(mo);
    modelObjectSet.clear();
    // The two Information lines follow the detailed failures in the log and name the top object,
    // and its interface when one is found.
    if (!result) {
      logFailure(null, "Container object for above failure(s) - (" + mo + ")", "Information");
      Class objectClass = InterfaceIntrospector.getModelObjectInterface(mo.getClass());
      if (objectClass != null) {
        logFailure(null, "Container object class for above failure(s) - (" + objectClass.getName() + ")", "Information");
      }
    }
    log_.debug("Standardizer.standardizeModelObject() completed.  Returning:  " + result);
    return result;
  }


  //
  //  standardizeModelObject2()
  //
  private boolean standardizeModelObject2(ModelObject mo) {

    log_.debug("Standardizer::standardizeModelObject2() called for object:  " + mo);
    boolean standardizeEntireMOSuccessful = true;

    log_.debug("Standardizer::standardizeModelObject2() -- current modelObjectSet:  " + modelObjectSet);

    // Checked on every recursive call, so an unconfigured standardizer walks nothing.
    if (standardizationConfigured == false) {
      log_.debug("Standardizer::standardizeModelObject2() -- standardization not configured.  Returning true.");
      return true;
    }

    // An object whose interface is the base ModelObject is skipped along with everything reachable
    // only through it.
    if ((InterfaceIntrospector.getModelObjectInterface(mo.getClass()) == ModelObject.class)) {
      log_.debug("Standardizer::standardizeModelObject2() -- skipping standardization of ModelObject object.  Returning true.");
      return true;
    }

    // Membership uses the model objects' equals and hashCode; an object that was already visited
    // returns true so its result is not counted twice.
    if (modelObjectSet.contains(mo)) {
      log_.debug("Standardizer::standardizeModelObject2() -- ModelObject already standardized.  Returning true.");
      return true;
    }

    // The object is added before its attributes are walked, so a back-reference to it from a child
    // stops at the check above.
    modelObjectSet.add(mo);

    try {

      String lastKey = "";
      // Each attribute value is examined: arrays and single model objects are standardized
      // recursively, and anything else is ignored here.
      Map attributesMap = mo.getAllAttributes();
      Iterator iter = attributesMap.keySet().iterator();
      while (iter.hasNext()) {

        Object key = iter.next();
        Object value = attributesMap.get(key);
        lastKey = key.toString();
        log_.debug("Standardizer::standardizeModelObject2() iterator returned key: " + key);
        log_.debug("Standardizer::standardizeModelObject2() iterator returned key.toString(): " + key.toString());
        if (value != null) {

          Class valueClass = value.getClass();

          log_.debug("Standardizer::standardizeModelObject2() with value: " + value);
          log_.debug("Standardizer::standardizeModelObject2() with class name: " + valueClass.getName());

          // Values whose runtime class has the short name ModelObjectImpl are skipped rather than
          // recursed into.
          if (getShortName(valueClass.getName()).equals("ModelObjectImpl")) {
            //
            //  Just log the fact that we're ignoring it
            //
            log_.debug("Standardizer::standardizeModelObject2() ignoring model object implementation object.");

          } else if (value instanceof Object[]) {

            log_.debug("Standardizer::standardizeModelObject2() found an array.  Checking to see if it contains model objects.");
            // Only elements that are model objects are recursed; nested arrays and other values
            // inside the array are ignored.
            Object[] arr = (Object[]) value;
            for (int i=0; i < arr.length; i++) {
              if (arr[i] instanceof ModelObject) {
                log_.debug("Standardizer::standardizeModelObject2() found array attribute that's a model object:  " + (ModelObject) arr[i]);
                boolean standardizeArrayObjectSuccessful = standardizeModelObject2((ModelObject) arr[i]);
                if (!standardizeArrayObjectSuccessful) {
                  log_.error("Standardizer.standardizeModelObject2() -- standardizeModelObject2() on array object returned false.");
                  // A failing child marks the whole result false, but the walk continues so every
                  // failure is logged.
                  standardizeEntireMOSuccessful = false;
                } else {
                  log_.debug("Standardizer.standardizeModelObject2() -- standardizeModelObject2() on array object returned true.");
                }
              } else {
                log_.debug("Standardizer::standardizeModelObject2() ignoring array attribute that's not a model object:  " + arr[i]);
              }
            }

          } else if (value instanceof ModelObject) {

            log_.debug("Standardizer::standardizeModelObject2() found attribute that's a model object:  " + (ModelObject) value);
            boolean standardizeAttributeSuccessful = standardizeModelObject2((ModelObject) value);
            if (!standardizeAttributeSuccessful) {
              log_.error("Standardizer.standardizeModelObject2() -- standardizeModelObject2() on attribute returned false.");
              standardizeEntireMOSuccessful = false;
            } else {
              log_.debug("Standardizer.standardizeModelObject2() -- standardizeModelObject2() on attribute returned true.");
            }

          } else {
            log_.debug("Standardizer::standardizeModelObject2() -- ignoring attribute that's not a model object:  " + value);
          }

        } else {
          log_.debug("Standardizer::standardizeModelObject2() -- ignoring key (" + key  + ") as it's a parent or it's attribute has a null value.");
        }
      }

      //  Standardize this (original) ModelObject unless it only has a guid attribute
      if ((attributesMap.size() == 1) && (lastKey.equals("guid"))) {

        log_.debug("Standardizer::standardizeModelObject2() found object with only a guid attribute -- ignoring it.");

      } else {

        // The container is standardized after all of its nested model objects.
        boolean standardizeSingleMOSuccessful = standardize(mo);
        if (!standardizeSingleMOSuccessful) {
          log_.error("Standardizer.standardizeModelObject2() -- standardize() returned false.");
          standardizeEntireMOSuccessful = false;
        } else {
          log_.debug("Standardizer.standardizeModelObject2() -- standardize() returned true.");
        }
      }

    } catch (Exception ex) {

      log_.error("Standardizer.standardizeModelObject2() -- exception occurred:  " + ex.getMessage());
      ex.printStackTrace();
      standardizeEntireMOSuccessful = false;
    }

    log_.debug("Standardizer.standardizeModelObject2() completed.  standardizeEntireMOSuccessful:  " + standardizeEntireMOSuccessful);
    return standardizeEntireMOSuccessful;
  }


  //
  //  getStandardizationRuleSet()
  //
  private HashSet getStandardizationRuleSet(String object, String attribute) {

    // Returns the rule set stored under "Object::attribute", or null when no key exists.
    log_.debug("Standardizer::getStandardizationRuleSet() for object (" + object + ") and attribute (" + attribute + ").");
    HashSet ruleset = null;

    String objectAttrKey = object + "::" + attribute;
    log_.debug("Standardizer::getStandardizationRuleSet() -- objectAttrKey:  " + objectAttrKey);

    if (objectAttrRulesMap.containsKey(objectAttrKey)) {
      ruleset = (HashSet) objectAttrRulesMap.get(objectAttrKey);
    }
    return ruleset;
  }


  //
  //  getStandardizationRule()
  //
  private StandardizationRule getStandardizationRule(HashSet ruleSet, String allowableValue) {

    // Returns the first rule whose allowable value equals the given value, in HashSet iteration
    // order, so if two rules share an allowable value the one chosen is not fixed.
    StandardizationRule ruleToUse = null;

    try {

      log_.debug("Standardizer::getStandardizationRule() called for (" + ruleSet.toString() + ") and allowableValue (" + allowableValue + ").");
      Iterator rulesIter = ruleSet.iterator();
      while (rulesIter.hasNext()) {

        StandardizationRule rule = (StandardizationRule) rulesIter.next();
        if (rule.getAllowableValue().equals(allowableValue)) {
          ruleToUse = rule;
          break;
        }
      }

    } catch (AttributeNotSetException ex) {
      log_.error("Standardizer::getReplacementValue() -- allowableValue not set!");
    }

    log_.debug("Standardizer::getStandardizationRule completed.");
    // Logs the chosen rule, or a null marker, at debug level.
    printRule(ruleToUse);

    return ruleToUse;
  }


  //
  //  getReplacementValue()
  //
  private String getReplacementValue(HashSet ruleSet, String allowableValue) {

    // Returns the matching rule's replacement value, or null when no rule matches or the
    // replacement is not set; standardize treats null as a failure.
    String replacementValue = null;

    try {

      log_.debug("Standardizer::getReplacementValue() called for (" + ruleSet.toString() + ") and allowableValue (" + allowableValue + ").");
      StandardizationRule rule = getStandardizationRule(ruleSet, allowableValue);
      if (rule != null) {
        replacementValue = rule.getReplacementValue();
      }
      log_.debug("Standardizer::getReplacementValue() returning replacementValue (" + replacementValue + ").");

    } catch (AttributeNotSetException ex) {
      log_.error("Standardizer::getReplacementValue() -- ruleSet name or replacementValue not set!");
    }

    return replacementValue;
  }


  //
  //  processExcludedObjects() remove all references to excludedObjects from all objectAttr maps if
  //                           the excluded object is found in any map
  //
  private void processExcludedObjects(HashSet excludedObjects) {

    // Removes every trace of each EXCLUDE_ALL object: its attribute set and every
    // "Object::attribute" key whose object part equals it, in all three value maps.
    log_.debug("standardizer: processExcludedObjects() called with excluded objects:  " + excludedObjects.toString());

    Iterator exclIter = excludedObjects.iterator();
    while (exclIter.hasNext()) {

      String excludedObject = (String) exclIter.next();
      log_.debug("standardizer: processExcludedObjects() removing object (" + excludedObject + ").");
      if (objectAttrMap.containsKey(excludedObject)) {
        log_.debug("standardizer: processExcludedObjects() removing object (" + excludedObject + ") from objectAttrMap.");
        objectAttrMap.remove(excludedObject);
      }

      // Iterating a copy of the key set lets entries be removed from the map inside the loop
      // without a ConcurrentModificationException.
      HashSet oarKeys = new HashSet(objectAttrRulesMap.keySet());
      Iterator oarIter = oarKeys.iterator();
      while (oarIter.hasNext()) {
        String oarKey = (String) oarIter.next();
        // The object part is the text before the last "::", for example "Router" from
        // "Router::name".
        String oarKeyObjName = getObjectNameFromKey(oarKey);
        if (excludedObject.equals(oarKeyObjName)) {
          log_.debug("standardizer: processExcludedObjects() removing key (" + oarKey + ") from objectAttrRulesMap.");
          objectAttrRulesMap.remove(oarKey);
        }
      }

      HashSet oaavKeys = new HashSet(objectAttrAllowableValuesMap.keySet());
      Iterator oaavIter = oaavKeys.iterator();
      while (oaavIter.hasNext()) {
        String oaavKey = (String) oaavIter.next();
        String oaavKeyObjName = getObjectNameFromKey(oaavKey);
        if (excludedObject.equals(oaavKeyObjName)) {
          log_.debug("standardizer: processExcludedObjects() removing key (" + oaavKey + ") from objectAttrAllowableValuesMap.");
          objectAttrAllowableValuesMap.remove(oaavKey);
        }
      }

      HashSet oarvKeys = new HashSet(objectAttrReplacementValuesMap.keySet());
      Iterator oarvIter = oarvKeys.iterator();
      while (oarvIter.hasNext()) {
        String oarvKey = (String) oarvIter.next();
        String oarvKeyObjName = getObjectNameFromKey(oarvKey);
        if (excludedObject.equals(oarvKeyObjName)) {
          log_.debug("standardizer: processExcludedObjects() removing key (" + oarvKey + ") from objectAttrReplacementValuesMap.");
          objectAttrReplacementValuesMap.remove(oarvKey);
        }
      }
    }
  }


  //
  //  processExcludedObjAttrs() remove all references to excludedObjAttrs from all objectAttr maps if
  //                            the excluded objAttr is found in any map
  //
  private void processExcludedObjAttrs(HashSet excludedObjAttrs) {

    // For each "Object::attribute" marked EXCLUDE, removes the attribute from the object's set and
    // removes the key from the three value maps.
    log_.debug("standardizer: processExcludedObjAttrs() called with excluded object attributes:  " + excludedObjAttrs.toString());

    Iterator exclOAIter = excludedObjAttrs.iterator();
    while (exclOAIter.hasNext()) {

      String excludedOA = (String) exclOAIter.next();
      // For example, "Router::name" splits into object "Router" and attribute "name".
      String excludedOAobjName = getObjectNameFromKey(excludedOA);
      String excludedOAattrName = getAttrNameFromKey(excludedOA);

      log_.debug("standardizer: processExcludedObjAttrs() removing object (" + excludedOAobjName + ") attribute (" + excludedOAattrName + ") from objectAttrMap.");

      if (objectAttrMap.containsKey(excludedOAobjName)) {
        HashSet attributes = (HashSet) objectAttrMap.get(excludedOAobjName);
        log_.debug("standardizer: processExcludedObjAttrs() object (" + excludedOAobjName + ") attributes BEFORE removal:  " + attributes);
        // The object key stays even when its set becomes empty; standardize then iterates an empty
        // set and changes nothing.
        attributes.remove(excludedOAattrName);
        log_.debug("standardizer: processExcludedObjAttrs() object (" + excludedOAobjName + ") attributes AFTER removal:  " + attributes);
        objectAttrMap.put(excludedOAobjName, attributes);
      }

      log_.debug("standardizer: processExcludedObjAttrs() removing key (" + excludedOA + ") from objectAttrRulesMap.");
      // Removal by exact key works even if the key was never added, such as an exclusion for an
      // attribute that had no rules.
      objectAttrRulesMap.remove(excludedOA);

      log_.debug("standardizer: processExcludedObjAttrs() removing key (" + excludedOA + ") from objectAttrAllowableValuesMap.");
      objectAttrAllowableValuesMap.remove(excludedOA);

      log_.debug("standardizer: processExcludedObjAttrs() removing key (" + excludedOA + ") from objectAttrReplacementValuesMap.");
      objectAttrReplacementValuesMap.remove(excludedOA);
    }
  }


  //
  //  processChildren()
  //
  private void processChildren() {

    // Copies each configured attribute to derived classes of its object. For example, Device has
    // "name" and derives Router and Switch; if Router already has "name", Router and its derived
    // classes are left out, and Switch gets "Switch::name" with Device's rule sets.
    log_.debug("Into processChildren");
    // A snapshot of the keys is iterated because entries for children are added to objectAttrMap
    // inside the loop; classes added here are not visited again in this pass.
    HashSet objects = new HashSet(objectAttrMap.keySet());
    log_.debug("keys from objectAttrMap:  " + objects.toString());
    Iterator objIter = objects.iterator();
    while (objIter.hasNext()) {
      String object = (String) objIter.next();
      log_.debug("processing children for (" + object + ").");
      HashSet objectAttributes = (HashSet) objectAttrMap.get(object);
      // Derived classes come from the metadata helper; a null result means the object has no
      // children to receive rules.
      HashSet childrenToConsiderProcessing = StandardizerMetaDataHelper.getDerivedClasses(object);
      if (childrenToConsiderProcessing != null) {
        log_.debug("Children to consider processing:  " + childrenToConsiderProcessing.toString());
        Iterator objectAttrIter = objectAttributes.iterator();
        while (objectAttrIter.hasNext()) {
          String objectAttribute = (String) objectAttrIter.next();
          // A fresh copy per attribute, because a child can keep its own rule for one attribute
          // and still inherit another.
          HashSet childrenToProcess = new HashSet(childrenToConsiderProcessing);
          Iterator childIter = childrenToConsiderProcessing.iterator();
          while (childIter.hasNext()) {
            String child = (String) childIter.next();
            log_.debug("Determining whether child (" + child + ") should inherit attribute (" + objectAttribute + ") from object (" + object + ").");
            if (objectAttrMap.containsKey(child)) {
              log_.debug("objectAttrMap contains key (" + child +").");
              HashSet childAttributes = (HashSet) objectAttrMap.get(child);
              if ((childAttributes != null) && (childAttributes.contains(objectAttribute))) {
                log_.debug("Attribute (" + objectAttribute + ") is already in objectAttrMap...  ");
                log_.debug("Removing child (" + child + ") from list of children to process.");
                // A child with its own rule for this attribute keeps it, and its own derived
                // classes are also dropped from this parent's propagation.
                childrenToProcess.remove(child);
                HashSet subChildren = StandardizerMetaDataHelper.getDerivedClasses(child);
                if (subChildren != null) {
                  Iterator subIter = subChildren.iterator();
                  while (subIter.hasNext()) {
                    String subChild = (String) subIter.next();
                    log_.debug("Removing child of child (" + subChild + ") from list of children to process.");
                    childrenToProcess.remove(subChild);
                  }
                }
              } else {
                log_.debug("objectAttrMap contains key (" + child + ") but child does not have attribute (" + objectAttribute + ").");
                log_.debug("Leaving child (" + child + ") in list of children to process.");
              }
            } else {
              log_.debug("objectAttrMap does not contains key (" + child + ").");
              log_.debug("Leaving child (" + child + ") in list of children to process.");
            }
          }

          //  Process entries in childrenToProcess set.
          log_.debug("Object (" + object + "), attribute (" + objectAttribute + "):");
          if (childrenToProcess != null) {
            log_.debug("ChildrenToProcess:  " + childrenToProcess.toString());
            Iterator procChildIter = childrenToProcess.iterator();
            while (procChildIter.hasNext()) {
              String procChild = (String) procChildIter.next();
              if (objectAttrMap.containsKey(procChild)) {
                //  procChild already in objectAttrMap, update the HashSet
                HashSet attributeSet = new HashSet();
                attributeSet = (HashSet) objectAttrMap.get(procChild);
                attributeSet.add(objectAttribute);
                objectAttrMap.put(procChild,attributeSet);
                log_.debug("Standardizer processChildren():  updating entry object (" + procChild + ") with attributeSet (" + attributeSet.toString() + ").");
              } else {
                // procChild not already in map, add this procChild with its attribute
                HashSet attributeSet = new HashSet();
                attributeSet.add(objectAttribute);
                objectAttrMap.put(procChild,attributeSet);
                log_.debug("Standardizer processChildren():  adding entry object (" + procChild + ") with attributeSet (" + attributeSet.toString() + ").");
              }
              // The child's entries are stored under its own key but point at the parent's set
              // objects rather than copies, so the child uses exactly the parent's rules and
              // values.
              String objectAttrKey = object + "::" + objectAttribute;
              String childAttrKey = procChild + "::" + objectAttribute;
              //  rules
              HashSet rules = new HashSet();
              rules = (HashSet) objectAttrRulesMap.get(objectAttrKey);
              objectAttrRulesMap.put(childAttrKey, rules);
              log_.debug("Standardizer processChildren():  adding entry object (" + childAttrKey + ") with rules (" + rules.toString() + ").");
              //  allowable values
              HashSet allowableValues = new HashSet();
              allowableValues = (HashSet) objectAttrAllowableValuesMap.get(objectAttrKey);
              objectAttrAllowableValuesMap.put(childAttrKey, allowableValues);
              //  replacement values
              HashSet replacementValues = new HashSet();
              replacementValues = (HashSet) objectAttrReplacementValuesMap.get(objectAttrKey);
              objectAttrReplacementValuesMap.put(childAttrKey, replacementValues);
              log_.debug("Standardizer processChildren():  adding entry object (" + childAttrKey + ") with replacement values (" + replacementValues.toString() + ").");
            }
          } else {
            log_.debug("========== childrenToProcess is null!");
          }
        }
      }
    }
  }


  //
  //  isReplacementValue(objectAttrKey, value)
  //
  private boolean isReplacementValue(String objectAttrKey, String value) {
    // Tests membership in the replacement set stored under an "Object::attribute" key.
    log_.debug("Standardizer isReplacementValue() called with key (" + objectAttrKey + ") and value (" + value + ").");
    boolean inSet = false;
    HashSet replacementValues = (HashSet) objectAttrReplacementValuesMap.get(objectAttrKey);
    if (replacementValues.contains(value)) {
      inSet = true;
    }
    log_.debug("Standardizer isReplacementValue() completed and returning value (" + inSet + ").");
    return inSet;
  }


  //
  //  isAllowableValue(objectAttrKey, value)
  //
  private boolean isAllowableValue(String objectAttrKey, String value) {
    // Tests membership in the allowable set stored under an "Object::attribute" key.
    log_.debug("Standardizer isAllowableValue() called with key (" + objectAttrKey + ") and value (" + value + ").");
    boolean inSet = false;
    HashSet allowableValues = (HashSet) objectAttrAllowableValuesMap.get(objectAttrKey);
    if (allowableValues.contains(value)) {
      inSet = true;
    }
    log_.debug("Standardizer isAllowableValue() completed and returning value (" + inSet + ").");
    return inSet;
  }


  //
  //  getReplacementValue(objectAttrKey, value)
  //
  private String getReplacementValue(String objectAttrKey, String value) {
    // Looks rules up by key directly and returns the first matching rule's replacement value; when
    // nothing matches it returns its initial value, where the HashSet overload returns null.
    log_.debug("Standardizer getReplacementValue() called with key (" + objectAttrKey + ") and value (" + value + ").");
    String replacementValue = "";

    HashSet rules = (HashSet) objectAttrRulesMap.get(objectAttrKey);

    try {

      Iterator rulesItr = rules.iterator();
      while (rulesItr.hasNext()) {
        StandardizationRule rule = (StandardizationRule) rulesItr.next();
        if (rule.getAllowableValue().equals(value)) {
          replacementValue = rule.getReplacementValue();
          log_.debug("Standardizer getReplacementValue completed and returning value (" + replacementValue + ").");
          return replacementValue;
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.debug("Exception:  " + ex.getMessage());
    }
    log_.debug("Standardizer getReplacementValue completed and returning value (" + replacementValue + ").");
    return replacementValue;
  }


  //
  //  getReplacementValues(object, attribute)
  //
  public String[] getReplacementValues(String fqModelObjectClass, String attribute) {

    // Public lookup that takes a fully qualified class name and reduces it to its short name, so
    // "com.x.Router" and "name" read the key "Router::name".
    log_.debug("Standardizer::getReplacementValues() called for object (" + fqModelObjectClass + ") and attribute (" + attribute + ").");
    // Returns null when standardization is not configured.
    if (standardizationConfigured == false) {
      log_.info("Standardizer::getReplacementValues() -- standardization not configured.  Returning null.");
      return null;
    }

    String[] replacementValues = null;
    String object = getShortName(fqModelObjectClass);
    HashSet replacementValueSet = new HashSet();
    String key = object + "::" + attribute;
    replacementValueSet = (HashSet) objectAttrReplacementValuesMap.get(key);

    if (replacementValueSet == null) {
      log_.debug("replacementValueSet is null!");
      log_.debug("Standardizer::getReplacementValues() completed and returning null.");
    } else {
      log_.debug("replacementValueSet is NOT null!");
      log_.debug("replacementValueSet:  " + replacementValueSet.toString());
      // Array order follows HashSet iteration and is not fixed; the method returns null when the
      // key is absent.
      replacementValues = (String[]) replacementValueSet.toArray(new String[0]);
      log_.debug("Standardizer::getReplacementValues() completed and returning list (" + Arrays.deepToString(replacementValues) + ").");
    }

    return replacementValues;
  }


  //
  //  getAttributesWithReplacementValues()
  //
  public String[] getAttributesWithReplacementValues(String fqModelObjectClass) {

    // Returns the attributes configured for the short name of a fully qualified class, including
    // inherited ones, or null when the class has none or standardization is off.
    log_.debug("Standardizer getAttributesWithReplacementValues() called for object (" + fqModelObjectClass + ").");
    if (standardizationConfigured == false) {
      log_.info("Standardizer getAttributesWithReplacementValues() -- standardization not configured.  Returning null.");
      return null;
    }

    String[] attributes = null;
    String object = getShortName(fqModelObjectClass);
    HashSet attributeSet = new HashSet();

    attributeSet = (HashSet) objectAttrMap.get(object);

    if (attributeSet != null) {

      log_.debug("attributeSet is NOT null!");
      // The array can be empty when exclusions removed every attribute but left the object key in
      // place.
      attributes = (String[]) attributeSet.toArray(new String[0]);

      if (attributes == null) {

        log_.debug("attributes is null!");
        log_.debug("Standardizer getAttributesWithReplacementValues() completed and returning null.");

      } else {

        log_.debug("attributes is NOT null!");
        log_.debug("Standardizer getAttributesWithReplacementValues() completed and returning array (" + Arrays.deepToString(attributes) + ").");
      }

    } else {

      log_.debug("attributeSet is null!");
      log_.debug("Standardizer getAttributesWithReplacementValues() completed and returning null.");
    }

    return attributes;
  }


  //
  //  getShortName()
  //
  private String getShortName(String className) {
    // Returns the text after the last dot, for example "com.x.Router" gives "Router"; a name
    // without a dot is returned unchanged.
    String shortName = className;
    int idx1 = className.lastIndexOf(".");
    if (idx1 >= 0) {
      shortName = className.substring(idx1+1);
    }
    return shortName;
  }


  //
  //  getObjectNameFromKey()
  //
  private String getObjectNameFromKey(String keyName) {
    // Returns the text before the last "::" of a key, or the whole key when it has no separator.
    String objectName = keyName;
    int idx1 = keyName.lastIndexOf("::");
    if (idx1 >= 0) {
      objectName = keyName.substring(0, idx1);
    }
    return objectName;
  }


  //
  //  getAttrNameFromKey()
  //
  private String getAttrNameFromKey(String keyName) {
    // Skips the two separator characters, so "Router::name" gives "name"; a key without "::" is
    // returned unchanged.
    String attrName = keyName;
    int idx1 = keyName.lastIndexOf("::");
    if (idx1 >= 0) {
      attrName = keyName.substring(idx1+2);
    }
    return attrName;
  }


  //
  //  printRule()
  //
  private void printRule(StandardizationRule rule) {
    // Debug output only; any Throwable while reading the rule is printed to the standard error
    // stream instead of being passed on.
    if (rule != null) {
      log_.debug("          Rule:");
      try {
        log_.debug("               AllowableValue:  " + rule.getAllowableValue());
        log_.debug("               ReplacementValue:  " + rule.getReplacementValue());
      } catch (Throwable th) {
        th.printStackTrace();
      }
    } else {
      log_.debug("          Rule:   !!!NULL!!! ");
    }
  }


  //
  //  printRuleSet()
  //
  private void printRuleSet(StandardizationRuleSet ruleset) {
    // Writes a rule set's name and each of its rules to the debug log, printing any Throwable to
    // the standard error stream.
    try {
      log_.debug("     RuleSet:  " + ruleset.getName());
      if (ruleset.hasStandardizationRules()) {
        StandardizationRule[] rulelist = new StandardizationRule[ruleset.getStandardizationRules().length];
        rulelist = ruleset.getStandardizationRules();
        for (int i=0; i != rulelist.length; i++) {
          printRule(rulelist[i]);
        }
      } else {
        log_.debug("          (no rules)");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  //
  //  printRuleSetMap()
  //
  private void printRuleSetMap(StandardizationRuleSetMap rulesetmap) {
    // Writes one map's "Object::attribute" and its rule set to the debug log.
    try {
      log_.debug("RuleSetMap:  " + rulesetmap.getObject() + "::" + rulesetmap.getAttribute());
      StandardizationRuleSet ruleset = rulesetmap.getStandardizationRuleSet();
      printRuleSet(ruleset);
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }


  //
  //  initializeFailureLog()
  //
  private synchronized static void initializeFailureLog() {

    // The static synchronized lock serializes this method with the other log writers across all
    // instances, so their lines do not interleave within this class.
    log_.debug("Standardizer::initializeFailureLog() started.");

    try {

      // Opening with append set to false truncates the log, so each configured construction starts
      // a new failure log.
      BufferedWriter file = new BufferedWriter(new FileWriter(failureLog_, false));   // ignore existing contents and start log for this run

      GregorianCalendar calendar = new GregorianCalendar();
      Date date = calendar.getTime();
      file.write(date.toString());
      file.flush();
      file.write("\tStatus:  Failure Log initialized.");
      file.newLine();
      file.flush();
      file.close();

    } catch (IOException e) {

      log_.error("Standardizer::initializeFailureLog() -- Exception when attempting to write failure to log (" + failureLog_ + "):  " + e.getMessage());
    }

    log_.debug("Standardizer::initializeFailureLog() completed.");
  }


  //
  //  logFailure()
  //
  private synchronized static void logFailure(ModelObject modelObject, String text, String levelText) {

    log_.debug("Standardizer::logFailure() started.");

    try {

      // Appends to the log and opens and closes the file on each call. Each entry is a time line,
      // an optional tab-indented object line, then a tab, the level text, a colon and the message.
      BufferedWriter file = new BufferedWriter(new FileWriter(failureLog_, true));
      GregorianCalendar calendar = new GregorianCalendar();
      Date date = calendar.getTime();
      log_.debug("Standardizer::logFailure() -- logging: " + date.toString() + "  Object: " + modelObject + "  Failure: " + text);
      file.write(date.toString());
      file.flush();
      file.newLine();
      file.flush();
      if (modelObject != null) {
        file.write("\tObject: " + modelObject);
        file.flush();
        file.newLine();
        file.flush();
      }
      file.write("\t" + levelText + ": " + text);
      file.flush();
      file.newLine();
      file.flush();
      file.close();

    } catch (IOException e) {

      // Write errors go only to the trace logger; callers are never told that a failure could not
      // be recorded.
      log_.error("Standardizer::logFailure() -- Exception when attempting to write failure to log (" + failureLog_ + "):  " + e.getMessage());
    }

    log_.debug("Standardizer::logFailure() completed.");
  }


  //
  //  logRuleSetMaps()
  //
  private synchronized static void logRuleSetMaps(StandardizationRuleSetMap[] rulesetmaps) {

    log_.debug("Standardizer::logRuleSetMaps() started.");

    try {

      // Appends the configuration dump after the lines written during initialization.
      BufferedWriter file = new BufferedWriter(new FileWriter(failureLog_, true));   // don't overwrite existing contents

      GregorianCalendar calendar = new GregorianCalendar();
      Date date = calendar.getTime();
      file.write(date.toString());
      file.flush();
      file.write("   ========== Standardization Rules Configuration ==========");
      file.flush();
      file.newLine();

      // Each map is written even when it is malformed, with an inline marker for a missing object,
      // attribute, rule set or rule value.
      for (int i=0; i != rulesetmaps.length; i++) {
        try {
          if (rulesetmaps[i].hasObject() && rulesetmaps[i].hasAttribute()) {
            file.write("RuleSetMap:  " + rulesetmaps[i].getObject() + "::" + rulesetmaps[i].getAttribute());
            file.newLine();
            file.flush();
          } else {
            file.write("RuleSetMap:  ** Error -- Object or Attribute not set **");
            file.newLine();
            file.flush();
          }
          if (rulesetmaps[i].hasStandardizationRuleSet()) {
            StandardizationRuleSet ruleset = rulesetmaps[i].getStandardizationRuleSet();
            file.write("     RuleSet:  " + ruleset.getName());
            file.newLine();
            file.flush();
            if (ruleset.hasStandardizationRules()) {
              StandardizationRule[] rulelist = new StandardizationRule[ruleset.getStandardizationRules().length];
              rulelist = ruleset.getStandardizationRules();
              for (int j=0; j != rulelist.length; j++) {
                if (rulelist[j] != null) {
                  file.write("          Rule:");
                  file.newLine();
                  file.flush();
                  if (rulelist[j].hasAllowableValue() && rulelist[j].hasReplacementValue()) {
                    file.write("               AllowableValue:  " + rulelist[j].getAllowableValue());
                    file.newLine();
                    file.flush();
                    file.write("               ReplacementValue:  " + rulelist[j].getReplacementValue());
                    file.newLine();
                    file.flush();
                  } else {
                    file.write("               ** Error -- AllowableValue or ReplacementValue not set **");
                    file.newLine();
                    file.flush();
                  }
                } else {
                  file.write("          Rule:   ** NULL **");
                  file.newLine();
                  file.flush();
                }
              }
            } else {
              file.write("          ** Warning -- No Rules set **");
              file.newLine();
              file.flush();
            }
          } else {
            file.write("     RuleSet:  ** Warning -- RuleSet not set **");
            file.newLine();
            file.flush();
          }
        } catch (AttributeNotSetException ex) {
          file.write("** Exception:  " + ex.getMessage() + " **");
          file.newLine();
          file.flush();
        }
      }

      // The same calendar is reused without being updated, so every time stamp in this dump shows
      // the moment the dump began.
      date = calendar.getTime();
      file.write(date.toString());
      file.flush();
      file.write("   =========================================================");
      file.newLine();
      file.flush();

      // The verbose section prints the four maps through their toString, showing the final state
      // after inheritance and exclusions.
      if (verbose_) {

        date = calendar.getTime();
        file.write(date.toString());
        file.flush();
        file.write("   =================== Internal Objects ====================");
        file.newLine();
        file.flush();
        file.write("Printing objectAttrMap:");
        file.newLine();
        file.flush();
        file.write(objectAttrMap.toString());
        file.newLine();
        file.flush();
        file.write("Printing objectAttrRulesMap:");
        file.newLine();
        file.flush();
        file.write(objectAttrRulesMap.toString());
        file.newLine();
        file.flush();
        file.write("Printing objectAttrMapAllowableValuesMap:");
        file.newLine();
        file.flush();
        file.write(objectAttrAllowableValuesMap.toString());
        file.newLine();
        file.flush();
        file.write("Printing objectAttrReplacementMap:");
        file.newLine();
        file.flush();
        file.write(objectAttrReplacementValuesMap.toString());
        file.newLine();
        file.flush();
        date = calendar.getTime();
        file.write(date.toString());
        file.flush();
        file.write("   =========================================================");
        file.newLine();
        file.flush();
      }

      file.close();

    } catch (IOException e) {

      // An IOException stops the rest of the dump and is reported only in the trace log.
      log_.error("Standardizer::logRuleSetMaps() -- Exception when attempting to write standardization rule configuration data to log (" + failureLog_ + "):  " + e.getMessage());
    }

    log_.debug("Standardizer::logRuleSetMaps() completed.");
  }
}
