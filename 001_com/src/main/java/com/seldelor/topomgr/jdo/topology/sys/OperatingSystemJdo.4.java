package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of an OperatingSystem. Its display name is built by a chain of naming rules,
 * each falling back to the next when a segment is missing.
 */
public class OperatingSystemJdo extends BaseJdo implements PersistenceCapable, OperatingSystem
{

    private static Logger log_;

    /**
     * Rule 1 is the parent's display name followed by ":" and osId. For example, parent "hostA"
     * and osId "12" give "hostA:12". A missing or empty segment falls back to rule 2.
     */
    private String generateDisplayNameWithNamingRule1()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        // segments of the displayName are evaluate one by one,
        // if one segment is not set, then fallback to a former rule
        // if one segment is disabled and not set, then just remove the segment
        // if one segment is disabled and set, then fallback to a former rule

        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if( hasParent() ) {
            str = ""  + ((BaseJdo)getParent()).generateDisplayName();
        } else
            attrNotSet = true;

        if( disabled && disabledExist == false ) {
            log_.debug("attribute parent is disabled and not set");
        } else if( (disabled && disabledExist)  ||  attrNotSet == true  || str == null || str.equals("") ) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else
            name = name + str;
        disabled = false;
        if( hasOsId() ) {
            str = ""  + getOsId();
        } else
            attrNotSet = true;

        if( disabled && disabledExist == false ) {
            log_.debug("attribute osId is disabled and not set");
        } else if( (disabled && disabledExist)  ||  attrNotSet == true  || str == null || str.equals("") ) {
            log_.debug("attribute osId not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else
            name = name + ":" + str;

        return name;
    }


    /**
     * Rule 2 is the system GUID alone. If it is missing or empty, rule 3 is used.
     */
    private String generateDisplayNameWithNamingRule2()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        // segments of the displayName are evaluate one by one,
        // if one segment is not set, then fallback to a former rule
        // if one segment is disabled and not set, then just remove the segment
        // if one segment is disabled and set, then fallback to a former rule

        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if( hasSystemGuid() ) {
            str = ""  + getSystemGuid();
        } else
            attrNotSet = true;

        if( disabled && disabledExist == false ) {
            log_.debug("attribute systemGuid is disabled and not set");
        } else if( (disabled && disabledExist)  ||  attrNotSet == true  || str == null || str.equals("") ) {
            log_.debug("attribute systemGuid not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else
            name = name + str;

        return name;
    }


    /**
     * Rule 3 is the parent's display name followed by ":" and OSName. For example, "hostA" and
     * "AIX" give "hostA:AIX". A missing or empty segment falls back to rule 4.
     */
    private String generateDisplayNameWithNamingRule3()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        // segments of the displayName are evaluate one by one,
        // if one segment is not set, then fallback to a former rule
        // if one segment is disabled and not set, then just remove the segment
        // if one segment is disabled and set, then fallback to a former rule

        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if( hasParent() ) {
            str = ""  + ((BaseJdo)getParent()).generateDisplayName();
        } else
            attrNotSet = true;

        if( disabled && disabledExist == false ) {
            log_.debug("attribute parent is disabled and not set");
        } else if( (disabled && disabledExist)  ||  attrNotSet == true  || str == null || str.equals("") ) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else
            name = name + str;
        disabled = false;
        if( hasOSName() ) {
            str = ""  + getOSName();
        } else
            attrNotSet = true;

        if( disabled && disabledExist == false ) {
            log_.debug("attribute OSName is disabled and not set");
        } else if( (disabled && disabledExist)  ||  attrNotSet == true  || str == null || str.equals("") ) {
            log_.debug("attribute OSName not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else
            name = name + ":" + str;

        return name;
    }


    /**
     * Rule 4 is managedSystemName alone. If it is missing or empty, rule 5 is used.
     */
    private String generateDisplayNameWithNamingRule4()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        // segments of the displayName are evaluate one by one,
        // if one segment is not set, then fallback to a former rule
        // if one segment is disabled and not set, then just remove the segment
        // if one segment is disabled and set, then fallback to a former rule

        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if( hasManagedSystemName() ) {
            str = ""  + getManagedSystemName();
        } else
            attrNotSet = true;

        if( disabled && disabledExist == false ) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if( (disabled && disabledExist)  ||  attrNotSet == true  || str == null || str.equals("") ) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else
            name = name + str;

        return name;
    }


    /**
     * Rule 5 is the FQDN and is the last rule. Without an FQDN the display name is "".
     */
    private String generateDisplayNameWithNamingRule5()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = "";
        // segments of the displayName are evaluate one by one,
        // if one segment is not set, then fallback to a former rule
        // if one segment is disabled and not set, then just remove the segment
        // if one segment is disabled and set, then fallback to a former rule

        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if( hasFQDN() ) {
            str = ""  + getFQDN();
        } else
            attrNotSet = true;

        if( disabled && disabledExist == false ) {
            log_.debug("attribute FQDN is disabled and not set");
        } else if( (disabled && disabledExist)  ||  attrNotSet == true  || str == null || str.equals("") ) {
            log_.debug("attribute FQDN not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else
            name = name + str;

        return name;
    }


    /*
     * This method takes an object representing desired state and inserts a JDO into the persistence layer
     * if it doesn't already exist. Otherwise, it updates the existing JDO corresponding to the object.
     */
    public static OperatingSystemJdo persistJdo(OperatingSystem obj,
            TopologyActionContext ctx)
            throws AccessException, MissingKeyException,
            GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.OperatingSystem, TopologyActionContext)");
        OperatingSystemJdo returnValue = null;
        // kluge - create a stub map
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.OperatingSystem, TopologyActionContext)");
        return returnValue;
    }

    public static OperatingSystemJdo persistJdo(OperatingSystem obj,
            Map stknGuidMap,
            TopologyActionContext ctx)
            throws AccessException, MissingKeyException,
            GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.OperatingSystem, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        OperatingSystemJdo jdo = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // This runs only when both reconciliation flags are on and the naming step produced
            // more than one master. The masters are then merged into one durable JDO.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = BaseJdo.getGuidMasters(obj, guidMap); //Get a list of masters from the GuidResults info
                if ((masterGuids != null) && (masterGuids.size() > 1))
                {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // The durable JDO is taken out so that only the other masters are merged into
                    // it. Its GUID is moved to the front of the object's GUID list.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // get transientJdos for remaining masters
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        // Now we know we have Jdos, merge them
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // A master GUID with no stored JDO gives null here and is skipped rather
                        // than merged.
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                }
            }

            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable t)
        {
            // Namingutility failure is being suppressed for now
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
        }
        // All changes are collected in updateMap, including those from recursion into related
        // objects, and are written together by updatePersistentStore.
        jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        // GUID aliases are written only after the store update, on a connection taken from the
        // persistence manager. A failure to close that connection is only logged.
        if (props.getTopomgrGuidAliasing())
        {
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch (Exception e)
                {
                    log_.error("Unexpected error", e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.OperatingSystem, Map, TopologyActionContext)");
        return jdo;
    }

    public static OperatingSystemJdo persistJdo(OperatingSystem obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException,
            GuidExistsException
    {
        String attrPriosFromDb = null;
        try
        {

            // The parent is persisted first so it is already in the updateMap when this object is
            // matched and updated. An unset parent attribute is only logged, but a GUID clash
            // aborts the whole call.
            if( obj.hasParent() ) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo j = null;
        OperatingSystemJdo jdo = null;

        j = findJdo(obj, guidMap, ctx, updateMap);
        // No existing JDO was found, so a new one is created under the top GUID. Without a top
        // GUID the object cannot be keyed and MissingKeyException is thrown.
        if (j == null)
        {
            Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]
                        {
                        obj
                        }));
                throw new MissingKeyException();
            }
            jdo = new OperatingSystemJdo(masterGuid, ctx);

            try
            {
                // Objects with a source token map that token to one GUID. Objects without one all
                // share the "" key, whose value is a Set of GUIDs. Readers of this map must
                // therefore handle both Guid and Set values. For example, two tokenless objects
                // leave "" mapped to {g1, g2}.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    //Make empty entry to cover the null token case
                    if (stknGuidMap.containsKey(""))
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new JDO is queued before updateJdoByObj runs. It is not in the store yet, so the
            // findJdo call below can only find it because findJdo searches the updateMap first.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // A no-op entry still registers the stored JDO in the updateMap, so later findJdo
            // calls in this request find it without another store query.
            updateMap.add(j, new JdoNoOpUpdate(j));

            // Attribute priorities stored with the existing JDO are passed to updateJdoByObj, so
            // they take part in how the new values are applied.
            if ((j != null) && j.hasAttrPrios())
            {
                attrPriosFromDb = j.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }

            try
            {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), j.getGuid());
                else
                {
                    //Make empty entry to cover the null token case
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(j.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(j.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // if Jdo has been flagged as deleted, add a JdoUpdate to reset flag.
            if (j.getDeleted())
                updateMap.add(j, new JdoPrimitiveUpdate(j, "deleted", new Boolean(false)));

            // if our priority is greater than the priority of this object, lower it.
            if (ctx.getRequestContext().getPriority() < j.getPriority())
            {
                // Lower priority
                updateMap.add(j, new JdoPrimitiveUpdate(j, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // check if j is a kind of OperatingSystemJdo
            if (OperatingSystemJdo.class.isAssignableFrom(j.getClass()))
            {
                try
                {
                    ((OperatingSystemJdo) j).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is stamped only when it differs from the current request's, which
                // avoids queuing a redundant update.
                if (j.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(j, new JdoPrimitiveUpdate(j, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (j.getClass().isAssignableFrom(OperatingSystemJdo.class))
            {
                // Object exists with super class
                log_.debug("Need to morph - Object exists with super class " + j.getClass());
                try
                {
                    jdo = new OperatingSystemJdo(j.getGuid(), ctx);
                    jdo.setPk(j.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                j.copyJdo(jdo, updateMap);
                morphJdo(j, jdo, updateMap);
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]
                            {
                            j.getGuid().toString(), "OperatingSystemJdo", j.getClass().getName()
                            }));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        OperatingSystemJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
        {
            // The JDO is looked up again so the caller gets whichever instance is registered in
            // the updateMap for the top GUID, which may differ from j after creation or morphing.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (OperatingSystemJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try
            {
                // If the found JDO has no GUID set, the AttributeNotSetException path logs and the
                // method goes on with a null result. Otherwise the type clash is reported as a
                // GuidExistsException carrying the first JDO found.
                bjdo.getGuid();
                throw new GuidExistsException(j.getGuid(), j);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // If we're trying to diagnose ClassCastExceptions, this is a really good place to start.
        if ((objToReturn == null) || (!(objToReturn instanceof OperatingSystemJdo)))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]
                    {
                    "OperatingSystemJdo"
                    }));
        }
        return objToReturn;
    }

    /**
     * This behaves the same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a
     * different order.
     */
    public static OperatingSystemJdo persistJdo3(OperatingSystem obj,
            TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException,
            GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.OperatingSystem, TopologyActionContext, Map");
        OperatingSystemJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.OperatingSystem, TopologyActionContext, Map");
        return returnValue;
    }

    /*
     * This method looks up the JDO for the guid of the passed in OperatingSystem; returns null if it has none.
     */
    public static BaseJdo getJdoByGuid(OperatingSystem obj,
            TopologyActionContext ctx)
    {
        try
        {
            // The result is null when the object carries no GUID, so callers cannot tell a missing
            // GUID from a missing JDO.
            if (!obj.hasGuid() || (obj.getGuid() == null))
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /*
     * This method returns the JDO for the master guid computed for the passed in object,
     * or null if there is none.
     */
    public static BaseJdo getJdo(OperatingSystem obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable t)
        {
            // Suppress namingutility failure until we sort this out
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {

            Guid topguid = BaseJdo.getTopGuid(guidMap, obj);
            if (topguid == null)
                throw new MissingKeyException();

            else
                return null;
        }
        else
            try
            {
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable t)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
                return null;
            }
    }

    /*
     * This method resolves the master of the passed in Guid through aliasing and returns its
     * OperatingSystemJdo, or null if not found or the lookup fails.
     */
    public static BaseJdo getJdoByGuid(Guid guid,
            TopologyActionContext ctx)
    {
        Connection conn = null;
        try
        {
            conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo not found : " + guid);
                return null;
            }
            else
            {
                return getJdoByGuidInternal(master, ctx);
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally
        {
            try
            {
                conn.close();
            }
            catch (Exception e)
            {
                log_.error("Unexpected error", e);
            }
        }
    }

    /*
     * This method does a simple query for a OperatingSystem JDO with the passed in guid, ignoring aliasing.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid,
            TopologyActionContext ctx)
    {
        try
        {
            // The GUID is bound as a String parameter, while the version is written straight into
            // the filter text.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            
            // The result is null both when nothing matches and when the query throws.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, OperatingSystemJdo.class, ctx.getPersistenceManager());
            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.sys.OperatingSystem found : " + guid);
                return result;
            }
            else
            {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo not found - " + filter);
                return null;
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /*
     * This method returns a JDO corresponding to the object that is passed to it.
     * Note: this does a lookup based on GUID, first among the JDOs in the updateMap, then in the store.
     */
    public static BaseJdo findJdo(OperatingSystem obj,
            List guidMap, TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // The top GUID is required even for the updateMap search. Without it the object cannot be
        // matched at all.
        Guid guid = BaseJdo.getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]
                    {
                    obj
                    }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        // JDOs queued in this request but not yet written are matched first. A queued JDO whose
        // GUID is unset is logged and skipped.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // The store is searched by master GUID, whereas the updateMap is searched by top GUID. The
        // result is null when there is no master.
        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            return null;
        }
        else
            return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(OperatingSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        boolean missingKey = false;

        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

        // Any MissingKeyException from the specific lookup is rethrown as a new one that names the
        // OperatingSystem model class. Otherwise a miss returns null.
        if (missingKey)
            throw new MissingKeyException("com.seldelor.platform.model.topology.sys.OperatingSystem");

        return null;
    }

}
