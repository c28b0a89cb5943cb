/*
 * Wraps a PortList that is created in the constructor and filled through getPortList, plus a
 * context IP; toString falls back to a localized message while the list is empty.
 */
package com.seldelor.discover.result.sys;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.PortList;
import com.seldelor.platform.util.InterMessageUtils;

public class PortListResult extends
                            AbstractResult
{

  public PortListResult( )
  {
    // Both constructors create the list, and there is no setter, so portList_ is never null and
    // toString can call size() without a check.
    portList_ = new PortList();
  }

  public PortListResult( IpAddress addr )
  {
    portList_ = new PortList( addr );
  }

  public String getContext()
  {
    return contextIp_;
  }
    
  public void setContext( String context )
  {
    contextIp_ = context;
  }
  
  public PortList getPortList()
  {
    return portList_;
  }
  
  public String toString()
  {
    // An empty list shows a fixed localized message instead of the list's own text.
    if (portList_.size() == 0)
    {
      return InterMessageUtils.getResultUIString( "PortListResult.R.0" );
    }

    return portList_.toString();
  }

  private String contextIp_;

  private PortList portList_;
        
}
