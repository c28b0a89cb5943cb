/*
 * Holds the shared static list of topology JDO classes that garbage collection visits. JdoGcRunner
 * walks this list in insertion order and purges stale instances of each class.
 */
package com.seldelor.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.seldelor.topomgr.jdo.topology.net.IpRouteJdo;
import com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo;
import com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.util.List;
import java.util.Vector;

public class JdoGcEngine {

    private static Logger log_ =
        LogFactory.getLogger(JdoGcEngine.class);

    /**
     * Filled once by the static initializer and read directly by JdoGcRunner, which is in the same
     * package. The order of the adds below is the order in which classes are collected.
     */
    static List jdoCls_;

    static {
        log_.debug("JdoGcEngine - static initializer");
        try {
            jdoCls_ = new Vector();

            jdoCls_.add(L2InterfaceJdo.class);
            jdoCls_.add(ComputerSystemJdo.class);
            jdoCls_.add(ITSystemJdo.class);
            jdoCls_.add(AppServerJdo.class);
            jdoCls_.add(IpInterfaceJdo.class);
            jdoCls_.add(ServiceJdo.class);
            jdoCls_.add(AppServerClusterJdo.class);
            jdoCls_.add(IpRouteJdo.class);
            jdoCls_.add(LogicalConnectionJdo.class);


        }
        catch (Exception ex) {
            // An exception while filling the list is only logged, so the list keeps whatever
            // classes were added before the failure.
            log_.error(
                TopomgrLocalizedMessages.getString("JdoGcEngine.E.0"), ex);
        }
    }

}
