/*
 * Obtains a topology builder from its factory and starts a build, exiting with status 1 if no
 * builder could be obtained.
 */
package com.seldelor.topomgr.util;

import com.seldelor.topomgr.topobuilder.TopologyBuilder;
import com.seldelor.topomgr.topobuilder.TopologyBuilderFactory;

/**
 * <p>Utility for calling the topology builder.</p>
 *
 */
public class TopologyBuilderTool {

    static TopologyBuilder               builder_;

    static void usage() {
        System.out.println("Usage:  TopologyBuilderTool");
    }
    
    static void init() {
        try {
            // Factory exceptions are only printed, so a null builder_ is the only sign of failure
            // main gets.
            builder_ = TopologyBuilderFactory.getTopologyBuilder();
            System.out.println("Got = " + builder_);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void main(String args[]) {
        init();
        if (builder_ == null) {
            System.exit(1);
        }
        runBuild();
    }

    /**
     * Errors during the build are printed, not rethrown, so the process exit status does not show
     * them.
     */
    static void runBuild() {
        try {
            builder_.startBuild();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
