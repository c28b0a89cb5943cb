/*
 * setSeed, then discover, then getResult. result_ is typed as plain Result because discover stores
 * either a SessionResult on success or a SessionFailResult when the login is refused. An
 * OsException while reading the host becomes an AgentException instead of a result. An
 * InterruptedException is not caught here, so it passes straight to the caller.
 */
package com.seldelor.discover.agent.sys;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.SessionFailResult;
import com.seldelor.discover.result.sys.SessionResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.sys.NewSessionSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.PortList;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionFactory;

/**
 * Logs in to the host of the seed's port list with the stored credentials (SessionFactory: this
 * machine, SSH, or WMI through a gateway) and returns the session with the host's signature and
 * its cached OS attributes; a host that refuses the login gives a SessionFailResult.
 */
public class SessionAgent extends AbstractAgent {
    private static final Logger LOG = LogFactory.getLogger(SessionAgent.class);
    private NewSessionSeed seed_;
    private Result result_;

    public void setSeed(Seed seed) {
        // A seed of any other type fails here with a ClassCastException.
        seed_ = (NewSessionSeed) seed;
    }

    public void discover() throws AgentException, InterruptedException {
        PortList ports = seed_.getPortList();
        try {
            Session session = SessionFactory.getSession(ports.getIpAddress());
            // The OS is read through the session just opened, so a failed login never reaches this
            // step.
            Os os = OsFactory.newOs(session.getSessionClient());
            SessionResult result = new SessionResult(session);
            result.setUniqueHostKey(os.getHostSignature());
            result.setOsCachedAttributes(os.getOsCachedAttributes());
            result.setProtocolName(session.getProtocolName());
            result.setGatewayString(session.getGatewayString());
            // result_ is assigned only after every attribute is read, so an OsException leaves any
            // previous result untouched.
            result_ = result;
        } catch (SessionClientException e) {
            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("SessionAgent.I.0",
                new Object[] { seed_, e.getMessage() }));
            // A refused login is a normal outcome, logged at info and stored as a result. It
            // records whether the credentials were rejected and the SSH version the exception
            // reports, for later steps to use.
            result_ = new SessionFailResult(ports, e.isInvalidAuth(), e.getSshVersion());
        } catch (OsException e) {
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "SessionAgent.E.0",
                new Object[] { seed_, e.getMessage() }, e);
        }
    }

    public Result getResult() {
        return result_;
    }

    public void setResult(Result result) {
        // The value is not cast, so either a success or a failure result may be set back.
        result_ = result;
    }
}
