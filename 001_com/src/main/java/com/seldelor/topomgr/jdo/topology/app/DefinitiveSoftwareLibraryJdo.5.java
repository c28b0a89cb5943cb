package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a definitive software library. It copies its attributes field by field onto
 * another instance of the same class, and restoring it only undeletes the object itself.
 */
public class DefinitiveSoftwareLibraryJdo
    extends BaseJdo
    implements PersistenceCapable, DefinitiveSoftwareLibrary
{
    private static Logger log_;
    @Override
    public void copyJdo( BaseJdo copyToJdo , JdoUpdateMap updateMap )
    {
        // A target of another type is logged and left untouched instead of failing the cast below.
        // The caller is never told that nothing was copied.
        if( !( copyToJdo instanceof DefinitiveSoftwareLibraryJdo ) )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
            return;
        }

        DefinitiveSoftwareLibraryJdo copyTo = (DefinitiveSoftwareLibraryJdo) copyToJdo; 

        // Any exception from a single field stops the remaining copies and is only logged. The
        // caller gets no signal, and copyTo may be left holding only the fields copied before the
        // failure.
        try {
                    
             // Only non-null fields are copied, so a null here leaves the target's current value
             // in place. The copy merges into copyTo and cannot clear a field it already holds.
             if ( jdoGetDSLName_( this ) != null ) 
             { 
                 jdoSetDSLName_( copyTo , jdoGetDSLName_( this ) ); 
             }        

             if ( jdoGetmanagedSystemName_( this ) != null ) 
             { 
                 jdoSetmanagedSystemName_( copyTo , jdoGetmanagedSystemName_( this ) ); 
             }        

             if ( jdoGetlifecycleState_( this ) != null ) 
             { 
                 jdoSetlifecycleState_( copyTo , jdoGetlifecycleState_( this ) ); 
             }        

             if ( jdoGetassetTag_( this ) != null ) 
             { 
                 jdoSetassetTag_( copyTo , jdoGetassetTag_( this ) ); 
             }        

             if ( jdoGetimages_( this ) != null ) 
             { 
                 jdoSetimages_( copyTo , jdoGetimages_( this ) ); 
             }        

             if ( jdoGetlastAuditTime_( this ) != null ) 
             { 
                 jdoSetlastAuditTime_( copyTo , jdoGetlastAuditTime_( this ) ); 
             }        

             if ( jdoGetassetID_( this ) != null ) 
             { 
                 jdoSetassetID_( copyTo , jdoGetassetID_( this ) ); 
             }        

             if ( jdoGetCICategory_( this ) != null ) 
             { 
                 jdoSetCICategory_( copyTo , jdoGetCICategory_( this ) ); 
             }        

             if ( jdoGetlastLifecycleStateTime_( this ) != null ) 
             { 
                 jdoSetlastLifecycleStateTime_( copyTo , jdoGetlastLifecycleStateTime_( this ) ); 
             }        

             if ( jdoGetprimaryOwner_( this ) != null ) 
             { 
                 jdoSetprimaryOwner_( copyTo , jdoGetprimaryOwner_( this ) ); 
             }        

             if ( jdoGetlastAuditState_( this ) != null ) 
             { 
                 jdoSetlastAuditState_( copyTo , jdoGetlastAuditState_( this ) ); 
             }        

             if ( jdoGetroles_( this ) != null ) 
             { 
                 jdoSetroles_( copyTo , jdoGetroles_( this ) ); 
             }        

             if ( jdoGetobjectType_( this ) != null ) 
             { 
                 jdoSetobjectType_( copyTo , jdoGetobjectType_( this ) ); 
             }        

             if ( jdoGetdisplayName_( this ) != null ) 
             { 
                 jdoSetdisplayName_( copyTo , jdoGetdisplayName_( this ) ); 
             }        

             if ( jdoGetextendedAttributes_( this ) != null ) 
             { 
                 jdoSetextendedAttributes_( copyTo , jdoGetextendedAttributes_( this ) ); 
             }        

             if ( jdoGetbidiFlag_( this ) != null ) 
             { 
                 jdoSetbidiFlag_( copyTo , jdoGetbidiFlag_( this ) ); 
             }        

             if ( jdoGetlastModifiedBy_( this ) != null ) 
             { 
                 jdoSetlastModifiedBy_( copyTo , jdoGetlastModifiedBy_( this ) ); 
             }        

             if ( jdoGetdescription_( this ) != null ) 
             { 
                 jdoSetdescription_( copyTo , jdoGetdescription_( this ) ); 
             }        

             if ( jdoGetcmdbSource_( this ) != null ) 
             { 
                 jdoSetcmdbSource_( copyTo , jdoGetcmdbSource_( this ) ); 
             }        

             if ( jdoGetcreatedBy_( this ) != null ) 
             { 
                 jdoSetcreatedBy_( copyTo , jdoGetcreatedBy_( this ) ); 
             }        

             if ( jdoGetguid_( this ) != null ) 
             { 
                 jdoSetguid_( copyTo , jdoGetguid_( this ) ); 
             }        

             if ( jdoGetCDMSource_( this ) != null ) 
             { 
                 jdoSetCDMSource_( copyTo , jdoGetCDMSource_( this ) ); 
             }        

             if ( jdoGetadminState_( this ) != null ) 
             { 
                 jdoSetadminState_( copyTo , jdoGetadminState_( this ) ); 
             }        

             if ( jdoGetsourceToken_( this ) != null ) 
             { 
                 jdoSetsourceToken_( copyTo , jdoGetsourceToken_( this ) ); 
             }        

             if ( jdoGetcontextIp_( this ) != null ) 
             { 
                 jdoSetcontextIp_( copyTo , jdoGetcontextIp_( this ) ); 
             }        

             if ( jdoGetlabel_( this ) != null ) 
             { 
                 jdoSetlabel_( copyTo , jdoGetlabel_( this ) ); 
             }        

             if ( jdoGetbidiFormat_( this ) != null ) 
             { 
                 jdoSetbidiFormat_( copyTo , jdoGetbidiFormat_( this ) ); 
             }        

             if ( jdoGetlastModifiedTime_( this ) != null ) 
             { 
                 jdoSetlastModifiedTime_( copyTo , jdoGetlastModifiedTime_( this ) ); 
             }        
        } 
        catch( Exception ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ) , ex );
        }
    }

    /**
     * These overrides do nothing, with or without the removed guid set, so removing or deleting
     * this object never touches any related object.
     */
    @Override
    public void removeJdoRefs( TopologyActionContext ctx )
    {
    }
    @Override
    public void removeJdoRefs( TopologyActionContext ctx , java.util.Set removedGuidSet ) throws com.seldelor.platform.model.AttributeNotSetException
    {
    }
    @Override
    public void deleteJdoRefs( TopologyActionContext ctx )
    {
    }

    @Override
    public void deleteJdoRefs( TopologyActionContext ctx , java.util.Set removedGuidSet ) throws com.seldelor.platform.model.AttributeNotSetException
    {
    }

    @Override
    public void restoreJdo( TopologyActionContext ctx ) {
        //for DefinitiveSoftwareLibrary, no composition relation exists, only undelete is needed
        undelete();
    }

    @Override
    public ObjectCompareResults compareJdo( BaseJdo cv2Jdo , boolean onlyConfig , boolean fullCompare ) {
        // Each call starts the full comparison with a fresh, empty map, so no state is shared
        // between separate top-level comparisons.
        return compareJdo( cv2Jdo , onlyConfig, fullCompare, new TwoDimensionalMap() );
    }
}
