package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

public class SoftwareModuleJdo
    extends BaseJdo
    implements PersistenceCapable, SoftwareModule 
{

    /**
     * Reference to the Logger
     */
    private static Logger log_;


    /**
     * Returns the SAPs as a new array in the collection's iteration order. A null collection means
     * the attribute was never set, which differs from an empty one and throws.
     */
    public ServiceAccessPoint[] getSAPs() throws AttributeNotSetException 
    {
        if (jdoGetSAPs_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        // The array is sized from the collection and filled in one pass, so its length always
        // matches the element count.
        ServiceAccessPoint[] r = new ServiceAccessPoint[jdoGetSAPs_(this).size()];

        Iterator i = jdoGetSAPs_(this).iterator();
        int j = 0;
        
        while (i.hasNext()) 
        {
            r[j] = (ServiceAccessPoint) i.next();
            j++;

        }
        return r;

    }

    /**
     * Replaces any existing collection with a new Vector holding the given elements in order.
     * Duplicates are kept, and an empty array still counts as set. A null array throws
     * NullPointerException after the field has already been replaced by an empty Vector.
     */
    public void setSAPs(ServiceAccessPoint[] saps) 
    {
        jdoSetSAPs_(this, new Vector());
        for (int i = 0; i < saps.length; i++) 
        {
            jdoGetSAPs_(this).add(saps[i]);
        
        }
    }

    /**
     * True for an empty collection too; only a never-set (null) collection gives false.
     */
    public boolean hasSAPs() 
    {
        return (jdoGetSAPs_(this) != null);
    }

    /**
     * Creates the collection on first use, then adds only when no equal element is already
     * present. Returns false for a duplicate.
     */
    public boolean addSAPs(ServiceAccessPoint obj) 
    {
        if (jdoGetSAPs_(this) == null) 
        {
            jdoSetSAPs_(this, new Vector());
        }
        if (!jdoGetSAPs_(this).contains(obj)) 
        {
            jdoGetSAPs_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Returns true only if an equal element was present. Vector.remove drops just the first match,
     * so a duplicate stored through setSAPs leaves one copy behind.
     */
    public boolean removeSAPs(ServiceAccessPoint obj) 
    {
        // Side effect: removing from an unset collection creates an empty one, so hasSAPs turns
        // true even though this returns false.
        if (jdoGetSAPs_(this) == null) 
        {
            jdoSetSAPs_(this, new Vector());
        }
        if (jdoGetSAPs_(this).contains(obj)) 
        {
            jdoGetSAPs_(this).remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Same contract as getSAPs: unset throws, and empty gives a zero-length array.
     */
    public Activity[] getActivities() throws AttributeNotSetException 
    {
        if (jdoGetactivities_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        Activity[] r = new Activity[jdoGetactivities_(this).size()];

        Iterator i = jdoGetactivities_(this).iterator();
        int j = 0;
        
        while (i.hasNext()) 
        {
            r[j] = (Activity) i.next();
            j++;

        }
        return r;

    }

    /**
     * Same as setSAPs: replaces the collection, keeps duplicates, and a null array throws after
     * the field has been reset to an empty Vector.
     */
    public void setActivities(Activity[] activities) 
    {
        jdoSetactivities_(this, new Vector());
        for (int i = 0; i < activities.length; i++) 
        {
            jdoGetactivities_(this).add(activities[i]);
        
        }
    }

    public boolean hasActivities() 
    {
        return (jdoGetactivities_(this) != null);
    }

    /**
     * Creates the collection on first use and rejects equal duplicates with false.
     */
    public boolean addActivities(Activity obj) 
    {
        if (jdoGetactivities_(this) == null) 
        {
            jdoSetactivities_(this, new Vector());
        }
        if (!jdoGetactivities_(this).contains(obj)) 
        {
            jdoGetactivities_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Like removeSAPs, this creates an empty collection when unset, so hasActivities becomes true
     * afterwards.
     */
    public boolean removeActivities(Activity obj) 
    {
        if (jdoGetactivities_(this) == null) 
        {
            jdoSetactivities_(this, new Vector());
        }
        if (jdoGetactivities_(this).contains(obj)) 
        {
            jdoGetactivities_(this).remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Stored as a Long so null can mean unset. Zero is a real set value, not a default.
     */
    public long getLastLifecycleStateTime() throws AttributeNotSetException 
    {
        if (jdoGetlastLifecycleStateTime_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlastLifecycleStateTime_(this).longValue();

    }

    public void setLastLifecycleStateTime(long time) 
    {
        jdoSetlastLifecycleStateTime_(this, new Long(time));
    }

    public boolean hasLastLifecycleStateTime() 
    {
        return (jdoGetlastLifecycleStateTime_(this) != null);
    }

    public long getLastAuditTime() throws AttributeNotSetException 
    {
        if (jdoGetlastAuditTime_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlastAuditTime_(this).longValue();

    }

    public void setLastAuditTime(long time) 
    {
        jdoSetlastAuditTime_(this, new Long(time));
    }

    public boolean hasLastAuditTime() 
    {
        return (jdoGetlastAuditTime_(this) != null);
    }

    /**
     * Stored as an Integer so null can mean unset. Any int, including 0, counts as set.
     */
    public int getLifecycleState() throws AttributeNotSetException 
    {
        if (jdoGetlifecycleState_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlifecycleState_(this).intValue();

    }

    public void setLifecycleState(int state) 
    {
        jdoSetlifecycleState_(this, new Integer(state));
    }

    public boolean hasLifecycleState() 
    {
        return (jdoGetlifecycleState_(this) != null);
    }

    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException 
    {
        if (jdoGetprimaryOwner_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        return jdoGetprimaryOwner_(this);
    }

    /**
     * The cast requires an OrganizationalEntityJdo, and any other implementation throws
     * ClassCastException. Null passes the cast and clears the owner, so hasPrimaryOwner then
     * returns false.
     */
    public void setPrimaryOwner(OrganizationalEntity owner) 
    {
        jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) owner);
    }

    public boolean hasPrimaryOwner() 
    {
        return (jdoGetprimaryOwner_(this) != null);
    }

    public String getAssetID() throws AttributeNotSetException 
    {
        if (jdoGetassetID_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        return jdoGetassetID_(this);
    }

    /**
     * Passing null clears the attribute, so hasAssetID returns false again.
     */
    public void setAssetID(String assetId) 
    {
        jdoSetassetID_(this, assetId);
    }

    public boolean hasAssetID() 
    {
        return (jdoGetassetID_(this) != null);
    }

    public String getAssetTag() throws AttributeNotSetException 
    {
        if (jdoGetassetTag_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        return jdoGetassetTag_(this);
    }

    public void setAssetTag(String assetTag) 
    {
        jdoSetassetTag_(this, assetTag);
    }

    public boolean hasAssetTag() 
    {
        return (jdoGetassetTag_(this) != null);
    }

    public String getCICategory() throws AttributeNotSetException 
    {
        if (jdoGetCICategory_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        return jdoGetCICategory_(this);
    }

    public void setCICategory(String ciCategory) 
    {
        jdoSetCICategory_(this, ciCategory);
    }

    public boolean hasCICategory() 
    {
        return (jdoGetCICategory_(this) != null);
    }

    public int getLastAuditState() throws AttributeNotSetException 
    {
        if (jdoGetlastAuditState_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlastAuditState_(this).intValue();

    }

    public void setLastAuditState(int state) 
    {
        jdoSetlastAuditState_(this, new Integer(state));
    }

    public boolean hasLastAuditState() 
    {
        return (jdoGetlastAuditState_(this) != null);
    }

    //---------------------------------------------------------------------------------------------------
    // 
    // Start of finders
    //
    //---------------------------------------------------------------------------------------------------


    /**
     * Return all software module records of the context's version.
     * 
     * @param ctx                             TopologyActionContext
     * @param excludeSubclass            boolean
     * @return Collection
     *
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)  
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(SoftwareModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

    /**
     * Return all software module records of the context's version and run id.
     * 
     * @param ctx                             TopologyActionContext
     * @param excludeSubclass            boolean
     * @return Collection
     *
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)  
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(SoftwareModuleJdo.class, ctx.getVersion(),ctx.getRequestContext().getRunId(), excludeSubclass, pm);

    }


    /**
     * Collect garbage in software modules.
     * 
     * @param ctx                             TopologyActionContext
     */
    public static void gcJdo(TopologyActionContext ctx) 
    {
        BaseJdo.gcJdo(SoftwareModuleJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Builds a map from attribute name to value. Unset attributes are left out rather than stored
     * as null. Each attribute has its own try block, so one failing getter is logged and the rest
     * are still collected.
     */
    @Override
    public Map getAllAttributes() 
    {
        Map m = new HashMap(13);
        // deleted, version, createdBy, lastModifiedTime and lastModifiedBy are always put with no
        // has-check.
        m.put("deleted", new Boolean(getDeleted()));

        m.put("version", new Long(getVersion()));
        try 
        {
            // A GuidFormatException is logged and cmdbSource is left out of the map.
            m.put("cmdbSource", getCmdbSource());
        } 
        catch (GuidFormatException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try 
        {
            if (hasFileName()) m.put("fileName", getFileName());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasName()) m.put("name", getName());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasParent()) m.put("parent", getParent());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasFile()) m.put("file", getFile());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasManagedSystemName()) m.put("managedSystemName", getManagedSystemName());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasContextIp()) m.put("contextIp", getContextIp());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("createdBy", getCreatedBy());
        try 
        {
            if (hasObjectType()) m.put("objectType", getObjectType());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasBidiFormat()) m.put("bidiFormat", getBidiFormat());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasCDMSource()) m.put("CDMSource", getCDMSource());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasLabel()) m.put("label", getLabel());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            // Primitive values are boxed so the map holds only objects.
            if (hasBidiFlag()) m.put("bidiFlag", new Integer(getBidiFlag()));
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasDescription()) m.put("description", getDescription());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasGuid()) m.put("guid", getGuid());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasAdminState()) m.put("adminState", new Integer(getAdminState()));
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try 
        {
            if (hasSourceToken()) m.put("sourceToken", getSourceToken());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasDisplayName()) m.put("displayName", getDisplayName());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("lastModifiedBy", getLastModifiedBy());
        try 
        {
            if (hasAdvertisedInterfaces()) m.put("advertisedInterfaces", getAdvertisedInterfaces());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            // Arrays are stored here, not the underlying collections, so changing the map value
            // does not change the record.
            if (hasSAPs()) m.put("SAPs", getSAPs());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasActivities()) m.put("activities", getActivities());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasLastLifecycleStateTime()) m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasLastAuditTime()) m.put("lastAuditTime", new Long(getLastAuditTime()));
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasLifecycleState()) m.put("lifecycleState", new Integer(getLifecycleState()));
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasPrimaryOwner()) m.put("primaryOwner", getPrimaryOwner());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasAssetID()) m.put("assetID", getAssetID());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasAssetTag()) m.put("assetTag", getAssetTag());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasCICategory()) m.put("CICategory", getCICategory());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasLastAuditState()) m.put("lastAuditState", new Integer(getLastAuditState()));
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
     * Build and return a display name for software module from its fileName
     * attribute.
     * 
     * @exception AttributeNotSetException
     * @return A String containing the display name for software module
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException 
    {
        String name = "";
        String str = "";
        // Concatenating with "" turns whatever getFileName returns into a String. An
        // AttributeNotSetException from getFileName reaches the caller.
        str = "" + getFileName();
        name += str;
        // The result goes through purifyString with a limit of 192.
        return purifyString(name, 192);
    }

    /**
     * Convenience overload that starts with an empty stknGuidMap.
     */
    public static SoftwareModuleJdo persistJdo
    (
            SoftwareModule obj, 
            TopologyActionContext ctx
    ) throws AccessException, MissingKeyException 
    {
            return persistJdo(obj, new HashMap(), ctx);

    }

    /**
     * Computes GUIDs, persists the object graph into an update map, writes that map to the store,
     * then updates GUIDs. The store is written before updateGuids runs.
     */
    public static SoftwareModuleJdo persistJdo
    (
            SoftwareModule obj, 
            Map stknGuidMap,
            TopologyActionContext ctx
    ) throws AccessException, MissingKeyException 
    {
            NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
            HashMap dependencyMap = new HashMap(13);
            List guidMap = null;

            try 
            {

                // dependencyMap is filled by computeGuidResults and is not read again in this
                // method.
                guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

                // The aliasing flag is read here and again before updateGuids, so correlateGuids
                // and updateGuids both run only when it is on.
                if (Props.getTopomgrGuidAliasing()) 
                {
                    correlateGuids(guidMap);
                }

            } 
            catch (Throwable ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            }
            JdoUpdateMap updateMap = new JdoUpdateMap();
            // A fresh HashSet is passed on every top-level call, so nothing carries over between
            // calls.
            SoftwareModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

            // Changes gathered in updateMap reach the store only here, after the whole graph has
            // been processed.
            updatePersistentStore(updateMap, ctx);

            log_.debug("Updating GUIDs");
            if (Props.getTopomgrGuidAliasing()) 
            {
                updateGuids(guidMap);
            }
            log_.debug("Updating GUIDs - done");

            return jdo;

    }


}
