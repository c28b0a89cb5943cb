/*
 * Stores and matches the persistent form of a JBossOIL model object, adding six attributes to
 * JBossILJdo: server bind port, client socket factory, TCP no-delay flag, read timeout, bind
 * address and server socket factory. An incoming model object enters through persistJdo. Its guids
 * are computed, several stored masters may be merged and guids may be correlated. Then an existing
 * Jdo is found in the shared JdoUpdateMap or the store, or a new one is created, and
 * updateJdoByObj queues attribute updates that updatePersistentStore applies afterwards. Matching
 * uses two naming rules: rule 0 on connectionFactoryJNDIRef, name and parent, and rule 1 on
 * managedSystemName. Field access goes through static jdoGet/jdoSet helpers that defer to the JDO
 * StateManager once an instance is managed.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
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
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO implementation of the JBossOIL model object.
 */
public class JBossOILJdo extends JBossILJdo implements JBossOIL,
	PersistenceCapable
{
    /**
     * Static, so the constructors, instance methods and static persistence helpers all log to the
     * same category.
     */
    private static Logger log_ = LogFactory.getLogger(JBossOILJdo.class);

    /**
     * Serialization id; changing it makes previously serialized instances of this class
     * unreadable.
     */
    private static final long serialVersionUID = 2015516981385376132L;

    /**
     * Get the model interface class name
     */
    @Override
    public String getClassName()
    {
        // Returns the model interface name, not this Jdo class name; updateJdoByObj passes it to
        // BiDi normalization as the class of each string attribute.
        return OBJECT_CLASS_NAME;
    }

    /**
     * Model interface class name
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL";

    public Integer serverBindPort_;
    public String clientSocketFactory_;
    public Boolean enableTcpNoDelay_;
    public Integer readTimeout_;
    public String bindAddress_;
    public String serverSocketFactory_;

    /**
     * Constructor taking admin context params
     * 
     * @param guid the guid of the object
     * @param ctx the admin context for this operation
     */
    public JBossOILJdo(Guid guid, TopologyActionContext ctx)
    {
	// Any exception from the context calls below is printed, logged and swallowed, so the
	// constructor can return an object whose guid, pk or audit fields are only partly set.
	try
	{
	    // A null guid marks a brand-new object and gets a fresh guid built from a generated unique
	    // id; a supplied guid is kept, which is how persistJdo and the morph path give the new Jdo
	    // the identity already computed or stored.
	    if (guid == null)
	    {
		setGuid(constructGuid(IdGenerator.generateUniqueId()));
	    }
	    else
	    {
		setGuid(guid);
	    }
	    // constructPk reads getGuid, so setGuid must run first; the pk joins guid and context
	    // version, so the same guid in two versions yields two different keys.
	    setPk(constructPk(getGuid(), ctx.getVersion()));
	    setVersion(ctx.getVersion());
	    // runId and priority come from the request context; persistJdo later compares the stored
	    // copies with a later request to decide whether to queue updates for them.
	    setRunId(ctx.getRequestContext().getRunId());
	    setPriority(ctx.getRequestContext().getPriority());
	    setDeleted(false);

	    // The creator is the session user name only when a session exists and reports a regular
	    // user; otherwise the literal "system" is recorded.
	    if (ctx.getSessionContext() != null
		    && ctx.getSessionContext().isRegularUser())
	    {
		setCreatedBy(ctx.getSessionContext().getUserName());
	    }
	    else
	    {
		setCreatedBy("system");
	    }
	    // Last-modified user and time start equal to the creation values, the time taken from the
	    // system clock in milliseconds.
	    setLastModifiedBy(getCreatedBy());
	    setLastModifiedTime(System.currentTimeMillis());
	    
	    // Both constructors end with this call, so instances made by jdoNewInstance through the
	    // no-arg constructor get the same setup as ones built for a request.
	    setAttrPrioCache();
	}
	catch (Exception ex)
	{
	    ex.printStackTrace();
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
	}
    }

    /**
     * Empty constructor
     * 
     */
    public JBossOILJdo() 
    {
    	// Sets no guid, pk or audit fields; used by jdoNewInstance and by the static block to
    	// build the prototype instance registered with JDOImplHelper.
    	setAttrPrioCache();
    }

    /**
     * Get the serverBindPort attribute
     * 
     */
    public int getServerBindPort() throws AttributeNotSetException
    {
	// null in the field means the port was never set and is reported as AttributeNotSetException
	// rather than defaulted to 0, so callers test hasServerBindPort first, as getAllAttributes
	// does.
	if (jdoGetserverBindPort_(this) == null)
	{
	    throw new AttributeNotSetException();
	}
	return jdoGetserverBindPort_(this).intValue();
    }

    /**
     * Set the serverBindPort attribute
     * 
     * @param serverBindPort
     */
    public void setServerBindPort(int serverBindPort)
    {
	// The int is boxed and written through jdoSetserverBindPort_, so a managed instance records
	// the change with its StateManager; updateJdoByObj does not call this and queues a
	// JdoPrimitiveUpdate instead.
	jdoSetserverBindPort_(this, new Integer(serverBindPort));
    }

    /**
     * Does this object have a serverBindPort set
     * 
     */
    public boolean hasServerBindPort()
    {
	// true exactly when the stored wrapper is non-null; any stored value, including 0, counts as
	// set.
	return (jdoGetserverBindPort_(this) != null ? true : false);
    }

    /**
     * Get the clientSocketFactory attribute
     * 
     */
    public String getClientSocketFactory() throws AttributeNotSetException
    {
	// Only null is "not set"; an empty string is returned as a set value.
	if (jdoGetclientSocketFactory_(this) == null)
	{
	    throw new AttributeNotSetException();
	}
	return jdoGetclientSocketFactory_(this);
    }

    /**
     * Set the clientSocketFactory attribute
     * 
     * @param clientSocketFactory
     */
    public void setClientSocketFactory(String clientSocketFactory)
    {

	jdoSetclientSocketFactory_(this, clientSocketFactory);
    }

    /**
     * Does this object have a clientSocketFactory set
     * 
     */
    public boolean hasClientSocketFactory()
    {
	return (jdoGetclientSocketFactory_(this) != null ? true : false);
    }

    /**
     * Get the enableTcpNoDelay attribute
     * 
     */
    public boolean getEnableTcpNoDelay() throws AttributeNotSetException
    {
	// A stored Boolean false is a set value and returns false; only a null field throws.
	if (jdoGetenableTcpNoDelay_(this) == null)
	{
	    throw new AttributeNotSetException();
	}
	return jdoGetenableTcpNoDelay_(this).booleanValue();
    }

    /**
     * Set the enableTcpNoDelay attribute
     * 
     * @param enableTcpNoDelay
     */
    public void setEnableTcpNoDelay(boolean enableTcpNoDelay)
    {

	jdoSetenableTcpNoDelay_(this, new Boolean(enableTcpNoDelay));
    }

    /**
     * Does this object have a enableTcpNoDelay set
     * 
     */
    public boolean hasEnableTcpNoDelay()
    {
	return (jdoGetenableTcpNoDelay_(this) != null ? true : false);
    }

    /**
     * Get the readTimeout attribute
     * 
     */
    public int getReadTimeout() throws AttributeNotSetException
    {
	// A stored 0 is returned as a set timeout and is distinct from an unset one, which throws.
	if (jdoGetreadTimeout_(this) == null)
	{
	    throw new AttributeNotSetException();
	}
	return jdoGetreadTimeout_(this).intValue();
    }

    /**
     * Set the readTimeout attribute
     * 
     * @param readTimeout
     */
    public void setReadTimeout(int readTimeout)
    {

	jdoSetreadTimeout_(this, new Integer(readTimeout));
    }

    /**
     * Does this object have a readTimeout set
     * 
     */
    public boolean hasReadTimeout()
    {
	return (jdoGetreadTimeout_(this) != null ? true : false);
    }

    /**
     * Get the bindAddress attribute
     * 
     */
    public String getBindAddress() throws AttributeNotSetException
    {
	// Same null-means-unset rule as the other string attributes; the value is returned as stored.
	if (jdoGetbindAddress_(this) == null)
	{
	    throw new AttributeNotSetException();
	}
	return jdoGetbindAddress_(this);
    }

    /**
     * Set the bindAddress attribute
     * 
     * @param bindAddress
     */
    public void setBindAddress(String bindAddress)
    {

	jdoSetbindAddress_(this, bindAddress);
    }

    /**
     * Does this object have a bindAddress set
     * 
     */
    public boolean hasBindAddress()
    {
	return (jdoGetbindAddress_(this) != null ? true : false);
    }

    /**
     * Get the serverSocketFactory attribute
     * 
     */
    public String getServerSocketFactory() throws AttributeNotSetException
    {
	// Same null-means-unset rule; no trimming or conversion happens on read.
	if (jdoGetserverSocketFactory_(this) == null)
	{
	    throw new AttributeNotSetException();
	}
	return jdoGetserverSocketFactory_(this);
    }

    /**
     * Set the serverSocketFactory attribute
     * 
     * @param serverSocketFactory
     */
    public void setServerSocketFactory(String serverSocketFactory)
    {

	jdoSetserverSocketFactory_(this, serverSocketFactory);
    }

    /**
     * Does this object have a serverSocketFactory set
     * 
     */
    public boolean hasServerSocketFactory()
    {
	return (jdoGetserverSocketFactory_(this) != null ? true : false);
    }

    /**
     * Get all of the JBossOILJdo objects and return them in a Collection
     * 
     * @param ctx
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
	// Scopes the query to the context's version; excludeSubclass is passed unchanged to the
	// inherited getAll helper along with the context's persistence manager.
	PersistenceManager pm = ctx.getPersistenceManager();
	return getAll(JBossOILJdo.class, ctx.getVersion(), excludeSubclass, pm);
 
    }

    /**
     * Get all of the JBossOILJdo objects given a runId and return them in a Collection
     * 
     * @param ctx
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
	PersistenceManager pm = ctx.getPersistenceManager();
	// Like getAll, but also filtered by the run id of the current request context.
	return getAllWithRunId(JBossOILJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), 
				excludeSubclass, pm);
    }

    /**
     * Generate and return a Map of attr/value pairs for this object
     */
    public Map getAllAttributes()
    {
	// Starts from the superclass map and adds only attributes that are set, keyed by attribute
	// name without the trailing underscore. Each block is guarded by its has* check, so an
	// AttributeNotSetException would only be logged and the remaining attributes would still be
	// added. Example: with only readTimeout 30 set, the map gains the single entry "readTimeout"
	// -> 30.
	Map m = super.getAllAttributes();
	try
	{
	    if (hasServerBindPort())
	    {
		m.put("serverBindPort", new Integer(getServerBindPort()));
	    }
	}
	catch (AttributeNotSetException ex)
	{
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try
	{
	    if (hasClientSocketFactory())
	    {
		m.put("clientSocketFactory", getClientSocketFactory());
	    }
	}
	catch (AttributeNotSetException ex)
	{
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try
	{
	    if (hasEnableTcpNoDelay())
	    {
		m.put("enableTcpNoDelay", new Boolean(getEnableTcpNoDelay()));
	    }
	}
	catch (AttributeNotSetException ex)
	{
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try
	{
	    if (hasReadTimeout())
	    {
		m.put("readTimeout", new Integer(getReadTimeout()));
	    }
	}
	catch (AttributeNotSetException ex)
	{
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try
	{
	    if (hasBindAddress())
	    {
		m.put("bindAddress", getBindAddress());
	    }
	}
	catch (AttributeNotSetException ex)
	{
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try
	{
	    if (hasServerSocketFactory())
	    {
		m.put("serverSocketFactory", getServerSocketFactory());
	    }
	}
	catch (AttributeNotSetException ex)
	{
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	return m;
    }

    /**
     * Garbage collect all versioned jdos/subjdos that are no longer part of the latest config.
     * 
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
	// Delegates to the inherited collector with this class and the context version.
	gcJdo(JBossOILJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Generate displayName attribute
     * 
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
	// Builds "name:connectionFactoryJNDIRef:parentDisplayName". If any part is unset or empty, the
	// whole result comes from rule 1 instead, so no partial rule-0 name is returned. Example: name
	// "oil", ref "cf", parent display "dom" gives "oil:cf:dom"; with ref unset it returns rule 1's
	// managedSystemName.
	log_.debug("generateDisplayNameWithNamingRule0() start");
	String name="";
	String str = "";
	boolean disabled = false;
	boolean attrNotSet = false;
	boolean disabledExist = false;
	disabledExist = false;


// disabled is reset to false before each part and never set true in this method, so the "disabled"
// branch below never runs and every part goes through the not-set check.
disabled = false;
        if (hasName()) 
	{
	  // The ""+ conversion turns the value into a string; a set but empty value still triggers the
	  // rule-1 fallback through equals("").
	  str=""+getName();
	}
	else 
        {
	  attrNotSet = true;
        }
	if (disabled&&!disabledExist) 
        {
	  log_.debug("attribute "+"name"+" is disabled and not set");
        }
	else 
        {
	  if ((disabled&&disabledExist)||attrNotSet||str==null||str.equals(""))
          {
	   log_.debug("attribute "+"name"+" not set or null value");
           name = generateDisplayNameWithNamingRule1();
           log_.debug("name0="+name);
           return name;
	  }
	  // The first part is appended without a separator; each later part is prefixed with ":".
	  name=name+str;
        }


disabled = false;
        if (hasConnectionFactoryJNDIRef()) 
	{
	  str=""+getConnectionFactoryJNDIRef();
	}
	else 
        {
	  attrNotSet = true;
        }
	if (disabled&&!disabledExist) 
        {
	  log_.debug("attribute "+"connectionFactoryJNDIRef"+" is disabled and not set");
        }
	else 
        {
	  if ((disabled&&disabledExist)||attrNotSet||str==null||str.equals(""))
          {
	   log_.debug("attribute "+"connectionFactoryJNDIRef"+" not set or null value");
           name = generateDisplayNameWithNamingRule1();
           log_.debug("name0="+name);
           return name;
	  }
	  name=name+":"+str;
        }


disabled = false;
        if (hasParent()) 
	{
	  // The parent contributes its own generated display name, so this name depends on the
	  // parent's generateDisplayName; getParent's result is cast to BaseJdo to reach it.
	  str=""+((BaseJdo)getParent()).generateDisplayName();
	}
	else 
        {
	  attrNotSet = true;
        }
	if (disabled&&!disabledExist) 
        {
	  log_.debug("attribute "+"parent"+" is disabled and not set");
        }
	else 
        {
	  if ((disabled&&disabledExist)||attrNotSet||str==null||str.equals(""))
          {
	   log_.debug("attribute "+"parent"+" not set or null value");
           name = generateDisplayNameWithNamingRule1();
           log_.debug("name0="+name);
           return name;
	  }
	  name=name+":"+str;
        }
	return name;
    }

    /**
     * Generate displayName attribute
     * 
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
	// Rule 1 uses only managedSystemName; when it is unset or empty the method logs and returns ""
	// instead of throwing.
	log_.debug("generateDisplayNameWithNamingRule1() start");
	String name="";
	String str = "";
	boolean disabled = false;
	boolean attrNotSet = false;
	boolean disabledExist = false;
	disabledExist = false;


disabled = false;
        if (hasManagedSystemName()) 
	{
	  str=""+getManagedSystemName();
	}
	else 
        {
	  attrNotSet = true;
        }
	if (disabled&&!disabledExist) 
        {
	  log_.debug("attribute "+"managedSystemName"+" is disabled and not set");
        }
	else if ((disabled&&disabledExist)||attrNotSet||str==null||str.equals("")) 
        {
	   log_.debug("attribute "+"managedSystemName"+" not set or null value");
           log_.info("unexpected error: cannot generate displayName");
        }
	else
	{
	  name=name+str;
	}
	return name;
    }

    /**
     * Generate displayName attribute; the naming rules are not applied here
     * 
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
	// Neither naming-rule method is called from here; the result is purifyString applied to an
	// empty starting name with the 192 limit used throughout this class.
	log_.debug("generateDisplayName() start");
	String name="";
	String str = "";
	boolean attrNotSet = false;
	log_.debug("temporary hack");
	boolean disabled = false;
	return purifyString(name,192);
    }

    /**
     * Ask this object to persist itself and its attributes given a model object
     * 
     * @param obj
     *            the object that will be persisted
     * @param ctx
     *            the context in which this operation is performed
     */
    public static JBossOILJdo persistJdo(JBossOIL obj,
	    TopologyActionContext ctx) throws AccessException,
	    MissingKeyException, GuidExistsException
    {
	// Passes a fresh source-token map, so the token-to-guid pairs gathered during this call are
	// not visible to the caller; use the Map overload to collect them.
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL, TopologyActionContext)");
	JBossOILJdo returnValue = null;
	returnValue = persistJdo(obj, new HashMap(), ctx);
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL, TopologyActionContext)");
	return returnValue;
    }

    /**
     * Ask this object to persist itself and its attributes given a model object
     * 
     * @param obj
     *            the object that will be persisted
     * @param ctx
     *            the context in which this operation is performed
     */
    public static JBossOILJdo persistJdo(JBossOIL obj, Map stknGuidMap,
	    TopologyActionContext ctx) 
	throws AccessException, MissingKeyException, GuidExistsException
    {
	// Main entry point. The order matters: compute guids, optionally merge masters, optionally
	// correlate guids, persist the object tree into updateMap, apply updateMap, then rewrite guids
	// over JDBC.
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL, Map, TopologyActionContext)");
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	// Scratch map for computeGuidResults, local to this call; 13 is only its initial capacity.
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap();

	try
	{
		// guidMap is a List of GuidResult entries for obj and the objects it depends on, computed
		// for the context's version; the later lookups read top and master guids from it.
		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
			.getVersion());

		//perform reconciliation merge, if configured
		if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled()))
		{
			//check if more than one master GUID found, if so, try to merge
			List masterGuids = getGuidMasters(obj, guidMap);
			// Merging happens only when both reconciliation flags in props are on and the incoming
			// object resolves to more than one stored master guid.
			if ((masterGuids != null) && (masterGuids.size() > 1))
			{
				// attempt merge
				ArrayList masterJdos = new ArrayList();

				// masterJdos is filled index for index with masterGuids; a guid with no stored Jdo
				// leaves a null entry, which the merge loop below skips.
				for(int i=0; i < masterGuids.size(); i++)
				{
					Guid aMasterGuid = (Guid) masterGuids.get(i);
					//search non-deleted Jdo masters only
					masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx)); 
				}

				//determine durable parent
				BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
				// When no durable master is chosen, nothing is merged and the guid list keeps its
				// order.
				if (durableJdo != null) {
	   			//remove Jdo that will be merged
				masterJdos.remove(durableJdo);

				//make sure durable GUID is first in list to ensure attribs mastered/set by user are highest priority
				GuidResult gResult = getGuidResult(guidMap, obj);
				// The GuidResult's guid list is changed in place. Example: [g2, g1, g3] with
				// durable g1 becomes [g1, g2, g3].
				List guids = gResult.getGuidList();
				Guid durableGuid = durableJdo.getGuid();
				guids.remove(durableGuid);
				guids.add(0, durableGuid);

				// Each remaining non-null master is merged into the durable one; mergeCIs receives
				// this call's updateMap, so the merge works against the same pending updates as
				// the rest of the call.
				for(int i=0; i < masterJdos.size(); i++)
				{
					BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
					if (transientJdo != null)
					{
						MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
					}
				}
				}
			}
		}

		// Guid correlation runs only with guid aliasing on; the same flag later decides whether
		// updateGuids rewrites guids after the store update.
		if (props.getTopomgrGuidAliasing())
		{
			correlateGuids(guidMap, ctx.getVersion());
		}	
	}
	catch (Throwable ex)
	{
		// Any failure in guid computation, merging or correlation is logged and reported as
		// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}

	// A new processedObjs set is made per top-level call and shared with the recursive persisting
	// of parents, so one object is handled once per call.
	JBossOILJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

	// Pending updates are applied only after the whole tree has been processed, so findJdo calls
	// made during processing can find Jdos queued earlier in the same call.
	updatePersistentStore(updateMap, ctx, stknGuidMap);

	log_.debug("Updating GUIDs");
	if (props.getTopomgrGuidAliasing())
	{
		// The JDBC connection is taken from the context's Kodo persistence manager and closed in
		// the finally block whether or not updateGuids throws; a failure to close is only logged.
		Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
		try 
		{
			updateGuids(guidMap, conn);
		}
		finally
		{
		      try 
		      {
		      	  conn.close();
		      }
		      catch (Exception ex)
		      {
		      	  log_.error("Unexpected error",ex);
		      }	      
		}
	}
	log_.debug("Updating GUIDs - done");

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL, Map, TopologyActionContext)");
	return jdo;
    }

    /**
     * Ask this object to persist itself and its attributes given a model object
     * 
     * @param obj
     *            the object that will be persisted
     * @param guidMap a List of GuidResult objects representing a hierarchical grouping of object guids
     * @param ctx
     *            the context in which this operation is performed
     * @param processedObjs
     *            set of objects that have been processed
     * @param updateMap
     *            the list of updates to be applied to the Jdo objects
     */
    public static JBossOILJdo persistJdo(JBossOIL obj, List guidMap,
	    TopologyActionContext ctx, Set processedObjs,
	    JdoUpdateMap updateMap, Map stknGuidMap)
	    throws AccessException, MissingKeyException, GuidExistsException
    {
    // Stays null for a new object; for an existing Jdo with stored attribute priorities it is
    // filled below and passed to updateJdoByObj for prioritization.
    String attrPriosFromDb=null;

	try
	{
	    // The parent is persisted first through persistOther so it is already in updateMap when
	    // this object's keys are built; an unset parent is only logged, while GuidExistsException
	    // is logged and rethrown.
	    if (obj.hasParent())
	    {
		persistOther(obj.getParent(),
			guidMap, ctx, processedObjs, updateMap, stknGuidMap);
	    }
	}
	catch (AttributeNotSetException ex)
	{
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	catch (GuidExistsException ex)
	{
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    throw ex;
	}

	ctx.getAuditLog();
	ctx.getPersistenceManager();

	// findJdo first searches updateMap by top guid and then the store by master guid.
	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	if (existingJdo == null)
	{
	  // A new Jdo takes the top guid from guidMap; without one nothing can be created and
	  // MissingKeyException is thrown.
	  Guid masterGuid = getTopGuid(guidMap, obj);
	  if (masterGuid == null)
	  {
	    	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
	    	throw new MissingKeyException();
	  }	  
	  JBossOILJdo jdo = new JBossOILJdo(masterGuid, ctx);
	  try 
	  {
	  	// Records which guid this object was stored under: with a source token the token maps to
	  	// the guid; without one the guid is added to a Set kept under the "" key, created on first
	  	// use. Example: two tokenless objects with guids g1 and g2 leave "" -> {g1, g2}.
	  	if (obj.hasSourceToken())
	  	{
	  		stknGuidMap.put(obj.getSourceToken(), masterGuid);
	  	}
	  	else
	  	{
	  		if (stknGuidMap.containsKey(""))
	  		{
	  			Set s = (Set) stknGuidMap.get("");
			  	s.add(masterGuid);
			  	stknGuidMap.remove("");
			  	stknGuidMap.put("",s);			  			  		
	  		}
	  		else
	  		{
				Set s = new HashSet();
			  	s.add(masterGuid);
			  	stknGuidMap.put("",s);
	  		}
	  	}
	  }
	  catch (AttributeNotSetException ex)
	  {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	  }

	  // The JdoNewUpdate is queued before updateJdoByObj so the attribute updates it queues attach
	  // to a Jdo already registered in updateMap.
	  updateMap.add(jdo, new JdoNewUpdate(jdo));
	  log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
	  try
	  {
	    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	  }
	  catch (GuidExistsException ex)
	  {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    throw ex;
	  }
	}
	else
	{
	    // A no-op entry puts the existing Jdo into updateMap.getJdos(), so later findJdo calls in
	    // the same run find it there without a store query.
	    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
		if (existingJdo != null && existingJdo.hasAttrPrios())
		{
			// Stored priorities are handed to updateJdoByObj, which lets the prioritization helper
			// decide per attribute whether incoming data may overwrite them.
			attrPriosFromDb=existingJdo.getAttrPrios();
			if (attrPriosFromDb!=null)
			{
				log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
		}
        try
        {
        	// Same token-to-guid bookkeeping as for a new object, using the existing Jdo's guid.
        	if (obj.hasSourceToken())
	  		{
	  			stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	  		}
	  		else
	  		{
	  			if (stknGuidMap.containsKey(""))
	  			{
	  				Set s = (Set) stknGuidMap.get("");
			  		s.add(existingJdo.getGuid());
			  		stknGuidMap.remove("");
			  		stknGuidMap.put("",s);			  			  		
	  			}
	  			else
	  			{
					Set s = new HashSet();
			  		s.add(existingJdo.getGuid());
			  		stknGuidMap.put("",s);
	  			}
	  		}
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
	    // A stored object that was marked deleted and is reported again is undeleted through a
	    // queued update.
	    if (existingJdo.getDeleted())
	    {
	      updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
	    }
	    // Priority only moves to a lower number. Example: stored 5 and request 3 queue an update
	    // to 3; a request with 7 leaves 5.
	    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
	    {
	      updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	    }
	  // Three cases by class relation: the existing Jdo is this class or a subclass and is updated
	  // in place; it is a superclass and is morphed into a new JBossOILJdo; otherwise it is an
	  // unrelated class, an error is logged and nothing is updated.
	  if (JBossOILJdo.class.isAssignableFrom(existingJdo.getClass()))
	  {
	    JBossOILJdo superJdo = (JBossOILJdo) existingJdo;
	    try
	    {
	      superJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    }
	    catch (GuidExistsException ex)
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	      throw ex;
	    }

        // runId is brought up to the current request only in the in-place branch, after the
        // attribute updates have been queued.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
	    {
	      updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
	    }
	  }
	  else if (existingJdo.getClass().isAssignableFrom(
		JBossOILJdo.class))
	  {
	    // morphing
	    log_.debug("Need to morph - Object exists with super class "
		  + existingJdo.getClass());
	    JBossOILJdo jdo = null;
	    try
	    {
	      // The morphed Jdo keeps the existing guid and pk; copyJdo copies the stored field values
	      // into it, and morphJdo then receives both Jdos with updateMap before the incoming
	      // attributes are applied.
	      jdo = new JBossOILJdo(existingJdo.getGuid(), ctx);
	      jdo.setPk(existingJdo.getPk());
	    }
	    catch (AttributeNotSetException ex)
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	      // An unset guid or pk on the existing Jdo ends the morph with MissingKeyException.
	      throw new MissingKeyException();
	    }
	    existingJdo.copyJdo(jdo, updateMap);
	    morphJdo(existingJdo, jdo, updateMap);
        try
        {                    
	      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }        
      }
      else
      {
      	try
      	{
	        // Logs the guid, the expected class name and the actual class of the conflicting Jdo;
	        // the method continues and still tries to return a match.
	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] { existingJdo.getGuid().toString(), "JBossOILJdo", existingJdo.getClass().getName()  }));
      	}
      	catch (AttributeNotSetException ex)
      	{
      		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);      		
      	}
      }
	}

	JBossOILJdo objToReturn = null;
	BaseJdo bjdo = null;
	try
	{
		// findJdo is run again so the returned Jdo is whatever updateMap now holds for the top
		// guid, which in the morph case is the new JBossOILJdo; a Jdo of another class makes the
		// cast throw ClassCastException.
		bjdo = findJdo(obj, guidMap, ctx, updateMap);
	    objToReturn = (JBossOILJdo) bjdo;
	}
	catch (ClassCastException ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		try
		{
		 bjdo.getGuid();
		 throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
		}
		catch (AttributeNotSetException iex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		}
		catch (GuidExistsException iex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			throw iex;
		}
	}		
	// With no result, findJdoTest is run only for its diagnostic logging, its return value is
	// discarded, an error is logged and null is returned.
	if (objToReturn == null || !(objToReturn instanceof JBossOILJdo))
	{
	  findJdoTest(obj, ctx, updateMap);
	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] { "JBossOILJdo" }));
	}

	return objToReturn;
    }

    /**
     * Same as the Map overload of persistJdo with the arguments reordered; token-to-guid pairs are
     * written into the caller's map.
     */
    public static JBossOILJdo persistJdo3(JBossOIL obj, TopologyActionContext ctx, Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException
    {
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL, TopologyActionContext, Map");
	JBossOILJdo returnValue = null;
	returnValue = persistJdo(obj, stknGuidMap, ctx);
	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL, TopologyActionContext, Map");
	return returnValue;
    }

     /**
     * Ask the Jdo layer to find a Jdo for the given Ri object
     * 
     * @param obj
     *            model object
     * @param ctx
     *            the admin context
     */
    public static BaseJdo getJdoByGuid(JBossOIL obj, TopologyActionContext ctx)
    {
      // Returns null when the model object has no guid; an AttributeNotSetException is logged and
      // also yields null.
      try 
      {
      	if (!obj.hasGuid() || obj.getGuid() == null)
      	{
      		return null;
      	}
      	return getJdoByGuid(obj.getGuid(), ctx);
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
      return null;
    }
    
    /**
     * First check if the object is already in the updateMap, if not check if there
     * is an object with the given PK.  This needs to be done in case the attribute
     * used to determine the PK is about to be changed.
     * 
     * 
     * @param obj
     *            model object
     * @param ctx
     *            the admin context
     * @param updateMap
     *            Map of JDO objects to be updated
     * @return the JDO object with the given PK, or <CODE>null</CODE> if
     * 			no object was found.
     * @throws MissingKeyException
     * 			  if a key attribute has not been set, an exception is thrown.
     */		
     public static BaseJdo getJdo(JBossOIL obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws MissingKeyException
    {

	// Guid computation failures return null here instead of throwing, unlike the Map overload of
	// persistJdo.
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
	
	// A missing master guid throws only when there is no top guid either; with a top guid but no
	// master the object has no stored Jdo yet, so null is returned.
	Guid masterGuid = getMasterGuid(guidMap, obj);   	
	if (masterGuid == null)
	{
		//throw an exception only if not even top GUID is set
		if (getTopGuid(guidMap, obj) == null)
		{
			throw new MissingKeyException();
		}
		//else, return null
		return null;
	}
	try
	{
		// Any failure in the store lookup is logged and reported as null.
		return getJdoByGuidInternal(masterGuid,ctx);
	}
	catch (Throwable ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		return null;
	}
	
    }
     

     /**
     * Find and return Jdo object   
     *     
     * @param obj
     *            model object
     * @param ctx
     *            the admin context
     * @param guidMap a List of GuidResult objects representing a hierarchical grouping of object guids
     * @param updateMap
     *            Map of JDO objects to be updated
     * @return the JDO object with the given PK, or <CODE>null</CODE> if
     * 			no object was found.
     * @throws MissingKeyException  if a key attribute has not been set, an exception is thrown.
    */    
    public static BaseJdo findJdo(JBossOIL obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {

	// Looks in updateMap by top guid but in the store by master guid. Example: with top guid g1
	// and a queued Jdo whose guid is g1, that Jdo is returned without querying the store.
	Guid guid = getTopGuid(guidMap, obj);
	if (guid == null)
	{
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
		throw new MissingKeyException();
	}
	
	log_.debug("Looking for object " + obj + " with GUID " + guid);

	// First look through the UpdateMap
	Set updatedJdos = updateMap.getJdos();
	for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
	{
	    BaseJdo j = (BaseJdo) iter.next();
	    try
	    {
		// A queued Jdo whose guid is not set is logged and skipped; the search goes on with the
		// next entry.
		if (j.getGuid().equals(guid))
		{
		    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    return j;
		}
	    }
	    catch (AttributeNotSetException ex)
	    {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
	}

	// If it's not in the updateMap then look in the PersistentStore
	Guid masterGuid = getMasterGuid(guidMap, obj);   	
	if (masterGuid == null)
	{
		return null;
	}
	return getJdoByGuidInternal(masterGuid,ctx);
	

    }
    
    /**
     * First check if the object is already in the updateMap, if not check if there
     * is an object with the given PK.  This needs to be done in case the attribute
     * used to determine the PK is about to be changed.
     * 
     * 
     * @param obj
     *            model object
     * @param ctx
     *            the admin context
     * @param updateMap
     *            Map of JDO objects to be updated
     * @return the JDO object with the given PK, or <CODE>null</CODE> if
     * 			no object was found.
     * @throws MissingKeyException
     * 			  if a key attribute has not been set, an exception is thrown.
     */		
    public static BaseJdo findJdo(JBossOIL obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
    	// Tries this class's own matching first, then JBossILJdo.findJdo; MissingKeyException is
    	// thrown only when both lookups threw it, and if only one threw, the other's result,
    	// possibly null, is returned.
    	boolean missingKey = false;
    	try
    	{
    		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
    		if (jdo != null)
    			return jdo;
    	}
    	catch (MissingKeyException mkex)
    	{
    		missingKey = true;
    	}
    	try
    	{
    		return JBossILJdo.findJdo(obj, ctx, updateMap);
    	}
    	catch (MissingKeyException mkex)
    	{
    		if (missingKey)
    		{
    			// Both lookups lacked a key, so the exception names the model interface.
    			throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL");
    		}
    		else
    		{
    			return null;
    		}
    	}
    }
    
    /**
     * First check if the object is already in the updateMap, if not check if there
     * is an object with the given PK.  This needs to be done in case the attribute
     * used to determine the PK is about to be changed.
     * 
     * 
     * @param obj
     *            model object
     * @param ctx
     *            the admin context
     * @param updateMap
     *            Map of JDO objects to be updated
     * @return the JDO object with the given PK, or <CODE>null</CODE> if
     * 			no object was found.
     * @throws MissingKeyException
     * 			  if a key attribute has not been set, an exception is thrown.
     */		
    public static BaseJdo findSpecificJdo(JBossOIL obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {

	  // The incoming object's keys are built once and compared with each queued JBossOILJdo
	  // through sameJdo; the finally block clears the map even when a lookup throws.
	  Map objKeys = null;
	  try
	  {
	    // First look through the UpdateMap
	    Set updatedJdos = updateMap.getJdos();
	    // Building the keys can resolve the parent through J2EEDomainJdo.findJdo, which is given
	    // the same updateMap.
	    objKeys = getJdoKeys(obj, ctx, updateMap);

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
          BaseJdo j = (BaseJdo) iter.next();
	      if (j instanceof JBossOILJdo)
          {
            if (((JBossOILJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
            {
              return j;
            }
	      }
        }

        // If it's not in the updateMap then look in the PersistentStore
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
         
        if(jdo!=null){
     		return jdo;
        }
        else
        	return null;
	  }
	  finally
	  {
	    if (objKeys != null)
	    {
	      objKeys.clear();
	      objKeys = null;
	    }
	  }

    }
    
    /**
     * First check if the object is already in the updateMap, if not check if there
     * is an object with the given PK.  This needs to be done in case the attribute
     * used to determine the PK is about to be changed.
     * 
     * 
     * @param obj
     *            model object
     * @param ctx
     *            the admin context
     * @param updateMap
     *            Map of JDO objects to be updated
     * @return the JDO object with the given PK, or <CODE>null</CODE> if
     * 			no object was found.
     * @throws MissingKeyException
     * 			  if a key attribute has not been set, an exception is thrown.
     */		
    public static BaseJdo findJdoTest(JBossOIL obj,  TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
		// Same order as findJdo but without catching MissingKeyException, so a missing key in the
		// specific lookup propagates instead of falling through to JBossILJdo.findJdoTest.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return JBossILJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    /**
     * First check if the object is already in the updateMap, if not check if there
     * is an object with the given PK.  This needs to be done in case the attribute
     * used to determine the PK is about to be changed.
     * 
     * 
     * @param obj
     *            model object
     * @param ctx
     *            the admin context
     * @param updateMap
     *            Map of JDO objects to be updated
     * @return the JDO object with the given PK, or <CODE>null</CODE> if
     * 			no object was found.
     * @throws MissingKeyException
     * 			  if a key attribute has not been set, an exception is thrown.
     */		
    public static BaseJdo findSpecificJdoTest(JBossOIL obj,  TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
	// First look through the UpdateMap
	Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
    {
	  BaseJdo j = (BaseJdo) iter.next();
	  // Entries implementing JBossOIL are compared through sameJdoTest, which logs each mismatch;
	  // other entries are skipped.
	  if (j instanceof JBossOIL)
      {
        if (((JBossOILJdo) j).sameJdoTest(obj, ctx, updateMap))
        {
          return j;
        }
	  }
	}

	// If it's not in the updateMap then look in the PersistentStore    	
	BaseJdo jdo = getJdo(obj, ctx, updateMap);
         
    if(jdo!=null){
    	return jdo;
    }
    else
    	return null;

    }
    
    /**
     * Checks of the JDO object matches the Ri object
     * 
     * @param obj
     *            model object
     * @param objKeys
     *            the keys for the RI object
     * @param updateMap
     *            Map of JDO objects to be updated
     * @return <CODE>true</CODE> if the object are the same, or <CODE>false</CODE> otherwise
     */		
    public boolean sameJdo(JBossOIL obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
		// Matching Naming Rule 0
    	boolean notSame = false;
		// Rule 0 needs all three keys present in objKeys and each equal to this Jdo's latest
		// value; findLatestValue receives both the stored field and updateMap. Example: objKeys
		// name "oil", ref "cf", parent P against a Jdo with the same three returns true; a
		// different ref moves on to rule 1.
		if (!notSame)
		{
		    if (objKeys.get("connectionFactoryJNDIRef") != null)
		    {
	      		String objVal = (String) objKeys.get("connectionFactoryJNDIRef");
	      		// The key fields belong to the ancestor JBossInvocationLayerJdo, so they are read
	      		// through its static accessors.
	      		String jdoVal = (String) findLatestValue(this, "connectionFactoryJNDIRef", JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(this), updateMap);
		      	if (!stringCompare(objVal, jdoVal))
		      	{
	  	  			notSame = true;
	  	    	}
	    	}
		    else
	    	{
				// If the object has no value for this key, there is no match
      			notSame = true;
	    	}
		}
		if (!notSame)
		{
		    if (objKeys.get("name") != null)
		    {
	      		String objVal = (String) objKeys.get("name");
	      		String jdoVal = (String) findLatestValue(this, "name", JBossInvocationLayerJdo.jdoGetname_(this), updateMap);
		      	if (!stringCompare(objVal, jdoVal))
		      	{
	  	  			notSame = true;
	  	    	}
	    	}
		    else
	    	{
				// If the object has no value for this key, there is no match
      			notSame = true;
	    	}
		}
		if (!notSame)
		{
		    if (objKeys.get("parentJBossInvocationLayer") != null)
		    {
	      		// In objKeys the parent sits under "parentJBossInvocationLayer", matching
	      		// getJdoKeys, while findLatestValue is asked for "parent"; the two Jdos are
	      		// compared with jdoCompare.
	      		BaseJdo objVal = (BaseJdo) objKeys.get("parentJBossInvocationLayer");
	      		BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", JBossInvocationLayerJdo.jdoGetparentJBossInvocationLayer_(this), updateMap);
		      	if (!jdoCompare(objVal, jdoVal))
		      	{
	  	  			notSame = true;
	  	    	}
	    	}
		    else
	    	{
				// If the object has no value for this key, there is no match
      			notSame = true;
	    	}
		}
		if (!notSame)
		{
			return true;
		}

		// Matching Naming Rule 1
    	notSame = false;
		// Rule 1 is checked from scratch with notSame reset and compares only managedSystemName.
		if (!notSame)
		{
		    if (objKeys.get("managedSystemName") != null)
		    {
	      		String objVal = (String) objKeys.get("managedSystemName");
	      		String jdoVal = (String) findLatestValue(this, "managedSystemName", JBossInvocationLayerJdo.jdoGetmanagedSystemName_(this), updateMap);
		      	if (!stringCompare(objVal, jdoVal))
		      	{
	  	  			notSame = true;
	  	    	}
	    	}
		    else
	    	{
				// If the object has no value for this key, there is no match
      			notSame = true;
	    	}
		}
		if (!notSame)
		{
			return true;
		}

	return false;
    }

    /**
     * Checks of the JDO object matches the Ri object
     * 
     * @param obj
     *            model object
     * @param ctx
     *            the admin context
     * @param updateMap
     *            Map of JDO objects to be updated
     * @return <CODE>true</CODE> if the object are the same, or <CODE>false</CODE> otherwise
     * @throws MissingKeyException
     * 			  if a key attribute has not been set, an exception is thrown.
     */		
    public boolean sameJdoTest(JBossOIL obj,  TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
    	// Unlike sameJdo, a key the incoming object lacks is skipped rather than counted as a
    	// mismatch, so an object with none of the rule-0 keys matches under rule 0. Each mismatch
    	// or unreadable key logs with a new Exception to capture the stack.
    	boolean notSame = false;
		// Matching Naming Rule 0
		if (!notSame)
		{
	  		try
	  		{
	    		if (obj.hasConnectionFactoryJNDIRef())
	    		{
	      			// The incoming value goes through purifyString with 192, as getJdoKeys does,
	      			// so both matching paths compare the incoming value in the same processed
	      			// form.
	      			String objVal = purifyString(obj.getConnectionFactoryJNDIRef(), 192);
	      			String jdoVal = (String) findLatestValue(this, "connectionFactoryJNDIRef", JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(this), updateMap);
	      			if (!stringCompare(objVal, jdoVal))
	      			{
	        			notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL", jdoVal, objVal }), new Exception());
		  
	      			}
	    		}
	  		}
	  		catch (AttributeNotSetException ex)
	  		{
	  		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL", "connectionFactoryJNDIRef" }), new Exception());
	    		notSame = true;
      		}
		}
				if (!notSame)
		{
	  		try
	  		{
	    		if (obj.hasName())
	    		{
	      			String objVal = purifyString(obj.getName(), 192);
	      			String jdoVal = (String) findLatestValue(this, "name", JBossInvocationLayerJdo.jdoGetname_(this), updateMap);
	      			if (!stringCompare(objVal, jdoVal))
	      			{
	        			notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL", jdoVal, objVal }), new Exception());
		  
	      			}
	    		}
	  		}
	  		catch (AttributeNotSetException ex)
	  		{
	  		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL", "name" }), new Exception());
	    		notSame = true;
      		}
		}
				if (!notSame)
		{
	  		try
	  		{
	    		if (obj.hasParent())
	    		{
	      			// The parent is resolved to its Jdo through J2EEDomainJdo.findJdo; a
	      			// MissingKeyException from that lookup leaves this method, as its throws
	      			// clause allows.
	      			BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
	      			BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", JBossInvocationLayerJdo.jdoGetparentJBossInvocationLayer_(this), updateMap);
	      			if (!jdoCompare(objVal, jdoVal))
	      			{
	        			notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL", jdoVal, objVal }), new Exception());
		  
	      			}
	    		}
	  		}
	  		catch (AttributeNotSetException ex)
	  		{
	  		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL", "parent" }), new Exception());
	    		notSame = true;
      		}
		}
				if (!notSame)
		{
			return true;
		}

		// Matching Naming Rule 1
		notSame = false;
		// As in sameJdo, rule 1 is tried only after rule 0 failed, with notSame reset.
		if (!notSame)
		{
	  		try
	  		{
	    		if (obj.hasManagedSystemName())
	    		{
	      			String objVal = purifyString(obj.getManagedSystemName(), 192);
	      			String jdoVal = (String) findLatestValue(this, "managedSystemName", JBossInvocationLayerJdo.jdoGetmanagedSystemName_(this), updateMap);
	      			if (!stringCompare(objVal, jdoVal))
	      			{
	        			notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL", jdoVal, objVal }), new Exception());
		  
	      			}
	    		}
	  		}
	  		catch (AttributeNotSetException ex)
	  		{
	  		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL", "managedSystemName" }), new Exception());
	    		notSame = true;
      		}
		}
				if (!notSame)
		{
			return true;
		}

		return false;
    }


    
    /**
     * Get the key attributes of the ri object
     * 
     * @param obj
     *            model object
     * @param ctx
     *            the admin context
     * @param updateMap
     *            Map of JDO objects to be updated
     * @return <CODE>Map</CODE> of <CODE>attributeName</CODE> <CODE>Object</CODE>
     * 		   pairs
     */		
    public static Map getJdoKeys(JBossOIL obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
      // Only attributes the object has are put, so sameJdo treats an absent key as a mismatch; the
      // parent entry can still hold null when J2EEDomainJdo.findJdo finds nothing.
      Map keys = new java.util.HashMap(13);
      try
      {
        if (obj.hasConnectionFactoryJNDIRef())
        {
          keys.put("connectionFactoryJNDIRef", purifyString(obj.getConnectionFactoryJNDIRef(), 192));
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL", "connectionFactoryJNDIRef" }), new Exception());
      }
      try
      {
        if (obj.hasName())
        {
          keys.put("name", purifyString(obj.getName(), 192));
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL", "name" }), new Exception());
      }
      try
      {
        if (obj.hasParent())
        {
          // A MissingKeyException from the parent lookup is logged and the parent key is left out,
          // so rule 0 cannot match for this object.
          keys.put("parentJBossInvocationLayer", J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL", "parent" }), new Exception());
      }
      catch (MissingKeyException mkex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try
      {
        if (obj.hasManagedSystemName())
        {
          keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL", "managedSystemName"}), new Exception());
      }
 
      return keys;
    }
    
    /**
     * Are these objects similar by comparing their business keys
     * 
     * @param obj
     *            the Jdo object to match
     * @return boolean
     */
    public boolean similarJdo(JBossOILJdo obj)
    {
    	// Compares two Jdos on their raw stored fields with String.equals, without updateMap or
    	// purifyString. Rule 0 here uses only connectionFactoryJNDIRef and name, not the parent,
    	// and a key missing on either side is a mismatch. Example: both named "oil" with ref "cf"
    	// are similar even if their parents differ.
    	if (obj == null)
		{
			return false;
		}
		// Similar check using naming rule 0
    	boolean notSimilar = false;
		if (!notSimilar)
		{
            if ((JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(this) != null) && (JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(obj) != null))
			{
  			    if (!JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(this).equals(JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(obj)))
  			{
  	  			notSimilar = true;
	  	    }
	    }
		    else
	    {
			// If either object has no value for this key, there is no match
  			notSimilar = true;
	    }
		}
		if (!notSimilar)
		{
            if ((JBossInvocationLayerJdo.jdoGetname_(this) != null) && (JBossInvocationLayerJdo.jdoGetname_(obj) != null))
			{
  			    if (!JBossInvocationLayerJdo.jdoGetname_(this).equals(JBossInvocationLayerJdo.jdoGetname_(obj)))
  			{
  	  			notSimilar = true;
	  	    }
	    }
		    else
	    {
			// If either object has no value for this key, there is no match
  			notSimilar = true;
	    }
		}
		if (!notSimilar)
		{
			return true;
		}

		// Similar check using naming rule 1
		notSimilar = false;
		if (!notSimilar)
		{
            // Rule 1 compares only managedSystemName, and both Jdos must have one.
            if ((JBossInvocationLayerJdo.jdoGetmanagedSystemName_(this) != null) && (JBossInvocationLayerJdo.jdoGetmanagedSystemName_(obj) != null))
			{
  			    if (!JBossInvocationLayerJdo.jdoGetmanagedSystemName_(this).equals(JBossInvocationLayerJdo.jdoGetmanagedSystemName_(obj)))
  			{
  	  			notSimilar = true;
	  	    }
	    }
		    else
	    {
			// If either object has no value for this key, there is no match
  			notSimilar = true;
	    }
		}
		if (!notSimilar)
		{
			return true;
		}

		return false;
    }
    
    /**
     * setmap the Jdo attributes from the Ri object
     * 
     * @param obj
     *            the Ri object
     * @param guidMap a List of GuidResult objects representing a hierarchical grouping of object guids
     * @param ctx
     *            the admin context for this operation
     */
    public void updateJdoByObj(JBossOIL obj, List guidMap,
	    TopologyActionContext ctx, Set processedObjs,
	    JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
	throws MissingKeyException, GuidExistsException
    {
	  // attrsThatWereSet and classNames belong to updateMap, so entries collected here accumulate
	  // across every object handled in one persist call, and this model class name is appended on
	  // each call.
	  HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

	  ArrayList classNames = updateMap.getClassNames();
	  classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL");

	  Guid mssGuid = ctx.getMssGuid();
	  // Stays -99999 and the stored-priority map stays empty unless apc_ is present; the id is
	  // still recorded in attrsThatWereSet for each written attribute.
	  int incomingDataSourceId = -99999;
	  HashMap attrsAndDataSourcesInDb = new HashMap();

	  if (apc_ != null)
	  {
		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	  }

	  // An object already handled in this persist call is not applied a second time.
	  if (processedObjs.contains(obj))
	  {
	    return;
	  }
	  try
	  {
	    String bidiFormat = null;
	    boolean endLookup = false, bidiTransform = true;

            // BiDi format precedence: this Jdo's stored format wins; otherwise the object's flag
            // decides, 2 taking the object's own format, 1 auto-detecting, and 3 or 4 turning
            // normalization off. Without a flag the request context's format is used, and with
            // none there, normalization is off. Example: no stored format, flag 2 and object
            // format F give F.
            if ( hasBidiFormat() )
            {
               bidiFormat = getBidiFormat ();
            }

            if ( obj.hasBidiFlag() )
            {
               int bidiFlag = obj.getBidiFlag ();

               // 2: format given by the object
               if ( bidiFlag == 2 )
               {
                  endLookup = true;

                  if ( bidiFormat == null )
                  {
                     if ( obj.hasBidiFormat() )
                     {
                        bidiFormat = obj.getBidiFormat ();
                     }
                  }
               }
               // 1: detect the format automatically
               else
               if ( bidiFlag == 1 )
               {
                  endLookup = true;

                  if ( bidiFormat == null )
                  {
                     bidiFormat =
                        BiDiEngine.attemptAutomaticDetectionOfBiDiFormat (obj);
                  }
               }
               // 3 and 4: values are already normalized
               else
               if ( (bidiFlag == 3) ||
                    (bidiFlag == 4) )
               {
                  endLookup = true;
                  bidiTransform = false;
               }
            }

            // Reached only when the object carried no flag or a flag other than 1 to 4.
            if ( !endLookup )
            {
               String ctxBidiFormat = ctx.getRequestContext().getBidiFormat ();

               if ( ctxBidiFormat == null )
               {
                  bidiTransform = false;
               }
               else
               {
                  if ( bidiFormat == null )
                  {
                     bidiFormat = ctxBidiFormat;
                  }
               }
            }

            // The chosen format is written back to the model object only if BiDiEngine accepts it;
            // otherwise the object's format is cleared to null.
            if ( (bidiFormat != null) &&
                 BiDiEngine.verifyBiDiFormatValue (bidiFormat) )
            {
               obj.setBidiFormat (bidiFormat);
            }
            else
            {
               obj.setBidiFormat (null);
            }
            
	    log_.debug("Prioritization: updateJdoByObj calling super update.");
	    
	    // The superclass queues the inherited attributes first, before the six attributes of this
	    // class are queued.
	    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	    try
	    {
	      if (obj.hasServerBindPort())
	      {
	      	// With apc_ present it decides per attribute whether the incoming data source may
	      	// overwrite the stored value; without it every set attribute is written.
	      	boolean shouldWrite = true;
	      	if (apc_ != null)
	      	{
	      		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serverBindPort");
	      	}
	      	if (shouldWrite == true)
	      	{
		 		updateMap.add(this, new JdoPrimitiveUpdate(this, "serverBindPort", new Integer(obj.getServerBindPort())));
				// The written attribute is recorded under its lower-cased name with the incoming
				// data source id, for example "serverbindport" -> -99999 when apc_ is absent.
				String tmp = "serverBindPort";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId); 
				attrsThatWereSet.put(tmp,tmpInt);
		  	}
		 }
	    }
	    catch (AttributeNotSetException ex)
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try
	    {
	      if (obj.hasClientSocketFactory())
	      {
            // String attributes pass through purifyString with 192 and then BiDi normalization
            // when enabled; the int and boolean attributes are written unchanged.
            String strVal = purifyString(obj.getClientSocketFactory(), 192);
            if ( bidiTransform )
            {
               log_.debug ("BiDi Transf of "+"clientSocketFactory");

               strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization 
                  (strVal, "clientSocketFactory", 
                   getClassName(), bidiFormat);
            }

	      	boolean shouldWrite = true;
	      	if (apc_ != null)
	      	{
	      		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "clientSocketFactory");
	      	}
	      	if (shouldWrite == true)
	      	{
		 		updateMap.add(this, new JdoPrimitiveUpdate(this, "clientSocketFactory", strVal));
				String tmp = "clientSocketFactory";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId); 
				attrsThatWereSet.put(tmp,tmpInt);
		 	}
		 }
	    }
	    catch (AttributeNotSetException ex)
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try
	    {
	      if (obj.hasEnableTcpNoDelay())
	      {
	      	boolean shouldWrite = true;
	      	if (apc_ != null)
	      	{
		      	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enableTcpNoDelay");

	      	}
	      	if (shouldWrite == true)
	      	{
		 		// The boolean is boxed into the queued update; no BiDi step applies to it.
		 		updateMap.add(this, new JdoPrimitiveUpdate(this, "enableTcpNoDelay", new Boolean(obj.getEnableTcpNoDelay())));
				String tmp = "enableTcpNoDelay";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId); 
				attrsThatWereSet.put(tmp,tmpInt);
	      	}
		}
	    }
	    catch (AttributeNotSetException ex)
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try
	    {
	      if (obj.hasReadTimeout())
	      {
	      	boolean shouldWrite = true;
	      	if (apc_ != null)
	      	{
	      		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "readTimeout");
	      	}
	      	if (shouldWrite == true)
	      	{
		 		updateMap.add(this, new JdoPrimitiveUpdate(this, "readTimeout", new Integer(obj.getReadTimeout())));
				String tmp = "readTimeout";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId); 
				attrsThatWereSet.put(tmp,tmpInt);
		  	}
		}
	    }
	    catch (AttributeNotSetException ex)
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try
	    {
	      if (obj.hasBindAddress())
	      {
            // Same purify-then-normalize order as clientSocketFactory, keyed by "bindAddress" for
            // normalization and prioritization.
            String strVal = purifyString(obj.getBindAddress(), 192);
            if ( bidiTransform )
            {
               log_.debug ("BiDi Transf of "+"bindAddress");

               strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization 
                  (strVal, "bindAddress", 
                   getClassName(), bidiFormat);
            }

	      	boolean shouldWrite = true;
	      	if (apc_ != null)
	      	{
	      		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bindAddress");
	      	}
	      	if (shouldWrite == true)
	      	{
		 		updateMap.add(this, new JdoPrimitiveUpdate(this, "bindAddress", strVal));
				String tmp = "bindAddress";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId); 
				attrsThatWereSet.put(tmp,tmpInt);

		    }
		}
	    }
	    catch (AttributeNotSetException ex)
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try
	    {
	      if (obj.hasServerSocketFactory())
	      {
            // Same purify-then-normalize order, keyed by "serverSocketFactory".
            String strVal = purifyString(obj.getServerSocketFactory(), 192);
            if ( bidiTransform )
            {
               log_.debug ("BiDi Transf of "+"serverSocketFactory");

               strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization 
                  (strVal, "serverSocketFactory", 
                   getClassName(), bidiFormat);
            }

	      	boolean shouldWrite = true;
	      	if (apc_ != null)
	      	{
		      	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serverSocketFactory");
	      	}
	      	if (shouldWrite == true)
	      	{
		 		updateMap.add(this, new JdoPrimitiveUpdate(this, "serverSocketFactory", strVal));
				String tmp = "serverSocketFactory";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId); 
				attrsThatWereSet.put(tmp,tmpInt);
		 	}
		}
	    }
	    catch (AttributeNotSetException ex)
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	  }
	  catch (Exception ex)
	  {
	    // MissingKeyException and GuidExistsException are rethrown as they are; any other
	    // exception, such as one from BiDi handling, becomes a MissingKeyException with the
	    // Jdo.E.3 message.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	    if (ex instanceof MissingKeyException)
	    {
	      throw (MissingKeyException) ex;
	    }
	    else if (ex instanceof GuidExistsException)
	    {
	      throw (GuidExistsException) ex;
	    }
	    else
	    {
	      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}
	  }
    }
    
	/**
	 * Copy this Jdo object to the given Jdo object
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// The superclass copies inherited fields first; then only non-null fields of this Jdo are
		// copied, so an unset source field leaves the target's value as it was. The writes go
		// straight through jdoSet, not through updateMap.
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof JBossOILJdo))
		{
			// A target of another class still received the inherited fields but gets none of these
			// six.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		JBossOILJdo jdo = (JBossOILJdo) copyToJdo;
		
		try
		{
		if (jdoGetserverBindPort_(this) != null)
		{
		    jdoSetserverBindPort_(jdo, jdoGetserverBindPort_(this));
		}
		if (jdoGetclientSocketFactory_(this) != null)
		{
		    jdoSetclientSocketFactory_(jdo, jdoGetclientSocketFactory_(this));
		}
		if (jdoGetenableTcpNoDelay_(this) != null)
		{
		    jdoSetenableTcpNoDelay_(jdo, jdoGetenableTcpNoDelay_(this));
		}
		if (jdoGetreadTimeout_(this) != null)
		{
		    jdoSetreadTimeout_(jdo, jdoGetreadTimeout_(this));
		}
		if (jdoGetbindAddress_(this) != null)
		{
		    jdoSetbindAddress_(jdo, jdoGetbindAddress_(this));
		}
		if (jdoGetserverSocketFactory_(this) != null)
		{
		    jdoSetserverSocketFactory_(jdo, jdoGetserverSocketFactory_(this));
		}
    }
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	/**
	 * This is a helper function used to delete jdo references prior to deleting a version (ctx.version).
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		// This class holds only string, integer and boolean fields, so each of these reference
		// helpers just delegates to the superclass.
		super.removeJdoRefs(ctx);
	}
	
	/**
	 * This is a helper function used to delete jdo references prior to deleting a version (ctx.version).
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}
	
	/**
	 * This is a helper function used to delete jdo references prior to deleting an object.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}
		
	/**
	 * This is a helper function used to delete jdo references prior to deleting an object.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}
		
	/**
	 * Mark the object as active.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		// Only clears the deleted mark; the context is not used.
		undelete();	
	}
	
	
     	/**
	 * Compare this Jdo object with given Jdo object and return results
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeSysAttrs, boolean includeDeep)
	{
		// A fresh TwoDimensionalMap is used for each top-level comparison.
		return compareJdo(o, includeSysAttrs, includeDeep, new TwoDimensionalMap());		
	}
	/**
	 * Compare this Jdo object with given Jdo object and return results
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeSysAttrs, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already recorded in refMap returns empty results for that pair instead of
		// comparing again.
		if (refMap.get(this,o) != null)
		{
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdo(o, includeSysAttrs, includeDeep, refMap);
		JBossOILJdo obj = null;
		try
		{
			// When the other Jdo is not a JBossOILJdo, only the superclass results are returned.
			obj = (JBossOILJdo) o;
		}
		catch (Exception ex)
		{
			return results;
		}		
		// Per attribute: both null adds nothing, one null records the difference with null on that
		// side, and both set but unequal records both values. Example: this readTimeout 30 and
		// other unset adds "readTimeout" with (30, null).
		if ((jdoGetserverBindPort_(this) != null) || (jdoGetserverBindPort_(obj) != null))
		{
		    if (jdoGetserverBindPort_(this) == null)  
			{
				results.addNestedResults("serverBindPort", new PrimitiveCompareResults(null, jdoGetserverBindPort_(obj)));
			}
			else if (jdoGetserverBindPort_(obj) == null)
			{
				results.addNestedResults("serverBindPort", new PrimitiveCompareResults(jdoGetserverBindPort_(this), null));
			}
			else if (!jdoGetserverBindPort_(this).equals(jdoGetserverBindPort_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo - Diff = serverBindPort");
				results.addNestedResults("serverBindPort", new PrimitiveCompareResults(jdoGetserverBindPort_(this), jdoGetserverBindPort_(obj)));
			}
		}
		if ((jdoGetclientSocketFactory_(this) != null) || (jdoGetclientSocketFactory_(obj) != null))
		{
		    if (jdoGetclientSocketFactory_(this) == null)  
			{
				results.addNestedResults("clientSocketFactory", new PrimitiveCompareResults(null, jdoGetclientSocketFactory_(obj)));
			}
			else if (jdoGetclientSocketFactory_(obj) == null)
			{
				results.addNestedResults("clientSocketFactory", new PrimitiveCompareResults(jdoGetclientSocketFactory_(this), null));
			}
			else if (!jdoGetclientSocketFactory_(this).equals(jdoGetclientSocketFactory_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo - Diff = clientSocketFactory");
				results.addNestedResults("clientSocketFactory", new PrimitiveCompareResults(jdoGetclientSocketFactory_(this), jdoGetclientSocketFactory_(obj)));
			}
		}
		if ((jdoGetenableTcpNoDelay_(this) != null) || (jdoGetenableTcpNoDelay_(obj) != null))
		{
		    if (jdoGetenableTcpNoDelay_(this) == null)  
			{
				results.addNestedResults("enableTcpNoDelay", new PrimitiveCompareResults(null, jdoGetenableTcpNoDelay_(obj)));
			}
			else if (jdoGetenableTcpNoDelay_(obj) == null)
			{
				results.addNestedResults("enableTcpNoDelay", new PrimitiveCompareResults(jdoGetenableTcpNoDelay_(this), null));
			}
			else if (!jdoGetenableTcpNoDelay_(this).equals(jdoGetenableTcpNoDelay_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo - Diff = enableTcpNoDelay");
				results.addNestedResults("enableTcpNoDelay", new PrimitiveCompareResults(jdoGetenableTcpNoDelay_(this), jdoGetenableTcpNoDelay_(obj)));
			}
		}
		if ((jdoGetreadTimeout_(this) != null) || (jdoGetreadTimeout_(obj) != null))
		{
		    if (jdoGetreadTimeout_(this) == null)  
			{
				results.addNestedResults("readTimeout", new PrimitiveCompareResults(null, jdoGetreadTimeout_(obj)));
			}
			else if (jdoGetreadTimeout_(obj) == null)
			{
				results.addNestedResults("readTimeout", new PrimitiveCompareResults(jdoGetreadTimeout_(this), null));
			}
			else if (!jdoGetreadTimeout_(this).equals(jdoGetreadTimeout_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo - Diff = readTimeout");
				results.addNestedResults("readTimeout", new PrimitiveCompareResults(jdoGetreadTimeout_(this), jdoGetreadTimeout_(obj)));
			}
		}
		if ((jdoGetbindAddress_(this) != null) || (jdoGetbindAddress_(obj) != null))
		{
		    if (jdoGetbindAddress_(this) == null)  
			{
				results.addNestedResults("bindAddress", new PrimitiveCompareResults(null, jdoGetbindAddress_(obj)));
			}
			else if (jdoGetbindAddress_(obj) == null)
			{
				results.addNestedResults("bindAddress", new PrimitiveCompareResults(jdoGetbindAddress_(this), null));
			}
			else if (!jdoGetbindAddress_(this).equals(jdoGetbindAddress_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo - Diff = bindAddress");
				results.addNestedResults("bindAddress", new PrimitiveCompareResults(jdoGetbindAddress_(this), jdoGetbindAddress_(obj)));
			}
		}
		if ((jdoGetserverSocketFactory_(this) != null) || (jdoGetserverSocketFactory_(obj) != null))
		{
		    if (jdoGetserverSocketFactory_(this) == null)  
			{
				results.addNestedResults("serverSocketFactory", new PrimitiveCompareResults(null, jdoGetserverSocketFactory_(obj)));
			}
			else if (jdoGetserverSocketFactory_(obj) == null)
			{
				results.addNestedResults("serverSocketFactory", new PrimitiveCompareResults(jdoGetserverSocketFactory_(this), null));
			}
			else if (!jdoGetserverSocketFactory_(this).equals(jdoGetserverSocketFactory_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo - Diff = serverSocketFactory");
				results.addNestedResults("serverSocketFactory", new PrimitiveCompareResults(jdoGetserverSocketFactory_(this), jdoGetserverSocketFactory_(obj)));
			}
		}
		return results; 
	}
     	/**
	 * Compare this Jdo object with given Jdo object and return results
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeSysAttrs, boolean includeDeep)
	{
		// Same per-attribute logic as compareJdo, but built on the superclass's merge comparison.
		return compareJdoForMerge(o, includeSysAttrs, includeDeep, new TwoDimensionalMap());		
	}
	/**
	 * Compare this Jdo object with given Jdo object and return results
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeSysAttrs, boolean includeDeep, TwoDimensionalMap refMap)
	{
		if (refMap.get(this,o) != null)
		{
			return new ObjectCompareResults(this, o);
		}
		// The inherited merge comparison runs first; the six attribute differences are added to
		// its results.
		ObjectCompareResults results = super.compareJdoForMerge(o, includeSysAttrs, includeDeep, refMap);
		JBossOILJdo obj = null;
		try
		{
			obj = (JBossOILJdo) o;
		}
		catch (Exception ex)
		{
			return results;
		}		
		if ((jdoGetserverBindPort_(this) != null) || (jdoGetserverBindPort_(obj) != null))
		{
		    if (jdoGetserverBindPort_(this) == null)  
			{
				results.addNestedResults("serverBindPort", new PrimitiveCompareResults(null, jdoGetserverBindPort_(obj)));
			}
			else if (jdoGetserverBindPort_(obj) == null)
			{
				results.addNestedResults("serverBindPort", new PrimitiveCompareResults(jdoGetserverBindPort_(this), null));
			}
			else if (!jdoGetserverBindPort_(this).equals(jdoGetserverBindPort_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo - Diff = serverBindPort");
				results.addNestedResults("serverBindPort", new PrimitiveCompareResults(jdoGetserverBindPort_(this), jdoGetserverBindPort_(obj)));
			}
		}
		if ((jdoGetclientSocketFactory_(this) != null) || (jdoGetclientSocketFactory_(obj) != null))
		{
		    if (jdoGetclientSocketFactory_(this) == null)  
			{
				results.addNestedResults("clientSocketFactory", new PrimitiveCompareResults(null, jdoGetclientSocketFactory_(obj)));
			}
			else if (jdoGetclientSocketFactory_(obj) == null)
			{
				results.addNestedResults("clientSocketFactory", new PrimitiveCompareResults(jdoGetclientSocketFactory_(this), null));
			}
			else if (!jdoGetclientSocketFactory_(this).equals(jdoGetclientSocketFactory_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo - Diff = clientSocketFactory");
				results.addNestedResults("clientSocketFactory", new PrimitiveCompareResults(jdoGetclientSocketFactory_(this), jdoGetclientSocketFactory_(obj)));
			}
		}
		if ((jdoGetenableTcpNoDelay_(this) != null) || (jdoGetenableTcpNoDelay_(obj) != null))
		{
		    if (jdoGetenableTcpNoDelay_(this) == null)  
			{
				results.addNestedResults("enableTcpNoDelay", new PrimitiveCompareResults(null, jdoGetenableTcpNoDelay_(obj)));
			}
			else if (jdoGetenableTcpNoDelay_(obj) == null)
			{
				results.addNestedResults("enableTcpNoDelay", new PrimitiveCompareResults(jdoGetenableTcpNoDelay_(this), null));
			}
			else if (!jdoGetenableTcpNoDelay_(this).equals(jdoGetenableTcpNoDelay_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo - Diff = enableTcpNoDelay");
				results.addNestedResults("enableTcpNoDelay", new PrimitiveCompareResults(jdoGetenableTcpNoDelay_(this), jdoGetenableTcpNoDelay_(obj)));
			}
		}
		if ((jdoGetreadTimeout_(this) != null) || (jdoGetreadTimeout_(obj) != null))
		{
		    if (jdoGetreadTimeout_(this) == null)  
			{
				results.addNestedResults("readTimeout", new PrimitiveCompareResults(null, jdoGetreadTimeout_(obj)));
			}
			else if (jdoGetreadTimeout_(obj) == null)
			{
				results.addNestedResults("readTimeout", new PrimitiveCompareResults(jdoGetreadTimeout_(this), null));
			}
			else if (!jdoGetreadTimeout_(this).equals(jdoGetreadTimeout_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo - Diff = readTimeout");
				results.addNestedResults("readTimeout", new PrimitiveCompareResults(jdoGetreadTimeout_(this), jdoGetreadTimeout_(obj)));
			}
		}
		if ((jdoGetbindAddress_(this) != null) || (jdoGetbindAddress_(obj) != null))
		{
		    if (jdoGetbindAddress_(this) == null)  
			{
				results.addNestedResults("bindAddress", new PrimitiveCompareResults(null, jdoGetbindAddress_(obj)));
			}
			else if (jdoGetbindAddress_(obj) == null)
			{
				results.addNestedResults("bindAddress", new PrimitiveCompareResults(jdoGetbindAddress_(this), null));
			}
			else if (!jdoGetbindAddress_(this).equals(jdoGetbindAddress_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo - Diff = bindAddress");
				results.addNestedResults("bindAddress", new PrimitiveCompareResults(jdoGetbindAddress_(this), jdoGetbindAddress_(obj)));
			}
		}
		if ((jdoGetserverSocketFactory_(this) != null) || (jdoGetserverSocketFactory_(obj) != null))
		{
		    if (jdoGetserverSocketFactory_(this) == null)  
			{
				results.addNestedResults("serverSocketFactory", new PrimitiveCompareResults(null, jdoGetserverSocketFactory_(obj)));
			}
			else if (jdoGetserverSocketFactory_(obj) == null)
			{
				results.addNestedResults("serverSocketFactory", new PrimitiveCompareResults(jdoGetserverSocketFactory_(this), null));
			}
			else if (!jdoGetserverSocketFactory_(this).equals(jdoGetserverSocketFactory_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo - Diff = serverSocketFactory");
				results.addNestedResults("serverSocketFactory", new PrimitiveCompareResults(jdoGetserverSocketFactory_(this), jdoGetserverSocketFactory_(obj)));
			}
		}
		return results; 
	}
		


    // ///////////////////////////////////////////////////
    // Jdo methods

    /**
     * Check if a versioned Jdo exists for this unversioned Jdo (non-zero
     * version). This function should only be called for unversioned Jdos.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
	// JDOQL filter for rows with this guid and any non-zero version; runQuerySingle returns
	// non-null when such a row exists.
	String filter = "guid_ == guidParam && version_ != 0";
	String paramDecl = "java.lang.String guidParam";
	List paramList = new Vector();
	paramList.add(JBossInvocationLayerJdo.jdoGetguid_(this));
	return runQuerySingle(filter, paramDecl, paramList, JBossOILJdo.class, ctx
		.getPersistenceManager(), true) != null;
    }

    /**
     * Lazily filled Class handles used by the static block; each is loaded through classForName on
     * first need.
     */
    static Class			    class$java$lang$Integer;
    static Class			    class$java$lang$String;
    static Class			    class$java$lang$Boolean;
    static Class			    class$com$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossOILJdo;
    static Class			    class$com$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossILJdo;

    /**
     * A missing class becomes NoClassDefFoundError, an Error, which the static block does not
     * catch.
     */
    static Class classForName(String s)
    {
      try
      {
	return java.lang.Class.forName(s);
      }
      catch (ClassNotFoundException  cnfe)
      {
		throw new NoClassDefFoundError(cnfe.getMessage());
      }
     }

    /**
     * Builds a runtime-managed instance through the no-arg constructor, attaches the StateManager,
     * sets jdoFlags to 1 so the accessors route through the manager, and copies key fields from
     * the object id.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(
	    javax.jdo.spi.StateManager sm, Object oid)
    {
       com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo	result = new com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo();
       result.jdoStateManager = sm;
       result.jdoFlags = 1;
       result.jdoCopyKeyFieldsFromObjectId(oid);
       return result;
    }

    /**
     * Same as the overload above but without copying key fields from an object id.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(
	    javax.jdo.spi.StateManager sm)
    {
       com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo	result = new com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo();
       result.jdoStateManager = sm;
       result.jdoFlags = 1;
       return result;
    }

    /**
     * Class metadata handed to JDOImplHelper in the static block; the three arrays must stay
     * index-aligned.
     */
    private static int		    jdoInheritedFieldCount;
    private static Class	    jdoPersistenceCapableSuperclass;
    private static String[]	    jdoFieldNames;
    private static Class[]	    jdoFieldTypes;
    private static byte[]	    jdoFieldFlags;

    static
    {
	// Field numbers of this class start at the inherited count from JBossILJdo; every relative
	// index below is measured from it.
	jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo.jdoGetManagedFieldCount();
	jdoPersistenceCapableSuperclass = class$com$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossILJdo != null ? class$com$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossILJdo : (class$com$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossILJdo = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo"));
	// The name order fixes relative indexes 0 to 5 used in every switch and accessor; the types
	// array lines up as String, String, Boolean, Integer, Integer, String.
	jdoFieldNames = new String [] { "bindAddress_", "clientSocketFactory_", "enableTcpNoDelay_", "readTimeout_", "serverBindPort_", "serverSocketFactory_" };
	jdoFieldTypes = new Class [] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")), class$java$lang$Boolean != null ? class$java$lang$Boolean : (class$java$lang$Boolean = classForName("java.lang.Boolean")), class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = classForName("java.lang.Integer")), class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = classForName("java.lang.Integer")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")), };
	// One flag value is passed for each of the six fields, in the same order as the names.
	jdoFieldFlags = new byte [] { (byte) 21, (byte) 21, (byte) 21, (byte) 21, (byte) 21, (byte) 21, };
	// Registers the class, its field metadata, its persistent superclass and a prototype instance
	// made with the no-arg constructor.
	javax.jdo.spi.JDOImplHelper.registerClass(class$com$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossOILJdo != null ? class$com$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossOILJdo : (class$com$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossOILJdo = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo")), 	jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo());
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers)
    {
	com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo	other = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo) obj;
	// Both objects must share the same non-null StateManager before any field is copied.
	if (other.jdoStateManager != jdoStateManager)
	    throw new IllegalArgumentException();
	if (jdoStateManager == null)
	    throw new IllegalStateException();
	for (int i = 0; i < fieldNumbers.length; ++i)
	    jdoCopyField(other, fieldNumbers[i]);
    }

    protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo other, int fieldNumber)
    {
	// Example: with inherited count N, field number N+3 gives relative index 3 and copies
	// readTimeout_; a number below N is handed to the superclass.
	int relativeIndex = fieldNumber - com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo.jdoInheritedFieldCount;
	if (relativeIndex < 0)
	    super.jdoCopyField(other, fieldNumber);
	else
	    switch (relativeIndex)
	    {
	           case 0 :
	               bindAddress_ = other.bindAddress_;
	               break;
	           case 1 :
	               clientSocketFactory_ = other.clientSocketFactory_;
	               break;
	           case 2 :
	               enableTcpNoDelay_ = other.enableTcpNoDelay_;
	               break;
	           case 3 :
	               readTimeout_ = other.readTimeout_;
	               break;
	           case 4 :
	               serverBindPort_ = other.serverBindPort_;
	               break;
	           case 5 :
	               serverSocketFactory_ = other.serverSocketFactory_;
	               break;
	           default :
	               throw new IllegalArgumentException();
	    }
    }

    public void jdoProvideFields(int[] fieldNumbers)
    {
	for (int i = 0; i < fieldNumbers.length; ++i)
	    jdoProvideField(fieldNumbers[i]);
    }

    public void jdoProvideField(int fieldNumber)
    {
	// Strings go to providedStringField and the wrapper types to providedObjectField.
	int relativeIndex = fieldNumber - com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo.jdoInheritedFieldCount;
	if (relativeIndex < 0)
	    super.jdoProvideField(fieldNumber);
	else
	    switch (relativeIndex)
	    {
	           case 0 :
	               jdoStateManager.providedStringField(this, fieldNumber, bindAddress_);
	               break;
	           case 1 :
	               jdoStateManager.providedStringField(this, fieldNumber, clientSocketFactory_);
	               break;
	           case 2 :
	               jdoStateManager.providedObjectField(this, fieldNumber, enableTcpNoDelay_);
	               break;
	           case 3 :
	               jdoStateManager.providedObjectField(this, fieldNumber, readTimeout_);
	               break;
	           case 4 :
	               jdoStateManager.providedObjectField(this, fieldNumber, serverBindPort_);
	               break;
	           case 5 :
	               jdoStateManager.providedStringField(this, fieldNumber, serverSocketFactory_);
	               break;
	           default :
	               throw new IllegalArgumentException();
	    }
    }

    public void jdoReplaceFields(int[] fieldNumbers)
    {
	for (int i = 0; i < fieldNumbers.length; ++i)
	    jdoReplaceField(fieldNumbers[i]);
    }

    public void jdoReplaceField(int fieldNumber)
    {
	// The StateManager supplies replacement values; object fields are cast to their wrapper type,
	// and an index past 5 throws IllegalArgumentException.
	int relativeIndex = fieldNumber - com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo.jdoInheritedFieldCount;
	if (relativeIndex < 0)
	    super.jdoReplaceField(fieldNumber);
	else
	    switch (relativeIndex)
	    {
	           case 0 :
	               bindAddress_ = jdoStateManager.replacingStringField(this, fieldNumber);
	               break;
	           case 1 :
	               clientSocketFactory_ = jdoStateManager.replacingStringField(this, fieldNumber);
	               break;
	           case 2 :
	               enableTcpNoDelay_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
	               break;
	           case 3 :
	               readTimeout_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
	               break;
	           case 4 :
	               serverBindPort_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
	               break;
	           case 5 :
	               serverSocketFactory_ = jdoStateManager.replacingStringField(this, fieldNumber);
	               break;
	           default :
	               throw new IllegalArgumentException();
	    }
    }

    protected static int jdoGetManagedFieldCount()
    {
	// Six own fields plus the inherited count; a subclass's own field numbers begin after this
	// total.
	return 6 + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo.jdoGetManagedFieldCount();
    }

    public static final String jdoGetbindAddress_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo jdoThis)
    {
       // Reads the field directly when jdoFlags is zero or negative or no StateManager is
       // attached; otherwise a loaded field is read directly and an unloaded one is fetched
       // through the StateManager.
       if (jdoThis.jdoFlags <= 0)
	  return jdoThis.bindAddress_;
       com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo	jdo = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo) jdoThis;
       if (jdo.jdoStateManager == null)
	  return jdo.bindAddress_;
       int fieldIndex = 0 + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo.jdoInheritedFieldCount;
       if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
	  return jdo.bindAddress_;
       return jdo.jdoStateManager.getStringField(jdo, fieldIndex, jdo.bindAddress_);
    }

    public static final void jdoSetbindAddress_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo jdoThis, String str)
    {
       // Writes directly only when jdoFlags is exactly 0, so a negative flag reads directly but
       // writes through the StateManager, which receives both the old and the new value.
       if (jdoThis.jdoFlags == 0)
	  jdoThis.bindAddress_ = str;
       else
       {
	  com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo	jdo = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo) jdoThis;
	  if (jdo.jdoStateManager == null)
	     jdo.bindAddress_ = str;
	  else
	     jdo.jdoStateManager.setStringField(jdo, 0 + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo.jdoInheritedFieldCount, jdo.bindAddress_, str);
       }
    }

    public static final String jdoGetclientSocketFactory_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo jdoThis)
    {
       if (jdoThis.jdoFlags <= 0)
	  return jdoThis.clientSocketFactory_;
       com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo	jdo = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo) jdoThis;
       if (jdo.jdoStateManager == null)
	  return jdo.clientSocketFactory_;
       int fieldIndex = 1 + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo.jdoInheritedFieldCount;
       if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
	  return jdo.clientSocketFactory_;
       return jdo.jdoStateManager.getStringField(jdo, fieldIndex, jdo.clientSocketFactory_);
    }

    public static final void jdoSetclientSocketFactory_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo jdoThis, String str)
    {
       if (jdoThis.jdoFlags == 0)
	  jdoThis.clientSocketFactory_ = str;
       else
       {
	  com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo	jdo = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo) jdoThis;
	  if (jdo.jdoStateManager == null)
	     jdo.clientSocketFactory_ = str;
	  else
	     jdo.jdoStateManager.setStringField(jdo, 1 + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo.jdoInheritedFieldCount, jdo.clientSocketFactory_, str);
       }
    }

    public static final java.lang.Boolean jdoGetenableTcpNoDelay_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo jdoThis)
    {
       if (jdoThis.jdoFlags <= 0)
	  return jdoThis.enableTcpNoDelay_;
       com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo	jdo = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo) jdoThis;
       if (jdo.jdoStateManager == null)
	  return jdo.enableTcpNoDelay_;
       // Boolean fields use the object-field calls of the StateManager and are cast back on
       // return.
       int fieldIndex = 2 + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo.jdoInheritedFieldCount;
       if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
	  return jdo.enableTcpNoDelay_;
       return (java.lang.Boolean) jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.enableTcpNoDelay_);
    }

    public static final void jdoSetenableTcpNoDelay_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo jdoThis, java.lang.Boolean bool)
    {
       if (jdoThis.jdoFlags == 0)
	  jdoThis.enableTcpNoDelay_ = bool;
       else
       {
	  com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo	jdo = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo) jdoThis;
	  if (jdo.jdoStateManager == null)
	     jdo.enableTcpNoDelay_ = bool;
	  else
	     jdo.jdoStateManager.setObjectField(jdo, 2 + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo.jdoInheritedFieldCount, jdo.enableTcpNoDelay_, bool);
       }
    }

    public static final java.lang.Integer jdoGetreadTimeout_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo jdoThis)
    {
       if (jdoThis.jdoFlags <= 0)
	  return jdoThis.readTimeout_;
       com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo	jdo = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo) jdoThis;
       if (jdo.jdoStateManager == null)
	  return jdo.readTimeout_;
       // Same access pattern at relative index 3; the Integer is fetched through getObjectField
       // when not loaded.
       int fieldIndex = 3 + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo.jdoInheritedFieldCount;
       if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
	  return jdo.readTimeout_;
       return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.readTimeout_);
    }

    public static final void jdoSetreadTimeout_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo jdoThis, java.lang.Integer integer)
    {
       if (jdoThis.jdoFlags == 0)
	  jdoThis.readTimeout_ = integer;
       else
       {
	  com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo	jdo = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo) jdoThis;
	  if (jdo.jdoStateManager == null)
	     jdo.readTimeout_ = integer;
	  else
	     jdo.jdoStateManager.setObjectField(jdo, 3 + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo.jdoInheritedFieldCount, jdo.readTimeout_, integer);
       }
    }

    public static final java.lang.Integer jdoGetserverBindPort_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo jdoThis)
    {
       if (jdoThis.jdoFlags <= 0)
	  return jdoThis.serverBindPort_;
       com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo	jdo = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo) jdoThis;
       if (jdo.jdoStateManager == null)
	  return jdo.serverBindPort_;
       // Relative index 4, following the alphabetical field order rather than declaration order.
       int fieldIndex = 4 + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo.jdoInheritedFieldCount;
       if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
	  return jdo.serverBindPort_;
       return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.serverBindPort_);
    }

    public static final void jdoSetserverBindPort_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo jdoThis, java.lang.Integer integer)
    {
       if (jdoThis.jdoFlags == 0)
	  jdoThis.serverBindPort_ = integer;
       else
       {
	  com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo	jdo = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo) jdoThis;
	  if (jdo.jdoStateManager == null)
	     jdo.serverBindPort_ = integer;
	  else
	     jdo.jdoStateManager.setObjectField(jdo, 4 + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo.jdoInheritedFieldCount, jdo.serverBindPort_, integer);
       }
    }

    public static final String jdoGetserverSocketFactory_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo jdoThis)
    {
       if (jdoThis.jdoFlags <= 0)
	  return jdoThis.serverSocketFactory_;
       com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo	jdo = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo) jdoThis;
       if (jdo.jdoStateManager == null)
	  return jdo.serverSocketFactory_;
       // Relative index 5, the last field of this class.
       int fieldIndex = 5 + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo.jdoInheritedFieldCount;
       if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
	  return jdo.serverSocketFactory_;
       return jdo.jdoStateManager.getStringField(jdo, fieldIndex, jdo.serverSocketFactory_);
    }

    public static final void jdoSetserverSocketFactory_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo jdoThis, String str)
    {
       if (jdoThis.jdoFlags == 0)
	  jdoThis.serverSocketFactory_ = str;
       else
       {
	  com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo	jdo = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo) jdoThis;
	  if (jdo.jdoStateManager == null)
	     jdo.serverSocketFactory_ = str;
	  else
	     jdo.jdoStateManager.setStringField(jdo, 5 + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossOILJdo.jdoInheritedFieldCount, jdo.serverSocketFactory_, str);
       }
    }

    private void writeObject(java.io.ObjectOutputStream objectOutputStream) 
    throws java.io.IOException
       {
       // jdoPreSerialize runs before the default write so the serialized fields hold their
       // persistent values.
       jdoPreSerialize();
       objectOutputStream.defaultWriteObject();
      }

    private void readObject(java.io.ObjectInputStream os) throws java.io.IOException,
	    ClassNotFoundException
    {
	// Only default deserialization; no StateManager is attached to the restored instance here.
	os.defaultReadObject();
    }

}
