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

/**
 * UnixJdo provides an interface to the topology objects that is ideal to use with Java Data
 * Objects (JDO).
 */
public class UnixJdo extends OperatingSystemJdo
implements javax.jdo.spi.PersistenceCapable,  Unix{

    //////////////////////////////////////////////////////
    // Local Data
    //////////////////////////////////////////////////////

    /**
     * Logger
     */
    private static Logger log_;


    //////////////////////////////////////////////////////
    // Public Methods
    //////////////////////////////////////////////////////

    /**
     * Compares the local object with another object.
     *
     * @param o - The object to compare.
     * @param includeDynamic - Dynamic atributes should also be included in the comparison.
     * @param includeDeep - Deep comparison should be performed.
     * @param refMap - Map of object pairs already compared
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ){
	// A pair that refMap already holds is not compared again. A fresh result for the pair comes
	// back straight away with no attribute checked. This keeps nested comparisons that lead back
	// to an object pair from walking it a second time.
	if(refMap.get(this, o)!=null){
	    return new ObjectCompareResults(this,o);
	}
	//get base class results
	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

	// The base class results are computed before the cast. So when o is not a UnixJdo, the caller
	// still gets the inherited attribute differences, with none of the Unix attributes below.
	UnixJdo obj;
	try{
	    // A failed cast returns the base results unchanged instead of throwing.
	    obj = (UnixJdo)o;
	}catch(Exception ex){
	    //unable to cast object
	    return results;
	}

	// Each scalar attribute follows the same rule. If both values are null, that is no difference
	// and nothing is recorded. If exactly one is null, the result records null on that side. If
	// both are set, they are compared with equals on this object's value. Only the
	// both-set-and-unequal case writes the debug log line.
	if(this.jdoGetkernelBitSize_(this)!=null || this.jdoGetkernelBitSize_(obj)!=null){
	    if(this.jdoGetkernelBitSize_(this)==null){
		// The string key given to addNestedResults is the name under which the difference is
		// reported. It has to stay in step with the attribute the getter reads.
		results.addNestedResults("kernelBitSize", new PrimitiveCompareResults(null, this.jdoGetkernelBitSize_(obj)));
	    }else if(this.jdoGetkernelBitSize_(obj)==null){
		results.addNestedResults("kernelBitSize", new PrimitiveCompareResults(this.jdoGetkernelBitSize_(this), null));
	    }else if(!this.jdoGetkernelBitSize_(this).equals(this.jdoGetkernelBitSize_(obj))){
		// A difference where one side is null is recorded without this debug line, so the log
		// lists fewer differences than the results.
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = kernelBitSize");
		results.addNestedResults("kernelBitSize", new PrimitiveCompareResults(this.jdoGetkernelBitSize_(this), this.jdoGetkernelBitSize_(obj)));
	    }
	}
	if(this.jdoGetcalloutTableSize_(this)!=null || this.jdoGetcalloutTableSize_(obj)!=null){
	    if(this.jdoGetcalloutTableSize_(this)==null){
		results.addNestedResults("calloutTableSize", new PrimitiveCompareResults(null, this.jdoGetcalloutTableSize_(obj)));
	    }else if(this.jdoGetcalloutTableSize_(obj)==null){
		results.addNestedResults("calloutTableSize", new PrimitiveCompareResults(this.jdoGetcalloutTableSize_(this), null));
	    }else if(!this.jdoGetcalloutTableSize_(this).equals(this.jdoGetcalloutTableSize_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = calloutTableSize");
		results.addNestedResults("calloutTableSize", new PrimitiveCompareResults(this.jdoGetcalloutTableSize_(this), this.jdoGetcalloutTableSize_(obj)));
	    }
	}
	if(this.jdoGetmaxGroupsPerUser_(this)!=null || this.jdoGetmaxGroupsPerUser_(obj)!=null){
	    if(this.jdoGetmaxGroupsPerUser_(this)==null){
		results.addNestedResults("maxGroupsPerUser", new PrimitiveCompareResults(null, this.jdoGetmaxGroupsPerUser_(obj)));
	    }else if(this.jdoGetmaxGroupsPerUser_(obj)==null){
		results.addNestedResults("maxGroupsPerUser", new PrimitiveCompareResults(this.jdoGetmaxGroupsPerUser_(this), null));
	    }else if(!this.jdoGetmaxGroupsPerUser_(this).equals(this.jdoGetmaxGroupsPerUser_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxGroupsPerUser");
		results.addNestedResults("maxGroupsPerUser", new PrimitiveCompareResults(this.jdoGetmaxGroupsPerUser_(this), this.jdoGetmaxGroupsPerUser_(obj)));
	    }
	}
	if(this.jdoGetmaxLoginNameLen_(this)!=null || this.jdoGetmaxLoginNameLen_(obj)!=null){
	    if(this.jdoGetmaxLoginNameLen_(this)==null){
		results.addNestedResults("maxLoginNameLen", new PrimitiveCompareResults(null, this.jdoGetmaxLoginNameLen_(obj)));
	    }else if(this.jdoGetmaxLoginNameLen_(obj)==null){
		results.addNestedResults("maxLoginNameLen", new PrimitiveCompareResults(this.jdoGetmaxLoginNameLen_(this), null));
	    }else if(!this.jdoGetmaxLoginNameLen_(this).equals(this.jdoGetmaxLoginNameLen_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxLoginNameLen");
		results.addNestedResults("maxLoginNameLen", new PrimitiveCompareResults(this.jdoGetmaxLoginNameLen_(this), this.jdoGetmaxLoginNameLen_(obj)));
	    }
	}
	if(this.jdoGetmaxTimersPerProcess_(this)!=null || this.jdoGetmaxTimersPerProcess_(obj)!=null){
	    if(this.jdoGetmaxTimersPerProcess_(this)==null){
		results.addNestedResults("maxTimersPerProcess", new PrimitiveCompareResults(null, this.jdoGetmaxTimersPerProcess_(obj)));
	    }else if(this.jdoGetmaxTimersPerProcess_(obj)==null){
		results.addNestedResults("maxTimersPerProcess", new PrimitiveCompareResults(this.jdoGetmaxTimersPerProcess_(this), null));
	    }else if(!this.jdoGetmaxTimersPerProcess_(this).equals(this.jdoGetmaxTimersPerProcess_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxTimersPerProcess");
		results.addNestedResults("maxTimersPerProcess", new PrimitiveCompareResults(this.jdoGetmaxTimersPerProcess_(this), this.jdoGetmaxTimersPerProcess_(obj)));
	    }
	}
	if(this.jdoGetnumPhysicalMemFreePages_(this)!=null || this.jdoGetnumPhysicalMemFreePages_(obj)!=null){
	    if(this.jdoGetnumPhysicalMemFreePages_(this)==null){
		results.addNestedResults("numPhysicalMemFreePages", new PrimitiveCompareResults(null, this.jdoGetnumPhysicalMemFreePages_(obj)));
	    }else if(this.jdoGetnumPhysicalMemFreePages_(obj)==null){
		results.addNestedResults("numPhysicalMemFreePages", new PrimitiveCompareResults(this.jdoGetnumPhysicalMemFreePages_(this), null));
	    }else if(!this.jdoGetnumPhysicalMemFreePages_(this).equals(this.jdoGetnumPhysicalMemFreePages_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = numPhysicalMemFreePages");
		results.addNestedResults("numPhysicalMemFreePages", new PrimitiveCompareResults(this.jdoGetnumPhysicalMemFreePages_(this), this.jdoGetnumPhysicalMemFreePages_(obj)));
	    }
	}
	if(this.jdoGetsupportMemProtection_(this)!=null || this.jdoGetsupportMemProtection_(obj)!=null){
	    if(this.jdoGetsupportMemProtection_(this)==null){
		results.addNestedResults("supportMemProtection", new PrimitiveCompareResults(null, this.jdoGetsupportMemProtection_(obj)));
	    }else if(this.jdoGetsupportMemProtection_(obj)==null){
		results.addNestedResults("supportMemProtection", new PrimitiveCompareResults(this.jdoGetsupportMemProtection_(this), null));
	    }else if(!this.jdoGetsupportMemProtection_(this).equals(this.jdoGetsupportMemProtection_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportMemProtection");
		results.addNestedResults("supportMemProtection", new PrimitiveCompareResults(this.jdoGetsupportMemProtection_(this), this.jdoGetsupportMemProtection_(obj)));
	    }
	}
	// OSDistribution is keyed with a leading capital to match its getter name. Consumers look it
	// up under exactly this key.
	if(this.jdoGetOSDistribution_(this)!=null || this.jdoGetOSDistribution_(obj)!=null){
	    if(this.jdoGetOSDistribution_(this)==null){
		results.addNestedResults("OSDistribution", new PrimitiveCompareResults(null, this.jdoGetOSDistribution_(obj)));
	    }else if(this.jdoGetOSDistribution_(obj)==null){
		results.addNestedResults("OSDistribution", new PrimitiveCompareResults(this.jdoGetOSDistribution_(this), null));
	    }else if(!this.jdoGetOSDistribution_(this).equals(this.jdoGetOSDistribution_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = OSDistribution");
		results.addNestedResults("OSDistribution", new PrimitiveCompareResults(this.jdoGetOSDistribution_(this), this.jdoGetOSDistribution_(obj)));
	    }
	}
	if(this.jdoGetmaxQueuedAsyncIORequests_(this)!=null || this.jdoGetmaxQueuedAsyncIORequests_(obj)!=null){
	    if(this.jdoGetmaxQueuedAsyncIORequests_(this)==null){
		results.addNestedResults("maxQueuedAsyncIORequests", new PrimitiveCompareResults(null, this.jdoGetmaxQueuedAsyncIORequests_(obj)));
	    }else if(this.jdoGetmaxQueuedAsyncIORequests_(obj)==null){
		results.addNestedResults("maxQueuedAsyncIORequests", new PrimitiveCompareResults(this.jdoGetmaxQueuedAsyncIORequests_(this), null));
	    }else if(!this.jdoGetmaxQueuedAsyncIORequests_(this).equals(this.jdoGetmaxQueuedAsyncIORequests_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxQueuedAsyncIORequests");
		results.addNestedResults("maxQueuedAsyncIORequests", new PrimitiveCompareResults(this.jdoGetmaxQueuedAsyncIORequests_(this), this.jdoGetmaxQueuedAsyncIORequests_(obj)));
	    }
	}
	if(this.jdoGetmaxStdioStreamsPerProcess_(this)!=null || this.jdoGetmaxStdioStreamsPerProcess_(obj)!=null){
	    if(this.jdoGetmaxStdioStreamsPerProcess_(this)==null){
		results.addNestedResults("maxStdioStreamsPerProcess", new PrimitiveCompareResults(null, this.jdoGetmaxStdioStreamsPerProcess_(obj)));
	    }else if(this.jdoGetmaxStdioStreamsPerProcess_(obj)==null){
		results.addNestedResults("maxStdioStreamsPerProcess", new PrimitiveCompareResults(this.jdoGetmaxStdioStreamsPerProcess_(this), null));
	    }else if(!this.jdoGetmaxStdioStreamsPerProcess_(this).equals(this.jdoGetmaxStdioStreamsPerProcess_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxStdioStreamsPerProcess");
		results.addNestedResults("maxStdioStreamsPerProcess", new PrimitiveCompareResults(this.jdoGetmaxStdioStreamsPerProcess_(this), this.jdoGetmaxStdioStreamsPerProcess_(obj)));
	    }
	}
	if(this.jdoGetsupportMsgPassing_(this)!=null || this.jdoGetsupportMsgPassing_(obj)!=null){
	    if(this.jdoGetsupportMsgPassing_(this)==null){
		results.addNestedResults("supportMsgPassing", new PrimitiveCompareResults(null, this.jdoGetsupportMsgPassing_(obj)));
	    }else if(this.jdoGetsupportMsgPassing_(obj)==null){
		results.addNestedResults("supportMsgPassing", new PrimitiveCompareResults(this.jdoGetsupportMsgPassing_(this), null));
	    }else if(!this.jdoGetsupportMsgPassing_(this).equals(this.jdoGetsupportMsgPassing_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportMsgPassing");
		results.addNestedResults("supportMsgPassing", new PrimitiveCompareResults(this.jdoGetsupportMsgPassing_(this), this.jdoGetsupportMsgPassing_(obj)));
	    }
	}
	// libcVersion and libcName are compared as separate attributes. A change in either one is
	// reported on its own key.
	if(this.jdoGetlibcVersion_(this)!=null || this.jdoGetlibcVersion_(obj)!=null){
	    if(this.jdoGetlibcVersion_(this)==null){
		results.addNestedResults("libcVersion", new PrimitiveCompareResults(null, this.jdoGetlibcVersion_(obj)));
	    }else if(this.jdoGetlibcVersion_(obj)==null){
		results.addNestedResults("libcVersion", new PrimitiveCompareResults(this.jdoGetlibcVersion_(this), null));
	    }else if(!this.jdoGetlibcVersion_(this).equals(this.jdoGetlibcVersion_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = libcVersion");
		results.addNestedResults("libcVersion", new PrimitiveCompareResults(this.jdoGetlibcVersion_(this), this.jdoGetlibcVersion_(obj)));
	    }
	}
	if(this.jdoGetvirtualAddressCacheSize_(this)!=null || this.jdoGetvirtualAddressCacheSize_(obj)!=null){
	    if(this.jdoGetvirtualAddressCacheSize_(this)==null){
		results.addNestedResults("virtualAddressCacheSize", new PrimitiveCompareResults(null, this.jdoGetvirtualAddressCacheSize_(obj)));
	    }else if(this.jdoGetvirtualAddressCacheSize_(obj)==null){
		results.addNestedResults("virtualAddressCacheSize", new PrimitiveCompareResults(this.jdoGetvirtualAddressCacheSize_(this), null));
	    }else if(!this.jdoGetvirtualAddressCacheSize_(this).equals(this.jdoGetvirtualAddressCacheSize_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = virtualAddressCacheSize");
		results.addNestedResults("virtualAddressCacheSize", new PrimitiveCompareResults(this.jdoGetvirtualAddressCacheSize_(this), this.jdoGetvirtualAddressCacheSize_(obj)));
	    }
	}
	if(this.jdoGetsupportRangeMemLocking_(this)!=null || this.jdoGetsupportRangeMemLocking_(obj)!=null){
	    if(this.jdoGetsupportRangeMemLocking_(this)==null){
		results.addNestedResults("supportRangeMemLocking", new PrimitiveCompareResults(null, this.jdoGetsupportRangeMemLocking_(obj)));
	    }else if(this.jdoGetsupportRangeMemLocking_(obj)==null){
		results.addNestedResults("supportRangeMemLocking", new PrimitiveCompareResults(this.jdoGetsupportRangeMemLocking_(this), null));
	    }else if(!this.jdoGetsupportRangeMemLocking_(this).equals(this.jdoGetsupportRangeMemLocking_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportRangeMemLocking");
		results.addNestedResults("supportRangeMemLocking", new PrimitiveCompareResults(this.jdoGetsupportRangeMemLocking_(this), this.jdoGetsupportRangeMemLocking_(obj)));
	    }
	}
	// Page size and page counts are compared as stored values. No derived total such as pages
	// times page size is compared.
	if(this.jdoGetsystemMemPageSize_(this)!=null || this.jdoGetsystemMemPageSize_(obj)!=null){
	    if(this.jdoGetsystemMemPageSize_(this)==null){
		results.addNestedResults("systemMemPageSize", new PrimitiveCompareResults(null, this.jdoGetsystemMemPageSize_(obj)));
	    }else if(this.jdoGetsystemMemPageSize_(obj)==null){
		results.addNestedResults("systemMemPageSize", new PrimitiveCompareResults(this.jdoGetsystemMemPageSize_(this), null));
	    }else if(!this.jdoGetsystemMemPageSize_(this).equals(this.jdoGetsystemMemPageSize_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = systemMemPageSize");
		results.addNestedResults("systemMemPageSize", new PrimitiveCompareResults(this.jdoGetsystemMemPageSize_(this), this.jdoGetsystemMemPageSize_(obj)));
	    }
	}
	// maxProcesses, maxProcessesPerUser and maxProcessesPerUID are three independent keys. A
	// difference in one does not suppress or merge with the others.
	if(this.jdoGetmaxProcesses_(this)!=null || this.jdoGetmaxProcesses_(obj)!=null){
	    if(this.jdoGetmaxProcesses_(this)==null){
		results.addNestedResults("maxProcesses", new PrimitiveCompareResults(null, this.jdoGetmaxProcesses_(obj)));
	    }else if(this.jdoGetmaxProcesses_(obj)==null){
		results.addNestedResults("maxProcesses", new PrimitiveCompareResults(this.jdoGetmaxProcesses_(this), null));
	    }else if(!this.jdoGetmaxProcesses_(this).equals(this.jdoGetmaxProcesses_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxProcesses");
		results.addNestedResults("maxProcesses", new PrimitiveCompareResults(this.jdoGetmaxProcesses_(this), this.jdoGetmaxProcesses_(obj)));
	    }
	}
	if(this.jdoGetmaxProcessesPerUser_(this)!=null || this.jdoGetmaxProcessesPerUser_(obj)!=null){
	    if(this.jdoGetmaxProcessesPerUser_(this)==null){
		results.addNestedResults("maxProcessesPerUser", new PrimitiveCompareResults(null, this.jdoGetmaxProcessesPerUser_(obj)));
	    }else if(this.jdoGetmaxProcessesPerUser_(obj)==null){
		results.addNestedResults("maxProcessesPerUser", new PrimitiveCompareResults(this.jdoGetmaxProcessesPerUser_(this), null));
	    }else if(!this.jdoGetmaxProcessesPerUser_(this).equals(this.jdoGetmaxProcessesPerUser_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxProcessesPerUser");
		results.addNestedResults("maxProcessesPerUser", new PrimitiveCompareResults(this.jdoGetmaxProcessesPerUser_(this), this.jdoGetmaxProcessesPerUser_(obj)));
	    }
	}
	{
	    // The patchesInstalled collection is compared as an unordered set of SoftwarePatchJdo
	    // items matched by similarJdo, not by position or equals. Example: left {A, B}, right {B2,
	    // C}, where only B.similarJdo(B2) is true. B and B2 get a deep comparison, A is recorded
	    // as left-only and C as right-only.
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
	    Collection left = this.jdoGetpatchesInstalled_(this);
	    Collection right = this.jdoGetpatchesInstalled_(obj);
	    // A null collection and an empty one are treated alike. If neither side has any item,
	    // nothing is compared and no patchesInstalled entry is added.
	    if( (left != null && left.size() != 0) || (right != null && right.size() != 0)){
		if(left!=null){
		    //find any items in left missing from right or items that are different
		    for(Iterator leftIter = left.iterator();leftIter.hasNext();){
			// Every element must be a SoftwarePatchJdo. Any other element type throws
			// ClassCastException out of this method, since only the cast at the top is inside a
			// try.
			SoftwarePatchJdo jdoLeft = (SoftwarePatchJdo) leftIter.next();
			boolean matchFound = false;
			if(right!=null){
			    // Only the first right item that is similar to jdoLeft is used, because of the
			    // break. If two left items are similar to the same right item, both match it, and
			    // that right item is compared twice.
			    for(Iterator rightIter = right.iterator();rightIter.hasNext();){
				SoftwarePatchJdo jdoRight = (SoftwarePatchJdo) rightIter.next();
				//check for a match of the objects
				if(jdoLeft.similarJdo(jdoRight)){
				    //found a match for the object, do a deep comparison
				    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
				    // A matched pair with no differences adds nothing, so arrayCmp stays empty
				    // when every patch matches cleanly.
				    if(!r.isEmpty()){
					arrayCmp.addNestedResultsMatch(r);
				    }
				    matchFound = true;
				    break;
				}//end if(jdoLeft.similarJdo(jdoRight))
			    }//end for each right item
			}
			// This log text says "left missing", but it is written when a left item has no similar
			// item on the right. The result built below keeps jdoLeft and puts null on the right
			// side.
			if(!matchFound){
			    //no match found for this object
			    log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = patchesInstalled, left missing");
			    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
			}
		    }//end for each left item
		}
		// The second pass only looks for right items with no similar left item. It makes no deep
		// comparison, since matched pairs were already compared in the first pass. Similarity here
		// is tested as jdoRight.similarJdo(jdoLeft), the reverse of the first pass.
		if(right!=null){
		    //find any items in right missing from left
		    for(Iterator rightIter = right.iterator();rightIter.hasNext();){
			SoftwarePatchJdo jdoRight = (SoftwarePatchJdo) rightIter.next();
			boolean matchFound = false;
			if(left!=null){
			    for(Iterator leftIter = left.iterator();leftIter.hasNext();){
				SoftwarePatchJdo jdoLeft = (SoftwarePatchJdo) leftIter.next();
				//check for a match of the objects
				if(jdoRight.similarJdo(jdoLeft)){
				    //found a match for the object
				    matchFound = true;
				    break;
				}//end if(jdoRight.similarJdo(jdoLeft))
			    }//end for each left item
			}
			// This log text says "right missing", but it is written when a right item has no
			// similar item on the left. The result built below puts null on the left side and
			// keeps jdoRight.
			if(!matchFound){
			    //no match found for this object
			    log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = patchesInstalled, right missing");
			    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			}
		    }//end for each right item
		}
	    }
	    // patchesInstalled is attached to the results only when at least one difference, left-only
	    // item or right-only item was found.
	    if(!arrayCmp.isEmpty()){
		results.addNestedResults("patchesInstalled", arrayCmp);
	    }
	}
	// The scalar attributes after patchesInstalled follow the same null and equals rules as those
	// before it. Their position after the collection only affects the order in which entries are
	// added to results.
	if(this.jdoGetmaxOpenFilesPerProcess_(this)!=null || this.jdoGetmaxOpenFilesPerProcess_(obj)!=null){
	    if(this.jdoGetmaxOpenFilesPerProcess_(this)==null){
		results.addNestedResults("maxOpenFilesPerProcess", new PrimitiveCompareResults(null, this.jdoGetmaxOpenFilesPerProcess_(obj)));
	    }else if(this.jdoGetmaxOpenFilesPerProcess_(obj)==null){
		results.addNestedResults("maxOpenFilesPerProcess", new PrimitiveCompareResults(this.jdoGetmaxOpenFilesPerProcess_(this), null));
	    }else if(!this.jdoGetmaxOpenFilesPerProcess_(this).equals(this.jdoGetmaxOpenFilesPerProcess_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxOpenFilesPerProcess");
		results.addNestedResults("maxOpenFilesPerProcess", new PrimitiveCompareResults(this.jdoGetmaxOpenFilesPerProcess_(this), this.jdoGetmaxOpenFilesPerProcess_(obj)));
	    }
	}
	if(this.jdoGetmaxAsyncIOPriorityDecrease_(this)!=null || this.jdoGetmaxAsyncIOPriorityDecrease_(obj)!=null){
	    if(this.jdoGetmaxAsyncIOPriorityDecrease_(this)==null){
		results.addNestedResults("maxAsyncIOPriorityDecrease", new PrimitiveCompareResults(null, this.jdoGetmaxAsyncIOPriorityDecrease_(obj)));
	    }else if(this.jdoGetmaxAsyncIOPriorityDecrease_(obj)==null){
		results.addNestedResults("maxAsyncIOPriorityDecrease", new PrimitiveCompareResults(this.jdoGetmaxAsyncIOPriorityDecrease_(this), null));
	    }else if(!this.jdoGetmaxAsyncIOPriorityDecrease_(this).equals(this.jdoGetmaxAsyncIOPriorityDecrease_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxAsyncIOPriorityDecrease");
		results.addNestedResults("maxAsyncIOPriorityDecrease", new PrimitiveCompareResults(this.jdoGetmaxAsyncIOPriorityDecrease_(this), this.jdoGetmaxAsyncIOPriorityDecrease_(obj)));
	    }
	}
	if(this.jdoGetmaxQueuedSignals_(this)!=null || this.jdoGetmaxQueuedSignals_(obj)!=null){
	    if(this.jdoGetmaxQueuedSignals_(this)==null){
		results.addNestedResults("maxQueuedSignals", new PrimitiveCompareResults(null, this.jdoGetmaxQueuedSignals_(obj)));
	    }else if(this.jdoGetmaxQueuedSignals_(obj)==null){
		results.addNestedResults("maxQueuedSignals", new PrimitiveCompareResults(this.jdoGetmaxQueuedSignals_(this), null));
	    }else if(!this.jdoGetmaxQueuedSignals_(this).equals(this.jdoGetmaxQueuedSignals_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxQueuedSignals");
		results.addNestedResults("maxQueuedSignals", new PrimitiveCompareResults(this.jdoGetmaxQueuedSignals_(this), this.jdoGetmaxQueuedSignals_(obj)));
	    }
	}
	if(this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this)!=null || this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(obj)!=null){
	    if(this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this)==null){
		results.addNestedResults("maxOpenMsgQueueDescriptorsPerProcess", new PrimitiveCompareResults(null, this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(obj)));
	    }else if(this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(obj)==null){
		results.addNestedResults("maxOpenMsgQueueDescriptorsPerProcess", new PrimitiveCompareResults(this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this), null));
	    }else if(!this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this).equals(this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxOpenMsgQueueDescriptorsPerProcess");
		results.addNestedResults("maxOpenMsgQueueDescriptorsPerProcess", new PrimitiveCompareResults(this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(this), this.jdoGetmaxOpenMsgQueueDescriptorsPerProcess_(obj)));
	    }
	}
	if(this.jdoGetsupportPOSIXThreads_(this)!=null || this.jdoGetsupportPOSIXThreads_(obj)!=null){
	    if(this.jdoGetsupportPOSIXThreads_(this)==null){
		results.addNestedResults("supportPOSIXThreads", new PrimitiveCompareResults(null, this.jdoGetsupportPOSIXThreads_(obj)));
	    }else if(this.jdoGetsupportPOSIXThreads_(obj)==null){
		results.addNestedResults("supportPOSIXThreads", new PrimitiveCompareResults(this.jdoGetsupportPOSIXThreads_(this), null));
	    }else if(!this.jdoGetsupportPOSIXThreads_(this).equals(this.jdoGetsupportPOSIXThreads_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportPOSIXThreads");
		results.addNestedResults("supportPOSIXThreads", new PrimitiveCompareResults(this.jdoGetsupportPOSIXThreads_(this), this.jdoGetsupportPOSIXThreads_(obj)));
	    }
	}
	if(this.jdoGetprocessMemLocking_(this)!=null || this.jdoGetprocessMemLocking_(obj)!=null){
	    if(this.jdoGetprocessMemLocking_(this)==null){
		results.addNestedResults("processMemLocking", new PrimitiveCompareResults(null, this.jdoGetprocessMemLocking_(obj)));
	    }else if(this.jdoGetprocessMemLocking_(obj)==null){
		results.addNestedResults("processMemLocking", new PrimitiveCompareResults(this.jdoGetprocessMemLocking_(this), null));
	    }else if(!this.jdoGetprocessMemLocking_(this).equals(this.jdoGetprocessMemLocking_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = processMemLocking");
		results.addNestedResults("processMemLocking", new PrimitiveCompareResults(this.jdoGetprocessMemLocking_(this), this.jdoGetprocessMemLocking_(obj)));
	    }
	}
	if(this.jdoGetclockTicksPerSecond_(this)!=null || this.jdoGetclockTicksPerSecond_(obj)!=null){
	    if(this.jdoGetclockTicksPerSecond_(this)==null){
		results.addNestedResults("clockTicksPerSecond", new PrimitiveCompareResults(null, this.jdoGetclockTicksPerSecond_(obj)));
	    }else if(this.jdoGetclockTicksPerSecond_(obj)==null){
		results.addNestedResults("clockTicksPerSecond", new PrimitiveCompareResults(this.jdoGetclockTicksPerSecond_(this), null));
	    }else if(!this.jdoGetclockTicksPerSecond_(this).equals(this.jdoGetclockTicksPerSecond_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = clockTicksPerSecond");
		results.addNestedResults("clockTicksPerSecond", new PrimitiveCompareResults(this.jdoGetclockTicksPerSecond_(this), this.jdoGetclockTicksPerSecond_(obj)));
	    }
	}
	if(this.jdoGetmaxUsers_(this)!=null || this.jdoGetmaxUsers_(obj)!=null){
	    if(this.jdoGetmaxUsers_(this)==null){
		results.addNestedResults("maxUsers", new PrimitiveCompareResults(null, this.jdoGetmaxUsers_(obj)));
	    }else if(this.jdoGetmaxUsers_(obj)==null){
		results.addNestedResults("maxUsers", new PrimitiveCompareResults(this.jdoGetmaxUsers_(this), null));
	    }else if(!this.jdoGetmaxUsers_(this).equals(this.jdoGetmaxUsers_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxUsers");
		results.addNestedResults("maxUsers", new PrimitiveCompareResults(this.jdoGetmaxUsers_(this), this.jdoGetmaxUsers_(obj)));
	    }
	}
	if(this.jdoGetmaxMsgPrioritiesSupported_(this)!=null || this.jdoGetmaxMsgPrioritiesSupported_(obj)!=null){
	    if(this.jdoGetmaxMsgPrioritiesSupported_(this)==null){
		results.addNestedResults("maxMsgPrioritiesSupported", new PrimitiveCompareResults(null, this.jdoGetmaxMsgPrioritiesSupported_(obj)));
	    }else if(this.jdoGetmaxMsgPrioritiesSupported_(obj)==null){
		results.addNestedResults("maxMsgPrioritiesSupported", new PrimitiveCompareResults(this.jdoGetmaxMsgPrioritiesSupported_(this), null));
	    }else if(!this.jdoGetmaxMsgPrioritiesSupported_(this).equals(this.jdoGetmaxMsgPrioritiesSupported_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxMsgPrioritiesSupported");
		results.addNestedResults("maxMsgPrioritiesSupported", new PrimitiveCompareResults(this.jdoGetmaxMsgPrioritiesSupported_(this), this.jdoGetmaxMsgPrioritiesSupported_(obj)));
	    }
	}
	if(this.jdoGetsupportFsync_(this)!=null || this.jdoGetsupportFsync_(obj)!=null){
	    if(this.jdoGetsupportFsync_(this)==null){
		results.addNestedResults("supportFsync", new PrimitiveCompareResults(null, this.jdoGetsupportFsync_(obj)));
	    }else if(this.jdoGetsupportFsync_(obj)==null){
		results.addNestedResults("supportFsync", new PrimitiveCompareResults(this.jdoGetsupportFsync_(this), null));
	    }else if(!this.jdoGetsupportFsync_(this).equals(this.jdoGetsupportFsync_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportFsync");
		results.addNestedResults("supportFsync", new PrimitiveCompareResults(this.jdoGetsupportFsync_(this), this.jdoGetsupportFsync_(obj)));
	    }
	}
	if(this.jdoGetsupportAsyncIO_(this)!=null || this.jdoGetsupportAsyncIO_(obj)!=null){
	    if(this.jdoGetsupportAsyncIO_(this)==null){
		results.addNestedResults("supportAsyncIO", new PrimitiveCompareResults(null, this.jdoGetsupportAsyncIO_(obj)));
	    }else if(this.jdoGetsupportAsyncIO_(obj)==null){
		results.addNestedResults("supportAsyncIO", new PrimitiveCompareResults(this.jdoGetsupportAsyncIO_(this), null));
	    }else if(!this.jdoGetsupportAsyncIO_(this).equals(this.jdoGetsupportAsyncIO_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportAsyncIO");
		results.addNestedResults("supportAsyncIO", new PrimitiveCompareResults(this.jdoGetsupportAsyncIO_(this), this.jdoGetsupportAsyncIO_(obj)));
	    }
	}
	if(this.jdoGetnumPhysicalMemPages_(this)!=null || this.jdoGetnumPhysicalMemPages_(obj)!=null){
	    if(this.jdoGetnumPhysicalMemPages_(this)==null){
		results.addNestedResults("numPhysicalMemPages", new PrimitiveCompareResults(null, this.jdoGetnumPhysicalMemPages_(obj)));
	    }else if(this.jdoGetnumPhysicalMemPages_(obj)==null){
		results.addNestedResults("numPhysicalMemPages", new PrimitiveCompareResults(this.jdoGetnumPhysicalMemPages_(this), null));
	    }else if(!this.jdoGetnumPhysicalMemPages_(this).equals(this.jdoGetnumPhysicalMemPages_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = numPhysicalMemPages");
		results.addNestedResults("numPhysicalMemPages", new PrimitiveCompareResults(this.jdoGetnumPhysicalMemPages_(this), this.jdoGetnumPhysicalMemPages_(obj)));
	    }
	}
	if(this.jdoGetlibcName_(this)!=null || this.jdoGetlibcName_(obj)!=null){
	    if(this.jdoGetlibcName_(this)==null){
		results.addNestedResults("libcName", new PrimitiveCompareResults(null, this.jdoGetlibcName_(obj)));
	    }else if(this.jdoGetlibcName_(obj)==null){
		results.addNestedResults("libcName", new PrimitiveCompareResults(this.jdoGetlibcName_(this), null));
	    }else if(!this.jdoGetlibcName_(this).equals(this.jdoGetlibcName_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = libcName");
		results.addNestedResults("libcName", new PrimitiveCompareResults(this.jdoGetlibcName_(this), this.jdoGetlibcName_(obj)));
	    }
	}
	if(this.jdoGetsupportProcessScheduling_(this)!=null || this.jdoGetsupportProcessScheduling_(obj)!=null){
	    if(this.jdoGetsupportProcessScheduling_(this)==null){
		results.addNestedResults("supportProcessScheduling", new PrimitiveCompareResults(null, this.jdoGetsupportProcessScheduling_(obj)));
	    }else if(this.jdoGetsupportProcessScheduling_(obj)==null){
		results.addNestedResults("supportProcessScheduling", new PrimitiveCompareResults(this.jdoGetsupportProcessScheduling_(this), null));
	    }else if(!this.jdoGetsupportProcessScheduling_(this).equals(this.jdoGetsupportProcessScheduling_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportProcessScheduling");
		results.addNestedResults("supportProcessScheduling", new PrimitiveCompareResults(this.jdoGetsupportProcessScheduling_(this), this.jdoGetsupportProcessScheduling_(obj)));
	    }
	}
	if(this.jdoGetarchitecture_(this)!=null || this.jdoGetarchitecture_(obj)!=null){
	    if(this.jdoGetarchitecture_(this)==null){
		results.addNestedResults("architecture", new PrimitiveCompareResults(null, this.jdoGetarchitecture_(obj)));
	    }else if(this.jdoGetarchitecture_(obj)==null){
		results.addNestedResults("architecture", new PrimitiveCompareResults(this.jdoGetarchitecture_(this), null));
	    }else if(!this.jdoGetarchitecture_(this).equals(this.jdoGetarchitecture_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = architecture");
		results.addNestedResults("architecture", new PrimitiveCompareResults(this.jdoGetarchitecture_(this), this.jdoGetarchitecture_(obj)));
	    }
	}
	if(this.jdoGetsupportSharedMemObjects_(this)!=null || this.jdoGetsupportSharedMemObjects_(obj)!=null){
	    if(this.jdoGetsupportSharedMemObjects_(this)==null){
		results.addNestedResults("supportSharedMemObjects", new PrimitiveCompareResults(null, this.jdoGetsupportSharedMemObjects_(obj)));
	    }else if(this.jdoGetsupportSharedMemObjects_(obj)==null){
		results.addNestedResults("supportSharedMemObjects", new PrimitiveCompareResults(this.jdoGetsupportSharedMemObjects_(this), null));
	    }else if(!this.jdoGetsupportSharedMemObjects_(this).equals(this.jdoGetsupportSharedMemObjects_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportSharedMemObjects");
		results.addNestedResults("supportSharedMemObjects", new PrimitiveCompareResults(this.jdoGetsupportSharedMemObjects_(this), this.jdoGetsupportSharedMemObjects_(obj)));
	    }
	}
	if(this.jdoGetsupportRealtimeSignals_(this)!=null || this.jdoGetsupportRealtimeSignals_(obj)!=null){
	    if(this.jdoGetsupportRealtimeSignals_(this)==null){
		results.addNestedResults("supportRealtimeSignals", new PrimitiveCompareResults(null, this.jdoGetsupportRealtimeSignals_(obj)));
	    }else if(this.jdoGetsupportRealtimeSignals_(obj)==null){
		results.addNestedResults("supportRealtimeSignals", new PrimitiveCompareResults(this.jdoGetsupportRealtimeSignals_(this), null));
	    }else if(!this.jdoGetsupportRealtimeSignals_(this).equals(this.jdoGetsupportRealtimeSignals_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = supportRealtimeSignals");
		results.addNestedResults("supportRealtimeSignals", new PrimitiveCompareResults(this.jdoGetsupportRealtimeSignals_(this), this.jdoGetsupportRealtimeSignals_(obj)));
	    }
	}
	if(this.jdoGetmaxPasswordLen_(this)!=null || this.jdoGetmaxPasswordLen_(obj)!=null){
	    if(this.jdoGetmaxPasswordLen_(this)==null){
		results.addNestedResults("maxPasswordLen", new PrimitiveCompareResults(null, this.jdoGetmaxPasswordLen_(obj)));
	    }else if(this.jdoGetmaxPasswordLen_(obj)==null){
		results.addNestedResults("maxPasswordLen", new PrimitiveCompareResults(this.jdoGetmaxPasswordLen_(this), null));
	    }else if(!this.jdoGetmaxPasswordLen_(this).equals(this.jdoGetmaxPasswordLen_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxPasswordLen");
		results.addNestedResults("maxPasswordLen", new PrimitiveCompareResults(this.jdoGetmaxPasswordLen_(this), this.jdoGetmaxPasswordLen_(obj)));
	    }
	}
	if(this.jdoGetmaxProcessesPerUID_(this)!=null || this.jdoGetmaxProcessesPerUID_(obj)!=null){
	    if(this.jdoGetmaxProcessesPerUID_(this)==null){
		results.addNestedResults("maxProcessesPerUID", new PrimitiveCompareResults(null, this.jdoGetmaxProcessesPerUID_(obj)));
	    }else if(this.jdoGetmaxProcessesPerUID_(obj)==null){
		results.addNestedResults("maxProcessesPerUID", new PrimitiveCompareResults(this.jdoGetmaxProcessesPerUID_(this), null));
	    }else if(!this.jdoGetmaxProcessesPerUID_(this).equals(this.jdoGetmaxProcessesPerUID_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxProcessesPerUID");
		results.addNestedResults("maxProcessesPerUID", new PrimitiveCompareResults(this.jdoGetmaxProcessesPerUID_(this), this.jdoGetmaxProcessesPerUID_(obj)));
	    }
	}
	if(this.jdoGetmaxPIDValue_(this)!=null || this.jdoGetmaxPIDValue_(obj)!=null){
	    if(this.jdoGetmaxPIDValue_(this)==null){
		results.addNestedResults("maxPIDValue", new PrimitiveCompareResults(null, this.jdoGetmaxPIDValue_(obj)));
	    }else if(this.jdoGetmaxPIDValue_(obj)==null){
		results.addNestedResults("maxPIDValue", new PrimitiveCompareResults(this.jdoGetmaxPIDValue_(this), null));
	    }else if(!this.jdoGetmaxPIDValue_(this).equals(this.jdoGetmaxPIDValue_(obj))){
		log_.debug("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo - Diff = maxPIDValue");
		results.addNestedResults("maxPIDValue", new PrimitiveCompareResults(this.jdoGetmaxPIDValue_(this), this.jdoGetmaxPIDValue_(obj)));
	    }
	}

	// The results hold base class differences first, then the Unix attributes in the fixed order
	// above. Attributes with no difference have no entry at all.
	return results;
    }

    /**
     * Compares the local object with another object to determine if they
     * should be merged.
     * 
     * @param o - The object to compare.
     * @param includeDynamic - Dynamic atributes should also be included in the comparison.
     * @param includeDeep - Deep comparison should be performed.
     * @return ObjectCompareResults.
     */
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep ){
	// This overload starts every top-level merge comparison with a new, empty TwoDimensionalMap.
	// No pair recorded during one call carries over into the next call.
	return this.compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
}
