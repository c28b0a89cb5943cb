/*
 * Holds a ComputerSystem found through the Entity MIB, plus a priority for Prioritizable ordering,
 * and prints the name of the system's physical package.
 */
package com.seldelor.discover.result.net;

import com.seldelor.discover.common.Prioritizable;
import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.InterMessageUtils;

/**
 * EntityMIB-II Discovery Result
 * <p>
 */

public class EntityMIBResult extends AbstractResult implements Prioritizable {    
	/**
	 * Defaults to 0 until setPriority is called.
	 */
	private int priority_ ;

    public ComputerSystem getComputerSystem() {
        return cs_;
    }

    public void setComputerSystem(ComputerSystem cs) {
        cs_ = cs;
    }

    public int getPriority() {
        return priority_ ;
    }

    public void setPriority(int priority) {
        priority_ = priority ;
    }

    /**
     * With no system, this returns the nothing-discovered message. If reading the physical package
     * or its name throws AttributeNotSetException, it returns the exception message inside angle
     * brackets, such as "<msg>".
     */
    public String toString() {
	if (cs_ == null) 
	    return(InterMessageUtils.getResultUIString("NothingDiscoverd.R.0"));
	
	try {
            return(cs_.getPhysicalPackage().getName());
        }
	catch (AttributeNotSetException e) {
	    return("<" + e.getMessage() + ">");
        }      
    }
    private ComputerSystem cs_;    
}
