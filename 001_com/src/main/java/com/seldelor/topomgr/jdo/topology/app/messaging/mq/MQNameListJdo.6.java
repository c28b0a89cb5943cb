package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mq.MQNameList;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent MQNameList whose compareJdo reports differences against another MQNameListJdo, one
 * nested result per differing attribute, keyed by the attribute name.
 */
public class MQNameListJdo extends BaseJdo implements PersistenceCapable, MQNameList
{
    private static Logger log_;

    // Compares this name list with o attribute by attribute; refMap records pairs already
    // compared so that cyclic references are not followed twice.
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean 
            includeDeep, TwoDimensionalMap refMap )
    {
        // A pair already in refMap was reached earlier in this comparison. A new result with
        // nothing added is returned, so its differences are reported once, at the first visit.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }

        ObjectCompareResults results = new ObjectCompareResults( this, o );
        // The pair is registered before any attribute is examined. When a nested compareJdo on the
        // queue manager or a role leads back to this same pair, the check above then stops the
        // recursion instead of looping.
        refMap.put( this, o, results );

        MQNameListJdo obj = null;
        try 
        {
            obj = ( MQNameListJdo ) o;
        }
        catch ( Exception e )
        {
            // An argument that is not an MQNameListJdo yields a result with no attribute
            // differences, and the pair stays recorded in refMap.
            return results;
        }

        // values
        if ( jdoGetvalues_( this ) != null || jdoGetvalues_( obj ) != null )
        {
            // Every plain attribute below follows this pattern. Both null means no entry. A value
            // on one side only is recorded with null for the other side and is not logged. Two
            // non-null values are compared with equals and logged only when they differ.
            // lastModifiedTime, lastModifiedBy and createdBy are compared like any other
            // attribute, so they alone can make two lists differ.
            if ( jdoGetvalues_( this ) == null )
            {
                results.addNestedResults( "values", new PrimitiveCompareResults( null, 
                    jdoGetvalues_( obj ) ) );
            }
            else if ( jdoGetvalues_( obj ) == null )
            {
                results.addNestedResults( "values", new PrimitiveCompareResults( jdoGetvalues_( this ), 
                    null ) );
            }
            else if ( ! jdoGetvalues_( this ).equals( jdoGetvalues_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = values" );
                results.addNestedResults( "values", new PrimitiveCompareResults( jdoGetvalues_( this ), 
                    jdoGetvalues_( obj ) ) );
            }
        }

        // name
        if ( jdoGetname_( this ) != null || jdoGetname_( obj ) != null )
        {
            if ( jdoGetname_( this ) == null )
            {
                results.addNestedResults( "name", new PrimitiveCompareResults( null, 
                    jdoGetname_( obj ) ) );
            }
            else if ( jdoGetname_( obj ) == null )
            {
                results.addNestedResults( "name", new PrimitiveCompareResults( jdoGetname_( this ), 
                    null ) );
            }
            else if ( ! jdoGetname_( this ).equals( jdoGetname_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = name" );
                results.addNestedResults( "name", new PrimitiveCompareResults( jdoGetname_( this ), 
                    jdoGetname_( obj ) ) );
            }
        }

        // queueManager
        if ( jdoGetqueueManager_( this ) == null && jdoGetqueueManager_( obj ) != null )
        {
            // A queue manager present on one side only is logged and recorded with null for the
            // missing side, without comparing further.
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = queueManager" );
            results.addNestedResults( "queueManager", new ObjectCompareResults( null, 
                jdoGetqueueManager_( obj ) ) );
        }
        else if ( jdoGetqueueManager_( this ) != null && jdoGetqueueManager_( obj ) == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = queueManager" );
            results.addNestedResults( "queueManager", new ObjectCompareResults( jdoGetqueueManager_( 
                this ), null ) );
        }
        else if ( jdoGetqueueManager_( this ) != null || jdoGetqueueManager_( obj ) != null )
        {
            // Only reached when both queue managers are non-null. The two branches above take the
            // one-sided cases, and both-null fails this condition. Unlike the plain attributes,
            // the nested result is kept only when it found a difference.
            ObjectCompareResults r = jdoGetqueueManager_( this ).compareJdo( 
                jdoGetqueueManager_( obj ), includeDynamic, includeDeep, refMap );
            if ( ! r.isEmpty() )
            {
                results.addNestedResults( "queueManager", r );
            }
        }

        // roles
        ArrayCompareResults roles_array = new ArrayCompareResults();
        Collection roles_left = jdoGetroles_( this );
        Collection roles_right = jdoGetroles_( obj );
        // Null and empty role collections count the same, so a null collection against an empty
        // one adds no "roles" entry.
        if ( ( roles_left != null && roles_left.size() != 0 )
                || ( roles_right != null && roles_right.size() != 0 ) )
        {
            if ( roles_left != null )
            {
                Iterator iterLeft = roles_left.iterator();
                while ( iterLeft.hasNext() )
                {
                    // Every element must be a RoleJdo. Any other element throws ClassCastException
                    // out of this method, since nothing here catches it.
                    RoleJdo jdoLeft = (RoleJdo) iterLeft.next(); 
                    boolean matchFound = false;
                    if ( roles_right != null )
                    {
                        Iterator iterRight = roles_right.iterator();
                        while ( iterRight.hasNext() )
                        {
                            RoleJdo jdoRight = (RoleJdo) iterRight.next(); 
                            // Each left role pairs with the first similar right role only.
                            // Matching is not exclusive: two left roles similar to the same right
                            // role are both compared against it. Example: left {A, B} and right
                            // {A2, C}, with A similar to A2, give a deep comparison of A and A2
                            // (kept only if it differs), B as left-only and C as right-only.
                            if ( jdoLeft.similarJdo( jdoRight ) )
                            {
                                // includeDynamic and includeDeep are not read in this method. They
                                // are only handed on to nested comparisons, together with the
                                // shared refMap.
                                ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, 
                                    includeDynamic, includeDeep, refMap );
                                if ( ! r.isEmpty() )
                                {
                                    roles_array.addNestedResultsMatch( r );
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A left role with no similar right role is recorded with null as its right
                    // side.
                    if ( ! matchFound )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = roles, left missing" );
                        roles_array.addNestedResultsLeft( new ObjectCompareResults( 
                            jdoLeft, null ) );
                    }
                }
            }
            // This pass runs even when roles_left is null, and then every right role is reported
            // as right-only.
            if ( roles_right != null )
            {
                Iterator iterRight = roles_right.iterator();
                while ( iterRight.hasNext() )
                {
                    RoleJdo jdoRight = (RoleJdo) iterRight.next(); 
                    boolean matchFound = false;
                    if ( roles_left != null )
                    {
                        Iterator iterLeft = roles_left.iterator();
                        while ( iterLeft.hasNext() )
                        {
                            RoleJdo jdoLeft = (RoleJdo) iterLeft.next(); 
                            // This pass only looks for right roles with no similar left role.
                            // Matched pairs were already compared in the first pass and are not
                            // compared again. Here the question is asked of the right role, so
                            // similarJdo must answer the same both ways for a pair matched above
                            // not to also show up as right-only.
                            if ( jdoRight.similarJdo( jdoLeft ) )
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if ( ! matchFound )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = roles, right missing" );
                        roles_array.addNestedResultsRight( new ObjectCompareResults( 
                            null, jdoRight ) );
                    }
                }
            }
        }
        // The "roles" entry is added only when at least one role was unmatched or a matched pair
        // differed.
        if ( ! roles_array.isEmpty() )
        {
            results.addNestedResults( "roles", roles_array );
        }

        // managedSystemName
        if ( jdoGetmanagedSystemName_( this ) != null || jdoGetmanagedSystemName_( obj ) != null )
        {
            if ( jdoGetmanagedSystemName_( this ) == null )
            {
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, 
                    jdoGetmanagedSystemName_( obj ) ) );
            }
            else if ( jdoGetmanagedSystemName_( obj ) == null )
            {
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_( this ), 
                    null ) );
            }
            else if ( ! jdoGetmanagedSystemName_( this ).equals( jdoGetmanagedSystemName_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = managedSystemName" );
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_( this ), 
                    jdoGetmanagedSystemName_( obj ) ) );
            }
        }

        // bidiFlag
        if ( jdoGetbidiFlag_( this ) != null || jdoGetbidiFlag_( obj ) != null )
        {
            if ( jdoGetbidiFlag_( this ) == null )
            {
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, 
                    jdoGetbidiFlag_( obj ) ) );
            }
            else if ( jdoGetbidiFlag_( obj ) == null )
            {
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_( this ), 
                    null ) );
            }
            else if ( ! jdoGetbidiFlag_( this ).equals( jdoGetbidiFlag_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = bidiFlag" );
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_( this ), 
                    jdoGetbidiFlag_( obj ) ) );
            }
        }

        // lastModifiedBy
        if ( jdoGetlastModifiedBy_( this ) != null || jdoGetlastModifiedBy_( obj ) != null )
        {
            if ( jdoGetlastModifiedBy_( this ) == null )
            {
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, 
                    jdoGetlastModifiedBy_( obj ) ) );
            }
            else if ( jdoGetlastModifiedBy_( obj ) == null )
            {
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_( this ), 
                    null ) );
            }
            else if ( ! jdoGetlastModifiedBy_( this ).equals( jdoGetlastModifiedBy_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = lastModifiedBy" );
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_( this ), 
                    jdoGetlastModifiedBy_( obj ) ) );
            }
        }

        // description
        if ( jdoGetdescription_( this ) != null || jdoGetdescription_( obj ) != null )
        {
            if ( jdoGetdescription_( this ) == null )
            {
                results.addNestedResults( "description", new PrimitiveCompareResults( null, 
                    jdoGetdescription_( obj ) ) );
            }
            else if ( jdoGetdescription_( obj ) == null )
            {
                results.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_( this ), 
                    null ) );
            }
            else if ( ! jdoGetdescription_( this ).equals( jdoGetdescription_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = description" );
                results.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_( this ), 
                    jdoGetdescription_( obj ) ) );
            }
        }

        // cmdbSource
        if ( jdoGetcmdbSource_( this ) != null || jdoGetcmdbSource_( obj ) != null )
        {
            if ( jdoGetcmdbSource_( this ) == null )
            {
                results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, 
                    jdoGetcmdbSource_( obj ) ) );
            }
            else if ( jdoGetcmdbSource_( obj ) == null )
            {
                results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_( this ), 
                    null ) );
            }
            else if ( ! jdoGetcmdbSource_( this ).equals( jdoGetcmdbSource_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = cmdbSource" );
                results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_( this ), 
                    jdoGetcmdbSource_( obj ) ) );
            }
        }

        // createdBy
        if ( jdoGetcreatedBy_( this ) != null || jdoGetcreatedBy_( obj ) != null )
        {
            if ( jdoGetcreatedBy_( this ) == null )
            {
                results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, 
                    jdoGetcreatedBy_( obj ) ) );
            }
            else if ( jdoGetcreatedBy_( obj ) == null )
            {
                results.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_( this ), 
                    null ) );
            }
            else if ( ! jdoGetcreatedBy_( this ).equals( jdoGetcreatedBy_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = createdBy" );
                results.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_( this ), 
                    jdoGetcreatedBy_( obj ) ) );
            }
        }

        // guid
        if ( jdoGetguid_( this ) != null || jdoGetguid_( obj ) != null )
        {
            if ( jdoGetguid_( this ) == null )
            {
                results.addNestedResults( "guid", new PrimitiveCompareResults( null, 
                    jdoGetguid_( obj ) ) );
            }
            else if ( jdoGetguid_( obj ) == null )
            {
                results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_( this ), 
                    null ) );
            }
            else if ( ! jdoGetguid_( this ).equals( jdoGetguid_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = guid" );
                results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_( this ), 
                    jdoGetguid_( obj ) ) );
            }
        }

        // adminState
        if ( jdoGetadminState_( this ) != null || jdoGetadminState_( obj ) != null )
        {
            if ( jdoGetadminState_( this ) == null )
            {
                results.addNestedResults( "adminState", new PrimitiveCompareResults( null, 
                    jdoGetadminState_( obj ) ) );
            }
            else if ( jdoGetadminState_( obj ) == null )
            {
                results.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_( this ), 
                    null ) );
            }
            else if ( ! jdoGetadminState_( this ).equals( jdoGetadminState_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = adminState" );
                results.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_( this ), 
                    jdoGetadminState_( obj ) ) );
            }
        }

        // sourceToken
        if ( jdoGetsourceToken_( this ) != null || jdoGetsourceToken_( obj ) != null )
        {
            if ( jdoGetsourceToken_( this ) == null )
            {
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, 
                    jdoGetsourceToken_( obj ) ) );
            }
            else if ( jdoGetsourceToken_( obj ) == null )
            {
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_( this ), 
                    null ) );
            }
            else if ( ! jdoGetsourceToken_( this ).equals( jdoGetsourceToken_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = sourceToken" );
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_( this ), 
                    jdoGetsourceToken_( obj ) ) );
            }
        }

        // label
        if ( jdoGetlabel_( this ) != null || jdoGetlabel_( obj ) != null )
        {
            if ( jdoGetlabel_( this ) == null )
            {
                results.addNestedResults( "label", new PrimitiveCompareResults( null, 
                    jdoGetlabel_( obj ) ) );
            }
            else if ( jdoGetlabel_( obj ) == null )
            {
                results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_( this ), 
                    null ) );
            }
            else if ( ! jdoGetlabel_( this ).equals( jdoGetlabel_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = label" );
                results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_( this ), 
                    jdoGetlabel_( obj ) ) );
            }
        }

        // bidiFormat
        if ( jdoGetbidiFormat_( this ) != null || jdoGetbidiFormat_( obj ) != null )
        {
            if ( jdoGetbidiFormat_( this ) == null )
            {
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, 
                    jdoGetbidiFormat_( obj ) ) );
            }
            else if ( jdoGetbidiFormat_( obj ) == null )
            {
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_( this ), 
                    null ) );
            }
            else if ( ! jdoGetbidiFormat_( this ).equals( jdoGetbidiFormat_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = bidiFormat" );
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_( this ), 
                    jdoGetbidiFormat_( obj ) ) );
            }
        }

        // lastModifiedTime
        if ( jdoGetlastModifiedTime_( this ) != null || jdoGetlastModifiedTime_( obj ) != null )
        {
            if ( jdoGetlastModifiedTime_( this ) == null )
            {
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, 
                    jdoGetlastModifiedTime_( obj ) ) );
            }
            else if ( jdoGetlastModifiedTime_( obj ) == null )
            {
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_( this ), 
                    null ) );
            }
            else if ( ! jdoGetlastModifiedTime_( this ).equals( jdoGetlastModifiedTime_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = lastModifiedTime" );
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_( this ), 
                    jdoGetlastModifiedTime_( obj ) ) );
            }
        }

        // default
        if ( jdoGetdefault_( this ) != null || jdoGetdefault_( obj ) != null )
        {
            if ( jdoGetdefault_( this ) == null )
            {
                results.addNestedResults( "default", new PrimitiveCompareResults( null, 
                    jdoGetdefault_( obj ) ) );
            }
            else if ( jdoGetdefault_( obj ) == null )
            {
                results.addNestedResults( "default", new PrimitiveCompareResults( jdoGetdefault_( this ), 
                    null ) );
            }
            else if ( ! jdoGetdefault_( this ).equals( jdoGetdefault_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = default" );
                results.addNestedResults( "default", new PrimitiveCompareResults( jdoGetdefault_( this ), 
                    jdoGetdefault_( obj ) ) );
            }
        }

        // system
        if ( jdoGetsystem_( this ) != null || jdoGetsystem_( obj ) != null )
        {
            if ( jdoGetsystem_( this ) == null )
            {
                results.addNestedResults( "system", new PrimitiveCompareResults( null, 
                    jdoGetsystem_( obj ) ) );
            }
            else if ( jdoGetsystem_( obj ) == null )
            {
                results.addNestedResults( "system", new PrimitiveCompareResults( jdoGetsystem_( this ), 
                    null ) );
            }
            else if ( ! jdoGetsystem_( this ).equals( jdoGetsystem_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = system" );
                results.addNestedResults( "system", new PrimitiveCompareResults( jdoGetsystem_( this ), 
                    jdoGetsystem_( obj ) ) );
            }
        }

        // isValid
        if ( jdoGetisValid_( this ) != null || jdoGetisValid_( obj ) != null )
        {
            if ( jdoGetisValid_( this ) == null )
            {
                results.addNestedResults( "isValid", new PrimitiveCompareResults( null, 
                    jdoGetisValid_( obj ) ) );
            }
            else if ( jdoGetisValid_( obj ) == null )
            {
                results.addNestedResults( "isValid", new PrimitiveCompareResults( jdoGetisValid_( this ), 
                    null ) );
            }
            else if ( ! jdoGetisValid_( this ).equals( jdoGetisValid_( obj ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo - Diff = isValid" );
                results.addNestedResults( "isValid", new PrimitiveCompareResults( jdoGetisValid_( this ), 
                    jdoGetisValid_( obj ) ) );
            }
        }

        return results;
    }

    @Override
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, 
            boolean includeDeep )
    {
        // Each top-level merge comparison starts with an empty TwoDimensionalMap, so pairs seen in
        // an earlier comparison do not cut this one short.
        return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
}
