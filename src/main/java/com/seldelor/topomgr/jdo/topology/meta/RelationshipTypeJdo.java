package com.seldelor.topomgr.jdo.topology.meta;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.meta.Association;
import com.seldelor.platform.model.topology.meta.RelationshipType;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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

public class RelationshipTypeJdo extends ObjectClassJdo implements PersistenceCapable, RelationshipType
{
    private   static Logger log_ = LogFactory.getLogger(RelationshipTypeJdo.class);
    /**
     * The model interface name returned by getClassName. It is also added to the update map's
     * class-name list for prioritization.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.meta.RelationshipType";

    // Constructor
    public RelationshipTypeJdo(Guid guid, TopologyActionContext ctx)
    {
        // Specify or generate a valid guid
        try {
            // A null guid gets a newly generated id; a guid that is passed in is used as is.
            if (guid == null)
            {
                // No GUID, generate GUID
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else setGuid(guid);
            
            // Needs to be done before the below sets
            setPk(constructPk(getGuid(), ctx.getVersion()));
            // The primary key was already built from the GUID and the context version just above.
            // Version, run id and priority all come from ctx.
            setVersion(ctx.getVersion());      // TODO: How do we determine this?
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            
            // Only a session marked as a regular user is recorded by user name. No session, or any
            // other session, records "system", and last-modified-by starts out equal to it.
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
            {
                // For regular users, who made this, the user name
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else setCreatedBy("system");
    
            // Set the last modifed by
            setLastModifiedBy(getCreatedBy());
    
            // Set the last modified time
            setLastModifiedTime(System.currentTimeMillis());

	    // Make this entry into the attrPrioCache
	    setAttrPrioCache();

        } catch (Exception ex) {
            // Failures are logged, not thrown, so a partly initialised object can be returned.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    // Default constructor
    public RelationshipTypeJdo()
    {
        // Make this entry into the attrPrioCache
        setAttrPrioCache();
    }

    // Method to return the class name
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    // Get the validAssociations_ element
    public com.seldelor.platform.model.topology.meta.Association[]  getValidAssociations() throws AttributeNotSetException
    {
        int i =0;
        // An unset list throws rather than returning an empty array. A set but empty list gives a
        // zero-length array.
        if (RelationshipTypeJdo.jdoGetvalidAssociations_(this) == null)     throw new AttributeNotSetException();
        else {
            // The elements go into a new array in list order, so changing the array does not
            // change the list.
            Association[] result = new Association[RelationshipTypeJdo.jdoGetvalidAssociations_(this).size()];
            for (Iterator iter = RelationshipTypeJdo.jdoGetvalidAssociations_(this).iterator(); iter.hasNext(); )
            {
            	result[i] = (Association)iter.next();
    		         	i = i + 1;
            }
            return result;
        }
    }

    // Set the validAssociations_ element
    public void setValidAssociations(com.seldelor.platform.model.topology.meta.Association[]  validAssociations_)
    {
        // The list is replaced by a new Vector, and duplicates are kept, unlike in
        // addValidAssociations. A null array throws NullPointerException and leaves the list
        // empty.
        RelationshipTypeJdo.jdoSetvalidAssociations_(this, new Vector());

        for (int i = 0; i < validAssociations_.length; i++)
        {
            RelationshipTypeJdo.jdoGetvalidAssociations_(this).add(validAssociations_[i]);
        }
    }

    // Does the validAssociations_ element exist
    public boolean hasValidAssociations()
    {
        return RelationshipTypeJdo.jdoGetvalidAssociations_(this) != null;
    }

    public boolean addValidAssociations(com.seldelor.platform.model.topology.meta.Association obj)
    {
        // The list is created on first use. An element already present by equals is not added
        // again, and false is returned.
        if (RelationshipTypeJdo.jdoGetvalidAssociations_(this) == null) RelationshipTypeJdo.jdoSetvalidAssociations_(this, new Vector());
        if (!RelationshipTypeJdo.jdoGetvalidAssociations_(this).contains(obj)) {
            RelationshipTypeJdo.jdoGetvalidAssociations_(this).add(obj);
            return true;
        } else return false;
    }

    public boolean removeValidAssociations(com.seldelor.platform.model.topology.meta.Association obj)
    {
        // Even a remove creates an empty list when none exists, so hasValidAssociations is true
        // afterwards.
        if (RelationshipTypeJdo.jdoGetvalidAssociations_(this) == null) RelationshipTypeJdo.jdoSetvalidAssociations_(this, new Vector());
        if (RelationshipTypeJdo.jdoGetvalidAssociations_(this).contains(obj)) {
            RelationshipTypeJdo.jdoGetvalidAssociations_(this).remove(obj);
            return true;
        } else return false;
    }

    // Method for getting all the Jdo objects
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The result is scoped to the context version, and excludeSubclass is passed through
        // unchanged.
        return ObjectClassJdo.getAll(com.seldelor.topomgr.jdo.topology.meta.RelationshipTypeJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Like getAll, but also limited to the run id of the current request.
        return ObjectClassJdo.getAllWithRunId(com.seldelor.topomgr.jdo.topology.meta.RelationshipTypeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    // Method for running garbage collection
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(com.seldelor.topomgr.jdo.topology.meta.RelationshipTypeJdo.class, ctx.getVersion(), ctx);
    }

    // This routine returns a map of all attributes and their values
    public Map getAllAttributes()
    {
        Map attributes = super.getAllAttributes();

        // Add this classes values
        try {
            if (hasValidAssociations()) {
                // The key is added only when the list is set. A read failure is logged, and the
                // map is returned without it.
                attributes.put("validAssociations", getValidAssociations());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return attributes;
    }

    // Generate the display name of the object from its attributes
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;

        return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;

            // Under rule 0 the display name is the name alone. An unset, null or empty name leaves
            // the result empty and is logged.
            if(hasName()) // check for existence
            { 
            str += getName();
            }
            else { // if a naming attribute it not set
                attrNotSet = true;
            }
            if(disabled && !disabledExist) {
                // if not set and attribute is disabled 
                // then continue
                log_.debug("attribute name is disabled and not set");
            }
            else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute name not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else { 
                name += str;
            }

        return name;
    }


    /**
     * This routine does the main work of instantiating a JDO object - this is a block of code
     * so that it can be used from different places.
     **/
    public static RelationshipTypeJdo persistJdo(com.seldelor.platform.model.topology.meta.RelationshipType obj, TopologyActionContext ctx)
        throws AccessException,
               MissingKeyException,
               GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.meta.RelationshipType, TopologyActionContext)");
        RelationshipTypeJdo returnValue = null;
        // A fresh source-token map is used here, so the token-to-GUID results are not visible to
        // the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.meta.RelationshipType, TopologyActionContext)");
        return returnValue;
    }


    /**
     * This routine does the main work of instantiating a JDO object - this is a block of code
     * so that it can be used from different places.
     **/
    public static RelationshipTypeJdo persistJdo(com.seldelor.platform.model.topology.meta.RelationshipType obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException,
               MissingKeyException,
               GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.meta.RelationshipType, Map, TopologyActionContext)");

        // Compute the guid of the object
        // Compute all of the dependent objects
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();            
        // This set is shared by the whole recursive persist, so an object reachable more than once
        // in one run is applied only once.
        HashSet processedObjs = new HashSet();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        RelationshipTypeJdo jdo;

        // Initialize the JdoUpdateMap
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging happens only when both reconciliation settings are on and more than one
            // master GUID matches.
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
               List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);

               if((masterGuids != null) && (masterGuids.size() > 1)) {

                   ArrayList masterJdos = new ArrayList();
                   for(int i = 0; i < masterGuids.size(); i++) {
                       Guid aMasterGuid = (Guid)masterGuids.get(i);
                       // Entries in masterJdos line up by index with masterGuids. An entry may be
                       // null when nothing is stored under that GUID, and the merge loop below
                       // skips nulls.
                       masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                   }

                   // Determine which master IS most durable
                   BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                   if(durableJdo != null) {
                   // After this removal, masterJdos holds only the masters to merge into the
                   // durable one.
                   masterJdos.remove(durableJdo);

                   // Now - Handle the GuidResults object for alias matching by being sure
                   // that the Guid to which the object is truly persisted is always the first
                   // in the list.
                   GuidResult gResult = getGuidResult(guidMap, obj);
                   List guids = gResult.getGuidList();
                   Guid durableGuid = durableJdo.getGuid();
                   // The durable GUID is moved to index 0; removing it first avoids a duplicate.
                   // For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                   guids.remove(durableGuid);
                   guids.add(0, durableGuid);

                   for(int i = 0; i < masterJdos.size(); i++) {
                       BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                       if(transientJdo != null) {
                           MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                       }
                   }
                   }
               }
            }
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Persist the object
        jdo = persistJdo(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap);

        // Update the persistent store
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // GUID aliasing section
        log_.debug("Updating GUIDs");
        // Aliases are written only after the update map has been flushed. The connection comes
        // from the persistence manager and is always closed; a failure to close is logged, not
        // thrown.
        if (props.getTopomgrGuidAliasing())
        {
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try
            {
                // Insert the guids into the lookup table
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                { 
                    conn.close(); 
                } 
                catch (Exception ex) 
                { 
                    log_.error("Unexpected error", ex); 
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.meta.RelationshipType, Map, TopologyActionContext)");
        return jdo;
    }

    public static RelationshipTypeJdo persistJdo(
        com.seldelor.platform.model.topology.meta.RelationshipType obj, 
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws AccessException,
               MissingKeyException,
               GuidExistsException
    {
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Do we already have an object with that name/label?
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // Attribute priority info from the database, if any
        String attrPriosFromDb = null;

        // Nothing was found in the update map or the store, so a new jdo is created under the top
        // GUID.
        if (existingJdo == null)
        {
            // No this is a new object as far as we know
            // Get the list of GUIDs and use the associated top guid
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID no key can be built, so this is a hard failure rather than a null
            // return.
            if (masterGuid == null)
            {
                // No match for top GUID
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }

            // Instantiate the new jdo object
            RelationshipTypeJdo jdo = new RelationshipTypeJdo(masterGuid, ctx);
            
	          try {
	              // A source token maps one-to-one to a GUID. Objects without a token are pooled
	              // in a Set under the empty-string key, so the map's values are either a Guid or
	              // a Set. For example, two token-less objects with GUIDs g1 and g2 leave ""
	              // mapped to {g1, g2}.
	              if(obj.hasSourceToken()) {
	                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
	              }
	              else {
	                  if(stknGuidMap.containsKey("")) {
	                      Set s = (Set)stknGuidMap.get("");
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
	          } catch (AttributeNotSetException ex) {
	              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	          }

            // Add the "new" operation to jdoUpdateMap
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // The new operation is already queued at this point, so any lookup by this GUID during
            // the update finds this jdo in the update map.
            try {
                // Update the jdo
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);    
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // GuidExistsException is logged and rethrown unchanged so callers can handle the
                // conflict.
                throw ex;
            }
            
        } else {
            // Add this object to the update map with "noop"
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // See if there are priorities from DB - if so, declare
            if(existingJdo != null){
                // Attribute priorities stored with the existing jdo are passed on to
                // updateJdoByObj so the data sources can be compared. A new jdo has none and
                // passes null.
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = (String)existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }

	        try {
	            // Same source-token bookkeeping as for a new object, but using the GUID of the jdo
	            // that was found.
	            if(obj.hasSourceToken()) {
	                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	            }
	            else {
	                if(stknGuidMap.containsKey("")) {
	                    Set s = (Set)stknGuidMap.get("");
	                    s.add(existingJdo.getGuid());
	                    stknGuidMap.remove("");
	                    stknGuidMap.put("", s);
	                }
	                else {
	                    Set s = new HashSet();
	                    s.add(existingJdo.getGuid());
	                    stknGuidMap.put("", s);
	                }
	            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // This only sets the deleted field
            if (existingJdo.getDeleted())
            {
                // Have this object and it says it's deleted - undelete
                // Add the "undelete" operation to jdoUpdateMap
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Record the lower priority value
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                // Priority only moves down. An existing 5 with a request priority of 3 records 3,
                // while a request of 7 leaves 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // There are three cases by class. The existing jdo is this class or a subclass and is
            // updated in place; or it is a superclass and is morphed into this class; or it is
            // unrelated and is only logged.
            if (RelationshipTypeJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try {
                    // Update the object with all of the information from the new object
                    // Notice that we're updating the original one retrieved
                    ((RelationshipTypeJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Set the last modified runId
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // The run id is queued only in the same-class branch, only after a successful
                    // update, and only when it differs.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            // Super class case and we need to morph the object
            else if (existingJdo.getClass().isAssignableFrom(RelationshipTypeJdo.class))
            {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                RelationshipTypeJdo jdo;
                // The replacement keeps the existing GUID and primary key, so the stored identity
                // stays the same while the class changes.
                try {
                    // Actually create the correct object
                    jdo = new RelationshipTypeJdo(existingJdo.getGuid(), ctx);
       			    // The morphed object keeps the existing PK
       			    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Copy from old object over to new one
                existingJdo.copyJdo(jdo, updateMap);

                // Update the jdo with morph flag
                morphJdo(existingJdo, jdo, updateMap);

                // Order matters here. Old values are copied and the morph is recorded before the
                // incoming data is applied, so incoming values override copied ones.
                try {
                    // Update the object with the new information
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

	        } else {
                 // The existing object is of an unrelated class
                 try {
                     // An unrelated class queues no update. The lookup below decides what is
                     // returned.
                     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "RelationshipTypeJdo", existingJdo.getClass().getName()}));
                 } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                 }
            }
        }

        // Ensure that we are returning an jdo of the correct class
        RelationshipTypeJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The jdo is looked up again, update map first, so the instance returned is the one
            // carrying the queued updates. A jdo of another class shows up as ClassCastException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (RelationshipTypeJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            // The wrong jdo class was returned
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // GuidExistsException carries the existing jdo so the caller can see which object
                // holds the GUID.
                throw new GuidExistsException(existingJdo.getGuid(), (BaseJdo) existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;          // Just rethrow ..
            }
        }
        // A null here means no jdo of this class was found. findJdoTest is run only to log key
        // mismatches, and null is still returned.
        if (objToReturn == null || !(objToReturn instanceof RelationshipTypeJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "RelationshipTypeJdo" }));
        }

        return objToReturn;    // Return the jdo
    }


    /**
     * This routine does the main work of instantiating a JDO object - this is a block of code
     * so that it can be used from different places.  This variant takes a map of source tokens.
     **/
    public static RelationshipTypeJdo persistJdo3(com.seldelor.platform.model.topology.meta.RelationshipType obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException,
               MissingKeyException,
               GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.meta.RelationshipType, TopologyActionContext, Map");
        RelationshipTypeJdo returnValue = null;
        // This fills the caller's source-token map. Note that the argument order differs from
        // persistJdo(obj, map, ctx).
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.meta.RelationshipType, TopologyActionContext, Map");
        return returnValue;
    }


    /**
     * Gets the JDO by finding it in the persistence store.  If the JDO is not found null will be returned.  This
     * method assumes that the object exists in the database already.  No object will be persisted as a result of
     * this call.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.meta.RelationshipType obj, TopologyActionContext ctx)
    {
        try {
            // With no GUID on the incoming object no lookup is made, and null is returned rather
            // than an exception.
            if (!obj.hasGuid() || (obj.getGuid() == null))
            {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


   /**
    * Gets the JDO by finding it in the persistence store.  If the JDO is not found null will be returned.  This
    * method assumes that the object exists in the database already.  No object will be persisted as a result of
    * this call.
    */
   public static BaseJdo getJdo(com.seldelor.platform.model.topology.meta.RelationshipType obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException
   {
       NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();            
       HashMap dependencyMap = new HashMap(13);
       List guidMap = null;

       try {
           guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
       } catch (Throwable ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
           return null;
       }
       Guid masterGuid = getMasterGuid(guidMap, obj);

       // Two outcomes are kept apart here. No top GUID at all is a missing key, while a top GUID
       // without a master GUID means nothing is stored yet and returns null.
       if (masterGuid == null)
       {
           if (getTopGuid(guidMap, obj) == null) throw new MissingKeyException();
           // No match for top GUID
           return null;
       }

       try {
           // Just get the first one
           return getJdoByGuidInternal(masterGuid, ctx);
       } catch (Throwable ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
           return null;
       }
   }


   /**
    * This will get the jdo object if it exists in the update map or the persistent store.  It does NOT create one.
    * It throws a MissingKeyException if the object's key cannot be determined.
    */
   public static BaseJdo findJdo(com.seldelor.platform.model.topology.meta.RelationshipType obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException
   {
       // Get guid, see if we have one in the updateMap
       Guid guid = getTopGuid(guidMap, obj);

       if (guid == null)
       {
           // No match for top GUID
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
           throw new com.ibm.cdb.topomgr.MissingKeyException();
       }

       log_.debug("Looking for object " + obj + " with GUID " + guid);
       // Perhaps locally was created
       Set updatedJdos = updateMap.getJdos();
       // The update map is searched first by top GUID, so jdos created earlier in this run are
       // reused. A jdo whose GUID cannot be read is skipped.
       Iterator iter = updatedJdos.iterator();
       while (iter.hasNext())
       {
           BaseJdo j = (BaseJdo) iter.next();
           try {
               if (!j.getGuid().equals(guid)) continue;
               // We've found an existing instance
               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
               return j;
           } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           }
       }

       Guid masterGuid = getMasterGuid(guidMap, obj);

       // The store lookup uses the master GUID, not the top GUID used for the update map.
       if (masterGuid == null)
           // No match for top GUID
           return null;

       return getJdoByGuidInternal(masterGuid, ctx);
   }


   /**
    * This will get the jdo object if it exists in the update map or the persistent store.  It does NOT create one.
    * It throws a MissingKeyException if the object's key cannot be determined.
    */
   public static BaseJdo findJdo(com.seldelor.platform.model.topology.meta.RelationshipType obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException
   {
       boolean missingKey = false;

       // Look for a specific match.
       try {
           BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
           if (jdo != null) return jdo;  // We found one, return it
       } catch (MissingKeyException mkex) {
           missingKey = true;
       }

       // Look in the super class
       try {
           return ObjectClassJdo.findJdo(obj, ctx, updateMap);
       } catch (MissingKeyException mkex) {
           // MissingKeyException is thrown only when both the specific lookup and the superclass
           // lookup lack a key. A key missing in just one of them yields the other's result or
           // null.
           if (missingKey)
               throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.meta.RelationshipType");

           // Nope this wasn't a missing key exception
           return null;
       }
   }



   /**
    * This will get the jdo object if it exists in the update map or the persistent store.  It does NOT create one.
    * It throws a MissingKeyException if the object's key cannot be determined.
    */
   public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.meta.RelationshipType obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException
   {
       Map objKeys = null;

       try {
           Set updatedJdos = updateMap.getJdos();
           // The keys are computed once and reused for every candidate.
           objKeys = getJdoKeys(obj, ctx, updateMap);

           // Now check the UpdateMap for a set
           // For update map we need to do substantially more work to resolve a match
           Iterator iter = updatedJdos.iterator();
           while (iter.hasNext())
           {
               BaseJdo j = (BaseJdo) iter.next();
               // Only jdos of this class are candidates, and they are matched by key attributes,
               // not by GUID.
               if (!(j instanceof RelationshipTypeJdo)) continue;
               // Does this jdo match the object we have?
               if (((RelationshipTypeJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) return j;
           }

           // If we dont got one then query the database
           BaseJdo jdo = getJdo(obj, ctx, updateMap);
           if (jdo != null) return jdo;

           // No we didn't find one
           return null;
       } finally {
           // Cleanup here
           if (objKeys != null)
           {
               // The key map is cleared in finally, so it is released even when matching throws.
               objKeys.clear();
               objKeys = null;
           }
       }
   }



   // This is a special test method for checking the validity of the updateMap entries
   public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.meta.RelationshipType obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   throws MissingKeyException
   {
       // Look for a specific match.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) return jdo;  // We found one, return it

        // Look in the super class
        return ObjectClassJdo.findJdoTest(obj, ctx, updateMap);
   }

   public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.meta.RelationshipType obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException
   {
       Set updatedJdos = updateMap.getJdos();

       // Now check the UpdateMap for a set
       // For update map we need to do substantially more work to resolve a match
       Iterator iter = updatedJdos.iterator();
       while (iter.hasNext())
       {
           BaseJdo j = (BaseJdo) iter.next();
           if (!(j instanceof com.seldelor.platform.model.topology.meta.RelationshipType)) continue;
           // Does this jdo match the object we have?
           if (((RelationshipTypeJdo)j).sameJdoTest(obj ,ctx, updateMap)) return j;
       }

       // If we dont got one then query the database
       BaseJdo jdo = getJdo(obj, ctx, updateMap);
       if (jdo != null) return jdo;

       // No we didn't find one
       return null;
   }


    /** 
     * This routine will compare an incoming object with the local Jdo to determine if they
     * are really the same thing
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.meta.RelationshipType obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        String objVal = null;

        if (!notSame)
        {
            // Only the name key decides the match. If name is absent from objKeys, nothing
            // matches, so an object without a name never matches a jdo in the update map.
            if (objKeys.get("name") != null){

                objVal = (String)objKeys.get("name");  

                // Get the value of this class
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);

                // The comparison uses the latest value of name, which may be a pending change in
                // the update map rather than the stored field.
                if (!stringCompare(objVal, jdoVal)) 
                {
                        notSame = true;
                }
            }
            else{
                notSame = true;
            }
        }
        // Keys are the same
        if (!notSame) return true;
        else return false;
    }

    // See if this is actually the same object, logging any mismatch
    public boolean sameJdoTest(com.seldelor.platform.model.topology.meta.RelationshipType obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        String objVal = null;
        boolean notSame = false;

        if (!notSame)
        {
            try {
                // Unlike sameJdo, a missing name counts as a match here. Only a differing name or
                // a failure to read it is a mismatch, and each mismatch is logged with a stack
                // trace.
                if (obj.hasName())
                {
                    // The name is purified to 192 characters as in getJdoKeys, so both paths
                    // compare the same form.
                    objVal = purifyString(obj.getName(), 192);
                    // Get the value of this class
                    String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) 
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.meta.RelationshipType", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.meta.RelationshipType", "name" } ), new Exception());
                notSame = true;
            }
        }

            // Keys are the same
        if (!notSame) return true;
        else return false;
    }

    /**
     * Method to get the object's key values
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.meta.RelationshipType obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try {
            // An unset name leaves the map empty, which makes sameJdo report no match.
            if (obj.hasName())
            {
                // Get the value of the key name attribute
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.meta.RelationshipType", "name" }), new Exception());
        }

        return keys;
    }

     /**
     * This method will return true if the Jdo object's keys match.  This routine will NOT
     * access the database or the update map but will only work on instantiated objects.
     */
    public boolean similarJdo(RelationshipTypeJdo obj)
    {
        if (obj == null)
            return false;

        boolean notSimilar = false;

        if (!notSimilar)
        {
            // Both names must be set and equal, so two unset names are not similar. The raw fields
            // are compared, with no purification and no update-map lookup.
            if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null))
            {
                if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        // Both objects are similar
        if (!notSimilar) return true;
        else return false;
    }

    /** 
     * This routine will update the SO with information from the AO
     */

    public void updateJdoByObj(
        com.seldelor.platform.model.topology.meta.RelationshipType obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap,
	    String attrPriosFromDb)
        throws MissingKeyException,
               GuidExistsException
    {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended before the superclass update, so the list given to
        // checkPrioritization includes this class.
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();

        // When apc_ is null the id stays -99999 and the attribute map stays empty. shouldWrite
        // then stays true below.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if ( apc_ != null ){
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

            // populate the list of attributes with their datasources, check if we
            // should overwrite any of them
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // If this object has already been processed - just return
        if (processedObjs.contains(obj))
        {
            // An object already handled in this run is left untouched.
            return;
        }
        
        try {
            /**************************************************/
            /* Must first handle possible BiDi transform here */
            /**************************************************/
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // Does the current object have a BiDi format already?
            if (hasBidiFormat())
            {
                // A format already stored on this jdo takes precedence over every source below.
                bidiFormat = getBidiFormat();
            }


            // Does the incoming object have a BiDi format, and if so, what?
            if (obj.hasBidiFlag())
            {
                // Flag 2 takes the incoming format only when this jdo has none. Flag 1 detects a
                // format automatically when this jdo has none. Flags 3 and 4 switch the transform
                // off. Any of these ends the lookup, and other values fall through to the request
                // context.
                int bidiFlag = obj.getBidiFlag();

                if (bidiFlag == 2)
                {
                    // If current object has attribute, keep attribute value
                    // Otherwise, get value from incoming object
		    endLookup = true;

                    if ((bidiFormat == null) && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1)
                {
		    endLookup = true;

                    // Automatic detection if current has none, use the incoming object
                    if ((bidiFormat == null))
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if ((bidiFlag == 3)  ||
                         (bidiFlag == 4))
                {
		    endLookup = true;
                    bidiTransform = false;
                }
            }

            // No flag on the object - may need to get info from context
            if (!endLookup)
            {
                // This is reached when the incoming object has no flag or an unrecognised one. The
                // context format is used only if no format is known yet.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                if (ctxBidiFormat == null)
                {
                    //If no BiDi format is found (remember, could come from object flag,
                    // object attribute, or CDF context), do not perform any BiDi transform
                    bidiTransform = false;
                }
                else if (bidiFormat == null)
                {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // Set the attribute at this point
            //must verify here that we have a valid BiDi format
            if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
            {
                // The resolved format is written back onto the incoming object before the
                // superclass update. A missing or invalid format is cleared to null.
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);
            }
            // Update the superclass fields
	        log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {
                // When the incoming object has no validAssociations, the list on this jdo is left
                // as it is.
                if (obj.hasValidAssociations())
                {
                    com.seldelor.platform.model.topology.meta.Association[]  array = obj.getValidAssociations();                  

                    List newSet = new Vector();

                    if (array != null)
                    {
                        for (int i = 0; i < array.length; i++)
                        {
                            // Null entries are skipped with a warning and do not appear in the new
                            // list.
                            if (array[i] == null)
                            {
                                // Skip this loop iteration
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.meta.Association" }));
                                continue;
                            }
                            try {
                                // A child without a parent is attached to the incoming object
                                // before it is persisted. A parent that cannot be read is also
                                // replaced.
                                if (!array[i].hasParent() || (array[i].getParent() == null))
                                    array[i].setParent(obj);
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                array[i].setParent(obj);
                            }

                            try {
                                // Persist the child; this may create a new jdo
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                // persistOther must return an AssociationJdo. Any other class
                                // fails the cast and ends as MissingKeyException through the outer
                                // handler.
                                newSet.add((AssociationJdo) bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }
                    // create the Prioritization information here.
                    boolean shouldWrite = true;
                    // If the prioritization check refuses, the children are still persisted but
                    // the list on this jdo is left unchanged.
                    if ( apc_ != null ){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                            attrsAndDataSourcesInDb, classNames, "validAssociations" );
                    }
                    
                    // The whole list is replaced, not merged, so an empty or null incoming array
                    // clears it.
                    if (shouldWrite) {
                        // Throw away the old set and add the new one to the updateMap
                        updateMap.add(this, new JdoArrayUpdate(this, "validAssociations", (com.seldelor.platform.model.topology.meta.Association[] )(newSet.toArray(new com.seldelor.platform.model.topology.meta.Association[0])), true, null, false));
                        // Prioritization
                        String tmp = "validAssociations";
                        // The key is recorded in lower case, "validassociations", mapped to the
                        // incoming data source id.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);    
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Only MissingKeyException and GuidExistsException keep their type. Every other
            // failure, including runtime errors, becomes MissingKeyException.
            if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
                throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
            else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
                throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
            else
                throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    // Method to update the specified jdo object with this object's information - this is the deep update version
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Call our super class version
        super.copyJdo(copyToJdo, updateMap);

        // Now Take care of nested objects
        if (!(copyToJdo instanceof RelationshipTypeJdo))
        {
            // Error - incorrect type of object returned
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            // A target of another class receives only the superclass fields.
            return;
        }
        RelationshipTypeJdo jdo = (RelationshipTypeJdo) copyToJdo;

        try {
            // Each child gets a queued parent update pointing at the target jdo.
            if (jdoGetvalidAssociations_(this) != null)
            {
                // Has the actual attribute
                jdoSetvalidAssociations_(jdo, jdoGetvalidAssociations_(this));

                // The children now belong to jdo, so record a parent update for each one.
                if (jdoGetvalidAssociations_(jdo) != null)
                {
                    for (Iterator iter = jdoGetvalidAssociations_(jdo).iterator(); iter.hasNext();)
                    {
                        AssociationJdo child = (AssociationJdo) iter.next();
                        updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                    }
                }
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }


    // Remove all references to this jdo
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Call our super class version
        super.removeJdoRefs(ctx);

        // Superclass references are removed first, then the children.
        removeOthers(jdoGetvalidAssociations_(this), ctx);
    }


    // Remove all references to this jdo
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        // Call our super class version
        super.removeJdoRefs(ctx, removedGuidSet);

        removeOthers(jdoGetvalidAssociations_(this), ctx, removedGuidSet);
    }


    // Delete references to this object
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Call our super class version
        super.deleteJdoRefs(ctx);

        // Superclass references are deleted first, then the children.
        deleteOthers(jdoGetvalidAssociations_(this), ctx);
    }


    // Delete references to this object
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        // Call our super class version
        super.deleteJdoRefs(ctx, removedGuidSet);

        deleteOthers(jdoGetvalidAssociations_(this), ctx, removedGuidSet);
    }


    // Restore this jdo
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Set our deleted fields to false
        undelete();
    }


    /** Compare the new JDO to this JDO.  Returns the comparison results. */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        // A fresh map is used for each top-level comparison. The nested form returns early for any
        // pair already present in it.
        return compareJdo(other, includeDynamic, includeDeep, refMap);
    }


    /** Compare the new JDO to this JDO.  Returns the comparison results. */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // See if we've already compared these two objects
        if (refMap.get(this, other) != null)
            return new ObjectCompareResults(this, other);

        // Call the super class
        ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);

        // Cast the other object to this class
        RelationshipTypeJdo obj;
        // If the other jdo is not of this class, only the superclass results are returned.
        try {
            obj = (RelationshipTypeJdo) other;
        } catch (Exception ex) {
            // Not the same class
            return results;
        }

        // Compare validAssociations
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetvalidAssociations_(this);
        Collection right = jdoGetvalidAssociations_(obj);

        // This step is skipped when both lists are null or empty.
        if ( (left != null && left.size() != 0) || (right != null && right.size() != 0) )
        {
            // We've got some work to do
            // walk though collection 1 and see if you can find a matching child in collection 2
            if (left != null)
            {
                for (Iterator leftIter = left.iterator(); leftIter.hasNext(); )
                {
                    AssociationJdo jdoLeft = (AssociationJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null)
                    {
                        for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
                        {
                            AssociationJdo jdoRight = (AssociationJdo) rightIter.next();
                            // Children are paired by similarJdo, that is by equal non-null name,
                            // and only the first similar child is compared.
                            if (!jdoLeft.similarJdo(jdoRight)) continue;

                            // Now do the comparison
                            ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty())   arrayCmp.addNestedResultsMatch(r);

                            matchFound = true;
                            break;
                        }
                    }

                    if (!matchFound)
                    {
                        // Missed object in right hand collection
                        // since left is the original collection, the current element is then missing from the right.
                         log_.debug("com.seldelor.topomgr.jdo.topology.meta.RelationshipTypeJdo - Diff = validAssociations, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            if (right != null)
            {
                // Now do the reverse to verify that we haven't missed anything
                // Walk though collection 2 and see if you can find a matching in collection 1
                for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
                {
                    AssociationJdo jdoRight = (AssociationJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null)
                    {
                        for (Iterator leftIter = left.iterator(); leftIter.hasNext(); )
                        {
                            AssociationJdo jdoLeft = (AssociationJdo) leftIter.next();
                            // The reverse pass only checks presence, because matched pairs were
                            // already compared in the first pass. For example, with left {a, b}
                            // and right {b, c}, b is compared, a is reported as left-only and c as
                            // right-only.
                            if (!jdoRight.similarJdo(jdoLeft)) continue;
                            matchFound = true;
                            break;
                        }
                    }
                    if (!matchFound)
                    {
                        // Found object in right hand collection that was not in the left hand collection
                        // Since this is on the right, means one is missing from left
                        log_.debug("com.seldelor.topomgr.jdo.topology.meta.RelationshipTypeJdo - Diff = validAssociations, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        // See if there are any results
        if (!arrayCmp.isEmpty()) results.addNestedResults("validAssociations", arrayCmp);

        return results;
    }





    /** Compare the new JDO to this JDO for merging.  Returns the comparison results. */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
    }


    /** Compare the new JDO to this JDO for merging.  Returns the comparison results. */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // See if we've already compared these two objects
        if (refMap.get(this, other) != null)
            return new ObjectCompareResults(this, other);

        // Call the super class
        ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);

        // Cast the other object to this class
        RelationshipTypeJdo obj;
        try {
            obj = (RelationshipTypeJdo) other;
        } catch (Exception ex) {
            // Not the same class
            return results;
        }

        // Compare validAssociations
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetvalidAssociations_(this);
        Collection right = jdoGetvalidAssociations_(obj);

        if ( (left != null && left.size() != 0) || (right != null && right.size() != 0) )
        {
            // We've got some work to do
            // walk though collection 1 and see if you can find a matching child in collection 2
            if (left != null)
            {
                for (Iterator leftIter = left.iterator(); leftIter.hasNext(); )
                {
                    AssociationJdo jdoLeft = (AssociationJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null)
                    {
                        for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
                        {
                            AssociationJdo jdoRight = (AssociationJdo) rightIter.next();
                            if (!jdoLeft.similarJdo(jdoRight)) continue;

                            // Now do the comparison
                            ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty())   arrayCmp.addNestedResultsMatch(r);

                            matchFound = true;
                            break;
                        }
                    }

                    if (!matchFound)
                    {
                        // Missed object in right hand collection
                        // since left is the original collection, the current element is then missing from the right.
                         log_.debug("com.seldelor.topomgr.jdo.topology.meta.RelationshipTypeJdo - Diff = validAssociations, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            if (right != null)
            {
                // Now do the reverse to verify that we haven't missed anything
                // Walk though collection 2 and see if you can find a matching in collection 1
                for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
                {
                    AssociationJdo jdoRight = (AssociationJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null)
                    {
                        for (Iterator leftIter = left.iterator(); leftIter.hasNext(); )
                        {
                            AssociationJdo jdoLeft = (AssociationJdo) leftIter.next();
                            if (!jdoRight.similarJdo(jdoLeft)) continue;
                            matchFound = true;
                            break;
                        }
                    }
                    if (!matchFound)
                    {
                        // Found object in right hand collection that was not in the left hand collection
                        // Since this is on the right, means one is missing from left
                        log_.debug("com.seldelor.topomgr.jdo.topology.meta.RelationshipTypeJdo - Diff = validAssociations, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        // See if there are any results
        if (!arrayCmp.isEmpty()) results.addNestedResults("validAssociations", arrayCmp);

        return results;
    }



   public boolean versionedJdoExists(TopologyActionContext ctx)
   {
       // True when a row with this GUID exists at any version other than 0.
       String filter = "guid_ == guidParam && version_ != 0";
       String paramDecl = "java.lang.String guidParam";
       List paramList = new Vector();
       paramList.add(jdoGetguid_(this));

       return runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.meta.RelationshipTypeJdo.class, ctx.getPersistenceManager(), true) != null;
   }
   /**
    * Previously serialized instances depend on this value; changing it makes them unreadable.
    */
   private static final long serialVersionUID = -4004104523089405983L;
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class class$Lcom$collation$topomgr$jdo$topology$meta$ObjectClassJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$meta$RelationshipTypeJdo;
    public java.util.List validAssociations_;
	static { jdoInheritedFieldCount = 
	ObjectClassJdo.jdoGetManagedFieldCount(); jdoPersistenceCapableSuperclass = 
	(class$Lcom$collation$topomgr$jdo$topology$meta$ObjectClassJdo != null)
	? 
	class$Lcom$collation$topomgr$jdo$topology$meta$ObjectClassJdo : 
	(class$Lcom$collation$topomgr$jdo$topology$meta$ObjectClassJdo = class$("com.seldelor.topomgr.jdo.topology.meta.ObjectClassJdo")); 
	// The order of names, types and flags defines the relative field numbers used by every switch
	// below. Adding a field means extending all three arrays and every switch in the same order.
	jdoFieldNames=new String[]{"validAssociations_"}; jdoFieldTypes=new 
	Class[]{(class$Ljava$util$List != null) ?class$Ljava$util$List : 
	(class$Ljava$util$List = class$("java.util.List"))}; jdoFieldFlags=new byte[]{10}; 
	// This registers the metadata together with a prototype built by the no-argument constructor.
	// That constructor must therefore work without a context.
	JDOImplHelper.registerClass(
	(class$Lcom$collation$topomgr$jdo$topology$meta$RelationshipTypeJdo != null)
	? 
	class$Lcom$collation$topomgr$jdo$topology$meta$RelationshipTypeJdo : 
	(class$Lcom$collation$topomgr$jdo$topology$meta$RelationshipTypeJdo = class$("com.seldelor.topomgr.jdo.topology.meta.RelationshipTypeJdo")), jdoFieldNames,  jdoFieldTypes,  jdoFieldFlags, jdoPersistenceCapableSuperclass, 
	new RelationshipTypeJdo()); }
	
	/**
	 * Looks up classes for the static block. A missing class becomes NoClassDefFoundError, which
	 * fails class initialisation.
	 */
	static Class class$(String className) 
	
	{
	try 
	{
	return Class.forName(className);
	 
}
	catch (ClassNotFoundException e)
	{
	throw new NoClassDefFoundError(e.getMessage()); 
	 
}
	 
	
} 
                /***************************************************************/
	   /* Implementation methods to support JDO persistence contract. */
	  /***************************************************************/
	 public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
	{
	// The no-argument constructor only fills the attribute priority cache. Guid, key and version
	// therefore come from the object id or the state manager, not from a context.
	RelationshipTypeJdo result = new RelationshipTypeJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	result.jdoCopyKeyFieldsFromObjectId(oid);
	return result; 
	 
}
	 public PersistenceCapable jdoNewInstance(StateManager sm)
	{
	RelationshipTypeJdo result = new RelationshipTypeJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	return result; 
	 
}
	    protected static int jdoGetManagedFieldCount()
	     {
	    	// This class adds exactly one managed field, validAssociations_, on top of the
	    	// superclass count.
	    	return 1 + 
	    	ObjectClassJdo.jdoGetManagedFieldCount() 
	    	;
	     }
	    
	   public void jdoReplaceField(int no)
	  {
	  // Field numbers arrive counted across the whole class chain. Subtracting the inherited count
	  // makes this class's own field number 0. For example, if the superclasses manage 12 fields,
	  // number 12 becomes case 0 here, and number 11 becomes -1 and goes to the superclass.
	  no =  no -  jdoInheritedFieldCount; 
	 // A negative relative number belongs to a superclass, so the inherited count is added back
	 // before delegating.
	 if (no < 0)
	
	{
	super.jdoReplaceField(no + jdoInheritedFieldCount);
	return; 
	 
}
	
	 switch (no) {
	 
	 
	case 0: validAssociations_ = 
	(java.util.List)jdoStateManager.replacingObjectField(this, 
	no + jdoInheritedFieldCount); return;
	
// Only one field is declared in this class, so any relative number above 0 is out of range.
default: throw new IllegalArgumentException();
	
}
	 
	 }
	  public void jdoReplaceFields(int[] arg)
	   {
	    for (int i = 0; i < arg.length; i++)
	    {
	        jdoReplaceField(arg[i]);
	     }
	    }
	    public void jdoProvideField(int no)
	{
	// This uses the same numbering rule as jdoReplaceField, and both switches must stay in step
	// with jdoFieldNames.
	no =  no   -  jdoInheritedFieldCount; 
	 if (no < 0)
	
	{
	super.jdoProvideField(no + jdoInheritedFieldCount);
	return; 
	 
}
	
	 switch (no) {
	
	 
	case 0: jdoStateManager.providedObjectField(this, 
	no  + jdoInheritedFieldCount, validAssociations_);
	return;
	
default: throw new IllegalArgumentException();
	
}
	
	 }
	    public void jdoProvideFields(int[] arg)
	       {
	    for (int i = 0; i < arg.length; i++)
	        {
	        jdoProvideField(arg[i]);
	        
	}
	       }
	    
	    protected void jdoCopyField(RelationshipTypeJdo other, int no)
	    {
	    no =  no  -  jdoInheritedFieldCount;
	     
	 if (no < 0)
	
	{
	super.jdoCopyField(other, no + jdoInheritedFieldCount);
	return; 
	 
}
	
	 switch (no) {
	 
	case 0: validAssociations_ = other.validAssociations_; return;
	
default: throw new IllegalArgumentException();
	
}
	
	 }
	    public void jdoCopyFields(Object other, int[] fieldNumbers)
	{
	 RelationshipTypeJdo o = (RelationshipTypeJdo) other;
	
	 // Copying is only allowed between instances that share the same non-null state manager. A
	 // different manager throws IllegalArgumentException, and a missing one throws
	 // IllegalStateException.
	 if (o.jdoStateManager != jdoStateManager) throw new 
	IllegalArgumentException();
	
	 if (jdoStateManager == null) throw new IllegalStateException();
	
	 for (int i = 0; i < fieldNumbers.length; i++) {
	 jdoCopyField(o, fieldNumbers[i]); 
	 
}
	 
	}
	    public static final java.util.List jdoGetvalidAssociations_(RelationshipTypeJdo 
	obj)
	 {
	// With no state manager the object is transient, and the field is read directly.
	if (obj.jdoStateManager == null) return obj.validAssociations_;

	 // The absolute field number is the inherited count plus this field's relative index 0.
	 if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+0))
	
	return obj.validAssociations_;
	
	 // The field is not loaded yet, so the state manager supplies it, with the current field value
	 // passed along.
	 return (java.util.List)obj.jdoStateManager.getObjectField(obj, 
	jdoInheritedFieldCount+0, obj.validAssociations_);
	
	 }
	     
	    public static final void jdoSetvalidAssociations_(RelationshipTypeJdo 
	obj, java.util.List val)
	   {
	   // A transient object takes the value directly. A managed one goes through the state manager
	   // with the old and new values so the change is tracked.
	   if (obj.jdoStateManager == null)
    	   {
           obj.validAssociations_ = val;
           return;
    	   }
	   obj.jdoStateManager.setObjectField(obj, 
	jdoInheritedFieldCount+0, obj.validAssociations_, val); 
	  
	   }
	    private void writeObject(ObjectOutputStream out)
	                                            throws IOException 
	{
	// jdoPreSerialize must run before the default write so the persistent fields are in place when
	// they are written.
	jdoPreSerialize();
	out.defaultWriteObject();
	 
	}
	                    private void readObject(ObjectInputStream in)
	                                            throws IOException,
	 
	                                      ClassNotFoundException {
	     
	in.defaultReadObject();
	
}
	
}
