/*
 * Compares two WebLogic web module model objects and reports their differences as nested results
 * keyed by attribute name. Each comparer wraps one module, set through a constructor or
 * setOriginalObject, and compareObject compares this module (the left side) with the module
 * wrapped by another comparer (the right side). The parent comparison runs first, and its result
 * collects everything found afterwards. Each optional attribute is then read through its has/get
 * pair and recorded when only one side holds it or the two values differ. Web containers are
 * paired by similarObject on their own comparers and compared recursively with the same refMap,
 * and unpaired containers are reported per side.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.WebModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Every attribute read casts the stored model object back to WebLogicWebModule, so the wrapped
 * object must be of that type. A null module on either side makes the has calls throw, and each
 * block catches, logs and skips that attribute.
 */
public class WebLogicWebModuleCompare extends WebModuleCompare {

  /**
   * Shared by all instances; it records one debug line per attribute whose values differ and the
   * stack trace of every exception caught during matching or comparison.
   */
  private static Logger logger = LogFactory
      .getLogger(WebLogicWebModuleCompare.class);
  /**
   * Left-hand module of every match and comparison made by this instance; it stays null until a
   * constructor argument or setOriginalObject supplies it.
   */
  private WebLogicWebModule originalObject = null;

  /**
   * Wraps the given module so it can be matched or compared at once without a separate setter
   * call.
   */
  public WebLogicWebModuleCompare(WebLogicWebModule originalObject) {
    this.originalObject = originalObject;
  }

  /**
   * Leaves the module unset, so setOriginalObject must be called first; otherwise the attribute
   * reads in this class fail on the null module and are caught and logged.
   */
  public WebLogicWebModuleCompare() {
  }

  /**
   * The cast accepts only a WebLogicWebModule or null; any other model type throws
   * ClassCastException here, when the module is set, instead of later during a comparison.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (WebLogicWebModule) mo;
  }

  /**
   * Returned as the general model type; code in this class casts it back to WebLogicWebModule
   * before reading any attribute.
   */
  public ModelObject getOriginalObject() {
    return this.originalObject;
  }

  /*
   * Two modules are similar when both have a name and the names are equal.
   */
  public boolean similarObject(WebLogicWebModuleCompare obj) {
    // A null comparer can never match, so false is returned before any module is read.
    if (obj == null) {
      return false;
    }

    // Starts as similar, and any check below can only clear that. If an exception is caught, the
    // objects are reported as not similar.
    boolean notSimilar = false;

    // The flag is still false here, so this block always runs; the flag only carries the outcome
    // out of the try.
    if (!notSimilar) {
      try {
        // A name is read only when hasName reports one, so an unset name stays null and the pair
        // counts as not similar. For example, "shop" and "shop" give true, "shop" and "cart" give
        // false, and two modules that both lack a name also give false.
        Object left = null;
        Object right = null;
        if (((WebLogicWebModule) getOriginalObject()).hasName())
          left = ((WebLogicWebModule) getOriginalObject()).getName();
        if (((WebLogicWebModule) obj.getOriginalObject()).hasName())
          right = ((WebLogicWebModule) obj.getOriginalObject()).getName();

        if ((left == null) || (right == null)) {
          notSimilar = true;
        } else {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        }
      } catch (Exception e) {
        // Catches failures such as a null wrapped module on either side, logs the stack trace, and
        // reports the pair as not similar, so a module that cannot be read never matches anything.
        logger.error(e.toString(), e);
        notSimilar = true;
      }

    }

    // Turns the flag into the result: true only when both names are present and equal.
    if (!notSimilar) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Starts a comparison with a new TwoDimensionalMap; the nested container comparisons below
   * receive that same map.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
      boolean includeDeep) {
    return this.compareObject(o, includeDynamic, includeDeep,
        new TwoDimensionalMap());
  }

  /*
   * Compares each attribute and the web containers of both modules. A pair
   * already present in refMap yields empty results.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap) {

    // A non-null entry for the pair (this, o) makes the method return at once with a result that
    // holds only the two modules, so no attribute or container of this pair is compared again. The
    // cast of o here happens outside any try block.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(getOriginalObject(),
          ((WebLogicWebModuleCompare) o).getOriginalObject());
    }

    // The parent comparison runs before anything specific to WebLogic; the object it returns is
    // the one every later step adds to and the one finally returned.
    ObjectCompareResults results = super.compareObject(o, includeDynamic,
        includeDeep, refMap);

    WebLogicWebModuleCompare obj = null;
    try {
      // When o is not a WebLogicWebModuleCompare the cast fails and only the parent's differences
      // are returned; no WebLogic attribute is compared at all.
      obj = (WebLogicWebModuleCompare) o;
    } catch (Exception ex) {
      return results;
    }

    // Each attribute below sits in its own try block, where has tells whether the attribute is set
    // on a side. A failure in one block is logged and skips only that attribute, so the remaining
    // attributes are still compared.
    try {
      boolean left = ((WebLogicWebModule) getOriginalObject())
          .hasSessionMonitoringEnabled();
      boolean right = ((WebLogicWebModule) obj.getOriginalObject())
          .hasSessionMonitoringEnabled();

      // Nothing is recorded when neither side has the attribute set. When only one side has it,
      // that side's entry holds the attribute value, and the other side is null.
      if (left || right) {
        // Exactly one side has the attribute, and the missing side is recorded as null: if only
        // the right module has it, with value V, the entry is (null, V).
        if (!left && right) {
          results.addNestedResults("sessionMonitoringEnabled",
              new PrimitiveCompareResults(null, ((WebLogicWebModule) obj.getOriginalObject()).getSessionMonitoringEnabled()));
        } else if (left && !right) {
          results.addNestedResults("sessionMonitoringEnabled",
              new PrimitiveCompareResults(((WebLogicWebModule) getOriginalObject()).getSessionMonitoringEnabled(), null));
        } else {
          // Both sides have the attribute, so the values are compared with != and an entry holding
          // both values is added only when they differ; equal values add nothing.
          if (((WebLogicWebModule) getOriginalObject())
              .getSessionMonitoringEnabled() != ((WebLogicWebModule) obj
              .getOriginalObject()).getSessionMonitoringEnabled()) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = sessionMonitoringEnabled");
            results.addNestedResults("sessionMonitoringEnabled",
                new PrimitiveCompareResults(
                    ((WebLogicWebModule) getOriginalObject())
                        .getSessionMonitoringEnabled(),
                    ((WebLogicWebModule) obj.getOriginalObject())
                        .getSessionMonitoringEnabled()));
          }
        }
      }
    } catch (Exception e) {
      // Logs and moves on; entries already added to results are kept.
      logger.error(e.toString(), e);
    }

    // Same pattern for the servlet pool size: if the left size is 5 and the right 10, the entry is
    // (5, 10); 5 against 5 adds nothing, and 5 against an unset right side gives (5, null).
    try {
      boolean left = ((WebLogicWebModule) getOriginalObject())
          .hasSingleThreadedServletPoolSize();
      boolean right = ((WebLogicWebModule) obj.getOriginalObject())
          .hasSingleThreadedServletPoolSize();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("singleThreadedServletPoolSize",
              new PrimitiveCompareResults(null, ((WebLogicWebModule) obj.getOriginalObject()).getSingleThreadedServletPoolSize()));
        } else if (left && !right) {
          results.addNestedResults("singleThreadedServletPoolSize",
              new PrimitiveCompareResults(((WebLogicWebModule) getOriginalObject()).getSingleThreadedServletPoolSize(), null));
        } else {
          if (((WebLogicWebModule) getOriginalObject())
              .getSingleThreadedServletPoolSize() != ((WebLogicWebModule) obj
              .getOriginalObject()).getSingleThreadedServletPoolSize()) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = singleThreadedServletPoolSize");
            results.addNestedResults("singleThreadedServletPoolSize",
                new PrimitiveCompareResults(
                    ((WebLogicWebModule) getOriginalObject())
                        .getSingleThreadedServletPoolSize(),
                    ((WebLogicWebModule) obj.getOriginalObject())
                        .getSingleThreadedServletPoolSize()));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // If only the left side sets the index directory flag, the entry is (left value, null). When
    // neither side sets it, no entry is added at all.
    try {
      boolean left = ((WebLogicWebModule) getOriginalObject())
          .hasIndexDirectoryEnabled();
      boolean right = ((WebLogicWebModule) obj.getOriginalObject())
          .hasIndexDirectoryEnabled();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("indexDirectoryEnabled",
              new PrimitiveCompareResults(null, ((WebLogicWebModule) obj.getOriginalObject()).getIndexDirectoryEnabled()));
        } else if (left && !right) {
          results.addNestedResults("indexDirectoryEnabled",
              new PrimitiveCompareResults(((WebLogicWebModule) getOriginalObject()).getIndexDirectoryEnabled(), null));
        } else {
          if (((WebLogicWebModule) getOriginalObject())
              .getIndexDirectoryEnabled() != ((WebLogicWebModule) obj
              .getOriginalObject()).getIndexDirectoryEnabled()) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = indexDirectoryEnabled");
            results.addNestedResults("indexDirectoryEnabled",
                new PrimitiveCompareResults(
                    ((WebLogicWebModule) getOriginalObject())
                        .getIndexDirectoryEnabled(),
                    ((WebLogicWebModule) obj.getOriginalObject())
                        .getIndexDirectoryEnabled()));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Same three-way split for servlet extension case sensitivity: only right set, only left set,
    // or both set and compared with !=.
    try {
      boolean left = ((WebLogicWebModule) getOriginalObject())
          .hasServletExtensionCaseSensitive();
      boolean right = ((WebLogicWebModule) obj.getOriginalObject())
          .hasServletExtensionCaseSensitive();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("servletExtensionCaseSensitive",
              new PrimitiveCompareResults(null, ((WebLogicWebModule) obj.getOriginalObject()).getServletExtensionCaseSensitive()));
        } else if (left && !right) {
          results.addNestedResults("servletExtensionCaseSensitive",
              new PrimitiveCompareResults(((WebLogicWebModule) getOriginalObject()).getServletExtensionCaseSensitive(), null));
        } else {
          if (((WebLogicWebModule) getOriginalObject())
              .getServletExtensionCaseSensitive() != ((WebLogicWebModule) obj
              .getOriginalObject()).getServletExtensionCaseSensitive()) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = servletExtensionCaseSensitive");
            results.addNestedResults("servletExtensionCaseSensitive",
                new PrimitiveCompareResults(
                    ((WebLogicWebModule) getOriginalObject())
                        .getServletExtensionCaseSensitive(),
                    ((WebLogicWebModule) obj.getOriginalObject())
                        .getServletExtensionCaseSensitive()));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // The deployed flag follows the same rule; an entry appears only for a one-sided value or for
    // two present values that differ.
    try {
      boolean left = ((WebLogicWebModule) getOriginalObject()).hasDeployed();
      boolean right = ((WebLogicWebModule) obj.getOriginalObject())
          .hasDeployed();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("deployed", new PrimitiveCompareResults(
              null, ((WebLogicWebModule) obj.getOriginalObject()).getDeployed()));
        } else if (left && !right) {
          results.addNestedResults("deployed", new PrimitiveCompareResults(
              ((WebLogicWebModule) getOriginalObject()).getDeployed(), null));
        } else {
          if (((WebLogicWebModule) getOriginalObject()).getDeployed() != ((WebLogicWebModule) obj
              .getOriginalObject()).getDeployed()) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = deployed");
            results.addNestedResults("deployed",
                new PrimitiveCompareResults(
                    ((WebLogicWebModule) getOriginalObject()).getDeployed(),
                    ((WebLogicWebModule) obj.getOriginalObject())
                        .getDeployed()));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // The debug flag is handled the same way; a failure reading it on either side is logged and
    // skips only this entry.
    try {
      boolean left = ((WebLogicWebModule) getOriginalObject())
          .hasDebugEnabled();
      boolean right = ((WebLogicWebModule) obj.getOriginalObject())
          .hasDebugEnabled();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("debugEnabled", new PrimitiveCompareResults(
              null, ((WebLogicWebModule) obj.getOriginalObject()).getDebugEnabled()));
        } else if (left && !right) {
          results.addNestedResults("debugEnabled", new PrimitiveCompareResults(
              ((WebLogicWebModule) getOriginalObject()).getDebugEnabled(), null));
        } else {
          if (((WebLogicWebModule) getOriginalObject()).getDebugEnabled() != ((WebLogicWebModule) obj
              .getOriginalObject()).getDebugEnabled()) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = debugEnabled");
            results.addNestedResults("debugEnabled",
                new PrimitiveCompareResults(
                    ((WebLogicWebModule) getOriginalObject()).getDebugEnabled(),
                    ((WebLogicWebModule) obj.getOriginalObject())
                        .getDebugEnabled()));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Cleanup of session files follows the same has/get pattern, with the side that lacks it
    // recorded as null.
    try {
      boolean left = ((WebLogicWebModule) getOriginalObject())
          .hasCleanupSessionFilesEnabled();
      boolean right = ((WebLogicWebModule) obj.getOriginalObject())
          .hasCleanupSessionFilesEnabled();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("cleanupSessionFilesEnabled",
              new PrimitiveCompareResults(null, ((WebLogicWebModule) obj.getOriginalObject()).getCleanupSessionFilesEnabled()));
        } else if (left && !right) {
          results.addNestedResults("cleanupSessionFilesEnabled",
              new PrimitiveCompareResults(((WebLogicWebModule) getOriginalObject()).getCleanupSessionFilesEnabled(), null));
        } else {
          if (((WebLogicWebModule) getOriginalObject())
              .getCleanupSessionFilesEnabled() != ((WebLogicWebModule) obj
              .getOriginalObject()).getCleanupSessionFilesEnabled()) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = cleanupSessionFilesEnabled");
            results.addNestedResults("cleanupSessionFilesEnabled",
                new PrimitiveCompareResults(
                    ((WebLogicWebModule) getOriginalObject())
                        .getCleanupSessionFilesEnabled(),
                    ((WebLogicWebModule) obj.getOriginalObject())
                        .getCleanupSessionFilesEnabled()));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Object attributes such as the realm name use null to mean unset, in place of the has
    // booleans used above. A has flag that is true with a getter returning null is therefore
    // treated as unset.
    try {
      Object left = null;
      Object right = null;
      if (((WebLogicWebModule) getOriginalObject()).hasAuthRealmName())
        left = ((WebLogicWebModule) getOriginalObject()).getAuthRealmName();
      if (((WebLogicWebModule) obj.getOriginalObject()).hasAuthRealmName())
        right = ((WebLogicWebModule) obj.getOriginalObject()).getAuthRealmName();

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("authRealmName",
              new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("authRealmName",
              new PrimitiveCompareResults(left, null));
        } else {
          // Compared with equals, unlike the != used for the flag-style attributes, so two equal
          // but distinct objects add no entry.
          if (!left.equals(right)) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = authRealmName");
            results.addNestedResults("authRealmName",
                new PrimitiveCompareResults(left, right));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Session ID length: lengths 20 and 32 give the entry (20, 32), while 32 on both sides adds
    // nothing.
    try {
      boolean left = ((WebLogicWebModule) getOriginalObject())
          .hasSessionIDLength();
      boolean right = ((WebLogicWebModule) obj.getOriginalObject())
          .hasSessionIDLength();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("sessionIDLength",
              new PrimitiveCompareResults(null, ((WebLogicWebModule) obj.getOriginalObject()).getSessionIDLength()));
        } else if (left && !right) {
          results.addNestedResults("sessionIDLength",
              new PrimitiveCompareResults(((WebLogicWebModule) getOriginalObject()).getSessionIDLength(), null));
        } else {
          if (((WebLogicWebModule) getOriginalObject()).getSessionIDLength() != ((WebLogicWebModule) obj
              .getOriginalObject()).getSessionIDLength()) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = sessionIDLength");
            results.addNestedResults("sessionIDLength",
                new PrimitiveCompareResults(
                    ((WebLogicWebModule) getOriginalObject())
                        .getSessionIDLength(),
                    ((WebLogicWebModule) obj.getOriginalObject())
                        .getSessionIDLength()));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Reload check interval: 1 on the left and 60 on the right gives (1, 60); an interval set on
    // one side only is recorded against null.
    try {
      boolean left = ((WebLogicWebModule) getOriginalObject())
          .hasServletReloadCheckSecs();
      boolean right = ((WebLogicWebModule) obj.getOriginalObject())
          .hasServletReloadCheckSecs();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("servletReloadCheckSecs",
              new PrimitiveCompareResults(null, ((WebLogicWebModule) obj.getOriginalObject()).getServletReloadCheckSecs()));
        } else if (left && !right) {
          results.addNestedResults("servletReloadCheckSecs",
              new PrimitiveCompareResults(((WebLogicWebModule) getOriginalObject()).getServletReloadCheckSecs(), null));
        } else {
          if (((WebLogicWebModule) getOriginalObject())
              .getServletReloadCheckSecs() != ((WebLogicWebModule) obj
              .getOriginalObject()).getServletReloadCheckSecs()) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = servletReloadCheckSecs");
            results.addNestedResults("servletReloadCheckSecs",
                new PrimitiveCompareResults(
                    ((WebLogicWebModule) getOriginalObject())
                        .getServletReloadCheckSecs(),
                    ((WebLogicWebModule) obj.getOriginalObject())
                        .getServletReloadCheckSecs()));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Container differences go into one array result, which is attached under "webContainers" only
    // if it ends up non-empty, so two identical container lists leave no entry.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    // A failure reading either list is logged and leaves that side's array null. If the right read
    // fails, the left array already read is kept, and the code below treats a null side as having
    // no containers.
    try {
      if (((WebLogicWebModule) getOriginalObject()).hasWebContainers())
        leftArray = ((WebLogicWebModule) getOriginalObject())
            .getWebContainers();
      if (((WebLogicWebModule) obj.getOriginalObject()).hasWebContainers())
        rightArray = ((WebLogicWebModule) obj
            .getOriginalObject()).getWebContainers();
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Skips matching when neither side has any container, whether the arrays are null or empty.
    if (((leftArray != null) && (leftArray.length != 0))
        || ((rightArray != null) && (rightArray.length != 0))) {
      if (leftArray != null) {
        boolean matchFound = false;
        // First pass, over the left containers: each one is wrapped and paired with the first
        // right container that its similarObject accepts. Later right candidates are not tried,
        // and one right container can pair with several left ones.
        for (int li = 0; li < leftArray.length; li++) {
          WebLogicWebContainerCompare compareLeft = new WebLogicWebContainerCompare(
              (WebLogicWebContainer) leftArray[li]);

          matchFound = false;
          if (rightArray != null) {
            for (int ri = 0; ri < rightArray.length; ri++) {
              WebLogicWebContainerCompare compareRight = new WebLogicWebContainerCompare(
                  (WebLogicWebContainer) rightArray[ri]);

              // A pair found here is compared with the same refMap and the same dynamic and deep
              // flags, and only non-empty outcomes are added as matches. For example, with left
              // [a, b] and right [b'], a finds no partner and b is paired with b' and compared.
              if (compareLeft.similarObject(compareRight)) {
                ObjectCompareResults r = compareLeft.compareObject(compareRight,
                    includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          }
          // A left container with no similar right one is added through addNestedResultsLeft, with
          // the right side null.
          if (!matchFound) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = webContainers, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                compareLeft.getOriginalObject(), null));
          }
        }
      }

      // Second pass, over the right containers: it only looks for right containers with no similar
      // left one. Pairs found in the first pass are not compared or added again here.
      if (rightArray != null) {
        boolean matchFound = false;
        for (int ri = 0; ri < rightArray.length; ri++) {
          WebLogicWebContainerCompare compareRight = new WebLogicWebContainerCompare(
              (WebLogicWebContainer) rightArray[ri]);

          matchFound = false;
          if (leftArray != null) {
            for (int li = 0; li < leftArray.length; li++) {
              WebLogicWebContainerCompare compareLeft = new WebLogicWebContainerCompare(
                  (WebLogicWebContainer) leftArray[li]);

              if (compareRight.similarObject(compareLeft)) {
                matchFound = true;
                break;
              }
            }
          }
          // Each unpaired right container is added through addNestedResultsRight, with the left
          // side null. With left [a] and right [b], a is reported by the first pass and b here.
          if (!matchFound) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = webContainers, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                compareRight.getOriginalObject()));
          }
        }
      }
    }
    // An empty array result means every container found a partner with no differences, so nothing
    // is attached.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("webContainers", arrayCmp);
    }

    // The last-modified value is handled like the other flag-style attributes: two present values
    // that differ at all are recorded as a pair.
    try {
      boolean left = ((WebLogicWebModule) getOriginalObject())
          .hasLastModified();
      boolean right = ((WebLogicWebModule) obj.getOriginalObject())
          .hasLastModified();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("lastModified", new PrimitiveCompareResults(
              null, ((WebLogicWebModule) obj.getOriginalObject()).getLastModified()));
        } else if (left && !right) {
          results.addNestedResults("lastModified", new PrimitiveCompareResults(
              ((WebLogicWebModule) getOriginalObject()).getLastModified(), null));
        } else {
          if (((WebLogicWebModule) getOriginalObject()).getLastModified() != ((WebLogicWebModule) obj
              .getOriginalObject()).getLastModified()) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = lastModified");
            results.addNestedResults("lastModified",
                new PrimitiveCompareResults(
                    ((WebLogicWebModule) getOriginalObject()).getLastModified(),
                    ((WebLogicWebModule) obj.getOriginalObject())
                        .getLastModified()));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // The flag that prefers classes under WEB-INF follows the same three-way split between left
    // only, right only and both present.
    try {
      boolean left = ((WebLogicWebModule) getOriginalObject())
          .hasPreferWebInfClasses();
      boolean right = ((WebLogicWebModule) obj.getOriginalObject())
          .hasPreferWebInfClasses();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("preferWebInfClasses",
              new PrimitiveCompareResults(null, ((WebLogicWebModule) obj.getOriginalObject()).getPreferWebInfClasses()));
        } else if (left && !right) {
          results.addNestedResults("preferWebInfClasses",
              new PrimitiveCompareResults(((WebLogicWebModule) getOriginalObject()).getPreferWebInfClasses(), null));
        } else {
          if (((WebLogicWebModule) getOriginalObject())
              .getPreferWebInfClasses() != ((WebLogicWebModule) obj
              .getOriginalObject()).getPreferWebInfClasses()) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = preferWebInfClasses");
            results.addNestedResults("preferWebInfClasses",
                new PrimitiveCompareResults(
                    ((WebLogicWebModule) getOriginalObject())
                        .getPreferWebInfClasses(),
                    ((WebLogicWebModule) obj.getOriginalObject())
                        .getPreferWebInfClasses()));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // The URI uses the null-as-unset pattern of the realm name and is recorded under the key
    // "URI".
    try {
      Object left = null;
      Object right = null;
      if (((WebLogicWebModule) getOriginalObject()).hasURI())
        left = ((WebLogicWebModule) getOriginalObject()).getURI();
      if (((WebLogicWebModule) obj.getOriginalObject()).hasURI())
        right = ((WebLogicWebModule) obj.getOriginalObject()).getURI();

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("URI", new PrimitiveCompareResults(null,
              right));
        } else if (right == null) {
          results.addNestedResults("URI", new PrimitiveCompareResults(left,
              null));
        } else {
          if (!left.equals(right)) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = URI");
            results.addNestedResults("URI", new PrimitiveCompareResults(left,
                right));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // The path follows the same pattern: a one-sided value is recorded against null, and two
    // present values are compared with equals.
    try {
      Object left = null;
      Object right = null;
      if (((WebLogicWebModule) getOriginalObject()).hasPath())
        left = ((WebLogicWebModule) getOriginalObject()).getPath();
      if (((WebLogicWebModule) obj.getOriginalObject()).hasPath())
        right = ((WebLogicWebModule) obj.getOriginalObject()).getPath();

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("path", new PrimitiveCompareResults(null,
              right));
        } else if (right == null) {
          results.addNestedResults("path", new PrimitiveCompareResults(left,
              null));
        } else {
          if (!left.equals(right)) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = path");
            results.addNestedResults("path", new PrimitiveCompareResults(left,
                right));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // The default servlet uses the same object pattern; a getter that returns null counts as unset
    // even when has reports it present.
    try {
      Object left = null;
      Object right = null;
      if (((WebLogicWebModule) getOriginalObject()).hasDefaultServlet())
        left = ((WebLogicWebModule) getOriginalObject()).getDefaultServlet();
      if (((WebLogicWebModule) obj.getOriginalObject()).hasDefaultServlet())
        right = ((WebLogicWebModule) obj.getOriginalObject())
            .getDefaultServlet();

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("defaultServlet",
              new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("defaultServlet",
              new PrimitiveCompareResults(left, null));
        } else {
          if (!left.equals(right)) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = defaultServlet");
            results.addNestedResults("defaultServlet",
                new PrimitiveCompareResults(left, right));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // The session debug flag uses the has/get pattern and != for the case where both sides are
    // present.
    try {
      boolean left = ((WebLogicWebModule) getOriginalObject())
          .hasSessionDebuggable();
      boolean right = ((WebLogicWebModule) obj.getOriginalObject())
          .hasSessionDebuggable();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("sessionDebuggable",
              new PrimitiveCompareResults(null, ((WebLogicWebModule) obj.getOriginalObject()).getSessionDebuggable()));
        } else if (left && !right) {
          results.addNestedResults("sessionDebuggable",
              new PrimitiveCompareResults(((WebLogicWebModule) getOriginalObject()).getSessionDebuggable(), null));
        } else {
          if (((WebLogicWebModule) getOriginalObject())
              .getSessionDebuggable() != ((WebLogicWebModule) obj
              .getOriginalObject()).getSessionDebuggable()) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = sessionDebuggable");
            results.addNestedResults("sessionDebuggable",
                new PrimitiveCompareResults(
                    ((WebLogicWebModule) getOriginalObject())
                        .getSessionDebuggable(),
                    ((WebLogicWebModule) obj.getOriginalObject())
                        .getSessionDebuggable()));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Session tracking is the last attribute checked; like every block, a failure here is logged
    // without affecting the entries added before it.
    try {
      boolean left = ((WebLogicWebModule) getOriginalObject())
          .hasSessionTrackingEnabled();
      boolean right = ((WebLogicWebModule) obj.getOriginalObject())
          .hasSessionTrackingEnabled();

      if (left || right) {
        if (!left && right) {
          results.addNestedResults("sessionTrackingEnabled",
              new PrimitiveCompareResults(null, ((WebLogicWebModule) obj.getOriginalObject()).getSessionTrackingEnabled()));
        } else if (left && !right) {
          results.addNestedResults("sessionTrackingEnabled",
              new PrimitiveCompareResults(((WebLogicWebModule) getOriginalObject()).getSessionTrackingEnabled(), null));
        } else {
          if (((WebLogicWebModule) getOriginalObject())
              .getSessionTrackingEnabled() != ((WebLogicWebModule) obj
              .getOriginalObject()).getSessionTrackingEnabled()) {
            logger
                .debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = sessionTrackingEnabled");
            results.addNestedResults("sessionTrackingEnabled",
                new PrimitiveCompareResults(
                    ((WebLogicWebModule) getOriginalObject())
                        .getSessionTrackingEnabled(),
                    ((WebLogicWebModule) obj.getOriginalObject())
                        .getSessionTrackingEnabled()));
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Returns the parent's result object with every difference added above; when nothing differed,
    // this method has added no nested entries to it.
    return results;
  }

}
