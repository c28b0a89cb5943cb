package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.dev.ControllerJdo;
import com.seldelor.topomgr.jdo.topology.dev.FCPortJdo;
import com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo;
import com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a ComputerSystem. The method below diffs two instances attribute by attribute
 * for a merge, with this object as the left side.
 */
public class ComputerSystemJdo extends BaseJdo implements PersistenceCapable, ComputerSystem {
    /**
     * Receives one debug line per detected difference from the comparison below.
     */
    private static Logger log_;

    /**
      * Compare one object with other for differences.  By definition
      * this object is the LEFT side, while the other
      * object to which it will be compared will be the RIGHT side.
      * The method will return an ObjectCompareResults object that encapsulates
      * the differences, keyed by attribute name.  Differences in simple attributes
      * are held in PrimitiveCompareResults objects, differences in collections in
      * ArrayCompareResults objects; related objects are compared recursively.
      * A map of the object pairs compared so far is used to stop cyclic references.
      *
      * @param other other object to compare "this" to
      * @param includeDynamic passed on to the nested comparisons
      * @param deep passed on to the nested comparisons
      * @param refMap a two dimensional map where each object pair compared so far is stored.
      * A pair that was compared before yields an empty result
      * @return ObjectCompareResults object 
      */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean deep, TwoDimensionalMap refMap) {
      // Pair already compared: return an empty result to stop cycles
      if (refMap.get(this, other) != null)
        return new ObjectCompareResults(this, other);

      // Create a result object for current comparison
      ObjectCompareResults results = new ObjectCompareResults(this, other);

      // Put this result in the map
      refMap.put(this, other, results);

      // Cast other object to left type 
      ComputerSystemJdo obj;
      // The cast is the only type check in this method. When other is not a ComputerSystemJdo, the
      // ClassCastException is caught here and no attribute is compared.
      try {
        obj = (ComputerSystemJdo)other;
      } catch(Exception e) {
        // The result returned here is still empty, yet it stays recorded in refMap for this pair.
        // A later request for the same pair then also gets an empty result.
        return results;
      }
      // includeDynamic and deep are never read in this method; they are only passed on to nested
      // compares. Every attribute below is therefore compared whatever their values.
      ArrayCompareResults devicesCmp = null;
      // The element type of this collection is MediaAccessDeviceJdo. The accessor is called for
      // both objects before either is walked, and each list is then iterated twice, once per pass.
      Collection leftDevices = jdoGetdevices_(this);
      Collection rightDevices = jdoGetdevices_(obj);
      // A null collection and an empty one are treated alike. When both sides are null or empty,
      // no ArrayCompareResults is created and the "devices" key never appears. Each pass costs up
      // to n*m similarJdo calls for n left and m right elements.
      if ((leftDevices != null && leftDevices.size() != 0) || (rightDevices != null && rightDevices.size() != 0)) {
         devicesCmp = new ArrayCompareResults();
         if (leftDevices != null) {
           for (Iterator x = leftDevices.iterator(); x.hasNext(); ) {
             // Elements must be non-null MediaAccessDeviceJdo instances. Any other element type
             // raises ClassCastException, which is not caught in this method because the only try
             // covers the cast of other.
             MediaAccessDeviceJdo jdoLeft = (MediaAccessDeviceJdo)x.next();
             boolean matchFound = false;
             // A non-null but empty right collection runs the inner loop zero times, so every left
             // element falls through to the unmatched branch below.
             if (rightDevices != null) {
               for (Iterator y=rightDevices.iterator(); y.hasNext(); ) {
                 MediaAccessDeviceJdo jdoRight = (MediaAccessDeviceJdo)y.next();
                 // Matching is first-similar-wins, not one-to-one. Example: left {A, B}, right
                 // {B2, C}, with B similar only to B2. B is compared against B2 and the result is
                 // kept only if it has differences, A is added as a left-only entry, and the
                 // second pass adds C as a right-only entry. If two left elements are both similar
                 // to B2, both are compared against it and neither is reported as unmatched.
                 if (jdoLeft.similarJdo(jdoRight)) {
                   // Recursion shares refMap, so a pair reached again through a cycle gets an
                   // empty result instead of recursing forever. This works only because this pair
                   // was put into refMap before any attribute was compared. A change that moves
                   // the put after the comparisons would let a cycle recurse without end.
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     devicesCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // Reached when no right element is similar to this left one. It is recorded with a
             // null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = devices, left missing");
               devicesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         // The second pass exists only to find right elements that the first pass never paired,
         // because the first pass iterates left elements only.
         if (rightDevices != null) {
           for (Iterator y=rightDevices.iterator(); y.hasNext(); ) {
             MediaAccessDeviceJdo jdoRight = (MediaAccessDeviceJdo)y.next();
             boolean matchFound = false;
             if (leftDevices != null) {
               for (Iterator x = leftDevices.iterator(); x.hasNext(); ) {
                 MediaAccessDeviceJdo jdoLeft = (MediaAccessDeviceJdo)x.next();
                 // This pass only tests whether the right element has a partner. Matched pairs
                 // were already compared in the first pass, and comparing them again here would
                 // add each nested difference twice. The call is made on the right element, so
                 // both passes agree only when similarJdo gives the same answer in both
                 // directions.
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // The right element is recorded with a null left side; addNestedResultsRight keeps
             // these apart from the left-only and matched entries.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = devices, right missing");
               devicesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       // An ArrayCompareResults with no entries is dropped. The key is added only when at least
       // one element is unmatched or a matched pair differs.
       if (devicesCmp != null && !devicesCmp.isEmpty())
         results.addNestedResults("devices", devicesCmp);
       // The value is held in locals, so each accessor is called once per side, unlike the
       // single-reference blocks that call their getter several times.
       Object CPUDiesInstalledLeftVal = jdoGetCPUDiesInstalled_(this);
       Object CPUDiesInstalledRightVal = jdoGetCPUDiesInstalled_(obj);  
       // The scalar pattern has four cases. Both null gives no entry. Exactly one null gives an
       // entry with null on the missing side. Both non-null gives an entry only when equals is
       // false. Because equals decides, values of different wrapper classes never match even when
       // numerically equal, e.g. Integer 2 and Long 2. Only the both-present mismatch writes a
       // debug line.
       if (CPUDiesInstalledLeftVal == null && CPUDiesInstalledRightVal != null) {
         results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(null, CPUDiesInstalledRightVal));
       } else if (CPUDiesInstalledLeftVal != null && CPUDiesInstalledRightVal == null) {
         results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(CPUDiesInstalledLeftVal, null));
       } else if (CPUDiesInstalledLeftVal != null && CPUDiesInstalledRightVal != null && 
         !CPUDiesInstalledLeftVal.equals(CPUDiesInstalledRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUDiesInstalled");
          results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(CPUDiesInstalledLeftVal, CPUDiesInstalledRightVal));
       }
       ArrayCompareResults childSystemCmp = null;
      Collection leftChildSystem = jdoGetchildSystem_(this);
      Collection rightChildSystem = jdoGetchildSystem_(obj);
      // Same null/empty rule as devices: if both child lists are null or empty, no childSystem
      // entry is created.
      if ((leftChildSystem != null && leftChildSystem.size() != 0) || (rightChildSystem != null && rightChildSystem.size() != 0)) {
         childSystemCmp = new ArrayCompareResults();
         if (leftChildSystem != null) {
           for (Iterator x = leftChildSystem.iterator(); x.hasNext(); ) {
             // Child systems are compared as full ComputerSystemJdo objects, so a matched child
             // brings its own devices, interfaces and host reference into the nested result.
             ComputerSystemJdo jdoLeft = (ComputerSystemJdo)x.next();
             boolean matchFound = false;
             if (rightChildSystem != null) {
               for (Iterator y=rightChildSystem.iterator(); y.hasNext(); ) {
                 ComputerSystemJdo jdoRight = (ComputerSystemJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   // The elements are ComputerSystemJdo, so this re-enters this same method. The
                   // depth of the recursion is bounded only by the data and by the refMap guard at
                   // the top.
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     childSystemCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // Reached when no right child system is similar to this one; the child is recorded
             // with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = childSystem, left missing");
               childSystemCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         // Presence check only; matched children were already compared in the first pass.
         if (rightChildSystem != null) {
           for (Iterator y=rightChildSystem.iterator(); y.hasNext(); ) {
             ComputerSystemJdo jdoRight = (ComputerSystemJdo)y.next();
             boolean matchFound = false;
             if (leftChildSystem != null) {
               for (Iterator x = leftChildSystem.iterator(); x.hasNext(); ) {
                 ComputerSystemJdo jdoLeft = (ComputerSystemJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right-only child system is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = childSystem, right missing");
               childSystemCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       // The key is "childSystem", and it is present only when some child is unmatched or differs.
       if (childSystemCmp != null && !childSystemCmp.isEmpty())
         results.addNestedResults("childSystem", childSystemCmp);
       // The third condition is reached only after the first two failed, so the || there is true
       // exactly when both sides are non-null. Both null skips the attribute. One-sided entries
       // are added unconditionally, while a nested result is added only if it is non-empty. The
       // getter is called again in each branch rather than held in a local.
       if (jdoGetsnmpSystemGroup_(this) == null && jdoGetsnmpSystemGroup_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = snmpSystemGroup");
         // Left has no SNMP group and right has one: the entry is an ObjectCompareResults with a
         // null left side, not a PrimitiveCompareResults.
         results.addNestedResults("snmpSystemGroup", new ObjectCompareResults(null, jdoGetsnmpSystemGroup_(obj)));
       } else if (jdoGetsnmpSystemGroup_(this) != null && jdoGetsnmpSystemGroup_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = snmpSystemGroup");
         // The reverse case: only the left object is kept, with a null right side.
         results.addNestedResults("snmpSystemGroup", new ObjectCompareResults(jdoGetsnmpSystemGroup_(this), null));
       } else if (jdoGetsnmpSystemGroup_(this) != null || jdoGetsnmpSystemGroup_(obj) != null) {
          // Both sides are non-null on this branch, so the nested call has a receiver. It uses the
          // shared refMap, so a group object reachable by more than one path is compared only once
          // per pair.
          ObjectCompareResults r = jdoGetsnmpSystemGroup_(this).compareJdoForMerge(jdoGetsnmpSystemGroup_(obj), includeDynamic, deep, refMap);
          if (!r.isEmpty())
            results.addNestedResults("snmpSystemGroup", r);
       }
       ArrayCompareResults l2InterfacesCmp = null;
      Collection leftL2Interfaces = jdoGetl2Interfaces_(this);
      Collection rightL2Interfaces = jdoGetl2Interfaces_(obj);
      // Layer-2 interfaces follow the same two-pass rule, with L2InterfaceJdo as the element type
      // and similarJdo as the match test.
      if ((leftL2Interfaces != null && leftL2Interfaces.size() != 0) || (rightL2Interfaces != null && rightL2Interfaces.size() != 0)) {
         l2InterfacesCmp = new ArrayCompareResults();
         if (leftL2Interfaces != null) {
           for (Iterator x = leftL2Interfaces.iterator(); x.hasNext(); ) {
             L2InterfaceJdo jdoLeft = (L2InterfaceJdo)x.next();
             boolean matchFound = false;
             if (rightL2Interfaces != null) {
               for (Iterator y=rightL2Interfaces.iterator(); y.hasNext(); ) {
                 L2InterfaceJdo jdoRight = (L2InterfaceJdo)y.next();
                 // The first similar right interface is taken; any later similar ones are never
                 // compared against this left interface.
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     l2InterfacesCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left interface with no similar right one is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = l2Interfaces, left missing");
               l2InterfacesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightL2Interfaces != null) {
           for (Iterator y=rightL2Interfaces.iterator(); y.hasNext(); ) {
             L2InterfaceJdo jdoRight = (L2InterfaceJdo)y.next();
             boolean matchFound = false;
             if (leftL2Interfaces != null) {
               for (Iterator x = leftL2Interfaces.iterator(); x.hasNext(); ) {
                 L2InterfaceJdo jdoLeft = (L2InterfaceJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right interface that matched nothing on the left is recorded with a null left
             // side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = l2Interfaces, right missing");
               l2InterfacesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       // Stored under "l2Interfaces" only when non-empty.
       if (l2InterfacesCmp != null && !l2InterfacesCmp.isEmpty())
         results.addNestedResults("l2Interfaces", l2InterfacesCmp);
       // manufacturer is compared with equals as a whole value, so values that differ only in case
       // or spacing count as different if equals says so.
       Object manufacturerLeftVal = jdoGetmanufacturer_(this);
       Object manufacturerRightVal = jdoGetmanufacturer_(obj);  
       if (manufacturerLeftVal == null && manufacturerRightVal != null) {
         results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, manufacturerRightVal));
       } else if (manufacturerLeftVal != null && manufacturerRightVal == null) {
         results.addNestedResults("manufacturer", new PrimitiveCompareResults(manufacturerLeftVal, null));
       } else if (manufacturerLeftVal != null && manufacturerRightVal != null && 
         !manufacturerLeftVal.equals(manufacturerRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = manufacturer");
          results.addNestedResults("manufacturer", new PrimitiveCompareResults(manufacturerLeftVal, manufacturerRightVal));
       }
       // Installed cores and enabled cores further below are separate attributes; a change in one
       // does not produce an entry for the other.
       Object CPUCoresInstalledLeftVal = jdoGetCPUCoresInstalled_(this);
       Object CPUCoresInstalledRightVal = jdoGetCPUCoresInstalled_(obj);  
       if (CPUCoresInstalledLeftVal == null && CPUCoresInstalledRightVal != null) {
         results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(null, CPUCoresInstalledRightVal));
       } else if (CPUCoresInstalledLeftVal != null && CPUCoresInstalledRightVal == null) {
         results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(CPUCoresInstalledLeftVal, null));
       } else if (CPUCoresInstalledLeftVal != null && CPUCoresInstalledRightVal != null && 
         !CPUCoresInstalledLeftVal.equals(CPUCoresInstalledRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUCoresInstalled");
          results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(CPUCoresInstalledLeftVal, CPUCoresInstalledRightVal));
       }
       ArrayCompareResults controllersCmp = null;
      Collection leftControllers = jdoGetcontrollers_(this);
      Collection rightControllers = jdoGetcontrollers_(obj);
      // Controllers use ControllerJdo as the element type; the null/empty and first-match rules
      // are the same as for devices.
      if ((leftControllers != null && leftControllers.size() != 0) || (rightControllers != null && rightControllers.size() != 0)) {
         controllersCmp = new ArrayCompareResults();
         if (leftControllers != null) {
           for (Iterator x = leftControllers.iterator(); x.hasNext(); ) {
             ControllerJdo jdoLeft = (ControllerJdo)x.next();
             boolean matchFound = false;
             if (rightControllers != null) {
               for (Iterator y=rightControllers.iterator(); y.hasNext(); ) {
                 ControllerJdo jdoRight = (ControllerJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     controllersCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // An unmatched left controller is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = controllers, left missing");
               controllersCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightControllers != null) {
           for (Iterator y=rightControllers.iterator(); y.hasNext(); ) {
             ControllerJdo jdoRight = (ControllerJdo)y.next();
             boolean matchFound = false;
             if (leftControllers != null) {
               for (Iterator x = leftControllers.iterator(); x.hasNext(); ) {
                 ControllerJdo jdoLeft = (ControllerJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // An unmatched right controller is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = controllers, right missing");
               controllersCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       // Stored under "controllers" only when some entry was added.
       if (controllersCmp != null && !controllersCmp.isEmpty())
         results.addNestedResults("controllers", controllersCmp);
       // CPUSpeed is held as an Object here, so the comparison is whatever equals of its runtime
       // class does.
       Object CPUSpeedLeftVal = jdoGetCPUSpeed_(this);
       Object CPUSpeedRightVal = jdoGetCPUSpeed_(obj);  
       if (CPUSpeedLeftVal == null && CPUSpeedRightVal != null) {
         results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(null, CPUSpeedRightVal));
       } else if (CPUSpeedLeftVal != null && CPUSpeedRightVal == null) {
         results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(CPUSpeedLeftVal, null));
       } else if (CPUSpeedLeftVal != null && CPUSpeedRightVal != null && 
         !CPUSpeedLeftVal.equals(CPUSpeedRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUSpeed");
          results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(CPUSpeedLeftVal, CPUSpeedRightVal));
       }
       // memory is a related object, so a difference nests an ObjectCompareResults rather than a
       // pair of values.
       if (jdoGetmemory_(this) == null && jdoGetmemory_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memory");
         results.addNestedResults("memory", new ObjectCompareResults(null, jdoGetmemory_(obj)));
       } else if (jdoGetmemory_(this) != null && jdoGetmemory_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memory");
         results.addNestedResults("memory", new ObjectCompareResults(jdoGetmemory_(this), null));
       } else if (jdoGetmemory_(this) != null || jdoGetmemory_(obj) != null) {
          // Both memory objects are present here; the nested result is attached only if it holds a
          // difference.
          ObjectCompareResults r = jdoGetmemory_(this).compareJdoForMerge(jdoGetmemory_(obj), includeDynamic, deep, refMap);
          if (!r.isEmpty())
            results.addNestedResults("memory", r);
       }
       // siteInfo follows the same three-branch rule: one side null, or both present and compared
       // recursively.
       if (jdoGetsiteInfo_(this) == null && jdoGetsiteInfo_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = siteInfo");
         results.addNestedResults("siteInfo", new ObjectCompareResults(null, jdoGetsiteInfo_(obj)));
       } else if (jdoGetsiteInfo_(this) != null && jdoGetsiteInfo_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = siteInfo");
         results.addNestedResults("siteInfo", new ObjectCompareResults(jdoGetsiteInfo_(this), null));
       } else if (jdoGetsiteInfo_(this) != null || jdoGetsiteInfo_(obj) != null) {
          // Recursive compare with the shared refMap; an empty result leaves no siteInfo key.
          ObjectCompareResults r = jdoGetsiteInfo_(this).compareJdoForMerge(jdoGetsiteInfo_(obj), includeDynamic, deep, refMap);
          if (!r.isEmpty())
            results.addNestedResults("siteInfo", r);
       }
       // fqdn is compared by equals, so two names that differ only in letter case are reported if
       // equals distinguishes them.
       Object fqdnLeftVal = jdoGetfqdn_(this);
       Object fqdnRightVal = jdoGetfqdn_(obj);  
       if (fqdnLeftVal == null && fqdnRightVal != null) {
         results.addNestedResults("fqdn", new PrimitiveCompareResults(null, fqdnRightVal));
       } else if (fqdnLeftVal != null && fqdnRightVal == null) {
         results.addNestedResults("fqdn", new PrimitiveCompareResults(fqdnLeftVal, null));
       } else if (fqdnLeftVal != null && fqdnRightVal != null && 
         !fqdnLeftVal.equals(fqdnRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = fqdn");
          results.addNestedResults("fqdn", new PrimitiveCompareResults(fqdnLeftVal, fqdnRightVal));
       }
       // Compared independently of CPUCoresInstalled above; the two are not checked against each
       // other.
       Object CPUCoresEnabledLeftVal = jdoGetCPUCoresEnabled_(this);
       Object CPUCoresEnabledRightVal = jdoGetCPUCoresEnabled_(obj);  
       if (CPUCoresEnabledLeftVal == null && CPUCoresEnabledRightVal != null) {
         results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(null, CPUCoresEnabledRightVal));
       } else if (CPUCoresEnabledLeftVal != null && CPUCoresEnabledRightVal == null) {
         results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(CPUCoresEnabledLeftVal, null));
       } else if (CPUCoresEnabledLeftVal != null && CPUCoresEnabledRightVal != null && 
         !CPUCoresEnabledLeftVal.equals(CPUCoresEnabledRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUCoresEnabled");
          results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(CPUCoresEnabledLeftVal, CPUCoresEnabledRightVal));
       }
       ArrayCompareResults fcPortsCmp = null;
      Collection leftFCPorts = jdoGetFCPorts_(this);
      Collection rightFCPorts = jdoGetFCPorts_(obj);
      // The key used below is "FCPorts", matching the accessor rather than the local variable
      // name.
      if ((leftFCPorts != null && leftFCPorts.size() != 0) || (rightFCPorts != null && rightFCPorts.size() != 0)) {
         fcPortsCmp = new ArrayCompareResults();
         if (leftFCPorts != null) {
           for (Iterator x = leftFCPorts.iterator(); x.hasNext(); ) {
             FCPortJdo jdoLeft = (FCPortJdo)x.next();
             boolean matchFound = false;
             if (rightFCPorts != null) {
               for (Iterator y=rightFCPorts.iterator(); y.hasNext(); ) {
                 FCPortJdo jdoRight = (FCPortJdo)y.next();
                 // The first similar right port wins, and the matched pair is compared
                 // recursively.
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     fcPortsCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left port with no similar right port is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = FCPorts, left missing");
               fcPortsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightFCPorts != null) {
           for (Iterator y=rightFCPorts.iterator(); y.hasNext(); ) {
             FCPortJdo jdoRight = (FCPortJdo)y.next();
             boolean matchFound = false;
             if (leftFCPorts != null) {
               for (Iterator x = leftFCPorts.iterator(); x.hasNext(); ) {
                 FCPortJdo jdoLeft = (FCPortJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right port with no similar left port is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = FCPorts, right missing");
               fcPortsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       // The "FCPorts" entry exists only when the array result is non-empty.
       if (fcPortsCmp != null && !fcPortsCmp.isEmpty())
         results.addNestedResults("FCPorts", fcPortsCmp);
       // hostSystem is a single reference. A change from none to some host, or the reverse, yields
       // a one-sided entry.
       if (jdoGethostSystem_(this) == null && jdoGethostSystem_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = hostSystem");
         results.addNestedResults("hostSystem", new ObjectCompareResults(null, jdoGethostSystem_(obj)));
       } else if (jdoGethostSystem_(this) != null && jdoGethostSystem_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = hostSystem");
         results.addNestedResults("hostSystem", new ObjectCompareResults(jdoGethostSystem_(this), null));
       } else if (jdoGethostSystem_(this) != null || jdoGethostSystem_(obj) != null) {
          // Both hosts are present, so they are compared recursively through the shared refMap. A
          // host that leads back to an already visited pair returns an empty result.
          ObjectCompareResults r = jdoGethostSystem_(this).compareJdoForMerge(jdoGethostSystem_(obj), includeDynamic, deep, refMap);
          if (!r.isEmpty())
            results.addNestedResults("hostSystem", r);
       }
       ArrayCompareResults osInstalledCmp = null;
      Collection leftOSInstalled = jdoGetOSInstalled_(this);
      Collection rightOSInstalled = jdoGetOSInstalled_(obj);
      // The installed operating systems are a collection of OperatingSystemJdo, separate from the
      // single OSRunning reference compared further below.
      if ((leftOSInstalled != null && leftOSInstalled.size() != 0) || (rightOSInstalled != null && rightOSInstalled.size() != 0)) {
         osInstalledCmp = new ArrayCompareResults();
         if (leftOSInstalled != null) {
           for (Iterator x = leftOSInstalled.iterator(); x.hasNext(); ) {
             OperatingSystemJdo jdoLeft = (OperatingSystemJdo)x.next();
             boolean matchFound = false;
             if (rightOSInstalled != null) {
               for (Iterator y=rightOSInstalled.iterator(); y.hasNext(); ) {
                 OperatingSystemJdo jdoRight = (OperatingSystemJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     osInstalledCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // An installed OS present only on the left is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = OSInstalled, left missing");
               osInstalledCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightOSInstalled != null) {
           for (Iterator y=rightOSInstalled.iterator(); y.hasNext(); ) {
             OperatingSystemJdo jdoRight = (OperatingSystemJdo)y.next();
             boolean matchFound = false;
             if (leftOSInstalled != null) {
               for (Iterator x = leftOSInstalled.iterator(); x.hasNext(); ) {
                 OperatingSystemJdo jdoLeft = (OperatingSystemJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // An installed OS present only on the right is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = OSInstalled, right missing");
               osInstalledCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       // The key is "OSInstalled".
       if (osInstalledCmp != null && !osInstalledCmp.isEmpty())
         results.addNestedResults("OSInstalled", osInstalledCmp);
       // physicalPackage uses the same one-sided-or-recursive rule as the other single references.
       if (jdoGetphysicalPackage_(this) == null && jdoGetphysicalPackage_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = physicalPackage");
         results.addNestedResults("physicalPackage", new ObjectCompareResults(null, jdoGetphysicalPackage_(obj)));
       } else if (jdoGetphysicalPackage_(this) != null && jdoGetphysicalPackage_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = physicalPackage");
         results.addNestedResults("physicalPackage", new ObjectCompareResults(jdoGetphysicalPackage_(this), null));
       } else if (jdoGetphysicalPackage_(this) != null || jdoGetphysicalPackage_(obj) != null) {
          // Reached only with both packages present; an empty nested result adds nothing.
          ObjectCompareResults r = jdoGetphysicalPackage_(this).compareJdoForMerge(jdoGetphysicalPackage_(obj), includeDynamic, deep, refMap);
          if (!r.isEmpty())
            results.addNestedResults("physicalPackage", r);
       }
       // memorySize is compared as a value here, independently of the memory object compared
       // above.
       Object memorySizeLeftVal = jdoGetmemorySize_(this);
       Object memorySizeRightVal = jdoGetmemorySize_(obj);  
       if (memorySizeLeftVal == null && memorySizeRightVal != null) {
         results.addNestedResults("memorySize", new PrimitiveCompareResults(null, memorySizeRightVal));
       } else if (memorySizeLeftVal != null && memorySizeRightVal == null) {
         results.addNestedResults("memorySize", new PrimitiveCompareResults(memorySizeLeftVal, null));
       } else if (memorySizeLeftVal != null && memorySizeRightVal != null && 
         !memorySizeLeftVal.equals(memorySizeRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memorySize");
          results.addNestedResults("memorySize", new PrimitiveCompareResults(memorySizeLeftVal, memorySizeRightVal));
       }
       ArrayCompareResults functionsCmp = null;
      Collection leftFunctions = jdoGetfunctions_(this);
      Collection rightFunctions = jdoGetfunctions_(obj);
      // Functions are matched with FunctionJdo.similarJdo, using the same two passes as the other
      // collections.
      if ((leftFunctions != null && leftFunctions.size() != 0) || (rightFunctions != null && rightFunctions.size() != 0)) {
         functionsCmp = new ArrayCompareResults();
         if (leftFunctions != null) {
           for (Iterator x = leftFunctions.iterator(); x.hasNext(); ) {
             FunctionJdo jdoLeft = (FunctionJdo)x.next();
             boolean matchFound = false;
             if (rightFunctions != null) {
               for (Iterator y=rightFunctions.iterator(); y.hasNext(); ) {
                 FunctionJdo jdoRight = (FunctionJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     functionsCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left function with no similar right one is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = functions, left missing");
               functionsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightFunctions != null) {
           for (Iterator y=rightFunctions.iterator(); y.hasNext(); ) {
             FunctionJdo jdoRight = (FunctionJdo)y.next();
             boolean matchFound = false;
             if (leftFunctions != null) {
               for (Iterator x = leftFunctions.iterator(); x.hasNext(); ) {
                 FunctionJdo jdoLeft = (FunctionJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right function with no similar left one is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = functions, right missing");
               functionsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       if (functionsCmp != null && !functionsCmp.isEmpty())
         results.addNestedResults("functions", functionsCmp);
       ArrayCompareResults ipInterfacesCmp = null;
      Collection leftIpInterfaces = jdoGetipInterfaces_(this);
      Collection rightIpInterfaces = jdoGetipInterfaces_(obj);
      // IP interfaces are matched with IpInterfaceJdo.similarJdo. With n and m interfaces the
      // first pass may make n*m calls.
      if ((leftIpInterfaces != null && leftIpInterfaces.size() != 0) || (rightIpInterfaces != null && rightIpInterfaces.size() != 0)) {
         ipInterfacesCmp = new ArrayCompareResults();
         if (leftIpInterfaces != null) {
           for (Iterator x = leftIpInterfaces.iterator(); x.hasNext(); ) {
             IpInterfaceJdo jdoLeft = (IpInterfaceJdo)x.next();
             boolean matchFound = false;
             if (rightIpInterfaces != null) {
               for (Iterator y=rightIpInterfaces.iterator(); y.hasNext(); ) {
                 IpInterfaceJdo jdoRight = (IpInterfaceJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     ipInterfacesCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left interface with no similar right one is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = ipInterfaces, left missing");
               ipInterfacesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightIpInterfaces != null) {
           for (Iterator y=rightIpInterfaces.iterator(); y.hasNext(); ) {
             IpInterfaceJdo jdoRight = (IpInterfaceJdo)y.next();
             boolean matchFound = false;
             if (leftIpInterfaces != null) {
               for (Iterator x = leftIpInterfaces.iterator(); x.hasNext(); ) {
                 IpInterfaceJdo jdoLeft = (IpInterfaceJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right interface that matched nothing on the left is recorded with a null left
             // side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = ipInterfaces, right missing");
               ipInterfacesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       if (ipInterfacesCmp != null && !ipInterfacesCmp.isEmpty())
         results.addNestedResults("ipInterfaces", ipInterfacesCmp);
       // signature is compared with equals like any other value; a change here is reported as a
       // plain value difference.
       Object signatureLeftVal = jdoGetsignature_(this);
       Object signatureRightVal = jdoGetsignature_(obj);  
       if (signatureLeftVal == null && signatureRightVal != null) {
         results.addNestedResults("signature", new PrimitiveCompareResults(null, signatureRightVal));
       } else if (signatureLeftVal != null && signatureRightVal == null) {
         results.addNestedResults("signature", new PrimitiveCompareResults(signatureLeftVal, null));
       } else if (signatureLeftVal != null && signatureRightVal != null && 
         !signatureLeftVal.equals(signatureRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = signature");
          results.addNestedResults("signature", new PrimitiveCompareResults(signatureLeftVal, signatureRightVal));
       }
       // processingCapacity and processCapacityUnits below are separate entries; the two are never
       // related to each other here.
       Object processingCapacityLeftVal = jdoGetprocessingCapacity_(this);
       Object processingCapacityRightVal = jdoGetprocessingCapacity_(obj);  
       if (processingCapacityLeftVal == null && processingCapacityRightVal != null) {
         results.addNestedResults("processingCapacity", new PrimitiveCompareResults(null, processingCapacityRightVal));
       } else if (processingCapacityLeftVal != null && processingCapacityRightVal == null) {
         results.addNestedResults("processingCapacity", new PrimitiveCompareResults(processingCapacityLeftVal, null));
       } else if (processingCapacityLeftVal != null && processingCapacityRightVal != null && 
         !processingCapacityLeftVal.equals(processingCapacityRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = processingCapacity");
          results.addNestedResults("processingCapacity", new PrimitiveCompareResults(processingCapacityLeftVal, processingCapacityRightVal));
       }
       // VMID and isVMIDanLPAR are compared separately; each mismatch gives its own entry.
       Object VMIDLeftVal = jdoGetVMID_(this);
       Object VMIDRightVal = jdoGetVMID_(obj);  
       if (VMIDLeftVal == null && VMIDRightVal != null) {
         results.addNestedResults("VMID", new PrimitiveCompareResults(null, VMIDRightVal));
       } else if (VMIDLeftVal != null && VMIDRightVal == null) {
         results.addNestedResults("VMID", new PrimitiveCompareResults(VMIDLeftVal, null));
       } else if (VMIDLeftVal != null && VMIDRightVal != null && 
         !VMIDLeftVal.equals(VMIDRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = VMID");
          results.addNestedResults("VMID", new PrimitiveCompareResults(VMIDLeftVal, VMIDRightVal));
       }
       // systemId is compared as a plain value even though it may also take part in similarJdo
       // elsewhere.
       Object systemIdLeftVal = jdoGetsystemId_(this);
       Object systemIdRightVal = jdoGetsystemId_(obj);  
       if (systemIdLeftVal == null && systemIdRightVal != null) {
         results.addNestedResults("systemId", new PrimitiveCompareResults(null, systemIdRightVal));
       } else if (systemIdLeftVal != null && systemIdRightVal == null) {
         results.addNestedResults("systemId", new PrimitiveCompareResults(systemIdLeftVal, null));
       } else if (systemIdLeftVal != null && systemIdRightVal != null && 
         !systemIdLeftVal.equals(systemIdRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = systemId");
          results.addNestedResults("systemId", new PrimitiveCompareResults(systemIdLeftVal, systemIdRightVal));
       }
       // name is a plain value entry, keyed "name".
       Object nameLeftVal = jdoGetname_(this);
       Object nameRightVal = jdoGetname_(obj);  
       if (nameLeftVal == null && nameRightVal != null) {
         results.addNestedResults("name", new PrimitiveCompareResults(null, nameRightVal));
       } else if (nameLeftVal != null && nameRightVal == null) {
         results.addNestedResults("name", new PrimitiveCompareResults(nameLeftVal, null));
       } else if (nameLeftVal != null && nameRightVal != null && 
         !nameLeftVal.equals(nameRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = name");
          results.addNestedResults("name", new PrimitiveCompareResults(nameLeftVal, nameRightVal));
       }
       ArrayCompareResults configContentsCmp = null;
      Collection leftConfigContents = jdoGetconfigContents_(this);
      Collection rightConfigContents = jdoGetconfigContents_(obj);
      // Config contents use LogicalContentJdo elements and the same two-pass matching.
      if ((leftConfigContents != null && leftConfigContents.size() != 0) || (rightConfigContents != null && rightConfigContents.size() != 0)) {
         configContentsCmp = new ArrayCompareResults();
         if (leftConfigContents != null) {
           for (Iterator x = leftConfigContents.iterator(); x.hasNext(); ) {
             LogicalContentJdo jdoLeft = (LogicalContentJdo)x.next();
             boolean matchFound = false;
             if (rightConfigContents != null) {
               for (Iterator y=rightConfigContents.iterator(); y.hasNext(); ) {
                 LogicalContentJdo jdoRight = (LogicalContentJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     configContentsCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left content item with no similar right one is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = configContents, left missing");
               configContentsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightConfigContents != null) {
           for (Iterator y=rightConfigContents.iterator(); y.hasNext(); ) {
             LogicalContentJdo jdoRight = (LogicalContentJdo)y.next();
             boolean matchFound = false;
             if (leftConfigContents != null) {
               for (Iterator x = leftConfigContents.iterator(); x.hasNext(); ) {
                 LogicalContentJdo jdoLeft = (LogicalContentJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right content item with no similar left one is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = configContents, right missing");
               configContentsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       if (configContentsCmp != null && !configContentsCmp.isEmpty())
         results.addNestedResults("configContents", configContentsCmp);
       // primaryMACAddress is compared by equals, so two spellings of the same address that equals
       // tells apart are reported as different.
       Object primaryMACAddressLeftVal = jdoGetprimaryMACAddress_(this);
       Object primaryMACAddressRightVal = jdoGetprimaryMACAddress_(obj);  
       if (primaryMACAddressLeftVal == null && primaryMACAddressRightVal != null) {
         results.addNestedResults("primaryMACAddress", new PrimitiveCompareResults(null, primaryMACAddressRightVal));
       } else if (primaryMACAddressLeftVal != null && primaryMACAddressRightVal == null) {
         results.addNestedResults("primaryMACAddress", new PrimitiveCompareResults(primaryMACAddressLeftVal, null));
       } else if (primaryMACAddressLeftVal != null && primaryMACAddressRightVal != null && 
         !primaryMACAddressLeftVal.equals(primaryMACAddressRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = primaryMACAddress");
          results.addNestedResults("primaryMACAddress", new PrimitiveCompareResults(primaryMACAddressLeftVal, primaryMACAddressRightVal));
       }
       // ROMVersion is compared with equals, not by version order, so any change is reported
       // regardless of direction.
       Object ROMVersionLeftVal = jdoGetROMVersion_(this);
       Object ROMVersionRightVal = jdoGetROMVersion_(obj);  
       if (ROMVersionLeftVal == null && ROMVersionRightVal != null) {
         results.addNestedResults("ROMVersion", new PrimitiveCompareResults(null, ROMVersionRightVal));
       } else if (ROMVersionLeftVal != null && ROMVersionRightVal == null) {
         results.addNestedResults("ROMVersion", new PrimitiveCompareResults(ROMVersionLeftVal, null));
       } else if (ROMVersionLeftVal != null && ROMVersionRightVal != null && 
         !ROMVersionLeftVal.equals(ROMVersionRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = ROMVersion");
          results.addNestedResults("ROMVersion", new PrimitiveCompareResults(ROMVersionLeftVal, ROMVersionRightVal));
       }
       // Dies enabled is compared independently of dies installed above.
       Object CPUDiesEnabledLeftVal = jdoGetCPUDiesEnabled_(this);
       Object CPUDiesEnabledRightVal = jdoGetCPUDiesEnabled_(obj);  
       if (CPUDiesEnabledLeftVal == null && CPUDiesEnabledRightVal != null) {
         results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(null, CPUDiesEnabledRightVal));
       } else if (CPUDiesEnabledLeftVal != null && CPUDiesEnabledRightVal == null) {
         results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(CPUDiesEnabledLeftVal, null));
       } else if (CPUDiesEnabledLeftVal != null && CPUDiesEnabledRightVal != null && 
         !CPUDiesEnabledLeftVal.equals(CPUDiesEnabledRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUDiesEnabled");
          results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(CPUDiesEnabledLeftVal, CPUDiesEnabledRightVal));
       }
       // OSRunning is a single reference; the installed OS collection above is compared separately
       // and may list the same operating system.
       if (jdoGetOSRunning_(this) == null && jdoGetOSRunning_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = OSRunning");
         results.addNestedResults("OSRunning", new ObjectCompareResults(null, jdoGetOSRunning_(obj)));
       } else if (jdoGetOSRunning_(this) != null && jdoGetOSRunning_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = OSRunning");
         results.addNestedResults("OSRunning", new ObjectCompareResults(jdoGetOSRunning_(this), null));
       } else if (jdoGetOSRunning_(this) != null || jdoGetOSRunning_(obj) != null) {
          // Both running OS references are present here; the recursive compare shares refMap with
          // the OSInstalled pass, so a pair already compared there yields an empty result.
          ObjectCompareResults r = jdoGetOSRunning_(this).compareJdoForMerge(jdoGetOSRunning_(obj), includeDynamic, deep, refMap);
          if (!r.isEmpty())
            results.addNestedResults("OSRunning", r);
       }
       // systemBoardUUID is compared by equals as a whole value.
       Object systemBoardUUIDLeftVal = jdoGetsystemBoardUUID_(this);
       Object systemBoardUUIDRightVal = jdoGetsystemBoardUUID_(obj);  
       if (systemBoardUUIDLeftVal == null && systemBoardUUIDRightVal != null) {
         results.addNestedResults("systemBoardUUID", new PrimitiveCompareResults(null, systemBoardUUIDRightVal));
       } else if (systemBoardUUIDLeftVal != null && systemBoardUUIDRightVal == null) {
         results.addNestedResults("systemBoardUUID", new PrimitiveCompareResults(systemBoardUUIDLeftVal, null));
       } else if (systemBoardUUIDLeftVal != null && systemBoardUUIDRightVal != null && 
         !systemBoardUUIDLeftVal.equals(systemBoardUUIDRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = systemBoardUUID");
          results.addNestedResults("systemBoardUUID", new PrimitiveCompareResults(systemBoardUUIDLeftVal, systemBoardUUIDRightVal));
       }
       // CPUType is a value attribute, separate from the CPU reference compared further below.
       Object CPUTypeLeftVal = jdoGetCPUType_(this);
       Object CPUTypeRightVal = jdoGetCPUType_(obj);  
       if (CPUTypeLeftVal == null && CPUTypeRightVal != null) {
         results.addNestedResults("CPUType", new PrimitiveCompareResults(null, CPUTypeRightVal));
       } else if (CPUTypeLeftVal != null && CPUTypeRightVal == null) {
         results.addNestedResults("CPUType", new PrimitiveCompareResults(CPUTypeLeftVal, null));
       } else if (CPUTypeLeftVal != null && CPUTypeRightVal != null && 
         !CPUTypeLeftVal.equals(CPUTypeRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUType");
          results.addNestedResults("CPUType", new PrimitiveCompareResults(CPUTypeLeftVal, CPUTypeRightVal));
       }
       // processCapacityUnits is compared on its own; a unit change and a capacity change give two
       // entries.
       Object processCapacityUnitsLeftVal = jdoGetprocessCapacityUnits_(this);
       Object processCapacityUnitsRightVal = jdoGetprocessCapacityUnits_(obj);  
       if (processCapacityUnitsLeftVal == null && processCapacityUnitsRightVal != null) {
         results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(null, processCapacityUnitsRightVal));
       } else if (processCapacityUnitsLeftVal != null && processCapacityUnitsRightVal == null) {
         results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(processCapacityUnitsLeftVal, null));
       } else if (processCapacityUnitsLeftVal != null && processCapacityUnitsRightVal != null && 
         !processCapacityUnitsLeftVal.equals(processCapacityUnitsRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = processCapacityUnits");
          results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(processCapacityUnitsLeftVal, processCapacityUnitsRightVal));
       }
       // numCPUs is compared as an Object via equals, with no numeric widening.
       Object numCPUsLeftVal = jdoGetnumCPUs_(this);
       Object numCPUsRightVal = jdoGetnumCPUs_(obj);  
       if (numCPUsLeftVal == null && numCPUsRightVal != null) {
         results.addNestedResults("numCPUs", new PrimitiveCompareResults(null, numCPUsRightVal));
       } else if (numCPUsLeftVal != null && numCPUsRightVal == null) {
         results.addNestedResults("numCPUs", new PrimitiveCompareResults(numCPUsLeftVal, null));
       } else if (numCPUsLeftVal != null && numCPUsRightVal != null && 
         !numCPUsLeftVal.equals(numCPUsRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = numCPUs");
          results.addNestedResults("numCPUs", new PrimitiveCompareResults(numCPUsLeftVal, numCPUsRightVal));
       }
       // type is a plain value entry keyed "type".
       Object typeLeftVal = jdoGettype_(this);
       Object typeRightVal = jdoGettype_(obj);  
       if (typeLeftVal == null && typeRightVal != null) {
         results.addNestedResults("type", new PrimitiveCompareResults(null, typeRightVal));
       } else if (typeLeftVal != null && typeRightVal == null) {
         results.addNestedResults("type", new PrimitiveCompareResults(typeLeftVal, null));
       } else if (typeLeftVal != null && typeRightVal != null && 
         !typeLeftVal.equals(typeRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = type");
          results.addNestedResults("type", new PrimitiveCompareResults(typeLeftVal, typeRightVal));
       }
       ArrayCompareResults fileSystemsCmp = null;
      Collection leftFileSystems = jdoGetfileSystems_(this);
      Collection rightFileSystems = jdoGetfileSystems_(obj);
      // File systems use FileSystemJdo elements and the same null/empty rule.
      if ((leftFileSystems != null && leftFileSystems.size() != 0) || (rightFileSystems != null && rightFileSystems.size() != 0)) {
         fileSystemsCmp = new ArrayCompareResults();
         if (leftFileSystems != null) {
           for (Iterator x = leftFileSystems.iterator(); x.hasNext(); ) {
             FileSystemJdo jdoLeft = (FileSystemJdo)x.next();
             boolean matchFound = false;
             if (rightFileSystems != null) {
               for (Iterator y=rightFileSystems.iterator(); y.hasNext(); ) {
                 FileSystemJdo jdoRight = (FileSystemJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     fileSystemsCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left file system with no similar right one is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = fileSystems, left missing");
               fileSystemsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightFileSystems != null) {
           for (Iterator y=rightFileSystems.iterator(); y.hasNext(); ) {
             FileSystemJdo jdoRight = (FileSystemJdo)y.next();
             boolean matchFound = false;
             if (leftFileSystems != null) {
               for (Iterator x = leftFileSystems.iterator(); x.hasNext(); ) {
                 FileSystemJdo jdoLeft = (FileSystemJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right file system with no similar left one is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = fileSystems, right missing");
               fileSystemsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       if (fileSystemsCmp != null && !fileSystemsCmp.isEmpty())
         results.addNestedResults("fileSystems", fileSystemsCmp);
       // architecture is compared with equals as a whole value.
       Object architectureLeftVal = jdoGetarchitecture_(this);
       Object architectureRightVal = jdoGetarchitecture_(obj);  
       if (architectureLeftVal == null && architectureRightVal != null) {
         results.addNestedResults("architecture", new PrimitiveCompareResults(null, architectureRightVal));
       } else if (architectureLeftVal != null && architectureRightVal == null) {
         results.addNestedResults("architecture", new PrimitiveCompareResults(architectureLeftVal, null));
       } else if (architectureLeftVal != null && architectureRightVal != null && 
         !architectureLeftVal.equals(architectureRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = architecture");
          results.addNestedResults("architecture", new PrimitiveCompareResults(architectureLeftVal, architectureRightVal));
       }
       // CPU is a related object. A one-sided CPU yields an ObjectCompareResults, while CPUType
       // above yields a PrimitiveCompareResults.
       if (jdoGetCPU_(this) == null && jdoGetCPU_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPU");
         results.addNestedResults("CPU", new ObjectCompareResults(null, jdoGetCPU_(obj)));
       } else if (jdoGetCPU_(this) != null && jdoGetCPU_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPU");
         results.addNestedResults("CPU", new ObjectCompareResults(jdoGetCPU_(this), null));
       } else if (jdoGetCPU_(this) != null || jdoGetCPU_(obj) != null) {
          // Both CPU objects are present; the nested result is attached only if non-empty.
          ObjectCompareResults r = jdoGetCPU_(this).compareJdoForMerge(jdoGetCPU_(obj), includeDynamic, deep, refMap);
          if (!r.isEmpty())
            results.addNestedResults("CPU", r);
       }
       // serialNumber is compared by equals as a whole value.
       Object serialNumberLeftVal = jdoGetserialNumber_(this);
       Object serialNumberRightVal = jdoGetserialNumber_(obj);  
       if (serialNumberLeftVal == null && serialNumberRightVal != null) {
         results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, serialNumberRightVal));
       } else if (serialNumberLeftVal != null && serialNumberRightVal == null) {
         results.addNestedResults("serialNumber", new PrimitiveCompareResults(serialNumberLeftVal, null));
       } else if (serialNumberLeftVal != null && serialNumberRightVal != null && 
         !serialNumberLeftVal.equals(serialNumberRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = serialNumber");
          results.addNestedResults("serialNumber", new PrimitiveCompareResults(serialNumberLeftVal, serialNumberRightVal));
       }
       // isVMIDanLPAR is compared as a value, independently of VMID.
       Object isVMIDanLPARLeftVal = jdoGetisVMIDanLPAR_(this);
       Object isVMIDanLPARRightVal = jdoGetisVMIDanLPAR_(obj);  
       if (isVMIDanLPARLeftVal == null && isVMIDanLPARRightVal != null) {
         results.addNestedResults("isVMIDanLPAR", new PrimitiveCompareResults(null, isVMIDanLPARRightVal));
       } else if (isVMIDanLPARLeftVal != null && isVMIDanLPARRightVal == null) {
         results.addNestedResults("isVMIDanLPAR", new PrimitiveCompareResults(isVMIDanLPARLeftVal, null));
       } else if (isVMIDanLPARLeftVal != null && isVMIDanLPARRightVal != null && 
         !isVMIDanLPARLeftVal.equals(isVMIDanLPARRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = isVMIDanLPAR");
          results.addNestedResults("isVMIDanLPAR", new PrimitiveCompareResults(isVMIDanLPARLeftVal, isVMIDanLPARRightVal));
       }
       ArrayCompareResults zReportFilesCmp = null;
      Collection leftZReportfiles = jdoGetZReportfiles_(this);
      Collection rightZReportfiles = jdoGetZReportfiles_(obj);
      // The result key below is "ZReportfiles" with that exact letter case; callers look it up by
      // this string.
      if ((leftZReportfiles != null && leftZReportfiles.size() != 0) || (rightZReportfiles != null && rightZReportfiles.size() != 0)) {
         zReportFilesCmp = new ArrayCompareResults();
         if (leftZReportfiles != null) {
           for (Iterator x = leftZReportfiles.iterator(); x.hasNext(); ) {
             ZReportFileJdo jdoLeft = (ZReportFileJdo)x.next();
             boolean matchFound = false;
             if (rightZReportfiles != null) {
               for (Iterator y=rightZReportfiles.iterator(); y.hasNext(); ) {
                 ZReportFileJdo jdoRight = (ZReportFileJdo)y.next();
                 // The first similar right report file wins and is compared recursively.
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     zReportFilesCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left report file with no similar right one is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = ZReportfiles, left missing");
               zReportFilesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightZReportfiles != null) {
           for (Iterator y=rightZReportfiles.iterator(); y.hasNext(); ) {
             ZReportFileJdo jdoRight = (ZReportFileJdo)y.next();
             boolean matchFound = false;
             if (leftZReportfiles != null) {
               for (Iterator x = leftZReportfiles.iterator(); x.hasNext(); ) {
                 ZReportFileJdo jdoLeft = (ZReportFileJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right report file with no similar left one is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = ZReportfiles, right missing");
               zReportFilesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       // Stored only when at least one report file is unmatched or differs.
       if (zReportFilesCmp != null && !zReportFilesCmp.isEmpty())
         results.addNestedResults("ZReportfiles", zReportFilesCmp);
       // autoStart is compared as an Object, so a null flag and a false flag count as different.
       Object autoStartLeftVal = jdoGetautoStart_(this);
       Object autoStartRightVal = jdoGetautoStart_(obj);  
       if (autoStartLeftVal == null && autoStartRightVal != null) {
         results.addNestedResults("autoStart", new PrimitiveCompareResults(null, autoStartRightVal));
       } else if (autoStartLeftVal != null && autoStartRightVal == null) {
         results.addNestedResults("autoStart", new PrimitiveCompareResults(autoStartLeftVal, null));
       } else if (autoStartLeftVal != null && autoStartRightVal != null && 
         !autoStartLeftVal.equals(autoStartRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = autoStart");
          results.addNestedResults("autoStart", new PrimitiveCompareResults(autoStartLeftVal, autoStartRightVal));
       }
       // cdpDeviceId is a plain value entry.
       Object cdpDeviceIdLeftVal = jdoGetcdpDeviceId_(this);
       Object cdpDeviceIdRightVal = jdoGetcdpDeviceId_(obj);  
       if (cdpDeviceIdLeftVal == null && cdpDeviceIdRightVal != null) {
         results.addNestedResults("cdpDeviceId", new PrimitiveCompareResults(null, cdpDeviceIdRightVal));
       } else if (cdpDeviceIdLeftVal != null && cdpDeviceIdRightVal == null) {
         results.addNestedResults("cdpDeviceId", new PrimitiveCompareResults(cdpDeviceIdLeftVal, null));
       } else if (cdpDeviceIdLeftVal != null && cdpDeviceIdRightVal != null && 
         !cdpDeviceIdLeftVal.equals(cdpDeviceIdRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = cdpDeviceId");
          results.addNestedResults("cdpDeviceId", new PrimitiveCompareResults(cdpDeviceIdLeftVal, cdpDeviceIdRightVal));
       }
       // model is compared by equals as a whole value.
       Object modelLeftVal = jdoGetmodel_(this);
       Object modelRightVal = jdoGetmodel_(obj);  
       if (modelLeftVal == null && modelRightVal != null) {
         results.addNestedResults("model", new PrimitiveCompareResults(null, modelRightVal));
       } else if (modelLeftVal != null && modelRightVal == null) {
         results.addNestedResults("model", new PrimitiveCompareResults(modelLeftVal, null));
       } else if (modelLeftVal != null && modelRightVal != null && 
         !modelLeftVal.equals(modelRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = model");
          results.addNestedResults("model", new PrimitiveCompareResults(modelLeftVal, modelRightVal));
       }
       ArrayCompareResults protocolControllersCmp = null;
      Collection leftProtocolControllers = jdoGetprotocolControllers_(this);
      Collection rightProtocolControllers = jdoGetprotocolControllers_(obj);
      // Protocol controllers use ProtocolControllerJdo and are kept apart from the controllers
      // collection above even if the same object sits in both.
      if ((leftProtocolControllers != null && leftProtocolControllers.size() != 0) || (rightProtocolControllers != null && rightProtocolControllers.size() != 0)) {
         protocolControllersCmp = new ArrayCompareResults();
         if (leftProtocolControllers != null) {
           for (Iterator x = leftProtocolControllers.iterator(); x.hasNext(); ) {
             ProtocolControllerJdo jdoLeft = (ProtocolControllerJdo)x.next();
             boolean matchFound = false;
             if (rightProtocolControllers != null) {
               for (Iterator y=rightProtocolControllers.iterator(); y.hasNext(); ) {
                 ProtocolControllerJdo jdoRight = (ProtocolControllerJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     protocolControllersCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left protocol controller with no similar right one is recorded with a null right
             // side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = protocolControllers, left missing");
               protocolControllersCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightProtocolControllers != null) {
           for (Iterator y=rightProtocolControllers.iterator(); y.hasNext(); ) {
             ProtocolControllerJdo jdoRight = (ProtocolControllerJdo)y.next();
             boolean matchFound = false;
             if (leftProtocolControllers != null) {
               for (Iterator x = leftProtocolControllers.iterator(); x.hasNext(); ) {
                 ProtocolControllerJdo jdoLeft = (ProtocolControllerJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right protocol controller with no similar left one is recorded with a null left
             // side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = protocolControllers, right missing");
               protocolControllersCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       if (protocolControllersCmp != null && !protocolControllersCmp.isEmpty())
         results.addNestedResults("protocolControllers", protocolControllersCmp);
       // virtual is compared as an Object, so a null flag differs from an explicit false.
       Object virtualLeftVal = jdoGetvirtual_(this);
       Object virtualRightVal = jdoGetvirtual_(obj);  
       if (virtualLeftVal == null && virtualRightVal != null) {
         results.addNestedResults("virtual", new PrimitiveCompareResults(null, virtualRightVal));
       } else if (virtualLeftVal != null && virtualRightVal == null) {
         results.addNestedResults("virtual", new PrimitiveCompareResults(virtualLeftVal, null));
       } else if (virtualLeftVal != null && virtualRightVal != null && 
         !virtualLeftVal.equals(virtualRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = virtual");
          results.addNestedResults("virtual", new PrimitiveCompareResults(virtualLeftVal, virtualRightVal));
       }
       ArrayCompareResults rolesCmp = null;
      Collection leftRoles = jdoGetroles_(this);
      Collection rightRoles = jdoGetroles_(obj);
      // Roles use RoleJdo elements and the same two passes.
      if ((leftRoles != null && leftRoles.size() != 0) || (rightRoles != null && rightRoles.size() != 0)) {
         rolesCmp = new ArrayCompareResults();
         if (leftRoles != null) {
           for (Iterator x = leftRoles.iterator(); x.hasNext(); ) {
             RoleJdo jdoLeft = (RoleJdo)x.next();
             boolean matchFound = false;
             if (rightRoles != null) {
               for (Iterator y=rightRoles.iterator(); y.hasNext(); ) {
                 RoleJdo jdoRight = (RoleJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     rolesCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left role with no similar right one is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = roles, left missing");
               rolesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightRoles != null) {
           for (Iterator y=rightRoles.iterator(); y.hasNext(); ) {
             RoleJdo jdoRight = (RoleJdo)y.next();
             boolean matchFound = false;
             if (leftRoles != null) {
               for (Iterator x = leftRoles.iterator(); x.hasNext(); ) {
                 RoleJdo jdoLeft = (RoleJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right role with no similar left one is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = roles, right missing");
               rolesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       if (rolesCmp != null && !rolesCmp.isEmpty())
         results.addNestedResults("roles", rolesCmp);
       // managedSystemName is a plain value entry.
       Object managedSystemNameLeftVal = jdoGetmanagedSystemName_(this);
       Object managedSystemNameRightVal = jdoGetmanagedSystemName_(obj);  
       if (managedSystemNameLeftVal == null && managedSystemNameRightVal != null) {
         results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, managedSystemNameRightVal));
       } else if (managedSystemNameLeftVal != null && managedSystemNameRightVal == null) {
         results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemNameLeftVal, null));
       } else if (managedSystemNameLeftVal != null && managedSystemNameRightVal != null && 
         !managedSystemNameLeftVal.equals(managedSystemNameRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = managedSystemName");
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemNameLeftVal, managedSystemNameRightVal));
       }
       // extendedAttributes is compared as one value with equals; a change to any part gives a
       // single entry holding both whole values, not a per-entry diff.
       Object extendedAttributesLeftVal = jdoGetextendedAttributes_(this);
       Object extendedAttributesRightVal = jdoGetextendedAttributes_(obj);  
       if (extendedAttributesLeftVal == null && extendedAttributesRightVal != null) {
         results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, extendedAttributesRightVal));
       } else if (extendedAttributesLeftVal != null && extendedAttributesRightVal == null) {
         results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(extendedAttributesLeftVal, null));
       } else if (extendedAttributesLeftVal != null && extendedAttributesRightVal != null && 
         !extendedAttributesLeftVal.equals(extendedAttributesRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = extendedAttributes");
          results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(extendedAttributesLeftVal, extendedAttributesRightVal));
       }
       // bidiFlag is a plain value entry.
       Object bidiFlagLeftVal = jdoGetbidiFlag_(this);
       Object bidiFlagRightVal = jdoGetbidiFlag_(obj);  
       if (bidiFlagLeftVal == null && bidiFlagRightVal != null) {
         results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, bidiFlagRightVal));
       } else if (bidiFlagLeftVal != null && bidiFlagRightVal == null) {
         results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlagLeftVal, null));
       } else if (bidiFlagLeftVal != null && bidiFlagRightVal != null && 
         !bidiFlagLeftVal.equals(bidiFlagRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlagLeftVal, bidiFlagRightVal));
       }
       // Bookkeeping attributes such as lastModifiedBy are compared like data, so two otherwise
       // identical systems edited by different users still produce a non-empty result.
       Object lastModifiedByLeftVal = jdoGetlastModifiedBy_(this);
       Object lastModifiedByRightVal = jdoGetlastModifiedBy_(obj);  
       if (lastModifiedByLeftVal == null && lastModifiedByRightVal != null) {
         results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, lastModifiedByRightVal));
       } else if (lastModifiedByLeftVal != null && lastModifiedByRightVal == null) {
         results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedByLeftVal, null));
       } else if (lastModifiedByLeftVal != null && lastModifiedByRightVal != null && 
         !lastModifiedByLeftVal.equals(lastModifiedByRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedByLeftVal, lastModifiedByRightVal));
       }
       // description is compared by equals as a whole value.
       Object descriptionLeftVal = jdoGetdescription_(this);
       Object descriptionRightVal = jdoGetdescription_(obj);  
       if (descriptionLeftVal == null && descriptionRightVal != null) {
         results.addNestedResults("description", new PrimitiveCompareResults(null, descriptionRightVal));
       } else if (descriptionLeftVal != null && descriptionRightVal == null) {
         results.addNestedResults("description", new PrimitiveCompareResults(descriptionLeftVal, null));
       } else if (descriptionLeftVal != null && descriptionRightVal != null && 
         !descriptionLeftVal.equals(descriptionRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(descriptionLeftVal, descriptionRightVal));
       }
       // cmdbSource is a plain value entry.
       Object cmdbSourceLeftVal = jdoGetcmdbSource_(this);
       Object cmdbSourceRightVal = jdoGetcmdbSource_(obj);  
       if (cmdbSourceLeftVal == null && cmdbSourceRightVal != null) {
         results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, cmdbSourceRightVal));
       } else if (cmdbSourceLeftVal != null && cmdbSourceRightVal == null) {
         results.addNestedResults("cmdbSource", new PrimitiveCompareResults(cmdbSourceLeftVal, null));
       } else if (cmdbSourceLeftVal != null && cmdbSourceRightVal != null && 
         !cmdbSourceLeftVal.equals(cmdbSourceRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = cmdbSource");
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(cmdbSourceLeftVal, cmdbSourceRightVal));
       }
       // createdBy is compared like any other attribute.
       Object createdByLeftVal = jdoGetcreatedBy_(this);
       Object createdByRightVal = jdoGetcreatedBy_(obj);  
       if (createdByLeftVal == null && createdByRightVal != null) {
         results.addNestedResults("createdBy", new PrimitiveCompareResults(null, createdByRightVal));
       } else if (createdByLeftVal != null && createdByRightVal == null) {
         results.addNestedResults("createdBy", new PrimitiveCompareResults(createdByLeftVal, null));
       } else if (createdByLeftVal != null && createdByRightVal != null && 
         !createdByLeftVal.equals(createdByRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(createdByLeftVal, createdByRightVal));
       }
       // guid is compared as data. Two objects paired as similar but carrying different guids
       // report a guid difference rather than being skipped.
       Object guidLeftVal = jdoGetguid_(this);
       Object guidRightVal = jdoGetguid_(obj);  
       if (guidLeftVal == null && guidRightVal != null) {
         results.addNestedResults("guid", new PrimitiveCompareResults(null, guidRightVal));
       } else if (guidLeftVal != null && guidRightVal == null) {
         results.addNestedResults("guid", new PrimitiveCompareResults(guidLeftVal, null));
       } else if (guidLeftVal != null && guidRightVal != null && 
         !guidLeftVal.equals(guidRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = guid");
          results.addNestedResults("guid", new PrimitiveCompareResults(guidLeftVal, guidRightVal));
       }
       // adminState is a plain value entry.
       Object adminStateLeftVal = jdoGetadminState_(this);
       Object adminStateRightVal = jdoGetadminState_(obj);  
       if (adminStateLeftVal == null && adminStateRightVal != null) {
         results.addNestedResults("adminState", new PrimitiveCompareResults(null, adminStateRightVal));
       } else if (adminStateLeftVal != null && adminStateRightVal == null) {
         results.addNestedResults("adminState", new PrimitiveCompareResults(adminStateLeftVal, null));
       } else if (adminStateLeftVal != null && adminStateRightVal != null && 
         !adminStateLeftVal.equals(adminStateRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(adminStateLeftVal, adminStateRightVal));
       }
       // sourceToken is compared with equals as a whole value.
       Object sourceTokenLeftVal = jdoGetsourceToken_(this);
       Object sourceTokenRightVal = jdoGetsourceToken_(obj);  
       if (sourceTokenLeftVal == null && sourceTokenRightVal != null) {
         results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, sourceTokenRightVal));
       } else if (sourceTokenLeftVal != null && sourceTokenRightVal == null) {
         results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceTokenLeftVal, null));
       } else if (sourceTokenLeftVal != null && sourceTokenRightVal != null && 
         !sourceTokenLeftVal.equals(sourceTokenRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceTokenLeftVal, sourceTokenRightVal));
       }
       // label is a plain value entry.
       Object labelLeftVal = jdoGetlabel_(this);
       Object labelRightVal = jdoGetlabel_(obj);  
       if (labelLeftVal == null && labelRightVal != null) {
         results.addNestedResults("label", new PrimitiveCompareResults(null, labelRightVal));
       } else if (labelLeftVal != null && labelRightVal == null) {
         results.addNestedResults("label", new PrimitiveCompareResults(labelLeftVal, null));
       } else if (labelLeftVal != null && labelRightVal != null && 
         !labelLeftVal.equals(labelRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(labelLeftVal, labelRightVal));
       }
       // bidiFormat is compared independently of bidiFlag.
       Object bidiFormatLeftVal = jdoGetbidiFormat_(this);
       Object bidiFormatRightVal = jdoGetbidiFormat_(obj);  
       if (bidiFormatLeftVal == null && bidiFormatRightVal != null) {
         results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, bidiFormatRightVal));
       } else if (bidiFormatLeftVal != null && bidiFormatRightVal == null) {
         results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormatLeftVal, null));
       } else if (bidiFormatLeftVal != null && bidiFormatRightVal != null && 
         !bidiFormatLeftVal.equals(bidiFormatRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormatLeftVal, bidiFormatRightVal));
       }
       // Timestamps are compared by equals, so any change in modification time alone makes the
       // overall result non-empty.
       Object lastModifiedTimeLeftVal = jdoGetlastModifiedTime_(this);
       Object lastModifiedTimeRightVal = jdoGetlastModifiedTime_(obj);  
       if (lastModifiedTimeLeftVal == null && lastModifiedTimeRightVal != null) {
         results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, lastModifiedTimeRightVal));
       } else if (lastModifiedTimeLeftVal != null && lastModifiedTimeRightVal == null) {
         results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTimeLeftVal, null));
       } else if (lastModifiedTimeLeftVal != null && lastModifiedTimeRightVal != null && 
         !lastModifiedTimeLeftVal.equals(lastModifiedTimeRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastModifiedTime");
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTimeLeftVal, lastModifiedTimeRightVal));
       }
       // configLastUpdate is compared the same way; an equal time on both sides adds nothing.
       Object configLastUpdateLeftVal = jdoGetconfigLastUpdate_(this);
       Object configLastUpdateRightVal = jdoGetconfigLastUpdate_(obj);  
       if (configLastUpdateLeftVal == null && configLastUpdateRightVal != null) {
         results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, configLastUpdateRightVal));
       } else if (configLastUpdateLeftVal != null && configLastUpdateRightVal == null) {
         results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(configLastUpdateLeftVal, null));
       } else if (configLastUpdateLeftVal != null && configLastUpdateRightVal != null && 
         !configLastUpdateLeftVal.equals(configLastUpdateRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = configLastUpdate");
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(configLastUpdateLeftVal, configLastUpdateRightVal));
       }
       // assetTag is a plain value entry.
       Object assetTagLeftVal = jdoGetassetTag_(this);
       Object assetTagRightVal = jdoGetassetTag_(obj);  
       if (assetTagLeftVal == null && assetTagRightVal != null) {
         results.addNestedResults("assetTag", new PrimitiveCompareResults(null, assetTagRightVal));
       } else if (assetTagLeftVal != null && assetTagRightVal == null) {
         results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTagLeftVal, null));
       } else if (assetTagLeftVal != null && assetTagRightVal != null && 
         !assetTagLeftVal.equals(assetTagRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = assetTag");
          results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTagLeftVal, assetTagRightVal));
       }
       // lifecycleState and lastLifecycleStateTime below are separate entries.
       Object lifecycleStateLeftVal = jdoGetlifecycleState_(this);
       Object lifecycleStateRightVal = jdoGetlifecycleState_(obj);  
       if (lifecycleStateLeftVal == null && lifecycleStateRightVal != null) {
         results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, lifecycleStateRightVal));
       } else if (lifecycleStateLeftVal != null && lifecycleStateRightVal == null) {
         results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleStateLeftVal, null));
       } else if (lifecycleStateLeftVal != null && lifecycleStateRightVal != null && 
         !lifecycleStateLeftVal.equals(lifecycleStateRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lifecycleState");
          results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleStateLeftVal, lifecycleStateRightVal));
       }
       // lastAuditTime is compared by equals like the other timestamps.
       Object lastAuditTimeLeftVal = jdoGetlastAuditTime_(this);
       Object lastAuditTimeRightVal = jdoGetlastAuditTime_(obj);  
       if (lastAuditTimeLeftVal == null && lastAuditTimeRightVal != null) {
         results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, lastAuditTimeRightVal));
       } else if (lastAuditTimeLeftVal != null && lastAuditTimeRightVal == null) {
         results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTimeLeftVal, null));
       } else if (lastAuditTimeLeftVal != null && lastAuditTimeRightVal != null && 
         !lastAuditTimeLeftVal.equals(lastAuditTimeRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastAuditTime");
          results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTimeLeftVal, lastAuditTimeRightVal));
       }
       // assetID is a plain value entry.
       Object assetIDLeftVal = jdoGetassetID_(this);
       Object assetIDRightVal = jdoGetassetID_(obj);  
       if (assetIDLeftVal == null && assetIDRightVal != null) {
         results.addNestedResults("assetID", new PrimitiveCompareResults(null, assetIDRightVal));
       } else if (assetIDLeftVal != null && assetIDRightVal == null) {
         results.addNestedResults("assetID", new PrimitiveCompareResults(assetIDLeftVal, null));
       } else if (assetIDLeftVal != null && assetIDRightVal != null && 
         !assetIDLeftVal.equals(assetIDRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = assetID");
          results.addNestedResults("assetID", new PrimitiveCompareResults(assetIDLeftVal, assetIDRightVal));
       }
       // CICategory is compared with equals as a whole value.
       Object CICategoryLeftVal = jdoGetCICategory_(this);
       Object CICategoryRightVal = jdoGetCICategory_(obj);  
       if (CICategoryLeftVal == null && CICategoryRightVal != null) {
         results.addNestedResults("CICategory", new PrimitiveCompareResults(null, CICategoryRightVal));
       } else if (CICategoryLeftVal != null && CICategoryRightVal == null) {
         results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategoryLeftVal, null));
       } else if (CICategoryLeftVal != null && CICategoryRightVal != null && 
         !CICategoryLeftVal.equals(CICategoryRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CICategory");
          results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategoryLeftVal, CICategoryRightVal));
       }
       // A change of lifecycle time gives its own entry even when lifecycleState itself is
       // unchanged.
       Object lastLifecycleStateTimeLeftVal = jdoGetlastLifecycleStateTime_(this);
       Object lastLifecycleStateTimeRightVal = jdoGetlastLifecycleStateTime_(obj);  
       if (lastLifecycleStateTimeLeftVal == null && lastLifecycleStateTimeRightVal != null) {
         results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, lastLifecycleStateTimeRightVal));
       } else if (lastLifecycleStateTimeLeftVal != null && lastLifecycleStateTimeRightVal == null) {
         results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTimeLeftVal, null));
       } else if (lastLifecycleStateTimeLeftVal != null && lastLifecycleStateTimeRightVal != null && 
         !lastLifecycleStateTimeLeftVal.equals(lastLifecycleStateTimeRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastLifecycleStateTime");
          results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTimeLeftVal, lastLifecycleStateTimeRightVal));
       }
       // primaryOwner is a related object, compared by the same one-sided-or-recursive rule.
       if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = primaryOwner");
         results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
       } else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = primaryOwner");
         results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
       } else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(obj) != null) {
          // Both owners are present here; the recursive compare shares refMap, so an owner reached
          // again via another pair returns an empty result.
          ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(obj), includeDynamic, deep, refMap);
          if (!r.isEmpty())
            results.addNestedResults("primaryOwner", r);
       }
       // lastAuditState is the last attribute compared; it is a plain value entry.
       Object lastAuditStateLeftVal = jdoGetlastAuditState_(this);
       Object lastAuditStateRightVal = jdoGetlastAuditState_(obj);  
       if (lastAuditStateLeftVal == null && lastAuditStateRightVal != null) {
         results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, lastAuditStateRightVal));
       } else if (lastAuditStateLeftVal != null && lastAuditStateRightVal == null) {
         results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditStateLeftVal, null));
       } else if (lastAuditStateLeftVal != null && lastAuditStateRightVal != null && 
         !lastAuditStateLeftVal.equals(lastAuditStateRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastAuditState");
          results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditStateLeftVal, lastAuditStateRightVal));
       }

      // results holds only the attributes that differ, so an identical pair yields an empty
      // result. The nested compares in this method test for that with isEmpty before attaching
      // their results.
      return results;
    }

}
