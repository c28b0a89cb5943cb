package com.seldelor.topomgr.jdo.topology.storage;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent storage pool record. It copies, compares and restores as a unit, and carries no
 * references to other records that would need removing or deleting.
 */
public class StoragePoolJdo
    extends BaseJdo
    implements StoragePool, PersistenceCapable
{

    /** Logger */
    private static Logger log_;

    /**
     * COPY: Update JDO.
     * Copies every attribute of this JDO that is not null onto the passed-in JDO.
     *
     * @param copyToJdo  JDO to copy to
     * @param updateMap map used to store and track updates
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // A null or differently typed target fails this check. The error is logged and nothing is
        // copied, so the caller still gets a normal return.
        if ( ! (copyToJdo instanceof StoragePoolJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        // The cast cannot fail here, because the check above has already returned for any other
        // type.
        StoragePoolJdo toJdo = (StoragePoolJdo)copyToJdo;

        // Any exception while copying is logged and not rethrown. Attributes copied before the
        // failure stay set on the target, so it can be left partly updated and the caller is not
        // told.
        try
        {

            // Each attribute is copied only when this side is non-null, so a null here never
            // clears a value already on the target. The copy merges; it does not replace.
            if ( jdoGetansiT10Id_(this) != null ) 
            {
                jdoSetansiT10Id_( toJdo, jdoGetansiT10Id_(this) );
            }
            if ( jdoGetmanagedSystemName_(this) != null ) 
            {
                jdoSetmanagedSystemName_( toJdo, jdoGetmanagedSystemName_(this) );
            }
            if ( jdoGetmembers_(this) != null ) 
            {
                jdoSetmembers_( toJdo, jdoGetmembers_(this) );
            }
            if ( jdoGetremainingManagedSpace_(this) != null ) 
            {
                jdoSetremainingManagedSpace_( toJdo, jdoGetremainingManagedSpace_(this) );
            }
            if ( jdoGetcapacity_(this) != null ) 
            {
                jdoSetcapacity_( toJdo, jdoGetcapacity_(this) );
            }
            if ( jdoGettotalManagedSpace_(this) != null ) 
            {
                jdoSettotalManagedSpace_( toJdo, jdoGettotalManagedSpace_(this) );
            }
            if ( jdoGetstorageSubSystem_(this) != null ) 
            {
                jdoSetstorageSubSystem_( toJdo, jdoGetstorageSubSystem_(this) );
            }
            if ( jdoGetraidLevel_(this) != null ) 
            {
                jdoSetraidLevel_( toJdo, jdoGetraidLevel_(this) );
            }
            if ( jdoGetvirtual_(this) != null ) 
            {
                jdoSetvirtual_( toJdo, jdoGetvirtual_(this) );
            }
            if ( jdoGettotalAvailableSpace_(this) != null ) 
            {
                jdoSettotalAvailableSpace_( toJdo, jdoGettotalAvailableSpace_(this) );
            }
            if ( jdoGetroles_(this) != null ) 
            {
                jdoSetroles_( toJdo, jdoGetroles_(this) );
            }
            if ( jdoGetobjectType_(this) != null ) 
            {
                jdoSetobjectType_( toJdo, jdoGetobjectType_(this) );
            }
            if ( jdoGetdisplayName_(this) != null ) 
            {
                jdoSetdisplayName_( toJdo, jdoGetdisplayName_(this) );
            }
            if ( jdoGetextendedAttributes_(this) != null ) 
            {
                jdoSetextendedAttributes_( toJdo, jdoGetextendedAttributes_(this) );
            }
            if ( jdoGetbidiFlag_(this) != null ) 
            {
                jdoSetbidiFlag_( toJdo, jdoGetbidiFlag_(this) );
            }
            if ( jdoGetlastModifiedBy_(this) != null ) 
            {
                jdoSetlastModifiedBy_( toJdo, jdoGetlastModifiedBy_(this) );
            }
            if ( jdoGetdescription_(this) != null ) 
            {
                jdoSetdescription_( toJdo, jdoGetdescription_(this) );
            }
            if ( jdoGetcmdbSource_(this) != null ) 
            {
                jdoSetcmdbSource_( toJdo, jdoGetcmdbSource_(this) );
            }
            if ( jdoGetcreatedBy_(this) != null ) 
            {
                jdoSetcreatedBy_( toJdo, jdoGetcreatedBy_(this) );
            }
            if ( jdoGetguid_(this) != null ) 
            {
                jdoSetguid_( toJdo, jdoGetguid_(this) );
            }
            if ( jdoGetCDMSource_(this) != null ) 
            {
                jdoSetCDMSource_( toJdo, jdoGetCDMSource_(this) );
            }
            if ( jdoGetadminState_(this) != null ) 
            {
                jdoSetadminState_( toJdo, jdoGetadminState_(this) );
            }
            if ( jdoGetsourceToken_(this) != null ) 
            {
                jdoSetsourceToken_( toJdo, jdoGetsourceToken_(this) );
            }
            if ( jdoGetcontextIp_(this) != null ) 
            {
                jdoSetcontextIp_( toJdo, jdoGetcontextIp_(this) );
            }
            if ( jdoGetlabel_(this) != null ) 
            {
                jdoSetlabel_( toJdo, jdoGetlabel_(this) );
            }
            if ( jdoGetbidiFormat_(this) != null ) 
            {
                jdoSetbidiFormat_( toJdo, jdoGetbidiFormat_(this) );
            }
            if ( jdoGetlastModifiedTime_(this) != null ) 
            {
                jdoSetlastModifiedTime_( toJdo, jdoGetlastModifiedTime_(this) );
            }
            if ( jdoGetconfigLastUpdate_(this) != null ) 
            {
                jdoSetconfigLastUpdate_( toJdo, jdoGetconfigLastUpdate_(this) );
            }
            if ( jdoGetassetTag_(this) != null ) 
            {
                jdoSetassetTag_( toJdo, jdoGetassetTag_(this) );
            }
            if ( jdoGetlifecycleState_(this) != null ) 
            {
                jdoSetlifecycleState_( toJdo, jdoGetlifecycleState_(this) );
            }
            if ( jdoGetlastAuditTime_(this) != null ) 
            {
                jdoSetlastAuditTime_( toJdo, jdoGetlastAuditTime_(this) );
            }
            if ( jdoGetassetID_(this) != null ) 
            {
                jdoSetassetID_( toJdo, jdoGetassetID_(this) );
            }
            if ( jdoGetCICategory_(this) != null ) 
            {
                jdoSetCICategory_( toJdo, jdoGetCICategory_(this) );
            }

            // Attributes are copied one by one in this order. If one throws, none of the
            // attributes after it reach the target.
            if ( jdoGetlastLifecycleStateTime_(this) != null ) 
            {
                jdoSetlastLifecycleStateTime_( toJdo, jdoGetlastLifecycleStateTime_(this) );
            }
            if ( jdoGetprimaryOwner_(this) != null ) 
            {
                jdoSetprimaryOwner_( toJdo, jdoGetprimaryOwner_(this) );
            }
            if ( jdoGetlastAuditState_(this) != null ) 
            {
                jdoSetlastAuditState_( toJdo, jdoGetlastAuditState_(this) );
            }
        }
        catch(Exception ex)
        {
            // The exception is passed to the logger along with the message, so the cause of a
            // partial copy can be traced.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Remove Reference Attributes for CMDB uuid.
     * This JDO holds no such references, so nothing is done.
     *
     * @param ctx TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx){
    }

    /**
     * Remove Reference Attributes for CMDB uuid.
     * This JDO holds no such references, so nothing is done.
     *
     * @param ctx TopologyActionContext
     * @param removedGuidSet Set removed guids
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
    }

    /**
     * Delete Reference Attributes for CMDB uuid.
     * This JDO holds no such references, so nothing is done.
     *
     * @param ctx TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx){
    }

    /**
     * Delete Reference Attributes for CMDB uuid.
     * This JDO holds no such references, so nothing is done.
     *
     * @param ctx TopologyActionContext
     * @param deletedGuidSet Set deleted guids
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet)
        throws AttributeNotSetException
    {
    }
    /**
     * Restore this JDO.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring is just an undelete; the context is not used and no attributes are changed
        // here.
        undelete();

    }

    /*
     * COMPARE: Compare this JDO to another, starting with an empty
     * reference map.
     */
    public ObjectCompareResults compareJdo(BaseJdo compareTo
    ,   boolean includeDynamic, boolean includeDeep)
    {
        // Each top-level comparison starts with a fresh map, so state from an earlier comparison
        // never carries into this one. Callers that need to share one map across nested
        // comparisons use the four-argument form.
        return this.compareJdo(compareTo, includeDynamic, includeDeep
            , new TwoDimensionalMap());
    }

}
