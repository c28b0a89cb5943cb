package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.topology.sys.zOS.ZVM;
import com.seldelor.platform.model.topology.sys.zOS.ZVMGuest;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * The class represents the zOS ZVMGuest Jdo Object.
 */

public class ZVMGuestJdo extends LPARJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.sys.zOS.ZVMGuest
{
	private static final long serialVersionUID = -615268401636634698L;

	private static Logger log_ = LogFactory.getLogger( ZVMGuestJdo.class );

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.zOS.ZVMGuest";

	public String getClassName() { return OBJECT_CLASS_NAME; }


	/**
	 * Reads and writes go through jdoGetzvm_ and jdoSetzvm_, so the state manager sees them.
	 * Direct use of this field on a managed instance bypasses loading and change tracking.
	 */
	public ZVMJdo zvm_;

	/**
	 * No-arg constructor.
	 */
	public ZVMGuestJdo()
	{
		super();
		setAttrPrioCache();
	}

	public ZVMGuestJdo(Guid guid,TopologyActionContext ctx)
	{
		super();

		try {
			// A null GUID gets a fresh unique id. The pk is built from the GUID together with the
			// request version.
			if(guid == null)
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// The user name is recorded only for a regular session user. Everything else is
			// recorded as "system".
			if(ctx.getSessionContext() != null  && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			// Set up prio stuff
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	public ZVM getZvm() throws AttributeNotSetException
	{
		// An unset zvm is reported as an exception, not as null. Use hasZvm to test for it first.
		if(jdoGetzvm_(this) == null) throw new AttributeNotSetException();
		return jdoGetzvm_(this);
	}

	public void setZvm(ZVM obj)
	{
		// Only a ZVMJdo can be stored. Any other ZVM implementation fails this cast with
		// ClassCastException.
		jdoSetzvm_(this, (ZVMJdo)obj);
	}

	public boolean hasZvm()
	{
		// Check that the component is set.
		return jdoGetzvm_(this) != null;
	}

	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) 
	{
		
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(ZVMGuestJdo.class,ctx.getVersion(),excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(TopologyActionContext ctx,
											 boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(ZVMGuestJdo.class,
							   ctx.getVersion(),
                               ctx.getRequestContext().getRunId(),
                               excludeSubclass,
                               pm);
	}

	public static void gcJdo(TopologyActionContext ctx) 
	{
		gcJdo(ZVMGuestJdo.class,ctx.getVersion(),ctx);						
	}

	public Map getAllAttributes() {

		Map m = super.getAllAttributes();
		try {
			// zvm appears in the map only when it is set, so its absence means unset.
			if(this.hasZvm()) {
				m.put("zvm", this.getZvm());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}
//	---------------------------------------------------------------------------
	//DisplayName generation rules
	public String generateDisplayName() throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		// Display name order: the name attribute, then signature, then the chain of rules. Each
		// rule either produces a name or hands over to the next rule.
		if (hasName()){
		str = ""+getName();
		}else{
		attrNotSet = true;
		}
		if (attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute name not set");
			name = ""+generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				// An empty result from the whole chain is reported as AttributeNotSetException,
				// never returned as an empty name.
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}else{
			name = name + str;
		}
		// The final name is passed through purifyString with 192, the same limit used for key
		// values.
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
		if (hasSignature()){
		str = ""+getSignature();
		}else{
		attrNotSet = true;
		}
		if (disabled && !disabledExist){
			log_.debug("attribute signature is disabled and not set");
		}else{
			if (disabled && disabledExist || attrNotSet || str == null || str.equals("")){
				log_.debug("attribute signature not set or null value");
				name = ""+generateDisplayNameWithNamingRule1();
				log_.debug("name0="+name);
				return name;
			}
			name = name + str;
		}
		return name;
	}
	
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		// VMID is marked disabled for this rule. When a guest has a VMID, the rule hands over to
		// rule 2 at once. Without a VMID it builds manufacturer:model:serialNumber, for example
		// "M1:2964:0A1B".
		disabled = true;
		if (hasVMID()){
		disabledExist = true;
		}
		if (disabled && !disabledExist){
			log_.debug("attribute VMID is disabled and not set");
		}else{
			if (disabled && disabledExist || attrNotSet || str == null || str.equals("")){
				log_.debug("attribute VMID not set or null value");
				name = ""+generateDisplayNameWithNamingRule2();
				log_.debug("name1="+name);
				return name;
			}
			name = name + str;
		}
		disabled = false;
		if (hasManufacturer()){
		str = ""+getManufacturer();
		}else{
		attrNotSet = true;
		}
		if (disabled && !disabledExist){
			log_.debug("attribute manufacturer is disabled and not set");
		}else{
			if (disabled && disabledExist || attrNotSet || str == null || str.equals("")){
				log_.debug("attribute manufacturer not set or null value");
				name = ""+generateDisplayNameWithNamingRule2();
				log_.debug("name1="+name);
				return name;
			}
			name = name + str;
		}
		disabled = false;
		if (hasModel()){
		str = ""+getModel();
		}else{
		attrNotSet = true;
		}
		if (disabled && !disabledExist){
			log_.debug("attribute model is disabled and not set");
		}else{
			if (disabled && disabledExist || attrNotSet || str == null || str.equals("")){
				log_.debug("attribute model not set or null value");
				name = ""+generateDisplayNameWithNamingRule2();
				log_.debug("name1="+name);
				return name;
			}
			name = name + ":" + str;
		}
		disabled = false;
		if (hasSerialNumber()){
		str = ""+getSerialNumber();
		}else{
		attrNotSet = true;
		}
		if (disabled && !disabledExist){
			log_.debug("attribute serialNumber is disabled and not set");
		}else{
			if (disabled && disabledExist || attrNotSet || str == null || str.equals("")){
				log_.debug("attribute serialNumber not set or null value");
				name = ""+generateDisplayNameWithNamingRule2();
				log_.debug("name1="+name);
				return name;
			}
			name = name + ":" + str;
		}
		return name;
	}
	
	/**
	 * systemBoardUUID alone; if it is missing or empty, hands over to the next rule.
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasSystemBoardUUID()){
		str = ""+getSystemBoardUUID();
		}else{
		attrNotSet = true;
		}
		if (disabled && !disabledExist){
			log_.debug("attribute systemBoardUUID is disabled and not set");
		}else{
			if (disabled && disabledExist || attrNotSet || str == null || str.equals("")){
				log_.debug("attribute systemBoardUUID not set or null value");
				name = ""+generateDisplayNameWithNamingRule3();
				log_.debug("name2="+name);
				return name;
			}
			name = name + str;
		}
		return name;
	}
	
	private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule3() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasPrimaryMACAddress()){
		str = ""+getPrimaryMACAddress();
		}else{
		attrNotSet = true;
		}
		if (disabled && !disabledExist){
			log_.debug("attribute primaryMACAddress is disabled and not set");
		}else{
			if (disabled && disabledExist || attrNotSet || str == null || str.equals("")){
				log_.debug("attribute primaryMACAddress not set or null value");
				name = ""+generateDisplayNameWithNamingRule4();
				log_.debug("name3="+name);
				return name;
			}
			name = name + str;
		}
		return name;
	}
	
	private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule4() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		// Builds the host system's display name and the VMID joined by a colon, for example
		// "host1:G01". If either is missing or empty, hands over to rule 5.
		if (hasHostSystem()){
		str = ""+((BaseJdo)getHostSystem()).generateDisplayName();
		}else{
		attrNotSet = true;
		}
		if (disabled && !disabledExist){
			log_.debug("attribute hostSystem is disabled and not set");
		}else{
			if (disabled && disabledExist || attrNotSet || str == null || str.equals("")){
				log_.debug("attribute hostSystem not set or null value");
				name = ""+generateDisplayNameWithNamingRule5();
				log_.debug("name4="+name);
				return name;
			}
			name = name + str;
		}
		disabled = false;
		if (hasVMID()){
		str = ""+getVMID();
		}else{
		attrNotSet = true;
		}
		if (disabled && !disabledExist){
			log_.debug("attribute VMID is disabled and not set");
		}else{
			if (disabled && disabledExist || attrNotSet || str == null || str.equals("")){
				log_.debug("attribute VMID not set or null value");
				name = ""+generateDisplayNameWithNamingRule5();
				log_.debug("name4="+name);
				return name;
			}
			name = name + ":" + str;
		}
		return name;
	}
	
	private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule5() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasManagedSystemName()){
		str = ""+getManagedSystemName();
		}else{
		attrNotSet = true;
		}
		if (disabled && !disabledExist){
			log_.debug("attribute managedSystemName is disabled and not set");
		}else{
			if (disabled && disabledExist || attrNotSet || str == null || str.equals("")){
				log_.debug("attribute managedSystemName not set or null value");
				name = ""+generateDisplayNameWithNamingRule6();
				log_.debug("name5="+name);
				return name;
			}
			name = name + str;
		}
		return name;
	}
	
	/**
	 * Last rule: VMID, manufacturer, model and serialNumber joined by colons, with missing parts
	 * logged and skipped. An empty result is rejected by generateDisplayName.
	 */
	private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule6() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasVMID()){
		str = ""+getVMID();
		}else{
		attrNotSet = true;
		}
		if (disabled && !disabledExist){
			log_.debug("attribute VMID is disabled and not set");
		}else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")){
			log_.debug("attribute VMID not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}else{
			name = name + str;
		}
		disabled = false;
		attrNotSet = false;
		if (hasManufacturer()){
		str = ""+getManufacturer();
		}else{
		attrNotSet = true;
		}
		if (disabled && !disabledExist){
			log_.debug("attribute manufacturer is disabled and not set");
		}else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")){
			log_.debug("attribute manufacturer not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}else{
			name = name + ":" + str;
		}
		disabled = false;
		attrNotSet = false;
		if (hasModel()){
		str = ""+getModel();
		}else{
		attrNotSet = true;
		}
		if (disabled && !disabledExist){
			log_.debug("attribute model is disabled and not set");
		}else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")){
			log_.debug("attribute model not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}else{
			name = name + ":" + str;
		}
		disabled = false;
		attrNotSet = false;
		if (hasSerialNumber()){
		str = ""+getSerialNumber();
		}else{
		attrNotSet = true;
		}
		if (disabled && !disabledExist){
			log_.debug("attribute serialNumber is disabled and not set");
		}else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")){
			log_.debug("attribute serialNumber not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}else{
			name = name + ":" + str;
		}
		return name;
	}
	
	
//	---------------------------------------------------------------------------


	/**
	 * Method to persist the ZVMGuest object.
	 *
	 *
   * @param  obj
   *          The ZVMGuest object to be persisted
   * @param  ctx
   *          The TopologyActionContext for this persist action

	 * @exception AccessException thrown if the ctx is not valid
	 *
	 * @exception MissingKeyException thrown if the required attributes are not set.
	 *
	 * @exception GuidExistsException thrown if the GUID already exists.
	 */
	public static ZVMGuestJdo persistJdo(ZVMGuest obj,
										 TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{

      log_.debug("ENTRY: persistJDO" +
      	"(com.seldelor.platform.model.topology.sys.zOS.ZVMGuest, TopologyActionContext)");

      ZVMGuestJdo returnValue = null;

      returnValue = persistJdo(obj, new HashMap(), ctx);

      log_.debug("EXIT:  persistJDO" +
      	"(com.seldelor.platform.model.topology.sys.zOS.ZVMGuest, TopologyActionContext)");

      return returnValue;
	}

	/**
	 * Method to persist the ZVMGuest object.
	 *
	 *
   * @param  obj The ZVMGuest object to be persisted
   * @param  stknGuidMap Map containing Source Tokens mapped to GUIDs
   * @param  ctx The TopologyActionContext for this persist action

	 * @exception AccessException thrown if the ctx is not valid
	 *
	 * @exception MissingKeyException thrown if the required attributes are not set.
	 *
	 * @exception GuidExistsException thrown if the GUID already exists.
	 */
	public static ZVMGuestJdo persistJdo(ZVMGuest obj,
										 Map stknGuidMap,
										 TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{

      log_.debug("ENTRY: persistJDO" +
      	"(com.seldelor.platform.model.topology.sys.zOS.ZVMGuest, " +
      	 "Map, " +
      	 "TopologyActionContext)");

	    // Order matters here. GUIDs are computed, merged and aliased first; then the object graph
	    // is applied to the update map; then the map is written; GUID aliases are updated last,
	    // after the store write.
	    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

			JdoUpdateMap updateMap = new JdoUpdateMap();

      // An attempt to use the NamingUtility to generate a GUID.  We may
      // or may not have an attribute set to generate the GUID.  We cannot
      // throw the AttributeNotSetException here since this is a persist of 
      // the topology that is invalid.
      try
      {
         // Any failure in guid computation, merging or correlation is logged and reported as
         // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                 ctx.getVersion());
         
         // If reconciliation enhancements are enabled, and reconciliation merge is enabled as well.
         if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
         {
	         // This will give a list of GUIDs that are marked as master by naming engine
	         // we could have more than one GUID that is identified as master.
	         List masterGuids = getGuidMasters(obj, guidMap);
	                  	
	         // Now check if there is more than one master guid.
	         if (masterGuids != null && masterGuids.size() > 1)
	         {
	         	// This means we have more than one JDO to merge.
	         	ArrayList masterJdos = new ArrayList();
	         	
						// One JDO is loaded for each GUID the naming step marked as master.
						// Merging runs only when both reconciliation switches are on and there is
						// more than one master.
						for (int i= 0; i < masterGuids.size(); i++)
          	{
          		Guid aMasterGuid = (Guid) masterGuids.get(i);
          		masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
          	}
          	
						// Decide which master becomes the durable JDO; the rest are transient.
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
						if (durableJdo != null) {
						
						// Remove the durable JDO from the array list of master jdos
						// The rest will be processed as transient jdos.
						masterJdos.remove(durableJdo);
						
						// Put the durable GUID first in the guid list of this object's GuidResult
						GuidResult gResult = getGuidResult(guidMap, obj);
						
						List guids = gResult.getGuidList();
						Guid gUid = durableJdo.getGuid();
						// Moves the durable GUID to the front of this object's GUID list, or
						// inserts it there if it was absent. Only its first occurrence is removed.
						guids.remove(gUid);
						guids.add(0,gUid);
						
						// Merge the transient JDOs into the durable one
						for (int i = 0; i < masterJdos.size(); i++)
						{
							BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
							// Null entries in masterJdos are skipped.
							if (transientJdo != null)
							{
								// Each remaining master is merged into the durable JDO through the
								// update map, so the merge is written together with the rest of
								// this persist.
								MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
							}
						}
						
						}
	         }
         }
         
				 // Correlate GUID aliases.
	       if (props.getTopomgrGuidAliasing())
				 {
				 	 correlateGuids(guidMap,ctx.getVersion());
				 }

      } catch (Throwable ex) {
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

			// Call the method that really does the work
			ZVMGuestJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

	  	// Update the persistence store.
	  	updatePersistentStore(updateMap, ctx, stknGuidMap);

	    log_.debug("Updating GUIDs");
	    if(props.getTopomgrGuidAliasing()) {
	    	// This connection is closed in the finally below even if updateGuids throws. A failure
	    	// to close is only logged.
	    	Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	    	try {
	    		updateGuids(guidMap,conn);
				} finally {
					try {
						conn.close();
					} catch (Exception ex) {
            log_.error("Unexpected error", ex);
          }
				}
			}
	  	log_.debug("Updating GUIDs - done");

      log_.debug("EXIT:  persistJDO" +
      	"(com.seldelor.platform.model.topology.sys.zOS.ZVMGuest, " +
      	 "Map, " +
      	 "TopologyActionContext)");

      return jdo;

 	}

 	/**
 	 * Method to persist the ZVMGuest object.
 	 *
 	 * There are two aspects of updating existing attributes -
 	 * 1.  specifying a null
 	 * 2.  specifying an empty array.
 	 * These are treated the same.  If you want to remove the attribute
 	 * literally set the null or empty array.  If you want to keep the
 	 * existing value, do not set the attribute at all.
 	 *
   * @param  obj The ZVMGuest object to be persisted
   * @param  guidMap A List containing GuidResults
   * @param  ctx The TopologyActionContext for this persist action
   * @param  processedObjs Already processed objects
   * @param  updateMap The pending updates
   * @param  stknGuidMap Map containing Source Tokens mapped to GUIDs

 	 * @exception AccessException thrown if the ctx is not valid
 	 *
 	 * @exception MissingKeyException thrown if the required
 	 *             attributes are not set.
 	 *
 	 * @exception GuidExistsException thrown if the GUID
 	 		        already exists.
 	 */
 	public static ZVMGuestJdo persistJdo(ZVMGuest obj,
 							   List guidMap,
 									  TopologyActionContext ctx,
 									  Set processedObjs,
 									  JdoUpdateMap updateMap,
 									  Map stknGuidMap)
 		throws AccessException,
 		MissingKeyException, GuidExistsException
 	{


       	String attrPriosFromDb = null;

    	ctx.getAuditLog();

    	ctx.getPersistenceManager();

		// Is this an object that we already know about?
    	BaseJdo existingJdo = findJdo(obj,guidMap, ctx, updateMap);

    	// Nothing is known under this object's GUIDs, so a new JDO is created under the top GUID.
    	if (existingJdo == null)
    	{

			Guid masterGuid = getTopGuid(guidMap, obj);

			// A missing master GUID is invalid and the topology MUST be rejected.
			if(masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}

			// If the masterGuid is not null then there is no object in the TPS store with this guid.
			ZVMGuestJdo jdo = new ZVMGuestJdo(masterGuid, ctx);

            try {
                // Records which GUID each source token resolved to. Objects without a source token
                // have their GUIDs gathered in one Set under the empty-string key.
                if(obj.hasSourceToken()){  
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // After the remove and put, the key holds the same Set object with the new
                    // GUID added.
                    if(stknGuidMap.containsKey("")) {
                        java.util.Set s = (java.util.Set) stknGuidMap.get("");
                        s.add(masterGuid);

                        //dump existing set
                        stknGuidMap.remove("");
                        //make changes to old set
                        stknGuidMap.put("",s);
                    } else {
                        java.util.Set s = new java.util.HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			// The new JDO is registered before updateJdoByObj runs. findJdo scans the update map,
			// so nested lookups made during the update find this JDO instead of creating a second
			// one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));

			log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

			// For the update to jdo by the object.
			try {
				jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}

		} else {
		    // Register the existing JDO in the update map
		    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if ((existingJdo!=null) & (existingJdo.hasAttrPrios())) {
                attrPriosFromDb = existingJdo.getAttrPrios();

                if  (attrPriosFromDb!=null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }

		    // We have one of these in the db. Does this object have a source token?
            try {
                if(obj.hasSourceToken()){  
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if(stknGuidMap.containsKey("")) {
                        java.util.Set s = (java.util.Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());

                        //dump existing set
                        stknGuidMap.remove("");
                        //make changes to old set
                        stknGuidMap.put("",s);
                    } else {
                        java.util.Set s = new java.util.HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

		    // Update the deletion and priority flags
		    if(existingJdo.getDeleted()) {
			// Seeing the object again undeletes it.
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
		    }

		    // If the priority value is less than the current priority then that takes precedence.
		    if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
		    }

            // Handle the existing object according to how its class relates to this class.

			if(ZVMGuestJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// This means that the existing object IS the same class
				try {
				    ((ZVMGuestJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// runId is refreshed only when the existing JDO is already this class or a
				// subclass of it.
				if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if(existingJdo.getClass().isAssignableFrom(ZVMGuestJdo.class)) {
				log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
				// The existing object is of a superclass; morph it into this class.
				ZVMGuestJdo jdo = null;
				try {
					jdo = new ZVMGuestJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				ZVMGuestJdo.morphJdo(existingJdo,jdo, updateMap);
				try {
				    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
					// The existing JDO's class is unrelated to this one. Only the conflict is
					// logged here; the cast after the second lookup below raises it as
					// GuidExistsException.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[]{existingJdo.getGuid().toString(),"ZVMGuestJdo",existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
	    	}
	    }


		// Make sure we have the correct object.
		ZVMGuestJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Can I find it?
		    bjdo = findJdo(obj,guidMap, ctx, updateMap);


			// Try a cast
		    objToReturn = (ZVMGuestJdo)bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				// If we got here then the object we found is not castable to this type.
				// Which means that we should have a valid GUID
				bjdo.getGuid();
				// If we get here then we have a valid GUID so we throw a GuidExistsException
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}


		// A null here means nothing was found at all. findJdoTest is run only for its logging, and
		// null is returned.
		if(objToReturn == null || !(objToReturn instanceof ZVMGuestJdo)) {
			// Try to find it with the relational attributes.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"ZVMGuestJdo"}));

		}

		return objToReturn;

	}


	// Delegates to persistJdo with the given source token map.
	 	public static ZVMGuestJdo persistJdo3(ZVMGuest obj,
											  TopologyActionContext ctx,
											  Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{

      log_.debug("ENTRY: persistJdo3" +
      	"(com.seldelor.platform.model.topology.sys.zOS.ZVMGuest, " +
         					"TopologyActionContext, Map");

      ZVMGuestJdo returnValue = null;

      // Delegates with the map and context arguments in the order the two-map overload expects.
      returnValue = persistJdo(obj, stknGuidMap, ctx);

      log_.debug("EXIT:  persistJdo3" +
      	"(com.seldelor.platform.model.topology.sys.zOS.ZVMGuest, " +
         					"TopologyActionContext, Map");

      return returnValue;

	}


	/**
	 * Method to get ZVMGuest object.
	 *
   * @param  obj
   *          The ZVMGuest object to be retrieved.
   * @param  ctx
   *          The TopologyActionContext for this retrieve action.
	 *
	 * @return
	 *          A ZVMGuest model object retrieved from TPS.
	 *          If not able to retrieve, null will be returned.
	 */
	public static BaseJdo getJdoByGuid(ZVMGuest obj,
										   TopologyActionContext ctx)
	{
		try {
			// Gives null when obj has no GUID or its GUID is null; the store is not queried in
			// either case.
			if(obj.hasGuid()) {
				if(obj.getGuid() == null) {
				} else {
					return getJdoByGuid(obj.getGuid(),ctx);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	/**
	 * Resolves obj to a stored JDO by master GUID only. A naming failure or a failed store lookup
	 * gives null.
	 */
	static public BaseJdo getJdo(ZVMGuest obj,
										   TopologyActionContext ctx,
										   JdoUpdateMap updateMap)
	throws MissingKeyException
	{
	    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      //
      // Use the NamingUtility to generate a GUID.  We may
      // or may not have an attribute set to generate the GUID.
      // so the GUID may not be set.  In which case, we need to
      // check other attributes.
      //
      try
      {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
		Guid masterGuid = getMasterGuid(guidMap,obj);

      
      // The master Guid isn't yet set otherwise
      if(masterGuid == null)
      {
          
          // A top GUID without a master GUID gives null rather than an exception.
          // MissingKeyException is thrown only when neither GUID exists.
          if (getTopGuid(guidMap, obj) != null){
              return null;
              
          }else{
              throw new MissingKeyException();
          }
      }


		// If the GUID is set then attempt to locate based on the GUID.
		try {
			BaseJdo jdo = getJdoByGuidInternal(masterGuid,ctx);
			return jdo;
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		return null;
	}

	/**
	 * Looks first among the JDOs already in the update map, so an object created or found earlier
	 * in the same persist is reused before it reaches the store. If none matches, it falls back to
	 * the store by master GUID.
	 */
	static public BaseJdo findJdo(ZVMGuest obj, List guidMap,
										   TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{

		Guid guid = getTopGuid(guidMap, obj);
		if(guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			// A missing top GUID means the object cannot be identified, so the lookup is refused
			// rather than returning null.
			throw new MissingKeyException();
		}

		log_.debug("Looking for object "+obj+" with GUID "+guid);

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while(iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if(j.getGuid().equals(guid)) {
					log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
					return j;
				} 
			} catch (AttributeNotSetException ex) {
				// A pending JDO whose GUID is unset is logged and skipped; the scan goes on.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if(masterGuid == null) {
			// There is no master GUID, so there is nothing to look up in the store.
			return null;
		}

		return getJdoByGuidInternal(masterGuid,ctx);

	}

	static public BaseJdo findJdo(ZVMGuest obj,
									   TopologyActionContext ctx,
									   JdoUpdateMap updateMap)
	throws MissingKeyException
	{

		// The class-specific match runs first, and LPARJdo's lookup runs next. MissingKeyException
		// is raised only when both lookups raised it; if just one did, the other's result or null
		// is returned.
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if(jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		try {
			return LPARJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if(missingKey) {
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			}
		}
		return null;
	}

	static public BaseJdo findSpecificJdo(ZVMGuest obj,
									   TopologyActionContext ctx,
									   JdoUpdateMap updateMap)
	throws MissingKeyException
	{

		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			// Keys are computed once and reused for every pending JDO in the loop below.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();

			while(iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if(j instanceof ZVMGuestJdo) {
					if(((ZVMGuestJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if(jdo != null) {
				return jdo;
			}
		} finally {
		  // Always release the key map, also when an exception occurred.
		  if (objKeys != null) {
		    // Runs on every exit, including a return from inside the try.
		    objKeys.clear();
		    objKeys = null;
		  }
		}
		return null;
	}

	static public BaseJdo findJdoTest(ZVMGuest obj,
									   TopologyActionContext ctx,
									   JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if(jdo != null) {
			return jdo;
		}
		return LPARJdo.findJdoTest(obj, ctx, updateMap);
	}

	static public BaseJdo findSpecificJdoTest(ZVMGuest obj,
									   TopologyActionContext ctx,
									   JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while(iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			if(j instanceof ZVMGuest) {
				if(((ZVMGuestJdo)j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if(jdo != null) {
			return jdo;
		}
		return null;
	}
	
	/**
	 * Matching works in groups tried in order. The groups are signature; then VMID, serialNumber,
	 * manufacturer and model; then systemBoardUUID; then primaryMACAddress; then VMID and
	 * hostSystem; then managedSystemName; then VMID, serialNumber, manufacturer and model again.
	 * The first group whose keys are all present in objKeys and all equal wins. Within a group,
	 * one missing or differing key fails the whole group.
	 */
	public boolean sameJdo(ZVMGuest obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		// Compare each non-relational attribute. If they are the same then return true otherwise return false
		if(!notSame) {
			// We are still OK
			
			if(objKeys.get("signature") != null) {
				String objVal = (String)objKeys.get("signature");
				// The stored side is looked up through findLatestValue with the update map, not
				// read only from the persistent field.
				String jdoVal = (String)findLatestValue(this,"signature", jdoGetsignature_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				// If the key is absent from objKeys, this group fails even when this JDO has a
				// value.
				notSame = true;
			}
		}
		
		// End of the signature group. A match returns here; otherwise notSame is reset so the next
		// group starts clean.
		if(!notSame) {
			return true;
		} else {
			notSame = false;
		}
		// Seems that the two objects ARE the same
		if(!notSame) {
			// We are still OK
			
			if(objKeys.get("VMID") != null) {
				String objVal = (String)objKeys.get("VMID");
				String jdoVal = (String)findLatestValue(this,"VMID", jdoGetVMID_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		if(!notSame) {
			// We are still OK
			
			if(objKeys.get("serialNumber") != null) {
				String objVal = (String)objKeys.get("serialNumber");
				String jdoVal = (String)findLatestValue(this,"serialNumber", jdoGetserialNumber_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		if(!notSame) {
			// We are still OK
			
			if(objKeys.get("manufacturer") != null) {
				String objVal = (String)objKeys.get("manufacturer");
				String jdoVal = (String)findLatestValue(this,"manufacturer", jdoGetmanufacturer_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		if(!notSame) {
			// We are still OK
			
			if(objKeys.get("model") != null) {
				String objVal = (String)objKeys.get("model");
				String jdoVal = (String)findLatestValue(this,"model", jdoGetmodel_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		// We looked at all the KEYs - they are the same.
		if(!notSame) {
			return true;
		} else {
			notSame = false;
		}
		// Seems that the two objects ARE the same
		if(!notSame) {
			// We are still OK
			
			if(objKeys.get("systemBoardUUID") != null) {
				String objVal = (String)objKeys.get("systemBoardUUID");
				String jdoVal = (String)findLatestValue(this,"systemBoardUUID", jdoGetsystemBoardUUID_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		// We looked at all the KEYs - they are the same.
		if(!notSame) {
			return true;
		} else {
			notSame = false;
		}
		// Seems that the two objects ARE the same
		if(!notSame) {
			// We are still OK
			
			if(objKeys.get("primaryMACAddress") != null) {
				String objVal = (String)objKeys.get("primaryMACAddress");
				String jdoVal = (String)findLatestValue(this,"primaryMACAddress", jdoGetprimaryMACAddress_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		// We looked at all the KEYs - they are the same.
		if(!notSame) {
			return true;
		} else {
			notSame = false;
		}
		// Seems that the two objects ARE the same
		if(!notSame) {
			// We are still OK
			
			if(objKeys.get("VMID") != null) {
				String objVal = (String)objKeys.get("VMID");
				String jdoVal = (String)findLatestValue(this,"VMID", jdoGetVMID_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		if(!notSame) {
			// We are still OK
			
			if(objKeys.get("hostSystem") != null) {
				// hostSystem is compared as a JDO with jdoCompare, not as a string. The key holds
				// whatever getJdoKeys resolved for the host system; when that lookup failed the
				// key is absent and this group fails.
				BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"hostSystem", jdoGethostSystem_(this), updateMap);
				if(!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		// We looked at all the KEYs - they are the same.
		if(!notSame) {
			return true;
		} else {
			notSame = false;
		}
		// Seems that the two objects ARE the same
		if(!notSame) {
			// We are still OK
			
			if(objKeys.get("managedSystemName") != null) {
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this,"managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		// We looked at all the KEYs - they are the same.
		if(!notSame) {
			return true;
		} else {
			notSame = false;
		}
		// Seems that the two objects ARE the same
		if(!notSame) {
			// We are still OK
			
			if(objKeys.get("VMID") != null) {
				String objVal = (String)objKeys.get("VMID");
				String jdoVal = (String)findLatestValue(this,"VMID", jdoGetVMID_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		if(!notSame) {
			// We are still OK
			
			if(objKeys.get("serialNumber") != null) {
				String objVal = (String)objKeys.get("serialNumber");
				String jdoVal = (String)findLatestValue(this,"serialNumber", jdoGetserialNumber_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		if(!notSame) {
			// We are still OK
			
			if(objKeys.get("manufacturer") != null) {
				String objVal = (String)objKeys.get("manufacturer");
				String jdoVal = (String)findLatestValue(this,"manufacturer", jdoGetmanufacturer_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		if(!notSame) {
			// We are still OK
			
			if(objKeys.get("model") != null) {
				String objVal = (String)objKeys.get("model");
				String jdoVal = (String)findLatestValue(this,"model", jdoGetmodel_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		// We looked at all the KEYs - they are the same.
		if(!notSame) {
			return true;
		} else {
			notSame = false;
		}
		// No match was found. They are different objects.
		return false;
	}

	/**
	 * Uses the same group order as sameJdo, but reads values straight from obj instead of a key
	 * map. An attribute obj does not have is skipped rather than counted as a mismatch. Only a set
	 * value that differs, or one that cannot be read, fails its group. Every mismatch is logged at
	 * error level with a stack trace.
	 */
	public boolean sameJdoTest(ZVMGuest obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		boolean notSame = false;
		// Compare each non-relational attribute. If they are the same then return true otherwise return false
		if(!notSame) {
			// We are still OK
			
			try {
				if(obj.hasSignature()) {
					// Purified with the 192 limit, as in getJdoKeys, so both methods compare
					// values in the same form.
					String objVal = purifyString(obj.getSignature(), 192);
					String jdoVal = (String)findLatestValue(this,"signature", jdoGetsignature_(this), updateMap);
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest",jdoVal,objVal}),new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "signature"}), new Exception());
				notSame = true;
			}
		}
		
		// We looked at all the KEYs - they are the same.
		if(!notSame) {
			return true;
		} else {
			notSame = false;
		}
		
		// Seems that the two objects ARE the same
		if(!notSame) {
			// We are still OK
			
			try {
				if(obj.hasVMID()) {
					String objVal = purifyString(obj.getVMID(), 192);
					String jdoVal = (String)findLatestValue(this,"VMID", jdoGetVMID_(this), updateMap);
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest",jdoVal,objVal}),new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "VMID"}), new Exception());
				notSame = true;
			}
		}
		
		try {
			if(!notSame) {
				// We are still OK
					
				if(obj.hasSerialNumber()) {
					String objVal = purifyString(obj.getSerialNumber(), 192);
					String jdoVal = (String)findLatestValue(this,"serialNumber", jdoGetserialNumber_(this), updateMap);
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest",jdoVal,objVal}),new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "serialNumber"}), new Exception());
			notSame = true;
		}

		
		try {
			if(!notSame) {
				// We are still OK
					
				if(obj.hasManufacturer()) {
					String objVal = purifyString(obj.getManufacturer(), 192);
					String jdoVal = (String)findLatestValue(this,"manufacturer", jdoGetmanufacturer_(this), updateMap);
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest",jdoVal,objVal}),new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "manufacturer"}), new Exception());
			notSame = true;
		}

		
		try {
			if(!notSame) {
				// We are still OK
					
				if(obj.hasModel()) {
					String objVal = purifyString(obj.getModel(), 192);
					String jdoVal = (String)findLatestValue(this,"model", jdoGetmodel_(this), updateMap);
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest",jdoVal,objVal}),new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "model"}), new Exception());
			notSame = true;
		}

		
		// We looked at all the KEYs - they are the same.
		if(!notSame) {
			return true;
		} else {
			notSame = false;
		}
		
		// Seems that the two objects ARE the same
		if(!notSame) {
			// We are still OK
			
			try {
				if(obj.hasSystemBoardUUID()) {
					String objVal = purifyString(obj.getSystemBoardUUID(), 192);
					String jdoVal = (String)findLatestValue(this,"systemBoardUUID", jdoGetsystemBoardUUID_(this), updateMap);
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest",jdoVal,objVal}),new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "systemBoardUUID"}), new Exception());
				notSame = true;
			}
		}
		
		// We looked at all the KEYs - they are the same.
		if(!notSame) {
			return true;
		} else {
			notSame = false;
		}
		
		// Seems that the two objects ARE the same
		if(!notSame) {
			// We are still OK
			
			try {
				if(obj.hasPrimaryMACAddress()) {
					String objVal = purifyString(obj.getPrimaryMACAddress(), 192);
					String jdoVal = (String)findLatestValue(this,"primaryMACAddress", jdoGetprimaryMACAddress_(this), updateMap);
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest",jdoVal,objVal}),new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "primaryMACAddress"}), new Exception());
				notSame = true;
			}
		}
		
		// We looked at all the KEYs - they are the same.
		if(!notSame) {
			return true;
		} else {
			notSame = false;
		}
		
		// Seems that the two objects ARE the same
		if(!notSame) {
			// We are still OK
			
			try {
				if(obj.hasVMID()) {
					String objVal = purifyString(obj.getVMID(), 192);
					String jdoVal = (String)findLatestValue(this,"VMID", jdoGetVMID_(this), updateMap);
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest",jdoVal,objVal}),new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "VMID"}), new Exception());
				notSame = true;
			}
		}
		
		try {
			if(!notSame) {
				// We are still OK
					
				if(obj.hasHostSystem()) {
					// The host system is resolved again on every call. A MissingKeyException from
					// this lookup is not caught here and leaves the method.
					BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"hostSystem", jdoGethostSystem_(this), updateMap);
					if(!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest",jdoVal,objVal}),new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "hostSystem"}), new Exception());
			notSame = true;
		}

		
		// We looked at all the KEYs - they are the same.
		if(!notSame) {
			return true;
		} else {
			notSame = false;
		}
		
		// Seems that the two objects ARE the same
		if(!notSame) {
			// We are still OK
			
			try {
				if(obj.hasManagedSystemName()) {
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String)findLatestValue(this,"managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest",jdoVal,objVal}),new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "managedSystemName"}), new Exception());
				notSame = true;
			}
		}
		
		// We looked at all the KEYs - they are the same.
		if(!notSame) {
			return true;
		} else {
			notSame = false;
		}
		
		// Seems that the two objects ARE the same
		if(!notSame) {
			// We are still OK
			
			try {
				if(obj.hasVMID()) {
					String objVal = purifyString(obj.getVMID(), 192);
					String jdoVal = (String)findLatestValue(this,"VMID", jdoGetVMID_(this), updateMap);
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest",jdoVal,objVal}),new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "VMID"}), new Exception());
				notSame = true;
			}
		}
		
		try {
			if(!notSame) {
				// We are still OK
					
				if(obj.hasSerialNumber()) {
					String objVal = purifyString(obj.getSerialNumber(), 192);
					String jdoVal = (String)findLatestValue(this,"serialNumber", jdoGetserialNumber_(this), updateMap);
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest",jdoVal,objVal}),new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "serialNumber"}), new Exception());
			notSame = true;
		}

		
		try {
			if(!notSame) {
				// We are still OK
					
				if(obj.hasManufacturer()) {
					String objVal = purifyString(obj.getManufacturer(), 192);
					String jdoVal = (String)findLatestValue(this,"manufacturer", jdoGetmanufacturer_(this), updateMap);
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest",jdoVal,objVal}),new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "manufacturer"}), new Exception());
			notSame = true;
		}

		
		try {
			if(!notSame) {
				// We are still OK
					
				if(obj.hasModel()) {
					String objVal = purifyString(obj.getModel(), 192);
					String jdoVal = (String)findLatestValue(this,"model", jdoGetmodel_(this), updateMap);
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest",jdoVal,objVal}),new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "model"}), new Exception());
			notSame = true;
		}

		
		// We looked at all the KEYs - they are the same.
		if(!notSame) {
			return true;
		} else {
			notSame = false;
		}
		
		// No match was found. They are different objects.
		return false;
	}


	/**
	 * Collects the purified key values that sameJdo reads. VMID, serialNumber, manufacturer and
	 * model are put more than once with the same value, so the map ends with at most nine entries.
	 * A value that cannot be read is logged and left out, and the remaining keys are still
	 * collected.
	 */
	public static Map getJdoKeys(ZVMGuest obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if(obj.hasSignature()) {
				keys.put("signature", purifyString(obj.getSignature(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "signature"}), new Exception());
		}
		try {
			if(obj.hasVMID()) {
				keys.put("VMID", purifyString(obj.getVMID(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "VMID"}), new Exception());
		}
		try {
			if(obj.hasSerialNumber()) {
				keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "serialNumber"}), new Exception());
		}
		try {
			if(obj.hasManufacturer()) {
				keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "manufacturer"}), new Exception());
		}
		try {
			if(obj.hasModel()) {
				keys.put("model", purifyString(obj.getModel(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "model"}), new Exception());
		}
		try {
			if(obj.hasSystemBoardUUID()) {
				keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "systemBoardUUID"}), new Exception());
		}
		try {
			if(obj.hasPrimaryMACAddress()) {
				keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "primaryMACAddress"}), new Exception());
		}
		try {
			if(obj.hasVMID()) {
				keys.put("VMID", purifyString(obj.getVMID(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "VMID"}), new Exception());
		}
		try {
			if(obj.hasHostSystem()) {
				// Stores the resolved host JDO, not the model object, because sameJdo compares it
				// with jdoCompare. A MissingKeyException from the lookup is logged and the key is
				// left out.
				keys.put("hostSystem", ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "hostSystem"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if(obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "managedSystemName"}), new Exception());
		}
		try {
			if(obj.hasVMID()) {
				keys.put("VMID", purifyString(obj.getVMID(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "VMID"}), new Exception());
		}
		try {
			if(obj.hasSerialNumber()) {
				keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "serialNumber"}), new Exception());
		}
		try {
			if(obj.hasManufacturer()) {
				keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "manufacturer"}), new Exception());
		}
		try {
			if(obj.hasModel()) {
				keys.put("model", purifyString(obj.getModel(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", "model"}), new Exception());
		}
		return keys;
	}


	/**
	 * Uses the same group order as sameJdo, but compares the raw persistent fields of both JDOs
	 * with equals. There is no purifying and no update map here. A null on either side fails the
	 * group, hostSystem is compared recursively through similarJdo, and a null argument gives
	 * false.
	 */
	public boolean similarJdo(ZVMGuestJdo obj) {
		if(obj == null) {
			return false;
		}
		boolean notSimilar = false;

		// Compare each VALUE attribute. If they are the same then return true otherwise return false
		if(!notSimilar) {
			// We are still OK

			if(ZVMGuestJdo.jdoGetsignature_(this) != null && ZVMGuestJdo.jdoGetsignature_(obj) != null) {
				if(!ZVMGuestJdo.jdoGetsignature_(this).equals(ZVMGuestJdo.jdoGetsignature_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		// We looked at all the VALUEs - they are the same.
		if(!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Seems that the two objects ARE the same
		if(!notSimilar) {
			// We are still OK

			if(ZVMGuestJdo.jdoGetVMID_(this) != null && ZVMGuestJdo.jdoGetVMID_(obj) != null) {
				if(!ZVMGuestJdo.jdoGetVMID_(this).equals(ZVMGuestJdo.jdoGetVMID_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if(!notSimilar) {
			// We are still OK

			if(ZVMGuestJdo.jdoGetserialNumber_(this) != null && ZVMGuestJdo.jdoGetserialNumber_(obj) != null) {
				if(!ZVMGuestJdo.jdoGetserialNumber_(this).equals(ZVMGuestJdo.jdoGetserialNumber_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if(!notSimilar) {
			// We are still OK

			if(ZVMGuestJdo.jdoGetmanufacturer_(this) != null && ZVMGuestJdo.jdoGetmanufacturer_(obj) != null) {
				if(!ZVMGuestJdo.jdoGetmanufacturer_(this).equals(ZVMGuestJdo.jdoGetmanufacturer_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if(!notSimilar) {
			// We are still OK

			if(ZVMGuestJdo.jdoGetmodel_(this) != null && ZVMGuestJdo.jdoGetmodel_(obj) != null) {
				if(!ZVMGuestJdo.jdoGetmodel_(this).equals(ZVMGuestJdo.jdoGetmodel_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		// We looked at all the VALUEs - they are the same.
		if(!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Seems that the two objects ARE the same
		if(!notSimilar) {
			// We are still OK

			if(ZVMGuestJdo.jdoGetsystemBoardUUID_(this) != null && ZVMGuestJdo.jdoGetsystemBoardUUID_(obj) != null) {
				if(!ZVMGuestJdo.jdoGetsystemBoardUUID_(this).equals(ZVMGuestJdo.jdoGetsystemBoardUUID_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		// We looked at all the VALUEs - they are the same.
		if(!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Seems that the two objects ARE the same
		if(!notSimilar) {
			// We are still OK

			if(ZVMGuestJdo.jdoGetprimaryMACAddress_(this) != null && ZVMGuestJdo.jdoGetprimaryMACAddress_(obj) != null) {
				if(!ZVMGuestJdo.jdoGetprimaryMACAddress_(this).equals(ZVMGuestJdo.jdoGetprimaryMACAddress_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		// We looked at all the VALUEs - they are the same.
		if(!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Seems that the two objects ARE the same
		if(!notSimilar) {
			// We are still OK

			if(ZVMGuestJdo.jdoGetVMID_(this) != null && ZVMGuestJdo.jdoGetVMID_(obj) != null) {
				if(!ZVMGuestJdo.jdoGetVMID_(this).equals(ZVMGuestJdo.jdoGetVMID_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if(!notSimilar) {
			// We are still OK

			if(ZVMGuestJdo.jdoGethostSystem_(this) != null && ZVMGuestJdo.jdoGethostSystem_(obj) != null) {
				if(!ZVMGuestJdo.jdoGethostSystem_(this).similarJdo(ZVMGuestJdo.jdoGethostSystem_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		// We looked at all the VALUEs - they are the same.
		if(!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Seems that the two objects ARE the same
		if(!notSimilar) {
			// We are still OK

			if(ZVMGuestJdo.jdoGetmanagedSystemName_(this) != null && ZVMGuestJdo.jdoGetmanagedSystemName_(obj) != null) {
				if(!ZVMGuestJdo.jdoGetmanagedSystemName_(this).equals(ZVMGuestJdo.jdoGetmanagedSystemName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		// We looked at all the VALUEs - they are the same.
		if(!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// Seems that the two objects ARE the same
		if(!notSimilar) {
			// We are still OK

			if(ZVMGuestJdo.jdoGetVMID_(this) != null && ZVMGuestJdo.jdoGetVMID_(obj) != null) {
				if(!ZVMGuestJdo.jdoGetVMID_(this).equals(ZVMGuestJdo.jdoGetVMID_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if(!notSimilar) {
			// We are still OK

			if(ZVMGuestJdo.jdoGetserialNumber_(this) != null && ZVMGuestJdo.jdoGetserialNumber_(obj) != null) {
				if(!ZVMGuestJdo.jdoGetserialNumber_(this).equals(ZVMGuestJdo.jdoGetserialNumber_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if(!notSimilar) {
			// We are still OK

			if(ZVMGuestJdo.jdoGetmanufacturer_(this) != null && ZVMGuestJdo.jdoGetmanufacturer_(obj) != null) {
				if(!ZVMGuestJdo.jdoGetmanufacturer_(this).equals(ZVMGuestJdo.jdoGetmanufacturer_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if(!notSimilar) {
			// We are still OK

			if(ZVMGuestJdo.jdoGetmodel_(this) != null && ZVMGuestJdo.jdoGetmodel_(obj) != null) {
				if(!ZVMGuestJdo.jdoGetmodel_(this).equals(ZVMGuestJdo.jdoGetmodel_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		// We looked at all the VALUEs - they are the same.
		if(!notSimilar) {
			return true;
		}

		// No match was found. They are different objects.
		return false;

	}


	/**
	 * Method to populate the ZVMGuest JDO object based on the data from
	 * ZVMGuest Domain object.
	 *
   * @param  obj
   *          The source ZVMGuest Domain object
   * @param  ctx
   *          The topology action context
	 */
	public void updateJdoByObj(ZVMGuest obj, List guidMap,
										TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
    		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    		ArrayList classNames = updateMap.getClassNames();

    		classNames.add(OBJECT_CLASS_NAME);
    		Guid mssGuid = ctx.getMssGuid();
            // Get the dsID integer value for this mssGuid
            int incomingDataSourceId = -99999;

            // this is a map for the attr values and datasources values that are currently in the db
            HashMap attrsAndDataSourcesInDb = new HashMap();
            // When apc_ is null the initial data source id is kept, no prioritization data is
            // read, and zvm is always written.
            if(apc_ != null) {
                incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
            }

		// Skip objects that were already processed.
		if(processedObjs.contains(obj)) {
			return;
		}

		try {

			// Update the bidi format if appropriate
	    	String bidiFormat = null;
	    	boolean endLookup = false;
	    	boolean bidiTransform = true;
	    	if(this.hasBidiFormat()) {
	    		bidiFormat = getBidiFormat();
	    	}
	    	// bidiFlag 2 keeps the JDO's format, or takes obj's when the JDO has none. Flag 1
	    	// detects a format when none is set. Flags 3 and 4 end the lookup with no format taken
	    	// from the request. Any other value, or no flag, falls through to the request
	    	// context's format.
	    	if(obj.hasBidiFlag()) {
	    		// OK this flag is set. Now we need to response to it
	    		int bidiFlag = obj.getBidiFlag();
	    		if(bidiFlag == 2) {
	    			// GE1 - The default bidi format of this request is used
	    			endLookup = true;
	    			if(bidiFormat == null && obj.hasBidiFormat()) {
	    				// Ok since there is no bidi format set we will accept the requests bidi format
	    				bidiFormat = obj.getBidiFormat();
	    			}
	    		} else if(bidiFlag == 1) {
	    			// GE2 - The default bidi format of this request is detected
	    			endLookup = true;
	    			if(bidiFormat == null) {
	    				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	    			}
	    		} else if(bidiFlag == 3 || bidiFlag == 4) {
	    			// GE3, GE4 - The default bidi format of this request is null
	    			endLookup = true;
	    			bidiTransform = false;
	    		}
	    	}
	    	// If we need to
	    	if(!endLookup) {
	    		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	    		if(ctxBidiFormat == null) {
	    			bidiTransform = false;
	    		} else {
	    			if(bidiFormat == null) {
	    				bidiFormat = ctxBidiFormat;
	    			}
	    		}
	    	}
	    	// OK if we get to here the bidiFormat attribute will reflect what we should be setting
	    	if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
	    		obj.setBidiFormat(bidiFormat);
	    	} else {
	    		obj.setBidiFormat(null);
	    	}

			// Perform the same action on all the superclasses
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		// Set the required 0 to 1 attributes.
		// 
		// zvm


		try {
			if(obj.hasZvm()) {
				// OK this is not a scalar object so it's more work than usual
				BaseJdo bj = null;

				try {
	            	// The ZVM is persisted first so that its JDO exists before the relation to it
	            	// is recorded. A GuidExistsException stops this object's update.
	            	bj = (ZVMJdo)persistOther(obj.getZvm(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					// throw the exception since the object does not persist
					throw ex;
				}
				
				// Check the attribute prioritization to see if we should write this
				boolean shouldWrite = true;
				if(apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "zvm");   
				}
				if(shouldWrite) {
                    //Only add the object to updateMap if we want to actually write the new value
                    updateMap.add(this, new JdoObjectUpdate(this,"zvm", bj, false, RunsOn.class, false));

                    String tmp = "zvm";
                    // The attribute name is stored in lower case, mapped to the data source id
                    // that wrote it.
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);
                }

			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			// This object is not required
		}

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// MissingKeyException and GuidExistsException pass through unchanged. Any other
			// failure is turned into a MissingKeyException.
			if(ex instanceof MissingKeyException) throw (MissingKeyException)ex;
			if(ex instanceof GuidExistsException) throw (GuidExistsException)ex;
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}

	}

	/**
	 * Physically copies a non-null and non-default persistence value from this
	 * ZVMGuestJdo into the passed in ZVMGuestJdo
	 * @param copyToJdo The ZVMGuestJdo to be copied to
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Copy up the class hierarchy
		super.copyJdo(copyToJdo, updateMap);

		// Make sure that we were passed in a ZVMGuestJdo
		if(!(copyToJdo instanceof ZVMGuestJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		// Copy content from this jdo to the passed in jdo
		ZVMGuestJdo jdo = (ZVMGuestJdo)copyToJdo;

		try {
			// Only a set zvm is copied, so a null here never clears the target's value.
			if(this.jdoGetzvm_(this) != null) {
				jdo.jdoSetzvm_(jdo, this.jdoGetzvm_(this));
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	/**
	 * Removes the references to this ZVMGuest; handled by the superclass.
	 *
	 * @param ctx the TopologyActionContext
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}

	/**
	 * Removes the references to this ZVMGuest; handled by the superclass.
	 *
	 * @param ctx the TopologyActionContext
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	   throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}



    public void deleteJdoRefs(TopologyActionContext ctx)
	{
	    super.deleteJdoRefs(ctx);
	}
    
    /**
     * Deletes the references to this ZVMGuest; handled by the superclass.
     *
     * @param ctx the TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
    throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
      
    
    

	public void restoreJdo(TopologyActionContext ctx)
	{
    	// Restoring only clears the deleted state; references are not rebuilt here.
    	this.undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep,
						  new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		// A pair already recorded in refMap gives an empty result instead of being compared again,
		// which ends recursion on cyclic references.
		if(refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		ZVMGuestJdo obj = null;
		try {
			// If o is not a ZVMGuestJdo, only the superclass differences are returned.
			obj = (ZVMGuestJdo)o;
		} catch (Exception ex) {
			return results;
		}

		// Compare zvm
		if(this.jdoGetzvm_(this) == null && this.jdoGetzvm_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZVMGuestJdo - Diff = zvm");
			results.addNestedResults("zvm", new ObjectCompareResults(null, this.jdoGetzvm_(obj)));
		} else if(this.jdoGetzvm_(this) != null && this.jdoGetzvm_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZVMGuestJdo - Diff = zvm");
			results.addNestedResults("zvm", new ObjectCompareResults(this.jdoGetzvm_(this), null));
		} else if(this.jdoGetzvm_(this) == null && this.jdoGetzvm_(obj) == null) {
			// Do nothing
		} else {
			ObjectCompareResults r = this.jdoGetzvm_(this).compareJdo(this.jdoGetzvm_(obj), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()) {
				results.addNestedResults("zvm", r);
			}
		}

		return results;
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep,
						  		  new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		// Same cycle guard as compareJdo, applied to the merge comparison.
		if(refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		ZVMGuestJdo obj = null;
		try {
			obj = (ZVMGuestJdo)o;
		} catch (Exception ex) {
			return results;
		}

		// Compare zvm
		if(this.jdoGetzvm_(this) == null && this.jdoGetzvm_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZVMGuestJdo - Diff = zvm");
			results.addNestedResults("zvm", new ObjectCompareResults(null, this.jdoGetzvm_(obj)));
		} else if(this.jdoGetzvm_(this) != null && this.jdoGetzvm_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZVMGuestJdo - Diff = zvm");
			results.addNestedResults("zvm", new ObjectCompareResults(this.jdoGetzvm_(this), null));
		} else if(this.jdoGetzvm_(this) == null && this.jdoGetzvm_(obj) == null) {
			// Do nothing
		} else {
			ObjectCompareResults r = this.jdoGetzvm_(this).compareJdoForMerge(this.jdoGetzvm_(obj), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()) {
				results.addNestedResults("zvm", r);
			}
		}

		return results;
	}

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // True when a row of this class exists with this GUID at a version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, ZVMGuestJdo.class, ctx.getPersistenceManager(), true) != null;
    }

	// JDO persistence-capable support

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o)
	{
		// The new instance is bound to the given state manager, and its key fields are filled from
		// the object id o. The overload below binds the instance but copies no key fields.
		ZVMGuestJdo jdo = new ZVMGuestJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(o);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
	{
		ZVMGuestJdo jdo = new ZVMGuestJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount()
	{
		// One own field, zvm_, on top of everything LPARJdo manages. A subclass uses this total as
		// its own inherited count, so adding a persistent field here means raising the 1 and
		// extending every switch and metadata array below.
		return 1 + LPARJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int i)
	{
		// Field numbers below the inherited count belong to LPARJdo and its ancestors and go up
		// the chain. Only numbers at or above it are handled here.
		int i1 = i - jdoInheritedFieldCount;
		if(i1 < 0) {
			super.jdoReplaceField(i);
			return;
		}
		switch(i1) {
			case 0:
				zvm_ = (ZVMJdo)jdoStateManager.replacingObjectField(this, i);
				return;
			// This class owns exactly one field. Any relative index other than 0 is out of range
			// and rejected.
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] is)
	{
		for(int i = 0; i < is.length; i++) {
			jdoReplaceField(is[i]);
		}
	}

	public void jdoProvideField(int i)
	{
		int i1 = i - jdoInheritedFieldCount;
		if(i1 < 0) {
			super.jdoProvideField(i);
			return;
		}
		switch(i1) {
			case 0:
				jdoStateManager.providedObjectField(this, i, zvm_);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] is)
	{
		for(int i = 0; i < is.length; i++) {
			jdoProvideField(is[i]);
		}
	}

	protected void jdoCopyField(ZVMGuestJdo jdo, int i)
	{
		int i1 = i - jdoInheritedFieldCount;
		if(i1 < 0) {
			super.jdoCopyField(jdo, i);
			return;
		}
		switch(i1) {
			case 0:
				// Copies the reference only; the ZVMJdo itself is shared between both instances.
				zvm_ = jdo.zvm_;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object o, int[] is)
	{
		ZVMGuestJdo jdo = (ZVMGuestJdo)o;
		// Copying is allowed only between instances that share one state manager, and that manager
		// must be set. Otherwise nothing is copied and an exception is thrown.
		if(jdo.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if(jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for(int i = 0; i < is.length; i++) {
			jdoCopyField(jdo, is[i]);
		}
	}

	/**
	 * Reads zvm_ through the state manager when one is attached, so that a persistent instance
	 * loads the field on demand. getZvm, hasZvm, copyJdo and compareJdo all read through here
	 * rather than touching zvm_ directly.
	 */
	public static final ZVMJdo jdoGetzvm_(ZVMGuestJdo jdo)
	{
		// With no state manager the instance is not managed, so the plain field is the only copy
		// and is returned as is.
		if(jdo.jdoStateManager == null) {
			return jdo.zvm_;
		}
		// The absolute field number is the inherited field count plus this class's own index. zvm_
		// is own index 0, so with an inherited count of N it is field N. The static block must set
		// jdoInheritedFieldCount before any accessor runs.
		int i = jdoInheritedFieldCount + 0;
		if(jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.zvm_;
		}
		// The field is not loaded yet, so the state manager supplies it. The current field value
		// is passed along with the request.
		return (ZVMJdo)jdo.jdoStateManager.getObjectField(jdo, i, jdo.zvm_);
	}

	public static final void jdoSetzvm_(ZVMGuestJdo jdo, ZVMJdo zvm_)
	{
		if(jdo.jdoStateManager == null) {
			jdo.zvm_ = zvm_;
			return;
		}
		// The state manager gets both the old and the new value so it can record the change.
		// Writing zvm_ directly on a managed instance would skip that record.
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.zvm_, zvm_);
	}

	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		// jdoPreSerialize runs before the default write so that persistent fields held by the
		// state manager are in the instance when it is written.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
	{
		stream.defaultReadObject();
	}

    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    // Register the persistent field metadata of this class with the JDO implementation.
    static
    {
    	// Must be the first step. Every field accessor adds this count to its own index, and
    	// LPARJdo's count has to be final by this point.
    	jdoInheritedFieldCount = LPARJdo.jdoGetManagedFieldCount();
    	jdoPersistenceCapableSuperclass = LPARJdo.class;
    	// The names, types and flags arrays are parallel and must match the switch cases in order
    	// and length. Position 0 is zvm_ in each of them.
    	jdoFieldNames = new String[] {
    		"zvm_"
    	};
    	jdoFieldTypes = new Class[] {
    		ZVMJdo.class
    	};
    	jdoFieldFlags = new byte[] {
    		26
    	};
    	// Registers the field metadata with a prototype instance. That instance is made by the
    	// no-arg constructor, so it also runs setAttrPrioCache.
    	JDOImplHelper.registerClass(ZVMGuestJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ZVMGuestJdo());
    }
}
