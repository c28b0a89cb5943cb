package com.seldelor.topomgr.jdo.discovery.template;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.ModuleCapture;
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

/**	This is the implementation class for ModuleCapture.
**/

public class ModuleCaptureJdo extends FileCaptureJdo implements ModuleCapture, PersistenceCapable {

    // class name
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.template.ModuleCapture";


    // Logger
    private static Logger log_ = LogFactory.getLogger(ModuleCaptureJdo.class);

    /**
     * This returns the model interface name, not the name of this Jdo class.
     */
    public String getClassName() { return OBJECT_CLASS_NAME; } ;

    // cached class literals
    static Class fileCaptureJdoClass;
    static Class moduleCaptureJdoClass;

    /**
     * Static fields initialise in text order, so this count is fixed when the class loads. It is
     * taken from FileCaptureJdo and never updated afterwards.
     */
    private static int jdoInheritedFieldCount = FileCaptureJdo.jdoGetManagedFieldCount();

    // From javax.jdo.spi.PersistenceCapable
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes ;
    private static byte[] jdoFieldFlags ;
    /**
     * This has to be initialised above the static block, because JDOImplHelper.registerClass reads
     * it there. Moving it below the block would pass null as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass = fileCaptureJdoClass != null ? fileCaptureJdoClass : (fileCaptureJdoClass = loadClass("com.seldelor.topomgr.jdo.discovery.template.FileCaptureJdo"));

    static {
        jdoFieldNames = new String[] {};
        jdoFieldTypes = new Class[] {};
        jdoFieldFlags = new byte[] {};
        // The empty name, type and flag arrays register this class as contributing no persistent
        // fields. The prototype instance created here runs the no-arg constructor during class
        // initialisation, so that constructor must not depend on any per-request context.
        JDOImplHelper.registerClass(
            moduleCaptureJdoClass != null ? moduleCaptureJdoClass : (moduleCaptureJdoClass = loadClass("com.seldelor.topomgr.jdo.discovery.template.ModuleCaptureJdo"))
            , jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new ModuleCaptureJdo());
    }


    /** Constructor
     * This constructor takes a GUID and ActionContext.
     * @param guid is the guid that identifies this object.
     * @param ctx is the actionContext for this object.
     */

    public ModuleCaptureJdo(Guid guid, TopologyActionContext ctx) { 
        super();

        try {
            if (guid == null) {
                // A null guid gets a newly generated unique id.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // The pk combines guid and context version, so the same guid stored under two versions
            // yields two different pks.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            
            // createdBy is the session user name only for a regular user. Without a session, or
            // for any other user, it is "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
            	setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
            	setCreatedBy("system");
            }
            
            // At creation the last modifier equals the creator, and the modification time is the
            // current wall clock in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
	    // cache priorities of attributes
            setAttrPrioCache();

        } catch (Exception ex) {
            // should never get this.
            ex.printStackTrace();
            // Any exception during setup is logged and not rethrown. The caller still receives the
            // instance, and fields after the failing step stay unset.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /** No-arg constructor
     * This class is a JDO implementation class.  In this role there is a
     * requirement to provide a no argument constructor.
     */
    public ModuleCaptureJdo() {
        // The no-arg constructor sets only the attribute priority cache. It is used for JDO
        // instantiation and for the static registration prototype.
        super();
	// cache priorities of attributes
        setAttrPrioCache();
    }

    /**  This method is used internally within the package to retrieve all the
     *  objects of a given type from the JDO datastore.  If excludeSubclass is
     *  true only the class matching the topClass exactly is returned.  If it is
     *  false all objects that are a subclass of the topClass will also be
     *  returned.
     *
     *  @param  ctx is TopologyActionContext
     *  @param  excludeSubclass indicates whether or not to include subclasses of
     *          the template object.
     *  @return a Collection of base class objects of the given type retrieved from
     *          JDO storage.
    **/
    public static Collection getAll(TopologyActionContext ctx,
    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Results are limited to the context's version.
        return getAll(ModuleCaptureJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**  This method is used internally within the package to retrieve all the
     *  objects of a given type from the JDO datastore.  If excludeSubclass is
     *  true only the class matching the topClass exactly is returned.  If it is
     *  false all objects that are a subclass of the topClass will also be
     *  returned.
     * <p>
     * This method will return all objects with a runId that matches the
     * current runId.
     *
     * @param ctx is the actionContext for the topomgr session
     * @param excludeSubclass indicates whether or not to include subclasses of
     * the template object.
     * @return a Collection of base class objects of the given type retrieved
     * from JDO storage.
    **/
    public static Collection getAllWithRunId(TopologyActionContext ctx,
    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Results are limited to both the context's version and the current request's run id.
        return getAllWithRunId(ModuleCaptureJdo.class,
                           ctx.getVersion(),
                           ctx.getRequestContext().getRunId(),
                           excludeSubclass,
                           pm);
    }

    /**  This method is used internally within the package to garbage collect
     *   objects of a given type from the JDO datastore.
     *
     *  @param ctx is the actionContext for the topomgr session
    **/
   public static void gcJdo(TopologyActionContext ctx) {
       // Garbage collection is limited to the context's version.
       gcJdo(ModuleCaptureJdo.class, ctx.getVersion(), ctx);
   }

    /** This method implements the ModuleCapture interface .
     * It returns a map containing the attriubute names and the values
     * for each attribute of this instance of ModuleCapture that is
     * persisted to JDO storage.
     * @return the map containing the names and values of the attributes.
     */
    public Map getAllAttributes() {
        // This class has no attributes of its own, so the superclass map is returned as it is.
        Map m = super.getAllAttributes();
        return m;
    }
    /** This method implements the BaseObject interface.
     * It defines your rules for naming the Object in the absence
     * of a symbolicName attribute.  This method may throw an
     * AttributeNotSetException
     * indicating that the object can't be named without
     * some additional attribute being set.
     *
     * @return - the generated symbolic name as a string.
     * @throws AttributeNotSetException
    */
    public String generateDisplayName() throws AttributeNotSetException {
	log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

	log_.debug("temporary hack");
	
	// rule 0: pathname	
	boolean disabled = false;
	disabled = false;
	
	// When pathName is set and non-empty it alone is the display name. Otherwise naming falls back
	// to parent, pathPrefix and pathName.
	if (hasPathName()) {
	    str  = ""+getPathName();
	} else
	    attrNotSet = true;

	if (!attrNotSet && str != null && !str.equals(""))
	    name += str;
	else {
	    log_.debug("attribute pathName not set");
	    name = generateDisplayNameWithNamingRule0();
	    // If the fallback also gives nothing, AttributeNotSetException tells callers that this
	    // object cannot be named yet.
	    if (name == null || name.equals("")) {
	     	log_.debug("name is null or empty str.  throw AttributeNotSetException");
	     	throw new AttributeNotSetException ("DisplayName cannot be generated.");
	    }
       }

        // The result is limited by purifyString with 192, the same value the key lookups below
        // apply to pathName and pathPrefix.
        return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
	log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // rule: parent displayName : pathPrefix : pathName	
        boolean disabled = false;
        boolean disabledExist = false;
        
	    disabled = false;
	if (hasParent()) {
	    // The parent's display name is built recursively, so an AttributeNotSetException from the
	    // parent propagates out of this method.
	    str = ""+((BaseJdo) getParent()).generateDisplayName();
	} else
	    attrNotSet = true;

	if (disabled && !disabledExist) {
	    log_.debug("attribute parent is disabled and not set");
	}
	else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
	{
	    log_.debug("attribute parent not set or null value");
	    log_.info("unexpected error: cannot generate displayName");
	}
	else
	    name += str;

	    disabled = false;
	if (hasPathPrefix()) {
	    str = ""+getPathPrefix();
	} else
	    attrNotSet = true;

	if (disabled && !disabledExist) {
	    log_.debug("attribute pathPrefix is disabled and not set");
	}
	else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
	{
	    log_.debug("attribute pathPrefix not set or null value");
	    log_.info("unexpected error: cannot generate displayName");
	}
	else
	    name += ":" + str;

	    disabled = false;
	if (hasPathName()) {
	    str  = ""+getPathName();
	} else
	    attrNotSet = true;

	if (disabled && !disabledExist) {
	    log_.debug("attribute pathName is disabled and not set");
	}
	else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
	{
	    log_.debug("attribute pathName not set or null value");
	    log_.info("unexpected error: cannot generate displayName");
	}
	else
	    name += ":" + str;
	

        return name;
    }

    /** This method is used internally within the package to persist an object
     *  to JdoStorage for a given type from the JDO datastore.
     *
     *  @param obj is a ModuleCapture object
     *  @param ctx is the topomgr action context
     *  @return ModuleCaptureJdo that was persisted to JDO storage.
    **/

    public static ModuleCaptureJdo persistJdo(ModuleCapture obj,
    TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.template.ModuleCapture, TopologyActionContext)");

        ModuleCaptureJdo returnValue = null;
        // A fresh source-token map is used here, so the caller never sees the mapping that is
        // built.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.template.ModuleCapture, TopologyActionContext)");
        return returnValue;
    }


    /** This method is used internally within the package to persist an object
     *  to JdoStorage for a given type from the JDO datastore.
     *
     * @param obj is a ModuleCapture object
     * @param stknGuidMap is the stkn-guid mapping being built
     * @param ctx is the topomgr action context
     * @return ModuleCaptureJdo that was persisted to JDO storage.
     */

    public static ModuleCaptureJdo persistJdo(ModuleCapture obj,
    Map stknGuidMap,
    TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.template.ModuleCapture, Map, TopologyActionContext)");

        NamingUtility namingUtil =
            NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // Merging of duplicate masters happens only when both reconciliation flags are on and
            // more than one master guid resolved.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
            	List masterGuids = getGuidMasters(obj, guidMap);
            	if (masterGuids != null) {
            		if (masterGuids.size() > 1) {
            			ArrayList masterJdos = new ArrayList();
            			for (int i = 0; i < masterGuids.size(); i++) {
            				Guid aMasterGuid = (Guid) masterGuids.get(i);
            				masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
            			}
            			BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            			if (durableJdo != null) {
            			// The durable master is taken out of the list so it is never merged into
            			// itself. Only the remaining masters are merged.
            			masterJdos.remove(durableJdo);
            			
            			// make the durable master the first guid of this object's guid list
            			GuidResult gResult = getGuidResult(guidMap, obj);
            			List guids = gResult.getGuidList();
            			Guid durableGuid = durableJdo.getGuid();
            			// The durable guid is moved to position 0 of this object's guid list. It
            			// is removed first so it appears only once.
            			guids.remove(durableGuid);
            			guids.add(0, durableGuid);

            			// merge the remaining masters into the durable master
               			for (int i = 0; i < masterJdos.size(); i++) {
               				BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
               				// Master guids with no stored object come back as null from the lookup
               				// and are skipped.
               				if (transientJdo != null) {
               					MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx); 
               				}
               			}        			
            			}
            		}
            	}
            }
            
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // should never get this.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        ModuleCaptureJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // The change list is applied once, after the whole object graph has been recorded in
        // updateMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager and is closed in finally even
            // if updateGuids throws. A failure to close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch(Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.template.ModuleCapture, Map, TopologyActionContext)");
        return jdo;
    }

    /** This method is used internally within the package to persist an object
     *  to JdoStorage for a given type from the JDO datastore.
     *
     * @param obj is a ModuleCapture object
     * @param guidMap is the guids mapping result
     * @param ctx is the topomgr action context
     * @param processedObjs is the set of all processed objs
     * @param updateMap is the JDO changelist
     * @return ModuleCaptureJdo that was persisted to JDO storage.
     */

    public static ModuleCaptureJdo persistJdo(ModuleCapture obj,
    List guidMap,
    TopologyActionContext ctx,
    Set processedObjs,
    JdoUpdateMap updateMap,
    Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

        // persist "parent" JDO object if it exists
        try {
        	// The parent is persisted first so that it is already in updateMap and stknGuidMap
        	// when this object's keys and guid are resolved. GuidExistsException is rethrown,
        	// while AttributeNotSetException is only logged.
        	if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        	}
        }
        catch (AttributeNotSetException ex) {
            // this should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }


        ctx.getAuditLog();
        ctx.getPersistenceManager();


        // findJdo searches pending updates in updateMap by guid before going to the database.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // the jdo doesn't exist, so create a new one
            // return the one that was created -- it should be in the
            // persistence manager pool.

            // Was there a GUID found?
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new object cannot be created without a top guid, so the missing key is reported to
            // the caller.
            if (masterGuid == null) {
                // Nope, this is a missing object
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            ModuleCaptureJdo jdo = new ModuleCaptureJdo(masterGuid, ctx);
            try {
                // stknGuidMap values have mixed types. A source token maps to a single Guid, and a
                // later object with the same token overwrites it. Objects without a token are
                // gathered into one Set stored under the empty-string key.
                if (obj.hasSourceToken()) {
		    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // this will never happen -- but what the heck!
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new instance is registered in updateMap before its attributes are filled in. A
            // new object is not in the database yet, so the second findJdo below can only find it
            // through updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {


            // found a jdo in the database, so check if we have to update it
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: "
                               + attrPriosFromDb);
                }
            }

            // map the source token to the guid; objects without a source token
            // are collected in a set under the empty key
            try {
                // The same token-to-guid rule as for a new object, using the guid of the object
                // already stored.
                if (obj.hasSourceToken()) {
		    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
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
            } catch (AttributeNotSetException ex) {
                // this will never happen -- but what the heck!
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // An object that was marked deleted is revived through the change list rather than by
            // setting the field directly.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                                  "deleted",
                                                                  new Boolean(false)));
            }
            // Stored priority only ever moves to a lower number. For example, stored 5 with
            // request 3 becomes 3, while a request of 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                                  "priority",
                                                                  new Integer(ctx.getRequestContext().getPriority())));
            }

            // replace the attributes
            if (ModuleCaptureJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // replace the attributes
                try {
                    ((ModuleCaptureJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                                      "runId",
                                                                      new Long(ctx.getRequestContext().getRunId())));
                }


            } else if (existingJdo.getClass().isAssignableFrom(ModuleCaptureJdo.class)) {
                // this is an case where we are going from a superclass to a class.
                // need to morph it into a ModuleCaptureJdo
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                ModuleCaptureJdo jdo;
                try {
                    jdo = new ModuleCaptureJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    // this should never happen
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Order matters here: existing values are copied into the new instance first, then
                // the morph is recorded, and only then are the incoming values applied over the
                // copied ones. The new instance's constructor already set runId from the request,
                // so unlike the branch above no runId update is added.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                // replace the attributes
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

            } else {
                // the existing object belongs to an unrelated class and
                // cannot be updated as a ModuleCaptureJdo
                try {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                       new Object[]{existingJdo.getGuid().toString(),
                                                                                                    "ModuleCaptureJdo",
                                                                                                    existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }


        // look for specifc object in updateMap
        ModuleCaptureJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ModuleCaptureJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }  catch (AttributeNotSetException iex) {
                 // this will never happen -- but what the heck!
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }  catch (GuidExistsException iex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                 throw iex;
            }
         }

        // A null return is possible. findJdoTest is run only for its logging of which key
        // attribute failed to match; its result is ignored.
        if (objToReturn == null || !(objToReturn instanceof ModuleCaptureJdo)) {
            findJdoTest(obj, ctx, updateMap);
            // there was a problem
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"ModuleCaptureJdo"}));
        }

        return objToReturn;
    }

    /** This method is used internally within the package to persist an object
     *  to JdoStorage for a given type from the JDO datastore.
     *  <p>
     *  Example use:
     * <blockquote>
     *    <pre>
     *      <u>arguments</u>
     *      anObject
     *      TopologyActionContext
     *
     *      <u>returns</u>
     *      aPackage.AnObjectJdo
     *    </pre>
     * </blockquote>
     *
     * @param obj is the object to persist to JDO storage
     * @param ctx is the TopologyActionContext which is being used to retrieve the
     * object.
     * @param stknGuidMap is the stkn-guid map
     * @return aPackage.AnObjectJdo
    **/
    public static ModuleCaptureJdo persistJdo3(ModuleCapture obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.template.ModuleCapture, TopologyActionContext, Map");

        ModuleCaptureJdo returnValue = null;
        // Same as persistJdo(obj, map, ctx), with the map argument placed last.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.template.ModuleCapture, TopologyActionContext, Map");
        return returnValue;
    }

    /** This method is used internally within the package to lookup an object
     *  of a given type from the JDO datastore.  The object desired is the one
     *  that has a natural key based on the attributes that have been set in obj.
     *  <p>
     *  Example use:
     * <blockquote>
     *    <pre>
     *      <u>arguments</u>
     *      anObject
     *      TopologyActionContext
     *
     *      <u>returns</u>
     *      aPackage.AnObjectJdo
     *    </pre>
     * </blockquote>
     * @param obj is the object to looup
     * @param ctx is the TopologyActionContext which is being used to retrieve the
     * object.
     * @return aPackage.AnObjectJdo
    **/
    public static BaseJdo getJdoByGuid(ModuleCapture obj,
    TopologyActionContext ctx) {
        try {
            // Null is returned when obj has no guid, or when its guid is null.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            // this will never happen -- but what the heck!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    /** This method is used internally within the package to lookup an object
     *  of a given type from the JDO datastore.  The object desired is the one
     *  that has a natural key based on the attributes that have been set in obj.
     *  <p>
     *  Example use:
     * <blockquote>
     *    <pre>
     *      <u>arguments</u>
     *      anObject
     *      TopologyActionContext
     *
     *      <u>returns</u>
     *      aPackage.AnObjectJdo
     *    </pre>
     * </blockquote>
     */
    public static BaseJdo getJdo(ModuleCapture obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            // this should never happen -- it means there's a java.lang.Error thrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // A null master guid has two meanings. If no top guid exists either, there were no
        // discriminants and MissingKeyException is thrown. If a top guid exists, the guid was
        // computed but is not stored yet, and null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // Did the guidMap have no guids at all?
            if (getTopGuid(guidMap, obj) == null) {
                // Yup, that means there were no discriminants to generate guids.
                throw new MissingKeyException();
            } else {
                // Nope, the guid was determined, but doesn't exist in the database yet.
                return null;
            }
        }

        // Any Throwable from the database lookup gives null rather than an exception.
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            // this should never happen -- it means there's a java.lang.Error thrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }


    /** This method is used internally within the package to lookup an object
     *  of a given type from the JDO datastore.  The object desired is the one
     *  that has a natural key based on the attributes that have been set in obj.
     *  <p>
     *  Example use:
     * <blockquote>
     *    <pre>
     *      <u>arguments</u>
     *      anObject
     *      TopologyActionContext
     *
     *      <u>returns</u>
     *      aPackage.AnObjectJdo
     *    </pre>
     * </blockquote>
     * @param obj is the object to looup
     * @param guidMap is the result of guid generation
     * @param ctx is the TopologyActionContext which is being used to retrieve the
     * object.
     * @return aPackage.AnObjectJdo
    **/
    public static BaseJdo findJdo(ModuleCapture obj,
    List guidMap,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            // An object without guids can never be found
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Pending objects in updateMap are matched by exact top guid before the database is
        // queried. A match of any class is returned, which is why callers cast the result.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                } else {
                    continue;
                }
            } catch (AttributeNotSetException ex) {
                // this will never happen -- but what the heck!
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Outside updateMap, the lookup uses the master guid. Null means nothing is stored for it.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }


    /** This method is used internally within the package to lookup an object
     *  of a given type from the JDO datastore.  The object desired is the one
     *  that has a natural key based on the attributes that have been set in obj.
     *  <p>
     *  Example use:
     * <blockquote>
     *    <pre>
     *      <u>arguments</u>
     *      anObject
     *      TopologyActionContext
     *
     *      <u>returns</u>
     *      aPackage.AnObjectJdo
     *    </pre>
     * </blockquote>
     * @param obj is the object to looup
     * @param ctx is the TopologyActionContext which is being used to retrieve the
     * object.
     * @return aPackage.AnObjectJdo
    **/
    public static BaseJdo findJdo(ModuleCapture obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException {

        // This looks for a ModuleCaptureJdo first, then falls back to the FileCaptureJdo lookup.
        // MissingKeyException is thrown only if both lookups lacked keys; if just one did, the
        // result is null.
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
            return FileCaptureJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.discovery.template.ModuleCapture");
            }
            return null;
        }
    }

    /** This method is used internally within the package to lookup an object
     *  of a given type from the JDO datastore.  The object desired is the one
     *  that has a natural key based on the attributes that have been set in obj.
     *  <p>
     *  Example use:
     * <blockquote>
     *    <pre>
     *      <u>arguments</u>
     *      anObject
     *      TopologyActionContext
     *
     *      <u>returns</u>
     *      aPackage.AnObjectJdo
     *    </pre>
     * </blockquote>
     *
     * @param obj is the object to looup
     * @param ctx is the TopologyActionContext which is being used to retrieve the
     * object.
     * @return aPackage.AnObjectJdo
    **/
    public static BaseJdo findSpecificJdo(ModuleCapture obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException {
        Map objKeys = null;

        try {
            // first try to find exact jdo in updateMap
            Set updatedJdos = updateMap.getJdos();

            // get all the keys necessary from the object
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only ModuleCaptureJdo entries are compared by key. Entries of other classes in
                // updateMap are ignored here.
                if (j instanceof ModuleCaptureJdo &&
                ((ModuleCaptureJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    // this object in the update map is the one
                    return j;
                }
            }

            // the object wasn't in the update map, now go to the database
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }


        return null;
    }

    /** This method is used internally within the package to lookup an object
     *  of a given type from the JDO datastore.  The object desired is the one
     *  that has a natural key based on the attributes that have been set in obj.
     *  <p>
     *  Example use:
     * <blockquote>
     *    <pre>
     *      <u>arguments</u>
     *      anObject
     *      TopologyActionContext
     *
     *      <u>returns</u>
     *      aPackage.AnObjectJdo
     *    </pre>
     * </blockquote>
     * @param obj is the object to looup
     * @param ctx is the TopologyActionContext which is being used to retrieve the
     * object.
     * @return aPackage.AnObjectJdo
    **/
    public static BaseJdo findJdoTest(ModuleCapture obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }

        return FileCaptureJdo.findJdoTest(obj, ctx, updateMap);
    }

    /** This method is used internally within the package to lookup an object
    *  of a given type from the JDO datastore.  The object desired is the one
    *  that has a natural key based on the attributes that have been set in obj.
    *  <p>
    *  Example use:
    * <blockquote>
    *    <pre>
    *      <u>arguments</u>
    *      anObject
    *      TopologyActionContext
    *
    *      <u>returns</u>
    *      aPackage.AnObjectJdo
    *    </pre>
    * </blockquote>
    * @param obj is the object to looup
    * @param ctx is the TopologyActionContext which is being used to retrieve the
    * object.
    * @return aPackage.AnObjectJdo
    **/
    public static BaseJdo findSpecificJdoTest(ModuleCapture obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException {
        // This mirrors findSpecificJdo, but matches with sameJdoTest, which logs every mismatch.
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof ModuleCapture &&
            ((ModuleCaptureJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                // this object in the update map is the one
                return j;
            }
        }

        // the object wasn't in the update map, now go to the database
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }


    /** This method is used internally to determine if this ModuleCaptureJdo is the
     * same as another object.  This is defined for an treated as a key and will
     * always define equality and object identity.
     *
     * The keys for this object are:
     * <ul>
     * <li> parent </li>
     * <li> pathName </li>
     * <li> pathPrefix </li>
     * </ul>
     *
     * @param obj is the ModuleCapture object to compare against
     * @param objKeys is the ModuleCapture keys from the attributes of the object
    **/
    public boolean sameJdo(ModuleCapture obj,
            Map objKeys,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (!notSame) {
            // All three keys must be present in objKeys and equal the value seen through
            // updateMap. A missing key means not the same, so an object without pathPrefix never
            // matches a pending entry.
            if (objKeys.get("parentFileCapture") != null) {
                // The key name "parentFileCapture" must match the name getJdoKeys uses when it
                // stores the parent.
                BaseJdo objVal = (BaseJdo) objKeys.get("parentFileCapture");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentFileCapture_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("pathName") != null) {
                String objVal = (String) objKeys.get("pathName");
                String jdoVal = (String) findLatestValue(this, "pathName", jdoGetpathName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("pathPrefix") != null) {
                String objVal = (String) objKeys.get("pathPrefix");
                String jdoVal = (String) findLatestValue(this, "pathPrefix", jdoGetpathPrefix_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    /** This method is used internally to determine if this ModuleCaptureJdo
     *  matches the key attributes (parent, pathName, pathPrefix) set in obj,
     *  logging every mismatch.
     * @param obj is the object to compare against
     * @param ctx is the TopologyActionContext which is being used to retrieve
     * objects.
     * @param updateMap is the updateMap being built
     * @return whether or not this jdo matches obj
    **/
    public boolean sameJdoTest(ModuleCapture obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException {
        boolean notSame = false;

        // Unlike sameJdo, an attribute that obj does not set is skipped here, i.e. treated as
        // matching. Mismatches are logged with a fresh exception so a stack trace is written.
        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = TemplateJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentFileCapture_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.discovery.template.ModuleCapture",
							    													jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                // this should never happen
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                       new Object[]{"com.seldelor.platform.model.discovery.template.ModuleCapture",
                                                                                                    "parent"}), new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasPathName()) {
                // The incoming value is cut by purifyString with 192, the same way as stored
                // values, so the comparison is like for like.
                String objVal = purifyString(obj.getPathName(), 192);
                String jdoVal = (String) findLatestValue(this, "pathName", jdoGetpathName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.discovery.template.ModuleCapture",
														    jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            // this should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                   new Object[]{"com.seldelor.platform.model.discovery.template.ModuleCapture",
                                                                                                "pathName"}), new Exception());
            notSame = true;
        }

        try {
            if (!notSame && obj.hasPathPrefix()) {
                String objVal = purifyString(obj.getPathPrefix(), 192);
                String jdoVal = (String) findLatestValue(this, "pathPrefix", jdoGetpathPrefix_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.discovery.template.ModuleCapture",
														    jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            // this should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                   new Object[]{"com.seldelor.platform.model.discovery.template.ModuleCapture",
                                                                                                "pathPrefix"}), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    /** Returns a map of keys necessary to find the JDO object from a ModuleCapture
     * This is defined for an treated as a key and will
     * always define equality and object identity.
     *
     * The keys for this object are:
     * <ul>
     * <li> parentFileCapture </li>
     * <li> pathName </li>
     * <li> pathPrefix </li>
     * </ul>
     *
     * @param ctx is the TopologyActionContext being used to retrieve objects
     * @param updateMap is the updateMap being built
     * @param obj is the object that is being checked
    **/
    public static Map getJdoKeys(ModuleCapture obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap) {
        // Only attributes set on obj get an entry. If the parent cannot be resolved, the parent
        // key is left out or holds null, and sameJdo then reports not the same.
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                keys.put("parentFileCapture", TemplateJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            // this should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                   new Object[]{"com.seldelor.platform.model.discovery.template.ModuleCapture",
                                                                                                "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasPathName()) {
                // Strings are passed through purifyString with the same 192 value as the display
                // name, so they compare equal to the stored form.
                keys.put("pathName", purifyString(obj.getPathName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            // this should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                   new Object[]{"com.seldelor.platform.model.discovery.template.ModuleCapture",
                                                                                                "pathName"}), new Exception());
        }

        try {
            if (obj.hasPathPrefix()) {
                keys.put("pathPrefix", purifyString(obj.getPathPrefix(), 192));
            }
        } catch (AttributeNotSetException ex) {
            // this should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                   new Object[]{"com.seldelor.platform.model.discovery.template.ModuleCapture",
                                                                                                "pathPrefix"}), new Exception());
        }

        return keys;
    }

    /** This method is used internally to determine if this ModuleCaptureJdo is the
     * similar to another object.
     *
     * The compared attributes are:
     * - pathName
     * - pathPrefix
     *
     * @param obj is the object that is being checked
    **/
    public boolean similarJdo(ModuleCaptureJdo obj) {
        // A null argument is never similar. Both pathName and pathPrefix must be non-null and
        // equal; parent is not compared, so two objects with null pathName are not similar.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        if (!notSimilar) {
            if (jdoGetpathName_(this) == null ||
            jdoGetpathName_(obj) == null) {
                notSimilar = true;
            } else if (!jdoGetpathName_(this).equals(jdoGetpathName_(obj))) {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (jdoGetpathPrefix_(this) == null ||
            jdoGetpathPrefix_(obj) == null) {
                notSimilar = true;
            } else if (!jdoGetpathPrefix_(this).equals(jdoGetpathPrefix_(obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * This method is used internally to replace the attributes of the JDO
     * object with the values from the provided object.
     * @param obj is the object that has the new values
     * @param guidMap is all the guids generated for the object
     * @param ctx is the topology manager action context
     * @param updateMap is the database change list
    **/
    public void updateJdoByObj(ModuleCapture obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap,
            String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {
        // this block is for prioritization.   attrPriosFromDb is the
        // priority information stored in the database
        Map attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended before the processedObjs check, so it is recorded even for an
        // object that is skipped.
        classNames.add("com.seldelor.platform.model.discovery.template.ModuleCapture");
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        Map attrsAndDataSourcesInDb = new HashMap();
        if ( apc_ != null ) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb =
                apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs is not applied again.
        if (processedObjs.contains(obj)) {
            return;
        }


        try {
        	String bidiFormat = null;
        	boolean endLookup = false;
        	boolean bidiTransform = false;
        	
        	// A format already stored on this jdo takes precedence. The incoming or context format
        	// is used only while bidiFormat is still null.
        	if (hasBidiFormat()){
        		bidiFormat = getBidiFormat();
        	};
        	
        	if (obj.hasBidiFlag()) {
        		int bidiFlag = obj.getBidiFlag();
        		// Flag 2 takes the format from obj, flag 1 detects it automatically, and flags 3
        		// and 4 stop the lookup without any format. Any other value, or no flag at all,
        		// leaves the choice to the request context.
        		if (bidiFlag == 2) {
    				endLookup = true;
    				bidiTransform = true;
    				if (bidiFormat == null  && obj.hasBidiFormat()) {
    					bidiFormat = obj.getBidiFormat();
    				};
    			}else if (bidiFlag == 1) {
    				endLookup = true;
    				bidiTransform = true;
    				if (bidiFormat == null) {
    					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
    				};
    			}else if (bidiFlag == 3 || bidiFlag == 4) {
    				endLookup = true;
    				bidiTransform = false;
    			};
        	}; 
        	
        	if (!endLookup) {
        		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        		if (ctxBidiFormat == null) {
        			bidiTransform = false;
        		} else {
        			bidiTransform = true;
        			if (bidiFormat == null) {
        				bidiFormat = ctxBidiFormat;
        			};
        		};
        	};
        	
        	// The incoming object itself is changed here: it keeps only a format that passes
        	// verification, otherwise its format is cleared.
        	if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        		obj.setBidiFormat(bidiFormat);
        	} else {
        		obj.setBidiFormat(null);
        	};
        	
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            return;
        } catch (Exception ex) {
            // this should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // MissingKeyException and GuidExistsException pass through unchanged. Every other
            // exception is logged and becomes MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /** This method is used internally within the package to copy a
     * ModuleCaptureJdo to another ModuleCaptureJdo.
     *
     * @param copyToJdo is the destination of the copy.
     * @param updateMap is the database change list.
    **/
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copy runs before the type check. A target of another type has therefore
        // already received the inherited fields when the error is logged.
        super.copyJdo(copyToJdo, updateMap);


        if (!(copyToJdo instanceof ModuleCaptureJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        ModuleCaptureJdo jdo = (ModuleCaptureJdo) copyToJdo;
        
    }

    /**
     * This breaks all outgoing relationships from this object.  This
     * is to be used in extreme circumstances where the relationship from
     * an object need to be refactored.
     *
     * (this is associated to a "Reset In-Degree" behavior)
     *
     * @param ctx is the topology manager action context
     */
    public void removeJdoRefs(TopologyActionContext ctx) {

	super.removeJdoRefs(ctx);
    }

    /**
     * This breaks all outgoing relationships from this object, whose target
     * is not in an removed objects list.  This is to be used in extreme
     * circumstance where the realtionships from an object need to be refactored.
     *
     * (this is associated to a "Reset In-Degree" behavior)
     *
     * @param ctx is the topology manager action context
     * @param removedGuidSet are the objects to break the relationship to
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                                     throws AttributeNotSetException {

	super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * This deletes all the references to and from this object.  This
     * is to be used in extreme circumstances where the ctx was passed
     * with the force flag to true.
     *
     * (this is associated to a "Discover Delete/Delete and Refactor" behavior)
     *
     * @param ctx is the topology managar action context
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
	super.deleteJdoRefs(ctx);
    }

    /**
     * This deletes all the references to and from this object.  This
     * is to be used in extreme circumstances where the ctx was passed
     * with the force flag to true.
     *
     * (this is associated to a "Discover Delete/Delete and Refactor" behavior)
     *
     * @param ctx is the topology managar action context
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws
        AttributeNotSetException {
	super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * This restores a marked for deletion object and all its relationships.
     *
     * @param ctx is the topology manager action context
    */
    public void restoreJdo(TopologyActionContext ctx) {
	// restore self
	undelete();
    }

    /**
     * This method determines whether or not this object is "the same" as
     * another object.  This is different than the (==) operator which will
     * only return true if the two objects are exactly the same JVM object.
     *
     * This doesn't dig into the references of this object, just the primitive
     * values and some parent/child information.
     *
     * @param o is the object to compare
     * @param includeDynamic is whether or not to include dynamic values in
     *        the comparison
     * @param includeDeep is whether or not to include deep/indirect properties
     *        in teh comparison (true might have BIG consequences!)
     * @return whether or not the two object over overlap
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep) {
        // Each top-level comparison starts with an empty reference map.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * This method determines whether or not this object is "the same" as
     * another object.  This is different than the (==) operator which will
     * only return true if the two objects are exactly the same JVM object.
     *
     * This doesn't dig into the references of this object, just the primitive
     * values and some parent/child information.
     *
     * @param o is the object to compare
     * @param includeDynamic is whether or not to include dynamic values in
     *        the comparison
     * @param includeDeep is whether or not to include deep/indirect properties
     *        in teh comparison (true might have BIG consequences!)
     * @param refMap is the reference map for the compareJdo values
     * @return whether or not the two object over overlap
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        // A pair already present in refMap is not compared again; a new result for the pair is
        // returned.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try {
            ModuleCaptureJdo obj = (ModuleCaptureJdo) o;
        } catch (Exception ex) {
            return results;
        }

        return results;
    }

    /**
     * This method determines whether or not this object is "the same" as
     * another object.  This is different than the (==) operator which will
     * only return true if the two objects are exactly the same JVM object.
     *
     * This doesn't dig into the references of this object, just the primitive
     * values and some parent/child information.
     *
     * @param o is the object to compare
     * @param includeDynamic is whether or not to include dynamic values in
     *        the comparison
     * @param includeDeep is whether or not to include deep/indirect properties
     *        in the comparison (true might have BIG consequences!)
     * @return whether or not the two object over overlap
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep) {
        // Each top-level merge comparison starts with an empty reference map.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * This method determines whether or not this object is "the same" as
     * another object.  This is different than the (==) operator which will
     * only return true if the two objects are exactly the same JVM object.
     *
     * This doesn't dig into the references of this object, just the primitive
     * values and some parent/child information.
     *
     * @param o is the object to compare
     * @param includeDynamic is whether or not to include dynamic values in
     *        the comparison
     * @param includeDeep is whether or not to include deep/indirect properties
     *        in teh comparison (true might have BIG consequences!)
     * @param refMap is the reference map for the compareJdo values
     * @return whether or not the two object over overlap
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        // A pair already present in refMap is not compared again, the same rule as in compareJdo.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try {
            ModuleCaptureJdo obj = (ModuleCaptureJdo) o;
        } catch (Exception ex) {
            return results;
        }

        return results;
    }

    /**
     * This method determines if this object has a versioned Jdo that
     * is checkpointed or cloned.
     *
     * @param ctx is the action context for the topomgr session
     */

    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // True when any stored row has the same guid and a version other than 0. For example, a
        // guid stored at versions 0 and 3 gives true.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));


        return (runQuerySingle(filter, paramDecl, paramList,
                               ModuleCaptureJdo.class, ctx.getPersistenceManager(), true) != null);

    }



    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes NoClassDefFoundError, so a failure while
            // the static fields initialise surfaces as an Error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager stateManager,
            Object obj) {
        ModuleCaptureJdo jdo = new ModuleCaptureJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        // The instance gets the supplied state manager and its key fields are filled from the
        // given object id before it is handed back.
        jdo.jdoCopyKeyFieldsFromObjectId(obj);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager stateManager) {
        ModuleCaptureJdo jdo = new ModuleCaptureJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * The 0 is this class's own field count. Subclasses use the total returned here as their
     * inherited offset, so it must stay equal to the superclass count plus the fields declared
     * here.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + FileCaptureJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int i) {
        // Field numbers are absolute across the hierarchy. Anything below jdoInheritedFieldCount
        // belongs to the superclass and must be delegated before the local switch is reached.
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(i);
            return;
        }
        // This class adds no managed fields of its own, so every field number at or above the
        // inherited count is rejected. For example, if FileCaptureJdo manages 10 fields, numbers 0
        // to 9 go to the superclass and 10 throws IllegalArgumentException.
        switch (i - jdoInheritedFieldCount) {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Each number is dispatched separately. An out-of-range entry throws after the earlier
        // entries have already been replaced.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int i) {
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(i);
            return;
        }
        switch (i - jdoInheritedFieldCount) {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Same per-number dispatch as jdoReplaceFields: an invalid entry stops the loop after the
        // earlier fields have been provided.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(ModuleCaptureJdo other, int i) {
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(other, i);
            return;
        }
        switch (i - jdoInheritedFieldCount) {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        ModuleCaptureJdo other = (ModuleCaptureJdo) obj;
        // Both instances must share the same state manager, otherwise IllegalArgumentException is
        // thrown. Two unmanaged instances pass this check and then fail the next one with
        // IllegalStateException.
        if (other.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        // Fields are copied one at a time. An unknown number throws partway through, leaving the
        // fields copied before it changed.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(other, fieldNumbers[i]);
        }

    }

    /**
     * A fixed serialVersionUID keeps streams written by earlier builds of this class readable as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = -6899985242591510973L;

    private void writeObject(ObjectOutputStream stream) throws IOException {

        // jdoPreSerialize runs before the default write so that managed fields are loaded from the
        // state manager and are present in the stream.
        jdoPreSerialize();
        stream.defaultWriteObject();

    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }
}
