package com.seldelor.topomgr.jdo.topology.sys.mac;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.mac.MacOS;
import com.seldelor.platform.model.topology.sys.mac.MacOSKernelDriver;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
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

import java.rmi.AccessException;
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

public class MacOSJdo extends com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo implements MacOS, javax.jdo.spi.PersistenceCapable
{
		private static Logger log_ = LogFactory.getLogger(MacOSJdo.class);
		
		final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.mac.MacOS";
		
		public java.util.List/*<MacOSKernelDriverJdo>*/ drivers_;
		
		public String getClassName(){
			return OBJECT_CLASS_NAME;
		}

		public MacOSJdo(Guid guid, TopologyActionContext ctx)
		{
			super();
			try {
				// first set the corresponding OperatingSystemJdo fields
				if (guid == null)
					setGuid(constructGuid(IdGenerator.generateUniqueId()));
				else
					setGuid(guid);
				setPk(constructPk(getGuid(), ctx.getVersion()));
				setVersion(ctx.getVersion());
				setRunId(ctx.getRequestContext().getRunId());
				setPriority(ctx.getRequestContext().getPriority());
				setDeleted(false);
				if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
					setCreatedBy(ctx.getSessionContext().getUserName());
				else
					setCreatedBy("system");
				setLastModifiedBy(getCreatedBy());
				setLastModifiedTime(System.currentTimeMillis());
    setAttrPrioCache();
			}
			catch (Exception ex) {
				ex.printStackTrace();
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
			}		
		}

		public MacOSJdo()
		{
			setAttrPrioCache();
		}
		
		public MacOSKernelDriver[] getDrivers()
		throws AttributeNotSetException
		{
			if (jdoGetdrivers_(this)== null)
				throw new AttributeNotSetException();
			MacOSKernelDriver[] r = new MacOSKernelDriver[jdoGetdrivers_(this).size()];
			Iterator iter = jdoGetdrivers_(this).iterator();
			for(int i=0;iter.hasNext();i++){
				r[i] = (MacOSKernelDriver)iter.next();
			}
			return r;
		}
				
		public void setDrivers(MacOSKernelDriver[] a)
		{
			jdoSetdrivers_(this, new Vector()); 
			for (int i = 0; i < a.length; i++){
				jdoGetdrivers_(this).add(a[i]); 
			}
		}
		
		public boolean hasDrivers(){
			return jdoGetdrivers_(this) != null;
		}
		
		public boolean addDrivers(MacOSKernelDriver obj){
			if(jdoGetdrivers_(this) == null)
				jdoSetdrivers_(this,new Vector());
			if(jdoGetdrivers_(this).contains(obj))
				return false;
			return jdoGetdrivers_(this).add(obj);
		}
		
		public boolean removeDrivers(MacOSKernelDriver obj){
			if(jdoGetdrivers_(this) == null)
				jdoSetdrivers_(this,new Vector());
			if(!jdoGetdrivers_(this).contains(obj))
				return false;
			return jdoGetdrivers_(this).remove(obj);
		}
		
		/**
		 * For looking up a set of Jdo objects of this type based on the version number.
		 * Uses excludeSubclass so you can decide whether or not to include subclasses in the query.
		 */
		public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
		{
			PersistenceManager pm = ctx.getPersistenceManager();
			return BaseJdo.getAll(MacOSJdo.class, ctx.getVersion(), excludeSubclass, pm);
		}

		/**
		 * For looking up a set of Jdo objects of this type based on the version number, and runId.
		 * Uses excludeSubclass so you can decide whether or not to include subclasses in the query.
		 */
		public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
		{
			PersistenceManager pm = ctx.getPersistenceManager();
			return BaseJdo.getAllWithRunId(MacOSJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
		}
		
		public static void gcJdo(TopologyActionContext ctx){
			BaseJdo.gcJdo(MacOSJdo.class, ctx.getVersion(), ctx);
		}
		
		public Map getAllAttributes()
		{
			Map m = super.getAllAttributes();
			try {
				if(hasDrivers())
					m.put("drivers", getDrivers());
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			return m;
		}
		
		/**
		 * Generate a String for the displayName based on the entity's naming rule.
		 */
		 public String generateDisplayName()
		 		  throws AttributeNotSetException
		 {
		 	log_.debug("generateDisplayName() start");
		 	String name = "";
		 	String str = "";  boolean attrNotSet = false;
		 	boolean disabled = false;
		 	
		 	// temporary hack
		 	log_.debug("temporary hack");
		 	disabled = false;
		 
		 			// append Parent
		 			if (hasParent())
		 			{
		 				str = "" + ((BaseJdo) getParent()).generateDisplayName();
		 			} else {
		 				attrNotSet = true;
		 			}
		 
		 			if (attrNotSet || str == null || str.equals("") )
		 			{
		 				log_.debug("attribute parent not set");
		 				// fall back to the alternate naming rules
		 				name = generateDisplayNameWithNamingRule0();
		 				
		 				if (name == null || name.equals("")  )
		 				{
		 					log_.debug("name is null or empty str.  throw AttributeNotSetException");
		 					throw new AttributeNotSetException("DisplayName cannot be generated.");
		 				}
		 			
		 			} else {
		 			
		 				name = name + str;
		 			
		 			}
		 
		 	return purifyString(name, 192);
		 }
		 
		 private String generateDisplayNameWithNamingRule0()
		 		  throws AttributeNotSetException
		 {
		 	log_.debug("generateDisplayNameWithNamingRule0() start");
		 	String name = "";
		 	String str = "";  boolean attrNotSet = false;
		 	boolean disabled = false;
		 	boolean disabledExist = false;
		 	
		 	disabled = false;
		 	disabledExist = false;
		 
		 			// append Parent
		 			if (hasParent())
		 			{
		 				str = "" + ((BaseJdo) getParent()).generateDisplayName();
		 			} else {
		 				attrNotSet = true;
		 			}
		 
		 			if (disabled && !disabledExist)
		 			{
		 				log_.debug("attribute parent is disabled and not set");
		 			} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("") )
		 			{
		 				log_.debug("attribute parent not set or null value");
		 				// go to the next name-rule
		 				name = generateDisplayNameWithNamingRule1();
		 				log_.debug("name0=" + name);
		 				return name;
		 			} else {
		 			
		 				name = name + str;
		 			
		 			}
		 	disabled = false;
		 	disabledExist = false;
		 
		 			// append Name
		 			if (hasName() )
		 			{
		 				str = "" + getName();
		 			} else {
		 				attrNotSet = true;
		 			}
		 
		 			if (disabled && !disabledExist)
		 			{
		 				log_.debug("attribute name is disabled and not set");
		 			} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("") )
		 			{
		 				log_.debug("attribute name not set or null value");
		 				// go to the next name-rule
		 				name = generateDisplayNameWithNamingRule1();
		 				log_.debug("name0=" + name);
		 				return name;
		 			} else {
		 			
		 				name = name + ":" + str;
		 			
		 			}
		 
		 	return name;
		 }
		 
		 private String generateDisplayNameWithNamingRule1()
		 		  throws AttributeNotSetException
		 {
		 	log_.debug("generateDisplayNameWithNamingRule1() start");
		 	String name = "";
		 	String str = "";  boolean attrNotSet = false;
		 	boolean disabled = false;
		 	boolean disabledExist = false;
		 	
		 	disabled = false;
		 	disabledExist = false;
		 
		 			// append Parent
		 			if (hasParent())
		 			{
		 				str = "" + ((BaseJdo) getParent()).generateDisplayName();
		 			} else {
		 				attrNotSet = true;
		 			}
		 
		 			if (disabled && !disabledExist)
		 			{
		 				log_.debug("attribute parent is disabled and not set");
		 			} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("") )
		 			{
		 				log_.debug("attribute parent not set or null value");
		 				// go to the next name-rule
		 				name = generateDisplayNameWithNamingRule2();
		 				log_.debug("name1=" + name);
		 				return name;
		 			} else {
		 			
		 				name = name + str;
		 			
		 			}
		 	disabled = false;
		 	disabledExist = false;
		 
		 			// append OsId
		 			if (hasOsId() )
		 			{
		 				str = "" + getOsId();
		 			} else {
		 				attrNotSet = true;
		 			}
		 
		 			if (disabled && !disabledExist)
		 			{
		 				log_.debug("attribute osId is disabled and not set");
		 			} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("") )
		 			{
		 				log_.debug("attribute osId not set or null value");
		 				// go to the next name-rule
		 				name = generateDisplayNameWithNamingRule2();
		 				log_.debug("name1=" + name);
		 				return name;
		 			} else {
		 			
		 				name = name + ":" + str;
		 			
		 			}
		 
		 	return name;
		 }
		 
		 private String generateDisplayNameWithNamingRule2()
		 		  throws AttributeNotSetException
		 {
		 	log_.debug("generateDisplayNameWithNamingRule2() start");
		 	String name = "";
		 	String str = "";  boolean attrNotSet = false;
		 	boolean disabled = false;
		 	boolean disabledExist = false;
		 	
		 	disabled = false;
		 	disabledExist = false;
		 
		 			// append SystemGuid
		 			if (hasSystemGuid() )
		 			{
		 				str = "" + getSystemGuid();
		 			} else {
		 				attrNotSet = true;
		 			}
		 
		 			if (disabled && !disabledExist)
		 			{
		 				log_.debug("attribute systemGuid is disabled and not set");
		 			} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("") )
		 			{
		 				log_.debug("attribute systemGuid not set or null value");
		 				// go to the next name-rule
		 				name = generateDisplayNameWithNamingRule3();
		 				log_.debug("name2=" + name);
		 				return name;
		 			} else {
		 			
		 				name = name + str;
		 			
		 			}
		 
		 	return name;
		 }
		 
		 private String generateDisplayNameWithNamingRule3()
		 		  throws AttributeNotSetException
		 {
		 	log_.debug("generateDisplayNameWithNamingRule3() start");
		 	String name = "";
		 	String str = "";  boolean attrNotSet = false;
		 	boolean disabled = false;
		 	boolean disabledExist = false;
		 	
		 	disabled = false;
		 	disabledExist = false;
		 
		 			// append Parent
		 			if (hasParent())
		 			{
		 				str = "" + ((BaseJdo) getParent()).generateDisplayName();
		 			} else {
		 				attrNotSet = true;
		 			}
		 
		 			if (disabled && !disabledExist)
		 			{
		 				log_.debug("attribute parent is disabled and not set");
		 			} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("") )
		 			{
		 				log_.debug("attribute parent not set or null value");
		 				// go to the next name-rule
		 				name = generateDisplayNameWithNamingRule4();
		 				log_.debug("name3=" + name);
		 				return name;
		 			} else {
		 			
		 				name = name + str;
		 			
		 			}
		 	disabled = false;
		 	disabledExist = false;
		 
		 			// append OSName
		 			if (hasOSName() )
		 			{
		 				str = "" + getOSName();
		 			} else {
		 				attrNotSet = true;
		 			}
		 
		 			if (disabled && !disabledExist)
		 			{
		 				log_.debug("attribute OSName is disabled and not set");
		 			} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("") )
		 			{
		 				log_.debug("attribute OSName not set or null value");
		 				// go to the next name-rule
		 				name = generateDisplayNameWithNamingRule4();
		 				log_.debug("name3=" + name);
		 				return name;
		 			} else {
		 			
		 				name = name + ":" + str;
		 			
		 			}
		 
		 	return name;
		 }
		 
		 private String generateDisplayNameWithNamingRule4()
		 		  throws AttributeNotSetException
		 {
		 	log_.debug("generateDisplayNameWithNamingRule4() start");
		 	String name = "";
		 	String str = "";  boolean attrNotSet = false;
		 	boolean disabled = false;
		 	boolean disabledExist = false;
		 	
		 	disabled = false;
		 	disabledExist = false;
		 
		 			// append ManagedSystemName
		 			if (hasManagedSystemName() )
		 			{
		 				str = "" + getManagedSystemName();
		 			} else {
		 				attrNotSet = true;
		 			}
		 
		 			if (disabled && !disabledExist)
		 			{
		 				log_.debug("attribute managedSystemName is disabled and not set");
		 			} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("") )
		 			{
		 				log_.debug("attribute managedSystemName not set or null value");
		 				// go to the next name-rule
		 				name = generateDisplayNameWithNamingRule5();
		 				log_.debug("name4=" + name);
		 				return name;
		 			} else {
		 			
		 				name = name + str;
		 			
		 			}
		 
		 	return name;
		 }
		 
		 private String generateDisplayNameWithNamingRule5()
		 		  throws AttributeNotSetException
		 {
		 	log_.debug("generateDisplayNameWithNamingRule5() start");
		 	String name = "";
		 	String str = "";  boolean attrNotSet = false;
		 	boolean disabled = false;
		 	boolean disabledExist = false;
		 	
		 	disabled = false;
		 	disabledExist = false;
		 
		 			// append FQDN
		 			if (hasFQDN() )
		 			{
		 				str = "" + getFQDN();
		 			} else {
		 				attrNotSet = true;
		 			}
		 
		 			if (disabled && !disabledExist)
		 			{
		 				log_.debug("attribute FQDN is disabled and not set");
		 			} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("") )
		 			{
		 				log_.debug("attribute FQDN not set or null value");
		 				// last resort: no rule left, an empty name is returned
		 				log_.info("unexpected error: cannot generate displayName");
		 			} else {
		 			
		 				name = name + str;
		 			
		 			}
		 
		 	return name;
		 }
		 
		/**
		 * Persist an HCIM MacOS object into the persistence store.
		 * 
		 * @param obj - HCIM object to persist into the persistence store.
		 * @param ctx - A topology action commands AwareContext.
		 * @return MacOSJdo - The persistence store representation of the corresponding HCIM MacOS object.
		 * @throws AccessException - access to the underlying persistence store encountered some difficulty.
		 * @throws MissingKeyException - no GUID could be determined for the MacOS
		 * @throws GuidExistsException - the GUID found for the MacOS already exists in the system
		 */		
		public static MacOSJdo persistJdo(MacOS obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
		{
			log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.mac.MacOS, TopologyActionContext)");			
			MacOSJdo returnValue = null;
			
			returnValue = persistJdo(obj, new HashMap(), ctx);
			
			log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.mac.MacOS, TopologyActionContext)");			
			return returnValue;
		}
		
		/**
		 * Computes the GUID results for the object, merges duplicate master CIs into a durable one when
		 * reconciliation merging is enabled, persists the object and writes the collected updates to the store.
		 */
		public static MacOSJdo persistJdo(MacOS obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
		{
			log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.mac.MacOS, Map, TopologyActionContext)");			
			NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
			HashMap/*<Class:Object, Guid>*/ dependencyMap = new HashMap/*<Class:Object, Guid>*/(13);
			List/*<GuidResult>*/ guidMap = null;
			JdoUpdateMap updateMap = new JdoUpdateMap();
			
			try {
				guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
				
				if (props.getReconciliationEnhancementsEnabled() == true && props.getReconciliationMergeEnabled() == true)
				{
					List/*<Guid>*/ masterGuids = getGuidMasters(obj, guidMap);
					if (masterGuids!=null && masterGuids.size() > 1)
					{
						ArrayList/*<E>*/ masterJdos = new ArrayList/*<E>*/();
						
						for (int i=0; i < masterGuids.size(); i++)
						{
							Guid aMasterGuid = (Guid) masterGuids.get(i);
							
							masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
						}	
						
						// find durable JDO for MERGE and reorder guidResult.guidList 
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
						if (durableJdo != null) {
						masterJdos.remove(durableJdo);
	
						GuidResult gResult = getGuidResult(guidMap, obj);
						List/*<Guid>*/ guids = gResult.getGuidList();
						Guid durableGuid = durableJdo.getGuid();
						guids.remove(durableGuid);
						guids.add(0, durableGuid);
						
						// merge the other master JDOs into the durable JDO
						for (int i=0; i < masterJdos.size(); i++)
						{
							BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
							if (transientJdo != null)
								MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
						}
					}
				}
		
				// if topomgr.guid_aliasing, correlate the alias guids
				if (props.getTopomgrGuidAliasing() == true)
				{
					correlateGuids(guidMap, ctx.getVersion());
				}
			}
			catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
			}
					
			MacOSJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
				
			updatePersistentStore(updateMap, ctx, stknGuidMap);
			
			// if topomgr.guid_aliasing, add alias guid to alias guid table
			log_.debug("Updating GUIDs");
			if (props.getTopomgrGuidAliasing() == true)
			{
				java.sql.Connection conn = (java.sql.Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
				try {
					updateGuids(guidMap, conn);
				}
				finally {
					try {
						conn.close();
					}
					catch (Exception ex) {
						log_.error("Unexpected error", ex);
					}
				}
			}
			log_.debug("Updating GUIDs - done");
			
			log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.mac.MacOS, Map, TopologyActionContext)");			
			return jdo;
		}
		
		public static MacOSJdo persistJdo(MacOS obj, java.util.List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
		{
			String attrPriosFromDb = null;
			try {if(obj.hasParent())persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);}
			catch(AttributeNotSetException ex){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
			catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
			
			ctx.getAuditLog();
			ctx.getPersistenceManager();
			
			BaseJdo/*MacOSJdo*/ existingJdo = findJdo(obj, guidMap, ctx, updateMap);
			if (existingJdo == null)
			{
				// nothing is found, so create one
				Guid masterGuid = getTopGuid(guidMap, obj);
				
				if (masterGuid == null)
				{
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
					throw new MissingKeyException();
				}
				
				MacOSJdo jdo = new MacOSJdo(masterGuid, ctx);				
				
				// Add new JDO into the stkhldrN::guid map for downstream resolution
				try { if ( obj.hasSourceToken() ) { stknGuidMap.put( obj.getSourceToken(), masterGuid ); } 
					  else 
					  { 
					  	if ( stknGuidMap.containsKey("") )
					  	{
					  		Set s = (Set) stknGuidMap.get( "" );
					  		s.add( masterGuid );
					  		stknGuidMap.remove( "" );
					  		stknGuidMap.put( "", s );
					  	}
					  	else
					  	{
					  		Set s = new HashSet();
					  		s.add( masterGuid );
					  		stknGuidMap.put( "", s );
					  	}
					  } 	
				}
				catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
				
				updateMap.add(jdo, new JdoNewUpdate(jdo));

				log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
				
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			else
			{
				updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo)); // Force this object into the updateMap
																			// so we know that we've already visited
																			// an object in case we come back this way
																			// during the recursion.  NoOpUpdate will
																			// do nothing when we try to update to JDOS.
				
				// determine prio for updating fields
				if (existingJdo != null)
				{
					if (existingJdo.hasAttrPrios())
					{
						attrPriosFromDb = existingJdo.getAttrPrios();
						if (attrPriosFromDb != null)	
								log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
					}
				}
				
				// Add existing JDO into the stkhldrN::guid map for downstream resolution
				try { if ( obj.hasSourceToken() ) { stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() ); } 
					  else 
					  { 
					  	if ( stknGuidMap.containsKey("") )
					  	{
					  		Set s = (Set) stknGuidMap.get( "" );
					  		s.add( existingJdo.getGuid() );
					  		stknGuidMap.remove( "" );
					  		stknGuidMap.put( "", s );
					  	}
					  	else
					  	{
					  		Set s = new HashSet();
					  		s.add( existingJdo.getGuid() );
					  		stknGuidMap.put( "", s );
					  	}
					  } 	
				}
				catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
				
				// now we need to do some extra work to revive the object
				// clear the deleted flag if it was deleted.
				if (existingJdo.getDeleted())
	 				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
				
				// set the priority if the incoming one is smaller than the existing one.
				if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			
				// check to see if the subclass type is the same
				if (MacOSJdo.class.isAssignableFrom(existingJdo.getClass()))
				{
					try {
						((MacOSJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
					}
					catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
				else if (existingJdo.getClass().isAssignableFrom(MacOSJdo.class))
				{
					// If we need to morph into subclass, we need to create a new instance
					// of our target subclass, copy over all the values from the existing superclass
					// instance, then call updateJdoByObj().  This keeps our JDOs consistent.
					//
					// This basically means we need to create a new _classJdo, copy all the values
					// from the existing _classJdo into the new _classJdo, then finally do 
					// an updateJdoByObj() just like you would be doing for adding a brand new 
					// CI.
					log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
					
						MacOSJdo jdo = null;
						try {
							jdo = new MacOSJdo(existingJdo.getGuid(), ctx);
							jdo.setPk(existingJdo.getPk());
						}
						catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
							throw new MissingKeyException();
						}
						
						existingJdo.copyJdo(jdo, updateMap);
						// let's morph the existing Jdo by swapping it out on the corresponding collection.
						morphJdo(existingJdo, jdo, updateMap);
	
						try {
							jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
						}
						catch (GuidExistsException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							throw ex;							
						}
				}
				else
				{
					try {
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "MacOSJdo", existingJdo.getClass().getName()}));
					}
					catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					}
				}
			}
			
			MacOSJdo objToReturn = null;
			BaseJdo bjdo = null;
			try {
				bjdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);
				objToReturn = (MacOSJdo)bjdo;
			}
			catch (ClassCastException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);	
				try {
					bjdo.getGuid();
					throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
				}
				catch (AttributeNotSetException iex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); }
				catch (GuidExistsException iex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); throw iex; }
			}
			if (objToReturn == null || !(objToReturn instanceof MacOSJdo))
			{
				findJdoTest(obj, ctx, updateMap);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"MacOSJdo"}));
			}
			
			return objToReturn;			
		}
		
		/////////////////////////////////////////////////////////////////////////////////////
		//	Alternate persistJdo entry point taking the source token map last
		/////////////////////////////////////////////////////////////////////////////////////
		public static MacOSJdo persistJdo3(MacOS obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
		{
			log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.mac.MacOS, TopologyActionContext, Map");			
			MacOSJdo returnValue = null;
			
			returnValue = persistJdo(obj, stknGuidMap, ctx);
			
			log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.mac.MacOS, TopologyActionContext, Map");
			return returnValue;
		}
		
		public static BaseJdo getJdoByGuid(MacOS obj, TopologyActionContext ctx){
			try{
				if(obj.hasGuid()){
					if(obj.getGuid() != null){
						return BaseJdo.getJdoByGuid(obj.getGuid(), ctx);
					}
				} 
			}catch(AttributeNotSetException ex){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			return null;
		}
		
		public static BaseJdo getJdo(MacOS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
			NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
			HashMap/*<Class:Object, Guid>*/ dependencyMap = new HashMap/*<Class:Object, Guid>*/(13);
			List/*<GuidResult>*/ guidMap = null;
			try {
				guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			}
			catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
			
			Guid masterGuid = getMasterGuid(guidMap, obj);
			if (masterGuid == null)
			{
				masterGuid = getTopGuid(guidMap, obj);
				if (masterGuid == null)
				{
					throw new MissingKeyException();
				}
				return null;
			}					
			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			}
			catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			}
			return null;
		}
		
		/**
		 * Looks for a jdo based on the top level guid of the object, first in the updateMap
		 * and then in the store using the master guid.
		 */
		public static BaseJdo findJdo(MacOS obj, java.util.List/*<GuidResult>*/ guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{			
			Guid guid = getTopGuid(guidMap, obj);
			if (guid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}
			log_.debug("Looking for object " + obj +  " with GUID " + guid);			
			
			// check updateMap first
			Set updatedJdos = updateMap.getJdos();
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
			{
				BaseJdo j = (BaseJdo)iter.next();
				try {
					if (j.getGuid().equals(guid))
					{
						log_.debug("Found jdo " + j +  " for object " + obj + " with GUID " + guid);
						return j;
					}
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
					
			Guid masterGuid = getMasterGuid(guidMap, obj);
			if (masterGuid == null)
			{
				return null;
			}
			
			return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
		}
		
		public static BaseJdo findJdo(MacOS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
			boolean missingKey = false;
			try {
				BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
				if(jdo != null)
					return jdo;
			}
			catch (MissingKeyException mkex) {
				missingKey = true;
			}

			try {
				return OperatingSystemJdo.findJdo(obj, ctx, updateMap);
			}
			catch (MissingKeyException mkex) {
				if (missingKey)
					throw new MissingKeyException(OBJECT_CLASS_NAME);
				else
					return null;
			}			
		}
	
		/**
		 * Find the associated JDO object given an HCIM object
		 *  
		 */
		public static BaseJdo findSpecificJdo(MacOS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
			Map objKeys = null;
			try {
				// This check for same jdo was changed to take as few parameters as possible
				// for the updateMap check.  This is primarily for performance reasons, though it does
				// require some additional logic in the sameJdo() output to support it.
				
				Set updatedJdos = updateMap.getJdos();
				
				objKeys = getJdoKeys(obj, ctx, updateMap);				
				for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
				{
					BaseJdo j = (BaseJdo)iter.next();
					if (j instanceof MacOSJdo)
					{
						if (((MacOSJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
						{
							return j;
						}
					}				
				}
			 
				BaseJdo jdo = getJdo(obj, ctx, updateMap);		
				if (jdo != null)
				{
					return (BaseJdo)jdo;
				}
			}
			finally {
				if ( objKeys != null )
				{
					objKeys.clear();
					objKeys = null;
				}
			}
			
			return null;
		}	
		
		public static BaseJdo findJdoTest(MacOS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
			BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
			if(jdo != null)
				return jdo;
			return OperatingSystemJdo.findJdoTest(obj, ctx, updateMap);			
		}
		
		public static BaseJdo findSpecificJdoTest(MacOS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
			Set updatedJdos = updateMap.getJdos();
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
			{
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof MacOS)
				{
					if (((MacOSJdo)j).sameJdoTest(obj, ctx, updateMap))
					{
						return j;
					}
				}				
			}
			
			BaseJdo jdo = getJdo(obj, ctx, updateMap);		
			if (jdo != null)
			{
				return (BaseJdo)jdo;
			}
			return null;
		}	
			
		// Returns true if the HCIM object and all its keys found in the Jdos (both updateMap and backend store) are the same.
		// This function is exclusively used in finding an existing JDO for updating or creating a new JDO.
		// This method should not use the generics, and subclass attributes that are not parent relations.
		//
		// objKeys is a Map containing a "list" of potential key attributes.
	public boolean sameJdo(MacOS obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
		{
			boolean notSame = false;

			// check attributes in Parent class(es)
			if (notSame == false)
	{
			// check attribute parent
			if (objKeys.get("parentOperatingSystem") != null)
			{
					BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
					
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

 			if (notSame == false)
			if (objKeys.get("name") != null)
			{
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
				
				if ( !stringCompare(objVal, jdoVal) )
				{
					notSame = true;
				}
			} else
			{
				notSame = true;
			}

 			// check gathered result
			if (notSame == false)
	{
				return true;
	}
			

	//////////////////////

		 notSame = false;


			// check attributes in Parent class(es)
	 			if (notSame == false)
			if (objKeys.get("parentOperatingSystem") != null)
			{
					BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
					
					if (!jdoCompare(objVal, jdoVal))
					{
						notSame = true;
					}
			}
			else
			{
			 notSame = true;
			}

 			if (notSame == false)
			if (objKeys.get("osId") != null)
			{
				Integer objVal = (Integer)objKeys.get("osId");
				Integer jdoVal = (Integer)findLatestValue(this, "osId", jdoGetosId_(this), updateMap);
				
				if ( jdoVal == null || !jdoVal.equals(objVal) )
				{
					notSame = true;
				}
			} else
			{
				notSame = true;
			}

 			// check gathered result
			if (notSame == false)
	{
				return true;
	}
			

	//////////////////////

		 notSame = false;


			// check attributes in Parent class(es)
	 			if (notSame == false)
			if (objKeys.get("systemGuid") != null)
			{
				String objVal = (String)objKeys.get("systemGuid");
				String jdoVal = (String)findLatestValue(this, "systemGuid", jdoGetsystemGuid_(this), updateMap);
				
				if ( !stringCompare(objVal, jdoVal) )
				{
					notSame = true;
				}
			} else
			{
				notSame = true;
			}

 			// check gathered result
			if (notSame == false)
	{
				return true;
	}
			

	//////////////////////

		 notSame = false;


			// check attributes in Parent class(es)
	 			if (notSame == false)
			if (objKeys.get("parentOperatingSystem") != null)
			{
					BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
					
					if (!jdoCompare(objVal, jdoVal))
					{
						notSame = true;
					}
			}
			else
			{
			 notSame = true;
			}

 			if (notSame == false)
			if (objKeys.get("OSName") != null)
			{
				String objVal = (String)objKeys.get("OSName");
				String jdoVal = (String)findLatestValue(this, "OSName", jdoGetOSName_(this), updateMap);
				
				if ( !stringCompare(objVal, jdoVal) )
				{
					notSame = true;
				}
			} else
			{
				notSame = true;
			}

 			// check gathered result
			if (notSame == false)
	{
				return true;
	}
			

	//////////////////////

		 notSame = false;


			// check attributes in Parent class(es)
	 			if (notSame == false)
			if (objKeys.get("managedSystemName") != null)
			{
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				
				if ( !stringCompare(objVal, jdoVal) )
				{
					notSame = true;
				}
			} else
			{
				notSame = true;
			}

 			// check gathered result
			if (notSame == false)
	{
				return true;
	}
			

	//////////////////////

		 notSame = false;


			// check attributes in Parent class(es)
	 			if (notSame == false)
			if (objKeys.get("FQDN") != null)
			{
				String objVal = (String)objKeys.get("FQDN");
				String jdoVal = (String)findLatestValue(this, "FQDN", jdoGetFQDN_(this), updateMap);
				
				if ( !stringCompare(objVal, jdoVal) )
				{
					notSame = true;
				}
			} else
			{
				notSame = true;
			}

 			// check gathered result
			if (notSame == false)
	{
				return true;
	}
			

	//////////////////////

		
			return false;
		}
		
		/**
		 *  Returns true if the HCIM object and all its keys found in the Jdos (both updateMap and backend store) are the same.
		 *  
		 *  If a CI cannot be uniquely identified, an exception should be thrown.
		 *  This is because if a GUID exist we should already be continuing on.  This
		 *  method will only be used if no GUID information exists and if several possible
		 *  matches are found.
		 *  
		 *  This is intended to be used for testing only.
		 *  
		 */
		public boolean sameJdoTest(MacOS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{

		//////////////////////

		boolean notSame = false;
		try {
			// check attributes in Parent class(es)
	 			if (notSame == false)
 			if (obj.hasParent())
			{
			 			BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
					
					if (!jdoCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
					}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
			
			// Other attributes independent of the class should be accounted for here
			notSame = true;
		}
 			try {
 			if (notSame == false)
 			if (obj.hasName())
			{
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
				
				if ( !stringCompare(objVal, jdoVal) )
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
			
			// Other attributes independent of the class should be accounted for here
			notSame = true;
		}
			// check gathered result
		if (notSame == false)
			return true;

		//////////////////////

		 notSame = false;
		try {
			// check attributes in Parent class(es)
	 			if (notSame == false)
 			if (obj.hasParent())
			{
			 			BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
					
					if (!jdoCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
					}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
			
			// Other attributes independent of the class should be accounted for here
			notSame = true;
		}
 			try {
 			if (notSame == false)
 			if (obj.hasOsId())
			{
				int objVal = obj.getOsId();
				Integer jdoVal = (Integer)findLatestValue(this, "osId", jdoGetosId_(this), updateMap);
				
				if ( jdoVal == null || (jdoVal.intValue() != objVal) )
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, new Integer(objVal)}), new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "osId"}), new Exception());
			
			// Other attributes independent of the class should be accounted for here
			notSame = true;
		}
			// check gathered result
		if (notSame == false)
			return true;

		//////////////////////

		 notSame = false;
		try {
			// check attributes in Parent class(es)
	 			if (notSame == false)
 			if (obj.hasSystemGuid())
			{
				String objVal = purifyString(obj.getSystemGuid(), 192);
				String jdoVal = (String)findLatestValue(this, "systemGuid", jdoGetsystemGuid_(this), updateMap);
				
				if ( !stringCompare(objVal, jdoVal) )
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "systemGuid"}), new Exception());
			
			// Other attributes independent of the class should be accounted for here
			notSame = true;
		}
			// check gathered result
		if (notSame == false)
			return true;

		//////////////////////

		 notSame = false;
		try {
			// check attributes in Parent class(es)
	 			if (notSame == false)
 			if (obj.hasParent())
			{
			 			BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
					
					if (!jdoCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
					}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
			
			// Other attributes independent of the class should be accounted for here
			notSame = true;
		}
 			try {
 			if (notSame == false)
 			if (obj.hasOSName())
			{
				String objVal = purifyString(obj.getOSName(), 192);
				String jdoVal = (String)findLatestValue(this, "OSName", jdoGetOSName_(this), updateMap);
				
				if ( !stringCompare(objVal, jdoVal) )
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "OSName"}), new Exception());
			
			// Other attributes independent of the class should be accounted for here
			notSame = true;
		}
			// check gathered result
		if (notSame == false)
			return true;

		//////////////////////

		 notSame = false;
		try {
			// check attributes in Parent class(es)
	 			if (notSame == false)
 			if (obj.hasManagedSystemName())
			{
				String objVal = purifyString(obj.getManagedSystemName(), 192);
				String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				
				if ( !stringCompare(objVal, jdoVal) )
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
			
			// Other attributes independent of the class should be accounted for here
			notSame = true;
		}
			// check gathered result
		if (notSame == false)
			return true;

		//////////////////////

		 notSame = false;
		try {
			// check attributes in Parent class(es)
	 			if (notSame == false)
 			if (obj.hasFQDN())
			{
				String objVal = purifyString(obj.getFQDN(), 192);
				String jdoVal = (String)findLatestValue(this, "FQDN", jdoGetFQDN_(this), updateMap);
				
				if ( !stringCompare(objVal, jdoVal) )
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "FQDN"}), new Exception());
			
			// Other attributes independent of the class should be accounted for here
			notSame = true;
		}
			// check gathered result
		if (notSame == false)
			return true;

		//////////////////////

		return false;
		}
		
		public static Map getJdoKeys(MacOS obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		{
			Map keys = new HashMap(13);
			// Get all keys from this object
			try {
							if (obj.hasParent())
							{
								keys.put("parentOperatingSystem", (BaseJdo)ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
							}
						}
						catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
						} catch (MissingKeyException mkex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
						}
							try {
							if (obj.hasName())
							{
								keys.put("name", purifyString(obj.getName(), 192));
							}
						}
						catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
						}	
							try {
							if (obj.hasParent())
							{
								keys.put("parentOperatingSystem", (BaseJdo)ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
							}
						}
						catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
						} catch (MissingKeyException mkex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
						}
							try {
							if (obj.hasOsId())
							{
								keys.put("osId", new Integer(obj.getOsId()));
							}
						}
						catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "osId"}), new Exception());
						}	
							try {
							if (obj.hasSystemGuid())
							{
								keys.put("systemGuid", purifyString(obj.getSystemGuid(), 192));
							}
						}
						catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "systemGuid"}), new Exception());
						}	
							try {
							if (obj.hasParent())
							{
								keys.put("parentOperatingSystem", (BaseJdo)ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
							}
						}
						catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
						} catch (MissingKeyException mkex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
						}
							try {
							if (obj.hasOSName())
							{
								keys.put("OSName", purifyString(obj.getOSName(), 192));
							}
						}
						catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "OSName"}), new Exception());
						}	
							try {
							if (obj.hasManagedSystemName())
							{
								keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
							}
						}
						catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
						}	
							try {
							if (obj.hasFQDN())
							{
								keys.put("FQDN", purifyString(obj.getFQDN(), 192));
							}
						}
						catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "FQDN"}), new Exception());
						}	
							return keys;
						}	
		
		public boolean similarJdo(MacOSJdo obj)
		{
			if (obj == null)
				return false;
			
			boolean notSimilar = false;
	
			// handle attributes in Parent class(es)
	 			if (notSimilar == false)
			if (jdoGetname_(this)!= null && jdoGetname_(obj)!= null){


					if (!jdoGetname_(this).equals(jdoGetname_(obj) ))
					{
						notSimilar = true;
					}
			}
			else{
				notSimilar = true;
			}
 			// check gathered result
			if (notSimilar == false)
                return true;

	
			////////////////////////
			
			notSimilar = false;
	
			// handle attributes in Parent class(es)
	 			if (notSimilar == false)
			if (jdoGetosId_(this)!= null && jdoGetosId_(obj)!= null){


					if (!jdoGetosId_(this).equals(jdoGetosId_(obj) ))
					{
						notSimilar = true;
					}
			}
			else{
				notSimilar = true;
			}
 			// check gathered result
			if (notSimilar == false)
                return true;

	
			////////////////////////
			
			notSimilar = false;
	
			// handle attributes in Parent class(es)
	 			if (notSimilar == false)
			if (jdoGetsystemGuid_(this)!= null && jdoGetsystemGuid_(obj)!= null){


					if (!jdoGetsystemGuid_(this).equals(jdoGetsystemGuid_(obj) ))
					{
						notSimilar = true;
					}
			}
			else{
				notSimilar = true;
			}
 			// check gathered result
			if (notSimilar == false)
                return true;

	
			////////////////////////
			
			notSimilar = false;
	
			// handle attributes in Parent class(es)
	 			if (notSimilar == false)
			if (jdoGetOSName_(this)!= null && jdoGetOSName_(obj)!= null){


					if (!jdoGetOSName_(this).equals(jdoGetOSName_(obj) ))
					{
						notSimilar = true;
					}
			}
			else{
				notSimilar = true;
			}
 			// check gathered result
			if (notSimilar == false)
                return true;

	
			////////////////////////
			
			notSimilar = false;
	
			// handle attributes in Parent class(es)
	 			if (notSimilar == false)
			if (jdoGetmanagedSystemName_(this)!= null && jdoGetmanagedSystemName_(obj)!= null){


					if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj) ))
					{
						notSimilar = true;
					}
			}
			else{
				notSimilar = true;
			}
 			// check gathered result
			if (notSimilar == false)
                return true;

	
			////////////////////////
			
			notSimilar = false;
	
			// handle attributes in Parent class(es)
	 			if (notSimilar == false)
			if (jdoGetFQDN_(this)!= null && jdoGetFQDN_(obj)!= null){


					if (!jdoGetFQDN_(this).equals(jdoGetFQDN_(obj) ))
					{
						notSimilar = true;
					}
			}
			else{
				notSimilar = true;
			}
 			// check gathered result
			if (notSimilar == false)
                return true;

	
			////////////////////////
			
			return false;
		}

		/**
		 * Update the JDO using the information contained in the HCIM object. 
		 * 
		 * @param obj - HCIM object containing "delta" information.
		 * @param ctx - A topology action commands AwareContext.
		 */
		public void updateJdoByObj(MacOS obj, java.util.List/*<GuidResult>*/ guidMap, TopologyActionContext ctx, Set processedObjs,   JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
		{
		    // for tracking prioritization
			HashMap/*<String, Integer>*/ attrsThatWereSet = updateMap.getAttrsThatWereSet();
		    ArrayList/*<String>*/ classNames = updateMap.getClassNames();
		    classNames.add(OBJECT_CLASS_NAME);
		    
		    // for prioritization
		    Guid mssGuid = ctx.getMssGuid();
		    int incomingDataSourceId = -99999;
		    HashMap/*<String, Integer>*/ attrsAndDataSourcesInDb = new HashMap/*<String, Integer>*/();
		    if (apc_ != null)
		    {
			    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		    }
		    
			if (processedObjs.contains(obj))
			{
				return;
			}
		
		    try {
		    //**** bidiFormat attribute *********************************************************
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			if (hasBidiFormat())
				bidiFormat = getBidiFormat();
			if (obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2)
                            {
					endLookup = true;
                    if (bidiFormat == null)
                            if (obj.hasBidiFormat())
                                bidiFormat = obj.getBidiFormat();
				}
				else if (bidiFlag == 1)
				{
					endLookup = true;
					if (bidiFormat == null)
					{
						// try an automatic determination based on the data in the text
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				else if (bidiFlag == 3 || bidiFlag == 4)
				{
					endLookup = true;
					bidiTransform = false;
				}
			}
			if (endLookup == false)
			{
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null)		// if not set, make sure bidiTransform falls through false
					bidiTransform = false;
				else if (bidiFormat == null)	// if not set by JDO or HCIM object, use the RequestContext value - otherwise - prefer HCIM value (already set)
					bidiFormat = ctxBidiFormat;
			}
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			{
				obj.setBidiFormat(bidiFormat);
			}
			else
				obj.setBidiFormat(null);
			//*************************************************************************************		

			log_.debug("Prioritization: updateJdoByObj calling super update.");			
		    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		    	
			
		    	try {
		    		if (obj.hasDrivers())
	    			{
	    				MacOSKernelDriver[] array = obj.getDrivers();
	    				java.util.List/*<MacOSKernelDriverJdo>*/ newSet = new java.util.Vector/*<MacOSKernelDriverJdo>*/();
	    				if (array != null)
						{
	    					for (int i=0; i < array.length; i++)
		    				{
		    					if (array[i] == null) {
		    						log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.sys.mac.MacOSKernelDriver"} ));
		    					}
		    					else {
									try {
										BaseJdo bj = persistOther(array[i], guidMap,ctx, processedObjs, updateMap, stknGuidMap);
		    							newSet.add((MacOSKernelDriverJdo)bj);
									}
									catch (GuidExistsException ex) {
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
										throw ex;
									}
								}
							}
						}
		    			
	    				// prioritization check
	    				String tmp = null;
		    			boolean shouldWrite = true;
			    		if (apc_ != null)
			    		{
				    		tmp = "drivers";
				    		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, tmp);
	    				}
	    				
		    			if (shouldWrite)
		    			{
		    				updateMap.add(this, new JdoArrayUpdate(this, "drivers", newSet.toArray(new MacOSKernelDriver[0]), false, com.seldelor.platform.model.topology.relation.Uses.class, false));
		    				// update tracker
			    			tmp = "drivers";
				    		tmp = tmp.toLowerCase();
				    		Integer tmpInt = new Integer(incomingDataSourceId);
				    		attrsThatWereSet.put(tmp, tmpInt);
		    			}
		    		}
		    	}
		    	catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				}
		    }
		    catch (Exception ex) {
		    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
		    	if (ex instanceof MissingKeyException)
		    		throw (MissingKeyException)ex;
		    	else if (ex instanceof GuidExistsException)
		    		throw (GuidExistsException)ex;
		    	else
		    		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		    }
		}
		
		
		public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
		{
			super.copyJdo(copyToJdo, updateMap);
			
			if (!(copyToJdo instanceof MacOSJdo))
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
				return;
			}
			
			MacOSJdo jdo = (MacOSJdo)copyToJdo;
			
			try {
			   	if (jdoGetdrivers_(this) != null)
			    {
					jdoSetdrivers_(jdo, jdoGetdrivers_(this));
			    }
			    		
			}
			catch (Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
			}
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
			undelete();
		}
		
		/**
		 * Convenience compare that starts with an empty reference map.
		 * 
		 * 					includeDynamic - when set to true the method will navigate into
		 * 									 dynamic (non-persistent) data structures
		 * 					includeDeep	   - when set to true the method will traverse deeply
		 * 									 navigating down the Jdo tree structure
		 */
		public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
		{
			return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
		}
		
		/**
		 * Provides recursive compare functionality.  This is the method that is
		 * really doing the comparison.  The other compare method is just a
		 * convenience method that falls back on this one.
		 * 
		 * 					includeDynamic - when set to true the method will navigate into
		 * 									 dynamic (non-persistent) data structures
		 * 					includeDeep	   - when set to true the method will traverse deeply
		 * 									 navigating down the Jdo tree structure
		 * 					refMap		   - contains a map of references to Jdos that have
		 * 									 already been compared, so we can avoid infinite
		 * 									 recursion
		 */
		public ObjectCompareResults compareJdo(						
											   BaseJdo o,
											   boolean includeDynamic,
											   boolean includeDeep,
											   TwoDimensionalMap refMap
												)
		{
			if (refMap.get(this, o) != null)
				return new ObjectCompareResults(this, o);
			
			ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
			MacOSJdo obj = null; 
			try {
				obj = (MacOSJdo) o;
			}
			catch (Exception ex) {
				return results;
			}
			 
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Collection left, right;
							
				left = jdoGetdrivers_(this);
				right = jdoGetdrivers_(obj);
								
				if ( (left == null || left.size() == 0) && (right == null || right.size() == 0) )
				{
				}
				else
				{
					boolean matchFound = false;
					
					// left to right
					if (left != null)
					{
						for (Iterator iter = left.iterator(); iter.hasNext(); )
						{
							MacOSKernelDriverJdo jdoLeft = (MacOSKernelDriverJdo)iter.next();
							matchFound = false;
							
							if (right != null)
							{
								for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
								{
									MacOSKernelDriverJdo jdoRight = (MacOSKernelDriverJdo)rightIter.next();
									
									if (jdoLeft.similarJdo(jdoRight))
									{
										ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
										if(!r.isEmpty())
											arrayCmp.addNestedResultsMatch(r);
										matchFound = true;
										break;
									}
								}
							}
							
							if (matchFound == false)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.sys.mac.MacOSJdo - Diff = drivers, left missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
							}
						}
					}
							
					// right to left
					if (right != null)
					{
						for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
						{
							MacOSKernelDriverJdo jdoRight = (MacOSKernelDriverJdo)rightIter.next();
							matchFound = false;
							
							if (left != null)
							{
								for (Iterator iter = left.iterator(); iter.hasNext(); )
								{
									MacOSKernelDriverJdo jdoLeft = (MacOSKernelDriverJdo)iter.next();
								
									if (jdoRight.similarJdo(jdoLeft))
									{
										// We already did compare, so no need to do again
										matchFound = true;
										break;
									}
								}
							}
							
							if (matchFound == false)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.sys.mac.MacOSJdo - Diff = drivers, right missing");
								arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
							}
						}
					}					
				}
				
			if (!arrayCmp.isEmpty())
				results.addNestedResults("drivers",arrayCmp);
				
			return results;
		}
		
		public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
		{
			return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
		}
		
		public ObjectCompareResults compareJdoForMerge(						
											   BaseJdo o,
											   boolean includeDynamic,
											   boolean includeDeep,
											   TwoDimensionalMap refMap
												)
		{
			if (refMap.get(this, o) != null)
				return new ObjectCompareResults(this, o);
			
			ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
			MacOSJdo obj = null; 
			try {
				obj = (MacOSJdo) o;
			}
			catch (Exception ex) {
				return results;
			}
			 
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Collection left, right;
							
				left = jdoGetdrivers_(this);
				right = jdoGetdrivers_(obj);
								
				if ( (left == null || left.size() == 0) && (right == null || right.size() == 0) )
				{
				}
				else
				{
					boolean matchFound = false;
					
					// left to right
					if (left != null)
					{
						for (Iterator iter = left.iterator(); iter.hasNext(); )
						{
							MacOSKernelDriverJdo jdoLeft = (MacOSKernelDriverJdo)iter.next();
							matchFound = false;
							
							if (right != null)
							{
								for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
								{
									MacOSKernelDriverJdo jdoRight = (MacOSKernelDriverJdo)rightIter.next();
									
									if (jdoLeft.similarJdo(jdoRight))
									{
										ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
										
										if(!r.isEmpty())
											arrayCmp.addNestedResultsMatch(r);
										matchFound = true;
										break;
									}
								}
							}
							
							if (matchFound == false)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.sys.mac.MacOSJdo - Diff = drivers, left missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
							}
						}
					}
							
					// right to left
					if (right != null)
					{
						for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
						{
							MacOSKernelDriverJdo jdoRight = (MacOSKernelDriverJdo)rightIter.next();
							matchFound = false;
							
							if (left != null)
							{
								for (Iterator iter = left.iterator(); iter.hasNext(); )
								{
									MacOSKernelDriverJdo jdoLeft = (MacOSKernelDriverJdo)iter.next();
								
									if (jdoRight.similarJdo(jdoLeft))
									{
										// We already did compare, so no need to do again
										matchFound = true;
										break;
									}
								}
							}
							
							if (matchFound == false)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.sys.mac.MacOSJdo - Diff = drivers, right missing");
								arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
							}
						}
					}					
				}
				
			if (!arrayCmp.isEmpty())
				results.addNestedResults("drivers",arrayCmp);
				
			return results;
		}
		
		public boolean versionedJdoExists(TopologyActionContext ctx)
		{
			String filter = "guid_ == guidParam && version_ != 0";
			String paramDecl = "java.lang.String guidParam";
					
			java.util.List/*M<Object> */paramList = new java.util.Vector/*M<Object> */();
			paramList.add(jdoGetguid_(this));
			
			BaseJdo jdo = BaseJdo.runQuerySingle(filter, paramDecl, paramList, MacOSJdo.class, ctx.getPersistenceManager(), true);
			
			if (jdo != null)
				return true;
			else
				return false;			
		}
	
// JDOGENIE Lifecycle Weaving - BEGIN - do not edit or remove
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$mac$MacOSJdo;

    static Class class$(String p0)
    {
        try
        {
            return Class.forName(p0);
        }
        catch (ClassNotFoundException x) 
        {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

// JDOGENIE Lifecycle Weaving - END
	
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames = {"drivers_"};
	private static Class[] jdoFieldTypes = {class$Ljava$util$List==null?(class$Ljava$util$List=class$("java.util.List")):class$Ljava$util$List};
	private static byte[] jdoFieldFlags = {10};
	private static Class jdoPersistenceCapableSuperclass;
	static
	{ 
		jdoInheritedFieldCount = OperatingSystemJdo.jdoGetManagedFieldCount();
	    jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo==null?(class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo=class$("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo")):class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo;
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$sys$mac$MacOSJdo==null?(class$Lcom$collation$topomgr$jdo$topology$sys$mac$MacOSJdo=class$("com.seldelor.topomgr.jdo.topology.sys.mac.MacOSJdo")):class$Lcom$collation$topomgr$jdo$topology$sys$mac$MacOSJdo, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MacOSJdo());
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)		
	{
		MacOSJdo jdo = new MacOSJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
	    jdo.jdoCopyKeyFieldsFromObjectId(oid);

		return jdo;
	}
	
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
	{
		MacOSJdo jdo = new MacOSJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		
		return jdo;
	}
	 
	protected static int jdoGetManagedFieldCount()
	{
		return 1 + OperatingSystemJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int jdoFieldNumber)
	{
		int i = jdoFieldNumber - jdoInheritedFieldCount;
		if (i < 0)
		{
			super.jdoReplaceField(jdoFieldNumber);
			return;
		}
		switch (i)
		{
			case 0: this.drivers_ = (java.util.List)jdoStateManager.replacingObjectField(this, jdoFieldNumber); break;
			default: throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fieldNumbers)
	{
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	public void jdoProvideField(int jdoFieldNumber)
	{
		int i = jdoFieldNumber - jdoInheritedFieldCount;
		if (i < 0)
		{
			super.jdoProvideField(jdoFieldNumber);
			return;
		}
		switch (i)
		{
			case 0:	jdoStateManager.providedObjectField(this, jdoFieldNumber, this.drivers_);break;
			default: throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers)
	{
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	protected void jdoCopyField(MacOSJdo in, int jdoFieldNumber)
	{
		int i = jdoFieldNumber - jdoInheritedFieldCount;
		if (i < 0)
		{
			super.jdoCopyField(in, jdoFieldNumber);
			return;
		}
		switch (i)
		{
			case 0: this.drivers_ = in.drivers_; break;
			default: throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object other, int[] fieldNumbers)
	{
		if (((MacOSJdo)other).jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField((MacOSJdo)other, fieldNumbers[i]);
		}
	}

	public static final List jdoGetdrivers_(MacOSJdo objPC)
	{
		if (objPC.jdoStateManager == null)
			return objPC.drivers_;
		int fieldNumber = 0 + jdoInheritedFieldCount;
		if (objPC.jdoStateManager.isLoaded(objPC, fieldNumber))
			return objPC.drivers_;
		return (List)objPC.jdoStateManager.getObjectField(objPC, fieldNumber, objPC.drivers_);
	}

	public static final void jdoSetdrivers_(MacOSJdo objPC, List val)
	{
		if (objPC.jdoStateManager == null)
		{
			objPC.drivers_ = val;
			return;
		}
		int fieldNumber = 0 + jdoInheritedFieldCount;
		objPC.jdoStateManager.setObjectField(objPC, fieldNumber, objPC.drivers_, val);
	}

	private static final long serialVersionUID = 8130598170201062319L;
	private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException {
		jdoPreSerialize();
		os.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream is) throws java.io.IOException, java.lang.ClassNotFoundException
	{ is.defaultReadObject(); }
// JDOGENIE Field Weaving - END
}
