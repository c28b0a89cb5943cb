package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.SystemPComputerSystem;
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
 * Persistence-capable JDO for SystemPComputerSystem. It adds one managed field, hardwarePlatform_,
 * to ComputerSystemJdo, along with this class's identity rules, naming rules and persist logic.
 */
public class SystemPComputerSystemJdo extends ComputerSystemJdo implements PersistenceCapable, SystemPComputerSystem {

	/**
	 * Used by JDO registration and jdoNewInstance. It sets no GUID, pk or version, because the
	 * state manager fills those in.
	 */
	public SystemPComputerSystemJdo(){
		setAttrPrioCache();
	}

	/**
	 * A null guid gets a freshly generated one. pk is derived from the GUID and the context
	 * version, so one GUID has a separate pk in each version. Any exception is logged and not
	 * rethrown, and the caller receives the instance with whatever fields were set before the
	 * failure.
	 */
	public SystemPComputerSystemJdo(Guid guid, 
	                                                                           TopologyActionContext ctx)
	{
		try {
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else
				setGuid(guid);

			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId( ctx.getRequestContext().getRunId() );
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// createdBy is the session user only for a regular user. Anything else, including no
			// session, is recorded as "system".
			if(ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");

			// A new object starts with the creator as its last modifier.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);         //$NON-NLS-1$
		}
	}


	/**
	 * Throws when the field is unset, so callers check hasHardwarePlatform first.
	 */
	public int getHardwarePlatform() throws AttributeNotSetException
	{
	
			if (jdoGethardwarePlatform_(this) == null)
				throw new AttributeNotSetException();
			return jdoGethardwarePlatform_(this).intValue();
	}

	public void setHardwarePlatform(int hardwarePlatform)
	{
	
			// The value is boxed so that null can mean unset. This setter cannot clear it.
			jdoSethardwarePlatform_(this, new Integer(hardwarePlatform));
	}

	public boolean hasHardwarePlatform()
	{
	
			return (jdoGethardwarePlatform_(this) != null);
	}

	//--------------------------------------------------------------------------
	//
	// STATIC FINDERS
	//
	//--------------------------------------------------------------------------

	/**
	 * Returns a Collection of all the objects.
	 *
	 * @param ctx The TopologyActionContext for this request.
	 * @param excludeSubclass Specify true if subclass objects are to be
	 *                        excluded, False otherwise.
	 */
	public static Collection getAll(TopologyActionContext ctx,
	                                boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAll(SystemPComputerSystemJdo.class, ctx.getVersion(),
		                      excludeSubclass, pm);
	}

	/**
	 * Returns a Collection of all the objects with specified run id.
	 *
	 * @param ctx The TopologyActionContext for this request.
	 * @param excludeSubclass Specify true if subclass objects are to be
	 *                        excluded, False otherwise.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx,
	                                         boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAllWithRunId(SystemPComputerSystemJdo.class,
		                                 ctx.getVersion(),
		                                 ctx.getRequestContext().getRunId(),
		                                 excludeSubclass, pm);
	}

	/**
	 * Flags specified object id for garbage collection.
	 *
	 * @param ctx The TopologyActionContext for this request.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		BaseJdo.gcJdo(SystemPComputerSystemJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Returns a Map of all attributes of this class
	 *
	 * @return Map a map of attributes and their values
	 */
	public Map getAllAttributes()
	{
		Map m = super.getAllAttributes();
		try
		{
			// The attribute is only added when set, so a missing key means unset rather than zero.
			if(hasHardwarePlatform())
				m.put("hardwarePlatform", new Integer(getHardwarePlatform()) ); //$NON-NLS-1$
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                   //$NON-NLS-1$
		}

		return m;
	}

	/**
	 * Returns displayName generated for this class instance.
	 *
	 * @return String displayName generated for this class instance.
	 * @throws AttributeNotSetException if no valid displayName can be derived.
	 */
	public String generateDisplayName()
		throws AttributeNotSetException
	{
		// Display name order: the name attribute if it is set and non-empty, otherwise the chain
		// NamingRule0 to NamingRule6. An empty result from the chain throws
		// AttributeNotSetException. The result always passes through purifyString with limit 192.
		log_.debug("generateDisplayName() start"); //$NON-NLS-1$
		String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		log_.debug("temporary hack"); //$NON-NLS-1$
		disabled = false;
		
		if (hasName()) {
			str = "" + getName(); //$NON-NLS-1$
		}
		else {
			attrNotSet = true;
		}
		
		
		
		
		if(disabled || attrNotSet || 
			str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute name not set"); //$NON-NLS-1$
			name = generateDisplayNameWithNamingRule0(); 
			if(name == null || name.equals("")) { //$NON-NLS-1$
				log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
				throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
			}
		}
		else {
			name += str;
		}
		
		
		
		return purifyString(name, 192);
		
	}
	
	/**
	 * This rule will be called by generateDisplayName() only.
	 *
	 * @return String displayName generated for this class instance. It may return empty string.
	 * @throws AttributeNotSetException if no valid displayName can be derived.
	 */
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException
	{
		// Rule 0 uses signature. If signature is unset or empty, the result of rule 1 is returned
		// as is.
		log_.debug("generateDisplayNameWithNamingRule0() start"); //$NON-NLS-1$
		String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		
		
		if (hasSignature()) {
			str = "" + getSignature(); //$NON-NLS-1$
		}
		else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute signature is disabled and not set"); //$NON-NLS-1$
			
		}
		else if((disabled && disabledExist)
			|| attrNotSet || 
			str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute signature not set or null value"); //$NON-NLS-1$
			name = generateDisplayNameWithNamingRule1(); 
			log_.debug("name0=" + name); //$NON-NLS-1$
			return name;
		}
		else {
			name += str;
		}
		
		return name;
	}
	/**
	 * Fallback naming rule, called from the preceding rule.
	 *
	 * @return String displayName generated for this class instance. It may return empty string.
	 * @throws AttributeNotSetException if no valid displayName can be derived.
	 */
	private String generateDisplayNameWithNamingRule1()
		throws AttributeNotSetException
	{
		// In rule 1 a set VMID sends the whole rule to rule 2. Only without a VMID does it build
		// manufacturer:model:serialNumber, for example "M", "X" and "123" give "M:X:123". Any
		// missing part drops the partial name and returns rule 2's result.
		log_.debug("generateDisplayNameWithNamingRule1() start"); //$NON-NLS-1$
		String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = true; 
		
		
		// VMID is disabled in this rule; when it is set, fall back to the next rule
		if (hasVMID()) {
			disabledExist = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute VMID is disabled and not set"); //$NON-NLS-1$
			
		}
		else if((disabled && disabledExist)
			|| attrNotSet || 
			str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute VMID not set or null value"); //$NON-NLS-1$
			name = generateDisplayNameWithNamingRule2(); 
			log_.debug("name1=" + name); //$NON-NLS-1$
			return name;
		}
		else {
			name += str;
		}
		disabled = false;
		
		
		if (hasManufacturer()) {
			str = "" + getManufacturer(); //$NON-NLS-1$
		}
		else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute manufacturer is disabled and not set"); //$NON-NLS-1$
			
		}
		else if((disabled && disabledExist)
			|| attrNotSet || 
			str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute manufacturer not set or null value"); //$NON-NLS-1$
			name = generateDisplayNameWithNamingRule2(); 
			log_.debug("name1=" + name); //$NON-NLS-1$
			return name;
		}
		else {
			name += str;
		}
		disabled = false;
		
		
		if (hasModel()) {
			str = "" + getModel(); //$NON-NLS-1$
		}
		else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute model is disabled and not set"); //$NON-NLS-1$
			
		}
		else if((disabled && disabledExist)
			|| attrNotSet || 
			str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute model not set or null value"); //$NON-NLS-1$
			name = generateDisplayNameWithNamingRule2(); 
			log_.debug("name1=" + name); //$NON-NLS-1$
			return name;
		}
		else {
			name = name + ":" + str; //$NON-NLS-1$
		}
		disabled = false;
		
		
		if (hasSerialNumber()) {
			str = "" + getSerialNumber(); //$NON-NLS-1$
		}
		else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute serialNumber is disabled and not set"); //$NON-NLS-1$
			
		}
		else if((disabled && disabledExist)
			|| attrNotSet || 
			str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute serialNumber not set or null value"); //$NON-NLS-1$
			name = generateDisplayNameWithNamingRule2(); 
			log_.debug("name1=" + name); //$NON-NLS-1$
			return name;
		}
		else {
			name = name + ":" + str; //$NON-NLS-1$
		}
		return name;
	}
	/**
	 * Fallback naming rule, called from the preceding rule.
	 *
	 * @return String displayName generated for this class instance. It may return empty string.
	 * @throws AttributeNotSetException if no valid displayName can be derived.
	 */
	private String generateDisplayNameWithNamingRule2()
		throws AttributeNotSetException
	{
		// Rule 2 uses systemBoardUUID alone. If it is unset, the result comes from rule 3.
		log_.debug("generateDisplayNameWithNamingRule2() start"); //$NON-NLS-1$
		String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		
		
		if (hasSystemBoardUUID()) {
			str = "" + getSystemBoardUUID(); //$NON-NLS-1$
		}
		else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute systemBoardUUID is disabled and not set"); //$NON-NLS-1$
			
		}
		else if((disabled && disabledExist)
			|| attrNotSet || 
			str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute systemBoardUUID not set or null value"); //$NON-NLS-1$
			name = generateDisplayNameWithNamingRule3(); 
			log_.debug("name2=" + name); //$NON-NLS-1$
			return name;
		}
		else {
			name += str;
		}
		
		return name;
	}
	/**
	 * Fallback naming rule, called from the preceding rule.
	 *
	 * @return String displayName generated for this class instance. It may return empty string.
	 * @throws AttributeNotSetException if no valid displayName can be derived.
	 */
	private String generateDisplayNameWithNamingRule3()
		throws AttributeNotSetException
	{
		// Rule 3 uses primaryMACAddress alone. If it is unset, the result comes from rule 4.
		log_.debug("generateDisplayNameWithNamingRule3() start"); //$NON-NLS-1$
		String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		
		
		if (hasPrimaryMACAddress()) {
			str = "" + getPrimaryMACAddress(); //$NON-NLS-1$
		}
		else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute primaryMACAddress is disabled and not set"); //$NON-NLS-1$
			
		}
		else if((disabled && disabledExist)
			|| attrNotSet || 
			str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute primaryMACAddress not set or null value"); //$NON-NLS-1$
			name = generateDisplayNameWithNamingRule4(); 
			log_.debug("name3=" + name); //$NON-NLS-1$
			return name;
		}
		else {
			name += str;
		}
		
		return name;
	}
	/**
	 * Fallback naming rule, called from the preceding rule.
	 *
	 * @return String displayName generated for this class instance. It may return empty string.
	 * @throws AttributeNotSetException if no valid displayName can be derived.
	 */
	private String generateDisplayNameWithNamingRule4()
		throws AttributeNotSetException
	{
		// Rule 4 gives hostDisplayName:VMID, for example "host1:vm7". The host's own
		// generateDisplayName can throw AttributeNotSetException, which propagates out of this
		// whole chain.
		log_.debug("generateDisplayNameWithNamingRule4() start"); //$NON-NLS-1$
		String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		
		
		if (hasHostSystem()) {
			// The host is cast to BaseJdo to reach generateDisplayName, so getHostSystem must
			// return a JDO here.
			str = "" + ((BaseJdo)getHostSystem()).generateDisplayName(); //$NON-NLS-1$
		}
		else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute hostSystem is disabled and not set"); //$NON-NLS-1$
			
		}
		else if((disabled && disabledExist)
			|| attrNotSet || 
			str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute hostSystem not set or null value"); //$NON-NLS-1$
			name = generateDisplayNameWithNamingRule5(); 
			log_.debug("name4=" + name); //$NON-NLS-1$
			return name;
		}
		else {
			name += str;
		}
		disabled = false;
		
		
		if (hasVMID()) {
			str = "" + getVMID(); //$NON-NLS-1$
		}
		else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute VMID is disabled and not set"); //$NON-NLS-1$
			
		}
		else if((disabled && disabledExist)
			|| attrNotSet || 
			str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute VMID not set or null value"); //$NON-NLS-1$
			name = generateDisplayNameWithNamingRule5(); 
			log_.debug("name4=" + name); //$NON-NLS-1$
			return name;
		}
		else {
			name = name + ":" + str; //$NON-NLS-1$
		}
		return name;
	}
	/**
	 * Fallback naming rule, called from the preceding rule.
	 *
	 * @return String displayName generated for this class instance. It may return empty string.
	 * @throws AttributeNotSetException if no valid displayName can be derived.
	 */
	private String generateDisplayNameWithNamingRule5()
		throws AttributeNotSetException
	{
		// Rule 5 uses managedSystemName alone. If it is unset, the result comes from rule 6.
		log_.debug("generateDisplayNameWithNamingRule5() start"); //$NON-NLS-1$
		String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		
		
		if (hasManagedSystemName()) {
			str = "" + getManagedSystemName(); //$NON-NLS-1$
		}
		else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set"); //$NON-NLS-1$
			
		}
		else if((disabled && disabledExist)
			|| attrNotSet || 
			str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute managedSystemName not set or null value"); //$NON-NLS-1$
			name = generateDisplayNameWithNamingRule6(); 
			log_.debug("name5=" + name); //$NON-NLS-1$
			return name;
		}
		else {
			name += str;
		}
		
		return name;
	}
	/**
	 * Last fallback naming rule, called from the preceding rule.
	 *
	 * @return String displayName generated for this class instance. It may return empty string.
	 * @throws AttributeNotSetException if no valid displayName can be derived.
	 */
	private String generateDisplayNameWithNamingRule6()
		throws AttributeNotSetException
	{
		// Rule 6 is last and never falls back. Missing parts are logged and skipped, and an empty
		// result is possible. generateDisplayName turns that into AttributeNotSetException.
		log_.debug("generateDisplayNameWithNamingRule6() start"); //$NON-NLS-1$
		String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		
		
		if (hasVMID()) {
			str = "" + getVMID(); //$NON-NLS-1$
		}
		else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute VMID is disabled and not set"); //$NON-NLS-1$
			
		}else
		if((disabled && disabledExist)
			|| attrNotSet || 
			str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute VMID not set or null value"); //$NON-NLS-1$
			// No more fallback rules available.  Print message.
			log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
		}
		else {
			name += str;
		}
		disabled = false;
		attrNotSet = false;
		
		
		// A missing attribute in rule 6 is left out; the later ones are still appended.
		if (hasManufacturer()) {
			str = "" + getManufacturer(); //$NON-NLS-1$
		}
		else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute manufacturer is disabled and not set"); //$NON-NLS-1$
			
		}else
		if((disabled && disabledExist)
			|| attrNotSet || 
			str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute manufacturer not set or null value"); //$NON-NLS-1$
			// No more fallback rules available.  Print message.
			log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
		}
		else {
			name = name + ":" + str; //$NON-NLS-1$
		}
		disabled = false;
		attrNotSet = false;
		
		
		if (hasModel()) {
			str = "" + getModel(); //$NON-NLS-1$
		}
		else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute model is disabled and not set"); //$NON-NLS-1$
			
		}else
		if((disabled && disabledExist)
			|| attrNotSet || 
			str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute model not set or null value"); //$NON-NLS-1$
			// No more fallback rules available.  Print message.
			log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
		}
		else {
			name = name + ":" + str; //$NON-NLS-1$
		}
		disabled = false;
		attrNotSet = false;
		
		
		if (hasSerialNumber()) {
			str = "" + getSerialNumber(); //$NON-NLS-1$
		}
		else {
			attrNotSet = true;
		}
		if(disabled && !disabledExist) {
			log_.debug("attribute serialNumber is disabled and not set"); //$NON-NLS-1$
			
		}else
		if((disabled && disabledExist)
			|| attrNotSet || 
			str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute serialNumber not set or null value"); //$NON-NLS-1$
			// No more fallback rules available.  Print message.
			log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
		}
		else {
			name = name + ":" + str; //$NON-NLS-1$
		}
		return name;
	}
	
	private static Logger log_ = LogFactory.getLogger(SystemPComputerSystemJdo.class);

	//--------------------------------------------------------------------------
	//
	// PERSIST FROM COMPOSITE
	//
	//--------------------------------------------------------------------------

	
	public static SystemPComputerSystemJdo persistJdo(SystemPComputerSystem obj,
	                                          TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// A fresh map is passed, so the source-token-to-GUID entries built during this call are
		// discarded afterwards.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.SystemPComputerSystem, TopologyActionContext)"); //$NON-NLS-1$
		
		SystemPComputerSystemJdo returnValue = null;
                
                // Create empty Map of source tokens to GUIDs.  This is used when this method is
                // called directly, rather than via one of the persistTopology methods.
		returnValue = SystemPComputerSystemJdo.persistJdo(obj, new HashMap(), ctx);
               
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.SystemPComputerSystem, TopologyActionContext)"); //$NON-NLS-1$
		return returnValue;
	} //persistJdo
        
        
        /**
         * Persists the object using the given map of source tokens to GUIDs.
         */
        public static SystemPComputerSystemJdo persistJdo(SystemPComputerSystem obj,
	                                          Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// Order matters here. GUIDs are computed, masters are merged if enabled, GUIDs are
		// correlated if aliasing is on, and the object graph is recorded in updateMap. Only then
		// does updatePersistentStore write it, and then the GUID mappings are stored.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.SystemPComputerSystem, Map, TopologyActionContext)"); //$NON-NLS-1$
                
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();


		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			/*
			Begin Reconcilation Enhancements
			*/
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
				// Merging only runs when both reconciliation flags are on. It only acts when more
				// than one master GUID is returned.
				List masterGuids = getGuidMasters(obj, guidMap);
				//If multiple masters were returned, merge the additional masters into the durable one
				if (masterGuids != null && masterGuids.size() > 1){
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++){
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Indexes line up with masterGuids. Entries can be null if a GUID has no
						// stored object, and the merge loop skips those.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null){
					// The durable master is removed so the remaining list holds only the objects
					// to merge into it.
					masterJdos.remove(durableJdo);
					
					//Dump the list of GUIDs and recreate list such that the durable GUID is first
					//This will cause it to be the master in correlateGuids
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// The durable GUID is moved to the front of the GuidResult list. The order of
					// that list decides which GUID correlateGuids treats as master.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					for (int i = 0; i < masterJdos.size(); i++){
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null){
							// Merges queue their changes in the same updateMap that the persist
							// below fills, so both are written together by updatePersistentStore.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0,
							ctx);
						}
					}
					}
				}
			}
			
			
			if (props.getTopomgrGuidAliasing()){
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			// Any failure in guid computation, merging or correlation is logged and reported as
			// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);         // $NON-NLS-1$
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
		}

		SystemPComputerSystemJdo jdo = SystemPComputerSystemJdo.persistJdo(obj, guidMap, ctx,
		                                             new HashSet(),
		                                             updateMap, stknGuidMap);
		
		// update persistent store
		updatePersistentStore(updateMap, ctx, stknGuidMap);
                
                
		// Update the GUID mappings in the database
		log_.debug("Updating GUIDs"); //$NON-NLS-1$
		
		if (props.getTopomgrGuidAliasing())
		{
			// The connection comes from the Kodo persistence manager and is closed in the finally
			// block. A failure to close is logged and not rethrown.
			Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try
			{
				updateGuids(guidMap, conn);
			}
			finally
			{
				try {
					conn.close();
				}
				catch (Exception ex1){
					log_.error("Unexpected error", ex1); //$NON-NLS-1$
				}
			}
		}
		
		log_.debug("Updating GUIDs - done"); //$NON-NLS-1$
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.SystemPComputerSystem, Map, TopologyActionContext)"); //$NON-NLS-1$
		return jdo;
	}

	/* 
	 * returns the corresponding created/existing SystemPComputerSystemJdo instance
	 */
	
	public static SystemPComputerSystemJdo persistJdo(SystemPComputerSystem obj,
	                                          List guidMap,
	                                          TopologyActionContext ctx,
	                                          Set processedObjs,
	                                          JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// attrPriosFromDb stays null for a new object. It only gets a value when a stored object
		// exists and carries attribute prioritization data.
		String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Lookup order is updateMap by the top GUID, then the datastore by the master GUID. Null
		// means neither holds this object.
		BaseJdo existingJdo = SystemPComputerSystemJdo.findJdo(obj,
		                                                        guidMap,
		                                                        ctx,
		                                                        updateMap);

		// Not present in the datastore
		if (existingJdo == null)
		{
			// A new object takes the top GUID from guidMap. Without one there is no identity to
			// persist under, so MissingKeyException is thrown.
			Guid masterGuid = BaseJdo.getTopGuid (guidMap, obj);
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj })); //$NON-NLS-1$
				throw new MissingKeyException();
			}
        
			SystemPComputerSystemJdo jdo = new SystemPComputerSystemJdo(masterGuid, ctx);
                                        
                        // Update the source token-to-GUID map.  A source token being absent
                        // indicates that this method is invoked directly (i.e. not via
                        // persistTopology).  In this case use an empty string for the key
                        // in the stknGuidMap.
                        try
                        {
                                // Two kinds of value share stknGuidMap. A source token maps to a
                                // single Guid. The empty-string key maps to a Set of every GUID
                                // persisted without a token. For example, two token-less calls
                                // leave "" -> {g1, g2}.
                                if (obj.hasSourceToken())
                                {
                                        stknGuidMap.put (obj.getSourceToken(), masterGuid);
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
                        catch (com.seldelor.platform.model.AttributeNotSetException ex)
                        {
                                // Unexpected exception
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
                        }

			// The new JDO is put into updateMap before updateJdoByObj runs. findJdo checks
			// updateMap by GUID first, so any later lookup in this request, including the one at
			// the end of this method, finds this instance rather than creating a second one.
			updateMap.add (jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid); //$NON-NLS-1$

			try
			{
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
				throw(ex);
			}
		}
		else // Present in the datastore
		{
			// A no-op entry still registers the stored instance in updateMap, so later findJdo
			// calls in the same request resolve this GUID from memory.
			updateMap.add (existingJdo, new JdoNoOpUpdate(existingJdo));
	
	                // get attrPrioritization string for merge update
        	        if(existingJdo != null && existingJdo.hasAttrPrios()){
                	        attrPriosFromDb = existingJdo.getAttrPrios();
	                        if(attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb); //$NON-NLS-1$
        	        }
			
                        // Update the source token-to-GUID map.  A source token being absent
                        // indicates that this method is invoked directly (i.e. not via
                        // persistTopology).  In this case use an empty string for the key
                        // in the stknGuidMap.
                        try
                        {
                                if (obj.hasSourceToken())
                                {
                                        stknGuidMap.put (obj.getSourceToken(), existingJdo.getGuid());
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
                        catch (com.seldelor.platform.model.AttributeNotSetException ex)
                        {
                                // Unexpected exception
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
                        }
        
	                        
			// Persisting an object that was marked deleted queues deleted=false, so a rediscovered
			// object becomes live again.
			if (existingJdo.getDeleted())
			{
				// The object being saved is marked as being deleted - need to re-enable it			
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); //$NON-NLS-1$
			}

			
			// A smaller priority number from the request replaces the stored one, and a larger one
			// never does. For example, stored 5 with request 3 becomes 3, while request 7 leaves
			// it at 5.
			if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",new Integer(ctx.getRequestContext().getPriority()) )); //$NON-NLS-1$

			// Update attributes in the persistent object
			if ( SystemPComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass()) )
			{
				// The stored object is this class or a subclass, so it is updated in place and
				// keeps its own runtime type.
				try
				{
					((SystemPComputerSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, 
					                                 ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
					throw(ex);
				}
					
			//update runId_						
				if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()))); //$NON-NLS-1$
			} 
			else if ( existingJdo.getClass().isAssignableFrom(SystemPComputerSystemJdo.class) )
			{
				// Special case where we can morph the 'existingObject' to the specified type
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass()); //$NON-NLS-1$
				
				// The stored object is a superclass instance. A new instance of this class takes
				// over the same GUID and pk, receives the old state through copyJdo and morphJdo,
				// and is then updated from obj.
				SystemPComputerSystemJdo jdo;
				try
				{
					jdo = new SystemPComputerSystemJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} 
				catch (com.seldelor.platform.model.AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
					throw new MissingKeyException();
				}
				
				existingJdo.copyJdo(jdo, updateMap);
				
				// Morph the existing object into the new jdo
				morphJdo(existingJdo, jdo, updateMap);
				
				try
				{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
					throw(ex);
				}
			} //if
			else
			{
				// Data model problem
				try {
					log_.error(
					           TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",  //$NON-NLS-1$
					                                                       new Object[]
					                                                       {existingJdo.getGuid().toString(),
					                                                        "SystemPComputerSystemJdo", 
					                                                        existingJdo.getClass().getName() })
					          );
				}
				catch (com.seldelor.platform.model.AttributeNotSetException ex){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$	
				}
			} //else
		}
	
                
		SystemPComputerSystemJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// This second lookup returns the instance registered in updateMap above: the new JDO,
			// the updated existing one, or the morphed one. If the GUID belongs to an unrelated
			// class, this returns that object and the cast below fails.
			bjdo = findJdo (obj, guidMap, ctx, updateMap);
		
			objToReturn = (SystemPComputerSystemJdo) bjdo;
		}
		catch (java.lang.ClassCastException ex)
		{
			// A cast failure means the GUID is already held by an object of an unrelated class. It
			// is reported to the caller as GuidExistsException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			try
			{
				bjdo.getGuid();
			    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);    
			}
			catch (com.seldelor.platform.model.AttributeNotSetException iex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
			}
			catch (GuidExistsException iex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
				throw iex;
			}
		}

		// A null result is not thrown. It is logged, findJdoTest runs only to log which
		// identifiers differ, and null is returned, so callers must handle a null return.
		if (objToReturn == null || !(objToReturn instanceof SystemPComputerSystemJdo))
		{
		    findJdoTest (obj, ctx, updateMap);  // for debugging, try to find matching JDO
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", //$NON-NLS-1$
			                                                       new Object[] { "SystemPComputerSystemJdo" })); //$NON-NLS-1$
		}
	
		return objToReturn;
	
	} //persistJdo	
	    
        /**
         * Persists the object using the given map of source tokens to GUIDs.
         */
        public static SystemPComputerSystemJdo persistJdo3(SystemPComputerSystem obj,
                                          TopologyActionContext ctx,
                                          Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order. The
		// caller's map receives the token-to-GUID entries.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.SystemPComputerSystem, TopologyActionContext, Map"); //$NON-NLS-1$
		
		SystemPComputerSystemJdo returnValue = null;
		returnValue = SystemPComputerSystemJdo.persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.SystemPComputerSystem, TopologyActionContext, Map"); //$NON-NLS-1$
		return returnValue;
		
	}

	//--------------------------------------------------------------------------
	//
	// FIND EXISTING OBJECTS
	//
	//--------------------------------------------------------------------------

	public static BaseJdo getJdoByGuid(SystemPComputerSystem obj, TopologyActionContext ctx)
	{
		try
		{
			// Only the object's own GUID is used. Computed GUIDs are ignored, so an object without
			// a GUID always gives null.
			if (obj.hasGuid() && obj.getGuid() != null)
				return getJdoByGuid(obj.getGuid(), ctx);
			else
				return null;
		}
		catch (com.seldelor.platform.model.AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			return null;
		}
	}
	
	public static BaseJdo getJdo(SystemPComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Distinguishes two outcomes. No top GUID at all throws MissingKeyException. A top GUID
		// with no master GUID gives null, meaning nothing is stored yet.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		
		// Compute all possible Guids
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			if (getTopGuid (guidMap, obj) == null)
				throw new MissingKeyException();
			else
				return null;
		}

		try
		{
			// Lookup failures are logged and reported as null, the same as not found.
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			return null;
		}
	}
	
	/*
	 * it is used by persistJdo and called with the guidMap which has GUIDs computed before
	 */
	public static BaseJdo findJdo(SystemPComputerSystem obj,
	                              List guidMap,
	                              TopologyActionContext ctx,
	                              JdoUpdateMap updateMap)
		throws MissingKeyException
	{

		// guidMap must hold GUIDs computed earlier for obj. A null top GUID means obj has no
		// identifying keys and is an error.
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj })); //$NON-NLS-1$
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);     //$NON-NLS-1$
		
		// First search the updateMap for this class type
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator(); 
		while (iter.hasNext())
		{
			// A JDO in updateMap without a GUID is logged and skipped rather than ending the
			// search.
			BaseJdo j = (BaseJdo) iter.next();
			try
			{
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid); //$NON-NLS-1$
					return j;
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			}
		}
		
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;

		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/*
	 * internal method for finding objects in memory that need to be persisted or persisted object that need to be updated
	 */
	public static BaseJdo findJdo(SystemPComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{		
		// This class's own rules are tried first, then ComputerSystemJdo's. MissingKeyException is
		// thrown only when both searches raised it. Otherwise a failed search gives null.
		boolean missingKey = false;
		try {
			// find jdo if specific to this class (i.e. not in inheritance hierarchy)
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		
		// find jdo if in inheritance hierarchy
		try {
			// find jdo in inheritance hierarchy
			return ComputerSystemJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey)
				throw new MissingKeyException("com.seldelor.platform.model.topology.sys.SystemPComputerSystem"); //$NON-NLS-1$
			else
				return null;
		}

	} //findJdo
	
	/*
	 * internal method for finding objects in memory that are specific to this class (i.e. not in inheritance hierarchy)
	 */
	public static BaseJdo findSpecificJdo(SystemPComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{		
		// objKeys is cleared in finally so the host JDO references it holds are released even if
		// sameJdo throws.
		Map objKeys = null;
		try {
			// compute the object keys
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			// get in memory jdos
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo) iter.next();
	
				// Only JDOs of this class are matched against in-memory objects. Superclass
				// instances are left to ComputerSystemJdo.findJdo.
				if(j instanceof SystemPComputerSystemJdo &&
					((SystemPComputerSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		
		}
		
		// jdo with guid not in memory or store
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if(jdo != null)
			return jdo;
		
		return null;
	} //findJdo

	
	/**
	 * This variant exists only for diagnostics. It follows findJdo's order but uses sameJdoTest,
	 * which logs every mismatch.
	 */
	public static BaseJdo findJdoTest(SystemPComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		
			// find jdo in inheritance hierarchy
			BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
			
			return ComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
			
		
	}

	/*
	 * internal method for finding objects in memory that are specific to this class (i.e. not in inheritance hierarchy)
	 */
	public static BaseJdo findSpecificJdoTest(SystemPComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{		

		// get in memory jdos
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();

			if(j instanceof SystemPComputerSystem &&
				((SystemPComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}
		
		// jdo with guid not in memory or store
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if(jdo != null)
			return jdo;
		
		return null;
	} //findJdo
	
	/*
	 * returns true if the specified keys and values are the same as the in memory 
	 * jdo keys and values.
	 */	
	public boolean sameJdo(SystemPComputerSystem obj, Map objKeys, 
		  								   TopologyActionContext ctx, JdoUpdateMap updateMap) {

		
		/* check all possible identifiers to see if they match */
		boolean notSame = false;
		

		// object has identifier
		// jdo has identifier
		// identifiers are the same
		if(!notSame) {
			// Identity rule groups, tried in order: signature;
			// VMID+serialNumber+manufacturer+model; systemBoardUUID; primaryMACAddress;
			// VMID+hostSystem; managedSystemName; VMID+serialNumber+manufacturer+model. A group
			// matches only when every one of its keys is in objKeys and equals this JDO's value.
			// The first matching group returns true. The order must stay the same as getJdoKeys,
			// similarJdo and the naming rules.
			if(objKeys.get("signature") != null) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("signature"); //$NON-NLS-1$
				String jdoVal = (String)findLatestValue(this,  "signature",  //$NON-NLS-1$
					ComputerSystemJdo.jdoGetsignature_(this), updateMap);
			
				if(!stringCompare(objVal, jdoVal))
					notSame = true;
			} else 
				notSame = true;
		}
			
		if(!notSame)  // found match
			return true;			
			
		notSame = false;  // reset
		

		// object has identifier
		// jdo has identifier
		// identifiers are the same
		if(!notSame) {
			// notSame is not reset inside a group. A missing or differing VMID therefore also
			// skips serialNumber, manufacturer and model, so the group fails as a whole.
			if(objKeys.get("VMID") != null) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("VMID"); //$NON-NLS-1$
				String jdoVal = (String)findLatestValue(this,  "VMID",  //$NON-NLS-1$
					ComputerSystemJdo.jdoGetVMID_(this), updateMap);
			
				if(!stringCompare(objVal, jdoVal))
					notSame = true;
			} else 
				notSame = true;
		}
			
		// identifiers are the same
		if(!notSame) {
			if(objKeys.get("serialNumber") != null) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("serialNumber"); //$NON-NLS-1$
				String jdoVal = (String)findLatestValue(this,  "serialNumber",  //$NON-NLS-1$
					ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
			
				if(!stringCompare(objVal, jdoVal))
					notSame = true;
			} else 
				notSame = true;
		}
			
		// identifiers are the same
		if(!notSame) {
			if(objKeys.get("manufacturer") != null) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("manufacturer"); //$NON-NLS-1$
				String jdoVal = (String)findLatestValue(this,  "manufacturer",  //$NON-NLS-1$
					ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
			
				if(!stringCompare(objVal, jdoVal))
					notSame = true;
			} else 
				notSame = true;
		}
			
		// identifiers are the same
		if(!notSame) {
			if(objKeys.get("model") != null) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("model"); //$NON-NLS-1$
				String jdoVal = (String)findLatestValue(this,  "model",  //$NON-NLS-1$
					ComputerSystemJdo.jdoGetmodel_(this), updateMap);
			
				if(!stringCompare(objVal, jdoVal))
					notSame = true;
			} else 
				notSame = true;
		}
			
		if(!notSame)
			return true;

		notSame = false;

		// object has identifier
		// jdo has identifier
		// identifiers are the same
		if(!notSame) {
			if(objKeys.get("systemBoardUUID") != null) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("systemBoardUUID"); //$NON-NLS-1$
				String jdoVal = (String)findLatestValue(this,  "systemBoardUUID",  //$NON-NLS-1$
					ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);
			
				if(!stringCompare(objVal, jdoVal))
					notSame = true;
			} else 
				notSame = true;
		}
			
		if(!notSame)
			return true;

		notSame = false;

		// object has identifier
		// jdo has identifier
		// identifiers are the same
		if(!notSame) {
			if(objKeys.get("primaryMACAddress") != null) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("primaryMACAddress"); //$NON-NLS-1$
				String jdoVal = (String)findLatestValue(this,  "primaryMACAddress",  //$NON-NLS-1$
					ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);
			
				if(!stringCompare(objVal, jdoVal))
					notSame = true;
			} else 
				notSame = true;
		}
			
		if(!notSame)
			return true;

		notSame = false;

		// object has identifier
		// jdo has identifier
		// identifiers are the same
		if(!notSame) {
			if(objKeys.get("VMID") != null) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("VMID"); //$NON-NLS-1$
				String jdoVal = (String)findLatestValue(this,  "VMID",  //$NON-NLS-1$
					ComputerSystemJdo.jdoGetVMID_(this), updateMap);
			
				if(!stringCompare(objVal, jdoVal))
					notSame = true;
			} else 
				notSame = true;
		}
			
		if(!notSame) {
			// hostSystem is compared as a JDO reference with jdoCompare, not as a string.
			// getJdoKeys stores the host's resolved BaseJdo under this key.
			if(objKeys.get("hostSystem") != null) { //$NON-NLS-1$
				BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem"); //$NON-NLS-1$
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this,  "hostSystem",  //$NON-NLS-1$
					ComputerSystemJdo.jdoGethostSystem_(this), updateMap);
			
				if(!jdoCompare(objVal, jdoVal))
					notSame = true;
			} else 
				notSame = true;
		}
			
		if(!notSame)
			return true;

		notSame = false;

		// object has identifier
		// jdo has identifier
		// identifiers are the same
		if(!notSame) {
			if(objKeys.get("managedSystemName") != null) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("managedSystemName"); //$NON-NLS-1$
				String jdoVal = (String)findLatestValue(this,  "managedSystemName",  //$NON-NLS-1$
					ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
			
				if(!stringCompare(objVal, jdoVal))
					notSame = true;
			} else 
				notSame = true;
		}
			
		if(!notSame)
			return true;

		notSame = false;

		// object has identifier
		// jdo has identifier
		// identifiers are the same
		if(!notSame) {
			if(objKeys.get("VMID") != null) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("VMID"); //$NON-NLS-1$
				String jdoVal = (String)findLatestValue(this,  "VMID",  //$NON-NLS-1$
					ComputerSystemJdo.jdoGetVMID_(this), updateMap);
			
				if(!stringCompare(objVal, jdoVal))
					notSame = true;
			} else 
				notSame = true;
		}
			
		// identifiers are the same
		if(!notSame) {
			if(objKeys.get("serialNumber") != null) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("serialNumber"); //$NON-NLS-1$
				String jdoVal = (String)findLatestValue(this,  "serialNumber",  //$NON-NLS-1$
					ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
			
				if(!stringCompare(objVal, jdoVal))
					notSame = true;
			} else 
				notSame = true;
		}
			
		// identifiers are the same
		if(!notSame) {
			if(objKeys.get("manufacturer") != null) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("manufacturer"); //$NON-NLS-1$
				String jdoVal = (String)findLatestValue(this,  "manufacturer",  //$NON-NLS-1$
					ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
			
				if(!stringCompare(objVal, jdoVal))
					notSame = true;
			} else 
				notSame = true;
		}
			
		// identifiers are the same
		if(!notSame) {
			if(objKeys.get("model") != null) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("model"); //$NON-NLS-1$
				String jdoVal = (String)findLatestValue(this,  "model",  //$NON-NLS-1$
					ComputerSystemJdo.jdoGetmodel_(this), updateMap);
			
				if(!stringCompare(objVal, jdoVal))
					notSame = true;
			} else 
				notSame = true;
		}
			
		if(!notSame)
			return true;

		
		// No group fully matched. This includes the case where objKeys is empty.
		return false;
	}

	/*
	 * returns true if the composite specified is the same as the jdo in memory or store
	 */	
	public boolean sameJdoTest(SystemPComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

		
		/* check all possible identifiers to see if they match */
		boolean notSame = false;
		

		// object has identifier
		// jdo has identifier
		// identifiers are the same
		try {
			// This is the logging variant of sameJdo, used only from findSpecificJdoTest. It reads
			// values straight from obj and purifies them inline instead of using getJdoKeys. Each
			// mismatch is logged with a new Exception so the log shows a stack trace.
			if(!notSame) {
				if(obj.hasSignature()) {
					String objVal = purifyString(obj.getSignature(), 192);
					String jdoVal = (String)findLatestValue(this,  "signature",  //$NON-NLS-1$
						ComputerSystemJdo.jdoGetsignature_(this), updateMap);
				
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
						           TopomgrLocalizedMessages.getFormattedString(
						                                                       "Jdo.E.8", 
						                                                         new Object[] 
						                                                           { 
						                                                             "com.seldelor.platform.model.topology.sys.SystemPComputerSystem", 
						                                                             jdoVal, 
						                                                             objVal          
						                                                           }
						                                        ),
						           new Exception()
						          ); //$NON-NLS-1$
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "signature" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
			notSame = true;
		} 
			
		if(!notSame)  // found match
			return true;			
			
		notSame = false;  // reset
		

		// object has identifier
		// jdo has identifier
		// identifiers are the same
		try {
			if(!notSame) {
				if(obj.hasVMID()) {
					String objVal = purifyString(obj.getVMID(), 192);
					String jdoVal = (String)findLatestValue(this,  "VMID",  //$NON-NLS-1$
						ComputerSystemJdo.jdoGetVMID_(this), updateMap);
				
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
						           TopomgrLocalizedMessages.getFormattedString(
						                                                       "Jdo.E.8", 
						                                                         new Object[] 
						                                                           { 
						                                                             "com.seldelor.platform.model.topology.sys.SystemPComputerSystem", 
						                                                             jdoVal, 
						                                                             objVal          
						                                                           }
						                                        ),
						           new Exception()
						          ); //$NON-NLS-1$
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "VMID" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
			notSame = true;
		} 
			
		// identifiers are the same
		try {
			if(!notSame) {
				if(obj.hasSerialNumber()) {
					String objVal = purifyString(obj.getSerialNumber(), 192);
					String jdoVal = (String)findLatestValue(this,  "serialNumber",  //$NON-NLS-1$
						ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
				
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
						           TopomgrLocalizedMessages.getFormattedString(
						                                                       "Jdo.E.8", 
						                                                         new Object[] 
						                                                           { 
						                                                             "com.seldelor.platform.model.topology.sys.SystemPComputerSystem", 
						                                                             jdoVal, 
						                                                             objVal          
						                                                           }
						                                        ),
						           new Exception()
						          ); //$NON-NLS-1$
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "serialNumber" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
			notSame = true;
		} 
			
		// identifiers are the same
		try {
			if(!notSame) {
				if(obj.hasManufacturer()) {
					String objVal = purifyString(obj.getManufacturer(), 192);
					String jdoVal = (String)findLatestValue(this,  "manufacturer",  //$NON-NLS-1$
						ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
				
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
						           TopomgrLocalizedMessages.getFormattedString(
						                                                       "Jdo.E.8", 
						                                                         new Object[] 
						                                                           { 
						                                                             "com.seldelor.platform.model.topology.sys.SystemPComputerSystem", 
						                                                             jdoVal, 
						                                                             objVal          
						                                                           }
						                                        ),
						           new Exception()
						          ); //$NON-NLS-1$
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "manufacturer" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
			notSame = true;
		} 
			
		// identifiers are the same
		try {
			if(!notSame) {
				if(obj.hasModel()) {
					String objVal = purifyString(obj.getModel(), 192);
					String jdoVal = (String)findLatestValue(this,  "model",  //$NON-NLS-1$
						ComputerSystemJdo.jdoGetmodel_(this), updateMap);
				
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
						           TopomgrLocalizedMessages.getFormattedString(
						                                                       "Jdo.E.8", 
						                                                         new Object[] 
						                                                           { 
						                                                             "com.seldelor.platform.model.topology.sys.SystemPComputerSystem", 
						                                                             jdoVal, 
						                                                             objVal          
						                                                           }
						                                        ),
						           new Exception()
						          ); //$NON-NLS-1$
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "model" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
			notSame = true;
		} 
			
		if(!notSame)
			return true;

		notSame = false;

		// object has identifier
		// jdo has identifier
		// identifiers are the same
		try {
			if(!notSame) {
				if(obj.hasSystemBoardUUID()) {
					String objVal = purifyString(obj.getSystemBoardUUID(), 192);
					String jdoVal = (String)findLatestValue(this,  "systemBoardUUID",  //$NON-NLS-1$
						ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);
				
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
						           TopomgrLocalizedMessages.getFormattedString(
						                                                       "Jdo.E.8", 
						                                                         new Object[] 
						                                                           { 
						                                                             "com.seldelor.platform.model.topology.sys.SystemPComputerSystem", 
						                                                             jdoVal, 
						                                                             objVal          
						                                                           }
						                                        ),
						           new Exception()
						          ); //$NON-NLS-1$
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "systemBoardUUID" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
			notSame = true;
		} 
			
		if(!notSame)
			return true;

		notSame = false;

		// object has identifier
		// jdo has identifier
		// identifiers are the same
		try {
			if(!notSame) {
				if(obj.hasPrimaryMACAddress()) {
					String objVal = purifyString(obj.getPrimaryMACAddress(), 192);
					String jdoVal = (String)findLatestValue(this,  "primaryMACAddress",  //$NON-NLS-1$
						ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);
				
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
						           TopomgrLocalizedMessages.getFormattedString(
						                                                       "Jdo.E.8", 
						                                                         new Object[] 
						                                                           { 
						                                                             "com.seldelor.platform.model.topology.sys.SystemPComputerSystem", 
						                                                             jdoVal, 
						                                                             objVal          
						                                                           }
						                                        ),
						           new Exception()
						          ); //$NON-NLS-1$
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "primaryMACAddress" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
			notSame = true;
		} 
			
		if(!notSame)
			return true;

		notSame = false;

		// object has identifier
		// jdo has identifier
		// identifiers are the same
		try {
			if(!notSame) {
				if(obj.hasVMID()) {
					String objVal = purifyString(obj.getVMID(), 192);
					String jdoVal = (String)findLatestValue(this,  "VMID",  //$NON-NLS-1$
						ComputerSystemJdo.jdoGetVMID_(this), updateMap);
				
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
						           TopomgrLocalizedMessages.getFormattedString(
						                                                       "Jdo.E.8", 
						                                                         new Object[] 
						                                                           { 
						                                                             "com.seldelor.platform.model.topology.sys.SystemPComputerSystem", 
						                                                             jdoVal, 
						                                                             objVal          
						                                                           }
						                                        ),
						           new Exception()
						          ); //$NON-NLS-1$
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "VMID" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
			notSame = true;
		} 
			
		try {
			if(!notSame) {
				if(obj.hasHostSystem()) {
					// The host composite is resolved to its JDO here, so the comparison is between
					// JDOs, just as sameJdo does with the hostSystem key.
					BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this,  "hostSystem",  //$NON-NLS-1$
						ComputerSystemJdo.jdoGethostSystem_(this), updateMap);
				
					if(!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
						           TopomgrLocalizedMessages.getFormattedString(
						                                                       "Jdo.E.8", 
						                                                         new Object[] 
						                                                           { 
						                                                             "com.seldelor.platform.model.topology.sys.SystemPComputerSystem", 
						                                                             jdoVal, 
						                                                             objVal          
						                                                           }
						                                        ),
						           new Exception()
						          ); //$NON-NLS-1$
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "hostSystem" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
			notSame = true;
		} 
			
		if(!notSame)
			return true;

		notSame = false;

		// object has identifier
		// jdo has identifier
		// identifiers are the same
		try {
			if(!notSame) {
				if(obj.hasManagedSystemName()) {
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String)findLatestValue(this,  "managedSystemName",  //$NON-NLS-1$
						ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
				
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
						           TopomgrLocalizedMessages.getFormattedString(
						                                                       "Jdo.E.8", 
						                                                         new Object[] 
						                                                           { 
						                                                             "com.seldelor.platform.model.topology.sys.SystemPComputerSystem", 
						                                                             jdoVal, 
						                                                             objVal          
						                                                           }
						                                        ),
						           new Exception()
						          ); //$NON-NLS-1$
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "managedSystemName" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
			notSame = true;
		} 
			
		if(!notSame)
			return true;

		notSame = false;

		// object has identifier
		// jdo has identifier
		// identifiers are the same
		try {
			if(!notSame) {
				if(obj.hasVMID()) {
					String objVal = purifyString(obj.getVMID(), 192);
					String jdoVal = (String)findLatestValue(this,  "VMID",  //$NON-NLS-1$
						ComputerSystemJdo.jdoGetVMID_(this), updateMap);
				
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
						           TopomgrLocalizedMessages.getFormattedString(
						                                                       "Jdo.E.8", 
						                                                         new Object[] 
						                                                           { 
						                                                             "com.seldelor.platform.model.topology.sys.SystemPComputerSystem", 
						                                                             jdoVal, 
						                                                             objVal          
						                                                           }
						                                        ),
						           new Exception()
						          ); //$NON-NLS-1$
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "VMID" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
			notSame = true;
		} 
			
		// identifiers are the same
		try {
			if(!notSame) {
				if(obj.hasSerialNumber()) {
					String objVal = purifyString(obj.getSerialNumber(), 192);
					String jdoVal = (String)findLatestValue(this,  "serialNumber",  //$NON-NLS-1$
						ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
				
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
						           TopomgrLocalizedMessages.getFormattedString(
						                                                       "Jdo.E.8", 
						                                                         new Object[] 
						                                                           { 
						                                                             "com.seldelor.platform.model.topology.sys.SystemPComputerSystem", 
						                                                             jdoVal, 
						                                                             objVal          
						                                                           }
						                                        ),
						           new Exception()
						          ); //$NON-NLS-1$
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "serialNumber" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
			notSame = true;
		} 
			
		// identifiers are the same
		try {
			if(!notSame) {
				if(obj.hasManufacturer()) {
					String objVal = purifyString(obj.getManufacturer(), 192);
					String jdoVal = (String)findLatestValue(this,  "manufacturer",  //$NON-NLS-1$
						ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
				
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
						           TopomgrLocalizedMessages.getFormattedString(
						                                                       "Jdo.E.8", 
						                                                         new Object[] 
						                                                           { 
						                                                             "com.seldelor.platform.model.topology.sys.SystemPComputerSystem", 
						                                                             jdoVal, 
						                                                             objVal          
						                                                           }
						                                        ),
						           new Exception()
						          ); //$NON-NLS-1$
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "manufacturer" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
			notSame = true;
		} 
			
		// identifiers are the same
		try {
			if(!notSame) {
				if(obj.hasModel()) {
					String objVal = purifyString(obj.getModel(), 192);
					String jdoVal = (String)findLatestValue(this,  "model",  //$NON-NLS-1$
						ComputerSystemJdo.jdoGetmodel_(this), updateMap);
				
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
						           TopomgrLocalizedMessages.getFormattedString(
						                                                       "Jdo.E.8", 
						                                                         new Object[] 
						                                                           { 
						                                                             "com.seldelor.platform.model.topology.sys.SystemPComputerSystem", 
						                                                             jdoVal, 
						                                                             objVal          
						                                                           }
						                                        ),
						           new Exception()
						          ); //$NON-NLS-1$
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "model" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
			notSame = true;
		} 
			
		if(!notSame)
			return true;

		
		return false;
	}

	/*
	 * returns a Map of the identifying attributes of the object.
	 * The values of the attributes are acquired from the object and
	 * primitive attributes are purified. Non-primitive attributes are returned
	 * as the BaseJdo found for the composite object.
	 */	
	public static Map getJdoKeys(SystemPComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // Keys hold purified strings cut to the same 192 limit used in sameJdoTest and
        // generateDisplayName, so values compare equal across these paths. An unset attribute is
        // left out of the map rather than stored as null. That is what makes sameJdo treat it as a
        // non-match.
        Map keys = new HashMap(13);

		
		try {
			if(obj.hasSignature())
				keys.put("signature", purifyString(obj.getSignature(), 192)); //$NON-NLS-1$
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "signature" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
		} 
			
		try {
			if(obj.hasVMID())
				keys.put("VMID", purifyString(obj.getVMID(), 192)); //$NON-NLS-1$
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "VMID" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
		} 
			
		try {
			if(obj.hasSerialNumber())
				keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192)); //$NON-NLS-1$
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "serialNumber" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
		} 
			
		try {
			if(obj.hasManufacturer())
				keys.put("manufacturer", purifyString(obj.getManufacturer(), 192)); //$NON-NLS-1$
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "manufacturer" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
		} 
			
		try {
			if(obj.hasModel())
				keys.put("model", purifyString(obj.getModel(), 192)); //$NON-NLS-1$
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "model" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
		} 
			
		try {
			if(obj.hasSystemBoardUUID())
				keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192)); //$NON-NLS-1$
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "systemBoardUUID" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
		} 
			
		try {
			if(obj.hasPrimaryMACAddress())
				keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192)); //$NON-NLS-1$
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "primaryMACAddress" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
		} 
			
		try {
			if(obj.hasVMID())
				keys.put("VMID", purifyString(obj.getVMID(), 192)); //$NON-NLS-1$
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "VMID" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
		} 
			
		try {
			// A host that cannot be resolved, or one whose lookup throws MissingKeyException,
			// leaves the hostSystem key absent. The VMID+hostSystem group then cannot match.
			if(obj.hasHostSystem())
				keys.put("hostSystem", ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap)); //$NON-NLS-1$
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "hostSystem" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); //$NON-NLS-1$
		}
			
		try {
			if(obj.hasManagedSystemName())
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192)); //$NON-NLS-1$
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "managedSystemName" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
		} 
			
		try {
			if(obj.hasVMID())
				keys.put("VMID", purifyString(obj.getVMID(), 192)); //$NON-NLS-1$
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "VMID" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
		} 
			
		try {
			if(obj.hasSerialNumber())
				keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192)); //$NON-NLS-1$
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "serialNumber" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
		} 
			
		try {
			if(obj.hasManufacturer())
				keys.put("manufacturer", purifyString(obj.getManufacturer(), 192)); //$NON-NLS-1$
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "manufacturer" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
		} 
			
		try {
			if(obj.hasModel())
				keys.put("model", purifyString(obj.getModel(), 192)); //$NON-NLS-1$
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(
			           TopomgrLocalizedMessages.getFormattedString(
			                                                         "Jdo.E.9",  //$NON-NLS-1$
			                                                         new Object[]
			                                                           {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
			                                                            "model" }
			                                        ),
			           new Exception()
			          ); //$NON-NLS-1$
								
		} 
			
		return keys;
	}

	/*
	 * returns true if the SystemPComputerSystemJdo passed to it contains 
	 * equivalent identifying data to the current object.
	 */
	public boolean similarJdo(SystemPComputerSystemJdo obj) {
		// Compares the stored fields of two JDOs directly, without updateMap or purification. It
		// uses the same rule groups as sameJdo, and each group needs both sides set and equal. A
		// null argument is never similar.
		if (obj == null)
			return false;

		
		// check all possible identifiers to see if they match	
		boolean notSimilar = false;  // flag to control the loop
		

		// both values must be set and equal
		if(!notSimilar) {
			if(ComputerSystemJdo.jdoGetsignature_(this) != null && ComputerSystemJdo.jdoGetsignature_(obj) != null) {
				if(!(ComputerSystemJdo.jdoGetsignature_(this).equals(ComputerSystemJdo.jdoGetsignature_(obj))))
					notSimilar = true;
			} else // one of the attributes is not set
				notSimilar = true;
		}			
			
		if(!notSimilar)  // found match
			return true;
			
		notSimilar = false;  // reset

		// both values must be set and equal
		if(!notSimilar) {
			if(ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null) {
				if(!(ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))))
					notSimilar = true;
			} else // one of the attributes is not set
				notSimilar = true;
		}			
			
		if(!notSimilar) {
			if(ComputerSystemJdo.jdoGetserialNumber_(this) != null && ComputerSystemJdo.jdoGetserialNumber_(obj) != null) {
				if(!(ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj))))
					notSimilar = true;
			} else // one of the attributes is not set
				notSimilar = true;
		}			
			
		if(!notSimilar) {
			if(ComputerSystemJdo.jdoGetmanufacturer_(this) != null && ComputerSystemJdo.jdoGetmanufacturer_(obj) != null) {
				if(!(ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj))))
					notSimilar = true;
			} else // one of the attributes is not set
				notSimilar = true;
		}			
			
		if(!notSimilar) {
			if(ComputerSystemJdo.jdoGetmodel_(this) != null && ComputerSystemJdo.jdoGetmodel_(obj) != null) {
				if(!(ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj))))
					notSimilar = true;
			} else // one of the attributes is not set
				notSimilar = true;
		}			
			
		if(!notSimilar)  // found match
			return true;
		
		notSimilar = false;  // reset

		// both values must be set and equal
		if(!notSimilar) {
			if(ComputerSystemJdo.jdoGetsystemBoardUUID_(this) != null && ComputerSystemJdo.jdoGetsystemBoardUUID_(obj) != null) {
				if(!(ComputerSystemJdo.jdoGetsystemBoardUUID_(this).equals(ComputerSystemJdo.jdoGetsystemBoardUUID_(obj))))
					notSimilar = true;
			} else // one of the attributes is not set
				notSimilar = true;
		}			
			
		if(!notSimilar)  // found match
			return true;
		
		notSimilar = false;  // reset

		// both values must be set and equal
		if(!notSimilar) {
			if(ComputerSystemJdo.jdoGetprimaryMACAddress_(this) != null && ComputerSystemJdo.jdoGetprimaryMACAddress_(obj) != null) {
				if(!(ComputerSystemJdo.jdoGetprimaryMACAddress_(this).equals(ComputerSystemJdo.jdoGetprimaryMACAddress_(obj))))
					notSimilar = true;
			} else // one of the attributes is not set
				notSimilar = true;
		}			
			
		if(!notSimilar)  // found match
			return true;
		
		notSimilar = false;  // reset

		// both values must be set and equal
		if(!notSimilar) {
			if(ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null) {
				if(!(ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))))
					notSimilar = true;
			} else // one of the attributes is not set
				notSimilar = true;
		}			
			
		if(!notSimilar) {
			if(ComputerSystemJdo.jdoGethostSystem_(this) != null && ComputerSystemJdo.jdoGethostSystem_(obj) != null) {
				// Hosts are compared recursively with similarJdo, so two hosts only need matching
				// identifiers, not the same instance.
				if(!(ComputerSystemJdo.jdoGethostSystem_(this).similarJdo(ComputerSystemJdo.jdoGethostSystem_(obj))))
					notSimilar = true;
			} else // one of the attributes is not set
				notSimilar = true;
		}			
			
		if(!notSimilar)  // found match
			return true;
		
		notSimilar = false;  // reset

		// both values must be set and equal
		if(!notSimilar) {
			if(ComputerSystemJdo.jdoGetmanagedSystemName_(this) != null && ComputerSystemJdo.jdoGetmanagedSystemName_(obj) != null) {
				if(!(ComputerSystemJdo.jdoGetmanagedSystemName_(this).equals(ComputerSystemJdo.jdoGetmanagedSystemName_(obj))))
					notSimilar = true;
			} else // one of the attributes is not set
				notSimilar = true;
		}			
			
		if(!notSimilar)  // found match
			return true;
		
		notSimilar = false;  // reset

		// both values must be set and equal
		if(!notSimilar) {
			if(ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null) {
				if(!(ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj))))
					notSimilar = true;
			} else // one of the attributes is not set
				notSimilar = true;
		}			
			
		if(!notSimilar) {
			if(ComputerSystemJdo.jdoGetserialNumber_(this) != null && ComputerSystemJdo.jdoGetserialNumber_(obj) != null) {
				if(!(ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj))))
					notSimilar = true;
			} else // one of the attributes is not set
				notSimilar = true;
		}			
			
		if(!notSimilar) {
			if(ComputerSystemJdo.jdoGetmanufacturer_(this) != null && ComputerSystemJdo.jdoGetmanufacturer_(obj) != null) {
				if(!(ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj))))
					notSimilar = true;
			} else // one of the attributes is not set
				notSimilar = true;
		}			
			
		if(!notSimilar) {
			if(ComputerSystemJdo.jdoGetmodel_(this) != null && ComputerSystemJdo.jdoGetmodel_(obj) != null) {
				if(!(ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj))))
					notSimilar = true;
			} else // one of the attributes is not set
				notSimilar = true;
		}			
			
		if(!notSimilar)  // found match
			return true;
		

			// could not find match so its not similar
		return false;

		
	}

	//--------------------------------------------------------------------------
	//
	// UPDATE FROM COMPOSITE STATE
	//
	//--------------------------------------------------------------------------
	/**
	 * Updates this JDO from the state of the composite object.
	 *
	 */
	
	public void updateJdoByObj(
	        SystemPComputerSystem obj, List guidMap,
	        TopologyActionContext ctx,
	        Set processedObjs,
	        JdoUpdateMap updateMap,
	        Map stknGuidMap,
		    String attrPriosFromDb) 
	        throws MissingKeyException, GuidExistsException
	{	
		   // variables for Prioritization. 
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // The class name is appended on every call, and the prioritization check reads that list
        // together with the attribute name.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.sys.SystemPComputerSystem");
		Guid mssGuid = ctx.getMssGuid();
		// -99999 is the data source id used when apc_ is null. In that case no prioritization runs
		// and every set attribute is written.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		
		if (apc_ != null){
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// If obj has been processed already, simply return
		if (processedObjs.contains(obj))
		{
			// This early return comes after the prioritization setup but before anything is
			// written, so an object reached twice in one graph is only applied once.
			return;
		}
		
		try 
		{
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			// check if Jdo bidiFormat due to transform
			if(hasBidiFormat())
				bidiFormat = getBidiFormat();
			
			// bidi flags: 2 = server transform, 1 = automatic detection, 3 and 4 = no transform here
			if(obj.hasBidiFlag()) 
			{
				int bidiFlag = obj.getBidiFlag();
				// The bidi format already stored on the JDO wins in both the 2 and 1 cases. The
				// incoming or detected format is used only when none is stored.
				if(bidiFlag == 2) 
				{
					endLookup = true;
					if(bidiFormat == null && obj.hasBidiFormat())
						bidiFormat = obj.getBidiFormat();
				} else if(bidiFlag == 1)
				{
					endLookup = true;
					if(bidiFormat == null)
						bidiFormat = 
							BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				} else if(bidiFlag == 3 || 
							bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}				
			} 
			
			// Without a decision from obj's flag, the request context's format is used. If the
			// context has none, the transform is turned off.
			if(!endLookup) 
			{
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if(ctxBidiFormat == null) 
				{
					bidiTransform = false;
				} else if(bidiFormat == null) 
				{
					bidiFormat = ctxBidiFormat;
				}
			}
			// Only a format accepted by verifyBiDiFormatValue is kept. Anything else, including
			// null, clears obj's format. This changes the incoming composite before the parent
			// update receives it.
			if(bidiFormat != null && 
					BiDiEngine.verifyBiDiFormatValue(bidiFormat)) 
			{	
				obj.setBidiFormat(bidiFormat);
			} 
			else 
			{				
				obj.setBidiFormat(null);
			}
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// call the parent's updateJdoByObj() method to update parent's attributes
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

			/*
			 *  Check to see if the jdo object being updated has had one or more of its attributes set.
			 *  If so, update them in the jdo. If they are not set the jdo will keep default values.
			*/

			
		try {
			if ( obj.hasHardwarePlatform()) 
			{
				boolean shouldWrite = true;
				if (apc_ != null){					
					// If the existing prioritization data ranks the incoming source lower for this
					// attribute, the stored value is kept.
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "hardwarePlatform");
				}	
				if (shouldWrite){
					updateMap.add(this, new JdoPrimitiveUpdate(this, "hardwarePlatform", new Integer( obj.getHardwarePlatform()))); //$NON-NLS-1$
					//Set attrsThatWereSet map entry
					String tmp = "hardwarePlatform"; //$NON-NLS-1$
					// Attribute names in attrsThatWereSet are stored in lower case, for example
					// "hardwareplatform" mapped to the incoming data source id.
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
					
				}
			}
			
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		} 
		
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
			// MissingKeyException and GuidExistsException pass through unchanged. Any other
			// failure becomes MissingKeyException, which is the only other type this method
			// declares.
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			else if (ex instanceof GuidExistsException)
				throw (GuidExistsException) ex;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
		}
	}

	
	
	/**
	 * Copies the state of the current JDO into the specified
	 * JDO object.
	 *
	 * @param copyToJdo The JDO object to copy into.
	 */
	
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// The parent's fields are copied first. If the target is not this class, only they are
		// copied.
		super.copyJdo(copyToJdo, updateMap);
		
		if (!(copyToJdo instanceof SystemPComputerSystemJdo ) )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
			return;
		}
		
		SystemPComputerSystemJdo jdo = (SystemPComputerSystemJdo) copyToJdo;

	
		try {
			// An unset source value is not copied, so a value already on the target survives.
			if (jdoGethardwarePlatform_(this) != null)     
				jdoSethardwarePlatform_(jdo, jdoGethardwarePlatform_(this));
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);           //$NON-NLS-1$
		}
	}


	/**
	 * Remove any reference to other JDO objects.
	 *
	 * @param ctx The TopologyActionContext for this request.
	 */
	
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		// This class holds no references of its own, so removal is left entirely to the parent.
		super.removeJdoRefs(ctx);

	
	}

	
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);

	
	}

	
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);

	
	}

	
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);

	
	}

	
	/**
	 * Restoring only clears the deleted state through undelete.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		undelete();

	

		
	}

	//--------------------------------------------------------------------------
	//
	// COMPARE JDO WITH ANOTHER JDO
	//
	//--------------------------------------------------------------------------

	/**
	 * Compare this JDO object with another and return the results
	 * of the differences.
	 *
	 * @param o The object to compare to.
	 * @param includeDynamic Specify whether dynamic attributes should be
	 *                       included in the comparison.
	 * @param includeDeep Specify whether identified child objects should
	 *                    be compared deeply.
	 * @return ObjectCompareResults The object contains information regarding
	 *                              the differences found.  If there are no
	 *                              differences it will indicate it as such.
	 */
	
	public ObjectCompareResults compareJdo (BaseJdo o,
	                                        boolean includeDynamic,
	                                        boolean includeDeep)
	{
		// A fresh refMap starts the comparison. Nested comparisons reuse it, so a pair already
		// compared returns empty results instead of being walked again.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	} //compareJdo
	
	/**
	 * Compare this JDO object with another and return the results
	 * of the differences.
	 *
	 * @param o The object to compare to.
	 * @param includeDynamic Specify whether dynamic attributes should be
	 *                       included in the comparison.
	 * @param includeDeep Specify whether identified child objects should
	 *                    be compared deeply.
	 * @param refMap TwoDimensionalMap used to track objects that have 
	 *               previously been compared
	 * @return ObjectCompareResults The object contains information regarding
	 *                              the differences found.  If there are no
	 *                              differences it will indicate it as such.
	 */
	
	public ObjectCompareResults compareJdo (BaseJdo o,
	                                        boolean includeDynamic,
	                                        boolean includeDeep,
	                                        TwoDimensionalMap refMap)
	{		
		// check if this comparison has already been done
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		
		// If o is not this class, only the parent's results are returned.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		SystemPComputerSystemJdo obj;
		try
		{
			obj = (SystemPComputerSystemJdo) o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// A difference is recorded when exactly one side is set, or when both are set and unequal.
		// Both unset counts as equal.
		if ( (jdoGethardwarePlatform_(this) != null) || (jdoGethardwarePlatform_(obj) != null) )            
		{
			if (jdoGethardwarePlatform_(this) == null)                
			{
				results.addNestedResults("hardwarePlatform",  new PrimitiveCompareResults(null, jdoGethardwarePlatform_(obj)));               
			}
			else if (jdoGethardwarePlatform_(obj) == null)                
			{
				results.addNestedResults("hardwarePlatform",  new PrimitiveCompareResults(jdoGethardwarePlatform_(this), null));               
			}
			else if (!(jdoGethardwarePlatform_(this).equals(jdoGethardwarePlatform_(obj))) )                 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SystemPComputerSystemJdo - Diff = hardwarePlatform");                     //$NON-NLS-1$
				results.addNestedResults("hardwarePlatform", 
					new PrimitiveCompareResults(jdoGethardwarePlatform_(this), jdoGethardwarePlatform_(obj) ));
				                  
			}
		}

	
		
		return results;
	}
	
	public ObjectCompareResults compareJdoForMerge (BaseJdo o,
	                                        boolean includeDynamic,
	                                        boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	} //compareJdoForMerge
	
	public ObjectCompareResults compareJdoForMerge (BaseJdo o,
	                                        boolean includeDynamic,
	                                        boolean includeDeep,
	                                        TwoDimensionalMap refMap)
	{		
		// check if this comparison has already been done
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		SystemPComputerSystemJdo obj;
		try
		{
			obj = (SystemPComputerSystemJdo) o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// Same hardwarePlatform rule as compareJdo. It is added to the parent's merge comparison.
		if ( (jdoGethardwarePlatform_(this) != null) || (jdoGethardwarePlatform_(obj) != null) )            
		{
			if (jdoGethardwarePlatform_(this) == null)                
			{
				results.addNestedResults("hardwarePlatform",  new PrimitiveCompareResults(null, jdoGethardwarePlatform_(obj)));               
			}
			else if (jdoGethardwarePlatform_(obj) == null)                
			{
				results.addNestedResults("hardwarePlatform",  new PrimitiveCompareResults(jdoGethardwarePlatform_(this), null));               
			}
			else if (!(jdoGethardwarePlatform_(this).equals(jdoGethardwarePlatform_(obj))) )                 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SystemPComputerSystemJdo - Diff = hardwarePlatform");                     //$NON-NLS-1$
				results.addNestedResults("hardwarePlatform", 
					new PrimitiveCompareResults(jdoGethardwarePlatform_(this), jdoGethardwarePlatform_(obj) ));
				                  
			}
		}

	
		
		return results;
	}


	/**
	 * True if any stored instance of this class with this GUID has a version other than 0. The
	 * GUID is read raw, bypassing the state manager.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		String filter =  "guid_ == guidParam && version_ != 0";      //$NON-NLS-1$
		String paramDecl = "java.lang.String guidParam";             //$NON-NLS-1$
		List paramList = new Vector();
		paramList.add(ComputerSystemJdo.jdoGetguid_(this));
		
                BaseJdo jdo = BaseJdo.runQuerySingle (filter, paramDecl, paramList,
		    SystemPComputerSystemJdo.class, ctx.getPersistenceManager(), true);
		    
      	       return (jdo != null);
	}
	

	/**
	 * Kept fixed so serialized instances stay compatible with this class.
	 */
	private static final long 								serialVersionUID = 2312257783734321183L;
	
	// Fully qualified class name this represents
	static final String	OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.SystemPComputerSystem"; 

	// Persistent managed field
	public java.lang.Integer hardwarePlatform_;

	//==================================================================
	// JDO Implementation
	//==================================================================

	public String    getClassName()
    {
        // Returns the model interface name, the same as OBJECT_CLASS_NAME, not this JDO class's
        // name.
        return "com.seldelor.platform.model.topology.sys.SystemPComputerSystem";
    }

	/** The number of inherited JDO persistent fields defined by super
	 *  classes. */
	private static final int jdoInheritedFieldCount = ComputerSystemJdo
            .jdoGetManagedFieldCount();

	/**
	 * jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel. Entry i is managed field
	 * jdoInheritedFieldCount + i. Adding a field needs an entry in each array, a case in every
	 * switch below, and a higher count in jdoGetManagedFieldCount.
	 */
	private static final String[] jdoFieldNames = { "hardwarePlatform_"  }; 

	private static final Class[] jdoFieldTypes = { java.lang.Integer.class  }; 

	/** Array of JDO flags for each persistent field. */
	private static final byte[] jdoFieldFlags = { 21 };  

	private static final Class jdoPersistenceCapableSuperclass = ComputerSystemJdo.class;

	// Register static fields with the JDO model
	static
	{
		// Registration runs once when the class loads. The prototype instance passed here is built
		// with the no-argument constructor.
		JDOImplHelper.registerClass(	 	SystemPComputerSystemJdo.class, 
																													jdoFieldNames, 
											  jdoFieldTypes, 
											  jdoFieldFlags,
											  jdoPersistenceCapableSuperclass,
													new SystemPComputerSystemJdo());
																													                                                                                                                                                                        
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o)
	{
		SystemPComputerSystemJdo jdo = new SystemPComputerSystemJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		// The key fields are copied from the supplied object id so the new instance carries the
		// identity the state manager asked for.
		jdo.jdoCopyKeyFieldsFromObjectId(o);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
	{
		SystemPComputerSystemJdo jdo = new SystemPComputerSystemJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount() {
		// This class adds one field to the parent's count. For example, if ComputerSystemJdo
		// manages 40, this returns 41 and hardwarePlatform_ is absolute field 40.
		return 1 + ComputerSystemJdo.jdoGetManagedFieldCount();
	}
	//----------------------------------------------------------------

	/**
	 * Replaces provided field with value from state manager.
	 *
	 * @param fieldNumber  Field identifier
	 * @throws IllegalArgumentException 
	 * @throws ClassCastException 
	 */
	public void jdoReplaceField(int fieldNumber)  
	{
		// Field numbers are absolute. Any number below the inherited count belongs to a superclass
		// and is delegated. Relative numbers other than 0 are rejected.
		int input = fieldNumber - jdoInheritedFieldCount;
		if (input < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}
 
		switch (input)  	
		{ 
		case 0:  
			hardwarePlatform_ = (java.lang.Integer) 
				            jdoStateManager.replacingObjectField(this, 
                                                              fieldNumber); 
			return;
		default: 
			throw new IllegalArgumentException(); 
		}  
	}


	/**
	 * Calls replace field for each of the provided fields.
	 *   
	 * @param fieldNumbers  Field identifiers 
	 * @throws IllegalArgumentException 
	 * @throws ClassCastException 
	 */
	public void jdoReplaceFields(int[] fieldNumbers)
	{
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoReplaceField(fieldNumbers[i]);
	}


	/**
	 * Provides field to state manager.
	 *
	 * @param fieldNumber  Field identifier
	 */
	public void jdoProvideField(int fieldNumber)
	{
		// Same numbering as jdoReplaceField. Inherited numbers go to super.
		int input = fieldNumber - jdoInheritedFieldCount;
		if (input < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}

		switch (input)
		{
		case 0:
			jdoStateManager.providedObjectField(this, fieldNumber, 
                                                        hardwarePlatform_); 
			return;

		default:
			throw new IllegalArgumentException();
		}
	}


	/**
	 * Provides fields to state manager.
	 *   
	 * @param fieldNumbers  Field identifiers 
	 */
	public void jdoProvideFields(int[] fieldNumbers)
	{
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoProvideField(fieldNumbers[i]);
	}

	/**
	 * Copy field from another instance.
	 *      
	 * @param jdo   Reference to original instance
	 * @param fieldNumber  Field identifier  
	 */
	protected void jdoCopyField(SystemPComputerSystemJdo jdo,
                                    int fieldNumber)  
	{					
		// Same numbering as jdoReplaceField. Only relative field 0 is copied here.
		int input = fieldNumber - jdoInheritedFieldCount;
		if (input < 0) {
			super.jdoCopyField(jdo, fieldNumber);
			return;
		}

		switch (input) 
		{ 
		case 0:  
			hardwarePlatform_ = jdo.hardwarePlatform_; 
			return; 
		default:  
			throw new IllegalArgumentException();  
		} 
	}


	/**
	 * Copy fields from another instance.
	 *      
	 * @param o    Reference to original instance
	 * @param fieldNumbers  Field identifiers  
	 * @throws IllegalArgumentException 
	 * @throws ClassCastException 
	 */
	public void jdoCopyFields(Object o, int[] fieldNumbers)
	{  
		SystemPComputerSystemJdo jdo = (SystemPComputerSystemJdo) o;
		// Copying between instances is only allowed when both share the same non-null state
		// manager.
		if (jdo.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();

		if (jdoStateManager == null)
			throw new IllegalStateException();		

		for (int i = 0; i < fieldNumbers.length; i++) 
			jdoCopyField(jdo, fieldNumbers[i]);
	}          

	// getters and setters for the primitive and string fields

								

	/**
         * @return  Integer
         */
	public static final java.lang.Integer jdoGethardwarePlatform_(SystemPComputerSystemJdo jdo)    
        { 
		// A flag value of 0 or below, or no state manager, reads the field directly. Otherwise the
		// state manager is asked unless the field is already loaded.
		if (jdo.jdoFlags <= 0) 
		{ 	
			return  jdo.hardwarePlatform_;  
		} 
		
		if (jdo.jdoStateManager == null) 
		{ 
			return  jdo.hardwarePlatform_;  
		} 
	
		int fieldIndex = jdoInheritedFieldCount + 0; 
		if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) 
		{         
			return  jdo.hardwarePlatform_;  
		} 
		
		return  (java.lang.Integer)
                    jdo.jdoStateManager.getObjectField(jdo, fieldIndex, 
						 jdo.hardwarePlatform_);  
	}

        /**
         * @param hardwarePlatform_ the new value
         */
        public static final void jdoSethardwarePlatform_(SystemPComputerSystemJdo jdo,
                             java.lang.Integer hardwarePlatform_ ) 
        {
		// Only a flag value of exactly 0, or no state manager, writes the field directly.
		// Otherwise the state manager mediates the change and gets both the old and new values.
		if (jdo.jdoFlags == 0)        
		{ 
			jdo.hardwarePlatform_ = hardwarePlatform_; 
			return; 
		} 
		
		if (jdo.jdoStateManager == null)
		{ 
			jdo.hardwarePlatform_ = hardwarePlatform_; 
			return; 
		} 
		
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, 
						 jdo.hardwarePlatform_, hardwarePlatform_); 
	}
	private void writeObject(ObjectOutputStream stream)
		throws IOException
	{
		// jdoPreSerialize must run before defaultWriteObject. The getters above go through the
		// state manager, but default serialization reads the raw field.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream)
		throws IOException, ClassNotFoundException
	{
		stream.defaultReadObject();
	}
}
