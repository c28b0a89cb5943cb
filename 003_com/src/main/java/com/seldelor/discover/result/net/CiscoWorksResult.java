/*
 * Wraps the XML text returned by a CiscoWorks discovery, fixed at construction, and summarises it
 * by its length.
 */
package com.seldelor.discover.result.net;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.util.InterMessageUtils;

/**
 * Results for a CiscoWorks discover
 */

public class CiscoWorksResult extends AbstractResult {
	public CiscoWorksResult( String xml ) { xml_ = xml ; }
    
    public String getXML() { return xml_ ; }

    public String toString() {
        if( xml_ == null )
        	return InterMessageUtils.getResultUIString( "NothingDiscoverd.R.0" );

        // The parameter is the character count of the XML, so an empty string reports 0; only a
        // null XML gives the nothing-discovered message.
        return InterMessageUtils.getFormattedResultUIString( "CiscoWorksResult.R.1", new Object[]{new Integer(xml_.length())} ) ;
    }
    private String xml_;
}
