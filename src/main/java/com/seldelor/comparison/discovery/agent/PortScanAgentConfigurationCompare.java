package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Extends AgentConfigurationCompare with the port-scan fields. The superclass compares its own
 * fields first, and the fields added here go into the same results object.
 */
public class PortScanAgentConfigurationCompare extends com.seldelor.comparison.discovery.agent.AgentConfigurationCompare {
    private static Logger logger = LogFactory.getLogger(PortScanAgentConfigurationCompare.class);

    /**
     * getOriginalObject in this class returns this field, and every cast to
     * PortScanAgentConfiguration below reads it.
     */
    private PortScanAgentConfiguration originalObject = null;

    public PortScanAgentConfigurationCompare(PortScanAgentConfiguration originalObject) {
        this.originalObject = originalObject;
    }


    /**
     * Leaves originalObject null until setOriginalObject is called.
     */
    public PortScanAgentConfigurationCompare() {
        super();
    }

    /**
     * A ModelObject of another type throws ClassCastException, and the previous value is kept.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (PortScanAgentConfiguration) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Similarity needs name and familyName both set on each side and equal. A null argument is
     * never similar.
     */
    public boolean similarObject(PortScanAgentConfigurationCompare obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((PortScanAgentConfiguration)getOriginalObject()).hasName()) {
                    left = ((PortScanAgentConfiguration)getOriginalObject()).getName();
                }
                if (((PortScanAgentConfiguration)obj.getOriginalObject()).hasName()) {
                    right = ((PortScanAgentConfiguration)obj.getOriginalObject()).getName();
                }
                // Unset on either side, including both unset, makes the pair not similar.
                if ((left == null) || (right == null)) {
                    // One of them is NOT set...
                    notSimilar = true;
                } else {
                    // Both are set....compare them...
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }

        // Checked only when the names already matched, so familyName is read only for pairs with
        // the same name.
        if (!notSimilar) {
            try {
                Object left = null, right = null;
                if (((PortScanAgentConfiguration)getOriginalObject()).hasFamilyName()) {
                    left = ((PortScanAgentConfiguration)getOriginalObject()).getFamilyName();
                }
                if (((PortScanAgentConfiguration)obj.getOriginalObject()).hasFamilyName()) {
                    right = ((PortScanAgentConfiguration)obj.getOriginalObject()).getFamilyName();
                }
                if ((left == null) || (right == null)) {
                    // One of them is NOT set...
                    notSimilar = true;
                } else {
                    // Both are set....compare them...
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }

        // Returns true only when neither the name check nor the familyName check set notSimilar.
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each top-level call gets its own visited-pair map.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already in refMap returns an empty results object. This method does not put the
        // pair itself, and the same refMap is passed on to the superclass call.
        if (refMap.get(this, o) != null) {
          return new ObjectCompareResults(getOriginalObject(), ((PortScanAgentConfigurationCompare)o).getOriginalObject());
        }
        // The superclass result already carries entries for the shared agent-configuration fields.
        // Later entries are added to that same object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        // Convert incoming ICompare object to this class type...
        PortScanAgentConfigurationCompare obj = null;
        try {
            obj = (PortScanAgentConfigurationCompare)o;
        } catch (Exception ex) {
            return results;
        }


        // First try and compare the portList...
        try {
                Object left = null, right = null;
                // portList is read only when hasPortList is true and is compared with equals. A
                // list set on one side only records null for the other side.
                if (((PortScanAgentConfiguration)getOriginalObject()).hasPortList()) {
                    left = ((PortScanAgentConfiguration)getOriginalObject()).getPortList();
                }
                if (((PortScanAgentConfiguration)obj.getOriginalObject()).hasPortList()) {
                    right = ((PortScanAgentConfiguration)obj.getOriginalObject()).getPortList();
                }
                if (left == null && right == null) {
                    // Both left and right inputs in are NOT set... Do nothing...
                } else {
                    if (left == null) {
                        results.addNestedResults("portList", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                    } else if (right == null) {
                        results.addNestedResults("portList", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.discovery.agent.PortScanAgentConfigurationCompare - Diff = portList");
                        results.addNestedResults("portList", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                    }
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // First try and compare the numAttempts...
        try {
                // Presence comes from the has-checks. If only one side has numAttempts, the entry
                // pairs that side's attempt count with null.
                boolean left = ((PortScanAgentConfiguration)getOriginalObject()).hasNumAttempts();
                boolean right = ((PortScanAgentConfiguration)obj.getOriginalObject()).hasNumAttempts();
                if (!left && !right) {
                    // Neither object has this property set so ignore...
                } else if (!left && right) {
                    // The left does NOT have it but the right does...set the diff...
                    results.addNestedResults("numAttempts", new com.seldelor.comparison.PrimitiveCompareResults(null, ((PortScanAgentConfiguration)obj.getOriginalObject()).getNumAttempts()));
                } else if (left && !right) {
                    // The right does NOT have it but the left does...set the diff...
                    results.addNestedResults("numAttempts", new com.seldelor.comparison.PrimitiveCompareResults(((PortScanAgentConfiguration)getOriginalObject()).getNumAttempts(), null));
                } else {
                    // Both have the property set...do the compare...
                    if (((PortScanAgentConfiguration)getOriginalObject()).getNumAttempts() !=
                       ((PortScanAgentConfiguration)obj.getOriginalObject()).getNumAttempts()) {
                        // Both sides are present, so the entry holds the two getNumAttempts values
                        // that differed under !=.
                        logger.debug("com.seldelor.comparison.discovery.agent.PortScanAgentConfigurationCompare - Diff = numAttempts");
                        results.addNestedResults("numAttempts", new com.seldelor.comparison.PrimitiveCompareResults(((PortScanAgentConfiguration)getOriginalObject()).getNumAttempts(),
                                                                                           ((PortScanAgentConfiguration)obj.getOriginalObject()).getNumAttempts()));
                    }
                }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // First try and compare the timeout...
        try {
                // Same presence rules as numAttempts. A one-sided timeout records its value against
                // null, and only the both-present case compares getTimeout with !=.
                boolean left = ((PortScanAgentConfiguration)getOriginalObject()).hasTimeout();
                boolean right = ((PortScanAgentConfiguration)obj.getOriginalObject()).hasTimeout();
                if (!left && !right) {
                    // Neither object has this property set so ignore...
                } else if (!left && right) {
                    // The left does NOT have it but the right does...set the diff...
                    results.addNestedResults("timeout", new com.seldelor.comparison.PrimitiveCompareResults(null, ((PortScanAgentConfiguration)obj.getOriginalObject()).getTimeout()));
                } else if (left && !right) {
                    // The right does NOT have it but the left does...set the diff...
                    results.addNestedResults("timeout", new com.seldelor.comparison.PrimitiveCompareResults(((PortScanAgentConfiguration)getOriginalObject()).getTimeout(), null));
                } else {
                    // Both have the property set...do the compare...
                    if (((PortScanAgentConfiguration)getOriginalObject()).getTimeout() !=
                       ((PortScanAgentConfiguration)obj.getOriginalObject()).getTimeout()) {
                        logger.debug("com.seldelor.comparison.discovery.agent.PortScanAgentConfigurationCompare - Diff = timeout");
                        results.addNestedResults("timeout", new com.seldelor.comparison.PrimitiveCompareResults(((PortScanAgentConfiguration)getOriginalObject()).getTimeout(),
                                                                                           ((PortScanAgentConfiguration)obj.getOriginalObject()).getTimeout()));
                    }
                }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // First try and compare the useDefaultPortList...
        try {
                // useDefaultPortList follows the same rules. A one-sided entry records the
                // getter value, and the getter values are compared only when both sides have
                // it.
                boolean left = ((PortScanAgentConfiguration)getOriginalObject()).hasUseDefaultPortList();
                boolean right = ((PortScanAgentConfiguration)obj.getOriginalObject()).hasUseDefaultPortList();
                if (!left && !right) {
                    // Neither object has this property set so ignore...
                } else if (!left && right) {
                    // The left does NOT have it but the right does...set the diff...
                    results.addNestedResults("useDefaultPortList", new com.seldelor.comparison.PrimitiveCompareResults(null, ((PortScanAgentConfiguration)obj.getOriginalObject()).getUseDefaultPortList()));
                } else if (left && !right) {
                    // The right does NOT have it but the left does...set the diff...
                    results.addNestedResults("useDefaultPortList", new com.seldelor.comparison.PrimitiveCompareResults(((PortScanAgentConfiguration)getOriginalObject()).getUseDefaultPortList(), null));
                } else {
                    // Both have the property set...do the compare...
                    if (((PortScanAgentConfiguration)getOriginalObject()).getUseDefaultPortList() !=
                       ((PortScanAgentConfiguration)obj.getOriginalObject()).getUseDefaultPortList()) {
                        logger.debug("com.seldelor.comparison.discovery.agent.PortScanAgentConfigurationCompare - Diff = useDefaultPortList");
                        results.addNestedResults("useDefaultPortList", new com.seldelor.comparison.PrimitiveCompareResults(((PortScanAgentConfiguration)getOriginalObject()).getUseDefaultPortList(),
                                                                                           ((PortScanAgentConfiguration)obj.getOriginalObject()).getUseDefaultPortList()));
                    }
                }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // Combines the superclass entries with the port-scan entries added above. Fields that are
        // equal or unset on both sides do not appear.
        return results;
    }
}
