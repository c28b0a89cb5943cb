/*
 * Compares two WebSphereProcessMonitoringPolicy model objects field by field and collects each
 * differing field as a named nested entry in an ObjectCompareResults. A wrapper holds one policy
 * as its left-hand side, given to a constructor or to setOriginalObject. The four-argument
 * compareObject casts the other wrapper, reads both policies' fields in a fixed order, and adds a
 * PrimitiveCompareResults for each field that is set on only one side or whose two values differ.
 * A shared TwoDimensionalMap records each pair before its fields are read, so a pair met again in
 * the same run is not compared twice. Each field sits in its own try block, so a failed read is
 * logged and the remaining fields are still compared.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wrapper that gives a single policy the ICompare comparison contract; it holds no state beyond
 * that policy and a shared logger.
 */
public class WebSphereProcessMonitoringPolicyCompare extends ICompare {
    /**
     * Shared by all instances; it records a debug line for each field whose two set values differ
     * and an error with stack trace for each failed field read.
     */
    private static Logger logger = LogFactory.getLogger(WebSphereProcessMonitoringPolicyCompare.class);
    /**
     * The policy that every comparison reads as the left-hand side. It stays null after the
     * no-argument constructor until setOriginalObject runs, and while it is null each field block
     * below throws, is logged, and adds nothing.
     */
    private WebSphereProcessMonitoringPolicy originalObject = null;

    /**
     * Wraps the given policy directly as the left-hand side.
     */
    public WebSphereProcessMonitoringPolicyCompare(WebSphereProcessMonitoringPolicy mo) {
        originalObject = mo;
    }

    /**
     * Leaves the policy unset, so setOriginalObject must run before any comparison gives field
     * entries.
     */
    public WebSphereProcessMonitoringPolicyCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any ModelObject that is not a
        // WebSphereProcessMonitoringPolicy, so only that type can be stored here.
        this.originalObject = (WebSphereProcessMonitoringPolicy) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        // Returned as ModelObject; compareObject casts the other wrapper's value back to the
        // policy type before reading its fields.
        return originalObject;
    }

    /**
     * Only null-checks the argument: a null argument gives false, and because notSimilar is never
     * changed, any non-null argument gives true without either policy being read.
     */
    public boolean similarObject(WebSphereProcessMonitoringPolicyCompare o) {
        if (o == null) {
            return false;
        }
        boolean notSimilar = false;
        if (notSimilar == false) return true;
        return false;
    }

    @Override
    public ObjectCompareResults compareObject(ICompare toObj, boolean fullObjectCompare, boolean debug) {
        // Starts a fresh run with an empty pair map, so pairs compared in earlier calls do not
        // suppress this one.
        return compareObject(toObj, fullObjectCompare, debug, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Both o and the map must be non-null, because they are used before any try block. Passing the
     * same map into later calls makes any pair already in it return at once.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean fullObjectCompare, boolean debug, TwoDimensionalMap alreadyCompareObjectsMap) {
        // Check if the pairwise comparison has already been performed
        if (alreadyCompareObjectsMap.get(this, o) != null) {
            // A pair already in the map gets a new results object naming both policies but holding
            // no nested entries, not the object stored in the map; this cuts off repeated or
            // cyclic comparisons of the same pair.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        // The pair is entered in the map before any field is read, so a repeat of this pair later
        // in the same run is treated as done.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // Add the pairwise comparison into the already compared data structure
        alreadyCompareObjectsMap.put(this, o, results);
        // Declared outside the try so that every field block below can use it once the cast has
        // succeeded.
        WebSphereProcessMonitoringPolicyCompare compareObject;
        // If o is another kind of ICompare, the cast fails and the method returns the results with
        // no nested entries, while the pair stays recorded in the map.
        try {
            compareObject = (WebSphereProcessMonitoringPolicyCompare) o;
        } catch (Exception e) {
            return results;
        }
        // Each block below handles one field and adds at most one entry under that field's name,
        // only when the field is set on one side alone or the two values differ. Example: this
        // side sets pingTimeoutMSecs to 5000 and the other leaves it unset, giving the entry
        // (5000, null); both set to 5000 give no entry.
        try {
            // Presence for this field comes only from the has-flags; a getter is called only for a
            // side whose flag is true.
            boolean original = this.originalObject.hasPingTimeoutMSecs();
            boolean compareObj = ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).hasPingTimeoutMSecs();
            if (original || compareObj) {
                // When only one side sets the value, the entry records that side's number against
                // null; when both sides set it, the two values are recorded if they differ.
                if (!original && compareObj) results.addNestedResults("pingTimeoutMSecs", new PrimitiveCompareResults(null, ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getPingTimeoutMSecs()));
                else if (original && !compareObj) results.addNestedResults("pingTimeoutMSecs", new PrimitiveCompareResults(this.originalObject.getPingTimeoutMSecs(), null));
                else if (this.originalObject.getPingTimeoutMSecs() != ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getPingTimeoutMSecs()) {
                    // Only the case where both sides set different values is logged at debug
                    // level; one-sided entries are added without a log line.
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - " + "Diff = " + "pingTimeoutMSecs");
                    results.addNestedResults("pingTimeoutMSecs",
                            new PrimitiveCompareResults(this.originalObject.getPingTimeoutMSecs(), ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getPingTimeoutMSecs()));
                }
            }
        } catch (Exception e) {
            // Any exception while reading this field is logged with its stack trace and swallowed,
            // so later fields are still compared and the returned results may be partial.
            logger.error(e.toString(), e);
        }
        try {
            // Object-valued fields use null to mean unset. A value is read only when its has-flag
            // is true, so a flagged value that is null counts the same as an unflagged one.
            Object original = null;
            Object compareObj = null;
            if (this.originalObject.hasNodeRestartState())
                original = this.originalObject.getNodeRestartState();
            if (((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).hasNodeRestartState()) compareObj = ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getNodeRestartState();
            if (original != null || compareObj != null) {
                // Only one side holds a value: the entry keeps null in the position of the side
                // that has none.
                if (original == null) {
                    results.addNestedResults("nodeRestartState", new PrimitiveCompareResults(null, compareObj));
                } else if (compareObj == null) {
                    results.addNestedResults("nodeRestartState", new PrimitiveCompareResults(original, null));
                } else if (!original.equals(compareObj)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - " + "Diff = " + "nodeRestartState");
                    results.addNestedResults("nodeRestartState", new PrimitiveCompareResults(original, compareObj));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            // Same presence rules as pingTimeoutMSecs: a one-sided value records that value,
            // and two set values are compared with !=.
            boolean original = this.originalObject.hasMaxStartupAttempts();
            boolean compareObj = ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).hasMaxStartupAttempts();
            if (original || compareObj) {
                if (!original && compareObj) results.addNestedResults("maxStartupAttempts", new PrimitiveCompareResults(null, ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getMaxStartupAttempts()));
                else if (original && !compareObj) results.addNestedResults("maxStartupAttempts", new PrimitiveCompareResults(this.originalObject.getMaxStartupAttempts(), null));
                else if (this.originalObject.getMaxStartupAttempts() != ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getMaxStartupAttempts()) {
                    // Example: 3 on this side and 5 on the other give the entry (3, 5) and one
                    // debug line.
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - " + "Diff = " + "maxStartupAttempts");
                    results
                            .addNestedResults("maxStartupAttempts", new PrimitiveCompareResults(this.originalObject.getMaxStartupAttempts(), ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getMaxStartupAttempts()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            // autoRestart follows the same presence-flag rules, so a one-sided value is recorded
            // as the actual setting against null.
            boolean original = this.originalObject.hasAutoRestart();
            boolean compareObj = ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).hasAutoRestart();
            if (original || compareObj) {
                // If only the other side sets autoRestart, the entry holds null for this side and
                // the other side's value.
                if (!original && compareObj) results.addNestedResults("autoRestart", new PrimitiveCompareResults(null, ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getAutoRestart()));
                else if (original && !compareObj) results.addNestedResults("autoRestart", new PrimitiveCompareResults(this.originalObject.getAutoRestart(), null));
                else if (this.originalObject.getAutoRestart() != ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getAutoRestart()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - " + "Diff = " + "autoRestart");
                    results.addNestedResults("autoRestart", new PrimitiveCompareResults(this.originalObject.getAutoRestart(), ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getAutoRestart()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            // pingIntervalSecs uses the same flag rules as pingTimeoutMSecs; two set values that
            // differ give one entry holding both.
            boolean original = this.originalObject.hasPingIntervalSecs();
            boolean compareObj = ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).hasPingIntervalSecs();
            if (original || compareObj) {
                if (!original && compareObj) results.addNestedResults("pingIntervalSecs", new PrimitiveCompareResults(null, ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getPingIntervalSecs()));
                else if (original && !compareObj) results.addNestedResults("pingIntervalSecs", new PrimitiveCompareResults(this.originalObject.getPingIntervalSecs(), null));
                else if (this.originalObject.getPingIntervalSecs() != ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getPingIntervalSecs()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - " + "Diff = " + "pingIntervalSecs");
                    results
                            .addNestedResults("pingIntervalSecs", new PrimitiveCompareResults(this.originalObject.getPingIntervalSecs(), ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getPingIntervalSecs()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object original = null;
            Object compareObj = null;
            // managedSystemName follows the null-means-unset rule: with the flag false on both
            // sides no entry is added, whatever the getters would return.
            if (this.originalObject.hasManagedSystemName())
                original = this.originalObject.getManagedSystemName();
            if (((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).hasManagedSystemName()) compareObj = ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getManagedSystemName();
            if (original != null || compareObj != null) {
                if (original == null) {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, compareObj));
                } else if (compareObj == null) {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(original, null));
                } else if (!original.equals(compareObj)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - " + "Diff = " + "managedSystemName");
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(original, compareObj));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object original = null;
            Object compareObj = null;
            // createdBy has no has-flag check; the getter's value is used directly, so a null
            // return is the only way this field counts as unset on a side.
            original = this.originalObject.getCreatedBy();
            compareObj = ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getCreatedBy();
            // Example: null here and a value on the other side give the entry (null, value); two
            // equal values give none.
            if (original != null || compareObj != null) {
                if (original == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, compareObj));
                } else if (compareObj == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(original, null));
                } else if (!original.equals(compareObj)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - " + "Diff = " + "createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(original, compareObj));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object original = null;
            Object compareObj = null;
            // bidiFormat is read only when flagged, then compared with equals like the other
            // object-valued fields.
            if (this.originalObject.hasBidiFormat())
                original = this.originalObject.getBidiFormat();
            if (((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).hasBidiFormat()) compareObj = ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getBidiFormat();
            if (original != null || compareObj != null) {
                if (original == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, compareObj));
                } else if (compareObj == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(original, null));
                } else if (!original.equals(compareObj)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - " + "Diff = " + "bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(original, compareObj));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object original = null;
            Object compareObj = null;
            // label is read only behind its has-flag, so a label present on one side alone records
            // that side's value against null.
            if (this.originalObject.hasLabel())
                original = this.originalObject.getLabel();
            if (((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).hasLabel()) compareObj = ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getLabel();
            if (original != null || compareObj != null) {
                if (original == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, compareObj));
                } else if (compareObj == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(original, null));
                } else if (!original.equals(compareObj)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - " + "Diff = " + "label");
                    results.addNestedResults("label", new PrimitiveCompareResults(original, compareObj));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            // bidiFlag uses the flag-driven branch; when both sides set it, the getters' results
            // are compared with != rather than equals.
            boolean original = this.originalObject.hasBidiFlag();
            boolean compareObj = ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).hasBidiFlag();
            if (original || compareObj) {
                if (!original && compareObj) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getBidiFlag()));
                else if (original && !compareObj) results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.originalObject.getBidiFlag(), null));
                else if (this.originalObject.getBidiFlag() != ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - " + "Diff = " + "bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.originalObject.getBidiFlag(), ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getBidiFlag()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object original = null;
            Object compareObj = null;
            // description is read only behind its has-flag; a description left unflagged on both
            // sides adds nothing.
            if (this.originalObject.hasDescription())
                original = this.originalObject.getDescription();
            if (((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).hasDescription()) compareObj = ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getDescription();
            if (original != null || compareObj != null) {
                if (original == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, compareObj));
                } else if (compareObj == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(original, null));
                } else if (!original.equals(compareObj)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - " + "Diff = " + "description");
                    results.addNestedResults("description", new PrimitiveCompareResults(original, compareObj));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            // adminState is compared with != once both sides set it; a one-sided value records
            // that side's state.
            boolean original = this.originalObject.hasAdminState();
            boolean compareObj = ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).hasAdminState();
            if (original || compareObj) {
                if (!original && compareObj) results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getAdminState()));
                else if (original && !compareObj) results.addNestedResults("adminState", new PrimitiveCompareResults(this.originalObject.getAdminState(), null));
                else if (this.originalObject.getAdminState() != ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getAdminState()) {
                    // Example: both sides set with different states give one entry holding both
                    // and this debug line; a state on one side only gives its entry without
                    // logging.
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - " + "Diff = " + "adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(this.originalObject.getAdminState(), ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getAdminState()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object original = null;
            Object compareObj = null;
            // sourceToken is read only behind its has-flag, so a sourceToken set on one side alone
            // records that side's value against null.
            if (this.originalObject.hasSourceToken())
                original = this.originalObject.getSourceToken();
            if (((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).hasSourceToken()) compareObj = ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getSourceToken();
            if (original != null || compareObj != null) {
                if (original == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, compareObj));
                } else if (compareObj == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(original, null));
                } else if (!original.equals(compareObj)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - " + "Diff = " + "sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(original, compareObj));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object original = null;
            Object compareObj = null;
            // Like createdBy, lastModifiedBy skips the has-flag and treats a null getter result as
            // unset.
            original = this.originalObject.getLastModifiedBy();
            compareObj = ((WebSphereProcessMonitoringPolicy) compareObject.getOriginalObject()).getLastModifiedBy();
            if (original != null || compareObj != null) {
                if (original == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, compareObj));
                } else if (compareObj == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(original, null));
                } else if (!original.equals(compareObj)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - " + "Diff = " + "lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(original, compareObj));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Returns the same results object that was stored in the map, now holding one entry per
        // field that differed; when no field differs it holds no nested entries.
        return results;
    }
}
