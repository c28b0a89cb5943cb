/*
 * Wraps one discovered anchor handle and renders it for display, using the handle's own text and
 * its address.
 */
package com.seldelor.discover.result.net;

import com.seldelor.discover.anchor.AnchorHandle;
import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.util.InterMessageUtils;

public class AnchorResult extends
                     AbstractResult
{

    public AnchorHandle getAnchor()
    {
        return anchor_;
    }

    public void setAnchor( AnchorHandle anchor )
    {
        anchor_ = anchor;
    }
    
    public String toString()
    {
        // Without an anchor, a fixed localized message is returned instead of dereferencing the
        // null field.
        if (anchor_ == null)
        {
            return InterMessageUtils.getResultUIString( "AnchorResult.R.0" );
        }
        // Passes the handle text first and its address second to the localized template.
        Object[] params = new Object[2];
        params[0] = anchor_.toString();
        params[1] = anchor_.getAddress();
        return InterMessageUtils.getFormattedResultUIString( 
                   "AnchorResult.R.1", params );
    }

    private AnchorHandle anchor_;
    
}
