/*
 * Holds the output of uname for a host, together with the context IP and the session that produced
 * it; toString shows only the uname text.
 */
package com.seldelor.discover.result.sys;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.session.Session;

public class GenericComputerSystemResult extends
                                         AbstractResult				
{


  /**
   * Leaves uname null until setUname is called.
   */
  public GenericComputerSystemResult( )
  {
      super( );
  }
    
  public GenericComputerSystemResult( String uname )
  {
    uname_ = uname;
  }
    
  public String getContext()
  {
    return contextIp_;
  }
    
  public void setContext( String context )
  {
    contextIp_ = context;
  }
 
  public String getUname()
  {
    return uname_;
  }

  public void setUname(String uname)
  {
    uname_ = uname;
  }

  public void setSession(Session sess)
  {
    session_ = sess;
  }

  public Session getSession()
  {
    return session_;
  }
    
  public String toString()
  {
    // Returns the uname text unchanged, which is null when no uname was given.
    return uname_;
  }

  private String contextIp_;

  /**
   * Output from uname.
   */
  private String uname_;

  private Session session_;
        
}
