package com.seldelor.topomgr.jdo.topology.storage;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.storage.Fabric;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class FabricJdo extends BaseJdo implements PersistenceCapable, Fabric
{
    private static Logger log_;

    public void copyJdo(BaseJdo copyTo, JdoUpdateMap updateMap)
    {
        // A target of any other type is logged and skipped, and nothing is copied to it.
        boolean updatable = copyTo instanceof FabricJdo;
        if (!updatable)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        FabricJdo copyToJdo = (FabricJdo)copyTo;
        try
        {
            // Every field is copied only when the source value is non-null. A null in the source
            // leaves the target's value as it was, so this copy can never clear a field.
            if (jdoGetname_(this) != null)
            {
                copyToJdo.jdoSetname_(copyToJdo,jdoGetname_(this));
            }
            if (jdoGetworldWideName_(this) != null)
            {
                jdoSetworldWideName_(copyToJdo,jdoGetworldWideName_(this));
            }
            if (jdoGetmanagedSystemName_(this) != null)
            {
                jdoSetmanagedSystemName_(copyToJdo,jdoGetmanagedSystemName_(this));
            }
            // The zones are copied and each zone in the target's collection gets a queued "parent"
            // update pointing at the target. The update is only recorded in updateMap, not applied
            // here, so whoever owns the map must process it for the zones to follow the copy.
            if (jdoGetzones_(this) != null)
            {
                jdoSetzones_(copyToJdo,jdoGetzones_(this));
                if (jdoGetzones_(copyToJdo) != null)
                {
                    // This iterates the target's collection as it stands after the set above, not
                    // the source's.
                    Iterator iter = jdoGetzones_(copyToJdo).iterator();
                    while (iter.hasNext())
                    {
                        ZoneJdo zp = (ZoneJdo) iter.next();
                        JdoParentUpdate pu = new JdoParentUpdate(zp,"parent", copyToJdo,null,false);
                        updateMap.add(zp,pu);
                    }
                }
            }
            if (jdoGetfcswitch_(this) != null)
            {
                jdoSetfcswitch_(copyToJdo,jdoGetfcswitch_(this));
            }
            if (jdoGethostingFabric_(this) != null)
            {
                jdoSethostingFabric_(copyToJdo,jdoGethostingFabric_(this));
            }
            if (jdoGetvirtual_(this) != null)
            {
                jdoSetvirtual_(copyToJdo,jdoGetvirtual_(this));
            }
            if (jdoGetzoneSets_(this) != null)
            {
                jdoSetzoneSets_(copyToJdo,jdoGetzoneSets_(this));
            }
            if (jdoGetroles_(this) != null)
            {
                jdoSetroles_(copyToJdo,jdoGetroles_(this));
            }
            if (jdoGetobjectType_(this) != null)
            {
                jdoSetobjectType_(copyToJdo,jdoGetobjectType_(this));
            }
            if (jdoGetdisplayName_(this) != null)
            {
                jdoSetdisplayName_(copyToJdo,jdoGetdisplayName_(this));
            }
            if (jdoGetextendedAttributes_(this) != null)
            {
                jdoSetextendedAttributes_(copyToJdo,jdoGetextendedAttributes_(this));
            }
            if (jdoGetbidiFlag_(this) != null)
            {
                jdoSetbidiFlag_(copyToJdo,jdoGetbidiFlag_(this));
            }
            if (jdoGetlastModifiedBy_(this) != null)
            {
                jdoSetlastModifiedBy_(copyToJdo,jdoGetlastModifiedBy_(this));
            }
            if (jdoGetdescription_(this) != null)
            {
                jdoSetdescription_(copyToJdo,jdoGetdescription_(this));
            }
            if (jdoGetcmdbSource_(this) != null)
            {
                jdoSetcmdbSource_(copyToJdo,jdoGetcmdbSource_(this));
            }
            if (jdoGetcreatedBy_(this) != null)
            {
                jdoSetcreatedBy_(copyToJdo,jdoGetcreatedBy_(this));
            }
            if (jdoGetguid_(this) != null)
            {
                jdoSetguid_(copyToJdo,jdoGetguid_(this));
            }
            if (jdoGetCDMSource_(this) != null)
            {
                jdoSetCDMSource_(copyToJdo,jdoGetCDMSource_(this));
            }
            if (jdoGetadminState_(this) != null)
            {
                jdoSetadminState_(copyToJdo,jdoGetadminState_(this));
            }
            if (jdoGetsourceToken_(this) != null)
            {
                jdoSetsourceToken_(copyToJdo,jdoGetsourceToken_(this));
            }
            if (jdoGetcontextIp_(this) != null)
            {
                jdoSetcontextIp_(copyToJdo,jdoGetcontextIp_(this));
            }
            if (jdoGetlabel_(this) != null)
            {
                jdoSetlabel_(copyToJdo,jdoGetlabel_(this));
            }
            if (jdoGetbidiFormat_(this) != null)
            {
                jdoSetbidiFormat_(copyToJdo,jdoGetbidiFormat_(this));
            }
            if (jdoGetlastModifiedTime_(this) != null)
            {
                jdoSetlastModifiedTime_(copyToJdo,jdoGetlastModifiedTime_(this));
            }
        }
        catch (Exception ex)
        {
            // Any failure stops the copy at that field and is only logged, not rethrown. Fields
            // set before the failure stay set, so the target can be left partly updated.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Only the zones collection is passed on; no other reference held by this fabric is
        // handled here.
        removeOthers(jdoGetzones_(this), ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet)  throws AttributeNotSetException
    {
        removeOthers(jdoGetzones_(this), ctx,removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        deleteOthers(jdoGetzones_(this), ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx,Set removedGuidSet)  throws AttributeNotSetException
    {
        deleteOthers(jdoGetzones_(this), ctx,removedGuidSet);
    }

    /**
     * Only undelete is called; no referenced zones are touched.
     */
    public void restoreJdo(TopologyActionContext ctx)
    { undelete(); }


    public ObjectCompareResults compareJdo(BaseJdo other,boolean includeDynamicAttributes,boolean compareChildren)
    {
        // Each top-level comparison starts with a new, empty map, so no state carries over between
        // calls.
        return compareJdo(other,includeDynamicAttributes,compareChildren,new TwoDimensionalMap());
    }

}
