package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent DNSLookup that can compare itself field by field with another instance of the same
 * class and report the differences for a merge.
 */
public class DNSLookupJdo extends BaseJdo implements DNSLookup, PersistenceCapable
{
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo jdo, boolean allowSourceTokenDiffs, boolean topLevelObjectsOnly) {
    // A fresh map for each top-level call keeps the visited pairs of one comparison from cutting
    // short another.
    TwoDimensionalMap recursionDepthMap = new TwoDimensionalMap();
    return compareJdoForMerge(jdo, allowSourceTokenDiffs, topLevelObjectsOnly, recursionDepthMap);
  }
  
  /**
   * Builds one nested result per differing field, keyed by the field name. A field that matches on
   * both sides adds no entry, so an empty result means no difference was found. The map,
   * allowSourceTokenDiffs and topLevelObjectsOnly are passed unchanged into every nested
   * comparison.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo jdo, boolean allowSourceTokenDiffs, boolean topLevelObjectsOnly, TwoDimensionalMap recursionDepthMap) {
	// A pair that is already being compared higher up this call chain returns a new empty result
	// rather than the stored one. This ends recursion through object graphs that loop back on
	// themselves, and such a revisit adds no differences.
	if(recursionDepthMap.get(this, jdo) != null) return new ObjectCompareResults(this, jdo);
    ObjectCompareResults oresults = new ObjectCompareResults(this, jdo);
	// The pair is registered before any nested object is compared, so a nested call that reaches
	// the same pair stops at the check above.
	recursionDepthMap.put(this, jdo, oresults);
    DNSLookupJdo obj = null;
    try {
      obj = (DNSLookupJdo)jdo;
    } catch(Exception ex) {
      // An argument of another class gives an empty result, which reads as no differences. The
      // pair stays registered in the map.
      return oresults;
    }
    // *** name
    if ((jdoGetname_(this) != null) || (jdoGetname_( obj) != null)) {
      if (jdoGetname_(this) == null) {
        oresults.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
      } else if (jdoGetname_(obj) == null) {
        oresults.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_( this), null));
      } else if (!jdoGetname_(this).equals(jdoGetname_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = name");
        oresults.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_( obj)));
      }
    }
    // *** ip
    if ((jdoGetip_(this) == null) && (jdoGetip_(obj) != null)) { 
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = ip");
      oresults.addNestedResults("ip", new ObjectCompareResults(null, jdoGetip_(obj)));
    } else if ((jdoGetip_(this) != null) && (jdoGetip_(obj) == null)) { 
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = ip");
      oresults.addNestedResults("ip", new ObjectCompareResults(jdoGetip_(this), null));
    } else if ((jdoGetip_(this) != null) || (jdoGetip_(obj) != null)) {
      // Both references are non-null here, because the case where both are null fails the
      // condition above. Only a non-empty nested result is attached.
      ObjectCompareResults ipoc = jdoGetip_(this).compareJdoForMerge(jdoGetip_(obj), allowSourceTokenDiffs, topLevelObjectsOnly, recursionDepthMap);
      if (!ipoc.isEmpty()) oresults.addNestedResults("ip", ipoc);
    } 
    // *** originatingIp
    if ((jdoGetoriginatingIp_(this) == null) && (jdoGetoriginatingIp_( obj) != null)) { 
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = originatingIp");
      oresults.addNestedResults("originatingIp", new ObjectCompareResults(null, jdoGetoriginatingIp_(obj)));
    } else if ((jdoGetoriginatingIp_(this) != null) && (jdoGetoriginatingIp_(obj) == null)) { 
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = originatingIp");
      oresults.addNestedResults("originatingIp", new ObjectCompareResults(jdoGetoriginatingIp_(this), null));
    } else if ((jdoGetoriginatingIp_(this) != null) || (jdoGetoriginatingIp_(obj) != null)) {
      ObjectCompareResults originatingIpoc = jdoGetoriginatingIp_(this).compareJdoForMerge(jdoGetoriginatingIp_(obj), allowSourceTokenDiffs, topLevelObjectsOnly, recursionDepthMap);
      if (!originatingIpoc.isEmpty()) oresults.addNestedResults("originatingIp", originatingIpoc);
    } 
    // *** roles
    ArrayCompareResults rresults = new ArrayCompareResults();
    Collection rolesJdo = jdoGetroles_(this);
    Collection rolesVo = jdoGetroles_(obj);
    // Null and empty role collections are treated alike. If neither side has roles, the whole
    // block is skipped.
    if (((rolesJdo != null) && (rolesJdo.size() != 0)) || ((rolesVo != null) && (rolesVo.size() != 0))) {    
      if (rolesJdo != null) {
        Iterator rolesJdoIter = rolesJdo.iterator();
        while (rolesJdoIter.hasNext()) {
          RoleJdo jdo1 = (RoleJdo) rolesJdoIter.next();
          boolean foundObjInVo = false;
          if (rolesVo != null) {
            Iterator rolesVoIter = rolesVo.iterator();
            while (rolesVoIter.hasNext()) {
              RoleJdo jdo2 = (RoleJdo) rolesVoIter.next();
              // Pairing is decided by similarJdo, and the first similar element on the other side
              // wins. Two elements here can therefore pair with the same element there. Only
              // paired elements get a nested comparison, and only a non-empty one is kept.
              if (jdo1.similarJdo(jdo2)) {
                foundObjInVo = true;
                ObjectCompareResults tmpresults = jdo1.compareJdoForMerge(jdo2, allowSourceTokenDiffs, topLevelObjectsOnly, recursionDepthMap);
                if (!tmpresults.isEmpty())
                  rresults.addNestedResultsMatch(tmpresults);
                break;
              }
            }
          }
          // An element of this object with no similar partner in the other is recorded on the left
          // side as (element, null).
          if (!foundObjInVo) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = roles, left missing");
            rresults.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));            
          }
        }
      }
      // The second pass only looks for elements of the other object with no partner here. Pairs
      // were already compared in the first pass, so they are not compared again. Example: this
      // holds {A, B} and the other holds {B2, C}, where B is similar to B2. The result is A on the
      // left, C on the right, and a match entry for B against B2 only if they differ.
      if (rolesVo != null) {
        Iterator rolesVoIter = rolesVo.iterator();
        while (rolesVoIter.hasNext()) {
          RoleJdo jdo1 = (RoleJdo) rolesVoIter.next();
          boolean foundObjInJdo = false;
          if (rolesJdo != null) {
            Iterator rolesJdoIter = rolesJdo.iterator();
            while (rolesJdoIter.hasNext()) {
              RoleJdo jdo2 = (RoleJdo) rolesJdoIter.next();
              if (jdo1.similarJdo(jdo2)) {
                foundObjInJdo = true;
                break;
              }
            }
          }
          if (!foundObjInJdo) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = roles, right missing");
            rresults.addNestedResultsRight(new ObjectCompareResults(null, jdo1));            
          }
        }
      }
    } 
    // The roles entry is added only when at least one match, left or right entry was collected.
    if (!rresults.isEmpty()) oresults.addNestedResults("roles", rresults);
    // *** managedSystemName
    if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(obj) != null)) {
      if (jdoGetmanagedSystemName_(this) == null) {
        oresults.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
      } else if (jdoGetmanagedSystemName_(obj) == null) {
        oresults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = managedSystemName");
        oresults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
      } 
    }
    // *** extendedAttributes
    if ((jdoGetextendedAttributes_(this) != null) || (jdoGetextendedAttributes_(obj) != null)) {
      if (jdoGetextendedAttributes_(this) == null) {
        oresults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(obj)));
      } else if (jdoGetextendedAttributes_(obj) == null) {
        oresults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
      } else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = extendedAttributes");
        oresults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)));
      } 
    }
    // *** bidiFlag
    if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null)) {
      if (jdoGetbidiFlag_(this) == null) {
        oresults.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_( obj)));
      } else if (jdoGetbidiFlag_(obj) == null) {
        oresults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = bidiFlag");
        oresults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
      } 
    }
    // *** lastModifiedBy
    if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null)) {
      if (jdoGetlastModifiedBy_(this) == null) {
        oresults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
      } else if (jdoGetlastModifiedBy_(obj) == null) {
        oresults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = lastModifiedBy");
        oresults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
      } 
    }
    // *** description
    if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null)) {
      if (jdoGetdescription_(this) == null) {
        oresults.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
      } else if (jdoGetdescription_(obj) == null) {
        oresults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
      } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = description");
        oresults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
      } 
    }
    // *** cmdbSource
    if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(obj) != null)) {
      if (jdoGetcmdbSource_(this) == null) {
        oresults.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
      } else if (jdoGetcmdbSource_(obj) == null) {
        oresults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = cmdbSource");
        oresults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
      } 
    }
    // *** createdBy
    if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null)) {
      if (jdoGetcreatedBy_(this) == null) {
        oresults.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
      } else if (jdoGetcreatedBy_(obj) == null) {
        oresults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = createdBy");
        oresults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
      } 
    }
    // *** guid
    if ((jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null)) {
      if (jdoGetguid_(this) == null) {
        oresults.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
      } else if (jdoGetguid_(obj) == null) {
        oresults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
      } else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = guid");
        oresults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
      } 
    }
    // *** adminState
    if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null)) {
      if (jdoGetadminState_(this) == null) {
        oresults.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
      } else if (jdoGetadminState_(obj) == null) {
        oresults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
      } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = adminState");
        oresults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
      } 
    }
    // *** sourceToken
    if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null)) {
      if (jdoGetsourceToken_(this) == null) {
        oresults.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
      } else if (jdoGetsourceToken_(obj) == null) {
        oresults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = sourceToken");
        oresults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
      } 
    }
    // *** label
    if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null)) {
      if (jdoGetlabel_(this) == null) {
        oresults.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
      } else if (jdoGetlabel_(obj) == null) {
        oresults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
      } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = label");
        oresults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
      } 
    }
    // *** bidiFormat
    if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null)) {
      if (jdoGetbidiFormat_(this) == null) {
        oresults.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
      } else if (jdoGetbidiFormat_(obj) == null) {
        oresults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = bidiFormat");
        oresults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
      } 
    }
    // *** lastModifiedTime
    if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null)) {
      if (jdoGetlastModifiedTime_(this) == null) {
        oresults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
      } else if (jdoGetlastModifiedTime_(obj) == null) {
        oresults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) { 
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo - Diff = lastModifiedTime");
        oresults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
      } 
    }
    return oresults;
  }

  @Override
  public boolean versionedJdoExists(TopologyActionContext ctx) {
	// JDOQL filter that matches stored objects with this object's guid and a nonzero version_.
	String queryFilter = "guid_ == guidParam && version_ != 0";
	String queryParams = "java.lang.String guidParam";
    List queryParamsList = new Vector();
    queryParamsList.add(jdoGetguid_( this));
    // Any single match counts. A null result means no versioned row with this guid was found.
    Object result = runQuerySingle( queryFilter, queryParams, queryParamsList, DNSLookupJdo.class, ctx.getPersistenceManager(), true);
    return (result != null);
  }
  
  /**
   * Resolves a class by name. The checked ClassNotFoundException is rethrown as
   * NoClassDefFoundError, so callers do not have to declare it.
   */
  static Class class$(String x1)
  {
    try
    {
      return Class.forName(x1);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError( e.getMessage());
    }
  }

  protected transient StateManager jdoStateManager;
  protected transient byte jdoFlags;
  private static Logger log_ = null;

  /**
   * JDO factory method. It creates an instance bound to the given state manager and fills its key
   * fields from the object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
  {
    DNSLookupJdo result = new DNSLookupJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * Same as the factory above, but without an object id, so the key fields are left as the
   * constructor set them.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    DNSLookupJdo result = new DNSLookupJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  protected static int jdoGetManagedFieldCount()
  {
    return 27;
  }
}
