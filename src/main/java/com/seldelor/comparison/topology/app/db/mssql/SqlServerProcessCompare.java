/*
 * Finds the field-level differences between two SqlServerProcess model objects and records each
 * one as a nested entry in an ObjectCompareResults. Each comparer wraps one object, set through
 * the constructor or setOriginalObject. compareObject treats this comparer's object as the left
 * side and the argument comparer's object as the right side. A TwoDimensionalMap shared across one
 * comparison run remembers pairs already visited. similarObject is a separate, looser test that
 * counts two processes as matching when their spid values agree or, failing that, when their
 * managed system names agree.
 */
package com.seldelor.comparison.topology.app.db.mssql;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Each comparison reads the left value from this instance and the right value from the comparer
 * passed in, so the argument order decides which side a value appears on in the results.
 */
public class SqlServerProcessCompare extends ICompare {
  //Variable Defs
  private static Logger logger = LogFactory.getLogger(SqlServerProcessCompare.class);
  /**
   * Stays null until a constructor or setOriginalObject sets it; every read goes through
   * getOriginalObject and is cast back to SqlServerProcess.
   */
  private SqlServerProcess originalObject = null;
  
  //Constructors
  public SqlServerProcessCompare(SqlServerProcess originalObject) {
    this.originalObject = originalObject;
  }
  /**
   * Leaves the wrapped object null, so setOriginalObject must be called before similarObject or
   * compareObject can read any field.
   */
  public SqlServerProcessCompare() { }
  
  //Methods
  @Override
  public void setOriginalObject(ModelObject mo) {
    // A ModelObject of another type makes this cast throw ClassCastException, while null passes
    // the cast and is stored as is.
    this.originalObject =(SqlServerProcess)mo;
  }
  @Override
  public ModelObject getOriginalObject() {
    return this.originalObject;
  } 
  
  /**
   * Returns true as soon as one key matches: first spid, then managedSystemName. For example, spid
   * 52 on both sides gives true whatever the names are. Spid 52 against 60 with the name "A" on
   * both sides also gives true. A null argument gives false before any field is read.
   */
  public boolean similarObject(SqlServerProcessCompare obj) {
    if(obj==null) return false;
    boolean notSimilar = false;
    // notSimilar was just set to false, so this block always runs; the same guard shape is
    // repeated for the name test below.
    if(notSimilar==false) {
      try {
        boolean left, right;
        left = ((SqlServerProcess)getOriginalObject()).hasSpid();
        right = ((SqlServerProcess)obj.getOriginalObject()).hasSpid();
        // A missing spid on either side rules out a spid match, and the value comparison below
        // cannot undo that because it only ever sets the flag to true.
        if(left==false || right==false) {
          notSimilar = true;
        }
        // Compared with !=, so this test is a match only when the two getSpid results are == to
        // each other.
        if(((SqlServerProcess)getOriginalObject()).getSpid() != ((SqlServerProcess)obj.getOriginalObject()).getSpid()) {
          notSimilar = true;
        }
      } catch(Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
    }
    if(notSimilar==false) return true;
    
    // Resets the flag so the name test is judged on its own, independent of how the spid test
    // failed.
    notSimilar = false;
    if(notSimilar==false) {
      try {
        Object left=null, right=null;
        if(((SqlServerProcess)getOriginalObject()).hasManagedSystemName()) left = ((SqlServerProcess)getOriginalObject()).getManagedSystemName();
        if(((SqlServerProcess)obj.getOriginalObject()).hasManagedSystemName()) right = ((SqlServerProcess)obj.getOriginalObject()).getManagedSystemName();
        // An absent name on either side, including both sides absent, counts as no match; only two
        // present and equal names return true.
        if(left==null || right==null) {
          notSimilar = true;
        } else if(left.equals(right)==false) {
          notSimilar = true;
        }
      } catch(Exception e) {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
    }
    if(notSimilar==false) return true;
    // Reached only when neither the spid test nor the name test matched.
    return false;
  }
  
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // Starts a fresh visited-pairs map for each top-level call; nested comparisons are expected to
    // pass their map along instead.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  /**
   * Compares the two wrapped objects one field at a time and returns a single results object with
   * one nested entry per differing field, keyed by the field name string. Each field sits in its
   * own try block, so an exception in one field is logged and the remaining fields are still
   * checked.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // A pair already in the map is answered with a new, empty results object. This stops the same
    // (this, o) pair from being compared again within one run.
    if(refMap.get(this, o) != null) {
      // A null o fails here or on the next statement, because both call o.getOriginalObject()
      // before any check of the argument.
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    // Registered before any field is compared, and later steps then fill in this same results
    // object, so the map ends up holding the populated result for the pair.
    refMap.put(this, o, results);
    
    SqlServerProcessCompare obj = null;
    try {
      // When o is a comparer of another type, the cast throws ClassCastException and the method
      // returns the results object with no nested entries.
      obj = (SqlServerProcessCompare)o;
    } catch(Exception ex) {
      return results;
    }
    
    // Pattern used for object-valued fields: a false has-flag turns the value into null. Two nulls
    // add nothing, and a single null gives an entry with null on the missing side. Two present
    // values are compared with equals. For example, cmd "a" on the left with no cmd on the right
    // adds "cmd" with ("a", null).
    try {
      Object left=null, right=null;
      if(((SqlServerProcess)getOriginalObject()).hasCmd()) left = ((SqlServerProcess)getOriginalObject()).getCmd();
      if(((SqlServerProcess)obj.getOriginalObject()).hasCmd()) right = ((SqlServerProcess)obj.getOriginalObject()).getCmd();
      if(left!=null || right!=null) {
        if(left==null) {
          results.addNestedResults("cmd", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
        } else {
          if(right==null) {
            results.addNestedResults("cmd", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
          } else {
            if(left.equals(right)==false) {
            	// The debug line is written only when both values are present and unequal;
            	// one-sided differences are recorded without logging.
            	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = cmd");
              results.addNestedResults("cmd", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch(Exception e) {
      // An exception here, for example a null wrapped object on either side, drops only the cmd
      // entry; the spid block below still runs.
      logger.error(e.toString(),e);
    }
    
    // Pattern used for flag-guarded scalar fields: when neither side has the flag, nothing is
    // recorded. When only one side has it, that side's value is paired with null. When both have
    // it, the getter results are compared with !=. For example, spid 52 against 60 adds "spid"
    // with (52, 60).
    try {
      boolean left, right;
      left = ((SqlServerProcess)getOriginalObject()).hasSpid();
      right = ((SqlServerProcess)obj.getOriginalObject()).hasSpid();
      if(left!=false || right!=false) {
        if(left==false && right!=false) {
          results.addNestedResults("spid", new com.seldelor.comparison.PrimitiveCompareResults(null, ((SqlServerProcess)obj.getOriginalObject()).getSpid()));
        } else if(left!=false && right==false) {
          results.addNestedResults("spid", new com.seldelor.comparison.PrimitiveCompareResults(((SqlServerProcess)getOriginalObject()).getSpid(), null));
        } else {
          // Only reached when both flags are set, so the values compared are ones both objects
          // report as present.
          if(((SqlServerProcess)getOriginalObject()).getSpid() != ((SqlServerProcess)obj.getOriginalObject()).getSpid()) {
          	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = spid");
            results.addNestedResults("spid", new com.seldelor.comparison.PrimitiveCompareResults(((SqlServerProcess)getOriginalObject()).getSpid(), ((SqlServerProcess)obj.getOriginalObject()).getSpid()));
          }
        }
      }
    } catch(Exception e) {
      // Logging here keeps a spid failure from stopping the kpid and later comparisons.
      logger.error(e.toString(),e);
    }
    
    // Same has-flag and != handling as spid; a left-only kpid is recorded as (left value, null).
    try {
      boolean left, right;
      left = ((SqlServerProcess)getOriginalObject()).hasKpid();
      right = ((SqlServerProcess)obj.getOriginalObject()).hasKpid();
      if(left!=false || right!=false) {
        if(left==false && right!=false) {
          results.addNestedResults("kpid", new com.seldelor.comparison.PrimitiveCompareResults(null, ((SqlServerProcess)obj.getOriginalObject()).getKpid()));
        } else if(left!=false && right==false) {
          results.addNestedResults("kpid", new com.seldelor.comparison.PrimitiveCompareResults(((SqlServerProcess)getOriginalObject()).getKpid(), null));
        } else {
          if(((SqlServerProcess)getOriginalObject()).getKpid() != ((SqlServerProcess)obj.getOriginalObject()).getKpid()) {
          	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = kpid");
            results.addNestedResults("kpid", new com.seldelor.comparison.PrimitiveCompareResults(((SqlServerProcess)getOriginalObject()).getKpid(), ((SqlServerProcess)obj.getOriginalObject()).getKpid()));
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // Object-field handling as for cmd; two equal login names add nothing, and a login name on one
    // side only is still reported.
    try {
      Object left=null, right=null;
      if(((SqlServerProcess)getOriginalObject()).hasLoginName()) left = ((SqlServerProcess)getOriginalObject()).getLoginName();
      if(((SqlServerProcess)obj.getOriginalObject()).hasLoginName()) right = ((SqlServerProcess)obj.getOriginalObject()).getLoginName();
      if(left!=null || right!=null) {
        if(left==null) {
          results.addNestedResults("loginName", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
        } else {
          if(right==null) {
            results.addNestedResults("loginName", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
          } else {
            if(left.equals(right)==false) {
            	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = loginName");
              results.addNestedResults("loginName", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // The last wait type follows the equals-based pattern, so two present values that are equal
    // under equals are not reported.
    try {
      Object left=null, right=null;
      if(((SqlServerProcess)getOriginalObject()).hasLastWaitType()) left = ((SqlServerProcess)getOriginalObject()).getLastWaitType();
      if(((SqlServerProcess)obj.getOriginalObject()).hasLastWaitType()) right = ((SqlServerProcess)obj.getOriginalObject()).getLastWaitType();
      if(left!=null || right!=null) {
        if(left==null) {
          results.addNestedResults("lastWaitType", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
        } else {
          if(right==null) {
            results.addNestedResults("lastWaitType", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
          } else {
            if(left.equals(right)==false) {
            	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = lastWaitType");
              results.addNestedResults("lastWaitType", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // Flag-guarded like spid, so a value read while hasWaitTime is false never reaches the
    // results.
    try {
      boolean left, right;
      left = ((SqlServerProcess)getOriginalObject()).hasWaitTime();
      right = ((SqlServerProcess)obj.getOriginalObject()).hasWaitTime();
      if(left!=false || right!=false) {
        if(left==false && right!=false) {
          results.addNestedResults("waitTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((SqlServerProcess)obj.getOriginalObject()).getWaitTime()));
        } else if(left!=false && right==false) {
          results.addNestedResults("waitTime", new com.seldelor.comparison.PrimitiveCompareResults(((SqlServerProcess)getOriginalObject()).getWaitTime(), null));
        } else {
          if(((SqlServerProcess)getOriginalObject()).getWaitTime() != ((SqlServerProcess)obj.getOriginalObject()).getWaitTime()) {
          	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = waitTime");
            results.addNestedResults("waitTime", new com.seldelor.comparison.PrimitiveCompareResults(((SqlServerProcess)getOriginalObject()).getWaitTime(), ((SqlServerProcess)obj.getOriginalObject()).getWaitTime()));
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // Same flag-guarded != pattern; only cpu values present on both sides are compared against
    // each other.
    try {
      boolean left, right;
      left = ((SqlServerProcess)getOriginalObject()).hasCpu();
      right = ((SqlServerProcess)obj.getOriginalObject()).hasCpu();
      if(left!=false || right!=false) {
        if(left==false && right!=false) {
          results.addNestedResults("cpu", new com.seldelor.comparison.PrimitiveCompareResults(null, ((SqlServerProcess)obj.getOriginalObject()).getCpu()));
        } else if(left!=false && right==false) {
          results.addNestedResults("cpu", new com.seldelor.comparison.PrimitiveCompareResults(((SqlServerProcess)getOriginalObject()).getCpu(), null));
        } else {
          if(((SqlServerProcess)getOriginalObject()).getCpu() != ((SqlServerProcess)obj.getOriginalObject()).getCpu()) {
          	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = cpu");
            results.addNestedResults("cpu", new com.seldelor.comparison.PrimitiveCompareResults(((SqlServerProcess)getOriginalObject()).getCpu(), ((SqlServerProcess)obj.getOriginalObject()).getCpu()));
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // Status is handled as an object value, absent when hasStatus is false, and compared with
    // equals.
    try {
      Object left=null, right=null;
      if(((SqlServerProcess)getOriginalObject()).hasStatus()) left = ((SqlServerProcess)getOriginalObject()).getStatus();
      if(((SqlServerProcess)obj.getOriginalObject()).hasStatus()) right = ((SqlServerProcess)obj.getOriginalObject()).getStatus();
      if(left!=null || right!=null) {
        if(left==null) {
          results.addNestedResults("status", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
        } else {
          if(right==null) {
            results.addNestedResults("status", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
          } else {
            if(left.equals(right)==false) {
            	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = status");
              results.addNestedResults("status", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // Flag-guarded memory usage; differing values are recorded under the key "memUsage".
    try {
      boolean left, right;
      left = ((SqlServerProcess)getOriginalObject()).hasMemUsage();
      right = ((SqlServerProcess)obj.getOriginalObject()).hasMemUsage();
      if(left!=false || right!=false) {
        if(left==false && right!=false) {
          results.addNestedResults("memUsage", new com.seldelor.comparison.PrimitiveCompareResults(null, ((SqlServerProcess)obj.getOriginalObject()).getMemUsage()));
        } else if(left!=false && right==false) {
          results.addNestedResults("memUsage", new com.seldelor.comparison.PrimitiveCompareResults(((SqlServerProcess)getOriginalObject()).getMemUsage(), null));
        } else {
          if(((SqlServerProcess)getOriginalObject()).getMemUsage() != ((SqlServerProcess)obj.getOriginalObject()).getMemUsage()) {
          	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = memUsage");
            results.addNestedResults("memUsage", new com.seldelor.comparison.PrimitiveCompareResults(((SqlServerProcess)getOriginalObject()).getMemUsage(), ((SqlServerProcess)obj.getOriginalObject()).getMemUsage()));
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // Flag-guarded physical I/O; the result key is "physicalIo", matching the field name used in
    // the debug line.
    try {
      boolean left, right;
      left = ((SqlServerProcess)getOriginalObject()).hasPhysicalIo();
      right = ((SqlServerProcess)obj.getOriginalObject()).hasPhysicalIo();
      if(left!=false || right!=false) {
        if(left==false && right!=false) {
          results.addNestedResults("physicalIo", new com.seldelor.comparison.PrimitiveCompareResults(null, ((SqlServerProcess)obj.getOriginalObject()).getPhysicalIo()));
        } else if(left!=false && right==false) {
          results.addNestedResults("physicalIo", new com.seldelor.comparison.PrimitiveCompareResults(((SqlServerProcess)getOriginalObject()).getPhysicalIo(), null));
        } else {
          if(((SqlServerProcess)getOriginalObject()).getPhysicalIo() != ((SqlServerProcess)obj.getOriginalObject()).getPhysicalIo()) {
          	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = physicalIo");
            results.addNestedResults("physicalIo", new com.seldelor.comparison.PrimitiveCompareResults(((SqlServerProcess)getOriginalObject()).getPhysicalIo(), ((SqlServerProcess)obj.getOriginalObject()).getPhysicalIo()));
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // The same field serves as the second key in similarObject, so two processes matched there by
    // spid can still show a "managedSystemName" difference here.
    try {
      Object left=null, right=null;
      if(((SqlServerProcess)getOriginalObject()).hasManagedSystemName()) left = ((SqlServerProcess)getOriginalObject()).getManagedSystemName();
      if(((SqlServerProcess)obj.getOriginalObject()).hasManagedSystemName()) right = ((SqlServerProcess)obj.getOriginalObject()).getManagedSystemName();
      if(left!=null || right!=null) {
        if(left==null) {
          results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
        } else {
          if(right==null) {
            results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
          } else {
            if(left.equals(right)==false) {
            	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = managedSystemName");
              results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // Unlike the fields above, there is no has-check: whatever getCreatedBy returns is used, and
    // only a null return counts as absent.
    try {
      Object left=null, right=null;
      left = ((SqlServerProcess)getOriginalObject()).getCreatedBy();
      right = ((SqlServerProcess)obj.getOriginalObject()).getCreatedBy();
      if(left!=null || right!=null) {
        if(left==null) {
          results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
        } else {
          if(right==null) {
            results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
          } else {
            if(left.equals(right)==false) {
            	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = createdBy");
              results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // Presence comes from hasBidiFormat; the object values are compared with equals and recorded
    // under "bidiFormat".
    try {
      Object left=null, right=null;
      if(((SqlServerProcess)getOriginalObject()).hasBidiFormat()) left = ((SqlServerProcess)getOriginalObject()).getBidiFormat();
      if(((SqlServerProcess)obj.getOriginalObject()).hasBidiFormat()) right = ((SqlServerProcess)obj.getOriginalObject()).getBidiFormat();
      if(left!=null || right!=null) {
        if(left==null) {
          results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
        } else {
          if(right==null) {
            results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
          } else {
            if(left.equals(right)==false) {
            	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = bidiFormat");
              results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // Label follows the same object pattern; a label on one side only is reported with null on the
    // other side.
    try {
      Object left=null, right=null;
      if(((SqlServerProcess)getOriginalObject()).hasLabel()) left = ((SqlServerProcess)getOriginalObject()).getLabel();
      if(((SqlServerProcess)obj.getOriginalObject()).hasLabel()) right = ((SqlServerProcess)obj.getOriginalObject()).getLabel();
      if(left!=null || right!=null) {
        if(left==null) {
          results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
        } else {
          if(right==null) {
            results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
          } else {
            if(left.equals(right)==false) {
            	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = label");
              results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // Flag-guarded like spid; bidiFlag values are compared with != only when both sides have the
    // flag.
    try {
      boolean left, right;
      left = ((SqlServerProcess)getOriginalObject()).hasBidiFlag();
      right = ((SqlServerProcess)obj.getOriginalObject()).hasBidiFlag();
      if(left!=false || right!=false) {
        if(left==false && right!=false) {
          results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, ((SqlServerProcess)obj.getOriginalObject()).getBidiFlag()));
        } else if(left!=false && right==false) {
          results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((SqlServerProcess)getOriginalObject()).getBidiFlag(), null));
        } else {
          if(((SqlServerProcess)getOriginalObject()).getBidiFlag() != ((SqlServerProcess)obj.getOriginalObject()).getBidiFlag()) {
          	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((SqlServerProcess)getOriginalObject()).getBidiFlag(), ((SqlServerProcess)obj.getOriginalObject()).getBidiFlag()));
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // Description uses the has-guard and equals pattern; two absent descriptions add nothing.
    try {
      Object left=null, right=null;
      if(((SqlServerProcess)getOriginalObject()).hasDescription()) left = ((SqlServerProcess)getOriginalObject()).getDescription();
      if(((SqlServerProcess)obj.getOriginalObject()).hasDescription()) right = ((SqlServerProcess)obj.getOriginalObject()).getDescription();
      if(left!=null || right!=null) {
        if(left==null) {
          results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
        } else {
          if(right==null) {
            results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
          } else {
            if(left.equals(right)==false) {
            	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = description");
              results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // Admin state is compared with != under its has-flags; a one-sided value is reported against
    // null.
    try {
      boolean left, right;
      left = ((SqlServerProcess)getOriginalObject()).hasAdminState();
      right = ((SqlServerProcess)obj.getOriginalObject()).hasAdminState();
      if(left!=false || right!=false) {
        if(left==false && right!=false) {
          results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, ((SqlServerProcess)obj.getOriginalObject()).getAdminState()));
        } else if(left!=false && right==false) {
          results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((SqlServerProcess)getOriginalObject()).getAdminState(), null));
        } else {
          if(((SqlServerProcess)getOriginalObject()).getAdminState() != ((SqlServerProcess)obj.getOriginalObject()).getAdminState()) {
          	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = adminState");
            results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((SqlServerProcess)getOriginalObject()).getAdminState(), ((SqlServerProcess)obj.getOriginalObject()).getAdminState()));
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // Source token follows the object pattern with a hasSourceToken guard and an equals
    // comparison.
    try {
      Object left=null, right=null;
      if(((SqlServerProcess)getOriginalObject()).hasSourceToken()) left = ((SqlServerProcess)getOriginalObject()).getSourceToken();
      if(((SqlServerProcess)obj.getOriginalObject()).hasSourceToken()) right = ((SqlServerProcess)obj.getOriginalObject()).getSourceToken();
      if(left!=null || right!=null) {
        if(left==null) {
          results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
        } else {
          if(right==null) {
            results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
          } else {
            if(left.equals(right)==false) {
            	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = sourceToken");
              results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // As with createdBy, there is no has-check; a null getter result is the only way this side
    // counts as absent.
    try {
      Object left=null, right=null;
      left = ((SqlServerProcess)getOriginalObject()).getLastModifiedBy();
      right = ((SqlServerProcess)obj.getOriginalObject()).getLastModifiedBy();
      if(left!=null || right!=null) {
        if(left==null) {
          results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
        } else {
          if(right==null) {
            results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
          } else {
            if(left.equals(right)==false) {
            	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = lastModifiedBy");
              results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
            }
          }
        }
      }
    } catch(Exception e) {
      logger.error(e.toString(),e);
    }
    
    // The same object stored in refMap is returned; having no nested entries means that no
    // compared field differed or that every field block failed and was logged.
    return results;
  }
}
