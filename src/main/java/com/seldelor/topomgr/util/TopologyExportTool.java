/*
 * Fetches one model object by GUID from the topology manager on a given host. It saves the object
 * with Java serialization to a file named after its display name plus ".ser" in the working
 * directory. setUp prepares the same RMI codebase, security policy and security manager as the
 * other tools before the lookup. Failures at each step are printed rather than rethrown.
 */
package com.seldelor.topomgr.util;

import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.rmi.RMISecurityManager;

public class TopologyExportTool {

    static TopologyManager               mgr_;

    static void usage() {
        System.out.println("Usage:  TopologyExportTool <host> <objGuid>");
    }
    
    protected static void setUp(String host) {
        try {
            if (Props.getWebPort() == 0) {
                System.setProperty("java.rmi.server.codebase", "http://localhost:8080/lib/sdm-dl.jar");
            } else {
                System.setProperty("java.rmi.server.codebase", "http://localhost:" + Props.getWebPort() + "/lib/sdm-dl.jar");
            }
            if (Props.getHome() != null) {
                System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");
            } else {
                System.setProperty("java.security.policy", "../platform/jini/etc/policy.all");
            }
            System.setSecurityManager(new RMISecurityManager());
            ServiceAccessor.setDefaultUnicastHost(host);
            mgr_ = TopologyManagerFactory.getTopologyManager();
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
        try {
            // If setUp failed or the lookup fails, readObject returns null, and the
            // NullPointerException from getDisplayName is caught below, so no file is written.
            ModelObject obj = readObject(new Guid(args[1]));
            System.out.println(obj.getDisplayName());
            writeObject(obj);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    static ModelObject readObject(Guid guid) {
        try {
            return (mgr_.getObjectByGuid(guid));
        } catch (Exception ex) {
            ex.printStackTrace();
            return (null);
        }
    }

    static void writeObject(ModelObject obj) {
        try {
            // The display name becomes the file name, so an existing file with the same name is
            // overwritten.
            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(obj.getDisplayName() + ".ser")));
            oos.writeObject(obj);
            oos.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
