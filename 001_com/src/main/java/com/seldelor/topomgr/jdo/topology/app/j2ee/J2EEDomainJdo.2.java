package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.util.JdoNewUpdate;
import com.seldelor.topomgr.jdo.util.JdoNoOpUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a J2EEDomain. Every optional attribute is held as a boxed or reference value,
 * and null means "not set". Each typed getter throws AttributeNotSetException on null, and each
 * has* method tests for null, so callers should check has* before get*.
 */
public class J2EEDomainJdo extends BaseJdo implements PersistenceCapable, J2EEDomain
{

    /** Logger for this class. */
    private static Logger log_;

    @Override
    public void setCDMSource(String value) 
    {
        jdoSetCDMSource_(this, value);
    }        
       
    /**
     * Checks if object has CDMSource set.
     * @return boolean result.
     **/
    public boolean hasCDMSource() 
    {
        return jdoGetCDMSource_(this) != null;
    }

    public String getLabel() throws AttributeNotSetException
    {
        if (jdoGetlabel_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }        
    public void setLabel(String value) 
    {
        jdoSetlabel_(this, value);
    }        
       
    /**
     * Checks if object has Label set.
     * @return boolean result.
     **/
    public boolean hasLabel() 
    {
        return jdoGetlabel_(this) != null;
    }

    public int getBidiFlag() throws AttributeNotSetException
    {
        if (jdoGetbidiFlag_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this).intValue();
    }        
    public void setBidiFlag(int value) 
    {
        jdoSetbidiFlag_(this, new Integer(value));
    }        
       
    /**
     * Checks if object has BidiFlag set.
     * @return boolean result.
     **/
    public boolean hasBidiFlag() 
    {
        return jdoGetbidiFlag_(this) != null;
    }

    public String getDescription() throws AttributeNotSetException
    {
        if (jdoGetdescription_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }        
    public void setDescription(String value) 
    {
        jdoSetdescription_(this, value);
    }        
       
    /**
     * Checks if object has Description set.
     * @return boolean result.
     **/
    public boolean hasDescription() 
    {
        return jdoGetdescription_(this) != null;
    }

    @Override
    public Guid getGuid() throws AttributeNotSetException
    {
        if (jdoGetguid_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        try
        {
            // The GUID is stored as a string and parsed on every call. A stored value that does
            // not parse is logged and reported as unset, so hasGuid can return true while getGuid
            // throws.
            return new Guid(jdoGetguid_(this));
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                new Object [] { jdoGetguid_(this) }));
            throw new AttributeNotSetException();
        }
    }
    public void setGuid(Guid guid)
    {
        // Only the string form is stored. A null guid throws NullPointerException here instead of
        // clearing the attribute.
        jdoSetguid_(this, guid.toString());
    }        
       
    /**
     * Checks if object has Guid set.
     * @return boolean result.
     **/
    public boolean hasGuid() 
    {
        return jdoGetguid_(this) != null;
    }

    public int getAdminState() throws AttributeNotSetException
    {
        if (jdoGetadminState_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this).intValue();
    }        
    public void setAdminState(int value) 
    {
        jdoSetadminState_(this, new Integer(value));
    }        
       
    /**
     * Checks if object has AdminState set.
     * @return boolean result.
     **/
    public boolean hasAdminState() 
    {
        return jdoGetadminState_(this) != null;
    }

    public String getSourceToken() throws AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }        
    public void setSourceToken(String value) 
    {
        jdoSetsourceToken_(this, value);
    }        
       
    /**
     * Checks if object has SourceToken set.
     * @return boolean result.
     **/
    public boolean hasSourceToken() 
    {
        return jdoGetsourceToken_(this) != null;
    }

    public long getLastLifecycleStateTime() throws AttributeNotSetException
    {
        if (jdoGetlastLifecycleStateTime_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlastLifecycleStateTime_(this).longValue();
    }        
    public void setLastLifecycleStateTime(long value) 
    {
        jdoSetlastLifecycleStateTime_(this, new Long(value));
    }        
       
    /**
     * Checks if object has LastLifecycleStateTime set.
     * @return boolean result.
     **/
    public boolean hasLastLifecycleStateTime() 
    {
        return jdoGetlastLifecycleStateTime_(this) != null;
    }

    public long getLastAuditTime() throws AttributeNotSetException
    {
        if (jdoGetlastAuditTime_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlastAuditTime_(this).longValue();
    }        
    public void setLastAuditTime(long value) 
    {
        jdoSetlastAuditTime_(this, new Long(value));
    }        
       
    /**
     * Checks if object has LastAuditTime set.
     * @return boolean result.
     **/
    public boolean hasLastAuditTime() 
    {
        return jdoGetlastAuditTime_(this) != null;
    }

    public int getLifecycleState() throws AttributeNotSetException
    {
        if (jdoGetlifecycleState_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlifecycleState_(this).intValue();
    }        
    public void setLifecycleState(int value) 
    {
        jdoSetlifecycleState_(this, new Integer(value));
    }        
       
    /**
     * Checks if object has LifecycleState set.
     * @return boolean result.
     **/
    public boolean hasLifecycleState() 
    {
        return jdoGetlifecycleState_(this) != null;
    }

    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException
    {
        if (jdoGetprimaryOwner_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetprimaryOwner_(this);
    }        
    public void setPrimaryOwner(OrganizationalEntity value) 
    {
        // The value must be an OrganizationalEntityJdo. Any other OrganizationalEntity
        // implementation throws ClassCastException, while null clears the owner.
        jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)value);
    }        
       
    /**
     * Checks if object has PrimaryOwner set.
     * @return boolean result.
     **/
    public boolean hasPrimaryOwner() 
    {
        return jdoGetprimaryOwner_(this) != null;
    }

    public String getAssetID() throws AttributeNotSetException
    {
        if (jdoGetassetID_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetassetID_(this);
    }        
    public void setAssetID(String value) 
    {
        jdoSetassetID_(this, value);
    }        
       
    /**
     * Checks if object has AssetID set.
     * @return boolean result.
     **/
    public boolean hasAssetID() 
    {
        return jdoGetassetID_(this) != null;
    }

    public String getAssetTag() throws AttributeNotSetException
    {
        if (jdoGetassetTag_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetassetTag_(this);
    }        
    public void setAssetTag(String value) 
    {
        jdoSetassetTag_(this, value);
    }        
       
    /**
     * Checks if object has AssetTag set.
     * @return boolean result.
     **/
    public boolean hasAssetTag() 
    {
        return jdoGetassetTag_(this) != null;
    }

    public String getCICategory() throws AttributeNotSetException
    {
        if (jdoGetCICategory_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetCICategory_(this);
    }        
    public void setCICategory(String value) 
    {
        jdoSetCICategory_(this, value);
    }        
       
    /**
     * Checks if object has CICategory set.
     * @return boolean result.
     **/
    public boolean hasCICategory() 
    {
        return jdoGetCICategory_(this) != null;
    }

    public int getLastAuditState() throws AttributeNotSetException
    {
        if (jdoGetlastAuditState_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlastAuditState_(this).intValue();
    }        
    public void setLastAuditState(int value) 
    {
        jdoSetlastAuditState_(this, new Integer(value));
    }        
       
    /**
     * Checks if object has LastAuditState set.
     * @return boolean result.
     **/
    public boolean hasLastAuditState() 
    {
        return jdoGetlastAuditState_(this) != null;
    }

    /**
     * Gets the set of all instances of this object currently in the
     * persistent store.
     * @param ctx the context.
     * @param excludeSubclass if true, do not include instances of subclass.
     * @return the set of instances.
     **/
    public static Collection getAll(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The lookup is scoped to the context's version, so instances from other versions are not
        // returned.
        return getAll(J2EEDomainJdo.class, ctx.getVersion(),
            excludeSubclass, pm);
    }

    /**
     * Gets the set of all instances of this object currently in the
     * persistent store with a runId=ctx.getRequestContext().getRunId().
     * @param ctx the context.
     * @param excludeSubclass if true, do not include instances of subclass.
     * @return the set of instances.
     **/
    public static Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The run ID comes from the request context, so only objects stamped in this run are
        // returned, such as those updated in the same-class branch of persistJdo.
        return getAllWithRunId(J2EEDomainJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage-collect all the 'dead' instances of this object.
     **/
    public static void gcJdo (final TopologyActionContext ctx)
    {
        // The collection is scoped to this class and the context's version.
        gcJdo(J2EEDomainJdo.class, ctx.getVersion(), ctx );
    }

/**
   * Returns a map of all attributes assigned to the object. Key for
   * the result map is the attribute field name.
   */
    @Override
    public Map getAllAttributes()
    {
        // Keys are the persistent field names. Optional attributes appear only when their has*
        // method returns true, so a missing key means "not set", not null.
        Map m = new HashMap(13);

        // deleted, version, createdBy, lastModifiedTime and lastModifiedBy are always added,
        // without a has* check.
        m.put("deleted", new Boolean(this.getDeleted()));
        m.put("version", new Long(this.getVersion()));
        try
        {
            m.put("cmdbSource", this.getCmdbSource());
        }
        catch (GuidFormatException ex)
        {
            // A malformed cmdbSource GUID is logged and the key is left out. The rest of the map
            // is still built.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }

        try
        {
            if (this.hasServers())
            {
                m.put("servers", this.getServers());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // Each optional attribute has its own try block, so one AttributeNotSetException only
            // drops that key and does not abort the map.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasPrimarySAP())
            {
                m.put("primarySAP", this.getPrimarySAP());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasDeployedObjects())
            {
                m.put("deployedObjects", this.getDeployedObjects());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasAdminHost())
            {
                m.put("adminHost", this.getAdminHost());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasOwner())
            {
                m.put("owner", this.getOwner());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasResources())
            {
                m.put("resources", this.getResources());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasName())
            {
                m.put("name", this.getName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasManagedSystemName())
            {
                m.put("managedSystemName", this.getManagedSystemName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasContextIp())
            {
                m.put("contextIp", this.getContextIp());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        m.put("createdBy", this.getCreatedBy());
        try
        {
            if (this.hasObjectType())
            {
                m.put("objectType", this.getObjectType());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasBidiFormat())
            {
                m.put("bidiFormat", this.getBidiFormat());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasCDMSource())
            {
                m.put("CDMSource", this.getCDMSource());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasLabel())
            {
                m.put("label", this.getLabel());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasBidiFlag())
            {
                // Primitive attributes are boxed, so map values are always objects.
                m.put("bidiFlag", new Integer(this.getBidiFlag()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasDescription())
            {
                m.put("description", this.getDescription());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasGuid())
            {
                // getGuid can throw even after hasGuid returns true, when the stored string does
                // not parse. The catch then drops the "guid" key.
                m.put("guid", this.getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasAdminState())
            {
                m.put("adminState", new Integer(this.getAdminState()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        m.put("lastModifiedTime", new Long(this.getLastModifiedTime()));
        try
        {
            if (this.hasSourceToken())
            {
                m.put("sourceToken", this.getSourceToken());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasDisplayName())
            {
                m.put("displayName", this.getDisplayName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        m.put("lastModifiedBy", this.getLastModifiedBy());
        try
        {
            if (this.hasLastLifecycleStateTime())
            {
                m.put("lastLifecycleStateTime", new Long(this.getLastLifecycleStateTime()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasLastAuditTime())
            {
                m.put("lastAuditTime", new Long(this.getLastAuditTime()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasLifecycleState())
            {
                m.put("lifecycleState", new Integer(this.getLifecycleState()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasPrimaryOwner())
            {
                m.put("primaryOwner", this.getPrimaryOwner());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasAssetID())
            {
                m.put("assetID", this.getAssetID());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasAssetTag())
            {
                m.put("assetTag", this.getAssetTag());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasCICategory())
            {
                m.put("CICategory", this.getCICategory());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try
        {
            if (this.hasLastAuditState())
            {
                m.put("lastAuditState", new Integer(this.getLastAuditState()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

        return m;
    }

    /**
  * Generates and returns a displayName from the name, the admin host and
  * the primary SAP, purified to at most 192 characters.
  *
  * @return The generated display name.
  */
    @Override
    public String generateDisplayName() throws AttributeNotSetException
    {
        String name = "";
        String str = "";
   				
   				str =""+ getName();
                name = name + str;
			
		if(getAdminHost()!= null)
		{
                str = "" + ( (BaseJdo)getAdminHost()).generateDisplayName();
		}
                name = name + ":" +str;
				
		if(getPrimarySAP()!= null)
		{
                str = "" + ( (BaseJdo)getPrimarySAP()).generateDisplayName();
		}
                name = name + ":" +str;
		
		
		// Segments are joined with colons as name, admin host display name, primary SAP display
		// name. For example, a name "d1", host "h1" and SAP "s1" give "d1:h1:s1", which is then
		// passed to purifyString with a limit of 192.
		return purifyString( name, 192);
      
    }

    /**
     * Update or create an object in the persistent store for a J2EEDomain.
     * @param obj the object.
     * @param ctx the context.
     * @return the J2EEDomainJdo.
     **/
    public static J2EEDomainJdo persistJdo(J2EEDomain obj,
        TopologyActionContext ctx) throws AccessException, MissingKeyException
    {
        // A fresh map is passed, so the sourceToken/GUID entries collected during this call are
        // not returned to the caller.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Update or create an object in the persistent store for a J2EEDomain.
     * @param obj the object.
     * @param stknGuidMap the sourceToken/GUID map.
     * @param ctx the context.
     * @return the J2EEDomainJdo.
     **/
    public static J2EEDomainJdo persistJdo(J2EEDomain obj, Map stknGuidMap,
        TopologyActionContext ctx) throws AccessException, MissingKeyException
    {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        HashMap dependencyMap = new HashMap(13);
       
        List guidMap = null;
        try
        {
            // Any failure while computing or correlating GUIDs is only logged. guidMap can then be
            // null or left uncorrelated, and the object tree is still walked with it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if(Props.getTopomgrGuidAliasing())
            {
                // Aliasing is applied to the GUID results before the tree walk, so findJdo and
                // getTopGuid see the correlated GUIDs. updateGuids runs separately, only after the
                // store is written.
                correlateGuids(guidMap);
            }
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        //
        // Update the object tree
        //
        J2EEDomainJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
            updateMap, stknGuidMap);
            
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if(Props.getTopomgrGuidAliasing())
        {
            // This runs after the store update, so the GUID rewrite applies to objects that are
            // already stored, including those created above.
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        
        return jdo;
    }

    /**
     * Update or create an object in the persistent store for a J2EEDomain.
     * @param obj the object.
     * @param guidMap list of GuidResult objects holding old and new GUIDs.
     * @param ctx the TopologyActionContext.
     * @param processedObjs the set of processed (updated or created) objects
     *          to avoid recursion.
     * @param updateMap JdoUpdateMap of all pending updates.
     * @param stknGuidMap the sourceToken/GUID map.
     * @return the J2EEDomainJdo.
     * @throws AccessException unanticipated JDO exception.
     */
    public static J2EEDomainJdo persistJdo(J2EEDomain obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws AccessException, MissingKeyException
    {
        // Both calls discard their results.
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        //
        // Locate the object
        //
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // A new object is created with overwrite set to true, so every attribute from obj is
        // copied. An existing object gets overwrite only when the priority rule below allows it.
        if (existingJdo == null)
        {
            //
            // If we couldn't find it, it's new: create an entry in
            // our updateMap and fully update it with overwrite on.
            //


            Guid masterGuid = getTopGuid(guidMap, obj);

            // Without a top-level GUID the new object cannot be keyed. This aborts the whole
            // persist with MissingKeyException rather than storing an object with no GUID.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5",
                    new Object [] { obj }));
                throw new MissingKeyException();
            }

            J2EEDomainJdo jdo = new J2EEDomainJdo(masterGuid, ctx);

            //
            // put the sourceToken to GUID into that stknGUIDMap
            //
            try
            {
                // Entries with a source token map that token to a single Guid. Objects without one
                // share one key whose value is a Set of Guids, so values in stknGuidMap are of
                // mixed types and readers must check which they got.
                if (obj.hasSourceToken())
                {
                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } 
                else
                {
                    // The shared set is reused when present, so the GUIDs of all token-less
                    // objects in one persist call build up in one Set.
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // A failure to read the source token only skips the map entry. The object is still
                // created and updated.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                
            }

            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                masterGuid);

            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                stknGuidMap, false, true);
        }
        else
        {
            //
            // Update existing object
            //

            //
            // Add a NoOp for the existing object to the updateMap to
            // 'record' it.
            //
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            //
            // put the sourceToken to GUID into that stknGUIDMap
            //
            try
            {
                if (obj.hasSourceToken())
                {
                  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Lower priority numbers win. For example, if the existing priority is 5, a request at
            // 3 or 5 overwrites, and a request at 7 updates with overwrite off. A deleted object
            // is always overwritten, whatever its priority.
            boolean overwrite =
                existingJdo.getDeleted() ||
                ctx.getRequestContext().getPriority() <=
                existingJdo.getPriority();

            //
            // If it's deleted, un-delete it.
            //
            if (existingJdo.getDeleted())
            {
                // Un-deleting is queued as a separate update, so it takes effect whichever class
                // branch below is taken.
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted",
                        new Boolean(false)));
            }
            //
            // Update priority if appropriate
            //
            if (ctx.getRequestContext().getPriority() <
                existingJdo.getPriority())
            {
                // The stored priority is only lowered, and only on a strict improvement. With an
                // existing priority of 5, a request at 3 stores 3, and a request at 5 leaves it as
                // it is.
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            //
            // Fully update this object
            //
            if (J2EEDomainJdo.class
                 .isAssignableFrom(existingJdo.getClass()))
            {
                //
                // The existing object is of this class or a subclass
                //
                ( (J2EEDomainJdo) existingJdo).updateJdoByObj(obj, guidMap,
                    ctx, processedObjs, updateMap, stknGuidMap,
                    false, overwrite);
                // runId is refreshed only in this same-class branch, so getAllWithRunId for the
                // current run finds objects that were updated in place.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass()
                .isAssignableFrom(J2EEDomainJdo.class))
            {
                // The stored object is a superclass instance. A J2EEDomainJdo replaces it, keeping
                // the same GUID and primary key, so references keyed on either stay valid.
                log_.debug("Need to morph - " +
                    "Object exists with super class " + 
                    existingJdo.getClass());

                J2EEDomainJdo jdo;
                try
                {
                    jdo = new J2EEDomainJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
                    // Without the existing GUID the replacement cannot keep its identity, so the
                    // persist is aborted.
                    throw new MissingKeyException();
                }

                // The existing attributes are copied into the replacement before morphing, so
                // values that obj does not carry survive the class change.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                jdo.updateJdoByObj(obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap,
                    false, overwrite);
            }
            else
            {
                // The existing class is unrelated in both directions. The old object is only
                // marked deleted, and a new J2EEDomainJdo is built under the same GUID.
                log_.debug("Want class " + "J2EEDomainJdo" + ", got " +
                    existingJdo.getClass().getName());

                //
                // Logically delete the object of the unrelated class
                //
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted",
                        new Boolean(true)));
                try
                {
                    J2EEDomainJdo jdo =
                        new J2EEDomainJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex)
                {
                    // In this branch a missing GUID is only logged. No replacement is queued, and
                    // the lookup below can then return null.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
                }
            }
        }

        // Double-checking
        J2EEDomainJdo objToReturn = (J2EEDomainJdo) findJdo(obj, guidMap, ctx, updateMap);

        // The object is looked up again through updateMap, so the caller gets the instance that
        // carries the pending updates. If none is found, diagnostics are logged and null is
        // returned.
        if (objToReturn == null || (! (objToReturn instanceof J2EEDomainJdo)))
        {
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                new Object [] { "J2EEDomainJdo" } ));
        }

        return objToReturn;
    }
}
