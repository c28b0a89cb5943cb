package com.seldelor.proxy.api.presentation.comparison;

import com.seldelor.comparison.ManyToManyCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;

import java.util.Arrays;

import junit.framework.TestCase;

public class AppTreeTableModelImplTest extends TestCase {

    /**
     * The headers of a many-to-many comparison: the master, then each left and each right result;
     * a left result with no difference (null) gets an empty header.
     */
    public void testColumnNames() {
        ManyToManyCompareResults results = new ManyToManyCompareResults();
        results.addNestedResultsLeft(new PrimitiveCompareResults("a", "b"));
        results.addNestedResultsLeft(null);
        results.addNestedResultsRight(new PrimitiveCompareResults("a", "c"));
        results.addNestedResultsRight(new PrimitiveCompareResults("a", "d"));

        AppTreeTableModelImpl model = new AppTreeTableModelImpl("L", "R", results, 0L);
        assertEquals(6, model.getColumnCount());
        String[] names = new String[6];
        for (int i = 0; i < names.length; i++) {
            names[i] = model.getColumnName(i);
        }
        assertEquals(Arrays.asList(new String[] {"", "a (L)", "b (L)", "", "c (R)", "d (R)"}), Arrays.asList(names));
    }
}
