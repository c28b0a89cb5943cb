package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent WebLogic JMS server record. compareJdo builds a tree of differences against another
 * instance, adding one named entry for each field or collection that differs.
 */
public class WebLogicJMSServerJdo extends J2EEResourceJdo implements PersistenceCapable, WebLogicJMSServer {

    private static Logger log_;


    ////////////////////////////////////////////////////////////////////
    // compareJdo
    ////////////////////////////////////////////////////////////////////

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Circular reference check.
        if (refMap.get(this,o) != null) {
            // A pair already in refMap is taken to be under comparison further up the call chain.
            // Returning a result with no nested entries stops the recursion when stores, pools,
            // factories or destinations lead back to this server.
            return(new ObjectCompareResults(this,o));
        }

        // Inherited fields are compared first. Every entry below is added to that same result
        // object, so the returned tree holds differences from both levels under one root.
        ObjectCompareResults fields = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        ObjectCompareResults nested;

        WebLogicJMSServerJdo test = null;
        try {
            // If o is not a WebLogicJMSServerJdo, the cast throws and only the differences in
            // inherited fields are returned.
            test = (WebLogicJMSServerJdo)o;
        } catch (Exception ignore) {
            return(fields);
        }

        // Scalar field rule, applied to every such field below. If both values are null, no entry
        // is added. If one is null, the entry holds null on that side. If both are set, an entry
        // is added only when equals returns false. A debug line is written only in that last case.
        if ((jdoGetbytesMaximum_(this) != null) || (jdoGetbytesMaximum_(test) != null) ) {
            if (jdoGetbytesMaximum_(this) == null) {
                nested = new PrimitiveCompareResults((Object)null, jdoGetbytesMaximum_(test));
                fields.addNestedResults("bytesMaximum", nested);
            } else if (jdoGetbytesMaximum_(test) == null) {
                nested = new PrimitiveCompareResults(jdoGetbytesMaximum_(this),(Object)null);
                fields.addNestedResults("bytesMaximum", nested);
            } else if ( !jdoGetbytesMaximum_(this).equals(jdoGetbytesMaximum_(test)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = bytesMaximum");
                nested = new PrimitiveCompareResults(jdoGetbytesMaximum_(this),jdoGetbytesMaximum_(test));
                fields.addNestedResults("bytesMaximum", nested);
            }
        }

        ArrayCompareResults nestedArray;

        // Collection rule, repeated for sessionPools, connectionFactories and destinations. A null
        // collection counts the same as an empty one, and items are paired by similarJdo rather
        // than equals. The first pass walks this side and pairs each item with the first similar
        // item on the other side. It recurses into each pair and keeps the result only if it is
        // non-empty. Items with no partner are recorded with null on the right.
        nestedArray = new ArrayCompareResults();
        Collection arr1_ = jdoGetstores_(this);
        Collection arr2_ = jdoGetstores_(test);
        // If both sides are null or empty there is nothing to record. nestedArray stays empty, so
        // no stores entry is added.
        if ((arr1_ == null || arr1_.size() == 0) &&  (arr2_ == null || arr2_.size() == 0)) {
        } else {
            if (arr1_ != null) {
                Iterator iterator_ = arr1_.iterator();
                while (iterator_.hasNext()) {
                    WebLogicJMSStoreJdo jdo_ = (WebLogicJMSStoreJdo)iterator_.next();
                    boolean found = false;
                    if (arr2_ != null) {
                        Iterator iterator2_ = arr2_.iterator();
                        while (iterator2_.hasNext()) {
                            WebLogicJMSStoreJdo jdo2_ = (WebLogicJMSStoreJdo)iterator2_.next();
                            // Pairing is not one to one. If this side holds {A, A2} and the other
                            // holds {B}, and both A and A2 are similar to B, then both are
                            // compared against B. Neither is recorded as left-only, and B is not
                            // recorded as right-only.
                            if (jdo_.similarJdo(jdo2_)) {
                                // refMap is passed down so that nested comparisons share the same
                                // cycle check as this one.
                                ObjectCompareResults results = jdo_.compareJdo(jdo2_, includeDynamic, includeDeep, refMap);
                                if (!results.isEmpty()) {
                                    nestedArray.addNestedResultsMatch(results);
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = stores, left missing");
                        nestedArray.addNestedResultsLeft(new ObjectCompareResults(jdo_,(Object)null));
                    }
                }
            }
            // The second pass only looks for items on the other side that have no similar partner
            // here. Matched pairs were already compared in the first pass, so they are not
            // compared again.
            if (arr2_ != null) {
                Iterator iterator2_ = arr2_.iterator();
                while (iterator2_.hasNext()) {
                    WebLogicJMSStoreJdo jdo2_ = (WebLogicJMSStoreJdo)iterator2_.next();
                    boolean found = false;
                    if (arr1_ != null) {
                        Iterator iterator_ = arr1_.iterator();
                        while (iterator_.hasNext()) {
                            WebLogicJMSStoreJdo jdo_ = (WebLogicJMSStoreJdo)iterator_.next();
                            // Here similarJdo is called on the other side's item, the reverse of
                            // the first pass. If that relation is not symmetric, the two passes
                            // can disagree about which items have a partner.
                            if (jdo2_.similarJdo(jdo_)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = stores, right missing");
                        nestedArray.addNestedResultsRight(new ObjectCompareResults((Object)null,jdo2_));
                    }
                }
            }
        }

        // The stores entry is added only when some matched pair differed or some item had no
        // partner on the other side.
        if (!nestedArray.isEmpty()) {
            fields.addNestedResults("stores", nestedArray);
        }

        if ((jdoGetmessagesThresholdLow_(this) != null) || (jdoGetmessagesThresholdLow_(test) != null)) {
            if (jdoGetmessagesThresholdLow_(this) == null) {
                nested = new PrimitiveCompareResults((Object)null, jdoGetmessagesThresholdLow_(test));
                fields.addNestedResults("messagesThresholdLow", nested);
            } else if (jdoGetmessagesThresholdLow_(test) == null) {
                nested = new PrimitiveCompareResults(jdoGetmessagesThresholdLow_(this),(Object)null);
                fields.addNestedResults("messagesThresholdLow", nested);
            } else if (!jdoGetmessagesThresholdLow_(this).equals(jdoGetmessagesThresholdLow_(test)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = messagesThresholdLow");
                nested = new PrimitiveCompareResults(jdoGetmessagesThresholdLow_(this),jdoGetmessagesThresholdLow_(test));
                fields.addNestedResults("messagesThresholdLow", nested);
            }
        }

        // Reference field rule, also used for store. If one side is null, the entry holds null on
        // that side and a debug line is written. If both are set, the comparison recurses and the
        // nested result is added only when it is non-empty. If both are null, nothing is added.
        if ((jdoGetpagingStore_(this) == null) && (jdoGetpagingStore_(test) != null) ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = pagingStore");
            nested = new ObjectCompareResults((Object)null, jdoGetpagingStore_(test));
            fields.addNestedResults("pagingStore", nested);
        } else if ((jdoGetpagingStore_(this) != null) && (jdoGetpagingStore_(test) == null) ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = pagingStore");
            nested = new ObjectCompareResults(jdoGetpagingStore_(this),(Object)null);
            fields.addNestedResults("pagingStore", nested);
        } else if ((jdoGetpagingStore_(this) != null) || (jdoGetpagingStore_(test) != null) ) {
            // This branch runs only when both sides are non-null, because the two branches above
            // cover the cases where exactly one is null.
            nested = jdoGetpagingStore_(this).compareJdo(jdoGetpagingStore_(test), includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty()) {
                fields.addNestedResults("pagingStore", nested);
            }
        }

        // nestedArray is replaced for each collection so that differences found in the previous
        // collection are not carried into the next named entry.
        nestedArray = new ArrayCompareResults();
        Collection arr3a_ = jdoGetsessionPools_(this);
        Collection arr3b_ = jdoGetsessionPools_(test);
        if ((arr3a_ == null || arr3a_.size() == 0) &&  (arr3b_ == null || arr3b_.size() == 0)) {
        } else {
            if (arr3a_ != null) {
                Iterator iterator3a_ = arr3a_.iterator();
                while (iterator3a_.hasNext()) {
                    WebLogicJMSSessionPoolJdo jdo3a_ = (WebLogicJMSSessionPoolJdo)iterator3a_.next();
                    boolean found = false;
                    if (arr3b_ != null) {
                        Iterator iterator3b_ = arr3b_.iterator();
                        while (iterator3b_.hasNext()) {
                            WebLogicJMSSessionPoolJdo jdo3b_ = (WebLogicJMSSessionPoolJdo)iterator3b_.next();
                            if (jdo3a_.similarJdo(jdo3b_)) {
                                ObjectCompareResults results = jdo3a_.compareJdo(jdo3b_, includeDynamic, includeDeep, refMap);
                                if (!results.isEmpty()) {
                                    nestedArray.addNestedResultsMatch(results);
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = sessionPools, left missing");
                        nestedArray.addNestedResultsLeft(new ObjectCompareResults(jdo3a_,(Object)null));
                    }
                }
            }
            if (arr3b_ != null) {
                Iterator iterator3b_ = arr3b_.iterator();
                while (iterator3b_.hasNext()) {
                    WebLogicJMSSessionPoolJdo jdo3b_ = (WebLogicJMSSessionPoolJdo)iterator3b_.next();
                    boolean found = false;
                    if (arr3a_ != null) {
                        Iterator iterator3a_ = arr3a_.iterator();
                        while (iterator3a_.hasNext()) {
                            WebLogicJMSSessionPoolJdo jdo3a_ = (WebLogicJMSSessionPoolJdo)iterator3a_.next();
                            if (jdo3b_.similarJdo(jdo3a_)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = sessionPools, right missing");
                        nestedArray.addNestedResultsRight(new ObjectCompareResults((Object)null,jdo3b_));
                    }
                }
            }
        }

        if (!nestedArray.isEmpty()) {
            fields.addNestedResults("sessionPools", nestedArray);
        }

        if ((jdoGetbytesThresholdHigh_(this) != null) || (jdoGetbytesThresholdHigh_(test) != null)) {
            if (jdoGetbytesThresholdHigh_(this) == null) {
                nested = new PrimitiveCompareResults((Object)null, jdoGetbytesThresholdHigh_(test));
                fields.addNestedResults("bytesThresholdHigh", nested);
            } else if (jdoGetbytesThresholdHigh_(test) == null) {
                nested = new PrimitiveCompareResults(jdoGetbytesThresholdHigh_(this),(Object)null);
                fields.addNestedResults("bytesThresholdHigh", nested);
            } else if (!jdoGetbytesThresholdHigh_(this).equals(jdoGetbytesThresholdHigh_(test)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = bytesThresholdHigh");
                nested = new PrimitiveCompareResults(jdoGetbytesThresholdHigh_(this),jdoGetbytesThresholdHigh_(test));
                fields.addNestedResults("bytesThresholdHigh", nested);
            }
        }

        if ((jdoGetmessagesThresholdHigh_(this) != null) || (jdoGetmessagesThresholdHigh_(test) != null)) {
            if (jdoGetmessagesThresholdHigh_(this) == null) {
                nested = new PrimitiveCompareResults((Object)null, jdoGetmessagesThresholdHigh_(test));
                fields.addNestedResults("messagesThresholdHigh", nested);
            } else if (jdoGetmessagesThresholdHigh_(test) == null) {
                nested = new PrimitiveCompareResults(jdoGetmessagesThresholdHigh_(this),(Object)null);
                fields.addNestedResults("messagesThresholdHigh", nested);
            } else if (!jdoGetmessagesThresholdHigh_(this).equals(jdoGetmessagesThresholdHigh_(test)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = messagesThresholdHigh");
                nested = new PrimitiveCompareResults(jdoGetmessagesThresholdHigh_(this),jdoGetmessagesThresholdHigh_(test));
                fields.addNestedResults("messagesThresholdHigh", nested);
            }
        }

        if ((jdoGetmessagesPagingEnabled_(this) != null) || (jdoGetmessagesPagingEnabled_(test) != null)) {
            if (jdoGetmessagesPagingEnabled_(this) == null) {
                nested = new PrimitiveCompareResults((Object)null, jdoGetmessagesPagingEnabled_(test));
                fields.addNestedResults("messagesPagingEnabled", nested);
            } else if (jdoGetmessagesPagingEnabled_(test) == null) {
                nested = new PrimitiveCompareResults(jdoGetmessagesPagingEnabled_(this),(Object)null);
                fields.addNestedResults("messagesPagingEnabled", nested);
            } else if (!jdoGetmessagesPagingEnabled_(this).equals(jdoGetmessagesPagingEnabled_(test)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = messagesPagingEnabled");
                nested = new PrimitiveCompareResults(jdoGetmessagesPagingEnabled_(this),jdoGetmessagesPagingEnabled_(test));
                fields.addNestedResults("messagesPagingEnabled", nested);
            }
        }

        if ((jdoGetbytesThresholdLow_(this) != null) || (jdoGetbytesThresholdLow_(test) != null)) {
            if (jdoGetbytesThresholdLow_(this) == null) {
                nested = new PrimitiveCompareResults((Object)null, jdoGetbytesThresholdLow_(test));
                fields.addNestedResults("bytesThresholdLow", nested);
            } else if (jdoGetbytesThresholdLow_(test) == null) {
                nested = new PrimitiveCompareResults(jdoGetbytesThresholdLow_(this),(Object)null);
                fields.addNestedResults("bytesThresholdLow", nested);
            } else if (!jdoGetbytesThresholdLow_(this).equals(jdoGetbytesThresholdLow_(test)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = bytesThresholdLow");
                nested = new PrimitiveCompareResults(jdoGetbytesThresholdLow_(this),jdoGetbytesThresholdLow_(test));
                fields.addNestedResults("bytesThresholdLow", nested);
            }
        }

        nestedArray = new ArrayCompareResults();
        Collection arr8a_ = jdoGetconnectionFactories_(this);
        Collection arr8b_ = jdoGetconnectionFactories_(test);
        if ((arr8a_ == null || arr8a_.size() == 0) &&  (arr8b_ == null || arr8b_.size() == 0)) {
        } else {
            if (arr8a_ != null) {
                Iterator iterator8a_ = arr8a_.iterator();
                while (iterator8a_.hasNext()) {
                    WebLogicJMSConnectionFactoryJdo jdo8a_ = (WebLogicJMSConnectionFactoryJdo)iterator8a_.next();
                    boolean found = false;
                    if (arr8b_ != null) {
                        Iterator iterator8b_ = arr8b_.iterator();
                        while (iterator8b_.hasNext()) {
                            WebLogicJMSConnectionFactoryJdo jdo8b_ = (WebLogicJMSConnectionFactoryJdo)iterator8b_.next();
                            if (jdo8a_.similarJdo(jdo8b_)) {
                                ObjectCompareResults results = jdo8a_.compareJdo(jdo8b_, includeDynamic, includeDeep, refMap);
                                if (!results.isEmpty()) {
                                    nestedArray.addNestedResultsMatch(results);
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = connectionFactories, left missing");
                        nestedArray.addNestedResultsLeft(new ObjectCompareResults(jdo8a_,(Object)null));
                    }
                }
            }
            if (arr8b_ != null) {
                Iterator iterator8b_ = arr8b_.iterator();
                while (iterator8b_.hasNext()) {
                    WebLogicJMSConnectionFactoryJdo jdo8b_ = (WebLogicJMSConnectionFactoryJdo)iterator8b_.next();
                    boolean found = false;
                    if (arr8a_ != null) {
                        Iterator iterator8a_ = arr8a_.iterator();
                        while (iterator8a_.hasNext()) {
                            WebLogicJMSConnectionFactoryJdo jdo8a_ = (WebLogicJMSConnectionFactoryJdo)iterator8a_.next();
                            if (jdo8b_.similarJdo(jdo8a_)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = connectionFactories, right missing");
                        nestedArray.addNestedResultsRight(new ObjectCompareResults((Object)null,jdo8b_));
                    }
                }
            }
        }

        if (!nestedArray.isEmpty()) {
            fields.addNestedResults("connectionFactories", nestedArray);
        }

        if ((jdoGetbytesPagingEnabled_(this) != null) || (jdoGetbytesPagingEnabled_(test) != null)) {
            if (jdoGetbytesPagingEnabled_(this) == null) {
                nested = new PrimitiveCompareResults((Object)null, jdoGetbytesPagingEnabled_(test));
                fields.addNestedResults("bytesPagingEnabled", nested);
            } else if (jdoGetbytesPagingEnabled_(test) == null) {
                nested = new PrimitiveCompareResults(jdoGetbytesPagingEnabled_(this),(Object)null);
                fields.addNestedResults("bytesPagingEnabled", nested);
            } else if (!jdoGetbytesPagingEnabled_(this).equals(jdoGetbytesPagingEnabled_(test)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = bytesPagingEnabled");
                nested = new PrimitiveCompareResults(jdoGetbytesPagingEnabled_(this),jdoGetbytesPagingEnabled_(test));
                fields.addNestedResults("bytesPagingEnabled", nested);
            }
        }

        if ((jdoGetstore_(this) == null) && (jdoGetstore_(test) != null) ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = store");
            nested = new ObjectCompareResults((Object)null, jdoGetstore_(test));
            fields.addNestedResults("store", nested);
        } else if ((jdoGetstore_(this) != null) && (jdoGetstore_(test) == null) ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = store");
            nested = new ObjectCompareResults(jdoGetstore_(this),(Object)null);
            fields.addNestedResults("store", nested);
        } else if ((jdoGetstore_(this) != null) || (jdoGetstore_(test) != null) ) {
            nested = jdoGetstore_(this).compareJdo(jdoGetstore_(test), includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty()) {
                fields.addNestedResults("store", nested);
            }
        }

        if ((jdoGetmessagesMaximum_(this) != null) || (jdoGetmessagesMaximum_(test) != null) ) {
            if (jdoGetmessagesMaximum_(this) == null) {
                nested = new PrimitiveCompareResults((Object)null, jdoGetmessagesMaximum_(test));
                fields.addNestedResults("messagesMaximum", nested);
            } else if (jdoGetmessagesMaximum_(test) == null) {
                nested = new PrimitiveCompareResults(jdoGetmessagesMaximum_(this),(Object)null);
                fields.addNestedResults("messagesMaximum", nested);
            } else if ( !jdoGetmessagesMaximum_(this).equals(jdoGetmessagesMaximum_(test)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = messagesMaximum");
                nested = new PrimitiveCompareResults(jdoGetmessagesMaximum_(this),jdoGetmessagesMaximum_(test));
                fields.addNestedResults("messagesMaximum", nested);
            }
        }

        nestedArray = new ArrayCompareResults();
        Collection arr16a_ = jdoGetdestinations_(this);
        Collection arr16b_ = jdoGetdestinations_(test);
        if ((arr16a_ == null || arr16a_.size() == 0) &&  (arr16b_ == null || arr16b_.size() == 0)) {
        } else {
            if (arr16a_ != null) {
                Iterator iterator16a_ = arr16a_.iterator();
                while (iterator16a_.hasNext()) {
                    WebLogicJMSDestinationJdo jdo16a_ = (WebLogicJMSDestinationJdo)iterator16a_.next();
                    boolean found = false;
                    if (arr16b_ != null) {
                        Iterator iterator16b_ = arr16b_.iterator();
                        while (iterator16b_.hasNext()) {
                            WebLogicJMSDestinationJdo jdo16b_ = (WebLogicJMSDestinationJdo)iterator16b_.next();
                            if (jdo16a_.similarJdo(jdo16b_)) {
                                ObjectCompareResults results = jdo16a_.compareJdo(jdo16b_, includeDynamic, includeDeep, refMap);
                                if (!results.isEmpty()) {
                                    nestedArray.addNestedResultsMatch(results);
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = destinations, left missing");
                        nestedArray.addNestedResultsLeft(new ObjectCompareResults(jdo16a_,(Object)null));
                    }
                }
            }
            if (arr16b_ != null) {
                Iterator iterator16b_ = arr16b_.iterator();
                while (iterator16b_.hasNext()) {
                    WebLogicJMSDestinationJdo jdo16b_ = (WebLogicJMSDestinationJdo)iterator16b_.next();
                    boolean found = false;
                    if (arr16a_ != null) {
                        Iterator iterator16a_ = arr16a_.iterator();
                        while (iterator16a_.hasNext()) {
                            WebLogicJMSDestinationJdo jdo16a_ = (WebLogicJMSDestinationJdo)iterator16a_.next();
                            if (jdo16b_.similarJdo(jdo16a_)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = destinations, right missing");
                        nestedArray.addNestedResultsRight(new ObjectCompareResults((Object)null,jdo16b_));
                    }
                }
            }
        }

        if (!nestedArray.isEmpty()) {
            fields.addNestedResults("destinations", nestedArray);
        }

        return(fields);
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

        // Each top-level merge comparison starts with a new TwoDimensionalMap, so no pair from an
        // earlier call counts as already visited.
        return(compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }

}
