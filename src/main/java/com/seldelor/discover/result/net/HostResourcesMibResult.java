/*
 * Holds what a HOST-RESOURCES-MIB query found: the ComputerSystem, the community string used, a
 * file-system list and a priority for Prioritizable ordering. toString takes its figures from the
 * ComputerSystem alone, not from fsList_.
 */
package com.seldelor.discover.result.net;

import com.seldelor.discover.common.Prioritizable;
import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;

/**
 * This result contains all of the information that was
 * retrieved from a query of the HOST-RESOURCES-MIB
 * <p>
 */

public class HostResourcesMibResult extends AbstractResult implements Prioritizable {
    private String community_;
    private ComputerSystem system_;
    private int priority_ ;

    public void setPriority(int priority) {
        priority_ = priority ;
    }

    public int getPriority() {
        return priority_ ;
    }

    public String getCommunity() {
        return community_;
    }

    public void setCommunity(String community) {
        community_ = community;
    }

    public ComputerSystem getComputerSystem() {
        return system_;
    }

    public void setComputerSystem(ComputerSystem system) {
        system_ = system;
    }
    
	public ArrayList getFileSystemList() {
		return fsList_ ;
	}
	
	public void setFileSystemList( ArrayList flist ) {
		fsList_ = flist ;
	}

    public String toString() {
	// With no system, this returns an empty string. If the signature is not set, it returns the
	// literal text "null" instead of a formatted summary.
	ComputerSystem cs = system_;

	int numFileSystems = 0;
	int numMacs = 0;
	int numInstalledSoftware = 0;

	if (cs != null) {
	    String name = null;
	    try {
		name = cs.getSignature();
            }
	    catch (AttributeNotSetException e) {
		return("null");
	    }

	    // Each count is read in its own try block, so a missing attribute sets only that count to
	    // 0 and leaves the others unaffected. A null array also leaves its count at 0.
	    try {
		if (cs.getFileSystems() != null)
		    numFileSystems = cs.getFileSystems().length;
	    }
	    catch (AttributeNotSetException e) {
	    }

	    try {
		// numMacs is simply the length of the array from getDevices.
		if (cs.getDevices() != null)
		    numMacs = cs.getDevices().length;
	    }
	    catch (AttributeNotSetException e) {
	    }

	    try {
		// The installed-software count comes from the running operating system and stays 0 when no
		// OS is set.
		OperatingSystem os = cs.getOSRunning();

		if ((os != null) && (os.getInstalledSoftware() != null))
			numInstalledSoftware = os.getInstalledSoftware().length;
	    }
	    catch (AttributeNotSetException e) {
	    }

	    // For example, 3 file systems, 2 devices and no OS give the signature, 3, 2 and 0.
	    Object[] params = {name,
			       new Integer(numFileSystems),
			       new Integer(numMacs),
			       new Integer(numInstalledSoftware)};

	    return InterMessageUtils.getFormattedResultUIString("HostResourcesMibResult.R.0", params);
	}

	return "";
    }    
	/**
	 * Set and read only through its accessors; toString does not use it.
	 */
	private ArrayList fsList_;
}
