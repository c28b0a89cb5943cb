/*
 * Stores two computer systems that differ in CPU type, compares them through the comparison server
 * the tool holds, and checks the per-attribute result, removing both objects afterwards. setUp
 * must run initDb, then ComparisonTool.init, then the storage engine's initEngine. tearDown closes
 * the storage helper and puts the RMI codebase property back to its value from before the tool
 * ran.
 */
package com.seldelor.topomgr.util;

import com.seldelor.comparison.CompareOptions;
import com.seldelor.comparison.CompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.topomgr.engine.TopologyStorageEngineTest;

import java.util.Map;

import junit.framework.TestCase;

/**
 * The comparison tool's job: JDO started as the tool starts it, two computer systems stored through
 * the topology manager's storage engine, compared through ComparisonServerEngine.
 */
public class ComparisonToolTest extends TestCase {

    private final TopologyStorageEngineTest storage_ = new TopologyStorageEngineTest();

    /**
     * Read when the instance is built, before setUp runs ComparisonTool.init, so it holds the
     * value from before the tool; null means the property was unset, and tearDown then clears it.
     */
    private final String codebase_ = System.getProperty("java.rmi.server.codebase");

    protected void setUp() throws Exception {
        TopologyStorageEngineTest.initDb();
        ComparisonTool.init();
        storage_.initEngine();
    }

    /** The tool's codebase setting would outlive it in this JVM. */
    protected void tearDown() {
        storage_.tearDown();
        if (codebase_ == null) System.clearProperty("java.rmi.server.codebase");
        else System.setProperty("java.rmi.server.codebase", codebase_);
    }

    public void testCompareTwoStoredObjects() throws Exception {
        // The nanosecond suffix keeps the stored names apart from objects left over by earlier
        // runs.
        String signature = "compare-" + System.nanoTime();
        Guid x86 = storage_.persist(TopologyStorageEngineTest.computer(TopologyStorageEngineTest.newGuid(),
            TopologyStorageEngineTest.newGuid(), signature + "-x86", "x86"));
        Guid sparc = storage_.persist(TopologyStorageEngineTest.computer(TopologyStorageEngineTest.newGuid(),
            TopologyStorageEngineTest.newGuid(), signature + "-sparc", "sparc"));
        try {
            ObjectCompareResults results = (ObjectCompareResults) ComparisonTool.server_.compare(
                new ObjectRef(x86, 0L), new ObjectRef(sparc, 0L), new CompareOptions());
            Map attributes = results.getNestedResults();
            CompareResults cpuType = (CompareResults) attributes.get("CPUType");
            assertEquals("x86", cpuType.getLeft());
            assertEquals("sparc", cpuType.getRight());
            assertFalse(attributes.containsKey("CPUSpeed"));
        } finally {
            storage_.remove(x86);
            storage_.remove(sparc);
        }
    }
}
