/*
 * Compares two CDM queries through CompareEngine, where only the left query has filterScope set.
 * The results must show that one field, holding false on the left and null on the right.
 */
package com.seldelor.comparison.discovery.cdm;

import com.seldelor.comparison.CompareEngine;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.discovery.cdm.CDMQuery;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

/**
 * Two CDM queries compared through the engine, as the compare jobs do it.
 */
public class CDMQueryCompareTest extends TestCase {

    /**
     * Both sides get the same name and query text, so those fields produce no differences.
     */
    private static CDMQuery query(String name) {
        CDMQuery q = (CDMQuery) ModelFactory.newInstance(CDMQuery.class);
        q.setName(name);
        q.setQuery("select *");
        return q;
    }

    public void testFilterScopeSetOnOneSideOnlyRecordsItsValue() throws Exception {
        CDMQuery left = query("q1");
        left.setFilterScope(false);
        // compare returns an untyped result, which is cast to ObjectCompareResults; its nested
        // results are keyed by property name.
        ObjectCompareResults results = (ObjectCompareResults) new CompareEngine().compare(left, query("q1"), false);
        PrimitiveCompareResults filterScope = (PrimitiveCompareResults) results.getNestedResults().get("filterScope");
        assertNotNull(results.getNestedResults().toString(), filterScope);
        assertEquals(Boolean.FALSE, filterScope.getLeft());
        assertNull(filterScope.getRight());
        // filterScope is the only entry, so fields equal on both sides are left out of the nested
        // results.
        assertEquals(1, results.getNestedResults().size());
    }
}
