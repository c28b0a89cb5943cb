/*
 * Persists CommandForwarderConfiguration model objects as JDO records, adding one string
 * attribute, command, to the forwarder configuration fields it inherits. The three-argument
 * persistJdo computes the object's guid results and, when enabled, merges several master records
 * and aliases guids. It then finds or creates the matching record, queues every change in a
 * JdoUpdateMap, writes that map to the store and finally updates guids over a JDBC connection.
 * Lookups first scan records already queued in the update map, matching by guid or by the
 * familyName and name keys, and only then query the store. The field-management methods at the end
 * expose command_ to the JDO StateManager at the index just after the inherited managed fields.
 */
package com.seldelor.topomgr.jdo.casm.monitor.forwarding;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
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

public class CommandForwarderConfigurationJdo extends ForwarderConfigurationJdo implements CommandForwarderConfiguration,
        PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(CommandForwarderConfigurationJdo.class);

     static final String OBJECT_CLASS_NAME =
                            "com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration";

/**
 * Returns the model interface name; updateJdoByObj passes it as the class argument of BiDi
 * normalization for command.
 */
public String getClassName() { 
	    return "com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration";
	  }

    /**
     * Holds the command value. Reads and writes go through jdoGetcommand_ and jdoSetcommand_ so
     * that the StateManager can load the field and track changes; assigning the field directly
     * skips that tracking.
     */
    public String command_;

    
    /**
     * Builds a new record for this request. A null guid gets a freshly generated one, and the
     * primary key combines the guid with the context version. Any exception is logged and
     * swallowed, so the object can come back only partly initialised.
     */
    public CommandForwarderConfigurationJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user's session records the user name as creator; a missing session or
            // a non-regular user records "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
          setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch(Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
        
    }

    /**
     * Used by jdoNewInstance and by the static registration, where the StateManager fills the
     * fields afterwards; it only prepares the attribute priority cache.
     */
    public CommandForwarderConfigurationJdo() {
        setAttrPrioCache();
    }

    /**
     * A null field counts as unset, so callers should test hasCommand first or handle
     * AttributeNotSetException.
     */
    public String getCommand() throws AttributeNotSetException {
        if (jdoGetcommand_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcommand_(this);
    }

    public void setCommand(String command) {
        jdoSetcommand_(this, command);
    }

    public boolean hasCommand() {
        return jdoGetcommand_(this) != null;
    }

    /**
     * Returns all records of this class for the context version; excludeSubclass is passed
     * straight to the inherited query.
     */
    public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(CommandForwarderConfigurationJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but also restricts the result to the current request's run id.
     */
    public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(CommandForwarderConfigurationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
         excludeSubclass, pm);
    }
    
    /**
     * Runs the inherited garbage collection for this class at the context version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(CommandForwarderConfigurationJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Adds the key "command" only when a value is set, so a missing key in the map means the
     * attribute is unset.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        try {
            if (hasCommand()) {
                m.put("command", getCommand());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        return m;
    }

    /**
     * Uses name when it is set and non-empty; otherwise falls back to
     * generateDisplayNameWithNamingRule0 and throws if that gives null or empty. For example, name
     * "fwd1" gives "fwd1". With name unset and familyName "grp", the fallback gives "grp". The
     * result always passes through purifyString.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
     boolean disabled = false;
        disabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (!attrNotSet && str != null && !str.equals("")) {
            name += str;
        } else {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
              throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name, 192);
    }

    /**
     * Joins familyName and name as "familyName:name", leaving out each part that is unset or
     * empty. attrNotSet is not reset between the two parts, so an unset familyName also leaves out
     * name. Called from generateDisplayName only when name is unset or empty, so there the result
     * is the familyName or an empty string.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasFamilyName()) {
            str = "" + getFamilyName();
        } else {
          attrNotSet = true;
        }
        if (disabled && !disabledExist) log_.debug("attribute familyName is disabled and not set");
        else if ((disabled && disabledExist) ||
                attrNotSet ||
                str == null || str.equals("")) {
            log_.debug("attribute familyName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        disabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
          attrNotSet = true;
        }
        if (disabled && !disabledExist) log_.debug("attribute name is disabled and not set");
        else if ((disabled && disabledExist) ||
                attrNotSet ||
                str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
        return name;
    }

    /**
     * Entry point with a fresh source-token map, so tokens gathered in this call are not seen by
     * the caller.
     */
    public static CommandForwarderConfigurationJdo persistJdo(CommandForwarderConfiguration obj,
            TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration, TopologyActionContext)");

        CommandForwarderConfigurationJdo ret = null;
        ret = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration, TopologyActionContext)");
        return ret;
    }

     /**
      * Runs the full persist pipeline. Guid results are computed and, if enabled, merged and
      * correlated. The record is then found or created with every change queued in updateMap. The
      * queue is written to the store, and when guid aliasing is on, the guids are updated over a
      * JDBC connection.
      */
     public static CommandForwarderConfigurationJdo persistJdo(CommandForwarderConfiguration obj,
             Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
         log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration, Map, TopologyActionContext)");

         NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
          HashMap dependencyMap = new HashMap(13);
         List guidMap = null; 
         /*
          * JdoUpdateMap contains the BaseJdo objects to update.
          */
         JdoUpdateMap updateMap = new JdoUpdateMap(); 	

         try {
             // dependencyMap is filled by the naming utility during guid computation; guidMap
             // receives the GuidResult list used by every later lookup.
             guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

             // Merging runs only when both reconciliation enhancements and reconciliation merge
             // are enabled.
             if (props.getReconciliationEnhancementsEnabled() && 
                 props.getReconciliationMergeEnabled()) 	
             {    

                 // More than one master guid means the incoming object matches several existing
                 // records; these are merged into one durable record.
                 List masterGuids = getGuidMasters(obj, guidMap);      	
                 if (masterGuids != null && masterGuids.size() > 1) {
                     /*
                        Multiple master guids were found in the guid mapping
                        of the incoming CI object; merge them into one.
                      */
                     ArrayList masterJdos = new ArrayList();
                     // Masters are loaded in guid order; a lookup can yield null, which the merge
                     // loop below skips.
                     for (int i=0; i<masterGuids.size(); i++) {
                         Guid aMasterGuid = (Guid)masterGuids.get(i);
                         masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));                      
                     }

                     BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                     if (durableJdo != null) {
                     // Removing the durable record from the list keeps it from being merged into
                     // itself.
                     masterJdos.remove(durableJdo);  //durable Jdo will not be a transient Jdo

                     GuidResult gResult = getGuidResult(guidMap, obj);
                     List guids = gResult.getGuidList();
                     Guid durableGuid = durableJdo.getGuid();
                     // Removing the guid before inserting it at position 0 keeps it from appearing
                     // twice in the list.
                     guids.remove(durableGuid);
                     guids.add(0, durableGuid); //move durable Guid to top of list

                     //merge all transient jdos into the durable jdo
                     for (int i=0; i<masterJdos.size(); i++) {
                         BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                         if (transientJdo != null) {
                             MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                         }
                     }

                     }
                 }
             }
             /** 
               * Now correlate the guid mapping of the incoming CI object, if enabled.
               */
              if (props.getTopomgrGuidAliasing()) {	            	 
                  correlateGuids(guidMap, ctx.getVersion());
              }            
         } 
         catch (Throwable ex) {
             // Any failure while computing or merging guids is logged and reported as a
             // MissingKeyException, so nothing is persisted from a null or partial guidMap.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
             throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
         }
          
          // Only queues work in updateMap and fills stknGuidMap; nothing reaches the store until
          // updatePersistentStore runs.
          CommandForwarderConfigurationJdo objToReturn = persistJdo(obj, guidMap, ctx, 
           new HashSet(), updateMap, stknGuidMap);

          /* update the persistent store via the list */
          updatePersistentStore(updateMap, ctx, stknGuidMap);
          
          log_.debug("Updating GUIDs");
          if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the context's persistence manager and is closed in
            // finally; a failure to close is only logged, so it cannot replace the result or an
            // exception from updateGuids.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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

          log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration, Map, TopologyActionContext)");
          return objToReturn;
     }
	    

	  /**
         * Guts of persistJdo() above.
         *
         * @param obj Topomgr business logic object.
         * @param guidMap List of GuidResult objects.
         * @param ctx The <code>TopologyActionContext</code> for this persistJdo() invocation.
         * @param processedObjs Set of business logic objects already processed.
         * @param updateMap
         *            Map of objects to persist, also used for prioritization.
         * @exception AccessException
         * @exception MissingKeyException
         *                If obj is missing one of the key fields (as defined by
         *                its naming rules)
         * @exception GuidExistsException
         *                If updateJdoByObj() throws an exception
         */
        public static CommandForwarderConfigurationJdo persistJdo(CommandForwarderConfiguration obj, List guidMap,
                                                                                        TopologyActionContext ctx,  Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
                throws AccessException, MissingKeyException, GuidExistsException {
                
        	// Stays null for a new record, so updateJdoByObj sees no stored attribute priorities
        	// in that case.
        	String attrPriosFromDb = null;

                ctx.getAuditLog();
                ctx.getPersistenceManager();

                // Looks for a queued record with the top guid first, then for a stored record with
                // the master guid.
                BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

                if (existingJdo == null) {
                    /*
                     * Unable to find obj in Topomgr
                     */
                    Guid masterGuid = getTopGuid(guidMap, obj);
                    // With no top guid the object lacks the keys needed to name it, so it cannot
                    // be created.
                    if (masterGuid == null) {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                        throw new MissingKeyException();
                    }

               CommandForwarderConfigurationJdo jdo = new CommandForwarderConfigurationJdo(masterGuid, ctx);
               
               try {
                  /**
                  * retrieve the sourceToken from the object to set up 
                  * the map of sourceTokens and objects.
                  */
	            	
                  if ( obj.hasSourceToken() ) {
                      // Maps each source token to the record guid. Objects without a token are
                      // collected in a Set under the key "". For example, two tokenless objects
                      // with guids g1 and g2 leave "" mapped to {g1, g2}. Removing and re-putting
                      // stores the same set back.
                      stknGuidMap.put(obj.getSourceToken(), masterGuid);	
                  } else if ( stknGuidMap.containsKey("") ) {
                       Set s = (Set)stknGuidMap.get("");
                       s.add(masterGuid);
                       stknGuidMap.remove("");
                       stknGuidMap.put("",s);
                  } else {
                       Set s = new HashSet();
                       s.add(masterGuid);
                       stknGuidMap.put("", s);
                  }
               } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               }
               
                    // Queued before updateJdoByObj so that findJdo, which scans updateMap, finds
                    // this new record when the return value is chosen below.
                    updateMap.add(jdo, new JdoNewUpdate(jdo));

                    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                   
                    try {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
                } else {
                    /*
                     * Found obj in Topomgr, need to update it
                     * Get the existing attribute prios from the DB.
                     */
                    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
                       

                    if ( (existingJdo != null )
                             &&
                             existingJdo.hasAttrPrios()) {
                          // The stored priority string lets updateJdoByObj decide, per attribute,
                          // whether the incoming data source may overwrite the stored value.
                          attrPriosFromDb = existingJdo.getAttrPrios();
                          if (attrPriosFromDb != null) {
                              log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                          }
                       }
                       
                       try {
                        /**
                        * retrieve the sourceToken from the object to set up 
                        * the map of sourceTokens and objects.
                        */
                        if ( obj.hasSourceToken() ) {
                            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                        } else if ( stknGuidMap.containsKey("") ) {
                             Set s = (Set)stknGuidMap.get("");
                             s.add(existingJdo.getGuid());
                             stknGuidMap.remove("");
                             stknGuidMap.put("",s);
                        } else {
                             Set s = new HashSet();
                             s.add(existingJdo.getGuid());
                             stknGuidMap.put("", s);
                        }
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }

                    // A previously soft-deleted record that is reported again is restored.
                    if (existingJdo.getDeleted()) {
                            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
                    }

                   // Priority only moves to a lower number. For example, a stored priority of 5
                   // and a request priority of 3 queues 3, while a request priority of 7 leaves 5.
                   if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
                   }

                    // Three cases. The existing record is this class or a subclass and is updated
                    // in place; it is a superclass and is morphed into this class; or it is
                    // unrelated, which is only logged.
                    if (CommandForwarderConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) {
                        try {
                            ((CommandForwarderConfigurationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                        } catch (GuidExistsException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            throw ex;
                       }

                       // only set run id when jdo is same type as obj
                       if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                          // Stamps the current run id when it differs, so getAllWithRunId finds
                          // this record for the run.
                          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                       }
                    } else if (existingJdo.getClass().isAssignableFrom(CommandForwarderConfigurationJdo.class)) {
                        /*
                         * We have a non-matching existing object (probably the object has morphed)
                         * 
                         * First, create a new obj of the right type, then update all references
                         * to the old object (for other existing objects and lists) to
                         * point to the new object with the right type.
                         */
                        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                        CommandForwarderConfigurationJdo jdo;
                        try {
                            // The replacement keeps the old guid and primary key, so it takes the
                            // old record's identity.
                            jdo = new CommandForwarderConfigurationJdo(existingJdo.getGuid(), ctx);
                            jdo.setPk(existingJdo.getPk());
                          } catch (AttributeNotSetException ex) {
                             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                             throw new MissingKeyException();
                        }
                        // Copies the inherited fields into the new instance first; morphJdo then
                        // repoints references from the old instance to the new one.
                        existingJdo.copyJdo(jdo, updateMap);
                        /*
                         * Run through the references and fix them all
                         */
                        morphJdo(existingJdo, jdo, updateMap);

                       try {
                           jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                       } catch (GuidExistsException ex) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                           throw ex;
                       }
                    } else {
                          try {
                            // No update is queued for an unrelated type; the later cast to this
                            // class fails and the ClassCastException branch below handles it.
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                                                   existingJdo.getGuid().toString(), "CommandForwarderConfigurationJdo", existingJdo.getClass().getName()}));
                          } catch (AttributeNotSetException ex) {
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                       }
                   }
                }

                CommandForwarderConfigurationJdo objToReturn = null;
                BaseJdo bjdo = null;
                try {
                   // The lookup runs again because the record to return may be one queued in
                   // updateMap during this call, such as a new or morphed instance.
                   bjdo = findJdo(obj, guidMap, ctx, updateMap);   // figure out which obj to return
                   objToReturn = (CommandForwarderConfigurationJdo )bjdo;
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
                
                if (objToReturn == null || !(objToReturn instanceof CommandForwarderConfigurationJdo)) {
                    // findJdoTest repeats the lookup and logs each key mismatch with a stack
                    // trace, to show why no record of this type was found.
                    findJdoTest(obj, ctx, updateMap);   // Called for debugging
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"CommandForwarderConfigurationJdo"}));
                }

                return objToReturn;
        }

      /**
       * Calls persistJdo() with the given source token map.
        *
        * @param obj
       * @param ctx
       * @param stknGuidMap
       * @return CommandForwarderConfigurationJdo
       * @throws AccessException
       * @throws MissingKeyException
       * @throws GuidExistsException
       */
      public static CommandForwarderConfigurationJdo persistJdo3(CommandForwarderConfiguration obj,
	                                                                       TopologyActionContext ctx,
	                                                                       Map stknGuidMap)
              throws AccessException, MissingKeyException, GuidExistsException {
          // Passes the caller's source-token map through, so tokens gathered over several calls
          // build up in one map.
          log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration, TopologyActionContext, Map");

          CommandForwarderConfigurationJdo ret = null;

	     ret = persistJdo(obj, stknGuidMap, ctx);

          log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration, TopologyActionContext, Map");
          return ret;
      }


    /** 
     * The functions for getting Topomgr business logic objects.  
     */
    public static BaseJdo getJdoByGuid(CommandForwarderConfiguration obj, TopologyActionContext ctx) {
        // Returns null when the object carries no guid or when reading it fails; otherwise it
        // looks the guid up directly.
        try {
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
           }
       catch (AttributeNotSetException ex){
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           return null;
        }
    }


    public static BaseJdo getJdo(CommandForwarderConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Recomputes guid results from the object's naming rules and returns null when that fails.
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
       // MissingKeyException is thrown only when there is no top guid either; a top guid without a
       // master guid returns null.
       if (masterGuid == null) {
           if (getTopGuid(guidMap, obj) == null)
               throw new MissingKeyException();
           else
               return null;
       }
       try {
           return getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
           return null;
       }
    }

    public static BaseJdo findJdo(CommandForwarderConfiguration obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
                // The top guid is compared with every queued record first, so work done earlier in
                // the same update is found before the store is queried. Queued records whose guid
                // is unset are logged and skipped.
                Guid guid = getTopGuid(guidMap, obj);
                if (guid == null) {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                    throw new MissingKeyException();
                }
                log_.debug("Looking for object " + obj + " with GUID " + guid);
                Set updatedJdos = updateMap.getJdos();
                for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                 BaseJdo j = (BaseJdo) iter.next();
                 try {
                         if ( j.getGuid().equals(guid) ) {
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

	public static BaseJdo findJdo(CommandForwarderConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap
	            ) throws MissingKeyException {
        // Tries the key match for this class, then the superclass lookup. MissingKeyException is
        // raised only when both throw. If only the specific lookup threw and the superclass lookup
        // returns null, the result is null.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
		    return ForwarderConfigurationJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration");
            else
                return null;
        }
	}


	        public static BaseJdo findSpecificJdo(CommandForwarderConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
                // Computes the key map once, compares it with every queued record of this class,
                // then falls back to getJdo. The map is cleared in finally whether a match is
                // found or an exception is thrown.
                Map objKeys = null;
                try {
		            Set updatedJdos = updateMap.getJdos();
                    objKeys = getJdoKeys(obj, ctx, updateMap);
			        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
					   BaseJdo j = (BaseJdo) iter.next();
					   if (j instanceof CommandForwarderConfigurationJdo) {
					      if (((CommandForwarderConfigurationJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
				             return j;
				      }
			    }
 
			    BaseJdo jdo = getJdo(obj, ctx, updateMap);
			    if (jdo != null) return jdo;
			    return null;
                } finally {
                    if(objKeys != null) {
                    objKeys.clear();
                    objKeys = null;
                    }
                }
	    }

        /**
         * Diagnostic twin of findJdo; it uses sameJdoTest, which logs each differing key.
         */
        public static BaseJdo findJdoTest(CommandForwarderConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap
			) throws MissingKeyException {
	        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	        if (jdo != null) return jdo;
	        return ForwarderConfigurationJdo.findJdoTest(obj, ctx, updateMap);
	    }
	
	    /**
	     * Matches queued records of this type via sameJdoTest, then falls back to getJdo like
	     * findSpecificJdo.
	     */
	    public static BaseJdo findSpecificJdoTest(CommandForwarderConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap
			) throws MissingKeyException {
	        Set updatedJdos = updateMap.getJdos();
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
		       BaseJdo j = (BaseJdo) iter.next();
		       if (j instanceof CommandForwarderConfiguration) {
		          if (((CommandForwarderConfigurationJdo)j).sameJdoTest(obj, ctx, updateMap))
	                return j;
                     
    		 }
            }

	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null) return jdo;
	    return null;
	  }

    /**
     * Both familyName and name must be present in objKeys and equal the record's latest value.
     * findLatestValue prefers a value queued in updateMap over the loaded one. For example, keys
     * {familyName: "a"} without name never match.
     */
    public boolean sameJdo(CommandForwarderConfiguration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
       boolean notSame = false;

      if (!notSame) {
          if ((objKeys.get("familyName")) != null) {
              String objVal = (String) (objKeys.get("familyName"));
              String jdoVal = (String)findLatestValue(this,"familyName", ConfigurationJdo.jdoGetfamilyName_(this),updateMap);
              if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
              }
          } else {
                  notSame = true;
          }
      }

      if (!notSame) {
          if ((objKeys.get("name")) != null) {
              String objVal = (String) (objKeys.get("name"));
              String jdoVal = (String)findLatestValue(this,"name", ConfigurationJdo.jdoGetname_(this),updateMap);
              if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
              }
          } else {
                  notSame = true;
          }
      }

      if (!notSame) return true;
          else return false;
    }

	         /**
	          * Unlike sameJdo, a key unset on obj is skipped rather than counted as a mismatch.
	          * Each mismatch or read failure is logged with a new Exception, so the log shows the
	          * calling path.
	          */
	         public boolean sameJdoTest(CommandForwarderConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	             boolean notSame = false;
	
	         if (!notSame) {
	                  try {
	                      if (obj.hasFamilyName()) {
	                         String objVal = purifyString(obj.getFamilyName(), 192);
	                         String jdoVal = (String)findLatestValue(this,"familyName", ConfigurationJdo.jdoGetfamilyName_(this),updateMap);
	                         if (!stringCompare(objVal, jdoVal)) {
	                            notSame = true;
                                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration", jdoVal, objVal}), new Exception());
	                         }
	                      }
	                  } catch (AttributeNotSetException ex) {
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration", "familyName"}), new Exception());
	                     notSame = true;
	                  } 
	            }

                 try {
	                 if (!notSame && obj.hasName()) {
	                    String objVal = purifyString(obj.getName(), 192);
	                String jdoVal = (String)findLatestValue(this,"name", ConfigurationJdo.jdoGetname_(this),updateMap);
	                    if (!stringCompare(objVal, jdoVal)) {
	                        notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration", jdoVal, objVal}), new Exception());
	                  }
	              }
	          } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration", "name"}), new Exception());
	                notSame = true;
	        }
	
	           if (!notSame) return true;
	              else return false;
	        }

    /**
     * Keys are purified the same way updateJdoByObj stores values, so comparisons in sameJdo see
     * matching forms. Unset attributes are left out of the map, and read failures are logged and
     * skipped.
     */
    public static Map getJdoKeys(CommandForwarderConfiguration obj , TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasFamilyName()) {
                  keys.put("familyName", purifyString(obj.getFamilyName(), 192));
            }
        } catch (AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration", "familyName"}), new Exception());
        }
        try {
            if (obj.hasName()) {
                  keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration", "name"}), new Exception());
        }
        return keys;
    }

    /**
     * Compares the loaded familyName and name values of the two records directly; null on either
     * side, or a null argument, counts as not similar.
     */
    public boolean similarJdo(CommandForwarderConfigurationJdo obj)
    {
        if (obj == null) return false;
      boolean notSimilar = false;

      if (!notSimilar) {
          if (ConfigurationJdo.jdoGetfamilyName_(this) != null && ConfigurationJdo.jdoGetfamilyName_(obj) != null) {
              if (!ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj))) {
                  notSimilar = true;
              }
          } else   {
                notSimilar = true;
          }
      }
      if (!notSimilar) {
          if (ConfigurationJdo.jdoGetname_(this) != null && ConfigurationJdo.jdoGetname_(obj) != null) {
              if (!ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj))) {
                  notSimilar = true;
              }
          } else   {
                notSimilar = true;
          }
      }

      if (!notSimilar) return true;
          else return false;
    }

    /**
     * Queues updates that bring this record in line with obj. It first settles the BiDi format,
     * then runs the inherited update, then queues command if the prioritization check allows it.
     * Each write records its lower-cased attribute name with the incoming data source id in
     * attrsThatWereSet.
     */
    public void updateJdoByObj(CommandForwarderConfiguration obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException,  GuidExistsException
    {

    	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Each call adds this model class name, so the prioritization check sees every class level
        // that handled the object.
        classNames.add("com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration");

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without a prioritization component, incomingDataSourceId keeps its initial value, no
        // stored data sources are parsed, and every attribute is written.
        if (apc_ != null) {
           incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
           attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        if (processedObjs.contains(obj)) return;
        
        try {
                String bidiFormat = null;
                boolean endLookup = false;
                boolean bidiTransform = true;

            
            // The record's stored format takes precedence; the object's flag decides only how a
            // missing format is filled.
            if (hasBidiFormat())
               bidiFormat = getBidiFormat();

            if (obj.hasBidiFlag()) {
               int bidiFlag = obj.getBidiFlag();
               // Flag 2 takes the object's own format, and flag 1 detects one automatically from
               // the object, each only when none is stored. Flags 3 and 4 turn transformation off.
               // Any other flag, or no flag, falls through to the request context below.
               if (bidiFlag == 2) {
                  endLookup = true;
                  if ((bidiFormat == null) &&
                                         obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                    } else if (bidiFlag == 1) {
                  endLookup = true;
                  if (bidiFormat == null) {
                                 bidiFormat = BiDiEngine
                                         .attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
               } else if (bidiFlag == 3
                                      ||
                                      bidiFlag == 4) {
                  endLookup = true;
                  bidiTransform = false;
               }
            }

           // A request context without a format disables transformation; otherwise its format is
           // used when none was found. For example, with no flag and no stored format, a context
           // format becomes bidiFormat and transformation stays on.
           if (!endLookup) {
             String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
             if (ctxBidiFormat == null)
                bidiTransform = false;
             else if (bidiFormat == null)
                bidiFormat = ctxBidiFormat;
         }

         // A null or invalid format is cleared on obj, so obj carries the same resolved format
         // before the inherited update runs.
         if (bidiFormat == null
             ||
             !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            obj.setBidiFormat(null);
         else
            obj.setBidiFormat(bidiFormat);
         
            log_.debug("Prioritization: updateJdoByObj calling super update.");
       super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            try {
                if (obj.hasCommand()) {
                      // Purified before normalization so that the stored value matches the form
                      // getJdoKeys uses.
                      String strVal = purifyString(obj.getCommand(), 192);

                      if (bidiTransform)
                      {
                    log_.debug("BiDi Transf of command");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "command",
                        getClassName(), bidiFormat);
                    }
                      
                boolean shouldWrite = true;
           
                if (apc_ != null) {
                    // The prioritization component compares the incoming data source with the
                    // sources recorded for "command" and may refuse the write.
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "command");
                }
                if (shouldWrite) {
                updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "command", strVal));
                String tmp = "command";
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
            // MissingKeyException and GuidExistsException pass through unchanged; any other
            // failure becomes MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies inherited fields first, then command only when it is non-null, so a null source value
     * leaves the target's value in place. A target of another type is logged and gets only the
     * inherited fields.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);   // call super copyJdo
        if (!(copyToJdo instanceof CommandForwarderConfigurationJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        CommandForwarderConfigurationJdo jdo = (CommandForwarderConfigurationJdo)copyToJdo;
        try {
            if (jdoGetcommand_(this) != null) {
                jdoSetcommand_(jdo, jdoGetcommand_(this));
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Delegates unchanged; the only field this class adds is the command string, which holds no
     * references to other records.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring clears the soft-delete state via undelete.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * refMap guards against cycles: a pair already being compared returns an empty result instead
	 * of recursing. If o is not this class, only the inherited comparison is returned. A command
	 * difference is added only when the values differ, including one null and one not; two nulls
	 * add nothing.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    if (refMap.get(this, o) != null) {
		return new ObjectCompareResults(this, o);
	    }
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		CommandForwarderConfigurationJdo obj;

		try {
		   obj = (CommandForwarderConfigurationJdo)o;
		} catch (Exception ex) {
		   return results;
		}
                         if (jdoGetcommand_(this) != null || jdoGetcommand_(obj) != null) {
                             if (jdoGetcommand_(this) == null) {
                                 results.addNestedResults("command", new PrimitiveCompareResults(null,jdoGetcommand_(obj)));
                             } else if (jdoGetcommand_(obj) == null) {
                                 results.addNestedResults("command", new PrimitiveCompareResults(jdoGetcommand_(this), null));
                             } else if (!jdoGetcommand_(this).equals(jdoGetcommand_(obj))) {
                                 log_.debug("com.seldelor.topomgr.jdo.casm.monitor.forwarding.CommandForwarderConfigurationJdo - Diff = command");
                                 results.addNestedResults("command", new PrimitiveCompareResults(jdoGetcommand_(this),jdoGetcommand_(obj)));
                             }
                         }
		    
		 return results;
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

   /**
    * Same command comparison as compareJdo, built on the inherited merge comparison instead of the
    * plain one.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		CommandForwarderConfigurationJdo obj;

		try {
		   obj = (CommandForwarderConfigurationJdo)o;
		} catch (Exception ex) {
		   return results;
         	}

         if (jdoGetcommand_(this) != null || jdoGetcommand_(obj) != null) {
        	 if (jdoGetcommand_(this) == null) {
        		 results.addNestedResults("command", new PrimitiveCompareResults(null,jdoGetcommand_(obj)));
        	 } else if (jdoGetcommand_(obj) == null) {
        		 results.addNestedResults("command", new PrimitiveCompareResults(jdoGetcommand_(this), null));
        	 } else if (!jdoGetcommand_(this).equals(jdoGetcommand_(obj))) {
        		 log_.debug("com.seldelor.topomgr.jdo.casm.monitor.forwarding.CommandForwarderConfigurationJdo - Diff = command");
        		 results.addNestedResults("command", new PrimitiveCompareResults(jdoGetcommand_(this),jdoGetcommand_(obj)));
        	 }
         }

		    
		 return results;
	}

    /**
     * This query determines if a versioned entry in the database exists for the
     * current object.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
	    // Matches any row with this record's guid and a non-zero version; for example, a guid
	    // stored only at version 0 returns false.
	    String filter = "guid_ == guidParam && version_ != 0";
	    String paramDecl = "java.lang.String guidParam";
	    List paramList = new Vector();
	    paramList.add(ConfigurationJdo.jdoGetguid_(this));
	    return runQuerySingle(filter, paramDecl, paramList,
	      CommandForwarderConfigurationJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	//For initialization of JDO, if fields types change must change this
	private static Class stringClass;
	private static Class commandForwarderConfigurationJdoClass;
	private static Class forwarderConfigurationJdoClass;

	/**
	 * Base index for this class's fields; inherited managed fields take indexes 0 to this count
	 * minus one.
	 */
	private static int jdoInheritedFieldCount = ForwarderConfigurationJdo.jdoGetManagedFieldCount();
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * command_ is the only field this class registers with JDO, so its index is
	 * jdoInheritedFieldCount + 0.
	 */
	private static String[] jdoFieldNames = { "command_" };
	/**
	 * Resolves the String class once and caches it in stringClass.
	 */
	private static Class[] jdoFieldTypes = { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) };

	private static byte[] jdoFieldFlags = { 21 };
	

	static {
		//jdoPersistenceCapableSuperclass has to be set before the call.
		jdoPersistenceCapableSuperclass = forwarderConfigurationJdoClass != null ? forwarderConfigurationJdoClass :
		                                 (forwarderConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.forwarding.ForwarderConfigurationJdo"));

		// Registers the field metadata with JDOImplHelper, together with a prototype made by the
		// no-argument constructor that jdoNewInstance relies on. The superclass must already be
		// resolved, because it is passed here.
		JDOImplHelper
			.registerClass(commandForwarderConfigurationJdoClass != null ? commandForwarderConfigurationJdoClass :
			(commandForwarderConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.forwarding.CommandForwarderConfigurationJdo")),
			jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CommandForwarderConfigurationJdo());
	}
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so static initialisation
	 * fails outright if a class is missing.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Creates a managed instance bound to the given StateManager and copies the key fields from
	 * the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
		CommandForwarderConfigurationJdo jdo = new CommandForwarderConfigurationJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		CommandForwarderConfigurationJdo jdo = new CommandForwarderConfigurationJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

    /**
     * Each subclass adds its own count, so with one extra field this is one more than
     * ForwarderConfigurationJdo's count.
     */
    protected static int jdoGetManagedFieldCount() {
        return 1 + ForwarderConfigurationJdo.jdoGetManagedFieldCount();
    }

    /**
     * Replaces the given managed field with the value supplied by the
     * <code>StateManager</code>.
     */
    public void jdoReplaceField(int i) {
        // Inherited field numbers are handled by the superclass. For example, if the superclass
        // manages 20 fields, number 20 is command_, 19 goes to super and 21 throws.
        int index = i - jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoReplaceField(i);
            return;
        }
	
        switch (index) {
            case 0:
                command_ = jdoStateManager.replacingStringField(this, i);
                return;
            default:
                throw new IllegalArgumentException(); 
        }
    }

    /**
     * Replaces each field in the order given; an unknown number throws IllegalArgumentException
     * partway through.
     */
    public void jdoReplaceFields(int fieldNumbers[]) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);        }
    }

    /**
     * Hands the current command_ value to the StateManager, using the same index rule as
     * jdoReplaceField.
     */
    public void jdoProvideField(int i) {
        int index = i - jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoProvideField(i);
            return;
        }
		
        switch (index) {
            case 0:
                jdoStateManager.providedStringField(this, i, command_);
                return;
            default:
                throw new IllegalArgumentException(); 
        }
    }

    public void jdoProvideFields(int fieldNumbers[]) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Copies one field from another instance of this class, delegating inherited numbers to the
     * superclass.
     */
    protected void jdoCopyField(CommandForwarderConfigurationJdo obj, int i) {
        int index = i - jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoCopyField(obj, i);
            return;
        }		
        switch (index) {
            case 0:
                this.command_ = obj.command_;
                return;
            default:
                throw new IllegalArgumentException(); 
        }
    }

    /**
     * Both instances must share one non-null StateManager; otherwise IllegalArgumentException or
     * IllegalStateException is thrown before anything is copied.
     */
    public void jdoCopyFields (Object obj, int fieldNumbers[]) {
        CommandForwarderConfigurationJdo jdo = (CommandForwarderConfigurationJdo)obj;
        if (jdo.jdoStateManager != jdoStateManager) 
            throw new IllegalArgumentException(); 
        if (jdoStateManager == null) 
            throw new IllegalStateException(); 
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    /**
     * Reads the field directly when jdoFlags is not positive, when no StateManager is attached, or
     * when the field is already loaded. Otherwise the StateManager supplies the value, loading it
     * if needed.
     */
    public static final String jdoGetcommand_ (CommandForwarderConfigurationJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.command_;
        }
        
        if (instance.jdoStateManager == null) {
            return instance.command_;
        }
        
        int i = 0 + jdoInheritedFieldCount;
        
        if (instance.jdoStateManager.isLoaded(instance, i)) {
            return instance.command_;
        }
        return (String) instance.jdoStateManager.getStringField(instance, i, instance.command_);
    }
	
    /**
     * Writes directly only when jdoFlags is exactly 0 or no StateManager is attached. Otherwise
     * the StateManager receives both the old and the new value, so the change is tracked for the
     * store.
     */
    public static final void jdoSetcommand_ (CommandForwarderConfigurationJdo instance, String newObj) {

        if (instance.jdoFlags == 0) {
            instance.command_ = newObj;
            return;
        }
        
        if (instance.jdoStateManager == null) {
            instance.command_ = newObj;
            return;
        }
        
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 0, instance.command_, newObj);
    }

    /**
     * jdoPreSerialize runs before default serialization so that managed fields are prepared before
     * they are written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
    }

	/**
	 * Restores fields with default deserialization only; the result has no StateManager attached.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}

	private static final long serialVersionUID = -4050756074444723350L;


}
