/*
 * Reads /proc to map each process id to the threads of that process, giving ProcessTree the
 * starting contents of its parent-to-child map. Every numeric /proc directory is taken as a
 * process, and every numeric entry in its task directory as one of its threads. Each thread other
 * than the one whose id equals the process id is stored as an OsProcess in a List keyed by the
 * process id as an Integer. A missing /proc or a failed listing yields an empty map.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProcFSProcessThreadLoader
{
    private static final Logger LOG = LogFactory.getLogger(ProcFSProcessThreadLoader.class);

    private Os os_;

    public ProcFSProcessThreadLoader(Os os)
    {
        os_ = os;
    }

    HashMap loadThreads()
    {
        LOG.debug("Loading process threads from proc file system");

        HashMap map = new HashMap();

        File procfs = new File("/proc");

        // Systems without a /proc directory get an empty map.
        if (!procfs.isDirectory())
            return map;

        File[] files = procfs.listFiles();
        // listFiles returns null on an I/O error, which is reported as a warning.
        if (files == null)
        {
            LOG.warning(PlatformOsLocalizedMessages.getString("PLATFORM.OS.W.131"));
            return map;
        }

        // Each numeric /proc entry is a process; its task entries are its threads
        for (int i = 0; i < files.length; i++)
        {
            if (files[i].isDirectory())
            {
                String name = files[i].getName();
                try
                {
                    // Non-numeric names such as "self" throw NumberFormatException and are skipped
                    // by the empty catch below.
                    int ppid = Integer.parseInt(name);
                    File task = new File(files[i], "task");
                    File[] threads = task.listFiles();
                    // A process without a readable task directory, for example one that exited
                    // after the listing, is logged and skipped.
                    if (threads == null)
                        LOG.info(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.I.132", new Object[] {name}));
                    else
                    {
                        for (int t = 0; t < threads.length; t++)
                        {
                            try
                            {
                                int pid = Integer.parseInt(threads[t].getName());
                                // The main thread's id equals the process id. Adding it would make
                                // the process its own child, and ProcessIterator would then
                                // recurse without end.
                                if (pid != ppid)
                                    addChild(map, ppid, pid);
                            }
                            catch(NumberFormatException ex)
                            {
                            }
                        }
                    }
                }
                catch(NumberFormatException ex)
                {
                }
            }
        }

        return map;
    }

    private void addChild(HashMap map, int ppid, int pid)
    {
        LOG.debug("Adding thread " + pid + " to process " + ppid);
        OsProcess p = new OsProcess(os_, pid);
        // The list for a process is created with its first thread; duplicate ids are not checked.
        List children = (List)map.get(new Integer(ppid));
        if (children == null)
        {
            children = new ArrayList();
            map.put(new Integer(ppid), children);
        }
        children.add(p);
    }
}
