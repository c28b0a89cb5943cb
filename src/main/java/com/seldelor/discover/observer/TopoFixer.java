/*
 * Repairs discovered topology data through a TopologyManager looked up once at construction.
 * fixL2Connections hands the work to L2ConnectionFixer. fixCdpRefs finds interfaces holding a CDP
 * reference, which may be hidden. It looks for a named, visible system with the same CDP device id
 * as the interface's placeholder parent, and copies the segment to the real interface whose name
 * or description matches. Placeholder parents are then removed in a second pass. If the lookup
 * failed, fixCdpRefs does nothing.
 */
package com.seldelor.discover.observer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class TopoFixer {
  
  private static Logger LOG = LogFactory.getLogger(TopoFixer.class);
  /**
   * Null when the lookup in lookupTopologyManager failed.
   */
  private TopologyManager mgr_;
  
  public TopoFixer() {
    lookupTopologyManager();
    
  }
  /**
   * Catches any Throwable, so construction never fails on a lookup error. Later calls see a null
   * manager instead.
   */
  private void lookupTopologyManager()
  {
      try 
      {
        mgr_ = TopologyManagerFactory.getTopologyManager(true);
        LOG.debug("Looking up TopologyManager: "+mgr_); //$NON-NLS-1$
      } catch ( Throwable ex) 
      {      
        LOG.debug("TopologyManager lookup failed: "+ex, ex); //$NON-NLS-1$
        mgr_ = null;
      }   
  }


  
  /**
   * Passes mgr_ as it is, which may be null.
   */
  public void fixL2Connections() {
    L2ConnectionFixer fixer = new L2ConnectionFixer(mgr_);
    fixer.fix();
    
  }
  /**
   * Sometimes we discover the parent of a CDP neighbor by IP address.  We can't
   * (generally) determine the actual interface in the neighbor parent, but if
   * it has a name match the CDPref for a physical interface in the parent
   * then we split the connection out.  We'll also remove the "mushy" parent.
   */
  public void fixCdpRefs() {
    if (mgr_==null) {
      return;
    }
    
    // The final true argument to find includes hidden objects.
    String query = 
      "cdpRef_ != null ";  //include hidden
    
    try {
      
      // The same placeholder system can be added once for each of its interfaces, so duplicates
      // are expected here.
      ArrayList cleanupList_ = new ArrayList();
      
      Collection l2Interfaces = mgr_.find(L2Interface.class, query, "", true);
      Iterator it = l2Interfaces.iterator();
      while (it.hasNext()) {
        L2Interface tempL2 = (L2Interface)it.next();
        LOG.debug("CdpRef interface "+tempL2.getCdpRef());
        
        String cdpref = tempL2.getCdpRef();
        ComputerSystem tempSystem = tempL2.getParent();
        LOG.debug("Temp parent system for cdpref interface = "+tempSystem.getCdpDeviceId());
        
        // find systems with the same device id and with names (excluding the 'mushy' interface refs system)
        String systemQuery = "cdpDeviceId_ == \"" + tempSystem.getCdpDeviceId()+"\"" + " && name_ != null" ;  //$NON-NLS-2$
        // Example: device id sw1 gives the query cdpDeviceId_ == "sw1" && name_ != null. Unlike
        // the first query, this one excludes hidden systems.
        Collection systems = mgr_.find(ComputerSystem.class, systemQuery, "", false); //not hidden //$NON-NLS-1$
        
        Iterator sit = systems.iterator();
        // Only the first system returned is used, and any others are ignored.
        if (sit.hasNext()) {
          ComputerSystem realSystem = (ComputerSystem)sit.next(); 
          LOG.debug("Found real system "+realSystem.getDisplayName());
          
          // The placeholder is not scheduled for removal here and stays in the topology.
          if (!realSystem.hasL2Interfaces()) {
            LOG.debug("Real parent does not have l2 interfaces - skipping"); //$NON-NLS-1$
            continue;
          }

          L2Interface[] inters = realSystem.getL2Interfaces();
          for (int i=0; i<inters.length; i++) {
            L2Interface inter = inters[i];
            
            // A name match or a description match is enough, and name is checked first.
            if ( (inter.hasName() && inter.getName().equals(cdpref)) ||
                (inter.hasDescription() && inter.getDescription().equals(cdpref)) ) {
              LOG.debug("Name or description matches CDPref, update segment");
              inter.setSegment( tempL2.getSegment());
              LOG.debug("About to persist "+inter);
              mgr_.persistObject(inter);
              LOG.debug("Interface persisted");

              cleanupList_.add( tempSystem );
              
              // Only the first matching interface receives the segment.
              break;
            }
            
          }
          // A real system with no matching interface also leaves the placeholder in place.
          continue;
        }
        
        LOG.debug("Real system could not be found for "+tempSystem.getCdpDeviceId());
        // Without a named counterpart, the placeholder is removed anyway and its segment is not
        // copied anywhere.
        cleanupList_.add( tempSystem );
      }
      
      // Removal waits until the scan is complete, so later interfaces can still read their
      // placeholder parents.
      for (Iterator cleanupIter=cleanupList_.iterator(); cleanupIter.hasNext(); ) {
        ComputerSystem sys = (ComputerSystem)cleanupIter.next();
        LOG.debug("Removing temp computersystem "+sys.getSystemId());
        try {
        mgr_.removeObject(sys);
        } catch (ObjectNotExistsException ex) {
          // A second removal of a duplicate entry lands here and is ignored.
          LOG.debug("Object already removed");
        }
      }
      
    } catch (InvalidParameterException e) {
      // Any of these exceptions ends the whole pass, skipping further interfaces and removals not
      // yet made. They are logged only at debug level.
      LOG.debug("Exception: "+e,e);
    } catch (RemoteException e) {
      LOG.debug("Exception: "+e,e);
    } catch (AuthorizationException e) {
      LOG.debug("Exception: "+e,e);
    } catch (AttributeNotSetException e) {
      LOG.debug("Exception: "+e,e);
    } catch (ObjectNotExistsException e) {
      LOG.debug("Exception: "+e,e);
    } catch (TopologyException e) {
      LOG.debug("Exception: "+e,e);
    }
      
  }
    
}
