/*
 * Runs one discovery agent against a seed under a time quota, either locally or through a remote
 * anchor, and keeps class-wide counters of running agents and per-class run times. run() starts a
 * one-shot daemon Timer that interrupts the calling thread when the quota runs out. Static
 * recordStart and recordStop bracket each run and share agentCount_ and countMap under the class
 * lock. The timer's task and run's finally block coordinate through the thread name, so that only
 * one of them records the stop. getStats reads the same counters to build a sorted report.
 */
package com.seldelor.discover.engine;

import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.AgentDefinition;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.anchor.AnchorException;
import com.seldelor.discover.anchor.AnchorHandle;
import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.seed.Seed;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.StringUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;

public class AgentRunner {

    /**
     * Number of agents currently between recordStart and recordStop, across every runner; getCount
     * reads it without taking the lock.
     */
    private static int agentCount_ = 0;

    private Agent agent_;
    private AgentDefinition agentDef_;
    private Seed seed_;
    private AnchorHandle anchor_;
    /**
     * Maps an agent class name to its Counter of accumulated run times and run counts, filled by
     * recordStop and read by getStats.
     */
    private static HashMap countMap = new HashMap(31);
    /**
     * Static, so each new runner overwrites the run id that getStats reports for all runners.
     */
    private static long runId_ = 0;

    /**
     * Logger
     */
    private static final Logger LOG = LogFactory.getLogger(AgentRunner.class.getName());

    public AgentRunner(Seed seed, AnchorHandle anchor, long runId, Agent agent, AgentDefinition agentDef) {
        seed_ = seed;
        agent_ = agent;
        agentDef_ = agentDef;
        anchor_ = anchor;
        runId_ = runId;
    }

    public void run() throws AgentException {
    	// Time used in the total finally block
        final long startTime = System.currentTimeMillis();
        LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.I.0", new Object[] { agent_, seed_, anchor_, new Long(runId_) }));

        long time = 0;
        final Thread current = Thread.currentThread();
        final String threadName = current.getName();
        // The quota is added to currentTimeMillis, so it is read as milliseconds.
        long quota = agent_.getTimeQuota();
        Date timeToRun = new Date(System.currentTimeMillis() + quota);
        // A daemon timer thread does not keep the JVM alive after the agent finishes.
        final Timer timer = new Timer(true);
        // Fires once when the quota expires. It interrupts the agent's thread, tags the thread
        // name so the finally block skips its own recordStop, and records the stop measured from
        // startTime.
        timer.schedule(new TimerTask() {
            int i = 0;

            public void run() {
                LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.I.1", new Object[] { AgentRunner.this.agent_.getClass().getName(),
                        current.getName() }));
                current.interrupt();
                current.setName("DISCOVER_SENSOR_CLEANUP_" + current.getName());
                recordStop(AgentRunner.this.agent_, startTime);
                LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.I.2", new Object[] { AgentRunner.this.agent_.getClass().getName() }));
                timer.cancel();
            }
        }, timeToRun);

        int ii;
        try {
            try {
                // Pushed here and popped in the finally block, so the log context stays balanced
                // even when discovery throws.
                LogContext.push(StringUtils.tailOfDotted(agent_.getClass().getName()) + "(" + seed_ + ")");
                // Returns the start time that the finally block passes to recordStop.
                time = recordStart(agent_);

                boolean seedSet = false;
                // A root anchor is swapped for a local one only when the agent asks for it, which
                // sends that agent down the remote branch below.
                if (anchor_.isRoot() && agent_.needsLocalAnchor()) {
                    anchor_ = AnchorHandle.createLocalAnchor(agent_);
                }

                if (!anchor_.isRoot()) {
                    anchor_.remoteDiscover(agent_, agentDef_, seed_);
                } else {
                    agent_.setSeed(seed_);
                    seedSet = true;
                    agent_.discover();
                }

                // Agents that need a local anchor get a postProcessResult pass. When the remote
                // path was taken, the seed is set first, because setSeed was not called on that
                // path.
                if (agent_.needsLocalAnchor()) {
                    LOG.debug("%%% AgentRunner calling postProcessResult on " + agent_);
                    if (!seedSet) {
                        agent_.setSeed(seed_);
                        seedSet = true;
                    }
                    agent_.postProcessResult();
                }
                LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.I.3", new Object[] { agent_.getClass().getName() }));
            } catch (InterruptedException ex) {
                LOG.warning(DiscoverEngineLocalizedMessages.getString("AgentRunner.W.0"));
                throw new AgentException(DiscoverEngineLocalizedMessages.class, "AgentRunner.E.0");
            } catch (AgentException ex) {
                LOG.warning(DiscoverEngineLocalizedMessages.getString("AgentRunner.W.1"), ex);
                throw ex;
            } catch (AnchorException ex2) {
                String str = ex2.getIntactMessage();
                // A null message becomes an empty string, so the log and the rethrown exception
                // both get a non-null argument.
                str = ((str == null) ? "" : str);
                LOG.warning(DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.W.2", new Object[] { InterMessageUtils.getMessage(str), Locale.ENGLISH }));
                throw new AgentException(DiscoverEngineLocalizedMessages.class, "AgentRunner.E.1", new Object[] { str });
            } catch (Throwable t) {
                LOG.warning(DiscoverEngineLocalizedMessages.getString("AgentRunner.W.3"), t);
                throw new AgentException(DiscoverEngineLocalizedMessages.class, "AgentRunner.E.2", t);
            }
        } finally {
            LOG.debug("AgentRunner total time = " + (System.currentTimeMillis() - startTime) + " - " + agent_ + " Seed : " + seed_ + " Anchor : " + anchor_ + " RunID : "
                    + runId_);
            LogContext.pop();

            // The marker is absent only when the timer has not fired. In that case this block
            // cancels the timer and records the stop itself.
            if (current.getName().indexOf("DISCOVER_SENSOR_CLEANUP") < 0) {
                ii = 0;
                // Tries at most five times. For example, one failure followed by a success leaves
                // ii at 1 and breaks out; five failures leave ii at 5 and raise the error. An
                // exception thrown here replaces any exception already leaving the try block.
                do {
                    try {
                        timer.cancel();
                        recordStop(agent_, time);
                        break;
                    } catch (Throwable t) {
                        LOG.warning(DiscoverEngineLocalizedMessages.getString("AgentRunner.W.4"), t);
                        ++ii;
                    }
                } while (ii < 5);
                if (ii >= 5) {
                    LOG.error(DiscoverEngineLocalizedMessages.getString("AgentRunner.E.3"));
                    throw new AgentException(DiscoverEngineLocalizedMessages.class, "AgentRunner.E.4");
                }
            } else {
                // The timer already recorded the stop, so only the original thread name is
                // restored.
                current.setName(threadName);
            }
        }
    }

    public static int getCount() {
        return agentCount_;
    }

    // must synchronize to prevent simultaneous AgentRunners from interleaving
    // their agentCount_ accesses
    protected static synchronized long recordStart(Agent agent) {
        agentCount_++;
        LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.I.4", new Object[] { Integer.valueOf(agentCount_) }));
        return System.currentTimeMillis();
    }

    protected static synchronized void recordStop(Agent agent, long time) {
        // should be synchronized to ensure the increments of counts to not
        // interleave and lose information
        Counter c = (Counter) countMap.get(agent.getClass().getName());
        if (c == null)
            c = new Counter();
        // Elapsed milliseconds since the given start time. For example, a start at 1000 and an end
        // at 1250 add 250 to the class's Counter.
        long t2 = System.currentTimeMillis() - time;
        c.add(t2);
        synchronized (countMap) {
            // this synchronized block is only needed because of the getStats()
            // iteration through countMap
            countMap.put(agent.getClass().getName(), c);
        }
        // Failures while building the completion message are only logged at debug level, so the
        // agent count below is still decremented.
        try {
            String result = null;
            if (agent.getResult() != null) {
                result = InterMessageUtils.getMessage(agent.getResult().toString(), Locale.ENGLISH);
            }
            Object[] params = { agent.getClass().getName(), result, new Long(t2) };
            LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.I.5", params));
        } catch (Exception ex) {
            LOG.debug("Error while logging agent done message: " + ex, ex);
        }
        agentCount_--;
        LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.I.6", new Object[] { Integer.valueOf(agentCount_) }));
    }

    public static void reportStats() {
        LOG.info(getStats());
    }

    // take a snapshot of the counters under the same lock that recordStop
    // holds
    public static synchronized String getStats() {
        StringBuffer sb = new StringBuffer();
        String key, msg;
        Counter c;
        long total = 0;
        long agentTotal = 0;

        // Copying the keys into a TreeSet lists the agent classes in alphabetical order.
        TreeSet tset = new TreeSet(countMap.keySet());
        Iterator iter = tset.iterator();
        while (iter.hasNext()) {
            key = (String) iter.next();
            c = (Counter) countMap.get(key);
            // Each line shows a class's total time, its average time per run (total divided by
            // count, in integer division) and its run count.
            msg = DiscoverEngineLocalizedMessages.getFormattedUIString("AgentRunner.R.0",
                            new Object[] { key, new Long(c.total), new Long(c.total / c.count), new Long(c.count) }, Locale.ENGLISH);
            sb.append(msg);
            total += c.total;
            agentTotal += c.count;
        }

        // Wraps the per-class lines with the run id and the totals of time and runs summed over
        // all classes.
        return DiscoverEngineLocalizedMessages.getFormattedString("AgentRunner.I.7", new Object[] { new Long(runId_), sb.toString(), new Long(total), new Long(agentTotal)},Locale.ENGLISH);
    }

}
