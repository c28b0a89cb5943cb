/*
 * Stores and reconciles Chassis model objects as JDO records, adding one string attribute,
 * chassisUUID, on top of what PhysicalFrameJdo keeps. The persistJdo overloads work in stages:
 * they compute candidate GUIDs with the naming utility, may merge several master records into one
 * durable record, and then create a new ChassisJdo, update an existing one or morph a superclass
 * record. Every change is queued in a JdoUpdateMap, which updatePersistentStore then flushes.
 * Lookups check the pending entries in that map before they query the store, and a chassis counts
 * as the same record when its chassisUUID values match. The enhancement block at the end registers
 * chassisUUID_ with the JDO state manager; its field index is numbered after all inherited managed
 * fields.
 */
package com.seldelor.topomgr.jdo.topology.phys.physpkg;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.phys.physpkg.Chassis;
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
 * Persistent form of a Chassis; it adds chassisUUID to the attributes, lookup, merge and compare
 * logic of PhysicalFrameJdo and delegates to it for everything else.
 */
public class ChassisJdo extends PhysicalFrameJdo implements Chassis,PersistenceCapable {
   private static Logger log_=LogFactory.getLogger(ChassisJdo.class);


   /**
    * Returned by getClassName, which updateJdoByObj passes to the BiDi normalizer as the class the
    * attribute belongs to.
    */
   final static String OBJECT_CLASS_NAME="com.seldelor.platform.model.topology.phys.physpkg.Chassis";

   /**
    * Reads and writes go through jdoGetchassisUUID_ and jdoSetchassisUUID_ so that the state
    * manager can lazy-load and track the value; touching the field directly on a managed instance
    * bypasses that.
    */
   public String chassisUUID_;

   public java.lang.String getClassName() {
      return OBJECT_CLASS_NAME;
   }

   
   /**
    * Builds a new record for the context's version: a null guid_ gets a freshly generated GUID,
    * and the primary key is derived from the GUID plus the version. Creator and last modifier are
    * the session user only for a regular-user session and "system" otherwise. Any exception is
    * logged and swallowed, so a failure can return a partly initialised object.
    */
   public ChassisJdo(Guid guid_, TopologyActionContext ctx_) { 
      
      try {        
         if (guid_==null) {
            super.setGuid(super.constructGuid(IdGenerator.generateUniqueId()));
         } else {
            super.setGuid(guid_);
         }            
         // The version must be known before the key is built, because the same GUID can exist once
         // per version.
         super.setPk(super.constructPk(super.getGuid(), ctx_.getVersion()));   
				super.setVersion(ctx_.getVersion());
				super.setRunId(ctx_.getRequestContext().getRunId());
				super.setPriority(ctx_.getRequestContext().getPriority());
				super.setDeleted(false);
				
				if ((ctx_.getSessionContext() != null) && (ctx_.getSessionContext().isRegularUser())) {
					super.setCreatedBy(ctx_.getSessionContext().getUserName()); 
				} else {
					super.setCreatedBy("system");
				}
				super.setLastModifiedBy(super.getCreatedBy());
				super.setLastModifiedTime(System.currentTimeMillis());
				super.setAttrPrioCache(); 
      } catch (Exception ex) { 
         ex.printStackTrace();
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
			}         
   }
	
   /**
    * Used by jdoNewInstance and by the static registration, so no GUID, key or audit fields are
    * set here; the state manager fills them later.
    */
   public ChassisJdo() {
      super.setAttrPrioCache(); 
   }
   
   
 
  
   /**
    * A missing value is reported as AttributeNotSetException rather than null, so callers test
    * hasChassisUUID first.
    */
   @Override
      public java.lang.String getChassisUUID() throws AttributeNotSetException {
         // The first read may fetch the value through the state manager.
         if (jdoGetchassisUUID_(this)==null) {
			   throw new AttributeNotSetException();
         }
         return (java.lang.String)jdoGetchassisUUID_(this);
      }
      /**
       * Routed through the JDO setter so the state manager records the change on a managed
       * instance.
       */
      public void setChassisUUID( java.lang.String chassisUUID_ ) {
         jdoSetchassisUUID_(this, chassisUUID_);
      }

      public boolean hasChassisUUID() {
         return  jdoGetchassisUUID_(this)!=null; 
      }
         

	
	

   
	
	
	
	/**
	 * Delegates to the inherited query with this class and the context's version; excludeSubclass
	 * is passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx_, boolean excludeSubclass) {
	  PersistenceManager pm = ctx_.getPersistenceManager();
			return getAll(ChassisJdo.class, ctx_.getVersion(),
				  excludeSubclass, pm);
	}



	/**
	 * Same as getAll but also restricted to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx_, boolean excludeSubclass) {
	  PersistenceManager pm = ctx_.getPersistenceManager();
			return getAllWithRunId(ChassisJdo.class, ctx_.getVersion(),
				  ctx_.getRequestContext().getRunId(), excludeSubclass, pm);
	}


   /**
    * Runs the inherited clean-up for ChassisJdo records of the context's version.
    */
   public static void gcJdo(TopologyActionContext ctx_) {
      gcJdo(ChassisJdo.class, ctx_.getVersion(), ctx_);
   }



   
   /**
    * Starts from the superclass attribute map and adds chassisUUID, without the trailing
    * underscore, only when it is set; an unset value leaves the key absent rather than mapped to
    * null.
    */
   public Map getAllAttributes() {
      Map attributes = super.getAllAttributes();
		
		try {
			if (hasChassisUUID()) {
				attributes.put("chassisUUID", getChassisUUID());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      return attributes;
   }

   public java.lang.String generateDisplayName() throws AttributeNotSetException {
      log_.debug("generateDisplayName() start");
      java.lang.String name="";
      java.lang.String str="";
      boolean attrNotSet=false;
      
      log_.debug("temporary hack");
      boolean disabled=false;

      return (purifyString( name, 192));

   }


   /**
    * First naming rule: the chassisUUID alone. If it is unset or empty, the name comes entirely
    * from rule 1.
    */
   private java.lang.String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      java.lang.String name="";
      java.lang.String str="";
      boolean attrNotSet=false;
      boolean disabled=false;
      boolean disabledExist=false;
      
      // check if attribute is disabled
      disabled=false;
      
      // The "" + prefix turns the value into a String before the empty check.
      if(hasChassisUUID()) {
         str=""+getChassisUUID();
      } else {
         attrNotSet=true;
      }
      if(disabled && !disabledExist) {
            log_.debug("attribute chassisUUID is disabled and not set");
      } else if((disabled && disabledExist) || attrNotSet) {
            log_.debug("attribute chassisUUID not set or null value");
            name=generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return (name); // goto next naming rule
      } else if(str==null||str.equals("")) {
            log_.debug("attribute chassisUUID not set or null value");
            name=generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return (name); // goto next naming rule
      } else {
         // The first attribute of a rule gets no separator; later ones are joined with ":".
         name=name+str;
      }
      
      return (name);
   }

   /**
    * Second rule: the physical package's own display name, then name, then relativePosition,
    * joined by ":". For example, package "P1", name "C" and position 3 give "P1:C:3". If any part
    * is missing or empty, the partial name is dropped and rule 2 decides.
    */
   private java.lang.String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule1() start");
      java.lang.String name="";
      java.lang.String str="";
      boolean attrNotSet=false;
      boolean disabled=false;
      boolean disabledExist=false;
      
      // check if attribute is disabled
      disabled=false;
      
      if(hasPhysicalPackage()) {
         // Recurses into the package's generateDisplayName, so this name depends on how that
         // record names itself.
         str=""+((BaseJdo)getPhysicalPackage()).generateDisplayName();
      } else {
         attrNotSet=true;
      }
      if(disabled && !disabledExist) {
            log_.debug("attribute physicalPackage is disabled and not set");
      } else if((disabled && disabledExist) || attrNotSet) {
            log_.debug("attribute physicalPackage not set or null value");
            name=generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return (name); // goto next naming rule
      } else if(str==null||str.equals("")) {
            log_.debug("attribute physicalPackage not set or null value");
            name=generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return (name); // goto next naming rule
      } else {
         name=name+str;
      }
      disabled=false;
      
      if(hasName()) {
         str=""+getName();
      } else {
         attrNotSet=true;
      }
      if(disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
      } else if((disabled && disabledExist) || attrNotSet) {
            log_.debug("attribute name not set or null value");
            name=generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return (name); // goto next naming rule
      } else if(str==null||str.equals("")) {
            log_.debug("attribute name not set or null value");
            name=generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return (name); // goto next naming rule
      } else {
         // The ":" separator is added only after a non-empty first part, so the name never starts
         // with a colon.
         name=name+":"+str;
      }
      disabled=false;
      
      if(hasRelativePosition()) {
         str=""+getRelativePosition();
      } else {
         attrNotSet=true;
      }
      if(disabled && !disabledExist) {
            log_.debug("attribute relativePosition is disabled and not set");
      } else if((disabled && disabledExist) || attrNotSet) {
            log_.debug("attribute relativePosition not set or null value");
            name=generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return (name); // goto next naming rule
      } else if(str==null||str.equals("")) {
            log_.debug("attribute relativePosition not set or null value");
            name=generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return (name); // goto next naming rule
      } else {
         name=name+":"+str;
      }
      
      return (name);
   }

   /**
    * Third rule: managedSystemName alone, falling back to rule 3.
    */
   private java.lang.String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule2() start");
      java.lang.String name="";
      java.lang.String str="";
      boolean attrNotSet=false;
      boolean disabled=false;
      boolean disabledExist=false;
      
      // check if attribute is disabled
      disabled=false;
      
      if(hasManagedSystemName()) {
         str=""+getManagedSystemName();
      } else {
         attrNotSet=true;
      }
      if(disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
      } else if((disabled && disabledExist) || attrNotSet) {
            log_.debug("attribute managedSystemName not set or null value");
            name=generateDisplayNameWithNamingRule3();
            log_.debug("name2="+name);
            return (name); // goto next naming rule
      } else if(str==null||str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            name=generateDisplayNameWithNamingRule3();
            log_.debug("name2="+name);
            return (name); // goto next naming rule
      } else {
         name=name+str;
      }
      
      return (name);
   }

   /**
    * Fourth rule: manufacturer, model and serialNumber joined by ":". For example, "M", "X1" and
    * "S9" give "M:X1:S9". One missing value sends the whole rule to rule 4.
    */
   private java.lang.String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule3() start");
      java.lang.String name="";
      java.lang.String str="";
      boolean attrNotSet=false;
      boolean disabled=false;
      boolean disabledExist=false;
      
      // check if attribute is disabled
      disabled=false;
      
      if(hasManufacturer()) {
         str=""+getManufacturer();
      } else {
         attrNotSet=true;
      }
      if(disabled && !disabledExist) {
            log_.debug("attribute manufacturer is disabled and not set");
      } else if((disabled && disabledExist) || attrNotSet) {
            log_.debug("attribute manufacturer not set or null value");
            name=generateDisplayNameWithNamingRule4();
            log_.debug("name3="+name);
            return (name); // goto next naming rule
      } else if(str==null||str.equals("")) {
            log_.debug("attribute manufacturer not set or null value");
            name=generateDisplayNameWithNamingRule4();
            log_.debug("name3="+name);
            return (name); // goto next naming rule
      } else {
         name=name+str;
      }
      disabled=false;
      
      if(hasModel()) {
         str=""+getModel();
      } else {
         attrNotSet=true;
      }
      if(disabled && !disabledExist) {
            log_.debug("attribute model is disabled and not set");
      } else if((disabled && disabledExist) || attrNotSet) {
            log_.debug("attribute model not set or null value");
            name=generateDisplayNameWithNamingRule4();
            log_.debug("name3="+name);
            return (name); // goto next naming rule
      } else if(str==null||str.equals("")) {
            log_.debug("attribute model not set or null value");
            name=generateDisplayNameWithNamingRule4();
            log_.debug("name3="+name);
            return (name); // goto next naming rule
      } else {
         name=name+":"+str;
      }
      disabled=false;
      
      if(hasSerialNumber()) {
         str=""+getSerialNumber();
      } else {
         attrNotSet=true;
      }
      if(disabled && !disabledExist) {
            log_.debug("attribute serialNumber is disabled and not set");
      } else if((disabled && disabledExist) || attrNotSet) {
            log_.debug("attribute serialNumber not set or null value");
            name=generateDisplayNameWithNamingRule4();
            log_.debug("name3="+name);
            return (name); // goto next naming rule
      } else if(str==null||str.equals("")) {
            log_.debug("attribute serialNumber not set or null value");
            name=generateDisplayNameWithNamingRule4();
            log_.debug("name3="+name);
            return (name); // goto next naming rule
      } else {
         name=name+":"+str;
      }
      
      return (name);
   }

   /**
    * Fifth rule: managedSystemName again, falling back to rule 5.
    */
   private java.lang.String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule4() start");
      java.lang.String name="";
      java.lang.String str="";
      boolean attrNotSet=false;
      boolean disabled=false;
      boolean disabledExist=false;
      
      // check if attribute is disabled
      disabled=false;
      
      if(hasManagedSystemName()) {
         str=""+getManagedSystemName();
      } else {
         attrNotSet=true;
      }
      if(disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
      } else if((disabled && disabledExist) || attrNotSet) {
            log_.debug("attribute managedSystemName not set or null value");
            name=generateDisplayNameWithNamingRule5();
            log_.debug("name4="+name);
            return (name); // goto next naming rule
      } else if(str==null||str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            name=generateDisplayNameWithNamingRule5();
            log_.debug("name4="+name);
            return (name); // goto next naming rule
      } else {
         name=name+str;
      }
      
      return (name);
   }

   /**
    * Last rule: systemBoardUUID. When it is absent there is no further rule, so an empty string is
    * returned and an info message is logged.
    */
   private java.lang.String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule5() start");
      java.lang.String name="";
      java.lang.String str="";
      boolean attrNotSet=false;
      boolean disabled=false;
      boolean disabledExist=false;
      
      // check if attribute is disabled
      disabled=false;
      
      if(hasSystemBoardUUID()) {
         str=""+getSystemBoardUUID();
      } else {
         attrNotSet=true;
      }
      if(disabled && !disabledExist) {
            log_.debug("attribute systemBoardUUID is disabled and not set");
      } else if((disabled && disabledExist) || attrNotSet) {
            log_.debug("attribute systemBoardUUID not set or null value");
            // last naming rule: no display name can be generated
            log_.info("unexpected error: cannot generate displayName");
            return (name);
      } else if(str==null||str.equals("")) {
            log_.debug("attribute systemBoardUUID not set or null value");
            // last naming rule: no display name can be generated
            log_.info("unexpected error: cannot generate displayName");
            return (name);
      } else {
         name=name+str;
      }
      
      return (name);
   }

   /**
    * Entry point for a single object: a new source-token map is created, so the token-to-GUID
    * entries it gathers are used only by this call and the store update inside it.
    */
   public static ChassisJdo persistJdo(com.seldelor.platform.model.topology.phys.physpkg.Chassis obj_, TopologyActionContext ctx_)
            throws AccessException, MissingKeyException, GuidExistsException {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physpkg.Chassis, TopologyActionContext)");
	  ChassisJdo returnValue = null;
      Map stknGuidMap_ = new HashMap();
      returnValue = persistJdo(obj_, stknGuidMap_, ctx_);
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physpkg.Chassis, TopologyActionContext)");
	  return returnValue;
   }

	/**
	 * Full persist cycle. It computes the GUIDs, optionally merges duplicate masters, optionally
	 * correlates alias GUIDs, builds the updates recursively, flushes them to the store and then
	 * writes the GUID aliases. The flush at updatePersistentStore happens only after the whole
	 * object graph has been queued.
	 */
	public static ChassisJdo persistJdo(com.seldelor.platform.model.topology.phys.physpkg.Chassis obj_, 
			Map stknGuidMap_, TopologyActionContext ctx_) 
			throws AccessException, MissingKeyException, GuidExistsException {
			
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physpkg.Chassis, Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      // Dependency map handed to the naming utility while it computes the GUID results for obj_.
      HashMap dependencyMap = new HashMap(13);
      List guidMap_ = null;
      JdoUpdateMap updateMap_ = new JdoUpdateMap();
      try {
         // Any Throwable from GUID computation, merging or correlation is caught below and
         // rethrown as MissingKeyException, so callers never see the original exception type.
         guidMap_ = namingUtil.computeGuidResults(obj_, dependencyMap, ctx_.getVersion());
			
			//
			// Merge CIs
			//
	      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				// Merging runs only when more than one stored master matches the incoming object;
				// a single master needs no merge.
				List masterGuids = getGuidMasters(obj_, guidMap_);
				if ((masterGuids != null) && (masterGuids.size() > 1)) {
					//
					// found more than one master Guid for this object, 
					// determine which one is the winner and merge
					//
					ArrayList masterJdos = new ArrayList();
					
					//
					// Obtain the JDOs of the master GUIDs
					//
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Lookups that find nothing add a null entry, which is skipped in the
						// merge loop below.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx_));
					}

					//
					// Determine the durable master
					//
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {

					//
					// Remove durable master from list of transient masters
					//
					masterJdos.remove(durableJdo);
					
					//
					// Update GUID list to contain durable master GUID at head of list					
					//
					GuidResult gResult = getGuidResult(guidMap_, obj_);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// The durable GUID is removed before it is inserted at index 0, so it appears
					// once and leads the list. For example, [g2, g1] with g1 durable becomes [g1,
					// g2].
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
 					
					//
					// Now perform merge
					//
			      for (int i=0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null)
						{
							// Folds each transient master into the durable one; the resulting
							// changes are queued in updateMap_ and written by the same flush as
							// the rest.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap_, 0, ctx_);
						}
			      }					
					}
				}
			}									

			if (props.getTopomgrGuidAliasing()) {
				//
				// correlate highest order guid in guidmap
				// to secondary guids
				//
				correlateGuids(guidMap_, ctx_.getVersion());	
			}
		} catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }
      // A fresh processed-object set starts the recursive build for this call.
      ChassisJdo jdo_ = persistJdo(obj_, guidMap_,  ctx_, new HashSet(), updateMap_, stknGuidMap_);
      // The queued updates are applied only now, after the whole graph was handled, and the
      // collected source tokens go along with them.
      updatePersistentStore(updateMap_, ctx_, stknGuidMap_);
      
		//
		// Update GUIDs
		//
		log_.debug("Updating GUIDs");
      if (props.getTopomgrGuidAliasing()) {	
			// Takes the raw JDBC connection from the Kodo persistence manager to write the GUID
			// aliases directly. The finally block closes it even when updateGuids fails, and a
			// failure to close is only logged.
			Connection conn = (Connection)((KodoPersistenceManager)ctx_.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap_, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
      }
		log_.debug("Updating GUIDs - done");

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physpkg.Chassis, Map, TopologyActionContext)");
      return (jdo_);
   }
   /**
    * Recursive worker. It persists the parent first, then either creates a new record, updates the
    * existing one in place, or morphs a superclass record into a ChassisJdo. It finishes by
    * looking the result up again.
    */
   public static ChassisJdo persistJdo(com.seldelor.platform.model.topology.phys.physpkg.Chassis obj_, 
			List guidMap_, 
			TopologyActionContext ctx_, Set processedObjs, JdoUpdateMap updateMap_, Map stknGuidMap_) 
         throws AccessException, MissingKeyException, GuidExistsException {
      String attrPriosFromDb = null;
      
      try {
         // The parent is queued before this object. A GuidExistsException from it stops the whole
         // persist, while an unset attribute is only logged.
         if (obj_.hasParent()) {
            persistOther(obj_.getParent(), guidMap_,  ctx_, processedObjs, updateMap_, stknGuidMap_);
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      } catch (GuidExistsException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         throw ex;
      } 

      ctx_.getAuditLog();
      ctx_.getPersistenceManager();
      // Looks in the pending updates first and then in the store.
      BaseJdo existingJdo = findJdo(obj_, guidMap_, ctx_, updateMap_);
      
      if (existingJdo == null) {
         Guid masterGuid_ = getTopGuid(guidMap_, obj_);
         // Without any GUID for the object, no record can be created.
         if (masterGuid_==null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj_}));
            throw new MissingKeyException();
         }
         ChassisJdo jdo_ = new ChassisJdo(masterGuid_, ctx_);
			try {
				// Records which GUID each source token resolved to; objects without a token are
				// collected in one Set under the "" key. For example, two token-less chassis give
				// "" → {g1, g2}.
				if (obj_.hasSourceToken()) {
					stknGuidMap_.put(obj_.getSourceToken(), masterGuid_);
				} else if (stknGuidMap_.containsKey("")) {
					Set s = (Set)stknGuidMap_.get("");
					s.add(masterGuid_);
					stknGuidMap_.remove("");
					stknGuidMap_.put("", s);
				} else {
					Set s = new HashSet();
					s.add(masterGuid_);
					stknGuidMap_.put("", s);
				}
			} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
         // The new record is queued before its attributes are filled, so nested lookups during
         // updateJdoByObj already find it among the pending updates.
         updateMap_.add(jdo_, new JdoNewUpdate(jdo_));
         log_.debug("Adding object " + jdo_ + " to updateMap with GUID " + masterGuid_);
         try {
            ((ChassisJdo)jdo_).updateJdoByObj(obj_, guidMap_,  ctx_, processedObjs, updateMap_, stknGuidMap_, attrPriosFromDb);
         } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }
      } else {
         // A no-op entry registers the existing record in the update map, so later pending-update
         // lookups return it instead of going to the store again.
         updateMap_.add(existingJdo, new JdoNoOpUpdate(existingJdo));

         if (existingJdo != null && existingJdo.hasAttrPrios()) {
            // The stored per-attribute source information is passed on so that prioritisation can
            // decide which incoming values may overwrite it.
            attrPriosFromDb = (String)existingJdo.getAttrPrios();
            if (attrPriosFromDb != null) {
               log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
         }

			try {
				if (obj_.hasSourceToken()) {
					stknGuidMap_.put(obj_.getSourceToken(), existingJdo.getGuid());
				} else if (stknGuidMap_.containsKey("")) {
					Set s = (Set)stknGuidMap_.get("");
					s.add(existingJdo.getGuid());
					stknGuidMap_.remove("");
					stknGuidMap_.put("", s);
				} else {
					Set s = new HashSet();
					s.add(existingJdo.getGuid());
					stknGuidMap_.put("", s);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

	     if (existingJdo.getDeleted()) {
		     // Persisting a deleted record revives it.
		     updateMap_.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
	     }
		  
	     // A lower number wins: the stored priority changes only when the incoming one is smaller.
	     // For example, stored 5 and incoming 3 set it to 3, while incoming 7 leaves 5.
	     if (ctx_.getRequestContext().getPriority() < existingJdo.getPriority()) {
		     updateMap_.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx_.getRequestContext().getPriority())));
	     }
		  
         // The stored record is a ChassisJdo or a subclass of it, so it can be updated in place.
         if (ChassisJdo.class.isAssignableFrom(existingJdo.getClass())) {
            try {
               ((ChassisJdo)existingJdo).updateJdoByObj(obj_, guidMap_,  ctx_, processedObjs, updateMap_, stknGuidMap_, attrPriosFromDb);
            } catch (GuidExistsException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }           

	         // Stamps the record with the current run id only when it differs.
	         if (existingJdo.getRunId() != ctx_.getRequestContext().getRunId()) {
		         updateMap_.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx_.getRequestContext().getRunId())));
				}
         } else if (existingJdo.getClass().isAssignableFrom(ChassisJdo.class)) { 
            ChassisJdo jdo_;
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				try {
					jdo_ = new ChassisJdo(existingJdo.getGuid(), ctx_);
					jdo_.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

            existingJdo.copyJdo(jdo_, updateMap_);
            morphJdo(existingJdo, jdo_, updateMap_);
            try {
               jdo_.updateJdoByObj(obj_, guidMap_,  ctx_, processedObjs, updateMap_, stknGuidMap_, attrPriosFromDb);
            } catch (GuidExistsException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }           
         } else {
				// The stored type is unrelated to ChassisJdo, so nothing is updated and only an
				// error naming both types is logged.
				try {
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
							existingJdo.getGuid().toString(), "ChassisJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
         }
      }

      ChassisJdo objToReturn=null;
      BaseJdo bjdo=null;
      try {
         // The second lookup sees the entries queued above. If it returns a record of another
         // type, the cast fails and a GuidExistsException for the existing record is raised.
         bjdo=findJdo(obj_, guidMap_, ctx_, updateMap_);
         objToReturn =(ChassisJdo)bjdo;
      } catch (ClassCastException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        try {
          bjdo.getGuid();
				
          throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        }
        catch (AttributeNotSetException iex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        } catch (GuidExistsException iex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          throw iex;
        }
      }

      // A missing result runs the diagnostic lookup, which logs which key failed to match; null is
      // still returned.
      if ((objToReturn==null) || !(objToReturn instanceof ChassisJdo)) {
		findJdoTest(obj_, ctx_, updateMap_);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ChassisJdo"}));
      }
      return (objToReturn);
   }



	/**
	 * Same as the two-argument persistJdo, except that the caller supplies the source-token map
	 * and can read the token-to-GUID entries afterwards.
	 */
	public static ChassisJdo persistJdo3(com.seldelor.platform.model.topology.phys.physpkg.Chassis obj_, 
			TopologyActionContext ctx_, Map stknGuidMap_) 
			throws AccessException, MissingKeyException, GuidExistsException {
			
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.phys.physpkg.Chassis, TopologyActionContext, Map");
	  ChassisJdo returnValue = null;
      returnValue = persistJdo(obj_, stknGuidMap_, ctx_);

      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.phys.physpkg.Chassis, TopologyActionContext, Map");
	  return returnValue;
   }


   /**
    * Returns null when the model object carries no GUID; otherwise it looks up the stored record
    * by that GUID.
    */
   public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.phys.physpkg.Chassis obj_, TopologyActionContext ctx_) {
         try {
            if (!obj_.hasGuid() || obj_.getGuid() == null) {
					return (null);
				} else {
					return (getJdoByGuid(obj_.getGuid(), ctx_));
				}
			} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         return (null);
		
   }

   
   
   
	
   /**
    * Looks only in the store. A computation failure returns null. A master GUID that is null while
    * a top GUID exists also returns null, meaning no stored record yet; when both are null a
    * MissingKeyException is thrown.
    */
   public static BaseJdo getJdo(Chassis obj_, TopologyActionContext ctx_, 
         JdoUpdateMap updateMap_) throws MissingKeyException {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap_ = null;
      try {
         guidMap_ = namingUtil.computeGuidResults(obj_, dependencyMap, ctx_.getVersion());
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }
      Guid masterGuid_ = getMasterGuid(guidMap_, obj_);
      if (masterGuid_ == null) {
         Guid guid_ = getTopGuid(guidMap_, obj_);
         if (guid_==null) {
            throw new MissingKeyException();
         }
         return (null);
      } else {
			try {
				return (getJdoByGuidInternal(masterGuid_, ctx_));
			} catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         }
         return (null);
      }
   }

	/**
	 * The pending updates are matched on the top GUID, while the store query uses the master GUID,
	 * so a record queued under the top GUID is found before the store is asked.
	 */
	public static BaseJdo findJdo(Chassis obj_, 
										List guidMap_, TopologyActionContext ctx_, 
										JdoUpdateMap updateMap_) 
										throws MissingKeyException {
		Guid guid_ = getTopGuid(guidMap_, obj_);
		if (guid_==null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj_}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj_ + " with GUID " + guid_);
		//
		// Look in the pending updates first, then fall back to the master GUID
		//
		Set updatedJdos = updateMap_.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid_)) {
					log_.debug("Found jdo " + j + " for object " + obj_ + " with GUID " + guid_);
					return (j);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}				
		}
		Guid masterGuid_ = getMasterGuid(guidMap_, obj_);
		if (masterGuid_ == null) {
			return (null);
		} else {
			return (getJdoByGuidInternal(masterGuid_, ctx_));
		}		
	}

	/**
	 * Tries the chassis-specific match first and then the PhysicalFrameJdo lookup. A
	 * MissingKeyException is thrown only when both levels lack a key; if just one level does, the
	 * other level's result, or null, is returned.
	 */
	public static BaseJdo findJdo(Chassis obj_,
										TopologyActionContext ctx_,
										JdoUpdateMap updateMap_)
										throws MissingKeyException {
		boolean missingKey = false;
            
		try {
		  BaseJdo jdo = findSpecificJdo(obj_, ctx_, updateMap_);
		  if (jdo != null) {
			return (jdo);
		  }
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			return (PhysicalFrameJdo.findJdo(obj_, ctx_, updateMap_));
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.phys.physpkg.Chassis");
			}
		}
		return (null);
	}

  /**
   * Computes the match keys once, compares them with each pending ChassisJdo through sameJdo, and
   * then falls back to the store. The finally block clears the key map on every exit path.
   */
  public static BaseJdo findSpecificJdo(Chassis obj_,
                                        TopologyActionContext ctx_,
                                        JdoUpdateMap updateMap_)
                                        throws MissingKeyException {
	  Map objKeys=null;
	  try {
		Set updatedJdos = updateMap_.getJdos();
		objKeys = getJdoKeys(obj_, ctx_, updateMap_);
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
		  BaseJdo j = (BaseJdo)iter.next();
		  if (j instanceof ChassisJdo && ((ChassisJdo)j).sameJdo(obj_, objKeys, ctx_, updateMap_)) {
			return j;			
		  }
		} 
		BaseJdo jdo = getJdo(obj_, ctx_, updateMap_);
		if (jdo != null) {
		  return (jdo);
		}
	  } finally {
		if (objKeys != null) {
			objKeys.clear();
			objKeys = null;
		}
	  }
	  return (null);
  }

	/**
	 * Diagnostic version of findJdo; it differs only in using sameJdoTest, which logs each
	 * mismatch.
	 */
	public static BaseJdo findJdoTest(Chassis obj_,
							TopologyActionContext ctx_,
							JdoUpdateMap updateMap_)
							throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj_, ctx_, updateMap_);
		if (jdo != null) {
			return (jdo);
		}
		return (PhysicalFrameJdo.findJdoTest(obj_, ctx_, updateMap_));
	}
  
	public static BaseJdo findSpecificJdoTest(Chassis obj_,
							TopologyActionContext ctx_,
							JdoUpdateMap updateMap_)
							throws MissingKeyException {
	    Set updatedJdos = updateMap_.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			// Because ChassisJdo implements Chassis, this check passes for pending ChassisJdo
			// entries and for any subclass of them.
			if (j instanceof Chassis && ((ChassisJdo)j).sameJdoTest(obj_, 
			 	ctx_, updateMap_)) {
				return j;			
			}
		} 
		BaseJdo jdo = getJdo(obj_, ctx_, updateMap_);
		if (jdo != null) {
			return (jdo);
		}
		return (null);
	}

  /**
   * True only when the keys carry a chassisUUID equal to the latest value of this record, pending
   * updates included. When no chassisUUID key exists, the records never match.
   */
  public boolean sameJdo(Chassis obj_, Map objKeys, TopologyActionContext ctx_, JdoUpdateMap updateMap_){
    boolean notSame=false;
    String objVal=null;
    String jdoVal=null;
    if (!notSame) {   
           // check natural compare attribute: UUID type
       if (objKeys.get("chassisUUID")!=null) {
         objVal = (String)objKeys.get("chassisUUID");
         // findLatestValue is given the stored value and the update map, so a value queued earlier
         // in the same run is compared instead of the stored one.
         jdoVal = (String)findLatestValue(this, "chassisUUID", jdoGetchassisUUID_(this), updateMap_);
         if (!stringCompare(objVal, jdoVal)) {
           
           notSame=true;
         }
       } else {
         
               notSame=true;
       }
    }
    if (!notSame) {
       return true;
    } else {
      return false;
    }
  }
  /**
   * Unlike sameJdo, an incoming object without a chassisUUID counts as the same record here. Each
   * mismatch is logged with a new Exception to capture the calling stack.
   */
  public boolean sameJdoTest(Chassis obj_, TopologyActionContext ctx_, JdoUpdateMap updateMap_)
      
       throws MissingKeyException{
    boolean notSame=false;
    String objVal=null;
    String jdoVal=null;
    if (!notSame) {   
           // check natural compare
        try {
          if (obj_.hasChassisUUID()) {
             // Limited by purifyString with 192 as its bound, the same treatment getJdoKeys and
             // updateJdoByObj give this value, so both sides of the comparison match.
             objVal = purifyString(obj_.getChassisUUID(), 192);
             jdoVal = (String)findLatestValue(this, "chassisUUID", jdoGetchassisUUID_(this), updateMap_);
             if (!stringCompare(objVal, jdoVal)) {
                notSame=true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
			"com.seldelor.platform.model.topology.phys.physpkg.Chassis", jdoVal, objVal}), new Exception());
             }
          }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
			"com.seldelor.platform.model.topology.phys.physpkg.Chassis", "chassisUUID"}), new Exception());
        
                  notSame=true;
      }
    }
    if (!notSame) {
       return true;
    } else {
      return false;
    }
  }



  /**
   * Returns an empty map when chassisUUID is unset, which makes sameJdo report no match.
   */
  public static Map getJdoKeys(Chassis obj_, TopologyActionContext ctx_, JdoUpdateMap updateMap_) {
    Map keys=new HashMap(13);
    try {
      // set chassisUUID
      if (obj_.hasChassisUUID()){
        keys.put("chassisUUID",purifyString(obj_.getChassisUUID(), 192));
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
			"com.seldelor.platform.model.topology.phys.physpkg.Chassis", "chassisUUID"}), new Exception());
      }
      return keys;
  }

   
   
	/**
	 * Tests three alternative identities in order and returns true at the first full match:
	 * serialNumber, manufacturer and model all equal; otherwise systemBoardUUID; otherwise
	 * managedSystemName. A value that is null on either side fails that tier. For example, equal
	 * serial numbers with different models fall through to the systemBoardUUID tier.
	 */
	public boolean similarJdo(ChassisJdo obj_) {
		if (obj_ == null) {
			return false;
		}
		boolean notSimilar = false;
		
		// serialNumber, manufacturer, model
		
		
		if (!notSimilar) {   
			if (jdoGetserialNumber_(this) != null && jdoGetserialNumber_(obj_)!= null) {
				if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj_))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}		
		if (!notSimilar) {   
			if (jdoGetmanufacturer_(this) != null && jdoGetmanufacturer_(obj_)!= null) {
				if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj_))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}		
		if (!notSimilar) {   
			if (jdoGetmodel_(this) != null && jdoGetmodel_(obj_)!= null) {
				if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj_))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}		
		if (!notSimilar) {
			return (true);
		}
		
		// systemBoardUUID
		
		notSimilar = false;
		
		
		if (!notSimilar) {   
			if (jdoGetsystemBoardUUID_(this) != null && jdoGetsystemBoardUUID_(obj_)!= null) {
				if (!jdoGetsystemBoardUUID_(this).equals(jdoGetsystemBoardUUID_(obj_))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}		
		if (!notSimilar) {
			return (true);
		}
		
		// managedSystemName
		
		notSimilar = false;
		
		
		if (!notSimilar) {   
			if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj_)!= null) {
				if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj_))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}		
		if (!notSimilar) {
			return (true);
		}
		
		return (false);
	}
   
	
	
	
	
	
/**
 * Copies the incoming chassisUUID into queued updates, subject to BiDi normalisation and source
 * prioritisation, and then lets the superclass handle the inherited attributes. Any failure is
 * rethrown as MissingKeyException or GuidExistsException.
 */
public void updateJdoByObj(Chassis obj_, 
			List guidMap_,                               	
			TopologyActionContext ctx_, Set processedObjs, 
			JdoUpdateMap updateMap_, Map stknGuidMap_, String attrPriosFromDb) throws  MissingKeyException, GuidExistsException {
			
	HashMap attrsThatWereSet = updateMap_.getAttrsThatWereSet();
	ArrayList classNames = updateMap_.getClassNames();
	// Each class level appends its name to the shared list, and the list is passed to the
	// prioritisation checks.
	classNames.add("com.seldelor.platform.model.topology.phys.physpkg.Chassis");
	
	Guid mssGuid = ctx_.getMssGuid();
	// Stays at this value when no prioritisation component exists.
	int incomingDataSourceId = -99999;
	
	HashMap attrsAndDataSourcesInDb = new HashMap();
	
	if(apc_ != null){ 
		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	}
		

	  // Skips objects already handled in this persist cycle, which stops cycles in the object
	  // graph. The class name is appended even when the object is skipped.
	  if (processedObjs.contains(obj_)) {
	     return;
	  }

	  try {
 			//
			// Handle bidi info
			//

	     String bidiFormat = null;
	     boolean endLookup = false;
	     boolean bidiTransform = true;
	
	     //
	     // Need to determine the bidiFormat used to store the 
	     // JDO information
	     //
	     if (hasBidiFormat()) {
		    bidiFormat = getBidiFormat();
	     }
		 
	     if (obj_.hasBidiFlag()) {
		    int bidiFlag = obj_.getBidiFlag();
		    // Flag 2 keeps the stored format, or else takes the object's own format; flag 1
		    // detects a format automatically when none is stored; flags 3 and 4 turn the transform
		    // off. Any other flag, or none, leaves the choice to the request context.
		    if (bidiFlag == 2) {
			    endLookup = true;
			    //
			    // Use existing bidiFormat if exists				
			    //
			    if (bidiFormat == null && obj_.hasBidiFormat()) {
				    bidiFormat = obj_.getBidiFormat();				
			    }
			} else if (bidiFlag == 1) {
			    endLookup = true;
			    if (bidiFormat == null) {
				    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj_);
			    }
			} else if (bidiFlag == 3 || bidiFlag == 4) {
			    endLookup = true;
			    bidiTransform = false;
			}
	     }
		 
	     if (endLookup == false) {			
			String ctxBidiFormat = ctx_.getRequestContext().getBidiFormat();
			// Without a request-level format there is nothing to normalise against, so the
			// transform is turned off.
			if (ctxBidiFormat == null) {
			    bidiTransform = false;
			} else if (bidiFormat == null) {
			    bidiFormat = ctxBidiFormat;
			}
	     }

	     //
	     // Keep the bidiFormat only if it is valid
	     //
		 
	     if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
			obj_.setBidiFormat(bidiFormat);
	     } else {
			obj_.setBidiFormat(null);
	     }
		 
	    
		try {			
			  // Primitive Type (Attribute)	
             if (obj_.hasChassisUUID()) {          
                 String strVal = purifyString(obj_.getChassisUUID(), 192);
				 if (bidiTransform) {
                 	log_.debug("BiDi Transf of chassisUUID");
                 	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "chassisUUID",getClassName(), bidiFormat);
				 }
                 boolean shouldWrite = true;
                 // When no prioritisation component exists, every incoming value is written.
                 if(apc_ != null)
                	 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "chassisUUID");
                 
                 // only update and update attrsThatWereSet if shouldWrite
                 if(shouldWrite){ 
                     updateMap_.add(this, new JdoPrimitiveUpdate(this, "chassisUUID", strVal));
                     String tmp = "chassisUUID";
                     // The key is lower-cased before it is recorded with the source id that set
                     // it, so "chassisUUID" is stored as "chassisuuid".
                     tmp = tmp.toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                 }
             } 
         
         } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         log_.debug("Prioritization: updateJdoByObj calling super update.");
         // Inherited attributes are handled only after this level's attribute, within the same
         // try, so their failures are mapped the same way.
         super.updateJdoByObj(obj_, guidMap_,  ctx_, processedObjs, updateMap_, stknGuidMap_, attrPriosFromDb);
	  } catch (Exception ex) {
	     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	     if (ex instanceof MissingKeyException) {
			throw (MissingKeyException) ex;
		 } else if (ex instanceof GuidExistsException) {
			throw (GuidExistsException) ex;
		 } else {
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		 }
	  }
}
	

		
		
         
      

   
	/**
	 * The superclass fields are copied before the type check, so a target of the wrong type still
	 * receives them. chassisUUID is copied only when it is non-null, which leaves an existing
	 * target value in place.
	 */
	public void copyJdo(BaseJdo copyToJdo_, JdoUpdateMap updateMap_) {
		super.copyJdo(copyToJdo_, updateMap_);
		if (!(copyToJdo_ instanceof ChassisJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		ChassisJdo jdo_ = (ChassisJdo) copyToJdo_;
		try {
	       // chassisUUID
	       if (jdoGetchassisUUID_(this) != null) {
				jdoSetchassisUUID_(jdo_, jdoGetchassisUUID_(this));
	       } 

  		} catch (Exception ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}


   public void removeJdoRefs(TopologyActionContext ctx_) {
	  super.removeJdoRefs(ctx_);
   }


   public void removeJdoRefs(TopologyActionContext ctx_, Set removedGuidSet_) throws AttributeNotSetException {
	  super.removeJdoRefs(ctx_, removedGuidSet_);



   }


   public void deleteJdoRefs(TopologyActionContext ctx_) {	 
		super.deleteJdoRefs(ctx_);

   }


   public void deleteJdoRefs(TopologyActionContext ctx_, Set removedGuidSet_) throws AttributeNotSetException {
	  super.deleteJdoRefs(ctx_, removedGuidSet_);


   }

   /**
    * Restoring only clears the deleted state through undelete.
    */
   public void restoreJdo(TopologyActionContext ctx_) {
	  undelete();

   }

/**
 * Entry point that starts with an empty visited-pair map for the recursive comparison.
 */
public ObjectCompareResults compareJdo(BaseJdo o,
      boolean includeDynamic, boolean includeDeep) {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
public ObjectCompareResults compareJdo(BaseJdo o,
      boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
       // A pair already in the map returns an empty result, which stops endless recursion through
       // cyclic references.
       if (refMap.get(this, o) != null) {
         return new ObjectCompareResults(this, o);
       }
      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
      ChassisJdo obj;
      try {
           // If the other object is not a ChassisJdo, only the superclass differences are
           // returned.
           obj = (ChassisJdo) o;
      } catch (Exception ex) {
         return results;
      }
      
	  // chassisUUID
	  if (jdoGetchassisUUID_(this) == null && jdoGetchassisUUID_(obj) == null) {
		// Do nothing
	  } else { 
	     // A difference is recorded as (this value, other value), with null standing for a missing
	     // side; when both are null nothing is recorded.
	     if (jdoGetchassisUUID_(this) == null) {
		    results.addNestedResults("chassisUUID", 
			new PrimitiveCompareResults(null, jdoGetchassisUUID_(obj))); 				 	
	     } else {
		    if (jdoGetchassisUUID_(obj) == null) {
		       results.addNestedResults("chassisUUID", 
			   new PrimitiveCompareResults((jdoGetchassisUUID_(this)), null)); 				 	 
		    }  else {
		       if (!(jdoGetchassisUUID_(this)).equals(jdoGetchassisUUID_(obj))) {
				  log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.ChassisJdo - Diff = chassisUUID");
		          results.addNestedResults("chassisUUID", 
				  new PrimitiveCompareResults((jdoGetchassisUUID_(this)), (jdoGetchassisUUID_(obj)))); 				 	
		       }		       
		    }
	     }
	  }
     
     return results;
   }
   
   public ObjectCompareResults compareJdoForMerge(BaseJdo o,
      boolean includeDynamic, boolean includeDeep) {
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
   /**
    * Same comparison as compareJdo, but built on the superclass merge comparison.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o,
      boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
       if (refMap.get(this, o) != null) {
         return new ObjectCompareResults(this, o);
       }
      ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
      ChassisJdo obj;
      try {
           obj = (ChassisJdo) o;
      } catch (Exception ex) {
         return results;
      }
      
	  // chassisUUID
	  if (jdoGetchassisUUID_(this) == null && jdoGetchassisUUID_(obj) == null) {
		// Do nothing
	  } else { 
	     if (jdoGetchassisUUID_(this) == null) {
		    results.addNestedResults("chassisUUID", 
			new PrimitiveCompareResults(null, jdoGetchassisUUID_(obj))); 				 	
	     } else {
		    if (jdoGetchassisUUID_(obj) == null) {
		       results.addNestedResults("chassisUUID", 
			   new PrimitiveCompareResults((jdoGetchassisUUID_(this)), null)); 				 	 
		    }  else {
		       if (!(jdoGetchassisUUID_(this)).equals(jdoGetchassisUUID_(obj))) {
				  log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.ChassisJdo - Diff = chassisUUID");
		          results.addNestedResults("chassisUUID", 
				  new PrimitiveCompareResults((jdoGetchassisUUID_(this)), (jdoGetchassisUUID_(obj)))); 				 	
		       }		       
		    }
	     }
	  }
     
     return results;
   }




   /**
    * True when a record with this GUID exists at any version other than 0.
    */
   public boolean versionedJdoExists(TopologyActionContext ctx_) {

      String findAllFilter = "guid_ == guidParam && version_ != 0";
      String findAllParams = "java.lang.String guidParam";
      List valuesList = new Vector();
      valuesList.add(jdoGetguid_(this));
      return (runQuerySingle(findAllFilter, findAllParams, valuesList, 
         ChassisJdo.class,
         ctx_.getPersistenceManager(), true)!=null);

   }


   


	
	//***************************************************************
	// JDO enhancement code
	//***************************************************************
	
	//----------------------------------------------------------------
	// this code implements necessary JDO functionality
	//----------------------------------------------------------------
	
		private static final long serialVersionUID = -10335043924207953L;
	
		/**
		 * Lazily filled cache of the class objects, so each class is looked up by name only once.
		 */
		static Class physicalFrameJdoClass = null;
	
		static Class stringClass = null;
	
		static Class chassisJdoClass = null;
	
		/**
		 * Turns a missing class into NoClassDefFoundError, so a failure during static
		 * initialisation stops the class from loading.
		 */
		static Class classForName(String name) {
			try {
				return Class.forName(name);
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
	
		/**
		 * Creates an instance bound to the state manager with flag 1, so jdoGetchassisUUID_ asks
		 * the manager for any field that is not yet loaded; the object-id fields are then copied
		 * in.
		 */
		public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
			ChassisJdo result = new ChassisJdo();
			result.jdoStateManager = sm;
			result.jdoFlags = 1;
			result.jdoCopyKeyFieldsFromObjectId(oid);
			return result;
		}
	
		public PersistenceCapable jdoNewInstance(StateManager sm) {
			ChassisJdo result = new ChassisJdo();
			result.jdoStateManager = sm;
			result.jdoFlags = 1;
			return result;
		}
	
		/**
		 * This class's fields are numbered after all inherited managed fields. If PhysicalFrameJdo
		 * manages N fields, chassisUUID_ has absolute index N.
		 */
		private static int jdoInheritedFieldCount = PhysicalFrameJdo.jdoGetManagedFieldCount();
	
		private static Class jdoPersistenceCapableSuperclass = (physicalFrameJdoClass != null) ? physicalFrameJdoClass :
					(physicalFrameJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo"));

		private static String[] jdoFieldNames = {
			"chassisUUID_" 
		};
	
		private static Class[] jdoFieldTypes = {
			(stringClass != null) ? stringClass : 
					(stringClass = classForName("java.lang.String")),
		};
	
		// CHECK_READ | CHECK_WRITE | SERIALIZABLE
		private static byte[] jdoFieldFlags = {
			21 
		};
	
		static {
			// Registers the field names, types, flags, persistent superclass and a prototype
			// instance with the JDO helper when the class is loaded.
			JDOImplHelper.registerClass(
				(chassisJdoClass != null) ? chassisJdoClass : 
					(chassisJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physpkg.ChassisJdo")),
				jdoFieldNames, 
				jdoFieldTypes,
				jdoFieldFlags,
				jdoPersistenceCapableSuperclass, 
				new ChassisJdo());
		}
	
		/**
		 * Count of managed fields: this class's one field plus every inherited one.
		 */
		protected static int jdoGetManagedFieldCount() {
			return 1 + PhysicalFrameJdo.jdoGetManagedFieldCount();
		}
	
		/**
		 * Indexes below the inherited count belong to the superclass and are passed to it;
		 * relative index 0 is chassisUUID_, and anything higher is rejected.
		 */
		public void jdoReplaceField(int index) {
			int i = index - jdoInheritedFieldCount;
			if (i < 0) { super.jdoReplaceField(index); return; }
			switch (i) {
				case 0: chassisUUID_ = (String)jdoStateManager.replacingStringField(this, index); break;
				default: throw new IllegalArgumentException();
			}
		}
	
		public void jdoReplaceFields(int[] indexes) {
			for (int i=0; i<indexes.length; i++) jdoReplaceField(indexes[i]);
		}
	
		public void jdoProvideField(int index) {
			int i = index - jdoInheritedFieldCount;
			if (i < 0) { super.jdoProvideField(index); return; }
			switch (i) {
				case 0: jdoStateManager.providedStringField(this, index, chassisUUID_); break;
				default: throw new IllegalArgumentException();
			}
		}
	
		public void jdoProvideFields(int[] indexes) {
			for (int i=0; i<indexes.length; i++) jdoProvideField(indexes[i]);
		}
	
		/**
		 * Uses the same index split as jdoReplaceField.
		 */
		protected void jdoCopyField(ChassisJdo zthat, int index) {
			int i = index - jdoInheritedFieldCount;
			if (i < 0) { super.jdoCopyField(zthat, index); return; }
			switch (i) {
				case 0: this.chassisUUID_ = zthat.chassisUUID_; break;
				default: throw new IllegalArgumentException();
			}
		}
	
		/**
		 * Both instances must share one non-null state manager; otherwise an exception is thrown
		 * before any field is copied.
		 */
		public void jdoCopyFields(Object that, int[] indexes) {
			ChassisJdo zthat = (ChassisJdo) that;
			if (zthat.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
			if (jdoStateManager == null) throw new IllegalStateException();
			for (int i=0; i<indexes.length; i++) {
				jdoCopyField(zthat, indexes[i]);
			}
		}

	
		/**
		 * The field is read directly when the flags are not positive, when there is no state
		 * manager, or when the manager reports the field as loaded; otherwise the manager supplies
		 * the value.
		 */
		public final static String jdoGetchassisUUID_(ChassisJdo zthis) {
			if (zthis.jdoFlags <= 0) return zthis.chassisUUID_;
			if (zthis.jdoStateManager == null) return zthis.chassisUUID_;
			int i = jdoInheritedFieldCount + 0;
			if (zthis.jdoStateManager.isLoaded(zthis, i)) return zthis.chassisUUID_;
			return (String) zthis.jdoStateManager.getStringField(zthis, i, zthis.chassisUUID_);
		}	
	
		/**
		 * The field is written directly only when the flags are 0 or there is no state manager;
		 * otherwise the manager receives both the old and the new value so it can track the
		 * change.
		 */
		public final static void jdoSetchassisUUID_(ChassisJdo zthis, String v) {
			if (zthis.jdoFlags == 0) {
				zthis.chassisUUID_ = v;
				return;
			}
			if (zthis.jdoStateManager == null) {
				zthis.chassisUUID_ = v;
				return;
			}
			zthis.jdoStateManager.setStringField(zthis, jdoInheritedFieldCount + 0, zthis.chassisUUID_, v);
		}
	
		/**
		 * jdoPreSerialize runs before the default serialisation so that the persistent fields can
		 * be loaded first.
		 */
		private void writeObject(ObjectOutputStream out)
				throws IOException {
			jdoPreSerialize();
			out.defaultWriteObject();
		}
	
		private void readObject(ObjectInputStream in)
				throws IOException, ClassNotFoundException {
			in.defaultReadObject();
		}
	
		//----------------------------------------------------------------
		// end of JDO specific code. 
		//----------------------------------------------------------------


 
}
