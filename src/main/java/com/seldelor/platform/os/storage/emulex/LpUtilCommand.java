package com.seldelor.platform.os.storage.emulex;

import java.util.Collection;

import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;

/**
 * Reads the FCP mapping of one Emulex adapter with lputil.
 */
public class LpUtilCommand {

    private static final String LPUTIL = "/usr/sbin/lpfc/lputil fcpmapping ";

    private final Os os_;

    public LpUtilCommand(Os os) {
        os_ = os;
    }

    /** The volumes mapped on adapter lpfcID, which the host names controller controllerID. */
    public FCVolume[] execute(int controllerID, int lpfcID) throws OsException {
        String output = os_.executeCommand(LPUTIL + lpfcID);
        Collection volumes = new LpUtilFCPMapParselet(os_.getComputerSystem(), controllerID).parse(output);
        return (FCVolume[]) volumes.toArray(new FCVolume[volumes.size()]);
    }
}
