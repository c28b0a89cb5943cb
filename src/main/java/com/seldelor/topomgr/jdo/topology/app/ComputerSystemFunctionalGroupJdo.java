package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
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

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
  * ComputerSystemFunctionalGroups contained within an application that a function in support of another computer
  * system and/or application
  *
  */

public class ComputerSystemFunctionalGroupJdo
    extends FunctionalGroupJdo
    implements javax.jdo.spi.PersistenceCapable, ComputerSystemFunctionalGroup
{
   private static Logger log_ = LogFactory.getLogger(ComputerSystemFunctionalGroupJdo.class);

   /** Object class Id */
   static final String OBJECT_CLASS_NAME =
          "com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup";
   /** return the object class name */
   public String getClassName() {
       return OBJECT_CLASS_NAME;
   }

   /**
     * Construct a computer system functional group jdo.
     * Convenience constructor to allow creation of a jdo
     * without having to repeatedly set the same transaction
     * fields over and over.
     *
     * @param guid_ A Globally Unique IDentifier
     * @param ctx Context
     */
   public ComputerSystemFunctionalGroupJdo(
                                      Guid guid_,
                                      TopologyActionContext ctx)
   {
      super();
      try {
         if (guid_ == null) {
             setGuid(constructGuid(IdGenerator.generateUniqueId()));
         } else {
             setGuid(guid_);
         }
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);

         // Only a regular user's session name is recorded as creator. Any other session, or no
         // session, records "system". The last modifier starts equal to the creator.
         if ((ctx.getSessionContext() != null) &&
             (ctx.getSessionContext().isRegularUser())
            ) {
             setCreatedBy(ctx.getSessionContext().getUserName());
         }
         else {
             setCreatedBy("system");
         }
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());
         setAttrPrioCache();
      } catch (Exception e) {
         e.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
      }
   }

    /**
      * Construct an empty computer system functional group jdo.  Needed by JDO.
      */
    public ComputerSystemFunctionalGroupJdo()
    {
        super();
        setAttrPrioCache();
    }

   /**
     * Get all ComputerSystemFunctionalGroupJdos in the database.
     *
     * @param ctx Context
     * @param excludeSubclass If <i>true</i> do not get ComputerSystemFunctionalGroups of
     * subclass types
     * @return A Collection of ComputerSystemFunctionalGroupJdos
     */
    public static Collection getAll(
                                 TopologyActionContext ctx,
                                 boolean excludeSubclass)
    {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ComputerSystemFunctionalGroupJdo.class, ctx.getVersion(),
                      excludeSubclass, pm);
    }

    /**
     * Get all ComputerSystemFunctionalGroupJdos in the database whose
     * run Id match the runId in context.
     *
     * @param ctx Context
     * @param excludeSubclass If <i>true</i> do not get ComputerSystemFunctionalGroups of
     * subclass types
     * @return A Collection of ComputerSystemFunctionalGroupJdos
     */
    public static Collection getAllWithRunId(
                                       TopologyActionContext ctx,
                                       boolean excludeSubclass)
    {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(ComputerSystemFunctionalGroupJdo.class, ctx.getVersion(),
                               ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
      * Garbage Collect deleted computer system functional groups.
      */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(ComputerSystemFunctionalGroupJdo.class, ctx.getVersion(), ctx);
    }

   /**
    * Return the attributes from super.getAllAttributes()
    */
    public Map getAllAttributes()
    {
       Map m = super.getAllAttributes();
       return m;
    }

    /**
      * Generate Name Based on Naming Rule
      */
    public String generateDisplayName()
    throws AttributeNotSetException    {
        log_.debug("generateDisplayName() start");
        String name="";
        String str="";
        boolean attrNotSet=false;
        log_.debug("temporary hack");
        boolean disabled=false;
        disabled=false;

        if (disabled==false) {
            // A non-empty groupName is the display name on its own. Otherwise the name falls
            // through to rule 0.
            if (hasGroupName()==true) {
                str=str+this.getGroupName();
            } else {
               attrNotSet=true;
            }

            if (attrNotSet==false) {
                if (str==null || str.equals("")) {
                    attrNotSet=true;
                } else {
                    name += str;
                }
            }
        }

        if ((disabled==false && attrNotSet==true) || disabled==true) {
           log_.debug("attribute groupName not set");
           name=generateDisplayNameWithNamingRule0();
           if (name==null || name.equals(""))
           {
              log_.debug("name is null or empty str.  throw AttributeNotSetException");
              throw new AttributeNotSetException(
                     "DisplayName cannot be generated.");
           }
        }
        // Display names are capped at 192 characters.
        return purifyString(name,192);
    }

    /**
      * Generate Name Based on Naming Rule
      */
    private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name="";
        String str="";
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;
        disabled=false;

        if (disabled==false) {
            if (hasApp()==true) {
                str=str+((BaseJdo)this.getApp()).generateDisplayName();
            } else {
               attrNotSet=true;
            }

            if (attrNotSet==false) {
                if (str==null || str.equals("")) {
                    attrNotSet=true;
                } else {
                    name += str;
                }
            }
        }

        if (disabled==true && disabledExist==false) {
            log_.debug("attribute app is disabled and not set");
        } else if ((disabled==false && attrNotSet==true) ||
                 (disabled==true && disabledExist==true) ||
                 (str==null) || (str.equals("")))
        {
            log_.debug("attribute app not set or null value");
            name=generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }

        disabled=false;

        if (disabled==false) {
            if (hasGroupName()==true) {
                str=""+this.getGroupName();
            } else {
               attrNotSet=true;
            }

            if (attrNotSet==false) {
                if (str==null || str.equals("")) {
                    attrNotSet=true;
                } else {
                    name += ":";
                    name += str;
                }
            }
        }

        if (disabled==true && disabledExist==false) {
            log_.debug("attribute groupName is disabled and not set");
        } else if ((disabled==false && attrNotSet==true) ||
                 (disabled==true && disabledExist==true) ||
                 (str==null) || (str.equals("")))
        {
            log_.debug("attribute groupName not set or null value");
            name=generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }

        return name;
    }

    /**
      * Generate Name Based on Naming Rule
      */
    private String generateDisplayNameWithNamingRule1()
    throws AttributeNotSetException    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name="";
        String str="";
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;
        disabled=false;

        if (disabled==false) {
            if (hasName()==true) {
                str=str+this.getName();
            } else {
               attrNotSet=true;
            }

            if (attrNotSet==false) {
                if (str==null || str.equals("")) {
                    attrNotSet=true;
                } else {
                    name += str;
                }
            }
        }

        if (disabled==true && disabledExist==false) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled==false && attrNotSet==true) ||
                 (disabled==true && disabledExist==true) ||
                 (str==null) || (str.equals("")))
        {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }

        // active is kept out of the name. disabledExist only decides which debug or info message
        // is logged below.
        disabled=true;
        if (hasActive()==true) {
            disabledExist=true;
        }

        if (disabled==false) {
            if (hasActive()==true) {
                str=str+this.getActive();
            } else {
               attrNotSet=true;
            }

            if (attrNotSet==false) {
                if (str==null || str.equals("")) {
                    attrNotSet=true;
                } else {
                    name += ":";
                    name += str;
                }
            }
        }

        if (disabled==true && disabledExist==false) {
            log_.debug("attribute active is disabled and not set");
        } else if (disabled==true && disabledExist==true ||
                 (disabled==false && attrNotSet==true) ||
                 (str==null) || (str.equals("")))
        {
            log_.debug("attribute active not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }

        return name;
    }

   /**
    * Persist the given ComputerSystemFunctionalGroupJdo
    * If a unique key match occurs then update the
    * existing ComputerSystemFunctionalGroupJdo
    * with non-null attributes from the given model instance.
    *
    * @param given ComputerSystemFunctionalGroup. A model instance.
    * @param ctx Context
    * @return The newly persisted ComputerSystemFunctionalGroupJdo
    */
   public static ComputerSystemFunctionalGroupJdo persistJdo(
                                       ComputerSystemFunctionalGroup given,
                                       TopologyActionContext ctx)
                                       throws AccessException,
                                       MissingKeyException,
                                       GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup, TopologyActionContext)");
      ComputerSystemFunctionalGroupJdo temp =
         persistJdo(given, new HashMap(), ctx);
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup, TopologyActionContext)");
      return temp;
   }

   /**
    * Persist the given ComputerSystemFunctionalGroupJdo
    * If a unique key match occurs then update the
    * existing ComputerSystemFunctionalGroupJdo
    * with non-null attributes from the given model instance.
    *
    * NOTE:  This method tracks a temporary source token to object GUID map.
    *
    * @param given ComputerSystemFunctionalGroup. A model instance.
    * @param stknGuidMap A Map of Guids where the key is
    * a Source Token and the value is the Guid of the persisted
    * Jdo.  This map is to be used to keep track of source
    * tokens to GUIDs for Jdos that have been persisted using
    * this method.
    * @param ctx Context
    * @return The newly persisted ComputerSystemFunctionalGroupJdo
    */
   public static ComputerSystemFunctionalGroupJdo persistJdo(
                                       ComputerSystemFunctionalGroup given,
                                       Map stknGuidMap,
                                       TopologyActionContext ctx)
                                       throws AccessException,
                                       MissingKeyException,
                                       GuidExistsException
   {
      // This variant computes the naming results, performs any merges, stores all pending updates
      // once, and then updates Guid aliases in a single pass.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup, Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      JdoUpdateMap updateMap = new JdoUpdateMap();
      try {
          guidMap = namingUtil.computeGuidResults(given, dependencyMap,
                                                  ctx.getVersion());
          // Check for and execute object merges via unmerge features
          if (props.getReconciliationEnhancementsEnabled() &&
              props.getReconciliationMergeEnabled()) {

             // More than one master Guid means the incoming object matches several stored objects,
             // and those objects are merged into one.
             List masterGuids = getGuidMasters(given, guidMap);
             if (masterGuids != null && masterGuids.size() > 1)  {
                ArrayList masterJdos = new ArrayList();
                Guid aMasterGuid = null;
                for (int i = 0; i < masterGuids.size(); i++) {
                   aMasterGuid = (Guid)masterGuids.get(i);
                   masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                }
                BaseJdo durableJdo =  MergeUtility.determineDurableMasterJdo(masterJdos);
                if (durableJdo != null) {
                // The durable master is removed from the list, so the loop below merges only the
                // other masters into it and never merges it into itself.
                masterJdos.remove(durableJdo);
                GuidResult gResult = getGuidResult(guidMap, given);
                List guids = gResult.getGuidList();
                Guid durableGuid = durableJdo.getGuid();
                // Make sure durableJdo is first in list of Guid
                guids.remove(durableGuid);
                // The durable master's Guid is moved to the head of the guid list, so the Guid
                // chosen for the given object is the one that survives the merge.
                guids.add(0, durableGuid);

                // Perform object merge here
                for (int i = 0; i < masterJdos.size(); i++) {
                   BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                   // A master Guid that resolves to no stored jdo leaves a null slot in
                   // masterJdos. Null slots are skipped rather than merged.
                   if (transientJdo != null) {
                      // Merge transientJdo into durableJdo
                      MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,
                                             0, ctx);
                   }
                }
                }
             }
          }
          // Correlate and update guids in guidMap using GUID alias capability
          if (props.getTopomgrGuidAliasing()) {
             correlateGuids(guidMap, ctx.getVersion());
          }
      } catch (Throwable iex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), iex);
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // A fresh processed set starts the recursive update, so one call never reuses the visited
      // objects of another call.
      ComputerSystemFunctionalGroupJdo computersystemfunctionalgroup =
            persistJdo(given, guidMap, ctx, new HashSet(), updateMap,
                       stknGuidMap);

      //Now insert the created classes
      updatePersistentStore(updateMap, ctx, stknGuidMap);
      // Note: this is done once (here) for a set of jdos and not inline
      log_.debug("Updating GUIDs");
      if (props.getTopomgrGuidAliasing()) {
         // The connection is taken from the Kodo persistence manager and is always closed in the
         // finally block, even if updateGuids throws.
         Connection conn = (Connection)
                           ((KodoPersistenceManager)ctx.getPersistenceManager()).
                          getConnection();
         try{
            updateGuids(guidMap, conn);
         }
         finally{
                try {
                    conn.close();
                }
                catch(Exception e) {
                    log_.error("Unexpected error",e);
                }
             }
      }
      log_.debug("Updating GUIDs - done");
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup, Map, TopologyActionContext)");
      return computersystemfunctionalgroup;
   }

   /**
     * Persist the given ComputerSystemFunctionalGroupJdo
     * If a unique key match occurs then update the
     * existing ComputerSystemFunctionalGroupJdo
     * with non-null attributes from the given model instance.
     *
     * @param given com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup.  A model instance.
     * @param guidMap A guidMap arrived at by computing naming dependency tree
     * @param ctx Context
     * @param processedObjs Objects already processed
     * @param updateMap Pending updates
     * @param stknGuidMap Source token to Guid map
     * @return The newly persisted ComputerSystemFunctionalGroupJdo
     */
    public static ComputerSystemFunctionalGroupJdo persistJdo(
        ComputerSystemFunctionalGroup given,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;
        // Lookup ComputerSystemFunctionalGroup in persistent store
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = null;
        // findJdo throws MissingKeyException itself when no top Guid exists, so a null result here
        // means a new object.
        existingJdo = findJdo(given, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {
            //MissingKeyException is thrown only when there is no topKey present inside
            //the object.

            Guid masterGuid_ = getTopGuid(guidMap, given);

            if (masterGuid_ == null){
                log_.error(TopomgrLocalizedMessages.getFormattedString
                                      ("Jdo.E.5", new Object[]{ given }));
                throw new MissingKeyException();
            }
            ComputerSystemFunctionalGroupJdo computersystemfunctionalgroup =
                new ComputerSystemFunctionalGroupJdo(masterGuid_, ctx);
            try {
               // The new object's Guid is recorded against its source token, so later objects in
               // the batch that refer to that token resolve to it.
               if(given.hasSourceToken())
                   stknGuidMap.put(given.getSourceToken(), masterGuid_);
               else
               {
                   // An object without a source token is pooled with the others under the key "",
                   // whose value is a Set of Guids rather than a single Guid. Code that reads
                   // stknGuidMap must expect both value types.
                   if (stknGuidMap.containsKey(""))
                   {
                       Set s = (Set) stknGuidMap.get("");
                       s.add(masterGuid_);
                       stknGuidMap.remove("");
                       stknGuidMap.put("",s);
                   }
                   else
                   {
                       Set s = new HashSet();
                       s.add(masterGuid_);
                       stknGuidMap.put("",s);
                   }
               }
            }
            catch (AttributeNotSetException e)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
            //Add the updated object to updateMap and persist after
            //all changes are made
            updateMap.add(computersystemfunctionalgroup, new JdoNewUpdate(computersystemfunctionalgroup));
            log_.debug("Adding object " + computersystemfunctionalgroup + " to updateMap with GUID "
                           + masterGuid_);
          try{
              computersystemfunctionalgroup.updateJdoByObj(given, guidMap, ctx, processedObjs,
                                                           updateMap, stknGuidMap, attrPriosFromDb);
          }
          catch (GuidExistsException iex){
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), iex);
              throw iex;
          }
        }
        else //existingJdo != null
        {
           //add the newly fetched Jdo to the update Map w/ NoOp operation if
           //it is not already in the Map

           updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
           if (existingJdo != null &&
               existingJdo.hasAttrPrios()) {
               attrPriosFromDb = existingJdo.getAttrPrios();
               if (attrPriosFromDb != null) {
                   log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
               }
           }
           // Record SourceToken to Object Guid Map
           try{
           if (given.hasSourceToken())
                stknGuidMap.put(given.getSourceToken(), existingJdo.getGuid());
           else
           {
               // Same pooling as in the new-object branch. The Set is re-put under "" after the
               // existing object's Guid is added.
               if (stknGuidMap.containsKey(""))
               {
                   Set s = (Set) stknGuidMap.get("");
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
           }
           catch (AttributeNotSetException e1){
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e1);

           }
           //Now check for deleted point and also Jdos with a different
           //classname from the one corresponding to given.
           //If found, clear the deleted flag by adding them to
           //the updateMap
           if (existingJdo.getDeleted())
           {
               // A match that was marked deleted is revived by queuing a change of the deleted
               // flag back to false.
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,                            "deleted", new Boolean(false)));
           }

           // A lower number from the request replaces the stored priority. A later request with a
           // higher number never raises it.
           if (ctx.getRequestContext().getPriority() <
                        existingJdo.getPriority())
           {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                             "priority", new Integer(
                             ctx.getRequestContext().getPriority())));
           }

          // The stored object is this class or a subclass of it, so it is updated in place and
          // keeps its concrete class.
          if (ComputerSystemFunctionalGroupJdo.class.
             isAssignableFrom(existingJdo.getClass()))
          {

              //Object exists with the same class as given
              //Pass the control for further comparison to the existing
              //object's update method
             try{
                 ((ComputerSystemFunctionalGroupJdo) existingJdo).updateJdoByObj(given, guidMap, ctx,
                                                      processedObjs, updateMap,
                                                      stknGuidMap, attrPriosFromDb);
             }
             catch (GuidExistsException iex){
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), iex);
                 throw iex;
             }
             // The stored run id is moved to the current request's run id, so run-id queries
             // include this object.
             if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                   updateMap.add(existingJdo,
                       new JdoPrimitiveUpdate(existingJdo, "runId", new
                           Long(ctx.getRequestContext().getRunId())));

          }
          else if (existingJdo.getClass().
                   isAssignableFrom(ComputerSystemFunctionalGroupJdo.class))
          {
             //Need to morph here
              log_.debug("Need to morph - Object exists with " +
                          "super class " + existingJdo.getClass());
                          ComputerSystemFunctionalGroupJdo computersystemfunctionalgroup;
                           try {
                               computersystemfunctionalgroup
                                   = new
                               ComputerSystemFunctionalGroupJdo(existingJdo.
                               getGuid(), ctx);
                               // The existing primary key overrides the one the constructor built
                               // from guid and version, so the morphed object keeps the stored
                               // row's identity.
                               computersystemfunctionalgroup.setPk( existingJdo.getPk() );
                           }
                           catch(AttributeNotSetException ee){
                               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ee);
                               throw new MissingKeyException();
                           }

                           // Copy fields from the existing jdo
                           existingJdo.copyJdo(computersystemfunctionalgroup, updateMap);


              //Updated object also needs to be added to the updateMap
              //before a subsequent updateJdo is called as only the updatMap
              //is examined for objects already inserted and to be inserted
              morphJdo(existingJdo, computersystemfunctionalgroup, updateMap);
          try {
              computersystemfunctionalgroup.updateJdoByObj(given, guidMap,ctx,
                                             processedObjs,updateMap,
                                             stknGuidMap, attrPriosFromDb);
          }
          catch (GuidExistsException iex){
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), iex);
              throw iex;
          }
          }
       else {
          try {
            log_.error(TopomgrLocalizedMessages.
                        getFormattedString("Jdo.E.19",
                                           new Object[]{
                                           existingJdo.getGuid().toString(),
                                           "ComputerSystemFunctionalGroupJdo",
                                           existingJdo.getClass().getName()													   }));
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
       }
   }

       ComputerSystemFunctionalGroupJdo objToReturn = null;
        BaseJdo bjdo = null;
        try{
            // The lookup is repeated after the update because updateMap now holds the created,
            // morphed or updated jdo, and findJdo scans updateMap first.
            bjdo =   findJdo(given, guidMap, ctx, updateMap);
            objToReturn = (ComputerSystemFunctionalGroupJdo) bjdo;
        }
        catch (ClassCastException cce)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);

            try{
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException e2){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e2);
            }
            catch (GuidExistsException iex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }//end of catch section for cast exception
        //Will do the final casting before returning
        if (objToReturn == null || !(objToReturn instanceof ComputerSystemFunctionalGroupJdo)){
            findJdoTest(given,ctx,updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new
                            Object[] {"ComputerSystemFunctionalGroupJdo"}));
        }
        return objToReturn;
    }

   /**
     * Persist the given ComputerSystemFunctionalGroupJdo
     * If a unique key match occurs then update the
     * existing ComputerSystemFunctionalGroupJdo
     * with non-null attributes from the given model instance.
     *
     * @param given com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup.  A model instance.
     * @param ctx Context
     * @param stknGuidMap A Map of Guids where the key is
     * a Source Token and the value is the Guid of the persisted
     * Jdo.  This map is to be used to keep track of source
     * tokens to GUIDs for Jdos that have been persisted using
     * this method.
     * @return The newly persisted ComputerSystemFunctionalGroupJdo
     */
    public static ComputerSystemFunctionalGroupJdo persistJdo3(
        ComputerSystemFunctionalGroup given,
        TopologyActionContext ctx,
        Map stknGuidMap)
        throws AccessException,
               MissingKeyException,
               GuidExistsException
    {
       log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup, TopologyActionContext, Map");
       ComputerSystemFunctionalGroupJdo temp =
          persistJdo(given, stknGuidMap, ctx);
       log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup, TopologyActionContext, Map");
       return temp;
    }

    public static BaseJdo getJdoByGuid(ComputerSystemFunctionalGroup given, TopologyActionContext ctx)
    {
        try {
            // An object without a Guid, or with a null Guid, is not looked up.
            if (!given.hasGuid() || given.getGuid() == null) return null;
            return getJdoByGuid(given.getGuid(), ctx);
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            return null;
        }
    }


    /**
     * Returns null when naming fails or when the object is not stored yet. It throws only when no
     * top Guid can be derived.
     */
    public static BaseJdo getJdo(
        ComputerSystemFunctionalGroup given,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
   {

      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try {
         guidMap = namingUtil.computeGuidResults(given, dependencyMap, ctx.getVersion());
      } catch (Throwable e) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
         return null;
      }

      Guid masterGuid_ = getMasterGuid(guidMap, given);

      // No master Guid with a top Guid present means a new object, so null is returned. Without
      // either Guid the object cannot be named, so MissingKeyException is thrown.
      if (masterGuid_ == null){
         Guid topGuid = getTopGuid(guidMap, given);

         if (topGuid == null) throw new MissingKeyException();

            return null;
      }

      try {
         return getJdoByGuidInternal(masterGuid_, ctx);
      } catch (Throwable e) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
      }
          return null;
   }

    public static BaseJdo findJdo(
                    ComputerSystemFunctionalGroup given,
                    List guidMap,
                    TopologyActionContext ctx,
                    JdoUpdateMap updateMap)
    throws MissingKeyException
    {

        // A missing top Guid means the object carries no naming key at all, which is an error. A
        // missing master Guid later only means the object is not stored yet, and null is returned.
        Guid guid = getTopGuid(guidMap, given);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString
                       ("Jdo.E.5", new Object[]{ given }));

            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + given + " with GUID "
                                 + guid);
           //Look in updateMap first to see if it has already been inserted
           Set updatedJdos = updateMap.getJdos();
           // updateMap is searched before the database, so an object created earlier in the same
           // batch is found even though it has not been stored yet.
           for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {

               BaseJdo j = (BaseJdo) iter.next();
               try {
                   if (j.getGuid().equals(guid)){
                       log_.debug("Found jdo " + j + " for object " + given + " with GUID " + guid);
                       return j;
                   }
               } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
               }
           }
           Guid masterGuid_ = getMasterGuid(guidMap, given);

           if (masterGuid_ == null)
              return null;

           else
               return getJdoByGuidInternal(masterGuid_, ctx);
       }



   /**
    * Find the jdo matching the given ComputerSystemFunctionalGroup,
    * first as a ComputerSystemFunctionalGroupJdo, then as a FunctionalGroupJdo.
    *
    * @param given com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup.  A model instance.
    * @param ctx Context
    * @param updateMap Pending updates
    * @return The matching jdo if it already exists, <i>null</i> otherwise.
    */
   public static BaseJdo findJdo(ComputerSystemFunctionalGroup given,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
                                    throws MissingKeyException
   {
      // The search tries this exact type first and then the FunctionalGroupJdo level.
      // MissingKeyException is thrown only when both levels report a missing key.
      BaseJdo foundCsfg = null;
      boolean missingKey = false;
      //Look in updateMap first to see if already inserted

       try {
           foundCsfg = findSpecificJdo(given, ctx, updateMap);
           if (foundCsfg != null) {
               return foundCsfg;
           }
       } catch (MissingKeyException mke) {
           missingKey = true;
       }

       try {
           return FunctionalGroupJdo.findJdo(given,ctx, updateMap);
       } catch (MissingKeyException mke2) {
           if (missingKey) {
              throw new MissingKeyException(
                       "com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup");
           }
       }

       return null;
   }

    public static BaseJdo findSpecificJdo(ComputerSystemFunctionalGroup given,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
                                    throws MissingKeyException
    {
        Map objKeys = null;
        try {
            //Look in updateMap first to see if already inserted
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(given, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {

                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof ComputerSystemFunctionalGroupJdo) {
                    if (((ComputerSystemFunctionalGroupJdo) j).sameJdo(given, objKeys, ctx,
                        updateMap)) {
                        return j;
                    }
                }
            }

            BaseJdo tempJdo = getJdo(given, ctx, updateMap);
            if (tempJdo != null) {
                return tempJdo;
            }

           return null;
        } finally {
            // The key map is cleared on every exit path, including exceptions, so the
            // ApplicationJdo reference it holds is released.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

    }
   public static BaseJdo findJdoTest(ComputerSystemFunctionalGroup given,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
                                   throws MissingKeyException
  {
      BaseJdo foundCsfg = findSpecificJdoTest(given, ctx, updateMap);
     if (foundCsfg != null) return foundCsfg;

      return FunctionalGroupJdo.findJdoTest(given,ctx, updateMap);

  }


   public static BaseJdo findSpecificJdoTest(ComputerSystemFunctionalGroup given,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
                                   throws MissingKeyException{
       //Look in updateMap first to see if already inserted
       Set updatedJdos = updateMap.getJdos();

       for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {

           BaseJdo j = (BaseJdo) iter.next();
           if (j instanceof ComputerSystemFunctionalGroup){
               if (((ComputerSystemFunctionalGroupJdo)j).sameJdoTest(given,ctx, updateMap))
                   return j;
            }
       }
       //Look inside the repository now. If a Guid is found; it means
       //that the object already exists in persistent store
       BaseJdo tempJdo = getJdo(given, ctx, updateMap);
       if (tempJdo != null) return tempJdo;

       return null;

    }

   /**
    * Compare given instance to this instance for interesting
    * attributes.
    * @param given com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup.  A model instance.
    * @return <i>true</i> if the given ComputerSystemFunctionalGroup is the same
    * as this ComputerSystemFunctionalGroup.
    */
   public boolean sameJdo(ComputerSystemFunctionalGroup given, Map objKeys,
       TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      boolean notSame = false;


       if (notSame == false)
        {
            // Both keys, groupName and app, must be present and must match the latest pending or
            // stored value. A key missing from objKeys counts as a mismatch.
            if (objKeys.get("groupName") != null)
            {
                String objVal = (String) objKeys.get("groupName");
                String jdoVal = (String) findLatestValue(this, "groupName",
                    FunctionalGroupJdo.jdoGetgroupName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
       if (notSame == false)
         {
              if (objKeys.get("app") != null)
             {
                 BaseJdo objVal = (BaseJdo) objKeys.get("app");
                 BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "app",
                     FunctionalGroupJdo.jdoGetapp_(this), updateMap);
                 if (!jdoCompare(objVal, jdoVal))
                       notSame = true;
             }
             else
                 notSame = true;
        }
      if (!notSame) return true;
      return false;
    }


    public boolean sameJdoTest(
                                ComputerSystemFunctionalGroup given,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        boolean notSame = false;


        if(notSame == false)
        {
            try{
                // Unlike sameJdo, a key the given object does not set is not treated as a mismatch
                // here. Only a set key whose value differs, or a key that throws while being read,
                // makes the objects differ.
                if (given.hasGroupName())
                {
                    // groupName is cut to 192 characters the same way everywhere it is stored or
                    // compared, so long names still compare equal.
                    String objVal = purifyString(given.getGroupName(),192);
                    String jdoVal=(String)findLatestValue(this,
                                                "groupName", this.jdoGetgroupName_(this),
                                                updateMap);
                    if (!stringCompare(objVal,jdoVal))
                    {
                        notSame = true;
                        //Report the mismatching key
                       log_.error(TopomgrLocalizedMessages.getFormattedString
                         ("Jdo.E.8",
                          new
                          Object[]{
                                  OBJECT_CLASS_NAME,jdoVal, objVal}),
                         new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex){
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                 log_.error(TopomgrLocalizedMessages.getFormattedString
                         ("Jdo.E.9",
                          new
                          Object[]{OBJECT_CLASS_NAME, "groupName"}),
                          new Exception());
                 notSame = true;
            }
        }
        try{
            if (!notSame && given.hasApp())
            {
                BaseJdo objVal = ApplicationJdo.findJdo(given.getApp(), ctx, updateMap);


                BaseJdo jdoVal=(BaseJdo)findLatestValue(this,
                                       "app", this.jdoGetapp_(this),
                                       updateMap);
                if (!jdoCompare(objVal,jdoVal))
                {

                    notSame = true;

                    //Report the mismatching key
                   log_.error(TopomgrLocalizedMessages.getFormattedString
                     ("Jdo.E.8",
                      new
                      Object[]{
                              OBJECT_CLASS_NAME,jdoVal, objVal}),
                     new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex){
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString
                      ("Jdo.E.9",
                      new Object[]{OBJECT_CLASS_NAME, "app"}), new Exception());
           notSame = true;
        }

        if (!notSame) return true;
        return false;
    }

    public static Map getJdoKeys(
                    ComputerSystemFunctionalGroup given,
                    TopologyActionContext ctx,
                    JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try
        {
            if (given.hasGroupName())
            {
                // The key is trimmed to the same 192 limit used by sameJdoTest and
                // generateDisplayName, so stored and incoming values compare like for like.
                String jdoVal = purifyString(given.getGroupName(), 192);
                keys.put("groupName", jdoVal);
            }
        }
        catch (AttributeNotSetException e4)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e4);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                       ("Jdo.E.9",
                      new Object[]{OBJECT_CLASS_NAME, "groupName"}), new Exception());

        }

        try
        {
            if (given.hasApp())
            {
                // The app key is the resolved ApplicationJdo, or null when none exists. A failed
                // lookup is logged, and the keys gathered so far are still returned.
                BaseJdo jdo = ApplicationJdo.findJdo(given.getApp(), ctx, updateMap);
                keys.put("app", jdo);
            }
           }
           catch (AttributeNotSetException e5)
           {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e5);
               log_.error(TopomgrLocalizedMessages.getFormattedString
                         ("Jdo.E.9",
                      new Object[]{OBJECT_CLASS_NAME, "app"}), new Exception());

        }catch (MissingKeyException mke1)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mke1);
        }

        return keys;
    }

    public boolean similarJdo(ComputerSystemFunctionalGroupJdo given)
   {
      if (given == null) {
             return false;
      }
      boolean notSimilar = false;

      //need to look at jdo when calling 'jdoGet' methods
      if (notSimilar == false)
      {
          // A missing groupName on either side means the objects are not similar, even when both
          // sides are null.
          if ((this.jdoGetgroupName_(this) == null) ||
              (this.jdoGetgroupName_(given) == null))
          {
                notSimilar = true;
          } else
          {
              if (!this.jdoGetgroupName_(this)
                      .equals(this.jdoGetgroupName_(given)))
                  notSimilar = true;
          }
      }
      if(!notSimilar) return true;
      return false;
    }

   /**
    * Update this ComputerSystemFunctionalGroupJdo
    * with the given com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup.
    * Sets the bidi format on the given object and delegates the update
    * to the superclass.
    *
    * @param given A com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup
    * @param guidMap A guidMap arrived at by computing naming dependency tree
    * @param ctx Context
    * @param processedObjs Objects already processed
    * @param updateMap Pending updates
    * @param stknGuidMap Source token to Guid map
	* @param attrPriosFromDb a delimited string for priorization of attributes
	* obtained from the JDO retrieved from the Data Base
    */
   public void updateJdoByObj(
                       ComputerSystemFunctionalGroup given,
                       List guidMap,
                       TopologyActionContext ctx,
                       Set processedObjs,
                       JdoUpdateMap updateMap,
                       Map stknGuidMap,
                       String attrPriosFromDb)
                       throws MissingKeyException, GuidExistsException
    {

        updateMap.getAttrsThatWereSet();
        //Add the name of the current class here.
        ArrayList classNames = updateMap.getClassNames();
        // The class name is recorded before the processedObjs check, so it is added even when the
        // update then returns early.
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// When apc_ is null, the data source id and the parsed attribute map keep their initial
		// values.
		if (apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

        // An object already handled in this pass is skipped. This stops recursion through
        // references that point back to it.
        if (processedObjs.contains(given)) return;

        try {
            //become Bidi aware (check, if necessary set bidi values)

            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // A bidi format already stored on this jdo takes precedence over any format on the
            // given object or in the request context.
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }

            if (given.hasBidiFlag()) {
                int bidiFlag = given.getBidiFlag();
                // Flag 2 takes the given object's own format, but only if this jdo has none
                // stored.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if ((bidiFormat == null) && (given.hasBidiFormat())) {
                        bidiFormat = given.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat =
                            BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(
                                given);
                    }
                } else if((bidiFlag == 3) ||
                                (bidiFlag == 4)) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // With no usable flag, the request context's format is the fallback. When the context
            // has no format, the transform is turned off.
            if (!endLookup) {
                String ctxBidiFormat = null;
                ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }                else
                {
                    if (bidiFormat == null)
                    {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // Only a format that BiDiEngine accepts is applied. Any other value, including a
            // missing one, clears the format on the given object.
            if (bidiFormat != null &&
                BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                given.setBidiFormat(bidiFormat);
            }
            else {
                given.setBidiFormat(null);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");

            super.updateJdoByObj(given, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);




		}
		catch (Exception ex) {

                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

                // MissingKeyException and GuidExistsException pass through unchanged. Any other
                // failure is logged and rethrown as MissingKeyException.
                if(ex instanceof MissingKeyException){
                    throw (MissingKeyException) ex;
                }
                else if(ex instanceof GuidExistsException){
                    throw (GuidExistsException)ex;
                }
                else{
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
                }
        }
   }

    public void copyJdo(BaseJdo copyToBJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToBJdo, updateMap);

        // The superclass fields are copied first. A target of another type is only logged, because
        // this class has no fields of its own to copy.
        if (!(copyToBJdo instanceof ComputerSystemFunctionalGroupJdo))
        {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.11"));
            return;
        }

        ComputerSystemFunctionalGroupJdo copyToJdo = (ComputerSystemFunctionalGroupJdo)
                                   copyToBJdo;
    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
          throws AttributeNotSetException
    {
       super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
          throws AttributeNotSetException
    {
       super.deleteJdoRefs(ctx, removedGuidSet);
   }

    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deleted state. References are not rebuilt.
        this.undelete();
    }

   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // A pair already in refMap returns an empty result. This stops endless recursion when
      // objects refer to each other.
      if (refMap.get(this, o) != null) {
         return new ObjectCompareResults(this, o);
      }

      ObjectCompareResults res = super.compareJdo(o, includeDynamic, includeDeep, refMap);

      // This class adds no attributes of its own, so the result from the superclass comparison is
      // returned as it is.
      try {
         ComputerSystemFunctionalGroupJdo obj = (ComputerSystemFunctionalGroupJdo)o;
      } catch (Exception e) {}

      return res;
   }

   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      if (refMap.get(this, o) != null) {
         return new ObjectCompareResults(this, o);
      }

      ObjectCompareResults res = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

      try {
         ComputerSystemFunctionalGroupJdo obj = (ComputerSystemFunctionalGroupJdo)o;
      } catch (Exception e) {}

      return res;
   }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // The query matches a stored row with this guid and a version other than 0.
        String queryStr = "guid_ == guidParam && version_ != 0";
        String decl = "java.lang.String guidParam";
        List queryParams = new Vector();
      queryParams.add( this.jdoGetguid_((CollectionJdo)this) );
        Object result =     runQuerySingle(queryStr,
                            decl, queryParams, ComputerSystemFunctionalGroupJdo.class,
                                 ctx.getPersistenceManager(), true);
        if (result != null) return true;
        return false;
    }

    static private Class functionalGroupJdoClass;
    static private Class computerSystemFunctionalGroupJdoClass;
    private static int jdoInheritedFieldCount = 0;
    /**
     * These fields hold the JDO metadata registered in the static block below.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static java.lang.String[] jdoFieldNames;
    private static java.lang.Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    static Class classForName(String typeName) {
        try {
            return Class.forName(typeName);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static {
        // This class declares no managed fields of its own. Its field numbers start after
        // FunctionalGroupJdo's, and the metadata arrays are empty.
        jdoInheritedFieldCount = FunctionalGroupJdo.jdoGetManagedFieldCount();
        if (functionalGroupJdoClass != null) {
            jdoPersistenceCapableSuperclass = functionalGroupJdoClass;
        } else {
            functionalGroupJdoClass = classForName(
                   "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo");
            jdoPersistenceCapableSuperclass = functionalGroupJdoClass;
        }
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];

        jdoFieldFlags = new byte[0];

        // Register metadata with the JDO framework
        JDOImplHelper.registerClass(
                (computerSystemFunctionalGroupJdoClass != null) ?
                 computerSystemFunctionalGroupJdoClass :
                 (computerSystemFunctionalGroupJdoClass = classForName(
                     "com.seldelor.topomgr.jdo.topology.app.ComputerSystemFunctionalGroupJdo")),
                jdoFieldNames,
                jdoFieldTypes,
                jdoFieldFlags,
                jdoPersistenceCapableSuperclass,
                new ComputerSystemFunctionalGroupJdo());
    }

    /**
      * Create a new object of this type for the given JDO state manager
      * and copy the key fields from the given object id.
      * Used only by JDO.
      * @param sm the new state manager associating with JDO.
      * @param oid the object id
      * @return a new object of this type.
      */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // The key fields are copied from the object id so the new instance is bound to that stored
        // identity.
        ComputerSystemFunctionalGroupJdo result = new ComputerSystemFunctionalGroupJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
      * Create a new object of this type for the given JDO state manager.
      * Used only by JDO.
      * @param sm the new state manager associating with JDO.
      * @return a new object of this type.
      */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
        ComputerSystemFunctionalGroupJdo result = new ComputerSystemFunctionalGroupJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
      * Return the default jdo field count for this class and above.
      */
    protected static int jdoGetManagedFieldCount() {
        // The managed field count is the same as FunctionalGroupJdo's, because this class adds
        // none.
        return 0 + FunctionalGroupJdo.jdoGetManagedFieldCount();
    }

    /**
      * Replace the numbered field; this class declares no managed fields of its own.
      */
    public void jdoReplaceField(int fieldNo) {
        // Every valid field number belongs to an inherited field. Any higher number is rejected
        // because this class adds none.
        if ((fieldNo - jdoInheritedFieldCount) < 0 ) {
            super.jdoReplaceField(fieldNo);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fieldNos) {
        for (int i = 0; i < fieldNos.length; i++) {
            jdoReplaceField(fieldNos[i]);
        }
    }

    /**
      * Provide the numbered field from the cached state.
      */
    public void jdoProvideField(int fieldNo) {
        if ((fieldNo - jdoInheritedFieldCount) < 0 ) {
            super.jdoProvideField(fieldNo);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNos) {
        for (int i = 0; i < fieldNos.length; i++) {
            jdoProvideField(fieldNos[i]);
        }
    }

    protected void jdoCopyField(ComputerSystemFunctionalGroupJdo other, int fieldNo) {
        if ((fieldNo - jdoInheritedFieldCount) < 0 ) {
            super.jdoCopyField(other, fieldNo);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object pc, int[] fieldNos) {
        ComputerSystemFunctionalGroupJdo other = (ComputerSystemFunctionalGroupJdo) pc;
        // Fields may only be copied between instances that share the same non-null state manager.
        if (other.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNos.length; i++) {
            jdoCopyField(other, fieldNos[i]);
        }
    }

    /**
     * Writes the object out to the specified stream.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
         // jdoPreSerialize runs before default serialization, so fields that are not loaded yet
         // are fetched first and the written object is complete.
         this.jdoPreSerialize();
         stream.defaultWriteObject();
    }

    /**
     * Reads the object in from the specified stream.
     */
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }
    /**
     * Keep this value unchanged, or previously serialized instances can no longer be read.
     */
    private static final long serialVersionUID = 6322946655793575660L;
}
