package com.seldelor.topomgr.jdo.provision.definition;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Represents a HostConstraint object.
 *
 **/
public class HostConstraintJdo extends com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo 
 implements com.seldelor.platform.model.provision.definition.HostConstraint, PersistenceCapable
 {
    private static Logger log_ = LogFactory.getLogger(HostConstraintJdo.class);
    static final String OBJECT_CLASS_NAME = 
              "com.seldelor.platform.model.provision.definition.HostConstraint";

    
    /**
    * Gets the final, fully qualified class name of the object that this JDO object represents
    *
    * @return a <code>String</code> containing the fully qualified class name
    */
    public String getClassName()
    {
      return OBJECT_CLASS_NAME;
    }

    
    /**
     * Creates a new <code>HostConstraintJdo</code> with the given GUID.
     * A new GUID is generated if none is given.
     *
     * @param guid the Guid to use
     * @param ctx the TopologyActionContext
     */
    public HostConstraintJdo(Guid guid,TopologyActionContext ctx)
    {
      // Fills the bookkeeping fields from ctx. Any exception is logged and not thrown, so the
      // instance can come back with some of these fields unset.
      super();

      try
      {
        // setup the necessary fields
        if (guid == null)
        {
          // A null guid is replaced by a fresh one, so the primary key below always has a GUID to
          // build from.
          setGuid(constructGuid(IdGenerator.generateUniqueId()));
        }
        else
        {
        setGuid(guid);
        }

        // The primary key combines GUID and context version, so setGuid must run first.
        setPk(constructPk(getGuid(),ctx.getVersion()));
        setVersion(ctx.getVersion());
        setRunId(ctx.getRequestContext().getRunId());
        setPriority(ctx.getRequestContext().getPriority());
        setDeleted(false);
        // Only a regular user's name is recorded; a missing session context or any other user
        // records "system".
        if(ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser())
            setCreatedBy( ctx.getSessionContext().getUserName() );
        else
            setCreatedBy( "system" );
        // A new instance starts with last modifier equal to its creator and last-modified time
        // equal to now.
        setLastModifiedBy(getCreatedBy());
        setLastModifiedTime(System.currentTimeMillis());
        
        // Prioritization setup
        setAttrPrioCache();
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
    }

    /**
     * No-arg constructor, used by the JDO runtime.
     */
    public HostConstraintJdo()
    {
        // Prioritization setup
        setAttrPrioCache();
        
    }
    
    /**
    * Returns all HostConstraints which are non-deleted.
    *
    * @param ctx a TopologyActionContext 
    * @param excludeSubclass <code>boolean</code> indicating whether or not to exclude subclasses
    * @return a <code>Collection</code> of type HostConstraintJdo
    */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Returns non-deleted HostConstraintJdo rows of the context's version, with subclasses
      // unless excludeSubclass is set.
      return getAll(HostConstraintJdo.class, ctx.getVersion(), excludeSubclass, pm); 
    }


    /**
    * Returns all non-deleted HostConstraint Objects with the context's RunId
    * @param ctx a TopologyActionContext 
    * @param excludeSubclass <code>boolean</code> indicating whether or not to exclude subclasses
    * @return a <code>Collection</code> of HostConstraint objects
    */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Narrows the same query further to rows carrying the current request's run id.
      return getAllWithRunId(HostConstraintJdo.class, ctx.getVersion(), 
                             ctx.getRequestContext().getRunId(), excludeSubclass, pm); 
    }


    /**
    * Garbage collects HostConstraint Objects for the context's version.
    * @param ctx A TopologyActionContext
    */
    public static void gcJdo(TopologyActionContext ctx)
    {
      gcJdo(HostConstraintJdo.class, ctx.getVersion(), ctx);
    }


    /** 
     * Returns all attributes of this instance, as collected by the superclass.
     *
     * @return A Map containing the attribute names, and their corresponding values
     */
    public Map getAllAttributes()
    {
      Map m = super.getAllAttributes();
      return m;
    }

    /**
     * Generate a display name for HostConstraint.
     * 
     * @return the generated display name for HostConstraint
     * @exception com.seldelor.platform.model.AttributeNotSetException, throws when 
     * any of the attribute of HostConstraintJdo that appears in naming rule is not set.
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
        // The display name is the name attribute when set and non-empty. Otherwise it falls back
        // to naming rule 0, and an empty fallback throws AttributeNotSetException.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
                disabled = false;
            if (hasName())
            {
                // Concatenating with "" turns a null getName() into the text "null", which then
                // counts as a non-empty name.
                str = getName() + "";
            } else {
                attrNotSet = true;            
            }
            
            // if attribute is not set, use generateDisplayName based on naming rule 0 for retry.
            if( !attrNotSet && ( str != null && !str.equals("") ) )
                name += str;
            else {
                log_.debug("attribute name not set");
                        name = generateDisplayNameWithNamingRule0();
                    if ((name == null) || name.equals("")) {
                        log_.debug("name is null or empty str.  throw AttributeNotSetException");
                        throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
                    }
            }
        
        
        // Trimmed with purifyString and the same 192 limit the key lookups apply to type, owner
        // and name.
        return purifyString(name, 192);
     
         
      
    }
    
    private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
        // Builds type, then ":" owner, then ":" name. A missing attribute is skipped and the later
        // ones are still appended. Example: type "cpu", owner "ops", no name gives "cpu:ops".
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
                disabled = false;
            if (hasType())
            {
                str = getType() + "";
            } else {
                attrNotSet = true;            
            }
            // if attribute is disabled or set to null
            if( disabled && !disabledExist) {
                log_.debug("attribute type is disabled and not set");
                // ignore, do nothing
            } else if( disabled && disabledExist || attrNotSet || str == null || str.equals("") ) {
                log_.debug("attribute type not set or null value");
                // if attribute type is set to null, then we cannot generate default displayName as stated in the naming rule
                // log as a part of unexpected error.
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name += str;
            }
                disabled = false;
            attrNotSet = false;
            if (hasOwner())
            {
                str = getOwner() + "";
            } else {
                attrNotSet = true;            
            }
            // if attribute is disabled or set to null
            if( disabled && !disabledExist) {
                log_.debug("attribute owner is disabled and not set");
                // ignore, do nothing
            } else if( disabled && disabledExist || attrNotSet || str == null || str.equals("") ) {
                log_.debug("attribute owner not set or null value");
                // if attribute owner is set to null, then we cannot generate default displayName as stated in the naming rule
                // log as a part of unexpected error.
                log_.info("unexpected error: cannot generate displayName");
            } else {
                // A set but empty type leaves name empty, so this yields a name beginning with
                // ":".
                name += ":" + str;
            }
                disabled = false;
            attrNotSet = false;
            if (hasName())
            {
                str = getName() + "";
            } else {
                attrNotSet = true;            
            }
            // if attribute is disabled or set to null
            if( disabled && !disabledExist) {
                log_.debug("attribute name is disabled and not set");
                // ignore, do nothing
            } else if( disabled && disabledExist || attrNotSet || str == null || str.equals("") ) {
                log_.debug("attribute name not set or null value");
                // if attribute name is set to null, then we cannot generate default displayName as stated in the naming rule
                // log as a part of unexpected error.
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name += ":" + str;
            }
        
        return name;
    }
    /**
    * Add or update HostConstraint given a HostConstraint J2EE (as JDO) object.
    * @param obj A <code>HostConstraint</code> J2EE (as JDO) object
    * @param ctx A <code>TopologyActionContext</code> object
    * @return The <code>HostConstraintJdo</code> object added or updated
    */
    public static HostConstraintJdo persistJdo(com.seldelor.platform.model.provision.definition.HostConstraint obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.provision.definition.HostConstraint, TopologyActionContext)");
		HostConstraintJdo returnValue = null;
		// Starts a fresh source-token map for this call alone; use the Map overload to share one
		// across calls.
		returnValue = persistJdo(obj, new java.util.HashMap(), ctx); 		
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.provision.definition.HostConstraint, TopologyActionContext)");
		return returnValue;
    }

    /**
    * Add or update HostConstraint given a HostConstraint J2EE (as JDO) object.
    * @param obj A <code>HostConstraint</code> J2EE (as JDO) object
    * @param ctx A <code>TopologyActionContext</code> object
    * @param stknGuidMap A <code>Map</code> object which contains sourceToken GUID mapping
    * @return The <code>HostConstraintJdo</code> object added or updated
    */
    public static HostConstraintJdo persistJdo(com.seldelor.platform.model.provision.definition.HostConstraint obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
       log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.provision.definition.HostConstraint, Map, TopologyActionContext)");
       NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
       HashMap dependencyMap = new HashMap(13);
 
        // Requesting GuidResults for this CI
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try
        {
          // dependencyMap is a scratch map used only by computeGuidResults.
          guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

          // Decision merge runs only when both reconciliation flags are on.
          if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
          {
            // More than one master GUID means this CI matches several stored CIs. They are merged
            // into the one MergeUtility picks as durable. Merges are only recorded in updateMap
            // here.
            List masterGuids = getGuidMasters(obj, guidMap);
            // Attempt a decision merge if possible
            if (masterGuids != null && masterGuids.size() > 1)
            {
              // yes it is possible
              // Load the jdo for each master Guid
              ArrayList masterJdos = new ArrayList();
              for (int i=0; i < masterGuids.size() ; i++)
              {
                Guid aMasterGuid = (Guid)masterGuids.get(i);
                // get the jdo associated with the master aMasterGuid
                masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
              }
           
              // Execute the Resolution engine which in turn executes the application of the right Strategy
              BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
              if (durableJdo != null) {
              // the remaining masterJdos get merged into the durableJdo, whose guid becomes the first in the guid list
              masterJdos.remove(durableJdo);
            
              GuidResult gResult = getGuidResult(guidMap, obj);
             
              List guids = gResult.getGuidList();
              Guid durableGuid = durableJdo.getGuid();
              // Removing the durable GUID before inserting it at index 0 keeps it from appearing
              // twice. Example: [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
              guids.remove(durableGuid);
              guids.add(0,durableGuid);
             
              // Each remaining master is merged into the durable one; a null entry (a master that
              // could not be loaded) is skipped.
              for (int i = 0; i < masterJdos.size(); i++)
              {
                BaseJdo transientJdo = (BaseJdo)masterJdos.get( i );
                if (transientJdo != null)
                {
                  MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                }
              }
            
              }
            }
          }
 
          if (props.getTopomgrGuidAliasing())
          {
            // store correlations between the computed guids
            correlateGuids(guidMap, ctx.getVersion());
          }           
        }
        catch (Throwable ex)
        {
          /**
           * Either there was not enough information to generate Guids or Correlation between 
           * computed guids was not specified. Nothing to do. Lets continue with the guid generated based on the naming rule.
           */
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Collect the updates for this CI
	    HostConstraintJdo jdo =  persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap);
      
      // Persist the updates collected by this run
        updatePersistentStore(updateMap, ctx, stknGuidMap);

      // GUID rows are updated only after updatePersistentStore has written this run's collected
      // updates.
      log_.debug("Updating GUIDs");
      if (props.getTopomgrGuidAliasing())
      {
        // Borrows the JDBC connection from the Kodo persistence manager. It is closed in finally
        // whether or not updateGuids fails, and a failing close is only logged.
        Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        try
        {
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
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.provision.definition.HostConstraint, Map, TopologyActionContext)");
	    // Can be null when the CI under this GUID is of a type unrelated to HostConstraintJdo.
	    return jdo;
    }
	
    /******************************************************************************************************************
     * Persists and object. 
     * If the object is new an instance is created. If the object exists it is updated and the GUID mapping is created
     * if necessary.
     *
     * @param obj The source <code>HostConstraint</code> object obtained from the input xml.
     * @param guidMap The generatedGuid result for this obj
     * @param ctx Context of the operation
     * @param processedObjs The set of objects already persisted. Used to resolve cyclic CI references between 2 CIs
     * @param updateMap The list indicating the updates to happen for this run
     *****************************************************************************************************************/
    public static HostConstraintJdo persistJdo(com.seldelor.platform.model.provision.definition.HostConstraint obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)  throws AccessException, MissingKeyException, GuidExistsException
    {
      // Finds the CI first in this run's updateMap, then in the store. It then records either a
      // new instance or changes to the existing one in updateMap rather than writing fields
      // directly.
      String attrPriosFromDb = null;
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx,updateMap);
  
      // If instance does not exist create a new one
      if (existingJdo == null)
      {
        // check if guidMap contains any generatedGuid
        Guid masterGuid = getTopGuid(guidMap, obj);

        // Without a generated GUID the CI has no naming key, so no instance can be created.
        if (masterGuid == null)
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
          // Missing key
          throw new MissingKeyException();
        }

        // Creates a new instance  with this parent. This instance will be persisted when the function returns        
        HostConstraintJdo jdo = new HostConstraintJdo(masterGuid, ctx);
        // Keep the sourceToken to GUID map.
        try
        {
            // Records the GUID for this CI's source token. CIs without a source token put their
            // GUIDs into one shared Set kept under the "" key, so that entry must always hold a
            // Set.
            if(obj.hasSourceToken())
            {
                // A later CI with the same source token overwrites the GUID stored for it.
                stknGuidMap.put(obj.getSourceToken(),masterGuid);
            }
            else if(stknGuidMap.containsKey(""))
            {
                Set s = (Set)stknGuidMap.get("");
                s.add(masterGuid);
                stknGuidMap.remove("");
                stknGuidMap.put("",s); 
            }
            else
            {
                Set s = new HashSet();
                s.add(masterGuid);
                stknGuidMap.put("",s);
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // The new instance enters updateMap before its fields are filled, so later findJdo lookups
        // in this run resolve to it by GUID instead of creating a second one.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

        
        // we don't directly persist here, instead we 
        // check the updates we will provide and decide whether or not they 
        // benefit the end result
        
        // call the jdo specific update method which fills in the fields
        try
        {
          // A new CI has no stored attribute priorities, hence null.
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,null);
        }

        catch (GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      else
      {
        // add no-op JdoUpdate to updateMap so that jdo can not be GC'd
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        // Prioritization: Get starting priorities
        if(existingJdo!=null && existingJdo.hasAttrPrios()){
            // Stored attribute priorities are handed to updateJdoByObj, so incoming values can be
            // weighed against them.
            attrPriosFromDb=existingJdo.getAttrPrios();
            if(attrPriosFromDb!=null){
                log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
            }
        }
        // Keep the sourceToken to GUID map.
        try
        {
            if(obj.hasSourceToken())
            {
                stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
            }
            else if(stknGuidMap.containsKey(""))
            {
                Set s = (Set)stknGuidMap.get("");
                s.add(existingJdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("",s); 
            }
            else
            {
                Set s = new HashSet();
                s.add(existingJdo.getGuid());
                stknGuidMap.put("",s);
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // we don't directly persist here, instead we 
        // check the updates we will provide and decide whether or not they 
        // benefit the end result
        if (existingJdo.getDeleted())
        {
          // add update to change 'deleted' to false
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", Boolean.valueOf(false)));
        }

        // consider whether we should lower the 'priority' number for this jdo
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
          // add update to change 'priority'
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", Integer.valueOf(ctx.getRequestContext().getPriority())));
        }
        
        // Instance exists
        // Check if the type of the instance is the same as that of the object
        if (HostConstraintJdo.class.isAssignableFrom (existingJdo.getClass()))
        {
          // The existing instance is this type or a subtype, so it is updated in place.
          try
          {
            // check to see if we need to update this jdo
            // super type. Calls the jdo specific update method which fills in the fields
            ((HostConstraintJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
          }
          catch (GuidExistsException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }

          // check for changed runId
          if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
          {
            // runId was changed - add this update
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", Long.valueOf(ctx.getRequestContext().getRunId())));
          }
       
        }  // same (sub)type instance check
        // check if sub type
        else if (existingJdo.getClass().isAssignableFrom (HostConstraintJdo.class))
        {
          // The existing instance is a supertype. It is replaced by a new HostConstraintJdo with
          // the same GUID, its values are copied across, and morphJdo records the swap in
          // updateMap.
          log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
          HostConstraintJdo jdo;
          try
          {
            jdo = new HostConstraintJdo(existingJdo.getGuid(), ctx);
            // Reuses the existing primary key instead of the one the constructor built from the
            // current version, so the morphed object keeps the stored identity.
            jdo.setPk(existingJdo.getPk());
          }
          catch (AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // An existing CI whose GUID cannot be read is reported as a missing key.
            throw new MissingKeyException();
          }

          // copy attributes from the current instance to the new
          existingJdo.copyJdo(jdo, updateMap);

          // morph this base jdo into the sub-type
          morphJdo(existingJdo, jdo, updateMap);

          // now since we know that the guids match we don't need to call findJdo, we
          // can just continue to call the rest of the update methods on the result as
          // though it was the current jdo...
          try
          {
            // update the jdo
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
          }
          catch (GuidExistsException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }

        }
        else
        {
          // The instance exists but its and conflicting type
          // i.e. neither type is more or less specific from the other
          try
          {
            // Unrelated types under one GUID are only logged here; the lookup below then meets the
            // foreign instance.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "HostConstraintJdo", existingJdo.getClass().getName() }));
          }
          catch (AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
        }
      }
      
	  HostConstraintJdo objToReturn = null;
      BaseJdo bjdo = null;
      // get jdo from updateMap so that we can return it if class matches
      try
      {
        // Looks up again so the caller gets the instance now in updateMap, which after a morph is
        // the new subtype instance, not existingJdo.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
        // A ClassCastException here means the GUID belongs to a type unrelated to
        // HostConstraintJdo.
        objToReturn = (HostConstraintJdo) bjdo; // check if its not an instanceof class
      }
      catch (ClassCastException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

        try
        {
          bjdo.getGuid();
          // The type clash is reported to the caller as GuidExistsException.
          throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        }
        catch (AttributeNotSetException iex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        }
        catch (GuidExistsException iex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          throw iex;
        }
      }

      // don't return null
      if ( (objToReturn == null) || !(objToReturn instanceof HostConstraintJdo) )
      {
          // findJdoTest runs only for the mismatches it logs; its result is not used.
          findJdoTest(obj, ctx,updateMap);
          // class mismatch
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"HostConstraintJdo"}));
      }
      // May be null; callers must check.
      return objToReturn;
    }

    /******************************************************************************************************************
     * Creates an instance and populates the database with the input HostConstraint CI without GuidMap.
     * @param obj The source HostConstraint object obtained from the input xml
     * @param ctx Execution TopologyActionContext
     * @param stknGuidMap A <code>Map</code> object which contains sourceToken GUID mapping
     ******************************************************************************************************************/
    public static HostConstraintJdo persistJdo3(com.seldelor.platform.model.provision.definition.HostConstraint obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.provision.definition.HostConstraint, TopologyActionContext, Map");
		HostConstraintJdo returnValue = null;
		// Same as persistJdo(obj, stknGuidMap, ctx); only the argument order differs.
		returnValue = persistJdo(obj, stknGuidMap,ctx); 		
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.provision.definition.HostConstraint, TopologyActionContext, Map");
		return returnValue;
    }

  /**
    * Gets the JDO object represented by the given CI, but only if the guid matches
    * @param obj The source CI from the input set
    * @param ctx The TopologyActionContext used for additional information specific for this action
    * @return the JDO object represented by the given CI
    */
  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.provision.definition.HostConstraint obj,
                                       TopologyActionContext ctx)
  {
    try
    {
      // A CI without a GUID gives null rather than a lookup.
      if (!obj.hasGuid() || obj.getGuid() == null)
      {
        return null;
      }

      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }


    /**
     * Gets the JDO object represented by the given CI
     * @param obj The source CI from the input set
     * @param ctx The TopologyActionContext used for additional information specific for this action
     * @return the JDO object represented by the given CI
     */
  public static BaseJdo getJdo(com.seldelor.platform.model.provision.definition.HostConstraint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {

    // First checks if this object can be persisted
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();       
    // Looks in the store only, by master GUID, after recomputing the GUID results for obj.
    HashMap dependencyMap = new HashMap(13);
 
    // Requesting GuidResults for this CI
    List guidMap = null;
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // Failing to compute GUIDs is treated as not found.
      return null;
    }

    // got guidMap
    // get the master guid for the top level
    Guid masterGuid = getMasterGuid(guidMap, obj);
        
    // No master GUID throws MissingKeyException only when there is no generated GUID at all;
    // otherwise the CI simply is not stored yet.
    if (masterGuid == null)
    {
      // check to see if missing key since we don't have one
      if (getTopGuid(guidMap, obj) == null)
      {
        // guidMap does not contain any generatedGuid
        throw new MissingKeyException();
      }

      return null;
    }

    try
    {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex)
    {
      // Lookup errors are logged and reported as not found.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    
    return null;
  }



    /**
     * Method which verifies whether CI already exists in the database or if it
     * CI exists in the JdoUpdate Set that could be updated or not.
     * By looking up the master Guid, if no master exists, 
     * look for the object itself in the updateMap List.
     * If no object found, look in the database.
     *
     * @param obj the JDO object to be persisted
     * @return the found jdo, or null if a jdo doesn't yet exist
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.provision.definition.HostConstraint obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
          
      // Matches by top GUID against every instance in updateMap first, then looks up the master
      // GUID in the store.
      Guid guid  = getTopGuid(guidMap, obj);
      
      // check if guidMap contains any generatedGuid
      if (guid == null)
      {
        // guidMap does not contain any generatedGuid
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
            
      
      log_.debug("Looking for object "+obj+" with GUID "+guid);
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();

      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();
        
        // If the GUID is the same then this is the same object so return it
        try
        {
          // An instance in updateMap whose GUID cannot be read is skipped, not matched.
          if (j.getGuid().equals(guid))
          {
            log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
            return j;
          }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }

      // did not find jdo in updateMap, so look up top level guid
      Guid masterGuid  = getMasterGuid(guidMap, obj);

      // A top GUID without a master GUID means the CI is not stored yet; persistJdo then creates
      // it under the top GUID.
      if (masterGuid == null)
      {
        // Possible missing key - exception will be thrown later
        return null;
      }
      
      return getJdoByGuidInternal(masterGuid, ctx);
    }


    /**
     * Method which verifies whether CI already exists in the database or if it
     * CI exists in the JdoUpdate Set that could be updated or not.
     * By looking up the Guid, if no master exists, 
     * look for the object itself in the updateMap List.
     * If no object found, look in the database.
     *
     * @param obj the JDO object to be persisted
     * @return the found jdo, or null if a jdo doesn't yet exist
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.provision.definition.HostConstraint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // set variable missingKey to remember if this throws a MissingKeyException
        boolean missingKey = false;
	    
	    // See if a specific Jdo of this type exists in the updateMap.
	    
	    try 
	    {
	    	// This type's key match is tried first, then ConstraintJdo's. MissingKeyException is
	    	// thrown only when both levels lack keys.
	    	BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	    	if (jdo != null)
	    	{
	    	    return jdo;
	    	}
	    }
	    catch (MissingKeyException mkex)
	    {
	        // remember that we had a missing key on the last call for later
	        missingKey = true;
	    }

	    // Then check all super types
	    
	    try 
	    {
			return ConstraintJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            // If both findJdo methods caught a MissingKeyException we need to throw it
            if (missingKey)
            {
                throw new MissingKeyException("com.seldelor.platform.model.provision.definition.HostConstraint");
            }
            
        }
        // A missing key at only one of the two levels yields null, not an exception.
        return null;
    }
    


    /** 
     * Method which verifies whether CI already exists in the database or if it
     * CI exists in the JdoUpdate Set that could be updated or not.
     * First see if this Jdo exists in the updateMap, 
     * if not, look in the database.
     *
     * @param obj the JDO object to be persisted.
     * @param ctx the current actionContext.
     * @param updateMap the updateMap in progress
     * @return the found jdo, or null if a jdo doesn't yet exist.
     * @throws MissingKeyException A <code>MissingKeyException</code>.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.provision.definition.HostConstraint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
		Map objKeys = null;

		try
		{
            // Keys are computed once from obj and reused for every candidate in updateMap.
            Set updatedJdos = updateMap.getJdos();
    	  
            // Calculate the keys from the obj to save recalculating it in the sametype functions.
            objKeys = getJdoKeys(obj, ctx, updateMap);
    	    
            Iterator iter = updatedJdos.iterator();
    	    
		    while (iter.hasNext())
		    {
				// Check obj and j are of same sub / super type
				BaseJdo j = (BaseJdo)iter.next();
				// Only HostConstraintJdo instances are compared, by type, owner and name through
				// sameJdo. The scan is linear over all pending instances.
				if ( (j instanceof HostConstraintJdo) && ((HostConstraintJdo) j).sameJdo(obj, objKeys, ctx, updateMap) )
				{
					return j;
				}
		    }
			// With no match in updateMap, falls back to the store by master GUID.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
			{
				return jdo;
			}
		}
		finally
		{
			if (objKeys != null)
			{
				// objKeys is cleared in finally, so sameJdo must not keep a reference to it.
				objKeys.clear();
		        objKeys = null;
			}
		}		
	    return null;
    }
	
  public static BaseJdo findJdoTest(com.seldelor.platform.model.provision.definition.HostConstraint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
     // Diagnostic counterpart of findJdo. It uses the same order, this type and then
     // ConstraintJdo, but compares through sameJdoTest, which logs every mismatching key.
     BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);


     if (jdo != null)
     {
         return jdo;
     }
     return ConstraintJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.provision.definition.HostConstraint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
       Set updatedJdos = updateMap.getJdos();


            Iterator iter = updatedJdos.iterator();


           while (iter.hasNext())
           {
              BaseJdo j = (BaseJdo)iter.next();
              if ( (j instanceof com.seldelor.platform.model.provision.definition.HostConstraint) && ((HostConstraintJdo) j).sameJdoTest(obj, ctx, updateMap) )
              {
                  return j;
              }
             }
              BaseJdo jdo = getJdo(obj, ctx, updateMap);
              if (jdo != null)
              {
                  return jdo;
              }
               return null;
            }

    /**
     * This method determines if the jdo has the same key values as 
     * another object.
     *
     * @param obj the jdo object to compare this jdo to
     * @param objKeys the jdo keys from <code>obj</code>
     * @param ctx the current topoaction context
     * @param updateMap the current update map
     * @return true if the passed in object has the same key values as this object, false otherwise
     */
	public boolean sameJdo(com.seldelor.platform.model.provision.definition.HostConstraint obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Matches only when all three keys, type, owner and name, are present in objKeys and each
		// equals findLatestValue for that field of this instance. A key missing from objKeys fails
		// the match. Example: objKeys with type and owner but no name gives false.
		boolean notSame = false;


		// Adding guard clauses in sub-type objects if the value is null.
		// If the jdo value is initialized with null value then omit the compareTo.

		if (!notSame)
		{
		     if (objKeys.get("type") != null)
		     {
				String objVal = (String)objKeys.get("type");
				String jdoVal = (String)BaseJdo.findLatestValue(this, "type", com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGettype_(this),updateMap);

				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			 }
			 else
			 {
			 	notSame = true;
			 }
		}
		if (!notSame)
		{
		     if (objKeys.get("owner") != null)
		     {
				String objVal = (String)objKeys.get("owner");
				String jdoVal = (String)BaseJdo.findLatestValue(this, "owner", com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGetowner_(this),updateMap);

				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			 }
			 else
			 {
			 	notSame = true;
			 }
		}
		if (!notSame)
		{
		     if (objKeys.get("name") != null)
		     {
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)BaseJdo.findLatestValue(this, "name", com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGetname_(this),updateMap);

				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			 }
			 else
			 {
			 	notSame = true;
			 }
		}
	  if (!notSame)
	  {
		 return true;
	  }
	  return false;
	}

  public boolean sameJdoTest(com.seldelor.platform.model.provision.definition.HostConstraint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
     // Unlike sameJdo, a key not set on obj is skipped rather than failing the match, so a CI with
     // none of type, owner or name set matches any instance. A getter that throws counts as a
     // mismatch.
     boolean notSame = false;

     if (!notSame)
     {
        try
        {
           if (obj.hasType())
           {
              // Purified with the 192 limit so the input is compared in the same form getJdoKeys
              // produces.
              String objVal = purifyString(obj.getType(), 192);
              String jdoVal = (String)BaseJdo.findLatestValue(this, "type", com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGettype_(this),updateMap);
              if (!stringCompare(objVal, jdoVal))
              {
                         notSame = true;
                         // new Exception() only puts the call stack into the log; nothing is
                         // thrown.
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.provision.definition.HostConstraint", jdoVal, objVal}), new Exception());
              }
           }
        }
        catch (AttributeNotSetException ex)
        {
           // Add to the trace
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.provision.definition.HostConstraint","type"}), new Exception());

           // continue - before throwing an exception to the user we should check the parent
                      notSame = true;
        }
     }

        try
        {
           if (!notSame && obj.hasOwner())
           {
              String objVal = purifyString(obj.getOwner(), 192);
              String jdoVal = (String)BaseJdo.findLatestValue(this, "owner", com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGetowner_(this),updateMap);
              if (!stringCompare(objVal, jdoVal))
              {
                         notSame = true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.provision.definition.HostConstraint", jdoVal, objVal}), new Exception());
              }
           }
        }
        catch (AttributeNotSetException ex)
        {
           // Add to the trace
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.provision.definition.HostConstraint","owner"}), new Exception());

           // continue - before throwing an exception to the user we should check the parent
                      notSame = true;
        }

        try
        {
           if (!notSame && obj.hasName())
           {
              String objVal = purifyString(obj.getName(), 192);
              String jdoVal = (String)BaseJdo.findLatestValue(this, "name", com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGetname_(this),updateMap);
              if (!stringCompare(objVal, jdoVal))
              {
                         notSame = true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.provision.definition.HostConstraint", jdoVal, objVal}), new Exception());
              }
           }
        }
        catch (AttributeNotSetException ex)
        {
           // Add to the trace
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.provision.definition.HostConstraint","name"}), new Exception());

           // continue - before throwing an exception to the user we should check the parent
                      notSame = true;
        }
     if (!notSame)
     {
        return true;
     }
     return false;
  }

  public static Map getJdoKeys(com.seldelor.platform.model.provision.definition.HostConstraint obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
     // Keys for unset attributes are left out rather than stored as null, and sameJdo treats a
     // missing key as no match. A getter that throws is logged and that key is also left out.
     Map keys = new HashMap(13);
        try
        {
           if (obj.hasType())
           {
              keys.put("type", purifyString(obj.getType(), 192));
           }
        }
        catch (AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.provision.definition.HostConstraint","type"}), new Exception());

        }
        try
        {
           if (obj.hasOwner())
           {
              keys.put("owner", purifyString(obj.getOwner(), 192));
           }
        }
        catch (AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.provision.definition.HostConstraint","owner"}), new Exception());

        }
        try
        {
           if (obj.hasName())
           {
              keys.put("name", purifyString(obj.getName(), 192));
           }
        }
        catch (AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.provision.definition.HostConstraint","name"}), new Exception());

        }
        return keys;
  }


  public boolean similarJdo(HostConstraintJdo obj)
  {
     // Compares the stored fields directly, not pending updates in an updateMap. A null on either
     // side counts as different, so two instances that both lack a name are not similar.
     if (obj == null)
     {
         return false;
     }
     
     boolean notSimilar = false;

     if (!notSimilar)
     {
        if (com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGettype_(this)!=null && com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGettype_(obj)!=null)
        {
            if (!com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGettype_(this).equals(com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGettype_(obj)))
            {
                notSimilar = true;
            }
        }
        else
        {
            notSimilar = true;
        }
     }
     if (!notSimilar)
     {
        if (com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGetowner_(this)!=null && com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGetowner_(obj)!=null)
        {
            if (!com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGetowner_(this).equals(com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGetowner_(obj)))
            {
                notSimilar = true;
            }
        }
        else
        {
            notSimilar = true;
        }
     }
     if (!notSimilar)
     {
        if (com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGetname_(this)!=null && com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGetname_(obj)!=null)
        {
            if (!com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGetname_(this).equals(com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGetname_(obj)))
            {
                notSimilar = true;
            }
        }
        else
        {
            notSimilar = true;
        }
     }
     if (!notSimilar)
     {
        return true;
     }
     return false;
  }

  public void updateJdoByObj(com.seldelor.platform.model.provision.definition.HostConstraint obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
  {
     // get the list of attributes that was set on the object (either existing attr in the object set only
     // or to null value in the object)
     updateMap.getAttrsThatWereSet();

     // get the list of classNames that exists in overall updateMap
     ArrayList classNames = updateMap.getClassNames();
     classNames.add("com.seldelor.platform.model.provision.definition.HostConstraint");
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId=-99999;
        HashMap attrsAndDataSourcesInDb= new HashMap();
        if(apc_!=null){
            incomingDataSourceId=apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb);
        }

     // A CI already in processedObjs is not updated again, which stops endless recursion when two
     // CIs refer to each other.
     if (processedObjs.contains(obj))
     {
        return;
     }

     try
     {
        {
            // Resolves the bidi format and writes it onto obj before the superclass copies fields,
            // so the caller's obj is changed. A format already stored on this instance always
            // wins. Otherwise obj's bidi flag decides, and with no deciding flag the request
            // context's format is used. Example: flag 2, nothing stored, obj format F gives F.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            if (this.hasBidiFormat())
            {
                bidiFormat = this.getBidiFormat();
            }

            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();

                // With flag 2, obj's own format is used only when this instance has none stored.
                if (bidiFlag == 2)
                {
                    endLookup = true;

                    if (bidiFormat == null)
                    {
                        if (obj.hasBidiFormat())
                        {
                            bidiFormat = obj.getBidiFormat();                      
                        }
                    }
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;

                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 || bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false;
                }

            }

            // No flag, or a flag other than 1 to 4, falls through to here. A null request format
            // leaves the stored format (or null). Otherwise the stored format is kept if present,
            // else the request's is taken.
            if (!endLookup)
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else if (bidiFormat == null)
                {
                    bidiFormat = ctxBidiFormat;
                }
            }

           // An absent format, or one that fails verifyBiDiFormatValue, is cleared to null on obj,
           // so the superclass only ever sees a verified format or none.
           if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
           {
               obj.setBidiFormat(bidiFormat);
           }
           else
           {
               obj.setBidiFormat(null);
           }
        }

        log_.debug("Prioritization: updateJdoByObj calling super update.");
        // The superclass fills all persistent fields, since this class manages none of its own.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
   }

    catch (Exception ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
        // Every exception other than MissingKeyException and GuidExistsException, checked or
        // runtime, is rethrown as MissingKeyException; the original cause appears only in the log.
        if (ex instanceof MissingKeyException)
        {
              throw (MissingKeyException) ex;
        }
        else if (ex instanceof GuidExistsException)
        {
              throw (GuidExistsException) ex;
        }
        else
        {
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
 }

    /** 
     * copy this object to the passed-in one.  necessary for the
     *  jdo morph
     * 
     * @param copyToJdo the jdo to copy the values to
     * @param updateMap the jdo update map
     */
    public void copyJdo( BaseJdo copyToJdo,
                            JdoUpdateMap updateMap)
    {
        // call parent copy function
        super.copyJdo( copyToJdo, updateMap );

        // The parent fields are copied even to a target of another type; only afterwards is the
        // type checked and an error logged.
        if (!( copyToJdo instanceof HostConstraintJdo)) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
    
        HostConstraintJdo jdo = (HostConstraintJdo) copyToJdo;
    }

    /** 
     * This method removes all jdo references to/from the passed-in BaseJdo
     *
     * @param ctx the TopologyActionContext
     */
    public void removeJdoRefs( TopologyActionContext ctx)
    {
        // call parent remove function
        super.removeJdoRefs( ctx );
    }

    /** 
     * This method removes all jdo references to/from the passed-in BaseJdo.
     * a removed reference cleanup is also performed
     *
     * @param ctx the TopologyActionContext
     * @param removedGuidSet a <code>Set</code> of <code>Guid</code> objects 
     *        identifying CIs that had references to this object removed
     */
    public void removeJdoRefs( TopologyActionContext ctx,
                               Set removedGuidSet ) throws AttributeNotSetException
    {
        // call parent remove function
        super.removeJdoRefs( ctx, removedGuidSet );
    }

    /** 
     * This method deletes all jdo references to/from the passed-in BaseJdo
     *
     * @param ctx the TopologyActionContext
     */
    public void deleteJdoRefs( TopologyActionContext ctx)
    {
        // call parent delete function
        super.deleteJdoRefs( ctx );
    }

    /** 
     * This method deletes all jdo references to/from the passed-in BaseJdo.
     * a removed reference cleanup is also performed
     *
     * @param ctx the TopologyActionContext
     * @param removedGuidSet a <code>Set</code> of <code>Guid</code> objects 
     *        identifying CIs that had references to this object removed
     */
    public void deleteJdoRefs( TopologyActionContext ctx,
                               Set removedGuidSet) throws AttributeNotSetException
    {
        // call parent delete function
        super.deleteJdoRefs( ctx, removedGuidSet );
    }

    /**
     * Restore an object from being deleted 
     */
    public void restoreJdo( TopologyActionContext ctx)
    {
        undelete();
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // JDO compare methods
    ///////////////////////////////////////////////////////////////////////////////////
    
    /**
     * Compares two objects of the same type, returning an object containing both operands as well
     * as the results of their comparison. 
     *
     * @param o The <code>o</code> object to compare <code>this</code> object to
     * @param includeDynamic Compare static only, or all attributes
     * @param includeDep Compare associations as well as peers?
     * @return an <code>ObjectCompareResults</code> object containing both operands as well
     * as the results of their comparison. 
     */
    public ObjectCompareResults  compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDep)
    {
        return compareJdo( o, includeDynamic, includeDep, new TwoDimensionalMap());
    }
    
    /**
     * Compares two objects of the same type, returning an object containing both operands as well
     * as the results of their comparison. 
     *
     * @param o The <code>o</code> object to compare <code>this</code> object to
     * @param includeDynamic Compare static only, or all attributes
     * @param includeDep Compare associations as well as peers?
     * @param refMap A map used to track already seen objects.  Cycles in the underlying object
     *    trees are resolved by checking referencedMap to see if the object associated with a child node has
     *    already been checked.  If a child object has been already examined, a fresh result is returned instead
     *    of descending below that level
     * @return an <code>ObjectCompareResults</code> object containing both operands as well
     * as the results of their comparison. 
     */
    public ObjectCompareResults  compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDep, TwoDimensionalMap refMap) 
    {

        // check for circular reference
        if ( refMap.get( this, o ) != null )
        {
            // A pair already present in refMap returns an empty result, which stops recursion on
            // cyclic references.
            return new ObjectCompareResults(this, o);
        }
        
        // The result is always the superclass comparison, since this class adds no fields to
        // compare.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDep,refMap);
        
        HostConstraintJdo obj;
        
        
        try
        {
            obj = (HostConstraintJdo)o;
        }
        // This will catch a class cast, or null pointer exception
        catch (Exception ex)
        {    
            return results;
        }
        
        return results;
    }

    /**
     * Compares two objects of the same type, returning an object containing both operands as well
     * as the results of their comparison. 
     *
     * @param o The <code>o</code> object to compare <code>this</code> object to
     * @param includeDynamic Compare static only, or all attributes
     * @param includeDep Compare associations as well as peers?
     * @return an <code>ObjectCompareResults</code> object containing both operands as well
     * as the results of their comparison. 
     */
    public ObjectCompareResults  compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDep)
    {
        return compareJdoForMerge( o, includeDynamic, includeDep, new TwoDimensionalMap());
    }

    /**
     * Compares two objects of the same type, returning an object containing both operands as well
     * as the results of their comparison. 
     *
     * @param o The <code>o</code> object to compare <code>this</code> object to
     * @param includeDynamic Compare static only, or all attributes
     * @param includeDep Compare associations as well as peers?
     * @param refMap A map used to track already seen objects.  Cycles in the underlying object
     *    trees are resolved by checking referencedMap to see if the object associated with a child node has
     *    already been checked.  If a child object has been already examined, a fresh result is returned instead
     *    of descending below that level
     * @return an <code>ObjectCompareResults</code> object containing both operands as well
     * as the results of their comparison. 
     */
    public ObjectCompareResults  compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDep, TwoDimensionalMap refMap) 
    {

        // check for circular reference
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults(this, o);
        }
        
        // As in compareJdo, only the superclass comparison contributes to the result.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDep,refMap);
        
        HostConstraintJdo obj;
        
        
        try
        {
            obj = (HostConstraintJdo)o;
        }
        // This will catch a class cast, or null pointer exception
        catch (Exception ex)
        {    
            return results;
        }
        
        return results;
    }
	
  /**
   * this method determines whether this particular CI has any
   * versioned (past) values.  used when we are determining whether
   * a past version is safe to delete
   *
   * @param ctx current TopologyActionContext
   * @return true if versions exist, false otherwise
   */
  public boolean versionedJdoExists( TopologyActionContext ctx) 
  {
    // Rows with version_ 0 are excluded, so only rows of other versions count; a single match is
    // enough.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new java.util.Vector();

    paramList.add(com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGetguid_(this));

    return (runQuerySingle(filter, paramDecl, paramList, 
                           HostConstraintJdo.class, 
                           ctx.getPersistenceManager(), true) != null); 
  }

    private static Class constraintJdoClass;
    private static Class hostConstraintJdoClass;

    static Class loadClass(String className)
    {
        try
        {
            // A missing class becomes NoClassDefFoundError, so class initialisation fails instead
            // of going on with a null class.
            return Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid)
    {
        // The no-arg constructor leaves GUID, key and bookkeeping fields unset; here only the
        // state manager and flags are set, then the key fields are copied from oid.
        HostConstraintJdo result = new HostConstraintJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
    {
        HostConstraintJdo result = new HostConstraintJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // This class has no managed fields of its own, so its count equals the superclass count.
        return  0
             + com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index)
    {
        // Indexes below jdoInheritedFieldCount belong to the superclass; any other index is
        // rejected because this class manages no fields.
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoReplaceField(index);
            return;
        }
        switch (i)
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
        {
            jdoReplaceField(indices[i]);
        }
    }

    public void jdoProvideField(int index)
    {
        // Same index split as jdoReplaceField.
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoProvideField(index);
            return;
        }
        switch (i)
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
        {
            jdoProvideField(indices[i]);
        }
    }

    protected void jdoCopyField(HostConstraintJdo o, int index)
    {
        // Same index split as jdoReplaceField.
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoCopyField(o, index);
            return;
        }
        switch (i)
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object o, int[] indices)
    {
        HostConstraintJdo other = (HostConstraintJdo)o;
        // Both instances must share one state manager, and it must be non-null.
        if (other.jdoStateManager != jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++)
        {
            jdoCopyField(other, indices[i]);
        }
    }

    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException
    {
        // jdoPreSerialize runs before default serialization so the managed fields are loaded
        // before they are written.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException
    {
         stream.defaultReadObject();
    }

    private static String []jdoFieldNames;
    private static Class []jdoFieldTypes;
    private static byte []jdoFieldFlags;

    private static Class jdoPersistenceCapableSuperclass;
    
    private static final long serialVersionUID = -508187315426022640L;

    /**
     * Field indexes of this class start at this offset, fixed when the class is loaded.
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo.jdoGetManagedFieldCount();

    static
    {
        // The superclass is loaded once and cached in a static field.
        jdoPersistenceCapableSuperclass = (constraintJdoClass != null ? constraintJdoClass : (constraintJdoClass = loadClass("com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo")));
        jdoFieldNames = new String[]
        {
        };
        jdoFieldTypes = new Class[]
        {
        };
        jdoFieldFlags = new byte[]
        {
        };
        
        // Registers this class with JDOImplHelper at class load, with empty field tables since it
        // adds no persistent fields, together with a prototype instance built by the no-arg
        // constructor.
        JDOImplHelper.registerClass((hostConstraintJdoClass != null ? hostConstraintJdoClass : (hostConstraintJdoClass = loadClass("com.seldelor.topomgr.jdo.provision.definition.HostConstraintJdo"))),
                                    jdoFieldNames,
                                    jdoFieldTypes,
                                    jdoFieldFlags,
                                    jdoPersistenceCapableSuperclass,
                                    new HostConstraintJdo());
    }


}
