/*
 * Persists WebSphereServer model objects as JDO records. It extends J2EEServerJdo with server
 * attributes, with links to node, cell, cluster and process definition, and with lists of e-fixes,
 * shared libraries, endpoints, properties and variables. persistJdo computes GUIDs for the object
 * and looks for an existing record in the pending JdoUpdateMap or the store. It then creates,
 * updates, morphs or replaces that record, queuing changes in the update map so that
 * updatePersistentStore applies them in one step. updateJdoByObj walks the attributes, persists
 * referenced objects through persistOther and uses the priority-derived overwrite flag to decide
 * whether set values may change. sameJdo, getJdoKeys and similarJdo match records by sets of key
 * attributes, and compareJdo reports differences field by field.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
 * Each attribute this class adds is kept in a public field where null means unset. The has methods
 * test that field for null, and the get methods throw AttributeNotSetException when it is null.
 * List-valued attributes are held in Vector-backed Lists and handed out as freshly built arrays.
 */
public class
    WebSphereServerJdo
    extends J2EEServerJdo
    implements WebSphereServer {
	
	private static Logger log_ = LogFactory.getLogger(WebSphereServerJdo.class);
	
    /**
     * Holds the fully qualified name of the model interface, not of this JDO class, and
     * getClassName returns it unchanged, so code that keys on the class name sees the interface
     * name.
     */
    static final String
        OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer";
    
    public String
        getClassName()
    {
        return OBJECT_CLASS_NAME;
    }
    
    /**
     * Builds a new record for the version, run, priority and context IP of the current request.
     * The GUID must be set before the primary key, because constructPk reads it back through
     * getGuid.
     */
    public WebSphereServerJdo(
        com.seldelor.platform.model.Guid guid,
        TopologyActionContext ctx)
    {
        try {
            // A null guid gets a fresh one from IdGenerator. persistJdo always passes a GUID it
            // has already resolved, either the top GUID of the mapping or the GUID of the record
            // being morphed or replaced.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // The key is built from the GUID and ctx.getVersion(), so the same GUID is keyed
            // separately under each version; the morph path in persistJdo later overwrites this
            // key with the existing record's key.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            // The priority copied here is what later persistJdo calls compare against; a lower
            // request priority number is the one that may overwrite this record.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);

	        // createdBy takes the session user name only when a session exists and its user is
	        // regular; a null session or a non-regular user both fall back to the literal
	        // "system".
	        if (ctx.getSessionContext() != null &&
			    ctx.getSessionContext().isRegularUser() ) {
		        setCreatedBy(ctx.getSessionContext().getUserName());
	        }
	        else {
				setCreatedBy("system");
	        }
	        // At creation the last modifier equals the creator, so both fields start identical.
	        setLastModifiedBy(getCreatedBy());

            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            // Any exception here, for example a null request context, is logged and swallowed, so
            // the caller still receives an object whose remaining fields keep their default
            // values.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * Leaves every field null, including the GUID and key; used where a record is filled in later
     * rather than built from a request context.
     */
    public WebSphereServerJdo()
    {
    }
    

    /**
     * Null means unset: getType throws AttributeNotSetException, and updateJdoByObj fills it when
     * it is null or when overwrite is true.
     */
    public String
        type_;
    
    public String
        getType()
        throws AttributeNotSetException
    {
        if (type_ == null) {
            throw new AttributeNotSetException();
        }
        else {
            return type_;
        }
    }
    
    public void
        setType(String value)
    {
        type_ = value;
    }
    
    public boolean
        hasType()
    {
        return type_ != null;
    }

    
    /**
     * Stores the concrete WebSphereNodeJdo so that sameJdo can compare it as a BaseJdo and
     * compareJdo can recurse into it; updateJdoByObj records it with the Federates relation class.
     */
    public WebSphereNodeJdo
        node_;
    
    public WebSphereNode
        getNode()
        throws AttributeNotSetException
    {
        if (node_ == null) {
            throw new AttributeNotSetException();
        }
        else {
            return node_;
        }
    }
    
    public void
        setNode(WebSphereNode value)
    {
        // The cast means only a WebSphereNodeJdo (or null) may be passed; any other WebSphereNode
        // implementation throws ClassCastException here.
        node_ = (WebSphereNodeJdo) value;
    }
    
    public boolean
        hasNode()
    {
        return node_ != null;
    }

    
    /**
     * Holds the linked cell record; updateJdoByObj queues it with the MemberOf relation class, the
     * same class used for cluster_.
     */
    public WebSphereCellJdo
        cell_;
    
    public WebSphereCell
        getCell()
        throws AttributeNotSetException
    {
        if (cell_ == null) {
            throw new AttributeNotSetException();
        }
        else {
            return cell_;
        }
    }
    
    public void
        setCell(WebSphereCell value)
    {
        // As with setNode, a non-JDO WebSphereCell implementation fails the cast with
        // ClassCastException.
        cell_ = (WebSphereCellJdo) value;
    }
    
    public boolean
        hasCell()
    {
        return cell_ != null;
    }

    
    /**
     * E-fix children of this server; updateJdoByObj sets obj as their parent, copyJdo re-parents
     * them, and the remove and delete cascades walk this list.
     */
    public List
        EFixes_;
    
    public WebSphereEFixInfo []
        getEFixes()
        throws AttributeNotSetException
    {
        if (EFixes_ == null) {
            throw new AttributeNotSetException();
        }
        else {
            // Copies the list into a new array on each call, so a caller that edits the returned
            // array does not change the stored list.
            WebSphereEFixInfo [] r = new WebSphereEFixInfo[EFixes_.size()];
            Iterator iter = EFixes_.iterator();
            int i = 0;
            while (iter.hasNext()) {
                r[i] = (WebSphereEFixInfo) iter.next();
                i++;
            }
            return r;
        }
    }
    
    public void
        setEFixes(WebSphereEFixInfo [] values) {
    	// Replaces any existing list with a new Vector filled from values. A null array throws
    	// NullPointerException at values.length, and an empty array leaves an empty list, so
    	// hasEFixes then returns true.
    	EFixes_ = new Vector();
        for (int i = 0; i < values.length; i++) {
            EFixes_.add(values[i]);
        }
    }
    
    public boolean
        hasEFixes()
    {
        return EFixes_ != null;
    }
    
    public boolean
        addEFixes(WebSphereEFixInfo obj)
    {
        // A missing list is created on first add, so adding to an unset attribute makes it set.
        if (EFixes_ == null) {
        	EFixes_ = new Vector();
        }
        
        // Duplicates are rejected by List.contains, which uses equals: adding the same element
        // twice returns true then false and leaves one entry.
        if (! EFixes_.contains(obj)) {
        	EFixes_.add(obj);
            return true;
        }
        else {
            return false;
        }
    }
    
    public boolean
        removeEFixes(WebSphereEFixInfo obj)
    {
        // Even a remove on an unset list creates an empty Vector first, so after this call
        // hasEFixes returns true whether or not anything was removed.
        if (EFixes_ == null) {
        	EFixes_ = new Vector();
        }
        
        // Returns true only when an equal element was present; Vector.remove(Object) drops just
        // the first equal occurrence.
        if (EFixes_.contains(obj)) {
        	EFixes_.remove(obj);
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Shared libraries used by this server; unlike EFixes_, these are not cascaded by
     * removeJdoRefs or deleteJdoRefs.
     */
    public List
        libraries_;
    
    public WebSphereSharedLibrary []
        getLibraries()
        throws AttributeNotSetException
    {
        if (libraries_ == null) {
            throw new AttributeNotSetException();
        }
        else {
            // Same copy-out as getEFixes: a fresh array sized to the list, filled in iteration
            // order.
            WebSphereSharedLibrary [] r = new WebSphereSharedLibrary[libraries_.size()];
            Iterator iter = libraries_.iterator();
            int i = 0;
            while (iter.hasNext()) {
                r[i] = (WebSphereSharedLibrary) iter.next();
                i++;
            }
            return r;
        }
    }
    
    public void
        setLibraries(WebSphereSharedLibrary [] values) {
    	// Replaces rather than merges: a set with two libraries after a set with five leaves
    	// exactly two.
    	libraries_ = new Vector();
        for (int i = 0; i < values.length; i++) {
            libraries_.add(values[i]);
        }
    }
    
    public boolean
        hasLibraries()
    {
        return libraries_ != null;
    }
    
    public boolean
        addLibraries(WebSphereSharedLibrary obj)
    {
        // Lazy creation, as in addEFixes, makes hasLibraries true after the first add.
        if (libraries_ == null) {
        	libraries_ = new Vector();
        }
        
        if (! libraries_.contains(obj)) {
        	libraries_.add(obj);
            return true;
        }
        else {
            return false;
        }
    }
    
    public boolean
        removeLibraries(WebSphereSharedLibrary obj)
    {
        // Creates an empty list when unset, so a remove on an unset attribute returns false and
        // leaves it set but empty.
        if (libraries_ == null) {
        	libraries_ = new Vector();
        }
        
        if (libraries_.contains(obj)) {
        	libraries_.remove(obj);
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Plain string attribute; updateJdoByObj runs it through purifyString and the optional BiDi
     * transformation before storing.
     */
    public String
        clusterUniqueId_;
    
    public String
        getClusterUniqueId()
        throws AttributeNotSetException
    {
        if (clusterUniqueId_ == null) {
            throw new AttributeNotSetException();
        }
        else {
            return clusterUniqueId_;
        }
    }
    
    public void
        setClusterUniqueId(String value)
    {
        clusterUniqueId_ = value;
    }
    
    public boolean
        hasClusterUniqueId()
    {
        return clusterUniqueId_ != null;
    }

    
    /**
     * Linked cluster record, held as the concrete WebSphereClusterJdo so compareJdo can call
     * compareJdo on it directly.
     */
    public WebSphereClusterJdo
        cluster_;
    
    public WebSphereCluster
        getCluster()
        throws AttributeNotSetException
    {
        if (cluster_ == null) {
            throw new AttributeNotSetException();
        }
        else {
            return cluster_;
        }
    }
    
    public void
        setCluster(WebSphereCluster value)
    {
        // A WebSphereCluster that is not a WebSphereClusterJdo fails this cast with
        // ClassCastException.
        cluster_ = (WebSphereClusterJdo) value;
    }
    
    public boolean
        hasCluster()
    {
        return cluster_ != null;
    }

    
    /**
     * Boxed Integer rather than int so that null can mean unset; compareJdo compares it with
     * Integer.equals, which compares values.
     */
    public Integer
        clusterWeight_;
    
    public int
        getClusterWeight()
        throws AttributeNotSetException
    {
        if (clusterWeight_ == null) {
            throw new AttributeNotSetException();
        }
        else {
            // Unboxes for the int-typed interface method; an unset weight throws instead of
            // returning zero.
            return clusterWeight_.intValue();
        }
    }
    
    public void
        setClusterWeight(int value)
    {
        // Always allocates a new Integer, so even a weight of zero counts as set.
        clusterWeight_ = new Integer(value);
    }
    
    public boolean
        hasClusterWeight()
    {
        return clusterWeight_ != null;
    }

    
    /**
     * Owned child record: updateJdoByObj makes obj its parent when it has none, and the remove,
     * delete and copy paths treat it like the e-fix list.
     */
    public WebSphereProcessDefinitionJdo
        processDefinition_;
    
    public WebSphereProcessDefinition
        getProcessDefinition()
        throws AttributeNotSetException
    {
        if (processDefinition_ == null) {
            throw new AttributeNotSetException();
        }
        else {
            return processDefinition_;
        }
    }
    
    public void
        setProcessDefinition(WebSphereProcessDefinition value)
    {
        processDefinition_ = (WebSphereProcessDefinitionJdo) value;
    }
    
    public boolean
        hasProcessDefinition()
    {
        return processDefinition_ != null;
    }

    
    /**
     * Endpoints reached through this server; compareJdo matches them pairwise with similarJdo
     * rather than by position.
     */
    public List
        namedEndpoints_;
    
    public WebSphereNamedEndpoint []
        getNamedEndpoints()
        throws AttributeNotSetException
    {
        if (namedEndpoints_ == null) {
            throw new AttributeNotSetException();
        }
        else {
            // Builds the array from the list as it stands, so an empty list yields a zero-length
            // array, not an exception.
            WebSphereNamedEndpoint [] r = new WebSphereNamedEndpoint[namedEndpoints_.size()];
            Iterator iter = namedEndpoints_.iterator();
            int i = 0;
            while (iter.hasNext()) {
                r[i] = (WebSphereNamedEndpoint) iter.next();
                i++;
            }
            return r;
        }
    }
    
    public void
        setNamedEndpoints(WebSphereNamedEndpoint [] values) {
    	// Like the other list setters, this replaces the list; an empty array yields a set but
    	// empty attribute.
    	namedEndpoints_ = new Vector();
        for (int i = 0; i < values.length; i++) {
            namedEndpoints_.add(values[i]);
        }
    }
    
    public boolean
        hasNamedEndpoints()
    {
        return namedEndpoints_ != null;
    }
    
    public boolean
        addNamedEndpoints(WebSphereNamedEndpoint obj)
    {
        // Lazily creates the list, so the first add turns an unset attribute into a set one.
        if (namedEndpoints_ == null) {
        	namedEndpoints_ = new Vector();
        }
        
        if (! namedEndpoints_.contains(obj)) {
        	namedEndpoints_.add(obj);
            return true;
        }
        else {
            return false;
        }
    }
    
    public boolean
        removeNamedEndpoints(WebSphereNamedEndpoint obj)
    {
        // Creating the list even on remove means hasNamedEndpoints is true after any remove call.
        if (namedEndpoints_ == null) {
        	namedEndpoints_ = new Vector();
        }
        
        if (namedEndpoints_.contains(obj)) {
        	namedEndpoints_.remove(obj);
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Custom properties of this server, queued by updateJdoByObj with the Contains relation class.
     */
    public List
        customProperties_;
    
    public WebSphereProperty []
        getCustomProperties()
        throws AttributeNotSetException
    {
        if (customProperties_ == null) {
            throw new AttributeNotSetException();
        }
        else {
            // Copy-out array; changes to it are not seen by the stored list.
            WebSphereProperty [] r = new WebSphereProperty[customProperties_.size()];
            Iterator iter = customProperties_.iterator();
            int i = 0;
            while (iter.hasNext()) {
                r[i] = (WebSphereProperty) iter.next();
                i++;
            }
            return r;
        }
    }
    
    public void
        setCustomProperties(WebSphereProperty [] values) {
    	// A null values array throws NullPointerException before the new list is filled, but only
    	// after the old list has already been replaced with an empty one.
    	customProperties_ = new Vector();
        for (int i = 0; i < values.length; i++) {
            customProperties_.add(values[i]);
        }
    }
    
    public boolean
        hasCustomProperties()
    {
        return customProperties_ != null;
    }
    
    public boolean
        addCustomProperties(WebSphereProperty obj)
    {
        // Adds only elements not already present by equals, and returns whether it added.
        if (customProperties_ == null) {
        	customProperties_ = new Vector();
        }
        
        if (! customProperties_.contains(obj)) {
        	customProperties_.add(obj);
            return true;
        }
        else {
            return false;
        }
    }
    
    public boolean
        removeCustomProperties(WebSphereProperty obj)
    {
        // Returns false on an unset list after creating it empty.
        if (customProperties_ == null) {
        	customProperties_ = new Vector();
        }
        
        if (customProperties_.contains(obj)) {
        	customProperties_.remove(obj);
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * String attribute, filled by updateJdoByObj only when unset or when overwrite is true.
     */
    public String
        appClassloadingMode_;
    
    public String
        getAppClassloadingMode()
        throws AttributeNotSetException
    {
        if (appClassloadingMode_ == null) {
            throw new AttributeNotSetException();
        }
        else {
            return appClassloadingMode_;
        }
    }
    
    public void
        setAppClassloadingMode(String value)
    {
        appClassloadingMode_ = value;
    }
    
    public boolean
        hasAppClassloadingMode()
    {
        return appClassloadingMode_ != null;
    }

    
    /**
     * Variables of this server, queued with the ConfiguredUsing relation class, the same class
     * used for processDefinition.
     */
    public List
        variables_;
    
    public WebSphereVariable []
        getVariables()
        throws AttributeNotSetException
    {
        if (variables_ == null) {
            throw new AttributeNotSetException();
        }
        else {
            // Builds a fresh typed array from the list on each call.
            WebSphereVariable [] r = new WebSphereVariable[variables_.size()];
            Iterator iter = variables_.iterator();
            int i = 0;
            while (iter.hasNext()) {
                r[i] = (WebSphereVariable) iter.next();
                i++;
            }
            return r;
        }
    }
    
    public void
        setVariables(WebSphereVariable [] values) {
    	// Replaces the whole list; there is no merge with existing entries.
    	variables_ = new Vector();
        for (int i = 0; i < values.length; i++) {
            variables_.add(values[i]);
        }
    }
    
    public boolean
        hasVariables()
    {
        return variables_ != null;
    }
    
    public boolean
        addVariables(WebSphereVariable obj)
    {
        // First add creates the list; duplicates by equals are refused.
        if (variables_ == null) {
        	variables_ = new Vector();
        }
        
        if (! variables_.contains(obj)) {
        	variables_.add(obj);
            return true;
        }
        else {
            return false;
        }
    }
    
    public boolean
        removeVariables(WebSphereVariable obj)
    {
        // Remove on an unset list leaves an empty, set list and returns false.
        if (variables_ == null) {
        	variables_ = new Vector();
        }
        
        if (variables_.contains(obj)) {
        	variables_.remove(obj);
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Second matching key: sameJdo and sameJdoTest accept a record whose addressSpace equals the
     * object's, even when node or name differ.
     */
    public String
        addressSpace_;
    
    public String
        getAddressSpace()
        throws AttributeNotSetException
    {
        if (addressSpace_ == null) {
            throw new AttributeNotSetException();
        }
        else {
            return addressSpace_;
        }
    }
    
    public void
        setAddressSpace(String value)
    {
        addressSpace_ = value;
    }
    
    public boolean
        hasAddressSpace()
    {
        return addressSpace_ != null;
    }

    
    /**
     * String attribute passed through purifyString with 192 and the optional BiDi transformation
     * before it is stored.
     */
    public String
        appClassloaderPolicy_;
    
    public String
        getAppClassloaderPolicy()
        throws AttributeNotSetException
    {
        if (appClassloaderPolicy_ == null) {
            throw new AttributeNotSetException();
        }
        else {
            return appClassloaderPolicy_;
        }
    }
    
    public void
        setAppClassloaderPolicy(String value)
    {
        appClassloaderPolicy_ = value;
    }
    
    public boolean
        hasAppClassloaderPolicy()
    {
        return appClassloaderPolicy_ != null;
    }

    
    /**
     * Set only through updateJdoByObj's string path or setJvmLogFileName; null means unset.
     */
    public String
        jvmLogFileName_;
    
    public String
        getJvmLogFileName()
        throws AttributeNotSetException
    {
        if (jvmLogFileName_ == null) {
            throw new AttributeNotSetException();
        }
        else {
            return jvmLogFileName_;
        }
    }
    
    public void
        setJvmLogFileName(String value)
    {
        jvmLogFileName_ = value;
    }
    
    public boolean
        hasJvmLogFileName()
    {
        return jvmLogFileName_ != null;
    }

    
    /**
     * Fetches all records of this class for the context's version; excludeSubclass is passed
     * straight to the inherited getAll.
     */
    public static Collection
        getAll(
            TopologyActionContext ctx,
            boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebSphereServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Like getAll, but further restricted to the run id of the current request, so records from
     * earlier runs are left out.
     */
    public static Collection
        getAllWithRunId(
            TopologyActionContext ctx,
            boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebSphereServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
            excludeSubclass, pm);
    }
    
    /**
     * Runs the inherited collection step for this class and the context's version.
     */
    public static void
        gcJdo(TopologyActionContext ctx)
    {
        gcJdo(WebSphereServerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Starts from the superclass map and adds each attribute this class defines under its own
     * name, only when it is set. Lists go in as fresh arrays and clusterWeight goes in as an
     * Integer, so an unset attribute leaves its key out of the map rather than mapping it to null.
     */
    public Map
        getAllAttributes()
    {
        Map m = super.getAllAttributes();

        try {
            if (hasType()) {
                m.put("type", getType());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasNode()) {
                m.put("node", getNode());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCell()) {
                m.put("cell", getCell());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasEFixes()) {
                m.put("EFixes", getEFixes());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLibraries()) {
                m.put("libraries", getLibraries());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasClusterUniqueId()) {
                m.put("clusterUniqueId", getClusterUniqueId());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCluster()) {
                m.put("cluster", getCluster());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasClusterWeight()) {
                // Reboxes the int from getClusterWeight so that the map holds objects only.
                m.put("clusterWeight", new Integer(getClusterWeight()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasProcessDefinition()) {
                m.put("processDefinition", getProcessDefinition());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasNamedEndpoints()) {
                m.put("namedEndpoints", getNamedEndpoints());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCustomProperties()) {
                m.put("customProperties", getCustomProperties());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAppClassloadingMode()) {
                m.put("appClassloadingMode", getAppClassloadingMode());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVariables()) {
                m.put("variables", getVariables());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAddressSpace()) {
                m.put("addressSpace", getAddressSpace());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAppClassloaderPolicy()) {
                m.put("appClassloaderPolicy", getAppClassloaderPolicy());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasJvmLogFileName()) {
                m.put("jvmLogFileName", getJvmLogFileName());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }
    
    /**
     * The display name is just the inherited name passed through purifyString with 192; no other
     * attribute contributes to it.
     */
    public String
        generateDisplayName()
        throws AttributeNotSetException
    {
        String name = "";

        String str = "";
        // If getName returned null, this concatenation would produce the four-character string
        // "null" rather than an empty name.
        str = "" + getName();
        name += str;

        return purifyString(name, 192);
    }
    
    /**
     * Convenience entry that supplies a throwaway source-token map; callers that need the GUIDs
     * assigned per source token use persistJdo2.
     */
    public static WebSphereServerJdo
        persistJdo(
        WebSphereServer obj,
        TopologyActionContext ctx)
        throws
            AccessException,
            com.ibm.cdb.topomgr.MissingKeyException
    {
        return persistJdo(obj, new HashMap(), ctx);
    }
    
    /**
     * Top-level persist. It computes the GUID mapping once, runs the recursive persist that only
     * queues changes into a fresh JdoUpdateMap, and then applies the whole map with
     * updatePersistentStore. With GUID aliasing enabled, the mapping is correlated before the
     * persist and written back after the store update, so the order of these steps matters.
     */
    public static WebSphereServerJdo
        persistJdo(
        WebSphereServer obj,
        Map stknGuidMap,
        TopologyActionContext ctx)
        throws
            AccessException,
            com.ibm.cdb.topomgr.MissingKeyException
    {
        // generate mapping for object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // A fresh dependency map per call, so GUID computation for one object never sees entries
        // left over from another call.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Any Throwable from GUID computation is logged, and persisting continues with guidMap
            // still null.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Correlation runs before any lookup so that findJdo and getTopGuid see the correlated
            // GUIDs.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // Collects every create, update, delete and parent change for this object graph; nothing
        // reaches the store until updatePersistentStore below.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        WebSphereServerJdo jdo = persistJdo(obj, guidMap, ctx,
            new HashSet(), updateMap, stknGuidMap);
        // Applies the queued updates in one step; the JDO returned below was found before this
        // call, through the update map.
        updatePersistentStore(updateMap, ctx);

        // update GUID map
        log_.debug("Updating GUIDs");
        // GUID updates are written only after the store update, so they describe records that have
        // already been persisted.
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        
        return jdo;
    }
    
    /**
     * Recursive persist used for this object and, through persistOther, for objects reached from
     * it. It queues changes in updateMap, records the GUID used for each source token in
     * stknGuidMap, and passes processedObjs down to updateJdoByObj. The existing record, if any,
     * decides the branch: none, same or subclass type, superclass type needing morphing, or
     * unrelated type needing replacement.
     */
    public static WebSphereServerJdo
        persistJdo(
        WebSphereServer obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws AccessException,
               com.ibm.cdb.topomgr.MissingKeyException
    {
        try {
            // The parent is persisted first, so its record already sits in updateMap when this
            // object's keys and references are resolved.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // Looks first in updateMap by top GUID and then in the store by master GUID; null means no
        // record exists for this object yet.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // find the appropriate GUID to use
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID the object has no usable key, so persisting stops with
            // MissingKeyException rather than creating an unkeyed record.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            // create the jdo using the found GUID
            WebSphereServerJdo jdo = new WebSphereServerJdo(masterGuid, ctx);

            // add the jdo to the GUID map
            try {
                // Objects with a source token map that token to their GUID; all objects without
                // one share a single Set stored under the empty-string key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    // The shared set is fetched and extended in place; for example, two token-less
                    // objects add two GUIDs to the one set.
                    if (stknGuidMap.containsKey("")) {
                        java.util.Set s = (java.util.Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        java.util.Set s = new java.util.HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // add the jdo to the update map
            updateMap.add(jdo, new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo));
            // The new record enters updateMap before its attributes are walked; findJdo's first
            // pass compares GUIDs against updateMap.getJdos().
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // update the jdo by obj
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else {
            // A no-op update registers the existing record in updateMap, so later lookups in this
            // persist find it without another store query.
            updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo));

            // add the jdo to the GUID map
            try {
                // Same source-token bookkeeping as the create branch, but using the existing
                // record's GUID.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        java.util.Set s = (java.util.Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        java.util.Set s = new java.util.HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Lower priority numbers win. For example, a request at priority 2 against a stored 5
            // gives overwrite true; a request at 5 against a stored 2 gives false unless the
            // record is deleted, so only unset fields get filled; equal priorities give true.
            boolean overwrite = existingJdo.getDeleted() ||
                (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());

            // A deleted record is revived by queuing deleted=false; together with overwrite being
            // true, this lets the new values replace the old ones.
            if (existingJdo.getDeleted()) {
                // object has been deleted; undelete it
                updateMap.add(existingJdo,
                    new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "deleted",
                    (new Boolean(false))));
            }
            // Strictly lower only: a request at 3 against a stored 3 overwrites fields but queues
            // no priority change.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // update priority for jdo
                updateMap.add(existingJdo,
                    new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "priority",
                    (new Integer(ctx.getRequestContext().getPriority()))));
            }

            // check the types of the existing jdo and target jdo
            if (WebSphereServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // this is an update of a type we can handle
                ((WebSphereServerJdo)
                    existingJdo).updateJdoByObj(
                        obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

                // Stamps the record with the current run id when it differs, so getAllWithRunId
                // for this run will include it.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // update runId if different from current run
                    updateMap.add(existingJdo,
                        new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "runId",
                        new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(WebSphereServerJdo.class)) {
                // need to morph the object
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // Reached when the stored record belongs to a superclass such as J2EEServerJdo. A
                // new WebSphereServerJdo takes over its GUID and primary key, and the superclass
                // fields are copied into it before the new attributes are applied.
                WebSphereServerJdo
                    jdo;
                try {
                    jdo = new WebSphereServerJdo(
                        existingJdo.getGuid(), ctx);
                    // Reusing the old key makes the morphed record replace the stored one instead
                    // of adding a second row under the same GUID.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
                }

                // copyJdo must run before morphJdo and updateJdoByObj, so that the copied values
                // are in place and then overwritten according to the overwrite flag.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                
                // apply update to new object
                jdo.updateJdoByObj(
                    obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else {
                // Stored record is of an unrelated class: it is queued as deleted, and a new
                // record with the same GUID is built from obj.
                log_.debug("Want class WebSphereServerJdo, got " + existingJdo.getClass().getName());
                // delete the old object
                updateMap.add(existingJdo,
                    new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "deleted",
                    (new Boolean(true))));
                // The replacement gets a fresh key from the GUID and the version;
                // AttributeNotSetException from getGuid is logged and the replacement is skipped.
                try {
                    // add a new object
                    WebSphereServerJdo
                        jdo = new WebSphereServerJdo(
                            existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(
                        obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
        // find the Jdo associated with obj and return it
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // Looks the record up again so that the caller gets whichever JDO updateMap now holds for
        // this object; a non-WebSphereServerJdo result becomes null.
        WebSphereServerJdo
            objToReturn =
                (foundJdo instanceof WebSphereServerJdo) ? (WebSphereServerJdo) foundJdo : null;

        // if the Jdo is null, then it wasn't properly updated; this shouldn't happen...
        if (objToReturn == null ||
            objToReturn instanceof WebSphereServerJdo == false) {
            // On a null result, findJdoTest repeats the lookup with logging sameJdoTest, so the
            // mismatching key attributes appear in the error log.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebSphereServerJdo"}));
        }
        
        // May be null in the failure case above; callers receive null, not an exception.
        return objToReturn;
    }


    /**
     * Same persist as persistJdo, but returns the source-token map: token to GUID, plus the set of
     * token-less GUIDs under the empty-string key.
     */
    public static Map
        persistJdo2(
        WebSphereServer obj,
        TopologyActionContext ctx)
        throws
            AccessException,
            com.ibm.cdb.topomgr.MissingKeyException
    {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Return an existing JDO by GUID, if the obj has one.  If not, then
     * return null.
     */
    public static BaseJdo
        getJdoByGuid(WebSphereServer obj, TopologyActionContext ctx)
    {
        // Returns null when the object carries no GUID or a null one, and also when reading it
        // throws AttributeNotSetException, which is logged.
        try {
            if (! obj.hasGuid()) {
                return null;
            }
            
            Guid g = obj.getGuid();
            if (g == null) {
                return null;
            }
            else {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    
    /**
     * Return an existing JDO based on the GUIDs computed for obj.
     */
    public static BaseJdo
        getJdo(
        WebSphereServer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // generate mapping for object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Computes the GUID mapping itself, so it can be called outside a persist; a failed
        // computation is logged and yields null.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // With no master GUID, a top GUID still marks the object as keyable but not stored, so the
        // result is null; no top GUID at all means MissingKeyException.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                // doesn't have a PK, so throw an exception to indicate this
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            return null;
        }

        // Any failure of the store lookup is logged and turned into null.
        try {
            return (BaseJdo)
                getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    
    /**
     * Lookup used during persist with a precomputed mapping. A record in updateMap with the same
     * top GUID wins; otherwise the store is queried by master GUID. No top GUID throws
     * MissingKeyException.
     */
    public static BaseJdo
        findJdo(
        WebSphereServer obj,
        List guidMap,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws
            com.ibm.cdb.topomgr.MissingKeyException
    {
        // find the appropriate GUID to use
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        // check the update map for an existing GUID
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Scans every pending record; one whose GUID cannot be read is logged and skipped, and the
        // first GUID match is returned.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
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
        
        // find the first GUID in the mapping to use
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID means nothing can be in the store yet, so the store query is skipped.
        if (masterGuid == null) {
            return null;
        }

        // query persistent store to see if jdo exists for GUID
        return (BaseJdo)
            getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Key-based lookup: it tries WebSphereServer keys first, then the J2EEServerJdo lookup.
     * MissingKeyException escapes only when both lookups threw it. For example, specific throws
     * but J2EE finds a record, so that record is returned; specific returns null and J2EE throws,
     * so the result is null.
     */
    public static BaseJdo
        findJdo(
        WebSphereServer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Remembers whether the specific lookup lacked keys, so that the decision can be made
        // after the superclass lookup.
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
            return J2EEServerJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey) {
                // Both lookups lacked keys, so the exception names the model interface.
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer");
            }
            else {
                return null;
            }
        }
    }
    /**
     * Matches by key attributes rather than GUID. It builds the object's keys once, asks each
     * pending WebSphereServerJdo in updateMap through sameJdo, and falls back to getJdo's GUID
     * lookup in the store.
     */
    public static BaseJdo
        findSpecificJdo(
        WebSphereServer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws
            com.ibm.cdb.topomgr.MissingKeyException
    {
        Map
            objKeys;
        objKeys = null;
        try {
            // check the update map for an existing Jdo
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed before the scan, so nested node lookups happen once per call
            // rather than once per pending record.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only records of this class can match; other pending JDOs in the map are ignored.
                if (j instanceof WebSphereServerJdo) {
                    if (((WebSphereServerJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
    
            // find the first GUID in the mapping to use
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // getJdo can throw MissingKeyException when the object has no top GUID; the finally
            // block below still runs.
            if (jdo != null) {
                return jdo;
            }
            else {
                return null;
            }
        }
        finally {
            // The key map is cleared on every exit path, including exceptions, after the node JDO
            // references it held are used.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    /**
     * Diagnostic twin of findJdo: it uses sameJdoTest, which logs each mismatch, and falls back to
     * the J2EE version without catching MissingKeyException.
     */
    public static BaseJdo
        findJdoTest(
        WebSphereServer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws
            com.ibm.cdb.topomgr.MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        else {
            return J2EEServerJdo.findJdoTest(obj, ctx, updateMap);
        }
    }
    
    /**
     * Scans pending records with sameJdoTest, then falls back to the GUID lookup in getJdo.
     */
    public static BaseJdo
        findSpecificJdoTest(
        WebSphereServer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws
            com.ibm.cdb.topomgr.MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // The instanceof test is against the WebSphereServer interface, while the cast that
            // follows is to WebSphereServerJdo.
            if (j instanceof WebSphereServer) {
                if (((WebSphereServerJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        else {
            return null;
        }
    }
    
    /**
     * A record matches when either key set matches fully: node and name, or addressSpace alone. A
     * key missing from objKeys fails its set. For example, keys {node N1, name "s1"} against a
     * record with node N1 and name "s2" fail the first set; if both have addressSpace "A", the
     * second set still returns true.
     */
    public boolean
        sameJdo(
        WebSphereServer obj,
        Map objKeys,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    {
        // first key set: node and name
        boolean notSame = false;
        if (!notSame) {
            // Node identity is checked on JDOs through jdoCompare, against the value
            // findLatestValue gives for node_ with this update map.
            if ((objKeys.get("node") != null)) {
                BaseJdo objVal = (BaseJdo) objKeys.get("node");
                BaseJdo jdoVal =
                    (BaseJdo) findLatestValue(this, "node", node_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (!notSame) {
            // The name in objKeys has already passed through purifyString in getJdoKeys, so it
            // compares like with like against the stored name.
            if ((objKeys.get("name") != null)) {
                String objVal = (String) objKeys.get("name");
                String jdoVal =
                    (String) findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        // Both parts of the first set matched, so the second set is never checked.
        if (!notSame) {
            return true;
        }
        // second key set: addressSpace
        notSame = false;
        if (!notSame) {
            // addressSpace alone is enough for a match when the node-and-name set fails.
            if ((objKeys.get("addressSpace") != null)) {
                String objVal = (String) objKeys.get("addressSpace");
                String jdoVal =
                    (String) findLatestValue(this, "addressSpace", addressSpace_,
                        updateMap);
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
        return false;
    }
    
    /**
     * Logging variant of sameJdo that reads obj directly instead of a key map. An attribute obj
     * does not have counts as matching here, unlike sameJdo. For example, an obj with neither node
     * nor name passes the first set. Every mismatch is logged with a fresh Exception so that the
     * stack shows the caller.
     */
    public boolean
        sameJdoTest(
        WebSphereServer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws
            com.ibm.cdb.topomgr.MissingKeyException
    {
        boolean notSame = false;
        if (!notSame) {
            try {
                // Resolves obj's node to its JDO on each call; a MissingKeyException from that
                // lookup propagates out of this method.
                if (obj.hasNode()) {
                    BaseJdo objVal =
                        WebSphereNodeJdo.findJdo(
                            obj.getNode(), ctx, updateMap);

                    BaseJdo jdoVal =
                        (BaseJdo) findLatestValue(this, "node", node_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The new Exception is never thrown; it only gives the log entry a stack
                        // trace.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "node"}), new Exception());
                notSame = true;
            }
        }
        try {
            // Skipped once node has already mismatched, so at most one first-set mismatch is
            // logged.
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal =
                    (String) findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "name"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        // Resets for the second set; an address-space match alone still returns true.
        notSame = false;
        if (!notSame) {
            try {
                // If obj has no addressSpace, notSame stays false and this method returns true.
                if (obj.hasAddressSpace()) {
                    String objVal = purifyString(obj.getAddressSpace(), 192);
                    String jdoVal =
                        (String) findLatestValue(this, "addressSpace", addressSpace_,
                            updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "addressSpace"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        return false;
    }
    
    /**
     * Builds the key map that sameJdo reads: node as its resolved JDO, name and addressSpace after
     * purifyString with 192. Attributes the object lacks, or whose lookup fails, are left out,
     * which makes the matching key set fail in sameJdo.
     */
    public static Map
        getJdoKeys(
        WebSphereServer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    {
        Map
            keys = new HashMap(13);
        
        try {
            // A node that cannot be resolved (MissingKeyException) is logged and omitted, so the
            // node-and-name set cannot match and only addressSpace can.
            if (obj.hasNode()) {
                keys.put("node",
                    WebSphereNodeJdo.findJdo(
                        obj.getNode(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "node"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName()) {
                // Purified here with the same 192 that updateJdoByObj uses when storing, so that
                // keys and stored values compare consistently.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "name"}), new Exception());
        }
        try {
            if (obj.hasAddressSpace()) {
                keys.put("addressSpace", purifyString(obj.getAddressSpace(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "addressSpace"}), new Exception());
        }
        return keys;
    }
    
    /**
     * Record-to-record similarity on inherited fields: primarySAP plus keyName, or
     * managedSystemName alone. A null on either side fails that set, and a null argument returns
     * false at once.
     */
    public boolean
        similarJdo(
        WebSphereServerJdo obj)
    {
        if (obj == null) {
            return false;
        }

        // first key set: primarySAP and keyName
        boolean notSimilar = false;
        if (!notSimilar) {
            // primarySAP is compared through its own similarJdo rather than equals.
            if ((primarySAP_ != null) &&
                (obj.primarySAP_ != null)) {
                if (!primarySAP_.similarJdo(obj.primarySAP_)) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            // keyName uses String.equals, so the comparison is case-sensitive.
            if ((keyName_ != null) &&
                (obj.keyName_ != null)) {
                if (!keyName_.equals(obj.keyName_)) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        // second key set: managedSystemName
        notSimilar = false;
        // managedSystemName alone decides the second set.
        if (!notSimilar) {
            if ((managedSystemName_ != null) &&
                (obj.managedSystemName_ != null)) {
                if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }
    
    
    /**
     * Queues updates that bring this record in line with obj. Referenced objects are persisted
     * first through persistOther, and each field is replaced only when it is unset or overwrite is
     * true. With updateNow false, as persistJdo passes, fields change only when
     * updatePersistentStore applies the map; with true they are also assigned at once.
     */
    public void
        updateJdoByObj(
        WebSphereServer obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap,
        boolean updateNow,
        boolean overwrite)
        throws
            com.ibm.cdb.topomgr.MissingKeyException
        {
            // Returns without queuing anything when obj is already in processedObjs.
            if (processedObjs.contains(obj)) {
                return;
            }
            
            try {
                // set proper BiDi attributes, if required
                String bidiFormat = null;
                // The BiDi format comes from this record, then from the request, then from the
                // default literal.
                if (hasBidiFormat()) {
                    bidiFormat = getBidiFormat();
                }
                else {
                    // take from context
                    bidiFormat = ctx.getRequestContext().getBidiFormat();
                }
                if (bidiFormat == null) {
                    bidiFormat = "ILYNN";
                }
                // The flag is read from the request before obj's flag is overwritten, and it alone
                // decides whether string attributes are transformed below.
                int bidiFlag = ctx.getRequestContext().getBidiFlag();
                obj.setBidiFormat(bidiFormat);
    
                // After this, obj carries flag 3 regardless of what it held before.
                obj.setBidiFlag(3);
    
                // node
                try {
                    // The node is persisted even when overwrite is false, so the referenced node
                    // record is kept current; only the link from this server depends on overwrite.
                    if (obj.hasNode()) {
                        BaseJdo bj = (WebSphereNodeJdo)
                            persistOther(obj.getNode(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        // Link is queued with the Federates relation class; the existing node_
                        // stays when overwrite is false.
                        if ((node_ == null) || overwrite) {
                            updateMap.add(this,
                                new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "node", bj,
                                    false,
                                    com.seldelor.platform.model.topology.relation.Federates.class,
                                    true));
                            // updateNow also assigns the field directly, so code that reads node_
                            // before the store update sees the new value.
                            if (updateNow) {
                                node_ = (WebSphereNodeJdo) bj;
                            }
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                // addressSpace
                try {
                    // Strings are purified with 192 before storing. When obj has a BiDi format and
                    // the request flag differs from 3, the string is transformed; for example, a
                    // request flag of 3 stores the purified value untouched.
                    if (obj.hasAddressSpace() &&
                        (addressSpace_ == null || overwrite)) {
    
                        String strVal = purifyString(obj.getAddressSpace(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "addressSpace");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                strVal, obj.getBidiFormat(), null);
                        }
    
                        updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                            "addressSpace", strVal));
                        if (updateNow) {
                            addressSpace_ = strVal;
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                // node and addressSpace are queued before the superclass handles inherited
                // attributes, the rest after; moving them changes the order their updates enter
                // updateMap.
                super.updateJdoByObj(
                    obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);
                
    
                // type
                try {
                    // Same guarded string path as addressSpace: unset or overwrite, purify,
                    // optional BiDi transformation, then queue.
                    if (obj.hasType() &&
                        (type_ == null || overwrite)) {
    
                        String strVal = purifyString(obj.getType(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "type");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                strVal, obj.getBidiFormat(), null);
                        }
    
                        updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                            "type", strVal));
                        if (updateNow) {
                            type_ = strVal;
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                // cell
                try {
                    // The cell is persisted first and linked with MemberOf only if cell_ is unset
                    // or overwrite is true.
                    if (obj.hasCell()) {
                        BaseJdo bj = (WebSphereCellJdo)
                            persistOther(obj.getCell(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        if ((cell_ == null) || overwrite) {
                            updateMap.add(this,
                                new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "cell", bj,
                                    false,
                                    com.seldelor.platform.model.topology.relation.MemberOf.class,
                                    false));
                            if (updateNow) {
                                cell_ = (WebSphereCellJdo) bj;
                            }
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                // EFixes
                try {
                    // Rebuilds the e-fix list from obj: each non-null element is persisted and its
                    // JDO collected, then the whole list is queued as a replacement. An empty
                    // array queues an empty list, which clears existing e-fixes when allowed.
                    if (obj.hasEFixes()) {
                        WebSphereEFixInfo [] array = obj.getEFixes();
                        List newSet = new Vector();
                        if (array != null) {
                            for (int i = 0; i < array.length; i++) {
                                // Null entries are skipped with a warning, so an array {a, null,
                                // b} becomes a two-element list.
                                if (array[i] == null) {
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo"}));
                                }
                                else {
                                    // check for needed parent
                                    try {
                                        // An e-fix with no parent gets obj as parent before
                                        // persisting, so its GUID and record are computed under
                                        // this server.
                                        if ((! array[i].hasParent()) ||
                                            (array[i].getParent() == null)) {
                                            array[i].setParent(obj);
                                        }
                                    }
                                    catch (AttributeNotSetException ex) {
                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        array[i].setParent(obj);
                                    }
        
                                    BaseJdo bj = persistOther(
                                        array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add(
                                        (WebSphereEFixInfoJdo) bj);
                                }
                            }
                        }
                        // The replacement is queued only when unset or overwrite is true, but the
                        // children above were persisted either way.
                        if ((EFixes_ == null) || overwrite) {
                            updateMap.add(this,
                                new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(
                                    this, "EFixes", (WebSphereEFixInfo []) newSet.toArray(new WebSphereEFixInfo[0]),
                                    true, com.seldelor.platform.model.topology.relation.InstalledOn.class, true));
                            if (updateNow) {
                                log_.debug("Updating Now " + "EFixes");
                                EFixes_ = newSet;
                            }
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                // libraries
                try {
                    // Same rebuild as EFixes, without parent assignment; libraries are linked with
                    // the Uses relation class.
                    if (obj.hasLibraries()) {
                        WebSphereSharedLibrary[] array = obj.getLibraries();
                        List newSet = new Vector();
                        if (array != null) {
                            for (int i = 0; i < array.length; i++) {
                                if (array[i] == null) {
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary"}));
                                }
                                else {
                                    BaseJdo bj = persistOther(
                                        array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add(
                                        (WebSphereSharedLibraryJdo) bj);
                                }
                            }
                        }
                        // When the list is replaced, it is replaced whole; entries not present in
                        // obj's array are dropped from the link.
                        if ((libraries_ == null) || overwrite) {
                            updateMap.add(this,
                                new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(
                                    this, "libraries", (WebSphereSharedLibrary []) newSet.toArray(new WebSphereSharedLibrary[0]),
                                    false, com.seldelor.platform.model.topology.relation.Uses.class,
                                    true));
                            if (updateNow) {
                                log_.debug("Updating Now " + "libraries");
                                libraries_ = newSet;
                            }
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                // clusterUniqueId
                try {
                    // Guarded string path with purifyString and the optional BiDi transformation.
                    if (obj.hasClusterUniqueId() &&
                        (clusterUniqueId_ == null || overwrite)) {
    
                        String strVal = purifyString(obj.getClusterUniqueId(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "clusterUniqueId");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                strVal, obj.getBidiFormat(), null);
                        }
    
                        updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                            "clusterUniqueId", strVal));
                        if (updateNow) {
                            clusterUniqueId_ = strVal;
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                // cluster
                try {
                    // The cluster is persisted and then linked with MemberOf, the same relation
                    // class used for cell.
                    if (obj.hasCluster()) {
                        BaseJdo bj = (WebSphereClusterJdo)
                            persistOther(obj.getCluster(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        if ((cluster_ == null) || overwrite) {
                            updateMap.add(this,
                                new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "cluster", bj,
                                    false,
                                    com.seldelor.platform.model.topology.relation.MemberOf.class,
                                    false));
                            if (updateNow) {
                                cluster_ = (WebSphereClusterJdo) bj;
                            }
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                // clusterWeight
                try {
                    // Numbers skip purification and BiDi transformation; the int is boxed into a
                    // new Integer both for the update and for the direct assignment.
                    if (obj.hasClusterWeight() &&
                        (clusterWeight_ == null || overwrite)) {
    
                        updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                            "clusterWeight", (new Integer(obj.getClusterWeight()))));
                        if (updateNow) {
                            clusterWeight_ = new Integer(obj.getClusterWeight());
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                // processDefinition
                try {
                    // An owned child: a process definition without a parent gets obj as parent
                    // before it is persisted, mirroring the e-fix handling.
                    if (obj.hasProcessDefinition()) {
    
                        // check for needed parent
                        if (obj.getProcessDefinition() != null) {
                            try {
                                if ((! obj.getProcessDefinition().hasParent()) ||
                                    (obj.getProcessDefinition().getParent() == null)) {
                                    obj.getProcessDefinition().setParent(obj);
                                }
                            }
                            catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                obj.getProcessDefinition().setParent(obj);
                            }
                        }
        
                        // The link is queued with true as its fourth argument, as the e-fix list
                        // is, and these are the two attributes that copyJdo re-parents and the
                        // remove and delete methods cascade to.
                        BaseJdo bj = (WebSphereProcessDefinitionJdo)
                            persistOther(obj.getProcessDefinition(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        if ((processDefinition_ == null) || overwrite) {
                            updateMap.add(this,
                                new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this,
                                "processDefinition", bj, true,
                                com.seldelor.platform.model.topology.relation.ConfiguredUsing.class,
                                false));
                            if (updateNow) {
                                processDefinition_ = (WebSphereProcessDefinitionJdo) bj;
                            }
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                // namedEndpoints
                try {
                    // Endpoints are rebuilt from obj, skipping null entries, and linked with
                    // AccessedVia.
                    if (obj.hasNamedEndpoints()) {
                        WebSphereNamedEndpoint [] array = obj.getNamedEndpoints();
                        List newSet = new Vector();
                        if (array != null) {
                            for (int i = 0; i < array.length; i++) {
                                if (array[i] == null) {
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint"}));
                                }
                                else {
                                    BaseJdo bj = persistOther(
                                        array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add(
                                        (WebSphereNamedEndpointJdo) bj);
                                }
                            }
                        }
                        if ((namedEndpoints_ == null) || overwrite) {
                            updateMap.add(this,
                                new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(
                                    this, "namedEndpoints", (WebSphereNamedEndpoint []) newSet.toArray(new WebSphereNamedEndpoint[0]),
                                    false, com.seldelor.platform.model.topology.relation.AccessedVia.class,
                                    false));
                            if (updateNow) {
                                log_.debug("Updating Now " + "namedEndpoints");
                                namedEndpoints_ = newSet;
                            }
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                // customProperties
                try {
                    // Properties are rebuilt the same way and linked with Contains.
                    if (obj.hasCustomProperties()) {
                        WebSphereProperty [] array = obj.getCustomProperties();
                        List newSet = new Vector();
                        if (array != null) {
                            for (int i = 0; i < array.length; i++) {
                                if (array[i] == null) {
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty"}));
                                }
                                else {
                                    BaseJdo bj = persistOther(
                                        array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add(
                                        (WebSpherePropertyJdo) bj);
                                }
                            }
                        }
                        if ((customProperties_ == null) || overwrite) {
                            updateMap.add(this,
                                new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(
                                    this, "customProperties", (WebSphereProperty []) newSet.toArray(new WebSphereProperty[0]),
                                    false, com.seldelor.platform.model.topology.relation.Contains.class,
                                    false));
                            if (updateNow) {
                                log_.debug("Updating Now " + "customProperties");
                                customProperties_ = newSet;
                            }
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                // appClassloadingMode
                try {
                    // Guarded string path, as for type.
                    if (obj.hasAppClassloadingMode() &&
                        (appClassloadingMode_ == null || overwrite)) {
    
                        String strVal = purifyString(obj.getAppClassloadingMode(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "appClassloadingMode");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                strVal, obj.getBidiFormat(), null);
                        }
    
                        updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                            "appClassloadingMode", strVal));
                        if (updateNow) {
                            appClassloadingMode_ = strVal;
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                // variables
                try {
                    // Variables are rebuilt from obj and linked with ConfiguredUsing; null entries
                    // are skipped with a warning.
                    if (obj.hasVariables()) {
                        WebSphereVariable [] array = obj.getVariables();
                        List newSet = new Vector();
                        if (array != null) {
                            for (int i = 0; i < array.length; i++) {
                                if (array[i] == null) {
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable"}));
                                }
                                else {
                                    BaseJdo bj = persistOther(
                                        array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add(
                                        (WebSphereVariableJdo) bj);
                                }
                            }
                        }
                        if ((variables_ == null) || overwrite) {
                            updateMap.add(this,
                                new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(
                                    this, "variables", (WebSphereVariable []) newSet.toArray(new WebSphereVariable[0]),
                                    false, com.seldelor.platform.model.topology.relation.ConfiguredUsing.class,
                                    true));
                            if (updateNow) {
                                log_.debug("Updating Now " + "variables");
                                variables_ = newSet;
                            }
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                // appClassloaderPolicy
                try {
                    // Guarded string path, as for type.
                    if (obj.hasAppClassloaderPolicy() &&
                        (appClassloaderPolicy_ == null || overwrite)) {
    
                        String strVal = purifyString(obj.getAppClassloaderPolicy(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "appClassloaderPolicy");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                strVal, obj.getBidiFormat(), null);
                        }
    
                        updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                            "appClassloaderPolicy", strVal));
                        if (updateNow) {
                            appClassloaderPolicy_ = strVal;
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                // jvmLogFileName
                try {
                    // Guarded string path; this is the last attribute, so every queued update for
                    // this record is now in updateMap.
                    if (obj.hasJvmLogFileName() &&
                        (jvmLogFileName_ == null || overwrite)) {
    
                        String strVal = purifyString(obj.getJvmLogFileName(), 192);
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" + "jvmLogFileName");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                strVal, obj.getBidiFormat(), null);
                        }
    
                        updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                            "jvmLogFileName", strVal));
                        if (updateNow) {
                            jvmLogFileName_ = strVal;
                        }
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            }
            catch (Exception ex) {
                // Per-attribute AttributeNotSetException is handled inline. Anything else escaping
                // the walk is logged, a MissingKeyException is rethrown unchanged, and any other
                // exception becomes a new MissingKeyException, so callers see a single checked
                // type.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                if (ex instanceof MissingKeyException) {
                    throw (MissingKeyException) ex;
                }
                else {
                    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
                }
            }
        }
    /**
     * Copies every set field of this record onto copyToJdo during a morph, after the superclass
     * copy. Unset fields leave the target's values alone. List fields are assigned by reference,
     * so both records then share the same List objects.
     */
    public void
        copyJdo(
        com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo,
        JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);
        // A target of another class gets only the superclass copy, and the error is logged.
        if (copyToJdo instanceof WebSphereServerJdo == false) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        }
        else {
            WebSphereServerJdo
                jdo = (WebSphereServerJdo) copyToJdo;

            try {
                // The node reference goes through checkForMorphTarget, so that if the node itself
                // is being morphed in this update map, the copy points at its replacement.
                if (node_ != null) {
                    jdo.node_ = (WebSphereNodeJdo)
                        updateMap.checkForMorphTarget(node_);
                }
                if (addressSpace_ != null) {
                    jdo.addressSpace_ = addressSpace_;
                }
                if (type_ != null) {
                    jdo.type_ = type_;
                }
                if (cell_ != null) {
                    jdo.cell_ = cell_;
                }
                if (EFixes_ != null) {
                    // The target takes the same List instance, not a copy.
                    jdo.EFixes_ = EFixes_;
            
                    // update reference to parent
                    if (jdo.EFixes_ != null) {
                        Iterator iter = jdo.EFixes_.iterator();
                        while (iter.hasNext()) {
                            WebSphereEFixInfoJdo
                                child = (WebSphereEFixInfoJdo) iter.next();
                            // Each e-fix child gets a queued parent update pointing at the new
                            // record, so that children do not keep referring to the record being
                            // replaced.
                            updateMap.add(child,
                                new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(
                                    child, "parent", jdo, null, false));
                        }
                    }
                }
                if (libraries_ != null) {
                    jdo.libraries_ = libraries_;
                }
                if (clusterUniqueId_ != null) {
                    jdo.clusterUniqueId_ = clusterUniqueId_;
                }
                if (cluster_ != null) {
                    jdo.cluster_ = cluster_;
                }
                if (clusterWeight_ != null) {
                    jdo.clusterWeight_ = clusterWeight_;
                }
                // The process definition is re-parented the same way as the e-fixes; the other
                // linked records are plain references and are copied without parent updates.
                if (processDefinition_ != null) {
                    jdo.processDefinition_ = processDefinition_;
            
                    // update reference to parent
                    if (processDefinition_ != null) {
                        updateMap.add(jdo.processDefinition_,
                            new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(
                                jdo.processDefinition_, "parent", jdo, null, false));
                    }
                }
                if (namedEndpoints_ != null) {
                    jdo.namedEndpoints_ = namedEndpoints_;
                }
                if (customProperties_ != null) {
                    jdo.customProperties_ = customProperties_;
                }
                if (appClassloadingMode_ != null) {
                    jdo.appClassloadingMode_ = appClassloadingMode_;
                }
                if (variables_ != null) {
                    jdo.variables_ = variables_;
                }
                if (appClassloaderPolicy_ != null) {
                    jdo.appClassloaderPolicy_ = appClassloaderPolicy_;
                }
                if (jvmLogFileName_ != null) {
                    jdo.jvmLogFileName_ = jvmLogFileName_;
                }
            } catch (Exception ex) {
                // A failure partway leaves the fields already copied in place and is only logged.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
            }
        }
    }

    /**
     * After the superclass step, the same cascade reaches the owned children, e-fixes and process
     * definition; libraries, cluster and the other references are left alone.
     */
    public void
        removeJdoRefs(
        TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
        
        removeOthers(EFixes_, ctx);
        removeOther(processDefinition_, ctx);
    }

    /**
     * Set-tracking variant: removedGuidSet is passed down so that children handled by this cascade
     * are recorded alongside the superclass ones.
     */
    public void
        removeJdoRefs(
        TopologyActionContext ctx,
        Set removedGuidSet)
        throws
            AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
        
        removeOthers(EFixes_, ctx, removedGuidSet);
        removeOther(processDefinition_, ctx, removedGuidSet);
    }

    /**
     * Delete cascade over the same two owned attributes as removeJdoRefs.
     */
    public void
        deleteJdoRefs(
        TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
        
        deleteOthers(EFixes_, ctx);
        deleteOther(processDefinition_, ctx);
    }

    /**
     * Delete cascade that also records GUIDs in removedGuidSet.
     */
    public void
        deleteJdoRefs(
        TopologyActionContext ctx,
        Set removedGuidSet)
        throws
            AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
        
        deleteOthers(EFixes_, ctx, removedGuidSet);
        deleteOther(processDefinition_, ctx, removedGuidSet);
    }

    /**
     * Only this record is undeleted; children deleted by deleteJdoRefs are not restored here.
     */
    public void
        restoreJdo(
        TopologyActionContext ctx)
    {
        undelete();
    }
    
    /**
     * Starts a comparison with an empty reference map, which the overload uses to stop cycles
     * between records.
     */
    public com.seldelor.comparison.ObjectCompareResults
        compareJdo(
        com.ibm.cdb.topomgr.jdo.BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Reports differences between this record and o, nested under attribute names. Primitives are
     * compared with equals, references recursively, and lists by pairing elements through
     * similarJdo. An empty result means no difference in this class's fields.
     */
    public com.seldelor.comparison.ObjectCompareResults
        compareJdo(
        com.ibm.cdb.topomgr.jdo.BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // If refMap already holds an entry for this pair, an empty result is returned so that a
        // cycle of references ends.
        if (refMap.get(this, o) != null) {
            // detected compareJdo loop, return
            return new ObjectCompareResults(this, o);
        }
        else {
            // Superclass differences are collected first, and this class's differences are added
            // into the same result.
            ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

            WebSphereServerJdo
                obj;
            try {
                // If o is not a WebSphereServerJdo, only the superclass differences are returned.
                obj = (WebSphereServerJdo) o;
            }
            catch (Exception ex) {
                return results;
            }

        // type_
            if ((type_ != null) ||
                (obj.type_ != null)) {
                // A value on one side only is reported with null on the other; two equal values
                // add nothing.
                if (type_ == null) {
                    results.addNestedResults("type", new PrimitiveCompareResults(null, obj.type_));
                }
                else if (obj.type_ == null) {
                    results.addNestedResults("type", new PrimitiveCompareResults(type_, null));
                }
                else if (! type_.equals(obj.type_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = type");
                    results.addNestedResults("type", new PrimitiveCompareResults(type_, obj.type_));
                }
            }

        // node_
            if ((node_ == null) && (obj.node_ != null)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = node");
                results.addNestedResults("node", new ObjectCompareResults(null, obj.node_));
            }
            else if ((node_ != null) && (obj.node_ == null)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = node");
                results.addNestedResults("node", new ObjectCompareResults(node_, null));
            }
            else if ((node_ != null) || (obj.node_ != null)) {
                // Reached only when both sides are set, since the branches above took the
                // one-sided cases; the nested result is kept only when non-empty.
                ObjectCompareResults
                    r = node_.compareJdo(obj.node_, includeDynamic, includeDeep, refMap);
                if (! r.isEmpty()) {
                    results.addNestedResults("node", r);
                }
            }

        // cell_
            if ((cell_ == null) && (obj.cell_ != null)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = cell");
                results.addNestedResults("cell", new ObjectCompareResults(null, obj.cell_));
            }
            else if ((cell_ != null) && (obj.cell_ == null)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = cell");
                results.addNestedResults("cell", new ObjectCompareResults(cell_, null));
            }
            else if ((cell_ != null) || (obj.cell_ != null)) {
                ObjectCompareResults
                    r = cell_.compareJdo(obj.cell_, includeDynamic, includeDeep, refMap);
                if (! r.isEmpty()) {
                    results.addNestedResults("cell", r);
                }
            }

        // EFixes_
            ArrayCompareResults
                efixesCmp = new ArrayCompareResults();

            // Lists that are null or empty on both sides are skipped. Otherwise the left pass
            // compares each left element with its first similar right element or reports it
            // left-only, and the right pass reports right elements with no similar left one. For
            // example, left {A, B} and right {A', C} with A similar to A' gives one match, B
            // left-only and C right-only.
            Collection leftEFixes = EFixes_;
            Collection rightEFixes = obj.EFixes_;
            if (((leftEFixes != null) && (leftEFixes.size() != 0)) ||
                ((rightEFixes != null) && (rightEFixes.size() != 0))) {

                if (leftEFixes != null) {
                    Iterator leftIter = leftEFixes.iterator();
                    while (leftIter.hasNext()) {
                        WebSphereEFixInfoJdo
                            jdoLeft = (WebSphereEFixInfoJdo) leftIter.next();

                        boolean matchFound = false;
                        if (rightEFixes != null) {
                            Iterator rightIter = rightEFixes.iterator();
                            while (rightIter.hasNext()) {
                                WebSphereEFixInfoJdo
                                    jdoRight = (WebSphereEFixInfoJdo) rightIter.next();

                                // Pairing stops at the first similar element, so two similar left
                                // elements may both pair with the same right element.
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults
                                        r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (! r.isEmpty()) {
                                        efixesCmp.addNestedResultsMatch(r);
                                    }
                                    
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (! matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = EFixes, left missing");
                            efixesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }

                // This pass only detects unmatched right elements; matched pairs were already
                // compared in the left pass and are not compared twice.
                if (rightEFixes != null) {
                    Iterator rightIter = rightEFixes.iterator();
                    while (rightIter.hasNext()) {
                        WebSphereEFixInfoJdo
                            jdoRight = (WebSphereEFixInfoJdo) rightIter.next();

                        boolean matchFound = false;
                        if (leftEFixes != null) {
                            Iterator leftIter = leftEFixes.iterator();
                            while (leftIter.hasNext()) {
                                WebSphereEFixInfoJdo
                                    jdoLeft = (WebSphereEFixInfoJdo) leftIter.next();
                
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (! matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = EFixes, right missing");
                            efixesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            // An empty ArrayCompareResults is left out, so equal lists add no "EFixes" entry.
            if (! efixesCmp.isEmpty()) {
                results.addNestedResults("EFixes", efixesCmp);
            }


        // libraries_
            ArrayCompareResults
                librariesCmp = new ArrayCompareResults();

            // Same two-pass pairing for libraries, driven by WebSphereSharedLibraryJdo.similarJdo.
            Collection leftLibraries = libraries_;
            Collection rightLibraries = obj.libraries_;
            if (((leftLibraries != null) && (leftLibraries.size() != 0)) ||
                ((rightLibraries != null) && (rightLibraries.size() != 0))) {

                if (leftLibraries != null) {
                    Iterator leftIter = leftLibraries.iterator();
                    while (leftIter.hasNext()) {
                        WebSphereSharedLibraryJdo
                            jdoLeft = (WebSphereSharedLibraryJdo) leftIter.next();

                        boolean matchFound = false;
                        if (rightLibraries != null) {
                            Iterator rightIter = rightLibraries.iterator();
                            while (rightIter.hasNext()) {
                                WebSphereSharedLibraryJdo
                                    jdoRight = (WebSphereSharedLibraryJdo) rightIter.next();

                                if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults
                                        r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (! r.isEmpty()) {
                                        librariesCmp.addNestedResultsMatch(r);
                                    }
                                    
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (! matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = libraries, left missing");
                            librariesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }

                if (rightLibraries != null) {
                    Iterator rightIter = rightLibraries.iterator();
                    while (rightIter.hasNext()) {
                        WebSphereSharedLibraryJdo
                            jdoRight = (WebSphereSharedLibraryJdo) rightIter.next();

                        boolean matchFound = false;
                        if (leftLibraries != null) {
                            Iterator leftIter = leftLibraries.iterator();
                            while (leftIter.hasNext()) {
                                WebSphereSharedLibraryJdo
                                    jdoLeft = (WebSphereSharedLibraryJdo) leftIter.next();
                
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (! matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = libraries, right missing");
                            librariesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if (! librariesCmp.isEmpty()) {
                results.addNestedResults("libraries", librariesCmp);
            }

        // clusterUniqueId_
            if ((clusterUniqueId_ != null) ||
                (obj.clusterUniqueId_ != null)) {
                // String comparison uses equals, so case and trailing spaces count as differences.
                if (clusterUniqueId_ == null) {
                    results.addNestedResults("clusterUniqueId", new PrimitiveCompareResults(null, obj.clusterUniqueId_));
                }
                else if (obj.clusterUniqueId_ == null) {
                    results.addNestedResults("clusterUniqueId", new PrimitiveCompareResults(clusterUniqueId_, null));
                }
                else if (! clusterUniqueId_.equals(obj.clusterUniqueId_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = clusterUniqueId");
                    results.addNestedResults("clusterUniqueId", new PrimitiveCompareResults(clusterUniqueId_, obj.clusterUniqueId_));
                }
            }

        // cluster_
            if ((cluster_ == null) && (obj.cluster_ != null)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = cluster");
                results.addNestedResults("cluster", new ObjectCompareResults(null, obj.cluster_));
            }
            else if ((cluster_ != null) && (obj.cluster_ == null)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = cluster");
                results.addNestedResults("cluster", new ObjectCompareResults(cluster_, null));
            }
            else if ((cluster_ != null) || (obj.cluster_ != null)) {
                ObjectCompareResults
                    r = cluster_.compareJdo(obj.cluster_, includeDynamic, includeDeep, refMap);
                if (! r.isEmpty()) {
                    results.addNestedResults("cluster", r);
                }
            }

        // clusterWeight_
            if ((clusterWeight_ != null) ||
                (obj.clusterWeight_ != null)) {
                // Integer.equals compares values, so two separately boxed weights of 10 are equal.
                if (clusterWeight_ == null) {
                    results.addNestedResults("clusterWeight", new PrimitiveCompareResults(null, obj.clusterWeight_));
                }
                else if (obj.clusterWeight_ == null) {
                    results.addNestedResults("clusterWeight", new PrimitiveCompareResults(clusterWeight_, null));
                }
                else if (! clusterWeight_.equals(obj.clusterWeight_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = clusterWeight");
                    results.addNestedResults("clusterWeight", new PrimitiveCompareResults(clusterWeight_, obj.clusterWeight_));
                }
            }

        // processDefinition_
            if ((processDefinition_ == null) && (obj.processDefinition_ != null)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = processDefinition");
                results.addNestedResults("processDefinition", new ObjectCompareResults(null, obj.processDefinition_));
            }
            else if ((processDefinition_ != null) && (obj.processDefinition_ == null)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = processDefinition");
                results.addNestedResults("processDefinition", new ObjectCompareResults(processDefinition_, null));
            }
            else if ((processDefinition_ != null) || (obj.processDefinition_ != null)) {
                // Both sides are set here; the process definition is compared recursively with the
                // same refMap.
                ObjectCompareResults
                    r = processDefinition_.compareJdo(obj.processDefinition_, includeDynamic, includeDeep, refMap);
                if (! r.isEmpty()) {
                    results.addNestedResults("processDefinition", r);
                }
            }

        // namedEndpoints_
            ArrayCompareResults
                endpointsCmp = new ArrayCompareResults();

            // Endpoints use the same two-pass pairing as EFixes, with
            // WebSphereNamedEndpointJdo.similarJdo as the match test.
            Collection leftEndpoints = namedEndpoints_;
            Collection rightEndpoints = obj.namedEndpoints_;
            if (((leftEndpoints != null) && (leftEndpoints.size() != 0)) ||
                ((rightEndpoints != null) && (rightEndpoints.size() != 0))) {

                if (leftEndpoints != null) {
                    Iterator leftIter = leftEndpoints.iterator();
                    while (leftIter.hasNext()) {
                        WebSphereNamedEndpointJdo
                            jdoLeft = (WebSphereNamedEndpointJdo) leftIter.next();

                        boolean matchFound = false;
                        if (rightEndpoints != null) {
                            Iterator rightIter = rightEndpoints.iterator();
                            while (rightIter.hasNext()) {
                                WebSphereNamedEndpointJdo
                                    jdoRight = (WebSphereNamedEndpointJdo) rightIter.next();

                                if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults
                                        r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (! r.isEmpty()) {
                                        endpointsCmp.addNestedResultsMatch(r);
                                    }
                                    
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (! matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = namedEndpoints, left missing");
                            endpointsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }

                if (rightEndpoints != null) {
                    Iterator rightIter = rightEndpoints.iterator();
                    while (rightIter.hasNext()) {
                        WebSphereNamedEndpointJdo
                            jdoRight = (WebSphereNamedEndpointJdo) rightIter.next();

                        boolean matchFound = false;
                        if (leftEndpoints != null) {
                            Iterator leftIter = leftEndpoints.iterator();
                            while (leftIter.hasNext()) {
                                WebSphereNamedEndpointJdo
                                    jdoLeft = (WebSphereNamedEndpointJdo) leftIter.next();
                
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (! matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = namedEndpoints, right missing");
                            endpointsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if (! endpointsCmp.isEmpty()) {
                results.addNestedResults("namedEndpoints", endpointsCmp);
            }


        // customProperties_
            ArrayCompareResults
                propertiesCmp = new ArrayCompareResults();

            // Properties use the same pairing, with WebSpherePropertyJdo.similarJdo as the match
            // test.
            Collection leftProperties = customProperties_;
            Collection rightProperties = obj.customProperties_;
            if (((leftProperties != null) && (leftProperties.size() != 0)) ||
                ((rightProperties != null) && (rightProperties.size() != 0))) {

                if (leftProperties != null) {
                    Iterator leftIter = leftProperties.iterator();
                    while (leftIter.hasNext()) {
                        WebSpherePropertyJdo
                            jdoLeft = (WebSpherePropertyJdo) leftIter.next();

                        boolean matchFound = false;
                        if (rightProperties != null) {
                            Iterator rightIter = rightProperties.iterator();
                            while (rightIter.hasNext()) {
                                WebSpherePropertyJdo
                                    jdoRight = (WebSpherePropertyJdo) rightIter.next();

                                if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults
                                        r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (! r.isEmpty()) {
                                        propertiesCmp.addNestedResultsMatch(r);
                                    }
                                    
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (! matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = customProperties, left missing");
                            propertiesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }

                if (rightProperties != null) {
                    Iterator rightIter = rightProperties.iterator();
                    while (rightIter.hasNext()) {
                        WebSpherePropertyJdo
                            jdoRight = (WebSpherePropertyJdo) rightIter.next();

                        boolean matchFound = false;
                        if (leftProperties != null) {
                            Iterator leftIter = leftProperties.iterator();
                            while (leftIter.hasNext()) {
                                WebSpherePropertyJdo
                                    jdoLeft = (WebSpherePropertyJdo) leftIter.next();
                
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (! matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = customProperties, right missing");
                            propertiesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if (! propertiesCmp.isEmpty()) {
                results.addNestedResults("customProperties", propertiesCmp);
            }


        // appClassloadingMode_
            if ((appClassloadingMode_ != null) ||
                (obj.appClassloadingMode_ != null)) {
                // One-sided values are reported without a debug line; only a changed value is
                // logged.
                if (appClassloadingMode_ == null) {
                    results.addNestedResults("appClassloadingMode", new PrimitiveCompareResults(null, obj.appClassloadingMode_));
                }
                else if (obj.appClassloadingMode_ == null) {
                    results.addNestedResults("appClassloadingMode", new PrimitiveCompareResults(appClassloadingMode_, null));
                }
                else if (! appClassloadingMode_.equals(obj.appClassloadingMode_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = appClassloadingMode");
                    results.addNestedResults("appClassloadingMode", new PrimitiveCompareResults(appClassloadingMode_, obj.appClassloadingMode_));
                }
            }

        // variables_
            ArrayCompareResults
                variablesCmp = new ArrayCompareResults();

            // Variables use the same pairing, with WebSphereVariableJdo.similarJdo as the match
            // test.
            Collection leftVariables = variables_;
            Collection rightVariables = obj.variables_;
            if (((leftVariables != null) && (leftVariables.size() != 0)) ||
                ((rightVariables != null) && (rightVariables.size() != 0))) {

                if (leftVariables != null) {
                    Iterator leftIter = leftVariables.iterator();
                    while (leftIter.hasNext()) {
                        WebSphereVariableJdo
                            jdoLeft = (WebSphereVariableJdo) leftIter.next();

                        boolean matchFound = false;
                        if (rightVariables != null) {
                            Iterator rightIter = rightVariables.iterator();
                            while (rightIter.hasNext()) {
                                WebSphereVariableJdo
                                    jdoRight = (WebSphereVariableJdo) rightIter.next();

                                if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults
                                        r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (! r.isEmpty()) {
                                        variablesCmp.addNestedResultsMatch(r);
                                    }
                                    
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (! matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = variables, left missing");
                            variablesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }

                if (rightVariables != null) {
                    Iterator rightIter = rightVariables.iterator();
                    while (rightIter.hasNext()) {
                        WebSphereVariableJdo
                            jdoRight = (WebSphereVariableJdo) rightIter.next();

                        boolean matchFound = false;
                        if (leftVariables != null) {
                            Iterator leftIter = leftVariables.iterator();
                            while (leftIter.hasNext()) {
                                WebSphereVariableJdo
                                    jdoLeft = (WebSphereVariableJdo) leftIter.next();
                
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (! matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = variables, right missing");
                            variablesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if (! variablesCmp.isEmpty()) {
                results.addNestedResults("variables", variablesCmp);
            }


        // addressSpace_
            if ((addressSpace_ != null) ||
                (obj.addressSpace_ != null)) {
                // addressSpace is also a matching key in sameJdo, so a difference here can change
                // which record a later lookup finds.
                if (addressSpace_ == null) {
                    results.addNestedResults("addressSpace", new PrimitiveCompareResults(null, obj.addressSpace_));
                }
                else if (obj.addressSpace_ == null) {
                    results.addNestedResults("addressSpace", new PrimitiveCompareResults(addressSpace_, null));
                }
                else if (! addressSpace_.equals(obj.addressSpace_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = addressSpace");
                    results.addNestedResults("addressSpace", new PrimitiveCompareResults(addressSpace_, obj.addressSpace_));
                }
            }

        // appClassloaderPolicy_
            if ((appClassloaderPolicy_ != null) ||
                (obj.appClassloaderPolicy_ != null)) {
                if (appClassloaderPolicy_ == null) {
                    results.addNestedResults("appClassloaderPolicy", new PrimitiveCompareResults(null, obj.appClassloaderPolicy_));
                }
                else if (obj.appClassloaderPolicy_ == null) {
                    results.addNestedResults("appClassloaderPolicy", new PrimitiveCompareResults(appClassloaderPolicy_, null));
                }
                else if (! appClassloaderPolicy_.equals(obj.appClassloaderPolicy_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = appClassloaderPolicy");
                    results.addNestedResults("appClassloaderPolicy", new PrimitiveCompareResults(appClassloaderPolicy_, obj.appClassloaderPolicy_));
                }
            }

        // jvmLogFileName_
            if ((jvmLogFileName_ != null) ||
                (obj.jvmLogFileName_ != null)) {
                if (jvmLogFileName_ == null) {
                    results.addNestedResults("jvmLogFileName", new PrimitiveCompareResults(null, obj.jvmLogFileName_));
                }
                else if (obj.jvmLogFileName_ == null) {
                    results.addNestedResults("jvmLogFileName", new PrimitiveCompareResults(jvmLogFileName_, null));
                }
                else if (! jvmLogFileName_.equals(obj.jvmLogFileName_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = jvmLogFileName");
                    results.addNestedResults("jvmLogFileName", new PrimitiveCompareResults(jvmLogFileName_, obj.jvmLogFileName_));
                }
            }
            // Holds the superclass differences plus every difference found in this class's fields.
            return results;
        }
    }

    /**
     * Checks the store for a record of this class with the same GUID and a nonzero version.
     */
    public boolean
        versionedJdoExists(TopologyActionContext ctx)
    {
        String
            filter;
        String
            paramDecl;
        List
            paramList;

        // JDOQL filter: guid_ must equal the parameter, and version_ must not be 0.
        filter = "guid_ == guidParam && version_ != 0";
        paramDecl = "java.lang.String guidParam";
        paramList = new Vector();
        // The only parameter is this record's GUID string, bound to guidParam by position.
        paramList.add(guid_);

        // Any single result means true; a null result from runQuerySingle means false.
        return
            runQuerySingle(filter, paramDecl, paramList,
                WebSphereServerJdo.class, ctx.getPersistenceManager(), true)
            != null;
    }
}
