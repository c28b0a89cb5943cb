/*
 * Compares two storage Fabric model objects, each wrapped in a FabricCompare that holds the Fabric
 * as its original object. similarObject decides whether two wrappers denote the same fabric. It
 * tries name, then worldWideName, then managedSystemName, and succeeds on the first key that is
 * present and equal on both sides. compareObject walks the hostingFabric relation and every
 * attribute, adding a nested result for each difference to one ObjectCompareResults, and recurses
 * into hostingFabric with fresh wrappers. A TwoDimensionalMap passed down the recursion records
 * each pair already being compared, so a pair met again returns at once.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.Fabric;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one Fabric; both comparison methods treat this wrapper as the left side and their argument
 * as the right side.
 */
public class FabricCompare extends ICompare {
  /**
   * Shared by all instances; caught exceptions are logged at error level and detected mismatches
   * at debug level.
   */
  private static Logger logger = LogFactory.getLogger(FabricCompare.class);
  /**
   * The Fabric on this side of a comparison; both comparison methods cast it to Fabric and read
   * its attributes through has and get calls.
   */
  private Fabric originalObject = null;

  public FabricCompare(Fabric originalObject) {
    this.originalObject = originalObject;
  }

  /**
   * Leaves originalObject null until setOriginalObject is called; comparing before that makes each
   * attribute check throw, be logged and be skipped.
   */
  public FabricCompare() {
  }

  /**
   * Casts without checking, so passing a ModelObject that is not a Fabric throws
   * ClassCastException here rather than later during a comparison.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (Fabric) mo;
  }

  /**
   * Returned as ModelObject to fit ICompare; every use in this class casts it back to Fabric.
   */
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Returns true as soon as one identifying key is present on both sides and equal; a key missing
   * on either side, unequal or throwing moves on to the next key. Example: names "a" and "b"
   * differ, but equal world wide names still make the result true. A null argument gives false
   * without reading anything.
   */
  public boolean similarObject(FabricCompare obj) {
    if (obj == null)
      return false;
    // Holds the outcome of the current key only; it is reset to false before each following key,
    // so each guarded block below is entered whenever the method has not yet returned.
    boolean notSimilar = false;
    // Compare the "name" attribute
    if (notSimilar == false) {
      try {
        Object left = null;
        Object right = null;
        if (((Fabric) getOriginalObject()).hasName())
          left = ((Fabric) getOriginalObject()).getName();
        if (((Fabric) obj.getOriginalObject()).hasName())
          right = ((Fabric) obj.getOriginalObject()).getName();
        // Absence on either side counts as not similar, even when both sides lack the key, because
        // there is nothing to match on.
        if ((left == null) || (right == null)) {
          notSimilar = true;
        }
        else {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        }
      }
      catch (Exception e) {
        // Any failure, such as a null original object on either side, is logged and counted as a
        // mismatch for this key, so the search continues with the next key.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
    }
    if (notSimilar == false) {
      return true;
    }
    else {
      notSimilar = false;
    }
    // Compare the "worldWideName" attribute
    if (notSimilar == false) {
      try {
        Object left = null;
        Object right = null;
        // Second key, tried only when name was missing or different.
        if (((Fabric) getOriginalObject()).hasWorldWideName())
          left = ((Fabric) getOriginalObject()).getWorldWideName();
        if (((Fabric) obj.getOriginalObject()).hasWorldWideName())
          right = ((Fabric) obj.getOriginalObject()).getWorldWideName();
        if ((left == null) || (right == null)) {
          notSimilar = true;
        }
        else {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
    }
    if (notSimilar == false) {
      return true;
    }
    else {
      notSimilar = false;
    }
    // Compare the "managedSystemName" attribute
    if (notSimilar == false) {
      try {
        Object left = null;
        Object right = null;
        // Last key tried; if it also fails to match, the method returns false.
        if (((Fabric) getOriginalObject()).hasManagedSystemName())
          left = ((Fabric) getOriginalObject()).getManagedSystemName();
        if (((Fabric) obj.getOriginalObject()).hasManagedSystemName())
          right = ((Fabric) obj.getOriginalObject()).getManagedSystemName();
        if ((left == null) || (right == null)) {
          notSimilar = true;
        }
        else {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
    }
    if (notSimilar == false) {
      return true;
    }
    // Reached only when none of the three keys matched.
    return false;
  }

  /**
   * Entry point for a top-level comparison: starts with an empty pair map, so no pair is treated
   * as already visited.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Builds one ObjectCompareResults for this wrapper (left) against o (right), adding a nested
   * entry keyed by name for each differing relation or attribute. Equal values add nothing, so a
   * result with no nested entries means no differences were found. includeDynamic and includeDeep
   * are only forwarded to the recursive hostingFabric comparison here.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // A pair already in refMap gets a new results object with no nested entries instead of being
    // compared again.
    if (refMap.get(this, o) != null)
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    // Registered before any attribute is read so that a recursive call reaching the same pair
    // returns early at the check above.
    refMap.put(this, o, results);
    FabricCompare obj = null;
    try {
      // A right side that is not a FabricCompare yields results with no nested entries, while the
      // pair stays registered in refMap.
      obj = (FabricCompare) o;
    }
    catch (Exception ex) {
      // ClassCastException - not the same class, no similarities
      return results;
    }
    // Compare relation "hostingFabric"
    try {
      Object left = null;
      Object right = null;
      if (((Fabric) getOriginalObject()).hasHostingFabric())
        left = ((Fabric) getOriginalObject()).getHostingFabric();
      if (((Fabric) obj.getOriginalObject()).hasHostingFabric())
        right = ((Fabric) obj.getOriginalObject()).getHostingFabric();
      // Only one side has a hosting fabric: recorded as an ObjectCompareResults with null on the
      // missing side, without recursing.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = hostingFabric");
        results.addNestedResults("hostingFabric", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = hostingFabric");
        results.addNestedResults("hostingFabric", new ObjectCompareResults(left, null));
      }
      else if ((left != null) || (right != null)) {
        // Both sides present: compared recursively with new wrappers and the same refMap, and
        // attached only when the nested comparison found differences. When both are absent nothing
        // is recorded.
        ObjectCompareResults r = new FabricCompare((Fabric) left).compareObject(new FabricCompare((Fabric) right), includeDynamic, includeDeep, refMap);
        if (!r.isEmpty())
          results.addNestedResults("hostingFabric", r);
      }
    }
    catch (Exception e) {
      // A failure here is logged and the attribute comparisons below still run, since each one has
      // its own try block.
      logger.error(e.toString(), e);
    }
    // Compare the "virtual" attribute
    try {
      // For primitive attributes, presence comes from the has flag rather than from null. When
      // only one side has the value, that value is recorded against null. Values are
      // compared only when both sides have them.
      boolean left = ((Fabric) getOriginalObject()).hasVirtual();
      boolean right = ((Fabric) obj.getOriginalObject()).hasVirtual();
      if (left || right) {
        if (!left && right) {
          // The one-sided cases pass the bare primitive, boxed automatically, and are not
          // debug-logged; only a value mismatch on both sides is logged.
          results.addNestedResults("virtual", new PrimitiveCompareResults(null, ((Fabric) obj.getOriginalObject()).getVirtual()));
        }
        else if (left && !right) {
          results.addNestedResults("virtual", new PrimitiveCompareResults(((Fabric) getOriginalObject()).getVirtual(), null));
        }
        else if (((Fabric) getOriginalObject()).getVirtual() != ((Fabric) obj.getOriginalObject()).getVirtual()) {
          logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = virtual");
          // Example: true on the left and false on the right records Boolean true against Boolean
          // false; true on both sides records nothing.
          results.addNestedResults("virtual", new PrimitiveCompareResults(new Boolean(((Fabric) getOriginalObject()).getVirtual()), new Boolean(((Fabric) obj.getOriginalObject())
              .getVirtual())));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Compare the "name" attribute
    try {
      Object left = null;
      Object right = null;
      if (((Fabric) getOriginalObject()).hasName())
        left = ((Fabric) getOriginalObject()).getName();
      if (((Fabric) obj.getOriginalObject()).hasName())
        right = ((Fabric) obj.getOriginalObject()).getName();
      // For object attributes presence is known only through null: a false has flag leaves that
      // side null, and so does a getter that returns null. Example: name "fab1" against an unset
      // name records ("fab1", null).
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("name", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("name", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = name");
          results.addNestedResults("name", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Compare the "worldWideName" attribute
    try {
      Object left = null;
      Object right = null;
      if (((Fabric) getOriginalObject()).hasWorldWideName())
        left = ((Fabric) getOriginalObject()).getWorldWideName();
      if (((Fabric) obj.getOriginalObject()).hasWorldWideName())
        right = ((Fabric) obj.getOriginalObject()).getWorldWideName();
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("worldWideName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("worldWideName", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = worldWideName");
          results.addNestedResults("worldWideName", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Compare the "managedSystemName" attribute
    try {
      Object left = null;
      Object right = null;
      if (((Fabric) getOriginalObject()).hasManagedSystemName())
        left = ((Fabric) getOriginalObject()).getManagedSystemName();
      if (((Fabric) obj.getOriginalObject()).hasManagedSystemName())
        right = ((Fabric) obj.getOriginalObject()).getManagedSystemName();
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = managedSystemName");
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Compare the "createdBy" attribute
    try {
      Object left = null;
      Object right = null;
      // createdBy is read without a has check, so a null from the getter is the only sign of
      // absence.
      left = ((Fabric) getOriginalObject()).getCreatedBy();
      right = ((Fabric) obj.getOriginalObject()).getCreatedBy();
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Compare the "bidiFormat" attribute
    try {
      Object left = null;
      Object right = null;
      if (((Fabric) getOriginalObject()).hasBidiFormat())
        left = ((Fabric) getOriginalObject()).getBidiFormat();
      if (((Fabric) obj.getOriginalObject()).hasBidiFormat())
        right = ((Fabric) obj.getOriginalObject()).getBidiFormat();
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Compare the "label" attribute
    try {
      Object left = null;
      Object right = null;
      if (((Fabric) getOriginalObject()).hasLabel())
        left = ((Fabric) getOriginalObject()).getLabel();
      if (((Fabric) obj.getOriginalObject()).hasLabel())
        right = ((Fabric) obj.getOriginalObject()).getLabel();
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Compare the "bidiFlag" attribute
    try {
      boolean left = ((Fabric) getOriginalObject()).hasBidiFlag();
      boolean right = ((Fabric) obj.getOriginalObject()).hasBidiFlag();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Fabric) obj.getOriginalObject()).getBidiFlag()));
        }
        else if (left && !right) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Fabric) getOriginalObject()).getBidiFlag(), null));
        }
        else if (((Fabric) getOriginalObject()).getBidiFlag() != ((Fabric) obj.getOriginalObject()).getBidiFlag()) {
          logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = bidiFlag");
          // bidiFlag values are compared as ints with !=; a mismatch such as 1 against 2 is
          // recorded as boxed Integers 1 and 2.
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Fabric) getOriginalObject()).getBidiFlag()), Integer.valueOf(((Fabric) obj.getOriginalObject()).getBidiFlag())));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Compare the "description" attribute
    try {
      Object left = null;
      Object right = null;
      if (((Fabric) getOriginalObject()).hasDescription())
        left = ((Fabric) getOriginalObject()).getDescription();
      if (((Fabric) obj.getOriginalObject()).hasDescription())
        right = ((Fabric) obj.getOriginalObject()).getDescription();
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Compare the "adminState" attribute
    try {
      // adminState follows the same flag-driven pattern as virtual and bidiFlag, with values
      // compared as ints.
      boolean left = ((Fabric) getOriginalObject()).hasAdminState();
      boolean right = ((Fabric) obj.getOriginalObject()).hasAdminState();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Fabric) obj.getOriginalObject()).getAdminState()));
        }
        else if (left && !right) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(((Fabric) getOriginalObject()).getAdminState(), null));
        }
        else if (((Fabric) getOriginalObject()).getAdminState() != ((Fabric) obj.getOriginalObject()).getAdminState()) {
          logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(new Integer(((Fabric) getOriginalObject()).getAdminState()), new Integer(((Fabric) obj.getOriginalObject())
              .getAdminState())));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Compare the "sourceToken" attribute
    try {
      Object left = null;
      Object right = null;
      if (((Fabric) getOriginalObject()).hasSourceToken())
        left = ((Fabric) getOriginalObject()).getSourceToken();
      if (((Fabric) obj.getOriginalObject()).hasSourceToken())
        right = ((Fabric) obj.getOriginalObject()).getSourceToken();
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Compare the "lastModifiedBy" attribute
    try {
      Object left = null;
      Object right = null;
      // Like createdBy, read directly with no has check, so only a null return counts as absent.
      left = ((Fabric) getOriginalObject()).getLastModifiedBy();
      right = ((Fabric) obj.getOriginalObject()).getLastModifiedBy();
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.storage.FabricCompare - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Holds only differences; an attribute whose comparison threw is missing from it rather than
    // reported.
    return results;
  }
}
