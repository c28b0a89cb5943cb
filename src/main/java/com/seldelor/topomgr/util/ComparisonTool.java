/*
 * Command-line tool that compares one model object with one or more others, identified by GUID,
 * and dumps the results. main parses the GUIDs, and init prepares RMI and JDO and fetches the
 * comparison server into the static server_. compare then sends the request. The first GUID is the
 * reference, and the rest are compared against it.
 */
package com.seldelor.topomgr.util;

import com.seldelor.comparison.CompareOptions;
import com.seldelor.comparison.CompareResults;
import com.seldelor.comparison.ComparisonServer;
import com.seldelor.comparison.ComparisonServerFactory;
import com.ibm.cdb.topomgr.jdo.JdoStartup;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.util.Props;

import java.rmi.RMISecurityManager;

public class ComparisonTool
{
    static ComparisonServer server_;

    /**
     * For example, arguments g0 g1 g2 compare g0 with g1 and g2, while g0 g1 compares just the
     * pair. A GUID that fails to parse is printed, and nothing is compared.
     */
    public static void main(String[] args)
    {
        if (args.length < 2)
        {
            System.out.println("Usage:  ComparisonTool <obj-guid> <obj-guid> [<obj-guid> ...]");
            return;
        }
        init();

        try
        {
            Guid[] guids = new Guid[args.length - 1];
            for (int i = 0; i < guids.length; i++)
                guids[i] = new Guid(args[i + 1]);
            compare(new Guid(args[0]), guids);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Points the RMI codebase at the local web port from Props, using a fixed default port when
     * Props reports 0, and points the security policy at a file under the home directory, before
     * installing the RMI security manager. Errors are printed and leave server_ unset.
     */
    static void init()
    {
        try
        {
            if (Props.getWebPort() == 0)
                System.setProperty("java.rmi.server.codebase",
                           "http://localhost:8080/lib/sdm-dl.jar");
            else
                System.setProperty("java.rmi.server.codebase",
                           "http://localhost:"+ Props.getWebPort() +"/lib/sdm-dl.jar");
            System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");

            System.setSecurityManager(new RMISecurityManager());
            // The engine reads the objects through JDO, started here as the services start it.
            JdoStartup.init(Props.getKodoTopoMgrPort(), Props.getKodoTopoBuilderPort(), true, false);

            server_ = ComparisonServerFactory.getComparisonServer();
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }   
    }   
    
    static void compare(Guid id1, Guid[] ids)
    {   
        // A single target goes through the pairwise overload instead of the array form.
        if (ids.length == 1)
        {
            compare(id1, ids[0]);
            return;
        }
    
        try
        {
            ObjectRef[] cmpObjs = new ObjectRef[ids.length];
            for (int i = 0; i < cmpObjs.length; i++)
                cmpObjs[i] = new ObjectRef(ids[i], 0L);
            CompareResults results = server_.compare(new ObjectRef(id1, 0L), cmpObjs,
                                                     new CompareOptions());
            results.dump();
        }
        catch(Throwable e)
        {
            e.printStackTrace();
        }
    }

    static void compare(Guid id1, Guid id2)
    {
        try
        {
            CompareResults results = server_.compare(new ObjectRef(id1, 0L), new ObjectRef(id2, 0L),
                                                     new CompareOptions());
            results.dump();
        }
        catch(Throwable e)
        {
            e.printStackTrace();
        }
    }
}
