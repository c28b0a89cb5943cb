package com.seldelor.topomgr.jdo.discovery.cdm;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.cdm.CDMQuery;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 *	  	The CDM Query JDO<br>
 *	    Extends BaseJdo.
 *	    Implements CDMQuery.
 *
 *************************************************************************
 *	@see	BaseJdo
 *	@see	CDMQuery
 *************************************************************************/
public class CDMQueryJdo extends BaseJdo implements CDMQuery, PersistenceCapable {
  
  private static Logger log_;
  
  /**
   * Compares this query with o field by field and returns a result that holds one nested entry for
   * each field that differs. An empty result means no difference was found. refMap is shared with
   * every nested comparison so that each pair of objects is compared once.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean bCompareDynamic, boolean bDeepCompare,
      TwoDimensionalMap refMap) {
    // This pair is already being compared or has been compared, further up the same walk. A fresh
    // result with no entries is returned instead of the stored one. This ends cycles between
    // nested objects and keeps their differences from being reported twice.
    if (refMap.get(this, o) != null)
      return new ObjectCompareResults(this, o);
      
    ObjectCompareResults ret = new ObjectCompareResults(this, o);
    // Recorded before any nested comparison starts, so an attribute or role that leads back to
    // this same pair stops at the check above.
    refMap.put(this, o, ret);
    CDMQueryJdo other;
    try {
      // A null o passes the cast. Any other class throws, and ret is returned with no field
      // entries. The pair stays recorded in refMap either way.
      other = (CDMQueryJdo) o;
    }
    catch (Exception e) {
      return ret;
    }
    // Rule for every scalar field below: nothing is recorded when both sides are null. An entry is
    // recorded when exactly one side is null, or when both are set and equals() is false. Only the
    // last case writes a debug line.
    PrimitiveCompareResults pcp;
    // check for null before compare
    // name
    if ((jdoGetname_(this) != null) || (jdoGetname_(other) != null)) {
      if (jdoGetname_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetname_(other));
        ret.addNestedResults("name", pcp);
      }
      else if (jdoGetname_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetname_(this), null);
        ret.addNestedResults("name", pcp);
      }
      else if (!jdoGetname_(this).equals(jdoGetname_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = name");
        pcp = new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(other));
        ret.addNestedResults("name", pcp);
      }
    } // end name
    // query
    if ((jdoGetquery_(this) != null) || (jdoGetquery_(other) != null)) {
      if (jdoGetquery_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetquery_(other));
        ret.addNestedResults("query", pcp);
      }
      else if (jdoGetquery_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetquery_(this), null);
        ret.addNestedResults("query", pcp);
      }
      else if (!jdoGetquery_(this).equals(jdoGetquery_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = query");
        pcp = new PrimitiveCompareResults(jdoGetquery_(this), jdoGetquery_(other));
        ret.addNestedResults("query", pcp);
      }
    } // end query
    // filterScope
    if ((jdoGetfilterScope_(this) != null) || (jdoGetfilterScope_(other) != null)) {
      if (jdoGetfilterScope_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetfilterScope_(other));
        ret.addNestedResults("filterScope", pcp);
      }
      else if (jdoGetfilterScope_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetfilterScope_(this), null);
        ret.addNestedResults("filterScope", pcp);
      }
      else if (!jdoGetfilterScope_(this).equals(jdoGetfilterScope_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = filterScope");
        pcp = new PrimitiveCompareResults(jdoGetfilterScope_(this), jdoGetfilterScope_(other));
        ret.addNestedResults("filterScope", pcp);
      }
    } // end filterScope
    // user
    if ((jdoGetuser_(this) != null) || (jdoGetuser_(other) != null)) {
      if (jdoGetuser_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetuser_(other));
        ret.addNestedResults("user", pcp);
      }
      else if (jdoGetuser_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetuser_(this), null);
        ret.addNestedResults("user", pcp);
      }
      else if (!jdoGetuser_(this).equals(jdoGetuser_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = user");
        pcp = new PrimitiveCompareResults(jdoGetuser_(this), jdoGetuser_(other));
        ret.addNestedResults("user", pcp);
      }
    } // end user
    // attributes
    ArrayCompareResults acp = new ArrayCompareResults();
    // Attributes are compared as unordered collections in two passes. The first pass pairs and
    // compares elements; the second pass only looks for right elements that have no partner. Each
    // pass calls similarJdo up to left size times right size; for example, 10 and 10 elements give
    // up to 100 calls per pass.
    Iterator iterLeft;
    CDMAttributeJdo jdoLeft;
    Iterator iterRight;
    CDMAttributeJdo jdoRight;
    ObjectCompareResults r;
    boolean matchFound;
    Collection left = jdoGetattributes_(this);
    Collection right = jdoGetattributes_(other);
    // When both collections are null or empty, no attributes entry is produced at all.
    if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
      if (left != null) {
        // Each left element is paired with the first right element that similarJdo accepts. Two
        // left elements can pair with the same right element, and later similar right elements are
        // never compared.
        for (iterLeft = left.iterator(); iterLeft.hasNext();) {
          jdoLeft = (CDMAttributeJdo) iterLeft.next();
          matchFound = false;
          if (right != null) {
            for (iterRight = right.iterator(); iterRight.hasNext();) {
              jdoRight = (CDMAttributeJdo) iterRight.next();
              // similarJdo decides which elements are the same item, and compareJdo then finds
              // what differs between them. A pair that matches with no differences adds nothing.
              if (jdoLeft.similarJdo(jdoRight)) {
                // The same flags and refMap are passed down, so visited pairs are shared across
                // the whole tree of nested objects.
                r = jdoLeft.compareJdo(jdoRight, bCompareDynamic, bDeepCompare, refMap);
                if (!r.isEmpty()) {
                  acp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              } // match
            } // right
          } // right not null
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = attributes, left missing");
            // A left element with no similar right element is recorded as present on this side
            // only.
            r = new ObjectCompareResults(jdoLeft, null);
            acp.addNestedResultsLeft(r);
          } // match not found
        } // left
      } // left not null
      // This pass does not compare again, so matched pairs are counted once. The test here is
      // called on the right element, so the two passes agree only when similarJdo gives the same
      // answer in both directions.
      if (right != null) {
        for (iterRight = right.iterator(); iterRight.hasNext();) {
          jdoRight = (CDMAttributeJdo) iterRight.next();
          matchFound = false;
          if (left != null) {
            for (iterLeft = left.iterator(); iterLeft.hasNext();) {
              jdoLeft = (CDMAttributeJdo) iterLeft.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              } // match
            } // left
          } // left not null
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = attributes, right missing");
            // A right element with no similar left element is recorded as present on the other
            // side only.
            r = new ObjectCompareResults(null, jdoRight);
            acp.addNestedResultsRight(r);
          } // match not found
        } // over right
      } // end right not null
    } // end either left or right is not empty
    // The attributes entry is added only when at least one match, left-only or right-only result
    // was collected.
    if (!acp.isEmpty()) {
      ret.addNestedResults("attributes", acp);
    }
    // roles
    ArrayCompareResults rcp = new ArrayCompareResults();
    Iterator iterLeft1;
    RoleJdo jdoLeft1;
    Iterator iterRight1;
    RoleJdo jdoRight1;
    // Roles follow the same two-pass matching as attributes, using RoleJdo elements and their own
    // iterators.
    Collection left1 = jdoGetroles_(this);
    Collection right1 = jdoGetroles_(other);
    if (((left1 != null) && (left1.size() != 0)) || ((right1 != null) && (right1.size() != 0))) {
      if (left1 != null) {
        for (iterLeft1 = left1.iterator(); iterLeft1.hasNext();) {
          jdoLeft1 = (RoleJdo) iterLeft1.next();
          // matchFound is carried over from the attributes section and must be reset for each
          // element here, or a stale true would hide a left-only role.
          matchFound = false;
          if (right1 != null) {
            for (iterRight1 = right1.iterator(); iterRight1.hasNext();) {
              jdoRight1 = (RoleJdo) iterRight1.next();
              if (jdoLeft1.similarJdo(jdoRight1)) {
                // A nested role comparison that reaches a pair already in refMap returns an empty
                // result, which is then left out.
                r = jdoLeft1.compareJdo(jdoRight1, bCompareDynamic, bDeepCompare, refMap);
                if (!r.isEmpty()) {
                  rcp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              } // match
            } // right1
          } // right1 not null
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = roles, left missing");
            r = new ObjectCompareResults(jdoLeft1, null);
            rcp.addNestedResultsLeft(r);
          } // match not found
        } // left1
      } // left1 not null
      if (right1 != null) {
        for (iterRight1 = right1.iterator(); iterRight1.hasNext();) {
          jdoRight1 = (RoleJdo) iterRight1.next();
          matchFound = false;
          if (left1 != null) {
            for (iterLeft1 = left1.iterator(); iterLeft1.hasNext();) {
              jdoLeft1 = (RoleJdo) iterLeft1.next();
              if (jdoRight1.similarJdo(jdoLeft1)) {
                matchFound = true;
                break;
              } // match
            } // left1
          } // left1 not null
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = roles, right missing");
            r = new ObjectCompareResults(null, jdoRight1);
            rcp.addNestedResultsRight(r);
          } // match not found
        } // over right1
      } // end right1 not null
    } // end either left1 or right1 is not empty
    if (!rcp.isEmpty()) {
      ret.addNestedResults("roles", rcp);
    }
    // managedSystemName
    if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(other) != null)) {
      if (jdoGetmanagedSystemName_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(other));
        ret.addNestedResults("managedSystemName", pcp);
      }
      else if (jdoGetmanagedSystemName_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null);
        ret.addNestedResults("managedSystemName", pcp);
      }
      else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = managedSystemName");
        pcp = new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(other));
        ret.addNestedResults("managedSystemName", pcp);
      }
    } // end managedSystemName
    // bidiFlag
    if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(other) != null)) {
      if (jdoGetbidiFlag_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetbidiFlag_(other));
        ret.addNestedResults("bidiFlag", pcp);
      }
      else if (jdoGetbidiFlag_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetbidiFlag_(this), null);
        ret.addNestedResults("bidiFlag", pcp);
      }
      else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = bidiFlag");
        pcp = new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(other));
        ret.addNestedResults("bidiFlag", pcp);
      }
    } // end bidiFlag
    // lastModifiedBy
    if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(other) != null)) {
      if (jdoGetlastModifiedBy_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(other));
        ret.addNestedResults("lastModifiedBy", pcp);
      }
      else if (jdoGetlastModifiedBy_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null);
        ret.addNestedResults("lastModifiedBy", pcp);
      }
      else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = lastModifiedBy");
        pcp = new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(other));
        ret.addNestedResults("lastModifiedBy", pcp);
      }
    } // end lastModifiedBy
    // description
    if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(other) != null)) {
      if (jdoGetdescription_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetdescription_(other));
        ret.addNestedResults("description", pcp);
      }
      else if (jdoGetdescription_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetdescription_(this), null);
        ret.addNestedResults("description", pcp);
      }
      else if (!jdoGetdescription_(this).equals(jdoGetdescription_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = description");
        pcp = new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(other));
        ret.addNestedResults("description", pcp);
      }
    } // end description
    // cmdbSource
    if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(other) != null)) {
      if (jdoGetcmdbSource_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetcmdbSource_(other));
        ret.addNestedResults("cmdbSource", pcp);
      }
      else if (jdoGetcmdbSource_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetcmdbSource_(this), null);
        ret.addNestedResults("cmdbSource", pcp);
      }
      else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = cmdbSource");
        pcp = new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(other));
        ret.addNestedResults("cmdbSource", pcp);
      }
    } // end cmdbSource
    // createdBy
    if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(other) != null)) {
      if (jdoGetcreatedBy_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetcreatedBy_(other));
        ret.addNestedResults("createdBy", pcp);
      }
      else if (jdoGetcreatedBy_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetcreatedBy_(this), null);
        ret.addNestedResults("createdBy", pcp);
      }
      else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = createdBy");
        pcp = new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(other));
        ret.addNestedResults("createdBy", pcp);
      }
    } // end createdBy
    // guid
    if ((jdoGetguid_(this) != null) || (jdoGetguid_(other) != null)) {
      if (jdoGetguid_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetguid_(other));
        ret.addNestedResults("guid", pcp);
      }
      else if (jdoGetguid_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetguid_(this), null);
        ret.addNestedResults("guid", pcp);
      }
      else if (!jdoGetguid_(this).equals(jdoGetguid_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = guid");
        pcp = new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(other));
        ret.addNestedResults("guid", pcp);
      }
    } // end guid
    // adminState
    if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(other) != null)) {
      if (jdoGetadminState_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetadminState_(other));
        ret.addNestedResults("adminState", pcp);
      }
      else if (jdoGetadminState_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetadminState_(this), null);
        ret.addNestedResults("adminState", pcp);
      }
      else if (!jdoGetadminState_(this).equals(jdoGetadminState_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = adminState");
        pcp = new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(other));
        ret.addNestedResults("adminState", pcp);
      }
    } // end adminState
    // sourceToken
    if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(other) != null)) {
      if (jdoGetsourceToken_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetsourceToken_(other));
        ret.addNestedResults("sourceToken", pcp);
      }
      else if (jdoGetsourceToken_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetsourceToken_(this), null);
        ret.addNestedResults("sourceToken", pcp);
      }
      else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = sourceToken");
        pcp = new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(other));
        ret.addNestedResults("sourceToken", pcp);
      }
    } // end sourceToken
    // label
    if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(other) != null)) {
      if (jdoGetlabel_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetlabel_(other));
        ret.addNestedResults("label", pcp);
      }
      else if (jdoGetlabel_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetlabel_(this), null);
        ret.addNestedResults("label", pcp);
      }
      else if (!jdoGetlabel_(this).equals(jdoGetlabel_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = label");
        pcp = new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(other));
        ret.addNestedResults("label", pcp);
      }
    } // end label
    // bidiFormat
    if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(other) != null)) {
      if (jdoGetbidiFormat_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetbidiFormat_(other));
        ret.addNestedResults("bidiFormat", pcp);
      }
      else if (jdoGetbidiFormat_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetbidiFormat_(this), null);
        ret.addNestedResults("bidiFormat", pcp);
      }
      else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = bidiFormat");
        pcp = new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(other));
        ret.addNestedResults("bidiFormat", pcp);
      }
    } // end bidiFormat
    // lastModifiedTime
    if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(other) != null)) {
      if (jdoGetlastModifiedTime_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(other));
        ret.addNestedResults("lastModifiedTime", pcp);
      }
      else if (jdoGetlastModifiedTime_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null);
        ret.addNestedResults("lastModifiedTime", pcp);
      }
      else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = lastModifiedTime");
        pcp = new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(other));
        ret.addNestedResults("lastModifiedTime", pcp);
      }
    } // end lastModifiedTime
    // Entries were added in the fixed field order above, with attributes and roles between user
    // and managedSystemName.
    return ret;
  } // end compareJdo

  /**
   * Each top-level merge comparison starts with a new, empty map, so visited pairs never carry
   * over from an earlier call.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean bMergeDynamic, boolean bMergeNested) {
    return compareJdoForMerge(o, bMergeDynamic, bMergeNested, new TwoDimensionalMap());
  }
  
}
