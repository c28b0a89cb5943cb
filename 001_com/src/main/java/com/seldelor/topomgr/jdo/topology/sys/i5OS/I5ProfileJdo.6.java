package com.seldelor.topomgr.jdo.topology.sys.i5OS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an I5Profile. compareJdo compares it with another profile field by field, and
 * recurses into the operating system and the roles.
 */
public class I5ProfileJdo
  extends BaseJdo
  implements I5Profile, PersistenceCapable
{
  private static Logger log_;

  /** 
   * Compares this profile with another one field by field and collects the
   * differences. The map records pairs already compared so that cycles stop.
   */
  public ObjectCompareResults compareJdo(
    com.ibm.cdb.topomgr.jdo.BaseJdo o,
    boolean includeDynamic, boolean includeDeep, 
    TwoDimensionalMap refMap)
  { 
    // A pair already in refMap has been compared, or is being compared, further up the call chain.
    // Returning a new, empty result ends the recursion on cycles, and the revisited pair adds no
    // differences.
    if(refMap.get(this, o) != null)
    {
      return new ObjectCompareResults(this, o);
    }
    // Register this pair in the map to stop on cycles 
    ObjectCompareResults results = new ObjectCompareResults(this, o);
    // The pair is registered before any field is compared. The nested compareJdo calls for
    // i5operatingSystem and roles get the same map, so a path that leads back to this pair stops
    // at the check above.
    refMap.put(this, o, results);
    
    I5ProfileJdo obj;

    try
    {
      // If o is not an I5ProfileJdo, the cast throws ClassCastException and the still-empty
      // results are returned. The pair stays in refMap, so later visits to it also come back
      // empty.
      obj = (I5ProfileJdo) o;
    }
    catch (Exception ex)
    {
      return results;
    }

  
  // i5operatingSystem 
  if (jdoGeti5operatingSystem_(this) == null &&
     jdoGeti5operatingSystem_(obj) != null)
  {
    log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
               " - Diff = i5operatingSystem");
    results.addNestedResults("i5operatingSystem", new ObjectCompareResults(null,
                                  jdoGeti5operatingSystem_(obj)));
  }

  else if (jdoGeti5operatingSystem_(this) != null &&
          jdoGeti5operatingSystem_(obj) == null)
  {
    log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
               " - Diff = i5operatingSystem");
    results.addNestedResults("i5operatingSystem", new ObjectCompareResults(
                               jdoGeti5operatingSystem_(this),
                               null));
  }

  else if (jdoGeti5operatingSystem_(this) == null &&
          jdoGeti5operatingSystem_(obj) == null)
  {
    // both are null, nothing to compare 
  }
  else // both non-NULL 
  {
    // Recursion shares refMap and both flags. The operating system is recorded only when its own
    // comparison found differences; when just one side is null, it is recorded directly as a
    // one-sided result.
    ObjectCompareResults r = jdoGeti5operatingSystem_(this).compareJdo(
                               jdoGeti5operatingSystem_(obj),
                            includeDynamic,
                            includeDeep,
                            refMap);
    if (!r.isEmpty())
    {
      results.addNestedResults("i5operatingSystem", r);
    }
  }
  

  // initialProgram 
  if (jdoGetinitialProgram_(this) != null || 
      jdoGetinitialProgram_(obj) != null)
  {
    // normal 
    if (jdoGetinitialProgram_(this) == null)
    {
      // When exactly one side is null, the difference is recorded without a debug log. Only two
      // non-null values that differ are logged. The same pattern holds for every scalar field
      // below.
      results.addNestedResults("initialProgram", new PrimitiveCompareResults(null,
                               jdoGetinitialProgram_(obj)));
    }
    else if (jdoGetinitialProgram_(obj) == null)
    {
      results.addNestedResults("initialProgram", new PrimitiveCompareResults(
                                 jdoGetinitialProgram_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetinitialProgram_(this).equals(jdoGetinitialProgram_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = initialProgram");
      results.addNestedResults("initialProgram",
                               new PrimitiveCompareResults(jdoGetinitialProgram_(
                                                             this),
                                                           jdoGetinitialProgram_(obj)));
    }

  }
  

  // profileName 
  if (jdoGetprofileName_(this) != null || 
      jdoGetprofileName_(obj) != null)
  {
    // normal 
    if (jdoGetprofileName_(this) == null)
    {
      results.addNestedResults("profileName", new PrimitiveCompareResults(null,
                               jdoGetprofileName_(obj)));
    }
    else if (jdoGetprofileName_(obj) == null)
    {
      results.addNestedResults("profileName", new PrimitiveCompareResults(
                                 jdoGetprofileName_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetprofileName_(this).equals(jdoGetprofileName_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = profileName");
      results.addNestedResults("profileName",
                               new PrimitiveCompareResults(jdoGetprofileName_(
                                                             this),
                                                           jdoGetprofileName_(obj)));
    }

  }
  

  // initialMenu 
  if (jdoGetinitialMenu_(this) != null || 
      jdoGetinitialMenu_(obj) != null)
  {
    // normal 
    if (jdoGetinitialMenu_(this) == null)
    {
      results.addNestedResults("initialMenu", new PrimitiveCompareResults(null,
                               jdoGetinitialMenu_(obj)));
    }
    else if (jdoGetinitialMenu_(obj) == null)
    {
      results.addNestedResults("initialMenu", new PrimitiveCompareResults(
                                 jdoGetinitialMenu_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetinitialMenu_(this).equals(jdoGetinitialMenu_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = initialMenu");
      results.addNestedResults("initialMenu",
                               new PrimitiveCompareResults(jdoGetinitialMenu_(
                                                             this),
                                                           jdoGetinitialMenu_(obj)));
    }

  }
  

  // limitCapabilities 
  if (jdoGetlimitCapabilities_(this) != null || 
      jdoGetlimitCapabilities_(obj) != null)
  {
    // normal 
    if (jdoGetlimitCapabilities_(this) == null)
    {
      results.addNestedResults("limitCapabilities", new PrimitiveCompareResults(
                                 null, jdoGetlimitCapabilities_(
                                         obj)));
    }
    else if (jdoGetlimitCapabilities_(obj) == null)
    {
      results.addNestedResults("limitCapabilities", new PrimitiveCompareResults(
                                 jdoGetlimitCapabilities_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetlimitCapabilities_(this).equals(jdoGetlimitCapabilities_(
                                                      obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = limitCapabilities");
      results.addNestedResults("limitCapabilities",
                               new PrimitiveCompareResults(jdoGetlimitCapabilities_(
                                                             this),
                                                           jdoGetlimitCapabilities_(obj)));
    }

  }
  

  // specialAuthority 
  if (jdoGetspecialAuthority_(this) != null || 
      jdoGetspecialAuthority_(obj) != null)
  {
    // normal 
    if (jdoGetspecialAuthority_(this) == null)
    {
      results.addNestedResults("specialAuthority", new PrimitiveCompareResults(
                                 null, jdoGetspecialAuthority_(
                                         obj)));
    }
    else if (jdoGetspecialAuthority_(obj) == null)
    {
      results.addNestedResults("specialAuthority", new PrimitiveCompareResults(
                                 jdoGetspecialAuthority_(this),
                                 null));
    }
    // both non-null & different 
    else if (!jdoGetspecialAuthority_(this).equals(jdoGetspecialAuthority_(
                                                     obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = specialAuthority");
      results.addNestedResults("specialAuthority",
                               new PrimitiveCompareResults(jdoGetspecialAuthority_(
                                                             this),
                                                           jdoGetspecialAuthority_(
                                                             obj)));
    }

  }
  

  // roles 
  ArrayCompareResults arrayCmp = new ArrayCompareResults();

  Collection left = jdoGetroles_(this);
  Collection right = jdoGetroles_(obj);

  // Roles are compared only when at least one side has elements. A null collection on one side and
  // an empty one on the other therefore count as no difference, and the array results stay empty.
  if ((left != null && left.size() != 0) || 
      (right != null && right.size() != 0))
  {
    // allow for boundary cond. where one of the sets is null and the other is
    // not null and empty 

    // iterate over entire left 
    if (left != null)
    {
      // The first pass pairs each left role with the first right role it is similarJdo to, and
      // compares only that pair. Example: left {A, B}, right {B2, C}, where B is similar to B2. B
      // is compared with B2, A is recorded as left-only, and C is recorded in the second pass as
      // right-only.
      for (Iterator leftIter = left.iterator(); leftIter.hasNext(); )
      {
        // Every element of both collections must be a RoleJdo; any other type makes the cast throw
        // ClassCastException.
        RoleJdo jdoLeft = (RoleJdo) leftIter.next();
      
        // find a match in right set 
        boolean matchFound = false;
        if (right != null)
        {
          for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
          {
            RoleJdo jdoRight = (RoleJdo) rightIter.next();

            // Matching stops at the first similar element. If several left roles are similar to
            // the same right role, each of them is compared against that one role, and none is
            // reported as missing.
            if (jdoLeft.similarJdo(jdoRight))
            {
              // if matched, check if elements are identical 
              ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
                                                          includeDynamic,
                                                          includeDeep,  
                                                          refMap);
              // A matched pair is added only when the deep comparison found differences, so
              // identical roles leave arrayCmp empty.
              if (!r.isEmpty())
              {
                arrayCmp.addNestedResultsMatch(r);
              }

              matchFound = true;
              break;
            }
          }
        }
        if (!matchFound)
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                     " - Diff = roles, left missing");
          // Despite the log text, this role exists only on this profile's side. It is recorded
          // with a null right side.
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
        }
      }
    }

    // now do the reverse check, right vs. left 
    if (right != null)
    {
      // The second pass only looks for right roles that have no similar left role. Matched pairs
      // were already compared in the first pass, and comparing them again would record their
      // differences twice.
      for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
      {
        RoleJdo jdoRight = (RoleJdo) rightIter.next();
      
        // find a match in left set 
        boolean matchFound = false;
        if (left != null)
        {
          for (Iterator leftIter = left.iterator(); leftIter.hasNext(); )
          {
            RoleJdo jdoLeft = (RoleJdo) leftIter.next();

            // Here similarJdo is called on the right element, the reverse of the first pass. The
            // two passes agree on what matches only when similarJdo gives the same answer in both
            // directions.
            if (jdoRight.similarJdo(jdoLeft))
            {
                    // we have seen this compare already, when left was first 
              //    iterated over, so no need to compare objects now, but
                    //   have to register that this is not a missing element 

              matchFound = true;
              break;
            }
          }
        }
        if (!matchFound)
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                     " - Diff = roles, right missing");
          // This role exists only on the other profile's side. It is recorded with a null left
          // side.
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                                                                  jdoRight));
        }
      }
    }
  }

  // else leave empty container for array compare results 
  if (!arrayCmp.isEmpty())
  {
    // The roles entry appears only when a role was unmatched or a matched pair differed.
    results.addNestedResults("roles", arrayCmp);
  }

  

  // managedSystemName 
  if (jdoGetmanagedSystemName_(this) != null || 
      jdoGetmanagedSystemName_(obj) != null)
  {
    // normal 
    if (jdoGetmanagedSystemName_(this) == null)
    {
      results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                                 null, jdoGetmanagedSystemName_(
                                         obj)));
    }
    else if (jdoGetmanagedSystemName_(obj) == null)
    {
      results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                                 jdoGetmanagedSystemName_(
                                   this), null));
    }
    // both non-null & different 
    else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(
                                                      obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = managedSystemName");
      // Fields such as managedSystemName, lastModifiedBy, createdBy, guid and sourceToken are
      // compared like any other field. Profiles that differ only in these values still produce a
      // non-empty result.
      results.addNestedResults("managedSystemName",
                               new PrimitiveCompareResults(jdoGetmanagedSystemName_(
                                                             this),
                                                           jdoGetmanagedSystemName_(
                                                             obj)));
    }

  }
  

  // bidiFlag 
  if (jdoGetbidiFlag_(this) != null || 
      jdoGetbidiFlag_(obj) != null)
  {
    // normal 
    if (jdoGetbidiFlag_(this) == null)
    {
      results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,
                               jdoGetbidiFlag_(obj)));
    }
    else if (jdoGetbidiFlag_(obj) == null)
    {
      results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                                 jdoGetbidiFlag_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = bidiFlag");
      results.addNestedResults("bidiFlag",
                               new PrimitiveCompareResults(jdoGetbidiFlag_(
                                                             this),
                                                           jdoGetbidiFlag_(obj)));
    }

  }
  

  // lastModifiedBy 
  if (jdoGetlastModifiedBy_(this) != null || 
      jdoGetlastModifiedBy_(obj) != null)
  {
    // normal 
    if (jdoGetlastModifiedBy_(this) == null)
    {
      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,
                               jdoGetlastModifiedBy_(obj)));
    }
    else if (jdoGetlastModifiedBy_(obj) == null)
    {
      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
                                 jdoGetlastModifiedBy_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = lastModifiedBy");
      results.addNestedResults("lastModifiedBy",
                               new PrimitiveCompareResults(jdoGetlastModifiedBy_(
                                                             this),
                                                           jdoGetlastModifiedBy_(obj)));
    }

  }
  

  // description 
  if (jdoGetdescription_(this) != null || 
      jdoGetdescription_(obj) != null)
  {
    // normal 
    if (jdoGetdescription_(this) == null)
    {
      results.addNestedResults("description", new PrimitiveCompareResults(null,
                               jdoGetdescription_(obj)));
    }
    else if (jdoGetdescription_(obj) == null)
    {
      results.addNestedResults("description", new PrimitiveCompareResults(
                                 jdoGetdescription_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = description");
      results.addNestedResults("description",
                               new PrimitiveCompareResults(jdoGetdescription_(
                                                             this),
                                                           jdoGetdescription_(obj)));
    }

  }
  

  // cmdbSource 
  if (jdoGetcmdbSource_(this) != null || 
      jdoGetcmdbSource_(obj) != null)
  {
    // normal 
    if (jdoGetcmdbSource_(this) == null)
    {
      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,
                               jdoGetcmdbSource_(obj)));
    }
    else if (jdoGetcmdbSource_(obj) == null)
    {
      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
                                 jdoGetcmdbSource_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = cmdbSource");
      results.addNestedResults("cmdbSource",
                               new PrimitiveCompareResults(jdoGetcmdbSource_(
                                                             this),
                                                           jdoGetcmdbSource_(obj)));
    }

  }
  

  // createdBy 
  if (jdoGetcreatedBy_(this) != null || 
      jdoGetcreatedBy_(obj) != null)
  {
    // normal 
    if (jdoGetcreatedBy_(this) == null)
    {
      results.addNestedResults("createdBy", new PrimitiveCompareResults(null,
                               jdoGetcreatedBy_(obj)));
    }
    else if (jdoGetcreatedBy_(obj) == null)
    {
      results.addNestedResults("createdBy", new PrimitiveCompareResults(
                                 jdoGetcreatedBy_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = createdBy");
      results.addNestedResults("createdBy",
                               new PrimitiveCompareResults(jdoGetcreatedBy_(
                                                             this),
                                                           jdoGetcreatedBy_(obj)));
    }

  }
  

  // guid 
  if (jdoGetguid_(this) != null || 
      jdoGetguid_(obj) != null)
  {
    // normal 
    if (jdoGetguid_(this) == null)
    {
      results.addNestedResults("guid", new PrimitiveCompareResults(null,
                               jdoGetguid_(obj)));
    }
    else if (jdoGetguid_(obj) == null)
    {
      results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),
                               null));
    }
    // both non-null & different 
    else if (!jdoGetguid_(this).equals(jdoGetguid_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = guid");
      results.addNestedResults("guid",
                               new PrimitiveCompareResults(jdoGetguid_(this),
                                                           jdoGetguid_(obj)));
    }

  }
  

  // adminState 
  if (jdoGetadminState_(this) != null || 
      jdoGetadminState_(obj) != null)
  {
    // normal 
    if (jdoGetadminState_(this) == null)
    {
      results.addNestedResults("adminState", new PrimitiveCompareResults(null,
                               jdoGetadminState_(obj)));
    }
    else if (jdoGetadminState_(obj) == null)
    {
      results.addNestedResults("adminState", new PrimitiveCompareResults(
                                 jdoGetadminState_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = adminState");
      results.addNestedResults("adminState",
                               new PrimitiveCompareResults(jdoGetadminState_(
                                                             this),
                                                           jdoGetadminState_(obj)));
    }

  }
  

  // sourceToken 
  if (jdoGetsourceToken_(this) != null || 
      jdoGetsourceToken_(obj) != null)
  {
    // normal 
    if (jdoGetsourceToken_(this) == null)
    {
      results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,
                               jdoGetsourceToken_(obj)));
    }
    else if (jdoGetsourceToken_(obj) == null)
    {
      results.addNestedResults("sourceToken", new PrimitiveCompareResults(
                                 jdoGetsourceToken_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = sourceToken");
      results.addNestedResults("sourceToken",
                               new PrimitiveCompareResults(jdoGetsourceToken_(
                                                             this),
                                                           jdoGetsourceToken_(obj)));
    }

  }
  

  // label 
  if (jdoGetlabel_(this) != null || 
      jdoGetlabel_(obj) != null)
  {
    // normal 
    if (jdoGetlabel_(this) == null)
    {
      results.addNestedResults("label", new PrimitiveCompareResults(null,
                               jdoGetlabel_(obj)));
    }
    else if (jdoGetlabel_(obj) == null)
    {
      results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),
                               null));
    }
    // both non-null & different 
    else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = label");
      results.addNestedResults("label",
                               new PrimitiveCompareResults(jdoGetlabel_(this),
                                                           jdoGetlabel_(obj)));
    }

  }
  

  // bidiFormat 
  if (jdoGetbidiFormat_(this) != null || 
      jdoGetbidiFormat_(obj) != null)
  {
    // normal 
    if (jdoGetbidiFormat_(this) == null)
    {
      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,
                               jdoGetbidiFormat_(obj)));
    }
    else if (jdoGetbidiFormat_(obj) == null)
    {
      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
                                 jdoGetbidiFormat_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = bidiFormat");
      results.addNestedResults("bidiFormat",
                               new PrimitiveCompareResults(jdoGetbidiFormat_(
                                                             this),
                                                           jdoGetbidiFormat_(obj)));
    }

  }
  

  // lastModifiedTime 
  if (jdoGetlastModifiedTime_(this) != null || 
      jdoGetlastModifiedTime_(obj) != null)
  {
    // normal 
    if (jdoGetlastModifiedTime_(this) == null)
    {
      // lastModifiedTime is compared too. Two profiles with identical content but different
      // modification times always yield a lastModifiedTime difference.
      results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                                 null, jdoGetlastModifiedTime_(
                                         obj)));
    }
    else if (jdoGetlastModifiedTime_(obj) == null)
    {
      results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                                 jdoGetlastModifiedTime_(this),
                                 null));
    }
    // both non-null & different 
    else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(
                                                     obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = lastModifiedTime");
      results.addNestedResults("lastModifiedTime",
                               new PrimitiveCompareResults(jdoGetlastModifiedTime_(
                                                             this),
                                                           jdoGetlastModifiedTime_(
                                                             obj)));
    }

  }
  
    // return results 
    return results;
    
  }
  
  /** 
   * Compares for merge, starting with a fresh map of compared pairs.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(
    com.ibm.cdb.topomgr.jdo.BaseJdo o,
    boolean includeDynamic, boolean includeDeep)
  {
    // A new TwoDimensionalMap is made on every call. Pairs compared in earlier calls therefore
    // cannot suppress differences in this one, while cycles within this comparison are still
    // caught.
    return compareJdoForMerge(o, includeDynamic, includeDeep, 
                              new TwoDimensionalMap());
    
  }
  

}
