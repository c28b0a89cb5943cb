/*
 * Builds realizes-extent relations from one source extent to target extents with given guids, and
 * checks that two relations are similar only when their targets' guids match.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

/**
 * Realizes-extent relations matched by RealizesExtentCompare's key attributes.
 */
public class RealizesExtentCompareTest extends TestCase {

    /**
     * A new target extent is created on each call, so only the guid can make two targets match,
     * not the object's identity.
     */
    private static RealizesExtent realizes(StorageExtent source, String targetGuid) throws Exception {
        StorageExtent target = (StorageExtent) ModelFactory.newInstance(StorageExtent.class);
        target.setGuid(new Guid(targetGuid));
        RealizesExtent r = (RealizesExtent) ModelFactory.newInstance(RealizesExtent.class);
        r.setSource(source);
        r.setTarget(target);
        return r;
    }

    public void testExtentsRealizedByDifferentTargetsAreNotSimilar() throws Exception {
        StorageExtent source = (StorageExtent) ModelFactory.newInstance(StorageExtent.class);
        source.setGuid(new Guid("8d1178fa205236a19a058db1897733c0"));
        // Both relations share one source object, so the target guid is the only thing that
        // differs between them.
        RealizesExtentCompare left = new RealizesExtentCompare(realizes(source, "8d1178fa205236a19a058db1897733c8"));
        assertTrue(left.similarObject(new RealizesExtentCompare(realizes(source, "8d1178fa205236a19a058db1897733c8"))));
        // This guid differs from the left's target only in its last digit, and that is enough to
        // make the relations not similar.
        assertFalse(left.similarObject(new RealizesExtentCompare(realizes(source, "8d1178fa205236a19a058db1897733c9"))));
    }
}
