package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class CitrixLicensePoolJdo extends BaseJdo implements PersistenceCapable, CitrixLicensePool
{
    // ------------------------------- VARIABLES --------------------------------
    private static Logger log_;

    /**
     * Merges this instance's attributes into copyToJdo. Only non-null values are written, so an
     * attribute that is null here keeps whatever value the target already had; it is never
     * cleared.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // If the class types of the two jdo's don't match, exit
        if (!(copyToJdo instanceof CitrixLicensePoolJdo))
        {
            // A target of another type is logged and left untouched; the caller gets no exception
            // or return value to show that nothing was copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        CitrixLicensePoolJdo jdo = (CitrixLicensePoolJdo)copyToJdo;

        // Any exception stops the copy, is logged and is not rethrown. Attributes copied before
        // the failure stay on the target, so the caller can be left with a partly merged object
        // and no signal of it.
        try
        {
            // Copy every attribute that is set on this instance
            if (jdoGethostID_(this) != null)
                jdoSethostID_(jdo, jdoGethostID_(this));
            if (jdoGetPLD_(this) != null)
                jdoSetPLD_(jdo, jdoGetPLD_(this));
            if (jdoGetlicenseType_(this) != null)
                jdoSetlicenseType_(jdo, jdoGetlicenseType_(this));
            if (jdoGetpooledAvailable_(this) != null)
                jdoSetpooledAvailable_(jdo, jdoGetpooledAvailable_(this));
            if (jdoGetvendorString_(this) != null)
                jdoSetvendorString_(jdo, jdoGetvendorString_(this));
            if (jdoGetuserBased_(this) != null)
                jdoSetuserBased_(jdo, jdoGetuserBased_(this));
            if (jdoGethostBased_(this) != null)
                jdoSethostBased_(jdo, jdoGethostBased_(this));
            if (jdoGetinUseCount_(this) != null)
                jdoSetinUseCount_(jdo, jdoGetinUseCount_(this));
            if (jdoGetoverdraft_(this) != null)
                jdoSetoverdraft_(jdo, jdoGetoverdraft_(this));
            if (jdoGetPLDFullName_(this) != null)
                jdoSetPLDFullName_(jdo, jdoGetPLDFullName_(this));
            if (jdoGetdupGroup_(this) != null)
                jdoSetdupGroup_(jdo, jdoGetdupGroup_(this));
            if (jdoGetfarm_(this) != null)
                jdoSetfarm_(jdo, jdoGetfarm_(this));
            // Collection and reference attributes such as farm, licenses and platforms are passed
            // straight from the getter to the setter, under the same non-null rule as plain
            // values.
            if (jdoGetlicenses_(this) != null)
                jdoSetlicenses_(jdo, jdoGetlicenses_(this));
            if (jdoGetplatforms_(this) != null)
                jdoSetplatforms_(jdo, jdoGetplatforms_(this));

            if (jdoGetcount_(this) != null)
                jdoSetcount_(jdo, jdoGetcount_(this));
            if (jdoGetfloatOk_(this) != null)
                jdoSetfloatOk_(jdo, jdoGetfloatOk_(this));
            if (jdoGetroles_(this) != null)
                jdoSetroles_(jdo, jdoGetroles_(this));

            if (jdoGetmanagedSystemName_(this) != null)
                jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));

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

            if (jdoGetrelease_(this) != null)
                jdoSetrelease_(jdo, jdoGetrelease_(this));
            if (jdoGetmajorVersion_(this) != null)
                jdoSetmajorVersion_(jdo, jdoGetmajorVersion_(this));
            if (jdoGetlevel_(this) != null)
                jdoSetlevel_(jdo, jdoGetlevel_(this));
            if (jdoGetbuildLevel_(this) != null)
                jdoSetbuildLevel_(jdo, jdoGetbuildLevel_(this));
            if (jdoGetversionString_(this) != null)
                jdoSetversionString_(jdo, jdoGetversionString_(this));
            if (jdoGetmodifier_(this) != null)
                jdoSetmodifier_(jdo, jdoGetmodifier_(this));

        } catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }

    /**
     * Does nothing for this type, so removing an instance changes no other objects.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }

    /**
     * Also a no-op: removedGuidSet is neither read nor changed, and no AttributeNotSetException is
     * thrown here.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }

    /**
     * A no-op like the other ref methods; removedGuidSet is ignored.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    /**
     * Delegates with a new TwoDimensionalMap on every call, so separate top-level comparisons
     * never share map state.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep,
            new TwoDimensionalMap());
    }


}
