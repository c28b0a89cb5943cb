/*
 * Maps a WebSphere EJB module from the topology model onto a JDO persistence-capable record. The
 * record has six managed fields: URI, alternate DD, owning application, node, a deployed flag and
 * a list of EJB containers. Every read and write goes through the static jdoGet/jdoSet accessors,
 * which defer to an attached StateManager. The persistJdo overloads compute GUIDs for an incoming
 * model object and may merge duplicate reconciliation masters. They then find or create the
 * matching record, and updateJdoByObj queues each attribute change in a JdoUpdateMap that is
 * applied in one step afterwards. Display names come from a chain of naming rules, and the compare
 * methods build nested field-by-field difference results.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.EJBModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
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

/**
  * Concrete implementation of persistent WebSphereEJBModule
  *
 **/
public class WebSphereEJBModuleJdo extends EJBModuleJdo
        implements
            PersistenceCapable,
            WebSphereEJBModule {

	private static Logger log_ = LogFactory.getLogger(WebSphereEJBModuleJdo.class);
    /**
     * Holds the same model interface name that getClassName returns.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule";
    
    /**
     * Managed persistent fields. Code in this class reaches them through the static jdoGet/jdoSet
     * accessors so an attached StateManager can load and track them. Their position in
     * jdoFieldNames fixes each one's field number.
     */
    public String URI_;
    public String alternateDD_;
    public WebSphereJ2EEApplicationJdo application_;
    public WebSphereNodeJdo node_;
    /**
     * Kept as a Boolean object so that null can mean "not set", which hasDeployed and getDeployed
     * rely on; a stored false still counts as set.
     */
    public Boolean deployed_;
    /**
     * Null means the container list was never set, while an empty list means it was set with no
     * entries; hasEJBContainers tells these two cases apart.
     */
    public List EJBContainers_;
    
	/**
	 * Used as the class argument when updateJdoByObj normalizes URI and alternateDD strings for
	 * bidirectional text.
	 */
	@Override
	public String getClassName(){ return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule"; }
    /**
     * Creates a new object with an assigned and primary key
     * @param guid the GUID of the object
     * @param ctx the context in which the action is being performed
     **/
    public WebSphereEJBModuleJdo(com.seldelor.platform.model.Guid guid,TopologyActionContext ctx)
    {
        // Failures anywhere in this block are only logged, so construction itself never throws.
        // Any setter that ran before the failure keeps its value.
        try
        {
            // A null guid gets a freshly built one from a generated unique id, so every such call
            // yields a new identity rather than reusing an existing record.
            if( guid == null )
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // The primary key is built from the guid and the context version, so it must follow
            // setGuid; the same guid under two versions gives two different keys.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session flagged as a regular user is recorded by name; a missing session
            // context or a non-regular session records "system" as creator.
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // A new record starts with its last modifier equal to its creator and its modification
            // time set to the current clock in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache(); 
        }
        catch(Exception ex)
        {
            // The stack trace is printed and the error is also logged with the Jdo.E.0 message;
            // the exception is not rethrown.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }

    /**
     * Creates a new object with no guid or primary key; used for object retrieval
     **/
    public WebSphereEJBModuleJdo() 
    {
        // Sets no guid, key, version or audit fields. jdoNewInstance and the static registration
        // block use this form, and setAttrPrioCache runs for them too.
        setAttrPrioCache();
    }

    // <implements>
    public String getURI() throws com.seldelor.platform.model.AttributeNotSetException
    {
        // A null stored URI is reported as AttributeNotSetException rather than returned as null,
        // so callers test hasURI first, as getAllAttributes does.
        if (jdoGetURI_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetURI_(this);
    }
    public void setURI(String obj) { 
        // Passing null clears the URI, after which hasURI returns false and getURI throws.
        jdoSetURI_(this, obj); 
    }
    public boolean hasURI() { return jdoGetURI_(this) != null; }

    public String getAlternateDD() throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Same contract as getURI: null in the store means unset and raises
        // AttributeNotSetException.
        if (jdoGetalternateDD_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetalternateDD_(this);
    }
    public void setAlternateDD(String obj) { 
        jdoSetalternateDD_(this, obj); 
    }
    public boolean hasAlternateDD() { return jdoGetalternateDD_(this) != null; }
    public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication getApplication() throws com.seldelor.platform.model.AttributeNotSetException
    {
        // The stored application is a WebSphereJ2EEApplicationJdo and is returned through its
        // model interface.
        if (jdoGetapplication_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();
        return (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication) jdoGetapplication_(this);
    }
    public void setApplication(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication obj) { 
        // The argument is cast to WebSphereJ2EEApplicationJdo, so any other implementation of the
        // interface raises ClassCastException; null passes the cast and clears the reference.
        jdoSetapplication_(this, (WebSphereJ2EEApplicationJdo) obj); 
    }
    public boolean hasApplication() { return jdoGetapplication_(this) != null; }
    public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode getNode() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetnode_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();
        return (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode) jdoGetnode_(this);
    }
    public void setNode(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode obj) { 
        // As with setApplication, only a WebSphereNodeJdo or null is accepted; other
        // implementations fail the cast.
        jdoSetnode_(this, (WebSphereNodeJdo) obj); 
    }
    public boolean hasNode() { return jdoGetnode_(this) != null; }

    public boolean getDeployed() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetdeployed_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();
        // The stored Boolean is unboxed here, which is safe only after the null check above.
        return jdoGetdeployed_(this).booleanValue();
    }
    public void setDeployed(boolean obj) { 
        // Boxing means even false is stored as a non-null value, so hasDeployed returns true after
        // any call to this setter.
        jdoSetdeployed_(this, (new Boolean(obj)));
    }
    public boolean hasDeployed() { return jdoGetdeployed_(this) != null; }
    public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer[] getEJBContainers() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetEJBContainers_(this) == null)  
            throw new com.seldelor.platform.model.AttributeNotSetException();
        // The array is sized from the stored list and filled in list order, so later changes to
        // the returned array do not touch the stored list. Each element is cast to
        // WebSphereEJBContainer.
        WebSphereEJBContainer[] r = new WebSphereEJBContainer[jdoGetEJBContainers_(this).size()];
        java.util.Iterator iter = jdoGetEJBContainers_(this).iterator();
        int i = 0;
        while( iter.hasNext() )
            r[i++] = (WebSphereEJBContainer)iter.next();
        return r;
    }
    public void setEJBContainers(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer[] obj)
    {    
        // The stored list is replaced by an empty Vector and then filled in array order, keeping
        // duplicates and null entries. A null array throws NullPointerException at obj.length
        // after the list has been reset to empty.
        jdoSetEJBContainers_(this, new Vector());
        for( int i = 0; i < obj.length; i++ )
            jdoGetEJBContainers_(this).add(obj[i]);
    }
    public boolean hasEJBContainers() { return jdoGetEJBContainers_(this) != null; }
    public boolean addEJBContainers(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer obj)
    {
        // The list is created on first use, and an element that is already present by equals is
        // not added again. Adding the same container twice returns true and then false.
        if( jdoGetEJBContainers_(this) == null )  
            jdoSetEJBContainers_(this, new Vector()); 
        if( !jdoGetEJBContainers_(this).contains(obj) ) 
        {
            jdoGetEJBContainers_(this).add(obj); 
            return true;
        }
        else
            return false;
    }
    public boolean removeEJBContainers(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer obj)
    {
        // An unset list is replaced by an empty Vector even though nothing can be removed, so
        // hasEJBContainers is true after any remove call.
        if( jdoGetEJBContainers_(this) == null )  
            jdoSetEJBContainers_(this, new Vector()); 
        if( jdoGetEJBContainers_(this).contains(obj) ) 
        {
            // Only the first equal element is removed, so a duplicate entry put in through
            // setEJBContainers would leave one copy behind.
            jdoGetEJBContainers_(this).remove(obj); 
            return true;
        }
        else
            return false;
    }
    // </implements>

    // <factory access>
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Delegates to the base query for this class at the context's version; excludeSubclass is
        // passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebSphereEJBModuleJdo.class,ctx.getVersion(),excludeSubclass,pm);
    }
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but also restricted to the run id of the current request.
        return getAllWithRunId(WebSphereEJBModuleJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
    }
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Hands this class and the context version to the base garbage collection routine.
        gcJdo(WebSphereEJBModuleJdo.class,ctx.getVersion(),ctx);
    }
    // </factory access>

    // <bookkeeping>
    @Override
    public Map getAllAttributes()
    {
        // Starts from the superclass attribute map and adds only attributes that are set, keyed by
        // their model names. For example, a module with only URI "ejb/a.jar" adds the single entry
        // "URI" -> "ejb/a.jar". Containers are stored as an array.
        Map m = super.getAllAttributes();
        try { if (hasURI()) m.put("URI",getURI()); }
        catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
        try { if (hasAlternateDD()) m.put("alternateDD",getAlternateDD()); }
        catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
        try { if (hasApplication()) m.put("application",getApplication()); }
        catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
        try { if (hasNode()) m.put("node",getNode()); }
        catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
        // The deployed flag goes into the map as a Boolean object, not a primitive.
        try { if (hasDeployed()) m.put("deployed",new Boolean(getDeployed())); }
        catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
        try { if (hasEJBContainers()) m.put("EJBContainers",getEJBContainers()); }
        catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
       return m;
    }

    @Override
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
    {   
		log_.debug("generateDisplayName() start");
        // The URI alone is the display name when it is non-empty. Otherwise naming rules 0, 1 and
        // 2 are tried in turn. An AttributeNotSetException is thrown only if the whole chain
        // yields null or an empty string.
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
		log_.debug("temporary hack");
		disabled = false;
		if (hasURI()){
			// Inside the hasURI branch getURI cannot return null, so part is exactly the URI text.
			part = "" + getURI();
		}else{
			attrNotSet = true;
		}
		// An empty URI string is treated the same as an unset one and sends the name through the
		// rule chain.
		if (attrNotSet || part == null || part.equals("")){
			log_.debug("attribute URI not set");
		     name = generateDisplayNameWithNamingRule0();
             if (name == null || name.equals("") )
             {
                 log_.debug("name is null or empty str.  throw AttributeNotSetException");
                 throw new AttributeNotSetException("DisplayName cannot be generated.");
             }
		}else
			name += part;
		// Both the URI path and the rule-chain path pass through purifyString with limit 192, the
		// same argument used for string keys and attribute writes below.
		return purifyString(name, 192);
	}

	private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
        // Rule 0 joins the domain's display name, fileName and name with colons. If any part is
        // unset or empty, the partial result is dropped and rule 1's name is returned instead.
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasDomain()){
			// The domain builds its own display name recursively through BaseJdo, and an
			// AttributeNotSetException raised there propagates out of this rule.
			part = "" + ((BaseJdo)getDomain()).generateDisplayName();
		}else{
			attrNotSet = true;
		}
		if (disabled && !disabledExist )  
		  {  
				log_.debug("attribute domain is disabled and not set");  
			}else if ((disabled && disabledExist) || (attrNotSet || part == null || part.equals(""))){
			log_.debug("attribute domain not set or null value");
		     name = generateDisplayNameWithNamingRule1();
		     log_.debug("name0="+name);
		    return name;
		}else
			name += part;
		disabled = false;
		// Each earlier failure returns at once, so attrNotSet is still false when this check runs
		// and only reflects fileName.
		if (hasFileName()){
			part = "" + getFileName();
		}else{
			attrNotSet = true;
		}
		if (disabled && !disabledExist )  
		  {  
				log_.debug("attribute fileName is disabled and not set");  
			}else if ((disabled && disabledExist) || (attrNotSet || part == null || part.equals(""))){
			log_.debug("attribute fileName not set or null value");
		     name = generateDisplayNameWithNamingRule1();
		     log_.debug("name0="+name);
		    return name;
		}else
			name += ":"+part;
		disabled = false;
		if (hasName()){
			part = "" + getName();
		}else{
			attrNotSet = true;
		}
		if (disabled && !disabledExist )  
		  {  
				log_.debug("attribute name is disabled and not set");  
			}else if ((disabled && disabledExist) || (attrNotSet || part == null || part.equals(""))){
			log_.debug("attribute name not set or null value");
		     name = generateDisplayNameWithNamingRule1();
		     log_.debug("name0="+name);
		    return name;
		}else
			name += ":"+part;
		return name;
	}

	private String generateDisplayNameWithNamingRule1() throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule1() start");
        // Rule 1 has the same shape as rule 0 but uses the parent's display name as the first
        // part. Any missing part falls through to rule 2.
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasParent()){
			// The parent's display name is produced by its own generateDisplayName, so an
			// exception from the parent propagates out of this rule.
			part = "" + ((BaseJdo)getParent()).generateDisplayName();
		}else{
			attrNotSet = true;
		}
		if (disabled && !disabledExist )  
		  {  
				log_.debug("attribute parent is disabled and not set");  
			}else if ((disabled && disabledExist) || (attrNotSet || part == null || part.equals(""))){
			log_.debug("attribute parent not set or null value");
		     name = generateDisplayNameWithNamingRule2();
		     log_.debug("name1="+name);
		    return name;
		}else
			name += part;
		disabled = false;
		if (hasFileName()){
			part = "" + getFileName();
		}else{
			attrNotSet = true;
		}
		if (disabled && !disabledExist )  
		  {  
				log_.debug("attribute fileName is disabled and not set");  
			}else if ((disabled && disabledExist) || (attrNotSet || part == null || part.equals(""))){
			log_.debug("attribute fileName not set or null value");
		     name = generateDisplayNameWithNamingRule2();
		     log_.debug("name1="+name);
		    return name;
		}else
			name += ":"+part;
		disabled = false;
		if (hasName()){
			part = "" + getName();
		}else{
			attrNotSet = true;
		}
		if (disabled && !disabledExist )  
		  {  
				log_.debug("attribute name is disabled and not set");  
			}else if ((disabled && disabledExist) || (attrNotSet || part == null || part.equals(""))){
			log_.debug("attribute name not set or null value");
		     name = generateDisplayNameWithNamingRule2();
		     log_.debug("name1="+name);
		    return name;
		}else
			name += ":"+part;
		return name;
	}

	private String generateDisplayNameWithNamingRule2() throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule2() start");
        // Rule 2 uses managedSystemName alone and has no further fallback.
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasManagedSystemName()){
			part = "" + getManagedSystemName();
		}else{
			attrNotSet = true;
		}
		if (disabled && !disabledExist )  
		  {  
				log_.debug("attribute managedSystemName is disabled and not set");  
			}else if ((disabled && disabledExist) || (attrNotSet || part == null || part.equals(""))){
			log_.debug("attribute managedSystemName not set or null value");
		log_.info("unexpected error: cannot generate displayName");
		}else
			name += part;
		return name;
	}
    // </bookkeeping>

    // <merge/persist>

    public static WebSphereEJBModuleJdo persistJdo(WebSphereEJBModule obj,TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException 
    {
    	// Supplies a fresh source-token map, so the token-to-guid entries gathered during the call
    	// are dropped once it returns.
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule, TopologyActionContext)");    
  		  WebSphereEJBModuleJdo returnValue = null;
  		  
		  returnValue = persistJdo(obj, new HashMap(),ctx);
		  
		  log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule, TopologyActionContext)");
		  return returnValue;  	     
  }
  
    public static WebSphereEJBModuleJdo persistJdo(WebSphereEJBModule obj,Map stknGuidMap,TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule, Map, TopologyActionContext)");
        // The naming utility computes the guid results that identify obj and the objects it
        // references; dependencyMap is scratch space for that computation only.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One update map collects every queued change of this call, including reconciliation
        // merges and referenced objects, and it is applied once by updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
	    try
	    {
	    	// Any failure in guid computation, merging or correlation is logged and reported as a
	    	// MissingKeyException, so nothing is persisted from a null or partial guidMap.
	    	guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	    	
			// Reconciliation merge
			if( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() )
			{
				// Reconciliation runs only when both property flags are on, and it acts only when
				// more than one master guid exists for obj. Zero or one master leaves nothing to
				// merge.
				List masterGuids = getGuidMasters(obj, guidMap);
				if( masterGuids != null && masterGuids.size() > 1 )
				{	
					ArrayList masterJdos = new ArrayList();

					for(int i = 0 ; i < masterGuids.size() ; i++){
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// masterJdos keeps the same index order as masterGuids. A lookup may
						// return null, which the merge loop below skips.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}

					// choose the unique master and the transient masters
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// A null durable choice skips the merge completely. Otherwise removing it
					// leaves only the transient records in masterJdos.
					if(durableJdo != null) {
				    masterJdos.remove(durableJdo); // at this point, we have a unique master and a list of transient CIs
				    
	            	GuidResult gResult = getGuidResult(guidMap, obj);
	            	List guids = gResult.getGuidList();
	            	
					Guid durableGuid = durableJdo.getGuid();
					// Removing and then reinserting at index 0 leaves the durable guid once, at
					// the front. Example: [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
	                
					// merge all the transient CIs into the durable one
					for(int i = 0; i < masterJdos.size(); i++)
						{
							// Each transient record is merged into the durable one, and the
							// resulting changes are queued in the same updateMap that is applied
							// later.
							BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
							if(transientJdo != null) 
							{
								MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
								
							}
						}
					}
				}
			} // end of reconciliation merge
	    	
	    	// With guid aliasing on, guids are correlated before anything is persisted.
	    	// updateGuids runs only after updatePersistentStore has written the queued changes.
	    	if(props.getTopomgrGuidAliasing()){
				correlateGuids(guidMap,ctx.getVersion());
			}
	    }
	    catch(Throwable ex)
	    {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	    }
	    
	    // A new empty processedObjs set is shared by all the recursive persist calls this one
	    // starts.
	    WebSphereEJBModuleJdo jdo = persistJdo(obj,guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
	    
        // The queued new-object, field and merge updates are written here, after the whole object
        // graph has been walked.
        updatePersistentStore(updateMap,ctx,stknGuidMap);
        
        log_.debug("Updating GUIDs");
	
	    if(props.getTopomgrGuidAliasing())
	    {
			// The raw JDBC connection comes from the Kodo persistence manager and is closed in the
			// finally block. A failure to close is only logged and does not replace an exception
			// from updateGuids.
			Connection conn =  (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try{
				updateGuids(guidMap,conn);					
			}finally{
				try{
					conn.close();
				}catch(Exception ex){
					log_.error("Unexpected error", ex);
				}
			}
	    }
	    
	    log_.debug("Updating GUIDs - done");
	    
	    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule, Map, TopologyActionContext)");

	    return jdo;
    }
    
     public static WebSphereEJBModuleJdo persistJdo(WebSphereEJBModule obj,List guidMap,TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
     {
	    // Stays null for a newly created record. It is filled only from an existing record's
	    // stored attribute priorities.
	    String attrPriosFromDb = null;
    
	    // Take care of inheritance
	    try
	    {
	        // The parent object is persisted before this one. An unset parent is only logged,
	        // while a GuidExistsException aborts the whole call.
	        if(obj.hasParent())
		   persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
	    }
	    catch(com.seldelor.platform.model.AttributeNotSetException ex)
	    {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	    }
		catch(com.ibm.cdb.topomgr.GuidExistsException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			throw ex;
		}

	    ctx.getAuditLog();
	    ctx.getPersistenceManager();
	    
	    // findJdo looks first among records already queued in updateMap for the top guid, then in
	    // the store by master guid; null means a new record is needed.
	    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	    if( existingJdo == null )
	    {
			// A new record takes the top guid as its identity. Without one the object cannot be
			// keyed, and MissingKeyException is thrown.
			com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap,obj);
            
			if( masterGuid == null )
	        {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
	            throw new MissingKeyException();
	        }
            
	        WebSphereEJBModuleJdo jdo = new WebSphereEJBModuleJdo(masterGuid, ctx);
			try {
				if(obj.hasSourceToken()){
					// Objects with a source token map that token to their guid. Objects without
					// one collect their guids in a Set under the "" key, so values in this map are
					// either a Guid or a Set depending on the key.
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else {
					// Example: two tokenless objects persisted in turn leave stknGuidMap[""] =
					// {g1, g2}; the first creates the set and the second adds to it.
					if(stknGuidMap.containsKey("")) {
						Set s = ((Set)stknGuidMap.get(""));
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
			}catch (com.seldelor.platform.model.AttributeNotSetException ex){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex); }

 		    // This is a new Jdo
            updateMap.add(jdo,new JdoNewUpdate(jdo));
           // The new record is queued before its attributes are filled. findJdo scans updateMap
           // first, and the lookup at the end of this method depends on that to return the record.
           log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
			try
			{
				jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch(com.ibm.cdb.topomgr.GuidExistsException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				throw ex;
			}			
	    }
	    else
	    {
            
            // A no-op entry registers the existing record in updateMap without changing it, so
            // later lookups in this call can find it there.
            updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));
           
 			// Check attribute prioritization, if enabled.
			// Get attrPriosFromDb.
 			if (existingJdo != null && existingJdo.hasAttrPrios())
			{
				// The stored attribute priorities go to updateJdoByObj, which uses them to decide
				// whether each incoming attribute may overwrite the stored one.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb!=null)
					log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
			} 
 			
			try {
				if(obj.hasSourceToken()){
					// Same token bookkeeping as for a new record, but using the existing record's
					// guid.
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else {
					if(stknGuidMap.containsKey("")) {
						Set s = ((Set)stknGuidMap.get(""));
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
			}catch (com.seldelor.platform.model.AttributeNotSetException ex){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex); }

		    // A record marked deleted is revived by queuing deleted=false. The request priority
		    // then replaces the stored one only if it is numerically smaller: request 2 against
		    // stored 5 queues 2, while 7 against 5 queues nothing.
		    if(existingJdo.getDeleted())
	        {
				updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
	        }
	        // Multiple data sources manage the same resource
	        // using different priorities if the priorities are higher
	        // set the new value

			if( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
	            updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));

			// Three cases follow. A record of this class or a subclass is updated in place. A
			// superclass record is morphed into this class. A record of an unrelated class is only
			// reported, and none of its attributes are updated.
			if(WebSphereEJBModuleJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				try
				{
					((WebSphereEJBModuleJdo)existingJdo).updateJdoByObj(obj,guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch(com.ibm.cdb.topomgr.GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}
			
				// The run id is refreshed only in the in-place case.
				if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
			}
			else if(existingJdo.getClass().isAssignableFrom(WebSphereEJBModuleJdo.class))
			{
				// Morph the object to the right class
	 			log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
	            WebSphereEJBModuleJdo jdo;
	            try
	            {
					// The replacement keeps the existing guid and primary key, so it takes over
					// the old record's identity. A key that cannot be read aborts with
					// MissingKeyException.
					jdo = (WebSphereEJBModuleJdo)new WebSphereEJBModuleJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
	            }
	            catch(com.seldelor.platform.model.AttributeNotSetException ex)
	            {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					throw new MissingKeyException();
	            }
	            // Field values are copied from the superclass record before morphJdo runs, and the
	            // incoming attributes are applied last so they override the copied values.
	            existingJdo.copyJdo(jdo,updateMap);
	            morphJdo(existingJdo,jdo,updateMap);
	            try
	            {
					jdo.updateJdoByObj(obj,guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	            }
	            catch(com.ibm.cdb.topomgr.GuidExistsException ex)
	            {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
	            }
			}		
			else
			{
				try
				{
					// The message names the guid, the expected class and the actual class. No
					// attributes are written in this case.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[]{existingJdo.getGuid().toString(),"WebSphereEJBModuleJdo",existingJdo.getClass().getName()}));
				}
				catch(com.seldelor.platform.model.AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
			}
			
        
    	}
	    WebSphereEJBModuleJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
			// The record is looked up again after all updates are queued. A result of another
			// class fails the cast, and that failure is reported as GuidExistsException for the
			// existing record.
			bjdo = WebSphereEJBModuleJdo.findJdo(obj,guidMap,ctx,updateMap);
			objToReturn = (WebSphereEJBModuleJdo)bjdo;	
		}
		catch(ClassCastException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			try
			{
				// Reading the guid first means an unreadable guid is only logged, and the method
				// then returns null instead of throwing.
				bjdo.getGuid();
				throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(),existingJdo);
			}
			catch(com.seldelor.platform.model.AttributeNotSetException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
			}
			catch(com.ibm.cdb.topomgr.GuidExistsException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				throw iex;
			}
		}
		// When no record of this class was found, findJdoTest runs for the key-mismatch messages
		// it logs; its result is discarded and null is returned.
		if(objToReturn == null || !(objToReturn instanceof WebSphereEJBModuleJdo)){
			WebSphereEJBModuleJdo.findJdoTest(obj,ctx,updateMap);
		   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"WebSphereEJBModuleJdo"}));
		}

        return objToReturn;
    }

    public static WebSphereEJBModuleJdo persistJdo3(WebSphereEJBModule obj,TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
    	// Same as the three-argument persistJdo with the caller's source-token map, which
    	// therefore keeps the token-to-guid entries after the call.
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule, TopologyActionContext, Map");
    	
		WebSphereEJBModuleJdo returnValue = null;
		
		returnValue = persistJdo(obj, stknGuidMap, ctx);

	  log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule, TopologyActionContext, Map");
	  return returnValue;  	
    }

    public static BaseJdo getJdoByGuid(WebSphereEJBModule obj,TopologyActionContext ctx)
    {
		try
		{
			// Looks up only by the guid already carried on the model object; an unset or null guid
			// returns null with no query.
			if(!obj.hasGuid() || obj.getGuid() == null)
	    		return null;
	    	return getJdoByGuid(obj.getGuid(),ctx);
		}
	    catch(com.seldelor.platform.model.AttributeNotSetException ex)
	    {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	    }
	    return null;
     }

    public static BaseJdo getJdo(WebSphereEJBModule obj,TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {

            // Guid computation failures of any kind are logged and turn into a null result rather
            // than an exception.
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
	    return null;
        }

		com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap,obj);
            
		// No master guid means nothing is stored yet, so null is returned. MissingKeyException is
		// thrown only when not even a top guid can be derived, meaning obj lacks its key
		// attributes.
		if(masterGuid == null)
		{
	    	com.seldelor.platform.model.Guid topGuid = getTopGuid(guidMap,obj);
	    	
	    	if(topGuid == null)
	    		throw new MissingKeyException();
            return null;
        }

	    try
	    {
			// Any failure during the store lookup is logged and reported as null.
			return getJdoByGuidInternal(masterGuid, ctx );
        }
	    catch(Throwable ex)
	    {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
	    }
	    return null;

     }

    public static BaseJdo findJdo(WebSphereEJBModule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
		// A missing top guid is a hard error because neither the pending scan nor the store lookup
		// can proceed without it.
		com.seldelor.platform.model.Guid guid = getTopGuid(guidMap,obj);

		if(guid == null)
	    {
	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
	        throw new MissingKeyException();
	    }

	log_.debug("Looking for object "+obj+" with GUID "+guid);
        // The pending scan matches on the top guid, while the store lookup below uses the master
        // guid, so a record queued earlier in this call is found before the store is queried.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                if(j.getGuid().equals(guid))
                {
					log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return j;
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }
        
		com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
		if( masterGuid == null )
			return null;

		return getJdoByGuidInternal(masterGuid, ctx);

    }

    public static BaseJdo findJdo(WebSphereEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean missingKey = false;
        try {
            // The class-specific search runs first and the superclass search second.
            // MissingKeyException is rethrown only when both searches raised it; if only the
            // superclass raised it, null is returned.
            BaseJdo jdo = WebSphereEJBModuleJdo.findSpecificJdo(obj, ctx, updateMap);
            if( jdo != null )
                return jdo;
        } catch (MissingKeyException mkex) {missingKey = true;}
        
        try {
            return EJBModuleJdo.findJdo(obj,ctx,updateMap);
        } catch (MissingKeyException mkex) {
            if(missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule");
        }
        return null;
    }
    
    public static BaseJdo findSpecificJdo(WebSphereEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once and compared against every queued record of this class; the
            // finally block clears the map whether the method returns or throws.
            objKeys = getJdoKeys(obj,ctx,updateMap);
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
		if(j instanceof WebSphereEJBModuleJdo && ((WebSphereEJBModuleJdo)j).sameJdo(obj,objKeys,ctx,updateMap))
                    return j;
            }
            // With no queued match, the lookup falls back to the guid-based store lookup in
            // getJdo.
            BaseJdo jdo = WebSphereEJBModuleJdo.getJdo(obj,ctx,updateMap);
            if(jdo != null)
                return jdo;
        }
        finally
        {
            if(objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    public static BaseJdo findJdoTest(WebSphereEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // A diagnostic version of findJdo that uses sameJdoTest, which logs each key that differs;
        // persistJdo calls it only to log why a lookup failed.
        BaseJdo jdo = WebSphereEJBModuleJdo.findSpecificJdoTest(obj, ctx, updateMap);
        if( jdo != null )
            return jdo;
        return EJBModuleJdo.findJdoTest(obj,ctx,updateMap);
    }
    
    public static BaseJdo findSpecificJdoTest(WebSphereEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            // The instanceof test is against the model interface, but the cast is to this class.
            if(j instanceof com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule && ((WebSphereEJBModuleJdo)j).sameJdoTest(obj,ctx,updateMap))
                return j;
        }
        BaseJdo jdo = WebSphereEJBModuleJdo.getJdo(obj,ctx,updateMap);
        if(jdo != null)
            return jdo;
        return null;
    }

    public boolean sameJdo(WebSphereEJBModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // All three keys, fileName, domain and name, must be present in objKeys and equal the
        // record's latest value; a missing key counts as a mismatch. The !notSame guards stop
        // further comparisons after the first mismatch.
        boolean notSame = false;
        
        if( !notSame )
        {
            if( objKeys.get("fileName") != null )
            {
                String objVal = (String)objKeys.get("fileName");
                // findLatestValue receives the record, the field name, the stored field value and
                // the update map.
                String jdoVal = (String)findLatestValue(this,"fileName",SoftwareModuleJdo.jdoGetfileName_(this),updateMap);
                if( !stringCompare(objVal,jdoVal) )
                    notSame = true;
            }
            else
                notSame = true;
        }
        if( !notSame )
        {
            if( objKeys.get("domain") != null )
            {
                // The domain key holds the persistent domain record resolved in getJdoKeys, so it
                // is compared with jdoCompare rather than by string.
                BaseJdo objVal = (BaseJdo)objKeys.get("domain");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"domain",J2EEDeployedObjectJdo.jdoGetdomain_(this),updateMap);
                if( !jdoCompare(objVal,jdoVal) )
                    notSame = true;
            }
            else
                notSame = true;
        }
        if( !notSame )
        {
            if( objKeys.get("name") != null )
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this,"name",SoftwareModuleJdo.jdoGetname_(this),updateMap);
                if( !stringCompare(objVal,jdoVal) )
                    notSame = true;
            }
            else
                notSame = true;
        }
        if( !notSame )
            return true;
        else
            return false;
    }

    public boolean sameJdoTest(WebSphereEJBModule obj,TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Unlike sameJdo, an attribute that is unset on obj is skipped instead of counted as a
        // mismatch. An AttributeNotSetException while reading one counts as a mismatch.
        boolean notSame = false;
            
        if( !notSame )
        {
            try
            {
                if(obj.hasFileName())
                {
                    String objVal = purifyString(obj.getFileName(), 192);
                    String jdoVal = (String)findLatestValue(this,"fileName",SoftwareModuleJdo.jdoGetfileName_(this),updateMap);
                    if( !stringCompare(objVal,jdoVal) )
                    {   
                        notSame = true;
                        // A new Exception is logged with each mismatch only to capture the current
                        // stack trace; the mismatch message names the stored value and the
                        // incoming value.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule",jdoVal,objVal}),new Exception());
                    }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule","fileName"}),new Exception());
                notSame = true;
            }
        }
        try
        {
            if( !notSame && obj.hasDomain() )
            {
                // The incoming domain is resolved to its persistent record before the comparison,
                // matching how getJdoKeys builds the domain key.
                BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(),ctx,updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"domain",J2EEDeployedObjectJdo.jdoGetdomain_(this),updateMap);
                if( !jdoCompare(objVal,jdoVal) )
                {   
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule",jdoVal,objVal}),new Exception());
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule","domain"}),new Exception());
           notSame = true;
        }
        try
        {
            if( !notSame && obj.hasName() )
            {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this,"name",SoftwareModuleJdo.jdoGetname_(this),updateMap);
                if( !stringCompare(objVal,jdoVal) )
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule",jdoVal,objVal}),new Exception());
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule","name"}),new Exception());
           notSame = true;
        }
        if( !notSame )
            return true;
        else
            return false;
    }
    
    public static Map getJdoKeys(WebSphereEJBModule obj,TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Only set attributes are added, so a missing entry means unset or unresolvable. Strings
        // go through purifyString with limit 192, the same treatment applied before storing, so
        // they compare against stored values on equal terms.
        Map keys = new HashMap(13);
        try
        {
            if(obj.hasFileName())
                keys.put("fileName", purifyString(obj.getFileName(), 192));
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule","fileName"}),new Exception());
        }
        try
        {
            // The domain is resolved to its persistent record. A MissingKeyException is logged and
            // the key is left out, which sameJdo then treats as a mismatch.
            if(obj.hasDomain())
                keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(),ctx,updateMap));
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule","domain"}),new Exception());
        }
        catch(com.ibm.cdb.topomgr.MissingKeyException mkex)
        {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
        try
        {
            if(obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192));
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule","name"}),new Exception());
        }
        return keys;
    }

    public boolean similarJdo(WebSphereEJBModuleJdo obj)
    {
        // Similarity here depends only on the name field: both names must be non-null and equal.
        // For example, two records named "Orders" are similar whatever their other fields hold.
        if( obj == null )
            return false;
        boolean notSimilar = false;
        if( !notSimilar )
        {
            if( SoftwareModuleJdo.jdoGetname_(this) == null || SoftwareModuleJdo.jdoGetname_(obj) == null )
                notSimilar = true;
            else 
            {
                if( !SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj)) ) 
                    
                    notSimilar = true;
            }
        }
        if( !notSimilar )
            return true;
        else
            return false;
    }
    
   public void updateJdoByObj(WebSphereEJBModule obj,List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {    
    	// attrsThatWereSet and classNames live in the update map and are shared with the
    	// superclass update. classNames gains this class name on every call and is passed to each
    	// prioritization check.
    	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet(); 
    	ArrayList classNames = updateMap.getClassNames();
    	classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule");
    	
    	// This needs to be done only once per CI.
    	Guid mssGuid = ctx.getMssGuid();
    	// dataSourceId stays -99999 when prioritization is disabled.
		int incomingDataSourceId = -99999;
    	// Stays empty unless a prioritizer exists, in which case it is parsed from the stored
    	// priorities.
    	HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null)
		{
	    	// The prioritizer converts the request's management-software-system guid into a data
	    	// source id, which every attribute written below is recorded against.
	    	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid); 
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		// An object already in processedObjs is skipped, although classNames has already been
		// extended by this point.
		if(processedObjs.contains(obj)) 
		  return;
		try
		{
	    		boolean endLookup = false;
	    		String bidiFormat = null;
	    		boolean bidiTransform = true;
	    		
	    	// A format already stored on this record takes precedence. The object's own format or
	    	// an auto-detected one is used only when none is stored.
	    	if( this.hasBidiFormat() )
	    		bidiFormat = this.getBidiFormat();
	    	
	    	// flag 2: use the object's format, 1: detect it, 3 and 4: no transformation
	    	if( obj.hasBidiFlag() )
	    	{
	    		// Example: flag 2 with no stored format and obj format F gives F. Flag 1 with no
	    		// stored format tries automatic detection. Flags 3 and 4 keep any stored format
	    		// but turn transformation off.
	    		int bidiFlag = obj.getBidiFlag();
	    		if( bidiFlag == 2 )
	    		{
	    			endLookup = true;
	    			if( bidiFormat == null && obj.hasBidiFormat() )
	    				bidiFormat = obj.getBidiFormat();
	    		}
	    		else if( bidiFlag == 1 )
	    		{
	    			endLookup = true;
	    			if( bidiFormat == null )
	    				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	    		}
	    		else if( bidiFlag == 3 || bidiFlag == 4 )
	    		{
	    			endLookup = true;
	    			bidiTransform = false;
	    		}
	    	}
	    	
	    	// Without a flag, or with any other flag value, the request context decides: a null
	    	// context format disables transformation, and otherwise it fills in a missing format.
	    	if( !endLookup )
	    	{
		    	String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
		    	if( ctxBidiFormat == null )
		    	{
		    		bidiTransform = false;
		    	}
		    	else
		    	{
		    		if( bidiFormat == null )
		    			bidiFormat = ctxBidiFormat;
		    	}
	    	}
	    	
	    	// The chosen format is written back onto the incoming model object, and a null or
	    	// invalid one clears it there.
	    	if( bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat) )
	    		obj.setBidiFormat(null);
	    	else
	    		obj.setBidiFormat(bidiFormat);
	    	
	    	// End bidiFormat stuff
    				
            try
            {
                if(obj.hasURI())
                {
                	// Each string attribute is limited through purifyString, optionally normalized
                	// for bidirectional text, checked against attribute priority and then queued.
                	String strVal = purifyString(obj.getURI(), 192);
	        		if( bidiTransform )
	        		{
	        			log_.debug("BiDi Transf of URI");
	        			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "URI", getClassName(), bidiFormat);
	        		}
                        	// Without a prioritizer every set attribute is written. With one,
                        	// checkPrioritization decides using the incoming data source, the
                        	// stored owners and the class names.
                        	boolean shouldWrite=true;  
        			if (apc_ != null)
        				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "URI");
               					
	                if(shouldWrite)
	                {
	                    // Example: a written URI with data source 7 records
	                    // attrsThatWereSet["uri"] = 7; attribute names are lowercased as keys.
	                    updateMap.add(this,new JdoPrimitiveUpdate(this,"URI", strVal));
                      	String tmp = "URI";
				 	    tmp = tmp.toLowerCase();
				 	    Integer tmpInt = new Integer(incomingDataSourceId);
				 	   	attrsThatWereSet.put(tmp, tmpInt);					   	
	                }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
		
            // URI is queued before the superclass attributes, and the remaining attributes of this
            // class are queued after them.
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Call superclass update
            super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
            try
            {
                if(obj.hasAlternateDD())
                {
                	String strVal = purifyString(obj.getAlternateDD(), 192);
	        		if( bidiTransform )
	        		{
	        			log_.debug("BiDi Transf of alternateDD");
	        			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "alternateDD", getClassName(), bidiFormat);
	        		}
                        	boolean shouldWrite=true;  
        			if (apc_ != null)
        				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "alternateDD");
               					
	                if(shouldWrite)
	                {
	                    updateMap.add(this,new JdoPrimitiveUpdate(this,"alternateDD", strVal));
                      	String tmp = "alternateDD";
				 	    tmp = tmp.toLowerCase();
				 	    Integer tmpInt = new Integer(incomingDataSourceId);
				 	   	attrsThatWereSet.put(tmp, tmpInt);					   	
	                }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
			try
	        {
	            if(obj.hasApplication())
	            {
					BaseJdo bj = null;
					
					try
	            	{
						// The referenced application is persisted or located first, and its record
						// becomes the value of the application reference with a Federates
						// relation. A GuidExistsException there aborts the whole update.
						bj = (WebSphereJ2EEApplicationJdo)persistOther(obj.getApplication(),guidMap,ctx,processedObjs, updateMap,stknGuidMap);
	            	}
	            	catch(com.ibm.cdb.topomgr.GuidExistsException ex)
	            	{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						throw ex;
	            	}
                
					boolean shouldWrite=true;  
	        		if (apc_ != null)
	        			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "application");
	           					
		            if(shouldWrite)
		            {
		                updateMap.add(this,new JdoObjectUpdate(this,"application", bj, false, Federates.class, true));
	                  	String tmp = "application";
					 	tmp = tmp.toLowerCase();
					 	Integer tmpInt = new Integer(incomingDataSourceId);
					 	attrsThatWereSet.put(tmp, tmpInt);					        	
		            }
	            }
	        }
	        catch(com.seldelor.platform.model.AttributeNotSetException ex)
	        {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
			try
	        {
	            if(obj.hasNode())
	            {
					BaseJdo bj = null;
					
					try
	            	{
						// The node is persisted first in the same way; the node reference is
						// queued with a DeployedTo relation.
						bj = (WebSphereNodeJdo)persistOther(obj.getNode(),guidMap,ctx,processedObjs, updateMap,stknGuidMap);
	            	}
	            	catch(com.ibm.cdb.topomgr.GuidExistsException ex)
	            	{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						throw ex;
	            	}
                
					boolean shouldWrite=true;  
	        		if (apc_ != null)
	        			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "node");
	           					
		            if(shouldWrite)
		            {
		                updateMap.add(this,new JdoObjectUpdate(this,"node", bj, false, DeployedTo.class, false));
	                  	String tmp = "node";
					 	tmp = tmp.toLowerCase();
					 	Integer tmpInt = new Integer(incomingDataSourceId);
					 	attrsThatWereSet.put(tmp, tmpInt);					        	
		            }
	            }
	        }
	        catch(com.seldelor.platform.model.AttributeNotSetException ex)
	        {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
			try
            {
                if(obj.hasDeployed())
                {
					boolean shouldWrite=true;  
        			if (apc_ != null)
        				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "deployed");
               					
	                if(shouldWrite)
	                {
	                    // The incoming flag is boxed into a Boolean for the primitive update.
	                    updateMap.add(this,new JdoPrimitiveUpdate(this,"deployed", new Boolean(obj.getDeployed())));
                      	String tmp = "deployed";
				 	    tmp = tmp.toLowerCase();
				 	    Integer tmpInt = new Integer(incomingDataSourceId);
				 	   	attrsThatWereSet.put(tmp, tmpInt);					   	
	                }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
		
                
                try {
			// Null array entries are skipped with a warning, and every other entry is persisted
			// before the list is written. An empty or null array still queues an array update with
			// no entries.
			if(obj.hasEJBContainers()){
				WebSphereEJBContainer[] array = obj.getEJBContainers();
				List newSet = new Vector();

				if(array != null) {
					for(int i = 0; i < array.length; i++) {
						if(array[i] == null)
							log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer"}));
						else {
							try
							{
								BaseJdo bj = (BaseJdo)persistOther(array[i],guidMap,ctx,processedObjs, updateMap,stknGuidMap);
								newSet.add((WebSphereEJBContainerJdo)bj);						
							}
							catch(GuidExistsException ex)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
								throw ex;
							}
						}
	                }
			}
			boolean shouldWrite=true;  
			if (apc_ != null)
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "EJBContainers");
           					
	        if(shouldWrite)
	        {
	            // The whole container list is queued in one array update with a DeployedTo
	            // relation, rather than one update per container.
	            updateMap.add(this,new JdoArrayUpdate(this,"EJBContainers",newSet.toArray(new WebSphereEJBContainer[0]), false, DeployedTo.class, false));
              	String tmp = "EJBContainers";
			 	tmp = tmp.toLowerCase();
			 	Integer tmpInt = new Integer(incomingDataSourceId);
			 	attrsThatWereSet.put(tmp, tmpInt);					        	
	        }
			}
                }catch(com.seldelor.platform.model.AttributeNotSetException ex){
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); }
           

		}
		catch(Exception ex)
		{
		   // MissingKeyException and GuidExistsException are rethrown unchanged; any other failure
		   // becomes a MissingKeyException.
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
		   if(ex instanceof MissingKeyException)
			   throw (MissingKeyException)ex;
		   if(ex instanceof GuidExistsException)
			   throw (GuidExistsException)ex;
		   throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
    }
    // </merge/persist>

    // <copy/remove>

    @Override
    public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap) { 
        // Superclass fields are copied first, so a target of another class still receives them
        // before the error is logged.
        super.copyJdo(copyToJdo,updateMap); 
        if(!(copyToJdo instanceof WebSphereEJBModuleJdo))
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebSphereEJBModuleJdo jdo = (WebSphereEJBModuleJdo)copyToJdo; 
        try
        {
            // Only non-null source values are copied, so a target field keeps its own value
            // wherever the source field is unset.
            if(jdoGetURI_(this) != null)
                jdoSetURI_(jdo, jdoGetURI_(this));
        if(jdoGetalternateDD_(this) != null)
                jdoSetalternateDD_(jdo, jdoGetalternateDD_(this));
        if(jdoGetapplication_(this) != null)
                jdoSetapplication_(jdo, jdoGetapplication_(this));
        if(jdoGetnode_(this) != null)
                jdoSetnode_(jdo, jdoGetnode_(this));
        if(jdoGetdeployed_(this) != null)
                jdoSetdeployed_(jdo, jdoGetdeployed_(this));
            if(jdoGetEJBContainers_(this) != null)
                jdoSetEJBContainers_(jdo, jdoGetEJBContainers_(this));
        }
        catch(Exception ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
        }
    }

    @Override
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // None of the four reference-removal overloads handle any field of this class; each passes
        // straight to the superclass.
        super.removeJdoRefs(ctx);
    }

    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    @Override
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only calls undelete and does not call the superclass restoreJdo.
        undelete();
    }
    // </copy/remove>

    // <comparison>
    @Override
    public com.seldelor.comparison.ObjectCompareResults compareJdo(
        BaseJdo o,boolean includeDynamic, boolean includeDeep)
    {
        // A fresh TwoDimensionalMap is created for each top-level comparison and carried into
        // nested comparisons.
        return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    @Override
    public com.seldelor.comparison.ObjectCompareResults compareJdo(
        BaseJdo o,boolean includeDynamic, 
        boolean includeDeep,TwoDimensionalMap refMap)
    {
        // A pair already present in refMap gets a bare result for the pair without any field
        // comparison, which stops cycles between records that refer to each other.
        if(refMap.get(this,o) != null)
            return new com.seldelor.comparison.ObjectCompareResults(this,o);

        com.seldelor.comparison.ObjectCompareResults results =
            super.compareJdo(o,includeDynamic,includeDeep,refMap);
    
        WebSphereEJBModuleJdo obj = null;
        try
        {
            // A target of another class yields only the superclass differences.
            obj = (WebSphereEJBModuleJdo)o;
        }
        catch(Exception ex)
        {
            return results;
        }

        // For each primitive field, two nulls record nothing, one null records a one-sided result
        // and two different values record both. Example: URI "a.jar" against null gives
        // PrimitiveCompareResults("a.jar", null).
        if(jdoGetURI_(this) != null || jdoGetURI_(obj) != null)
        {
            if(jdoGetURI_(this) == null)
                results.addNestedResults("URI",
                    new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetURI_(obj)));
            else if(jdoGetURI_(obj) == null)
                results.addNestedResults("URI",
                    new com.seldelor.comparison.PrimitiveCompareResults(jdoGetURI_(this),null));
            else if(!jdoGetURI_(this).equals(jdoGetURI_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo - Diff = URI");
                results.addNestedResults("URI",
                    new com.seldelor.comparison.PrimitiveCompareResults(jdoGetURI_(this),jdoGetURI_(obj)));
            }
        }
        if(jdoGetalternateDD_(this) != null || jdoGetalternateDD_(obj) != null)
        {
            if(jdoGetalternateDD_(this) == null)
                results.addNestedResults("alternateDD",
                    new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetalternateDD_(obj)));
            else if(jdoGetalternateDD_(obj) == null)
                results.addNestedResults("alternateDD",
                    new com.seldelor.comparison.PrimitiveCompareResults(jdoGetalternateDD_(this),null));
            else if(!jdoGetalternateDD_(this).equals(jdoGetalternateDD_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo - Diff = alternateDD");
                results.addNestedResults("alternateDD",
                    new com.seldelor.comparison.PrimitiveCompareResults(jdoGetalternateDD_(this),jdoGetalternateDD_(obj)));
            }
        }
        // Unlike compareJdoForMerge, this method does not compare the application reference.
        if(jdoGetnode_(this) == null && jdoGetnode_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo - Diff = node");
            results.addNestedResults("node",
                new com.seldelor.comparison.ObjectCompareResults(null,jdoGetnode_(obj)));
        }
        else if(jdoGetnode_(this) != null && jdoGetnode_(obj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo - Diff = node");
            results.addNestedResults("node",
                new com.seldelor.comparison.ObjectCompareResults(jdoGetnode_(this),null));
        }
        else if(jdoGetnode_(this) != null || jdoGetnode_(obj) != null)
        {
            // This branch runs only when both nodes are non-null, so the nested compareJdo call
            // cannot be made on null.
            com.seldelor.comparison.ObjectCompareResults r = 
                jdoGetnode_(this).compareJdo(jdoGetnode_(obj),includeDynamic,includeDeep,refMap);
            if(!r.isEmpty())
                results.addNestedResults("node",r);
        }
        if(jdoGetdeployed_(this) != null || jdoGetdeployed_(obj) != null)
        {
            if(jdoGetdeployed_(this) == null)
                results.addNestedResults("deployed",
                    new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetdeployed_(obj)));
            else if(jdoGetdeployed_(obj)== null)
                results.addNestedResults("deployed",
                    new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdeployed_(this),null));
            else if(!jdoGetdeployed_(this).equals(jdoGetdeployed_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo - Diff = deployed");
                results.addNestedResults("deployed",
                    new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdeployed_(this),jdoGetdeployed_(obj)));
            }
        }
        com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
        Collection left = (Collection)jdoGetEJBContainers_(this);
        Collection right = (Collection)jdoGetEJBContainers_(obj);
        // Two null or empty container lists record no difference.
        if((left != null && left.size() != 0) || (right != null && right.size() != 0))
        {
            if(left != null)
            {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext())
                {
                    WebSphereEJBContainerJdo jdoLeft =
                        (WebSphereEJBContainerJdo)leftIter.next();
                    // Each left container is matched to the first right container that similarJdo
                    // accepts and is then compared deeply. A match with no differences adds
                    // nothing, and a left container with no similar right one is recorded as
                    // left-only.
                    boolean matchFound = false;
                    if(right != null)
                    {    
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext())
                        {
                            WebSphereEJBContainerJdo jdoRight =
                                (WebSphereEJBContainerJdo)rightIter.next();
                            if( jdoLeft.similarJdo(jdoRight) ) {
                                com.seldelor.comparison.ObjectCompareResults r = 
                                    jdoLeft.compareJdo(jdoRight,includeDynamic,includeDeep,refMap);
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch( r );
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo - Diff = EJBContainers, left missing");
                        // Matching is not one-to-one: two left containers can match the same right
                        // one. Example: left {A, B} and right {A2, C} with only A similar to A2
                        // give A's differences, left-only B and right-only C.
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft,null));
                    }
                }
            }
            if(right != null)
            {
                Iterator rightIter = right.iterator();
                while(rightIter.hasNext())
                {
                    WebSphereEJBContainerJdo jdoRight =
                        (WebSphereEJBContainerJdo)rightIter.next();
                    // This second pass only detects right containers that have no similar left
                    // one; matched pairs were already compared in the first pass.
                    boolean matchFound = false; 
                    if(left != null)
                    {
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext())
                        {
                            WebSphereEJBContainerJdo jdoLeft =
                                (WebSphereEJBContainerJdo)leftIter.next();
                            if( jdoRight.similarJdo(jdoLeft) ) {

                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo - Diff = EJBContainers, right missing");
                        arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,jdoRight));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
            results.addNestedResults("EJBContainers",arrayCmp);

        return results;
    }


    @Override
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
        BaseJdo o,boolean includeDynamic, boolean includeDeep)
    {
        // Same as compareJdo but uses merge comparison throughout, including for nested records.
        return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    @Override
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
        BaseJdo o,boolean includeDynamic, 
        boolean includeDeep,TwoDimensionalMap refMap)
    {
        if(refMap.get(this,o) != null)
            return new com.seldelor.comparison.ObjectCompareResults(this,o);

        com.seldelor.comparison.ObjectCompareResults results =
            super.compareJdoForMerge(o,includeDynamic,includeDeep,refMap);
    
        WebSphereEJBModuleJdo obj = null;
        try
        {
            obj = (WebSphereEJBModuleJdo)o;
        }
        catch(Exception ex)
        {
            return results;
        }

        if(jdoGetURI_(this) != null || jdoGetURI_(obj) != null)
        {
            if(jdoGetURI_(this) == null)
                results.addNestedResults("URI",
                    new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetURI_(obj)));
            else if(jdoGetURI_(obj) == null)
                results.addNestedResults("URI",
                    new com.seldelor.comparison.PrimitiveCompareResults(jdoGetURI_(this),null));
            else if(!jdoGetURI_(this).equals(jdoGetURI_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo - Diff = URI");
                results.addNestedResults("URI",
                    new com.seldelor.comparison.PrimitiveCompareResults(jdoGetURI_(this),jdoGetURI_(obj)));
            }
        }
        if(jdoGetalternateDD_(this) != null || jdoGetalternateDD_(obj) != null)
        {
            if(jdoGetalternateDD_(this) == null)
                results.addNestedResults("alternateDD",
                    new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetalternateDD_(obj)));
            else if(jdoGetalternateDD_(obj) == null)
                results.addNestedResults("alternateDD",
                    new com.seldelor.comparison.PrimitiveCompareResults(jdoGetalternateDD_(this),null));
            else if(!jdoGetalternateDD_(this).equals(jdoGetalternateDD_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo - Diff = alternateDD");
                results.addNestedResults("alternateDD",
                    new com.seldelor.comparison.PrimitiveCompareResults(jdoGetalternateDD_(this),jdoGetalternateDD_(obj)));
            }
        }
        // Merge comparison also covers the application reference, using the same null handling as
        // node.
        if(jdoGetapplication_(this) == null && jdoGetapplication_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo - Diff = application");
            results.addNestedResults("application",
                new com.seldelor.comparison.ObjectCompareResults(null,jdoGetapplication_(obj)));
        }
        else if(jdoGetapplication_(this) != null && jdoGetapplication_(obj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo - Diff = application");
            results.addNestedResults("application",
                new com.seldelor.comparison.ObjectCompareResults(jdoGetapplication_(this),null));
        }
        else if(jdoGetapplication_(this) != null || jdoGetapplication_(obj) != null)
        {
            com.seldelor.comparison.ObjectCompareResults r = 
                jdoGetapplication_(this).compareJdoForMerge(jdoGetapplication_(obj),includeDynamic,includeDeep,refMap);
            if(!r.isEmpty())
                results.addNestedResults("application",r);
        }
        if(jdoGetnode_(this) == null && jdoGetnode_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo - Diff = node");
            results.addNestedResults("node",
                new com.seldelor.comparison.ObjectCompareResults(null,jdoGetnode_(obj)));
        }
        else if(jdoGetnode_(this) != null && jdoGetnode_(obj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo - Diff = node");
            results.addNestedResults("node",
                new com.seldelor.comparison.ObjectCompareResults(jdoGetnode_(this),null));
        }
        else if(jdoGetnode_(this) != null || jdoGetnode_(obj) != null)
        {
            com.seldelor.comparison.ObjectCompareResults r = 
                jdoGetnode_(this).compareJdoForMerge(jdoGetnode_(obj),includeDynamic,includeDeep,refMap);
            if(!r.isEmpty())
                results.addNestedResults("node",r);
        }
        if(jdoGetdeployed_(this) != null || jdoGetdeployed_(obj) != null)
        {
            if(jdoGetdeployed_(this) == null)
                results.addNestedResults("deployed",
                    new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetdeployed_(obj)));
            else if(jdoGetdeployed_(obj)== null)
                results.addNestedResults("deployed",
                    new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdeployed_(this),null));
            else if(!jdoGetdeployed_(this).equals(jdoGetdeployed_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo - Diff = deployed");
                results.addNestedResults("deployed",
                    new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdeployed_(this),jdoGetdeployed_(obj)));
            }
        }
        com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
        Collection left = (Collection)jdoGetEJBContainers_(this);
        Collection right = (Collection)jdoGetEJBContainers_(obj);
        if((left != null && left.size() != 0) || (right != null && right.size() != 0))
        {
            if(left != null)
            {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext())
                {
                    WebSphereEJBContainerJdo jdoLeft =
                        (WebSphereEJBContainerJdo)leftIter.next();
                    boolean matchFound = false;
                    if(right != null)
                    {    
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext())
                        {
                            WebSphereEJBContainerJdo jdoRight =
                                (WebSphereEJBContainerJdo)rightIter.next();
                            if( jdoLeft.similarJdo(jdoRight) ) {
                                // Matched containers are compared with compareJdoForMerge, so
                                // nested differences follow merge rules.
                                com.seldelor.comparison.ObjectCompareResults r = 
                                    jdoLeft.compareJdoForMerge(jdoRight,includeDynamic,includeDeep,refMap);
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch( r );
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo - Diff = EJBContainers, left missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft,null));
                    }
                }
            }
            if(right != null)
            {
                Iterator rightIter = right.iterator();
                while(rightIter.hasNext())
                {
                    WebSphereEJBContainerJdo jdoRight =
                        (WebSphereEJBContainerJdo)rightIter.next();
                    boolean matchFound = false; 
                    if(left != null)
                    {
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext())
                        {
                            WebSphereEJBContainerJdo jdoLeft =
                                (WebSphereEJBContainerJdo)leftIter.next();
                            if( jdoRight.similarJdo(jdoLeft) ) {

                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo - Diff = EJBContainers, right missing");
                        arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,jdoRight));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
            results.addNestedResults("EJBContainers",arrayCmp);

        return results;
    }

    
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // The JDOQL query asks whether a record with this guid exists at any version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The guid parameter is read from the inherited guid field through the superclass
        // accessor.
        paramList.add(SoftwareModuleJdo.jdoGetguid_(this));
        return runQuerySingle(filter,paramDecl,paramList,WebSphereEJBModuleJdo.class,ctx.getPersistenceManager(),true) != null ;
    }

    // </comparison>

	//*********************************************************************************************************************************************************
	//*********************************************************************************************************************************************************
	//*********************************************************************************************************************************************************
	// JDO Implementation Starts Here
	//*********************************************************************************************************************************************************
	//*********************************************************************************************************************************************************
	//*********************************************************************************************************************************************************

	static Class classForName(String className) {
		// A missing class becomes NoClassDefFoundError, so a failed lookup during static
		// initialization fails class loading.
		try {
		  return Class.forName(className);
		} 
		catch(ClassNotFoundException e) {
		  throw new NoClassDefFoundError(e.getMessage());
		}
	}
 
	private static final long serialVersionUID = -6251535279353588289L;
	/**
	 * Class objects are cached here and filled lazily by the conditional expressions in the static
	 * block below.
	 */
	static Class ejbModuleJdoClass;
	static Class listClass;
	static Class stringClass;
	static Class webSphereJ2EEApplicationJdoClass;
	static Class booleanClass;
	static Class webSphereNodeJdoClass;
	static Class webSphereEJBModuleJdoClass;

	/**
	 * The superclass's managed field count. A field's absolute number is this count plus its index
	 * in jdoFieldNames.
	 */
	private static int jdoInheritedFieldCount;
	private static java.lang.String[] jdoFieldNames;
	private static java.lang.Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static java.lang.Class jdoPersistenceCapableSuperclass;
	
	static
	{
	  // The inherited count must be known before registration, because every accessor and switch
	  // statement below offsets its index by it.
	  jdoInheritedFieldCount = EJBModuleJdo.jdoGetManagedFieldCount();
	  jdoPersistenceCapableSuperclass = (ejbModuleJdoClass!=null)? ejbModuleJdoClass : (ejbModuleJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.EJBModuleJdo"));
	  // The order here fixes the relative indices: EJBContainers_ 0, URI_ 1, alternateDD_ 2,
	  // application_ 3, deployed_ 4, node_ 5. The switch cases and accessors use the same numbers.
	  jdoFieldNames = new String[] {"EJBContainers_", "URI_", "alternateDD_", "application_", "deployed_", "node_"};
	  jdoFieldTypes = new Class[] {(listClass!=null)? listClass : (listClass=classForName("java.util.List")), (stringClass!=null)? stringClass : (stringClass=classForName("java.lang.String")), (stringClass!=null)? stringClass : (stringClass=classForName("java.lang.String")), (webSphereJ2EEApplicationJdoClass!=null)? webSphereJ2EEApplicationJdoClass : (webSphereJ2EEApplicationJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo")), (booleanClass!=null)? booleanClass : (booleanClass=classForName("java.lang.Boolean")), (webSphereNodeJdoClass!=null)? webSphereNodeJdoClass : (webSphereNodeJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo"))};
	  // One flag byte per field, in the same order as jdoFieldNames.
	  jdoFieldFlags = new byte[] { 10, 21, 21, 26, 21, 26};
	  // Registers this class's field metadata with the JDO helper, together with a prototype made
	  // by the no-argument constructor.
	  JDOImplHelper.registerClass((webSphereEJBModuleJdoClass!=null)? webSphereEJBModuleJdoClass : (webSphereEJBModuleJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBModuleJdo")),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new WebSphereEJBModuleJdo());
	}

	protected static int jdoGetManagedFieldCount() 
	{
	  // Six own fields on top of the superclass count. A subclass would use this total as its
	  // inherited count.
	  return 6 + EJBModuleJdo.jdoGetManagedFieldCount();
	}
	
	/**
	  * Creates a new instance managed by the given StateManager, with key fields
	  * copied from the given object id.
	**/
	@Override
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) 
	{
	  // A StateManager-created instance gets jdoFlags 1, so the flag-checking accessors consult
	  // the manager. Key fields are then copied from the object id.
	  WebSphereEJBModuleJdo befi = new WebSphereEJBModuleJdo();
	  befi.jdoStateManager= sm;
	  befi.jdoFlags = 1;
	  befi.jdoCopyKeyFieldsFromObjectId(oid);
	  return befi;
	}

	/**
	  * Used by the JDO implementation.
	**/
	@Override
	public PersistenceCapable jdoNewInstance(StateManager sm) 
	{
	  WebSphereEJBModuleJdo befi = new WebSphereEJBModuleJdo();
	  befi.jdoStateManager= sm;
	  befi.jdoFlags = 1;
	  return befi;
	}

	/**
	  * The instance calls this method when the StateManager has indicated the
	  * field in this instance to be replaced.
	**/
	@Override
	public void jdoReplaceField(int fieldNumber) 
	{
	  // Example: with 20 inherited fields, field 23 gives relative index 3 and is application_.
	  // Numbers below 20 go to the superclass, and 26 or more throw IllegalArgumentException.
	  int relativeIndex = fieldNumber - jdoInheritedFieldCount;
	  if (relativeIndex < 0) 
	  {
		  super.jdoReplaceField(fieldNumber);
		  return;
	  }
	  switch (relativeIndex) 
	  {
	  case 0:
		EJBContainers_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	  case 1:
		URI_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
		break;
	  case 2:
		alternateDD_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
		break;
	  case 3:
		application_ = (WebSphereJ2EEApplicationJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	  case 4:
		deployed_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	  case 5:
		node_ = (WebSphereNodeJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	  default:
		throw new IllegalArgumentException();
	  }
	}

	/**
	  * The instance calls this method when the StateManager has indicated the
	  * fields in this instance to be replaced.
	**/
	@Override
	public void jdoReplaceFields(int[] fieldNumbers) 
	{
	  // Each field number is handled independently by jdoReplaceField, in the order given.
	  for (int i = 0; i < fieldNumbers.length; i++) 
	  {
		  jdoReplaceField(fieldNumbers[i]);
	  }
	}

	/**
	  * The instance calls this method when the StateManager has indicated the
	  * field in this instance to be provided.
	**/
	@Override
	public void jdoProvideField(int fieldNumber) 
	{
	  // Uses the same relative numbering as jdoReplaceField, but hands the current value to the
	  // StateManager instead of taking one from it.
	  int relativeIndex = fieldNumber - jdoInheritedFieldCount;
	  if (relativeIndex < 0) 
	  {
		  super.jdoProvideField(fieldNumber);
		  return;
	  }
	  switch (relativeIndex) 
	  {
		case 0:
		  jdoStateManager.providedObjectField(this, fieldNumber, EJBContainers_);
		  break;
		case 1:
		  jdoStateManager.providedStringField(this, fieldNumber, URI_);
		  break;
		case 2:
		  jdoStateManager.providedStringField(this, fieldNumber, alternateDD_);
		  break;
		case 3:
		  jdoStateManager.providedObjectField(this, fieldNumber, application_);
		  break;
		case 4:
		  jdoStateManager.providedObjectField(this, fieldNumber, deployed_);
		  break;
		case 5:
		  jdoStateManager.providedObjectField(this, fieldNumber, node_);
		  break;
		default:
		  throw new IllegalArgumentException();
	  }
	}

	/**
	  * The instance calls this method when the StateManager has indicated the
	  * fields in this instance to be provided.
	**/
	@Override
	public void jdoProvideFields(int[] fieldNumbers) 
	{
	  for (int i = 0; i < fieldNumbers.length; i++) 
	  {
		  jdoProvideField(fieldNumbers[i]);
	  }
	}

	/**
	  * Used by the JDO implementation.
	**/
	protected void jdoCopyField(WebSphereEJBModuleJdo obj, int index) 
	{
	  // Copies a single field directly from obj, with no StateManager involvement; the numbering
	  // is the same as in jdoReplaceField.
	  int relativeIndex = index - jdoInheritedFieldCount;
	  if (relativeIndex < 0) 
	  {
		  super.jdoCopyField(obj, index);
		  return;
	  }
	  switch (relativeIndex) 
	  {
		case 0:
		  EJBContainers_ = obj.EJBContainers_;
		  break;
		case 1:
		  URI_ = obj.URI_;
		  break;
		case 2:
		  alternateDD_ = obj.alternateDD_;
		  break;
		case 3:
		  application_ = obj.application_;
		  break;
		case 4:
		  deployed_ = obj.deployed_;
		  break;
		case 5:
		  node_ = obj.node_;
		  break;
		  default:
			throw new IllegalArgumentException();
	  }
	}

	/**
	  * Used by the JDO implementation.
	**/
	@Override
	public void jdoCopyFields(Object other, int[] fieldNumbers) 
	{
	  WebSphereEJBModuleJdo obj = (WebSphereEJBModuleJdo) other;
	  // Both instances must share the same StateManager, and it must not be null. Two unmanaged
	  // instances pass the first check and then fail with IllegalStateException.
	  if (obj.jdoStateManager != jdoStateManager) 
	  {
		  throw new IllegalArgumentException();
	  }
	  if (jdoStateManager == null) 
	  {
		  throw new IllegalStateException();
	  }
	  for (int i = 0; i < fieldNumbers.length; i++) 
	  {
		  jdoCopyField(obj, fieldNumbers[i]);
	  }
	}

	/**
	  * Getter of the managed field EJBContainers_.
	**/
	public static final List jdoGetEJBContainers_(WebSphereEJBModuleJdo obj)
	{
	  // Unlike the URI and deployed getters, this one does not check jdoFlags. Without a
	  // StateManager, or once the field is loaded, it returns the raw field; otherwise the manager
	  // supplies the value.
	  if (obj.jdoStateManager == null) 
		return obj.EJBContainers_;
	  int relativeIndex = 0;
	  int fieldindex = jdoInheritedFieldCount + relativeIndex;
	  if (obj.jdoStateManager.isLoaded(obj, fieldindex)) 
		return obj.EJBContainers_;
	  return (List) obj.jdoStateManager.getObjectField(
		obj, jdoInheritedFieldCount + relativeIndex, obj.EJBContainers_);
	}
	
	/**
	  * Setter method for the managed field EJBContainers_.
	**/
	public static final void jdoSetEJBContainers_(WebSphereEJBModuleJdo obj, List val)
	{
	  if (obj.jdoStateManager == null) {
		obj.EJBContainers_ = val; 
		return; 
	  }
	  // With a StateManager attached, the write goes through it together with the old value so the
	  // change is tracked.
	  obj.jdoStateManager.setObjectField(
		obj, jdoInheritedFieldCount + 0, obj.EJBContainers_, val);
	}

	/**
	  * Getter of the managed field URI_.
	**/
	public static final String jdoGetURI_(WebSphereEJBModuleJdo obj)
	{
	  // A jdoFlags value of zero or less returns the raw field without consulting the
	  // StateManager.
	  if (obj.jdoFlags <= 0) 
		return obj.URI_; 
	  if (obj.jdoStateManager == null) 
		return obj.URI_;
	  int relativeIndex = 1;
	  int fieldindex = jdoInheritedFieldCount + relativeIndex;
	  if (obj.jdoStateManager.isLoaded(obj, fieldindex)) 
		return obj.URI_;  
	  return (String) obj.jdoStateManager.getStringField(
		obj, jdoInheritedFieldCount + relativeIndex, obj.URI_);
	}
	
	/**
	  * Setter method for the managed field URI_.
	**/
	public static final void jdoSetURI_(WebSphereEJBModuleJdo obj, String val)
	{
	  // Only jdoFlags exactly 0, or no StateManager, writes the field directly; any other state
	  // goes through setStringField with the old and new values.
	  if (obj.jdoFlags == 0) 
	  {
		obj.URI_ = val; 
		return; 
	  }
	  if (obj.jdoStateManager == null) {
		obj.URI_ = val; 
		return; 
	  }
	  obj.jdoStateManager.setStringField(
		obj, jdoInheritedFieldCount + 1, obj.URI_, val);
	}

	/**
	  * Getter of the managed field alternateDD_.
	**/
	public static final String jdoGetalternateDD_(WebSphereEJBModuleJdo obj)
	{
	  if (obj.jdoFlags <= 0) 
		return obj.alternateDD_; 
	  if (obj.jdoStateManager == null) 
		return obj.alternateDD_;
	  int relativeIndex = 2;
	  int fieldindex = jdoInheritedFieldCount + relativeIndex;
	  if (obj.jdoStateManager.isLoaded(obj, fieldindex)) 
		return obj.alternateDD_;  
	  return (String) obj.jdoStateManager.getStringField(
		obj, jdoInheritedFieldCount + relativeIndex, obj.alternateDD_);
	}
	
	/**
	  * Setter method for the managed field alternateDD_.
	**/
	public static final void jdoSetalternateDD_(WebSphereEJBModuleJdo obj, String val)
	{
	  if (obj.jdoFlags == 0) 
	  {
		obj.alternateDD_ = val; 
		return; 
	  }
	  if (obj.jdoStateManager == null) {
		obj.alternateDD_ = val; 
		return; 
	  }
	  obj.jdoStateManager.setStringField(
		obj, jdoInheritedFieldCount + 2, obj.alternateDD_, val);
	}

	/**
	  * Getter of the managed field application_.
	**/
	public static final WebSphereJ2EEApplicationJdo jdoGetapplication_(WebSphereEJBModuleJdo obj)
	{
	  // Like the container getter, this checks only for a StateManager and whether the field is
	  // loaded, not jdoFlags.
	  if (obj.jdoStateManager == null) 
		return obj.application_;
	  int relativeIndex = 3;
	  int fieldindex = jdoInheritedFieldCount + relativeIndex;
	  if (obj.jdoStateManager.isLoaded(obj, fieldindex)) 
		return obj.application_;
	  return (WebSphereJ2EEApplicationJdo) obj.jdoStateManager.getObjectField(
		obj, jdoInheritedFieldCount + relativeIndex, obj.application_);
	}
	
	/**
	  * Setter method for the managed field application_.
	**/
	public static final void jdoSetapplication_(WebSphereEJBModuleJdo obj, WebSphereJ2EEApplicationJdo val)
	{
	  // With no StateManager the reference is written directly; otherwise the manager receives the
	  // old and new values.
	  if (obj.jdoStateManager == null) {
		obj.application_ = val; 
		return; 
	  }
	  obj.jdoStateManager.setObjectField(
		obj, jdoInheritedFieldCount + 3, obj.application_, val);
	}

	/**
	  * Getter of the managed field deployed_.
	**/
	public static final Boolean jdoGetdeployed_(WebSphereEJBModuleJdo obj)
	{
	  // Same flag and loaded-state logic as the URI getter, but read through getObjectField
	  // because the field is a Boolean.
	  if (obj.jdoFlags <= 0) 
		return obj.deployed_; 
	  if (obj.jdoStateManager == null) 
		return obj.deployed_;
	  int relativeIndex = 4;
	  int fieldindex = jdoInheritedFieldCount + relativeIndex;
	  if (obj.jdoStateManager.isLoaded(obj, fieldindex)) 
		return obj.deployed_;  
	  return (Boolean) obj.jdoStateManager.getObjectField(
		obj, jdoInheritedFieldCount + relativeIndex, obj.deployed_);
	}
	
	/**
	  * Setter method for the managed field deployed_.
	**/
	public static final void jdoSetdeployed_(WebSphereEJBModuleJdo obj, Boolean val)
	{
	  // Same write path as the URI setter, using setObjectField with relative index 4.
	  if (obj.jdoFlags == 0) 
	  {
		obj.deployed_ = val; 
		return; 
	  }
	  if (obj.jdoStateManager == null) {
		obj.deployed_ = val; 
		return; 
	  }
	  obj.jdoStateManager.setObjectField(
		obj, jdoInheritedFieldCount + 4, obj.deployed_, val);
	}

	/**
	  * Getter of the managed field node_.
	**/
	public static final WebSphereNodeJdo jdoGetnode_(WebSphereEJBModuleJdo obj)
	{
	  // Reads node_ at relative index 5, with no jdoFlags check.
	  if (obj.jdoStateManager == null) 
		return obj.node_;
	  int relativeIndex = 5;
	  int fieldindex = jdoInheritedFieldCount + relativeIndex;
	  if (obj.jdoStateManager.isLoaded(obj, fieldindex)) 
		return obj.node_;
	  return (WebSphereNodeJdo) obj.jdoStateManager.getObjectField(
		obj, jdoInheritedFieldCount + relativeIndex, obj.node_);
	}
	
	/**
	  * Setter method for the managed field node_.
	**/
	public static final void jdoSetnode_(WebSphereEJBModuleJdo obj, WebSphereNodeJdo val)
	{
	  // Writes node_ through the StateManager at relative index 5 when one is attached.
	  if (obj.jdoStateManager == null) {
		obj.node_ = val; 
		return; 
	  }
	  obj.jdoStateManager.setObjectField(
		obj, jdoInheritedFieldCount + 5, obj.node_, val);
	}

	private void writeObject(ObjectOutputStream out) throws IOException
	{
	  // jdoPreSerialize runs before default serialization of the fields.
	  jdoPreSerialize();
	  out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		// Deserialization restores the fields with default reading only, with no matching JDO
		// step.
		in.defaultReadObject();
	}

}
