package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an Exchange server; it adds its own attributes to the copy and otherwise
 * relies on AppServerJdo for reference removal, deletion and comparison.
 */
public class ExchangeServerJdo extends AppServerJdo implements ExchangeServer, PersistenceCapable {

    private static Logger log_;

    /**
     * Copies this object's non-null attribute values and relations to the copyToJdo object.
     */
    @Override
    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Inherited attributes are copied first, so they reach the target even when the type check
        // below rejects it.
        super.copyJdo(copyToJdo, updateMap);
        
        ExchangeServerJdo actualCopyToJdo;
        // A target of any other type keeps only the inherited attributes; the error is logged and
        // nothing further is copied.
        if (copyToJdo instanceof ExchangeServerJdo) {
            actualCopyToJdo = (ExchangeServerJdo) copyToJdo;
        } else {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
            return;
        }

        // Any exception is logged and swallowed, so fields set before the failure stay on the
        // target and the caller gets no signal of a partial copy.
        try {
            // A null source value never clears the target, so this works as a merge: unset fields
            // on this object leave the target's values in place.
            if (jdoGetactiveDirectoryDomainName_(this) != null) jdoSetactiveDirectoryDomainName_(actualCopyToJdo, jdoGetactiveDirectoryDomainName_(this));
            if (jdoGetroutingGroup_(this) != null) jdoSetroutingGroup_(actualCopyToJdo, jdoGetroutingGroup_(this));
            if (jdoGetdistinguishedName_(this) != null) jdoSetdistinguishedName_(actualCopyToJdo, jdoGetdistinguishedName_(this));
            if (jdoGetDSAccessDCs_(this) != null) jdoSetDSAccessDCs_(actualCopyToJdo, jdoGetDSAccessDCs_(this));
            if (jdoGetcreationTime_(this) != null) jdoSetcreationTime_(actualCopyToJdo, jdoGetcreationTime_(this));
            if (jdoGetstorageGroups_(this) != null) jdoSetstorageGroups_(actualCopyToJdo, jdoGetstorageGroups_(this));
            if (jdoGetadministrativeGroup_(this) != null) jdoSetadministrativeGroup_(actualCopyToJdo, jdoGetadministrativeGroup_(this));
            if (jdoGetmonitoringEnabled_(this) != null) jdoSetmonitoringEnabled_(actualCopyToJdo, jdoGetmonitoringEnabled_(this));
            if (jdoGetactiveDirectoryGUID_(this) != null) jdoSetactiveDirectoryGUID_(actualCopyToJdo, jdoGetactiveDirectoryGUID_(this));
            if (jdoGetactiveDirectory_(this) != null) jdoSetactiveDirectory_(actualCopyToJdo, jdoGetactiveDirectory_(this));
            if (jdoGetMTADataPath_(this) != null) jdoSetMTADataPath_(actualCopyToJdo, jdoGetMTADataPath_(this));
            if (jdoGetadministrativeNote_(this) != null) jdoSetadministrativeNote_(actualCopyToJdo, jdoGetadministrativeNote_(this));
            if (jdoGetfrontEndServer_(this) != null) jdoSetfrontEndServer_(actualCopyToJdo, jdoGetfrontEndServer_(this));
            if (jdoGetsubjectLoggingEnabled_(this) != null) jdoSetsubjectLoggingEnabled_(actualCopyToJdo, jdoGetsubjectLoggingEnabled_(this));
            if (jdoGetserverType_(this) != null) jdoSetserverType_(actualCopyToJdo, jdoGetserverType_(this));
            if (jdoGetmessageTrackingLogFileLifetime_(this) != null) jdoSetmessageTrackingLogFileLifetime_(actualCopyToJdo, jdoGetmessageTrackingLogFileLifetime_(this));
            if (jdoGetprotocolVirtualServers_(this) != null) jdoSetprotocolVirtualServers_(actualCopyToJdo, jdoGetprotocolVirtualServers_(this));
            if (jdoGetmessageTrackingEnabled_(this) != null) jdoSetmessageTrackingEnabled_(actualCopyToJdo, jdoGetmessageTrackingEnabled_(this));
            if (jdoGetmessageTrackingLogFilePath_(this) != null) jdoSetmessageTrackingLogFilePath_(actualCopyToJdo, jdoGetmessageTrackingLogFilePath_(this));
            if (jdoGetrelease_(this) != null) jdoSetrelease_(actualCopyToJdo, jdoGetrelease_(this));
            if (jdoGetmajorVersion_(this) != null) jdoSetmajorVersion_(actualCopyToJdo, jdoGetmajorVersion_(this));
            if (jdoGetlevel_(this) != null) jdoSetlevel_(actualCopyToJdo, jdoGetlevel_(this));
            if (jdoGetbuildLevel_(this) != null) jdoSetbuildLevel_(actualCopyToJdo, jdoGetbuildLevel_(this));
            if (jdoGetversionString_(this) != null) jdoSetversionString_(actualCopyToJdo, jdoGetversionString_(this));
            if (jdoGetmodifier_(this) != null) jdoSetmodifier_(actualCopyToJdo, jdoGetmodifier_(this));
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e); //$NON-NLS-1$
        }

    }

    /**
     * Removes this object's references; delegates to the superclass.
     */
    @Override
    public void removeJdoRefs (TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    /**
     * Removes this object's references to the given GUIDs; delegates to the superclass.
     */
    @Override
    public void removeJdoRefs (TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Deletes this object's references; delegates to the superclass.
     */
    @Override
    public void deleteJdoRefs (TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Deletes this object's references to the given GUIDs; delegates to the superclass.
     */
    @Override
    public void deleteJdoRefs (TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    @Override
    public void restoreJdo (TopologyActionContext ctx)
    {
        // Restoring is a single undelete() of this object, with no call into the superclass.
        undelete();
    }

    /**
     * Compares this jdo with another BaseJdo, using a fresh reference map.
     */
    @Override
    public ObjectCompareResults compareJdo (BaseJdo o,   boolean includeDynamic,  boolean includeDeep)
    {
        // A new map per call means nothing recorded by an earlier comparison is seen by this one.
        return this.compareJdo(o, includeDynamic,  includeDeep, new TwoDimensionalMap());
    }



}
