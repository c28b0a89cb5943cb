package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.relation.AssignsTo;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;

import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Table to track assignments 
 */
public class AssignsToJdo
    extends com.seldelor.topomgr.jdo.topology.core.RelationshipJdo
    implements com.seldelor.platform.model.topology.relation.AssignsTo, javax.jdo.spi.PersistenceCapable
{

    private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger(AssignsToJdo.class);
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.AssignsTo";
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }
    /** 
     * Constructs a new instance of AssignsToJdo with a unique ID, e.g. guid, 
     * for this object.  Also the object's creation date and creator are set 
     * to the current date/time and current topomgr user.
     */
    public AssignsToJdo(com.seldelor.platform.model.Guid guid,
                                      com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        // The pk is built from the guid and the context version. The creator is the session user
        // only for a regular user, otherwise "system", and lastModifiedBy copies it. Any exception
        // is only logged, so the instance may come back partly set.
        super();

        // If passed in GUID is null, we want to construct a new one.
        // Otherwise the passed in guid is used.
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
            // Set deleted to false
            setDeleted(false);
            if (ctx.getSessionContext()!=null &&
                    ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else  { 
                setCreatedBy("system");
            } 
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // Both constructors set the priority cache, so instances built by JDO have it too.
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /** Default constructor.  Required by JDO. */
    public AssignsToJdo()
    {
        // JDO needs this constructor; it is also used by the registration at class load and by
        // both jdoNewInstance factories.
        super();
        setAttrPrioCache();
    }


    /** 
     * Return all stored instances of this class.
     * @param ctx  The action context to use. 
     * @param excludeSubclass  Set to true to exclude objects of subclasses.
     * @return A Collection of com.seldelor.platform.model.topology.relation.AssignsTo objects or empty.
     */
    static public java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        // Results are limited to the context's version.
        javax.jdo.PersistenceManager pm
            = ctx.getPersistenceManager();
        return getAll(com.seldelor.topomgr.jdo.topology.relation.AssignsToJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    static public java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm
           = ctx.getPersistenceManager();
        // Results are limited to both the context's version and the request's run id.
        return getAllWithRunId(com.seldelor.topomgr.jdo.topology.relation.AssignsToJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    static public void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        // Collection is limited to this class and the context's version.
        gcJdo(com.seldelor.topomgr.jdo.topology.relation.AssignsToJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Gets all valid attributes and values for this object, returning them
     * in a map.  The map keys are the fields and the values are the
     * current values.
     * @return Object all non null attributes and their values
     */
    public Map getAllAttributes()
    {
        java.util.Map m = super.getAllAttributes();
	
        return m;
    }


    /**
     * Called when we should generate a naming
     * value for this instance given the information
     * currently known about it.
     *
     * @return String  representing the naming value
     * @exception AttributeNotSetException if no display name can be generated
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
	
        log_.debug("generateDisplayName() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        log_.debug("temporary hack");
        boolean disabled = false;
        /* temporary solution to dynamic policy */
        disabled = false;

        // If the type is unset or empty, the fallback rule gives nothing, because it too appends
        // only the type. So this method then always throws AttributeNotSetException. Otherwise the
        // name is just the type, cut by purifyString. For example, type "T" gives "T". A type that
        // is set but null gives the text "null".
        if (hasType()) {
            str = "" + getType();
        } else {
            attrNotSet = true;
        } //end of if-else

        
        if (attrNotSet || str == null || str.equals("")) {

            log_.debug("attribute type not set");
            
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");        
                // not able to generate a display name
                // throw exception
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            } //end of if
            
        } else {
            name = name + str;
        } //end of if-else 
        
        
        return purifyString(name, 192);
    } //end of generateDisplayName()

    /**
     * Builds "type:sourceGuid:targetGuid" in form only. Because disabled is set true before the
     * source and target steps and disabledExist stays false, those steps just log and append
     * nothing. The result is the type alone, or "" when the type is unset.
     */
    private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
        
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;
        boolean disabledExist = false;
        /* temporary solution to dynamic policy */
        disabled = false;

        if (hasType()) {
            str = "" + getType();
        } else {
            attrNotSet = true;
        } //end of if-else 
        
        if (disabled && !disabledExist) {
                log_.debug("attribute type is disabled and not set");
        } else if ((disabled && disabledExist)  || (attrNotSet) ||  (str == null || str.equals(""))) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else  {
            name = name + str;
        } //end of if-else
        
        // Setting disabled here sends the source step into the first branch, so the source guid is
        // never appended.
        disabled = true;
        
        if (hasSource()) {
            str = "" + getSource().getGuid();
        } else {
            attrNotSet = true;
        } //end of if-else 
        
        if (disabled && !disabledExist) {
                log_.debug("attribute source is disabled and not set");
        } else if ((disabled && disabledExist)  || (attrNotSet) ||  (str == null || str.equals(""))) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else  {
            name = name + ":" + str;
        } //end of if-else
        
        disabled = true;
        
        if (hasTarget()) {
            str = "" + getTarget().getGuid();
        } else {
            attrNotSet = true;
        } //end of if-else 
        
        if (disabled && !disabledExist) {
                log_.debug("attribute target is disabled and not set");
        } else if ((disabled && disabledExist)  || (attrNotSet) ||  (str == null || str.equals(""))) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else  {
            name = name + ":" + str;
        } //end of if-else
        
        return name;
    } //end of generateDisplayNameWithNamingRule0()


    public static com.seldelor.topomgr.jdo.topology.relation.AssignsToJdo persistJdo(
         com.seldelor.platform.model.topology.relation.AssignsTo obj,
         com.seldelor.topomgr.context.TopologyActionContext ctx)
        throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, GuidExistsException
    {
        // Starts with an empty source-token map; use the overload that takes a map to share one
        // across calls.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.AssignsTo, TopologyActionContext)");

        AssignsToJdo returnValue = null;
        returnValue =  com.seldelor.topomgr.jdo.topology.relation.AssignsToJdo.persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.AssignsTo, TopologyActionContext)");
        return returnValue;
    } 


    public static AssignsToJdo persistJdo(com.seldelor.platform.model.topology.relation.AssignsTo obj, Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx)
        throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, GuidExistsException
    {
        // The order matters. First compute the guid results, then optionally merge several master
        // jdos, then optionally correlate guid aliases. After that, record all changes in
        // updateMap, flush them, and finally update the guids through JDBC. Any failure in guid
        // computation, merging or correlation is logged and reported as a MissingKeyException, so
        // nothing is persisted from a null or partial guidMap.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.AssignsTo, Map, TopologyActionContext)");
    	
        NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();

        java.util.Map dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
            // Now we will perform any necessary merge if reconciliation merge is enabled:
            // determine if the guids map to more than one master jdo.
            if (props.getReconciliationEnhancementsEnabled()
                && props.getReconciliationMergeEnabled()) {

                // first determine if we have more than 1 guid with master jdo's
                java.util.List masterGuids = com.seldelor.topomgr.jdo.topology.relation.AssignsToJdo.getGuidMasters(obj, guidMap);

                // If we have more than one guid master, the master jdos need to be merged.
                if (masterGuids != null && masterGuids.size() > 1) {

                    ArrayList masterJdos = new ArrayList();

                    // Add the jdos to an array
                    for (int i = 0; i < masterGuids.size(); i++) {
                            
                        com.seldelor.platform.model.Guid aMasterGuid = (com.seldelor.platform.model.Guid)masterGuids.get(i);
                        // The order of masterJdos follows masterGuids. An entry may be null when
                        // no jdo is found for a guid, and such entries are skipped at merge time.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    // Now, identify the master jdo which we want to end up with after the merging has occurred
                    BaseJdo durableJdo = com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // remove the durable jdo
                    masterJdos.remove(durableJdo);

                    // Make the guid of the durable Jdo the first guid in the
                    // guid list of the guid result (the master guid).
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The durable guid is moved to index 0 so that it becomes the master guid used
                    // by the later lookups. It is removed first so it is not listed twice.
                    java.util.List guids = gResult.getGuidList();

                    // Get the durable Jdo guid
                    com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();

                    // reset first entry in gres to durable guid 
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge the remaining master jdos into the durable one
                    for (int i = 0; i < masterJdos.size(); i++) {

                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                    
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);       
                    }
                    }
                }
            }
            	
            //
            // Use guid result to correlate guids
            //

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        } 
        
        com.seldelor.topomgr.jdo.topology.relation.AssignsToJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // This must follow persistJdo, which only records changes in updateMap and writes nothing
        // itself.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the persistence manager and is closed in the finally block
            // even if updateGuids fails; close errors are only logged.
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
               
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.AssignsTo, Map, TopologyActionContext)");

        return jdo;
    }



    public static AssignsToJdo persistJdo(com.seldelor.platform.model.topology.relation.AssignsTo obj, List guidMap,
    		com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, 
                   com.ibm.cdb.topomgr.MissingKeyException, GuidExistsException 
    {
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // check if data already exists
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo==null) {
    		
            // Doesn't exist.  Make a new one.
            com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }

            AssignsToJdo jdo = new AssignsToJdo(masterGuid, ctx);
            
            /*
             * update stknGuidMap: if the object has a sourcetoken, map that
             * sourcetoken to the guid; otherwise add the guid to the set
             * kept under the key "".
             */
            try {
                // Rule for stknGuidMap: a source token key maps to one Guid, while the key "" maps
                // to a Set of guids of objects without a token. Code reading this map must handle
                // both value types.
                if (obj.hasSourceToken()) {
            	stknGuidMap.put(obj.getSourceToken(),masterGuid);  
                } else {               
                if (stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                   s.add(masterGuid);
                   stknGuidMap.remove("");
                   stknGuidMap.put("",s);                          
                } else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("",s);
                } 
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }              
            // The new jdo is registered in updateMap before updateJdoByObj, so that lookups
            // through updateMap, including the one at the end of this method, find it by guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);


            // Call method on the top level Jdo to set properties from the POJO
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, /* attrPriosFromDb */ null);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            } 
            
        } else {
    		
            // Object exists in Jdo store.

            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // fetch the existing objects attribute priorities
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }


            /*
             * update stknGuidMap: if the object has a sourcetoken, map that
             * sourcetoken to the guid; otherwise add the guid to the set
             * kept under the key "".
             */
            try {
            if (obj.hasSourceToken()) {
	        stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());    
            } else {               
                if (stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);      
                    } else {
                        Set s = new HashSet();                                 
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    } 
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            } 
                     
            //
            // If the object is deleted, then reset the delete flag.
            // (object is being updated)
            //
            if (existingJdo.getDeleted())  {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // If the object was provided with a higher priority
            // then update the priority with the smaller number. Our priority scheme is such that
            // smaller equates to higher.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

                
            // If it is a subclass of this JDO, then simple update
            if (AssignsToJdo.class.isAssignableFrom(existingJdo.getClass()) ) {
                    		
                try {
                    ((AssignsToJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // We need to update runId
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
                		
            }
            else if (existingJdo.getClass().isAssignableFrom(AssignsToJdo.class) ) {
    		        			
                // The existing object is of a super class,
                // so it needs to be morphed into this class.
                log_.debug("Need to morph - Object exists with super class "
                                           + existingJdo.getClass());
                AssignsToJdo jdo;
                try {
                    // The morphed instance keeps the existing guid and pk, so it takes the stored
                    // object's identity. copyJdo runs before updateJdoByObj, so incoming values
                    // override the copied ones.
                    jdo = new AssignsToJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
                }

                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                // Set properties from the POJO on the morphed Jdo
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "AssignsToJdo", existingJdo.getClass().getName()}));
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
                    			
            }
        }

        // look the jdo up again to return it
        AssignsToJdo objToReturn = null;
	BaseJdo bjdo = null;
	try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (AssignsToJdo)bjdo;
        } catch (ClassCastException ex) {                    
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                try {
                    bjdo.getGuid();
                    throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo); 
                } catch (com.seldelor.platform.model.AttributeNotSetException iex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                } catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);   
                    throw iex;
                }
        }

        // findJdoTest is called only for the mismatch errors it logs; its result is dropped, and
        // null is returned to the caller.
        if (objToReturn == null || !(objToReturn instanceof AssignsToJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"AssignsToJdo"}));
        }
        
        return objToReturn;
    }

    public static AssignsToJdo persistJdo3(com.seldelor.platform.model.topology.relation.AssignsTo obj,
                                                         com.seldelor.topomgr.context.TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, GuidExistsException
    {
        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in another order.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.AssignsTo, TopologyActionContext, Map");

        AssignsToJdo returnValue = null;
        returnValue =  persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.AssignsTo, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Returns the JDO corresponding to the passed object if one can be
     * determined.  Returns null if no matching JDO can be found or if
     * we could not determine the correct one.
     */
    static public BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.relation.AssignsTo obj,
                                                   com.seldelor.topomgr.context.TopologyActionContext ctx) {
        try {
            // The lookup is done only for an object with a non-null guid; otherwise the result is
            // null.
            if (obj.hasGuid() && obj.getGuid() != null) {
        	return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }


    /**
     * Retrieve the JDO which matches the specified object if it
     * already exists and is being updated.
     *
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.relation.AssignsTo obj,
                                               com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // The result is null when the guid computation or the lookup fails, or when there is no
        // master guid. MissingKeyException is thrown only when there is neither a master guid nor
        // a top guid.
        NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();

        java.util.Map dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)    {
            if (getTopGuid(guidMap, obj) == null) {
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            } 
            return null;  // Can't find existing since we don't even have a master key
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        return null;
    }


    /**
     * Retrieve the JDO which matches the specified object if it
     * already exists and is being updated.
     *
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.AssignsTo obj, java.util.List guidMap,
                                               com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // A top guid is required; without one, MissingKeyException is thrown. Jdos pending in
        // updateMap are checked first, so objects created or morphed earlier in this pass are
        // found before the store is queried by master guid.
        com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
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
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // Can't find existing since we don't even have a master key
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }


    /**
     * Find the existing JDO which matches the specified POJO.
     *
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.AssignsTo obj,
                                               com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException
    {
	// The class-specific search runs first, then the RelationshipJdo search. MissingKeyException
	// escapes only when both searches threw it; if only the second did, the result is null.
	boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch(com.ibm.cdb.topomgr.MissingKeyException mkex) {
            missingKey = true;
        }
	
        try {
            return com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.findJdo(obj, ctx, updateMap);
        } catch(com.ibm.cdb.topomgr.MissingKeyException mkex) {
            if (missingKey )
        	throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.relation.AssignsTo");
            else
        	return null;
        }
    }

    /**
     * Find the existing JDO for this AssignsToJdo class which matches the specified POJO.
     *
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.relation.AssignsTo obj,
                                                        com.seldelor.topomgr.context.TopologyActionContext ctx,
                                                        JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {
	
        // The keys are computed once per call and cleared in finally. Only pending AssignsToJdo
        // entries are compared, before falling back to the guid lookup in getJdo.
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
    	
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof AssignsToJdo) {
            		
                    if (((AssignsToJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
                }
            }
            
            
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            
            if (jdo != null)
                return jdo;
            
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }


    /**
     * Find the existing JDO for this AssignsToJdo class which matches the specified POJO.
     *
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.relation.AssignsTo obj,
                                                    com.seldelor.topomgr.context.TopologyActionContext ctx,
                                                    JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }


    /**
     * Find the existing JDO for this AssignsToJdo class which matches the specified POJO.
     *
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.relation.AssignsTo obj,
                                                            com.seldelor.topomgr.context.TopologyActionContext ctx,
                                                            JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // This is the same search as findSpecificJdo, but through sameJdoTest, which logs each key
        // mismatch.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof AssignsTo) {
            	
                if (((AssignsToJdo)j).sameJdoTest(obj, ctx, updateMap)) 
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
     * Returns true if this JDO is the same as the passed POJO object
     * either given the values in the updateMap for the fields
     * that are modified even if not in the database for the
     * Jdo or if not updated,
     * using the values in the database for the JDO.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.relation.AssignsTo obj,
                                         Map objKeys,
                                         com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // DO NOT use methods without updateMap

        boolean notSame = false;


	// All three keys (type, target and source) must be present in objKeys and equal the latest
	// value of this jdo. The latest value is the pending one in updateMap if any, otherwise the
	// stored one. A key the object lacks counts as a mismatch.
	if (!notSame) {

            if (objKeys.get("type") != null) {
                String objVal = (String)objKeys.get("type");            

                String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);            

                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
                
            } else { // the obj does not have this defined
                notSame = true;
            }

        }

	if (!notSame) {

            if (objKeys.get("target") != null) {
                com.seldelor.platform.model.Guid objVal = (com.seldelor.platform.model.Guid)objKeys.get("target");            

                // The default stays null when this jdo has no target, so a null latest value then
                // fails the equals check.
                com.seldelor.platform.model.Guid defaultVal = null;
                try {
                    defaultVal = getTarget().getGuid();
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) { }

                com.seldelor.platform.model.Guid jdoVal = (com.seldelor.platform.model.Guid)findLatestValue(this, "target", defaultVal, updateMap);            

                if (!objVal.equals(jdoVal)) 
                    notSame = true;
                
            } else { // the obj does not have this defined
                notSame = true;
            }

        }

	if (!notSame) {

            if (objKeys.get("source") != null) {
                com.seldelor.platform.model.Guid objVal = (com.seldelor.platform.model.Guid)objKeys.get("source");            

                com.seldelor.platform.model.Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) { }

                com.seldelor.platform.model.Guid jdoVal = (com.seldelor.platform.model.Guid)findLatestValue(this, "source", defaultVal, updateMap);            

                if (!objVal.equals(jdoVal)) 
                    notSame = true;
                
            } else { // the obj does not have this defined
                notSame = true;
            }

        }


        if (!notSame) {
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * Returns true if this JDO is the same as the passed POJO object
     * either given the values in the updateMap for the fields
     * that are modified even if not in the database for the
     * Jdo or if not updated,
     * using the values in the database for the JDO
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.relation.AssignsTo obj,
                                             com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // do NOT use methods without updateMap
        boolean notSame = false;

        // Unlike sameJdo, a key the object does not have is skipped and counts as a match. The
        // type is purified with the same length as in getJdoKeys before comparing.
        if (!notSame) {
            try {
                if (obj.hasType()) {

                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The new Exception() is passed so the log carries a stack trace of where
                        // the mismatch was found.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.AssignsTo", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
       		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       		 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AssignsTo", "type"}), new Exception());
       		 notSame = true;
            }
        }

        try {

            if (!notSame && obj.hasTarget()) {

                com.seldelor.platform.model.Guid objVal = obj.getTarget().getGuid();
                com.seldelor.platform.model.Guid defaultVal = null;
                try {
                    defaultVal = getTarget().getGuid();
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) { }

                com.seldelor.platform.model.Guid jdoVal = (com.seldelor.platform.model.Guid)findLatestValue(this, "target", defaultVal, updateMap);

                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.AssignsTo", jdoVal, objVal}), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
       		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       		 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AssignsTo", "target"}), new Exception());
       		 notSame = true;
        }

        try {

            if (!notSame && obj.hasSource()) {

                com.seldelor.platform.model.Guid objVal = obj.getSource().getGuid();
                com.seldelor.platform.model.Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) { }

                com.seldelor.platform.model.Guid jdoVal = (com.seldelor.platform.model.Guid)findLatestValue(this, "source", defaultVal, updateMap);

                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.AssignsTo", jdoVal, objVal}), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
       		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       		 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AssignsTo", "source"}), new Exception());
       		 notSame = true;
        }


        if (!notSame) {
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * Only keys the object has set are added, so a key that fails to read is left out and sameJdo
     * then treats the object as not the same.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.relation.AssignsTo obj,
                                                        com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try {
            if (obj.hasType()) {
                keys.put("type", purifyString(obj.getType(), 192));
            } 
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
       		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       		 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AssignsTo", "type"}), new Exception());
        }
        try {
            if (obj.hasTarget()) {
                keys.put("target", obj.getTarget().getGuid());
            } 
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
       		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       		 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AssignsTo", "target"}), new Exception());
        }
        try {
            if (obj.hasSource()) {
                keys.put("source", obj.getSource().getGuid());
            } 
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
       		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       		 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AssignsTo", "source"}), new Exception());
        }


        return keys;
    }



    /**
     * Returns true if this JDO object, on its key attributes (type, target
     * and source), is similar to the provided JDO.
     */
    public boolean similarJdo(AssignsToJdo obj) {

        // A null argument gives false. A key that is null on either side counts as not similar.
        // Unlike sameJdo, pending values in updateMap are not consulted.
        if (obj == null)
            return false;

        boolean notSimilar = false;

	if (!notSimilar) {
            if (RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null) {
                if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj)))
                    notSimilar = true;
                
            } else
                notSimilar = true;

        }

	if (!notSimilar) {
            try {
                if (RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null) {
                    if (!getTarget().getGuid().equals(obj.getTarget().getGuid()))
                        notSimilar = true;
                
                } else
                    notSimilar = true;
                
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                notSimilar = true;
            }

        }

	if (!notSimilar) {
            try {
                if (RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null) {
                    if (!getSource().getGuid().equals(obj.getSource().getGuid()))
                        notSimilar = true;
                
                } else
                    notSimilar = true;
                
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                notSimilar = true;
            }

        }


        if (!notSimilar)
            return true; 
        else
            return false;
    }


    /** 
     * @param obj the POJO AssignsTo object from
     *               whom we want to retrieve data from
     * @param guidMap the GUID result object containing the GUID
     *                results computed with the passed object.
     * @param ctx the context of the action being undertaken
     * @param processedObjs objects that have already been processed;
     *                      if the passed object is among them,
     *                      nothing is done.
     * @throws MissingKeyException if there is not enough information in
     *                             the passed object to find 
     *                             information in the database.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.relation.AssignsTo obj, List guidMap,
    		com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws com.ibm.cdb.topomgr.MissingKeyException, GuidExistsException 
    {

        updateMap.getAttrsThatWereSet();
        // The class name is appended on every call, even when the object was already processed and
        // the method returns early.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.relation.AssignsTo");

	// -------------------------------------------------------------------------
	// Prioritization
	// Attribute level prioritization.
        com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();

        // When apc_ is null, this stays -99999 and the map of data sources from the database stays
        // empty.
        int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb =  new HashMap();
  
        if (apc_ != null) {
	    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
       	    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb); 
        }

	// end of -------------------------------------------------------------------------

        // Skip the object if it has already been processed
        if (processedObjs.contains(obj)) {
            return;
        }

        try {

            // Bidi format precedence is as follows. A format already stored on this jdo wins. With
            // flag 2, the object's own format is used if none is stored. With flag 1, an
            // auto-detected format is used. Flags 3 and 4 stop the lookup with no transform. With
            // no flag or any other value, the request context's format is used, and a null context
            // format turns the transform off.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            if  (hasBidiFormat())    
                bidiFormat  = getBidiFormat();       

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();            
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat  == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }    
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;   
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 ||
                        bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null){
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Only a format that BiDiEngine verifies is written back to the object; anything else
            // clears it to null before the super update reads it.
            if ( (bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The inherited attributes are copied only after the object's bidi format has been
            // settled above.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            
            // refine exception type needed             
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else 
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));            
        } 

    }

    // ==========================================================//
    // For copying from one Jdo to another
    // and for comparing JDO to JDO (comparison)
    // If you add to this object and it's super classes,
    // you will need to update these routines.
    // ==========================================================//

    /**
     * Copies values from this JDO to the passed JDO.
     *
     * DO NOT update any fields directly by set methods because 
     * we need to go through the updateMap.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // The super copy runs before the type check, so a target of another class still receives
        // the inherited fields.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof AssignsToJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        AssignsToJdo jdo = (AssignsToJdo)copyToJdo;        

    }


    /**
     * Removes the relationship references of this object;
     * this class adds none to those of the super class.
     */
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);

    }


    /**
     * Removes the relationship references of this object;
     * this class adds none to those of the super class.
     */
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException 
    {
        super.removeJdoRefs(ctx, removedGuidSet);

    } 


    /**
     * Deletes the relationship references of this object;
     * this class adds none to those of the super class.
     */
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);

    }


    /**
     * Deletes the relationship references of this object;
     * this class adds none to those of the super class.
     */
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException 
    {
        super.deleteJdoRefs(ctx, removedGuidSet);

    }


    public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        // This only clears the deleted state; no relationship references are restored.
        this.undelete();
    }


    /**
     * Compares this JDO to the passed JDO.
     * This class adds no attributes to the comparison
     * of the super class.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

        // A fresh map per top-level compare; it records visited pairs so cyclic references end.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic, boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {

        // Check that we haven't been here before
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }


        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try {
            AssignsToJdo obj = (AssignsToJdo)o;



        } catch (Exception ex) { }

        return results;
    }


    /**
     * Compares this JDO to the passed JDO.
     *
     * We use this method when we are planning on merging CIs. 
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * Compares this JDO to the passed JDO.
     *
     * We use this method when we are planning on merging CIs. 
     *
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                   boolean includeDynamic, boolean includeDeep,
                                                   TwoDimensionalMap refMap)
    {
        
        // Check that we haven't been here before
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try {
            AssignsToJdo obj = (AssignsToJdo)o;
            

        } catch (Exception ex) { }
        
        return results;    
    }


    /**
     * Queries to check if there is a versioned jdo that matches this jdo.
     *
     */
    public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        // This matches rows with this guid at any nonzero version.
        final String filter = "guid_ == guidParam && version_ != 0";
        final String paramDecl = "java.lang.String guidParam";
            
        java.util.List paramList = new java.util.Vector();
        paramList.add(RelationshipJdo.jdoGetguid_(this));

        // Let's make sure that we match the extent type
        return runQuerySingle(filter, paramDecl, paramList, AssignsToJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /**
     * This class adds no persistent fields. Every field number below the inherited count goes to
     * RelationshipJdo, and any higher number throws IllegalArgumentException. With an inherited
     * count of n, only 0 to n-1 are valid.
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();
    private static String jdoFieldNames[] = {};
    private static Class jdoFieldTypes[] = {};
    private static byte jdoFieldFlags[] = {};

    private static Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.class;

    static
    {
        // Registration runs at class load with a prototype built by the no-arg constructor.
        JDOImplHelper.registerClass(AssignsToJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AssignsToJdo());
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        AssignsToJdo result = new AssignsToJdo();
        result.jdoStateManager = jdoStateManager;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        AssignsToJdo result = new AssignsToJdo();
        result.jdoStateManager = jdoStateManager;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount()
    {
        return 0+com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoReplaceField(indices[i]);
        }
    }

    public void jdoProvideField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoProvideField(indices[i]);
        }
    }

    protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.relation.AssignsToJdo o, int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(o, fieldNumber);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null state manager; an argument of another class
     * fails the cast with ClassCastException.
     */
    public void jdoCopyFields(Object o, int[] indices) {
        com.seldelor.topomgr.jdo.topology.relation.AssignsToJdo other = (com.seldelor.topomgr.jdo.topology.relation.AssignsToJdo) o;
        if (other.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException(); 
        } // end of if ()
        if (this.jdoStateManager == null) {
            throw new IllegalStateException(); 
        } // end of if ()
        for (int i = 0; i < indices.length; i++) {
            jdoCopyField(other, indices[i]);
        }
    }

    /**
     * A missing class becomes NoClassDefFoundError, an unchecked error, so callers need no checked
     * exception.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // jdoPreSerialize runs before default serialization so that the managed fields are loaded
        // when written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

    /**
     * Changing this value prevents reading instances that were serialized with the current value.
     */
    private static final long serialVersionUID = -8127464198188133884L;
}
