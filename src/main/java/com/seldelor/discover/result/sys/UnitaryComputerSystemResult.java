/*
 * Holds a discovered single computer system, with the context IP, the session, a file system list
 * and a list of extra model objects. toString builds a label from the system's FQDN, name and
 * system ID, and substitutes localized text for values that are not set.
 */
package com.seldelor.discover.result.sys;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;

public class UnitaryComputerSystemResult extends AbstractResult {

  public UnitaryComputerSystemResult() {
    super();
  }

  public void setComputerSystem(UnitaryComputerSystem system) {
    system_ = system;
  }
    
  public UnitaryComputerSystem getComputerSystem() {
    return system_;
  }
    
  public String getContext() {
    return contextIp_;
  }
    
  public void setContext(String context) {
    contextIp_ = context;
  }
  
  public void setSession(Session sess) {
    session_ = sess;
  }

  public Session getSession() {
    return session_;
  }
  
    /**
     * Starts as an empty list; setFileSystemList can replace it, including with null.
     */
    public ArrayList getFileSystemList() 
    {
        return fsList_;
    }
    
    public void setFileSystemList( ArrayList flist ) 
    {
        fsList_ = flist;
    }
    
    /**
     * Holds additional results beyond the computer system itself.
     */
    public ArrayList getExtendedResults() 
    {
        return extendedResultsList_;
    }
    
    public void setExtendedResults( ArrayList exr ) 
    {
        extendedResultsList_ = exr;
    }
    
    public void addExtendedResult( ModelObject modelObject )
    {
        // Appends to the current list, so this throws NullPointerException if setExtendedResults
        // was given null.
        extendedResultsList_.add( modelObject );
    }

  public String toString() {
    if (system_ == null) {
      // Without a system, a fixed localized message is returned.
      return InterMessageUtils.getResultUIString( "UnitaryComputerSystemResult.R.0" );
    } 
    String fqdn;
    try
    {
        fqdn = system_.getFqdn();
    }
    catch (AttributeNotSetException ex)
    {
        // A missing FQDN is replaced by localized placeholder text.
        fqdn = InterMessageUtils.getResultUIString( "UnitaryComputerSystemResult.R.1" );
    }
    String name = null;
    try
    {
        // Unlike FQDN and system ID, a missing name gets no placeholder and is left out of the
        // label.
        name = system_.getName();
    }
    catch (AttributeNotSetException ex)
    {
        // name stays null when not set
    }
    String hostid;
    try 
    {
        hostid = system_.getSystemId();
    }
    catch (AttributeNotSetException ex)
    {
        // A missing system ID is replaced by localized placeholder text.
        hostid = InterMessageUtils.getResultUIString( "UnitaryComputerSystemResult.R.2" );
    }
    Object[] parms = null;
    // With FQDN "a.b", name "a" and system ID "x", the parameters are "a.b", "/a", "/x"; with no
    // name, only "a.b" and "/x".
    if (name != null)
    {
        parms = new Object[] {
            fqdn, 
            "/" + name,
            "/" + hostid };
    }
    else
    {
        parms = new Object[] {
            fqdn, 
            "/" + hostid };
    }
    return InterMessageUtils.getFormattedString( parms );
  }

  // ****************************************************************
  // *                       instance data                          *
  // ****************************************************************

  String contextIp_;

  /**
   * These fields are package-private, so other classes in this package can read them directly
   * without the getters.
   */
  UnitaryComputerSystem system_;

  Session session_;
    
    ArrayList fsList_ = new ArrayList();

    ArrayList extendedResultsList_ = new ArrayList();


}
