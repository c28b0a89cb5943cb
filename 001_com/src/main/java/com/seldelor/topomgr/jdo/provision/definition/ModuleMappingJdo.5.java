package com.seldelor.topomgr.jdo.provision.definition;

import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

/**
 * Persistent form of a module mapping. It copies its non-null attributes onto another instance and
 * reports attribute-by-attribute differences against another instance.
 */
public class ModuleMappingJdo extends BaseJdo
    implements javax.jdo.spi.PersistenceCapable,
        com.seldelor.platform.model.provision.definition.ModuleMapping {

  private static Logger log_;


  /**
   * Copies each attribute that is non-null on this object onto copyToJdo. A null here never clears
   * the target, so the target keeps its own value for that attribute. A target of any other class
   * is logged and left untouched.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap jdoMap) {
    // Also rejects a null target, because instanceof is false for null.
    if (!(copyToJdo instanceof ModuleMappingJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    ModuleMappingJdo jdo = (ModuleMappingJdo) copyToJdo;
    // Setters run in a fixed order inside one try. If one throws, the error is logged and the
    // remaining attributes are skipped. Attributes already set stay set, so the target can end up
    // partly copied.
    try {
      // The collection attributes (containerInstances, hostInstances) are handed over in the same
      // way as the scalar ones: whatever the getter returns is passed to the setter.
      if (jdoGetmoduleDefinitionName_(this) != null) {
        jdoSetmoduleDefinitionName_(jdo, jdoGetmoduleDefinitionName_(this));
      }
      if (jdoGetmoduleDefinitionVersion_(this) != null) {
        jdoSetmoduleDefinitionVersion_(jdo, jdoGetmoduleDefinitionVersion_(this));
      }
      if (jdoGetcontainerInstances_(this) != null) {
        jdoSetcontainerInstances_(jdo, jdoGetcontainerInstances_(this));
      }
      if (jdoGethostInstances_(this) != null) {
        jdoSethostInstances_(jdo, jdoGethostInstances_(this));
      }
      if (jdoGetobjectType_(this) != null) {
        jdoSetobjectType_(jdo, jdoGetobjectType_(this));
      }
      if (jdoGetdisplayName_(this) != null) {
        jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
      }
      if (jdoGetextendedAttributes_(this) != null) {
        jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
      }
      if (jdoGetbidiFlag_(this) != null) {
        jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
      }
      if (jdoGetlastModifiedBy_(this) != null) {
        jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
      }
      if (jdoGetdescription_(this) != null) {
        jdoSetdescription_(jdo, jdoGetdescription_(this));
      }
      if (jdoGetcmdbSource_(this) != null) {
        jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
      }
      if (jdoGetcreatedBy_(this) != null) {
        jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
      }
      if (jdoGetguid_(this) != null) {
        jdoSetguid_(jdo, jdoGetguid_(this));
      }
      if (jdoGetCDMSource_(this) != null) {
        jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
      }
      if (jdoGetadminState_(this) != null) {
        jdoSetadminState_(jdo, jdoGetadminState_(this));
      }
      if (jdoGetsourceToken_(this) != null) {
        jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
      }
      if (jdoGetcontextIp_(this) != null) {
        jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
      }
      if (jdoGetlabel_(this) != null) {
        jdoSetlabel_(jdo, jdoGetlabel_(this));
      }
      if (jdoGetbidiFormat_(this) != null) {
        jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
      }
      if (jdoGetlastModifiedTime_(this) != null) {
        jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
      }
    } catch (Exception e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
    }

  }

  public void removeJdoRefs(TopologyActionContext ctx) {}

  public void removeJdoRefs(TopologyActionContext ctx,
      java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {}

  public void deleteJdoRefs(TopologyActionContext ctx) {}

  public void deleteJdoRefs(TopologyActionContext ctx,
      java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {}

  public void restoreJdo(TopologyActionContext ctx) {
    this.undelete();
  }

  /**
   * Entry point for a top-level comparison. Each call starts a fresh visited-pair map, so nothing
   * carries over between separate comparisons.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo(
      BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep,
        new com.seldelor.platform.util.TwoDimensionalMap());
  }

  /**
   * Compares this object with o and returns the differences as nested results keyed by attribute
   * name. refMap records every pair already being compared and is shared with the nested
   * compareJdo calls on contained instances. A pair reached again anywhere in the same comparison
   * therefore contributes nothing the second time. includeDynamic and includeDeep are only passed
   * on to the nested comparisons; the attributes of this class are compared the same way whatever
   * their values.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo(
      BaseJdo o, boolean includeDynamic, boolean includeDeep,
      com.seldelor.platform.util.TwoDimensionalMap refMap) {

    com.seldelor.comparison.ObjectCompareResults r = null;
    // The pair is already in progress or finished, so an empty result is returned instead of the
    // stored one. Without this check, cyclic references between objects would recurse without end.
    if (refMap.get(this, o) != null) {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }

    com.seldelor.comparison.ObjectCompareResults results
        = new com.seldelor.comparison.ObjectCompareResults(this, o);
    // Registered before any nested comparison runs, so a cycle leading back to this pair stops at
    // the check above.
    refMap.put(this, o, results);
    ModuleMappingJdo obj;
    // If o is of another class, the result has no nested entries. The pair stays recorded in
    // refMap.
    try {
      obj = (ModuleMappingJdo) o;
    } catch (Exception e) {
      return results;
    }

    // Each collection attribute gets its own ArrayCompareResults. It holds three kinds of entries:
    // differences inside matched items, items found only on the left, and items found only on the
    // right.
    com.seldelor.comparison.ArrayCompareResults arrayCmp
        = new com.seldelor.comparison.ArrayCompareResults();
    java.util.Collection left = jdoGetcontainerInstances_(this);
    java.util.Collection right = jdoGetcontainerInstances_(obj);
    boolean matchFound;
    // Null and empty are treated alike. If both sides are null or empty, no entry is produced for
    // this attribute.
    if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
      if (left != null) {
        ContainerInstanceJdo jdoLeft;
        for (java.util.Iterator leftIter = left.iterator(); leftIter.hasNext();) {
          matchFound = false;
          jdoLeft = (ContainerInstanceJdo) leftIter.next();
          if (right != null) {
            ContainerInstanceJdo jdoRight;
            for (java.util.Iterator rightIter = right.iterator(); rightIter.hasNext();) {
              jdoRight = (ContainerInstanceJdo) rightIter.next();
              // Each left item is paired with the first right item that similarJdo accepts.
              // Pairing is not one-to-one. Example: left {A1, A2} and right {A}, where both A1 and
              // A2 are similar to A. Both left items are compared against A, and A is never
              // reported as right-only.
              if (jdoLeft.similarJdo(jdoRight)) {
                r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                // A matched pair with no differences adds nothing, so identical collections leave
                // arrayCmp empty.
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          } // if (right != null)

          // This left item has no similar counterpart on the right. It is recorded with a null
          // right side.
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = containerInstances, left missing");
            arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(
                jdoLeft, null));
          }
        }
      } // if (left != null)

      // This pass only checks whether a similar left item exists. Matched pairs were already
      // compared in the left pass, so comparing them again here would report their differences
      // twice.
      if (right != null) {
        ContainerInstanceJdo jdoRight;
        for (java.util.Iterator rightIter = right.iterator(); rightIter.hasNext();) {
          matchFound = false;
          jdoRight = (ContainerInstanceJdo) rightIter.next();
          if (left != null) {
            ContainerInstanceJdo jdoLeft;
            for (java.util.Iterator leftIter = left.iterator(); leftIter.hasNext();) {
              jdoLeft = (ContainerInstanceJdo) leftIter.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            }
          } // if (left != null)

          // This right item has no similar counterpart on the left. It is recorded with a null
          // left side.
          if (!matchFound) {

            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = containerInstances, right missing");
            arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(
                null, jdoRight));
          }
        }
      } // if (right != null)

    }
    // The attribute appears in the results only when at least one item differs or is unmatched.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("containerInstances", arrayCmp);
    }
    // Every scalar attribute follows the same rule. Both null gives no entry. Exactly one null
    // gives an entry holding the non-null value on its side. Both non-null gives an entry only
    // when equals() is false. The one-null cases are recorded without a debug log line.
    // objectType, displayName, extendedAttributes, CDMSource and contextIp are copied by copyJdo
    // but are not compared here, so they never appear as differences.
    if (jdoGetmoduleDefinitionName_(this) != null || jdoGetmoduleDefinitionName_(obj) != null) {
      if (jdoGetmoduleDefinitionName_(this) == null) {
        results.addNestedResults("moduleDefinitionName",
            new com.seldelor.comparison.PrimitiveCompareResults(null,
                jdoGetmoduleDefinitionName_(obj)));
      } else {
        if (jdoGetmoduleDefinitionName_(obj) == null) {
          results.addNestedResults("moduleDefinitionName",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmoduleDefinitionName_(
                  this), null));
        } else {
          if (!jdoGetmoduleDefinitionName_(this).equals(jdoGetmoduleDefinitionName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = moduleDefinitionName");
            results.addNestedResults("moduleDefinitionName",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmoduleDefinitionName_(
                    this), jdoGetmoduleDefinitionName_(obj)));
          }
        } // jdoGetmoduleDefinitionName_ not null
      } // if (jdoGetmoduleDefinitionName_(this) != null)
    }
    // A new instance is required here. Reusing the previous one would merge containerInstances
    // entries into the hostInstances result.
    arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
    left = jdoGethostInstances_(this);
    right = jdoGethostInstances_(obj);
    if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
      if (left != null) {
        HostInstanceJdo jdoLeft;
        for (java.util.Iterator leftIter = left.iterator(); leftIter.hasNext();) {
          matchFound = false;
          jdoLeft = (HostInstanceJdo) leftIter.next();
          if (right != null) {
            HostInstanceJdo jdoRight;
            for (java.util.Iterator rightIter = right.iterator(); rightIter.hasNext();) {
              jdoRight = (HostInstanceJdo) rightIter.next();
              if (jdoLeft.similarJdo(jdoRight)) {
                r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          } // if (right != null)

          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = hostInstances, left missing");
            arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(
                jdoLeft, null));
          }
        }
      } // if (left != null)

      if (right != null) {
        HostInstanceJdo jdoRight;
        for (java.util.Iterator rightIter = right.iterator(); rightIter.hasNext();) {
          matchFound = false;
          jdoRight = (HostInstanceJdo) rightIter.next();
          if (left != null) {
            HostInstanceJdo jdoLeft;
            for (java.util.Iterator leftIter = left.iterator(); leftIter.hasNext();) {
              jdoLeft = (HostInstanceJdo) leftIter.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            }
          } // if (left != null)

          if (!matchFound) {

            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = hostInstances, right missing");
            arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(
                null, jdoRight));
          }
        }
      } // if (right != null)

    }
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("hostInstances", arrayCmp);
    }
    if (jdoGetmoduleDefinitionVersion_(this) != null
        || jdoGetmoduleDefinitionVersion_(obj) != null) {
      if (jdoGetmoduleDefinitionVersion_(this) == null) {
        results.addNestedResults("moduleDefinitionVersion",
            new com.seldelor.comparison.PrimitiveCompareResults(null,
                jdoGetmoduleDefinitionVersion_(obj)));
      } else {
        if (jdoGetmoduleDefinitionVersion_(obj) == null) {
          results.addNestedResults("moduleDefinitionVersion",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmoduleDefinitionVersion_(
                  this), null));
        } else {
          if (!jdoGetmoduleDefinitionVersion_(this).equals(jdoGetmoduleDefinitionVersion_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = moduleDefinitionVersion");
            results.addNestedResults("moduleDefinitionVersion",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmoduleDefinitionVersion_(
                    this), jdoGetmoduleDefinitionVersion_(obj)));
          }
        } // jdoGetmoduleDefinitionVersion_ not null
      } // if (jdoGetmoduleDefinitionVersion_(this) != null)
    }
    if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
      if (jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
      } else {
        if (jdoGetbidiFlag_(obj) == null) {
          results.addNestedResults("bidiFlag",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
        } else {
          if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = bidiFlag");
            results.addNestedResults("bidiFlag",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this),
                    jdoGetbidiFlag_(obj)));
          }
        } // jdoGetbidiFlag_ not null
      } // if (jdoGetbidiFlag_(this) != null)
    }
    if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
      if (jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
      } else {
        if (jdoGetlastModifiedBy_(obj) == null) {
          results.addNestedResults("lastModifiedBy",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                  null));
        } else {
          if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                    jdoGetlastModifiedBy_(obj)));
          }
        } // jdoGetlastModifiedBy_ not null
      } // if (jdoGetlastModifiedBy_(this) != null)
    }
    if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
      if (jdoGetdescription_(this) == null) {
        results.addNestedResults("description",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdescription_(obj)));
      } else {
        if (jdoGetdescription_(obj) == null) {
          results.addNestedResults("description",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this),
                  null));
        } else {
          if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = description");
            results.addNestedResults("description",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this),
                    jdoGetdescription_(obj)));
          }
        } // jdoGetdescription_ not null
      } // if (jdoGetdescription_(this) != null)
    }
    if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
      if (jdoGetcmdbSource_(this) == null) {
        results.addNestedResults("cmdbSource",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
      } else {
        if (jdoGetcmdbSource_(obj) == null) {
          results.addNestedResults("cmdbSource",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
        } else {
          if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = cmdbSource");
            results.addNestedResults("cmdbSource",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this),
                    jdoGetcmdbSource_(obj)));
          }
        } // jdoGetcmdbSource_ not null
      } // if (jdoGetcmdbSource_(this) != null)
    }
    if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
      if (jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
      } else {
        if (jdoGetcreatedBy_(obj) == null) {
          results.addNestedResults("createdBy",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
        } else {
          if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = createdBy");
            results.addNestedResults("createdBy",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this),
                    jdoGetcreatedBy_(obj)));
          }
        } // jdoGetcreatedBy_ not null
      } // if (jdoGetcreatedBy_(this) != null)
    }
    // A guid difference is reported like any other attribute. It does not stop the comparison or
    // mark the pair as unrelated.
    if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
      if (jdoGetguid_(this) == null) {
        results.addNestedResults("guid",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetguid_(obj)));
      } else {
        if (jdoGetguid_(obj) == null) {
          results.addNestedResults("guid",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), null));
        } else {
          if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = guid");
            results.addNestedResults("guid",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this),
                    jdoGetguid_(obj)));
          }
        } // jdoGetguid_ not null
      } // if (jdoGetguid_(this) != null)
    }
    if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
      if (jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetadminState_(obj)));
      } else {
        if (jdoGetadminState_(obj) == null) {
          results.addNestedResults("adminState",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), null));
        } else {
          if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = adminState");
            results.addNestedResults("adminState",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this),
                    jdoGetadminState_(obj)));
          }
        } // jdoGetadminState_ not null
      } // if (jdoGetadminState_(this) != null)
    }
    if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
      if (jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
      } else {
        if (jdoGetsourceToken_(obj) == null) {
          results.addNestedResults("sourceToken",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), null));
        } else {
          if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = sourceToken");
            results.addNestedResults("sourceToken",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this),
                    jdoGetsourceToken_(obj)));
          }
        } // jdoGetsourceToken_ not null
      } // if (jdoGetsourceToken_(this) != null)
    }
    if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
      if (jdoGetlabel_(this) == null) {
        results.addNestedResults("label",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlabel_(obj)));
      } else {
        if (jdoGetlabel_(obj) == null) {
          results.addNestedResults("label",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), null));
        } else {
          if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = label");
            results.addNestedResults("label",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this),
                    jdoGetlabel_(obj)));
          }
        } // jdoGetlabel_ not null
      } // if (jdoGetlabel_(this) != null)
    }
    if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
      if (jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat",
            new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
      } else {
        if (jdoGetbidiFormat_(obj) == null) {
          results.addNestedResults("bidiFormat",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
        } else {
          if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = bidiFormat");
            results.addNestedResults("bidiFormat",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this),
                    jdoGetbidiFormat_(obj)));
          }
        } // jdoGetbidiFormat_ not null
      } // if (jdoGetbidiFormat_(this) != null)
    }
    // Modification time is compared like the other attributes. Two mappings equal in every other
    // respect still report a difference when only this timestamp differs.
    if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
      if (jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime",
            new com.seldelor.comparison.PrimitiveCompareResults(null,
                jdoGetlastModifiedTime_(obj)));
      } else {
        if (jdoGetlastModifiedTime_(obj) == null) {
          results.addNestedResults("lastModifiedTime",
              new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                  null));
        } else {
          if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.provision.definition.ModuleMappingJdo"
                + " - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime",
                new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                    jdoGetlastModifiedTime_(obj)));
          }
        } // jdoGetlastModifiedTime_ not null
      } // if (jdoGetlastModifiedTime_(this) != null)
    }
    // An empty result means no difference was found in the compared attributes. It is also what
    // comes back when o is not a ModuleMappingJdo or the pair was already visited.
    return results;
  }
}
