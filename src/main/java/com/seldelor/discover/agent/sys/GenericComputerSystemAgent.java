/*
 * Reads the uname string of the seed's host and records it, trimmed, in a
 * GenericComputerSystemResult along with the seed's session. discover takes the session from the
 * seed, which is expected to be a SessionSeed, builds an Os over its client and asks that Os for
 * the uname. Session, OS and uname failures are rethrown as AgentException with the cause's
 * message.
 */
package com.seldelor.discover.agent.sys;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.GenericComputerSystemResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.Locale;

/**
 * This agent determines the system type of the seed's system from its uname
 * and stores it, with the session, in the result.
 */
public class GenericComputerSystemAgent extends AbstractAgent {
    private SessionClient session_ = new LocalSessionClient();
    /**
     * Created once with the agent and filled in again by each discover call.
     */
    private GenericComputerSystemResult result_ = new GenericComputerSystemResult();
    private Logger log_ = LogFactory.getLogger("GenericComputerSystemAgent");
    private transient Seed seed_;
    private Os os_;

    public GenericComputerSystemAgent() {
    }

    public void discover() throws AgentException {
        try {
            Session s = ((SessionSeed)seed_).getSession();
            result_.setSession(s);
            session_ = s.getSessionClient();
            os_ = OsFactory.newOs(session_);
        } catch (ClassCastException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("GenericComputerSystemAgent.E.0"));
        }catch (SessionClientException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getFormattedString("GenericComputerSystemAgent.E.1", new Object[] {ex}, Locale.ENGLISH));
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "GenericComputerSystemAgent.E.1", new Object[] {InterMessageUtils.getIntactMessage(ex)});
        } catch (OsException e) {
            log_.error(DiscoverAgentLocalizedMessages.getFormattedString("GenericComputerSystemAgent.E.2", new Object[] {e}, Locale.ENGLISH));
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "GenericComputerSystemAgent.E.2", new Object[] {InterMessageUtils.getIntactMessage(e)});
        }

        log_.debug("Getting System Type");
        try {
            // Any exception here, including one from trimming a null uname, becomes AgentException
            // E.3 carrying the cause.
            String res = os_.getUname();
            log_.debug("command returned: " + res);
            result_.setUname(res.trim());
        } catch (Exception ex) {
            log_.debug("General Exception", ex);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "GenericComputerSystemAgent.E.3", new Object[]{InterMessageUtils.getIntactMessage(ex)}, ex);
        } finally {
            // The session client reference is dropped after every run, whether or not it
            // succeeded; os_ and result_ keep their values.
            session_ = null;
        }
    }

    public Result getResult() {
        return result_;
    }

    public void setResult(Result result) {
        this.result_ = (GenericComputerSystemResult)result;
    }

    public String[] getRequiredJars() {
        return null;
    }

    public void setSeed(Seed seed) {
        seed_ = seed;
    }

}
