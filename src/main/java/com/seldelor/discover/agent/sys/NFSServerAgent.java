package com.seldelor.discover.agent.sys;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.NFSServerResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.NFSExport;
import com.seldelor.platform.model.topology.sys.NFSSAP;
import com.seldelor.platform.model.topology.sys.NFSService;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Locale;

public class NFSServerAgent extends AbstractAgent {

    /**
     * 2049 is the standard NFS port, used for the bind address of the service access point.
     */
    public static final int NFS_PORT = 2049;
    private static final Logger LOG = LogFactory
            .getLogger(NFSServerAgent.class);

    // The session client used to talk to the target system.
    private SessionClient session_;

    // OS of the target system
    private Os os_;

    private Session sess_;

    private NFSServerResult result_;

    /**
     * Marked transient, so the seed is left out of Java serialization of the agent; setSeed must
     * be called before discover().
     */
    private transient Seed seed_;

    //Constructor
    public NFSServerAgent() {
        // Placeholder client, replaced in discover() by the seed session's client.
        session_ = new LocalSessionClient();
    }

    /**
     * This method discovers the NFS service and its exports
     *
     * @throws com.seldelor.discover.agent.AgentException , InterruptedException
     * @see com.seldelor.discover.agent.Agent#discover()
     */
    public void discover() throws AgentException, InterruptedException {
        // Get the session client instance from the seed.
        try {
            // A seed that is not a SessionSeed raises ClassCastException here, which is wrapped in
            // an AgentException; session and Os failures are wrapped the same way.
            sess_ = ((SessionSeed) seed_).getSession();
            session_ = sess_.getSessionClient();
            // Get the Os instance.
            os_ = OsFactory.newOs(session_);
        } catch (ClassCastException ex) {
            LOG.error(DiscoverAgentLocalizedMessages
                    .getString("NFSServerAgent.E.0"));
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "NFSServerAgent.E.1", new Object[]{ex});
        } catch (SessionClientException ex2) {
            LOG.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "NFSServerAgent.E.2", new Object[]{ex2}));
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "NFSServerAgent.E.3", new Object[]{InterMessageUtils
                    .getIntactMessage(ex2)});
        } catch (OsException e) {
            LOG.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "NFSServerAgent.E.4", new Object[]{e}));
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "NFSServerAgent.E.5", new Object[]{InterMessageUtils
                    .getIntactMessage(e)});
        }
        try {
            // Instantiate a result to hold this
            result_ = new NFSServerResult();
            String res = null;
            res = os_.getExportedFileSystemsNFS();
            if (res == null || res.trim().equals("")) {
                this.result_ = null;
                return;
            }
            // The match must start after index 1. For example, "rpc: Program not registered"
            // matches at 5 and gives a null result, but a reply that starts with the phrase at
            // index 0 or 1 does not match.
            if ((res.indexOf("Program not registered") > 1)) {
                this.result_ = null;
                return;
            }
            LOG.debug("Got the NFS Mounts: " + res);
            NFSService nfs = (NFSService) ModelFactory
                    .newInstance(NFSService.class);
            nfs.setName("NFS");
            nfs.setProductName("NFS");
            nfs.setVendorName("Sun Microsystems");
            ArrayList fa = new ArrayList();
            BufferedReader bin = new BufferedReader(new StringReader(res));
            String pstring = null;
            // Only lines starting with "/" become exports. The whole trimmed line is used as the
            // name, so "/export/home  (everyone)" keeps its client list.
            while ((pstring = bin.readLine()) != null) {
                if (!pstring.startsWith("/")) continue;
                NFSExport ne = (NFSExport) ModelFactory
                        .newInstance(NFSExport.class);
                ne.setName(pstring.trim());
                ne.setParent(nfs);
                fa.add(ne);
            }
            NFSExport[] exports = (NFSExport[]) fa.toArray(new NFSExport[0]);
            nfs.setExports(exports);
            ArrayList ifArray = os_.getInterfaces();
            // The first interface string becomes the host IP. An empty list throws here; the broad
            // catch below then leaves the result null.
            String iadr = (String) ifArray.get(0);
            IpAddress hostip = IpFactory.newAddress(iadr);
            // Construct the NFS Bind Address
            BindAddress ba = (BindAddress) ModelFactory
                    .newInstance(BindAddress.class);
            ba.setType(1);
            ba.setIpAddress(IpFactory.newAddress("0.0.0.0"));
            ba.setPrimaryIpAddress(hostip);
            ba.setPortNumber(NFS_PORT);
            // Construct the NFS SAP
            NFSSAP nfssap = (NFSSAP) ModelFactory.newInstance(NFSSAP.class);
            ServiceAccessPoint[] saps = new ServiceAccessPoint[1];
            saps[0] = nfssap;
            nfssap.setBindAddress(ba);
            nfssap.setName("NFS");
            nfssap.setProductName("NFS");
            nfssap.setVendorName("Sun Microsystems");
            // Set the host on the NFSService and Primary SAP of the Service
            nfs.setHost(os_.getComputerSystem());
            nfs.setPrimarySAP(nfssap);
            LOG.debug("Created NFSService : " + nfs);
            nfs.setServiceAccessPoints(saps);
            result_.setService(nfs);
            LOG.debug("Created a NFSServerResult "
                    + InterMessageUtils.getResultMessage(result_, Locale.ENGLISH));
            return;
        }  // try ends
        catch (Exception e) {
            LOG.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "NFSServerAgent.E.6", new Object[]{e}));
            this.result_ = null;
            return;
        } finally {
            LOG.debug("Done with NFSServerAgent discover()");
            session_ = null;
        }
    }

    /* (non-Javadoc)
      * @see com.seldelor.discover.agent.Agent#getResult()
      */
    public Result getResult() {
        return result_;
    }

    /*
      * (non-Javadoc)
      *
      * @see com.seldelor.discover.agent.Agent#setSeed(com.seldelor.discover.seed.Seed)
      */
    public void setSeed(Seed seed) {
        this.seed_ = seed;
    }


    /* (non-Javadoc)
       * @see com.seldelor.discover.agent.Agent#setResult(com.seldelor.discover.result.Result)
       */
    public void setResult(Result result) {
        // A result that is not an NFSServerResult fails this cast with ClassCastException.
        result_ = (NFSServerResult) result;
    }

    /* (non-Javadoc)
      * @see com.seldelor.discover.agent.Agent#getRequiredJars()
      */
    public String[] getRequiredJars() {
        // A null return means no extra jars are declared.
        return null;
    }
}
