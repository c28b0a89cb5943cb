/*
 * Stores a port-scan agent configuration: four optional attributes (timeout, port list, attempt
 * count and a default-port-list flag) on top of the inherited agent configuration record. An
 * incoming model object enters through persistJdo. It computes GUID results, may merge duplicate
 * master records and alias GUIDs, then creates a new record or reuses or morphs one found in the
 * pending update map or in the store. updateJdoByObj queues one update per set attribute into a
 * shared JdoUpdateMap, which updatePersistentStore applies in a single pass at the end. Records
 * match by familyName plus name. Field reads and writes go through static accessors that defer to
 * the JDO StateManager.
 */
package com.seldelor.topomgr.jdo.discovery.agent;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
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

/**
 * A persistent record for a port-scan agent configuration. It implements the model interface so it
 * can be read like the incoming object, and PersistenceCapable so a JDO StateManager can load and
 * track its fields.
 */
public class PortScanAgentConfigurationJdo extends AgentConfigurationJdo
                              implements PortScanAgentConfiguration,
                              PersistenceCapable {
    private static Logger log_  = LogFactory.getLogger(PortScanAgentConfigurationJdo.class);

    /**
     * Returned by getClassName. updateJdoByObj also appends it to the update map's class names,
     * and it identifies the class to the BiDi normalizer for portList.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration";

    @Override
	public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * The attributes are boxed so that null means "not set". The has* methods test for null, and
     * the getters throw instead of returning 0 or false. Code outside the accessors below should
     * read them through the jdoGet*_ methods so that unloaded values are fetched from the
     * StateManager.
     */
    public Integer timeout_;
    public String portList_;
    public Integer numAttempts_;
    public Boolean useDefaultPortList_;

    /**
     * Builds a new record for the current request. The primary key comes from the GUID and the
     * context version, and the run id and priority come from the request context. Any exception is
     * logged and swallowed, so the caller can receive a partly initialised object.
     */
    public PortScanAgentConfigurationJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                // With no GUID supplied, a fresh unique id is generated, so the constructor never
                // leaves the GUID empty on the normal path.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
                    
            // The key is built from getGuid(), so this must follow the setGuid call above.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The creator is the session user only for a regular user. A missing session or any
            // other kind of user is recorded as "system", and the last-modified fields start as
            // copies of the creation values.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
            	setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();

        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Sets no GUID or key. jdoNewInstance and the static registration use it, and the state
     * manager fills the fields afterwards.
     */
    public PortScanAgentConfigurationJdo() {
        super();
        setAttrPrioCache();
    }
    
    /**
     * Unboxes the stored timeout. An unset value throws AttributeNotSetException rather than
     * yielding 0, so callers check hasTimeout first, as getAllAttributes does.
     */
    public int getTimeout() throws AttributeNotSetException {
        if (jdoGettimeout_(this) == null) {
            throw new AttributeNotSetException();
        }
        return (jdoGettimeout_(this)).intValue();
    }

    /**
     * Writes through jdoSettimeout_, so a managed instance reports the change to its StateManager
     * instead of only assigning the field.
     */
    public void setTimeout(int timeout) {
        jdoSettimeout_(this, new Integer(timeout));
    }

	/**
	 * True exactly when the stored timeout is non-null, as read through the managed accessor.
	 */
	public boolean hasTimeout() {
        if (jdoGettimeout_(this) == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the stored port list unchanged. The only failure is the unset case, which throws
     * instead of returning null.
     */
    public String getPortList() throws AttributeNotSetException {
        if (jdoGetportList_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetportList_(this);
    }

    /**
     * A null argument stores null, which afterwards makes hasPortList false and getPortList throw.
     */
    public void setPortList(String portList) {
        jdoSetportList_(this, portList);
    }

	public boolean hasPortList() {
        if (jdoGetportList_(this) == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same contract as getTimeout: unset throws, otherwise the boxed count is unboxed.
     */
    public int getNumAttempts() throws AttributeNotSetException {
        if (jdoGetnumAttempts_(this) == null) {
            throw new AttributeNotSetException();
        }
        return (jdoGetnumAttempts_(this)).intValue();
    }

    public void setNumAttempts(int numAttempts) {
        jdoSetnumAttempts_(this, new Integer(numAttempts));
    }

	public boolean hasNumAttempts() {
        if (jdoGetnumAttempts_(this) == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Unset throws rather than defaulting to false, so callers must tell "false" apart from
     * "unknown" with hasUseDefaultPortList.
     */
    public boolean getUseDefaultPortList() throws AttributeNotSetException {
        if (jdoGetuseDefaultPortList_(this) == null) {
            throw new AttributeNotSetException();
        }
        return (jdoGetuseDefaultPortList_(this)).booleanValue();
    }

    public void setUseDefaultPortList(boolean useDefaultPortList) {
        jdoSetuseDefaultPortList_(this, new Boolean(useDefaultPortList));
    }

	public boolean hasUseDefaultPortList() {
        if (jdoGetuseDefaultPortList_(this) == null) {
            return false;
        } else {
            return true;
        }
    }
   
    
    /**
     * Fetches every record of this class at the context's version through the inherited query. The
     * flag decides whether subclass records are excluded.
     */
    public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(PortScanAgentConfigurationJdo.class,ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Like getAll, but also restricted to the current request's run id.
     */
    public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(PortScanAgentConfigurationJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Runs the inherited cleanup for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(PortScanAgentConfigurationJdo.class,ctx.getVersion(),ctx);
    }

    /**
     * Adds to the parent's attribute map only the attributes that are set, so an unset attribute
     * is absent rather than mapped to null. Each attribute has its own try block, so a failure on
     * one is logged without skipping the others.
     */
    @Override
	public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        try {
            if (hasTimeout()) {
                m.put("timeout", new Integer(getTimeout()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPortList()) {
                m.put("portList", getPortList());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasNumAttempts()) {
                m.put("numAttempts", new Integer(getNumAttempts()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasUseDefaultPortList()) {
                m.put("useDefaultPortList", new Boolean(getUseDefaultPortList()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }  
    
    @Override
	public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String  name = "";
        boolean disabled = false;
        String  str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        // The disabled flag is assigned but never read in this method, so only hasName and the
        // emptiness test choose the branch.
        disabled = false;
        disabled = false;
        if (hasName()) { 
            str = str + getName();
        } else {
            attrNotSet = true;
        }

        if (!attrNotSet && str != null && !str.equals("")) {
            name = name + str;
        } else {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");                
            }
        }
        return purifyString(name, 192);
    }
    
    /** Builds the display name as familyName:name. */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
        // Both disabled flags stay false throughout, so the "disabled" branches never run and each
        // part is decided only by whether it is set and non-empty. Traces: familyName "fam" and
        // name "x" give "fam:x"; familyName only gives "fam"; name only gives ":x"; neither gives
        // "", which generateDisplayName turns into an exception.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        
        String  name = "";
        boolean disabled = false;
        boolean disabledExist = false;
        String  str = "";	
        boolean attrNotSet = false;

        disabled = false;
                
        if (hasFamilyName()) {
            str = str + getFamilyName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute familyName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute familyName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;
        }
                                
        // attrNotSet is reset so that a missing familyName does not also suppress the name part.
        disabled = false;
        attrNotSet = false;
                
        // str is replaced rather than appended to, so the familyName read above does not leak into
        // the name part.
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }
                
        return name;
    }
    
    /**
     * A convenience entry that starts an empty source-token map. The tokens collected in it are
     * not returned to the caller.
     */
    public static PortScanAgentConfigurationJdo persistJdo(PortScanAgentConfiguration obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO("
            + "com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration" +
            ", TopologyActionContext)"
        );
        PortScanAgentConfigurationJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO("
            + "com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration" +
            ", TopologyActionContext)"
        );
        return returnValue;
    }
                
    /**
     * The main persistence entry. It computes GUID results, may merge several masters into one
     * durable record, may correlate GUID aliases, and resolves or creates the record through the
     * six-argument overload. It then applies all queued updates in one call and finally rewrites
     * the GUID aliases over a direct database connection. stknGuidMap is filled as a side effect.
     */
    public static PortScanAgentConfigurationJdo persistJdo(PortScanAgentConfiguration obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO("
            + "com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration" +
            ", Map, TopologyActionContext)"
        );
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Handle merge of masterGuid's.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

                // Merging applies only when more than one master GUID exists. For example, with
                // masters [g1, g2, g3] where g2's record is judged durable, the GUID list is
                // reordered to start with g2, and the records of g1 and g3 are merged into g2
                // through the shared update map.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Inserting at index i keeps masterJdos aligned with masterGuids. A GUID
                        // with no stored record gives a null entry, which the merge loop below
                        // skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Determine durable master guid
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable record is taken out of the list so that the loop below never
                    // merges it into itself.
                    masterJdos.remove(durableJdo);

                    // Update guid result
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = (Guid)durableJdo.getGuid();
                    // The GUID is removed before it is reinserted at the front, so it never
                    // appears twice. Placing it first matters because getTopGuid is later read
                    // from this same list.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid); // Adds at position 0

                    // Now we merge the CI's
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merge changes only go into updateMap. They reach the store in the
                            // same updatePersistentStore call as the attribute updates.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // When aliasing is enabled, GUIDs are correlated before resolution, so the lookups
            // below already see the correlated results.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // A fresh processed-object set starts the recursion. The same updateMap, which may already
        // hold merge updates, collects everything this object produces.
        PortScanAgentConfigurationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap); 
        // Nothing from this request is written before this call. Every create, update and merge so
        // far has only been queued.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The Kodo persistence manager exposes its JDBC connection here. It is closed in the
            // finally block even if updateGuids fails, and a failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
            	updateGuids(guidMap, conn);
            } finally {
            	try {
            		conn.close();
            	} catch (Exception ex) {
            		log_.error("Unexpected error", ex);
            	}
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO("
            + "com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration" +
            ", Map, TopologyActionContext)"
        );
        return jdo;
    }
    
    /**
     * Resolves the incoming object to a record and queues its updates. If no record is found, a
     * new one is created under the top GUID. If one is found, it is updated in place when its
     * class is this class or a subclass. It is replaced by a new instance when its class is a
     * superclass. Any other class is only logged. Finally the record is looked up again and
     * returned. The result can be null.
     */
    public static PortScanAgentConfigurationJdo persistJdo(PortScanAgentConfiguration obj,
                                              List guidMap,
                                              TopologyActionContext ctx,
                                              Set processedObjs,
                                              JdoUpdateMap updateMap,
                                              Map stknGuidMap)
                                       throws AccessException, MissingKeyException, GuidExistsException {
        // This stays null for newly created records, so updateJdoByObj then receives no stored
        // attribute priorities.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // See how can find this JDO - look in update map and perhaps also look for a master object
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // Add the JDO to the update map in a NOOP mode - if we find an object but don't
        // do this then when the object is updated it will only have its
        // attributes present and all others will be default values

        if (existingJdo == null) {
        	// Get the GUID that is at the top of the result map - this is the GUID
        	// for the object we are creating
        	Guid masterGuid = getTopGuid(guidMap, obj);
        	if (masterGuid == null) {
        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object []{obj}));
            throw new MissingKeyException();
        	}

            // The new record takes the top GUID of the result list, which after a merge is the
            // durable master's GUID.
            PortScanAgentConfigurationJdo jdo = new PortScanAgentConfigurationJdo(masterGuid, ctx);
            try {
                    // Objects with a source token map that token to the record's GUID. Tokenless
                    // objects share one Set stored under the empty-string key. For example, two
                    // tokenless objects with GUIDs g1 and g2 leave that key mapped to {g1, g2}.
                    if (obj.hasSourceToken()){
                        stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    } else if (stknGuidMap.containsKey("")){
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
            } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }            

            // The record is registered as new before its attributes are queued. This lets
            // updateJdoByObj add primitive updates to it, and lets the second findJdo below find
            // it by GUID in the update map.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
          //logical transaction- no prioritization check or prioritization back up mechanism needed:
          try {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          } catch (GuidExistsException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }
        } else {
            // Registering a no-op entry puts the existing record into the update map, so the
            // primitive updates queued below attach to a record the map already holds.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            //Introduce prioritization check and prioritization back up mechanism.
            if (existingJdo != null && existingJdo.hasAttrPrios()){
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb!=null){
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }

            try{
                if (obj.hasSourceToken()){
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")){
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                } else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
          
            // A record marked deleted is revived by queuing deleted = false rather than by
            // creating a new record.
            if (existingJdo.getDeleted()) {
            	// we are resurrecting the object - undelete it
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
          
            // A smaller number replaces the stored one. For example, a stored priority of 5 and a
            // request priority of 3 queue an update to 3, while a request priority of 7 leaves 5
            // unchanged.
            if ((ctx.getRequestContext().getPriority()) < (existingJdo.getPriority())) {
            	// overwrite existing priority with new, higher, priority
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
        
            // Same class or a subclass: update in place. Superclass: build a new instance of this
            // class with the same GUID and key, and morph into it. Unrelated class: only log an
            // error, and the cast after the second lookup then fails.
            if (PortScanAgentConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) {
            	// Class in memory is the same or subclass of this one - the usual case
            	try {
                    ((PortScanAgentConfigurationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
				// The run id is a primitive long, so != compares values. The update is queued only
				// when the record was last touched by another run.
				if ((existingJdo.getRunId()) != (ctx.getRequestContext().getRunId())) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
            } else if (existingJdo.getClass().isAssignableFrom(PortScanAgentConfigurationJdo.class)) {
            	// Need to morph object to have new sub-class
            	log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				PortScanAgentConfigurationJdo jdo;
            	try {
            		// The replacement keeps both the GUID and the original primary key, so it
            		// stands for the same stored record.
            		jdo = new PortScanAgentConfigurationJdo((Guid)existingJdo.getGuid(), ctx);
            		jdo.setPk(existingJdo.getPk());
            	} catch (AttributeNotSetException ex) {
            		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            		throw new MissingKeyException();
            	}
            	// existingJdo is a superclass instance here, so its copyJdo copies only the fields
            	// it declares, and this class's four attributes come from updateJdoByObj below.
            	existingJdo.copyJdo(jdo, updateMap);
            	morphJdo(existingJdo, jdo, updateMap);
            	try {
	                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	            } catch (GuidExistsException ex){
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                throw ex;
	            }
            } else {
            	try {
            		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "PortScanAgentConfigurationJdo", existingJdo.getClass().getName()}));
            	} catch (AttributeNotSetException ex) {
            		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            	}
            }
        }

        PortScanAgentConfigurationJdo   objToReturn = null;
        BaseJdo                         bjdo = null;

        try {
                // The lookup is repeated so the returned instance is whatever the update map now
                // holds for the top GUID, including a record created above.
                bjdo = findJdo(obj, guidMap, ctx, updateMap);
                objToReturn = (PortScanAgentConfigurationJdo)bjdo;
        } catch (ClassCastException ex) {
                // The cast fails when the found record is of an unrelated class. The existing
                // record's GUID is then reported by throwing GuidExistsException.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                try {
                    bjdo.getGuid();
                    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
                }catch (AttributeNotSetException iex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);                    
                }catch (GuidExistsException iex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                    throw iex;
                }
        }
        // When the cast yields null, findJdoTest runs only for its logging, which shows whether
        // the key attributes mismatch. Then an error is logged and null is returned.
        if (objToReturn == null || !(objToReturn instanceof PortScanAgentConfigurationJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object []{"PortScanAgentConfigurationJdo"}));
        }
        return objToReturn;
    }
                
    /**
     * The arguments come in a different order, but it delegates to the Map overload, so the
     * caller's stknGuidMap is filled.
     */
    public static PortScanAgentConfigurationJdo persistJdo3(PortScanAgentConfiguration obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3("
            + "com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration" +
            ", TopologyActionContext, Map" );
        PortScanAgentConfigurationJdo returnValue = null;
        returnValue = (PortScanAgentConfigurationJdo)persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3("
            + "com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration" +
            ", TopologyActionContext, Map" );
        return returnValue;
    }
                
    /**
     * Looks up by the object's own GUID only. It returns null when the object has none or the GUID
     * cannot be read.
     */
    public static BaseJdo getJdoByGuid(PortScanAgentConfiguration obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return ((BaseJdo) getJdoByGuid(obj.getGuid(), ctx));
            } 
        } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }
    
    /**
     * Computes GUID results and loads the record for the master GUID. With no master but a top
     * GUID, it returns null, meaning the object is new. With neither, it throws
     * MissingKeyException. Failures while computing or loading are logged and return null.
     */
    public static BaseJdo getJdo(PortScanAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // See how can find this JDO - look in update map and perhaps also look for a master object
        Guid guid = getMasterGuid(guidMap, obj);
        if (guid == null) {
            guid = getTopGuid(guidMap, obj);

            if (guid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
            return getJdoByGuidInternal(guid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Matches by GUID. The pending update map is searched first, by the top GUID, so records
     * queued in this run win over the store. The store is then searched by the master GUID, and
     * the result is null when there is no master GUID.
     */
    public static BaseJdo findJdo(PortScanAgentConfiguration obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Get the GUID that is at the top of the result map - this is the GUID
        // for the object we are creating
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object []{obj}));
                throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // See if this object is in the update map
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        	BaseJdo j = (BaseJdo)iter.next();
            try {
	        	// A record whose GUID cannot be read is logged and skipped, and the search goes on
	        	// through the rest of the map.
	        	if (j.getGuid().equals(guid)) {
	        		log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
	        		return j;
	        	}
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Also look up the database in case JDO was already persisted
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            return null;
        else	
            return getJdoByGuidInternal(masterGuid, ctx);

    }    

    /**
     * Matches by key attributes: first this class's own rule, then the parent's.
     * MissingKeyException is thrown only when both levels report a missing key. If only one does
     * and neither finds a record, the result is null.
     */
    public static BaseJdo findJdo(PortScanAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if ((jdo != null)) return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return AgentConfigurationJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration");
            } else {
                return null;
            }
        }
    }

	/**
	 * Builds this class's key map from the object and compares it against every record of this
	 * class in the update map. If none matches, it falls back to the GUID-based getJdo. The key
	 * map is cleared in the finally block, whichever way the method exits.
	 */
	public static BaseJdo findSpecificJdo(PortScanAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException { 
        Map objKeys = null;
        try {
            // See if this object is in the update map
            Set updatedJdos = updateMap.getJdos();
            BaseJdo jdo = null;
            objKeys = getJdoKeys(obj, ctx, updateMap);

            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) { // search updateMap
                BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof PortScanAgentConfigurationJdo) && ((PortScanAgentConfigurationJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
            }

            // didn't find it, so look in persistent store:
            jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo; else return null;

        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }            
        }
    }

    /**
     * Diagnostic version of the key lookup. The *Test comparisons log each key that differs, which
     * persistJdo uses to explain a failed resolution.
     */
    public static BaseJdo findJdoTest(PortScanAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) return jdo;

        return AgentConfigurationJdo.findJdoTest(obj, ctx, updateMap);        
    }
    
    public static BaseJdo findSpecificJdoTest(PortScanAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // See if this object is in the update map
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) { // search updateMap
            BaseJdo j = (BaseJdo)iter.next();
            // The first record that passes sameJdoTest is returned, so with several candidates the
            // update map's iteration order decides.
            if ((j instanceof PortScanAgentConfiguration) && ((PortScanAgentConfigurationJdo)j).sameJdoTest(obj, ctx, updateMap))
                return j;
        }

        // didn't find it, so look in persistent store:
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo; else return null;
    }

    /**
     * Both familyName and name must be present in objKeys and match this record. A missing key
     * counts as a mismatch, so an object without both keys never matches here. The record's side
     * is the value findLatestValue derives from the stored field and updateMap, not the raw field
     * alone.
     */
    public boolean sameJdo(PortScanAgentConfiguration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        
        if (!notSame){
	if (objKeys.get("familyName") != null) {
            String objVal = (String)objKeys.get("familyName");
            String jdoVal = (String)findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
            }
        } else {
            notSame = true;
        }
        }
        
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal  =(String)findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                } 
            } else {
                notSame = true;
            }
        }

        //primary keys are all the same, so must be same object
        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Unlike sameJdo, a key attribute absent from the object is skipped rather than failing the
     * match. For example, an object with only name "a" matches a record named "a" here but not in
     * sameJdo. Each mismatch is logged with a new Exception so the log carries a stack trace.
     */
    public boolean sameJdoTest(PortScanAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        
        if (!notSame){
            try {
                if (obj.hasFamilyName()) { 
                    String objVal = purifyString(obj.getFamilyName(), 192);
                    String jdoVal = (String)findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap); 
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object []{"com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration",
                                jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object []{"com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration", "familyName"}), new Exception());
                notSame = true;
            }
        }
        
        try {
            // This check is skipped once familyName has already failed, so at most one mismatch is
            // logged per key attribute.
            if (!notSame && obj.hasName()) {
              String objVal = purifyString(obj.getName(), 192);
              String jdoVal = (String)findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this),  updateMap); 
              if (!stringCompare(objVal, jdoVal)) {
              	notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object []{"com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration",
                                jdoVal, objVal}), new Exception());
              }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object []{"com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration", "name"}), new Exception());
            notSame = true;
        }

        //primary keys are all the same, so must be same object

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    } 
                
    /**
     * Only set attributes go into the map, each passed through purifyString with 192, as in
     * sameJdoTest. sameJdo then treats any absent key as a mismatch.
     */
    public static Map getJdoKeys(PortScanAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        
        try {
            if (obj.hasFamilyName()) {
                keys.put("familyName", purifyString(obj.getFamilyName(), 192) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object []{"com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration", "familyName"}), new Exception());
        }
          
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192) );
            }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object []{"com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration", "name"}), new Exception());
        } 

        return keys;
    }
    
    /**
     * Compares the raw stored familyName and name of two records, with no update map involved.
     * Both values must be non-null on both sides and equal. A null argument is never similar.
     */
    public boolean similarJdo(PortScanAgentConfigurationJdo obj) {
        if (obj == null) {
            return false;
        }
        
        boolean notSimilar = false;

        
        if (!notSimilar) {
            if (ConfigurationJdo.jdoGetfamilyName_(this) != null && ConfigurationJdo.jdoGetfamilyName_(obj) != null) {
                if (!ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        
        if (!notSimilar) {
            if (ConfigurationJdo.jdoGetname_(this) != null && ConfigurationJdo.jdoGetname_(obj) != null) {
                if (!ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        //primary keys are all the same, so must be same object

        if (!notSimilar) {
            return true;
        } else {
        return false;
        }
    } 
    
    /**
     * Queues updates for this class's attributes after the parent queues its own. Only attributes
     * set on the incoming object produce an update, so an unset attribute never clears a stored
     * value. An object already in processedObjs is skipped.
     */
    public void updateJdoByObj(PortScanAgentConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException{
            
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended on every call, so the list can hold it more than once.
        classNames.add(OBJECT_CLASS_NAME);
        ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        Map intrinsicVals = new HashMap();
        
        if (processedObjs.contains(obj)) {
            return;
        }

        String bidiFormat = null;
        try {

            // -- BiDi Code Start --
            boolean endLookup = false;
            boolean bidiTransform = true;
            // The BiDi format starts from the stored one. Flag 2 keeps it or else takes the
            // object's format. Flag 1 keeps it or else auto-detects one. Flags 3 and 4 turn
            // transformation off. Any other flag, or none, falls through to the request context
            // below.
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

            // Without a decisive flag, a missing context format turns transformation off even if a
            // stored format exists. Otherwise a stored format takes precedence over the context's.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // Only a format that passes verification is written back to the incoming object.
            // Anything else clears it.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            // -- BiDi Code End --

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The parent runs first, so inherited attributes are queued before the four attributes
            // below.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            
                    String strVal = "";
            
        try {
            if (obj.hasTimeout()) {
                int objVal = obj.getTimeout();
                // Queued rather than set directly, so the value reaches the store only when
                // updatePersistentStore applies the map.
                updateMap.add(this, new JdoPrimitiveUpdate(this, "timeout", new Integer(objVal)));
                    } 
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (obj.hasPortList()) {
                // portList is the only attribute here that is purified and, when bidiTransform
                // holds, BiDi-normalized before it is queued.
                strVal = purifyString(obj.getPortList(), 192);
                if (bidiTransform) {
                    log_.debug("BiDi Transf of portList");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "portList", getClassName(), bidiFormat);
        }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "portList", strVal));
            } 
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (obj.hasNumAttempts()) {
                int objVal = obj.getNumAttempts();
                updateMap.add(this, new JdoPrimitiveUpdate(this, "numAttempts", new Integer(objVal)));
            } 
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (obj.hasUseDefaultPortList()) {
                boolean objVal = obj.getUseDefaultPortList();
                updateMap.add(this, new JdoPrimitiveUpdate(this, "useDefaultPortList", new Boolean(objVal)));
            } 
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        } catch (Exception ex){
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // failure becomes a MissingKeyException, so callers see only the two declared checked
            // types.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                 throw (GuidExistsException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
    
    @Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof PortScanAgentConfigurationJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        PortScanAgentConfigurationJdo jdo = (PortScanAgentConfigurationJdo) copyToJdo;
        try {
            if (jdoGettimeout_(this) != null) {
                        jdoSettimeout_(jdo, jdoGettimeout_(this));
            }
            if (jdoGetportList_(this) != null) {
                 jdoSetportList_(jdo, jdoGetportList_(this));
            }
            if (jdoGetnumAttempts_(this) != null) {
                        jdoSetnumAttempts_(jdo, jdoGetnumAttempts_(this));
            }
            if (jdoGetuseDefaultPortList_(this) != null) {
                        jdoSetuseDefaultPortList_(jdo, jdoGetuseDefaultPortList_(this));
            }
   
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    @Override
	public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

        @Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
            super.removeJdoRefs(ctx,removedGuidSet);
    }
    
    @Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

        @Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet )throws AttributeNotSetException{
                super.deleteJdoRefs(ctx,removedGuidSet);
    }

    @Override
	public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    @Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
                
    @Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  	if (refMap.get(this, o) != null) { 
	    return new ObjectCompareResults(this, o); 
	}
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        PortScanAgentConfigurationJdo obj;
        // If the other record is of another class, only the parent's differences are returned.
        try {
            obj = (PortScanAgentConfigurationJdo) o;
        } catch (Exception ex) {
            return results;
        }

        if (jdoGettimeout_(this) != null || jdoGettimeout_(obj) != null) {
                    if (jdoGettimeout_(this) == null) {
                            results.addNestedResults("timeout", new PrimitiveCompareResults(null, jdoGettimeout_(obj)));
                    } else if (jdoGettimeout_(obj) == null) {
                            results.addNestedResults("timeout", new PrimitiveCompareResults(jdoGettimeout_(this), null));
                    } else {
                if (!jdoGettimeout_(this).equals(jdoGettimeout_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.agent.PortScanAgentConfigurationJdo - Diff = " + "timeout");
                            results.addNestedResults("timeout", new PrimitiveCompareResults(jdoGettimeout_(this), jdoGettimeout_(obj)));
                }
            }
            }
        if (jdoGetportList_(this) != null || jdoGetportList_(obj) != null) {
                    if (jdoGetportList_(this) == null) {
                            results.addNestedResults("portList", new PrimitiveCompareResults(null, jdoGetportList_(obj)));
                    } else if (jdoGetportList_(obj) == null) {
                            results.addNestedResults("portList", new PrimitiveCompareResults(jdoGetportList_(this), null));
                    } else {
                if (!jdoGetportList_(this).equals(jdoGetportList_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.agent.PortScanAgentConfigurationJdo - Diff = " + "portList");
                            results.addNestedResults("portList", new PrimitiveCompareResults(jdoGetportList_(this), jdoGetportList_(obj)));
                }
            }
            }
        if (jdoGetnumAttempts_(this) != null || jdoGetnumAttempts_(obj) != null) {
                    if (jdoGetnumAttempts_(this) == null) {
                            results.addNestedResults("numAttempts", new PrimitiveCompareResults(null, jdoGetnumAttempts_(obj)));
                    } else if (jdoGetnumAttempts_(obj) == null) {
                            results.addNestedResults("numAttempts", new PrimitiveCompareResults(jdoGetnumAttempts_(this), null));
                    } else {
                if (!jdoGetnumAttempts_(this).equals(jdoGetnumAttempts_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.agent.PortScanAgentConfigurationJdo - Diff = " + "numAttempts");
                            results.addNestedResults("numAttempts", new PrimitiveCompareResults(jdoGetnumAttempts_(this), jdoGetnumAttempts_(obj)));
                }
            }
            }
        if (jdoGetuseDefaultPortList_(this) != null || jdoGetuseDefaultPortList_(obj) != null) {
                    if (jdoGetuseDefaultPortList_(this) == null) {
                            results.addNestedResults("useDefaultPortList", new PrimitiveCompareResults(null, jdoGetuseDefaultPortList_(obj)));
                    } else if (jdoGetuseDefaultPortList_(obj) == null) {
                            results.addNestedResults("useDefaultPortList", new PrimitiveCompareResults(jdoGetuseDefaultPortList_(this), null));
                    } else {
                if (!jdoGetuseDefaultPortList_(this).equals(jdoGetuseDefaultPortList_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.agent.PortScanAgentConfigurationJdo - Diff = " + "useDefaultPortList");
                            results.addNestedResults("useDefaultPortList", new PrimitiveCompareResults(jdoGetuseDefaultPortList_(this), jdoGetuseDefaultPortList_(obj)));
                }
            }
            }

        return results;        
    }

    @Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	if (refMap.get(this, o) != null) {
	    return new ObjectCompareResults(this, o);
 	}
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        PortScanAgentConfigurationJdo obj;
        try {
            obj = (PortScanAgentConfigurationJdo) o;
        } catch (Exception ex) {
            return results;
        }

        if (jdoGettimeout_(this) != null || jdoGettimeout_(obj) != null) {
            if (jdoGettimeout_(this) == null) {
               results.addNestedResults("timeout", new PrimitiveCompareResults(null, jdoGettimeout_(obj)));
            } else if (jdoGettimeout_(obj) == null) {
               results.addNestedResults("timeout", new PrimitiveCompareResults(jdoGettimeout_(this), null));
            } else {
               if (!jdoGettimeout_(this).equals(jdoGettimeout_(obj))) {
                  log_.debug("com.seldelor.topomgr.jdo.discovery.agent.PortScanAgentConfigurationJdo - Diff = " + "timeout");
                  results.addNestedResults("timeout", new PrimitiveCompareResults(jdoGettimeout_(this), jdoGettimeout_(obj)));
                }
            }
        }

        if (jdoGetportList_(this) != null || jdoGetportList_(obj) != null) {
            if (jdoGetportList_(this) == null) {
               results.addNestedResults("portList", new PrimitiveCompareResults(null, jdoGetportList_(obj)));
            } else if (jdoGetportList_(obj) == null) {
               results.addNestedResults("portList", new PrimitiveCompareResults(jdoGetportList_(this), null));
            } else {
               if (!jdoGetportList_(this).equals(jdoGetportList_(obj))) {
                  log_.debug("com.seldelor.topomgr.jdo.discovery.agent.PortScanAgentConfigurationJdo - Diff = " + "portList");
                  results.addNestedResults("portList", new PrimitiveCompareResults(jdoGetportList_(this), jdoGetportList_(obj)));
               }
            }
        }

        if (jdoGetnumAttempts_(this) != null || jdoGetnumAttempts_(obj) != null) {
            if (jdoGetnumAttempts_(this) == null) {
               results.addNestedResults("numAttempts", new PrimitiveCompareResults(null, jdoGetnumAttempts_(obj)));
            } else if (jdoGetnumAttempts_(obj) == null) {
               results.addNestedResults("numAttempts", new PrimitiveCompareResults(jdoGetnumAttempts_(this), null));
            } else {
               if (!jdoGetnumAttempts_(this).equals(jdoGetnumAttempts_(obj))) {
                  log_.debug("com.seldelor.topomgr.jdo.discovery.agent.PortScanAgentConfigurationJdo - Diff = " + "numAttempts");
                  results.addNestedResults("numAttempts", new PrimitiveCompareResults(jdoGetnumAttempts_(this), jdoGetnumAttempts_(obj)));
               }
            }
        }

        if (jdoGetuseDefaultPortList_(this) != null || jdoGetuseDefaultPortList_(obj) != null) {
            if (jdoGetuseDefaultPortList_(this) == null) {
               results.addNestedResults("useDefaultPortList", new PrimitiveCompareResults(null, jdoGetuseDefaultPortList_(obj)));
            } else if (jdoGetuseDefaultPortList_(obj) == null) {
               results.addNestedResults("useDefaultPortList", new PrimitiveCompareResults(jdoGetuseDefaultPortList_(this), null));
            } else {
               if (!jdoGetuseDefaultPortList_(this).equals(jdoGetuseDefaultPortList_(obj))) {
                  log_.debug("com.seldelor.topomgr.jdo.discovery.agent.PortScanAgentConfigurationJdo - Diff = " + "useDefaultPortList");
                  results.addNestedResults("useDefaultPortList", new PrimitiveCompareResults(jdoGetuseDefaultPortList_(this), jdoGetuseDefaultPortList_(obj)));
               }
            }
        }

        return results;        
    }

    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter   = "guid_ == guidParam" + " && " + "version_ != 0";
		String paramDecl = "java.lang.String guidParam"; 
		List   paramList = new Vector();
		paramList.add(ConfigurationJdo.jdoGetguid_(this));
		return (runQuerySingle(filter, paramDecl, paramList, PortScanAgentConfigurationJdo.class, ctx.getPersistenceManager(), true) != null);
}    

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so the static initializer can
     * resolve classes by name without handling a checked exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object id)
    { PortScanAgentConfigurationJdo jdo = new PortScanAgentConfigurationJdo();
      jdo.jdoStateManager = jdoStateManager;
      jdo.jdoFlags = 1;
      jdo.jdoCopyKeyFieldsFromObjectId(id);
      return jdo;
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    { PortScanAgentConfigurationJdo jdo = new PortScanAgentConfigurationJdo();
      // Same as above, but without an object id, so no key fields are copied.
      jdo.jdoStateManager = jdoStateManager;
      jdo.jdoFlags = 1;
      return jdo;
    }

    /**
     * The count includes inherited fields, so a subclass can offset its own field numbers past
     * these four.
     */
    protected static int jdoGetManagedFieldCount()
    { return 4 + AgentConfigurationJdo.jdoGetManagedFieldCount(); }

    /**
     * This is fixed when the class is initialised. Every absolute field number of this class
     * equals this offset plus its position 0 to 3 in jdoFieldNames.
     */
    private static int jdoInheritedFieldCount = AgentConfigurationJdo.jdoGetManagedFieldCount();

    @Override
    public void jdoReplaceField(int i)
    { i -= PortScanAgentConfigurationJdo.jdoInheritedFieldCount;
        if (i < 0)
            { super.jdoReplaceField(i + PortScanAgentConfigurationJdo.jdoInheritedFieldCount);
              return;
            }
      switch (i)
      { case 0:
          this.numAttempts_ = (Integer)jdoStateManager.replacingObjectField(this, i + PortScanAgentConfigurationJdo.jdoInheritedFieldCount);
          return;
        case 1:
          this.portList_ = jdoStateManager.replacingStringField(this, i + PortScanAgentConfigurationJdo.jdoInheritedFieldCount);
          return;
        case 2:
          this.timeout_ = (Integer)jdoStateManager.replacingObjectField(this, i + PortScanAgentConfigurationJdo.jdoInheritedFieldCount);
          return;
        case 3:
          this.useDefaultPortList_ = (Boolean)jdoStateManager.replacingObjectField(this, i + PortScanAgentConfigurationJdo.jdoInheritedFieldCount);
          return;
        default:
          throw new IllegalArgumentException();
      }
    }

    @Override
    public void jdoReplaceFields(int[] fields)
    { for (int i = 0; i < fields.length; i++)
        jdoReplaceField(fields[i]);
    }

    @Override
    public void jdoProvideField(int i)
    { i -= PortScanAgentConfigurationJdo.jdoInheritedFieldCount;
        if (i < 0)
            { super.jdoProvideField(i + PortScanAgentConfigurationJdo.jdoInheritedFieldCount); 
              return;
            }
      switch (i)
      { case 0:
          jdoStateManager.providedObjectField(this, i + PortScanAgentConfigurationJdo.jdoInheritedFieldCount, this.numAttempts_);
          return;
        case 1:
          jdoStateManager.providedStringField(this, i + PortScanAgentConfigurationJdo.jdoInheritedFieldCount, this.portList_);
          return;
        case 2:
          jdoStateManager.providedObjectField(this, i + PortScanAgentConfigurationJdo.jdoInheritedFieldCount, this.timeout_);
          return;
        case 3:
          jdoStateManager.providedObjectField(this, i + PortScanAgentConfigurationJdo.jdoInheritedFieldCount, this.useDefaultPortList_);
          return;
        default:
          throw new IllegalArgumentException();
      }
    }

    @Override
    public void jdoProvideFields(int[] fields)
    { for (int i = 0; i < fields.length; i++)
        jdoProvideField(fields[i]);
    }

    /**
     * Copies the field directly from another instance, without going through the state manager.
     * Offsets and routing to the parent are the same as for replace and provide.
     */
    protected void jdoCopyField(PortScanAgentConfigurationJdo obj, int i)
    { i -= PortScanAgentConfigurationJdo.jdoInheritedFieldCount;
        if (i < 0)
            { super.jdoCopyField(obj, i + PortScanAgentConfigurationJdo.jdoInheritedFieldCount);
              return;
            }
      switch (i)
      { case 0:
          this.numAttempts_ = obj.numAttempts_;
          return;
        case 1:
          this.portList_ = obj.portList_;
          return;
        case 2:
          this.timeout_ = obj.timeout_;
          return;
        case 3:
          this.useDefaultPortList_ = obj.useDefaultPortList_;
          return;
        default:
          throw new IllegalArgumentException();
      }
    }

    @Override
    public void jdoCopyFields(Object other, int[] fields)
    { PortScanAgentConfigurationJdo obj = (PortScanAgentConfigurationJdo)other;
      if (obj.jdoStateManager != this.jdoStateManager)
        throw new IllegalArgumentException();
      if (this.jdoStateManager == null)
        throw new IllegalStateException();
      for (int i = 0; i < fields.length; i++)
        jdoCopyField(obj, fields[i]);
    }

    /**
     * Metadata registered with JDOImplHelper in the static initializer. The order of each array
     * must match the local numbers 0 to 3 used in the switches and accessors.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Returns the field directly when the flags are <= 0, when the record is unmanaged, or when
     * the field is already loaded. Otherwise the state manager supplies the value for field offset
     * + 0.
     */
    public static final Integer jdoGetnumAttempts_(PortScanAgentConfigurationJdo obj)
    { if (obj.jdoFlags <= 0)
        return obj.numAttempts_;
      StateManager sm = obj.jdoStateManager;
      if (sm == null)
        return obj.numAttempts_;
      if (sm.isLoaded(obj, PortScanAgentConfigurationJdo.jdoInheritedFieldCount + 0))
        return obj.numAttempts_;
      return (Integer)sm.getObjectField(obj, PortScanAgentConfigurationJdo.jdoInheritedFieldCount + 0, obj.numAttempts_);
    }

    /**
     * A write bypasses the state manager only when the flags are exactly 0 or no manager is set.
     * Otherwise the manager receives both the old and the new value, so it can track the change.
     */
    public static final void jdoSetnumAttempts_(PortScanAgentConfigurationJdo obj, Integer val)
    { if (obj.jdoFlags == 0)
      { obj.numAttempts_ = val;
        return;
      }
      StateManager sm = obj.jdoStateManager;
      if (sm == null)
      { obj.numAttempts_ = val;
        return;
      }
      sm.setObjectField(obj, PortScanAgentConfigurationJdo.jdoInheritedFieldCount + 0, obj.numAttempts_, val);
    }

    /**
     * Same read path as numAttempts_, for local field 1.
     */
    public static final String jdoGetportList_(PortScanAgentConfigurationJdo obj)
    { if (obj.jdoFlags <= 0)
        return obj.portList_;
      StateManager sm = obj.jdoStateManager;
      if (sm == null)
        return obj.portList_;
      if (sm.isLoaded(obj, PortScanAgentConfigurationJdo.jdoInheritedFieldCount + 1))
        return obj.portList_;
      return (String)sm.getStringField(obj, PortScanAgentConfigurationJdo.jdoInheritedFieldCount + 1, obj.portList_);
    }

    /**
     * Same write path, for local field 1, through the state manager's string setter.
     */
    public static final void jdoSetportList_(PortScanAgentConfigurationJdo obj, String val)
    { if (obj.jdoFlags == 0)
      { obj.portList_ = val;
        return;
      }
      StateManager sm = obj.jdoStateManager;
      if (sm == null)
      { obj.portList_ = val;
        return;
      }
      sm.setStringField(obj, PortScanAgentConfigurationJdo.jdoInheritedFieldCount + 1, obj.portList_, val);
    }

    /**
     * Same read path, for local field 2.
     */
    public static final Integer jdoGettimeout_(PortScanAgentConfigurationJdo obj)
    { if (obj.jdoFlags <= 0)
        return obj.timeout_;
      StateManager sm = obj.jdoStateManager;
      if (sm == null)
        return obj.timeout_;
      if (sm.isLoaded(obj, PortScanAgentConfigurationJdo.jdoInheritedFieldCount + 2))
        return obj.timeout_;
      return (Integer)sm.getObjectField(obj, PortScanAgentConfigurationJdo.jdoInheritedFieldCount + 2, obj.timeout_);
    }

    /**
     * Same write path, for local field 2.
     */
    public static final void jdoSettimeout_(PortScanAgentConfigurationJdo obj, Integer val)
    { if (obj.jdoFlags == 0)
      { obj.timeout_ = val;
        return;
      }
      StateManager sm = obj.jdoStateManager;
      if (sm == null)
      { obj.timeout_ = val;
        return;
      }
      sm.setObjectField(obj, PortScanAgentConfigurationJdo.jdoInheritedFieldCount + 2, obj.timeout_, val);
    }

    /**
     * Same read path, for local field 3.
     */
    public static final Boolean jdoGetuseDefaultPortList_(PortScanAgentConfigurationJdo obj)
    { if (obj.jdoFlags <= 0)
        return obj.useDefaultPortList_;
      StateManager sm = obj.jdoStateManager;
      if (sm == null)
        return obj.useDefaultPortList_;
      if (sm.isLoaded(obj, PortScanAgentConfigurationJdo.jdoInheritedFieldCount + 3))
        return obj.useDefaultPortList_;
      return (Boolean)sm.getObjectField(obj, PortScanAgentConfigurationJdo.jdoInheritedFieldCount + 3, obj.useDefaultPortList_);
    }

    /**
     * Same write path, for local field 3.
     */
    public static final void jdoSetuseDefaultPortList_(PortScanAgentConfigurationJdo obj, Boolean val)
    { if (obj.jdoFlags == 0)
      { obj.useDefaultPortList_ = val;
        return;
      }
      StateManager sm = obj.jdoStateManager;
      if (sm == null)
      { obj.useDefaultPortList_ = val;
        return;
      }
      sm.setObjectField(obj, PortScanAgentConfigurationJdo.jdoInheritedFieldCount + 3, obj.useDefaultPortList_, val);
    }

        /**
         * Runs jdoPreSerialize before the default field write.
         */
        private void writeObject(ObjectOutputStream out)
                throws IOException {
            jdoPreSerialize();
            out.defaultWriteObject();
        }

        /**
         * Restores the fields with default deserialization only. No state manager is attached
         * afterwards.
         */
        private void readObject(ObjectInputStream in)
                throws IOException, ClassNotFoundException {
            in.defaultReadObject();
        }
    
    /**
     * Changing this value breaks reading of streams written with the current one.
     */
    private static final long serialVersionUID = -166036195405296651L;
    
    /**
     * Class references filled lazily by the static initializer and reused for repeated types, such
     * as Integer for both numAttempts_ and timeout_.
     */
    static Class agentConfigurationJdoClass;
    static Class integerClass;
    static Class stringClass;
    static Class booleanClass;
    static Class portScanAgentConfigurationJdoClass;

    /**
     * Registers this class with JDOImplHelper: its field names, types and flags, its
     * persistence-capable superclass, and a prototype instance whose jdoNewInstance methods create
     * managed instances.
     */
    static
    { 	jdoPersistenceCapableSuperclass = (agentConfigurationJdoClass != null) ? agentConfigurationJdoClass : 
               (agentConfigurationJdoClass = class$("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo"));

	// The order here defines the local field numbers 0 to 3: numAttempts_, portList_, timeout_,
	// useDefaultPortList_.
	jdoFieldNames = new String[] { "numAttempts_", "portList_", "timeout_", "useDefaultPortList_" };
	jdoFieldTypes = new Class[] { (integerClass != null ? integerClass : 
                  (integerClass = class$("java.lang.Integer"))), 
				  (stringClass != null ? stringClass : 
                  (stringClass = class$("java.lang.String"))), 
				  (integerClass != null ? integerClass : 
                  (integerClass = class$("java.lang.Integer"))), 
				  (booleanClass != null ? booleanClass : 
                  (booleanClass = class$("java.lang.Boolean"))) };
	jdoFieldFlags = new byte[] { 21, 21, 21, 21 };
	JDOImplHelper.registerClass(((portScanAgentConfigurationJdoClass != null) ? portScanAgentConfigurationJdoClass : (portScanAgentConfigurationJdoClass = PortScanAgentConfigurationJdo.class$("com.seldelor.topomgr.jdo.discovery.agent.PortScanAgentConfigurationJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new PortScanAgentConfigurationJdo());
    }
}
