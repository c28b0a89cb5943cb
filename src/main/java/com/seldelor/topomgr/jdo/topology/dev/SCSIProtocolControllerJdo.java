/*
 * Persists and matches SCSI protocol controller topology records, adding three stored fields to
 * the inherited protocol controller record: a list of FC port records, a device number and a
 * target ID. An incoming model object enters through persistJdo, which computes its guid results,
 * can merge several master records into one durable record, and can alias guids. It then hands off
 * to the persistJdo overload taking a guid list. That overload persists the parent, finds an
 * existing record by guid, and creates, updates or morphs a record, queuing every change in a
 * JdoUpdateMap that updatePersistentStore applies afterwards. getJdoKeys, sameJdo, similarJdo and
 * the compare methods support matching and diffing, and the static section below registers the
 * three fields with the JDO runtime and routes reads and writes through the state manager.
 */
package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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

@SuppressWarnings("all")
public class SCSIProtocolControllerJdo extends com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo implements PersistenceCapable, SCSIProtocolController
{
   private static  Logger log_ = LogFactory.getLogger(SCSIProtocolControllerJdo.class);
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.SCSIProtocolController";
   /**
    * The three persistent fields are public, but the class's own code reads and writes them
    * through the static jdoGet and jdoSet accessors below, so a state manager, when attached, sees
    * each access. Their order here (FCPorts_, deviceNumber_, targetID_) matches local field
    * indexes 0, 1 and 2 in jdoFieldNames and in every switch below.
    */
   public List FCPorts_;
   public String deviceNumber_;
   public Integer targetID_;
   public String getClassName() { return OBJECT_CLASS_NAME; }
   
   /**
    * Builds a new record for the action context: a fresh unique guid when none is given, then a
    * primary key, version, run ID, priority and audit fields taken from tac. Any exception is
    * logged and swallowed, so a failure part-way leaves the later setters unrun and the caller
    * still receives the object.
    */
   public SCSIProtocolControllerJdo(Guid guid, TopologyActionContext tac)
   {
      try
      {
         if (guid == null)
         {
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         }
         else
         {
            setGuid(guid);
         }
         
         // The primary key is built from getGuid(), so it depends on the guid being set in the
         // branch above first.
         setPk(constructPk(getGuid(), tac.getVersion()));
         
         setVersion(tac.getVersion());
         setRunId(tac.getRequestContext().getRunId());
         setPriority(tac.getRequestContext().getPriority());
         setDeleted(false);
         // The session user is recorded only for a regular user; a missing session context or a
         // non-regular user records "system".
         if(tac.getSessionContext() != null && tac.getSessionContext().isRegularUser())
         {
            setCreatedBy(tac.getSessionContext().getUserName());
         }
         else
         {
            setCreatedBy("system");
         }
         // On creation, last-modified-by mirrors created-by, and the modification time is the
         // current wall clock in milliseconds.
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());
         setAttrPrioCache();
      } 
      catch(Exception e)
      {
         e.printStackTrace();
         
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
      }
   }
   
   /**
    * The no-argument constructor only primes the attribute priority cache. jdoNewInstance and the
    * static registration block use it, and it sets no guid, key or version.
    */
   public SCSIProtocolControllerJdo()
   {
      
       setAttrPrioCache();
      
   }
   /**
    * Copies the stored list into a new array in iteration order. A never-set list throws
    * AttributeNotSetException, while an empty list returns a zero-length array, which is how
    * callers can tell "unset" from "set but empty".
    */
   public FCPort[] getFCPorts() throws AttributeNotSetException 
   {
      if (jdoGetFCPorts_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      FCPort[] toReturn = new FCPort[jdoGetFCPorts_(this).size()];
      Iterator it = jdoGetFCPorts_(this).iterator();
      int i = 0;
      while (it.hasNext()) 
      {
         toReturn[i] = (FCPort) it.next();
         i++;
      }
      return toReturn;
   }
   
   public void setFCPorts(FCPort[] FCPorts_) 
   {
      // The field is replaced with a fresh Vector before copying, so earlier entries are dropped.
      // Duplicates in the argument are kept, unlike addFCPorts, and a null array fails after the
      // field has already been emptied.
      jdoSetFCPorts_(this, new Vector());
      for (int i = 0; i < FCPorts_.length; i++)
      {
         jdoGetFCPorts_(this).add(FCPorts_[i]);
      }
   }
   
   public boolean hasFCPorts() 
   {
      return jdoGetFCPorts_(this) != null;
   }
   
   /**
    * Creates the list on first use, then appends the port only if an equal element is not already
    * present. Returns true only when the list grew, so adding the same port twice leaves one copy
    * and returns false the second time.
    */
   public boolean addFCPorts(FCPort com) 
   {
      if (jdoGetFCPorts_(this) == null)
      {
         jdoSetFCPorts_(this, new Vector());
      }
      if (!jdoGetFCPorts_(this).contains(com))
      {
         jdoGetFCPorts_(this).add(com);
         return true;
      }
      return false;
   }
   
   public boolean removeFCPorts(FCPort com) 
   {
      // Even a remove creates an empty list when none existed, so after this call hasFCPorts()
      // returns true although nothing was removed.
      if (jdoGetFCPorts_(this) == null)
      {
         jdoSetFCPorts_(this, new Vector());
      }
      if (jdoGetFCPorts_(this).contains(com))
      {
         jdoGetFCPorts_(this).remove(com);
         return true;
      }
      return false;
   }
   
   /**
    * Unboxes the stored Integer. A null field means the attribute was never set and throws rather
    * than returning 0.
    */
   public int getTargetID() throws AttributeNotSetException 
   {
      if (jdoGettargetID_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      return jdoGettargetID_(this).intValue();
   }
   
   public void setTargetID(int targetID_) 
   {
      jdoSettargetID_(this, new Integer(targetID_));
   }
   
   public boolean hasTargetID() 
   {
      return jdoGettargetID_(this) != null;
   }
   
   public String getDeviceNumber() throws AttributeNotSetException 
   {
      if (jdoGetdeviceNumber_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      return jdoGetdeviceNumber_(this);
   }
   
   public void setDeviceNumber(String deviceNumber_) 
   {
      jdoSetdeviceNumber_(this, deviceNumber_);
   }
   
   public boolean hasDeviceNumber() 
   {
      return jdoGetdeviceNumber_(this) != null;
   }
   
   /**
    * Delegates to the inherited query using this class and the context's version; excludeSubclass
    * is passed through to control whether subclass records are included.
    */
   public static Collection getAll(TopologyActionContext tac, boolean excludeSubclass)
   {
      PersistenceManager pm = tac.getPersistenceManager();
      return getAll(SCSIProtocolControllerJdo.class, tac.getVersion(), excludeSubclass, pm);
   }
   
 /**
  * Same query as getAll, further restricted to the run ID of the current request.
  */
 public static Collection getAllWithRunId(TopologyActionContext tac, boolean excludeSubclass)
   {
      PersistenceManager pm = tac.getPersistenceManager();
      return getAllWithRunId(SCSIProtocolControllerJdo.class, tac.getVersion(), tac.getRequestContext().getRunId(),excludeSubclass, pm);
   }
   
   /**
    * Runs the inherited collection step for this class at the context's version.
    */
   public static void gcJdo(TopologyActionContext tc)
   {
      gcJdo(SCSIProtocolControllerJdo.class, tc.getVersion(), tc);
   }
   
   /**
    * Adds this class's set attributes to the inherited map under the keys "FCPorts" (as an FCPort
    * array), "targetID" (boxed) and "deviceNumber". Unset attributes are left out, and each lookup
    * failure is only logged, so the map is always returned.
    */
   public Map getAllAttributes()
   {
      Map m = super.getAllAttributes();
      try
      {
         if (hasFCPorts())
         {
            m.put("FCPorts", getFCPorts());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasTargetID())
         {
            m.put("targetID", new Integer(getTargetID()));
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasDeviceNumber())
         {
            m.put("deviceNumber", getDeviceNumber());
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      return m;
   }

   /**
    * Builds "parentDisplayName:name" from the parent's own display name and this record's name,
    * then passes it to purifyString with 192. For example, parent "hostA" and name "ctrl0" give
    * "hostA:ctrl0". If either part is missing or empty, the whole result comes from
    * generateDisplayNameWithNamingRule0, and anything already built is discarded; an empty
    * fallback throws AttributeNotSetException.
    */
   public String generateDisplayName() throws AttributeNotSetException {
      log_.debug("generateDisplayName() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      
      // attribute parent
      log_.debug("temporary hack");
      boolean disabled = false;
      disabled = false;
      // The parent's generateDisplayName is called recursively and may itself throw
      // AttributeNotSetException, which propagates out of this method. Appending "" keeps str from
      // ever being null here.
      if (hasParent())
      {
         str = ((BaseJdo) getParent()).generateDisplayName() + "";
      }
      else
      {
         attrNotSet = true;
      }
      // The parent segment is used only when it was set and is non-empty; otherwise control
      // switches to the fallback rule instead of continuing with the name.
      if (attrNotSet == false && str != null && !str.equals(""))
      {
         name += str;
      }
      else
      {
         log_.debug("attribute parent not set");
         // Trace: parent set but name unset. Rule 0 then also fails on the name and calls rule 1,
         // so the display name becomes the managed system name, or an exception is thrown if that
         // is empty too.
         name = generateDisplayNameWithNamingRule0();
         if (name == null || name.equals(""))
         {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException(
                  "DisplayName cannot be generated.");
         }
         else
         {
            return purifyString(name, 192);
         }
      }
      
      // attribute name
      disabled = false;
      if (hasName())
      {
         str = "" + getName();
      }
      else
      {
         attrNotSet = true;
      }
      // Reached only after the parent segment succeeded, so attrNotSet is still false unless
      // hasName() just set it.
      if (attrNotSet == false && str != null && !str.equals(""))
      {
         name += ":" +  str;
      }
      else
      {
         log_.debug("attribute name not set");
         name = generateDisplayNameWithNamingRule0();
         if (name == null || name.equals(""))
         {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException(
                  "DisplayName cannot be generated.");
         }
         else
         {
            return purifyString(name, 192);
         }
      }
      
      // after done generating the default display name
      return purifyString(name, 192);
   }
   
   /**
    * First fallback naming rule. It repeats the parent-plus-name scheme, but without purifyString,
    * and on any missing or empty part it returns generateDisplayNameWithNamingRule1's result
    * instead of throwing. Its result, even an empty one, goes back to generateDisplayName, which
    * decides whether to throw.
    */
   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      
      // attribute parent
      boolean disabled = false;
      boolean disabledExist = false;
      disabled = false;
      
      if (hasParent())
      {
         str = "" + ((BaseJdo) getParent()).generateDisplayName();
      }
      else
      {
         attrNotSet = true;
      }
      // disabled and disabledExist are both assigned false above and never changed, so this test
      // and the disabled parts of the next one are always false; the outcome depends only on
      // attrNotSet and the string's value.
      if (disabled == true && disabledExist == false)
      {
         log_.debug("attribute parent is disabled and not set");
      }
      else if ((disabled == true && disabledExist == true) || attrNotSet == true || str == null || str.equals(""))
      {
         log_.debug("attribute parent not set or null value");
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0=" + name);
         return name;
      }
      else
      {
         name += str;
      }
      
      // attribute name
      disabled = false;
      
      if (hasName())
      {
         str = "" + getName();
      }
      else
      {
         attrNotSet = true;
      }
      if (disabled == true && disabledExist == false)
      {
         log_.debug("attribute name is disabled and not set");
      }
      else if ((disabled == true && disabledExist == true) || attrNotSet == true || str == null || str.equals(""))
      {
         log_.debug("attribute name not set or null value");
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0=" + name);
         return name;
      }
      else
      {
         name += ":" + str;
      }
      
      // after done generating the default display name
      return name;
   }
   
   
   /**
    * Last fallback rule: the display name is just the managed system name, for example "sysA".
    * When it is unset or empty, it logs at info level and returns the empty string, leaving
    * generateDisplayName to throw.
    */
   private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException{
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      
      // attribute managedSystemName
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
      if (disabled == true && disabledExist == false)
      {
         log_.debug("attribute managedSystemName is disabled and not set");
      }
      else if ((disabled == true && disabledExist == true) || attrNotSet == true || str == null || str.equals(""))
      {
         log_.debug("attribute managedSystemName not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
         name += str;
      }
      
      // after done generating the default display name
      return name;
   }
       
   /**
    * Convenience entry that supplies a new, empty source-token map. The token-to-guid entries
    * recorded during the persist are therefore not visible to the caller.
    */
   public static SCSIProtocolControllerJdo persistJdo(SCSIProtocolController obj, TopologyActionContext tac) throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.SCSIProtocolController, TopologyActionContext)");
   
      SCSIProtocolControllerJdo returnValue = null;
   
      returnValue = persistJdo(obj, new HashMap(), tac);
   
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.SCSIProtocolController, TopologyActionContext)");
      return returnValue;
   
   }  
   
   
   /**
    * Main entry point for storing an incoming object. It computes guid results, optionally merges
    * several existing master records into one durable record and correlates guid aliases, then
    * runs the recursive persist into a single JdoUpdateMap. Only after that does it apply the map
    * with updatePersistentStore, and, when aliasing is on, it writes guid updates over a JDBC
    * connection taken from the Kodo persistence manager.
    */
   public static SCSIProtocolControllerJdo persistJdo(SCSIProtocolController obj, Map stknGuidMap, TopologyActionContext tac) throws AccessException, MissingKeyException, GuidExistsException
   {
       log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.SCSIProtocolController, Map, TopologyActionContext)");
   
       // computeGuidResults returns a list of guid results for obj and the objects it depends on,
       // at the context's version; dependencyMap is filled by the naming utility as part of this.
       NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
       HashMap dependencyMap = new HashMap(13);
       List guidMap = null;
   
       JdoUpdateMap updateMap = new JdoUpdateMap();
       
       try
       {
          // Any failure in guid computation, merging or correlation is logged and reported as a
          // MissingKeyException, so nothing is persisted from a null or partial guidMap.
          guidMap = namingUtil.computeGuidResults(obj, dependencyMap, tac.getVersion());
   
   		// Merging runs only when both reconciliation settings are on and obj resolves to more than
   		// one master guid; a single master or none skips straight to aliasing.
   		if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
   			List masterGuids = getGuidMasters(obj, guidMap);
   			
   			if (masterGuids != null && masterGuids.size() > 1) {
   				ArrayList masterJdos = new ArrayList();
   				
   				for (int i = 0; i < masterGuids.size(); i++) {
   					Guid aMasterGuid = (Guid) masterGuids.get(i);
   					
   					// Each master guid is loaded by guid, and the list keeps the same positions as
   					// masterGuids. A guid with no stored record contributes a null, which the
   					// merge loop below skips.
   					masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, tac));
   				}
   				
   				// MergeUtility picks the record that survives. If it returns null, no reordering
   				// or merging happens and the persist continues with the guid list unchanged.
   				BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
   				if (durableJdo != null) {
   				
   				/* remove the durable jdo from the test set */
   				masterJdos.remove(durableJdo);
   				
   				/* Move the durable guid to the first spot in the guid map */
   				GuidResult gResult = getGuidResult(guidMap, obj);
   				
   				List guids = gResult.getGuidList();
   				Guid durableGuid = durableJdo.getGuid();
   				
   				// Removing and then inserting at index 0 moves the durable guid to the front
   				// without duplicating it. For example, [g2, g1, g3] with durable g1 becomes [g1,
   				// g2, g3].
   				guids.remove(durableGuid);
   				guids.add(0, durableGuid);
   				
   				// Every other master record is merged into the durable one through updateMap, so
   				// the merges are only queued here and are applied later by updatePersistentStore
   				// together with the rest of the persist.
   				for (int i = 0; i < masterJdos.size(); i++) {
   					BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
   					
   					if (transientJdo != null) {
   						MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, tac);
   					}
   				}
   				}
   			}
   		}
   		
   		// Aliasing correlation runs on the guid list before the persist, and updateGuids runs
   		// after the store update, both gated by the same setting.
   		if (props.getTopomgrGuidAliasing()) {
   	            correlateGuids(guidMap, tac.getVersion());
   		}
       }
       catch (Throwable t)
       {
          // Any failure while computing, merging or correlating guids is logged with its cause and
          // rethrown as MissingKeyException carrying only the localized message.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
       }
       
       // The overload with the guid list does the real work and only queues changes; nothing
       // reaches the store until updatePersistentStore on the next line.
       SCSIProtocolControllerJdo toReturn = persistJdo(obj, guidMap, tac, new HashSet(), updateMap, stknGuidMap);
   
      updatePersistentStore(updateMap, tac, stknGuidMap);
   
      log_.debug("Updating GUIDs");
   		if (props.getTopomgrGuidAliasing()) {
          Connection conn = (Connection) (((KodoPersistenceManager) tac.getPersistenceManager()).getConnection());
          
          try {
             // The connection is closed in finally even if updateGuids fails. A failure to close
             // is only logged, so it never hides the exception from updateGuids.
             updateGuids(guidMap, conn);
          } finally {
       
             try {
       	          conn.close();
             }
       	      
       	      catch (Exception ex) {
       	          log_.error("Unexpected error", ex);
       		      
       	      }
          }
          
   			
   		}
   
   
      log_.debug("Updating GUIDs - done");
   
       log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.SCSIProtocolController, Map, TopologyActionContext)");
       return toReturn;
   
   
   }
       
   /**
    * Recursive persist step, sharing guidMap, processedObjs, updateMap and stknGuidMap with every
    * related object's persist during one request. It persists the parent first, looks up an
    * existing record by top guid, and then creates a new record, updates the existing one, or
    * morphs a superclass record into this class. It finishes by looking the record up again
    * through updateMap.
    */
   public static SCSIProtocolControllerJdo persistJdo(SCSIProtocolController obj, List guidMap, TopologyActionContext tac, 
   												  Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        		    throws AccessException, MissingKeyException, GuidExistsException 
   {
      String attrPriosFromDb = null;
   
       // persist system if it exists
       try
       {
           // The parent is persisted before this controller so that it is handled earlier in the
           // same updateMap. A GuidExistsException from the parent aborts this persist, while an
           // unset parent attribute is only logged.
           if (obj.hasParent())
           {
              persistOther(obj.getParent(), guidMap, tac, processedObjs, updateMap, stknGuidMap);
           }
       }
       catch (AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       catch (GuidExistsException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           throw ex;
       }
       
       
       tac.getAuditLog();
       tac.getPersistenceManager();
       
       // findJdo checks records already queued in updateMap by top guid before going to the store
       // by master guid, so an object seen earlier in the same request is reused rather than
       // created twice.
       BaseJdo existingJdo = findJdo(obj, guidMap, tac, updateMap);
   		
       if (existingJdo == null) 
       {
          // A new record takes the top guid from the guid results; with no top guid there is
          // nothing to key the record on, so MissingKeyException is thrown.
          Guid masterGuid = getTopGuid(guidMap, obj);
          if (masterGuid == null)
          {  
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
             throw new MissingKeyException();
          }
   
         // no instance of the Jdo exists - create a new one
         SCSIProtocolControllerJdo newJdo = new SCSIProtocolControllerJdo(masterGuid, tac);
      
   	
       try
           {
              // stknGuidMap maps each source token to the guid it resolved to. Objects without a
              // source token are collected instead under the empty-string key in a Set of guids;
              // for example, two token-less controllers g1 and g2 leave "" mapped to {g1, g2}. The
              // remove-then-put stores back the same Set.
              if (obj.hasSourceToken())
              {
                 stknGuidMap.put(obj.getSourceToken(), masterGuid);
              }
              else if (stknGuidMap.containsKey(""))
              {
                 Set s = (Set) stknGuidMap.get("");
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
           catch (AttributeNotSetException ex)
           {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           }
   		
          // keep track of the object that this jdo represents
          updateMap.add(newJdo, new JdoNewUpdate(newJdo));
          
         // The JdoNewUpdate is registered before updateJdoByObj runs, so the attribute updates it
         // queues attach to a record updateMap already holds, and later findJdo calls in this
         // request find it by guid.
         log_.debug("Adding object " + newJdo + " to updateMap with GUID " + masterGuid);
       
          try
             {
   		   newJdo.updateJdoByObj(obj, guidMap, tac, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
   		}
   		catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
   	}
   	else 
   	{
             
            // either the exact Jdo that the object represents
            // was found or an ancestor version of the
            // jdo which needs overwriting was found
            // in either case, we will need to update the
            // existing jdo so we put it in the updateMap
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
   
        /*
   	    * Prioritization: fetch attributePriorities from database.
   		*/
        
       if (existingJdo!=null && existingJdo.hasAttrPrios() == true)
       {
           // Stored attribute priorities are read only on this existing-record path and passed to
           // updateJdoByObj; for a new record attrPriosFromDb stays null.
           attrPriosFromDb = existingJdo.getAttrPrios();
           if (attrPriosFromDb != null)
           {
               log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb);
           }
       } 
       
       try
           {
              if (obj.hasSourceToken())
              {
                 stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
              }
              else if (stknGuidMap.containsKey(""))
              {
                 Set s = (Set) stknGuidMap.get("");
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
           catch (AttributeNotSetException ex)
           {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           }
   		
   		// A soft-deleted record that is seen again is undeleted through a queued update rather
   		// than being recreated.
   		if (existingJdo.getDeleted())
         {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }
   		
         // Priority only moves to a smaller number. For example, stored 5 and request 3 queues an
         // update to 3, while request 7 leaves 5 in place.
         if (tac.getRequestContext().getPriority() < existingJdo.getPriority())
         {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(tac.getRequestContext().getPriority())));       
         }
       
   		// Three cases by class. If the existing record is this class or a subclass, it is updated
   		// in place. If it is a superclass of this class, it is morphed into a new instance of this
   		// class. Any other class is only logged, with no update queued.
   		if ((SCSIProtocolControllerJdo.class).isAssignableFrom(existingJdo.getClass()))
           {
   		try
                {
   			((SCSIProtocolControllerJdo) existingJdo).updateJdoByObj(obj, guidMap, tac, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
   		}
   		catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
   		// The run ID is refreshed only in the in-place update case, and only when it differs from
   		// the current request's run ID.
   		if (existingJdo.getRunId() != tac.getRequestContext().getRunId())
   		{
   			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(tac.getRequestContext().getRunId())));
   		}
           }
           else if (existingJdo.getClass().isAssignableFrom(SCSIProtocolControllerJdo.class))
           {
   		// Morph: a new instance gets the old record's guid and primary key, the old field values
   		// are copied across, morphJdo queues the swap in updateMap, and only then are the incoming
   		// attributes applied to the new instance.
   		log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
   			
   			SCSIProtocolControllerJdo newJdo = null;
   
   		try {
   			// The constructor catches its own failures, so the AttributeNotSetException handled
   			// here can come only from getGuid() or getPk() on the existing record.
   			newJdo = new SCSIProtocolControllerJdo(existingJdo.getGuid(), tac);
   			newJdo.setPk(existingJdo.getPk());
   	    } catch (AttributeNotSetException ex) {
   	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
   	    	throw new MissingKeyException();
   	    }
   
   	    existingJdo.copyJdo(newJdo, updateMap);
   		morphJdo(existingJdo, newJdo, updateMap);
   			
   try
                {
                   newJdo.updateJdoByObj(obj, guidMap, tac, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
           }
           else
           {
   	        try {
   		   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "SCSIProtocolControllerJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
    	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    	        }
           }
   	}
       
       SCSIProtocolControllerJdo objToReturn = null;
       BaseJdo bjdo = null;
       try
       {
           // The record is looked up again so the return value reflects updateMap after the work
           // above. A queued record of another class with the same guid makes the cast fail.
           bjdo = findJdo(obj, guidMap, tac, updateMap);
           objToReturn =  (SCSIProtocolControllerJdo) bjdo;
   
       }
       catch (ClassCastException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           
           try
           {
              // The cast throws only on a non-null record, so bjdo is set here, and the failure is
              // reported as GuidExistsException for the existing record's guid.
              bjdo.getGuid();
              throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
           
           }
           catch (AttributeNotSetException ie)
           {
             
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ie);
           
           }
           catch (GuidExistsException ie)
           {
             
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ie);
              
              throw ie;
           
           }
   
       }
       if (objToReturn == null || !(objToReturn instanceof SCSIProtocolControllerJdo))
       {
          // When no record of this class is found, findJdoTest is run for its mismatch logging
          // before the error is logged, and null is returned.
          findJdoTest(obj, tac, updateMap);
           
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SCSIProtocolControllerJdo"}));
   
       }
       return objToReturn;
   }
   
   /**
    * Same as persistJdo(obj, stknGuidMap, tac) with the parameters in a different order.
    */
   public static SCSIProtocolControllerJdo persistJdo3(SCSIProtocolController obj, TopologyActionContext tac, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.dev.SCSIProtocolController, TopologyActionContext, Map");
      
      SCSIProtocolControllerJdo returnValue = null;
      
      returnValue = persistJdo(obj, stknGuidMap, tac);
      
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.dev.SCSIProtocolController, TopologyActionContext, Map");
      return returnValue;
      
   }  
   
   /**
    * Looks up by guid only when the incoming object already carries a non-null guid; otherwise it
    * returns null without computing guid results.
    */
   public static BaseJdo getJdoByGuid(SCSIProtocolController obj, TopologyActionContext tac) 
   {
      try
      {
         if (obj.hasGuid() && obj.getGuid() != null)
         {   
            return getJdoByGuid(obj.getGuid(), tac);
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return null;
   }
      
   /**
    * Computes guid results and loads the record for the master guid. A missing master guid with a
    * top guid present returns null, meaning nothing is stored yet, while having neither throws
    * MissingKeyException. Failures during guid computation or loading are logged and return null.
    */
   public static BaseJdo getJdo(SCSIProtocolController obj, TopologyActionContext tac, JdoUpdateMap updateMap) throws MissingKeyException
   {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try
      {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, tac.getVersion());
      }
      catch (Throwable t)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
         return null;
      }
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null)
      {  
         if (getTopGuid(guidMap, obj) == null)
         {
            throw new MissingKeyException();
         }
         return null;
      }
      
      try
      {
         return getJdoByGuidInternal(masterGuid, tac);   
      }
      catch (Throwable t)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
         return null;
      }
      
      
   }
   
   /**
    * Linear scan of updateMap for a queued record whose guid equals the top guid, so records
    * queued in this request take precedence over the store. A queued record whose guid cannot be
    * read is logged and skipped. If nothing matches, the master guid decides the store lookup, and
    * no master guid returns null.
    */
   public static BaseJdo findJdo(SCSIProtocolController obj, List guidMap, TopologyActionContext tac, JdoUpdateMap updateMap) throws MissingKeyException
   {
      Guid guid = getTopGuid(guidMap, obj);
      if (guid == null)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
         throw new MissingKeyException();
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid);
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) 
      {
         BaseJdo j = (BaseJdo) iter.next();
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
      Guid masterGuid = getMasterGuid(guidMap, obj);
   	if (masterGuid == null) 
            {
               return null;
            }
      
   	return getJdoByGuidInternal(masterGuid, tac);
   
   }
          
   
   /**
    * Key-based lookup that tries this class's keys first and then the superclass's.
    * MissingKeyException is thrown only when both attempts threw it. If only one threw, or neither
    * found anything, the result is null or whichever record the other attempt returned.
    */
   public static BaseJdo findJdo(SCSIProtocolController obj, TopologyActionContext tac, JdoUpdateMap updateMap) throws MissingKeyException
   {
      boolean missingKey = false;
      try
      {
         BaseJdo jdo = findSpecificJdo(obj, tac, updateMap);
         if (jdo != null)
         {
            return jdo;
         }
      }
      catch (MissingKeyException mkex)
      {
        // that's okay, we will throw this exception below if we fail to find something
        // some object with a key we can deal with.
        missingKey = true;
      }
      
      try
      {
         BaseJdo jdo = ProtocolControllerJdo.findJdo(obj, tac, updateMap);
         if (jdo != null)
         {
            return jdo;
         }
      }
      catch (MissingKeyException mkex)
      {
        if (missingKey)
        {
           throw new MissingKeyException(OBJECT_CLASS_NAME);
        }
      }
      
      return null;
   }
   
   /**
    * Builds the key map once, compares it against every queued record of this class using sameJdo,
    * and returns the first match. Otherwise it falls back to the guid-based getJdo. The key map is
    * cleared in finally on every exit path.
    */
   public static BaseJdo findSpecificJdo(SCSIProtocolController obj, TopologyActionContext tac, JdoUpdateMap updateMap) throws MissingKeyException
   {
      Map objKeys = null;
      try
      {
          Set updatedJdos = updateMap.getJdos();
          objKeys = getJdoKeys(obj, tac, updateMap);
          Iterator iter = updatedJdos.iterator();
          while (iter.hasNext()) 
          {
             BaseJdo j = (BaseJdo) iter.next();
                 
             if (j instanceof SCSIProtocolControllerJdo)
             {
                    	 
                if (((SCSIProtocolControllerJdo) j).sameJdo(obj, objKeys, tac, updateMap))
                {
                   return j;
                }
             }
          } 
             
   		
          BaseJdo jdo = getJdo(obj, tac, updateMap);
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
    * Diagnostic counterpart of findJdo. It uses sameJdoTest, which logs each attribute mismatch,
    * and then falls back to the superclass's findJdoTest.
    */
   public static BaseJdo findJdoTest(SCSIProtocolController obj, TopologyActionContext tac, JdoUpdateMap updateMap) throws MissingKeyException
   {
      
      BaseJdo jdo = findSpecificJdoTest(obj, tac, updateMap);
      if (jdo != null)
      {
         return jdo;
      }
      return ProtocolControllerJdo.findJdoTest(obj, tac, updateMap);
   }
   
   /**
    * Same scan as findSpecificJdo, but calls sameJdoTest on each candidate so mismatching
    * attributes are logged, and then falls back to getJdo.
    */
   public static BaseJdo findSpecificJdoTest(SCSIProtocolController obj, TopologyActionContext tac, JdoUpdateMap updateMap) throws MissingKeyException
   {
      Set updatedJdos = updateMap.getJdos();
      
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) 
      {
         BaseJdo j = (BaseJdo) iter.next();
         
         if (j instanceof SCSIProtocolController)
         {
            if (((SCSIProtocolControllerJdo) j).sameJdoTest(obj, tac, updateMap))
            {
               return j;
            }
         }
      } 
   
     BaseJdo jdo = getJdo(obj, tac, updateMap);
     if (jdo != null)
     {
        return jdo;
     }
   
      return null;
   
   } 
   
   /**
    * Two-stage key match against precomputed objKeys. It returns true when both the parent record
    * and the name are present in objKeys and equal the latest values. Otherwise it falls back to
    * managedSystemName alone. For example, the same parent with a different name still matches if
    * the managed system names are equal.
    */
   public boolean sameJdo(SCSIProtocolController obj, Map objKeys, TopologyActionContext tac, JdoUpdateMap updateMap)
   {
      boolean notSame = false;
          		
      // attribute parent
      if (! notSame)
      {
      	     		
         if (objKeys.get("parentProtocolController") != null)
         {
               BaseJdo objVal = (BaseJdo) objKeys.get("parentProtocolController");
               // findLatestValue is given the stored value together with updateMap, so the
               // comparison can account for updates already queued for this record in the current
               // request.
               BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentProtocolController_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal))
            {    
               notSame = true;
            }
         }
         else 
         {
            notSame = true;
         }
                 
      }
      
      // attribute name
      if (! notSame)
      {
      	     		
         if (objKeys.get("name") != null)
         {
               String objVal = (String) objKeys.get("name");
               String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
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
      
      // Any primary-key failure, whether the value is missing or different, is reset here, and the
      // result depends only on the managedSystemName comparison. A missing managedSystemName key
      // then means no match.
      if (notSame) {
      	
      	   notSame = false;
      	
      	
      // attribute managedSystemName
      if (! notSame)
      {
      	     		
         if (objKeys.get("managedSystemName") != null)
         {
               String objVal = (String) objKeys.get("managedSystemName");
               String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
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
      
      if (! notSame) return true;
      
      	} else {
      		return true;
      	}
      	
      	return false;
     
   
   }
   
   /**
    * Logging variant of sameJdo that reads values straight from obj instead of from a key map.
    * Unlike sameJdo, an attribute obj does not have counts as matching, so an object with neither
    * parent nor name returns true without checking managedSystemName. Each mismatch is logged with
    * a new Exception so the log carries a stack trace.
    */
   public boolean sameJdoTest(SCSIProtocolController obj, TopologyActionContext tac, JdoUpdateMap updateMap) throws MissingKeyException
   {
      boolean notSame = false;
      
      // attribute parent
      if (! notSame)
      {
         try
         {
            // The parent is resolved to its stored record through ComputerSystemJdo.findJdo, so a
            // parent not yet stored compares as null against the record's parent.
            if (obj.hasParent())
            {
               BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), tac, updateMap);
               BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentProtocolController_(this), updateMap);
               if (!jdoCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIProtocolController", jdoVal, objVal}), new Exception());
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIProtocolController", "parent"}), new Exception());
            notSame = true;
         }
      }
      
      // attribute name
      try
      {
         // The incoming name goes through purifyString with 192 before comparing, just as
         // getJdoKeys does, so both matching paths compare the same form of the value.
         if (! notSame && obj.hasName())
         {
            String objVal = purifyString(obj.getName(), 192);
            String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIProtocolController", jdoVal, objVal}), new Exception());
            }
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIProtocolController", "name"}), new Exception());
         notSame = true;
      }
      
      if (notSame) {
      
         notSame = false;
      
      // attribute managedSystemName
      if (! notSame)
      {
         try
         {
            if (obj.hasManagedSystemName())
            {
               String objVal = purifyString(obj.getManagedSystemName(), 192);
               String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
               if (!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIProtocolController", jdoVal, objVal}), new Exception());
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIProtocolController", "managedSystemName"}), new Exception());
            notSame = true;
         }
      }
      
      if (! notSame) return true;
      
         } else {
            return true;
         }
      
         return false;
   }
   
    /**
    * Return the values that have been defined within the object which are used
    * to compare against the values found within the persistent store.
    * @param obj SCSIProtocolController
    * @param tac TopologyActionContext
    * @return the values that have been defined within the object
    */                   
   public static Map getJdoKeys(SCSIProtocolController obj, TopologyActionContext tac, JdoUpdateMap updateMap)
   {
      // Builds the values sameJdo compares, under the keys "parentProtocolController", "name" and
      // "managedSystemName". A failure on one attribute is logged and leaves its key out, which
      // sameJdo treats as a missing key rather than an error.
      Map keys = new HashMap(13);
      	
      try
      {
         if (obj.hasParent())
         {
            // The parent key holds the resolved parent record, not the model object. It can be
            // null when the parent is not found, and sameJdo treats a null value like a missing
            // key.
            keys.put("parentProtocolController", ComputerSystemJdo.findJdo(obj.getParent(), tac, updateMap));
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIProtocolController", "parent"}), new Exception());
      }
      catch (MissingKeyException mkex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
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
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIProtocolController", "name"}), new Exception());
      }          		
      
      try
      {
         if (obj.hasManagedSystemName())
         {
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIProtocolController", "managedSystemName"}), new Exception());
      }          		
   
      return keys;
   }
   
   /**
    * Compares stored fields of two records directly, without consulting updateMap. Equal non-null
    * names mean similar. Otherwise, equal non-null managed system names mean similar. A null
    * argument is never similar.
    */
   public boolean similarJdo(SCSIProtocolControllerJdo obj)
   {
      if (obj == null) 
      { 
         return false; 
      } 
      boolean notSimilar = false;
   
      // attribute name
      		if (! notSimilar)
             {
                // A null name on either side counts as not similar in this stage, which sends the
                // decision to the managedSystemName stage.
                if (jdoGetname_(this) != null && jdoGetname_(obj) != null)
                {
                   if (! jdoGetname_(this).equals(jdoGetname_(obj)))
                   {
                      notSimilar = true;
                   }
                }
                else
                {
                   notSimilar = true;
                }
             };
   
      if (notSimilar) {
      	
      	   notSimilar = false;
      	
      	
      // attribute managedSystemName
      		if (! notSimilar)
             {
                if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)
                {
                   if (! jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                   {
                      notSimilar = true;
                   }
                }
                else
                {
                   notSimilar = true;
                }
             };
      		   
      if (! notSimilar) return true;
      
      	} else {
      		return true;
      	}
   
   
      return false;
           
   }   
   
   
   /**
    * Copies incoming attribute values onto this record as queued updates. It first sets up
    * prioritization, resolves the BiDi format and runs the inherited update. It then handles
    * FCPorts, targetID and deviceNumber in turn, each written only if prioritization allows. Every
    * written attribute is recorded in attrsThatWereSet under its lower-cased name with the
    * incoming data source ID.
    */
   public void updateJdoByObj(SCSIProtocolController obj, List guidMap, TopologyActionContext tac, 
   				Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
   {
       HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
       ArrayList classNames = updateMap.getClassNames();
       classNames.add(OBJECT_CLASS_NAME);
       Guid mssGuid = tac.getMssGuid();
       // When apc_ is null this value stays -99999, is never checked against priorities, and is
       // still what gets recorded in attrsThatWereSet.
       int incomingDataSourceId = -99999;
       HashMap attrsAndDataSourcesInDb = new HashMap();
       // The prioritization lookups run before the processedObjs check, so they are done even when
       // the method then returns early.
       if( null != apc_ ) {
           incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
           attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
       }
       // An object already in processedObjs is not applied again. This method does not add obj to
       // the set itself.
       if (processedObjs.contains(obj))
       {
           return;
       }
       try
       {   
   
   // Resolve the BiDi format: persisted value first, then the incoming BiDi flag,
   // then the request context
   String bidiFormat = null;
   boolean endLookup = false;
   boolean bidiTransform = true;
   
   // A format already stored on this record takes precedence over anything from the incoming
   // object or the request.
   if (this.hasBidiFormat()) {
      bidiFormat = this.getBidiFormat();
   }
   
   // A BiDi flag of 2 takes the object's own format if none is stored, 1 runs automatic detection
   // if none is stored, and 3 or 4 turn transformation off. Each of these ends the lookup; any
   // other flag value falls through to the request context.
   if (obj.hasBidiFlag()) {
      int bidiFlag = obj.getBidiFlag();
      if (bidiFlag == 2) {
         endLookup = true;
         if (bidiFormat == null && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat();
         }
      } else if (bidiFlag == 1) {
         endLookup = true;
         if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
         }
      } else if (bidiFlag == 3 || bidiFlag == 4) {
         endLookup = true;
         bidiTransform = false;
      }
   }
   
   // Without a deciding flag, the request's format decides: a null request format turns
   // transformation off, and otherwise it fills the format only when none was found earlier.
   if (!endLookup) {
      String requestBidiFormat = tac.getRequestContext().getBidiFormat();
      if (requestBidiFormat == null) {
         bidiTransform = false;
      } else if (bidiFormat == null) {
         bidiFormat = requestBidiFormat;
      }
   }
   
   // Verify bidiFormat value
   if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
   	// The resolved format is written back onto the incoming obj, and a null or unverifiable format
   	// clears it to null.
   	obj.setBidiFormat(bidiFormat);
   } else {
   	obj.setBidiFormat(null);
   }
   
               log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The inherited attributes are applied only after the BiDi format has been written
            // onto obj, so the superclass update sees the resolved value.
            super.updateJdoByObj(obj, guidMap, tac, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 
            
            // attribute - FCPorts  
   	try {
   		// The port list is rebuilt from scratch. Each non-null port is persisted recursively and
   		// its record collected, null entries are warned about and skipped, and a null array
   		// produces an empty list. The whole list is then queued as one array update, so stored
   		// ports missing from the incoming array are not carried into newSet.
   		if (obj.hasFCPorts()) 
   		{
   			FCPort[] ports = obj.getFCPorts();
   			List newSet = new Vector();
   			if (ports != null)
   			{
   				for (int i = 0; i < ports.length; i++) 
   				{
   					if (ports[i] == null) 
   					{
   						log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.dev.FCPort"}));
   					} 
   					else 
   					{
                    	                try 
                            {
   							// persistOther returns the port's record, and the cast requires an
   							// FCPortJdo. Any other type raises ClassCastException, which the outer
   							// catch turns into MissingKeyException.
   							BaseJdo bj = persistOther(ports[i], guidMap, tac, processedObjs, updateMap, stknGuidMap);
   							FCPortJdo jdo = (FCPortJdo) bj;
                    						newSet.add(jdo);
   						}
   						catch (GuidExistsException ex)
                                                {
                                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                                    throw ex;
                                                }
   						
   					}
   				}
   			}
                                // Without a prioritization component every attribute is written.
                                // With one, checkPrioritization decides per attribute from the
                                // incoming data source, the stored data sources and the class
                                // names gathered in updateMap.
                                boolean shouldWrite = true;
            if( null != apc_ ) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"FCPorts");
            }
            
            if( shouldWrite ) {
                
                updateMap.add(this, new JdoArrayUpdate(this, "FCPorts", newSet.toArray(new FCPort[0]), false, Uses.class, false));
                String tmp = "FCPorts";
                // Keys in attrsThatWereSet are lower-case, so "FCPorts" is recorded as "fcports"
                // and "targetID" as "targetid".
                tmp=tmp.toLowerCase();
       Integer tmpInt = new Integer(incomingDataSourceId);
       attrsThatWereSet.put(tmp,tmpInt);
            }  
   		}
                                   
   	}
   	catch (AttributeNotSetException ex)
   	{
   	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   	}                
   
   // attribute targetID_  
   	try {
   		if (obj.hasTargetID()) 
   		{
                boolean doIt = true;
                if( null != apc_ ) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"targetID");
                }
                if( doIt ) {
                   updateMap.add(this, new JdoPrimitiveUpdate(this, "targetID", new Integer(obj.getTargetID())));
                   String tmp = "targetID";
                   tmp=tmp.toLowerCase();
                   Integer tmpInt = new Integer(incomingDataSourceId);
                   attrsThatWereSet.put(tmp,tmpInt);
                }      
                    
   		}
                                   
   	}
   	catch (AttributeNotSetException ex)
   	{
   	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   	}                
   
   // attribute deviceNumber_  
   	try {
   		if (obj.hasDeviceNumber()) 
   		{
               // The device number is passed through purifyString with 192, then BiDi-normalized
               // when transformation is on, and only then checked against prioritization.
               String strVal = purifyString(obj.getDeviceNumber(), 192);
   		    if ((bidiTransform))
                {
                    log_.debug("BiDi Transf of deviceNumber");
   		        strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"deviceNumber",this.getClassName(),bidiFormat);
   		    }
                boolean doIt = true;
                if( null != apc_ ) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"deviceNumber");
                }
                if( doIt ) {
                   updateMap.add(this, new JdoPrimitiveUpdate(this, "deviceNumber", strVal));
                   String tmp = "deviceNumber";
                   tmp=tmp.toLowerCase();
                   Integer tmpInt = new Integer(incomingDataSourceId);
                   attrsThatWereSet.put(tmp,tmpInt);
                }      
                    
   		}
                                   
   	}
   	catch (AttributeNotSetException ex)
   	{
   	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   	}                
   
       }
       catch (Exception e)
       {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
          
          // MissingKeyException and GuidExistsException keep their type for callers. Every other
          // failure, including runtime exceptions, is logged and reported as a MissingKeyException
          // with a localized message.
          if (e instanceof MissingKeyException) { throw (MissingKeyException) e; }
          if (e instanceof GuidExistsException) { throw (GuidExistsException) e; }
         
          	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
         
          
      }
   }
   
   /**
    * Copies this record's fields onto jdo after the inherited copy. A target of another class
    * receives only the inherited fields. Only non-null values are copied, so a null here never
    * clears the target's value. The FCPorts list is passed as the same List instance, not a copy.
    */
   public void copyJdo(BaseJdo jdo, JdoUpdateMap updateMap)
   {
         super.copyJdo(jdo, updateMap);
   
      if (!(jdo instanceof SCSIProtocolControllerJdo))
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
   										        
         return;
      }
   
      SCSIProtocolControllerJdo target = (SCSIProtocolControllerJdo) jdo;
      try
      {
         if (jdoGetFCPorts_(this) != null)
         {
            jdoSetFCPorts_(target, jdoGetFCPorts_(this));
         }
         if (jdoGettargetID_(this) != null)
         {
            jdoSettargetID_(target, jdoGettargetID_(this));
         }
         if (jdoGetdeviceNumber_(this) != null)
         {
            jdoSetdeviceNumber_(target, jdoGetdeviceNumber_(this));
         }
      } 
      catch (Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
   
   }
   
   /**
    * These four overloads only delegate to the inherited implementation; this class adds no
    * references of its own to remove or delete.
    */
   public void removeJdoRefs(TopologyActionContext tac)
   {
      super.removeJdoRefs(tac);
   
   }
   
   public void removeJdoRefs(TopologyActionContext tac, Set removedGuidSet) throws AttributeNotSetException
   {
      super.removeJdoRefs(tac, removedGuidSet);
   
   }
   
   public void deleteJdoRefs(TopologyActionContext tac)
   {
      super.deleteJdoRefs(tac);
   
   }
   
   public void deleteJdoRefs(TopologyActionContext tac, Set removedGuidSet) throws AttributeNotSetException
   {
      super.deleteJdoRefs(tac, removedGuidSet);
   
   }
   
     /**
      * Restoring only clears the deleted state through undelete().
      */
     public void restoreJdo(TopologyActionContext tac)
   {
       
   	  undelete();
       
   }
       
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
  
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // check to see if we have already compared these guys earlier in the call stack
      // if we have, then just return empty results as they are the same thing
      if (refMap.get(this, o) != null)
      {
         // If refMap already holds this pair, it was compared earlier in the recursion, so empty
         // results are returned; this stops cycles between records that reference each other.
         return new ObjectCompareResults(this, o);
      }
   
      // Inherited attribute differences come first. If o is not an instance of this class, the
      // cast fails and only those results are returned.
      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
   
      SCSIProtocolControllerJdo obj = null;
      try
      {
         obj = (SCSIProtocolControllerJdo) o;
      }
      catch (Exception ex)
      {
         return results;
      }
   
   	
             // attribute FCPorts 
   	{
               // Ports are paired by FCPortJdo.similarJdo, not by position. Each left port is
               // deep-compared with the first similar right port. Left ports with no match are
               // reported as left-only, and right ports with no similar left port as right-only.
               // For example, left {p1, p2} and right {p1'}, with p1 similar to p1', gives a
               // nested diff of p1 against p1' and p2 as left-only.
               ArrayCompareResults arrayCmp = new ArrayCompareResults();
               
      		Collection left = (jdoGetFCPorts_(this));
      		Collection right = (jdoGetFCPorts_(obj));
               
               // Two null or empty lists produce no port results at all.
               if (((left != null && left.size() != 0) || (right != null && right.size() != 0)))
               {
                  if (left != null)
                  {
                     Iterator leftIter = left.iterator();
                     
                     while (leftIter.hasNext())
                     {
                        
                        FCPortJdo jdoLeft = (FCPortJdo) leftIter.next();
                        boolean matchFound = false;
                        
        		  if (right != null)
        		  {
                           Iterator rightIter = right.iterator();
                        
                           while (rightIter.hasNext())
                           {
                        
                              FCPortJdo jdoRight = (FCPortJdo) rightIter.next();
                              // visual match check
            		     if (jdoLeft.similarJdo(jdoRight))
                              {
                                 // Only non-empty nested diffs are kept, so a matched pair with
                                 // identical contents adds nothing to arrayCmp.
                                 ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
          		        if (!r.isEmpty())
          		        {
                                    arrayCmp.addNestedResultsMatch(r);
          		        }
                                 matchFound = true;
                                 break;
        		     }
                           }
                        }
                     
                        if (matchFound == false)
                        {
                           log_.debug("com.seldelor.topomgr.jdo.topology.dev.SCSIProtocolControllerJdo - Diff = FCPorts, left missing");
                           arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
        		  }   
                     }               
                  }
                  
                  if (right != null)
                  {
                     Iterator rightIter = right.iterator();
                     
                     while (rightIter.hasNext())
                     {
                        FCPortJdo jdoRight = (FCPortJdo) rightIter.next();
                        boolean matchFound = false;
                        
        		  if (left != null)
        		  {
                           Iterator leftIter = left.iterator();
                        
                           while (leftIter.hasNext())
                           {
                        
                              FCPortJdo jdoLeft = (FCPortJdo) leftIter.next();
                              // visual match check
            		     if (jdoRight.similarJdo(jdoLeft))
                              {
                                 // The right-side pass only checks for existence and does not
                                 // compare again, so each matched pair is diffed once, in the
                                 // left-side pass.
                                 matchFound = true;
                                 break;
                              } 
                           }
        		  }
                        
                        if (matchFound == false)
                        {
                           log_.debug("com.seldelor.topomgr.jdo.topology.dev.SCSIProtocolControllerJdo - Diff = FCPorts, right missing");
                           arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
        		  }   
                     }               
                  }
               }
         
               if (!arrayCmp.isEmpty())
   		{
                  results.addNestedResults("FCPorts", arrayCmp);
               }   
            }
         	   	// attribute targetID_ 
   	{
            // Both null means no difference. One null gives a one-sided result, and unequal values
            // report both; for example, 3 against 5 records the pair (3, 5).
            if (! (jdoGettargetID_(this) == null && jdoGettargetID_(obj) == null))
            {
               if (jdoGettargetID_(this) == null)
                  {
                     results.addNestedResults("targetID", new PrimitiveCompareResults(null, jdoGettargetID_(obj)));
                  }
                  else if (jdoGettargetID_(obj) == null)
                  {
                     results.addNestedResults("targetID", new PrimitiveCompareResults(jdoGettargetID_(this), null));
                  }
         	      else if (! jdoGettargetID_(this).equals(jdoGettargetID_(obj)))
         	      {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.SCSIProtocolControllerJdo - Diff = targetID");
                        results.addNestedResults("targetID", new PrimitiveCompareResults(jdoGettargetID_(this), jdoGettargetID_(obj)));
                     }
         
            }
         }
         	   	// attribute deviceNumber_ 
   	{
            // Same three-way null and equality rule as for targetID.
            if (! (jdoGetdeviceNumber_(this) == null && jdoGetdeviceNumber_(obj) == null))
            {
               if (jdoGetdeviceNumber_(this) == null)
                  {
                     results.addNestedResults("deviceNumber", new PrimitiveCompareResults(null, jdoGetdeviceNumber_(obj)));
                  }
                  else if (jdoGetdeviceNumber_(obj) == null)
                  {
                     results.addNestedResults("deviceNumber", new PrimitiveCompareResults(jdoGetdeviceNumber_(this), null));
                  }
         	      else if (! jdoGetdeviceNumber_(this).equals(jdoGetdeviceNumber_(obj)))
         	      {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.SCSIProtocolControllerJdo - Diff = deviceNumber");
                        results.addNestedResults("deviceNumber", new PrimitiveCompareResults(jdoGetdeviceNumber_(this), jdoGetdeviceNumber_(obj)));
                     }
         
            }
         }
   
      return results;
      
    
   }
   
     /**
    * A comparison method used for comparing two topology objects referenced by the input parameters.
    * This is used to check for potential discrepancies during a merge.
    * @return a nested comparison object of all attribute values between the 
    * two objects being compared.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
   	// Starts the merge comparison with a new, empty map of compared pairs.
   	return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
     /**
    * A comparison method used for comparing two topology objects referenced by the input parameters.  This
    * is used to check for potential discrepancies during a merge.
    * @return a nested comparison object of all attribute values between the 
    * two objects being compared.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // check to see if we have already compared these guys earlier in the call stack
      // if we have, then just return empty results as they are the same thing
      if (refMap.get(this, o) != null)
      {
         return new ObjectCompareResults(this, o);
      }
   
      // Same structure as compareJdo, except that matched ports are compared with
      // compareJdoForMerge, so the merge-specific comparison is applied all the way down.
      ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
   
      SCSIProtocolControllerJdo obj = null;
      try
      {
         obj = (SCSIProtocolControllerJdo) o;
      }
      catch (Exception ex)
      {
         return results;
      }
   
   	
             // attribute FCPorts 
   	{
               ArrayCompareResults arrayCmp = new ArrayCompareResults();
               
               Collection left = (jdoGetFCPorts_(this));
               Collection right = (jdoGetFCPorts_(obj));
               
               if (((left != null && left.size() != 0) || (right != null && right.size() != 0)))
               {
                  if (left != null)
                  {
                     Iterator leftIter = left.iterator();
                     
                     while (leftIter.hasNext())
                     {
                        
                        FCPortJdo jdoLeft = (FCPortJdo) leftIter.next();
                        boolean matchFound = false;
                        
                        if (right != null)
                        {
                           Iterator rightIter = right.iterator();
                        
                           while (rightIter.hasNext())
                           {
                        
                              FCPortJdo jdoRight = (FCPortJdo) rightIter.next();
                              // visual match check
                             if (jdoLeft.similarJdo(jdoRight))
                              {
                                 ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                 if (!r.isEmpty())
                                 {
                                    arrayCmp.addNestedResultsMatch(r);
                                 }
                                 matchFound = true;
                                 break;
                             }
                           }
                        }
                     
                        if (matchFound == false)
                        {
                           log_.debug("com.seldelor.topomgr.jdo.topology.dev.SCSIProtocolControllerJdo - Diff = FCPorts, left missing");
                           arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                      }   
                     }               
                  }
                  
                  if (right != null)
                  {
                     Iterator rightIter = right.iterator();
                     
                     while (rightIter.hasNext())
                     {
                        FCPortJdo jdoRight = (FCPortJdo) rightIter.next();
                        boolean matchFound = false;
                        
                        if (left != null)
                        {
                           Iterator leftIter = left.iterator();
                        
                           while (leftIter.hasNext())
                           {
                        
                              FCPortJdo jdoLeft = (FCPortJdo) leftIter.next();
                              // visual match check
                             if (jdoRight.similarJdo(jdoLeft))
                              {
                                 matchFound = true;
                                 break;
                              } 
                           }
                        }
                        
                        if (matchFound == false)
                        {
                           log_.debug("com.seldelor.topomgr.jdo.topology.dev.SCSIProtocolControllerJdo - Diff = FCPorts, right missing");
                           arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                     }   
                     }               
                  }
               }
         
               if (!arrayCmp.isEmpty())
         {
                  results.addNestedResults("FCPorts", arrayCmp);
               }   
            }
          	   	// attribute targetID_ 
   	{
            if (! (jdoGettargetID_(this) == null && jdoGettargetID_(obj) == null))
            {
               if (jdoGettargetID_(this) == null)
                  {
                     results.addNestedResults("targetID", new PrimitiveCompareResults(null, jdoGettargetID_(obj)));
                  }
                  else if (jdoGettargetID_(obj) == null)
                  {
                     results.addNestedResults("targetID", new PrimitiveCompareResults(jdoGettargetID_(this), null));
                  }
                 else if (! jdoGettargetID_(this).equals(jdoGettargetID_(obj)))
                 {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.SCSIProtocolControllerJdo - Diff = targetID");
                        results.addNestedResults("targetID", new PrimitiveCompareResults(jdoGettargetID_(this), jdoGettargetID_(obj)));
                     }
         
            }
         }
          	   	// attribute deviceNumber_ 
   	{
            if (! (jdoGetdeviceNumber_(this) == null && jdoGetdeviceNumber_(obj) == null))
            {
               if (jdoGetdeviceNumber_(this) == null)
                  {
                     results.addNestedResults("deviceNumber", new PrimitiveCompareResults(null, jdoGetdeviceNumber_(obj)));
                  }
                  else if (jdoGetdeviceNumber_(obj) == null)
                  {
                     results.addNestedResults("deviceNumber", new PrimitiveCompareResults(jdoGetdeviceNumber_(this), null));
                  }
                 else if (! jdoGetdeviceNumber_(this).equals(jdoGetdeviceNumber_(obj)))
                 {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.SCSIProtocolControllerJdo - Diff = deviceNumber");
                        results.addNestedResults("deviceNumber", new PrimitiveCompareResults(jdoGetdeviceNumber_(this), jdoGetdeviceNumber_(obj)));
                     }
         
            }
         }
   
      return results;
      
    
   }
   
   /**
    * Indicates whether a Jdo with this GUID exists at a version other than 0.
    * @param tac the TopologyActionContext
    * @return true if a versioned Jdo exists, otherwise, false
    */
   	 public boolean versionedJdoExists(TopologyActionContext tac) {
        
        // JDOQL filter selecting records with this guid at any version except 0; the parameter is
        // declared as a String named guidParam.
        String filter =  "guid_ == guidParam && version_ != 0" ;
   
        String paramDecl = "java.lang.String guidParam";
   
        List paramList = new Vector();
        
                       // The raw stored guid field is read through its accessor and passed as the
                       // query parameter.
                       paramList.add(jdoGetguid_(this));
        
        // Any non-null single result counts as existence; its content is not inspected.
        Object val = runQuerySingle(filter, paramDecl, paramList, SCSIProtocolControllerJdo.class, tac.getPersistenceManager(), true);
        if (val != null) return true;
        return false;
    }
   
   // ---------------------- KODO BYTECODE  -----------------------------------------
   
        static Class protocolControllerJdoClass;
        /**
         * These class references start null and are filled by classForName the first time the
         * static block needs them, then reused.
         */
        static Class listClass;
        static Class stringClass;
        static Class integerClass;
        static Class scsiProtocolControllerJdoClass;

       /**
        * Number of managed fields in the superclass chain. This class's fields are numbered after
        * them, so absolute field number equals jdoInheritedFieldCount plus the local index 0, 1 or
        * 2; if the count were 20, targetID_ would be field 22.
        */
       private static int jdoInheritedFieldCount;
   
       private static String[] jdoFieldNames;
   
       private static Class[] jdoFieldTypes;
   
       private static byte[] jdoFieldFlags;
   
       private static Class jdoPersistenceCapableSuperclass;
           
        static
        {
           // The superclass's count must be known before any field number is computed, so it is
           // read first in the static block.
           jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo.jdoGetManagedFieldCount();
           jdoPersistenceCapableSuperclass = (protocolControllerJdoClass != null) ? protocolControllerJdoClass 
           			: (protocolControllerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo"));
           // Names, types and flags are parallel arrays in the same order. Reordering one without
           // the others, the switch statements and the accessor offsets would mismatch fields.
           jdoFieldNames = new String[] {"FCPorts_", "deviceNumber_", "targetID_"}; 
           jdoFieldTypes = new Class[] {(listClass != null) ? listClass : (listClass = classForName("java.util.List")),
           			 (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), 
           			 (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer"))};
           jdoFieldFlags = new byte[] { 10, 21, 21}; 
           // Registers this class's field metadata and superclass with the JDO helper, together
           // with a prototype instance built by the no-argument constructor.
           JDOImplHelper.registerClass(
           		(scsiProtocolControllerJdoClass != null) ? scsiProtocolControllerJdoClass :
           		(scsiProtocolControllerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.SCSIProtocolControllerJdo")), 
   				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, 
   				jdoPersistenceCapableSuperclass, 
   				new SCSIProtocolControllerJdo());
        }
   
      /**
       * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static
       * initializer can call it without declaring a checked exception.
       */
      static Class classForName(String className)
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
               
   
       /**
        * Creates an instance bound to the given state manager with jdoFlags set to 1. This
        * overload also fills key fields from the object ID; the other leaves them unset.
        */
       public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    		{  SCSIProtocolControllerJdo result = new SCSIProtocolControllerJdo();
    			result.jdoStateManager = sm;
    			result.jdoFlags = 1;
    			result.jdoCopyKeyFieldsFromObjectId(oid);
    			return (PersistenceCapable)
    			 result; }  public PersistenceCapable jdoNewInstance(StateManager sm)
    		{  SCSIProtocolControllerJdo result = new SCSIProtocolControllerJdo();
    			result.jdoStateManager = sm;
    			result.jdoFlags = 1;
    			return (PersistenceCapable) result; }
   
      /**
       * Managed field count is this class's three fields plus all inherited managed fields.
       */
      protected static int jdoGetManagedFieldCount() {
   return 3 + com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo.jdoGetManagedFieldCount();
      }
   
       /**
        * A negative local index belongs to a superclass field and is passed up the chain. Local
        * indexes 0 to 2 are refilled from the state manager, and anything larger throws
        * IllegalArgumentException.
        */
       public void jdoReplaceField(int field)
       {
           
             int i = field - jdoInheritedFieldCount;
           
   
         if (i < 0) 
   		{
            super.jdoReplaceField(field);
         }
         else 
   		{
   			switch (i)
   			{
               case 0:
                  this.FCPorts_ = (List) jdoStateManager.replacingObjectField(this, field);
                  break;
   			case 1:
   				this.deviceNumber_ = jdoStateManager.replacingStringField(this, field);
   				break;
   			case 2:
   				this.targetID_ = (Integer) jdoStateManager.replacingObjectField(this, field);
   				break;
   			default:
   			throw new IllegalArgumentException();
   			}
         }
       }
   
      public void jdoReplaceFields(int[] fields) {
         for (int i = 0; i < fields.length; ++i) {
            jdoReplaceField(fields[i]);
         }
      }
   
      /**
       * Mirror of jdoReplaceField: hands the current field value to the state manager, with the
       * same index split between superclass and local fields.
       */
      public void jdoProvideField(int field)
       {
           
             int i = field - jdoInheritedFieldCount;
           
         if (i < 0)
   		{
            super.jdoProvideField(field);
         } 
   		else
   		{
   			switch (i)
   			{
         case 0:
   				this.jdoStateManager.providedObjectField(this, field, this.FCPorts_);
   				break;
   			case 1:
   				this.jdoStateManager.providedStringField(this, field, this.deviceNumber_);
   				break;
   			case 2:
   				this.jdoStateManager.providedObjectField(this, field, this.targetID_);
   				break;
               default:
   				throw new IllegalArgumentException();
   			}
         }
       }
     public void jdoProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; ++i) {
            jdoProvideField(fields[i]);
         }
      }
   
      /**
       * Direct field-to-field copy by field number. The FCPorts list is shared by reference, not
       * cloned.
       */
      protected void jdoCopyField(SCSIProtocolControllerJdo other, int field)
   	{
   		int i = field - jdoInheritedFieldCount;
           
         if (i < 0)
   		{
            super.jdoCopyField(other, field);
   		}
   		else
   		{
      		switch (i)
      		{
   		case 0:
   			this.FCPorts_ = other.FCPorts_;
   			break;
   		case 1:
   			this.deviceNumber_ = other.deviceNumber_;
   			break;
   		case 2:
   			this.targetID_ = other.targetID_;
   			break;  
   		default:
   		throw new IllegalArgumentException();
      		}
         }
        }
   
       public void jdoCopyFields(Object obj, int[] fieldNumbers) {
          SCSIProtocolControllerJdo other = (SCSIProtocolControllerJdo) obj;
          // Both instances must be managed by the same non-null state manager, or the copy is
          // refused with an exception before any field changes.
          if (other.jdoStateManager != this.jdoStateManager)
             throw new IllegalArgumentException();
          if (this.jdoStateManager == null)
             throw new IllegalStateException();
          for (int i = 0; i < fieldNumbers.length; ++i) {
             jdoCopyField(other, fieldNumbers[i]);
          }
   }
   
    /**
     * With no state manager, or with the field already loaded, the field is returned as is.
     * Otherwise the state manager supplies the value. Unlike the other two getters, this one has
     * no jdoFlags shortcut.
     */
    public static final List jdoGetFCPorts_(SCSIProtocolControllerJdo scsiProtocolControllerJdo) {
   		if (scsiProtocolControllerJdo.jdoStateManager == null)
   			return scsiProtocolControllerJdo.FCPorts_;
   		else{int i = 0+jdoInheritedFieldCount;
   		if (scsiProtocolControllerJdo.jdoStateManager.isLoaded(scsiProtocolControllerJdo, i))
   			return scsiProtocolControllerJdo.FCPorts_;
    		return (List) scsiProtocolControllerJdo.jdoStateManager.getObjectField(scsiProtocolControllerJdo, jdoInheritedFieldCount+0, scsiProtocolControllerJdo.FCPorts_);}
   				}	public static final void jdoSetFCPorts_(SCSIProtocolControllerJdo scsiProtocolControllerJdo, List val) {
   		// With no state manager the field is assigned directly. Otherwise the state manager
   		// receives both the old and the new value and decides how to apply the change.
   		if (scsiProtocolControllerJdo.jdoStateManager == null)
   		{
   			scsiProtocolControllerJdo.FCPorts_ = val;
   			return;
   		}
   		scsiProtocolControllerJdo.jdoStateManager.setObjectField(scsiProtocolControllerJdo, jdoInheritedFieldCount+0, scsiProtocolControllerJdo.FCPorts_, val);}			
   		  public static final String jdoGetdeviceNumber_(SCSIProtocolControllerJdo scsiProtocolControllerJdo) {
   		  		// When jdoFlags is zero or less, the field is returned directly without consulting
   		  		// the state manager.
   		  		if(scsiProtocolControllerJdo.jdoFlags <= 0) return scsiProtocolControllerJdo.deviceNumber_; 
   		 if (scsiProtocolControllerJdo.jdoStateManager == null)
   			return scsiProtocolControllerJdo.deviceNumber_;
   		else{int i = 1+jdoInheritedFieldCount;
   		if (scsiProtocolControllerJdo.jdoStateManager.isLoaded(scsiProtocolControllerJdo, i))
   			return scsiProtocolControllerJdo.deviceNumber_;
    		return (String) scsiProtocolControllerJdo.jdoStateManager.getStringField(scsiProtocolControllerJdo, jdoInheritedFieldCount+1, scsiProtocolControllerJdo.deviceNumber_);}
   				}	public static final void jdoSetdeviceNumber_(SCSIProtocolControllerJdo scsiProtocolControllerJdo, String val) {
   				// A jdoFlags value of exactly 0 assigns the field directly, bypassing the state
   				// manager even when one is attached.
   				if(scsiProtocolControllerJdo.jdoFlags == 0){ scsiProtocolControllerJdo.deviceNumber_ = val; return;} 
   				if (scsiProtocolControllerJdo.jdoStateManager == null)
   			scsiProtocolControllerJdo.deviceNumber_ = val;
   			else
   		scsiProtocolControllerJdo.jdoStateManager.setStringField(scsiProtocolControllerJdo, jdoInheritedFieldCount+1, scsiProtocolControllerJdo.deviceNumber_, val);}			
   		  public static final Integer jdoGettargetID_(SCSIProtocolControllerJdo scsiProtocolControllerJdo) {
   		  		// Same jdoFlags shortcut and load check as the deviceNumber getter, reading the
   		  		// Integer at local index 2.
   		  		if(scsiProtocolControllerJdo.jdoFlags <= 0) return scsiProtocolControllerJdo.targetID_; 
   		 if (scsiProtocolControllerJdo.jdoStateManager == null)
   			return scsiProtocolControllerJdo.targetID_;
   		else{int i = 2+jdoInheritedFieldCount;
   		if (scsiProtocolControllerJdo.jdoStateManager.isLoaded(scsiProtocolControllerJdo, i))
   			return scsiProtocolControllerJdo.targetID_;
    		return (Integer) scsiProtocolControllerJdo.jdoStateManager.getObjectField(scsiProtocolControllerJdo, jdoInheritedFieldCount+2, scsiProtocolControllerJdo.targetID_);}
   				}	public static final void jdoSettargetID_(SCSIProtocolControllerJdo scsiProtocolControllerJdo, Integer val) {
   				// Same direct-assignment rule as the deviceNumber setter, writing the Integer at
   				// local index 2.
   				if(scsiProtocolControllerJdo.jdoFlags == 0){ scsiProtocolControllerJdo.targetID_ = val; return;} 
   				if (scsiProtocolControllerJdo.jdoStateManager == null)
   			scsiProtocolControllerJdo.targetID_ = val;
   			else
   		scsiProtocolControllerJdo.jdoStateManager.setObjectField(scsiProtocolControllerJdo, jdoInheritedFieldCount+2, scsiProtocolControllerJdo.targetID_, val);}			
   		
   
   //serialization stuff
   private static final long serialVersionUID = -7172143940320251090L;
   
   /**
    * jdoPreSerialize must run before defaultWriteObject, which writes the serializable fields as
    * they stand at that moment.
    */
   private void writeObject(ObjectOutputStream oos) throws IOException
   {
       jdoPreSerialize();
       oos.defaultWriteObject();
   };
   
   /**
    * Reading back uses only default deserialization, with no extra state restored.
    */
   private void readObject(ObjectInputStream ois) 
       throws IOException, ClassNotFoundException
   {
       ois.defaultReadObject();
   };
   
   
   
}
