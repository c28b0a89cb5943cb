package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent Domino domain whose compareJdo builds a tree of differences against another instance,
 * keyed by attribute name.
 */
public class DominoDomainJdo extends BaseJdo implements PersistenceCapable, DominoDomain {

 private static Logger log_;


	  /**
	   * Each differing attribute is added under its own name, and collections are added as array
	   * results. An empty result means no difference was found. aRefMap is shared with every
	   * nested compareJdo call for the whole comparison.
	   */
	  public ObjectCompareResults compareJdo(BaseJdo aOther, boolean compareInternalAttrs, boolean includeNestedObjs, TwoDimensionalMap aRefMap) {

      // This pair is already being compared or has been compared, so a new empty result is
      // returned instead of recursing again. This ends cycles such as a server that points back to
      // its domain. The pair's differences live only in the result stored at the first visit.
      if (aRefMap.get(this,aOther) != null)
        return new ObjectCompareResults(this,aOther);

		  ObjectCompareResults r, r1;

      // create result for this object and add to ref map
		  ObjectCompareResults results = new ObjectCompareResults(this,aOther);
      // The pair must be registered before any nested comparison runs. A nested object that
      // reaches this same pair then stops at the ref-map check instead of looping.
      aRefMap.put(this,aOther,results);

      // get other object
		  DominoDomainJdo obj = null;
		  // If aOther is not a DominoDomainJdo, the cast fails and the result comes back with no
		  // nested entries. The pair stays in aRefMap.
		  try {
        obj = (DominoDomainJdo)aOther;
		  } catch (Exception ex) {
			  return results;
		  }
      
      // compare 'servers' collection
      ArrayCompareResults oAResults6 = new ArrayCompareResults();
      Collection c61 = jdoGetservers_(this);
      Collection c62 = jdoGetservers_(obj);
      // A null collection and an empty one are treated alike. When both sides are null or empty,
      // no "servers" entry is added.
      if ((c61 != null && c61.size() != 0) || (c62 != null && c62.size() != 0)) {
        Iterator i6 = null;
        boolean b6 = false;

        // find residual in 1st collection in 2nd
        if (c61 != null) {
          i6 = c61.iterator();
          while (i6.hasNext()) {
            // Every element must be a DominoServerJdo. Any other type throws ClassCastException,
            // which is not caught here.
            DominoServerJdo o6 = (DominoServerJdo)i6.next();
            b6 = false;
            if (c62 != null) {
              Iterator it6 = c62.iterator();
              while (it6.hasNext()) {
                DominoServerJdo o62 = (DominoServerJdo)it6.next();
                // Elements are paired by similarJdo, not equals, and the first similar element
                // wins. Several similar elements on one side can all pair with the same element on
                // the other, so differing counts alone are not reported. For example, left {A, A2}
                // against right {A}, with both similar to A, gives no left entry.
                if (o6.similarJdo(o62)) {
                  // Matched pairs are compared in this pass only, with the same aRefMap and flags.
                  // The second pass just looks for unmatched elements, so each match is reported
                  // once. Each pass makes up to n*m similarJdo calls, for example 100 servers on
                  // each side means up to 10,000 calls.
                  r1 = o6.compareJdo(o62,compareInternalAttrs,includeNestedObjs,aRefMap);
                  if (!r1.isEmpty()) {
					  oAResults6.addNestedResultsMatch(r1);
                  }
                  b6 = true;
                  break;
                }
              }
            }
            if (!b6) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = servers, left missing");
              // The element exists only in this object's collection. For example, left {S1, S2}
              // against right {S2b, S3}, with S2 similar to S2b, adds S1 here and S3 in the second
              // pass, and nests S2 against S2b only if they differ.
              oAResults6.addNestedResultsLeft(new ObjectCompareResults(o6,null));
            }
          }
        }
        
        // find residual in 2nd collection in 1st
        if (c62 != null) {
            // The second pass runs over the other object's collection to find elements that no
            // element of this object's collection is similar to.
            i6 = c62.iterator();
            while (i6.hasNext()) {
              DominoServerJdo o6 = (DominoServerJdo)i6.next();
              b6 = false;
              if (c61 != null) {
                Iterator it6 = c61.iterator();
                while (it6.hasNext()) {
                  DominoServerJdo o61 = (DominoServerJdo)it6.next();
                  if (o6.similarJdo(o61)) {
                    b6 = true;
                    break;
                  }
                }
              }
              if (!b6) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = servers, right missing");
                oAResults6.addNestedResultsRight(new ObjectCompareResults(null,o6));
              }
            }
          }
      }
      // The array result is attached only when it holds something, so equal collections leave no
      // "servers" key.
      if (!oAResults6.isEmpty()) {
        results.addNestedResults("servers",oAResults6);
      }

      // compare 'domainNameInLowerCase'
      if (jdoGetdomainNameInLowerCase_(this) != null || jdoGetdomainNameInLowerCase_(obj) != null)	
      {
        // domainNameInLowerCase
        if (jdoGetdomainNameInLowerCase_(this) == null)
        {
          // A value on only one side is recorded with the missing side as null. Only the case
          // where both are set and unequal is logged.
          results.addNestedResults("domainNameInLowerCase", new PrimitiveCompareResults(null,jdoGetdomainNameInLowerCase_(obj)));
        }
        else if (jdoGetdomainNameInLowerCase_(obj) == null)
        {
          results.addNestedResults("domainNameInLowerCase", new PrimitiveCompareResults(jdoGetdomainNameInLowerCase_(this),null));
        }
        else
        {			
          // Both values are non-null here, so equals decides the difference.
          if (!jdoGetdomainNameInLowerCase_(this).equals(jdoGetdomainNameInLowerCase_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = domainNameInLowerCase");
            results.addNestedResults("domainNameInLowerCase", new PrimitiveCompareResults(jdoGetdomainNameInLowerCase_(this),jdoGetdomainNameInLowerCase_(obj)));
          }
        }
      }

      // check domain name
      if (jdoGetdomainName_(this) != null || jdoGetdomainName_(obj) != null) {
        if (jdoGetdomainName_(this) == null) {
          results.addNestedResults("domainName", new PrimitiveCompareResults(null,jdoGetdomainName_(obj)));
        } else if (jdoGetdomainName_(obj) == null) {
          results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this),null));
        } else {			
          if (!jdoGetdomainName_(this).equals(jdoGetdomainName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = domainName");
            results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this),jdoGetdomainName_(obj)));
          }
        }
      }

      // compare 'dominoConnections' collection
      if (includeNestedObjs)	{
        ArrayCompareResults oAResults40 = new ArrayCompareResults();
        Collection c401 = jdoGetdominoConnections_(this);
        Collection c402 = jdoGetdominoConnections_(obj);
        if ((c401 != null && c401.size() != 0) || (c402 != null && c402.size() != 0)) {
          Iterator i40 = null;
          boolean b40 = false;

          // find residual in 1st collection in 2nd
          if (c401 != null) {
            i40 = c401.iterator();
            while (i40.hasNext()) {
              DominoConnectionJdo o40 = (DominoConnectionJdo)i40.next();
              b40 = false;
              if (c402 != null) {
                Iterator it40 = c402.iterator();
                while (it40.hasNext()) {
                  DominoConnectionJdo o402 = (DominoConnectionJdo)it40.next();
                  if (o40.similarJdo(o402)) {
                    if (includeNestedObjs) {
                      r = o40.compareJdo(o402,compareInternalAttrs,includeNestedObjs,aRefMap);
                      if (!r.isEmpty()) {
						  oAResults40.addNestedResultsMatch(r);
                      }
                    }
                    b40 = true;
                    break;
                  }
                }
              }
              if (!b40) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = dominoConnections, left missing");
                oAResults40.addNestedResultsLeft(new ObjectCompareResults(o40,null));
              }
            }
          }
          
          // find residual in 2nd collection in 1st
          if (c402 != null) {
              i40 = c402.iterator();
              while (i40.hasNext()) {
                DominoConnectionJdo o40 = (DominoConnectionJdo)i40.next();
                b40 = false;
                if (c401 != null) {
                  Iterator it40 = c401.iterator();
                  while (it40.hasNext()) {
                    DominoConnectionJdo o401 = (DominoConnectionJdo)it40.next();
                    if (o40.similarJdo(o401)) {
                      b40 = true;
                      break;
                    }
                  }
                }
                if (!b40) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = dominoConnections, right missing");
                  oAResults40.addNestedResultsRight(new ObjectCompareResults(null,o40));
                }
              }
            }
        }
        if (!oAResults40.isEmpty()) {
			results.addNestedResults("dominoConnections",oAResults40);
        }
      }

      // compare 'roles' collection
      ArrayCompareResults oAResults5 = new ArrayCompareResults();
      // Roles are compared whatever includeNestedObjs says, unlike dominoConnections. Matched
      // roles are still compared recursively with the flags passed on.
      Collection c51 = jdoGetroles_(this);
      Collection c52 = jdoGetroles_(obj);
      if ((c51 != null && c51.size() != 0) || (c52 != null && c52.size() != 0)) {
        Iterator i5 = null;
        boolean b5 = false;

        // find residual in 1st collection in 2nd
        if (c51 != null) {
          i5 = c51.iterator();
          while (i5.hasNext()) {
            RoleJdo o5 = (RoleJdo)i5.next();
            b5 = false;
            if (c52 != null) {
              Iterator it5 = c52.iterator();
              while (it5.hasNext()) {
                RoleJdo o52 = (RoleJdo)it5.next();
                if (o5.similarJdo(o52)) {
                  r1 = o5.compareJdo(o52,compareInternalAttrs,includeNestedObjs,aRefMap);
                  if (!r1.isEmpty()) {
					  oAResults5.addNestedResultsMatch(r1);
                  }
                  b5 = true;
                  break;
                }
              }
            }
            if (!b5) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = roles, left missing");
              oAResults5.addNestedResultsLeft(new ObjectCompareResults(o5,null));
            }
          }
        }
        
        // find residual in 2nd collection in 1st
        if (c52 != null) {
            i5 = c52.iterator();
            while (i5.hasNext()) {
              RoleJdo o5 = (RoleJdo)i5.next();
              b5 = false;
              if (c51 != null) {
                Iterator it5 = c51.iterator();
                while (it5.hasNext()) {
                  RoleJdo o51 = (RoleJdo)it5.next();
                  if (o5.similarJdo(o51)) {
                    b5 = true;
                    break;
                  }
                }
              }
              if (!b5) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = roles, right missing");
                oAResults5.addNestedResultsRight(new ObjectCompareResults(null,o5));
              }
            }
          }
      }
      if (!oAResults5.isEmpty()) {
        results.addNestedResults("roles",oAResults5);
      }

      // compare 'managedSystemName'
      if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null)	
      {
        // managedSystemName
        if (jdoGetmanagedSystemName_(this) == null)
        {
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(obj)));
        }
        else if (jdoGetmanagedSystemName_(obj) == null)
        {
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
        }
        else
        {			
          if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = managedSystemName");
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(obj)));
          }
        }
      }

      // compare 'bidiFlag'
      if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null)	
      {
        // bidiFlag
        if (jdoGetbidiFlag_(this) == null)
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
        }
        else if (jdoGetbidiFlag_(obj) == null)
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
        }
        else
        {			
          if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(obj)));
          }
        }
      }

      // compare 'LastModifiedBy'
      if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null)	
      {
        // lastModifiedBy
        if (jdoGetlastModifiedBy_(this) == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
        }
        else if (jdoGetlastModifiedBy_(obj) == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
        }
        else
        {			
          if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(obj)));
          }
        }
      }

      // compare 'Description'
      if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null)	
      {
        // description
        if (jdoGetdescription_(this) == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(null,jdoGetdescription_(obj)));
        }
        else if (jdoGetdescription_(obj) == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),null));
        }
        else
        {			
          if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = description");
            results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(obj)));
          }
        }
      }

      // compare 'cmdbSource'
      if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null)	
      {
        // cmdbSource
        if (jdoGetcmdbSource_(this) == null)
        {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
        }
        else if (jdoGetcmdbSource_(obj) == null)
        {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
        }
        else
        {			
          if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = cmdbSource");
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(obj)));
          }
        }
      }

      // compare 'CreatedBy'
      if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null)	
      {
        // createdBy
        if (jdoGetcreatedBy_(this) == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
        }
        else if (jdoGetcreatedBy_(obj) == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
        }
        else
        {			
          if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = createdBy");
            results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(obj)));
          }
        }
      }

      // compare 'Guid'
      if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null)	
      {
        // guid
        if (jdoGetguid_(this) == null)
        {
          results.addNestedResults("guid", new PrimitiveCompareResults(null,jdoGetguid_(obj)));
        }
        else if (jdoGetguid_(obj) == null)
        {
          results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),null));
        }
        else
        {			
          if (!jdoGetguid_(this).equals(jdoGetguid_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = guid");
            results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(obj)));
          }
        }
      }

      // compare 'adminState'
      if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null)	
      {
        // adminState
        if (jdoGetadminState_(this) == null)
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null,jdoGetadminState_(obj)));
        }
        else if (jdoGetadminState_(obj) == null)
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),null));
        }
        else
        {			
          if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = adminState");
            results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(obj)));
          }
        }
      }

      // compare 'sourceToken'
      if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null)	
      {
        // sourceToken
        if (jdoGetsourceToken_(this) == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
        }
        else if (jdoGetsourceToken_(obj) == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
        }
        else
        {			
          if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = sourceToken");
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(obj)));
          }
        }
      }

      // compare 'label'
      if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null)	
      {
        // label
        if (jdoGetlabel_(this) == null)
        {
          results.addNestedResults("label", new PrimitiveCompareResults(null,jdoGetlabel_(obj)));
        }
        else if (jdoGetlabel_(obj) == null)
        {
          results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),null));
        }
        else
        {			
          if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = label");
            results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(obj)));
          }
        }
      }

      // compare 'bidiFormat'
      if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null)	
      {
        // bidiFormat
        if (jdoGetbidiFormat_(this) == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
        }
        else if (jdoGetbidiFormat_(obj) == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
        }
        else
        {			
          if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(obj)));
          }
        }
      }

      // compare 'lastModifiedTime'
      if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null)	
      {
        // lastModifiedTime
        if (jdoGetlastModifiedTime_(this) == null)
        {
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
        }
        else if (jdoGetlastModifiedTime_(obj) == null)
        {
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
        }
        else
        {			
          if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(obj)));
          }
        }
      }

		  // This is the same object stored in aRefMap for this pair. A caller that later reaches
		  // the pair through the map shares it.
		  return results;
	  }

    /**
     * Each top-level call starts with a new, empty ref map. Pairs seen in an earlier comparison
     * are therefore compared again and not skipped.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo aOther, boolean compareInternalAttrs, boolean includeNestedObjs) {
      TwoDimensionalMap aRefMap = new TwoDimensionalMap();

      return compareJdoForMerge(aOther, compareInternalAttrs, includeNestedObjs, aRefMap);
    }
}
