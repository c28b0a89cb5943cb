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
 * Persistent WebLogic virtual host. It adds its own fields to the merge comparison that
 * WebVirtualHostJdo already performs for the inherited ones.
 */
public class WebLogicVirtualHostJdo extends WebVirtualHostJdo implements WebLogicVirtualHost, PersistenceCapable {
    private static Logger log_;

    /**
     * Compares this object with refObj field by field and returns the differences, keyed by field
     * name. The inherited fields are compared by the superclass first. The WebLogic fields are
     * then appended to the same result object, so a caller sees one flat set of nested results for
     * the whole host.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo refObj, boolean bPopulated, boolean bPersisted, TwoDimensionalMap compMap) {
        // If compMap already holds this pair, the method returns before the superclass or any
        // field here is compared. That means a repeated pair reports none of the differences
        // below. The check must stay ahead of the super call, or that short cut is lost for the
        // inherited fields too.
        if (compMap.get(this, refObj) != null)
            // this pair has already been compared
            return new ObjectCompareResults(this, refObj);

        // This call must come before the cast. If refObj is not a WebLogic host, the caller still
        // gets the inherited-field differences. bPopulated, bPersisted and compMap are handed to
        // the superclass only; nothing below reads them.
        ObjectCompareResults ocr = super.compareJdoForMerge(refObj, bPopulated, bPersisted, compMap);
        WebLogicVirtualHostJdo jdo = null;

        // The cast is what limits the WebLogic fields to WebLogic hosts. A ref object of another
        // type throws here and only the superclass results are returned, with no entries for the
        // fields below.
        try {
            jdo = (WebLogicVirtualHostJdo)refObj;
        } catch (Exception e) {
            return ocr;
        }

        // Every field below follows the same three-way rule. If both sides are null, nothing is
        // recorded. If exactly one side is null, an entry is recorded without a debug line. If
        // both are set and equals() says they differ, a debug line is written and an entry is
        // recorded. Values that compare equal leave no entry. Example: this keepAliveSecs is 30
        // and the ref's is 60, giving entry "keepAliveSecs" (30, 60) plus a log line. This side is
        // null and the ref's is 60, giving entry (null, 60) and no log line. Both are null, giving
        // no entry at all.
        if ((jdoGetkeepAliveSecs_(this) != null) || (jdoGetkeepAliveSecs_(jdo) != null)) {
            // The outer test has already ruled out both being null, so only this side is null
            // here. The null branches must run before equals(), which would otherwise be called on
            // a null value.
            if (jdoGetkeepAliveSecs_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("keepAliveSecs", new PrimitiveCompareResults(null, jdoGetkeepAliveSecs_(jdo)));
            } else if (jdoGetkeepAliveSecs_(jdo) == null) {
                        // Only the ref side is null here. The value from this object always goes
                        // first in PrimitiveCompareResults and the ref value second, in every
                        // field below. Swapping them in one field would invert that field's entry
                        // relative to all the others.
                        ocr.addNestedResults("keepAliveSecs", new PrimitiveCompareResults(jdoGetkeepAliveSecs_(this), null));
            } else if (!jdoGetkeepAliveSecs_(this).equals(jdoGetkeepAliveSecs_(jdo))) {
                        // The debug line names the class and field. It is written only when both
                        // values are present and unequal, so null-versus-value differences never
                        // show up in the debug log.
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = keepAliveSecs");
                        ocr.addNestedResults("keepAliveSecs", new PrimitiveCompareResults(jdoGetkeepAliveSecs_(this), jdoGetkeepAliveSecs_(jdo)));
            }
        }

        // Same null and equals rule as keepAliveSecs. The key string must match the one used by
        // the other two branches of this block, or one field would be reported under two names.
        if ((jdoGetmaxLogFileSizeKBytes_(this) != null) || (jdoGetmaxLogFileSizeKBytes_(jdo) != null)) {
            if (jdoGetmaxLogFileSizeKBytes_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("maxLogFileSizeKBytes", new PrimitiveCompareResults(null, jdoGetmaxLogFileSizeKBytes_(jdo)));
            } else if (jdoGetmaxLogFileSizeKBytes_(jdo) == null) {
                        ocr.addNestedResults("maxLogFileSizeKBytes", new PrimitiveCompareResults(jdoGetmaxLogFileSizeKBytes_(this), null));
            } else if (!jdoGetmaxLogFileSizeKBytes_(this).equals(jdoGetmaxLogFileSizeKBytes_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = maxLogFileSizeKBytes");
                        ocr.addNestedResults("maxLogFileSizeKBytes", new PrimitiveCompareResults(jdoGetmaxLogFileSizeKBytes_(this), jdoGetmaxLogFileSizeKBytes_(jdo)));
            }
        }

        if ((jdoGetmaxPostTimeSecs_(this) != null) || (jdoGetmaxPostTimeSecs_(jdo) != null)) {
            if (jdoGetmaxPostTimeSecs_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("maxPostTimeSecs", new PrimitiveCompareResults(null, jdoGetmaxPostTimeSecs_(jdo)));
            } else if (jdoGetmaxPostTimeSecs_(jdo) == null) {
                        ocr.addNestedResults("maxPostTimeSecs", new PrimitiveCompareResults(jdoGetmaxPostTimeSecs_(this), null));
            } else if (!jdoGetmaxPostTimeSecs_(this).equals(jdoGetmaxPostTimeSecs_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = maxPostTimeSecs");
                        ocr.addNestedResults("maxPostTimeSecs", new PrimitiveCompareResults(jdoGetmaxPostTimeSecs_(this), jdoGetmaxPostTimeSecs_(jdo)));
            }
        }

        // Same rule. For this and every later field, the string passed to addNestedResults is the
        // name under which the difference is reported. Renaming it changes what callers see, even
        // though the accessor stays the same.
        if ((jdoGetclusteringEnabled_(this) != null) || (jdoGetclusteringEnabled_(jdo) != null)) {
            if (jdoGetclusteringEnabled_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("clusteringEnabled", new PrimitiveCompareResults(null, jdoGetclusteringEnabled_(jdo)));
            } else if (jdoGetclusteringEnabled_(jdo) == null) {
                        ocr.addNestedResults("clusteringEnabled", new PrimitiveCompareResults(jdoGetclusteringEnabled_(this), null));
            } else if (!jdoGetclusteringEnabled_(this).equals(jdoGetclusteringEnabled_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = clusteringEnabled");
                        ocr.addNestedResults("clusteringEnabled", new PrimitiveCompareResults(jdoGetclusteringEnabled_(this), jdoGetclusteringEnabled_(jdo)));
            }
        }

        if ((jdoGetkeepAliveEnabled_(this) != null) || (jdoGetkeepAliveEnabled_(jdo) != null)) {
            if (jdoGetkeepAliveEnabled_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("keepAliveEnabled", new PrimitiveCompareResults(null, jdoGetkeepAliveEnabled_(jdo)));
            } else if (jdoGetkeepAliveEnabled_(jdo) == null) {
                        ocr.addNestedResults("keepAliveEnabled", new PrimitiveCompareResults(jdoGetkeepAliveEnabled_(this), null));
            } else if (!jdoGetkeepAliveEnabled_(this).equals(jdoGetkeepAliveEnabled_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = keepAliveEnabled");
                        ocr.addNestedResults("keepAliveEnabled", new PrimitiveCompareResults(jdoGetkeepAliveEnabled_(this), jdoGetkeepAliveEnabled_(jdo)));
            }
        }

        if ((jdoGetlogFileFormat_(this) != null) || (jdoGetlogFileFormat_(jdo) != null)) {
            if (jdoGetlogFileFormat_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("logFileFormat", new PrimitiveCompareResults(null, jdoGetlogFileFormat_(jdo)));
            } else if (jdoGetlogFileFormat_(jdo) == null) {
                        ocr.addNestedResults("logFileFormat", new PrimitiveCompareResults(jdoGetlogFileFormat_(this), null));
            } else if (!jdoGetlogFileFormat_(this).equals(jdoGetlogFileFormat_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = logFileFormat");
                        ocr.addNestedResults("logFileFormat", new PrimitiveCompareResults(jdoGetlogFileFormat_(this), jdoGetlogFileFormat_(jdo)));
            }
        }

        // The key "singleSingonDisabled" is spelled exactly as the accessor is. Keep both
        // spellings together if either is changed.
        if ((jdoGetsingleSingonDisabled_(this) != null) || (jdoGetsingleSingonDisabled_(jdo) != null)) {
            if (jdoGetsingleSingonDisabled_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("singleSingonDisabled", new PrimitiveCompareResults(null, jdoGetsingleSingonDisabled_(jdo)));
            } else if (jdoGetsingleSingonDisabled_(jdo) == null) {
                        ocr.addNestedResults("singleSingonDisabled", new PrimitiveCompareResults(jdoGetsingleSingonDisabled_(this), null));
            } else if (!jdoGetsingleSingonDisabled_(this).equals(jdoGetsingleSingonDisabled_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = singleSingonDisabled");
                        ocr.addNestedResults("singleSingonDisabled", new PrimitiveCompareResults(jdoGetsingleSingonDisabled_(this), jdoGetsingleSingonDisabled_(jdo)));
            }
        }

        // Same rule. The key begins with an upper-case "HTTPS" to match its accessor, unlike most
        // keys here, which begin in lower case.
        if ((jdoGetHTTPSKeepAliveSecs_(this) != null) || (jdoGetHTTPSKeepAliveSecs_(jdo) != null)) {
            if (jdoGetHTTPSKeepAliveSecs_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("HTTPSKeepAliveSecs", new PrimitiveCompareResults(null, jdoGetHTTPSKeepAliveSecs_(jdo)));
            } else if (jdoGetHTTPSKeepAliveSecs_(jdo) == null) {
                        ocr.addNestedResults("HTTPSKeepAliveSecs", new PrimitiveCompareResults(jdoGetHTTPSKeepAliveSecs_(this), null));
            } else if (!jdoGetHTTPSKeepAliveSecs_(this).equals(jdoGetHTTPSKeepAliveSecs_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = HTTPSKeepAliveSecs");
                        ocr.addNestedResults("HTTPSKeepAliveSecs", new PrimitiveCompareResults(jdoGetHTTPSKeepAliveSecs_(this), jdoGetHTTPSKeepAliveSecs_(jdo)));
            }
        }

        if ((jdoGetlogFileFlushSecs_(this) != null) || (jdoGetlogFileFlushSecs_(jdo) != null)) {
            if (jdoGetlogFileFlushSecs_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("logFileFlushSecs", new PrimitiveCompareResults(null, jdoGetlogFileFlushSecs_(jdo)));
            } else if (jdoGetlogFileFlushSecs_(jdo) == null) {
                        ocr.addNestedResults("logFileFlushSecs", new PrimitiveCompareResults(jdoGetlogFileFlushSecs_(this), null));
            } else if (!jdoGetlogFileFlushSecs_(this).equals(jdoGetlogFileFlushSecs_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = logFileFlushSecs");
                        ocr.addNestedResults("logFileFlushSecs", new PrimitiveCompareResults(jdoGetlogFileFlushSecs_(this), jdoGetlogFileFlushSecs_(jdo)));
            }
        }

        if ((jdoGetlogRotationPeriodMins_(this) != null) || (jdoGetlogRotationPeriodMins_(jdo) != null)) {
            if (jdoGetlogRotationPeriodMins_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("logRotationPeriodMins", new PrimitiveCompareResults(null, jdoGetlogRotationPeriodMins_(jdo)));
            } else if (jdoGetlogRotationPeriodMins_(jdo) == null) {
                        ocr.addNestedResults("logRotationPeriodMins", new PrimitiveCompareResults(jdoGetlogRotationPeriodMins_(this), null));
            } else if (!jdoGetlogRotationPeriodMins_(this).equals(jdoGetlogRotationPeriodMins_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = logRotationPeriodMins");
                        ocr.addNestedResults("logRotationPeriodMins", new PrimitiveCompareResults(jdoGetlogRotationPeriodMins_(this), jdoGetlogRotationPeriodMins_(jdo)));
            }
        }

        // Same rule. The key "WAPEnabled" also keeps the upper-case start of its accessor.
        if ((jdoGetWAPEnabled_(this) != null) || (jdoGetWAPEnabled_(jdo) != null)) {
            if (jdoGetWAPEnabled_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("WAPEnabled", new PrimitiveCompareResults(null, jdoGetWAPEnabled_(jdo)));
            } else if (jdoGetWAPEnabled_(jdo) == null) {
                        ocr.addNestedResults("WAPEnabled", new PrimitiveCompareResults(jdoGetWAPEnabled_(this), null));
            } else if (!jdoGetWAPEnabled_(this).equals(jdoGetWAPEnabled_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = WAPEnabled");
                        ocr.addNestedResults("WAPEnabled", new PrimitiveCompareResults(jdoGetWAPEnabled_(this), jdoGetWAPEnabled_(jdo)));
            }
        }

        if ((jdoGetlogFileBufferKBytes_(this) != null) || (jdoGetlogFileBufferKBytes_(jdo) != null)) {
            if (jdoGetlogFileBufferKBytes_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("logFileBufferKBytes", new PrimitiveCompareResults(null, jdoGetlogFileBufferKBytes_(jdo)));
            } else if (jdoGetlogFileBufferKBytes_(jdo) == null) {
                        ocr.addNestedResults("logFileBufferKBytes", new PrimitiveCompareResults(jdoGetlogFileBufferKBytes_(this), null));
            } else if (!jdoGetlogFileBufferKBytes_(this).equals(jdoGetlogFileBufferKBytes_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = logFileBufferKBytes");
                        ocr.addNestedResults("logFileBufferKBytes", new PrimitiveCompareResults(jdoGetlogFileBufferKBytes_(this), jdoGetlogFileBufferKBytes_(jdo)));
            }
        }

        if ((jdoGetwriteChunkBytes_(this) != null) || (jdoGetwriteChunkBytes_(jdo) != null)) {
            if (jdoGetwriteChunkBytes_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("writeChunkBytes", new PrimitiveCompareResults(null, jdoGetwriteChunkBytes_(jdo)));
            } else if (jdoGetwriteChunkBytes_(jdo) == null) {
                        ocr.addNestedResults("writeChunkBytes", new PrimitiveCompareResults(jdoGetwriteChunkBytes_(this), null));
            } else if (!jdoGetwriteChunkBytes_(this).equals(jdoGetwriteChunkBytes_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = writeChunkBytes");
                        ocr.addNestedResults("writeChunkBytes", new PrimitiveCompareResults(jdoGetwriteChunkBytes_(this), jdoGetwriteChunkBytes_(jdo)));
            }
        }

        if ((jdoGetsendServerHeaderEnabled_(this) != null) || (jdoGetsendServerHeaderEnabled_(jdo) != null)) {
            if (jdoGetsendServerHeaderEnabled_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("sendServerHeaderEnabled", new PrimitiveCompareResults(null, jdoGetsendServerHeaderEnabled_(jdo)));
            } else if (jdoGetsendServerHeaderEnabled_(jdo) == null) {
                        ocr.addNestedResults("sendServerHeaderEnabled", new PrimitiveCompareResults(jdoGetsendServerHeaderEnabled_(this), null));
            } else if (!jdoGetsendServerHeaderEnabled_(this).equals(jdoGetsendServerHeaderEnabled_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = sendServerHeaderEnabled");
                        ocr.addNestedResults("sendServerHeaderEnabled", new PrimitiveCompareResults(jdoGetsendServerHeaderEnabled_(this), jdoGetsendServerHeaderEnabled_(jdo)));
            }
        }

        // Same rule. Whether two values here count as different depends only on the equals() of
        // the value's own type. No unit conversion, trimming or case folding is applied before the
        // comparison.
        if ((jdoGetlogRotationTimeBegin_(this) != null) || (jdoGetlogRotationTimeBegin_(jdo) != null)) {
            if (jdoGetlogRotationTimeBegin_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("logRotationTimeBegin", new PrimitiveCompareResults(null, jdoGetlogRotationTimeBegin_(jdo)));
            } else if (jdoGetlogRotationTimeBegin_(jdo) == null) {
                        ocr.addNestedResults("logRotationTimeBegin", new PrimitiveCompareResults(jdoGetlogRotationTimeBegin_(this), null));
            } else if (!jdoGetlogRotationTimeBegin_(this).equals(jdoGetlogRotationTimeBegin_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = logRotationTimeBegin");
                        ocr.addNestedResults("logRotationTimeBegin", new PrimitiveCompareResults(jdoGetlogRotationTimeBegin_(this), jdoGetlogRotationTimeBegin_(jdo)));
            }
        }

        if ((jdoGetpostTimeoutSecs_(this) != null) || (jdoGetpostTimeoutSecs_(jdo) != null)) {
            if (jdoGetpostTimeoutSecs_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("postTimeoutSecs", new PrimitiveCompareResults(null, jdoGetpostTimeoutSecs_(jdo)));
            } else if (jdoGetpostTimeoutSecs_(jdo) == null) {
                        ocr.addNestedResults("postTimeoutSecs", new PrimitiveCompareResults(jdoGetpostTimeoutSecs_(this), null));
            } else if (!jdoGetpostTimeoutSecs_(this).equals(jdoGetpostTimeoutSecs_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = postTimeoutSecs");
                        ocr.addNestedResults("postTimeoutSecs", new PrimitiveCompareResults(jdoGetpostTimeoutSecs_(this), jdoGetpostTimeoutSecs_(jdo)));
            }
        }

        // Same rule. A new WebLogic field needs a block like this one to take part in the merge
        // comparison. A field without one is never reported as different, however far the two
        // objects disagree on it.
        if ((jdoGetmaxPostSize_(this) != null) || (jdoGetmaxPostSize_(jdo) != null)) {
            if (jdoGetmaxPostSize_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("maxPostSize", new PrimitiveCompareResults(null, jdoGetmaxPostSize_(jdo)));
            } else if (jdoGetmaxPostSize_(jdo) == null) {
                        ocr.addNestedResults("maxPostSize", new PrimitiveCompareResults(jdoGetmaxPostSize_(this), null));
            } else if (!jdoGetmaxPostSize_(this).equals(jdoGetmaxPostSize_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = maxPostSize");
                        ocr.addNestedResults("maxPostSize", new PrimitiveCompareResults(jdoGetmaxPostSize_(this), jdoGetmaxPostSize_(jdo)));
            }
        }

        if ((jdoGetlogRotationType_(this) != null) || (jdoGetlogRotationType_(jdo) != null)) {
            if (jdoGetlogRotationType_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("logRotationType", new PrimitiveCompareResults(null, jdoGetlogRotationType_(jdo)));
            } else if (jdoGetlogRotationType_(jdo) == null) {
                        ocr.addNestedResults("logRotationType", new PrimitiveCompareResults(jdoGetlogRotationType_(this), null));
            } else if (!jdoGetlogRotationType_(this).equals(jdoGetlogRotationType_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = logRotationType");
                        ocr.addNestedResults("logRotationType", new PrimitiveCompareResults(jdoGetlogRotationType_(this), jdoGetlogRotationType_(jdo)));
            }
        }

        if ((jdoGetdebugEnabled_(this) != null) || (jdoGetdebugEnabled_(jdo) != null)) {
            if (jdoGetdebugEnabled_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("debugEnabled", new PrimitiveCompareResults(null, jdoGetdebugEnabled_(jdo)));
            } else if (jdoGetdebugEnabled_(jdo) == null) {
                        ocr.addNestedResults("debugEnabled", new PrimitiveCompareResults(jdoGetdebugEnabled_(this), null));
            } else if (!jdoGetdebugEnabled_(this).equals(jdoGetdebugEnabled_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = debugEnabled");
                        ocr.addNestedResults("debugEnabled", new PrimitiveCompareResults(jdoGetdebugEnabled_(this), jdoGetdebugEnabled_(jdo)));
            }
        }

        if ((jdoGetloggingEnabled_(this) != null) || (jdoGetloggingEnabled_(jdo) != null)) {
            if (jdoGetloggingEnabled_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("loggingEnabled", new PrimitiveCompareResults(null, jdoGetloggingEnabled_(jdo)));
            } else if (jdoGetloggingEnabled_(jdo) == null) {
                        ocr.addNestedResults("loggingEnabled", new PrimitiveCompareResults(jdoGetloggingEnabled_(this), null));
            } else if (!jdoGetloggingEnabled_(this).equals(jdoGetloggingEnabled_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = loggingEnabled");
                        ocr.addNestedResults("loggingEnabled", new PrimitiveCompareResults(jdoGetloggingEnabled_(this), jdoGetloggingEnabled_(jdo)));
            }
        }

        if ((jdoGeteventsEnabled_(this) != null) || (jdoGeteventsEnabled_(jdo) != null)) {
            if (jdoGeteventsEnabled_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("eventsEnabled", new PrimitiveCompareResults(null, jdoGeteventsEnabled_(jdo)));
            } else if (jdoGeteventsEnabled_(jdo) == null) {
                        ocr.addNestedResults("eventsEnabled", new PrimitiveCompareResults(jdoGeteventsEnabled_(this), null));
            } else if (!jdoGeteventsEnabled_(this).equals(jdoGeteventsEnabled_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = eventsEnabled");
                        ocr.addNestedResults("eventsEnabled", new PrimitiveCompareResults(jdoGeteventsEnabled_(this), jdoGeteventsEnabled_(jdo)));
            }
        }

        // Last field compared. The order of the blocks sets the order in which entries are added
        // to ocr, after everything the superclass added.
        if ((jdoGetlogFileName_(this) != null) || (jdoGetlogFileName_(jdo) != null)) {
            if (jdoGetlogFileName_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("logFileName", new PrimitiveCompareResults(null, jdoGetlogFileName_(jdo)));
            } else if (jdoGetlogFileName_(jdo) == null) {
                        ocr.addNestedResults("logFileName", new PrimitiveCompareResults(jdoGetlogFileName_(this), null));
            } else if (!jdoGetlogFileName_(this).equals(jdoGetlogFileName_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = logFileName");
                        ocr.addNestedResults("logFileName", new PrimitiveCompareResults(jdoGetlogFileName_(this), jdoGetlogFileName_(jdo)));
            }
        }

        // The result carries the superclass differences plus at most one entry per WebLogic field.
        // If every field matches, nothing is added here and only the superclass results remain.
        return ocr;
    }

}
