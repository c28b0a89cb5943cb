package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent WebLogic virtual host. It adds WebLogic-specific settings to the inherited web
 * virtual host and extends the inherited comparison to cover them.
 */
public class WebLogicVirtualHostJdo extends WebVirtualHostJdo
                       implements WebLogicVirtualHost, PersistenceCapable {

  /*****************************************************
   *  Log Instance
   *****************************************************/
  private static Logger log_;

  // Compares the WebLogic settings of two virtual hosts and records a nested result for each
  // setting that differs or is set on only one side.
  @Override
  public ObjectCompareResults compareJdo(BaseJdo obj, boolean showWarnings, boolean compareRefAtrributes,
		  								 TwoDimensionalMap refMap) {

    // When refMap already holds an entry for this pair, an empty result for the pair is returned
    // at once. This check runs before the parent comparison, so neither the inherited fields nor
    // the WebLogic fields are compared again for that pair.
    if (refMap.get(this, obj) != null) return new ObjectCompareResults (this, obj);

    // The parent comparison runs first and its result object is reused. Every WebLogic difference
    // below is added to the same results, after whatever the parent recorded.
    ObjectCompareResults results = super.compareJdo(obj, showWarnings, compareRefAtrributes, refMap);
    WebLogicVirtualHostJdo webLogicObj;
    // The parent comparison has already run when this cast is tried, so an object of another
    // virtual host type is still compared on the inherited fields.
    try {
      webLogicObj = (WebLogicVirtualHostJdo)obj;
    }
    catch(Exception e) {
      // If the cast fails, the caller gets only the parent's differences and no WebLogic field is
      // examined.
      return results;
    }

    // Each field below follows the same rule. When both sides are null, nothing is recorded. When
    // only one side is null, an entry is recorded with null on that side. When both are set, an
    // entry is recorded only if equals() reports a difference. For example, keepAliveSecs 30
    // against null gives (30, null), 30 against 30 gives nothing, and 30 against 60 gives (30,
    // 60).
    if (jdoGetkeepAliveSecs_(this) != null || jdoGetkeepAliveSecs_(webLogicObj) != null) {
      // In every PrimitiveCompareResults this object's value goes first and the compared object's
      // value second. Keep that order when adding a field, or the sides of the result are swapped.
      if (jdoGetkeepAliveSecs_(this) == null) {
        results.addNestedResults("keepAliveSecs", new PrimitiveCompareResults(null, jdoGetkeepAliveSecs_(webLogicObj)));
      }
      else if (jdoGetkeepAliveSecs_(webLogicObj) == null) {
        results.addNestedResults("keepAliveSecs", new PrimitiveCompareResults(jdoGetkeepAliveSecs_(this), null));
      }
      else if (!jdoGetkeepAliveSecs_(this).equals(jdoGetkeepAliveSecs_(webLogicObj))) {
        // Only the case where both values are set and differ writes a debug line. A value missing
        // on one side is recorded without logging.
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = keepAliveSecs");
        // The key string is the name under which this difference is stored in the results. Each
        // block repeats it in all three branches, so a rename has to change all three.
        results.addNestedResults("keepAliveSecs", new PrimitiveCompareResults(jdoGetkeepAliveSecs_(this), jdoGetkeepAliveSecs_(webLogicObj)));
      }
    }

    // This block uses the same null handling and argument order as keepAliveSecs.
    if (jdoGetmaxLogFileSizeKBytes_(this) != null || jdoGetmaxLogFileSizeKBytes_(webLogicObj) != null) {
      if (jdoGetmaxLogFileSizeKBytes_(this) == null) {
        results.addNestedResults("maxLogFileSizeKBytes", new PrimitiveCompareResults(null, jdoGetmaxLogFileSizeKBytes_(webLogicObj)));
      }
      else if (jdoGetmaxLogFileSizeKBytes_(webLogicObj) == null) {
        results.addNestedResults("maxLogFileSizeKBytes", new PrimitiveCompareResults(jdoGetmaxLogFileSizeKBytes_(this), null));
      }
      else if (!jdoGetmaxLogFileSizeKBytes_(this).equals(jdoGetmaxLogFileSizeKBytes_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = maxLogFileSizeKBytes");
        results.addNestedResults("maxLogFileSizeKBytes", new PrimitiveCompareResults(jdoGetmaxLogFileSizeKBytes_(this), jdoGetmaxLogFileSizeKBytes_(webLogicObj)));
      }
    }

    if (jdoGetmaxPostTimeSecs_(this) != null || jdoGetmaxPostTimeSecs_(webLogicObj) != null) {
      if (jdoGetmaxPostTimeSecs_(this) == null) {
        results.addNestedResults("maxPostTimeSecs", new PrimitiveCompareResults(null, jdoGetmaxPostTimeSecs_(webLogicObj)));
      }
      else if (jdoGetmaxPostTimeSecs_(webLogicObj) == null) {
        results.addNestedResults("maxPostTimeSecs", new PrimitiveCompareResults(jdoGetmaxPostTimeSecs_(this), null));
      }
      else if (!jdoGetmaxPostTimeSecs_(this).equals(jdoGetmaxPostTimeSecs_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = maxPostTimeSecs");
        results.addNestedResults("maxPostTimeSecs", new PrimitiveCompareResults(jdoGetmaxPostTimeSecs_(this), jdoGetmaxPostTimeSecs_(webLogicObj)));
      }
    }

    // For the flag fields, an unset value on one side counts as a difference even when the other
    // side is false. Null is not treated as false.
    if (jdoGetclusteringEnabled_(this) != null || jdoGetclusteringEnabled_(webLogicObj) != null) {
      if (jdoGetclusteringEnabled_(this) == null) {
        results.addNestedResults("clusteringEnabled", new PrimitiveCompareResults(null, jdoGetclusteringEnabled_(webLogicObj)));
      }
      else if (jdoGetclusteringEnabled_(webLogicObj) == null) {
        results.addNestedResults("clusteringEnabled", new PrimitiveCompareResults(jdoGetclusteringEnabled_(this), null));
      }
      else if (!jdoGetclusteringEnabled_(this).equals(jdoGetclusteringEnabled_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = clusteringEnabled");
        results.addNestedResults("clusteringEnabled", new PrimitiveCompareResults(jdoGetclusteringEnabled_(this), jdoGetclusteringEnabled_(webLogicObj)));
      }
    }

    if (jdoGetkeepAliveEnabled_(this) != null || jdoGetkeepAliveEnabled_(webLogicObj) != null) {
      if (jdoGetkeepAliveEnabled_(this) == null) {
        results.addNestedResults("keepAliveEnabled", new PrimitiveCompareResults(null, jdoGetkeepAliveEnabled_(webLogicObj)));
      }
      else if (jdoGetkeepAliveEnabled_(webLogicObj) == null) {
        results.addNestedResults("keepAliveEnabled", new PrimitiveCompareResults(jdoGetkeepAliveEnabled_(this), null));
      }
      else if (!jdoGetkeepAliveEnabled_(this).equals(jdoGetkeepAliveEnabled_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = keepAliveEnabled");
        results.addNestedResults("keepAliveEnabled", new PrimitiveCompareResults(jdoGetkeepAliveEnabled_(this), jdoGetkeepAliveEnabled_(webLogicObj)));
      }
    }

    if (jdoGetlogFileFormat_(this) != null || jdoGetlogFileFormat_(webLogicObj) != null) {
      if (jdoGetlogFileFormat_(this) == null) {
        results.addNestedResults("logFileFormat", new PrimitiveCompareResults(null, jdoGetlogFileFormat_(webLogicObj)));
      }
      else if (jdoGetlogFileFormat_(webLogicObj) == null) {
        results.addNestedResults("logFileFormat", new PrimitiveCompareResults(jdoGetlogFileFormat_(this), null));
      }
      else if (!jdoGetlogFileFormat_(this).equals(jdoGetlogFileFormat_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = logFileFormat");
        results.addNestedResults("logFileFormat", new PrimitiveCompareResults(jdoGetlogFileFormat_(this), jdoGetlogFileFormat_(webLogicObj)));
      }
    }

    if (jdoGetsingleSingonDisabled_(this) != null || jdoGetsingleSingonDisabled_(webLogicObj) != null) {
      if (jdoGetsingleSingonDisabled_(this) == null) {
        results.addNestedResults("singleSingonDisabled", new PrimitiveCompareResults(null, jdoGetsingleSingonDisabled_(webLogicObj)));
      }
      else if (jdoGetsingleSingonDisabled_(webLogicObj) == null) {
        results.addNestedResults("singleSingonDisabled", new PrimitiveCompareResults(jdoGetsingleSingonDisabled_(this), null));
      }
      else if (!jdoGetsingleSingonDisabled_(this).equals(jdoGetsingleSingonDisabled_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = singleSingonDisabled");
        results.addNestedResults("singleSingonDisabled", new PrimitiveCompareResults(jdoGetsingleSingonDisabled_(this), jdoGetsingleSingonDisabled_(webLogicObj)));
      }
    }

    // This key and "WAPEnabled" start with capitals, while the other keys here start in lower
    // case. Each key is written exactly as given, so lookups must use the same case.
    if (jdoGetHTTPSKeepAliveSecs_(this) != null || jdoGetHTTPSKeepAliveSecs_(webLogicObj) != null) {
      if (jdoGetHTTPSKeepAliveSecs_(this) == null) {
        results.addNestedResults("HTTPSKeepAliveSecs", new PrimitiveCompareResults(null, jdoGetHTTPSKeepAliveSecs_(webLogicObj)));
      }
      else if (jdoGetHTTPSKeepAliveSecs_(webLogicObj) == null) {
        results.addNestedResults("HTTPSKeepAliveSecs", new PrimitiveCompareResults(jdoGetHTTPSKeepAliveSecs_(this), null));
      }
      else if (!jdoGetHTTPSKeepAliveSecs_(this).equals(jdoGetHTTPSKeepAliveSecs_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = HTTPSKeepAliveSecs");
        results.addNestedResults("HTTPSKeepAliveSecs", new PrimitiveCompareResults(jdoGetHTTPSKeepAliveSecs_(this), jdoGetHTTPSKeepAliveSecs_(webLogicObj)));
      }
    }

    if (jdoGetlogFileFlushSecs_(this) != null || jdoGetlogFileFlushSecs_(webLogicObj) != null) {
      if (jdoGetlogFileFlushSecs_(this) == null) {
        results.addNestedResults("logFileFlushSecs", new PrimitiveCompareResults(null, jdoGetlogFileFlushSecs_(webLogicObj)));
      }
      else if (jdoGetlogFileFlushSecs_(webLogicObj) == null) {
        results.addNestedResults("logFileFlushSecs", new PrimitiveCompareResults(jdoGetlogFileFlushSecs_(this), null));
      }
      else if (!jdoGetlogFileFlushSecs_(this).equals(jdoGetlogFileFlushSecs_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = logFileFlushSecs");
        results.addNestedResults("logFileFlushSecs", new PrimitiveCompareResults(jdoGetlogFileFlushSecs_(this), jdoGetlogFileFlushSecs_(webLogicObj)));
      }
    }

    if (jdoGetlogRotationPeriodMins_(this) != null || jdoGetlogRotationPeriodMins_(webLogicObj) != null) {
      if (jdoGetlogRotationPeriodMins_(this) == null) {
        results.addNestedResults("logRotationPeriodMins", new PrimitiveCompareResults(null, jdoGetlogRotationPeriodMins_(webLogicObj)));
      }
      else if (jdoGetlogRotationPeriodMins_(webLogicObj) == null) {
        results.addNestedResults("logRotationPeriodMins", new PrimitiveCompareResults(jdoGetlogRotationPeriodMins_(this), null));
      }
      else if (!jdoGetlogRotationPeriodMins_(this).equals(jdoGetlogRotationPeriodMins_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = logRotationPeriodMins");
        results.addNestedResults("logRotationPeriodMins", new PrimitiveCompareResults(jdoGetlogRotationPeriodMins_(this), jdoGetlogRotationPeriodMins_(webLogicObj)));
      }
    }

    // Each block calls the accessor up to six times. The checks assume that a value read more than
    // once in the same block does not change between reads.
    if (jdoGetWAPEnabled_(this) != null || jdoGetWAPEnabled_(webLogicObj) != null) {
      if (jdoGetWAPEnabled_(this) == null) {
        results.addNestedResults("WAPEnabled", new PrimitiveCompareResults(null, jdoGetWAPEnabled_(webLogicObj)));
      }
      else if (jdoGetWAPEnabled_(webLogicObj) == null) {
        results.addNestedResults("WAPEnabled", new PrimitiveCompareResults(jdoGetWAPEnabled_(this), null));
      }
      else if (!jdoGetWAPEnabled_(this).equals(jdoGetWAPEnabled_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = WAPEnabled");
        results.addNestedResults("WAPEnabled", new PrimitiveCompareResults(jdoGetWAPEnabled_(this), jdoGetWAPEnabled_(webLogicObj)));
      }
    }

    if (jdoGetlogFileBufferKBytes_(this) != null || jdoGetlogFileBufferKBytes_(webLogicObj) != null) {
      if (jdoGetlogFileBufferKBytes_(this) == null) {
        results.addNestedResults("logFileBufferKBytes", new PrimitiveCompareResults(null, jdoGetlogFileBufferKBytes_(webLogicObj)));
      }
      else if (jdoGetlogFileBufferKBytes_(webLogicObj) == null) {
        results.addNestedResults("logFileBufferKBytes", new PrimitiveCompareResults(jdoGetlogFileBufferKBytes_(this), null));
      }
      else if (!jdoGetlogFileBufferKBytes_(this).equals(jdoGetlogFileBufferKBytes_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = logFileBufferKBytes");
        results.addNestedResults("logFileBufferKBytes", new PrimitiveCompareResults(jdoGetlogFileBufferKBytes_(this), jdoGetlogFileBufferKBytes_(webLogicObj)));
      }
    }

    if (jdoGetwriteChunkBytes_(this) != null || jdoGetwriteChunkBytes_(webLogicObj) != null) {
      if (jdoGetwriteChunkBytes_(this) == null) {
        results.addNestedResults("writeChunkBytes", new PrimitiveCompareResults(null, jdoGetwriteChunkBytes_(webLogicObj)));
      }
      else if (jdoGetwriteChunkBytes_(webLogicObj) == null) {
        results.addNestedResults("writeChunkBytes", new PrimitiveCompareResults(jdoGetwriteChunkBytes_(this), null));
      }
      else if (!jdoGetwriteChunkBytes_(this).equals(jdoGetwriteChunkBytes_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = writeChunkBytes");
        results.addNestedResults("writeChunkBytes", new PrimitiveCompareResults(jdoGetwriteChunkBytes_(this), jdoGetwriteChunkBytes_(webLogicObj)));
      }
    }

    if (jdoGetsendServerHeaderEnabled_(this) != null || jdoGetsendServerHeaderEnabled_(webLogicObj) != null) {
      if (jdoGetsendServerHeaderEnabled_(this) == null) {
        results.addNestedResults("sendServerHeaderEnabled", new PrimitiveCompareResults(null, jdoGetsendServerHeaderEnabled_(webLogicObj)));
      }
      else if (jdoGetsendServerHeaderEnabled_(webLogicObj) == null) {
        results.addNestedResults("sendServerHeaderEnabled", new PrimitiveCompareResults(jdoGetsendServerHeaderEnabled_(this), null));
      }
      else if (!jdoGetsendServerHeaderEnabled_(this).equals(jdoGetsendServerHeaderEnabled_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = sendServerHeaderEnabled");
        results.addNestedResults("sendServerHeaderEnabled", new PrimitiveCompareResults(jdoGetsendServerHeaderEnabled_(this), jdoGetsendServerHeaderEnabled_(webLogicObj)));
      }
    }

    if (jdoGetlogRotationTimeBegin_(this) != null || jdoGetlogRotationTimeBegin_(webLogicObj) != null) {
      if (jdoGetlogRotationTimeBegin_(this) == null) {
        results.addNestedResults("logRotationTimeBegin", new PrimitiveCompareResults(null, jdoGetlogRotationTimeBegin_(webLogicObj)));
      }
      else if (jdoGetlogRotationTimeBegin_(webLogicObj) == null) {
        results.addNestedResults("logRotationTimeBegin", new PrimitiveCompareResults(jdoGetlogRotationTimeBegin_(this), null));
      }
      else if (!jdoGetlogRotationTimeBegin_(this).equals(jdoGetlogRotationTimeBegin_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = logRotationTimeBegin");
        results.addNestedResults("logRotationTimeBegin", new PrimitiveCompareResults(jdoGetlogRotationTimeBegin_(this), jdoGetlogRotationTimeBegin_(webLogicObj)));
      }
    }

    if (jdoGetpostTimeoutSecs_(this) != null || jdoGetpostTimeoutSecs_(webLogicObj) != null) {
      if (jdoGetpostTimeoutSecs_(this) == null) {
        results.addNestedResults("postTimeoutSecs", new PrimitiveCompareResults(null, jdoGetpostTimeoutSecs_(webLogicObj)));
      }
      else if (jdoGetpostTimeoutSecs_(webLogicObj) == null) {
        results.addNestedResults("postTimeoutSecs", new PrimitiveCompareResults(jdoGetpostTimeoutSecs_(this), null));
      }
      else if (!jdoGetpostTimeoutSecs_(this).equals(jdoGetpostTimeoutSecs_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = postTimeoutSecs");
        results.addNestedResults("postTimeoutSecs", new PrimitiveCompareResults(jdoGetpostTimeoutSecs_(this), jdoGetpostTimeoutSecs_(webLogicObj)));
      }
    }

    if (jdoGetmaxPostSize_(this) != null || jdoGetmaxPostSize_(webLogicObj) != null) {
      if (jdoGetmaxPostSize_(this) == null) {
        results.addNestedResults("maxPostSize", new PrimitiveCompareResults(null, jdoGetmaxPostSize_(webLogicObj)));
      }
      else if (jdoGetmaxPostSize_(webLogicObj) == null) {
        results.addNestedResults("maxPostSize", new PrimitiveCompareResults(jdoGetmaxPostSize_(this), null));
      }
      else if (!jdoGetmaxPostSize_(this).equals(jdoGetmaxPostSize_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = maxPostSize");
        results.addNestedResults("maxPostSize", new PrimitiveCompareResults(jdoGetmaxPostSize_(this), jdoGetmaxPostSize_(webLogicObj)));
      }
    }

    if (jdoGetlogRotationType_(this) != null || jdoGetlogRotationType_(webLogicObj) != null) {
      if (jdoGetlogRotationType_(this) == null) {
        results.addNestedResults("logRotationType", new PrimitiveCompareResults(null, jdoGetlogRotationType_(webLogicObj)));
      }
      else if (jdoGetlogRotationType_(webLogicObj) == null) {
        results.addNestedResults("logRotationType", new PrimitiveCompareResults(jdoGetlogRotationType_(this), null));
      }
      else if (!jdoGetlogRotationType_(this).equals(jdoGetlogRotationType_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = logRotationType");
        results.addNestedResults("logRotationType", new PrimitiveCompareResults(jdoGetlogRotationType_(this), jdoGetlogRotationType_(webLogicObj)));
      }
    }

    if (jdoGetdebugEnabled_(this) != null || jdoGetdebugEnabled_(webLogicObj) != null) {
      if (jdoGetdebugEnabled_(this) == null) {
        results.addNestedResults("debugEnabled", new PrimitiveCompareResults(null, jdoGetdebugEnabled_(webLogicObj)));
      }
      else if (jdoGetdebugEnabled_(webLogicObj) == null) {
        results.addNestedResults("debugEnabled", new PrimitiveCompareResults(jdoGetdebugEnabled_(this), null));
      }
      else if (!jdoGetdebugEnabled_(this).equals(jdoGetdebugEnabled_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = debugEnabled");
        results.addNestedResults("debugEnabled", new PrimitiveCompareResults(jdoGetdebugEnabled_(this), jdoGetdebugEnabled_(webLogicObj)));
      }
    }

    if (jdoGetloggingEnabled_(this) != null || jdoGetloggingEnabled_(webLogicObj) != null) {
      if (jdoGetloggingEnabled_(this) == null) {
        results.addNestedResults("loggingEnabled", new PrimitiveCompareResults(null, jdoGetloggingEnabled_(webLogicObj)));
      }
      else if (jdoGetloggingEnabled_(webLogicObj) == null) {
        results.addNestedResults("loggingEnabled", new PrimitiveCompareResults(jdoGetloggingEnabled_(this), null));
      }
      else if (!jdoGetloggingEnabled_(this).equals(jdoGetloggingEnabled_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = loggingEnabled");
        results.addNestedResults("loggingEnabled", new PrimitiveCompareResults(jdoGetloggingEnabled_(this), jdoGetloggingEnabled_(webLogicObj)));
      }
    }

    if (jdoGeteventsEnabled_(this) != null || jdoGeteventsEnabled_(webLogicObj) != null) {
      if (jdoGeteventsEnabled_(this) == null) {
        results.addNestedResults("eventsEnabled", new PrimitiveCompareResults(null, jdoGeteventsEnabled_(webLogicObj)));
      }
      else if (jdoGeteventsEnabled_(webLogicObj) == null) {
        results.addNestedResults("eventsEnabled", new PrimitiveCompareResults(jdoGeteventsEnabled_(this), null));
      }
      else if (!jdoGeteventsEnabled_(this).equals(jdoGeteventsEnabled_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = eventsEnabled");
        results.addNestedResults("eventsEnabled", new PrimitiveCompareResults(jdoGeteventsEnabled_(this), jdoGeteventsEnabled_(webLogicObj)));
      }
    }

    // This is the last field compared, so its entry, if any, is the last one this method adds
    // before returning.
    if (jdoGetlogFileName_(this) != null || jdoGetlogFileName_(webLogicObj) != null) {
      if (jdoGetlogFileName_(this) == null) {
        results.addNestedResults("logFileName", new PrimitiveCompareResults(null, jdoGetlogFileName_(webLogicObj)));
      }
      else if (jdoGetlogFileName_(webLogicObj) == null) {
        results.addNestedResults("logFileName", new PrimitiveCompareResults(jdoGetlogFileName_(this), null));
      }
      else if (!jdoGetlogFileName_(this).equals(jdoGetlogFileName_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = logFileName");
        results.addNestedResults("logFileName", new PrimitiveCompareResults(jdoGetlogFileName_(this), jdoGetlogFileName_(webLogicObj)));
      }
    }

    // The returned results hold one nested entry for each differing field, inherited and WebLogic
    // alike. When every field matches, or both sides are null, no nested entry is added here.
    return results;
  }

}
