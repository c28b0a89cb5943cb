package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent software patch that can compare itself field by field with another patch to build the
 * difference tree used when merging. Scalar fields are compared with equals, and the obsoletes,
 * requires, incompatibles, softwareComponents and roles collections are paired element by element.
 */
public class SoftwarePatchJdo extends BaseJdo implements PersistenceCapable, SoftwarePatch
{
	/**
   * Define the logger
   */
  private static Logger log_;

  // ---------------------------------------------------------------------------
  // -----                         merge methods                           -----
  // ---------------------------------------------------------------------------

  // ---------------------------------------------------------------------------
  // compareJdoForMerge
  // ---------------------------------------------------------------------------
  @Override
  public ObjectCompareResults compareJdoForMerge( BaseJdo compJdo,
                                                  boolean compareDynamic,
                                                  boolean compareMtmRelationships )
  {
    // A fresh map per top-level call, so pairs visited in an earlier comparison cannot suppress
    // results in this one.
    TwoDimensionalMap compareRefs = new TwoDimensionalMap();
    return compareJdoForMerge( compJdo, compareDynamic, compareMtmRelationships, compareRefs );
  }

  /**
   * Recursive form of the merge comparison. compareRefs records every (this, compJdo) pair already
   * visited and is handed unchanged to every nested compare, so one map covers a whole comparison
   * tree. Callers starting a new comparison should use the three-argument form so stale pairs from
   * an earlier run cannot hide differences.
   */
  public ObjectCompareResults compareJdoForMerge( BaseJdo compJdo,
                                                  boolean compareDynamic,
                                                  boolean compareMtmRelationships,
                                                  TwoDimensionalMap compareRefs )
  {
    // for looping check - if compare is already in map (as a key) just return
    // empty results. Since we deal will the same types, this works.
    Object alreadyThereCompResults = compareRefs.get( this, compJdo );
    // A pair seen before yields a new, empty result rather than the stored one. Cycles such as two
    // patches that require each other therefore stop, and a pair reached along two paths
    // contributes its differences only once, at the first visit.
    if (alreadyThereCompResults != null)
    {
      return new ObjectCompareResults( this, compJdo );
    }

    ObjectCompareResults compareResults = new ObjectCompareResults( this, compJdo );
    // The pair must be registered before any collection is walked. Recursion below can lead back
    // to this same pair, and without the entry it would never end.
    compareRefs.put( this, compJdo, compareResults );
    SoftwarePatchJdo compSwpatchJdo = null;
    // A compJdo of another type ends the compare with no nested differences. The pair stays in
    // compareRefs, so it is not compared again later in this run.
    try { compSwpatchJdo = (SoftwarePatchJdo) compJdo; }
    catch ( Exception e2 ) { return compareResults; }

    // Scalar rule used for every such field: both null means no entry. Exactly one null records a
    // difference under the field name without a debug line. Two non-null values are compared with
    // equals, and only an unequal pair is logged. A field that matches adds nothing, so an absent
    // key means "no difference".
    if ( jdoGetname_(this) != null || jdoGetname_(compSwpatchJdo) != null )
    {
      if ( jdoGetname_(this) == null )
      {
        compareResults.addNestedResults( "name", new PrimitiveCompareResults( null, jdoGetname_(compSwpatchJdo) ) );
      }
      else if ( jdoGetname_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "name", new PrimitiveCompareResults( jdoGetname_(this), null ) );
      }
      else if ( !jdoGetname_(this).equals( jdoGetname_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = name" );
        compareResults.addNestedResults( "name", new PrimitiveCompareResults( jdoGetname_(this), jdoGetname_(compSwpatchJdo) ) );
      }
    }
    ObjectCompareResults objectCompres1 = null;
    ArrayCompareResults arrayCompres1 = new ArrayCompareResults();
    Collection leftList1 = jdoGetobsoletes_(this);
    Collection rightList1 = jdoGetobsoletes_(compSwpatchJdo);
    // && binds tighter than ||, so the block runs when either side has at least one element. Both
    // null, both empty, or one null and one empty all produce no "obsoletes" entry.
    if ( leftList1 != null && leftList1.size() != 0 || rightList1 != null && rightList1.size() != 0 )
    {
      // Left pass: each left element is paired with the first right element it is similar to, and
      // only such pairs are compared in depth. A left element with no similar partner is reported
      // as present only on the left.
      if ( leftList1 != null )
        for ( Iterator iter = leftList1.iterator(); iter.hasNext(); )
        {
          // The cast sits outside the try above. An element that is not a SoftwarePatchJdo throws
          // a ClassCastException out of this method instead of ending the compare quietly.
          SoftwarePatchJdo leftJdo1 = (SoftwarePatchJdo) iter.next();
          boolean foundMatch1 = false;
          if ( rightList1 != null )
            for ( Iterator iter2 = rightList1.iterator(); iter2.hasNext(); )
            {
              SoftwarePatchJdo rightJdo1 = (SoftwarePatchJdo) iter2.next();
              // similarJdo decides the pairing and the first hit wins. If two left elements are
              // both similar to one right element R, both are compared against R. R then also
              // counts as found in the right pass, so no right-only entry appears for it.
              if ( leftJdo1.similarJdo( rightJdo1 ) )
              {
                // The same compareRefs is passed on, so a patch reachable again through this
                // collection returns empty results instead of recursing.
                objectCompres1 = leftJdo1.compareJdoForMerge( rightJdo1, compareDynamic, compareMtmRelationships, compareRefs );
                // Matched pairs with no differences are dropped, so an array result holds only
                // real differences and right- or left-only elements.
                if ( ! objectCompres1.isEmpty() )
                  arrayCompres1.addNestedResultsMatch( objectCompres1 );
                foundMatch1 = true;
                break;
              }
            } // end for rightJdo
          if ( ! foundMatch1 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = obsoletes, left missing" );
            arrayCompres1.addNestedResultsLeft( new ObjectCompareResults( leftJdo1, null ) );
          }
        } // end for leftJdo
      // Right pass: this only checks for presence and never recurses, so a matched pair is
      // compared in depth once, in the left pass. A right element with no similar left element is
      // reported as present only on the right.
      if ( rightList1 != null )
        for ( Iterator iter2 = rightList1.iterator(); iter2.hasNext(); )
        {
          SoftwarePatchJdo rightJdo1 = (SoftwarePatchJdo) iter2.next();
          boolean foundMatch1 = false;
          if ( leftList1 != null )
            for ( Iterator iter3 = leftList1.iterator(); iter3.hasNext(); )
            {
              SoftwarePatchJdo leftJdo1 = (SoftwarePatchJdo) iter3.next();
              // The argument order here is the reverse of the left pass. The two passes agree on
              // which elements match only if similarJdo gives the same answer both ways round.
              if ( rightJdo1.similarJdo( leftJdo1 ) )
              {
                foundMatch1 = true;
                break;
              }
            } // end for leftJdo
          if ( ! foundMatch1 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = obsoletes, right missing" );
            arrayCompres1.addNestedResultsRight( new ObjectCompareResults( null, rightJdo1 ) );
          }
        } // end for rightJdo
    }  // end if leftList1 || rightList1 contained elements
    // The collection is added only when something differed or was unmatched, keeping to the rule
    // that an absent key means no difference.
    if ( ! arrayCompres1.isEmpty() )
      compareResults.addNestedResults( "obsoletes", arrayCompres1 );
    // The same two-pass pairing as obsoletes, applied to requires. Elements must be
    // SoftwarePatchJdo.
    ObjectCompareResults objectCompres2 = null;
    ArrayCompareResults arrayCompres2 = new ArrayCompareResults();
    Collection leftList2 = jdoGetrequires_(this);
    Collection rightList2 = jdoGetrequires_(compSwpatchJdo);
    if ( leftList2 != null && leftList2.size() != 0 || rightList2 != null && rightList2.size() != 0 )
    {
      if ( leftList2 != null )
        for ( Iterator iter = leftList2.iterator(); iter.hasNext(); )
        {
          SoftwarePatchJdo leftJdo2 = (SoftwarePatchJdo) iter.next();
          boolean foundMatch2 = false;
          if ( rightList2 != null )
            for ( Iterator iter2 = rightList2.iterator(); iter2.hasNext(); )
            {
              SoftwarePatchJdo rightJdo2 = (SoftwarePatchJdo) iter2.next();
              if ( leftJdo2.similarJdo( rightJdo2 ) )
              {
                objectCompres2 = leftJdo2.compareJdoForMerge( rightJdo2, compareDynamic, compareMtmRelationships, compareRefs );
                if ( ! objectCompres2.isEmpty() )
                  arrayCompres2.addNestedResultsMatch( objectCompres2 );
                foundMatch2 = true;
                break;
              }
            } // end for rightJdo
          if ( ! foundMatch2 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = requires, left missing" );
            arrayCompres2.addNestedResultsLeft( new ObjectCompareResults( leftJdo2, null ) );
          }
        } // end for leftJdo
      if ( rightList2 != null )
        for ( Iterator iter2 = rightList2.iterator(); iter2.hasNext(); )
        {
          SoftwarePatchJdo rightJdo2 = (SoftwarePatchJdo) iter2.next();
          boolean foundMatch2 = false;
          if ( leftList2 != null )
            for ( Iterator iter3 = leftList2.iterator(); iter3.hasNext(); )
            {
              SoftwarePatchJdo leftJdo2 = (SoftwarePatchJdo) iter3.next();
              if ( rightJdo2.similarJdo( leftJdo2 ) )
              {
                foundMatch2 = true;
                break;
              }
            } // end for leftJdo
          if ( ! foundMatch2 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = requires, right missing" );
            arrayCompres2.addNestedResultsRight( new ObjectCompareResults( null, rightJdo2 ) );
          }
        } // end for rightJdo
    }  // end if leftList2 || rightList2 contained elements
    if ( ! arrayCompres2.isEmpty() )
      compareResults.addNestedResults( "requires", arrayCompres2 );
    // The same two-pass pairing, applied to incompatibles. Elements must be SoftwarePatchJdo.
    ObjectCompareResults objectCompres3 = null;
    ArrayCompareResults arrayCompres3 = new ArrayCompareResults();
    Collection leftList3 = jdoGetincompatibles_(this);
    Collection rightList3 = jdoGetincompatibles_(compSwpatchJdo);
    if ( leftList3 != null && leftList3.size() != 0 || rightList3 != null && rightList3.size() != 0 )
    {
      if ( leftList3 != null )
        for ( Iterator iter = leftList3.iterator(); iter.hasNext(); )
        {
          SoftwarePatchJdo leftJdo3 = (SoftwarePatchJdo) iter.next();
          boolean foundMatch3 = false;
          if ( rightList3 != null )
            for ( Iterator iter2 = rightList3.iterator(); iter2.hasNext(); )
            {
              SoftwarePatchJdo rightJdo3 = (SoftwarePatchJdo) iter2.next();
              if ( leftJdo3.similarJdo( rightJdo3 ) )
              {
                objectCompres3 = leftJdo3.compareJdoForMerge( rightJdo3, compareDynamic, compareMtmRelationships, compareRefs );
                if ( ! objectCompres3.isEmpty() )
                  arrayCompres3.addNestedResultsMatch( objectCompres3 );
                foundMatch3 = true;
                break;
              }
            } // end for rightJdo
          if ( ! foundMatch3 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = incompatibles, left missing" );
            arrayCompres3.addNestedResultsLeft( new ObjectCompareResults( leftJdo3, null ) );
          }
        } // end for leftJdo
      if ( rightList3 != null )
        for ( Iterator iter2 = rightList3.iterator(); iter2.hasNext(); )
        {
          SoftwarePatchJdo rightJdo3 = (SoftwarePatchJdo) iter2.next();
          boolean foundMatch3 = false;
          if ( leftList3 != null )
            for ( Iterator iter3 = leftList3.iterator(); iter3.hasNext(); )
            {
              SoftwarePatchJdo leftJdo3 = (SoftwarePatchJdo) iter3.next();
              if ( rightJdo3.similarJdo( leftJdo3 ) )
              {
                foundMatch3 = true;
                break;
              }
            } // end for leftJdo
          if ( ! foundMatch3 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = incompatibles, right missing" );
            arrayCompres3.addNestedResultsRight( new ObjectCompareResults( null, rightJdo3 ) );
          }
        } // end for rightJdo
    }  // end if leftList3 || rightList3 contained elements
    if ( ! arrayCompres3.isEmpty() )
      compareResults.addNestedResults( "incompatibles", arrayCompres3 );
    // The same two-pass pairing, but elements must be SoftwareComponentJdo. Depth comparison is
    // delegated to that class with the shared compareRefs.
    ObjectCompareResults objectCompres4 = null;
    ArrayCompareResults arrayCompres4 = new ArrayCompareResults();
    Collection leftList4 = jdoGetsoftwareComponents_(this);
    Collection rightList4 = jdoGetsoftwareComponents_(compSwpatchJdo);
    if ( leftList4 != null && leftList4.size() != 0 || rightList4 != null && rightList4.size() != 0 )
    {
      if ( leftList4 != null )
        for ( Iterator iter = leftList4.iterator(); iter.hasNext(); )
        {
          SoftwareComponentJdo leftJdo4 = (SoftwareComponentJdo) iter.next();
          boolean foundMatch4 = false;
          if ( rightList4 != null )
            for ( Iterator iter2 = rightList4.iterator(); iter2.hasNext(); )
            {
              SoftwareComponentJdo rightJdo4 = (SoftwareComponentJdo) iter2.next();
              if ( leftJdo4.similarJdo( rightJdo4 ) )
              {
                // The shared compareRefs now also holds component pairs, so a component pair
                // visited elsewhere in this run returns empty here.
                objectCompres4 = leftJdo4.compareJdoForMerge( rightJdo4, compareDynamic, compareMtmRelationships, compareRefs );
                if ( ! objectCompres4.isEmpty() )
                  arrayCompres4.addNestedResultsMatch( objectCompres4 );
                foundMatch4 = true;
                break;
              }
            } // end for rightJdo
          if ( ! foundMatch4 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = softwareComponents, left missing" );
            arrayCompres4.addNestedResultsLeft( new ObjectCompareResults( leftJdo4, null ) );
          }
        } // end for leftJdo
      if ( rightList4 != null )
        for ( Iterator iter2 = rightList4.iterator(); iter2.hasNext(); )
        {
          SoftwareComponentJdo rightJdo4 = (SoftwareComponentJdo) iter2.next();
          boolean foundMatch4 = false;
          if ( leftList4 != null )
            for ( Iterator iter3 = leftList4.iterator(); iter3.hasNext(); )
            {
              SoftwareComponentJdo leftJdo4 = (SoftwareComponentJdo) iter3.next();
              if ( rightJdo4.similarJdo( leftJdo4 ) )
              {
                foundMatch4 = true;
                break;
              }
            } // end for leftJdo
          if ( ! foundMatch4 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = softwareComponents, right missing" );
            arrayCompres4.addNestedResultsRight( new ObjectCompareResults( null, rightJdo4 ) );
          }
        } // end for rightJdo
    }  // end if leftList4 || rightList4 contained elements
    if ( ! arrayCompres4.isEmpty() )
      compareResults.addNestedResults( "softwareComponents", arrayCompres4 );
    // The same two-pass pairing for roles. Elements must be RoleJdo, and depth comparison is
    // delegated to RoleJdo with the shared compareRefs.
    ObjectCompareResults objectCompres5 = null;
    ArrayCompareResults arrayCompres5 = new ArrayCompareResults();
    Collection leftList5 = jdoGetroles_(this);
    Collection rightList5 = jdoGetroles_(compSwpatchJdo);
    if ( leftList5 != null && leftList5.size() != 0 || rightList5 != null && rightList5.size() != 0 )
    {
      if ( leftList5 != null )
        for ( Iterator iter = leftList5.iterator(); iter.hasNext(); )
        {
          RoleJdo leftJdo5 = (RoleJdo) iter.next();
          boolean foundMatch5 = false;
          if ( rightList5 != null )
            for ( Iterator iter2 = rightList5.iterator(); iter2.hasNext(); )
            {
              RoleJdo rightJdo5 = (RoleJdo) iter2.next();
              if ( leftJdo5.similarJdo( rightJdo5 ) )
              {
                objectCompres5 = leftJdo5.compareJdoForMerge( rightJdo5, compareDynamic, compareMtmRelationships, compareRefs );
                if ( ! objectCompres5.isEmpty() )
                  arrayCompres5.addNestedResultsMatch( objectCompres5 );
                foundMatch5 = true;
                break;
              }
            } // end for rightJdo
          if ( ! foundMatch5 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = roles, left missing" );
            arrayCompres5.addNestedResultsLeft( new ObjectCompareResults( leftJdo5, null ) );
          }
        } // end for leftJdo
      if ( rightList5 != null )
        for ( Iterator iter2 = rightList5.iterator(); iter2.hasNext(); )
        {
          RoleJdo rightJdo5 = (RoleJdo) iter2.next();
          boolean foundMatch5 = false;
          if ( leftList5 != null )
            for ( Iterator iter3 = leftList5.iterator(); iter3.hasNext(); )
            {
              RoleJdo leftJdo5 = (RoleJdo) iter3.next();
              if ( rightJdo5.similarJdo( leftJdo5 ) )
              {
                foundMatch5 = true;
                break;
              }
            } // end for leftJdo
          if ( ! foundMatch5 )
          {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = roles, right missing" );
            arrayCompres5.addNestedResultsRight( new ObjectCompareResults( null, rightJdo5 ) );
          }
        } // end for rightJdo
    }  // end if leftList5 || rightList5 contained elements
    if ( ! arrayCompres5.isEmpty() )
      compareResults.addNestedResults( "roles", arrayCompres5 );
    // The remaining scalar fields follow the null and equals rule described at name. A one-sided
    // null is recorded without a debug line.
    if ( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(compSwpatchJdo) != null )
    {
      if ( jdoGetmanagedSystemName_(this) == null )
      {
        compareResults.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, jdoGetmanagedSystemName_(compSwpatchJdo) ) );
      }
      else if ( jdoGetmanagedSystemName_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), null ) );
      }
      else if ( !jdoGetmanagedSystemName_(this).equals( jdoGetmanagedSystemName_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = managedSystemName" );
        compareResults.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(compSwpatchJdo) ) );
      }
    }
    // extendedAttributes is compared as a single value with equals, not element by element. Any
    // difference is reported as one whole-value change.
    if ( jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(compSwpatchJdo) != null )
    {
      if ( jdoGetextendedAttributes_(this) == null )
      {
        compareResults.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( null, jdoGetextendedAttributes_(compSwpatchJdo) ) );
      }
      else if ( jdoGetextendedAttributes_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( jdoGetextendedAttributes_(this), null ) );
      }
      else if ( !jdoGetextendedAttributes_(this).equals( jdoGetextendedAttributes_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = extendedAttributes" );
        compareResults.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(compSwpatchJdo) != null )
    {
      if ( jdoGetbidiFlag_(this) == null )
      {
        compareResults.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, jdoGetbidiFlag_(compSwpatchJdo) ) );
      }
      else if ( jdoGetbidiFlag_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), null ) );
      }
      else if ( !jdoGetbidiFlag_(this).equals( jdoGetbidiFlag_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = bidiFlag" );
        compareResults.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), jdoGetbidiFlag_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(compSwpatchJdo) != null )
    {
      if ( jdoGetlastModifiedBy_(this) == null )
      {
        compareResults.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, jdoGetlastModifiedBy_(compSwpatchJdo) ) );
      }
      else if ( jdoGetlastModifiedBy_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null ) );
      }
      else if ( !jdoGetlastModifiedBy_(this).equals( jdoGetlastModifiedBy_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = lastModifiedBy" );
        compareResults.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetdescription_(this) != null || jdoGetdescription_(compSwpatchJdo) != null )
    {
      if ( jdoGetdescription_(this) == null )
      {
        compareResults.addNestedResults( "description", new PrimitiveCompareResults( null, jdoGetdescription_(compSwpatchJdo) ) );
      }
      else if ( jdoGetdescription_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), null ) );
      }
      else if ( !jdoGetdescription_(this).equals( jdoGetdescription_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = description" );
        compareResults.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), jdoGetdescription_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(compSwpatchJdo) != null )
    {
      if ( jdoGetcmdbSource_(this) == null )
      {
        compareResults.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, jdoGetcmdbSource_(compSwpatchJdo) ) );
      }
      else if ( jdoGetcmdbSource_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), null ) );
      }
      else if ( !jdoGetcmdbSource_(this).equals( jdoGetcmdbSource_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = cmdbSource" );
        compareResults.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), jdoGetcmdbSource_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(compSwpatchJdo) != null )
    {
      if ( jdoGetcreatedBy_(this) == null )
      {
        compareResults.addNestedResults( "createdBy", new PrimitiveCompareResults( null, jdoGetcreatedBy_(compSwpatchJdo) ) );
      }
      else if ( jdoGetcreatedBy_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), null ) );
      }
      else if ( !jdoGetcreatedBy_(this).equals( jdoGetcreatedBy_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = createdBy" );
        compareResults.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), jdoGetcreatedBy_(compSwpatchJdo) ) );
      }
    }
    // guid differences are reported like any other field. Pairing into a nested compare is decided
    // by the caller or by similarJdo, not by this check.
    if ( jdoGetguid_(this) != null || jdoGetguid_(compSwpatchJdo) != null )
    {
      if ( jdoGetguid_(this) == null )
      {
        compareResults.addNestedResults( "guid", new PrimitiveCompareResults( null, jdoGetguid_(compSwpatchJdo) ) );
      }
      else if ( jdoGetguid_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), null ) );
      }
      else if ( !jdoGetguid_(this).equals( jdoGetguid_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = guid" );
        compareResults.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), jdoGetguid_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetadminState_(this) != null || jdoGetadminState_(compSwpatchJdo) != null )
    {
      if ( jdoGetadminState_(this) == null )
      {
        compareResults.addNestedResults( "adminState", new PrimitiveCompareResults( null, jdoGetadminState_(compSwpatchJdo) ) );
      }
      else if ( jdoGetadminState_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), null ) );
      }
      else if ( !jdoGetadminState_(this).equals( jdoGetadminState_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = adminState" );
        compareResults.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), jdoGetadminState_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(compSwpatchJdo) != null )
    {
      if ( jdoGetsourceToken_(this) == null )
      {
        compareResults.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, jdoGetsourceToken_(compSwpatchJdo) ) );
      }
      else if ( jdoGetsourceToken_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), null ) );
      }
      else if ( !jdoGetsourceToken_(this).equals( jdoGetsourceToken_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = sourceToken" );
        compareResults.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), jdoGetsourceToken_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetlabel_(this) != null || jdoGetlabel_(compSwpatchJdo) != null )
    {
      if ( jdoGetlabel_(this) == null )
      {
        compareResults.addNestedResults( "label", new PrimitiveCompareResults( null, jdoGetlabel_(compSwpatchJdo) ) );
      }
      else if ( jdoGetlabel_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), null ) );
      }
      else if ( !jdoGetlabel_(this).equals( jdoGetlabel_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = label" );
        compareResults.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), jdoGetlabel_(compSwpatchJdo) ) );
      }
    }
    if ( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(compSwpatchJdo) != null )
    {
      if ( jdoGetbidiFormat_(this) == null )
      {
        compareResults.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, jdoGetbidiFormat_(compSwpatchJdo) ) );
      }
      else if ( jdoGetbidiFormat_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), null ) );
      }
      else if ( !jdoGetbidiFormat_(this).equals( jdoGetbidiFormat_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = bidiFormat" );
        compareResults.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), jdoGetbidiFormat_(compSwpatchJdo) ) );
      }
    }
    // lastModifiedTime uses equals too. Two patches that differ only in modification time still
    // give a non-empty result.
    if ( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(compSwpatchJdo) != null )
    {
      if ( jdoGetlastModifiedTime_(this) == null )
      {
        compareResults.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, jdoGetlastModifiedTime_(compSwpatchJdo) ) );
      }
      else if ( jdoGetlastModifiedTime_(compSwpatchJdo) == null )
      {
        compareResults.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null ) );
      }
      else if ( !jdoGetlastModifiedTime_(this).equals( jdoGetlastModifiedTime_(compSwpatchJdo) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = lastModifiedTime" );
        compareResults.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(compSwpatchJdo) ) );
      }
    }
    // An empty result means no field and no collection differed. The same object is also the value
    // stored in compareRefs for this pair.
    return compareResults;
  } // compareJdoForMerge()

}
