package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mq.MQNameList;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO persistence-capable implementation of MQNameList. Its comparison method reports per-field
 * differences against another instance for merging.
 */
public class MQNameListJdo
    extends BaseJdo
    implements PersistenceCapable, MQNameList
{

    /**
     * Compares this name list field by field with another one and collects the differences.
     * Pairs already present in refMap are not compared again.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge( BaseJdo source, boolean findAllDiffs, boolean findAllChanges, TwoDimensionalMap refMap )
    {
        
        // A pair already in refMap is either still being compared further up the call stack or was
        // compared earlier. A fresh, empty result is returned so its differences are not reported
        // a second time, and the stored result is left untouched.
        if ( refMap.get( this, source ) != null )
        {
            return (  new com.seldelor.comparison.ObjectCompareResults( this, source ) );
        }
        
        com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults( this, source );
        // The pair is registered before any nested comparison runs. If the queue manager or a role
        // leads back to this same pair, the check above ends the recursion instead of looping.
        // Moving this line below the nested calls would allow unbounded recursion on cyclic object
        // graphs.
        refMap.put( this, source, results );

        MQNameListJdo target;

        try
        {
            // A source of another class makes this cast throw. The result is then returned with no
            // differences, while the pair stays registered in refMap.
            target = (MQNameListJdo) source;
        }
        catch ( Exception e )
        {
            return ( results );
        }
        
        // Every scalar attribute below follows the same rule. Both null adds no entry, and exactly
        // one null adds an entry with null on that side. Two non-null values are compared with
        // equals. For example, name "A" against "A" adds nothing, while "A" against null adds the
        // entry ("A", null).
        if ( jdoGetvalues_( this ) != null || jdoGetvalues_( target ) != null )
        {
            if ( jdoGetvalues_( this ) == null )
            {
                results.addNestedResults( "values", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetvalues_( target ) ) );
            }
            else if( jdoGetvalues_( target ) == null )
            {
                results.addNestedResults( "values", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetvalues_( this ), null ) );
            }
            else if ( !jdoGetvalues_( this ).equals( jdoGetvalues_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = values" );
                results.addNestedResults( "values", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetvalues_( this ), jdoGetvalues_( target ) ) );
            }
            
        }
        
        if ( jdoGetname_( this ) != null || jdoGetname_( target ) != null )
        {
            if ( jdoGetname_( this ) == null )
            {
                results.addNestedResults( "name", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetname_( target ) ) );
            }
            else if( jdoGetname_( target ) == null )
            {
                results.addNestedResults( "name", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetname_( this ), null ) );
            }
            else if ( !jdoGetname_( this ).equals( jdoGetname_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = name" );
                results.addNestedResults( "name", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetname_( this ), jdoGetname_( target ) ) );
            }
            
        }

        // The queue manager is not compared with equals. A value present on both sides is compared
        // through its own compareJdoForMerge, which shares refMap and the two flags.
        if ( jdoGetqueueManager_( this ) == null && jdoGetqueueManager_( target ) != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = queueManager" );
            results.addNestedResults( "queueManager", new com.seldelor.comparison.ObjectCompareResults( null, jdoGetqueueManager_( target ) ) );
        }
        else if ( jdoGetqueueManager_( this ) != null && jdoGetqueueManager_( target ) == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = queueManager" );
            results.addNestedResults( "queueManager", new com.seldelor.comparison.ObjectCompareResults( jdoGetqueueManager_( this ), null ) );
        }
        else
        {
            if ( jdoGetqueueManager_( this ) != null || jdoGetqueueManager_( target ) != null )
            {
                // Both one-sided cases were ruled out above, so the two queue managers are either
                // both null or both set. The enclosing check excludes both null, so both are
                // non-null here. The nested result is attached only when it holds differences.
                com.seldelor.comparison.ObjectCompareResults r = jdoGetqueueManager_( this ).compareJdoForMerge( jdoGetqueueManager_( target ), findAllDiffs, findAllChanges, refMap  );
                if ( !r.isEmpty() )
                {
                    results.addNestedResults( "queueManager", r );
                }
            }
            
        }

        com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
        Collection target1 = jdoGetroles_( this );
        Collection target2 = jdoGetroles_( target );
        // Null and empty role collections count the same. When both sides are null or empty, no
        // roles entry is produced.
        if ( target1 != null && ( target1.size() != 0 ) || target2 != null && ( target2.size() != 0 ) )
        {
            boolean control = true;
            if ( target1 != null )
            {
                // First pass. Each role on this side is paired with the first role on the other
                // side that similarJdo accepts, and only that pair is compared in depth. Roles are
                // never removed once matched, so several roles here can pair with the same role
                // there. Both passes make up to size(left) times size(right) similarJdo calls.
                for ( Iterator i = target1.iterator(); i.hasNext(); )
                {
                    RoleJdo row1 = (RoleJdo) i.next();
                    // Reset for every row. It stays true only when no similar role was found on
                    // the other side.
                    control = true;
                    if ( target2 != null )
                    {
                        for ( Iterator j = target2.iterator(); j.hasNext(); )
                        {
                            RoleJdo row2 = (RoleJdo) j.next();
                            // The first similar row ends the inner loop, so row1 is never compared
                            // with any later similar row.
                            if ( row1.similarJdo(row2) )
                            {
                                com.seldelor.comparison.ObjectCompareResults r = row1.compareJdoForMerge( row2, findAllDiffs, findAllChanges, refMap );
                                if ( !r.isEmpty() )
                                {
                                    arrayCmp.addNestedResultsMatch( r );
                                }
                                
                                control = false;
                                break;
                            }
                            
                        }
                        
                    }
                    
                    if ( control )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = roles, left missing" );
                        // A left-only entry holds this side's role with null for the missing
                        // partner.
                        arrayCmp.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults( row1, null ) );
                    }
                    
                }
                
            }
            
            if ( target2 != null )
            {
                // Second pass. It only looks for roles on the other side that have no similar
                // partner here and records them as right-only. Matched pairs were already compared
                // in the first pass and are not compared again. Here similarJdo is called from the
                // other side's role, the reverse direction of the first pass.
                for ( Iterator j = target2.iterator(); j.hasNext(); )
                {
                    RoleJdo row2 = (RoleJdo) j.next();
                    control = true;
                    if ( target1 != null )
                    {
                        for ( Iterator i = target1.iterator(); i.hasNext(); )
                        {
                            RoleJdo row1 = (RoleJdo) i.next();
                            if ( row2.similarJdo(row1) )
                            {
                                control = false;
                                break;
                            }
                            
                        }
                        
                    }
                    
                    if ( control )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = roles, right missing" );
                        arrayCmp.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults( null, row2 ) );
                    }
                    
                }
                
            }
            
        }
        
        // The roles entry is added only when there is at least one differing match or one-sided
        // role.
        if ( !arrayCmp.isEmpty() )
        {
            results.addNestedResults( "roles", arrayCmp );
        }
        
        if ( jdoGetmanagedSystemName_( this ) != null || jdoGetmanagedSystemName_( target ) != null )
        {
            if ( jdoGetmanagedSystemName_( this ) == null )
            {
                results.addNestedResults( "managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetmanagedSystemName_( target ) ) );
            }
            else if( jdoGetmanagedSystemName_( target ) == null )
            {
                results.addNestedResults( "managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetmanagedSystemName_( this ), null ) );
            }
            else if ( !jdoGetmanagedSystemName_( this ).equals( jdoGetmanagedSystemName_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = managedSystemName" );
                results.addNestedResults( "managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetmanagedSystemName_( this ), jdoGetmanagedSystemName_( target ) ) );
            }
            
        }
        
        if ( jdoGetextendedAttributes_( this ) != null || jdoGetextendedAttributes_( target ) != null )
        {
            if ( jdoGetextendedAttributes_( this ) == null )
            {
                results.addNestedResults( "extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetextendedAttributes_( target ) ) );
            }
            else if( jdoGetextendedAttributes_( target ) == null )
            {
                results.addNestedResults( "extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetextendedAttributes_( this ), null ) );
            }
            else if ( !jdoGetextendedAttributes_( this ).equals( jdoGetextendedAttributes_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = extendedAttributes" );
                results.addNestedResults( "extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetextendedAttributes_( this ), jdoGetextendedAttributes_( target ) ) );
            }
            
        }
        
        if ( jdoGetbidiFlag_( this ) != null || jdoGetbidiFlag_( target ) != null )
        {
            if ( jdoGetbidiFlag_( this ) == null )
            {
                results.addNestedResults( "bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetbidiFlag_( target ) ) );
            }
            else if( jdoGetbidiFlag_( target ) == null )
            {
                results.addNestedResults( "bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetbidiFlag_( this ), null ) );
            }
            else if ( !jdoGetbidiFlag_( this ).equals( jdoGetbidiFlag_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = bidiFlag" );
                results.addNestedResults( "bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetbidiFlag_( this ), jdoGetbidiFlag_( target ) ) );
            }
            
        }
        
        if ( jdoGetlastModifiedBy_( this ) != null || jdoGetlastModifiedBy_( target ) != null )
        {
            if ( jdoGetlastModifiedBy_( this ) == null )
            {
                results.addNestedResults( "lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlastModifiedBy_( target ) ) );
            }
            else if( jdoGetlastModifiedBy_( target ) == null )
            {
                results.addNestedResults( "lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastModifiedBy_( this ), null ) );
            }
            else if ( !jdoGetlastModifiedBy_( this ).equals( jdoGetlastModifiedBy_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = lastModifiedBy" );
                results.addNestedResults( "lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastModifiedBy_( this ), jdoGetlastModifiedBy_( target ) ) );
            }
            
        }
        
        if ( jdoGetdescription_( this ) != null || jdoGetdescription_( target ) != null )
        {
            if ( jdoGetdescription_( this ) == null )
            {
                results.addNestedResults( "description", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetdescription_( target ) ) );
            }
            else if( jdoGetdescription_( target ) == null )
            {
                results.addNestedResults( "description", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetdescription_( this ), null ) );
            }
            else if ( !jdoGetdescription_( this ).equals( jdoGetdescription_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = description" );
                results.addNestedResults( "description", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetdescription_( this ), jdoGetdescription_( target ) ) );
            }
            
        }
        
        if ( jdoGetcmdbSource_( this ) != null || jdoGetcmdbSource_( target ) != null )
        {
            if ( jdoGetcmdbSource_( this ) == null )
            {
                results.addNestedResults( "cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetcmdbSource_( target ) ) );
            }
            else if( jdoGetcmdbSource_( target ) == null )
            {
                results.addNestedResults( "cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetcmdbSource_( this ), null ) );
            }
            else if ( !jdoGetcmdbSource_( this ).equals( jdoGetcmdbSource_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = cmdbSource" );
                results.addNestedResults( "cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetcmdbSource_( this ), jdoGetcmdbSource_( target ) ) );
            }
            
        }
        
        if ( jdoGetcreatedBy_( this ) != null || jdoGetcreatedBy_( target ) != null )
        {
            if ( jdoGetcreatedBy_( this ) == null )
            {
                results.addNestedResults( "createdBy", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetcreatedBy_( target ) ) );
            }
            else if( jdoGetcreatedBy_( target ) == null )
            {
                results.addNestedResults( "createdBy", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetcreatedBy_( this ), null ) );
            }
            else if ( !jdoGetcreatedBy_( this ).equals( jdoGetcreatedBy_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = createdBy" );
                results.addNestedResults( "createdBy", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetcreatedBy_( this ), jdoGetcreatedBy_( target ) ) );
            }
            
        }
        
        if ( jdoGetguid_( this ) != null || jdoGetguid_( target ) != null )
        {
            if ( jdoGetguid_( this ) == null )
            {
                results.addNestedResults( "guid", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetguid_( target ) ) );
            }
            else if( jdoGetguid_( target ) == null )
            {
                results.addNestedResults( "guid", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetguid_( this ), null ) );
            }
            else if ( !jdoGetguid_( this ).equals( jdoGetguid_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = guid" );
                results.addNestedResults( "guid", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetguid_( this ), jdoGetguid_( target ) ) );
            }
            
        }
        
        if ( jdoGetadminState_( this ) != null || jdoGetadminState_( target ) != null )
        {
            if ( jdoGetadminState_( this ) == null )
            {
                results.addNestedResults( "adminState", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetadminState_( target ) ) );
            }
            else if( jdoGetadminState_( target ) == null )
            {
                results.addNestedResults( "adminState", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetadminState_( this ), null ) );
            }
            else if ( !jdoGetadminState_( this ).equals( jdoGetadminState_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = adminState" );
                results.addNestedResults( "adminState", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetadminState_( this ), jdoGetadminState_( target ) ) );
            }
            
        }
        
        if ( jdoGetsourceToken_( this ) != null || jdoGetsourceToken_( target ) != null )
        {
            if ( jdoGetsourceToken_( this ) == null )
            {
                results.addNestedResults( "sourceToken", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetsourceToken_( target ) ) );
            }
            else if( jdoGetsourceToken_( target ) == null )
            {
                results.addNestedResults( "sourceToken", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetsourceToken_( this ), null ) );
            }
            else if ( !jdoGetsourceToken_( this ).equals( jdoGetsourceToken_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = sourceToken" );
                results.addNestedResults( "sourceToken", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetsourceToken_( this ), jdoGetsourceToken_( target ) ) );
            }
            
        }
        
        if ( jdoGetlabel_( this ) != null || jdoGetlabel_( target ) != null )
        {
            if ( jdoGetlabel_( this ) == null )
            {
                results.addNestedResults( "label", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlabel_( target ) ) );
            }
            else if( jdoGetlabel_( target ) == null )
            {
                results.addNestedResults( "label", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetlabel_( this ), null ) );
            }
            else if ( !jdoGetlabel_( this ).equals( jdoGetlabel_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = label" );
                results.addNestedResults( "label", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetlabel_( this ), jdoGetlabel_( target ) ) );
            }
            
        }
        
        if ( jdoGetbidiFormat_( this ) != null || jdoGetbidiFormat_( target ) != null )
        {
            if ( jdoGetbidiFormat_( this ) == null )
            {
                results.addNestedResults( "bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetbidiFormat_( target ) ) );
            }
            else if( jdoGetbidiFormat_( target ) == null )
            {
                results.addNestedResults( "bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetbidiFormat_( this ), null ) );
            }
            else if ( !jdoGetbidiFormat_( this ).equals( jdoGetbidiFormat_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = bidiFormat" );
                results.addNestedResults( "bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetbidiFormat_( this ), jdoGetbidiFormat_( target ) ) );
            }
            
        }
        
        if ( jdoGetlastModifiedTime_( this ) != null || jdoGetlastModifiedTime_( target ) != null )
        {
            if ( jdoGetlastModifiedTime_( this ) == null )
            {
                results.addNestedResults( "lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlastModifiedTime_( target ) ) );
            }
            else if( jdoGetlastModifiedTime_( target ) == null )
            {
                results.addNestedResults( "lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastModifiedTime_( this ), null ) );
            }
            else if ( !jdoGetlastModifiedTime_( this ).equals( jdoGetlastModifiedTime_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = lastModifiedTime" );
                results.addNestedResults( "lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastModifiedTime_( this ), jdoGetlastModifiedTime_( target ) ) );
            }
            
        }
        
        if ( jdoGetdefault_( this ) != null || jdoGetdefault_( target ) != null )
        {
            if ( jdoGetdefault_( this ) == null )
            {
                results.addNestedResults( "default", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetdefault_( target ) ) );
            }
            else if( jdoGetdefault_( target ) == null )
            {
                results.addNestedResults( "default", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetdefault_( this ), null ) );
            }
            else if ( !jdoGetdefault_( this ).equals( jdoGetdefault_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = default" );
                results.addNestedResults( "default", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetdefault_( this ), jdoGetdefault_( target ) ) );
            }
            
        }
        
        if ( jdoGetsystem_( this ) != null || jdoGetsystem_( target ) != null )
        {
            if ( jdoGetsystem_( this ) == null )
            {
                results.addNestedResults( "system", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetsystem_( target ) ) );
            }
            else if( jdoGetsystem_( target ) == null )
            {
                results.addNestedResults( "system", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetsystem_( this ), null ) );
            }
            else if ( !jdoGetsystem_( this ).equals( jdoGetsystem_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = system" );
                results.addNestedResults( "system", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetsystem_( this ), jdoGetsystem_( target ) ) );
            }
            
        }
        
        if ( jdoGetisValid_( this ) != null || jdoGetisValid_( target ) != null )
        {
            if ( jdoGetisValid_( this ) == null )
            {
                results.addNestedResults( "isValid", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetisValid_( target ) ) );
            }
            else if( jdoGetisValid_( target ) == null )
            {
                results.addNestedResults( "isValid", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetisValid_( this ), null ) );
            }
            else if ( !jdoGetisValid_( this ).equals( jdoGetisValid_( target ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = isValid" );
                results.addNestedResults( "isValid", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetisValid_( this ), jdoGetisValid_( target ) ) );
            }
            
        }
        
        return ( results );
    }

    @Override
    public boolean versionedJdoExists( TopologyActionContext context )
    {
        
        // Matches stored MQNameListJdo rows that have the same guid and a nonzero version_. The
        // one value in params binds to guidParam as declared in paramDecl, so any added parameter
        // must keep the list in the declared order.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        
        java.util.List params = new java.util.Vector();
        params.add(jdoGetguid_(this));
            
        // True when the query yields a row.
        return runQuerySingle( filter, paramDecl, params, MQNameListJdo.class, context.getPersistenceManager(), true) != null;
    }
    
    /**
     * Resolves a class by name and turns the checked ClassNotFoundException into the unchecked
     * NoClassDefFoundError, so callers need no throws clause or handler.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName( className );
        }
        catch ( ClassNotFoundException classNotFoundEx )
        {
            throw new NoClassDefFoundError ( classNotFoundEx.getMessage() );
        }
        
    }
    private static Logger log_;

    /**
     * Transient, so the state manager reference is left out of default Java serialization.
     */
    protected transient StateManager jdoStateManager; 

    protected transient byte jdoFlags; 


    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId) {
        MQNameListJdo result = new MQNameListJdo(); 
        result.jdoStateManager = stateManager; 
        // Under the JDO PersistenceCapable contract, flag value 1 is LOAD_REQUIRED: field access
        // must go through the state manager until it changes the flag.
        result.jdoFlags = 1; 
        // Key fields are filled from objectId so the new instance carries the identity the state
        // manager asked for.
        result.jdoCopyKeyFieldsFromObjectId (objectId); 
        return result; 
    }

    /**
     * Same as above but without an object id, so key fields keep their default values.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager) {
        MQNameListJdo result = new MQNameListJdo(); 
        result.jdoStateManager = stateManager; 
        result.jdoFlags = 1; 
        return result; 
    }

    protected static int jdoGetManagedFieldCount() {
        // Number of managed fields declared by this class itself. JDO field numbering depends on
        // it, so it has to change whenever a persistent field is added here or removed.
        return 30;
    }

}
