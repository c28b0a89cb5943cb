package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2BufferPoolJdo;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a DB2 data sharing group. The comparison below reports its differences from
 * another group of the same type as a tree of nested results keyed by attribute name.
 */
public class DB2DataSharingGroupJdo
    extends com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo
    implements PersistenceCapable, DB2DataSharingGroup
{
    /**
     * Used only for debug messages that name the attribute found to differ.
     */
    private static Logger log_;

    /**
     * compare a JDO to determine if they should be merged and what the differences are.
     *
     * @param rhs_ is the other JDO to compare
     * @param compareDynamic is a flag to indicate if we should compare those attributes
     *        that are dynamic
     * @param compareDepends is a flag to indicate if we should compare objects that
     *        we depend on
     * @param refMap is passed to prevent seeing loops during comparisons
     */
    @Override
    public ObjectCompareResults compareJdoForMerge( BaseJdo rhs_,
                                                    boolean compareDynamic,
                                                    boolean compareDepends,
                                                    TwoDimensionalMap refMap )
    {
        // A pair already recorded in refMap is being compared further up the call chain, so this
        // returns an empty result rather than recursing again. Nested element and owner
        // comparisons below pass the same refMap, and without this check a cycle between related
        // objects would recurse without end.
        if( refMap.get( this, rhs_ ) != null )
        {
            return new ObjectCompareResults( this, rhs_ );
        }
        // The superclass comparison runs first. Every difference found below is added to the same
        // results object, so the returned result covers both inherited and local attributes.
        ObjectCompareResults results = super.compareJdoForMerge( rhs_,
                                                     compareDynamic,
                                                     compareDepends,
                                                     refMap );
        DB2DataSharingGroupJdo rhs;
        try
        {
            // If the other object is not a DB2DataSharingGroupJdo, only the inherited attributes
            // compared by the superclass are returned. The attributes of this class are then left
            // out entirely rather than reported as differences.
            rhs = (DB2DataSharingGroupJdo)rhs_;
        } catch( Exception ex )
        {
            return results;
        }
        // A nested entry is added only when at least one side is non-null. Both null means no
        // difference and no entry. One side null is always reported, but the debug message is
        // written only when both values are present and unequal. The same pattern repeats for each
        // scalar attribute below.
        if( jdoGetsysDatabaseMaxAlteredTs_( this ) != null
         || jdoGetsysDatabaseMaxAlteredTs_( rhs ) != null
          )
        {
            if( jdoGetsysDatabaseMaxAlteredTs_( this ) == null )
            {
                results.addNestedResults( "sysDatabaseMaxAlteredTs",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetsysDatabaseMaxAlteredTs_( rhs ) ) );
            } else if( jdoGetsysDatabaseMaxAlteredTs_( rhs ) == null )
            {
                results.addNestedResults( "sysDatabaseMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysDatabaseMaxAlteredTs_( this ),
                        null ) );
            } else
            if( !jdoGetsysDatabaseMaxAlteredTs_( this ).equals(
                    jdoGetsysDatabaseMaxAlteredTs_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysDatabaseMaxAlteredTs" );
                results.addNestedResults( "sysDatabaseMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysDatabaseMaxAlteredTs_( this ),
                        jdoGetsysDatabaseMaxAlteredTs_( rhs ) ) );
            }
        }
        if( jdoGetsysIndexesMaxAlteredTs_( this ) != null
         || jdoGetsysIndexesMaxAlteredTs_( rhs ) != null
          )
        {
            if( jdoGetsysIndexesMaxAlteredTs_( this ) == null )
            {
                results.addNestedResults( "sysIndexesMaxAlteredTs",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetsysIndexesMaxAlteredTs_( rhs ) ) );
            } else if( jdoGetsysIndexesMaxAlteredTs_( rhs ) == null )
            {
                results.addNestedResults( "sysIndexesMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysIndexesMaxAlteredTs_( this ),
                        null ) );
            } else
            if( !jdoGetsysIndexesMaxAlteredTs_( this ).equals(
                    jdoGetsysIndexesMaxAlteredTs_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysIndexesMaxAlteredTs" );
                results.addNestedResults( "sysIndexesMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysIndexesMaxAlteredTs_( this ),
                        jdoGetsysIndexesMaxAlteredTs_( rhs ) ) );
            }
        }
        // Collection attributes are matched element by element using similarJdo, not by equality.
        // Differences are sorted into matched-but-changed, left-only and right-only entries.
        ArrayCompareResults arrayResults = new ArrayCompareResults();
        Collection zReportfiles = jdoGetZReportfiles_( this );
        Collection zReportfiles_ = jdoGetZReportfiles_( rhs );
        // When both collections are null or empty, nothing is compared. arrayResults then stays
        // empty and no ZReportfiles entry is added. A null collection on one side is treated the
        // same as an empty one.
        if( ( zReportfiles != null && zReportfiles.size() != 0 )
         || ( zReportfiles_ != null && zReportfiles_.size() != 0 ) )
        {
            // Each left element is paired with the first similar right element, and the search
            // stops there. Example: left {A, B} and right {A2, C}, where A is similar to A2. This
            // gives one match entry if A and A2 differ, a left entry for B and a right entry for
            // C. Several left elements may pair with the same right element.
            if( zReportfiles != null )
            {
            // loop through all of lhs
                for( Iterator iter = zReportfiles.iterator();
                     iter.hasNext(); )
                {
                    // Every element of the collection must be a ZReportFileJdo. Any other element
                    // type throws ClassCastException, which is not caught in this method.
                    ZReportFileJdo lhs = (ZReportFileJdo)iter.next();
                    boolean found = false;
                    if( zReportfiles_ != null )
                    {
                        for( Iterator iter_ = zReportfiles_.iterator();
                             !found && iter_.hasNext(); )
                        {
                            // The !found test in the loop condition stops the scan at the first
                            // similar element.
                            ZReportFileJdo rhsJdo = (ZReportFileJdo)iter_.next();
                            if( lhs.similarJdo( rhsJdo ) )
                            {
                                ObjectCompareResults r =
                                    lhs.compareJdoForMerge( rhsJdo, compareDynamic, compareDepends, refMap );
                                // A matched pair with no differences adds nothing, so identical
                                // elements do not show up in the result.
                                if( !r.isEmpty() )
                                {
                                    arrayResults.addNestedResultsMatch( r );
                                }
                                found = true;
                            }
                        }
                    }
                    // A left element with no similar right element is recorded as present only on
                    // the left, with no nested comparison.
                    if( !found )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = ZReportfiles, left missing" );
                        arrayResults.addNestedResultsLeft(
                            new ObjectCompareResults( lhs, null ) );
                    }
                }
            }
            // The second pass only checks presence, because matched pairs were already compared in
            // the first pass. Comparing them again here would report each changed pair twice. Only
            // right-side elements with no similar left element are recorded.
            if( zReportfiles_ != null )
            {
            // for any in the rhs not found in lhs
                for( Iterator iter_ = zReportfiles_.iterator();
                     iter_.hasNext(); )
                {
                    ZReportFileJdo rhsJdo = (ZReportFileJdo)iter_.next();
                    boolean found = false;
                    if( zReportfiles != null )
                    {
                        for( Iterator iter = zReportfiles.iterator();
                             !found && iter.hasNext(); )
                        {
                            ZReportFileJdo lhs = (ZReportFileJdo)iter.next();
                            // The check runs from the right element's side, calling similarJdo on
                            // the right-side element.
                            if( rhsJdo.similarJdo( lhs ) )
                            {
                                found = true;
                            }
                        }
                    }
                    // A right element with no similar left element is recorded as present only on
                    // the right.
                    if( !found )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = ZReportfiles, right missing" );
                        arrayResults.addNestedResultsRight(
                            new ObjectCompareResults( null, rhsJdo ) );
                    }
                }
            }
        }
        // The collection entry is attached only when something differed, so the result stays empty
        // when the collections match.
        if( !arrayResults.isEmpty() )
        {
            results.addNestedResults( "ZReportfiles", arrayResults );
        }
        if( jdoGetsysTableMaxAlteredTs_( this ) != null
         || jdoGetsysTableMaxAlteredTs_( rhs ) != null
          )
        {
            if( jdoGetsysTableMaxAlteredTs_( this ) == null )
            {
                results.addNestedResults( "sysTableMaxAlteredTs",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetsysTableMaxAlteredTs_( rhs ) ) );
            } else if( jdoGetsysTableMaxAlteredTs_( rhs ) == null )
            {
                results.addNestedResults( "sysTableMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysTableMaxAlteredTs_( this ),
                        null ) );
            } else
            if( !jdoGetsysTableMaxAlteredTs_( this ).equals(
                    jdoGetsysTableMaxAlteredTs_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysTableMaxAlteredTs" );
                results.addNestedResults( "sysTableMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysTableMaxAlteredTs_( this ),
                        jdoGetsysTableMaxAlteredTs_( rhs ) ) );
            }
        }
        if( jdoGetsysTableSpaceMaxAlteredTs_( this ) != null
         || jdoGetsysTableSpaceMaxAlteredTs_( rhs ) != null
          )
        {
            if( jdoGetsysTableSpaceMaxAlteredTs_( this ) == null )
            {
                results.addNestedResults( "sysTableSpaceMaxAlteredTs",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetsysTableSpaceMaxAlteredTs_( rhs ) ) );
            } else if( jdoGetsysTableSpaceMaxAlteredTs_( rhs ) == null )
            {
                results.addNestedResults( "sysTableSpaceMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysTableSpaceMaxAlteredTs_( this ),
                        null ) );
            } else
            if( !jdoGetsysTableSpaceMaxAlteredTs_( this ).equals(
                    jdoGetsysTableSpaceMaxAlteredTs_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysTableSpaceMaxAlteredTs" );
                results.addNestedResults( "sysTableSpaceMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysTableSpaceMaxAlteredTs_( this ),
                        jdoGetsysTableSpaceMaxAlteredTs_( rhs ) ) );
            }
        }
        // A fresh ArrayCompareResults is needed for each collection. Reusing the previous one
        // would copy ZReportfiles differences into the db2bufferpool entry.
        arrayResults = new ArrayCompareResults();
        Collection db2bufferpool = jdoGetdb2bufferpool_( this );
        Collection db2bufferpool_ = jdoGetdb2bufferpool_( rhs );
        if( ( db2bufferpool != null && db2bufferpool.size() != 0 )
         || ( db2bufferpool_ != null && db2bufferpool_.size() != 0 ) )
        {
            if( db2bufferpool != null )
            {
            // loop through all of lhs
                for( Iterator iter = db2bufferpool.iterator();
                     iter.hasNext(); )
                {
                    // Elements are cast to Db2BufferPoolJdo. An element of any other type throws
                    // ClassCastException here.
                    Db2BufferPoolJdo lhs = (Db2BufferPoolJdo)iter.next();
                    boolean found = false;
                    if( db2bufferpool_ != null )
                    {
                        for( Iterator iter_ = db2bufferpool_.iterator();
                             !found && iter_.hasNext(); )
                        {
                            Db2BufferPoolJdo rhsJdo = (Db2BufferPoolJdo)iter_.next();
                            // The first similar right-side pool ends the search for this left
                            // pool, and only that pool is compared in depth.
                            if( lhs.similarJdo( rhsJdo ) )
                            {
                                ObjectCompareResults r =
                                    lhs.compareJdoForMerge( rhsJdo, compareDynamic, compareDepends, refMap );
                                if( !r.isEmpty() )
                                {
                                    arrayResults.addNestedResultsMatch( r );
                                }
                                found = true;
                            }
                        }
                    }
                    if( !found )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = db2bufferpool, left missing" );
                        arrayResults.addNestedResultsLeft(
                            new ObjectCompareResults( lhs, null ) );
                    }
                }
            }
            if( db2bufferpool_ != null )
            {
            // for any in the rhs not found in lhs
                for( Iterator iter_ = db2bufferpool_.iterator();
                     iter_.hasNext(); )
                {
                    Db2BufferPoolJdo rhsJdo = (Db2BufferPoolJdo)iter_.next();
                    boolean found = false;
                    if( db2bufferpool != null )
                    {
                        // Presence only; differences between matched pools were recorded in the
                        // first pass.
                        for( Iterator iter = db2bufferpool.iterator();
                             !found && iter.hasNext(); )
                        {
                            Db2BufferPoolJdo lhs = (Db2BufferPoolJdo)iter.next();
                            if( rhsJdo.similarJdo( lhs ) )
                            {
                                found = true;
                            }
                        }
                    }
                    if( !found )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = db2bufferpool, right missing" );
                        arrayResults.addNestedResultsRight(
                            new ObjectCompareResults( null, rhsJdo ) );
                    }
                }
            }
        }
        // The db2bufferpool entry is added only when at least one pool differs or is present on
        // one side only.
        if( !arrayResults.isEmpty() )
        {
            results.addNestedResults( "db2bufferpool", arrayResults );
        }
        // groupAttachName follows the same rule: both null means no entry, one null is always
        // reported, and unequal values are logged and reported.
        if( jdoGetgroupAttachName_( this ) != null
         || jdoGetgroupAttachName_( rhs ) != null
          )
        {
            if( jdoGetgroupAttachName_( this ) == null )
            {
                results.addNestedResults( "groupAttachName",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetgroupAttachName_( rhs ) ) );
            } else if( jdoGetgroupAttachName_( rhs ) == null )
            {
                results.addNestedResults( "groupAttachName",
                    new PrimitiveCompareResults(
                        jdoGetgroupAttachName_( this ),
                        null ) );
            } else
            if( !jdoGetgroupAttachName_( this ).equals(
                    jdoGetgroupAttachName_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = groupAttachName" );
                results.addNestedResults( "groupAttachName",
                    new PrimitiveCompareResults(
                        jdoGetgroupAttachName_( this ),
                        jdoGetgroupAttachName_( rhs ) ) );
            }
        }
        if( jdoGetsysColumnsMaxAlteredTs_( this ) != null
         || jdoGetsysColumnsMaxAlteredTs_( rhs ) != null
          )
        {
            if( jdoGetsysColumnsMaxAlteredTs_( this ) == null )
            {
                results.addNestedResults( "sysColumnsMaxAlteredTs",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetsysColumnsMaxAlteredTs_( rhs ) ) );
            } else if( jdoGetsysColumnsMaxAlteredTs_( rhs ) == null )
            {
                results.addNestedResults( "sysColumnsMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysColumnsMaxAlteredTs_( this ),
                        null ) );
            } else
            if( !jdoGetsysColumnsMaxAlteredTs_( this ).equals(
                    jdoGetsysColumnsMaxAlteredTs_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysColumnsMaxAlteredTs" );
                results.addNestedResults( "sysColumnsMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysColumnsMaxAlteredTs_( this ),
                        jdoGetsysColumnsMaxAlteredTs_( rhs ) ) );
            }
        }
        // A new array result keeps database differences separate from the buffer pool entry above.
        arrayResults = new ArrayCompareResults();
        Collection db2database = jdoGetdb2database_( this );
        Collection db2database_ = jdoGetdb2database_( rhs );
        if( ( db2database != null && db2database.size() != 0 )
         || ( db2database_ != null && db2database_.size() != 0 ) )
        {
            if( db2database != null )
            {
            // loop through all of lhs
                for( Iterator iter = db2database.iterator();
                     iter.hasNext(); )
                {
                    // Elements are cast to Db2DatabaseJdo. An element of any other type throws
                    // ClassCastException here.
                    Db2DatabaseJdo lhs = (Db2DatabaseJdo)iter.next();
                    boolean found = false;
                    if( db2database_ != null )
                    {
                        for( Iterator iter_ = db2database_.iterator();
                             !found && iter_.hasNext(); )
                        {
                            Db2DatabaseJdo rhsJdo = (Db2DatabaseJdo)iter_.next();
                            // Only the first similar right-side database is compared in depth, and
                            // later similar ones are ignored for this left element.
                            if( lhs.similarJdo( rhsJdo ) )
                            {
                                ObjectCompareResults r =
                                    lhs.compareJdoForMerge( rhsJdo, compareDynamic, compareDepends, refMap );
                                if( !r.isEmpty() )
                                {
                                    arrayResults.addNestedResultsMatch( r );
                                }
                                found = true;
                            }
                        }
                    }
                    if( !found )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = db2database, left missing" );
                        arrayResults.addNestedResultsLeft(
                            new ObjectCompareResults( lhs, null ) );
                    }
                }
            }
            if( db2database_ != null )
            {
            // for any in the rhs not found in lhs
                for( Iterator iter_ = db2database_.iterator();
                     iter_.hasNext(); )
                {
                    Db2DatabaseJdo rhsJdo = (Db2DatabaseJdo)iter_.next();
                    boolean found = false;
                    if( db2database != null )
                    {
                        // Presence only; differences between matched databases were recorded in
                        // the first pass.
                        for( Iterator iter = db2database.iterator();
                             !found && iter.hasNext(); )
                        {
                            Db2DatabaseJdo lhs = (Db2DatabaseJdo)iter.next();
                            if( rhsJdo.similarJdo( lhs ) )
                            {
                                found = true;
                            }
                        }
                    }
                    if( !found )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = db2database, right missing" );
                        arrayResults.addNestedResultsRight(
                            new ObjectCompareResults( null, rhsJdo ) );
                    }
                }
            }
        }
        // The db2database entry is added only when at least one database differs or is present on
        // one side only.
        if( !arrayResults.isEmpty() )
        {
            results.addNestedResults( "db2database", arrayResults );
        }
        // configLastUpdate is compared by equals like the other scalars, so any change in value
        // counts as a difference.
        if( jdoGetconfigLastUpdate_( this ) != null
         || jdoGetconfigLastUpdate_( rhs ) != null
          )
        {
            if( jdoGetconfigLastUpdate_( this ) == null )
            {
                results.addNestedResults( "configLastUpdate",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetconfigLastUpdate_( rhs ) ) );
            } else if( jdoGetconfigLastUpdate_( rhs ) == null )
            {
                results.addNestedResults( "configLastUpdate",
                    new PrimitiveCompareResults(
                        jdoGetconfigLastUpdate_( this ),
                        null ) );
            } else
            if( !jdoGetconfigLastUpdate_( this ).equals(
                    jdoGetconfigLastUpdate_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = configLastUpdate" );
                results.addNestedResults( "configLastUpdate",
                    new PrimitiveCompareResults(
                        jdoGetconfigLastUpdate_( this ),
                        jdoGetconfigLastUpdate_( rhs ) ) );
            }
        }
        if( jdoGetassetTag_( this ) != null
         || jdoGetassetTag_( rhs ) != null
          )
        {
            if( jdoGetassetTag_( this ) == null )
            {
                results.addNestedResults( "assetTag",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetassetTag_( rhs ) ) );
            } else if( jdoGetassetTag_( rhs ) == null )
            {
                results.addNestedResults( "assetTag",
                    new PrimitiveCompareResults(
                        jdoGetassetTag_( this ),
                        null ) );
            } else
            if( !jdoGetassetTag_( this ).equals(
                    jdoGetassetTag_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = assetTag" );
                results.addNestedResults( "assetTag",
                    new PrimitiveCompareResults(
                        jdoGetassetTag_( this ),
                        jdoGetassetTag_( rhs ) ) );
            }
        }
        if( jdoGetlifecycleState_( this ) != null
         || jdoGetlifecycleState_( rhs ) != null
          )
        {
            if( jdoGetlifecycleState_( this ) == null )
            {
                results.addNestedResults( "lifecycleState",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetlifecycleState_( rhs ) ) );
            } else if( jdoGetlifecycleState_( rhs ) == null )
            {
                results.addNestedResults( "lifecycleState",
                    new PrimitiveCompareResults(
                        jdoGetlifecycleState_( this ),
                        null ) );
            } else
            if( !jdoGetlifecycleState_( this ).equals(
                    jdoGetlifecycleState_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = lifecycleState" );
                results.addNestedResults( "lifecycleState",
                    new PrimitiveCompareResults(
                        jdoGetlifecycleState_( this ),
                        jdoGetlifecycleState_( rhs ) ) );
            }
        }
        if( jdoGetlastAuditTime_( this ) != null
         || jdoGetlastAuditTime_( rhs ) != null
          )
        {
            if( jdoGetlastAuditTime_( this ) == null )
            {
                results.addNestedResults( "lastAuditTime",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetlastAuditTime_( rhs ) ) );
            } else if( jdoGetlastAuditTime_( rhs ) == null )
            {
                results.addNestedResults( "lastAuditTime",
                    new PrimitiveCompareResults(
                        jdoGetlastAuditTime_( this ),
                        null ) );
            } else
            if( !jdoGetlastAuditTime_( this ).equals(
                    jdoGetlastAuditTime_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = lastAuditTime" );
                results.addNestedResults( "lastAuditTime",
                    new PrimitiveCompareResults(
                        jdoGetlastAuditTime_( this ),
                        jdoGetlastAuditTime_( rhs ) ) );
            }
        }
        if( jdoGetassetID_( this ) != null
         || jdoGetassetID_( rhs ) != null
          )
        {
            if( jdoGetassetID_( this ) == null )
            {
                results.addNestedResults( "assetID",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetassetID_( rhs ) ) );
            } else if( jdoGetassetID_( rhs ) == null )
            {
                results.addNestedResults( "assetID",
                    new PrimitiveCompareResults(
                        jdoGetassetID_( this ),
                        null ) );
            } else
            if( !jdoGetassetID_( this ).equals(
                    jdoGetassetID_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = assetID" );
                results.addNestedResults( "assetID",
                    new PrimitiveCompareResults(
                        jdoGetassetID_( this ),
                        jdoGetassetID_( rhs ) ) );
            }
        }
        if( jdoGetCICategory_( this ) != null
         || jdoGetCICategory_( rhs ) != null
          )
        {
            if( jdoGetCICategory_( this ) == null )
            {
                results.addNestedResults( "CICategory",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetCICategory_( rhs ) ) );
            } else if( jdoGetCICategory_( rhs ) == null )
            {
                results.addNestedResults( "CICategory",
                    new PrimitiveCompareResults(
                        jdoGetCICategory_( this ),
                        null ) );
            } else
            if( !jdoGetCICategory_( this ).equals(
                    jdoGetCICategory_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = CICategory" );
                results.addNestedResults( "CICategory",
                    new PrimitiveCompareResults(
                        jdoGetCICategory_( this ),
                        jdoGetCICategory_( rhs ) ) );
            }
        }
        if( jdoGetlastLifecycleStateTime_( this ) != null
         || jdoGetlastLifecycleStateTime_( rhs ) != null
          )
        {
            if( jdoGetlastLifecycleStateTime_( this ) == null )
            {
                results.addNestedResults( "lastLifecycleStateTime",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetlastLifecycleStateTime_( rhs ) ) );
            } else if( jdoGetlastLifecycleStateTime_( rhs ) == null )
            {
                results.addNestedResults( "lastLifecycleStateTime",
                    new PrimitiveCompareResults(
                        jdoGetlastLifecycleStateTime_( this ),
                        null ) );
            } else
            if( !jdoGetlastLifecycleStateTime_( this ).equals(
                    jdoGetlastLifecycleStateTime_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = lastLifecycleStateTime" );
                results.addNestedResults( "lastLifecycleStateTime",
                    new PrimitiveCompareResults(
                        jdoGetlastLifecycleStateTime_( this ),
                        jdoGetlastLifecycleStateTime_( rhs ) ) );
            }
        }
        // primaryOwner is compared as an object rather than a primitive value. A missing owner on
        // either side is logged and reported as an ObjectCompareResults with a null side.
        if( jdoGetprimaryOwner_( this ) == null
         && jdoGetprimaryOwner_( rhs ) != null
          )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = primaryOwner" );
            results.addNestedResults( "primaryOwner",
               new ObjectCompareResults(
                   null,
                   jdoGetprimaryOwner_( rhs ) ) );
        } else if( jdoGetprimaryOwner_( this ) != null
                && jdoGetprimaryOwner_( rhs ) == null
                 )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = primaryOwner" );
            results.addNestedResults( "primaryOwner",
               new ObjectCompareResults(
                   jdoGetprimaryOwner_( this ),
                   null ) );
        } else
        if( jdoGetprimaryOwner_( this ) != null
         || jdoGetprimaryOwner_( rhs ) != null
          )
        {
            ObjectCompareResults r = jdoGetprimaryOwner_( this ).compareJdoForMerge( jdoGetprimaryOwner_( rhs ), compareDynamic, compareDepends, refMap );
            if( !r.isEmpty() )
            {
                results.addNestedResults( "primaryOwner", r );
            }
        }
        // lastAuditState is the last scalar compared. The order of the additions has no effect on
        // which differences are found.
        if( jdoGetlastAuditState_( this ) != null
         || jdoGetlastAuditState_( rhs ) != null
          )
        {
            if( jdoGetlastAuditState_( this ) == null )
            {
                results.addNestedResults( "lastAuditState",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetlastAuditState_( rhs ) ) );
            } else if( jdoGetlastAuditState_( rhs ) == null )
            {
                results.addNestedResults( "lastAuditState",
                    new PrimitiveCompareResults(
                        jdoGetlastAuditState_( this ),
                        null ) );
            } else
            if( !jdoGetlastAuditState_( this ).equals(
                    jdoGetlastAuditState_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = lastAuditState" );
                results.addNestedResults( "lastAuditState",
                    new PrimitiveCompareResults(
                        jdoGetlastAuditState_( this ),
                        jdoGetlastAuditState_( rhs ) ) );
            }
        }
        // The result is empty when nothing differed. Callers can use isEmpty to tell whether the
        // two objects match.
        return results;
    }
}
