package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent CPU object. compareJdo walks its plain value fields, the boardParent, cpuresourcepool
 * and primaryOwner references, and the roles collection.
 */
public class CPUJdo extends BaseJdo implements CPU, PersistenceCapable
{
  private static Logger log_;

  /**
   * Compares this CPU field by field with the given JDO and collects
   * the differences; refMap records pairs already compared so that
   * circular references are not followed again.
   */
  public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap)
  {
    //check for circ. reference
    if (refMap.get(this,obj)!=null)
      return new ObjectCompareResults( this, obj );
    ObjectCompareResults result = new ObjectCompareResults( this, obj );
    // The pair has to be stored before any nested compareJdo call below. Otherwise a chain of
    // references leading back to this same pair would recurse without end.
    refMap.put( this, obj, result );

    CPUJdo jdo;
    try
    {
      // If obj is not a CPUJdo, the cast throws and the result is returned with no nested entries.
      // The pair stays in refMap, so meeting the same pair again during this walk also yields an
      // empty result.
      jdo = (CPUJdo)obj;
    }
    catch( Exception e )
    {
      // comparing two entirely different BaseJdos. don't bother
      // with further comparison
      return result;
    }

    // Pattern for every plain value field. If both sides are null, no entry is added. If exactly
    // one side is null, an entry with null on that side is added. If both are set, the values are
    // compared with equals and an entry is added only when they differ.
    if ((jdoGetCPUDiesInstalled_(this)!=null) || (jdoGetCPUDiesInstalled_(jdo)!=null))
    {
      // The one-sided null cases add their entry without a debug line. Only the case where both
      // sides are set and unequal is logged.
      if (jdoGetCPUDiesInstalled_(this)==null)
      {
        result.addNestedResults( "CPUDiesInstalled", new PrimitiveCompareResults( null, jdoGetCPUDiesInstalled_(jdo) ));
      }
      else if (jdoGetCPUDiesInstalled_(jdo)==null)
      {
        result.addNestedResults( "CPUDiesInstalled", new PrimitiveCompareResults( jdoGetCPUDiesInstalled_(this), null ));
      }
      else if (!jdoGetCPUDiesInstalled_(this).equals(jdoGetCPUDiesInstalled_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUDiesInstalled" );
        result.addNestedResults( "CPUDiesInstalled", new PrimitiveCompareResults( jdoGetCPUDiesInstalled_(this), jdoGetCPUDiesInstalled_(jdo) ));
      }
    }
    // Pattern for reference fields (boardParent, cpuresourcepool, primaryOwner). If exactly one
    // side is null, a one-sided ObjectCompareResults is added. If both are set, the referenced
    // objects are compared in depth. If both are null, nothing is added.
    if ((jdoGetboardParent_(this) == null) && (jdoGetboardParent_(jdo) != null))
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = boardParent" );
      result.addNestedResults( "boardParent", new ObjectCompareResults( null, jdoGetboardParent_(jdo) ));
    }
    else
    if ((jdoGetboardParent_(this) != null) && (jdoGetboardParent_(jdo) == null))
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = boardParent" );
      result.addNestedResults( "boardParent", new ObjectCompareResults( jdoGetboardParent_(this), null ));
    }
    else
    if ((jdoGetboardParent_(this) != null) || (jdoGetboardParent_(jdo) != null))
    {
      // This branch is reached only when both sides are non-null, because the two one-sided cases
      // are handled above. The shared refMap is passed on, so a path that leads back to this CPU
      // ends at the check at the top. includeDynamic and includeDeep are not read in this method;
      // they are only handed on to nested calls like this one.
      ObjectCompareResults r = jdoGetboardParent_(this).compareJdo( jdoGetboardParent_(jdo), includeDynamic, includeDeep, refMap );
      // A nested result is attached only when it is non-empty, so equal parents leave no entry.
      if (!r.isEmpty()) result.addNestedResults( "boardParent", r );
    }
    if ((jdoGetmanufacturer_(this)!=null) || (jdoGetmanufacturer_(jdo)!=null))
    {
      if (jdoGetmanufacturer_(this)==null)
      {
        result.addNestedResults( "manufacturer", new PrimitiveCompareResults( null, jdoGetmanufacturer_(jdo) ));
      }
      else if (jdoGetmanufacturer_(jdo)==null)
      {
        result.addNestedResults( "manufacturer", new PrimitiveCompareResults( jdoGetmanufacturer_(this), null ));
      }
      else if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = manufacturer" );
        result.addNestedResults( "manufacturer", new PrimitiveCompareResults( jdoGetmanufacturer_(this), jdoGetmanufacturer_(jdo) ));
      }
    }
    if ((jdoGetCPUCoresInstalled_(this)!=null) || (jdoGetCPUCoresInstalled_(jdo)!=null))
    {
      if (jdoGetCPUCoresInstalled_(this)==null)
      {
        result.addNestedResults( "CPUCoresInstalled", new PrimitiveCompareResults( null, jdoGetCPUCoresInstalled_(jdo) ));
      }
      else if (jdoGetCPUCoresInstalled_(jdo)==null)
      {
        result.addNestedResults( "CPUCoresInstalled", new PrimitiveCompareResults( jdoGetCPUCoresInstalled_(this), null ));
      }
      else if (!jdoGetCPUCoresInstalled_(this).equals(jdoGetCPUCoresInstalled_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUCoresInstalled" );
        result.addNestedResults( "CPUCoresInstalled", new PrimitiveCompareResults( jdoGetCPUCoresInstalled_(this), jdoGetCPUCoresInstalled_(jdo) ));
      }
    }
    if ((jdoGetCPUDiesEnabled_(this)!=null) || (jdoGetCPUDiesEnabled_(jdo)!=null))
    {
      if (jdoGetCPUDiesEnabled_(this)==null)
      {
        result.addNestedResults( "CPUDiesEnabled", new PrimitiveCompareResults( null, jdoGetCPUDiesEnabled_(jdo) ));
      }
      else if (jdoGetCPUDiesEnabled_(jdo)==null)
      {
        result.addNestedResults( "CPUDiesEnabled", new PrimitiveCompareResults( jdoGetCPUDiesEnabled_(this), null ));
      }
      else if (!jdoGetCPUDiesEnabled_(this).equals(jdoGetCPUDiesEnabled_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUDiesEnabled" );
        result.addNestedResults( "CPUDiesEnabled", new PrimitiveCompareResults( jdoGetCPUDiesEnabled_(this), jdoGetCPUDiesEnabled_(jdo) ));
      }
    }
    if ((jdoGetCPUSpeed_(this)!=null) || (jdoGetCPUSpeed_(jdo)!=null))
    {
      if (jdoGetCPUSpeed_(this)==null)
      {
        result.addNestedResults( "CPUSpeed", new PrimitiveCompareResults( null, jdoGetCPUSpeed_(jdo) ));
      }
      else if (jdoGetCPUSpeed_(jdo)==null)
      {
        result.addNestedResults( "CPUSpeed", new PrimitiveCompareResults( jdoGetCPUSpeed_(this), null ));
      }
      else if (!jdoGetCPUSpeed_(this).equals(jdoGetCPUSpeed_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUSpeed" );
        result.addNestedResults( "CPUSpeed", new PrimitiveCompareResults( jdoGetCPUSpeed_(this), jdoGetCPUSpeed_(jdo) ));
      }
    }
    if ((jdoGetCPUType_(this)!=null) || (jdoGetCPUType_(jdo)!=null))
    {
      if (jdoGetCPUType_(this)==null)
      {
        result.addNestedResults( "CPUType", new PrimitiveCompareResults( null, jdoGetCPUType_(jdo) ));
      }
      else if (jdoGetCPUType_(jdo)==null)
      {
        result.addNestedResults( "CPUType", new PrimitiveCompareResults( jdoGetCPUType_(this), null ));
      }
      else if (!jdoGetCPUType_(this).equals(jdoGetCPUType_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUType" );
        result.addNestedResults( "CPUType", new PrimitiveCompareResults( jdoGetCPUType_(this), jdoGetCPUType_(jdo) ));
      }
    }
    if ((jdoGetnumCPUs_(this)!=null) || (jdoGetnumCPUs_(jdo)!=null))
    {
      if (jdoGetnumCPUs_(this)==null)
      {
        result.addNestedResults( "numCPUs", new PrimitiveCompareResults( null, jdoGetnumCPUs_(jdo) ));
      }
      else if (jdoGetnumCPUs_(jdo)==null)
      {
        result.addNestedResults( "numCPUs", new PrimitiveCompareResults( jdoGetnumCPUs_(this), null ));
      }
      else if (!jdoGetnumCPUs_(this).equals(jdoGetnumCPUs_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = numCPUs" );
        result.addNestedResults( "numCPUs", new PrimitiveCompareResults( jdoGetnumCPUs_(this), jdoGetnumCPUs_(jdo) ));
      }
    }
    if ((jdoGetCPUCoresEnabled_(this)!=null) || (jdoGetCPUCoresEnabled_(jdo)!=null))
    {
      if (jdoGetCPUCoresEnabled_(this)==null)
      {
        result.addNestedResults( "CPUCoresEnabled", new PrimitiveCompareResults( null, jdoGetCPUCoresEnabled_(jdo) ));
      }
      else if (jdoGetCPUCoresEnabled_(jdo)==null)
      {
        result.addNestedResults( "CPUCoresEnabled", new PrimitiveCompareResults( jdoGetCPUCoresEnabled_(this), null ));
      }
      else if (!jdoGetCPUCoresEnabled_(this).equals(jdoGetCPUCoresEnabled_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUCoresEnabled" );
        result.addNestedResults( "CPUCoresEnabled", new PrimitiveCompareResults( jdoGetCPUCoresEnabled_(this), jdoGetCPUCoresEnabled_(jdo) ));
      }
    }
    if ((jdoGetidentifyingNumber_(this)!=null) || (jdoGetidentifyingNumber_(jdo)!=null))
    {
      if (jdoGetidentifyingNumber_(this)==null)
      {
        result.addNestedResults( "identifyingNumber", new PrimitiveCompareResults( null, jdoGetidentifyingNumber_(jdo) ));
      }
      else if (jdoGetidentifyingNumber_(jdo)==null)
      {
        result.addNestedResults( "identifyingNumber", new PrimitiveCompareResults( jdoGetidentifyingNumber_(this), null ));
      }
      else if (!jdoGetidentifyingNumber_(this).equals(jdoGetidentifyingNumber_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = identifyingNumber" );
        result.addNestedResults( "identifyingNumber", new PrimitiveCompareResults( jdoGetidentifyingNumber_(this), jdoGetidentifyingNumber_(jdo) ));
      }
    }
    // Same reference pattern as boardParent. When both sides are set, the comparison recurses
    // through the same refMap.
    if ((jdoGetcpuresourcepool_(this) == null) && (jdoGetcpuresourcepool_(jdo) != null))
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = cpuresourcepool" );
      result.addNestedResults( "cpuresourcepool", new ObjectCompareResults( null, jdoGetcpuresourcepool_(jdo) ));
    }
    else
    if ((jdoGetcpuresourcepool_(this) != null) && (jdoGetcpuresourcepool_(jdo) == null))
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = cpuresourcepool" );
      result.addNestedResults( "cpuresourcepool", new ObjectCompareResults( jdoGetcpuresourcepool_(this), null ));
    }
    else
    if ((jdoGetcpuresourcepool_(this) != null) || (jdoGetcpuresourcepool_(jdo) != null))
    {
      ObjectCompareResults r = jdoGetcpuresourcepool_(this).compareJdo( jdoGetcpuresourcepool_(jdo), includeDynamic, includeDeep, refMap );
      // An empty nested result for the pool is dropped.
      if (!r.isEmpty()) result.addNestedResults( "cpuresourcepool", r );
    }
    if ((jdoGetexternalCache_(this)!=null) || (jdoGetexternalCache_(jdo)!=null))
    {
      if (jdoGetexternalCache_(this)==null)
      {
        result.addNestedResults( "externalCache", new PrimitiveCompareResults( null, jdoGetexternalCache_(jdo) ));
      }
      else if (jdoGetexternalCache_(jdo)==null)
      {
        result.addNestedResults( "externalCache", new PrimitiveCompareResults( jdoGetexternalCache_(this), null ));
      }
      else if (!jdoGetexternalCache_(this).equals(jdoGetexternalCache_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = externalCache" );
        result.addNestedResults( "externalCache", new PrimitiveCompareResults( jdoGetexternalCache_(this), jdoGetexternalCache_(jdo) ));
      }
    }
    //**************************************************************
    //roles (child collection)
    //**************************************************************
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    // Null and empty role collections count alike. When neither side has any roles, nothing is
    // recorded for roles.
    Collection left = jdoGetroles_(this);
    Collection right = jdoGetroles_(jdo);
    if ( ((left==null) || (left.size() == 0)) &&
          ((right==null) || (right.size() == 0)) )
    {
      //do nothing
    }
    else
    {
      if (left != null)
      {
        Iterator leftIt = left.iterator();
        while (leftIt.hasNext())
        {
          // Every element of both role collections must be a RoleJdo. Any other type throws
          // ClassCastException here, and this method does not catch it.
          RoleJdo jdoLeft = (RoleJdo)leftIt.next();
          boolean found = false;
          if (right != null)
          {
            Iterator rightIt = right.iterator();
            while (rightIt.hasNext())
            {
              RoleJdo jdoRight = (RoleJdo)rightIt.next();
              // The first right role that similarJdo accepts is taken as the match, and the search
              // stops there. Its field differences are nested as a match entry, and an identical
              // pair adds nothing. Two left roles that are both similar to one right role each
              // match that same role, so neither is reported as left-only.
              if (jdoLeft.similarJdo( jdoRight ))
              {
                ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
                if (!r.isEmpty()) arrayCmp.addNestedResultsMatch( r );
                found = true;
                break;
              }
            }
          }
          if (!found)
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = roles, left missing" );
            // A left role with no similar right role is recorded as present on the left only.
            arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ));
          }
        }
      }
      if (right != null)
      {
        // This pass only looks for right roles with no similar left role. Matched pairs were
        // already compared in the first pass and are not compared again. Each pass can call
        // similarJdo up to left.size() times right.size(); for example, 3 left and 4 right roles
        // give up to 12 calls per pass.
        Iterator rightIt = right.iterator();
        while (rightIt.hasNext())
        {
          RoleJdo jdoRight = (RoleJdo)rightIt.next();
          boolean found = false;
          if (left != null)
          {
            Iterator leftIt = left.iterator();
            while (leftIt.hasNext())
            {
              RoleJdo jdoLeft = (RoleJdo)leftIt.next();
              // This pass tests jdoRight.similarJdo(jdoLeft), the reverse of the first pass. If
              // similarJdo is not symmetric, a role can be matched in one pass and still be
              // reported as missing in the other.
              if (jdoRight.similarJdo( jdoLeft ))
              {
                found = true;
                break;
              }
            }
          }
          if (!found)
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = roles, right missing" );
            // A right role with no similar left role is recorded as present on the right only.
            arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ));
          }
        }
      }
    }
    // The roles entry is attached only when at least one matched pair differs or at least one role
    // is one-sided.
    if (!arrayCmp.isEmpty()) result.addNestedResults( "roles", arrayCmp );
    if ((jdoGetmanagedSystemName_(this)!=null) || (jdoGetmanagedSystemName_(jdo)!=null))
    {
      if (jdoGetmanagedSystemName_(this)==null)
      {
        result.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, jdoGetmanagedSystemName_(jdo) ));
      }
      else if (jdoGetmanagedSystemName_(jdo)==null)
      {
        result.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), null ));
      }
      else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = managedSystemName" );
        result.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo) ));
      }
    }
    if ((jdoGetbidiFlag_(this)!=null) || (jdoGetbidiFlag_(jdo)!=null))
    {
      if (jdoGetbidiFlag_(this)==null)
      {
        result.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, jdoGetbidiFlag_(jdo) ));
      }
      else if (jdoGetbidiFlag_(jdo)==null)
      {
        result.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), null ));
      }
      else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = bidiFlag" );
        result.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo) ));
      }
    }
    // Bookkeeping fields such as lastModifiedBy, createdBy and the time fields further down are
    // compared like any other value. Two CPUs that differ only in these still yield a non-empty
    // result.
    if ((jdoGetlastModifiedBy_(this)!=null) || (jdoGetlastModifiedBy_(jdo)!=null))
    {
      if (jdoGetlastModifiedBy_(this)==null)
      {
        result.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, jdoGetlastModifiedBy_(jdo) ));
      }
      else if (jdoGetlastModifiedBy_(jdo)==null)
      {
        result.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null ));
      }
      else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastModifiedBy" );
        result.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo) ));
      }
    }
    if ((jdoGetdescription_(this)!=null) || (jdoGetdescription_(jdo)!=null))
    {
      if (jdoGetdescription_(this)==null)
      {
        result.addNestedResults( "description", new PrimitiveCompareResults( null, jdoGetdescription_(jdo) ));
      }
      else if (jdoGetdescription_(jdo)==null)
      {
        result.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), null ));
      }
      else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = description" );
        result.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), jdoGetdescription_(jdo) ));
      }
    }
    if ((jdoGetcmdbSource_(this)!=null) || (jdoGetcmdbSource_(jdo)!=null))
    {
      if (jdoGetcmdbSource_(this)==null)
      {
        result.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, jdoGetcmdbSource_(jdo) ));
      }
      else if (jdoGetcmdbSource_(jdo)==null)
      {
        result.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), null ));
      }
      else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = cmdbSource" );
        result.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo) ));
      }
    }
    if ((jdoGetcreatedBy_(this)!=null) || (jdoGetcreatedBy_(jdo)!=null))
    {
      if (jdoGetcreatedBy_(this)==null)
      {
        result.addNestedResults( "createdBy", new PrimitiveCompareResults( null, jdoGetcreatedBy_(jdo) ));
      }
      else if (jdoGetcreatedBy_(jdo)==null)
      {
        result.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), null ));
      }
      else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = createdBy" );
        result.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo) ));
      }
    }
    // The guid is compared as a plain value too. Different guids give a guid entry; they do not
    // stop the comparison of the remaining fields.
    if ((jdoGetguid_(this)!=null) || (jdoGetguid_(jdo)!=null))
    {
      if (jdoGetguid_(this)==null)
      {
        result.addNestedResults( "guid", new PrimitiveCompareResults( null, jdoGetguid_(jdo) ));
      }
      else if (jdoGetguid_(jdo)==null)
      {
        result.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), null ));
      }
      else if (!jdoGetguid_(this).equals(jdoGetguid_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = guid" );
        result.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), jdoGetguid_(jdo) ));
      }
    }
    if ((jdoGetadminState_(this)!=null) || (jdoGetadminState_(jdo)!=null))
    {
      if (jdoGetadminState_(this)==null)
      {
        result.addNestedResults( "adminState", new PrimitiveCompareResults( null, jdoGetadminState_(jdo) ));
      }
      else if (jdoGetadminState_(jdo)==null)
      {
        result.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), null ));
      }
      else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = adminState" );
        result.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), jdoGetadminState_(jdo) ));
      }
    }
    if ((jdoGetsourceToken_(this)!=null) || (jdoGetsourceToken_(jdo)!=null))
    {
      if (jdoGetsourceToken_(this)==null)
      {
        result.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, jdoGetsourceToken_(jdo) ));
      }
      else if (jdoGetsourceToken_(jdo)==null)
      {
        result.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), null ));
      }
      else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = sourceToken" );
        result.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), jdoGetsourceToken_(jdo) ));
      }
    }
    if ((jdoGetlabel_(this)!=null) || (jdoGetlabel_(jdo)!=null))
    {
      if (jdoGetlabel_(this)==null)
      {
        result.addNestedResults( "label", new PrimitiveCompareResults( null, jdoGetlabel_(jdo) ));
      }
      else if (jdoGetlabel_(jdo)==null)
      {
        result.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), null ));
      }
      else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = label" );
        result.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), jdoGetlabel_(jdo) ));
      }
    }
    if ((jdoGetbidiFormat_(this)!=null) || (jdoGetbidiFormat_(jdo)!=null))
    {
      if (jdoGetbidiFormat_(this)==null)
      {
        result.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, jdoGetbidiFormat_(jdo) ));
      }
      else if (jdoGetbidiFormat_(jdo)==null)
      {
        result.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), null ));
      }
      else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = bidiFormat" );
        result.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo) ));
      }
    }
    // Time values are compared with equals, so any difference in the stored value counts.
    if ((jdoGetlastModifiedTime_(this)!=null) || (jdoGetlastModifiedTime_(jdo)!=null))
    {
      if (jdoGetlastModifiedTime_(this)==null)
      {
        result.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, jdoGetlastModifiedTime_(jdo) ));
      }
      else if (jdoGetlastModifiedTime_(jdo)==null)
      {
        result.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null ));
      }
      else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastModifiedTime" );
        result.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo) ));
      }
    }
    if ((jdoGetrelease_(this)!=null) || (jdoGetrelease_(jdo)!=null))
    {
      if (jdoGetrelease_(this)==null)
      {
        result.addNestedResults( "release", new PrimitiveCompareResults( null, jdoGetrelease_(jdo) ));
      }
      else if (jdoGetrelease_(jdo)==null)
      {
        result.addNestedResults( "release", new PrimitiveCompareResults( jdoGetrelease_(this), null ));
      }
      else if (!jdoGetrelease_(this).equals(jdoGetrelease_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = release" );
        result.addNestedResults( "release", new PrimitiveCompareResults( jdoGetrelease_(this), jdoGetrelease_(jdo) ));
      }
    }
    if ((jdoGetmajorVersion_(this)!=null) || (jdoGetmajorVersion_(jdo)!=null))
    {
      if (jdoGetmajorVersion_(this)==null)
      {
        result.addNestedResults( "majorVersion", new PrimitiveCompareResults( null, jdoGetmajorVersion_(jdo) ));
      }
      else if (jdoGetmajorVersion_(jdo)==null)
      {
        result.addNestedResults( "majorVersion", new PrimitiveCompareResults( jdoGetmajorVersion_(this), null ));
      }
      else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = majorVersion" );
        result.addNestedResults( "majorVersion", new PrimitiveCompareResults( jdoGetmajorVersion_(this), jdoGetmajorVersion_(jdo) ));
      }
    }
    if ((jdoGetlevel_(this)!=null) || (jdoGetlevel_(jdo)!=null))
    {
      if (jdoGetlevel_(this)==null)
      {
        result.addNestedResults( "level", new PrimitiveCompareResults( null, jdoGetlevel_(jdo) ));
      }
      else if (jdoGetlevel_(jdo)==null)
      {
        result.addNestedResults( "level", new PrimitiveCompareResults( jdoGetlevel_(this), null ));
      }
      else if (!jdoGetlevel_(this).equals(jdoGetlevel_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = level" );
        result.addNestedResults( "level", new PrimitiveCompareResults( jdoGetlevel_(this), jdoGetlevel_(jdo) ));
      }
    }
    if ((jdoGetbuildLevel_(this)!=null) || (jdoGetbuildLevel_(jdo)!=null))
    {
      if (jdoGetbuildLevel_(this)==null)
      {
        result.addNestedResults( "buildLevel", new PrimitiveCompareResults( null, jdoGetbuildLevel_(jdo) ));
      }
      else if (jdoGetbuildLevel_(jdo)==null)
      {
        result.addNestedResults( "buildLevel", new PrimitiveCompareResults( jdoGetbuildLevel_(this), null ));
      }
      else if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = buildLevel" );
        result.addNestedResults( "buildLevel", new PrimitiveCompareResults( jdoGetbuildLevel_(this), jdoGetbuildLevel_(jdo) ));
      }
    }
    if ((jdoGetversionString_(this)!=null) || (jdoGetversionString_(jdo)!=null))
    {
      if (jdoGetversionString_(this)==null)
      {
        result.addNestedResults( "versionString", new PrimitiveCompareResults( null, jdoGetversionString_(jdo) ));
      }
      else if (jdoGetversionString_(jdo)==null)
      {
        result.addNestedResults( "versionString", new PrimitiveCompareResults( jdoGetversionString_(this), null ));
      }
      else if (!jdoGetversionString_(this).equals(jdoGetversionString_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = versionString" );
        result.addNestedResults( "versionString", new PrimitiveCompareResults( jdoGetversionString_(this), jdoGetversionString_(jdo) ));
      }
    }
    if ((jdoGetmodifier_(this)!=null) || (jdoGetmodifier_(jdo)!=null))
    {
      if (jdoGetmodifier_(this)==null)
      {
        result.addNestedResults( "modifier", new PrimitiveCompareResults( null, jdoGetmodifier_(jdo) ));
      }
      else if (jdoGetmodifier_(jdo)==null)
      {
        result.addNestedResults( "modifier", new PrimitiveCompareResults( jdoGetmodifier_(this), null ));
      }
      else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = modifier" );
        result.addNestedResults( "modifier", new PrimitiveCompareResults( jdoGetmodifier_(this), jdoGetmodifier_(jdo) ));
      }
    }
    if ((jdoGetconfigLastUpdate_(this)!=null) || (jdoGetconfigLastUpdate_(jdo)!=null))
    {
      if (jdoGetconfigLastUpdate_(this)==null)
      {
        result.addNestedResults( "configLastUpdate", new PrimitiveCompareResults( null, jdoGetconfigLastUpdate_(jdo) ));
      }
      else if (jdoGetconfigLastUpdate_(jdo)==null)
      {
        result.addNestedResults( "configLastUpdate", new PrimitiveCompareResults( jdoGetconfigLastUpdate_(this), null ));
      }
      else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = configLastUpdate" );
        result.addNestedResults( "configLastUpdate", new PrimitiveCompareResults( jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(jdo) ));
      }
    }
    if ((jdoGetassetTag_(this)!=null) || (jdoGetassetTag_(jdo)!=null))
    {
      if (jdoGetassetTag_(this)==null)
      {
        result.addNestedResults( "assetTag", new PrimitiveCompareResults( null, jdoGetassetTag_(jdo) ));
      }
      else if (jdoGetassetTag_(jdo)==null)
      {
        result.addNestedResults( "assetTag", new PrimitiveCompareResults( jdoGetassetTag_(this), null ));
      }
      else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = assetTag" );
        result.addNestedResults( "assetTag", new PrimitiveCompareResults( jdoGetassetTag_(this), jdoGetassetTag_(jdo) ));
      }
    }
    if ((jdoGetlifecycleState_(this)!=null) || (jdoGetlifecycleState_(jdo)!=null))
    {
      if (jdoGetlifecycleState_(this)==null)
      {
        result.addNestedResults( "lifecycleState", new PrimitiveCompareResults( null, jdoGetlifecycleState_(jdo) ));
      }
      else if (jdoGetlifecycleState_(jdo)==null)
      {
        result.addNestedResults( "lifecycleState", new PrimitiveCompareResults( jdoGetlifecycleState_(this), null ));
      }
      else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lifecycleState" );
        result.addNestedResults( "lifecycleState", new PrimitiveCompareResults( jdoGetlifecycleState_(this), jdoGetlifecycleState_(jdo) ));
      }
    }
    if ((jdoGetlastAuditTime_(this)!=null) || (jdoGetlastAuditTime_(jdo)!=null))
    {
      if (jdoGetlastAuditTime_(this)==null)
      {
        result.addNestedResults( "lastAuditTime", new PrimitiveCompareResults( null, jdoGetlastAuditTime_(jdo) ));
      }
      else if (jdoGetlastAuditTime_(jdo)==null)
      {
        result.addNestedResults( "lastAuditTime", new PrimitiveCompareResults( jdoGetlastAuditTime_(this), null ));
      }
      else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastAuditTime" );
        result.addNestedResults( "lastAuditTime", new PrimitiveCompareResults( jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(jdo) ));
      }
    }
    if ((jdoGetassetID_(this)!=null) || (jdoGetassetID_(jdo)!=null))
    {
      if (jdoGetassetID_(this)==null)
      {
        result.addNestedResults( "assetID", new PrimitiveCompareResults( null, jdoGetassetID_(jdo) ));
      }
      else if (jdoGetassetID_(jdo)==null)
      {
        result.addNestedResults( "assetID", new PrimitiveCompareResults( jdoGetassetID_(this), null ));
      }
      else if (!jdoGetassetID_(this).equals(jdoGetassetID_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = assetID" );
        result.addNestedResults( "assetID", new PrimitiveCompareResults( jdoGetassetID_(this), jdoGetassetID_(jdo) ));
      }
    }
    if ((jdoGetCICategory_(this)!=null) || (jdoGetCICategory_(jdo)!=null))
    {
      if (jdoGetCICategory_(this)==null)
      {
        result.addNestedResults( "CICategory", new PrimitiveCompareResults( null, jdoGetCICategory_(jdo) ));
      }
      else if (jdoGetCICategory_(jdo)==null)
      {
        result.addNestedResults( "CICategory", new PrimitiveCompareResults( jdoGetCICategory_(this), null ));
      }
      else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CICategory" );
        result.addNestedResults( "CICategory", new PrimitiveCompareResults( jdoGetCICategory_(this), jdoGetCICategory_(jdo) ));
      }
    }
    if ((jdoGetlastLifecycleStateTime_(this)!=null) || (jdoGetlastLifecycleStateTime_(jdo)!=null))
    {
      if (jdoGetlastLifecycleStateTime_(this)==null)
      {
        result.addNestedResults( "lastLifecycleStateTime", new PrimitiveCompareResults( null, jdoGetlastLifecycleStateTime_(jdo) ));
      }
      else if (jdoGetlastLifecycleStateTime_(jdo)==null)
      {
        result.addNestedResults( "lastLifecycleStateTime", new PrimitiveCompareResults( jdoGetlastLifecycleStateTime_(this), null ));
      }
      else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastLifecycleStateTime" );
        result.addNestedResults( "lastLifecycleStateTime", new PrimitiveCompareResults( jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(jdo) ));
      }
    }
    // Same reference pattern as boardParent. When both owners are set, they are compared in depth
    // through the shared refMap.
    if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(jdo) != null))
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = primaryOwner" );
      result.addNestedResults( "primaryOwner", new ObjectCompareResults( null, jdoGetprimaryOwner_(jdo) ));
    }
    else
    if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(jdo) == null))
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = primaryOwner" );
      result.addNestedResults( "primaryOwner", new ObjectCompareResults( jdoGetprimaryOwner_(this), null ));
    }
    else
    if ((jdoGetprimaryOwner_(this) != null) || (jdoGetprimaryOwner_(jdo) != null))
    {
      ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo( jdoGetprimaryOwner_(jdo), includeDynamic, includeDeep, refMap );
      // An empty nested result for the owner is dropped.
      if (!r.isEmpty()) result.addNestedResults( "primaryOwner", r );
    }
    if ((jdoGetlastAuditState_(this)!=null) || (jdoGetlastAuditState_(jdo)!=null))
    {
      if (jdoGetlastAuditState_(this)==null)
      {
        result.addNestedResults( "lastAuditState", new PrimitiveCompareResults( null, jdoGetlastAuditState_(jdo) ));
      }
      else if (jdoGetlastAuditState_(jdo)==null)
      {
        result.addNestedResults( "lastAuditState", new PrimitiveCompareResults( jdoGetlastAuditState_(this), null ));
      }
      else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(jdo)))
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastAuditState" );
        result.addNestedResults( "lastAuditState", new PrimitiveCompareResults( jdoGetlastAuditState_(this), jdoGetlastAuditState_(jdo) ));
      }
    }
  
    // This is the same object that was stored in refMap for this pair at the start. Later lookups
    // of the pair in this walk find it there.
    return result;
  }

  /**
   * Runs the merge comparison with a fresh reference map.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge( BaseJdo obj, boolean includeDynamic,
                                                  boolean includeDeep)
  {
    // Each call starts a new TwoDimensionalMap, so the pairs seen during one merge comparison do
    // not carry over to another.
    return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
}
