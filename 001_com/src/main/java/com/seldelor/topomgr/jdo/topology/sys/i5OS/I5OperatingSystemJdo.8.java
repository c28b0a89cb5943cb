package com.seldelor.topomgr.jdo.topology.sys.i5OS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * A persistence-capable i5OS operating system record. compareJdo extends the base operating system
 * compare with the sysVal attributes and the profiles and i5Components collections.
 */
public class I5OperatingSystemJdo
    extends OperatingSystemJdo
    implements I5OperatingSystem, PersistenceCapable {

  private static Logger log_;

  /**
   * Returns the differences between this object and the given parameter.
   *
   * @param o The object to compare
   * @param dynamic a boolean to indicate whether dynamic attributes are compared
   * @param deep a boolean to indicate deep versus shallow compare
   * @param refMap pairs of objects already being compared
   * @return an <code>ObjectCompareResults</code> holding the differences if any exist.
   */
  @Override
  public ObjectCompareResults compareJdo(BaseJdo o,
                                         boolean dynamic,
                                         boolean deep,
                                         TwoDimensionalMap refMap) {
    // A pair already recorded in refMap gets a new result for the two objects and nothing else,
    // before even the base class compare runs. This ends a cycle of references that leads back to
    // the same pair instead of recursing without end. Nothing in this method adds the pair to
    // refMap, so the guard works only if some other step records it.
    if(refMap.get(this,o) != null) {
      return new ObjectCompareResults(this,o);
    }
    // The base class compare runs first and its result is the one returned. The i5 entries below
    // are added to it, so callers get the base differences and the i5 differences under one
    // result.
    ObjectCompareResults result = super.compareJdo(o,dynamic,deep,refMap);

    I5OperatingSystemJdo other = null;
    // A cast failure means o is not an I5OperatingSystemJdo. The result then holds only what the
    // base class compare found, and none of the i5 attributes or collections are compared.
    try {
      other = (I5OperatingSystemJdo)o;
    } catch(Exception e) {
      //not an I5OperatingSystemJdo, so only the base class comparison applies
      return result;
    }

    // The same rule holds for every sysVal attribute below. If both sides are null, no entry is
    // added. If only one side is null, an entry is added with null on that side. If both are set,
    // they are compared with equals on this side's value, and an entry is added only when they
    // differ. The debug line is written only in that last case, not when one side is null.
    if(jdoGetsysValQADLACTJ_(this) != null ||
       jdoGetsysValQADLACTJ_(other) != null) {
      if(jdoGetsysValQADLACTJ_(this) == null) {
        result.addNestedResults("sysValQADLACTJ",
            new PrimitiveCompareResults(null,
            jdoGetsysValQADLACTJ_(other)));
      }
      else if(jdoGetsysValQADLACTJ_(other) == null) {
        result.addNestedResults("sysValQADLACTJ",
            new PrimitiveCompareResults(jdoGetsysValQADLACTJ_(this),
            null));
      } else if(!jdoGetsysValQADLACTJ_(this).equals(jdoGetsysValQADLACTJ_(other))) {
        // Logged only for two non-null values that are not equal; a one-sided null is recorded
        // without a log line.
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQADLACTJ");
        result.addNestedResults("sysValQADLACTJ",
            new PrimitiveCompareResults(jdoGetsysValQADLACTJ_(this),
            jdoGetsysValQADLACTJ_(other)));
      }
    }

    //Compare a many direction
    ArrayCompareResults array = new ArrayCompareResults();
    Collection lobjects = jdoGetprofiles_(this);
    Collection robjects = jdoGetprofiles_(other);
    // A null collection and an empty one are treated alike. When both sides are null or empty,
    // both passes are skipped and no "profiles" entry is added.
    if ((lobjects != null && lobjects.size() != 0) || (robjects != null
        && robjects.size() != 0)) {
      boolean matchFound;
      //Compare every object against the rest
      if (lobjects != null) {
        // Left pass. Each left profile is paired with the first right profile for which
        // lobj.similarJdo(robj) is true, and only that pair is diffed. Right items are not used up
        // by a match, so duplicates are not counted. Example: left {A1, A2} and right {B}, with
        // both A items similar to B. Both A1 and A2 are diffed against B, neither is reported
        // missing, and B finds A1 in the right pass, so the count mismatch of 2 vs 1 appears
        // nowhere in the result.
        for (Iterator iter = lobjects.iterator(); iter.hasNext(); ) {
          // Elements are cast to I5ProfileJdo without a check. An element of any other type throws
          // ClassCastException out of this method, because only the earlier cast is inside a try.
          I5ProfileJdo lobj = (I5ProfileJdo) iter.next();
          matchFound = false;
          if (robjects != null) {
            for (Iterator iter2 = robjects.iterator(); iter2.hasNext(); ) {
              I5ProfileJdo robj = (I5ProfileJdo) iter2.next();
              // similarJdo decides which items count as the same profile, and compareJdo then
              // diffs their attributes. The same refMap is passed down, so a pair already being
              // compared higher up is cut short in the nested call too.
              if (lobj.similarJdo(robj)) {
                matchFound = true;
                ObjectCompareResults intResult = null;
                intResult = lobj.compareJdo(robj, dynamic,deep,refMap);

                // A matched pair with no differences adds nothing, so equal collections leave the
                // array empty.
                if (!intResult.isEmpty()) {
                  array.addNestedResultsMatch(intResult);
                }
                //only the first similar object is compared
                break;
              }
            }
          }
          // A left profile with no similar right profile goes into the left list, paired with
          // null.
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
                 + "- Diff = profiles, left missing");
            array.addNestedResultsLeft(new ObjectCompareResults(
                                       lobj, null));
          }
        }
      }

      //now check if the right has any objects that were not
      //represented in the left list
      if (robjects != null) {
        // Right pass. This only checks that each right profile has some similar left profile and
        // never calls compareJdo, so every matched pair is diffed once, in the left pass. The test
        // is made as robj.similarJdo(lobj), with receiver and argument swapped from the left pass.
        // An item is treated as matched in both passes only when similarJdo gives the same answer
        // both ways.
        for (Iterator iter = robjects.iterator(); iter.hasNext(); ) {
          I5ProfileJdo robj = (I5ProfileJdo) iter.next();
          matchFound = false;
          if (lobjects != null) {
            for (Iterator iter2 = lobjects.iterator(); iter2.hasNext(); ) {
              I5ProfileJdo lobj = (I5ProfileJdo) iter2.next();
              if (robj.similarJdo(lobj)) {
                matchFound = true;
                break;
              }
            }
          }
          // A right profile with no similar left profile goes into the right list, paired with
          // null.
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
                 + "- Diff = profiles, right missing");
            array.addNestedResultsRight(new ObjectCompareResults(
                                        null, robj));
          }
        }
      }
    } //=profiles
    // The "profiles" key is added only when at least one match, left or right entry was recorded.
    if (!array.isEmpty()) {
      result.addNestedResults("profiles",array);
    }
    if(jdoGetsysValQIPLSTS_(this) != null ||
       jdoGetsysValQIPLSTS_(other) != null) {
      if(jdoGetsysValQIPLSTS_(this) == null) {
        result.addNestedResults("sysValQIPLSTS",
            new PrimitiveCompareResults(null,
            jdoGetsysValQIPLSTS_(other)));
      }
      else if(jdoGetsysValQIPLSTS_(other) == null) {
        result.addNestedResults("sysValQIPLSTS",
            new PrimitiveCompareResults(jdoGetsysValQIPLSTS_(this),
            null));
      } else if(!jdoGetsysValQIPLSTS_(this).equals(jdoGetsysValQIPLSTS_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQIPLSTS");
        result.addNestedResults("sysValQIPLSTS",
            new PrimitiveCompareResults(jdoGetsysValQIPLSTS_(this),
            jdoGetsysValQIPLSTS_(other)));
      }
    }
    if(jdoGetsysValQPWDEXPITV_(this) != null ||
       jdoGetsysValQPWDEXPITV_(other) != null) {
      if(jdoGetsysValQPWDEXPITV_(this) == null) {
        result.addNestedResults("sysValQPWDEXPITV",
            new PrimitiveCompareResults(null,
            jdoGetsysValQPWDEXPITV_(other)));
      }
      else if(jdoGetsysValQPWDEXPITV_(other) == null) {
        result.addNestedResults("sysValQPWDEXPITV",
            new PrimitiveCompareResults(jdoGetsysValQPWDEXPITV_(this),
            null));
      } else if(!jdoGetsysValQPWDEXPITV_(this).equals(jdoGetsysValQPWDEXPITV_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQPWDEXPITV");
        result.addNestedResults("sysValQPWDEXPITV",
            new PrimitiveCompareResults(jdoGetsysValQPWDEXPITV_(this),
            jdoGetsysValQPWDEXPITV_(other)));
      }
    }
    if(jdoGetsysValQCONSOLE_(this) != null ||
       jdoGetsysValQCONSOLE_(other) != null) {
      if(jdoGetsysValQCONSOLE_(this) == null) {
        result.addNestedResults("sysValQCONSOLE",
            new PrimitiveCompareResults(null,
            jdoGetsysValQCONSOLE_(other)));
      }
      else if(jdoGetsysValQCONSOLE_(other) == null) {
        result.addNestedResults("sysValQCONSOLE",
            new PrimitiveCompareResults(jdoGetsysValQCONSOLE_(this),
            null));
      } else if(!jdoGetsysValQCONSOLE_(this).equals(jdoGetsysValQCONSOLE_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQCONSOLE");
        result.addNestedResults("sysValQCONSOLE",
            new PrimitiveCompareResults(jdoGetsysValQCONSOLE_(this),
            jdoGetsysValQCONSOLE_(other)));
      }
    }
    if(jdoGetsysValQCCSID_(this) != null ||
       jdoGetsysValQCCSID_(other) != null) {
      if(jdoGetsysValQCCSID_(this) == null) {
        result.addNestedResults("sysValQCCSID",
            new PrimitiveCompareResults(null,
            jdoGetsysValQCCSID_(other)));
      }
      else if(jdoGetsysValQCCSID_(other) == null) {
        result.addNestedResults("sysValQCCSID",
            new PrimitiveCompareResults(jdoGetsysValQCCSID_(this),
            null));
      } else if(!jdoGetsysValQCCSID_(this).equals(jdoGetsysValQCCSID_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQCCSID");
        result.addNestedResults("sysValQCCSID",
            new PrimitiveCompareResults(jdoGetsysValQCCSID_(this),
            jdoGetsysValQCCSID_(other)));
      }
    }
    if(jdoGetsysValQPWDLVL_(this) != null ||
       jdoGetsysValQPWDLVL_(other) != null) {
      if(jdoGetsysValQPWDLVL_(this) == null) {
        result.addNestedResults("sysValQPWDLVL",
            new PrimitiveCompareResults(null,
            jdoGetsysValQPWDLVL_(other)));
      }
      else if(jdoGetsysValQPWDLVL_(other) == null) {
        result.addNestedResults("sysValQPWDLVL",
            new PrimitiveCompareResults(jdoGetsysValQPWDLVL_(this),
            null));
      } else if(!jdoGetsysValQPWDLVL_(this).equals(jdoGetsysValQPWDLVL_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQPWDLVL");
        result.addNestedResults("sysValQPWDLVL",
            new PrimitiveCompareResults(jdoGetsysValQPWDLVL_(this),
            jdoGetsysValQPWDLVL_(other)));
      }
    }
    if(jdoGetsysValQPWDVLDPGM_(this) != null ||
       jdoGetsysValQPWDVLDPGM_(other) != null) {
      if(jdoGetsysValQPWDVLDPGM_(this) == null) {
        result.addNestedResults("sysValQPWDVLDPGM",
            new PrimitiveCompareResults(null,
            jdoGetsysValQPWDVLDPGM_(other)));
      }
      else if(jdoGetsysValQPWDVLDPGM_(other) == null) {
        result.addNestedResults("sysValQPWDVLDPGM",
            new PrimitiveCompareResults(jdoGetsysValQPWDVLDPGM_(this),
            null));
      } else if(!jdoGetsysValQPWDVLDPGM_(this).equals(jdoGetsysValQPWDVLDPGM_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQPWDVLDPGM");
        result.addNestedResults("sysValQPWDVLDPGM",
            new PrimitiveCompareResults(jdoGetsysValQPWDVLDPGM_(this),
            jdoGetsysValQPWDVLDPGM_(other)));
      }
    }
    if(jdoGetsysValQABNORMSW_(this) != null ||
       jdoGetsysValQABNORMSW_(other) != null) {
      if(jdoGetsysValQABNORMSW_(this) == null) {
        result.addNestedResults("sysValQABNORMSW",
            new PrimitiveCompareResults(null,
            jdoGetsysValQABNORMSW_(other)));
      }
      else if(jdoGetsysValQABNORMSW_(other) == null) {
        result.addNestedResults("sysValQABNORMSW",
            new PrimitiveCompareResults(jdoGetsysValQABNORMSW_(this),
            null));
      } else if(!jdoGetsysValQABNORMSW_(this).equals(jdoGetsysValQABNORMSW_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQABNORMSW");
        result.addNestedResults("sysValQABNORMSW",
            new PrimitiveCompareResults(jdoGetsysValQABNORMSW_(this),
            jdoGetsysValQABNORMSW_(other)));
      }
    }
    if(jdoGetsysValQSECURITY_(this) != null ||
       jdoGetsysValQSECURITY_(other) != null) {
      if(jdoGetsysValQSECURITY_(this) == null) {
        result.addNestedResults("sysValQSECURITY",
            new PrimitiveCompareResults(null,
            jdoGetsysValQSECURITY_(other)));
      }
      else if(jdoGetsysValQSECURITY_(other) == null) {
        result.addNestedResults("sysValQSECURITY",
            new PrimitiveCompareResults(jdoGetsysValQSECURITY_(this),
            null));
      } else if(!jdoGetsysValQSECURITY_(this).equals(jdoGetsysValQSECURITY_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQSECURITY");
        result.addNestedResults("sysValQSECURITY",
            new PrimitiveCompareResults(jdoGetsysValQSECURITY_(this),
            jdoGetsysValQSECURITY_(other)));
      }
    }
    if(jdoGetsysValQBASPOOL_(this) != null ||
       jdoGetsysValQBASPOOL_(other) != null) {
      if(jdoGetsysValQBASPOOL_(this) == null) {
        result.addNestedResults("sysValQBASPOOL",
            new PrimitiveCompareResults(null,
            jdoGetsysValQBASPOOL_(other)));
      }
      else if(jdoGetsysValQBASPOOL_(other) == null) {
        result.addNestedResults("sysValQBASPOOL",
            new PrimitiveCompareResults(jdoGetsysValQBASPOOL_(this),
            null));
      } else if(!jdoGetsysValQBASPOOL_(this).equals(jdoGetsysValQBASPOOL_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQBASPOOL");
        result.addNestedResults("sysValQBASPOOL",
            new PrimitiveCompareResults(jdoGetsysValQBASPOOL_(this),
            jdoGetsysValQBASPOOL_(other)));
      }
    }
    if(jdoGetsysValQIPLTYPE_(this) != null ||
       jdoGetsysValQIPLTYPE_(other) != null) {
      if(jdoGetsysValQIPLTYPE_(this) == null) {
        result.addNestedResults("sysValQIPLTYPE",
            new PrimitiveCompareResults(null,
            jdoGetsysValQIPLTYPE_(other)));
      }
      else if(jdoGetsysValQIPLTYPE_(other) == null) {
        result.addNestedResults("sysValQIPLTYPE",
            new PrimitiveCompareResults(jdoGetsysValQIPLTYPE_(this),
            null));
      } else if(!jdoGetsysValQIPLTYPE_(this).equals(jdoGetsysValQIPLTYPE_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQIPLTYPE");
        result.addNestedResults("sysValQIPLTYPE",
            new PrimitiveCompareResults(jdoGetsysValQIPLTYPE_(this),
            jdoGetsysValQIPLTYPE_(other)));
      }
    }
    if(jdoGetsysValQSTRUPPGM_(this) != null ||
       jdoGetsysValQSTRUPPGM_(other) != null) {
      if(jdoGetsysValQSTRUPPGM_(this) == null) {
        result.addNestedResults("sysValQSTRUPPGM",
            new PrimitiveCompareResults(null,
            jdoGetsysValQSTRUPPGM_(other)));
      }
      else if(jdoGetsysValQSTRUPPGM_(other) == null) {
        result.addNestedResults("sysValQSTRUPPGM",
            new PrimitiveCompareResults(jdoGetsysValQSTRUPPGM_(this),
            null));
      } else if(!jdoGetsysValQSTRUPPGM_(this).equals(jdoGetsysValQSTRUPPGM_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQSTRUPPGM");
        result.addNestedResults("sysValQSTRUPPGM",
            new PrimitiveCompareResults(jdoGetsysValQSTRUPPGM_(this),
            jdoGetsysValQSTRUPPGM_(other)));
      }
    }
    if(jdoGetsysValQDYNPTYADJ_(this) != null ||
       jdoGetsysValQDYNPTYADJ_(other) != null) {
      if(jdoGetsysValQDYNPTYADJ_(this) == null) {
        result.addNestedResults("sysValQDYNPTYADJ",
            new PrimitiveCompareResults(null,
            jdoGetsysValQDYNPTYADJ_(other)));
      }
      else if(jdoGetsysValQDYNPTYADJ_(other) == null) {
        result.addNestedResults("sysValQDYNPTYADJ",
            new PrimitiveCompareResults(jdoGetsysValQDYNPTYADJ_(this),
            null));
      } else if(!jdoGetsysValQDYNPTYADJ_(this).equals(jdoGetsysValQDYNPTYADJ_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQDYNPTYADJ");
        result.addNestedResults("sysValQDYNPTYADJ",
            new PrimitiveCompareResults(jdoGetsysValQDYNPTYADJ_(this),
            jdoGetsysValQDYNPTYADJ_(other)));
      }
    }
    if(jdoGetsysValQDYNPTYSCD_(this) != null ||
       jdoGetsysValQDYNPTYSCD_(other) != null) {
      if(jdoGetsysValQDYNPTYSCD_(this) == null) {
        result.addNestedResults("sysValQDYNPTYSCD",
            new PrimitiveCompareResults(null,
            jdoGetsysValQDYNPTYSCD_(other)));
      }
      else if(jdoGetsysValQDYNPTYSCD_(other) == null) {
        result.addNestedResults("sysValQDYNPTYSCD",
            new PrimitiveCompareResults(jdoGetsysValQDYNPTYSCD_(this),
            null));
      } else if(!jdoGetsysValQDYNPTYSCD_(this).equals(jdoGetsysValQDYNPTYSCD_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQDYNPTYSCD");
        result.addNestedResults("sysValQDYNPTYSCD",
            new PrimitiveCompareResults(jdoGetsysValQDYNPTYSCD_(this),
            jdoGetsysValQDYNPTYSCD_(other)));
      }
    }
    if(jdoGetsysValQSPCENV_(this) != null ||
       jdoGetsysValQSPCENV_(other) != null) {
      if(jdoGetsysValQSPCENV_(this) == null) {
        result.addNestedResults("sysValQSPCENV",
            new PrimitiveCompareResults(null,
            jdoGetsysValQSPCENV_(other)));
      }
      else if(jdoGetsysValQSPCENV_(other) == null) {
        result.addNestedResults("sysValQSPCENV",
            new PrimitiveCompareResults(jdoGetsysValQSPCENV_(this),
            null));
      } else if(!jdoGetsysValQSPCENV_(this).equals(jdoGetsysValQSPCENV_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQSPCENV");
        result.addNestedResults("sysValQSPCENV",
            new PrimitiveCompareResults(jdoGetsysValQSPCENV_(this),
            jdoGetsysValQSPCENV_(other)));
      }
    }
    if(jdoGetsysValQMAXACTLVL_(this) != null ||
       jdoGetsysValQMAXACTLVL_(other) != null) {
      if(jdoGetsysValQMAXACTLVL_(this) == null) {
        result.addNestedResults("sysValQMAXACTLVL",
            new PrimitiveCompareResults(null,
            jdoGetsysValQMAXACTLVL_(other)));
      }
      else if(jdoGetsysValQMAXACTLVL_(other) == null) {
        result.addNestedResults("sysValQMAXACTLVL",
            new PrimitiveCompareResults(jdoGetsysValQMAXACTLVL_(this),
            null));
      } else if(!jdoGetsysValQMAXACTLVL_(this).equals(jdoGetsysValQMAXACTLVL_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQMAXACTLVL");
        result.addNestedResults("sysValQMAXACTLVL",
            new PrimitiveCompareResults(jdoGetsysValQMAXACTLVL_(this),
            jdoGetsysValQMAXACTLVL_(other)));
      }
    }
    if(jdoGetsysValQRMTSIGN_(this) != null ||
       jdoGetsysValQRMTSIGN_(other) != null) {
      if(jdoGetsysValQRMTSIGN_(this) == null) {
        result.addNestedResults("sysValQRMTSIGN",
            new PrimitiveCompareResults(null,
            jdoGetsysValQRMTSIGN_(other)));
      }
      else if(jdoGetsysValQRMTSIGN_(other) == null) {
        result.addNestedResults("sysValQRMTSIGN",
            new PrimitiveCompareResults(jdoGetsysValQRMTSIGN_(this),
            null));
      } else if(!jdoGetsysValQRMTSIGN_(this).equals(jdoGetsysValQRMTSIGN_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQRMTSIGN");
        result.addNestedResults("sysValQRMTSIGN",
            new PrimitiveCompareResults(jdoGetsysValQRMTSIGN_(this),
            jdoGetsysValQRMTSIGN_(other)));
      }
    }
    if(jdoGetsysValQSRLNBR_(this) != null ||
       jdoGetsysValQSRLNBR_(other) != null) {
      if(jdoGetsysValQSRLNBR_(this) == null) {
        result.addNestedResults("sysValQSRLNBR",
            new PrimitiveCompareResults(null,
            jdoGetsysValQSRLNBR_(other)));
      }
      else if(jdoGetsysValQSRLNBR_(other) == null) {
        result.addNestedResults("sysValQSRLNBR",
            new PrimitiveCompareResults(jdoGetsysValQSRLNBR_(this),
            null));
      } else if(!jdoGetsysValQSRLNBR_(this).equals(jdoGetsysValQSRLNBR_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQSRLNBR");
        result.addNestedResults("sysValQSRLNBR",
            new PrimitiveCompareResults(jdoGetsysValQSRLNBR_(this),
            jdoGetsysValQSRLNBR_(other)));
      }
    }
    if(jdoGetsysValQRMTIPL_(this) != null ||
       jdoGetsysValQRMTIPL_(other) != null) {
      if(jdoGetsysValQRMTIPL_(this) == null) {
        result.addNestedResults("sysValQRMTIPL",
            new PrimitiveCompareResults(null,
            jdoGetsysValQRMTIPL_(other)));
      }
      else if(jdoGetsysValQRMTIPL_(other) == null) {
        result.addNestedResults("sysValQRMTIPL",
            new PrimitiveCompareResults(jdoGetsysValQRMTIPL_(this),
            null));
      } else if(!jdoGetsysValQRMTIPL_(this).equals(jdoGetsysValQRMTIPL_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQRMTIPL");
        result.addNestedResults("sysValQRMTIPL",
            new PrimitiveCompareResults(jdoGetsysValQRMTIPL_(this),
            jdoGetsysValQRMTIPL_(other)));
      }
    }
    if(jdoGetsysValQPWRRSTIPL_(this) != null ||
       jdoGetsysValQPWRRSTIPL_(other) != null) {
      if(jdoGetsysValQPWRRSTIPL_(this) == null) {
        result.addNestedResults("sysValQPWRRSTIPL",
            new PrimitiveCompareResults(null,
            jdoGetsysValQPWRRSTIPL_(other)));
      }
      else if(jdoGetsysValQPWRRSTIPL_(other) == null) {
        result.addNestedResults("sysValQPWRRSTIPL",
            new PrimitiveCompareResults(jdoGetsysValQPWRRSTIPL_(this),
            null));
      } else if(!jdoGetsysValQPWRRSTIPL_(this).equals(jdoGetsysValQPWRRSTIPL_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQPWRRSTIPL");
        result.addNestedResults("sysValQPWRRSTIPL",
            new PrimitiveCompareResults(jdoGetsysValQPWRRSTIPL_(this),
            jdoGetsysValQPWRRSTIPL_(other)));
      }
    }
    if(jdoGetsysValQLANGID_(this) != null ||
       jdoGetsysValQLANGID_(other) != null) {
      if(jdoGetsysValQLANGID_(this) == null) {
        result.addNestedResults("sysValQLANGID",
            new PrimitiveCompareResults(null,
            jdoGetsysValQLANGID_(other)));
      }
      else if(jdoGetsysValQLANGID_(other) == null) {
        result.addNestedResults("sysValQLANGID",
            new PrimitiveCompareResults(jdoGetsysValQLANGID_(this),
            null));
      } else if(!jdoGetsysValQLANGID_(this).equals(jdoGetsysValQLANGID_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQLANGID");
        result.addNestedResults("sysValQLANGID",
            new PrimitiveCompareResults(jdoGetsysValQLANGID_(this),
            jdoGetsysValQLANGID_(other)));
      }
    }
    if(jdoGetsysValQACTJOB_(this) != null ||
       jdoGetsysValQACTJOB_(other) != null) {
      if(jdoGetsysValQACTJOB_(this) == null) {
        result.addNestedResults("sysValQACTJOB",
            new PrimitiveCompareResults(null,
            jdoGetsysValQACTJOB_(other)));
      }
      else if(jdoGetsysValQACTJOB_(other) == null) {
        result.addNestedResults("sysValQACTJOB",
            new PrimitiveCompareResults(jdoGetsysValQACTJOB_(this),
            null));
      } else if(!jdoGetsysValQACTJOB_(this).equals(jdoGetsysValQACTJOB_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQACTJOB");
        result.addNestedResults("sysValQACTJOB",
            new PrimitiveCompareResults(jdoGetsysValQACTJOB_(this),
            jdoGetsysValQACTJOB_(other)));
      }
    }
    if(jdoGetsysValQDEVRCYACN_(this) != null ||
       jdoGetsysValQDEVRCYACN_(other) != null) {
      if(jdoGetsysValQDEVRCYACN_(this) == null) {
        result.addNestedResults("sysValQDEVRCYACN",
            new PrimitiveCompareResults(null,
            jdoGetsysValQDEVRCYACN_(other)));
      }
      else if(jdoGetsysValQDEVRCYACN_(other) == null) {
        result.addNestedResults("sysValQDEVRCYACN",
            new PrimitiveCompareResults(jdoGetsysValQDEVRCYACN_(this),
            null));
      } else if(!jdoGetsysValQDEVRCYACN_(this).equals(jdoGetsysValQDEVRCYACN_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQDEVRCYACN");
        result.addNestedResults("sysValQDEVRCYACN",
            new PrimitiveCompareResults(jdoGetsysValQDEVRCYACN_(this),
            jdoGetsysValQDEVRCYACN_(other)));
      }
    }
    if(jdoGetsysValQAUDCTL_(this) != null ||
       jdoGetsysValQAUDCTL_(other) != null) {
      if(jdoGetsysValQAUDCTL_(this) == null) {
        result.addNestedResults("sysValQAUDCTL",
            new PrimitiveCompareResults(null,
            jdoGetsysValQAUDCTL_(other)));
      }
      else if(jdoGetsysValQAUDCTL_(other) == null) {
        result.addNestedResults("sysValQAUDCTL",
            new PrimitiveCompareResults(jdoGetsysValQAUDCTL_(this),
            null));
      } else if(!jdoGetsysValQAUDCTL_(this).equals(jdoGetsysValQAUDCTL_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQAUDCTL");
        result.addNestedResults("sysValQAUDCTL",
            new PrimitiveCompareResults(jdoGetsysValQAUDCTL_(this),
            jdoGetsysValQAUDCTL_(other)));
      }
    }
    if(jdoGetsysValQLOCALE_(this) != null ||
       jdoGetsysValQLOCALE_(other) != null) {
      if(jdoGetsysValQLOCALE_(this) == null) {
        result.addNestedResults("sysValQLOCALE",
            new PrimitiveCompareResults(null,
            jdoGetsysValQLOCALE_(other)));
      }
      else if(jdoGetsysValQLOCALE_(other) == null) {
        result.addNestedResults("sysValQLOCALE",
            new PrimitiveCompareResults(jdoGetsysValQLOCALE_(this),
            null));
      } else if(!jdoGetsysValQLOCALE_(this).equals(jdoGetsysValQLOCALE_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQLOCALE");
        result.addNestedResults("sysValQLOCALE",
            new PrimitiveCompareResults(jdoGetsysValQLOCALE_(this),
            jdoGetsysValQLOCALE_(other)));
      }
    }
    if(jdoGetsysValQMCHPOOL_(this) != null ||
       jdoGetsysValQMCHPOOL_(other) != null) {
      if(jdoGetsysValQMCHPOOL_(this) == null) {
        result.addNestedResults("sysValQMCHPOOL",
            new PrimitiveCompareResults(null,
            jdoGetsysValQMCHPOOL_(other)));
      }
      else if(jdoGetsysValQMCHPOOL_(other) == null) {
        result.addNestedResults("sysValQMCHPOOL",
            new PrimitiveCompareResults(jdoGetsysValQMCHPOOL_(this),
            null));
      } else if(!jdoGetsysValQMCHPOOL_(this).equals(jdoGetsysValQMCHPOOL_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQMCHPOOL");
        result.addNestedResults("sysValQMCHPOOL",
            new PrimitiveCompareResults(jdoGetsysValQMCHPOOL_(this),
            jdoGetsysValQMCHPOOL_(other)));
      }
    }
    if(jdoGetsysValQBASACTLVL_(this) != null ||
       jdoGetsysValQBASACTLVL_(other) != null) {
      if(jdoGetsysValQBASACTLVL_(this) == null) {
        result.addNestedResults("sysValQBASACTLVL",
            new PrimitiveCompareResults(null,
            jdoGetsysValQBASACTLVL_(other)));
      }
      else if(jdoGetsysValQBASACTLVL_(other) == null) {
        result.addNestedResults("sysValQBASACTLVL",
            new PrimitiveCompareResults(jdoGetsysValQBASACTLVL_(this),
            null));
      } else if(!jdoGetsysValQBASACTLVL_(this).equals(jdoGetsysValQBASACTLVL_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQBASACTLVL");
        result.addNestedResults("sysValQBASACTLVL",
            new PrimitiveCompareResults(jdoGetsysValQBASACTLVL_(this),
            jdoGetsysValQBASACTLVL_(other)));
      }
    }
    //Compare a many direction
    ArrayCompareResults arrayi5Components = new ArrayCompareResults();
    Collection lobjectsi5Components = jdoGeti5Components_(this);
    Collection robjectsi5Components = jdoGeti5Components_(other);
    // The i5Components collection follows the same two-pass rule as profiles. A null collection
    // counts as empty, each left item is diffed only against the first similar right item, and the
    // right pass only checks existence.
    if ((lobjectsi5Components != null && lobjectsi5Components.size() != 0) || (robjectsi5Components != null
        && robjectsi5Components.size() != 0)) {
      boolean matchFound;
      //Compare every object against the rest
      if (lobjectsi5Components != null) {
        // Each left component is matched to the first similar right component only. Right
        // components are not used up, so several similar left items can all match one right item,
        // and no count difference is reported.
        for (Iterator iter = lobjectsi5Components.iterator(); iter.hasNext(); ) {
          I5OSSoftwareComponentJdo lobj = (I5OSSoftwareComponentJdo) iter.next();
          matchFound = false;
          if (robjectsi5Components != null) {
            for (Iterator iter2 = robjectsi5Components.iterator(); iter2.hasNext(); ) {
              // Elements are cast to I5OSSoftwareComponentJdo without a check, so an element of
              // another type throws ClassCastException out of this method.
              I5OSSoftwareComponentJdo robj = (I5OSSoftwareComponentJdo) iter2.next();
              if (lobj.similarJdo(robj)) {
                matchFound = true;
                ObjectCompareResults intResult = null;
                intResult = lobj.compareJdo(robj, dynamic,deep,refMap);

                // Only matched components that differ are kept, so identical collections add no
                // "i5Components" entry.
                if (!intResult.isEmpty()) {
                  arrayi5Components.addNestedResultsMatch(intResult);
                }
                //only the first similar object is compared
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
                 + "- Diff = i5Components, left missing");
            arrayi5Components.addNestedResultsLeft(new ObjectCompareResults(
                                       lobj, null));
          }
        }
      }

      //now check if the right has any objects that were not
      //represented in the left list
      if (robjectsi5Components != null) {
        // This pass finds right components with no similar left component. The test is
        // robj.similarJdo(lobj), the reverse direction from the left pass, and no attribute diff
        // is made here.
        for (Iterator iter = robjectsi5Components.iterator(); iter.hasNext(); ) {
          I5OSSoftwareComponentJdo robj = (I5OSSoftwareComponentJdo) iter.next();
          matchFound = false;
          if (lobjectsi5Components != null) {
            for (Iterator iter2 = lobjectsi5Components.iterator(); iter2.hasNext(); ) {
              I5OSSoftwareComponentJdo lobj = (I5OSSoftwareComponentJdo) iter2.next();
              if (robj.similarJdo(lobj)) {
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
                 + "- Diff = i5Components, right missing");
            arrayi5Components.addNestedResultsRight(new ObjectCompareResults(
                                        null, robj));
          }
        }
      }
    } //=i5Components
    // The "i5Components" key is added only when a match, left or right entry exists.
    if (!arrayi5Components.isEmpty()) {
      result.addNestedResults("i5Components",arrayi5Components);
    }
    if(jdoGetsysValQMAXJOB_(this) != null ||
       jdoGetsysValQMAXJOB_(other) != null) {
      if(jdoGetsysValQMAXJOB_(this) == null) {
        result.addNestedResults("sysValQMAXJOB",
            new PrimitiveCompareResults(null,
            jdoGetsysValQMAXJOB_(other)));
      }
      else if(jdoGetsysValQMAXJOB_(other) == null) {
        result.addNestedResults("sysValQMAXJOB",
            new PrimitiveCompareResults(jdoGetsysValQMAXJOB_(this),
            null));
      } else if(!jdoGetsysValQMAXJOB_(this).equals(jdoGetsysValQMAXJOB_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQMAXJOB");
        result.addNestedResults("sysValQMAXJOB",
            new PrimitiveCompareResults(jdoGetsysValQMAXJOB_(this),
            jdoGetsysValQMAXJOB_(other)));
      }
    }
    if(jdoGetsysValQModel_(this) != null ||
       jdoGetsysValQModel_(other) != null) {
      if(jdoGetsysValQModel_(this) == null) {
        result.addNestedResults("sysValQModel",
            new PrimitiveCompareResults(null,
            jdoGetsysValQModel_(other)));
      }
      else if(jdoGetsysValQModel_(other) == null) {
        result.addNestedResults("sysValQModel",
            new PrimitiveCompareResults(jdoGetsysValQModel_(this),
            null));
      } else if(!jdoGetsysValQModel_(this).equals(jdoGetsysValQModel_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQModel");
        result.addNestedResults("sysValQModel",
            new PrimitiveCompareResults(jdoGetsysValQModel_(this),
            jdoGetsysValQModel_(other)));
      }
    }
    // The returned result is the base class result with any i5 entries added. If nothing differs,
    // no i5 keys are added at all.
    return result;
  }

  /**
   * Returns the differences between this object and the given parameter for a merge.
   *
   * @param o The object to compare
   * @param dynamic a boolean to indicate whether dynamic attributes are compared
   * @param deep a boolean to indicate deep versus shallow compare
   * @return an <code>ObjectCompareResults</code> holding the differences if any exist.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                         boolean dynamic,
                                         boolean deep) {
    // A new, empty TwoDimensionalMap is made for each call, so no pair counts as already compared
    // at the start of a top-level merge compare. Pairs seen in an earlier call do not carry over.
    return compareJdoForMerge(o,dynamic,deep, new TwoDimensionalMap());
  }

}
