/*
 * Maps a dynamic system domain model object onto JDO storage, adding a boxed CPU count and a list
 * of boards to the fields inherited from SunFireComputerSystemJdo. The persistJdo overloads
 * compute GUID results with the naming utility, optionally merge duplicate master records, then
 * find or create the matching JDO and stage every change in a shared JdoUpdateMap through
 * updateJdoByObj before updatePersistentStore writes them. Lookups search the staged JDOs in the
 * update map first and fall back to the database by master GUID. sameJdo, sameJdoTest, similarJdo
 * and the display-name rules walk the same ordered groups of identifying attributes and accept the
 * first group that fully matches. The state-manager methods at the end number this class's two
 * fields directly after the inherited ones.
 */
package com.seldelor.topomgr.jdo.topology.sys.sun;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.phys.physpkg.Board;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo;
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

public class DynamicSystemDomainJdo
extends com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo
implements DynamicSystemDomain, PersistenceCapable
{

	/**
	 * Returned by getClassName and appended to the update map's class-name list in updateJdoByObj,
	 * which is then handed to every prioritization check made for this object's attributes.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain";

	/**
	 * Boxed so that null means unset: hasNumAvailableCPUs tests for null and getNumAvailableCPUs
	 * throws when it is null. Code reads and writes it through jdoGetnumAvailableCPUs_ and
	 * jdoSetnumAvailableCPUs_ so an attached state manager can load it and track changes.
	 */
	public Integer numAvailableCPUs_;
	/**
	 * Holds Board elements; null means unset. setBoard, addBoard and removeBoard install a Vector
	 * when they create the list, and the field is managed at index jdoInheritedFieldCount + 0.
	 */
	public List board_;

	@Override
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Declared before the static registration block, so it is initialized before that block builds
	 * its prototype instance.
	 */
	private static Logger log_ = LogFactory.getLogger(DynamicSystemDomainJdo.class);

	/**
	 * @param guid
	 * @param ctx
	 */
	public DynamicSystemDomainJdo(Guid guid, TopologyActionContext ctx)
	{
		super();
		try 
		{
			// A null guid makes the constructor mint a fresh one from IdGenerator; otherwise the
			// caller's GUID is kept, which is how persistJdo reuses a master GUID or an existing
			// record's GUID when morphing.
			if (guid == null) 
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} 
			else 
			{
				setGuid(guid);
			}
			// The primary key combines the GUID with the context version, so the same GUID stored
			// under two versions gets two distinct keys; the version is also stored on its own.
			setPk(constructPk(this.getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular session user is recorded as creator; a missing session or a
			// non-regular one records "system". The last-modified user then copies whichever value
			// was chosen.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) 
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			} 
			else 
			{
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
			DynamicSystemDomainJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Used by the static JDO registration and by jdoNewInstance; it assigns no GUID, key, version
	 * or audit fields, leaving those for the state manager or for copy calls to fill in.
	 */
	public DynamicSystemDomainJdo()
	{
		super();
		this.setAttrPrioCache();

	}

	/**
	 * Accessor for numAvailableCPUs attribute
	 * @return			the value of the attribute
	 * @throws AttributeNotSetException	if the attribute is not set
	 */
	public int getNumAvailableCPUs()
	throws AttributeNotSetException
	{
		// Reads through jdoGetnumAvailableCPUs_ so a detached or not-yet-loaded field is fetched
		// via the state manager before the null test; the value is then unboxed.
		if (this.jdoGetnumAvailableCPUs_(this) == null)
		{
			throw new AttributeNotSetException();
		}

		return (this.jdoGetnumAvailableCPUs_(this)).intValue();
	}

	/**
	 * Mutator for numAvailableCPUs attribute.
	 * @param numAvailableCPUs	the new value for the attribute
	 */
	public void setNumAvailableCPUs(int numAvailableCPUs)
	{
		// Boxes the primitive, so a set value can never be null and hasNumAvailableCPUs becomes
		// true after any call.
		this.jdoSetnumAvailableCPUs_(this, new Integer(numAvailableCPUs));
	}

	/**
	 * Determines whether the numAvailableCPUs attribute is set
	 * or not.
	 * @return			true, if the attribute is set, false otherwise
	 */
	public boolean hasNumAvailableCPUs()
	{
		return (this.jdoGetnumAvailableCPUs_(this) != null);
	}

	/**
	 * Accessor for board attribute
	 * @return			the value of the attribute
	 * @throws AttributeNotSetException	if the attribute is not set
	 */
	public Board[] getBoard()
	throws AttributeNotSetException
	{
		// An unset list raises AttributeNotSetException instead of returning an empty array, so
		// callers should check hasBoard first as getAllAttributes does.
		if (this.jdoGetboard_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		// Copies the list into a new array of the same size; the array is fresh, but its elements
		// are the same Board references held in the list. For a list of three boards the loop
		// fills indices 0 to 2.
		Board[] r = new Board[this.jdoGetboard_(this).size()];
		Iterator iter = this.jdoGetboard_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			r[i] = (com.seldelor.platform.model.topology.phys.physpkg.Board) iter.next();
			i++;
		}
		return r;
	}

	/**
	 * Mutator for the board attribute
	 * @param boards	the new value for the attribute
	 */
	public void setBoard(Board[] boards)
	{
		// Replaces any existing list with a new Vector before adding, so the previous contents are
		// dropped; duplicates in the input array are kept in order. A null array throws
		// NullPointerException at boards.length after the list has already been reset.
		this.jdoSetboard_(this,
				new Vector());
		for (int i = 0; i < boards.length; i++) {
			this.jdoGetboard_(this).add(boards[i]);
		}
	}

	/**
	 * Determines whether the board attribute is set or not.
	 * @return			true, if the attribute is set, false otherwise
	 */
	public boolean hasBoard()
	{
		return (this.jdoGetboard_(this) != null);
	}

	public boolean addBoard(Board obj)
	{
		// Creates the list on first use, so hasBoard becomes true even for an object that had no
		// boards.
		if (this.jdoGetboard_(this) == null)
		{
			this.jdoSetboard_(this, new Vector());
		}
		// Duplicates are refused by equals via contains: the method returns true only when the
		// board was actually appended, and false leaves the list unchanged.
		if (! this.jdoGetboard_(this).contains(obj))
		{
			this.jdoGetboard_(this).add(obj);
			return true;
		}
		return false;
	}

	public boolean removeBoard(Board obj)
	{
		// Also installs an empty list when none exists, so calling removeBoard on an unset
		// attribute makes hasBoard true while returning false.
		if (this.jdoGetboard_(this) == null)
		{
			this.jdoSetboard_(this, new Vector());
		}
		// Removes only the first element equal to obj; returns true when something was removed.
		if (this.jdoGetboard_(this).contains(obj))
		{
			this.jdoGetboard_(this).remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * Delegates to the inherited generic query for this class at the context's version;
	 * excludeSubclass is passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(DynamicSystemDomainJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same as getAll but restricted to records carrying the current request's run id.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(DynamicSystemDomainJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Runs the inherited garbage collection for this class at the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(DynamicSystemDomainJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Starts from the superclass attribute map and adds this class's two keys only when set; board
	 * is stored as the array copy from getBoard. Because each has-check precedes its get, the
	 * catch blocks only log if the state changes between the two calls.
	 */
	public Map getAllAttributes() {
		Map m = super.getAllAttributes();
		try {
			if (hasNumAvailableCPUs()) {
				m.put("numAvailableCPUs", new Integer(getNumAvailableCPUs()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBoard()) {
				m.put("board", getBoard());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}
/**
 * Generate the displayName for this JDO, falling back to naming rule 0
 */
public java.lang.String generateDisplayName()throws AttributeNotSetException {
	// Primary rule joins name, manufacturer, model and serialNumber with colons; for example name
	// dom1, manufacturer Sun, model E25K and serial 123 give dom1:Sun:E25K:123. When any of them
	// is missing or empty the whole name comes from the rule 0 chain instead, and an empty result
	// there raises AttributeNotSetException.
	log_.debug("generateDisplayName() start");
	String name="";
	String str="";
	boolean attrNotSet=false;
	log_.debug("temporary hack");
	boolean disabled=false;
	disabled = false;
	// Concatenating with an empty string makes str non-null, so a null attribute value would
	// appear as the text null; only an unset or empty attribute triggers the fallback.
	if (hasName()){str=""+this.getName();}else{attrNotSet=true;}
	if( attrNotSet==true || str==null || str.equals("") ){
		log_.debug("attribute name not set");
		// Name missing: the rule 0 result is used and then falls through to the purifyString call
		// at the end.
		name = this.generateDisplayNameWithNamingRule0();
		if (name == null || name.equals("")) {
			log_.debug("name is null or empty str.  throw AttributeNotSetException");
			throw new AttributeNotSetException("DisplayName cannot be generated.");
		}
	}else{
		name = name + str;
		disabled = false;
		// attrNotSet is not reset between attributes, but any earlier true value has already
		// returned, so here it reflects only manufacturer.
		if (hasManufacturer()){str=""+this.getManufacturer();}else{attrNotSet=true;}
		if( attrNotSet==true || str==null || str.equals("") ){
			log_.debug("attribute manufacturer not set");
			name = this.generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
			// Returns straight away with the fallback name, so no colon parts built so far are
			// kept.
			return purifyString(name, 192);
		}else{
			name = name + ":" + str;
		}
		disabled = false;
		if (hasModel()){str=""+this.getModel();}else{attrNotSet=true;}
		if( attrNotSet==true || str==null || str.equals("") ){
			log_.debug("attribute model not set");
			name = this.generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
			return purifyString(name, 192);
		}else{
			name = name + ":" + str;
		}
		disabled = false;
		if (hasSerialNumber()){str=""+this.getSerialNumber();}else{attrNotSet=true;}
		if( attrNotSet==true || str==null || str.equals("") ){
			log_.debug("attribute serialNumber not set");
			// Unlike the manufacturer and model branches, this one falls through to the final
			// purifyString call; the result is the same.
			name = this.generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}else{
			name = name + ":" + str;
		}
	}
  // Every non-throwing path ends in purifyString with the argument 192, the same call the key and
  // matching code applies to incoming strings.
  name = purifyString(name, 192);
  return name;
}
/**
 * generate the displayName for this JDO, using naming rule 0
 */
private java.lang.String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
	// Rule 0 uses the signature alone; when it is unset or empty, rule 1 decides the name instead.
	log_.debug("generateDisplayNameWithNamingRule0() start");
	String name="";
	String str="";
	boolean attrNotSet=false;
	boolean disabled=false;
	boolean disabledExist=false;
	disabled = false;
	if (hasSignature()){str=""+this.getSignature();}else{attrNotSet=true;}
	if( disabled && !disabledExist ){
		log_.debug("attribute signature is disabled and not set");
	}
	else if( (disabled && disabledExist) || attrNotSet==true || str==null || str.equals("") ){
		log_.debug("attribute signature not set or null value");
		name = this.generateDisplayNameWithNamingRule1();
		log_.debug("name0=" + name);
		return name;
	}else{
		name = name + str;
	}
return name;
}
/**
 * generate the displayName for this JDO, using naming rule 1
 */
private java.lang.String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
	// Rule 1 applies only when VMID is absent: disabled is forced true, so a present VMID sets
	// disabledExist and jumps straight to rule 2.
	log_.debug("generateDisplayNameWithNamingRule1() start");
	String name="";
	String str="";
	boolean attrNotSet=false;
	boolean disabled=false;
	boolean disabledExist=false;
	disabled = true;
	if (hasVMID()) { disabledExist = true; }
	// With no VMID this branch only logs, and the method goes on to build manufacturer, model and
	// serialNumber.
	if( disabled && !disabledExist ){
		log_.debug("attribute VMID is disabled and not set");
	}
	else if( (disabled && disabledExist) || attrNotSet==true || str==null || str.equals("") ){
		log_.debug("attribute VMID not set or null value");
		name = this.generateDisplayNameWithNamingRule2();
		log_.debug("name1=" + name);
		return name;
	}else{
		name = name + str;
	}
	disabled = false;
	// name is still empty here, so manufacturer is appended without a separator; with manufacturer
	// Sun, model E25K and serial 123 the result is Sun:E25K:123. Any of the three missing sends
	// the whole name to rule 2.
	if (hasManufacturer()){str=""+this.getManufacturer();}else{attrNotSet=true;}
	if( disabled && !disabledExist ){
		log_.debug("attribute manufacturer is disabled and not set");
	}
	else if( (disabled && disabledExist) || attrNotSet==true || str==null || str.equals("") ){
		log_.debug("attribute manufacturer not set or null value");
		name = this.generateDisplayNameWithNamingRule2();
		log_.debug("name1=" + name);
		return name;
	}else{
		name = name + str;
	}
	disabled = false;
	if (hasModel()){str=""+this.getModel();}else{attrNotSet=true;}
	if( disabled && !disabledExist ){
		log_.debug("attribute model is disabled and not set");
	}
	else if( (disabled && disabledExist) || attrNotSet==true || str==null || str.equals("") ){
		log_.debug("attribute model not set or null value");
		name = this.generateDisplayNameWithNamingRule2();
		log_.debug("name1=" + name);
		return name;
	}else{
		name = name + ":" + str;
	}
	disabled = false;
	if (hasSerialNumber()){str=""+this.getSerialNumber();}else{attrNotSet=true;}
	if( disabled && !disabledExist ){
		log_.debug("attribute serialNumber is disabled and not set");
	}
	else if( (disabled && disabledExist) || attrNotSet==true || str==null || str.equals("") ){
		log_.debug("attribute serialNumber not set or null value");
		name = this.generateDisplayNameWithNamingRule2();
		log_.debug("name1=" + name);
		return name;
	}else{
		name = name + ":" + str;
	}
return name;
}
/**
 * generate the displayName for this JDO, using naming rule 2
 */
private java.lang.String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
	// Rule 2 uses systemBoardUUID alone and falls back to rule 3 when it is unset or empty.
	log_.debug("generateDisplayNameWithNamingRule2() start");
	String name="";
	String str="";
	boolean attrNotSet=false;
	boolean disabled=false;
	boolean disabledExist=false;
	disabled = false;
	if (hasSystemBoardUUID()){str=""+this.getSystemBoardUUID();}else{attrNotSet=true;}
	if( disabled && !disabledExist ){
		log_.debug("attribute systemBoardUUID is disabled and not set");
	}
	else if( (disabled && disabledExist) || attrNotSet==true || str==null || str.equals("") ){
		log_.debug("attribute systemBoardUUID not set or null value");
		name = this.generateDisplayNameWithNamingRule3();
		log_.debug("name2=" + name);
		return name;
	}else{
		name = name + str;
	}
return name;
}
/**
 * generate the displayName for this JDO, using naming rule 3
 */
private java.lang.String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
	// Rule 3 uses primaryMACAddress alone and falls back to rule 4 when it is unset or empty.
	log_.debug("generateDisplayNameWithNamingRule3() start");
	String name="";
	String str="";
	boolean attrNotSet=false;
	boolean disabled=false;
	boolean disabledExist=false;
	disabled = false;
	if (hasPrimaryMACAddress()){str=""+this.getPrimaryMACAddress();}else{attrNotSet=true;}
	if( disabled && !disabledExist ){
		log_.debug("attribute primaryMACAddress is disabled and not set");
	}
	else if( (disabled && disabledExist) || attrNotSet==true || str==null || str.equals("") ){
		log_.debug("attribute primaryMACAddress not set or null value");
		name = this.generateDisplayNameWithNamingRule4();
		log_.debug("name3=" + name);
		return name;
	}else{
		name = name + str;
	}
return name;
}
/**
 * generate the displayName for this JDO, using naming rule 4
 */
private java.lang.String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
	// Rule 4 combines the host system's own display name with VMID, for example hostA and vm7 give
	// hostA:vm7. Either part missing sends the name to rule 5.
	log_.debug("generateDisplayNameWithNamingRule4() start");
	String name="";
	String str="";
	boolean attrNotSet=false;
	boolean disabled=false;
	boolean disabledExist=false;
	disabled = false;
	// The host system is cast to BaseJdo and asked for its display name, so this rule recursively
	// runs the host's naming rules; an AttributeNotSetException from that call propagates to the
	// caller.
	if (hasHostSystem()){str=""+ ((BaseJdo)this.getHostSystem()).generateDisplayName();}else{attrNotSet=true;}
	if( disabled && !disabledExist ){
		log_.debug("attribute hostSystem is disabled and not set");
	}
	else if( (disabled && disabledExist) || attrNotSet==true || str==null || str.equals("") ){
		log_.debug("attribute hostSystem not set or null value");
		name = this.generateDisplayNameWithNamingRule5();
		log_.debug("name4=" + name);
		return name;
	}else{
		name = name + str;
	}
	disabled = false;
	if (hasVMID()){str=""+this.getVMID();}else{attrNotSet=true;}
	if( disabled && !disabledExist ){
		log_.debug("attribute VMID is disabled and not set");
	}
	else if( (disabled && disabledExist) || attrNotSet==true || str==null || str.equals("") ){
		log_.debug("attribute VMID not set or null value");
		name = this.generateDisplayNameWithNamingRule5();
		log_.debug("name4=" + name);
		return name;
	}else{
		name = name + ":" + str;
	}
return name;
}
/**
 * generate the displayName for this JDO, using naming rule 5
 */
private java.lang.String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
	// Rule 5 uses managedSystemName alone and falls back to rule 6 when it is unset or empty.
	log_.debug("generateDisplayNameWithNamingRule5() start");
	String name="";
	String str="";
	boolean attrNotSet=false;
	boolean disabled=false;
	boolean disabledExist=false;
	disabled = false;
	if (hasManagedSystemName()){str=""+this.getManagedSystemName();}else{attrNotSet=true;}
	if( disabled && !disabledExist ){
		log_.debug("attribute managedSystemName is disabled and not set");
	}
	else if( (disabled && disabledExist) || attrNotSet==true || str==null || str.equals("") ){
		log_.debug("attribute managedSystemName not set or null value");
		name = this.generateDisplayNameWithNamingRule6();
		log_.debug("name5=" + name);
		return name;
	}else{
		name = name + str;
	}
return name;
}
/**
 * generate the displayName for this JDO, using naming rule 6
 */
private java.lang.String generateDisplayNameWithNamingRule6() throws AttributeNotSetException {
	// Rule 6 is the last resort and never delegates: it concatenates whatever of VMID,
	// manufacturer, model and serialNumber is set, logging each missing one at info level.
	// Separators are added even when earlier parts are missing, so only manufacturer Sun and
	// serial 123 give :Sun:123, and nothing set gives an empty string, which generateDisplayName
	// turns into AttributeNotSetException.
	log_.debug("generateDisplayNameWithNamingRule6() start");
	String name="";
	String str="";
	boolean attrNotSet=false;
	boolean disabled=false;
	boolean disabledExist=false;
	disabled = false;
	if (hasVMID()){str=""+this.getVMID();}else{attrNotSet=true;}
	if( disabled && !disabledExist ){
		log_.debug("attribute VMID is disabled and not set");
	}
	else if( (disabled && disabledExist) || attrNotSet==true || str==null || str.equals("") ){
		log_.debug("attribute VMID not set or null value");
		log_.info("unexpected error: cannot generate displayName");
	}else{
		name = name + str;
	}
	disabled = false;
	// Resetting the flag makes each attribute independent, so one missing value does not suppress
	// the later ones as it does in the other rules.
	attrNotSet = false;
	if (hasManufacturer()){str=""+this.getManufacturer();}else{attrNotSet=true;}
	if( disabled && !disabledExist ){
		log_.debug("attribute manufacturer is disabled and not set");
	}
	else if( (disabled && disabledExist) || attrNotSet==true || str==null || str.equals("") ){
		log_.debug("attribute manufacturer not set or null value");
		log_.info("unexpected error: cannot generate displayName");
	}else{
		name = name + ":" + str;
	}
	disabled = false;
	attrNotSet = false;
	if (hasModel()){str=""+this.getModel();}else{attrNotSet=true;}
	if( disabled && !disabledExist ){
		log_.debug("attribute model is disabled and not set");
	}
	else if( (disabled && disabledExist) || attrNotSet==true || str==null || str.equals("") ){
		log_.debug("attribute model not set or null value");
		log_.info("unexpected error: cannot generate displayName");
	}else{
		name = name + ":" + str;
	}
	disabled = false;
	attrNotSet = false;
	if (hasSerialNumber()){str=""+this.getSerialNumber();}else{attrNotSet=true;}
	if( disabled && !disabledExist ){
		log_.debug("attribute serialNumber is disabled and not set");
	}
	else if( (disabled && disabledExist) || attrNotSet==true || str==null || str.equals("") ){
		log_.debug("attribute serialNumber not set or null value");
		log_.info("unexpected error: cannot generate displayName");
	}else{
		name = name + ":" + str;
	}
return name;
}
	/**
	 * Convenience entry point that starts with an empty source-token map; callers wanting the
	 * token-to-GUID results use the overload that takes the map.
	 */
	public static DynamicSystemDomainJdo persistJdo(DynamicSystemDomain obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain, TopologyActionContext)");
		DynamicSystemDomainJdo returnValue = null;
		returnValue = persistJdo(obj, (Map) new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Ordering matters: GUID results are computed and reconciled first, the JDO graph is then
	 * staged in updateMap, the staged updates are written, and only afterwards are aliased GUIDs
	 * rewritten over a raw connection.
	 */
	public static DynamicSystemDomainJdo persistJdo(DynamicSystemDomain obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try
		{

			// dependencyMap is local and discarded; only the returned GUID result list travels on
			// into findJdo, getTopGuid and the staging overload.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// Reconciliation runs only when both property switches are on, and merging happens
			// only when the object maps to more than one master GUID.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) { //get reconciliation objects
				List masterGuids = getGuidMasters(obj,guidMap);
				if (masterGuids != null && masterGuids.size() > 1) { //check for more than one match
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); ++i) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// Entries are added by index, so masterJdos stays aligned with masterGuids
						// even when a GUID has no stored JDO and a null is added.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}  //it's an ArrayList for a reason.  there can be nulls.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// The chosen durable JDO is removed from the list and its GUID is moved to the
					// front of this object's GUID list, so that GUID leads for the rest of the
					// persist; the remaining non-null masters are merged into it, staging their
					// changes in updateMap.
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					for (int i =0; i < masterJdos.size(); ++i) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null) {
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					} //merge done
					}
				}
			}

			// GUID aliasing correlates the computed GUIDs now; the matching rewrite of stored
			// GUIDs happens after the store update below.
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// A fresh processed-object set is used for each top-level persist; the same stknGuidMap is
		// filled here and then passed to updatePersistentStore.
		DynamicSystemDomainJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// The Kodo connection is obtained from the context's persistence manager and always
			// closed in finally; a failure while closing is logged and does not replace any
			// exception from updateGuids.
			KodoPersistenceManager pm = (KodoPersistenceManager) ctx.getPersistenceManager();
			Connection conn = (Connection) pm.getConnection();
			try
			{
				updateGuids(guidMap, conn);
			}
			finally
			{
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain, Map, TopologyActionContext)");

		return jdo;

	}

	/**
	 * Stages either a new JDO or updates to an existing one, then looks the result up again from
	 * the update map. attrPriosFromDb stays null for new objects and is read from the stored
	 * record otherwise, feeding prioritization in updateJdoByObj.
	 */
	public static DynamicSystemDomainJdo persistJdo(DynamicSystemDomain obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		String attrPriosFromDb=null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Finds a staged JDO with the object's top GUID first, then the stored one by master GUID;
		// null means nothing exists yet.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);
			// Without a top GUID there is no identity to create a record under, so the object is
			// rejected with MissingKeyException.
			if (masterGuid == null) {
				DynamicSystemDomainJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}
			DynamicSystemDomainJdo jdo = new DynamicSystemDomainJdo(masterGuid, ctx);

			try {
				// Objects with a source token map that token to a single GUID, while token-less
				// objects collect under the key "" as a Set, so the map holds two value types. Two
				// token-less domains with GUIDs g1 and g2 leave "" mapped to a set of both.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else { // support for no source token
					if (stknGuidMap.containsKey("")) {
						Set s = (Set) stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else {
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The new JDO is staged before its attributes are copied; the lookup at the end of
			// this method searches the update map's JDOs for the top GUID and returns this
			// instance.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		else {
			// Registers the existing record in the update map with no change of its own, so later
			// staged updates attach to it.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			if (existingJdo!=null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = (String) existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else { // support for no source token
					if (stknGuidMap.containsKey("")) {
						Set s = (Set) stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else {
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Re-sending an object revives a soft-deleted record by staging deleted=false.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// A lower priority number from the request replaces the stored one: existing 5 with
			// request 3 stages 3, while request 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// Three cases follow: the stored record is this class or a subclass and is updated in
			// place; it is a superclass and is morphed into a new instance of this class; or it is
			// an unrelated class, which is only logged and left unchanged.
			if (DynamicSystemDomainJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((DynamicSystemDomainJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// The run id is refreshed only in the in-place case; a new or morphed JDO already
				// takes it from the constructor.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(DynamicSystemDomainJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				DynamicSystemDomainJdo jdo = null;
				try {
					// The morphed JDO keeps the stored GUID and primary key, copies the old fields
					// through copyJdo, and morphJdo stages the class change before the incoming
					// values are applied on top.
					jdo = new DynamicSystemDomainJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "DynamicSystemDomainJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		DynamicSystemDomainJdo objToReturn=null;
		BaseJdo bjdo = null;
		try {
			// The final lookup is by GUID again; if it finds a JDO of another class, the failed
			// cast is turned into GuidExistsException built from existingJdo.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (DynamicSystemDomainJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				Guid g = bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}

		// A null result triggers findJdoTest only for its diagnostic logging, then logs Jdo.E.6
		// and returns null to the caller.
		if (objToReturn == null || !(objToReturn instanceof DynamicSystemDomainJdo)) {
			findJdoTest(obj, ctx, updateMap);
			DynamicSystemDomainJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"DynamicSystemDomainJdo"}));
		}
		return objToReturn;
	}

	/**
	 * Same as the map-taking persistJdo, with the context and map parameters in the other order.
	 */
	public static DynamicSystemDomainJdo persistJdo3(DynamicSystemDomain obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain, TopologyActionContext, Map");
		DynamicSystemDomainJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Looks up the stored record by the model object's own GUID only, ignoring any staged updates;
	 * an unset or null GUID yields null.
	 */
	public static BaseJdo getJdoByGuid(DynamicSystemDomain obj, TopologyActionContext ctx) {
		try {
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
			else {
				return null;
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/*
	 * This method is for querying only.  It goes against current state of the metadatabase
	 * without taking into account any modifications that are currently staged (not persisted)
	 */
	public static BaseJdo getJdo(DynamicSystemDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Reads the database only; the updateMap parameter is not consulted. Naming failures and
		// lookup failures are logged and return null rather than throwing.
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
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID with a top GUID present means the object is identifiable but has no
		// stored master, so null is returned; with no top GUID either, the object cannot be
		// identified and MissingKeyException is raised.
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}
			else {
				return null;
			}
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * GUID-based lookup shared by the persist path: the top GUID must exist, staged JDOs are
	 * scanned in iteration order and the first with an equal GUID wins, and a staged JDO without a
	 * GUID is logged and skipped. Only then is the database read by master GUID.
	 */
	public static BaseJdo findJdo(DynamicSystemDomain obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			DynamicSystemDomainJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Attribute-based lookup: this class's matcher runs first and the superclass finder second.
	 * MissingKeyException is raised only when both raise it; if only the superclass raises it,
	 * null is returned.
	 */
	public static BaseJdo findJdo(DynamicSystemDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		try {
			return com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain");
			}
			return null;
		}
	}

	/**
	 * Builds the key map once, tests every staged JDO of this class against it with sameJdo, then
	 * falls back to getJdo. The finally block clears the map so its entries, including a resolved
	 * hostSystem JDO, are released even when a matcher throws.
	 */
	public static BaseJdo findSpecificJdo(DynamicSystemDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;

		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);

			for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof DynamicSystemDomainJdo && ((DynamicSystemDomainJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
			return null;

		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Diagnostic twin of the three-argument findJdo that uses sameJdoTest, whose mismatches are
	 * logged with stack traces; persistJdo calls it only when its final lookup yields nothing.
	 */
	public static BaseJdo findJdoTest(DynamicSystemDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
	}

	/**
	 * Compares obj directly with each staged candidate rather than through a precomputed key map,
	 * then falls back to the database lookup.
	 */
	public static BaseJdo findSpecificJdoTest(DynamicSystemDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof DynamicSystemDomain && ((DynamicSystemDomainJdo) j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * Returns true when any one key group matches in full: signature; VMID, serialNumber,
	 * manufacturer and model; systemBoardUUID; primaryMACAddress; VMID and hostSystem;
	 * managedSystemName; and VMID, serialNumber, manufacturer and model again. A key missing from
	 * objKeys fails its group, and the stored side is read through findLatestValue with the update
	 * map.
	 */
	public boolean sameJdo(DynamicSystemDomain obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

if (!notSame) {
		// Group one: signature alone; a match returns true without checking anything else.
		if (objKeys.get("signature") != null) {
			String objVal = (String) objKeys.get("signature");
			String jdoVal = (String) findLatestValue(this, "signature",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetsignature_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
			}
		}
		else {
			notSame = true;
		}
}
	if (notSame == false) {
			return true;
	}
	else {
			// After each failed group the flag is cleared so the next group starts fresh.
			notSame = false;
	}
if (!notSame) {
		// Group two needs VMID, serialNumber, manufacturer and model all present in objKeys and
		// all equal; the first mismatch skips the rest of the group.
		if (objKeys.get("VMID") != null) {
			String objVal = (String) objKeys.get("VMID");
			String jdoVal = (String) findLatestValue(this, "VMID",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
			}
		}
		else {
			notSame = true;
		}
}
if (!notSame) {
		if (objKeys.get("serialNumber") != null) {
			String objVal = (String) objKeys.get("serialNumber");
			String jdoVal = (String) findLatestValue(this, "serialNumber",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetserialNumber_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
			}
		}
		else {
			notSame = true;
		}
}
if (!notSame) {
		if (objKeys.get("manufacturer") != null) {
			String objVal = (String) objKeys.get("manufacturer");
			String jdoVal = (String) findLatestValue(this, "manufacturer",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanufacturer_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
			}
		}
		else {
			notSame = true;
		}
}
if (!notSame) {
		if (objKeys.get("model") != null) {
			String objVal = (String) objKeys.get("model");
			String jdoVal = (String) findLatestValue(this, "model",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmodel_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
			}
		}
		else {
			notSame = true;
		}
}
	if (notSame == false) {
			return true;
	}
	else {
			notSame = false;
	}
if (!notSame) {
		// Group three: systemBoardUUID alone. For example, keys with no signature but a
		// systemBoardUUID equal to the stored one fail groups one and two and match here.
		if (objKeys.get("systemBoardUUID") != null) {
			String objVal = (String) objKeys.get("systemBoardUUID");
			String jdoVal = (String) findLatestValue(this, "systemBoardUUID",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetsystemBoardUUID_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
			}
		}
		else {
			notSame = true;
		}
}
	if (notSame == false) {
			return true;
	}
	else {
			notSame = false;
	}
if (!notSame) {
		// Group four: primaryMACAddress alone.
		if (objKeys.get("primaryMACAddress") != null) {
			String objVal = (String) objKeys.get("primaryMACAddress");
			String jdoVal = (String) findLatestValue(this, "primaryMACAddress",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetprimaryMACAddress_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
			}
		}
		else {
			notSame = true;
		}
}
	if (notSame == false) {
			return true;
	}
	else {
			notSame = false;
	}
if (!notSame) {
		// Group five pairs VMID with the host system, which objKeys holds as a resolved JDO and is
		// compared with jdoCompare rather than as a string.
		if (objKeys.get("VMID") != null) {
			String objVal = (String) objKeys.get("VMID");
			String jdoVal = (String) findLatestValue(this, "VMID",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
			}
		}
		else {
			notSame = true;
		}
}
if (!notSame) {
		if (objKeys.get("hostSystem") != null) {
			BaseJdo objVal = (BaseJdo) objKeys.get("hostSystem");
			BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGethostSystem_(this),
				updateMap);
			if( !jdoCompare (objVal, jdoVal) ){
				notSame=true;
			}
		}
		else {
			notSame = true;
		}
}
	if (notSame == false) {
			return true;
	}
	else {
			notSame = false;
	}
if (!notSame) {
		// Group six: managedSystemName alone.
		if (objKeys.get("managedSystemName") != null) {
			String objVal = (String) objKeys.get("managedSystemName");
			String jdoVal = (String) findLatestValue(this, "managedSystemName",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanagedSystemName_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
			}
		}
		else {
			notSame = true;
		}
}
	if (notSame == false) {
			return true;
	}
	else {
			notSame = false;
	}
if (!notSame) {
		// Group seven repeats the group-two attributes, so a group-two failure fails here as well.
		if (objKeys.get("VMID") != null) {
			String objVal = (String) objKeys.get("VMID");
			String jdoVal = (String) findLatestValue(this, "VMID",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
			}
		}
		else {
			notSame = true;
		}
}
if (!notSame) {
		if (objKeys.get("serialNumber") != null) {
			String objVal = (String) objKeys.get("serialNumber");
			String jdoVal = (String) findLatestValue(this, "serialNumber",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetserialNumber_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
			}
		}
		else {
			notSame = true;
		}
}
if (!notSame) {
		if (objKeys.get("manufacturer") != null) {
			String objVal = (String) objKeys.get("manufacturer");
			String jdoVal = (String) findLatestValue(this, "manufacturer",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanufacturer_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
			}
		}
		else {
			notSame = true;
		}
}
if (!notSame) {
		if (objKeys.get("model") != null) {
			String objVal = (String) objKeys.get("model");
			String jdoVal = (String) findLatestValue(this, "model",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmodel_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
			}
		}
		else {
			notSame = true;
		}
}
	if (notSame == false) {
			return true;
	}
	else {
			notSame = false;
	}

	// No group matched in full, so the object is treated as a different domain.
	return false;
	}

	/**
	 * Same group order as sameJdo, but values come straight from obj through purifyString and each
	 * mismatch logs Jdo.E.8 with a fresh exception for a stack trace. An attribute unset on obj is
	 * not compared, so a group with none of its attributes set counts as a match; obj without a
	 * signature returns true at the first check.
	 */
	public boolean sameJdoTest(DynamicSystemDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

if (!notSame) {
try {
		if (obj.hasSignature()) {
			String objVal = (String) purifyString(obj.getSignature(), 192);
			String jdoVal = (String) findLatestValue(this, "signature",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetsignature_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", jdoVal, objVal}), new Exception());
			}
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "signature"}), new Exception());
		notSame = true;
}
}
	if (notSame == false) {
			return true;
	}
	else {
			notSame = false;
	}
if (!notSame) {
try {
		if (obj.hasVMID()) {
			String objVal = (String) purifyString(obj.getVMID(), 192);
			String jdoVal = (String) findLatestValue(this, "VMID",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", jdoVal, objVal}), new Exception());
			}
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "VMID"}), new Exception());
		notSame = true;
}
}
try {
if (!notSame){
		if (obj.hasSerialNumber()) {
			String objVal = (String) purifyString(obj.getSerialNumber(), 192);
			String jdoVal = (String) findLatestValue(this, "serialNumber",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetserialNumber_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", jdoVal, objVal}), new Exception());
			}
		}
}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "serialNumber"}), new Exception());
		notSame = true;
}
try {
if (!notSame){
		if (obj.hasManufacturer()) {
			String objVal = (String) purifyString(obj.getManufacturer(), 192);
			String jdoVal = (String) findLatestValue(this, "manufacturer",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanufacturer_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", jdoVal, objVal}), new Exception());
			}
		}
}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "manufacturer"}), new Exception());
		notSame = true;
}
try {
if (!notSame){
		if (obj.hasModel()) {
			String objVal = (String) purifyString(obj.getModel(), 192);
			String jdoVal = (String) findLatestValue(this, "model",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmodel_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", jdoVal, objVal}), new Exception());
			}
		}
}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "model"}), new Exception());
		notSame = true;
}
	if (notSame == false) {
			return true;
	}
	else {
			notSame = false;
	}
if (!notSame) {
try {
		if (obj.hasSystemBoardUUID()) {
			String objVal = (String) purifyString(obj.getSystemBoardUUID(), 192);
			String jdoVal = (String) findLatestValue(this, "systemBoardUUID",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetsystemBoardUUID_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", jdoVal, objVal}), new Exception());
			}
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "systemBoardUUID"}), new Exception());
		notSame = true;
}
}
	if (notSame == false) {
			return true;
	}
	else {
			notSame = false;
	}
if (!notSame) {
try {
		if (obj.hasPrimaryMACAddress()) {
			String objVal = (String) purifyString(obj.getPrimaryMACAddress(), 192);
			String jdoVal = (String) findLatestValue(this, "primaryMACAddress",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetprimaryMACAddress_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", jdoVal, objVal}), new Exception());
			}
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "primaryMACAddress"}), new Exception());
		notSame = true;
}
}
	if (notSame == false) {
			return true;
	}
	else {
			notSame = false;
	}
if (!notSame) {
try {
		if (obj.hasVMID()) {
			String objVal = (String) purifyString(obj.getVMID(), 192);
			String jdoVal = (String) findLatestValue(this, "VMID",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", jdoVal, objVal}), new Exception());
			}
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "VMID"}), new Exception());
		notSame = true;
}
}
try {
if (!notSame){
		if (obj.hasHostSystem()) {
			// The incoming host system is resolved to a JDO through ComputerSystemJdo.findJdo
			// before comparing; a MissingKeyException from that lookup propagates out of this
			// method.
			BaseJdo objVal = (BaseJdo) com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
			BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGethostSystem_(this),
				updateMap);
			if( !jdoCompare (objVal, jdoVal) ){
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", jdoVal, objVal}), new Exception());
			}
		}
}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "hostSystem"}), new Exception());
		notSame = true;
}
	if (notSame == false) {
			return true;
	}
	else {
			notSame = false;
	}
if (!notSame) {
try {
		if (obj.hasManagedSystemName()) {
			String objVal = (String) purifyString(obj.getManagedSystemName(), 192);
			String jdoVal = (String) findLatestValue(this, "managedSystemName",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanagedSystemName_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", jdoVal, objVal}), new Exception());
			}
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "managedSystemName"}), new Exception());
		notSame = true;
}
}
	if (notSame == false) {
			return true;
	}
	else {
			notSame = false;
	}
if (!notSame) {
try {
		if (obj.hasVMID()) {
			String objVal = (String) purifyString(obj.getVMID(), 192);
			String jdoVal = (String) findLatestValue(this, "VMID",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", jdoVal, objVal}), new Exception());
			}
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "VMID"}), new Exception());
		notSame = true;
}
}
try {
if (!notSame){
		if (obj.hasSerialNumber()) {
			String objVal = (String) purifyString(obj.getSerialNumber(), 192);
			String jdoVal = (String) findLatestValue(this, "serialNumber",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetserialNumber_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", jdoVal, objVal}), new Exception());
			}
		}
}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "serialNumber"}), new Exception());
		notSame = true;
}
try {
if (!notSame){
		if (obj.hasManufacturer()) {
			String objVal = (String) purifyString(obj.getManufacturer(), 192);
			String jdoVal = (String) findLatestValue(this, "manufacturer",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanufacturer_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", jdoVal, objVal}), new Exception());
			}
		}
}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "manufacturer"}), new Exception());
		notSame = true;
}
try {
if (!notSame){
		if (obj.hasModel()) {
			String objVal = (String) purifyString(obj.getModel(), 192);
			String jdoVal = (String) findLatestValue(this, "model",
				com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmodel_(this),
				updateMap);
			if( !stringCompare (objVal, jdoVal) ){
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", jdoVal, objVal}), new Exception());
			}
		}
}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "model"}), new Exception());
		notSame = true;
}
	if (notSame == false) {
			return true;
	}
	else {
			notSame = false;
	}

	return false;
	}

	/**
	 * Collects the incoming identifying values, all passed through purifyString with 192, for
	 * sameJdo to compare. Keys that occur in several groups are written more than once with the
	 * same value, and an attribute that is unset is simply absent from the map.
	 */
	public static Map getJdoKeys(DynamicSystemDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
try {
		if (obj.hasSignature()) {
			keys.put("signature", purifyString(obj.getSignature(), 192));
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "signature"}), new Exception());
}
try {
		if (obj.hasVMID()) {
			keys.put("VMID", purifyString(obj.getVMID(), 192));
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "VMID"}), new Exception());
}
try {
		if (obj.hasSerialNumber()) {
			keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "serialNumber"}), new Exception());
}
try {
		if (obj.hasManufacturer()) {
			keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "manufacturer"}), new Exception());
}
try {
		if (obj.hasModel()) {
			keys.put("model", purifyString(obj.getModel(), 192));
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "model"}), new Exception());
}
try {
		if (obj.hasSystemBoardUUID()) {
			keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "systemBoardUUID"}), new Exception());
}
try {
		if (obj.hasPrimaryMACAddress()) {
			keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "primaryMACAddress"}), new Exception());
}
try {
		if (obj.hasVMID()) {
			keys.put("VMID", purifyString(obj.getVMID(), 192));
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "VMID"}), new Exception());
}
try {
		if (obj.hasHostSystem()) {
			// hostSystem is stored as the resolved JDO, which may be null; sameJdo treats a null
			// entry the same as a missing key. A MissingKeyException during resolution is logged
			// and the key is left out.
			keys.put("hostSystem", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "hostSystem"}), new Exception());
}
catch (MissingKeyException mkex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
}
try {
		if (obj.hasManagedSystemName()) {
			keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "managedSystemName"}), new Exception());
}
try {
		if (obj.hasVMID()) {
			keys.put("VMID", purifyString(obj.getVMID(), 192));
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "VMID"}), new Exception());
}
try {
		if (obj.hasSerialNumber()) {
			keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "serialNumber"}), new Exception());
}
try {
		if (obj.hasManufacturer()) {
			keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "manufacturer"}), new Exception());
}
try {
		if (obj.hasModel()) {
			keys.put("model", purifyString(obj.getModel(), 192));
		}
}
catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", "model"}), new Exception());
}

		return keys;
	}

	/**
	 * Compares two JDOs by their raw stored fields with equals, using the same groups as sameJdo;
	 * a null on either side fails that group, and a null argument is never similar. The host
	 * system is compared recursively with its own similarJdo.
	 */
	public boolean similarJdo(DynamicSystemDomainJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		if (!notSimilar) {
				if (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetsignature_((DynamicSystemDomainJdo) this) != null &&
						com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetsignature_((DynamicSystemDomainJdo) obj) != null) {
					if (!com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetsignature_((DynamicSystemDomainJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetsignature_((DynamicSystemDomainJdo) obj))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

		}
	// Signature group matched, so the records are similar without looking at other fields.
	if (notSimilar == false) {
			return true;
	}
	else {
			notSimilar = false;
	}
		if (!notSimilar) {
				if (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((DynamicSystemDomainJdo) this) != null &&
						com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((DynamicSystemDomainJdo) obj) != null) {
					if (!com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((DynamicSystemDomainJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((DynamicSystemDomainJdo) obj))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

		}
		if (!notSimilar) {
				if (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetserialNumber_((DynamicSystemDomainJdo) this) != null &&
						com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetserialNumber_((DynamicSystemDomainJdo) obj) != null) {
					if (!com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetserialNumber_((DynamicSystemDomainJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetserialNumber_((DynamicSystemDomainJdo) obj))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

		}
		if (!notSimilar) {
				if (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanufacturer_((DynamicSystemDomainJdo) this) != null &&
						com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanufacturer_((DynamicSystemDomainJdo) obj) != null) {
					if (!com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanufacturer_((DynamicSystemDomainJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanufacturer_((DynamicSystemDomainJdo) obj))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

		}
		if (!notSimilar) {
				if (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmodel_((DynamicSystemDomainJdo) this) != null &&
						com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmodel_((DynamicSystemDomainJdo) obj) != null) {
					if (!com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmodel_((DynamicSystemDomainJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmodel_((DynamicSystemDomainJdo) obj))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

		}
	if (notSimilar == false) {
			return true;
	}
	else {
			notSimilar = false;
	}
		if (!notSimilar) {
				if (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetsystemBoardUUID_((DynamicSystemDomainJdo) this) != null &&
						com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetsystemBoardUUID_((DynamicSystemDomainJdo) obj) != null) {
					if (!com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetsystemBoardUUID_((DynamicSystemDomainJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetsystemBoardUUID_((DynamicSystemDomainJdo) obj))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

		}
	if (notSimilar == false) {
			return true;
	}
	else {
			notSimilar = false;
	}
		if (!notSimilar) {
				if (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetprimaryMACAddress_((DynamicSystemDomainJdo) this) != null &&
						com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetprimaryMACAddress_((DynamicSystemDomainJdo) obj) != null) {
					if (!com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetprimaryMACAddress_((DynamicSystemDomainJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetprimaryMACAddress_((DynamicSystemDomainJdo) obj))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

		}
	if (notSimilar == false) {
			return true;
	}
	else {
			notSimilar = false;
	}
		if (!notSimilar) {
				if (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((DynamicSystemDomainJdo) this) != null &&
						com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((DynamicSystemDomainJdo) obj) != null) {
					if (!com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((DynamicSystemDomainJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((DynamicSystemDomainJdo) obj))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

		}
		if (!notSimilar) {
				// The host system pair is similar only when both are set and the host's similarJdo
				// accepts the other host.
				if (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGethostSystem_((DynamicSystemDomainJdo) this) != null &&
						com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGethostSystem_((DynamicSystemDomainJdo) obj) != null) {
					if (!com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGethostSystem_((DynamicSystemDomainJdo) this).similarJdo(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGethostSystem_((DynamicSystemDomainJdo) obj))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

		}
	if (notSimilar == false) {
			return true;
	}
	else {
			notSimilar = false;
	}
		if (!notSimilar) {
				if (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanagedSystemName_((DynamicSystemDomainJdo) this) != null &&
						com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanagedSystemName_((DynamicSystemDomainJdo) obj) != null) {
					if (!com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanagedSystemName_((DynamicSystemDomainJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanagedSystemName_((DynamicSystemDomainJdo) obj))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

		}
	if (notSimilar == false) {
			return true;
	}
	else {
			notSimilar = false;
	}
		if (!notSimilar) {
				if (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((DynamicSystemDomainJdo) this) != null &&
						com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((DynamicSystemDomainJdo) obj) != null) {
					if (!com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((DynamicSystemDomainJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetVMID_((DynamicSystemDomainJdo) obj))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

		}
		if (!notSimilar) {
				if (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetserialNumber_((DynamicSystemDomainJdo) this) != null &&
						com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetserialNumber_((DynamicSystemDomainJdo) obj) != null) {
					if (!com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetserialNumber_((DynamicSystemDomainJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetserialNumber_((DynamicSystemDomainJdo) obj))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

		}
		if (!notSimilar) {
				if (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanufacturer_((DynamicSystemDomainJdo) this) != null &&
						com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanufacturer_((DynamicSystemDomainJdo) obj) != null) {
					if (!com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanufacturer_((DynamicSystemDomainJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmanufacturer_((DynamicSystemDomainJdo) obj))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

		}
		if (!notSimilar) {
				if (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmodel_((DynamicSystemDomainJdo) this) != null &&
						com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmodel_((DynamicSystemDomainJdo) obj) != null) {
					if (!com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmodel_((DynamicSystemDomainJdo) this).equals(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetmodel_((DynamicSystemDomainJdo) obj))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

		}
	if (notSimilar == false) {
			return true;
	}
	else {
			notSimilar = false;
	}

		return false;
	}

	/**
	 * Applies the incoming object's values as staged updates on this JDO after the superclass has
	 * staged the inherited ones. Each attribute is written only if the prioritization check allows
	 * it, and each write is recorded in the shared attrsThatWereSet map under the lowercased
	 * attribute name with the incoming data source id.
	 */
	public void updateJdoByObj(DynamicSystemDomain obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

		// attrsThatWereSet and classNames belong to the update map and are shared by every JDO
		// staged in this persist, so entries added here remain visible to later objects.
		HashMap attrsThatWereSet = (HashMap) updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add(OBJECT_CLASS_NAME);

		Guid mssGuid = ctx.getMssGuid();
		// Starting data-source value, kept when apc_ is null; in that case no prioritization check
		// is made and every attribute is written.
		int incomingDataSourceId = new Integer("-99999").intValue();
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if ( apc_ != null ) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId((Guid) mssGuid);
			attrsAndDataSourcesInDb = (HashMap) apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already in processedObjs is not applied again, which stops cycles in the
		// object graph from recursing forever.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {

			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			// The JDO's own stored bidi format takes precedence; flags 1 and 2 only fill it when
			// the JDO has none.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}

			if (obj.hasBidiFlag()) {   // if bidiFlag set on snapshot, then it takes precedence
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {   // use the object's own bidiFormat
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if (bidiFlag == 1) {   // detect the bidiFormat automatically
					endLookup = true;
					if (bidiFormat == null) {   // only do detection if bidiFormat is not set
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				else if (bidiFlag == 3 || bidiFlag == 4) {   // no transformation
					endLookup = true;
					bidiTransform = false;
				}
			}
			// With no usable flag the request context decides: no context format disables
			// transformation, otherwise the context format fills a missing one. For example, JDO
			// format X and context format Y keep X.
			if (!endLookup) {  // still need to look for bidiFormat or check context
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {  // then none can be found, so bidiTransform must be false
					bidiTransform = false;
				}
				else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			// Only a format that BiDiEngine verifies is written back onto the incoming object;
			// anything else clears it to null.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			}
			else {
				obj.setBidiFormat(null);
			}

			//bidiTransform will be false if the obj bidiFlag is 3 or 4, or if ctxBidiFormat is null;
			//else it stays true.

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass update runs before this class's own attributes, so inherited values
			// are staged first and prioritization sees the same class-name list.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	try {
	if (obj.hasNumAvailableCPUs()) {
		boolean shouldWrite = true;
		if (apc_ != null) {
			// A false result from the prioritization check means a stored value from a preferred
			// source wins, and nothing is staged or recorded for this attribute.
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "numAvailableCPUs");
		}

		if (shouldWrite) {

			updateMap.add(this,
				new JdoPrimitiveUpdate(this, "numAvailableCPUs",
					new Integer(obj.getNumAvailableCPUs())));
			String tmp = "numAvailableCPUs";
			tmp = tmp.toLowerCase();
			Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		}

	}
}
	catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
		// Every non-null board is persisted recursively through persistOther before the
		// prioritization check, so boards are staged even when the board list itself is not
		// rewritten; null elements are warned about and skipped.
		if (obj.hasBoard()) {
			Board[] array = obj.getBoard();
			List newSet = new Vector();
			if (array != null) {
				for (int i=0; i<array.length; i++) {
					if (array[i] == null) {
						log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.phys.physpkg.Board"}));
						continue;
					}
					try {
						BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
						// The persisted JDO is cast to BoardJdo; an object of another class raises
						// ClassCastException, which the outer catch turns into
						// MissingKeyException.
						newSet.add((BoardJdo) bj);
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

				}
			}

			boolean shouldWrite = true;
			if (apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "board");
			}

			if (shouldWrite) {
				// Stages a replacement of the whole board list with the newly persisted boards,
				// passing the Federates relation class to JdoArrayUpdate.
				updateMap.add(this,
					new JdoArrayUpdate(this, "board",
						newSet.toArray(new com.seldelor.platform.model.topology.phys.physpkg.Board[0]),
						false, Federates.class, false));

				String tmp = "board";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp, tmpInt);
			}
		}
	}
	catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	}catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			}
			else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			}
			else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
	}
	}

	/**
	 * The superclass copy always runs first; when the target is not this class the method logs and
	 * returns after that, leaving the inherited fields copied and these two fields untouched.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo jdo = (com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) copyToJdo;
		try {
// Only set fields are copied, so a null source value never clears the target. The same List
// reference is passed to the target rather than a new list.
if (jdoGetnumAvailableCPUs_(this) != null) {
			jdoSetnumAvailableCPUs_(jdo, jdoGetnumAvailableCPUs_(this));
}
if (jdoGetboard_(this) != null) {
			jdoSetboard_(jdo, jdoGetboard_(this));
}
		}
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Only clears the deleted state through undelete; other fields are left as they are.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		this.undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * If refMap already holds an entry for this pair, a plain result for the pair is returned
	 * without descending, which bounds recursion through references. When o is not this class the
	 * failed cast is caught and only the superclass results are returned.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo obj;
		try {
			obj = (com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) o;
		}
		catch (Exception ex) {
			return results;
		}

		// A value present on one side only is reported with null for the missing side; two equal
		// values add nothing.
		if (jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) this) != null || jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) obj) != null) {
			if (jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) this) == null) {
				results.addNestedResults("numAvailableCPUs", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) obj)));
			}
			else {
				if (jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) obj) == null) {
					results.addNestedResults("numAvailableCPUs", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) this), null));
				}
				else if ( !(jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) this).equals(jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo" + " - " + "Diff = " + "numAvailableCPUs");
					results.addNestedResults("numAvailableCPUs", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) this), jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) obj)));
				}
			}
		}
		// Boards are paired with similarJdo rather than by position. Left {A, B} and right {A2,
		// C}, with A similar to A2, give a nested compare for A and A2 (kept only if it finds
		// differences), B as left-only and C as right-only.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection left = jdoGetboard_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) this);
		Collection right = jdoGetboard_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) obj);
		if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					BoardJdo jdoLeft = (BoardJdo) leftIter.next();
					boolean matchFound = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							BoardJdo jdoRight = (BoardJdo) rightIter.next();
							// Only the first similar right board is paired with each left board;
							// matching does not remove it, so one right board can pair with
							// several left boards.
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
									includeDynamic, includeDeep, refMap);
								if (! r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}

						if (!matchFound) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo"
								+ " - " + "Diff = " + "board, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
				}
			}
			// The second pass only detects right boards with no similar left board; pairs found
			// here were already compared in the first pass.
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					BoardJdo jdoRight = (BoardJdo) rightIter.next();
					boolean matchFound = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							BoardJdo jdoLeft = (BoardJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}

						if (!matchFound) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo"
								+ " - " + "Diff = " + "board, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
				}
			}
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("board", arrayCmp);
		}
		return results;
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Same pairing logic as compareJdo, but it calls the merge variants on the superclass and on
	 * matched boards, so the two comparisons can differ in which fields they count.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo obj;
		try {
			obj = (com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) o;
		}
		catch (Exception ex) {
			return results;
		}

		if (jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) this) != null || jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) obj) != null) {
			if (jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) this) == null) {
				results.addNestedResults("numAvailableCPUs", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) obj)));
			}
			else {
				if (jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) obj) == null) {
					results.addNestedResults("numAvailableCPUs", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) this), null));
				}
				else if ( !(jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) this).equals(jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo" + " - " + "Diff = " + "numAvailableCPUs");
					results.addNestedResults("numAvailableCPUs", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) this), jdoGetnumAvailableCPUs_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) obj)));
				}
			}
		}

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection left = jdoGetboard_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) this);
		Collection right = jdoGetboard_((com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo) obj);
		if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					BoardJdo jdoLeft = (BoardJdo) leftIter.next();
					boolean matchFound = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							BoardJdo jdoRight = (BoardJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight,
									includeDynamic, includeDeep, refMap);
								if (! r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo"
							+ " - " + "Diff = " + "board, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					BoardJdo jdoRight = (BoardJdo) rightIter.next();
					boolean matchFound = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							BoardJdo jdoLeft = (BoardJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}

					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo"
							+ " - " + "Diff = " + "board, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("board", arrayCmp);
		}
		return results;
	}

	/**
	 * Queries for a record of this class with this GUID and a nonzero version, reporting true when
	 * runQuerySingle returns any result.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		java.util.List paramList = new java.util.Vector();
		paramList.add(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.jdoGetguid_(this));
		return (runQuerySingle(filter, paramDecl, paramList,
			com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo.class,
			ctx.getPersistenceManager(), true) != null);
	}

	/** JDO Method Implementations **/

	static Class loadClass(String name)
	{	try
		{	return	Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{	throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Computed from the superclass during class initialization; this class's field indices start
	 * here, so board_ is at the inherited count plus 0 and numAvailableCPUs_ at plus 1.
	 */
	static private int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo.jdoGetManagedFieldCount();

	static private String[] jdoFieldNames;
	static private Class[] jdoFieldTypes;
	static private byte[] jdoFieldFlags;
	static private Class jdoPersistenceCapableSuperclass;
	static Class sunFireComputerSystemJdoClass;
	static Class listClass;
	static Class integerClass;
	static Class dynamicSystemDomainJdoClass;

	static {
		// Each class handle is loaded on first use through loadClass, which turns a missing class
		// into NoClassDefFoundError during class initialization.
		jdoPersistenceCapableSuperclass = (sunFireComputerSystemJdoClass != null ? sunFireComputerSystemJdoClass
				: (sunFireComputerSystemJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo")));
		// The order of names and types must match the switch cases in jdoReplaceField,
		// jdoProvideField and jdoCopyField and the offsets used by the field accessors.
		jdoFieldNames = new String[]{ "board_", "numAvailableCPUs_" };
		jdoFieldTypes = new Class[]{
			(listClass != null ? listClass : (listClass = loadClass("java.util.List"))),
			(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")))};
		jdoFieldFlags = new byte[]{ 10, 21 };
		// Registration builds a prototype through the no-arg constructor, so that constructor runs
		// while this class is still initializing; log_ and jdoInheritedFieldCount are declared
		// earlier and are already set by then.
		JDOImplHelper.registerClass(
			(dynamicSystemDomainJdoClass != null ? dynamicSystemDomainJdoClass
				: (dynamicSystemDomainJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo"))),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo());
	}

	/**
	 * The new instance is bound to the given state manager, marked LOAD_REQUIRED so field reads go
	 * through the state manager, and takes its key fields from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo jdo = new com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = LOAD_REQUIRED;
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}

	/**
	 * Same as the other jdoNewInstance but copies no key fields, leaving the state manager to
	 * supply them.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
	{
		com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo jdo = new com.seldelor.topomgr.jdo.topology.sys.sun.DynamicSystemDomainJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = LOAD_REQUIRED;
		return jdo;
	}

	/**
	 * Two managed fields here plus all the inherited ones, matching the length of jdoFieldNames.
	 */
	static protected int jdoGetManagedFieldCount() {
		return 2 + com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Indices below the inherited count go to the superclass; with an inherited count of N, index
	 * N replaces board_, N + 1 replaces numAvailableCPUs_, and N + 2 throws
	 * IllegalArgumentException.
	 */
	public void jdoReplaceField(int index) {
		int absIndex = index - jdoInheritedFieldCount;

		if (absIndex < 0) {
			super.jdoReplaceField(index);
			return;
		} else {
			switch (absIndex) {
			case 0:
				board_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
				return;
			case 1:
				numAvailableCPUs_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
				return;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	public void jdoReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			jdoReplaceField(indices[i]);
		}
	}

	/**
	 * Mirrors jdoReplaceField, handing the current field value to the state manager instead of
	 * taking a new one.
	 */
	public void jdoProvideField(int index) {
		int absIndex = index - jdoInheritedFieldCount;

		if (absIndex < 0) {
			super.jdoProvideField(index);
			return;
		} else {
			switch (absIndex) {
			case 0:
				jdoStateManager.providedObjectField(this, index, board_);
				return;
			case 1:
				jdoStateManager.providedObjectField(this, index, numAvailableCPUs_);
				return;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	public void jdoProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			jdoProvideField(indices[i]);
		}
	}

	/**
	 * Copies the raw field directly from the other instance without involving the state manager;
	 * callers go through jdoCopyFields, which checks the state managers first.
	 */
	protected void jdoCopyField(final DynamicSystemDomainJdo obj, int index) {
		int absIndex = index - jdoInheritedFieldCount;

		if (absIndex < 0) {
			super.jdoCopyField(obj, index);
			return;
		} else {
			switch (absIndex) {
			case 0:
				board_ = obj.board_;
				return;
			case 1:
				numAvailableCPUs_ = obj.numAvailableCPUs_;
				return;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	/**
	 * Both instances must share the same state manager and it must be non-null: a mismatch throws
	 * IllegalArgumentException first, and two unmanaged instances throw IllegalStateException.
	 */
	public void jdoCopyFields(Object obj, int[] indices) {
		DynamicSystemDomainJdo other = (DynamicSystemDomainJdo) obj;

		if (other.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}

		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}

		for (int i = 0; i < indices.length; i++) {
			jdoCopyField(other, indices[i]);
		}
	}

	/**
	 * An unmanaged instance or an already loaded field returns the raw field; otherwise the state
	 * manager supplies the value, given the current one.
	 */
	public static final java.util.List jdoGetboard_(DynamicSystemDomainJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.board_;
		}
		int i = jdoInheritedFieldCount + 0;
		if (obj.jdoStateManager.isLoaded(obj, i))
			return obj.board_;
		return (java.util.List) (obj.jdoStateManager.getObjectField(obj, i, obj.board_));
	}

	/**
	 * A managed instance passes both the old and new list to the state manager so it can record
	 * the change; assigning the field directly would bypass that tracking.
	 */
	public static final void jdoSetboard_(DynamicSystemDomainJdo obj, java.util.List val) {
		if (obj.jdoStateManager == null) {
			obj.board_ = val;
		}
		else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.board_, val);
		}
	}

	/**
	 * Unlike jdoGetboard_, this getter also reads the field directly when jdoFlags is at most
	 * READ_WRITE_OK, skipping the state manager even when one is attached.
	 */
	public static final java.lang.Integer jdoGetnumAvailableCPUs_(DynamicSystemDomainJdo obj) {
		if (obj.jdoFlags <= READ_WRITE_OK) {
			return obj.numAvailableCPUs_;
		} else if (obj.jdoStateManager == null) {
			return obj.numAvailableCPUs_;
		}

		int i = jdoInheritedFieldCount + 1;
		if (obj.jdoStateManager.isLoaded(obj, i))
			return obj.numAvailableCPUs_;
		return (java.lang.Integer) (obj.jdoStateManager.getObjectField(obj, i, obj.numAvailableCPUs_));
	}

	/**
	 * The direct write needs jdoFlags exactly equal to READ_WRITE_OK; any other flag value on a
	 * managed instance routes the write through the state manager.
	 */
	public static final void jdoSetnumAvailableCPUs_(DynamicSystemDomainJdo obj, java.lang.Integer val) {
		if (obj.jdoFlags == READ_WRITE_OK) {
			obj.numAvailableCPUs_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.numAvailableCPUs_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.numAvailableCPUs_, val);
		}
	}

	/**
	 * jdoPreSerialize lets the state manager prepare the instance before default serialization
	 * writes its fields.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		in.defaultReadObject();
	}

	/**
	 * A fixed serial version keeps serialized instances readable across recompilation of this
	 * class.
	 */
	private static final long serialVersionUID = -5222000132375119173L;

}
