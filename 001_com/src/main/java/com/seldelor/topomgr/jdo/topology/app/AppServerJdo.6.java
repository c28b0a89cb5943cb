package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class AppServerJdo extends BaseJdo implements PersistenceCapable, 
                                                         AppServer {

    private static Logger log_;

    
    /**
     * Copy this Jdo instance into copyToJdo.  This method calls the 
     * getter methods on 'this' and sets copyToJdo by calling its setter 
     * methods.
     * 
     * @param copyToJdo the Jdo to copy this Jdo instance to.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target that is not an AppServerJdo only gets an error logged. Nothing is copied and no
        // parent updates are queued.
        if (!(copyToJdo instanceof AppServerJdo))
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        else {
            AppServerJdo jdo = (AppServerJdo)copyToJdo;
            // A source field that is null is skipped, so the target keeps its own value. This copy
            // can fill in or overwrite fields but never clear them. Any exception stops the copy
            // where it happened: fields already set on the target stay set, and the rest are left
            // untouched.
            try {
                
                // Direct attributes
                if (jdoGetprimarySAP_(this) != null)
                    jdoSetprimarySAP_(jdo, (BindAddressJdo)updateMap.checkForMorphTarget(
                                             jdoGetprimarySAP_(this)));
                if (jdoGetkeyName_(this) != null)
                    jdoSetkeyName_(jdo, jdoGetkeyName_(this));
                if (jdoGetmanagedSystemName_(this) != null)
                    jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
                if (jdoGetproductName_(this) != null)
                    jdoSetproductName_(jdo, jdoGetproductName_(this));

                // 1:M
                if (jdoGetmodules_(this) != null) {
                    // The child collection is handed to the target as is. Each child is then
                    // queued in the update map so that its "parent" points to the target; the
                    // child is not changed here.
                    jdoSetmodules_(jdo, jdoGetmodules_(this));
                    
                    if (jdoGetmodules_(jdo) != null) {
                        // The loop reads the collection back from the target, so the queued parent
                        // updates follow what the target now holds.
                        Iterator iter = jdoGetmodules_(jdo).iterator();
                        while (iter.hasNext()) {
                            // An element of another type throws ClassCastException. The outer
                            // catch logs it, and every field after this point stays uncopied.
                            SoftwareModuleJdo o = (SoftwareModuleJdo)iter.next();
                            updateMap.add(o, 
                                          new JdoParentUpdate(o, "parent", jdo, null, false));
                        }
                    }
                }
                if (jdoGetname_(this) != null)
                    jdoSetname_(jdo, jdoGetname_(this));

                // 1:M
                if (jdoGetconfigContents_(this) != null) {
                    // Same pattern as modules: share the collection, then queue a "parent" update
                    // per config content.
                    jdoSetconfigContents_(jdo, jdoGetconfigContents_(this));
                    
                    if (jdoGetconfigContents_(jdo) != null) {
                        Iterator iter = jdoGetconfigContents_(jdo).iterator();
                        while (iter.hasNext()) {
                            AppConfigJdo o = (AppConfigJdo)iter.next();
                            updateMap.add(o, 
                                          new JdoParentUpdate(o, "parent", jdo, null, false));
                        }
                    }
                }

                // M:1
                if (jdoGetsoftwareInstallation_(this) != null)
                    jdoSetsoftwareInstallation_(jdo, jdoGetsoftwareInstallation_(this));

                // M:1
                if (jdoGetconfigFile_(this) != null)
                    jdoSetconfigFile_(jdo, jdoGetconfigFile_(this));
                if (jdoGetproductVersion_(this) != null)
                    jdoSetproductVersion_(jdo, jdoGetproductVersion_(this));

                // M:1
                if (jdoGetexecutable_(this) != null)
                    jdoSetexecutable_(jdo, jdoGetexecutable_(this));

                // 1:M
                if (jdoGetprocessPools_(this) != null) {
                    // Same pattern as modules: share the collection, then queue a "parent" update
                    // per process pool.
                    jdoSetprocessPools_(jdo, jdoGetprocessPools_(this));
                    
                    if (jdoGetprocessPools_(jdo) != null) {
                        Iterator iter = jdoGetprocessPools_(jdo).iterator();
                        while (iter.hasNext()) {
                            ProcessPoolJdo o = (ProcessPoolJdo)iter.next();
                            updateMap.add(o, 
                                          new JdoParentUpdate(o, "parent", jdo, null, false));
                        }
                    }
                }
                
                if (jdoGetstatus_(this) != null)
                    jdoSetstatus_(jdo, jdoGetstatus_(this));
                if (jdoGetZReportFiles_(this) != null)
                    jdoSetZReportFiles_(jdo, jdoGetZReportFiles_(this));
                if (jdoGetappDescriptors_(this) != null)
                    jdoSetappDescriptors_(jdo, jdoGetappDescriptors_(this));
                if (jdoGetvendorName_(this) != null)
                    jdoSetvendorName_(jdo, jdoGetvendorName_(this));

                // M:1
                if (jdoGethost_(this) != null)
                    jdoSethost_(jdo, jdoGethost_(this));

                // 1:M
                if (jdoGetcontainers_(this) != null) {
                    // Same pattern as modules: share the collection, then queue a "parent" update
                    // per container.
                    jdoSetcontainers_(jdo, jdoGetcontainers_(this));
                    
                    if (jdoGetcontainers_(jdo) != null) {
                        Iterator iter = jdoGetcontainers_(jdo).iterator();
                        while (iter.hasNext()) {
                            SoftwareContainerJdo o = (SoftwareContainerJdo)iter.next();
                            updateMap.add(o, 
                                          new JdoParentUpdate(o, "parent", jdo, null, false));
                        }
                    }
                }

                // 1:M
                if (jdoGetresources_(this) != null) {
                    // Same pattern as modules: share the collection, then queue a "parent" update
                    // per resource.
                    jdoSetresources_(jdo, jdoGetresources_(this));
                    
                    if (jdoGetresources_(jdo) != null) {
                        Iterator iter = jdoGetresources_(jdo).iterator();
                        while (iter.hasNext()) {
                            SoftwareResourceJdo o = (SoftwareResourceJdo)iter.next();
                            updateMap.add(o, 
                                          new JdoParentUpdate(o, "parent", jdo, null, false));
                        }
                    }
                }
                if (jdoGetexecutableName_(this) != null)
                    jdoSetexecutableName_(jdo, jdoGetexecutableName_(this));
                if (jdoGetroles_(this) != null)
                    jdoSetroles_(jdo, jdoGetroles_(this));
                if (jdoGetobjectType_(this) != null)
                    jdoSetobjectType_(jdo, jdoGetobjectType_(this));
                if (jdoGetdisplayName_(this) != null)
                    jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
                if (jdoGetextendedAttributes_(this) != null)
                    jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
                if (jdoGetbidiFlag_(this) != null)
                    jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
                if (jdoGetlastModifiedBy_(this) != null)
                    jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
                if (jdoGetdescription_(this) != null)
                    jdoSetdescription_(jdo, jdoGetdescription_(this));
                if (jdoGetcmdbSource_(this) != null)
                    jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
                if (jdoGetcreatedBy_(this) != null)
                    jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
                if (jdoGetguid_(this) != null)
                    jdoSetguid_(jdo, jdoGetguid_(this));
                if (jdoGetCDMSource_(this) != null)
                    jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
                if (jdoGetadminState_(this) != null)
                    jdoSetadminState_(jdo, jdoGetadminState_(this));
                if (jdoGetsourceToken_(this) != null)
                    jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
                if (jdoGetcontextIp_(this) != null)
                    jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
                if (jdoGetlabel_(this) != null)
                    jdoSetlabel_(jdo, jdoGetlabel_(this));
                if (jdoGetbidiFormat_(this) != null)
                    jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
                if (jdoGetlastModifiedTime_(this) != null)
                    jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
                if (jdoGetconfigLastUpdate_(this) != null)
                    jdoSetconfigLastUpdate_(jdo, jdoGetconfigLastUpdate_(this));
                if (jdoGetassetTag_(this) != null)
                    jdoSetassetTag_(jdo, jdoGetassetTag_(this));
                if (jdoGetlifecycleState_(this) != null)
                    jdoSetlifecycleState_(jdo, jdoGetlifecycleState_(this));
                if (jdoGetlastAuditTime_(this) != null)
                    jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_(this));
                if (jdoGetassetID_(this) != null)
                    jdoSetassetID_(jdo, jdoGetassetID_(this));
                if (jdoGetCICategory_(this) != null)
                    jdoSetCICategory_(jdo, jdoGetCICategory_(this));
                if (jdoGetlastLifecycleStateTime_(this) != null)
                    jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_(this));

                // M:1
                if (jdoGetprimaryOwner_(this) != null)
                    jdoSetprimaryOwner_(jdo, jdoGetprimaryOwner_(this));
                if (jdoGetlastAuditState_(this) != null)
                    jdoSetlastAuditState_(jdo, jdoGetlastAuditState_(this));
                
            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
            }
        }
    }

    
    /**
     * Remove the process pools, containers, config contents, modules and
     * resources of this instance.
     * 
     * @param context TopologyActionContext.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext context) {
        // Only the five one-to-many collections are handled, in this fixed order. Many-to-one
        // references such as host, executable, config file and primary owner are left alone.
        removeOthers(jdoGetprocessPools_(this), context);
        removeOthers(jdoGetcontainers_(this), context);
        removeOthers(jdoGetconfigContents_(this), context);
        removeOthers(jdoGetmodules_(this), context);
        removeOthers(jdoGetresources_(this), context);
    }
    
    /**
     * Remove the process pools, containers, config contents, modules and
     * resources of this instance.
     * 
     * @param context TopologyActionContext.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
        // Same five collections and order as the single-argument overload. The removed GUID set is
        // passed to every call, and an AttributeNotSetException from any call stops the
        // collections after it.
        removeOthers(jdoGetprocessPools_(this), context, removedGuidSet);
        removeOthers(jdoGetcontainers_(this), context, removedGuidSet);
        removeOthers(jdoGetconfigContents_(this), context, removedGuidSet);
        removeOthers(jdoGetmodules_(this), context, removedGuidSet);
        removeOthers(jdoGetresources_(this), context, removedGuidSet);
    }
    
    
    
    /**
     * Delete the process pools, containers, config contents, modules and
     * resources of this instance.
     *                 
     * @param context TopologyActionContext.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext context) {
        // Deletes the same five one-to-many collections, in the same order, that removeJdoRefs
        // handles. Many-to-one references are not deleted.
        deleteOthers(jdoGetprocessPools_(this), context);
        deleteOthers(jdoGetcontainers_(this), context);
        deleteOthers(jdoGetconfigContents_(this), context);
        deleteOthers(jdoGetmodules_(this), context);
        deleteOthers(jdoGetresources_(this), context);
    }
    
    /**
     * Delete the process pools, containers, config contents, modules and
     * resources of this instance.
     *                 
     * @param context TopologyActionContext.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
        // An AttributeNotSetException from one call leaves the later collections undeleted.
        deleteOthers(jdoGetprocessPools_(this), context, removedGuidSet);
        deleteOthers(jdoGetcontainers_(this), context, removedGuidSet);
        deleteOthers(jdoGetconfigContents_(this), context, removedGuidSet);
        deleteOthers(jdoGetmodules_(this), context, removedGuidSet);
        deleteOthers(jdoGetresources_(this), context, removedGuidSet);
    }
    
    
    
    /**
     * Restore this object.
     * 
     * @param context TopologyActionContext.
     */
    @Override
    public void restoreJdo(TopologyActionContext context) {
        // Only this object is undeleted; its child collections are not restored here.
        undelete();
    }


    /**
     *  Compare with a fresh reference map.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo compareJdo,
                                        boolean includeDynamic,
                                        boolean includeDeep) {
        // Each top-level comparison starts with an empty TwoDimensionalMap, so nothing carries
        // over from earlier comparisons.
        return compareJdo(compareJdo, includeDynamic, includeDeep, 
                          new TwoDimensionalMap());
    }
}
