/*
 * Maps a WebLogic JDBC data source topology object onto a persistent JDO record, so the record can
 * be created, found, merged, compared and kept up to date in the store. The persistJdo overloads
 * are the entry point. They compute GUID candidates, find an existing record by GUID or by key
 * attributes, and then create, update or morph a record. All changes are queued in a JdoUpdateMap
 * rather than written directly. updateJdoByObj copies the incoming attributes into that map after
 * a BiDi and attribute-priority check. The low-level jdo* methods at the end route every field
 * read and write through the attached JDO StateManager and register the field layout with
 * JDOImplHelper.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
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

/** <!-- WebLogicJDBCDataSource --> */
public class WebLogicJDBCDataSourceJdo extends J2EEResourceJdo implements WebLogicJDBCDataSource, PersistenceCapable
{
    /** logger */
    private static Logger log_ = LogFactory.getLogger(WebLogicJDBCDataSourceJdo.class);

    /**
     * Fully qualified model class name. updateJdoByObj appends it to the update map's class-name
     * list each time it runs, and that list is passed to the priority checks.
     */
    static final String OBJECT_CLASS_NAME =
	    "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource";
    
	/**
	 * Returns the same model class name as OBJECT_CLASS_NAME. updateJdoByObj passes it to the BiDi
	 * normalizer as the class part of the attribute it transforms.
	 */
	public String getClassName(){
		return "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource";
	}

    /* declare field for streamChunkSize */
    public Integer streamChunkSize_;

    /* declare field for pool */
    public WebLogicJDBCConnectionPoolJdo pool_;

    /* declare field for rowPrefetchEnabled */
    public Boolean rowPrefetchEnabled_;

    /* declare field for JNDIName */
    public String JNDIName_;

    /* declare field for rowPrefetchSize */
    public Integer rowPrefetchSize_;

    /**
     * Builds a new record for the current request. The GUID and primary key come first because the
     * key is derived from the GUID plus the context version. Audit fields come from the request
     * and session context. Any exception is logged and swallowed, so the constructor always
     * returns; fields that follow a failing step stay unset.
     */
    public WebLogicJDBCDataSourceJdo (Guid guid, TopologyActionContext ctx) {
	super();
	try {
        
	    // A null GUID means the caller has none yet, so a fresh unique id is turned into a GUID;
	    // otherwise the given GUID is kept, which is how the morph path preserves identity.
	    if (guid == null) {
		setGuid(constructGuid(IdGenerator.generateUniqueId()));
	    }
	    else {
		setGuid(guid);
	    }

	    // The primary key combines GUID and version, so the same GUID stored under two versions
	    // gives two distinct keys.
	    setPk(constructPk(getGuid(),ctx.getVersion()));
	    setVersion(ctx.getVersion());
	    setRunId(ctx.getRequestContext().getRunId());
	    setPriority(ctx.getRequestContext().getPriority());
	    setDeleted(false);
	    // A regular user's name is recorded as creator; anything else, including a missing session
	    // context, is recorded as "system". lastModifiedBy then starts out equal to the creator.
	    if (ctx.getSessionContext() != null && 
		ctx.getSessionContext().isRegularUser()) {
        	setCreatedBy(ctx.getSessionContext().getUserName()); 
	    }
	    else {
        	setCreatedBy("system"); 
	    }
	    setLastModifiedBy(getCreatedBy()); 
	    setLastModifiedTime(System.currentTimeMillis());
	    setAttrPrioCache();

	} catch (Exception ex) {
	    // The failure is both printed and logged but not rethrown, so callers cannot tell from the
	    // result that construction went wrong.
	    ex.printStackTrace();
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
	}
    }

    /**
     * No-argument form used by jdoNewInstance and by the static registration block; it sets no
     * GUID, key or audit fields, only the attribute priority cache.
     */
    public WebLogicJDBCDataSourceJdo() {
    super();
	    setAttrPrioCache();
    } 

    // access methods

    public int getStreamChunkSize() throws AttributeNotSetException {
	// Null means "never set" for every wrapped attribute, so the getter throws
	// AttributeNotSetException instead of unboxing null; callers are expected to check
	// hasStreamChunkSize first.
	if (jdoGetstreamChunkSize_(WebLogicJDBCDataSourceJdo.this) == null) {
	    throw new AttributeNotSetException();
        }
        	return jdoGetstreamChunkSize_(WebLogicJDBCDataSourceJdo.this).intValue();
    }

    /**
     * The primitive is boxed before going through the JDO setter, so a value of 0 is stored as a
     * set attribute, not as an absent one.
     */
    public void setStreamChunkSize(int streamChunkSize) {
        	jdoSetstreamChunkSize_(WebLogicJDBCDataSourceJdo.this,
                    new Integer(streamChunkSize));
    }

    /**
     * Each has* method only tests the stored wrapper for null; getAllAttributes and updateJdoByObj
     * use these tests to skip unset attributes.
     */
    public boolean hasStreamChunkSize() {
        	return jdoGetstreamChunkSize_(WebLogicJDBCDataSourceJdo.this) != null;
    }

    /**
     * Returns the pool record through the managed accessor, which may first load it through the
     * StateManager; an absent pool throws AttributeNotSetException instead of returning null.
     */
    public WebLogicJDBCConnectionPool getPool() throws AttributeNotSetException 
    {
        if (jdoGetpool_(WebLogicJDBCDataSourceJdo.this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetpool_(WebLogicJDBCDataSourceJdo.this);
    }

    /**
     * The argument is cast to WebLogicJDBCConnectionPoolJdo, so passing any other
     * WebLogicJDBCConnectionPool implementation fails with a ClassCastException; null clears the
     * pool.
     */
    public void setPool(WebLogicJDBCConnectionPool pool)
    {
        jdoSetpool_(WebLogicJDBCDataSourceJdo.this,
            (WebLogicJDBCConnectionPoolJdo) pool);
    }

    public boolean hasPool() 
    {
        return jdoGetpool_(WebLogicJDBCDataSourceJdo.this) != null;
    }

    public boolean getRowPrefetchEnabled() throws AttributeNotSetException {
	if (jdoGetrowPrefetchEnabled_(WebLogicJDBCDataSourceJdo.this) == null) {
	    throw new AttributeNotSetException();
        }
        	return jdoGetrowPrefetchEnabled_(WebLogicJDBCDataSourceJdo.this).booleanValue();
    }

    public void setRowPrefetchEnabled(boolean rowPrefetchEnabled) {
        	jdoSetrowPrefetchEnabled_(WebLogicJDBCDataSourceJdo.this,
                    new Boolean(rowPrefetchEnabled));
    }

    public boolean hasRowPrefetchEnabled() {
        	return jdoGetrowPrefetchEnabled_(WebLogicJDBCDataSourceJdo.this) != null;
    }

    /**
     * The JNDI name is the first choice for the display name and is part of two of the four
     * identity groups used by sameJdo.
     */
    public String getJNDIName() throws AttributeNotSetException {
	if (jdoGetJNDIName_(WebLogicJDBCDataSourceJdo.this) == null) {
	    throw new AttributeNotSetException();
        }
        	return jdoGetJNDIName_(WebLogicJDBCDataSourceJdo.this);
    }

    public void setJNDIName(String JNDIName) {
        	jdoSetJNDIName_(WebLogicJDBCDataSourceJdo.this,
                    JNDIName);
    }

    public boolean hasJNDIName() {
        	return jdoGetJNDIName_(WebLogicJDBCDataSourceJdo.this) != null;
    }

    public int getRowPrefetchSize() throws AttributeNotSetException {
	if (jdoGetrowPrefetchSize_(WebLogicJDBCDataSourceJdo.this) == null) {
	    throw new AttributeNotSetException();
        }
        	return jdoGetrowPrefetchSize_(WebLogicJDBCDataSourceJdo.this).intValue();
    }

    public void setRowPrefetchSize(int rowPrefetchSize) {
        	jdoSetrowPrefetchSize_(WebLogicJDBCDataSourceJdo.this,
                    new Integer(rowPrefetchSize));
    }

    public boolean hasRowPrefetchSize() {
        	return jdoGetrowPrefetchSize_(WebLogicJDBCDataSourceJdo.this) != null;
    }

    // static methods -- generic

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
	// Returns every record of this class at the context's version; excludeSubclass is passed
	// through to the shared query helper.
	PersistenceManager pm = ctx.getPersistenceManager();
	return getAll(WebLogicJDBCDataSourceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
	PersistenceManager pm = ctx.getPersistenceManager();
	return getAllWithRunId(WebLogicJDBCDataSourceJdo.class, ctx.getVersion(), 
	    ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Hands this class and the context version to the inherited garbage-collection routine.
     */
    public static void gcJdo(TopologyActionContext ctx) 
    {
        gcJdo(WebLogicJDBCDataSourceJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Starts from the inherited attribute map and adds only the attributes of this class that are
     * set, keyed by their model names. For example, with JNDIName and rowPrefetchSize set, only
     * those two keys are added. The pool value is the record itself, not its GUID.
     */
    public Map getAllAttributes() {

	Map m = super.getAllAttributes();

        try {
	    if (hasStreamChunkSize()) {
        		m.put("streamChunkSize", 
		      new Integer(getStreamChunkSize()));
	    }
	 }
	 catch (AttributeNotSetException ex) {
	     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         }
        try {
	    if (hasPool()) {
		m.put("pool", 
		      getPool());
	    }
	 }
	 catch (AttributeNotSetException ex) {
	     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         }
        try {
	    if (hasRowPrefetchEnabled()) {
        		m.put("rowPrefetchEnabled", 
		      new Boolean(getRowPrefetchEnabled()));
	    }
	 }
	 catch (AttributeNotSetException ex) {
	     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         }
        try {
	    if (hasJNDIName()) {
        		m.put("JNDIName", getJNDIName());
	    }
	 }
	 catch (AttributeNotSetException ex) {
	     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         }
        try {
	    if (hasRowPrefetchSize()) {
        		m.put("rowPrefetchSize", 
		      new Integer(getRowPrefetchSize()));
	    }
	 }
	 catch (AttributeNotSetException ex) {
	     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
         }

	return m;
    }


	    /* support methods for derived attributes */	
	    
		    public String generateDisplayName()
			throws AttributeNotSetException {
			    // Builds the display name from the JNDI name alone when it is set and not empty.
			    // Otherwise it falls through naming rules 0 to 5 in turn. An empty result is
			    // turned into AttributeNotSetException, and any result is shortened by
			    // purifyString to at most 192 characters.
			    log_.debug("generateDisplayName() start");
			    String name = "";
			    String str = "";
			    boolean attrNotSet = false;
			    
			    
			    // temporary hack
			    log_.debug("temporary hack");
			    boolean disabled = false;
			    
			    
			    
			    disabled = false;
			    // The "" + prefix turns the value into a String, so a null JNDI name would become
			    // the text "null"; the has check above keeps that from happening when the name is
			    // unset.
			    if (hasJNDIName()) {
				 str = "" + getJNDIName();
			    }
			    else {
				 attrNotSet = true;
			    }
			    if ((!attrNotSet) && (!(str == null) && !(str.equals("")))) {
				name = name + str;
			    }
			    else {
				log_.debug("attribute JNDIName not set");
				// A missing or empty JNDI name hands the whole result to the rule chain. For
				// example, with domain display name "D1" and name "ds", rule 0 yields "D1:ds".
				name = generateDisplayNameWithNamingRule0();
				// Only an empty result from the whole chain reaches here, which happens when rule
				// 5 finds no managed system name either.
				if ((name == null) || (name.equals(""))) {
				    log_.debug("name is null or empty str.  throw AttributeNotSetException");
				    throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			    }
			    return purifyString(name, 192);
		    }
	    
	    /* support methods for derived attributes */	
	    
		    private String generateDisplayNameWithNamingRule0()
			throws AttributeNotSetException {
			    // Rule 0 builds "<domain display name>:<name>". If either part is missing or
			    // empty, the partial text is dropped and rule 1's result is returned in its place.
			    log_.debug("generateDisplayNameWithNamingRule0() start");
			    String name = "";
			    String str = "";
			    boolean attrNotSet = false;
			    boolean disabled = false;
			    boolean disabledExist = false;
			    
			    
			    disabled = false;
			    if (hasDomain()) {
				 // The domain's own generateDisplayName is called, so the text nests. An
				 // AttributeNotSetException from the domain propagates out of this whole chain
				 // rather than falling through to rule 1.
				 str = "" + ((BaseJdo) getDomain()).generateDisplayName();
			    }
			    else {
				 attrNotSet = true;
			    }
			    if (disabled && (!disabledExist)) {
				log_.debug("attribute domain is disabled and not set");
			    }
			    else if ((disabled && disabledExist) ||
			       attrNotSet ||
			       ((str == null) || (str.equals("")))) {
				log_.debug("attribute domain not set or null value");
				// The fallback replaces rather than extends: whatever rule 1 returns, including an
				// empty string, is the final result of rule 0.
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			    }
			    else {
				name = name + str;
			    }
			    
			    
			    disabled = false;
			    if (hasName()) {
				 str = "" + getName();
			    }
			    else {
				 attrNotSet = true;
			    }
			    if (disabled && (!disabledExist)) {
				log_.debug("attribute name is disabled and not set");
			    }
			    else if ((disabled && disabledExist) ||
			       attrNotSet ||
			       ((str == null) || (str.equals("")))) {
				log_.debug("attribute name not set or null value");
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			    }
			    else {
				// The colon is added only when both parts are present, so a result never starts or
				// ends with a bare separator.
				name = name + ":" + str;
			    }
			    
			    return name;
		    }
	    
	    /* support methods for derived attributes */	
	    
		    private String generateDisplayNameWithNamingRule1()
			throws AttributeNotSetException {
			    // Rule 1 follows the same pattern with the server's display name in place of the
			    // domain: "<server display name>:<name>". On a missing part it defers to rule 2.
			    log_.debug("generateDisplayNameWithNamingRule1() start");
			    String name = "";
			    String str = "";
			    boolean attrNotSet = false;
			    boolean disabled = false;
			    boolean disabledExist = false;
			    
			    
			    disabled = false;
			    if (hasServer()) {
				 str = "" + ((BaseJdo) getServer()).generateDisplayName();
			    }
			    else {
				 attrNotSet = true;
			    }
			    if (disabled && (!disabledExist)) {
				log_.debug("attribute server is disabled and not set");
			    }
			    else if ((disabled && disabledExist) ||
			       attrNotSet ||
			       ((str == null) || (str.equals("")))) {
				log_.debug("attribute server not set or null value");
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			    }
			    else {
				name = name + str;
			    }
			    
			    
			    disabled = false;
			    if (hasName()) {
				 str = "" + getName();
			    }
			    else {
				 attrNotSet = true;
			    }
			    if (disabled && (!disabledExist)) {
				log_.debug("attribute name is disabled and not set");
			    }
			    else if ((disabled && disabledExist) ||
			       attrNotSet ||
			       ((str == null) || (str.equals("")))) {
				log_.debug("attribute name not set or null value");
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			    }
			    else {
				name = name + ":" + str;
			    }
			    
			    return name;
		    }
	    
	    /* support methods for derived attributes */	
	    
		    private String generateDisplayNameWithNamingRule2()
			throws AttributeNotSetException {
			    // Rule 2 tries "<domain display name>:<JNDI name>". On a missing or empty part it
			    // returns rule 3's result.
			    log_.debug("generateDisplayNameWithNamingRule2() start");
			    String name = "";
			    String str = "";
			    boolean attrNotSet = false;
			    boolean disabled = false;
			    boolean disabledExist = false;
			    
			    
			    disabled = false;
			    if (hasDomain()) {
				 str = "" + ((BaseJdo) getDomain()).generateDisplayName();
			    }
			    else {
				 attrNotSet = true;
			    }
			    if (disabled && (!disabledExist)) {
				log_.debug("attribute domain is disabled and not set");
			    }
			    else if ((disabled && disabledExist) ||
			       attrNotSet ||
			       ((str == null) || (str.equals("")))) {
				log_.debug("attribute domain not set or null value");
				name = generateDisplayNameWithNamingRule3();
				log_.debug("name2=" + name);
				return name;
			    }
			    else {
				name = name + str;
			    }
			    
			    
			    disabled = false;
			    if (hasJNDIName()) {
				 str = "" + getJNDIName();
			    }
			    else {
				 attrNotSet = true;
			    }
			    if (disabled && (!disabledExist)) {
				log_.debug("attribute JNDIName is disabled and not set");
			    }
			    else if ((disabled && disabledExist) ||
			       attrNotSet ||
			       ((str == null) || (str.equals("")))) {
				log_.debug("attribute JNDIName not set or null value");
				name = generateDisplayNameWithNamingRule3();
				log_.debug("name2=" + name);
				return name;
			    }
			    else {
				name = name + ":" + str;
			    }
			    
			    return name;
		    }
	    
	    /* support methods for derived attributes */	
	    
		    private String generateDisplayNameWithNamingRule3()
			throws AttributeNotSetException {
			    // Rule 3 tries "<server display name>:<JNDI name>". On a missing or empty part it
			    // returns rule 4's result.
			    log_.debug("generateDisplayNameWithNamingRule3() start");
			    String name = "";
			    String str = "";
			    boolean attrNotSet = false;
			    boolean disabled = false;
			    boolean disabledExist = false;
			    
			    
			    disabled = false;
			    if (hasServer()) {
				 str = "" + ((BaseJdo) getServer()).generateDisplayName();
			    }
			    else {
				 attrNotSet = true;
			    }
			    if (disabled && (!disabledExist)) {
				log_.debug("attribute server is disabled and not set");
			    }
			    else if ((disabled && disabledExist) ||
			       attrNotSet ||
			       ((str == null) || (str.equals("")))) {
				log_.debug("attribute server not set or null value");
				name = generateDisplayNameWithNamingRule4();
				log_.debug("name3=" + name);
				return name;
			    }
			    else {
				name = name + str;
			    }
			    
			    
			    disabled = false;
			    if (hasJNDIName()) {
				 str = "" + getJNDIName();
			    }
			    else {
				 attrNotSet = true;
			    }
			    if (disabled && (!disabledExist)) {
				log_.debug("attribute JNDIName is disabled and not set");
			    }
			    else if ((disabled && disabledExist) ||
			       attrNotSet ||
			       ((str == null) || (str.equals("")))) {
				log_.debug("attribute JNDIName not set or null value");
				name = generateDisplayNameWithNamingRule4();
				log_.debug("name3=" + name);
				return name;
			    }
			    else {
				name = name + ":" + str;
			    }
			    
			    return name;
		    }
	    
	    /* support methods for derived attributes */	
	    
		    private String generateDisplayNameWithNamingRule4()
			throws AttributeNotSetException {
			    // Rule 4 uses the managed system name on its own, with no separator. On failure it
			    // defers to rule 5.
			    log_.debug("generateDisplayNameWithNamingRule4() start");
			    String name = "";
			    String str = "";
			    boolean attrNotSet = false;
			    boolean disabled = false;
			    boolean disabledExist = false;
			    
			    
			    disabled = false;
			    if (hasManagedSystemName()) {
				 str = "" + getManagedSystemName();
			    }
			    else {
				 attrNotSet = true;
			    }
			    if (disabled && (!disabledExist)) {
				log_.debug("attribute managedSystemName is disabled and not set");
			    }
			    else if ((disabled && disabledExist) ||
			       attrNotSet ||
			       ((str == null) || (str.equals("")))) {
				log_.debug("attribute managedSystemName not set or null value");
				name = generateDisplayNameWithNamingRule5();
				log_.debug("name4=" + name);
				return name;
			    }
			    else {
				name = name + str;
			    }
			    
			    return name;
		    }
	    
	    /* support methods for derived attributes */	
	    
		    private String generateDisplayNameWithNamingRule5()
			throws AttributeNotSetException {
			    // Rule 5 is the end of the chain. It repeats the managed system name check but
			    // does not recurse, so an unset name returns an empty string that
			    // generateDisplayName turns into an exception.
			    log_.debug("generateDisplayNameWithNamingRule5() start");
			    String name = "";
			    String str = "";
			    boolean attrNotSet = false;
			    boolean disabled = false;
			    boolean disabledExist = false;
			    
			    
			    disabled = false;
			    if (hasManagedSystemName()) {
				 str = "" + getManagedSystemName();
			    }
			    else {
				 attrNotSet = true;
			    }
			    if (disabled && (!disabledExist)) {
				log_.debug("attribute managedSystemName is disabled and not set");
			    }
			    else if ((disabled && disabledExist) ||
			       attrNotSet ||
			       ((str == null) || (str.equals("")))) {
				log_.debug("attribute managedSystemName not set or null value");
				// Only an info message is logged here; the exception is raised by the caller when
				// it sees the empty result.
				log_.info("unexpected error: cannot generate displayName");
			    }
			    else {
				name = name + str;
			    }
			    
			    return name;
		    }


    // static methods -- whose behavior may be overriden by a derived Jdo class

    public static WebLogicJDBCDataSourceJdo persistJdo(WebLogicJDBCDataSource obj,
							   TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException {
	// Convenience entry point. It starts with an empty source-token map, so the token-to-GUID
	// mapping collected during the call is discarded when it returns.
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource, TopologyActionContext)");
	
	WebLogicJDBCDataSourceJdo returnValue = null;

	returnValue = persistJdo(obj, new HashMap(), ctx);

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource, TopologyActionContext)");
	return returnValue;
    }

    public static WebLogicJDBCDataSourceJdo persistJdo(WebLogicJDBCDataSource obj,
                                                           Map stknGuidMap,
                                                           TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {

        // Full persistence flow. It computes GUID candidates, optionally merges duplicate records,
        // and builds and applies all queued updates. Only after the store is updated are GUID
        // aliases written through a direct JDBC connection. stknGuidMap is filled in place with
        // the source token to GUID mapping.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // dependencyMap is filled by the naming utility while it computes the candidate GUID
            // list; that list, guidMap, is then threaded through every later lookup and update.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation properties are on. Each master GUID's
            // record is loaded and the durable one is chosen, so the others can be folded into it.
            if (props.getReconciliationEnhancementsEnabled()) 
		    {
                	if (props.getReconciliationMergeEnabled())
			{
	                        // merge the jdos of all master GUIDs of the object into the durable one
                	        List masterGuids = getGuidMasters(obj, guidMap);
                        	// With one master GUID or none there is nothing to fold, so merging is
                        	// skipped.
                        	if (masterGuids != null && masterGuids.size() > 1)   // multiple transient JDOs to merge
	                        {
        	                    ArrayList masterJdos = new ArrayList();
                	            for (int i = 0; i < masterGuids.size(); i++)
                        	    {
                                	Guid aMasterGuid = (Guid) masterGuids.get(i);
        	                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                	            }
                       		    // The durable record is removed from the list, which leaves only
                       		    // the records to merge into it. A null result skips the whole
                       		    // merge.
                       		    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                       		    if (durableJdo != null) {
                            		masterJdos.remove(durableJdo); 
	                            
	
        	                    // put the durable JDO's GUID first in the GUID list
        	                    GuidResult gResult = getGuidResult(guidMap, obj);
                	            List guids = gResult.getGuidList();
                        	    Guid durableGuid = durableJdo.getGuid();
	                            // Remove then insert at 0 moves the durable GUID to the front. For
	                            // example, [G1, G2, G3] with durable G2 becomes [G2, G1, G3], so
	                            // later lookups prefer it.
	                            guids.remove(durableGuid);
        	                    guids.add(0,durableGuid);
        	                    for (int i = 0; i < masterJdos.size(); i++)
                	            {
                        	        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                                        if (transientJdo != null)
                                        {
                                        	// Merging queues updates in updateMap rather than
                                        	// writing them, so they are applied together with this
                                        	// object's own changes.
                                        	MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,0,ctx);
                                       	}
                                }
                       		    }
                            }
                        }
            }
	            // When GUID aliasing is on, the computed GUIDs are correlated before the object is
	            // persisted; the matching updateGuids call runs after the store is updated.
	            if (props.getTopomgrGuidAliasing())
        	    {
	                correlateGuids(guidMap, ctx.getVersion());
                    }
        }
        catch (Throwable ex)
        {
            // Any failure during GUID computation, merging or correlation, including runtime
            // errors, is reported as MissingKeyException with the same localized message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processed-object set is created for each top-level call; it travels through the
        // recursive persistence of the parent and the pool.
        WebLogicJDBCDataSourceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Nothing reaches the store until here; the recursive call above only queued new, no-op
        // and attribute updates in updateMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
           // The JDBC connection is taken from the Kodo persistence manager, so the alias rows are
           // written on the same store connection.
           Connection conn = (Connection) 
	    	   		   ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
           try
           {
              updateGuids(guidMap, conn);
           }
           finally 
	       {
              // The connection is closed in finally even if updateGuids fails; a failure to close
              // is only logged so it cannot hide the original error.
              try { conn.close(); } catch (Exception ex) 
		      { log_.error("Unexpected error",ex); };
           }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource, Map, TopologyActionContext)");        
        return jdo;
    }

    public static WebLogicJDBCDataSourceJdo persistJdo(WebLogicJDBCDataSource obj, 
                                                    List guidMap,
                                                    TopologyActionContext ctx,                           
                                                    Set processedObjs,
                                                    JdoUpdateMap updateMap, 
                                                    Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

		// attribute priorities of the existing jdo, if any
	    String attrPriosFromDb = null;

        // The parent is persisted before this object, so its record is already in updateMap when
        // this object's lookups run. A missing parent attribute is only logged; a GUID clash is
        // rethrown.
        try {
            // persist the parent object first
            if (obj.hasParent())
	    {
		persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
	    }
	    } catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	    } catch (GuidExistsException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		throw ex;
	    }
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks first for a record already queued in updateMap under the top GUID, then in the
        // store under the master GUID.
        BaseJdo existingJdo = WebLogicJDBCDataSourceJdo.findJdo(obj, guidMap, ctx, updateMap);				
        if (existingJdo == null) {
            // no existing jdo found
            
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID a new record has no identity, so the object cannot be persisted
            // and MissingKeyException is raised.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            // The new record takes the top GUID from the computed list, so a later lookup under
            // the same GUID finds this record in updateMap.
            WebLogicJDBCDataSourceJdo jdo = new WebLogicJDBCDataSourceJdo(masterGuid, ctx); 
            try {
                // stknGuidMap maps each source token to its record's GUID. Objects without a token
                // are collected in a set stored under the empty-string key, so several untokened
                // objects keep all of their GUIDs.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);               
                }
                else {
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	    }
            // The record is registered as new before its attributes are queued, because
            // updateJdoByObj adds further updates that refer to it.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

	    try {
        	// A new record has no stored attribute priorities, so attrPriosFromDb is still null
        	// here.
        	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    } catch (GuidExistsException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		throw ex;
	    }  
	    
        }
        else {
            // existing jdo found; use its GUID
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));  // Object exists no need to update

            // The existing record is registered with a no-op update so lookups in updateMap can
            // see it. Its stored attribute priorities are read so updateJdoByObj can compare
            // incoming data sources against them.
            if(existingJdo!=null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb!=null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);

                }
            }

            // Get the sourceToken and put in stknGuidMap
            try {
                // Same token bookkeeping as for a new record, but using the GUID of the record
                // that was found.
                if (obj.hasSourceToken()) {                    
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());               
                }
                else {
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }

	    // Seeing the object again revives a soft-deleted record by queuing deleted=false.
	    if (existingJdo.getDeleted()) {
                // undelete the existing jdo
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

	    // The stored priority is lowered to the request's priority only when the request's number
	    // is smaller. For example, stored 5 and request 3 gives 3; stored 5 and request 7 leaves
	    // 5.
	    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // The existing record is this class or a subclass, so it can be updated in place. Its
            // run id is refreshed afterwards only when it differs from the current request's.
            if (WebLogicJDBCDataSourceJdo.class.isAssignableFrom(existingJdo.getClass())) {
                
                try {
            	    ((WebLogicJDBCDataSourceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
	        }  

		if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));

		}
                
            }
            else if (existingJdo.getClass().isAssignableFrom(WebLogicJDBCDataSourceJdo.class)) {
            // Need to morph - Object exists with super class
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The existing record belongs to a superclass. A new record of this class is built
                // with the same GUID and primary key, so it replaces the old one under the same
                // identity.
                WebLogicJDBCDataSourceJdo jdo = null;
                try {
                    jdo = new WebLogicJDBCDataSourceJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                  } catch (AttributeNotSetException ex) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                      throw new MissingKeyException();
                  }
                // Inherited fields are copied first and the morph is queued next; the incoming
                // attributes are applied last, so they overwrite copied values.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
	        }
            }
            else {
                // existing jdo is of an unrelated class
                try {
                  // The GUID belongs to a record of an unrelated class. The case is only logged,
                  // so nothing is updated and the final lookup below decides what is returned.
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "WebLogicJDBCDataSourceJdo", existingJdo.getClass().getName() }));
                 } catch (AttributeNotSetException ex) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                  }
            }
        }

        WebLogicJDBCDataSourceJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
        // The record is found again so that the returned object is whichever record ended up
        // queued for this object, whether new, existing or morphed.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);

	    objToReturn = (WebLogicJDBCDataSourceJdo) bjdo;
	} catch (ClassCastException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	    // A record of another type under the same GUID is reported as GuidExistsException carrying
	    // the existing record.
	    try {
		bjdo.getGuid();
		throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	    } catch (AttributeNotSetException iex) {
		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
	    } catch (GuidExistsException iex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
			throw iex;
	    }
        }

        // When no record of this class was found, the diagnostic lookup logs which key attributes
        // disagree before the generic error is written; null is then returned.
        if (objToReturn == null || 
        !(objToReturn instanceof WebLogicJDBCDataSourceJdo)) {
            
            WebLogicJDBCDataSourceJdo.findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { 
		    "WebLogicJDBCDataSourceJdo" }));
        }
        return objToReturn;

    }

    /**
     * Same as persistJdo(obj, map, ctx) with the arguments in a different order; the caller's
     * token map is filled in place.
     */
    public static WebLogicJDBCDataSourceJdo persistJdo3(WebLogicJDBCDataSource obj,
							   TopologyActionContext ctx, Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException {
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource, TopologyActionContext, Map");

	WebLogicJDBCDataSourceJdo returnValue = null;

	returnValue = persistJdo(obj, stknGuidMap, ctx);

	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource, TopologyActionContext, Map");
	return returnValue;
    }

    /**
     * Looks a record up only by the object's own GUID. It returns null when the GUID is unset or
     * null, without using naming rules.
     */
    public static BaseJdo getJdoByGuid(WebLogicJDBCDataSource obj,
				       TopologyActionContext ctx) {
	try {
	    if (obj.hasGuid() && obj.getGuid() != null) {
		return getJdoByGuid(obj.getGuid(), ctx);
	    }
	    else {
		return null;
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	    return null;
	}
    }

    /**
     * Resolves a record through the naming rules. Failing GUID computation returns null. With no
     * master GUID, it throws MissingKeyException only if there is no top GUID either; otherwise it
     * returns null.
     */
    public static BaseJdo getJdo(WebLogicJDBCDataSource obj,
				 TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {
	// construct NamingUtility
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	try {
	    // The dependency map is local and discarded; only the resulting GUID list is used.
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	} catch (Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
	    return null;
	}

	// look for guid in database

	// get master guid
	Guid masterGuid = getMasterGuid(guidMap, obj);
	if (masterGuid == null) {
	    Guid topGuid = getTopGuid(guidMap, obj);
	    if (topGuid == null) {
		throw new MissingKeyException();
	    }
	    else {
		return null;
	    }
	}
	try {
	    return getJdoByGuidInternal(masterGuid, ctx);
	} catch (Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
	    return null;
	}
    }

    /**
     * Finds a record for the object using a GUID list computed earlier. A record already queued in
     * updateMap under the top GUID wins; otherwise the store is searched under the master GUID.
     */
    public static BaseJdo findJdo(WebLogicJDBCDataSource obj, 
				  List guidMap, TopologyActionContext ctx, 
				  JdoUpdateMap updateMap)
	throws MissingKeyException {
	
	// construct the top level guid
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

	log_.debug("Looking for object " + obj + " with GUID " + guid);
	// try top level guid in updateMap
        Set updatedJdos = updateMap.getJdos();
	// A queued record whose GUID cannot be read is logged and skipped, so one bad entry does not
	// stop the scan.
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo) iter.next();
	    try {
		if (j.getGuid().equals(guid)) {
		    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    return j;
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	    }
	}
	// get master guid by naming rules
	Guid masterGuid = getMasterGuid(guidMap, obj);
	// A null master GUID means the naming rules found no stored match, so null is returned; the
	// caller treats this as "create new".
	if (masterGuid == null) {
	    return null;
	}
	return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries the rules specific to this class first, then the inherited rules. MissingKeyException
     * is rethrown only when both levels reported a missing key; a missing key at just one level
     * gives null.
     */
    public static BaseJdo findJdo(WebLogicJDBCDataSource obj,
				  TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

        boolean missingKey = false; 
        try {
        	BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        	if (jdo != null) {
        		return jdo;
        	}
        }
        catch (MissingKeyException mkex) {
        	missingKey = true;
        }
        try {
		return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
        	if (missingKey) {
        		throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource");
        	}
        	return null;
        }
    }


    /**
     * Builds the key map once, then scans queued records of this class with sameJdo before falling
     * back to the naming-rule lookup. The finally block clears the key map on every exit path.
     */
    public static BaseJdo findSpecificJdo(WebLogicJDBCDataSource obj,
				  TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {
	Map objKeys = null;
	try {
	    // try in updateMap
	    Set updatedJdos = updateMap.getJdos();
	    // Building the keys may itself look up domain and server records, so it is done once
	    // before the loop instead of for every queued record.
	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    Iterator iter = updatedJdos.iterator();
	    while (iter.hasNext()) {
	        BaseJdo j = (BaseJdo) iter.next();
	        if (j instanceof WebLogicJDBCDataSourceJdo) {
		    if (((WebLogicJDBCDataSourceJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
		        return j;
		    }
	        }
	    }
	    // get top level guid by naming rules
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null) {
	        return jdo;
	    }
	    return null;
	}
	finally {
	    if (objKeys != null) {
	        objKeys.clear();
	        objKeys = null;
	    }
	}
    }

    /**
     * Diagnostic twin of findJdo. It uses sameJdoTest, which logs each mismatching key attribute,
     * and persistJdo calls it only to explain a failed lookup.
     */
    public static BaseJdo findJdoTest(WebLogicJDBCDataSource obj,
				  TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) {
	    return jdo;
	}
	return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Like findSpecificJdo, but each queued record is compared with sameJdoTest, which builds key
     * values on the fly and logs mismatches.
     */
    public static BaseJdo findSpecificJdoTest(WebLogicJDBCDataSource obj,
				  TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {
	// try in updateMap
        Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo) iter.next();
	    if (j instanceof WebLogicJDBCDataSource) {
		if (((WebLogicJDBCDataSourceJdo) j).sameJdoTest(obj, ctx, updateMap)) {
		    return j;
		}
	    }
	}
	// get top level guid by naming rules
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null) {
	    return jdo;
	}
	return null;
    }

    /**
     * Decides whether this record matches the object's keys. Four groups are tried in order:
     * domain+name, server+name, JNDIName+domain, JNDIName+server. The first group whose values all
     * match returns true, and a key that is absent from objKeys fails its group.
     */
    public boolean sameJdo(WebLogicJDBCDataSource obj, Map objKeys,
			   TopologyActionContext ctx, JdoUpdateMap updateMap) {
	boolean notSame = false;        
    if (!notSame) {
        // Reference keys are compared as records with jdoCompare, using findLatestValue on this
        // record's field and the update map.
        if (objKeys.get("domain") != null) {
            BaseJdo objVal = (BaseJdo) objKeys.get("domain");
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain",
                                                 jdoGetdomain_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
                notSame = true;
            }
        }
        else {
            notSame = true;
        }
    }
    if (!notSame) {
        if (objKeys.get("name") != null) {
            String objVal = (String) objKeys.get("name");
            String jdoVal = (String) findLatestValue(this, "name",
                                                  jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
            }
        }
        else {
            notSame = true;
        }
    }
    // A fully matching group ends the check; otherwise the flag is reset so the next group starts
    // clean.
    if (!notSame) {
        return true;
    }
    notSame = false;
    if (!notSame) {
        if (objKeys.get("server") != null) {
            BaseJdo objVal = (BaseJdo) objKeys.get("server");
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server",
                                                 jdoGetserver_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
                notSame = true;
            }
        }
        else {
            notSame = true;
        }
    }
    if (!notSame) {
        if (objKeys.get("name") != null) {
            String objVal = (String) objKeys.get("name");
            String jdoVal = (String) findLatestValue(this, "name",
                                                  jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
            }
        }
        else {
            notSame = true;
        }
    }
    if (!notSame) {
        return true;
    }
    notSame = false;
    if (!notSame) {
        if (objKeys.get("JNDIName") != null) {
            String objVal = (String) objKeys.get("JNDIName");
            String jdoVal = (String) findLatestValue(this, "JNDIName",
                                                  jdoGetJNDIName_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
            }
        }
        else {
            notSame = true;
        }
    }
    if (!notSame) {
        if (objKeys.get("domain") != null) {
            BaseJdo objVal = (BaseJdo) objKeys.get("domain");
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain",
                                                 jdoGetdomain_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
                notSame = true;
            }
        }
        else {
            notSame = true;
        }
    }
    if (!notSame) {
        return true;
    }
    notSame = false;
    if (!notSame) {
        if (objKeys.get("JNDIName") != null) {
            String objVal = (String) objKeys.get("JNDIName");
            String jdoVal = (String) findLatestValue(this, "JNDIName",
                                                  jdoGetJNDIName_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
            }
        }
        else {
            notSame = true;
        }
    }
    if (!notSame) {
        if (objKeys.get("server") != null) {
            BaseJdo objVal = (BaseJdo) objKeys.get("server");
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server",
                                                 jdoGetserver_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
                notSame = true;
            }
        }
        else {
            notSame = true;
        }
    }
    if (!notSame) {
        return true;
    }
    
	return false;
    }

    /**
     * Checks the same four groups as sameJdo, but each value is read from obj directly and each
     * mismatch is logged as an error with a stack trace. An attribute obj lacks is skipped rather
     * than counted as a mismatch, so a group whose attributes obj lacks entirely matches.
     */
    public boolean sameJdoTest(WebLogicJDBCDataSource obj,
			   TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {
	boolean notSame = false;
    if (!notSame) {
        try {
            if (obj.hasDomain()) {
                BaseJdo objVal = 
                    J2EEDomainJdo.findJdo(obj.getDomain(), 
                                         ctx,
                                         updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain",
                    jdoGetdomain_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    // The new Exception is logged only to capture the calling stack; it is never
                    // thrown.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", jdoVal, objVal}), new Exception());
                }                
            }            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", "domain"}), new Exception());
            notSame = true;
        }        
    }
    try {
        if (!notSame && obj.hasName()) {
            // Strings are cut to 192 characters with purifyString before comparing, the same limit
            // used when values are written, so an overlong incoming name still matches its stored
            // form.
            String objVal = purifyString(obj.getName(), 192);
            String jdoVal = (String) findLatestValue(this,
                "name", jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", jdoVal, objVal}), new Exception());
            }
        }            
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", "name"}), new Exception());
        notSame = true;
    }
    if (!notSame) {
        return true;
    }
    notSame = false;
    if (!notSame) {
        try {
            if (obj.hasServer()) {
                BaseJdo objVal = 
                    J2EEServerJdo.findJdo(obj.getServer(), 
                                         ctx,
                                         updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server",
                    jdoGetserver_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", jdoVal, objVal}), new Exception());
                }                
            }            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", "server"}), new Exception());
            notSame = true;
        }        
    }
    try {
        if (!notSame && obj.hasName()) {
            String objVal = purifyString(obj.getName(), 192);
            String jdoVal = (String) findLatestValue(this,
                "name", jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", jdoVal, objVal}), new Exception());
            }
        }            
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", "name"}), new Exception());
        notSame = true;
    }
    if (!notSame) {
        return true;
    }
    notSame = false;
    if (!notSame) {
        try {
            if (obj.hasJNDIName()) {
                String objVal = purifyString(obj.getJNDIName(), 192);
                String jdoVal = (String) findLatestValue(this,
                    "JNDIName", jdoGetJNDIName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", jdoVal, objVal}), new Exception());
                }	
            }            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", "JNDIName"}), new Exception());
            notSame = true;
        }
    }
    try {
        if (!notSame && obj.hasDomain()) {
            BaseJdo objVal = 
                J2EEDomainJdo.findJdo(obj.getDomain(), 
                                     ctx,
                                     updateMap);
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain",
                jdoGetdomain_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", jdoVal, objVal}), new Exception());
            }                
        }            
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", "domain"}), new Exception());
        notSame = true;
    }
    if (!notSame) {
        return true;
    }
    notSame = false;
    if (!notSame) {
        try {
            if (obj.hasJNDIName()) {
                String objVal = purifyString(obj.getJNDIName(), 192);
                String jdoVal = (String) findLatestValue(this,
                    "JNDIName", jdoGetJNDIName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", jdoVal, objVal}), new Exception());
                }	
            }            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", "JNDIName"}), new Exception());
            notSame = true;
        }
    }
    try {
        if (!notSame && obj.hasServer()) {
            BaseJdo objVal = 
                J2EEServerJdo.findJdo(obj.getServer(), 
                                     ctx,
                                     updateMap);
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server",
                jdoGetserver_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", jdoVal, objVal}), new Exception());
            }                
        }            
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", "server"}), new Exception());
        notSame = true;
    }
    if (!notSame) {
        return true;
    }
    
	return false;
    }

    /**
     * Builds the key map used by sameJdo. The domain and server entries hold the records found for
     * obj's references; the name and JNDIName entries hold strings cut to 192 characters. A key is
     * missing or null when obj lacks the attribute or its lookup failed.
     */
    public static Map getJdoKeys(WebLogicJDBCDataSource obj,
				  TopologyActionContext ctx,
				  JdoUpdateMap updateMap) {
	Map keys = new HashMap(13);
    try {
        if (obj.hasDomain()) {
            // A failed domain lookup is only logged, so the key stays missing and every group that
            // needs it fails in sameJdo.
            keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
        }        
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", "domain"}), new Exception());
    } catch(MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
    }
    try {
        if (obj.hasName()) {
            keys.put("name", purifyString(obj.getName(), 192));
        }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", "name"}), new Exception());
    }
    try {
        if (obj.hasServer()) {
            keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
        }        
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", "server"}), new Exception());
    } catch(MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
    }
    try {
        if (obj.hasName()) {
            keys.put("name", purifyString(obj.getName(), 192));
        }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", "name"}), new Exception());
    }
    try {
        if (obj.hasJNDIName()) {
            keys.put("JNDIName", purifyString(obj.getJNDIName(), 192));
        }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", "JNDIName"}), new Exception());
    }
    try {
        if (obj.hasDomain()) {
            keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
        }        
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", "domain"}), new Exception());
    } catch(MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
    }
    try {
        if (obj.hasJNDIName()) {
            keys.put("JNDIName", purifyString(obj.getJNDIName(), 192));
        }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", "JNDIName"}), new Exception());
    }
    try {
        if (obj.hasServer()) {
            keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
        }        
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource", "server"}), new Exception());
    } catch(MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
    }
	return keys;
    }

    // boolean methods

    public boolean similarJdo(WebLogicJDBCDataSourceJdo obj) 
    {
        // Two records are similar only when both have a name and the names are equal; a null
        // argument or a missing name on either side gives false. No other attribute is looked at.
        if (obj == null)
            return false;

        boolean notSimilar = false;

        if (!notSimilar) {
                if (jdoGetname_(WebLogicJDBCDataSourceJdo.this) == null || 
                    jdoGetname_(obj) == null) {
                    notSimilar = true;
                }
                else {
                    if (!jdoGetname_(WebLogicJDBCDataSourceJdo.this).equals(jdoGetname_(obj))) {
                        notSimilar = true;
                    }
                }
        }
        if (!notSimilar) {
            return true;
        } 
	return false;
    }


    /**
     * Queues updates that copy the incoming object's attributes onto this record. BiDi
     * normalization applies to JNDIName, and each attribute passes an optional priority check. The
     * JNDI name is handled before the inherited attributes and the other attributes after them.
     * MissingKeyException and GuidExistsException propagate; any other failure becomes
     * MissingKeyException.
     */
    public void updateJdoByObj(WebLogicJDBCDataSource obj,
					    List guidMap,
					    TopologyActionContext ctx, Set processedObjs,
					    JdoUpdateMap updateMap, Map stknGuidMap,
					   String attrPriosFromDb)
                 throws MissingKeyException, GuidExistsException {

		// attrsThatWereSet and classNames belong to the update map, so what is recorded here is
		// shared with the inherited update and with the records persisted recursively.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add(OBJECT_CLASS_NAME);
		Guid mssGuid = ctx.getMssGuid();
		// This default stays as the recorded data source id whenever no priority checker is set.
		int incomingDataSourceId = -99999;

		HashMap attrsAndDataSourcesInDb = new HashMap();

		// With a priority checker, the context's managed-system GUID is mapped to a data source
		// id, and the stored priority text is parsed into per-attribute data source information.
		if(apc_!=null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

	    // An object already in the processed set is skipped, so the recursive persistence through
	    // parent and pool does not update the same record twice.
	    if (processedObjs.contains(obj))
	        return;

	    try {
		
	        // BiDi modification follows
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
	        // The record's own BiDi format, if any, takes precedence; the object's flag then
	        // decides where a missing format comes from and whether to transform at all.
	        if (hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
	        if (obj.hasBidiFlag())
	        {
	            int bidiFlag = obj.getBidiFlag();
	            // Flag 2 takes the object's own format only when the record has none; the lookup
	            // stops here either way.
	            if (bidiFlag == 2)
	            {
	                endLookup = true;
                    if ((bidiFormat == null) && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
	            } else if (bidiFlag == 1)
	            {
	                // Flag 1 asks the BiDi engine to detect a format from the object when the
	                // record has none.
	                endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
	            } else if ((bidiFlag == 3) ||
	                        (bidiFlag == 4))
	            {
	                // Flags 3 and 4 turn the transform off entirely.
	                endLookup = true;
	                bidiTransform = false;
        	    }
	        }
	        // With no flag or another value, the request's format fills the gap. A request without
	        // a format turns the transform off.
	        if (!endLookup)
	        {
	            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	            if (ctxBidiFormat == null)
	            {
	                bidiTransform = false;
	            } else if (bidiFormat == null)
	            {
	                bidiFormat = ctxBidiFormat;
                }
	        }
            // Only a format the engine accepts is stored on the incoming object; otherwise the
            // object's format is cleared to null.
            if ((null != bidiFormat) && (false != BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
            {
                obj.setBidiFormat(bidiFormat);
	        } else
	        {
                obj.setBidiFormat(null);
            }

	        
	        try {
		  
			// The JNDI name is cut to 192 characters first, so normalization works on the same
			// length that is stored.
			if (obj.hasJNDIName()) {
			    String strVal = purifyString(obj.getJNDIName(), 192);
	                    if (bidiTransform)
                            {
                                log_.debug("BiDi Transf of " + "JNDIName");
	                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "JNDIName", this.getClassName(), bidiFormat);				
	                    }
			    // Prioritization: If no apc, update the attr to jdo without checking
				// prioritization else if apc_ exists, check for prioritization and update
				// attr only if it passes it. 
				boolean shouldWrite = true;
				// Without a priority checker every attribute is written. With one, an attribute is
				// written only when the incoming data source passes the check against the stored
				// data sources for that attribute.
				if(apc_!=null)
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "JNDIName");
				if(shouldWrite)
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "JNDIName", strVal));                
					// record the data source that set the attribute
					String tmp = "JNDIName";
					// Names are recorded in lower case. For example "JNDIName" becomes "jndiname",
					// mapped to the incoming data source id, or to -99999 when there is no
					// checker.
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);                
				}
		} // end if the obj has attr
		} catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}                


	    log_.debug("Prioritization: updateJdoByObj calling super update.");
	    // The inherited attributes are queued between the JNDI name and the remaining attributes
	    // of this class, all under the same processed-set and priority state.
	    super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
				 updateMap, stknGuidMap, attrPriosFromDb); 
	try {
	    if (obj.hasStreamChunkSize()) {
			// Prioritization: If no apc, update the attr to jdo without checking
				// prioritization else if apc_ exists, check for prioritization and update
				// attr only if it passes it. 
				boolean shouldWrite = true;
				if(apc_!=null)
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "streamChunkSize");
    			if(shouldWrite)
				{
				updateMap.add(this, new JdoPrimitiveUpdate(this, "streamChunkSize",
    					    	  new Integer(obj.getStreamChunkSize())));
				// record the data source that set the attribute
	            String tmp = "streamChunkSize";
	            tmp = tmp.toLowerCase();
	            Integer tmpInt = new Integer(incomingDataSourceId);
	            attrsThatWereSet.put(tmp, tmpInt);                
				}
		}                
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}                

	try {
	    if (obj.hasPool()) {
		// object, persist
		BaseJdo bj = null;
                try {
                    // The pool is persisted recursively first, so the relation update below can
                    // point at its record, new or existing.
                    bj = (WebLogicJDBCConnectionPoolJdo) persistOther(obj.getPool(),
								guidMap, ctx,
								processedObjs,
								updateMap, stknGuidMap);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
		}
			// Prioritization: If no apc, update the attr to jdo without checking
				// prioritization else if apc_ exists, check for prioritization and update
				// attr only if it passes it. 
				boolean shouldWrite = true;
				if(apc_!=null)
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "pool");
   			if(shouldWrite)
				{
				// The pool link is queued as an object update tagged with the Uses relation class,
				// instead of as a plain value.
				updateMap.add(this, new JdoObjectUpdate(this, "pool",
								 bj, false, Uses.class, false));
				// record the data source that set the attribute
	            String tmp = "pool";
	            tmp = tmp.toLowerCase();
	            Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp, tmpInt);
				}
	                
	    }                
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}                
	try {
	    if (obj.hasRowPrefetchEnabled()) {
			// Prioritization: If no apc, update the attr to jdo without checking
				// prioritization else if apc_ exists, check for prioritization and update
				// attr only if it passes it. 
				boolean shouldWrite = true;
				if(apc_!=null)
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "rowPrefetchEnabled");
   			if(shouldWrite)
				{
				updateMap.add(this, new JdoPrimitiveUpdate(this, "rowPrefetchEnabled",
    					    	  new Boolean(obj.getRowPrefetchEnabled())));
				// record the data source that set the attribute
	            String tmp = "rowPrefetchEnabled";
	            tmp = tmp.toLowerCase();
	            Integer tmpInt = new Integer(incomingDataSourceId);
	            attrsThatWereSet.put(tmp, tmpInt);                
				}
		}                
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}                
	try {
	    if (obj.hasRowPrefetchSize()) {
			// Prioritization: If no apc, update the attr to jdo without checking
				// prioritization else if apc_ exists, check for prioritization and update
				// attr only if it passes it. 
				boolean shouldWrite = true;
				if(apc_!=null)
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "rowPrefetchSize");
   			if(shouldWrite)
				{
				updateMap.add(this, new JdoPrimitiveUpdate(this, "rowPrefetchSize",
    					    	  new Integer(obj.getRowPrefetchSize())));
				// record the data source that set the attribute
	            String tmp = "rowPrefetchSize";
	            tmp = tmp.toLowerCase();
	            Integer tmpInt = new Integer(incomingDataSourceId);
	            attrsThatWereSet.put(tmp, tmpInt);                
				}
		}                
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}                
    } catch (Exception ex) {
	// Every failure in the body ends here; only the two declared exception types keep their
	// identity.
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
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
 	 * Copies this record's fields into the target, as used by the morph path. The inherited copy
 	 * always runs; the fields of this class are copied only when the target is this class. Only
 	 * non-null values are copied, so an unset field here never clears one in the target.
 	 */
 	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
	if (!(copyToJdo instanceof WebLogicJDBCDataSourceJdo)) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	}
	WebLogicJDBCDataSourceJdo jdo = (WebLogicJDBCDataSourceJdo) copyToJdo;
        try {
            // The target's setters are used, so when it is managed the StateManager sees each
            // change.
            if (jdoGetJNDIName_(WebLogicJDBCDataSourceJdo.this) != null) {
                jdoSetJNDIName_(jdo, jdoGetJNDIName_(WebLogicJDBCDataSourceJdo.this));
            }
            if (jdoGetstreamChunkSize_(WebLogicJDBCDataSourceJdo.this) != null) {
                jdoSetstreamChunkSize_(jdo, jdoGetstreamChunkSize_(WebLogicJDBCDataSourceJdo.this));
            }
            if (jdoGetpool_(WebLogicJDBCDataSourceJdo.this) != null) {
                jdoSetpool_(jdo, jdoGetpool_(WebLogicJDBCDataSourceJdo.this));
            }
            if (jdoGetrowPrefetchEnabled_(WebLogicJDBCDataSourceJdo.this) != null) {
                jdoSetrowPrefetchEnabled_(jdo, jdoGetrowPrefetchEnabled_(WebLogicJDBCDataSourceJdo.this));
            }
            if (jdoGetrowPrefetchSize_(WebLogicJDBCDataSourceJdo.this) != null) {
                jdoSetrowPrefetchSize_(jdo, jdoGetrowPrefetchSize_(WebLogicJDBCDataSourceJdo.this));
            }
	} catch(Exception ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
	}
    }

    /**
     * Only delegates to the inherited version; this class has no references of its own to remove
     * here.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);

    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring only clears the deleted mark through undelete.
     */
    public void restoreJdo(TopologyActionContext ctx) {
	undelete();
    }

    /**
     * Compares with a fresh reference map, so each top-level comparison starts with no visited
     * pairs.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                           TwoDimensionalMap refMap) {
        // A pair already in the reference map returns a new result for the pair without descending
        // again, which stops endless recursion through references that loop back.
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        ObjectCompareResults r;
        WebLogicJDBCDataSourceJdo obj;
        try {
            // An argument of another class gets only the inherited comparison results.
            obj = (WebLogicJDBCDataSourceJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // A side that is null is reported with null on that side. For example, this
        // rowPrefetchSize 10 and other 20 gives a nested entry (10, 20); null and 5 gives (null,
        // 5). Equal values add nothing.
        if (jdoGetstreamChunkSize_(WebLogicJDBCDataSourceJdo.this) != null || jdoGetstreamChunkSize_(obj) != null) {
            if (jdoGetstreamChunkSize_(WebLogicJDBCDataSourceJdo.this) == null) {
                results.addNestedResults("streamChunkSize", new PrimitiveCompareResults(null, jdoGetstreamChunkSize_(obj)));
            } else if (jdoGetstreamChunkSize_(obj) == null) {
                    results.addNestedResults("streamChunkSize", new PrimitiveCompareResults(jdoGetstreamChunkSize_(WebLogicJDBCDataSourceJdo.this), null));
            } else if (!jdoGetstreamChunkSize_(WebLogicJDBCDataSourceJdo.this).equals(jdoGetstreamChunkSize_(obj))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceJdo - Diff = streamChunkSize");
                 results.addNestedResults("streamChunkSize", new PrimitiveCompareResults(jdoGetstreamChunkSize_(WebLogicJDBCDataSourceJdo.this), jdoGetstreamChunkSize_(obj)));
            }
        } 

        // When only one side has a pool, the whole pool record is reported as added or removed.
        if (jdoGetpool_(WebLogicJDBCDataSourceJdo.this) == null && jdoGetpool_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceJdo - Diff = pool");
            results.addNestedResults("pool", new ObjectCompareResults(null, jdoGetpool_(obj)));
        } else if (jdoGetpool_(WebLogicJDBCDataSourceJdo.this) != null && jdoGetpool_(obj) == null) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceJdo - Diff = pool");
                  results.addNestedResults("pool", new ObjectCompareResults(jdoGetpool_(WebLogicJDBCDataSourceJdo.this), null));
        } else if (jdoGetpool_(WebLogicJDBCDataSourceJdo.this) != null || jdoGetpool_(obj) != null) {
            // Both pools are set here, so they are compared recursively and the nested result is
            // kept only when it holds differences.
            r = (jdoGetpool_(WebLogicJDBCDataSourceJdo.this)).compareJdo(jdoGetpool_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("pool", r);
            }
        }

        if (jdoGetrowPrefetchEnabled_(WebLogicJDBCDataSourceJdo.this) != null || jdoGetrowPrefetchEnabled_(obj) != null) {
            if (jdoGetrowPrefetchEnabled_(WebLogicJDBCDataSourceJdo.this) == null) {
                results.addNestedResults("rowPrefetchEnabled", new PrimitiveCompareResults(null, jdoGetrowPrefetchEnabled_(obj)));
            } else if (jdoGetrowPrefetchEnabled_(obj) == null) {
                    results.addNestedResults("rowPrefetchEnabled", new PrimitiveCompareResults(jdoGetrowPrefetchEnabled_(WebLogicJDBCDataSourceJdo.this), null));
            } else if (!jdoGetrowPrefetchEnabled_(WebLogicJDBCDataSourceJdo.this).equals(jdoGetrowPrefetchEnabled_(obj))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceJdo - Diff = rowPrefetchEnabled");
                 results.addNestedResults("rowPrefetchEnabled", new PrimitiveCompareResults(jdoGetrowPrefetchEnabled_(WebLogicJDBCDataSourceJdo.this), jdoGetrowPrefetchEnabled_(obj)));
            }
        } 

        if (jdoGetJNDIName_(WebLogicJDBCDataSourceJdo.this) != null || jdoGetJNDIName_(obj) != null) {
            if (jdoGetJNDIName_(WebLogicJDBCDataSourceJdo.this) == null) {
                results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, jdoGetJNDIName_(obj)));
            } else if (jdoGetJNDIName_(obj) == null) {
                    results.addNestedResults("JNDIName", new PrimitiveCompareResults(jdoGetJNDIName_(WebLogicJDBCDataSourceJdo.this), null));
            } else if (!jdoGetJNDIName_(WebLogicJDBCDataSourceJdo.this).equals(jdoGetJNDIName_(obj))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceJdo - Diff = JNDIName");
                 results.addNestedResults("JNDIName", new PrimitiveCompareResults(jdoGetJNDIName_(WebLogicJDBCDataSourceJdo.this), jdoGetJNDIName_(obj)));
            }
        } 

        if (jdoGetrowPrefetchSize_(WebLogicJDBCDataSourceJdo.this) != null || jdoGetrowPrefetchSize_(obj) != null) {
            if (jdoGetrowPrefetchSize_(WebLogicJDBCDataSourceJdo.this) == null) {
                results.addNestedResults("rowPrefetchSize", new PrimitiveCompareResults(null, jdoGetrowPrefetchSize_(obj)));
            } else if (jdoGetrowPrefetchSize_(obj) == null) {
                    results.addNestedResults("rowPrefetchSize", new PrimitiveCompareResults(jdoGetrowPrefetchSize_(WebLogicJDBCDataSourceJdo.this), null));
            } else if (!jdoGetrowPrefetchSize_(WebLogicJDBCDataSourceJdo.this).equals(jdoGetrowPrefetchSize_(obj))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceJdo - Diff = rowPrefetchSize");
                 results.addNestedResults("rowPrefetchSize", new PrimitiveCompareResults(jdoGetrowPrefetchSize_(WebLogicJDBCDataSourceJdo.this), jdoGetrowPrefetchSize_(obj)));
            }
        } 

        return results;
    }

    /**
     * Same field-by-field comparison as compareJdo, but references are followed with
     * compareJdoForMerge, so the inherited merge comparison rules apply at every level.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep){ 
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    } 

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                                   TwoDimensionalMap refMap) {
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        ObjectCompareResults r;
        WebLogicJDBCDataSourceJdo obj;
        try {
            obj = (WebLogicJDBCDataSourceJdo) o;
        } catch (Exception ex) {
            return results;
        }

        if (jdoGetstreamChunkSize_(WebLogicJDBCDataSourceJdo.this) != null || jdoGetstreamChunkSize_(obj) != null) {
            if (jdoGetstreamChunkSize_(WebLogicJDBCDataSourceJdo.this) == null) {
                results.addNestedResults("streamChunkSize", new PrimitiveCompareResults(null, jdoGetstreamChunkSize_(obj)));
            } else if (jdoGetstreamChunkSize_(obj) == null) {
                    results.addNestedResults("streamChunkSize", new PrimitiveCompareResults(jdoGetstreamChunkSize_(WebLogicJDBCDataSourceJdo.this), null));
            } else if (!jdoGetstreamChunkSize_(WebLogicJDBCDataSourceJdo.this).equals(jdoGetstreamChunkSize_(obj))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceJdo - Diff = streamChunkSize");
                 results.addNestedResults("streamChunkSize", new PrimitiveCompareResults(jdoGetstreamChunkSize_(WebLogicJDBCDataSourceJdo.this), jdoGetstreamChunkSize_(obj)));
            }
        } 

        if (jdoGetpool_(WebLogicJDBCDataSourceJdo.this) == null && jdoGetpool_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceJdo - Diff = pool");
            results.addNestedResults("pool", new ObjectCompareResults(null, jdoGetpool_(obj)));
        } else if (jdoGetpool_(WebLogicJDBCDataSourceJdo.this) != null && jdoGetpool_(obj) == null) {
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceJdo - Diff = pool");
                  results.addNestedResults("pool", new ObjectCompareResults(jdoGetpool_(WebLogicJDBCDataSourceJdo.this), null));
        } else if (jdoGetpool_(WebLogicJDBCDataSourceJdo.this) != null || jdoGetpool_(obj) != null) {
            // The pool is compared with the merge variant, so nested differences use the same
            // rules as the top level.
            r = (jdoGetpool_(WebLogicJDBCDataSourceJdo.this)).compareJdoForMerge(jdoGetpool_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("pool", r);
            }
        }

        if (jdoGetrowPrefetchEnabled_(WebLogicJDBCDataSourceJdo.this) != null || jdoGetrowPrefetchEnabled_(obj) != null) {
            if (jdoGetrowPrefetchEnabled_(WebLogicJDBCDataSourceJdo.this) == null) {
                results.addNestedResults("rowPrefetchEnabled", new PrimitiveCompareResults(null, jdoGetrowPrefetchEnabled_(obj)));
            } else if (jdoGetrowPrefetchEnabled_(obj) == null) {
                    results.addNestedResults("rowPrefetchEnabled", new PrimitiveCompareResults(jdoGetrowPrefetchEnabled_(WebLogicJDBCDataSourceJdo.this), null));
            } else if (!jdoGetrowPrefetchEnabled_(WebLogicJDBCDataSourceJdo.this).equals(jdoGetrowPrefetchEnabled_(obj))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceJdo - Diff = rowPrefetchEnabled");
                 results.addNestedResults("rowPrefetchEnabled", new PrimitiveCompareResults(jdoGetrowPrefetchEnabled_(WebLogicJDBCDataSourceJdo.this), jdoGetrowPrefetchEnabled_(obj)));
            }
        } 

        if (jdoGetJNDIName_(WebLogicJDBCDataSourceJdo.this) != null || jdoGetJNDIName_(obj) != null) {
            if (jdoGetJNDIName_(WebLogicJDBCDataSourceJdo.this) == null) {
                results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, jdoGetJNDIName_(obj)));
            } else if (jdoGetJNDIName_(obj) == null) {
                    results.addNestedResults("JNDIName", new PrimitiveCompareResults(jdoGetJNDIName_(WebLogicJDBCDataSourceJdo.this), null));
            } else if (!jdoGetJNDIName_(WebLogicJDBCDataSourceJdo.this).equals(jdoGetJNDIName_(obj))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceJdo - Diff = JNDIName");
                 results.addNestedResults("JNDIName", new PrimitiveCompareResults(jdoGetJNDIName_(WebLogicJDBCDataSourceJdo.this), jdoGetJNDIName_(obj)));
            }
        } 

        if (jdoGetrowPrefetchSize_(WebLogicJDBCDataSourceJdo.this) != null || jdoGetrowPrefetchSize_(obj) != null) {
            if (jdoGetrowPrefetchSize_(WebLogicJDBCDataSourceJdo.this) == null) {
                results.addNestedResults("rowPrefetchSize", new PrimitiveCompareResults(null, jdoGetrowPrefetchSize_(obj)));
            } else if (jdoGetrowPrefetchSize_(obj) == null) {
                    results.addNestedResults("rowPrefetchSize", new PrimitiveCompareResults(jdoGetrowPrefetchSize_(WebLogicJDBCDataSourceJdo.this), null));
            } else if (!jdoGetrowPrefetchSize_(WebLogicJDBCDataSourceJdo.this).equals(jdoGetrowPrefetchSize_(obj))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceJdo - Diff = rowPrefetchSize");
                 results.addNestedResults("rowPrefetchSize", new PrimitiveCompareResults(jdoGetrowPrefetchSize_(WebLogicJDBCDataSourceJdo.this), jdoGetrowPrefetchSize_(obj)));
            }
        } 

        return results;
    } 

    /**
     * Runs a single-result JDOQL query for a record of this class with the same GUID and a
     * non-zero version; true means such a record exists in the store.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        
        	// The filter and the parameter declaration must name the same parameter, guidParam,
        	// which is bound to the first entry of paramList.
        	String filter = "guid_ == guidParam && version_ != 0";
        	String paramDecl = "java.lang.String guidParam";
        	List paramList = new Vector();
        	paramList.add(SoftwareResourceJdo.jdoGetguid_(WebLogicJDBCDataSourceJdo.this));
        	Object results = runQuerySingle(filter, paramDecl, 
                                paramList, WebLogicJDBCDataSourceJdo.class,
				           ctx.getPersistenceManager(), true);               
            return results != null;
                
    }

// methods added by code generation
static Class dataSourceJdoClass;

/**
 * Cached Class objects, filled on first use by the static block through loadClass so each class is
 * looked up only once.
 */
static Class j2eeResourceJdoClass;

static Class booleanClass;

static Class connectionPoolJdoClass;

static Class integerClass;

static Class stringClass;

/**
 * Fixed serialization id, so serialized forms stay compatible as long as this value is unchanged.
 */
private static final long serialVersionUID = -2300112240779578104L;

/**
 * Field names, types and flags are parallel arrays. Position i in each describes the field with
 * relative index i in the switch statements and accessors below.
 */
private static String[] jdoFieldNames;

private static Class[] jdoFieldTypes;

private static byte[] jdoFieldFlags;

private static Class jdoPersistenceCapableSuperclass;

/**
 * Number of managed fields declared by superclasses; every field of this class has an absolute
 * index equal to this count plus its relative index.
 */
private static int jdoInheritedFieldCount;

static {
    // The inherited count must be read before registration, because absolute indices in every
    // accessor depend on it.
    WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = (j2eeResourceJdoClass != null) ? j2eeResourceJdoClass : (j2eeResourceJdoClass = WebLogicJDBCDataSourceJdo.loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));
    // The order here defines the relative indices: JNDIName_ 0, pool_ 1, rowPrefetchEnabled_ 2,
    // rowPrefetchSize_ 3, streamChunkSize_ 4. Changing it requires matching changes in every
    // switch and accessor offset.
    WebLogicJDBCDataSourceJdo.jdoFieldNames = new String[] { "JNDIName_", "pool_", "rowPrefetchEnabled_", "rowPrefetchSize_", "streamChunkSize_" };
    WebLogicJDBCDataSourceJdo.jdoFieldTypes = new Class[] { (stringClass != null) ? stringClass : (stringClass = WebLogicJDBCDataSourceJdo.loadClass("java.lang.String")), (connectionPoolJdoClass != null) ? connectionPoolJdoClass : (connectionPoolJdoClass = WebLogicJDBCDataSourceJdo.loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo")), (booleanClass != null) ? booleanClass : (booleanClass = WebLogicJDBCDataSourceJdo.loadClass("java.lang.Boolean")), (integerClass != null) ? integerClass : (integerClass = WebLogicJDBCDataSourceJdo.loadClass("java.lang.Integer")), (integerClass != null) ? integerClass : (integerClass = WebLogicJDBCDataSourceJdo.loadClass("java.lang.Integer")) };
    // One flag byte per field, in the same order as the names; the values are passed to the JDO
    // registry unchanged.
    WebLogicJDBCDataSourceJdo.jdoFieldFlags = new byte[] { 21, 26, 21, 21, 21 };
    // Registers the metadata with JDOImplHelper together with a prototype instance made by the
    // no-argument constructor, which is what jdoNewInstance is later called on.
    JDOImplHelper.registerClass((dataSourceJdoClass != null) ? dataSourceJdoClass : (dataSourceJdoClass = WebLogicJDBCDataSourceJdo.loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceJdo")), WebLogicJDBCDataSourceJdo.jdoFieldNames, WebLogicJDBCDataSourceJdo.jdoFieldTypes, WebLogicJDBCDataSourceJdo.jdoFieldFlags, WebLogicJDBCDataSourceJdo.jdoPersistenceCapableSuperclass, new WebLogicJDBCDataSourceJdo());
}

/**
 * A class that cannot be found is turned into NoClassDefFoundError, so a failure in the static
 * block fails class initialization outright.
 */
static Class loadClass(final String className) {
    try {
        return Class.forName(className);
    }
    catch (ClassNotFoundException temp) {
        throw new NoClassDefFoundError(temp.getMessage());
    }
}

/**
 * Creates a managed instance bound to the given StateManager, with jdoFlags set to 1, then copies
 * the key fields from the object id.
 */
public PersistenceCapable jdoNewInstance(final StateManager jdoStateManager, final Object oid) {
    final WebLogicJDBCDataSourceJdo jdo = new WebLogicJDBCDataSourceJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
}

public PersistenceCapable jdoNewInstance(final StateManager jdoStateManager) {
    final WebLogicJDBCDataSourceJdo jdo = new WebLogicJDBCDataSourceJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
}

/**
 * Adds the five fields of this class to the inherited total. For example, with 40 inherited fields
 * this returns 45 and this class's fields sit at absolute indices 40 to 44.
 */
protected static int jdoGetManagedFieldCount() {
    return 5 + J2EEResourceJdo.jdoGetManagedFieldCount();
}

/**
 * Reloads one field from the StateManager. With 40 inherited fields, index 12 goes to the
 * superclass and index 43 becomes relative index 3, rowPrefetchSize_. Any relative index above 4
 * throws IllegalArgumentException.
 */
public void jdoReplaceField(int index) {
    if (index - WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount < 0) {
        super.jdoReplaceField(index);
    }
    else {
        index -= WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount;
        switch (index) {
            case 0: {
                this.JNDIName_ = this.jdoStateManager.replacingStringField(this, index + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount);
                break;
            }
            case 1: {
                this.pool_ = (WebLogicJDBCConnectionPoolJdo)this.jdoStateManager.replacingObjectField(this, index + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount);
                break;
            }
            case 2: {
                this.rowPrefetchEnabled_ = (Boolean)this.jdoStateManager.replacingObjectField(this, index + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount);
                break;
            }
            case 3: {
                this.rowPrefetchSize_ = (Integer)this.jdoStateManager.replacingObjectField(this, index + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount);
                break;
            }
            case 4: {
                this.streamChunkSize_ = (Integer)this.jdoStateManager.replacingObjectField(this, index + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount);
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }
}

/**
 * Replaces the fields one by one in the order given; each index is routed as in jdoReplaceField.
 */
public void jdoReplaceFields(final int[] indices) {
    for (int i = 0; i < indices.length; ++i) {
        this.jdoReplaceField(indices[i]);
    }
}

/**
 * Hands the current value of one field to the StateManager, routed by the same
 * absolute-to-relative mapping as jdoReplaceField.
 */
public void jdoProvideField(int index) {
    if (index - WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount < 0) {
        super.jdoProvideField(index);
    }
    else {
        index -= WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount;
        switch (index) {
            case 0: {
                this.jdoStateManager.providedStringField(this, index + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount, this.JNDIName_);
                break;
            }
            case 1: {
                this.jdoStateManager.providedObjectField(this, index + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount, this.pool_);
                break;
            }
            case 2: {
                this.jdoStateManager.providedObjectField(this, index + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount, this.rowPrefetchEnabled_);
                break;
            }
            case 3: {
                this.jdoStateManager.providedObjectField(this, index + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount, this.rowPrefetchSize_);
                break;
            }
            case 4: {
                this.jdoStateManager.providedObjectField(this, index + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount, this.streamChunkSize_);
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }
}

public void jdoProvideFields(final int[] indices) {
    for (int i = 0; i < indices.length; ++i) {
        this.jdoProvideField(indices[i]);
    }
}

/**
 * Copies one field straight from another instance of this class, with no StateManager involved;
 * indices below the inherited count go to the superclass.
 */
protected void jdoCopyField(final WebLogicJDBCDataSourceJdo objPC, int index) {
    if (index - WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount < 0) {
        super.jdoCopyField(objPC, index);
    }
    else {
        index -= WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount;
        switch (index) {
            case 0: {
                this.JNDIName_ = objPC.JNDIName_;
                break;
            }
            case 1: {
                this.pool_ = objPC.pool_;
                break;
            }
            case 2: {
                this.rowPrefetchEnabled_ = objPC.rowPrefetchEnabled_;
                break;
            }
            case 3: {
                this.rowPrefetchSize_ = objPC.rowPrefetchSize_;
                break;
            }
            case 4: {
                this.streamChunkSize_ = objPC.streamChunkSize_;
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }
}

/**
 * Both instances must share the same non-null StateManager. A different manager gives
 * IllegalArgumentException, a missing one IllegalStateException, and an object of another class a
 * ClassCastException from the cast.
 */
public void jdoCopyFields(final Object obj, final int[] fields) {
    final WebLogicJDBCDataSourceJdo other = (WebLogicJDBCDataSourceJdo)obj;
    if (other.jdoStateManager != this.jdoStateManager) {
        throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
        throw new IllegalStateException();
    }
    for (int i = 0; i < fields.length; ++i) {
        this.jdoCopyField(other, fields[i]);
    }
}

/**
 * With jdoFlags at or below 0, or no StateManager, the field is read directly. Otherwise a field
 * the StateManager reports as loaded is read directly and any other is fetched through it, which
 * can load the value on demand.
 */
public static final String jdoGetJNDIName_(final WebLogicJDBCDataSourceJdo objPC) {
    if (objPC.jdoFlags <= 0) {
        return objPC.JNDIName_;
    }
    final StateManager jdoStateManager = objPC.jdoStateManager;
    if (jdoStateManager == null) {
        return objPC.JNDIName_;
    }
    final int n = 0 + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount;
    if (jdoStateManager.isLoaded(objPC, n)) {
        return objPC.JNDIName_;
    }
    return jdoStateManager.getStringField(objPC, n, objPC.JNDIName_);
}

/**
 * With jdoFlags equal to 0, or no StateManager, the field is written directly. Otherwise the old
 * and new values go to the StateManager, which records the change.
 */
public static final void jdoSetJNDIName_(final WebLogicJDBCDataSourceJdo objPC, final String val) {
    if (objPC.jdoFlags == 0) {
        objPC.JNDIName_ = val;
        return;
    }
    final StateManager jdoStateManager = objPC.jdoStateManager;
    if (jdoStateManager == null) {
        objPC.JNDIName_ = val;
        return;
    }
    jdoStateManager.setStringField(objPC, 0 + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount, objPC.JNDIName_, val);
}

/**
 * Unlike the other getters, this one skips the jdoFlags test and consults the StateManager
 * whenever one is attached and the field is not loaded.
 */
public static final WebLogicJDBCConnectionPoolJdo jdoGetpool_(final WebLogicJDBCDataSourceJdo objPC) {
    final StateManager jdoStateManager = objPC.jdoStateManager;
    if (jdoStateManager == null) {
        return objPC.pool_;
    }
    final int n = 1 + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount;
    if (jdoStateManager.isLoaded(objPC, n)) {
        return objPC.pool_;
    }
    return (WebLogicJDBCConnectionPoolJdo)jdoStateManager.getObjectField(objPC, n, objPC.pool_);
}

/**
 * Writes directly only when no StateManager is attached; otherwise the change always goes through
 * setObjectField, whatever jdoFlags holds.
 */
public static final void jdoSetpool_(final WebLogicJDBCDataSourceJdo objPC, final WebLogicJDBCConnectionPoolJdo val) {
    final StateManager jdoStateManager = objPC.jdoStateManager;
    if (jdoStateManager == null) {
        objPC.pool_ = val;
        return;
    }
    jdoStateManager.setObjectField(objPC, 1 + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount, objPC.pool_, val);
}

/**
 * Same read rule as the JNDI name getter, for the Boolean prefetch flag at relative index 2.
 */
public static final Boolean jdoGetrowPrefetchEnabled_(final WebLogicJDBCDataSourceJdo objPC) {
    if (objPC.jdoFlags <= 0) {
        return objPC.rowPrefetchEnabled_;
    }
    final StateManager jdoStateManager = objPC.jdoStateManager;
    if (jdoStateManager == null) {
        return objPC.rowPrefetchEnabled_;
    }
    final int n = 2 + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount;
    if (jdoStateManager.isLoaded(objPC, n)) {
        return objPC.rowPrefetchEnabled_;
    }
    return (Boolean)jdoStateManager.getObjectField(objPC, n, objPC.rowPrefetchEnabled_);
}

/**
 * Same write rule as the JNDI name setter, passing old and new Boolean values to setObjectField.
 */
public static final void jdoSetrowPrefetchEnabled_(final WebLogicJDBCDataSourceJdo objPC, final Boolean val) {
    if (objPC.jdoFlags == 0) {
        objPC.rowPrefetchEnabled_ = val;
        return;
    }
    final StateManager jdoStateManager = objPC.jdoStateManager;
    if (jdoStateManager == null) {
        objPC.rowPrefetchEnabled_ = val;
        return;
    }
    jdoStateManager.setObjectField(objPC, 2 + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount, objPC.rowPrefetchEnabled_, val);
}

/**
 * Same read rule, for the Integer prefetch size at relative index 3.
 */
public static final Integer jdoGetrowPrefetchSize_(final WebLogicJDBCDataSourceJdo objPC) {
    if (objPC.jdoFlags <= 0) {
        return objPC.rowPrefetchSize_;
    }
    final StateManager jdoStateManager = objPC.jdoStateManager;
    if (jdoStateManager == null) {
        return objPC.rowPrefetchSize_;
    }
    final int n = 3 + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount;
    if (jdoStateManager.isLoaded(objPC, n)) {
        return objPC.rowPrefetchSize_;
    }
    return (Integer)jdoStateManager.getObjectField(objPC, n, objPC.rowPrefetchSize_);
}

public static final void jdoSetrowPrefetchSize_(final WebLogicJDBCDataSourceJdo objPC, final Integer val) {
    if (objPC.jdoFlags == 0) {
        objPC.rowPrefetchSize_ = val;
        return;
    }
    final StateManager jdoStateManager = objPC.jdoStateManager;
    if (jdoStateManager == null) {
        objPC.rowPrefetchSize_ = val;
        return;
    }
    jdoStateManager.setObjectField(objPC, 3 + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount, objPC.rowPrefetchSize_, val);
}

/**
 * Same read rule, for the Integer stream chunk size at relative index 4.
 */
public static final Integer jdoGetstreamChunkSize_(final WebLogicJDBCDataSourceJdo objPC) {
    if (objPC.jdoFlags <= 0) {
        return objPC.streamChunkSize_;
    }
    final StateManager jdoStateManager = objPC.jdoStateManager;
    if (jdoStateManager == null) {
        return objPC.streamChunkSize_;
    }
    final int n = 4 + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount;
    if (jdoStateManager.isLoaded(objPC, n)) {
        return objPC.streamChunkSize_;
    }
    return (Integer)jdoStateManager.getObjectField(objPC, n, objPC.streamChunkSize_);
}

public static final void jdoSetstreamChunkSize_(final WebLogicJDBCDataSourceJdo objPC, final Integer val) {
    if (objPC.jdoFlags == 0) {
        objPC.streamChunkSize_ = val;
        return;
    }
    final StateManager jdoStateManager = objPC.jdoStateManager;
    if (jdoStateManager == null) {
        objPC.streamChunkSize_ = val;
        return;
    }
    jdoStateManager.setObjectField(objPC, 4 + WebLogicJDBCDataSourceJdo.jdoInheritedFieldCount, objPC.streamChunkSize_, val);
}

/**
 * jdoPreSerialize runs before the default write so the StateManager can bring the field values in
 * up to date before they are serialized.
 */
private void writeObject(final ObjectOutputStream out) throws IOException {
    this.jdoPreSerialize();
    out.defaultWriteObject();
}

/**
 * Reads the fields back with no extra handling; the restored instance has no StateManager
 * attached.
 */
private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
}
// end of methods added by code generation
}
