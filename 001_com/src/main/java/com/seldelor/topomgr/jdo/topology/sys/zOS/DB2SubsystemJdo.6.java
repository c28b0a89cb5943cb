package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The DB2Subsystem class
 */

 public class DB2SubsystemJdo extends com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem
{

   /**
    * Shared by all instances. In this class it is used only for debug messages that name the
    * differing field.
    */
   static private com.seldelor.platform.logger.Logger log_;

  /**
   * Compare this object against another DB2SubsystemJdo of the same type.
   * @param o The object to compare to.
   * @return an ObjectCompareResults that describes differences between this and
   * o.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo( com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
  {
    // A non-null refMap entry for the pair (this, o) ends the comparison at once. It returns a
    // fresh results object for the pair, so neither this class's fields nor the superclass fields
    // are compared. This method never adds to refMap itself, so any entry must come from code
    // outside this method.
    if ( refMap.get( this, o ) != null) return new com.seldelor.comparison.ObjectCompareResults( this, o );
            // The superclass comparison runs first, and its results object is the one returned.
            // Every difference found below is added to what the superclass already recorded. The
            // refMap check above must come before this call, or an already-listed pair would still
            // be compared by the superclass.
            com.seldelor.comparison.ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );

        // Can't be raw, if comparing same type in the first place
        DB2SubsystemJdo jdo;
        try
        {
                // If o is not a DB2SubsystemJdo, the cast throws and only the superclass
                // differences are returned. None of this class's fields are reported as different
                // in that case.
                jdo = (DB2SubsystemJdo) o;
        }catch( Exception e ){ return results; }
        // Attribute compare for sysDatabaseMaxAlteredTs

        if( ( DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( this ) != null ) || ( DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( jdo ) != null ) )
        {
            // When both sides are null, no entry is made for this field. When exactly one side is
            // null, a difference is recorded with null on that side but no debug message is
            // written. Only two set values that differ by equals are logged. By the time equals is
            // called, this side's value is known to be non-null.
            if (DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( this )  == null)
            {
                results.addNestedResults("sysDatabaseMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( jdo ) == null)
            {
                results.addNestedResults("sysDatabaseMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( this ) .equals( DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysDatabaseMaxAlteredTs" );
                results.addNestedResults("sysDatabaseMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( this ) , DB2SubsystemJdo.jdoGetsysDatabaseMaxAlteredTs_( jdo) ) );
            }

        }
        // Attribute compare for release

        if( ( DB2SubsystemJdo.jdoGetrelease_( this ) != null ) || ( DB2SubsystemJdo.jdoGetrelease_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetrelease_( this )  == null)
            {
                results.addNestedResults("release", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetrelease_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetrelease_( jdo ) == null)
            {
                results.addNestedResults("release", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetrelease_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetrelease_( this ) .equals( DB2SubsystemJdo.jdoGetrelease_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = release" );
                results.addNestedResults("release", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetrelease_( this ) , DB2SubsystemJdo.jdoGetrelease_( jdo) ) );
            }

        }
        // Single cardinality compare for db2bufferpool

        Db2BufferPoolJdo db2bufferpool_ = DB2SubsystemJdo.jdoGetdb2bufferpool_( this );            Db2BufferPoolJdo db2bufferpool__ = DB2SubsystemJdo.jdoGetdb2bufferpool_( jdo );
        // Unlike the plain attribute blocks, a relation set on only one side is both logged at
        // debug level and recorded. The missing side is passed as null to the result.
        if( db2bufferpool_ == null && db2bufferpool__ != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = db2bufferpool" );
            results.addNestedResults( "db2bufferpool", new com.seldelor.comparison.ObjectCompareResults( null, db2bufferpool__ ) );
        } else if ( db2bufferpool_ != null && db2bufferpool__ == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = db2bufferpool" );
            results.addNestedResults( "db2bufferpool", new com.seldelor.comparison.ObjectCompareResults( db2bufferpool_, null ) );
        } else if ( db2bufferpool_ != null || db2bufferpool__ != null )
        {
           // This branch is reached only when both related objects are non-null. The two branches
           // above take every one-null case, and both-null fails this test. The nested compareJdo
           // runs on this side's object with the shared refMap.
           com.seldelor.comparison.ObjectCompareResults negComp = DB2SubsystemJdo.jdoGetdb2bufferpool_( this ).compareJdo( DB2SubsystemJdo.jdoGetdb2bufferpool_( jdo ) , includeDynamic, includeDeep, refMap);
           // A nested comparison that finds no difference is dropped, so an unchanged related
           // object leaves no entry under its field name.
           if ( !negComp.isEmpty() )
           {
            results.addNestedResults( "db2bufferpool", negComp );
           }
        }
        // Attribute compare for sysColumnsMaxAlteredTs

        if( ( DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( this ) != null ) || ( DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( this )  == null)
            {
                results.addNestedResults("sysColumnsMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( jdo ) == null)
            {
                results.addNestedResults("sysColumnsMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( this ) .equals( DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysColumnsMaxAlteredTs" );
                results.addNestedResults("sysColumnsMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( this ) , DB2SubsystemJdo.jdoGetsysColumnsMaxAlteredTs_( jdo) ) );
            }

        }
        // Attribute compare for sysTableSpaceMaxalteredTs

        if( ( DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( this ) != null ) || ( DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( this )  == null)
            {
                results.addNestedResults("sysTableSpaceMaxalteredTs", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( jdo ) == null)
            {
                results.addNestedResults("sysTableSpaceMaxalteredTs", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( this ) .equals( DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysTableSpaceMaxalteredTs" );
                results.addNestedResults("sysTableSpaceMaxalteredTs", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( this ) , DB2SubsystemJdo.jdoGetsysTableSpaceMaxalteredTs_( jdo) ) );
            }

        }
        // Attribute compare for versionString

        if( ( DB2SubsystemJdo.jdoGetversionString_( this ) != null ) || ( DB2SubsystemJdo.jdoGetversionString_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetversionString_( this )  == null)
            {
                results.addNestedResults("versionString", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetversionString_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetversionString_( jdo ) == null)
            {
                results.addNestedResults("versionString", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetversionString_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetversionString_( this ) .equals( DB2SubsystemJdo.jdoGetversionString_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = versionString" );
                results.addNestedResults("versionString", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetversionString_( this ) , DB2SubsystemJdo.jdoGetversionString_( jdo) ) );
            }

        }
        // Attribute compare for modifier

        if( ( DB2SubsystemJdo.jdoGetmodifier_( this ) != null ) || ( DB2SubsystemJdo.jdoGetmodifier_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetmodifier_( this )  == null)
            {
                results.addNestedResults("modifier", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetmodifier_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetmodifier_( jdo ) == null)
            {
                results.addNestedResults("modifier", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetmodifier_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetmodifier_( this ) .equals( DB2SubsystemJdo.jdoGetmodifier_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = modifier" );
                results.addNestedResults("modifier", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetmodifier_( this ) , DB2SubsystemJdo.jdoGetmodifier_( jdo) ) );
            }

        }
        // Attribute compare for sysIndexesMaxAlteredTs

        if( ( DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( this ) != null ) || ( DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( this )  == null)
            {
                results.addNestedResults("sysIndexesMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( jdo ) == null)
            {
                results.addNestedResults("sysIndexesMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( this ) .equals( DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysIndexesMaxAlteredTs" );
                results.addNestedResults("sysIndexesMaxAlteredTs", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( this ) , DB2SubsystemJdo.jdoGetsysIndexesMaxAlteredTs_( jdo) ) );
            }

        }
        // Attribute compare for sysTablesMaxAlteredTS

        if( ( DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( this ) != null ) || ( DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( this )  == null)
            {
                results.addNestedResults("sysTablesMaxAlteredTS", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( jdo ) == null)
            {
                results.addNestedResults("sysTablesMaxAlteredTS", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( this ) .equals( DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysTablesMaxAlteredTS" );
                results.addNestedResults("sysTablesMaxAlteredTS", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( this ) , DB2SubsystemJdo.jdoGetsysTablesMaxAlteredTS_( jdo) ) );
            }

        }
        // Attribute compare for subsystemName

        if( ( DB2SubsystemJdo.jdoGetsubsystemName_( this ) != null ) || ( DB2SubsystemJdo.jdoGetsubsystemName_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetsubsystemName_( this )  == null)
            {
                results.addNestedResults("subsystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetsubsystemName_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetsubsystemName_( jdo ) == null)
            {
                results.addNestedResults("subsystemName", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsubsystemName_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetsubsystemName_( this ) .equals( DB2SubsystemJdo.jdoGetsubsystemName_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = subsystemName" );
                results.addNestedResults("subsystemName", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetsubsystemName_( this ) , DB2SubsystemJdo.jdoGetsubsystemName_( jdo) ) );
            }

        }
        // Attribute compare for majorVersion

        if( ( DB2SubsystemJdo.jdoGetmajorVersion_( this ) != null ) || ( DB2SubsystemJdo.jdoGetmajorVersion_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetmajorVersion_( this )  == null)
            {
                results.addNestedResults("majorVersion", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetmajorVersion_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetmajorVersion_( jdo ) == null)
            {
                results.addNestedResults("majorVersion", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetmajorVersion_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetmajorVersion_( this ) .equals( DB2SubsystemJdo.jdoGetmajorVersion_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = majorVersion" );
                results.addNestedResults("majorVersion", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetmajorVersion_( this ) , DB2SubsystemJdo.jdoGetmajorVersion_( jdo) ) );
            }

        }
        // Multi cardinality compare for addressspace
        com.seldelor.comparison.ArrayCompareResults addressspace = new com.seldelor.comparison.ArrayCompareResults();
        // Worked example: this holds {A, B} and jdo holds {A2, C}, with A similar to A2 only. The
        // first pass compares A with A2 and adds a match entry only if that result is non-empty,
        // then adds B as left-only. The second pass finds A for A2 and skips it, then adds C as
        // right-only. The outcome is at most one match entry, one left entry and one right entry.
        java.util.Collection addressspace_ = DB2SubsystemJdo.jdoGetaddressspace_( this );
        java.util.Collection addressspace__ = DB2SubsystemJdo.jdoGetaddressspace_( jdo );
        // When both collections are null or empty, nothing is compared and the empty
        // ArrayCompareResults is never attached. A null collection on one side acts like an empty
        // one, so every item on the other side is reported as missing from the opposite side.
        if( ( addressspace_ != null && addressspace_.size()!= 0) || ( addressspace__ != null && addressspace__.size() != 0))
        {
            if( addressspace_ != null )
            {
                java.util.Iterator i = addressspace_.iterator();
                while( i.hasNext()) //Iterate over addressspace
                {
                    com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo addressspace_i =  (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)i.next();
                    //Now compare with addressspace which has addressspace_ as the crowsfoot
                    boolean foundMatch = false;
                    if( addressspace__ != null )
                    {
                        java.util.Iterator j = addressspace__.iterator();
                        // Because foundMatch ends the scan, later items in jdo that are also
                        // similar are never compared with this item.
                        while( j.hasNext() && foundMatch == false) //Iterate over addressspace
                        {
                            com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo addressspace__k =  (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)j.next();
                            // Items are paired by similarJdo, not equals, and the inner loop stops
                            // at the first similar item. Pairing is not one-to-one: two items here
                            // that are both similar to one item in jdo are each compared against
                            // that same item, and neither is reported missing.
                            if( addressspace_i.similarJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)addressspace__k ))
                            {
                                // Only this first pass compares matched pairs, passing down the
                                // shared refMap and both flags. The reverse pass below only checks
                                // presence, so each matched pair produces at most one entry,
                                // compared from this side.
                                com.seldelor.comparison.ObjectCompareResults nr = addressspace_i.compareJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)addressspace__k , includeDynamic, includeDeep, refMap);
                                if( !nr.isEmpty() )
                                {
                                    addressspace.addNestedResultsMatch( nr );
                                }
                                foundMatch = true;
                            }
                        }
                    }

                    // An item of this with no similar item in jdo goes to the left list, wrapped
                    // with null as its right side.
                    if( !foundMatch )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = addressspace, left missing" );
                        addressspace.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults( addressspace_i, null ));
                    }
                }
            }
            // Reverse pass: it finds items of jdo that have no similar item in this. Similarity is
            // tested here with the jdo item as receiver, the opposite way round from the first
            // pass.
            if( addressspace__ != null )
            {

                java.util.Iterator i = addressspace__.iterator();
                while( i.hasNext())
                {
                    com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo addressspace__i =  (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)i.next();
                    //Now compare with addressspace which has addressspace__ as the crowsfoot
                    boolean foundMatch = false;
                    if( addressspace_ != null )
                    {
                        java.util.Iterator j = addressspace_.iterator();
                        while( j.hasNext() && foundMatch == false) //Iterate over addressspace
                        {
                            com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo addressspace_k =  (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)j.next();
                            if( addressspace__i.similarJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)addressspace_k ))
                            {
                                foundMatch = true;
                            }
                        }
                    }
                    // An item of jdo with no similar item in this goes to the right list, wrapped
                    // with null as its left side.
                    if( !foundMatch )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = addressspace, right missing" );
                        addressspace.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults( null, addressspace__i ));
                    }
                }
            }
        }

        // The collection result is attached under its field name only when it is not empty. An
        // unchanged relation therefore adds nothing to results.
        if( !addressspace.isEmpty() )
        {
            results.addNestedResults( "addressspace", addressspace );
        }

        // Single cardinality compare for sysplexgroup

        SysplexGroupJdo sysplexgroup_ = DB2SubsystemJdo.jdoGetsysplexgroup_( this );            SysplexGroupJdo sysplexgroup__ = DB2SubsystemJdo.jdoGetsysplexgroup_( jdo );
        if( sysplexgroup_ == null && sysplexgroup__ != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysplexgroup" );
            results.addNestedResults( "sysplexgroup", new com.seldelor.comparison.ObjectCompareResults( null, sysplexgroup__ ) );
        } else if ( sysplexgroup_ != null && sysplexgroup__ == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysplexgroup" );
            results.addNestedResults( "sysplexgroup", new com.seldelor.comparison.ObjectCompareResults( sysplexgroup_, null ) );
        } else if ( sysplexgroup_ != null || sysplexgroup__ != null )
        {
           // As with db2bufferpool, this is reached only with both sides set, and an empty nested
           // result is dropped.
           com.seldelor.comparison.ObjectCompareResults negComp = DB2SubsystemJdo.jdoGetsysplexgroup_( this ).compareJdo( DB2SubsystemJdo.jdoGetsysplexgroup_( jdo ) , includeDynamic, includeDeep, refMap);
           if ( !negComp.isEmpty() )
           {
            results.addNestedResults( "sysplexgroup", negComp );
           }
        }
        // Attribute compare for commandPrefixName

        if( ( DB2SubsystemJdo.jdoGetcommandPrefixName_( this ) != null ) || ( DB2SubsystemJdo.jdoGetcommandPrefixName_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetcommandPrefixName_( this )  == null)
            {
                results.addNestedResults("commandPrefixName", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetcommandPrefixName_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetcommandPrefixName_( jdo ) == null)
            {
                results.addNestedResults("commandPrefixName", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetcommandPrefixName_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetcommandPrefixName_( this ) .equals( DB2SubsystemJdo.jdoGetcommandPrefixName_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = commandPrefixName" );
                results.addNestedResults("commandPrefixName", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetcommandPrefixName_( this ) , DB2SubsystemJdo.jdoGetcommandPrefixName_( jdo) ) );
            }

        }
        // Multi cardinality compare for addressspaces
        com.seldelor.comparison.ArrayCompareResults addressspaces = new com.seldelor.comparison.ArrayCompareResults();
        // This is the same matching as for addressspace, applied to the separate addressspaces
        // relation. Each relation reports under its own name, and an item in one is never matched
        // against the other.
        java.util.Collection addressspaces_ = DB2SubsystemJdo.jdoGetaddressspaces_( this );
        java.util.Collection addressspaces__ = DB2SubsystemJdo.jdoGetaddressspaces_( jdo );
        if( ( addressspaces_ != null && addressspaces_.size()!= 0) || ( addressspaces__ != null && addressspaces__.size() != 0))
        {
            if( addressspaces_ != null )
            {
                java.util.Iterator i = addressspaces_.iterator();
                while( i.hasNext()) //Iterate over addressspaces
                {
                    com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo addressspaces_i =  (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)i.next();
                    //Now compare with addressspaces which has addressspaces_ as the crowsfoot
                    boolean foundMatch = false;
                    if( addressspaces__ != null )
                    {
                        java.util.Iterator j = addressspaces__.iterator();
                        while( j.hasNext() && foundMatch == false) //Iterate over addressspaces
                        {
                            com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo addressspaces__k =  (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)j.next();
                            if( addressspaces_i.similarJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)addressspaces__k ))
                            {
                                com.seldelor.comparison.ObjectCompareResults nr = addressspaces_i.compareJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)addressspaces__k , includeDynamic, includeDeep, refMap);
                                if( !nr.isEmpty() )
                                {
                                    addressspaces.addNestedResultsMatch( nr );
                                }
                                foundMatch = true;
                            }
                        }
                    }

                    if( !foundMatch )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = addressspaces, left missing" );
                        addressspaces.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults( addressspaces_i, null ));
                    }
                }
            }
            if( addressspaces__ != null )
            {

                java.util.Iterator i = addressspaces__.iterator();
                while( i.hasNext())
                {
                    com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo addressspaces__i =  (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)i.next();
                    //Now compare with addressspaces which has addressspaces__ as the crowsfoot
                    boolean foundMatch = false;
                    if( addressspaces_ != null )
                    {
                        java.util.Iterator j = addressspaces_.iterator();
                        while( j.hasNext() && foundMatch == false) //Iterate over addressspaces
                        {
                            com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo addressspaces_k =  (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)j.next();
                            if( addressspaces__i.similarJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)addressspaces_k ))
                            {
                                foundMatch = true;
                            }
                        }
                    }
                    if( !foundMatch )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = addressspaces, right missing" );
                        addressspaces.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults( null, addressspaces__i ));
                    }
                }
            }
        }

        if( !addressspaces.isEmpty() )
        {
            results.addNestedResults( "addressspaces", addressspaces );
        }

        // Single cardinality compare for bindaddress

        BindAddressJdo bindaddress_ = DB2SubsystemJdo.jdoGetbindaddress_( this );            BindAddressJdo bindaddress__ = DB2SubsystemJdo.jdoGetbindaddress_( jdo );
        if( bindaddress_ == null && bindaddress__ != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = bindaddress" );
            results.addNestedResults( "bindaddress", new com.seldelor.comparison.ObjectCompareResults( null, bindaddress__ ) );
        } else if ( bindaddress_ != null && bindaddress__ == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = bindaddress" );
            results.addNestedResults( "bindaddress", new com.seldelor.comparison.ObjectCompareResults( bindaddress_, null ) );
        } else if ( bindaddress_ != null || bindaddress__ != null )
        {
           // As with db2bufferpool, this is reached only with both sides set, and an empty nested
           // result is dropped.
           com.seldelor.comparison.ObjectCompareResults negComp = DB2SubsystemJdo.jdoGetbindaddress_( this ).compareJdo( DB2SubsystemJdo.jdoGetbindaddress_( jdo ) , includeDynamic, includeDeep, refMap);
           if ( !negComp.isEmpty() )
           {
            results.addNestedResults( "bindaddress", negComp );
           }
        }
        // Attribute compare for controllingAddressSpace

        if( ( DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( this ) != null ) || ( DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( jdo ) != null ) )
        {
            if (DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( this )  == null)
            {
                results.addNestedResults("controllingAddressSpace", new com.seldelor.comparison.PrimitiveCompareResults(null, DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( jdo ) ) );
            }
            else if (DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( jdo ) == null)
            {
                results.addNestedResults("controllingAddressSpace", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( this ) , null ) );
            }
            else if( !DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( this ) .equals( DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( jdo ) ) )
            {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = controllingAddressSpace" );
                results.addNestedResults("controllingAddressSpace", new com.seldelor.comparison.PrimitiveCompareResults(DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( this ) , DB2SubsystemJdo.jdoGetcontrollingAddressSpace_( jdo) ) );
            }

        }
        return results;
    }

  /**
   * Compare this object against another DB2SubsystemJdo of the same type.
   * @param o The object to compare to.
   * @return an ObjectCompareResults that describes differences between this and
   * o.
   */
        public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge( com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep )
        {
                // This overload takes no map and passes a new empty TwoDimensionalMap, so no pair
                // counts as already listed when a top-level merge comparison starts. It delegates
                // to the four-argument compareJdoForMerge, not to compareJdo.
                return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
        }

}
