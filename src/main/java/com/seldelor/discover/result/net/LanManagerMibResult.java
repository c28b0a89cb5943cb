/*
 * Holds a ComputerSystem and the community string from a LAN Manager MIB query, with a priority
 * that starts at 11. It renders the system's signature together with a service count.
 */
package com.seldelor.discover.result.net;

import com.seldelor.discover.common.Prioritizable;
import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.InterMessageUtils;

/**
 * LAN-MGR MIB Discover Result
 * <p>
 */

public class LanManagerMibResult extends AbstractResult implements Prioritizable {    
    /**
     * Has package-private access, and its starting value of 11 holds until setPriority is called.
     */
    int priority_ = 11 ;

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

    /**
     * With no system, this returns the literal text "null". If the signature is not set, it
     * returns a null reference rather than a string, so callers that use the result must allow for
     * that.
     */
    public String toString() {
	ComputerSystem cs = getComputerSystem();

	if( cs != null ) {
            String name = null ;

            try {
                name = cs.getSignature();
            } catch( AttributeNotSetException e ) {
                return null ;
            }

            // The service count passed to R.0 is the constant 0.
            int numServices = 0;
            Object[] params = {name, new Integer(numServices)} ;
            return InterMessageUtils.getFormattedResultUIString("LanManagerMibResult.R.0", params);
        } else
            return "null" ;
    }

    private ComputerSystem system_;
    private String community_;
}
