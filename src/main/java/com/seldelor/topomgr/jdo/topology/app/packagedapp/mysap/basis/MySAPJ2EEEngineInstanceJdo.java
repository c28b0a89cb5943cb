/*
 * Persists one engine-instance configuration item as a JDO record that extends J2EEServerJdo with
 * five scalar attributes and a list of cluster-node children. The persistJdo entry points compute
 * GUIDs with the naming utility, optionally merge duplicate masters and alias GUIDs, then find or
 * create the matching record. Every change goes into a shared JdoUpdateMap, which is then passed
 * to updatePersistentStore. updateJdoByObj copies attributes after bidi normalization and
 * per-attribute prioritization, and persists cluster nodes through persistOther. Display names
 * fall through a chain of naming rules, compareJdo builds field diffs, and the code between the
 * ENHANCEJDO markers routes field access through a JDO StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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
 * Instances are transient, with no StateManager, when built by the public constructors, and
 * managed when created through jdoNewInstance. Attribute reads and writes go through the static
 * jdoGet/jdoSet accessors, so both kinds behave alike. Lookup and creation are static methods that
 * queue changes in a caller-owned JdoUpdateMap. Instance methods update, compare and copy an
 * existing record.
 */
public class MySAPJ2EEEngineInstanceJdo extends J2EEServerJdo 
    implements MySAPJ2EEEngineInstance, PersistenceCapable
{

    private static Logger log_ =
        LogFactory.getLogger(MySAPJ2EEEngineInstanceJdo.class);
    
    
    /**
     * The fully qualified model interface name. getClassName returns it, updateJdoByObj appends it
     * to the update map's class-name list for prioritization checks, and it is passed as the class
     * name to BiDi normalization, so changing it affects all three.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance";

    /**
     * Persistent fields. Code in this class reads and writes them through the
     * jdoGetXxx_/jdoSetXxx_ accessors so the StateManager can load them lazily and track changes;
     * a direct assignment on a managed instance bypasses that tracking. Field indexes follow
     * jdoFieldNames in the static block, not the order declared here.
     */
    public String SAPSystemSID_;

    public String javaInstanceId_;
 
    public String versioningAndPatchInfo_;

    /**
     * Boxed so that null can mean not set. setIsSDM always stores a non-null Boolean, and getIsSDM
     * throws AttributeNotSetException while it is null.
     */
    public Boolean isSDM_;

    public String systemHome_;
    
    /**
     * Raw List of cluster nodes. setClusterNodes and addClusterNodes create it as a Vector, and
     * getClusterNodes casts its elements to MySAPClusterNode. copyJdo and compareJdo cast them to
     * MySAPClusterNodeJdo, so stored elements must satisfy both casts.
     */
    public List clusterNodes_;

    
    /**
     * Returns the model interface name, not the name of this JDO class.
     */
    public String getClassName() {

	return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new transient record for the context. A null guid is replaced by one built from
     * IdGenerator, and the primary key combines the GUID with the context version. Creator and
     * last modifier are the session user only for a regular user, otherwise "system". Any
     * exception is printed and logged instead of thrown, so construction never fails outwardly,
     * but the steps after a failing one are skipped.
     */
    public MySAPJ2EEEngineInstanceJdo(Guid guid, TopologyActionContext ctx) {

	try {

	    if (guid == null) {

		this.setGuid(constructGuid(IdGenerator.generateUniqueId()));

	    } else {

		this.setGuid(guid);
	    }

	    // constructPk reads the GUID that was just set, so the GUID must be assigned before the
	    // primary key.
	    this.setPk(constructPk(getGuid(), ctx.getVersion()));
	    this.setVersion(ctx.getVersion());
	    this.setRunId(ctx.getRequestContext().getRunId());
	    this.setPriority(ctx.getRequestContext().getPriority());
	    // New records start undeleted with the request's run id and priority. When persistJdo
	    // later finds the record again, it compares these values with the next request's.
	    this.setDeleted(false);

	    // A null session context takes the same path as a non-regular user and records "system".
	    if ((ctx.getSessionContext() != null) &&
		ctx.getSessionContext().isRegularUser()) {

		this.setCreatedBy(ctx.getSessionContext().getUserName());

	    } else {

		this.setCreatedBy("system");
	    }

	    this.setLastModifiedBy(this.getCreatedBy());
	    // Wall-clock milliseconds; at creation the last modifier equals the creator.
	    this.setLastModifiedTime(System.currentTimeMillis());
	    setAttrPrioCache();

	} catch (Exception ex) {

	    ex.printStackTrace();
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
	}
    }

    /**
     * Used by jdoNewInstance and by the static registration block, which hands an instance to
     * JDOImplHelper. It sets no GUID or key, so the StateManager or jdoCopyKeyFieldsFromObjectId
     * must supply them.
     */
    public MySAPJ2EEEngineInstanceJdo() {

	super();
	setAttrPrioCache();
    }

    
    /**
     * Every scalar attribute has the same three methods. get throws AttributeNotSetException when
     * the stored value is null, has reports whether it is non-null, and set stores the value
     * through the JDO accessor. Callers test has before get to avoid the exception, and passing
     * null to a String setter makes the attribute unset again.
     */
    public String getSAPSystemSID() throws AttributeNotSetException {

	if (jdoGetSAPSystemSID_(this) == null) {

	    throw new AttributeNotSetException();
	}

	return jdoGetSAPSystemSID_(this);
    }
    
    public void setSAPSystemSID(String sapSystemSID) {

	jdoSetSAPSystemSID_(this,sapSystemSID);
    }

    public boolean hasSAPSystemSID() {

	return jdoGetSAPSystemSID_(this) != null;
    }

    public String getJavaInstanceId() throws AttributeNotSetException {

	if (jdoGetjavaInstanceId_(this) == null) {

	    throw new AttributeNotSetException();
	}

	return jdoGetjavaInstanceId_(this);
    }
    
    public void setJavaInstanceId(String javaInstanceId) {

	jdoSetjavaInstanceId_(this,javaInstanceId);
    }

    public boolean hasJavaInstanceId() {

	return jdoGetjavaInstanceId_(this) != null;
    }

    public String getVersioningAndPatchInfo() throws AttributeNotSetException {

	if (jdoGetversioningAndPatchInfo_(this) == null) {

	    throw new AttributeNotSetException();
	}

	return jdoGetversioningAndPatchInfo_(this);
    }
    
    public void setVersioningAndPatchInfo(String versioningAndPatchInfo) {

	jdoSetversioningAndPatchInfo_(this,versioningAndPatchInfo);
    }

    public boolean hasVersioningAndPatchInfo() {

	return jdoGetversioningAndPatchInfo_(this) != null;
    }

    /**
     * Unboxes the stored Boolean; the null check comes first so an unset value raises
     * AttributeNotSetException rather than a NullPointerException.
     */
    public boolean getIsSDM() throws AttributeNotSetException {

	if (jdoGetisSDM_(this) == null) {

	    throw new AttributeNotSetException();
	}

	return jdoGetisSDM_(this).booleanValue();
    }
    
    /**
     * Boxes the primitive, so after any call hasIsSDM returns true; this setter cannot clear the
     * attribute.
     */
    public void setIsSDM(boolean isSDM) {

	jdoSetisSDM_(this,new Boolean(isSDM));
    }

    public boolean hasIsSDM() {

	return jdoGetisSDM_(this) != null;
    }

    public String getSystemHome() throws AttributeNotSetException {

	if (jdoGetsystemHome_(this) == null) {

	    throw new AttributeNotSetException();
	}

	return jdoGetsystemHome_(this);
    }
    
    public void setSystemHome(String systemHome) {

	jdoSetsystemHome_(this,systemHome);
    }

    public boolean hasSystemHome() {

	return jdoGetsystemHome_(this) != null;
    }

    /**
     * Copies the list into a new array in iteration order, so the caller can change the array
     * without touching the stored list, though the elements themselves are shared. Example: a list
     * of three nodes yields an array of length 3, with index i holding the i-th iterated node. A
     * list element that is not a MySAPClusterNode fails the cast.
     */
    public MySAPClusterNode[] getClusterNodes() throws AttributeNotSetException {

	if (jdoGetclusterNodes_(this) == null) {

	    throw new AttributeNotSetException();
	}

	MySAPClusterNode[] clusterNodes = new MySAPClusterNode[jdoGetclusterNodes_(this).size()];

	Iterator iter = jdoGetclusterNodes_(this).iterator();

	// The index advances only after each assignment, so it equals the number of elements copied
	// and stays within the length taken from size().
	for (int i = 0; iter.hasNext();) {

	    clusterNodes[i] = (MySAPClusterNode)iter.next();
	    i++;
	}

	return clusterNodes;
    }

    /**
     * Replaces the whole list with a new Vector holding the array's elements in order, null
     * entries and duplicates included. Unlike addClusterNodes, no duplicate check is made. The
     * array itself must not be null.
     */
    public void setClusterNodes(MySAPClusterNode[] clusterNodes) {

	jdoSetclusterNodes_(this,new Vector());

	for (int i = 0; i < clusterNodes.length; i++) {

	    jdoGetclusterNodes_(this).add(clusterNodes[i]);
	}
    }

    public boolean hasClusterNodes() {

	return jdoGetclusterNodes_(this) != null;
    }

    /**
     * Creates the list on first use, then adds obj only when contains reports it absent, so
     * duplicates by equals are rejected. Returns true when the element was added and false when it
     * was already present.
     */
    public boolean addClusterNodes(MySAPClusterNode obj) {

	if (jdoGetclusterNodes_(this) == null) {
	    
	    jdoSetclusterNodes_(this,new Vector());
	}

	if (!jdoGetclusterNodes_(this).contains(obj)) {
            
	    jdoGetclusterNodes_(this).add(obj);
	    return true;
	}

	return false;
    }

    /**
     * Returns true only when obj was present and removed. When the list was null it is first
     * replaced by an empty Vector, so after this call hasClusterNodes reports true even though
     * nothing was removed.
     */
    public boolean removeClusterNodes(MySAPClusterNode obj) {

	if (jdoGetclusterNodes_(this) == null) {
	    
	    jdoSetclusterNodes_(this,new Vector());
	}

	if (jdoGetclusterNodes_(this).contains(obj)) {
            
	    jdoGetclusterNodes_(this).remove(obj);
	    return true;
	}

	return false;
    }

    /**
     * The static finders pass this class and the context version to the inherited query helpers,
     * forwarding excludeSubclass unchanged. getAllWithRunId additionally restricts the results to
     * the request's run id.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean
    				    excludeSubclass) {

	PersistenceManager pm = ctx.getPersistenceManager();
	return getAll(MySAPJ2EEEngineInstanceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean
					     excludeSubclass) {

	PersistenceManager pm = ctx.getPersistenceManager();
	return getAllWithRunId(MySAPJ2EEEngineInstanceJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates garbage collection for this class, at the context version, to the inherited
     * helper.
     */
    public static void gcJdo(TopologyActionContext ctx) {

	gcJdo(MySAPJ2EEEngineInstanceJdo.class, ctx.getVersion(),ctx);
    }

    /**
     * Extends the superclass attribute map with this class's attributes under their model names.
     * Each attribute is added only when set, so unset attributes are absent rather than mapped to
     * null. isSDM is stored boxed, and clusterNodes as the array from getClusterNodes. Each
     * attribute has its own try block, so a failure on one is logged and the rest are still added.
     */
    public Map getAllAttributes() {


	Map m = super.getAllAttributes();

	try {

	    if (hasSAPSystemSID()) {

		m.put("SAPSystemSID", getSAPSystemSID());
	    }

        } catch (AttributeNotSetException ex) {

	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {

	    if (hasJavaInstanceId()) {

		m.put("javaInstanceId", getJavaInstanceId());
	    }

        } catch (AttributeNotSetException ex) {

	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {

	    if (hasVersioningAndPatchInfo()) {

		m.put("versioningAndPatchInfo", getVersioningAndPatchInfo());
	    }

        } catch (AttributeNotSetException ex) {

	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {

	    if (hasIsSDM()) {

		m.put("isSDM", new Boolean(getIsSDM()));
	    }

        } catch (AttributeNotSetException ex) {

	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {

	    if (hasSystemHome()) {

		m.put("systemHome", getSystemHome());
	    }

        } catch (AttributeNotSetException ex) {

	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {

	    if (hasClusterNodes()) {

		m.put("clusterNodes", getClusterNodes());
	    }

        } catch (AttributeNotSetException ex) {

	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	return m;
    }                                                                              

    /**
     * Builds SAPSystemSID:systemHome:javaInstanceId when all three are set and non-empty; for
     * example "AB1", "/x/home" and "J00" give "AB1:/x/home:J00". At the first missing part, the
     * partial name is discarded and the naming-rule chain starting at rule 0 supplies the name
     * instead. An empty result throws AttributeNotSetException. Every returned name passes through
     * purifyString with argument 192.
     */
    public String generateDisplayName()
	throws AttributeNotSetException {

	log_.debug("generateDisplayName() start");

	String name = "";
	String attrValue = "";
	boolean attrNotSet = false;

	log_.debug("temporary hack");

	boolean disabled = false;

	disabled = false;

	if (hasSAPSystemSID()) {

	    attrValue = "" + getSAPSystemSID();

	} else {

	    attrNotSet = true;
	}

	// An unset attribute and an empty string both count as missing. The null test never fires
	// here, because "" + value is never null.
	if (!attrNotSet && (attrValue != null) && !attrValue.equals("")) 
	{
	    name = name+attrValue;

	    disabled = false;

	    if (hasSystemHome()) {

		attrValue = "" + getSystemHome();

	    } else {

		attrNotSet = true;
	    }

	    if (!attrNotSet && (attrValue != null) && !attrValue.equals("")) 
	    {
		name = name + ":" + attrValue;

	    } else {

		log_.debug("attribute systemHome not set");

		// try to generate using Naming Rule[0]

		name = generateDisplayNameWithNamingRule0();

		// Rule 0 checks the same three attributes in the same order, so it stops at the same
		// missing one and returns the result of the chain from rule 1 onward. The name is empty,
		// and this exception is thrown, only when every later rule also found nothing.
		if ((name == null) || name.equals("")) {
	    
		    log_.debug("name is null or empty str.  throw AttributeNotSetException");
		    throw new AttributeNotSetException(
						       "DisplayName cannot be generated.");
		}
		// Returns early here, whereas the javaInstanceId branch below falls through to the final
		// return; both paths apply purifyString.
		return purifyString(name,192);
	    }

	    disabled = false;

	    if (hasJavaInstanceId()) {

		attrValue = "" + getJavaInstanceId();

	    } else {

		attrNotSet = true;
	    }

	    if (!attrNotSet && (attrValue != null) && !attrValue.equals("")) 
	    {
		name = name + ":" + attrValue;

	    } else {

		log_.debug("attribute javaInstanceId not set");

		// try to generate using Naming Rule[0]

		name = generateDisplayNameWithNamingRule0();

		if ((name == null) || name.equals("")) {
	    
		    log_.debug("name is null or empty str.  throw AttributeNotSetException");
		    throw new AttributeNotSetException(
						       "DisplayName cannot be generated.");
		}
	    }

	} else {

	    // SAPSystemSID is missing, so rule 0 fails at its first check as well, and the name comes
	    // from managedSystemName or the rules after it.
	    log_.debug("attribute SAPSystemSID not set");

	    // try to generate using Naming Rule[0]

	    name = generateDisplayNameWithNamingRule0();

	    if ((name == null) || name.equals("")) {
	    
		log_.debug("name is null or empty str.  throw AttributeNotSetException");
		throw new AttributeNotSetException(
						   "DisplayName cannot be generated.");
	    }
	}

	return purifyString(name,192);
    }

    /**
     * Rule 0 repeats the primary SAPSystemSID:systemHome:javaInstanceId format. The first
     * attribute that is unset or empty abandons the partial name and returns rule 1's result as it
     * stands. No purification happens here; generateDisplayName applies purifyString to whatever
     * this chain returns.
     */
    private String generateDisplayNameWithNamingRule0()
	throws AttributeNotSetException {

	log_.debug("generateDisplayNameWithNamingRule0() start");

	String name = "";
	String attrValue = "";
	boolean attrNotSet = false;
	boolean disabled;
	boolean disabledExist = false;

	disabled = false;

	if (hasSAPSystemSID()) {

	    attrValue = "" + getSAPSystemSID();

	} else {

	    attrNotSet = true;
	}

	if (disabled && !disabledExist)
	{
	    log_.debug("attribute SAPSystemSID is disabled and not set");
	} else {

	    // An empty value after "" + value counts as missing, exactly like an unset attribute.
	    if ((disabled&&disabledExist) || attrNotSet || (attrValue == null) || attrValue.equals("")) 
	    {
		// attribute is disabled in naming rule or attribute is not set in the CI.
		log_.debug("attribute SAPSystemSID not set or null value");
		name = generateDisplayNameWithNamingRule1();
		log_.debug("name0=" + name);
		return name;
	    } else {

		name = name+attrValue;
	    }
	}

	disabled = false;

	if (hasSystemHome()) {

	    attrValue = "" + getSystemHome();

	} else {

	    attrNotSet = true;
	}

	if (disabled && !disabledExist)
	{
	    log_.debug("attribute systemHome is disabled and not set");
	} else {

	    if ((disabled&&disabledExist) || attrNotSet || (attrValue == null) || attrValue.equals("")) 
	    {
		// attribute is disabled in naming rule or attribute is not set in the CI.
		log_.debug("attribute systemHome not set or null value");
		name = generateDisplayNameWithNamingRule1();
		log_.debug("name0=" + name);
		return name;
	    } else {

		name = name + ":" + attrValue;
	    }
	}

	disabled = false;

	if (hasJavaInstanceId()) {

	    attrValue = "" + getJavaInstanceId();

	} else {

	    attrNotSet = true;
	}

	if (disabled && !disabledExist)
	{
	    log_.debug("attribute javaInstanceId is disabled and not set");
	} else {

	    if ((disabled&&disabledExist) || attrNotSet || (attrValue == null) || attrValue.equals("")) 
	    {
		// attribute is disabled in naming rule or attribute is not set in the CI.
		log_.debug("attribute javaInstanceId not set or null value");
		name = generateDisplayNameWithNamingRule1();
		log_.debug("name0=" + name);
		return name;
	    } else {

		name = name + ":" + attrValue;
	    }
	}

	return name;
    }

    /**
     * Rule 1 uses the inherited managedSystemName alone; if it is unset or empty, the name comes
     * from rule 2.
     */
    private String generateDisplayNameWithNamingRule1()
	throws AttributeNotSetException {

	log_.debug("generateDisplayNameWithNamingRule1() start");

	String name = "";
	String attrValue = "";
	boolean attrNotSet = false;
	boolean disabled;
	boolean disabledExist = false;

	disabled = false;

	if (hasManagedSystemName()) {

	    attrValue = "" + getManagedSystemName();

	} else {

	    attrNotSet = true;
	}

	if (disabled && !disabledExist)
	{
	    log_.debug("attribute managedSystemName is disabled and not set");
	} else {

	    if ((disabled&&disabledExist) || attrNotSet || (attrValue == null) || attrValue.equals("")) 
	    {
		// attribute is disabled in naming rule or attribute is not set in the CI.
		log_.debug("attribute managedSystemName not set or null value");
		name = generateDisplayNameWithNamingRule2();
		log_.debug("name1=" + name);
		return name;
	    } else {

		name = name+attrValue;
	    }
	}

	return name;
    }

    /**
     * Rule 2 joins the parent's own display name with this record's name; for example parent
     * "hostA" and name "srv1" give "hostA:srv1". A missing parent or name falls back to rule 3.
     * Any AttributeNotSetException thrown by the parent's generateDisplayName propagates out of
     * this chain.
     */
    private String generateDisplayNameWithNamingRule2()
	throws AttributeNotSetException {

	log_.debug("generateDisplayNameWithNamingRule2() start");

	String name = "";
	String attrValue = "";
	boolean attrNotSet = false;
	boolean disabled;
	boolean disabledExist = false;

	disabled = false;

	if (hasParent()) {

	    // The parent is cast to BaseJdo so its generateDisplayName can be called; a parent of
	    // another type fails the cast.
	    attrValue = "" + ((BaseJdo)getParent()).generateDisplayName();

	} else {

	    attrNotSet = true;
	}

	if (disabled && !disabledExist)
	{
	    log_.debug("attribute parent is disabled and not set");
	} else {

	    if ((disabled&&disabledExist) || attrNotSet || (attrValue == null) || attrValue.equals("")) 
	    {
		// attribute is disabled in naming rule or attribute is not set in the CI.
		log_.debug("attribute parent not set or null value");
		name = generateDisplayNameWithNamingRule3();
		log_.debug("name2=" + name);
		return name;
	    } else {

		name = name+attrValue;
	    }
	}

	disabled = false;

	if (hasName()) {

	    attrValue = "" + getName();

	} else {

	    attrNotSet = true;
	}

	if (disabled && !disabledExist)
	{
	    log_.debug("attribute name is disabled and not set");
	} else {

	    if ((disabled&&disabledExist) || attrNotSet || (attrValue == null) || attrValue.equals("")) 
	    {
		// attribute is disabled in naming rule or attribute is not set in the CI.
		log_.debug("attribute name not set or null value");
		name = generateDisplayNameWithNamingRule3();
		log_.debug("name2=" + name);
		return name;
	    } else {

		name = name + ":" + attrValue;
	    }
	}

	return name;
    }

    /**
     * Rule 3 works like rule 2 but uses the primarySAP's display name and keyName; for example
     * "svc" and "k1" give "svc:k1". A missing part falls back to rule 4.
     */
    private String generateDisplayNameWithNamingRule3()
	throws AttributeNotSetException {

	log_.debug("generateDisplayNameWithNamingRule3() start");

	String name = "";
	String attrValue = "";
	boolean attrNotSet = false;
	boolean disabled;
	boolean disabledExist = false;

	disabled = false;

	if (hasPrimarySAP()) {

	    attrValue = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();

	} else {

	    attrNotSet = true;
	}

	if (disabled && !disabledExist)
	{
	    log_.debug("attribute primarySAP is disabled and not set");
	} else {

	    if ((disabled&&disabledExist) || attrNotSet || (attrValue == null) || attrValue.equals("")) 
	    {
		// attribute is disabled in naming rule or attribute is not set in the CI.
		log_.debug("attribute primarySAP not set or null value");
		name = generateDisplayNameWithNamingRule4();
		log_.debug("name3=" + name);
		return name;
	    } else {

		name = name+attrValue;
	    }
	}

	disabled = false;

	if (hasKeyName()) {

	    attrValue = "" + getKeyName();

	} else {

	    attrNotSet = true;
	}

	if (disabled && !disabledExist)
	{
	    log_.debug("attribute keyName is disabled and not set");
	} else {

	    if ((disabled&&disabledExist) || attrNotSet || (attrValue == null) || attrValue.equals("")) 
	    {
		// attribute is disabled in naming rule or attribute is not set in the CI.
		log_.debug("attribute keyName not set or null value");
		name = generateDisplayNameWithNamingRule4();
		log_.debug("name3=" + name);
		return name;
	    } else {

		name = name + ":" + attrValue;
	    }
	}

	return name;
    }

    /**
     * Rule 4 is the last in the chain and checks managedSystemName again. When it is missing, the
     * method logs at info level and returns the empty string, which makes generateDisplayName
     * throw AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule4()
	throws AttributeNotSetException {

	log_.debug("generateDisplayNameWithNamingRule4() start");

	String name = "";
	String attrValue = "";
	boolean attrNotSet = false;
	boolean disabled;
	boolean disabledExist = false;

	disabled = false;

	if (hasManagedSystemName()) {

	    attrValue = "" + getManagedSystemName();

	} else {

	    attrNotSet = true;
	}

	if (disabled && !disabledExist)
	{
	    log_.debug("attribute managedSystemName is disabled and not set");
	} else {

	    if ((disabled&&disabledExist) || attrNotSet || (attrValue == null) || attrValue.equals("")) 
	    {
		// attribute is disabled in naming rule or attribute is not set in the CI.
		log_.debug("attribute managedSystemName not set or null value");
		log_.info("unexpected error: cannot generate displayName");

	    } else {

		name = name+attrValue;
	    }
	}

	return name;
    }

    /**
     * A convenience entry point that starts a fresh source-token map, so the token-to-GUID entries
     * it collects are not visible to the caller.
     */
    public static MySAPJ2EEEngineInstanceJdo persistJdo(MySAPJ2EEEngineInstance obj, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException {

	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance, TopologyActionContext)");

	MySAPJ2EEEngineInstanceJdo returnValue = null;

	returnValue = persistJdo(obj, new HashMap(), ctx);

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance, TopologyActionContext)");

	return returnValue;
    }

    /**
     * Create a {@link MySAPJ2EEEngineInstanceJdo} object representing the
     * given {@link MySAPJ2EEEngineInstance}.  If a {@link MySAPJ2EEEngineInstanceJdo}
     * already exists representing this object, that object is updated to represent
     * the given object.
     *
     * @param obj The {@link MySAPJ2EEEngineInstance} for which a corresponding
     *            {@link MySAPJ2EEEngineInstanceJdo} is to be created.
     * @param stknGuidMap Map used to store object source token to its GUID.
     * @param ctx Object describing the context of this topology update.
     * @return The newly created {@link MySAPJ2EEEngineInstanceJdo} object, or
     *         the udpated {@link MySAPJ2EEEngineInstanceJdo} object.
     * @throws AccessException
     * @throws MissingKeyException thrown when attributes of the given
     * {@link MySAPJ2EEEngineInstance} do not contain sufficient key information to
     * uniquely identify the {@link MySAPJ2EEEngineInstance}.
     * @throws GuidExistsException 
     */
    public static MySAPJ2EEEngineInstanceJdo persistJdo(MySAPJ2EEEngineInstance obj, Map
							stknGuidMap, TopologyActionContext
							ctx)
	throws AccessException, MissingKeyException, GuidExistsException {

	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance, Map, TopologyActionContext)");

	// computeGuidResults fills guidMap with the GUID results that every later lookup in this
	// update reads through getTopGuid, getMasterGuid and getGuidResult. dependencyMap is passed in
	// but not read again here.
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap();
	// Any failure in guid computation, merging or correlation is logged and reported as a
	// MissingKeyException, so nothing is persisted from a null or partial guidMap.
	try{
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	    
	    // Merging runs only when both the reconciliation-enhancement and reconciliation-merge
	    // properties are on. The merge updates are queued in updateMap before the object itself is
	    // persisted.
	    if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
	    {
		// Handle Merge processing for objects that do not have unique GUIDS.  Determine the durable object, find all the masters and merge them into the durable.
		List masterGuids = getGuidMasters(obj, guidMap);
		// A single master needs no merge. With two or more, each master GUID is loaded in list
		// order, so masterJdos index i matches masterGuids index i.
		if(masterGuids != null && masterGuids.size() > 1) // Multiple masters exist that may need to be merged
		{
		    ArrayList masterJdos = new ArrayList();
		    for(int i=0; i<masterGuids.size(); i++)
		    {
			Guid aMasterGuid = (Guid)masterGuids.get(i);
			masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
		    }
		    // Get the Jdo that is the most durable
		    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		    // When no durable record is chosen, nothing is merged. Otherwise the durable GUID is
		    // moved to the front of the object's GUID list; for example [g2, g1, g3] with durable
		    // g1 becomes [g1, g2, g3]. Every other non-null master is then merged into the durable
		    // record through updateMap.
		    if(durableJdo != null) {
		    // Remove the durable Jdo from the list of Jdos to merge.
		    masterJdos.remove(durableJdo);
		    // Find the GuidResult in the guidMap and update Guids.  Add the durable guid to the beginning of the list
		    GuidResult gResult = getGuidResult(guidMap, obj);
		    List guids = gResult.getGuidList();
		    Guid durableGuid = durableJdo.getGuid();
		    guids.remove(durableGuid);
		    guids.add(0, durableGuid);
		    for(int i=0; i<masterJdos.size(); i++)
		    {
			BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
			if(transientJdo != null)
			{
			    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
			}
		    }
		    }
		}
	    }
	    // With GUID aliasing on, guidMap is correlated against stored GUIDs at this version before
	    // persisting. The resulting GUID changes are written through a raw connection after the
	    // persistent-store update below.
	    if(props.getTopomgrGuidAliasing())
	    {     
		correlateGuids(guidMap, ctx.getVersion());
	    }
	}catch(Throwable ex)
	{
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}

	// Persists with an empty processedObjs set owned by this call. The same updateMap collects the
	// merge updates above and every create or change from the recursive persistence.
	MySAPJ2EEEngineInstanceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

	//following will update updateMap with entries to reflect persistent store
	//state before all these updates are made durable

	updatePersistentStore(updateMap, ctx, stknGuidMap);	

	log_.debug("Updating GUIDs");
	if(props.getTopomgrGuidAliasing())
	{
	    // Takes a JDBC Connection from the Kodo persistence manager and closes it in finally, even
	    // when updateGuids throws. A failure while closing is only logged, so it cannot replace an
	    // exception already propagating.
	    Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	    try{
		updateGuids(guidMap, conn);
	    }finally
	    {
		try{
		    conn.close();
		}catch(Exception ex){log_.error("Unexpected error", ex);}
	    }
	}
	log_.debug("Updating GUIDs - done");

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance, Map, TopologyActionContext)");

	return jdo;
    }

    /**
     * Create a {@link MySAPJ2EEEngineInstanceJdo} object representing the
     * given {@link MySAPJ2EEEngineInstance}.  If a {@link MySAPJ2EEEngineInstanceJdo}
     * already exists representing this object, that object is updated to represent
     * the given object.  This updated {@link MySAPJ2EEEngineInstanceJdo} object
     * is returned.
     *
     * @param obj The {@link MySAPJ2EEEngineInstance} for which a corresponding
     *            {@link MySAPJ2EEEngineInstanceJdo} is to be created.
     * @param guidMap list containing the GUIDs of all {@link MySAPJ2EEEngineInstance} objects
     *                computed by the identification engine with the computed masterGUIDs and topGUIDs for those objects.
     * @param ctx Object describing the context of this topology update.
     * @param processedObjs Used to avoid infinite loops.
     * @param updateMap Map of all currently pending updates on persistence
     *                  capable objects.
     * @param stknGuidMap Map used to store object source token to its GUID.
     * @return The newly created {@link MySAPJ2EEEngineInstanceJdo} object, or
     *         the udpated {@link MySAPJ2EEEngineInstanceJdo} object.
     * @throws AccessException
     * @throws MissingKeyException thrown when attributes of the given
     * {@link MySAPJ2EEEngineInstance} do not contain sufficient key information to
     * uniquely identify the {@link MySAPJ2EEEngineInstance}.
     * @throws GuidExistsException 
     */
    public static MySAPJ2EEEngineInstanceJdo persistJdo(MySAPJ2EEEngineInstance obj, List
							guidMap, TopologyActionContext
							ctx, Set processedObjs, JdoUpdateMap
							updateMap, Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException {

	// Stays null for a record created in this call. For an existing record, it carries the stored
	// attribute priorities into updateJdoByObj.
	String attrPriosFromDb = null;

	try {
	    // The parent is persisted first, through persistOther with the same maps and processed
	    // set. An unreadable parent is logged and skipped, but a GuidExistsException aborts the
	    // whole persist.
	    if(obj.hasParent()) 
	    {
		persistOther(obj.getParent(),guidMap, ctx, processedObjs, updateMap, stknGuidMap);
	    }
	} catch (AttributeNotSetException ex) {

	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
		       ex);

	}catch (GuidExistsException ex)
	{
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    throw ex;
	}

	ctx.getAuditLog();
	ctx.getPersistenceManager();
    
	// Looks first for a pending record in updateMap with the top GUID, then for a stored record by
	// master GUID. Null means a new record must be created.
	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

	if (existingJdo == null) {
	
	    // A new record takes the top GUID as its own. Without one the object cannot be identified,
	    // and MissingKeyException is thrown.
	    Guid masterGuid = getTopGuid(guidMap, obj);

	    if (masterGuid == null) {

		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
		throw new MissingKeyException();
	    }
	
	    MySAPJ2EEEngineInstanceJdo jdo = new MySAPJ2EEEngineInstanceJdo(masterGuid, ctx);
      
	    // update the source token and guid map
	    try
	    {
		// Records which GUID each source token resolved to. Objects with a token map that token to
		// the GUID; objects without one are pooled in a Set kept under the empty-string key.
		// Example: two token-less objects with GUIDs g1 and g2 leave that key mapped to {g1, g2}.
		// A failure reading the token is logged and the mapping is skipped.
		if(obj.hasSourceToken()) 
		{
		    stknGuidMap.put(obj.getSourceToken(), masterGuid);

		} else {

		    if(stknGuidMap.containsKey(""))
		    {
			Set set = (Set)stknGuidMap.get("");
			set.add(masterGuid);
			stknGuidMap.remove("");
			stknGuidMap.put("", set);

		    } else {

			Set set = new HashSet();
			set.add(masterGuid);
			stknGuidMap.put("", set);
		    }
		}

	    } catch (AttributeNotSetException ex) {

		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }

	    // The new record is queued before updateJdoByObj runs. This way the updates that call
	    // queues attach to a record already in updateMap, and the lookup at the end of this method
	    // finds it by GUID.
	    updateMap.add(jdo, new JdoNewUpdate(jdo));
	    log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

	    try
	    {
		jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	    }catch (GuidExistsException ex)
	    {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		throw ex;
	    }

      
	} else {

	    // A no-op entry registers the existing record in updateMap, so later scans of
	    // updateMap.getJdos() within this update find it.
	    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

	    // attribute priorities, if any
	    if(existingJdo != null && existingJdo.hasAttrPrios())
	    {
		// Stored attribute priorities are read only when the record has them. They let
		// updateJdoByObj decide, attribute by attribute, whether the incoming data source may
		// overwrite.
		attrPriosFromDb = existingJdo.getAttrPrios();
		if(attrPriosFromDb != null)
		{
		    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		}
	    }

	    // update the source token and guid map
	    try{
		if(obj.hasSourceToken()) 
		{
		    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());

		} else {

		    if(stknGuidMap.containsKey(""))
		    {
			Set set = (Set)stknGuidMap.get("");
			set.add(existingJdo.getGuid());
			stknGuidMap.remove("");
			stknGuidMap.put("", set);

		    } else {

			Set set = new HashSet();
			set.add(existingJdo.getGuid());
			stknGuidMap.put("", set);
		    }
		}

	    } catch (AttributeNotSetException ex) {

		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }

	    // A deleted record that is reported again is revived through a queued update rather than a
	    // direct field write.
	    if (existingJdo.getDeleted()) {

		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
	    }
      
	    // Priority only ever moves to a smaller number. Stored 5 with request 3 queues 3, while
	    // request 7 leaves 5 in place.
	    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {

		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	    }

	    // The existing record is handled by its class in three ways. If it is this class or a
	    // subclass, it is updated in place and its run id refreshed. If it is a superclass
	    // instance, it is replaced by a new record of this class with the same GUID and primary
	    // key. If it is an unrelated class, the mismatch is only logged.
	    if (MySAPJ2EEEngineInstanceJdo.class.isAssignableFrom(existingJdo.getClass())) {
		try
		{
		    ((MySAPJ2EEEngineInstanceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		}catch (GuidExistsException ex)
		{
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    throw ex;
		}
		if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {

		    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
		}

	    } else if (existingJdo.getClass().isAssignableFrom(MySAPJ2EEEngineInstanceJdo.class) ) {
		log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

		MySAPJ2EEEngineInstanceJdo jdo;
		// Reading the existing GUID or primary key may throw AttributeNotSetException. That
		// becomes a MissingKeyException before anything of the replacement is copied or queued.
		try {
		    jdo = new MySAPJ2EEEngineInstanceJdo(existingJdo.getGuid(),ctx);
		    jdo.setPk(existingJdo.getPk());
		}catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    throw new MissingKeyException();
		}

		// Field values are copied into the replacement before morphJdo runs. updateJdoByObj runs
		// last, after the copied state is in place.
		existingJdo.copyJdo(jdo, updateMap);
		morphJdo(existingJdo, jdo, updateMap);       
		try
		{
		    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		}catch (GuidExistsException ex)
		{
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    throw ex;
		}

	    } else {
		try{
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "MySAPJ2EEEngineInstanceJdo", existingJdo.getClass().getName()}));
		}catch(AttributeNotSetException ex)
		{
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
	    }
	}

	MySAPJ2EEEngineInstanceJdo objToReturn = null;
	BaseJdo bjdo = null;
	try {

	    // Re-reads by top GUID from updateMap, falling back to the master GUID, so the returned
	    // record is whatever this update now holds for the object. A found record that is not this
	    // class fails the cast and is reported as a GuidExistsException carrying the existing
	    // record's GUID.
	    bjdo = findJdo(obj, guidMap, ctx, updateMap);
	    objToReturn = (MySAPJ2EEEngineInstanceJdo)bjdo; 
     
	} catch (ClassCastException ex) {

	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

	    try
	    {
		bjdo.getGuid();
		throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
	    } catch (AttributeNotSetException iex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	    } catch (GuidExistsException iex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		throw iex;
	    }
	}
     
	// On a null result, findJdoTest runs only for its logging: sameJdoTest logs each key mismatch,
	// which shows in the log why no record matched. Null is still returned.
	if ((objToReturn == null) || !(objToReturn instanceof MySAPJ2EEEngineInstanceJdo))
	{
	    findJdoTest(obj, ctx, updateMap);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"MySAPJ2EEEngineInstanceJdo"}));
	}

	return objToReturn;
    }


    /**
     * Create a {@link MySAPJ2EEEngineInstanceJdo} object representing the
     * given {@link MySAPJ2EEEngineInstance}.  If a {@link MySAPJ2EEEngineInstanceJdo}
     * already exists representing this object, that object is updated to represent
     * the given object.  This updated {@link MySAPJ2EEEngineInstanceJdo} object
     * is returned.
     *
     * @param obj The {@link MySAPJ2EEEngineInstance} for which a corresponding
     *            {@link MySAPJ2EEEngineInstanceJdo} is to be created.
     * @param ctx Object describing the context of this topology update.
     * @param stknGuidMap Map used to store object source token to its GUID.
     * @return The newly created {@link MySAPJ2EEEngineInstanceJdo} object, or
     *         the udpated {@link MySAPJ2EEEngineInstanceJdo} object.
     * @throws AccessException
     * @throws MissingKeyException thrown when attributes of the given
     * {@link MySAPJ2EEEngineInstance} do not contain sufficient key information to
     * uniquely identify the {@link MySAPJ2EEEngineInstance}.
     * @throws GuidExistsException 
     */
    public static MySAPJ2EEEngineInstanceJdo persistJdo3(MySAPJ2EEEngineInstance obj, TopologyActionContext ctx, Map
							 stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException {

	// Same as the three-argument persistJdo, with the arguments in a different order.
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance, TopologyActionContext, Map");

	MySAPJ2EEEngineInstanceJdo returnValue = null;

	returnValue = persistJdo(obj, stknGuidMap, ctx);

	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance, TopologyActionContext, Map");

	return returnValue;
    }

    /**
     * Returns the {@link MySAPJ2EEEngineInstanceJdo} that is identified by the GUID
     * attribute of the given {@link MySAPJ2EEEngineInstance} object.
     *
     * @param obj a {@link MySAPJ2EEEngineInstance} object.
     * @return the {@link MySAPJ2EEEngineInstanceJdo} corresponding to the input
     *         object, or null if no such object exists.
     */
    public static BaseJdo getJdoByGuid(MySAPJ2EEEngineInstance obj,
				       TopologyActionContext ctx) {

	// Returns null both when the model object has no GUID and when reading the GUID fails;
	// otherwise delegates to the GUID lookup.
	try {

	    if (!obj.hasGuid() || (obj.getGuid() == null)) {

		return null;
	    }

	    return getJdoByGuid(obj.getGuid(), ctx);

	} catch (AttributeNotSetException ex) {

	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    return null;
	}
    }


    public static BaseJdo getJdo(MySAPJ2EEEngineInstance obj,
                                       TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

	// Recomputes GUIDs for obj on its own, independent of any guidMap a caller already holds. A
	// failure there returns null instead of throwing.
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	try{
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

	}catch(Throwable ex)
	{
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
	}

        Guid masterGuid = getMasterGuid(guidMap, obj);

	// A top GUID without a master GUID means the object is identifiable but not yet stored, so
	// null is returned. With neither GUID, MissingKeyException signals that key attributes are
	// missing.
	if (masterGuid == null) {

	    if (getTopGuid(guidMap, obj) == null) {

		throw new MissingKeyException();
	    } else { 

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
     * Two-stage lookup. First, a pending record in updateMap whose GUID equals the top GUID wins,
     * so a record created earlier in the same update is reused. Otherwise the stored record for
     * the master GUID is returned, or null when there is none. A pending record whose GUID cannot
     * be read is logged and skipped.
     */
    public static BaseJdo findJdo(MySAPJ2EEEngineInstance obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

	Guid guid = getTopGuid(guidMap, obj);

	if (guid == null) {

	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
	    throw new MissingKeyException();
	}

	log_.debug("Looking for object "+obj+" with GUID "+guid);

	// See if we've already created an object of the correct type
	// within this update
	Set updatedJdos = updateMap.getJdos();

	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {

	    BaseJdo j = (BaseJdo)iter.next();

	    try {

		if (j.getGuid().equals(guid)) {

		    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);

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
     * Tries this class's key-based match first, then the superclass lookup. MissingKeyException is
     * thrown only when both raise it. For example, if this class's keys are missing but the
     * superclass lookup finds nothing without throwing, null is returned.
     */
    public static BaseJdo findJdo(MySAPJ2EEEngineInstance obj,
				  TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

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

	    return J2EEServerJdo.findJdo(obj, ctx,updateMap);

	} catch (MissingKeyException mkex) {

	    if (missingKey) {

		throw new MissingKeyException("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance");
	    }
	}

	return null;
    }

    /**
     * Builds the key map once and compares it with every pending MySAPJ2EEEngineInstanceJdo in
     * updateMap, then falls back to getJdo. The finally block clears the key map on every exit,
     * exceptions included.
     */
    public static BaseJdo findSpecificJdo(MySAPJ2EEEngineInstance obj,
					  TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

	Map objKeys = null;
	try {

	Set updatedJdos = updateMap.getJdos();

	objKeys = getJdoKeys(obj, ctx, updateMap);

	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {

	    BaseJdo j = (BaseJdo)iter.next();

	    if ((j instanceof MySAPJ2EEEngineInstanceJdo) &&
		((MySAPJ2EEEngineInstanceJdo)j).sameJdo(obj, objKeys,
						       ctx, updateMap)) {
		
	    return j;
	    }
	}

	BaseJdo jdo = getJdo(obj, ctx, updateMap);

	if (jdo != null) {

	    return jdo;
	}

	return null;

	} finally {
	    if(objKeys != null)
	    {
		objKeys.clear();
		objKeys = null;
	    }
	}
    }

    public static BaseJdo findJdoTest(MySAPJ2EEEngineInstance obj,
				  TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

	if(jdo != null) {
            
	    return jdo; 
	}
      
	return J2EEServerJdo.findJdoTest(obj, ctx, updateMap);

    }

    /**
     * Same search as findSpecificJdo, but matches with sameJdoTest, which logs each mismatch. The
     * instanceof test is against the model interface, and the element is then cast to this class.
     */
    public static BaseJdo findSpecificJdoTest(MySAPJ2EEEngineInstance obj,
					  TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException{

	Set updatedJdos = updateMap.getJdos();

	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {

	    BaseJdo j = (BaseJdo)iter.next();

	    if ((j instanceof MySAPJ2EEEngineInstance) &&
	    ((MySAPJ2EEEngineInstanceJdo)j).sameJdoTest(obj, ctx, updateMap)) {
	   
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
     * Matches when either key set agrees: all of javaInstanceId, SAPSystemSID and systemHome, or
     * managedSystemName alone. A key missing from objKeys fails its set. Stored values come from
     * findLatestValue, so updates pending in updateMap count, and stringCompare does the
     * comparison. Example: keys with javaInstanceId and SAPSystemSID but no systemHome fail the
     * first set, and match only if managedSystemName is present and agrees.
     */
    public boolean sameJdo(MySAPJ2EEEngineInstance obj, Map objKeys, TopologyActionContext ctx,
			   JdoUpdateMap updateMap) {

	boolean notSame = false;

	if (!notSame) {

	    if (objKeys.get("javaInstanceId") != null) {
		
		String objVal = (String)objKeys.get("javaInstanceId");

		String jdoVal = (String)findLatestValue(this, "javaInstanceId", jdoGetjavaInstanceId_(this), updateMap);

		if (!stringCompare(objVal, jdoVal)) notSame = true;

	    } else {
		
		notSame = true;
	    }
	} 

	if (!notSame) {

	    if (objKeys.get("SAPSystemSID") != null) {
		
		String objVal = (String)objKeys.get("SAPSystemSID");

		String jdoVal = (String)findLatestValue(this, "SAPSystemSID", jdoGetSAPSystemSID_(this), updateMap);

		if (!stringCompare(objVal, jdoVal)) notSame = true;

	    } else {
		
		notSame = true;
	    }
	} 

	if (!notSame) {

	    if (objKeys.get("systemHome") != null) {
		
		String objVal = (String)objKeys.get("systemHome");

		String jdoVal = (String)findLatestValue(this, "systemHome", jdoGetsystemHome_(this), updateMap);

		if (!stringCompare(objVal, jdoVal)) notSame = true;

	    } else {
		
		notSame = true;
	    }
	} 


	if (!notSame) {
	
	    return true;
	}

	// The second key set is evaluated from a clean start, regardless of which check failed in the
	// first.
	notSame = false;

	if (!notSame) {

	    if (objKeys.get("managedSystemName") != null) {
		
		String objVal = (String)objKeys.get("managedSystemName");

		String jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);

		if (!stringCompare(objVal, jdoVal)) notSame = true;

	    } else {
		
		notSame = true;
	    }
	} 


	if (!notSame) {
	
	    return true;
	}
        

	return false;
    }

    /**
     * Uses the same two key sets as sameJdo, but reads the values straight from the model object
     * through purifyString. An attribute the object does not have is skipped rather than counted
     * as a mismatch, so an object with none of the first three passes the first set. Each mismatch
     * or unreadable attribute is logged with a new Exception to capture the stack.
     */
    public boolean sameJdoTest(MySAPJ2EEEngineInstance obj, TopologyActionContext ctx,
			   JdoUpdateMap updateMap)
    	throws MissingKeyException{

	boolean notSame = false;

	if (!notSame) {

	    try {

		if (obj.hasJavaInstanceId()) {

		    String objVal = purifyString(obj.getJavaInstanceId(),192);

		    String jdoVal = (String)findLatestValue(this, "javaInstanceId", jdoGetjavaInstanceId_(this), updateMap);

		    if (!stringCompare(objVal, jdoVal)) {
			notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance",jdoVal,objVal}),new Exception());
		    }
		}

	    } catch (AttributeNotSetException ex) {
		
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance","javaInstanceId"}),new Exception());

		notSame = true;
	    }
	} 

	try {

	    if (!notSame && obj.hasSAPSystemSID()) {
	    
		String objVal = purifyString(obj.getSAPSystemSID(),192);

		String jdoVal = (String)findLatestValue(this, "SAPSystemSID", jdoGetSAPSystemSID_(this), updateMap);

		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance",jdoVal,objVal}),new Exception());
		}
	    }

	} catch (AttributeNotSetException ex) {
		
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance","SAPSystemSID"}),new Exception());

	    notSame = true;
	}
	try {

	    if (!notSame && obj.hasSystemHome()) {
	    
		String objVal = purifyString(obj.getSystemHome(),192);

		String jdoVal = (String)findLatestValue(this, "systemHome", jdoGetsystemHome_(this), updateMap);

		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance",jdoVal,objVal}),new Exception());
		}
	    }

	} catch (AttributeNotSetException ex) {
		
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance","systemHome"}),new Exception());

	    notSame = true;
	}


	if (!notSame) {
	
	    return true;
	}

	notSame = false;

	if (!notSame) {
	    try {

		if (obj.hasManagedSystemName()) {

		    String objVal = purifyString(obj.getManagedSystemName(),192);

		    String jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);

		    if (!stringCompare(objVal, jdoVal)) {
			notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance",jdoVal,objVal}),new Exception());
		    }
		}

	    } catch (AttributeNotSetException ex) {
		
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance","managedSystemName"}),new Exception());

		notSame = true;
	    }
	} 


	if (!notSame) {
	
	    return true;
	}
        

	return false;
    }

    /**
     * Collects the model object's identifying attributes, each passed through purifyString with
     * argument 192, under the names sameJdo reads. Unset attributes are left out rather than
     * mapped to null. A read failure logs two errors and continues with the next key, and the map
     * returned is never null.
     */
    public static Map getJdoKeys(MySAPJ2EEEngineInstance obj,
			   TopologyActionContext ctx, JdoUpdateMap updateMap) {

	Map keys = new HashMap(13);

	try {

	    if (obj.hasJavaInstanceId()) {

		keys.put("javaInstanceId", purifyString(obj.getJavaInstanceId(),192));
	    }

	} catch (AttributeNotSetException ex) {
		
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance","javaInstanceId"}),new Exception());
	}

	try {

	    if (obj.hasSAPSystemSID()) {

		keys.put("SAPSystemSID", purifyString(obj.getSAPSystemSID(),192));
	    }

	} catch (AttributeNotSetException ex) {
		
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance","SAPSystemSID"}),new Exception());
	}

	try {

	    if (obj.hasSystemHome()) {

		keys.put("systemHome", purifyString(obj.getSystemHome(),192));
	    }

	} catch (AttributeNotSetException ex) {
		
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance","systemHome"}),new Exception());
	}

	try {

	    if (obj.hasManagedSystemName()) {

		keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
	    }

	} catch (AttributeNotSetException ex) {
		
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance","managedSystemName"}),new Exception());
	}


	return keys;
    }


 
    
    /**
     * Compares two stored records rather than a model object. They are similar when both have
     * primarySAP records that are similar and equal keyName values, or failing that, when both
     * have equal managedSystemName values. A null argument, or a null on either side of a pair,
     * fails that pair.
     */
    public boolean similarJdo(MySAPJ2EEEngineInstanceJdo obj) {

	if (obj == null) {

	    return false;
	}

	boolean notSimilar = false;

	if (!notSimilar) {

	    if ((AppServerJdo.jdoGetprimarySAP_(this) != null) && (AppServerJdo.jdoGetprimarySAP_(obj) != null)) {

		if (!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj))) notSimilar = true;
		
	    } else {

		notSimilar = true;
	    }
	} 

	if (!notSimilar) {

	    if ((AppServerJdo.jdoGetkeyName_(this) != null) && (AppServerJdo.jdoGetkeyName_(obj) != null)) {

		if (!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj))) notSimilar = true;
		
	    } else {

		notSimilar = true;
	    }
	} 


	if (!notSimilar) {
	
	    return true;
	}

	notSimilar = false;

	if (!notSimilar) {

	    if ((AppServerJdo.jdoGetmanagedSystemName_(this) != null) && (AppServerJdo.jdoGetmanagedSystemName_(obj) != null)) {

		if (!AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj))) notSimilar = true;
		
	    } else {

		notSimilar = true;
	    }
	} 


	if (!notSimilar) {
	
	    return true;
	}

	return false;
    }

    /**
     * Queues updates that copy obj's attributes onto this record: the identifying attributes
     * first, then the superclass update, then the rest. Each string is purified, optionally
     * bidi-normalized, and written only when the prioritization check allows. Every written
     * attribute is recorded in attrsThatWereSet under its lower-case name with the incoming data
     * source id.
     */
    public void updateJdoByObj(MySAPJ2EEEngineInstance obj, List guidMap, TopologyActionContext
			       ctx, Set processedObjs, JdoUpdateMap updateMap, Map
			       stknGuidMap, String attrPriosFromDb)
	throws MissingKeyException, GuidExistsException {

	// data source prioritization info and parsed attrs and dataSource prio info.
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	// The class name is appended to the update map's list on every call, even when obj turns out
	// to be already processed.
	ArrayList classNames = updateMap.getClassNames();
	classNames.add(OBJECT_CLASS_NAME);
	Guid mssGuid = ctx.getMssGuid();
	// Keeps this initial value when apc_ is null, and that value is then recorded for each written
	// attribute.
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();
	if(apc_ != null)
	{
	    // The incoming source is looked up from the context's getMssGuid() value. The stored
	    // priorities string is parsed into per-attribute source info for the checks below.
	    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	    // Parse the attrPrio string 
	    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	}

	// Returns before queuing anything when obj was already handled in this update.
	if (processedObjs.contains(obj)) return;
    
	try {
	    // Bidi handling
	    String bidiFormat =  null;
	    // The bidi format is chosen by precedence. This record's own bidiFormat comes first. Next
	    // is the object's bidiFlag: 2 takes the object's format, 1 auto-detects, and 3 or 4 turn
	    // normalization off. Only when no flag ended the lookup is the request context's default
	    // used, and if that is absent, normalization is turned off as well.
	    boolean endLookup = false;
	    boolean bidiTransform = true;
	    // 1. check if "bidiFormat" attribute is set on jdo.  If so, use that as bidi format.
	    if (hasBidiFormat())
	    {    
		bidiFormat = getBidiFormat();
	    }
		  
	    // 2. check the "bidiFlag" on the CI to decide how the bidi format is obtained or whether normalization is skipped.
	    if (obj.hasBidiFlag())
	    {
		int bidiFlag = obj.getBidiFlag();
		if (bidiFlag==2)
		{
		    // initialized values have already been processed and bidi format will be used.
		    endLookup = true;
		    if (bidiFormat==null)     // a bidi format already taken from the jdo has precedence.
		    {
			if (obj.hasBidiFormat())   // check for dynamic bidi format and use it if present.
			{
			    bidiFormat = obj.getBidiFormat();
			}
		    }
		}else if (bidiFlag==1)
		{
		    // The bidi format should be used or detected.
		    endLookup = true;
		    if (bidiFormat==null)
		    {                
			bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		    }
		}else if ((bidiFlag==3) || (bidiFlag==4))
		{
		    // The bidi format should NOT be used (do not do BiDiNormalization)
		    endLookup = true;
		    bidiTransform = false;
		}
	    }
      
	    // 3. check context attribute to see if run-has a default bidi format.  Use this format as the bidi format.
	    if (!endLookup)
	    {
		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
		if (ctxBidiFormat==null)
		{  
		    bidiTransform = false;
		}else if (bidiFormat==null)
		{
		    bidiFormat = ctxBidiFormat;
		}
	    }

	    // A missing or unverifiable format is written back to obj as null; otherwise the chosen
	    // format is written back.
	    if ((bidiFormat==null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
	    {
		obj.setBidiFormat(null);       // uninitialized Bidi format.
	    }else
	    {
		obj.setBidiFormat(bidiFormat);
	    }  

	    try {

		// Pattern used for each attribute below. The incoming string is purified and normalized
		// when bidiTransform is on. apc_, when present, decides whether this source may write the
		// attribute. If it may, a JdoPrimitiveUpdate is queued and the write recorded; for
		// example, a written SAPSystemSID stores key "sapsystemsid" with the incoming source id. A
		// read failure is logged and the next attribute still runs.
		if (obj.hasSAPSystemSID()) {

		    String strVal = purifyString(obj.getSAPSystemSID(),192);
		    if (bidiTransform) // Do BiDi Normalization (but only for valid BiDi formats).
		    { 
			log_.debug("BiDi Transf of SAPSystemSID");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"SAPSystemSID", getClassName(), bidiFormat);
		    }
		    // attribute prio check
		    boolean shouldWrite = true;
		    if(apc_ != null)
		    {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "SAPSystemSID");
		    }
		    if(shouldWrite)
		    {
			updateMap.add(this, 
				      new JdoPrimitiveUpdate(this, "SAPSystemSID", strVal));
			String tmp = "SAPSystemSID";
			tmp = tmp.toLowerCase();
			Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		    }
		}
	    } catch (AttributeNotSetException ex) {
	    
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
			   ex);
	    }

	    try {

		if (obj.hasSystemHome()) {

		    String strVal = purifyString(obj.getSystemHome(),192);
		    if (bidiTransform) // Do BiDi Normalization (but only for valid BiDi formats).
		    { 
			log_.debug("BiDi Transf of systemHome");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"systemHome", getClassName(), bidiFormat);
		    }
		    // attribute prio check
		    boolean shouldWrite = true;
		    if(apc_ != null)
		    {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "systemHome");
		    }
		    if(shouldWrite)
		    {
			updateMap.add(this, 
				      new JdoPrimitiveUpdate(this, "systemHome", strVal));
			String tmp = "systemHome";
			tmp = tmp.toLowerCase();
			Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		    }
		}
	    } catch (AttributeNotSetException ex) {
	    
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
			   ex);
	    }

	    try {

		if (obj.hasJavaInstanceId()) {

		    String strVal = purifyString(obj.getJavaInstanceId(),192);
		    if (bidiTransform) // Do BiDi Normalization (but only for valid BiDi formats).
		    { 
			log_.debug("BiDi Transf of javaInstanceId");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"javaInstanceId", getClassName(), bidiFormat);
		    }
		    // attribute prio check
		    boolean shouldWrite = true;
		    if(apc_ != null)
		    {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "javaInstanceId");
		    }
		    if(shouldWrite)
		    {
			updateMap.add(this, 
				      new JdoPrimitiveUpdate(this, "javaInstanceId", strVal));
			String tmp = "javaInstanceId";
			tmp = tmp.toLowerCase();
			Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		    }
		}
	    } catch (AttributeNotSetException ex) {
	    
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
			   ex);
	    }

	    log_.debug("Prioritization: updateJdoByObj calling super update.");
	    // The superclass attributes are queued between the three identifying attributes and the
	    // remaining ones. Exceptions from the superclass update reach the outer catch.
	    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    try {

		if (obj.hasVersioningAndPatchInfo()) {

		    String strVal = purifyString(obj.getVersioningAndPatchInfo(),192);
		    if (bidiTransform) // Do BiDi Normalization (but only for valid BiDi formats).
		    { 
			log_.debug("BiDi Transf of versioningAndPatchInfo");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"versioningAndPatchInfo", getClassName(), bidiFormat);
		    }
		    // attribute prio check
		    boolean shouldWrite = true;
		    if(apc_ != null)
		    {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "versioningAndPatchInfo");
		    }
		    if(shouldWrite)
		    {
			updateMap.add(this, 
				      new JdoPrimitiveUpdate(this, "versioningAndPatchInfo", strVal));
			String tmp = "versioningAndPatchInfo";
			tmp = tmp.toLowerCase();
			Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		    }
		}
	    } catch (AttributeNotSetException ex) {
	    
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
			   ex);
	    }

	    try {

		// A boolean is neither purified nor normalized; only the prioritization check applies.
		if (obj.hasIsSDM()) {
		    // attribute prio check
		    boolean shouldWrite = true;
		    if(apc_ != null)
		    {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "isSDM");
		    }
		    if(shouldWrite)
		    {
			updateMap.add(this, 
				      new JdoPrimitiveUpdate(this, "isSDM", new Boolean(obj.getIsSDM())));
			String tmp = "isSDM";
			tmp = tmp.toLowerCase();
			Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		    }
		}
	    } catch (AttributeNotSetException ex) {
	    
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
			   ex);
	    }

	    try {

		// Each non-null node is persisted through persistOther before the prioritization check.
		// Child records are therefore created or updated even when this source may not overwrite
		// the list. Null entries are skipped with a warning, and the resulting list holds the
		// persisted records in array order.
		if (obj.hasClusterNodes()) {

		    MySAPClusterNode[] array = obj.getClusterNodes();
		    List newSet = new Vector();

		    if (array != null) 
		    {

			for (int i = 0; i < array.length; i++) {

			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode"}));
			    } else {
				try {
				    // A node without a parent, or whose parent cannot be read, is given obj as its
				    // parent before it is persisted.
				    if(!array[i].hasParent() || (array[i].getParent() == null)) {
                    
					array[i].setParent(obj);
				    }
				} catch (AttributeNotSetException ex) {

				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					       ex);   
				    array[i].setParent(obj);
				}
				try {

				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MySAPClusterNodeJdo)bj);

				}catch (GuidExistsException ex)
				{
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		    // attribute prio check
		    boolean shouldWrite = true;
		    if(apc_ != null)
		    {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "clusterNodes");
		    }
		    if(shouldWrite)
		    {
			// Replaces the whole list with the persisted nodes. A null array from obj produces an
			// empty list here.
			updateMap.add(this, 
				      new JdoArrayUpdate(this, "clusterNodes", newSet.toArray(new
											      MySAPClusterNode[0]), true, null, false));
			String tmp = "clusterNodes";
			tmp = tmp.toLowerCase();
			Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		    }
		}
	    } catch (AttributeNotSetException ex) {
	    
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
			   ex);
	    }

    
	} catch (Exception ex) {

	    // MissingKeyException and GuidExistsException pass through unchanged. Any other exception
	    // becomes a MissingKeyException, for example a ClassCastException from a child that did
	    // not persist as a MySAPClusterNodeJdo.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      
	    if (ex instanceof MissingKeyException) {
    
		throw (MissingKeyException)ex;

	    } else if (ex instanceof GuidExistsException) {

		throw (GuidExistsException)ex;

	    } else {

		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	    }
	}
    }

    /**
     * Copies this record's own attributes directly into another record, after the superclass copy.
     * Only non-null values are copied, so the target keeps its values wherever this record has
     * none, and a target of another class gets only the superclass fields. For cluster nodes, the
     * same List is passed to the target's setter and each child gets a queued JdoParentUpdate
     * pointing at the target. Exceptions are logged, not thrown.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

	super.copyJdo(copyToJdo, updateMap);

	if (!(copyToJdo instanceof MySAPJ2EEEngineInstanceJdo)) {

	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	}

	MySAPJ2EEEngineInstanceJdo jdo = (MySAPJ2EEEngineInstanceJdo)copyToJdo;

	try {

	    if (this.jdoGetSAPSystemSID_(this) != null) {
	
		jdo.jdoSetSAPSystemSID_(jdo,this.jdoGetSAPSystemSID_(this));
	    }

	    if (this.jdoGetsystemHome_(this) != null) {
	
		jdo.jdoSetsystemHome_(jdo,this.jdoGetsystemHome_(this));
	    }

	    if (this.jdoGetjavaInstanceId_(this) != null) {
	
		jdo.jdoSetjavaInstanceId_(jdo,this.jdoGetjavaInstanceId_(this));
	    }

	    if (this.jdoGetversioningAndPatchInfo_(this) != null) {
	
		jdo.jdoSetversioningAndPatchInfo_(jdo,this.jdoGetversioningAndPatchInfo_(this));
	    }

	    if (this.jdoGetisSDM_(this) != null) {
	
		jdo.jdoSetisSDM_(jdo,this.jdoGetisSDM_(this));
	    }

	    if (this.jdoGetclusterNodes_(this) != null) {
	
		jdo.jdoSetclusterNodes_(jdo,this.jdoGetclusterNodes_(this));
        
		if (this.jdoGetclusterNodes_(jdo) != null) {
		    Iterator iter = jdo.jdoGetclusterNodes_(jdo).iterator();
		    while (iter.hasNext()) {
			MySAPClusterNodeJdo child = (MySAPClusterNodeJdo)iter.next();
			updateMap.add(child, new JdoParentUpdate(child, "parent",  jdo, null, false));
		    }
		}
	    }

	} catch (Exception ex) {

	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
	}
    }


    /**
     * Superclass references are removed first, then the cluster-node children through
     * removeOthers. The delete variants follow the same order with deleteOthers, and the overloads
     * that take a set pass removedGuidSet on.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {

	super.removeJdoRefs(ctx);


	removeOthers(this.jdoGetclusterNodes_(this), ctx);
    }
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
	throws AttributeNotSetException {

	super.removeJdoRefs(ctx,removedGuidSet);


	removeOthers(this.jdoGetclusterNodes_(this), ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {

	super.deleteJdoRefs(ctx);


	deleteOthers(this.jdoGetclusterNodes_(this), ctx);
    }
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException {

	super.deleteJdoRefs(ctx, removedGuidSet);


	deleteOthers(this.jdoGetclusterNodes_(this), ctx, removedGuidSet);
    }

    /**
     * Restore the object.
     */
    public void restoreJdo(TopologyActionContext ctx) {

	// Only clears this record's deleted state; cluster-node children are not touched here.
	this.undelete();
    }

    /**
     * Starts the comparison with a new, empty TwoDimensionalMap of visited pairs.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
					   boolean includeDeep) {
	return compareJdo(o,includeDynamic,includeDeep,new
			  TwoDimensionalMap());
    }

    /**
     * Compares this record with o field by field, on top of the superclass results. A pair that
     * already has an entry in refMap returns a fresh result for the pair without comparing again.
     * When o is not this class, only the superclass results are returned.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
					   boolean includeDeep, TwoDimensionalMap refMap) {

	if (refMap.get(this, o) != null) {

	    return new ObjectCompareResults(this, o);
	}

	ObjectCompareResults results = super.compareJdo(o, includeDynamic, 
							includeDeep, refMap);

	MySAPJ2EEEngineInstanceJdo obj;

	try {

	    obj = (MySAPJ2EEEngineInstanceJdo)o;

	} catch (Exception ex) {

	    return results;
	}

	// Each scalar attribute yields a nested result only when the two sides differ. One side null
	// records a one-sided result, both set but unequal records both values, and both null records
	// nothing.
	if (jdoGetSAPSystemSID_(this) != null || jdoGetSAPSystemSID_(obj) != null) 
	{
	    if (jdoGetSAPSystemSID_(this) == null) 
	    {
		results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(null, jdoGetSAPSystemSID_(obj)));

	    } else if (jdoGetSAPSystemSID_(obj) == null) 
	    {
		results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(jdoGetSAPSystemSID_(this), null));
	    } else if (!jdoGetSAPSystemSID_(this).equals(jdoGetSAPSystemSID_(obj))) 
	    {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo - Diff = SAPSystemSID");

		results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(jdoGetSAPSystemSID_(this),jdoGetSAPSystemSID_(obj)));
	    }
	}

	if (jdoGetjavaInstanceId_(this) != null || jdoGetjavaInstanceId_(obj) != null) 
	{
	    if (jdoGetjavaInstanceId_(this) == null) 
	    {
		results.addNestedResults("javaInstanceId", new PrimitiveCompareResults(null, jdoGetjavaInstanceId_(obj)));

	    } else if (jdoGetjavaInstanceId_(obj) == null) 
	    {
		results.addNestedResults("javaInstanceId", new PrimitiveCompareResults(jdoGetjavaInstanceId_(this), null));
	    } else if (!jdoGetjavaInstanceId_(this).equals(jdoGetjavaInstanceId_(obj))) 
	    {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo - Diff = javaInstanceId");

		results.addNestedResults("javaInstanceId", new PrimitiveCompareResults(jdoGetjavaInstanceId_(this),jdoGetjavaInstanceId_(obj)));
	    }
	}

	if (jdoGetversioningAndPatchInfo_(this) != null || jdoGetversioningAndPatchInfo_(obj) != null) 
	{
	    if (jdoGetversioningAndPatchInfo_(this) == null) 
	    {
		results.addNestedResults("versioningAndPatchInfo", new PrimitiveCompareResults(null, jdoGetversioningAndPatchInfo_(obj)));

	    } else if (jdoGetversioningAndPatchInfo_(obj) == null) 
	    {
		results.addNestedResults("versioningAndPatchInfo", new PrimitiveCompareResults(jdoGetversioningAndPatchInfo_(this), null));
	    } else if (!jdoGetversioningAndPatchInfo_(this).equals(jdoGetversioningAndPatchInfo_(obj))) 
	    {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo - Diff = versioningAndPatchInfo");

		results.addNestedResults("versioningAndPatchInfo", new PrimitiveCompareResults(jdoGetversioningAndPatchInfo_(this),jdoGetversioningAndPatchInfo_(obj)));
	    }
	}

	if (jdoGetisSDM_(this) != null || jdoGetisSDM_(obj) != null) 
	{
	    if (jdoGetisSDM_(this) == null) 
	    {
		results.addNestedResults("isSDM", new PrimitiveCompareResults(null, jdoGetisSDM_(obj)));

	    } else if (jdoGetisSDM_(obj) == null) 
	    {
		results.addNestedResults("isSDM", new PrimitiveCompareResults(jdoGetisSDM_(this), null));
	    } else if (!jdoGetisSDM_(this).equals(jdoGetisSDM_(obj))) 
	    {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo - Diff = isSDM");

		results.addNestedResults("isSDM", new PrimitiveCompareResults(jdoGetisSDM_(this),jdoGetisSDM_(obj)));
	    }
	}

	if (jdoGetsystemHome_(this) != null || jdoGetsystemHome_(obj) != null) 
	{
	    if (jdoGetsystemHome_(this) == null) 
	    {
		results.addNestedResults("systemHome", new PrimitiveCompareResults(null, jdoGetsystemHome_(obj)));

	    } else if (jdoGetsystemHome_(obj) == null) 
	    {
		results.addNestedResults("systemHome", new PrimitiveCompareResults(jdoGetsystemHome_(this), null));
	    } else if (!jdoGetsystemHome_(this).equals(jdoGetsystemHome_(obj))) 
	    {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo - Diff = systemHome");

		results.addNestedResults("systemHome", new PrimitiveCompareResults(jdoGetsystemHome_(this),jdoGetsystemHome_(obj)));
	    }
	}

	// Cluster nodes are paired by similarJdo, taking the first similar right-hand node; a matched
	// pair contributes its nested diff only when that diff is non-empty. The right-hand pass only
	// looks for unmatched nodes. Example: left {A, B} and right {B2, C}, with B similar to B2,
	// give a possible B/B2 diff, A as left-only and C as right-only. Nothing is compared when both
	// lists are null or empty.
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Collection left = jdoGetclusterNodes_(this);
	Collection right = jdoGetclusterNodes_(obj);

	if ( !(((left == null) || (left.size() == 0)) && ((right == null) || (right.size() == 0)))) {

	    boolean matchFound;
	    if (left != null) {

		Iterator leftIter = left.iterator();

		while (leftIter.hasNext()) {

		    MySAPClusterNodeJdo jdoLeft = (MySAPClusterNodeJdo)leftIter.next();
		    matchFound = false;

		    if (right != null) {

			Iterator rightIter = right.iterator();

			while (rightIter.hasNext()) {
        
			    MySAPClusterNodeJdo jdoRight = (MySAPClusterNodeJdo)rightIter.next();

			    if (jdoLeft.similarJdo(jdoRight)) {

				ObjectCompareResults nodeResults = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep,refMap);

				if (!nodeResults.isEmpty()) {

				    arrayCmp.addNestedResultsMatch(nodeResults);
				}

				matchFound = true;
				break;
			    }
			}
		    }

		    if (!matchFound) {
        
			log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo - Diff = clusterNodes, left missing");

			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
		    }
		}
	    }

	    if (right != null) {

		Iterator rightIter = right.iterator();

		while (rightIter.hasNext()) {

		    MySAPClusterNodeJdo jdoRight = (MySAPClusterNodeJdo)rightIter.next();
		    matchFound = false;

		    if (left != null) {

			Iterator leftIter = left.iterator();

			while (leftIter.hasNext()) {
        
			    MySAPClusterNodeJdo jdoLeft = (MySAPClusterNodeJdo)leftIter.next();

			    if (jdoRight.similarJdo(jdoLeft)) {

				matchFound = true;
				break;
			    }
			}
		    }

		    if (!matchFound) {
        
			log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo - Diff = clusterNodes, right missing");

			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
		    }
		}
	    }
	}

	if (!arrayCmp.isEmpty()) {
    
	    results.addNestedResults("clusterNodes", arrayCmp);
	}


	return results;
    }

    /**
     * Identical to compareJdo, except that the superclass and matched cluster nodes are compared
     * through compareJdoForMerge.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, 
						   boolean includeDeep) {
	return compareJdoForMerge(o,includeDynamic,includeDeep,new
				  TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, 
					   boolean includeDeep, TwoDimensionalMap refMap) {

	if (refMap.get(this, o) != null) {

	    return new ObjectCompareResults(this, o);
	}

	ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, 
							includeDeep, refMap);

	MySAPJ2EEEngineInstanceJdo obj;

	try {

	    obj = (MySAPJ2EEEngineInstanceJdo)o;

	} catch (Exception ex) {

	    return results;
	}

	if (jdoGetSAPSystemSID_(this) != null || jdoGetSAPSystemSID_(obj) != null) 
	{
	    if (jdoGetSAPSystemSID_(this) == null) 
	    {
		results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(null, jdoGetSAPSystemSID_(obj)));

	    } else if (jdoGetSAPSystemSID_(obj) == null) 
	    {
		results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(jdoGetSAPSystemSID_(this), null));
	    } else if (!jdoGetSAPSystemSID_(this).equals(jdoGetSAPSystemSID_(obj))) 
	    {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo - Diff = SAPSystemSID");

		results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(jdoGetSAPSystemSID_(this),jdoGetSAPSystemSID_(obj)));
	    }
	}

	if (jdoGetjavaInstanceId_(this) != null || jdoGetjavaInstanceId_(obj) != null) 
	{
	    if (jdoGetjavaInstanceId_(this) == null) 
	    {
		results.addNestedResults("javaInstanceId", new PrimitiveCompareResults(null, jdoGetjavaInstanceId_(obj)));

	    } else if (jdoGetjavaInstanceId_(obj) == null) 
	    {
		results.addNestedResults("javaInstanceId", new PrimitiveCompareResults(jdoGetjavaInstanceId_(this), null));
	    } else if (!jdoGetjavaInstanceId_(this).equals(jdoGetjavaInstanceId_(obj))) 
	    {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo - Diff = javaInstanceId");

		results.addNestedResults("javaInstanceId", new PrimitiveCompareResults(jdoGetjavaInstanceId_(this),jdoGetjavaInstanceId_(obj)));
	    }
	}

	if (jdoGetversioningAndPatchInfo_(this) != null || jdoGetversioningAndPatchInfo_(obj) != null) 
	{
	    if (jdoGetversioningAndPatchInfo_(this) == null) 
	    {
		results.addNestedResults("versioningAndPatchInfo", new PrimitiveCompareResults(null, jdoGetversioningAndPatchInfo_(obj)));

	    } else if (jdoGetversioningAndPatchInfo_(obj) == null) 
	    {
		results.addNestedResults("versioningAndPatchInfo", new PrimitiveCompareResults(jdoGetversioningAndPatchInfo_(this), null));
	    } else if (!jdoGetversioningAndPatchInfo_(this).equals(jdoGetversioningAndPatchInfo_(obj))) 
	    {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo - Diff = versioningAndPatchInfo");

		results.addNestedResults("versioningAndPatchInfo", new PrimitiveCompareResults(jdoGetversioningAndPatchInfo_(this),jdoGetversioningAndPatchInfo_(obj)));
	    }
	}

	if (jdoGetisSDM_(this) != null || jdoGetisSDM_(obj) != null) 
	{
	    if (jdoGetisSDM_(this) == null) 
	    {
		results.addNestedResults("isSDM", new PrimitiveCompareResults(null, jdoGetisSDM_(obj)));

	    } else if (jdoGetisSDM_(obj) == null) 
	    {
		results.addNestedResults("isSDM", new PrimitiveCompareResults(jdoGetisSDM_(this), null));
	    } else if (!jdoGetisSDM_(this).equals(jdoGetisSDM_(obj))) 
	    {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo - Diff = isSDM");

		results.addNestedResults("isSDM", new PrimitiveCompareResults(jdoGetisSDM_(this),jdoGetisSDM_(obj)));
	    }
	}

	if (jdoGetsystemHome_(this) != null || jdoGetsystemHome_(obj) != null) 
	{
	    if (jdoGetsystemHome_(this) == null) 
	    {
		results.addNestedResults("systemHome", new PrimitiveCompareResults(null, jdoGetsystemHome_(obj)));

	    } else if (jdoGetsystemHome_(obj) == null) 
	    {
		results.addNestedResults("systemHome", new PrimitiveCompareResults(jdoGetsystemHome_(this), null));
	    } else if (!jdoGetsystemHome_(this).equals(jdoGetsystemHome_(obj))) 
	    {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo - Diff = systemHome");

		results.addNestedResults("systemHome", new PrimitiveCompareResults(jdoGetsystemHome_(this),jdoGetsystemHome_(obj)));
	    }
	}

	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Collection left = jdoGetclusterNodes_(this);
	Collection right = jdoGetclusterNodes_(obj);

	if ( !(((left == null) || (left.size() == 0)) && ((right == null) || (right.size() == 0)))) {

	    boolean matchFound;
	    if (left != null) {

		Iterator leftIter = left.iterator();

		while (leftIter.hasNext()) {

		    MySAPClusterNodeJdo jdoLeft = (MySAPClusterNodeJdo)leftIter.next();
		    matchFound = false;

		    if (right != null) {

			Iterator rightIter = right.iterator();

			while (rightIter.hasNext()) {
        
			    MySAPClusterNodeJdo jdoRight = (MySAPClusterNodeJdo)rightIter.next();

			    if (jdoLeft.similarJdo(jdoRight)) {

				ObjectCompareResults nodeResults = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep,refMap);

				if (!nodeResults.isEmpty()) {

				    arrayCmp.addNestedResultsMatch(nodeResults);
				}

				matchFound = true;
				break;
			    }
			}
		    }

		    if (!matchFound) {
        
			log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo - Diff = clusterNodes, left missing");

			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
		    }
		}
	    }

	    if (right != null) {

		Iterator rightIter = right.iterator();

		while (rightIter.hasNext()) {

		    MySAPClusterNodeJdo jdoRight = (MySAPClusterNodeJdo)rightIter.next();
		    matchFound = false;

		    if (left != null) {

			Iterator leftIter = left.iterator();

			while (leftIter.hasNext()) {
        
			    MySAPClusterNodeJdo jdoLeft = (MySAPClusterNodeJdo)leftIter.next();

			    if (jdoRight.similarJdo(jdoLeft)) {

				matchFound = true;
				break;
			    }
			}
		    }

		    if (!matchFound) {
        
			log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo - Diff = clusterNodes, right missing");

			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
		    }
		}
	    }
	}

	if (!arrayCmp.isEmpty()) {
    
	    results.addNestedResults("clusterNodes", arrayCmp);
	}


	return results;
    }


    /**
     * Runs a JDOQL query for a record of this class with the same GUID and a non-zero version, and
     * reports whether one exists. The GUID is read through the inherited AppServerJdo accessor.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {

	String filter = "guid_ == guidParam && version_ != 0";
	String paramDecl = "java.lang.String guidParam";

	List paramList = new Vector();
	paramList.add(AppServerJdo.jdoGetguid_(this));

	return runQuerySingle(filter, paramDecl, paramList,
			      MySAPJ2EEEngineInstanceJdo.class,
			      ctx.getPersistenceManager(), true)
	    != null;
  }


    // <ENHANCEJDO>
	static Class classForName(String className) {
		// Turns a missing class into NoClassDefFoundError, so a failure during the static block
		// aborts class initialization.
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Creates an instance bound to the given StateManager with a nonzero jdoFlags, so the scalar
	 * accessors consult that StateManager. This overload also copies key fields from the object
	 * id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		MySAPJ2EEEngineInstanceJdo jdo = new MySAPJ2EEEngineInstanceJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}
	
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		MySAPJ2EEEngineInstanceJdo jdo = new MySAPJ2EEEngineInstanceJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}
	
	/**
	 * This class adds six managed fields after its superclass's fields, so their absolute numbers
	 * start at jdoInheritedFieldCount.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 6 + J2EEServerJdo.jdoGetManagedFieldCount();
	}
	
	/**
	 * Converts an absolute field number to this class's index; a negative index belongs to a
	 * superclass. Indexes follow jdoFieldNames, so with 40 inherited fields, number 41 gives index
	 * 1 and replaces clusterNodes_. An index above 5 throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int fieldNumber) {
		int fieldIndex = fieldNumber - jdoInheritedFieldCount;
		if (fieldIndex < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}
		switch (fieldIndex) {
		case 0:
			SAPSystemSID_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 1:
			clusterNodes_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 2:
			isSDM_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 3:
			javaInstanceId_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 4:
			systemHome_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 5:
			versioningAndPatchInfo_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}
	
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}
	
	/**
	 * Mirror of jdoReplaceField. It hands the current value of the numbered field to the
	 * StateManager, delegating inherited numbers to the superclass.
	 */
	public void jdoProvideField(int fieldNumber) {
		int fieldIndex = fieldNumber - jdoInheritedFieldCount;
		if (fieldIndex < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}
		switch (fieldIndex) {
		case 0:
			jdoStateManager.providedStringField(this, fieldNumber, SAPSystemSID_);
			return;
		case 1:
			jdoStateManager.providedObjectField(this, fieldNumber, clusterNodes_);
			return;
		case 2:
			jdoStateManager.providedObjectField(this, fieldNumber, isSDM_);
			return;
		case 3:
			jdoStateManager.providedStringField(this, fieldNumber, javaInstanceId_);
			return;
		case 4:
			jdoStateManager.providedStringField(this, fieldNumber, systemHome_);
			return;
		case 5:
			jdoStateManager.providedStringField(this, fieldNumber, versioningAndPatchInfo_);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}
	
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoProvideField(fieldNumbers[i]);
		}
	}
	
	/**
	 * Copies one field from another instance using the same numbering. jdoCopyFields first checks
	 * that both instances share the StateManager.
	 */
	protected void jdoCopyField(MySAPJ2EEEngineInstanceJdo jdo, int fieldNumber) {
		int fieldIndex = fieldNumber - jdoInheritedFieldCount;
		if (fieldIndex < 0) {
			super.jdoCopyField(jdo, fieldNumber);
			return;
		}
		switch (fieldIndex) {
		case 0:
			SAPSystemSID_ = jdo.SAPSystemSID_;
			return;
		case 1:
			clusterNodes_ = jdo.clusterNodes_;
			return;
		case 2:
			isSDM_ = jdo.isSDM_;
			return;
		case 3:
			javaInstanceId_ = jdo.javaInstanceId_;
			return;
		case 4:
			systemHome_ = jdo.systemHome_;
			return;
		case 5:
			versioningAndPatchInfo_ = jdo.versioningAndPatchInfo_;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * The other instance must be this class and share this instance's StateManager, which must be
	 * non-null. Otherwise ClassCastException, IllegalArgumentException or IllegalStateException is
	 * thrown before any field is copied.
	 */
	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		MySAPJ2EEEngineInstanceJdo jdo = (MySAPJ2EEEngineInstanceJdo)other;
		if (jdo.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoCopyField(jdo, fieldNumbers[i]);
		}
	}
	
	/**
	 * Reads the field directly when jdoFlags is zero or negative, when no StateManager is
	 * attached, or when the StateManager reports the field loaded. Otherwise the StateManager
	 * supplies the value. The other scalar getters follow the same pattern with their own index.
	 */
	public static final String jdoGetSAPSystemSID_(MySAPJ2EEEngineInstanceJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.SAPSystemSID_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.SAPSystemSID_;
		int i = jdoInheritedFieldCount + 0;
		if (stateManager.isLoaded(jdo, i))
			return jdo.SAPSystemSID_;
		return (String)stateManager.getStringField(jdo, i, jdo.SAPSystemSID_);
	}
	
	/**
	 * Writes directly when jdoFlags is zero or no StateManager is attached. Otherwise it passes
	 * the old and new values to the StateManager so it can track the change. The other scalar
	 * setters follow the same pattern.
	 */
	public static final void jdoSetSAPSystemSID_(MySAPJ2EEEngineInstanceJdo jdo, String sapSystemSID) {
		if (jdo.jdoFlags == 0) {
			jdo.SAPSystemSID_ = sapSystemSID;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.SAPSystemSID_ = sapSystemSID;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.SAPSystemSID_, sapSystemSID);
	}
	
	/**
	 * Unlike the scalar accessors, the cluster-node getter and setter do not test jdoFlags; they
	 * use the StateManager whenever one is attached.
	 */
	public static final List jdoGetclusterNodes_(MySAPJ2EEEngineInstanceJdo jdo) {
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.clusterNodes_;
		int i = jdoInheritedFieldCount + 1;
		if (stateManager.isLoaded(jdo, i))
			return jdo.clusterNodes_;
		return (List)stateManager.getObjectField(jdo, i, jdo.clusterNodes_);
	}
	
	public static final void jdoSetclusterNodes_(MySAPJ2EEEngineInstanceJdo jdo, List clusterNodes_) {
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.clusterNodes_ = clusterNodes_;
			return;
		}
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.clusterNodes_, clusterNodes_);
	}
	
	public static final Boolean jdoGetisSDM_(MySAPJ2EEEngineInstanceJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.isSDM_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.isSDM_;
		int i = jdoInheritedFieldCount + 2;
		if (stateManager.isLoaded(jdo, i))
			return jdo.isSDM_;
		return (Boolean)stateManager.getObjectField(jdo, i, jdo.isSDM_);
	}
	
	public static final void jdoSetisSDM_(MySAPJ2EEEngineInstanceJdo jdo, Boolean isSDM_) {
		if (jdo.jdoFlags == 0) {
			jdo.isSDM_ = isSDM_;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.isSDM_ = isSDM_;
			return;
		}
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.isSDM_, isSDM_);
	}
	
	public static final String jdoGetjavaInstanceId_(MySAPJ2EEEngineInstanceJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.javaInstanceId_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.javaInstanceId_;
		int i = jdoInheritedFieldCount + 3;
		if (stateManager.isLoaded(jdo, i))
			return jdo.javaInstanceId_;
		return (String)stateManager.getStringField(jdo, i, jdo.javaInstanceId_);
	}
	
	public static final void jdoSetjavaInstanceId_(MySAPJ2EEEngineInstanceJdo jdo, String javaInstanceId_) {
		if (jdo.jdoFlags == 0) {
			jdo.javaInstanceId_ = javaInstanceId_;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.javaInstanceId_ = javaInstanceId_;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.javaInstanceId_, javaInstanceId_);
	}
	
	public static final String jdoGetsystemHome_(MySAPJ2EEEngineInstanceJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.systemHome_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.systemHome_;
		int i = jdoInheritedFieldCount + 4;
		if (stateManager.isLoaded(jdo, i))
			return jdo.systemHome_;
		return (String)stateManager.getStringField(jdo, i, jdo.systemHome_);
	}
	
	public static final void jdoSetsystemHome_(MySAPJ2EEEngineInstanceJdo jdo, String systemHome_) {
		if (jdo.jdoFlags == 0) {
			jdo.systemHome_ = systemHome_;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.systemHome_ = systemHome_;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.systemHome_, systemHome_);
	}
	
	public static final String jdoGetversioningAndPatchInfo_(MySAPJ2EEEngineInstanceJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.versioningAndPatchInfo_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.versioningAndPatchInfo_;
		int i = jdoInheritedFieldCount + 5;
		if (stateManager.isLoaded(jdo, i))
			return jdo.versioningAndPatchInfo_;
		return (String)stateManager.getStringField(jdo, i, jdo.versioningAndPatchInfo_);
	}
	
	public static final void jdoSetversioningAndPatchInfo_(MySAPJ2EEEngineInstanceJdo jdo, String versioningAndPatchInfo_) {
		if (jdo.jdoFlags == 0) {
			jdo.versioningAndPatchInfo_ = versioningAndPatchInfo_;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.versioningAndPatchInfo_ = versioningAndPatchInfo_;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.versioningAndPatchInfo_, versioningAndPatchInfo_);
	}
	
	/**
	 * Class objects cached on first use by the lazy look-ups in the static block.
	 */
	static Class j2eeServerJdoClass;
	static Class stringClass;
	static Class listClass;
	static Class booleanClass;
	static Class mySAPJ2EEEngineInstanceJdoClass;
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static Class jdoPersistenceCapableSuperclass;
	private static byte[] jdoFieldFlags;
	
	static {
		// Registers this class's field names, types and flags with JDOImplHelper, together with a
		// prototype built by the no-arg constructor. The inherited field count is read from
		// J2EEServerJdo at class initialization, and every field number in this class depends on
		// it. The name and type arrays must stay in the same order as the switch cases above.
		jdoInheritedFieldCount = J2EEServerJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = ((j2eeServerJdoClass != null) ? j2eeServerJdoClass : (j2eeServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo")));
		jdoFieldNames = new String[] { "SAPSystemSID_", "clusterNodes_", "isSDM_", "javaInstanceId_", "systemHome_", "versioningAndPatchInfo_" };
		jdoFieldTypes = new Class[] { ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((listClass != null) ? listClass : (listClass = classForName("java.util.List"))), ((booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))) };
		jdoFieldFlags = new byte[] { 21, 10, 21, 21, 21, 21 };
		JDOImplHelper.registerClass(((mySAPJ2EEEngineInstanceJdoClass != null) ? mySAPJ2EEEngineInstanceJdoClass : (mySAPJ2EEEngineInstanceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MySAPJ2EEEngineInstanceJdo());
	}
	
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Make sure attributes are loaded from store
		jdoPreSerialize();
		stream.defaultWriteObject();
	}
	
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
	}
	
	// </ENHANCEJDO>

    private static final long serialVersionUID = -8095191902836045475L;
    
}
