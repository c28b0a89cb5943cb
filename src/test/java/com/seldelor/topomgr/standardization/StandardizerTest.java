/*
 * Builds one Standardizer over two ComputerSystem rules and checks the two outcomes. A rule with a
 * replacement rewrites the attribute and reports a change. A rule without one keeps the value and
 * reports no change.
 */
package com.seldelor.topomgr.standardization;

import com.seldelor.platform.model.standardization.StandardizationRule;
import com.seldelor.platform.model.standardization.StandardizationRuleSet;
import com.seldelor.platform.model.standardization.StandardizationRuleSetMap;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

/**
 * The standardizer as StandardizerFactory builds it from the stored rule set maps and
 * TopologyManagerEngine.persistObject runs it on a computer system before the store. Its rule
 * maps are static and built once, so both cases share one set of rules.
 */
public class StandardizerTest extends TestCase {

    /**
     * Cached across the test methods of this class; standardizer() builds it on first use, and
     * later calls return the same instance.
     */
    private static Standardizer standardizer_;

    private static Standardizer standardizer() {
        if (standardizer_ == null) {
            // With these two maps, manufacturer "IBM Corp" becomes "IBM", while model "x-1" has a
            // null replacement.
            standardizer_ = new Standardizer(new StandardizationRuleSetMap[] {
                ruleSetMap("manufacturer", "IBM Corp", "IBM"), ruleSetMap("model", "x-1", null) });
            // Whichever test builds the standardizer first fails here if construction did not
            // initialize it.
            assertTrue(standardizer_.isInitializedSuccessfully());
        }
        return standardizer_;
    }

    /**
     * Ties one ComputerSystem attribute to a rule set named after the attribute plus "s" that
     * holds a single rule. For example, "manufacturer" gives the set "manufacturers".
     */
    private static StandardizationRuleSetMap ruleSetMap(String attribute, String allowable, String replacement) {
        StandardizationRule rule = (StandardizationRule) ModelFactory.newInstance(StandardizationRule.class);
        rule.setAllowableValue(allowable);
        rule.setReplacementValue(replacement);
        StandardizationRuleSet ruleSet = (StandardizationRuleSet) ModelFactory.newInstance(StandardizationRuleSet.class);
        ruleSet.setName(attribute + "s");
        ruleSet.setStandardizationRules(new StandardizationRule[] {rule});
        StandardizationRuleSetMap map = (StandardizationRuleSetMap) ModelFactory.newInstance(StandardizationRuleSetMap.class);
        map.setObject("ComputerSystem");
        map.setAttribute(attribute);
        map.setStandardizationRuleSet(ruleSet);
        return map;
    }

    public void testObjectWithExtendedAttributesIsStandardized() throws Exception {
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setManufacturer("IBM Corp");
        // The object carries extended attribute bytes while it is standardized, and the
        // manufacturer must still be rewritten.
        cs.setExtendedAttributes(new byte[] {1, 2});

        assertTrue(standardizer().standardizeModelObject(cs));
        assertEquals("IBM", cs.getManufacturer());
    }

    public void testValueWithoutReplacementIsKept() throws Exception {
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setModel("x-1");

        // false means no attribute was changed; model stays "x-1" because its rule has no
        // replacement.
        assertFalse(standardizer().standardizeModelObject(cs));
        assertEquals("x-1", cs.getModel());
    }
}
