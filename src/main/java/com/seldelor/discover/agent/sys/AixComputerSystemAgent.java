/*
 * Specialises Unix computer-system discovery for AIX. The constructor installs an AIX result and a
 * local session, and the two factory methods supply AIX model objects. The remaining methods
 * package the raw installed-software and patch listings reported by the Os layer as
 * LogicalContent, each with an MD5 checksum and two URIs.
 */
package com.seldelor.discover.agent.sys;

import com.seldelor.discover.result.sys.AixUnitaryComputerSystemResult;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.aix.Aix;
import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.SecurityUtils;
import com.seldelor.platform.util.URIUtils;

public final class AixComputerSystemAgent extends UnixComputerSystemAgent {

	public AixComputerSystemAgent() {

		result_ = new AixUnitaryComputerSystemResult();
		// The agent starts with a local session client rather than one built from a seed address.
		session_ = new LocalSessionClient();
	}

	UnitaryComputerSystem getComputerSystemModelObject () {
		return (AixUnitaryComputerSystem) ModelFactory.newInstance(AixUnitaryComputerSystem.class);
	}

	OperatingSystem getOperatingSystemModelObject () {
		return (Aix) ModelFactory.newInstance(Aix.class);
	}

    /**
     * Returns null when the Os reports no raw package data, so callers must handle a missing
     * package record. The fixed path leaves out the IP and is the same on every host, while the
     * URI adds the primary IP in front of "/AIX" so records from different hosts differ.
     */
    protected LogicalContent getInstalledSoftware(Os osImpl, OperatingSystem osys) throws OsException {

    	LogicalContent pkgContent = (LogicalContent)ModelFactory.newInstance(LogicalContent.class);
		String pkraw = osImpl.getRawInstalledSoftwareData();
        // if raw packages are not found then no processing
        if (pkraw == null) {
        	return null;
        }
        pkgContent.setContent(pkraw);
        pkgContent.setChecksum(SecurityUtils.getMessageDigest(pkraw, "MD5"));
        pkgContent.setFixedPath(URIUtils.newURI(OperatingSystem.class, "/AIX", "packageInstalledRawData").toString());
        pkgContent.setURI(URIUtils.newURI(OperatingSystem.class, osImpl.getPrimaryIP() + "/AIX", "packageInstalledRawData").toString());

        return pkgContent;

    }
	
	/**
	 * Always returns a content object and stores and digests the raw patch data as given. Its
	 * paths use "/Aix", whereas the package record uses "/AIX", so the two records sit under
	 * differently cased segments.
	 */
	public LogicalContent getPatches(Os osImpl) throws OsException {
		
		LogicalContent patchContent = (LogicalContent)ModelFactory.newInstance(LogicalContent.class);
        String pcraw = osImpl.getRawPatchData();
        patchContent.setContent(pcraw);
        patchContent.setChecksum(SecurityUtils.getMessageDigest(pcraw, "MD5"));
        patchContent.setFixedPath(URIUtils.newURI(OperatingSystem.class, "/Aix", "patchesInstalledRawData").toString());
        patchContent.setURI(URIUtils.newURI(OperatingSystem.class, osImpl.getPrimaryIP() + "/Aix", "patchesInstalledRawData").toString());

        return patchContent;
        
	}
	
}
