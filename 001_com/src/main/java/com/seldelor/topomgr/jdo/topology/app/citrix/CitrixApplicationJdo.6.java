package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence-capable JDO for a Citrix application. It adds the citrix farm reference and the
 * Citrix publishing attributes to what SoftwareModuleJdo already persists.
 */
public class CitrixApplicationJdo extends SoftwareModuleJdo implements CitrixApplication, PersistenceCapable
{
	      /**
	     * Static logging object.
	     */
	    private static Logger log_;

	   
	 /**
     * The explicit copy function, called by a superclass when this object is
     * morphed into something of the same (and sometimes inherited) class,
     * copies all the attributes from this object to the given object.
     * 
     * @param copyToObj
     *            is the object that is about to be created; this function will
     *            set all the non-objId attributes on that object
     * @param updateMap
     *            keeps track of objects to be morphed as part of the overall
     *            morph operation being performed; used to resolve the morph
     *            target of the citrix farm reference
     */
    public void copyJdo(BaseJdo copyToObj, JdoUpdateMap updateMap)
    {
        // The superclass copies its attributes first. That part happens even when the type check
        // below fails.
        super.copyJdo(copyToObj, updateMap);

        // A target of another class keeps only the attributes the superclass copied. The failure
        // is logged and nothing is thrown to the caller.
        if (!(copyToObj instanceof CitrixApplicationJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        CitrixApplicationJdo citrixApplicationCopyToObj = (CitrixApplicationJdo) copyToObj;

        try
        {
            
            // Only the farm reference goes through the update map. If the farm is also being
            // morphed, the copy must point at the farm's morph target, not the original object.
            if(jdoGetcitrixFarm_(this)!=null)
            {
                // The cast assumes the morph target is a CitrixFarmJdo. Any other type raises
                // ClassCastException, which the catch below only logs, so later attributes are not
                // copied.
                jdoSetcitrixFarm_(citrixApplicationCopyToObj, (CitrixFarmJdo)updateMap.checkForMorphTarget(jdoGetcitrixFarm_(this)));
            }
            // Each attribute is copied only when set on this object. An unset source value never
            // clears a value the target already holds.
            if (jdoGetapplicationID_(this) != null) 
            { 
                jdoSetapplicationID_(citrixApplicationCopyToObj,
                        jdoGetapplicationID_(this));
            }  
            if (jdoGetdistinguishedName_(this) != null) 
            { 
                jdoSetdistinguishedName_(citrixApplicationCopyToObj,
                        jdoGetdistinguishedName_(this));
            }  
            if (jdoGetcitrixGroups_(this) != null) { 
                jdoSetcitrixGroups_(citrixApplicationCopyToObj,
                        jdoGetcitrixGroups_(this));
            }
            if (jdoGetdefaultWindowColor_(this) != null) {
                jdoSetdefaultWindowColor_(citrixApplicationCopyToObj,
                        jdoGetdefaultWindowColor_(this));
            }
            if (jdoGetdefaultWindowHeight_(this) != null) {
                jdoSetdefaultWindowHeight_(citrixApplicationCopyToObj,
                        jdoGetdefaultWindowHeight_(this));
            }
            if (jdoGetservers_(this) != null) { 
                jdoSetservers_(citrixApplicationCopyToObj,
                        jdoGetservers_(this));
            }
            if (jdoGetenableApp_(this) != null) { 
                jdoSetenableApp_(citrixApplicationCopyToObj,
                    jdoGetenableApp_(this));
            }
            if (jdoGetdesktopIntegrate_(this) != null) { 
                jdoSetdesktopIntegrate_(citrixApplicationCopyToObj,
                        jdoGetdesktopIntegrate_(this));
            }
            if (jdoGetappFolder_(this) != null) { 
                jdoSetappFolder_(citrixApplicationCopyToObj,
                    jdoGetappFolder_(this));
            }
            if (jdoGetreadOnly_(this) != null) { 
                jdoSetreadOnly_(citrixApplicationCopyToObj,
                    jdoGetreadOnly_(this));
            }
            if (jdoGetdefaultWindowType_(this) != null) { 
                jdoSetdefaultWindowType_(citrixApplicationCopyToObj,
                        jdoGetdefaultWindowType_(this));
            }
            if (jdoGetdefaultWindowWidth_(this) != null) { 
                jdoSetdefaultWindowWidth_(citrixApplicationCopyToObj,
                        jdoGetdefaultWindowWidth_(this));
            }
            if (jdoGetdefaultInitProg_(this) != null) { 
                jdoSetdefaultInitProg_(citrixApplicationCopyToObj,
                        jdoGetdefaultInitProg_(this));
            }
            if (jdoGetdefaultEncryption_(this) != null) { 
                jdoSetdefaultEncryption_(citrixApplicationCopyToObj,
                        jdoGetdefaultEncryption_(this));
            }
            if (jdoGetpublishingFlags_(this) != null) { 
                jdoSetpublishingFlags_(citrixApplicationCopyToObj,
                        jdoGetpublishingFlags_(this));
            }
            if (jdoGetPNFolder_(this) != null) { 
                jdoSetPNFolder_(citrixApplicationCopyToObj,
                        jdoGetPNFolder_(this));
            }
            if (jdoGetdefaultWorkDir_(this) != null) { 
                jdoSetdefaultWorkDir_(citrixApplicationCopyToObj,
                        jdoGetdefaultWorkDir_(this));
            }
            if (jdoGetMFAttributes_(this) != null) { 
                jdoSetMFAttributes_(citrixApplicationCopyToObj,
                        jdoGetMFAttributes_(this));
            }
            if (jdoGetPNAttributes_(this) != null) { 
                jdoSetPNAttributes_(citrixApplicationCopyToObj,
                        jdoGetPNAttributes_(this));
            }
            if (jdoGetbrowserName_(this) != null) { 
                jdoSetbrowserName_(citrixApplicationCopyToObj,
                        jdoGetbrowserName_(this));
            }
            if (jdoGetdefaultSoundType_(this) != null) { 
                jdoSetdefaultSoundType_(citrixApplicationCopyToObj,
                        jdoGetdefaultSoundType_(this));
            }
            if (jdoGetdefaultWindowScale_(this) != null) { 
                jdoSetdefaultWindowScale_(citrixApplicationCopyToObj,
                        jdoGetdefaultWindowScale_(this));
            }
            if (jdoGetusers_(this) != null) { 
                jdoSetusers_(citrixApplicationCopyToObj,
                        jdoGetusers_(this));
            }
            // Version, asset and lifecycle attributes are copied here as well as the
            // Citrix-specific ones. A new persistent field needs its own block added to this list.
            if (jdoGetrelease_(this) != null) { 
                jdoSetrelease_(citrixApplicationCopyToObj,
                    jdoGetrelease_(this));
            }
            if (jdoGetmajorVersion_(this) != null) { 
                jdoSetmajorVersion_(citrixApplicationCopyToObj,
                        jdoGetmajorVersion_(this));
            }
            if (jdoGetlevel_(this) != null) { 
                jdoSetlevel_(citrixApplicationCopyToObj,
                        jdoGetlevel_(this));
            }
            if (jdoGetbuildLevel_(this) != null) { 
                jdoSetbuildLevel_(citrixApplicationCopyToObj,
                        jdoGetbuildLevel_(this));
            }
            if (jdoGetversionString_(this) != null) { 
                jdoSetversionString_(citrixApplicationCopyToObj,
                        jdoGetversionString_(this));
            }
            if (jdoGetmodifier_(this) != null) { 
                jdoSetmodifier_(citrixApplicationCopyToObj,
                        jdoGetmodifier_(this));
            }
            if (jdoGetconfigLastUpdate_(this) != null) { 
                jdoSetconfigLastUpdate_(citrixApplicationCopyToObj,
                            jdoGetconfigLastUpdate_(this));
            }
            if (jdoGetassetTag_(this) != null) { 
                jdoSetassetTag_(citrixApplicationCopyToObj,
                    jdoGetassetTag_(this));
            }
            if (jdoGetlifecycleState_(this) != null) { 
                jdoSetlifecycleState_(citrixApplicationCopyToObj,
                        jdoGetlifecycleState_(this));
            }
            if (jdoGetlastAuditTime_(this) != null) { 
                jdoSetlastAuditTime_(citrixApplicationCopyToObj,
                    jdoGetlastAuditTime_(this));
            }
            if (jdoGetassetID_(this) != null) { 
                jdoSetassetID_(citrixApplicationCopyToObj,
                    jdoGetassetID_(this));
            }
            if (jdoGetCICategory_(this) != null) { 
                jdoSetCICategory_(citrixApplicationCopyToObj,
                    jdoGetCICategory_(this));
            }
            if (jdoGetlastLifecycleStateTime_(this) != null) { 
                jdoSetlastLifecycleStateTime_(citrixApplicationCopyToObj,
                    jdoGetlastLifecycleStateTime_(this));
            }
            if (jdoGetprimaryOwner_(this) != null) { 
                jdoSetprimaryOwner_(citrixApplicationCopyToObj,
                    jdoGetprimaryOwner_(this));
            }
            if (jdoGetlastAuditState_(this) != null) { 
                jdoSetlastAuditState_(citrixApplicationCopyToObj,
                    jdoGetlastAuditState_(this));
            }
        }
        catch (Exception e)
        {
            // Any exception stops the copy partway. Attributes before the failing one stay set on
            // the target and later ones are skipped, and the caller gets no error.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }
    
    /**
     * Delegates entirely to the superclass. This class adds no reference handling of its own here.
     */
    public void removeJdoRefs(TopologyActionContext context)
    {  
        // call base class remove refs
        super.removeJdoRefs(context);
    }
    
    /**
     * Delegates entirely to the superclass. The AttributeNotSetException comes only from that
     * call.
     */
    public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet)
            throws AttributeNotSetException
    { 
    
        super.removeJdoRefs(context, removedGuidSet);

    }
    
    /**
     * Delegates entirely to the superclass.
     */
    public void deleteJdoRefs(TopologyActionContext context)
    {  
        // call base class delete refs
        super.deleteJdoRefs(context);
    }
    
    /**
     * Delegates entirely to the superclass. The AttributeNotSetException comes only from that
     * call.
     */
    public void deleteJdoRefs(TopologyActionContext context,
            Set deletedGuidSet) throws AttributeNotSetException
    {
        
        super.deleteJdoRefs(context, deletedGuidSet);

    }
    
    /**
     * Only clears the deleted flag through undelete(). The superclass restoreJdo is not called
     * from here.
     */
    public void restoreJdo(TopologyActionContext context)
    {
        // call undelete to remove the deleted flag
        undelete();
    }
    
    public ObjectCompareResults compareJdo(BaseJdo compared, boolean includeDynamic, boolean includeDeep)
    {
         // Starts a fresh TwoDimensionalMap for every top-level comparison, so no state from an
         // earlier comparison is carried into this one.
         return compareJdo(compared,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

   
}
