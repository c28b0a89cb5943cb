package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.JavaServerProcess;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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

/**
 * The <code>JavaServerProcessJdo</code> class is a JDO implementation class for
 * JavaServerProcess. It is compliant with the JDO specification and
 * can be persisted reliably by a JDO implementation.
 */
public class JavaServerProcessJdo
		extends ServerProcessJdo
		implements PersistenceCapable, JavaServerProcess {
        
    /** Log instance */
    private static Logger log_ = LogFactory.getLogger(JavaServerProcessJdo.class);
    
    /** Corresponding CI class name */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.JavaServerProcess";

    // JDO enhancement metadata; this class adds no managed fields of its own
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    private static final long serialVersionUID = 2108683950552876002L;

    static {
        // Field indices below the inherited count belong to superclasses. This class adds none, so
        // every index from this count upward is rejected.
        jdoInheritedFieldCount = ServerProcessJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = ServerProcessJdo.class;
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        // The arrays must be assigned before registration. The prototype instance passed here is
        // what jdoNewInstance is called on.
        JDOImplHelper.registerClass(JavaServerProcessJdo.class,
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new JavaServerProcessJdo());
    }

	@Override
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

    /**
     * Constructor 
     * @param guid - guid
     * @param ctx - context
     */
    public JavaServerProcessJdo(
        Guid guid, TopologyActionContext ctx) {
        super();
		try {
                if (guid == null) {
                        // A null GUID gets a newly generated unique id.
                        setGuid(constructGuid(IdGenerator.generateUniqueId()));
                }
                else {
                        setGuid(guid);
                }
                
                // The GUID must be set first, because the pk is built from getGuid() and the
                // context version.
                setPk(constructPk(getGuid(),ctx.getVersion()));
                
                setVersion(ctx.getVersion());
                setRunId(ctx.getRequestContext().getRunId());
                setPriority(ctx.getRequestContext().getPriority());
                setDeleted(false);

                // Only a regular user session is recorded as creator. Anything else, including a
                // missing session, is recorded as "system", and lastModifiedBy starts equal to
                // createdBy.
                if (ctx.getSessionContext() != null &&
                    ctx.getSessionContext().isRegularUser()){
                    setCreatedBy(ctx.getSessionContext().getUserName());
                } else {
                    setCreatedBy("system");
                }
                setLastModifiedBy(getCreatedBy());
                setLastModifiedTime(System.currentTimeMillis());
                
                setAttrPrioCache();
            
		}
        catch (Exception ex) {
                    ex.printStackTrace();
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Default constructor
	 */
	public JavaServerProcessJdo() {
        super();
        setAttrPrioCache();
	}
	
    /**
     * Gets all instances of this class.
     * 
     * @param ctx
     *            - context
     * @param excludeSubclass
     *            - Whether to exclude subclasses
     * @return all JDO instances whose version equals input version.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // All instances at the context version are returned, whatever their run id.
        return getAll(JavaServerProcessJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
	/**
	 * Gets all instances of this cls whose version equals input version and whose run id equals run id in the context.
	 * 
	 * @param ctx
	 *          - context
     * @param excludeSubclass
     *          - Whether to exclude subclasses
	 * @return all JDO instances whose version equals input version and whose run id equals run id in the context.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
        PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(JavaServerProcessJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Performs garbage collection
	 * @param ctx - context
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		// Garbage collection is limited to this class and the context version.
		gcJdo(JavaServerProcessJdo.class, ctx.getVersion(),ctx);
	}

	/**
	 * Gets all attributes in JDO form 
	 * @return Map of all attributes
	 */
	@Override
	public Map getAllAttributes() {
		Map m = super.getAllAttributes();

		return m;
	}

    /**
     * Generates a displayName attribute and returns the value
     * @return the generated displayName attribute value
     */
    @Override
    public String generateDisplayName()
        throws AttributeNotSetException {

        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

		disabled = false;

		// The display name is the host display name, a colon, and the primarySAP display name. For
		// example, "h1" and "s1" give "h1:s1", which is then passed through purifyString with a
		// limit of 192.
		if (hasHost())
			str = "" + ((BaseJdo)getHost()).generateDisplayName();
		else attrNotSet = true;

		if (attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute host not set");
				// With no host name, naming rule 0 supplies the whole name. An empty result ends
				// in AttributeNotSetException.
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
		}
		else {
			name += str;

			disabled = false;

			if (hasPrimarySAP())
				str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
			else attrNotSet = true;

			if (attrNotSet || str == null || str.equals("")) {
				log_.debug("attribute primarySAP not set");
				// With a host but no primarySAP, the host part is dropped and rule 0 replaces the
				// name.
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}
			else name += ":" + str;

        }

		return purifyString(name, 192);
	}

	/**
	 * Naming rule 0 gives primarySAP, a colon and keyName. If either part is missing, the whole
	 * name comes from rule 1 instead.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule0() start");

		String name = "";
        String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;

		if (hasPrimarySAP())
			str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
		else attrNotSet = true;

		// if the quality is disabled and not set, then ignore even if attrNotSet = true
		if (disabled && !disabledExist) {
			log_.debug("attribute primarySAP is disabled and not set");
		}
		// otherwise fall back to the next naming rule if the attribute is missing
		else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute primarySAP not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
		}
		else name += str;

		disabled = false;

		if (hasKeyName())
			str = "" + getKeyName();
		else attrNotSet = true;

		// if the quality is disabled and not set, then ignore even if attrNotSet = true
		if (disabled && !disabledExist) {
			log_.debug("attribute keyName is disabled and not set");
		}
		// otherwise fall back to the next naming rule if the attribute is missing
		else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute keyName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
		}
		else name += ":" + str;

		return name;
	}

	/**
	 * Naming rule 1 gives managedSystemName alone. When it is missing, this returns an empty
	 * string and only logs. The caller turns that empty result into AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule1() start");

		String name = "";
        String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;

		if (hasManagedSystemName())
			str = "" + getManagedSystemName();
		else attrNotSet = true;

		// if the quality is disabled and not set, then ignore even if attrNotSet = true
		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		// otherwise log that no display name can be generated
		else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else name += str;

        return name;
	}

	/**
	 * Creates a JDO instance from the given CI object
	 * @param obj - CI object
	 * @param ctx - context
	 * @return JDO instance
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static JavaServerProcessJdo persistJdo(JavaServerProcess obj, TopologyActionContext ctx) 
		throws AccessException, MissingKeyException, GuidExistsException{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.JavaServerProcess, TopologyActionContext)");
		JavaServerProcessJdo returnValue = null;
        // Each call uses a fresh source-token map, so tokens from earlier calls are not seen.
        Map stknGuidMap = new HashMap();
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.JavaServerProcess, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Creates a JDO instance from the given CI object
	 * @param obj - CI object
	 * @param stknGuidMap - token GUID map
	 * @param ctx - context
	 * @return JDO instance
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static JavaServerProcessJdo persistJdo(JavaServerProcess obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.JavaServerProcess, Map, TopologyActionContext)");
		
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled()) {
                /* Reconcile merged/deleted CIs */
                List masterGuids = getGuidMasters(obj, guidMap);

                // Merging only starts when more than one master GUID is found. One master JDO is
                // chosen as durable, and each other master is merged into it.
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // add(i, ...) keeps masterJdos in the same order as masterGuids. A GUID
                        // with no stored JDO adds null, which the merge loop skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable JDO is removed from the list so it is never merged into itself.
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable GUID is removed and then put at the front of the GUID list, so
                    // it appears once and first. For example, [g1, g2, g3] with durable g2 becomes
                    // [g2, g1, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        JavaServerProcessJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
		/* Update any GUIDs that were a part of failed GUID lookup */
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// The connection is taken from the Kodo persistence manager and always closed in the
			// finally block. A failure while closing is only logged.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx
					.getPersistenceManager()).getConnection();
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
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.JavaServerProcess, Map, TopologyActionContext)");
        return jdo;
	}
	
	/**
	 * Creates a JDO instance from the given CI object
	 * @param obj
	 *            - CI object
	 * @param guidMap
     *            - guid matches
	 * @param ctx
	 *            - context
     * @param processedObjs
     *            - processed CIs
	 * @param updateMap
     *            - map of JDO updates
	 * @param stknGuidMap
     *            - GUID map for tokens
	 * @return JavaServerProcessJdo
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static JavaServerProcessJdo persistJdo(
		JavaServerProcess obj, 
		List guidMap,
		TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException{

    	String attrPriosFromDb = null;

		ctx.getAuditLog();
		
		ctx.getPersistenceManager();

		// Look for the object in the updateMap first, then in the database.
		// If it is not found anywhere, a new jdo is created and put into the updateMap.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
			JavaServerProcessJdo jdo = null;
			Guid masterGuid = getTopGuid(guidMap, obj);
			// Without a top GUID no instance can be created, so MissingKeyException is thrown.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
			}

			jdo = new JavaServerProcessJdo(masterGuid, ctx);

			try {
                // Two value types share stknGuidMap. A source token maps to a single Guid, while
                // objects without a token collect their GUIDs in a Set stored under the key "".
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// The new instance goes into updateMap before updateJdoByObj runs. findJdo scans
			// updateMap by GUID first, so any lookup during the update sees this pending instance
			// rather than creating a second one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
		} 
        else { // otherwise, object exists in database.
            // A no-op entry still registers the stored instance in updateMap, so later lookups in
            // this run resolve it from the map instead of the database.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// update the guidStknMap with the token for this object / 
			// guid is already known for this object.
			
    		if (existingJdo != null) {
    		    if(existingJdo.hasAttrPrios()) {
    		        attrPriosFromDb = existingJdo.getAttrPrios();
    		        if(attrPriosFromDb != null) {
    		                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
    		        }
    		    }
    		}

            try {
                if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
                else {
    				if (stknGuidMap.containsKey("")) {
    					Set s = (Set) stknGuidMap.get("");
    					s.add(existingJdo.getGuid());
    					stknGuidMap.remove("");
    					stknGuidMap.put("", s);
    				} else {
    					Set s = new HashSet();
    					s.add(existingJdo.getGuid());
    					stknGuidMap.put("", s);
    				}
				}
            }
            catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
            
            // A deleted instance that is seen again is marked as not deleted.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
                
            // Priority keeps the lower number. An existing priority of 5 with a request priority
            // of 3 is lowered to 3, while a request priority of 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
	
            // If the class of the jdo === currentClass, then use current
            // jdo; otherwise, need to create a new jdo and morph the old one.
			if (JavaServerProcessJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
                    ((JavaServerProcessJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is only updated on the in-place path, after the attribute update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(JavaServerProcessJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                // Copy the existingJdo into a new JDO of this class and morph the existingJdo.
                JavaServerProcessJdo jdo = null;
                try {
                    // The constructor builds a new pk from the GUID and the context version. It is
                    // replaced right after with the existing pk so the replacement keeps the
                    // stored instance's key.
                    jdo = new JavaServerProcessJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
    			}
    			catch (AttributeNotSetException ex) {
    				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
    			}

                // The values must be copied onto the new instance before morphJdo runs, and the CI
                // object is applied last so its values win.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

			} 
            else { // otherwise, simply do not operate on the jdo.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                        existingJdo.getGuid().toString(), "JavaServerProcessJdo", existingJdo.getClass().getName()
                    }));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
		JavaServerProcessJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // This looks the object up again after the update, so a morphed replacement is
            // returned instead of the superclass instance. If the instance found is of another
            // class, the cast fails and a GuidExistsException is thrown.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (JavaServerProcessJdo) bjdo;
        }
        catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
            catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
		}
		// The result may be null. findJdoTest only logs why identification failed; its return
		// value is ignored.
		if (objToReturn == null || !(objToReturn instanceof JavaServerProcessJdo)) {
			// diagnose why the jdo was not found
            findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {
				"JavaServerProcessJdo"
			}));
		}
		return objToReturn;
	}

    /**
     * Creates a JDO instance from the given CI object by delegating to persistJdo.
     * @param obj
     *              - CI object
     * @param ctx
     *              - context
     * @param stknGuidMap
     *              - GUID map for tokens
     * @return
     *              - JDO instance
     * @throws AccessException
     *
     */
    public static JavaServerProcessJdo persistJdo3(JavaServerProcess obj, TopologyActionContext ctx,
                                                   Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException{
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.JavaServerProcess, TopologyActionContext, Map");
        JavaServerProcessJdo returnValue = null;

        // The token map is supplied by the caller, so tokens recorded here stay visible after the
        // call.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.JavaServerProcess, TopologyActionContext, Map");
        return returnValue;
    }

	/**
	 * Gets the JDO instance with the given CI object
	 * @param obj
	 *            - CI object
	 * @param ctx
	 *            - context
	 * @return JDO instance, or null if non-existent
	 */
	public static BaseJdo getJdoByGuid(JavaServerProcess obj, TopologyActionContext ctx) {
        try {
            // A CI object without a GUID gives null, and no database lookup is made.
            if (!obj.hasGuid() || obj.getGuid()==null) {
                return null;
            }
            
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
	}

	/**
	 * Gets the JDO instance with the given CI object
	 * @param obj
	 *            - CI object
	 * @param ctx
	 *            - context
	 * @param updateMap
	 *            - map of JDO updates
	 * @return JDO instance, or null if non-existent
	 * @throws MissingKeyException
	 */
	public static BaseJdo getJdo(JavaServerProcess obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
		
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
        
		try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

		// A top GUID without a master GUID means nothing stored matches, so the result is null.
		// With no GUID at all, MissingKeyException is thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) != null) {
                return null;
            }
			throw new MissingKeyException();
		}

		BaseJdo jdo;
		try {
			jdo = getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		return jdo;
	}

    /**
	 * Finds the JDO instance with the given CI object
	 * @param obj - CI object
	 * @param guidMap - guid matches
	 * @param ctx - context
	 * @param updateMap - map of JDO updates
	 * @return JDO instance, or null if non-existent
	 * @throws MissingKeyException
	 */
	public static BaseJdo findJdo(JavaServerProcess obj, List guidMap, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
		
        Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
		}
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
		// Pending instances in updateMap take precedence over the database. A pending JDO whose
		// GUID is unset is logged and skipped.
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			
            try {
                if (!j.getGuid().equals(guid)) {
                    continue;
                }
                
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
			} 
            catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}

		BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
		return jdo;
	}

	/**
	 * Finds the JDO instance with the given CI object in the specified updateMap
	 * @param obj
	 *            - CI object
	 * @param ctx
	 *            - context
	 * @param updateMap
	 *            - map of JDO updates
	 * @return JDO instance, or null if non-existent
	 * @throws MissingKeyException
	 */
	public static BaseJdo findJdo(JavaServerProcess obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        
        // MissingKeyException is rethrown only when both the specific lookup and the
        // ServerProcessJdo lookup fail for a missing key. If only the superclass lookup fails, the
        // result is null.
        boolean missingKey = false;
        
        try {
		    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }
        
		try {
            return ServerProcessJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if(missingKey)
                throw new MissingKeyException(OBJECT_CLASS_NAME);
        }

		return null;
	}
    
    /**
	 * Finds the specifically typed JDO instance with the given CI object in the specified updateMap
	 * @param obj
	 *            - CI object
	 * @param ctx
	 *            - context
	 * @param updateMap
	 *            - map of JDO updates
	 * @return JDO instance, or null if non-existent
	 * @throws MissingKeyException
	 */
	public static BaseJdo findSpecificJdo(JavaServerProcess obj, TopologyActionContext ctx, 
            JdoUpdateMap updateMap) throws MissingKeyException {
        
        Map objKeys = null;
        
        try {
            Set updatedJdos = updateMap.getJdos();
            
            // The keys are computed once for all candidates and cleared in the finally block, even
            // when a lookup throws.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo) iter.next();
                
                // Identity holds if either key group matches: primarySAP together with keyName, or
                // managedSystemName alone. A key missing from objKeys makes its group fail.
                if((j instanceof JavaServerProcessJdo) &&
                    (((JavaServerProcessJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
                    
                    return j;
                }
            }
            
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if(jdo != null)
                return jdo;
    
            return null;
        }
        finally {
            if(objKeys != null){
                objKeys.clear();
                objKeys = null;
            }
        }
	}
    
    /**
     * Finds the JDO instance with the given CI object in the specified updateMap,
     * logging mismatches of the identifying attributes.
     * @param obj
     *              - CI object
     * @param ctx
     *              - context
     * @param updateMap
     *              - map of JDO updates
     * @return JDO instance, or null if non-existent
     * @throws MissingKeyException
     */
    public static BaseJdo findJdoTest(JavaServerProcess obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {

            BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
            if(jdo != null)
                    return jdo;

            return ServerProcessJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    /**
     * Finds the specifically typed JDO instance with the given CI object in the specified updateMap,
     * logging mismatches of the identifying attributes.
     * @param obj
     *              - CI object
     * @param ctx
     *              - context
     * @param updateMap
     *              - map of JDO updates
     * @return JDO instance, or null if non-existent
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(JavaServerProcess obj, TopologyActionContext ctx, 
            JdoUpdateMap updateMap) throws MissingKeyException {
        
        Set updatedJdos = updateMap.getJdos();
               
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next();

            if((j instanceof JavaServerProcess) &&
                ((JavaServerProcessJdo)j).sameJdoTest(obj, ctx, updateMap)) {

                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null)
                return jdo;

        return null;
    }
    
	/**
	 * Both key groups must be fully present to match. A null entry in objKeys fails its group, and
	 * so does an entry that a failed lookup in getJdoKeys left out. For example, matching keyName
	 * with no primarySAP key fails the first group and falls through to managedSystemName.
	 */
	public boolean sameJdo(JavaServerProcess obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        
        if(!notSame) {
            if(objKeys.get("primarySAP") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
                
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", 
                    AppServerJdo.jdoGetprimarySAP_(this), updateMap);
                
                if(!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
            
        if(!notSame) {
            if(objKeys.get("keyName") != null) {
                String objVal = (String)objKeys.get("keyName");
                
                String jdoVal = (String)findLatestValue(this, "keyName", 
                    AppServerJdo.jdoGetkeyName_(this), updateMap);
                
                if(!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        
        if(!notSame) {
            return true;
        }
        
        notSame = false;
        
        if(!notSame) {
            if(objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                
                String jdoVal = (String)findLatestValue(this, "managedSystemName", 
                    AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
                
                if(!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        
        if(!notSame) {
            return true;
        }
        
        return false;
	}
    
    /**
     * Compares the identifying attributes of the CI object with this JDO,
     * logging every mismatch.
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
    public boolean sameJdoTest(JavaServerProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        
        if(!notSame) {
            try {
                // Unlike sameJdo, an attribute the CI object does not set counts as no mismatch
                // here. An object with neither primarySAP nor keyName therefore returns true. Each
                // mismatch is logged with a new Exception so the stack trace is recorded.
                if(obj.hasPrimarySAP()) {
                    BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", 
                        AppServerJdo.jdoGetprimarySAP_(this), updateMap);

                    if(!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "primarySAP"}), new Exception());
                notSame = true;
            }
        }
        
        try {
            if(!notSame && obj.hasKeyName()) {
                String objVal = purifyString(obj.getKeyName(), 192);
                
                String jdoVal = (String)findLatestValue(this, "keyName", 
                    AppServerJdo.jdoGetkeyName_(this), updateMap);
                
                if(!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "keyName"}), new Exception());
            notSame = true;
        }
        
        if(!notSame) {
            return true;
        }
        
        notSame = false;
        
        try {
            if(!notSame && obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                
                String jdoVal = (String)findLatestValue(this, "managedSystemName", 
                    AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
                
                if(!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
            notSame = true;
        }
        
        if(!notSame) {
            return true;
        }
        
        return false;
    }

    /**
     * Gets all the qualities required to identify into a map of quality names and values
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     */
	public static Map getJdoKeys(JavaServerProcess obj, TopologyActionContext ctx, 
            JdoUpdateMap updateMap) {
                
        // Only attributes set on the object are added. If a lookup fails, it is logged and the key
        // is left out, which sameJdo treats as a non-matching group. String keys use the same
        // purifyString limit of 192 as the display name.
        Map keys = new HashMap(13);
        
        try {
            if(obj.hasPrimarySAP())
                keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
        }
        catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "primarySAP"}), new Exception());
        }
        catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        
        try {
            if(obj.hasKeyName())
                keys.put("keyName", purifyString(obj.getKeyName(), 192));
        }
        catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "keyName"}), new Exception());
        }
        
        try {
            if(obj.hasManagedSystemName())
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
        catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        }
		
		return keys;
	}
    
    /**
     * Compares a JDO to this JDO returning true if the same and false if they are not the same
     * 
     * @param obj - JDO object
     * @return - true if JDOs are same, otherwise false
     */
    public boolean similarJdo(JavaServerProcessJdo obj) {
        if(obj == null)
            return false;
        
        boolean notSimilar = false;
        
        if(!notSimilar) {
			// Same two-group rule as sameJdo. A null value on either side fails its group, and
			// keyName and managedSystemName are compared with case-sensitive equals.
			if((AppServerJdo.jdoGetprimarySAP_(this) != null) && (AppServerJdo.jdoGetprimarySAP_(obj) != null)) {
				if (! AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj)))
					notSimilar = true;
            }
            else
                notSimilar = true;
        }
            
        if(!notSimilar) {
			if((AppServerJdo.jdoGetkeyName_(this) != null) && (AppServerJdo.jdoGetkeyName_(obj) != null)) {
				if (! AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj)))
					notSimilar = true;
            }
            else
                notSimilar = true;
        }
        
        if(!notSimilar) {
            return true;
        }
        
        notSimilar = false;
        
        if(!notSimilar) {
			if((AppServerJdo.jdoGetmanagedSystemName_(this) != null) && (AppServerJdo.jdoGetmanagedSystemName_(obj) != null)) {
				if (! AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj)))
					notSimilar = true;
            }
            else
                notSimilar = true;
        }
        
        if(!notSimilar) {
            return true;
        }
        
        return false;
    }

	/**
	 * Updates JDO instance from the given CI object
	 * @param obj - CI object
	 * @param guidMap - guid matches
	 * @param ctx - context
	 * @param processedObjs - processed CIs
	 * @param updateMap - map of JDO updates
	 * @param stknGuidMap - GUID map for tokens
	 * @param attrPriosFromDb - attribute priorities from database
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public void updateJdoByObj(
			JavaServerProcess obj, 
			List guidMap,
            TopologyActionContext ctx, 
            Set processedObjs, 
            JdoUpdateMap updateMap, 
            Map stknGuidMap, 
            String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException {
		
        updateMap.getAttrsThatWereSet();
        
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        
        Guid mssGuid = ctx.getMssGuid();
        // This value is kept when apc_ is null, and then the stored attribute priorities are not
        // parsed either.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

		// An object already in processedObjs is not updated again. Its class name has already been
		// added to updateMap above.
		if(processedObjs.contains(obj)) {
			return;
		}

        try {
            String bidiFormat = null;
			boolean endLookup = false;
            boolean bidiTransform = true;
			// The BiDi format is taken first from this JDO's stored format. Flag 2 takes the
			// object's own format, flag 1 tries automatic detection, and flags 3 and 4 mean no
			// transformation. With no flag or any other value, the request context format is used.
			// A null context format also means no transformation.
			if(hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			if(obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if(bidiFlag == 2) {
					// use the BiDi format supplied with the object
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1) {
					// try to detect the BiDi format automatically
					endLookup = true;
					if(bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3 || bidiFlag == 4) {
					// no BiDi transformation
					endLookup = true;
					bidiTransform = false;
				} 
			}
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if(ctxBidiFormat == null) {
					bidiTransform = false;
				} else if(bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}	

			// The incoming CI object is changed in place. Its bidiFormat ends up as the verified
			// format or null, before the superclass update reads it.
			if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
		catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if(ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
    
    
	/**
	 * Copies values of JDO fields from this JDO onto the specified JDO.
	 * 
	 * @param copyToJdo
	 *            - the JDO to copy values onto
	 * @param updateMap
	 *            - map of JDO updates
	 */
	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);

		// Superclass fields are already copied at this point. A target of another class is only
		// logged.
		if (!(copyToJdo instanceof JavaServerProcessJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
		}
		
		JavaServerProcessJdo jdo = (JavaServerProcessJdo) copyToJdo;

	}

    /**
     * Remove JDO reference from back references of all child JDOs
     * @param ctx - context
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * Remove JDO reference from back references of all child JDOs
     * @param ctx - context
     * @param removedGuidSet - removed GUID set
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /*
     * Restores a previously deleted instance.
     * 
     * @param ctx - context
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted state. It does not call the superclass.
        undelete();
    }

   /**
     * Compares two JDOs. 
     * 
     * @param o - JDO object to compare with 
     * @param includeDynamic - whether to include dynamic metric fields
     * @param includeDeep - whether to do a deep comparison
     * @return the comparison results
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

   /**
     * Compares two JDOs. 
     * 
     * @param o - JDO object to compare with 
     * @param includeDynamic - whether to include dynamic metric fields
     * @param includeDeep - whether to do a deep comparison
     * @param refMap - cycle detection map
     * @return the comparison results
     */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // A pair already recorded in refMap returns an empty result, which stops recursion through
        // cyclic references. Only superclass fields are compared, since this class adds none.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);            
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try{
            JavaServerProcessJdo obj = (JavaServerProcessJdo) o;
        }
        catch(Exception ex){
            return results;
        }

        return results;
    }

    /**
     * Compares two JDOs before merge. 
     * 
     * @param o - JDO object to compare with 
     * @param includeDynamic - whether to include dynamic metric fields
     * @param includeDeep - whether to do a deep comparison
     * @return the comparison results
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares two JDOs before merge. 
     * 
     * @param o - JDO object to compare with 
     * @param includeDynamic - whether to include dynamic metric fields
     * @param includeDeep - whether to do a deep comparison
     * @param refMap - cycle detection map
     * @return the comparison results
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Same cycle guard as compareJdo. The result comes only from the superclass comparison.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);            
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try{
            JavaServerProcessJdo obj = (JavaServerProcessJdo) o;
        }
        catch(Exception ex){
            return results;
        }

        return results;
    }

    /**
     * Does a database query to check whether a versioned copy of the CI 
     * of interest exists.
     *
     * @param ctx - the context
     * @return true if versioned copy exists, else false
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {

            // Any row with this GUID and a version other than 0 counts. A GUID stored at versions
            // 0 and 3 gives true, and one stored only at 0 gives false.
            String filter = "guid_ == guidParam && version_ != 0";
            String paramDecl = "java.lang.String guidParam";
            List paramList = new Vector();
            paramList.add(AppServerJdo.jdoGetguid_(this));

            return (runQuerySingle(filter, paramDecl, paramList, JavaServerProcessJdo.class, ctx.getPersistenceManager(), true) != null);

    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
        JavaServerProcessJdo jdo = new JavaServerProcessJdo();
        jdo.jdoStateManager = jdoStateManager;
        // A value of 1 is the JDO LOAD_REQUIRED flag, so fields are loaded through the state
        // manager before use.
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        JavaServerProcessJdo jdo = new JavaServerProcessJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        return 0 + ServerProcessJdo.jdoGetManagedFieldCount();
    }

    @Override
    public void jdoReplaceField(int i) {
        // For example, with 20 inherited fields, indices 0 to 19 are delegated to the superclass
        // and 20 throws.
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(i);
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void jdoReplaceFields(int[] is) {
        for (int i = 0; i < is.length; i++) {
            jdoReplaceField(is[i]);
        }
    }

    @Override
    public void jdoProvideField(int i) {
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(i);
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void jdoProvideFields(int[] is) {
        for (int i = 0; i < is.length; i++) {
            jdoProvideField(is[i]);
        }
    }

    protected void jdoCopyField(JavaServerProcessJdo jdo, int i) {
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo, i);
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void jdoCopyFields(Object o, int[] is) {
        JavaServerProcessJdo jdo = (JavaServerProcessJdo) o;
        // Both instances must share the same state manager, and it must not be null.
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < is.length; i++) {
            jdoCopyField(jdo, is[i]);
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize runs before the default write so the state manager can load persistent
        // fields before they are serialized.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

}
