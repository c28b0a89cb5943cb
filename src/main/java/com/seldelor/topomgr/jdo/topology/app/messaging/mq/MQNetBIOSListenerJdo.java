/*
 * Persists and reconciles MQ NetBIOS listener items in a JDO store, adding six optional attributes
 * to the inherited listener data: three counts, an adapter number, a local name and a link to a
 * NetBIOS protocol endpoint. persistJdo computes guids and may merge duplicate stored items. It
 * then creates a new instance, updates the matching one, or replaces a superclass instance, and
 * queues every write in a JdoUpdateMap that is applied at the end. Lookups check jdos already
 * queued in that map before the store, matching by guid or by name and queue manager. The
 * jdo-prefixed members route field access through an attached JDO StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.NetBIOSProtocolEndpointJdo;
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
 * Each instance serves both as the MQNetBIOSListener model interface and as a PersistenceCapable
 * object. The public getters, setters and has-methods implement the interface on top of the static
 * jdoGet and jdoSet accessors near the end, which do the storage-aware field access.
 */
public class MQNetBIOSListenerJdo extends MQListenerJdo
    implements javax.jdo.spi.PersistenceCapable, MQNetBIOSListener {
  
	/** The Logger. */
  private static Logger log_ = LogFactory.getLogger(
    com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.class);

  private static final long serialVersionUID = 6485738396857364585L;

  /**
   * The full name of the object class.
   */
  final static String OBJECT_CLASS_NAME =
    "com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener";

  /**
   * Boxed values where null means the attribute is unset. A null value makes the has-method return
   * false and the getter throw AttributeNotSetException. Every read and write in this class goes
   * through the static accessors rather than the field, so an attached state manager can load and
   * track the value.
   */
  public java.lang.Integer commandsNum_;
  public java.lang.Integer sessionsNum_;

  
  
  /**
   * Reference to the stored endpoint jdo. Unlike the boxed fields, its accessors consult the state
   * manager whenever one is attached, whatever jdoFlags holds.
   */
  public com.seldelor.topomgr.jdo.topology.net.NetBIOSProtocolEndpointJdo netbiosProtocolEndpoint_;
  public java.lang.Integer adapter_;

  
  
  public java.lang.Integer namesNum_;
  public java.lang.String localName_;

  /**
   * Returns the same string as OBJECT_CLASS_NAME. updateJdoByObj passes it as the class name when
   * it normalizes localName.
   */
  public String getClassName() {
    return "com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener";
  }

 /**
  * Constructor with a guid parameter.
  */
  public MQNetBIOSListenerJdo(
      Guid guid,
      TopologyActionContext ctx) {
    super();
    try {
      
      // With no guid supplied, a fresh unique id becomes the guid. The primary key combines the
      // guid with the context version, so one guid persisted under two versions gets two distinct
      // keys.
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
  setGuid(guid);
      }
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // The creator is the session user name only when a session exists and marks a regular user.
      // A missing session or any other user records "system".
      if (ctx.getSessionContext() != null &&
          ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // The last modifier starts equal to the creator, and the modification time is the system
      // clock at construction.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
   } catch (Exception ex) {
     // Failures are printed and logged but not rethrown, so the caller still gets an object. For
     // example, if the request context is null, every setter from runId onward is skipped and
     // those fields stay at their defaults.
     ex.printStackTrace();
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

 /**
  * Default constructor.
  */
  public MQNetBIOSListenerJdo() {
    // The no-argument form sets only the priority cache. jdoNewInstance and the class registration
    // below create instances this way, and the state manager or key copy fills in the rest.
    super();
    setAttrPrioCache();
  }
  
  /** The next three methods are for the commandsNum attribute,
    * of type int, optional.
    */
  public int getCommandsNum() throws AttributeNotSetException {
    // A null value raises AttributeNotSetException before intValue could throw a
    // NullPointerException. The other int getters follow the same pattern.
    if ((com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(this)) == null) throw new AttributeNotSetException();
    return (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(this)).intValue();
  }

  public void setCommandsNum(int commandsNum) {
    // The setter always stores a non-null box, so hasCommandsNum is true after any call. None of
    // these setters can return an int attribute to the unset state.
    com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoSetcommandsNum_(this, new Integer(commandsNum));
  }
  
  public boolean hasCommandsNum() {
    return (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(this)) != null;
  }


  /** The next three methods are for the sessionsNum attribute,
    * of type int, optional.
    */
  public int getSessionsNum() throws AttributeNotSetException {
    // Unset sessionsNum raises AttributeNotSetException, as with the other optional ints.
    if ((com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(this)) == null) throw new AttributeNotSetException();
    return (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(this)).intValue();
  }

  public void setSessionsNum(int sessionsNum) {
    com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoSetsessionsNum_(this, new Integer(sessionsNum));
  }
  
  public boolean hasSessionsNum() {
    return (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(this)) != null;
  }


  /** The next three methods are for the netbiosProtocolEndpoint attribute,
    * of type com.seldelor.topomgr.jdo.topology.net.NetBIOSProtocolEndpointJdo, optional.
    */
  public com.seldelor.platform.model.topology.net.NetBIOSProtocolEndpoint getNetbiosProtocolEndpoint() throws AttributeNotSetException {
    // Returns the stored endpoint jdo typed as the model interface; a null link means unset.
    if ((com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(this)) == null) throw new AttributeNotSetException();
    return (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(this));
  }

  public void setNetbiosProtocolEndpoint(com.seldelor.platform.model.topology.net.NetBIOSProtocolEndpoint netbiosProtocolEndpoint) {
    // The cast requires the argument to be a NetBIOSProtocolEndpointJdo; any other implementation
    // throws ClassCastException. A null argument passes the cast and clears the link.
    com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoSetnetbiosProtocolEndpoint_(this, (com.seldelor.topomgr.jdo.topology.net.NetBIOSProtocolEndpointJdo) netbiosProtocolEndpoint);
  }
  
  public boolean hasNetbiosProtocolEndpoint() {
    return (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(this)) != null;
  }


  /** The next three methods are for the adapter attribute,
    * of type int, optional.
    */
  public int getAdapter() throws AttributeNotSetException {
    // Unset adapter raises AttributeNotSetException instead of returning a default.
    if ((com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(this)) == null) throw new AttributeNotSetException();
    return (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(this)).intValue();
  }

  public void setAdapter(int adapter) {
    com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoSetadapter_(this, new Integer(adapter));
  }
  
  public boolean hasAdapter() {
    return (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(this)) != null;
  }


  /** The next three methods are for the namesNum attribute,
    * of type int, optional.
    */
  public int getNamesNum() throws AttributeNotSetException {
    // Unset namesNum raises AttributeNotSetException instead of returning a default.
    if ((com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(this)) == null) throw new AttributeNotSetException();
    return (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(this)).intValue();
  }

  public void setNamesNum(int namesNum) {
    com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoSetnamesNum_(this, new Integer(namesNum));
  }
  
  public boolean hasNamesNum() {
    return (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(this)) != null;
  }


  /** The next three methods are for the localName attribute,
    * of type java.lang.String, optional.
    */
  public java.lang.String getLocalName() throws AttributeNotSetException {
    if ((com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(this)) == null) throw new AttributeNotSetException();
    return (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(this));
  }

  public void setLocalName(java.lang.String localName) {
    // The value is stored exactly as given. This setter does not apply the purifyString and BiDi
    // steps that updateJdoByObj applies to incoming localName values.
    com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoSetlocalName_(this,  localName);
  }
  
  public boolean hasLocalName() {
    return (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(this)) != null;
  }


  
  /**
   * Delegates to the inherited query for this class in the context's version and passes
   * excludeSubclass through.
   */
  public static Collection getAll(TopologyActionContext ctx,
	boolean excludeSubclass) {
    PersistenceManager  pm = ctx.getPersistenceManager();
    return getAll(MQNetBIOSListenerJdo.class, ctx.getVersion(),
      excludeSubclass, pm);
  }

  
  /**
   * Same as getAll, but also filtered to the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
	boolean excludeSubclass) {
    PersistenceManager  pm = ctx.getPersistenceManager();
    return getAllWithRunId(MQNetBIOSListenerJdo.class, ctx.getVersion(),
      ctx.getRequestContext().getRunId(),
      excludeSubclass, pm);
  }

  /**
   * Delegates the inherited cleanup for this class in the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(MQNetBIOSListenerJdo.class, ctx.getVersion(), ctx);
  }
  
  /**
   * Starts from the superclass map and adds only the attributes that are set, keyed by camel-case
   * name with ints boxed. For example, a listener with only adapter 3 set adds just {"adapter"=3}.
   * Each getter is guarded by its has-method, so the catch blocks only log.
   */
  public Map getAllAttributes() {
    Map m = super.getAllAttributes();

    try {
      if (hasCommandsNum()) {
        m.put("commandsNum", new Integer(getCommandsNum()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasSessionsNum()) {
        m.put("sessionsNum", new Integer(getSessionsNum()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasNetbiosProtocolEndpoint()) {
        m.put("netbiosProtocolEndpoint", getNetbiosProtocolEndpoint());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasAdapter()) {
        m.put("adapter", new Integer(getAdapter()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasNamesNum()) {
        m.put("namesNum", new Integer(getNamesNum()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasLocalName()) {
        m.put("localName", getLocalName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }

  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");

    boolean disabled = false;



    return purifyString(name, 192);
  }

  /**
   * Joins the queue manager's display name and this listener's name as "qm:name". For example,
   * queue manager display "QM1" with name "LSN" gives "QM1:LSN". An unset or empty part is skipped
   * with an info log, so a missing queue manager with name "LSN" gives ":LSN", and a missing name
   * gives "QM1".
   */
  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule0() start");
    
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    
    disabled = false;
    if (hasQueueManager()) {
      str = "" + ((BaseJdo) getQueueManager()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute queueManager is disabled and not set");
    } else {
      // str comes from string concatenation, so it is never null at this point. An empty string is
      // what excludes a part.
      if ((disabled && disabledExist) || attrNotSet || str == null ||
          str.equals("")) {
        log_.debug("attribute queueManager not set or null value");
        log_.info(
          "unexpected error: cannot generate displayName");
      } else {
        name = name + str;
      }
    }
      
      
      
    // attrNotSet has to be cleared before the second attribute. Otherwise an unset queue manager
    // would also suppress the name.
    disabled = false;
    attrNotSet = false;
    if (hasName()) {
      str = "" + getName();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute name is disabled and not set");
    } else {
      if ((disabled && disabledExist) || attrNotSet || str == null ||
          str.equals("")) {
        log_.debug("attribute name not set or null value");
        log_.info(
          "unexpected error: cannot generate displayName");
      } else {
        name = name + ":" + str;
      }
    }
      
      
    return name;
  }

  public static MQNetBIOSListenerJdo persistJdo(MQNetBIOSListener obj,
      TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
  {
    // Entry point for a single object. It starts with an empty source-token map, so the
    // token-to-guid mappings collected during the run are not returned to the caller.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener, TopologyActionContext)");
    MQNetBIOSListenerJdo returnValue = null;
    returnValue = 
    persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener, TopologyActionContext)");
    return returnValue;
  }

  public static MQNetBIOSListenerJdo persistJdo(MQNetBIOSListener obj,
      Map stknGuidMap, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener, Map, TopologyActionContext)");
    // guidMap receives the list of GuidResults computed for the object and its dependencies in the
    // context's version. Everything that follows keys on it.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      guidMap =
        namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // Merging runs only when both reconciliation flags in props are on. Otherwise guidMap is
      // used exactly as computed.
      if (props.getReconciliationEnhancementsEnabled() &&
          props.getReconciliationMergeEnabled()) {
        // Zero or one master guid means there are no duplicate stored items to fold together, so
        // the whole merge block is skipped.
        List masterGuids = getGuidMasters(obj, guidMap);
        // Do comparison iff cis has matchto guids
        // no matchto guids if no cis found in persistent store
        if (masterGuids != null && masterGuids.size() > 1) {
          // Need to merge
          ArrayList masterJdos = new ArrayList();
          // Loads the jdo for each master guid in list order. A guid with no stored jdo adds a
          // null entry, which the merge loop skips.
          for (int i = 0; i < masterGuids.size(); ++i) {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }

          BaseJdo durableJdo =
            MergeUtility.determineDurableMasterJdo(masterJdos);
          // When no durable jdo can be chosen, nothing is merged and the guid list keeps its
          // order.
          if (durableJdo != null) {
          // Remove durable ci from our jdo list
          masterJdos.remove(durableJdo);
       
          // Moves the durable guid to the front of this object's guid list. For example, [A, B, C]
          // with durable B becomes [B, A, C], and a durable guid absent from the list is simply
          // prepended. The loop then merges A and C into B.
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          // change the properties of the guidresult object
          // the first element should be the guid of the
          // durable CI so that all the other cis "match" to it
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          for (int i = 0; i < masterJdos.size(); ++i) {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
            if (transientJdo != null) {
              // Merges are queued into the same updateMap as the attribute writes, so the single
              // updatePersistentStore call applies them together.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      
      // With guid aliasing on, the computed guids are correlated against the version before any
      // jdo lookup uses them.
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch (Throwable ex) {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // The core overload receives a fresh processed-object set and the shared updateMap. Creation,
    // morphing and all attribute writes for the whole object graph are therefore queued before
    // anything is written.
    MQNetBIOSListenerJdo jdo = persistJdo(obj, guidMap, ctx,
      new HashSet(), updateMap, stknGuidMap);

    // All queued changes reach the store here; up to this point the store has only been read.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // With aliasing on, the guid updates run on the JDBC connection taken from the Kodo
      // persistence manager. The finally block closes it, and a close failure is only logged so it
      // cannot replace the method's result.
      Connection conn = (Connection) (
        (KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
	try {
          conn.close();
        } catch (Exception ex) {
	  log_.error("Unexpected error", ex);
        }
      }
    }    
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener, Map, TopologyActionContext)");
    return jdo;
    
  }

  public static MQNetBIOSListenerJdo persistJdo(MQNetBIOSListener obj,
      List guidMap, TopologyActionContext ctx,
      Set processedObjs, JdoUpdateMap updateMap,
      Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
  {
    String attrPriosFromDb = null;

    
    ctx.getAuditLog();
    
    ctx.getPersistenceManager();

    // findJdo checks jdos queued in updateMap before the store. It throws MissingKeyException when
    // guidMap yields no top guid for the object.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {
      // A new jdo is created under the object's top guid.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.5",
          new Object[] { obj }));
        throw new MissingKeyException();
      }
      MQNetBIOSListenerJdo jdo =
        new MQNetBIOSListenerJdo(masterGuid, ctx);
      // check if we have a mapping of source tokens
      try {
        if (obj.hasSourceToken()) {
          // A source token maps to a single guid. Objects without a token instead collect their
          // guids in a Set stored under the "" key, so that one entry holds a Set while all the
          // others hold a Guid.
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          // if source token is unset, add an empty string
          if (stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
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
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new jdo is registered in updateMap before its attributes are applied. Lookups made
      // during the update, and the re-lookup at the end of this method, then find it by guid in
      // updateMap.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo +
          " to updateMap with GUID " + masterGuid);
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    } else {
      // The no-op update registers the stored jdo in updateMap. Later findJdo calls in this run
      // return this same instance instead of reloading it.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // grab attrPriosFromDb if provided.
      if (existingJdo != null) {
 	if (existingJdo.hasAttrPrios()) {
          // The stored attribute-priority string is passed down so that per-attribute
          // prioritization can compare the incoming source with the sources recorded for this
          // item.
          attrPriosFromDb = existingJdo.getAttrPrios();
          if (attrPriosFromDb != null) {
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
	}
      }
      // check if we have a mapping of source tokens
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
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

      /* add the update action if necessary */
      if (existingJdo.getDeleted()) {
        // A soft-deleted item that appears in incoming data is revived by queueing deleted=false.
        updateMap.add(existingJdo,
          new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      
      /* if the obj priority is less than the object in the database, need to
       * update the priority
       */
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        // A lower number wins. With request priority 2 and stored 5, the stored priority becomes
        // 2. With request 5 and stored 2, nothing is queued.
        updateMap.add(existingJdo,
          new JdoPrimitiveUpdate(existingJdo, "priority",
            new Integer(ctx.getRequestContext().getPriority())));
      }
      
      // There are three cases. If the stored jdo is this class or a subclass, it is updated in
      // place. If it is a superclass of this class, it is morphed. Any other class is only logged
      // and no update is queued.
      if (MQNetBIOSListenerJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // Found object, need to update it
        try {
          ((MQNetBIOSListenerJdo) existingJdo).
            updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          // The run id is refreshed only after the attributes update succeeds, and only when it
          // differs from the request's run id.
          updateMap.add(existingJdo,
            new JdoPrimitiveUpdate(existingJdo, "runId",
              new Long(ctx.getRequestContext().getRunId())));
        }
        
      } else if (existingJdo.getClass().isAssignableFrom(
          MQNetBIOSListenerJdo.class)) {
        // Object exists but as a super class
        // Need to morph it
        log_.debug("Need to morph - Object exists with super class " +
            existingJdo.getClass());
        MQNetBIOSListenerJdo jdo;
        try {
          // The replacement reuses the old guid and primary key. The old values are copied into it
          // first, so updateJdoByObj can then overwrite them attribute by attribute with the
          // incoming data.
          jdo = new MQNetBIOSListenerJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // If the old jdo's guid or key is unset, that is reported as MissingKeyException, and no
          // morph is queued.
          throw new MissingKeyException();
        }
        
        // Copy old object to new morphed object
        existingJdo.copyJdo(jdo, updateMap);
        // Delete/refresh old jdo
        morphJdo(existingJdo, jdo, updateMap);
        
        // Finally update it with current data
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        
      } else {
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.19",
            new Object[] { existingJdo.getGuid().toString(),
              "MQNetBIOSListenerJdo",
              existingJdo.getClass().getName() }));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);  
        }
      }
    }

    MQNetBIOSListenerJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The jdo is found again rather than taken from a local variable. Both the new jdo and the
      // existing one were put in updateMap under the top guid, so this lookup returns whichever
      // one applies.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (MQNetBIOSListenerJdo) bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        // A jdo of another class under this guid means the guid belongs to a different type. This
        // is reported as GuidExistsException instead of being returned.
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      } 
    }
    if (objToReturn == null || !(objToReturn instanceof MQNetBIOSListenerJdo)) {
      // On failure, findJdoTest repeats the match using the Test variants, which log each
      // mismatching key. The method then logs an error and returns null.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
        "Jdo.E.6",
        new Object[] { "MQNetBIOSListenerJdo" }));
    }
    return objToReturn;
  }

  public static MQNetBIOSListenerJdo persistJdo3(MQNetBIOSListener obj,
      TopologyActionContext ctx, Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener, TopologyActionContext, Map");
    MQNetBIOSListenerJdo returnValue = null;
    // Same as the two-argument persistJdo, but the caller's map collects the source-token to guid
    // mappings.
    returnValue =
      persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener, TopologyActionContext, Map");
    return returnValue;
  }
  
  public static BaseJdo getJdoByGuid(MQNetBIOSListener obj,
      TopologyActionContext ctx) {
    try {
      // An unset or null guid returns null without any store access. An AttributeNotSetException
      // from the model object is logged and also yields null.
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  public static BaseJdo getJdo(MQNetBIOSListener obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap;
    try {
      // Looks up only by master guid and ignores queued updates. A guid computation failure yields
      // null.
      guidMap =
        namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    // With no master guid but a top guid, the method returns null. With neither guid, it throws
    // MissingKeyException.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      Guid topGuid = getTopGuid(guidMap, obj);
      if (topGuid == null) {
        throw new MissingKeyException();
      }
      return null;
    }
    
    try {
      // Any store failure during the guid lookup is logged and returns null rather than
      // propagating.
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  public static BaseJdo findJdo(MQNetBIOSListener obj,
      List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {

    // A missing top guid means the object has no identity, so the lookup stops with
    // MissingKeyException before scanning anything.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString(
        "Jdo.E.5",
        new Object[] { obj }));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // First scans jdos already queued in updateMap for one whose guid equals the top guid. This
    // finds objects created earlier in the same run before they are written. A queued jdo with an
    // unset guid is logged and skipped.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj +
              " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // Only then does it look in the store, and only by master guid. With no master guid, the
    // object is treated as new.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  public static BaseJdo findJdo(MQNetBIOSListener obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    // Try to find the exact class first. If not found, try the superclass
    boolean missingKey = false;
    // Tries a key match on this class first, then the superclass lookup. MissingKeyException
    // propagates only when both lookups lack keys. If only the superclass lacks keys, null is
    // returned. A null from the specific lookup falls through to the superclass.
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    try {
      return MQListenerJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException(OBJECT_CLASS_NAME);
      }
      return null;
    }
  }
    
  public static BaseJdo findSpecificJdo(MQNetBIOSListener obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {    
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
  
      // Resolves the name and queue manager keys once, before scanning. Each queued jdo of this
      // class is then compared with sameJdo, and getJdo's guid lookup is the fallback.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        if (j instanceof MQNetBIOSListenerJdo) {
          if (((MQNetBIOSListenerJdo) j).sameJdo(obj, objKeys, ctx,
              updateMap)) {
            return j;
          }
        }
      }
  
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
    } finally {
      // The key map is cleared in finally, so this happens whether a match was returned or an
      // exception escaped.
      if (objKeys != null) {
        objKeys.clear();
	objKeys = null;
      }
    }
  }

  public static BaseJdo findJdoTest(MQNetBIOSListener obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    // This is the diagnostic counterpart of findJdo. Unlike findJdo, a MissingKeyException from
    // the specific lookup propagates instead of falling through to the superclass.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    return MQListenerJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(MQNetBIOSListener obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    Set updatedJdos = updateMap.getJdos();

    // Scans queued jdos that implement MQNetBIOSListener, using sameJdoTest so each mismatch is
    // logged, and falls back to getJdo.
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof MQNetBIOSListener) {
        if (((MQNetBIOSListenerJdo) j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }

  public boolean sameJdo(MQNetBIOSListener obj, Map objKeys,
      TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Both keys must be present in objKeys and both must match: name with stringCompare, queue
    // manager jdo with jdoCompare. The values on this jdo are read through findLatestValue with
    // updateMap. A missing key, such as a queue manager that could not be resolved, makes the
    // result false.
    boolean notSame = false;

      if (!(notSame)) {
        if (objKeys.get("name") != null) {
          String objVal = (String) objKeys.get("name");
          String jdoVal = (String) findLatestValue(this, "name", 
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQListenerJdo.jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
          }
        } else {
          notSame =true;
        }
      }
      
      if (!(notSame)) {
        if (objKeys.get("queueManager") != null) {
          BaseJdo objVal = (BaseJdo) objKeys.get("queueManager");
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "queueManager", 
            MQListenerJdo.jdoGetqueueManager_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
          }
        } else {
          notSame =true;
        }
      }
      
    if (!notSame) {
      return true;
    }
    return false;
  }

  public boolean sameJdoTest(MQNetBIOSListener obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    // Unlike sameJdo, an attribute the incoming object leaves unset is not a mismatch. For
    // example, an object with a name but no queue manager matches on name alone. Each mismatch, or
    // an attribute that cannot be read, is logged with a stack trace and makes the result false.
    boolean notSame = false;

    if (!(notSame)) {
      try {
        if (obj.hasName()) {
          // The incoming name goes through the same purifyString call that getJdoKeys uses, so
          // both matchers compare the same form.
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String) findLatestValue(this, "name",
            MQListenerJdo.jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener",
              jdoVal, objVal }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener",
          "name" }), new Exception());
        notSame = true;
      }
    }

    try {
      if (!(notSame)) {
        if (obj.hasQueueManager()) {
            
          // The incoming queue manager is resolved to its jdo first, so the comparison is between
          // jdos and not model objects.
          BaseJdo objVal =
            MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "queueManager",
            MQListenerJdo.jdoGetqueueManager_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener",
              jdoVal, objVal }), new Exception());
          }
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
        "Jdo.E.9",
        new Object[] {
        "com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener",
        "queueManager" }), new Exception());
      notSame = true;
    }

      
    if (!notSame) {
      return true;
    }
    return false;
  }

  public static Map getJdoKeys(MQNetBIOSListener obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Builds the match keys for sameJdo. The name is passed through purifyString with 192, and the
    // queue manager is resolved through MQQueueManagerJdo.findJdo. When resolution fails, the
    // error is logged and the key is left out, which makes sameJdo return false.
    Map keys = new HashMap(13);
    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
        "Jdo.E.9",
        new Object[] {
        "com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener",
        "name" }), new Exception());
    }

    try {
      if (obj.hasQueueManager()) {
        keys.put("queueManager", MQQueueManagerJdo.findJdo(
          obj.getQueueManager(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
        "Jdo.E.9",
        new Object[] {
        "com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener",
        "queueManager" }), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
      
    return keys;
  }
  
  public boolean similarJdo(MQNetBIOSListenerJdo obj) {
    // Compares only the raw stored fields of two jdos and ignores queued updates. Both names must
    // be non-null and equal, and both queue managers must be non-null and similar by their own
    // similarJdo. A null argument or any null field gives false.
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;

    if (!(notSimilar)) {
      if (MQListenerJdo.jdoGetname_(this) != null &&
          MQListenerJdo.jdoGetname_(obj) != null) {
        if (!MQListenerJdo.jdoGetname_(this).equals(
          MQListenerJdo.jdoGetname_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
      
    if (!(notSimilar)) {    
      if (MQListenerJdo.jdoGetqueueManager_(this) != null &&
          MQListenerJdo.jdoGetqueueManager_(obj) != null) {
        if (!MQListenerJdo.jdoGetqueueManager_(this).similarJdo(
          MQListenerJdo.jdoGetqueueManager_(obj))) { 
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
      
    if (!notSimilar) {
      return true;
    }
    return false;
  }



  public void updateJdoByObj(MQNetBIOSListener obj,
      List guidMap, TopologyActionContext ctx,
      Set processedObjs, JdoUpdateMap updateMap,
      Map stknGuidMap, String attrPriosFromDb) 
      throws MissingKeyException, GuidExistsException {


    // attrsThatWereSet and classNames belong to the shared updateMap and accumulate across every
    // object processed in the run.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // Appends this model class name to the shared list that every checkPrioritization call below
    // receives.
    classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener");

    Guid mssGuid = ctx.getMssGuid();
    // The id stays -99999 when apc_ is null. In that case prioritization is skipped entirely,
    // every set attribute is written, and -99999 is what attrsThatWereSet records.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already in processedObjs is not processed again; by this point its class name has
    // already been appended above.
    if (processedObjs.contains(obj)) {
      return;
    }

    try {

      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      // The resolution order is as follows. A format already stored on this jdo wins. Otherwise,
      // bidiFlag 2 takes the incoming object's own format and flag 1 tries automatic detection.
      // Flags 3 and 4 turn transformation off. Any other flag value, or no flag, falls through to
      // the request context below.
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
          endLookup = true;
          if (bidiFormat == null) { // no point if we already have one
            if (obj.hasBidiFormat()) {
              bidiFormat = obj.getBidiFormat();
            }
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
      if (!endLookup) {	  
        // Without a deciding flag, the request's format is used only when this jdo has none. When
        // the request has no format, transformation is turned off even if this jdo holds one.
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) { // not set in request context either
          bidiTransform = false;
        } else if (bidiFormat == null) { // not set in existing CI yet
          bidiFormat = ctxBidiFormat;
        }
      }

      // only Strings are checked here, bidi formats of non String attributes are
      // not checked for correct format patterns...
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        // The resolved format is written back onto the incoming model object. A missing format, or
        // one that fails verification, is cleared to null on that object.
        obj.setBidiFormat(bidiFormat);
      } else {	      
        obj.setBidiFormat(null);
      }

  String tmp;
  Integer tmpInt;
  boolean shouldWrite;

  log_.debug("Prioritization: updateJdoByObj calling super update.");

      // The superclass applies the inherited attributes first, with the same guidMap, updateMap
      // and priority string, before this class queues its own six.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                      stknGuidMap, attrPriosFromDb);

      

  /* commandsNum */
  try {
    if (obj.hasCommandsNum()) {

      // shouldWrite defaults to true, so without apc_ every attribute the object sets is queued.
      // With apc_, the incoming data source must pass checkPrioritization for this attribute
      // against the sources recorded in the database.
      shouldWrite = true;
      if (apc_ != null) {
        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "commandsNum");
      }
      if (shouldWrite) {
        updateMap.add(this,
                      new JdoPrimitiveUpdate(this, "commandsNum", new Integer(obj.getCommandsNum())));
        // Keys are stored in lower case. For example, commandsNum is recorded as "commandsnum",
        // mapped to the incoming data source id.
        tmp = "commandsNum";
        tmp = tmp.toLowerCase();
        tmpInt = new Integer(incomingDataSourceId);
        attrsThatWereSet.put(tmp, tmpInt);
      }
      
    }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  /* sessionsNum */
  try {
    if (obj.hasSessionsNum()) {

      shouldWrite = true;
      if (apc_ != null) {
        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sessionsNum");
      }
      if (shouldWrite) {
        updateMap.add(this,
                      new JdoPrimitiveUpdate(this, "sessionsNum", new Integer(obj.getSessionsNum())));
        tmp = "sessionsNum";
        tmp = tmp.toLowerCase();
        tmpInt = new Integer(incomingDataSourceId);
        attrsThatWereSet.put(tmp, tmpInt);
      }
      
    }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  /* netbiosProtocolEndpoint */
  try {
    if (obj.hasNetbiosProtocolEndpoint()) {
      BaseJdo bj = null;
      try {
        // The endpoint is persisted through persistOther with the same guidMap, processed set and
        // updateMap before the priority check. It is therefore stored even when the link itself is
        // not written. GuidExistsException is logged and rethrown.
        bj = (NetBIOSProtocolEndpointJdo)
          com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.persistOther(
          obj.getNetbiosProtocolEndpoint(), guidMap,
          ctx, processedObjs, updateMap, stknGuidMap);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }

      shouldWrite = true;
      if (apc_ != null) {
        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "netbiosProtocolEndpoint");
      }
      if (shouldWrite) {
	      // The link is queued as an object update tagged with the BindsTo relation class, not as
	      // a primitive update.
	      updateMap.add(this,
		      new JdoObjectUpdate(this, "netbiosProtocolEndpoint", bj,
			      false, com.seldelor.platform.model.topology.relation.BindsTo.class, false));
        tmp = "netbiosProtocolEndpoint";
        tmp = tmp.toLowerCase();
        tmpInt = new Integer(incomingDataSourceId);
        attrsThatWereSet.put(tmp, tmpInt);
      }
      
    }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  /* adapter */
  try {
    if (obj.hasAdapter()) {

      shouldWrite = true;
      if (apc_ != null) {
        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adapter");
      }
      if (shouldWrite) {
        updateMap.add(this,
                      new JdoPrimitiveUpdate(this, "adapter", new Integer(obj.getAdapter())));
        tmp = "adapter";
        tmp = tmp.toLowerCase();
        tmpInt = new Integer(incomingDataSourceId);
        attrsThatWereSet.put(tmp, tmpInt);
      }
      
    }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  /* namesNum */
  try {
    if (obj.hasNamesNum()) {

      shouldWrite = true;
      if (apc_ != null) {
        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "namesNum");
      }
      if (shouldWrite) {
        updateMap.add(this,
                      new JdoPrimitiveUpdate(this, "namesNum", new Integer(obj.getNamesNum())));
        tmp = "namesNum";
        tmp = tmp.toLowerCase();
        tmpInt = new Integer(incomingDataSourceId);
        attrsThatWereSet.put(tmp, tmpInt);
      }
      
    }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  /* localName */
  try {
    if (obj.hasLocalName()) {
      // The stored value is purifyString of the input with 192. It is then BiDi-normalized using
      // this class name and the resolved format whenever bidiTransform is still on, so it can
      // differ from what the caller sent.
      String strVal = purifyString(obj.getLocalName(), 192);
      if (bidiTransform) {
        log_.debug("BiDi Transf of localName");
	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "localName", getClassName(), bidiFormat);
      }

      shouldWrite = true;
      if (apc_ != null) {
        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "localName");
      }
      if (shouldWrite) {
        updateMap.add(this,
                      new JdoPrimitiveUpdate(this, "localName", strVal ));
        tmp = "localName";
        tmp = tmp.toLowerCase();
        tmpInt = new Integer(incomingDataSourceId);
        attrsThatWereSet.put(tmp, tmpInt);
      }
      
    }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }


 
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // Key and guid conflicts propagate unchanged. Any other exception, such as a runtime failure
      // in BiDi handling, becomes a MissingKeyException, so callers only ever see the two declared
      // types.
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException) ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException) ex;
      } else {        
        throw new MissingKeyException(
          TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // Runs the inherited copy first. Then each of this class's fields that is non-null here is
    // copied directly onto the target through the jdoSet accessors. Null source fields leave the
    // target's values untouched.
    super.copyJdo(copyToJdo, updateMap);
    
    // A target of another class receives only the inherited part, with an error logged.
    if (!(copyToJdo instanceof MQNetBIOSListenerJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    MQNetBIOSListenerJdo jdo = (MQNetBIOSListenerJdo) copyToJdo;

    try {
      if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(this) != null) {
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoSetcommandsNum_(jdo, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(this));
      }

      if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(this) != null) {
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoSetsessionsNum_(jdo, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(this));
      }

      if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(this) != null) {
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoSetnetbiosProtocolEndpoint_(jdo, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(this));
      }

      if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(this) != null) {
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoSetadapter_(jdo, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(this));
      }

      if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(this) != null) {
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoSetnamesNum_(jdo, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(this));
      }

      if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(this) != null) {
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoSetlocalName_(jdo, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(this));
      }
      

    } catch (Exception ex) {
      // An exception partway through is logged and stops the copy, so the fields after the failing
      // one are not copied.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }
  
  
  public void removeJdoRefs(TopologyActionContext ctx) {
    // All four reference-cleanup methods delegate directly. The endpoint link gets no separate
    // handling at this level.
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

  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring ignores the context and only calls undelete on this instance.
    this.undelete();
  }  


  public ObjectCompareResults compareJdo(BaseJdo o,
      boolean includeDynamic, boolean includeDeep) {
    // Each top-level comparison starts with a fresh pair map, which is shared by every nested
    // comparison below it.
    return compareJdo(o, includeDynamic, includeDeep,
      new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareJdo(BaseJdo o,
      boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    // A pair already recorded in refMap returns a fresh result for just the two objects, and
    // nothing nested is added. This stops recursion through reference cycles.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results =
      super.compareJdo(o, includeDynamic, includeDeep, refMap);
    MQNetBIOSListenerJdo obj;

    try {
      // When the other jdo is not this class, only the superclass differences are returned.
      obj = (MQNetBIOSListenerJdo) o;
    } catch (Exception ex) {
      return results;
    }
    // Each of the four ints and the local name follow one rule. Two nulls or two equal values add
    // nothing. A one-sided value adds an entry with null on the missing side, for example
    // commandsNum 4 against unset gives (4, null). Unequal values add (this, other).
    if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(this) != null ||
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(obj) != null) {
      if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(this) == null) {
        results.addNestedResults("commandsNum",
          new PrimitiveCompareResults(
            null, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(obj)));
      } else if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(obj) == null){
        results.addNestedResults("commandsNum",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(this), null));
      } else if (!com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(this).equals(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(obj))) {
        log_.debug(
          "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo - Diff = commandsNum");
        results.addNestedResults("commandsNum",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(this), com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(obj)));
      }
    }
    
    
    
    if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(this) != null ||
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(obj) != null) {
      if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(this) == null) {
        results.addNestedResults("sessionsNum",
          new PrimitiveCompareResults(
            null, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(obj)));
      } else if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(obj) == null){
        results.addNestedResults("sessionsNum",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(this), null));
      } else if (!com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(this).equals(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(obj))) {
        log_.debug(
          "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo - Diff = sessionsNum");
        results.addNestedResults("sessionsNum",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(this), com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(obj)));
      }
    }
    
    

    
    
    // A link present on only one side is recorded as an object result with null on the other side.
    // When both are present, the endpoints are compared recursively with the same refMap, and the
    // nested result is added only if it is not empty. Two null links add nothing.
    if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(this) == null &&
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(obj) != null) {
      log_.debug(
        "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo - Diff = netbiosProtocolEndpoint");
      results.addNestedResults("netbiosProtocolEndpoint",
        new ObjectCompareResults(
          null, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(obj)));
    } else if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(this) != null &&
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(obj) == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo - Diff = netbiosProtocolEndpoint");
      results.addNestedResults("netbiosProtocolEndpoint",
        new ObjectCompareResults(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(this), null));
    } else if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(this) != null ||
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(obj) != null) {
      ObjectCompareResults r = com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(this).compareJdo(
          com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(obj), includeDynamic, includeDeep, refMap);
      
      if (!r.isEmpty()) {
        results.addNestedResults("netbiosProtocolEndpoint", r);
      }
    }
        
    
    
    if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(this) != null ||
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(obj) != null) {
      if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(this) == null) {
        results.addNestedResults("adapter",
          new PrimitiveCompareResults(
            null, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(obj)));
      } else if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(obj) == null){
        results.addNestedResults("adapter",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(this), null));
      } else if (!com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(this).equals(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(obj))) {
        log_.debug(
          "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo - Diff = adapter");
        results.addNestedResults("adapter",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(this), com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(obj)));
      }
    }
    
    
    
    if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(this) != null ||
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(obj) != null) {
      if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(this) == null) {
        results.addNestedResults("namesNum",
          new PrimitiveCompareResults(
            null, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(obj)));
      } else if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(obj) == null){
        results.addNestedResults("namesNum",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(this), null));
      } else if (!com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(this).equals(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(obj))) {
        log_.debug(
          "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo - Diff = namesNum");
        results.addNestedResults("namesNum",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(this), com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(obj)));
      }
    }
    
    

    
    
    if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(this) != null ||
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(obj) != null) {
      if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(this) == null) {
        results.addNestedResults("localName",
          new PrimitiveCompareResults(
            null, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(obj)));
      } else if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(obj) == null){
        results.addNestedResults("localName",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(this), null));
      } else if (!com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(this).equals(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(obj))) {
        log_.debug(
          "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo - Diff = localName");
        results.addNestedResults("localName",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(this), com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(obj)));
      }
    }
    

    
    
    return results;
  }
  
  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
      boolean includeDynamic, boolean includeDeep) {
    // The merge variant starts with its own fresh pair map.
    return compareJdoForMerge(o, includeDynamic, includeDeep,
      new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
      boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    // Same field rules as compareJdo. The only difference is that the superclass call and the
    // nested endpoint comparison use the merge variants.
    ObjectCompareResults results =
      super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    MQNetBIOSListenerJdo obj;

    try {
      obj = (MQNetBIOSListenerJdo) o;
    } catch (Exception ex) {
      return results;
    }
    if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(this) != null ||
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(obj) != null) {
      if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(this) == null) {
        results.addNestedResults("commandsNum",
          new PrimitiveCompareResults(
            null, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(obj)));
      } else if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(obj) == null){
        results.addNestedResults("commandsNum",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(this), null));
      } else if (!com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(this).equals(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(obj))) {
        log_.debug(
          "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo - Diff = commandsNum");
        results.addNestedResults("commandsNum",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(this), com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetcommandsNum_(obj)));
      }
    }
    
    
    
    if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(this) != null ||
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(obj) != null) {
      if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(this) == null) {
        results.addNestedResults("sessionsNum",
          new PrimitiveCompareResults(
            null, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(obj)));
      } else if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(obj) == null){
        results.addNestedResults("sessionsNum",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(this), null));
      } else if (!com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(this).equals(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(obj))) {
        log_.debug(
          "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo - Diff = sessionsNum");
        results.addNestedResults("sessionsNum",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(this), com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetsessionsNum_(obj)));
      }
    }
    
    

    
    
    if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(this) == null &&
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(obj) != null) {
      log_.debug(
        "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo - Diff = netbiosProtocolEndpoint");
      results.addNestedResults("netbiosProtocolEndpoint",
        new ObjectCompareResults(
          null, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(obj)));
    } else if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(this) != null &&
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(obj) == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo - Diff = netbiosProtocolEndpoint");
      results.addNestedResults("netbiosProtocolEndpoint",
        new ObjectCompareResults(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(this), null));
    } else if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(this) != null ||
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(obj) != null) {
      ObjectCompareResults r = com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(this).compareJdoForMerge(
          com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnetbiosProtocolEndpoint_(obj), includeDynamic, includeDeep, refMap);
      
      if (!r.isEmpty()) {
        results.addNestedResults("netbiosProtocolEndpoint", r);
      }
    }
        
    
    
    if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(this) != null ||
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(obj) != null) {
      if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(this) == null) {
        results.addNestedResults("adapter",
          new PrimitiveCompareResults(
            null, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(obj)));
      } else if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(obj) == null){
        results.addNestedResults("adapter",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(this), null));
      } else if (!com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(this).equals(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(obj))) {
        log_.debug(
          "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo - Diff = adapter");
        results.addNestedResults("adapter",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(this), com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetadapter_(obj)));
      }
    }
    
    
    
    if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(this) != null ||
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(obj) != null) {
      if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(this) == null) {
        results.addNestedResults("namesNum",
          new PrimitiveCompareResults(
            null, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(obj)));
      } else if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(obj) == null){
        results.addNestedResults("namesNum",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(this), null));
      } else if (!com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(this).equals(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(obj))) {
        log_.debug(
          "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo - Diff = namesNum");
        results.addNestedResults("namesNum",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(this), com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetnamesNum_(obj)));
      }
    }
    
    

    
    
    if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(this) != null ||
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(obj) != null) {
      if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(this) == null) {
        results.addNestedResults("localName",
          new PrimitiveCompareResults(
            null, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(obj)));
      } else if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(obj) == null){
        results.addNestedResults("localName",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(this), null));
      } else if (!com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(this).equals(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(obj))) {
        log_.debug(
          "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo - Diff = localName");
        results.addNestedResults("localName",
          new PrimitiveCompareResults(
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(this), com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo.jdoGetlocalName_(obj)));
      }
    }
    

    
    
    return results;
  }

  public boolean versionedJdoExists(TopologyActionContext ctx) {
    String filter;
    String paramDecl;
    List paramList;
    // JDOQL filter with one declared parameter bound to this jdo's guid. Versions equal to 0 are
    // excluded, so the result is true only when an instance of this class with the same guid
    // exists under a nonzero version.
    filter = "guid_ == guidParam && version_ != 0";
    paramDecl = "java.lang.String guidParam";
    paramList = new Vector();
    paramList.add(MQListenerJdo.jdoGetguid_(this));
    return (runQuerySingle(filter, paramDecl, paramList,
      MQNetBIOSListenerJdo.class, ctx.getPersistenceManager(), true) != null);
  }

  /**
   * Class objects are looked up on first use and cached here by the field-type initializers and
   * the registration below.
   */
  static Class mqListenerJdoClass;
  static Class integerClass;
  static Class stringClass;
  static Class netBIOSProtocolEndpointJdoClass;
  static Class mqNetBIOSListenerJdoClass;

  

  static Class classForName(String className) {
    try {
      // A missing class is turned into NoClassDefFoundError, so it fails class initialization
      // instead of surfacing as a checked exception.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
    // The new instance gets the given state manager and jdoFlags 1. Because the flags are positive
    // and nonzero, the accessors send reads and writes through the state manager until the flags
    // change. The key fields are then copied from the object id.
    MQNetBIOSListenerJdo jdo = new MQNetBIOSListenerJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(o);
    return jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    // Same as the overload above but without copying key fields from an object id.
    MQNetBIOSListenerJdo jdo = new MQNetBIOSListenerJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  protected static int jdoGetManagedFieldCount() {
    // Adds this class's six fields to the superclass count. For example, if MQListenerJdo reports
    // 20, this class reports 26 and its own fields are numbered 20 to 25.
    return 6 + MQListenerJdo.jdoGetManagedFieldCount();
  }

  
  public void jdoReplaceField(int param) {
    // Absolute field numbers are turned into local offsets. With 20 inherited fields, param 22
    // becomes offset 2 and replaces localName_, and param 19 goes to the superclass. Offsets above
    // 5 throw IllegalArgumentException.
    int i = param - MQNetBIOSListenerJdo.jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoReplaceField(param);
      return;
    }
    switch(i) {
      case 0:
        this.adapter_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, param); return;
      case 1:
        this.commandsNum_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, param); return;
      case 2:
        this.localName_ = (java.lang.String) jdoStateManager.replacingStringField(this, param); return;
      case 3:
        this.namesNum_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, param); return;
      case 4:
        this.netbiosProtocolEndpoint_ = (com.seldelor.topomgr.jdo.topology.net.NetBIOSProtocolEndpointJdo) jdoStateManager.replacingObjectField(this, param); return;
      case 5:
        this.sessionsNum_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, param); return;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] param) {
    // Fields are replaced one at a time in the order of the array.
    int i = 0;
    while (i < param.length) {
      jdoReplaceField(param[i++]);
    }
  }

  public void jdoProvideField(int param) {
    // The reverse of jdoReplaceField. The current raw value of the numbered field is handed to the
    // state manager, using the same offset mapping.
    int i = param - MQNetBIOSListenerJdo.jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoProvideField(param);
      return;
    }
    switch(i) {
      case 0:
        jdoStateManager.providedObjectField(this, param, this.adapter_); return;
      case 1:
        jdoStateManager.providedObjectField(this, param, this.commandsNum_); return;
      case 2:
        jdoStateManager.providedStringField(this, param, this.localName_); return;
      case 3:
        jdoStateManager.providedObjectField(this, param, this.namesNum_); return;
      case 4:
        jdoStateManager.providedObjectField(this, param, this.netbiosProtocolEndpoint_); return;
      case 5:
        jdoStateManager.providedObjectField(this, param, this.sessionsNum_); return;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] param) {
    int i = 0;
    while (i < param.length) {
      jdoProvideField(param[i++]);
    }
  }

  protected void jdoCopyField(MQNetBIOSListenerJdo o, int param) {
    // Copies raw field references from o without involving the state manager. The endpoint
    // reference is shared with o, not duplicated.
    int i = param - MQNetBIOSListenerJdo.jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoCopyField(o, param);
      return;
    }
    switch(i) {
      case 0:
        this.adapter_ = o.adapter_; return;
      case 1:
        this.commandsNum_ = o.commandsNum_; return;
      case 2:
        this.localName_ = o.localName_; return;
      case 3:
        this.namesNum_ = o.namesNum_; return;
      case 4:
        this.netbiosProtocolEndpoint_ = o.netbiosProtocolEndpoint_; return;
      case 5:
        this.sessionsNum_ = o.sessionsNum_; return;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object jdo, int[] param) {
    MQNetBIOSListenerJdo o = (MQNetBIOSListenerJdo) jdo;
    // Both instances must share the same state manager, and it must be non-null. A mismatch throws
    // IllegalArgumentException. If both are null, the first check passes and IllegalStateException
    // follows.
    if (o.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }
    int i = 0;
    while (i < param.length) {
      jdoCopyField(o, param[i++]);
    }
  }

  
  /**
   * Captured once at class initialization. Every own-field number in this class is this count plus
   * a fixed offset.
   */
  private static int jdoInheritedFieldCount = MQListenerJdo.jdoGetManagedFieldCount();
  /**
   * The alphabetical order of this array fixes the offsets used in each switch and accessor:
   * adapter_ 0, commandsNum_ 1, localName_ 2, namesNum_ 3, netbiosProtocolEndpoint_ 4,
   * sessionsNum_ 5. Adding or renaming a field means changing all of them together.
   */
  private static String[] jdoFieldNames = new String[] {"adapter_", "commandsNum_", "localName_", "namesNum_", "netbiosProtocolEndpoint_", "sessionsNum_"};
  /**
   * Entry i gives the type of field i in jdoFieldNames. The cached Class fields mean each type is
   * looked up only once.
   */
  private static Class[] jdoFieldTypes = new Class[] {integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), netBIOSProtocolEndpointJdoClass != null ? netBIOSProtocolEndpointJdoClass : (netBIOSProtocolEndpointJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.NetBIOSProtocolEndpointJdo")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))};
  /**
   * Holds one flag byte per field, in the same order as jdoFieldNames.
   */
  private static byte[] jdoFieldFlags = new byte[] {21, 21, 21, 21, 26, 21};
  /**
   * Names MQListenerJdo as the persistence-capable parent for the registration below.
   */
  private static Class jdoPersistenceCapableSuperclass = mqListenerJdoClass != null ? mqListenerJdoClass : (mqListenerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQListenerJdo"));
  static {
    // Registers the field metadata with JDOImplHelper. The prototype instance lets the JDO
    // implementation create new instances through jdoNewInstance without reflection. The arrays
    // above are initialized earlier in textual order, so they are ready when this block runs.
    JDOImplHelper.registerClass(mqNetBIOSListenerJdoClass != null ? mqNetBIOSListenerJdoClass : (mqNetBIOSListenerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNetBIOSListenerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MQNetBIOSListenerJdo());
  }
  public static final java.lang.Integer jdoGetadapter_(MQNetBIOSListenerJdo o) {
    // The stored field is returned directly when jdoFlags is zero or negative, when no state
    // manager is attached, or when the field is already loaded. Otherwise the state manager
    // supplies the value, given the current one.
    if (o.jdoFlags <= 0) return o.adapter_;
    if (o.jdoStateManager == null) return o.adapter_;
    int i = MQNetBIOSListenerJdo.jdoInheritedFieldCount + 0;
    if (o.jdoStateManager.isLoaded(o, i)) return o.adapter_;
    return (java.lang.Integer) o.jdoStateManager.getObjectField(o, i, o.adapter_);
  }

  public static final void jdoSetadapter_(MQNetBIOSListenerJdo o, java.lang.Integer val) {
    // The field is written directly only when jdoFlags is zero or no state manager is attached.
    // Otherwise the state manager receives the old and new values so the change is tracked.
    if (o.jdoFlags == 0) {
      o.adapter_ = val;
      return;
    }
    if (o.jdoStateManager == null) {
      o.adapter_ = val;
      return;
    }
    o.jdoStateManager.setObjectField(o, MQNetBIOSListenerJdo.jdoInheritedFieldCount + 0, o.adapter_, val);
  }

  public static final java.lang.Integer jdoGetcommandsNum_(MQNetBIOSListenerJdo o) {
    if (o.jdoFlags <= 0) return o.commandsNum_;
    if (o.jdoStateManager == null) return o.commandsNum_;
    int i = MQNetBIOSListenerJdo.jdoInheritedFieldCount + 1;
    if (o.jdoStateManager.isLoaded(o, i)) return o.commandsNum_;
    return (java.lang.Integer) o.jdoStateManager.getObjectField(o, i, o.commandsNum_);
  }

  public static final void jdoSetcommandsNum_(MQNetBIOSListenerJdo o, java.lang.Integer val) {
    if (o.jdoFlags == 0) {
      o.commandsNum_ = val;
      return;
    }
    if (o.jdoStateManager == null) {
      o.commandsNum_ = val;
      return;
    }
    o.jdoStateManager.setObjectField(o, MQNetBIOSListenerJdo.jdoInheritedFieldCount + 1, o.commandsNum_, val);
  }

  public static final java.lang.String jdoGetlocalName_(MQNetBIOSListenerJdo o) {
    if (o.jdoFlags <= 0) return o.localName_;
    if (o.jdoStateManager == null) return o.localName_;
    int i = MQNetBIOSListenerJdo.jdoInheritedFieldCount + 2;
    if (o.jdoStateManager.isLoaded(o, i)) return o.localName_;
    return o.jdoStateManager.getStringField(o, i, o.localName_);
  }

  public static final void jdoSetlocalName_(MQNetBIOSListenerJdo o, java.lang.String val) {
    if (o.jdoFlags == 0) {
      o.localName_ = val;
      return;
    }
    if (o.jdoStateManager == null) {
      o.localName_ = val;
      return;
    }
    o.jdoStateManager.setStringField(o, MQNetBIOSListenerJdo.jdoInheritedFieldCount + 2, o.localName_, val);
  }

  public static final java.lang.Integer jdoGetnamesNum_(MQNetBIOSListenerJdo o) {
    if (o.jdoFlags <= 0) return o.namesNum_;
    if (o.jdoStateManager == null) return o.namesNum_;
    int i = MQNetBIOSListenerJdo.jdoInheritedFieldCount + 3;
    if (o.jdoStateManager.isLoaded(o, i)) return o.namesNum_;
    return (java.lang.Integer) o.jdoStateManager.getObjectField(o, i, o.namesNum_);
  }

  public static final void jdoSetnamesNum_(MQNetBIOSListenerJdo o, java.lang.Integer val) {
    if (o.jdoFlags == 0) {
      o.namesNum_ = val;
      return;
    }
    if (o.jdoStateManager == null) {
      o.namesNum_ = val;
      return;
    }
    o.jdoStateManager.setObjectField(o, MQNetBIOSListenerJdo.jdoInheritedFieldCount + 3, o.namesNum_, val);
  }

  public static final com.seldelor.topomgr.jdo.topology.net.NetBIOSProtocolEndpointJdo jdoGetnetbiosProtocolEndpoint_(MQNetBIOSListenerJdo o) {
    // Unlike the other accessors, jdoFlags is not checked here. With a state manager attached, the
    // link is read from or written through the manager unless it is already loaded.
    if (o.jdoStateManager == null) return o.netbiosProtocolEndpoint_;
    int i = MQNetBIOSListenerJdo.jdoInheritedFieldCount + 4;
    if (o.jdoStateManager.isLoaded(o, i)) return o.netbiosProtocolEndpoint_;
    return (com.seldelor.topomgr.jdo.topology.net.NetBIOSProtocolEndpointJdo) o.jdoStateManager.getObjectField(o, i, o.netbiosProtocolEndpoint_);
  }

  public static final void jdoSetnetbiosProtocolEndpoint_(MQNetBIOSListenerJdo o, com.seldelor.topomgr.jdo.topology.net.NetBIOSProtocolEndpointJdo val) {
    // The link is assigned directly only when the instance has no state manager; otherwise the
    // manager gets the old and new endpoint.
    if (o.jdoStateManager == null) {
      o.netbiosProtocolEndpoint_ = val;
      return;
    }
    o.jdoStateManager.setObjectField(o, MQNetBIOSListenerJdo.jdoInheritedFieldCount + 4, o.netbiosProtocolEndpoint_, val);
  }

  public static final java.lang.Integer jdoGetsessionsNum_(MQNetBIOSListenerJdo o) {
    if (o.jdoFlags <= 0) return o.sessionsNum_;
    if (o.jdoStateManager == null) return o.sessionsNum_;
    int i = MQNetBIOSListenerJdo.jdoInheritedFieldCount + 5;
    if (o.jdoStateManager.isLoaded(o, i)) return o.sessionsNum_;
    return (java.lang.Integer) o.jdoStateManager.getObjectField(o, i, o.sessionsNum_);
  }

  public static final void jdoSetsessionsNum_(MQNetBIOSListenerJdo o, java.lang.Integer val) {
    if (o.jdoFlags == 0) {
      o.sessionsNum_ = val;
      return;
    }
    if (o.jdoStateManager == null) {
      o.sessionsNum_ = val;
      return;
    }
    o.jdoStateManager.setObjectField(o, MQNetBIOSListenerJdo.jdoInheritedFieldCount + 5, o.sessionsNum_, val);
  }

  private void writeObject(ObjectOutputStream oos) throws IOException {
    // jdoPreSerialize runs before the default field write, so its effect on the instance is
    // reflected in the stream.
    jdoPreSerialize();
    oos.defaultWriteObject();
  }

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    // Reading restores the fields with the default mechanism and no further steps.
    ois.defaultReadObject();
  }
}
