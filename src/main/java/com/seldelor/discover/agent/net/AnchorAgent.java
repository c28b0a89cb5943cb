/*
 * Discovery agent that takes an anchor seed and reuses the anchor handle already registered for
 * the seed's address, or creates a new one, then wraps the handle in an anchor result. setSeed
 * must be called before discover, and getResult returns null until discover succeeds or setResult
 * is called.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.anchor.AnchorHandle;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.AnchorResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.AnchorSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * Agent that creates an anchor via the anchor platform client
 */
public class AnchorAgent extends AbstractAgent {

    private AnchorSeed seed_;
    private AnchorResult result_;

    private Logger LOG = LogFactory.getLogger("com.seldelor.discover.agent.net.AnchorAgent");

    public AnchorAgent() {

    }

    public void setSeed(Seed seed) {
        seed_ = (AnchorSeed) seed;
    }

    /**
     * run method to initiate an anchor creation
     */
    public void discover() throws AgentException {

        AnchorHandle ah = null;

        try {
            LOG.debug("AnchorAgent: creating anchor client on:" + seed_.getIpAddress().getDotNotation());

            // The lookup matches on the dotted IP address alone, so port and run id play no part
            // in reusing an existing anchor.
            ah = AnchorHandle.findAnchor(seed_.getIpAddress().getDotNotation());

            if (ah == null) {
                ah = AnchorHandle.createAnchor(seed_.getParent(), seed_
                        .getIpAddress().getDotNotation(), seed_.getPort(),
                        seed_.getRunId());
            }
            else {
                // wait 20 seconds if the anchor already exists
                try {
                    Thread.sleep(20000);
                }
                catch (InterruptedException e) {
                    // Restores the interrupt flag before rethrowing so callers further up can
                    // still see the interruption. The outer catch then wraps it like any other
                    // failure.
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
            result_ = new AnchorResult();
            result_.setAnchor(ah);

        }
        catch (Exception e) {
            // Every failure is turned into an AgentException with the same message key and the
            // cause kept. This covers a failed lookup, a failed creation and an interrupted sleep.
            // result_ is assigned only after success, so on failure it keeps any earlier value.
            AgentException ae = new AgentException(
                    DiscoverAgentLocalizedMessages.class,
                    "AnchorAgent.E.0", e);
            throw ae;
        }

    }

    public Result getResult() {
        return result_;
    }

    public void setResult(Result res) {
        result_ = (AnchorResult) res;
    }
}
