package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class WebSphereNodeJdo extends BaseJdo implements PersistenceCapable,WebSphereNode {

    private static Logger log_;

    /**
     * Copies the important properties of the JDO to another JDO.  The update map
     * provided is used for reference morphing.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Only a WebSphereNodeJdo target is filled; any other target type is logged as an error
        // and left unchanged.
        if(!(copyToJdo instanceof WebSphereNodeJdo)) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        } 
        WebSphereNodeJdo jdo = (WebSphereNodeJdo) copyToJdo;
        // Any exception stops the copy and is only logged, so the target can keep the fields
        // already set before the failure.
        try {
            // morph the references
            if(this.jdoGetprimarySAP_(this) != null)
                jdo.jdoSetprimarySAP_(jdo, (BindAddressJdo) updateMap.checkForMorphTarget(this.jdoGetprimarySAP_(this)));
            if(this.jdoGetcell_(this) != null)
                jdo.jdoSetcell_(jdo, (WebSphereCellJdo) updateMap.checkForMorphTarget(this.jdoGetcell_(this)));
            // From here on, values are passed to the target as they are, without going through
            // updateMap.
            if(this.jdoGetname_(this) != null)
                jdo.jdoSetname_(jdo, this.jdoGetname_(this));
            if(this.jdoGetmanagedSystemName_(this) != null)
                jdo.jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this));
            if(this.jdoGetconsoleContextPath_(this) != null)
                jdo.jdoSetconsoleContextPath_(jdo, this.jdoGetconsoleContextPath_(this));
            if(this.jdoGetconfigContents_(this) != null)
                jdo.jdoSetconfigContents_(jdo, this.jdoGetconfigContents_(this));
            if(this.jdoGetservers_(this) != null)
                jdo.jdoSetservers_(jdo, this.jdoGetservers_(this));
            if(this.jdoGetconfigFile_(this) != null)
                jdo.jdoSetconfigFile_(jdo, this.jdoGetconfigFile_(this));
            if(this.jdoGetrootDirectory_(this) != null)
                jdo.jdoSetrootDirectory_(jdo, this.jdoGetrootDirectory_(this));
            if(this.jdoGetnodeAgent_(this) != null)
                jdo.jdoSetnodeAgent_(jdo, this.jdoGetnodeAgent_(this));
            if(this.jdoGetvariables_(this) != null)
                jdo.jdoSetvariables_(jdo, this.jdoGetvariables_(this));
            if(this.jdoGettype_(this) != null)
                jdo.jdoSettype_(jdo, this.jdoGettype_(this));
            if (this.jdoGetadminHost_(this) != null)
                jdo.jdoSetadminHost_(jdo, this.jdoGetadminHost_(this));
            if (this.jdoGethost_(this) != null)
                jdo.jdoSethost_(jdo, this.jdoGethost_(this));
            if (this.jdoGetresources_(this) != null)
                jdo.jdoSetresources_(jdo, this.jdoGetresources_(this));
            if (this.jdoGetdiscoveryProtocol_(this) != null)
                jdo.jdoSetdiscoveryProtocol_(jdo, this.jdoGetdiscoveryProtocol_(this));
            if (this.jdoGetlibraries_(this) != null)
                jdo.jdoSetlibraries_(jdo, this.jdoGetlibraries_(this));
            if (this.jdoGetroles_(this) != null)
                jdo.jdoSetroles_(jdo, this.jdoGetroles_(this));
            // properties that are not dependencies
            if (this.jdoGetobjectType_(this) != null)
                jdo.jdoSetobjectType_(jdo, this.jdoGetobjectType_(this));
            if (this.jdoGetdisplayName_(this) != null)
                jdo.jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this));
            if (this.jdoGetextendedAttributes_(this) != null)
                jdo.jdoSetextendedAttributes_(jdo, this.jdoGetextendedAttributes_(this));
            if (this.jdoGetbidiFlag_(this) != null)
                jdo.jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this));
            if (this.jdoGetlastModifiedBy_(this) != null)
                jdo.jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this));
            if (this.jdoGetdescription_(this) != null)
                jdo.jdoSetdescription_(jdo, this.jdoGetdescription_(this));
            if (this.jdoGetcmdbSource_(this) != null)
                jdo.jdoSetcmdbSource_(jdo, this.jdoGetcmdbSource_(this));
            if (this.jdoGetcreatedBy_(this) != null)
                jdo.jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this));
            if (this.jdoGetguid_(this) != null)
                jdo.jdoSetguid_(jdo, this.jdoGetguid_(this));
            if (this.jdoGetCDMSource_(this) != null)
                jdo.jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this));
            if (this.jdoGetadminState_(this) != null)
                jdo.jdoSetadminState_(jdo, this.jdoGetadminState_(this));
            if (this.jdoGetsourceToken_(this) != null)
                jdo.jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this));
            if (this.jdoGetcontextIp_(this) != null)
                jdo.jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this));
            if (this.jdoGetlabel_(this) != null)
                jdo.jdoSetlabel_(jdo, this.jdoGetlabel_(this));
            if (this.jdoGetbidiFormat_(this) != null)
                jdo.jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this));
            if (this.jdoGetlastModifiedTime_(this) != null)
                jdo.jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this));
        
        } catch (Exception e) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.12"),e);
        }
    }
    public void removeJdoRefs(TopologyActionContext topologyActionContext) {
    }

    public void removeJdoRefs(TopologyActionContext topologyActionContext, Set removedGuidSet) throws AttributeNotSetException {
    }

    public void deleteJdoRefs(TopologyActionContext topologyActionContext) {
    }

    public void deleteJdoRefs(TopologyActionContext topologyActionContext, Set removedGuidSet) throws AttributeNotSetException {
    }
    
    /**
     * Unmarks this JDO for deletion
     */
    public void restoreJdo(TopologyActionContext topologyActionContext) {
        this.undelete();
    }

    /**
     * Starts the comparison with an empty TwoDimensionalMap and delegates to the four-argument
     * overload with the same flags.
     */
    public ObjectCompareResults compareJdo(BaseJdo jdo, boolean includeDynamic, boolean includeDeep) {
        return this.compareJdo(jdo, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
}
