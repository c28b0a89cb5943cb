/*
 * Holds an LDAPService and names it by the service name. Its context is derived from the service's
 * primary address instead of being stored.
 */
package com.seldelor.discover.result.net;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.LDAPService;
import com.seldelor.platform.util.InterMessageUtils;

public class LdapResult extends AbstractResult {

	public LDAPService getService() {
		return service_;
	}

	public void setService( LDAPService service ) {
		service_ = service;
	}
	
	/**
	 * Returns the IP address of the primary binding in dot notation, or null when any attribute
	 * along the chain is not set.
	 */
	public String getContext() {
		try{
            return service_.getPrimarySAP().getBindAddress().getIpAddress().getDotNotation();
        }catch(AttributeNotSetException ex){}
        	return null;
	}
	
	/**
	 * The argument is not stored; getContext always derives the value from the service.
	 */
	public void setContext(String str){}
	
	/**
	 * With no service, this returns the nothing-discovered message. When the service name is not
	 * set, it returns LdapResult.R.1.
	 */
	public String toString( ) {
		if ( service_ == null )
			return InterMessageUtils.getResultUIString( "NothingDiscoverd.R.0" );
		try{
			return service_.getName();
        }catch(AttributeNotSetException ex){
        	return InterMessageUtils.getResultUIString( "LdapResult.R.1" );
        }
	}
	
	private LDAPService service_;

}
