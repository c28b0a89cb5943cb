/*
 * Holds the VLANs found during discovery and a separate membership list; only the VLAN array
 * affects how the result is shown.
 */
package com.seldelor.discover.result.net;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.List;

public class VlanResult extends
                        AbstractResult
{

    public Vlan[] getVlans()
    {
        return vlans_;
    }

    public void setVlans( Vlan[] vlans )
    {
        vlans_ = vlans;
    }
    
    public List getVlanMembership()
    {
        return membership_;
    }

    public void setVlanMembership( List membership )
    {
        membership_ = membership;
    }
    
    public String toString()
    {
        if (vlans_ == null)
        {
            // Only a null array gives this message.
            return InterMessageUtils.getResultUIString( "VlanResult.R.0");
        }
        // An empty array is not treated as missing: it reaches this branch and shows a count of 0.
        return InterMessageUtils.getFormattedResultUIString( 
                  "VlanResult.R.1", 
                  new Object[] { new Integer( vlans_.length ) } );
    }
    
    private Vlan[] vlans_;
    /**
     * Stored and returned as given; toString ignores it.
     */
    private List membership_;

}
