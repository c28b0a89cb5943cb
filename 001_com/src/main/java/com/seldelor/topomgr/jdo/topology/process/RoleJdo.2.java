package com.seldelor.topomgr.jdo.topology.process;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO persistent implementation of the Role model object.
 */
public class RoleJdo
    extends BaseJdo
    implements Role, PersistenceCapable
{

    // static logger reference
    private static Logger log_;

    /**
     * Returns globally unique identifier of this object
     * @return Guid object
     * @throws AttributeNotSetException
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException
    {
        if (jdoGetguid_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            try
            {
                // The guid is stored as a string and parsed on every call, so each call returns a
                // new Guid object.
                return new Guid(jdoGetguid_(this));
            }
            catch (GuidFormatException ex)
            {
                // A stored value that cannot be parsed is logged and reported as not set. Callers
                // therefore see the same exception for a malformed guid as for a missing one.
                log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
                throw new AttributeNotSetException();
            }
        }
    }

    /**
     * Sets globally unique identifier of this object
     * @param guid
     */
    public void setGuid(Guid guid)
    {
        // The guid is stored in its string form. A null argument throws NullPointerException
        // before anything is stored.
        jdoSetguid_(this, guid.toString());
    }

    /**
     * Returns true if the optional attribute has been set
     */
    public boolean hasGuid()
    {
        if (jdoGetguid_(this) == null)
        {
            return false;
        }
        else
        {
                return true;
        }
    }

    /**
     * Returns the name of the CDM source
     */
    @Override
    public String getCDMSource() throws AttributeNotSetException
    {
        if (jdoGetCDMSource_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetCDMSource_(this);
        }
    }

    /**
     * Sets the name of the CDM source
     */
    @Override
    public void setCDMSource(String cdmSource)
    {
        jdoSetCDMSource_(this, cdmSource);
    }

    /**
     * Returns true if the optional attribute has been set
     */
    public boolean hasCDMSource()
    {
        if (jdoGetCDMSource_(this) == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Returns the administrative state of this managed object
     */
    public int getAdminState() throws AttributeNotSetException
    {
        if (jdoGetadminState_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            // The state is stored as an Integer, where null means unset. This check prevents
            // unboxing a null.
            return jdoGetadminState_(this).intValue();
        }
    }

    /**
     * Sets the administrative state of this managed object
     */
    public void setAdminState(int adminState)
    {
        // Any int is accepted, and no range is checked here.
        jdoSetadminState_(this, new Integer(adminState));
    }

    /**
     * Returns true if the optional attribute has been set
     */
    public boolean hasAdminState()
    {
        if (jdoGetadminState_(this) == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Returns the source and version of the information on this object
     */
    public String getSourceToken() throws AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetsourceToken_(this);
        }
    }

    /**
     * Sets the source and version of the information on this object
     */
    public void setSourceToken(String sourceToken)
    {
        jdoSetsourceToken_(this, sourceToken);
    }

    /**
     * Returns true if the optional attribute has been set
     */
    public boolean hasSourceToken()
    {
        if (jdoGetsourceToken_(this) == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Returns the IP address identifying the context of the guid
     */
    public String getContextIp() throws AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetcontextIp_(this);
        }
    }

    /**
     * Sets the IP address identifying the context of the guid
     */
    public void setContextIp(String contextIp)
    {
        jdoSetcontextIp_(this, contextIp);
    }

    /**
     * Returns true if the optional attribute has been set
     */
    public boolean hasContextIp()
    {
        if (jdoGetcontextIp_(this) == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Returns the Nickname or abbreviation or UI friendly name of the object
     */
    @Override
    public String getLabel() throws AttributeNotSetException
    {
        if (jdoGetlabel_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetlabel_(this);
        }
    }

    /**
     * Sets the Nickname or abbreviation or UI friendly name of the object
     */
    @Override
    public void setLabel(String label)
    {
        jdoSetlabel_(this, label);
    }

    /**
     * Returns true if the optional attribute has been set
     */
    @Override
    public boolean hasLabel()
    {
        if (jdoGetlabel_(this) == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Specifies the directionality of some of the strings
     */
    public String getBidiFormat() throws AttributeNotSetException
    {
        if (jdoGetbidiFormat_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetbidiFormat_(this);
        }
    }

    /**
     * Sets the directionality of some of the strings
     */
    public void setBidiFormat(String bidiFormat)
    {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    /**
     * Returns true if the optional attribute has been set
     */
    public boolean hasBidiFormat()
    {
        if (jdoGetbidiFormat_(this) == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    // query functions

    /**
     * Returns a collection of Jdo objects representing
     * all the Role objects
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // excludeSubclass is passed through unchanged, and the query is limited to the context's
        // version.
        return getAll(RoleJdo.class, ctx.getVersion(), excludeSubclass,pm);
    }

    /**
     * Returns a collection of Jdo objects representing
     * all the Role objects for a run id
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The result is restricted to the run id of the current request context.
        return getAllWithRunId(RoleJdo.class, ctx.getVersion(),
                               ctx.getRequestContext().getRunId(),
                               excludeSubclass,pm);
    }

    /**
     * Garbage collect.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Collection runs only over Role objects of the context's version.
        BaseJdo.gcJdo(RoleJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns a map containing all attributes of this object
     */
    @Override
    public Map getAllAttributes()
    {
        Map m = new HashMap(13);

        // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put, even
        // when null. Optional attributes are added only when their has-check is true.
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try
        {
            if (hasApplicationName())
            m.put("applicationName", getApplicationName());
        }
        catch (AttributeNotSetException ex)
        {
            // A failing getter is logged and its key is left out. The map is still returned with
            // the other attributes.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasEntities())
            m.put("entities", getEntities());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasRoleName())
            m.put("roleName", getRoleName());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasAccessedElements())
            m.put("accessedElements", getAccessedElements());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasPermissions())
            m.put("permissions", getPermissions());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasRoles())
            m.put("roles", getRoles());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasManagedSystemName())
            m.put("managedSystemName", getManagedSystemName());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasObjectType())
            m.put("objectType", getObjectType());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasDisplayName())
            m.put("displayName", getDisplayName());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasExtendedAttributes())
            m.put("extendedAttributes", getExtendedAttributes());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFlag())
            m.put("bidiFlag", new Integer(getBidiFlag()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        try
        {
            if (hasDescription())
            m.put("description", getDescription());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCmdbSource())
            m.put("cmdbSource", getCmdbSource());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try
        {
            if (hasGuid())
            m.put("guid", getGuid());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCDMSource())
            m.put("CDMSource", getCDMSource());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            // adminState and bidiFlag are boxed, so the map holds only objects.
            if (hasAdminState())
            m.put("adminState", new Integer(getAdminState()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasSourceToken())
            m.put("sourceToken", getSourceToken());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasContextIp())
            m.put("contextIp", getContextIp());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasLabel())
            m.put("label", getLabel());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFormat())
            m.put("bidiFormat", getBidiFormat());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));

        return m;
    }

    @Override
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        // The display name is limited to 192 characters, which is 3 * 64, by purifyString at the
        // end.
        log_.debug("generateDisplayName() start");

        String name = "";
        String str  = "";
        boolean attrNotSet = false;

        // attributes are never treated as disabled here
        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        if (hasApplicationName())
            str += getApplicationName();
        else
            attrNotSet = true;
        
        // A missing or empty applicationName falls back to the naming rule. Because that rule then
        // also returns "", the result is always an AttributeNotSetException.
        if (attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute applicationName not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else
        {
            name += str;
    
            disabled = false;
            // Concatenating with "" means a null role name becomes the text "null" rather than
            // null.
            if (hasRoleName())
                str = "" + getRoleName();
            else
                attrNotSet = true;
    
            // If applicationName is set but roleName is missing or empty, the name is rebuilt by
            // the rule, which yields just the application name. For example, "Payroll" with no
            // role gives "Payroll", not "Payroll:".
            if (attrNotSet || str == null || str.equals(""))
            {
                log_.debug("attribute roleName not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals(""))
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            else
            {
                // Both parts are present, so the name is "applicationName:roleName". For example,
                // "Payroll" and "Admin" give "Payroll:Admin".
                name += ":" + str;
            }
        }

        // limit the display name to 192 characters
        return purifyString(name, 3 * 64);
    }

    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str  = "";
        boolean attrNotSet = false;
        boolean disabled       = false;
        boolean disabledExist  = false;

        // attributes are never treated as disabled here
        disabled = false;
        // attrNotSet is never reset. If applicationName is missing, the roleName part is skipped
        // as well and the method returns "", which makes generateDisplayName throw.
        if (hasApplicationName())
            str += getApplicationName();
        else
            attrNotSet = true;
        if (!disabled || disabledExist)
        {
            if (attrNotSet || str == null || str.equals(""))
            {
                log_.debug("attribute applicationName not set or null value");
                log_.info ("unexpected error: cannot generate displayName");
            }
            else
                name += str;
        }
        else
            log_.debug("attribute applicationName is disabled and not set");
    
        disabled = false;
        // str still holds the application name when roleName is absent, but attrNotSet is true in
        // that case, so the stale value is not appended.
        if (hasRoleName())
            str = "" + getRoleName();
        else
            attrNotSet = true;
        if (!disabled || disabledExist)
        {
            if (attrNotSet || str == null || str.equals(""))
            {
                log_.debug("attribute roleName not set or null value");
                log_.info ("unexpected error: cannot generate displayName");
            }
            else
                name += ":" + str;
        }
        else
            log_.debug("attribute roleName is disabled and not set");
    

        // The result is "applicationName:roleName" when both are set, just "applicationName" when
        // only that one is set, and "" otherwise. For example, "Payroll" alone gives "Payroll".
        return name;
    }


    /**
     * Create a JDO object representing the API object passed in.
     * @param obj - API object
     * @param ctx - context
     * @return JDO object
     */
    public static RoleJdo persistJdo(Role obj,
                                     TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Role, TopologyActionContext)");
        RoleJdo returnValue = null;

        // A fresh empty map is used for this one call, so source-token to guid entries are not
        // shared with other calls.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Role, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Create a JDO object representing the API object passed in.
     * @param obj - API object
     * @param ctx - context
     * @return JDO object
     */
    public static RoleJdo persistJdo(Role obj,
                                     Map stknGuidMap, 
                                     TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {

        // The three maps built below collect guids and pending updates for this object and any
        // child objects it contains.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Role, Map, TopologyActionContext)");

        NamingUtility namingUtil =
            NamingUtilityHelper.getNamingUtility();

        // Generate any Guids needed for processing this object and any
        // child objects it contains.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any Throwable thrown while computing, merging or correlating guids is logged here and
        // not rethrown. Persistence then continues with whatever guidMap holds at that point,
        // which is null if computeGuidResults itself failed.
        try
        {
            guidMap = namingUtil.computeGuidResults(
                obj, dependencyMap, ctx.getVersion());

            // correlate guids using merge if possible
            if ( props.getReconciliationEnhancementsEnabled() &&
                 props.getReconciliationMergeEnabled() )
            {
                // Merging is attempted only when both reconciliation switches are on.
                List masterGuids = getGuidMasters(obj, guidMap);
                // A merge only happens when the object resolves to two or more existing master
                // guids. With zero or one there is nothing to combine.
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();
                    for (int i =0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Objects are added at the same index as their guid in masterGuids, so the
                        // two lists stay parallel until the durable object is removed.
                        masterJdos.add(i,
                                getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo =
                        MergeUtility.determineDurableMasterJdo(masterJdos);
                    // After this removal, masterJdos holds only the objects that will be merged
                    // into the durable one.
                    masterJdos.remove(durableJdo);

                    // get guid list for obj and reorder so that durable guid is first
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable guid is removed and then reinserted at index 0, so it ends up
                    // first and appears only once. For example, [g2, g1, g3] with durable g1
                    // becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Every merge goes into the durable object, so the surviving record keeps the
                    // durable guid placed first above. An entry can be null when no object was
                    // found for that master guid, and such entries are skipped.
                    for (int i=0; i< masterJdos.size(); i++)
                    {
                         BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                         if (transientJdo != null)
                         {
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                            updateMap, 0, ctx);
                         }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing())
            {
                // When aliasing is on, guids are correlated before persisting, and updateGuids
                // writes them back after the persist.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // Call the version of this function that accepts
        //   a guid map as input.
        RoleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // This runs after the object graph is persisted, so the updates gathered during the merge
        // and the persist are applied together.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing())
        {
            // This cast requires the context's persistence manager to be a Kodo manager; any other
            // implementation throws ClassCastException. The guid updates run on that manager's
            // JDBC connection.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                // A failure while closing the connection is only logged, so it cannot hide an
                // exception from updateGuids or change the return value.
                try
                {
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        // This message is logged whether or not aliasing ran.
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Role, Map, TopologyActionContext)");

        // Returns the object persisted from obj, after the pending updates have been applied.
        return jdo;
    }

}
