package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM;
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
 * Class JBossRollingLoggedPMJdo is the JDO class for JBossRollingLoggedPM.
 * It extends the JBossPersistenceManagerJdo class and implements the
 * JBossRollingLoggedPM interface. Refer to the JBossRollingLoggedPM documentation
 * of information on this class. 
 * 
 */
public class JBossRollingLoggedPMJdo extends JBossPersistenceManagerJdo implements PersistenceCapable, JBossRollingLoggedPM
{
   //==========================================================================
   // members
   //==========================================================================
   private static Logger log_ = LogFactory.getLogger(JBossRollingLoggedPMJdo.class);
                                                                               

   /**
    * This class's object class name.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM";


   /**
    * These are persistent fields. Read and write them through the static jdoGet/jdoSet accessors,
    * because direct access bypasses the state manager. Their order matches jdoFieldNames.
    */
   public String dataDirectory_;
   
   public String name_;
   
   public Integer rollOverSize_;
   
   
   //==========================================================================
   // Interface methods
   //==========================================================================

  /**
   * Get the object class name of this class.<br>
   */
   public String getClassName()
   {
      return com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.
              JBossRollingLoggedPMJdo.OBJECT_CLASS_NAME;
   }

   /**
    * Constructs a new JBossRollingLoggedPMJdo object.
    */
   public JBossRollingLoggedPMJdo(Guid guid, TopologyActionContext ctx)
   { 
      super();
      // Any failure in this block is logged and swallowed. The caller still gets an instance,
      // possibly without pk, version or audit fields.
      try
      {
         // A null guid is replaced by a newly generated unique id.
         if (guid == null)
         {
            setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
         }
         else
         {
            setGuid(guid);
         }
         // The primary key is built from both the GUID and the context version.
         setPk(this.constructPk(getGuid(),ctx.getVersion()));
         setVersion(ctx.getVersion());
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);
         // Only a regular user session is recorded as the creator. Any other session, or no
         // session at all, records "system".
         if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser())
         {
           setCreatedBy(ctx.getSessionContext().getUserName());
         }
         else
         {
           setCreatedBy("system");
         }
         // A new object starts with its last modifier equal to its creator and the current time in
         // milliseconds.
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());
         
         setAttrPrioCache();
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
   }

   /**
    * Constructs a new JBossRollingLoggedPMJdo object.
    */
   public JBossRollingLoggedPMJdo()
   {
      super();
      // No GUID, pk or audit fields are set here. This constructor also serves JDO registration
      // and jdoNewInstance.
      setAttrPrioCache();
   }

   /**
    * Get the dataDirectory attribute.
    *
    * @exception AttributeNotSetException
    *                if the attribute has not been set.         
    */
   public String getDataDirectory() throws AttributeNotSetException
   {
      if (this.jdoGetdataDirectory_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      return this.jdoGetdataDirectory_(this);
   }

   /**
    * Set the dataDirectory attribute.
    *
    * @param     dataDirectory            A String.
    */
   public void setDataDirectory(String dataDirectory)
   {
      this.jdoSetdataDirectory_(this, dataDirectory);
   }

   /**
    * Check to see if the dataDirectory attribute has been set
    *
    * @return  <code>true</code> if the attribute have been set,
    * <code>false</code> otherwise.
    */
   public boolean hasDataDirectory()
   {
      return (this.jdoGetdataDirectory_(this) != null);
   }

   /**
    * Get the name attribute.
    *
    * @exception AttributeNotSetException
    *                if the attribute has not been set.         
    */
   public String getName() throws AttributeNotSetException
   {
      if (this.jdoGetname_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      return this.jdoGetname_(this);
   }

   /**
    * Set the name attribute.
    *
    * @param     name            A String.
    */
   public void setName(String name)
   {
      this.jdoSetname_(this, name);
   }

   /**
    * Check to see if the name attribute has been set
    *
    * @return  <code>true</code> if the attribute have been set,
    * <code>false</code> otherwise.
    */
   public boolean hasName()
   {
      return (this.jdoGetname_(this) != null);
   }

   /**
    * Get the rollOverSize attribute.
    *
    * @exception AttributeNotSetException
    *                if the attribute has not been set.         
    */
   public int getRollOverSize() throws AttributeNotSetException
   {
      if (this.jdoGetrollOverSize_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      // The null check above ensures the unboxing cannot throw.
      return this.jdoGetrollOverSize_(this);
   }

   /**
    * Set the rollOverSize attribute.
    *
    * @param     rollOverSize            A int.
    */
   public void setRollOverSize(int rollOverSize)
   {
      // This always stores a value, so it cannot return the attribute to unset.
      this.jdoSetrollOverSize_(this, new Integer(rollOverSize));
   }

   /**
    * Check to see if the rollOverSize attribute has been set
    *
    * @return  <code>true</code> if the attribute have been set,
    * <code>false</code> otherwise.
    */
   public boolean hasRollOverSize()
   {
      return (this.jdoGetrollOverSize_(this) != null);
   }

   /**
    * Retrieve all JBossRollingLoggedPMJdos for the version of the given context.
    *
    * @param     ctx                The context associated with this request
    * @param     excludeSubclass    boolean
    * @return    Collection of JBossRollingLoggedPMJdo objects.
    */
   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Results are filtered by the context version, and excludeSubclass is passed through
      // unchanged.
      return getAll(JBossRollingLoggedPMJdo.class, ctx.getVersion(),
		excludeSubclass, pm);
   }
   
   /**
    * Retrieves all JBossRollingLoggedPMJdo with the runId of the given context
    * for the version of the given context.
    *
    * @param     ctx                The context associated with this request
    * @param     excludeSubclass    boolean
    * @return    Collection of JBossRollingLoggedPMJdo objects.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx,
									 boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(JBossRollingLoggedPMJdo.class, ctx.getVersion(),
					   ctx.getRequestContext().getRunId(),
					   excludeSubclass, pm);
   }
   
   /**
    * Perform garbage collection on JBossRollingLoggedPMJdo objects.
    *
    * @param     ctx      The context associated with this request
    */
   public static void gcJdo(TopologyActionContext ctx)
   {
         // Garbage collection is limited to this class and the context version.
         gcJdo(JBossRollingLoggedPMJdo.class, ctx.getVersion(), ctx);
   }

   /**
    * Get all attributes in an attribute name, value Map format
    *
    * @return  Map of String attribute names mapped to their values.  
    */
   public Map getAllAttributes()
   {
      // The result starts from the superclass map. Unset attributes are left out rather than
      // mapped to null. Each attribute has its own try, so one failure does not drop the others.
      Map m = super.getAllAttributes();
      try
      {
         if (hasDataDirectory())
         {
            m.put("dataDirectory", getDataDirectory());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasName())
         {
            m.put("name", getName());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasRollOverSize())
         {
            m.put("rollOverSize", new Integer(getRollOverSize()));
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      return m;
   }

   /**
    * Generate the display name of this object.
    *
    * @return  The display name, currently always empty.
    */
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

   /**
    * Display name built from the instance attribute, falling back to
    * the managedSystemName rule.
    */
   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      disabled = false;
      if (hasInstance())
      {
         // Concatenation with "" turns the int into text, so str is never null here.
         str = "" + getInstance();
      }
      else
      {
         attrNotSet = true;
      }
      if (disabled && !disabledExist)
      {
         log_.debug("attribute instance is disabled and not set");
      }
      else
      {
         // If instance is unset or empty, the name comes from rule 1 instead.
         if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
         {
            log_.debug("attribute instance not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
         }
         name = name + str;
      }
      return name;
   }

   /**
    * Display name built from the managedSystemName attribute.
    */
   private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      disabled = false;
      if (hasManagedSystemName())
      {
         str = "" + getManagedSystemName();
      }
      else
      {
         attrNotSet = true;
      }
      if (disabled && !disabledExist)
      {
         log_.debug("attribute managedSystemName is disabled and not set");
      }
      else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
      {
         // If managedSystemName is unset or empty, the name stays empty and only a log entry
         // records it.
         log_.debug("attribute managedSystemName not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
         name = name + str;
      }
      return name;
   }
   
   
   /**
    *  persistJdo automatically generated method for JBossRollingLoggedPMJdo.  This
    *  method creates a new source token map and calls persistJdo with it.
    *
    * @param     obj                The JBossRollingLoggedPM to be persisted.
    * @param     ctx                The context associated with this request
    * @exception AccessException    If access to a JBossRollingLoggedPM is denied.
    * @exception MissingKeyException    If the primary key is null or empty.
    */
   public static JBossRollingLoggedPMJdo persistJdo(JBossRollingLoggedPM obj,
                                        TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM, TopologyActionContext)");
      JBossRollingLoggedPMJdo returnValue = null;
      // A fresh map means the source-token GUIDs recorded here are not shared with any other
      // persist call.
      returnValue = persistJdo(obj, new HashMap(), ctx);
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM, TopologyActionContext)");
      return returnValue;
   }

   /**
    *  persistJdo automatically generated method for JBossRollingLoggedPMJdo.  This
    *  method computes the guid results, merges multiple durable masters when
    *  reconciliation merge is enabled, persists the object and flushes the updates.
    *
    * @param     obj                The JBossRollingLoggedPM to be persisted.
    * @param     stknGuidMap        HashMap in which the SourceToken -> GUID Mapping of internal
    *                               objects is stored
    * @param     ctx                The context associated with this request
    * @exception AccessException    If access to JBossRollingLoggedPM is denied.
    * @exception MissingKeyException    If the primary key is null or empty.
    */
   public static JBossRollingLoggedPMJdo persistJdo(JBossRollingLoggedPM obj,
                                        Map stknGuidMap,
                                        TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM, Map, TopologyActionContext)");
      
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
	  
	  JdoUpdateMap updateMap = new JdoUpdateMap();
	   
      try
      {  
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		 
		 // The merge runs only when both properties are enabled and more than one master GUID was
		 // found for obj.
		 if ((props.getReconciliationEnhancementsEnabled()==true) && (props.getReconciliationMergeEnabled()==true))
		 {
		    List masterGuids = getGuidMasters(obj,guidMap);
			if ((masterGuids!=null) && (masterGuids.size()>1))
			{
			   //FOUND MULTIPLE DURABLE GUIDS - DO RECONCILIATION MERGE
			   
			    ArrayList masterJdos = new ArrayList();
				for (int i=0; i<masterGuids.size(); i++)
				{
				  Guid aMasterGuid = (Guid)masterGuids.get(i);
				  // Index i of masterJdos matches index i of masterGuids. An entry may be null,
				  // and the merge loop below skips null entries.
				  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
				}
				
				//DETERMINE DURABLE
				BaseJdo durableJdo =
				        MergeUtility.determineDurableMasterJdo(masterJdos);
				if (durableJdo != null) {
				
				//REMOVE DURABLE FROM TRANSIENT LIST
				masterJdos.remove(durableJdo);
				
				//RESET DURABLE TO HEAD OF GUID LIST
				GuidResult gResult = getGuidResult(guidMap,obj);
				// The durable GUID is moved to the head of this object's GUID list, so later steps
				// that read the list see it first.
				List guids = gResult.getGuidList();
				Guid durableGuid = durableJdo.getGuid();
				// Removing it before inserting keeps it from appearing twice. If it was not in the
				// list, it is simply added at index 0.
				guids.remove(durableGuid);
				guids.add(0, durableGuid);
				
				//REDIRECT REFS TO DURABLE FROM TRANSIENTS
				for (int i=0; i<masterJdos.size(); i++)
				{
				   BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
				   if (transientJdo != null)
				   {
				      // Each transient is merged into the durable object through the shared
				      // updateMap, so the merge is written in the same flush as the persisted
				      // object.
				      MergeUtility.mergeCIs(durableJdo, transientJdo,
					                 updateMap, 0, ctx);
				   }
				}
				}
			}
		 }

         if (props.getTopomgrGuidAliasing()==true)
         {
            correlateGuids(guidMap, ctx.getVersion());         
         }
      }
      catch (Throwable ex)
      {
         // Any failure in guid computation, merging or correlation is logged and reported as a
         // MissingKeyException, so nothing is persisted from a null or partial guidMap.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // Every change is only queued in updateMap here. Nothing reaches the store until
      // updatePersistentStore runs.
      JBossRollingLoggedPMJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

//    Flush updates to database
      updatePersistentStore(updateMap, ctx, stknGuidMap);

      log_.debug("Updating GUIDs");
      // GUID aliases are written after the flush, on the persistence manager's JDBC connection.
      // The connection is closed in finally, and a failure to close it is only logged.
      if (props.getTopomgrGuidAliasing() == true)
      {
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
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM, Map, TopologyActionContext)");
      return jdo;
   }

   /**
    *  persistJdo automatically generated method for JBossRollingLoggedPMJdo.
    *
    * @param     obj                The JBossRollingLoggedPM to be persisted.
    * @param     guidMap        ArrayList of guid lists for correlation
    * @param     ctx                The context associated with this request
    * @param     processedObjs        A set of already persisted objects
    * @param     stknGuidMap        HashMap in which the SourceToken -> GUID Mapping of internal
    *                               objects is stored
    * @exception AccessException    If access to a JBossRollingLoggedPM is denied.
    * @exception MissingKeyException    If the primary key is null or empty.
    */
   public static JBossRollingLoggedPMJdo persistJdo(JBossRollingLoggedPM obj,
                                        List guidMap,
                                        TopologyActionContext ctx,
								        Set processedObjs,
                                        JdoUpdateMap updateMap,
                                        Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
   {

      String attrPriosFromDb = null;
      boolean create = false;
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      
      // findJdo looks in updateMap before the store, so an object already queued in this
      // transaction is updated rather than created a second time.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	  if (existingJdo == null)
	  {
	      create = true;
	  }

      if (create)
      {
         // A new object needs a top GUID from the naming results. Without one, nothing is queued
         // and MissingKeyException reaches the caller.
         Guid masterGuid = getTopGuid(guidMap,obj);
         if (masterGuid == null)
         {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
         }
         JBossRollingLoggedPMJdo jdo = new JBossRollingLoggedPMJdo(masterGuid, ctx);
		 
         try
         {
            // An object with a source token maps that token to its GUID. Objects without one add
            // their GUID to a shared set kept under the empty-string key.
            if (obj.hasSourceToken())
            {
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
            }
            else
            {
               if (stknGuidMap.containsKey(""))
               {
                  Set s = (Set)stknGuidMap.get("");
                  s.add(masterGuid);
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);
               }
               else
               {
                  Set s = new HashSet();
                  s.add(masterGuid);
                  stknGuidMap.put("", s);
               }
            }
         }
         catch (AttributeNotSetException ex)
	     {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	 	 }

         // The new JDO is queued before its attributes are set. Its attribute updates therefore
         // attach to an object already in updateMap, and the lookup at the end of this method
         // finds it by GUID.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
         try
         {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         }
         catch (GuidExistsException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }      
      }
      else
      {
	  //ADD EXISTING JDO TO UPDATE MAP
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
		     
         // attrPriosFromDb stays null unless the stored object has attribute priorities.
         // updateJdoByObj uses it to decide which attributes the incoming source may overwrite.
         if (existingJdo != null && existingJdo.hasAttrPrios())
         {
            attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null)
            {
               log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
         }

         try
         {
            if (obj.hasSourceToken())
            {
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            }
            else
            {
               if (stknGuidMap.containsKey(""))
               {
                  Set s = (Set)stknGuidMap.get("");
                  s.add(existingJdo.getGuid());
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);
               }
               else
               {
                  Set s = new HashSet();
                  s.add(existingJdo.getGuid());
                  stknGuidMap.put("", s);
               }
            }
         }
         catch (AttributeNotSetException ex)
	     {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	 	 }
		 
         // Persisting again revives a stored object that is marked deleted.
         if (existingJdo.getDeleted())
         {
            //set the object to deleted = false
            updateMap.add(
                    existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }
         //set priority if needed.
         if (ctx.getRequestContext().getPriority() <
            existingJdo.getPriority())
         {
          // Priority is only ever lowered here. A request with a smaller number replaces the
          // stored value, and a larger number leaves it unchanged.
          updateMap.add(
               existingJdo,
               new JdoPrimitiveUpdate(existingJdo, "priority",
               new Integer(ctx.getRequestContext().getPriority())));
         }

         // There are three cases by class. If the stored object is this class or a subclass, it is
         // updated in place. If it is a superclass, it is morphed. If it is unrelated, the case is
         // only logged.
         if (JBossRollingLoggedPMJdo.class.isAssignableFrom(existingJdo.getClass()))
         {
            try
            {
               ((JBossRollingLoggedPMJdo)existingJdo).updateJdoByObj(obj,
                                                  guidMap,
                                                  ctx,
											      processedObjs, 
                                                  updateMap,
                                                  stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }      
  
            //set the runId if needed.
            if ( existingJdo.getRunId() !=
               ctx.getRequestContext().getRunId())
            {
               updateMap.add(
                     existingJdo,
                     new JdoPrimitiveUpdate(
                           existingJdo,
                           "runId",
                           new Long(ctx.getRequestContext().getRunId())));
            }

         }
         else if ( existingJdo.getClass().isAssignableFrom(JBossRollingLoggedPMJdo.class) )
         {
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());


            JBossRollingLoggedPMJdo jdo;

            try
            {
               // The replacement keeps the stored GUID and primary key across the class change.
               jdo = new JBossRollingLoggedPMJdo(existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk());
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new MissingKeyException();
            }

            // copy existing attribute values to new obj prior to class change
            existingJdo.copyJdo(jdo, updateMap);

            morphJdo(existingJdo, jdo, updateMap);
			
            try
            {
               // The incoming values are applied after the copy, so they override the values
               // copied from the old object.
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }      
         }
         else
         {
            try
            {
               // For an unrelated class under the same GUID, none of obj's attributes are written.
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "JBossRollingLoggedPMJdo", existingJdo.getClass().getName()}));
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }
      }
	  
      JBossRollingLoggedPMJdo objToReturn = null;
      
//    If unable to find the object after it's been added to the update map
//    with the guid list correlated guid, throw error. We shouldn't get here.
      BaseJdo bjdo = null;
      try
      {
        // Both branches above have queued a JDO under the GUID, so this lookup normally returns it
        // from updateMap. A JDO of another class found there fails the cast.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (JBossRollingLoggedPMJdo)bjdo;
      }
      catch (ClassCastException ex)
      {
	     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		     	 
		 try
		 {
		   bjdo.getGuid();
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
	  
      // findJdoTest runs only for its error logging. Its result is discarded, and null is
      // returned.
      if (objToReturn == null || !(objToReturn instanceof JBossRollingLoggedPMJdo))
      {
//        Left this in here for run-time testing, this method should never
//        return a null value
          findJdoTest(obj, ctx, updateMap);
                  
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"JBossRollingLoggedPMJdo"}));
      }
      
      return objToReturn;
   }


   /**
    * This method persists a JBossRollingLoggedPM to the database
    *
    * @param     obj                The JBossRollingLoggedPM to be persisted.
    * @param     ctx                The context associated with this request
    * @param     stknGuidMap        HashMap in which the SourceToken -> GUID Mapping of internal
    *                               objects is stored
    * @exception GuidExistsException    If a guid exists exception occurs
    * @exception AccessException    If access to a JBossRollingLoggedPM is denied.
    * @exception MissingKeyException    If the primary key is null or empty.
    */
   public static JBossRollingLoggedPMJdo persistJdo3(JBossRollingLoggedPM obj,
                                         TopologyActionContext ctx,
                                         Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM, TopologyActionContext, Map");
      JBossRollingLoggedPMJdo returnValue = null;
      // This is the same as persistJdo(obj, stknGuidMap, ctx) with the arguments reordered.
      returnValue = persistJdo(obj, stknGuidMap, ctx);
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM, TopologyActionContext, Map");
      return returnValue;
   }

   /*
    * This method will retrieve a single instance of a JBossRollingLoggedPM based on
    * its guid.
    *
    * @param     obj                The JBossRollingLoggedPM.
    * @param     ctx                The context associated with this request
    * @return    BaseJdo             The BaseJdo if one exists
    */
   public static BaseJdo getJdoByGuid(JBossRollingLoggedPM obj,
                                      TopologyActionContext ctx)
   {
      try
      {
          // When obj has no GUID, null is returned without a query.
          if (!obj.hasGuid() || obj.getGuid() == null)
      	  {
              return null;
          }
          else
          {
              return getJdoByGuid(obj.getGuid(),ctx);
          }
      }
      catch (AttributeNotSetException ex)
      {
	     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return null;
   }

   /**
    * Retrieve JBossRollingLoggedPMJdo using an intelligent search mechanism i.e.
    * correlation map etc. o given a JBossRollingLoggedPM, this method should be able to
    * find the same object in the database.
    *
    * @param     obj      JBossRollingLoggedPM object to search for
    * @param     ctx      The context associated with this request
    * @param     updateMap      SharedUpdateMap of transaction's pending/prospective updates
    * @return The JBossRollingLoggedPMJdo
    */
   public static BaseJdo getJdo(JBossRollingLoggedPM obj,
                                TopologyActionContext ctx, 
								JdoUpdateMap updateMap) throws MissingKeyException
   {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      try
      {  
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         // A failure to compute GUIDs returns null rather than throwing.
         return null;
      }

   
      Guid masterGuid = getMasterGuid(guidMap, obj);
      // A top GUID without a master GUID means there is no stored match yet, so the result is
      // null. With no top GUID at all, MissingKeyException is thrown.
      if (masterGuid == null)
      {
         if (getTopGuid(guidMap,obj) == null)
         {
           throw new MissingKeyException();
         }
         return null;
      }
      
      try
      {
	      return getJdoByGuidInternal(masterGuid,ctx);
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      }
      
      return null;
   }
   
   /**
    * Find JBossRollingLoggedPM object given a guid map
    *
    * @param     obj                The JBossRollingLoggedPM object
    * @param     guidMap            List of guid results for correlation
    * @param     ctx                The context associated with this request
    * @param     updateMap      SharedUpdateMap of transaction's pending/prospective updates
    * @return    JBossRollingLoggedPMJdo  The JBossRollingLoggedPMJdo object if one exists
    * @exception MissingKeyException    If the primary key is null or empty.
    */
   public static BaseJdo findJdo(JBossRollingLoggedPM obj,
                                 List guidMap,
                                 TopologyActionContext ctx, 
								 JdoUpdateMap updateMap) throws MissingKeyException
   {
   
      Guid guid = getTopGuid(guidMap, obj);
	  
      if (guid == null)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
         throw new MissingKeyException();
      }

   //GET ALL JDOS WITH SAME GUID FROM UPDATE MAP
      log_.debug("Looking for object " + obj + " with GUID " + guid);
      // Pending JDOs are matched by top GUID before the store is queried, because queued creations
      // are not in the store until the flush. A pending JDO whose GUID is unset is logged and
      // skipped.
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
          BaseJdo j = (BaseJdo)iter.next();
          try
          {
             if (j.getGuid().equals(guid))
             {
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
             }
          }
          catch (AttributeNotSetException ex)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
      }

      // The store lookup uses the master GUID, not the top GUID used for the updateMap search.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null)
      {
         return null;
      }
      return getJdoByGuidInternal(masterGuid, ctx);
   }



   /**
    * Find JBossRollingLoggedPM object such that guid has been set and matches the given
    * guid in a guid list, or find an object such that the guid list and class match
    * a given object
    *
    * @param     obj                The JBossRollingLoggedPM object
    * @param     ctx                The context associated with this request
    * @param     updateMap          A map of pending/prospective updates and inserts
    * @return  BaseJdo  The BaseJdo object if one exists
    * @exception MissingKeyException    If the primary key is null or empty.
    */
   public static BaseJdo findJdo(JBossRollingLoggedPM obj,
                                 TopologyActionContext ctx, 
								 JdoUpdateMap updateMap) throws MissingKeyException
   {
      boolean missingKey = false;
      try
      {
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
         if (jdo != null)
         {
            return jdo;
         }
      }
      catch (MissingKeyException mkex)
      {
        // A missing key is only remembered here. MissingKeyException is rethrown only if the
        // superclass lookup also reports one.
        missingKey = true;
      }

      try
      {
         // This falls back to the superclass lookup, which can return a JDO of the parent class.
         return JBossPersistenceManagerJdo.findJdo(obj, ctx, updateMap);
      }
      catch (MissingKeyException mkex)
      {
         if( missingKey )
         {
            throw new MissingKeyException(
                  "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM" );
         }
      }

      // Null is returned when the superclass lookup threw but the specific lookup did not. In that
      // case the missing key is not reported.
      return null;
   }

   /**
    * This checks queued JBossRollingLoggedPMJdo objects by their key values, then the store
    * through getJdo. objKeys is built once for all candidates and cleared in finally, including
    * when getJdo throws MissingKeyException.
    */
   public static BaseJdo findSpecificJdo(JBossRollingLoggedPM obj,
                                         TopologyActionContext ctx, 
								         JdoUpdateMap updateMap) throws MissingKeyException
   {
      //1. Check update map first (look for JBossRollingLoggedPMJdo match)
      Map objKeys = null;
      try
      {    
         Set updatedJdos = updateMap.getJdos();
         objKeys = getJdoKeys(obj, ctx, updateMap);
         Iterator iter = updatedJdos.iterator();
         while (iter.hasNext())
         {	    
	         BaseJdo j = (BaseJdo)iter.next();
   	         // Only this class and its subclasses are candidates, since sameJdo is defined here.
   	         if (( j instanceof JBossRollingLoggedPMJdo ) )
   	         {
   	            if (((JBossRollingLoggedPMJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
   	            {
   	               return j;
   	            }
   	         }
         }
         
         //THEN CHECK DB
         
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
		  objKeys.clear();
		  objKeys = null;
	  }
	  }
      return null;   	  

   }
   

   /**
    * This is the diagnostic counterpart of findJdo. It searches in the same order but uses
    * sameJdoTest, which logs each mismatch.
    */
   public static BaseJdo findJdoTest(JBossRollingLoggedPM obj,
                                     TopologyActionContext ctx, 
									 JdoUpdateMap updateMap) throws MissingKeyException
   {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null)
      {
         return jdo;
      }
      return JBossPersistenceManagerJdo.findJdoTest(obj, ctx, updateMap);
   }

   public static BaseJdo findSpecificJdoTest(JBossRollingLoggedPM obj,
                                             TopologyActionContext ctx, 
							 		         JdoUpdateMap updateMap) throws MissingKeyException
   {
      //1. Check update map first (look for JBossRollingLoggedPMJdo match)
      
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {	    
	      BaseJdo j = (BaseJdo)iter.next();
	         if (( j instanceof JBossRollingLoggedPM ) )
	         {
	            if (((JBossRollingLoggedPMJdo)j).sameJdoTest(obj, ctx, updateMap))
	            {
	               return j;
	            }
	         }
      }
      
	   //THEN CHECK DB
     
	   BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
      {
         return jdo;
      }
      return null;   	  
   }
   
   public boolean sameJdo(JBossRollingLoggedPM obj,
                          Map objKeys,
						  TopologyActionContext ctx, 
						  JdoUpdateMap updateMap)   	  
   {
// This method differs from sameJdoTest in that it does not throw any exceptions
// or log errors (as that will be done in sameJdoTest if necessary). In the
// case of issues it simply returns false. This makes it a much cheaper
// method to call so it can be used when querying internal jdos (i.e. jdos
// inside a BaseJdoList); The jdo fields can be null so no exception needs to
// be thrown.

      
      //NULL VALUES ARE EQUIVALENT IN THIS CONTEXT
      //If the keys of a primary key changes, returning FALSE will not
      //cause matching code to detect the object was changed and will not
      //overwrite the keys because the PK is not considered. So if this method
      //does not match the jdo with the obj to be persisted, fall through
      
      boolean notSame = false;
      // Keys are checked in order, instance then managedSystemName, and the first mismatch returns
      // false. Values come from findLatestValue, so a pending update in updateMap wins over the
      // stored field.
      if (!notSame)
      {
         if (objKeys.get("instance") != null)
         {
            Integer objVal = (Integer)objKeys.get("instance");
            Integer jdoVal = 
              (Integer)findLatestValue(this, "instance",
                            JBossPersistenceManagerJdo.jdoGetinstance_(this),
                            updateMap);
            // A null on the JDO side never matches, even when objKeys holds a value.
            if (jdoVal != null && jdoVal.equals(objVal) )
            {
            }
            else
            {
               notSame = true;
            }
         }
         else
         {
            //ATTRIBUTE NEEDS TO BE ON THE UPDATE SET FOR MATCHING Objects TO BE CONSIDERED SAME.
            notSame = true;
         }
      }
      if (!notSame)
      {
      }
      else
      {
         return false; //DO NOT CHECK THE REST OF THE KEYS/KEY CHECKS MUST BE HIERARCHICAL
      }
      notSame = false;
      if (!notSame)
      {
         if (objKeys.get("managedSystemName") != null)
         {
            String objVal = (String)objKeys.get("managedSystemName");
            String jdoVal = 
              (String)findLatestValue(this, "managedSystemName",
                            JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(this),
                            updateMap);
            // stringCompare is used here and in sameJdoTest, so both matchers treat
            // managedSystemName alike.
            if (stringCompare(objVal, jdoVal))
            {
            }
            else
            {
               notSame = true;
            }
         }
         else
         {
            //ATTRIBUTE NEEDS TO BE ON THE UPDATE SET FOR MATCHING Objects TO BE CONSIDERED SAME.
            notSame = true;
         }
      }
      if (!notSame)
      {
      }
      else
      {
         return false; //DO NOT CHECK THE REST OF THE KEYS/KEY CHECKS MUST BE HIERARCHICAL
      }

      
//  IF WE ARE HERE, ALL KEYS MATCH
      return true;
   }

   public boolean sameJdoTest(JBossRollingLoggedPM obj,
						  TopologyActionContext ctx, 
						  JdoUpdateMap updateMap) throws MissingKeyException  	  
   {

      // Unlike sameJdo, an attribute unset on obj is skipped rather than failing the match, so an
      // obj with neither key matches any candidate. Each mismatch is logged with a new Exception
      // to record the calling stack.
      boolean notSame = false;
      if (!notSame)
      {
         try
         {
            if (obj.hasInstance())
            {
               int objVal = obj.getInstance();
               Integer jdoVal = 
                  (Integer)findLatestValue(this, "instance",
                                JBossPersistenceManagerJdo.jdoGetinstance_(this),
                                updateMap);
               if (jdoVal != null && jdoVal.intValue() == objVal)
               {
               }
               else
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM",jdoVal,Integer.valueOf(objVal)}),new Exception());
               }
            }
            else
            {
               //ATTRIBUTE NEEDS TO BE ON THE UPDATE SET FOR MATCHING Objects TO BE CONSIDERED SAME.
            }
         }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM","instance"}),new Exception());
         }
      }
      if (!notSame)
      {
      }
      else
      {
         return false; //DO NOT CHECK THE REST OF THE KEYS/KEY CHECKS MUST BE HIERARCHICAL
      }
      notSame = false;
      if (!notSame)
      {
         try
         {
            if (obj.hasManagedSystemName())
            {
               // The value is purified to 192 characters, as in getJdoKeys, so both matchers
               // compare the same form.
               String objVal = purifyString(obj.getManagedSystemName(),192);
               String jdoVal = 
                  (String)findLatestValue(this, "managedSystemName",
                                JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(this),
                                updateMap);
               if (stringCompare(objVal, jdoVal))
               {
               }
               else
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM",jdoVal,objVal}),new Exception());
               }
            }
            else
            {
               //ATTRIBUTE NEEDS TO BE ON THE UPDATE SET FOR MATCHING Objects TO BE CONSIDERED SAME.
            }
         }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM","managedSystemName"}),new Exception());
         }
      }
      if (!notSame)
      {
      }
      else
      {
         return false; //DO NOT CHECK THE REST OF THE KEYS/KEY CHECKS MUST BE HIERARCHICAL
      }

      
//  IF WE ARE HERE, ALL KEYS MATCH
      return true;
   }

   /**
    * Returns a map of key values for a JBossRollingLoggedPMJdo
    *
    * @param     obj                The JBossRollingLoggedPM object
    * @param     ctx                The context associated with this request
    * @param     updateMap          A map of pending/prospective updates and inserts
    * @return  A map of key values for a JBossRollingLoggedPMJdo
    */
   public static Map getJdoKeys(JBossRollingLoggedPM obj,
                                TopologyActionContext ctx, 
	   						    JdoUpdateMap updateMap)
   {
   	  // Only attributes that are set are added. sameJdo treats an absent key as a mismatch, so an
   	  // obj missing instance or managedSystemName never matches a queued JDO there.
   	  Map keys = new HashMap(13);


      
      try
      {
         if (obj.hasInstance())
         {
             // The value is boxed as Integer so that sameJdo compares it with equals against the
             // Integer field value.
             keys.put("instance", new Integer(obj.getInstance()));
         }
         else
         {
            //ATTRIBUTE NEEDS TO BE ON THE UPDATE SET FOR MATCHING Objects TO BE CONSIDERED SAME.
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM","instance"}),new Exception());
      }
      try
      {
         if (obj.hasManagedSystemName())
         {
             // The value is stored in the same purified form that sameJdoTest compares.
             keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
         }
         else
         {
            //ATTRIBUTE NEEDS TO BE ON THE UPDATE SET FOR MATCHING Objects TO BE CONSIDERED SAME.
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM","managedSystemName"}),new Exception());
      }

      return keys;
   }


   
   /**
    * This method determines if two JBossRollingLoggedPMJdo objects are 'similar' 
    * or not
    * This method was developed so that the two sets of attrPrioFields for two 
    * objects can be compared without the complexity
    * of dealing with cases where the attrPrio fields on one object may reference 
    * other complex JDOs with names different than 
    * the one with which the attrPrio field is being compared
    * Property: True reflexive relation (except in case where all key properties
    * are not set in an object, that object may return false in compare
    * @param     obj JBossRollingLoggedPMJdo object to compare against.
    * @return  true if the two objects are similar, false otherwise
    */
   public boolean similarJdo (JBossRollingLoggedPMJdo obj)
   {
      // This compares raw field values and ignores updateMap. Both sides must have each key set,
      // so an object with an unset key is not similar even to itself.
      if (obj == null)
      {
         return false;
      }
      boolean notSimilar = false;
      if (!notSimilar)
      {
         if (JBossPersistenceManagerJdo.jdoGetinstance_(this) != null && JBossPersistenceManagerJdo.jdoGetinstance_(obj) != null)
         {
            //Do not check for key match because attrPrio fields on one object may reference other complex JDOs with names different than the one with which the attrPrio field is being compared
            if (JBossPersistenceManagerJdo.jdoGetinstance_(this).equals(JBossPersistenceManagerJdo.jdoGetinstance_(obj)))
            {
            }
            else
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
      }
      else
      {
         return false; //DO NOT CHECK THE REST OF THE KEYS/KEY CHECKS MUST BE HIERARCHICAL
      }
      notSimilar = false;
      if (!notSimilar)
      {
         if (JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(this) != null && JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(obj) != null)
         {
            //Do not check for key match because attrPrio fields on one object may reference other complex JDOs with names different than the one with which the attrPrio field is being compared
            if (JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(this).equals(JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(obj)))
            {
            }
            else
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
      }
      else
      {
         return false; //DO NOT CHECK THE REST OF THE KEYS/KEY CHECKS MUST BE HIERARCHICAL
      }
      return true;
   }

   /**
    * Set the values for a JBossRollingLoggedPMJdo based on a JBossRollingLoggedPM.
    * This method is usually called when persisting an object to the database.
    *
    * @param     obj                The JBossRollingLoggedPM object
    * @param     guidMap                the underlying guid mapping
    * @param     ctx                The context associated with this request
    * @param     processedObjs        A set of already persisted objects
    * @param     updateMap      SharedUpdateMap of transaction's pending/prospective updates
    * @param     stknGuidMap        HashMap in which the SourceToken -> GUID Mapping of internal
    *                               objects is stored
    * @param     attrPriosFromDb The AttrPrios fields found in the Database for the JBossRollingLoggedPMJdo
    * @exception MissingKeyException    If the primary key is null or empty.
    */
   public void updateJdoByObj(JBossRollingLoggedPM obj,
                              List guidMap,
                              TopologyActionContext ctx, 
							  Set processedObjs,
                              JdoUpdateMap updateMap,
							  Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
   {
      //HashMap that stores information about the attribute's whose values
      //were set by this particular objecte. This info is then used to set the attrPrios field in the
      //jdo. 
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      // The class name is appended on every call, so updateMap collects one entry per object
      // updated in it. checkPrioritization receives the whole list.
      ArrayList classNames = updateMap.getClassNames();
      classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM");
      Guid mssGuid = ctx.getMssGuid();
      // -99999 stays as the data source id when apc_ is null. It is then recorded as the source of
      // every attribute set below.
      int incomingDataSourceId = -99999;
      //LIST OF the datasources for the attributes(that have a non-zero
      //priority) in the db
      HashMap attrsAndDataSourcesInDb = new HashMap();
      if (apc_ !=null)
      {
    	 incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    	 attrsAndDataSourcesInDb =
    	              apc_.parseDataSourceInfo(attrPriosFromDb);
      }
      // An obj that was already processed returns here, before any of its attributes are queued.
      if (processedObjs.contains(obj))
      {
         return;
      }
      try
      {
           //BIDI SUPPORT
           boolean endLookup = false,bidiTransform=true;
           String bidiFormat =null, ctxBidiFormat=null;

           // A bidi format already stored on this JDO wins over every other source below.
           if (this.hasBidiFormat())
        	bidiFormat =this.getBidiFormat();
           
           // Flag 2 takes the object's own format, flag 1 detects one, and flags 3 and 4 turn
           // transformation off. Any other value, or no flag at all, falls through to the request
           // context.
           if ( obj.hasBidiFlag())
           {
    	     int bidiFlag = obj.getBidiFlag();
    	     // 2: format taken from the object
    	     if (bidiFlag == 2)
    	     {
    	    	endLookup = true;
       	        if ( bidiFormat ==null && obj.hasBidiFormat() )
       	        {
       	           bidiFormat = obj.getBidiFormat();
       	         }
    	     }
    	     // 1: format detected automatically
    	     else if (bidiFlag == 1)
    	     {
    	    	endLookup = true;
    	        if ( bidiFormat ==null )
    	        {
        	       bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        	    }
    	     }
    	     // 3 or 4: no transformation
    	     else if (bidiFlag == 3 || bidiFlag == 4)
    	     {
    	    	endLookup = true;
    	    	bidiTransform= false;
    	     }
           }
           // When the flag decided nothing, a null context format turns transformation off.
           // Otherwise the context format fills in a missing one.
           if (!endLookup)
           {
              ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
              if(ctxBidiFormat == null)
        		 bidiTransform= false;
              else if(bidiFormat == null)
            	  bidiFormat = ctxBidiFormat;
           }
           //verify bidiformat value
           //check for bidiformat is needed
           if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) )
        	   obj.setBidiFormat(bidiFormat);
           else
        	   obj.setBidiFormat(null);
         
         // By this point obj itself carries the verified bidi format or null, so
         // super.updateJdoByObj receives the resolved value.
         log_.debug("Prioritization: updateJdoByObj calling super update.");
         // Superclass attributes are queued before this class's three.
         super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         
         try
         {
            if (obj.hasDataDirectory())
            {
               String strVal = purifyString(obj.getDataDirectory(),192);
               // Normalization is applied to the value that has already been purified.
               if(bidiTransform)
              	{ 
                   log_.debug("BiDi Transf of dataDirectory");
              	   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"dataDirectory",this.getClassName(),bidiFormat);
              	}
               // Without apc_, every attribute that is set is written.
               boolean shouldWrite = true;
               if (apc_ !=null)
               {
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                           attrsAndDataSourcesInDb,
                                           classNames, "dataDirectory");
               }

               if (shouldWrite)
               {
                  updateMap.add(this, new JdoPrimitiveUpdate(this,
										       "dataDirectory",
										       strVal));
                  // Attribute names are recorded in lower case: "dataDirectory" becomes
                  // "datadirectory", mapped to the incoming data source id.
                  String tmp = "dataDirectory";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         try
         {
            if (obj.hasName())
            {
               String strVal = purifyString(obj.getName(),192);
               if(bidiTransform)
              	{ 
                   log_.debug("BiDi Transf of name");
              	   strVal =BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"name",this.getClassName(),bidiFormat);
              	}
               boolean shouldWrite = true;
               if (apc_ !=null)
               {
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                           attrsAndDataSourcesInDb,
                                           classNames, "name");
               }

               if (shouldWrite)
               {
                  updateMap.add(this, new JdoPrimitiveUpdate(this,
										       "name",
										       strVal));
                  String tmp = "name";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         try
         {
            // rollOverSize is an int and goes through neither purifyString nor bidi normalization.
            if (obj.hasRollOverSize())
            {
               boolean shouldWrite = true;
               if (apc_ !=null)
               {
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                           attrsAndDataSourcesInDb,
                                           classNames, "rollOverSize");
               }

               if (shouldWrite)
               {
                  updateMap.add(this, new JdoPrimitiveUpdate(this,
										       "rollOverSize",
										       new Integer(obj.getRollOverSize())));
                  String tmp = "rollOverSize";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
      }
      catch(Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
         // Callers only ever see MissingKeyException or GuidExistsException. Every other failure,
         // including those from super.updateJdoByObj, is rethrown as MissingKeyException.
         if (ex instanceof MissingKeyException)
         {
            throw (MissingKeyException)ex;
         }
		 else if (ex instanceof GuidExistsException)
         {
            throw (GuidExistsException)ex;
         }
         else
         {
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
         }                  
      }

      
   }

   /**
    * Copies one JBossRollingLoggedPMJdo to another.
    *
    * @param   copyToJdo              The Jdo where we are copying all our data.
    * @param   updateMap              SharedUpdateMap of transaction's pending/prospective updates
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
   {
      super.copyJdo(copyToJdo, updateMap);
      // Superclass fields are already copied when the target is of another class. Only this
      // class's three fields are skipped.
      if (!(copyToJdo instanceof JBossRollingLoggedPMJdo))
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }

      JBossRollingLoggedPMJdo jdo = (JBossRollingLoggedPMJdo)copyToJdo;

      try
      {
         // Null values are not copied, so the target keeps its own value where this object has
         // none.
         if (this.jdoGetdataDirectory_(this) != null)
         {
            this.jdoSetdataDirectory_(jdo, this.jdoGetdataDirectory_(this));
         }

         if (this.jdoGetname_(this) != null)
         {
            this.jdoSetname_(jdo, this.jdoGetname_(this));
         }

         if (this.jdoGetrollOverSize_(this) != null)
         {
            this.jdoSetrollOverSize_(jdo, this.jdoGetrollOverSize_(this));
         }
      }
      catch (Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }

   }
   
   public void removeJdoRefs(TopologyActionContext ctx)
   {
      super.removeJdoRefs(ctx);
      //NO NEED TO DO ANYTHING
   }

   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
   {
      super.removeJdoRefs(ctx, removedGuidSet);
      //NO NEED TO DO ANYTHING
   }

   public void deleteJdoRefs(TopologyActionContext ctx)
   {
      super.deleteJdoRefs(ctx);
   }


   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
   {
      super.deleteJdoRefs(ctx, removedGuidSet);
   }

   
   public void restoreJdo(TopologyActionContext ctx)
   {
	  // Restoring only clears the deleted mark. No references are rebuilt.
	  undelete();
	  //NO NEED TO DO ANYTHING
   }


   //==========================================================================
   //   Compare routines
   //==========================================================================

   /**
    * Compare JBossRollingLoggedPMJdos.
    * @param o BaseJdo to compare to
    * @param includeDynamic true to include dynamic attributes in the comparision
    * @param includeDeep true to compare associations
    * @return ObjectCompareResults
    */
   public ObjectCompareResults compareJdo(BaseJdo o,
              boolean includeDynamic, boolean includeDeep)
   {
      return compareJdo(o, includeDynamic, includeDeep,
         new TwoDimensionalMap());
   }

   /**
    * Compare JBossRollingLoggedPMJdos.
    * @param o BaseJdo to compare to
    * @param includeDynamic true to include dynamic attributes in the comparision
    * @param includeDeep true to compare associations
    * @param refMap Map
    * @return ObjectCompareResults
    */
   public ObjectCompareResults compareJdo(BaseJdo o,
              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // A pair already in refMap returns empty results, which stops recursion on cyclic
      // references. super.compareJdo receives the same refMap.
      if (refMap.get(this, o) != null)
      {
         return new ObjectCompareResults(this, o);
      }
      ObjectCompareResults results = super.compareJdo(
         o, includeDynamic, includeDeep, refMap);

      JBossRollingLoggedPMJdo obj;
      try
      {
         // When o is another class, only the superclass differences are reported.
         obj = (JBossRollingLoggedPMJdo) o;
      }
      catch (Exception ex)
      {
         return results;
      }

      // If both values are null, nothing is recorded. If only one is null, the difference is
      // recorded with null on that side.
      if (this.jdoGetdataDirectory_(this) != null || this.jdoGetdataDirectory_(obj) != null)
      {                                                            
         if (this.jdoGetdataDirectory_(this) == null)
         {
            results.addNestedResults( "dataDirectory",
            new PrimitiveCompareResults( null, this.jdoGetdataDirectory_(obj)));
         }
         else if (this.jdoGetdataDirectory_(obj) == null)
         {
            results.addNestedResults( "dataDirectory",
            new PrimitiveCompareResults( this.jdoGetdataDirectory_(this), null));
         }
         else if (!this.jdoGetdataDirectory_(this).equals(this.jdoGetdataDirectory_(obj)))
         {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossRollingLoggedPMJdo - Diff = dataDirectory");
            results.addNestedResults( "dataDirectory",
            new PrimitiveCompareResults( this.jdoGetdataDirectory_(this), this.jdoGetdataDirectory_(obj)));
         } 
      }

      if (this.jdoGetname_(this) != null || this.jdoGetname_(obj) != null)
      {                                                            
         if (this.jdoGetname_(this) == null)
         {
            results.addNestedResults( "name",
            new PrimitiveCompareResults( null, this.jdoGetname_(obj)));
         }
         else if (this.jdoGetname_(obj) == null)
         {
            results.addNestedResults( "name",
            new PrimitiveCompareResults( this.jdoGetname_(this), null));
         }
         else if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj)))
         {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossRollingLoggedPMJdo - Diff = name");
            results.addNestedResults( "name",
            new PrimitiveCompareResults( this.jdoGetname_(this), this.jdoGetname_(obj)));
         } 
      }

      if (this.jdoGetrollOverSize_(this) != null || this.jdoGetrollOverSize_(obj) != null)
      {                                                            
         if (this.jdoGetrollOverSize_(this) == null)
         {
            results.addNestedResults( "rollOverSize",
            new PrimitiveCompareResults( null, this.jdoGetrollOverSize_(obj)));
         }
         else if (this.jdoGetrollOverSize_(obj) == null)
         {
            results.addNestedResults( "rollOverSize",
            new PrimitiveCompareResults( this.jdoGetrollOverSize_(this), null));
         }
         else if (!this.jdoGetrollOverSize_(this).equals(this.jdoGetrollOverSize_(obj)))
         {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossRollingLoggedPMJdo - Diff = rollOverSize");
            results.addNestedResults( "rollOverSize",
            new PrimitiveCompareResults( this.jdoGetrollOverSize_(this), this.jdoGetrollOverSize_(obj)));
         } 
      }

      return results;

   }

   /**
    * Compare JBossRollingLoggedPMJdos for merge.
    * @param o BaseJdo to compare to
    * @param includeDynamic true to include dynamic attributes in the comparision
    * @param includeDeep true to compare associations
    * @return ObjectCompareResults
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o,
              boolean includeDynamic, boolean includeDeep)
   {
      return compareJdoForMerge(o, includeDynamic,
          includeDeep, new TwoDimensionalMap());
   }

   /**
    * Compare JBossRollingLoggedPMJdos for merge.
    * @param o BaseJdo to compare to
    * @param includeDynamic true to include dynamic attributes in the comparision
    * @param includeDeep true to compare associations
    * @param refMap Map
    * @return ObjectCompareResults
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                  boolean includeDynamic,
                                                  boolean includeDeep,
                                                  TwoDimensionalMap refMap)
   {
      // This uses the same guard as compareJdo, and the per-attribute checks below match
      // compareJdo's.
      if (refMap.get(this, o) != null)
      {
         return new ObjectCompareResults(this, o);
      }
      ObjectCompareResults results = super.compareJdoForMerge(
          o, includeDynamic, includeDeep, refMap);

      JBossRollingLoggedPMJdo obj;
      try
      {
         obj = (JBossRollingLoggedPMJdo) o;
      }
      catch (Exception ex)
      {
         return results;
      }

      if (this.jdoGetdataDirectory_(this) != null || this.jdoGetdataDirectory_(obj) != null)
      {                                                            
         if (this.jdoGetdataDirectory_(this) == null)
         {
            results.addNestedResults( "dataDirectory",
            new PrimitiveCompareResults( null, this.jdoGetdataDirectory_(obj)));
         }
         else if (this.jdoGetdataDirectory_(obj) == null)
         {
            results.addNestedResults( "dataDirectory",
            new PrimitiveCompareResults( this.jdoGetdataDirectory_(this), null));
         }
         else if (!this.jdoGetdataDirectory_(this).equals(this.jdoGetdataDirectory_(obj)))
         {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossRollingLoggedPMJdo - Diff = dataDirectory");
            results.addNestedResults( "dataDirectory",
            new PrimitiveCompareResults( this.jdoGetdataDirectory_(this), this.jdoGetdataDirectory_(obj)));
         } 
      }

      if (this.jdoGetname_(this) != null || this.jdoGetname_(obj) != null)
      {                                                            
         if (this.jdoGetname_(this) == null)
         {
            results.addNestedResults( "name",
            new PrimitiveCompareResults( null, this.jdoGetname_(obj)));
         }
         else if (this.jdoGetname_(obj) == null)
         {
            results.addNestedResults( "name",
            new PrimitiveCompareResults( this.jdoGetname_(this), null));
         }
         else if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj)))
         {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossRollingLoggedPMJdo - Diff = name");
            results.addNestedResults( "name",
            new PrimitiveCompareResults( this.jdoGetname_(this), this.jdoGetname_(obj)));
         } 
      }

      if (this.jdoGetrollOverSize_(this) != null || this.jdoGetrollOverSize_(obj) != null)
      {                                                            
         if (this.jdoGetrollOverSize_(this) == null)
         {
            results.addNestedResults( "rollOverSize",
            new PrimitiveCompareResults( null, this.jdoGetrollOverSize_(obj)));
         }
         else if (this.jdoGetrollOverSize_(obj) == null)
         {
            results.addNestedResults( "rollOverSize",
            new PrimitiveCompareResults( this.jdoGetrollOverSize_(this), null));
         }
         else if (!this.jdoGetrollOverSize_(this).equals(this.jdoGetrollOverSize_(obj)))
         {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossRollingLoggedPMJdo - Diff = rollOverSize");
            results.addNestedResults( "rollOverSize",
            new PrimitiveCompareResults( this.jdoGetrollOverSize_(this), this.jdoGetrollOverSize_(obj)));
         } 
      }

      return results;

   }

   public boolean versionedJdoExists(TopologyActionContext ctx)
   {
      // Returns true when any stored row of this class has this GUID and a non-zero version.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(JBossPersistenceManagerJdo.jdoGetguid_(this));
      Object obj = runQuerySingle(filter, paramDecl, paramList, JBossRollingLoggedPMJdo.class, ctx.getPersistenceManager(), true);
      if (obj != null)
      {
         return true;
      }
      else
      {
         return false;
      }
   }

   //====================================================================
   // the following is autogenerated code for JDO field management

   static Class classForName(String className)
   {
      try
      {
         // ClassNotFoundException is checked. Wrapping it in an unchecked error lets this method
         // be called from static field initializers.
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
		 throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * This count is taken once, at class initialization. Every local field number in this class is
    * offset by it.
    */
   private static int jdoInheritedFieldCount = JBossPersistenceManagerJdo.jdoGetManagedFieldCount();

   static Class jBossPersistenceManagerJdoClass;
   static Class stringClass;
   static Class integerClass;
   static Class jBossRollingLoggedPMJdoClass;

   /**
    * Static initializers run in textual order, so these arrays must stay above the static block
    * that registers them.
    */
   private static String[] jdoFieldNames = {
   	   "dataDirectory_",
   	   "name_",
   	   "rollOverSize_"
   };

   /**
    * Entry i gives the type of jdoFieldNames[i]. Each ternary loads a Class once and caches it in
    * its static field.
    */
   private static Class[] jdoFieldTypes = {
       (stringClass!=null? stringClass: (stringClass = classForName("java.lang.String"))),
       (stringClass!=null? stringClass: (stringClass = classForName("java.lang.String"))),
       (integerClass!=null? integerClass: ( integerClass = classForName("java.lang.Integer")))
   };

   private static   byte[] jdoFieldFlags = {
      21,21,21
   };
   
   private static Class jdoPersistenceCapableSuperclass = (jBossPersistenceManagerJdoClass!=null? jBossPersistenceManagerJdoClass: (jBossPersistenceManagerJdoClass  = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo")));
	
   static
   {
      // Registration gives the JDO runtime the field metadata and a template instance built with
      // the no-argument constructor. That constructor must therefore work without a context.
      JDOImplHelper.registerClass((jBossRollingLoggedPMJdoClass!=null? jBossRollingLoggedPMJdoClass: (jBossRollingLoggedPMJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossRollingLoggedPMJdo"))), jdoFieldNames, jdoFieldTypes,
         jdoFieldFlags, jdoPersistenceCapableSuperclass,
         new JBossRollingLoggedPMJdo ());
   }

   public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
   {
      JBossRollingLoggedPMJdo jdo =  new JBossRollingLoggedPMJdo();
      jdo.jdoStateManager = jdoStateManager;
      // An instance created for a state manager starts with jdoFlags 1. The getters then ask the
      // state manager for any field it has not loaded, instead of reading the raw field.
      jdo.jdoFlags = 1;
      // Only this variant copies key fields from the object id.
      jdo.jdoCopyKeyFieldsFromObjectId(oid);
      return jdo;
   }

   public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
   {
      JBossRollingLoggedPMJdo jdo = new JBossRollingLoggedPMJdo();
      jdo.jdoStateManager = jdoStateManager;
      jdo.jdoFlags = 1;
      return jdo;
   }

   protected static int jdoGetManagedFieldCount()
   {
      // The 3 must equal the length of jdoFieldNames. Any other value shifts the absolute field
      // numbers of every subclass.
      return 3 + JBossPersistenceManagerJdo.jdoGetManagedFieldCount();
   }

   public void jdoReplaceField(int fieldNo)
   {
      // Field numbers count across the whole class chain, so subtracting the inherited count gives
      // this class's own index. With 40 inherited fields, field 42 is index 2 (rollOverSize_), and
      // field 39 goes to the superclass.
      int fieldIndex = fieldNo - jdoInheritedFieldCount;
      if (fieldIndex < 0)
      {
         super.jdoReplaceField(fieldNo);
         return;
      }
      // The case numbers follow the order of jdoFieldNames, jdoFieldTypes and jdoFieldFlags.
      // Reordering one of these without the others makes fields receive each other's values.
      switch (fieldIndex)
      {
         case 0:
            this.dataDirectory_ = (String) jdoStateManager.
               replacingStringField(this, fieldNo);
         return;

         case 1:
            this.name_ = (String) jdoStateManager.
               replacingStringField(this, fieldNo);
         return;

         case 2:
            this.rollOverSize_ = (Integer) jdoStateManager.
               replacingObjectField(this, fieldNo);
         return;

         default:
            throw new IllegalArgumentException();
      }
   }

   public void jdoReplaceFields(int[] fields)
   {
      for (int i = 0; i < fields.length; i++)
      {
         jdoReplaceField(fields[i]);
      }
   }

   public void jdoProvideField(int fieldNo)
   {
      int fieldIndex = fieldNo - jdoInheritedFieldCount;
      if (fieldIndex < 0)
      {
         super.jdoProvideField(fieldNo);
         return;
      }
      switch (fieldIndex)
      {
         case 0:
            jdoStateManager.providedStringField(this, fieldNo, this.dataDirectory_);
         return;

         case 1:
            jdoStateManager.providedStringField(this, fieldNo, this.name_);
         return;

         case 2:
            jdoStateManager.providedObjectField(this, fieldNo, this.rollOverSize_);
         return;

         default:
            throw new IllegalArgumentException();
      }
   }

   public void jdoProvideFields(int[] fields)
   {
      for (int i = 0; i < fields.length; i++)
      {
         jdoProvideField(fields[i]);
      }
   }

   protected void jdoCopyField(JBossRollingLoggedPMJdo jdo, int fieldNo)
   {
      int fieldIndex = fieldNo - jdoInheritedFieldCount;
      if (fieldIndex < 0)
      {
         super.jdoCopyField(jdo, fieldNo);
         return;
      }
      switch (fieldIndex)
      {
         case 0:
            this.dataDirectory_ = jdo.dataDirectory_;
         return;

         case 1:
            this.name_ = jdo.name_;
         return;

         case 2:
            this.rollOverSize_ = jdo.rollOverSize_;
         return;

         default:
            throw new IllegalArgumentException();
      }
   }

   public void jdoCopyFields(Object o, int[] fields)
   {
      JBossRollingLoggedPMJdo jdo = (JBossRollingLoggedPMJdo) o;
      // Fields may only be copied between instances managed by the same state manager, and that
      // manager must exist.
      if (jdo.jdoStateManager != this.jdoStateManager)
      {
         throw new IllegalArgumentException();
      }
      if (jdoStateManager == null)
      {
         throw new IllegalStateException();
      }
      for (int i = 0; i < fields.length; i++)
      {
         jdoCopyField (jdo, fields[i]);
      }
   }

   public static final String jdoGetdataDirectory_(
       com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossRollingLoggedPMJdo jdo)
   {
      // If jdoFlags is zero or negative, or there is no state manager, the raw field is returned.
      // Otherwise a field that is not loaded is fetched through the state manager.
      if (jdo.jdoFlags <= 0)
      {
         return jdo.dataDirectory_;
      }
      if (jdo.jdoStateManager == null)
      {
         return jdo.dataDirectory_;
      }
      int i = jdoInheritedFieldCount + 0;
      if (jdo.jdoStateManager.isLoaded(jdo, i))
      {
         return jdo.dataDirectory_;
      }
      return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, i, jdo.dataDirectory_);
   }

   public static final void jdoSetdataDirectory_(
       com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossRollingLoggedPMJdo jdo, String dataDirectory_)
   {
      // The value is written directly only when jdoFlags is exactly 0 or there is no state
      // manager. Otherwise the write goes through the state manager, which receives both the old
      // and the new value.
      if (jdo.jdoFlags == 0)
      {
         jdo.dataDirectory_ = dataDirectory_;
         return;
      }
      if (jdo.jdoStateManager == null)
      {
         jdo.dataDirectory_ = dataDirectory_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.dataDirectory_, dataDirectory_);
   }

   public static final String jdoGetname_(
       com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossRollingLoggedPMJdo jdo)
   {
      if (jdo.jdoFlags <= 0)
      {
         return jdo.name_;
      }
      if (jdo.jdoStateManager == null)
      {
         return jdo.name_;
      }
      int i = jdoInheritedFieldCount + 1;
      if (jdo.jdoStateManager.isLoaded(jdo, i))
      {
         return jdo.name_;
      }
      return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, i, jdo.name_);
   }

   public static final void jdoSetname_(
       com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossRollingLoggedPMJdo jdo, String name_)
   {
      if (jdo.jdoFlags == 0)
      {
         jdo.name_ = name_;
         return;
      }
      if (jdo.jdoStateManager == null)
      {
         jdo.name_ = name_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.name_, name_);
   }

   public static final Integer jdoGetrollOverSize_(
       com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossRollingLoggedPMJdo jdo)
   {
      if (jdo.jdoFlags <= 0)
      {
         return jdo.rollOverSize_;
      }
      if (jdo.jdoStateManager == null)
      {
         return jdo.rollOverSize_;
      }
      int i = jdoInheritedFieldCount + 2;
      if (jdo.jdoStateManager.isLoaded(jdo, i))
      {
         return jdo.rollOverSize_;
      }
      return (java.lang.Integer)jdo.jdoStateManager.getObjectField(jdo, i, jdo.rollOverSize_);
   }

   public static final void jdoSetrollOverSize_(
       com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossRollingLoggedPMJdo jdo, Integer rollOverSize_)
   {
      if (jdo.jdoFlags == 0)
      {
         jdo.rollOverSize_ = rollOverSize_;
         return;
      }
      if (jdo.jdoStateManager == null)
      {
         jdo.rollOverSize_ = rollOverSize_;
         return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.rollOverSize_, rollOverSize_);
   }

   private void writeObject(ObjectOutputStream stream)
      throws IOException
   {
      // jdoPreSerialize lets the state manager load managed fields before defaultWriteObject
      // copies the raw fields, so a field that was never loaded is not written as null.
      jdoPreSerialize();
      stream.defaultWriteObject();
   }
   private void readObject(ObjectInputStream stream)
      throws IOException, ClassNotFoundException
   {
      stream.defaultReadObject();
   }

   /**
    * Changing this value stops instances serialized with the current value from being
    * deserialized.
    */
   private final static long serialVersionUID = 5671128360138074648L;

	
}
