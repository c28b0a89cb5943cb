/*
 * Compares two ApacheProxyServer model objects and gathers their differences into nested result
 * objects keyed by field name. compareObject first lets the WebProxyServerCompare parent compare
 * the inherited fields. It then adds an array comparison for the allowCONNECTPorts list, pairing
 * ports through ApacheAllowCONNECTPortCompare.similarObject, and one primitive comparison for each
 * scalar field. Both sides are reached through getOriginalObject, so each wrapper must hold a
 * model object, from the constructor or setOriginalObject, before similarObject or compareObject
 * is called. The TwoDimensionalMap is handed down to the nested port comparisons, so one map
 * serves the whole walk.
 */
package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebProxyServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort;
import com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one ApacheProxyServer as the left side of a comparison; the right side is another instance
 * of this class passed to similarObject or compareObject.
 */
public class ApacheProxyServerCompare extends WebProxyServerCompare
{
  private static Logger logger = LogFactory.getLogger(ApacheProxyServerCompare.class);
  /**
   * The wrapped model object, null until supplied; every compare path casts it back to
   * ApacheProxyServer.
   */
  private ApacheProxyServer originalObject = null;

  public ApacheProxyServerCompare(ApacheProxyServer mo)
  {
    originalObject = mo;
  }

  /**
   * Leaves originalObject null, so setOriginalObject must be called before this wrapper is
   * compared.
   */
  public ApacheProxyServerCompare()
  {
  }

  /**
   * The cast means a ModelObject of another type throws ClassCastException here rather than later;
   * null passes the cast and is stored.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = (ApacheProxyServer)mo;
  }

  /**
   * Returned as ModelObject for generic ICompare callers, which is why the methods below cast it
   * back each time they use it.
   */
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }

  /**
   * Returns true only when both sides have a managedSystemName and the values are equal.
   */
  public boolean similarObject(ApacheProxyServerCompare o)
  {
    // A null argument returns false before any cast or field read.
    if (o == null)
      return false;

    boolean notSimilar = false;

    notSimilar = false;
    if (!notSimilar) {
      try {
        // o1 and o2 stay null when hasManagedSystemName is false, so a missing name is handled the
        // same way as a null name.
        Object o1 = null; Object o2 = null;

        if (((ApacheProxyServer)getOriginalObject()).hasManagedSystemName()) {
          o1 = ((ApacheProxyServer)getOriginalObject()).getManagedSystemName();
        }
        if (((ApacheProxyServer)o.getOriginalObject()).hasManagedSystemName()) {
          o2 = ((ApacheProxyServer)o.getOriginalObject()).getManagedSystemName();
        }
        // Worked cases: "web01" against "web01" is similar; "web01" against an unset name is not;
        // two unset names are not, so two unnamed servers never pair.
        if ((o1 == null) || (o2 == null)) notSimilar = true;
        else if (!o1.equals(o2)) notSimilar = true;
      } catch (Exception e) {
        // Any failure, such as a null wrapped object or one that is not an ApacheProxyServer, is
        // logged and counted as not similar instead of being thrown to the caller.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
    }
    if (!notSimilar) return true;

    return false;
  }

  public ObjectCompareResults compareObject(ICompare o, boolean compareDynamic, boolean acrossModels)
  {
    // Starts with a fresh map, so this overload begins a top-level comparison; nested comparisons
    // use the four-argument form to share one map.
    return compareObject(o, compareDynamic, acrossModels, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean compareDynamic, boolean acrossModels, TwoDimensionalMap map)
  {
    // this pair was already visited; return an empty result instead of comparing again
    if (map.get(this, o) != null) {
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // The parent compares the inherited fields first, and everything below adds to that same
    // results object.
    ObjectCompareResults results = super.compareObject(o, compareDynamic, acrossModels, map);
    ApacheProxyServerCompare obj;
    // If the other wrapper is not an ApacheProxyServerCompare, only the parent's inherited-field
    // results are returned and no Apache-specific field is compared.
    try {
      obj = (ApacheProxyServerCompare)o;
    } catch (Exception e) {
      return results;
    }

    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    // left and right stay null when the list is absent or reading it throws; a failure is logged
    // and the comparison goes on with whichever side was read.
    Object[] left = null; Object[] right = null;

    try {
      if (((ApacheProxyServer)getOriginalObject()).hasAllowCONNECTPorts()) {
        left = ((ApacheProxyServer)getOriginalObject()).getAllowCONNECTPorts();
      }
      if (((ApacheProxyServer)obj.getOriginalObject()).hasAllowCONNECTPorts()) {
        right = ((ApacheProxyServer)obj.getOriginalObject()).getAllowCONNECTPorts();
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // The port comparison runs only when at least one side has a non-empty list, so two absent or
    // empty lists add nothing.
    if (((left != null) && (left.length != 0)) || ((right != null) && (right.length != 0)))
    {
      boolean nomatch;
      // First pass, from the left: each left port is paired with the first right port that
      // similarObject accepts. Only that pair gets a deep comparison, and any later similar right
      // ports are not tried for it.
      if (left != null)
        for (int i = 0; i < left.length; i++)
        {
          ApacheAllowCONNECTPortCompare compareObjLeft = new ApacheAllowCONNECTPortCompare((ApacheAllowCONNECTPort)left[i]);
          nomatch = true;

          if (right != null) {
            for (int j = 0; j < right.length; j++)
            {
              ApacheAllowCONNECTPortCompare compareObjRight = new ApacheAllowCONNECTPortCompare((ApacheAllowCONNECTPort)right[j]);

              if (!compareObjLeft.similarObject(compareObjRight)) {
                continue;
              }
              // The shared map is passed down so pairs already visited in this walk are recognised
              // in the nested comparison; a pair with no differences is not recorded.
              ObjectCompareResults r = compareObjLeft.compareObject(compareObjRight, compareDynamic, acrossModels, map);
              if (!r.isEmpty()) {
                arrayCmp.addNestedResultsMatch(r);
              }

              // A similar pair counts as matched even when its deep comparison found differences,
              // so it is never also reported as unmatched.
              nomatch = false;

              break;
            }
          }

          if (nomatch) {
            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = allowCONNECTPorts, left missing");
            // A left port with no similar right port is recorded with a null right side.
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareObjLeft.getOriginalObject(), null));
          }

        }

      // Second pass, from the right: it only checks whether each right port has a similar left
      // port, because matched pairs were already compared deeply in the first pass. Example: left
      // {A, B} and right {B2, C}, with only B similar to B2. The first pass records any
      // B-versus-B2 differences and A as left-only; this pass finds B2 matched and records C as
      // right-only.
      if (right != null)
        for (int i = 0; i < right.length; i++) {
          ApacheAllowCONNECTPortCompare compareObjRight = new ApacheAllowCONNECTPortCompare((ApacheAllowCONNECTPort)right[i]);
          nomatch = true;

          if (left != null) {
            for (int j = 0; j < left.length; j++)
            {
              ApacheAllowCONNECTPortCompare compareObjLeft = new ApacheAllowCONNECTPortCompare((ApacheAllowCONNECTPort)left[j]);

              // Here the right port is the receiver of similarObject, so the test runs in the
              // opposite direction from the first pass.
              if (!compareObjRight.similarObject(compareObjLeft)) {
                continue;
              }
              nomatch = false;
              break;
            }
          }

          if (nomatch) {
            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = allowCONNECTPorts, right missing");
            // A right port with no similar left port is recorded with a null left side.
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareObjRight.getOriginalObject()));
          }

        }

    }

    // The array result is attached only when the first pass found a differing pair or either pass
    // found an unmatched port.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("allowCONNECTPorts", arrayCmp);
    }

    // Each flag-based scalar field below follows the same three-way rule in its own try block. A
    // value only on the right gives (null, right), a value only on the left gives (left, null),
    // and values on both sides add a result only when they differ. Example: cacheDirLevels 3 and 5
    // add (3, 5); 3 and unset add (3, null); 3 and 3 add nothing. Because each field has its own
    // try block, a failure in one field is logged and the rest are still compared.
    try
    {
      boolean lExists = ((ApacheProxyServer)getOriginalObject()).hasCacheDirLevels();
      boolean rExists = ((ApacheProxyServer)obj.getOriginalObject()).hasCacheDirLevels();

      if (lExists || rExists) {
        if ((!lExists) && (rExists)) {
          results.addNestedResults("cacheDirLevels", new PrimitiveCompareResults(null, ((ApacheProxyServer)obj.getOriginalObject()).getCacheDirLevels()));
        } else if ((lExists) && (!rExists)) {
          results.addNestedResults("cacheDirLevels", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getCacheDirLevels(), null));
        } else {
          if (((ApacheProxyServer)getOriginalObject()).getCacheDirLevels() != ((ApacheProxyServer)obj.getOriginalObject()).getCacheDirLevels()) {
            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheDirLevels");
            results.addNestedResults("cacheDirLevels", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getCacheDirLevels(), ((ApacheProxyServer)obj.getOriginalObject()).getCacheDirLevels()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    try
    {
      // Same three-way rule as cacheDirLevels, applied to cacheLastModifiedFactor.
      boolean lExists = ((ApacheProxyServer)getOriginalObject()).hasCacheLastModifiedFactor();
      boolean rExists = ((ApacheProxyServer)obj.getOriginalObject()).hasCacheLastModifiedFactor();

      if (lExists || rExists) {
        if ((!lExists) && (rExists)) {
          results.addNestedResults("cacheLastModifiedFactor", new PrimitiveCompareResults(null, ((ApacheProxyServer)obj.getOriginalObject()).getCacheLastModifiedFactor()));
        } else if ((lExists) && (!rExists)) {
          results.addNestedResults("cacheLastModifiedFactor", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getCacheLastModifiedFactor(), null));
        } else {
          if (((ApacheProxyServer)getOriginalObject()).getCacheLastModifiedFactor() != ((ApacheProxyServer)obj.getOriginalObject()).getCacheLastModifiedFactor()) {
            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheLastModifiedFactor");
            results.addNestedResults("cacheLastModifiedFactor", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getCacheLastModifiedFactor(), ((ApacheProxyServer)obj.getOriginalObject()).getCacheLastModifiedFactor()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    try
    {
      // proxyDomain is read only when hasProxyDomain is true, and values are compared with equals.
      // A present but null value counts the same as an absent one. Example: "intra" against unset
      // adds ("intra", null).
      Object l = null; Object r = null;
      if (((ApacheProxyServer)getOriginalObject()).hasProxyDomain()) {
        l = ((ApacheProxyServer)getOriginalObject()).getProxyDomain();
      }
      if (((ApacheProxyServer)obj.getOriginalObject()).hasProxyDomain()) {
        r = ((ApacheProxyServer)obj.getOriginalObject()).getProxyDomain();
      }

      // The else-if chain has no braces and belongs entirely to this if, so keep that nesting when
      // editing it.
      if ((l != null) || (r != null))
        if (l == null)
          results.addNestedResults("proxyDomain", new PrimitiveCompareResults(null, r));
        else if (r == null)
          results.addNestedResults("proxyDomain", new PrimitiveCompareResults(l, null));
        else if (!l.equals(r)) {
          logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = proxyDomain");
          results.addNestedResults("proxyDomain", new PrimitiveCompareResults(l, r));
        }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try {
      // Same three-way rule, applied to cacheDirLength.
      boolean lExists = ((ApacheProxyServer)getOriginalObject()).hasCacheDirLength();
      boolean rExists = ((ApacheProxyServer)obj.getOriginalObject()).hasCacheDirLength();

      if (lExists || rExists) {
        if ((!lExists) && (rExists)) {
          results.addNestedResults("cacheDirLength", new PrimitiveCompareResults(null, ((ApacheProxyServer)obj.getOriginalObject()).getCacheDirLength()));
        } else if ((lExists) && (!rExists)) {
          results.addNestedResults("cacheDirLength", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getCacheDirLength(), null));
        } else {
          if (((ApacheProxyServer)getOriginalObject()).getCacheDirLength() != ((ApacheProxyServer)obj.getOriginalObject()).getCacheDirLength()) {
            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheDirLength");
            results.addNestedResults("cacheDirLength", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getCacheDirLength(), ((ApacheProxyServer)obj.getOriginalObject()).getCacheDirLength()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try {
      // cacheRoot uses the same null-and-equals handling as proxyDomain.
      Object l = null; Object r = null;
      if (((ApacheProxyServer)getOriginalObject()).hasCacheRoot()) {
        l = ((ApacheProxyServer)getOriginalObject()).getCacheRoot();
      }
      if (((ApacheProxyServer)obj.getOriginalObject()).hasCacheRoot()) {
        r = ((ApacheProxyServer)obj.getOriginalObject()).getCacheRoot();
      }

      // Like proxyDomain, the unbraced else-if chain belongs to this if, and only two present,
      // unequal values add a (left, right) result.
      if ((l != null) || (r != null))
        if (l == null)
          results.addNestedResults("cacheRoot", new PrimitiveCompareResults(null, r));
        else if (r == null)
          results.addNestedResults("cacheRoot", new PrimitiveCompareResults(l, null));
        else if (!l.equals(r)) {
          logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheRoot");
          results.addNestedResults("cacheRoot", new PrimitiveCompareResults(l, r));
        }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try {
      // Same three-way rule, applied to cacheForceCompletion.
      boolean lExists = ((ApacheProxyServer)getOriginalObject()).hasCacheForceCompletion();
      boolean rExists = ((ApacheProxyServer)obj.getOriginalObject()).hasCacheForceCompletion();

      if (lExists || rExists) {
        if ((!lExists) && (rExists)) {
          results.addNestedResults("cacheForceCompletion", new PrimitiveCompareResults(null, ((ApacheProxyServer)obj.getOriginalObject()).getCacheForceCompletion()));
        } else if ((lExists) && (!rExists)) {
          results.addNestedResults("cacheForceCompletion", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getCacheForceCompletion(), null));
        } else {
          if (((ApacheProxyServer)getOriginalObject()).getCacheForceCompletion() != ((ApacheProxyServer)obj.getOriginalObject()).getCacheForceCompletion()) {
            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheForceCompletion");
            results.addNestedResults("cacheForceCompletion", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getCacheForceCompletion(), ((ApacheProxyServer)obj.getOriginalObject()).getCacheForceCompletion()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try {
      // Same three-way rule, applied to cacheSize.
      boolean lExists = ((ApacheProxyServer)getOriginalObject()).hasCacheSize();
      boolean rExists = ((ApacheProxyServer)obj.getOriginalObject()).hasCacheSize();

      if (lExists || rExists) {
        if ((!lExists) && (rExists)) {
          results.addNestedResults("cacheSize", new PrimitiveCompareResults(null, ((ApacheProxyServer)obj.getOriginalObject()).getCacheSize()));
        } else if ((lExists) && (!rExists)) {
          results.addNestedResults("cacheSize", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getCacheSize(), null));
        } else {
          if (((ApacheProxyServer)getOriginalObject()).getCacheSize() != ((ApacheProxyServer)obj.getOriginalObject()).getCacheSize()) {
            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheSize");
            results.addNestedResults("cacheSize", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getCacheSize(), ((ApacheProxyServer)obj.getOriginalObject()).getCacheSize()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try {
      // Same three-way rule, applied to cacheMaxExpire.
      boolean lExists = ((ApacheProxyServer)getOriginalObject()).hasCacheMaxExpire();
      boolean rExists = ((ApacheProxyServer)obj.getOriginalObject()).hasCacheMaxExpire();

      if (lExists || rExists) {
        if ((!lExists) && (rExists)) {
          results.addNestedResults("cacheMaxExpire", new PrimitiveCompareResults(null, ((ApacheProxyServer)obj.getOriginalObject()).getCacheMaxExpire()));
        } else if ((lExists) && (!rExists)) {
          results.addNestedResults("cacheMaxExpire", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getCacheMaxExpire(), null));
        } else {
          if (((ApacheProxyServer)getOriginalObject()).getCacheMaxExpire() != ((ApacheProxyServer)obj.getOriginalObject()).getCacheMaxExpire()) {
            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheMaxExpire");
            results.addNestedResults("cacheMaxExpire", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getCacheMaxExpire(), ((ApacheProxyServer)obj.getOriginalObject()).getCacheMaxExpire()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try {
      // Same three-way rule, applied to cacheDefaultExpire.
      boolean lExists = ((ApacheProxyServer)getOriginalObject()).hasCacheDefaultExpire();
      boolean rExists = ((ApacheProxyServer)obj.getOriginalObject()).hasCacheDefaultExpire();

      if (lExists || rExists) {
        if ((!lExists) && (rExists)) {
          results.addNestedResults("cacheDefaultExpire", new PrimitiveCompareResults(null, ((ApacheProxyServer)obj.getOriginalObject()).getCacheDefaultExpire()));
        } else if ((lExists) && (!rExists)) {
          results.addNestedResults("cacheDefaultExpire", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getCacheDefaultExpire(), null));
        } else {
          if (((ApacheProxyServer)getOriginalObject()).getCacheDefaultExpire() != ((ApacheProxyServer)obj.getOriginalObject()).getCacheDefaultExpire()) {
            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheDefaultExpire");
            results.addNestedResults("cacheDefaultExpire", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getCacheDefaultExpire(), ((ApacheProxyServer)obj.getOriginalObject()).getCacheDefaultExpire()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try {
      // Same three-way rule, applied to proxyReceiveBufferSize.
      boolean lExists = ((ApacheProxyServer)getOriginalObject()).hasProxyReceiveBufferSize();
      boolean rExists = ((ApacheProxyServer)obj.getOriginalObject()).hasProxyReceiveBufferSize();

      if (lExists || rExists) {
        if ((!lExists) && (rExists)) {
          results.addNestedResults("proxyReceiveBufferSize", new PrimitiveCompareResults(null, ((ApacheProxyServer)obj.getOriginalObject()).getProxyReceiveBufferSize()));
        } else if ((lExists) && (!rExists)) {
          results.addNestedResults("proxyReceiveBufferSize", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getProxyReceiveBufferSize(), null));
        } else {
          if (((ApacheProxyServer)getOriginalObject()).getProxyReceiveBufferSize() != ((ApacheProxyServer)obj.getOriginalObject()).getProxyReceiveBufferSize()) {
            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = proxyReceiveBufferSize");
            results.addNestedResults("proxyReceiveBufferSize", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getProxyReceiveBufferSize(), ((ApacheProxyServer)obj.getOriginalObject()).getProxyReceiveBufferSize()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try {
      // Same three-way rule, applied to proxyVia.
      boolean lExists = ((ApacheProxyServer)getOriginalObject()).hasProxyVia();
      boolean rExists = ((ApacheProxyServer)obj.getOriginalObject()).hasProxyVia();

      if (lExists || rExists) {
        if ((!lExists) && (rExists)) {
          results.addNestedResults("proxyVia", new PrimitiveCompareResults(null, ((ApacheProxyServer)obj.getOriginalObject()).getProxyVia()));
        } else if ((lExists) && (!rExists)) {
          results.addNestedResults("proxyVia", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getProxyVia(), null));
        } else {
          if (((ApacheProxyServer)getOriginalObject()).getProxyVia() != ((ApacheProxyServer)obj.getOriginalObject()).getProxyVia()) {
            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = proxyVia");
            results.addNestedResults("proxyVia", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getProxyVia(), ((ApacheProxyServer)obj.getOriginalObject()).getProxyVia()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try {
      // Same three-way rule, applied to cacheGcInterval, the last field compared.
      boolean lExists = ((ApacheProxyServer)getOriginalObject()).hasCacheGcInterval();
      boolean rExists = ((ApacheProxyServer)obj.getOriginalObject()).hasCacheGcInterval();

      if (lExists || rExists) {
        if ((!lExists) && (rExists)) {
          results.addNestedResults("cacheGcInterval", new PrimitiveCompareResults(null, ((ApacheProxyServer)obj.getOriginalObject()).getCacheGcInterval()));
        } else if ((lExists) && (!rExists)) {
          results.addNestedResults("cacheGcInterval", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getCacheGcInterval(), null));
        } else {
          if (((ApacheProxyServer)getOriginalObject()).getCacheGcInterval() != ((ApacheProxyServer)obj.getOriginalObject()).getCacheGcInterval()) {
            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheProxyServerCompare - Diff = cacheGcInterval");
            results.addNestedResults("cacheGcInterval", new PrimitiveCompareResults(((ApacheProxyServer)getOriginalObject()).getCacheGcInterval(), ((ApacheProxyServer)obj.getOriginalObject()).getCacheGcInterval()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // The returned object holds the parent's results plus every Apache-specific difference found
    // here; it stays empty when no comparison that completed found a difference.
    return results;
  }
}
