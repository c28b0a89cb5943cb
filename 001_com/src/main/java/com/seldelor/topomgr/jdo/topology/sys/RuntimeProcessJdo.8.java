package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo;
import com.seldelor.topomgr.jdo.topology.net.TcpPortJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence-capable JDO for a runtime process. Its compareJdoForMerge walks the attributes in a
 * fixed order and adds one nested entry per differing attribute, keyed by the attribute name.
 */
public class RuntimeProcessJdo extends BaseJdo implements PersistenceCapable, RuntimeProcess
{
    private static Logger log_;

    /** Compare this process with another, attribute by attribute, collecting the differences for merge
     */
    public ObjectCompareResults compareJdoForMerge(
        BaseJdo other, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // this is the left side and other the right side in every entry. includeDynamic and
        // includeDeep are only passed on to the child compares. An empty result means one of three
        // things: no difference was found, other was not a RuntimeProcessJdo, or the pair was
        // already in refMap.
        ArrayCompareResults arrayCmp;

        ObjectCompareResults results;

        // A pair already in refMap is being compared higher up the same call chain, or was
        // compared earlier in this run. A fresh, empty result is returned so that reference cycles
        // between JDOs stop here. The differences for the pair are recorded only once, in the
        // result stored at the first visit.
        if(refMap.get(this, other) != null)
        {
            return(new ObjectCompareResults(this, other));
        }
        else
        {
            results = new ObjectCompareResults(this, other);

            // The pair is registered before any child is compared. The child compares below share
            // refMap and can lead back to this same process, and registering later would let such
            // a cycle recurse without end.
            refMap.put(this, other, results);
        }

        RuntimeProcessJdo cdb;
        // If other is not a RuntimeProcessJdo the cast throws and the result is returned with no
        // attribute differences. The pair still stays registered in refMap.
        try
        {
            cdb = (RuntimeProcessJdo)other;
        }
        catch(Exception ex)
        {
            return(results);
        }

        // fileSystemMappings is the first collection section. Items on both sides are paired with
        // similarJdo, and matched pairs are compared recursively.
        arrayCmp = new ArrayCompareResults();
        Collection children1 = jdoGetfileSystemMappings_(this);
        Collection children2 =
            jdoGetfileSystemMappings_(cdb);
        // When both sides are null or empty, both are set to null so the whole section is skipped
        // and no key is added. If only one side is empty it stays non-null and its loop runs zero
        // times, so every item on the other side is reported as one-sided.
        if(children1 == null || children1.size() == 0)
        {
            if(children2 == null || children2.size() == 0)
            {
                children1 = children2 = null;
            }
        }
        if(children1 != null || 
           children2 != null)
        {
            if(children1 != null)
            {
                Iterator it1 = children1.iterator();
                while(it1.hasNext())
                {
                    // Every element must be a ProcessFileSystemMappingJdo. This cast is outside
                    // the try above, so any other element type makes the whole compare throw.
                    ProcessFileSystemMappingJdo jdo1 = (ProcessFileSystemMappingJdo)
                        it1.next();

                    boolean matched = false;
                    if(children2 != null)
                    {
                        // Matching is first-similar-wins and not one-to-one. If this side holds A1
                        // and A2 that are both similar to one item R on other, each is compared
                        // against R, and R is never reported as missing. Each pass costs up to n
                        // times m similarJdo calls for n and m items.
                        for(Iterator it2=children2.iterator(); 
                            it2.hasNext(); )
                        {
                            ProcessFileSystemMappingJdo jdo2 = (ProcessFileSystemMappingJdo)
                                it2.next();
                            if(jdo1.similarJdo(jdo2))
                            {
                                // Only this first pass recurses into matched pairs; the reverse
                                // pass below only checks that a match exists, so each matched pair
                                // is compared once. For example, mappings {A, B} here and {B2, C}
                                // on other, with B similar to B2, give one match entry for B
                                // against B2 (only if they differ), A as left-only and C as
                                // right-only.
                                ObjectCompareResults child_results = 
                                    jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
                                // A matched pair with no differences adds nothing, so arrayCmp
                                // stays empty when every item matches exactly.
                                if(!child_results.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(child_results);
                                }

                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        // An item found only on this side is recorded with null on the right,
                        // under the "left missing" debug text.
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = fileSystemMappings, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            // Second pass, from other's side. It only looks for items of other that have no
            // similar counterpart here.
            if(children2 != null)
            {
                Iterator it2 = children2.iterator();
                while(it2.hasNext())
                {
                    ProcessFileSystemMappingJdo jdo2 = (ProcessFileSystemMappingJdo)
                        it2.next();

                    boolean matched = false;
                    // children1 can be null here while children2 is not, because only the
                    // both-empty case is collapsed. In that case every item of other is reported
                    // as right-only.
                    if(children1 != null)
                    {
                        for(Iterator it1=children1.iterator(); 
                            it1.hasNext(); )
                        {
                            ProcessFileSystemMappingJdo jdo1 = (ProcessFileSystemMappingJdo)
                                it1.next();
                            // Similarity is asked from the other side's item here, the reverse of
                            // the first pass. The two passes agree only as far as similarJdo gives
                            // the same answer both ways.
                            if(jdo2.similarJdo(jdo1))
                            {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        // An item found only on other is recorded with null on the left.
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = fileSystemMappings, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        // A section is attached under its key only when it holds at least one entry, so an absent
        // key means no difference was found for that attribute.
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("fileSystemMappings", arrayCmp);
        }

        // The single-valued attributes all follow one pattern. Both null adds nothing, and exactly
        // one null is recorded with null on that side. Two non-null values are compared with
        // equals and recorded only when they differ, and only that last case writes a debug line.
        if(jdoGetcmdLine_(this) != null ||
           jdoGetcmdLine_(cdb) != null)
        {
            // A one-sided null is recorded without a debug line; only the case where two non-null
            // values differ is logged.
            if(jdoGetcmdLine_(this) == null)
            {
                results.addNestedResults(
                    "cmdLine", 
                    new PrimitiveCompareResults(null, jdoGetcmdLine_(cdb)));
            }
            else if(jdoGetcmdLine_(cdb) == null)
            {
                results.addNestedResults(
                    "cmdLine", 
                    new PrimitiveCompareResults(jdoGetcmdLine_(this), null));
            }
            else if(!jdoGetcmdLine_(this).equals(jdoGetcmdLine_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = cmdLine");
                results.addNestedResults(
                    "cmdLine", 
                    new PrimitiveCompareResults(jdoGetcmdLine_(this), jdoGetcmdLine_(cdb)));
            }
        }

        if(jdoGetuser_(this) != null ||
           jdoGetuser_(cdb) != null)
        {
            if(jdoGetuser_(this) == null)
            {
                results.addNestedResults(
                    "user", 
                    new PrimitiveCompareResults(null, jdoGetuser_(cdb)));
            }
            else if(jdoGetuser_(cdb) == null)
            {
                results.addNestedResults(
                    "user", 
                    new PrimitiveCompareResults(jdoGetuser_(this), null));
            }
            else if(!jdoGetuser_(this).equals(jdoGetuser_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = user");
                results.addNestedResults(
                    "user", 
                    new PrimitiveCompareResults(jdoGetuser_(this), jdoGetuser_(cdb)));
            }
        }

        // Each collection attribute needs a new ArrayCompareResults because the previous one may
        // already be attached to results under its own key. Reusing it would mix the entries of
        // two sections.
        arrayCmp = new ArrayCompareResults();
        children1 = jdoGetconnections_(this);
        children2 =
            jdoGetconnections_(cdb);
        if(children1 == null || children1.size() == 0)
        {
            if(children2 == null || children2.size() == 0)
            {
                children1 = children2 = null;
            }
        }
        if(children1 != null || 
           children2 != null)
        {
            if(children1 != null)
            {
                Iterator it1 = children1.iterator();
                while(it1.hasNext())
                {
                    // Every element must be a LogicalConnectionJdo, with the same matching rules
                    // as fileSystemMappings.
                    LogicalConnectionJdo jdo1 = (LogicalConnectionJdo)
                        it1.next();

                    boolean matched = false;
                    if(children2 != null)
                    {
                        for(Iterator it2=children2.iterator(); 
                            it2.hasNext(); )
                        {
                            LogicalConnectionJdo jdo2 = (LogicalConnectionJdo)
                                it2.next();
                            if(jdo1.similarJdo(jdo2))
                            {
                                ObjectCompareResults child_results = 
                                    jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
                                if(!child_results.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(child_results);
                                }

                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = connections, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            if(children2 != null)
            {
                Iterator it2 = children2.iterator();
                while(it2.hasNext())
                {
                    LogicalConnectionJdo jdo2 = (LogicalConnectionJdo)
                        it2.next();

                    boolean matched = false;
                    if(children1 != null)
                    {
                        for(Iterator it1=children1.iterator(); 
                            it1.hasNext(); )
                        {
                            LogicalConnectionJdo jdo1 = (LogicalConnectionJdo)
                                it1.next();
                            if(jdo2.similarJdo(jdo1))
                            {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = connections, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("connections", arrayCmp);
        }

        if(jdoGetcommand_(this) != null ||
           jdoGetcommand_(cdb) != null)
        {
            if(jdoGetcommand_(this) == null)
            {
                results.addNestedResults(
                    "command", 
                    new PrimitiveCompareResults(null, jdoGetcommand_(cdb)));
            }
            else if(jdoGetcommand_(cdb) == null)
            {
                results.addNestedResults(
                    "command", 
                    new PrimitiveCompareResults(jdoGetcommand_(this), null));
            }
            else if(!jdoGetcommand_(this).equals(jdoGetcommand_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = command");
                results.addNestedResults(
                    "command", 
                    new PrimitiveCompareResults(jdoGetcommand_(this), jdoGetcommand_(cdb)));
            }
        }

        if(jdoGetUID_(this) != null ||
           jdoGetUID_(cdb) != null)
        {
            if(jdoGetUID_(this) == null)
            {
                results.addNestedResults(
                    "UID", 
                    new PrimitiveCompareResults(null, jdoGetUID_(cdb)));
            }
            else if(jdoGetUID_(cdb) == null)
            {
                results.addNestedResults(
                    "UID", 
                    new PrimitiveCompareResults(jdoGetUID_(this), null));
            }
            else if(!jdoGetUID_(this).equals(jdoGetUID_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = UID");
                results.addNestedResults(
                    "UID", 
                    new PrimitiveCompareResults(jdoGetUID_(this), jdoGetUID_(cdb)));
            }
        }

        // PPID and PID are compared with equals on the stored values, with no tolerance.
        if(jdoGetPPID_(this) != null ||
           jdoGetPPID_(cdb) != null)
        {
            if(jdoGetPPID_(this) == null)
            {
                results.addNestedResults(
                    "PPID", 
                    new PrimitiveCompareResults(null, jdoGetPPID_(cdb)));
            }
            else if(jdoGetPPID_(cdb) == null)
            {
                results.addNestedResults(
                    "PPID", 
                    new PrimitiveCompareResults(jdoGetPPID_(this), null));
            }
            else if(!jdoGetPPID_(this).equals(jdoGetPPID_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = PPID");
                results.addNestedResults(
                    "PPID", 
                    new PrimitiveCompareResults(jdoGetPPID_(this), jdoGetPPID_(cdb)));
            }
        }

        if(jdoGetunattached_(this) != null ||
           jdoGetunattached_(cdb) != null)
        {
            if(jdoGetunattached_(this) == null)
            {
                results.addNestedResults(
                    "unattached", 
                    new PrimitiveCompareResults(null, jdoGetunattached_(cdb)));
            }
            else if(jdoGetunattached_(cdb) == null)
            {
                results.addNestedResults(
                    "unattached", 
                    new PrimitiveCompareResults(jdoGetunattached_(this), null));
            }
            else if(!jdoGetunattached_(this).equals(jdoGetunattached_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = unattached");
                results.addNestedResults(
                    "unattached", 
                    new PrimitiveCompareResults(jdoGetunattached_(this), jdoGetunattached_(cdb)));
            }
        }

        // ports and listenPorts both hold BindAddressJdo items but are compared as separate
        // sections, each under its own key. An address in ports is never matched against one in
        // listenPorts.
        arrayCmp = new ArrayCompareResults();
        children1 = jdoGetports_(this);
        children2 =
            jdoGetports_(cdb);
        if(children1 == null || children1.size() == 0)
        {
            if(children2 == null || children2.size() == 0)
            {
                children1 = children2 = null;
            }
        }
        if(children1 != null || 
           children2 != null)
        {
            if(children1 != null)
            {
                Iterator it1 = children1.iterator();
                while(it1.hasNext())
                {
                    BindAddressJdo jdo1 = (BindAddressJdo)
                        it1.next();

                    boolean matched = false;
                    if(children2 != null)
                    {
                        for(Iterator it2=children2.iterator(); 
                            it2.hasNext(); )
                        {
                            BindAddressJdo jdo2 = (BindAddressJdo)
                                it2.next();
                            if(jdo1.similarJdo(jdo2))
                            {
                                ObjectCompareResults child_results = 
                                    jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
                                if(!child_results.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(child_results);
                                }

                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = ports, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            if(children2 != null)
            {
                Iterator it2 = children2.iterator();
                while(it2.hasNext())
                {
                    BindAddressJdo jdo2 = (BindAddressJdo)
                        it2.next();

                    boolean matched = false;
                    if(children1 != null)
                    {
                        for(Iterator it1=children1.iterator(); 
                            it1.hasNext(); )
                        {
                            BindAddressJdo jdo1 = (BindAddressJdo)
                                it1.next();
                            if(jdo2.similarJdo(jdo1))
                            {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = ports, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("ports", arrayCmp);
        }

        if(jdoGetenv_(this) != null ||
           jdoGetenv_(cdb) != null)
        {
            if(jdoGetenv_(this) == null)
            {
                results.addNestedResults(
                    "env", 
                    new PrimitiveCompareResults(null, jdoGetenv_(cdb)));
            }
            else if(jdoGetenv_(cdb) == null)
            {
                results.addNestedResults(
                    "env", 
                    new PrimitiveCompareResults(jdoGetenv_(this), null));
            }
            else if(!jdoGetenv_(this).equals(jdoGetenv_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = env");
                results.addNestedResults(
                    "env", 
                    new PrimitiveCompareResults(jdoGetenv_(this), jdoGetenv_(cdb)));
            }
        }

        arrayCmp = new ArrayCompareResults();
        children1 = jdoGetwindowsServices_(this);
        children2 =
            jdoGetwindowsServices_(cdb);
        if(children1 == null || children1.size() == 0)
        {
            if(children2 == null || children2.size() == 0)
            {
                children1 = children2 = null;
            }
        }
        if(children1 != null || 
           children2 != null)
        {
            if(children1 != null)
            {
                Iterator it1 = children1.iterator();
                while(it1.hasNext())
                {
                    // Every element must be a WindowsServiceJdo, with the same matching rules as
                    // the sections above.
                    WindowsServiceJdo jdo1 = (WindowsServiceJdo)
                        it1.next();

                    boolean matched = false;
                    if(children2 != null)
                    {
                        for(Iterator it2=children2.iterator(); 
                            it2.hasNext(); )
                        {
                            WindowsServiceJdo jdo2 = (WindowsServiceJdo)
                                it2.next();
                            if(jdo1.similarJdo(jdo2))
                            {
                                ObjectCompareResults child_results = 
                                    jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
                                if(!child_results.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(child_results);
                                }

                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = windowsServices, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            if(children2 != null)
            {
                Iterator it2 = children2.iterator();
                while(it2.hasNext())
                {
                    WindowsServiceJdo jdo2 = (WindowsServiceJdo)
                        it2.next();

                    boolean matched = false;
                    if(children1 != null)
                    {
                        for(Iterator it1=children1.iterator(); 
                            it1.hasNext(); )
                        {
                            WindowsServiceJdo jdo1 = (WindowsServiceJdo)
                                it1.next();
                            if(jdo2.similarJdo(jdo1))
                            {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = windowsServices, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("windowsServices", arrayCmp);
        }

        if(jdoGetCWD_(this) != null ||
           jdoGetCWD_(cdb) != null)
        {
            if(jdoGetCWD_(this) == null)
            {
                results.addNestedResults(
                    "CWD", 
                    new PrimitiveCompareResults(null, jdoGetCWD_(cdb)));
            }
            else if(jdoGetCWD_(cdb) == null)
            {
                results.addNestedResults(
                    "CWD", 
                    new PrimitiveCompareResults(jdoGetCWD_(this), null));
            }
            else if(!jdoGetCWD_(this).equals(jdoGetCWD_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = CWD");
                results.addNestedResults(
                    "CWD", 
                    new PrimitiveCompareResults(jdoGetCWD_(this), jdoGetCWD_(cdb)));
            }
        }

        // The executable is an object, not a single value, so a one-sided null is recorded as an
        // ObjectCompareResults. Unlike the single-valued attributes, this one-sided case is also
        // logged.
        if(jdoGetexecutable_(this) == null && jdoGetexecutable_(cdb) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = executable");
            results.addNestedResults("executable", new ObjectCompareResults(null, jdoGetexecutable_(cdb)));
        }
        else if(jdoGetexecutable_(this) != null && jdoGetexecutable_(cdb) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = executable");
            results.addNestedResults("executable", new ObjectCompareResults(jdoGetexecutable_(this), null));
        }
        else if(jdoGetexecutable_(this) != null || jdoGetexecutable_(cdb) != null)
        {
            // The executable is compared recursively with the same refMap, so a chain of
            // references leading back to this process ends at the refMap check.
            ObjectCompareResults childResults =
                jdoGetexecutable_(this).compareJdoForMerge(
                    jdoGetexecutable_(cdb), includeDynamic, includeDeep, refMap);
            if(!childResults.isEmpty())
            {
                results.addNestedResults("executable", childResults);
            }
        }

        // Same matching as ports, kept as its own section under "listenPorts".
        arrayCmp = new ArrayCompareResults();
        children1 = jdoGetlistenPorts_(this);
        children2 =
            jdoGetlistenPorts_(cdb);
        if(children1 == null || children1.size() == 0)
        {
            if(children2 == null || children2.size() == 0)
            {
                children1 = children2 = null;
            }
        }
        if(children1 != null || 
           children2 != null)
        {
            if(children1 != null)
            {
                Iterator it1 = children1.iterator();
                while(it1.hasNext())
                {
                    BindAddressJdo jdo1 = (BindAddressJdo)
                        it1.next();

                    boolean matched = false;
                    if(children2 != null)
                    {
                        for(Iterator it2=children2.iterator(); 
                            it2.hasNext(); )
                        {
                            BindAddressJdo jdo2 = (BindAddressJdo)
                                it2.next();
                            if(jdo1.similarJdo(jdo2))
                            {
                                ObjectCompareResults child_results = 
                                    jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
                                if(!child_results.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(child_results);
                                }

                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = listenPorts, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            if(children2 != null)
            {
                Iterator it2 = children2.iterator();
                while(it2.hasNext())
                {
                    BindAddressJdo jdo2 = (BindAddressJdo)
                        it2.next();

                    boolean matched = false;
                    if(children1 != null)
                    {
                        for(Iterator it1=children1.iterator(); 
                            it1.hasNext(); )
                        {
                            BindAddressJdo jdo1 = (BindAddressJdo)
                                it1.next();
                            if(jdo2.similarJdo(jdo1))
                            {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = listenPorts, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("listenPorts", arrayCmp);
        }

        arrayCmp = new ArrayCompareResults();
        children1 = jdoGettcpPorts_(this);
        children2 =
            jdoGettcpPorts_(cdb);
        if(children1 == null || children1.size() == 0)
        {
            if(children2 == null || children2.size() == 0)
            {
                children1 = children2 = null;
            }
        }
        if(children1 != null || 
           children2 != null)
        {
            if(children1 != null)
            {
                Iterator it1 = children1.iterator();
                while(it1.hasNext())
                {
                    // Every element must be a TcpPortJdo. These are matched apart from the
                    // BindAddressJdo sections.
                    TcpPortJdo jdo1 = (TcpPortJdo)
                        it1.next();

                    boolean matched = false;
                    if(children2 != null)
                    {
                        for(Iterator it2=children2.iterator(); 
                            it2.hasNext(); )
                        {
                            TcpPortJdo jdo2 = (TcpPortJdo)
                                it2.next();
                            if(jdo1.similarJdo(jdo2))
                            {
                                ObjectCompareResults child_results = 
                                    jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
                                if(!child_results.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(child_results);
                                }

                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = tcpPorts, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            if(children2 != null)
            {
                Iterator it2 = children2.iterator();
                while(it2.hasNext())
                {
                    TcpPortJdo jdo2 = (TcpPortJdo)
                        it2.next();

                    boolean matched = false;
                    if(children1 != null)
                    {
                        for(Iterator it1=children1.iterator(); 
                            it1.hasNext(); )
                        {
                            TcpPortJdo jdo1 = (TcpPortJdo)
                                it1.next();
                            if(jdo2.similarJdo(jdo1))
                            {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = tcpPorts, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("tcpPorts", arrayCmp);
        }

        if(jdoGetfileDescriptorLimit_(this) != null ||
           jdoGetfileDescriptorLimit_(cdb) != null)
        {
            if(jdoGetfileDescriptorLimit_(this) == null)
            {
                results.addNestedResults(
                    "fileDescriptorLimit", 
                    new PrimitiveCompareResults(null, jdoGetfileDescriptorLimit_(cdb)));
            }
            else if(jdoGetfileDescriptorLimit_(cdb) == null)
            {
                results.addNestedResults(
                    "fileDescriptorLimit", 
                    new PrimitiveCompareResults(jdoGetfileDescriptorLimit_(this), null));
            }
            else if(!jdoGetfileDescriptorLimit_(this).equals(jdoGetfileDescriptorLimit_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = fileDescriptorLimit");
                results.addNestedResults(
                    "fileDescriptorLimit", 
                    new PrimitiveCompareResults(jdoGetfileDescriptorLimit_(this), jdoGetfileDescriptorLimit_(cdb)));
            }
        }

        if(jdoGetPID_(this) != null ||
           jdoGetPID_(cdb) != null)
        {
            if(jdoGetPID_(this) == null)
            {
                results.addNestedResults(
                    "PID", 
                    new PrimitiveCompareResults(null, jdoGetPID_(cdb)));
            }
            else if(jdoGetPID_(cdb) == null)
            {
                results.addNestedResults(
                    "PID", 
                    new PrimitiveCompareResults(jdoGetPID_(this), null));
            }
            else if(!jdoGetPID_(this).equals(jdoGetPID_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = PID");
                results.addNestedResults(
                    "PID", 
                    new PrimitiveCompareResults(jdoGetPID_(this), jdoGetPID_(cdb)));
            }
        }

        arrayCmp = new ArrayCompareResults();
        children1 = jdoGetroles_(this);
        children2 =
            jdoGetroles_(cdb);
        if(children1 == null || children1.size() == 0)
        {
            if(children2 == null || children2.size() == 0)
            {
                children1 = children2 = null;
            }
        }
        if(children1 != null || 
           children2 != null)
        {
            if(children1 != null)
            {
                Iterator it1 = children1.iterator();
                while(it1.hasNext())
                {
                    // Every element must be a RoleJdo, with the same first-similar-wins matching
                    // as the other collections.
                    RoleJdo jdo1 = (RoleJdo)
                        it1.next();

                    boolean matched = false;
                    if(children2 != null)
                    {
                        for(Iterator it2=children2.iterator(); 
                            it2.hasNext(); )
                        {
                            RoleJdo jdo2 = (RoleJdo)
                                it2.next();
                            if(jdo1.similarJdo(jdo2))
                            {
                                ObjectCompareResults child_results = 
                                    jdo1.compareJdoForMerge(jdo2, includeDynamic, includeDeep, refMap);
                                if(!child_results.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(child_results);
                                }

                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            if(children2 != null)
            {
                Iterator it2 = children2.iterator();
                while(it2.hasNext())
                {
                    RoleJdo jdo2 = (RoleJdo)
                        it2.next();

                    boolean matched = false;
                    if(children1 != null)
                    {
                        for(Iterator it1=children1.iterator(); 
                            it1.hasNext(); )
                        {
                            RoleJdo jdo1 = (RoleJdo)
                                it1.next();
                            if(jdo2.similarJdo(jdo1))
                            {
                                matched = true;
                                break;
                            }
                        }
                    }
                    if(!matched)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("roles", arrayCmp);
        }

        if(jdoGetmanagedSystemName_(this) != null ||
           jdoGetmanagedSystemName_(cdb) != null)
        {
            if(jdoGetmanagedSystemName_(this) == null)
            {
                results.addNestedResults(
                    "managedSystemName", 
                    new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(cdb)));
            }
            else if(jdoGetmanagedSystemName_(cdb) == null)
            {
                results.addNestedResults(
                    "managedSystemName", 
                    new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            }
            else if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = managedSystemName");
                results.addNestedResults(
                    "managedSystemName", 
                    new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(cdb)));
            }
        }

        // extendedAttributes is compared as one value with equals, not item by item like the
        // collection attributes above.
        if(jdoGetextendedAttributes_(this) != null ||
           jdoGetextendedAttributes_(cdb) != null)
        {
            if(jdoGetextendedAttributes_(this) == null)
            {
                results.addNestedResults(
                    "extendedAttributes", 
                    new PrimitiveCompareResults(null, jdoGetextendedAttributes_(cdb)));
            }
            else if(jdoGetextendedAttributes_(cdb) == null)
            {
                results.addNestedResults(
                    "extendedAttributes", 
                    new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            }
            else if(!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = extendedAttributes");
                results.addNestedResults(
                    "extendedAttributes", 
                    new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(cdb)));
            }
        }

        if(jdoGetbidiFlag_(this) != null ||
           jdoGetbidiFlag_(cdb) != null)
        {
            if(jdoGetbidiFlag_(this) == null)
            {
                results.addNestedResults(
                    "bidiFlag", 
                    new PrimitiveCompareResults(null, jdoGetbidiFlag_(cdb)));
            }
            else if(jdoGetbidiFlag_(cdb) == null)
            {
                results.addNestedResults(
                    "bidiFlag", 
                    new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            }
            else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = bidiFlag");
                results.addNestedResults(
                    "bidiFlag", 
                    new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(cdb)));
            }
        }

        if(jdoGetlastModifiedBy_(this) != null ||
           jdoGetlastModifiedBy_(cdb) != null)
        {
            if(jdoGetlastModifiedBy_(this) == null)
            {
                results.addNestedResults(
                    "lastModifiedBy", 
                    new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(cdb)));
            }
            else if(jdoGetlastModifiedBy_(cdb) == null)
            {
                results.addNestedResults(
                    "lastModifiedBy", 
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            }
            else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = lastModifiedBy");
                results.addNestedResults(
                    "lastModifiedBy", 
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(cdb)));
            }
        }

        if(jdoGetdescription_(this) != null ||
           jdoGetdescription_(cdb) != null)
        {
            if(jdoGetdescription_(this) == null)
            {
                results.addNestedResults(
                    "description", 
                    new PrimitiveCompareResults(null, jdoGetdescription_(cdb)));
            }
            else if(jdoGetdescription_(cdb) == null)
            {
                results.addNestedResults(
                    "description", 
                    new PrimitiveCompareResults(jdoGetdescription_(this), null));
            }
            else if(!jdoGetdescription_(this).equals(jdoGetdescription_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = description");
                results.addNestedResults(
                    "description", 
                    new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(cdb)));
            }
        }

        if(jdoGetcmdbSource_(this) != null ||
           jdoGetcmdbSource_(cdb) != null)
        {
            if(jdoGetcmdbSource_(this) == null)
            {
                results.addNestedResults(
                    "cmdbSource", 
                    new PrimitiveCompareResults(null, jdoGetcmdbSource_(cdb)));
            }
            else if(jdoGetcmdbSource_(cdb) == null)
            {
                results.addNestedResults(
                    "cmdbSource", 
                    new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            }
            else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = cmdbSource");
                results.addNestedResults(
                    "cmdbSource", 
                    new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(cdb)));
            }
        }

        if(jdoGetcreatedBy_(this) != null ||
           jdoGetcreatedBy_(cdb) != null)
        {
            if(jdoGetcreatedBy_(this) == null)
            {
                results.addNestedResults(
                    "createdBy", 
                    new PrimitiveCompareResults(null, jdoGetcreatedBy_(cdb)));
            }
            else if(jdoGetcreatedBy_(cdb) == null)
            {
                results.addNestedResults(
                    "createdBy", 
                    new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            }
            else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = createdBy");
                results.addNestedResults(
                    "createdBy", 
                    new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(cdb)));
            }
        }

        // A differing guid is recorded like any other attribute. It does not stop the remaining
        // attributes from being compared.
        if(jdoGetguid_(this) != null ||
           jdoGetguid_(cdb) != null)
        {
            if(jdoGetguid_(this) == null)
            {
                results.addNestedResults(
                    "guid", 
                    new PrimitiveCompareResults(null, jdoGetguid_(cdb)));
            }
            else if(jdoGetguid_(cdb) == null)
            {
                results.addNestedResults(
                    "guid", 
                    new PrimitiveCompareResults(jdoGetguid_(this), null));
            }
            else if(!jdoGetguid_(this).equals(jdoGetguid_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = guid");
                results.addNestedResults(
                    "guid", 
                    new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(cdb)));
            }
        }

        if(jdoGetadminState_(this) != null ||
           jdoGetadminState_(cdb) != null)
        {
            if(jdoGetadminState_(this) == null)
            {
                results.addNestedResults(
                    "adminState", 
                    new PrimitiveCompareResults(null, jdoGetadminState_(cdb)));
            }
            else if(jdoGetadminState_(cdb) == null)
            {
                results.addNestedResults(
                    "adminState", 
                    new PrimitiveCompareResults(jdoGetadminState_(this), null));
            }
            else if(!jdoGetadminState_(this).equals(jdoGetadminState_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = adminState");
                results.addNestedResults(
                    "adminState", 
                    new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(cdb)));
            }
        }

        if(jdoGetsourceToken_(this) != null ||
           jdoGetsourceToken_(cdb) != null)
        {
            if(jdoGetsourceToken_(this) == null)
            {
                results.addNestedResults(
                    "sourceToken", 
                    new PrimitiveCompareResults(null, jdoGetsourceToken_(cdb)));
            }
            else if(jdoGetsourceToken_(cdb) == null)
            {
                results.addNestedResults(
                    "sourceToken", 
                    new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            }
            else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = sourceToken");
                results.addNestedResults(
                    "sourceToken", 
                    new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(cdb)));
            }
        }

        if(jdoGetlabel_(this) != null ||
           jdoGetlabel_(cdb) != null)
        {
            if(jdoGetlabel_(this) == null)
            {
                results.addNestedResults(
                    "label", 
                    new PrimitiveCompareResults(null, jdoGetlabel_(cdb)));
            }
            else if(jdoGetlabel_(cdb) == null)
            {
                results.addNestedResults(
                    "label", 
                    new PrimitiveCompareResults(jdoGetlabel_(this), null));
            }
            else if(!jdoGetlabel_(this).equals(jdoGetlabel_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = label");
                results.addNestedResults(
                    "label", 
                    new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(cdb)));
            }
        }

        if(jdoGetbidiFormat_(this) != null ||
           jdoGetbidiFormat_(cdb) != null)
        {
            if(jdoGetbidiFormat_(this) == null)
            {
                results.addNestedResults(
                    "bidiFormat", 
                    new PrimitiveCompareResults(null, jdoGetbidiFormat_(cdb)));
            }
            else if(jdoGetbidiFormat_(cdb) == null)
            {
                results.addNestedResults(
                    "bidiFormat", 
                    new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            }
            else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = bidiFormat");
                results.addNestedResults(
                    "bidiFormat", 
                    new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(cdb)));
            }
        }

        // Bookkeeping attributes such as createdBy, lastModifiedBy and lastModifiedTime are
        // compared too. Two records that differ only in these still give a non-empty result.
        if(jdoGetlastModifiedTime_(this) != null ||
           jdoGetlastModifiedTime_(cdb) != null)
        {
            if(jdoGetlastModifiedTime_(this) == null)
            {
                results.addNestedResults(
                    "lastModifiedTime", 
                    new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(cdb)));
            }
            else if(jdoGetlastModifiedTime_(cdb) == null)
            {
                results.addNestedResults(
                    "lastModifiedTime", 
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            }
            else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(cdb)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo - Diff = lastModifiedTime");
                results.addNestedResults(
                    "lastModifiedTime", 
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(cdb)));
            }
        }

        // This is the same instance stored in refMap at the first visit, now holding every
        // difference found for the pair.
        return(results);
    }
}
