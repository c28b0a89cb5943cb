/*
 * Command-line tool that lists or creates dependency objects through the topology manager. main
 * checks the arguments, obtains the manager into the static tm_ via init, and dispatches. getall
 * loads every object of the named class and prints each as a source-to-target line. set creates an
 * instance of the named Dependency class linking two objects by GUID and persists it.
 */
package com.seldelor.topomgr.util;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.util.Collection;
import java.util.Iterator;

public class DependencyTool
{
    static TopologyManager tm_;

    static void usage()
    {
        System.out.println("Usage:  DependencyTool <getall|set> <classname> [<dependent-id> <provider-id>]");
    }

    static void init()
    {
        try
        {
            tm_ = TopologyManagerFactory.getTopologyManager();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * getall <class> takes exactly two arguments and set <class> <dependent> <provider> exactly
     * four; any other count prints usage. An unknown operation does nothing.
     */
    public static void main(String[] args)
    {
        if (args.length < 2)
        {
            usage();
            return;
        }
        init();
        if (tm_ == null)
            return;

        String op = args[0];
        String clsName = args[1];

        if (op.equals("getall"))
        {
            if (args.length > 2)
            {
                usage();
                return;
            }
            getAll(clsName);
        }
        else if (op.equals("set"))
        {
            if (args.length != 4)
            {
                usage();
                return;
            }
            try
            {
                Guid depId = new com.seldelor.platform.model.Guid(args[2]);
                Guid provId = new com.seldelor.platform.model.Guid(args[3]);
                set(clsName, depId, provId);
            }
            catch(GuidFormatException ex)
            {
                ex.printStackTrace();
            }
        }
    }

    static void getAll(String clsName)
    {
        try
        {
            Collection results = tm_.getAllObjects(Class.forName(clsName), false);
            dumpObjects(results);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * The named class must be instantiable by ModelFactory and castable to Dependency. The
     * dependent becomes the source and the provider the target, each given as a ModelObjectImpl
     * built from its GUID alone.
     */
    static void set(String clsName, Guid depId, Guid provId)
    {
        try
        {
            Dependency d = (Dependency) ModelFactory.newInstance(Class.forName(clsName));
            d.setSource(new ModelObjectImpl(depId));
            d.setTarget(new ModelObjectImpl(provId));
            tm_.persistObject(d);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Objects that are TransactionalDependency are labelled as such, and all others as
     * ServiceDependency. An element that is not a Dependency throws on the cast, which ends the
     * listing at that point.
     */
    static void dumpObjects(Collection objs)
    {
        try
        {
            Iterator iter = objs.iterator();
            while (iter.hasNext())
            {
                Dependency o = (Dependency) iter.next();
                if (o instanceof TransactionalDependency)
                    System.out.println("TransactionalDependency = " + o.getSource() + " -> " + o.getTarget());
                else
                    System.out.println("ServiceDependency = " + o.getSource() + " -> " + o.getTarget());
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
