/*
 * Persists a VCS server model object as a JDO entity that adds three relations to what
 * AppServerJdo holds: a list of config files, a system and a cluster. persistJdo computes GUID
 * results through the naming utility, can merge duplicate masters and correlate GUIDs, and then
 * finds or creates the matching entity. Every change is queued in a JdoUpdateMap that
 * updatePersistentStore writes in one step. updateJdoByObj copies incoming values and recursively
 * persists related objects, and each relation write is gated by attribute prioritization. Identity
 * is matched on primarySAP plus keyName, falling back to managedSystemName, and the code after
 * versionedJdoExists routes field access through the JDO state manager.
 */
package com.seldelor.topomgr.jdo.topology.app.veritas.cluster;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Realizes;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

/**
 * JDO persistence class for VCSHADServer.
 */
public class VCSHADServerJdo extends AppServerJdo implements PersistenceCapable, VCSHADServer {
	private static final long serialVersionUID = -2076690539805944640L;

	/** For logging, tracing, debugging, and internationalization of messages. */
    private static Logger _jdoLog = LogFactory.getLogger(VCSHADServerJdo.class);

    /**
     * Returned by getClassName, so callers get the model interface name rather than this
     * persistence class name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer";

    /** Cluster this server is a member of (MemberOf). */
    public VCSClusterJdo cluster_;

    /** Config files of this server (ConfiguredUsing). */
    public List configfiles_;

    /** System this server is realized by (Realizes). */
    public VCSSystemJdo system_;

    
    /**
     * This method returns the class name for the object.
     * @return class name for the object
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }    
    
    /**
     * Builds a fresh entity for the context's version. A null guid is replaced by a newly
     * generated one. Any exception is only printed and logged, so the caller still gets an object
     * holding whatever fields were set before the failure.
     */
    public VCSHADServerJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // The primary key is built from the guid and the version, so it must come after
            // setGuid. The same guid under another version gives a different key.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // The session user is recorded as creator only for a regular user. Otherwise,
            // including when there is no session context, the creator is "system". The
            // last-modified user then copies the creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());       
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by jdoNewInstance and by the static registration block. It sets no guid, key or
     * version, so those come from the state manager or the caller.
     */
    public VCSHADServerJdo() {
        super();
        setAttrPrioCache();
    }

    /**
     * Copies the managed list into a new array in iteration order. An unset list throws
     * AttributeNotSetException, while an empty list gives a zero-length array. Each element is
     * cast to ConfigFile, so any other element type fails with ClassCastException.
     */
    public ConfigFile[] getConfigfiles() throws AttributeNotSetException {
        if (jdoGetconfigfiles_(this) == null) {
            throw new AttributeNotSetException();
        }
        ConfigFile[] retval = new ConfigFile[jdoGetconfigfiles_(this).size()];
        Iterator iter = jdoGetconfigfiles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            retval[i] = (ConfigFile) iter.next();
            i++;
        }
        return retval;
    }

    /**
     * Replaces the list with a new Vector and then appends every element in order, keeping
     * duplicates, unlike addConfigfiles. A null array throws NullPointerException after the list
     * has already been reset to empty.
     */
    public void setConfigfiles(ConfigFile[] val) {
        // The new Vector is installed through the state-manager setter first, so the adds that
        // follow go into the managed list.
        jdoSetconfigfiles_(this, new Vector());

        for (int i = 0; i < val.length; i++) {
            jdoGetconfigfiles_(this).add(val[i]);
        }
    }

    public boolean hasConfigfiles() {
        return jdoGetconfigfiles_(this) != null;
    }

    /**
     * Creates the list when it is unset. Membership uses contains, so an element equal to one
     * already present is not added again and false is returned.
     */
    public boolean addConfigfiles(ConfigFile val) {
        if (jdoGetconfigfiles_(this) == null) {
            jdoSetconfigfiles_(this, new Vector());
        }
        if (!jdoGetconfigfiles_(this).contains(val)) {
            jdoGetconfigfiles_(this).add(val);
            return true;
        }
        return false;
    }

    /**
     * This also creates an empty list when none exists. After any call hasConfigfiles is true,
     * even if nothing was removed and false is returned.
     */
    public boolean removeConfigfiles(ConfigFile val) {
        if (jdoGetconfigfiles_(this) == null) {
            jdoSetconfigfiles_(this, new Vector());
        }
        if (jdoGetconfigfiles_(this).contains(val)) {
            jdoGetconfigfiles_(this).remove(val);
            return true;
        }
        return false;
    }

    /**
     * Throws instead of returning null, so callers use hasSystem first, as getAllAttributes does.
     */
    public VCSSystem getSystem() throws AttributeNotSetException {
        if (jdoGetsystem_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsystem_(this);
    }

    /**
     * The cast means only VCSSystemJdo instances or null are accepted. Any other VCSSystem
     * implementation throws ClassCastException, and null clears the reference.
     */
    public void setSystem(VCSSystem val) {
        jdoSetsystem_(this, (VCSSystemJdo) val);
    }

    public boolean hasSystem() {
        return jdoGetsystem_(this) != null;
    }

    public VCSCluster getCluster() throws AttributeNotSetException {
        if (jdoGetcluster_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcluster_(this);
    }

    /**
     * The same cast rule applies as in setSystem: only VCSClusterJdo or null is accepted.
     */
    public void setCluster(VCSCluster val) {
        jdoSetcluster_(this, (VCSClusterJdo) val);
    }

    public boolean hasCluster() {
        return jdoGetcluster_(this) != null;
    }

    /**
     * Returns every stored entity of this class for the context's version. excludeSubclass is
     * passed straight to the inherited query.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(VCSHADServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but it also filters on the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(VCSHADServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    public static void gcJdo(TopologyActionContext ctx)
    {       
        gcJdo(VCSHADServerJdo.class, ctx.getVersion(), ctx);
    }

    /** Method that retrieves all attributes. */
    public Map getAllAttributes() {
        java.util.Map map = super.getAllAttributes();
        try {
            if (this.hasConfigfiles()) {
                map.put("configfiles", this.getConfigfiles());
            }
        } catch (AttributeNotSetException ex) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasSystem()) {
                map.put("system", this.getSystem());
            }
        } catch (AttributeNotSetException ex) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasCluster()) {
                map.put("cluster", this.getCluster());
            }
        } catch (AttributeNotSetException ex) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return map;
    }

    /**
     * Builds the display name from host and primarySAP, falling back to the naming rules.
     *
     * @return A String that is the composite display name.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        _jdoLog.debug("generateDisplayName() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabledExist = false;

        _jdoLog.debug("temporary hack");
        disabledExist = false;

        if (hasHost()) {
            // Concatenating with "" means a null display name becomes the text null here, not a
            // null reference.
            value = "" + ((BaseJdo)this.getHost()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (!attrNotSet && value != null && !value.equals("")) {
            name += value;

            if (hasPrimarySAP()) {
                value = "" + ((BaseJdo)this.getPrimarySAP()).generateDisplayName();
            } else {
                attrNotSet = true;
            }
            if (!attrNotSet && value != null && !value.equals("")) {
                name += ":"+value;
            } else {
                _jdoLog.debug("attribute primarySAP not set");
                // The fallback replaces name instead of appending to it, so the host part already
                // collected is dropped.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    _jdoLog.debug("name is null or empty str." +
                                  "  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            _jdoLog.debug("attribute host not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                _jdoLog.debug("name is null or empty str." +
                              "  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // The same purifyString call with 192 is applied to the key strings in getJdoKeys and
        // sameJdoTest.
        return purifyString(name, 192);
    }

    /**
     * Rule 0 produces "primarySAP:keyName"; for example, SAP display "s1" with keyName "k" gives
     * "s1:k". When either part is unset or empty, it returns rule 1's result, discarding any
     * partial name, so an unset keyName falls back to managedSystemName.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        _jdoLog.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabledExist = false;

        disabledExist = false;

        if (hasPrimarySAP()) {
            value = "" + ((BaseJdo)this.getPrimarySAP()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabledExist) {
            _jdoLog.debug("attribute primarySAP is disabled and not set");
        } else {
            if (attrNotSet || value == null || value.equals("")) {
                _jdoLog.debug("attribute primarySAP not set or null value");
                name = generateDisplayNameWithNamingRule1();
                _jdoLog.debug("name0="+name);
                return name;
            } else {
                name += value;
            }
        }

        // The flag is reset because it still holds the primarySAP result, and keyName must be
        // judged on its own.
        attrNotSet = false;
        if (hasKeyName()) {
            value = ""+getKeyName();
        } else {
            attrNotSet = true;
        }
        if (disabledExist) {
            _jdoLog.debug("attribute keyName is disabled and not set");
        } else {
            if (attrNotSet || value == null || value.equals("")) {
                _jdoLog.debug("attribute keyName not set or null value");
                name = generateDisplayNameWithNamingRule1();
                _jdoLog.debug("name0="+name);
                return name;
            } else {
                name += ":"+value;
            }
        }

        return name;
    }

    /**
     * Rule 1 returns managedSystemName or an empty string and never throws for a missing value.
     * The caller of rule 0 turns an empty result into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        _jdoLog.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabledExist = false;

        disabledExist = false;

        if (hasManagedSystemName()) {
            value = ""+getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabledExist) {
            _jdoLog.debug("attribute managedSystemName is disabled and not set");
        } else {
            if (attrNotSet || value == null || value.equals("")) {
                _jdoLog.debug("attribute managedSystemName not set or null value");
                _jdoLog.info("unexpected error: cannot generate displayName");
            } else {
                name += value;
            }
        }

        return name;
    }

    /**
     * Passes a fresh map as deviceToGuidMap, so the source-token-to-GUID entries collected during
     * the run are dropped after it returns. Use persistJdo3 to keep them.
     */
    public static VCSHADServerJdo persistJdo(VCSHADServer obj, TopologyActionContext ctx)
               throws
               AccessException,
               MissingKeyException,
               GuidExistsException {
       _jdoLog.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer, TopologyActionContext)");
       VCSHADServerJdo returnValue = null;

       returnValue = persistJdo(obj, new java.util.HashMap(),ctx);

       _jdoLog.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer, TopologyActionContext)");
       return returnValue;
   }

    /**
     * The steps run in a fixed order. GUID results are computed first, then duplicate masters are
     * optionally merged and GUIDs optionally correlated. The object graph is then queued into
     * updateMap and written with updatePersistentStore, and GUIDs are updated last on a separate
     * connection. A failure in the first three steps is logged and reported as a
     * MissingKeyException, so nothing is persisted from a null or partial guidMap.
     */
    public static VCSHADServerJdo persistJdo(VCSHADServer obj, Map deviceToGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        _jdoLog.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // guidMap is a list of GUID results for obj. The same list is passed down through
            // persistOther, so lookups for related objects read it as well.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masters = getGuidMasters(obj, guidMap);
                // More than one master means the incoming keys matched several stored entities.
                // Those are merged into one before anything else is persisted.
                if (masters != null && masters.size() > 1) {
                    List masterJdos = new ArrayList();
                    for (int i = 0; i < masters.size(); i++) {
                        Guid aMasterGuid = (Guid)masters.get(i);
                        // A master GUID with no stored entity may add null at its index. The merge
                        // loop below skips null entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    // move the GUID of the durable jdo to the front of the GuidResult list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The durable GUID is removed before being inserted at index 0, so it appears
                    // only once. For example, [a, b, d] with durable d becomes [d, a, b].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // merge the remaining masters into the durable jdo
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merge changes go into the same updateMap, so they are written
                            // together with the object's own updates in updatePersistentStore.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                // Correlation runs after the merge, so it sees the reordered GUID list.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processedObjs set is shared by the whole recursive walk over related objects
        // started here.
        VCSHADServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, deviceToGuidMap);
        // Up to this call the object graph exists only as queued updates. This writes them all
        // together.
        updatePersistentStore(updateMap, ctx, deviceToGuidMap);

        _jdoLog.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection comes from the persistence manager cast to its vendor type. It
            // is closed in the finally block even if updateGuids throws, and a failure to close is
            // only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    _jdoLog.error("Unexpected error", ex);
                }
            }
        }
        _jdoLog.debug("Updating GUIDs - done");

        _jdoLog.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Recursive step for one object. It reuses a queued or stored entity, or else creates one
     * under the top GUID. A matching entity of this class or a subclass is updated in place, and
     * an entity of a superclass is morphed into this class. Any other class is only logged. The
     * result is looked up again through findJdo.
     */
    public static VCSHADServerJdo persistJdo(VCSHADServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, 
         JdoUpdateMap updateMap, Map deviceToGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
         // This stays null for a new entity, so prioritization sees no stored data sources for it.
         String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();


        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // A new entity takes the top GUID of the results. Null means no key could be computed,
            // and that is reported as MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                _jdoLog.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                              new Object[]{obj}));
                throw new MissingKeyException();
            }
            VCSHADServerJdo jdo = new VCSHADServerJdo(masterGuid, ctx);
            
            try {
                // Objects with a source token map that token to their GUID. Objects without one
                // are collected as a Set of GUIDs under the empty-string key. The map therefore
                // holds two value types: a Guid under each token and a Set under "".
                if (obj.hasSourceToken()) {
                    deviceToGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                	if (deviceToGuidMap.containsKey(""))
                	{
                		// The set is updated in place. Removing and re-putting the key leaves the
                		// map with the same set object.
                		Set guidSet = (Set) deviceToGuidMap.get("");
                		guidSet.add(masterGuid);
                		deviceToGuidMap.remove("");
                		deviceToGuidMap.put("",guidSet);
                	}
                	else
                	{
                		Set guidSet = new HashSet();
                		guidSet.add(masterGuid);
                		deviceToGuidMap.put("",guidSet);
                	}
                
                }
            } catch (AttributeNotSetException ex) {
                _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new entity is queued before its attributes are filled. updateMap.getJdos() then
            // already contains it when findJdo scans for its GUID during the recursive update.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            _jdoLog.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, deviceToGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // The no-op entry registers the existing entity in updateMap even when nothing else
            // changes, so the lookup at the end of this method finds it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // ---BEGIN: Attr Prioritization
            // We have an existing JDO - obtain the attributes priorities for that JDO.
            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        _jdoLog.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }
            // ---END: Attr Prioritization

            try {
                if (obj.hasSourceToken()) {
                    deviceToGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                	if (deviceToGuidMap.containsKey(""))
                	{
                		Set guidSet = (Set) deviceToGuidMap.get("");
                		guidSet.add(existingJdo.getGuid());
                		deviceToGuidMap.remove("");
                		deviceToGuidMap.put("",guidSet);
                	}
                	else
                	{
                		Set guidSet = new HashSet();
                		guidSet.add(existingJdo.getGuid());
                		deviceToGuidMap.put("",guidSet);
                	}
                }
            } catch (AttributeNotSetException ex) {
                _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A stored entity marked deleted is revived by queuing deleted=false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // The priority is only ever lowered. For example, stored 5 with incoming 3 queues 3,
            // while incoming 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                    new Integer(ctx.getRequestContext().getPriority())));
            }

            // This branch covers this class and its subclasses, so the entity is updated in place.
            if (VCSHADServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {

                    ((VCSHADServerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, deviceToGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed only after a successful update in this branch. It is not
                // refreshed on the morph path below.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                        new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(VCSHADServerJdo.class)) {
                _jdoLog.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                VCSHADServerJdo jdo;
                try {
                    jdo = new VCSHADServerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {

                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        deviceToGuidMap, attrPriosFromDb);

                } catch (GuidExistsException ex) {
                    _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    _jdoLog.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                        new Object[]{existingJdo.getGuid().toString(), "VCSHADServerJdo",
                        existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        VCSHADServerJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            // The lookup runs again so it returns the instance now queued in updateMap, which may
            // be the morphed one rather than existingJdo.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (VCSHADServerJdo) bjdo;
        } catch (ClassCastException e) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            try {
                // If the found entity has no guid, the error is logged and null is returned.
                // Otherwise GuidExistsException is thrown with the GUID of existingJdo.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException inEx) {
                _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), inEx);
            } catch (GuidExistsException inEx) {
                _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), inEx);
                throw inEx;
            }
        }

        // The test lookup is run only for its diagnostic logging, and its result is ignored. The
        // caller still receives null.
        if ((objToReturn == null) || !(objToReturn instanceof VCSHADServerJdo)) {
            findJdoTest(obj, ctx, updateMap);
            _jdoLog.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                new Object[]{"VCSHADServerJdo"}));
        }

        return objToReturn;
    }

	/**
	 * Same as the map-taking persistJdo with the arguments in another order. The caller keeps
	 * deviceToGuidMap and can read the token-to-GUID entries afterwards.
	 */
	public static VCSHADServerJdo persistJdo3(VCSHADServer obj,TopologyActionContext ctx, Map deviceToGuidMap)
	 throws AccessException, MissingKeyException, GuidExistsException 
	 {
			 _jdoLog.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer, TopologyActionContext, Map");
	 		 VCSHADServerJdo returnValue = null;
	
	 		 returnValue = persistJdo(obj,deviceToGuidMap,ctx);            
	 		 
	 
	 		 _jdoLog.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer, TopologyActionContext, Map");
	 		 return returnValue;
	 }
    
    /**
     * Uses only the GUID already set on the model object. It returns null when that GUID is unset
     * or null, and it does not compute GUIDs.
     */
    public static BaseJdo getJdoByGuid(VCSHADServer obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Computes GUID results on its own and returns the stored entity for the master GUID. With no
     * master but a top GUID it returns null, and only when neither exists does it throw
     * MissingKeyException. A failure computing GUIDs also gives null.
     */
    public static BaseJdo getJdo(VCSHADServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid guid = getTopGuid(guidMap, obj);
            if (guid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * Entities already queued in this run are checked first by top GUID, so an object met twice
     * reuses one instance. Only after that is the store queried by master GUID.
     */
    public static BaseJdo findJdo(VCSHADServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            _jdoLog.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                          new Object[]{obj}));
            throw new MissingKeyException();
        }
        _jdoLog.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    _jdoLog.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries this class's keys first, then AppServerJdo's keys. MissingKeyException is thrown only
     * when both lookups lack keys. If the specific lookup throws but the inherited one returns X,
     * X is returned. If only the inherited lookup throws, the result is null.
     */
    public static BaseJdo findJdo(VCSHADServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        BaseJdo jdo = null;
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            jdo = AppServerJdo.findJdo(obj, ctx, updateMap);
            return jdo;
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer");
            } else {
                return null;
            }
        }
    }

    /**
     * Queued entities of this class are matched with sameJdo against keys built once by
     * getJdoKeys, before the store is searched through getJdo. The finally block clears the local
     * key map.
     */
    public static BaseJdo findSpecificJdo(VCSHADServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        Set updatedJdos = null;
        try {
            updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof VCSHADServerJdo &&
                    ((VCSHADServerJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Same search order as findJdo without GUID results, but matching uses sameJdoTest, which logs
     * each key mismatch. It is called only to explain a failed persist.
     */
    public static BaseJdo findJdoTest(VCSHADServer obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = null;
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        jdo = AppServerJdo.findJdoTest(obj, ctx, updateMap);
        return jdo;
    }

    public static BaseJdo findSpecificJdoTest(VCSHADServer obj, TopologyActionContext ctx,
                       JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = null;
        updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof VCSHADServer &&
                ((VCSHADServerJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }


    /**
     * Two key sets are tried in turn: primarySAP with keyName, then managedSystemName alone, and a
     * full match on either returns true. A key missing from objKeys counts as a mismatch. Stored
     * values are read through findLatestValue, so updates already queued in updateMap count.
     */
    public boolean sameJdo(VCSHADServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("primarySAP") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("primarySAP");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("keyName") != null) {
                String objVal = (String) objKeys.get("keyName");
                String jdoVal = (String) findLatestValue(this, "keyName", jdoGetkeyName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        // The first key set failed, so the flag is cleared and the second key set is judged on its
        // own.
        notSame = false;
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Same two key sets as sameJdo, but an attribute unset on obj is skipped instead of failing.
     * An object with neither primarySAP nor keyName therefore matches on the first set. Each real
     * mismatch is logged with a new Exception, which gives a stack trace.
     */
    public boolean sameJdoTest(VCSHADServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;

        // primarySAP
        if (!notSame) {
            try {
                if (obj.hasPrimarySAP()) {
                    // The incoming address is resolved to its stored entity, so it is compared by
                    // identity with the entity this server references.
                    BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        _jdoLog.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
        new Object[]{"com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                _jdoLog.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[]{"com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer", "primarySAP"}), new Exception());
                notSame = true;
            }
        }
        // keyName
        try {
            if (!notSame && obj.hasKeyName()) {
                String objVal = purifyString(obj.getKeyName(), 192);
                String jdoVal = (String) findLatestValue(this, "keyName", jdoGetkeyName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    _jdoLog.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
        new Object[]{"com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            _jdoLog.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[]{"com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer", "keyName"}), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }

        notSame = false;
        // managedSystemName
        try {
            if (!notSame && obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    _jdoLog.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
        new Object[]{"com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            _jdoLog.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[]{"com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer", "managedSystemName"}), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }

        return false;
    }

    /**
     * Builds the lookup keys for sameJdo. primarySAP is resolved to its stored BindAddress entity,
     * and both strings go through purifyString with 192 so they compare like stored values. A key
     * that fails to resolve is logged and left out, which makes sameJdo treat it as a mismatch.
     */
    public static Map getJdoKeys(VCSHADServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        // primarySAP
        try {
            if (obj.hasPrimarySAP()) {
                keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            _jdoLog.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[]{"com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer", "primarySAP"}), new Exception());
        } catch (MissingKeyException mkex) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        // keyName
        try {
            if (obj.hasKeyName()) {
                keys.put("keyName", purifyString(obj.getKeyName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            _jdoLog.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[]{"com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer", "keyName"}), new Exception());
        }
        // managedSystemName
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            _jdoLog.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[]{"com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer", "managedSystemName"}), new Exception());
        }

        return keys;
    }

    /**
     * Compares two stored entities directly, without updateMap: primarySAP through its own
     * similarJdo plus equal keyName, or else equal managedSystemName. Null on either side counts
     * as dissimilar, and a null argument returns false.
     */
    public boolean similarJdo(VCSHADServerJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        // primarySAP
        if (!notSimilar) {
            if (jdoGetprimarySAP_(this) == null || jdoGetprimarySAP_(obj) == null) {
                notSimilar = true;
            } else if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj))) {
                notSimilar = true;
            }
        }
        // keyName
        if (!notSimilar) {
            if (jdoGetkeyName_(this) == null || jdoGetkeyName_(obj) == null) {
                notSimilar = true;
            } else if (!jdoGetkeyName_(this).equals(jdoGetkeyName_(obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;
        // managedSystemName
        if (!notSimilar) {
            if (jdoGetmanagedSystemName_(this) == null ||
                jdoGetmanagedSystemName_(obj) == null) {
                notSimilar = true;
            } else if (!jdoGetmanagedSystemName_(this).equals(
                jdoGetmanagedSystemName_(obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        return false;
    }

    /**
     * Fills this entity from obj. It resolves the bidi format, runs the inherited update, then
     * persists each related object and queues the relation write when prioritization allows it.
     * Every queued change goes into updateMap, and nothing is written here.
     */
    public void updateJdoByObj(VCSHADServer obj, List guidMap,
                               TopologyActionContext ctx, Set processedObjs,
                               JdoUpdateMap updateMap, Map deviceToGuidMap, String attrPriosFromDb) 
                               throws MissingKeyException, GuidExistsException {
        final String FUNCTION_NAME = "updateJdoByObj";

        // --BEGIN: Prioritization
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet(); // attributes that have been set
        ArrayList classNames = updateMap.getClassNames(); // the names of the classes visited so far
        classNames.add("com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer"); // add this class and super classes
        Guid mssGuid = ctx.getMssGuid(); // the GUID of the current datasource
        // This value is kept only when apc_ is null, in which case no prioritization check reads
        // it.
        int incomingDataSourceId = -99999; // the incoming datasource id under consideration
        HashMap attrsAndDataSourcesInDb = new HashMap(); // map of raw attrs and data source info

        // Without a prioritization component every shouldWrite below stays true, so all incoming
        // relations are written.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid); // get the datasourceId
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // --END: Prioritization

        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // A format stored on this entity wins. Otherwise flag 2 takes obj's own format, and
            // flag 1 runs automatic detection. Flags 3 and 4 end the lookup and turn off the
            // transform. Any other flag, or none, falls through to the request context's format.
            if (hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();               
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();                        
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;                   
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);                      
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // This is reached only when no flag ended the lookup. A context without a format turns
            // off the transform, and otherwise its format is used if none was found yet.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // only a verified bidi format is kept on the object
            if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                // The resolved format is written onto the incoming obj, so the inherited update
                // called next sees it.
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);
            }

            _jdoLog.debug("Prioritization: " + FUNCTION_NAME + " calling super update.");

            // Inherited attributes are handled first with the same maps, so their writes are
            // recorded before this class's relations.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, deviceToGuidMap, attrPriosFromDb);



            // configfiles

            try
            {

                // An incoming empty array still queues an update with no elements, while an unset
                // attribute queues nothing. Null elements are warned about and skipped.
                if (obj.hasConfigfiles())
                {
                    ConfigFile[] array = obj.getConfigfiles();


                    java.util.List newSet = new java.util.Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                _jdoLog.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
        new Object[]{"com.seldelor.platform.model.topology.app.ConfigFile"}));
                            } else {
                                try {
                                    // Each related file is persisted, or matched to its stored
                                    // entity, even if prioritization later refuses the write. The
                                    // cast that follows expects a ConfigFileJdo.
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx,
                                            processedObjs, updateMap, deviceToGuidMap);
                                    newSet.add((ConfigFileJdo) bj);
                            	} catch (GuidExistsException ex) {
                                    _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }

                            }
                        }
                    }

                        // --BEGIN: Prioritization
                        // We have an entity (JDO).
                        // Decide whether or not to write to the JDO from incoming data.                  
						boolean shouldWrite = true;
                        if (apc_ != null) {
                            // Prioritization decides per attribute name, comparing the incoming
                            // data source with those parsed from the stored priorities.
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configfiles");
                        }
                        if (shouldWrite) {
                        	// The whole list is queued as one array update tagged with the
                        	// ConfiguredUsing relation.
                        	updateMap.add(this, new JdoArrayUpdate(this, "configfiles", newSet.toArray(new ConfigFile[0]), false, ConfiguredUsing.class, false));
                            // record the name of the attribute that has been set and the data source id
                            String tmp = "configfiles";
                            // attrsThatWereSet is keyed by the lower-cased attribute name, with
                            // the incoming data source id as value.
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                        // --END: Prioritization

                }
            }
            catch (AttributeNotSetException ex)
            {
                _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }



            // system

            try
            {

            if (obj.hasSystem()) {
                BaseJdo bj = null;
                try {
                    // The related system is persisted through the same recursive walk, sharing
                    // guidMap, processedObjs and updateMap.
                    bj = (VCSSystemJdo) persistOther(obj.getSystem(), guidMap, ctx,
                            processedObjs, updateMap, deviceToGuidMap);
                } catch (GuidExistsException ex) {
                    _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                    // --BEGIN: Prioritization
                    // We have an entity (JDO).
                    // Decide whether or not to write to the JDO from incoming data.                  
					boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "system");
                    }
                    if (shouldWrite) {
                        // The reference is queued with the Realizes relation class.
                        updateMap.add(this, new JdoObjectUpdate(this, "system", bj, false, Realizes.class, false));

                        // record the name of the attribute that has been set and the data source id
                        String tmp = "system";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);                        
                    }
                    // --END: Prioritization

            }

            }
            catch (AttributeNotSetException ex)
            {
                _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }



            // cluster

            try
            {

            if (obj.hasCluster()) {
                BaseJdo bj = null;
                try {
                    // The cluster is persisted like the system. A GuidExistsException is logged
                    // here and again by the outer handler.
                    bj = (VCSClusterJdo) persistOther(obj.getCluster(), guidMap, ctx,
                            processedObjs, updateMap, deviceToGuidMap);
                } catch (GuidExistsException ex) {
                    _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                    // --BEGIN: Prioritization
                    // We have an entity (JDO).
                    // Decide whether or not to write to the JDO from incoming data.                  
					boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cluster");
                    }
                    if (shouldWrite) {
                        // The reference is queued with the MemberOf relation class.
                        updateMap.add(this, new JdoObjectUpdate(this, "cluster", bj, false, MemberOf.class, false));

                        // record the name of the attribute that has been set and the data source id
                        String tmp = "cluster";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);                        
                    }
                    // --END: Prioritization

            }

            }
            catch (AttributeNotSetException ex)
            {
                _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }




        } catch (Exception ex) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }


    /**
     * The inherited fields are copied first. The three references are copied only when set on the
     * source, so null fields leave the target's values alone.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        if ((copyToJdo == null) || !(copyToJdo instanceof VCSHADServerJdo)) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        VCSHADServerJdo jdo = (VCSHADServerJdo) copyToJdo;

        try {
            if (jdoGetconfigfiles_(this) != null)
            {
                // The same List object is handed over, so after copying both entities share one
                // list.
                jdoSetconfigfiles_(jdo, jdoGetconfigfiles_(this));
            }

            if (jdoGetsystem_(this) != null)
            {
                jdoSetsystem_(jdo, jdoGetsystem_(this));
            }

            if (jdoGetcluster_(this) != null)
            {
                jdoSetcluster_(jdo, jdoGetcluster_(this));
            }
        } catch (Exception ex) {
            _jdoLog.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Adds no relation-specific cleanup. These four reference methods only delegate to the
     * inherited ones.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * The context is ignored. The entity is only marked undeleted through the inherited method.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        super.undelete();
    }


    /**
     * Each top-level comparison starts with an empty pair map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                           TwoDimensionalMap refMap) {
        // A pair already present in refMap is not compared again and yields an empty result. This
        // stops endless recursion between entities that reference each other.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        VCSHADServerJdo obj = null;
        try {
            // If o is not of this class, only the inherited differences are reported.
            obj = (VCSHADServerJdo) o;
        } catch (Exception e) {
            return results;
        }


        // configfiles

        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Collection left = jdoGetconfigfiles_(this);
        Collection right = jdoGetconfigfiles_(obj);

        // Config files are paired through ConfigFileJdo.similarJdo. For example, left {A, B} and
        // right {B2, C} with B similar to B2 give a nested diff for (B, B2) if they differ, A as
        // left-only and C as right-only. The right-hand pass only finds unmatched entries and does
        // not compare pairs again.
        if ((left != null && left.size() != 0) ||
            (right != null && right.size() != 0)) {
            // Look through LHS
            if (left != null) {
                for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                    ConfigFileJdo jdoLeft = (ConfigFileJdo) leftIter.next();
                    boolean matchFound = false;

                    // See if there is a match on right hand side
                    if (right != null) {
                        for (Iterator rightIter = right.iterator();
                             rightIter.hasNext(); ) {
                            ConfigFileJdo jdoRight = (ConfigFileJdo) rightIter.next();
                            // Only the first similar right-hand entry is paired. A second similar
                            // entry is matched only when it is reached from the right-hand pass.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // Found a match so do deep compare
                                ObjectCompareResults nestedResults = jdoLeft.compareJdo(jdoRight,
                                    includeDynamic, includeDeep, refMap);
                                if (!nestedResults.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(nestedResults);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        _jdoLog.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSHADServerJdo - Diff = configfiles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            if (right != null) {
                for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                    ConfigFileJdo jdoRight = (ConfigFileJdo) rightIter.next();
                    boolean matchFound = false;

                    if (left != null) {
                        for (Iterator leftIter = left.iterator();
                             leftIter.hasNext(); ) {
                            ConfigFileJdo jdoLeft = (ConfigFileJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        _jdoLog.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSHADServerJdo - Diff = configfiles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("configfiles", arrayCmp);
        }


        // system

        if (jdoGetsystem_(this) == null && jdoGetsystem_(obj) != null) {
            _jdoLog.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSHADServerJdo - Diff = system");
            ObjectCompareResults nestedResults = new ObjectCompareResults(null, jdoGetsystem_(obj));
            results.addNestedResults("system", nestedResults);
        } else if (jdoGetsystem_(this) != null && jdoGetsystem_(obj) == null) {
            _jdoLog.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSHADServerJdo - Diff = system");
            ObjectCompareResults nestedResults = new ObjectCompareResults(jdoGetsystem_(this), null);
            results.addNestedResults("system", nestedResults);
        } else if (jdoGetsystem_(this) != null && jdoGetsystem_(obj) != null) {
            ObjectCompareResults nestedResults = jdoGetsystem_(this).compareJdo(jdoGetsystem_(obj), includeDynamic, includeDeep, refMap);
            if (!nestedResults.isEmpty()) {
                results.addNestedResults("system", nestedResults);
            }
        }


        // cluster

        if (jdoGetcluster_(this) == null && jdoGetcluster_(obj) != null) {
            _jdoLog.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSHADServerJdo - Diff = cluster");
            ObjectCompareResults nestedResults = new ObjectCompareResults(null, jdoGetcluster_(obj));
            results.addNestedResults("cluster", nestedResults);
        } else if (jdoGetcluster_(this) != null && jdoGetcluster_(obj) == null) {
            _jdoLog.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSHADServerJdo - Diff = cluster");
            ObjectCompareResults nestedResults = new ObjectCompareResults(jdoGetcluster_(this), null);
            results.addNestedResults("cluster", nestedResults);
        } else if (jdoGetcluster_(this) != null && jdoGetcluster_(obj) != null) {
            ObjectCompareResults nestedResults = jdoGetcluster_(this).compareJdo(jdoGetcluster_(obj), includeDynamic, includeDeep, refMap);
            if (!nestedResults.isEmpty()) {
                results.addNestedResults("cluster", nestedResults);
            }
        }

        return results;
    }

    /**
     * Same structure as compareJdo, but every nested comparison, including those of paired config
     * files, uses the merge variant.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                           TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        VCSHADServerJdo obj = null;
        try {
            obj = (VCSHADServerJdo) o;
        } catch (Exception e) {
            return results;
        }


        // configfiles

        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Collection left = jdoGetconfigfiles_(this);
        Collection right = jdoGetconfigfiles_(obj);

        if ((left != null && left.size() != 0) ||
            (right != null && right.size() != 0)) {
            // Look through LHS
            if (left != null) {
                for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                    ConfigFileJdo jdoLeft = (ConfigFileJdo) leftIter.next();
                    boolean matchFound = false;

                    // See if there is a match on right hand side
                    if (right != null) {
                        for (Iterator rightIter = right.iterator();
                             rightIter.hasNext(); ) {
                            ConfigFileJdo jdoRight = (ConfigFileJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // Found a match so do deep compare
                                ObjectCompareResults nestedResults = jdoLeft.compareJdoForMerge(jdoRight,
                                    includeDynamic, includeDeep, refMap);
                                if (!nestedResults.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(nestedResults);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        _jdoLog.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSHADServerJdo - Diff = configfiles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            if (right != null) {
                for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                    ConfigFileJdo jdoRight = (ConfigFileJdo) rightIter.next();
                    boolean matchFound = false;

                    if (left != null) {
                        for (Iterator leftIter = left.iterator();
                             leftIter.hasNext(); ) {
                            ConfigFileJdo jdoLeft = (ConfigFileJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        _jdoLog.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSHADServerJdo - Diff = configfiles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("configfiles", arrayCmp);
        }


        // system

        if (jdoGetsystem_(this) == null && jdoGetsystem_(obj) != null) {
            _jdoLog.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSHADServerJdo - Diff = system");
            ObjectCompareResults nestedResults = new ObjectCompareResults(null, jdoGetsystem_(obj));
            results.addNestedResults("system", nestedResults);
        } else if (jdoGetsystem_(this) != null && jdoGetsystem_(obj) == null) {
            _jdoLog.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSHADServerJdo - Diff = system");
            ObjectCompareResults nestedResults = new ObjectCompareResults(jdoGetsystem_(this), null);
            results.addNestedResults("system", nestedResults);
        } else if (jdoGetsystem_(this) != null && jdoGetsystem_(obj) != null) {
            ObjectCompareResults nestedResults = jdoGetsystem_(this).compareJdoForMerge(jdoGetsystem_(obj), includeDynamic, includeDeep, refMap);
            if (!nestedResults.isEmpty()) {
                results.addNestedResults("system", nestedResults);
            }
        }


        // cluster

        if (jdoGetcluster_(this) == null && jdoGetcluster_(obj) != null) {
            _jdoLog.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSHADServerJdo - Diff = cluster");
            ObjectCompareResults nestedResults = new ObjectCompareResults(null, jdoGetcluster_(obj));
            results.addNestedResults("cluster", nestedResults);
        } else if (jdoGetcluster_(this) != null && jdoGetcluster_(obj) == null) {
            _jdoLog.debug("com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSHADServerJdo - Diff = cluster");
            ObjectCompareResults nestedResults = new ObjectCompareResults(jdoGetcluster_(this), null);
            results.addNestedResults("cluster", nestedResults);
        } else if (jdoGetcluster_(this) != null && jdoGetcluster_(obj) != null) {
            ObjectCompareResults nestedResults = jdoGetcluster_(this).compareJdoForMerge(jdoGetcluster_(obj), includeDynamic, includeDeep, refMap);
            if (!nestedResults.isEmpty()) {
                results.addNestedResults("cluster", nestedResults);
            }
        }

        return results;
    }

    /**
     * JDOQL query for any stored row with this GUID and a version other than 0. It returns true
     * when one is found.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter, parameters;
        java.util.List paramList;

        filter = "guid_ == guidParam && version_ != 0";
        parameters = "java.lang.String guidParam";
        paramList  = new java.util.Vector();
        paramList.add(jdoGetguid_(this));
        return runQuerySingle(filter, parameters, paramList,
                              VCSHADServerJdo.class,
                              ctx.getPersistenceManager(),
                              true) != null;
    }

/**
 * Called by the JDO runtime for objects it loads. The no-arg constructor leaves the GUID unset
 * until the key fields are copied from oid.
 */
public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    VCSHADServerJdo sc = new VCSHADServerJdo();
    sc.jdoStateManager = sm;
    sc.jdoFlags = 1;
    sc.jdoCopyKeyFieldsFromObjectId(oid);
    return sc;
}

public PersistenceCapable jdoNewInstance(StateManager sm) {
    VCSHADServerJdo sc = new VCSHADServerJdo();
    sc.jdoStateManager = sm;
    sc.jdoFlags = 1;
    return sc;
}

/**
 * This class's absolute field numbers start after the inherited ones. If AppServerJdo manages 10
 * fields, cluster_ is 10, configfiles_ 11 and system_ 12.
 */
protected static int jdoGetManagedFieldCount() {
    return 3 + AppServerJdo.jdoGetManagedFieldCount();
}

private static int jdoInheritedFieldCount = AppServerJdo.jdoGetManagedFieldCount();
/**
 * The names, types and flags arrays run in parallel, and their order must match the switch indexes
 * and the offsets in the accessors: cluster_ 0, configfiles_ 1, system_ 2.
 */
private static String jdoFieldNames[] = {"cluster_", "configfiles_", "system_"};
private static Class jdoFieldTypes[] = {VCSClusterJdo.class, List.class, VCSSystemJdo.class};
private static byte jdoFieldFlags[] = {26, 10, 26};
private static Class jdoPersistenceCapableSuperclass = AppServerJdo.class;

// Registers the managed field metadata of this class with the JDO runtime.
static {
    // Static initializers run in textual order, so the arrays declared above are already set when
    // this registration reads them. The prototype instance comes from the no-arg constructor.
    JDOImplHelper.registerClass(VCSHADServerJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
        jdoPersistenceCapableSuperclass, new VCSHADServerJdo());
}

/**
 * Field numbers below the inherited count go to the superclass, and a local index above 2 throws.
 * With 10 inherited fields, field 11 gives index 1 and replaces configfiles_.
 */
public void jdoReplaceField(int fieldNumber) {
    int index = fieldNumber - jdoInheritedFieldCount;
    if (index < 0) {
	super.jdoReplaceField(fieldNumber);
    } else {
	switch (index) {
	    case 0: cluster_ = (VCSClusterJdo)jdoStateManager.replacingObjectField(this, fieldNumber); break;
	    case 1: configfiles_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber); break;
	    case 2: system_ = (VCSSystemJdo)jdoStateManager.replacingObjectField(this, fieldNumber); break;
	    default:
		throw new IllegalArgumentException();
	}
    }
}

public void jdoReplaceFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++) {
	jdoReplaceField(fieldNumbers[i]);
    }
}

/**
 * The reverse of jdoReplaceField: it hands the current field value to the state manager, using the
 * same index mapping.
 */
public void jdoProvideField(int fieldNumber) {
    int index = fieldNumber - jdoInheritedFieldCount;
    if (index < 0) {
	super.jdoProvideField(fieldNumber);
    } else {
	switch (index) {
	    case 0: jdoStateManager.providedObjectField(this, fieldNumber, cluster_); break;
	    case 1: jdoStateManager.providedObjectField(this, fieldNumber, configfiles_); break;
	    case 2: jdoStateManager.providedObjectField(this, fieldNumber, system_); break;
	    default:
		throw new IllegalArgumentException();
	}
    }
}

public void jdoProvideFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++) {
	jdoProvideField(fieldNumbers[i]);
    }
}

/**
 * Copies the raw field from another instance without going through the state manager.
 */
protected void jdoCopyField(VCSHADServerJdo that, int fieldNumber) {
    int index = fieldNumber - jdoInheritedFieldCount;
    if (index < 0) {
	super.jdoCopyField(that, fieldNumber);
    } 
    else {
	switch (index) {
	    case 0: this.cluster_ = that.cluster_; break;
	    case 1: this.configfiles_ = that.configfiles_; break;
	    case 2: this.system_ = that.system_; break;
	    default:
		throw new IllegalArgumentException();
	}
    }
}

/**
 * The state managers are compared before the null check. Two unmanaged instances are equal there
 * and then fail with IllegalStateException, while different managers fail with
 * IllegalArgumentException.
 */
public void jdoCopyFields(Object that, int[] fieldNumbers) {
    VCSHADServerJdo sc = (VCSHADServerJdo)that;
    if (sc.jdoStateManager != jdoStateManager) {
	throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
	throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; i++) {
	jdoCopyField(sc, fieldNumbers[i]);
    }
}

/**
 * An unmanaged instance returns the field directly. For a managed one, a loaded field is returned
 * as is, and otherwise the state manager supplies the value. Code in this class reads the
 * relations through these accessors.
 */
public static final VCSClusterJdo jdoGetcluster_(VCSHADServerJdo objPC) {
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
	return objPC.cluster_;
    }
    if (sm.isLoaded(objPC, VCSHADServerJdo.jdoInheritedFieldCount + 0)) {
	return objPC.cluster_;
    }
    return (VCSClusterJdo)sm.getObjectField(objPC, VCSHADServerJdo.jdoInheritedFieldCount + 0, objPC.cluster_);
}

/**
 * A managed instance passes both the old and the new value to the state manager instead of writing
 * the field. An unmanaged one writes the field directly.
 */
public static final void jdoSetcluster_(VCSHADServerJdo objPC, VCSClusterJdo val) {
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
	objPC.cluster_ = val;
    }
    else {
	sm.setObjectField(objPC, VCSHADServerJdo.jdoInheritedFieldCount + 0, objPC.cluster_, val);
    }
}

/**
 * Same read path as the cluster accessor, at local offset 1.
 */
public static final List jdoGetconfigfiles_(VCSHADServerJdo objPC) {
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
	return objPC.configfiles_;
    }
    if (sm.isLoaded(objPC, VCSHADServerJdo.jdoInheritedFieldCount + 1)) {
	return objPC.configfiles_;
    }
    return (List)sm.getObjectField(objPC, VCSHADServerJdo.jdoInheritedFieldCount + 1, objPC.configfiles_);
}

/**
 * Same write path as the cluster setter, at local offset 1.
 */
public static final void jdoSetconfigfiles_(VCSHADServerJdo objPC, List val) {
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
	objPC.configfiles_ = val;
    }
    else {
	sm.setObjectField(objPC, VCSHADServerJdo.jdoInheritedFieldCount + 1, objPC.configfiles_, val);
    }
}

/**
 * Same read path, at local offset 2.
 */
public static final VCSSystemJdo jdoGetsystem_(VCSHADServerJdo objPC) {
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
	return objPC.system_;
    }
    if (sm.isLoaded(objPC, VCSHADServerJdo.jdoInheritedFieldCount + 2)) {
	return objPC.system_;
    }
    return (VCSSystemJdo)sm.getObjectField(objPC, VCSHADServerJdo.jdoInheritedFieldCount + 2, objPC.system_);
}

/**
 * Same write path, at local offset 2.
 */
public static final void jdoSetsystem_(VCSHADServerJdo objPC, VCSSystemJdo val) {
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
	objPC.system_ = val;
    }
    else {
	sm.setObjectField(objPC, VCSHADServerJdo.jdoInheritedFieldCount + 2, objPC.system_, val);
    }
}

    /**
     * jdoPreSerialize runs before the default field serialization.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Only default deserialization is done, with no JDO-specific step.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

}
