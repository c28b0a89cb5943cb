/*
 * Compares two module definitions where only the left one sets adminState to 2, and expects that
 * value on the left and null on the right.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.provision.definition.ModuleDefinition;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

/**
 * Two module definitions compared by ModuleDefinitionCompare.
 */
public class ModuleDefinitionCompareTest extends TestCase {

    public void testAdminStateSetOnOneSideOnlyIsRecordedAsItsValue() throws Exception {
        ModuleDefinition left = (ModuleDefinition) ModelFactory.newInstance(ModuleDefinition.class);
        left.setAdminState(2);
        ModuleDefinition right = (ModuleDefinition) ModelFactory.newInstance(ModuleDefinition.class);
        // The nested results are keyed by property name.
        ObjectCompareResults results = new ModuleDefinitionCompare(left).compareObject(new ModuleDefinitionCompare(right), false, false);
        PrimitiveCompareResults adminState = (PrimitiveCompareResults) results.getNestedResults().get("adminState");
        // The int setting is recorded as an Integer, and the unset side is recorded as null, not
        // as 0.
        assertEquals(Integer.valueOf(2), adminState.getLeft());
        assertNull(adminState.getRight());
    }
}
