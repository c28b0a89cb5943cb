package com.seldelor.topomgr.jdo.discovery.template;

import com.ibm.cdb.topomgr.jdo.util.JdoMorphUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;

import junit.framework.TestCase;

/**
 * The copy a morph makes of a filter set, on instances built in memory: the copy's parent template
 * is the template's replacement when the template is morphed in the same pass.
 */
public class FilterSetJdoTest extends TestCase {

    public void testCopyPointsAtTheMorphedParent() {
        TemplateJdo parent = new TemplateJdo();
        FilterSetJdo filterSet = new FilterSetJdo();
        FilterSetJdo.jdoSetparentFilterSet_(filterSet, parent);

        JdoUpdateMap updateMap = new JdoUpdateMap();
        FilterSetJdo copy = new FilterSetJdo();
        filterSet.copyJdo(copy, updateMap);
        assertSame(parent, FilterSetJdo.jdoGetparentFilterSet_(copy));

        // parent -> morphed -> morphedAgain: the copy follows the chain to its end.
        AppServerTemplateJdo morphed = new AppServerTemplateJdo();
        AppServerTemplateJdo morphedAgain = new AppServerTemplateJdo();
        updateMap.add(morphed, new JdoMorphUpdate(morphed, parent));
        updateMap.add(morphedAgain, new JdoMorphUpdate(morphedAgain, morphed));
        copy = new FilterSetJdo();
        filterSet.copyJdo(copy, updateMap);
        assertSame(morphedAgain, FilterSetJdo.jdoGetparentFilterSet_(copy));
    }

    public void testMergeCompareSeesEqualExtendedAttributesAsEqual() {
        FilterSetJdo left = new FilterSetJdo();
        FilterSetJdo right = new FilterSetJdo();
        left.setExtendedAttributes(new byte[] {1, 2, 3});
        right.setExtendedAttributes(new byte[] {1, 2, 3});
        assertTrue(left.compareJdoForMerge(right, false, false).isEmpty());

        right.setExtendedAttributes(new byte[] {1, 2, 4});
        assertTrue(left.compareJdoForMerge(right, false, false).getNestedResults().containsKey("extendedAttributes"));
    }
}
