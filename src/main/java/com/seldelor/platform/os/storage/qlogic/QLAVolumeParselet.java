package com.seldelor.platform.os.storage.qlogic;

import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.storage.Parselet;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns QLogic proc output into FCVolumes: one per target line, with the LUN filled in by a second
 * pass.
 */
public class QLAVolumeParselet implements Parselet {
    
    /**
     * Group 1 is the target number, group 2 the node WWN. For example,
     * "scsi-qla0-target-2=500601;" gives target 2 and WWN "500601".
     */
    private static final String TARGET_REGEX        =
        "scsi-qla[0-9]+-target-([0-9]+)=(\\S+);";
    
    /**
     * Group 1 is the target number and group 2 is the LUN. For example, "( 0:
     * 3): Total" sets LUN 3 on the volume for target 0.
     */
    private static final String LUN_REGEX           =
        "\\( +([0-9]+): +([0-9]+)\\): +Total"; 
    
    private ComputerSystem parent_;
    private int controllerID_;
    
    QLAVolumeParselet(ComputerSystem parent, int controllerID){
        parent_ = parent;
    }
    
    public Collection parse(String raw) {
        
        // Volumes stay in the order their targets appear; the LUN pass looks them up by target number.
        ArrayList volumes = new ArrayList();
        Map targets = new HashMap();
        Pattern pat = Pattern.compile( 
            TARGET_REGEX,
            Pattern.DOTALL );
        Matcher match = pat.matcher( raw );
        while ( match.find() ) {
            FCVolume vol = 
                (FCVolume)ModelFactory.newInstance( FCVolume.class );
            vol.setSCSITarget( Integer.parseInt(match.group(1)) );
            vol.setNodeWWN( match.group(2) );
            vol.setParent( parent_ );
            volumes.add( vol );
            targets.put( Integer.valueOf( match.group(1) ), vol );
        }
        
        // The LUN line's target number selects the volume found above with
        // the same target.
        Pattern lunpat = Pattern.compile( 
            LUN_REGEX,
            Pattern.DOTALL ); 
        
        Matcher lunmatch = lunpat.matcher( raw );
        while ( lunmatch.find() ) {
            int id = Integer.parseInt( lunmatch.group(1) );
            FCVolume lunvol = ( FCVolume)targets.get( Integer.valueOf( id ) );
            if ( lunvol != null )
                lunvol.setSCSILun( Integer.parseInt(lunmatch.group(2)) );
        }
        
        return volumes;
    }

}
