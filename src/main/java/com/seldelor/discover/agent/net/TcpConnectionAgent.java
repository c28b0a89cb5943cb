/*
 * An agent whose overrides do no work: a given seed or result is not stored, and discovery returns
 * at once without producing anything.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.seed.Seed;

public class TcpConnectionAgent extends AbstractAgent {
    @Override
    public void setSeed(Seed id) {
        }

	@Override
	public void discover() throws AgentException, InterruptedException {
	}

    @Override
    public void setResult(Result result) {
    }

    @Override
    public Result getResult() {
        // Always null, even after setResult or discover has been called.
        return null;
    }
}
