/*
 * Supplies the HP-UX specific pieces that UnixComputerSystemAgent asks for: empty HP-UX model
 * objects for the computer system and its operating system, plus raw installed-package and patch
 * listings read through the Os interface and wrapped as LogicalContent with an MD5 checksum and a
 * URI keyed by the host's primary IP.
 */
package com.seldelor.discover.agent.sys;

import com.seldelor.discover.result.sys.HpUxUnitaryComputerSystemResult;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.hpux.HpUx;
import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.SecurityUtils;
import com.seldelor.platform.util.URIUtils;

public final class HpUxComputerSystemAgent extends UnixComputerSystemAgent {

    /**
     * The result type is fixed here, and a local session client is set up until discovery supplies
     * the real one.
     */
    public HpUxComputerSystemAgent() {
        result_ = new HpUxUnitaryComputerSystemResult();
        session_ = new LocalSessionClient();
    }

    /* (non-Javadoc)
      * @sees
      *	com.seldelor.discover.agent.sys.UnixComputerSystemAgent#getComputerSystemModelObject()
      */
    @Override
    UnitaryComputerSystem getComputerSystemModelObject() {
        // Returns a new, empty model object; the base agent fills in its attributes.
        return (HpUxUnitaryComputerSystem) ModelFactory.newInstance(HpUxUnitaryComputerSystem.class);
    }

    /* (non-Javadoc)
      * @sees
      *	com.seldelor.discover.agent.sys.UnixComputerSystemAgent#getOperatingSystemModelObject()
      */
    @Override
    OperatingSystem getOperatingSystemModelObject() {
        return (HpUx) ModelFactory.newInstance(HpUx.class);
    }

    /* (non-Javadoc)
      * @sees
      *	com.seldelor.discover.agent.sys.UnixComputerSystemAgent#getInstalledSoftware(Os, OperatingSystem)
      */
    @Override
    protected LogicalContent getInstalledSoftware(final Os osImpl, final OperatingSystem osys) throws OsException {
        LogicalContent pkgContent = (LogicalContent) ModelFactory
                .newInstance(LogicalContent.class);
        // The raw listing text is stored as is, and the checksum is computed over that same
        // string, so the two always match.
        String pkraw = osImpl.getRawInstalledSoftwareData();
        pkgContent.setContent(pkraw);
        pkgContent.setChecksum(SecurityUtils.getMessageDigest(pkraw, "MD5"));
        // The fixed path has no host part and is the same on every HP-UX system, while the URI
        // below puts the primary IP in front to make it unique per host.
        pkgContent.setFixedPath(URIUtils.newURI(OperatingSystem.class,
                "/" + "HP-UX", "packagesInstalledRawData").toString());
        pkgContent.setURI(URIUtils.newURI(OperatingSystem.class,
                (osImpl.getPrimaryIP() + "/" + "HP-UX"), "packagesInstalledRawData")
                .toString());
        return pkgContent;
    }

    @Override
    public LogicalContent getPatches(Os osImpl) throws OsException {
        // Same steps as for packages, except that only a URI is set here and no fixed path.
        LogicalContent patchContent = (LogicalContent) ModelFactory
                .newInstance(LogicalContent.class);
        String pcraw = osImpl.getRawPatchData();
        patchContent.setContent(pcraw);
        patchContent.setChecksum(SecurityUtils.getMessageDigest(pcraw, "MD5"));
        // The URI uses the "HpUx" segment, not the "HP-UX" used for packages.
        patchContent.setURI(URIUtils.newURI(OperatingSystem.class,
                (osImpl.getPrimaryIP() + "/" + "HpUx"), "patchesInstalledRawData")
                .toString());
        return patchContent;
    }
}
