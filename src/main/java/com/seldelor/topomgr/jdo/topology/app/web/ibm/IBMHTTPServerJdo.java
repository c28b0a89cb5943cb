package com.seldelor.topomgr.jdo.topology.app.web.ibm;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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

public class IBMHTTPServerJdo extends ApacheServerJdo
    implements PersistenceCapable, IBMHTTPServer
{
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer";

    public String getClassName() {
        return OBJECT_CLASS_NAME ;
    }

    /**
     * Constructor
     * @param guid GUID of the new JDO; a new one is generated if null
     * @param ctx topology context
     */
    public IBMHTTPServerJdo(Guid guid, TopologyActionContext ctx)
    {
        // GUID generation and the primary key built from GUID and version must come before the
        // other setters. Construction never throws: on failure the exception is printed and
        // logged, and the fields set so far stay as they are.
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user session is recorded as creator; every other case is recorded as
            // "system". lastModifiedBy starts out equal to createdBy.
            if (ctx.getSessionContext() != null && 
				ctx.getSessionContext().isRegularUser()) {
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
     * Default constructor
     */
    public IBMHTTPServerJdo() {
        // The JDO runtime and class registration use this constructor, and the state manager then
        // supplies the field values.
        setAttrPrioCache();
    }
    
    /**
     * Gets all of the IBMHTTPServerJdo's of the context version.
     * @param ctx topology context
     * @return collection of IBMHTTPServerJdo's, or empty if none
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to the generic lookup with this class and the context version. excludeSubclass
        // is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(IBMHTTPServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Gets all of the IBMHTTPServerJdo's of the context version
     * which were found in same discovery run id
     * @param ctx topology context
     * @return collection of IBMHTTPServerJdo's, or empty if none
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but also restricted to the run id of the current request.
        return getAllWithRunId(IBMHTTPServerJdo.class, ctx.getVersion(), 
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collection
     * @param ctx topology context
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(IBMHTTPServerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Gets all attributes and associations; for use when creating an XML
     * representation of a JDO
     *
     * @return Map of attribute and association names, and values
     */
    public Map getAllAttributes() {
        Map attributes = super.getAllAttributes();

        return attributes;
    }

    /**
     * Generate displayName from name and primarySAP, falling back to the naming rules.
     * @exception AttributeNotSetException when generateDisplayName cannot be generated.
     * @return the generated displayName attribute
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // The display name is name and the primarySAP display name joined with ":". For example,
        // name "web1" and primarySAP display "X" give "web1:X". If either part is missing or
        // empty, naming rule 0 is used instead, and an empty result from it throws
        // AttributeNotSetException.
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = ""; 
        boolean attrNotSet = false;
        boolean disabled = false;

        // get name attribute
        log_.debug("temporary hack");
        disabled = false;
        if (hasName()) {
            value = "" + getName();  //call Jdo getName method
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
            return purifyString(name, 192);
        } else {
            name = name + value;
        }

        // get primarySAP object
        disabled = false;
        if (hasPrimarySAP()) {
            // The primarySAP display name is generated through the bound JDO, and an
            // AttributeNotSetException from it propagates.
            value = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();      
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute primarySAP not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
            return purifyString(name, 192);
        } else {
            name = name + ":" + value;
        }

        return purifyString(name, 192);
    }

    /** 
     * Generate displayName using the first naming rule (primarySAP and keyName).
     * @exception AttributeNotSetException when generateDisplayName cannot be generated.
     * @return the generated displayName attribute
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // Rule 0 is primarySAP and keyName joined with ":". If either one is missing or empty, the
        // whole result comes from rule 1 instead.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = ""; 
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // get primarySAP object
        disabled = false;
        if (hasPrimarySAP()) {
            value = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) { 
            log_.debug("attribute primarySAP is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute primarySAP not set or null value");
            //use rule1
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name = name + value;
        }

        // get keyName attribute
        disabled = false;
        if (hasKeyName()) {
            value = "" + getKeyName();  //call Jdo getKeyName method
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute keyName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute keyName not set or null value");
            //use rule1
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name = name + ":" + value;
        }

        return name;
    }

    /** 
     * Generate displayName using the second naming rule (managedSystemName).
     * @exception AttributeNotSetException when generateDisplayName cannot be generated.
     * @return the generated displayName attribute
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        // Rule 1 is managedSystemName alone. When it is missing, an empty string is returned, and
        // generateDisplayName turns that into AttributeNotSetException.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = ""; 
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // get managedSystemName attribute
        disabled = false;
        if (hasManagedSystemName()) {
            value = "" + getManagedSystemName();  //get Jdo getManagedSystemName method
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + value;
        }

        return name;
    }

    /**
     * Persists the given template object, creating a new JDO or updating
     * the existing one.
     * @param obj IBMHTTPServer to convert to IBMHTTPServerJdo
     * @param ctx context for persisting IBMHTTPServerJdo's
     * @return IBMHTTPServerJdo corresponding to given IBMHTTPServer
     * @throws AccessException if client does not have access to object
     * @throws MissingKeyException if unable to form GUID because of missing information
     * @throws GuidExistsException if an IBMHTTPServerJdo exists with GUID in
     *         IBMHTTPServer but the GUID was generated for an object different
     *         than obj
     */
    public static IBMHTTPServerJdo persistJdo(IBMHTTPServer obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer, TopologyActionContext)");
        IBMHTTPServerJdo jdo = null;
        jdo = persistJdo(obj, new HashMap(), ctx);
    
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer, TopologyActionContext)");
    
        return jdo;
    }

    /**
     * Persists the given template object, creating a new JDO or updating
     * the existing one, and writes the changes to the persistent store.
     * @param obj IBMHTTPServer to convert to IBMHTTPServerJdo
     * @param stknGuidMap map of source tokens to GUIDs
     * @param ctx context for persisting IBMHTTPServerJdo's
     * @return IBMHTTPServerJdo corresponding to given IBMHTTPServer
     * @throws AccessException if client does not have access to object
     * @throws MissingKeyException if unable to form GUID because of missing information
     * @throws GuidExistsException if an IBMHTTPServerJdo exists with GUID in
     *         IBMHTTPServer but the GUID was generated for an object different
     *         than obj
     */
    public static IBMHTTPServerJdo persistJdo(IBMHTTPServer obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        //Section to provide automated merge based off of guids instead of tokens.
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                ctx.getVersion());
            // Merging happens only when both reconciliation flags are on and the template resolves
            // to more than one master GUID.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                //Here, if we have more than one GUID in our "Cluster", we merge.
                List guids = getGuidMasters(obj,guidMap);
                if ((guids != null) && (guids.size() > 1)) {
                    ArrayList jdos = new ArrayList();
                    for (int i = 0; i < guids.size(); i++) {
                        Guid aGuid = (Guid) guids.get(i);
                        // Indexes stay aligned with guids. An entry can be null when no JDO is
                        // found for that GUID, and the merge loop below skips those.
                        jdos.add(i,(BaseJdo)getJdoByGuidInternal(aGuid,ctx));
                    }
                    BaseJdo masterJdo = MergeUtility.determineDurableMasterJdo(jdos);
                    if (masterJdo != null) {
                    //Remove this from jdos, so that cisMerge will merge the other
                    //jdos into it.
                    jdos.remove(masterJdo);
                    //Now, for correlation, we need to reset the guids, so that
                    //the GUID of the new object going into the datastore, is the GUID
                    //of the newly determined durable object.
                    GuidResult gResult = getGuidResult(guidMap,obj);
                    List guidList = gResult.getGuidList();
                    Guid surviving = masterJdo.getGuid();
                    //Deal with this object's GUID placement.
                    guidList.remove(surviving);
                    guidList.add(0,surviving);

                    for (int i = 0; i < jdos.size(); i++) {
                        BaseJdo j = (BaseJdo) jdos.get(i);
                        if (j != null) {
                            // Every remaining JDO is merged into the master, and the changes are
                            // recorded in updateMap. They are written by updatePersistentStore
                            // together with the changes made for obj.
                            MergeUtility.mergeCIs(masterJdo,j,updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if(props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch(Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // This fills updateMap, and the next line writes it out. The order matters, because the
        // store update must see every JDO recorded during persist.
        IBMHTTPServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        // update correlation aliases
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager and is always closed in the
            // finally block. A failure to close is only logged.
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Creates or updates the JDO for the given template object and records
     * the changes in updateMap.
     * @param obj IBMHTTPServer to convert to IBMHTTPServerJdo
     * @param guidMap GUID's for obj, possibly returned from
     *        NamingUtility.computeGuidResults(IBMHTTPServer, HashMap, int)
     * @param ctx context for persisting IBMHTTPServerJdo's
     * @param updateMap set of updated and/or newly persisted JDOs
     * @throws AccessException if client does not have access to object
     * @throws MissingKeyException if unable to form GUID because of missing information
     */
    public static IBMHTTPServerJdo persistJdo(IBMHTTPServer obj, List guidMap, 
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        IBMHTTPServerJdo jdo;
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            jdo = new IBMHTTPServerJdo(masterGuid, ctx);
            try {
                // stknGuidMap holds mixed values. A source token maps to a single Guid, while all
                // token-less objects share the "" key, whose value is a Set of Guids. For example,
                // two token-less servers g1 and g2 leave "" mapped to {g1, g2}. Readers must check
                // the key before casting.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    Set guidSet = (Set) stknGuidMap.get("");
                    guidSet.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                } else {
                    Set guidSet = new HashSet();
                    guidSet.add(masterGuid);
                    stknGuidMap.put("", guidSet);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new JDO is put into updateMap before its attributes are updated. A nested
            // findJdo during the update then finds it by GUID in the batch instead of creating a
            // second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + 
                masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, null);
            }
            catch (GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                throw e;
            }
        } else {
            // The existing JDO is registered with a no-op update for the same reason: later
            // lookups in this batch return this instance.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")) {
                    Set guidSet = (Set) stknGuidMap.get("");
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                } else {
                    Set guidSet = new HashSet();
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put("", guidSet);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A template that is seen again brings a soft-deleted JDO back.
            if (existingJdo.getDeleted()) 
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", Boolean.valueOf(false)));
            // Priority only moves to a smaller number. With an existing priority of 5, a request
            // with priority 2 stores 2, while a request with priority 7 leaves 5.
            if (ctx.getRequestContext().getPriority() <
                    existingJdo.getPriority())
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            // The stored JDO is this class or a subclass, so it is updated in place. runId is
            // refreshed only in this branch.
            if (IBMHTTPServerJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try {
                  ((IBMHTTPServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
                      processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                                                         new Long(ctx.getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(IBMHTTPServerJdo.class)) 
            {
                // Morph: existing object is super-class of this object
                log_.debug("Need to morph - Object exists with super class " +
                    existingJdo.getClass());
                try {
                    jdo =  new IBMHTTPServerJdo(existingJdo.getGuid(), ctx);
                    // The constructor built a primary key from the GUID and the current version.
                    // It is overwritten with the existing key so the morphed object keeps the
                    // stored identity.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                // update morphed object
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }
            }
            else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),
                        "IBMHTTPServerJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        IBMHTTPServerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try 
        {
            // The returned object is whatever findJdo finds by GUID after all updates. It is not
            // the local jdo variable, so in a morph it is whatever the batch or store now holds
            // for that GUID.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (IBMHTTPServerJdo)bjdo;
            
        } 
        catch (ClassCastException e) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),
                    existingJdo);
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                throw ex;
            }
        }

        // A null result runs the verbose test lookup for diagnostics and is then returned, so
        // callers must handle null.
        if (objToReturn == null || !(objToReturn instanceof IBMHTTPServerJdo)) {
            findJdoTest(obj, ctx, updateMap);    
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.6", new Object[] {"IBMHTTPServerJdo"}));
        }

        return objToReturn;
    }

    /**
     * Persists the given template object, creating a new JDO or updating
     * the existing one.
     * @param obj IBMHTTPServer to convert to IBMHTTPServerJdo
     * @param ctx context for persisting IBMHTTPServerJdo's
     * @param stknGuidMap map of source tokens to GUIDs
     * @return IBMHTTPServerJdo corresponding to given IBMHTTPServer
     * @throws AccessException if client does not have access to object
     * @throws MissingKeyException if unable to form GUID because of missing information
     * @throws GuidExistsException if an IBMHTTPServerJdo exists with GUID in
     *         IBMHTTPServer but the GUID was generated for an object different
     *         than obj
     */
    public static IBMHTTPServerJdo persistJdo3(IBMHTTPServer obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as persistJdo(obj, stknGuidMap, ctx), only with the arguments in a different order.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer, TopologyActionContext, Map");
        IBMHTTPServerJdo jdo = null;
        jdo = persistJdo(obj, stknGuidMap, ctx);
    
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer, TopologyActionContext, Map");
    
        return jdo;
    }

    /**
     * Gets an IBMHTTPServerJdo for the given IBMHTTPServer.
     * A JDO is returned only if the JDO currently exists in the datastore;
     * otherwise, null is returned.
     * @see IBMHTTPServerJdo getJdoByGuid(Guid, TopologyActionContext)
     * @param obj IBMHTTPServer to convert to IBMHTTPServerJdo
     * @param ctx context for persisting IBMHTTPServerJdo's
     * @return IBMHTTPServerJdo corresponding to given IBMHTTPServer; null if it has no GUID
     */
    public static BaseJdo getJdoByGuid(IBMHTTPServer obj, TopologyActionContext ctx)
    {
        try {
            // A template without a GUID, or whose GUID cannot be read, gives null.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            } else {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Gets the JDO matching the master GUID computed for the given template object.
     * @param obj IBMHTTPServer to convert to IBMHTTPServerJdo
     * @param ctx context for persisting IBMHTTPServerJdo's
     * @param updateMap set of updated and/or newly persisted JDOs
     * @throws MissingKeyException if unable to form GUID because of missing information
     */
    public static BaseJdo getJdo(IBMHTTPServer obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                ctx.getVersion());
        }
        catch(Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
        // With no master GUID, MissingKeyException is thrown only if the top GUID is also missing.
        // Otherwise null means the object is not in the store yet. A failing GUID computation also
        // gives null instead of an exception.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) throw new MissingKeyException();
            return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
    }

    /**
     * Finds a IBMHTTPServerJdo associated with a given IBMHTTPServer.
     * @param obj IBMHTTPServer to convert to IBMHTTPServerJdo
     * @param guidMap GUID's for obj
     * @param ctx context for persisting IBMHTTPServerJdo's
     * @param updateMap set of updated and/or newly persisted JDOs
     * @throws MissingKeyException if unable to form GUID because of missing information
     */
    public static BaseJdo findJdo(IBMHTTPServer obj, List guidMap,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // The top GUID is required, and its absence is a MissingKeyException. JDOs already touched
        // in this batch are searched first, then the store by master GUID. A null master GUID
        // means the object is not stored yet and gives null rather than an error.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Finds a IBMHTTPServerJdo associated with a given IBMHTTPServer.
     * @param obj IBMHTTPServer to convert to IBMHTTPServerJdo
     * @param ctx context for persisting IBMHTTPServerJdo's
     * @param updateMap set of updated and/or newly persisted JDOs
     * @throws MissingKeyException if unable to form GUID because of missing information
     */
    public static BaseJdo findJdo(IBMHTTPServer obj, 
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // The IBMHTTPServer key match is tried first, then the ApacheServerJdo lookup.
        // MissingKeyException is thrown only when both lack keys. If only the parent lookup lacks
        // them, the result is null.
        boolean missingKey = false;

        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return ApacheServerJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer");
            else return null;
        }
    }

    /**
     * Finds a IBMHTTPServerJdo whose keys match the given IBMHTTPServer.
     * @param obj IBMHTTPServer to convert to IBMHTTPServerJdo
     * @param ctx context for persisting IBMHTTPServerJdo's
     * @param updateMap set of updated and/or newly persisted JDOs
     * @throws MissingKeyException if unable to form GUID because of missing information
     */
    public static BaseJdo findSpecificJdo(IBMHTTPServer obj, 
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Keys are computed once and reused for every candidate. The map is created by getJdoKeys
        // for this call only, so clearing it in finally affects no one else.
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while (iter.hasNext()) {
                j = (BaseJdo)iter.next();
                // Only JDOs of this class or its subclasses in the batch are compared; the store
                // is consulted afterwards through getJdo.
                if (j instanceof IBMHTTPServerJdo) { 
                    if (((IBMHTTPServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
                }

            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    
    /**
     * Finds a IBMHTTPServerJdo associated with a given IBMHTTPServer.
     * This is for testing purposes and provides extended debugging.
     * @param obj IBMHTTPServer to convert to IBMHTTPServerJdo
     * @param ctx context for persisting IBMHTTPServerJdo's
     * @param updateMap set of jdos that have been created/updated within last/current transaction
     * @throws MissingKeyException if unable to form GUID because of missing information
     */
    public static BaseJdo findJdoTest(IBMHTTPServer obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) return jdo;
        else return ApacheServerJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Finds a IBMHTTPServerJdo whose keys match the given IBMHTTPServer.
     * This is for testing purposes and provides extended debugging.
     * @param obj IBMHTTPServer to convert to IBMHTTPServerJdo
     * @param ctx context for persisting IBMHTTPServerJdo's
     * @param updateMap set of jdos that have been created/updated within last/current transaction
     * @throws MissingKeyException if unable to form GUID because of missing information
     */
    public static BaseJdo findSpecificJdoTest(IBMHTTPServer obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof IBMHTTPServer)
                if (((IBMHTTPServerJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo;
        else return null;
    }

    /**
     * There are two independent key sets. A match on either one is enough, and within a set every
     * key must be present in objKeys and equal. For example, the same managedSystemName with a
     * different keyName still matches through the second set.
     */
    public boolean sameJdo(IBMHTTPServer obj, Map objKeys, 
        TopologyActionContext ctx, JdoUpdateMap updateMap) 
    {
        boolean notSame = false;

        // first key set: primarySAP and keyName
        if (!notSame)
            if (objKeys.get("primarySAP") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) notSame = true;
            } else notSame = true;
        if (!notSame) {
            if (objKeys.get("keyName") != null) {
                String objVal = (String)objKeys.get("keyName");
                String jdoVal = (String)findLatestValue(this, "keyName", jdoGetkeyName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) notSame = true;
            } else notSame = true;
        }
        if (!notSame) return true;

        // second key set: managedSystemName
        notSame = false;
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) notSame = true;
            } else notSame = true;
        }
        if (!notSame) return true;



        return false;
    }

    /**
     * Unlike sameJdo, an attribute that is not set on obj is not compared at all, so only
     * attributes present on the template can cause a mismatch. Each mismatch is logged with a
     * fresh Exception to capture the stack.
     */
    public boolean sameJdoTest(IBMHTTPServer obj, 
        TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException
    {
        boolean notSame = false;

        // ============================================
        // primarySAP_
        // ============================================
        if (!notSame) {
            try {
                if (obj.hasPrimarySAP()) {
                    BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) { notSame = true; log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer", jdoVal, objVal}), new Exception()); }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer", "primarySAP"}), new Exception());
                notSame = true;
            }
        }

        // ============================================
        // keyName_
        // ============================================
           String objVal = null;
        try {
            if (!notSame && obj.hasKeyName()) {
                // The key is passed through purifyString with 192, the same as in getJdoKeys, so
                // both lookups compare values in the same form.
                objVal = purifyString(obj.getKeyName(),
                    192);
                String jdoVal = (String)findLatestValue(this, "keyName", jdoGetkeyName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) { notSame = true; log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer", jdoVal, objVal}), new Exception()); }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer", "keyName"}), new Exception());
            notSame = true;
        }
           if (!notSame) return true;

        // ============================================
        // managedSystemName_
        // ============================================
           objVal = null;
        notSame = false;
        try {
            if (!notSame && obj.hasManagedSystemName()) {
                objVal = purifyString(obj.getManagedSystemName(),
                    192);
                String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) { notSame = true; log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer", jdoVal, objVal}), new Exception()); }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer", "managedSystemName"}), new Exception());
            notSame = true;
        }
           if (!notSame) return true;



        return false;
    }

    /**
     * Returns a new map holding only the keys set on obj. primarySAP is stored as the resolved
     * BindAddressJdo, not the template. Any key that fails to resolve is logged and left out.
     */
    public static Map getJdoKeys(IBMHTTPServer obj, 
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        // ============================================
        // primarySAP_
        // ============================================
        try {
            if (obj.hasPrimarySAP()) {
                keys.put("primarySAP",BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer", "primarySAP"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        // ============================================
        // keyName_
        // ============================================
        try {
            if (obj.hasKeyName())
            {
                keys.put("keyName", purifyString(obj.getKeyName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer", "keyName"}), new Exception());
        }

        // ============================================
        // managedSystemName_
        // ============================================
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer", "managedSystemName"}), new Exception());
        }
        return keys;
    }


    /**
     * Determines if identical templates would correlate to identical JDOs.
     * @param obj IBMHTTPServerJdo to compare
     * @return true if the JDOs could be identical; false if not
     */
    public boolean similarJdo(IBMHTTPServerJdo obj) {

        // Uses the same two key sets as sameJdo, but compares JDO with JDO. Both sides must have
        // each value, primarySAP is compared with its own similarJdo, and strings must be exactly
        // equal.
        if (obj == null) return false;

        boolean notSimilar = false;
        
        // ============================================
        // primarySAP_
        // ============================================
        if (!notSimilar) {
            if ((jdoGetprimarySAP_(this) != null) && (jdoGetprimarySAP_(obj) != null)) {
                if (!(jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj)))) notSimilar = true;
            } else notSimilar = true;
        }
        
        // ============================================
        // keyName_
        // ============================================
        if (!notSimilar) {
            if (jdoGetkeyName_(this) != null && jdoGetkeyName_(obj) != null) {
                if (!(jdoGetkeyName_(this).equals(jdoGetkeyName_(obj)))) notSimilar = true;
            } else notSimilar = true;
        }
        if (!notSimilar) return true;


        // ============================================
        // managedSystemName_
        // ============================================
        notSimilar = false;

        if (!notSimilar) {

            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
                if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))) notSimilar = true;
            } else notSimilar = true;
        }
        if (!notSimilar) return true;

        return false;
    }

    /**
     * Updates this JDO from the template object: resolves the bidi format of
     * the template and lets the super class update the attributes.
     * @param obj IBMHTTPServer to copy
     * @param guidMap list of GUID's obtained from NamingUtility
     * @param ctx topology context
     * @param processedObjs set of IBMHTTPServer objects that have already been processed
     * @param updateMap map of JDOs that have been created or updated
     * @param stknGuidMap Map of source tokens and/or GUID's
     * @param attrPriosFromDb attribute priorities stored for the existing JDO
     */
    public void updateJdoByObj(IBMHTTPServer obj, List guidMap, 
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map
        stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();

        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer");

        Guid mssGuid = ctx.getMssGuid();

        int incomingDataSourceId = -99999; //reserved value to prevent confusion
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without apc_, the reserved source id and an empty attribute map are passed on as
        // defaults.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // The early return stops a template that was already handled in this batch from being
        // processed again.
        if (processedObjs.contains(obj)) return;

        try 
        {
            // -----------------------------------------------------------------
            // Handling bidiFormat: a stored value is kept, otherwise the
            // object's bidi flag decides, otherwise the request context format.
            // -----------------------------------------------------------------
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            // Precedence: a bidi format already stored on this JDO is kept. Otherwise flag 2 takes
            // the template's format, and flag 1 detects one. Flags 3 and 4 stop the lookup. Any
            // other flag, or no flag, falls back to the request format. For example, a stored
            // format with flag 1 keeps the stored value and skips detection.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    // use the format supplied with the object
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    // detect the format from the object
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) { //NO Transform required
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            
            // The resolved format is written back onto the template, and a null or invalid format
            // clears it. The superclass update therefore sees the final value.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");

            // -----------------------------------------------------------------
            // Handle super-class attributes
            // -----------------------------------------------------------------

            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            
   
        }
        catch (Exception t) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), t);
            if (t instanceof MissingKeyException)
                throw (MissingKeyException)t;
            if (t instanceof GuidExistsException)
                throw (GuidExistsException)t;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
        


    /**
     * Copies attributes and associations from this holder to the target JDO.
     * @param copyToJdo target JDO
     * @param updateMap map of JDOs that have been created or updated
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copies the inherited state first. This class has no fields of its own to
        // copy, and a target of another type is only logged.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof IBMHTTPServerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
    
        IBMHTTPServerJdo jdo = (IBMHTTPServerJdo)copyToJdo;
        // do nothing
    
    }

    /**
     * Clears all attributes and associations
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
        
    }

    /**
     * Clears all attributes and associations
     * @param removedGuidSet Set of removed Guids
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
        
    }

    /**
     * Clears all attributes and associations
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
        
    }

    /**
     * Clears all attributes and associations
     * @param removedGuidSet Set of removed Guids
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
        
    }

    /**
     * Restore JDO. Marks the JDO as not deleted.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted mark; references removed earlier are not rebuilt.
        undelete();
        
    }

    /**
     *  Method compares an entire JDO
     */ 
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Return results of 'shallow' attr/mom state compare (no children)
     * @param other JDO to be compared
     * @param includeDynamic If true do results will include dynamic attributes
     * @param includeDeep If true do results will include deeply nested attributes
     * @param refMap pairs of objects already compared
     * @return ObjecCompareResults
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        // pair already compared
        if (refMap.get(this,other) != null) {
            // A pair already present in refMap gets a fresh result instead of being compared
            // again, so cyclic references end.
            return new ObjectCompareResults(this, other);
        }

        // Get the ores for the current self for super obj
        ObjectCompareResults ores = super.compareJdo(other, includeDynamic, includeDeep,refMap);

        IBMHTTPServerJdo obj;
        
        // no fields of its own to compare
        try {
            // Everything is compared by the superclass. The cast only decides whether other has
            // this type, and both paths return the same results.
            obj = (IBMHTTPServerJdo)other;
        }
        catch (Exception e) {
            // other is not of the expected type - ignore
            return ores;
        }

        return ores;
    }

    /**
     * Compare object with object extant in datastore.
     * @param other JDO to be compared
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Return results of 'shallow' attr/mom state compare (no children)
     * Compare object with object extant in datastore
     * @param other JDO to be compared
     * @param includeDynamic If true do results will include dynamic attributes
     * @param includeDeep If true do results will include deeply nested attributes
     * @param refMap pairs of objects already compared
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
       
        // pair already compared
        if (refMap.get(this,other) != null) {
            // The same refMap check as in compareJdo keeps cyclic merge comparisons from recursing
            // forever.
            return new ObjectCompareResults(this, other);
        }

        // Get the ores for the current self for super obj
        ObjectCompareResults ores = super.compareJdoForMerge(other, includeDynamic, includeDeep,refMap);

        IBMHTTPServerJdo obj;
        
        // no fields of its own to compare
        try {
            obj = (IBMHTTPServerJdo)other;
        }
        catch (Exception e) {
            // other is not of the expected type - ignore
            return ores;
        }

        return ores;
    }

    /**
     * Tells if we have an entry in the db that has version not equal to 0 and
     * the same "guid" as this jdo
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        Class jdoClass = IBMHTTPServerJdo.class;
        // True when any row with this GUID has a version other than 0. For example, rows at
        // versions 0 and 3 give true, while a single row at version 0 gives false.
        String filter = "guid_ == guidParam && version_ != 0"; 
        String param = "java.lang.String guidParam";
        List varsList = new Vector();
        varsList.add(jdoGetguid_(this));
        return runQuerySingle(filter, param, varsList, jdoClass,
            ctx.getPersistenceManager(), true) != null;
    }



    private static Logger log_ = LogFactory.getLogger(IBMHTTPServerJdo.class);

    private static int jdoInheritedFieldCount;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails static
     * initialisation instead of being returned as null.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Builds an instance bound to the given state manager and fills its key fields from the object
     * id. The variant below leaves the key fields unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        IBMHTTPServerJdo jdo = new IBMHTTPServerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        IBMHTTPServerJdo jdo = new IBMHTTPServerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheServerJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$web$ibm$IBMHTTPServerJdo;

    protected static int jdoGetManagedFieldCount() {
        return 0 + ApacheServerJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber) {
        // Field numbers are absolute, with inherited fields first. This class declares no
        // persistent fields of its own, so only numbers below jdoInheritedFieldCount are valid;
        // they go to the superclass and anything else throws. For example, with 40 inherited
        // fields, field 39 is handled by ApacheServerJdo and field 40 raises
        // IllegalArgumentException.
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber) {
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(IBMHTTPServerJdo jdo, int fieldNumber) {
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0) {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        IBMHTTPServerJdo jdo = (IBMHTTPServerJdo)other;
        // Copying is only allowed between instances managed by the same state manager, and never
        // on a transient instance. A mismatch throws IllegalArgumentException, and a null manager
        // throws IllegalStateException.
        if (jdo.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
        if (this.jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    private static final long serialVersionUID = 1198560583928048234L;

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize lets the state manager load persistent fields before default
        // serialization writes them out.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

    static {
        // The inherited count must be set before registerClass runs below. The three field arrays
        // are empty, so the managed field count equals the superclass count, as
        // jdoGetManagedFieldCount also returns.
        jdoInheritedFieldCount = ApacheServerJdo.jdoGetManagedFieldCount();
        // The conditional loads the superclass Class once and caches it in the static field, so
        // later reads skip Class.forName.
        jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheServerJdo == null ? class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheServerJdo") : class$Lcom$collation$topomgr$jdo$topology$app$web$apache$ApacheServerJdo);
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        // Registration hands JDOImplHelper a prototype built with the default constructor, so that
        // constructor must work without a topology context.
        JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$app$web$ibm$IBMHTTPServerJdo == null ? class$Lcom$collation$topomgr$jdo$topology$app$web$ibm$IBMHTTPServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.ibm.IBMHTTPServerJdo") : class$Lcom$collation$topomgr$jdo$topology$app$web$ibm$IBMHTTPServerJdo), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IBMHTTPServerJdo());
    }
}
