/*
 * Holds two interface lists from a CDP discovery, one local and one for peers, plus a priority for
 * Prioritizable ordering. The setters store the lists by reference, and only the local list's size
 * is reported.
 */
package com.seldelor.discover.result.net;

import com.seldelor.discover.common.Prioritizable;
import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;

public class CdpResult extends AbstractResult implements Prioritizable {
	
	public ArrayList getInterfaceList( ) {
		return this.interfaceList_ ;
	}
	
	public void setInterfaceList( ArrayList interfaceList ) {
		this.interfaceList_ = interfaceList ;
	}
	
	public ArrayList getPeerInterfaceList( ) {
		return this.peerInterfaceList_ ;
	}
	
	public void setPeerInterfaceList( ArrayList interfaceList ) {
		this.peerInterfaceList_ = interfaceList ;
	}

	/**
	 * The priority is 0 until setPriority is called.
	 */
	public int getPriority() {
		return this.priority_ ;
	}
	
	public void setPriority( int priority ) { 
		this.priority_ = priority ;
	}
	
	public String toString() {
		// The count is the size of interfaceList_, or 0 when it is null. The peer list is never
		// counted, so 5 local and 5 peer entries report 5.
		int numIntf = 0 ;
		if ( interfaceList_ != null )
			numIntf = interfaceList_.size();
		return InterMessageUtils.getFormattedResultUIString("CdpResult.R.0", new Object[] { new Integer( numIntf) } );
	}
	
	private ArrayList interfaceList_ ;
	private ArrayList peerInterfaceList_ ;
	
	private int priority_ ;
}
