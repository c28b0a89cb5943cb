/*
 * Compares two storage pools, each held by a StoragePoolCompare, and reports their differences as
 * a tree of results keyed by field name. similarObject decides whether two held pools count as the
 * same pool, testing ansiT10Id first and managedSystemName second. compareObject records an entry
 * for each differing scalar field, pairs member volumes using StorageVolumeCompare.similarObject
 * and compares each pair, and compares primary owners through OrganizationalEntityCompare. One
 * TwoDimensionalMap of visited pairs is created by the three-argument compareObject and passed
 * down through every nested compareObject call. Each wrapper must hold a pool, from the
 * one-argument constructor or setOriginalObject, before either method is used.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageVolumeCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two StoragePool objects field by field and matches up their member volumes. Results go
 * into an ObjectCompareResults keyed by field name.
 */
public class StoragePoolCompare extends ICompare {

  /**
   * One logger is shared by all instances. Each recorded field difference is written at debug
   * level, and each exception caught while reading a field is written at error level with its
   * stack trace.
   */
  private static Logger logger =
      LogFactory.getLogger(com.seldelor.comparison.topology.storage.StoragePoolCompare.class);

  /**
   * This is the only state an instance holds, so one wrapper can be reused for another pool by
   * calling setOriginalObject again. If it is still null, every getter call on it throws, and the
   * try blocks below log that exception and skip the field.
   */
  private StoragePool originalObject = null;

  /**
   * The pool given here becomes the left side when this instance calls compareObject. It is the
   * right side when this instance is the argument.
   */
  public StoragePoolCompare(StoragePool cObject) {
    // The reference is stored as given, and the pool is read only when similarObject or
    // compareObject runs.
    originalObject = cObject;
  }

  /**
   * This leaves originalObject null, so setOriginalObject must be called before this instance is
   * compared or matched.
   */
  public StoragePoolCompare() {
  }

  /**
   * The argument is cast to StoragePool, so any other ModelObject type throws ClassCastException
   * here.
   */
  public void setOriginalObject(ModelObject mo) {
    // This replaces whatever pool the instance held before. Later calls to similarObject or
    // compareObject see only the new pool.
    originalObject = (StoragePool) mo;
  }

  /**
   * The pool is returned as a ModelObject, so every read in this class casts it back to
   * StoragePool before calling its has and get methods.
   */
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  // Two pools are similar when their ansiT10Id values match, or else when their
  // managedSystemName values match.
  public boolean similarObject(StoragePoolCompare obj) {
    // A null argument is never similar. ansiT10Id decides only when both pools have it and the
    // values are equal. If it is missing on either side or differs, the method falls through to
    // managedSystemName under the same rule. If neither field matches on both sides, the result is
    // false.
    if (obj == null) {
      return false;
    }
    // notSimilar holds the outcome of one field test at a time. It starts false and is set true by
    // a mismatch, by a value missing on either side, or by an exception.
    boolean notSimilar = false;
    if (!notSimilar) {
      try {
        java.lang.String o0attribute0 = null;
        java.lang.String o1attribute0 = null;
        // Example: the left pool has ansiT10Id "X" and the right has none. This test sets
        // notSimilar, the method moves on, and if both pools have managedSystemName "m1" the
        // result is still true.
        if (((StoragePool) getOriginalObject()).hasAnsiT10Id()) {
          o0attribute0 = ((StoragePool) getOriginalObject()).getAnsiT10Id();
        }
        if (((StoragePool) obj.getOriginalObject()).hasAnsiT10Id()) {
          o1attribute0 = ((StoragePool) obj.getOriginalObject()).getAnsiT10Id();
        }
        // Presence on only one side counts as not similar for this field. It does not count as a
        // match.
        if (o0attribute0 != null && o1attribute0 != null) {
          if (!o0attribute0.equals(o1attribute0)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception ex) {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }
    }

    // Once ansiT10Id matches, managedSystemName is never read. Two pools with equal ansiT10Id and
    // different managedSystemName values are therefore similar.
    if (notSimilar == false) {
      return true;
    }
    // Reset so the managedSystemName test does not inherit the ansiT10Id outcome. Reaching this
    // line already means the first test did not return true.
    notSimilar = false;
    // Like the first block, this one always runs because the flag was just set to false. It
    // decides the result by itself.
    if (!notSimilar) {
      try {
        java.lang.String o0attribute1 = null;
        java.lang.String o1attribute1 = null;
        if (((StoragePool) getOriginalObject()).hasManagedSystemName()) {
          o0attribute1 = ((StoragePool) getOriginalObject()).getManagedSystemName();
        }
        if (((StoragePool) obj.getOriginalObject()).hasManagedSystemName()) {
          o1attribute1 = ((StoragePool) obj.getOriginalObject()).getManagedSystemName();
        }
        // Both values must be present and equal. Example: "m1" on the left and nothing on the
        // right sets notSimilar, and the method returns false.
        if (o0attribute1 != null && o1attribute1 != null) {
          if (!o0attribute1.equals(o1attribute1)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception ex) {
        // If a getter throws here, the method returns false, because the ansiT10Id test has
        // already failed by this point.
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }
    }

    if (notSimilar == false) {
      return true;
    }
    // False is returned only after both tests fail. If either pool is null, both blocks throw, log
    // and fail, so the result is false.
    return false;
  }

  /**
   * includeDynamic and includeDeep are never read in this class. They are only passed on unchanged
   * to the nested volume and owner comparisons.
   */
  public ObjectCompareResults compareObject(ICompare c, boolean includeDynamic,
      boolean includeDeep) {
    // Each top-level call starts with an empty visitedMap. Nested calls below pass the same map
    // down, so visits are tracked across the whole comparison tree.
    return compareObject(c, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * The result is built up in a fixed order: the three size fields first, then members, then the
   * remaining scalar fields and primaryOwner. Each nested comparison reuses visitedMap, so the
   * caller's map gains an entry for every pair visited below this one.
   */
  public ObjectCompareResults compareObject(ICompare c, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap visitedMap) {
    // A pair already in visitedMap gets a fresh result with no nested entries, so a cycle adds no
    // differences a second time. The result stored for the first visit is not returned here.
    if (visitedMap.get(this, c) != null) {
      // The check is on the pair of compare objects (this, c), in that order. Whether a later
      // wrapper built for the same pool finds this entry depends on how TwoDimensionalMap matches
      // its keys.
      return new ObjectCompareResults(getOriginalObject(), c.getOriginalObject());
    }
    // Both pools are read from the wrappers before the cast below. So c may be any ICompare here,
    // and its pool is the right side of the result.
    ObjectCompareResults ocr =
        new ObjectCompareResults(getOriginalObject(), c.getOriginalObject());
    // The pair is registered before any nested comparison runs. A member or owner comparison that
    // leads back to this same pair then stops at the check above instead of recursing without end.
    visitedMap.put(this, c, ocr);
    StoragePoolCompare obj;
    try {
      // If c is not a StoragePoolCompare, the cast throws and the empty ocr is returned. That same
      // empty result is already stored in visitedMap for this pair.
      obj = (StoragePoolCompare) c;
    } catch (Exception ex) {
      return ocr;
    }
    // Each field is compared in its own try block. A failure in one getter is logged, and the
    // remaining fields are still compared into the same result.
    try {
      // Example: the left pool has capacity set and the right does not. The result gets a capacity
      // entry holding the left value and null. If both sides have it with equal values, nothing is
      // added.
      boolean o0primitive0 = ((StoragePool) getOriginalObject()).hasCapacity();
      boolean o1primitive0 = ((StoragePool) obj.getOriginalObject()).hasCapacity();
      // The has-flags decide presence for these fields. If neither side has the value, no entry is
      // added. If only one side has it, an entry is added with null for the missing side.
      if (o0primitive0 == true || o1primitive0 == true) {
        // The two one-sided cases are tested before any value comparison. The third branch runs
        // only when both sides have the field, so the getters are called only for present values.
        if (o0primitive0 == false && o1primitive0 == true) {
          ocr.addNestedResults("capacity", new PrimitiveCompareResults(null, ((StoragePool) obj.getOriginalObject()).getCapacity()));
        } else if (o0primitive0 == true && o1primitive0 == false) {
          ocr.addNestedResults("capacity", new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getCapacity(), null));
        } else if (((StoragePool) getOriginalObject()).getCapacity() != ((StoragePool) obj.getOriginalObject())
            .getCapacity()) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = capacity");
          ocr.addNestedResults("capacity", new PrimitiveCompareResults(
              ((StoragePool) getOriginalObject()).getCapacity(), ((StoragePool) obj.getOriginalObject()).getCapacity()));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      // remainingManagedSpace follows the same three cases as capacity. It gets its own try block,
      // so a failure here does not affect capacity or the fields after it.
      boolean o0primitive1 = ((StoragePool) getOriginalObject()).hasRemainingManagedSpace();
      boolean o1primitive1 = ((StoragePool) obj.getOriginalObject()).hasRemainingManagedSpace();
      if (o0primitive1 == true || o1primitive1 == true) {
        if (o0primitive1 == false && o1primitive1 == true) {
          ocr.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(null, ((StoragePool) obj.getOriginalObject()).getRemainingManagedSpace()));
        } else if (o0primitive1 == true && o1primitive1 == false) {
          ocr.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getRemainingManagedSpace(), null));
        } else if (((StoragePool) getOriginalObject()).getRemainingManagedSpace() != ((StoragePool) obj
            .getOriginalObject()).getRemainingManagedSpace()) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = remainingManagedSpace");
          ocr.addNestedResults("remainingManagedSpace",
              new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getRemainingManagedSpace(),
                  ((StoragePool) obj.getOriginalObject()).getRemainingManagedSpace()));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      // totalAvailableSpace uses the same presence flags and != test. An entry is added only when
      // the flags differ or the values differ.
      boolean o0primitive2 = ((StoragePool) getOriginalObject()).hasTotalAvailableSpace();
      boolean o1primitive2 = ((StoragePool) obj.getOriginalObject()).hasTotalAvailableSpace();
      if (o0primitive2 == true || o1primitive2 == true) {
        if (o0primitive2 == false && o1primitive2 == true) {
          ocr.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(null, ((StoragePool) obj.getOriginalObject()).getTotalAvailableSpace()));
        } else if (o0primitive2 == true && o1primitive2 == false) {
          ocr.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getTotalAvailableSpace(), null));
        } else if (((StoragePool) getOriginalObject()).getTotalAvailableSpace() != ((StoragePool) obj
            .getOriginalObject()).getTotalAvailableSpace()) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = totalAvailableSpace");
          ocr.addNestedResults("totalAvailableSpace",
              new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getTotalAvailableSpace(),
                  ((StoragePool) obj.getOriginalObject()).getTotalAvailableSpace()));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    // nestedtest1 collects three kinds of member entries: pairs that differ, left-only volumes and
    // right-only volumes. It is built even when neither pool has members, and it is attached to
    // ocr only if something was added.
    ArrayCompareResults nestedtest1 = new ArrayCompareResults();
    // Each array stays null when its has-flag is false, or when reading fails before it is
    // assigned.
    java.lang.Object[] o0array1 = null;
    java.lang.Object[] o1array1 = null;
    // Both sides are read in one try block. If the left read throws, the right is never read, so
    // both arrays stay null and no member entries are produced. If only the right read throws,
    // every left member is reported as left-only.
    try {
      if (((StoragePool) getOriginalObject()).hasMembers()) {
        o0array1 = ((StoragePool) getOriginalObject()).getMembers();
      }
      if (((StoragePool) obj.getOriginalObject()).hasMembers()) {
        o1array1 = ((StoragePool) obj.getOriginalObject()).getMembers();
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    // A zero-length members array is treated like an absent one. If both sides are null or empty,
    // nothing is recorded for members.
    if ((o0array1 != null && o0array1.length != 0) || (o1array1 != null && o1array1.length != 0)) {
      if (o0array1 != null) {
        // First pass, over left members. Each one is paired with the first similar right member in
        // array order and fully compared. A left member with no similar right member is recorded
        // as left-only.
        for (int x = 0; x < o0array1.length; x++) {
          // Every element must be a StorageVolume. This cast is outside any try block, so a
          // ClassCastException here leaves compareObject and reaches the caller.
          com.seldelor.comparison.topology.dev.StorageVolumeCompare o0nested1 =
              new com.seldelor.comparison.topology.dev.StorageVolumeCompare((StorageVolume) o0array1[x]);
          boolean found = false;
          if (o1array1 != null) {
            for (int y = 0; y < o1array1.length; y++) {
              // A new StorageVolumeCompare is created for each right member on every pass of the
              // outer loop. No wrapper is kept between iterations.
              com.seldelor.comparison.topology.dev.StorageVolumeCompare o1nested1 =
                  new com.seldelor.comparison.topology.dev.StorageVolumeCompare(
                      (StorageVolume) o1array1[y]);
              // The break means a left member is compared with at most one right member. Two left
              // members similar to the same right member are each compared with it. Example: left
              // [A, B] and right [B2, C], with only B similar to B2. This gives one match
              // comparison (B with B2), A as left-only and C as right-only.
              if (o0nested1.similarObject(o1nested1)) {
                // The nested comparison shares visitedMap, so volumes reached again through other
                // paths in the same top-level comparison hit the visited check in
                // StorageVolumeCompare.
                ObjectCompareResults oresult = o0nested1.compareObject(o1nested1,
                    includeDynamic, includeDeep, visitedMap);
                // A pair that is similar but has no differences adds nothing, so nestedtest1 only
                // holds real diffs.
                if (oresult.isEmpty() == false) {
                  // Match entries hold only the nested ObjectCompareResults, which carries both
                  // volumes as its left and right objects.
                  nestedtest1.addNestedResultsMatch(oresult);
                }
                found = true;
                break;
              }
            }
          }
          // found stays false when the right array is null or has no similar member. Every left
          // member is then reported as left-only, including when the right pool has no members.
          if (found == false) {
            logger.debug(
                "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = members, left missing");
            // The left-only entry holds only the volume with null on the right. Its fields are not
            // compared.
            nestedtest1
                .addNestedResultsLeft(new ObjectCompareResults(o0nested1.getOriginalObject(), null));
          }
        }
      }
      // Second pass, over right members. It only finds right members with no similar left member.
      // Pairs found here were already compared in the first pass, so they are not compared again.
      if (o1array1 != null) {
        // This pass runs independently of the first. When the left array is null, every right
        // member is reported as right-only.
        for (int y = 0; y < o1array1.length; y++) {
          com.seldelor.comparison.topology.dev.StorageVolumeCompare o1nested1 =
              new com.seldelor.comparison.topology.dev.StorageVolumeCompare((StorageVolume) o1array1[y]);
          boolean found = false;
          // Only similarity is tested here, and no comparison runs. A right member similar to any
          // left member is skipped, so it is neither a match nor a right-only entry in this pass.
          if (o0array1 != null) {
            for (int x = 0; x < o0array1.length; x++) {
              com.seldelor.comparison.topology.dev.StorageVolumeCompare o0nested1 =
                  new com.seldelor.comparison.topology.dev.StorageVolumeCompare(
                      (StorageVolume) o0array1[x]);
              // similarObject is called from the right side here. A right member is not reported
              // if any left member is similar to it, even if that left member was paired with a
              // different right member above.
              if (o1nested1.similarObject(o0nested1)) {
                found = true;
                break;
              }
            }
          }
          if (found == false) {
            logger.debug(
                "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = members, right missing");
            // Right-only entries are added after all left-side entries, so within nestedtest1 they
            // follow the match and left-only entries.
            nestedtest1
                .addNestedResultsRight(new ObjectCompareResults(null, o1nested1.getOriginalObject()));
          }
        }
      }
    }
    // The members key is added only when at least one match diff, left-only or right-only entry
    // exists.
    if (nestedtest1.isEmpty() == false) {
      // The members entry holds an ArrayCompareResults, while scalar fields hold
      // PrimitiveCompareResults. Readers of ocr need to handle both kinds under their keys.
      ocr.addNestedResults("members", nestedtest1);
    }
    // ansiT10Id is compared in full here even though similarObject may already have used it. Pools
    // paired as similar through managedSystemName can still show an ansiT10Id difference.
    try {
      java.lang.String o0primitive3 = null;
      java.lang.String o1primitive3 = null;
      if (((StoragePool) getOriginalObject()).hasAnsiT10Id()) {
        o0primitive3 = ((StoragePool) getOriginalObject()).getAnsiT10Id();
      }
      if (((StoragePool) obj.getOriginalObject()).hasAnsiT10Id()) {
        o1primitive3 = ((StoragePool) obj.getOriginalObject()).getAnsiT10Id();
      }
      // Fields gated by a has-check stay null when absent, so null here means not set on that
      // side. Values are compared with String.equals, which is exact and case-sensitive.
      if (o0primitive3 != null || o1primitive3 != null) {
        // Example: "A" on the left and no value on the right gives an entry holding "A" and null.
        // "A" and "a" give an entry holding both values, because equals is case-sensitive.
        if (o0primitive3 == null) {
          ocr.addNestedResults("ansiT10Id", new PrimitiveCompareResults(null, o1primitive3));
        } else if (o1primitive3 == null) {
          ocr.addNestedResults("ansiT10Id", new PrimitiveCompareResults(o0primitive3, null));
        } else if (!o0primitive3.equals(o1primitive3)) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = ansiT10Id");
          ocr.addNestedResults("ansiT10Id", new PrimitiveCompareResults(o0primitive3, o1primitive3));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      // totalManagedSpace uses has-flags and != like the other size fields, not the null tests
      // used for strings.
      boolean o0primitive4 = ((StoragePool) getOriginalObject()).hasTotalManagedSpace();
      boolean o1primitive4 = ((StoragePool) obj.getOriginalObject()).hasTotalManagedSpace();
      if (o0primitive4 == true || o1primitive4 == true) {
        if (o0primitive4 == false && o1primitive4 == true) {
          ocr.addNestedResults("totalManagedSpace", new PrimitiveCompareResults(null, ((StoragePool) obj.getOriginalObject()).getTotalManagedSpace()));
        } else if (o0primitive4 == true && o1primitive4 == false) {
          ocr.addNestedResults("totalManagedSpace",
              new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getTotalManagedSpace(), null));
        } else if (((StoragePool) getOriginalObject()).getTotalManagedSpace() != ((StoragePool) obj
            .getOriginalObject()).getTotalManagedSpace()) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = totalManagedSpace");
          ocr.addNestedResults("totalManagedSpace",
              new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getTotalManagedSpace(),
                  ((StoragePool) obj.getOriginalObject()).getTotalManagedSpace()));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      java.lang.String o0primitive5 = null;
      java.lang.String o1primitive5 = null;
      // raidLevel is compared as a plain string with equals. Two spellings of the same level count
      // as a difference.
      if (((StoragePool) getOriginalObject()).hasRaidLevel()) {
        o0primitive5 = ((StoragePool) getOriginalObject()).getRaidLevel();
      }
      if (((StoragePool) obj.getOriginalObject()).hasRaidLevel()) {
        o1primitive5 = ((StoragePool) obj.getOriginalObject()).getRaidLevel();
      }
      if (o0primitive5 != null || o1primitive5 != null) {
        if (o0primitive5 == null) {
          ocr.addNestedResults("raidLevel", new PrimitiveCompareResults(null, o1primitive5));
        } else if (o1primitive5 == null) {
          ocr.addNestedResults("raidLevel", new PrimitiveCompareResults(o0primitive5, null));
        } else if (!o0primitive5.equals(o1primitive5)) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = raidLevel");
          ocr.addNestedResults("raidLevel", new PrimitiveCompareResults(o0primitive5, o1primitive5));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      java.lang.String o0primitive6 = null;
      java.lang.String o1primitive6 = null;
      // Pools paired by a matching ansiT10Id can still differ here, because similarObject never
      // read managedSystemName for them.
      if (((StoragePool) getOriginalObject()).hasManagedSystemName()) {
        o0primitive6 = ((StoragePool) getOriginalObject()).getManagedSystemName();
      }
      if (((StoragePool) obj.getOriginalObject()).hasManagedSystemName()) {
        o1primitive6 = ((StoragePool) obj.getOriginalObject()).getManagedSystemName();
      }
      if (o0primitive6 != null || o1primitive6 != null) {
        if (o0primitive6 == null) {
          // Only a missing value on the left gets here. A present but differing pair goes to the
          // equals branch below.
          ocr.addNestedResults("managedSystemName",
              new PrimitiveCompareResults(null, o1primitive6));
        } else if (o1primitive6 == null) {
          ocr.addNestedResults("managedSystemName",
              new PrimitiveCompareResults(o0primitive6, null));
        } else if (!o0primitive6.equals(o1primitive6)) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = managedSystemName");
          ocr.addNestedResults("managedSystemName",
              new PrimitiveCompareResults(o0primitive6, o1primitive6));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      java.lang.String o0primitive7 = null;
      java.lang.String o1primitive7 = null;
      // createdBy is read with no has-check. A null getter result is treated the same as absent,
      // and the same three-way rule applies.
      o0primitive7 = ((StoragePool) getOriginalObject()).getCreatedBy();
      o1primitive7 = ((StoragePool) obj.getOriginalObject()).getCreatedBy();
      if (o0primitive7 != null || o1primitive7 != null) {
        if (o0primitive7 == null) {
          ocr.addNestedResults("createdBy", new PrimitiveCompareResults(null, o1primitive7));
        } else if (o1primitive7 == null) {
          ocr.addNestedResults("createdBy", new PrimitiveCompareResults(o0primitive7, null));
        } else if (!o0primitive7.equals(o1primitive7)) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = createdBy");
          ocr.addNestedResults("createdBy",
              new PrimitiveCompareResults(o0primitive7, o1primitive7));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      java.lang.String o0primitive8 = null;
      java.lang.String o1primitive8 = null;
      // bidiFormat is present only when hasBidiFormat is true. A null from the getter after a true
      // flag is still treated as absent by the null tests below.
      if (((StoragePool) getOriginalObject()).hasBidiFormat()) {
        o0primitive8 = ((StoragePool) getOriginalObject()).getBidiFormat();
      }
      if (((StoragePool) obj.getOriginalObject()).hasBidiFormat()) {
        o1primitive8 = ((StoragePool) obj.getOriginalObject()).getBidiFormat();
      }
      if (o0primitive8 != null || o1primitive8 != null) {
        if (o0primitive8 == null) {
          ocr.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, o1primitive8));
        } else if (o1primitive8 == null) {
          ocr.addNestedResults("bidiFormat", new PrimitiveCompareResults(o0primitive8, null));
        } else if (!o0primitive8.equals(o1primitive8)) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = bidiFormat");
          ocr.addNestedResults("bidiFormat",
              new PrimitiveCompareResults(o0primitive8, o1primitive8));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      java.lang.String o0primitive9 = null;
      java.lang.String o1primitive9 = null;
      // label uses the same has-check gating. An empty string on one side and absent on the other
      // still produces an entry, because only null counts as absent.
      if (((StoragePool) getOriginalObject()).hasLabel()) {
        o0primitive9 = ((StoragePool) getOriginalObject()).getLabel();
      }
      if (((StoragePool) obj.getOriginalObject()).hasLabel()) {
        o1primitive9 = ((StoragePool) obj.getOriginalObject()).getLabel();
      }
      if (o0primitive9 != null || o1primitive9 != null) {
        if (o0primitive9 == null) {
          ocr.addNestedResults("label", new PrimitiveCompareResults(null, o1primitive9));
        } else if (o1primitive9 == null) {
          ocr.addNestedResults("label", new PrimitiveCompareResults(o0primitive9, null));
        } else if (!o0primitive9.equals(o1primitive9)) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = label");
          ocr.addNestedResults("label", new PrimitiveCompareResults(o0primitive9, o1primitive9));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      // bidiFlag is gated by has-flags rather than null. A side whose flag is false is recorded as
      // null, whatever value its getter would return.
      boolean o0primitive10 = ((StoragePool) getOriginalObject()).hasBidiFlag();
      boolean o1primitive10 = ((StoragePool) obj.getOriginalObject()).hasBidiFlag();
      if (o0primitive10 == true || o1primitive10 == true) {
        if (o0primitive10 == false && o1primitive10 == true) {
          ocr.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((StoragePool) obj.getOriginalObject()).getBidiFlag()));
        } else if (o0primitive10 == true && o1primitive10 == false) {
          ocr.addNestedResults("bidiFlag", new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getBidiFlag(), null));
        } else if (((StoragePool) getOriginalObject()).getBidiFlag() != ((StoragePool) obj
            .getOriginalObject()).getBidiFlag()) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = bidiFlag");
          ocr.addNestedResults("bidiFlag", new PrimitiveCompareResults(
              ((StoragePool) getOriginalObject()).getBidiFlag(), ((StoragePool) obj.getOriginalObject()).getBidiFlag()));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      java.lang.String o0primitive11 = null;
      java.lang.String o1primitive11 = null;
      // Descriptions are compared whole with equals. Any difference, including whitespace, adds an
      // entry holding both full texts.
      if (((StoragePool) getOriginalObject()).hasDescription()) {
        o0primitive11 = ((StoragePool) getOriginalObject()).getDescription();
      }
      if (((StoragePool) obj.getOriginalObject()).hasDescription()) {
        o1primitive11 = ((StoragePool) obj.getOriginalObject()).getDescription();
      }
      if (o0primitive11 != null || o1primitive11 != null) {
        if (o0primitive11 == null) {
          ocr.addNestedResults("description", new PrimitiveCompareResults(null, o1primitive11));
        } else if (o1primitive11 == null) {
          ocr.addNestedResults("description", new PrimitiveCompareResults(o0primitive11, null));
        } else if (!o0primitive11.equals(o1primitive11)) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = description");
          ocr.addNestedResults("description",
              new PrimitiveCompareResults(o0primitive11, o1primitive11));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      // adminState uses has-flags and !=. When both are set and equal, nothing is recorded.
      boolean o0primitive12 = ((StoragePool) getOriginalObject()).hasAdminState();
      boolean o1primitive12 = ((StoragePool) obj.getOriginalObject()).hasAdminState();
      if (o0primitive12 == true || o1primitive12 == true) {
        if (o0primitive12 == false && o1primitive12 == true) {
          ocr.addNestedResults("adminState", new PrimitiveCompareResults(null, ((StoragePool) obj.getOriginalObject()).getAdminState()));
        } else if (o0primitive12 == true && o1primitive12 == false) {
          ocr.addNestedResults("adminState", new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getAdminState(), null));
        } else if (((StoragePool) getOriginalObject()).getAdminState() != ((StoragePool) obj
            .getOriginalObject()).getAdminState()) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = adminState");
          ocr.addNestedResults("adminState",
              new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getAdminState(),
                  ((StoragePool) obj.getOriginalObject()).getAdminState()));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      java.lang.String o0primitive13 = null;
      java.lang.String o1primitive13 = null;
      // sourceToken is recorded like the other strings. Its value is stored in the result as it
      // stands on each side.
      if (((StoragePool) getOriginalObject()).hasSourceToken()) {
        o0primitive13 = ((StoragePool) getOriginalObject()).getSourceToken();
      }
      if (((StoragePool) obj.getOriginalObject()).hasSourceToken()) {
        o1primitive13 = ((StoragePool) obj.getOriginalObject()).getSourceToken();
      }
      if (o0primitive13 != null || o1primitive13 != null) {
        if (o0primitive13 == null) {
          ocr.addNestedResults("sourceToken", new PrimitiveCompareResults(null, o1primitive13));
        } else if (o1primitive13 == null) {
          ocr.addNestedResults("sourceToken", new PrimitiveCompareResults(o0primitive13, null));
        } else if (!o0primitive13.equals(o1primitive13)) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = sourceToken");
          ocr.addNestedResults("sourceToken",
              new PrimitiveCompareResults(o0primitive13, o1primitive13));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      java.lang.String o0primitive14 = null;
      java.lang.String o1primitive14 = null;
      // Like createdBy, lastModifiedBy is read directly. A null on either side counts as absent.
      o0primitive14 = ((StoragePool) getOriginalObject()).getLastModifiedBy();
      o1primitive14 = ((StoragePool) obj.getOriginalObject()).getLastModifiedBy();
      if (o0primitive14 != null || o1primitive14 != null) {
        if (o0primitive14 == null) {
          ocr.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, o1primitive14));
        } else if (o1primitive14 == null) {
          ocr.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(o0primitive14, null));
        } else if (!o0primitive14.equals(o1primitive14)) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = lastModifiedBy");
          ocr.addNestedResults("lastModifiedBy",
              new PrimitiveCompareResults(o0primitive14, o1primitive14));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      // lastLifecycleStateTime is compared with != when both flags are set. Any difference in the
      // returned values produces an entry.
      boolean o0primitive15 = ((StoragePool) getOriginalObject()).hasLastLifecycleStateTime();
      boolean o1primitive15 = ((StoragePool) obj.getOriginalObject()).hasLastLifecycleStateTime();
      if (o0primitive15 == true || o1primitive15 == true) {
        if (o0primitive15 == false && o1primitive15 == true) {
          ocr.addNestedResults("lastLifecycleStateTime",
              new PrimitiveCompareResults(null, ((StoragePool) obj.getOriginalObject()).getLastLifecycleStateTime()));
        } else if (o0primitive15 == true && o1primitive15 == false) {
          ocr.addNestedResults("lastLifecycleStateTime",
              new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getLastLifecycleStateTime(), null));
        } else if (((StoragePool) getOriginalObject()).getLastLifecycleStateTime() != ((StoragePool) obj
            .getOriginalObject()).getLastLifecycleStateTime()) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = lastLifecycleStateTime");
          ocr.addNestedResults("lastLifecycleStateTime",
              new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getLastLifecycleStateTime(),
                  ((StoragePool) obj.getOriginalObject()).getLastLifecycleStateTime()));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      // lastAuditTime follows the same has-flag rule. A time present on one side only is recorded
      // with null for the other side.
      boolean o0primitive16 = ((StoragePool) getOriginalObject()).hasLastAuditTime();
      boolean o1primitive16 = ((StoragePool) obj.getOriginalObject()).hasLastAuditTime();
      if (o0primitive16 == true || o1primitive16 == true) {
        if (o0primitive16 == false && o1primitive16 == true) {
          ocr.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((StoragePool) obj.getOriginalObject()).getLastAuditTime()));
        } else if (o0primitive16 == true && o1primitive16 == false) {
          ocr.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getLastAuditTime(), null));
        } else if (((StoragePool) getOriginalObject()).getLastAuditTime() != ((StoragePool) obj
            .getOriginalObject()).getLastAuditTime()) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = lastAuditTime");
          ocr.addNestedResults("lastAuditTime",
              new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getLastAuditTime(),
                  ((StoragePool) obj.getOriginalObject()).getLastAuditTime()));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      // lifecycleState is compared with != on the getter results. The three presence cases are the
      // same as for capacity.
      boolean o0primitive17 = ((StoragePool) getOriginalObject()).hasLifecycleState();
      boolean o1primitive17 = ((StoragePool) obj.getOriginalObject()).hasLifecycleState();
      if (o0primitive17 == true || o1primitive17 == true) {
        if (o0primitive17 == false && o1primitive17 == true) {
          ocr.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((StoragePool) obj.getOriginalObject()).getLifecycleState()));
        } else if (o0primitive17 == true && o1primitive17 == false) {
          ocr.addNestedResults("lifecycleState", new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getLifecycleState(), null));
        } else if (((StoragePool) getOriginalObject()).getLifecycleState() != ((StoragePool) obj
            .getOriginalObject()).getLifecycleState()) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = lifecycleState");
          ocr.addNestedResults("lifecycleState",
              new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getLifecycleState(),
                  ((StoragePool) obj.getOriginalObject()).getLifecycleState()));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      // The owners are held as OrganizationalEntity values. They stay null when hasPrimaryOwner is
      // false on that side.
      com.seldelor.platform.model.topology.process.OrganizationalEntity o0primitive18 = null;
      com.seldelor.platform.model.topology.process.OrganizationalEntity o1primitive18 = null;
      if (((StoragePool) getOriginalObject()).hasPrimaryOwner()) {
        o0primitive18 = ((StoragePool) getOriginalObject()).getPrimaryOwner();
      }
      if (((StoragePool) obj.getOriginalObject()).hasPrimaryOwner()) {
        o1primitive18 = ((StoragePool) obj.getOriginalObject()).getPrimaryOwner();
      }
      // If primaryOwner is present on only one side, the whole owner object is recorded on that
      // side. No field-by-field comparison happens in that case.
      if (o0primitive18 == null && o1primitive18 != null) {
        logger.debug(
            "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = primaryOwner");
        ocr.addNestedResults("primaryOwner", new ObjectCompareResults(null, o1primitive18));
      } else if (o0primitive18 != null && o1primitive18 == null) {
        logger.debug(
            "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = primaryOwner");
        ocr.addNestedResults("primaryOwner", new ObjectCompareResults(o0primitive18, null));
      } else if (!(o0primitive18 == null && o1primitive18 == null)) {
        // The owner comparison shares visitedMap with this call, so an owner that refers back into
        // an already visited pair stops at that pair's visited check.
        com.seldelor.comparison.topology.process.OrganizationalEntityCompare o0nested13 =
            new com.seldelor.comparison.topology.process.OrganizationalEntityCompare(
                (OrganizationalEntity) o0primitive18);
        com.seldelor.comparison.topology.process.OrganizationalEntityCompare o1nested13 =
            new com.seldelor.comparison.topology.process.OrganizationalEntityCompare(
                (OrganizationalEntity) o1primitive18);
        // If the owner comparison throws, the catch below logs it and no primaryOwner entry is
        // added. Fields compared after this block are still processed.
        ObjectCompareResults oresult13 = o0nested13.compareObject(o1nested13, includeDynamic,
            includeDeep, visitedMap);
        // Only a non-empty owner comparison is attached under primaryOwner.
        if (oresult13.isEmpty() == false) {
          ocr.addNestedResults("primaryOwner", oresult13);
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      java.lang.String o0primitive19 = null;
      java.lang.String o1primitive19 = null;
      // assetID is compared after primaryOwner. An owner comparison that throws does not stop this
      // field.
      if (((StoragePool) getOriginalObject()).hasAssetID()) {
        o0primitive19 = ((StoragePool) getOriginalObject()).getAssetID();
      }
      if (((StoragePool) obj.getOriginalObject()).hasAssetID()) {
        o1primitive19 = ((StoragePool) obj.getOriginalObject()).getAssetID();
      }
      if (o0primitive19 != null || o1primitive19 != null) {
        if (o0primitive19 == null) {
          ocr.addNestedResults("assetID", new PrimitiveCompareResults(null, o1primitive19));
        } else if (o1primitive19 == null) {
          ocr.addNestedResults("assetID", new PrimitiveCompareResults(o0primitive19, null));
        } else if (!o0primitive19.equals(o1primitive19)) {
          logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = assetID");
          ocr.addNestedResults("assetID", new PrimitiveCompareResults(o0primitive19, o1primitive19));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      java.lang.String o0primitive20 = null;
      java.lang.String o1primitive20 = null;
      // assetTag is gated by hasAssetTag on each side, and values are matched with equals.
      if (((StoragePool) getOriginalObject()).hasAssetTag()) {
        o0primitive20 = ((StoragePool) getOriginalObject()).getAssetTag();
      }
      if (((StoragePool) obj.getOriginalObject()).hasAssetTag()) {
        o1primitive20 = ((StoragePool) obj.getOriginalObject()).getAssetTag();
      }
      if (o0primitive20 != null || o1primitive20 != null) {
        if (o0primitive20 == null) {
          ocr.addNestedResults("assetTag", new PrimitiveCompareResults(null, o1primitive20));
        } else if (o1primitive20 == null) {
          ocr.addNestedResults("assetTag", new PrimitiveCompareResults(o0primitive20, null));
        } else if (!o0primitive20.equals(o1primitive20)) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = assetTag");
          ocr.addNestedResults("assetTag",
              new PrimitiveCompareResults(o0primitive20, o1primitive20));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      java.lang.String o0primitive21 = null;
      java.lang.String o1primitive21 = null;
      // The result key keeps the field's capitalised form, "CICategory". Readers must look it up
      // with that exact spelling.
      if (((StoragePool) getOriginalObject()).hasCICategory()) {
        o0primitive21 = ((StoragePool) getOriginalObject()).getCICategory();
      }
      if (((StoragePool) obj.getOriginalObject()).hasCICategory()) {
        o1primitive21 = ((StoragePool) obj.getOriginalObject()).getCICategory();
      }
      if (o0primitive21 != null || o1primitive21 != null) {
        if (o0primitive21 == null) {
          ocr.addNestedResults("CICategory", new PrimitiveCompareResults(null, o1primitive21));
        } else if (o1primitive21 == null) {
          ocr.addNestedResults("CICategory", new PrimitiveCompareResults(o0primitive21, null));
        } else if (!o0primitive21.equals(o1primitive21)) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = CICategory");
          ocr.addNestedResults("CICategory",
              new PrimitiveCompareResults(o0primitive21, o1primitive21));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    try {
      // lastAuditState is the last field compared. A failure here is logged, and ocr is still
      // returned with all entries gathered so far.
      boolean o0primitive22 = ((StoragePool) getOriginalObject()).hasLastAuditState();
      boolean o1primitive22 = ((StoragePool) obj.getOriginalObject()).hasLastAuditState();
      if (o0primitive22 == true || o1primitive22 == true) {
        if (o0primitive22 == false && o1primitive22 == true) {
          ocr.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((StoragePool) obj.getOriginalObject()).getLastAuditState()));
        } else if (o0primitive22 == true && o1primitive22 == false) {
          ocr.addNestedResults("lastAuditState", new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getLastAuditState(), null));
        } else if (((StoragePool) getOriginalObject()).getLastAuditState() != ((StoragePool) obj
            .getOriginalObject()).getLastAuditState()) {
          logger.debug(
              "com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = lastAuditState");
          ocr.addNestedResults("lastAuditState",
              new PrimitiveCompareResults(((StoragePool) getOriginalObject()).getLastAuditState(),
                  ((StoragePool) obj.getOriginalObject()).getLastAuditState()));
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }

    // The returned result holds one nested entry per differing field. Its entries follow the fixed
    // field order of the blocks above, and it is empty when nothing differs.
    return ocr;
  }
}
