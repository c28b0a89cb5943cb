/*
 * Persists BigIP virtual service configuration items as JDO objects and keeps them in step with
 * incoming model objects. A persist call computes GUID results for the model object and, when
 * enabled, merges several candidate master records into one durable record. It then creates a new
 * JDO, or updates or morphs an existing one, queuing every change in a JdoUpdateMap that
 * updatePersistentStore writes afterwards. Lookups check JDOs already queued in the update map
 * before querying the store, and key matching uses virtualPortType, virtualPort and the parent
 * virtual service. The lower part implements PersistenceCapable field access, routing the nine
 * local fields through the StateManager by an index offset past the inherited fields.
 */
package com.seldelor.topomgr.jdo.topology.net.vip.bigip;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.net.vip.VipJdo;
import com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/** BigIPVirtualService JDO object.
  */
public class BigIPVirtualServiceJdo extends VirtualServiceJdo implements BigIPVirtualService, PersistenceCapable
{
  /**
   * One logger shared by all instances and by the static persist and lookup methods. Most failures
   * in this class are logged here and then swallowed or converted, so this log is often the only
   * trace of a skipped attribute.
   */
  private static Logger log_ = LogFactory.getLogger(BigIPVirtualServiceJdo.class);

  /**
   * Model class name that updateJdoByObj appends to the update map's class name list, which is
   * then passed to apc_.checkPrioritization. It equals the string getClassName returns; keep the
   * two in step if either changes.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService";

  /**
   * Persistent attributes are boxed so that null means "not set". Each has* method tests for null,
   * and each getter throws AttributeNotSetException on null instead of returning a default such as
   * false or 0. Code in this class reads and writes them through the static jdoGet/jdoSet
   * accessors, never directly, so an attached StateManager sees every access.
   */
  public java.lang.Boolean forwardingEnabled_;
  public java.lang.Boolean virtualServiceTransalateAddressEnabled_;
  public java.lang.String rule_;
  public java.lang.Boolean virtualServiceTransalatePortEnabled_;
  public java.lang.String poolName_;
  /**
   * Reference to the related server group JDO. updateJdoByObj persists the model's pool and links
   * it with a one-way Uses relationship update, and compareJdo compares it recursively rather than
   * by equals.
   */
  public BigIPRealServerGroupJdo lastHopPool_;
  public java.lang.Boolean mayUseProxy_;
  public java.lang.Boolean virtualServiceARPEnabled_;
  public java.lang.Integer virtualServiceMaxConn_;


  /**
   * Returns  model class name as string. 
   */
  public String getClassName()
  {
    // Also used as the class argument when updateJdoByObj applies BiDi normalization to the rule
    // and poolName strings.
    return "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService";
  }


  /** Default constructor.
   *
   * @param guid globally unique identifier
   * @param ctx transaction context
   */
  public BigIPVirtualServiceJdo( Guid guid, TopologyActionContext ctx )
  {
    // Every step runs in one try block. Any exception is printed and logged, not thrown, so a
    // caller can receive an object on which only some of these audit and key attributes were set.
    try {
      // A null guid gets a freshly generated one, so a caller creating an unnamed record can pass
      // null. persistJdo always passes the master GUID or the GUID of the JDO being morphed.
      if (guid == null) {
        setGuid( constructGuid(IdGenerator.generateUniqueId()) );
      }
      else {
        setGuid(guid);
      }

      // The primary key is built from the GUID together with the context version, and the same
      // version is stored on the object. getGuid is read back here, so the GUID must be set first.
      setPk( constructPk( getGuid(), ctx.getVersion() ) );
      setVersion( ctx.getVersion() );
      setRunId( ctx.getRequestContext().getRunId() ); 
      setPriority( ctx.getRequestContext().getPriority() );
      setDeleted(false);
      // createdBy holds the session user name only for a regular user; no session, or any other
      // kind of session, records "system". lastModifiedBy starts equal to createdBy, and the
      // modification time is the construction time in milliseconds.
      if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
    }
  }

  /**
   * No-argument constructor used by the static initializer to register a prototype and by
   * jdoNewInstance. Unlike the other constructor it sets no GUID, key, version or audit fields,
   * only the attribute priority cache.
   */
  public BigIPVirtualServiceJdo() {
      super();
      setAttrPrioCache();
  }


  /** Get forwardingEnabled.
   *
   * @throws AttributeNotSetException field not set
   */
  public boolean getForwardingEnabled()
    throws  AttributeNotSetException
  {
    // The value is read through jdoGetforwardingEnabled_ so an attached StateManager can load it.
    // A null value means the attribute was never set and raises AttributeNotSetException, so
    // callers should test hasForwardingEnabled first or catch the exception, as getAllAttributes
    // does.
    if (jdoGetforwardingEnabled_(this) == null) {
      throw(new AttributeNotSetException());
    }
    return jdoGetforwardingEnabled_(this).booleanValue();
  }


  /** Set forwardingEnabled.
   *
   * @param forwardingEnabled value to be set
   */
  public void setForwardingEnabled(boolean forwardingEnabled)
  {
    // Boxes the primitive value. This setter cannot clear the attribute back to null; only the
    // static accessor can do that.
    jdoSetforwardingEnabled_(this,new Boolean(forwardingEnabled));
  }


  /** Test if forwardingEnabled has been set.
   */
  public boolean hasForwardingEnabled()
  {
    // True only when a value is stored; a stored false still counts as set.
    return (jdoGetforwardingEnabled_(this) != null);
  }


  /** Get virtualServiceTransalateAddressEnabled.
   *
   * @throws AttributeNotSetException field not set
   */
  public boolean getVirtualServiceTransalateAddressEnabled()
    throws  AttributeNotSetException
  {
    if (jdoGetvirtualServiceTransalateAddressEnabled_(this) == null) {
      throw(new AttributeNotSetException());
    }
    return jdoGetvirtualServiceTransalateAddressEnabled_(this).booleanValue();
  }


  /** Set virtualServiceTransalateAddressEnabled.
   *
   * @param virtualServiceTransalateAddressEnabled value to be set
   */
  public void setVirtualServiceTransalateAddressEnabled(boolean virtualServiceTransalateAddressEnabled)
  {
    jdoSetvirtualServiceTransalateAddressEnabled_(this,new Boolean(virtualServiceTransalateAddressEnabled));
  }


  /** Test if virtualServiceTransalateAddressEnabled has been set.
   */
  public boolean hasVirtualServiceTransalateAddressEnabled()
  {
    return (jdoGetvirtualServiceTransalateAddressEnabled_(this) != null);
  }


  /** Get rule.
   *
   * @throws AttributeNotSetException field not set
   */
  public java.lang.String getRule()
    throws  AttributeNotSetException
  {
    // Unlike the boolean and int getters, this returns the stored String itself. An empty string
    // counts as set, since only null raises the exception.
    if (jdoGetrule_(this) == null) {
      throw(new AttributeNotSetException());
    }
    return jdoGetrule_(this);
  }


  /** Set rule.
   *
   * @param rule value to be set
   */
  public void setRule(java.lang.String rule)
  {
    jdoSetrule_(this,rule);
  }


  /** Test if rule has been set.
   */
  public boolean hasRule()
  {
    return (jdoGetrule_(this) != null);
  }


  /** Get virtualServiceTransalatePortEnabled.
   *
   * @throws AttributeNotSetException field not set
   */
  public boolean getVirtualServiceTransalatePortEnabled()
    throws  AttributeNotSetException
  {
    if (jdoGetvirtualServiceTransalatePortEnabled_(this) == null) {
      throw(new AttributeNotSetException());
    }
    return jdoGetvirtualServiceTransalatePortEnabled_(this).booleanValue();
  }


  /** Set virtualServiceTransalatePortEnabled.
   *
   * @param virtualServiceTransalatePortEnabled value to be set
   */
  public void setVirtualServiceTransalatePortEnabled(boolean virtualServiceTransalatePortEnabled)
  {
    jdoSetvirtualServiceTransalatePortEnabled_(this,new Boolean(virtualServiceTransalatePortEnabled));
  }


  /** Test if virtualServiceTransalatePortEnabled has been set.
   */
  public boolean hasVirtualServiceTransalatePortEnabled()
  {
    return (jdoGetvirtualServiceTransalatePortEnabled_(this) != null);
  }


  /** Get poolName.
   *
   * @throws AttributeNotSetException field not set
   */
  public java.lang.String getPoolName()
    throws  AttributeNotSetException
  {
    // Returns the stored pool name unchanged; updateJdoByObj stores it after purifyString and any
    // BiDi normalization, so it can differ from the model's raw value.
    if (jdoGetpoolName_(this) == null) {
      throw(new AttributeNotSetException());
    }
    return jdoGetpoolName_(this);
  }


  /** Set poolName.
   *
   * @param poolName value to be set
   */
  public void setPoolName(java.lang.String poolName)
  {
    jdoSetpoolName_(this,poolName);
  }


  /** Test if poolName has been set.
   */
  public boolean hasPoolName()
  {
    return (jdoGetpoolName_(this) != null);
  }


  /** Get lastHopPool.
   *
   * @throws AttributeNotSetException field not set
   */
  public BigIPRealServerGroup getLastHopPool()
    throws  AttributeNotSetException
  {
    // Returns the related JDO typed as the model interface; getAllAttributes puts this object, not
    // its GUID, into the attribute map.
    if (jdoGetlastHopPool_(this) == null) {
      throw(new AttributeNotSetException());
    }
    return jdoGetlastHopPool_(this);
  }


  /** Set lastHopPool.
   *
   * @param lastHopPool value to be set
   */
  public void setLastHopPool(BigIPRealServerGroup lastHopPool)
  {
    // The argument is cast to BigIPRealServerGroupJdo, so passing any other implementation of
    // BigIPRealServerGroup throws ClassCastException; null passes the cast and clears the
    // reference.
    jdoSetlastHopPool_(this,(BigIPRealServerGroupJdo)lastHopPool);
  }


  /** Test if lastHopPool has been set.
   */
  public boolean hasLastHopPool()
  {
    return (jdoGetlastHopPool_(this) != null);
  }


  /** Get mayUseProxy.
   *
   * @throws AttributeNotSetException field not set
   */
  public boolean getMayUseProxy()
    throws  AttributeNotSetException
  {
    if (jdoGetmayUseProxy_(this) == null) {
      throw(new AttributeNotSetException());
    }
    return jdoGetmayUseProxy_(this).booleanValue();
  }


  /** Set mayUseProxy.
   *
   * @param mayUseProxy value to be set
   */
  public void setMayUseProxy(boolean mayUseProxy)
  {
    jdoSetmayUseProxy_(this,new Boolean(mayUseProxy));
  }


  /** Test if mayUseProxy has been set.
   */
  public boolean hasMayUseProxy()
  {
    return (jdoGetmayUseProxy_(this) != null);
  }


  /** Get virtualServiceARPEnabled.
   *
   * @throws AttributeNotSetException field not set
   */
  public boolean getVirtualServiceARPEnabled()
    throws  AttributeNotSetException
  {
    if (jdoGetvirtualServiceARPEnabled_(this) == null) {
      throw(new AttributeNotSetException());
    }
    return jdoGetvirtualServiceARPEnabled_(this).booleanValue();
  }


  /** Set virtualServiceARPEnabled.
   *
   * @param virtualServiceARPEnabled value to be set
   */
  public void setVirtualServiceARPEnabled(boolean virtualServiceARPEnabled)
  {
    jdoSetvirtualServiceARPEnabled_(this,new Boolean(virtualServiceARPEnabled));
  }


  /** Test if virtualServiceARPEnabled has been set.
   */
  public boolean hasVirtualServiceARPEnabled()
  {
    return (jdoGetvirtualServiceARPEnabled_(this) != null);
  }


  /** Get virtualServiceMaxConn.
   *
   * @throws AttributeNotSetException field not set
   */
  public int getVirtualServiceMaxConn()
    throws  AttributeNotSetException
  {
    if (jdoGetvirtualServiceMaxConn_(this) == null) {
      throw(new AttributeNotSetException());
    }
    // Unboxes the stored Integer; an unset value raises AttributeNotSetException rather than
    // returning 0.
    return jdoGetvirtualServiceMaxConn_(this).intValue();
  }


  /** Set virtualServiceMaxConn.
   *
   * @param virtualServiceMaxConn value to be set
   */
  public void setVirtualServiceMaxConn(int virtualServiceMaxConn)
  {
    jdoSetvirtualServiceMaxConn_(this,new Integer(virtualServiceMaxConn));
  }


  /** Test if virtualServiceMaxConn has been set.
   */
  public boolean hasVirtualServiceMaxConn()
  {
    return (jdoGetvirtualServiceMaxConn_(this) != null);
  }


  /** Get all BigIPVirtualServiceJdo.
   *
   * @param ctx transaction context
   *
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    // Queries this class through the inherited helper at the context version, passing
    // excludeSubclass through unchanged and using the context's persistence manager.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(BigIPVirtualServiceJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }


  /** Get all BigIPVirtualServiceJdo with runId.
   *
   * @param ctx transaction context
   *
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Same query as getAll, narrowed by the run id of the current request context.
    return getAllWithRunId(BigIPVirtualServiceJdo.class, ctx.getVersion(),ctx.getRequestContext().getRunId() , excludeSubclass, pm);
  }


  /** Garbage collect BigIPVirtualServiceJdo.
   *
   * @param ctx transaction context
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    // Delegates collection for this class at the context version to the inherited gcJdo helper,
    // passing the whole context along.
    gcJdo(BigIPVirtualServiceJdo.class, ctx.getVersion(), ctx);
  }


  /** Get all attributes of object that were set.
   *
  */
  public Map getAllAttributes()
  {
    // Starts from the superclass map and adds only the attributes that are set, keyed by their
    // model names without the trailing underscore. lastHopPool is added as the related JDO object
    // itself. Each attribute has its own try, so one failure is logged and the rest are still
    // added. Example: with only rule "r1" and virtualServiceMaxConn 100 set, the map gains rule ->
    // "r1" and virtualServiceMaxConn -> Integer 100.
    Map m = super.getAllAttributes();
    try {
      if (hasForwardingEnabled()) m.put("forwardingEnabled",new Boolean(getForwardingEnabled()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasVirtualServiceTransalateAddressEnabled()) m.put("virtualServiceTransalateAddressEnabled",new Boolean(getVirtualServiceTransalateAddressEnabled()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasRule()) m.put("rule",getRule());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasVirtualServiceTransalatePortEnabled()) m.put("virtualServiceTransalatePortEnabled",new Boolean(getVirtualServiceTransalatePortEnabled()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasPoolName()) m.put("poolName",getPoolName());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasLastHopPool()) m.put("lastHopPool",getLastHopPool());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasMayUseProxy()) m.put("mayUseProxy",new Boolean(getMayUseProxy()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasVirtualServiceARPEnabled()) m.put("virtualServiceARPEnabled",new Boolean(getVirtualServiceARPEnabled()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasVirtualServiceMaxConn()) m.put("virtualServiceMaxConn",new Integer(getVirtualServiceMaxConn()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

      return m;
  }


  /**
   * Generate and return a displayName attribute of this object.
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    // The primary rule joins virtualPortType and virtualPort with a colon: type 6 and port 80 give
    // "6:80". If either is unset, the whole name comes from generateDisplayNameWithNamingRule0
    // instead. An empty or null fallback result raises AttributeNotSetException rather than
    // returning an empty name.
    log_.debug("generateDisplayName() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
    // The "" + prefix turns the int into a String, so str is non-null and non-empty whenever the
    // attribute is set. attrNotSet is what carries the unset case into the check below.
    if (hasVirtualPortType()) str = "" + getVirtualPortType();
    else attrNotSet = true;
    if (!attrNotSet && str != null && !str.equals("")) {
      name += str;
      disabled = false;
      if (hasVirtualPort()) str = "" + getVirtualPort();
      else attrNotSet = true;
      if (!attrNotSet && str != null && !str.equals("")) {
        name += ":" + str;
      }
      else {
        log_.debug("attribute virtualPort not set");
        name = generateDisplayNameWithNamingRule0();
        if ((name == null) || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }
    }
    else {
      log_.debug("attribute virtualPortType not set");
      name = generateDisplayNameWithNamingRule0();
      if ((name == null) || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    // Both the primary and the fallback names pass through purifyString with 192, the same
    // argument updateJdoByObj uses for rule and poolName.
    return purifyString(name,192);
  }

  /**
   * Fallback display name built from parent, virtualPort and virtualPortType.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  {
    // Builds the parent's display name, then ":" plus virtualPort, then ":" plus virtualPortType,
    // leaving out each part that is unset and logging that part at info level. Example: parent
    // "lb1", port 80 and type 6 give "lb1:80:6". With no parent the result is ":80:6", and with
    // nothing set it is "", which makes generateDisplayName throw.
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    // The parent's own generateDisplayName is called, so any exception it raises leaves this
    // method and generateDisplayName as well, instead of only dropping the parent part.
    if (hasParent()) str = "" + ((BaseJdo)getParent()).generateDisplayName();
    else attrNotSet = true;
    if (disabled && !disabledExist) {
      log_.debug("attribute parent is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
      log_.debug("attribute parent not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else name += str;
    disabled = false;
    // attrNotSet is reset before each part, so an unset parent does not suppress the port or type
    // that follow.
    attrNotSet = false;
    if (hasVirtualPort()) str = "" + getVirtualPort();
    else attrNotSet = true;
    if (disabled && !disabledExist) {
      log_.debug("attribute virtualPort is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
      log_.debug("attribute virtualPort not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else name += ":" + str;
    disabled = false;
    attrNotSet = false;
    if (hasVirtualPortType()) str = "" + getVirtualPortType();
    else attrNotSet = true;
    if (disabled && !disabledExist) {
      log_.debug("attribute virtualPortType is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
      log_.debug("attribute virtualPortType not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else name += ":" + str;
    return name;
  }


  /** Construct a new JDO object from CI object and save it in persistent store.
   *
   * @param obj CI object
   * @param ctx transaction context
   * @exception MissingKeyException required key missing in obj
   * @return JDO object
   */
  public static BigIPVirtualServiceJdo persistJdo(BigIPVirtualService obj, TopologyActionContext ctx)
    throws  AccessException,
            MissingKeyException,
            GuidExistsException
  {
    // Convenience entry that starts with a new, empty source-token map. Callers that need the
    // token-to-GUID pairs afterwards should call the Map overload with their own map.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService, TopologyActionContext)");
    BigIPVirtualServiceJdo returnValue = null;
	
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService, TopologyActionContext)");
    return returnValue;
  }

  /** Construct a new JDO object from CI object and save it in persistent store.
   *
   * @param obj CI object
   * @param stknGuidMap map of source tokens to GUIDs
   * @param ctx transaction context
   * @exception MissingKeyException required key missing in obj
   * @return JDO object
   */
  public static BigIPVirtualServiceJdo persistJdo(BigIPVirtualService obj, Map stknGuidMap, TopologyActionContext ctx)
    throws  AccessException,
            MissingKeyException,
            GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13); 
    List guidMap = null;
    
    JdoUpdateMap updateMap = new JdoUpdateMap();
    
    try {
      // guidMap holds the GUID results computed for obj and the objects it depends on. Every later
      // step works from this one list: the merge, GUID correlation, the six-argument persistJdo
      // and updateGuids.
      guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());

    	// Merging runs only when both reconciliation flags are on and more than one master GUID is
    	// found for obj. A single master, or none, needs no merge and skips this block.
    	if (props.getReconciliationEnhancementsEnabled() &&
    		props.getReconciliationMergeEnabled()) {
			// do merge of transient master JDOs
			List masterGuids = getGuidMasters(obj, guidMap);
			if (masterGuids!=null && masterGuids.size()>1) {
				// choose durable master and merge transient ones into it.
				ArrayList masterJdos = new ArrayList();
				for(int i=0; i<masterGuids.size(); ++i) {
					Guid aMasterGuid = (Guid) masterGuids.get(i);
					// Each master GUID is loaded into masterJdos at the same index, so the list
					// can hold null where no JDO exists for a GUID. Such nulls are skipped in the
					// merge loop below.
					masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
				}
				// MergeUtility picks the durable record from the loaded candidates. If it returns
				// null, nothing is reordered or merged and persisting continues with guidMap as
				// computed.
				BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
				if ( durableJdo != null ) {
				// The durable JDO is taken out of the list so that the loop below merges only the
				// other candidates into it, never the durable record into itself.
				masterJdos.remove(durableJdo);  
				//reorder guid list so that durable guid is first
				GuidResult gResult = getGuidResult(guidMap, obj);
				// Puts the durable GUID first in obj's GUID list, so code reading that list from
				// the front sees the durable record first. Example: guids [g1, g2, g3] with
				// durable g2 become [g2, g1, g3]; remove is used first so the GUID does not appear
				// twice.
				List guids = gResult.getGuidList();
				Guid durableGuid = durableJdo.getGuid();
				guids.remove(durableGuid);
				guids.add(0, durableGuid);
				// For each transient candidate master JDO, merge its data into the
				// single "durable" JDO.
				for(int i=0; i<masterJdos.size(); ++i) {
					BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
					if ( transientJdo != null ) {
						// Each merge is given the shared updateMap, so its changes are queued
						// together with everything else this persist call writes.
						int mergeStrategy = 0;			
						MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, mergeStrategy, ctx);
					} // end if transientJdo != null
				} // end for masterJdos
				}
			} // end if masterGuids != null
    	}

      // With GUID aliasing on, correlateGuids runs before any JDO is built; the matching
      // updateGuids call runs only after the store has been updated.
      if (props.getTopomgrGuidAliasing()) {
        // record the guid equivalences in the guidalias table
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex) {
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    
    // Only once guidMap is final does the six-argument overload build or update the JDO graph,
    // queuing changes in updateMap. updatePersistentStore then writes the whole queue in one step,
    // so nothing reaches the store before this line.
    BigIPVirtualServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // Updating GUIDs needs a raw JDBC connection taken from the Kodo persistence manager. The
      // connection is closed in finally even when updateGuids throws, and a failure to close is
      // only logged, so it does not hide an exception from updateGuids.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      }
      finally {
        try {
          conn.close();
        }
        catch (Exception ex) {
          log_.error("Unexpected error",ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService, Map, TopologyActionContext)");
    return jdo;
  }


  /** Construct a new JDO object from CI object and save it in persistent store.
   *
   * @param obj CI object
   * @param guidMap list with guids that refer to the obj
   * @param ctx transaction context
   * @param processedObjs set with CI objects that were already processed
   * @param updateMap map with JDO object that have changed
   * @param stknGuidMap map of source tokens to GUIDs
   * @exception MissingKeyException
   * @exception GuidExistsException 
   * @return JDO object
   */
  public static BigIPVirtualServiceJdo persistJdo(BigIPVirtualService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws  AccessException,
            MissingKeyException,
            GuidExistsException
  {
    // Stays null for a new object and is read from the existing JDO otherwise. It is passed to
    // updateJdoByObj, where apc_ parses it to decide per attribute whether the incoming value may
    // overwrite the stored one.
    String attrPriosFromDb = null;

    try {
      // The parent is persisted first, with the same guidMap, processedObjs, updateMap and token
      // map, before this object is looked up. An unset parent is only logged, but a GUID conflict
      // while persisting it is rethrown.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // Finds a JDO with obj's GUID, first among JDOs already queued in updateMap and then in the
    // store by master GUID. A null result sends control down the creation path.
    BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);

    if (existingJdo == null) {
      // A new object needs a top GUID to be stored under; without one the object cannot be named,
      // so MissingKeyException is thrown before anything is queued.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
        throw new MissingKeyException();
      }

      BigIPVirtualServiceJdo jdo = new BigIPVirtualServiceJdo(masterGuid,ctx);
      try {
        // stknGuidMap maps a source token to a single GUID, while all objects without a token
        // share the "" entry, whose value is a Set of GUIDs. Example: two token-less objects with
        // GUIDs a and b leave "" -> {a, b}. A token seen twice keeps only the last GUID.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(),masterGuid);
        }
        else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
            s.add(masterGuid);
            // The set is modified in place, so removing it and putting it back stores the same
            // instance under the same key.
            stknGuidMap.remove("");
            stknGuidMap.put("",s);
          }
          else {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("",s);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }

      // JdoNewUpdate is queued before updateJdoByObj runs, so findJdo at the end of this method,
      // and lookups made by nested persists, find the new JDO in updateMap by its GUID.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
        jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
      }
      catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        throw ex;
      }
    }
    else {
      // A no-op update registers the existing JDO in updateMap even when no attribute changes, so
      // findJdo at the end of this method returns it from the map without another store query.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      //add attribute priorities as value read from db
      
      if (existingJdo != null && existingJdo.hasAttrPrios()) {

          // The stored attribute priorities are read before any update is queued, so
          // prioritization compares the incoming data against what the store held at the start of
          // this call.
          attrPriosFromDb = existingJdo.getAttrPrios();

          if ( attrPriosFromDb != null) {
              log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
      }
            
      try {
        if (obj.hasSourceToken()) {
          // record the source token to GUID pairing of the existing Jdo
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("",s);
          }
          else {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("",s);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }

      // A stored record that matches incoming data is revived: if it is marked deleted, deleted =
      // false is queued before the attribute updates.
      if (existingJdo.getDeleted()) {
        // need to update deleted flag
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // The record keeps the smallest priority number it has been given. Example: request priority
      // 2 against stored 5 queues priority 2, while request priority 7 against stored 5 leaves 5.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        // set lower priority
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // There are three cases by class. If the existing JDO is this class or a subclass, it is
      // updated in place. If it is a superclass, it is morphed into this class. Anything else is
      // only logged, leaving the stored record and its attributes unchanged.
      if (BigIPVirtualServiceJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // The existing JDO has this type or a subtype: bring it into sync with obj.
        try {
          ((BigIPVirtualServiceJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
        }
        catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          throw ex;
        }
        // runId is refreshed only on this same-type path; the morph path gets the current run id
        // from the new JDO's constructor.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(BigIPVirtualServiceJdo.class)) {
        // The existing JDO has a less specific type: morph it into this type
        // and bring the new JDO into sync with obj.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        BigIPVirtualServiceJdo jdo;
        try {
          // The replacement JDO takes the existing GUID and primary key. copyJdo then copies the
          // stored attributes into it and morphJdo is called with both JDOs and updateMap. Only
          // after that are obj's values applied on top by updateJdoByObj.
          jdo = new BigIPVirtualServiceJdo(existingJdo.getGuid(),ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
          // A GUID that cannot be read from the existing JDO makes morphing impossible, so it is
          // reported as a missing key.
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo,updateMap);
        morphJdo(existingJdo,jdo,updateMap);
        try {
          jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
        }
        catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          throw ex;
        }
      }
      else {
        // incompatible type: log error
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[]{existingJdo.getGuid().toString(),"BigIPVirtualServiceJdo",existingJdo.getClass().getName()}));
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
      }
    }

    BigIPVirtualServiceJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // One lookup after all three paths yields the JDO registered under obj's GUID, whichever
      // path ran. The cast throws ClassCastException when that record has an incompatible type,
      // which the handler below turns into GuidExistsException.
      bjdo = findJdo(obj,guidMap,ctx,updateMap);
      objToReturn = (BigIPVirtualServiceJdo)bjdo;
    } catch (ClassCastException ex) {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
         try {
             // bjdo.getGuid() is called so that a found record with an unset GUID ends in the
             // AttributeNotSetException branch, which logs it and lets the method go on with a
             // null result. Otherwise GuidExistsException is thrown, carrying existingJdo.
             bjdo.getGuid();
             throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
         } catch (AttributeNotSetException iex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
         } catch (GuidExistsException iex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
             throw iex;
         }
    }
    // When no JDO of this type was found, findJdoTest runs; its sameJdoTest calls log each key
    // mismatch against the candidates. Then a not-found error is logged, and the method still
    // returns null.
    if (objToReturn == null || !(objToReturn instanceof BigIPVirtualServiceJdo)) {
      findJdoTest(obj,ctx,updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"BigIPVirtualServiceJdo"}));
    }
    return objToReturn;
  }


  /** Construct a new JDO object from CI object and save it in persistent store.
   *
   * @param ctx transaction context
   * @return JDO object
   */
  public static BigIPVirtualServiceJdo persistJdo3(BigIPVirtualService obj, TopologyActionContext ctx, Map stknGuidMap)
    throws  AccessException,
            MissingKeyException,
            GuidExistsException
  {
    // Same as the Map overload of persistJdo, with the context and map arguments in the opposite
    // order.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService, TopologyActionContext, Map");
    BigIPVirtualServiceJdo returnValue = null;
	
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService, TopologyActionContext, Map");
    return returnValue;
  }

  /** Get JDO object that a specified CI object refers to.
   * NOTE: no publishing updates of existing JDO are done.
   *
   * @param obj CI object
   * @param ctx transaction context
   * @return JDO object
   */
  public static BaseJdo getJdoByGuid(BigIPVirtualService obj, TopologyActionContext ctx)
  {
    // Returns null when obj has no GUID or a null one. An unset GUID is logged and also gives
    // null, so this method never throws.
    try {
      if (!obj.hasGuid() || obj.getGuid() == null) return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }


  /** Get JDO object that a specified CI object refers to.
   * NOTE: no publishing updates of existing JDO are done.
   * @param obj CI object
   * @param ctx transaction context
   * @param updateMap map with JDO object that have changed (or need to be deleted)
	 * @exception MissingKeyException 
   * @return JDO object
   */
  public static BaseJdo getJdo(BigIPVirtualService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	  throws MissingKeyException
  {
		// GUID results are recomputed from obj instead of being taken as an argument. Any failure
		// during that computation gives null rather than an exception.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13); 
    List guidMap = null;

    try {
        guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
    }
    catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
				return null;
    }

    // Look for a master JDO based on the GUIDs of the CI.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // A missing master GUID can mean two things. With no top GUID either, obj lacks the values
    // needed to name it, so MissingKeyException is thrown. With a top GUID present, null is
    // returned, and callers treat that as not found.
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      } else {
        return null;
      }
    }
    // if masterGuid is not null we got a match in guidmap
	try {
    	// Failures while loading by master GUID are logged and turned into null, so a not-found
    	// result and a lookup error look the same to the caller.
    	return getJdoByGuidInternal(masterGuid, ctx);
	}
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }


  /** Find JDO object corresponding to specified CI object.
   *
   * @param obj CI object
   * @param guidMap list of GUIDs refering to obj
   * @param ctx transaction context
   * @param updateMap map with JDO object that have changed
   * @exception MissingKeyException
   * @return JDO object
   */
  public static BaseJdo findJdo(BigIPVirtualService obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // A top GUID is required. Without one the object cannot be identified, so the error is logged
    // and MissingKeyException thrown before any search.
    Guid guid = getTopGuid(guidMap,obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    
    // JDOs queued in updateMap are searched first, matched by GUID, so objects created or
    // registered earlier in the same persist, and not yet written, are found. A queued JDO with an
    // unset GUID is logged and skipped.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }

    }

    // Only after that is the store queried, by master GUID; when there is no master GUID the
    // result is null.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if ( masterGuid == null ) return null;
		return getJdoByGuidInternal(masterGuid, ctx);
  }


  /** Find JDO object corresponding to specified CI object.
   *
   * @param obj CI object
   * @param ctx transaction context
   * @param updateMap map with JDO object that have changed
   * @return JDO object
   */
  public static BaseJdo findJdo(BigIPVirtualService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Tries this type's own key match first, then the superclass lookup. MissingKeyException is
    // rethrown only when both lookups raised one. If only the superclass lookup failed, null is
    // returned; if it succeeds after a failed specific lookup, its result is returned.
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
      if (jdo != null) return jdo;
    }
    catch (MissingKeyException mkex) {
      missingKey = true;
    }
    try {
      return VirtualServiceJdo.findJdo(obj,ctx,updateMap);
    }
    catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService");
      }
    }
    return null;
  }


  /** Find specific JDO object corresponding to specified CI object.
   *
   * @param obj CI object
   * @param ctx transaction context
   * @param updateMap map with JDO object that have changed
   * @return JDO object
   */
  public static BaseJdo findSpecificJdo(BigIPVirtualService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Builds obj's key map once and tests every queued BigIPVirtualServiceJdo with sameJdo. If
    // none matches, getJdo searches the store by GUID. The key map is cleared in finally on every
    // exit, including when getJdo throws.
    Map objKeys=null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj,ctx,updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        // Only JDOs of this class or a subclass are candidates; other queued JDOs with the same
        // key values are ignored.
        if ((j instanceof BigIPVirtualServiceJdo) && ((BigIPVirtualServiceJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {
          return j;
        }
      }

      BaseJdo jdo = getJdo(obj,ctx,updateMap);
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


  /** Find JDO object corresponding to specified CI object.
   *
   * @param obj CI object
   * @param ctx transaction context
   * @param updateMap map with JDO object that have changed
   * @return JDO object
   */
  public static BaseJdo findJdoTest(BigIPVirtualService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Same order as findJdo, specific match and then superclass, but without the missing-key
    // bookkeeping: exceptions from either lookup propagate directly.
    BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
    if (jdo != null) return jdo;
    return VirtualServiceJdo.findJdoTest(obj,ctx,updateMap);
  }


  /** Find specific JDO object corresponding to specified CI object.
   *
   * @param obj CI object
   * @param ctx transaction context
   * @param updateMap map with JDO object that have changed
   * @return JDO object
   */
  public static BaseJdo findSpecificJdoTest(BigIPVirtualService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      // Each queued JDO that implements BigIPVirtualService is checked with sameJdoTest, which
      // logs every key mismatch it finds, before falling back to getJdo.
      if ((j instanceof BigIPVirtualService) && ((BigIPVirtualServiceJdo)j).sameJdoTest(obj,ctx,updateMap)) {
        return j;
      }
    }

    BaseJdo jdo = getJdo(obj,ctx,updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }


  /** Test if JDO object is same as specified CI object.
   *
   * @param obj CI object
   * @param ctx transaction context
   * @param objKeys keys from obj
   * @param updateMap map with JDO object that have changed
   * @return true if JDO object equals (as defined by keys) to CI object
   */
  public boolean sameJdo(BigIPVirtualService obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // All three keys must be present in objKeys and equal this JDO's latest values. The JDO side
    // comes from findLatestValue, which is given the stored field value and updateMap. Example:
    // objKeys {virtualPortType 6, virtualPort 80, parentVirtualService P} matches only a JDO with
    // type 6, port 80 and a parent P judged equal by jdoCompare. A key missing from objKeys always
    // means not the same.
    boolean notSame = false;

    // Each block runs only while notSame is false, so checking stops at the first mismatch or
    // missing key.
    if (!notSame) {
      if (objKeys.get("virtualPortType") != null) {
        Integer objVal = (Integer)objKeys.get("virtualPortType");
        Integer jdoVal = (Integer)findLatestValue(this, "virtualPortType", jdoGetvirtualPortType_(this), updateMap);
        if ((jdoVal == null) || !jdoVal.equals(objVal)) {
          notSame = true;
        }
      }
      else {
        notSame=true;
      }
    }

    if (!notSame) {
      if (objKeys.get("virtualPort") != null) {
        Integer objVal = (Integer)objKeys.get("virtualPort");
        Integer jdoVal = (Integer)findLatestValue(this, "virtualPort", jdoGetvirtualPort_(this), updateMap);
        if ((jdoVal == null) || !jdoVal.equals(objVal)) {
          notSame = true;
        }
      }
      else {
        notSame=true;
      }
    }

    if (!notSame) {
      // The parent is stored in objKeys under parentVirtualService but looked up through
      // findLatestValue under the attribute name parent; jdoCompare decides whether the two JDOs
      // are equal.
      if (objKeys.get("parentVirtualService") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentVirtualService");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentVirtualService_(this), updateMap);
        if (!jdoCompare(objVal,jdoVal)) {
          notSame=true;
        }
      }
      else {
        notSame=true;
      }
    }

    if (!notSame) return true;
    return false;
  }


  /** Test if JDO object is same as specified CI object.
   *
   * @param obj CI object
   * @param ctx transaction context
   * @param updateMap map with JDO object that have changed
   * @return true if JDO object equals (as defined by keys) to CI object
   */
  public boolean sameJdoTest(BigIPVirtualService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Unlike sameJdo, an attribute unset on obj is skipped instead of failing the match. Each
    // mismatch is logged with a new Exception to record the stack, and the parent JDO is looked up
    // directly through VipJdo.findJdo. Example: obj with only virtualPort 80 set matches any JDO
    // whose latest virtualPort is 80.
    boolean notSame = false;

    if (!notSame) {
      try {
        if (obj.hasVirtualPortType()) {
          int objVal = obj.getVirtualPortType();
          Integer jdoVal = (Integer)findLatestValue(this, "virtualPortType", jdoGetvirtualPortType_(this), updateMap);
          if ((jdoVal == null) || (jdoVal.intValue() != objVal)) {
            notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService",jdoVal,new Integer(objVal)}),new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService", "virtualPortType"}),new Exception());
        // A failure while reading virtualPortType from obj counts as a mismatch after logging, so
        // the remaining checks are skipped.
        notSame=true;
      }

    }

    try {
      if (!notSame && obj.hasVirtualPort()) {
        int objVal = obj.getVirtualPort();
        Integer jdoVal = (Integer)findLatestValue(this, "virtualPort", jdoGetvirtualPort_(this), updateMap);
        if ((jdoVal == null) || (jdoVal.intValue() != objVal)) {
          notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService",jdoVal,new Integer(objVal)}),new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService",  "virtualPort"}),new Exception());
      notSame=true;
    }

    try {
      if (!notSame && obj.hasParent()) {
        BaseJdo objVal = VipJdo.findJdo(obj.getParent(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentVirtualService_(this), updateMap);
        if (!jdoCompare(objVal,jdoVal)) {
          notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService",jdoVal,objVal}),new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService",  "parent"}),new Exception());
      notSame=true;
    }

    if (!notSame) return true;
    return false;
  }

  /*
   * Construct a map of keys that are set in the object.
   * @param obj CI object
   * @param ctx transaction context
   * @param updateMap map with JDO object that have changed
   * @return map of JDO keys present in the object and its value
   */
  public static Map getJdoKeys(BigIPVirtualService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
  {
    // Only attributes set on obj become keys, so sameJdo, which requires all three, rejects any
    // object missing one of them. The parent entry holds the parent's JDO found through
    // VipJdo.findJdo and may be null. A MissingKeyException there is logged and only leaves the
    // parent key out.
    Map keys = new HashMap(13); // Note: increase size if you add more keys in getJdoKeys

    try {
      if (obj.hasVirtualPortType()) 
        keys.put( "virtualPortType", new Integer(obj.getVirtualPortType()) );
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService", "virtualPortType"}),new Exception());
    }

    try {
      if (obj.hasVirtualPort()) 
        keys.put( "virtualPort", new Integer(obj.getVirtualPort()) );
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService", "virtualPort"}),new Exception());
    }

    try {
      if (obj.hasParent()) 
       keys.put("parentVirtualService", VipJdo.findJdo(obj.getParent(), ctx, updateMap));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService", "parent"}),new Exception());
    }
    catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
    }

    return keys;
  }


  /** Test if 2 JDO objects logically represent the same configuration item,
   * compared by virtualPortType and virtualPort.
   * @param obj JDO object
   * @return true this object and other are the same
   */
  public boolean similarJdo(BigIPVirtualServiceJdo obj)
  {
    // Compares the stored virtualPortType and virtualPort of two JDOs directly, without updateMap
    // and without the parent. Both values must be set on both sides and be equal. Example: (6, 80)
    // vs (6, 80) is similar, while (6, 80) vs (6, unset) is not.
    if (obj == null) return false;
    boolean notSimilar = false;

    if (!notSimilar) {
      if ((jdoGetvirtualPortType_(this) != null) && (jdoGetvirtualPortType_(obj) != null)) {
        if (!jdoGetvirtualPortType_(this).equals(jdoGetvirtualPortType_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      if ((jdoGetvirtualPort_(this) != null) && (jdoGetvirtualPort_(obj) != null)) {
        if (!jdoGetvirtualPort_(this).equals(jdoGetvirtualPort_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (!notSimilar) return true;
    return false;
  }


  /**
   * Applies each attribute set on obj by queuing updates in updateMap, after the superclass has
   * applied the inherited ones. When apc_ is non-null it supplies the incoming data source id and
   * parses attrPriosFromDb, and each attribute is written only if apc_.checkPrioritization allows
   * it. Every written attribute is recorded in attrsThatWereSet under its lower-cased name with
   * that id.
   */
  public void updateJdoByObj(BigIPVirtualService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException,
           GuidExistsException
  {
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();      
    ArrayList classNames     =  updateMap.getClassNames();
    // The class name is appended on every call, including calls that return early below, so
    // classNames grows by one entry per call.
    classNames.add(OBJECT_CLASS_NAME);
    
    Guid mssGuid             =  ctx.getMssGuid();
    
    // -99999 is the id stored in attrsThatWereSet for every written attribute when apc_ is null.
    int incomingDataSourceId  = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    if(apc_ != null)
    {
        incomingDataSourceId        = apc_.mssGuidToDataSourceId(mssGuid); 
        attrsAndDataSourcesInDb     = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    // An object already in processedObjs leaves the method without queuing anything. The priority
    // setup above has already run by then.
    if (processedObjs.contains(obj)) {
      return;
    }
    try {

      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // The BiDi format is chosen in this order: this JDO's stored format, then obj's bidiFlag,
      // then the request context. Flag 2 falls back to obj's own format, flag 1 to automatic
      // detection, and 3 or 4 turn transformation off. With no flag or another value, the context
      // format is used, and a null context format turns transformation off. Example: no stored
      // format, flag 1 and detection returning F give format F with transformation on.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        // flag 2: use the object's format, 1: detect automatically, 3 and 4: no transformation
        if (bidiFlag==2) {
          endLookup = true;
          if (bidiFormat==null && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat();
          }
        }
        else if (bidiFlag==1) {
          endLookup = true;
          if (bidiFormat==null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if (bidiFlag==3 || bidiFlag==4) {
          endLookup = true;
          bidiTransform = false;
        }
      } 

      if (!endLookup) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        }
        else if (bidiFormat==null) {
          bidiFormat = ctxBidiFormat;
        }
      }
      
      // The chosen format is written back onto obj, or cleared when it is null or rejected by
      // verifyBiDiFormatValue. The superclass update below therefore receives obj carrying that
      // format.
      if (bidiFormat==null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat((String)null);
      }
      else {
        obj.setBidiFormat(bidiFormat);
      }


       
      log_.debug("Prioritization: updateJdoByObj calling super update."); 
      
      // Inherited attributes are handled first by the superclass, which receives the same
      // updateMap, processedObjs, token map and stored priorities.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);

      // update basic attributes
      try {
        if (obj.hasForwardingEnabled()) {
          
            // Writing is the default. apc_, when present, can veto this attribute based on the
            // incoming data source and the sources recorded for the stored attributes.
            boolean shouldWrite = true;

            if(apc_ != null)
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames,"forwardingEnabled" );

            if(shouldWrite)
            {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "forwardingEnabled",new Boolean(obj.getForwardingEnabled())));
                // The attribute name is lower-cased before recording, so "forwardingEnabled" is
                // stored as "forwardingenabled" and mapped to the incoming data source id.
                String tmp = "forwardingEnabled";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasVirtualServiceTransalateAddressEnabled()) {
            
            boolean shouldWrite = true;

            if(apc_ != null)
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames,"virtualServiceTransalateAddressEnabled" );

            if(shouldWrite)
            {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "virtualServiceTransalateAddressEnabled",new Boolean(obj.getVirtualServiceTransalateAddressEnabled())));
                String tmp = "virtualServiceTransalateAddressEnabled";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasRule()) {
          // Strings pass through purifyString with 192 and then BiDi normalization, if enabled,
          // before the priority check. The queued value is the processed string, not obj's raw
          // value.
          String strVal = purifyString(obj.getRule(),192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of rule");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                                                                           "rule", 
                                                                           this.getClassName(), 
                                                                           bidiFormat);
          }
          
            boolean shouldWrite = true;

            if(apc_ != null)
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames,"rule" );

            if(shouldWrite)
            {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "rule",strVal));
                String tmp = "rule";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
        }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasVirtualServiceTransalatePortEnabled()) {
            
            boolean shouldWrite = true;

            if(apc_ != null)
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames,"virtualServiceTransalatePortEnabled" );

            if(shouldWrite)
            {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "virtualServiceTransalatePortEnabled",new Boolean(obj.getVirtualServiceTransalatePortEnabled())));
                String tmp = "virtualServiceTransalatePortEnabled";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasPoolName()) {
          // Same processing as rule: purify, normalize when bidiTransform is set, then write only
          // if prioritization allows.
          String strVal = purifyString(obj.getPoolName(),192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of poolName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                                                                           "poolName", 
                                                                           this.getClassName(), 
                                                                           bidiFormat);
          }
          
            boolean shouldWrite = true;

            if(apc_ != null)
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames,"poolName" );

            if(shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "poolName",strVal));
                String tmp = "poolName";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
        }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

      // update aggregation one-way relationship
      try {
        if (obj.hasLastHopPool()) {
          BaseJdo bj = null;
          try {
            // The related pool is persisted first, with the same guidMap and updateMap, even when
            // prioritization then declines to link it. The returned JDO becomes the target of a
            // one-way Uses relationship update.
            bj = (BigIPRealServerGroupJdo)persistOther(obj.getLastHopPool(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          }
          catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;
          }
          
            boolean shouldWrite = true;

            if(apc_ != null)
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames,"lastHopPool" );

            if(shouldWrite)
            {
                // The relationship is queued as a JdoObjectUpdate on lastHopPool with Uses as the
                // relationship class, so it is written with the other queued changes.
                updateMap.add( this, new JdoObjectUpdate(this, "lastHopPool", bj, false, Uses.class, false) );
                String tmp = "lastHopPool";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }     
      try {
        if (obj.hasMayUseProxy()) {
            
            boolean shouldWrite = true;

            if(apc_ != null)
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames,"mayUseProxy" );

            if(shouldWrite)
            {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "mayUseProxy",new Boolean(obj.getMayUseProxy())));
                String tmp = "mayUseProxy";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasVirtualServiceARPEnabled()) {
            
            boolean shouldWrite = true;

            if(apc_ != null)
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames,"virtualServiceARPEnabled" );

            if(shouldWrite)
            {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "virtualServiceARPEnabled",new Boolean(obj.getVirtualServiceARPEnabled())));
                String tmp = "virtualServiceARPEnabled";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasVirtualServiceMaxConn()) {
            
            boolean shouldWrite = true;

            if(apc_ != null)
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames,"virtualServiceMaxConn" );

            if(shouldWrite)
            {
                // Example: obj virtualServiceMaxConn 500 queues Integer 500 for
                // virtualServiceMaxConn and records "virtualservicemaxconn" -> incoming id in
                // attrsThatWereSet.
                updateMap.add(this, new JdoPrimitiveUpdate(this, "virtualServiceMaxConn",new Integer(obj.getVirtualServiceMaxConn())));
                String tmp = "virtualServiceMaxConn";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }

    }
    catch (Exception ex) {
      // Any failure inside the update is logged. MissingKeyException and GuidExistsException pass
      // through unchanged, and anything else, including runtime exceptions, becomes a
      // MissingKeyException, so callers see only the two declared types.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      }
      if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      }
      
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }


  /**
   * Copies data from this jdo to a new jdo.  This is called when a jdo
   * is being morphed into a sub class.
   * WARNING: This method does not copy derived relationships.  The derived
   * relationships must be explicitly copied.
   * @param copyToJdo the jdo that the data will be copied to
   * @param updateMap the JdoUpdateMap containing all the jdos updated within the
   *                   current publish transaction
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // Superclass attributes are copied first, even when the target is not a
    // BigIPVirtualServiceJdo. In that case only this class's attributes are skipped, and an error
    // is logged.
    super.copyJdo(copyToJdo,updateMap);

    if (!(copyToJdo instanceof BigIPVirtualServiceJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    BigIPVirtualServiceJdo jdo = (BigIPVirtualServiceJdo)copyToJdo;
    // Fields are written with the static jdoSet accessors on the target, never through updateMap,
    // and only non-null values are copied. A value already on the target therefore survives when
    // this JDO's value is null. Any exception is logged and ends the copy partway through.
    try { 
      if (jdoGetforwardingEnabled_(this) != null) jdoSetforwardingEnabled_(jdo,jdoGetforwardingEnabled_(this));
      if (jdoGetvirtualServiceTransalateAddressEnabled_(this) != null) jdoSetvirtualServiceTransalateAddressEnabled_(jdo,jdoGetvirtualServiceTransalateAddressEnabled_(this));
      if (jdoGetrule_(this) != null) jdoSetrule_(jdo,jdoGetrule_(this));
      if (jdoGetvirtualServiceTransalatePortEnabled_(this) != null) jdoSetvirtualServiceTransalatePortEnabled_(jdo,jdoGetvirtualServiceTransalatePortEnabled_(this));
      if (jdoGetpoolName_(this) != null) jdoSetpoolName_(jdo,jdoGetpoolName_(this));
      if (jdoGetlastHopPool_(this) != null) jdoSetlastHopPool_(jdo,jdoGetlastHopPool_(this)); // don't want to call updateMap.add
      if (jdoGetmayUseProxy_(this) != null) jdoSetmayUseProxy_(jdo,jdoGetmayUseProxy_(this));
      if (jdoGetvirtualServiceARPEnabled_(this) != null) jdoSetvirtualServiceARPEnabled_(jdo,jdoGetvirtualServiceARPEnabled_(this));
      if (jdoGetvirtualServiceMaxConn_(this) != null) jdoSetvirtualServiceMaxConn_(jdo,jdoGetvirtualServiceMaxConn_(this));
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
    }
  }


  public void removeJdoRefs(TopologyActionContext ctx)
  {
    // Delegates unchanged to the superclass, as do the other three reference-removal and deletion
    // overloads below.
    super.removeJdoRefs(ctx);
  }


  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx,removedGuidSet);
  }


	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}


	public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet)
		throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, deletedGuidSet);
	}


  /** Restores the Jdo by undeleting it.
  *
  * @param ctx the TopologyActionContext
  */
  public void restoreJdo(TopologyActionContext ctx)
  {
    // Restoring only clears the deleted state through undelete; ctx is not used.
    undelete();
  }


  /** Compare this JdoObject with another.
   *
   * @param other other JdoObject
   * @param includeDynamic true to include dynamic attributes
   * @param includeDeep true to do a recursive compare
   *
   * @return Object with the comparison results.
   */
  public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
  {
    // Starts a top-level comparison with a new TwoDimensionalMap; that map is handed down through
    // recursive comparisons such as the one on lastHopPool.
    return compareJdo(other,includeDynamic,includeDeep,new com.seldelor.platform.util.TwoDimensionalMap());
  }

    /** Compare this JdoObject with another.
* Adds the attributes of this sub-class to the results of the superclass
* comparison.
*
* @param other other JdoObject
* @param includeDynamic true to include dynamic attributes
* @param includeDeep true to do a recursive compare
*
* @return Object with the comparison results.
*/
public ObjectCompareResults compareJdo(
   BaseJdo other,
   boolean includeDynamic,
   boolean includeDeep,
   com.seldelor.platform.util.TwoDimensionalMap refMap )
{
   // A pair that already has an entry in refMap is not compared again, which bounds recursion
   // through related JDOs that refer back to each other.
   if ( refMap.get(this, other) != null) return new ObjectCompareResults(this,other);

   ObjectCompareResults results = super.compareJdo(
      other, includeDynamic, includeDeep, refMap);
   BigIPVirtualServiceJdo obj;

   try {

      // When other is not a BigIPVirtualServiceJdo, the cast fails and only the superclass results
      // are returned.
      obj = (BigIPVirtualServiceJdo)other;

   } catch ( Exception ex ) {

      return results;
   }

   // Each attribute follows one rule. Both null adds nothing. One side null adds a result with
   // null on that side. Both set and unequal adds both values. Example: rule "a" here and null on
   // other gives PrimitiveCompareResults("a", null) under "rule".
   if ( this.jdoGetforwardingEnabled_(this)!=null||jdoGetforwardingEnabled_(obj)!=null ) {

      if ( this.jdoGetforwardingEnabled_(this)==null ) {

	results.addNestedResults(
	   "forwardingEnabled",
	   new PrimitiveCompareResults(null, jdoGetforwardingEnabled_(obj)));

      } else if ( jdoGetforwardingEnabled_(obj)==null ) {

	results.addNestedResults(
	   "forwardingEnabled",
	   new PrimitiveCompareResults(jdoGetforwardingEnabled_(this), null));

      } else if ( !jdoGetforwardingEnabled_(this).equals(
		     jdoGetforwardingEnabled_(obj)) ) {

         this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = forwardingEnabled");
	 results.addNestedResults(
	   "forwardingEnabled",
	   new PrimitiveCompareResults(jdoGetforwardingEnabled_(this), jdoGetforwardingEnabled_(obj)));
      }
   }

   if ( this.jdoGetvirtualServiceTransalateAddressEnabled_(this)!=null||
	jdoGetvirtualServiceTransalateAddressEnabled_(obj)!=null ) {

      if ( this.jdoGetvirtualServiceTransalateAddressEnabled_(this)==null ) {

	results.addNestedResults(
	   "virtualServiceTransalateAddressEnabled",
	   new PrimitiveCompareResults(null, jdoGetvirtualServiceTransalateAddressEnabled_(obj)));

      } else if ( jdoGetvirtualServiceTransalateAddressEnabled_(obj)==null ) {

	results.addNestedResults(
	   "virtualServiceTransalateAddressEnabled",
	   new PrimitiveCompareResults(jdoGetvirtualServiceTransalateAddressEnabled_(this), null));

      } else if ( !jdoGetvirtualServiceTransalateAddressEnabled_(this).equals(
		     jdoGetvirtualServiceTransalateAddressEnabled_(obj)) ) {

         this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = virtualServiceTransalateAddressEnabled");
	 results.addNestedResults(
	   "virtualServiceTransalateAddressEnabled",
	   new PrimitiveCompareResults(jdoGetvirtualServiceTransalateAddressEnabled_(this), jdoGetvirtualServiceTransalateAddressEnabled_(obj)));
      }
   }

   if ( this.jdoGetrule_(this)!=null||jdoGetrule_(obj)!=null ) {

      if ( this.jdoGetrule_(this)==null ) {

	results.addNestedResults(
	   "rule",
	   new PrimitiveCompareResults(null, jdoGetrule_(obj)));

      } else if ( jdoGetrule_(obj)==null ) {

	results.addNestedResults(
	   "rule",
	   new PrimitiveCompareResults(jdoGetrule_(this), null));

      } else if ( !jdoGetrule_(this).equals(
		     jdoGetrule_(obj)) ) {

         this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = rule");
	 results.addNestedResults(
	   "rule",
	   new PrimitiveCompareResults(jdoGetrule_(this), jdoGetrule_(obj)));
      }
   }

   if ( this.jdoGetvirtualServiceTransalatePortEnabled_(this)!=null||
	jdoGetvirtualServiceTransalatePortEnabled_(obj)!=null ) {

      if ( this.jdoGetvirtualServiceTransalatePortEnabled_(this)==null ) {

	results.addNestedResults(
	   "virtualServiceTransalatePortEnabled",
	   new PrimitiveCompareResults(null, jdoGetvirtualServiceTransalatePortEnabled_(obj)));

      } else if ( jdoGetvirtualServiceTransalatePortEnabled_(obj)==null ) {

	results.addNestedResults(
	   "virtualServiceTransalatePortEnabled",
	   new PrimitiveCompareResults(jdoGetvirtualServiceTransalatePortEnabled_(this), null));

      } else if ( !jdoGetvirtualServiceTransalatePortEnabled_(this).equals(
		     jdoGetvirtualServiceTransalatePortEnabled_(obj)) ) {

         this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = virtualServiceTransalatePortEnabled");
	 results.addNestedResults(
	   "virtualServiceTransalatePortEnabled",
	   new PrimitiveCompareResults(jdoGetvirtualServiceTransalatePortEnabled_(this), jdoGetvirtualServiceTransalatePortEnabled_(obj)));
      }
   }

   if ( this.jdoGetpoolName_(this)!=null||jdoGetpoolName_(obj)!=null ) {

      if ( this.jdoGetpoolName_(this)==null ) {

	results.addNestedResults(
	   "poolName",
	   new PrimitiveCompareResults(null, jdoGetpoolName_(obj)));

      } else if ( jdoGetpoolName_(obj)==null ) {

	results.addNestedResults(
	   "poolName",
	   new PrimitiveCompareResults(jdoGetpoolName_(this), null));

      } else if ( !jdoGetpoolName_(this).equals(
		     jdoGetpoolName_(obj)) ) {

         this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = poolName");
	 results.addNestedResults(
	   "poolName",
	   new PrimitiveCompareResults(jdoGetpoolName_(this), jdoGetpoolName_(obj)));
      }
   }

   // Reaching the third branch means both references are set. The pools are then compared
   // recursively with the same refMap, and the nested result is added only when it is not empty.
   if ( this.jdoGetlastHopPool_(this)==null&&
	jdoGetlastHopPool_(obj)!=null ) {

      this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = lastHopPool");
      results.addNestedResults(
	 "lastHopPool",
	 new ObjectCompareResults(null, jdoGetlastHopPool_(obj)));

   } else if ( jdoGetlastHopPool_(this)!=null&&
	       jdoGetlastHopPool_(obj)==null ) {

      this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = lastHopPool");
      results.addNestedResults(
	 "lastHopPool",
	 new ObjectCompareResults(this.jdoGetlastHopPool_(this), null));

   } else if ( jdoGetlastHopPool_(this)!=null||
	       jdoGetlastHopPool_(obj)!=null ) {

      ObjectCompareResults r =
	 this.jdoGetlastHopPool_(this).compareJdo(
	    jdoGetlastHopPool_(obj), includeDynamic, includeDeep, refMap);

      if ( !r.isEmpty() ) results.addNestedResults(
	 "lastHopPool", r);
   }

   if ( this.jdoGetmayUseProxy_(this)!=null||jdoGetmayUseProxy_(obj)!=null ) {

      if ( this.jdoGetmayUseProxy_(this)==null ) {

	results.addNestedResults(
	   "mayUseProxy",
	   new PrimitiveCompareResults(null, jdoGetmayUseProxy_(obj)));

      } else if ( jdoGetmayUseProxy_(obj)==null ) {

	results.addNestedResults(
	   "mayUseProxy",
	   new PrimitiveCompareResults(jdoGetmayUseProxy_(this), null));

      } else if ( !jdoGetmayUseProxy_(this).equals(
		     jdoGetmayUseProxy_(obj)) ) {

         this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = mayUseProxy");
	 results.addNestedResults(
	   "mayUseProxy",
	   new PrimitiveCompareResults(jdoGetmayUseProxy_(this), jdoGetmayUseProxy_(obj)));
      }
   }

   if ( this.jdoGetvirtualServiceARPEnabled_(this)!=null||
	jdoGetvirtualServiceARPEnabled_(obj)!=null ) {

      if ( this.jdoGetvirtualServiceARPEnabled_(this)==null ) {

	results.addNestedResults(
	   "virtualServiceARPEnabled",
	   new PrimitiveCompareResults(null, jdoGetvirtualServiceARPEnabled_(obj)));

      } else if ( jdoGetvirtualServiceARPEnabled_(obj)==null ) {

	results.addNestedResults(
	   "virtualServiceARPEnabled",
	   new PrimitiveCompareResults(jdoGetvirtualServiceARPEnabled_(this), null));

      } else if ( !jdoGetvirtualServiceARPEnabled_(this).equals(
		     jdoGetvirtualServiceARPEnabled_(obj)) ) {

         this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = virtualServiceARPEnabled");
	 results.addNestedResults(
	   "virtualServiceARPEnabled",
	   new PrimitiveCompareResults(jdoGetvirtualServiceARPEnabled_(this), jdoGetvirtualServiceARPEnabled_(obj)));
      }
   }

   if ( this.jdoGetvirtualServiceMaxConn_(this)!=null||
	jdoGetvirtualServiceMaxConn_(obj)!=null ) {

      if ( this.jdoGetvirtualServiceMaxConn_(this)==null ) {

	results.addNestedResults(
	   "virtualServiceMaxConn",
	   new PrimitiveCompareResults(null, jdoGetvirtualServiceMaxConn_(obj)));

      } else if ( jdoGetvirtualServiceMaxConn_(obj)==null ) {

	results.addNestedResults(
	   "virtualServiceMaxConn",
	   new PrimitiveCompareResults(jdoGetvirtualServiceMaxConn_(this), null));

      } else if ( !jdoGetvirtualServiceMaxConn_(this).equals(
		     jdoGetvirtualServiceMaxConn_(obj)) ) {

         this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = virtualServiceMaxConn");
	 results.addNestedResults(
	   "virtualServiceMaxConn",
	   new PrimitiveCompareResults(jdoGetvirtualServiceMaxConn_(this), jdoGetvirtualServiceMaxConn_(obj)));
      }
   }

   return results;
}


  /** Compare this JdoObject with another for merging.
   *
   * @param other other JdoObject
   * @param includeDynamic true to include dynamic attributes
   * @param includeDeep true to do a recursive compare
   *
   * @return Object with the comparison results.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
  {
    // Starts a top-level merge comparison with a new TwoDimensionalMap, mirroring compareJdo.
    return compareJdoForMerge(other,includeDynamic,includeDeep,new com.seldelor.platform.util.TwoDimensionalMap());
  }

    /** Compare this JdoObject with another for merging.
* Adds the attributes of this sub-class to the results of the superclass
* comparison.
*
* @param other other JdoObject
* @param includeDynamic true to include dynamic attributes
* @param includeDeep true to do a recursive compare
*
* @return Object with the comparison results.
*/
public ObjectCompareResults compareJdoForMerge(
   BaseJdo other,
   boolean includeDynamic,
   boolean includeDeep,
   com.seldelor.platform.util.TwoDimensionalMap refMap )
{
   // Mirrors compareJdo attribute by attribute, but calls compareJdoForMerge on the superclass and
   // on the related pool, so a merge comparison stays on the merge path throughout.
   if ( refMap.get(this, other) != null) return new ObjectCompareResults(this,other);

   ObjectCompareResults results = super.compareJdoForMerge(
      other, includeDynamic, includeDeep, refMap);
   BigIPVirtualServiceJdo obj;

   try {

      // A failed cast returns only the superclass merge results, as in compareJdo.
      obj = (BigIPVirtualServiceJdo)other;

   } catch ( Exception ex ) {

      return results;
   }

   // Same null and equality rules per attribute as compareJdo.
   if ( this.jdoGetforwardingEnabled_(this)!=null||jdoGetforwardingEnabled_(obj)!=null ) {

      if ( this.jdoGetforwardingEnabled_(this)==null ) {

	results.addNestedResults(
	   "forwardingEnabled",
	   new PrimitiveCompareResults(null, jdoGetforwardingEnabled_(obj)));

      } else if ( jdoGetforwardingEnabled_(obj)==null ) {

	results.addNestedResults(
	   "forwardingEnabled",
	   new PrimitiveCompareResults(jdoGetforwardingEnabled_(this), null));

      } else if ( !jdoGetforwardingEnabled_(this).equals(
		     jdoGetforwardingEnabled_(obj)) ) {

         this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = forwardingEnabled");
	 results.addNestedResults(
	   "forwardingEnabled",
	   new PrimitiveCompareResults(jdoGetforwardingEnabled_(this), jdoGetforwardingEnabled_(obj)));
      }
   }

   if ( this.jdoGetvirtualServiceTransalateAddressEnabled_(this)!=null||
	jdoGetvirtualServiceTransalateAddressEnabled_(obj)!=null ) {

      if ( this.jdoGetvirtualServiceTransalateAddressEnabled_(this)==null ) {

	results.addNestedResults(
	   "virtualServiceTransalateAddressEnabled",
	   new PrimitiveCompareResults(null, jdoGetvirtualServiceTransalateAddressEnabled_(obj)));

      } else if ( jdoGetvirtualServiceTransalateAddressEnabled_(obj)==null ) {

	results.addNestedResults(
	   "virtualServiceTransalateAddressEnabled",
	   new PrimitiveCompareResults(jdoGetvirtualServiceTransalateAddressEnabled_(this), null));

      } else if ( !jdoGetvirtualServiceTransalateAddressEnabled_(this).equals(
		     jdoGetvirtualServiceTransalateAddressEnabled_(obj)) ) {

         this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = virtualServiceTransalateAddressEnabled");
	 results.addNestedResults(
	   "virtualServiceTransalateAddressEnabled",
	   new PrimitiveCompareResults(jdoGetvirtualServiceTransalateAddressEnabled_(this), jdoGetvirtualServiceTransalateAddressEnabled_(obj)));
      }
   }

   if ( this.jdoGetrule_(this)!=null||jdoGetrule_(obj)!=null ) {

      if ( this.jdoGetrule_(this)==null ) {

	results.addNestedResults(
	   "rule",
	   new PrimitiveCompareResults(null, jdoGetrule_(obj)));

      } else if ( jdoGetrule_(obj)==null ) {

	results.addNestedResults(
	   "rule",
	   new PrimitiveCompareResults(jdoGetrule_(this), null));

      } else if ( !jdoGetrule_(this).equals(
		     jdoGetrule_(obj)) ) {

         this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = rule");
	 results.addNestedResults(
	   "rule",
	   new PrimitiveCompareResults(jdoGetrule_(this), jdoGetrule_(obj)));
      }
   }

   if ( this.jdoGetvirtualServiceTransalatePortEnabled_(this)!=null||
	jdoGetvirtualServiceTransalatePortEnabled_(obj)!=null ) {

      if ( this.jdoGetvirtualServiceTransalatePortEnabled_(this)==null ) {

	results.addNestedResults(
	   "virtualServiceTransalatePortEnabled",
	   new PrimitiveCompareResults(null, jdoGetvirtualServiceTransalatePortEnabled_(obj)));

      } else if ( jdoGetvirtualServiceTransalatePortEnabled_(obj)==null ) {

	results.addNestedResults(
	   "virtualServiceTransalatePortEnabled",
	   new PrimitiveCompareResults(jdoGetvirtualServiceTransalatePortEnabled_(this), null));

      } else if ( !jdoGetvirtualServiceTransalatePortEnabled_(this).equals(
		     jdoGetvirtualServiceTransalatePortEnabled_(obj)) ) {

         this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = virtualServiceTransalatePortEnabled");
	 results.addNestedResults(
	   "virtualServiceTransalatePortEnabled",
	   new PrimitiveCompareResults(jdoGetvirtualServiceTransalatePortEnabled_(this), jdoGetvirtualServiceTransalatePortEnabled_(obj)));
      }
   }

   if ( this.jdoGetpoolName_(this)!=null||jdoGetpoolName_(obj)!=null ) {

      if ( this.jdoGetpoolName_(this)==null ) {

	results.addNestedResults(
	   "poolName",
	   new PrimitiveCompareResults(null, jdoGetpoolName_(obj)));

      } else if ( jdoGetpoolName_(obj)==null ) {

	results.addNestedResults(
	   "poolName",
	   new PrimitiveCompareResults(jdoGetpoolName_(this), null));

      } else if ( !jdoGetpoolName_(this).equals(
		     jdoGetpoolName_(obj)) ) {

         this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = poolName");
	 results.addNestedResults(
	   "poolName",
	   new PrimitiveCompareResults(jdoGetpoolName_(this), jdoGetpoolName_(obj)));
      }
   }

   // The pool reference is handled as in compareJdo, except that the recursive call is
   // compareJdoForMerge.
   if ( this.jdoGetlastHopPool_(this)==null&&
	jdoGetlastHopPool_(obj)!=null ) {

      this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = lastHopPool");
      results.addNestedResults(
	 "lastHopPool",
	 new ObjectCompareResults(null, jdoGetlastHopPool_(obj)));

   } else if ( jdoGetlastHopPool_(this)!=null&&
	       jdoGetlastHopPool_(obj)==null ) {

      this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = lastHopPool");
      results.addNestedResults(
	 "lastHopPool",
	 new ObjectCompareResults(this.jdoGetlastHopPool_(this), null));

   } else if ( jdoGetlastHopPool_(this)!=null||
	       jdoGetlastHopPool_(obj)!=null ) {

      ObjectCompareResults r =
	 this.jdoGetlastHopPool_(this).compareJdoForMerge(
	    jdoGetlastHopPool_(obj), includeDynamic, includeDeep, refMap);

      if ( !r.isEmpty() ) results.addNestedResults(
	 "lastHopPool", r);
   }

   if ( this.jdoGetmayUseProxy_(this)!=null||jdoGetmayUseProxy_(obj)!=null ) {

      if ( this.jdoGetmayUseProxy_(this)==null ) {

	results.addNestedResults(
	   "mayUseProxy",
	   new PrimitiveCompareResults(null, jdoGetmayUseProxy_(obj)));

      } else if ( jdoGetmayUseProxy_(obj)==null ) {

	results.addNestedResults(
	   "mayUseProxy",
	   new PrimitiveCompareResults(jdoGetmayUseProxy_(this), null));

      } else if ( !jdoGetmayUseProxy_(this).equals(
		     jdoGetmayUseProxy_(obj)) ) {

         this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = mayUseProxy");
	 results.addNestedResults(
	   "mayUseProxy",
	   new PrimitiveCompareResults(jdoGetmayUseProxy_(this), jdoGetmayUseProxy_(obj)));
      }
   }

   if ( this.jdoGetvirtualServiceARPEnabled_(this)!=null||
	jdoGetvirtualServiceARPEnabled_(obj)!=null ) {

      if ( this.jdoGetvirtualServiceARPEnabled_(this)==null ) {

	results.addNestedResults(
	   "virtualServiceARPEnabled",
	   new PrimitiveCompareResults(null, jdoGetvirtualServiceARPEnabled_(obj)));

      } else if ( jdoGetvirtualServiceARPEnabled_(obj)==null ) {

	results.addNestedResults(
	   "virtualServiceARPEnabled",
	   new PrimitiveCompareResults(jdoGetvirtualServiceARPEnabled_(this), null));

      } else if ( !jdoGetvirtualServiceARPEnabled_(this).equals(
		     jdoGetvirtualServiceARPEnabled_(obj)) ) {

         this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = virtualServiceARPEnabled");
	 results.addNestedResults(
	   "virtualServiceARPEnabled",
	   new PrimitiveCompareResults(jdoGetvirtualServiceARPEnabled_(this), jdoGetvirtualServiceARPEnabled_(obj)));
      }
   }

   if ( this.jdoGetvirtualServiceMaxConn_(this)!=null||
	jdoGetvirtualServiceMaxConn_(obj)!=null ) {

      if ( this.jdoGetvirtualServiceMaxConn_(this)==null ) {

	results.addNestedResults(
	   "virtualServiceMaxConn",
	   new PrimitiveCompareResults(null, jdoGetvirtualServiceMaxConn_(obj)));

      } else if ( jdoGetvirtualServiceMaxConn_(obj)==null ) {

	results.addNestedResults(
	   "virtualServiceMaxConn",
	   new PrimitiveCompareResults(jdoGetvirtualServiceMaxConn_(this), null));

      } else if ( !jdoGetvirtualServiceMaxConn_(this).equals(
		     jdoGetvirtualServiceMaxConn_(obj)) ) {

         this.log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo - Diff = virtualServiceMaxConn");
	 results.addNestedResults(
	   "virtualServiceMaxConn",
	   new PrimitiveCompareResults(jdoGetvirtualServiceMaxConn_(this), jdoGetvirtualServiceMaxConn_(obj)));
      }
   }

   return results;
}


	/**
	 * Returns true if at least one versioned object exists for the same
	 * GUID as this JDO.
	 * @return true if the JDO exists
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// The JDOQL filter matches any record with this GUID and a version other than 0; a
		// non-null single result means at least one such record exists. The GUID is read with
		// jdoGetguid_, the inherited static accessor.
		final String filter = "guid_ == guidParam && version_ != 0";
		final String paramDecl = "java.lang.String guidParam";
		List paramList = new java.util.Vector();
		paramList.add(jdoGetguid_(this));
		PersistenceManager pm = ctx.getPersistenceManager();

		return runQuerySingle(filter, paramDecl, paramList,
			BigIPVirtualServiceJdo.class, pm, true) != null;
	}


  /**
   * StateManager metadata filled by the static initializer: the inherited field count and, for the
   * nine local fields, their names, types and flags, all in the order used by the index switches
   * below.
   */
  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Class objects cached by the static initializer, so each class name is resolved once and reused
   * wherever it recurs in the types array.
   */
  static Class virtualServiceJdoClass;
  static Class booleanClass;
  static Class bigIPRealServerGroupJdoClass;
  static Class stringClass;
  static Class integerClass;
  static Class bigIPVirtualServiceJdoClass;
  private static final long serialVersionUID = -4508956649622562037L;

  /**
   * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so it can be called
   * inside the static initializer's expressions.
   */
  static Class classForName(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  static
    {
      // Local field numbers start after the superclass's managed fields. With N inherited fields,
      // forwardingEnabled_ is absolute number N + 0 and virtualServiceTransalatePortEnabled_ is N
      // + 8.
      jdoInheritedFieldCount = VirtualServiceJdo.jdoGetManagedFieldCount();
      jdoPersistenceCapableSuperclass = virtualServiceJdoClass != null ? virtualServiceJdoClass : (virtualServiceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo"));
      // Names are listed alphabetically, and that order, not declaration order, defines the local
      // indexes 0 to 8 used by every switch and accessor. The types and flags arrays must stay
      // parallel to it.
      jdoFieldNames = new String[] { "forwardingEnabled_", "lastHopPool_", "mayUseProxy_", "poolName_", "rule_", "virtualServiceARPEnabled_", "virtualServiceMaxConn_", "virtualServiceTransalateAddressEnabled_", "virtualServiceTransalatePortEnabled_" };
      jdoFieldTypes = new Class[] { booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), bigIPRealServerGroupJdoClass != null ? bigIPRealServerGroupJdoClass : (bigIPRealServerGroupJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPRealServerGroupJdo")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")) };
      jdoFieldFlags = new byte[] { 21, 26, 21, 21, 21, 21, 21, 21, 21 };
      // Registers the class with JDOImplHelper, passing a no-argument instance that JDO uses to
      // call jdoNewInstance for new managed instances.
      JDOImplHelper.registerClass(bigIPVirtualServiceJdoClass != null ? bigIPVirtualServiceJdoClass : (bigIPVirtualServiceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVirtualServiceJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new BigIPVirtualServiceJdo());
    }

  /**
   * Creates an instance with jdoFlags 1 and the given StateManager attached; the second form also
   * copies the key fields from the object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm)
    {
      BigIPVirtualServiceJdo result = new BigIPVirtualServiceJdo();
      result.jdoFlags = 1;
      result.jdoStateManager = sm;
      return result;
    }
  public PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
      BigIPVirtualServiceJdo result = new BigIPVirtualServiceJdo();
      result.jdoFlags = 1;
      result.jdoStateManager = sm;
      result.jdoCopyKeyFieldsFromObjectId(obj);
      return result;
    }
  protected static int jdoGetManagedFieldCount()
    {
      // Nine local fields plus the superclass count; it must equal jdoInheritedFieldCount plus the
      // length of jdoFieldNames.
      return 9 + VirtualServiceJdo.jdoGetManagedFieldCount();
    }
  public void jdoReplaceField(int index)
    {
      // index arrives as an absolute field number. Subtracting the inherited count gives a local
      // index, and a negative result means the field belongs to a superclass. Example: with 20
      // inherited fields, index 23 becomes 3 and replaces poolName_, while index 5 goes to super.
      index -= jdoInheritedFieldCount;
      if (index < 0)
        {
          super.jdoReplaceField(index + jdoInheritedFieldCount);
          return;
        }
      switch (index)
        {
          case 0:
            // The StateManager is asked for the new value under the absolute number, so the
            // inherited count is added back for each call.
            this.forwardingEnabled_ = (java.lang.Boolean)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            break;
          case 1:
            this.lastHopPool_ = (com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPRealServerGroupJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            break;
          case 2:
            this.mayUseProxy_ = (java.lang.Boolean)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            break;
          case 3:
            this.poolName_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            break;
          case 4:
            this.rule_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            break;
          case 5:
            this.virtualServiceARPEnabled_ = (java.lang.Boolean)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            break;
          case 6:
            this.virtualServiceMaxConn_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            break;
          case 7:
            this.virtualServiceTransalateAddressEnabled_ = (java.lang.Boolean)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            break;
          case 8:
            this.virtualServiceTransalatePortEnabled_ = (java.lang.Boolean)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            break;
          default:
            // A local index above 8 has no field here and is rejected.
            throw new IllegalArgumentException();
        }
    }
  public void jdoReplaceFields(int[] fields)
    {
      // Each number in fields is handled on its own, so inherited and local fields may be mixed in
      // one array.
      for (int i = 0; i < fields.length; ++i)
        jdoReplaceField(fields[i]);
    }
  public void jdoProvideField(int index)
    {
      // Same index mapping as jdoReplaceField, but hands the current field value to the
      // StateManager. The two String fields use the String-specific calls.
      index -= jdoInheritedFieldCount;
      if (index < 0)
        {
          super.jdoProvideField(index + jdoInheritedFieldCount);
          return;
        }
      switch (index)
        {
          case 0:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.forwardingEnabled_);
            break;
          case 1:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastHopPool_);
            break;
          case 2:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.mayUseProxy_);
            break;
          case 3:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.poolName_);
            break;
          case 4:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.rule_);
            break;
          case 5:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.virtualServiceARPEnabled_);
            break;
          case 6:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.virtualServiceMaxConn_);
            break;
          case 7:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.virtualServiceTransalateAddressEnabled_);
            break;
          case 8:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.virtualServiceTransalatePortEnabled_);
            break;
          default:
            throw new IllegalArgumentException();
        }
    }
  public void jdoProvideFields(int[] fields)
    {
      for (int i = 0; i < fields.length; ++i)
        jdoProvideField(fields[i]);
    }
  protected void jdoCopyField(BigIPVirtualServiceJdo obj, int index)
    {
      // Copies the raw field value from obj without going through either StateManager.
      // jdoCopyFields checks first that both instances share one.
      index -= jdoInheritedFieldCount;
      if (index < 0)
        {
          super.jdoCopyField(obj, index + jdoInheritedFieldCount);
          return;
        }
      switch (index)
        {
          case 0:
            this.forwardingEnabled_ = obj.forwardingEnabled_;
            break;
          case 1:
            this.lastHopPool_ = obj.lastHopPool_;
            break;
          case 2:
            this.mayUseProxy_ = obj.mayUseProxy_;
            break;
          case 3:
            this.poolName_ = obj.poolName_;
            break;
          case 4:
            this.rule_ = obj.rule_;
            break;
          case 5:
            this.virtualServiceARPEnabled_ = obj.virtualServiceARPEnabled_;
            break;
          case 6:
            this.virtualServiceMaxConn_ = obj.virtualServiceMaxConn_;
            break;
          case 7:
            this.virtualServiceTransalateAddressEnabled_ = obj.virtualServiceTransalateAddressEnabled_;
            break;
          case 8:
            this.virtualServiceTransalatePortEnabled_ = obj.virtualServiceTransalatePortEnabled_;
            break;
          default:
            throw new IllegalArgumentException();
        }
    }
  public void jdoCopyFields(Object obj, int[] fields)
    {
      // Both instances must share the same StateManager and it must be non-null. Otherwise
      // IllegalArgumentException or IllegalStateException is thrown before any field is copied.
      if (((BigIPVirtualServiceJdo)obj).jdoStateManager != this.jdoStateManager)
        throw new IllegalArgumentException();
      if (this.jdoStateManager == null)
        throw new IllegalStateException();
      for (int i = 0; i < fields.length; ++i)
        jdoCopyField((BigIPVirtualServiceJdo)obj, fields[i]);
    }
  public static final java.lang.Boolean jdoGetforwardingEnabled_(BigIPVirtualServiceJdo jdo)
    {
      // A non-positive jdoFlags, or no StateManager, returns the field directly. Otherwise a
      // loaded field is returned as is, and an unloaded one is fetched from the StateManager. The
      // same pattern holds for every local field except lastHopPool_.
      if (jdo.jdoFlags <= 0)
        return jdo.forwardingEnabled_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.forwardingEnabled_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 0))
        return jdo.forwardingEnabled_;
      return (java.lang.Boolean)sm.getObjectField(jdo, jdoInheritedFieldCount + 0, jdo.forwardingEnabled_);
    }
  public static final void jdoSetforwardingEnabled_(BigIPVirtualServiceJdo jdo, java.lang.Boolean val)
    {
      // jdoFlags 0 or no StateManager writes the field directly. Otherwise the StateManager
      // receives the old and new values, which lets it track the change.
      if (jdo.jdoFlags == 0)
        {
          jdo.forwardingEnabled_ = val;
          return;
        }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        {
          jdo.forwardingEnabled_ = val;
          return;
        }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.forwardingEnabled_, val);
    }
  public static final BigIPRealServerGroupJdo jdoGetlastHopPool_(BigIPVirtualServiceJdo jdo)
    {
      // The reference field skips the jdoFlags check and goes to the StateManager whenever one is
      // attached and the field is not loaded.
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.lastHopPool_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 1))
        return jdo.lastHopPool_;
      return (BigIPRealServerGroupJdo)sm.getObjectField(jdo, jdoInheritedFieldCount + 1, jdo.lastHopPool_);
    }
  public static final void jdoSetlastHopPool_(BigIPVirtualServiceJdo jdo, BigIPRealServerGroupJdo val)
    {
      // Any attached StateManager handles the write, whatever jdoFlags holds.
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        {
          jdo.lastHopPool_ = val;
          return;
        }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.lastHopPool_, val);
    }
  public static final java.lang.Boolean jdoGetmayUseProxy_(BigIPVirtualServiceJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.mayUseProxy_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.mayUseProxy_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 2))
        return jdo.mayUseProxy_;
      return (java.lang.Boolean)sm.getObjectField(jdo, jdoInheritedFieldCount + 2, jdo.mayUseProxy_);
    }
  public static final void jdoSetmayUseProxy_(BigIPVirtualServiceJdo jdo, java.lang.Boolean val)
    {
      if (jdo.jdoFlags == 0)
        {
          jdo.mayUseProxy_ = val;
          return;
        }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        {
          jdo.mayUseProxy_ = val;
          return;
        }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.mayUseProxy_, val);
    }
  public static final String jdoGetpoolName_(BigIPVirtualServiceJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.poolName_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.poolName_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 3))
        return jdo.poolName_;
      // String fields use getStringField and setStringField instead of the object-field calls, at
      // local offset 3 here and 4 for rule_.
      return (String)sm.getStringField(jdo, jdoInheritedFieldCount + 3, jdo.poolName_);
    }
  public static final void jdoSetpoolName_(BigIPVirtualServiceJdo jdo, String val)
    {
      if (jdo.jdoFlags == 0)
        {
          jdo.poolName_ = val;
          return;
        }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        {
          jdo.poolName_ = val;
          return;
        }
      sm.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.poolName_, val);
    }
  public static final String jdoGetrule_(BigIPVirtualServiceJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.rule_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.rule_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 4))
        return jdo.rule_;
      return (String)sm.getStringField(jdo, jdoInheritedFieldCount + 4, jdo.rule_);
    }
  public static final void jdoSetrule_(BigIPVirtualServiceJdo jdo, String val)
    {
      if (jdo.jdoFlags == 0)
        {
          jdo.rule_ = val;
          return;
        }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        {
          jdo.rule_ = val;
          return;
        }
      sm.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.rule_, val);
    }
  public static final java.lang.Boolean jdoGetvirtualServiceARPEnabled_(BigIPVirtualServiceJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.virtualServiceARPEnabled_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.virtualServiceARPEnabled_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 5))
        return jdo.virtualServiceARPEnabled_;
      return (java.lang.Boolean)sm.getObjectField(jdo, jdoInheritedFieldCount + 5, jdo.virtualServiceARPEnabled_);
    }
  public static final void jdoSetvirtualServiceARPEnabled_(BigIPVirtualServiceJdo jdo, java.lang.Boolean val)
    {
      if (jdo.jdoFlags == 0)
        {
          jdo.virtualServiceARPEnabled_ = val;
          return;
        }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        {
          jdo.virtualServiceARPEnabled_ = val;
          return;
        }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.virtualServiceARPEnabled_, val);
    }
  public static final java.lang.Integer jdoGetvirtualServiceMaxConn_(BigIPVirtualServiceJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.virtualServiceMaxConn_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.virtualServiceMaxConn_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 6))
        return jdo.virtualServiceMaxConn_;
      // virtualServiceMaxConn_ sits at local offset 6, after the ARP flag, following the
      // alphabetical order of jdoFieldNames.
      return (java.lang.Integer)sm.getObjectField(jdo, jdoInheritedFieldCount + 6, jdo.virtualServiceMaxConn_);
    }
  public static final void jdoSetvirtualServiceMaxConn_(BigIPVirtualServiceJdo jdo, java.lang.Integer val)
    {
      if (jdo.jdoFlags == 0)
        {
          jdo.virtualServiceMaxConn_ = val;
          return;
        }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        {
          jdo.virtualServiceMaxConn_ = val;
          return;
        }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.virtualServiceMaxConn_, val);
    }
  public static final java.lang.Boolean jdoGetvirtualServiceTransalateAddressEnabled_(BigIPVirtualServiceJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.virtualServiceTransalateAddressEnabled_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.virtualServiceTransalateAddressEnabled_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 7))
        return jdo.virtualServiceTransalateAddressEnabled_;
      return (java.lang.Boolean)sm.getObjectField(jdo, jdoInheritedFieldCount + 7, jdo.virtualServiceTransalateAddressEnabled_);
    }
  public static final void jdoSetvirtualServiceTransalateAddressEnabled_(BigIPVirtualServiceJdo jdo, java.lang.Boolean val)
    {
      if (jdo.jdoFlags == 0)
        {
          jdo.virtualServiceTransalateAddressEnabled_ = val;
          return;
        }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        {
          jdo.virtualServiceTransalateAddressEnabled_ = val;
          return;
        }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 7, jdo.virtualServiceTransalateAddressEnabled_, val);
    }
  public static final java.lang.Boolean jdoGetvirtualServiceTransalatePortEnabled_(BigIPVirtualServiceJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.virtualServiceTransalatePortEnabled_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.virtualServiceTransalatePortEnabled_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 8))
        return jdo.virtualServiceTransalatePortEnabled_;
      return (java.lang.Boolean)sm.getObjectField(jdo, jdoInheritedFieldCount + 8, jdo.virtualServiceTransalatePortEnabled_);
    }
  public static final void jdoSetvirtualServiceTransalatePortEnabled_(BigIPVirtualServiceJdo jdo, java.lang.Boolean val)
    {
      if (jdo.jdoFlags == 0)
        {
          jdo.virtualServiceTransalatePortEnabled_ = val;
          return;
        }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        {
          jdo.virtualServiceTransalatePortEnabled_ = val;
          return;
        }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 8, jdo.virtualServiceTransalatePortEnabled_, val);
    }
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
    {
      // jdoPreSerialize runs before default serialization so that an attached StateManager can
      // make the fields available first; readObject needs no matching step.
      this.jdoPreSerialize();
      s.defaultWriteObject();
    }
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException
    {
      s.defaultReadObject();
    }
}
