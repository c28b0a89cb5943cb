package com.seldelor.topomgr.jdo.topology.app.web.iplanet;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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

public class IPlanetServerJdo extends WebServerJdo 
    implements IPlanetServer, PersistenceCapable
{
    
    private static Logger log_ = LogFactory.getLogger(IPlanetServerJdo.class);


    /**
     * Both this constant and getClassName give the model interface name, not this class's.
     * getClassName is what BiDi normalization receives.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer";

    public String mtaHost_;
    public IPlanetWebContainerJdo container_;
    public String errorLog_;
    public Integer maxKeepAliveConnections_;
    public String serverId_;

    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer";
    }

    /**
     * Constructor for reconstructing existing IPlanetServer objects from persistent storage
     */
    public IPlanetServerJdo() {
        // This constructor is used when loading from storage, by jdoNewInstance and by class
        // registration. It assigns no guid or key.
        setAttrPrioCache();
    }

    /**
     * Create a new IPlanetServer, generating a unique Guid if none is given.
     * @param guid the Guid to use, or null to generate one.
     * @param ctx TopologyActionContext reference to the context for this action.
     */
    public IPlanetServerJdo (Guid guid, TopologyActionContext ctx) {
        // Any exception here is only logged, so the instance can come back with guid, key or audit
        // fields unset.
        try {
            if (guid == null) {
                // A null guid gets a new one built from a generated unique id.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from both the guid and the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            
            // figure out what version this guy is
            setVersion(ctx.getVersion());
            
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            
            // Only a regular user's session records its user name. Otherwise, including when there
            // is no session, the creator is "system", and lastModifiedBy starts equal to it.
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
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
     * Accessor method to retrieve the MTA host if it is set.
     * @return the MTA host.
     * @throws AttributeNotSetException Thrown when the caller attempts to retrieve 
     *   an attribute value which has not been previously set.
     */
    public String getMtaHost() throws AttributeNotSetException {
        // A null field throws AttributeNotSetException rather than returning null. hasMtaHost
        // tests the same condition.
        if (jdoGetmtaHost_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetmtaHost_(this);
        }
    }
    
    /**
     * Method to set the MTA host.
     * @param mtaHost the MTA host.
     */
    public void setMtaHost(String mtaHost) {
        jdoSetmtaHost_(this, mtaHost);
    }
    
    /**
     * Accessor method to determine if the MTA host is set.
     * @return Boolean indicator if attribute has been set.
     */
    public boolean hasMtaHost() {
        return jdoGetmtaHost_(this) != null;
    }

    /**
     * Reference to object representing this managed object web container.
     * @throws AttributeNotSetException Thrown when the caller attempts to retrieve 
     *   an attribute value which has not been previously set.
     * @return Reference to an object of type com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer.
     */
    public IPlanetWebContainer getContainer() throws AttributeNotSetException {
        if (jdoGetcontainer_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetcontainer_(this);
        }
    }
    
    /**
     * Method to set a reference to the object representing this managed object
     * web container.
     * @param container Reference to an object of type com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer.
     */
    public void setContainer(IPlanetWebContainer container) {
        // Only IPlanetWebContainerJdo instances are accepted; any other IPlanetWebContainer fails
        // the cast with ClassCastException. A null argument clears the reference.
        jdoSetcontainer_(this, (IPlanetWebContainerJdo)container);
    }
    
    /**
     * Accessor method to determine if the reference to the object representing
     * this managed object web container is set.
     * @return Boolean indicator if attribute has been set.
     */
    public boolean hasContainer() {
        return jdoGetcontainer_(this) != null;
    }

    /**
     * Accessor method to retrieve the error log file if it is set.
     * @return the error log file.
     * @throws AttributeNotSetException Thrown when the caller attempts to retrieve 
     *   an attribute value which has not been previously set.
     */
    public String getErrorLog() throws AttributeNotSetException {
        if (jdoGeterrorLog_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGeterrorLog_(this);
        }
    }
    
    /**
     * Method to set the error log file.
     * @param errorLog the error log file.
     */
    public void setErrorLog(String errorLog) {
        jdoSeterrorLog_(this, errorLog);
    }
    
    /**
     * Accessor method to determine if the error log file is set.
     * @return Boolean indicator if attribute has been set.
     */
    public boolean hasErrorLog() {
        return jdoGeterrorLog_(this) != null;
    }

    /**
     * Accessor method to retrieve the maximum number of keep-alive connections if it is set.
     * @return the maximum number of keep-alive connections.
     * @throws AttributeNotSetException Thrown when the caller attempts to retrieve 
     *   an attribute value which has not been previously set.
     */
    public int getMaxKeepAliveConnections() throws AttributeNotSetException {
        if (jdoGetmaxKeepAliveConnections_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            // The stored Integer is unboxed, and the null check above keeps that from throwing.
            return jdoGetmaxKeepAliveConnections_(this);
        }
    }
    
    /**
     * Method to set the maximum number of keep-alive connections.
     * @param maxKeepAliveConnections the maximum number of keep-alive connections.
     */
    public void setMaxKeepAliveConnections(int maxKeepAliveConnections) {
        // The value is boxed on store, so this setter cannot set it back to null.
        jdoSetmaxKeepAliveConnections_(this, new Integer(maxKeepAliveConnections));
    }
    
    /**
     * Accessor method to determine if the maximum number of keep-alive connections
     * is set.
     * @return Boolean indicator if attribute has been set.
     */
    public boolean hasMaxKeepAliveConnections() {
        return jdoGetmaxKeepAliveConnections_(this) != null;
    }

    /**
     * Accessor method to retrieve the server id.
     * @return the server id.
     * @throws AttributeNotSetException Thrown when the caller attempts to retrieve 
     *   an attribute value which has not been previously set.
     */
    public String getServerId() throws AttributeNotSetException {
        if (jdoGetserverId_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetserverId_(this);
        }
    }
    
    /**
     * Method to set the server id.
     * @param serverId the server id.
     */
    public void setServerId(String serverId) {
        jdoSetserverId_(this, serverId);
    }
    
    /**
     * Accessor method to determine if the server id is set.
     * @return Boolean indicator if attribute has been set.
     */
    public boolean hasServerId() {
        return jdoGetserverId_(this) != null;
    }
    /**
     * Find all "active" IPlanetServers.
     * @param ctx TopologyActionContext reference to the context for this action.
     * @param excludeSubclass   indicator whether you want subclasses excluded
     * @return A <code>Collection</code> of objects of type IPlanetServer.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Results are limited to the context's version, and excludeSubclass decides whether
        // subclass records are included.
        return getAll(IPlanetServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Find all IPlanetServer objects that are associated with the discovery
     * run id of the current request.
     * @param ctx TopologyActionContext reference to the context for this action.
     * @param excludeSubclass   indicator whether you want subclasses excluded
     * @return A <code>Collection</code> of objects of type IPlanetServer.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Results are further limited to the current request's run id.
        return getAllWithRunId(IPlanetServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collect all "old" IPlanetServer objects.
     * @param ctx TopologyActionContext reference to the context for this action.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Collection is scoped to the context's version.
        gcJdo (IPlanetServerJdo.class, ctx.getVersion(), ctx);
        
    }

    /**
     * This method constructs a map of complex attribute values (typically Objects in the 
     * underlying bean model class) for the IPlanetServerJdo class.
     * @return A <code>Map</code> of attribute names (the key) and object values,
     *       including the attributes collected by the superclasses.
     */
    public Map getAllAttributes() {
        // Only attributes that are set are added. container goes in as its JDO, and
        // maxKeepAliveConnections as an Integer.
        Map m = super.getAllAttributes();
        try {
            if (hasMtaHost()) m.put( "mtaHost", getMtaHost());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContainer()) m.put( "container", getContainer());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasErrorLog()) m.put( "errorLog", getErrorLog());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxKeepAliveConnections()) m.put( "maxKeepAliveConnections", new Integer(getMaxKeepAliveConnections()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasServerId()) m.put( "serverId", getServerId());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;

    }

    /** 
     * Generate a unique DisplayName.
     * @throws AttributeNotSetException Thrown if a required attribute is not set.
     * @return String representation of the DisplayName.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        // The display name is name + ":" + the primarySAP's display name, so "srv" and "X" give
        // "srv:X". Without both parts it falls back to rule 0 and then rule 1, and the name alone
        // is never used.
        if (hasName()) {
            str = ""+getName();
        } else {
            attrNotSet=true;
        }

        if (!attrNotSet && str != null && !str.equals("")) {
            name += str;

            disabled = false;
            if (hasPrimarySAP()) {
                str = ""+((BaseJdo)getPrimarySAP()).generateDisplayName();
            } else {
                attrNotSet=true;
            }

            if (!attrNotSet && str != null && !str.equals("")) {
                name += ":" + str;
            } else {
                log_.debug("attribute primarySAP not set");
                // Rule 0 also needs primarySAP, so on this path it falls through to rule 1.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        
        // The result is passed through purifyString with limit 192.
        return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        // Rule 0 is primarySAP's display name + ":" + keyName. A missing part discards what was
        // built and returns rule 1's result.
        if (hasPrimarySAP()) {
            str += ((BaseJdo)getPrimarySAP()).generateDisplayName();
        } else {
            attrNotSet=true;
        }
        // disabled and disabledExist stay false, so this first branch never runs; only attrNotSet
        // and the empty checks decide.
        if (disabled && !disabledExist) {
            log_.debug("attribute primarySAP is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute primarySAP not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        } else {
            name += str;
        }

        disabled = false;
        if (hasKeyName()) {
            str = ""+getKeyName();
        } else {
            attrNotSet=true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute keyName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute keyName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        } else {
            name += ":" + str;
        }
        return name;
    }

    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        // Rule 1 is managedSystemName alone and returns "" when it is missing. generateDisplayName
        // turns "" into AttributeNotSetException.
        if (hasManagedSystemName()) {
            str = ""+getManagedSystemName();
        } else {
            attrNotSet=true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        return name;
    }

    /**
     * Method to persist a new or update an existing IPlanetServer provided in 
     * the <code>obj</code> parameter.  No newly created GUIDs are stored in a map.
     *
     * @param obj Object of type com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer
     * @param ctx TopologyActionContext reference to the context for this action.
     * @return the persisted IPlanetServerJdo.
     * @throws MissingKeyException Thrown when the caller attempts to persist an 
     *   object with a generated guid and a naming attribute which is not set or 
     *   persist an object reference otherwise equal to null.
     * @throws GuidExistsException Thrown when the caller attempts to persist 
     *   an object with a guid, but one of the naming attributes has been updated
     *   and no new guid has been provided for the new name.
     */
    public static IPlanetServerJdo persistJdo(IPlanetServer obj, TopologyActionContext ctx)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer, TopologyActionContext)");
        IPlanetServerJdo returnValue = null;
	// A fresh map receives the source-token entries, so this caller never sees them.
	returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer, TopologyActionContext)");
	return returnValue;
	
    }
    
    /**
     * Method to persist a new or update an existing IPlanetServer provided in 
     * the <code>obj</code> parameter.
     * @param obj Object of type com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer
     * @param stknGuidMap   the Map from source tokens to GUIDs.
     * @param ctx TopologyActionContext reference to the context for this action.
     * @return the persisted IPlanetServerJdo.
     * @throws MissingKeyException Thrown when the caller attempts to persist an 
     *   object with a generated guid and a naming attribute which is not set or 
     *   persist an object reference otherwise equal to null.
     * @throws GuidExistsException Thrown when the caller attempts to persist 
     *   an object with a guid, but one of the naming attributes has been updated
     *   and no new guid has been provided for the new name.
     */
    public static IPlanetServerJdo persistJdo(IPlanetServer obj, Map stknGuidMap, TopologyActionContext ctx)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer, Map, TopologyActionContext)");
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility(); //calculate a proper guid
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

	try {
	    // The guid list from the naming utility drives both the merge below and the persist.
	    // dependencyMap is filled only by this call.
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion()); //find or create one proper guid value
        
        // Merging happens only when both reconciliation switches are on and obj resolves to more
        // than one master guid.
        if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
            // merge the CIs of all master guids
            List masterGuids = getGuidMasters(obj, guidMap);
            if (masterGuids != null && masterGuids.size() > 1) {
                ArrayList masterJdos = new ArrayList();
                for (int i = 0; i < masterGuids.size(); i++) {
                    Guid aMasterGuid = (Guid) masterGuids.get(i);
                    // Entries keep the order of masterGuids. A guid with no stored record adds
                    // null, which the merge loop skips.
                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                }
                // determine durable master
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                if (durableJdo != null){
                //remove durableJdo from masterJdos list. These are the transient ones.
                masterJdos.remove(durableJdo);
    
                GuidResult gResult = getGuidResult(guidMap, obj);
                List guids = gResult.getGuidList();
                // The durable master's guid is moved to index 0 of this object's guid list, so
                // [g2, g1, g3] with durable g1 becomes [g1, g2, g3]. Only the first occurrence is
                // removed before the re-insert.
                Guid durableGuid = durableJdo.getGuid();
                //removes durableGuid from guids list.
                guids.remove(durableGuid);
                // then re-add durableGuid to guids list in the first spot.
                guids.add(0, durableGuid);
                
                // Each remaining master is merged into the durable one through updateMap, so the
                // merge is written together with the rest of this request.
                for (int i=0;i<masterJdos.size();i++){
                    BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                    if (transientJdo != null){
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                }
                }
            }
        }
        // With aliasing on, the computed guids are correlated before the persist. updateGuids
        // below runs only after the store has been updated.
        if (props.getTopomgrGuidAliasing()) {
	    correlateGuids (guidMap, ctx.getVersion());
        }
	} catch(Throwable ex) {
	    // Any failure in guid computation, merging or correlation is logged and reported as a
	    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}

  	// All changes for obj and everything reachable from it are first collected in updateMap, then
  	// written by one updatePersistentStore call. stknGuidMap receives the source-token to guid
  	// entries along the way.
  	IPlanetServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);  

        log_.debug("Updating GUIDs");
        // update the GUIDs directly over the persistence manager's connection
        if (props.getTopomgrGuidAliasing()) {
            // This uses the persistence manager's own connection. It is closed in finally, and a
            // failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {conn.close();} catch (Exception ex) {log_.error("Unexpected error", ex);}
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer, Map, TopologyActionContext)");
	return jdo;
	
    }

    /**
     * Internal method to persist an updated IPlanetServerJdo or persist a new
     * instance based on the provided IPlanetServer object.  Not intended for normal 
     * use outside of the persistJdo method, but used in a recursive fashion by this 
     * same method.
     * @param obj object of type com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer
     * @param guidMap    the List that holds the calculated guids.
     * @param ctx Reference to transaction context
     * @param processedObjs    the Set that stores the already processed objects to avoid cyclic loops.
     * @param updateMap  the Map that stores Jdos to be persisted or updated.
     * @param stknGuidMap   the Map from source tokens to GUIDs.
     * @throws MissingKeyException    if one of the key fields isn't present
     * @throws GuidExistsException      Exception thrown in normal processing
     */
    public static IPlanetServerJdo persistJdo (IPlanetServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException 
    { 
        String attrPriosFromDb = null;
        /*
         * Attempt to find existing objects that represent the object by 
         * doing a query on the guid.
         */         
	ctx.getAuditLog();     
	ctx.getPersistenceManager(); 
        // This looks first among the JDOs already queued in updateMap for this request and only
        // then in the store. The same guid met twice in one request therefore resolves to a single
        // object.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // guid was not found so create new record
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A null top guid means naming produced no guid for obj, so nothing is created.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            // The new record takes the top guid as its own. Version, run id, priority and creator
            // are taken from ctx by the constructor.
            IPlanetServerJdo jdo = new IPlanetServerJdo(masterGuid, ctx);

            // setup track for "self"
            try  {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                } else {
                    // Objects without a source token are collected in a Set under the empty-string
                    // key. That key maps to a Set of Guids, while every other key maps to a single
                    // Guid.
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else { //first time in
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

		      // add the new jdo to the update map
		      updateMap.add(jdo, new JdoNewUpdate(jdo));
		      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // The new JDO is already in updateMap at this point. Lookups made while its attributes
            // are updated, including nested persists, find it by guid instead of creating a second
            // record.
            try {
                jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
                // the object was found, but we still need to track 
                // book-keeping stuff
                updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
                
                // if we have prioritization stuff, get it now.
                if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
                    // The prioritization string stored on the existing record is passed to
                    // updateJdoByObj, which parses it to decide per attribute whether the incoming
                    // data source may write.
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
                
                
                try {
                    if (obj.hasSourceToken()) {
                        stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                    } else {
                        // Same bookkeeping as for a new record: the token maps to the guid, and
                        // token-less objects join the Set under "".
                        if (stknGuidMap.containsKey("")) {
                            Set s = (Set)stknGuidMap.get("");
                            s.add(existingJdo.getGuid());
                            stknGuidMap.remove("");
                            stknGuidMap.put("", s);
                        } else { //first time in
                            Set s = new HashSet();
                            s.add(existingJdo.getGuid());
                            stknGuidMap.put("",s);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

                //update booking keeping info on resurrected objects
                if (existingJdo.getDeleted()) updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

                // A lower number replaces the stored priority, never a higher one. Stored 5 with
                // request 3 becomes 3; with request 7 it stays 5.
                if (ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));


                // A record of this class or a subclass is updated in place. The reverse test below
                // catches a stored superclass record, which has to be replaced by an instance of
                // this class.
                if (IPlanetServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                    // the existing record is of the expected data type.  update the record 
                    try {
                        ((IPlanetServerJdo)existingJdo).updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    
                    // update runId if necessary
                    if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                
                } else if (existingJdo.getClass().isAssignableFrom(IPlanetServerJdo.class)) {
                    // we have to morph because the existing object is of a super class.
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                    // get the obj we need, and then construct a new one of that type
                    IPlanetServerJdo jdo;
                    try {
                        // The replacement keeps the existing guid and primary key. copyJdo then
                        // carries the existing field values across before morphJdo and the update
                        // run.
                        jdo = new IPlanetServerJdo(existingJdo.getGuid(), ctx);
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        // Without a readable guid on the existing record no replacement can be
                        // built, so this is reported as a missing key.
                        throw new MissingKeyException();
                    }
                    
                    // copy jdo fields from existingJdo to our jdo -- replacment
                    existingJdo.copyJdo(jdo, updateMap);
                    
                    // now we do the morph
                    morphJdo( existingJdo, jdo, updateMap);
                    
                    // now we do the real update
                    try {
                        jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                } else {
                    try {
                        // A stored record of an unrelated class is only logged here. The re-query
                        // below returns it, the cast fails, and the call ends in
                        // GuidExistsException.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "IPlanetServerJdo", existingJdo.getClass().getName()}));
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
        }

        // query one more time to confirm we got the object correctly.
        IPlanetServerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The re-query must yield an IPlanetServerJdo. A different class stored under the same
            // guid is reported as GuidExistsException carrying the existing record.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (IPlanetServerJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // A null result is logged and returned as null rather than thrown.
        if (objToReturn == null || !(objToReturn instanceof IPlanetServerJdo)) {
            BaseJdo jdoTest = null;
            jdoTest = findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"IPlanetServerJdo"}));
        }

        // and return it
        return objToReturn;


    }
   
    /**
     * Wrapper method to persist an updated IPlanetServerJdo or persist a new
     * instance based on the provided IPlanetServer object.
     * @param obj Object of type com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer
     * @param ctx TopologyActionContext reference to the context for this action.
     * @param stknGuidMap   the Map from source tokens to GUIDs.
     * @return the persisted IPlanetServerJdo.
     * @throws MissingKeyException    if one of the key fields isn't present
     * @throws GuidExistsException      Exception thrown in normal processing
     */
    public static IPlanetServerJdo persistJdo3(IPlanetServer obj, TopologyActionContext ctx, Map stknGuidMap) 
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException 
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer, TopologyActionContext, Map");
        IPlanetServerJdo returnValue = null;
        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer, TopologyActionContext, Map");
        return returnValue;
    }
  

    /**
     * Get the object that is representing the object provided in the <code>obj</code> 
     * argument while casting it be an IPlanetServerJdo.  This method was added for normal
     * use by external code.
     * @param obj Object of type com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer
     * @param ctx TopologyActionContext reference to the context for this action.
     * @return Object of type IPlanetServerJdo or null.
     */
    public static BaseJdo getJdoByGuid( IPlanetServer obj, TopologyActionContext ctx)  {
        try {
            // An obj without a guid yields null, not an exception.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            } else {
                Guid guid = obj.getGuid();
                return getJdoByGuid( guid, ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Get the object that is representing the object provided in the <code>obj</code>
     * argument while casting it be an IPlanetServerJdo.  This method was added for normal
     * use by external code.
     * @param obj Object of type com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer
     * @param ctx TopologyActionContext reference to the context for this action.
     * @param updateMap  the Map that stores Jdos to be persisted or updated.
     * @return Object of type IPlanetServerJdo or null.
     * @throws MissingKeyException    if one of the key fields isn't present
     */
    public static BaseJdo getJdo(IPlanetServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // With no master guid but a top guid the object is not stored yet, so null is returned.
        // With neither, MissingKeyException is thrown. Naming and lookup failures are only logged
        // and give null.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid tmpGuid = getTopGuid(guidMap, obj);
            if (tmpGuid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        } else {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
           } catch(Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
           }
        }
    }

    /** Internal method to find that JDO representing the object passed in
     * indicated by the <code>obj</code> argument.  Intended for use by the 
     * update code as part of the updateJdo process.
     * @param obj Reference to the IPlanetServer represented by the IPlanetServerJdo.
     * @param guidMap    the List that holds the calculated guids.
     * @param ctx Reference to transaction context
     * @param updateMap  the Map that stores Jdos to be persisted or updated.
     * @return Object of type IPlanetServerJdo or null.
     * @throws MissingKeyException Thrown when a primary key field value is null or unset.
     */
    
    public static BaseJdo findJdo(IPlanetServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        
        // Without a top guid there is nothing to look up, so MissingKeyException is thrown.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Queued JDOs are matched by the top guid and the store by the master guid. Queued entries
        // whose guid cannot be read are skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " 
                            + obj + " with GUID " + guid);
                    return  j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master guid means no stored record yet, so null is returned.
        if (masterGuid == null) return null;
       
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /** Method to find that JDO representing the object passed in
     * indicated by the <code>obj</code> argument.  Intended for use by the 
     * update code as part of the updateJdo process.
     * @param obj Reference to the IPlanetServer represented by the IPlanetServerJdo.
     * @param ctx Reference to transaction context
     * @param updateMap  the Map that stores Jdos to be persisted or updated.
     * @return Object of type IPlanetServerJdo or null.
     * @throws MissingKeyException Thrown when a primary key field value is null or unset.
     */
    public static BaseJdo findJdo(IPlanetServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // This tries this class's natural keys first, then the superclass lookup.
        // MissingKeyException escapes only when both lookups threw it; if only one did, the
        // other's result stands, even if that is null.
        boolean missingKey = false;

        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return WebServerJdo.findJdo(obj, ctx, updateMap);  
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer");
            } else {
                return null;
            }
        }
    }
    
    /** Internal method to find that JDO representing the object passed in
     * indicated by the <code>obj</code> argument.  Intended for use by the 
     * update code as part of the updateJdo process.
     * @param obj Reference to the IPlanetServer represented by the IPlanetServerJdo.
     * @param ctx Reference to transaction context
     * @param updateMap  the Map that stores Jdos to be persisted or updated.
     * @return Object of type IPlanetServerJdo or null.
     * @throws MissingKeyException Thrown when a primary key field value is null or unset.
     */
    public static BaseJdo findSpecificJdo(IPlanetServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();
            // The keys are computed once and reused for every queued candidate, and the map is
            // cleared in finally.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof IPlanetServerJdo) {
                    if (((IPlanetServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return  j;
        }
                }
    }
    
            // When no queued JDO matches, this falls back to a lookup by master guid.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
 

    /** Method to find that JDO representing the object passed in
     * indicated by the <code>obj</code> argument.  Intended for use by unit testing.
     * @param obj Reference to the IPlanetServer represented by the IPlanetServerJdo.
     * @param ctx Reference to transaction context
     * @param updateMap  the Map that stores Jdos to be persisted or updated.
     * @return Object of type IPlanetServerJdo or null.
     * @throws MissingKeyException Thrown when a primary key field value is null or unset.
     */
    public static BaseJdo findJdoTest (IPlanetServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException { 
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) return jdo;
        return WebServerJdo.findJdoTest(obj, ctx, updateMap);   
    }

    /** Method to find that JDO representing the object passed in
     * indicated by the <code>obj</code> argument.  Intended for use by unit testing.
     * @param obj Reference to the IPlanetServer represented by the IPlanetServerJdo.
     * @param ctx Reference to transaction context
     * @param updateMap  the Map that stores Jdos to be persisted or updated.
     * @return Object of type IPlanetServerJdo or null.
     * @throws MissingKeyException Thrown when a primary key field value is null or unset.
     */
    public static BaseJdo findSpecificJdoTest (IPlanetServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException { 
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof IPlanetServer) {
                if (((IPlanetServerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return  j;
                }
            }
        }

        BaseJdo jdo = getJdo( obj, ctx, updateMap);
        if (jdo != null) return jdo;
        return null;
    }

    /** Internal method used to determine if the 
     * <code>obj</code> argument is actually associated to this JDO object.
     * Intended for use by the update code as part of the updateJdo process.  Typically,
     * this method is called on each of the Jdo objects referenced in the updateMap.
     * @param obj Reference to the IPlanetServer represented by the IPlanetServerJdo.
     * @param objKeys Map of key to value pairs that return values (type unknown)
     *      for attributes of objects of type IPlanetServerJdo.
     * @param ctx Reference to transaction context
     * @param updateMap  the Map that stores Jdos to be persisted or updated.
     * @return Boolean true if the object represents the same IPlanetServerJdo.
     */
    public boolean sameJdo(IPlanetServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){
        //primarySAP - composition
        boolean notSame = false;
        // Two naming rules are tried in order: primarySAP together with keyName, then
        // managedSystemName alone. A key missing from objKeys fails its rule.
        if (!notSame){
            if (objKeys.get("primarySAP") != null){
                BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", AppServerJdo.jdoGetprimarySAP_(this), updateMap);
                if (!jdoCompare(objVal,jdoVal)) notSame = true;
            } else {
                notSame = true;
            }
        }
        //keyName
        if (!notSame){
            if (objKeys.get("keyName") != null){
                String objVal = (String)objKeys.get("keyName");
                String jdoVal = (String) findLatestValue(this, "keyName",AppServerJdo.jdoGetkeyName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) notSame = true;
            } else {
                notSame = true;
            }
        }
        //either naming rule may match
        if (!notSame) return true;
        // The flag is reset so the second rule is judged on its own.
        notSame = false;
        if (!notSame){
            if (objKeys.get("managedSystemName") != null){
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName",AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) notSame = true;
            } else {
                notSame = true;
            }
        }
        if (!notSame) return true;
        return false;
    }

    /** Internal method used to determine if the 
     * <code>obj</code> argument is actually associated to this JDO object.
     * Intended for use by unit testing.
     * @param obj Reference to the IPlanetServer represented by the IPlanetServerJdo.
     * @param ctx Reference to transaction context
     * @param updateMap  the Map that stores Jdos to be persisted or updated.
     * @return Boolean true if the object represents the same IPlanetServerJdo.
     */
    public boolean sameJdoTest(IPlanetServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        //primarySAP - composition
        boolean notSame = false;

        // Unlike sameJdo, an attribute obj does not have is skipped instead of counting as a
        // mismatch. Each mismatch is logged with a stack trace.
        if (!notSame){
            try {
                if (obj.hasPrimarySAP()){
                    BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(),ctx,updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "primarySAP",AppServerJdo.jdoGetprimarySAP_(this), updateMap);
                    if (!jdoCompare(objVal,jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer", "primarySAP"}), new Exception());
                notSame = true;
            }
        }
        //keyName
        try {
            if (!notSame && obj.hasKeyName()){
                String objVal = purifyString(obj.getKeyName(), 192);
                String jdoVal = (String) findLatestValue(this, "keyName",AppServerJdo.jdoGetkeyName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer", "keyName"}), new Exception());
            notSame = true;
        }
        //either naming rule may match
        if (!notSame) return true;
        notSame = false;

        try {
            if (!notSame && obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String) findLatestValue(this, "managedSystemName",AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer", "managedSystemName"}), new Exception());
            notSame = true;
        }
        if (!notSame) return true;
        return false;
    }
    
    /** Method to extract the query-able natural keys (guid is handled elsewhere) 
     * of this object into a <code>Map</code> for future (and possibly multiple) canonical checks by 
     * the <code>sameJdo()</code> method.
     * @param obj Reference to the IPlanetServer represented by the IPlanetServerJdo.
     * @param ctx Reference to transaction context
     * @param updateMap  the Map that stores Jdos to be persisted or updated.
     * @return A <code>Map</code> of attribute names (the key) and values.
     */
    public static Map getJdoKeys(IPlanetServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap){
        //primarySAP - composition
        Map keys = new HashMap(13);
        // A key left out of this map makes sameJdo treat its naming rule as unmatched. primarySAP
        // is stored as the JDO found for obj's bind address, and the two names after purifyString
        // with limit 192.
        try {
            if (obj.hasPrimarySAP()){
                keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(),ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer", "primarySAP"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        //keyName
        try {
            if (obj.hasKeyName()){
                keys.put("keyName", purifyString(obj.getKeyName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer", "keyName"}), new Exception());
        }
        //key of the alternative naming rule

        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer", "managedSystemName"}), new Exception());
        }
        return keys;
    }
    

    /** Method to determine is an <code>obj</code> is similar enough to this 
     * object instance to merit an update of this instance (assuming an equal 
     * object was not detected).
     * @param obj Reference to the IPlanetServer represented by the IPlanetServerJdo.
     * @return Boolean true if the object represents the same IPlanetServerJdo.
     */
    public boolean similarJdo(IPlanetServerJdo obj){
        //primarySAP - composition
        if (obj == null) return false;
        // Both JDOs must hold a value, and a null on either side fails that rule. keyName and
        // managedSystemName use exact equals, while primarySAP uses its own similarJdo.
        boolean notSimilar = false;
        if (!notSimilar){
            if ((AppServerJdo.jdoGetprimarySAP_(this) == null) || (AppServerJdo.jdoGetprimarySAP_(obj) == null)) {
                notSimilar = true;
            } else if (!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj))) notSimilar = true;
        }
        //keyName
        if (!notSimilar){
            if ((AppServerJdo.jdoGetkeyName_(this) == null) || (AppServerJdo.jdoGetkeyName_(obj) == null)) {
                notSimilar = true;
            } else if(!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj))) notSimilar = true;
        }
        //either naming rule may match
        if (!notSimilar) return true;
        notSimilar = false;
        if (!notSimilar){
            if ((AppServerJdo.jdoGetmanagedSystemName_(this) == null) || (AppServerJdo.jdoGetmanagedSystemName_(obj) == null)){
                notSimilar = true;
            } else if(!AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj))) notSimilar = true;
        }
        if (!notSimilar) return true;
        return false;
    }
    

      /** Internal method to update the Jdo with the attributes from the
     * <code>obj</code> object.  This merging typically boils down to a simple
     * update of this object with new information if it is present or a retention
     * of the existing data if the new information wasn't provided.
     * @param obj Reference to an object of type com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer.
     * @param guidMap    the List that holds the calculated guids.
     * @param ctx Reference to transaction context
     * @param processedObjs    the Set that stores the already processed objects to avoid cyclic loops.
     * @param updateMap  the Map that stores Jdos to be persisted or updated.
     * @param stknGuidMap   the Map from source tokens to GUIDs.
     * @param attrPriosFromDb    the String that stores the database copy of attribute prioritization information.
     * @throws MissingKeyException    if one of the key fields isn't present
     * @throws GuidExistsException      Exception thrown in normal processing
     */
    public void updateJdoByObj (IPlanetServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer");

        // the incoming data source and the data sources recorded in the db
        // decide whether each attribute may be written
        Guid mssGuid = ctx.getMssGuid();
        // This sentinel data source id is used when apc_ is null. In that case every attribute set
        // on obj is written.
        int incomingDataSourceId = -99999;
        
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // A null or unparsable attrPriosFromDb is handled by parseDataSourceInfo; a new record
            // always passes null here.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        // An object already handled in this request is skipped, which stops cycles through
        // associations. By this point the class name has already been appended to classNames.
        if( processedObjs.contains(obj))  {
            return ;
        }

        // for business logic bidiFormat and bidiTransform
        try {
          String bidiFormat = null;
          boolean endLookup = false;
          boolean bidiTransform = true;

          // BiDi format precedence works as follows. A format already stored on this JDO wins.
          // Otherwise flag 2 takes obj's own format, flag 1 detects one from obj, and flags 3 and
          // 4 turn transformation off. With no flag or any other value, the request context's
          // format is used, and there is no transformation if the context has none.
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

          if (!endLookup) {
              String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
              if (ctxBidiFormat == null) {
                  bidiTransform = false;
            } else if (bidiFormat == null) {
                  bidiFormat = ctxBidiFormat;
            }
          }

          // The resolved format is written back onto obj before the superclass update, which
          // receives the same obj. A format that fails verification is cleared to null.
          if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
              obj.setBidiFormat(null);
          } else {
              obj.setBidiFormat(bidiFormat);
          }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            
            // Inherited attributes are queued before this class's own.
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {
                // each attribute is only written if it is set on the
                // incoming object
        
                if (obj.hasMtaHost()) { // ATTRIBUTE
                    String strVal;
                    // purifyString with limit 192 is applied before BiDi normalization. getJdoKeys
                    // and sameJdoTest apply the same call to key values.
                    strVal = purifyString(obj.getMtaHost(), 192);

                    if (bidiTransform) {
                      log_.debug("BiDi Transf of mtaHost");
                      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "mtaHost", getClassName(), bidiFormat);
                    }
                    
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      // With apc_ set, the attribute is queued only if checkPrioritization accepts
                      // the incoming data source id against the sources recorded in the store and
                      // the class names collected so far.
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "mtaHost");
                    }
                    
                    // only write if prioritization allows it
            if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "mtaHost", strVal));
                      
            // This is used with data source prioritization, and is a
            // convenience to cache recently-set attributes
            String tmp = "mtaHost";
                        tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            // attrsThatWereSet is keyed by the lower-cased attribute name. "mtaHost" becomes
            // "mtahost" and maps to the incoming data source id, which is -99999 when apc_ is
            // null.
            attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasContainer()) { // ASSOCIATION
                      BaseJdo bj = null;
                    try {
                        
                        // The container is persisted first through persistOther, so the reference
                        // queued below points at its JDO in this request. A GuidExistsException
                        // there aborts this whole update.
                        bj = (IPlanetWebContainerJdo) persistOther(obj.getContainer(), guidMap, ctx, processedObjs,updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) { 
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "container");
                    }
                    
                    // only write if prioritization allows it
            if (shouldWrite) {
                        // The container reference is recorded with the Provides relation class.
                        updateMap.add( this, new JdoObjectUpdate( this, "container", (BaseJdo)bj, false, Provides.class, false));
                        
                          // This is used with data source prioritization, and is a
                          // convenience to cache recently-set attributes
                          String tmp = "container";
                          tmp = tmp.toLowerCase();
                          Integer tmpInt = new Integer(incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                }
            } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasErrorLog()) { // ATTRIBUTE
                    String strVal;
                    strVal = purifyString(obj.getErrorLog(), 192);

                    if (bidiTransform) {
                      log_.debug("BiDi Transf of errorLog");
                      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "errorLog", getClassName(), bidiFormat);
                    }
                    
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "errorLog");
                    }
                    
                    // only write if prioritization allows it
            if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "errorLog", strVal));
                      
            // This is used with data source prioritization, and is a
            // convenience to cache recently-set attributes
            String tmp = "errorLog";
                        tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasMaxKeepAliveConnections()) { // ATTRIBUTE
                boolean shouldWrite = true;
                if (apc_ != null) {
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxKeepAliveConnections");
                }
                
                // only write if prioritization allows it
            if (shouldWrite) {
            // This is a numeric value, so it is neither purified nor BiDi-normalized.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "maxKeepAliveConnections", new Integer(obj.getMaxKeepAliveConnections())));
                      
            // This is used with data source prioritization, and is a
            // convenience to cache recently-set attributes
            String tmp = "maxKeepAliveConnections";
                        tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
                  }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasServerId()) { // ATTRIBUTE
                    String strVal;
                    strVal = purifyString(obj.getServerId(), 192);

                    if (bidiTransform) {
                      log_.debug("BiDi Transf of serverId");
                      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "serverId", getClassName(), bidiFormat);
                    }
                    
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serverId");
                    }
                    
                    // only write if prioritization allows it
            if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "serverId", strVal));
                      
            // This is used with data source prioritization, and is a
            // convenience to cache recently-set attributes
            String tmp = "serverId";
                        tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            return ;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException pass through unchanged. Every other
            // exception, including runtime ones, becomes MissingKeyException.
            if ((Object)ex instanceof MissingKeyException) {
                throw (MissingKeyException)(Object)ex;
            } else if ((Object)ex instanceof GuidExistsException) {
                throw (GuidExistsException)(Object)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies data from this IPlanetServerJdo to the IPlanetServerJdo supplied in the
     * argument.
     * @param copyToJdo reference to the Jdo that will receive updated attribute values.
     * @param updateMap  the Map that stores Jdos to be persisted or updated.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Superclass fields are copied even when copyToJdo has the wrong type; only this class's
        // fields are then skipped.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof IPlanetServerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        } 
        IPlanetServerJdo jdo = (IPlanetServerJdo)copyToJdo;
        try {
            // Only non-null values are copied, so a null here never clears a value already on
            // copyToJdo. The writes go straight through the field accessors and are not queued in
            // updateMap.
            if (jdoGetmtaHost_(this) != null) jdoSetmtaHost_(jdo, jdoGetmtaHost_(this));
            if (jdoGetcontainer_(this) != null) jdoSetcontainer_(jdo, jdoGetcontainer_( this));
            if (jdoGeterrorLog_(this) != null) jdoSeterrorLog_(jdo, jdoGeterrorLog_(this));
            if (jdoGetmaxKeepAliveConnections_(this) != null) jdoSetmaxKeepAliveConnections_(jdo, jdoGetmaxKeepAliveConnections_(this));
            if (jdoGetserverId_(this) != null) jdoSetserverId_(jdo, jdoGetserverId_(this));
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /** Remove the references of this object; handled entirely by the superclass.
     * @param ctx TopologyActionContext reference to the context for this action.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }
    	

    /** Remove all associations with an object that isn't a delete target.
     * @param ctx TopologyActionContext reference to the context for this action.
     * @param removedGuidSet    the Set that stores the deleted Guids.
     * @throws AttributeNotSetException Thrown when the caller attempts to retrieve 
     *   an attribute value which has not been previously set.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /** Physically delete all associations and the object on which the method was called.
     * @param ctx TopologyActionContext reference to the context for this action.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /** Physically delete all associations and the object on which the method was called
     *  if it isn't on the removedGuidSet.
     * @param ctx TopologyActionContext reference to the context for this action.
     * @param removedGuidSet    the Set that stores the deleted Guids.
     * @throws AttributeNotSetException Thrown when the caller attempts to retrieve 
     *   an attribute value which has not been previously set.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException  {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /** Restore this object by undeleting it.
     * @param ctx TopologyActionContext reference to the context for this action.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Compares this IPlanetServerJdo to another object, starting with an empty
     * reference map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
       
    /**
     * This method compares this IPlanetServerJdo to another IPlanetServerJdo object
     * (supplied in the argument as the first parameter) for equality.    
     * @param o Reference to the object to be compared against.
     * @param includeDynamic Indicates if the comparison should consider attributes
     *    that are designated as having dynamic values that wouldn't affect the 
     *    similarity or equality of two otherwise equal objects.
     * @param includeDeep indicates if the comparison should consider attributes
     *    that require looking at child objects for differences.
     * @param refMap   the pairs of objects already compared.
     * @return A <code>ObjectCompareResults</code> reference that contains a map of 
     *    values of the two objects.  These objects are examined for state changes
     *    and the <code>ObjectCompareResults</code> returned provides 'per field'
     *    values.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // if we're checking something that we've been at before, we can exit right away
        if (refMap.get(this, o) != null) {
            // A pair already in refMap yields an empty result, which stops endless recursion on
            // cyclic references.
            return new ObjectCompareResults(this, o);
        }
        
        // if we got to this point, it's okay to proceed.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        
        IPlanetServerJdo obj;
        try {
            // An o that is not an IPlanetServerJdo gets only the superclass comparison.
            obj = (IPlanetServerJdo)o;
        } catch (Exception ex) {
            return results;
        }

        // A difference is recorded only when at least one side is non-null and the two are not
        // equal; two nulls count as equal. container is not compared here, only in
        // compareJdoForMerge.
        if (jdoGetmtaHost_(this) != null ||  jdoGetmtaHost_(obj) != null)
        if (jdoGetmtaHost_(this) == null)
        results.addNestedResults("mtaHost", new PrimitiveCompareResults(null, jdoGetmtaHost_(obj)));
        else if (jdoGetmtaHost_(obj) == null)
        results.addNestedResults("mtaHost", new PrimitiveCompareResults(jdoGetmtaHost_(this), null));
        else if (!jdoGetmtaHost_(this).equals(jdoGetmtaHost_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetServerJdo - Diff = mtaHost");
        results.addNestedResults("mtaHost",  new PrimitiveCompareResults(jdoGetmtaHost_(this), jdoGetmtaHost_(obj)));
        }


        if (jdoGeterrorLog_(this) != null ||  jdoGeterrorLog_(obj) != null)
        if (jdoGeterrorLog_(this) == null)
        results.addNestedResults("errorLog", new PrimitiveCompareResults(null, jdoGeterrorLog_(obj)));
        else if (jdoGeterrorLog_(obj) == null)
        results.addNestedResults("errorLog", new PrimitiveCompareResults(jdoGeterrorLog_(this), null));
        else if (!jdoGeterrorLog_(this).equals(jdoGeterrorLog_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetServerJdo - Diff = errorLog");
        results.addNestedResults("errorLog",  new PrimitiveCompareResults(jdoGeterrorLog_(this), jdoGeterrorLog_(obj)));
        }


        if (jdoGetmaxKeepAliveConnections_(this) != null ||  jdoGetmaxKeepAliveConnections_(obj) != null)
        if (jdoGetmaxKeepAliveConnections_(this) == null)
        results.addNestedResults("maxKeepAliveConnections", new PrimitiveCompareResults(null, jdoGetmaxKeepAliveConnections_(obj)));
        else if (jdoGetmaxKeepAliveConnections_(obj) == null)
        results.addNestedResults("maxKeepAliveConnections", new PrimitiveCompareResults(jdoGetmaxKeepAliveConnections_(this), null));
        else if (!jdoGetmaxKeepAliveConnections_(this).equals(jdoGetmaxKeepAliveConnections_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetServerJdo - Diff = maxKeepAliveConnections");
        results.addNestedResults("maxKeepAliveConnections",  new PrimitiveCompareResults(jdoGetmaxKeepAliveConnections_(this), jdoGetmaxKeepAliveConnections_(obj)));
        }


        if (jdoGetserverId_(this) != null ||  jdoGetserverId_(obj) != null)
        if (jdoGetserverId_(this) == null)
        results.addNestedResults("serverId", new PrimitiveCompareResults(null, jdoGetserverId_(obj)));
        else if (jdoGetserverId_(obj) == null)
        results.addNestedResults("serverId", new PrimitiveCompareResults(jdoGetserverId_(this), null));
        else if (!jdoGetserverId_(this).equals(jdoGetserverId_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetServerJdo - Diff = serverId");
        results.addNestedResults("serverId",  new PrimitiveCompareResults(jdoGetserverId_(this), jdoGetserverId_(obj)));
        }

    	return results;
    }

    /**
     * Compares this IPlanetServerJdo to another object for merging, starting
     * with an empty reference map.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * This method compares this IPlanetServerJdo to another IPlanetServerJdo object
     * (supplied in the argument as the first parameter) for equality and
     * following containment associations to look for newer data prior to 
     * merging, if necessary.
     * @param o Reference to the object to be compared against.
     * @param includeDynamic Indicates if the comparison should consider attributes
     *    that are designated as having dynamic values that wouldn't affect the 
     *    similarity or equality of two otherwise equal objects.
     * @param includeDeep indicates if the comparison should consider attributes
     *    that require looking at child objects for differences.
     * @param refMap   the pairs of objects already compared.
     * @return A <code>ObjectCompareResults</code> reference that contains a map of 
     *    values of the two objects.  These objects are examined for state changes
     *    and the <code>ObjectCompareResults</code> returned provides 'per field'
     *    values.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // a pair that was already compared is not compared again
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        IPlanetServerJdo obj;
        try {
            obj = (IPlanetServerJdo)o;
        } catch (Exception ex) {
            return results;
        }
            
        if (jdoGetmtaHost_(this) != null ||  jdoGetmtaHost_(obj) != null)
        if (jdoGetmtaHost_(this) == null)
        results.addNestedResults("mtaHost", new PrimitiveCompareResults(null, jdoGetmtaHost_(obj)));
        else if (jdoGetmtaHost_(obj) == null)
        results.addNestedResults("mtaHost", new PrimitiveCompareResults(jdoGetmtaHost_(this), null));
        else if (!jdoGetmtaHost_(this).equals(jdoGetmtaHost_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetServerJdo - Diff = mtaHost");
        results.addNestedResults("mtaHost",  new PrimitiveCompareResults(jdoGetmtaHost_(this), jdoGetmtaHost_(obj)));
        }

            
        // For container, a null on exactly one side is recorded as a difference. When both are set
        // they are compared recursively with the same refMap, and the nested result is kept only
        // if non-empty.
        if (jdoGetcontainer_(this) == null && jdoGetcontainer_(obj) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetServerJdo - Diff = container");
        results.addNestedResults("container", new ObjectCompareResults(null, jdoGetcontainer_(obj)));
        } else if (jdoGetcontainer_(this) != null && jdoGetcontainer_(obj) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetServerJdo - Diff = container");
        results.addNestedResults("container", new ObjectCompareResults(jdoGetcontainer_(this), null));
        } else if (jdoGetcontainer_(this) != null || jdoGetcontainer_(obj) != null) {
        ObjectCompareResults r = jdoGetcontainer_(this).compareJdoForMerge(jdoGetcontainer_(obj), includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) results.addNestedResults("container", r);
        }


        if (jdoGeterrorLog_(this) != null ||  jdoGeterrorLog_(obj) != null)
        if (jdoGeterrorLog_(this) == null)
        results.addNestedResults("errorLog", new PrimitiveCompareResults(null, jdoGeterrorLog_(obj)));
        else if (jdoGeterrorLog_(obj) == null)
        results.addNestedResults("errorLog", new PrimitiveCompareResults(jdoGeterrorLog_(this), null));
        else if (!jdoGeterrorLog_(this).equals(jdoGeterrorLog_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetServerJdo - Diff = errorLog");
        results.addNestedResults("errorLog",  new PrimitiveCompareResults(jdoGeterrorLog_(this), jdoGeterrorLog_(obj)));
        }


        if (jdoGetmaxKeepAliveConnections_(this) != null ||  jdoGetmaxKeepAliveConnections_(obj) != null)
        if (jdoGetmaxKeepAliveConnections_(this) == null)
        results.addNestedResults("maxKeepAliveConnections", new PrimitiveCompareResults(null, jdoGetmaxKeepAliveConnections_(obj)));
        else if (jdoGetmaxKeepAliveConnections_(obj) == null)
        results.addNestedResults("maxKeepAliveConnections", new PrimitiveCompareResults(jdoGetmaxKeepAliveConnections_(this), null));
        else if (!jdoGetmaxKeepAliveConnections_(this).equals(jdoGetmaxKeepAliveConnections_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetServerJdo - Diff = maxKeepAliveConnections");
        results.addNestedResults("maxKeepAliveConnections",  new PrimitiveCompareResults(jdoGetmaxKeepAliveConnections_(this), jdoGetmaxKeepAliveConnections_(obj)));
        }


        if (jdoGetserverId_(this) != null ||  jdoGetserverId_(obj) != null)
        if (jdoGetserverId_(this) == null)
        results.addNestedResults("serverId", new PrimitiveCompareResults(null, jdoGetserverId_(obj)));
        else if (jdoGetserverId_(obj) == null)
        results.addNestedResults("serverId", new PrimitiveCompareResults(jdoGetserverId_(this), null));
        else if (!jdoGetserverId_(this).equals(jdoGetserverId_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetServerJdo - Diff = serverId");
        results.addNestedResults("serverId",  new PrimitiveCompareResults(jdoGetserverId_(this), jdoGetserverId_(obj)));
        }


		return results;    
    }
    
    /**
     * This method queries for an existence of an active versioned Jdo.
     * @return true or false depending on whether there is a versioned
     *    jdo matching the Guid for this jdo.
     * @param ctx TopologyActionContext reference to the context for this action.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
    
      // This matches any record with this guid whose version is not 0. The parameter is the guid
      // read through the superclass accessor.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      
      paramList.add(AppServerJdo.jdoGetguid_(this));
      return runQuerySingle(filter, paramDecl, paramList, IPlanetServerJdo.class, ctx.getPersistenceManager(), true) != null;
      
    }

// ****************************************************
// JDO implementation method
// ****************************************************
   static Class class$(String name) {
    try {
   return Class.forName(name);
    } catch (ClassNotFoundException e) {
   // ClassNotFoundException is rethrown as NoClassDefFoundError with the same message.
   throw new NoClassDefFoundError(e.getMessage());
    }
   }

   /**
    * This is read from the superclass when the class is initialised. It must be set before the
    * static registration block below runs, and the declaration order ensures that.
    */
   private static int jdoInheritedFieldCount = WebServerJdo.jdoGetManagedFieldCount();

   /**
    * These three arrays are parallel. Index i of names, types and flags describes the same field,
    * and the same i picks the case in jdoReplaceField, jdoProvideField and jdoCopyField and the
    * offset in each jdoGet/jdoSet accessor. Adding or reordering a field means changing all of
    * them together, plus the count in jdoGetManagedFieldCount.
    */
   private static String[] jdoFieldNames = { "container_", "errorLog_", "maxKeepAliveConnections_", "mtaHost_", "serverId_" };
   private static Class[] jdoFieldTypes = { IPlanetWebContainerJdo.class, String.class, Integer.class, String.class, String.class };
   private static byte[] jdoFieldFlags = new byte[] {  26, 21, 21, 21, 21,  };

   private static Class jdoPersistenceCapableSuperclass = WebServerJdo.class;

   static {
    // This runs when the class is first initialised and builds one instance through the
    // no-argument constructor. That constructor therefore has to work without any persistence
    // context.
    JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetServerJdo"),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetServerJdo());
   }

   public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
    IPlanetServerJdo result = new IPlanetServerJdo();
    result.jdoStateManager = sm;
    // Instances created for a state manager start with jdoFlags 1, so the generated getters and
    // setters route through that state manager instead of touching the fields directly.
    result.jdoFlags = 1;
    return result;
   }

   public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    IPlanetServerJdo result = new IPlanetServerJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
   }
   protected static int jdoGetManagedFieldCount() {
    // 5 is the length of jdoFieldNames. A subclass uses this sum as its own inherited count, so it
    // must stay equal to the number of fields this class and its superclasses manage.
    return 5 + WebServerJdo.jdoGetManagedFieldCount();
   }

   public void jdoReplaceField(int fieldNumber) {
    // Field numbers are absolute across the class chain, with the superclass fields numbered
    // first. Subtracting jdoInheritedFieldCount gives the local index into jdoFieldNames. For
    // example, with 40 inherited fields, field 41 gives i = 1 and selects errorLog_, and any
    // number below 40 is handed to the superclass.
    int i = fieldNumber - jdoInheritedFieldCount;
    if(i < 0) {
     super.jdoReplaceField(fieldNumber);
     return;
    }

    switch(i) {
     case 0:
      container_ = (IPlanetWebContainerJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
      return;
     case 1:
      errorLog_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
      return;
     // maxKeepAliveConnections_ is an Integer, so it travels as an object field rather than a
     // string field.
     case 2:
      maxKeepAliveConnections_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
      return;
     case 3:
      mtaHost_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
      return;
     case 4:
      serverId_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
      return;
     default:
    break;
    }
    // This is reached only for a local index of 5 or more, that is, a field number beyond this
    // class's range.
    throw new IllegalArgumentException();
   }

   public void jdoReplaceFields(int[] fieldNumbers) {
    for(int i = 0; i < fieldNumbers.length; i++) {
     jdoReplaceField(fieldNumbers[i]);
    }
   }

   public void jdoProvideField(int fieldNumber) {
    int i = fieldNumber - jdoInheritedFieldCount;
    if(i < 0) {
     super.jdoProvideField(fieldNumber);
     return;
    }

    switch(i) {
     case 0:
      jdoStateManager.providedObjectField(this, fieldNumber, container_);
      return;
     case 1:
      jdoStateManager.providedStringField(this, fieldNumber, errorLog_);
      return;
     case 2:
      jdoStateManager.providedObjectField(this, fieldNumber, maxKeepAliveConnections_);
      return;
     case 3:
      jdoStateManager.providedStringField(this, fieldNumber, mtaHost_);
      return;
     case 4:
      jdoStateManager.providedStringField(this, fieldNumber, serverId_);
      return;
     default:
    break;
    }
    throw new IllegalArgumentException();
   }

   public void jdoProvideFields(int[] fieldNumbers) {
    for(int i = 0; i < fieldNumbers.length; i++) {
     jdoProvideField(fieldNumbers[i]);
    }
   }

   protected void jdoCopyField(IPlanetServerJdo other, int fieldNumber) {
    int i = fieldNumber - jdoInheritedFieldCount;
    if(i < 0) {
     super.jdoCopyField(other, fieldNumber);
     return;
    }

    switch(i) {
     case 0:
      container_ = other.container_;
      return;
     case 1:
      errorLog_ = other.errorLog_;
      return;
     case 2:
      maxKeepAliveConnections_ = other.maxKeepAliveConnections_;
      return;
     case 3:
      mtaHost_ = other.mtaHost_;
      return;
     case 4:
      serverId_ = other.serverId_;
      return;
     default:
    break;
    }
    throw new IllegalArgumentException();
   }

   public void jdoCopyFields(Object o, int[] fieldNumbers) {
    IPlanetServerJdo other = (IPlanetServerJdo)o;
    // Copying is allowed only between instances held by the same non-null state manager. A
    // mismatch throws IllegalArgumentException, no manager throws IllegalStateException, and both
    // checks happen before any field is copied.
    if (other.jdoStateManager != jdoStateManager)
     throw new IllegalArgumentException();
    if(jdoStateManager == null)
     throw new IllegalStateException();
    for(int i = 0; i < fieldNumbers.length; i++) {
     jdoCopyField(other, fieldNumbers[i]);
    }
   }

   public static final IPlanetWebContainerJdo jdoGetcontainer_(IPlanetServerJdo objPC) {
    // Unlike the other accessors, container_ ignores jdoFlags. Whenever a state manager is
    // attached, every read goes to it unless the field is already loaded.
    if (objPC.jdoStateManager == null) return objPC.container_;
    int fieldno = jdoInheritedFieldCount + 0;
    if (objPC.jdoStateManager.isLoaded(objPC, fieldno)) return objPC.container_;
    return (IPlanetWebContainerJdo) objPC.jdoStateManager.getObjectField(objPC, fieldno, objPC.container_);
   }

   public static final void jdoSetcontainer_(IPlanetServerJdo objPC, IPlanetWebContainerJdo val) {
    if (objPC.jdoStateManager == null) {
     objPC.container_ = val;
     return;
    }
    // The state manager receives both the current and the new value and assigns the field itself.
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.container_, val);
   }

   public static final String jdoGeterrorLog_(IPlanetServerJdo objPC) {
    // The field is read directly when jdoFlags is zero or negative, or when no state manager is
    // attached. Otherwise a field the state manager has not loaded yet is fetched through it.
    if (objPC.jdoFlags <= 0) return objPC.errorLog_;
    if (objPC.jdoStateManager == null) return objPC.errorLog_;
    int fieldno = jdoInheritedFieldCount + 1;
    if (objPC.jdoStateManager.isLoaded(objPC, fieldno)) return objPC.errorLog_;
    return (String) objPC.jdoStateManager.getStringField(objPC, fieldno, objPC.errorLog_);
   }

   public static final void jdoSeterrorLog_(IPlanetServerJdo objPC, String val) {
    // Writes are direct only when jdoFlags is exactly 0 or no state manager is attached. A
    // negative jdoFlags still routes the write through the state manager, unlike the matching
    // getter.
    if (objPC.jdoFlags == 0) {
     objPC.errorLog_ = val;
     return;
    }
    if (objPC.jdoStateManager == null) {
     objPC.errorLog_ = val;
     return;
    }
    objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.errorLog_, val);
   }

   public static final Integer jdoGetmaxKeepAliveConnections_(IPlanetServerJdo objPC) {
    if (objPC.jdoFlags <= 0) return objPC.maxKeepAliveConnections_;
    if (objPC.jdoStateManager == null) return objPC.maxKeepAliveConnections_;
    int fieldno = jdoInheritedFieldCount + 2;
    if (objPC.jdoStateManager.isLoaded(objPC, fieldno)) return objPC.maxKeepAliveConnections_;
    return (Integer) objPC.jdoStateManager.getObjectField(objPC, fieldno, objPC.maxKeepAliveConnections_);
   }

   public static final void jdoSetmaxKeepAliveConnections_(IPlanetServerJdo objPC, Integer val) {
    if (objPC.jdoFlags == 0) {
     objPC.maxKeepAliveConnections_ = val;
     return;
    }
    if (objPC.jdoStateManager == null) {
     objPC.maxKeepAliveConnections_ = val;
     return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.maxKeepAliveConnections_, val);
   }

   public static final String jdoGetmtaHost_(IPlanetServerJdo objPC) {
    if (objPC.jdoFlags <= 0) return objPC.mtaHost_;
    if (objPC.jdoStateManager == null) return objPC.mtaHost_;
    int fieldno = jdoInheritedFieldCount + 3;
    if (objPC.jdoStateManager.isLoaded(objPC, fieldno)) return objPC.mtaHost_;
    return (String) objPC.jdoStateManager.getStringField(objPC, fieldno, objPC.mtaHost_);
   }

   public static final void jdoSetmtaHost_(IPlanetServerJdo objPC, String val) {
    if (objPC.jdoFlags == 0) {
     objPC.mtaHost_ = val;
     return;
    }
    if (objPC.jdoStateManager == null) {
     objPC.mtaHost_ = val;
     return;
    }
    objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.mtaHost_, val);
   }

   public static final String jdoGetserverId_(IPlanetServerJdo objPC) {
    if (objPC.jdoFlags <= 0) return objPC.serverId_;
    if (objPC.jdoStateManager == null) return objPC.serverId_;
    int fieldno = jdoInheritedFieldCount + 4;
    if (objPC.jdoStateManager.isLoaded(objPC, fieldno)) return objPC.serverId_;
    return (String) objPC.jdoStateManager.getStringField(objPC, fieldno, objPC.serverId_);
   }

   public static final void jdoSetserverId_(IPlanetServerJdo objPC, String val) {
    if (objPC.jdoFlags == 0) {
     objPC.serverId_ = val;
     return;
    }
    if (objPC.jdoStateManager == null) {
     objPC.serverId_ = val;
     return;
    }
    objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.serverId_, val);
   }

    // the serialVersioUID
    private static final long serialVersionUID = -2377055705864447294L;

    private void writeObject(ObjectOutputStream os) throws IOException {
          // trigger "before serialization" logic
      this.jdoPreSerialize();
   
     // do the default
           os.defaultWriteObject();
        }

    private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
          is.defaultReadObject();
    }

}
