package com.seldelor.discover.agent.sys;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.seed.Seed;

/**
 * Placeholder agent for DNS lookups; all of its operations do nothing.
 */
public class DnsLookupAgent extends AbstractAgent {
    /** Does nothing. */
    public void discover() throws AgentException, InterruptedException {
    }

    /** Always returns null. */
    public Result getResult() {
        // No result is ever produced, so callers always get null.
        return null;
    }

    /** Ignores the seed. */
    public void setSeed(Seed seed) {
    }

    public void setResult(Result result) {
    }

    public String[] getRequiredJars() {
        // Needs no extra jars.
        return null;
    }
}
