/*
 * Compares two CiscoWorksAgentConfiguration objects. It starts from the results returned by
 * AgentConfigurationCompare.compareObject for the same arguments and refMap, then adds an entry
 * for httpTimeout when it differs. Each instance wraps one configuration, set through the
 * constructor or setOriginalObject. similarObject demands that name, and then familyName, be
 * present and equal on both sides.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * CiscoWorksAgentConfigurationCompare
 * 
 * compares two CiscoWorksAgentConfiguration objects
 * 
 * @see CiscoWorksAgentConfiguration
 *
 */
public class CiscoWorksAgentConfigurationCompare extends AgentConfigurationCompare {
    /**
     * Shared by all instances for error and debug output from the comparisons.
     */
    private static Logger logger = LogFactory.getLogger(CiscoWorksAgentConfigurationCompare.class);

    /**
     * The configuration this instance compares from. It stays null until set after the no-argument
     * constructor, and while it is null the httpTimeout read throws, is caught and is skipped.
     */
    private CiscoWorksAgentConfiguration originalObject = null;

    public CiscoWorksAgentConfigurationCompare(CiscoWorksAgentConfiguration originalObject) {
        this.originalObject = originalObject;
    }

    public CiscoWorksAgentConfigurationCompare() {
    }

    /**
     * The cast throws ClassCastException for any ModelObject that is not a
     * CiscoWorksAgentConfiguration.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (CiscoWorksAgentConfiguration) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * CiscoWorksAgentConfiguration objects are 'similar' should meet the following
     * criteria: 1) name must not be null and must be equal 2) familyName must not be
     * null and must be equal
     * 
     */
    public boolean similarObject(CiscoWorksAgentConfigurationCompare obj) {
        // A missing compare object is never similar.
        if (obj == null)
            return false;

        boolean notSimilar = false;

        if (!notSimilar) {
            try {
                Object val1 = null;
                Object val2 = null;

                // The name is read only when hasName is set, and both names must then be non-null
                // and equal.
                if (((CiscoWorksAgentConfiguration) this.getOriginalObject()).hasName())
                    val1 = ((CiscoWorksAgentConfiguration) this.getOriginalObject()).getName();
                if (((CiscoWorksAgentConfiguration) obj.getOriginalObject()).hasName())
                    val2 = ((CiscoWorksAgentConfiguration) obj.getOriginalObject()).getName();

                if (val1 != null && val2 != null) {
                    if (!val1.equals(val2))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }

        // familyName is checked only after the names matched. An absent familyName on either side
        // makes the result false.
        if (!notSimilar) {
            try {
                Object val1 = null;
                Object val2 = null;

                if (((CiscoWorksAgentConfiguration) this.getOriginalObject()).hasFamilyName())
                    val1 = ((CiscoWorksAgentConfiguration) this.getOriginalObject()).getFamilyName();
                if (((CiscoWorksAgentConfiguration) obj.getOriginalObject()).hasFamilyName())
                    val2 = ((CiscoWorksAgentConfiguration) obj.getOriginalObject()).getFamilyName();

                if (val1 != null && val2 != null) {
                    if (!val1.equals(val2))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // An exception here is logged and counted as not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }

        if (!notSimilar)
            return true;
        else
            return false;
    }

    /**
     * Begins a fresh comparison with an empty map of seen pairs.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {

        // A pair already in refMap returns a new results object with no nested entries.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this.getOriginalObject(),
                    ((CiscoWorksAgentConfigurationCompare) o).getOriginalObject());

        // httpTimeout differences are added to this superclass result rather than to a separate
        // object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        CiscoWorksAgentConfigurationCompare obj = null;
        try {
            // If o is a compare object of another type, the superclass results are returned
            // without an httpTimeout entry.
            obj = (CiscoWorksAgentConfigurationCompare) o;
        } catch (Exception ex) {
            return results;
        }

        try {
            boolean val1 = ((CiscoWorksAgentConfiguration) this.getOriginalObject()).hasHttpTimeout();
            boolean val2 = ((CiscoWorksAgentConfiguration) obj.getOriginalObject()).hasHttpTimeout();

            // When httpTimeout is set on one side only, the entry holds its value
            // against null. When both sides have it set, the values are compared with != and
            // recorded only when they differ.
            if (val1 || val2) {
                if (!val1 && val2) {
                    // Example: httpTimeout 60 set only on the other side is recorded as (null,
                    // 60).
                    results.addNestedResults("httpTimeout", new PrimitiveCompareResults(null, ((CiscoWorksAgentConfiguration) obj.getOriginalObject()).getHttpTimeout()));
                } else if (val1 && !val2) {
                    results.addNestedResults("httpTimeout", new PrimitiveCompareResults(((CiscoWorksAgentConfiguration) this.getOriginalObject()).getHttpTimeout(), null));
                } else {
                    if (((CiscoWorksAgentConfiguration) this.getOriginalObject()).getHttpTimeout() != ((CiscoWorksAgentConfiguration) obj
                            .getOriginalObject()).getHttpTimeout()) {
                        logger.debug(
                                "com.seldelor.comparison.discovery.agent.CiscoWorksAgentConfigurationCompare - Diff = httpTimeout");
                        results.addNestedResults("httpTimeout",
                                new PrimitiveCompareResults(
                                        ((CiscoWorksAgentConfiguration) this.getOriginalObject()).getHttpTimeout(),
                                        ((CiscoWorksAgentConfiguration) obj.getOriginalObject()).getHttpTimeout()));
                    }
                }
            }
        } catch (Exception e) {
            // A failed read is logged, and the results gathered so far are still returned.
            logger.error(e.toString(), e);
        }

        // Returns the superclass entries plus any httpTimeout difference.
        return results;
    }

}
