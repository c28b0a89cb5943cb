package com.seldelor.discover.result.net;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * IpListResult is an unordered, expandable list of IPs.
 */ 
public class IpListResult extends
                          AbstractResult
{

    public IpListResult()
    {
        super();
    }
    
    /**
     * @return list of string which contain the IP values
     */
    public List getList()
    {
        // Returns the internal list itself, so callers add IPs through it; there is no setter.
        return list_;
    }
    
    /*
     *  (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return InterMessageUtils.getFormattedResultUIString(
                   "IpListResult.R.0", 
                   new Object[] { new Integer( list_.size() ) });
    }

    /**
     * Never null, so toString can always report a size, and 0 when nothing was added.
     */
    private ArrayList list_ = new ArrayList();

}
