/*
 * Maps a web-module topology object onto a persistent JDO record that adds eight managed fields to
 * those WebModuleJdo keeps. Incoming model objects go through persistJdo: it computes their GUIDs,
 * optionally merges duplicate master records, finds or creates the matching JDO, and queues every
 * change in a JdoUpdateMap that is written to the store only afterwards. updateJdoByObj applies
 * each attribute only when data-source prioritization allows it, and records which attributes it
 * wrote. The lookup methods search the JDOs already queued in the update map before the
 * repository, and the compare methods report attribute-level differences against another JDO. The
 * static block and the jdo* methods tie the fields to a JDO StateManager by field number.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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

public class WebSphereWebModuleJdo extends WebModuleJdo implements WebSphereWebModule, PersistenceCapable {
    private static Logger log_ =
        (Logger)LogFactory.getLogger(WebSphereWebModuleJdo.class);
    /**
     * Model interface name, used as the message of the MissingKeyException that the three-argument
     * findJdo throws when neither of its lookups could compute keys.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule";

    /**
     * Returns the same literal as OBJECT_CLASS_NAME; updateJdoByObj passes it to the BiDi
     * normalizer as the class that owns the attribute being transformed.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule";
    }

    /**
     * Default constructor.  Needed by JDO.
     */
    public WebSphereWebModuleJdo() {
        // Primes the attribute-priority cache even for instances built by the JDO runtime, by
        // jdoNewInstance and by the static registration block, all of which use this constructor.
        setAttrPrioCache();
    }

    /**
     * Builds a brand-new record for the version in ctx. The primary key combines the GUID with
     * that version, so the GUID is set before constructPk runs, and run ID and priority come from
     * the request context. Any exception is printed and logged but not thrown, so the caller still
     * gets an object holding whatever was set before the failure.
     */
    public WebSphereWebModuleJdo(Guid guid, 
                                TopologyActionContext ctx) {
    try {
        // Set the GUID.
        if (guid == null) {
            // A null guid means the caller supplies no identity, so a fresh unique one is
            // generated.
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
        } else {
            setGuid(guid);
        }
        // Set the PK.
        setPk(constructPk(getGuid(), ctx.getVersion()));
        // Set the version.
        setVersion(ctx.getVersion());
        // Set the run ID.
        setRunId(ctx.getRequestContext().getRunId());
        // Set the priority.
        setPriority(ctx.getRequestContext().getPriority());
        // Set the deleted flag.
        setDeleted(false);
        // Set the 'created by' field.
    if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
    } else {
        // A missing session or a session that is not a regular user is credited as "system";
        // last-modified-by then copies whichever user was chosen.
        setCreatedBy("system");
    }
        // Set the 'last-modified by' field.
        setLastModifiedBy(getCreatedBy());
        // Set the 'last-modified timestamp' field.
        setLastModifiedTime(System.currentTimeMillis());
        //Initialize the attrPrio string 
        setAttrPrioCache();
    } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }


    //------------------------------------------------------------------
    // Operations to get/set attributes directly modeled in this object. 
    //------------------------------------------------------------------
    /** 
     * The URI for the web module (relative to the root of the EAR).
     * 
     * @return String 
     */
    public String getURI() throws AttributeNotSetException {
        // Unset is signalled only by null in the stored field, so an explicit setURI(null) also
        // makes this throw; callers test hasURI() first, as getAllAttributes does.
        if (jdoGetURI_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetURI_(this);
    }

    /** 
     * The URI for the web module (relative to the root of the EAR).
     * 
     * @param uri
     */
    public void setURI(String uri) {
        jdoSetURI_(this, uri);
    }    
    
    public boolean hasURI() {
        return jdoGetURI_(this) != null;
    }
    /** 
     * Alternate deployment descriptor for the web module (relative
     * to the root of the EAR).
     * 
     * @return String 
     */
    public String getAlternateDD() throws AttributeNotSetException {
        if (jdoGetalternateDD_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetalternateDD_(this);
    }

    /** 
     * Alternate deployment descriptor for the web module (relative
     * to the root of the EAR).
     * 
     * @param alternateDD
     */
    public void setAlternateDD(String alternateDD) {
        jdoSetalternateDD_(this, alternateDD);
    }    
    
    public boolean hasAlternateDD() {
        return jdoGetalternateDD_(this) != null;
    }
    /**
     * Copies the stored list into a new array in iteration order. An empty list gives a
     * zero-length array and a null list throws, and changing the returned array leaves the stored
     * list as it was.
     */
    public WebSphereWebContainer[] getWebContainers() throws AttributeNotSetException {
        if (jdoGetwebContainers_(this) == null) {
            throw new AttributeNotSetException(); 
        }
        WebSphereWebContainer[] containers = 
            new WebSphereWebContainer[jdoGetwebContainers_(this).size()];
            // i tracks the next free array slot while the iterator walks the list that the
            // accessor returned.
            Iterator iter = jdoGetwebContainers_(this).iterator();
            int i = 0;
            while(iter.hasNext()) {
                containers[i] = (WebSphereWebContainer) iter.next();
                i++;
            }
        return containers;
    }
    
    /**
     * Replaces the stored list with a new Vector holding the array's elements in order, duplicates
     * included, because no contains() check is made here as addWebContainers makes.
     */
    public void setWebContainers(WebSphereWebContainer[] webContainers) {
        jdoSetwebContainers_(this, new Vector());
        for (int i=0 ; i<webContainers.length ; i++) {
            jdoGetwebContainers_(this).add(webContainers[i]);
        }
    }
    
    public boolean hasWebContainers() {
        return jdoGetwebContainers_(this) != null;
    }
    

    /**
     * Creates the list on first use, then appends only when no equal element is present; adding
     * the same container twice returns true then false and leaves one entry.
     */
    public boolean addWebContainers(WebSphereWebContainer obj) {
        if (jdoGetwebContainers_(this) == null) {
            jdoSetwebContainers_(this, new Vector());
        }
        boolean success = false;
        if (!jdoGetwebContainers_(this).contains(obj)) {
            jdoGetwebContainers_(this).add(obj);
            success = true;
        }
        return success;
    }

    /**
     * Returns true only when an equal element was found and removed. A null list is first replaced
     * by an empty Vector, so the call returns false yet hasWebContainers() reports true
     * afterwards.
     */
    public boolean removeWebContainers(WebSphereWebContainer obj) {
        if (jdoGetwebContainers_(this) == null) {
            jdoSetwebContainers_(this, new Vector());
        }
        boolean success = false;
        if (jdoGetwebContainers_(this).contains(obj)) {
            jdoGetwebContainers_(this).remove(obj);
            success = true;
        }
        return success;
    }
    /**
     * The flag is held as a Boolean so that null can mean unset; after setDeployed stores a value,
     * hasDeployed() reports true.
     */
    public boolean getDeployed() throws AttributeNotSetException {
        if (jdoGetdeployed_(this) == null) {
        throw new AttributeNotSetException();
        }
        return jdoGetdeployed_(this).booleanValue();
    }

    public void setDeployed(boolean deployed) {
        // Boxes the primitive so that the stored field keeps null free to mean unset.
        jdoSetdeployed_(this, new Boolean(deployed));
    }    
    
    public boolean hasDeployed() {
	if (jdoGetdeployed_(this) == null) {
	    return false;
	} else {
	    return true;
	}
    }
    public WebSphereVirtualHost getVirtualHost() throws AttributeNotSetException {
        if (jdoGetvirtualHost_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetvirtualHost_(this);
    }

    /**
     * Only a WebSphereVirtualHostJdo can be stored: any other implementation of the interface
     * fails the cast with ClassCastException, while null passes the cast and clears the reference.
     */
    public void setVirtualHost(WebSphereVirtualHost virtualHost) {
        jdoSetvirtualHost_(this, (WebSphereVirtualHostJdo)virtualHost);
    }    
    
    public boolean hasVirtualHost() {
        return jdoGetvirtualHost_(this) != null;
    }
    public WebSphereJ2EEApplication getApplication() throws AttributeNotSetException {
        if (jdoGetapplication_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetapplication_(this);
    }

    /**
     * Same cast rule as setVirtualHost: the argument must be a WebSphereJ2EEApplicationJdo or
     * null.
     */
    public void setApplication(WebSphereJ2EEApplication application) {
        jdoSetapplication_(this, (WebSphereJ2EEApplicationJdo)application);
    }    
    
    public boolean hasApplication() {
        return jdoGetapplication_(this) != null;
    }
    public WebSphereNode getNode() throws AttributeNotSetException {
        if (jdoGetnode_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetnode_(this);
    }

    /**
     * Same cast rule as setVirtualHost: the argument must be a WebSphereNodeJdo or null.
     */
    public void setNode(WebSphereNode node) {
        jdoSetnode_(this, (WebSphereNodeJdo)node);
    }    
    
    public boolean hasNode() {
        return jdoGetnode_(this) != null;
    }
    /** 
     * Attribute for storing a custom classloader mode.
     * 
     * @return String 
     */
    public String getClassloaderMode() throws AttributeNotSetException {
        if (jdoGetclassloaderMode_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetclassloaderMode_(this);
    }

    /** 
     * Attribute for storing a custom classloader mode.
     * 
     * @param classloaderMode
     */
    public void setClassloaderMode(String classloaderMode) {
        jdoSetclassloaderMode_(this, classloaderMode);
    }    
    
    public boolean hasClassloaderMode() {
        return jdoGetclassloaderMode_(this) != null;
    }
    //-----------------------------------------------------------------------
    // Operations for retrieval of all instances of this type.
    //-----------------------------------------------------------------------
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Returns the stored instances for the context's version through the inherited query
        // helper; excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebSphereWebModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll but also narrowed to the run ID of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebSphereWebModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Hands garbage collection for this class and the context's version to the inherited helper.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebSphereWebModuleJdo.class, ctx.getVersion(), ctx);
    }
    //-----------------------------------------------------------------------
    // Operations for retrieving all attributes from this object.
    //-----------------------------------------------------------------------
    public Map getAllAttributes() {
        // Adds this class's attributes to the map built by the superclass, keyed by field name and
        // only when set, so an absent key means the attribute is null. Containers go in as an
        // array and deployed as a Boolean; a getter that throws despite its has-check is logged
        // and its key skipped.
        Map m = super.getAllAttributes();
        try {
            if (hasURI())
                m.put("URI", getURI());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasAlternateDD())
                m.put("alternateDD", getAlternateDD());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasWebContainers())
                m.put("webContainers", getWebContainers());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasDeployed())
                m.put("deployed", new Boolean(getDeployed()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasVirtualHost())
                m.put("virtualHost", getVirtualHost());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasApplication())
                m.put("application", getApplication());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasNode())
                m.put("node", getNode());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasClassloaderMode())
                m.put("classloaderMode", getClassloaderMode());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        return m;
    }
    /**
     * A non-empty name is used as is. Otherwise naming rules 0, 1 and 2 are tried in turn, and an
     * empty result from that chain throws AttributeNotSetException instead of returning a blank
     * display name.
     */
    public String generateDisplayName() throws AttributeNotSetException {
	log_.debug("generateDisplayName() start");
	String returnStr = "";
	String name = "";
	boolean attrNotSet = false;
	boolean disabled = false;
	log_.debug("temporary hack");
	if (disabled){ disabled = false; }
	// name starts as "", so an empty getName() reaches the fallback below exactly as an unset name
	// does.
	if (hasName()) {
	    name = name+getName();
	} else {
	    attrNotSet = true;
	}
	// Both an unset and an empty name hand the work to the naming rules.
	if (!(attrNotSet) && (name!=null) && (!(name.equals("")))) {
	    returnStr = returnStr+name;
	} else {
	    log_.debug("attribute name not set");
	    returnStr = generateDisplayNameWithNamingRule0();
	    if ((returnStr==null) || (returnStr.equals(""))) {
		log_.debug("name is null or empty str.  throw AttributeNotSetException");
		throw new AttributeNotSetException("DisplayName cannot be generated.");
	    }
	}
	// Whichever source produced the text, it passes through purifyString with 192, the value this
	// class uses for every string it stores or compares.
	return purifyString(returnStr, 192);
    }
    /**
     * Builds domain:fileName:name, where the domain part is the domain JDO's own display name. As
     * soon as one part is unset or empty, everything built so far is dropped and rule 1's result
     * is returned instead. Example: domain display name "cell1", fileName "shop.war" and name
     * "shop" give "cell1:shop.war:shop".
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
	log_.debug("generateDisplayNameWithNamingRule0() start");
	String returnStr = "";
	String name = "";
	boolean attrNotSet = false;
	boolean disabled = false;
	boolean disabledExist = false;
	if (disabled){ disabled = false; }
	if (hasDomain()) {
	    // An AttributeNotSetException from the domain's own generateDisplayName is not caught
	    // here, so it aborts the whole chain rather than falling back to rule 1.
	    name = name+(((BaseJdo)getDomain()).generateDisplayName());
	} else {
	    attrNotSet = true;
	}
	if ((disabled) && (!disabledExist)) {
	    log_.debug("attribute domain is disabled and not set");
	} else if (((disabled) && (disabledExist)) || (attrNotSet) || (name==null) || (name.equals(""))) {
	    log_.debug("attribute domain not set or null value");
	    returnStr = generateDisplayNameWithNamingRule1();
	    log_.debug("name0="+returnStr);
	    return returnStr;
	} else {
	    returnStr = returnStr+name;
	}
	name = "";
	attrNotSet = false;
	if (disabled){ disabled = false; }
	if (hasFileName()) {
	    name = name+getFileName();
	} else {
	    attrNotSet = true;
	}
	if ((disabled) && (!disabledExist)) {
	    log_.debug("attribute fileName is disabled and not set");
	} else if (((disabled) && (disabledExist)) || (attrNotSet) || (name==null) || (name.equals(""))) {
	    log_.debug("attribute fileName not set or null value");
	    returnStr = generateDisplayNameWithNamingRule1();
	    log_.debug("name0="+returnStr);
	    return returnStr;
	} else {
	    // Parts after the first are joined with a colon; the first part starts the result with no
	    // separator.
	    returnStr = returnStr+":"+name;
	}
	name = "";
	attrNotSet = false;
	if (disabled){ disabled = false; }
	if (hasName()) {
	    name = name+getName();
	} else {
	    attrNotSet = true;
	}
	if ((disabled) && (!disabledExist)) {
	    log_.debug("attribute name is disabled and not set");
	} else if (((disabled) && (disabledExist)) || (attrNotSet) || (name==null) || (name.equals(""))) {
	    log_.debug("attribute name not set or null value");
	    returnStr = generateDisplayNameWithNamingRule1();
	    log_.debug("name0="+returnStr);
	    return returnStr;
	} else {
	    returnStr = returnStr+":"+name;
	}
	return returnStr;
    }
    /**
     * Same three-part layout as rule 0 with the parent's display name in place of the domain's;
     * any unset or empty part hands over to rule 2. Example: parent display name "node1", fileName
     * "shop.war" and name "shop" give "node1:shop.war:shop".
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
	log_.debug("generateDisplayNameWithNamingRule1() start");
	String returnStr = "";
	String name = "";
	boolean attrNotSet = false;
	boolean disabled = false;
	boolean disabledExist = false;
	if (disabled){ disabled = false; }
	if (hasParent()) {
	    // As with the domain in rule 0, an exception from the parent's generateDisplayName
	    // propagates out of the whole chain.
	    name = name+(((BaseJdo)getParent()).generateDisplayName());
	} else {
	    attrNotSet = true;
	}
	if ((disabled) && (!disabledExist)) {
	    log_.debug("attribute parent is disabled and not set");
	} else if (((disabled) && (disabledExist)) || (attrNotSet) || (name==null) || (name.equals(""))) {
	    log_.debug("attribute parent not set or null value");
	    returnStr = generateDisplayNameWithNamingRule2();
	    log_.debug("name1="+returnStr);
	    return returnStr;
	} else {
	    returnStr = returnStr+name;
	}
	name = "";
	attrNotSet = false;
	if (disabled){ disabled = false; }
	if (hasFileName()) {
	    name = name+getFileName();
	} else {
	    attrNotSet = true;
	}
	if ((disabled) && (!disabledExist)) {
	    log_.debug("attribute fileName is disabled and not set");
	} else if (((disabled) && (disabledExist)) || (attrNotSet) || (name==null) || (name.equals(""))) {
	    log_.debug("attribute fileName not set or null value");
	    returnStr = generateDisplayNameWithNamingRule2();
	    log_.debug("name1="+returnStr);
	    return returnStr;
	} else {
	    returnStr = returnStr+":"+name;
	}
	name = "";
	attrNotSet = false;
	if (disabled){ disabled = false; }
	if (hasName()) {
	    name = name+getName();
	} else {
	    attrNotSet = true;
	}
	if ((disabled) && (!disabledExist)) {
	    log_.debug("attribute name is disabled and not set");
	} else if (((disabled) && (disabledExist)) || (attrNotSet) || (name==null) || (name.equals(""))) {
	    log_.debug("attribute name not set or null value");
	    returnStr = generateDisplayNameWithNamingRule2();
	    log_.debug("name1="+returnStr);
	    return returnStr;
	} else {
	    returnStr = returnStr+":"+name;
	}
	return returnStr;
    }
    /**
     * Last rule: returns managedSystemName alone, or an empty string with an info log when it is
     * unset or empty, which then makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
	log_.debug("generateDisplayNameWithNamingRule2() start");
	String returnStr = "";
	String name = "";
	boolean attrNotSet = false;
	boolean disabled = false;
	boolean disabledExist = false;
	if (disabled){ disabled = false; }
	if (hasManagedSystemName()) {
	    name = name+getManagedSystemName();
	} else {
	    attrNotSet = true;
	}
	if ((disabled) && (!disabledExist)) {
	    log_.debug("attribute managedSystemName is disabled and not set");
	} else if (((disabled) && (disabledExist)) || (attrNotSet) || (name==null) || (name.equals(""))) {
	    log_.debug("attribute managedSystemName not set or null value");
	    log_.info("unexpected error: cannot generate displayName");
	} else {
	    returnStr = returnStr+name;
	}
	return returnStr;
    }
    //-----------------------------------------------------------------------
    // Operations for persisting the object to the repository.
    //-----------------------------------------------------------------------
    public static WebSphereWebModuleJdo persistJdo(    
        WebSphereWebModule obj, 
        TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException {
        // Entry point for a standalone object: it starts from an empty source-token map, so the
        // token-to-GUID entries gathered during the call are seen only by the store update inside
        // it.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule, TopologyActionContext)");
        
        // Object that will be returned.
        WebSphereWebModuleJdo returnValue = null;
        
        // Call the 'real' persistJdo operation.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Full persist cycle for one model object: compute its GUID results, optionally merge
     * duplicate master records, optionally alias GUIDs, queue all changes through the six-argument
     * persistJdo, and then write the whole update map with updatePersistentStore. When aliasing is
     * on, the GUID table is updated last. stknGuidMap collects source-token to GUID entries for
     * every object persisted in this call.
     */
    public static WebSphereWebModuleJdo persistJdo(    
        WebSphereWebModule obj, 
        Map stknGuidMap, 
        TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException {
        
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule, Map, TopologyActionContext)");
        
        // Shared by every recursive persist call for this object graph; updateJdoByObj returns at
        // once for any model object already in it.
        Set processedObjs = new HashSet();

        // Unpack JDO key fields from the object we're creating or updating.
        // Find all of the GUIDs associated with the object..  We'll need these in case any other CDB JDOs
        // within the same batch refer to this object.
        // The other thing we'll need is the 'master GUID' for the object.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

        // Collects every new, changed and merged JDO of the batch; nothing reaches the store until
        // updatePersistentStore runs below.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Compute the GUIDs for the object.
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            
        // Determine if there are multiple instances of this comp unit in db.
        // If so, determine the durable master JDO and merge its transients into it.
        // A transient is any master JDO that isn't the durable master JDO.
        if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled())) {
            // getGuidMasters lists the master GUIDs found for this object; only two or more leave
            // something to merge.
            List masterGuids = getGuidMasters(obj, guidMap);
            if (masterGuids != null && masterGuids.size() > 1) {
                //determine masterJDO (durable) and morph transients into it
                ArrayList masterJdos = new ArrayList();
        for (int i = 0; i < masterGuids.size(); i++) {
                    Guid aMasterGuid = (Guid)masterGuids.get(i);
            // Each master record is loaded by GUID; a null returned by the lookup stays in the
            // list and the merge loop below skips it.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
        }

        // MergeUtility picks the record that survives; when it returns null no merge happens and
        // guidMap stays as computed.
        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
        if (durableJdo != null) {
                masterJdos.remove(durableJdo);

            //we need to update guidMap s.t. all of the guids except for the
            //durable guid are refs to the durable one
                GuidResult gResult = getGuidResult(guidMap, obj);
            List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            // Puts the durable GUID first in this object's GUID list, removing its earlier
            // position. Example: list [g1, g2, g3] with durable g2 becomes [g2, g1, g3].
            guids.remove(durableGuid);
            guids.add(0, durableGuid);
        for (int i = 0; i < masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                    // Each remaining record is merged into the durable one with its changes queued
                    // in updateMap, so the merge is written together with the rest of the batch.
                    if (transientJdo != null) {
                        //do the actual merge work here
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                }
            }
        }
        }
        }


        // If aliasing is on, correlate the APC guids with Topomgr guids
        // and update GUID table s.t. topomgr guids that are part of APC
        // are also keyed by APC guids.
        if (props.getTopomgrGuidAliasing()) {
            // Correlation happens here, before any JDO work; the GUID table rows are written by
            // updateGuids only at the end of the method.
            correlateGuids(guidMap, ctx.getVersion());
        }
                        
        } catch (Throwable ex) {
          // Runtime errors such as NullPointerException land here too; the cause reaches only the
          // log, because the new MissingKeyException carries just the message text.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
                
        // Call the 'real' persistJdo operation.
        WebSphereWebModuleJdo jdo = persistJdo(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            
        // Pass stknGuidMap into the update of the store.
        updatePersistentStore(updateMap, ctx, stknGuidMap);


        // The GUID table is touched only after the store update above has run.
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The cast requires the context's persistence manager to be a Kodo persistence
            // manager. The connection is closed in the finally block whether updateGuids succeeds
            // or throws, and a failure to close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                // Update the GUID table.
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
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Finds or creates the JDO for obj and queues its attribute changes without writing anything,
     * since the caller stores updateMap afterwards. The parent is persisted first, so it is
     * already queued when this object's attributes refer to it. Returns the JDO found again for
     * obj at the end, or null when none of this class turns up.
     */
    public static WebSphereWebModuleJdo persistJdo(
        WebSphereWebModule obj, 
        List guidMap,
        TopologyActionContext ctx,
                            Set processedObjs,
                            JdoUpdateMap updateMap,
                            Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        // Stays null for a new record, so updateJdoByObj then works without stored priorities; for
        // an existing record it is loaded from the stored priority string below.
        String attrPriosFromDb = null;
        
    // Create and store any other objects in the object model
    // referred to by one or more attributes of this object.
    try {
      if (obj.hasParent()) {
        // A GuidExistsException from the parent is rethrown, while an unset parent is only logged
        // and the persist goes on.
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      //bubble up exception here
      throw ex;
    }
        ctx.getAuditLog();
    ctx.getPersistenceManager();
    // Use the primary key fields to see if an equivalent object already
    // exists in the repository.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // findJdo looks among the JDOs already queued in updateMap before the repository, so an
        // object met twice in one batch resolves to the same JDO.
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID there is no identity to create the record under, so the persist
            // stops with MissingKeyException.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            } 
            // Object does not already exist in the repository, so add it.
            WebSphereWebModuleJdo jdo = new WebSphereWebModuleJdo(masterGuid, ctx);
            // Objects with a source token map that token to the GUID. Objects without one are
            // pooled in a single Set under the key "", so several token-less objects in one batch
            // accumulate instead of replacing each other; the set is updated in place and put back
            // under the same key.
            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {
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
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            // Add the new Jdo to updateMap 
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID "+ masterGuid);
        // update attributes of this object.
        try {
          // attrPriosFromDb is still null here, so the new record's attributes are applied against
          // no stored priorities.
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          throw ex;
        }
        
        } else {
        // Register the existing object in updateMap without any change of its own.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));


        // Get the key prioritization string for this jdo.
        // It is used as a baseline for comparison with the values
        // found in APC; if incoming item's prio is
        // lower than what is in the key prio string (or not present),
        // then the attribute on the jdo is not updated (the previously held
        // value remains in place instead.
        if ((existingJdo != null) && (existingJdo.hasAttrPrios()))
            {
                // A stored JDO without attribute priorities leaves attrPriosFromDb null, and
                // updateJdoByObj receives that null unchanged.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) 
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
            }
            
            // Same token bookkeeping as for a new record, but with the existing record's GUID.
            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }

        // If this is a duplicate of an object that has been marked for deletion, unmark it.
            if (existingJdo.getDeleted()) 
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

        // Priority is lowered here but never raised: a stored 5 with an incoming 3 queues an
        // update to 3, while an incoming 7 leaves 5 in place.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) 
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

        // Three cases by the stored record's class. This class or a subclass is updated in place.
        // A superclass of this one is morphed into a new WebSphereWebModuleJdo. Any other class is
        // only logged with Jdo.E.19, and the final lookup below then fails its cast.
        if (WebSphereWebModuleJdo.class.isAssignableFrom(existingJdo.getClass()) ) {
          try {
            ((WebSphereWebModuleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          } catch (GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          throw ex;
          }
                // Only records updated in place get the current request's run ID here, and only
                // when it differs.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
          }
   } else if (existingJdo.getClass().isAssignableFrom(WebSphereWebModuleJdo.class) ) {
      // the instance in the DB is one of our supers - morphing time
        log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
              // The replacement keeps the stored GUID and primary key and takes over the stored
              // field values through copyJdo; morphJdo queues the swap in updateMap before the
              // incoming attributes are applied to the replacement.
              WebSphereWebModuleJdo jdo = null;
        try {
                jdo = new WebSphereWebModuleJdo(existingJdo.getGuid(), ctx);
                jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                // An unset GUID or primary key on the stored record leaves nothing to morph under,
                // so the persist fails with MissingKeyException.
                throw new MissingKeyException();
        }

        existingJdo.copyJdo(jdo,updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          throw ex;
        }
        } else {
              try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "WebSphereWebModuleJdo", existingJdo.getClass().getName() }));
              } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
              }
        }
    }
    
    // Looking obj up again returns whichever JDO is now queued for it, including one created or
    // morphed above. If that JDO is of another class the cast fails, and a GuidExistsException
    // naming the existing record is thrown.
    WebSphereWebModuleJdo objToReturn = null;
      BaseJdo bjdo = null;
      try {
    bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (WebSphereWebModuleJdo)bjdo;
      } catch (ClassCastException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        try {
          // getGuid() is called only so that a found JDO without a GUID throws
          // AttributeNotSetException; that case is logged, and null is returned instead of
          // throwing.
          bjdo.getGuid(); // throw in case it does not have one yet
          throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        } catch (AttributeNotSetException iex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
        } catch (GuidExistsException iex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
          throw iex;
        }

      }
            
        // A null result reruns the lookup through findJdoTest, whose per-key logging shows which
        // key failed to match, before Jdo.E.6 is reported. A MissingKeyException from that rerun
        // leaves the method; otherwise null is returned.
        if ((objToReturn == null) || (!(objToReturn instanceof WebSphereWebModuleJdo))) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "WebSphereWebModuleJdo" }));
    }
    return objToReturn;
    }
    
    // Variant with the source-token map as last argument; delegates to persistJdo().
    public static WebSphereWebModuleJdo persistJdo3(    
        WebSphereWebModule obj, 
        TopologyActionContext ctx,
                                  Map stknGuidMap) 
        throws AccessException, MissingKeyException, GuidExistsException {
        
    // Same as the two-argument form, except that the caller supplies the source-token map and so
    // still holds the recorded token-to-GUID entries after the call.
    log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule,"
            + " TopologyActionContext, Map");
        
        // Object that will be returned.
        WebSphereWebModuleJdo returnValue = null;
        
        // Call the 'real' persistJdo operation.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule, TopologyActionContext, Map");
        return returnValue;
    }

    //-----------------------------------------------------------------------
    // Operations for locating an existing JDO.
    //-----------------------------------------------------------------------
    public static BaseJdo getJdoByGuid(
        WebSphereWebModule obj, 
        TopologyActionContext ctx) {
        // Looks up only by the GUID already carried on obj; without one it returns null without
        // computing GUIDs or searching an update map.
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return (BaseJdo)getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
        return null;
    }

    /**
     * Computes GUID results for obj and loads the record stored under its master GUID, consulting
     * the repository only and not updateMap. Failures while computing or loading are logged and
     * give null.
     */
    public static BaseJdo getJdo(
        WebSphereWebModule obj, 
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
        
        // Unpack JDO key fields from the object we're looking for...
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // No master GUID: if there is also no top GUID the object cannot be keyed at all and
    // MissingKeyException is thrown; otherwise null is returned.
    if (masterGuid == null) {
        if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      } else {
        return null;
      }
    }
    
        try {
          return (BaseJdo)getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    
    }
    
    /**
     * Resolves obj by GUID: first any queued JDO whose GUID equals the top GUID, then the stored
     * record under the master GUID. A missing top GUID throws MissingKeyException, and a missing
     * master GUID returns null.
     */
    public static BaseJdo findJdo(
        WebSphereWebModule obj, 
        List guidMap,
        TopologyActionContext ctx,
                JdoUpdateMap updateMap )
        throws MissingKeyException {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object "+obj + " with GUID " + guid);
    BaseJdo j = null;

    // Look first among the JDOs already queued in this update.
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        j = (BaseJdo)iter.next();
        // A queued JDO without a GUID is logged and skipped rather than ending the search.
        try {
            if (j.getGuid().equals(guid)) {
                log_.debug("Found jdo "+j+" for object "+obj + " with GUID " + guid);
            return j;
            }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
    }


    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
        return null;
    } else {
      return getJdoByGuidInternal(masterGuid, ctx);
    }

    }

    /**
     * Tries this class's key match first and falls back to WebModuleJdo's lookup.
     * MissingKeyException is thrown only when both lookups threw it; if just one did, the other's
     * result stands, and that result may be null.
     */
    public static BaseJdo findJdo(
        WebSphereWebModule obj, 
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
        boolean missingKey = false;

    try {
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
    } catch (MissingKeyException mkex) {
        missingKey = true;
    }

        try {
            return WebModuleJdo.findJdo(obj, ctx, updateMap); 
        } catch (MissingKeyException mkex) {
          if (missingKey)  {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
              } else {
                return null;
              }
        } 
        
    }
        

    /**
     * Key-based lookup: first any queued WebSphereWebModuleJdo whose fileName, domain and name
     * match obj's keys, then the repository through getJdo. The key map is cleared in the finally
     * block, including when getJdo throws MissingKeyException.
     */
    public static BaseJdo findSpecificJdo(
        WebSphereWebModule obj, 
        TopologyActionContext ctx,
                      JdoUpdateMap updateMap)
        throws MissingKeyException {
        
        // Attempt to locate an existing object using other keys.
        Set updatedJdos = updateMap.getJdos();
        Map objKeys = null;
        try {
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only queued JDOs of this class are compared; JDOs of other classes in the batch
                // are passed over.
                if (j instanceof WebSphereWebModuleJdo) {
                    if (((WebSphereWebModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) 
                        return j;
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } finally {
    if (objKeys != null) {
          objKeys.clear();
          objKeys = null;
        }  
    }
       
        
    // Object does not already exist in the repository.
        return null;
    }

    /**
     * Diagnostic counterpart of findJdo that persistJdo runs after a failed lookup. It keeps the
     * same order, this class first and then WebModuleJdo, but matches through sameJdoTest, which
     * logs each key that differs. MissingKeyException from either step is not caught here.
     */
    public static BaseJdo findJdoTest(
        WebSphereWebModule obj, 
        TopologyActionContext ctx,
                      JdoUpdateMap updateMap)
        throws MissingKeyException {
        
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
    
        return WebModuleJdo.findJdoTest(obj, ctx, updateMap); 
        
    }
        

    /**
     * Queued JDOs are tested against the WebSphereWebModule interface and then cast to
     * WebSphereWebModuleJdo. sameJdoTest recomputes obj's keys for each candidate instead of
     * taking a prepared key map.
     */
    public static BaseJdo findSpecificJdoTest(
        WebSphereWebModule obj, 
        TopologyActionContext ctx,
                      JdoUpdateMap updateMap)
        throws MissingKeyException {
        
        // Attempt to locate an existing object using other keys.
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof WebSphereWebModule) {
                if (((WebSphereWebModuleJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
        }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

       
        
    // Object does not already exist in the repository.
        return null;
    }

    /**
     * True only if objKeys holds all three keys fileName, domain and name, and each equals the
     * value findLatestValue yields for this JDO from the stored field and updateMap. A key absent
     * from objKeys, or mapped to null, counts as a mismatch; a model object without a domain
     * therefore never matches here. Checks stop at the first mismatch.
     */
    public boolean sameJdo(WebSphereWebModule obj,
                       Map objKeys,
                       TopologyActionContext ctx,
                       JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("fileName") != null) {
                String objVal = (String)objKeys.get("fileName");
                String jdoVal = (String)findLatestValue(this, "fileName", jdoGetfileName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) 
                    notSame = true;
            } else
                notSame = true;
        }
        if (!notSame) {
            if (objKeys.get("domain") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("domain");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", jdoGetdomain_(this), updateMap);
                // domain is compared as a JDO through jdoCompare, not by any name.
                if (!jdoCompare(objVal, jdoVal)) 
                    notSame = true;
            } else
                notSame = true;
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) 
                    notSame = true;
            } else
                notSame = true;
        }

        if (!notSame)
            return true;
        else 
            return false;
    }
    
    /**
     * Unlike sameJdo, an attribute unset on obj is skipped rather than counted as a mismatch, so
     * an object carrying only a name is compared on name alone. Strings are purified with 192
     * first, the domain is resolved through J2EEDomainJdo.findJdo, and each mismatch or unreadable
     * attribute is logged with a new Exception so the stack appears in the log.
     */
    public boolean sameJdoTest(WebSphereWebModule obj,
                       TopologyActionContext ctx,
                       JdoUpdateMap updateMap)
    throws MissingKeyException {
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasFileName()) {
                    String objVal = purifyString(obj.getFileName(), 192);
                    String jdoVal = (String)findLatestValue(this, "fileName", jdoGetfileName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule", jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule", "fileName" }), new Exception());
                notSame = true;
            }
        }
        try {
            if ((!notSame) && (obj.hasDomain())) {
                // J2EEDomainJdo.findJdo may throw MissingKeyException, which is not caught here
                // and leaves the method.
                BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", jdoGetdomain_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule", jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule", "domain" }), new Exception());
            notSame = true;
        } 
        try {
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule", jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule", "name" }), new Exception());
            notSame = true;
        } 

        if (!notSame)
            return true;
        else 
            return false;
    }

    
    /**
     * Builds the key map that sameJdo expects, holding at most three entries: fileName and name,
     * both purified with 192, and domain as the domain's JDO. An unset attribute is simply absent.
     * A domain lookup that throws MissingKeyException is logged and leaves domain out, and a null
     * lookup result is stored as null; sameJdo treats both as no match.
     */
    public static Map getJdoKeys(
        WebSphereWebModule obj,
        TopologyActionContext ctx,
                     JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
            if (obj.hasFileName()) {
                keys.put("fileName", purifyString(obj.getFileName(), 192));
            }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule", "fileName" }), new Exception());
        }
        try {
            if (obj.hasDomain()) {
                keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule", "domain" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule", "name" }), new Exception());
        }

        return keys;
    }

    /**
     * Loose equality on name alone, read through jdoGetname_. A null argument or a null name on
     * either side gives false, so two nameless JDOs are never similar.
     */
    public boolean similarJdo(WebSphereWebModuleJdo obj) {
        if (obj == null)
            return false;

        boolean notSimilar = false;
        if (!notSimilar) {
            if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null)) {
                if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar)
            return true;
        else 
            return false;
    }

    //-----------------------------------------------------------------------
    // Operations for updating an existing object in the repository.
    //-----------------------------------------------------------------------
    public void updateJdoByObj(    
        WebSphereWebModule obj, 
        List guidMap,
        TopologyActionContext ctx,
                Set processedObjs,
                JdoUpdateMap updateMap,
                Map stknGuidMap,
                String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
                
    // Access to hash maps for dealing with prioritization
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    // Applies obj's attributes to this JDO as queued updates, superclass attributes first and then
    // this class's eight. Each attribute is written only if the inherited apc_ allows it, and
    // every write is recorded in attrsThatWereSet under the lowercased attribute name with the
    // incoming data-source id. The class name added here joins the list that checkPrioritization
    // receives for each attribute.
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule");

    // Get the Guid of the MSS doing the writing.
        Guid mssGuid = ctx.getMssGuid();
    // This value stays in place when apc_ is null; prioritization is then skipped and this is the
    // id recorded for each write.
    int incomingDataSourceId = -99999;
    
    // Each entry in the HashMap is: propName=>DataSourceId,timestamp
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // attrPriosFromDb may be null for a new record; it is passed to parseDataSourceInfo as it is.
    if (apc_ != null) {
        // Get the dataSourceId for the 'current' APC processor.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        // Parse this jdo's key prioritization string and put its
        // values into a hashmap for easier access.
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
                
    // If this object has already been updated, just ignore it.
    if (processedObjs.contains(obj))
      return;

    try {
        // If bidiFormat is in ITC, it's authoritative.
        //
        // If it's not in ITC, then we see if bidiFlag is there.
        //   If bidiFlag is there, and indicates that this instance has an explicit BiDi format,
        //   then we need to have it available as a fallback. Also, we don't check for automatic
        //   format detection...since we don't do automatic format detection on non-Simple
        //   string values.
        //
        // Finally, if BiDi format isn't in ITC and bidiFlag isn't there or isn't explicit,
        // then we need to use TC's, and fallback to automatic format detection if TC is not present.
        // (Since we reach here only if the string is Simple, we always do the automatic detection).

      String bidiFormat = null;
            // endLookup is set once a bidiFlag of 1 to 4 on obj has decided the format; the
            // request context is consulted only when no such flag is present.
            boolean endLookup = false;
      boolean bidiTransform = true;
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();

      // Trace: this JDO has no stored format and obj has bidiFlag 2 with format F, so bidiFormat
      // becomes F and string values are transformed. With bidiFlag 3 or 4 nothing is transformed,
      // whatever the format. Any other flag value behaves as if there were no flag.
      if (obj.hasBidiFlag()) {
      int bidiFlag = obj.getBidiFlag();
      if (bidiFlag == 2) {
          endLookup = true;
          if ((bidiFormat == null) && (obj.hasBidiFormat())) {
          bidiFormat = obj.getBidiFormat();
        }
          } else if (bidiFlag == 1) {
              endLookup = true;
              // A format already stored on this JDO wins over automatic detection.
              if (bidiFormat == null)
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
              endLookup = true;
        bidiTransform = false;
            }
      }
            
      // Without a deciding flag, a missing request-context format turns transformation off even
      // when this JDO has its own stored format; a present one is used only if no format was found
      // yet.
      if (!endLookup) {
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
          if (ctxBidiFormat == null) {
        bidiTransform = false;
          } else  {
              if (bidiFormat == null)
          bidiFormat = ctxBidiFormat;
        }
      }
            
            // The chosen format is written back to obj only if BiDiEngine accepts it, otherwise
            // obj's format is cleared, before obj is handed to the superclass update.
            if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) 
                obj.setBidiFormat(bidiFormat);
            else
                obj.setBidiFormat(null);


      // Call the parent class. Pass the APC string along verbatim..
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // Superclass attributes, the inherited keys among them, are queued before this class's own
      // attributes.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      try {
        if (obj.hasURI())
        {
        // Strings are purified with 192 and, when BiDi transformation is on, normalized for this
        // attribute name and class before the priority check.
        String strVal = purifyString(obj.getURI(),192);
        if (bidiTransform) {
                        log_.debug("BiDi Transf of URI");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "URI", getClassName(), bidiFormat);
        }
        // Bypass strict compliance here - write value to ITC
        // only if: prioritization isn't enabled, or the current data source
        //   has higher or equal prio than does the db. 
        boolean shouldWrite = true;
        if (apc_ != null) {
            // checkPrioritization decides per attribute, from the incoming data source, the stored
            // per-attribute sources and the class names collected so far.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "URI");
        }
        if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "URI", strVal));
            String tmp = "URI";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            // Keys are lowercased, so "URI" is recorded as "uri" and "alternateDD" as
            // "alternatedd".
            attrsThatWereSet.put(tmp, tmpInt);
        }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasAlternateDD())
        {
        String strVal = purifyString(obj.getAlternateDD(),192);
        if (bidiTransform) {
                        log_.debug("BiDi Transf of alternateDD");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "alternateDD", getClassName(), bidiFormat);
        }
        // Bypass strict compliance here - write value to ITC
        // only if: prioritization isn't enabled, or the current data source
        //   has higher or equal prio than does the db. 
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "alternateDD");
        }
        if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "alternateDD", strVal));
            String tmp = "alternateDD";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
        }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      int i;
      try {
        if (obj.hasWebContainers())
        {
        WebSphereWebContainer[] array = obj.getWebContainers();
        List newSet = new Vector();
        // If obj reports containers but returns a null array, newSet stays empty and an update
        // with a zero-length array is still queued when the write is allowed.
        if (array != null) {
          for (i = 0; i < array.length; i++) {
            if (array[i] != null) {
              try {
                // Each container goes through persistOther with the same batch state before being
                // referenced. A null entry is skipped with warning Jdo.W.15, and a cast failure on
                // the result ends up in the outer catch.
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add((WebSphereWebContainerJdo)bj);
              } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;
              }
            } else {
              log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer" }));
            }
          }
        }                                     
            // Bypass strict compliance here - write value to ITC
            // only if: prioritization isn't enabled, or the current data source
            //   has higher or equal prio than does the db. 
            boolean shouldWrite = true;
        if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "webContainers");
        }
        if (shouldWrite) {
                // The container list is queued as a JdoArrayUpdate carrying DeployedTo as its
                // relation class; the boolean arguments are passed as given.
                updateMap.add(this, new JdoArrayUpdate(this, "webContainers", newSet.toArray(new WebSphereWebContainer[0]),false,DeployedTo.class,false));
                String tmp = "webContainers";
        tmp = tmp.toLowerCase();
        Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasDeployed())
        {
            // Bypass strict compliance here - write value to ITC
            // only if: prioritization isn't enabled, or the current data source
            //   has higher or equal prio than does the db. 
            boolean shouldWrite = true;
        if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "deployed");
        }
        if (shouldWrite) {
                // deployed is boxed and has no BiDi handling, since it is not a string.
                updateMap.add(this, new JdoPrimitiveUpdate(this, "deployed", new Boolean(obj.getDeployed())));
                String tmp = "deployed";
        tmp = tmp.toLowerCase();
        Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasVirtualHost())
        {
        BaseJdo bj = null;
        try {
          // persistOther runs before the priority check, so its work on the host happens even when
          // the reference write is then refused.
          bj = (WebSphereVirtualHostJdo)persistOther(obj.getVirtualHost(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          throw ex;
        }
            // Bypass strict compliance here - write value to ITC
            // only if: prioritization isn't enabled, or the current data source
            //   has higher or equal prio than does the db. 
            boolean shouldWrite = true;
        if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "virtualHost");
        }
        if (shouldWrite) {
                // Queued as an object update with AccessedVia as relation class.
                updateMap.add(this, new JdoObjectUpdate(this, "virtualHost", bj, false , AccessedVia.class, false));
                String tmp = "virtualHost";
        tmp = tmp.toLowerCase();
        Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasApplication())
        {
        BaseJdo bj = null;
        try {
          bj = (WebSphereJ2EEApplicationJdo)persistOther(obj.getApplication(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          throw ex;
        }
            // Bypass strict compliance here - write value to ITC
            // only if: prioritization isn't enabled, or the current data source
            //   has higher or equal prio than does the db. 
            boolean shouldWrite = true;
        if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "application");
        }
        if (shouldWrite) {
                // Same pattern as virtualHost but with Federates as relation class, and with the
                // last flag true where virtualHost and node pass false.
                updateMap.add(this, new JdoObjectUpdate(this, "application", bj, false , Federates.class, true));
                String tmp = "application";
        tmp = tmp.toLowerCase();
        Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasNode())
        {
        BaseJdo bj = null;
        try {
          bj = (WebSphereNodeJdo)persistOther(obj.getNode(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          throw ex;
        }
            // Bypass strict compliance here - write value to ITC
            // only if: prioritization isn't enabled, or the current data source
            //   has higher or equal prio than does the db. 
            boolean shouldWrite = true;
        if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "node");
        }
        if (shouldWrite) {
                // node is queued with DeployedTo, the same relation class the container list uses.
                updateMap.add(this, new JdoObjectUpdate(this, "node", bj, false , DeployedTo.class, false));
                String tmp = "node";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasClassloaderMode())
        {
        // Same string handling as URI and alternateDD: purify, optional BiDi normalization, then
        // the priority check.
        String strVal = purifyString(obj.getClassloaderMode(),192);
        if (bidiTransform) {
                        log_.debug("BiDi Transf of classloaderMode");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "classloaderMode", getClassName(), bidiFormat);
        }
        // Bypass strict compliance here - write value to ITC
        // only if: prioritization isn't enabled, or the current data source
        //   has higher or equal prio than does the db. 
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "classloaderMode");
        }
        if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "classloaderMode", strVal));
            String tmp = "classloaderMode";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
        }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

    } catch (Exception ex) {
        // Everything thrown in the body ends here. MissingKeyException and GuidExistsException
        // keep their type; any other exception, such as a failed cast of a persistOther result,
        // becomes a MissingKeyException with message Jdo.E.3.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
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
     * Copies this class's non-null fields onto copyToJdo after the superclass copy; fields null
     * here leave the target's values untouched. A target of another class gets only the superclass
     * part, with Jdo.E.11 logged. persistJdo uses this when morphing a superclass record.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // Call the parent class.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof WebSphereWebModuleJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }        
        WebSphereWebModuleJdo jdo = (WebSphereWebModuleJdo)copyToJdo;
    try {
        if (jdoGetURI_(this) != null)
            jdoSetURI_(jdo, jdoGetURI_(this));
        if (jdoGetalternateDD_(this) != null)
            jdoSetalternateDD_(jdo, jdoGetalternateDD_(this));
                if (jdoGetwebContainers_(this) != null)
                    jdoSetwebContainers_(jdo, jdoGetwebContainers_(this));                        
        if (jdoGetdeployed_(this) != null)
            jdoSetdeployed_(jdo, jdoGetdeployed_(this));
                if (jdoGetvirtualHost_(this) != null)
                    jdoSetvirtualHost_(jdo, jdoGetvirtualHost_(this));                        
                if (jdoGetapplication_(this) != null)
                    jdoSetapplication_(jdo, jdoGetapplication_(this));                        
                if (jdoGetnode_(this) != null)
                    jdoSetnode_(jdo, jdoGetnode_(this));    
                    
        if (jdoGetclassloaderMode_(this) != null)
            jdoSetclassloaderMode_(jdo, jdoGetclassloaderMode_(this));
    } catch (Exception ex) {
        // An exception stops the copy part-way; fields copied before it stay on the target, and
        // the error is only logged.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
    }
    }
 
    //-----------------------------------------------------------------------
    // Operations for removing references to this object from other objects.
    //-----------------------------------------------------------------------
    public void removeJdoRefs(TopologyActionContext ctx) {

    // Call the parent class.
    super.removeJdoRefs(ctx);
  }

    /**
     * Only forwards to the superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
    throws AttributeNotSetException {
        // Call the parent class.
        super.removeJdoRefs(ctx, removedGuidSet);
        
    }
    
    /**
     * Only forwards to the superclass.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {

    // Call the parent class.
    super.deleteJdoRefs(ctx);
    }

    /**
     * Only forwards to the superclass.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
    throws AttributeNotSetException {
        // Call the parent class.
        super.deleteJdoRefs(ctx, removedGuidSet);
      
    }
    
    /**
     * Undoes a deletion by calling undelete; ctx is not used.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        this.undelete();
    }
    /**
     * Convenience method which calls the
     * compareJdo operation with just the
     * typical parameters and creates the required
     * data structures to provide the four
     * operation signature.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o,includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * Compares the attributes of this JDO with those of another one;
     * pairs already present in refMap are not compared again.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
        // A pair already recorded in refMap returns at once with no nested results added here,
        // which stops repeated comparison when related JDOs refer back to each other.
        if (refMap.get(this, o) !=null)
        return new ObjectCompareResults(this,o);
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep,refMap);
        WebSphereWebModuleJdo obj;
        // If o is not of this class, only the superclass's differences are returned; the cast
        // failure is caught, not reported.
        try {
            obj = (WebSphereWebModuleJdo)o;
        } catch (Exception ex) {
            return results;
        }
    // Primitive attributes: set on one side only gives a one-sided result, set on both but unequal
    // gives both values, and null on both sides gives nothing.
    if ((jdoGetURI_(this) != null) || (jdoGetURI_(obj) != null)) {
      if (jdoGetURI_(this) == null) {
        results.addNestedResults("URI", new PrimitiveCompareResults(null, jdoGetURI_(obj)));
      } else if (jdoGetURI_(obj) == null) {
        results.addNestedResults("URI", new PrimitiveCompareResults(jdoGetURI_(this), null));
      } else if (!jdoGetURI_(this).equals(jdoGetURI_(obj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = URI");
        results.addNestedResults("URI", new PrimitiveCompareResults(jdoGetURI_(this), jdoGetURI_(obj)));
      }
    }


    if ((jdoGetalternateDD_(this) != null) || (jdoGetalternateDD_(obj) != null)) {
      if (jdoGetalternateDD_(this) == null) {
        results.addNestedResults("alternateDD", new PrimitiveCompareResults(null, jdoGetalternateDD_(obj)));
      } else if (jdoGetalternateDD_(obj) == null) {
        results.addNestedResults("alternateDD", new PrimitiveCompareResults(jdoGetalternateDD_(this), null));
      } else if (!jdoGetalternateDD_(this).equals(jdoGetalternateDD_(obj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = alternateDD");
        results.addNestedResults("alternateDD", new PrimitiveCompareResults(jdoGetalternateDD_(this), jdoGetalternateDD_(obj)));
      }
    }


    // Containers are paired by similarJdo, not by position. Each left container takes the first
    // similar right one, and a non-empty deep comparison is kept; unmatched left ones are reported
    // left-only, and a second pass reports right ones with no similar left partner. Example: left
    // {A, B}, right {B2, C} with B similar to B2 gives A left-only, C right-only, and B against B2
    // nested if they differ.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection left = jdoGetwebContainers_(this);
    Collection right = jdoGetwebContainers_(obj);

    // Both lists null or empty means the containers are not compared at all.
    if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
      if (left != null) {
        for (Iterator leftIter = left.iterator(); leftIter.hasNext();  ) {
          WebSphereWebContainerJdo jdoLeft = (WebSphereWebContainerJdo)leftIter.next();
          boolean matchFound = false;
          if (right != null) {
            for (Iterator rightIter = right.iterator(); !matchFound && rightIter.hasNext();  ) {
              WebSphereWebContainerJdo jdoRight = (WebSphereWebContainerJdo)rightIter.next();
              if (jdoLeft.similarJdo(jdoRight)) {
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,includeDynamic, includeDeep, refMap);
                if (!r.isEmpty())
                arrayCmp.addNestedResultsMatch(r);
                matchFound = true;
              }
            }
          }
          if (!matchFound) { 
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = webContainers, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      } 
      if (right != null) {
        for (Iterator rightIter = right.iterator(); rightIter.hasNext();  ) {
          WebSphereWebContainerJdo jdoRight = (WebSphereWebContainerJdo)rightIter.next();
          boolean matchFound = false;
          if (left != null) {
            for (Iterator leftIter = left.iterator(); !matchFound && leftIter.hasNext();  ) {
              WebSphereWebContainerJdo jdoLeft = (WebSphereWebContainerJdo)leftIter.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
              }
            }
          }
          if (!matchFound) { 
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = webContainers, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      } 
    }
    if (!arrayCmp.isEmpty())
    results.addNestedResults("webContainers", arrayCmp);


    // deployed is compared by Boolean equality under the same one-sided rules as the strings.
    if ((jdoGetdeployed_(this) != null) || (jdoGetdeployed_(obj) != null)) {
      if (jdoGetdeployed_(this) == null) {
        results.addNestedResults("deployed", new PrimitiveCompareResults(null, jdoGetdeployed_(obj)));
      } else if (jdoGetdeployed_(obj) == null) {
        results.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), null));
      } else if (!jdoGetdeployed_(this).equals(jdoGetdeployed_(obj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = deployed");
          results.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), jdoGetdeployed_(obj)));
      }
    }


    // Object references: one side null gives a one-sided result; the last branch is taken only
    // when both are non-null, and then compares the two JDOs recursively with the shared refMap.
    if (((jdoGetvirtualHost_(this) == null) && (jdoGetvirtualHost_(obj) != null))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = virtualHost");
      results.addNestedResults("virtualHost", new ObjectCompareResults(null, jdoGetvirtualHost_(obj)));
    } else if (((jdoGetvirtualHost_(this) != null) && (jdoGetvirtualHost_(obj) == null))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = virtualHost");
      results.addNestedResults("virtualHost", new ObjectCompareResults(jdoGetvirtualHost_(this), null));
    } else if ((jdoGetvirtualHost_(this) != null) || (jdoGetvirtualHost_(obj) != null)) {
        ObjectCompareResults r = jdoGetvirtualHost_(this).compareJdo(jdoGetvirtualHost_(obj),includeDynamic, includeDeep,refMap);
    if (!r.isEmpty())
            results.addNestedResults("virtualHost", r);
    }


    if (((jdoGetnode_(this) == null) && (jdoGetnode_(obj) != null))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = node");
      results.addNestedResults("node", new ObjectCompareResults(null, jdoGetnode_(obj)));
    } else if (((jdoGetnode_(this) != null) && (jdoGetnode_(obj) == null))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = node");
      results.addNestedResults("node", new ObjectCompareResults(jdoGetnode_(this), null));
    } else if ((jdoGetnode_(this) != null) || (jdoGetnode_(obj) != null)) {
        ObjectCompareResults r = jdoGetnode_(this).compareJdo(jdoGetnode_(obj),includeDynamic, includeDeep,refMap);
    if (!r.isEmpty())
            results.addNestedResults("node", r);
    }


    if ((jdoGetclassloaderMode_(this) != null) || (jdoGetclassloaderMode_(obj) != null)) {
      if (jdoGetclassloaderMode_(this) == null) {
        results.addNestedResults("classloaderMode", new PrimitiveCompareResults(null, jdoGetclassloaderMode_(obj)));
      } else if (jdoGetclassloaderMode_(obj) == null) {
        results.addNestedResults("classloaderMode", new PrimitiveCompareResults(jdoGetclassloaderMode_(this), null));
      } else if (!jdoGetclassloaderMode_(this).equals(jdoGetclassloaderMode_(obj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = classloaderMode");
        results.addNestedResults("classloaderMode", new PrimitiveCompareResults(jdoGetclassloaderMode_(this), jdoGetclassloaderMode_(obj)));
      }
    }


    return results;
    }
    /**
     * Convenience method which calls the
     * compareJdo operation with just the
     * typical parameters when merging and creates the required
     * data structures to provide the four
     * operation signature.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
	return compareJdoForMerge(o,includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * Compares the attributes of this JDO with those of another one for
     * merging; pairs already present in refMap are not compared again.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
	// Same rules as compareJdo, except that every nested comparison of related JDOs goes through
	// compareJdoForMerge.
	if (refMap.get(this, o) !=null)
	    return new ObjectCompareResults(this,o);
	ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep,refMap);
	WebSphereWebModuleJdo obj;
	try {
	    obj = (WebSphereWebModuleJdo)o;
	} catch (Exception ex) {
	    return results;
	}


	if ((jdoGetURI_(this) != null) || (jdoGetURI_(obj) != null)) {
	    if (jdoGetURI_(this) == null) {
		results.addNestedResults("URI", new PrimitiveCompareResults(null, jdoGetURI_(obj)));
	    } else if (jdoGetURI_(obj) == null) {
		results.addNestedResults("URI", new PrimitiveCompareResults(jdoGetURI_(this), null));
	    } else if (!jdoGetURI_(this).equals(jdoGetURI_(obj))) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = URI");
		results.addNestedResults("URI", new PrimitiveCompareResults(jdoGetURI_(this), jdoGetURI_(obj)));
	    }
	}


	if ((jdoGetalternateDD_(this) != null) || (jdoGetalternateDD_(obj) != null)) {
	    if (jdoGetalternateDD_(this) == null) {
		results.addNestedResults("alternateDD", new PrimitiveCompareResults(null, jdoGetalternateDD_(obj)));
	    } else if (jdoGetalternateDD_(obj) == null) {
		results.addNestedResults("alternateDD", new PrimitiveCompareResults(jdoGetalternateDD_(this), null));
	    } else if (!jdoGetalternateDD_(this).equals(jdoGetalternateDD_(obj))) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = alternateDD");
		results.addNestedResults("alternateDD", new PrimitiveCompareResults(jdoGetalternateDD_(this), jdoGetalternateDD_(obj)));
	    }
	}


	// Container pairing works exactly as in compareJdo, with matched pairs compared through
	// compareJdoForMerge.
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Collection left = jdoGetwebContainers_(this);
	Collection right = jdoGetwebContainers_(obj);

	if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
	    if (left != null) {
		for (Iterator leftIter = left.iterator(); leftIter.hasNext();  ) {
		    WebSphereWebContainerJdo jdoLeft = (WebSphereWebContainerJdo)leftIter.next();
		    boolean matchFound = false;
		    if (right != null) {
			for (Iterator rightIter = right.iterator(); !matchFound && rightIter.hasNext();  ) {
			    WebSphereWebContainerJdo jdoRight = (WebSphereWebContainerJdo)rightIter.next();
			    if (jdoLeft.similarJdo(jdoRight)) {
				ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight,includeDynamic, includeDeep, refMap);
				if (!r.isEmpty())
				arrayCmp.addNestedResultsMatch(r);
				matchFound = true;
			    }
			}
		    }
		    if (!matchFound) { 
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = webContainers, left missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
		    }
		}
	    } 
	    if (right != null) {
		for (Iterator rightIter = right.iterator(); rightIter.hasNext();  ) {
		    WebSphereWebContainerJdo jdoRight = (WebSphereWebContainerJdo)rightIter.next();
		    boolean matchFound = false;
		    if (left != null) {
			for (Iterator leftIter = left.iterator(); !matchFound && leftIter.hasNext();  ) {
			    WebSphereWebContainerJdo jdoLeft = (WebSphereWebContainerJdo)leftIter.next();
			    if (jdoRight.similarJdo(jdoLeft)) {
				matchFound = true;
			    }
			}
		    }
		    if (!matchFound) { 
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = webContainers, right missing");
			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
		    }
		}
	    } 
	}
	if (!arrayCmp.isEmpty())
	results.addNestedResults("webContainers", arrayCmp);


	if ((jdoGetdeployed_(this) != null) || (jdoGetdeployed_(obj) != null)) {
	    if (jdoGetdeployed_(this) == null) {
		results.addNestedResults("deployed", new PrimitiveCompareResults(null, jdoGetdeployed_(obj)));
	    } else if (jdoGetdeployed_(obj) == null) {
		results.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), null));
	    } else if (!jdoGetdeployed_(this).equals(jdoGetdeployed_(obj))) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = deployed");
		  results.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), jdoGetdeployed_(obj)));
	    }
	}


	if (((jdoGetvirtualHost_(this) == null) && (jdoGetvirtualHost_(obj) != null))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = virtualHost");
	    results.addNestedResults("virtualHost", new ObjectCompareResults(null, jdoGetvirtualHost_(obj)));
	} else if (((jdoGetvirtualHost_(this) != null) && (jdoGetvirtualHost_(obj) == null))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = virtualHost");
	    results.addNestedResults("virtualHost", new ObjectCompareResults(jdoGetvirtualHost_(this), null));
	} else if ((jdoGetvirtualHost_(this) != null) || (jdoGetvirtualHost_(obj) != null)) {
	    ObjectCompareResults r = jdoGetvirtualHost_(this).compareJdoForMerge(jdoGetvirtualHost_(obj),includeDynamic, includeDeep,refMap);
	    if (!r.isEmpty())
		results.addNestedResults("virtualHost", r);
	}


	// Unlike compareJdo, the merge comparison also covers the application reference, with the same
	// one-sided and recursive rules as virtualHost.
	if (((jdoGetapplication_(this) == null) && (jdoGetapplication_(obj) != null))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = application");
	    results.addNestedResults("application", new ObjectCompareResults(null, jdoGetapplication_(obj)));
	} else if (((jdoGetapplication_(this) != null) && (jdoGetapplication_(obj) == null))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = application");
	    results.addNestedResults("application", new ObjectCompareResults(jdoGetapplication_(this), null));
	} else if ((jdoGetapplication_(this) != null) || (jdoGetapplication_(obj) != null)) {
	    ObjectCompareResults r = jdoGetapplication_(this).compareJdoForMerge(jdoGetapplication_(obj),includeDynamic, includeDeep,refMap);
	    if (!r.isEmpty())
		results.addNestedResults("application", r);
	}


	if (((jdoGetnode_(this) == null) && (jdoGetnode_(obj) != null))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = node");
	    results.addNestedResults("node", new ObjectCompareResults(null, jdoGetnode_(obj)));
	} else if (((jdoGetnode_(this) != null) && (jdoGetnode_(obj) == null))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = node");
	    results.addNestedResults("node", new ObjectCompareResults(jdoGetnode_(this), null));
	} else if ((jdoGetnode_(this) != null) || (jdoGetnode_(obj) != null)) {
	    ObjectCompareResults r = jdoGetnode_(this).compareJdoForMerge(jdoGetnode_(obj),includeDynamic, includeDeep,refMap);
	    if (!r.isEmpty())
		results.addNestedResults("node", r);
	}


	if ((jdoGetclassloaderMode_(this) != null) || (jdoGetclassloaderMode_(obj) != null)) {
	    if (jdoGetclassloaderMode_(this) == null) {
		results.addNestedResults("classloaderMode", new PrimitiveCompareResults(null, jdoGetclassloaderMode_(obj)));
	    } else if (jdoGetclassloaderMode_(obj) == null) {
		results.addNestedResults("classloaderMode", new PrimitiveCompareResults(jdoGetclassloaderMode_(this), null));
	    } else if (!jdoGetclassloaderMode_(this).equals(jdoGetclassloaderMode_(obj))) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo - Diff = classloaderMode");
		results.addNestedResults("classloaderMode", new PrimitiveCompareResults(jdoGetclassloaderMode_(this), jdoGetclassloaderMode_(obj)));
	    }
	}


	return results;
    }

    //-----------------------------------------------------------------------
    //-----------------------------------------------------------------------
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // True when the repository holds a record of this class with this GUID at a version other
        // than 0; the final true argument is passed to the inherited runQuerySingle as given.
        String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
    paramList.add(jdoGetguid_(this));
        Object obj = runQuerySingle(filter, paramDecl, paramList, WebSphereWebModuleJdo.class, ctx.getPersistenceManager(), true);
        return (obj != null);
    }
  
    /**
     * Class objects filled lazily through loadClass by the static block; each starts null and is
     * set on first use, so a type named several times, such as String, is loaded once.
     */
    static Class webModuleJdoClass;
    static Class stringClass;
    static Class webSphereJ2EEApplicationJdoClass;
    static Class booleanClass;
    static Class webSphereNodeJdoClass;
    static Class webSphereVirtualHostJdoClass;
    static Class listClass;
    static Class webSphereWebModuleJdoClass;

    public String URI_;
    public String alternateDD_;
    public List webContainers_ ;
    public Boolean deployed_;
    public WebSphereVirtualHostJdo virtualHost_ ;
    public WebSphereJ2EEApplicationJdo application_ ;
    public WebSphereNodeJdo node_ ;
    public java.lang.String classloaderMode_;

    /**
     * Field-number bookkeeping: jdoInheritedFieldCount is the number of fields WebModuleJdo
     * manages, and this class's fields take the numbers after it.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    private static final long serialVersionUID = -8486667235080083888L;

    static {
      // Registers this class with JDOImplHelper, passing field names, types and flags in one
      // shared order, the persistent superclass and a prototype instance. The names are listed
      // alphabetically, and that order defines the local field numbers 0 to 7 used by every switch
      // and accessor below, so the arrays, the switches and the accessor offsets must change
      // together.
      jdoInheritedFieldCount = WebModuleJdo.jdoGetManagedFieldCount();
      jdoPersistenceCapableSuperclass = webModuleJdoClass != null ? webModuleJdoClass : (webModuleJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo"));
      jdoFieldNames = new String[] {"URI_","alternateDD_","application_","classloaderMode_","deployed_","node_","virtualHost_","webContainers_"};
      jdoFieldTypes = new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),webSphereJ2EEApplicationJdoClass != null ? webSphereJ2EEApplicationJdoClass : (webSphereJ2EEApplicationJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo")),stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),webSphereNodeJdoClass != null ? webSphereNodeJdoClass : (webSphereNodeJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo")),webSphereVirtualHostJdoClass != null ? webSphereVirtualHostJdoClass : (webSphereVirtualHostJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo")),listClass != null ? listClass : (listClass = loadClass("java.util.List"))};
      // One flag per field, in the same order as the names; the values are passed through
      // unchanged.
      jdoFieldFlags = new byte[] {21,21,26,21,21,26,26,10};
      // The prototype is built with the no-argument constructor, so registration also runs
      // setAttrPrioCache once.
      JDOImplHelper.registerClass(webSphereWebModuleJdoClass != null ? webSphereWebModuleJdoClass : (webSphereWebModuleJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebModuleJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereWebModuleJdo());
    }

    /**
     * A missing class becomes NoClassDefFoundError, so a bad name fails class initialization
     * instead of leaving a null type in the arrays.
     */
    static Class loadClass(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }

    /**
     * Lets the JDO runtime create instances it will manage. The state manager is attached and
     * jdoFlags set to 1, which makes the string and Boolean accessors consult the state manager
     * instead of reading the field; key fields are then taken from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
      WebSphereWebModuleJdo jdo = new WebSphereWebModuleJdo();
      jdo.jdoStateManager = jdoStateManager;
      jdo.jdoFlags = 1;
      jdo.jdoCopyKeyFieldsFromObjectId(oid);
      return jdo;
    }
    
    /**
     * Same as the other factory, but no key fields are copied from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
      WebSphereWebModuleJdo jdo = new WebSphereWebModuleJdo();
      jdo.jdoStateManager = jdoStateManager;
      jdo.jdoFlags = 1;
      return jdo;
    }

    /**
     * Eight local fields on top of all inherited ones; a subclass would number its own fields from
     * this total.
     */
    protected static int jdoGetManagedFieldCount() {
      return 8 + WebModuleJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * Maps an absolute field number to a local one by subtracting jdoInheritedFieldCount, and
     * negative results go to the superclass. Example: with 20 inherited fields, number 24 gives
     * local 4 and reloads deployed_ from the state manager; a local number above 7 throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int i) {
      int localIndex = i - jdoInheritedFieldCount;
      if (localIndex < 0) {
        super.jdoReplaceField(i);
        return;
      }
      switch (localIndex) {
        case 0:
          URI_ = (String) jdoStateManager.replacingStringField(this, i);
          return;
        case 1:
          alternateDD_ = (String) jdoStateManager.replacingStringField(this, i);
          return;
        case 2:
          application_ = (WebSphereJ2EEApplicationJdo) jdoStateManager.replacingObjectField(this, i);
          return;
        case 3:
          classloaderMode_ = (String) jdoStateManager.replacingStringField(this, i);
          return;
        case 4:
          deployed_ = (Boolean) jdoStateManager.replacingObjectField(this, i);
          return;
        case 5:
          node_ = (WebSphereNodeJdo) jdoStateManager.replacingObjectField(this, i);
          return;
        case 6:
          virtualHost_ = (WebSphereVirtualHostJdo) jdoStateManager.replacingObjectField(this, i);
          return;
        case 7:
          webContainers_ = (List) jdoStateManager.replacingObjectField(this, i);
          return;
        default:
          throw new IllegalArgumentException();
      }
    }
    
    /**
     * Applies jdoReplaceField to each number in order; an invalid number throws and the remaining
     * ones are not processed.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
      for (int i = 0; i < fieldNumbers.length; i++) {
        jdoReplaceField(fieldNumbers[i]);
      }
    }
    
    /**
     * Mirror of jdoReplaceField: hands the current value of each local field to the state manager
     * under the same numbering.
     */
    public void jdoProvideField(int i) {
      int localIndex = i - jdoInheritedFieldCount;
      if (localIndex < 0) {
        super.jdoProvideField(i);
        return;
      }
      switch (localIndex) {
        case 0:
          jdoStateManager.providedStringField(this, i, URI_);
          return;
        case 1:
          jdoStateManager.providedStringField(this, i, alternateDD_);
          return;
        case 2:
          jdoStateManager.providedObjectField(this, i, application_);
          return;
        case 3:
          jdoStateManager.providedStringField(this, i, classloaderMode_);
          return;
        case 4:
          jdoStateManager.providedObjectField(this, i, deployed_);
          return;
        case 5:
          jdoStateManager.providedObjectField(this, i, node_);
          return;
        case 6:
          jdoStateManager.providedObjectField(this, i, virtualHost_);
          return;
        case 7:
          jdoStateManager.providedObjectField(this, i, webContainers_);
          return;
        default:
          throw new IllegalArgumentException();
      }
    }
    
    public void jdoProvideFields(int[] fieldNumbers) {
      for (int i = 0; i < fieldNumbers.length; i++) {
        jdoProvideField(fieldNumbers[i]);
      }
    }

    /**
     * Copies one field straight from another instance of this class, bypassing the accessors;
     * jdoCopyFields calls it once per requested number.
     */
    protected void jdoCopyField(WebSphereWebModuleJdo jdo, int i) {
      int localIndex = i - jdoInheritedFieldCount;
      if (localIndex < 0) {
        super.jdoCopyField(jdo, i);
        return;
      }
      switch (localIndex) {
        case 0:
          URI_ = jdo.URI_;
          return;
        case 1:
          alternateDD_ = jdo.alternateDD_;
          return;
        case 2:
          application_ = jdo.application_;
          return;
        case 3:
          classloaderMode_ = jdo.classloaderMode_;
          return;
        case 4:
          deployed_ = jdo.deployed_;
          return;
        case 5:
          node_ = jdo.node_;
          return;
        case 6:
          virtualHost_ = jdo.virtualHost_;
          return;
        case 7:
          webContainers_ = jdo.webContainers_;
          return;
        default:
          throw new IllegalArgumentException();
      }
    }
    
    /**
     * Both instances must share one non-null state manager: differing managers throw
     * IllegalArgumentException, and two null managers throw IllegalStateException, before any
     * field is copied.
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
      WebSphereWebModuleJdo jdo = (WebSphereWebModuleJdo)other;
      if (jdo.jdoStateManager != jdoStateManager) {
        throw new IllegalArgumentException();
      }
      if (jdoStateManager == null) {
        throw new IllegalStateException();
      }
      for (int i = 0; i < fieldNumbers.length; i++) {
        jdoCopyField(jdo, fieldNumbers[i]);
      }
    }
    
    /**
     * Reads the field directly when jdoFlags is 0 or less or no state manager is attached.
     * Otherwise a loaded field is returned directly, and an unloaded one is fetched through
     * getStringField, which also receives the current value.
     */
    public static final String jdoGetURI_(WebSphereWebModuleJdo jdo) {
      if (jdo.jdoFlags <= 0) return jdo.URI_;
      StateManager stateManager = jdo.jdoStateManager;
      if (stateManager == null) return jdo.URI_;
      int i = jdoInheritedFieldCount + 0;
      
      if (jdo.jdoStateManager.isLoaded(jdo, i)) {
        return jdo.URI_;
      }
      return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.URI_);
    }
    
    /**
     * Assigns directly when jdoFlags is 0 or no state manager is attached; otherwise the state
     * manager receives the field number, the old value and the new value, and the field is not
     * assigned here.
     */
    public static final void jdoSetURI_(WebSphereWebModuleJdo jdo, String uri) {
      if (jdo.jdoFlags == 0) {
        jdo.URI_ = uri;
        return;
      }
      StateManager stateManager = jdo.jdoStateManager;
      if (stateManager == null) {
        jdo.URI_ = uri;
        return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.URI_, uri);
    }
    
    /**
     * Same pattern as jdoGetURI_, for local field 1.
     */
    public static final String jdoGetalternateDD_(WebSphereWebModuleJdo jdo) {
      if (jdo.jdoFlags <= 0) return jdo.alternateDD_;
      StateManager stateManager = jdo.jdoStateManager;
      if (stateManager == null) return jdo.alternateDD_;
      int i = jdoInheritedFieldCount + 1;
      
      if (jdo.jdoStateManager.isLoaded(jdo, i)) {
        return jdo.alternateDD_;
      }
      return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.alternateDD_);
    }
    
    /**
     * Same pattern as jdoSetURI_, for local field 1.
     */
    public static final void jdoSetalternateDD_(WebSphereWebModuleJdo jdo, String alternateDD_) {
      if (jdo.jdoFlags == 0) {
        jdo.alternateDD_ = alternateDD_;
        return;
      }
      StateManager stateManager = jdo.jdoStateManager;
      if (stateManager == null) {
        jdo.alternateDD_ = alternateDD_;
        return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.alternateDD_, alternateDD_);
    }
    
    /**
     * Unlike the string and Boolean accessors, the reference accessors ignore jdoFlags: any
     * attached state manager is asked whether local field 2 is loaded and supplies it when it is
     * not.
     */
    public static final WebSphereJ2EEApplicationJdo jdoGetapplication_(WebSphereWebModuleJdo jdo) {
      StateManager stateManager = jdo.jdoStateManager;
      if (stateManager == null) return jdo.application_;
      int i = jdoInheritedFieldCount + 2;
      
      if (jdo.jdoStateManager.isLoaded(jdo, i)) {
        return jdo.application_;
      }
      return (WebSphereJ2EEApplicationJdo) jdo.jdoStateManager.getObjectField(jdo, i, jdo.application_);
    }
    
    /**
     * Any attached state manager receives the change, whatever jdoFlags holds.
     */
    public static final void jdoSetapplication_(WebSphereWebModuleJdo jdo, WebSphereJ2EEApplicationJdo application_) {
      StateManager stateManager = jdo.jdoStateManager;
      if (stateManager == null) {
        jdo.application_ = application_;
        return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.application_, application_);
    }
    
    /**
     * Same pattern as jdoGetURI_, for local field 3.
     */
    public static final String jdoGetclassloaderMode_(WebSphereWebModuleJdo jdo) {
      if (jdo.jdoFlags <= 0) return jdo.classloaderMode_;
      StateManager stateManager = jdo.jdoStateManager;
      if (stateManager == null) return jdo.classloaderMode_;
      int i = jdoInheritedFieldCount + 3;
      
      if (jdo.jdoStateManager.isLoaded(jdo, i)) {
        return jdo.classloaderMode_;
      }
      return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.classloaderMode_);
    }
    
    public static final void jdoSetclassloaderMode_(WebSphereWebModuleJdo jdo, String classloaderMode_) {
      if (jdo.jdoFlags == 0) {
        jdo.classloaderMode_ = classloaderMode_;
        return;
      }
      StateManager stateManager = jdo.jdoStateManager;
      if (stateManager == null) {
        jdo.classloaderMode_ = classloaderMode_;
        return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.classloaderMode_, classloaderMode_);
    }
    
    /**
     * Boolean field 4 follows the string pattern for jdoFlags but is fetched as an object field
     * when unloaded.
     */
    public static final Boolean jdoGetdeployed_(WebSphereWebModuleJdo jdo) {
      if (jdo.jdoFlags <= 0) return jdo.deployed_;
      StateManager stateManager = jdo.jdoStateManager;
      if (stateManager == null) return jdo.deployed_;
      int i = jdoInheritedFieldCount + 4;
      
      if (jdo.jdoStateManager.isLoaded(jdo, i)) {
        return jdo.deployed_;
      }
      return (Boolean) jdo.jdoStateManager.getObjectField(jdo, i, jdo.deployed_);
    }
    
    public static final void jdoSetdeployed_(WebSphereWebModuleJdo jdo, Boolean deployed_) {
      if (jdo.jdoFlags == 0) {
        jdo.deployed_ = deployed_;
        return;
      }
      StateManager stateManager = jdo.jdoStateManager;
      if (stateManager == null) {
        jdo.deployed_ = deployed_;
        return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.deployed_, deployed_);
    }
    
    /**
     * Reference accessor for local field 5; jdoFlags is not consulted.
     */
    public static final WebSphereNodeJdo jdoGetnode_(WebSphereWebModuleJdo jdo) {
      StateManager stateManager = jdo.jdoStateManager;
      if (stateManager == null) return jdo.node_;
      int i = jdoInheritedFieldCount + 5;
      
      if (jdo.jdoStateManager.isLoaded(jdo, i)) {
        return jdo.node_;
      }
      return (WebSphereNodeJdo) jdo.jdoStateManager.getObjectField(jdo, i, jdo.node_);
    }
    
    public static final void jdoSetnode_(WebSphereWebModuleJdo jdo, WebSphereNodeJdo node_) {
      StateManager stateManager = jdo.jdoStateManager;
      if (stateManager == null) {
        jdo.node_ = node_;
        return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.node_, node_);
    }
    
    /**
     * Reference accessor for local field 6; jdoFlags is not consulted.
     */
    public static final WebSphereVirtualHostJdo jdoGetvirtualHost_(WebSphereWebModuleJdo jdo) {
      StateManager stateManager = jdo.jdoStateManager;
      if (stateManager == null) return jdo.virtualHost_;
      int i = jdoInheritedFieldCount + 6;
      
      if (jdo.jdoStateManager.isLoaded(jdo, i)) {
        return jdo.virtualHost_;
      }
      return (WebSphereVirtualHostJdo) jdo.jdoStateManager.getObjectField(jdo, i, jdo.virtualHost_);
    }
    
    public static final void jdoSetvirtualHost_(WebSphereWebModuleJdo jdo, WebSphereVirtualHostJdo virtualHost_) {
      StateManager stateManager = jdo.jdoStateManager;
      if (stateManager == null) {
        jdo.virtualHost_ = virtualHost_;
        return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.virtualHost_, virtualHost_);
    }
    
    /**
     * Reference accessor for local field 7. getWebContainers and the container methods read the
     * list through this accessor, so an unloaded list is fetched before use.
     */
    public static final List jdoGetwebContainers_(WebSphereWebModuleJdo jdo) {
      StateManager stateManager = jdo.jdoStateManager;
      if (stateManager == null) return jdo.webContainers_;
      int i = jdoInheritedFieldCount + 7;
      
      if (jdo.jdoStateManager.isLoaded(jdo, i)) {
        return jdo.webContainers_;
      }
      return (List) jdo.jdoStateManager.getObjectField(jdo, i, jdo.webContainers_);
    }
    
    public static final void jdoSetwebContainers_(WebSphereWebModuleJdo jdo, List webContainers_) {
      StateManager stateManager = jdo.jdoStateManager;
      if (stateManager == null) {
        jdo.webContainers_ = webContainers_;
        return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 7, jdo.webContainers_, webContainers_);
    }
    
    /**
     * jdoPreSerialize runs before the default field serialization, and that order must be kept.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
      jdoPreSerialize();
      stream.defaultWriteObject();
    }
    
    /**
     * Restores the fields by default deserialization and does nothing else.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
    }
}
