package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.dev.ControllerJdo;
import com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo;
import com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Persistent form of a ComputerSystem. All fields are public because compareJdo reads them
 * directly on the other instance as well as on this one.
 */
public class ComputerSystemJdo extends com.seldelor.topomgr.jdo.BaseJdo implements ComputerSystem {
  
  /**
   * One logger shared by all instances. compareJdo writes to it only at debug level.
   */
  private static Logger log_ = LogFactory.getLogger(ComputerSystemJdo.class);

  /**
   * Each field is reported by compareJdo under its name minus the trailing underscore, spelled out
   * as a string literal. Renaming a field does not change that key, so the literal must be edited
   * by hand.
   */
  public String           guid_;
  public String           sourceToken_;
  
  public String           createdBy_;
  public Long             lastModifiedTime_;
  public String           lastModifiedBy_;
  public Long             lastLifecycleStateTime_;
  public Long             lastAuditTime_;
  public Integer          lifecycleState_;
  public Integer          lastAuditState_;
  public OrganizationalEntityJdo primaryOwner_;
  public String           managedSystemName_;
  public String           VMID_;
  /**
   * This points back to the same type, so comparing it recurses into ComputerSystemJdo.compareJdo.
   * Only the refMap guard stops a host chain that loops back on itself.
   */
  public ComputerSystemJdo hostSystem_;
  public Float            processingCapacity_;
  public String           cdpDeviceId_;
  public Long             memorySize_;
  public String           name_;
  public String           description_;
  public String           label_;
  public String           model_;
  public String           architecture_;
  public String           manufacturer_;
  public String           type_;
  public String           assetID_;
  public String           assetTag_;
  public Integer          bidiFlag_;
  public String           bidiFormat_;
  public Integer          adminState_ ;
  public Boolean          virtual_ ;
  public Long             CPUSpeed_;
  public Integer          numCPUs_;
  public String           fqdn_;
  public String           ROMVersion_;
  public String           CPUType_ ;
  public Integer          CPUCoresEnabled_;
  public Integer          CPUCoresInstalled_;
  public Integer          CPUDiesInstalled_;
  public Integer          CPUDiesEnabled_;
  public Integer          processCapacityUnits_;
  public String           CICategory_;
  public MemoryJdo        memory_;
  public OperatingSystemJdo OSRunning_;
  public CPUJdo           CPU_;
  public SnmpSystemGroupJdo snmpSystemGroup_;
  public PhysicalPackageJdo physicalPackage_;
  /**
   * These lists are raw. Their element types are enforced only by the casts in compareJdo:
   * configContents_ holds LogicalContentJdo, functions_ FunctionJdo, protocolControllers_
   * ProtocolControllerJdo, devices_ MediaAccessDeviceJdo and controllers_ ControllerJdo.
   */
  public List             configContents_;
  public List             functions_;
  public List             protocolControllers_;
  public List             devices_;
  public List             controllers_;

  /**
   * Builds a tree of differences between this object (left) and o (right), keyed by field name.
   * includeDynamic and includeDeep are not read here; they are only passed down to nested
   * compareJdo calls. So every field below, timestamps included, is always compared at this level.
   * When nothing differs, the returned object has no nested results.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
    // pair already being compared (cyclic references): return an empty result
    if (refMap.get(this, o) != null) {
      // This returns a fresh object, not the one stored in refMap, because the stored one is still
      // being filled further up the stack.
      return new ObjectCompareResults(this, o);
    }
    
    final ObjectCompareResults results = new ObjectCompareResults(this, o);
    // The pair is registered before any nested comparison runs. A cycle that leads back to this
    // same pair therefore hits the guard above instead of recursing without end.
    refMap.put(this, o, results);
    
    ComputerSystemJdo obj;
    // A right side of any other type makes the cast throw. The catch returns results with no
    // nested entries, and that result stays registered in refMap for the pair.
    try {
      obj=(ComputerSystemJdo)o;
    } catch (Exception ex) {
      return results;
    }
    // Pattern for object-valued fields. If both are null, nothing is recorded. If only one side is
    // null, the whole other object is recorded. If both are present, the nested compare is
    // attached only when it found something.
    if (physicalPackage_ == null && obj.physicalPackage_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = physicalPackage"); 
      results.addNestedResults("physicalPackage", new ObjectCompareResults(null, obj.physicalPackage_ ));
    } else if (physicalPackage_ != null && obj.physicalPackage_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = physicalPackage"); 
      results.addNestedResults("physicalPackage", new ObjectCompareResults(physicalPackage_, null));
    } else if (physicalPackage_ != null && obj.physicalPackage_ != null) {
      // The same refMap is passed down so cycle detection spans the whole object graph, not just
      // this level.
      ObjectCompareResults r = physicalPackage_.compareJdo(obj.physicalPackage_, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("physicalPackage", r);
      }
    }
    // Pattern for value fields. Both null counts as equal and is skipped. A null on one side is
    // recorded but not logged; only two unequal non-null values produce a debug line.
    if (VMID_ != null || obj.VMID_ != null) {
      if (VMID_ == null) {
        results.addNestedResults("VMID", new PrimitiveCompareResults(null, obj.VMID_));
      } else if (obj.VMID_ == null) {
        results.addNestedResults("VMID", new PrimitiveCompareResults(VMID_, null));
      } else if (!VMID_.equals(obj.VMID_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = VMID");
        results.addNestedResults("VMID", new PrimitiveCompareResults(VMID_, obj.VMID_));
      }
    }
    if (manufacturer_ != null || obj.manufacturer_ != null) {
      if (manufacturer_ == null) {
        results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, obj.manufacturer_));
      } else if (obj.manufacturer_ == null) {
        results.addNestedResults("manufacturer", new PrimitiveCompareResults(manufacturer_, null));
      } else if (!manufacturer_.equals(obj.manufacturer_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = manufacturer");
        results.addNestedResults("manufacturer", new PrimitiveCompareResults(manufacturer_, obj.manufacturer_));
      }
    }
    // The host is another ComputerSystemJdo. If a host's hostSystem_ points back to this system,
    // the second visit to the pair returns the empty result from the refMap guard.
    if (hostSystem_ == null && obj.hostSystem_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = hostSystem"); 
      results.addNestedResults("hostSystem", new ObjectCompareResults(null, obj.hostSystem_ ));
    } else if (hostSystem_ != null && obj.hostSystem_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = hostSystem"); 
      results.addNestedResults("hostSystem", new ObjectCompareResults(hostSystem_, null));
    } else if (hostSystem_ != null && obj.hostSystem_ != null) {
      ObjectCompareResults r = hostSystem_.compareJdo(obj.hostSystem_, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("hostSystem", r);
      }
    }
    // Float.equals compares bit patterns, not numeric ==. Two NaN values count as equal, while
    // 0.0f and -0.0f count as different.
    if (processingCapacity_ != null || obj.processingCapacity_ != null) {
      if (processingCapacity_ == null) {
        results.addNestedResults("processingCapacity", new PrimitiveCompareResults(null, obj.processingCapacity_));
      } else if (obj.processingCapacity_ == null) {
        results.addNestedResults("processingCapacity", new PrimitiveCompareResults(processingCapacity_, null));
      } else if (!processingCapacity_.equals(obj.processingCapacity_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = processingCapacity");
        results.addNestedResults("processingCapacity", new PrimitiveCompareResults(processingCapacity_, obj.processingCapacity_));
      }
    }
    if (cdpDeviceId_ != null || obj.cdpDeviceId_ != null) {
      if (cdpDeviceId_ == null) {
        results.addNestedResults("cdpDeviceId", new PrimitiveCompareResults(null, obj.cdpDeviceId_));
      } else if (obj.cdpDeviceId_ == null) {
        results.addNestedResults("cdpDeviceId", new PrimitiveCompareResults(cdpDeviceId_, null));
      } else if (!cdpDeviceId_.equals(obj.cdpDeviceId_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = cdpDeviceId");
        results.addNestedResults("cdpDeviceId", new PrimitiveCompareResults(cdpDeviceId_, obj.cdpDeviceId_));
      }
    }
    // Long.equals compares values, so 2400 and 2400 are equal even as separate objects. Comparing
    // with == would work only inside the small-value cache from -128 to 127.
    if (CPUSpeed_ != null || obj.CPUSpeed_ != null) {
      if (CPUSpeed_ == null) {
        results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(null, obj.CPUSpeed_));
      } else if (obj.CPUSpeed_ == null) {
        results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(CPUSpeed_, null));
      } else if (!CPUSpeed_.equals(obj.CPUSpeed_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUSpeed");
        results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(CPUSpeed_, obj.CPUSpeed_));
      }
    }
    if (numCPUs_ != null || obj.numCPUs_ != null) {
      if (numCPUs_ == null) {
        results.addNestedResults("numCPUs", new PrimitiveCompareResults(null, obj.numCPUs_));
      } else if (obj.numCPUs_ == null) {
        results.addNestedResults("numCPUs", new PrimitiveCompareResults(numCPUs_, null));
      } else if (!numCPUs_.equals(obj.numCPUs_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = numCPUs");
        results.addNestedResults("numCPUs", new PrimitiveCompareResults(numCPUs_, obj.numCPUs_));
      }
    }
    {   
      // Unordered matching of two lists in two passes. Example: left [a, b], right [a2, c] where
      // only a and a2 are similar. The pair a/a2 is deep-compared and attached as a match if it
      // differs. b is recorded as left-only and c as right-only. Each pass scans the other list in
      // full, so cost grows with the product of the two sizes.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = controllers_;
      Collection right = obj.controllers_;
      // A null list and an empty list are treated alike. null on one side and [] on the other
      // records nothing.
      if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
        if (left != null) {
          Iterator leftIter = left.iterator();
          while(leftIter.hasNext()) {
            // Only the cast of o is guarded. An element of any other type throws
            // ClassCastException out of this method.
            ControllerJdo jdoLeft = (ControllerJdo)leftIter.next();
            boolean matchFound = false;
            if (right != null) {
              Iterator rightIter = right.iterator();
              while(rightIter.hasNext()) {
                ControllerJdo jdoRight = (ControllerJdo)rightIter.next();
                // similarJdo decides which elements represent the same thing; compareJdo then
                // finds field differences within that pair. The first similar element on the right
                // wins.
                if (jdoLeft.similarJdo(jdoRight)) {
                  matchFound = true;
                  ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty()){
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  // Each left element takes at most one partner. Two similar left elements can
                  // still both pair with the same right element, and neither pass reports that.
                  break;
                }
              }
            }
            if (!matchFound) {
              // This message is logged for an element present on the left only.
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = controllers, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        // The second pass only checks that each right element has a partner. It does not compare
        // again, so a matched pair is reported once, from the first pass.
        if (right != null) {
          Iterator rightIter = right.iterator();
          while (rightIter.hasNext()) {
            ControllerJdo jdoRight = (ControllerJdo)rightIter.next();
            boolean matchFound = false;
            if (left != null) {
              Iterator leftIter = left.iterator();
              while(leftIter.hasNext()) {
                ControllerJdo jdoLeft = (ControllerJdo)leftIter.next();
                // Here the right element is asked, not the left one. The two passes agree only as
                // long as similarJdo gives the same answer in both directions.
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              // This message is logged for an element present on the right only.
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = controllers, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      // A list with no left-only, right-only or differing matched elements leaves no "controllers"
      // key at all.
      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("controllers", arrayCmp);
      }
    }
    if (name_ != null || obj.name_ != null) {
      if (name_ == null) {
        results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
      } else if (obj.name_ == null) {
        results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
      } else if (!name_.equals(obj.name_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = name");
        results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
      }
    }
    if (ROMVersion_ != null || obj.ROMVersion_ != null) {
      if (ROMVersion_ == null) {
        results.addNestedResults("ROMVersion", new PrimitiveCompareResults(null, obj.ROMVersion_));
      } else if (obj.ROMVersion_ == null) {
        results.addNestedResults("ROMVersion", new PrimitiveCompareResults(ROMVersion_, null));
      } else if (!ROMVersion_.equals(obj.ROMVersion_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = ROMVersion");
        results.addNestedResults("ROMVersion", new PrimitiveCompareResults(ROMVersion_, obj.ROMVersion_));
      }
    }
    if (memory_ == null && obj.memory_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memory"); 
      results.addNestedResults("memory", new ObjectCompareResults(null, obj.memory_ ));
    } else if (memory_ != null && obj.memory_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memory"); 
      results.addNestedResults("memory", new ObjectCompareResults(memory_, null));
    } else if (memory_ != null && obj.memory_ != null) {
      ObjectCompareResults r = memory_.compareJdo(obj.memory_, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("memory", r);
      }
    }
    {   
      // Same two-pass matching as for controllers_, applied to MediaAccessDeviceJdo elements.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = devices_;
      Collection right = obj.devices_;
      if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
        if (left != null) {
          Iterator leftIter = left.iterator();
          while(leftIter.hasNext()) {
            MediaAccessDeviceJdo jdoLeft = (MediaAccessDeviceJdo)leftIter.next();
            boolean matchFound = false;
            if (right != null) {
              Iterator rightIter = right.iterator();
              while(rightIter.hasNext()) {
                MediaAccessDeviceJdo jdoRight = (MediaAccessDeviceJdo)rightIter.next();
                if (jdoLeft.similarJdo(jdoRight)) {
                  matchFound = true;
                  ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty()){
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = devices, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if (right != null) {
          Iterator rightIter = right.iterator();
          while (rightIter.hasNext()) {
            MediaAccessDeviceJdo jdoRight = (MediaAccessDeviceJdo)rightIter.next();
            boolean matchFound = false;
            if (left != null) {
              Iterator leftIter = left.iterator();
              while(leftIter.hasNext()) {
                MediaAccessDeviceJdo jdoLeft = (MediaAccessDeviceJdo)leftIter.next();
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = devices, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("devices", arrayCmp);
      }
    }
    if (CPUType_ != null || obj.CPUType_ != null) {
      if (CPUType_ == null) {
        results.addNestedResults("CPUType", new PrimitiveCompareResults(null, obj.CPUType_));
      } else if (obj.CPUType_ == null) {
        results.addNestedResults("CPUType", new PrimitiveCompareResults(CPUType_, null));
      } else if (!CPUType_.equals(obj.CPUType_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUType");
        results.addNestedResults("CPUType", new PrimitiveCompareResults(CPUType_, obj.CPUType_));
      }
    }
    if (type_ != null || obj.type_ != null) {
      if (type_ == null) {
        results.addNestedResults("type", new PrimitiveCompareResults(null, obj.type_));
      } else if (obj.type_ == null) {
        results.addNestedResults("type", new PrimitiveCompareResults(type_, null));
      } else if (!type_.equals(obj.type_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = type");
        results.addNestedResults("type", new PrimitiveCompareResults(type_, obj.type_));
      }
    }
    {   
      // Same two-pass matching as for controllers_, applied to ProtocolControllerJdo elements.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = protocolControllers_;
      Collection right = obj.protocolControllers_;
      if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
        if (left != null) {
          Iterator leftIter = left.iterator();
          while(leftIter.hasNext()) {
            ProtocolControllerJdo jdoLeft = (ProtocolControllerJdo)leftIter.next();
            boolean matchFound = false;
            if (right != null) {
              Iterator rightIter = right.iterator();
              while(rightIter.hasNext()) {
                ProtocolControllerJdo jdoRight = (ProtocolControllerJdo)rightIter.next();
                if (jdoLeft.similarJdo(jdoRight)) {
                  matchFound = true;
                  ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty()){
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = protocolControllers, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if (right != null) {
          Iterator rightIter = right.iterator();
          while (rightIter.hasNext()) {
            ProtocolControllerJdo jdoRight = (ProtocolControllerJdo)rightIter.next();
            boolean matchFound = false;
            if (left != null) {
              Iterator leftIter = left.iterator();
              while(leftIter.hasNext()) {
                ProtocolControllerJdo jdoLeft = (ProtocolControllerJdo)leftIter.next();
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = protocolControllers, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("protocolControllers", arrayCmp);
      }
    }
    {   
      // Same two-pass matching as for controllers_, applied to FunctionJdo elements.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = functions_;
      Collection right = obj.functions_;
      if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
        if (left != null) {
          Iterator leftIter = left.iterator();
          while(leftIter.hasNext()) {
            FunctionJdo jdoLeft = (FunctionJdo)leftIter.next();
            boolean matchFound = false;
            if (right != null) {
              Iterator rightIter = right.iterator();
              while(rightIter.hasNext()) {
                FunctionJdo jdoRight = (FunctionJdo)rightIter.next();
                if (jdoLeft.similarJdo(jdoRight)) {
                  matchFound = true;
                  ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty()){
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = functions, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if (right != null) {
          Iterator rightIter = right.iterator();
          while (rightIter.hasNext()) {
            FunctionJdo jdoRight = (FunctionJdo)rightIter.next();
            boolean matchFound = false;
            if (left != null) {
              Iterator leftIter = left.iterator();
              while(leftIter.hasNext()) {
                FunctionJdo jdoLeft = (FunctionJdo)leftIter.next();
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = functions, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("functions", arrayCmp);
      }
    }
    // The CPU object and the flat CPU fields (CPUSpeed_, CPUType_, the core and die counts) are
    // compared independently. A change can show up under both keys.
    if (CPU_ == null && obj.CPU_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPU"); 
      results.addNestedResults("CPU", new ObjectCompareResults(null, obj.CPU_ ));
    } else if (CPU_ != null && obj.CPU_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPU"); 
      results.addNestedResults("CPU", new ObjectCompareResults(CPU_, null));
    } else if (CPU_ != null && obj.CPU_ != null) {
      ObjectCompareResults r = CPU_.compareJdo(obj.CPU_, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("CPU", r);
      }
    }
    if (CPUCoresEnabled_ != null || obj.CPUCoresEnabled_ != null) {
      if (CPUCoresEnabled_ == null) {
        results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(null, obj.CPUCoresEnabled_));
      } else if (obj.CPUCoresEnabled_ == null) {
        results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(CPUCoresEnabled_, null));
      } else if (!CPUCoresEnabled_.equals(obj.CPUCoresEnabled_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUCoresEnabled");
        results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(CPUCoresEnabled_, obj.CPUCoresEnabled_));
      }
    }
    if (CPUCoresInstalled_ != null || obj.CPUCoresInstalled_ != null) {
      if (CPUCoresInstalled_ == null) {
        results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(null, obj.CPUCoresInstalled_));
      } else if (obj.CPUCoresInstalled_ == null) {
        results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(CPUCoresInstalled_, null));
      } else if (!CPUCoresInstalled_.equals(obj.CPUCoresInstalled_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUCoresInstalled");
        results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(CPUCoresInstalled_, obj.CPUCoresInstalled_));
      }
    }
    // The running operating system is compared in depth through its own compareJdo, sharing this
    // refMap.
    if (OSRunning_ == null && obj.OSRunning_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = OSRunning"); 
      results.addNestedResults("OSRunning", new ObjectCompareResults(null, obj.OSRunning_ ));
    } else if (OSRunning_ != null && obj.OSRunning_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = OSRunning"); 
      results.addNestedResults("OSRunning", new ObjectCompareResults(OSRunning_, null));
    } else if (OSRunning_ != null && obj.OSRunning_ != null) {
      ObjectCompareResults r = OSRunning_.compareJdo(obj.OSRunning_, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("OSRunning", r);
      }
    }
    if (fqdn_ != null || obj.fqdn_ != null) {
      if (fqdn_ == null) {
        results.addNestedResults("fqdn", new PrimitiveCompareResults(null, obj.fqdn_));
      } else if (obj.fqdn_ == null) {
        results.addNestedResults("fqdn", new PrimitiveCompareResults(fqdn_, null));
      } else if (!fqdn_.equals(obj.fqdn_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = fqdn");
        results.addNestedResults("fqdn", new PrimitiveCompareResults(fqdn_, obj.fqdn_));
      }
    }
    if (processCapacityUnits_ != null || obj.processCapacityUnits_ != null) {
      if (processCapacityUnits_ == null) {
        results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(null, obj.processCapacityUnits_));
      } else if (obj.processCapacityUnits_ == null) {
        results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(processCapacityUnits_, null));
      } else if (!processCapacityUnits_.equals(obj.processCapacityUnits_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = processCapacityUnits");
        results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(processCapacityUnits_, obj.processCapacityUnits_));
      }
    }
    // Boolean is boxed, so a null on one side and FALSE on the other is recorded as a difference.
    if (virtual_ != null || obj.virtual_ != null) {
      if (virtual_ == null) {
        results.addNestedResults("virtual", new PrimitiveCompareResults(null, obj.virtual_));
      } else if (obj.virtual_ == null) {
        results.addNestedResults("virtual", new PrimitiveCompareResults(virtual_, null));
      } else if (!virtual_.equals(obj.virtual_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = virtual");
        results.addNestedResults("virtual", new PrimitiveCompareResults(virtual_, obj.virtual_));
      }
    }
    if (architecture_ != null || obj.architecture_ != null) {
      if (architecture_ == null) {
        results.addNestedResults("architecture", new PrimitiveCompareResults(null, obj.architecture_));
      } else if (obj.architecture_ == null) {
        results.addNestedResults("architecture", new PrimitiveCompareResults(architecture_, null));
      } else if (!architecture_.equals(obj.architecture_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = architecture");
        results.addNestedResults("architecture", new PrimitiveCompareResults(architecture_, obj.architecture_));
      }
    }
    // memorySize_ and the memory_ object are compared separately; neither is derived from the
    // other here.
    if (memorySize_ != null || obj.memorySize_ != null) {
      if (memorySize_ == null) {
        results.addNestedResults("memorySize", new PrimitiveCompareResults(null, obj.memorySize_));
      } else if (obj.memorySize_ == null) {
        results.addNestedResults("memorySize", new PrimitiveCompareResults(memorySize_, null));
      } else if (!memorySize_.equals(obj.memorySize_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memorySize");
        results.addNestedResults("memorySize", new PrimitiveCompareResults(memorySize_, obj.memorySize_));
      }
    }
    if (model_ != null || obj.model_ != null) {
      if (model_ == null) {
        results.addNestedResults("model", new PrimitiveCompareResults(null, obj.model_));
      } else if (obj.model_ == null) {
        results.addNestedResults("model", new PrimitiveCompareResults(model_, null));
      } else if (!model_.equals(obj.model_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = model");
        results.addNestedResults("model", new PrimitiveCompareResults(model_, obj.model_));
      }
    }
    if (CPUDiesInstalled_ != null || obj.CPUDiesInstalled_ != null) {
      if (CPUDiesInstalled_ == null) {
        results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(null, obj.CPUDiesInstalled_));
      } else if (obj.CPUDiesInstalled_ == null) {
        results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(CPUDiesInstalled_, null));
      } else if (!CPUDiesInstalled_.equals(obj.CPUDiesInstalled_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUDiesInstalled");
        results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(CPUDiesInstalled_, obj.CPUDiesInstalled_));
      }
    }
    // The SNMP group is compared through its own compareJdo. Only a non-empty result is attached.
    if (snmpSystemGroup_ == null && obj.snmpSystemGroup_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = snmpSystemGroup"); 
      results.addNestedResults("snmpSystemGroup", new ObjectCompareResults(null, obj.snmpSystemGroup_ ));
    } else if (snmpSystemGroup_ != null && obj.snmpSystemGroup_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = snmpSystemGroup"); 
      results.addNestedResults("snmpSystemGroup", new ObjectCompareResults(snmpSystemGroup_, null));
    } else if (snmpSystemGroup_ != null && obj.snmpSystemGroup_ != null) {
      ObjectCompareResults r = snmpSystemGroup_.compareJdo(obj.snmpSystemGroup_, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("snmpSystemGroup", r);
      }
    }
    {   
      // Same two-pass matching as for controllers_, applied to LogicalContentJdo elements.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = configContents_;
      Collection right = obj.configContents_;
      if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
        if (left != null) {
          Iterator leftIter = left.iterator();
          while(leftIter.hasNext()) {
            LogicalContentJdo jdoLeft = (LogicalContentJdo)leftIter.next();
            boolean matchFound = false;
            if (right != null) {
              Iterator rightIter = right.iterator();
              while(rightIter.hasNext()) {
                LogicalContentJdo jdoRight = (LogicalContentJdo)rightIter.next();
                if (jdoLeft.similarJdo(jdoRight)) {
                  matchFound = true;
                  ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty()){
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = configContents, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if (right != null) {
          Iterator rightIter = right.iterator();
          while (rightIter.hasNext()) {
            LogicalContentJdo jdoRight = (LogicalContentJdo)rightIter.next();
            boolean matchFound = false;
            if (left != null) {
              Iterator leftIter = left.iterator();
              while(leftIter.hasNext()) {
                LogicalContentJdo jdoLeft = (LogicalContentJdo)leftIter.next();
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = configContents, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("configContents", arrayCmp);
      }
    }
    if (CPUDiesEnabled_ != null || obj.CPUDiesEnabled_ != null) {
      if (CPUDiesEnabled_ == null) {
        results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(null, obj.CPUDiesEnabled_));
      } else if (obj.CPUDiesEnabled_ == null) {
        results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(CPUDiesEnabled_, null));
      } else if (!CPUDiesEnabled_.equals(obj.CPUDiesEnabled_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUDiesEnabled");
        results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(CPUDiesEnabled_, obj.CPUDiesEnabled_));
      }
    }
    if (managedSystemName_ != null || obj.managedSystemName_ != null) {
      if (managedSystemName_ == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
      } else if (obj.managedSystemName_ == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
      } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
      }
    }
    if (createdBy_ != null || obj.createdBy_ != null) {
      if (createdBy_ == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
      } else if (obj.createdBy_ == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
      } else if (!createdBy_.equals(obj.createdBy_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
      }
    }
    if (bidiFormat_ != null || obj.bidiFormat_ != null) {
      if (bidiFormat_ == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
      } else if (obj.bidiFormat_ == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
      } else if (!bidiFormat_.equals(obj.bidiFormat_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
      }
    }
    if (label_ != null || obj.label_ != null) {
      if (label_ == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
      } else if (obj.label_ == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
      } else if (!label_.equals(obj.label_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
      }
    }
    if (bidiFlag_ != null || obj.bidiFlag_ != null) {
      if (bidiFlag_ == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
      } else if (obj.bidiFlag_ == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
      } else if (!bidiFlag_.equals(obj.bidiFlag_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
      }
    }
    if (description_ != null || obj.description_ != null) {
      if (description_ == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
      } else if (obj.description_ == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
      } else if (!description_.equals(obj.description_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
      }
    }
    // A differing guid is recorded like any other field. It does not stop the comparison or mark
    // the objects as unrelated.
    if (guid_ != null || obj.guid_ != null) {
      if (guid_ == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
      } else if (obj.guid_ == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
      } else if (!guid_.equals(obj.guid_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
      }
    }
    if (adminState_ != null || obj.adminState_ != null) {
      if (adminState_ == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
      } else if (obj.adminState_ == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
      } else if (!adminState_.equals(obj.adminState_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
      }
    }
    // Audit and modification timestamps are compared like data. Two otherwise identical objects
    // saved at different times always differ here.
    if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
      if (lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
      } else if (obj.lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
      } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
      }
    }
    if (sourceToken_ != null || obj.sourceToken_ != null) {
      if (sourceToken_ == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
      } else if (obj.sourceToken_ == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
      } else if (!sourceToken_.equals(obj.sourceToken_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
      }
    }
    if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
      if (lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
      } else if (obj.lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
      } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
      }
    }
    if (lastLifecycleStateTime_ != null || obj.lastLifecycleStateTime_ != null) {
      if (lastLifecycleStateTime_ == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, obj.lastLifecycleStateTime_));
      } else if (obj.lastLifecycleStateTime_ == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTime_, null));
      } else if (!lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastLifecycleStateTime");
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTime_, obj.lastLifecycleStateTime_));
      }
    }
    if (lastAuditTime_ != null || obj.lastAuditTime_ != null) {
      if (lastAuditTime_ == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, obj.lastAuditTime_));
      } else if (obj.lastAuditTime_ == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_, null));
      } else if (!lastAuditTime_.equals(obj.lastAuditTime_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastAuditTime");
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_, obj.lastAuditTime_));
      }
    }
    if (lifecycleState_ != null || obj.lifecycleState_ != null) {
      if (lifecycleState_ == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, obj.lifecycleState_));
      } else if (obj.lifecycleState_ == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_, null));
      } else if (!lifecycleState_.equals(obj.lifecycleState_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lifecycleState");
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_, obj.lifecycleState_));
      }
    }
    // The owner is compared in depth through OrganizationalEntityJdo.compareJdo, sharing this
    // refMap.
    if (primaryOwner_ == null && obj.primaryOwner_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = primaryOwner"); 
      results.addNestedResults("primaryOwner", new ObjectCompareResults(null, obj.primaryOwner_ ));
    } else if (primaryOwner_ != null && obj.primaryOwner_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = primaryOwner"); 
      results.addNestedResults("primaryOwner", new ObjectCompareResults(primaryOwner_, null));
    } else if (primaryOwner_ != null && obj.primaryOwner_ != null) {
      ObjectCompareResults r = primaryOwner_.compareJdo(obj.primaryOwner_, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("primaryOwner", r);
      }
    }
    if (assetID_ != null || obj.assetID_ != null) {
      if (assetID_ == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(null, obj.assetID_));
      } else if (obj.assetID_ == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_, null));
      } else if (!assetID_.equals(obj.assetID_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = assetID");
        results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_, obj.assetID_));
      }
    }
    if (assetTag_ != null || obj.assetTag_ != null) {
      if (assetTag_ == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(null, obj.assetTag_));
      } else if (obj.assetTag_ == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_, null));
      } else if (!assetTag_.equals(obj.assetTag_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = assetTag");
        results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_, obj.assetTag_));
      }
    }
    if (CICategory_ != null || obj.CICategory_ != null) {
      if (CICategory_ == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(null, obj.CICategory_));
      } else if (obj.CICategory_ == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_, null));
      } else if (!CICategory_.equals(obj.CICategory_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CICategory");
        results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_, obj.CICategory_));
      }
    }
    if (lastAuditState_ != null || obj.lastAuditState_ != null) {
      if (lastAuditState_ == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, obj.lastAuditState_));
      } else if (obj.lastAuditState_ == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_, null));
      } else if (!lastAuditState_.equals(obj.lastAuditState_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastAuditState");
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_, obj.lastAuditState_));
      }
    }
    // The same object that was stored in refMap at the start, now filled with any differences
    // found.
    return results;
  }

  /**
   * Reports whether a persisted ComputerSystemJdo with this guid_ exists with a non-zero version_.
   * Only guid_ is used from this instance.
   */
  @Override
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // JDOQL filter. guidParam is bound from the parameter list below rather than concatenated into
    // the string, so guid_ is never parsed as query text.
    String qe = "guid_ == guidParam && version_ != 0";
    String dcl = "java.lang.String guidParam";
    // One entry per parameter declared in dcl, in the same order. A second parameter needs both a
    // declaration and a value here.
    List vp = new Vector();
    vp.add(guid_);
    // true exactly when runQuerySingle returns a non-null object.
    return null!=runQuerySingle(qe, dcl, vp, ComputerSystemJdo.class, ctx.getPersistenceManager(), true);
  }

};
