package com.seldelor.topomgr.jdo.topology.core;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.core.ImplicitCollection;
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
 * JDO class for com.seldelor.platform.model.topology.core.ImplicitCollection
 */
public class ImplicitCollectionJdo extends CollectionJdo 
                                       implements ImplicitCollection, 
                                                 PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(ImplicitCollectionJdo.class);
    /** The name of the Java object class represented by this class. */
    static final String OBJECT_CLASS_NAME =
    "com.seldelor.platform.model.topology.core.ImplicitCollection";

    // Field definition_
    public String definition_;    

    // Fields used to support JDO
    private static int jdoInheritedFieldCount = CollectionJdo.jdoGetManagedFieldCount();
    private static Class jdoPersistenceCapableSuperclass;
    static java.lang.Class collectionJdoClass;
    static java.lang.Class stringClass;
    static java.lang.Class implicitCollectionJdoClass;
    private static java.lang.String[] jdoFieldNames = {
        "definition_"
    };
    private static java.lang.Class[] jdoFieldTypes = {
        (null != stringClass ? stringClass :
            (stringClass = classForName("java.lang.String")))
    };
    private static byte[] jdoFieldFlags = {
        21
    };
    static {
        // Static initializers run in textual order. The field name, type and flag arrays are
        // declared above this block, so they are filled before registerClass reads them; moving
        // this block higher would register null arrays.
        jdoPersistenceCapableSuperclass = (null != collectionJdoClass ? collectionJdoClass :
            (collectionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.CollectionJdo")));
        // Registration passes a prototype made with the no-arg constructor. The JDO runtime
        // creates managed instances from it through jdoNewInstance.
        JDOImplHelper.registerClass((null != implicitCollectionJdoClass ? implicitCollectionJdoClass :
                (implicitCollectionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.ImplicitCollectionJdo"))),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new ImplicitCollectionJdo());
    }

    public String getClassName() {
        return ("com.seldelor.platform.model.topology.core.ImplicitCollection");
    }

    /**
     * Constructor
     * @param guid guid of collation object, in which case it will have the
     * same guid, or null, where a guid will be generated.
     * @param ctx the context
     */
    public ImplicitCollectionJdo(Guid guid, TopologyActionContext ctx) {
        // Any exception during setup is logged and not rethrown, so the instance can be returned
        // with only some fields set.
        try {
            // construct the guid if necessary (happens from a create
            // emitter merge)

            if (guid == null) {
                // A null guid gets a freshly generated unique id. A given guid is reused
                // unchanged.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // The pk is derived from the guid, so the guid must be set first.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user in a non-null session is recorded by name. Anything else is
            // recorded as "system".
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                // Identify as a system change
                setCreatedBy("system");
            }
            // Copies createdBy, so this must follow the createdBy branch above.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

    }

    /**
     * Constructor
     */
    public ImplicitCollectionJdo() {
        // Used by JDO registration and jdoNewInstance. Only the attribute-priority cache is set;
        // guid, pk and version stay unset.
        setAttrPrioCache();
    }

    /**
     * get the definition attribute. 
     * @return String  the definition 
     * @throws AttributeNotSetException
     */
    public String getDefinition() throws AttributeNotSetException
    { 
        // A null definition counts as unset, so this never returns null.
        if (ImplicitCollectionJdo.jdoGetdefinition_(this) == null) {
            throw new AttributeNotSetException(); 
        }
        return ImplicitCollectionJdo.jdoGetdefinition_(this);
    }

    /**
     * Sets the definition attribute. 
     * @param definition the definition to set
     */
    public void setDefinition(String definition)
    { 
        ImplicitCollectionJdo.jdoSetdefinition_(this, definition);
    }

    /**
     * Returns true if the definition attribute has been set.
     * @return boolean -- true if the definition attribute is set
     */
    public boolean hasDefinition()
    {
        return ImplicitCollectionJdo.jdoGetdefinition_(this) != null;
    }

    // ---------------------------------------------
    // Begin code that is written for normal classes
    // ---------------------------------------------
    /**
     * Returns a collection of ImplicitCollectionJdo that satisfy the requirements
     * of the given context.
     * @param ctx       the context in which the query is performed.
     * @param excludeSubclass   whether to exclude subclasses
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(
                    ImplicitCollectionJdo.class, ctx.getVersion(), 
                    excludeSubclass, pm);
    }

    /**
     * Returns a collection of ImplicitCollectionJdo that satisfy the requirements
     * of the given context and belong to the given run id.
     * @param ctx       the context in which the query is performed.
     * @param excludeSubclass   whether to exclude subclasses
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(
                    ImplicitCollectionJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                    excludeSubclass, pm);
    }

    /**
     * Permanently removes all objects marked deleted in the current context
     * @param   ctx The context in which the removal will be performed
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(ImplicitCollectionJdo.class, ctx.getVersion(), ctx);
    }


    public Map getAllAttributes() {
      Map m = super.getAllAttributes();
  
      try {
	   // The "definition" key is added only when the value is set, never as null.
	   if (hasDefinition()) 
	     m.put("definition", getDefinition()); 
      } catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
  
      return m;
    }

    // ------------------------------------------
    // Begin code that is written for named classes
    // ------------------------------------------
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        
        disabled = false;
        
        if (this.hasName())
          str = "" + getName();
        else
          attrNotSet = true;
        
        // The name attribute is used when it is set and non-empty. Otherwise NamingRule0 is tried,
        // and an empty result from it throws AttributeNotSetException.
        if (attrNotSet || str == null || str.equals("")) {
          // try to generate with NamingRule0
          log_.debug("attribute name not set");
          name = generateDisplayNameWithNamingRule0();
          if (name == null || name.equals("")) {
              log_.debug("name is null or empty str.  throw AttributeNotSetException");
              throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
          name = name + str;
        }
                
        // Purified with the same 192 limit used for name keys.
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
          
        if (this.hasName())
          str = "" + getName();
        else
          attrNotSet = true;
        
        if (disabled && !disabledExist)
          log_.debug("attribute name is disabled and not set");
        else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
          log_.debug("attribute name not set or null value");
          log_.info("unexpected error: cannot generate displayName");
        } else
          name = name + str;
               
        disabled = true;
        	
        if (this.hasActive())
          disabledExist = true;
        
        if (disabled && !disabledExist)
          log_.debug("attribute active is disabled and not set");
        else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
          log_.debug("attribute active not set or null value");
          log_.info("unexpected error: cannot generate displayName");
        } else
          name = name + ":" + str;
                                
         return name;
    }



  /**
   * persist a collation object
   * @param obj  a collation object that will be persisted
   * @param ctx  the context
   * @return ImplicitCollectionJdo instance
   */
   public static ImplicitCollectionJdo persistJdo(ImplicitCollection obj, TopologyActionContext ctx)
            throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException, AccessException {
  
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.core.ImplicitCollection, TopologyActionContext)");
        ImplicitCollectionJdo returnValue = null;


        java.util.Map stknGuidMap     = new java.util.HashMap();

        // Each top-level call gets its own source-token map. Callers that need to share one across
        // objects use the overload that takes a map.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.core.ImplicitCollection, TopologyActionContext)" );
        return returnValue;
    }

 


   /**
     * persist a collation object
     * @param obj  a collation object that will be persisted
     * @param stknGuidMap Map for the map from sourceToken to Guid
     * @param ctx  the context
     * @return ImplicitCollectionJdo instance
     */
    public static ImplicitCollectionJdo persistJdo(ImplicitCollection obj, 
                                               Map stknGuidMap,
                                               TopologyActionContext ctx)
        throws com.ibm.cdb.topomgr.MissingKeyException, 
                com.ibm.cdb.topomgr.GuidExistsException, 
                AccessException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.core.ImplicitCollection, Map, TopologyActionContext)" );

        //---------------------------------
        // compute the guids
        // This needs to compute all the guids for the object. We
        // compute all these here so that they can be merged correctly
        // later.
        //---------------------------------
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;
        
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // check if we need to do attribute merge
            if (props.getReconciliationEnhancementsEnabled()) {
                // we need to pull out any guid masters
                if (props.getReconciliationMergeEnabled()) {
                    // get the guid masters

                    List masterGuids = getGuidMasters(obj, guidMap);

                    // A merge needs at least two masters. With zero or one master guid, nothing is
                    // merged.
                    if (masterGuids != null && masterGuids.size() > 1) {
                        // more than one guid master, we should do a merge                        

                        //get the jdos that the guid masters point to
                        ArrayList masterJdos = new ArrayList();
                        for (int i = 0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid) masterGuids.get(i);
                            // add(i, ...) keeps masterJdos index-aligned with masterGuids. A
                            // lookup can return null; the merge loop below skips null entries.
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        if (durableJdo != null) {

                        // all jdos other than the the durable jdo will be merged in to it
                        masterJdos.remove(durableJdo);
                        
                        // get the guid result from the guid map
                        GuidResult gResult = getGuidResult(guidMap, obj);

                        // we want the durable object to be the one pointed to by
                        // the "master guid". It is fine to just put it first.
                        List guids = gResult.getGuidList();
                        
                        // The durable guid is removed, then put at index 0. This keeps it from
                        // appearing twice and makes it the guid the rest of the persist uses as
                        // the key. List.remove removes only the first occurrence.
                        Guid durableGuid = durableJdo.getGuid();                
                        guids.remove(durableGuid);
                        // add the durable at the front
                        guids.add(0, durableGuid);

                        // now do the merge on all the other jdos
                        for(int i = 0; i < masterJdos.size(); i ++) {
                            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                            if (transientJdo != null) {
                          	  // merge here
                              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                        }
                        }
                    }                    
                }            
            }

            // correlateGuids runs after the merge block, so it sees the guid list with the durable
            // guid already moved to the front.
            if (props.getTopomgrGuidAliasing()) {
                // now we need to make sure there are no guid conflicts with the passed in guid list
                // calling this will ensure that the passed in guids are not dupes
                correlateGuids(guidMap, ctx.getVersion());
            }     
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }         

        //---------------------------------
        // persist the object along with the assocations/dependencies
        //---------------------------------
        ImplicitCollectionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // write the collected updates to the persistent store
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        // The connection is taken from the Kodo persistence manager and closed in finally, even if
        // updateGuids throws. A failure to close is logged, not rethrown.
        if (props.getTopomgrGuidAliasing()) {
           // Get the PersistenceManager's connection and close it
           // once the guids are updated so JDBC resources are released

           java.sql.Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

           try {        
                updateGuids(guidMap, conn);   
           } finally {
                try {
                    conn.close();
                } catch(Exception e) {
                    log_.error("Unexpected error", e);
                }
            }   
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.core.ImplicitCollection, Map, TopologyActionContext)");
        return jdo;
    } 


    /**
     * called when a object is part of a larger graph. This should 
     * persist all the complex dependecies and return the object 
     * @param obj  a collation object that will be persisted
     * @param guidMap  a java.util.List containing the result of
     * guid calculation
     * @param ctx  the context
     * @param processedObjs set of Java objects that have already been processed
     * @param updateMap the JdoUpdateMap
     * @return ImplicitCollectionJdo instance
     */
    public static ImplicitCollectionJdo persistJdo(ImplicitCollection obj, java.util.List guidMap,
                TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException, AccessException {

        // Stays null for new objects, so prioritization starts with no stored data-source
        // information.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();


        ImplicitCollectionJdo jdo = null;
        // find the Jdo
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        
        if (existingJdo == null) {    

            // pick out the guid to use as the jdo key
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }                        
            // this is a new Jdo, lets persist it
            jdo = new ImplicitCollectionJdo(masterGuid, ctx);
            // stuff it on the map so far as future stuff can dupe chk
            // we only do it for stated nodes
            try {
              // stknGuidMap holds two kinds of values. A source token maps to a single Guid.
              // Objects without a source token are collected as a Set of Guids under the key "".
              // Readers must check which kind they get.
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
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
             

            // add a NewUpdate Object to the updateMap
            updateMap.add(jdo, new JdoNewUpdate(jdo));   
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

            // go do the fill in
            try {
                // The NewUpdate is added before the fill on purpose. findJdo searches updateMap
                // first, so lookups made while filling (and by later objects in the same run) find
                // this jdo even though it is not in the database yet.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (com.ibm.cdb.topomgr.GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                throw e;
            }    
                    

        } else {
            // keep track of objects that exist
            // we may use this to check for references so we can
            // do deletion of unreferenced objects.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // write out attrPrioCache because we need to have something to compare to later
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }
            // stuff it on the map so far as future stuff can dupe chk
            // we only do it for stated nodes
               try {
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

               } catch (AttributeNotSetException e) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
               }
             

            // make sure deleted flags are cleared
            if (existingJdo.getDeleted()) {
                // A match found in the store is revived. Its deleted flag is queued for clearing
                // rather than written directly.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // update this object's priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // The stored priority only ever moves to a smaller value. A request with an equal
                // or larger priority leaves it unchanged.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // do the matching Jdo, we have to morph
            // if necessary
            if (ImplicitCollectionJdo.class.isAssignableFrom(existingJdo.getClass())) {

                try {
                    ((ImplicitCollectionJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }

                // update this object's runId
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // runId is refreshed only on the same-type path. Morphed and mismatched
                    // objects do not get this update here.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(ImplicitCollectionJdo.class)) {
                // jdo already exists, but with a superclass type of the one we are looking at.
                // Here we morph the older one into a new one that replaces it
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The stored jdo is a superclass instance. A replacement with the same guid and pk
                // is built, the old fields are copied into it and the morph is recorded. Only then
                // is it filled from obj.
                try {
                    // make an ImplicitCollectionJdo for the subclass
                    jdo = new ImplicitCollectionJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
                }

                // copy out the down casted object
                existingJdo.copyJdo(jdo, updateMap);
                // record that a morph happened
                morphJdo(existingJdo, jdo, updateMap);
                // and fill it in
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }
            } else {
                // the new object has a different type
                try {
                    // The stored jdo has an unrelated type. Nothing is updated; the lookup below
                    // then returns that jdo and the cast fails.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{
                        existingJdo.getGuid().toString(),
                        "ImplicitCollectionJdo",
                        existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);

                }
            }
        }

        BaseJdo bjdo=null;
        ImplicitCollectionJdo objToReturn = null;
        try {
        	// This re-resolves through findJdo, which checks updateMap first, so the result
        	// reflects the jdos queued during this call.
        	bjdo = findJdo(obj, guidMap, ctx, updateMap);
        	objToReturn = (ImplicitCollectionJdo)bjdo;
        } catch( ClassCastException  e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
		    try {
                 bjdo.getGuid();
                 throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(),
                                                             existingJdo);
            } catch (AttributeNotSetException iex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
	             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                 throw iex;
            }
        }

        // A null result is returned to the caller. findJdoTest is run first only to log which
        // candidate would have matched.
        if (objToReturn == null || !(objToReturn instanceof ImplicitCollectionJdo)) {
			findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"ImplicitCollectionJdo"}));
        }


        return objToReturn;
    }
   
    //stores map with the calling function
    /**
     * Persists the supplied object to the database context.
     * This method's main purpose is doing a simple add to the persistent
     * storage.
     *
     * @return a jdo corresponding to the obj
     */
    public static ImplicitCollectionJdo persistJdo3(ImplicitCollection obj, 
                                     TopologyActionContext ctx,
                                     Map stknGuidMap) 
         throws com.ibm.cdb.topomgr.MissingKeyException, 
                com.ibm.cdb.topomgr.GuidExistsException, 
                AccessException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.core.ImplicitCollection, TopologyActionContext, Map" );

        ImplicitCollectionJdo returnValue = null;

        // Same as persistJdo(obj, map, ctx), with the argument order changed.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
  
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.core.ImplicitCollection, TopologyActionContext, Map" );
        return returnValue; 
    }

  
    /**
     * Searches for the object that is the master of the provided object in the
     * context .
     * @param obj the object to search for
     * @param ctx the topology provider context
     * @return object found in the database, null if not found.
     */
    public static BaseJdo getJdoByGuid(ImplicitCollection obj, TopologyActionContext ctx) {
        try {
            // An object without a guid is never looked up, and null is returned.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {            
                return null;
            }    
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Searches for the specified object in the context.
     * @param obj the object to search for
     * @param ctx the topology provider context
     * @return object found in the database, null if not found.
     */
    public static BaseJdo getJdo(ImplicitCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;
        try {
            guidMap =
                namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // A failure to compute guids yields null, not an exception.
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master guid gives MissingKeyException only when there is also no top guid. An object
        // with a top guid but no master guid gives null.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null)
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            else
                return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        return null;
    }

    
    /**
     * Find the ImplicitCollectionJdo for the object supplied. It searches in the updateMap first and then in the database.
     * @param obj The object to search for.
     * @return the ImplicitCollectionJdo found
     * @throws com.ibm.cdb.topomgr.MissingKeyException
     *         thrown if the obj has no keys
     */
    public static BaseJdo findJdo(ImplicitCollection obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {

        // find the jdo in updateMap first because it might just have been added to it
        Guid guid = getTopGuid(guidMap, obj);
        // A top guid is required. The update map is searched by top guid, while the database
        // lookup below uses the master guid.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        // Jdos queued in this run are not in the database yet, so the update map is searched
        // first. Entries whose guid is unset are logged and skipped.
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (!j.getGuid().equals(guid)) {
                    continue;
                }
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // With no master guid there is nothing to look up in the store, so null is returned.
        if (masterGuid == null)
            return null;        

        return getJdoByGuidInternal(masterGuid, ctx);

    }

   /**
     * Find the ImplicitCollectionJdo for the object supplied. It searches in the updateMap first and then in the database.
     * @param obj The object to search for.
     * @return the ImplicitCollectionJdo found
     * @throws com.ibm.cdb.topomgr.MissingKeyException
     *         thrown if the obj has no keys
    */
    public static BaseJdo findJdo(ImplicitCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws com.ibm.cdb.topomgr.MissingKeyException {

        BaseJdo jdo;
        // MissingKeyException is thrown only when both the specific and the superclass search lack
        // keys. A missing key in one search alone falls through to the other search, or to null.
        boolean missingKey = false;
			
        // Check the update map for the class matching the specified object
        try { 
          jdo = findSpecificJdo(obj, ctx, updateMap);
          if (jdo != null) { 
	    return jdo;
          }
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
          missingKey = true;
        }
        // Check for superclass matches in the update map
        try {
          jdo = CollectionJdo.findJdo(obj, ctx, updateMap);
          if (jdo != null) { 
 	    return jdo;
          }
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
          if (missingKey) { 
	    throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.core.ImplicitCollection");
          }
        }	

        return null;
    }

     
    /**
     * findSpecificJdo
     *
     * Find the specific class of ImplicitCollectionJdo that matches
     * the supplied object
     *
     * @param obj The object to search for.
     * @param ctx The topomgr context
     * @param updateMap The jdoUpdateMap of recently loaded jdo objects
     */
    public static BaseJdo findSpecificJdo(ImplicitCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
               throws com.ibm.cdb.topomgr.MissingKeyException {
        BaseJdo j;
        Set updatedJdos;
        Map objKeys = null;
                
        try {
          updatedJdos = updateMap.getJdos();

          // Build the Map of object keys
          objKeys = getJdoKeys(obj, ctx, updateMap);
                
          // Iterate over the jdbc objects looking for matches
          Iterator iter = updatedJdos.iterator();
          while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            // Only ImplicitCollectionJdo entries in the update map are compared. If none matches,
            // the database is searched through getJdo.
            if (j instanceof ImplicitCollectionJdo) {
              if (((ImplicitCollectionJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                  return j;
              }
            }
          }  
	
          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo != null) { 
	    return jdo;
          }
        } finally {
            // objKeys is cleared in finally, so it is released whether a match was returned or an
            // exception was thrown.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;   
    }

    /**
     * findJdoTest
     *
     * Do a test to see if the supplied object will find any
     * other object being modified or in the database.
     *
     * @param obj The object to search for.
     * @param ctx The topomgr context
     * @param updateMap The jdoUpdateMap of recently loaded jdo objects
     */
    public static BaseJdo findJdoTest(ImplicitCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws com.ibm.cdb.topomgr.MissingKeyException {

        // Unlike findJdo, a MissingKeyException from either search propagates directly.
        BaseJdo jdo;
			
        // Check the update map for the class matching the specified object
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) { 
             return jdo;
        }

        // Check for superclass matches in the update map
        jdo = CollectionJdo.findJdoTest(obj, ctx, updateMap);
        if (jdo != null) { 
 	     return jdo;
        }	

        return null;
    }

    /**
     * findSpecificJdoTest
     *
     * Do a test to see if the supplied object will find any
     * other object being modified or in the database.
     *
     * @param obj The object to search for.
     * @param ctx The topomgr context
     * @param updateMap The jdoUpdateMap of recently loaded jdo objects
     */
    public static BaseJdo findSpecificJdoTest(ImplicitCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws com.ibm.cdb.topomgr.MissingKeyException {
        BaseJdo j;
        Set updatedJdos;
            
        // Iterate over the jdbc objects looking for matches
        updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            if (j instanceof ImplicitCollection) {
              if (((ImplicitCollectionJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                  return j;
              }
            }
        }  
	
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) { 
  	  return jdo;
        }
        return null;   
    }

    /**
     * sameJdo
     *
     * Determine is the provided object is effectively the same thing
     * as this jdbc object.
     *
     * @param obj The object to match with
     * @param objKeys Values of keys on the object
     * @param ctx The topomgr context
     * @param updateMap The jdoUpdateMap of recently loaded jdo objects
     */
    public boolean sameJdo(ImplicitCollection obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Both keys must be present in objKeys and equal to the latest jdo value. For example, if
        // obj has name "a" but no active, there is no "active" key, and the result is false even
        // when the names match.
        Object 	objVal;
        Object 	jdoVal;
	boolean notSame = false;
		
        // Match each of the keys with the current object
        if (!notSame) {
           // Look at attr active
           if (objKeys.get("active") != null) {
              objVal = objKeys.get("active");
              jdoVal = (Boolean) findLatestValue(this, "active", CollectionJdo.jdoGetactive_(this), updateMap);
              if (jdoVal == null || !((Boolean)jdoVal).equals((Boolean) objVal))
                 notSame = true;
           } else
              notSame = true;
        }
        if (!notSame) {
           // attr name
           if (objKeys.get("name") != null) {
               objVal = objKeys.get("name");
               // first try to find the new name
               jdoVal = findLatestValue(this, "name", CollectionJdo.jdoGetname_(this), updateMap);
	       if (!stringCompare((String)objVal, (String)jdoVal)) 
    	          notSame = true;
            } else
               notSame = true;
        }
        if (!notSame) 
           return true;
        else 
           return false;
    }

    /**
     * sameJdoTest 
     *
     * Do a test to check if the supplied object can be matched
     * with this jdbc object.
     *
     * @param obj The object to search for.
     * @param ctx The topomgr context
     * @param updateMap The jdoUpdateMap of recently loaded jdo objects
     */ 
    public boolean sameJdoTest(ImplicitCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
               throws com.ibm.cdb.topomgr.MissingKeyException {
	// Unlike sameJdo, an attribute not set on obj is not a mismatch; only the set attributes are
	// compared. Each mismatch is logged with a new Exception so the log carries a stack trace.
	boolean notSame = false;
		
        if (!notSame) {
           try {
             // Look at attr active
             if (obj.hasActive()) {
                boolean objVal = obj.getActive();
                Boolean jdoVal = (Boolean) findLatestValue(this, "active", CollectionJdo.jdoGetactive_(this), updateMap);
                if (jdoVal == null || ((Boolean)jdoVal).booleanValue() !=  objVal) {
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.core.ImplicitCollection", jdoVal, Boolean.valueOf(objVal)}), new Exception());
                }
            }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.core.ImplicitCollection", "active"}), new Exception()); //fail to get an attribute
              notSame = true;
           }
        }
        try {
           if (!notSame && obj.hasName()) {
               // Purified with the same 192 limit as getJdoKeys and the stored value. The
               // comparison is made on equally shortened strings.
               String objVal = purifyString(obj.getName(), 192);
               // first try to find the new name
               String jdoVal = (String) findLatestValue(this, "name", CollectionJdo.jdoGetname_(this), updateMap);
               if (!stringCompare(objVal, jdoVal)) {
    	       notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString
              	 ("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.core.ImplicitCollection", jdoVal, objVal}), new Exception());
               }
           }
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.core.ImplicitCollection", "name"}), new Exception()); //fail to get an attribute
           notSame = true;
        }

	if (!notSame) 
           return true;
        else 
           return false;
    }

    /**
     * getJdoKeys
     */
    public static Map getJdoKeys(ImplicitCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Only attributes set on obj become keys. A failed read is logged and the key is left out,
        // which makes sameJdo return false.
        Map keys = new HashMap(13);
        try {
          // Store the active attribute as a key
          if (obj.hasActive()) {
             keys.put("active", (Boolean) new Boolean(obj.getActive()));
          }
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.core.ImplicitCollection", "active"}), new Exception()); //fail to get an attribute
        }

        try {
          // Store the name attribute as a key 
          // Save off the truncated names as there is
          // no quick way to do an SQL length(attr) >= x
          // to determine objects.
          if (obj.hasName()) {
            // Uses the same purifyString limit as sameJdoTest and updateJdoByObj, so the key
            // matches the stored form.
            keys.put("name", purifyString(obj.getName(), 192));
          }
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.core.ImplicitCollection", "name"}), new Exception()); //fail to get an attribute
        }


        return keys;
    }

    /**
     * similarJdo 
     *
     * Do a test to check if this jdbc operation can be matched
     * with the supplied jdbc operation.
     *
     * @param obj the ImplicitCollectionJdo to compare against
     * @return true iff the optionally available keys match and the other attributes that are set are the same
     */ 
    public boolean similarJdo(ImplicitCollectionJdo obj) {
        // A null argument gives false. active and name must both be non-null on both sides and
        // equal; definition is not compared.
        if (obj == null)
            return false;

        boolean notSimilar = false;

			 if (!notSimilar) {
            if (CollectionJdo.jdoGetactive_(this) != null && CollectionJdo.jdoGetactive_(obj) != null) {
              if (!CollectionJdo.jdoGetactive_(this).equals(CollectionJdo.jdoGetactive_(obj)))
                 notSimilar = true;
            } else
                notSimilar = true;
          }
			 if (!notSimilar) {
            if (CollectionJdo.jdoGetname_(this) != null && CollectionJdo.jdoGetname_(obj) != null) {
              if (!CollectionJdo.jdoGetname_(this).equals(CollectionJdo.jdoGetname_(obj)))
                 notSimilar = true;
            } else
                notSimilar = true;
          }

        if (!notSimilar)
           return true;
        else
           return false;
    }

    /**
     * update the field with the new value and the manytomanies with existing associations
     * and use it with the associations created from obj
     * @param obj a collation object used to provide the info to update the jdo
     * @param guidMap  a java.util.List containing the result of
     * guid calculation
     * @param ctx TopologyActionContext
     * @param processedObjs set of Java objects that have already been processed
     * @param updateMap the JdoUpdateMap
     * @exception MissingKeyException Keys are missing
     * @exception GuidExistsException thrown to merge duplicate objects.
     */
    public void updateJdoByObj(ImplicitCollection obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws com.ibm.cdb.topomgr.MissingKeyException, 
                             com.ibm.cdb.topomgr.GuidExistsException {

        // code for prioritization
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // classNames belongs to the shared updateMap. This class name is appended on every call,
        // including calls for objects skipped as already processed.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.core.ImplicitCollection");
        Guid mssGuid = ctx.getMssGuid();
        // Stays at this initial value when apc_ is null.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        } // end code for prioritization

        // skip objects that were already processed
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            //-------------------------------------------------------
            // We need to determine what the BiDi format is.
            // It may have been cached on the jdo, set on the obj
            // passed in, set on the context or none of the above.
            // If it's set on the context though, then obj must also
            // have a flag that overrides processing.
            // If it is determined that the format should be set,
            // then obj already has a format, but we set it here to
            // keep things consistent.
            // -------------------------------------------------------
            boolean bidiTransform = true;
            String bidiFormat = null;
            // A format already cached on the jdo takes precedence over the object's and the
            // context's in every branch.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            boolean endLookup = false;
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // bidiFlag 2 uses the format cached on this jdo, else obj's own format. 1 uses the
                // cached format, else automatic detection. 3 and 4 disable transformation. Any
                // other value, or no flag, falls through to the request context.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if ( (bidiFormat == null) &&
                         (obj.hasBidiFormat()) ) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                // These next two cases are treated the same way.  No transformation.
                else if ( (bidiFlag == 3) ||
                          (bidiFlag == 4) ) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // Without a flag override, a missing context format turns transformation off. A
                // context format is used only when no cached format exists.
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            if ( (bidiFormat != null) && 
                 (BiDiEngine.verifyBiDiFormatValue(bidiFormat)) ) {
                obj.setBidiFormat(bidiFormat);
            }
            else {
                obj.setBidiFormat(null);
            }
            //-------------------------------------------------------
            // We now have set the bidi format in the obj passed in.
            // bidiTransform is true if we are supposed to do something
            // with the format.  This obviously will be the case when
            // bidiFormat is not null but can be the case when bidiFormat
            // is null because the format provided (in the context or
            // object itself) is invalid.
            //-------------------------------------------------------

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass fill runs after the format is settled on obj, so inherited attributes
            // are processed with the same format as definition.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                    
            // fill in the implicitCollectionJdo fields
            try {
                if (obj.hasDefinition()) {
                    boolean shouldWrite = false;
                    // The value is purified with the same 192 limit as name. BiDi normalization is
                    // applied only after purifying.
                    String strVal = purifyString(obj.getDefinition(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of definition");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "definition", this.getClassName(), bidiFormat);
                    }

                    shouldWrite = true;
                    // With no apc_, the attribute is always written. With apc_, the incoming data
                    // source must win the priority check for "definition".
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "definition");
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "definition", strVal));
                        String tmp = "definition";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        // attrsThatWereSet is keyed by the lower-cased attribute name. The value
                        // is the data source id that wrote it.
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch(Exception ex) {
          // MissingKeyException and GuidExistsException are rethrown unchanged. Any other
          // exception becomes a MissingKeyException, so callers see only those two types.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
          if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
            throw (MissingKeyException) ex;
          else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
            throw (GuidExistsException) ex;
          else
            throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }


        
    }
    
    
    
    
    /**
     * copy all data elements from this to jdo
     * @param copyToJdo jdo object  used as the destination of the copy
     * @param updateMap JdoUpdateMap Map of Update objects to use for creating
     *                  deferred SQL updates. We use this so that we can properly handle iterating over collections
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        // The superclass fields are copied even when the target is not an ImplicitCollectionJdo.
        // Only definition is skipped in that case.
        if (!(copyToJdo instanceof ImplicitCollectionJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        ImplicitCollectionJdo jdo = (ImplicitCollectionJdo) copyToJdo;
        // fill in implicitCollectionJdo fields
        try {
            // A null definition is not copied, so the target keeps its own value.
            if (this.jdoGetdefinition_(this) != null)
                this.jdoSetdefinition_(jdo, this.jdoGetdefinition_(this));
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * remove all references to this. This only removes references set by itself. 
     * For example, if it is the end of an associator, it doesn't go set any back
     * referenced keys.
     * @param ctx the context
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * remove all references to this. This only removes references set by itself. 
     * For example, if it is the end of an associator, it doesn't go set any back
     * referenced keys.
     * @param ctx the context
     * @param removedGuidSet a set of activable guids that have been removed
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Delete all references to this. This only deletes references set by itself.
     * For example, if it is the end of an associator, it doesn't go set any back
     * referenced keys, nor should be delete them.
     * @param ctx the context
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }


    /**
     * remove all references from this. This removes references set by itself
     * As well as back references. DO NOT USE THIS CALL UNLESS YOU KNOW WHAT
     *  YOU ARE DOING!
     * @param ctx the context
     * @param removedGuidSet a set of activable guids that have been removed
     * @throws AttributeNotSetException
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
   

    /**
     * Restore all the postinstantiated relations that this object has
     * This is called from the restore operations
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted state; no relations are touched here.
        undelete();
    }

    /**
     * compare two Jdo objects and return an object that contains the result
     * @param o Object to compare
     * @param includeDeep boolean if true compare all deeply contained objects
     *        even if no difference is found
     * @return ObjectCompareResults object containing all results of comparison
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty reference map.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * compare two Jdo objects and return an object that contains the result
     * @param o Object to compare
     * @param includeDeep boolean if true compare all deeply contained objects
     *        even if no difference is found
     * @return ObjectCompareResults object containing all results of comparison
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         // first look in our reference map. Maybe we've already done this work
         if (refMap.get(this, o) != null)
           return (new ObjectCompareResults(this, o));

         ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

         ImplicitCollectionJdo obj;
         // When o is not an ImplicitCollectionJdo, only the superclass results are returned.
         try {
           obj = (ImplicitCollectionJdo) o;
         } catch (Exception ex) {
           return results;
         }

           // A difference is recorded when exactly one side is null, or when both are set and
           // unequal. Both null records nothing.
           if (jdoGetdefinition_(this) != null || jdoGetdefinition_(obj) != null) {
              if (jdoGetdefinition_(this) ==  null) {
                results.addNestedResults("definition", new PrimitiveCompareResults(null, jdoGetdefinition_(obj)));
              } else if (jdoGetdefinition_(obj) ==  null) {
                results.addNestedResults("definition", new PrimitiveCompareResults(jdoGetdefinition_(this), null));
              } else {
                if (!jdoGetdefinition_(this).equals(jdoGetdefinition_(obj))) {
                   log_.debug("com.seldelor.topomgr.jdo.topology.core.ImplicitCollectionJdo"+" - Diff = definition");
                   results.addNestedResults("definition", new PrimitiveCompareResults(jdoGetdefinition_(this), jdoGetdefinition_(obj)));
                }
              }
          }

          return results;
    }

    /**
     * compare two Jdo objects and return an object that contains the result
     * @param o Object to compare
     * @param includeDeep boolean if true compare all deeply contained objects
     *        even if no difference is found
     * @return ObjectCompareResults object containing all results of comparison
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * compare two Jdo objects but do not consider attributes that are different 
     * but should be merged.
     * @param o Object to compare
     * @param includeDeep boolean if true compare all deeply contained objects
     *        even if no difference is found
     * @return ObjectCompareResults object containing all results of comparison
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         // first look in our reference map. Maybe we've already done this work
         if (refMap.get(this, o) != null)
           return (new ObjectCompareResults(this, o));

         ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

         ImplicitCollectionJdo obj;
         try {
           obj = (ImplicitCollectionJdo) o;
         } catch (Exception ex) {
           return results;
         }

           // Same rule as compareJdo: exactly one null, or unequal values, records a definition
           // difference.
           if (jdoGetdefinition_(this) != null || jdoGetdefinition_(obj) != null) {
              if (jdoGetdefinition_(this) ==  null) {
                results.addNestedResults("definition", new PrimitiveCompareResults(null, jdoGetdefinition_(obj)));
              } else if (jdoGetdefinition_(obj) ==  null) {
                results.addNestedResults("definition", new PrimitiveCompareResults(jdoGetdefinition_(this), null));
              } else {
                if (!jdoGetdefinition_(this).equals(jdoGetdefinition_(obj))) {
                   log_.debug("com.seldelor.topomgr.jdo.topology.core.ImplicitCollectionJdo"+" - Diff = definition");
                   results.addNestedResults("definition", new PrimitiveCompareResults(jdoGetdefinition_(this), jdoGetdefinition_(obj)));
                }
              }
          }
          return results;
    }

    /**
     * Check if the versioned Jdo for this node exists in the datastore.
     * @param ctx the topology provider context
     * @return true if the versioned jdo exists, false otherwise
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
       // Matches this guid with any non-zero version. A non-null single result means it exists.
       String filter = "guid_ == guidParam && version_ != 0";
       String paramDecl = "java.lang.String guidParam";
       List paramList = new Vector();
       paramList.add(CollectionJdo.jdoGetguid_(this));
       return (runQuerySingle(filter, paramDecl, paramList, 
                             ImplicitCollectionJdo.class, ctx.getPersistenceManager(), true) != null);
    }    

    /**
     * Converts the checked ClassNotFoundException into an Error, so this can be called from static
     * field initializers. A missing class fails class initialization.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        ImplicitCollectionJdo pc = new ImplicitCollectionJdo();
        pc.jdoStateManager = sm;
        // A new instance bound to a state manager starts with flag 1, so field access goes through
        // the state manager rather than reading the raw field.
        pc.jdoFlags = 1;
        // The variant with an object id also copies the key fields from it. The other variant
        // leaves them unset.
        pc.jdoCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        ImplicitCollectionJdo pc = new ImplicitCollectionJdo();
        pc.jdoStateManager = sm;
        pc.jdoFlags = 1;
        return pc;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // This count must equal the length of jdoFieldNames. A new persistent field needs this
        // count raised, an entry in the name, type and flag arrays, and a case in jdoReplaceField,
        // jdoProvideField and jdoCopyField.
        return 1 + CollectionJdo.jdoGetManagedFieldCount(); 
    }

    public void jdoReplaceField(int fieldNr)
    {
        // Field numbers are global across the class chain: numbers below jdoInheritedFieldCount
        // belong to CollectionJdo and its parents, and this class's fields start at that offset.
        // If CollectionJdo manages 10 fields, definition_ is field 10 (i = 0), and field 11 or
        // above throws IllegalArgumentException.
        int i = fieldNr - jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoReplaceField(fieldNr);
            return;
        }
        switch(i)
        {
        case 0:
            definition_ = (String)jdoStateManager.replacingStringField(this, fieldNr);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int fieldNrs[])
    {
        for(int i = 0; i < fieldNrs.length; i++)
            jdoReplaceField(fieldNrs[i]);

    }

    public void jdoProvideField(int fieldNr)
    {
        int i = fieldNr - jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoProvideField(fieldNr);
            return;
        }
        switch(i)
        {
        case 0:
            jdoStateManager.providedStringField(this, fieldNr, definition_);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int fieldNrs[])
    {
        for(int i = 0; i < fieldNrs.length; i++)
            jdoProvideField(fieldNrs[i]);

    }

    protected void jdoCopyField(ImplicitCollectionJdo pc, int fieldNr)
    {
        int i = fieldNr - jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoCopyField(pc, fieldNr);
            return;
        }
        switch(i)
        {
        case 0:
            definition_ = pc.definition_;
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object obj, int fieldNrs[])
    {
        // Both objects must share the same state manager, and it must be non-null. Otherwise
        // nothing is copied.
        if(((ImplicitCollectionJdo)obj).jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < fieldNrs.length; i++)
            jdoCopyField((ImplicitCollectionJdo)obj, fieldNrs[i]);

    }

    /**
     * The stored value is returned directly when the flags allow direct reads, when the object is
     * not managed, or when the field is already loaded. Otherwise the state manager supplies the
     * value and can load it on demand.
     */
    public static final String jdoGetdefinition_(ImplicitCollectionJdo objPC)
    {
        if(objPC.jdoFlags <= 0)
            return objPC.definition_;
        StateManager sm = objPC.jdoStateManager;
        if(sm == null)
            return objPC.definition_;
        if(sm.isLoaded(objPC, jdoInheritedFieldCount + 0))
            return objPC.definition_;
        else
            return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.definition_);
    }

    /**
     * When jdoFlags is not 0 and a state manager is attached, the write goes through the state
     * manager with both the old and the new value, so the change is tracked. Assigning definition_
     * directly would bypass that.
     */
    public static final void jdoSetdefinition_(ImplicitCollectionJdo objPC, String val)
    {
        if(objPC.jdoFlags == 0)
        {
            objPC.definition_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if(sm == null)
        {
            objPC.definition_ = val;
            return;
        } else
        {
            sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.definition_, val);
            return;
        }
    }
    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 8586802578500885305L;

    /**
     * Allow sub-classes to be Serializable.
     * @serialData The bean's state (properties), followed by the fetch group
     *             state if the bean is managed by a JDO implementation.
     */
     private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before the default write, so managed state is prepared before the
        // fields are written.
        this.jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Allow sub-classes to be Serializable.
     * @serialData The bean's state (properties), followed by the fetch group
     *             state if the bean is managed by a JDO implementation.
     */
    private void readObject(ObjectInputStream in) throws IOException,ClassNotFoundException {
        in.defaultReadObject();
    }
 
}
