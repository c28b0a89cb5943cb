/*
 * Maps a file-grabber agent configuration model object onto a persistent JDO record, adding four
 * string attributes (optimizeLocal, localFileName, scope and fileName) to those inherited from
 * AgentConfigurationJdo. Persisting runs persistJdo(obj, ctx) into persistJdo(obj, map, ctx),
 * which computes guid results through the naming utility, can merge several matching master
 * records and correlate guids, then calls the six-argument persistJdo. That call finds a matching
 * record (update map first, then the store) or creates one, and it queues every change into a
 * JdoUpdateMap that updatePersistentStore applies afterwards. Identity matching relies on the
 * familyName and name keys, each purified to 192 characters. The tail implements the javax.jdo
 * PersistenceCapable contract: it registers field metadata and routes field reads and writes
 * through an attached StateManager.
 */
package com.seldelor.topomgr.jdo.discovery.agent;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration;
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
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Implements the FileGrabberAgentConfiguration model interface itself, so a record can be read
 * like a model object; each getter treats a null field as unset and throws
 * AttributeNotSetException instead of returning null.
 */
public class FileGrabberAgentConfigurationJdo extends AgentConfigurationJdo
  implements PersistenceCapable, FileGrabberAgentConfiguration
{
   /**
    * Fixes the serialized form's identity; changing it makes instances serialized earlier fail to
    * deserialize.
    */
   private static final long serialVersionUID = -6912021601620377249L;

   private static Logger log_ = LogFactory.getLogger(FileGrabberAgentConfigurationJdo.class);
   /**
    * Returned by getClassName, appended to the update map's class-name list in updateJdoByObj and
    * passed to BiDi normalization; it names the model interface, not this JDO class.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration";

   /**
    * Persistent fields; their managed index comes from their position in jdoFieldNames (fileName_,
    * localFileName_, optimizeLocal_, scope_), not from this declaration order. Other code should
    * use the jdoGet/jdoSet accessors, because a direct read skips the StateManager's lazy loading.
    */
   public String optimizeLocal_;
   public String localFileName_;
   public String scope_;
   public String fileName_;

   public String getClassName()
   {
     return OBJECT_CLASS_NAME;
   }

   /**
    * Builds a new record stamped from the action context: a null guid is replaced by one built
    * from IdGenerator.generateUniqueId. The pk is built from the guid and the context version, so
    * the same guid under two versions gives two different keys. Any exception is printed and
    * logged, not thrown, so the caller still receives the instance.
    */
   public FileGrabberAgentConfigurationJdo(Guid guid, TopologyActionContext ctx)
   {   
      try
      {
         if ( guid == null )
         {
            guid = constructGuid(IdGenerator.generateUniqueId());
            // Both branches store the guid, because the pk on the next step is derived from
            // getGuid().
            setGuid(guid);
         } else {
            setGuid(guid);
         }
         // Must follow setGuid; constructPk reads the guid just stored.
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());
         setRunId( ctx.getRequestContext().getRunId() );
         setPriority( ctx.getRequestContext().getPriority() );
         setDeleted(false);
         // The creator is the session user only for a regular user; a missing session or any other
         // kind of user is recorded as "system".
         if ( ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser() )
            setCreatedBy(ctx.getSessionContext().getUserName());
         else
            setCreatedBy("system");
         // Last-modified user starts equal to the creator so a fresh record shows one consistent
         // author.
         setLastModifiedBy( getCreatedBy() );
         setLastModifiedTime( System.currentTimeMillis() );
         setAttrPrioCache();
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
   }


   /**
    * Bare constructor used by jdoNewInstance and by the static registration prototype; it sets no
    * guid, pk, version or audit fields.
    */
   public FileGrabberAgentConfigurationJdo()
   {
      setAttrPrioCache();
   }

   /**
    * Reads through jdoGetoptimizeLocal_ so a persistent instance loads the field on demand; null
    * means unset and raises AttributeNotSetException, so callers test hasOptimizeLocal first.
    */
   public String getOptimizeLocal() throws AttributeNotSetException
   {
      if (jdoGetoptimizeLocal_(this) == null)
      {
         throw new AttributeNotSetException();
      }

      return jdoGetoptimizeLocal_(this);
   }

   /**
    * Writes through the JDO setter so an attached StateManager records the change; passing null
    * makes hasOptimizeLocal return false.
    */
   public void setOptimizeLocal(String optimizeLocal)
   {
      jdoSetoptimizeLocal_(this, optimizeLocal);
   }

   /**
    * True exactly when the getter would not throw.
    */
   public boolean hasOptimizeLocal()
   {
      return jdoGetoptimizeLocal_(this) != null;
   }


   /**
    * Same unset-means-exception rule as getOptimizeLocal, for localFileName_.
    */
   public String getLocalFileName() throws AttributeNotSetException
   {
      if (jdoGetlocalFileName_(this) == null)
      {
         throw new AttributeNotSetException();
      }

      return jdoGetlocalFileName_(this);
   }

   public void setLocalFileName(String localFileName)
   {
      jdoSetlocalFileName_(this, localFileName);
   }

   public boolean hasLocalFileName()
   {
      return jdoGetlocalFileName_(this) != null;
   }


   /**
    * Same unset-means-exception rule, for scope_.
    */
   public String getScope() throws AttributeNotSetException
   {
      if (jdoGetscope_(this) == null)
      {
         throw new AttributeNotSetException();
      }

      return jdoGetscope_(this);
   }

   public void setScope(String scope)
   {
      jdoSetscope_(this, scope);
   }

   public boolean hasScope()
   {
      return jdoGetscope_(this) != null;
   }


   /**
    * Same unset-means-exception rule, for fileName_.
    */
   public String getFileName() throws AttributeNotSetException
   {
      if (jdoGetfileName_(this) == null)
      {
         throw new AttributeNotSetException();
      }

      return jdoGetfileName_(this);
   }

   public void setFileName(String fileName)
   {
      jdoSetfileName_(this, fileName);
   }

   public boolean hasFileName()
   {
      return jdoGetfileName_(this) != null;
   }


   /**
    * Delegates to the inherited getAll with this class and the context's version; excludeSubclass
    * is passed through unchanged.
    */
   public static Collection getAll(TopologyActionContext ctx,
      boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();

      return getAll(FileGrabberAgentConfigurationJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   /**
    * Same as getAll but also narrowed to the run id of the current request context.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx,
      boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();

      return getAllWithRunId(FileGrabberAgentConfigurationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }

   /**
    * Delegates collection of this class's records for the context version to the inherited gcJdo.
    */
   public static void gcJdo(TopologyActionContext ctx)
   {
      gcJdo( FileGrabberAgentConfigurationJdo.class, ctx.getVersion(), ctx );
   }

   /**
    * Starts from the superclass attribute map and adds each of the four keys only when set, so a
    * missing key means unset rather than a null value.
    */
   public Map getAllAttributes()
   {
      Map attributes = super.getAllAttributes();

      try
      {
         // The has-check runs before each get, so the catch below only logs and that key is left
         // out.
         if (hasOptimizeLocal())
         {
            attributes.put("optimizeLocal", getOptimizeLocal());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
         if (hasLocalFileName())
         {
            attributes.put("localFileName", getLocalFileName());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
         if (hasScope())
         {
            attributes.put("scope", getScope());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
         if (hasFileName())
         {
            attributes.put("fileName", getFileName());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      return attributes;
   }

   /**
    * Uses the name attribute as the display name when it is set and non-empty; otherwise it falls
    * back to naming rule 0. Example: name "agent1" gives "agent1"; name unset with familyName "fg"
    * gives "fg". The result is passed through purifyString with a 192 limit.
    */
   public String generateDisplayName() throws AttributeNotSetException
   {
      log_.debug("generateDisplayName() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;

      log_.debug("temporary hack");
      boolean disabled = false;
      disabled = false;

            if(hasName())
            {
               part = "" + getName();
            }
            else
            {
               attrNotSet = true;
            }


      // An unset, null or empty name all lead to the fallback rule.
      if (attrNotSet || part == null || part.equals(""))
      {
         log_.debug( "attribute name not set" );
         name = generateDisplayNameWithNamingRule0();
         // Rule 0 returns an empty string when neither key is usable, which is turned into an
         // AttributeNotSetException.
         if (name == null || name.equals(""))
         {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
         }      
      }
      else
      {
         name = name + part;
      }

      return purifyString(name, 192);
   }


   /**
    * Builds "familyName:name", adding each part only when it is set and non-empty. Examples:
    * familyName "fg", name "a1" gives "fg:a1"; familyName unset, name "a1" gives ":a1"; name unset
    * gives "fg"; both unset gives "", which the caller rejects.
    */
   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;

      boolean disabled = false;
      boolean disabledExist = false;
      disabled = false;

      if(hasFamilyName())
      {
         part = "" + getFamilyName();
      }
      else
      {
         attrNotSet = true;
      }
      if (disabled && !disabledExist)
      {
         log_.debug( "attribute familyName is disabled and not set" );
      }
      else if ((disabled && disabledExist)||
          attrNotSet || part == null || part.equals(""))
      {
         log_.debug( "attribute familyName not set or null value" );
         log_.info( "unexpected error: cannot generate displayName" );
      }
      else
      {
         name = name + part;
      }

      // Resets the flags before the second attribute; without this, an unset familyName would
      // leave attrNotSet true and name would be skipped as well.
      disabled = false;
      attrNotSet = false;

      if(hasName())
      {
         part = "" + getName();
      }
      else
      {
         attrNotSet = true;
      }
      if (disabled && !disabledExist)
      {
         log_.debug( "attribute name is disabled and not set" );
      }
      else if ((disabled && disabledExist)||
          attrNotSet || part == null || part.equals(""))
      {
         log_.debug( "attribute name not set or null value" );
         log_.info( "unexpected error: cannot generate displayName" );
      }
      else
      {
         // The colon is added even when the familyName part was skipped, giving a leading ":".
         name = name + ":" + part;
      }

      return name;
   }

   /**
    * Persists the object and returns the resulting jdo, or null if it
    * cannot be found afterwards.
    */
   public static FileGrabberAgentConfigurationJdo persistJdo(FileGrabberAgentConfiguration obj, 
         TopologyActionContext ctx) 
      throws AccessException, 
         MissingKeyException, 
         GuidExistsException
   {
      log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration, TopologyActionContext)");
      FileGrabberAgentConfigurationJdo returnValue = null;
      // A fresh HashMap serves as the source-token map, so the token-to-guid entries gathered
      // during this call are not visible to the caller.
      returnValue = persistJdo (obj, new HashMap(), ctx); 
      log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration, TopologyActionContext)");
      return returnValue;
   }



   /**
    * Persists the object and returns the resulting jdo, or null if it
    * cannot be found afterwards.
    */
   public static FileGrabberAgentConfigurationJdo persistJdo(FileGrabberAgentConfiguration obj, Map stknGuidMap, 
         TopologyActionContext ctx) 
      throws AccessException, 
         MissingKeyException, 
         GuidExistsException
   {
      log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration, Map, TopologyActionContext)");
      // The naming utility computes guid results for obj; dependencyMap is a scratch map used only
      // for this computation.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      JdoUpdateMap updateMap = new JdoUpdateMap();
      try
      {
         // guidMap holds the GuidResult list for obj; every later lookup (getTopGuid,
         // getMasterGuid, getGuidResult) reads from it.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap,  ctx.getVersion());
         // Merging runs only when both reconciliation flags in props are on.
         if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() )
         {
           List masterGuids = getGuidMasters(obj, guidMap);
           // More than one master guid means obj's keys resolved to several stored records, which
           // are merged into one here.
           if ( masterGuids!=null && masterGuids.size() > 1 )
           {
              // there are more than one
              ArrayList masterJdos = new ArrayList();
              for (int i=0;i<masterGuids.size();i++)
              {
                 Guid aMasterGuid = (Guid)masterGuids.get(i);
                 // Entries keep the order of masterGuids and may be null when a guid has no stored
                 // record; the null check before merging skips those.
                 masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
              }
              // get the master for the object to be persisted
              BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
              // If MergeUtility picks no durable master, no merge happens and guidMap is left as
              // computed.
              if ( durableJdo!=null) {
              // Removing the durable record leaves only the records to be merged into it.
              masterJdos.remove(durableJdo);
              GuidResult gResult = getGuidResult(guidMap,obj);
              List guids = gResult.getGuidList();
              Guid durableGuid = durableJdo.getGuid();
              // Moves the durable guid to index 0 of obj's guid list (removing any earlier
              // occurrence first), so it comes first in that list.
              guids.remove(durableGuid);
              guids.add(0,durableGuid);
              for (int i=0;i<masterJdos.size();i++)
              {
                 BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                 if ( transientJdo!=null)
                 {
                    // Each remaining record is merged into the durable one; the resulting changes
                    // are queued in updateMap, which is later handed to the six-argument
                    // persistJdo and to updatePersistentStore.
                    MergeUtility.mergeCIs(durableJdo , transientJdo , updateMap, 0, ctx);
                 }
              }
              }
          }
        }

        // With guid aliasing on, guids are correlated here before persisting and written with
        // updateGuids after the store update.
        if ( props.getTopomgrGuidAliasing() )
        {
           correlateGuids(guidMap, ctx.getVersion());
        }
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }


      // This overload expects guidMap to have been computed already. Any failure in guid
      // computation, merging or correlation is logged and reported as a MissingKeyException, so
      // nothing is persisted from a null or partial guidMap.
      FileGrabberAgentConfigurationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);


      // Applies every update queued by the persist call above; until this runs, nothing has been
      // written, which is why it must come after persistJdo.
      updatePersistentStore(updateMap, ctx, stknGuidMap);

      log_.debug("Updating GUIDs");
      if ( props.getTopomgrGuidAliasing() )
      {
        // Takes the JDBC connection from the Kodo persistence manager for updateGuids; the finally
        // block closes it, and a failing close is only logged.
        Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
        try {
           updateGuids(guidMap,conn);
        } finally {
           try {
              conn.close ();
           } catch (Exception ex) {
              log_.error("Unexpected error", ex);
           }
        }
      }
      log_.debug ("Updating GUIDs - done");

      log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration, Map, TopologyActionContext)");
      return jdo;
   }


   /**
    * Call this method only if the guid results have been computed from the obj.
    */
   public static FileGrabberAgentConfigurationJdo persistJdo
         (FileGrabberAgentConfiguration obj, List guidMap, 
         TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
      throws AccessException,
         MissingKeyException, 
         GuidExistsException
   {
      // Stays null for a new record; for an existing record it takes the stored attribute
      // priorities, which are passed on to updateJdoByObj.
      String attrPriosFromDb = null;

      ctx.getAuditLog();
      ctx.getPersistenceManager();
      // Looks in the update map for a record with obj's top guid, then in the store by master
      // guid; null means a new record is needed.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      if (existingJdo == null)
      {
         
         //get the top guid
         //populate the fields of the FileGrabberAgentConfigurationJdo object with values
         //from obj
         
         Guid masterGuid = getTopGuid(guidMap, obj);
         // Without a top guid no identity can be assigned, so nothing is queued and
         // MissingKeyException is thrown.
         if(masterGuid == null)
         {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
         }
         // The new record takes the top guid as its guid; the constructor stamps version, run id,
         // priority and audit fields from ctx.
         FileGrabberAgentConfigurationJdo jdo = new FileGrabberAgentConfigurationJdo(masterGuid, ctx);
         {
            try
            {
               // Source-token bookkeeping: an obj with a token maps that token to its guid,
               // replacing any earlier entry; objects without a token are collected in a Set under
               // the empty-string key. Example: two token-less objects with guids G1 and G2 give a
               // Set {G1, G2} under that key.
               if ( obj.hasSourceToken() )
               {
                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
               }
               else
               {
                  if ( stknGuidMap.containsKey("") )
                  {
                     Set tokenGuids = (Set)stknGuidMap.get("");
                     tokenGuids.add(masterGuid);
                     stknGuidMap.remove("");
                     stknGuidMap.put("", tokenGuids);
                  }
                  else
                  {
                     Set tokenGuids = new HashSet();
                     tokenGuids.add(masterGuid);
                     stknGuidMap.put("", tokenGuids);
                  }
               }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            //Add object to update map:
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+ jdo +" to updateMap with GUID "+ masterGuid);

            try
            {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               // Rethrown after logging so the caller sees the guid conflict.
               throw ex;
            }
         }
      }else{
         //A jdo object already exists with the same guid.
         //The fields of this object need to be updated with
         //the values from obj

         //Add object to update map:
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

         // The stored attribute priorities go to updateJdoByObj so it can weigh incoming values
         // against them.
         if(existingJdo != null && existingJdo.hasAttrPrios())
         {
            attrPriosFromDb = existingJdo.getAttrPrios();
            if(attrPriosFromDb != null)
            {
               log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
         }

         try
         {
            // Same token bookkeeping as for a new record, using the existing record's guid.
            if ( obj.hasSourceToken() )
            {
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            }
            else
            {
               if ( stknGuidMap.containsKey("") )
               {
                  Set tokenGuids = (Set)stknGuidMap.get("");
                  tokenGuids.add(existingJdo.getGuid());
                  stknGuidMap.remove("");
                  stknGuidMap.put("", tokenGuids);
               }
               else
               {
                  Set tokenGuids = new HashSet();
                  tokenGuids.add(existingJdo.getGuid());
                  stknGuidMap.put("", tokenGuids);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }

         // A deleted record found again is revived through a queued update.
         if (existingJdo.getDeleted())
         {
            //unless the object is being explicitly deleted, undelete it
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }
         // A smaller number wins: a request priority of 2 against a stored 5 queues 2, while 7
         // against 5 leaves 5.
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
         {
            //update to a higher priority
            updateMap.add(existingJdo,
               new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         }

         // Now switch on the class of the persistent object
         //
         if (FileGrabberAgentConfigurationJdo.class.isAssignableFrom(
                  existingJdo.getClass()))
         {
            //update the existing jdo fields with the values from obj
            try
            {
               ((FileGrabberAgentConfigurationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }

            // The run id is refreshed only in this branch; a morphed record gets the run id from
            // the constructor.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
         }else
            // The existing jdo is of a superclass of FileGrabberAgentConfigurationJdo.
            // In that case it is morphed into this class
            if (existingJdo.getClass().isAssignableFrom(
                     FileGrabberAgentConfigurationJdo.class))
         {
            log_.debug("Need to morph - Object exists with super class "+ existingJdo.getClass());
            //Make a FileGrabberAgentConfigurationJdo instance, copy the fields
            //of the existing jdo into it and morph the existing jdo
            FileGrabberAgentConfigurationJdo jdo;
            try
            {
               // The replacement keeps the existing guid and pk, so it carries the same identity
               // as the record it morphs.
               jdo = new FileGrabberAgentConfigurationJdo(existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk());
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new MissingKeyException();
            }

            // Copies the old record's values before the morph; updateJdoByObj runs afterwards so
            // incoming values override the copied ones.
            existingJdo.copyJdo(jdo, updateMap);

            morphJdo(existingJdo, jdo, updateMap);

            try
            {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }
         }else{
            // An unrelated class under the same guid is logged with Jdo.E.19 and left unchanged;
            // the final lookup below then reports the conflict.
            try{
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                          new Object[]{existingJdo.getGuid().toString(),
                          "FileGrabberAgentConfigurationJdo", existingJdo.getClass().getName()}));
            }catch(AttributeNotSetException ex){
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }
      }
      
      FileGrabberAgentConfigurationJdo objToReturn = null;
      BaseJdo bjdo = null;
      try
      {
         // Looks the record up again so the returned instance is the one now held in the update
         // map; a record of another class ends up in the ClassCastException path.
         bjdo = findJdo(obj, guidMap, ctx, updateMap);
         objToReturn = (FileGrabberAgentConfigurationJdo)bjdo;
      }
      catch(ClassCastException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         try
         {       
            // A record of another class holding this guid is reported as a GuidExistsException
            // carrying the existing record.
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
         }
         catch(AttributeNotSetException iex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
         }
         catch(GuidExistsException iex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            throw iex;
         }
      }

      // With no usable result, findJdoTest runs only for its logging (sameJdoTest logs each key
      // mismatch), and null is returned.
      if((objToReturn == null) || (!(objToReturn instanceof FileGrabberAgentConfigurationJdo)))
      {
         findJdoTest(obj, ctx, updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"FileGrabberAgentConfigurationJdo"}));
      }

      return objToReturn;
   }

   /**
    * Same as persistJdo(obj, stknGuidMap, ctx) with the context and map arguments in the other
    * order.
    */
   public static FileGrabberAgentConfigurationJdo persistJdo3(FileGrabberAgentConfiguration obj, 
         TopologyActionContext ctx, Map stknGuidMap) 
      throws AccessException, 
         MissingKeyException, 
         GuidExistsException
   {
      log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration, TopologyActionContext, Map");
      FileGrabberAgentConfigurationJdo returnValue = null;
      returnValue = persistJdo(obj, stknGuidMap, ctx);
      log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration, TopologyActionContext, Map");
      return returnValue;
   }

   /**
    * Looks up by the guid already carried on obj, not by computed guid results; it returns null
    * when obj has no guid or reading it fails.
    */
   public static BaseJdo getJdoByGuid(FileGrabberAgentConfiguration obj, TopologyActionContext ctx)
   {
      try
      {
         if(!obj.hasGuid() || obj.getGuid()==null)
         {
             return null;
         }  
         return getJdoByGuid(obj.getGuid(), ctx); 
      }
      catch(AttributeNotSetException ex) 
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return null;        
   }

   /**
    * Computes guid results afresh and loads the record for the master guid. A failed computation
    * or lookup returns null, not an exception. With no master guid it throws MissingKeyException
    * only when obj also lacks a top guid; otherwise null means no stored master yet.
    */
   public static BaseJdo getJdo(FileGrabberAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   throws MissingKeyException 
   {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try
      {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap,  ctx.getVersion());
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }

      Guid masterGuid = getMasterGuid(guidMap, obj);
      if(masterGuid == null)
      {
         if (getTopGuid(guidMap, obj) == null)
            throw new MissingKeyException();
         else
            return null;
      }
      try 
      {
         return (BaseJdo) getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }
   }

   /**
    * A top guid is required. Records queued in the update map are checked first by exact guid
    * equality, so records created or merged earlier in this run are found before they reach the
    * store.
    */
   public static BaseJdo findJdo(FileGrabberAgentConfiguration obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      Guid guid = getTopGuid(guidMap, obj);
      if (guid == null)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
         throw new MissingKeyException();
      }

      log_.debug("Looking for object "+ obj +" with GUID "+ guid);

      //If there are any jdos in the updateMap with the same guid as that of obj,
      //return them:
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext())
      {
         BaseJdo j = (BaseJdo)iter.next();
         try{
            if(j.getGuid().equals(guid)){
               log_.debug("Found jdo "+ j +" for object "+ obj +" with GUID "+ guid);
               return j;  
            }
         }catch(AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }

      // Outside the update map, only the master guid is looked up; no master guid yields null.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if(masterGuid == null)
          return null;

      return getJdoByGuidInternal(masterGuid, ctx);

   }

   /**
    * Tries the key-based search for this class first, then the superclass findJdo.
    * MissingKeyException is thrown only when both stages threw it. Example: first stage throws and
    * the superclass returns record X, giving X; first stage returns null and the superclass
    * throws, giving null.
    */
   public static BaseJdo findJdo(FileGrabberAgentConfiguration obj,
                                              TopologyActionContext ctx,                           
											  JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // check within the updateMap first
      // if not, go to the database

	  boolean missingKey = false;
      try {
         BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
         if ( jdo != null )
            return jdo;
      } catch (MissingKeyException mkex) {
         missingKey = true;
      }

      try {
         return AgentConfigurationJdo.findJdo(obj,ctx,updateMap);
      } catch (MissingKeyException mkex) {
         if ( missingKey )
            throw new MissingKeyException("com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration");
         else
            return null;
      }
   }


   /**
    * Returns the BaseJdo for the specified CI
    */
   public static BaseJdo findSpecificJdo(FileGrabberAgentConfiguration obj, 
                                         TopologyActionContext ctx, 
					                     JdoUpdateMap updateMap) 
                                             throws MissingKeyException
   {
      Map objKeys = null; //any keyfields set in obj will be stored in this
      try
      {         
         Set updatedJdos = updateMap.getJdos();

         // The key map is built once from obj and reused for every queued record compared below.
         objKeys = getJdoKeys(obj, ctx, updateMap);

  	     Iterator iter = updatedJdos.iterator();
	     while(iter.hasNext())
	     {
              BaseJdo j = (BaseJdo) iter.next();
              // Only queued records of this class are compared, and a match needs both familyName
              // and name to agree (see sameJdo).
              if (j instanceof FileGrabberAgentConfigurationJdo )
              {  
                 if (((FileGrabberAgentConfigurationJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
	                {
		       return j;
		    }
	      }
	  }

	  // Falls back to the guid-based getJdo, which can itself throw MissingKeyException when obj
	  // has no top guid.
	  BaseJdo jdo = getJdo(obj, ctx, updateMap);

         if (jdo != null)
         {
            return jdo;
         }

         return null;
       } finally {
          // The key map is used only in this call, so it is emptied whether the method returns or
          // throws.
          if ( objKeys != null )
          {
             objKeys.clear();
             objKeys = null; // make it null for gc
          }
       }
   }

   /**
    * Runs the same two-stage search through sameJdoTest, which logs each key mismatch; persistJdo
    * calls it when it cannot return a record. Unlike findJdo, a MissingKeyException from the first
    * stage propagates at once.
    */
   public static BaseJdo findJdoTest(FileGrabberAgentConfiguration obj,
      TopologyActionContext ctx,
	  JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		// check within the updateMap first
		// if not, go to the database

		BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
		if ( jdo != null )
			return jdo;
		return AgentConfigurationJdo.findJdoTest(obj,ctx,updateMap);
	}

	/**
	 * Returns the BaseJdo for the specified CI
	 */
	public static BaseJdo findSpecificJdoTest(FileGrabberAgentConfiguration obj, 
	   TopologyActionContext ctx, 
	   JdoUpdateMap updateMap) 
	throws MissingKeyException
	{
	    // Queued records are compared through sameJdoTest, then the guid-based getJdo is tried.
	    Set updatedJdos = updateMap.getJdos();

	    Iterator iter = updatedJdos.iterator();
	    while(iter.hasNext())
	    {
		BaseJdo j = (BaseJdo) iter.next();
		if (j instanceof FileGrabberAgentConfiguration )
		{  
		    if (((FileGrabberAgentConfigurationJdo)j).sameJdoTest(obj, ctx, updateMap))
		    {
			return j;
		    }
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
    * Determines whether this jdo object and the specified object are same
    */
   public boolean sameJdo(FileGrabberAgentConfiguration obj,
				          Map objKeys,
                                          TopologyActionContext ctx, 
                                          JdoUpdateMap updateMap)
   {
      // Both keys are required: a key missing from objKeys counts as not the same, so an object
      // with only familyName set never matches. The record's side is read through findLatestValue
      // with the update map, so queued values take part. Example: objKeys {familyName "fg", name
      // "a1"} against a record holding "fg" and "a1" gives true; objKeys without name gives false.
      boolean notSame = false;

      //Check the familyName:
      if(notSame == false)
      {
					if (objKeys.get("familyName") != null)
					{
						String objVal = (String) objKeys.get("familyName");
						String jdoVal = (String) findLatestValue (this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);

						if(stringCompare(objVal, jdoVal) == false)
						{
							notSame = true;
						}
					} else {
					    notSame = true;
          }
     }

     //Check the name:
      if(notSame == false)
      {
					if (objKeys.get("name") != null)
					{
						String objVal = (String) objKeys.get("name");
						String jdoVal = (String) findLatestValue (this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);

						if(stringCompare(objVal, jdoVal) == false)
						{
							notSame = true;
						}
					} else {
					    notSame = true;
          }
     }

      if(notSame == false)
      {
         return true;
      }

      return false;

   }

   /**
    * Unlike sameJdo, a key absent from obj is skipped rather than failing, so an obj with neither
    * key matches any record. Incoming values are purified to 192 characters before comparison, and
    * each mismatch or read failure logs Jdo.E.8 or Jdo.E.9 with a new Exception for its stack
    * trace.
    */
   public boolean sameJdoTest(FileGrabberAgentConfiguration obj, TopologyActionContext ctx, 
			  JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		//Check the familyName:
		boolean notSame = false;
		String objVal,jdoVal;
		if(notSame == false)
		{
			try
			{
				if(obj.hasFamilyName())
				{
					objVal = purifyString(obj.getFamilyName(), 192);
					jdoVal = (String) findLatestValue (this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);


					if(stringCompare(objVal,jdoVal) == false)
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration",jdoVal,objVal}), new Exception());
					}
				}
			}
			catch(AttributeNotSetException ex) 
			{
   			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration","familyName"}), new Exception());
				notSame = true;
			}    	
		}

		//Check the name:
		try
		{
			// Name is compared only if familyName matched or was absent.
			if(notSame == false)
			{
				if(obj.hasName())
				{
					objVal = purifyString(obj.getName(), 192);
					jdoVal = (String) findLatestValue (this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);


					if(stringCompare(objVal,jdoVal) == false)
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration",jdoVal,objVal}), new Exception());
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
		{
   			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration","name"}), new Exception());
			notSame = true;
		}

		if(notSame == false)
		{
			return true;
		}

		return false;
	}

	/**
	 * Returns the jdokeys map - the key fields set in obj and associated 
	 * values.
	 * Create a map of key attribute name vs key attribute value
	 * for all the key attributes that are set in the object only
	 */
	public static Map getJdoKeys(FileGrabberAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	{
		// Values pass through purifyString with the same 192 limit used by sameJdoTest. A failing
		// read logs and leaves that key out; a map without both keys never satisfies sameJdo.
		Map keys = new HashMap(13);

		       try
		       {
				         if(obj.hasFamilyName())
				         {
					         keys.put("familyName", purifyString(obj.getFamilyName(), 192));
				         }
		       }
		       catch(AttributeNotSetException ex)
		       {
   			       		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   			       		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration","familyName"}), new Exception());
		       }

		       try
		       {
				         if(obj.hasName())
				         {
					         keys.put("name", purifyString(obj.getName(), 192));
				         }
		       }
		       catch(AttributeNotSetException ex)
		       {
   			       		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   			       		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration","name"}), new Exception());
		       }

		return keys;
	}

   /**
    * checks if the jdo is similar to 'this' based on familyName and name
    */
   public boolean similarJdo(FileGrabberAgentConfigurationJdo obj) 
   {
      // Compares raw field values with equals; a null familyName or name on either side counts as
      // not similar, so two records that both lack a name are not similar.
      if (obj == null ) 
	  {
         return false;
      }

      boolean notSimilar = false;


               //Check the familyName:
        if(notSimilar == false)
        {
                 if(jdoGetfamilyName_(this)!=null && jdoGetfamilyName_((FileGrabberAgentConfigurationJdo)obj)!=null)
                 {
                     if(jdoGetfamilyName_(this).equals(jdoGetfamilyName_((FileGrabberAgentConfigurationJdo)obj)) == false)
                        notSimilar = true;
                 }
                 else
                     notSimilar = true;
        }


               //Check the name:
        if(notSimilar == false)
        {
                 if(jdoGetname_(this)!=null && jdoGetname_((FileGrabberAgentConfigurationJdo)obj)!=null)
                 {
                     if(jdoGetname_(this).equals(jdoGetname_((FileGrabberAgentConfigurationJdo)obj)) == false)
                        notSimilar = true;
                 }
                 else
                     notSimilar = true;
        }


      if(notSimilar == false)
      {
         return true;
      }

      return false;

   }


   public void updateJdoByObj(FileGrabberAgentConfiguration obj, 
         List guidMap,
         TopologyActionContext ctx, 
         Set processedObjs, 
         JdoUpdateMap updateMap,
         Map stknGuidMap,
         String attrPriosFromDb)
         throws MissingKeyException, 
            GuidExistsException
   {

      //Get the set of attrs that have been set by any source so far
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

      // The class name is appended to the update map's shared list on every call, before the
      // processed-object check, so it is appended even when obj is skipped.
      ArrayList classNames = updateMap.getClassNames();
      classNames.add(this.getClassName());

      int incomingDataSourceId = -99999;
      Guid incomingDataSourceGuid = ctx.getMssGuid();

      Map deleteAttrsMap = new HashMap();


      // An obj already in processedObjs returns at once, with no updates queued.
      if(processedObjs.contains(obj)){
         return;
      }

      // Determine the BiDi format and whether the string values
      // have to be transformed
   	try {
         String bidiFormat = null;
         boolean endLookup = false;
         boolean bidiTransform = true;
      	// A BiDi format already stored on this record takes precedence over anything from obj or
      	// the request.
      	if ( this.hasBidiFormat() )
         {
         	bidiFormat = this.getBidiFormat();
         }
         
         // Flag 2 uses obj's format, 1 detects it from obj, and 3 or 4 turn transformation off.
         // Flags 2 and 1 add a format only when the record has none. Example: no stored format and
         // flag 1, where detection yields F, so F is used.
         if ( obj.hasBidiFlag() )
         {
            int bidiFlag = obj.getBidiFlag();
            // 2: use the format of obj, 1: detect the format, 3 and 4: no transformation
            if (bidiFlag == 2)
            {
               endLookup = true;

               if ( bidiFormat==null  && obj.hasBidiFormat() )
               {
               	bidiFormat = obj.getBidiFormat();
               }
            } else if (bidiFlag == 1) {
               endLookup = true;
               if ( bidiFormat == null )
               {
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
               }
            } else if ( (bidiFlag == 3) || (bidiFlag == 4) ) {
               endLookup = true;
               bidiTransform = false;
            }
         }
         // Without a deciding flag, the request's format fills a gap; if the request has no
         // format, transformation is off even when the record has a stored format.
         if ( !endLookup )
         {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null) 
            {
               bidiTransform = false;
            } else if (bidiFormat == null) {
               bidiFormat = ctxBidiFormat;
            }
         }

         // Check if the bidiformat (that we would use for BiDi inverse transformation)
         // is correct or not
         if(bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
         {
            obj.setBidiFormat(bidiFormat);
         } else {
            obj.setBidiFormat(null);
         }

         log_.debug("Prioritization: updateJdoByObj calling super update.");
         // Inherited attributes are updated first; a MissingKeyException or GuidExistsException
         // from there passes through the outer catch unchanged.
         super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

         //Update the String/s:

         try{
            // Each set attribute is purified to 192 characters, BiDi-normalized when enabled and
            // queued as a primitive update. An unset attribute queues nothing, so an incoming
            // object never clears a stored value.
            if(obj.hasOptimizeLocal()    )
            {                             
                
                String strVal = purifyString(obj.getOptimizeLocal() , 192);
               if ( bidiTransform )
               {
                  log_.debug("BiDi Transf of optimizeLocal");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "optimizeLocal", getClassName(), bidiFormat );
               }
               updateMap.add(this,new JdoPrimitiveUpdate(this, "optimizeLocal" ,  strVal ));
            }
         }catch(AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }


            try
            {
            // Same purify, normalize and queue steps for localFileName.
            if(obj.hasLocalFileName()    )
            {                             
                
               String strVal = purifyString(obj.getLocalFileName() , 192);
               if ( bidiTransform )
               {
                  log_.debug("BiDi Transf of localFileName");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "localFileName", getClassName(), bidiFormat );
               }
               updateMap.add(this,new JdoPrimitiveUpdate(this, "localFileName" ,  strVal ));
            }
         }catch(AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }


            try
            {
            // Same steps for scope.
            if(obj.hasScope()    )
            {                             
                
                String strVal = purifyString(obj.getScope() , 192);
               if ( bidiTransform )
               {
                  log_.debug("BiDi Transf of scope");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "scope", getClassName(), bidiFormat );
               }
               updateMap.add(this,new JdoPrimitiveUpdate(this, "scope" ,  strVal ));
            }
         }catch(AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }


            try
            {
            // Same steps for fileName.
            if(obj.hasFileName()    )
            {                             
                
                String strVal = purifyString(obj.getFileName() , 192);
               if ( bidiTransform )
               {
                  log_.debug("BiDi Transf of fileName");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "fileName", getClassName(), bidiFormat );
               }
               updateMap.add(this,new JdoPrimitiveUpdate(this, "fileName" ,  strVal ));
            }
         }catch(AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         }
         catch (Exception ex) 
         {
            // Any other failure becomes a MissingKeyException with the Jdo.E.3 message after
            // logging under Jdo.E.10.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if(ex instanceof MissingKeyException)
               throw ((MissingKeyException) ex);
            else if(ex instanceof GuidExistsException)
               throw ((GuidExistsException) ex);
            else
               throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
         }
   }


   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
   {
       // The superclass copy runs first; a target of the wrong class then gets only the inherited
       // fields, and Jdo.E.11 is logged.
       super.copyJdo(copyToJdo, updateMap);
       if(!(copyToJdo instanceof FileGrabberAgentConfigurationJdo))
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
           return;
       }
       FileGrabberAgentConfigurationJdo jdo = (FileGrabberAgentConfigurationJdo) copyToJdo;
       try
       {
           // Only non-null values are copied, so a null here leaves the target's value as it was.
           // The writes go straight through the JDO setters, not through updateMap, and a failure
           // logs Jdo.E.12 and skips the remaining fields.
           if(jdoGetoptimizeLocal_(this)!=null)
              jdoSetoptimizeLocal_(jdo, jdoGetoptimizeLocal_(this));
           if(jdoGetlocalFileName_(this)!=null)
              jdoSetlocalFileName_(jdo, jdoGetlocalFileName_(this));
           if(jdoGetscope_(this)!=null)
              jdoSetscope_(jdo, jdoGetscope_(this));
           if(jdoGetfileName_(this)!=null)
              jdoSetfileName_(jdo, jdoGetfileName_(this));
       }
       catch(Exception ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
       }
       return;
   }

   /**
    * This class adds only String fields, so it has no references of its own to remove and defers
    * to the superclass.
    */
   public void removeJdoRefs(TopologyActionContext ctx)
   {
      super.removeJdoRefs(ctx);
      return;
   }


   /**
    * Delegates with the set of removed guids; as above, there are no references of this class's
    * own.
    */
   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException
   {
      super.removeJdoRefs(ctx, removedGuidSet);
      return;
   }

   /**
    * No references of this class's own to delete; the superclass handles all of them.
    */
   public void deleteJdoRefs(TopologyActionContext ctx)
   {
      super.deleteJdoRefs(ctx);
      return;
   }


   /**
    * Delegates deletion of references for the given removed guids to the superclass.
    */
   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException
   {
      super.deleteJdoRefs(ctx, removedGuidSet);
      return;
   }

   /**
    * Restoring means only clearing the deleted state; ctx is not used.
    */
   public void restoreJdo(TopologyActionContext ctx)
   {
			undelete();
      return;
   }

   public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
   {
      // Starts a fresh pair map for a top-level comparison.
      return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
   }


   public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      FileGrabberAgentConfigurationJdo obj = null;
      // A non-null entry for this pair in refMap short-circuits with an empty result.
      if (refMap.get(this, other) != null)
      {
        return new ObjectCompareResults(this, other);
      }
      ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
      try
      {
         // When other is not this class, only the superclass differences are returned.
         obj = (FileGrabberAgentConfigurationJdo)other;

      } catch (Exception ex) {
         return results;
      }

      // Compare primitive: optimizeLocal

      if((jdoGetoptimizeLocal_(this)!=null) || (jdoGetoptimizeLocal_(obj)!=null)   )
      {
          if  ( (jdoGetoptimizeLocal_(this)==null)   )
          {
             results.addNestedResults("optimizeLocal",
		       new PrimitiveCompareResults(null, jdoGetoptimizeLocal_(obj)));
          }
         else if  ( jdoGetoptimizeLocal_(obj)==null )
          {
             results.addNestedResults("optimizeLocal",
		       new PrimitiveCompareResults(jdoGetoptimizeLocal_(this), null));
          }
          else if (!jdoGetoptimizeLocal_(this).equals(jdoGetoptimizeLocal_(obj)))
          {
   	      log_.debug("com.seldelor.topomgr.jdo.discovery.agent.FileGrabberAgentConfigurationJdo - Diff = optimizeLocal");
             results.addNestedResults("optimizeLocal",
		       new PrimitiveCompareResults(jdoGetoptimizeLocal_(this), jdoGetoptimizeLocal_(obj)));
          }
      }    	
      // Compare primitive: localFileName

      if((jdoGetlocalFileName_(this)!=null) || (jdoGetlocalFileName_(obj)!=null)   )
      {
          if  ( (jdoGetlocalFileName_(this)==null)   )
          {
             results.addNestedResults("localFileName",
		       new PrimitiveCompareResults(null, jdoGetlocalFileName_(obj)));
          }
         else if  ( jdoGetlocalFileName_(obj)==null )
          {
             results.addNestedResults("localFileName",
		       new PrimitiveCompareResults(jdoGetlocalFileName_(this), null));
          }
          else if (!jdoGetlocalFileName_(this).equals(jdoGetlocalFileName_(obj)))
          {
   	      log_.debug("com.seldelor.topomgr.jdo.discovery.agent.FileGrabberAgentConfigurationJdo - Diff = localFileName");
             results.addNestedResults("localFileName",
		       new PrimitiveCompareResults(jdoGetlocalFileName_(this), jdoGetlocalFileName_(obj)));
          }
      }    	
      // Compare primitive: scope

      if((jdoGetscope_(this)!=null) || (jdoGetscope_(obj)!=null)   )
      {
          if  ( (jdoGetscope_(this)==null)   )
          {
             results.addNestedResults("scope",
		       new PrimitiveCompareResults(null, jdoGetscope_(obj)));
          }
         else if  ( jdoGetscope_(obj)==null )
          {
             results.addNestedResults("scope",
		       new PrimitiveCompareResults(jdoGetscope_(this), null));
          }
          else if (!jdoGetscope_(this).equals(jdoGetscope_(obj)))
          {
   	      log_.debug("com.seldelor.topomgr.jdo.discovery.agent.FileGrabberAgentConfigurationJdo - Diff = scope");
             results.addNestedResults("scope",
		       new PrimitiveCompareResults(jdoGetscope_(this), jdoGetscope_(obj)));
          }
      }    	
      // Compare primitive: fileName

      if((jdoGetfileName_(this)!=null) || (jdoGetfileName_(obj)!=null)   )
      {
          if  ( (jdoGetfileName_(this)==null)   )
          {
             results.addNestedResults("fileName",
		       new PrimitiveCompareResults(null, jdoGetfileName_(obj)));
          }
         else if  ( jdoGetfileName_(obj)==null )
          {
             results.addNestedResults("fileName",
		       new PrimitiveCompareResults(jdoGetfileName_(this), null));
          }
          else if (!jdoGetfileName_(this).equals(jdoGetfileName_(obj)))
          {
   	      log_.debug("com.seldelor.topomgr.jdo.discovery.agent.FileGrabberAgentConfigurationJdo - Diff = fileName");
             results.addNestedResults("fileName",
		       new PrimitiveCompareResults(jdoGetfileName_(this), jdoGetfileName_(obj)));
          }
      }    	


      return results;
   }

   public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
   {
      // Same entry point as compareJdo, for merge comparisons.
      return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      FileGrabberAgentConfigurationJdo obj = null;
      if (refMap.get(this, other) != null)
      {
        return new ObjectCompareResults(this, other);
      }
      // Same per-field comparison as compareJdo, but built on the superclass's merge comparison
      // rather than its plain one.
      ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
      try
      {
         obj = (FileGrabberAgentConfigurationJdo)other;

      } catch (Exception ex) {
         return results;
      }

      // Compare primitive: optimizeLocal

      if((jdoGetoptimizeLocal_(this)!=null) || (jdoGetoptimizeLocal_(obj)!=null)   )
      {
          if  ( (jdoGetoptimizeLocal_(this)==null)   )
          {
             results.addNestedResults("optimizeLocal",
		       new PrimitiveCompareResults(null, jdoGetoptimizeLocal_(obj)));
          }
         else if  ( jdoGetoptimizeLocal_(obj)==null )
          {
             results.addNestedResults("optimizeLocal",
		       new PrimitiveCompareResults(jdoGetoptimizeLocal_(this), null));
          }
          else if (!jdoGetoptimizeLocal_(this).equals(jdoGetoptimizeLocal_(obj)))
          {
   	      log_.debug("com.seldelor.topomgr.jdo.discovery.agent.FileGrabberAgentConfigurationJdo - Diff = optimizeLocal");
             results.addNestedResults("optimizeLocal",
		       new PrimitiveCompareResults(jdoGetoptimizeLocal_(this), jdoGetoptimizeLocal_(obj)));
          }
      }    	
      // Compare primitive: localFileName

      if((jdoGetlocalFileName_(this)!=null) || (jdoGetlocalFileName_(obj)!=null)   )
      {
          if  ( (jdoGetlocalFileName_(this)==null)   )
          {
             results.addNestedResults("localFileName",
		       new PrimitiveCompareResults(null, jdoGetlocalFileName_(obj)));
          }
         else if  ( jdoGetlocalFileName_(obj)==null )
          {
             results.addNestedResults("localFileName",
		       new PrimitiveCompareResults(jdoGetlocalFileName_(this), null));
          }
          else if (!jdoGetlocalFileName_(this).equals(jdoGetlocalFileName_(obj)))
          {
   	      log_.debug("com.seldelor.topomgr.jdo.discovery.agent.FileGrabberAgentConfigurationJdo - Diff = localFileName");
             results.addNestedResults("localFileName",
		       new PrimitiveCompareResults(jdoGetlocalFileName_(this), jdoGetlocalFileName_(obj)));
          }
      }    	
      // Compare primitive: scope

      if((jdoGetscope_(this)!=null) || (jdoGetscope_(obj)!=null)   )
      {
          if  ( (jdoGetscope_(this)==null)   )
          {
             results.addNestedResults("scope",
		       new PrimitiveCompareResults(null, jdoGetscope_(obj)));
          }
         else if  ( jdoGetscope_(obj)==null )
          {
             results.addNestedResults("scope",
		       new PrimitiveCompareResults(jdoGetscope_(this), null));
          }
          else if (!jdoGetscope_(this).equals(jdoGetscope_(obj)))
          {
   	      log_.debug("com.seldelor.topomgr.jdo.discovery.agent.FileGrabberAgentConfigurationJdo - Diff = scope");
             results.addNestedResults("scope",
		       new PrimitiveCompareResults(jdoGetscope_(this), jdoGetscope_(obj)));
          }
      }    	
      // Compare primitive: fileName

      if((jdoGetfileName_(this)!=null) || (jdoGetfileName_(obj)!=null)   )
      {
          if  ( (jdoGetfileName_(this)==null)   )
          {
             results.addNestedResults("fileName",
		       new PrimitiveCompareResults(null, jdoGetfileName_(obj)));
          }
         else if  ( jdoGetfileName_(obj)==null )
          {
             results.addNestedResults("fileName",
		       new PrimitiveCompareResults(jdoGetfileName_(this), null));
          }
          else if (!jdoGetfileName_(this).equals(jdoGetfileName_(obj)))
          {
   	      log_.debug("com.seldelor.topomgr.jdo.discovery.agent.FileGrabberAgentConfigurationJdo - Diff = fileName");
             results.addNestedResults("fileName",
		       new PrimitiveCompareResults(jdoGetfileName_(this), jdoGetfileName_(obj)));
          }
      }    	


      return results;
   }


   /**
    * this method is used to know if there exists a versioned jdo with the same guid
    */
   public boolean versionedJdoExists(TopologyActionContext ctx)
   {
      // JDOQL filter: same guid_ with a version_ other than 0, so records at version 0 are not
      // counted; the guid is bound as a String parameter.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      java.util.List paramList = new java.util.Vector();
      paramList.add(jdoGetguid_(this));

      Object obj = runQuerySingle(filter, paramDecl, paramList,
      FileGrabberAgentConfigurationJdo.class, ctx.getPersistenceManager(), true);
      
	  if (obj!=null)
		return true;
	  return false;
	}
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can be used
	 * inside static initializer expressions.
	 */
	static Class classForName(String className) {
	    try {
	        return Class.forName(className);
	    } catch (ClassNotFoundException e) {
	        throw new NoClassDefFoundError(e.getMessage());
	    }
	}
	/**
	 * Per the JDO PersistenceCapable contract, the StateManager creates managed instances through
	 * this method; a positive jdoFlags makes the jdoGet accessors consult the state manager (see
	 * their flags <= 0 test).
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
	    FileGrabberAgentConfigurationJdo result = new FileGrabberAgentConfigurationJdo();
	    result.jdoStateManager = sm;
	    result.jdoFlags = 1;
	    return result;
	}
	/**
	 * Same as above, but also copies key fields from the given object id into the new instance.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
	    FileGrabberAgentConfigurationJdo result = new FileGrabberAgentConfigurationJdo();
	    result.jdoStateManager = sm;
	    result.jdoFlags = 1;
	    result.jdoCopyKeyFieldsFromObjectId(oid);
	    return result;
	}
	/**
	 * Field metadata: position i in these arrays is managed field number jdoInheritedFieldCount +
	 * i.
	 */
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;

	/**
	 * Cached Class objects, filled the first time the static initializer needs them.
	 */
	static Class class$com$collation$topomgr$jdo$discovery$agent$AgentConfigurationJdo;

	static Class class$java$lang$String;

	static Class class$com$collation$topomgr$jdo$discovery$agent$FileGrabberAgentConfigurationJdo;

	static {
	    // The inherited count must be known before registration, since it offsets every local
	    // field index. With N inherited fields, fileName_ is N, localFileName_ N+1, optimizeLocal_
	    // N+2 and scope_ N+3.
	    jdoInheritedFieldCount = AgentConfigurationJdo.jdoGetManagedFieldCount() ;
	    FileGrabberAgentConfigurationJdo.jdoPersistenceCapableSuperclass = (class$com$collation$topomgr$jdo$discovery$agent$AgentConfigurationJdo!=null?class$com$collation$topomgr$jdo$discovery$agent$AgentConfigurationJdo:(class$com$collation$topomgr$jdo$discovery$agent$AgentConfigurationJdo=classForName("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo")));
	    FileGrabberAgentConfigurationJdo.jdoFieldNames = new String[] { "fileName_", "localFileName_", "optimizeLocal_", "scope_" };
	    FileGrabberAgentConfigurationJdo.jdoFieldTypes = new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=classForName("java.lang.String"))), (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=classForName("java.lang.String"))), (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=classForName("java.lang.String"))), (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=classForName("java.lang.String"))) };
	    FileGrabberAgentConfigurationJdo.jdoFieldFlags = new byte[] { 21, 21, 21, 21 };
	    // Registers names, types, flags, the persistent superclass and a prototype instance with
	    // JDOImplHelper.
	    javax.jdo.spi.JDOImplHelper.registerClass((class$com$collation$topomgr$jdo$discovery$agent$FileGrabberAgentConfigurationJdo!=null?class$com$collation$topomgr$jdo$discovery$agent$FileGrabberAgentConfigurationJdo:(class$com$collation$topomgr$jdo$discovery$agent$FileGrabberAgentConfigurationJdo=classForName("com.seldelor.topomgr.jdo.discovery.agent.FileGrabberAgentConfigurationJdo"))), FileGrabberAgentConfigurationJdo.jdoFieldNames, FileGrabberAgentConfigurationJdo.jdoFieldTypes, FileGrabberAgentConfigurationJdo.jdoFieldFlags, FileGrabberAgentConfigurationJdo.jdoPersistenceCapableSuperclass, new FileGrabberAgentConfigurationJdo());
	}
	protected static int jdoGetManagedFieldCount() {
	    // Four own fields on top of the superclass's count.
	    return 4 + AgentConfigurationJdo.jdoGetManagedFieldCount() ;
	}
	/**
	 * Indices below the inherited count go to the superclass; local indices load the field from
	 * the state manager, and an index past the last field throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int index) {
	    if (index < jdoInheritedFieldCount) {
	        super.jdoReplaceField(index);
	        return;
	    }
	    switch (index - jdoInheritedFieldCount) {
	        case 0 :
	            this.fileName_= (String) this.jdoStateManager.replacingStringField(this,index);
	            return;
	        case 1 :
	            this.localFileName_= (String) this.jdoStateManager.replacingStringField(this,index);
	            return;
	        case 2 :
	            this.optimizeLocal_= (String) this.jdoStateManager.replacingStringField(this,index);
	            return;
	        case 3 :
	            this.scope_= (String) this.jdoStateManager.replacingStringField(this,index);
	            return;
	    } 
	    throw new IllegalArgumentException();
	}
	public void jdoReplaceFields(int[] indices) {
	    for (int index=0;index<indices.length;index++)
	        jdoReplaceField(indices[index]);
	}
	/**
	 * Hands the current field value to the state manager, using the same index layout as
	 * jdoReplaceField.
	 */
	public void jdoProvideField(int index) {
	    if (index < jdoInheritedFieldCount) {
	        super.jdoProvideField(index);
	        return;
	    }
	    switch (index - jdoInheritedFieldCount) {
	        case 0 :
	            this.jdoStateManager.providedStringField(this,index,this.fileName_);
	            return;
	        case 1 :
	            this.jdoStateManager.providedStringField(this,index,this.localFileName_);
	            return;
	        case 2 :
	            this.jdoStateManager.providedStringField(this,index,this.optimizeLocal_);
	            return;
	        case 3 :
	            this.jdoStateManager.providedStringField(this,index,this.scope_);
	            return;
	    } 
	    throw new IllegalArgumentException();
	}
	public void jdoProvideFields(int[] indices) {
	    for (int index=0;index<indices.length;index++)
	        jdoProvideField(indices[index]);
	}
	/**
	 * Copies one field from an instance of this class, with inherited indices delegated upward.
	 */
	protected void jdoCopyField(FileGrabberAgentConfigurationJdo original, int index) {
	    if (index < jdoInheritedFieldCount) {
	        super.jdoCopyField(original, index);
	        return;
	    }
	    switch (index - jdoInheritedFieldCount) {
	        case 0 :
	            this.fileName_= original.fileName_;
	            return;
	        case 1 :
	            this.localFileName_= original.localFileName_;
	            return;
	        case 2 :
	            this.optimizeLocal_= original.optimizeLocal_;
	            return;
	        case 3 :
	            this.scope_= original.scope_;
	            return;
	    } 
	    throw new IllegalArgumentException();
	}
	public void jdoCopyFields(Object fromObject, int[] indices) {
	    FileGrabberAgentConfigurationJdo original = (FileGrabberAgentConfigurationJdo) fromObject;
	    // Both instances must share the same non-null state manager; a source of another class
	    // fails on the cast.
	    if (original.jdoStateManager != this.jdoStateManager)
	        throw new IllegalArgumentException();
	    if (this.jdoStateManager == null)
	        throw new IllegalStateException();
	    for (int index=0;index<indices.length;index++)
	        jdoCopyField(original,indices[index]);
	}
	/**
	 * Reads the raw field when interception is off, when no state manager is attached or when the
	 * field is already loaded; otherwise the state manager supplies the value and may load it from
	 * the store.
	 */
	public static final String jdoGetfileName_(FileGrabberAgentConfigurationJdo instance) {
	    int flags = instance.jdoFlags;
	    if (flags <= 0)
	        return instance.fileName_;                    // no interception
	    if (instance.jdoStateManager == null)
	        return instance.fileName_;                    // hollow
	    int field_num = 0 + jdoInheritedFieldCount;
	    if (instance.jdoStateManager.isLoaded(instance,field_num))
	        return instance.fileName_;                    // already loaded
	    return (String) instance.jdoStateManager.getStringField(instance,field_num,instance.fileName_);
	}
	/**
	 * Writes directly when flags are 0 or no state manager is attached, and no change is tracked;
	 * otherwise the state manager receives the old and new values so it can record the change.
	 */
	public static final void jdoSetfileName_(FileGrabberAgentConfigurationJdo instance, String oo) {
	    if (instance.jdoFlags == 0) {
	        instance.fileName_= oo;
	        return;
	    }
	    if (instance.jdoStateManager == null) {
	        instance.fileName_= oo;
	        return;
	    }
	    int field = 0 + jdoInheritedFieldCount;
	    instance.jdoStateManager.setStringField(instance,field,instance.fileName_,oo);
	}
	/**
	 * Same read rules as jdoGetfileName_, at local offset 1.
	 */
	public static final String jdoGetlocalFileName_(FileGrabberAgentConfigurationJdo instance) {
	    int flags = instance.jdoFlags;
	    if (flags <= 0)
	        return instance.localFileName_;                    // no interception
	    if (instance.jdoStateManager == null)
	        return instance.localFileName_;                    // hollow
	    int field_num = 1 + jdoInheritedFieldCount;
	    if (instance.jdoStateManager.isLoaded(instance,field_num))
	        return instance.localFileName_;                    // already loaded
	    return (String) instance.jdoStateManager.getStringField(instance,field_num,instance.localFileName_);
	}
	/**
	 * Same write rules as jdoSetfileName_, at local offset 1.
	 */
	public static final void jdoSetlocalFileName_(FileGrabberAgentConfigurationJdo instance, String oo) {
	    if (instance.jdoFlags == 0) {
	        instance.localFileName_= oo;
	        return;
	    }
	    if (instance.jdoStateManager == null) {
	        instance.localFileName_= oo;
	        return;
	    }
	    int field = 1 + jdoInheritedFieldCount;
	    instance.jdoStateManager.setStringField(instance,field,instance.localFileName_,oo);
	}
	/**
	 * Same read rules, at local offset 2.
	 */
	public static final String jdoGetoptimizeLocal_(FileGrabberAgentConfigurationJdo instance) {
	    int flags = instance.jdoFlags;
	    if (flags <= 0)
	        return instance.optimizeLocal_;                    // no interception
	    if (instance.jdoStateManager == null)
	        return instance.optimizeLocal_;                    // hollow
	    int field_num = 2 + jdoInheritedFieldCount;
	    if (instance.jdoStateManager.isLoaded(instance,field_num))
	        return instance.optimizeLocal_;                    // already loaded
	    return (String) instance.jdoStateManager.getStringField(instance,field_num,instance.optimizeLocal_);
	}
	/**
	 * Same write rules, at local offset 2.
	 */
	public static final void jdoSetoptimizeLocal_(FileGrabberAgentConfigurationJdo instance, String oo) {
	    if (instance.jdoFlags == 0) {
	        instance.optimizeLocal_= oo;
	        return;
	    }
	    if (instance.jdoStateManager == null) {
	        instance.optimizeLocal_= oo;
	        return;
	    }
	    int field = 2 + jdoInheritedFieldCount;
	    instance.jdoStateManager.setStringField(instance,field,instance.optimizeLocal_,oo);
	}
	/**
	 * Same read rules, at local offset 3.
	 */
	public static final String jdoGetscope_(FileGrabberAgentConfigurationJdo instance) {
	    int flags = instance.jdoFlags;
	    if (flags <= 0)
	        return instance.scope_;                    // no interception
	    if (instance.jdoStateManager == null)
	        return instance.scope_;                    // hollow
	    int field_num = 3 + jdoInheritedFieldCount;
	    if (instance.jdoStateManager.isLoaded(instance,field_num))
	        return instance.scope_;                    // already loaded
	    return (String) instance.jdoStateManager.getStringField(instance,field_num,instance.scope_);
	}
	/**
	 * Same write rules, at local offset 3.
	 */
	public static final void jdoSetscope_(FileGrabberAgentConfigurationJdo instance, String oo) {
	    if (instance.jdoFlags == 0) {
	        instance.scope_= oo;
	        return;
	    }
	    if (instance.jdoStateManager == null) {
	        instance.scope_= oo;
	        return;
	    }
	    int field = 3 + jdoInheritedFieldCount;
	    instance.jdoStateManager.setStringField(instance,field,instance.scope_,oo);
	}

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
	    // jdoPreSerialize runs first so the state manager can load all fields before default
	    // serialization writes them.
	    jdoPreSerialize();
	    out.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
	    // Restores field values only; the object is not attached to a state manager.
	    in.defaultReadObject();
	}
}
