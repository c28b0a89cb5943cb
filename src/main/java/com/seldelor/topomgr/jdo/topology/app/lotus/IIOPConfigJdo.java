/*
 * Persists IIOPConfig model objects as JDO records that hold three optional string attributes
 * (externalHTMLDirectory, hostName, idleSessionTimeout) on top of what LotusConfigJdo stores. The
 * static persistJdo entry points compute guid results for the incoming object and may merge
 * several master records into one durable record. They then walk the object graph, parent first,
 * and queue new, no-op and primitive updates in a JdoUpdateMap that is written in one step
 * afterwards. Lookups check the pending records in that map before the data store, matching either
 * by guid or by the identifying pair of port and parent. updateJdoByObj chooses a BiDi format,
 * normalizes each string attribute, and lets apc_ decide which incoming values may replace stored
 * ones, while the remaining methods build display names, copy and compare records, and route field
 * reads and writes through a JDO StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.IIOPConfig;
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

/**
 * Class IIOPConfig.
 * Provide internal representation
 * 
 */

public class IIOPConfigJdo extends LotusConfigJdo implements IIOPConfig, PersistenceCapable {

    /**
     * Class-wide logger shared by every instance and by the static persist and lookup helpers
     * below.
     */
    private static Logger log_ = LogFactory.getLogger(IIOPConfigJdo.class);
    
    /**
     * Holds the same model class name that getClassName returns and that the persist log messages
     * spell out.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.IIOPConfig";
    
    /**
     * Number of persistent fields managed by LotusConfigJdo and its ancestors. This class's own
     * three fields take absolute indexes starting at this value, so every index calculation below
     * adds or subtracts it. It is assigned during class initialization, before the static
     * registration block further down runs.
     */
    private static int jdoInheritedFieldCount = LotusConfigJdo.jdoGetManagedFieldCount();

    /**
     * Persistent field; read and write it through the jdoGet/jdoSet accessors rather than
     * directly, because a managed instance may not have loaded it yet and direct writes bypass the
     * state manager. Null means the attribute is not set.
     */
    public String externalHTMLDirectory_;

    /**
     * Persistent field behind getHostName and setHostName; null means not set, which makes
     * getHostName throw AttributeNotSetException.
     */
    public String hostName_;

    /**
     * Persistent field behind the idle session timeout accessors, kept as a string rather than a
     * number; null means not set.
     */
    public String idleSessionTimeout_;

    /**
     * Returns the name of the model class this jdo represents.
     */
    public String getClassName() {
        // Must name the model interface this class implements, because updateJdoByObj passes it to
        // the BiDi normalization of every string attribute.
        return "com.seldelor.platform.model.topology.app.lotus.IIOPConfig";
    }

    /**
     *  Constructor.
     * @param guid The guid for this object.
     * @param ctx The context to create the object in.
     */
    public IIOPConfigJdo(Guid guid, TopologyActionContext ctx) {
        super();
        // A missing guid is replaced by one constructed from a fresh unique id; a supplied guid is
        // kept as is.
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The key is built only after setGuid, since constructPk reads the guid back through
            // getGuid; swapping these steps would build the key before any guid is set.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The creator is the session's user name only for a regular user; a missing session or
            // a non-regular user is recorded as "system", and lastModifiedBy starts equal to
            // createdBy.
            if (ctx.getSessionContext() != null) {
                if (ctx.getSessionContext().isRegularUser()) {
                    setCreatedBy(ctx.getSessionContext().getUserName());
                } else {
                    setCreatedBy("system"); //$NON-NLS-1$
                }
            } else {
                setCreatedBy("system"); //$NON-NLS-1$
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception J_ex) {
            J_ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), J_ex); //$NON-NLS-1$
        }
    }

    /**
     * No-argument form used by jdoNewInstance and by the static registration block; it sets no
     * guid, key, version or audit fields, only the attribute priority cache.
     */
    public IIOPConfigJdo(){
        super();
        setAttrPrioCache();
    }

    /**
     * Get the value of ExternalHTMLDirectory.
     */
    public String getExternalHTMLDirectory() throws AttributeNotSetException {
        // A null stored value is reported as AttributeNotSetException, so callers for whom an
        // unset value is normal should test hasExternalHTMLDirectory first.
        if(jdoGetexternalHTMLDirectory_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetexternalHTMLDirectory_(this);
    }

    /**
     * Set the value of ExternalHTMLDirectory.
     */
    public void setExternalHTMLDirectory(String val) {
        // Passing null clears the attribute, after which hasExternalHTMLDirectory returns false
        // and the getter throws.
        jdoSetexternalHTMLDirectory_(this, val);
    }

    /**
     * Check for existence of ExternalHTMLDirectory.
     */
    public boolean hasExternalHTMLDirectory() {
        return jdoGetexternalHTMLDirectory_(this) != null;
    }

    /**
     * Get the value of HostName.
     */
    public String getHostName() throws AttributeNotSetException {
        // Same contract as the other getters: a null stored value becomes
        // AttributeNotSetException, otherwise the value is returned unchanged.
        if(jdoGethostName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGethostName_(this);
    }

    /**
     * Set the value of HostName.
     */
    public void setHostName(String val) {
        jdoSethostName_(this, val);
    }

    /**
     * Check for existence of HostName.
     */
    public boolean hasHostName() {
        return jdoGethostName_(this) != null;
    }

    /**
     * Get the value of IdleSessionTimeout.
     */
    public String getIdleSessionTimeout() throws AttributeNotSetException {
        // Returns the timeout exactly as stored, as a string; neither this getter nor the setter
        // parses it or checks a range.
        if(jdoGetidleSessionTimeout_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetidleSessionTimeout_(this);
    }

    /**
     * Set the value of IdleSessionTimeout.
     */
    public void setIdleSessionTimeout(String val) {
        jdoSetidleSessionTimeout_(this, val);
    }

    /**
     * Check for existence of IdleSessionTimeout.
     */
    public boolean hasIdleSessionTimeout() {
        return jdoGetidleSessionTimeout_(this) != null;
    }

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){
        // Loads every record of this class for the context's version; with excludeSubclass true
        // the helper is asked to leave out records of subclasses.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(IIOPConfigJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
        // Like getAll but also restricted to the run id of the current request, which the
        // constructor stamps on new records and persistJdo refreshes on records updated in place.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(IIOPConfigJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx){
        // Hands this class and the context version to the inherited gcJdo helper; which records
        // are collected is decided there.
        gcJdo(IIOPConfigJdo.class, ctx.getVersion(), ctx);
    }

    
    /**
     * Stores all the attributes in a map, and returns it.
     * 
     * @return Map containing all attributes of this JDO
     */
    public Map getAllAttributes() {
        // Starts from the map built by the super classes and adds this class's three keys only for
        // set attributes, so an unset attribute is absent from the map rather than mapped to null.
        // Each get follows its has check, so the catch blocks only cover the declared checked
        // exception.
        Map map = super.getAllAttributes();
        try {
            if(hasExternalHTMLDirectory()) {
                map.put("externalHTMLDirectory", getExternalHTMLDirectory());    //$NON-NLS-1$
            }
        } catch(AttributeNotSetException stne) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), stne);    //$NON-NLS-1$
        }
        try {
            if(hasHostName()) {
                map.put("hostName", getHostName());    //$NON-NLS-1$
            }
        } catch(AttributeNotSetException stne) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), stne);    //$NON-NLS-1$
        }
        try {
            if(hasIdleSessionTimeout()) {
                map.put("idleSessionTimeout", getIdleSessionTimeout());    //$NON-NLS-1$
            }
        } catch(AttributeNotSetException stne) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), stne);    //$NON-NLS-1$
        }
        return map;
    }

    /**
     * Calculates the DisplayName for this object using
     * the naming rules.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = ""; //$NON-NLS-1$
        String tmp = ""; //$NON-NLS-1$
        boolean excp = false;
        log_.debug("temporary hack");
        boolean allowName = false;
        allowName = false;
        // Names are built as the parent's display name, a colon, then the port; for a parent named
        // srv1 and port 63148 the result is "srv1:63148".
        if (hasParent()) {
            // The parent's own generateDisplayName runs recursively, so a naming failure anywhere
            // up the parent chain propagates from here as AttributeNotSetException.
            tmp = "" + ((BaseJdo)getParent()).generateDisplayName();    //$NON-NLS-1$
        } else {
            excp = true;
        }
        // A missing parent or an empty parent name hands the job to naming rule 0. With no parent,
        // excp stays true inside rule 0 for the port step too, so rule 0 returns an empty string
        // and this method throws; with a parent whose name is empty and port 63148, rule 0 returns
        // ":63148".
        if(excp || (tmp == null) || (tmp.equals(""))) { //$NON-NLS-1$
            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            if(name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += tmp;
            allowName = false;
            // Reached only with a non-empty parent name. A missing port sends the work to rule 0,
            // which then skips the port as well and returns just the parent name, e.g. "srv1".
            if (hasPort()) {
                tmp = "" + getPort();    //$NON-NLS-1$
            } else {
                excp = true;
            }
            if(excp || (tmp == null) || (tmp.equals(""))) { //$NON-NLS-1$
                log_.debug("attribute port not set");
                name = generateDisplayNameWithNamingRule0();
                if(name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            } else {
                name += ":" + tmp;    //$NON-NLS-1$
            } //matched port
        } //matched parent
        // Every successful path, including the rule-0 results, ends here, so the name always
        // passes through purifyString with the argument 192 before it is returned.
        return purifyString(name, 192);
    }


    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = ""; //$NON-NLS-1$
        String tmp = ""; //$NON-NLS-1$
        boolean excp = false;
        boolean allowNull = false;
        boolean allowName = false;
        allowName = false;
        // allowName and allowNull stay false throughout, so the first branch of each test below
        // never runs and each part is appended only when it is present and non-empty; unlike
        // generateDisplayName, a missing part is skipped rather than aborting.
        if (hasParent()) {
            tmp = "" + ((BaseJdo)getParent()).generateDisplayName();    //$NON-NLS-1$
        } else {
            excp = true;
        }
        if (allowName && !allowNull) {
            // check if value was not set
            log_.debug("attribute parent is disabled and not set");
        } else if ( (allowName && allowNull) || (excp) || (tmp == null) || (tmp.equals("")) ) { //$NON-NLS-1$
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // attribute has a value
            name += tmp;
        } // !matched parent
        // excp is not reset here, so once the parent step has failed the port step is skipped as
        // well, whatever the port holds.
        allowName = false;
        if (hasPort()) {
            tmp = "" + getPort();    //$NON-NLS-1$
        } else {
            excp = true;
        }
        if (allowName && !allowNull) {
            // check if value was not set
            log_.debug("attribute port is disabled and not set");
        } else if ( (allowName && allowNull) || (excp) || (tmp == null) || (tmp.equals("")) ) { //$NON-NLS-1$
            log_.debug("attribute port not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // attribute has a value
            name += ":" + tmp;    //$NON-NLS-1$
        } // !matched port
        // May return an empty string; both callers turn that into AttributeNotSetException.
        return name;
    }

    /**
     * Persist this obj in the data store
     * @param ctx The TopologyActionContext.
     */
    public static IIOPConfigJdo persistJdo(IIOPConfig obj, TopologyActionContext ctx) 
          throws AccessException, MissingKeyException, GuidExistsException  {
	    
       log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.IIOPConfig, TopologyActionContext)"); //$NON-NLS-1$
       
       IIOPConfigJdo returnValue = null;
       
       // Starts with an empty source-token map, so the token-to-guid pairs collected during this
       // persist stay inside this call.
       returnValue = persistJdo(obj, new HashMap(), ctx);
       
       log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.IIOPConfig, TopologyActionContext)"); //$NON-NLS-1$
       
       return returnValue;
    }
    
    /**
     * The order of steps is: compute the guid results; optionally merge several master jdos into
     * one; optionally correlate guid aliases; persist the object graph into updateMap; write
     * updateMap; then update the guid table. Any failure in guid computation, merging or
     * correlation is logged and reported as a MissingKeyException, so nothing is persisted from
     * a null or partial guidMap.
     */
    public static IIOPConfigJdo persistJdo(IIOPConfig obj, Map stknGuidMap, TopologyActionContext ctx) 
            throws AccessException, MissingKeyException, GuidExistsException  {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.IIOPConfig, Map, TopologyActionContext)"); //$NON-NLS-1$
        
        //start guid aliasing code
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Changes from a merge and from the persist walk below go into this one updateMap, so the
        // single updatePersistentStore call further down writes both together.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Every later step in this call (master guids, guid list, top guid, aliasing and guid
            // table update) reads from the guidMap computed here for the context version.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            /**
             * If this CI resolves to more than one master guid, the durable master jdo is
             * determined, its guid is moved to the head of the guid list and the other
             * master jdos are merged into it.
             */
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {       	
            	// Merging runs only when both reconciliation switches are on and obj resolves to
            	// more than one master guid; with one master or none nothing is merged.
            	List masterGuids = getGuidMasters(obj, guidMap);
            	if (masterGuids!=null && masterGuids.size() > 1) {
                	ArrayList masterJdos = new ArrayList();
                	for (int i=0;i < masterGuids.size();i++) {
                		Guid aMasterGuid = (Guid) masterGuids.get(i);

                		// Records are loaded in the order of masterGuids; an entry may be null,
                		// and the merge loop below skips null entries.
                		masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
                	}  
                	BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                	if (durableJdo != null){
                	// The durable record is taken out of the list so it is never merged into
                	// itself; what remains is folded into it.
                	masterJdos.remove(durableJdo);
                	GuidResult gResult = getGuidResult(guidMap, obj);
                	List guids = gResult.getGuidList();
                	Guid durableGuid = durableJdo.getGuid();

                	//Remove the durable guid from the list and add it in at position 0
                	guids.remove(durableGuid);
                	// List.remove drops only the first occurrence, so a durable guid present once
                	// is moved to the head rather than duplicated, and one that was absent is
                	// simply inserted there.
                	guids.add(0,durableGuid);

                	for (int i=0; i< masterJdos.size();i++) {
                		BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                		if (transientJdo != null){
                			// Each other master is merged into the durable record with its changes
                			// queued in updateMap; nothing is written to the store yet.
                			MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                		}
                	}             	
                	}
                }         	
            }            
            
            // Correlation runs after the merge, so it sees the guid list with the durable guid
            // already at its head.
            if (props.getTopomgrGuidAliasing()){
               correlateGuids(guidMap, ctx.getVersion());
            }
        } 
        catch (Throwable ex) {
            // Any Throwable from guid computation, merging or correlation, errors included, is
            // logged and reported as MissingKeyException, so the persist walk never starts.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
        }
        // A fresh processedObjs set is created for each top-level call, so objects are tracked
        // only within this one walk.
        IIOPConfigJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Written only after the whole graph has been walked, so lookups during the walk find
        // pending records in updateMap rather than in the store.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        //update guid map
        log_.debug("Updating GUIDs"); //$NON-NLS-1$
        if (props.getTopomgrGuidAliasing()) {
            // The connection is obtained by casting the context's persistence manager to
            // KodoPersistenceManager, so this branch requires that implementation. It is closed in
            // the finally block whether updateGuids succeeds or throws, and a failure to close is
            // only logged.
            KodoPersistenceManager kodoPM = (KodoPersistenceManager)ctx.getPersistenceManager();
            Connection conn = (Connection)kodoPM.getConnection();
            try {
    		    updateGuids(guidMap, conn);
            }
            finally {
            	try {
            		conn.close();
            	}
            	catch (Exception ex) {
            		log_.error("Unexpected error", ex); //$NON-NLS-1$
            	}
            }
        }
        log_.debug("Updating GUIDs - done"); //$NON-NLS-1$
        //end guid aliasing code

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.IIOPConfig, Map, TopologyActionContext)"); //$NON-NLS-1$
        return jdo;
    }
    
    /**
     * Persist this obj to the data store.
     * @param ctx The TopologyActionContext.
     * @param processedObjs Set of all objects visited during this persist call.
     */
    public static IIOPConfigJdo persistJdo(IIOPConfig obj, List guidMap, TopologyActionContext ctx, 
                                           Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
                   throws AccessException, MissingKeyException, GuidExistsException {
        
        // Stays null for a new object; it is filled only from an existing record's attrPrios and
        // then passed to updateJdoByObj for prioritization.
        String attrPriosFromDb = null;
        
        // Persist and associate other objects with this object if necessary..
        try {
          // The parent is persisted first so its record is already in updateMap when this object's
          // own record is looked up and filled. An unset parent is only logged, while a guid clash
          // is logged and rethrown.
          if (obj.hasParent()) {
            persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore); //$NON-NLS-1$
        } catch (GuidExistsException gex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex); //$NON-NLS-1$
            throw gex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Check if object already exists
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        // Check if this is a new object or not.
        IIOPConfigJdo jdo = null; // Our new JDO
        if (existingJdo == null) {
            // New Object
            Guid guid = getTopGuid(guidMap, obj);
            if (guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj})); //$NON-NLS-1$
                throw new MissingKeyException();
            }
            jdo = new IIOPConfigJdo(guid, ctx);
            try {
                // Records which guid this object got: keyed by its source token when it has one,
                // otherwise added to one shared Set kept under the empty-string key, so callers
                // can map tokens back to guids after the persist.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), guid);
                } else {
                    // place all these guids in same list
                    if (stknGuidMap.containsKey("")) { //$NON-NLS-1$
                        Set guidSet = (Set)stknGuidMap.get(""); //$NON-NLS-1$
                        guidSet.add(guid);
                        stknGuidMap.remove(""); //$NON-NLS-1$
                        stknGuidMap.put("", guidSet); //$NON-NLS-1$
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(guid);
                        stknGuidMap.put("", guidSet); //$NON-NLS-1$
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            }
            // The record is registered as new before its attributes are filled, so lookups made
            // during updateJdoByObj and recursive persists find it in updateMap instead of
            // creating a second record.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + guid); //$NON-NLS-1$ //$NON-NLS-2$
            try {
                // Merge the new JDO with obj
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                throw ex;
            }
        } else {
            // Object exists. Merge the Jdo with obj.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            //prioritization update
            //If this is an exisiting jdo, then we retrieve attrPrio from it and pass it as a param.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
               attrPriosFromDb = existingJdo.getAttrPrios();
               if (attrPriosFromDb != null) {
                  log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb); 
               } 
            }
            
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());    
                } else {
                    // place all these guids in same list

                    if (stknGuidMap.containsKey("")) { //$NON-NLS-1$
                        Set guidSet = (Set)stknGuidMap.get(""); //$NON-NLS-1$
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove(""); //$NON-NLS-1$
                        stknGuidMap.put("", guidSet); //$NON-NLS-1$
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet); //$NON-NLS-1$
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            }
            // Reset "deleted" flag
            if (existingJdo.getDeleted()) {
               // A record that was marked deleted is revived by queueing deleted = false.
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); //$NON-NLS-1$
            }
           
            // Record priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()))); //$NON-NLS-1$
            }
            
            // Three cases by class: the existing record is of this class or a subclass and is
            // updated in place; it is of a superclass and is morphed into this class; or the
            // classes are unrelated, in which case only an error is logged and obj's values are
            // not applied.
            if (IIOPConfigJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // The current object can subsume the existing JDO's class
                try {
                    ((IIOPConfigJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                    throw ex;
                }
                // Record run id
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()))); //$NON-NLS-1$
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(IIOPConfigJdo.class)) {
                // The exising JDO's class can subsume the current object
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass()); //$NON-NLS-1$
                try {
                    // The morphed record keeps the existing guid and primary key; copyJdo then
                    // moves the inherited attribute values across, and morphJdo is given both
                    // records and updateMap before obj's values are applied.
                    jdo = new IIOPConfigJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ignore) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ignore); //$NON-NLS-1$
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                    throw ex;
                }
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "IIOPConfigJdo", existingJdo.getClass().getName()})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                } catch (AttributeNotSetException ignore) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ignore); //$NON-NLS-1$
                }
            }
        }
        
        IIOPConfigJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The object is looked up again so the returned record is the one now held in
            // updateMap. If the record found under this guid belongs to another class the cast
            // fails, and that is reported as GuidExistsException for the existing record.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (IIOPConfigJdo)bjdo;
        } catch (ClassCastException ce) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ce); //$NON-NLS-1$
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException anse) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse); //$NON-NLS-1$
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
                throw iex;
            }
        }
        
        if ((objToReturn == null) || (!(objToReturn instanceof IIOPConfigJdo))) {
            // Its result is discarded. It is called for its matching through sameJdoTest, which
            // logs each attribute mismatch ahead of the Jdo.E.6 error. objToReturn may still be
            // null when it is returned, so callers must handle null.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"IIOPConfigJdo"})); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        return objToReturn;
    }

    public static IIOPConfigJdo persistJdo3(IIOPConfig obj, TopologyActionContext ctx, Map stknGuidMap) 
         throws AccessException, MissingKeyException, GuidExistsException {
    
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.IIOPConfig, TopologyActionContext, Map"); //$NON-NLS-1$
            
        IIOPConfigJdo returnValue = null;
       
        // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order; the
        // caller's map receives the source-token guids.
        returnValue = persistJdo(obj, stknGuidMap,  ctx);
     
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.IIOPConfig, TopologyActionContext, Map"); //$NON-NLS-1$
     
        return returnValue;
   }

    public static BaseJdo getJdoByGuid(IIOPConfig obj, TopologyActionContext ctx) {
        try {
            // Returns null without any store lookup when obj carries no guid; otherwise it loads
            // by obj's own guid, not by a computed one.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            } else {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ane) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane); //$NON-NLS-1$
        }
        return null;
    }

    public static BaseJdo getJdo(IIOPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Looks the jdo up by the master guid computed for obj; fails only if
        // no guid at all can be computed.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure while computing guids returns null rather than throwing, so callers cannot
            // tell it apart from "not stored".
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } 
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
            return null;
        }
        Guid guid = getMasterGuid(guidMap, obj);
        // No master guid but a top guid means the object is simply not stored yet, so null is
        // returned; MissingKeyException is thrown only when neither guid exists and the object
        // cannot be keyed.
        if (guid == null) {
            Guid guidTop = getTopGuid(guidMap, obj);
            if (guidTop == null) {
                throw new MissingKeyException();
            } 
            else {
                return null;
            }
        }
        try {
            return getJdoByGuidInternal(guid,ctx); 
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
            return null;
        }
    }
    
    /**
     * Find the given obj in the list of jdos marked to be updated.
     * If not found, look it up in the data store by its master guid.
     */
    public static BaseJdo findJdo(IIOPConfig obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                                  throws MissingKeyException {
        // Pending records are matched by the top guid and stored ones by the master guid; a record
        // created in this walk carries the top guid (see persistJdo), so it is found by the scan
        // below before the store is consulted.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj})); //$NON-NLS-1$
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);     //$NON-NLS-1$ //$NON-NLS-2$
        // Look for the jdo in the map of pending object updates 
        Set updatedJdos = updateMap.getJdos();

        // A linear scan over every pending record; a record whose guid is unset is logged and
        // skipped rather than aborting the search.
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo candidate = (BaseJdo)iter.next();
            try {
                if (candidate.getGuid().equals(guid)) {  
                log_.debug("Found jdo " + candidate + " for object " + obj + " with GUID " + guid);     //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    return candidate;
                }
            } catch (AttributeNotSetException ane) {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane); //$NON-NLS-1$
            }
        }

        // No master guid means nothing of this object is stored, so null is returned without a
        // query.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid,ctx);          
    }

    /**
     * Find the given obj by its identifying attributes, falling back to
     * the lookup of the super class.
     */
    public static BaseJdo findJdo(IIOPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Tries the key-based lookup first and then LotusConfigJdo's; a null result from the first
        // moves on to the second. MissingKeyException escapes only when both lookups lacked keys,
        // and if only the super lookup lacked them, null is returned.
        boolean specificKeyException = false;
        // If all identifying values are set, we can look it up
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mke) {
            specificKeyException = true;
        }
        try {
            return LotusConfigJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mke) {
            if (specificKeyException) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.IIOPConfig"); //$NON-NLS-1$
            } else {
                return null;
            }
        }
    }
    
    // This should find and return the object from the update map which 
    // matches the given obj or is logically same as obj and has same 
    // identifying attr values as obj.
    public static BaseJdo findSpecificJdo(IIOPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                                          throws MissingKeyException {
        Map objKeys = null;
        try {
            // Look for the jdo in the map of pending object updates 
            Set updatedJdos = updateMap.getJdos();
        
            ///////////////////////////////////////////////
            // Check for updated objects being looked up //
            ///////////////////////////////////////////////
            objKeys = getJdoKeys(obj, ctx, updateMap);    // Identifying keys for this object

            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext()) {
                BaseJdo candidate = (BaseJdo)iter.next();
                // Only pending records of this class are compared, matching on port and parent
                // through sameJdo.
                if ( ( candidate instanceof IIOPConfigJdo ) && ( ((IIOPConfigJdo)candidate).sameJdo(obj, objKeys, ctx, updateMap) ) ) {
                    return candidate;
                }
            }
            // Didn't find it. Look for it in the data store also.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            // The key map is emptied on every exit, including when an exception leaves the try
            // block.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }
    
    // This should return the object from the update map which 
    // matches the given obj or is logically same as obj.
    public static BaseJdo findJdoTest(IIOPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                                      throws MissingKeyException {
        // If all identifying values are set, we can look it up
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return LotusConfigJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    // This should find and return the object from the update map which 
    // matches the given obj or is logically same as obj.
    public static BaseJdo findSpecificJdoTest(IIOPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                                              throws MissingKeyException {
        // Look for the jdo in the map of pending object updates 
        Set updatedJdos = updateMap.getJdos();
        
        ///////////////////////////////////////////////
        // Check for updated objects being looked up //
        ///////////////////////////////////////////////
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo candidate = (BaseJdo)iter.next();
            // Candidates are filtered by the IIOPConfig interface and matched with sameJdoTest,
            // which logs every mismatch it finds.
            if ( ( candidate instanceof IIOPConfig ) && ( ((IIOPConfigJdo)candidate).sameJdoTest(obj, ctx, updateMap) ) ){
                return candidate;
            }
        }
        // Didn't find it. Look for it in the data store also.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    public boolean sameJdo(IIOPConfig obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean mismatch = false;

        // Check for identifying attribute match port
        /* 
         * We check for null key values while matching, so that if they are same, we 
         * do not consider that as match. Otherwise objects with null keys end up being 
         * considered as part of same object, which is not the case.
         */
        if (!mismatch) {
            // Both identifying keys must be present and equal: the port by value and the parent
            // through jdoCompare. A missing key counts as a mismatch, so an object without a port
            // or a parent never matches a pending record. For example, obj port 63148 against a
            // candidate whose latest port is 63148 passes this test, while 1352 fails it.
            if (objKeys.get("port") != null) { //$NON-NLS-1$
                Integer objVal = (Integer)objKeys.get("port"); //$NON-NLS-1$
                // The candidate's port comes from findLatestValue, given both its stored port and
                // updateMap.
                Integer jdoVal = (Integer)findLatestValue(this, "port", LotusConfigJdo.jdoGetport_(this), updateMap); //$NON-NLS-1$
                if ( ( jdoVal != null ) && ( jdoVal.equals(objVal) ) ) {
                    // Match
                }
                else {
                    mismatch = true;
                }
            } 
            else {
                mismatch = true;
            }
        }

        // Check for identifying reference match
        if (!mismatch) { 
            // The key holds the parent record resolved in getJdoKeys; a parent lookup that
            // returned null stores a null value here and so also counts as a mismatch.
            if (objKeys.get("parentLotusConfig") != null) { //$NON-NLS-1$
                BaseJdo objVal = (BaseJdo)objKeys.get("parentLotusConfig"); //$NON-NLS-1$
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", LotusConfigJdo.jdoGetparentLotusConfig_(this), updateMap);    //$NON-NLS-1$
                if ( jdoCompare(objVal, jdoVal) ) {
                    // Match
                }
                else {
                    mismatch = true;
                }
            } 
            else {
                mismatch = true;
            }
        }

        if (!mismatch) {
            return true;
        }
        return false;
    }

    public boolean sameJdoTest(IIOPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                               throws MissingKeyException {
        boolean mismatch = false;

        //////////////////////////////////////
        // Check for identifying attributes //
        //////////////////////////////////////
        // Check for identifying attribute port
        if (!mismatch) {
            try {
                // Unlike sameJdo, an attribute that obj does not have is skipped rather than
                // counted as a mismatch, so an obj with neither port nor parent matches any
                // candidate.
                if (obj.hasPort()) {
                    int objVal = obj.getPort();
                    Integer jdoVal = (Integer)findLatestValue(this, "port", LotusConfigJdo.jdoGetport_(this), updateMap);    //$NON-NLS-1$
                    if ( ( jdoVal == null ) || ( jdoVal.intValue() != objVal ) ) {
                        mismatch = true;
                        // The new Exception() argument only attaches a stack trace to the log
                        // entry; nothing is thrown.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.lotus.IIOPConfig", jdoVal, Integer.valueOf(objVal)}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
                    } else {
                        // Match
                    }
                }
            } catch (AttributeNotSetException ane) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane); //$NON-NLS-1$
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.IIOPConfig", "port"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
                mismatch = true;
            }
        }

        ////////////////////////////////////////
        // Check for identifying relationship //
        ////////////////////////////////////////
        try {
            if (!mismatch) { 
                if (obj.hasParent()) {
                    // The parent is resolved through DominoServerJdo.findJdo against updateMap,
                    // and that lookup can throw MissingKeyException out of this method.
                    BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", LotusConfigJdo.jdoGetparentLotusConfig_(this), updateMap);    //$NON-NLS-1$
                    if ( jdoCompare(objVal, jdoVal) ) {
                        // Match
                    }
                    else {
                        mismatch = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.lotus.IIOPConfig", jdoVal, objVal}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
            }
        } catch (AttributeNotSetException ane) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.IIOPConfig", "parent"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
            mismatch = true;
        }

        if (!mismatch) {
            return true;
        }
        return false;
    }

    public static Map getJdoKeys(IIOPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // A missing attribute leaves its key out. A MissingKeyException while resolving the parent
        // is logged and also leaves the key out, whereas a lookup returning null stores a null
        // value, which sameJdo treats the same as an absent key.
        Map map = new HashMap(13);

        // Deal with identifying primitive attributes first
        try {
            if(obj.hasPort()) {
                // The port is boxed to Integer because sameJdo compares it with equals against the
                // candidate's Integer value.
                map.put("port", new Integer(obj.getPort())); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ane) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.IIOPConfig", "port"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
        }
        try {
            // Deal with identifying referred objects now
            if (obj.hasParent()) {
                map.put("parentLotusConfig", DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap)); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ane) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.IIOPConfig", "parent"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
        } catch (MissingKeyException mke) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mke); //$NON-NLS-1$
        }

        return map;
    }

    public boolean similarJdo(IIOPConfigJdo obj) {
        if (obj==null) {
            return false;
        }
        boolean mismatch = false;
        // Check for identifying attribute match
        if (!mismatch) {
            // Compares only the port stored on both records, ignoring pending updates; if either
            // port is null the records count as different, so two records without ports are never
            // similar.
            if ((LotusConfigJdo.jdoGetport_(this) != null) && (LotusConfigJdo.jdoGetport_(obj) != null)) {
                if (!LotusConfigJdo.jdoGetport_(this).equals(LotusConfigJdo.jdoGetport_(obj))) {
                    mismatch = true;
                }
            } 
            else {
                mismatch = true;
            }
        }
        if (!mismatch) {
          return true;
        }
        return false;
    }

    /**
     * Take the attrs/relations from obj and propagate them to this jdo.
     * Resolve contains relations to the appropriate containing jdo also.
     */
    public void updateJdoByObj(IIOPConfig obj, List guidMap, TopologyActionContext ctx, 
                               Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
                throws MissingKeyException, GuidExistsException {

        
        // attrsThatWereSet and classNames are shared through updateMap across the whole persist.
        // This class's name is appended on every call, even before the processed check below.
        // attrsThatWereSet maps lower-cased attribute names to the incoming data source id.
        HashMap attrsThatWereSet=updateMap.getAttrsThatWereSet();
        ArrayList classNames=updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.lotus.IIOPConfig");
        
        Guid mssGuid=ctx.getMssGuid();
        int incomingDataSourceId=-99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without apc_, the data source id keeps its initial value, no stored priority string is
        // parsed, and every set attribute is updated.
        if (apc_!=null) {
        
          //Map to get numeric representing the previous value of the data source for any given attribute
          incomingDataSourceId=apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb); 
        
        }
        
        ///////////////////////////////////////////////////////////
        // First check if this object has already been processed //
        ///////////////////////////////////////////////////////////
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            // Determine BiDi format value                    
            String bidiFormat = null;    //null in this variable represents no action because of BiDi
            boolean endLookup = false; //prevents continued lookup if final value is determined
            boolean bidiTransform = true; //used to skip BiDi transform action
            //set default value
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            //attempt to grab any local values first
            //a value in here is the final value of BiDi format
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag==2) {
                    endLookup=true;
                    if (bidiFormat==null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }    
                } else if (bidiFlag==1) {
                    endLookup=true;
                    if (bidiFormat==null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }    
                } else if (bidiFlag==3 || bidiFlag==4) {
                    endLookup=true;
                    bidiTransform = false;
                } 
            } 
            
            //otherwise fall back to the value from the request context
            if (!endLookup) {
                //grab ctx object:
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // Without a context format no transformation runs; with one, it only fills in when
                // no format is known yet, so a stored format takes precedence over the request's.
                if (ctxBidiFormat==null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            
            //Final verification
            if (bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            
            // Call super's update
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are applied first, with the same guidMap, updateMap and
            // priority string; any exception from them ends in the outer catch below.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {
                if (obj.hasExternalHTMLDirectory()) {
                    // The string is passed through purifyString with the argument 192, then, when
                    // transformation is on, BiDi-normalized under its attribute name and the model
                    // class name.
                    String tmp = purifyString(obj.getExternalHTMLDirectory(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of externalHTMLDirectory");
                        tmp = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(tmp, "externalHTMLDirectory", getClassName(), bidiFormat);
                    }
                    boolean updateAttr = true;
                    
                    //prioritize if apc exists
                    if (apc_!=null) {
                       // apc_ decides from the incoming source id and the sources parsed from
                       // attrPriosFromDb whether this incoming value may replace the stored one;
                       // when it refuses, nothing is queued or recorded.
                       updateAttr = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"externalHTMLDirectory"); 
                    }
                    
                    if (updateAttr) {
                       // The change is queued rather than assigned to the field, and it reaches
                       // the record only when updateMap is written.
                       updateMap.add(this, new JdoPrimitiveUpdate(this, "externalHTMLDirectory",tmp)); //$NON-NLS-1$
                       
                       String attrName = "externalHTMLDirectory";    //$NON-NLS-1$
                       // Keys in attrsThatWereSet are lower-cased, e.g. "externalhtmldirectory",
                       // while the priority check above used the mixed-case name.
                       attrName=attrName.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(attrName,tmpInt);
                    }
                    
                } 
            } catch (AttributeNotSetException ignore) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore); //$NON-NLS-1$
            }
     
            try {
                if (obj.hasHostName()) {
                    // hostName follows the same steps: purify, optional BiDi normalization,
                    // priority check, queued update, and a lower-cased "hostname" entry.
                    String tmp = purifyString(obj.getHostName(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of hostName");
                        tmp = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(tmp, "hostName", getClassName(), bidiFormat);
                    }
                    boolean updateAttr = true;
                    
                    //prioritize if apc exists
                    if (apc_!=null) {
                       updateAttr = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"hostName"); 
                    }
                    
                    if (updateAttr) {
                       updateMap.add(this, new JdoPrimitiveUpdate(this, "hostName",tmp)); //$NON-NLS-1$
                       
                       String attrName = "hostName";    //$NON-NLS-1$
                       attrName=attrName.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(attrName,tmpInt);
                    }
                    
                } 
            } catch (AttributeNotSetException ignore) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore); //$NON-NLS-1$
            }
     
            try {
                if (obj.hasIdleSessionTimeout()) {
                    // Same steps for the timeout, which stays a string; nothing checks that it
                    // parses as a number.
                    String tmp = purifyString(obj.getIdleSessionTimeout(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of idleSessionTimeout");
                        tmp = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(tmp, "idleSessionTimeout", getClassName(), bidiFormat);
                    }
                    boolean updateAttr = true;
                    
                    //prioritize if apc exists
                    if (apc_!=null) {
                       updateAttr = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"idleSessionTimeout"); 
                    }
                    
                    if (updateAttr) {
                       updateMap.add(this, new JdoPrimitiveUpdate(this, "idleSessionTimeout",tmp)); //$NON-NLS-1$
                       
                       String attrName = "idleSessionTimeout";    //$NON-NLS-1$
                       attrName=attrName.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(attrName,tmpInt);
                    }
                    
                } 
            } catch (AttributeNotSetException ignore) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore); //$NON-NLS-1$
            }
     
        } catch (Exception ignore) {
            // MissingKeyException and GuidExistsException are rethrown unchanged; any other
            // exception, runtime ones included, is logged and turned into MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ignore); //$NON-NLS-1$
            if (ignore instanceof MissingKeyException) {
                throw (MissingKeyException)ignore;
            }
            else if (ignore instanceof GuidExistsException) {
                throw (GuidExistsException)ignore;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
        }
    }

    /**
     * Copy all attributes of this jdo to the given one.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Superclass fields are copied first, so a target that is not an IIOPConfigJdo still
        // receives those before this method returns.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof IIOPConfigJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
            return;
        }
        IIOPConfigJdo jdo = (IIOPConfigJdo)copyToJdo;
        try {
            // Only non-null values are copied, so an unset source attribute leaves the target's
            // own value in place; the writes go through the target's accessors rather than through
            // updateMap.
            if (jdoGetexternalHTMLDirectory_(this) != null) {
                jdoSetexternalHTMLDirectory_(jdo, jdoGetexternalHTMLDirectory_(this));
            }
            if (jdoGethostName_(this) != null) {
                jdoSethostName_(jdo, jdoGethostName_(this));
            }
            if (jdoGetidleSessionTimeout_(this) != null) {
                jdoSetidleSessionTimeout_(jdo, jdoGetidleSessionTimeout_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx) {
        // Delegates unchanged to LotusConfigJdo; this class adds no references of its own to
        // remove.
        super.removeJdoRefs(ctx);
    }
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // Delegates unchanged, like removeJdoRefs; deletion of references is handled entirely by
        // the super classes.
        super.deleteJdoRefs(ctx);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only calls undelete; no attribute values are touched here.
        undelete();
    }

    /**
     * Compares this jdo with the given one, adding the differing
     * attributes of this class to the results of the super class.
     */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      // A fresh TwoDimensionalMap starts an independent comparison with no pairs seen yet.
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
    
   public ObjectCompareResults compareJdo(BaseJdo in_obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // When refMap already holds an entry for this pair, a new result for the pair is returned
      // without comparing any fields, which ends recursion through references that lead back to
      // the same pair.
      if(refMap.get(this, in_obj) != null) {
          return new ObjectCompareResults(this, in_obj);
      }

      // Inherited differences are collected first; this class's field differences are then added
      // as nested results.
      ObjectCompareResults results = super.compareJdo(in_obj, includeDynamic, includeDeep, refMap);
      IIOPConfigJdo obj;

      try {
          // If in_obj is of another class, the cast fails and only the inherited results are
          // returned.
          obj = (IIOPConfigJdo)in_obj;
      } catch (Exception e) {
          return results;
      }

      // Compare primitive data fields
            // Check for values..
      if ( (jdoGetexternalHTMLDirectory_(this) != null) || (jdoGetexternalHTMLDirectory_(obj) != null) ) {
         if (jdoGetexternalHTMLDirectory_(this) == null) {
            // fv is null...oj has a non-null value
            results.addNestedResults("externalHTMLDirectory", new PrimitiveCompareResults(null, (String)jdoGetexternalHTMLDirectory_(obj)));
         } else if (jdoGetexternalHTMLDirectory_(obj) == null) {
            // oj is null, fv has a non-null value
            results.addNestedResults("externalHTMLDirectory", new PrimitiveCompareResults((String)jdoGetexternalHTMLDirectory_(this), null));
         } else if (!((String)jdoGetexternalHTMLDirectory_(this)).equals((String)jdoGetexternalHTMLDirectory_(obj))) {
            // Objects differ..
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.IIOPConfigJdo" + " - Diff = " + "externalHTMLDirectory");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            results.addNestedResults("externalHTMLDirectory", new PrimitiveCompareResults((String)jdoGetexternalHTMLDirectory_(this), (String)jdoGetexternalHTMLDirectory_(obj)));
         }
      }
            // Check for values..
      if ( (jdoGethostName_(this) != null) || (jdoGethostName_(obj) != null) ) {
         if (jdoGethostName_(this) == null) {
            // fv is null...oj has a non-null value
            results.addNestedResults("hostName", new PrimitiveCompareResults(null, (String)jdoGethostName_(obj)));
         } else if (jdoGethostName_(obj) == null) {
            // oj is null, fv has a non-null value
            results.addNestedResults("hostName", new PrimitiveCompareResults((String)jdoGethostName_(this), null));
         } else if (!((String)jdoGethostName_(this)).equals((String)jdoGethostName_(obj))) {
            // Objects differ..
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.IIOPConfigJdo" + " - Diff = " + "hostName");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            results.addNestedResults("hostName", new PrimitiveCompareResults((String)jdoGethostName_(this), (String)jdoGethostName_(obj)));
         }
      }
            // Check for values..
      if ( (jdoGetidleSessionTimeout_(this) != null) || (jdoGetidleSessionTimeout_(obj) != null) ) {
         if (jdoGetidleSessionTimeout_(this) == null) {
            // fv is null...oj has a non-null value
            results.addNestedResults("idleSessionTimeout", new PrimitiveCompareResults(null, (String)jdoGetidleSessionTimeout_(obj)));
         } else if (jdoGetidleSessionTimeout_(obj) == null) {
            // oj is null, fv has a non-null value
            results.addNestedResults("idleSessionTimeout", new PrimitiveCompareResults((String)jdoGetidleSessionTimeout_(this), null));
         } else if (!((String)jdoGetidleSessionTimeout_(this)).equals((String)jdoGetidleSessionTimeout_(obj))) {
            // Objects differ..
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.IIOPConfigJdo" + " - Diff = " + "idleSessionTimeout");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            results.addNestedResults("idleSessionTimeout", new PrimitiveCompareResults((String)jdoGetidleSessionTimeout_(this), (String)jdoGetidleSessionTimeout_(obj)));
         }
      }

      return results;
   }

   /**
    * Compares this jdo with the given one for a merge, adding the differing
    * attributes of this class to the results of the super class.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
    
   public ObjectCompareResults compareJdoForMerge(BaseJdo in_obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      if(refMap.get(this, in_obj) != null) {
          return new ObjectCompareResults(this, in_obj);
      }

      // Same field rules as compareJdo; only the inherited part differs, coming from
      // super.compareJdoForMerge.
      ObjectCompareResults results = super.compareJdoForMerge(in_obj, includeDynamic, includeDeep, refMap);
      IIOPConfigJdo obj;

      try {
          obj = (IIOPConfigJdo)in_obj;
      } catch (Exception e) {
          return results;
      }

      // Compare primitive data fields
      // Check for values..
      if ( (jdoGetexternalHTMLDirectory_(this) != null) || (jdoGetexternalHTMLDirectory_(obj) != null) ) {
         if (jdoGetexternalHTMLDirectory_(this) == null) {
            // fv is null...oj has a non-null value
            results.addNestedResults("externalHTMLDirectory", new PrimitiveCompareResults(null, (String)jdoGetexternalHTMLDirectory_(obj)));
         } else if (jdoGetexternalHTMLDirectory_(obj) == null) {
            // oj is null, fv has a non-null value
            results.addNestedResults("externalHTMLDirectory", new PrimitiveCompareResults((String)jdoGetexternalHTMLDirectory_(this), null));
         } else if (!((String)jdoGetexternalHTMLDirectory_(this)).equals((String)jdoGetexternalHTMLDirectory_(obj))) {
            // Objects differ..
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.IIOPConfigJdo" + " - Diff = " + "externalHTMLDirectory");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            results.addNestedResults("externalHTMLDirectory", new PrimitiveCompareResults((String)jdoGetexternalHTMLDirectory_(this), (String)jdoGetexternalHTMLDirectory_(obj)));
         }
      }
      // Check for values..
      if ( (jdoGethostName_(this) != null) || (jdoGethostName_(obj) != null) ) {
         if (jdoGethostName_(this) == null) {
            // fv is null...oj has a non-null value
            results.addNestedResults("hostName", new PrimitiveCompareResults(null, (String)jdoGethostName_(obj)));
         } else if (jdoGethostName_(obj) == null) {
            // oj is null, fv has a non-null value
            results.addNestedResults("hostName", new PrimitiveCompareResults((String)jdoGethostName_(this), null));
         } else if (!((String)jdoGethostName_(this)).equals((String)jdoGethostName_(obj))) {
            // Objects differ..
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.IIOPConfigJdo" + " - Diff = " + "hostName");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            results.addNestedResults("hostName", new PrimitiveCompareResults((String)jdoGethostName_(this), (String)jdoGethostName_(obj)));
         }
      }
      // Check for values..
      if ( (jdoGetidleSessionTimeout_(this) != null) || (jdoGetidleSessionTimeout_(obj) != null) ) {
         if (jdoGetidleSessionTimeout_(this) == null) {
            // fv is null...oj has a non-null value
            results.addNestedResults("idleSessionTimeout", new PrimitiveCompareResults(null, (String)jdoGetidleSessionTimeout_(obj)));
         } else if (jdoGetidleSessionTimeout_(obj) == null) {
            // oj is null, fv has a non-null value
            results.addNestedResults("idleSessionTimeout", new PrimitiveCompareResults((String)jdoGetidleSessionTimeout_(this), null));
         } else if (!((String)jdoGetidleSessionTimeout_(this)).equals((String)jdoGetidleSessionTimeout_(obj))) {
            // Objects differ..
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.IIOPConfigJdo" + " - Diff = " + "idleSessionTimeout");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            results.addNestedResults("idleSessionTimeout", new PrimitiveCompareResults((String)jdoGetidleSessionTimeout_(this), (String)jdoGetidleSessionTimeout_(obj)));
         }
      }

      return results;
   }

   public boolean versionedJdoExists(TopologyActionContext proxy) {    
      // JDOQL filter for a record with this guid in any version other than 0; a guid stored with
      // versions 0 and 3 gives true, one stored only in version 0 gives false.
      String query = "guid_ == guidParam && version_ != 0";    //$NON-NLS-1$
      String queryPrms = "java.lang.String guidParam";    //$NON-NLS-1$
      List paramVals = new Vector(); 
      // The guid is read with LotusConfigJdo's accessor and bound as guidParam.
      paramVals.add(LotusConfigJdo.jdoGetguid_(this));            
      return runQuerySingle(query, queryPrms, paramVals, IIOPConfigJdo.class, 
          proxy.getPersistenceManager(), true)!=null;
   }


    ///////////////////////////
    // JDO Generated Methods //
    ///////////////////////////
    private static Class lotusConfigJdoClass;
    private static Class stringClass;
    private static Class iiopConfigJdoClass;
        
    /**
     * Set in the static block to LotusConfigJdo and passed to JDOImplHelper as the persistent
     * superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    static {
        // Class lookups are cached in the static Class fields, so each class name is resolved
        // once.
        jdoPersistenceCapableSuperclass =
            lotusConfigJdoClass != null ?
                lotusConfigJdoClass : (lotusConfigJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo"));
        // The order of these names must match the switch cases 0 to 2 and the index offsets used
        // by the accessors; reordering one without the others would route values into the wrong
        // fields.
        jdoFieldNames = new String[] {"externalHTMLDirectory_", "hostName_", "idleSessionTimeout_"};
        jdoFieldTypes = new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
        jdoFieldFlags = new byte[] {21, 21, 21};
        // Registers this class with JDOImplHelper, passing a prototype made with the no-argument
        // constructor.
        JDOImplHelper.registerClass(iiopConfigJdoClass != null ? 
            iiopConfigJdoClass : (iiopConfigJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.lotus.IIOPConfigJdo")), jdoFieldNames,
            jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new IIOPConfigJdo());
    }

    static Class classForName(String className) {
        try {
            // ClassNotFoundException is converted into NoClassDefFoundError, an unchecked error,
            // so a missing class makes class initialization fail rather than being handled.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        IIOPConfigJdo o = new IIOPConfigJdo();
        // Attaches the state manager and sets jdoFlags to 1, so the field getters below consult
        // the state manager for fields not yet loaded; jdoCopyKeyFieldsFromObjectId is then given
        // oid.
        o.jdoStateManager = sm;
        o.jdoFlags = 1;
        o.jdoCopyKeyFieldsFromObjectId(oid);
        return o;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as the form above but without an object id, so no key fields are copied.
        IIOPConfigJdo o = new IIOPConfigJdo();
        o.jdoStateManager = sm;
        o.jdoFlags = 1;
        return o;
    }

    protected static int jdoGetManagedFieldCount() {
        // Three own fields plus the inherited count; a subclass uses this total as its own
        // inherited offset.
        return 3
            + LotusConfigJdo.jdoGetManagedFieldCount();
    }

    // this method is called by jdoReplaceFields
    public void jdoReplaceField(int index) {
        // Converts the absolute index to a local one. If the inherited count were 10, index 11
        // gives i = 1 and hostName_, indexes below 10 go to super, and 13 or more throws
        // IllegalArgumentException.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (i) {
            case 0:
                // The value supplied by the state manager is assigned straight to the field,
                // without going through the setters.
                this.externalHTMLDirectory_ = (String) jdoStateManager.replacingStringField(this, index);
                break;
            case 1:
                this.hostName_ = (String) jdoStateManager.replacingStringField(this, index);
                break;
            case 2:
                this.idleSessionTimeout_ = (String) jdoStateManager.replacingStringField(this, index);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] indices) {
        // Processes the indices in the order given, each one through jdoReplaceField.
        for (int i = 0; i < indices.length; i++)
            jdoReplaceField(indices[i]);
    }

    // this method is called by jdoProvideFields
    public void jdoProvideField(int index) {
        // Mirrors jdoReplaceField: the current value of the indexed field is handed to the state
        // manager.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
            case 0:
                jdoStateManager.providedStringField(this, index, this.externalHTMLDirectory_);
                break;
            case 1:
                jdoStateManager.providedStringField(this, index, this.hostName_);
                break;
            case 2:
                jdoStateManager.providedStringField(this, index, this.idleSessionTimeout_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            jdoProvideField(indices[i]);
    }

    // this method is called by jdoCopyFields
    protected void jdoCopyField(IIOPConfigJdo original, int index) {
        // Copies straight from the original's fields, bypassing the accessors and the state
        // manager.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(original, index);
            return;
        }
        switch (i) {
            case 0:
                this.externalHTMLDirectory_ = original.externalHTMLDirectory_;
                break;
            case 1:
                this.hostName_ = original.hostName_;
                break;
            case 2:
                this.idleSessionTimeout_ = original.idleSessionTimeout_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object other, int[] indices) {
        IIOPConfigJdo original = (IIOPConfigJdo) other;
        // Both instances must share the same non-null state manager. The differing-manager check
        // runs first, so two unmanaged instances pass it and then fail with IllegalStateException.
        if (original.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++)
            jdoCopyField(original, indices[i]);
    }

    public static final String jdoGetexternalHTMLDirectory_(IIOPConfigJdo objPC) {
        // Read path: with jdoFlags at most 0 or no state manager, the field is returned as is, and
        // a field already loaded is returned as is too; otherwise the state manager supplies the
        // value, given the current one.
        if (objPC.jdoFlags <= 0) return objPC.externalHTMLDirectory_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.externalHTMLDirectory_;
        int index = jdoInheritedFieldCount + 0;
        if (sm.isLoaded(objPC, index)) return objPC.externalHTMLDirectory_;
        return sm.getStringField(objPC, index, objPC.externalHTMLDirectory_);
    }

    public static final void jdoSetexternalHTMLDirectory_(IIOPConfigJdo objPC, String val) {
        // Write path: with jdoFlags equal to 0 or no state manager, the field is written directly;
        // otherwise the old and new values go to the state manager and the field is not assigned
        // here. The getter tests at most 0 but the setter tests exactly 0, so a negative flag
        // value reads directly yet writes through the state manager.
        if (objPC.jdoFlags == 0) {
            objPC.externalHTMLDirectory_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.externalHTMLDirectory_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.externalHTMLDirectory_, val);
    }

    public static final String jdoGethostName_(IIOPConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.hostName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.hostName_;
        // This field's absolute index is the inherited count plus 1, matching case 1 of the switch
        // methods.
        int index = jdoInheritedFieldCount + 1;
        if (sm.isLoaded(objPC, index)) return objPC.hostName_;
        return sm.getStringField(objPC, index, objPC.hostName_);
    }

    public static final void jdoSethostName_(IIOPConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.hostName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.hostName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.hostName_, val);
    }

    public static final String jdoGetidleSessionTimeout_(IIOPConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.idleSessionTimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.idleSessionTimeout_;
        // This field's absolute index is the inherited count plus 2, matching case 2 of the switch
        // methods.
        int index = jdoInheritedFieldCount + 2;
        if (sm.isLoaded(objPC, index)) return objPC.idleSessionTimeout_;
        return sm.getStringField(objPC, index, objPC.idleSessionTimeout_);
    }

    public static final void jdoSetidleSessionTimeout_(IIOPConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.idleSessionTimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.idleSessionTimeout_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.idleSessionTimeout_, val);
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException {
            // jdoPreSerialize is called before defaultWriteObject, so whatever it does takes
            // effect before the fields are written.
            jdoPreSerialize();
        out.defaultWriteObject();
    } 

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        // Fields are restored by default deserialization only; no state manager is attached here.
        in.defaultReadObject();
    } 

    //////////////////////
    // End JDO Generated Methods //
    //////////////////////

    // Start of serialVersionUID
    private static final long serialVersionUID = -8435816158696790916L;
    // End of serialVersionUID
} //IIOPConfigJdo
