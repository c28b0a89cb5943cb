package com.seldelor.discover.processflowmgr;

import com.seldelor.platform.jini.StartTestStore;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.util.ModelFactory;

import java.util.Arrays;
import java.util.Iterator;

import junit.framework.TestCase;

/**
 * The process flow manager of the start lists the discovery runs its topology manager holds,
 * latest first.
 */
public class ProcessFlowManagerStartTest extends TestCase {

    public void testPreviousRunsFromTheTopology() throws Exception {
        StartTestStore.start();
        // above the ids of any run stored before (the discover manager's are yyyyMMddHHmmss)
        long first = System.currentTimeMillis() * 100;
        StartTestStore.store(run(first, "found host1"));
        StartTestStore.store(run(first + 1, "found host2" + ProcessFlowManager.PROGRESS_LOG_SEPARATOR + "done"));
        ProcessFlowManagerServiceInterface pfm = ProcessFlowManagerFactory.getProcessFlowManager();

        Iterator runs = pfm.getPreviousDiscoveryRuns(1, 0L, null).iterator();
        DiscoveryRunWrapper latest = (DiscoveryRunWrapper) runs.next();
        assertFalse(runs.hasNext());
        assertEquals(first + 1, latest.getDiscoveryRun().getDiscoverRunId());
        assertEquals(Arrays.asList(new String[] {"found host2", "done"}), latest.getDiscoveryProgressLogs());

        // those before the latest
        runs = pfm.getPreviousDiscoveryRuns(5, first + 1, null).iterator();
        assertEquals(first, ((DiscoveryRunWrapper) runs.next()).getDiscoveryRun().getDiscoverRunId());
    }

    private static DiscoveryRun run(long id, String log) {
        DiscoveryRun run = (DiscoveryRun) ModelFactory.newInstance(DiscoveryRun.class);
        run.setDiscoverRunId(id);
        run.setDiscoveryProgressLog(log);
        return run;
    }
}
