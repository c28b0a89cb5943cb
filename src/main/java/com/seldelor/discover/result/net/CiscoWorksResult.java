/*
 * Holds an XML document produced by discovery, plus a flag that the owner sets, and reports the
 * document's size when shown.
 */
package com.seldelor.discover.result.net;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.util.InterMessageUtils;

public class CiscoWorksResult extends AbstractResult
{
	/**
	 * Defaults to false until setIs405Version is called; nothing in this class derives it from the
	 * XML.
	 */
	private boolean is405Version;
	
	public boolean is405Version()
	{
		return is405Version;
	}
	
	public void setIs405Version( boolean on)
	{
		is405Version = on;
	}

    public CiscoWorksResult( String xml )
    {
        xml_ = xml;
    }
    
    public String getXML()
    {
       return xml_;
    }


    // **************************************************************
    // *                overrides                                   *
    // **************************************************************
    
    public String toString()
    {
        // A null document is shown with the generic nothing-discovered message.
        if (xml_ == null)
        {
            return InterMessageUtils.getResultUIString( 
                            "NothingDiscoverd.R.0" );
        }
        // Reports the length in characters, so a 1200-character XML string is shown with the count
        // 1200.
        return InterMessageUtils.getFormattedResultUIString( 
            "CiscoWorksResult.R.1", new Object[] { new Integer( xml_.length() ) });
    }

    private String xml_;

}
