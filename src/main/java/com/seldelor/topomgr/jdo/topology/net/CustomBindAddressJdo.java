/*
 * Persists and maintains topology records for the CustomBindAddress model type, adding two string
 * attributes, customType and customPath, on top of BindAddressJdo. An incoming model object flows
 * through persistJdo. First its guid results are computed, and masters are optionally merged and
 * aliased. Then an existing record is found in the pending JdoUpdateMap or in the store, and
 * updateJdoByObj queues attribute writes that updatePersistentStore applies afterwards. One
 * JdoUpdateMap and one source-token map are shared by every step of a call and carry pending
 * records between them. The lower half implements the PersistenceCapable contract, numbering the
 * two fields after the superclass's managed fields.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.CustomBindAddress;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

public class CustomBindAddressJdo
    extends BindAddressJdo
    implements PersistenceCapable, CustomBindAddress
{
    private final static long serialVersionUID = 1236433902603569168L;

    private static Logger log_ =
        LogFactory.getLogger(CustomBindAddressJdo.class);
    /**
     * Model interface name: returned by getClassName, appended to the shared prioritization
     * class-name list in updateJdoByObj, and passed to BiDi normalization as the owning class.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.net.CustomBindAddress";

    /**
     * Raw persistent values. Only the jdoGet/jdoSet accessors and the replace, provide and copy
     * methods near the end touch these fields directly. Everything else goes through the
     * accessors, so a state manager can load an unloaded value or see a change.
     */
    public String customType_;
    public String customPath_;

    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * This constructor is used only when the object is being created.
     *   It asigns a GUID and a PK.
     * @param guid if this parameter != null, then this value will be
     *   used as the GUID for the value.
     */
    public CustomBindAddressJdo(Guid guid, TopologyActionContext ctx)
    {
        super();

        try
        {
            // A null guid means a brand-new record, so a fresh unique id is turned into a Guid.
            // Otherwise the caller's guid is kept, as persistJdo does when creating a record under
            // the top guid or building a replacement for a superclass record.
            if (guid == null)
            {
                this.setGuid(
                    constructGuid(
                        IdGenerator.generateUniqueId()));
            }
            else
            {
                this.setGuid(guid);
            }

            // The primary key is derived from both the guid and the context version. It must be
            // built after setGuid, because it reads getGuid.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // The creator is the session user only when the session exists and marks a regular
            // user. A missing session or any other user is recorded as "system", and the
            // last-modified user starts equal to the creator.
            if (ctx.getSessionContext() != null
                && ctx.getSessionContext().isRegularUser())
            {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            this.setAttrPrioCache();
        }
        catch (Exception ex)
        {
            // Any failure while setting these fields is logged and not rethrown, so the
            // constructor still returns an instance that may lack some of the values above.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    public CustomBindAddressJdo()
    {
        // Used by jdoNewInstance and by class registration. These set no guid, key or audit
        // fields; only the attribute-priority cache is prepared.
        super();
        this.setAttrPrioCache();
    }

    // ATTRIBUTE METHODS

    public String getCustomType()
        throws AttributeNotSetException
    {
        // A null stored value is reported as AttributeNotSetException rather than returned, so
        // callers check hasCustomType first when absence is normal. getCustomPath follows the same
        // rule.
        if (jdoGetcustomType_(this) == null)
        {
            throw new AttributeNotSetException();
        }

        return jdoGetcustomType_(this);
    }

    public void setCustomType(
        String value)
    {
        // The write goes through jdoSetcustomType_, so on a managed instance the state manager
        // sees it. Setting null makes hasCustomType return false.
        jdoSetcustomType_(this, value);
    }

    public boolean hasCustomType()
    {
        return jdoGetcustomType_(this) != null;
    }

    public String getCustomPath()
        throws AttributeNotSetException
    {
        if (jdoGetcustomPath_(this) == null)
        {
            throw new AttributeNotSetException();
        }

        return jdoGetcustomPath_(this);
    }

    public void setCustomPath(
        String value)
    {
        jdoSetcustomPath_(this, value);
    }

    public boolean hasCustomPath()
    {
        return jdoGetcustomPath_(this) != null;
    }

    /**
     * Loads the records of this class for the context version; excludeSubclass is handed unchanged
     * to the inherited getAll.
     */
    public static Collection getAll(
        TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(
            CustomBindAddressJdo.class,
            ctx.getVersion(),
            excludeSubclass,
            pm);
    }

    /**
     * Same as getAll, but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(
        TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(
            CustomBindAddressJdo.class,
            ctx.getVersion(),
            ctx.getRequestContext().getRunId(),
            excludeSubclass,
            pm);
    }

    /**
     * Hands this class and the context version to the inherited gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(
            CustomBindAddressJdo.class,
            ctx.getVersion(),
            ctx);
    }

    /**
     * Starts from the superclass map and adds customType and customPath only when set, so an unset
     * attribute is an absent key rather than a null value. Because each put is guarded by its has
     * check, the catch blocks only log.
     */
    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();

        try
        {
            if (this.hasCustomType())
            {
                m.put(
                    "customType",
                    this.getCustomType());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(
                TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

        try
        {
            if (this.hasCustomPath())
            {
                m.put(
                    "customPath",
                    this.getCustomPath());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(
                TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

        return m;
    }

    /**
     * Uses customPath alone as the display name when it is set and non-empty, for example "/svc"
     * gives "/svc". Otherwise it falls back to the naming rules. Either result is passed through
     * purifyString with the same 192 argument used for attribute values elsewhere in this class.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");

        boolean disabled = false;
        disabled = false;
        if (this.hasCustomPath())
        {
            value = "" + this.getCustomPath();
        }
        else
        {
            attrNotSet = true;
        }

        // Fallback branch: a null or empty result from the naming rules is turned into
        // AttributeNotSetException, so a caller never receives an empty name from this path before
        // purifyString runs.
        if ((attrNotSet) || (value == null) || (value.equals("")))
        {
            log_.debug("attribute customPath not set");
            name = generateDisplayNameWithNamingRule0();
            if ((name == null) || (name.equals("")))
            {
                log_.debug("name is null or empty str. " +
                           " throw AttributeNotSetException");
                throw new AttributeNotSetException(
                    "DisplayName cannot be generated.");
            }
        }
        else
        {
           name = name + value;
        }

        return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (this.hasPrimaryIpAddress())
        {
            // The referenced address record supplies its own display name; an
            // AttributeNotSetException from it propagates out of this method.
            value = "" + ((BaseJdo) this.getPrimaryIpAddress()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }

        if ((disabled) && (!disabledExist))
        {
            log_.debug("attribute primaryIpAddress is disabled and not set");
        }
        else
        if (((disabled) && (disabledExist)) || (attrNotSet) || (value == null) || (value.equals("")))
        {
            log_.debug("attribute primaryIpAddress not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
        {
           name = name + value;
        }

        // attrNotSet is not reset before this attribute. Any earlier true value has already
        // returned, though, so here it reflects only customType.
        disabled = false;
        if (this.hasCustomType())
        {
            value = "" + this.getCustomType();
        }
        else
        {
            attrNotSet = true;
        }

        if ((disabled) && (!disabledExist))
        {
            log_.debug("attribute customType is disabled and not set");
        }
        else
        if (((disabled) && (disabledExist)) || (attrNotSet) || (value == null) || (value.equals("")))
        {
            log_.debug("attribute customType not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
        {
           name = name + ":" + value;
        }

        disabled = false;
        if (this.hasCustomPath())
        {
            value = "" + this.getCustomPath();
        }
        else
        {
            attrNotSet = true;
        }

        if ((disabled) && (!disabledExist))
        {
            log_.debug("attribute customPath is disabled and not set");
        }
        else
        if (((disabled) && (disabledExist)) || (attrNotSet) || (value == null) || (value.equals("")))
        {
            log_.debug("attribute customPath not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
        {
           name = name + ":" + value;
        }

        return name;
    }

    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (this.hasPrimaryIpAddress())
        {
            value = "" + ((BaseJdo) this.getPrimaryIpAddress()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }

        if ((disabled) && (!disabledExist))
        {
            log_.debug("attribute primaryIpAddress is disabled and not set");
        }
        else
        if (((disabled) && (disabledExist)) || (attrNotSet) || (value == null) || (value.equals("")))
        {
            log_.debug("attribute primaryIpAddress not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
           // Only this first part is appended without a separator. Every later part adds a leading
           // colon, so without a primary address a port of 8080 alone gives ":8080".
           name = name + value;
        }

        disabled = false;
        // Reset before each attribute, so one missing part does not mark the following ones as
        // missing.
        attrNotSet = false;
        if (this.hasIpAddress())
        {
            value = "" + ((BaseJdo) this.getIpAddress()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }

        if ((disabled) && (!disabledExist))
        {
            log_.debug("attribute ipAddress is disabled and not set");
        }
        else
        if (((disabled) && (disabledExist)) || (attrNotSet) || (value == null) || (value.equals("")))
        {
            log_.debug("attribute ipAddress not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
           name = name + ":" + value;
        }

        disabled = false;
        attrNotSet = false;
        if (this.hasPortNumber())
        {
            // The port number becomes text through string concatenation.
            value = "" + this.getPortNumber();
        }
        else
        {
            attrNotSet = true;
        }

        if ((disabled) && (!disabledExist))
        {
            log_.debug("attribute portNumber is disabled and not set");
        }
        else
        if (((disabled) && (disabledExist)) || (attrNotSet) || (value == null) || (value.equals("")))
        {
            log_.debug("attribute portNumber not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
           name = name + ":" + value;
        }

        disabled = false;
        attrNotSet = false;
        if (this.hasPath())
        {
            value = "" + this.getPath();
        }
        else
        {
            attrNotSet = true;
        }

        if ((disabled) && (!disabledExist))
        {
            log_.debug("attribute path is disabled and not set");
        }
        else
        if (((disabled) && (disabledExist)) || (attrNotSet) || (value == null) || (value.equals("")))
        {
            log_.debug("attribute path not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
           name = name + ":" + value;
        }

        return name;
    }

    /**
     * Convenience entry that starts with a new, empty source-token map. The token-to-guid mappings
     * built during the call are therefore not visible to the caller.
     */
    public static CustomBindAddressJdo persistJdo(
        CustomBindAddress obj,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: " +
                   "persistJDO(com.seldelor.platform.model.topology.net.CustomBindAddress, " +
                   "TopologyActionContext)");

        CustomBindAddressJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  " +
                   "persistJDO(com.seldelor.platform.model.topology.net.CustomBindAddress, " +
                   "TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persist for one model object. Guid results must exist before any lookup. The
     * optional master merge reorders obj's guid list before the persist that reads guidMap.
     * updatePersistentStore receives updateMap only after the inner persistJdo has filled it. Guid
     * aliases are written last, on their own connection.
     */
    public static CustomBindAddressJdo persistJdo(
        CustomBindAddress obj,
        Map stknGuidMap, // Key:String, Value:Guid or Set of Guids
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: " +
                   "persistJDO(com.seldelor.platform.model.topology.net.CustomBindAddress, " +
                   "Map, " +
                   "TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map handed to computeGuidResults; this method does not read it afterwards.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One update map collects every queued change of this call, including those from merging.
        // It is handed as a whole to updatePersistentStore further down.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            //Code for merge of real CI objects.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // getGuidMasters yields the master guids found for obj in guidMap; merging runs
                // only when two or more come back.
                List masterGuids = getGuidMasters(obj, guidMap);

                // if there are more than one masters
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    // then determine the master and merge the other masters' info to master
                    ArrayList masterJdos = new ArrayList();
                    for(int i=0; i<masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Each master guid is loaded into the same list position it had in
                        // masterGuids; a null entry is skipped by the merge loop below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }                

                    // Now determine the one durable jdo.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When MergeUtility picks no durable record, nothing is merged and the guid
                    // order stays as computed.
                    if (durableJdo != null ) {

                    // do not do a merge on the durable-master.
                    masterJdos.remove(durableJdo);                   
                    
                    //move the durableGuid to the front of the guid list
                    GuidResult gResult = getGuidResult(guidMap, obj);  
                    // masterJdos no longer holds the durable record, so it is never merged into
                    // itself. Here its guid moves to index 0 of obj's guid list: [g2, g1] with
                    // durable g1 becomes [g1, g2].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null )
                        {
                            // Each remaining master is merged into the durable record, with
                            // updateMap passed along so its changes join the same batch as the
                            // persist below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);                              
                        }
                    }
                    }
                }  
            }
            
            // Guid aliasing is controlled by one flag: correlateGuids runs here on the computed
            // guids for the context version, and updateGuids writes them after the persist.
            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // The recursive persist starts with a new, empty processed-object set; afterwards
        // updatePersistentStore receives the filled updateMap and the token map.
        CustomBindAddressJdo jdo =
            persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // The JDBC connection comes from the persistence manager and is closed in finally even
            // when updateGuids throws; a failing close is only logged.
            Connection conn =
                (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  " +
                   "persistJDO(com.seldelor.platform.model.topology.net.CustomBindAddress, " +
                   "Map, " +
                   "TopologyActionContext)");

        return jdo;
    }

    /**
     * Finds or creates the record for obj, queues its updates, and returns the record found again
     * afterwards. A new record takes the top guid of guidMap. An existing one of this class is
     * undeleted, given the lower priority value and updated in place. A superclass record is
     * replaced by a record of this class with the same guid and key. Both paths first record obj's
     * source token against the chosen guid.
     */
    public static CustomBindAddressJdo persistJdo(
        CustomBindAddress obj,
        List guidMap, // List<GuidResult>
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;

        ctx.getAuditLog();

        ctx.getPersistenceManager();
        BaseJdo existingJdo;
        // findJdo checks records already queued in updateMap before the store, so an object met
        // twice in one batch resolves to the same record.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {
            // Without a top guid the object cannot be keyed: MissingKeyException is thrown before
            // anything is queued.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5",
                    new Object[] { obj }));

                throw new MissingKeyException();
            }

            CustomBindAddressJdo jdo =
                new CustomBindAddressJdo(
                    masterGuid,
                    ctx);

            try
            {
                // An object with a source token maps that token to its guid. Objects without one
                // are gathered in a Set under the empty-string key, so two untokened objects with
                // guids g1 and g2 leave that key holding {g1, g2}.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else
                    {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The record is registered as new before its attributes are queued, so lookups that
            // scan updateMap during this batch already find it.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo +
                       " to updateMap with GUID " + masterGuid);
            try
            {
                jdo.updateJdoByObj(
                    obj,
                    guidMap,
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap,
                    attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // A no-op entry registers the existing record in updateMap, so later lookups in this
            // batch find it there. The attribute priorities read from it decide which incoming
            // attributes updateJdoByObj may write.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null)
            {
                if (existingJdo.hasAttrPrios())
                {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null)
                    {
                        log_.debug(
                            "Prioritization: attrPriosFromDb is: " +
                            attrPriosFromDb);
                    }
                }
            }

            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else
                    {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Re-persisting a logically deleted record queues deleted=false for it, restoring it.
            if (existingJdo.getDeleted())
            {
                updateMap.add(
                    existingJdo, new JdoPrimitiveUpdate(
                            existingJdo, "deleted", new Boolean(false)));
            }
            // The lower priority value wins: the record takes the request's priority only when it
            // is smaller. With stored 5, a request at 3 queues 3, while a request at 7 leaves 5.
            if (ctx.getRequestContext().getPriority() <
                existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Three cases by class. A record of this class or a subclass is updated in place. A
            // superclass record is replaced by a new CustomBindAddressJdo. A record of an
            // unrelated class only logs an error and gets no attribute updates.
            if (CustomBindAddressJdo.class.isAssignableFrom(
                    existingJdo.getClass()))
            {
                try
                {
                    ((CustomBindAddressJdo) existingJdo).updateJdoByObj(
                        obj,
                        guidMap,
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap,
                        attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Set the CI's runId if it differs from the runId being processed.
                if ((existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                )
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(
                     CustomBindAddressJdo.class))
            {
                log_.debug(
                    "Need to morph - Object exists with super class " +
                    existingJdo.getClass());

                CustomBindAddressJdo jdo;

                try
                {
                    // The replacement takes the stored record's guid and primary key rather than
                    // the ones the constructor computed. A guid or key that cannot be read ends
                    // the persist with MissingKeyException.
                    jdo =
                        new CustomBindAddressJdo(
                            existingJdo.getGuid(),
                            ctx);

                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copy over contents
                existingJdo.copyJdo(jdo, updateMap);

                // morph jdo
                morphJdo(existingJdo, jdo, updateMap);

                // update jdo
                try
                {
                    jdo.updateJdoByObj(
                        obj,
                        guidMap,
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap,
                        attrPriosFromDb);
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
                    log_.error(
                        TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19",
                            new Object[] { existingJdo.getGuid().
                            toString(), "CustomBindAddressJdo",
                            existingJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        CustomBindAddressJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
        {
            // The record is looked up again, so the caller gets whatever updateMap now holds under
            // the top guid; a record of another class fails the cast below.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (CustomBindAddressJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                // When the found record's guid is readable, the clash is reported as
                // GuidExistsException carrying the record found before the updates. If it is
                // unreadable, the failure is only logged and null is returned further down.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),
                    existingJdo);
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

        // For a null result, findJdoTest is run first, since its comparisons log each mismatching
        // attribute; then the failure is logged and null is returned.
        if (objToReturn == null ||
            !(objToReturn instanceof CustomBindAddressJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6",
                    new Object[] { "CustomBindAddressJdo" }));
        }
        return objToReturn;
    }

    /**
     * Same as the Map variant of persistJdo with the arguments in another order; the caller's
     * token map receives the mappings.
     */
    public static CustomBindAddressJdo persistJdo3(
        CustomBindAddress obj,
        TopologyActionContext ctx,
        Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: " +
                   "persistJdo3(com.seldelor.platform.model.topology.net.CustomBindAddress, " +
                   "TopologyActionContext, Map");

        CustomBindAddressJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  " +
                   "persistJdo3(com.seldelor.platform.model.topology.net.CustomBindAddress, " +
                   "TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Returns null when obj carries no guid. Otherwise it looks the record up by that guid alone,
     * without computing guid results.
     */
    public static BaseJdo getJdoByGuid(CustomBindAddress obj,
                                       TopologyActionContext ctx)
    {
        try
        {
            if (! obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }

            Guid guid = obj.getGuid();
            return getJdoByGuid(guid, ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Resolves obj to a stored record through its computed master guid. Failures while computing
     * guids or loading yield null. A missing master guid gives null when a top guid exists, and
     * MissingKeyException when neither exists. That way a caller can tell an object not yet stored
     * from one that cannot be keyed.
     */
    public static BaseJdo getJdo(
        CustomBindAddress obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap =
                namingUtil.computeGuidResults(obj, dependencyMap,
                                              ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) != null)
            {
                return null;
            }
            else
            {
                throw new MissingKeyException();
            }
        }

        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }
    }

    /**
     * Matches by guid only. The top guid is compared with every record queued in updateMap, and
     * only if none matches is the master guid loaded from the store. A queued record whose guid
     * cannot be read is logged and skipped; no master guid returns null.
     */
    public static BaseJdo findJdo(
        CustomBindAddress obj,
        List guidMap,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5",
                new Object[] { obj }));

            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                // Only equality with the top guid counts, so a queued record with the same keys
                // but a different guid is not found here.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj +
                               " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries this class's key match first, then the superclass search. MissingKeyException is
     * thrown only when both searches throw it; if only the superclass search throws, null is
     * returned.
     */
    public static BaseJdo findJdo(CustomBindAddress obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean missingKey = false;

        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            // We are going to search in superclass for an object
            // but first store a flag so that we can determine
            // the missing key later if necessary.
            missingKey = true;
        }

        try
        {
            return BindAddressJdo.findJdo(obj,
                                          ctx,
                                          updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException(
                    "com.seldelor.platform.model.topology.net.CustomBindAddress");
            }

            return null;
        }
    }

    /**
     * Computes obj's key values once, then looks for a queued CustomBindAddressJdo whose keys all
     * match, and last falls back to the guid-based getJdo. The key map is cleared in finally,
     * whether the search returns or throws.
     */
    public static BaseJdo findSpecificJdo(CustomBindAddress obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof CustomBindAddressJdo &&
                    ((CustomBindAddressJdo) j).sameJdo(obj,
                                                       objKeys,
                                                       ctx,
                                                       updateMap))
                {
                    return j;
                }
            }

            // A MissingKeyException from getJdo propagates, which the three-argument findJdo
            // records as a missing key before trying the superclass.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null)
            {
                return jdo;
            }

            return null;
        }
        finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }

        }
    }

    /**
     * Diagnostic counterpart of findJdo: it matches with sameJdoTest, which logs each mismatch
     * with a stack trace, and lets MissingKeyException from either search propagate as is.
     */
    public static BaseJdo findJdoTest(CustomBindAddress obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        return BindAddressJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(CustomBindAddress obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof CustomBindAddress &&
                ((CustomBindAddressJdo) j).sameJdoTest(obj,
                                                    ctx,
                                                    updateMap))
            {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }

    /**
     * Key equality used while the batch is built. primaryIpAddress, customPath and customType must
     * all be present in objKeys. Each must also equal the value findLatestValue gives for this
     * record from updateMap and the stored field. An absent or null key makes the result false, so
     * an object lacking any of the three never matches. Checks stop at the first mismatch.
     */
    public boolean sameJdo(CustomBindAddress obj, Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if (! notSame)
        {
            if (objKeys.get("primaryIpAddress") != null)
            {
                BaseJdo objVal = (BaseJdo) objKeys.get("primaryIpAddress");
                BaseJdo jdoVal = (BaseJdo)
                    findLatestValue(
                        this,
                        "primaryIpAddress",
                        jdoGetprimaryIpAddress_(this),
                        updateMap);
                // Address keys are compared as records with jdoCompare, because getJdoKeys stores
                // the resolved IpAddressJdo rather than the model object.
                if (! jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (! notSame)
        {
            if (objKeys.get("customPath") != null)
            {
                String objVal = (String) objKeys.get("customPath");
                String jdoVal = (String)
                    findLatestValue(
                        this,
                        "customPath",
                        jdoGetcustomPath_(this),
                        updateMap);
                // objVal went through purifyString with 192 in getJdoKeys, the same call
                // updateJdoByObj applies before storing the value.
                if (! stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (! notSame)
        {
            if (objKeys.get("customType") != null)
            {
                String objVal = (String) objKeys.get("customType");
                String jdoVal = (String)
                    findLatestValue(
                        this,
                        "customType",
                        jdoGetcustomType_(this),
                        updateMap);
                if (! stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if (! notSame)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Unlike sameJdo, an attribute that obj does not have is skipped rather than counted as a
     * mismatch, and obj is read directly instead of through a key map. So obj with only customType
     * "jmx" matches any record whose latest customType is "jmx". Each mismatch or unreadable
     * attribute is logged with a new Exception to capture a stack trace.
     */
    public boolean sameJdoTest(CustomBindAddress obj,
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;

        if (! notSame)
        {
            try
            {
                if (obj.hasPrimaryIpAddress())
                {
                    BaseJdo objVal =
                        IpAddressJdo.findJdo(obj.getPrimaryIpAddress(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)
                        findLatestValue(
                            this,
                            "primaryIpAddress",
                            jdoGetprimaryIpAddress_(this),
                            updateMap);
                    if (! jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(
                            TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object [] { "com.seldelor.platform.model.topology.net.CustomBindAddress",
                                                jdoVal, objVal }),
                            new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object [] { "com.seldelor.platform.model.topology.net.CustomBindAddress",
                                        "primaryIpAddress" }),
                    new Exception());
                notSame = true;
            }
        }
        try
        {
            // Later checks run only while no mismatch has been found, so at most one mismatch is
            // logged per call.
            if (! notSame && obj.hasCustomPath())
            {
                String objVal = purifyString(obj.getCustomPath(), 192);
                String jdoVal = (String)
                    findLatestValue(
                        this,
                        "customPath",
                        jdoGetcustomPath_(this),
                        updateMap);
                if (! stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(
                        TopomgrLocalizedMessages
                        .getFormattedString(
                            "Jdo.E.8",
                            new Object[] {"com.seldelor.platform.model.topology.net.CustomBindAddress",
                                          jdoVal, objVal }),
                         new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages
                .getFormattedString("Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.net.CustomBindAddress",
                              "customPath" }),
                         new Exception());
            notSame = true;
        }
        try
        {
            if (! notSame && obj.hasCustomType())
            {
                String objVal = purifyString(obj.getCustomType(), 192);
                String jdoVal = (String)
                    findLatestValue(
                        this,
                        "customType",
                        jdoGetcustomType_(this),
                        updateMap);
                if (! stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(
                        TopomgrLocalizedMessages
                        .getFormattedString(
                            "Jdo.E.8",
                            new Object[] {"com.seldelor.platform.model.topology.net.CustomBindAddress",
                                          jdoVal, objVal }),
                         new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages
                .getFormattedString("Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.net.CustomBindAddress",
                              "customType" }),
                         new Exception());
            notSame = true;
        }
        if (! notSame)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Builds the key values sameJdo expects: the resolved IpAddressJdo for primaryIpAddress, and
     * purified strings for customPath and customType. An unset attribute, or an address whose
     * lookup throws MissingKeyException, is left out. A null address record is stored as null;
     * sameJdo treats both as a mismatch.
     */
    public static Map getJdoKeys(
        CustomBindAddress obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        try
        {
            if (obj.hasPrimaryIpAddress())
            {
                keys.put(
                    "primaryIpAddress",
                    IpAddressJdo.findJdo(obj.getPrimaryIpAddress(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object [] { "com.seldelor.platform.model.topology.net.CustomBindAddress",
                                    "primaryIpAddress" }),
                new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasCustomPath())
            {
                keys.put(
                    "customPath",
                    purifyString(obj.getCustomPath(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object [] { "com.seldelor.platform.model.topology.net.CustomBindAddress",
                                    "customPath" }),
                new Exception());
        }
        try
        {
            if (obj.hasCustomType())
            {
                keys.put(
                    "customType",
                    purifyString(obj.getCustomType(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object [] { "com.seldelor.platform.model.topology.net.CustomBindAddress",
                                    "customType" }),
                new Exception());
        }
        return keys;
    }

    /**
     * Compares only customPath and customType of two records, using equals on their raw values. A
     * null on either side of either attribute gives false, so two records with both attributes
     * unset are not similar. A null argument also gives false.
     */
    public boolean similarJdo(CustomBindAddressJdo obj)
    {
        if (obj == null)
        {
            return false;
        }

        boolean notSimilar = false;

        // customPath

        if (! notSimilar)
        {
            if (jdoGetcustomPath_(this) != null
                && jdoGetcustomPath_(obj) != null)
            {
                if (! jdoGetcustomPath_(this).equals(jdoGetcustomPath_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }

        // customType

        if (! notSimilar)
        {
            if (jdoGetcustomType_(this) != null
                && jdoGetcustomType_(obj) != null)
            {
                if (! jdoGetcustomType_(this).equals(jdoGetcustomType_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }

        if (! notSimilar)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Queues writes of obj's customType and customPath onto this record, then lets the superclass
     * queue the inherited attributes. Nothing is written directly: each accepted value becomes a
     * JdoPrimitiveUpdate in updateMap. Its lowercased name is recorded with the incoming data
     * source id. Errors other than MissingKeyException and GuidExistsException come back as
     * MissingKeyException.
     */
    public void updateJdoByObj(
        CustomBindAddress obj,
        List guidMap,// List<GuidResult>
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap,
        String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        // Both collections belong to updateMap, so entries added here stay visible to the
        // superclass call and to every other record updated with the same map.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();

        /**
         * The list of class names passed to the prioritization check
         * for each of this object's attributes.
         */
        classNames.add(OBJECT_CLASS_NAME);

        /**
         * The mss that submitted the data we're now processing.
         */
        Guid mssGuid = ctx.getMssGuid();
        // Stays at this value when apc_ is null. In that case shouldWrite stays true and every
        // present attribute is written.
        int incomingDataSourceId = -99999;

        /**
         * hashtable of (key=attribute name, value=datasource+timestamp) information
         * for the attributes as they appear in the topo db at the time this data is
         * being imported.  We want to compare this to the incoming data to determine
         * which attributes should be set later.
         */
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With apc_ present, the incoming mss guid is mapped to a data source id, and
        // attrPriosFromDb is parsed into per-attribute source information for the checks below.
        // attrPriosFromDb is null for records created in persistJdo.
        if (apc_ != null)
        {
            incomingDataSourceId =
                apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already processed in this batch is skipped entirely, inherited attributes
        // included; the class name above is appended even then.
        if (processedObjs.contains(obj))
        {
            return;
        }

        try
        {
            // BiDi attrs props
            String bidiFormat = null;
            // endLookup turns true when obj's bidi flag settles the format, and then the request
            // context is not consulted.
            boolean endLookup = false;
            boolean bidiTransform = true;

            // 1st level check:
            if (this.hasBidiFormat())
            {
                bidiFormat = this.getBidiFormat();
            }

            // 2nd level check:
            if (obj.hasBidiFlag())
            {
                // Flag 2 takes obj's own format when the record has none. Flag 1 auto-detects a
                // format from obj when the record has none. Flags 3 and 4 turn transformation off.
                // Each of these ends the lookup, while any other value falls through to the
                // request context.
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat =
                            BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 ||
                         bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // 3rd level check:
            if (!endLookup)
            {
                // Reached only without a deciding flag. A request with no format turns
                // transformation off. Otherwise its format is used unless the record supplied one:
                // no record format, no flag and request format F give bidiFormat F with
                // transformation on.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else
                {
                    if ( bidiFormat == null)
                    {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // set bidiFormat
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                // The chosen format is written back to obj only when BiDiEngine accepts it;
                // otherwise obj's format is cleared.
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);
            }

                try
                {
                    if (obj.hasCustomType())
                    {
                        // Per attribute the order is fixed: purifyString with 192, then BiDi
                        // normalization when transformation is on, then the write. The write
                        // happens only if apc_.checkPrioritization allows it, or always when apc_
                        // is null.
                        String strVal = purifyString(obj.getCustomType(),
                            192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of customType");
                            strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                    strVal, "customType", this.getClassName(), bidiFormat);
                        }
                        boolean shouldWrite = true;
                        if (apc_ != null)
                        {
                            shouldWrite =
                                apc_.checkPrioritization(
                                    incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                                    "customType");
                        }
                        if (shouldWrite)
                        {
                            updateMap.add(this,
                                new JdoPrimitiveUpdate(this, "customType",
                                    strVal));
                            // The lowercased attribute name maps to the incoming data source id,
                            // recording which source set it in this batch.
                            String tmp = "customType";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
                }

                try
                {
                    if (obj.hasCustomPath())
                    {
                        String strVal = purifyString(obj.getCustomPath(),
                            192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of customPath");
                            strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                    strVal, "customPath", this.getClassName(), bidiFormat);
                        }
                        // Same steps for customPath; its outcome does not depend on what happened
                        // to customType.
                        boolean shouldWrite = true;
                        if (apc_ != null)
                        {
                            shouldWrite =
                                apc_.checkPrioritization(
                                    incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                                    "customPath");
                        }
                        if (shouldWrite)
                        {
                            updateMap.add(this,
                                new JdoPrimitiveUpdate(this, "customPath",
                                    strVal));
                            String tmp = "customPath";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
                }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass runs after this class's attributes with the same guidMap,
            // processedObjs, updateMap and attrPriosFromDb, so inherited attributes are checked
            // against the same stored priorities.
            super.updateJdoByObj(obj,
                guidMap,
                ctx,
                processedObjs,
                updateMap,
                stknGuidMap,
                attrPriosFromDb);

        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // The two declared exception types keep their type. Anything else, including runtime
            // failures from normalization or prioritization, is logged and rethrown as
            // MissingKeyException.
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            }
            else if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            }
            throw new MissingKeyException
                (TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * gets a copy of the jdo object
     * @param copyToJdo
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // The superclass copies the inherited fields first. This class's two fields are copied
        // only into a CustomBindAddressJdo target, and only when set here, so a null source never
        // clears the target. They are written with the jdoSet accessors on the target rather than
        // queued in updateMap.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof CustomBindAddressJdo))
        {
            log_.error(
                TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        CustomBindAddressJdo jdo = (CustomBindAddressJdo) copyToJdo;
        try
        {
            if (jdoGetcustomType_(this) != null)
            {
                jdoSetcustomType_(jdo, jdoGetcustomType_(this));
            }
            if (jdoGetcustomPath_(this) != null)
            {
                jdoSetcustomPath_(jdo, jdoGetcustomPath_(this));
            }
        }
        catch (Exception ex)
        {
            log_.error(
                TopomgrLocalizedMessages.getString("Jdo.E.12") ,
                ex);
        }
    }

    /**
     * remove references to the current object from other objects in the topodb
     */
    public void removeJdoRefs( TopologyActionContext ctx )
    {
        // customType and customPath are plain strings that reference no other record, so reference
        // removal is left wholly to the superclass.
        super.removeJdoRefs( ctx );
    }

    /**
     * remove references to the current object from other objects in the topodb
     * We use the set of removedGuids to figure out what updates need to be done
     * to the other objects in the topodb
     * @param removedGuids - set may be empty
     */
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuids )
        throws AttributeNotSetException
    {
        // Same delegation as the single-argument form; removedGuids is passed on unchanged.
        super.removeJdoRefs( ctx, removedGuids );
    }

    /**
     * delete references to the current object from other objects in the topodb
     */
    public void deleteJdoRefs( TopologyActionContext ctx )
    {
        // As with removeJdoRefs, this class's fields hold no references, so the superclass does
        // all the work.
        super.deleteJdoRefs( ctx );
    }

    /**
     * delete references to the current object from other objects in the topodb
     * We use the set of deletedGuids to figure out what updates need to be done
     * to the other objects in the topodb
     * @param deletedGuids - set may be empty
     */
    public void deleteJdoRefs( TopologyActionContext ctx, Set deletedGuids )
        throws AttributeNotSetException
    {
        super.deleteJdoRefs( ctx, deletedGuids );
    }

    /**
     * since we only ever "logically" delete objects, we simply "undelete it"
     */
    public void restoreJdo( TopologyActionContext ctx )
    {
        // Undeletion happens at once through undelete, whereas persistJdo queues deleted=false in
        // updateMap instead.
        this.undelete();
    }

    /**
     * compares this jdo object with the one passed in to determine
     * if any of the primitive members are different.
     * If there are differences, returns the name of the field and
     * both values
     * @param o
     */
    public ObjectCompareResults compareJdo(
            BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A pair already recorded in refMap returns a fresh ObjectCompareResults without comparing
     * again. When o is not a CustomBindAddressJdo, the cast fails and only the inherited
     * differences are returned. For each string, a difference is recorded when exactly one side is
     * null, or both are set and unequal. Both null records nothing, while "a" against null records
     * ("a", null).
     */
    public ObjectCompareResults compareJdo(
            BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results =
            super.compareJdo(o, includeDynamic, includeDeep, refMap);

        CustomBindAddressJdo obj;
        try
        {
            obj = (CustomBindAddressJdo) o;
        }
        catch (Exception ex)
        {
            return results;
        }

        if (jdoGetcustomType_(this) != null || jdoGetcustomType_(obj) != null)
        {
            if (jdoGetcustomType_(this) == null)
            {
                results.addNestedResults("customType",
                    new PrimitiveCompareResults(null, jdoGetcustomType_(obj)));
            }
            else if (jdoGetcustomType_(obj) == null)
            {
                results.addNestedResults("customType",
                    new PrimitiveCompareResults(jdoGetcustomType_(this), null));
            }
            else
            {
                if (! jdoGetcustomType_(this).equals(jdoGetcustomType_(obj)))
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net." +
                               "CustomBindAddressJdo - Diff = customType");
                    results.addNestedResults("customType",
                        new PrimitiveCompareResults(jdoGetcustomType_(this),
                            jdoGetcustomType_(obj)));
                }
            }
        }
        if (jdoGetcustomPath_(this) != null || jdoGetcustomPath_(obj) != null)
        {
            if (jdoGetcustomPath_(this) == null)
            {
                results.addNestedResults("customPath",
                    new PrimitiveCompareResults(null, jdoGetcustomPath_(obj)));
            }
            else if (jdoGetcustomPath_(obj) == null)
            {
                results.addNestedResults("customPath",
                    new PrimitiveCompareResults(jdoGetcustomPath_(this), null));
            }
            else
            {
                if (! jdoGetcustomPath_(this).equals(jdoGetcustomPath_(obj)))
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net." +
                               "CustomBindAddressJdo - Diff = customPath");
                    results.addNestedResults("customPath",
                        new PrimitiveCompareResults(jdoGetcustomPath_(this),
                            jdoGetcustomPath_(obj)));
                }
            }
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge(
            BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same per-field rules and refMap check as compareJdo, but the inherited part comes from the
     * superclass's merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(
            BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results =
            super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        CustomBindAddressJdo obj;
        try
        {
            obj = (CustomBindAddressJdo) o;
        }
        catch (Exception ex)
        {
            return results;
        }

        if (jdoGetcustomType_(this) != null || jdoGetcustomType_(obj) != null)
        {
            if (jdoGetcustomType_(this) == null)
            {
                results.addNestedResults("customType",
                    new PrimitiveCompareResults(null, jdoGetcustomType_(obj)));
            }
            else if (jdoGetcustomType_(obj) == null)
            {
                results.addNestedResults("customType",
                    new PrimitiveCompareResults(jdoGetcustomType_(this), null));
            }
            else
            {
                if (! jdoGetcustomType_(this).equals(jdoGetcustomType_(obj)))
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net." +
                               "CustomBindAddressJdo - Diff = customType");
                    results.addNestedResults("customType",
                        new PrimitiveCompareResults(jdoGetcustomType_(this),
                            jdoGetcustomType_(obj)));
                }
            }
        }
        if (jdoGetcustomPath_(this) != null || jdoGetcustomPath_(obj) != null)
        {
            if (jdoGetcustomPath_(this) == null)
            {
                results.addNestedResults("customPath",
                    new PrimitiveCompareResults(null, jdoGetcustomPath_(obj)));
            }
            else if (jdoGetcustomPath_(obj) == null)
            {
                results.addNestedResults("customPath",
                    new PrimitiveCompareResults(jdoGetcustomPath_(this), null));
            }
            else
            {
                if (! jdoGetcustomPath_(this).equals(jdoGetcustomPath_(obj)))
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net." +
                               "CustomBindAddressJdo - Diff = customPath");
                    results.addNestedResults("customPath",
                        new PrimitiveCompareResults(jdoGetcustomPath_(this),
                            jdoGetcustomPath_(obj)));
                }
            }
        }

        return results;
    }

    /**
     * A JDOQL query for a record of this class with this guid and a version other than 0; any
     * single result makes it true. The guid parameter is read straight from the guid field through
     * jdoGetguid_ and declared as a String.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter =
            "guid_ == guidParam" +
            " && version_ != 0";

        String paramDecl =
            "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        Object c =
            runQuerySingle(
                filter,
                paramDecl,
                paramList,
                CustomBindAddressJdo.class,
                ctx.getPersistenceManager(),
                true);

        return c != null;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so lookups can sit
     * inside the static initializers below.
     */
    static Class classForName(String className) {try {return Class.forName(
                                                                              className);} catch (
            ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}}

    /* ======== JDO: Instance Creation method ======*/
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        // Builds an empty instance bound to sm with jdoFlags 1, so the field accessors route reads
        // and writes through the state manager; key fields are then copied from oid.
        CustomBindAddressJdo result = new CustomBindAddressJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /* ======== JDO: New Instance Creation method ======*/
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // Same as the other jdoNewInstance, but without an object id to copy key fields from.
        CustomBindAddressJdo result = new CustomBindAddressJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /* ======== JDO: Fields Initialization ======*/
    private static int jdoInheritedFieldCount;

    /* ======== JDO: Fields Declaration ======*/
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    // cached class lookups
    static Class bindAddressJdoClass;
    static Class stringClass;
    static Class customBindAddressJdoClass;

    /* ======== JDO: Fields Initialization ======*/
    static
    {
        // Static initializers run in textual order, so this block must set the inherited field
        // count and superclass before the registration block uses them. The cached Class fields
        // are filled on first use.
        jdoInheritedFieldCount = BindAddressJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = bindAddressJdoClass != null ?
                                          bindAddressJdoClass :
                                          (bindAddressJdoClass =
                                           classForName(
                                                   "com.seldelor.topomgr.jdo.topology.net.BindAddressJdo"));
    }

    /* ======== JDO: Fields Initialization ======*/
    static
    {
        // Parallel arrays in the local order used by every switch below: index 0 is customPath_
        // and index 1 is customType_.
        jdoFieldNames =
                new String[] { "customPath_",
                             "customType_"};
        jdoFieldTypes = new Class[] {
                        stringClass != null ?
                        stringClass :
                        (stringClass = classForName("java.lang.String")),
                        stringClass != null ?
                        stringClass :
                        (stringClass = classForName("java.lang.String"))};
        jdoFieldFlags = new byte[] {
                        21,
                        21};
    }

    /* ======== JDO: Fields Initialization ======*/
    static
    {
        // Registers this class with JDOImplHelper, giving the arrays above, the superclass and a
        // prototype built with the no-argument constructor.
        JDOImplHelper.registerClass((customBindAddressJdoClass != null ?
                                     customBindAddressJdoClass :
                                     (customBindAddressJdoClass =
                                      classForName(
                                              "com.seldelor.topomgr.jdo.topology.net.CustomBindAddressJdo"))),
                                    jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                                    jdoPersistenceCapableSuperclass,
                                    new CustomBindAddressJdo());
    }

    /* ======== JDO: Field Count ======*/
    protected static int jdoGetManagedFieldCount()
    {
        // Total managed fields, this class's two plus every inherited one.
        return 2 +
                BindAddressJdo.jdoGetManagedFieldCount();
    }

    /* ======== JDO: Field Replacements ======*/
    public void jdoReplaceField(int index)
    {
        // Absolute field numbers begin with the inherited fields, so subtracting the inherited
        // count gives the local index. With 10 inherited fields, index 11 gives local 1 and
        // replaces customType_. Index 4 gives a negative local index and goes to the superclass.
        // Any larger index throws IllegalArgumentException.
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoReplaceField(index);

            return;
        }
        switch (i)
        {
        case 0: customPath_ = (String)jdoStateManager.replacingStringField(this, index); break;
        case 1: customType_ = (String)jdoStateManager.replacingStringField(this, index); break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /* ======== JDO: Multi-Field Replacements ======*/
    public void jdoReplaceFields(int[] indices)
    {
        // Applies jdoReplaceField to each index in array order.
        for (int i = 0; i < indices.length; i++)
            jdoReplaceField(indices[i]);
    }

    /* ======== JDO: Field Provider ======*/
    public void jdoProvideField(int index)
    {
        // Same index mapping as jdoReplaceField, but hands the current value to the state manager
        // instead of taking a new one.
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoProvideField(index);

            return;
        }
        switch (i)
        {
        case 0: jdoStateManager.providedStringField(this, index, customPath_); break;
        case 1: jdoStateManager.providedStringField(this, index, customType_); break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /* ======== JDO: Multi-Field Provider ======*/
    public void jdoProvideFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
            jdoProvideField(indices[i]);
    }

    /* ======== JDO: Single-Field Copier ======*/
    protected void jdoCopyField(CustomBindAddressJdo jdoobj, int index)
    {
        // Copies one field from another instance by the same index mapping, assigning the value
        // without going through the state manager.
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoCopyField(jdoobj, index);

            return;
        }
        switch (i)
        {
        case 0: customPath_ = jdoobj.customPath_; break;
        case 1: customType_ = jdoobj.customType_; break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /* ======== JDO: Multi-Field Copier ======*/
    public void jdoCopyFields(Object obj, int[] indices)
    {
        // Both instances must share one non-null state manager. A different manager gives
        // IllegalArgumentException, and none gives IllegalStateException, before any field is
        // copied; a non-CustomBindAddressJdo argument fails the cast.
        CustomBindAddressJdo jdoobj = (CustomBindAddressJdo)obj;
        if (jdoobj.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++)
            jdoCopyField(jdoobj, indices[i]);
    }

    // ======== customPath_ ================
    public static final String jdoGetcustomPath_(CustomBindAddressJdo jdoobj)
    {
        // Flags of 0 or less, or no state manager, read the field directly. Otherwise a loaded
        // field is returned as is, and an unloaded one is fetched from the state manager at the
        // inherited count plus 0.
        if (jdoobj.jdoFlags <= 0) return jdoobj.customPath_;
        if (jdoobj.jdoStateManager == null)
            return jdoobj.customPath_;
        int i = jdoInheritedFieldCount + 0;
        if (jdoobj.jdoStateManager.isLoaded(jdoobj, i))
            return jdoobj.customPath_;
        return (String)jdoobj.jdoStateManager.getStringField(jdoobj, i, jdoobj.customPath_);
    }

    /**
     * Writes directly only when flags are exactly 0 or no state manager is attached; otherwise the
     * state manager gets the absolute index with the old and new values. The getter tests <= 0 but
     * this tests == 0, so a negative flag reads directly yet routes writes through the state
     * manager.
     */
    public static final void jdoSetcustomPath_(CustomBindAddressJdo jdoobj, String o)
    {
        if (jdoobj.jdoFlags == 0)
        {
          jdoobj.customPath_ = o;
          return;
        }
        if (jdoobj.jdoStateManager == null)
        {
            jdoobj.customPath_ = o;
            return;
        }
        jdoobj.jdoStateManager.setStringField(jdoobj, jdoInheritedFieldCount + 0, jdoobj.customPath_, o);
    }

    // ======== customType_ ================
    public static final String jdoGetcustomType_(CustomBindAddressJdo jdoobj)
    {
        // Same rules as jdoGetcustomPath_, at the inherited count plus 1.
        if (jdoobj.jdoFlags <= 0) return jdoobj.customType_;
        if (jdoobj.jdoStateManager == null)
            return jdoobj.customType_;
        int i = jdoInheritedFieldCount + 1;
        if (jdoobj.jdoStateManager.isLoaded(jdoobj, i))
            return jdoobj.customType_;
        return (String)jdoobj.jdoStateManager.getStringField(jdoobj, i, jdoobj.customType_);
    }

    /**
     * Same rules as jdoSetcustomPath_, at the inherited count plus 1.
     */
    public static final void jdoSetcustomType_(CustomBindAddressJdo jdoobj, String o)
    {
        if (jdoobj.jdoFlags == 0)
        {
          jdoobj.customType_ = o;
          return;
        }
        if (jdoobj.jdoStateManager == null)
        {
            jdoobj.customType_ = o;
            return;
        }
        jdoobj.jdoStateManager.setStringField(jdoobj, jdoInheritedFieldCount + 1, jdoobj.customType_, o);
    }

    private void writeObject(ObjectOutputStream out)
    throws IOException
    {
        // The pre-serialize hook runs before the default serialization of the fields.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }

}
