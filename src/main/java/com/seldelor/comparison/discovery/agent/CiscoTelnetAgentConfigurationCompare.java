/*
 * Compares two CiscoTelnetAgentConfiguration objects. It starts from the results returned by
 * AgentConfigurationCompare.compareObject and adds entries for expectTimeout and checkTimeout.
 * Each instance keeps its own wrapped configuration, given to the constructor or to
 * setOriginalObject, and getOriginalObject returns it. similarObject requires name and familyName
 * to be present and equal on both sides, and checks familyName only after name has matched. The
 * refMap given to compareObject is checked here first and then passed unchanged to the superclass
 * call.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * CiscoTelnetAgentConfigurationCompare
 * 
 * compares two CiscoTelnetAgentConfiguration objects
 * 
 * @see CiscoTelnetAgentConfiguration
 *
 */
public class CiscoTelnetAgentConfigurationCompare extends AgentConfigurationCompare {
    /**
     * Shared by all instances: failed field reads are logged at error level, and timeout
     * differences at debug level.
     */
    private static Logger logger = LogFactory.getLogger(CiscoTelnetAgentConfigurationCompare.class);

    /**
     * The configuration this instance compares from. It stays null after the no-argument
     * constructor until setOriginalObject is called, and while it is null each timeout read
     * throws, is caught and is skipped.
     */
    private CiscoTelnetAgentConfiguration originalObject = null;

    public CiscoTelnetAgentConfigurationCompare(CiscoTelnetAgentConfiguration originalObject) {
        this.originalObject = originalObject;
    }

    public CiscoTelnetAgentConfigurationCompare() {
    }

    /**
     * The cast throws ClassCastException for any ModelObject that is not a
     * CiscoTelnetAgentConfiguration.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (CiscoTelnetAgentConfiguration) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * CiscoTelnetAgentConfiguration objects are 'similar' should meet the following
     * criteria: 1) name must not be null and must be equal 2) familyName must not be
     * null and must be equal
     * 
     */
    public boolean similarObject(CiscoTelnetAgentConfigurationCompare obj) {
        // A missing compare object is never similar.
        if (obj == null)
            return false;

        boolean notSimilar = false;

        if (!notSimilar) {
            try {
                Object val1 = null;
                Object val2 = null;

                // The name counts only when hasName is set. Otherwise it stays null and fails the
                // check below.
                if (((CiscoTelnetAgentConfiguration) this.getOriginalObject()).hasName())
                    val1 = ((CiscoTelnetAgentConfiguration) this.getOriginalObject()).getName();
                if (((CiscoTelnetAgentConfiguration) obj.getOriginalObject()).hasName())
                    val2 = ((CiscoTelnetAgentConfiguration) obj.getOriginalObject()).getName();

                // Both names must be present and equal. Two absent names make the objects not
                // similar.
                if (val1 != null && val2 != null) {
                    if (!val1.equals(val2))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Any exception during the name check is logged and counted as not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }

        // Reached only when the names matched. For example, equal names with familyName "A"
        // against "B" make similarObject return false.
        if (!notSimilar) {
            try {
                Object val1 = null;
                Object val2 = null;

                if (((CiscoTelnetAgentConfiguration) this.getOriginalObject()).hasFamilyName())
                    val1 = ((CiscoTelnetAgentConfiguration) this.getOriginalObject()).getFamilyName();
                if (((CiscoTelnetAgentConfiguration) obj.getOriginalObject()).hasFamilyName())
                    val2 = ((CiscoTelnetAgentConfiguration) obj.getOriginalObject()).getFamilyName();

                if (val1 != null && val2 != null) {
                    if (!val1.equals(val2))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // An exception while reading familyName is logged and counted as not similar.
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

        // A pair already in refMap returns a new results object with no nested entries, so
        // repeated pairs add no differences.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this.getOriginalObject(),
                    ((CiscoTelnetAgentConfigurationCompare) o).getOriginalObject());

        // The entries added below go into the same results object the superclass returned, so
        // callers see base and Telnet-specific differences together.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        CiscoTelnetAgentConfigurationCompare obj = null;
        try {
            // If o is not a CiscoTelnetAgentConfigurationCompare, the superclass results are
            // returned without any timeout entries.
            obj = (CiscoTelnetAgentConfigurationCompare) o;
        } catch (Exception ex) {
            return results;
        }

        try {
            boolean val1 = ((CiscoTelnetAgentConfiguration) this.getOriginalObject()).hasExpectTimeout();
            boolean val2 = ((CiscoTelnetAgentConfiguration) obj.getOriginalObject()).hasExpectTimeout();

            // Presence is judged by the has-flags. A timeout set on one side only is recorded as
            // its value against null. When both are set, the values are compared with
            // != and recorded only when they differ.
            if (val1 || val2) {
                if (!val1 && val2) {
                    results.addNestedResults("expectTimeout", new PrimitiveCompareResults(null, ((CiscoTelnetAgentConfiguration) obj.getOriginalObject()).getExpectTimeout()));
                } else if (val1 && !val2) {
                    results.addNestedResults("expectTimeout", new PrimitiveCompareResults(((CiscoTelnetAgentConfiguration) this.getOriginalObject()).getExpectTimeout(), null));
                } else {
                    if (((CiscoTelnetAgentConfiguration) this.getOriginalObject()).getExpectTimeout() != ((CiscoTelnetAgentConfiguration) obj
                            .getOriginalObject()).getExpectTimeout()) {
                        logger.debug(
                                "com.seldelor.comparison.discovery.agent.CiscoTelnetAgentConfigurationCompare - Diff = expectTimeout");
                        results.addNestedResults("expectTimeout",
                                new PrimitiveCompareResults(
                                        ((CiscoTelnetAgentConfiguration) this.getOriginalObject()).getExpectTimeout(),
                                        ((CiscoTelnetAgentConfiguration) obj.getOriginalObject()).getExpectTimeout()));
                    }
                }
            }
        } catch (Exception e) {
            // A failed expectTimeout read is logged, and checkTimeout is still compared.
            logger.error(e.toString(), e);
        }

        // checkTimeout uses the same has-flag rule as expectTimeout. For example, 30 set on this
        // side only gives a "checkTimeout" entry of (30, null), and 30 against 30 gives none.
        try {
            boolean val1 = ((CiscoTelnetAgentConfiguration) this.getOriginalObject()).hasCheckTimeout();
            boolean val2 = ((CiscoTelnetAgentConfiguration) obj.getOriginalObject()).hasCheckTimeout();

            if (val1 || val2) {
                if (!val1 && val2) {
                    results.addNestedResults("checkTimeout", new PrimitiveCompareResults(null, ((CiscoTelnetAgentConfiguration) obj.getOriginalObject()).getCheckTimeout()));
                } else if (val1 && !val2) {
                    results.addNestedResults("checkTimeout", new PrimitiveCompareResults(((CiscoTelnetAgentConfiguration) this.getOriginalObject()).getCheckTimeout(), null));
                } else {
                    if (((CiscoTelnetAgentConfiguration) this.getOriginalObject()).getCheckTimeout() != ((CiscoTelnetAgentConfiguration) obj
                            .getOriginalObject()).getCheckTimeout()) {
                        logger.debug(
                                "com.seldelor.comparison.discovery.agent.CiscoTelnetAgentConfigurationCompare - Diff = checkTimeout");
                        results.addNestedResults("checkTimeout",
                                new PrimitiveCompareResults(
                                        ((CiscoTelnetAgentConfiguration) this.getOriginalObject()).getCheckTimeout(),
                                        ((CiscoTelnetAgentConfiguration) obj.getOriginalObject()).getCheckTimeout()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Returns the superclass entries plus any timeout differences found here.
        return results;
    }

}
