/*
 * Runs the fixed command cat /proc/scsi/qla2200/3 through the Os and turns its text output into
 * FCVolume objects. QLAVolumeParselet is built with this Os's computer system as the parent of
 * every volume. It makes one volume per target line and sets LUNs from the LUN lines whose target
 * number matches. The result comes back as an FCVolume array, which is empty when no target line
 * is found.
 */
package com.seldelor.platform.os.storage.qlogic;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.storage.Parselet;

import java.util.Collection;

public class QLACommand {

    private static final Logger LOG = LogFactory.getLogger(QLACommand.class);

    private Os os_;

    public QLACommand ( Os os ) {
        os_ = os;
    }
    
    public FCVolume[] execute () 
        throws OsException {
    
        os_.getSession().getHost();
        String qla = "cat /proc/scsi/qla2200/3";

        if ( qla == null ) {
            LOG.debug( 
                "qla command not defined for host, not getting QLogic HBA info" );
            return new FCVolume[0];
        }
            

        //
        //  Execute the QLogic command and parse its output into FCVolumes
        //  belonging to this computer system.
                
        String output = os_.executeCommand ( qla );
        Parselet plet = new QLAVolumeParselet (os_.getComputerSystem(), 3);
        Collection qlaFCVolumes = plet.parse ( output );
        return (FCVolume[]) qlaFCVolumes.toArray(new FCVolume[0]);
        
    }
}
