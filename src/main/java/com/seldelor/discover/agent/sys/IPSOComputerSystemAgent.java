/*
 * Discovers a firewall appliance through the SSH session carried by a SessionSeed. discover()
 * takes the session client from the seed and builds an Os on it, then creates the system model. It
 * collects the IP interfaces and signs the system, then attaches the /config/active file when it
 * can be read. Next it sets the name, FQDN and id, and adds one Firewall function whose version
 * comes from the output of "fw ver". The shared fields osImpl and sessionSeed are set early in
 * discover() and read later by the helpers, so those helpers depend on discover() having run
 * first. Installed software and patches are not collected for this system type.
 */
package com.seldelor.discover.agent.sys;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.sys.IPSOUnitaryComputerSystemResult;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.ip.SystemSigner;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.Firewall;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.ipso.ipso;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SshSession;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.URIUtils;

import java.util.Locale;

/**
 * Agent to discover Nokia IPSO systems.
 *
 *
 */
public class IPSOComputerSystemAgent extends ComputerSystemAgent {

    /**
     * The Os instance used to interact with the system.
     */
    Os osImpl;

    /**
     * Instance of the seed used to ascertain the target system.
     */
    SessionSeed sessionSeed;

    /**
     * This value contains the name of the IPSO configuration file.
     */
    private static final String IPSO_CONF_FILE = "/config/active";


    /**
     * Constructor : inits the result
     */
    public IPSOComputerSystemAgent() {
        // session_ is only a placeholder; discover() replaces it with the SSH session's client
        // before any command is run.
        result_ = new IPSOUnitaryComputerSystemResult();
        session_ = new LocalSessionClient();
    }


    /**
     * @throws AgentException
     */
    public void discover() throws AgentException {
        log_.debug("Discovering IPSO signature");

        try {
            // If the seed is not a SessionSeed, or its session is not SSH, the ClassCastException
            // is logged and discovery is aborted.
            sessionSeed = (SessionSeed) seed_;
            // Both casts sit inside the try, so a seed of another type, or a session that is not
            // SSH, ends discovery with an AgentException.
            SshSession s = (SshSession) sessionSeed.getSession();
            result_.setSession(s);
            // getSessionClient may fail with SessionClientException; that failure is logged and
            // rethrown with its message kept intact.
            session_ = s.getSessionClient();
        } catch (ClassCastException ex) {
            // Discovery cannot go on without the seed's SSH session.
            log_.error(DiscoverAgentLocalizedMessages
                    .getString("IPSOComputerSystemAgent.E.0"));
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "IPSOComputerSystemAgent.E.0", new Object[]{});
        } catch (SessionClientException ex2) {
            log_.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "IPSOComputerSystemAgent.E.1",
                    new Object[]{ex2}));
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "IPSOComputerSystemAgent.E.2",
                    new Object[]{InterMessageUtils
                            .getIntactMessage(ex2)});
        }

        try {
            // The Os must be built after session_ is replaced, or it would run commands through
            // the local placeholder client.
            osImpl = OsFactory.newOs(session_);
        } catch (OsException e) {
            log_.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "IPSOComputerSystemAgent.E.3", new Object[]{e}));
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "IPSOComputerSystemAgent.E.4",
                    new Object[]{InterMessageUtils
                            .getIntactMessage(e)});
        }

        sys_ = getComputerSystemModelObject();

        try {
            // A failure to list interfaces is only logged at debug level; discovery goes on
            // without interfaces or the FQDN that OsUtils derives from them.
            IpInterface[] ipInterfaces = osImpl.getIpInterfaces();
            sys_.setIpInterfaces(ipInterfaces);
            OsUtils.setSystemFqdn(ipInterfaces, sys_);
        } catch (OsException e) {
            log_.debug("Exception: " + e, e);
        }

        // Sign the system
        new SystemSigner(sys_).sign();

        /*
            * Attempt to get and store the configuration file for the system.
            */
        LogicalContent cf = getConfFile();
        // getConfFile returns null whenever the read fails, so the config contents stay unset
        // rather than holding an empty entry.
        if (cf != null) {
            log_.debug("NokiaSnmpAgent: setting config file in sys");
            sys_.setConfigContents(new LogicalContent[]{cf});
        }

        // This runs after OsUtils.setSystemFqdn, so when a host name is found, the FQDN set here
        // replaces the one derived from the interfaces.
        getComputerSystemInfo(sys_);

        // The firewall is parented to sys_ and made its only function; failures in
        // storeVersionInfo only leave the version unset.
        Firewall firewall = (Firewall) ModelFactory.newInstance(Firewall.class);
        firewall.setParent(sys_);
        firewall.setName("FirewallDevice");
        storeVersionInfo(firewall, session_);
        Function[] functions = new Function[]{firewall};
        log_.debug("Setting functions to the computer system");
        sys_.setFunctions(functions);
        // The system reaches the result only at the very end, so an AgentException thrown earlier
        // leaves the result without a computer system.
        result_.setComputerSystem(sys_);

    }

    /**
     * Keeps the text after the marker "This is " in the command output. For example, "abc This is
     * X v1" splits into ["abc ", "X v1"], and "X v1" is stored. If the marker appears twice, only
     * the text between the first and second occurrence is kept. Output without the marker leaves
     * the version unset.
     */
    private void storeVersionInfo(Firewall fw, SessionClient session) {
        log_.debug("Store version called ");
        try {
            String versionInfo = session.executeCommand("fw ver");
            String[] tokens = versionInfo.split("This is ");
            if (tokens.length < 2) {
                log_.debug("No version information found in: " + versionInfo);
                return;
            }
            versionInfo = tokens[1];
            fw.setFwVersionInfo(versionInfo);
            log_.debug("Version information obtained is " + versionInfo);
        }
        catch (SessionClientException e) {
            log_.error(DiscoverAgentLocalizedMessages.getFormattedString("IPSOComputerSystemAgent.E.5", new Object[]{e.getMessage(Locale.ENGLISH)}));
        }
        catch (InterruptedException e) {
            log_.error(DiscoverAgentLocalizedMessages.getFormattedString("IPSOComputerSystemAgent.E.5", new Object[]{e.getMessage()}));
            // The interrupt flag is restored after logging so that callers can still see that the
            // thread was interrupted.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The parameter shadows the sys_ field; discover() passes the same object in. This method
     * reads the sessionSeed and osImpl fields, so it needs discover() to have set them.
     */
    private void getComputerSystemInfo(UnitaryComputerSystem sys_) {
        try {

            sys_.setType("Firewall");
            sys_.setManufacturer("Nokia");
            String ip = sessionSeed.getIpAddress().getDotNotation();
            String name = osImpl.getHostName();
            // With a null host name, neither the name nor the FQDN is touched, but the system id
            // is still set below.
            if (name != null) {
                sys_.setName(name);
                log_.debug("IPSOComputerSystemAgent : setName(" + name + ")");
                if (name.indexOf(".") > 0) {
                    sys_.setFqdn(name);
                    log_.debug("IPSOComputerSystemAgent : setFqdn(" + name
                            + ")");
                } else {
                    sys_.setFqdn(name + " (" + ip + ")");
                    log_.debug("IPSOComputerSystemAgent : setFqdn(" + name
                            + " (" + ip + ")" + ")");
                }
            }
            // The system id is the seed's IP in dot notation, not the host name.
            sys_.setSystemId(sessionSeed.getIpAddress().getDotNotation());
            log_.debug("IPSOComputerSystemAgent : setSystemId("
                    + sessionSeed.getIpAddress().getDotNotation() + ")");

        } catch (AttributeNotSetException e) {
            log_.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "IPSOComputerSystemAgent.E.6",
                    new Object[]{e.getMessage()}));
        } catch (OsException e) {
            log_.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "IPSOComputerSystemAgent.E.7",
                    new Object[]{e.getMessage()}));
        }
    }


    /* (non-Javadoc)
      * @sees
      *	com.seldelor.discover.agent.sys.ComputerSystemAgent#
      *	getComputerSystemModelObject()
      */
    @Override
    UnitaryComputerSystem getComputerSystemModelObject() {
        return (IPSOUnitaryComputerSystem) ModelFactory
                .newInstance(IPSOUnitaryComputerSystem.class);
    }

    /**
     * This method attempts to fetch the IPSO configuration file for the system.
     *
     * @return The file contents, or null if could not be retrieved.
     */
    private LogicalContent getConfFile() {
        try {
            // The local variable shadows the sessionSeed field and re-casts seed_. The URI
            // combines the seed IP with the fixed path /config/active.
            SessionSeed sessionSeed = (SessionSeed) seed_;
            String uri = URIUtils.newURI(
                    sessionSeed.getIpAddress().getDotNotation(), IPSO_CONF_FILE).toString();
            LogicalContent content = osImpl.getLogicalContent(uri, Os.ALL_CONTENT);
            // The fixed path is the plain file path, the same on every system, while the URI
            // carries the host's IP.
            content.setFixedPath(IPSO_CONF_FILE);
            return content;
        } catch (Exception e) { // IO, OS, Session
            log_.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "IPSOComputerSystemAgent.E.8",
                    new Object[]{e.getMessage()}));
            return null;
        }
    }

    /* (non-Javadoc)
      * @sees
      *	com.seldelor.discover.agent.sys.ComputerSystemAgent#
      *	getOperatingSystemModelObject()
      */
    @Override
    OperatingSystem getOperatingSystemModelObject() {
        return (ipso) ModelFactory.newInstance(ipso.class);
    }

    @Override
    protected LogicalContent getInstalledSoftware(
            Os osImpl,
            OperatingSystem osys) {
        // No package data is gathered for this system type, and likewise no patch data below.
        return null;
    }


    @Override
    public LogicalContent getPatches(Os osImpl) {
        return null;
    }

    boolean hasOsPatches() {
        // Reports that this system type has no OS patch data.
        return false;
    }

}
