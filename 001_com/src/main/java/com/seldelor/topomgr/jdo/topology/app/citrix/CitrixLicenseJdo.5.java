package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicense;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class CitrixLicenseJdo extends BaseJdo implements PersistenceCapable, CitrixLicense {
    private static Logger log_;

    // Copies every attribute that is set on this instance onto the target instance.
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of any other type is only logged; nothing is thrown, so the caller cannot tell
        // that no attribute was copied.
        if (!(copyToJdo instanceof CitrixLicenseJdo)) {
            CitrixLicenseJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        final CitrixLicenseJdo jdo = (CitrixLicenseJdo)copyToJdo;
        // One try block covers every attribute, so an exception stops the copy partway. Attributes
        // before the failing one stay copied and later ones are skipped.
        try {
            // Each attribute is copied only when it is non-null here, so an unset value never
            // clears the target's value. This merges onto the target rather than replacing it.
            if (jdoGetserialNumber_(this) != null) {
                jdoSetserialNumber_(jdo, jdoGetserialNumber_(this));
            }
            if (jdoGetlicenseType_(this) != null) {
                jdoSetlicenseType_(jdo, jdoGetlicenseType_(this));
            }
            if (jdoGetPLD_(this) != null) {
                jdoSetPLD_(jdo, jdoGetPLD_(this));
            }
            if (jdoGetpool_(this) != null) {
                jdoSetpool_(jdo, jdoGetpool_(this));
            }
            if (jdoGetcount_(this) != null) {
                jdoSetcount_(jdo, jdoGetcount_(this));
            }
            if (jdoGetexpirationDate_(this) != null) {
                jdoSetexpirationDate_(jdo, jdoGetexpirationDate_(this));
            }
            if (jdoGetoverdraft_(this) != null) {
                jdoSetoverdraft_(jdo, jdoGetoverdraft_(this));
            }
            if (jdoGetPLDFullName_(this) != null) {
                jdoSetPLDFullName_(jdo, jdoGetPLDFullName_(this));
            }
            if (jdoGetroles_(this) != null) {
                jdoSetroles_(jdo, jdoGetroles_(this));
            }
            if (jdoGetmanagedSystemName_(this) != null) {
                jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
            }
            if (jdoGetobjectType_(this) != null) {
                jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            }
            if (jdoGetdisplayName_(this) != null) {
                jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            }
            if (jdoGetextendedAttributes_(this) != null) {
                jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
            }
            if (jdoGetbidiFlag_(this) != null) {
                jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            }
            if (jdoGetlastModifiedBy_(this) != null) {
                jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
            }
            if (jdoGetdescription_(this) != null) {
                jdoSetdescription_(jdo, jdoGetdescription_(this));
            }
            if (jdoGetcmdbSource_(this) != null) {
                jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            }
            if (jdoGetcreatedBy_(this) != null) {
                jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            }
            if (jdoGetguid_(this) != null) {
                // The guid is copied along with the other attributes, so a source with a guid
                // gives the target that same guid.
                jdoSetguid_(jdo, jdoGetguid_(this));
            }
            if (jdoGetCDMSource_(this) != null) {
                jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            }
            if (jdoGetadminState_(this) != null) {
                jdoSetadminState_(jdo, jdoGetadminState_(this));
            }
            if (jdoGetsourceToken_(this) != null) {
                jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            }
            if (jdoGetcontextIp_(this) != null) {
                jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            }
            if (jdoGetlabel_(this) != null) {
                jdoSetlabel_(jdo, jdoGetlabel_(this));
            }
            if (jdoGetbidiFormat_(this) != null) {
                jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            }
            if (jdoGetlastModifiedTime_(this) != null) {
                jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
            }
            if (jdoGetrelease_(this) != null) {
                jdoSetrelease_(jdo, jdoGetrelease_(this));
            }
            if (jdoGetmajorVersion_(this) != null) {
                jdoSetmajorVersion_(jdo, jdoGetmajorVersion_(this));
            }
            if (jdoGetlevel_(this) != null) {
                jdoSetlevel_(jdo, jdoGetlevel_(this));
            }
            if (jdoGetbuildLevel_(this) != null) {
                jdoSetbuildLevel_(jdo, jdoGetbuildLevel_(this));
            }
            if (jdoGetversionString_(this) != null) {
                jdoSetversionString_(jdo, jdoGetversionString_(this));
            }
            if (jdoGetmodifier_(this) != null) {
                jdoSetmodifier_(jdo, jdoGetmodifier_(this));
            }
        }
        catch (Exception ex) {
            // The failure is logged and swallowed, so the caller gets no sign of a partial copy.
            CitrixLicenseJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    
    /**
     * This type holds no references to other objects, so there is nothing to remove.
     */
    @Override
    public void removeJdoRefs(final TopologyActionContext ctx) {
    }
    
    @Override
    public void removeJdoRefs(final TopologyActionContext ctx, final Set removedGuidSet) throws AttributeNotSetException {
    }
    
    /**
     * There are no references to delete, with or without a removed-guid set.
     */
    @Override
    public void deleteJdoRefs(final TopologyActionContext ctx) {
    }
    
    @Override
    public void deleteJdoRefs(final TopologyActionContext ctx, final Set removedGuidSet) throws AttributeNotSetException {
    }
    
    @Override
    public void restoreJdo(final TopologyActionContext ctx) {
        // Restoring needs only the undelete, because no references were removed.
        this.undelete();
    }
    
    @Override
    public ObjectCompareResults compareJdo(final BaseJdo o, final boolean includeDynamic, final boolean includeDeep) {
        // Each top-level comparison starts with a new, empty map, so nothing carries over between
        // separate calls.
        return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
}
