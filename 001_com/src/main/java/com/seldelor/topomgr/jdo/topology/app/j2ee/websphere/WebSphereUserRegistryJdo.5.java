package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent WebSphere user registry entity. Its fields are read and written through the static
 * jdoGet/jdoSet accessors, each taking the instance as its first argument.
 */
public class WebSphereUserRegistryJdo extends BaseJdo implements WebSphereUserRegistry, PersistenceCapable  
{
    private static Logger log_;

    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // A null or differently typed target fails this check, so nothing is copied. The error is
        // logged and the method returns without throwing.
        if (!(copyToJdo instanceof WebSphereUserRegistryJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebSphereUserRegistryJdo objCopy = (WebSphereUserRegistryJdo) copyToJdo;

        // Each field is copied only when it is non-null here. A null source field never clears the
        // target's value, so this merges into objCopy rather than replacing it.
        try {

            //Now copy the required property/associations
            //Attribute : property - parentWebSphereUserRegistry
            if (jdoGetparentWebSphereUserRegistry_(this) != null) {
                // The parent reference goes through updateMap.checkForMorphTarget before being
                // set, unlike the plain properties below. If the result is not a
                // WebSphereGlobalSecuritySettingsJdo, the cast throws, and the catch below ends
                // the copy before any other field is set.
                jdoSetparentWebSphereUserRegistry_(objCopy, (WebSphereGlobalSecuritySettingsJdo) updateMap.checkForMorphTarget(jdoGetparentWebSphereUserRegistry_(this)));
            }

            //Attribute : property - registryType
            if (jdoGetregistryType_(this) != null) {
                jdoSetregistryType_(objCopy, jdoGetregistryType_(this));
            }

            //Attribute : property - realm
            if (jdoGetrealm_(this) != null) {
                jdoSetrealm_(objCopy, jdoGetrealm_(this));
            }

            //Attribute : property - ignoreCase
            if (jdoGetignoreCase_(this) != null) {
                jdoSetignoreCase_(objCopy, jdoGetignoreCase_(this));
            }

            //Attribute : property - serverId
            if (jdoGetserverId_(this) != null) {
                jdoSetserverId_(objCopy, jdoGetserverId_(this));
            }

            //Attribute : property - limit
            if (jdoGetlimit_(this) != null) {
                jdoSetlimit_(objCopy, jdoGetlimit_(this));
            }

            //Attribute : property - roles
            if (jdoGetroles_(this) != null) {
                jdoSetroles_(objCopy, jdoGetroles_(this));
            }

            //Attribute : property - managedSystemName
            if (jdoGetmanagedSystemName_(this) != null) {
                jdoSetmanagedSystemName_(objCopy, jdoGetmanagedSystemName_(this));
            }

            //Attribute : property - objectType
            if (jdoGetobjectType_(this) != null) {
                jdoSetobjectType_(objCopy, jdoGetobjectType_(this));
            }

            //Attribute : property - displayName
            if (jdoGetdisplayName_(this) != null) {
                jdoSetdisplayName_(objCopy, jdoGetdisplayName_(this));
            }

            //Attribute : multi-valued - extendedAttributes - byte[]
            if (jdoGetextendedAttributes_(this) != null) {               
                // The array is handed to the setter as is; this method makes no copy of its own.
                byte [] valData = jdoGetextendedAttributes_(this);                
                jdoSetextendedAttributes_(objCopy, valData);                
            }            

            //Attribute : property - bidiFlag
            if (jdoGetbidiFlag_(this) != null) {
                jdoSetbidiFlag_(objCopy, jdoGetbidiFlag_(this));
            }

            //Attribute : property - lastModifiedBy
            if (jdoGetlastModifiedBy_(this) != null) {
                jdoSetlastModifiedBy_(objCopy, jdoGetlastModifiedBy_(this));
            }

            //Attribute : property - description
            if (jdoGetdescription_(this) != null) {
                jdoSetdescription_(objCopy, jdoGetdescription_(this));
            }

            //Attribute : property - cmdbSource
            if (jdoGetcmdbSource_(this) != null) {
                jdoSetcmdbSource_(objCopy, jdoGetcmdbSource_(this));
            }

            //Attribute : property - createdBy
            if (jdoGetcreatedBy_(this) != null) {
                jdoSetcreatedBy_(objCopy, jdoGetcreatedBy_(this));
            }

            //Attribute : property - guid
            if (jdoGetguid_(this) != null) {
                jdoSetguid_(objCopy, jdoGetguid_(this));
            }

            //Attribute : property - CDMSource
            if (jdoGetCDMSource_(this) != null) {
                jdoSetCDMSource_(objCopy, jdoGetCDMSource_(this));
            }

            //Attribute : property - adminState
            if (jdoGetadminState_(this) != null) {
                jdoSetadminState_(objCopy, jdoGetadminState_(this));
            }

            //Attribute : property - sourceToken
            if (jdoGetsourceToken_(this) != null) {
                jdoSetsourceToken_(objCopy, jdoGetsourceToken_(this));
            }

            //Attribute : property - contextIp
            if (jdoGetcontextIp_(this) != null) {
                jdoSetcontextIp_(objCopy, jdoGetcontextIp_(this));
            }

            //Attribute : property - label
            if (jdoGetlabel_(this) != null) {
                jdoSetlabel_(objCopy, jdoGetlabel_(this));
            }

            //Attribute : property - bidiFormat
            if (jdoGetbidiFormat_(this) != null) {
                jdoSetbidiFormat_(objCopy, jdoGetbidiFormat_(this));
            }

            //Attribute : property - lastModifiedTime
            if (jdoGetlastModifiedTime_(this) != null) {
                jdoSetlastModifiedTime_(objCopy, jdoGetlastModifiedTime_(this));
            }

        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }

    /**
     * This is a hook-point for performing any additional clean-up that needs to be done in response to
     * removal of this entity.  Additional references to the entity should be removed here, as well
     * any entities which would not make sense alone.  Eg. ntcomputersystems without a
     * coreipaddress.
     * @param ctx context providing access to the necessary components to perform the clean-up
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) { 
        return;
    }

    /**
     * No extra clean-up is done for this entity; removedGuidSet is not read.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
        return;           
    }


    /**
     * This is a hook-point for performing any additional clean-up that needs to be done in response to
     * deletion of this entity.  Additional references to the entity should be removed here, as well
     * any entities which would not make sense alone.  Eg. ntcomputersystems without a
     * coreipaddress.
     * @param ctx context providing access to the necessary components to perform the clean-up
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
        return;
    }

    /**
     * No extra clean-up is done for this entity; removedGuidSet is not read.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
        return;           
    }

    /**
     * Restoring only undeletes this entity; no related entities are restored with it.
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        this.undelete();
    }

   
    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean)
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo baseJdo, boolean includeDynamic,
            boolean includeDeep) {

        // Each top-level comparison gets a new, empty TwoDimensionalMap, so no state from an
        // earlier call is shared.
        return compareJdo(baseJdo, includeDynamic, includeDeep, new TwoDimensionalMap());

    }
}
