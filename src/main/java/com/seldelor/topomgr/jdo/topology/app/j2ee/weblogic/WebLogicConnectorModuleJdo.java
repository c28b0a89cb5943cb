/*
 * Maps a connector module onto a JDO-persistent object and reconciles incoming model objects with
 * stored ones. It holds five attributes of its own (URI, lastModified, application, deployed,
 * path) on top of those inherited from ConnectorModuleJdo. The Map-based persistJdo computes
 * candidate GUIDs with the naming utility and may merge several master records into one. The
 * List-based persistJdo then finds a match in the pending JdoUpdateMap or the store, and either
 * creates a record, updates one in place, or morphs a superclass record. updateJdoByObj queues one
 * update per set attribute, subject to data-source prioritization and BiDi normalization, and
 * updatePersistentStore applies the whole batch. Lookups match on fileName, domain and name,
 * display names come from a chain of fallback naming rules, and every field access goes through
 * static jdoGet/jdoSet accessors that consult the JDO StateManager using indices offset by the
 * inherited field count.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.ConnectorModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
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
 * Implements both the JDO PersistenceCapable contract and the model interface
 * WebLogicConnectorModule, so one instance serves as the stored record and as a model object;
 * setApplication relies on that pairing by casting its model argument to the JDO type.
 */
public class WebLogicConnectorModuleJdo extends ConnectorModuleJdo implements PersistenceCapable, WebLogicConnectorModule {
    private static Logger log_ = LogFactory.getLogger(WebLogicConnectorModuleJdo.class);
    private static final long serialVersionUID = 419912430331898025L;
    /**
     * The model interface's fully qualified name; getClassName returns it, updateJdoByObj hands it
     * to BiDi normalization through getClassName, and findJdo uses it as the MissingKeyException
     * message when both lookups lack keys.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }
    /**
     * The five persistent fields, where null means the attribute is unset: the has methods test
     * for null and the get methods turn it into AttributeNotSetException. Reads and writes belong
     * in the static jdoGet/jdoSet accessors so the StateManager can load fields and track changes.
     * Their managed indices follow jdoFieldNames (URI_, application_, deployed_, lastModified_,
     * path_), not this declaration order.
     */
    public String URI_;
    public Long lastModified_;
    public WebLogicJ2EEApplicationJdo application_;
    public Boolean deployed_;
    public String path_;
    
    
    // ============ Constructor ==========
    public WebLogicConnectorModuleJdo(Guid guid, TopologyActionContext ctx) {
        super();
        
        // Any exception below is printed and logged but not rethrown, so the constructor always
        // returns, and a failure part way leaves the later fields unset. A null guid gets a
        // freshly generated unique id; the creation path in persistJdo passes the master guid so
        // the computed identity is kept.
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            
            // The primary key is built from the guid and the context version, so it must come
            // after setGuid; the same guid in two versions gives two different keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session belonging to a regular user names the creator; a missing session or
            // any other kind of user records "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            
            // Copies the creator, so it depends on setCreatedBy having run first; a new object
            // starts with creator and last modifier equal.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * Leaves guid, pk and version unset; the static registration block and jdoNewInstance use it,
     * and the StateManager fills the fields afterwards.
     */
    public WebLogicConnectorModuleJdo() {
        super();
        setAttrPrioCache();
    }
    
    
    // ============ get/set/has functions ===========
    public String getURI() 
        throws AttributeNotSetException 
    {
        // Reads through the state-managed accessor, and an unset URI throws rather than returning
        // null, so callers test hasURI first, as getAllAttributes does.
        if (this.jdoGetURI_(this) == null)
            throw new AttributeNotSetException();
        
        return this.jdoGetURI_(this);
    }

    public void setURI(String  uRI) 
    {
        this.jdoSetURI_(this, uRI);
    }

    public boolean hasURI()
    {
        return (this.jdoGetURI_(this) != null);
    }

    public long getLastModified() 
        throws AttributeNotSetException 
    {
        if (this.jdoGetlastModified_(this) == null)
            throw new AttributeNotSetException();
        
        // Unboxes the stored Long after the null check above, so the unboxing never meets null
        // here.
        return this.jdoGetlastModified_(this).longValue();
    }

    public void setLastModified(long  lastModified) 
    {
        // Stores a boxed value so an unset attribute (null) stays distinct from every real
        // timestamp, including 0.
        this.jdoSetlastModified_(this, new Long(lastModified));
    }

    public boolean hasLastModified()
    {
        return (this.jdoGetlastModified_(this) != null);
    }

    public WebLogicJ2EEApplication getApplication() 
        throws AttributeNotSetException 
    {
        if (this.jdoGetapplication_(this) == null)
            throw new AttributeNotSetException();
        
        return this.jdoGetapplication_(this);
    }

    public void setApplication(WebLogicJ2EEApplication  application) 
    {
        // The cast requires a WebLogicJ2EEApplicationJdo, so any other implementation of the
        // interface throws ClassCastException; null passes the cast and clears the attribute,
        // turning hasApplication false.
        this.jdoSetapplication_(this, (WebLogicJ2EEApplicationJdo) application);
    }

    public boolean hasApplication()
    {
        return (this.jdoGetapplication_(this) != null);
    }

    public boolean getDeployed() 
        throws AttributeNotSetException 
    {
        if (this.jdoGetdeployed_(this) == null)
            throw new AttributeNotSetException();
        
        // false is a real stored value here, distinct from the unset case that throws above.
        return this.jdoGetdeployed_(this).booleanValue();
    }

    public void setDeployed(boolean  deployed) 
    {
        this.jdoSetdeployed_(this, new Boolean(deployed));
    }

    public boolean hasDeployed()
    {
        return (this.jdoGetdeployed_(this) != null);
    }

    public String getPath() 
        throws AttributeNotSetException 
    {
        if (this.jdoGetpath_(this) == null)
            throw new AttributeNotSetException();
        
        return this.jdoGetpath_(this);
    }

    public void setPath(String  path) 
    {
        this.jdoSetpath_(this, path);
    }

    public boolean hasPath()
    {
        return (this.jdoGetpath_(this) != null);
    }
    
    // ========== get collection functions ===========
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) 
    {
        // Queries with the context's persistence manager and version; excludeSubclass is passed
        // unchanged to the inherited generic getAll.
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(WebLogicConnectorModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) 
    {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Like getAll, but narrowed to the run id of the current request, the same id persistJdo
        // stamps on records it touches.
        return getAllWithRunId(WebLogicConnectorModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates garbage collection of this class in the context version to the inherited
        // gcJdo.
        gcJdo(WebLogicConnectorModuleJdo.class, ctx.getVersion(), ctx);
    }
           
    
    //====== get all attributes into Hashmap function =====
    public Map getAllAttributes() {

        // Starts from the superclass map and adds only the attributes that are set, under their
        // model names, with primitives boxed. For example, deployed true and lastModified 1000 add
        // "deployed" -> Boolean.TRUE and "lastModified" -> 1000L, while an unset path adds no key
        // at all.
        Map attributes = super.getAllAttributes();
                
        try {
            if (this.hasURI())
                attributes.put("URI", this.getURI());
        }
        catch (AttributeNotSetException ex) {
            // Each getter is guarded by its has check, so this catch only logs, and one failed
            // attribute does not stop the others from being added.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        }

        try {
            if (this.hasLastModified())
                attributes.put("lastModified", new Long(this.getLastModified()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        }

        try {
            if (this.hasApplication())
                attributes.put("application", this.getApplication());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        }

        try {
            if (this.hasDeployed())
                attributes.put("deployed", new Boolean(this.getDeployed()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        }

        try {
            if (this.hasPath())
                attributes.put("path", this.getPath());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        }

        return attributes;
    }

    
    //  ============= Naming Rules========================
	public String generateDisplayName()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
			// A non-empty name is the display name; otherwise rules 0, 1 and 2 are tried in that
			// order through their own fallbacks. Whichever string wins is passed through
			// purifyString with 192 before it is returned, the same treatment the persist code
			// gives its key strings.
			log_.debug("generateDisplayName() start");
			String name = "";           
			String value = "";
			boolean attrNotSet = false;
			boolean disabled = false;
	
			// The flag is false, so the block below always runs.
			boolean tempHackEnabled = false;
			log_.debug("temporary hack");
			if (!tempHackEnabled) {

			    disabled = false;    
				if (this.hasName()) {
					value = (this.getName()) + "";
				}
				else {
					attrNotSet = true;
				}
				// With disabled false, fallback happens only when name is unset or empty. For name
				// "rar1" the result is "rar1"; with no name, rule 0 decides.
				if (disabled || attrNotSet || value == null || value.equals(""))
				{
					log_.debug("attribute name not set");
					name = generateDisplayNameWithNamingRule0();
					// Rule 0 returns rule 1's result and rule 1 returns rule 2's, so an empty
					// string here means every rule failed, including the last one.
					if (name == null || name.equals("")) {
						log_.debug("name is null or empty str.  throw AttributeNotSetException");
						throw new AttributeNotSetException("DisplayName cannot be generated.");
					}
				}
				else
				{
					name = name + value;
				}

			}
			return purifyString(name, 192);
	} //generateDisplayName

	/**
	 * Builds "domainDisplayName:fileName:name", taking the first part from the domain's own
	 * generateDisplayName, so naming recurses into the domain. Example: a domain shown as "dom1",
	 * fileName "conn.rar" and name "rar1" give "dom1:conn.rar:rar1". A missing or empty part
	 * discards the partial string and returns rule 1's whole result instead.
	 */
	private String generateDisplayNameWithNamingRule0()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";           
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
						disabled = false;
				if (this.hasDomain()) {
					// The domain must be a BaseJdo for this cast, and its own generateDisplayName
					// may throw AttributeNotSetException, which then leaves this method too.
					value = ((BaseJdo) this.getDomain()).generateDisplayName() + "";
				}
				else {
					attrNotSet = true;
				}
				// disabled has just been set false, so control reaches the else-if, where an unset
				// attribute or an empty value hands the whole result to rule 1.
				if (disabled && !disabledExist)
				{
					log_.debug("attribute domain is disabled and not set");
				}
				else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
				{
					log_.debug("attribute domain not set or null value");
					name = generateDisplayNameWithNamingRule1();
					log_.debug("name0=" + name);
					return name;
				}
				else
				{
					name = name + value;
				}
						disabled = false;
				if (this.hasFileName()) {
					value = (this.getFileName()) + "";
				}
				else {
					attrNotSet = true;
				}
				if (disabled && !disabledExist)
				{
					log_.debug("attribute fileName is disabled and not set");
				}
				else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
				{
					log_.debug("attribute fileName not set or null value");
					name = generateDisplayNameWithNamingRule1();
					log_.debug("name0=" + name);
					return name;
				}
				else
				{
					// Parts after the first are joined with a colon, so two parts give "a:b" and
					// three give "a:b:c".
					name = name + ":" + value;
				}
						disabled = false;
				if (this.hasName()) {
					value = (this.getName()) + "";
				}
				else {
					attrNotSet = true;
				}
				if (disabled && !disabledExist)
				{
					log_.debug("attribute name is disabled and not set");
				}
				else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
				{
					log_.debug("attribute name not set or null value");
					name = generateDisplayNameWithNamingRule1();
					log_.debug("name0=" + name);
					return name;
				}
				else
				{
					name = name + ":" + value;
				}
			return name;
	} //generateDisplayNameWithNamingRule0

	/**
	 * Same shape as rule 0 but starting from the parent's display name:
	 * "parentDisplayName:fileName:name", with rule 2 as the fallback for any missing or empty
	 * part. Example: a parent shown as "srv1", fileName "conn.rar" and name "rar1" give
	 * "srv1:conn.rar:rar1".
	 */
	private String generateDisplayNameWithNamingRule1()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";           
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
						disabled = false;
				if (this.hasParent()) {
					value = ((BaseJdo) this.getParent()).generateDisplayName() + "";
				}
				else {
					attrNotSet = true;
				}
				if (disabled && !disabledExist)
				{
					log_.debug("attribute parent is disabled and not set");
				}
				else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
				{
					log_.debug("attribute parent not set or null value");
					name = generateDisplayNameWithNamingRule2();
					log_.debug("name1=" + name);
					return name;
				}
				else
				{
					name = name + value;
				}
						disabled = false;
				if (this.hasFileName()) {
					value = (this.getFileName()) + "";
				}
				else {
					attrNotSet = true;
				}
				if (disabled && !disabledExist)
				{
					log_.debug("attribute fileName is disabled and not set");
				}
				else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
				{
					log_.debug("attribute fileName not set or null value");
					name = generateDisplayNameWithNamingRule2();
					log_.debug("name1=" + name);
					return name;
				}
				else
				{
					name = name + ":" + value;
				}
						disabled = false;
				if (this.hasName()) {
					value = (this.getName()) + "";
				}
				else {
					attrNotSet = true;
				}
				if (disabled && !disabledExist)
				{
					log_.debug("attribute name is disabled and not set");
				}
				else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
				{
					log_.debug("attribute name not set or null value");
					name = generateDisplayNameWithNamingRule2();
					log_.debug("name1=" + name);
					return name;
				}
				else
				{
					name = name + ":" + value;
				}
			return name;
	} //generateDisplayNameWithNamingRule1

	/**
	 * Last rule: the managedSystemName alone. When it is unset or empty the method logs and
	 * returns an empty string, which generateDisplayName turns into AttributeNotSetException,
	 * since no further fallback exists.
	 */
	private String generateDisplayNameWithNamingRule2()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";           
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
						disabled = false;
				if (this.hasManagedSystemName()) {
					value = (this.getManagedSystemName()) + "";
				}
				else {
					attrNotSet = true;
				}
				if (disabled && !disabledExist)
				{
					log_.debug("attribute managedSystemName is disabled and not set");
				}
				else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
				{
					log_.debug("attribute managedSystemName not set or null value");
					log_.info("unexpected error: cannot generate displayName");
				}
				else
				{
					name = name + value;
				}
			return name;
	} //generateDisplayNameWithNamingRule2


    // ============== persistJdo functions ==========
    public static WebLogicConnectorModuleJdo persistJdo(WebLogicConnectorModule obj, 
            TopologyActionContext ctx) throws AccessException, MissingKeyException, 
                                              GuidExistsException
    {
        // Convenience entry that starts with a new, empty source-token map; callers that need the
        // token-to-guid results afterwards use the Map overload or persistJdo3 and keep their own
        // map.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule, TopologyActionContext)");
        
        WebLogicConnectorModuleJdo returnValue;
        
        returnValue = persistJdo(obj, new HashMap(), ctx);
    
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule, TopologyActionContext)");

        return returnValue;
    }
    
    /**
     * This is the method to be called, which in turn calls the next persistJdo, etc.
     * 
     * Note this is just like the persistJdo3() signature below.
     */
    public static WebLogicConnectorModuleJdo persistJdo(WebLogicConnectorModule obj, 
            Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException,
            GuidExistsException
    {
        // Order of work: compute the candidate GUIDs, merge duplicate masters when reconciliation
        // merge is on, optionally correlate aliases, persist the object graph, flush the collected
        // updates, and only then rewrite aliased GUIDs in the database. Any failure in guid
        // computation, merging or correlation is logged and reported as a MissingKeyException, so
        // nothing is persisted from a null or partial guidMap.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule, Map, TopologyActionContext)");
        // The dependency map is handed to computeGuidResults and not read again in this method.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // guidMap is a List of GuidResult entries; getGuidResult and getTopGuid pick out the
            // one for obj, and this same list is reused by every nested persist and lookup in this
            // pass.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merge deal, before anything else happens.
            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled()) {
                // 1) ask guid module for all master guids within this GuidResult.
                List masterGuids = getGuidMasters(obj, guidMap);
                // 2) if guid module returns more than one master guid,
                if (masterGuids != null) {
                    // Two or more masters mean several stored records exist for one object; zero
                    // or one leaves guidMap exactly as computed.
                    if (masterGuids.size() > 1) {
                        // need to merge!
                        // 3) know we need to merge some existing ones together.
                        // Try to minimize potential for conflicts by ensuring that "durable" ones are
                        // preferred.
                        //  3.a) Get the JDO for each of the masterGuids.
                        List masterJdos = new ArrayList();
                        // Loads each master's JDO at the same index as its guid. A lookup that
                        // finds nothing stores null, and null entries are skipped in the merge
                        // loop below.
                        for (int i=0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid)masterGuids.get(i);
                            BaseJdo aMasterJdo = BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx);
                            masterJdos.add(i, aMasterJdo);    // use same index.
                        } //for
    
                        //  3.b) Pick the "most durable" one.
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        // When no durable record can be chosen, nothing is merged and the guid
                        // order stays as computed.
                        if (durableJdo != null) {
                        //  3.c) Pick out the rest as transient.
                        masterJdos.remove(durableJdo);
                    
                        //  3.d) Move "durable" to top of guidMap.
                        GuidResult gResult = getGuidResult(guidMap, obj);
					    // Removing and then inserting at index 0 keeps a single copy of the
					    // durable guid at the front. Example: guids [g2, g1, g3] with durable g1
					    // become [g1, g2, g3]; if g1 was absent, remove changes nothing and it is
					    // still inserted first.
					    List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);
        
                        //  3.e) For each of the remaining/transient JDO objects, call mergeCIs().
                        for (int i=0; i < masterJdos.size(); i++) {
                            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
        
                            if (transientJdo != null) {
                                // Merge changes go into the same updateMap that the persist step
                                // below fills and updatePersistentStore flushes, so the merge and
                                // the object's own updates are written together.
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            } //if
                        } //for
                        }
                    }
                } //if
            } //if (Reconciliation Enhancements have been enabled)
        
            // Aliases are correlated on the in-memory guidMap before persisting; rewriting aliased
            // guids in the database waits until after the flush further down.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        
        } catch (Throwable ex) {
            // Throwable is caught, so errors as well as exceptions from naming, merging or
            // correlation become one MissingKeyException, and nothing is persisted.
            log_.error(TopomgrLocalizedMessages
                       .getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // A fresh processedObjs set is shared by every nested persist of this pass, so
        // updateJdoByObj can return early for objects already handled.
        WebLogicConnectorModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing reaches the store before this call; all updates queued above, merges included,
        // are applied here.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

	    log_.debug("Updating GUIDs");
        
        if(props.getTopomgrGuidAliasing()) {
            // The raw JDBC connection comes from the Kodo persistence manager. It is closed in the
            // finally block even if updateGuids throws, and a failure to close is only logged.
            KodoPersistenceManager pm = (KodoPersistenceManager)ctx.getPersistenceManager();
            Connection conn = (Connection)pm.getConnection();
        
            try {
                updateGuids(guidMap, conn);
			} finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                } //catch
		    }
        }
	    log_.debug("Updating GUIDs - done");
            
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule, Map, TopologyActionContext)");

        return jdo;
    }
    
    public static WebLogicConnectorModuleJdo persistJdo(WebLogicConnectorModule obj,
            List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,
            MissingKeyException, GuidExistsException {

        
        // Stays null for a new record; for an existing one it receives the stored attrPrios before
        // updateJdoByObj can overwrite them.
        String attrPriosFromDb = null;
        
        // Perform the dependent persists
        try {
            // The parent is persisted before this object is looked up or created. An unset parent
            // is logged and persistence goes on, while a GuidExistsException is logged and
            // rethrown, ending this call.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

                    
            ctx.getAuditLog();
            ctx.getPersistenceManager();
            
            // findJdo checks pending JDOs in updateMap by top guid first and only then looks up
            // the master guid; null means a new record is needed.
            BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
            if (existingJdo == null) {
                // A new record takes the top guid of this object's GuidResult; without one the
                // keys are incomplete and nothing is created.
                Guid masterGuid = getTopGuid(guidMap, obj);
                
                if (masterGuid == null) {
                        // This should actually never happen
                    log_.error(TopomgrLocalizedMessages
                            .getFormattedString("Jdo.E.5",
                            new Object[] { obj }));
                    throw new MissingKeyException();
                }
            
                // Passing the non-null guid keeps the computed identity instead of the generated
                // id the constructor picks for null.
                WebLogicConnectorModuleJdo jdo = new WebLogicConnectorModuleJdo(masterGuid, ctx);
                
                try {
                        // stknGuidMap maps each source token to one Guid, while objects without a
                        // token share one Set of Guids under the empty-string key. Example:
                        // token-less objects with guids g1 and g2 leave "" -> {g1, g2}, and token
                        // t1 with guid g3 adds t1 -> g3. A later object with the same token
                        // replaces the earlier guid.
                        if (obj.hasSourceToken()) {
                            stknGuidMap.put(obj.getSourceToken(), masterGuid);
                        }
                        else {
                        if (stknGuidMap.containsKey("")) {
                            Set guidSet = (Set)stknGuidMap.get("");
                            guidSet.add(masterGuid);
                            stknGuidMap.remove(""); // eliminate old HashSet.
                            stknGuidMap.put("", guidSet);   // put it back into map
                            }
                            else {
                            HashSet guidSet = new HashSet();
                            guidSet.add(masterGuid);
                            stknGuidMap.put("", guidSet);
                            }
                        }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages
                                    .getString("Jdo.E.3"), ex);
                }
                
                // Add to the updateMap
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                
                try{
                    // Queues updates for every set attribute, starting with the inherited ones,
                    // with attrPriosFromDb still null.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages
                                .getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else {
            	// The no-op entry puts the existing JDO into updateMap so later lookups in this
            	// pass find it there, even when no field changes.
            	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
                      
                //  Retrieve attrPrios BEFORE it gets blasted during
                //  the updateJdoByObj() phase.
                //
                if(existingJdo!=null && existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if(attrPriosFromDb != null) { 
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }                	
                // Same token bookkeeping as for a new record, using the existing record's guid.
                try {
                        if (obj.hasSourceToken()) {
                            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                        }
                        else {
                        if (stknGuidMap.containsKey("")) {
                            Set guidSet = (Set)stknGuidMap.get("");
                            guidSet.add(existingJdo.getGuid());
                            stknGuidMap.remove(""); // eliminate old HashSet.
                            stknGuidMap.put("", guidSet);   // put it back into map
                            }
                            else {
                            HashSet guidSet = new HashSet();
                            guidSet.add(existingJdo.getGuid());
                            stknGuidMap.put("", guidSet);
                            }
                        }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages
                                    .getString("Jdo.E.3"), ex);
                }
                
                // This guy has been soft-deleted previously.
                if (existingJdo.getDeleted()) {
                    // A soft-deleted record that arrives again is revived by a queued update, not
                    // a direct write.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                            existingJdo, "deleted", new Boolean(false)));
                }
                
                // A smaller number is the stronger priority: with request priority 2 and stored
                // priority 5 the record is set to 2, while a request at 7 leaves 5 unchanged.
                if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                    // Change priority!  New priority is higher!
                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo, "priority",
                                    new Integer(ctx.getRequestContext().getPriority())));
                }
                    
                // Now update the specific fields under this object
               
                if (WebLogicConnectorModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
                    
                    // The existing record is this class or a subclass, so it is updated in place.
                    // Afterwards its run id is stamped with the current one if it differs, which
                    // lets getAllWithRunId find it for this run.
                    try {
                        ((WebLogicConnectorModuleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    }
                    catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages
                                    .getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    if (existingJdo.getRunId() != ctx.getRequestContext()
                            .getRunId()) {
                        updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                                existingJdo, "runId", new Long(ctx
                                        .getRequestContext().getRunId())));
                    }
                    
                } else if (existingJdo.getClass().isAssignableFrom(WebLogicConnectorModuleJdo.class)) 
                {
                    // The existing record is an instance of a superclass, so a new instance with
                    // the same guid and pk takes over. copyJdo moves the superclass fields onto
                    // it, morphJdo receives old and new JDO with updateMap, and only then are this
                    // class's attributes applied. Stored inherited values are therefore kept
                    // unless the incoming object sets them.
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    
                    WebLogicConnectorModuleJdo jdo = null;
                    try {
                        jdo = new WebLogicConnectorModuleJdo(existingJdo.getGuid(), ctx);
                        jdo.setPk(existingJdo.getPk());
                    }
                    catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        // Without a readable guid or pk on the existing record the new instance
                        // cannot take its identity, so this is reported as MissingKeyException.
                        throw new MissingKeyException();
                    }
                    
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    try {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    }
                    catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages
                                    .getString("Jdo.E.1"), ex);
                        throw ex;
                    }   
                } else {
					// Any other class holding this guid is only logged; control falls through to
					// the final lookup below.
					try {
						log_.error(TopomgrLocalizedMessages
								   .getFormattedString("Jdo.E.19",
													   new Object[] {
														(existingJdo.getGuid()).toString(), "WebLogicConnectorModuleJdo", 
														existingJdo.getClass().getName()
													   }));
					}
					catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					}
				}
        }
        				
        // Looks the object up again so the returned JDO is the one now registered for the top
        // guid, whether it was created, updated or morphed above.
        WebLogicConnectorModuleJdo objToReturn = null;
		BaseJdo bjdo = null;
        try {
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebLogicConnectorModuleJdo)bjdo;
        }
        catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // A JDO of another class found under that guid ends the call with a
            // GuidExistsException built from existingJdo.
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException axex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), axex);
                
            }
            catch (GuidExistsException gxex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gxex);
                throw gxex;
            }
        }

        // A null result is logged as an error. findJdoTest runs first for its side effect, since
        // sameJdoTest writes every key mismatch it finds to the log.
        if(objToReturn == null || !(objToReturn instanceof WebLogicConnectorModuleJdo)) {
            findJdoTest(obj, ctx, updateMap);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                                   "Jdo.E.6",
                                   new Object[] {"WebLogicConnectorModuleJdo"}));
        }
        return objToReturn;
        
    }
    
    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), only with the map as the last argument.
     */
    public static WebLogicConnectorModuleJdo persistJdo3(WebLogicConnectorModule obj, 
            TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, 
                                              GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule, TopologyActionContext, Map");
        
        WebLogicConnectorModuleJdo returnValue;
        
        returnValue = persistJdo(obj, stknGuidMap, ctx);
    
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule, TopologyActionContext, Map");
        
        return returnValue;
    }


    // ============== getJdo functions ===========
    public static BaseJdo getJdoByGuid(WebLogicConnectorModule obj,
            TopologyActionContext ctx) {
        // Only a model object carrying a non-null guid can be found this way; otherwise, or when
        // the guid cannot be read, the result is null.
        try {
            if (obj.hasGuid() && (obj.getGuid() != null)) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    public static BaseJdo getJdo(WebLogicConnectorModule obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap)
			throws MissingKeyException
	{
        // Computes the guids on its own, independently of any caller's guidMap, and looks up only
        // the master guid; it never scans updateMap itself.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            // Any failure while computing guids gives null instead of an exception.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master guid but a top guid means the object is not stored yet, so the result is null;
        // having neither guid means the keys are missing, so MissingKeyException is thrown.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            
            return null;
        }
        
        try {
			return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }
    }

    /**
     * Pending objects win: an updateMap JDO with the top guid is returned before any stored
     * record. Only then is the master guid looked up, and a null master guid gives null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule obj,
            List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException
    {
        // First find the top GUID for the object
        Guid guid = getTopGuid(guidMap, obj);
        
        if (guid == null) {
            // This should actually never happen
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        Set updatedJdos = updateMap.getJdos();
        
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo updatedJdo = (BaseJdo)iter.next();
            try {
                if (updatedJdo.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
                    return updatedJdo;
                }
            }
            catch (AttributeNotSetException ex) {
                // A pending JDO without a guid is logged and skipped, and the scan goes on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
                
        // Now we are sure the object does not exist on the updateMap
        // Next we will try to find one from the DBMS
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }else{
			return getJdoByGuidInternal(masterGuid, ctx);
        }
    }
    
    /**
     * Tries a match on this class first, then as the superclass. MissingKeyException escapes only
     * when both lookups lacked keys; if only the superclass lookup did, the result is null.
     */
    public static BaseJdo findJdo(WebLogicConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException
	{
        
        // If we can specifically find one, we're done
        boolean missingKey = false;
        
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            
            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }
        
        try {
            // Check if object exists as super
            return ConnectorModuleJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey) {
                // Both lookups were missing keys
                throw new MissingKeyException(OBJECT_CLASS_NAME);
			}
			
			return null;
        }

    }

    /**
     * Builds the key map once and compares it with every pending WebLogicConnectorModuleJdo in
     * updateMap, then falls back to the guid-based getJdo. The finally block clears the key map,
     * which can hold a domain JDO, on every exit path.
     */
    public static BaseJdo findSpecificJdo(WebLogicConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException
    {
        // First get the keys for the object
        Map objKeys = null;
        
        try {
            Set updatedJdos = updateMap.getJdos();
            
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            Iterator iter = updatedJdos.iterator();
            
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                
                if (j instanceof WebLogicConnectorModuleJdo && ((WebLogicConnectorModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

        
        return null;

    }
    public static BaseJdo findJdoTest(WebLogicConnectorModule obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Mirrors findJdo but uses the Test lookups, whose sameJdoTest logs each key mismatch;
        // persistJdo calls it only for that logging after a failed lookup.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
                return jdo;
        
        // Check if this object exists as super
        return ConnectorModuleJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    public static BaseJdo findSpecificJdoTest(WebLogicConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException
    {
        // Unlike findSpecificJdo, no key map is built; each pending candidate is checked against
        // obj directly.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
            
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            
            if (j instanceof WebLogicConnectorModule && ((WebLogicConnectorModuleJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
    
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
                return jdo;
        
        return null;

    }
    
        
    /**
     * All three keys, fileName, domain and name, must be present in objKeys and equal the JDO's
     * latest value from findLatestValue; any absent key gives false. Example: keys {fileName
     * "a.rar", domain D, name "m"} against a JDO whose pending name is "n" give false. getJdoKeys
     * stores no usable domain when it cannot resolve one, so such an object never matches here.
     */
    public boolean sameJdo(WebLogicConnectorModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        
        if (!notSame) {
            if (objKeys.get("fileName") != null) {
                String objVal = (String)objKeys.get("fileName");
                String jdoVal = (String)findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
                
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        
        if (!notSame) {
            if (objKeys.get("domain") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("domain");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);
                
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
                
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        
        if (!notSame)
            return true;
        else
            return false;
    }
    
    
    /**
     * Checks the same three keys as sameJdo, but skips an attribute that is unset on obj, while
     * one that cannot be read counts as a mismatch. Each mismatch is logged with the model class,
     * the JDO's value and the incoming value, plus a new Exception for a stack trace. The checks
     * stop at the first mismatch.
     */
    public boolean sameJdoTest(WebLogicConnectorModule obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;
        
        if (!notSame) {
            try {
                if (obj.hasFileName() ) {
                    // Purified the same way as the values persist queues, so equal inputs compare
                    // equal.
                    String objVal = purifyString((obj.getFileName()), 192);
                    String jdoVal = (String)findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages
                           .getFormattedString("Jdo.E.8",
						   new Object[] 
						   {
						   	"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule",
							jdoVal, 
							objVal
						   })
                            , new java.lang.Exception()
                        );
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                              			   			   new Object[] {
                                                  		   			   "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule",
                                                  		   			   "fileName"
                                               			   		   }
                                                                       )
                            , new java.lang.Exception()
                );
                notSame = true;
            }
        }
         
        try {
            if (!notSame && obj.hasDomain() ) {
                // The incoming domain is resolved to its JDO first, so domains are compared as
                // JDOs through jdoCompare.
                BaseJdo objVal = J2EEDomainJdo.findJdo((obj.getDomain()), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);
                
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages
                               .getFormattedString("Jdo.E.8",
						   new Object[] 
						   {
						   	"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule",
							jdoVal, 
							objVal
						   })
                            , new java.lang.Exception()
                        );
					}
			  	}
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					               					   new Object[] {
						  								   "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule",
														   "domain"
					  									}
						  									)
            	, new java.lang.Exception()
            );
            notSame = true;
        }
           
        try {
            if (!notSame && obj.hasName() ) {
                String objVal = purifyString((obj.getName()), 192);
                String jdoVal = (String)findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
                
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages
                           .getFormattedString("Jdo.E.8",
                           new Object[] 
                           {
                            "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule",
                            jdoVal, 
                            objVal
                           })
                            , new java.lang.Exception()
                        );
                    }
                }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                                       new Object[] {
                                                           "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule",
                                                           "name"
                                                    }
                                                    )
                , new java.lang.Exception()
            );
            notSame = true;
        }
        
        
        if (!notSame)
            return true;
        else
            return false;
    }
    
    
    /**
     * Adds keys only for set attributes. Strings are purified as persist does so they compare with
     * stored values, and the domain is resolved to its JDO. A domain that resolves to null, is
     * unset, or raises MissingKeyException leaves no usable "domain" entry, and sameJdo then
     * treats the object as different.
     */
    public static Map getJdoKeys(WebLogicConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        
        try {
            if (obj.hasFileName()) {
                keys.put("fileName", (String)(purifyString((obj.getFileName()), 192)));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                              			   			   new Object[] {
                                                  		   			   "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule",
                                                  		   			   "fileName"
                                               			   		   }
                                                                       )
                            , new java.lang.Exception()
                );
        }
        
        try {
            if (obj.hasDomain()) {
                keys.put("domain", (BaseJdo)(J2EEDomainJdo.findJdo((obj.getDomain()), ctx, updateMap)));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                          			   			   new Object[] {
							 	  		   			   				"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule",
							 	  		   			   				"domain"
						 				   		   				  }
						 					                     )
                , new java.lang.Exception()
            );
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        
        try {
            if (obj.hasName()) {
                keys.put("name", (String)(purifyString((obj.getName()), 192)));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                          			   			   new Object[] {
							 	  		   			   				"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule",
							 	  		   			   				"name"
						 				   		   				  }
						 					                     )
                , new java.lang.Exception()
            );
        }
        
        
        return keys;
    }

   
    
    /**
     * Compares only the name, and both names must be set and equal; a null argument or a name
     * missing on either side means not similar.
     */
    public boolean similarJdo(WebLogicConnectorModuleJdo obj) {
        
        if (obj == null)
            return false;
        
        boolean notSimilar = false;
        
        if (!notSimilar) {
            if (SoftwareModuleJdo.jdoGetname_(this) != null && SoftwareModuleJdo.jdoGetname_(obj) != null) {
                if (!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj)))
                    notSimilar = true;
            }
            else 
                notSimilar = true;
        }
        
        if (!notSimilar)
            return true;
        else
            return false;
    }

    
    /**
     * Turns each set attribute of obj into an update on this JDO queued in updateMap; nothing is
     * written directly, and all changes wait for updatePersistentStore. For each attribute,
     * prioritization decides whether the incoming data source may overwrite it. Written attributes
     * are recorded in updateMap's attrsThatWereSet under their lower-case name, with the incoming
     * data source id.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {

        HashMap attrsThatWereSet=updateMap.getAttrsThatWereSet();
        ArrayList classNames=updateMap.getClassNames();
        // The class name is appended to updateMap's shared list, which checkPrioritization
        // receives together with each attribute name.
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule");
        Guid mssGuid = ctx.getMssGuid();

        // Default data-source id used when apc_ is null; with apc_ the id comes from the context's
        // mssGuid, and attrsAndDataSourcesInDb is parsed from attrPriosFromDb.
        int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		
        if (apc_ != null) {
	        incomingDataSourceId=apc_.mssGuidToDataSourceId(mssGuid);
		    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

	    // The set is shared across the whole persist pass, and an object already in it gets no
	    // further updates from this call.
	    if (processedObjs.contains(obj)) {
	        return;
	    }
	    
	    try {
	            // Update each attribute
	       
            /** *********************
            * Transformation engine
            *************************/
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // A BiDi format stored on this JDO wins. Otherwise flag 2 takes obj's own format, flag
            // 1 detects one automatically, and flags 3 or 4 turn normalization off. With no flag
            // or any other value the request context supplies the format, and a context without
            // one turns normalization off. Example: no stored format, flag 2 and obj format F give
            // format F with normalization on.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if( !endLookup) {   //  endLookup == false
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
		
		    
		    // Writes the chosen format back onto obj, or clears it when it is missing or fails
		    // verification; bidiTransform is not changed by this check.
		    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
	        
	        
	        // Update super fields
            log_.debug("Prioritization: updateJdoByObj calling super update.");
	        // Inherited attributes are queued first, with the same parameters, before this class's
	        // five.
	        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	        
	        try {
	            if (obj.hasURI()) {
	                
                // Purified first, then BiDi-normalized when bidiTransform is on; the resulting
                // string is what gets queued.
                String strVal = purifyString((obj.getURI()), 192);
                
                if (bidiTransform) {
                	log_.debug("BiDi Transf of URI");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                        strVal, "URI", getClassName(), bidiFormat);
                }
	            	// Without apc_ every set attribute is written. With it, checkPrioritization
	            	// may refuse the incoming source, and then neither the update nor the
	            	// attrsThatWereSet entry is made.
	            	boolean shouldWrite = true;
	            	if(apc_ != null) {
	            		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "URI");
	            	}
	            	if(shouldWrite) {
	                	updateMap.add(this, new JdoPrimitiveUpdate(this, "URI", strVal));
			    		// Keys in attrsThatWereSet are lower-cased, so "URI" is recorded as "uri",
			    		// mapped to the incoming data source id.
			    		String tmp="URI";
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
	            if (obj.hasLastModified()) {
		            	boolean shouldWrite = true;
		            	if(apc_ != null) {
		            		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastModified");
		            	}
		            	if(shouldWrite) {
	                		// The model's long is boxed and queued as is; non-string attributes
	                		// get no purifying or BiDi step.
	                		updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModified", new Long(obj.getLastModified())));
				    		String tmp="lastModified";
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
	            if (obj.hasApplication()) {
	                BaseJdo bj = null;
	                try {
	                    // The application is persisted or found first, sharing this pass's
	                    // guidMap, updateMap and processedObjs, so the queued reference points at
	                    // its JDO; a GuidExistsException there aborts this update.
	                    bj = (WebLogicJ2EEApplicationJdo) persistOther(obj.getApplication(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
	                }
	                catch (GuidExistsException ex) {
	                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                    throw ex;
	                }
	                boolean shouldWrite = true;

	                if(apc_ != null) {
	                	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "application");
	                }
	                if(shouldWrite) {
	                    // Queued as an object-reference update carrying the Federates relation
	                    // class, unlike the primitive updates of the other attributes.
	                    updateMap.add(this, new JdoObjectUpdate(this, "application", bj, false, 
					   						Federates.class, true));
					    String tmp="application";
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
	            if (obj.hasDeployed()) {
	            	boolean shouldWrite = true;
	            	
	            	if(apc_ != null) {
	            		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "deployed");
	            	}
	            	if(shouldWrite) {  
	                	// Same pattern as lastModified: boxed value, prioritization check, then
	                	// the lower-case record.
	                	updateMap.add(this, new JdoPrimitiveUpdate(this, "deployed", new Boolean(obj.getDeployed())));
	                	String tmp="deployed";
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
                if (obj.hasPath()) {
                    
                    // path gets the same purify-then-normalize treatment as URI.
                    String strVal = purifyString((obj.getPath()), 192);
                    
                    if (bidiTransform) {
                    	log_.debug("BiDi Transf of path");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (
                            strVal, "path", getClassName(), bidiFormat);
                    } 
	            	boolean shouldWrite = true;
	            	if(apc_ != null) {
	            		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "path");
	            	}
	            	if(shouldWrite) {  
	                	updateMap.add(this, new JdoPrimitiveUpdate(this, "path", strVal));
	                	String tmp="path";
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
	        // Anything escaping the attribute steps is logged. MissingKeyException and
	        // GuidExistsException are then rethrown as they are, and any other exception is
	        // reported as MissingKeyException.
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	        if (ex instanceof MissingKeyException)
	            throw (MissingKeyException)ex;
	        else if (ex instanceof GuidExistsException)
	            throw (GuidExistsException)ex;
	        else
	            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	    }
    }
    
    
    //  ==============  Core Support Functionality ======================
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Superclass fields are copied first, and a target of another class is logged and gets
        // only those. Own fields are copied only when non-null, so a null here never clears a
        // value on the target. Writes go through the jdoSet accessors on the target, so its state
        // manager sees them.
        super.copyJdo(copyToJdo, updateMap);
        
        if (!(copyToJdo instanceof WebLogicConnectorModuleJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            
            return;
        }
        
        WebLogicConnectorModuleJdo jdo = (WebLogicConnectorModuleJdo) copyToJdo;
        
        try {
            if (this.jdoGetURI_(this) != null)
                this.jdoSetURI_(jdo, this.jdoGetURI_(this));

            if (this.jdoGetlastModified_(this) != null)
                this.jdoSetlastModified_(jdo, this.jdoGetlastModified_(this));

            if (this.jdoGetapplication_(this) != null)
                this.jdoSetapplication_(jdo, this.jdoGetapplication_(this));

            if (this.jdoGetdeployed_(this) != null)
                this.jdoSetdeployed_(jdo, this.jdoGetdeployed_(this));

            if (this.jdoGetpath_(this) != null)
                this.jdoSetpath_(jdo, this.jdoGetpath_(this));

        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
    	super.removeJdoRefs(ctx, removedGuidSet);
    }    
    
    
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
    	super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restores by calling undelete; the context is not consulted.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts with an empty pair map, so cycle detection covers only this one comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // A pair already present in refMap returns an empty result, which stops cycles through
        // references. An argument of another class gets only the superclass results. For each own
        // primitive, both null adds nothing, one null adds an entry with null on that side, and
        // unequal values add both. application is not compared here; compareJdoForMerge compares
        // it.
        if(refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        WebLogicConnectorModuleJdo obj;
        try
        {
            obj = (WebLogicConnectorModuleJdo) o;
        }
        catch (Exception ex)
        {
            // TOPO Need to throw exception here
            return results;
        }

        // Example: URI "a" here and null on the other side add a "URI" entry of ("a", null); "a"
        // on both sides adds nothing.
        if (this.jdoGetURI_(this) != null || this.jdoGetURI_(obj) != null)
        {
            if (this.jdoGetURI_(this) == null)
            {
                results.addNestedResults("URI", new PrimitiveCompareResults(null,
                    this.jdoGetURI_(obj)));
            }
            else if (this.jdoGetURI_(obj) == null)
            {
                results.addNestedResults("URI", new PrimitiveCompareResults(
                        this.jdoGetURI_(this), null));
            }
            else if (!this.jdoGetURI_(this).equals(this.jdoGetURI_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicConnectorModuleJdo - Diff = URI");
                results.addNestedResults("URI", new PrimitiveCompareResults(this.jdoGetURI_(this),
                    this.jdoGetURI_(obj)));
            }
        }

        if (this.jdoGetlastModified_(this) != null || this.jdoGetlastModified_(obj) != null)
        {
            if (this.jdoGetlastModified_(this) == null)
            {
                results.addNestedResults("lastModified", new PrimitiveCompareResults(null,
                    this.jdoGetlastModified_(obj)));
            }
            else if (this.jdoGetlastModified_(obj) == null)
            {
                results.addNestedResults("lastModified", new PrimitiveCompareResults(
                        this.jdoGetlastModified_(this), null));
            }
            else if (!this.jdoGetlastModified_(this).equals(this.jdoGetlastModified_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicConnectorModuleJdo - Diff = lastModified");
                results.addNestedResults("lastModified", new PrimitiveCompareResults(this.jdoGetlastModified_(this),
                    this.jdoGetlastModified_(obj)));
            }
        }



        if (this.jdoGetdeployed_(this) != null || this.jdoGetdeployed_(obj) != null)
        {
            if (this.jdoGetdeployed_(this) == null)
            {
                results.addNestedResults("deployed", new PrimitiveCompareResults(null,
                    this.jdoGetdeployed_(obj)));
            }
            else if (this.jdoGetdeployed_(obj) == null)
            {
                results.addNestedResults("deployed", new PrimitiveCompareResults(
                        this.jdoGetdeployed_(this), null));
            }
            else if (!this.jdoGetdeployed_(this).equals(this.jdoGetdeployed_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicConnectorModuleJdo - Diff = deployed");
                results.addNestedResults("deployed", new PrimitiveCompareResults(this.jdoGetdeployed_(this),
                    this.jdoGetdeployed_(obj)));
            }
        }


        if (this.jdoGetpath_(this) != null || this.jdoGetpath_(obj) != null)
        {
            if (this.jdoGetpath_(this) == null)
            {
                results.addNestedResults("path", new PrimitiveCompareResults(null,
                    this.jdoGetpath_(obj)));
            }
            else if (this.jdoGetpath_(obj) == null)
            {
                results.addNestedResults("path", new PrimitiveCompareResults(
                        this.jdoGetpath_(this), null));
            }
            else if (!this.jdoGetpath_(this).equals(this.jdoGetpath_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicConnectorModuleJdo - Diff = path");
                results.addNestedResults("path", new PrimitiveCompareResults(this.jdoGetpath_(this),
                    this.jdoGetpath_(obj)));
            }
        }


        return results;
    }
    
    //////////////////////////////
	// Merge Compare Operations //
    //////////////////////////////
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
            boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    
    /**
     * Same rules as compareJdo for the primitives, plus application. Presence on one side only
     * adds an ObjectCompareResults with null on the missing side. Two present applications are
     * compared recursively with the same refMap, and their result is added only when it is not
     * empty.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        
        // Already compared in this pass
        if(refMap.get(this, o) != null) {

			return new ObjectCompareResults(this, o);
        }
        
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        WebLogicConnectorModuleJdo obj;

        try {
            obj = (WebLogicConnectorModuleJdo) o;
        } 
        catch (Exception ex) {    
                // TOPO Need to throw exception here
                return results;
        }

        if (this.jdoGetURI_(this) != null || this.jdoGetURI_(obj) != null)
        {
            if (this.jdoGetURI_(this) == null)
            {
                results.addNestedResults("URI", new PrimitiveCompareResults(null,
                    this.jdoGetURI_(obj)));
            }
            else if (this.jdoGetURI_(obj) == null)
            {
                results.addNestedResults("URI", new PrimitiveCompareResults(
                        this.jdoGetURI_(this), null));
            }
            else if (!this.jdoGetURI_(this).equals(this.jdoGetURI_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicConnectorModuleJdo - Diff = URI");
                results.addNestedResults("URI", new PrimitiveCompareResults(this.jdoGetURI_(this),
                    this.jdoGetURI_(obj)));
            }
        }


        if (this.jdoGetlastModified_(this) != null || this.jdoGetlastModified_(obj) != null)
        {
            if (this.jdoGetlastModified_(this) == null)
            {
                results.addNestedResults("lastModified", new PrimitiveCompareResults(null,
                    this.jdoGetlastModified_(obj)));
            }
            else if (this.jdoGetlastModified_(obj) == null)
            {
                results.addNestedResults("lastModified", new PrimitiveCompareResults(
                        this.jdoGetlastModified_(this), null));
            }
            else if (!this.jdoGetlastModified_(this).equals(this.jdoGetlastModified_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicConnectorModuleJdo - Diff = lastModified");
                results.addNestedResults("lastModified", new PrimitiveCompareResults(this.jdoGetlastModified_(this),
                    this.jdoGetlastModified_(obj)));
            }
        }



        if(this.jdoGetapplication_(this) == null && this.jdoGetapplication_(obj) != null){
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicConnectorModuleJdo - Diff = application");
            results.addNestedResults("application", new ObjectCompareResults(null, 
                    this.jdoGetapplication_(obj)));
        }
        else if(this.jdoGetapplication_(this) != null && this.jdoGetapplication_(obj) == null){
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicConnectorModuleJdo - Diff = application");
            results.addNestedResults("application", new ObjectCompareResults(
                         this.jdoGetapplication_(this), null));
        }
        else if(this.jdoGetapplication_(this) != null  || this.jdoGetapplication_(obj) != null){
            // Both sides are non-null here: the one-sided cases are handled above, and both null
            // fails the condition.
            ObjectCompareResults nested = this.jdoGetapplication_(this).compareJdoForMerge(
                        this.jdoGetapplication_(obj), includeDynamic,
                        includeDeep, refMap);
            if (!nested.isEmpty()) {
                    results.addNestedResults("application", nested);
            }
        }

        if (this.jdoGetdeployed_(this) != null || this.jdoGetdeployed_(obj) != null)
        {
            if (this.jdoGetdeployed_(this) == null)
            {
                results.addNestedResults("deployed", new PrimitiveCompareResults(null,
                    this.jdoGetdeployed_(obj)));
            }
            else if (this.jdoGetdeployed_(obj) == null)
            {
                results.addNestedResults("deployed", new PrimitiveCompareResults(
                        this.jdoGetdeployed_(this), null));
            }
            else if (!this.jdoGetdeployed_(this).equals(this.jdoGetdeployed_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicConnectorModuleJdo - Diff = deployed");
                results.addNestedResults("deployed", new PrimitiveCompareResults(this.jdoGetdeployed_(this),
                    this.jdoGetdeployed_(obj)));
            }
        }



        if (this.jdoGetpath_(this) != null || this.jdoGetpath_(obj) != null)
        {
            if (this.jdoGetpath_(this) == null)
            {
                results.addNestedResults("path", new PrimitiveCompareResults(null,
                    this.jdoGetpath_(obj)));
            }
            else if (this.jdoGetpath_(obj) == null)
            {
                results.addNestedResults("path", new PrimitiveCompareResults(
                        this.jdoGetpath_(this), null));
            }
            else if (!this.jdoGetpath_(this).equals(this.jdoGetpath_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicConnectorModuleJdo - Diff = path");
                results.addNestedResults("path", new PrimitiveCompareResults(this.jdoGetpath_(this),
                    this.jdoGetpath_(obj)));
            }
        }


        return results;
    }

	/**
	 * JDOQL query on this class that is true when a record with this object's guid exists under
	 * any version other than 0. Example: a guid stored only at version 0 gives false; one stored
	 * at versions 0 and 3 gives true.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {

        // Build up the filter, parameter declarations and parameter values
        String filterString = "guid_ == guidParam && version_ != 0";
        String parameters = "java.lang.String guidParam";
        List paramValues = new Vector();
        // Reads the guid through SoftwareModuleJdo's static accessor, so it goes through the state
        // manager like any other managed field.
        paramValues.add(SoftwareModuleJdo.jdoGetguid_(this));

        return (runQuerySingle(filterString, parameters, paramValues, WebLogicConnectorModuleJdo.class, ctx.getPersistenceManager(), true)!=null);
	}
    /**
     * JDO metadata filled by the static block below; jdoInheritedFieldCount is the offset added to
     * this class's local field indices 0 to 4.
     */
    static private int jdoInheritedFieldCount = 0;
    static private String[] jdoFieldNames = null;
    static private Class[] jdoFieldTypes = null;
    static private byte[] jdoFieldFlags = null;
    static private Class jdoPersistenceCapableSuperclass = null;
    /**
     * Class objects loaded lazily on first use in the static block through classForName, then
     * reused.
     */
    static Class class$com$collation$topomgr$jdo$topology$app$j2ee$ConnectorModuleJdo;
    static Class class$java$lang$String;
    static Class class$com$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJ2EEApplicationJdo;
    static Class class$java$lang$Boolean;
    static Class class$java$lang$Long;
    static Class class$com$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicConnectorModuleJdo;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class makes
     * the static initializer fail.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static
    {
        // The offset for this class's fields is the superclass's managed count, so superclass
        // fields keep the indices below it.
        jdoInheritedFieldCount = ConnectorModuleJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = class$com$collation$topomgr$jdo$topology$app$j2ee$ConnectorModuleJdo != null ? class$com$collation$topomgr$jdo$topology$app$j2ee$ConnectorModuleJdo : (class$com$collation$topomgr$jdo$topology$app$j2ee$ConnectorModuleJdo = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.ConnectorModuleJdo"));
        // This order fixes each field's local index and must stay aligned with jdoFieldTypes,
        // jdoFieldFlags, the switch cases and the accessor offsets: 0 URI_, 1 application_, 2
        // deployed_, 3 lastModified_, 4 path_.
        jdoFieldNames = (new String[] {
            "URI_", "application_", "deployed_", "lastModified_", "path_"
        });
        jdoFieldTypes = (new Class[] {
            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")), class$com$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJ2EEApplicationJdo != null ? class$com$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJ2EEApplicationJdo : (class$com$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJ2EEApplicationJdo = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo")), class$java$lang$Boolean != null ? class$java$lang$Boolean : (class$java$lang$Boolean = classForName("java.lang.Boolean")), class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = classForName("java.lang.Long")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))
        });
        jdoFieldFlags = (new byte[] {21, 26, 21, 21, 21});
        // Registers the metadata together with a prototype built by the no-arg constructor, so
        // JDOImplHelper can create new instances through jdoNewInstance.
        JDOImplHelper.registerClass(class$com$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicConnectorModuleJdo != null ? class$com$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicConnectorModuleJdo : (class$com$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicConnectorModuleJdo = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicConnectorModuleJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebLogicConnectorModuleJdo());
    }
    
    /**
     * Creates a fresh instance bound to the given state manager. jdoFlags is set to 1 so the
     * guarded accessors below, which test jdoFlags > 0, go through the state manager. Key fields
     * are then copied from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        WebLogicConnectorModuleJdo result = new WebLogicConnectorModuleJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the overload above, without copying key fields from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        WebLogicConnectorModuleJdo result = new WebLogicConnectorModuleJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // Each class adds its own count on top of its superclass's; with an inherited count of N,
        // this class's fields hold absolute indices N to N+4.
        return 5 + ConnectorModuleJdo.jdoGetManagedFieldCount();
    }

    /**
     * Receives an absolute index; indices below the inherited count go to the superclass. Others
     * become local 0 to 4, and the state manager supplies the new value. Example: with an
     * inherited count of 40, index 42 becomes local 2 and replaces deployed_. An index past the
     * last field throws IllegalArgumentException.
     */
    public void jdoReplaceField(int index)
    {
        index -= jdoInheritedFieldCount;
        if(index < 0)
        {
            super.jdoReplaceField(index + jdoInheritedFieldCount);
            return;
        }
        switch(index)
        {
        case 0:
            URI_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;

        case 1:
            application_ = (WebLogicJ2EEApplicationJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;

        case 2:
            deployed_ = (Boolean)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;

        case 3:
            lastModified_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;

        case 4:
            path_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int fields[])
    {
        // Handles the indices in the given order, each through jdoReplaceField, so an unknown
        // index stops the loop with an exception.
        for(int i = 0; i < fields.length; i++)
            jdoReplaceField(fields[i]);

    }

    /**
     * The reverse of jdoReplaceField: hands the current value at the absolute index to the state
     * manager, with the same offset rule and the same exception for an unknown index.
     */
    public void jdoProvideField(int index)
    {
        index -= jdoInheritedFieldCount;
        if(index < 0)
        {
            super.jdoProvideField(index + jdoInheritedFieldCount);
            return;
        }
        switch(index)
        {
        case 0:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, URI_);
            return;

        case 1:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, application_);
            return;

        case 2:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, deployed_);
            return;

        case 3:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, lastModified_);
            return;

        case 4:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, path_);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int fields[])
    {
        for(int i = 0; i < fields.length; i++)
            jdoProvideField(fields[i]);

    }

    /**
     * Copies directly from obj, bypassing the state manager; jdoCopyFields calls it only after its
     * checks.
     */
    protected void jdoCopyField(WebLogicConnectorModuleJdo obj, int index)
    {
        index -= jdoInheritedFieldCount;
        if(index < 0)
        {
            super.jdoCopyField(obj, index + jdoInheritedFieldCount);
            return;
        }
        switch(index)
        {
        case 0:
            URI_ = obj.URI_;
            return;

        case 1:
            application_ = obj.application_;
            return;

        case 2:
            deployed_ = obj.deployed_;
            return;

        case 3:
            lastModified_ = obj.lastModified_;
            return;

        case 4:
            path_ = obj.path_;
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object obj, int index[])
    {
        WebLogicConnectorModuleJdo other;
        other = (WebLogicConnectorModuleJdo)obj;
        // Copying is allowed only between instances managed by the same, non-null state manager.
        if(other.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < index.length; i++)
            jdoCopyField(other, index[i]);

    }

    /**
     * Returns URI_ directly unless jdoFlags is above 0 and a state manager is attached. In that
     * case a field not yet loaded is fetched from the state manager, which is also given the
     * current value.
     */
    public static final String jdoGetURI_(WebLogicConnectorModuleJdo obj)
    {
        if(obj.jdoFlags > 0)
            if(obj.jdoStateManager != null)
            {
                if(!obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0))
                    return (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 0, obj.URI_);
                else
                    return obj.URI_;
            } else
            {
                return obj.URI_;
            }
        else
            return obj.URI_;
    }

    public static final void jdoSetURI_(WebLogicConnectorModuleJdo obj, String v)
    {
        // With jdoFlags 0 the field is written directly. Otherwise an attached state manager
        // receives the old and new values, so it can track the change.
        if(obj.jdoFlags == 0)
            obj.URI_ = v;
        else
        if(obj.jdoStateManager != null)
            obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.URI_, v);
        else
            obj.URI_ = v;
    }

    public static final WebLogicJ2EEApplicationJdo jdoGetapplication_(WebLogicConnectorModuleJdo obj)
    {
        // Unlike the other accessors, the application accessors do not test jdoFlags: an attached
        // state manager is asked whenever the field is not loaded, and every write goes through
        // it.
        if(obj.jdoStateManager != null)
        {
            if(!obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 1))
                return (WebLogicJ2EEApplicationJdo)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 1, obj.application_);
            else
                return obj.application_;
        } else
        {
            return obj.application_;
        }
    }

    public static final void jdoSetapplication_(WebLogicConnectorModuleJdo obj, WebLogicJ2EEApplicationJdo v)
    {
        if(obj.jdoStateManager != null)
            obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.application_, v);
        else
            obj.application_ = v;
    }

    public static final Boolean jdoGetdeployed_(WebLogicConnectorModuleJdo obj)
    {
        if(obj.jdoFlags > 0)
            if(obj.jdoStateManager != null)
            {
                if(!obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 2))
                    return (Boolean)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 2, obj.deployed_);
                else
                    return obj.deployed_;
            } else
            {
                return obj.deployed_;
            }
        else
            return obj.deployed_;
    }

    public static final void jdoSetdeployed_(WebLogicConnectorModuleJdo obj, Boolean v)
    {
        if(obj.jdoFlags == 0)
            obj.deployed_ = v;
        else
        if(obj.jdoStateManager != null)
            obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 2, obj.deployed_, v);
        else
            obj.deployed_ = v;
    }

    public static final Long jdoGetlastModified_(WebLogicConnectorModuleJdo obj)
    {
        if(obj.jdoFlags > 0)
            if(obj.jdoStateManager != null)
            {
                if(!obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 3))
                    return (Long)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 3, obj.lastModified_);
                else
                    return obj.lastModified_;
            } else
            {
                return obj.lastModified_;
            }
        else
            return obj.lastModified_;
    }

    public static final void jdoSetlastModified_(WebLogicConnectorModuleJdo obj, Long v)
    {
        if(obj.jdoFlags == 0)
            obj.lastModified_ = v;
        else
        if(obj.jdoStateManager != null)
            obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3, obj.lastModified_, v);
        else
            obj.lastModified_ = v;
    }

    public static final String jdoGetpath_(WebLogicConnectorModuleJdo obj)
    {
        if(obj.jdoFlags > 0)
            if(obj.jdoStateManager != null)
            {
                if(!obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 4))
                    return (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 4, obj.path_);
                else
                    return obj.path_;
            } else
            {
                return obj.path_;
            }
        else
            return obj.path_;
    }

    public static final void jdoSetpath_(WebLogicConnectorModuleJdo obj, String v)
    {
        if(obj.jdoFlags == 0)
            obj.path_ = v;
        else
        if(obj.jdoStateManager != null)
            obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 4, obj.path_, v);
        else
            obj.path_ = v;
    }

    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        // jdoPreSerialize runs before default serialization writes the fields.
        jdoPreSerialize();
        oos.defaultWriteObject();
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        ois.defaultReadObject();
    }
}
