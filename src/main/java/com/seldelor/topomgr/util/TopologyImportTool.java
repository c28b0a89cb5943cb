/*
 * Reads one serialized model object from a file and stores it through the topology manager for a
 * numeric domain on a given host, then prints the GUID it was stored under. The file format is
 * what TopologyExportTool writes. setUp prepares the same RMI codebase, security policy and
 * security manager before looking up the manager for that domain. main then runs readObject and
 * writeObject in that order.
 */
package com.seldelor.topomgr.util;

import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.rmi.RMISecurityManager;

public class TopologyImportTool {

    static TopologyManager               mgr_;

    static void usage() {
        System.out.println("Usage:  TopologyImportTool <host> < file> <domain>");
    }
    
    protected static void setUp(String host, long domainId) {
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
            mgr_ = TopologyManagerFactory.getTopologyManager(domainId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void main(String args[]) {
        if (args.length != 3) {
            usage();    
            return;
        }
        // The domain argument must be a number: a non-numeric value throws NumberFormatException
        // before any setup happens.
        setUp(args[0], Long.parseLong(args[2]));
        ModelObject obj = readObject(args[1]);
        // A missing, unreadable or wrong-typed file gives null after its stack trace is printed,
        // and the tool then exits without persisting anything.
        if (obj == null) {
            return;
        }
        // A failure while printing the display name is ignored, so the object is still persisted.
        try {
            System.out.println(obj.getDisplayName());
        } catch (Exception ex) {
        }
        writeObject(obj);
    }

    static ModelObject readObject(String f) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(new File(f));
            ObjectInputStream ois = new ObjectInputStream(fis);
            // A file holding something other than a ModelObject fails this cast, and the exception
            // is handled like a read error, returning null.
            return ((ModelObject) (ois.readObject()));
        } catch (Exception ex) {
            ex.printStackTrace();
            return (null);
        } finally {
            // Closing the file stream is enough here, because the ObjectInputStream only wraps it.
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                }
            }
        }
    }

    static void writeObject(ModelObject obj) {
        try {
            // If setUp left mgr_ null, the resulting exception is caught and printed, and no GUID
            // is shown.
            Guid guid = mgr_.persistObject(obj);
            System.out.println(guid);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
