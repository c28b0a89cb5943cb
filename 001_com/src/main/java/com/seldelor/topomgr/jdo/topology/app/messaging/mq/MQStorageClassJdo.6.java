package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

public class MQStorageClassJdo extends BaseJdo implements PersistenceCapable, MQStorageClass {
    private static Logger log_;
    
    /**
     * Builds a tree of differences with this object as the left side and o as the right. Each
     * differing field becomes a nested entry under its property name. Fields that are equal on
     * both sides, or null on both, add nothing. refMap holds every (left, right) pair already
     * under comparison and is shared with all nested compares.
     */
    public ObjectCompareResults compareJdo(
            BaseJdo o, 
            boolean includeDynamic, 
            boolean includeDeep, 
            TwoDimensionalMap refMap) {
        
        // See if already seen.
        if (refMap.get(this, o) != null) { return new ObjectCompareResults(this, o); }
        
        // Seed the compare results so that recursive operations can
        // reference the compare and return part complete.
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // Registering the pair before any recursion is what ends cycles. If a reference leads back
        // to this same pair, the check above returns at once instead of looping. That early return
        // hands back a new results object, not the one stored here, so a revisited pair adds no
        // differences of its own to its caller.
        refMap.put(this, o, results);
        // If o is not an MQStorageClassJdo the cast fails, the seeded results come back with
        // nothing nested, and the pair stays in refMap.
        MQStorageClassJdo obj;
        
        // Cast the reference to our actual class.
        try { obj = (MQStorageClassJdo)o; } catch (Exception ex) { return results; }
        
        // Compare the queueManager instance.
        if (jdoGetqueueManager_(this) == null && jdoGetqueueManager_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = queueManager");
            results.addNestedResults("queueManager", new ObjectCompareResults(
                    null, jdoGetqueueManager_(obj)));
        } else if (jdoGetqueueManager_(this) != null && jdoGetqueueManager_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = queueManager");
            results.addNestedResults("queueManager", new ObjectCompareResults(jdoGetqueueManager_(this), null));
        } else if (jdoGetqueueManager_(this) != null || jdoGetqueueManager_(obj) != null) {
            // Only reached with both references non-null, since the two branches above take every
            // case where exactly one is null; both null adds nothing. The same refMap is passed
            // down, so a cycle through the queue manager stops at the pair check.
            ObjectCompareResults r = jdoGetqueueManager_(this).compareJdo(
                    jdoGetqueueManager_(obj), includeDynamic, includeDeep, refMap);
            // The nested entry is added only when the nested compare found something, so identical
            // queue managers leave no "queueManager" key.
            if (!r.isEmpty()) { results.addNestedResults("queueManager", r); }
        }
        
        // Compare the name property.
        if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {
            // As in every property block below, only the unequal-values branch writes a debug
            // line. A value missing on one side is recorded without logging.
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(
                        null, jdoGetname_(obj)));
            } else if (jdoGetname_(obj) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(
                        jdoGetname_(this), null));
            } else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(
                        jdoGetname_(this), jdoGetname_(obj)));
            }
        }
        
        // Compare the pageSet instance.
        if (jdoGetpageSet_(this) == null && jdoGetpageSet_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = pageSet");
            results.addNestedResults("pageSet", new ObjectCompareResults(
                    null, jdoGetpageSet_(obj)));
        } else if (jdoGetpageSet_(this) != null && jdoGetpageSet_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = pageSet");
            results.addNestedResults("pageSet", new ObjectCompareResults(jdoGetpageSet_(this), null));
        } else if (jdoGetpageSet_(this) != null || jdoGetpageSet_(obj) != null) {
            // As with queueManager, both sides are non-null here, and the shared refMap stops
            // cycles through the page set.
            ObjectCompareResults r = jdoGetpageSet_(this).compareJdo(
                    jdoGetpageSet_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) { results.addNestedResults("pageSet", r); }
        }
        
        // Compare the roles array.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Null and empty role collections are treated alike. When both sides are null or empty, no
        // "roles" entry is made.
        Collection left = jdoGetroles_(this);
        Collection right = jdoGetroles_(obj);
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
            if (left != null) {
                // Each pass costs up to one similarJdo call per left/right pair. Two collections
                // of 10 roles each can take up to 200 calls in total.
                for (Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
                    // Elements of both collections must be RoleJdo. Any other element type throws
                    // ClassCastException here and in the other loops.
                    RoleJdo jdoLeft = (RoleJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                            RoleJdo jdoRight = (RoleJdo)rightIter.next();
                            // Each left role is matched to the first right role it is similar to,
                            // and only that pair is compared deeply. Matching does not use up the
                            // right role. With left [A, A2] both similar to right [A], both are
                            // compared against A and neither is reported as unmatched.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r = jdoLeft.compareJdo(
                                        jdoRight, includeDynamic, includeDeep, refMap);
                                // A matched pair is recorded only when its deep compare found
                                // differences; the break below still stops the search either way.
                                if (!r.isEmpty()) { arrayCmp.addNestedResultsMatch(r); }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A left role with no similar right role is recorded as present on the left
                    // only.
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            // This pass only checks that each right role has some similar left role. The deep
            // comparison was already done in the first pass, so matched pairs are not compared
            // twice.
            if (right != null) {
                for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                    RoleJdo jdoRight = (RoleJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        for (Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
                            RoleJdo jdoLeft = (RoleJdo)leftIter.next();
                            // similarJdo is called here with the right role as receiver, and in
                            // the first pass with the left role as receiver. If it is not
                            // symmetric, the two passes can disagree about a pair.
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        // The "roles" entry appears only when a matched pair differed or some role had no
        // counterpart on the other side.
        if (!arrayCmp.isEmpty()) { results.addNestedResults("roles", arrayCmp); }
        
        // Compare the managedSystemName property.
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                        null, jdoGetmanagedSystemName_(obj)));
            } else if (jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                        jdoGetmanagedSystemName_(this), null));
            } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                        jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
            }
        }
        
        // Compare the bidiFlag property.
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                        null, jdoGetbidiFlag_(obj)));
            } else if (jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                        jdoGetbidiFlag_(this), null));
            } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                        jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }
        
        // Compare the lastModifiedBy property.
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
                        null, jdoGetlastModifiedBy_(obj)));
            } else if (jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
                        jdoGetlastModifiedBy_(this), null));
            } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
                        jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }
        
        // Compare the description property.
        if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(
                        null, jdoGetdescription_(obj)));
            } else if (jdoGetdescription_(obj) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(
                        jdoGetdescription_(this), null));
            } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(
                        jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }
        
        // Compare the cmdbSource property.
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
                        null, jdoGetcmdbSource_(obj)));
            } else if (jdoGetcmdbSource_(obj) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
                        jdoGetcmdbSource_(this), null));
            } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
                        jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }
        
        // Compare the createdBy property.
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(
                        null, jdoGetcreatedBy_(obj)));
            } else if (jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(
                        jdoGetcreatedBy_(this), null));
            } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(
                        jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }
        
        // Compare the guid property.
        if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(
                        null, jdoGetguid_(obj)));
            } else if (jdoGetguid_(obj) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(
                        jdoGetguid_(this), null));
            } else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(
                        jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }
        
        // Compare the adminState property.
        if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(
                        null, jdoGetadminState_(obj)));
            } else if (jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(
                        jdoGetadminState_(this), null));
            } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(
                        jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }
        
        // Compare the sourceToken property.
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(
                        null, jdoGetsourceToken_(obj)));
            } else if (jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(
                        jdoGetsourceToken_(this), null));
            } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(
                        jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }
        
        // Compare the label property.
        if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(
                        null, jdoGetlabel_(obj)));
            } else if (jdoGetlabel_(obj) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(
                        jdoGetlabel_(this), null));
            } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(
                        jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }
        
        // Compare the bidiFormat property.
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
                        null, jdoGetbidiFormat_(obj)));
            } else if (jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
                        jdoGetbidiFormat_(this), null));
            } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
                        jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }
        
        // Compare the lastModifiedTime property.
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                        null, jdoGetlastModifiedTime_(obj)));
            } else if (jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                        jdoGetlastModifiedTime_(this), null));
            } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                        jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }
        
        // Compare the default property.
        if (jdoGetdefault_(this) != null || jdoGetdefault_(obj) != null) {
            if (jdoGetdefault_(this) == null) {
                results.addNestedResults("default", new PrimitiveCompareResults(
                        null, jdoGetdefault_(obj)));
            } else if (jdoGetdefault_(obj) == null) {
                results.addNestedResults("default", new PrimitiveCompareResults(
                        jdoGetdefault_(this), null));
            } else if (!jdoGetdefault_(this).equals(jdoGetdefault_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = default");
                results.addNestedResults("default", new PrimitiveCompareResults(
                        jdoGetdefault_(this), jdoGetdefault_(obj)));
            }
        }
        
        // Compare the system property.
        if (jdoGetsystem_(this) != null || jdoGetsystem_(obj) != null) {
            if (jdoGetsystem_(this) == null) {
                results.addNestedResults("system", new PrimitiveCompareResults(
                        null, jdoGetsystem_(obj)));
            } else if (jdoGetsystem_(obj) == null) {
                results.addNestedResults("system", new PrimitiveCompareResults(
                        jdoGetsystem_(this), null));
            } else if (!jdoGetsystem_(this).equals(jdoGetsystem_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = system");
                results.addNestedResults("system", new PrimitiveCompareResults(
                        jdoGetsystem_(this), jdoGetsystem_(obj)));
            }
        }
        
        // Compare the isValid property.
        if (jdoGetisValid_(this) != null || jdoGetisValid_(obj) != null) {
            if (jdoGetisValid_(this) == null) {
                results.addNestedResults("isValid", new PrimitiveCompareResults(
                        null, jdoGetisValid_(obj)));
            } else if (jdoGetisValid_(obj) == null) {
                results.addNestedResults("isValid", new PrimitiveCompareResults(
                        jdoGetisValid_(this), null));
            } else if (!jdoGetisValid_(this).equals(jdoGetisValid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = isValid");
                results.addNestedResults("isValid", new PrimitiveCompareResults(
                        jdoGetisValid_(this), jdoGetisValid_(obj)));
            }
        }
        
        // Return our results.
        return results;
    }

    /**
     * Each call to this overload starts with its own empty TwoDimensionalMap, so pairs visited in
     * one top-level comparison never suppress another. The work is handed to the four-argument
     * compareJdoForMerge.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
}
