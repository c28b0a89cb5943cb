package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class SoftwareModuleJdo extends BaseJdo implements PersistenceCapable, SoftwareModule
{
    private static Logger log_;

    /**
     * Copies this module's persistent fields onto copyToJdo. The parent reference is first
     * resolved through updateMap so that it points at any object it was morphed into.
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // The target must be a SoftwareModuleJdo. Otherwise an error is logged and the target is
        // left untouched.
        if( !(copyToJdo instanceof SoftwareModuleJdo))
        {
            log_.error( TopomgrLocalizedMessages.getString(  "Jdo.E.11" ));
            return;
        }
        SoftwareModuleJdo jdo = (SoftwareModuleJdo)copyToJdo;

        try {
            // the parent may have been morphed into another object during the update
            if( jdoGetparentSoftwareModule_( this ) != null )
            {
                // The morph target must be an AppServerJdo. Any other type throws
                // ClassCastException into the catch below, and then none of the later fields are
                // copied.
                jdoSetparentSoftwareModule_( jdo, (AppServerJdo)updateMap.checkForMorphTarget( jdoGetparentSoftwareModule_( this )));
            }

            // Only non-null values are copied, so this is a merge: a null here leaves the target's
            // existing value in place and can never clear it.
            if( jdoGetfileName_( this ) != null )
            {
                jdoSetfileName_( jdo, jdoGetfileName_( this ) );
            }

            if( jdoGetname_( this ) != null )
            {
                jdoSetname_( jdo, jdoGetname_( this ) );
            }

            if( jdoGetmanagedSystemName_( this ) != null )
            {
                jdoSetmanagedSystemName_( jdo, jdoGetmanagedSystemName_( this ) );
            }

            if( jdoGetfile_( this ) != null )
            {
                jdoSetfile_( jdo, jdoGetfile_( this ) );
            }

            if( jdoGetcontextIp_( this ) != null )
            {
                jdoSetcontextIp_( jdo, jdoGetcontextIp_( this ) );
            }

            if( jdoGetcreatedBy_( this ) != null )
            {
                jdoSetcreatedBy_( jdo, jdoGetcreatedBy_( this ) );
            }

            if( jdoGetobjectType_( this ) != null )
            {
                jdoSetobjectType_( jdo, jdoGetobjectType_( this ) );
            }

            if( jdoGetbidiFormat_( this ) != null )
            {
                jdoSetbidiFormat_( jdo, jdoGetbidiFormat_( this ) );
            }

            if( jdoGetCDMSource_( this ) != null )
            {
                jdoSetCDMSource_( jdo, jdoGetCDMSource_( this ) );
            }

            if( jdoGetlabel_( this ) != null )
            {
                jdoSetlabel_( jdo, jdoGetlabel_( this ) );
            }

            if( jdoGetbidiFlag_( this ) != null )
            {
                jdoSetbidiFlag_( jdo, jdoGetbidiFlag_( this ) );
            }

            if( jdoGetdescription_( this ) != null )
            {
                jdoSetdescription_( jdo, jdoGetdescription_( this ) );
            }

            if( jdoGetguid_( this ) != null )
            {
                jdoSetguid_( jdo, jdoGetguid_( this ) );
            }

            if( jdoGetadminState_( this ) != null )
            {
                jdoSetadminState_( jdo, jdoGetadminState_( this ) );
            }

            if( jdoGetlastModifiedTime_( this ) != null )
            {
                jdoSetlastModifiedTime_( jdo, jdoGetlastModifiedTime_( this ) );
            }

            if( jdoGetsourceToken_( this ) != null )
            {
                jdoSetsourceToken_( jdo, jdoGetsourceToken_( this ) );
            }

            if( jdoGetdisplayName_( this ) != null )
            {
                jdoSetdisplayName_( jdo, jdoGetdisplayName_( this ) );
            }

            if( jdoGetlastModifiedBy_( this ) != null )
            {
                jdoSetlastModifiedBy_( jdo, jdoGetlastModifiedBy_( this ) );
            }

            if( jdoGetadvertisedInterfaces_( this ) != null )
            {
                jdoSetadvertisedInterfaces_( jdo, jdoGetadvertisedInterfaces_( this ) );
            }

            if( jdoGetSAPs_( this ) != null )
            {
                jdoSetSAPs_( jdo, jdoGetSAPs_( this ) );
            }

            if( jdoGetactivities_( this ) != null )
            {
                jdoSetactivities_( jdo, jdoGetactivities_( this ) );
            }

            if( jdoGetlastLifecycleStateTime_( this ) != null )
            {
                jdoSetlastLifecycleStateTime_( jdo, jdoGetlastLifecycleStateTime_( this ) );
            }

            if( jdoGetlastAuditTime_( this ) != null )
            {
                jdoSetlastAuditTime_( jdo, jdoGetlastAuditTime_( this ) );
            }

            if( jdoGetlifecycleState_( this ) != null )
            {
                jdoSetlifecycleState_( jdo, jdoGetlifecycleState_( this ) );
            }

            if( jdoGetprimaryOwner_( this ) != null )
            {
                jdoSetprimaryOwner_( jdo, jdoGetprimaryOwner_( this ) );
            }

            if( jdoGetassetID_( this ) != null )
            {
                jdoSetassetID_( jdo, jdoGetassetID_( this ) );
            }

            if( jdoGetassetTag_( this ) != null )
            {
                jdoSetassetTag_( jdo, jdoGetassetTag_( this ) );
            }

            if( jdoGetCICategory_( this ) != null )
            {
                jdoSetCICategory_( jdo, jdoGetCICategory_( this ) );
            }

            if( jdoGetlastAuditState_( this ) != null )
            {
                jdoSetlastAuditState_( jdo, jdoGetlastAuditState_( this ) );
            }
        }
        catch( Exception ex )
        {
            // An exception stops the copy midway. Fields set before it stay on the target, and the
            // rest keep their old values, so callers only see the logged error.
            log_.error( TopomgrLocalizedMessages.getString(  "Jdo.E.12" ), ex );
        }
    }

    public void removeJdoRefs( TopologyActionContext ctx )
    {
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws
        AttributeNotSetException
    {
    }

    public void deleteJdoRefs( TopologyActionContext ctx )
    {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws
            AttributeNotSetException
    {
    }

    public void restoreJdo( TopologyActionContext ctx )
    {
        // Restoring hands off entirely to undelete, and ctx is not consulted.
        undelete();
    }

    /**
     * Compare two JDO objects to see if they are identical.
     * @param otherJdo the other JDO to compare
     * @param compareDyanamicAttrs true to compare fields that may change after a partial discovery
     * @param deepCompare true to compare deep key objects
     * @return ObjectCompareResults the compare results
     */
    public ObjectCompareResults compareJdo( BaseJdo otherJdo, boolean compareDyanamicAttrs, boolean deepCompare )
    {
        // Each top-level comparison starts with a new, empty TwoDimensionalMap, so nothing
        // recorded by an earlier comparison carries into this one.
        return compareJdo( otherJdo, compareDyanamicAttrs, deepCompare, new TwoDimensionalMap() );
    }
}
