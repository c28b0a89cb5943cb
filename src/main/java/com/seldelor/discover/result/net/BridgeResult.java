/*
 * Holds the layer-2 interfaces from a BRIDGE-MIB query, plus a priority for Prioritizable
 * ordering, and reports a count derived from the size of the interface collection.
 */
package com.seldelor.discover.result.net;

import com.seldelor.discover.common.Prioritizable;
import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.Collection;

/**
 * This result contains all of the information that was
 * retrieved from a query of the BRIDGE MIB
 * <p>
 */

public class BridgeResult extends AbstractResult implements Prioritizable {
    public Collection getL2Interfaces() {
    	return l2Interfaces_;
    }
    
    public void setL2Interfaces( Collection l2Interfaces ) {
    	l2Interfaces_ = l2Interfaces;
    }

    public int getPriority() {
        return priority_ ;
    }

    public void setPriority( int priority ) {
        priority_ = priority ;
    }
    
    public String toString() {
    	// i is the collection size, or 0 when no collection is set.
    	int i = 0;
    	if( l2Interfaces_ != null )
    		i = l2Interfaces_.size();
    	
    	// Integer division halves the size and rounds down, so 7 interfaces report 3 and a single
    	// interface reports 0.
    	int k = i/2;
    	
    	return InterMessageUtils.getFormattedResultUIString( "BridgeResult.R.0", new Object[]{new Integer(k)} );
    }
    
    private Collection l2Interfaces_;
    private int priority_ ;
}
