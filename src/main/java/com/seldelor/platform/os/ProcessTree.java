/*
 * Snapshots the running processes into a map from parent pid to a list of child OsProcess objects,
 * then hands out ProcessIterator walks over it. On a Linux Os with a 2.6 kernel, the map starts
 * with the /proc threads of each process. ps output is then parsed line by line, and each process
 * is added under its parent. A process that reports itself as its own parent is filed under -1.
 * The map is filled once in the constructor and shared by every iterator.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.OsCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

// Builds the process tree by running the ps command.
public class ProcessTree
{
    private static final Logger LOG = LogFactory.getLogger(ProcessTree.class);
    
    /**
     * Keys are Integer parent pids; values are Lists of OsProcess children.
     */
    private HashMap processHash_ = new HashMap();
    private Os      os_;
    
    private String osGetCommandPs()
    {
        return "ps";
    }
    
    public ProcessTree(Os os)
        throws InterruptedException
    {
        // On Linux with a 2.6 kernel, threads are first loaded from /proc
        try
        {
            // A failure to read the kernel version is logged, and the tree is built from ps output
            // alone.
            if ((os instanceof LinuxOs) && (os.getKernelVersion().startsWith("2.6")))
            {
                ProcFSProcessThreadLoader loader = new ProcFSProcessThreadLoader(os);
                processHash_= loader.loadThreads();
            }
        }
        catch(OsException e)
        {
            LOG.error(e);
        }
        
        os_     = os;
            
        // Try the -Alm listing first
        OsCommand cmd = new OsCommand(osGetCommandPs() + " -Alm");
        cmd.execute();
        // Empty output from the first listing triggers the second. If both are empty, only the
        // error output is logged, and the map keeps just what /proc gave.
        if (cmd.getOutput().trim().length() == 0)
        {
            // Fall back to the -Al listing
            cmd = new OsCommand(osGetCommandPs() + " -Al");
            cmd.execute();
        }
        if (cmd.getOutput().trim().length() > 0)
        {
            StringTokenizer lineTokenizer = new StringTokenizer(cmd.getOutput(), "\n");
            LOG.debug(cmd.getOutput());
            if (lineTokenizer.hasMoreTokens())
                lineTokenizer.nextToken(); // skip header
            while(lineTokenizer.hasMoreTokens())
            {
                String  line    = lineTokenizer.nextToken().trim();
                LOG.debug("line = " + line);
                // Columns are split on whitespace, and the fourth and fifth are read as pid and
                // parent pid. For example, "1 S 0 1234 1 ..." gives pid 1234 under parent 1. A
                // line with fewer than five columns or a non-numeric pid throws out of the
                // constructor.
                String[] fields = line.split("\\s+");
                if (fields[3].equals("-"))
                    continue; // Usually a thread, skip it.
                int     pid     = Integer.parseInt(fields[3]);
                int     ppid    = Integer.parseInt(fields[4]); // ppid
                LOG.debug("Process pid = " + pid + ", parent pid = " + ppid);
                // Without this, a process would be its own child and ProcessIterator would recurse
                // without end. For example, pid 0 with parent 0 is stored under -1.
                if (pid == ppid)
                    ppid = -1;

                // Create Process and add to tree...
                OsProcess p = new OsProcess(os, pid);
                List children = (List)processHash_.get(new Integer(ppid));
                if (children == null)
                {
                    children = new ArrayList();
                    processHash_.put(new Integer(ppid), children);
                }
                children.add(p);
            }
        }
        else
            LOG.error(cmd.getError());
        LOG.debug("Done");
    }

    public ProcessIterator iterator(int parentPid)
    {
        // The root is a new OsProcess for the given pid, so it need not appear in the ps output;
        // it is yielded after all its descendants.
        return new ProcessIterator(processHash_, new OsProcess(os_, parentPid));
    }
}
