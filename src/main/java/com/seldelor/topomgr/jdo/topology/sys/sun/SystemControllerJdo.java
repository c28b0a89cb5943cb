/*
 * Stores a SystemController topology object as a JDO record, adding eight attributes to what
 * ManagementJdo keeps: a controller role, a link to a SunFireComputerSystemJdo, four integers and
 * two strings. The persistJdo chain computes GUIDs for an incoming model object through
 * NamingUtility and can merge several master records into one. It then finds a matching record in
 * the pending JdoUpdateMap or in the store through findJdo, findSpecificJdo and sameJdo, and
 * creates, updates or morphs it by queuing update entries. updatePersistentStore writes all queued
 * entries in one pass. updateJdoByObj decides field by field what to queue, using BiDi
 * normalization and, when apc_ is set, attribute prioritization, while the compare methods report
 * field differences and the JDO plumbing at the end maps state manager field numbers onto the
 * eight fields.
 */
package com.seldelor.topomgr.jdo.topology.sys.sun;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem;
import com.seldelor.platform.model.topology.sys.sun.SystemController;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.FunctionJdo;
import com.seldelor.topomgr.jdo.topology.sys.ManagementJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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

/**
 * Each of the eight attributes is held in a nullable wrapper field, so null means "not set"; the
 * get methods turn that into AttributeNotSetException and the has methods into false.
 */
public class SystemControllerJdo extends ManagementJdo implements PersistenceCapable, SystemController

{
    private static Logger log_ = LogFactory.getLogger(SystemControllerJdo.class);

    /**
     * The model interface name; getClassName returns it, and updateJdoByObj passes it to BiDi
     * normalization as the class of the string attributes.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.sun.SystemController";

    @Override
    public String getClassName()

    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * C O N S T R U C T O R S
     *
     */
    public SystemControllerJdo(Guid guid, TopologyActionContext ctx)
    {
        // Fills in the identity and bookkeeping of a brand new record for the context's version;
        // any exception is printed and logged rather than thrown, so the caller can receive an
        // object whose initialisation stopped part way.
        try {
            //set guid
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);

            // The primary key is built from the GUID set just above together with the version, so
            // the GUID must be assigned before this call.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            // Run id and priority come from the request, which lets persistJdo later compare a
            // stored record's run id and priority with the current request.
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The creator is the session user only for a regular user; with no session or any
            // other kind of user it is "system", and lastModifiedBy starts as the same value.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Constructor which is FOR JDO SUBCLASS
     */
    public SystemControllerJdo() {
        // Used by jdoNewInstance and by the class registration in the static block; it assigns no
        // GUID, key or version, so the state manager or a caller must supply them.
        setAttrPrioCache();
    }

    public int getControllerRole()
        throws AttributeNotSetException
    {
        // A getter must be guarded by hasControllerRole, as getAllAttributes does, because an
        // unset role throws instead of returning a default such as 0.
        if (jdoGetcontrollerRole_(this) == null)
            throw new AttributeNotSetException ();
        else
            return (jdoGetcontrollerRole_(this)).intValue();
    }

    public void setControllerRole (int controllerRole)
    {
        // The int is boxed, so this setter can never return the attribute to the unset (null)
        // state.
        jdoSetcontrollerRole_(this, new Integer(controllerRole));
    }

    public boolean hasControllerRole()
    {
        return jdoGetcontrollerRole_(this) != null;
    }

    public SunFireComputerSystem getSunfirecomputersystem()
        throws AttributeNotSetException
    {
        // Same rule as the scalar getters: a missing link throws, so check
        // hasSunfirecomputersystem first.
        if (jdoGetsunfirecomputersystem_(this) == null)
            throw new AttributeNotSetException ();
        else
            return (jdoGetsunfirecomputersystem_(this));
    }

    public void setSunfirecomputersystem (SunFireComputerSystem sunfirecomputersystem)
    {
        // Only a SunFireComputerSystemJdo is accepted; any other implementation of the interface
        // fails the cast with ClassCastException, while null passes the cast and clears the link.
        jdoSetsunfirecomputersystem_(this, (SunFireComputerSystemJdo)sunfirecomputersystem);
    }

    public boolean hasSunfirecomputersystem()
    {
        return jdoGetsunfirecomputersystem_(this) != null;
    }

    public int getRelease()
        throws AttributeNotSetException
    {
        if (jdoGetrelease_(this) == null)
            throw new AttributeNotSetException ();
        else
            return (jdoGetrelease_(this)).intValue();
    }

    public void setRelease (int release)
    {
        jdoSetrelease_(this, new Integer(release));
    }

    public boolean hasRelease()
    {
        return jdoGetrelease_(this) != null;
    }

    public int getMajorVersion()
        throws AttributeNotSetException
    {
        if (jdoGetmajorVersion_(this) == null)
            throw new AttributeNotSetException ();
        else
            return (jdoGetmajorVersion_(this)).intValue();
    }

    public void setMajorVersion (int majorVersion)
    {
        jdoSetmajorVersion_(this, new Integer(majorVersion));
    }

    public boolean hasMajorVersion()
    {
        return jdoGetmajorVersion_(this) != null;
    }

    public int getLevel()
        throws AttributeNotSetException
    {
        if (jdoGetlevel_(this) == null)
            throw new AttributeNotSetException ();
        else
            return (jdoGetlevel_(this)).intValue();
    }

    public void setLevel (int level)
    {
        jdoSetlevel_(this, new Integer(level));
    }

    public boolean hasLevel()
    {
        return jdoGetlevel_(this) != null;
    }

    public String getBuildLevel()
        throws AttributeNotSetException
    {
        // The string attributes follow the same rule; only null counts as unset, so an empty
        // string is reported as set and returned.
        if (jdoGetbuildLevel_(this) == null)
            throw new AttributeNotSetException ();
        else
            return (jdoGetbuildLevel_(this));
    }

    public void setBuildLevel (String buildLevel)
    {
        jdoSetbuildLevel_(this, buildLevel);
    }

    public boolean hasBuildLevel()
    {
        return jdoGetbuildLevel_(this) != null;
    }

    public String getVersionString()
        throws AttributeNotSetException
    {
        if (jdoGetversionString_(this) == null)
            throw new AttributeNotSetException ();
        else
            return (jdoGetversionString_(this));
    }

    public void setVersionString (String versionString)
    {
        jdoSetversionString_(this, versionString);
    }

    public boolean hasVersionString()
    {
        return jdoGetversionString_(this) != null;
    }

    public int getModifier()
        throws AttributeNotSetException
    {
        if (jdoGetmodifier_(this) == null)
            throw new AttributeNotSetException ();
        else
            return (jdoGetmodifier_(this)).intValue();
    }

    public void setModifier (int modifier)
    {
        jdoSetmodifier_(this, new Integer(modifier));
    }

    public boolean hasModifier()
    {
        return jdoGetmodifier_(this) != null;
    }

    /**
     * the JDO specific methods
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Delegates to the inherited query with this class and the context version;
        // excludeSubclass is passed through to decide whether subclass records are included.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll (SystemControllerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same query as getAll, narrowed to records that carry the current request's run id.
        return getAllWithRunId (SystemControllerJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collects all deleted jdo objects
     */
    public static void gcJdo (TopologyActionContext ctx)
    {
        // Delegates garbage collection of deleted records of this class for the context version to
        // the inherited static helper.
        gcJdo (SystemControllerJdo.class, ctx.getVersion(), ctx);
    }

    @SuppressWarnings("unchecked")
	public Map getAllAttributes()
    {
        // Starts from the inherited attribute map and adds only the attributes that are set, keyed
        // by field name without the trailing underscore, with ints boxed as Integer; each
        // attribute sits in its own try so a failure on one does not stop the rest.
        Map attributes = super.getAllAttributes();
        try {
            if (hasControllerRole())
                attributes.put ("controllerRole", new Integer(getControllerRole()));
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSunfirecomputersystem())
                attributes.put ("sunfirecomputersystem", getSunfirecomputersystem());
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRelease())
                attributes.put ("release", new Integer(getRelease()));
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMajorVersion())
                attributes.put ("majorVersion", new Integer(getMajorVersion()));
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLevel())
                attributes.put ("level", new Integer(getLevel()));
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBuildLevel())
                attributes.put ("buildLevel", getBuildLevel());
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVersionString())
                attributes.put ("versionString", getVersionString());
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasModifier())
                attributes.put ("modifier", new Integer(getModifier()));
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return attributes;
    }

    /**
     * The name has the form "<parent display name>:<name>"; for example, parent "host1" and name
     * "sc0" give "host1:sc0". A missing part sends control to naming rule 0, and an empty result
     * from that raises AttributeNotSetException.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug ("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug ("temporary hack");
        boolean disabled = false;
        disabled = false;
        // The parent's display name is computed recursively by the parent record; an
        // AttributeNotSetException from that call propagates out of this method.
        if (hasParent())
            str += ((BaseJdo)getParent()).generateDisplayName();
        else
            attrNotSet = true;
        // A missing parent, or one with an empty display name, abandons the primary rule entirely;
        // with no parent and name "sc0", rule 0 returns ":sc0".
        if (attrNotSet || str == null || str.equals(""))
        {
            log_.debug ("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))
            {
                log_.debug ("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException ("DisplayName cannot be generated.");
            }
        }
        else
        {
            // From here on name already holds the parent part, which is replaced wholesale if the
            // name attribute turns out to be missing.
            name += str;
            disabled = false;
            if (hasName())
                str = "" + getName();
            else
                attrNotSet = true;
            // With parent "host1" but no name, rule 0 is used and yields just "host1", which is
            // non-empty and therefore accepted.
            if (attrNotSet || str == null || str.equals(""))
            {
                log_.debug ("attribute name not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals(""))
                {
                    log_.debug ("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException ("DisplayName cannot be generated.");
                }
            }
            else
                name += ":" + str;
        }
        // Every successful path passes through purifyString with 192, the same argument used for
        // names in getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    }

    /**
     * Tolerant variant: each missing part is logged and skipped, the parent part is appended as
     * is, and the name part always gets a leading ":". It returns "" when neither part is set,
     * which generateDisplayName turns into an exception.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug ("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent())
            str += ((BaseJdo)getParent()).generateDisplayName();
        else
            attrNotSet = true;
        if (disabled && !disabledExist)
            log_.debug ("attribute parent is disabled and not set");
        else if ((disabled && disabledExist) || (attrNotSet || str == null || str.equals("")))
        {
            log_.debug ("attribute parent not set or null value");
             log_.info ("unexpected error: cannot generate displayName");
        }
        else
            name += str;

        disabled = false;
        // attrNotSet is reset so that a missing parent does not make the name check below treat a
        // present name as missing.
        attrNotSet = false;
        if (hasName())
            str = "" + getName();
        else
            attrNotSet = true;
        if (disabled && !disabledExist)
            log_.debug ("attribute name is disabled and not set");
        else if ((disabled && disabledExist) || (attrNotSet || str == null || str.equals("")))
        {
            log_.debug ("attribute name not set or null value");
             log_.info ("unexpected error: cannot generate displayName");
        }
        else
            name += ":" + str;
        return (name);
    }
    /**
     * C A N O N I C A L M e T H O D s
     */
    public static SystemControllerJdo persistJdo(SystemController obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Convenience entry point that starts a fresh, empty source-token map for this call.
        log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.SystemController, TopologyActionContext)");
        SystemControllerJdo returnValue = null;
        returnValue = persistJdo (obj, new HashMap(), ctx);
        log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.SystemController, TopologyActionContext)");
        return returnValue;
    }

    public static SystemControllerJdo persistJdo(SystemController obj, Map stknGuidMap,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.SystemController, Map,"
            + " TopologyActionContext)");
        // Top-level flow: compute GUID results, optionally merge duplicate masters, optionally
        // correlate GUID aliases, walk the object graph queuing updates, write everything in one
        // updatePersistentStore call, then rewrite aliased GUIDs.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // A single update map collects every change for the whole graph, merges included, so
        // nothing reaches the store before updatePersistentStore runs below.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion());
            // Merging happens only when both the reconciliation enhancements flag and the
            // reconciliation merge flag are on in props.
            if (props.getReconciliationEnhancementsEnabled() &&
                                    props.getReconciliationMergeEnabled())
            {
                //see if obj has multiple master guids; merge if so.
                List masterGuids = getGuidMasters (obj, guidMap);
                // A merge is needed only when the naming step found more than one stored master
                // for the object; for masters A, B and C with B chosen as durable, A and C are
                // merged into B.
                if ((masterGuids != null) && (masterGuids.size() > 1))

                {
                    ArrayList masterJdos = new ArrayList();
                    Guid aMasterGuid = null;

                    //transfer the information to jdos
                    for (int i=0;i<masterGuids.size(); i++)

                    {
                        aMasterGuid = (Guid) masterGuids.get(i);
                        // Records are added at the same index as their GUID, so masterJdos stays
                        // aligned with masterGuids.
                        masterJdos.add (i, getJdoByGuidInternal (aMasterGuid, ctx));
                    }

                    //determine the durable jdo
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // If no durable record can be chosen, nothing is merged and the GUID list
                    // stays as computed.
                    if (durableJdo != null) {

                    //the remaining jdos are the ones to merge into the durable jdo
                    masterJdos.remove(durableJdo);

                    //get Guid Results from guidMap
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();

                    //remove the guid of durableJdo from current guidList
                    Guid durableGuid = durableJdo.getGuid();
                    // Remove-then-insert keeps the durable GUID exactly once and at the front; a
                    // list [A, B, C] with durable B becomes [B, A, C].
                    guids.remove(durableGuid);

                    //now need to place durableJdo guid first
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++)

                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // A master GUID with no stored record yields a null entry, which is
                        // skipped instead of merged.
                        if (transientJdo != null)

                        {
                            //merge the transient jdo into durableJdo
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,
                                                0, ctx);
                        }
                    }
                    }
                }
            }
            // Alias correlation runs after the merge and before any record lookup, so the lookups
            // below see the correlated GUID results.
            if (props.getTopomgrGuidAliasing())
                correlateGuids (guidMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // The recursive overload starts with an empty processed set and only queues updates into
        // updateMap.
        SystemControllerJdo jdo = persistJdo (obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        //actual persistence
        updatePersistentStore (updateMap, ctx, stknGuidMap);
        log_.debug ("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Aliased GUIDs are rewritten through the persistence manager's JDBC connection, which
            // the finally block closes even if updateGuids fails; an error on close is only
            // logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids (guidMap, conn);
            } finally {
                 try {
                    conn.close();
                 } catch (Exception ex) {
                     log_.error ("Unexpected error", ex);
                 }
            }
        }
        log_.debug ("Updating GUIDs - done");
        log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.SystemController, Map,"
            + " TopologyActionContext)");
        return jdo;
    }

    public static SystemControllerJdo persistJdo(SystemController obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Remains null for a new record and is set from the stored record's attrPrios when one
        // exists, then handed to updateJdoByObj for prioritization.
        String attrPriosFromDb = null;    //needed to pass into update methods
        //persist the parent first
        try {
            // The parent is persisted first so that its record is already in updateMap when
            // getJdoKeys looks it up to match this object; a missing parent attribute is only
            // logged, but GuidExistsException aborts.
            if (obj.hasParent())
                persistOther (obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();

        BaseJdo existingJdo = null;

        ctx.getPersistenceManager();
        // Looks in updateMap by top GUID first, then in the store by master GUID; null means no
        // record exists yet.
        existingJdo = findJdo (obj, guidMap, ctx, updateMap);

        if (existingJdo == null)

        {
            //create new jdo and copy the data
            Guid masterGuid = getTopGuid (guidMap, obj);

            // A new record needs the top GUID as its identity; without it no record can be
            // created, so MissingKeyException is thrown.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException ();
            }

            SystemControllerJdo jdo = new SystemControllerJdo (masterGuid, ctx);
            //Add to source token map if necessary
            try {
                // Objects with a source token map token to GUID; objects without one share a Set
                // stored under the "" key, so two tokenless objects with GUIDs G1 and G2 leave
                // {G1, G2} there.
                if (obj.hasSourceToken())
                    stknGuidMap.put (obj.getSourceToken(), masterGuid);
                else {
                    if (stknGuidMap.containsKey (""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add (masterGuid);
                        stknGuidMap.remove ("");
                        stknGuidMap.put ("", s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add (masterGuid);
                        stknGuidMap.put ("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new record is registered before its fields are filled, so lookups made during
            // the recursive update, such as from children, find it in updateMap instead of
            // creating a duplicate.
            updateMap.add (jdo, new JdoNewUpdate(jdo));
            log_.debug ("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else {
            //do not create a new instance; the existing jdo is updated directly
            updateMap.add (existingJdo, new JdoNoOpUpdate(existingJdo));

            //need to hand attrPrios to update method
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The stored prioritization data is kept so updateJdoByObj can compare the
                // incoming data source with the sources recorded for each attribute.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug ("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            //record the source token
            try {
                if (obj.hasSourceToken())
                {

                    stknGuidMap.put (obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    if (stknGuidMap.containsKey (""))
                    {
                        //existing jdo may not have a token
                        Set s = (Set)stknGuidMap.get("");
                        s.add (existingJdo.getGuid());
                        stknGuidMap.remove ("");
                        stknGuidMap.put ("", s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add (existingJdo.getGuid());
                        stknGuidMap.put ("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A soft-deleted record that is reported again is revived by queuing deleted=false.
            if (existingJdo.getDeleted())
                updateMap.add (existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "deleted", new Boolean(false)));
            // Priority only moves to a smaller number: stored 5 with request 3 queues 3, while
            // request 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add (existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "priority", new Integer(ctx.getRequestContext().getPriority())));

            // Three cases follow: the stored record is this class or a subclass and is updated in
            // place; it is a superclass and is morphed into a new SystemControllerJdo; or it is an
            // unrelated class and only an error is logged.
            if (SystemControllerJdo.class.isAssignableFrom (existingJdo.getClass()))
            {
                //update the jdo
                try {
                    ((SystemControllerJdo)existingJdo).updateJdoByObj (obj, guidMap,
                        ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                //check if we need to update runId
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add (existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom (SystemControllerJdo.class)) {
                log_.debug ("Need to morph - Object exists with super class "
                            + existingJdo.getClass());
                //morph here
                SystemControllerJdo jdo;

                try {
                    // The morphed record takes the stored GUID and primary key, so it keeps the
                    // identity of the superclass record it replaces.
                    jdo = new SystemControllerJdo (existingJdo.getGuid(), ctx);
                    jdo.setPk (existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException ();
                }
                //copy data from existing to jdo
                existingJdo.copyJdo (jdo, updateMap);
                //now fill in outgoing paths (object set data) and incoming paths
                //this method does both
                morphJdo (existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
                try {

                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                      new Object[] {existingJdo.getGuid().toString(), "SystemControllerJdo",
                      existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
        }
        //look the jdo up again so that a morphed jdo is returned from the update map
        SystemControllerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // In the unrelated-class branch this lookup returns the foreign record, the cast
            // fails, and the failure is turned into a GuidExistsException carrying the stored
            // record.
            bjdo = findJdo (obj, guidMap, ctx, updateMap);
            objToReturn = (SystemControllerJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            //the jdo found is of another class
            try {
                bjdo.getGuid();
                throw new GuidExistsException (existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // A null result reruns the lookup through findJdoTest, whose match methods log each
        // mismatch, before logging Jdo.E.6 and returning null.
        if (objToReturn == null || !(objToReturn instanceof SystemControllerJdo))
        {
            findJdoTest (obj, ctx, updateMap);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
              new Object[] {"SystemControllerJdo"}));
        }
        return (objToReturn);
    }

    public static SystemControllerJdo persistJdo3(SystemController obj,
        TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug ("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.sun.SystemController,"
                    + " TopologyActionContext, Map");
        SystemControllerJdo returnValue = null;
        // Same as the map-taking persistJdo with the arguments in a different order.
        returnValue = persistJdo (obj, stknGuidMap, ctx);
        log_.debug ("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.sun.SystemController,"
                    + " TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(SystemController obj, TopologyActionContext ctx)
    {
        try {
            // Returns null when the model object has no GUID, or a null one, rather than computing
            // GUIDs from its keys.
            if (!obj.hasGuid())
                return (null);
            if (obj.getGuid() == null)
                return (null);
            return (getJdoByGuid(obj.getGuid(),ctx));
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return (null);
        }
    }

    public static BaseJdo getJdo(SystemController obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Computes GUID results afresh, unlike findJdo, which reuses the caller's list; any
        // failure in that step gives null.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid (guidMap, obj);

        // No master GUID and no top GUID means the object has no usable key and
        // MissingKeyException is thrown; no master but a top GUID means nothing is stored yet, so
        // null is returned.
        if (masterGuid == null)
            if (getTopGuid (guidMap, obj) == null)
                throw new MissingKeyException ();
            else
                return null;    //null results from computeGuidResults. no jdo to return
        else
            try {
                // Any failure while loading the master record is logged and reported as null, not
                // as an exception.
                return getJdoByGuidInternal(masterGuid,ctx);
            } catch (Throwable ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
    }
    public static BaseJdo findJdo(SystemController obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // The top GUID is required even when a match might exist in the store, so an object with
        // no computable GUID always fails here.
        Guid guid = getTopGuid (guidMap, obj);

        if (guid == null)
        {
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException ();
        }

        //first lets check the updateMap to see if object is in there
        log_.debug ("Looking for object " + obj + " with GUID " + guid);
        // Pending records are scanned before the store, so a record created or morphed earlier in
        // this run wins over the stored version with the same GUID.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid))
                {
                    log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Falls back to the store only by master GUID; with no master GUID the object is treated
        // as not stored and null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
            return null;
        else
            return getJdoByGuidInternal(masterGuid,ctx);
    }

    public static BaseJdo findJdo(SystemController obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo;
        // Records whether the specific lookup failed for a missing key, so the outcome of the
        // superclass lookup decides the result.
        boolean missingKey = false;    //did we have a missing key exception in specific?

        //first see if the jdo was found in the specific jdo
        try {
            jdo = findSpecificJdo (obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        //didn't find JDO -- make sure it isn't in a parent jdo
        try {
            // Exception handling: MissingKeyException is thrown only when both stages lacked keys;
            // if only this stage lacked them, the superclass result is returned; if only the
            // superclass stage lacked them, null is returned.
            return ManagementJdo.findJdo (obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException ("com.seldelor.platform.model.topology.sys.sun.SystemController");
            //key was missing only in the superclass lookup
            return null;
        }
    }

    public static BaseJdo findSpecificJdo(SystemController obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;

        //scan the updated jdos for a match using sameJdo(), then check the persistent store
        try {
            Set updatedJdos = updateMap.getJdos();
            //needed for performance (instead of generating it again and again)
            objKeys = getJdoKeys(obj, ctx, updateMap);
            //check in the updated jdos to see if we have an object to return
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only records of this class or a subclass are candidates for a key match; after
                // them the store is searched by GUID through getJdo.
                if (j instanceof SystemControllerJdo)
                    if (((SystemControllerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
            return null;
        } finally {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(SystemController obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Same order as findJdo, but MissingKeyException is not caught, and sameJdoTest logs the
        // reason for each mismatch it finds.
        BaseJdo jdo;
        jdo = findSpecificJdoTest (obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return ManagementJdo.findJdoTest (obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(SystemController obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        //check in the updated jdos to see if we have an object to return
        Set s = updateMap.getJdos();
        Iterator iter = s.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // Candidates are filtered on the model interface; each one is then compared through
            // sameJdoTest, which computes the keys for every candidate.
            if (j instanceof SystemController)
            {

                if (((SystemControllerJdo)j).sameJdoTest(obj, ctx, updateMap))
                {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }

    public boolean sameJdo(SystemController obj, Map objKeys, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    {
        // Matches only when both the parentFunction and name keys are present and equal to the
        // values findLatestValue gives for this record; a missing key counts as a mismatch, so
        // parent P with name "sc0" against P with "sc1" gives false.
        boolean notSame = false;
        if (!notSame)
        {
            if (objKeys.get("parentFunction") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentFunction");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",
                    FunctionJdo.jdoGetparentFunction_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name",
                    FunctionJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if (!notSame)
            return true;
        return false;
    }

    public boolean sameJdoTest(SystemController obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Unlike sameJdo, an object with no parent or no name is not a mismatch on that key;
        // mismatches are logged with a new Exception so a stack trace is recorded.
        boolean notSame = false;
        if (!notSame)
        {
            try {
                if (obj.hasParent())
                {
                    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",
                        FunctionJdo.jdoGetparentFunction_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                            {"com.seldelor.platform.model.topology.sys.sun.SystemController", jdoVal, objVal}),
                            new Exception ());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                    {"com.seldelor.platform.model.topology.sys.sun.SystemController", "parent"}),
                    new Exception ());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasName())
            {
                // The name is passed through purifyString with 192, as getJdoKeys does, so both
                // match methods compare the same form of the name.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name",
                    FunctionJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                        {"com.seldelor.platform.model.topology.sys.sun.SystemController", jdoVal, objVal}),
                        new Exception ());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                {"com.seldelor.platform.model.topology.sys.sun.SystemController", "name"}),
                new Exception ());
            notSame = true;
        }
        if (!notSame)
            return true;
        return false;
    }

    public static Map getJdoKeys(SystemController obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    {
        //keys that are not set are left out
        Map keys = new HashMap(13);
        try {
            // The parent key is the parent's persisted record found through
            // ComputerSystemJdo.findJdo, compared by record in sameJdo rather than by value; a
            // failed lookup is logged and leaves the key out.
            if (obj.hasParent())
                keys.put("parentFunction", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                {"com.seldelor.platform.model.topology.sys.sun.SystemController", "parent"}),
                new Exception ());
        } catch (MissingKeyException mkex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                {"com.seldelor.platform.model.topology.sys.sun.SystemController", "name"}),
                new Exception ());
        }
        return keys;
    }

    public boolean similarJdo(SystemControllerJdo obj)
    {
        // Only the inherited name field is compared; the records count as similar when both names
        // are set and equal, and parents are ignored.
        if (obj == null)
            return false;
        boolean notSimilar;
        notSimilar = false;
        if (!notSimilar)
        {
            if (FunctionJdo.jdoGetname_(this) != null && FunctionJdo.jdoGetname_(obj) != null)
            {
                if (!FunctionJdo.jdoGetname_(this).equals(FunctionJdo.jdoGetname_(obj)))
                    notSimilar = true;
            }
            //else one of the names is not set, so they are treated as different
            else
                notSimilar = true;
        }
        if (!notSimilar)
            return true;
        return false;    //we know for sure they not similar
    }

    public void updateJdoByObj(SystemController obj, List guidMap, TopologyActionContext ctx,
        Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        //variables needed for getting old prioritization data
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended on every call, and the list is passed to each prioritization
        // check below.
        classNames.add ("com.seldelor.platform.model.topology.sys.sun.SystemController");

        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when apc_ is null, and that value is then recorded as the source of every
        // attribute written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        //attribute prioritization is only used when apc_ is initialized
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId (mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo (attrPriosFromDb);
        }
        // Returns without queuing anything when the object is already in processedObjs.
        if (processedObjs.contains(obj))
            return;
        try {
            //variables needed for bidi
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // Format resolution: the record's stored format comes first; then the object's flag: 2
            // takes the object's own format, 1 auto-detects, 3 or 4 switch the transform off; any
            // other flag, or none, falls through to the request context below.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {    // autoDetect
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 ||
                           bidiFlag == 4) {
                    // BIDI format unavailable or undesirable
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Without a flag that settles the case, the request's format is used; if the request
            // has none, strings are stored without transformation.
            if (endLookup == false) {    // non ambiguous case
                // retrieve context bidi format
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) { // no BIDI format defined
                    bidiTransform = false;
                } else if (bidiFormat == null) { // no BIDI format defined for the DU/CI
                    bidiFormat = ctxBidiFormat;
                }
            }
            // store bidiFormat if detected
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            log_.debug ("Prioritization: updateJdoByObj calling super update.");
            // The superclass update runs first, so inherited attributes are queued before the
            // attributes of this class.
            super.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            //local attrs
            //direct
            try {
                //prioritization changes here
                //be VERY careful that in each attribute update, the attr name
                //is lower case.
                if (obj.hasControllerRole())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization (incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "controllerRole");
                    if (shouldWrite) {
                        updateMap.add (this, new JdoPrimitiveUpdate(this,
                            "controllerRole", new Integer(obj.getControllerRole())));
                        String tmp = "controllerRole";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put (tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                //prioritization changes here
                //be VERY careful that in each once/fan update, the attr name
                //(and the className) is lower case.
                if (obj.hasSunfirecomputersystem())
                {
                    BaseJdo bj = null;
                    try {
                        // The referenced system is persisted or found first so the update can
                        // point at a record; this happens even if prioritization then refuses the
                        // link.
                        bj = (SunFireComputerSystemJdo)persistOther (obj.getSunfirecomputersystem(), guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization (incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "sunfirecomputersystem");
                    if (shouldWrite) {
                        // The link is queued as an object update that names Manages as its
                        // relation class.
                        updateMap.add (this, new JdoObjectUpdate(this,
                            "sunfirecomputersystem", bj, false, Manages.class, false));
                        String tmp = "sunfirecomputersystem";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put (tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                //prioritization changes here
                //be VERY careful that in each attribute update, the attr name
                //is lower case.
                if (obj.hasRelease())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization (incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "release");
                    if (shouldWrite) {
                        updateMap.add (this, new JdoPrimitiveUpdate(this,
                            "release", new Integer(obj.getRelease())));
                        String tmp = "release";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put (tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                //prioritization changes here
                //be VERY careful that in each attribute update, the attr name
                //is lower case.
                if (obj.hasMajorVersion())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization (incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "majorVersion");
                    if (shouldWrite) {
                        updateMap.add (this, new JdoPrimitiveUpdate(this,
                            "majorVersion", new Integer(obj.getMajorVersion())));
                        String tmp = "majorVersion";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put (tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                //prioritization changes here
                //be VERY careful that in each attribute update, the attr name
                //is lower case.
                if (obj.hasLevel())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization (incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "level");
                    if (shouldWrite) {
                        updateMap.add (this, new JdoPrimitiveUpdate(this,
                            "level", new Integer(obj.getLevel())));
                        String tmp = "level";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put (tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                //prioritization changes here
                //be VERY careful that in each attribute update, the attr name
                //is lower case.
                if (obj.hasBuildLevel())
                {
                    // String attributes pass through purifyString with 192 before BiDi
                    // normalization and before the prioritization check, so the stored form is the
                    // normalized one.
                    String strVal = purifyString(obj.getBuildLevel(), 192);
                    if (bidiTransform) { // bidi transform of the attribute
                        log_.debug("BiDi Transf of buildLevel");
                        strVal = BiDiComplexExpressionRuntimeHandler.
                            BiDiNormalization(strVal, "buildLevel",
                            getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization (incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "buildLevel");
                    if (shouldWrite) {
                        updateMap.add (this, new JdoPrimitiveUpdate(this, "buildLevel",
                            strVal));
                        String tmp = "buildLevel";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put (tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                //prioritization changes here
                //be VERY careful that in each attribute update, the attr name
                //is lower case.
                if (obj.hasVersionString())
                {
                    String strVal = purifyString(obj.getVersionString(), 192);
                    if (bidiTransform) { // bidi transform of the attribute
                        log_.debug("BiDi Transf of versionString");
                        strVal = BiDiComplexExpressionRuntimeHandler.
                            BiDiNormalization(strVal, "versionString",
                            getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization (incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "versionString");
                    if (shouldWrite) {
                        updateMap.add (this, new JdoPrimitiveUpdate(this,
                            "versionString",strVal));
                        String tmp = "versionString";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put (tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                //prioritization changes here
                //be VERY careful that in each attribute update, the attr name
                //is lower case.
                if (obj.hasModifier())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization (incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "modifier");
                    if (shouldWrite) {
                        updateMap.add (this, new JdoPrimitiveUpdate(this,
                            "modifier", new Integer(obj.getModifier())));
                        String tmp = "modifier";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put (tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            // An AttributeNotSetException on one attribute is absorbed by its own catch; any other
            // failure ends the remaining updates, and only MissingKeyException or
            // GuidExistsException reach the caller unchanged, with everything else wrapped as
            // MissingKeyException.
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Inherited fields are copied first; a target of another class keeps them and gets nothing
        // more, apart from a logged error.
        super.copyJdo (copyToJdo, updateMap);
        if (!(copyToJdo instanceof SystemControllerJdo))
        {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        SystemControllerJdo jdo = (SystemControllerJdo)copyToJdo;
        // Only non-null fields are copied, so a target value is kept wherever this record's value
        // is unset; the writes go straight through the field accessors and are not queued in the
        // update map.
        try {
            if (jdoGetcontrollerRole_(this) != null)
                jdoSetcontrollerRole_(jdo, jdoGetcontrollerRole_(this));
            if (jdoGetsunfirecomputersystem_(this) != null)
                jdoSetsunfirecomputersystem_(jdo, jdoGetsunfirecomputersystem_(this));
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
        } catch (Exception ex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Delegates reference removal to ManagementJdo unchanged.
        super.removeJdoRefs (ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.removeJdoRefs (ctx, removedGuidSet);
    }

    public void deleteJdoRefs (TopologyActionContext ctx)
    {
        super.deleteJdoRefs (ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.deleteJdoRefs (ctx, removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring a record is just undelete() on this record.
        undelete();
    }

    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts a fresh pair map, which the recursive comparison of linked records shares.
        return compareJdo (o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                            TwoDimensionalMap refMap)
    {
        // A pair already in refMap returns a new result for the pair without comparing fields,
        // which stops recursion when records refer to each other.
        if (refMap.get(this,o) != null)
            return (new ObjectCompareResults(this,o));
        ObjectCompareResults results = super.compareJdo (o, includeDynamic, includeDeep, refMap);
        SystemControllerJdo obj;
        try {
            // When o is not a SystemControllerJdo, only the inherited differences are returned.
            obj = (SystemControllerJdo)o;
        } catch (Exception ex) {
            return results;
        }

        // Per field: both null adds nothing; one null adds an entry with null on that side; both
        // set and unequal adds an entry, so release 3 against 4 adds ("release", 3, 4).
        if (jdoGetcontrollerRole_(this) != null || jdoGetcontrollerRole_(obj) != null)
        {
            if (jdoGetcontrollerRole_(this) == null)
                results.addNestedResults("controllerRole",
                    new PrimitiveCompareResults(null, jdoGetcontrollerRole_(obj)));
            else
                if (jdoGetcontrollerRole_(obj) == null)
                    results.addNestedResults("controllerRole",
                        new PrimitiveCompareResults(jdoGetcontrollerRole_(this), null));
                else
                    if (!(jdoGetcontrollerRole_(this).equals (jdoGetcontrollerRole_(obj))))
                    {

                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = controllerRole");
                        results.addNestedResults("controllerRole",
                            new PrimitiveCompareResults(jdoGetcontrollerRole_(this), jdoGetcontrollerRole_(obj)));
                    }
        }
        // The linked system is compared recursively with the same flags and refMap, and its nested
        // result is added only when it is not empty.
        if (jdoGetsunfirecomputersystem_(this) == null && jdoGetsunfirecomputersystem_(obj) != null)
        {

            log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = sunfirecomputersystem");
            results.addNestedResults("sunfirecomputersystem",
                new ObjectCompareResults(null, jdoGetsunfirecomputersystem_(obj)));
        }
        else
            if (jdoGetsunfirecomputersystem_(this) != null && jdoGetsunfirecomputersystem_(obj) == null)
            {

                log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = sunfirecomputersystem");
                results.addNestedResults("sunfirecomputersystem",
                    new ObjectCompareResults(jdoGetsunfirecomputersystem_(this), null));
            }
            else
                if (jdoGetsunfirecomputersystem_(this) != null || jdoGetsunfirecomputersystem_(obj) != null)
                {
                    ObjectCompareResults r = jdoGetsunfirecomputersystem_(this).compareJdo
                        (jdoGetsunfirecomputersystem_(obj), includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty())
                        results.addNestedResults("sunfirecomputersystem", r);
                }
        if (jdoGetrelease_(this) != null || jdoGetrelease_(obj) != null)
        {
            if (jdoGetrelease_(this) == null)
                results.addNestedResults("release",
                    new PrimitiveCompareResults(null, jdoGetrelease_(obj)));
            else
                if (jdoGetrelease_(obj) == null)
                    results.addNestedResults("release",
                        new PrimitiveCompareResults(jdoGetrelease_(this), null));
                else
                    if (!(jdoGetrelease_(this).equals (jdoGetrelease_(obj))))
                    {

                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = release");
                        results.addNestedResults("release",
                            new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(obj)));
                    }
        }
        if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(obj) != null)
        {
            if (jdoGetmajorVersion_(this) == null)
                results.addNestedResults("majorVersion",
                    new PrimitiveCompareResults(null, jdoGetmajorVersion_(obj)));
            else
                if (jdoGetmajorVersion_(obj) == null)
                    results.addNestedResults("majorVersion",
                        new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));
                else
                    if (!(jdoGetmajorVersion_(this).equals (jdoGetmajorVersion_(obj))))
                    {

                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = majorVersion");
                        results.addNestedResults("majorVersion",
                            new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj)));
                    }
        }
        if (jdoGetlevel_(this) != null || jdoGetlevel_(obj) != null)
        {
            if (jdoGetlevel_(this) == null)
                results.addNestedResults("level",
                    new PrimitiveCompareResults(null, jdoGetlevel_(obj)));
            else
                if (jdoGetlevel_(obj) == null)
                    results.addNestedResults("level",
                        new PrimitiveCompareResults(jdoGetlevel_(this), null));
                else
                    if (!(jdoGetlevel_(this).equals (jdoGetlevel_(obj))))
                    {

                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = level");
                        results.addNestedResults("level",
                            new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(obj)));
                    }
        }
        if (jdoGetbuildLevel_(this) != null || jdoGetbuildLevel_(obj) != null)
        {
            if (jdoGetbuildLevel_(this) == null)
                results.addNestedResults("buildLevel",
                    new PrimitiveCompareResults(null, jdoGetbuildLevel_(obj)));
            else
                if (jdoGetbuildLevel_(obj) == null)
                    results.addNestedResults("buildLevel",
                        new PrimitiveCompareResults(jdoGetbuildLevel_(this), null));
                else
                    if (!(jdoGetbuildLevel_(this).equals (jdoGetbuildLevel_(obj))))
                    {

                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = buildLevel");
                        results.addNestedResults("buildLevel",
                            new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(obj)));
                    }
        }
        if (jdoGetversionString_(this) != null || jdoGetversionString_(obj) != null)
        {
            if (jdoGetversionString_(this) == null)
                results.addNestedResults("versionString",
                    new PrimitiveCompareResults(null, jdoGetversionString_(obj)));
            else
                if (jdoGetversionString_(obj) == null)
                    results.addNestedResults("versionString",
                        new PrimitiveCompareResults(jdoGetversionString_(this), null));
                else
                    if (!(jdoGetversionString_(this).equals (jdoGetversionString_(obj))))
                    {

                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = versionString");
                        results.addNestedResults("versionString",
                            new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(obj)));
                    }
        }
        if (jdoGetmodifier_(this) != null || jdoGetmodifier_(obj) != null)
        {
            if (jdoGetmodifier_(this) == null)
                results.addNestedResults("modifier",
                    new PrimitiveCompareResults(null, jdoGetmodifier_(obj)));
            else
                if (jdoGetmodifier_(obj) == null)
                    results.addNestedResults("modifier",
                        new PrimitiveCompareResults(jdoGetmodifier_(this), null));
                else
                    if (!(jdoGetmodifier_(this).equals (jdoGetmodifier_(obj))))
                    {

                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = modifier");
                        results.addNestedResults("modifier",
                            new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(obj)));
                    }
        }
        return results;
    }

    public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge (o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this,o) != null)
            return (new ObjectCompareResults(this,o));
        // Same field rules as compareJdo, but it starts from the inherited merge comparison and
        // recurses into the linked system with compareJdoForMerge.
        ObjectCompareResults results = super.compareJdoForMerge (o, includeDynamic, includeDeep, refMap);
        SystemControllerJdo obj;
        try {
            obj = (SystemControllerJdo)o;
        } catch (Exception ex) {
            return results;
        }

        if (jdoGetcontrollerRole_(this) != null || jdoGetcontrollerRole_(obj) != null)
        {
            if (jdoGetcontrollerRole_(this) == null)
                results.addNestedResults("controllerRole",
                    new PrimitiveCompareResults(null, jdoGetcontrollerRole_(obj)));
            else
                if (jdoGetcontrollerRole_(obj) == null)
                    results.addNestedResults("controllerRole",
                        new PrimitiveCompareResults(jdoGetcontrollerRole_(this), null));
                else
                    if (!(jdoGetcontrollerRole_(this).equals (jdoGetcontrollerRole_(obj))))
                    {

                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = controllerRole");
                        results.addNestedResults("controllerRole",
                            new PrimitiveCompareResults(jdoGetcontrollerRole_(this), jdoGetcontrollerRole_(obj)));
                    }
        }
        if (jdoGetsunfirecomputersystem_(this) == null && jdoGetsunfirecomputersystem_(obj) != null)
        {

            log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = sunfirecomputersystem");
            results.addNestedResults("sunfirecomputersystem",
                new ObjectCompareResults(null, jdoGetsunfirecomputersystem_(obj)));
        }
        else
            if (jdoGetsunfirecomputersystem_(this) != null && jdoGetsunfirecomputersystem_(obj) == null)
            {

                log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = sunfirecomputersystem");
                results.addNestedResults("sunfirecomputersystem",
                    new ObjectCompareResults(jdoGetsunfirecomputersystem_(this), null));
            }
            else
                if (jdoGetsunfirecomputersystem_(this) != null || jdoGetsunfirecomputersystem_(obj) != null)
                {
                    ObjectCompareResults r = jdoGetsunfirecomputersystem_(this).compareJdoForMerge
                                (jdoGetsunfirecomputersystem_(obj), includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty())
                        results.addNestedResults("sunfirecomputersystem", r);
                }
        if (jdoGetrelease_(this) != null || jdoGetrelease_(obj) != null)
        {
            if (jdoGetrelease_(this) == null)
                results.addNestedResults("release",
                    new PrimitiveCompareResults(null, jdoGetrelease_(obj)));
            else
                if (jdoGetrelease_(obj) == null)
                    results.addNestedResults("release",
                        new PrimitiveCompareResults(jdoGetrelease_(this), null));
                else
                    if (!(jdoGetrelease_(this).equals (jdoGetrelease_(obj))))
                    {

                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = release");
                        results.addNestedResults("release",
                            new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(obj)));
                    }
        }
        if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(obj) != null)
        {
            if (jdoGetmajorVersion_(this) == null)
                results.addNestedResults("majorVersion",
                    new PrimitiveCompareResults(null, jdoGetmajorVersion_(obj)));
            else
                if (jdoGetmajorVersion_(obj) == null)
                    results.addNestedResults("majorVersion",
                        new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));
                else
                    if (!(jdoGetmajorVersion_(this).equals (jdoGetmajorVersion_(obj))))
                    {

                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = majorVersion");
                        results.addNestedResults("majorVersion",
                            new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj)));
                    }
        }
        if (jdoGetlevel_(this) != null || jdoGetlevel_(obj) != null)
        {
            if (jdoGetlevel_(this) == null)
                results.addNestedResults("level",
                    new PrimitiveCompareResults(null, jdoGetlevel_(obj)));
            else
                if (jdoGetlevel_(obj) == null)
                    results.addNestedResults("level",
                        new PrimitiveCompareResults(jdoGetlevel_(this), null));
                else
                    if (!(jdoGetlevel_(this).equals (jdoGetlevel_(obj))))
                    {

                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = level");
                        results.addNestedResults("level",
                            new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(obj)));
                    }
        }
        if (jdoGetbuildLevel_(this) != null || jdoGetbuildLevel_(obj) != null)
        {
            if (jdoGetbuildLevel_(this) == null)
                results.addNestedResults("buildLevel",
                    new PrimitiveCompareResults(null, jdoGetbuildLevel_(obj)));
            else
                if (jdoGetbuildLevel_(obj) == null)
                    results.addNestedResults("buildLevel",
                        new PrimitiveCompareResults(jdoGetbuildLevel_(this), null));
                else
                    if (!(jdoGetbuildLevel_(this).equals (jdoGetbuildLevel_(obj))))
                    {

                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = buildLevel");
                        results.addNestedResults("buildLevel",
                            new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(obj)));
                    }
        }
        if (jdoGetversionString_(this) != null || jdoGetversionString_(obj) != null)
        {
            if (jdoGetversionString_(this) == null)
                results.addNestedResults("versionString",
                    new PrimitiveCompareResults(null, jdoGetversionString_(obj)));
            else
                if (jdoGetversionString_(obj) == null)
                    results.addNestedResults("versionString",
                        new PrimitiveCompareResults(jdoGetversionString_(this), null));
                else
                    if (!(jdoGetversionString_(this).equals (jdoGetversionString_(obj))))
                    {

                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = versionString");
                        results.addNestedResults("versionString",
                            new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(obj)));
                    }
        }
        if (jdoGetmodifier_(this) != null || jdoGetmodifier_(obj) != null)
        {
            if (jdoGetmodifier_(this) == null)
                results.addNestedResults("modifier",
                    new PrimitiveCompareResults(null, jdoGetmodifier_(obj)));
            else
                if (jdoGetmodifier_(obj) == null)
                    results.addNestedResults("modifier",
                        new PrimitiveCompareResults(jdoGetmodifier_(this), null));
                else
                    if (!(jdoGetmodifier_(this).equals (jdoGetmodifier_(obj))))
                    {

                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo - Diff = modifier");
                        results.addNestedResults("modifier",
                            new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(obj)));
                    }
        }
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Looks for a record of this class with the same GUID and a version other than 0, and
        // returns true if the query finds one.
        String          filter          = "guid_ == guidParam && version_ != 0";
        String          paramDecl       = "java.lang.String guidParam";
        List            paramList       = new Vector();

        paramList.add(FunctionJdo.jdoGetguid_(this));

        Object jdo = runQuerySingle(filter, paramDecl, paramList, SystemControllerJdo.class,
            ctx.getPersistenceManager(), true);

        if (jdo != null)
        {
            return true;
        }
        return (false);
    }

    /*
     * the JDO static code
     */
    private static int jdoInheritedFieldCount = ManagementJdo.jdoGetManagedFieldCount();
    /**
     * The position in this array is the local index used by every accessor and switch below; it
     * must stay aligned with jdoFieldTypes and jdoFieldFlags.
     */
    private static String[] jdoFieldNames =
    {
        "buildLevel_",
        "controllerRole_",
        "level_",
        "majorVersion_",
        "modifier_",
        "release_",
        "sunfirecomputersystem_",
        "versionString_"
    };

    /**
     * Class objects are cached in these fields on first use by the ternary initialisers below.
     */
    private static Class stringClass;
    private static Class managementJdoClass;
    private static Class sunFireComputerSystemJdoClass;
    private static Class systemControllerJdoClass;
    private static Class integerClass;

    /**
     * Static initialisers run top to bottom, so these arrays and the superclass field are filled
     * before the static block below registers them.
     */
    private static Class[] jdoFieldTypes =
    {
        stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
        integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
        integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
        integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
        integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
        integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
        sunFireComputerSystemJdoClass != null ? sunFireComputerSystemJdoClass : (sunFireComputerSystemJdoClass =
        classForName("com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo")),
        stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
    };

    /**
     * One flag byte per field in the same order; the entry for the reference field differs from
     * the others.
     */
    private static byte[] jdoFieldFlags =
    {
        21,
        21,
        21,
        21,
        21,
        21,
        26,
        21
    };

    private static java.lang.Class jdoPersistenceCapableSuperclass = managementJdoClass != null ? managementJdoClass
        : (managementJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.ManagementJdo"));

    static {
        // Registers field names, types, flags, persistent superclass and a prototype instance made
        // with the no-argument constructor.
        JDOImplHelper.registerClass(
            systemControllerJdoClass != null ? systemControllerJdoClass : (systemControllerJdoClass =
            classForName("com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo")),
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new SystemControllerJdo()
        );
    }



    /*
     * the following are the member variables
     */
    public Integer controllerRole_;
    /**
     * Public fields can be read directly, but code in this class goes through the jdoGet and
     * jdoSet helpers so a state manager can load or track them.
     */
    public SunFireComputerSystemJdo sunfirecomputersystem_;
    public Integer release_;
    public Integer majorVersion_;
    public Integer level_;
    public String buildLevel_;
    public String versionString_;
    public Integer modifier_;

    /*
     * appropriate JDO helper code
     */
    public static final String jdoGetbuildLevel_(SystemControllerJdo jdo)
    {
        // A record not yet managed (jdoFlags <= 0) or without a state manager returns the raw
        // field; otherwise an unloaded field is fetched through the state manager.
        if (jdo.jdoFlags <= 0)
        {
            return jdo.buildLevel_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.buildLevel_;
        }
        int fieldNo = 0 + jdoInheritedFieldCount;
        if (jdo.jdoStateManager.isLoaded(jdo,fieldNo))
        {
            return jdo.buildLevel_;
        }
        return (String)jdo.jdoStateManager.getStringField(jdo,fieldNo,jdo.buildLevel_);
    }

    public static final void jdoSetbuildLevel_(SystemControllerJdo jdo, String buildLevel_)
    {
        // An unmanaged record writes the raw field; a managed one hands the old and new values to
        // the state manager, which stores the change.
        if (jdo.jdoFlags == 0)
        {
            jdo.buildLevel_ = buildLevel_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.buildLevel_ = buildLevel_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo,0 + jdoInheritedFieldCount,jdo.buildLevel_,buildLevel_);
    }

    public static final java.lang.Integer jdoGetcontrollerRole_(SystemControllerJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.controllerRole_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.controllerRole_;
        }
        int fieldNo = 1 + jdoInheritedFieldCount;
        if (jdo.jdoStateManager.isLoaded(jdo,fieldNo))
        {
            return jdo.controllerRole_;
        }
        return (java.lang.Integer)jdo.jdoStateManager.getObjectField(jdo,fieldNo,jdo.controllerRole_);
    }

    public static final void jdoSetcontrollerRole_(SystemControllerJdo jdo, java.lang.Integer controllerRole_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.controllerRole_ = controllerRole_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.controllerRole_ = controllerRole_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo,1 + jdoInheritedFieldCount,jdo.controllerRole_,controllerRole_);
    }

    public static final java.lang.Integer jdoGetlevel_(SystemControllerJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.level_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.level_;
        }
        int fieldNo = 2 + jdoInheritedFieldCount;
        if (jdo.jdoStateManager.isLoaded(jdo,fieldNo))
        {
            return jdo.level_;
        }
        return (java.lang.Integer)jdo.jdoStateManager.getObjectField(jdo,fieldNo,jdo.level_);
    }

    public static final void jdoSetlevel_(SystemControllerJdo jdo, java.lang.Integer level_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.level_ = level_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.level_ = level_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo,2 + jdoInheritedFieldCount,jdo.level_,level_);
    }

    public static final java.lang.Integer jdoGetmajorVersion_(SystemControllerJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.majorVersion_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.majorVersion_;
        }
        int fieldNo = 3 + jdoInheritedFieldCount;
        if (jdo.jdoStateManager.isLoaded(jdo,fieldNo))
        {
            return jdo.majorVersion_;
        }
        return (java.lang.Integer)jdo.jdoStateManager.getObjectField(jdo,fieldNo,jdo.majorVersion_);
    }

    public static final void jdoSetmajorVersion_(SystemControllerJdo jdo, java.lang.Integer majorVersion_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.majorVersion_ = majorVersion_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.majorVersion_ = majorVersion_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo,3 + jdoInheritedFieldCount,jdo.majorVersion_,majorVersion_);
    }

    public static final java.lang.Integer jdoGetmodifier_(SystemControllerJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.modifier_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.modifier_;
        }
        int fieldNo = 4 + jdoInheritedFieldCount;
        if (jdo.jdoStateManager.isLoaded(jdo,fieldNo))
        {
            return jdo.modifier_;
        }
        return (java.lang.Integer)jdo.jdoStateManager.getObjectField(jdo,fieldNo,jdo.modifier_);
    }

    public static final void jdoSetmodifier_(SystemControllerJdo jdo, java.lang.Integer modifier_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.modifier_ = modifier_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.modifier_ = modifier_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo,4 + jdoInheritedFieldCount,jdo.modifier_,modifier_);
    }

    public static final java.lang.Integer jdoGetrelease_(SystemControllerJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.release_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.release_;
        }
        int fieldNo = 5 + jdoInheritedFieldCount;
        if (jdo.jdoStateManager.isLoaded(jdo,fieldNo))
        {
            return jdo.release_;
        }
        return (java.lang.Integer)jdo.jdoStateManager.getObjectField(jdo,fieldNo,jdo.release_);
    }

    public static final void jdoSetrelease_(SystemControllerJdo jdo, java.lang.Integer release_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.release_ = release_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.release_ = release_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo,5 + jdoInheritedFieldCount,jdo.release_,release_);
    }

    public static final com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo jdoGetsunfirecomputersystem_(com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo jdo)
    {
        // The reference field's accessors skip the jdoFlags test and consult the state manager
        // whenever one is attached.
        if (jdo.jdoStateManager == null)
        {
            return jdo.sunfirecomputersystem_;
        }
        int fieldNo = 6 + jdoInheritedFieldCount;
        if (jdo.jdoStateManager.isLoaded(jdo,fieldNo))
        {
            return jdo.sunfirecomputersystem_;
        }
        return (com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo)jdo.jdoStateManager.getObjectField(jdo,fieldNo,jdo.sunfirecomputersystem_);
    }

    public static final void jdoSetsunfirecomputersystem_(com.seldelor.topomgr.jdo.topology.sys.sun.SystemControllerJdo jdo, com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo sunfirecomputersystem_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.sunfirecomputersystem_ = sunfirecomputersystem_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo,6 + jdoInheritedFieldCount,jdo.sunfirecomputersystem_,sunfirecomputersystem_);
    }

    public static final String jdoGetversionString_(SystemControllerJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.versionString_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.versionString_;
        }
        int fieldNo = 7 + jdoInheritedFieldCount;
        if (jdo.jdoStateManager.isLoaded(jdo,fieldNo))
        {
            return jdo.versionString_;
        }
        return (String)jdo.jdoStateManager.getStringField(jdo,fieldNo,jdo.versionString_);
    }

    public static final void jdoSetversionString_(SystemControllerJdo jdo, String versionString_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.versionString_ = versionString_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.versionString_ = versionString_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo,7 + jdoInheritedFieldCount,jdo.versionString_,versionString_);
    }

    static java.lang.Class classForName(String className)
    {
        // A missing class becomes NoClassDefFoundError, so a failure during static initialisation
        // stops the class from loading.
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        // jdoFlags = 1 marks the new instance as managed, so the accessors consult the state
        // manager; key fields are taken from the object id.
        SystemControllerJdo result = new SystemControllerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // Same as the other factory, but without key fields copied from an object id.
        SystemControllerJdo result = new SystemControllerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // The eight local fields plus the inherited count; subclasses use this total as their own
        // offset.
        return 8 + ManagementJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index)
    {
        // Indexes below the offset belong to the superclass; with offset 20, index 23 gives local
        // index 3, which is majorVersion_, and any local index past 7 throws
        // IllegalArgumentException.
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoReplaceField(index);
            return;
        }
        switch (i)
        {
            case 0:
                buildLevel_ = (String)jdoStateManager.replacingStringField(this,index);
                break;
            case 1:
                controllerRole_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this,index);
                break;
            case 2:
                level_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this,index);
                break;
            case 3:
                majorVersion_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this,index);
                break;
            case 4:
                modifier_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this,index);
                break;
            case 5:
                release_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this,index);
                break;
            case 6:
                sunfirecomputersystem_ = (com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo)jdoStateManager.replacingObjectField(this,index);
                break;
            case 7:
                versionString_ = (String)jdoStateManager.replacingStringField(this,index);
                break;
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] indices)
    {
        for (int i=0; i< indices.length; ++i)
        {
            jdoReplaceField(indices[i]);
        }
    }

    public void jdoProvideField(int index)
    {
        // Same index mapping as jdoReplaceField, but it hands the current field value to the state
        // manager instead of taking a new one.
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoProvideField(index);
            return;
        }
        switch (i)
        {
            case 0:
                jdoStateManager.providedStringField(this,index,buildLevel_);
                break;
            case 1:
                jdoStateManager.providedObjectField(this,index,controllerRole_);
                break;
            case 2:
                jdoStateManager.providedObjectField(this,index,level_);
                break;
            case 3:
                jdoStateManager.providedObjectField(this,index,majorVersion_);
                break;
            case 4:
                jdoStateManager.providedObjectField(this,index,modifier_);
                break;
            case 5:
                jdoStateManager.providedObjectField(this,index,release_);
                break;
            case 6:
                jdoStateManager.providedObjectField(this,index,sunfirecomputersystem_);
                break;
            case 7:
                jdoStateManager.providedStringField(this,index,versionString_);
                break;
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] indices)
    {
        for (int i=0; i< indices.length; ++i)
        {
            jdoProvideField(indices[i]);
        }
    }

    protected void jdoCopyField(SystemControllerJdo c, int index)
    {
        // Copies the raw field from c using the same index mapping, bypassing the state manager.
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoCopyField(c, index);
            return;
        }
        switch (i)
        {
            case 0:
                buildLevel_ = c.buildLevel_;
                break;
            case 1:
                controllerRole_ = c.controllerRole_;
                break;
            case 2:
                level_ = c.level_;
                break;
            case 3:
                majorVersion_ = c.majorVersion_;
                break;
            case 4:
                modifier_ = c.modifier_;
                break;
            case 5:
                release_ = c.release_;
                break;
            case 6:
                sunfirecomputersystem_ = c.sunfirecomputersystem_;
                break;
            case 7:
                versionString_ = c.versionString_;
                break;
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object object, int[] indices)
    {
        SystemControllerJdo other = (SystemControllerJdo)object;
        // Both records must share the same state manager, and it must be non-null, before any
        // field is copied.
        if (other.jdoStateManager != jdoStateManager)
        {
            throw new java.lang.IllegalArgumentException();
        }
        if (jdoStateManager == null)
        {
           throw new IllegalStateException();
        }
        for (int i=0; i< indices.length; ++i)
        {
            jdoCopyField(other, indices[i]);
        }
    }

    /*
     * serialization hooks
     */
    private void writeObject(java.io.ObjectOutputStream out)
        throws java.io.IOException
    {
        // jdoPreSerialize lets the state manager prepare the fields before default serialization
        // writes them out.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in)
        throws java.io.IOException, java.lang.ClassNotFoundException
    {
        in.defaultReadObject();
    }

    /**
     * Fixed so serialized records stay readable while this value is left unchanged.
     */
    private static final long serialVersionUID = -5026293106824902968L;

}
