/*
 * Allocates a new version for a named domain through the topology version manager on a given host
 * and prints the ID returned. setUp sets the RMI codebase and security policy system properties
 * and installs the RMI security manager. Only after that does it set the default host and look up
 * the manager, so everything is in place before the remote lookup.
 */
package com.seldelor.topomgr.util;

import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.TopologyVersionManager;
import com.seldelor.topomgr.TopologyVersionManagerFactory;

import java.rmi.RMISecurityManager;

public class TopologyDomainTool {
       
    static TopologyVersionManager         mgr_;

    static void usage() {
        System.out.println("Usage:  TopologyDomainTool <host> <domain>");
    }
    
    protected static void setUp(String host) {
        try {
            // A web port of 0 falls back to port 8080 for the codebase.
            if (Props.getWebPort() == 0) {
                System.setProperty("java.rmi.server.codebase", "http://localhost:8080/lib/sdm-dl.jar");
            } else {
                System.setProperty("java.rmi.server.codebase", "http://localhost:" + Props.getWebPort() + "/lib/sdm-dl.jar");
            }
            // With no home directory configured, the policy path is resolved relative to the
            // working directory.
            if (Props.getHome() != null) {
                System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");
            } else {
                System.setProperty("java.security.policy", "../platform/jini/etc/policy.all");
            }
            System.setSecurityManager(new RMISecurityManager());
            ServiceAccessor.setDefaultUnicastHost(host);
            // If any step fails, mgr_ stays null, and main checks for that.
            mgr_ = TopologyVersionManagerFactory.getTopologyVersionManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void main(String args[]) {
        if (args.length != 2) {
            usage();    
            return;
        }
        setUp(args[0]);
        if (mgr_ == null) {
            System.err.println("Unable to obtain TopologyVersionManager from host " + args[0]);
            System.exit(1);
        }
        System.out.println("Domain ID = " + createDomain(args[1]));
    }

    static long createDomain(String domainName) {
        try {
           // The domain name is passed as both of the first two arguments, along with "system".
           // Any exception yields -1, so an output of "Domain ID = -1" means the allocation
           // failed.
           return(mgr_.allocateNewVersion(domainName, domainName, "system"));
        } catch (Exception ex) {
            ex.printStackTrace();
            return (-1);
        }
    }
}
