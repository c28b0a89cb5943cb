package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager;
import com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.web.oracleapp.OracleAppHTTPServerJdo;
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
 * Inherited attributes such as host, primarySAP, keyName and managedSystemName come from the
 * superclass chain, and this class adds only its five own persistent fields. Implementing
 * OracleAppProcessManager lets callers read a stored record as a plain model object.
 */
public class OracleAppProcessManagerJdo extends AppServerJdo implements PersistenceCapable, OracleAppProcessManager {

    private static Logger log_ = LogFactory.getLogger(OracleAppProcessManagerJdo.class);    
    /**
     * getClassName returns this name, so the class reported for a record is the model interface's
     * fully qualified name rather than this jdo class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager"; 

    /**
     * Persistent fields are read and written through the static jdoGet and jdoSet accessors below
     * rather than directly, so an attached StateManager can load or track them. The methods in
     * this class create domains_ as a Vector of OracleAppDomain jdos.
     */
    public List domains_;
    /**
     * Holds a single reference; setHttpServer casts its model argument to this jdo type before
     * storing it.
     */
    public OracleAppHTTPServerJdo httpServer_;
    /**
     * The ports are Integer boxes so that null can mean not set: each has-method tests for null,
     * and each getter throws AttributeNotSetException in that case.
     */
    public Integer requestPort_;
    public Integer localPort_;
    public Integer remotePort_;

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }
    
    /**
     * Builds a new record for the context's version. A null guid gets a fresh one from
     * IdGenerator; otherwise the given guid is kept.
     */
    public OracleAppProcessManagerJdo(Guid guid, TopologyActionContext ctx) {
        
        try{
            if (guid == null){
            	setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // setPk must follow setGuid because constructPk reads the guid back through getGuid().
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
//          Set common attribute
            setRunId(ctx.getRequestContext().getRunId()); 
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The creator is the session's user name only when a session context exists and
            // reports a regular user; otherwise, including when the session context is null, it is
            // recorded as system.
            if (ctx.getSessionContext()!= null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else setCreatedBy("system");
            setLastModifiedBy(getCreatedBy()); // lastModifiedBy is the same as createdBy because it is new
            setLastModifiedTime(System.currentTimeMillis()); // lastModifiedTime is the current time
            // Both constructors end with setAttrPrioCache, including the no-argument one used by
            // jdoNewInstance and by the static registration.
            setAttrPrioCache();
        } 
        catch (Exception ex) {
            // No checked or runtime exception escapes this constructor: any exception is printed
            // and logged, and the object is returned with whatever fields were set before the
            // exception occurred.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * Used by jdoNewInstance and by the static registration. It sets no guid, version or audit
     * fields; those come from the StateManager or from the caller.
     */
    public OracleAppProcessManagerJdo(){
        super();
        setAttrPrioCache();
    }
    
    /**
     * Copies the domains list into a new array in iteration order, so later changes to the
     * returned array do not touch the stored list. A null list throws AttributeNotSetException,
     * while an empty list yields a zero-length array.
     */
    public OracleAppDomain[] getDomains() throws AttributeNotSetException {
        if (jdoGetdomains_(this) == null)
           throw new AttributeNotSetException();
        OracleAppDomain r[] = new OracleAppDomain[jdoGetdomains_(this).size()];
        Iterator iter = jdoGetdomains_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (OracleAppDomain)iter.next();
            i++;
        }
        return r;
    }

    /**
     * Replaces the list with a fresh Vector that holds every element of a, in order, including any
     * null elements. An empty array leaves an empty list, after which hasDomains reports true.
     */
    public void setDomains(OracleAppDomain[] a) {
        jdoSetdomains_(this, new Vector());
        for (int i = 0; i < a.length; i++)
           jdoGetdomains_(this).add(a[i]);
    }

    public boolean hasDomains() {
        return jdoGetdomains_(this) != null;
    }

    /**
     * Creates the list if it is null, then adds obj only when contains, which uses equals, finds
     * no equal element. Adding the same domain twice returns true the first time and false the
     * second time.
     */
    public boolean addDomains(OracleAppDomain obj) {
        if (jdoGetdomains_(this) == null) {
            jdoSetdomains_(this, new Vector());
        }
        if (!jdoGetdomains_(this).contains(obj)) {
            jdoGetdomains_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Returns whether obj was present and removed; only the first equal element is removed. When
     * the list was null it is first set to an empty Vector, so even a failed removal leaves
     * hasDomains true.
     */
    public boolean removeDomains(OracleAppDomain obj) {
        if (jdoGetdomains_(this) == null) {
            jdoSetdomains_(this, new Vector());
        }
        if (jdoGetdomains_(this).contains(obj)) {
            jdoGetdomains_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Returns the stored jdo through the model interface. Throws AttributeNotSetException when no
     * HTTP server is set.
     */
    public OracleAppHTTPServer getHttpServer() throws AttributeNotSetException {
        if (jdoGethttpServer_(this) == null)
           throw new AttributeNotSetException();
        return jdoGethttpServer_(this);
    }

    /**
     * The argument must be an OracleAppHTTPServerJdo; any other OracleAppHTTPServer implementation
     * fails the cast with ClassCastException. Passing null clears the field.
     */
    public void setHttpServer(OracleAppHTTPServer a) {
        jdoSethttpServer_(this, (OracleAppHTTPServerJdo)a);
    }

    public boolean hasHttpServer() {
        return jdoGethttpServer_(this) != null;
    }

    /**
     * Unboxes the stored Integer. A port that was never set throws AttributeNotSetException rather
     * than returning a default such as 0, and the local and remote port getters follow the same
     * pattern.
     */
    public int getRequestPort() throws AttributeNotSetException {
        if (jdoGetrequestPort_(this) == null)
           throw new AttributeNotSetException();
        return jdoGetrequestPort_(this).intValue();
    }

    /**
     * Boxes the value, so any int, including 0 or a negative number, counts as set afterwards.
     */
    public void setRequestPort(int a) {
        jdoSetrequestPort_(this, new Integer(a));
    }

    public boolean hasRequestPort() {
        return jdoGetrequestPort_(this) != null;
    }

    public int getLocalPort() throws AttributeNotSetException {
        if (jdoGetlocalPort_(this) == null)
           throw new AttributeNotSetException();
        return jdoGetlocalPort_(this).intValue();
    }

    public void setLocalPort(int a) {
        jdoSetlocalPort_(this, new Integer(a));
    }

    public boolean hasLocalPort() {
        return jdoGetlocalPort_(this) != null;
    }

    public int getRemotePort() throws AttributeNotSetException {
        if (jdoGetremotePort_(this) == null)
           throw new AttributeNotSetException();
        return jdoGetremotePort_(this).intValue();
    }

    public void setRemotePort(int a) {
        jdoSetremotePort_(this, new Integer(a));
    }

    public boolean hasRemotePort() {
        return jdoGetremotePort_(this) != null;
    }

    /**
     * Get all objects.
     * This method is used to get a cursor for all objects
     * @param ctx the topology action context
     * @param excludeSubclass whether to exclude subclasses of the jdo
     * @return the cursor for all objects
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to the inherited query helper with this class literal and the context's
        // version; excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OracleAppProcessManagerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Get all objects matching the current run id and version.
     * @param ctx the topology action context
     * @param excludeSubclass whether to exclude subclasses of the jdo
     * @return the cursor for all matching objects
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        // Same as getAll, but also filters on the run id taken from the request context.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(OracleAppProcessManagerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    /**
     * Garbage collect jdos of this class for the current version
     * @param ctx the topology action context
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to the inherited gcJdo with this class literal and the current version from
        // ctx.
        gcJdo(OracleAppProcessManagerJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Get a map of all possible attributes
     * @return the map containing all possible attributes
     */
    public Map getAllAttributes() {
        // Starts from the superclass map and adds only the attributes that are set, keyed by their
        // model names. Domains are added as an array and the ports as Integer boxes. Each lookup
        // is guarded by its has-method, and a failure is logged so that one attribute cannot stop
        // the others from being added.
        Map m = super.getAllAttributes();
        try {if (hasDomains())m.put("domains", getDomains());}
    	catch (AttributeNotSetException ex){
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}
        try {if (hasHttpServer())  m.put("httpServer", getHttpServer());}
    	catch (AttributeNotSetException ex){
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}
        try {if (hasRequestPort()) m.put("requestPort", new Integer(getRequestPort()));}
    	catch (AttributeNotSetException ex){
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}
        try {if (hasLocalPort()) m.put("localPort", new Integer(getLocalPort()));}
    	catch (AttributeNotSetException ex){
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}
        try {if (hasRemotePort()) m.put("remotePort", new Integer(getRemotePort()));}
    	catch (AttributeNotSetException ex){
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}
        return m;
    }
    
    /**
     * Use the naming rules to generate a display name.
     *
     * @return      the generated display name
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";

        boolean attrNotSet = false;
        log_.debug("temporary hack");
            boolean disabled = false;
     		disabled = false;
			// The host's part is built by calling generateDisplayName on the host object, so an
			// AttributeNotSetException raised there reaches this method's caller.
			if ( hasHost() ) {
				str = "" + ((BaseJdo)getHost()).generateDisplayName();
            } else {
				attrNotSet = true;
			}

			// A fallback name that is null or empty is treated as an error:
			// AttributeNotSetException is thrown instead of returning an empty display name.
			if (attrNotSet ||  str == null || str.equals("")) {
				log_.debug("attribute host not set");
				name = generateDisplayNameWithNamingRule0();
				if(name == null || name.equals("")){
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			} else {
				// name is still empty at this point, so this sets it to the host part alone.
				name = name + str;

     		disabled = false;
			if ( hasPrimarySAP() ) {
				str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
            } else {
				attrNotSet = true;
			}

			// attrNotSet is still false on this branch, because reaching it required a host name,
			// so only the primarySAP result decides whether the fallback runs.
			if (attrNotSet ||  str == null || str.equals("")) {
				log_.debug("attribute primarySAP not set");
				name = generateDisplayNameWithNamingRule0();
				if(name == null || name.equals("")){
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			} else {
				// The host part and the primarySAP part are joined with a single colon.
				name = name + ":" + str;
			}              
          }

		// The result passes through purifyString with 192, the same value that getJdoKeys and
		// sameJdoTest use for keyName and managedSystemName.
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
	   if ( hasPrimarySAP() ) {
		   str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
	   } else {
		   attrNotSet = true;
	   }
		if (disabled && !disabledExist) {
			log_.debug("attribute primarySAP is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute primarySAP not set or null value");

			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name = name + str;
		}

		disabled = false;
		// The string concatenation turns a non-null keyName into its string form, so the emptiness
		// test below sees the text that would be appended.
		if ( hasKeyName() ) {
			str = "" + getKeyName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute keyName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute keyName not set or null value");

			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name = name + ":" + str;
		}
	   return name;
    }

    /**
     * Naming rule 1, the last fallback: managedSystemName alone, or an empty string when it is
     * missing or empty, which generateDisplayName then turns into AttributeNotSetException. A
     * missing value is logged at info level here rather than thrown.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
	   log_.debug("generateDisplayNameWithNamingRule1() start");
	   String name = "";
	   String str = "";
	   boolean attrNotSet = false;
	   boolean disabled = false;
	   boolean disabledExist = false;
	   disabled = false;
	   if ( hasManagedSystemName() ) {
		   str = "" + getManagedSystemName();
	   } else {
		   attrNotSet = true;
	   }
		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name = name + str;
		}
	   return name;
    }

    /**
     * Persist a primary CI in RDB.
     * @param obj the primary CI to be persisted
     * @param ctx the topology action context
     * @throws MissingKeyException if the CI to be persisted does not have any natural key
     * @throws GuidExistsException if an object with the same guid already exists in the DB
     * @return a RDB primary CI object populated with the content of the input object
     */
    public static OracleAppProcessManagerJdo persistJdo(OracleAppProcessManager obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        // Runs the full persist path with a fresh, empty source-token map, so the guids recorded
        // per source token are not visible to this caller.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager, TopologyActionContext)");
        OracleAppProcessManagerJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager, TopologyActionContext)");
        return returnValue;
    }

    /**
     * This is the full persist path. It computes the GUID results for obj and, when enabled,
     * merges conflicting master CIs. It then persists obj and what it references into one update
     * map, writes that map, and finally updates aliased GUIDs. Any failure in guid computation,
     * merging or correlation is logged and reported as a MissingKeyException, so nothing is
     * persisted from a null or partial guidMap.
     */
    public static OracleAppProcessManagerJdo persistJdo(OracleAppProcessManager obj, Map stknGuidMap, TopologyActionContext ctx) 
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager, Map, TopologyActionContext)");

        // dependencyMap is a scratch map handed to computeGuidResults. The list it returns becomes
        // guidMap, which every later step in this path reads.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One JdoUpdateMap collects both the merge updates and all updates from persisting obj, so
        // updatePersistentStore writes them together.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap =  namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());            
            // if List contains more than one master guid, consolidate the 
            // conflicting guids
            if(props.getReconciliationEnhancementsEnabled() && 
               props.getReconciliationMergeEnabled()){
                // Merging happens only when both reconciliation flags are on and more than one
                // master guid was found for obj. With zero or one master guid, nothing is merged.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1 ){
                    ArrayList masterJdos = new ArrayList();
    
                    for(int i = 0; i < masterGuids.size(); i++){
                        Guid aMasterGuid = (Guid) masterGuids.get(i);    
                        // Adding at index i keeps masterJdos index-aligned with masterGuids. A
                        // null lookup result is kept as a null entry, which the merge loop below
                        // skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // When no durable master is chosen, the guid list is left untouched and
                    // nothing is merged.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if(durableJdo != null){
                    
                    // After the durable jdo is removed, the list holds only the other masters,
                    // which are merged into it.
                    masterJdos.remove(durableJdo);
    
                    // In order to update a GUID, the GUIDResult must be modified
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The guid list is changed in place inside the GuidResult, so the reordering
                    // below is seen by every later lookup that reads guidMap.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing and then inserting at index 0 puts the durable guid first exactly
                    // once, so getTopGuid later resolves obj to the durable record. Example: [g2,
                    // g1, g3] with durable g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid); // done in case list already contains the guid
                    guids.add(0, durableGuid); // ensure that master GUID is first in list
    
                    for(int i = 0; i < masterJdos.size(); i++){
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if(transientJdo != null){
                            // Each other master's content is merged into the durable one through
                            // updateMap, so nothing is written until updatePersistentStore runs.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
    // With aliasing on, correlateGuids runs inside the try on the final guidMap, after any
    // reordering, so a failure here is also reported as MissingKeyException.
    if(props.getTopomgrGuidAliasing()) {
            correlateGuids(guidMap, ctx.getVersion());
    }
        } catch (Throwable ex) {
            // Throwable is caught, so even an Error during guid computation, merging or
            // correlation ends this call with MissingKeyException before anything is persisted.
            // The original cause appears only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
            
        }


        // The recursive persist starts with an empty processedObjs set and fills the shared
        // updateMap and stknGuidMap. updatePersistentStore then writes everything queued,
        // including the merge updates.
        OracleAppProcessManagerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing()) {
			// updateGuids runs only after the store update, on a JDBC connection obtained from the
			// Kodo persistence manager. The connection is closed in finally, and a failure to
			// close is logged but not thrown, so it cannot replace an exception coming from
			// updateGuids.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager, Map, TopologyActionContext)");
        return jdo;
    }
    
    /**
     * Persists one object into updateMap without writing anything. It resolves obj through findJdo
     * using guidMap, then either creates a new jdo under the top guid or updates the existing one.
     * It finally looks obj up again, so the caller gets the jdo now registered in updateMap; the
     * guid used for obj is also recorded in stknGuidMap.
     */
    public static OracleAppProcessManagerJdo persistJdo(OracleAppProcessManager obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
            throws AccessException, MissingKeyException, GuidExistsException {

		String attrPriosFromDb = null;

		// The values returned by these two context calls are discarded.
		ctx.getAuditLog();
		ctx.getPersistenceManager();

        // Looks for the Jdo in the updateMap first, then in the DB
        BaseJdo existingJdo = findJdo((OracleAppProcessManager)obj, guidMap, ctx, updateMap);

        // When nothing is found in updateMap or the database, a new record is built under the
        // first guid of obj's GuidResult; a missing top guid raises MissingKeyException.
        if (existingJdo == null) {
            Guid masterGuid = null;
            masterGuid = (Guid) getTopGuid(guidMap, obj); // returns the top of the list
            if(masterGuid == null){
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            OracleAppProcessManagerJdo jdo = new OracleAppProcessManagerJdo(masterGuid, ctx);
            try {
			  // stknGuidMap maps each source token to the guid used for it, and a later object
			  // with the same token replaces the earlier entry. Objects without a source token
			  // pool their guids in a Set under the empty-string key. Example: two token-less
			  // objects with guids g1 and g2 leave the empty-string key mapped to {g1, g2}, and an
			  // object with token t1 adds t1 mapped to its guid.
			  if (obj.hasSourceToken()) {
			    stknGuidMap.put(obj.getSourceToken(), masterGuid);
			  } else if (stknGuidMap.containsKey("")) {
			    Set s = (Set)stknGuidMap.get("");
			    s.add(masterGuid);
			    stknGuidMap.remove("");
			    stknGuidMap.put("", s);
			  } else {
			    Set s = new HashSet();
			    s.add(masterGuid);
			    stknGuidMap.put("", s); 
			  }    
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
            // The JdoNewUpdate is queued before updateJdoByObj, so any lookup by this guid during
            // the attribute updates finds this jdo in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                // attrPriosFromDb is still null on this path, so prioritization has no stored data
                // sources to compare against for a new record.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // A no-op update registers the existing jdo in updateMap, so later lookups by guid or
            // by natural key find it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // The stored attribute priorities are passed to updateJdoByObj, where they are parsed
            // into the per-attribute data sources that prioritization checks against.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
            }
            try {
			  if (obj.hasSourceToken()) {
			    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
			  } else if (stknGuidMap.containsKey("")) {
			    Set s = (Set)stknGuidMap.get("");
			    s.add(existingJdo.getGuid());
			    stknGuidMap.remove("");
			    stknGuidMap.put("", s);
			  } else {
			    Set s = new HashSet();
			    s.add(existingJdo.getGuid());
			    stknGuidMap.put("", s); 
			  }    
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
            // A deleted record that is persisted again is undeleted through a queued update rather
            // than by changing the field directly.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // This method only lowers the stored priority value. Example: a request priority of 2
            // against a stored 5 queues 2, while 7 against 5 changes nothing.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Three cases by class. The stored jdo is this class or a subclass, and it is updated
            // in place. It is a superclass instance, and it is morphed into a new jdo of this
            // class. Otherwise it is unrelated, and only an error is logged, so obj's attributes
            // are not applied.
            if (OracleAppProcessManagerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                
			        ((OracleAppProcessManagerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is refreshed only on the in-place path, after the attribute updates have
                // been queued.
                if (existingJdo.getRunId()!= ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(OracleAppProcessManagerJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                OracleAppProcessManagerJdo jdo = null;
                try {
                    // The morph jdo keeps the stored guid and pk, so it replaces the superclass
                    // record under the same identity. copyJdo on the stored jdo copies its fields
                    // into the new one, morphJdo then receives both jdos with updateMap, and only
                    // after that are obj's attributes applied.
                    jdo = new OracleAppProcessManagerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "OracleAppProcessManagerJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex2) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
                }
            }
        }

        OracleAppProcessManagerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The final lookup goes through findJdo again, so the returned object is whichever jdo
            // updateMap now holds for obj's top guid. A jdo of another class makes the cast fail,
            // and that failure is logged and reported through GuidExistsException when its guid
            // can be read.
            bjdo = findJdo((OracleAppProcessManager) obj, guidMap, ctx, updateMap);
            objToReturn = (OracleAppProcessManagerJdo)bjdo;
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
        // A null result only triggers the findJdoTest lookup, which logs each natural key that
        // does not match, plus an error entry; null is still returned to the caller.
        if (objToReturn == null || (!(objToReturn instanceof OracleAppProcessManagerJdo))) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"OracleAppProcessManagerJdo"}));
        }
        return objToReturn;
    }
    
    /**
     * Same as the map-taking persistJdo with its arguments in a different order; the caller's
     * stknGuidMap is filled in place.
     */
    public static OracleAppProcessManagerJdo persistJdo3(OracleAppProcessManager obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager, TopologyActionContext, Map");
        OracleAppProcessManagerJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up only by the guid already on obj. Without one it returns null, rather than computing
     * guids from natural keys as getJdo does. An AttributeNotSetException is logged and also
     * yields null.
     */
    public static BaseJdo getJdoByGuid(OracleAppProcessManager obj, TopologyActionContext ctx){
        try{
            if (!obj.hasGuid()){
                return null;
            }
            
            if (obj.getGuid()==null){
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Computes obj's guid results and loads the record for the master guid; updateMap is not
     * consulted. A failure while computing guids or loading the record yields null. A missing
     * master guid returns null when a top guid exists, and raises MissingKeyException only when
     * there is no top guid either.
     */
    public static BaseJdo getJdo(OracleAppProcessManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap =  namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null) {
            Guid topGuid = (Guid) getTopGuid(guidMap, obj); // returns the top of the list
            if(topGuid == null) throw new MissingKeyException();
            else return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * Looks first among the jdos already in updateMap for one whose guid equals obj's top guid,
     * then falls back to the database by master guid. A missing top guid raises
     * MissingKeyException, and a missing master guid returns null, which persistJdo handles by
     * creating a new object. A jdo in updateMap whose guid cannot be read is logged and skipped.
     */
    public static BaseJdo findJdo(OracleAppProcessManager obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = (Guid) getTopGuid(guidMap, obj);
        if(guid == null) {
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

        // Fall back to a DB lookup by the master GUID
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null) return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * Tries this class's natural keys first, then the superclass lookup. MissingKeyException
     * escapes only when both lookups throw it; if only the superclass lookup throws, the result is
     * null.
     */
    public static BaseJdo findJdo(OracleAppProcessManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        BaseJdo jdo = null;        
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
		try { 
			jdo = AppServerJdo.findJdo(obj, ctx, updateMap);
	    } catch (MissingKeyException mkex) {
		    if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager");
			} else {
				return null;
		    }
	    }
		return jdo;
    }

    /**
     * Scans updateMap for a jdo of this class whose natural keys match obj, using sameJdo with a
     * key map computed once by getJdoKeys. If none matches, it falls back to getJdo, which
     * computes guids and reads the database.
     */
    public static BaseJdo findSpecificJdo(OracleAppProcessManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = OracleAppProcessManagerJdo.getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                //find the matching objects by natural keys, where the jdo objects already in map only know about these keys
                if ((j instanceof OracleAppProcessManagerJdo) && (((OracleAppProcessManagerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
                    return j;
                }
            }

            BaseJdo jdo = null;
            jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
            return null;
        } finally {
            // The key map is cleared in finally, so its references, including the resolved
            // primarySAP jdo, are dropped even when getJdo throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    /**
     * Counterpart of findJdo that uses sameJdoTest, which logs every mismatching key, and then the
     * superclass test lookup. persistJdo calls it only after it has failed to return a jdo.
     */
    public static BaseJdo findJdoTest(OracleAppProcessManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = OracleAppProcessManagerJdo.findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) return jdo;

        jdo = AppServerJdo.findJdoTest(obj, ctx, updateMap);
        return jdo;
    }

    /**
     * Same scan as findSpecificJdo, but it compares with sameJdoTest against obj directly instead
     * of against a precomputed key map.
     */
    public static BaseJdo findSpecificJdoTest(OracleAppProcessManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if ((j instanceof OracleAppProcessManager) && (((OracleAppProcessManagerJdo)j).sameJdoTest(obj, ctx, updateMap))) {
                return j;
            }
        }

        BaseJdo jdo = null;
        jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo;
        return null;
    }

    //function to make sure that two objects have same content on all natural keys, optimization happens if any natural key does not match
    public boolean sameJdo(OracleAppProcessManager obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Two key groups are tried in order: primarySAP together with keyName, then
        // managedSystemName alone. A group matches only when every key in it is present in objKeys
        // and equal to this jdo's latest value, so a jdo matching on either group counts as the
        // same object. Example: keys {primarySAP: B1, keyName: pm} match a jdo holding B1 and pm;
        // if keyName differs, a match on managedSystemName still returns true.
        boolean notSame = false;
        if (!notSame) { 
            // A key that is absent from objKeys makes its group fail; it is not treated as a
            // wildcard.
            if (objKeys.get("primarySAP") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", AppServerJdo.jdoGetprimarySAP_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("keyName") != null) {
                String objVal = (String)objKeys.get("keyName");
                String jdoVal = (String)findLatestValue(this, "keyName", AppServerJdo.jdoGetkeyName_(this), updateMap);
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

        // notSame is reset so the second group is judged independently of the first.
        notSame = false;

        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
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

        // Reached only when neither group matched.
        return false;
    }

    /**
     * Unlike sameJdo, a key that obj does not set is skipped, so it cannot make its group fail; an
     * obj with neither primarySAP nor keyName therefore matches on the first group. Values are
     * read and purified from obj directly. Each mismatch or unreadable key is logged together with
     * a new Exception, which records the stack.
     */
    public boolean sameJdoTest(OracleAppProcessManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasPrimarySAP()) {
                    // The primarySAP is resolved to its BindAddressJdo through updateMap and the
                    // database before the comparison, so two jdos are compared rather than a model
                    // object and a jdo.
                    BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", AppServerJdo.jdoGetprimarySAP_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager", "primarySAP"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasKeyName()) {
                    String objVal = purifyString(obj.getKeyName(), 192);
                    String jdoVal = (String)findLatestValue(this, "keyName", AppServerJdo.jdoGetkeyName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager", jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager", "keyName"}), new Exception());
            notSame = true;
        }
        if (!notSame) { 
            return true;
        }

        // notSame is reset so that managedSystemName alone can still match after the first group
        // failed.
        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) { 
            return true;
        }

        return false;
    }
    
    /**
     * Builds the natural-key map used by sameJdo: primarySAP is resolved to its BindAddressJdo,
     * and keyName and managedSystemName are passed through purifyString with 192, as sameJdoTest
     * does. An attribute that is unset, that cannot be read, or whose binding address cannot be
     * found is left out, which makes any group needing it fail in sameJdo.
     */
    public static Map getJdoKeys(OracleAppProcessManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasPrimarySAP()) {
                keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager", "primarySAP"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasKeyName()) {
                keys.put("keyName", purifyString(obj.getKeyName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager", "keyName"}), new Exception());
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager", "managedSystemName"}), new Exception());
        }
        return keys;
    }     

    //function to compare two jdo objects to make sure they are similar
    public boolean similarJdo(OracleAppProcessManagerJdo obj) {
        // Compares two stored jdos on the same two key groups as sameJdo, using direct field
        // values: primarySAP through its own similarJdo and keyName through equals, or otherwise
        // managedSystemName through equals. A null on either side makes that group fail, and a
        // null argument returns false.
        if (obj == null) return false;

        boolean notSimilar = false;
        if (!notSimilar) { 
            if (AppServerJdo.jdoGetprimarySAP_(this) != null && AppServerJdo.jdoGetprimarySAP_(obj) != null) {
                if (!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) { 
            if (AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null) {
                if (!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) { 
            return true;
        }

        notSimilar = false;
        if (!notSimilar) { 
            if (AppServerJdo.jdoGetmanagedSystemName_(this) != null && AppServerJdo.jdoGetmanagedSystemName_(obj) != null) {
                if (!AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) { 
            return true;
        }


        return false;
    }

    /**
     * Queues updates in updateMap for obj's attributes on this jdo, after the superclass has
     * handled the inherited ones. When the inherited apc_ helper is present, an attribute is
     * written only if checkPrioritization accepts the incoming data source against the sources
     * parsed from attrPriosFromDb. Each written attribute is then recorded in attrsThatWereSet
     * under its lower-cased name, mapped to the incoming data source id. An
     * AttributeNotSetException on one attribute is logged, and the remaining attributes are still
     * processed.
     */
    public void updateJdoByObj(OracleAppProcessManager obj, List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
            throws MissingKeyException, GuidExistsException {

		// get the attr-datasources map
		int incomingDataSourceId = -99999;
		// The data source id is derived from the context's mss guid only when apc_ exists.
		// Otherwise the id keeps its initial value and attrsAndDataSourcesInDb stays empty.
		Guid mssGuid = ctx.getMssGuid();

		ArrayList classNames = updateMap.getClassNames();
		// The model class name is appended to the shared classNames list that checkPrioritization
		// receives. This happens before the processedObjs check, so the name is added even when
		// obj was already processed.
		classNames.add("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager");

		// attrsThatWereSet belongs to updateMap, so every jdo persisted into the same map adds its
		// entries to this one map.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// initialize this attrsThatWereSet map to be stored in the Jdo after prioritization

		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

        // An obj that is already in processedObjs is not updated a second time.
        if (processedObjs.contains(obj)) return;
        try {
            // BiDi processing
            String bidiFormat = null;
            // A bidi format already stored on this jdo takes precedence; otherwise obj's bidiFlag
            // decides. Flag 2 takes obj's own format, flag 1 asks BiDiEngine to detect one, flags
            // 3 and 4 end the lookup with only a stored format, and any other flag or no flag
            // falls back to the request context's format. Example: no stored format, flag 2 and an
            // obj format F give F; no stored format, no flag and a context format C give C.
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()){
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true; // attempt automatic detection
                    if (bidiFormat == null){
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
            // Only a format that BiDiEngine accepts is written back onto obj; an invalid or
            // missing one clears obj's bidiFormat. Either way obj is modified before the
            // superclass update reads it.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update handles the inherited attributes with the same guidMap,
            // updateMap and priority data before this class adds its own.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            try {
                // domains is replaced as a whole. Each non-null element is persisted through
                // persistOther and collected, null elements are warned about and dropped, and the
                // collected jdos become one JdoArrayUpdate. Example: [d1, null, d2] yields a
                // two-element update holding the jdos for d1 and d2, and a null array yields an
                // empty update. The elements are persisted even when prioritization then rejects
                // writing the list.
                if (obj.hasDomains()) {
                    OracleAppDomain[] array = obj.getDomains();
                    List newSet = new Vector();
                    if (array != null) {
                    for (int i = 0; i < array.length; i++) {
                        if (array[i] == null) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain"}));
                        } else {
                            try {
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                // persistOther's result is cast to OracleAppDomainJdo, so it must
                                // return a domain jdo for each domain element.
                                newSet.add((OracleAppDomainJdo)bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                // GuidExistsException is rethrown and ends this update; the outer
                                // handler passes it on unchanged.
                                throw ex;
                            }
                        }
                    }
                    }

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "domains");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "domains", (OracleAppDomain[])newSet.toArray(new OracleAppDomain[0]), false, null, false));
						// The attribute name is lower-cased before it is used as a key, so the
						// entries are recorded as domains, httpserver, requestport, localport and
						// remoteport.
						String tmp = ("domains");
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
                } // end of has domains
			} catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
			    // The HTTP server is persisted first through persistOther so that the update can
			    // reference its jdo. It is persisted even when prioritization then rejects writing
			    // the reference.
			    if (obj.hasHttpServer()) {
				    BaseJdo bj = null;
					try {
					    bj = (OracleAppHTTPServerJdo)persistOther(obj.getHttpServer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException ex) {
					    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "httpServer");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "httpServer", bj, false, null, false));
						String tmp = ("httpServer");
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
                } // end of has httpServer
            } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try{
             // Each port is queued as a JdoPrimitiveUpdate of the boxed int, under the same
             // prioritization gate; requestPort, localPort and remotePort are handled
             // independently of each other.
             if (obj.hasRequestPort()){
                boolean shouldWrite = true;
                if ( apc_!=null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "requestPort");
                }
                if (shouldWrite) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "requestPort", new Integer(obj.getRequestPort())));
                    String tmp = ("requestPort");
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
             } // end of has requestPort
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }

            try{
             if (obj.hasLocalPort()){
                boolean shouldWrite = true;
                if ( apc_!=null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "localPort");
                }
                if (shouldWrite) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "localPort", new Integer(obj.getLocalPort())));
                    String tmp = ("localPort");
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
             } // end of has localPort
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }

            try{
             if (obj.hasRemotePort()){
                boolean shouldWrite = true;
                if ( apc_!=null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "remotePort");
                }
                if (shouldWrite) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "remotePort", new Integer(obj.getRemotePort())));
                    String tmp = ("remotePort");
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
             } // end of has remotePort
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }

        }
        catch (Exception ex) {
            // Any exception from the block is logged here. MissingKeyException and
            // GuidExistsException keep their type, and any other exception becomes
            // MissingKeyException, so callers see only these two exception types.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
            if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies the superclass state and then this class's set fields into copyToJdo through the jdo
     * setters. Unset fields on this jdo leave the target's values untouched, and the domains list
     * is passed as the same reference, not as a copy. A target of another class receives only the
     * superclass state, and an error is logged.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof OracleAppProcessManagerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        OracleAppProcessManagerJdo jdo = (OracleAppProcessManagerJdo) copyToJdo;
        try {
        	if (jdoGetdomains_(this) != null) jdoSetdomains_(jdo, jdoGetdomains_(this));
        	if (jdoGethttpServer_(this) != null) jdoSethttpServer_(jdo, jdoGethttpServer_(this));
        	if (jdoGetrequestPort_(this) != null) jdoSetrequestPort_(jdo, jdoGetrequestPort_(this));
        	if (jdoGetlocalPort_(this) != null) jdoSetlocalPort_(jdo, jdoGetlocalPort_(this));
        	if (jdoGetremotePort_(this) != null) jdoSetremotePort_(jdo, jdoGetremotePort_(this));
        }
        catch (Exception ex)
		{
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
    }

    /**
     * This class adds no reference handling of its own: both removeJdoRefs variants and both
     * deleteJdoRefs variants hand everything to the superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring only clears the deleted state through undelete; ctx is not used.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Starts a comparison with a fresh TwoDimensionalMap for keeping track of compared object
     * pairs.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,  com.seldelor.platform.util.TwoDimensionalMap refMap) {
	    // When refMap already holds this pair, a bare result is returned without comparing fields,
	    // so pairs recorded there are not compared again.
	    if (refMap.get(this, o) != null) {
	        return new ObjectCompareResults(this, o);
	    }
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        OracleAppProcessManagerJdo obj;

        try {
            // If o is not of this class, only the superclass differences are returned.
            obj = (OracleAppProcessManagerJdo)o;
        } catch (Exception ex) {
            return results;
        }

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetdomains_(this);
        Collection right = jdoGetdomains_(obj);
        // Domains are matched by similarJdo, not by position or equality. Left elements with a
        // similar right element are compared in depth, and only non-empty results are kept;
        // unmatched elements are reported as left-only or right-only. Example: left {A, B} and
        // right {A2, C}, with A similar to A2, give a match result if A and A2 differ, B as
        // left-only and C as right-only. A null list and an empty list count the same.
        if (((left == null) || (left.size() == 0)) && ((right == null) || (right.size() == 0))) {
        } else {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    OracleAppDomainJdo jdoLeft = (OracleAppDomainJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            OracleAppDomainJdo jdoRight = (OracleAppDomainJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (! r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (! matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo - Diff = domains, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            // The right-side pass only checks for a similar left element; matched pairs were
            // already compared in the left pass.
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    OracleAppDomainJdo jdoRight = (OracleAppDomainJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            OracleAppDomainJdo jdoLeft = (OracleAppDomainJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (! matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo - Diff = domains, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (! arrayCmp.isEmpty()) results.addNestedResults("domains", arrayCmp);

        // httpServer has four cases. Set on one side only, it is reported with null for the other
        // side; unset on both, nothing is added; set on both, the two are compared recursively and
        // the result is kept only when non-empty.
        if ((jdoGethttpServer_(this) == null) && (jdoGethttpServer_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo - Diff = httpServer");
            results.addNestedResults("httpServer", new ObjectCompareResults(null, jdoGethttpServer_(obj)));
        } else if ((jdoGethttpServer_(this) != null) && (jdoGethttpServer_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo - Diff = httpServer");
            results.addNestedResults("httpServer", new ObjectCompareResults(jdoGethttpServer_(this), null));
        } else if ((jdoGethttpServer_(this) == null) && (jdoGethttpServer_(obj) == null)) {
        } else {
            ObjectCompareResults r = jdoGethttpServer_(this).compareJdo(jdoGethttpServer_(obj), includeDynamic, includeDeep, refMap);
            if (! r.isEmpty()) results.addNestedResults("httpServer", r);
        }

        // Ports are compared as Integer boxes with equals. A port set on only one side is reported
        // with null for the other, and equal ports add nothing.
        if ((jdoGetrequestPort_(this) != null) || (jdoGetrequestPort_(obj) != null)) {
            if (jdoGetrequestPort_(this) == null) {
                results.addNestedResults("requestPort", new PrimitiveCompareResults(null, jdoGetrequestPort_(obj)));
            } else if (jdoGetrequestPort_(obj) == null) {
                results.addNestedResults("requestPort", new PrimitiveCompareResults(jdoGetrequestPort_(this), null));
            } else {
            if (!jdoGetrequestPort_(this).equals(jdoGetrequestPort_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo - Diff = requestPort");
                results.addNestedResults("requestPort", new PrimitiveCompareResults(jdoGetrequestPort_(this), jdoGetrequestPort_(obj)));
            }
        }
        }

        if ((jdoGetlocalPort_(this) != null) || (jdoGetlocalPort_(obj) != null)) {
            if (jdoGetlocalPort_(this) == null) {
                results.addNestedResults("localPort", new PrimitiveCompareResults(null, jdoGetlocalPort_(obj)));
            } else if (jdoGetlocalPort_(obj) == null) {
                results.addNestedResults("localPort", new PrimitiveCompareResults(jdoGetlocalPort_(this), null));
            } else {
            if (!jdoGetlocalPort_(this).equals(jdoGetlocalPort_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo - Diff = localPort");
                results.addNestedResults("localPort", new PrimitiveCompareResults(jdoGetlocalPort_(this), jdoGetlocalPort_(obj)));
            }
        }
        }

        if ((jdoGetremotePort_(this) != null) || (jdoGetremotePort_(obj) != null)) {
            if (jdoGetremotePort_(this) == null) {
                results.addNestedResults("remotePort", new PrimitiveCompareResults(null, jdoGetremotePort_(obj)));
            } else if (jdoGetremotePort_(obj) == null) {
                results.addNestedResults("remotePort", new PrimitiveCompareResults(jdoGetremotePort_(this), null));
            } else {
            if (!jdoGetremotePort_(this).equals(jdoGetremotePort_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo - Diff = remotePort");
                results.addNestedResults("remotePort", new PrimitiveCompareResults(jdoGetremotePort_(this), jdoGetremotePort_(obj)));
            }
        }
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Mirrors compareJdo field by field, but matched domains, the HTTP server and the superclass
     * part are compared with their compareJdoForMerge methods.
     */
    public ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep,  com.seldelor.platform.util.TwoDimensionalMap refMap) {
	    if (refMap.get(this, o) != null) {
	        return new ObjectCompareResults(this, o);
	    }
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        OracleAppProcessManagerJdo obj;

        try {
            obj = (OracleAppProcessManagerJdo)o;
        } catch (Exception ex) {
            return results;
        }

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetdomains_(this);
        Collection right = jdoGetdomains_(obj);
        if (((left == null) || (left.size() == 0)) && ((right == null) || (right.size() == 0))) {
        } else {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    OracleAppDomainJdo jdoLeft = (OracleAppDomainJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            OracleAppDomainJdo jdoRight = (OracleAppDomainJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (! r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (! matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo - Diff = domains, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    OracleAppDomainJdo jdoRight = (OracleAppDomainJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            OracleAppDomainJdo jdoLeft = (OracleAppDomainJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (! matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo - Diff = domains, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (! arrayCmp.isEmpty()) results.addNestedResults("domains", arrayCmp);

        if ((jdoGethttpServer_(this) == null) && (jdoGethttpServer_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo - Diff = httpServer");
            results.addNestedResults("httpServer", new ObjectCompareResults(null, jdoGethttpServer_(obj)));
        } else if ((jdoGethttpServer_(this) != null) && (jdoGethttpServer_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo - Diff = httpServer");
            results.addNestedResults("httpServer", new ObjectCompareResults(jdoGethttpServer_(this), null));
        } else if ((jdoGethttpServer_(this) == null) && (jdoGethttpServer_(obj) == null)) {
        } else {
            ObjectCompareResults r = jdoGethttpServer_(this).compareJdoForMerge(jdoGethttpServer_(obj), includeDynamic, includeDeep, refMap);
            if (! r.isEmpty()) results.addNestedResults("httpServer", r);
        }

        if ((jdoGetrequestPort_(this) != null) || (jdoGetrequestPort_(obj) != null)) {
            if (jdoGetrequestPort_(this) == null) {
                results.addNestedResults("requestPort", new PrimitiveCompareResults(null, jdoGetrequestPort_(obj)));
            } else if (jdoGetrequestPort_(obj) == null) {
                results.addNestedResults("requestPort", new PrimitiveCompareResults(jdoGetrequestPort_(this), null));
            } else {
            if (!jdoGetrequestPort_(this).equals(jdoGetrequestPort_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo - Diff = requestPort");
                results.addNestedResults("requestPort", new PrimitiveCompareResults(jdoGetrequestPort_(this), jdoGetrequestPort_(obj)));
            }
        }
        }

        if ((jdoGetlocalPort_(this) != null) || (jdoGetlocalPort_(obj) != null)) {
            if (jdoGetlocalPort_(this) == null) {
                results.addNestedResults("localPort", new PrimitiveCompareResults(null, jdoGetlocalPort_(obj)));
            } else if (jdoGetlocalPort_(obj) == null) {
                results.addNestedResults("localPort", new PrimitiveCompareResults(jdoGetlocalPort_(this), null));
            } else {
            if (!jdoGetlocalPort_(this).equals(jdoGetlocalPort_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo - Diff = localPort");
                results.addNestedResults("localPort", new PrimitiveCompareResults(jdoGetlocalPort_(this), jdoGetlocalPort_(obj)));
            }
        }
        }

        if ((jdoGetremotePort_(this) != null) || (jdoGetremotePort_(obj) != null)) {
            if (jdoGetremotePort_(this) == null) {
                results.addNestedResults("remotePort", new PrimitiveCompareResults(null, jdoGetremotePort_(obj)));
            } else if (jdoGetremotePort_(obj) == null) {
                results.addNestedResults("remotePort", new PrimitiveCompareResults(jdoGetremotePort_(this), null));
            } else {
            if (!jdoGetremotePort_(this).equals(jdoGetremotePort_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo - Diff = remotePort");
                results.addNestedResults("remotePort", new PrimitiveCompareResults(jdoGetremotePort_(this), jdoGetremotePort_(obj)));
            }
        }
        }

        return results;
    }

    /**
     * Checks whether any record of this class has this jdo's guid with a version other than 0,
     * using a JDOQL filter with the guid as its single String parameter; a non-null single result
     * means true.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
	    String filter = "guid_ == guidParam && version_ != 0";
	    String paramDecl = "java.lang.String guidParam";
	    List paramList = new Vector();
	    paramList.add(AppServerJdo.jdoGetguid_(this));
	    
	    Object c = runQuerySingle(filter, paramDecl, paramList,
				OracleAppProcessManagerJdo.class, ctx.getPersistenceManager(), true);
		
	    if (c != null) {
		    return true;
	    }
	    return false;
    }
    /**
     * Java serialization accepts a stream only when this value matches the reading class's value,
     * so changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = 8014140057528875070L;

    // Following is machine generated code
    private static int jdoInheritedFieldCount;

    /**
     * These Class objects are cached by the null-checked initializers below; integerClass is
     * shared by all three port entries, so Class.forName runs only once for it.
     */
    static Class appServerJdoClass;
    static Class listClass;
    static Class oracleAppHTTPServerJdoClass;
    static Class integerClass;
    static Class oracleAppProcessManagerJdoClass;

    /**
     * Field names in a fixed order that jdoFieldTypes, jdoFieldFlags and the switch cases in
     * jdoReplaceField, jdoProvideField and jdoCopyField all follow: 0 domains_, 1 httpServer_, 2
     * localPort_, 3 remotePort_, 4 requestPort_. Adding or reordering a field means changing all
     * of these together.
     */
    private static String[] jdoFieldNames = {
        "domains_",
        "httpServer_",
        "localPort_",
        "remotePort_",
        "requestPort_",
    };
    /**
     * Types line up with jdoFieldNames by index. Because static initializers run in text order,
     * these arrays are filled before the static block registers them.
     */
    private static Class[] jdoFieldTypes = {
        listClass != null ? listClass : (listClass = classForName("java.util.List")),
        oracleAppHTTPServerJdoClass != null ? oracleAppHTTPServerJdoClass : (oracleAppHTTPServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.oracleapp.OracleAppHTTPServerJdo")),
        integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
        integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
        integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
    };
    /**
     * One flag per entry of jdoFieldNames, in the same order, passed to
     * JDOImplHelper.registerClass.
     */
    private static byte[] jdoFieldFlags = {
        10,
        26,
        21,
        21,
        21,
    };
    /**
     * Set in the static block to AppServerJdo's class and passed to registration as the
     * persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;


    /**
     * Creates an empty instance bound to the given StateManager, sets jdoFlags to 1 and copies the
     * key fields out of oid. The no-argument constructor runs first, so setAttrPrioCache has
     * already been called.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        OracleAppProcessManagerJdo jdo = new OracleAppProcessManagerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    /**
     * Same as above but without an object id, so no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        OracleAppProcessManagerJdo jdo = new OracleAppProcessManagerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Returns this class's five fields plus all inherited managed fields; a subclass would use
     * this value as its own inherited count. Example: if AppServerJdo manages n fields, this
     * returns n + 5.
     */
    protected static int jdoGetManagedFieldCount() {
        return 5 + AppServerJdo.jdoGetManagedFieldCount();
    }


    /**
     * Absolute field numbers below jdoInheritedFieldCount belong to the superclass and are
     * forwarded to it. The rest are shifted to 0..4, and the matching field is set from the
     * StateManager. Example: with 30 inherited fields, number 33 becomes index 3 and sets
     * remotePort_. A shifted index above 4 throws IllegalArgumentException.
     */
    public void jdoReplaceField(int i) {
        int fieldIndex = i - jdoInheritedFieldCount;
        if (fieldIndex < 0) {
            super.jdoReplaceField(i);
            return;
        }
        switch (fieldIndex) {
            case 0:
                this.domains_ = (List)this.jdoStateManager.replacingObjectField(this, i);
                return;
            case 1:
                this.httpServer_ = (OracleAppHTTPServerJdo)this.jdoStateManager.replacingObjectField(this, i);
                return;
            case 2:
                this.localPort_ = (Integer)this.jdoStateManager.replacingObjectField(this, i);
                return;
            case 3:
                this.remotePort_ = (Integer)this.jdoStateManager.replacingObjectField(this, i);
                return;
            case 4:
                this.requestPort_ = (Integer)this.jdoStateManager.replacingObjectField(this, i);
                return;
        }
        throw new IllegalArgumentException();
    }


    /**
     * Applies jdoReplaceField to each number in the order given.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }


    /**
     * Reverse direction of jdoReplaceField: hands the current field value to the StateManager,
     * using the same numbering and superclass forwarding.
     */
    public void jdoProvideField(int i) {
        int fieldIndex = i - jdoInheritedFieldCount;
        if (fieldIndex < 0) {
            super.jdoProvideField(i);
            return;
        }
        switch (fieldIndex) {
            case 0:
                this.jdoStateManager.providedObjectField(this, i, this.domains_);
                return;
            case 1:
                this.jdoStateManager.providedObjectField(this, i, this.httpServer_);
                return;
            case 2:
                this.jdoStateManager.providedObjectField(this, i, this.localPort_);
                return;
            case 3:
                this.jdoStateManager.providedObjectField(this, i, this.remotePort_);
                return;
            case 4:
                this.jdoStateManager.providedObjectField(this, i, this.requestPort_);
                return;
        }
        throw new IllegalArgumentException();
    }


    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }


    /**
     * Copies one field directly from another instance of this class without going through the
     * StateManager, using the same numbering and superclass forwarding.
     */
    protected void jdoCopyField(OracleAppProcessManagerJdo jdo, int i) {
        int fieldIndex = i - jdoInheritedFieldCount;
        if (fieldIndex < 0) {
            super.jdoCopyField(jdo, i);
            return;
        }
        switch (fieldIndex) {
            case 0:
                this.domains_ = jdo.domains_;
                return;
            case 1:
                this.httpServer_ = jdo.httpServer_;
                return;
            case 2:
                this.localPort_ = jdo.localPort_;
                return;
            case 3:
                this.remotePort_ = jdo.remotePort_;
                return;
            case 4:
                this.requestPort_ = jdo.requestPort_;
                return;
        }
        throw new IllegalArgumentException();
    }


    /**
     * Both instances must share the same non-null StateManager. A different manager throws
     * IllegalArgumentException and a null one throws IllegalStateException, both before any field
     * is copied; an object of another class fails the cast with ClassCastException.
     */
    public void jdoCopyFields(Object o, int[] fieldNumbers) {
        OracleAppProcessManagerJdo jdo = (OracleAppProcessManagerJdo)o;
        if (jdo.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    /**
     * Read path: with no StateManager, or with the field already loaded, the field is returned
     * directly; otherwise the StateManager supplies the value and is given the current one.
     */
    public static final List jdoGetdomains_(OracleAppProcessManagerJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.domains_;
        }
        int i = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.domains_;
        }
        return (List)jdo.jdoStateManager.getObjectField(jdo, i, jdo.domains_);
    }

    /**
     * Write path: with no StateManager the field is assigned directly; otherwise the StateManager
     * receives both the old and the new value.
     */
    public static final void jdoSetdomains_(OracleAppProcessManagerJdo jdo, List list) {
        if (jdo.jdoStateManager == null) {
            jdo.domains_ = list;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.domains_, list);
    }

    public static final OracleAppHTTPServerJdo jdoGethttpServer_(OracleAppProcessManagerJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.httpServer_;
        }
        int i = jdoInheritedFieldCount + 1;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.httpServer_;
        }
        return (OracleAppHTTPServerJdo)jdo.jdoStateManager.getObjectField(jdo, i, jdo.httpServer_);
    }

    public static final void jdoSethttpServer_(OracleAppProcessManagerJdo jdo, OracleAppHTTPServerJdo httpServerJdo) {
        if (jdo.jdoStateManager == null) {
            jdo.httpServer_ = httpServerJdo;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.httpServer_, httpServerJdo);
    }

    /**
     * The port accessors first test jdoFlags. A value of zero or below returns the field directly
     * without asking the StateManager; after that come the usual checks for a null manager and for
     * a loaded field.
     */
    public static final Integer jdoGetlocalPort_(OracleAppProcessManagerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.localPort_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.localPort_;
        }
        int i = jdoInheritedFieldCount + 2;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.localPort_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, i, jdo.localPort_);
    }

    /**
     * The port setters assign directly when jdoFlags is exactly 0, and otherwise take the same
     * path as jdoSetdomains_.
     */
    public static final void jdoSetlocalPort_(OracleAppProcessManagerJdo jdo, Integer i) {
        if (jdo.jdoFlags == 0) {
            jdo.localPort_ = i;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.localPort_ = i;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.localPort_, i);
    }

    public static final Integer jdoGetremotePort_(OracleAppProcessManagerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.remotePort_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.remotePort_;
        }
        int i = jdoInheritedFieldCount + 3;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.remotePort_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, i, jdo.remotePort_);
    }

    public static final void jdoSetremotePort_(OracleAppProcessManagerJdo jdo, Integer i) {
        if (jdo.jdoFlags == 0) {
            jdo.remotePort_ = i;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.remotePort_ = i;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.remotePort_, i);
    }

    public static final Integer jdoGetrequestPort_(OracleAppProcessManagerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.requestPort_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.requestPort_;
        }
        int i = jdoInheritedFieldCount + 4;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.requestPort_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, i, jdo.requestPort_);
    }

    public static final void jdoSetrequestPort_(OracleAppProcessManagerJdo jdo, Integer i) {
        if (jdo.jdoFlags == 0) {
            jdo.requestPort_ = i;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.requestPort_ = i;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.requestPort_, i);
    }
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the same message, so a missing
     * class fails static initialization with an Error rather than a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static {
        // The inherited field count must be set first, because every accessor and switch in this
        // class offsets field numbers by it. Registration then gives JDOImplHelper this class's
        // metadata and a prototype instance made by the no-argument constructor.
        jdoInheritedFieldCount = AppServerJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = appServerJdoClass != null ? appServerJdoClass : (appServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.AppServerJdo"));
        JDOImplHelper.registerClass(oracleAppProcessManagerJdoClass != null ? oracleAppProcessManagerJdoClass : (oracleAppProcessManagerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleAppProcessManagerJdo());
    }

     /**
      * writeObject calls jdoPreSerialize before default serialization, while readObject only
      * performs default deserialization.
      */
     private void writeObject(ObjectOutputStream stream) throws IOException{ jdoPreSerialize(); stream.defaultWriteObject(); }

     private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException { stream.defaultReadObject(); }
    // End of machine generated code
}
