/*
 * Maps an HP-UX unitary computer system model object onto a persistence-capable record and runs
 * its create-or-update path. The Map-taking persistJdo computes guid results through the naming
 * utility and may merge several master records into the most durable one. It then calls the
 * list-based persistJdo, which looks for an existing record first among records already queued in
 * the JdoUpdateMap and then in the store, and creates, updates or re-classes it; afterwards the
 * queued updates and, when aliasing is on, the guid updates are written. Record matching tries
 * ordered groups of identity attributes, and display names fall back through a chain of naming
 * rules when fqdn is missing. The class declares no persistent fields of its own, so its
 * field-level persistence methods hand every valid index to UnitaryComputerSystemJdo.
 */
package com.seldelor.topomgr.jdo.topology.sys.hpux;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo;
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

/** @jdo.persistence-capable */
public class HpUxUnitaryComputerSystemJdo extends UnitaryComputerSystemJdo implements
		HpUxUnitaryComputerSystem, PersistenceCapable {
	
	/**
	 * Reports the model interface name rather than this JDO class name; updateJdoByObj adds the
	 * same constant to the update map's class-name list.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	
	/**
	* HpUxUnitaryComputerSystemJdo constructor
	*/
	public HpUxUnitaryComputerSystemJdo(Guid guid, TopologyActionContext ctx) {
		super();
		// A null guid is replaced by one built from a freshly made unique id, while a supplied
		// guid is kept, as when a superclass record is re-classed below.
		try {
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
				setGuid(guid);
			}
			// The primary key is derived from both the guid and the context version, so the same
			// guid at another version yields a different key. Version, run id and priority also
			// come from ctx, so ctx and its request context must be present for these steps to
			// complete.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);			
			// A session whose user is regular records that user name as creator; no session, or a
			// non-regular one, records "system". The last-modified user then copies whichever was
			// chosen.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			// The construction moment, in epoch milliseconds, becomes the last-modified time.
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		}
		catch (Exception ex) {
			// Any exception, including one caused by a missing context, is printed and logged but
			// not thrown, so the caller still receives the object with the fields after the
			// failing step unset.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	/**
	* default constructor for JDO/JRE
	*/
	public HpUxUnitaryComputerSystemJdo() {
		// Used by the JDO class registration and by jdoNewInstance. Unlike the other constructor
		// it assigns no guid, key, version or audit fields; only the attribute-priority cache is
		// set, as in the other constructor.
		super();
		setAttrPrioCache();
	}


	/**
	* getAll() obtains all JDOs with class HpUxUnitaryComputerSystemJdo and subclasses.
	*
	* @parm ctx the TopologyActionContext
	* @return a Collection containing all JDOs
	*/
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		// Delegates to the inherited query with this class and the context's version;
		// excludeSubclass is passed through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(HpUxUnitaryComputerSystemJdo.class, ctx.getVersion(), excludeSubclass, pm );
	}

	/**
	* getAllWithRunId() obtains all JDOs with a particular run ID and with class HpUxUnitaryComputerSystemJdo and subclasses.
	*
	* @param ctx the TopologyActionContext
	* @param excludeSubclass a boolean flag indicating whether subclasses of this should be excluded.
	* @return a Collection containing all JDOs
	*/
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Same inherited query style as getAll, additionally narrowed to the run id of the current
		// request context.
		return getAllWithRunId(HpUxUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
	}

	/**
	* Garbage collects HpUxUnitaryComputerSystem JDOs
	*
	* @param ctx the TopologyActionContext
	*/
	public static void gcJdo(TopologyActionContext ctx) {
		 // Delegates to the inherited gcJdo with this class, the context's version and the context
		 // itself.
		 gcJdo(HpUxUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * A static serialVersionUID field for this class.
	 */
	static private final long serialVersionUID = 2583833920244705738L;
	
	/* (non-Javadoc)
	 * @see com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo#getAllAttributes()
	 */
	public Map getAllAttributes() {
		// This class adds no attributes, so the superclass map is returned as it is.
		Map m = super.getAllAttributes();
		return m;
	}
	
	/**
	 * Shared by every static and instance method here; persistence, lookup and naming all log
	 * through it.
	 */
	private static Logger log_ = LogFactory.getLogger(HpUxUnitaryComputerSystemJdo.class);
	/**
	 * Fully qualified model interface name; getClassName returns it and updateJdoByObj appends it
	 * to the update map's class names.
	 */
	static final String OBJECT_CLASS_NAME = 
		"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem";
		
	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#generateDisplayName()
	 */
    public String generateDisplayName()
    		throws AttributeNotSetException {
    	// A set, non-empty fqdn is the display name. Otherwise the naming rule chain runs:
    	// signature; manufacturer:model:serialNumber when no VMID is set; systemBoardUUID;
    	// primaryMACAddress; host display name:VMID; managedSystemName; and finally a partial
    	// VMID:manufacturer:model:serialNumber. Whichever branch is taken, the name passes through
    	// purifyString with the limit 192, the same limit the key methods use.
    	log_.debug("generateDisplayName() start");
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	log_.debug("temporary hack");
    	// signature optimization is switched off for now
    	boolean disabled1 = false;
    	
		// An unset fqdn only raises the flag; the decision is made below, together with the
		// empty-string check.
		if(hasFqdn()) {
			str += getFqdn();
		} else {
			attrNotSet = true;
		}
		if (!attrNotSet && str != null && !str.equals("")) {
			name += str;
		}
		else {
			log_.debug("attribute fqdn not set");
			// fall back to the naming rule chain
			name = generateDisplayNameWithNamingRule0();
			// Rule 6 returns an empty string when VMID, manufacturer, model and serialNumber are
			// all unset, and that case surfaces here as AttributeNotSetException instead of an
			// empty display name.
			if(name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		
		// Example: fqdn "hostA" gives "hostA"; fqdn unset and signature "sig1" set gives "sig1";
		// both unset and systemBoardUUID "u1" set gives "u1".
		return purifyString(name, 192);
    }
	
    /**
     * Rule 0 uses the signature alone. An unset or empty signature hands the whole decision to
     * rule 1 and returns its result unchanged, so each rule either builds a name purely from its
     * own fields or defers entirely to the next rule.
     */
    private String generateDisplayNameWithNamingRule0()
    		throws AttributeNotSetException {
		// naming rule 0:
		//			[signature]
		//				; else if not set, use naming rule 1

		log_.debug("generateDisplayNameWithNamingRule0() start");
			
		String name = ""; // output name variable
		String str = ""; // scratch for each field check logic
		boolean attrNotSet = false; // attribute-not-set flag
		
		boolean disabled1 = false;
		boolean disabledExist = false;

		// The signature is appended to an empty scratch string, so str holds exactly the signature
		// when it is set.
		if(hasSignature()) {
			str += getSignature();
		} else {
			attrNotSet = true;
		}
		if (disabled1 && !disabledExist) {
			log_.debug("attribute signature is disabled and not set");
		}
		else if (disabled1 && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute signature not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		}
		else {
			name += str;
		}
		
		return name;
    	
	}
                                        
                                     
    /**
     * Rule 1 builds manufacturer:model:serialNumber and jumps to rule 2 as soon as any part is
     * unset or empty, so a partial name from this rule never escapes. Example: manufacturer "mfr",
     * model "m1", serialNumber "sn9" give "mfr:m1:sn9"; with model unset the result is whatever
     * rule 2 produces.
     */
    private String generateDisplayNameWithNamingRule1()
		throws AttributeNotSetException {
		// naming rule 1:
		//			[VMID] is disabled: if it is set, use naming rule 2
		//			[manufacturer :]
		//			[model :]
		//			[serialNumber]
		//				; else if one of the fields is not set, use naming rule 2
    	
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = ""; // output name variable
		String str = ""; // scratch for each field check logic
		boolean attrNotSet = false; // attribute-not-set flag

		// temporary hack to disable VMID optimization
		boolean disabled1 = true;
		boolean disabledExist = false;

		// Because disabled1 starts out true, a set VMID raises disabledExist and sends the name
		// straight to rule 2, whereas an unset VMID only logs and lets the checks continue with
		// manufacturer; nothing from VMID is ever added to the name here.
		if(hasVMID()) {
			disabled1 = true;
			disabledExist = true;
		}
		if (disabled1 && !disabledExist) {
			log_.debug("attribute VMID is disabled and not set");
		}
		else if (disabled1 && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute VMID not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
		}
		else {
			name += str;
		}
		// VMID check ends -----------------------------------------------------------
		
		// manufacturer check begins ---------------------------------------------------------
		disabled1 = false;
		// Resetting both flags makes the manufacturer, model and serialNumber checks behave as
		// ordinary required fields.
		disabledExist = false;

		if(hasManufacturer()) {
			// Assignment replaces the scratch value instead of appending to it, so each field is
			// judged on its own value.
			str = "" + getManufacturer();
		} else {
			attrNotSet = true;
		}
		if (disabled1 && !disabledExist) {
			log_.debug("attribute manufacturer is disabled and not set");
		}
		else if (disabled1 && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute manufacturer not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
		}
		else {
			name += str;
		}
		// manufacturer check ends -----------------------------------------------------------
		
		// model check begins ---------------------------------------------------------
		disabled1 = false;
		disabledExist = false;

		if(hasModel()) {
			str = "" + getModel();
		} else {
			attrNotSet = true;
		}
		if (disabled1 && !disabledExist) {
			log_.debug("attribute model is disabled and not set");
		}
		else if (disabled1 && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute model not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
		}
		else {
			// The separator is written only before model and serialNumber, so manufacturer starts
			// the name.
			name += ":";
			name += str;
		}
		// model check ends -----------------------------------------------------------
		
		// serialNumber check begins ---------------------------------------------------------
		disabled1 = false;
		disabledExist = false;

		if(hasSerialNumber()) {
			str = "" + getSerialNumber();
		} else {
			attrNotSet = true;
		}
		if (disabled1 && !disabledExist) {
			log_.debug("attribute serialNumber is disabled and not set");
		}
		else if (disabled1 && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute serialNumber not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
		}
		else {
			name += ":";
			name += str;
		}
		// serialNumber check ends -----------------------------------------------------------
		
		return name;
	
	}
                                    
                                     
    /**
     * Rule 2 is systemBoardUUID alone; an unset or empty value defers to rule 3 and returns its
     * result.
     */
    private String generateDisplayNameWithNamingRule2()
		throws AttributeNotSetException {
		// naming rule 2:
		//			[systemBoardUUID]
		//				; else if not set, use naming rule 3
    	
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = ""; // output name variable
		String str = ""; // scratch for each field check logic
		boolean attrNotSet = false; // attribute-not-set flag
		
		boolean disabled1 = false;
		boolean disabledExist = false;

		if(hasSystemBoardUUID()) {
			str += getSystemBoardUUID();
		} else {
			attrNotSet = true;
		}
		if (disabled1 && !disabledExist) {
			log_.debug("attribute systemBoardUUID is disabled and not set");
		}
		else if (disabled1 && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute systemBoardUUID not set or null value");
			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2="+name);
			return name;
		}
		else {
			name += str;
		}
		
		return name;

	}
    

    
    /**
     * Rule 3 is primaryMACAddress alone; an unset or empty value defers to rule 4 and returns its
     * result.
     */
    private String generateDisplayNameWithNamingRule3()
		throws AttributeNotSetException {
		// naming rule 3:
		//			[primaryMACAddress]
		//				; else if not set, use naming rule 4
    	
		log_.debug("generateDisplayNameWithNamingRule3() start");
		String name = ""; // output name variable
		String str = ""; // scratch for each field check logic
		boolean attrNotSet = false; // attribute-not-set flag
		
		boolean disabled1 = false;
		boolean disabledExist = false;

		if(hasPrimaryMACAddress()) {
			str += getPrimaryMACAddress();
		} else {
			attrNotSet = true;
		}
		if (disabled1 && !disabledExist) {
			log_.debug("attribute primaryMACAddress is disabled and not set");
		}
		else if (disabled1 && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute primaryMACAddress not set or null value");
			name = generateDisplayNameWithNamingRule4();
			log_.debug("name3="+name);
			return name;
		}
		else {
			name += str;
		}
		
		return name;

	}

    /**
     * Rule 4 joins the host system's own display name and VMID with a colon; missing either part
     * defers to rule 5. Example: host name "hv1" and VMID "7" give "hv1:7".
     */
    private String generateDisplayNameWithNamingRule4()
    		throws AttributeNotSetException {
    		// naming rule 4:
    		//			[hostSystem display name :]
    		//			[VMID]
    		//				; else if one of the fields is not set, use naming rule 5
    	
    		log_.debug("generateDisplayNameWithNamingRule4() start");

       		String name = ""; // output name variable
       		String str = ""; // scratch for each field check logic
       		boolean attrNotSet = false; // attribute-not-set flag
       		
    		boolean disabled1 = false;
    		boolean disabledExist = false;

    		if(hasHostSystem()) {
    			// The host's generateDisplayName runs its own naming logic and may throw
    			// AttributeNotSetException, which leaves this whole chain instead of falling
    			// through to rule 5.
    			str += ((BaseJdo)getHostSystem()).generateDisplayName(); 
    		} else {
    			attrNotSet = true;
    		}
    		if (disabled1 && !disabledExist) {
    			log_.debug("attribute hostSystem is disabled and not set");
    		}
    		else if (disabled1 && disabledExist || attrNotSet || str==null || str.equals("")) {
    			log_.debug("attribute hostSystem not set or null value");
    			name = generateDisplayNameWithNamingRule5();
    			log_.debug("name4="+name);
    			return name;
    		}
    		else {
    			name += str;
    		}
    		
    		disabled1 = false;
    		disabledExist = false;

    		// attrNotSet is still false here because the host check succeeded, so only the VMID
    		// decides this step.
    		if(hasVMID()) {
    			str = "" + getVMID(); 
    		} else {
    			attrNotSet = true;
    		}
    		if (disabled1 && !disabledExist) {
    			log_.debug("attribute VMID is disabled and not set");
    		}
    		else if (disabled1 && disabledExist || attrNotSet || str==null || str.equals("")) {
    			log_.debug("attribute VMID not set or null value");
    			name = generateDisplayNameWithNamingRule5();
    			log_.debug("name4="+name);
    			return name;
    		}
    		else {
    			name += ":";
    			name += str;
    		}
    		
    		return name;
    	}


    /**
     * Rule 5 is managedSystemName alone; when unset or empty it defers to rule 6, the last rule in
     * the chain.
     */
    private String generateDisplayNameWithNamingRule5()
    	throws AttributeNotSetException {
		// naming rule 5:
		//			[managedSystemName]
		//				; else if not set, use naming rule 6
	
		log_.debug("generateDisplayNameWithNamingRule5() start");

   		String name = ""; // output name variable
   		String str = ""; // scratch for each field check logic
   		boolean attrNotSet = false; // attribute-not-set flag
		
		boolean disabled1 = false;
		boolean disabledExist = false;

		if(hasManagedSystemName()) {
			str += getManagedSystemName(); 
		} else {
			attrNotSet = true;
		}
		if (disabled1 && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if (disabled1 && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute managedSystemName not set or null value");
			name = generateDisplayNameWithNamingRule6();
			log_.debug("name5="+name);
			return name;
		}
		else {
			name += str;
		}
		
		return name;

	}

    
    
    /**
     * Rule 6 never defers: each of VMID, manufacturer, model and serialNumber is appended when set
     * and non-empty, and each missing one is only logged. The colon is written before
     * manufacturer, model and serialNumber even if nothing precedes it. Example: VMID unset,
     * manufacturer "mfr", model unset, serialNumber "sn9" give ":mfr:sn9"; all four unset give "".
     */
    private String generateDisplayNameWithNamingRule6()
		throws AttributeNotSetException {
		// naming rule 6 (last resort):
		//			[VMID :]
		//			[manufacturer :]
		//			[model :]
		//			[serialNumber]
		//				; missing fields are skipped and logged
	
		log_.debug("generateDisplayNameWithNamingRule6() start");

   		String name = ""; // output name variable
   		String str = ""; // scratch for each field check logic
   		boolean attrNotSet = false; // attribute-not-set flag
    	
		boolean disabled1 = false;
		boolean disabledExist = false;

		if(hasVMID()) {
			str = "" + getVMID(); 
		} else {
			attrNotSet = true;
		}
		if (disabled1 && !disabledExist) {
			log_.debug("attribute VMID is disabled and not set");
		}
		else if (disabled1 && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute VMID not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			name += str;
		}
		
		disabled1 = false;
		disabledExist = false;

		// attrNotSet is cleared before each field because, unlike rule 1, a missing field here
		// does not return, and a stale true would otherwise suppress every later field.
		attrNotSet = false;
		if(hasManufacturer()) {
			str = "" + getManufacturer(); 
		} else {
			attrNotSet = true;
		}
		if (disabled1 && !disabledExist) {
			log_.debug("attribute manufacturer is disabled and not set");
		}
		else if (disabled1 && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute manufacturer not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			name += ":";
			name += str;
		}
		
		disabled1 = false;
		disabledExist = false;

		attrNotSet = false;
		if(hasModel()) {
			str = "" + getModel(); 
		} else {
			attrNotSet = true;
		}
		if (disabled1 && !disabledExist) {
			log_.debug("attribute model is disabled and not set");
		}
		else if (disabled1 && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute model not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			name += ":";
			name += str;
		}
		
		disabled1 = false;
		disabledExist = false;

		attrNotSet = false;
		if(hasSerialNumber()) {
			str = "" + getSerialNumber(); 
		} else {
			attrNotSet = true;
		}
		if (disabled1 && !disabledExist) {
			log_.debug("attribute serialNumber is disabled and not set");
		}
		else if (disabled1 && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute serialNumber not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			name += ":";
			name += str;
		}
		
		return name;

	}
    
    /**
     * Persist HpUxUnitaryComputerSystem object to JDO
     * @param obj HpUxUnitaryComputerSystem to be persisted
     * @param ctx the TopologyActionContext
     * @return HpUxUnitaryComputerSystemJdo The JDO mapping to input object
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static HpUxUnitaryComputerSystemJdo persistJdo(
    	com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem obj,
    	TopologyActionContext ctx)
    		throws AccessException, MissingKeyException, GuidExistsException {
    	
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem, TopologyActionContext)");
    	HpUxUnitaryComputerSystemJdo returnValue = null;
		// Starts with an empty source-token map that is dropped afterwards, so callers that need
		// the token-to-guid pairs use persistJdo3 or the Map overload instead.
		returnValue= persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem, TopologyActionContext)");
		return returnValue;
    }
 
	 public static HpUxUnitaryComputerSystemJdo persistJdo(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem obj,
	 										Map stknGuidMap,
	 										TopologyActionContext ctx) 
			throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem, Map, TopologyActionContext)");

		NamingUtility				namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap						dependencyMap = new HashMap(13);
		List						guidMap = null;
		// One update map gathers the merge changes and everything the list-based persistJdo
		// queues, so they are all written together by updatePersistentStore.
		JdoUpdateMap				updateMap = new JdoUpdateMap();

		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		try {
			// guidMap is the list of GuidResult entries computed for obj at the context version;
			// later steps pick this object's entry from it through getGuidResult, getTopGuid and
			// getMasterGuid.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// If multi-system merge is enabled, merge all master JDOs into the most durable one.
			//
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				
				// Merging needs both reconciliation properties on, and a master list of at least
				// two guids; a null or single-entry list leaves guidMap as computed.
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null) {
					
					if (masterGuids.size() > 1) {
				
						// get the jdos - then use determineDurableMasterJdo to figure out which master to merge...
						//
						ArrayList masterJdos = new ArrayList(); 
						// Records are loaded in the same order as masterGuids; null entries in the
						// list are passed over by the merge loop below.
						for (int i = 0; i < masterGuids.size(); i++) {
							Guid aMasterGuid = (Guid)masterGuids.get(i);
							masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
						}
						
						// When no durable record is chosen, the guid list stays as computed and
						// nothing is merged.
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
						if (durableJdo != null) {
						
						// remove one durable jdo from the masterJdos...
						//
						masterJdos.remove(durableJdo);
						
						// Update the guidMap to use this durable guid, putting the durable guid on top.
						//
						GuidResult gResult = getGuidResult(guidMap, obj);
						List guids = gResult.getGuidList();
			
						Guid durableGuid = durableJdo.getGuid();
						// Removing before inserting at index 0 keeps the durable guid from
						// appearing twice. Example: guids [g1, g2, g3] with durable g3 become [g3,
						// g1, g2].
						guids.remove(durableGuid);
						guids.add(0, durableGuid);
						
						// merge all attributes from the other masters into the durable one.
						//
						for (int i = 0; i < masterJdos.size(); i++) {
							// The durable record was taken out of masterJdos above, so it is never
							// merged into itself; every other non-null master is merged into it at
							// level 0, with changes recorded in updateMap.
							BaseJdo otherJdo = (BaseJdo)masterJdos.get(i);
							if (otherJdo != null) {
								MergeUtility.mergeCIs(durableJdo, otherJdo, updateMap, 0, ctx);
							}
						}
						}
					}
				}
			}
			
			// Guids are correlated here before anything is persisted and updated in the store
			// after the write below; the same aliasing property gates both steps.
			if (props.getTopomgrGuidAliasing() == true) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			// The original cause reaches only the log; the thrown MissingKeyException carries just
			// the localized message.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// A fresh processed-object set starts this persistence pass; updateJdoByObj returns early
		// for any object already in it.
		HpUxUnitaryComputerSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Writes every update queued so far, including merge changes, the new or no-op
		// registrations and attribute updates, with stknGuidMap passed along.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		// Correlate GUIDs only after everything else has been created.
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing() == true) {
			// The JDBC connection comes from the Kodo persistence manager, so this step needs
			// ctx's manager to be a KodoPersistenceManager. The finally closes it whether
			// updateGuids succeeds or throws, and a failed close is only logged.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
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
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem, Map, TopologyActionContext)");
				
		return jdo;
	}
	 
    /**
     * Finds an existing record for obj and then creates one, updates it in place, or replaces a
     * superclass record with one of this class, queuing every change in updateMap instead of
     * writing it. It ends by looking the record up again and returns it as this class, or null
     * after diagnostic logging when no record of this class turns up.
     */
    public static HpUxUnitaryComputerSystemJdo persistJdo(
        com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem obj,
        List guidMap, 
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
	Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
		// Stays null for a new record, telling updateJdoByObj there are no stored attribute
		// priorities to weigh.
		String attrPriosFromDb = null; // local variable 

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = null;
        // findJdo searches the update map by top guid, then the store by master guid, and throws
        // MissingKeyException when guidMap yields no top guid.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);  
        if (existingJdo == null) {
            
            Guid masterGuid = getTopGuid(guidMap, obj);
			// A missing top guid is logged together with obj and aborts with MissingKeyException
			// before anything is queued.
			if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.
							getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            HpUxUnitaryComputerSystemJdo jdo = new HpUxUnitaryComputerSystemJdo(masterGuid, ctx);
			
			// Store GUID into the map for reconciliation correlation
			try {
				// An object with a source token maps that token to its guid, and a later object
				// with the same token replaces the earlier guid. Objects without a token collect
				// their guids in a Set under the "" key. Example: token-less objects with guids g1
				// then g2 leave "" mapped to {g1, g2}.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}		
			} catch (AttributeNotSetException ex) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);	
			}

            // Registering the new record before updateJdoByObj runs lets any lookup by the same
            // top guid in the rest of this call, including the findJdo at the end, find it in the
            // update map rather than the store.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
            	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                throw e;
            }
        }
        else {   
			// The no-op entry changes nothing by itself but puts the existing record into the
			// update map, so lookups by guid later in this pass find it there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// get the attrPrios from DB, only if attrPrios exists for this jdo
			//
			if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (null != attrPriosFromDb)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
			
			// Store GUID into the map for reconciliation correlation
			try {
				if (obj.hasSourceToken()) {
					// Same token-to-guid bookkeeping as for a new record, using the guid the
					// existing record already holds.
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);	
			}

            // A record marked deleted gets a queued update setting deleted back to false, so
            // receiving the object again restores it.
            if (existingJdo.getDeleted()) {
			// Resurrection of a removed object
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
          //Prioritize
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) { 
            	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            
            // The record is this class or a subclass, so it is updated in place; afterwards a
            // run-id update is queued only when the stored run id differs from the request's.
            if (HpUxUnitaryComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                	((HpUxUnitaryComputerSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
		    		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
            }
			else if (existingJdo.getClass().isAssignableFrom(HpUxUnitaryComputerSystemJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				HpUxUnitaryComputerSystemJdo jdo = null;
                try {
					jdo = new HpUxUnitaryComputerSystemJdo(existingJdo.getGuid(), ctx);
                    // The constructor built a key from the guid and current version; the old key
                    // overwrites it, so the replacement keeps the existing primary key.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                    // A guid that cannot be read makes the replacement impossible, and the failure
                    // is reported as MissingKeyException.
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);  
                
                try {
                	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }
            }
            else {
				// A record of an unrelated class already holds this identity. The error is only
				// logged and nothing is queued for obj here, so the final lookup below decides
				// what the caller gets.
				try {
					log_.error(TopomgrLocalizedMessages.
							   getFormattedString("Jdo.E.19", new Object[] {
													  existingJdo.getGuid().toString(), 
													  "HpUxUnitaryComputerSystemJdo",
													  existingJdo.getClass().getName() } ));
				}
				catch (AttributeNotSetException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
            }
        }
	
        HpUxUnitaryComputerSystemJdo objToReturn = null;

		BaseJdo bjdo = null;
		try {
			// The second lookup goes through the same findJdo as at the start; a newly created
			// record is found in the update map where it was registered above.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (HpUxUnitaryComputerSystemJdo) bjdo;
		}
		catch (ClassCastException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			// A found record of another class makes the cast fail. Its guid is then read and a
			// GuidExistsException carrying the record found earlier is thrown, unless that read
			// throws AttributeNotSetException, in which case the method logs it and goes on to
			// return null.
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
			catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
       
        // On null, findJdoTest repeats the key-based search through sameJdoTest, which logs each
        // mismatching attribute; its result only feeds those logs, and null is returned after
        // logging Jdo.E.6.
        if (objToReturn == null || !(objToReturn instanceof HpUxUnitaryComputerSystemJdo)) {  // add class check
			findJdoTest(obj, ctx, updateMap);
                log_.error(TopomgrLocalizedMessages.
						   getFormattedString("Jdo.E.6", new Object[] { "HpUxUnitaryComputerSystemJdo" }));
        }
        return objToReturn;
    }
	 
	 public static HpUxUnitaryComputerSystemJdo persistJdo3(
    	com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem obj,
    	TopologyActionContext ctx, Map stknGuidMap)
    		throws AccessException, MissingKeyException, GuidExistsException {
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem, TopologyActionContext, Map");

    	HpUxUnitaryComputerSystemJdo returnValue = null;
		// Same as the Map overload of persistJdo with the arguments reordered, so the caller's
		// stknGuidMap receives the token-to-guid entries.
		returnValue= persistJdo(obj, stknGuidMap, ctx);
		
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem, TopologyActionContext, Map");
		return returnValue;
    }

    
    /**
    * Find the JDO, given a CI and TopologyActionContext
    */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem obj, TopologyActionContext ctx) {
    	
    	// Looks up only by the guid already set on obj, with no naming computation; an unset or
    	// null guid gives null, and an AttributeNotSetException is logged and also gives null.
    	try { 
    		//
    		// if obj has guid, then do getJdoByGuid...
    		//  otherwise, return null
    		//
    		if (obj.hasGuid()) {

    			Guid guid = obj.getGuid();
    			if (guid != null)
    				return getJdoByGuid(guid, ctx);

    			else
    				return null;
    		}

    		else {
    				return null;
    		}
    	}
    	catch (AttributeNotSetException aEx) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aEx);
    	}
    	
    	return null; 	
    }
    
    /**
     * getJdo - easier, streamlined method for calling getJdoByGuid
     * 
     * @param obj the HpUxUnitaryComputerSystem object used to get the JDO
     * @param ctx the TopologyActionContext
     * @return BaseJdo the JDO found
     * @throws MissingKeyException
     */
    public static BaseJdo getJdo(
        com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
		// Computes guid results afresh and searches the store by master guid, ignoring updateMap;
		// failures in computing guids or in the lookup are logged and give null.
		NamingUtility               namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
        	try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			return null;
		}
		Guid guid = getMasterGuid(guidMap, obj);
		// Without a master guid, a present top guid gives null (not found), while an absent top
		// guid throws MissingKeyException.
		if (guid == null) {
		if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
		}
        try {
         return getJdoByGuidInternal(guid, ctx);
		}
		catch (Throwable e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
		return null;
		}
    }
		
    /**
     * Get the JDO by matching guid list with the update map and other methods
     *	@param obj the HpUxUnitaryComputerSystem to use to find the JDO
     * @param guidMap the List of guidResults
     * @param ctx the TopologyActionContext
     * @param updateMap the JdoUpdateMap
     * @return BaseJdo the JDO 
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem obj,
        							List guidMap,
        							TopologyActionContext ctx, 
        							JdoUpdateMap updateMap)
 		throws MissingKeyException {
		// The top guid finds records already queued in this pass; the master guid is used only for
		// the store search after the update map yields no match.
		Guid topGuid = getTopGuid(guidMap, obj);
		if (topGuid == null) {
           log_.error(TopomgrLocalizedMessages.
					  getFormattedString("Jdo.E.5", new Object[] { obj }));
           throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + topGuid);
       // Look for JDO data in the update map.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        for (;iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
					// The first queued record with an equal guid wins; one whose guid cannot be
					// read is logged and skipped rather than ending the search.
					if (j.getGuid().equals(topGuid) == false) continue;
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + topGuid);
					return j;
            }
            catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				}
			}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master guid means the store has nothing to search by, so null is returned without an
		// exception.
		if (masterGuid == null) return null;
		return getJdoByGuidInternal(masterGuid, ctx);
    }

    
    /**
     * findJdo method for finding the latest or correct jdo for the 
     * CI specified (obj) by looking at the update map first for any
     * such jdo, then look up in the Persistent Store using natural
     * keys. 
     * @param obj the HpUxUnitaryComputerSystem object used to get the JDO
     * @param ctx the TopologyActionContext
     * @return BaseJdo the JDO found
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem obj,
        						TopologyActionContext ctx, 
        						JdoUpdateMap updateMap)
 		throws MissingKeyException {
    	boolean missingKey = false;
    	// Tries this class's own key match first, then the superclass's. A hit in either is
    	// returned; MissingKeyException from both is rethrown naming this model class;
    	// MissingKeyException from the superclass search alone gives null; a MissingKeyException
    	// only from the specific search is dropped when the superclass search returns normally.
    	try {
    		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
    		if (jdo != null)
    			return jdo;
    	}
    	catch (MissingKeyException mkex) {
    		missingKey = true;
    	}
		try {
    		return UnitaryComputerSystemJdo.findJdo(obj, ctx, updateMap);
    	}
		catch (MissingKeyException mkex) {
    		if (missingKey)
    			throw new MissingKeyException("com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem");
    		else
    			return null;
    	}
    }

   /**
    * findJdo method for this specific class only, not including super classes
    * and derived classes
    * 
    * @parm obj the HpUxUnitaryComputerSystem object used to get the JDO
    * @param ctx the TopologyActionContext
    * @return BaseJdo the JDO found
    * @throws MissingKeyException
    */
   public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem obj,
	   		TopologyActionContext ctx, 
	   		JdoUpdateMap updateMap)
   		throws MissingKeyException {
	   	Map objKeys = null;
	   	// look in the update map first
	   	try {
	   		// Keys are computed once from obj and reused for every queued record, and only queued
	   		// records of this class are compared. When none match, getJdo searches the store by
	   		// guid, and its MissingKeyException propagates.
	   		Set updatedJdos = updateMap.getJdos();
	   	
	   		objKeys = getJdoKeys(obj, ctx, updateMap); 

	   		Iterator iter = updatedJdos.iterator();
	   		for (;iter.hasNext();) {
	   			BaseJdo j = (BaseJdo) iter.next();
	   			if (!(j instanceof HpUxUnitaryComputerSystemJdo)) continue;
	   			if (((HpUxUnitaryComputerSystemJdo)j).sameJdo(obj, objKeys, 
	   																		ctx, updateMap)) {
	   				return j;
	   			}
			}
			// look in persistent storage.  
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) { // found/updated in "getJdo" method
				return jdo;
			}
	   	}
	   	finally {
	   		// The key map can hold a resolved host-system record; the finally clears it whether
	   		// the method returns or throws.
	   		if (objKeys != null) {
	   			objKeys.clear();
	   			objKeys = null;
	   		}
	   	}
	   	return null;
    	
   }
  

	/**
     * Test routine to search for a jdo...
     
     * @param obj the HpUxUnitaryComputerSystem object used to get the JDO
     * @param ctx the TopologyActionContext
     * @return BaseJdo the JDO found
     * @throws MissingKeyException
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem obj,
        						TopologyActionContext ctx, 
        						JdoUpdateMap updateMap)
 		throws MissingKeyException {
    	// look in the update map first
    	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    	// Mirrors findJdo but compares through the logging sameJdoTest and does not catch
    	// MissingKeyException from either search.
    	if (jdo != null) {
			return jdo;
		}
    	return UnitaryComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
	}
    
   /**
    * findJdo method for this specific class only, not including super classes
    * and derived classes
    * 
    * @parm obj the HpUxUnitaryComputerSystem object used to get the JDO
    * @param ctx the TopologyActionContext
    * @return BaseJdo the JDO found
    * @throws MissingKeyException
    */
   public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem obj,
	   		TopologyActionContext ctx, 
	   		JdoUpdateMap updateMap)
   		throws MissingKeyException {
	   	// look in the update map first
	   	Set updatedJdos = updateMap.getJdos();
	   	Iterator iter = updatedJdos.iterator();
	   	for (;iter.hasNext();) {
	   		BaseJdo j = (BaseJdo) iter.next();
	   		if (!(j instanceof HpUxUnitaryComputerSystem)) continue;
	   		if (((HpUxUnitaryComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap)) {
	   			return j;
			}
		}
		// Store lookup is the same guid-based getJdo that findSpecificJdo uses, so only the
		// update-map comparison differs between the two.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {  // found/updated in "getJdo" method
			return jdo;
		}
	   	return null;
    	
   }
   
   
   /**
    * Return whether this HpUxUnitaryComputerSystemJdo is the same as the HpUxUnitaryComputerSystem
    * object passed in. The unique keys of the data object should be the same as the unique keys of 
    * the HpUxUnitaryComputerSystemJdo (or unique keys of the super class or derived class).
    */
   public boolean sameJdo(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem obj, Map objKeys,
		   TopologyActionContext ctx, JdoUpdateMap updateMap) {
	   // handle superclass keys...
	   boolean notSame = false;
	   // Key groups are tried in order, and the first group whose every attribute matches returns
	   // true: signature; VMID, serialNumber, manufacturer and model; systemBoardUUID;
	   // primaryMACAddress; VMID and hostSystem; managedSystemName; then VMID, serialNumber,
	   // manufacturer and model again. A key absent from objKeys fails its group, and each stored
	   // value comes from findLatestValue, which is given the update map as well as the stored
	   // field.
	   if (notSame) {
	   }
	   else {
		   if(objKeys.get("signature") != null) {
			   {
				   String objVal = (String) objKeys.get("signature");
				   String jdoVal = (String) findLatestValue(this, 
						   "signature", ComputerSystemJdo.jdoGetsignature_(this), updateMap);
				   if (!stringCompare(objVal, jdoVal)) {
					   notSame = true;
				   }
				   
			   }
		   } else {
			   notSame = true;
		   }
		   if (notSame) {
		   }
		   else {
			   // Signature alone is sufficient: a match here returns before any other key is
			   // examined.
			   return true;
		   }

		   // The flag is cleared before each group, so a failure in one group never blocks the
		   // next.
		   notSame = false;
		   if (notSame) {
		   }
		   else {
			   if(objKeys.get("VMID") != null) {
				   {
					   String objVal = (String) objKeys.get("VMID");
					   String jdoVal = (String) findLatestValue(this, 
							   "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
					   if (!stringCompare(objVal, jdoVal)) {
						   notSame = true;
					   }
					   
				   }
			   } else {
				   notSame = true;
			   }
			   if (notSame) {
			   }
			   else {
				   // Example: objKeys with VMID "v1" and serialNumber "s1" but no manufacturer
				   // fail this group at manufacturer, even when VMID and serialNumber match, and
				   // the search moves on to systemBoardUUID.
				   if(objKeys.get("serialNumber") != null) {
					   {
						   String objVal = (String) objKeys.get("serialNumber");
						   String jdoVal = (String) findLatestValue(this, 
								   "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
						   if (!stringCompare(objVal, jdoVal)) {
							   notSame = true;
						   }
						   
					   }
				   } else {
					   notSame = true;
				   }
				   if (notSame) {
				   }
				   else {
					   if(objKeys.get("manufacturer") != null) {
						   {
							   String objVal = (String) objKeys.get("manufacturer");
							   String jdoVal = (String) findLatestValue(this, 
									   "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
							   if (!stringCompare(objVal, jdoVal)) {
								   notSame = true;
							   }
							   
						   }
					   } else {
						   notSame = true;
					   }
					   if (notSame) {
					   }
					   else {
						   if(objKeys.get("model") != null) {
							   {
								   String objVal = (String) objKeys.get("model");
								   String jdoVal = (String) findLatestValue(this, 
										   "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
								   if (!stringCompare(objVal, jdoVal)) {
									   notSame = true;
								   }
								   
							   }
						   } else {
							   notSame = true;
						   }
						   if (notSame) {
						   }
						   else {
							   return true;
						   }
					   }
				   }
			   }
		   }
	   }
	   // systemBoardUUID key
	   notSame = false;
	   if (notSame) {
	   }
	   else {
		   // systemBoardUUID alone decides this group, with the same absent-key rule as the
		   // others.
		   if(objKeys.get("systemBoardUUID") != null) {
			   {
				   String objVal = (String) objKeys.get("systemBoardUUID");
				   String jdoVal = (String) findLatestValue(this, 
						   "systemBoardUUID", ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);
				   if (!stringCompare(objVal, jdoVal)) {
					   notSame = true;
				   }
				   
			   }
		   } else {
			   notSame = true;
		   }
		   if (notSame) {
		   }
		   else {
			   return true;
		   }
	   }
	   

	   // primaryMACAddress key
	   notSame = false;
	   if (notSame) {
	   }
	   else {
		   // primaryMACAddress alone decides this group. Example: objKeys holding only
		   // primaryMACAddress "m1" against a record whose latest MAC is "m1" fail every earlier
		   // group and return true here.
		   if(objKeys.get("primaryMACAddress") != null) {
			   {
				   String objVal = (String) objKeys.get("primaryMACAddress");
				   String jdoVal = (String) findLatestValue(this, 
						   "primaryMACAddress", ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);
				   if (!stringCompare(objVal, jdoVal)) {
					   notSame = true;
				   }
				   
			   }
		   } else {
			   notSame = true;
		   }
		   if (notSame) {
		   }
		   else {
			   return true;
		   }
	   }
	   

	   // VMID + hostSystem keys
	   notSame = false;
	   if (notSame) {
	   }
	   else {
		   if(objKeys.get("VMID") != null) {
			   {
				   String objVal = (String) objKeys.get("VMID");
				   String jdoVal = (String) findLatestValue(this, 
						   "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
				   if (!stringCompare(objVal, jdoVal)) {
					   notSame = true;
				   }
				   
			   }
		   } else {
			   notSame = true;
		   }
		   if (notSame) {
		   }
		   else {
			   if(objKeys.get("hostSystem") != null) {
				   {
					   // hostSystem in objKeys is a record already resolved by getJdoKeys, so the
					   // comparison is between records through jdoCompare rather than strings; a
					   // host that did not resolve was stored as null and fails this group.
					   BaseJdo objVal = (BaseJdo) objKeys.get("hostSystem");
					   BaseJdo jdoVal = (BaseJdo) findLatestValue(this, 
							   "hostSystem", ComputerSystemJdo.jdoGethostSystem_(this), updateMap);
					   if (!jdoCompare(objVal, jdoVal)) {
						   notSame = true;
					   }
					   
				   }
			   } else {
				   notSame = true;
			   }
			   if (notSame) {
			   }
			   else {
				   return true;
			   }
		   }
	   }
	   
	   	   
	   notSame = false;
	   if (notSame) {
	   }
	   else {
		   // managedSystemName alone decides this group.
		   if(objKeys.get("managedSystemName") != null) {
			   {
				   String objVal = (String) objKeys.get("managedSystemName");
				   String jdoVal = (String) findLatestValue(this, 
						   "managedSystemName", ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
				   if (!stringCompare(objVal, jdoVal)) {
					   notSame = true;
				   }
				   
			   }
		   } else {
			   notSame = true;
		   }
		   if (notSame) {
		   }
		   else {
			   return true;
		   }
	   }
	   
	   
	   notSame = false;
	   if (notSame) {
	   }
	   else {
		   if(objKeys.get("VMID") != null) {
			   {
				   String objVal = (String) objKeys.get("VMID");
				   String jdoVal = (String) findLatestValue(this, 
						   "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
				   if (!stringCompare(objVal, jdoVal)) {
					   notSame = true;
				   }
				   
			   }
		   } else {
			   notSame = true;
		   }
		   if (notSame) {
		   }
		   else {
			   if(objKeys.get("serialNumber") != null) {
				   {
					   String objVal = (String) objKeys.get("serialNumber");
					   String jdoVal = (String) findLatestValue(this, 
							   "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
					   if (!stringCompare(objVal, jdoVal)) {
						   notSame = true;
					   }
					   
				   }
			   } else {
				   notSame = true;
			   }
			   if (notSame) {
			   }
			   else {
				   if(objKeys.get("manufacturer") != null) {
					   {
						   String objVal = (String) objKeys.get("manufacturer");
						   String jdoVal = (String) findLatestValue(this, 
								   "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
						   if (!stringCompare(objVal, jdoVal)) {
							   notSame = true;
						   }
						   
					   }
				   } else {
					   notSame = true;
				   }
				   if (notSame) {
				   }
				   else {
					   if(objKeys.get("model") != null) {
						   {
							   String objVal = (String) objKeys.get("model");
							   String jdoVal = (String) findLatestValue(this, 
									   "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
							   if (!stringCompare(objVal, jdoVal)) {
								   notSame = true;
							   }
							   
						   }
					   } else {
						   notSame = true;
					   }
					   if (notSame) {
					   }
					   else {
						   return true;
					   }
				   }
			   }
		   }
	   }
	   
	// Every group failed, which also covers an empty objKeys.
	return false;
   }
   
   public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem obj,
					TopologyActionContext ctx, JdoUpdateMap updateMap)
   throws MissingKeyException {
		// Compares obj's own attributes, purified to 192 characters, against this record in the
		// same group order as sameJdo, logging Jdo.E.8 with a stack trace for each mismatch.
		// Unlike sameJdo, an attribute obj does not have is skipped instead of failing its group,
		// so an object without a signature lets the first group pass and the method return true at
		// once.
		boolean notSame = false;
		try {
			if(obj.hasSignature()) {
				{
					String objVal = purifyString(obj.getSignature(), 192);
					String jdoVal = (String) findLatestValue(this, 
						"signature", ComputerSystemJdo.jdoGetsignature_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.
									getFormattedString("Jdo.E.8", new Object[] { 
									"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
									jdoVal, objVal } ), new Exception());
					}
					
				}
			}
		} catch (AttributeNotSetException ex) {
			// AttributeNotSetException while reading obj is logged with Jdo.E.9 naming the
			// attribute and counts as a mismatch for the group.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
			   						"Jdo.E.9", new Object[] { 
			   						"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
			   						"signature" } ), new Exception());	    		
			notSame = true;
		}
		if (notSame) {
		}
		else {
			return true;
		}
		notSame = false;
		try {
			if(obj.hasVMID()) {
				{
					String objVal = purifyString(obj.getVMID(), 192);
					String jdoVal = (String) findLatestValue(this, 
						"VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.
									getFormattedString("Jdo.E.8", new Object[] { 
									"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
									jdoVal, objVal } ), new Exception());
					}
					
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
			   						"Jdo.E.9", new Object[] { 
			   						"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
			   						"VMID" } ), new Exception());	    		
			notSame = true;
		}
		// From here each attribute of the group is compared only while notSame is still false, so
		// the first mismatch skips the rest of the group, while each step keeps its own exception
		// handler.
		try {if (notSame) {
	}
	else {
		if(obj.hasSerialNumber()) {
			{
				String objVal = purifyString(obj.getSerialNumber(), 192);
				String jdoVal = (String) findLatestValue(this, 
					"serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.
								getFormattedString("Jdo.E.8", new Object[] { 
								"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
								jdoVal, objVal } ), new Exception());
				}
				
			}
		}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
			   						"Jdo.E.9", new Object[] { 
			   						"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
			   						"serialNumber" } ), new Exception());	    		
			notSame = true;
		}
		try {if (notSame) {
	}
	else {
		if(obj.hasManufacturer()) {
			{
				String objVal = purifyString(obj.getManufacturer(), 192);
				String jdoVal = (String) findLatestValue(this, 
					"manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.
								getFormattedString("Jdo.E.8", new Object[] { 
								"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
								jdoVal, objVal } ), new Exception());
				}
				
			}
		}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
			   						"Jdo.E.9", new Object[] { 
			   						"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
			   						"manufacturer" } ), new Exception());	    		
			notSame = true;
		}
		try {if (notSame) {
	}
	else {
		if(obj.hasModel()) {
			{
				String objVal = purifyString(obj.getModel(), 192);
				String jdoVal = (String) findLatestValue(this, 
					"model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.
								getFormattedString("Jdo.E.8", new Object[] { 
								"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
								jdoVal, objVal } ), new Exception());
				}
				
			}
		}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
			   						"Jdo.E.9", new Object[] { 
			   						"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
			   						"model" } ), new Exception());	    		
			notSame = true;
		}
		if (notSame) {
		}
		else {
			return true;
		}
		// Each later group starts with notSame cleared, so earlier mismatches do not carry over.
		notSame = false;
		try {
			if(obj.hasSystemBoardUUID()) {
				{
					String objVal = purifyString(obj.getSystemBoardUUID(), 192);
					String jdoVal = (String) findLatestValue(this, 
						"systemBoardUUID", ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.
									getFormattedString("Jdo.E.8", new Object[] { 
									"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
									jdoVal, objVal } ), new Exception());
					}
					
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
			   						"Jdo.E.9", new Object[] { 
			   						"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
			   						"systemBoardUUID" } ), new Exception());	    		
			notSame = true;
		}
		if (notSame) {
		}
		else {
			return true;
		}
		notSame = false;
		try {
			if(obj.hasPrimaryMACAddress()) {
				{
					String objVal = purifyString(obj.getPrimaryMACAddress(), 192);
					String jdoVal = (String) findLatestValue(this, 
						"primaryMACAddress", ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.
									getFormattedString("Jdo.E.8", new Object[] { 
									"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
									jdoVal, objVal } ), new Exception());
					}
					
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
			   						"Jdo.E.9", new Object[] { 
			   						"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
			   						"primaryMACAddress" } ), new Exception());	    		
			notSame = true;
		}
		if (notSame) {
		}
		else {
			return true;
		}
		notSame = false;
		try {
			if(obj.hasVMID()) {
				{
					String objVal = purifyString(obj.getVMID(), 192);
					String jdoVal = (String) findLatestValue(this, 
						"VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.
									getFormattedString("Jdo.E.8", new Object[] { 
									"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
									jdoVal, objVal } ), new Exception());
					}
					
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
			   						"Jdo.E.9", new Object[] { 
			   						"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
			   						"VMID" } ), new Exception());	    		
			notSame = true;
		}
		try {if (notSame) {
	}
	else {
		if(obj.hasHostSystem()) {
			{
				// The incoming host system is resolved to a record before comparing, and a
				// MissingKeyException from that resolution is declared by this method and not
				// caught.
				BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, 
					"hostSystem", ComputerSystemJdo.jdoGethostSystem_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
						log_.error(TopomgrLocalizedMessages.
									getFormattedString("Jdo.E.8", new Object[] { 
									"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
									jdoVal, objVal } ), new Exception());
				}
				
			}
		}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
			   						"Jdo.E.9", new Object[] { 
			   						"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
			   						"hostSystem" } ), new Exception());	    		
			notSame = true;
		}
		if (notSame) {
		}
		else {
			return true;
		}
		notSame = false;
		try {
			if(obj.hasManagedSystemName()) {
				{
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String) findLatestValue(this, 
						"managedSystemName", ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.
									getFormattedString("Jdo.E.8", new Object[] { 
									"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
									jdoVal, objVal } ), new Exception());
					}
					
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
			   						"Jdo.E.9", new Object[] { 
			   						"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
			   						"managedSystemName" } ), new Exception());	    		
			notSame = true;
		}
		if (notSame) {
		}
		else {
			return true;
		}
		notSame = false;
		try {
			if(obj.hasVMID()) {
				{
					String objVal = purifyString(obj.getVMID(), 192);
					String jdoVal = (String) findLatestValue(this, 
						"VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.
									getFormattedString("Jdo.E.8", new Object[] { 
									"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
									jdoVal, objVal } ), new Exception());
					}
					
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
			   						"Jdo.E.9", new Object[] { 
			   						"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
			   						"VMID" } ), new Exception());	    		
			notSame = true;
		}
		try {if (notSame) {
	}
	else {
		if(obj.hasSerialNumber()) {
			{
				String objVal = purifyString(obj.getSerialNumber(), 192);
				String jdoVal = (String) findLatestValue(this, 
					"serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.
								getFormattedString("Jdo.E.8", new Object[] { 
								"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
								jdoVal, objVal } ), new Exception());
				}
				
			}
		}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
			   						"Jdo.E.9", new Object[] { 
			   						"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
			   						"serialNumber" } ), new Exception());	    		
			notSame = true;
		}
		try {if (notSame) {
	}
	else {
		if(obj.hasManufacturer()) {
			{
				String objVal = purifyString(obj.getManufacturer(), 192);
				String jdoVal = (String) findLatestValue(this, 
					"manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.
								getFormattedString("Jdo.E.8", new Object[] { 
								"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
								jdoVal, objVal } ), new Exception());
				}
				
			}
		}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
			   						"Jdo.E.9", new Object[] { 
			   						"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
			   						"manufacturer" } ), new Exception());	    		
			notSame = true;
		}
		try {if (notSame) {
	}
	else {
		if(obj.hasModel()) {
			{
				String objVal = purifyString(obj.getModel(), 192);
				String jdoVal = (String) findLatestValue(this, 
					"model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.
								getFormattedString("Jdo.E.8", new Object[] { 
								"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
								jdoVal, objVal } ), new Exception());
				}
				
			}
		}
	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
			   						"Jdo.E.9", new Object[] { 
			   						"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
			   						"model" } ), new Exception());	    		
			notSame = true;
		}
		if (notSame) {
		}
		else {
			return true;
		}
		// Reached only when every group held at least one mismatch or unreadable attribute.
		return false;
   }
   

	/** getJdoKeys
	 *  get natural keys for this Jdo object based on the data in the CI data object
	 *  	the keys are returned in a Map, keyed by fields names and map to the
	 * 		actual values, formatted for JDO (ie. subqueries are converted into CDOs, strings
	 *  	are sized to 192 characters)
	 * 
	 *  @param obj The data object (e.g HpUxUnitaryComputerSystem)
	 *  @param ctx the TopologyActionContext
	 *  @param updateMap the JDO update map
	 * 
	 * 	@return Map containing the keymap, or empty map if no keys are set.
	 */
   public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem obj,
		   TopologyActionContext ctx, JdoUpdateMap updateMap) {
	   // Each attribute is read in its own try, so one unreadable attribute is logged and left out
	   // without stopping the rest. VMID, serialNumber, manufacturer and model are put more than
	   // once with the same value, which leaves one entry each, so the map holds at most nine
	   // keys.
	   Map keys = new HashMap(13);
	   
	   try {
		if(obj.hasSignature()) {
		   {
			   // Strings pass through purifyString with limit 192, the same treatment sameJdoTest
			   // applies before comparing.
			   keys.put("signature",
				   purifyString(obj.getSignature(), 192));

		   }
		}
	   } catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString(
		   				"Jdo.E.9", new Object[] { 
		   				"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
		   				"signature" } ), new Exception());	    		
	   }
	   try {
		if(obj.hasVMID()) {
		   {
			   keys.put("VMID",
				   purifyString(obj.getVMID(), 192));

		   }
		}
	   } catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString(
		   				"Jdo.E.9", new Object[] { 
		   				"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
		   				"VMID" } ), new Exception());	    		
	   }
	   try {
		if(obj.hasSerialNumber()) {
		   {
			   keys.put("serialNumber",
				   purifyString(obj.getSerialNumber(), 192));

		   }
		}
	   } catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString(
		   				"Jdo.E.9", new Object[] { 
		   				"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
		   				"serialNumber" } ), new Exception());	    		
	   }
	   try {
		if(obj.hasManufacturer()) {
		   {
			   keys.put("manufacturer",
				   purifyString(obj.getManufacturer(), 192));

		   }
		}
	   } catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString(
		   				"Jdo.E.9", new Object[] { 
		   				"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
		   				"manufacturer" } ), new Exception());	    		
	   }
	   try {
		if(obj.hasModel()) {
		   {
			   keys.put("model",
				   purifyString(obj.getModel(), 192));

		   }
		}
	   } catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString(
		   				"Jdo.E.9", new Object[] { 
		   				"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
		   				"model" } ), new Exception());	    		
	   }
	   try {
		if(obj.hasSystemBoardUUID()) {
		   {
			   keys.put("systemBoardUUID",
				   purifyString(obj.getSystemBoardUUID(), 192));

		   }
		}
	   } catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString(
		   				"Jdo.E.9", new Object[] { 
		   				"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
		   				"systemBoardUUID" } ), new Exception());	    		
	   }
	   try {
		if(obj.hasPrimaryMACAddress()) {
		   {
			   keys.put("primaryMACAddress",
				   purifyString(obj.getPrimaryMACAddress(), 192));

		   }
		}
	   } catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString(
		   				"Jdo.E.9", new Object[] { 
		   				"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
		   				"primaryMACAddress" } ), new Exception());	    		
	   }
	   try {
		if(obj.hasVMID()) {
		   {
			   keys.put("VMID",
				   purifyString(obj.getVMID(), 192));

		   }
		}
	   } catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString(
		   				"Jdo.E.9", new Object[] { 
		   				"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
		   				"VMID" } ), new Exception());	    		
	   }
	   try {
		if(obj.hasHostSystem()) {
		   {
			   // The host system is stored as a resolved record, not a string. A null result from
			   // findJdo is stored as a null value, which sameJdo treats as absent, and a
			   // MissingKeyException is logged and leaves the key out.
			   keys.put("hostSystem",
				   ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));

		   }
		}
	   } catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString(
		   				"Jdo.E.9", new Object[] { 
		   				"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
		   				"hostSystem" } ), new Exception());	    		
	   } catch (MissingKeyException mkex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
	   }
	   try {
		if(obj.hasManagedSystemName()) {
		   {
			   keys.put("managedSystemName",
				   purifyString(obj.getManagedSystemName(), 192));

		   }
		}
	   } catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString(
		   				"Jdo.E.9", new Object[] { 
		   				"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
		   				"managedSystemName" } ), new Exception());	    		
	   }
	   try {
		if(obj.hasVMID()) {
		   {
			   keys.put("VMID",
				   purifyString(obj.getVMID(), 192));

		   }
		}
	   } catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString(
		   				"Jdo.E.9", new Object[] { 
		   				"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
		   				"VMID" } ), new Exception());	    		
	   }
	   try {
		if(obj.hasSerialNumber()) {
		   {
			   keys.put("serialNumber",
				   purifyString(obj.getSerialNumber(), 192));

		   }
		}
	   } catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString(
		   				"Jdo.E.9", new Object[] { 
		   				"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
		   				"serialNumber" } ), new Exception());	    		
	   }
	   try {
		if(obj.hasManufacturer()) {
		   {
			   keys.put("manufacturer",
				   purifyString(obj.getManufacturer(), 192));

		   }
		}
	   } catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString(
		   				"Jdo.E.9", new Object[] { 
		   				"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
		   				"manufacturer" } ), new Exception());	    		
	   }
	   try {
		if(obj.hasModel()) {
		   {
			   keys.put("model",
				   purifyString(obj.getModel(), 192));

		   }
		}
	   } catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString(
		   				"Jdo.E.9", new Object[] { 
		   				"com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem",
		   				"model" } ), new Exception());	    		
	   }
	   // An object with none of these attributes set yields an empty map, which makes every group
	   // in sameJdo fail.
	   return keys;
   }
   

   
    /* similarJdo 
     * 
     * similarJdo compares each unique identifier to determine if a jdoObj passed in
     * matches this HpUxUnitaryComputerSystemJdo
     */
    public boolean similarJdo(HpUxUnitaryComputerSystemJdo obj) {
        // Compares two records' stored fields directly, without the update map, over the same
        // ordered groups as sameJdo. A key that is null on either side fails its group, strings
        // are compared with equals, and hostSystem recurses into the hosts' similarJdo. Example:
        // two records sharing primaryMACAddress "m1" but with different signatures fail the
        // earlier groups and return true at the MAC group.
        if (obj == null) return false;
        boolean notSimilar = false;
        if (notSimilar) {
        }
        else {
         // check for null values in the unique keys
            if (ComputerSystemJdo.jdoGetsignature_(this) != null && ComputerSystemJdo.jdoGetsignature_(obj) != null) {
                if (ComputerSystemJdo.jdoGetsignature_(this).equals(ComputerSystemJdo.jdoGetsignature_(obj)) == false) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (notSimilar) {
        }
        else {
            return true;
        }
        notSimilar = false;
        if (notSimilar) {
        }
        else {
         // check for null values in the unique keys
            if (ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null) {
                if (ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj)) == false) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
            if (notSimilar) {
            }
            else {
             // check for null values in the unique keys
                if (ComputerSystemJdo.jdoGetserialNumber_(this) != null && ComputerSystemJdo.jdoGetserialNumber_(obj) != null) {
                    if (ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj)) == false) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
                if (notSimilar) {
                }
                else {
                 // check for null values in the unique keys
                    if (ComputerSystemJdo.jdoGetmanufacturer_(this) != null && ComputerSystemJdo.jdoGetmanufacturer_(obj) != null) {
                        if (ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj)) == false) {
                            notSimilar = true;
                        }
                    }
                    else {
                        notSimilar = true;
                    }
                    if (notSimilar) {
                    }
                    else {
                     // check for null values in the unique keys
                        if (ComputerSystemJdo.jdoGetmodel_(this) != null && ComputerSystemJdo.jdoGetmodel_(obj) != null) {
                            if (ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj)) == false) {
                                notSimilar = true;
                            }
                        }
                        else {
                            notSimilar = true;
                        }
                        if (notSimilar) {
                        }
                        else {
                            return true;
                        }

                    }
                }
            }

        }
        notSimilar = false;
        if (notSimilar) {
        }
        else {
         // check for null values in the unique keys
            if (ComputerSystemJdo.jdoGetsystemBoardUUID_(this) != null && ComputerSystemJdo.jdoGetsystemBoardUUID_(obj) != null) {
                if (ComputerSystemJdo.jdoGetsystemBoardUUID_(this).equals(ComputerSystemJdo.jdoGetsystemBoardUUID_(obj)) == false) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (notSimilar) {
        }
        else {
            return true;
        }
        notSimilar = false;
        if (notSimilar) {
        }
        else {
         // check for null values in the unique keys
            if (ComputerSystemJdo.jdoGetprimaryMACAddress_(this) != null && ComputerSystemJdo.jdoGetprimaryMACAddress_(obj) != null) {
                if (ComputerSystemJdo.jdoGetprimaryMACAddress_(this).equals(ComputerSystemJdo.jdoGetprimaryMACAddress_(obj)) == false) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (notSimilar) {
        }
        else {
            return true;
        }
        notSimilar = false;
        if (notSimilar) {
        }
        else {
         // check for null values in the unique keys
            if (ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null) {
                if (ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj)) == false) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
            if (notSimilar) {
            }
            else {
             // check for null values in the unique keys
                if (ComputerSystemJdo.jdoGethostSystem_(this) != null && ComputerSystemJdo.jdoGethostSystem_(obj) != null) {
                    // Host systems are compared by similarity rather than identity, so two
                    // distinct host records with matching keys still count as alike.
                    if (ComputerSystemJdo.jdoGethostSystem_(this).similarJdo(ComputerSystemJdo.jdoGethostSystem_(obj)) == false) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
                if (notSimilar) {
                }
                else {
                    return true;
                }
            }
        }
        notSimilar = false;
        if (notSimilar) {
        }
        else {
         // check for null values in the unique keys
            if (ComputerSystemJdo.jdoGetmanagedSystemName_(this) != null && ComputerSystemJdo.jdoGetmanagedSystemName_(obj) != null) {
                if (ComputerSystemJdo.jdoGetmanagedSystemName_(this).equals(ComputerSystemJdo.jdoGetmanagedSystemName_(obj)) == false) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (notSimilar) {
        }
        else {
            return true;
        }
        notSimilar = false;
        if (notSimilar) {
        }
        else {
         // check for null values in the unique keys
            if (ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null) {
                if (ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj)) == false) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
            if (notSimilar) {
            }
            else {
             // check for null values in the unique keys
                if (ComputerSystemJdo.jdoGetserialNumber_(this) != null && ComputerSystemJdo.jdoGetserialNumber_(obj) != null) {
                    if (ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj)) == false) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
                if (notSimilar) {
                }
                else {
                 // check for null values in the unique keys
                    if (ComputerSystemJdo.jdoGetmanufacturer_(this) != null && ComputerSystemJdo.jdoGetmanufacturer_(obj) != null) {
                        if (ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj)) == false) {
                            notSimilar = true;
                        }
                    }
                    else {
                        notSimilar = true;
                    }
                    if (notSimilar) {
                    }
                    else {
                     // check for null values in the unique keys
                        if (ComputerSystemJdo.jdoGetmodel_(this) != null && ComputerSystemJdo.jdoGetmodel_(obj) != null) {
                            if (ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj)) == false) {
                                notSimilar = true;
                            }
                        }
                        else {
                            notSimilar = true;
                        }
                        if (notSimilar) {
                        }
                        else {
                            return true;
                        }

                    }
                }
            }

        }

        return false;
    }   


	/**
	 * Chooses the bidirectional text format for obj, writes it onto obj as either the verified
	 * format or null, and then hands the rest of the update to UnitaryComputerSystemJdo along with
	 * attrPriosFromDb. MissingKeyException and GuidExistsException pass through unchanged; any
	 * other exception is logged and reported as MissingKeyException.
	 */
	public void updateJdoByObj(HpUxUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
		
		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// This model class is appended to the update map's class names on every call, before the
		// processedObjs check.
		classNames.add(OBJECT_CLASS_NAME);
		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// With no priority helper, the incoming data-source id keeps its initial value and the
		// parsed data-source map stays empty.
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		// Checked after the class-name and priority work above, so those steps still run for an
		// already processed object.
		if (processedObjs.contains(obj)) return;
		try {

		// Transformation Begin - identify the BiDi transformation. 
		String bidiFormat = null;
		boolean endLookup = false; // use to signal if the lookup can end
		boolean bidiTransform = true; // flag to signal whether bidi transformation requires

		// A format already stored on this record takes precedence over anything obj or the context
		// offers; each branch below fills bidiFormat only while it is still null.
		if (this.hasBidiFormat()) {
			bidiFormat = this.getBidiFormat();
		}
		if (obj.hasBidiFlag ()) {
			int bidiFlag = obj.getBidiFlag();
			// Flag 2 uses obj's own format, flag 1 asks BiDiEngine to detect one from obj, and
			// flags 3 and 4 end the lookup without a format of their own, so a stored format still
			// applies. Any other flag, or none, leaves the choice to the request context. Example:
			// nothing stored, flag 2 and obj format F give F; nothing stored, no flag and context
			// format C give C.
			if (bidiFlag == 2) {
				// mark the end of lookup here
				endLookup = true;

				// now determine if we need to parse out the format 
				if ((bidiFormat == null) && (obj.hasBidiFormat())) {
					bidiFormat = obj.getBidiFormat();
				}
			}
			else if (bidiFlag == 1) {
				// call the BIDI implementation to look this up. 
				// mark the end of lookup here
				endLookup = true;
				if (bidiFormat == null){
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}
			}
			else if ((bidiFlag == 3) ||
				(bidiFlag == 4)) {
				endLookup = true; 
				bidiTransform = false; // no more bidi transformation
			}
		}
		
		
		// check if this is the correct endpoint or check the ctx for the right path.
		if (endLookup == false) {
			// first check the context for si and source...
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			// With no context format, bidiFormat stays whatever was stored on this record, which
			// may be null.
			if (ctxBidiFormat == null) {
				bidiTransform = false; // skip lookup, no bidi transform
			}
			else {
				if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
		}
		
		// An absent or unverifiable format is written onto obj as null, replacing whatever obj
		// carried, so the incoming model object is changed before the superclass update is called.
		if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true)){
			obj.setBidiFormat(bidiFormat);
		}
		else {
			obj.setBidiFormat(null); // blank out format as it is not found or was not able to be transformed.
		}
		// Transformation End

		log_.debug("Prioritization: updateJdoByObj calling super update.");
		super.updateJdoByObj(obj, 
							guidMap, 
							ctx, 
							processedObjs,
							updateMap, 
							stknGuidMap,
							attrPriosFromDb);

	} // end try for this updateJdoByObj for this class.
	catch (Exception e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
		// The two declared exception types keep their identity for callers such as persistJdo,
		// which log and rethrow GuidExistsException.
		if (e instanceof MissingKeyException) 
			throw (MissingKeyException) e;
		if (e instanceof GuidExistsException) 
			throw (GuidExistsException) e;
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}

}
	


	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap)
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Copies the inherited fields first; this class has no fields of its own, so a target of
		// this class needs nothing more and any other target is only logged.
		super.copyJdo(copyToJdo, updateMap);
		if (copyToJdo instanceof HpUxUnitaryComputerSystemJdo == false)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		HpUxUnitaryComputerSystemJdo jdo = (HpUxUnitaryComputerSystemJdo)copyToJdo;
	}


	public void removeJdoRefs(TopologyActionContext ctx)
	{
		// No field of this class holds references, so the superclass does all the work.
		super.removeJdoRefs(ctx);
	}
		
	/*
	 *  @see com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
		// Pure delegation; removedGuidSet is passed on untouched.
		super.removeJdoRefs(ctx, removedGuidSet);
	}


	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		// Pure delegation to the superclass, which owns every referencing field.
		super.deleteJdoRefs(ctx);
	}
		
	/*
	 *  @see com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
		// Pure delegation; removedGuidSet is passed on untouched.
		super.deleteJdoRefs(ctx, removedGuidSet);
	}
	
	/**
	 * Restoring is just an undelete of this record; ctx is not consulted.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		// undelete this object
		undelete();
	}	
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// A fresh pair map per top-level comparison; the four-argument form passes it down so that
		// nested comparisons can recognise pairs already visited.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check if we have compared this before
		if (refMap.get(this, o) != null)
		{
			// A pair already present in refMap gets a new result object for the pair without being
			// compared again, which stops recursion between records that refer to each other.
			return new ObjectCompareResults(this, o);
		}
		else
		{
			// Compare the superclass attributes first
			ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
			
			// this class adds no attributes of its own to compare
			try
			{
				// The cast contributes nothing because this class has no attributes of its own; a
				// successful or a failed cast both return the superclass results.
				com.seldelor.topomgr.jdo.topology.sys.hpux.HpUxUnitaryComputerSystemJdo obj = 
					(com.seldelor.topomgr.jdo.topology.sys.hpux.HpUxUnitaryComputerSystemJdo)o;
			}
			catch (Exception ex)
			{
				return results;
			}

			return results;
		}
	}
	
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// A fresh pair map per top-level merge comparison, as in compareJdo.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// check if we have compared this before
		if (refMap.get(this, o) != null)
		{
			// A pair already present in refMap gets a new result object instead of being compared
			// again, stopping recursion through mutual references.
			return new ObjectCompareResults(this, o);
		}
		else
		{
			// Compare the superclass attributes first
			ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
			
			// this class adds no attributes of its own to compare
			try
			{
				// As in compareJdo, the cast adds nothing and both paths return the superclass
				// merge results.
				com.seldelor.topomgr.jdo.topology.sys.hpux.HpUxUnitaryComputerSystemJdo obj = 
					(com.seldelor.topomgr.jdo.topology.sys.hpux.HpUxUnitaryComputerSystemJdo)o;
			}
			catch (Exception ex)
			{
				return results;
			}

			return results;
		}
	}

	/**
	 * Returns whether a versioned (non-zero version) copy of this JDO exists.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// JDOQL filter: same guid as this record at any version other than 0; the guid parameter
		// is declared as String and filled from this record's stored guid field, and the query
		// runs against this class.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(ComputerSystemJdo.jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, HpUxUnitaryComputerSystemJdo.class,
				ctx.getPersistenceManager(), true) != null;
	}


	/**
	 * A static field identifying the number of fields managed by this class.
	 */
   private static int jdoInheritedFieldCount = UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
   /* STARTGENFIX: fields from ionclasses */


    /**
     * A static field array containing all of the fields managed by this class.
     */
   private static String[] jdoFieldNames = { };

    /**
     * A static field array containing the types of all of the fields managed by this class.
     */
   private static Class[] jdoFieldTypes = { };

    /**
     * A static field array containing the flag bytes for all of the fields managed by this class.
     */
   private static byte[] jdoFieldFlags = { };

   /**
    * Class caches filled on first use by the conditional expressions below and reused afterwards.
    */
   static Class unitaryComputerSystemJdoClass;
   static Class hpUxUnitaryComputerSystemJdoClass;

    /**
     * A static field representing the superclass for this persistence capable class.
     */
	private static Class jdoPersistenceCapableSuperclass = (unitaryComputerSystemJdoClass != null) ? unitaryComputerSystemJdoClass : (unitaryComputerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo"));

	
   /*
    * The static registration of this persistence capable class.
    */
   static 
   {
      // Registers this class with JDOImplHelper at class-load time, passing empty field tables
      // because the class adds no persistent fields, the superclass, and a no-argument instance
      // from which JDO can create further instances.
      JDOImplHelper.registerClass(
    		  (hpUxUnitaryComputerSystemJdoClass != null) ? hpUxUnitaryComputerSystemJdoClass
    				  : (hpUxUnitaryComputerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.hpux.HpUxUnitaryComputerSystemJdo")),
    		  jdoFieldNames, 
    		  jdoFieldTypes, jdoFieldFlags, 
    		  jdoPersistenceCapableSuperclass,
    		  new HpUxUnitaryComputerSystemJdo());
   }

   /* ENDGENFIX */

   static Class classForName(String s)
   {
      try
      {
         // Wrapping ClassNotFoundException in NoClassDefFoundError lets the static initializers
         // call this without a checked exception; a missing class then fails class initialization.
         return Class.forName(s);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /* STARTGENFIX: identity methods */


   public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
   {
      // Builds an instance bound to the given state manager, sets jdoFlags directly, and copies
      // key fields from oid into it.
      HpUxUnitaryComputerSystemJdo result =  new HpUxUnitaryComputerSystemJdo();
      result.jdoStateManager = jdoStateManager;
      result.jdoFlags = 1;
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return result;
   }

   public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
   {
      // Same as the oid variant but copies no key fields.
      HpUxUnitaryComputerSystemJdo result =  new HpUxUnitaryComputerSystemJdo();
      result.jdoStateManager = jdoStateManager;
      result.jdoFlags = 1;
      return result;
   }

    /**
     * Performs the JDO generated getManagedFieldCount() method.
     * Returns an int representing the total number of fields managed by this class.
     */
   protected static int jdoGetManagedFieldCount()
   {
      // Adds zero because this class manages no fields; jdoInheritedFieldCount holds the same
      // total taken from the superclass, and the index checks below offset against it.
      return UnitaryComputerSystemJdo.jdoGetManagedFieldCount() + 0;
   }

    /**
     * Perform the JDO generated replaceField() method.
     *  Receives an int representing the field number and
     * replaces it.
     */
   public void jdoReplaceField(int index)
   {
       // Indices below the inherited count belong to superclasses; any other index would be a
       // field of this class, and since there are none it throws IllegalArgumentException.
       // Example: with 30 inherited fields, index 29 is delegated and index 30 throws.
       if (index - jdoInheritedFieldCount < 0)
      {
         super.jdoReplaceField(index);
         return;
      }
      switch (index - jdoInheritedFieldCount)
      {
         default:
         {
            throw new IllegalArgumentException();
         }
      }
   }

    /**
     * Perform the JDO generated replaceFields() method.
     *  Receives an array of int representing the field numbers
     * to be replaced.
     */
   public void jdoReplaceFields(int[] indices)
   {
       // Indices are handled in order, so an out-of-range index throws after the earlier ones were
       // already replaced.
       for (int i = 0; i < indices.length; i++)
      {
         jdoReplaceField(indices[i]);
      }
   }

   /**
     * Perform the JDO generated provideField() method.
     * Provides a field based on the given int representing the field number.
     */
   public void jdoProvideField(int index)
   {
       // Same index split as jdoReplaceField: lower indices go to the superclass and every other
       // index throws.
       if (index - jdoInheritedFieldCount < 0)
      {
         super.jdoProvideField(index);
         return;
      }
      switch (index - jdoInheritedFieldCount)
      {
         default:
         {
            throw new IllegalArgumentException();
         }
      }
   }

    /**
     * Performs the JDO generated provideFields() method.
     *
     * Provides a set of fields based on the index of fields set by the caller.
     */
   public void jdoProvideFields(int[] indices)
   {
       // Indices are provided in order, and an out-of-range one throws after the earlier ones were
       // provided.
       for (int i = 0; i < indices.length; i++)
      {
         jdoProvideField(indices[i]);
      }
   }

    /**
     * Performs the JDO generated copyField() method. The input parameters
     * are an Object representing the specific class and an int
     * representing the field number.
     */
   protected void jdoCopyField(HpUxUnitaryComputerSystemJdo obj, int index)
   {
       // Same index split; obj must be a record of this class, and any index at or above the
       // inherited count throws.
       if (index - jdoInheritedFieldCount < 0)
      {
         super.jdoCopyField(obj, index);
         return;
      }
      switch (index - jdoInheritedFieldCount)
      {
         default:
         {
            throw new IllegalArgumentException();
         }
      }
   }

    /**
     * Performs the JDO generated copyFields() method. The input parameters
     * are an Object representing the specific class and
     * an int array of fields.
     */
    public void jdoCopyFields(Object obj, int[] indices)
    {
        // obj must be of this class, or the cast fails first; then both records must share the
        // same state manager, else IllegalArgumentException, and that manager must be non-null,
        // else IllegalStateException.
        HpUxUnitaryComputerSystemJdo o = (HpUxUnitaryComputerSystemJdo) obj;
        if (o.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
        if (this.jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++)
        {
            jdoCopyField(o, indices[i]);
        }
    }
    /* ENDGENFIX */
    /* STARTGENFIX: security methods */


    private void writeObject(ObjectOutputStream stream)
            throws IOException
    {
        // jdoPreSerialize is called before the default write so the state manager can prepare the
        // persistent fields first.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException
    {
        // Reading back needs no preparation step; fields return through default deserialization
        // alone.
        stream.defaultReadObject();
    }
    /* ENDGENFIX */
}
