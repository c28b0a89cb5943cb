package com.seldelor.proxy.viewmgr;

import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;

import java.lang.reflect.Field;
import java.util.Arrays;

import junit.framework.TestCase;

/**
 * A view read through ViewReader: the definitions are loaded from the shipped manifest and
 * container-module mapping file, and a view they do not define as a tree or as a graph fails as a
 * definition error before anything is built or cached.
 */
public class ViewReaderTest extends TestCase {

    public void testUndefinedViewFailsAsDefinitionError() throws Exception {
        ViewReader reader = new ViewReader();
        try {
            reader.getTreeView(null, null, "Physical Infrastructure Topology", 0L, null);
            fail("a graph view was built as a tree");
        } catch (ViewDefinitionException expected) {
            assertTrue(expected.getMessage().indexOf("Physical Infrastructure Topology") >= 0);
        }
        try {
            reader.getGraphView(null, null, "No Such View", 0L, null, 1);
            fail("graph view built without a definition");
        } catch (ViewDefinitionException expected) {
            assertTrue(expected.getMessage().indexOf("No Such View") >= 0);
        }
        // the four navigation trees and the physical graph are global; the editors' trees and the
        // views opened from an object are not
        assertEquals(5, ViewMetaLoader.getAllGlobalContextViews().size());
        assertTrue(ViewMetaLoader.getContainerToModuleMap().isEmpty());
    }

    /** Threads whose first calls meet before the definitions are loaded all see every view. */
    public void testConcurrentFirstCallsSeeAllViews() throws Exception {
        Field init = ViewMetaLoader.class.getDeclaredField("init_");
        init.setAccessible(true);
        init.setBoolean(null, false);
        final int[] sizes = new int[4];
        Thread[] threads = new Thread[sizes.length];
        for (int i = 0; i < threads.length; i++) {
            final int n = i;
            threads[i] = new Thread() {
                public void run() {
                    try {
                        sizes[n] = ViewMetaLoader.getAllGlobalContextViews().size();
                    } catch (ViewDefinitionException e) {
                        sizes[n] = -1;
                    }
                }
            };
        }
        for (int i = 0; i < threads.length; i++) {
            threads[i].start();
        }
        for (int i = 0; i < threads.length; i++) {
            threads[i].join();
        }
        assertEquals("[5, 5, 5, 5]", Arrays.toString(sizes));
    }
}
