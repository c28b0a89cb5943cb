package com.seldelor.topomgr.jdo.topology.sys.unix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.unix.Unix;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent Unix operating system record. Its merge comparison first takes whatever
 * OperatingSystemJdo compares, then adds the Unix-specific scalar fields and the installed-patch
 * collection. Differences are returned as nested results keyed by field name.
 */
public class UnixJdo extends OperatingSystemJdo implements PersistenceCapable, Unix
{
//--------------------------------------------------
//  Attributes
//--------------------------------------------------

    private static Logger log_;
    

//--------------------------------------------------
//  Methods
//--------------------------------------------------

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo jdo, 
                                                   boolean isRefs,
                                                   boolean doCycleCheck,
                                                   TwoDimensionalMap cycleCheckMap)
    {
        /* Check for cycles */
        if (cycleCheckMap.get(this, jdo) != null) {
            // A pair already present in cycleCheckMap gets a fresh result that holds only the two
            // objects and no nested entries. This stops a reference loop between JDOs from
            // recursing without end. The check runs before the superclass call, so for a revisited
            // pair neither the inherited fields nor the Unix fields are compared again. It runs
            // whether doCycleCheck is true or false, because that flag is only passed on. Nothing
            // in this method adds the pair to the map.
            return new ObjectCompareResults(this, jdo);
        }

        
        /* Call superclass implementation */
        ObjectCompareResults results = super.compareJdoForMerge(jdo, isRefs, doCycleCheck, cycleCheckMap);

        
        /* Cast to this class type */
        UnixJdo theJdo = null;
        // If jdo is not a UnixJdo, the cast throws and only the superclass results are returned.
        // The inherited comparison has already run by then, so a pair of mixed types still gets
        // its common fields compared, and only the Unix fields and patches are skipped.
        try {
            theJdo = (UnixJdo)jdo;
        }
        catch (Exception e) {

            /* Cast failed */
            return results;
        }


        /* Compare fields */

        if (jdoGetkernelBitSize_(this) != null || jdoGetkernelBitSize_(theJdo) != null) {
            // Each scalar field follows the same three-way rule. Nothing is recorded when both
            // sides are null. A value present on only one side is recorded with null in the other
            // slot. Two present values are recorded only when equals says they differ. The left
            // slot always holds this object's value and the right slot the other object's, and
            // every block below keeps that order.
            if (jdoGetkernelBitSize_(this) == null) {
                results.addNestedResults("kernelBitSize",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetkernelBitSize_(theJdo)));
            }
            else if (jdoGetkernelBitSize_(theJdo) == null) {
                results.addNestedResults("kernelBitSize",
                                         new PrimitiveCompareResults(jdoGetkernelBitSize_(this),
                                                                     null));
            }
            else if (!jdoGetkernelBitSize_(this).equals(jdoGetkernelBitSize_(theJdo))) {
                // Only the changed-value branch writes a debug line. A field that is set on one
                // side and null on the other is recorded without logging.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = kernelBitSize");
                results.addNestedResults("kernelBitSize",
                                         new PrimitiveCompareResults(jdoGetkernelBitSize_(this),
                                                                     jdoGetkernelBitSize_(theJdo)));
            }
        }

        // This block and every scalar block below differ only in the key string and the getter.
        // The key is written out by hand next to the getter, so renaming a field means changing
        // both, or the entry will carry a name that does not match its value.
        if (jdoGetcalloutTableSize_(this) != null || jdoGetcalloutTableSize_(theJdo) != null) {
            if (jdoGetcalloutTableSize_(this) == null) {
                results.addNestedResults("calloutTableSize",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetcalloutTableSize_(theJdo)));
            }
            else if (jdoGetcalloutTableSize_(theJdo) == null) {
                results.addNestedResults("calloutTableSize",
                                         new PrimitiveCompareResults(jdoGetcalloutTableSize_(this),
                                                                     null));
            }
            else if (!jdoGetcalloutTableSize_(this).equals(jdoGetcalloutTableSize_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = calloutTableSize");
                results.addNestedResults("calloutTableSize",
                                         new PrimitiveCompareResults(jdoGetcalloutTableSize_(this),
                                                                     jdoGetcalloutTableSize_(theJdo)));
            }
        }

        if (jdoGetmaxGroupsPerUser_(this) != null || jdoGetmaxGroupsPerUser_(theJdo) != null) {
            if (jdoGetmaxGroupsPerUser_(this) == null) {
                results.addNestedResults("maxGroupsPerUser",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxGroupsPerUser_(theJdo)));
            }
            else if (jdoGetmaxGroupsPerUser_(theJdo) == null) {
                results.addNestedResults("maxGroupsPerUser",
                                         new PrimitiveCompareResults(jdoGetmaxGroupsPerUser_(this),
                                                                     null));
            }
            else if (!jdoGetmaxGroupsPerUser_(this).equals(jdoGetmaxGroupsPerUser_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxGroupsPerUser");
                results.addNestedResults("maxGroupsPerUser",
                                         new PrimitiveCompareResults(jdoGetmaxGroupsPerUser_(this),
                                                                     jdoGetmaxGroupsPerUser_(theJdo)));
            }
        }

        if (jdoGetmaxLoginNameLen_(this) != null || jdoGetmaxLoginNameLen_(theJdo) != null) {
            if (jdoGetmaxLoginNameLen_(this) == null) {
                results.addNestedResults("maxLoginNameLen",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxLoginNameLen_(theJdo)));
            }
            else if (jdoGetmaxLoginNameLen_(theJdo) == null) {
                results.addNestedResults("maxLoginNameLen",
                                         new PrimitiveCompareResults(jdoGetmaxLoginNameLen_(this),
                                                                     null));
            }
            else if (!jdoGetmaxLoginNameLen_(this).equals(jdoGetmaxLoginNameLen_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxLoginNameLen");
                results.addNestedResults("maxLoginNameLen",
                                         new PrimitiveCompareResults(jdoGetmaxLoginNameLen_(this),
                                                                     jdoGetmaxLoginNameLen_(theJdo)));
            }
        }

        if (jdoGetmaxTimersPerProcess_(this) != null || jdoGetmaxTimersPerProcess_(theJdo) != null) {
            if (jdoGetmaxTimersPerProcess_(this) == null) {
                results.addNestedResults("maxTimersPerProcess",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxTimersPerProcess_(theJdo)));
            }
            else if (jdoGetmaxTimersPerProcess_(theJdo) == null) {
                results.addNestedResults("maxTimersPerProcess",
                                         new PrimitiveCompareResults(jdoGetmaxTimersPerProcess_(this),
                                                                     null));
            }
            else if (!jdoGetmaxTimersPerProcess_(this).equals(jdoGetmaxTimersPerProcess_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxTimersPerProcess");
                results.addNestedResults("maxTimersPerProcess",
                                         new PrimitiveCompareResults(jdoGetmaxTimersPerProcess_(this),
                                                                     jdoGetmaxTimersPerProcess_(theJdo)));
            }
        }

        // Free pages, total pages (numPhysicalMemPages) and systemMemPageSize are compared as
        // separate fields. No byte total or ratio is derived from them, so a change in page size
        // shows up only under its own key.
        if (jdoGetnumPhysicalMemFreePages_(this) != null || jdoGetnumPhysicalMemFreePages_(theJdo) != null) {
            if (jdoGetnumPhysicalMemFreePages_(this) == null) {
                results.addNestedResults("numPhysicalMemFreePages",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetnumPhysicalMemFreePages_(theJdo)));
            }
            else if (jdoGetnumPhysicalMemFreePages_(theJdo) == null) {
                results.addNestedResults("numPhysicalMemFreePages",
                                         new PrimitiveCompareResults(jdoGetnumPhysicalMemFreePages_(this),
                                                                     null));
            }
            else if (!jdoGetnumPhysicalMemFreePages_(this).equals(jdoGetnumPhysicalMemFreePages_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = numPhysicalMemFreePages");
                results.addNestedResults("numPhysicalMemFreePages",
                                         new PrimitiveCompareResults(jdoGetnumPhysicalMemFreePages_(this),
                                                                     jdoGetnumPhysicalMemFreePages_(theJdo)));
            }
        }

        // Null is never treated as equal to a value here, not even to false or zero. A flag that
        // is null on one side and set on the other is recorded just like a changed value.
        if (jdoGetsupportMemProtection_(this) != null || jdoGetsupportMemProtection_(theJdo) != null) {
            if (jdoGetsupportMemProtection_(this) == null) {
                results.addNestedResults("supportMemProtection",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportMemProtection_(theJdo)));
            }
            else if (jdoGetsupportMemProtection_(theJdo) == null) {
                results.addNestedResults("supportMemProtection",
                                         new PrimitiveCompareResults(jdoGetsupportMemProtection_(this),
                                                                     null));
            }
            else if (!jdoGetsupportMemProtection_(this).equals(jdoGetsupportMemProtection_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportMemProtection");
                results.addNestedResults("supportMemProtection",
                                         new PrimitiveCompareResults(jdoGetsupportMemProtection_(this),
                                                                     jdoGetsupportMemProtection_(theJdo)));
            }
        }

        // Values are compared with equals exactly as stored. Nothing here trims or folds case
        // first, so values that differ only in spacing or case are recorded as different.
        if (jdoGetOSDistribution_(this) != null || jdoGetOSDistribution_(theJdo) != null) {
            if (jdoGetOSDistribution_(this) == null) {
                results.addNestedResults("OSDistribution",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetOSDistribution_(theJdo)));
            }
            else if (jdoGetOSDistribution_(theJdo) == null) {
                results.addNestedResults("OSDistribution",
                                         new PrimitiveCompareResults(jdoGetOSDistribution_(this),
                                                                     null));
            }
            else if (!jdoGetOSDistribution_(this).equals(jdoGetOSDistribution_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = OSDistribution");
                results.addNestedResults("OSDistribution",
                                         new PrimitiveCompareResults(jdoGetOSDistribution_(this),
                                                                     jdoGetOSDistribution_(theJdo)));
            }
        }

        if (jdoGetmaxQueuedAsyncIORequests_(this) != null || jdoGetmaxQueuedAsyncIORequests_(theJdo) != null) {
            if (jdoGetmaxQueuedAsyncIORequests_(this) == null) {
                results.addNestedResults("maxQueuedAsyncIORequests",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxQueuedAsyncIORequests_(theJdo)));
            }
            else if (jdoGetmaxQueuedAsyncIORequests_(theJdo) == null) {
                results.addNestedResults("maxQueuedAsyncIORequests",
                                         new PrimitiveCompareResults(jdoGetmaxQueuedAsyncIORequests_(this),
                                                                     null));
            }
            else if (!jdoGetmaxQueuedAsyncIORequests_(this).equals(jdoGetmaxQueuedAsyncIORequests_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxQueuedAsyncIORequests");
                results.addNestedResults("maxQueuedAsyncIORequests",
                                         new PrimitiveCompareResults(jdoGetmaxQueuedAsyncIORequests_(this),
                                                                     jdoGetmaxQueuedAsyncIORequests_(theJdo)));
            }
        }

        if (jdoGetmaxStdioStreamsPerProcess_(this) != null || jdoGetmaxStdioStreamsPerProcess_(theJdo) != null) {
            if (jdoGetmaxStdioStreamsPerProcess_(this) == null) {
                results.addNestedResults("maxStdioStreamsPerProcess",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxStdioStreamsPerProcess_(theJdo)));
            }
            else if (jdoGetmaxStdioStreamsPerProcess_(theJdo) == null) {
                results.addNestedResults("maxStdioStreamsPerProcess",
                                         new PrimitiveCompareResults(jdoGetmaxStdioStreamsPerProcess_(this),
                                                                     null));
            }
            else if (!jdoGetmaxStdioStreamsPerProcess_(this).equals(jdoGetmaxStdioStreamsPerProcess_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxStdioStreamsPerProcess");
                results.addNestedResults("maxStdioStreamsPerProcess",
                                         new PrimitiveCompareResults(jdoGetmaxStdioStreamsPerProcess_(this),
                                                                     jdoGetmaxStdioStreamsPerProcess_(theJdo)));
            }
        }

        if (jdoGetsupportMsgPassing_(this) != null || jdoGetsupportMsgPassing_(theJdo) != null) {
            if (jdoGetsupportMsgPassing_(this) == null) {
                results.addNestedResults("supportMsgPassing",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportMsgPassing_(theJdo)));
            }
            else if (jdoGetsupportMsgPassing_(theJdo) == null) {
                results.addNestedResults("supportMsgPassing",
                                         new PrimitiveCompareResults(jdoGetsupportMsgPassing_(this),
                                                                     null));
            }
            else if (!jdoGetsupportMsgPassing_(this).equals(jdoGetsupportMsgPassing_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportMsgPassing");
                results.addNestedResults("supportMsgPassing",
                                         new PrimitiveCompareResults(jdoGetsupportMsgPassing_(this),
                                                                     jdoGetsupportMsgPassing_(theJdo)));
            }
        }

        // libcVersion and libcName are separate entries. A changed version with an unchanged name
        // records only libcVersion.
        if (jdoGetlibcVersion_(this) != null || jdoGetlibcVersion_(theJdo) != null) {
            if (jdoGetlibcVersion_(this) == null) {
                results.addNestedResults("libcVersion",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetlibcVersion_(theJdo)));
            }
            else if (jdoGetlibcVersion_(theJdo) == null) {
                results.addNestedResults("libcVersion",
                                         new PrimitiveCompareResults(jdoGetlibcVersion_(this),
                                                                     null));
            }
            else if (!jdoGetlibcVersion_(this).equals(jdoGetlibcVersion_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = libcVersion");
                results.addNestedResults("libcVersion",
                                         new PrimitiveCompareResults(jdoGetlibcVersion_(this),
                                                                     jdoGetlibcVersion_(theJdo)));
            }
        }

        if (jdoGetvirtualAddressCacheSize_(this) != null || jdoGetvirtualAddressCacheSize_(theJdo) != null) {
            if (jdoGetvirtualAddressCacheSize_(this) == null) {
                results.addNestedResults("virtualAddressCacheSize",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetvirtualAddressCacheSize_(theJdo)));
            }
            else if (jdoGetvirtualAddressCacheSize_(theJdo) == null) {
                results.addNestedResults("virtualAddressCacheSize",
                                         new PrimitiveCompareResults(jdoGetvirtualAddressCacheSize_(this),
                                                                     null));
            }
            else if (!jdoGetvirtualAddressCacheSize_(this).equals(jdoGetvirtualAddressCacheSize_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = virtualAddressCacheSize");
                results.addNestedResults("virtualAddressCacheSize",
                                         new PrimitiveCompareResults(jdoGetvirtualAddressCacheSize_(this),
                                                                     jdoGetvirtualAddressCacheSize_(theJdo)));
            }
        }

        if (jdoGetsupportRangeMemLocking_(this) != null || jdoGetsupportRangeMemLocking_(theJdo) != null) {
            if (jdoGetsupportRangeMemLocking_(this) == null) {
                results.addNestedResults("supportRangeMemLocking",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportRangeMemLocking_(theJdo)));
            }
            else if (jdoGetsupportRangeMemLocking_(theJdo) == null) {
                results.addNestedResults("supportRangeMemLocking",
                                         new PrimitiveCompareResults(jdoGetsupportRangeMemLocking_(this),
                                                                     null));
            }
            else if (!jdoGetsupportRangeMemLocking_(this).equals(jdoGetsupportRangeMemLocking_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportRangeMemLocking");
                results.addNestedResults("supportRangeMemLocking",
                                         new PrimitiveCompareResults(jdoGetsupportRangeMemLocking_(this),
                                                                     jdoGetsupportRangeMemLocking_(theJdo)));
            }
        }

        if (jdoGetsystemMemPageSize_(this) != null || jdoGetsystemMemPageSize_(theJdo) != null) {
            if (jdoGetsystemMemPageSize_(this) == null) {
                results.addNestedResults("systemMemPageSize",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsystemMemPageSize_(theJdo)));
            }
            else if (jdoGetsystemMemPageSize_(theJdo) == null) {
                results.addNestedResults("systemMemPageSize",
                                         new PrimitiveCompareResults(jdoGetsystemMemPageSize_(this),
                                                                     null));
            }
            else if (!jdoGetsystemMemPageSize_(this).equals(jdoGetsystemMemPageSize_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = systemMemPageSize");
                results.addNestedResults("systemMemPageSize",
                                         new PrimitiveCompareResults(jdoGetsystemMemPageSize_(this),
                                                                     jdoGetsystemMemPageSize_(theJdo)));
            }
        }

        // maxProcesses, maxProcessesPerUser and maxProcessesPerUID are three independent keys. A
        // change in one is never inferred for the others.
        if (jdoGetmaxProcesses_(this) != null || jdoGetmaxProcesses_(theJdo) != null) {
            if (jdoGetmaxProcesses_(this) == null) {
                results.addNestedResults("maxProcesses",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxProcesses_(theJdo)));
            }
            else if (jdoGetmaxProcesses_(theJdo) == null) {
                results.addNestedResults("maxProcesses",
                                         new PrimitiveCompareResults(jdoGetmaxProcesses_(this),
                                                                     null));
            }
            else if (!jdoGetmaxProcesses_(this).equals(jdoGetmaxProcesses_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxProcesses");
                results.addNestedResults("maxProcesses",
                                         new PrimitiveCompareResults(jdoGetmaxProcesses_(this),
                                                                     jdoGetmaxProcesses_(theJdo)));
            }
        }

        if (jdoGetmaxProcessesPerUser_(this) != null || jdoGetmaxProcessesPerUser_(theJdo) != null) {
            if (jdoGetmaxProcessesPerUser_(this) == null) {
                results.addNestedResults("maxProcessesPerUser",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxProcessesPerUser_(theJdo)));
            }
            else if (jdoGetmaxProcessesPerUser_(theJdo) == null) {
                results.addNestedResults("maxProcessesPerUser",
                                         new PrimitiveCompareResults(jdoGetmaxProcessesPerUser_(this),
                                                                     null));
            }
            else if (!jdoGetmaxProcessesPerUser_(this).equals(jdoGetmaxProcessesPerUser_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxProcessesPerUser");
                results.addNestedResults("maxProcessesPerUser",
                                         new PrimitiveCompareResults(jdoGetmaxProcessesPerUser_(this),
                                                                     jdoGetmaxProcessesPerUser_(theJdo)));
            }
        }
        
        
        /* Compare to-many */
        {
            // cmp gathers the per-patch results for the patchesInstalled collection. They are
            // attached to results as one nested entry, not as one entry per patch.
            ArrayCompareResults cmp = new ArrayCompareResults();

            // Either collection may be null, and each loop below checks for that before iterating.
            Collection col1 = jdoGetpatchesInstalled_(this);
            Collection col2 = jdoGetpatchesInstalled_(theJdo);

            // Null and empty collections are treated alike. When both sides are null or empty, the
            // whole block is skipped and no patchesInstalled entry is made.
            if ((col1 != null && col1.size() != 0) || (col2 != null && col2.size() != 0)) {
                
                /* Loop thru left side looking for matches on right side */
                if (col1 != null) {
                    // Matching is a nested scan, not a keyed lookup. With 3 patches on the left
                    // and 4 on the right, this pass makes up to 12 similarJdo calls and the right
                    // pass up to 12 more. Every element must be a SoftwarePatchJdo: the cast below
                    // is outside any try, so any other type throws ClassCastException out of this
                    // method. A null element in col1 throws NullPointerException when similarJdo
                    // is called on it.
                    for (Iterator i = col1.iterator(); i.hasNext();) { 
                    
                        /* Get JDO */
                        SoftwarePatchJdo jdo1 = (SoftwarePatchJdo)i.next();
                    
                        /* Look for match */
                        boolean isMatch = false;
                        // When col2 is null, no left-side patch can match, so every one of them is
                        // recorded and logged as left-only.
                        if (col2 != null) {
                            // The first similar right-side patch wins, and the inner loop stops
                            // there. A match does not use up the right-side patch. Two left-side
                            // patches that are both similar to one right-side patch are therefore
                            // each compared against that same patch. A right-side patch is never
                            // reported as right-only while any left-side patch is similar to it,
                            // even if it is a duplicate.
                            for (Iterator i1 = col2.iterator(); i1.hasNext();) {
                            
                                /* Get JDO */
                                SoftwarePatchJdo jdo2 = (SoftwarePatchJdo)i1.next();
                            
                                /* Does it match? */
                                if (jdo1.similarJdo(jdo2)) {
                                
                                    // The nested compare reuses the same flags and the same
                                    // cycleCheckMap, so cycle detection also covers patches
                                    // reached through this collection.
                                    ObjectCompareResults r = jdo1.compareJdoForMerge(jdo2, 
                                                                                     isRefs, 
                                                                                     doCycleCheck,
                                                                                     cycleCheckMap);
                                    // A matched pair with no differences adds nothing. When every
                                    // patch has an identical partner on the other side, cmp stays
                                    // empty.
                                    if (!r.isEmpty()) {
                                        cmp.addNestedResultsMatch(r);
                                    }
                                    // This is set even when the nested compare found no
                                    // differences, so an identical patch is not reported as
                                    // left-only.
                                    isMatch = true;
                                    break;
                                
                                } // matches
                            
                            } // loop rh
                        }

                        /* No match found so add left side only */
                        if (!isMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = patchesInstalled, left missing");
                            // A left-only entry holds this object's patch with null on the right,
                            // meaning the other object has no similar patch.
                            cmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                        }
                    
                    } // loop lh
                } // not null

                /* Loop thru right side looking for items that did not match */
                if (col2 != null) {
                    // The right pass only looks for right-side patches that have no similar
                    // left-side patch. Pairs that match were already compared in the left pass and
                    // are not compared again. The receiver of similarJdo is swapped here, so a
                    // pair counts as matched in both passes only when similarJdo gives the same
                    // answer in both directions.
                    for (Iterator i = col2.iterator(); i.hasNext();) { 
                    
                        /* Get JDO */
                        SoftwarePatchJdo jdo2 = (SoftwarePatchJdo)i.next();
                    
                        /* Look for match */
                        boolean isMatch = false;
                        // When col1 is null, every right-side patch is recorded as right-only.
                        if (col1 != null) {
                            for (Iterator i1 = col1.iterator(); i1.hasNext();) {
                            
                                /* Get JDO */
                                SoftwarePatchJdo jdo1 = (SoftwarePatchJdo)i1.next();
                            
                                /* Does it match? */
                                if (jdo2.similarJdo(jdo1)) {
                                    // Only the existence of a similar left-side patch matters
                                    // here; no compare is made and nothing is added for matched
                                    // patches.
                                    isMatch = true;
                                    break;
                                }
                            
                            }
                        }

                        /* No match found so add right side only */
                        if (!isMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = patchesInstalled, right missing");
                            // A right-only entry holds the other object's patch with null on the
                            // left, meaning this object has no similar patch.
                            cmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                        }
                    
                    }
                }

                /* Add results if not empty */
                if (!cmp.isEmpty()) {
                    // The collection difference is attached under the field name only when at
                    // least one match, left-only or right-only entry was added.
                    results.addNestedResults("patchesInstalled", cmp);
                }
            }
        } // compare to-many

        
        /* Compare fields */

        if (jdoGetmaxOpenFilesPerProcess_(this) != null || jdoGetmaxOpenFilesPerProcess_(theJdo) != null) {
            // This second run of scalar fields comes after the patch collection, so these keys are
            // added to results after patchesInstalled. Each field uses the same rule as
            // kernelBitSize.
            if (jdoGetmaxOpenFilesPerProcess_(this) == null) {
                results.addNestedResults("maxOpenFilesPerProcess",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxOpenFilesPerProcess_(theJdo)));
            }
            else if (jdoGetmaxOpenFilesPerProcess_(theJdo) == null) {
                results.addNestedResults("maxOpenFilesPerProcess",
                                         new PrimitiveCompareResults(jdoGetmaxOpenFilesPerProcess_(this),
                                                                     null));
            }
            else if (!jdoGetmaxOpenFilesPerProcess_(this).equals(jdoGetmaxOpenFilesPerProcess_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxOpenFilesPerProcess");
                results.addNestedResults("maxOpenFilesPerProcess",
                                         new PrimitiveCompareResults(jdoGetmaxOpenFilesPerProcess_(this),
                                                                     jdoGetmaxOpenFilesPerProcess_(theJdo)));
            }
        }

        if (jdoGetmaxAsyncIOPriorityDecrease_(this) != null || jdoGetmaxAsyncIOPriorityDecrease_(theJdo) != null) {
            if (jdoGetmaxAsyncIOPriorityDecrease_(this) == null) {
                results.addNestedResults("maxAsyncIOPriorityDecrease",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxAsyncIOPriorityDecrease_(theJdo)));
            }
            else if (jdoGetmaxAsyncIOPriorityDecrease_(theJdo) == null) {
                results.addNestedResults("maxAsyncIOPriorityDecrease",
                                         new PrimitiveCompareResults(jdoGetmaxAsyncIOPriorityDecrease_(this),
                                                                     null));
            }
            else if (!jdoGetmaxAsyncIOPriorityDecrease_(this).equals(jdoGetmaxAsyncIOPriorityDecrease_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxAsyncIOPriorityDecrease");
                results.addNestedResults("maxAsyncIOPriorityDecrease",
                                         new PrimitiveCompareResults(jdoGetmaxAsyncIOPriorityDecrease_(this),
                                                                     jdoGetmaxAsyncIOPriorityDecrease_(theJdo)));
            }
        }

        if (jdoGetmaxQueuedSignals_(this) != null || jdoGetmaxQueuedSignals_(theJdo) != null) {
            if (jdoGetmaxQueuedSignals_(this) == null) {
                results.addNestedResults("maxQueuedSignals",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxQueuedSignals_(theJdo)));
            }
            else if (jdoGetmaxQueuedSignals_(theJdo) == null) {
                results.addNestedResults("maxQueuedSignals",
                                         new PrimitiveCompareResults(jdoGetmaxQueuedSignals_(this),
                                                                     null));
            }
            else if (!jdoGetmaxQueuedSignals_(this).equals(jdoGetmaxQueuedSignals_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxQueuedSignals");
                results.addNestedResults("maxQueuedSignals",
                                         new PrimitiveCompareResults(jdoGetmaxQueuedSignals_(this),
                                                                     jdoGetmaxQueuedSignals_(theJdo)));
            }
        }

        if (jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this) != null || jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(theJdo) != null) {
            if (jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this) == null) {
                results.addNestedResults("maxOpenMsgQueueDescriptorsPerProcess",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(theJdo)));
            }
            else if (jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(theJdo) == null) {
                results.addNestedResults("maxOpenMsgQueueDescriptorsPerProcess",
                                         new PrimitiveCompareResults(jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this),
                                                                     null));
            }
            else if (!jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this).equals(jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxOpenMsgQueueDescriptorsPerProcess");
                results.addNestedResults("maxOpenMsgQueueDescriptorsPerProcess",
                                         new PrimitiveCompareResults(jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this),
                                                                     jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(theJdo)));
            }
        }

        if (jdoGetsupportPOSIXThreads_(this) != null || jdoGetsupportPOSIXThreads_(theJdo) != null) {
            if (jdoGetsupportPOSIXThreads_(this) == null) {
                results.addNestedResults("supportPOSIXThreads",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportPOSIXThreads_(theJdo)));
            }
            else if (jdoGetsupportPOSIXThreads_(theJdo) == null) {
                results.addNestedResults("supportPOSIXThreads",
                                         new PrimitiveCompareResults(jdoGetsupportPOSIXThreads_(this),
                                                                     null));
            }
            else if (!jdoGetsupportPOSIXThreads_(this).equals(jdoGetsupportPOSIXThreads_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportPOSIXThreads");
                results.addNestedResults("supportPOSIXThreads",
                                         new PrimitiveCompareResults(jdoGetsupportPOSIXThreads_(this),
                                                                     jdoGetsupportPOSIXThreads_(theJdo)));
            }
        }

        if (jdoGetprocessMemLocking_(this) != null || jdoGetprocessMemLocking_(theJdo) != null) {
            if (jdoGetprocessMemLocking_(this) == null) {
                results.addNestedResults("processMemLocking",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetprocessMemLocking_(theJdo)));
            }
            else if (jdoGetprocessMemLocking_(theJdo) == null) {
                results.addNestedResults("processMemLocking",
                                         new PrimitiveCompareResults(jdoGetprocessMemLocking_(this),
                                                                     null));
            }
            else if (!jdoGetprocessMemLocking_(this).equals(jdoGetprocessMemLocking_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = processMemLocking");
                results.addNestedResults("processMemLocking",
                                         new PrimitiveCompareResults(jdoGetprocessMemLocking_(this),
                                                                     jdoGetprocessMemLocking_(theJdo)));
            }
        }

        if (jdoGetclockTicksPerSecond_(this) != null || jdoGetclockTicksPerSecond_(theJdo) != null) {
            if (jdoGetclockTicksPerSecond_(this) == null) {
                results.addNestedResults("clockTicksPerSecond",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetclockTicksPerSecond_(theJdo)));
            }
            else if (jdoGetclockTicksPerSecond_(theJdo) == null) {
                results.addNestedResults("clockTicksPerSecond",
                                         new PrimitiveCompareResults(jdoGetclockTicksPerSecond_(this),
                                                                     null));
            }
            else if (!jdoGetclockTicksPerSecond_(this).equals(jdoGetclockTicksPerSecond_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = clockTicksPerSecond");
                results.addNestedResults("clockTicksPerSecond",
                                         new PrimitiveCompareResults(jdoGetclockTicksPerSecond_(this),
                                                                     jdoGetclockTicksPerSecond_(theJdo)));
            }
        }

        if (jdoGetmaxUsers_(this) != null || jdoGetmaxUsers_(theJdo) != null) {
            if (jdoGetmaxUsers_(this) == null) {
                results.addNestedResults("maxUsers",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxUsers_(theJdo)));
            }
            else if (jdoGetmaxUsers_(theJdo) == null) {
                results.addNestedResults("maxUsers",
                                         new PrimitiveCompareResults(jdoGetmaxUsers_(this),
                                                                     null));
            }
            else if (!jdoGetmaxUsers_(this).equals(jdoGetmaxUsers_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxUsers");
                results.addNestedResults("maxUsers",
                                         new PrimitiveCompareResults(jdoGetmaxUsers_(this),
                                                                     jdoGetmaxUsers_(theJdo)));
            }
        }

        if (jdoGetmaxMsgPrioritiesSupported_(this) != null || jdoGetmaxMsgPrioritiesSupported_(theJdo) != null) {
            if (jdoGetmaxMsgPrioritiesSupported_(this) == null) {
                results.addNestedResults("maxMsgPrioritiesSupported",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxMsgPrioritiesSupported_(theJdo)));
            }
            else if (jdoGetmaxMsgPrioritiesSupported_(theJdo) == null) {
                results.addNestedResults("maxMsgPrioritiesSupported",
                                         new PrimitiveCompareResults(jdoGetmaxMsgPrioritiesSupported_(this),
                                                                     null));
            }
            else if (!jdoGetmaxMsgPrioritiesSupported_(this).equals(jdoGetmaxMsgPrioritiesSupported_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxMsgPrioritiesSupported");
                results.addNestedResults("maxMsgPrioritiesSupported",
                                         new PrimitiveCompareResults(jdoGetmaxMsgPrioritiesSupported_(this),
                                                                     jdoGetmaxMsgPrioritiesSupported_(theJdo)));
            }
        }

        if (jdoGetsupportFsync_(this) != null || jdoGetsupportFsync_(theJdo) != null) {
            if (jdoGetsupportFsync_(this) == null) {
                results.addNestedResults("supportFsync",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportFsync_(theJdo)));
            }
            else if (jdoGetsupportFsync_(theJdo) == null) {
                results.addNestedResults("supportFsync",
                                         new PrimitiveCompareResults(jdoGetsupportFsync_(this),
                                                                     null));
            }
            else if (!jdoGetsupportFsync_(this).equals(jdoGetsupportFsync_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportFsync");
                results.addNestedResults("supportFsync",
                                         new PrimitiveCompareResults(jdoGetsupportFsync_(this),
                                                                     jdoGetsupportFsync_(theJdo)));
            }
        }

        if (jdoGetsupportAsyncIO_(this) != null || jdoGetsupportAsyncIO_(theJdo) != null) {
            if (jdoGetsupportAsyncIO_(this) == null) {
                results.addNestedResults("supportAsyncIO",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportAsyncIO_(theJdo)));
            }
            else if (jdoGetsupportAsyncIO_(theJdo) == null) {
                results.addNestedResults("supportAsyncIO",
                                         new PrimitiveCompareResults(jdoGetsupportAsyncIO_(this),
                                                                     null));
            }
            else if (!jdoGetsupportAsyncIO_(this).equals(jdoGetsupportAsyncIO_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportAsyncIO");
                results.addNestedResults("supportAsyncIO",
                                         new PrimitiveCompareResults(jdoGetsupportAsyncIO_(this),
                                                                     jdoGetsupportAsyncIO_(theJdo)));
            }
        }

        if (jdoGetnumPhysicalMemPages_(this) != null || jdoGetnumPhysicalMemPages_(theJdo) != null) {
            if (jdoGetnumPhysicalMemPages_(this) == null) {
                results.addNestedResults("numPhysicalMemPages",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetnumPhysicalMemPages_(theJdo)));
            }
            else if (jdoGetnumPhysicalMemPages_(theJdo) == null) {
                results.addNestedResults("numPhysicalMemPages",
                                         new PrimitiveCompareResults(jdoGetnumPhysicalMemPages_(this),
                                                                     null));
            }
            else if (!jdoGetnumPhysicalMemPages_(this).equals(jdoGetnumPhysicalMemPages_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = numPhysicalMemPages");
                results.addNestedResults("numPhysicalMemPages",
                                         new PrimitiveCompareResults(jdoGetnumPhysicalMemPages_(this),
                                                                     jdoGetnumPhysicalMemPages_(theJdo)));
            }
        }

        if (jdoGetlibcName_(this) != null || jdoGetlibcName_(theJdo) != null) {
            if (jdoGetlibcName_(this) == null) {
                results.addNestedResults("libcName",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetlibcName_(theJdo)));
            }
            else if (jdoGetlibcName_(theJdo) == null) {
                results.addNestedResults("libcName",
                                         new PrimitiveCompareResults(jdoGetlibcName_(this),
                                                                     null));
            }
            else if (!jdoGetlibcName_(this).equals(jdoGetlibcName_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = libcName");
                results.addNestedResults("libcName",
                                         new PrimitiveCompareResults(jdoGetlibcName_(this),
                                                                     jdoGetlibcName_(theJdo)));
            }
        }

        if (jdoGetsupportProcessScheduling_(this) != null || jdoGetsupportProcessScheduling_(theJdo) != null) {
            if (jdoGetsupportProcessScheduling_(this) == null) {
                results.addNestedResults("supportProcessScheduling",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportProcessScheduling_(theJdo)));
            }
            else if (jdoGetsupportProcessScheduling_(theJdo) == null) {
                results.addNestedResults("supportProcessScheduling",
                                         new PrimitiveCompareResults(jdoGetsupportProcessScheduling_(this),
                                                                     null));
            }
            else if (!jdoGetsupportProcessScheduling_(this).equals(jdoGetsupportProcessScheduling_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportProcessScheduling");
                results.addNestedResults("supportProcessScheduling",
                                         new PrimitiveCompareResults(jdoGetsupportProcessScheduling_(this),
                                                                     jdoGetsupportProcessScheduling_(theJdo)));
            }
        }

        if (jdoGetarchitecture_(this) != null || jdoGetarchitecture_(theJdo) != null) {
            if (jdoGetarchitecture_(this) == null) {
                results.addNestedResults("architecture",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetarchitecture_(theJdo)));
            }
            else if (jdoGetarchitecture_(theJdo) == null) {
                results.addNestedResults("architecture",
                                         new PrimitiveCompareResults(jdoGetarchitecture_(this),
                                                                     null));
            }
            else if (!jdoGetarchitecture_(this).equals(jdoGetarchitecture_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = architecture");
                results.addNestedResults("architecture",
                                         new PrimitiveCompareResults(jdoGetarchitecture_(this),
                                                                     jdoGetarchitecture_(theJdo)));
            }
        }

        if (jdoGetsupportSharedMemObjects_(this) != null || jdoGetsupportSharedMemObjects_(theJdo) != null) {
            if (jdoGetsupportSharedMemObjects_(this) == null) {
                results.addNestedResults("supportSharedMemObjects",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportSharedMemObjects_(theJdo)));
            }
            else if (jdoGetsupportSharedMemObjects_(theJdo) == null) {
                results.addNestedResults("supportSharedMemObjects",
                                         new PrimitiveCompareResults(jdoGetsupportSharedMemObjects_(this),
                                                                     null));
            }
            else if (!jdoGetsupportSharedMemObjects_(this).equals(jdoGetsupportSharedMemObjects_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportSharedMemObjects");
                results.addNestedResults("supportSharedMemObjects",
                                         new PrimitiveCompareResults(jdoGetsupportSharedMemObjects_(this),
                                                                     jdoGetsupportSharedMemObjects_(theJdo)));
            }
        }

        if (jdoGetsupportRealtimeSignals_(this) != null || jdoGetsupportRealtimeSignals_(theJdo) != null) {
            if (jdoGetsupportRealtimeSignals_(this) == null) {
                results.addNestedResults("supportRealtimeSignals",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetsupportRealtimeSignals_(theJdo)));
            }
            else if (jdoGetsupportRealtimeSignals_(theJdo) == null) {
                results.addNestedResults("supportRealtimeSignals",
                                         new PrimitiveCompareResults(jdoGetsupportRealtimeSignals_(this),
                                                                     null));
            }
            else if (!jdoGetsupportRealtimeSignals_(this).equals(jdoGetsupportRealtimeSignals_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportRealtimeSignals");
                results.addNestedResults("supportRealtimeSignals",
                                         new PrimitiveCompareResults(jdoGetsupportRealtimeSignals_(this),
                                                                     jdoGetsupportRealtimeSignals_(theJdo)));
            }
        }

        if (jdoGetmaxPasswordLen_(this) != null || jdoGetmaxPasswordLen_(theJdo) != null) {
            if (jdoGetmaxPasswordLen_(this) == null) {
                results.addNestedResults("maxPasswordLen",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxPasswordLen_(theJdo)));
            }
            else if (jdoGetmaxPasswordLen_(theJdo) == null) {
                results.addNestedResults("maxPasswordLen",
                                         new PrimitiveCompareResults(jdoGetmaxPasswordLen_(this),
                                                                     null));
            }
            else if (!jdoGetmaxPasswordLen_(this).equals(jdoGetmaxPasswordLen_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxPasswordLen");
                results.addNestedResults("maxPasswordLen",
                                         new PrimitiveCompareResults(jdoGetmaxPasswordLen_(this),
                                                                     jdoGetmaxPasswordLen_(theJdo)));
            }
        }

        if (jdoGetmaxProcessesPerUID_(this) != null || jdoGetmaxProcessesPerUID_(theJdo) != null) {
            if (jdoGetmaxProcessesPerUID_(this) == null) {
                results.addNestedResults("maxProcessesPerUID",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxProcessesPerUID_(theJdo)));
            }
            else if (jdoGetmaxProcessesPerUID_(theJdo) == null) {
                results.addNestedResults("maxProcessesPerUID",
                                         new PrimitiveCompareResults(jdoGetmaxProcessesPerUID_(this),
                                                                     null));
            }
            else if (!jdoGetmaxProcessesPerUID_(this).equals(jdoGetmaxProcessesPerUID_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxProcessesPerUID");
                results.addNestedResults("maxProcessesPerUID",
                                         new PrimitiveCompareResults(jdoGetmaxProcessesPerUID_(this),
                                                                     jdoGetmaxProcessesPerUID_(theJdo)));
            }
        }

        if (jdoGetmaxPIDValue_(this) != null || jdoGetmaxPIDValue_(theJdo) != null) {
            if (jdoGetmaxPIDValue_(this) == null) {
                results.addNestedResults("maxPIDValue",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmaxPIDValue_(theJdo)));
            }
            else if (jdoGetmaxPIDValue_(theJdo) == null) {
                results.addNestedResults("maxPIDValue",
                                         new PrimitiveCompareResults(jdoGetmaxPIDValue_(this),
                                                                     null));
            }
            else if (!jdoGetmaxPIDValue_(this).equals(jdoGetmaxPIDValue_(theJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxPIDValue");
                results.addNestedResults("maxPIDValue",
                                         new PrimitiveCompareResults(jdoGetmaxPIDValue_(this),
                                                                     jdoGetmaxPIDValue_(theJdo)));
            }
        }


        /* Return results */
        return results;
    }
}
