package com.seldelor.topomgr.jdo.topology.soa;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.soa.WSPortType;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.InterfaceJdo;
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
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

public  class WSPortTypeJdo extends InterfaceJdo
    implements PersistenceCapable, WSPortType
{
    private static Logger log_ = LogFactory.getLogger(WSPortTypeJdo.class);


   /**
     * The class name for the model object we are pointing to.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.soa.WSPortType";

    /**
     * @see WSPortType#getClassName getClassName()
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

      /**
       * Read once at class initialisation and used as the offset in jdoReplaceField,
       * jdoProvideField and jdoCopyField, so it must equal InterfaceJdo's managed field count at
       * that moment.
       */
      private static int jdoInheritedFieldCount; static { jdoInheritedFieldCount = InterfaceJdo.jdoGetManagedFieldCount(); }

      /**
       * The three metadata arrays are empty because this class adds no persistent fields. They
       * must stay the same length as each other, and any field added here would also need a case
       * in each switch below.
       */
      private static String[] jdoFieldNames = new String[] {  };

      private static Class[] jdoFieldTypes = new Class[] {  };

      private static byte[] jdoFieldFlags = new byte[] {  };

          /**
           * Class references are resolved by name through classForName on first use and then
           * cached. The superclass field initialiser runs before this static block, so
           * interfaceJdoClass is already set by the time registration runs.
           */
          static Class interfaceJdoClass;

          static Class wsPortTypeJdoClass;

      /** persistence capable superclass, resolved lazily by name
      */
      private static Class jdoPersistenceCapableSuperclass = interfaceJdoClass != null
              ? interfaceJdoClass
              : (interfaceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.InterfaceJdo"));

          // register persistent state
          static {
                // Registers the metadata with JDOImplHelper when the class loads. The
                // default-constructed instance passed last is what jdoNewInstance is called on to
                // create further instances.
                JDOImplHelper.registerClass(wsPortTypeJdoClass != null
                        ? wsPortTypeJdoClass
                        : (wsPortTypeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.soa.WSPortTypeJdo")),
                jdoFieldNames,
                jdoFieldTypes,
                jdoFieldFlags,
                jdoPersistenceCapableSuperclass,
                new WSPortTypeJdo ());
          }

    /** Constructor taking in and assigning the specific object GUID value
      *
      * @param  pGuid  GUID value for this object; a new one is generated if null
      * @param  ctx    TopologyActionContext
      *                this object shal be added to
      */
      public WSPortTypeJdo (Guid pGuid,
                          TopologyActionContext ctx) {

             super();

             // Set instance variables
             try {
                         // With no GUID supplied, a new unique id is generated.
                         if(null==pGuid) {
                           this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
                         }  else {
                             this.setGuid(pGuid);
                         }

                         // The pk is derived from the GUID, so the GUID must be set first.
                         this.setPk(constructPk(getGuid(), ctx.getVersion()));

                         this.setVersion(ctx.getVersion());
                         this.setRunId(ctx.getRequestContext().getRunId());
                         this.setPriority(ctx.getRequestContext().getPriority());
                         this.setDeleted(false);

                        // Only a regular user's name is recorded. Any other caller, or no session,
                        // records "system".
                        if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                                this.setCreatedBy(ctx.getSessionContext().getUserName());
                        }
                        else {
                                  this.setCreatedBy("system");
                        }
                        // lastModifiedBy starts equal to createdBy.
                        this.setLastModifiedBy(this.getCreatedBy());
                        this.setLastModifiedTime(System.currentTimeMillis());
                        // Initialize the attribute priority HashMap cache on this object.
                        this.setAttrPrioCache();

             } catch (Exception ex) {
                         // Failures are logged and construction continues, so the object may have
                         // only some of these fields set.
                         ex.printStackTrace();
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
             }
      }

      /**
       * Used by JDO registration and jdoNewInstance. Only the attribute priority cache is set
       * here.
       */
      public WSPortTypeJdo () {
          // Default Constructor (Required for JDO)
          // Initialize the attribute priority HashMap cache on this object.
          this.setAttrPrioCache();
      }



    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(WSPortTypeJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Returns a collection of all objects of this type that in the current run.
     *
     * @param ctx the TopologyActionContext
     *
     * @return a collection of all objects
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(WSPortTypeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collect this object.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WSPortTypeJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Get the map of attributes that are set on this object.
     *
     * @returns a map of the attributes that are set.
     */
    public Map getAllAttributes() {
        Map attributes = super.getAllAttributes();

        return attributes;
    }

  /**
    * Generates and returns the the displayName for the specific object.
    *
    * This specific displayName is generated based on the displayName pattern specified
    * according to the following hierachical ordering of attributes:
    *
    *    'namespace' -->    'interfaceName' -->
    *
    * @return String value for the displayName of the object
    * @throws AttributeNotSetException if the displayName cannot be generated
    */

    public String generateDisplayName()
        throws AttributeNotSetException {
                 // Builds "namespace:interfaceName". For example, namespace "urn:a" and
                 // interfaceName "Port" give "urn:a:Port". If either is missing or empty, naming
                 // rule 0 is used, and the result is passed through purifyString with limit 192.
                 log_.debug("generateDisplayName() start");
                 String name = "";
                 String part = "";
                 boolean attrNotSet = false;
                 log_.debug("temporary hack");
                 boolean disabled = false;
                 disabled = false;
                 if(this.hasNamespace()) {
                      part += this.getNamespace() + "";
                 }
                 else {
                  attrNotSet = true;
                  }
                 if (!attrNotSet && part != null && !part.equals("") )
                 {
                   name += part;
                   disabled = false;
                   if(this.hasInterfaceName()) {
                        part = this.getInterfaceName() + "";
                   }
                   else {
                    attrNotSet = true;
                    }
                   if (!attrNotSet && part != null && !part.equals("") )
                   {
                     name += ":" + part;
                   }
                   else {
                     log_.debug("attribute interfaceName not set");
                     name=generateDisplayNameWithNamingRule0();
                     if (name==null || name.equals("")) {
                       log_.debug("name is null or empty str.  throw AttributeNotSetException");
                       // Thrown only when the fallback rules also produce null or an empty string.
                       throw new AttributeNotSetException("DisplayName cannot be generated.");
                     }
                   }
                 }
                 else {
                   log_.debug("attribute namespace not set");
                   name=generateDisplayNameWithNamingRule0();
                   if (name==null || name.equals("")) {
                     log_.debug("name is null or empty str.  throw AttributeNotSetException");
                     throw new AttributeNotSetException("DisplayName cannot be generated.");
                   }
                 }

              return purifyString(name, 192);                 
    }

   /**
    * Rule 0 tries the same pattern as generateDisplayName. disabled is always false here, so any
    * missing or empty attribute returns rule 1's result directly.
    */
   private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException {
                 log_.debug("generateDisplayNameWithNamingRule0() start");
                 String name = "";
                 String part = "";
                 boolean attrNotSet = false;
                 boolean disabled = false;
                 boolean disabledExist = false;
                 disabled = false;
                     if(this.hasNamespace()) {
                          part += this.getNamespace() + "";
                     }
                     else {
                      attrNotSet = true;
                      }
              if (disabled && !disabledExist) {
                  log_.debug("attribute namespace is disabled and not set");
              }
              else if ((disabled && disabledExist) || attrNotSet || part==null || part.equals("") ){
                              log_.debug("attribute namespace not set or null value");
                              name=generateDisplayNameWithNamingRule1();
                              log_.debug("name0=" + name);
                              return name;
                  }
                  else {
                      name += part;
                }
                 disabled = false;
                     if(this.hasInterfaceName()) {
                          part = this.getInterfaceName() + "";
                     }
                     else {
                      attrNotSet = true;
                      }
              if (disabled && !disabledExist) {
                  log_.debug("attribute interfaceName is disabled and not set");
              }
              else if ((disabled && disabledExist) || attrNotSet || part==null || part.equals("") ){
                              log_.debug("attribute interfaceName not set or null value");
                              name=generateDisplayNameWithNamingRule1();
                              log_.debug("name0=" + name);
                              return name;
                  }
                  else {
                      name += ":" + part;
                }

              return name;	
    }

   /**
    * In rule 1, namespace is marked disabled, so it never contributes either way. The result is
    * interfaceName alone, for example "Port", or "" when interfaceName is not set. In that case
    * generateDisplayName throws.
    */
   private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException {
                 log_.debug("generateDisplayNameWithNamingRule1() start");
                 String name = "";
                 String part = "";
                 boolean attrNotSet = false;
                 boolean disabled = false;
                 boolean disabledExist = false;
                disabled = true;
                      if(this.hasNamespace()) {
                          disabledExist = true;
                      }
                 if (disabled && !disabledExist) {
                   log_.debug("attribute namespace is disabled and not set");
                 }
                 else if (disabled && disabledExist || attrNotSet || part==null || part.equals("") ){
                                  log_.debug("attribute namespace not set or null value");
                                  log_.info("unexpected error: cannot generate displayName");
                 }
                 else {
                   name += part;
                 }

                 disabled = false;
                 if(this.hasInterfaceName()) {
                     part += this.getInterfaceName() + "";
                 }
                 else {
                   attrNotSet = true;
                 }
                 if (disabled && !disabledExist) {
                   log_.debug("attribute interfaceName is disabled and not set");
                 }
                 else if (disabled && disabledExist || attrNotSet || part==null || part.equals("") ){
                                  log_.debug("attribute interfaceName not set or null value");
                                  log_.info("unexpected error: cannot generate displayName");
                 }
                 else {
                  name += part;
                 }
               return name;			
    }

    /////////////////////////////////////////////////////////////////////////
    //////////// BEGIN INSTANTIATION METHODS ////////////////////////////////
    /////////////////////////////////////////////////////////////////////////

    /**
     * Jdo persistence method that populates the Jdo with the data from the corresponding object.
     *
     * @param    obj                  the model object.
     * @param    ctx                 the topology action context that is used to get other topology based objects.
     * @return   WSPortTypeJdo          the jdo.
     */
    public static WSPortTypeJdo persistJdo(WSPortType obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException {
            // A fresh map is used, so the source token mappings are not visible to the caller.
            // persistJdo3 keeps them.
            log_.debug("ENTRY: persistJDO("+"com.seldelor.platform.model.topology.soa.WSPortType"+", TopologyActionContext)");
            WSPortTypeJdo returnValue = null;
            returnValue = persistJdo(obj, new HashMap(), ctx);           
            log_.debug("EXIT:  persistJDO("+"com.seldelor.platform.model.topology.soa.WSPortType"+", TopologyActionContext)");
            return returnValue;
    }

    /**
     * Jdo persistence method that populates the Jdo with the data from the corresponding object.
     * This is the real workhorse method for the whole class.
     *
     * @param    obj                  the model object.
     * @param    stknGuidMap         map of source tokens to the GUIDs of the persisted objects.
     * @param    ctx                 the topology action context that is used to get other topology based objects.
     * @return   WSPortTypeJdo          the jdo.
     */
     
    public static WSPortTypeJdo persistJdo(WSPortType obj, Map stknGuidMap, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException{
            log_.debug("ENTRY: persistJDO("+"com.seldelor.platform.model.topology.soa.WSPortType"+", Map, TopologyActionContext)");
            NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
            Map dependencyMap = new HashMap(13);
            List guidMap = null;
            JdoUpdateMap updateMap = new JdoUpdateMap();
            try {
                // Any failure in guid computation, merging or correlation is logged and
                // reported as a MissingKeyException, so nothing is persisted from a null or
                // partial guidMap.
                guidMap = namingUtil.computeGuidResults(obj, dependencyMap,ctx.getVersion());

                // Determine the durable guid
                if (props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled()) {
                  // More than one master GUID means several stored objects match this CI. They are
                  // collapsed into the one chosen as durable.
                  List masterGuids = getGuidMasters(obj, guidMap);
                  if (masterGuids != null && masterGuids.size() > 1) {
                        ArrayList masterJdos = new ArrayList();
                        for (int i=0; i<masterGuids.size(); i++) {
                          Guid aMasterGuid = (Guid)masterGuids.get(i);
                          // Inserting at index i keeps masterJdos aligned with masterGuids.
                          // Entries can be null when no JDO is found, and those are skipped at
                          // 403.
                          masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        if (durableJdo != null) {
                        // The durable JDO is removed so it is not merged into itself.
                        masterJdos.remove(durableJdo);
                        // Now we need to reorder the list of guids, bringing the durable one
                        // to the top.  This will change the GUID that the CI gets persisted as.
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        // Removing before inserting at 0 keeps the durable GUID in the list only
                        // once.
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);
                        // Now we call merge on the other objects so they collapse
                        // into the durable JDO
                        for (int i=0; i<masterJdos.size(); i++) {
                          BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                          if (transientJdo == null) {
                            continue;
                          }
                          MergeUtility.mergeCIs(durableJdo,transientJdo, updateMap, 0, ctx);
                        }
                        }
                  }
                }

                // Correlation runs only when GUID aliasing is enabled.
                if (props.getTopomgrGuidAliasing()) {
                  // Correlation
                  correlateGuids(guidMap, ctx.getVersion());
                }
            }catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
            }
            // The updateMap filled by the merges is passed in, so the merges and this object's
            // changes are written together by updatePersistentStore.
            WSPortTypeJdo jdo=persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,stknGuidMap);
  
// Now update the persistence store
          updatePersistentStore(updateMap, ctx, stknGuidMap);
          log_.debug("Updating GUIDs");
          if (props.getTopomgrGuidAliasing()) {
            // Requires the persistence manager to be a KodoPersistenceManager. The connection is
            // closed in finally, and a failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
              // GUID updates run only after the persistent store has been updated, and only when
              // aliasing is enabled.
              updateGuids(guidMap,conn);
            }
            finally {
              try {
                conn.close();
              }
              catch (Exception e) {
                log_.error("Unexpected error", e);
              }

            }
          }
          log_.debug("Updating GUIDs - done");          
          log_.debug("EXIT:  persistJDO("+"com.seldelor.platform.model.topology.soa.WSPortType"+", Map, TopologyActionContext)");
            return jdo;

    }
  
    public static WSPortTypeJdo persistJdo(WSPortType obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
       throws AccessException, MissingKeyException, GuidExistsException{
          BaseJdo existingJdo = null;
          ctx.getAuditLog();
          ctx.getPersistenceManager();

          String attrPriosFromDb=null;

          // Throws MissingKeyException when guidMap yields no top GUID.
          existingJdo = findJdo(obj, guidMap, ctx, updateMap);
          //If this object does not exist in the persistence store
          //Add a JdoNewUpdate
          if(existingJdo==null) {            
            // A new object takes the first GUID from guidMap as its identity.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if(masterGuid==null) {
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
              throw new MissingKeyException();
            }
            WSPortTypeJdo jdo=new WSPortTypeJdo(masterGuid, ctx);

            try {
              // Objects with a source token map token to GUID. Objects without one are collected
              // as a Set of GUIDs under the "" key. For example, two tokenless objects with GUIDs
              // G1 and G2 leave "" mapped to {G1, G2}. Values are therefore a Guid under a token
              // key and a Set under "".
              if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
              } else {
                if (stknGuidMap.containsKey("")) {
                  Set guidSet = (Set)stknGuidMap.get("");
                  guidSet.add(masterGuid);
                  stknGuidMap.remove("");
                  stknGuidMap.put("",guidSet);
                } else {
                  Set guidSet = new HashSet();
                  guidSet.add(masterGuid);
                  stknGuidMap.put("",guidSet);
                }
              }
            } catch (AttributeNotSetException ex1) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex1);
            }

            // The new JDO is added to updateMap before updateJdoByObj runs, so that lookups made
            // during the update, and the second findJdo below, find it in the pending updates
            // instead of the store.
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
            }catch(GuidExistsException ex) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                      throw ex;
            }
          } else {
            // The existing object is entered as a no-op update so that later lookups in this run
            // find it through updateMap.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));          

              if (existingJdo != null  && existingJdo.hasAttrPrios()) {
                  attrPriosFromDb=existingJdo.getAttrPrios();
                  if (attrPriosFromDb != null) {
                      log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                  }
              }

          try {
            if (obj.hasSourceToken()) {
              stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            } else {
              if (stknGuidMap.containsKey("")) {
                Set guidSet = (Set)stknGuidMap.get("");
                guidSet.add(existingJdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("",guidSet);
              } else {
                Set guidSet = new HashSet();
                guidSet.add(existingJdo.getGuid());
                stknGuidMap.put("",guidSet);
              }
            }
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
          }

              // Persisting an object that was marked deleted undeletes it.
              if(existingJdo.getDeleted()) {
                 updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
              }
              // Priority is only changed when the request's value is lower, so the stored priority
              // never goes up here.
              if(ctx.getRequestContext().getPriority()<existingJdo.getPriority()) {
                 updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
              }
              // The same class or a subclass is updated in place, and its run id is moved to the
              // current run afterwards.
              if (WSPortTypeJdo.class.isAssignableFrom(existingJdo.getClass()))
              {
                        try {
                          ((WSPortTypeJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);
                        } catch(GuidExistsException ex) {
                                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                 throw ex;
                        }
                  if(existingJdo.getRunId()!=ctx.getRequestContext().getRunId()) {
                         updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
                  }
              }
              else{
            // The stored object is of a superclass. A WSPortTypeJdo is built with the same GUID,
            // the inherited attributes are copied into it, and morphJdo replaces the old object in
            // updateMap before the new one is updated from obj.
            if (existingJdo.getClass().isAssignableFrom(WSPortTypeJdo.class)) {
              log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
              WSPortTypeJdo jdo;
              try {
                jdo=new WSPortTypeJdo(existingJdo.getGuid(), ctx);
                // The existing pk is kept instead of the one the constructor derives from GUID and
                // the current version.
                jdo.setPk(existingJdo.getPk());
              } catch(AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                 throw new MissingKeyException();
              }
              existingJdo.copyJdo(jdo,updateMap);
              morphJdo(existingJdo,jdo,updateMap);
              
              try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                  } catch(GuidExistsException ex) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                      throw ex;
                  }
            } else {
              // The stored object is of an unrelated class. This is only logged, nothing is
              // updated, and the lookup at 572 will then not yield a WSPortTypeJdo.
              try {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                    new Object[] { existingJdo.getGuid().toString(), "WSPortTypeJdo", existingJdo.getClass().getName() }));
              }
              catch(AttributeNotSetException ex1) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex1);
              }
            }
          }
          }
          WSPortTypeJdo objToReturn=null;

          BaseJdo bjdo = null;
          try {
          // Looked up again because a morph may have replaced existingJdo in updateMap.
          bjdo = findJdo(obj, guidMap, ctx, updateMap); // again to get the latest state for odd case where the original is deleted
          objToReturn = (WSPortTypeJdo)bjdo;
          } catch (ClassCastException ex) {
              //Clash could be with another Jdo also
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
              // A found object of another type is reported to the caller as a GuidExistsException.
              try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
              } catch (AttributeNotSetException ex1) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex1);
              } catch (GuidExistsException ex2) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex2);
                  throw ex2;
              }
          }
          
                   // A null result is logged after findJdoTest reruns the lookup with diagnostic
                   // logging, and null is still returned.
                   if (objToReturn==null || !(objToReturn instanceof WSPortTypeJdo) ) {
                            findJdoTest(obj, ctx, updateMap); // again to get the latest state for debugging
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "WSPortTypeJdo" }));
                  }
        return objToReturn;
    }


    
    /**
     * Jdo persistence method that populates the Jdo with the data from the corresponding object.
     *
     * @param    obj                  the model object.
     * @param    ctx                 the topology action context that is used to get other topology based objects.
     * @param    stknGuidMap         object to store the source token/GUID pair of the persisted object
     * @return   WSPortTypeJdo          the jdo.
     */
    
    public static WSPortTypeJdo persistJdo3(WSPortType obj, TopologyActionContext ctx,Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException {
            log_.debug("ENTRY: persistJdo3("+"com.seldelor.platform.model.topology.soa.WSPortType"+", TopologyActionContext, Map");
            WSPortTypeJdo returnValue = null;
            // Same as persistJdo(obj, ctx), except that the caller's map receives the source token
            // to GUID mappings.
            returnValue = persistJdo(obj, stknGuidMap, ctx);            
            log_.debug("EXIT:  persistJdo3("+"com.seldelor.platform.model.topology.soa.WSPortType"+", TopologyActionContext, Map");
            return returnValue;
    }    

    ///////////////////////////////////////////////////////////////////////
    ////////////////// BEGIN STATIC UTLITIY METHODS /////////////////////////
    ///////////////////////////////////////////////////////////////////////

    /**
     * Returns a Jdo corresponding to the object passed in.
     *
     * @param    obj                  the model object.
     * @param    ctx                 the topology action context that is used to get other topology based objects.
     * @return   Jdo.
     */
    public static BaseJdo getJdoByGuid(WSPortType wSPortType, TopologyActionContext ctx) {
        try {
            // Returns null when the GUID is not set, or when reading it fails.
            if(wSPortType.hasGuid() && (wSPortType.getGuid())!=null) {
                return getJdoByGuid(wSPortType.getGuid(), ctx);
            }
        }catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        } 
        return null;
    }

    public static BaseJdo getJdo(WSPortType wSPortType, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(wSPortType, dependencyMap,ctx.getVersion());
        }catch (Throwable ex1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex1);
            // A failure to compute the GUID results gives null, not an exception.
            return null;
        }
            // need to return the jdo with the `correct' guid.

            Guid masterGuid = getMasterGuid(guidMap, wSPortType);
            // With no master GUID, the result depends on the top GUID. If there is also no top
            // GUID, the identifying attributes are missing and MissingKeyException is thrown.
            // Otherwise null means the object is not stored yet.
            if(masterGuid == null) {
// Return null only if the ID fields are available
              Guid topGuid = getTopGuid(guidMap, wSPortType);
              if (topGuid == null) {
                  throw new MissingKeyException();
              }
              return null;
            }

        try {
            BaseJdo jdo=getJdoByGuidInternal(masterGuid, ctx);
            return jdo;
        }catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
        }
        return null;
    }

    /**
     * Returns a Jdo corresponding to the object passed in.
     *
     * @param    obj                  the model object.
     * @param    ctx                 the topology action context that is used to get other topology based objects.
     * @return   Jdo.
     */
    public static BaseJdo findJdo(WSPortType wSPortType, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException{
        // Pending updates in this run are searched first by the top GUID, so objects not yet
        // written to the store are found. After that, the store is searched by the master GUID.
        Guid guid = getTopGuid(guidMap, wSPortType);
        if(guid==null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { wSPortType }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + wSPortType + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        for(Iterator iter = updatedJdos.iterator();iter.hasNext();) {
            BaseJdo jdo=(BaseJdo)iter.next();
            try {
                if(jdo.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + jdo + " for object " + wSPortType + " with GUID " + guid);
                    return jdo;
            }
            } catch (AttributeNotSetException ex) {
              //not expected
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }
            // need to return the jdo with the `correct' guid.

            Guid masterGuid = getMasterGuid(guidMap, wSPortType);
            // No master GUID means no stored object to return.
            if(masterGuid == null) {
              return null;
            }
            return getJdoByGuidInternal(masterGuid, ctx);

    }

    /**
     * Returns a Jdo corresponding to the object passed in.
     *
     * @param    obj                  the model object.
     * @param    ctx                 the topology action context that is used to get other topology based objects.
     * @return   Jdo.
     */
     
     public static BaseJdo findJdo(WSPortType wSPortType, TopologyActionContext ctx, JdoUpdateMap updateMap)
         throws MissingKeyException{             
      	// The lookup by this class's key attributes runs first, then the InterfaceJdo lookup.
      	// MissingKeyException is thrown only when both lookups lack keys.
      	boolean missingKey = false;
      	try {
      		BaseJdo jdo = findSpecificJdo(wSPortType, ctx, updateMap);
      		if (jdo != null)
      			return jdo;
      	} catch (MissingKeyException mkex) {
      		missingKey = true;
      	}

      	try {
      	 	return InterfaceJdo.findJdo(wSPortType, ctx, updateMap);
      	} catch (MissingKeyException mkex) {
      		if (missingKey)
      		 	throw new MissingKeyException(OBJECT_CLASS_NAME);
      	}
      	return null;
      }
    /**
     * Returns a Jdo corresponding to the object passed in.
     *
     * @param    obj                  the model object.
     * @param    ctx                 the topology action context that is used to get other topology based objects.
     * @return   Jdo.
     */
     
    public static BaseJdo findSpecificJdo(WSPortType wSPortType, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException{
        Map objKeys = null;
        try {
          Set updatedJdos = updateMap.getJdos();
          objKeys = getJdoKeys(wSPortType, ctx, updateMap);
          for(Iterator iter = updatedJdos.iterator();iter.hasNext();) {
              BaseJdo j = (BaseJdo)iter.next();
              // Only pending WSPortTypeJdo instances whose keys match are returned. After that,
              // the lookup falls back to the store through getJdo.
              if(j instanceof WSPortTypeJdo && ((WSPortTypeJdo)j).sameJdo(wSPortType, objKeys, ctx, updateMap)) {
                  return (WSPortTypeJdo)j;
              }
          }
          BaseJdo jdo = getJdo(wSPortType, ctx, updateMap);
          if(jdo!=null) return jdo;
          return null;            
        } finally {
          // The key map is cleared even when the lookup throws.
          if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
          }
        }
    }

    /**
     * Returns a Jdo corresponding to the object passed in. Testing Purpose
     *
     * @param    obj                  the model object.
     * @param    ctx                 the topology action context that is used to get other topology based objects.
     * @return   Jdo.
     */
     
     public static BaseJdo findJdoTest(WSPortType wSPortType, TopologyActionContext ctx, JdoUpdateMap updateMap)
         throws MissingKeyException{
        BaseJdo jdo = findSpecificJdoTest(wSPortType, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return InterfaceJdo.findJdoTest(wSPortType, ctx, updateMap);
      }
    /**
     * Returns a Jdo corresponding to the object passed in. Testing Purpose
     *
     * @param    obj                  the model object.
     * @param    ctx                 the topology action context that is used to get other topology based objects.
     * @return   Jdo.
     */
     
     public static BaseJdo findSpecificJdoTest(WSPortType wSPortType, TopologyActionContext ctx, JdoUpdateMap updateMap)
         throws MissingKeyException{
          Set updatedJdos = updateMap.getJdos();
          for(Iterator iter = updatedJdos.iterator();iter.hasNext();) {
              BaseJdo j = (BaseJdo)iter.next();
              if(j instanceof WSPortType && ((WSPortTypeJdo)j).sameJdoTest(wSPortType, ctx, updateMap)) {
                  return (WSPortTypeJdo)j;
              }
          }
          BaseJdo jdo = getJdo(wSPortType, ctx, updateMap);
          if(jdo!=null) return jdo;
          return null;
    }

    /**
     * Returns a Jdo corresponding to the object passed in.
     *
     * @param    obj                  the model object.
     * @param    ctx                 the topology action context that is used to get other topology based objects.
     * @return   Jdo.
     */
    public boolean sameJdo(WSPortType wSPortType, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){
        // Both namespace and interfaceName must be present in objKeys and equal to this JDO's
        // latest value, where pending updates in updateMap are passed to findLatestValue along
        // with the stored value. A missing key means not the same.
        boolean notSame = false;
        if(!notSame) {
            if(objKeys.get("namespace") != null) {
                String objVal = (String)objKeys.get("namespace");
                String jdoVal = (String)findLatestValue(this, "namespace", InterfaceJdo.jdoGetnamespace_(this), updateMap);
                if(!stringCompare(objVal, jdoVal)) notSame = true;
            }
            else {
                notSame = true;
           }
        }
        if(!notSame) {
            if(objKeys.get("interfaceName") != null) {
                String objVal = (String)objKeys.get("interfaceName");
                String jdoVal = (String)findLatestValue(this, "interfaceName", InterfaceJdo.jdoGetinterfaceName_(this), updateMap);
                if(!stringCompare(objVal, jdoVal)) notSame = true;
            }
            else {
                notSame = true;
           }
        }
        return (!notSame);
    }
    /**
     * Returns a Jdo corresponding to the object passed in. Testing Purpose
     *
     * @param    obj                  the model object.
     * @param    ctx                 the topology action context that is used to get other topology based objects.
     * @return   Jdo.
     */
    public boolean sameJdoTest(WSPortType wSPortType, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException{
        // Unlike sameJdo, an attribute not set on wSPortType is skipped and counts as matching.
        // Each mismatch is logged with a new Exception to record the stack.
        boolean notSame = false;
        if(!notSame) {
          try {
              if(wSPortType.hasNamespace()) {
                  String objVal = purifyString(wSPortType.getNamespace(), 192);
                  String jdoVal = (String)findLatestValue(this, "namespace", InterfaceJdo.jdoGetnamespace_(this), updateMap);
                  if(!stringCompare(objVal, jdoVal)) {
                      notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                        new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                      }
              }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] { OBJECT_CLASS_NAME, "namespace" }), new Exception());
            notSame = true;
          }
        }
        try {
        if(!notSame) {
            if(wSPortType.hasInterfaceName()) {
                String objVal = purifyString(wSPortType.getInterfaceName(), 192);
                String jdoVal = (String)findLatestValue(this, "interfaceName", InterfaceJdo.jdoGetinterfaceName_(this), updateMap);
                if(!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                      new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
            }
        }
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] { OBJECT_CLASS_NAME, "interfaceName" }), new Exception());
          notSame = true;
        }
       
        return (!notSame);
    }

    /**
     * Get the Jdo keys.
     *
     * @param wSPortType the model object
     * @param ctx the context
     *
     * @return the Jdo keys mapped to their values
     */
    public static Map getJdoKeys(WSPortType wSPortType, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Values are passed through purifyString with limit 192, the same way as in sameJdoTest
        // and the display name, so that they compare equal to stored values. Attributes not set
        // are left out, which makes sameJdo return false.
        Map keys=new HashMap(13);
        try {
            if(wSPortType.hasNamespace()) {
                keys.put("namespace", purifyString(wSPortType.getNamespace(), 192));
            }
        } catch (AttributeNotSetException ex) {
            //not expected
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] { OBJECT_CLASS_NAME, "namespace" }), new Exception());
            }
        try {
            if(wSPortType.hasInterfaceName()) {
                keys.put("interfaceName", purifyString(wSPortType.getInterfaceName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            //not expected
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] { OBJECT_CLASS_NAME, "interfaceName" }), new Exception());
            }
        return keys;
}
	
    /**
     * Returns true if the givers jdo's are similar.  The similar attributes are
     * namespace, interfaceName.
     **/
@SuppressWarnings({"PMD.CyclomaticComplexity","PMD.NPathComplexity"})    public boolean similarJdo(WSPortTypeJdo jdo1) {
        // Both JDOs need non-null namespace and interfaceName with equal values. A null on either
        // side makes them not similar. The comparison uses equals directly, not stringCompare.
        if(jdo1==null) return false;
        boolean notSimilar = false;
        if(!notSimilar) {
            if(InterfaceJdo.jdoGetnamespace_(this)!=null && InterfaceJdo.jdoGetnamespace_(jdo1)!=null) {
                if(!InterfaceJdo.jdoGetnamespace_(this).equals(InterfaceJdo.jdoGetnamespace_(jdo1))) notSimilar = true;
            }
            else notSimilar = true;
        }
        if(!notSimilar) {
            if(InterfaceJdo.jdoGetinterfaceName_(this)!=null && InterfaceJdo.jdoGetinterfaceName_(jdo1)!=null) {
                if(!InterfaceJdo.jdoGetinterfaceName_(this).equals(InterfaceJdo.jdoGetinterfaceName_(jdo1))) notSimilar = true;
            }
            else notSimilar = true;
        }
        return (!notSimilar);
    }

    ///////////////////////////////////////////////////////////////////////
    ////////////////// BEGIN PUBLIC INSTANCE METHODS //////////////////////
    ///////////////////////////////////////////////////////////////////////

   /**
    * Updates the jdo values with the Ci values.
    * @param ci - CI information
    * @param ctx - Context information
    */

@SuppressWarnings({"PMD.ExcessiveMethodLength"})
    	public void updateJdoByObj(WSPortType obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
		throws MissingKeyException,GuidExistsException {
                updateMap.getAttrsThatWereSet();
                ArrayList classNames = updateMap.getClassNames();
                classNames.add(OBJECT_CLASS_NAME);
                Guid mssGuid = ctx.getMssGuid();
                // Stays at -99999 when apc_ is null, and attrsAndDataSourcesInDb then stays empty.
                int incomingDataSourceId = -99999;
                HashMap attrsAndDataSourcesInDb = new HashMap();
                if (apc_ != null) {
                        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                        attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb);
                }

		// Objects already in processedObjs are skipped. The class name above is still added to
		// updateMap's list before this check.
		if(processedObjs.contains(obj)) return;
		try {

    ///// Handling of attribute BIDI__ARABIC_BIDI_FORMAT /////		    
    			String bidiFormat = null;
    			boolean endLookup = false;
    			boolean bidiTransform = true;
    			
    			// A BiDi format already on the JDO takes precedence in every branch except flags 3
    			// and 4.
    			if (hasBidiFormat())
    			  bidiFormat = getBidiFormat();
    			
                if(obj.hasBidiFlag()) {
                    int bidiFlag = obj.getBidiFlag();
                    // Flag 2 takes obj's format only when the JDO has none. Flag 1 keeps the JDO's
                    // format or auto-detects one from obj. Flags 3 and 4 end the lookup with no
                    // format. Any other flag, or none, falls back to the request context's format.
                    if(bidiFlag == 2) {
                        // The TP has explicitly set the autodetect flag; see if the TP has provided a supplementary BiDi format value
                        endLookup = true;
                        bidiFormat = bidiFormat == null && obj.hasBidiFormat()
                            ? obj.getBidiFormat() : bidiFormat;
                    } else if(bidiFlag == 1) {
                        endLookup = true;
                        // See if there is an existing BiDi format value on the jdo; if so, attempt to respect it.
                        bidiFormat = bidiFormat != null ? bidiFormat : BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    } else if(bidiFlag == 3 ||
                      bidiFlag == 4) {
                        endLookup = true;
                        bidiTransform = false;
                    }
                }
                if(!endLookup) {
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if(ctxBidiFormat == null) {
                        bidiTransform = false;
                    } else {
                        bidiFormat = bidiFormat == null ? ctxBidiFormat : bidiFormat;
                    }
                }
                // The chosen format is written back onto obj only if it verifies. Otherwise obj's
                // format is cleared to null before the superclass update reads obj.
                if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                		obj.setBidiFormat(bidiFormat);
                } else {
                		obj.setBidiFormat(null);
                }
    ///// End of handling of attribute BIDI__ARABIC_BIDI_FORMAT /////
    			log_.debug("Prioritization: updateJdoByObj calling super update.");
    			// Runs after the BiDi handling so that the superclass update sees the adjusted
    			// format on obj.
    			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);
		}catch(Exception ex) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                      // The two declared exception types are rethrown unchanged. Any other failure
                      // is wrapped as MissingKeyException.
                      if (ex instanceof MissingKeyException) {
                        throw (MissingKeyException)ex;
                      } else if (ex instanceof GuidExistsException) {
                        throw (GuidExistsException)ex;
                      }
                      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
    
    

        /**
         * Method to copy the attributes from the current Jdo Object to the conyTo Jdo Object
         * using the JdoUpdateMap instance.
         *
         * @param copyToJdo the Jdo to copy into
         * @param updateMap the JdoUpdateMap instance
         */
public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
                // Copying super class attibutes into this JDO
                super.copyJdo(copyToJdo,updateMap);
                // A target of another type receives only the superclass attributes, and an error
                // is logged.
                if (!(copyToJdo instanceof WSPortTypeJdo)) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
                        return;
                }
                WSPortTypeJdo jdo = (WSPortTypeJdo)copyToJdo;

                // No Attributes Found 
                        
        }
    
    /**
     * Remove this Jdo basically does what delete does, but via a Jdo method.
     *
     * @param ctx TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }
    
    /**
     * Remove this Jdo basically does what delete does, but via a Jdo method.
     *
     * @param ctx TopologyActionContext
     * @param removedGuidSet 
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx,removedGuidSet);
    }
    
    /**
     * Delete this Jdo basically does what delete does, but via a Jdo method.
     *
     * @param ctx TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }
    
    /**
     * Delete this Jdo basically does what delete does, but via a Jdo method.
     *
     * @param ctx TopologyActionContext
     * @param removedGuidSet 
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx,removedGuidSet);
    }
    
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring clears the deleted state through undelete.
        undelete();
    }
    public ObjectCompareResults compareJdo(BaseJdo object, boolean comparePks, boolean compareAssocs) {
       return compareJdo(object,comparePks,compareAssocs,new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdo(BaseJdo object, boolean comparePks, boolean compareAssocs, TwoDimensionalMap trueMap) {
        // A pair already recorded in trueMap returns a new result without being compared again.
        if (trueMap.get(this, object) != null)
          return new ObjectCompareResults(this, object);
        ObjectCompareResults compareResults = super.compareJdo(object,comparePks,compareAssocs,trueMap);        
        try {
           WSPortTypeJdo WSPortTypeJdo = (WSPortTypeJdo)object;
        } catch (Exception e) {
          // The object we are comparing against is not of this type.
        } // try
        
        return compareResults;
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo object, boolean comparePks, boolean compareAssocs) {
        return compareJdoForMerge(object,comparePks,compareAssocs,new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdoForMerge(BaseJdo object, boolean comparePks, boolean compareAssocs, TwoDimensionalMap trueMap) {
        // Same early return for pairs already recorded in trueMap.
        if (trueMap.get(this, object) != null)
          return new ObjectCompareResults(this, object);
        ObjectCompareResults compareResults = super.compareJdoForMerge(object,comparePks,compareAssocs, trueMap);
        try {
           WSPortTypeJdo WSPortTypeJdo = (WSPortTypeJdo)object;
        } catch (Exception e) {
          // The object we are comparing against is not of this type.
        } // try
        
        return compareResults;
    } 

     // Query to see if an object is versioned using guid

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // True when a row with this GUID exists with any version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(InterfaceJdo.jdoGetguid_(this));
       // Run the query
        PersistenceManager pm = ctx.getPersistenceManager();
        Object results = runQuerySingle(filter,paramDecl,paramList, WSPortTypeJdo.class, pm, true);
        return(results != null);
    }
    
     /**
      * Turns the checked ClassNotFoundException into NoClassDefFoundError so this can be called
      * from static initialisers, where checked exceptions cannot escape.
      */
     static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
    WSPortTypeJdo jdoObj = new WSPortTypeJdo();
    jdoObj.jdoStateManager = jdoStateManager;
    // 1 is the JDO LOAD_REQUIRED flag value, so field access goes through the state manager until
    // it marks the instance readable.
    jdoObj.jdoFlags = 1;
    // The key fields are filled from the object id so that the new instance's identity matches
    // oid.
    jdoObj.jdoCopyKeyFieldsFromObjectId(oid);
    return jdoObj;
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    WSPortTypeJdo jdoObj = new WSPortTypeJdo();
    jdoObj.jdoStateManager = jdoStateManager;
    jdoObj.jdoFlags = 1;
    return jdoObj;
  }

  protected static int jdoGetManagedFieldCount() {
    // This class contributes 0 fields of its own. Subclasses use this total as the offset for
    // their own field numbers.
    return 0 + InterfaceJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int fieldNumber) {
    // Absolute field numbers count the inherited fields first, so numbers below
    // jdoInheritedFieldCount belong to InterfaceJdo and are passed up. This class declares no
    // persistent fields of its own, so any number at or above the count throws. For example, with
    // 40 inherited fields, number 39 goes to super and number 40 gives superAnswer 0, which
    // throws.
    int superAnswer = fieldNumber - jdoInheritedFieldCount;
    if (superAnswer < 0) {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    switch (superAnswer) {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoReplaceField(fieldNumbers[i]);
  }

  public void jdoProvideField(int fieldNumber) {
    int superAnswer = fieldNumber - jdoInheritedFieldCount;
    if (superAnswer < 0) {
      super.jdoProvideField(fieldNumber);
      return;
    }
    switch (superAnswer) {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoProvideField(fieldNumbers[i]);
  }

  protected void jdoCopyField(WSPortTypeJdo obj, int fieldNumber) {
    int superAnswer = fieldNumber - jdoInheritedFieldCount;
    if (superAnswer < 0) {
      super.jdoCopyField(obj, fieldNumber);
      return;
    }
    switch (superAnswer) {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object obj, int[] fieldNumbers) {
    WSPortTypeJdo other = (WSPortTypeJdo) obj;
    // Copying fields is only allowed between instances managed by the same state manager, and
    // never on a transient instance with no state manager.
    if (other.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if (jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoCopyField(other, fieldNumbers[i]);
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    // jdoPreSerialize runs before defaultWriteObject so the state manager can load any fields that
    // are not loaded yet. Otherwise they would be written in their unloaded state.
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    in.defaultReadObject();
  }


  /**
   * Fixed value. Changing it stops previously serialized instances from being deserialized.
   */
  private static final long serialVersionUID = -3819282753757076407L;
}
