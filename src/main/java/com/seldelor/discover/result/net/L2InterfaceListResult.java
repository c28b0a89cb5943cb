/*
 * Holds an array of layer-2 interfaces and reports how many there are.
 */
package com.seldelor.discover.result.net;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.util.InterMessageUtils;

/**
 * Contains array of L2Interface objects
 */

public class L2InterfaceListResult extends AbstractResult {
    public void setInterfaces( L2Interface[] interfaces ) {
        interfaces_ = interfaces ;
    }

    public L2Interface[] getInterfaces() {
        return interfaces_ ;
    }

    /**
     * A non-null array gives R.0 with its length, including 0 for an empty array; only a null
     * array gives R.1.
     */
    public String toString() {
        if( interfaces_ != null )
            return InterMessageUtils.getFormattedResultUIString("L2InterfaceListResult.R.0", new Object[] {new Integer(interfaces_.length)} );
        else
            return InterMessageUtils.getResultUIString("L2InterfaceListResult.R.1");
    }
	
private L2Interface[] interfaces_;
}
