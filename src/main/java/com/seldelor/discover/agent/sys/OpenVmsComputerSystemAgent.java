/*
 * Supplies the OpenVMS specific pieces that ComputerSystemAgent asks for: empty OpenVMS model
 * objects, plus the raw installed-package and patch listings read through the Os interface and
 * wrapped as LogicalContent. Each piece of content holds the raw text, an MD5 checksum of that
 * text, a fixed path the same on every OpenVMS host, and a URI that also contains the host's
 * primary IP.
 */
package com.seldelor.discover.agent.sys;

import com.seldelor.discover.result.sys.OpenVmsUnitaryComputerSystemResult;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.openvms.OpenVms;
import com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.SecurityUtils;
import com.seldelor.platform.util.URIUtils;

/**
 * A OpenVms operating system implementation of a
 * com.seldelor.discover.agent.Agent
 * responsible for discovering general functional and configuration
 * attributes of computer systems running OpenVms, or with OpenVms in
 * the family tree.
 *
 *
 */
public class OpenVmsComputerSystemAgent extends ComputerSystemAgent {

    /**
     * The result type is fixed here, and a local session client stays in place until discovery
     * supplies the real one.
     */
    public OpenVmsComputerSystemAgent() {
        result_ = new OpenVmsUnitaryComputerSystemResult();
        session_ = new LocalSessionClient();
    }

    /*
      * (non-Javadoc)
      *
      * @see
      * com.seldelor.discover.agent.sys.ComputerSystemAgent
      * #getComputerSystemModelObject()
      */
    UnitaryComputerSystem getComputerSystemModelObject() throws OsException {
        // Returns a new, empty model object for the base agent to fill in.
        return (OpenVmsUnitaryComputerSystem) ModelFactory
                .newInstance(OpenVmsUnitaryComputerSystem.class);
    }

    /*
      * (non-Javadoc)
      *
      * @see
      * com.seldelor.discover.agent.sys.ComputerSystemAgent
      * #getOperatingSystemModelObject()
      */
    OperatingSystem getOperatingSystemModelObject() throws OsException {
        return (OpenVms) ModelFactory.newInstance(OpenVms.class);
    }

    /*
      * (non-Javadoc)
      *
      * @see
      * com.seldelor.discover.agent.sys.ComputerSystemAgent
      * #getInstalledSoftware(com.seldelor.platform.os.Os,
      *      com.seldelor.platform.model.topology.sys.OperatingSystem)
      */
    protected LogicalContent getInstalledSoftware(final Os osImpl, final OperatingSystem osys)
            throws Exception {
        LogicalContent pkgContent = (LogicalContent) ModelFactory
                .newInstance(LogicalContent.class);
        String pkraw = osImpl.getRawInstalledSoftwareData();
        // A null listing gives null instead of an empty content object. The model object created
        // above is then simply dropped.
        if (pkraw == null) {
            return null;
        }
        pkgContent.setContent(pkraw);
        pkgContent.setChecksum(SecurityUtils.getMessageDigest(pkraw, "MD5"));
        pkgContent.setFixedPath(URIUtils.newURI(OperatingSystem.class,
                "/" + "OpenVms", "packageInstalledRawData").toString());
        pkgContent.setURI(URIUtils.newURI(OperatingSystem.class,
                (osImpl.getPrimaryIP() + "/" + "OpenVms"),
                "packageInstalledRawData").toString());
        return pkgContent;
    }

    /*
      * (non-Javadoc)
      *
      * @see
      * com.seldelor.discover.agent.sys.ComputerSystemAgent
      * #getPatches(com.seldelor.platform.os.Os)
      */
    public LogicalContent getPatches(Os osImpl)
            throws OsException {
        LogicalContent patchContent = (LogicalContent) ModelFactory
                .newInstance(LogicalContent.class);
        // Unlike getInstalledSoftware, there is no null check here, so the raw patch text is used
        // as returned.
        String pcraw = osImpl.getRawPatchData();
        patchContent.setContent(pcraw);
        patchContent.setChecksum(SecurityUtils.getMessageDigest(pcraw, "MD5"));
        // The path and URI follow the package layout, but with the "patchesInstalledRawData"
        // segment.
        patchContent.setFixedPath(URIUtils.newURI(OperatingSystem.class,
                "/" + "OpenVms", "patchesInstalledRawData").toString());
        patchContent.setURI(URIUtils.newURI(OperatingSystem.class,
                (osImpl.getPrimaryIP() + "/" + "OpenVms"),
                "patchesInstalledRawData").toString());
        return patchContent;
    }
}
