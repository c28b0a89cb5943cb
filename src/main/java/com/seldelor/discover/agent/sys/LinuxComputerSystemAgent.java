/*
 * Supplies the Linux specific parts of UnixComputerSystemAgent: Linux model objects and the raw
 * installed-package listing wrapped as checksummed LogicalContent. It also extends the base
 * discovery sequence with a zSeries host check. After the base sequence has filled sys_, the Os is
 * asked for a zSeries host system; when one exists, it becomes the host and the system is marked
 * virtual. No patch data is collected.
 */
package com.seldelor.discover.agent.sys;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.sys.LinuxUnitaryComputerSystemResult;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.linux.Linux;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsOnZSeries;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.SecurityUtils;
import com.seldelor.platform.util.URIUtils;

/**
 * A Linux operating system implementation of a
 * com.seldelor.discover.agent.Agent
 * responsible for discovering general functional and configuration
 * attributes of computer systems running Linux, or with Linux in the family tree.
 *
 *
 */
public final class LinuxComputerSystemAgent extends UnixComputerSystemAgent {

    /**
     * The result type is fixed here, and the local session client stays only until discovery
     * supplies the seed's session.
     */
    public LinuxComputerSystemAgent() {
        result_ = new LinuxUnitaryComputerSystemResult();
        session_ = new LocalSessionClient();
    }

    /*
      * (non-Javadoc)
      *
      * @see com.seldelor.discover.agent.sys.UnixComputerSystemAgent
      * #getComputerSystemModelObject()
      */
    UnitaryComputerSystem getComputerSystemModelObject() {
        return (LinuxUnitaryComputerSystem) ModelFactory
                .newInstance(LinuxUnitaryComputerSystem.class);
    }

    /*
      * (non-Javadoc)
      *
      * @see com.seldelor.discover.agent.sys.UnixComputerSystemAgent
      * #discoverSequence(com.seldelor.platform.os.Os)
      */
    void discoverSequence(final Os osImpl) throws AgentException {
        // The base sequence runs first, so sys_ exists and is populated before the host system is
        // attached to it.
        super.discoverSequence(osImpl);
        // Get any host system (this will check for zSeries)
        try {
            // osImpl must implement OsOnZSeries, because only OsException is caught below.
            OsOnZSeries zLinux = (OsOnZSeries) osImpl;
            ComputerSystem hostSystem = zLinux.getZSeriesEnvironment();

            // A null host means the system is not running on a zSeries host, so no host or virtual
            // flag is set.
            if (hostSystem != null) {
                sys_.setHostSystem(hostSystem);
                sys_.setVirtual(true);
            }
        } catch (OsException e) {
            // The error message names the host taken from the seed's session, which again expects
            // seed_ to be a SessionSeed.
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "LinuxComputerSystemAgent.E.0", new Object[]{((SessionSeed) seed_)
                    .getSession().getHost()}, e);
        }
    }

    /*
      * (non-Javadoc)
      *
      * @see
      * com.seldelor.discover.agent.sys.UnixComputerSystemAgent
      * #getInstalledSoftware(com.seldelor.platform.os.Os,
      *      com.seldelor.platform.model.topology.sys.OperatingSystem)
      */
    protected LogicalContent getInstalledSoftware(final Os osImpl, final OperatingSystem osys)
            throws OsException {
        // Builds the same kind of content as the other Unix agents, but with the singular
        // "packageInstalledRawData" segment.
        LogicalContent pkgContent = (LogicalContent) ModelFactory
                .newInstance(LogicalContent.class);
        String pkraw = osImpl.getRawInstalledSoftwareData();
        pkgContent.setContent(pkraw);
        pkgContent.setChecksum(SecurityUtils.getMessageDigest(pkraw, "MD5"));
        pkgContent.setFixedPath(URIUtils.newURI(OperatingSystem.class,
                "/" + "Linux", "packageInstalledRawData").toString());
        pkgContent.setURI(URIUtils.newURI(OperatingSystem.class,
                (osImpl.getPrimaryIP() + "/" + "Linux"), "packageInstalledRawData")
                .toString());
        return pkgContent;
    }

    /*
      * (non-Javadoc)
      *
      * @see
      * com.seldelor.discover.agent.sys.ComputerSystemAgent#getOperatingSystemModelObject
      * ()
      */
    OperatingSystem getOperatingSystemModelObject() {
        return (Linux) ModelFactory.newInstance(Linux.class);
    }

    @Override
    public LogicalContent getPatches(Os osImpl) {
        // Linux discovery collects no separate patch data.
        return null;
    }

    /* (non-Javadoc)
      * @see com.seldelor.discover.agent.Agent#getRequiredJars()
      */
    public String[] getRequiredJars() {
        // A null return means no extra jars are declared.
        return null;
    }


}
