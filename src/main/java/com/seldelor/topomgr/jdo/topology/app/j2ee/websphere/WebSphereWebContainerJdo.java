/*
 * Stores one web container configuration item, with ten container settings on top of the inherited
 * J2EEWebContainerJdo fields, and maps it between the WebSphereWebContainer model interface and a
 * JDO-persisted record. Incoming model objects enter through persistJdo. It computes GUID results
 * and can merge duplicate master records. It then looks for an existing record, first among
 * pending entries in a JdoUpdateMap and then in the database, and has updateJdoByObj queue one
 * update per set attribute after prioritization and BiDi normalization. Lookup helpers match
 * records by GUID or by key attributes (name with parent, or managedSystemName), and compareJdo
 * and compareJdoForMerge report differences attribute by attribute. The lower half implements
 * PersistenceCapable: accessors go through a StateManager when one is attached, and local field
 * indexes are offset by the superclass's managed field count.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo;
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

public class WebSphereWebContainerJdo extends J2EEWebContainerJdo
    implements WebSphereWebContainer, PersistenceCapable
{
  /** Log handle for this class */
  private static Logger log_ = LogFactory.getLogger(WebSphereWebContainerJdo.class);

  /**
   * Fully qualified model interface name. getClassName returns it, updateJdoByObj appends it to
   * the update map's class-name list for prioritization checks, and it names the class in BiDi
   * normalization calls.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer";

  /**
   * Held as Boolean or Integer rather than primitives so that null can mean unset. These ten
   * fields are listed by the same names in jdoFieldNames near the end, and their order there fixes
   * their managed-field indexes.
   */
  public Boolean threadPoolIsGrowable_;
  public String defaultVirtualHostName_;
  /**
   * Typed as the JDO class, not the model interface. setSessionTuningParams casts its argument, so
   * passing any other WebSphereSessionTuningParams implementation raises ClassCastException.
   */
  public WebSphereSessionTuningParamsJdo sessionTuningParams_;
  public String sessionAffinityFailoverServer_;
  public Integer threadPoolMaximumSize_;
  public Integer sessionAffinityTimeout_;
  public Integer threadPoolInactivityTimeoutMsecs_;
  public Boolean enableServletCaching_;
  public Integer threadPoolMinimumSize_;
  /**
   * Raw List whose elements getHTTPTransports casts to WebSphereHTTPTransport. updateJdoByObj
   * fills it through a JdoArrayUpdate with WebSphereHTTPTransportJdo instances returned by
   * persistOther.
   */
  public List HTTPTransports_;
  private static final long serialVersionUID = 7917145619906949041L;
  /**
   * Returns OBJECT_CLASS_NAME, the model interface name, rather than this class's own name.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /** Constructor initializing the GUID, PK value, name value
   */
  public WebSphereWebContainerJdo (Guid guid, TopologyActionContext ctx)
  {
	  super();
	  // Everything below runs inside one catch-all block. If any step fails, for example on a null
	  // ctx, the exception is printed and logged and the constructor still returns, leaving every
	  // field after the failing step unset.
	  try {
      // Generate guid if not specified
      if (guid == null)  setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else               setGuid(guid);
      // The primary key is derived from both the GUID and the context version, so one GUID under
      // two versions yields two distinct keys. setGuid must run first because constructPk reads
      // getGuid.
      this.setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a session flagged as a regular user is recorded by user name. With no session
      // context, or with any other kind of session, the creator is recorded as system.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
      	setCreatedBy(ctx.getSessionContext().getUserName());
      else
        setCreatedBy("system");
      // A new record starts with the last-modified user equal to the creator and the last-modified
      // time equal to the current wall-clock time in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      // Both constructors call setAttrPrioCache. An instance built by the persistence layer
      // through the no-argument constructor therefore gets the same cache setup as one built here.
      this.setAttrPrioCache();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  
  /** Method used by jdo to instantiate 'this' object and call internals. 
   *  Not for developer use.                                              
   */
  public WebSphereWebContainerJdo()
  {
	  // Leaves every field unset, including GUID and key. jdoNewInstance uses this constructor and
	  // then attaches a StateManager, and the static registration block passes one instance of it
	  // to JDOImplHelper.
	  super();
    this.setAttrPrioCache();
  }



  /**
   * Every getter below follows the same rule: a null stored value raises AttributeNotSetException
   * instead of returning a default. Callers test the matching has* method first when absence is
   * normal, as getAllAttributes does.
   */
  public boolean getThreadPoolIsGrowable() throws AttributeNotSetException
  {
      if (jdoGetthreadPoolIsGrowable_(this) == null)
      {
          throw new AttributeNotSetException();
      }
      return jdoGetthreadPoolIsGrowable_(this).booleanValue();
  }

  /**
   * Primitive setters box the value, so these public setters offer no way to clear a Boolean or
   * Integer attribute back to null.
   */
  public void setThreadPoolIsGrowable(boolean value)
  {
    jdoSetthreadPoolIsGrowable_(this, new Boolean(value));
  }

  /**
   * Reports only whether a value is stored. It reads through the same accessor as the getter, so
   * it consults the StateManager in the same way when the field is not loaded.
   */
  public boolean hasThreadPoolIsGrowable()
  {
      return (jdoGetthreadPoolIsGrowable_(this) != null);
  }
  
  public String getDefaultVirtualHostName() throws AttributeNotSetException
  {
      if (jdoGetdefaultVirtualHostName_(this) == null)
      {
          throw new AttributeNotSetException();
      }
      return jdoGetdefaultVirtualHostName_(this);
  }

  /**
   * String setters store the value as given, with no trimming, purifying or null check; purifying
   * happens only in updateJdoByObj.
   */
  public void setDefaultVirtualHostName(String value)
  {
    jdoSetdefaultVirtualHostName_(this, value);
  }

  public boolean hasDefaultVirtualHostName()
  {
      return (jdoGetdefaultVirtualHostName_(this) != null);
  }
  
  public WebSphereSessionTuningParams getSessionTuningParams() throws AttributeNotSetException
  {
      if (jdoGetsessionTuningParams_(this) == null)
      {
          throw new AttributeNotSetException();
      }
      return jdoGetsessionTuningParams_(this);
  }

  /**
   * The cast to WebSphereSessionTuningParamsJdo is the only type check here; the stored reference
   * is the argument object itself.
   */
  public void setSessionTuningParams(WebSphereSessionTuningParams value)
  {
    jdoSetsessionTuningParams_(this, (WebSphereSessionTuningParamsJdo) value);
  }

  public boolean hasSessionTuningParams()
  {
      return (jdoGetsessionTuningParams_(this) != null);
  }
  
  public String getSessionAffinityFailoverServer() throws AttributeNotSetException
  {
      if (jdoGetsessionAffinityFailoverServer_(this) == null)
      {
          throw new AttributeNotSetException();
      }
      return jdoGetsessionAffinityFailoverServer_(this);
  }

  public void setSessionAffinityFailoverServer(String value)
  {
    jdoSetsessionAffinityFailoverServer_(this, value);
  }

  public boolean hasSessionAffinityFailoverServer()
  {
      return (jdoGetsessionAffinityFailoverServer_(this) != null);
  }
  
  public int getThreadPoolMaximumSize() throws AttributeNotSetException
  {
      if (jdoGetthreadPoolMaximumSize_(this) == null)
      {
          throw new AttributeNotSetException();
      }
      return jdoGetthreadPoolMaximumSize_(this).intValue();
  }

  public void setThreadPoolMaximumSize(int value)
  {
    jdoSetthreadPoolMaximumSize_(this, new Integer(value));
  }

  public boolean hasThreadPoolMaximumSize()
  {
      return (jdoGetthreadPoolMaximumSize_(this) != null);
  }
  
  public int getSessionAffinityTimeout() throws AttributeNotSetException
  {
      if (jdoGetsessionAffinityTimeout_(this) == null)
      {
          throw new AttributeNotSetException();
      }
      return jdoGetsessionAffinityTimeout_(this).intValue();
  }

  public void setSessionAffinityTimeout(int value)
  {
    jdoSetsessionAffinityTimeout_(this, new Integer(value));
  }

  public boolean hasSessionAffinityTimeout()
  {
      return (jdoGetsessionAffinityTimeout_(this) != null);
  }
  
  public int getThreadPoolInactivityTimeoutMsecs() throws AttributeNotSetException
  {
      if (jdoGetthreadPoolInactivityTimeoutMsecs_(this) == null)
      {
          throw new AttributeNotSetException();
      }
      return jdoGetthreadPoolInactivityTimeoutMsecs_(this).intValue();
  }

  public void setThreadPoolInactivityTimeoutMsecs(int value)
  {
    jdoSetthreadPoolInactivityTimeoutMsecs_(this, new Integer(value));
  }

  public boolean hasThreadPoolInactivityTimeoutMsecs()
  {
      return (jdoGetthreadPoolInactivityTimeoutMsecs_(this) != null);
  }
  
  public boolean getEnableServletCaching() throws AttributeNotSetException
  {
      if (jdoGetenableServletCaching_(this) == null)
      {
          throw new AttributeNotSetException();
      }
      return jdoGetenableServletCaching_(this).booleanValue();
  }

  public void setEnableServletCaching(boolean value)
  {
    jdoSetenableServletCaching_(this, new Boolean(value));
  }

  public boolean hasEnableServletCaching()
  {
      return (jdoGetenableServletCaching_(this) != null);
  }
  
  public int getThreadPoolMinimumSize() throws AttributeNotSetException
  {
      if (jdoGetthreadPoolMinimumSize_(this) == null)
      {
          throw new AttributeNotSetException();
      }
      return jdoGetthreadPoolMinimumSize_(this).intValue();
  }

  public void setThreadPoolMinimumSize(int value)
  {
    jdoSetthreadPoolMinimumSize_(this, new Integer(value));
  }

  public boolean hasThreadPoolMinimumSize()
  {
      return (jdoGetthreadPoolMinimumSize_(this) != null);
  }
  
  /**
   * Builds a new array on every call, so changing the returned array leaves the stored list
   * unchanged. Element order follows the list's iteration order.
   */
  public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport[] getHTTPTransports() throws AttributeNotSetException
  {
      if (jdoGetHTTPTransports_(this) == null)
      {
          throw new AttributeNotSetException();
      }

      // The array is sized from the current list: with 3 stored transports it has length 3, and
      // positions 0 to 2 are filled in iteration order.
      com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport[] r =
      		new com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport[jdoGetHTTPTransports_(this).size()];
      Iterator iter = jdoGetHTTPTransports_(this).iterator();
      int i = 0;
      while(iter.hasNext())
        r[i++] = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport)iter.next();

      return r;
  }

  /**
   * Replaces the whole list, so any transports stored before are dropped. The argument must be
   * non-null because the loop reads its length, and null elements are stored as they are.
   */
  public void setHTTPTransports(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport[] transports)
  {
      // A fresh Vector is installed before adding, so duplicates in the argument are kept.
      // addHTTPTransports, by contrast, skips elements that are already present.
      jdoSetHTTPTransports_(this, new Vector());
      for (int i = 0; i < transports.length; i++) {
      	jdoGetHTTPTransports_(this).add(transports[i]);
      }
  }
  public boolean hasHTTPTransports()
  {
      return (jdoGetHTTPTransports_(this) != null);
  }
  /**
   * Returns true only when obj was appended. A second call with an equal transport returns false
   * and leaves the list unchanged.
   */
  public boolean addHTTPTransports(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport obj)
  {
      // Creates the list on first use, so hasHTTPTransports turns true after the first add.
      if (jdoGetHTTPTransports_(this) == null) {
          jdoSetHTTPTransports_(this, new Vector());
      }
      if (!jdoGetHTTPTransports_(this).contains(obj)) {
          jdoGetHTTPTransports_(this).add(obj);
          return true;
      }
      return false;
  }
  /**
   * Removes one occurrence of obj, as found by equals, and reports whether it was present.
   */
  public boolean removeHTTPTransports(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport obj)
  {
      // A null list is replaced by an empty Vector even when nothing is removed. After this call
      // hasHTTPTransports returns true, and getHTTPTransports returns an empty array instead of
      // throwing.
      if (jdoGetHTTPTransports_(this) == null) {
          jdoSetHTTPTransports_(this, new Vector());
      }
      if (jdoGetHTTPTransports_(this).contains(obj)) {
          jdoGetHTTPTransports_(this).remove(obj);
          return true;
      }
      return false;
  }

  /**
   * Loads the records of this class for the context's version through BaseJdo.getAll.
   * excludeSubclass is passed through unchanged, and the context must supply a PersistenceManager.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
      return BaseJdo.getAll(WebSphereWebContainerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  

  /**
   * Returns all the versioned jdo for the run id of the given context
   *
   * @param ctx the context supplying the version and run id
   * @param excludeSubclass a boolean value whether the ones with the particular class type need to be returned
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    // Same lookup as getAll, narrowed to the run id taken from the request context.
    PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
    return BaseJdo.getAllWithRunId(WebSphereWebContainerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }


  /**
   * Remove orphaned Jdo from the database
   */
  public static void gcJdo (TopologyActionContext ctx)
  {
     // Delegates removal to BaseJdo.gcJdo for this class and the context's version; which records
     // count as orphaned is decided there.
     BaseJdo.gcJdo(WebSphereWebContainerJdo.class, ctx.getVersion(), ctx);
  }


  /**
   * Returns all the attributes in this class as a Map.
   *
   */
  public Map getAllAttributes()
  {
    // Starts from the superclass map, then adds each local attribute under its model name only
    // when it is set. Unset attributes are left out rather than mapped to null.
    Map m = super.getAllAttributes();
    try {
      // Each attribute sits in its own try block, so an AttributeNotSetException on one is logged
      // and the remaining attributes are still added.
      if (hasThreadPoolIsGrowable()) {
        // Boolean and int values are boxed again because the getters return primitives.
        m.put("threadPoolIsGrowable", new Boolean(getThreadPoolIsGrowable()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasDefaultVirtualHostName()) {
        m.put("defaultVirtualHostName", getDefaultVirtualHostName());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasSessionTuningParams()) {
        m.put("sessionTuningParams", getSessionTuningParams());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasSessionAffinityFailoverServer()) {
        m.put("sessionAffinityFailoverServer", getSessionAffinityFailoverServer());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasThreadPoolMaximumSize()) {
        // Integer attributes go into the map as Integer objects, so a caller reading the map must
        // cast to Integer, not to int.
        m.put("threadPoolMaximumSize", new Integer(getThreadPoolMaximumSize()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasSessionAffinityTimeout()) {
        m.put("sessionAffinityTimeout", new Integer(getSessionAffinityTimeout()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasThreadPoolInactivityTimeoutMsecs()) {
        m.put("threadPoolInactivityTimeoutMsecs", new Integer(getThreadPoolInactivityTimeoutMsecs()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasEnableServletCaching()) {
        m.put("enableServletCaching", new Boolean(getEnableServletCaching()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasThreadPoolMinimumSize()) {
        m.put("threadPoolMinimumSize", new Integer(getThreadPoolMinimumSize()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasHTTPTransports()) {
        // HTTPTransports goes into the map as the WebSphereHTTPTransport array built by
        // getHTTPTransports, not as the stored List.
        m.put("HTTPTransports", getHTTPTransports());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }
  
  /** Builds the display name from the name, falling back to the naming rules. */
  public String generateDisplayName() throws AttributeNotSetException {
    // The result is chosen in order: the name if it is set and non-empty; otherwise naming rule 0,
    // which itself falls back to rule 1 (managedSystemName). If the chain yields null or an empty
    // string the method throws, so callers get either a name built from a non-empty source or an
    // exception.
    log_.debug("generateDisplayName() start");
    String name = "";
    String text = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;


    
    // text starts empty, so concatenating getName gives the name itself.
    if (hasName() ) {
      text = text + getName();
    }
    else{
      attrNotSet = true;
    }
    if (!attrNotSet
        && text != null  
        && !text.equals("")          
    ) {
      name = name + text;
    }
    else {
      log_.debug("attribute name not set");
      // Reached when the name is unset or empty. The fallback chain is tried, and a null or empty
      // result is turned into AttributeNotSetException.
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }    
      
    // Both paths pass through BaseJdo.purifyString with 192, the same argument updateJdoByObj uses
    // when it writes string attributes.
    return BaseJdo.purifyString(name,192);

  }

  /** Display name built as "parent:name"; falls back to naming rule 1. */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    // Builds the parent's display name, a colon, then this record's name. A missing or empty part
    // at either step abandons the build and returns rule 1's result instead, so a partial name
    // such as the parent alone is never returned.
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String text = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    boolean disabledExist = false;
  

    
    if (hasParent() ) {
      // Asks the parent for its display name, so the call recurses up the parent chain, and an
      // AttributeNotSetException from any ancestor propagates out of this method.
      text = text + ((BaseJdo)getParent()).generateDisplayName();
    }
    else{
      attrNotSet = true;
    }
    if ((disabled && !disabledExist) 
    ) {
      log_.debug("attribute parent is disabled and not set");
    }
    else if ((disabled && disabledExist)
        || attrNotSet
        || text == null  
        || text.equals("")          
    ) {
      log_.debug("attribute parent not set or null value");
      // Without a usable parent, rule 1's result is returned at once and the name is not
      // consulted.
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;   
    }
    else {
      name = name + text;
    }


    
    if (hasName() ) {
      text = "" + getName();
    }
    else{
      attrNotSet = true;
    }
    if ((disabled && !disabledExist) 
    ) {
      log_.debug("attribute name is disabled and not set");
    }
    else if ((disabled && disabledExist)
        || attrNotSet
        || text == null  
        || text.equals("")          
    ) {
      log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;   
    }
    else {
      // Example: a parent display name appsrv1 and a name webc give appsrv1:webc.
      name = name + ":" + text;
    }    
      

    return name;

  }

  /** Display name built from the managed system name. */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    // Last rule: the managedSystemName alone. Unlike the other rules it raises no exception of its
    // own when the attribute is missing; it logs at info level and returns an empty string, and
    // generateDisplayName then throws.
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String text = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    boolean disabledExist = false;
  

    
    if (hasManagedSystemName() ) {
      text = text + getManagedSystemName();
    }
    else{
      attrNotSet = true;
    }
    if ((disabled && !disabledExist) 
    ) {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if ((disabled && disabledExist)
        || attrNotSet
        || text == null  
        || text.equals("")          
    ) {
      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else {
      name = name + text;
    }

    return name;

  }


	public static WebSphereWebContainerJdo persistJdo(WebSphereWebContainer obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// Convenience entry that starts a fresh source-token map. The GUIDs recorded per token
		// stay inside that map and are not returned to this caller.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer, TopologyActionContext)");
		WebSphereWebContainerJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer, TopologyActionContext)");
		return returnValue;
	}


  public static WebSphereWebContainerJdo persistJdo(WebSphereWebContainer obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
    
    // Top-level persist. It resolves and merges GUIDs, runs the recursive persist into one
    // JdoUpdateMap, writes that map, and finally updates GUID aliases. The order matters: the map
    // must be complete before updatePersistentStore runs, and updateGuids runs only after the
    // store has been written.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer, Map, TopologyActionContext)");
    
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      // guidMap, the list of GUID results computed for obj under the context's version, is passed
      // down to every nested persist call below.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Merging runs only when both reconciliation flags in props are on and the naming utility
      // produced more than one master GUID for obj.
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
        List masterGuids = getGuidMasters(obj, guidMap);
        if (masterGuids!=null && masterGuids.size()>1 ) {
          ArrayList masterJdos = new ArrayList();
          for (int i=0; i<masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            // Each master GUID is resolved to its stored record by position. Null entries, if any
            // are returned, are skipped by the merge loop below.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          // If MergeUtility picks no durable record, nothing is merged and the GUID order is left
          // as computed.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo!=null) {
          masterJdos.remove(durableJdo);
          
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = (Guid)durableJdo.getGuid();
          // Moves the durable GUID to the front of obj's GUID list. Example: [g1, g2, g3] with g2
          // durable becomes [g2, g1, g3].
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
                    
          for (int i=0; i<masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
            if (transientJdo!=null) {
              // Each remaining master is merged into the durable one. updateMap is passed in, so
              // any changes queued there are written by the same updatePersistentStore call as the
              // rest of this persist.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      // With GUID aliasing on, correlateGuids runs on the computed results before any record is
      // looked up, and updateGuids below completes the aliasing after the store has been written.
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch(Throwable ex) {
      // Any failure while computing or merging GUIDs, runtime errors included, reaches the caller
      // as MissingKeyException. The original cause appears only in the log.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // A new processed-object set starts the recursion. Nested objects such as the parent, the
    // session tuning parameters and the transports are persisted into the same updateMap.
    WebSphereWebContainerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Applies all queued entries (new records, no-op registrations and attribute changes) in one
    // call, with stknGuidMap as filled during the recursion.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
	// The JDBC connection comes from the Kodo persistence manager, so the context's manager must
	// be a KodoPersistenceManager whenever aliasing is on.
	Connection conn = (Connection) 
	    ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection(); 
	try {
	    updateGuids(guidMap, conn);
	}
	finally {
	    try {
		// Closed in finally, so the connection is released even when updateGuids throws. A failure
		// to close is only logged.
		conn.close();
	    }
	    catch(Exception ex) {
		log_.error("Unexpected error", ex);
	    }
	}
    }
    log_.debug("Updating GUIDs - done");

    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer, Map, TopologyActionContext)");
    return jdo;
  }

    

    /**                                                                         
     * Persist/update this class and its members in the database
     * @param obj object WebSphereWebContainer to be persisted 
     * @return updated/persisted WebSphereWebContainerJdo
     * @exception AccessException
     */
    public static WebSphereWebContainerJdo persistJdo(WebSphereWebContainer obj, List guidMap, TopologyActionContext ctx,
        Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap
    )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a new record. For an existing record it is filled from the stored
        // attribute priorities and passed to updateJdoByObj for per-attribute prioritization.
        String attrPriosFromDb = null;
		
      // persist parents
      try {
        // The parent is persisted first, into the same updateMap and processed set, before this
        // object's own record is looked up.
        if (obj.hasParent()) {
          persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }

      }
      catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      } 
      catch (GuidExistsException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          // A GUID clash in the parent stops this persist. A parent that cannot be read is only
          // logged, and the object is persisted without persisting its parent.
          throw ex;
      }
      

      ctx.getAuditLog();
      ctx.getPersistenceManager();
       // find current database record
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        //  Update attributes if existing record found
        if (existingJdo == null) {
            // obtain guid for ci which is first in list
            Guid masterGuid = getTopGuid(guidMap, obj);
            // No stored or pending record exists, so a new one is created under the top GUID.
            // Without a top GUID the object cannot be keyed and MissingKeyException is thrown.
            if (masterGuid == null) {
            	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
                throw new MissingKeyException();
            }
             
            // create a new object

            WebSphereWebContainerJdo jdo = new WebSphereWebContainerJdo(masterGuid, ctx);		  
            // Records which GUID this object ended up with: under its source token when it has
            // one, otherwise in a shared Set kept under the empty-string key of stknGuidMap.
            try {
                 
                if ( obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // The existing Set is updated in place and put back under the same key; the
                    // first object without a token creates the Set.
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

            }
            catch (AttributeNotSetException ex) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // add to updateMap
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // The new record was registered with JdoNewUpdate before this call, so findJdo's scan
            // of updateMap by GUID matches it from here on.
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
 
        }
        else {
          // A no-op entry registers the existing record in updateMap so that later GUID scans of
          // the map find it. Real changes are added as separate entries below.
          updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
          
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
              attrPriosFromDb = existingJdo.getAttrPrios();
              if (attrPriosFromDb != null) {
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
              }
            }
         
            try {
                if ( obj.hasSourceToken()) {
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
            }
            catch (AttributeNotSetException ex) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);    
            }            
            
            // If the deleted flag is true, update this
            if (existingJdo.getDeleted()) {
                // A record marked deleted is revived by queuing deleted=false.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // If the incoming priority value is lower, update this
            if ((ctx.getRequestContext().getPriority() <
                 existingJdo.getPriority())) {
                // Here the priority can only go down. A stored priority of 5 with an incoming 3
                // queues 3, while an incoming 7 leaves 5 in place.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                                                  new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases, decided by the stored record's class. If it is this class or a
            // subclass, it is updated in place. If it is an ancestor, it is morphed into this
            // class. For any other class only an error is logged.
            if (WebSphereWebContainerJdo.class.isAssignableFrom((existingJdo.getClass()))) {
                try {
                      ((WebSphereWebContainerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // The run id is refreshed only in the in-place update case, and only when it
                // differs from the request's run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                                                                      new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom( WebSphereWebContainerJdo.class)) {
                // The stored record belongs to an ancestor class. A new instance with the same
                // GUID and primary key is built, the old values are copied into it, and morphJdo
                // receives both records and updateMap.
                log_.debug("Need to morph - Object exists with super class "
                          + existingJdo.getClass());
				WebSphereWebContainerJdo jdo;
                try {
                    jdo = new WebSphereWebContainerJdo (existingJdo.getGuid(), ctx);
                    // Reusing the old primary key replaces the key the constructor had computed
                    // from the GUID and the version.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);    
                    throw new MissingKeyException();
                }
                // copyJdo must run before morphJdo and before updateJdoByObj. The stored values
                // reach the new instance first, and the incoming values are then queued over them
                // through updateMap.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);   
                }
                catch (GuidExistsException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
                }
            }
            else {
              // A record of an unrelated class already holds this GUID, and only an error is
              // logged here. The lookup below then fails its cast and raises GuidExistsException.
              try {
                  // The guid exists with a different subclass
        	          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "WebSphereWebContainerJdo", existingJdo.getClass().getName()}));
                
              }
              catch (AttributeNotSetException ex) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              }
            }
        }

        WebSphereWebContainerJdo objToReturn = null;
        
        BaseJdo bjdo = null;
        try {
          // The record is looked up again by GUID, starting with updateMap, so the instance
          // returned is one registered there.
          bjdo = findJdo(obj, guidMap, ctx, updateMap);
          objToReturn = (WebSphereWebContainerJdo) bjdo;
        }
        catch (ClassCastException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          try {
            bjdo.getGuid();          
            // A GUID match of a different class is reported as GuidExistsException carrying the
            // existing record; the catch below logs it and rethrows it.
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
          }
          catch (AttributeNotSetException iex) {
		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          }
          catch (GuidExistsException iex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
          }
        }

        if (objToReturn == null || !(objToReturn instanceof WebSphereWebContainerJdo)) {
           // findJdoTest runs the key-based search, which logs each key mismatch, and its return
           // value is ignored. The method then returns null.
           findJdoTest(obj, ctx, updateMap);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] { "WebSphereWebContainerJdo"}));
        }
        
        return objToReturn;
    }
    
	public static WebSphereWebContainerJdo persistJdo3(WebSphereWebContainer obj, TopologyActionContext ctx, Map stknGuidMap)
	    throws AccessException, MissingKeyException, GuidExistsException
	{
		  // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
		  log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer, TopologyActionContext, Map");
		  WebSphereWebContainerJdo returnValue = null;
		  returnValue = persistJdo(obj, stknGuidMap, ctx);
		  log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer, TopologyActionContext, Map");
		  return returnValue;
	}
	
    /**
     *   Returns the JDO for the guid of the given object
     */
    public static BaseJdo getJdoByGuid(WebSphereWebContainer obj, TopologyActionContext ctx)
    {
      try {
        // Returns null when obj has no GUID or a null one, and also when reading the GUID fails.
        // Only a present GUID reaches the lookup.
        if (!obj.hasGuid() || obj.getGuid() == null) {
          return null;
        }
        return getJdoByGuid(obj.getGuid(), ctx);
      }
      catch (AttributeNotSetException ex) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return null;
    }

    /**
     *   Returns a JDO based on Master Guid List
     */
    public static BaseJdo getJdo(WebSphereWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
    {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      
      // compute guid result without correlation check
      try {
        // GUIDs are computed here without merging or alias correlation, and any failure yields
        // null instead of an exception.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      }
      catch(Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		return null;
      }
      
      // A top GUID without a master GUID returns null, because there is nothing to look up. The
      // absence of any GUID is a MissingKeyException.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
        if (getTopGuid(guidMap, obj)==null) 
          throw new MissingKeyException();
        return null;
      }
      
      try{
        // Any failure of the stored lookup, runtime errors included, is logged and turned into
        // null.
        return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch(Throwable ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		return null;
      }    
    }
    public static BaseJdo findJdo(WebSphereWebContainer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
    {
      // GUID-based lookup used by the persist path. Pending records in updateMap are matched
      // against the top GUID first, and only the master GUID is checked against the database.
      Guid guid = getTopGuid(guidMap, obj);
      if (guid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
        throw new MissingKeyException();
      }          

      //         check in updateMap
      log_.debug("Looking for object " + obj + " with GUID " + guid);
      // Linear scan over all pending records. A record whose GUID cannot be read is logged and
      // skipped.
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()){
        BaseJdo j = (BaseJdo) iter.next();
        try {
          if (j.getGuid().equals(guid))  {
              log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
              return j;
          }
        }
        catch (AttributeNotSetException ex) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }

      // check master guid against db
      Guid masterGuid = getMasterGuid(guidMap, obj);
      // A top GUID without a master GUID returns null, which persistJdo treats as a new record.
      if (masterGuid == null) return null;
      return getJdoByGuidInternal(masterGuid, ctx);  
    }
    public static BaseJdo findJdo(WebSphereWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
    {
      // Key-based lookup: this class's own keys first, then the superclass search.
      // MissingKeyException escapes only when both searches raise it. If only one raises it, that
      // failure is ignored and the other search's result, possibly null, is returned.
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
        return J2EEWebContainerJdo.findJdo(obj, ctx, updateMap);
      }
      catch (MissingKeyException mkex) { 
      	 if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer"); 
      	 }
      }
      return null;
    }
    public static BaseJdo findSpecificJdo(WebSphereWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
    {
       
      // Computes the key values once, scans pending records of this class with sameJdo, then falls
      // back to the GUID-based getJdo. The key map is cleared in finally, so the parent record it
      // holds is released on every exit path.
      Map objKeys = null;
      try {
        Set updatedJdos = updateMap.getJdos();
      
        // compute jdo keys map               
        objKeys = getJdoKeys(obj, ctx, updateMap);

        // check in updatedJdos
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()){
          BaseJdo j = (BaseJdo) iter.next();
          // Only pending records of this class are compared; records of other classes are skipped
          // even when their keys would match.
          if (j instanceof WebSphereWebContainerJdo) {
            if (((WebSphereWebContainerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
              return j;
          }
        }

        // check db
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        // getJdo throws MissingKeyException when obj has no GUID at all, and findJdo then tries
        // the superclass search.
        if (jdo != null)
          return jdo;
        
        return null;
       }
       finally {
         if (objKeys != null) {
           objKeys.clear();
           objKeys = null;
         }
       }
    }
    public static BaseJdo findJdoTest(WebSphereWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
    {
      // Diagnostic counterpart of findJdo. It searches in the same order but matches with
      // sameJdoTest, which logs every key mismatch, and it does not catch MissingKeyException.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      
      return J2EEWebContainerJdo.findJdoTest(obj, ctx, updateMap);
    } 
    
    public static BaseJdo findSpecificJdoTest(WebSphereWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
    {
       
      Set updatedJdos = updateMap.getJdos();

      // check in updatedJdos
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()){
        BaseJdo j = (BaseJdo) iter.next();
        // The type test is against the model interface, and the record is then cast to this class.
        if (j instanceof WebSphereWebContainer) {
          if (((WebSphereWebContainerJdo)j).sameJdoTest(obj, ctx, updateMap))
            return j;
        }
      }

      // check db
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;

      return null;
    }

    /**
     *  Checks whether this jdo matches the given key values of obj
     */
    public boolean sameJdo(WebSphereWebContainer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // check id attr "name"
      boolean notSame = false;
      // Two alternative key rules. Name and parent together identify a match; if that fails,
      // managedSystemName alone is tried. Example: the names differ but both sides have
      // managedSystemName hostA, so the result is true. A key missing from objKeys counts as a
      // mismatch for its rule.
      if (!notSame) {
        if (objKeys.get("name") != null) {

          String objVal = (String) objKeys.get("name");
          // findLatestValue receives both the stored field and updateMap, so the value compared
          // can reflect changes pending in the map.
          String jdoVal = (String) findLatestValue(this, "name", SoftwareContainerJdo.jdoGetname_(this), updateMap);
          if (!BaseJdo.stringCompare(objVal,jdoVal)){
            notSame = true;
          }
        }
        else
          notSame = true;
      }

      // check id attr "parentSoftwareContainer"
      if (!notSame) {
        // The key is stored as parentSoftwareContainer, but the attribute name passed to
        // findLatestValue is parent. Parent records are compared with jdoCompare.
        if (objKeys.get("parentSoftwareContainer") != null) {

          BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareContainer");
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", SoftwareContainerJdo.jdoGetparentSoftwareContainer_(this), updateMap);
          if (!BaseJdo.jdoCompare(objVal,jdoVal)){
            notSame = true;
          }
        }
        else
          notSame = true;
      }

      // notSame is reset so that the second rule starts fresh after the first one failed.
      if(!notSame)
    	return true;
      else
    	notSame = false;
      
      // check id attr  "managedSystemName"
      if (!notSame) {
        if (objKeys.get("managedSystemName") != null) {

          String objVal = (String) objKeys.get("managedSystemName");
          String jdoVal = (String) findLatestValue(this, "managedSystemName", SoftwareContainerJdo.jdoGetmanagedSystemName_(this), updateMap);
          if (!BaseJdo.stringCompare(objVal,jdoVal)){
            notSame = true;
          }
        }
        else
          notSame = true;
      }

      if(!notSame)
        return true;

      return false;
    }

    /**
     *  Checks whether this jdo matches the key attributes of obj, logging mismatches
     */
    public boolean sameJdoTest(WebSphereWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // check id attr "name"
      boolean notSame = false;
      // Unlike sameJdo, an attribute that obj lacks is skipped rather than counted as a mismatch.
      // An object with neither a name nor a parent therefore matches on the first rule.
      if (!notSame) {
        try {
          if (obj.hasName()) {
            // obj's value is purified with 192, the same form getJdoKeys uses, before the
            // comparison.
            String objVal = BaseJdo.purifyString(obj.getName(),192);
            String jdoVal = (String) findLatestValue(this, "name", SoftwareContainerJdo.jdoGetname_(this), updateMap);
            if (!BaseJdo.stringCompare(objVal,jdoVal)){
               notSame = true;
               // new Exception() is passed only to put a stack trace in the log; nothing is
               // thrown.
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer", jdoVal, objVal}), new Exception());
            }
          }
        }
        catch(AttributeNotSetException ex) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);      
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer", "name"}), new Exception());
          notSame = true;
        }
      }

      // check id attr "parent"
      try {
        // The parent record is resolved through AppServerJdo.findJdo with the same updateMap, so a
        // parent persisted earlier in this run can be found there.
        if (!notSame && obj.hasParent()) {
          BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", SoftwareContainerJdo.jdoGetparentSoftwareContainer_(this), updateMap);
          if (!BaseJdo.jdoCompare(objVal,jdoVal)){
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer", jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer", "parent"}), new Exception());
          notSame = true;
      }

      // The first rule decides on success. Otherwise the flag is reset and managedSystemName alone
      // gets a second chance.
      if(!notSame)
    	return true;
      else
        notSame = false;

      // check id attr "managedSystemName"
      if (!notSame) {
        try {
          if (obj.hasManagedSystemName()) {
            String objVal = BaseJdo.purifyString(obj.getManagedSystemName(),192);
            String jdoVal = (String) findLatestValue(this, "managedSystemName", SoftwareContainerJdo.jdoGetmanagedSystemName_(this), updateMap);
            if (!BaseJdo.stringCompare(objVal,jdoVal)){
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer", jdoVal, objVal}), new Exception());
            }
          }
        }
        catch(AttributeNotSetException ex) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);      
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer", "managedSystemName"}), new Exception());
          notSame = true;
        }
      }

      if(!notSame)
        return true;

      return false;
    }

    /** Map containing key Ids for the class.
	  *   
    */
    public static Map getJdoKeys(WebSphereWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // A key is added only for an attribute obj has. A missing key means the attribute was absent
      // or could not be read.
      Map keys = new HashMap(13);
    
      try {
        if (obj.hasName()) {
          keys.put("name", BaseJdo.purifyString(obj.getName(),192));
        }
      }
      catch(AttributeNotSetException ex) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);      
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer", "name"}), new Exception());
      }
      try {
      	if (obj.hasParent()) {
          // The value is whatever AppServerJdo.findJdo returns, and that may be null; sameJdo
          // treats a null entry like a missing key. A MissingKeyException from the parent lookup
          // is logged, and the key is left out.
          keys.put("parentSoftwareContainer", AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));          
        }
      }      
      catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);      
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer", "parent"}), new Exception());
      }
      catch(MissingKeyException mkex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);      
      }
      try {
        if (obj.hasManagedSystemName()) {
          keys.put("managedSystemName", BaseJdo.purifyString(obj.getManagedSystemName(),192));
        }
      }
      catch(AttributeNotSetException ex) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);      
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer", "managedSystemName"}), new Exception());
      }
      return keys;
    }
    
    /**
     * Loose match between two records of this class: equal non-null names are enough, and
     * otherwise equal non-null managedSystemName values. Example: names a and b but both
     * managedSystemName h gives true. Two records with both attributes null are not similar.
     */
    public boolean similarJdo (WebSphereWebContainerJdo obj) {
      if (obj == null) return false;

      boolean notSimilar = false;
    // check name
      if (!notSimilar) {
        // A name missing on either side fails only this rule; the managedSystemName rule is still
        // tried.
        if (SoftwareContainerJdo.jdoGetname_(this)==null || SoftwareContainerJdo.jdoGetname_(obj) == null)
          notSimilar = true;
        else if (!SoftwareContainerJdo.jdoGetname_(this).equals(SoftwareContainerJdo.jdoGetname_(obj)))
          notSimilar = true;
      }
      if(!notSimilar) return true;
      notSimilar = false;
      // check managedSystemName
      if (!notSimilar) {
        if (SoftwareContainerJdo.jdoGetmanagedSystemName_(this)==null || SoftwareContainerJdo.jdoGetmanagedSystemName_(obj) == null)
          notSimilar = true;
        else if (!SoftwareContainerJdo.jdoGetmanagedSystemName_(this).equals(SoftwareContainerJdo.jdoGetmanagedSystemName_(obj)))
          notSimilar = true;
      }        
      if(!notSimilar) return true;
      return false;
    }

    public void updateJdoByObj(WebSphereWebContainer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
      throws MissingKeyException, GuidExistsException
	{

        // Queues one update per attribute set on obj into updateMap; nothing is written to the
        // store here. attrsThatWereSet and classNames belong to updateMap and are extended in
        // place, so later calls in the same persist see these additions.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();

        // This class's name is appended before the superclass update runs, and checkPrioritization
        // receives the whole list on each call.
        classNames.add(OBJECT_CLASS_NAME);

        /** For Prioritization
         *  Get DataSourceId from mssGuid
         *  Get Map of attribute info from DB.
         *  For each attribute processed, check for prioritization
         *  If it passes, write it and update the attrsThatWereSet
         *  If prioritization fails, skip write.
         */
        Guid mssGuid = ctx.getMssGuid();
        // Without apc_, the data source id stays -99999, the stored-priority map stays empty, and
        // every attribute set on obj is written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
          incomingDataSourceId  = apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        /** For preventing recursion.
         *  If this object was already processed, return.
         */
        if (processedObjs.contains(obj)) {
          // Returns before any update when obj was already processed, so the BiDi setup and the
          // superclass update are skipped as well.
          return;
        }

        try {

          // BiDi format resolution, highest precedence first: a format already stored on this
          // record, then one chosen according to obj's BiDi flag, then the request context's
          // format. bidiTransform ends false when the flag is 3 or 4, or when no flag decides and
          // the context has no format.
          String bidiFormat = null;
          boolean endLookup = false;
          boolean bidiTransform = true;

          // Set BiDi format attribute (if any).
          // Check for existing Object.
          if (this.hasBidiFormat()) {
            bidiFormat = this.getBidiFormat();
          }

          // Use BidiFlag value to set format if not set yet.
          if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();
            // Flag 2 takes obj's own format and flag 1 detects one from obj. Both skip the context
            // lookup, even when a stored format has already won.
            if (bidiFlag == 2) {
              endLookup = true;
              if ((bidiFormat == null) && obj.hasBidiFormat()) {
                bidiFormat = obj.getBidiFormat();
              }
            }
            else if (bidiFlag == 1) {
              endLookup = true;
              if (bidiFormat == null) {
                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
              }
            }
            else if ((bidiFlag == 3) || (bidiFlag == 4)) {
              // Transformation is switched off, but a format stored on this record is still
              // applied to obj below.
              endLookup = true;
              bidiTransform = false;
            }
          }

          // Use user context value if format not already specified.
          if (!endLookup) {
            // Reached when obj has no flag, or a flag value other than 1 to 4.
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null) {
              bidiTransform = false;
            }
            else if (bidiFormat == null) {
              bidiFormat = ctxBidiFormat;
            }
          }

          // A missing or unverified format is cleared on obj, so obj's BiDi format ends up either
          // a verified value or null. Example: no stored format, flag 1, and detection returns a
          // valid value; obj gets that value, and string attributes are normalized with it.
          if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            obj.setBidiFormat(bidiFormat);
          }
          else {
            obj.setBidiFormat(null);
          }

          // Process parent attributes (if any).

          log_.debug("Prioritization: updateJdoByObj calling super update.");
          // Inherited attributes are queued by the superclass before this class's own, with the
          // same attrPriosFromDb and shared maps.
          super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
           
         try {
            if (obj.hasThreadPoolIsGrowable()) {

              // Pattern for every attribute below: default to writing, ask apc_ whether the
              // incoming data source may overwrite the stored value, and on yes queue the update
              // and record the attribute.
              boolean shouldWrite = true;
              if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "threadPoolIsGrowable");
              }
              if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "threadPoolIsGrowable", new Boolean(obj.getThreadPoolIsGrowable())));
                // The key is the lowercased attribute name, mapped to the incoming data source id.
                // For example, threadpoolisgrowable maps to -99999 when apc_ is null.
                String tmp = "threadPoolIsGrowable";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
              }

            }
         }
        catch(AttributeNotSetException ex) {
        	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasDefaultVirtualHostName()) {

              // String attributes are purified with 192 and, when bidiTransform is on, normalized
              // with the resolved format before the prioritization check.
              String strVal = BaseJdo.purifyString(obj.getDefaultVirtualHostName(),192);
              if (bidiTransform) {
                log_.debug("BiDi Transf of defaultVirtualHostName");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "defaultVirtualHostName", getClassName(), bidiFormat);
              }
              boolean shouldWrite = true;
              if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "defaultVirtualHostName");
              }
              if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultVirtualHostName", strVal));
                String tmp = "defaultVirtualHostName";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
              }

            }
         }
        catch(AttributeNotSetException ex) {
        	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasSessionTuningParams()) {
                
          	  BaseJdo bj=null;
            	  try {
                    // The nested object is persisted before the prioritization check, so it is
                    // stored even when the reference itself is not written.
                    bj = (WebSphereSessionTuningParamsJdo) persistOther(obj.getSessionTuningParams(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                }
                catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

              boolean shouldWrite = true;
              if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sessionTuningParams");
              }
              if (shouldWrite) {
                // The reference is queued as an object update with ConfiguredUsing as its relation
                // class.
                updateMap.add(this, new JdoObjectUpdate(this, "sessionTuningParams", bj, false, ConfiguredUsing.class, false));
                String tmp = "sessionTuningParams";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
              }

            }
         }
        catch(AttributeNotSetException ex) {
        	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasSessionAffinityFailoverServer()) {

              String strVal = BaseJdo.purifyString(obj.getSessionAffinityFailoverServer(),192);
              if (bidiTransform) {
                log_.debug("BiDi Transf of sessionAffinityFailoverServer");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sessionAffinityFailoverServer", getClassName(), bidiFormat);
              }
              boolean shouldWrite = true;
              if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sessionAffinityFailoverServer");
              }
              if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "sessionAffinityFailoverServer", strVal));
                String tmp = "sessionAffinityFailoverServer";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
              }

            }
         }
        catch(AttributeNotSetException ex) {
        	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasThreadPoolMaximumSize()) {

              boolean shouldWrite = true;
              if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "threadPoolMaximumSize");
              }
              if (shouldWrite) {
                // Integer attributes are written as given, with no range check; a maximum below
                // the minimum is stored unchanged.
                updateMap.add(this, new JdoPrimitiveUpdate(this, "threadPoolMaximumSize", new Integer(obj.getThreadPoolMaximumSize())));
                String tmp = "threadPoolMaximumSize";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
              }

            }
         }
        catch(AttributeNotSetException ex) {
        	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasSessionAffinityTimeout()) {

              boolean shouldWrite = true;
              if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sessionAffinityTimeout");
              }
              if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "sessionAffinityTimeout", new Integer(obj.getSessionAffinityTimeout())));
                String tmp = "sessionAffinityTimeout";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
              }

            }
         }
        catch(AttributeNotSetException ex) {
        	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasThreadPoolInactivityTimeoutMsecs()) {

              boolean shouldWrite = true;
              if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "threadPoolInactivityTimeoutMsecs");
              }
              if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "threadPoolInactivityTimeoutMsecs", new Integer(obj.getThreadPoolInactivityTimeoutMsecs())));
                String tmp = "threadPoolInactivityTimeoutMsecs";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
              }

            }
         }
        catch(AttributeNotSetException ex) {
        	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasEnableServletCaching()) {

              boolean shouldWrite = true;
              if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enableServletCaching");
              }
              if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "enableServletCaching", new Boolean(obj.getEnableServletCaching())));
                String tmp = "enableServletCaching";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
              }

            }
         }
        catch(AttributeNotSetException ex) {
        	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasThreadPoolMinimumSize()) {

              boolean shouldWrite = true;
              if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "threadPoolMinimumSize");
              }
              if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "threadPoolMinimumSize", new Integer(obj.getThreadPoolMinimumSize())));
                String tmp = "threadPoolMinimumSize";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
              }

            }
         }
        catch(AttributeNotSetException ex) {
        	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
          if (obj.hasHTTPTransports()) {
            // Each non-null transport is persisted through persistOther and collected. The
            // collected records are then queued together as one JdoArrayUpdate with Uses as its
            // relation class.
            WebSphereHTTPTransport[] array = (WebSphereHTTPTransport[]) obj.getHTTPTransports();
        	List newSet = new Vector();
            if (array != null) {
              for (int i=0; i<array.length;i++) {
                // Null array entries trigger a warning and are skipped, so three entries with one
                // null give a two-element update.
                if (array[i]==null) {
                      log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport" }));
                }
                else {
                    BaseJdo bj = null;		    
                      try {
                        bj = (WebSphereHTTPTransportJdo) persistOther((WebSphereHTTPTransport)array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                      }                  
                      catch (GuidExistsException ex) {
				  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                      }
                    newSet.add((WebSphereHTTPTransportJdo)bj);
                }
              }
            }
            boolean shouldWrite = true;
            if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "HTTPTransports");
            }
            if (shouldWrite) {
              // When obj's array held only nulls, an empty array update is still queued if
              // prioritization allows it.
              updateMap.add(this, new JdoArrayUpdate(this, "HTTPTransports", (WebSphereHTTPTransport[])newSet.toArray(new WebSphereHTTPTransport[0]), false, Uses.class, false));
              String tmp = "HTTPTransports";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
        	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
      }
      catch (Exception ex) {
          // Other failures in the block are logged and rethrown. MissingKeyException and
          // GuidExistsException keep their type, and everything else becomes MissingKeyException,
          // so only those two types reach the caller.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
          if (ex instanceof MissingKeyException) {
            throw (MissingKeyException) ex;
          }
          else if (ex instanceof GuidExistsException) {
            throw (GuidExistsException) ex;
          }
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }

	}
    /** Method to copy the attributes of 'this' object into another object which is passed as parameter.
     *  
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
      // Copies values straight into copyToJdo through the field accessors, not through updateMap.
      // The superclass part is copied first, then this class's fields, but only when the target is
      // of this class.
      super.copyJdo(copyToJdo, updateMap);
      
      if(!(copyToJdo instanceof WebSphereWebContainerJdo)) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	  }
    
      else {
        WebSphereWebContainerJdo jdo =
            (WebSphereWebContainerJdo) copyToJdo;

        try {
           // Only non-null values are copied, so a field already set on the target is kept when
           // this record's value is null.
           if (jdoGetthreadPoolIsGrowable_(this) != null) {
             jdoSetthreadPoolIsGrowable_(jdo, jdoGetthreadPoolIsGrowable_(this));
           }
           if (jdoGetdefaultVirtualHostName_(this) != null) {
             jdoSetdefaultVirtualHostName_(jdo, jdoGetdefaultVirtualHostName_(this));
           }
           if (jdoGetsessionTuningParams_(this) != null) {
             // References are passed as they are: the target receives the same session tuning
             // record and, below, the same transport List instance.
             jdoSetsessionTuningParams_(jdo, jdoGetsessionTuningParams_(this));
           }
           if (jdoGetsessionAffinityFailoverServer_(this) != null) {
             jdoSetsessionAffinityFailoverServer_(jdo, jdoGetsessionAffinityFailoverServer_(this));
           }
           if (jdoGetthreadPoolMaximumSize_(this) != null) {
             jdoSetthreadPoolMaximumSize_(jdo, jdoGetthreadPoolMaximumSize_(this));
           }
           if (jdoGetsessionAffinityTimeout_(this) != null) {
             jdoSetsessionAffinityTimeout_(jdo, jdoGetsessionAffinityTimeout_(this));
           }
           if (jdoGetthreadPoolInactivityTimeoutMsecs_(this) != null) {
             jdoSetthreadPoolInactivityTimeoutMsecs_(jdo, jdoGetthreadPoolInactivityTimeoutMsecs_(this));
           }
           if (jdoGetenableServletCaching_(this) != null) {
             jdoSetenableServletCaching_(jdo, jdoGetenableServletCaching_(this));
           }
           if (jdoGetthreadPoolMinimumSize_(this) != null) {
             jdoSetthreadPoolMinimumSize_(jdo, jdoGetthreadPoolMinimumSize_(this));
           }
           if (jdoGetHTTPTransports_(this) != null) {
               jdoSetHTTPTransports_(jdo, jdoGetHTTPTransports_(this));
           }
          }
          catch (Exception ex) {
          	  // A failure partway through leaves the fields copied so far in place; it is logged,
          	  // not thrown.
          	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
          }
      }
    }


    
    /**
     * Method to remove all dependent references of 'this' object
     */
    public void removeJdoRefs (TopologyActionContext ctx) { 
        // This and the three methods below only delegate to the superclass with the same
        // arguments.
        super.removeJdoRefs(ctx);
    }
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
      super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs (TopologyActionContext ctx) { 
      super.deleteJdoRefs(ctx);
    }
    public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet) throws AttributeNotSetException
    {
      super.deleteJdoRefs(ctx, deletedGuidSet);
    }

    public void restoreJdo (TopologyActionContext ctx)
    {
      // Restoring is only undelete; related records are not touched here.
      this.undelete();
    }

    /** Auto generated compareJdo method.
        Walks through every attribute and relationship defined for this object
        comparing it to another instance of the same class and builds a CompareResults
        object returning it.
        see com.seldelor.comparison.ObjectCompareResults
     *
     * @param o BaseJdo
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      // Starts a comparison with an empty reference map.
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
      // When refMap already holds an entry for the pair (this, o), a fresh result for the pair is
      // returned without comparing any fields, which ends recursion through records already being
      // compared.
      if (refMap.get(this, o) != null) {
        return new ObjectCompareResults(this, ( (BaseJdo) o));
      }

      // The superclass compares the inherited attributes first, and the local differences are
      // added to its result object as nested results.
      ObjectCompareResults results = super.compareJdo(o, includeDynamic,
          includeDeep, refMap);
  
  
      WebSphereWebContainerJdo obj;
      try {
          // If o is not of this class, only the superclass result is returned.
          obj = (WebSphereWebContainerJdo) o;
      }
      catch (Exception ex) {
          return results;
      }
  
  
          
      // Rule for each simple attribute. If both are null, no entry is added. If one side is null,
      // the entry shows null on that side. If both are set and differ by equals, the entry holds
      // both values. Example: a thread pool maximum of 50 here and 100 there adds (50, 100), while
      // 50 on both sides adds nothing.
      if (jdoGetthreadPoolIsGrowable_(this) != null || jdoGetthreadPoolIsGrowable_(obj) != null) {
        if (jdoGetthreadPoolIsGrowable_(this) == null) {
          results.addNestedResults("threadPoolIsGrowable", new PrimitiveCompareResults(null, jdoGetthreadPoolIsGrowable_((WebSphereWebContainerJdo)obj)));
        }
        else if (jdoGetthreadPoolIsGrowable_((WebSphereWebContainerJdo)obj) == null) {
          results.addNestedResults("threadPoolIsGrowable", new PrimitiveCompareResults(jdoGetthreadPoolIsGrowable_(this), null));
        }
        else if (!jdoGetthreadPoolIsGrowable_(this).equals(jdoGetthreadPoolIsGrowable_((WebSphereWebContainerJdo)obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "threadPoolIsGrowable");
          results.addNestedResults("threadPoolIsGrowable", new PrimitiveCompareResults(jdoGetthreadPoolIsGrowable_(this), jdoGetthreadPoolIsGrowable_((WebSphereWebContainerJdo)obj)));
        }
      }          

          
      if (jdoGetdefaultVirtualHostName_(this) != null || jdoGetdefaultVirtualHostName_(obj) != null) {
        if (jdoGetdefaultVirtualHostName_(this) == null) {
          results.addNestedResults("defaultVirtualHostName", new PrimitiveCompareResults(null, jdoGetdefaultVirtualHostName_((WebSphereWebContainerJdo)obj)));
        }
        else if (jdoGetdefaultVirtualHostName_((WebSphereWebContainerJdo)obj) == null) {
          results.addNestedResults("defaultVirtualHostName", new PrimitiveCompareResults(jdoGetdefaultVirtualHostName_(this), null));
        }
        else if (!jdoGetdefaultVirtualHostName_(this).equals(jdoGetdefaultVirtualHostName_((WebSphereWebContainerJdo)obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "defaultVirtualHostName");
          results.addNestedResults("defaultVirtualHostName", new PrimitiveCompareResults(jdoGetdefaultVirtualHostName_(this), jdoGetdefaultVirtualHostName_((WebSphereWebContainerJdo)obj)));
        }
      }          

      // The nested tuning record is compared recursively with the same flags and refMap. Its
      // result is added only when it holds differences.
      if (jdoGetsessionTuningParams_(this) == null && jdoGetsessionTuningParams_(obj) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "sessionTuningParams");
        results.addNestedResults("sessionTuningParams", new ObjectCompareResults(null, jdoGetsessionTuningParams_((WebSphereWebContainerJdo)obj)));
      }
      else if (jdoGetsessionTuningParams_(this) != null && jdoGetsessionTuningParams_((WebSphereWebContainerJdo)obj) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "sessionTuningParams");
        results.addNestedResults("sessionTuningParams", new ObjectCompareResults(jdoGetsessionTuningParams_(this), null));
      }
      else if (jdoGetsessionTuningParams_(this) == null && jdoGetsessionTuningParams_((WebSphereWebContainerJdo)obj) == null){
        //both null do nothing
      }
      else {
        ObjectCompareResults r = (jdoGetsessionTuningParams_(this)).compareJdo(jdoGetsessionTuningParams_((WebSphereWebContainerJdo)obj), includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("sessionTuningParams", r);
        }
      }        

          
      if (jdoGetsessionAffinityFailoverServer_(this) != null || jdoGetsessionAffinityFailoverServer_(obj) != null) {
        if (jdoGetsessionAffinityFailoverServer_(this) == null) {
          results.addNestedResults("sessionAffinityFailoverServer", new PrimitiveCompareResults(null, jdoGetsessionAffinityFailoverServer_((WebSphereWebContainerJdo)obj)));
        }
        else if (jdoGetsessionAffinityFailoverServer_((WebSphereWebContainerJdo)obj) == null) {
          results.addNestedResults("sessionAffinityFailoverServer", new PrimitiveCompareResults(jdoGetsessionAffinityFailoverServer_(this), null));
        }
        else if (!jdoGetsessionAffinityFailoverServer_(this).equals(jdoGetsessionAffinityFailoverServer_((WebSphereWebContainerJdo)obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "sessionAffinityFailoverServer");
          results.addNestedResults("sessionAffinityFailoverServer", new PrimitiveCompareResults(jdoGetsessionAffinityFailoverServer_(this), jdoGetsessionAffinityFailoverServer_((WebSphereWebContainerJdo)obj)));
        }
      }          

          
      if (jdoGetthreadPoolMaximumSize_(this) != null || jdoGetthreadPoolMaximumSize_(obj) != null) {
        if (jdoGetthreadPoolMaximumSize_(this) == null) {
          results.addNestedResults("threadPoolMaximumSize", new PrimitiveCompareResults(null, jdoGetthreadPoolMaximumSize_((WebSphereWebContainerJdo)obj)));
        }
        else if (jdoGetthreadPoolMaximumSize_((WebSphereWebContainerJdo)obj) == null) {
          results.addNestedResults("threadPoolMaximumSize", new PrimitiveCompareResults(jdoGetthreadPoolMaximumSize_(this), null));
        }
        else if (!jdoGetthreadPoolMaximumSize_(this).equals(jdoGetthreadPoolMaximumSize_((WebSphereWebContainerJdo)obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "threadPoolMaximumSize");
          results.addNestedResults("threadPoolMaximumSize", new PrimitiveCompareResults(jdoGetthreadPoolMaximumSize_(this), jdoGetthreadPoolMaximumSize_((WebSphereWebContainerJdo)obj)));
        }
      }          

          
      if (jdoGetsessionAffinityTimeout_(this) != null || jdoGetsessionAffinityTimeout_(obj) != null) {
        if (jdoGetsessionAffinityTimeout_(this) == null) {
          results.addNestedResults("sessionAffinityTimeout", new PrimitiveCompareResults(null, jdoGetsessionAffinityTimeout_((WebSphereWebContainerJdo)obj)));
        }
        else if (jdoGetsessionAffinityTimeout_((WebSphereWebContainerJdo)obj) == null) {
          results.addNestedResults("sessionAffinityTimeout", new PrimitiveCompareResults(jdoGetsessionAffinityTimeout_(this), null));
        }
        else if (!jdoGetsessionAffinityTimeout_(this).equals(jdoGetsessionAffinityTimeout_((WebSphereWebContainerJdo)obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "sessionAffinityTimeout");
          results.addNestedResults("sessionAffinityTimeout", new PrimitiveCompareResults(jdoGetsessionAffinityTimeout_(this), jdoGetsessionAffinityTimeout_((WebSphereWebContainerJdo)obj)));
        }
      }          

          
      if (jdoGetthreadPoolInactivityTimeoutMsecs_(this) != null || jdoGetthreadPoolInactivityTimeoutMsecs_(obj) != null) {
        if (jdoGetthreadPoolInactivityTimeoutMsecs_(this) == null) {
          results.addNestedResults("threadPoolInactivityTimeoutMsecs", new PrimitiveCompareResults(null, jdoGetthreadPoolInactivityTimeoutMsecs_((WebSphereWebContainerJdo)obj)));
        }
        else if (jdoGetthreadPoolInactivityTimeoutMsecs_((WebSphereWebContainerJdo)obj) == null) {
          results.addNestedResults("threadPoolInactivityTimeoutMsecs", new PrimitiveCompareResults(jdoGetthreadPoolInactivityTimeoutMsecs_(this), null));
        }
        else if (!jdoGetthreadPoolInactivityTimeoutMsecs_(this).equals(jdoGetthreadPoolInactivityTimeoutMsecs_((WebSphereWebContainerJdo)obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "threadPoolInactivityTimeoutMsecs");
          results.addNestedResults("threadPoolInactivityTimeoutMsecs", new PrimitiveCompareResults(jdoGetthreadPoolInactivityTimeoutMsecs_(this), jdoGetthreadPoolInactivityTimeoutMsecs_((WebSphereWebContainerJdo)obj)));
        }
      }          

          
      if (jdoGetenableServletCaching_(this) != null || jdoGetenableServletCaching_(obj) != null) {
        if (jdoGetenableServletCaching_(this) == null) {
          results.addNestedResults("enableServletCaching", new PrimitiveCompareResults(null, jdoGetenableServletCaching_((WebSphereWebContainerJdo)obj)));
        }
        else if (jdoGetenableServletCaching_((WebSphereWebContainerJdo)obj) == null) {
          results.addNestedResults("enableServletCaching", new PrimitiveCompareResults(jdoGetenableServletCaching_(this), null));
        }
        else if (!jdoGetenableServletCaching_(this).equals(jdoGetenableServletCaching_((WebSphereWebContainerJdo)obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "enableServletCaching");
          results.addNestedResults("enableServletCaching", new PrimitiveCompareResults(jdoGetenableServletCaching_(this), jdoGetenableServletCaching_((WebSphereWebContainerJdo)obj)));
        }
      }          

          
      if (jdoGetthreadPoolMinimumSize_(this) != null || jdoGetthreadPoolMinimumSize_(obj) != null) {
        if (jdoGetthreadPoolMinimumSize_(this) == null) {
          results.addNestedResults("threadPoolMinimumSize", new PrimitiveCompareResults(null, jdoGetthreadPoolMinimumSize_((WebSphereWebContainerJdo)obj)));
        }
        else if (jdoGetthreadPoolMinimumSize_((WebSphereWebContainerJdo)obj) == null) {
          results.addNestedResults("threadPoolMinimumSize", new PrimitiveCompareResults(jdoGetthreadPoolMinimumSize_(this), null));
        }
        else if (!jdoGetthreadPoolMinimumSize_(this).equals(jdoGetthreadPoolMinimumSize_((WebSphereWebContainerJdo)obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "threadPoolMinimumSize");
          results.addNestedResults("threadPoolMinimumSize", new PrimitiveCompareResults(jdoGetthreadPoolMinimumSize_(this), jdoGetthreadPoolMinimumSize_((WebSphereWebContainerJdo)obj)));
        }
      }          

        
      // Transport lists are compared by pairing items, not by position, and a null list is handled
      // like an empty one.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = jdoGetHTTPTransports_(this);
      Collection right = jdoGetHTTPTransports_((WebSphereWebContainerJdo)o);
      // The three branches run the same loops. When one side is null or empty, the inner searches
      // find nothing, so every item on the other side is reported as unmatched.
      if (left==null || left.size()==0) {
        if (right==null || right.size()==0) {
          //do nothing both null or empty
        }
        else {
          boolean matchFound = false;
        
          // RIGHT MISSING
          if (left!=null) {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext()) {
              WebSphereHTTPTransportJdo jdoLeft = (WebSphereHTTPTransportJdo) leftIter.next();
              matchFound = false;
              if (right!=null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                  WebSphereHTTPTransportJdo jdoRight = (WebSphereHTTPTransportJdo) rightIter.next();
                  // Each left transport is paired with the first right transport that similarJdo
                  // accepts. The pair is compared deeply and recorded only if it differs. Pairing
                  // is not one-to-one: two left items can pair with the same right item.
                  if (jdoLeft.similarJdo(jdoRight)) {
                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    matchFound = true;
                    break;
                  }
                }
              }
              if (!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "HTTPTransports" + ", left missing");
                // A left transport with no similar partner becomes a left-only result. Example:
                // left {A, B} and right {A', C}, with A similar to A', give a match entry (if A
                // and A' differ), B left-only and C right-only.
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
              }
            }
          }
          // LEFT MISSING
          if (right!=null) {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext()) {
              WebSphereHTTPTransportJdo jdoRight = (WebSphereHTTPTransportJdo) rightIter.next();
              matchFound = false;
              if (left!=null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                  WebSphereHTTPTransportJdo jdoLeft = (WebSphereHTTPTransportJdo) leftIter.next();
                  // The second pass only checks presence: a right transport similar to any left
                  // one adds nothing here.
                  if (jdoRight.similarJdo(jdoLeft)) {
                    matchFound = true;
                    break;
                  }
                }
              }
              if (!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "HTTPTransports" + ", right missing");
                // A right transport with no similar left one becomes a right-only result, with
                // null on the left side.
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
              }
            }
          }
        }
      }
      else {
        if (right==null || right.size()==0) {
          boolean matchFound = false;
        
          // RIGHT MISSING
          if (left!=null) {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext()) {
              WebSphereHTTPTransportJdo jdoLeft = (WebSphereHTTPTransportJdo) leftIter.next();
              matchFound = false;
              if (right!=null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                  WebSphereHTTPTransportJdo jdoRight = (WebSphereHTTPTransportJdo) rightIter.next();
                  if (jdoLeft.similarJdo(jdoRight)) {
                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    matchFound = true;
                    break;
                  }
                }
              }
              if (!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "HTTPTransports" + ", left missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
              }
            }
          }
          // LEFT MISSING
          if (right!=null) {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext()) {
              WebSphereHTTPTransportJdo jdoRight = (WebSphereHTTPTransportJdo) rightIter.next();
              matchFound = false;
              if (left!=null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                  WebSphereHTTPTransportJdo jdoLeft = (WebSphereHTTPTransportJdo) leftIter.next();
                  if (jdoRight.similarJdo(jdoLeft)) {
                    matchFound = true;
                    break;
                  }
                }
              }
              if (!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "HTTPTransports" + ", right missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
              }
            }
          }
        }
        else {
          boolean matchFound = false;
        
          // RIGHT MISSING
          if (left!=null) {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext()) {
              WebSphereHTTPTransportJdo jdoLeft = (WebSphereHTTPTransportJdo) leftIter.next();
              matchFound = false;
              if (right!=null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                  WebSphereHTTPTransportJdo jdoRight = (WebSphereHTTPTransportJdo) rightIter.next();
                  if (jdoLeft.similarJdo(jdoRight)) {
                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    matchFound = true;
                    break;
                  }
                }
              }
              if (!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "HTTPTransports" + ", left missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
              }
            }
          }
          // LEFT MISSING
          if (right!=null) {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext()) {
              WebSphereHTTPTransportJdo jdoRight = (WebSphereHTTPTransportJdo) rightIter.next();
              matchFound = false;
              if (left!=null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                  WebSphereHTTPTransportJdo jdoLeft = (WebSphereHTTPTransportJdo) leftIter.next();
                  if (jdoRight.similarJdo(jdoLeft)) {
                    matchFound = true;
                    break;
                  }
                }
              }
              if (!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "HTTPTransports" + ", right missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
              }
            }
          }
        }
      }
      // The array result is attached only when it holds at least one entry.
      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("HTTPTransports", arrayCmp);
      } 
        return results;
    }


  /** Compares this jdo with another for merging, using compareJdoForMerge on nested objects.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Same traversal as compareJdo, except that the nested session tuning record and the paired
    // transports are compared with compareJdoForMerge.
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                           TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null) {
    	return new ObjectCompareResults(this, ( (BaseJdo) o));
    }
      
    // Inherited attributes go through the superclass's merge comparison; the rules for the local
    // simple attributes are the same as in compareJdo.
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic,
    	includeDeep, refMap);
    
    
    WebSphereWebContainerJdo obj;
    try {
      obj = (WebSphereWebContainerJdo) o;
    }
    catch (Exception ex) {
      return results;
    }
    
    
        
    if (jdoGetthreadPoolIsGrowable_(this) != null || jdoGetthreadPoolIsGrowable_(obj) != null) {
      if (jdoGetthreadPoolIsGrowable_(this) == null) {
        results.addNestedResults("threadPoolIsGrowable", new PrimitiveCompareResults(null, jdoGetthreadPoolIsGrowable_((WebSphereWebContainerJdo)obj)));
      }
      else if (jdoGetthreadPoolIsGrowable_((WebSphereWebContainerJdo)obj) == null) {
        results.addNestedResults("threadPoolIsGrowable", new PrimitiveCompareResults(jdoGetthreadPoolIsGrowable_(this), null));
      }
      else if (!jdoGetthreadPoolIsGrowable_(this).equals(jdoGetthreadPoolIsGrowable_((WebSphereWebContainerJdo)obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "threadPoolIsGrowable");
        results.addNestedResults("threadPoolIsGrowable", new PrimitiveCompareResults(jdoGetthreadPoolIsGrowable_(this), jdoGetthreadPoolIsGrowable_((WebSphereWebContainerJdo)obj)));
      }
    }          

        
    if (jdoGetdefaultVirtualHostName_(this) != null || jdoGetdefaultVirtualHostName_(obj) != null) {
      if (jdoGetdefaultVirtualHostName_(this) == null) {
        results.addNestedResults("defaultVirtualHostName", new PrimitiveCompareResults(null, jdoGetdefaultVirtualHostName_((WebSphereWebContainerJdo)obj)));
      }
      else if (jdoGetdefaultVirtualHostName_((WebSphereWebContainerJdo)obj) == null) {
        results.addNestedResults("defaultVirtualHostName", new PrimitiveCompareResults(jdoGetdefaultVirtualHostName_(this), null));
      }
      else if (!jdoGetdefaultVirtualHostName_(this).equals(jdoGetdefaultVirtualHostName_((WebSphereWebContainerJdo)obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "defaultVirtualHostName");
        results.addNestedResults("defaultVirtualHostName", new PrimitiveCompareResults(jdoGetdefaultVirtualHostName_(this), jdoGetdefaultVirtualHostName_((WebSphereWebContainerJdo)obj)));
      }
    }          

    if (jdoGetsessionTuningParams_(this) == null && jdoGetsessionTuningParams_(obj) != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "sessionTuningParams");
      results.addNestedResults("sessionTuningParams", new ObjectCompareResults(null, jdoGetsessionTuningParams_((WebSphereWebContainerJdo)obj)));
    }
    else if (jdoGetsessionTuningParams_(this) != null && jdoGetsessionTuningParams_((WebSphereWebContainerJdo)obj) == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "sessionTuningParams");
      results.addNestedResults("sessionTuningParams", new ObjectCompareResults(jdoGetsessionTuningParams_(this), null));
    }
    else if (jdoGetsessionTuningParams_(this) == null && jdoGetsessionTuningParams_((WebSphereWebContainerJdo)obj) == null){
      //both null do nothing
    }
    else {
      // Unlike compareJdo, the nested tuning record is compared with its own compareJdoForMerge.
      ObjectCompareResults r = (jdoGetsessionTuningParams_(this)).compareJdoForMerge(jdoGetsessionTuningParams_((WebSphereWebContainerJdo)obj), includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("sessionTuningParams", r);
      }
    }        

        
    if (jdoGetsessionAffinityFailoverServer_(this) != null || jdoGetsessionAffinityFailoverServer_(obj) != null) {
      if (jdoGetsessionAffinityFailoverServer_(this) == null) {
        results.addNestedResults("sessionAffinityFailoverServer", new PrimitiveCompareResults(null, jdoGetsessionAffinityFailoverServer_((WebSphereWebContainerJdo)obj)));
      }
      else if (jdoGetsessionAffinityFailoverServer_((WebSphereWebContainerJdo)obj) == null) {
        results.addNestedResults("sessionAffinityFailoverServer", new PrimitiveCompareResults(jdoGetsessionAffinityFailoverServer_(this), null));
      }
      else if (!jdoGetsessionAffinityFailoverServer_(this).equals(jdoGetsessionAffinityFailoverServer_((WebSphereWebContainerJdo)obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "sessionAffinityFailoverServer");
        results.addNestedResults("sessionAffinityFailoverServer", new PrimitiveCompareResults(jdoGetsessionAffinityFailoverServer_(this), jdoGetsessionAffinityFailoverServer_((WebSphereWebContainerJdo)obj)));
      }
    }          

        
    if (jdoGetthreadPoolMaximumSize_(this) != null || jdoGetthreadPoolMaximumSize_(obj) != null) {
      if (jdoGetthreadPoolMaximumSize_(this) == null) {
        results.addNestedResults("threadPoolMaximumSize", new PrimitiveCompareResults(null, jdoGetthreadPoolMaximumSize_((WebSphereWebContainerJdo)obj)));
      }
      else if (jdoGetthreadPoolMaximumSize_((WebSphereWebContainerJdo)obj) == null) {
        results.addNestedResults("threadPoolMaximumSize", new PrimitiveCompareResults(jdoGetthreadPoolMaximumSize_(this), null));
      }
      else if (!jdoGetthreadPoolMaximumSize_(this).equals(jdoGetthreadPoolMaximumSize_((WebSphereWebContainerJdo)obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "threadPoolMaximumSize");
        results.addNestedResults("threadPoolMaximumSize", new PrimitiveCompareResults(jdoGetthreadPoolMaximumSize_(this), jdoGetthreadPoolMaximumSize_((WebSphereWebContainerJdo)obj)));
      }
    }          

        
    if (jdoGetsessionAffinityTimeout_(this) != null || jdoGetsessionAffinityTimeout_(obj) != null) {
      if (jdoGetsessionAffinityTimeout_(this) == null) {
        results.addNestedResults("sessionAffinityTimeout", new PrimitiveCompareResults(null, jdoGetsessionAffinityTimeout_((WebSphereWebContainerJdo)obj)));
      }
      else if (jdoGetsessionAffinityTimeout_((WebSphereWebContainerJdo)obj) == null) {
        results.addNestedResults("sessionAffinityTimeout", new PrimitiveCompareResults(jdoGetsessionAffinityTimeout_(this), null));
      }
      else if (!jdoGetsessionAffinityTimeout_(this).equals(jdoGetsessionAffinityTimeout_((WebSphereWebContainerJdo)obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "sessionAffinityTimeout");
        results.addNestedResults("sessionAffinityTimeout", new PrimitiveCompareResults(jdoGetsessionAffinityTimeout_(this), jdoGetsessionAffinityTimeout_((WebSphereWebContainerJdo)obj)));
      }
    }          

        
    if (jdoGetthreadPoolInactivityTimeoutMsecs_(this) != null || jdoGetthreadPoolInactivityTimeoutMsecs_(obj) != null) {
      if (jdoGetthreadPoolInactivityTimeoutMsecs_(this) == null) {
        results.addNestedResults("threadPoolInactivityTimeoutMsecs", new PrimitiveCompareResults(null, jdoGetthreadPoolInactivityTimeoutMsecs_((WebSphereWebContainerJdo)obj)));
      }
      else if (jdoGetthreadPoolInactivityTimeoutMsecs_((WebSphereWebContainerJdo)obj) == null) {
        results.addNestedResults("threadPoolInactivityTimeoutMsecs", new PrimitiveCompareResults(jdoGetthreadPoolInactivityTimeoutMsecs_(this), null));
      }
      else if (!jdoGetthreadPoolInactivityTimeoutMsecs_(this).equals(jdoGetthreadPoolInactivityTimeoutMsecs_((WebSphereWebContainerJdo)obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "threadPoolInactivityTimeoutMsecs");
        results.addNestedResults("threadPoolInactivityTimeoutMsecs", new PrimitiveCompareResults(jdoGetthreadPoolInactivityTimeoutMsecs_(this), jdoGetthreadPoolInactivityTimeoutMsecs_((WebSphereWebContainerJdo)obj)));
      }
    }          

        
    if (jdoGetenableServletCaching_(this) != null || jdoGetenableServletCaching_(obj) != null) {
      if (jdoGetenableServletCaching_(this) == null) {
        results.addNestedResults("enableServletCaching", new PrimitiveCompareResults(null, jdoGetenableServletCaching_((WebSphereWebContainerJdo)obj)));
      }
      else if (jdoGetenableServletCaching_((WebSphereWebContainerJdo)obj) == null) {
        results.addNestedResults("enableServletCaching", new PrimitiveCompareResults(jdoGetenableServletCaching_(this), null));
      }
      else if (!jdoGetenableServletCaching_(this).equals(jdoGetenableServletCaching_((WebSphereWebContainerJdo)obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "enableServletCaching");
        results.addNestedResults("enableServletCaching", new PrimitiveCompareResults(jdoGetenableServletCaching_(this), jdoGetenableServletCaching_((WebSphereWebContainerJdo)obj)));
      }
    }          

        
    if (jdoGetthreadPoolMinimumSize_(this) != null || jdoGetthreadPoolMinimumSize_(obj) != null) {
      if (jdoGetthreadPoolMinimumSize_(this) == null) {
        results.addNestedResults("threadPoolMinimumSize", new PrimitiveCompareResults(null, jdoGetthreadPoolMinimumSize_((WebSphereWebContainerJdo)obj)));
      }
      else if (jdoGetthreadPoolMinimumSize_((WebSphereWebContainerJdo)obj) == null) {
        results.addNestedResults("threadPoolMinimumSize", new PrimitiveCompareResults(jdoGetthreadPoolMinimumSize_(this), null));
      }
      else if (!jdoGetthreadPoolMinimumSize_(this).equals(jdoGetthreadPoolMinimumSize_((WebSphereWebContainerJdo)obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "threadPoolMinimumSize");
        results.addNestedResults("threadPoolMinimumSize", new PrimitiveCompareResults(jdoGetthreadPoolMinimumSize_(this), jdoGetthreadPoolMinimumSize_((WebSphereWebContainerJdo)obj)));
      }
    }          

      
    // Transport pairing works as in compareJdo, with compareJdoForMerge applied to each similar
    // pair.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection left = jdoGetHTTPTransports_(this);
    Collection right = jdoGetHTTPTransports_((WebSphereWebContainerJdo)o);
    if (left==null || left.size()==0) {
      if (right==null || right.size()==0) {
        //do nothing both null or empty
      }
      else {
        boolean matchFound = false;
        
        // RIGHT MISSING
        if (left!=null) {
          Iterator leftIter = left.iterator();
          while (leftIter.hasNext()) {
            WebSphereHTTPTransportJdo jdoLeft = (WebSphereHTTPTransportJdo) leftIter.next();
            matchFound = false;
            if (right!=null) {
              Iterator rightIter = right.iterator();
              while (rightIter.hasNext()) {
                WebSphereHTTPTransportJdo jdoRight = (WebSphereHTTPTransportJdo) rightIter.next();
                if (jdoLeft.similarJdo(jdoRight)) {
                  // Matched pairs use the merge comparison; only non-empty results are kept.
                  ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty()) {
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "HTTPTransports" + ", left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        // LEFT MISSING
        if (right!=null) {
          Iterator rightIter = right.iterator();
          while (rightIter.hasNext()) {
            WebSphereHTTPTransportJdo jdoRight = (WebSphereHTTPTransportJdo) rightIter.next();
            matchFound = false;
            if (left!=null) {
              Iterator leftIter = left.iterator();
              while (leftIter.hasNext()) {
                WebSphereHTTPTransportJdo jdoLeft = (WebSphereHTTPTransportJdo) leftIter.next();
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "HTTPTransports" + ", right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
    }
    else {
      if (right==null || right.size()==0) {
        boolean matchFound = false;
        
        // RIGHT MISSING
        if (left!=null) {
          Iterator leftIter = left.iterator();
          while (leftIter.hasNext()) {
            WebSphereHTTPTransportJdo jdoLeft = (WebSphereHTTPTransportJdo) leftIter.next();
            matchFound = false;
            if (right!=null) {
              Iterator rightIter = right.iterator();
              while (rightIter.hasNext()) {
                WebSphereHTTPTransportJdo jdoRight = (WebSphereHTTPTransportJdo) rightIter.next();
                if (jdoLeft.similarJdo(jdoRight)) {
                  ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty()) {
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "HTTPTransports" + ", left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        // LEFT MISSING
        if (right!=null) {
          Iterator rightIter = right.iterator();
          while (rightIter.hasNext()) {
            WebSphereHTTPTransportJdo jdoRight = (WebSphereHTTPTransportJdo) rightIter.next();
            matchFound = false;
            if (left!=null) {
              Iterator leftIter = left.iterator();
              while (leftIter.hasNext()) {
                WebSphereHTTPTransportJdo jdoLeft = (WebSphereHTTPTransportJdo) leftIter.next();
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "HTTPTransports" + ", right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      else {
        boolean matchFound = false;
        
        // RIGHT MISSING
        if (left!=null) {
          Iterator leftIter = left.iterator();
          while (leftIter.hasNext()) {
            WebSphereHTTPTransportJdo jdoLeft = (WebSphereHTTPTransportJdo) leftIter.next();
            matchFound = false;
            if (right!=null) {
              Iterator rightIter = right.iterator();
              while (rightIter.hasNext()) {
                WebSphereHTTPTransportJdo jdoRight = (WebSphereHTTPTransportJdo) rightIter.next();
                if (jdoLeft.similarJdo(jdoRight)) {
                  ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty()) {
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "HTTPTransports" + ", left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        // LEFT MISSING
        if (right!=null) {
          Iterator rightIter = right.iterator();
          while (rightIter.hasNext()) {
            WebSphereHTTPTransportJdo jdoRight = (WebSphereHTTPTransportJdo) rightIter.next();
            matchFound = false;
            if (left!=null) {
              Iterator leftIter = left.iterator();
              while (leftIter.hasNext()) {
                WebSphereHTTPTransportJdo jdoLeft = (WebSphereHTTPTransportJdo) leftIter.next();
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break;
                }
              }
            }
            if (!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo" + " - Diff = " + "HTTPTransports" + ", right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
    }
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("HTTPTransports", arrayCmp);
    } 
      return results;
  }

    


    /**
     * Check if versioned Jdo exists corresponding to GUID
     * 
     * @param ctx TopologyActionContext
     * @return boolean
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter: a record of this class with the same GUID and a version other than 0. The
        // method returns true when such a record is found.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The GUID is read through SoftwareContainerJdo's accessor, so it goes through the
        // StateManager like any other managed field.
        paramList.add(SoftwareContainerJdo.jdoGetguid_(this));
        BaseJdo resultJdo = (BaseJdo)BaseJdo.runQuerySingle(filter, paramDecl, paramList, WebSphereWebContainerJdo.class,
                                                            (PersistenceManager)ctx.getPersistenceManager(), true);
        return (resultJdo != null);
    }

    
/**
 * Lazily filled caches for Class objects. The field-type array and the registration block below
 * resolve each class once through loadClass and then reuse it.
 */
static java.lang.Class j2eeWebContainerJdoClass;
static java.lang.Class listClass;
static java.lang.Class stringClass;
static java.lang.Class booleanClass;
static java.lang.Class integerClass;
static java.lang.Class sessionTuningParamsJdoClass;
static java.lang.Class webSphereWebContainerJdoClass;

/**
 * A class that cannot be found becomes NoClassDefFoundError, so class initialization fails instead
 * of continuing with a null type.
 */
private static java.lang.Class loadClass(java.lang.String className) {
	try {
		return java.lang.Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

/**
 * Generated
 */
public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
	// The new instance is attached to the given StateManager and gets jdoFlags 1, so the
	// flag-checking accessors consult the StateManager for fields that are not loaded. Key fields
	// come from oid through the inherited jdoCopyKeyFieldsFromObjectId.
	WebSphereWebContainerJdo jdo = new WebSphereWebContainerJdo();
	jdo.jdoStateManager = jdoStateManager;
	jdo.jdoFlags = 1;
	jdo.jdoCopyKeyFieldsFromObjectId(oid);
	return jdo;
}

/**
 * Generated
 */
public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
	// Same as above without an object id, so the key fields stay unset.
	WebSphereWebContainerJdo jdo = new WebSphereWebContainerJdo();
	jdo.jdoStateManager = jdoStateManager;
	jdo.jdoFlags = 1;
	return jdo;
}





/**
 * Generated
 */
private static int jdoInheritedFieldCount = 0;

static {
	// Local managed fields are numbered after the superclass's fields, and this count is the
	// offset added to every local index. Static initializers run in source order, so this block
	// runs before the registration block below.
	jdoInheritedFieldCount = J2EEWebContainerJdo.jdoGetManagedFieldCount();
}


/**
 * Generated
 */
private static String[] jdoFieldNames = { "HTTPTransports_", "defaultVirtualHostName_", "enableServletCaching_", "sessionAffinityFailoverServer_", "sessionAffinityTimeout_", "sessionTuningParams_", "threadPoolInactivityTimeoutMsecs_", "threadPoolIsGrowable_", "threadPoolMaximumSize_", "threadPoolMinimumSize_" };

/**
 * Generated
 */
private static Class[] jdoFieldTypes = { (listClass!=null?listClass:(listClass=loadClass("java.util.List"))), (stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String"))), (booleanClass!=null?booleanClass:(booleanClass=loadClass("java.lang.Boolean"))), (stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String"))), (integerClass!=null?integerClass:(integerClass=loadClass("java.lang.Integer"))), (sessionTuningParamsJdoClass!=null?sessionTuningParamsJdoClass:(sessionTuningParamsJdoClass=loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo"))), (integerClass!=null?integerClass:(integerClass=loadClass("java.lang.Integer"))), (booleanClass!=null?booleanClass:(booleanClass=loadClass("java.lang.Boolean"))), (integerClass!=null?integerClass:(integerClass=loadClass("java.lang.Integer"))), (integerClass!=null?integerClass:(integerClass=loadClass("java.lang.Integer"))) };

/**
 * Generated
 */
private static byte[] jdoFieldFlags = { 10, 21, 21, 21, 21, 26, 21, 21, 21, 21 };

/**
 * Generated
 */
private static Class jdoPersistenceCapableSuperclass;
static {
	// jdoFieldNames, jdoFieldTypes and jdoFieldFlags are declared above this block, so they are
	// already filled when it registers them; a block placed above them would register null arrays.
	jdoPersistenceCapableSuperclass = (j2eeWebContainerJdoClass!=null?j2eeWebContainerJdoClass:(j2eeWebContainerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo")));
	// Registers this class with JDOImplHelper: the field metadata, the superclass, and a prototype
	// instance on which new instances are created through jdoNewInstance.
	JDOImplHelper.registerClass((webSphereWebContainerJdoClass!=null?webSphereWebContainerJdoClass:(webSphereWebContainerJdoClass=loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereWebContainerJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereWebContainerJdo());
}



/**
 * Generated
 */
protected static int jdoGetManagedFieldCount() {
	// Ten local fields plus the superclass count. The ten must match the length of jdoFieldNames,
	// or the indexes used by subclasses would be offset wrongly.
	return 10 + J2EEWebContainerJdo.jdoGetManagedFieldCount();
}

/**
 * Generated
 */
public void jdoReplaceField(int index) {
	// The absolute index minus the inherited count gives the local position in jdoFieldNames.
	// Example: with 40 inherited fields, index 45 gives 5, which is sessionTuningParams_, while
	// index 39 gives -1 and goes to the superclass.
	int i = index - jdoInheritedFieldCount;
	if (i < 0) {
		super.jdoReplaceField(index);
	} else {
		// The case numbers must follow the order of jdoFieldNames, which is sorted by field name
		// with HTTPTransports_ first.
		switch (i) {
		case 0:
			this.HTTPTransports_ = (List) jdoStateManager.replacingObjectField(this, index);
			break;
		case 1:
			this.defaultVirtualHostName_ = jdoStateManager.replacingStringField(this, index);
			break;
		case 2:
			this.enableServletCaching_ = (Boolean) jdoStateManager.replacingObjectField(this, index);
			break;
		case 3:
			this.sessionAffinityFailoverServer_ = jdoStateManager.replacingStringField(this, index);
			break;
		case 4:
			this.sessionAffinityTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, index);
			break;
		case 5:
			this.sessionTuningParams_ = (WebSphereSessionTuningParamsJdo) jdoStateManager.replacingObjectField(this, index);
			break;
		case 6:
			this.threadPoolInactivityTimeoutMsecs_ = (Integer) jdoStateManager.replacingObjectField(this, index);
			break;
		case 7:
			this.threadPoolIsGrowable_ = (Boolean) jdoStateManager.replacingObjectField(this, index);
			break;
		case 8:
			this.threadPoolMaximumSize_ = (Integer) jdoStateManager.replacingObjectField(this, index);
			break;
		case 9:
			this.threadPoolMinimumSize_ = (Integer) jdoStateManager.replacingObjectField(this, index);
			break;
		default:
			// A local position of 10 or more lies outside this class's fields and is rejected.
			throw new IllegalArgumentException();
		}
	}
}



/**
 * Generated
 */
public void jdoReplaceFields(int[] index) {
	// Applies jdoReplaceField to each index in order; indexes belonging to the superclass are
	// forwarded through the same method.
	for (int i = 0; i < index.length; i++) {
		jdoReplaceField(index[i]);
	}
}






/**
 * Generated
 */
public void jdoProvideField(int index) {
	// Mirror of jdoReplaceField: it hands the current field value to the StateManager, using the
	// same index mapping.
	int i = index - jdoInheritedFieldCount;
	if (i < 0) {
		super.jdoProvideField(index);
	} else {
		switch (i) {
		case 0:
			jdoStateManager.providedObjectField(this, index, this.HTTPTransports_);
			break;
		case 1:
			jdoStateManager.providedStringField(this, index, this.defaultVirtualHostName_);
			break;
		case 2:
			jdoStateManager.providedObjectField(this, index, this.enableServletCaching_);
			break;
		case 3:
			jdoStateManager.providedStringField(this, index, this.sessionAffinityFailoverServer_);
			break;
		case 4:
			jdoStateManager.providedObjectField(this, index, this.sessionAffinityTimeout_);
			break;
		case 5:
			jdoStateManager.providedObjectField(this, index, this.sessionTuningParams_);
			break;
		case 6:
			jdoStateManager.providedObjectField(this, index, this.threadPoolInactivityTimeoutMsecs_);
			break;
		case 7:
			jdoStateManager.providedObjectField(this, index, this.threadPoolIsGrowable_);
			break;
		case 8:
			jdoStateManager.providedObjectField(this, index, this.threadPoolMaximumSize_);
			break;
		case 9:
			jdoStateManager.providedObjectField(this, index, this.threadPoolMinimumSize_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}
}


/**
 * Generated
 */
public void jdoProvideFields(int[] index) {
	for (int i = 0; i < index.length; i++) {
		jdoProvideField(index[i]);
	}
}



/**
 * Generated
 */
protected void jdoCopyField(WebSphereWebContainerJdo original, int index) {
	// Copies one field by plain assignment from another instance of this class, so shared objects
	// such as the transport List end up referenced by both instances.
	int i = index - jdoInheritedFieldCount;
	if (i < 0) {
		super.jdoCopyField(original, index);
	} else {
		switch (i) {
		case 0:
			this.HTTPTransports_ = original.HTTPTransports_;
			break;
		case 1:
			this.defaultVirtualHostName_ = original.defaultVirtualHostName_;
			break;
		case 2:
			this.enableServletCaching_ = original.enableServletCaching_;
			break;
		case 3:
			this.sessionAffinityFailoverServer_ = original.sessionAffinityFailoverServer_;
			break;
		case 4:
			this.sessionAffinityTimeout_ = original.sessionAffinityTimeout_;
			break;
		case 5:
			this.sessionTuningParams_ = original.sessionTuningParams_;
			break;
		case 6:
			this.threadPoolInactivityTimeoutMsecs_ = original.threadPoolInactivityTimeoutMsecs_;
			break;
		case 7:
			this.threadPoolIsGrowable_ = original.threadPoolIsGrowable_;
			break;
		case 8:
			this.threadPoolMaximumSize_ = original.threadPoolMaximumSize_;
			break;
		case 9:
			this.threadPoolMinimumSize_ = original.threadPoolMinimumSize_;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}
}


/**
 * Generated
 */
public void jdoCopyFields(Object object, int[] index) {
	// Both instances must share the same non-null StateManager. The equality check runs first, so
	// two unmanaged instances get past it and fail with IllegalStateException.
	WebSphereWebContainerJdo original = (WebSphereWebContainerJdo) object;
	if (original.jdoStateManager != jdoStateManager) {
		throw new IllegalArgumentException();
	}
	if (jdoStateManager == null) {
		throw new IllegalStateException();
	}
	for (int i = 0; i < index.length; i++) {
		jdoCopyField(original, index[i]);
	}
}






/**
 * Generated
 */
public static final List jdoGetHTTPTransports_(WebSphereWebContainerJdo receiver) {
	// The List and session tuning accessors test only for an attached StateManager, while the
	// other accessors check jdoFlags first.
	if (receiver.jdoStateManager == null) {
		return receiver.HTTPTransports_;
	} else {
		int i = jdoInheritedFieldCount + 0;
		if (receiver.jdoStateManager.isLoaded(receiver, i)) {
			return receiver.HTTPTransports_;
		} else {
			return (List) receiver.jdoStateManager.getObjectField(receiver, i, receiver.HTTPTransports_);
		}
	}
}

/** @persistable */
public static final void jdoSetHTTPTransports_(WebSphereWebContainerJdo receiver, List listValue) {
	// With a StateManager attached, the write is handed to it together with the old value; without
	// one, the field is assigned directly.
	if (receiver.jdoStateManager == null) {
		receiver.HTTPTransports_ = listValue;
	} else {
		receiver.jdoStateManager.setObjectField(receiver, jdoInheritedFieldCount + 0, receiver.HTTPTransports_, listValue);
	}
}

/**
 * Generated
 */
public static final String jdoGetdefaultVirtualHostName_(WebSphereWebContainerJdo receiver) {
	// A jdoFlags value of 0 or below reads the field directly even when a StateManager is
	// attached. jdoNewInstance sets the flag to 1, so instances it creates consult the
	// StateManager for fields that are not loaded.
	if (receiver.jdoFlags <= 0) {
		return receiver.defaultVirtualHostName_;
	}
	if (receiver.jdoStateManager == null) {
		return receiver.defaultVirtualHostName_;
	} else {
		int i = jdoInheritedFieldCount + 1;
		if (receiver.jdoStateManager.isLoaded(receiver, i)) {
			return receiver.defaultVirtualHostName_;
		} else {
			return receiver.jdoStateManager.getStringField(receiver, i, receiver.defaultVirtualHostName_);
		}
	}
}

/** @persistable */
public static final void jdoSetdefaultVirtualHostName_(WebSphereWebContainerJdo receiver, String stringValue) {
	// Only a jdoFlags value of exactly 0 bypasses the StateManager on write; a negative value
	// still goes through it when one is attached.
	if (receiver.jdoFlags == 0) {
		receiver.defaultVirtualHostName_ = stringValue;
	} else if (receiver.jdoStateManager == null) {
		receiver.defaultVirtualHostName_ = stringValue;
	} else {
		receiver.jdoStateManager.setStringField(receiver, jdoInheritedFieldCount + 1, receiver.defaultVirtualHostName_, stringValue);
	}
}

/**
 * Generated
 */
public static final Boolean jdoGetenableServletCaching_(WebSphereWebContainerJdo receiver) {
	if (receiver.jdoFlags <= 0) {
		return receiver.enableServletCaching_;
	}
	if (receiver.jdoStateManager == null) {
		return receiver.enableServletCaching_;
	} else {
		int i = jdoInheritedFieldCount + 2;
		if (receiver.jdoStateManager.isLoaded(receiver, i)) {
			return receiver.enableServletCaching_;
		} else {
			return (Boolean) receiver.jdoStateManager.getObjectField(receiver, i, receiver.enableServletCaching_);
		}
	}
}

/** @persistable */
public static final void jdoSetenableServletCaching_(WebSphereWebContainerJdo receiver, Boolean manyPrimitiveClassValue) {
	if (receiver.jdoFlags == 0) {
		receiver.enableServletCaching_ = manyPrimitiveClassValue;
	} else if (receiver.jdoStateManager == null) {
		receiver.enableServletCaching_ = manyPrimitiveClassValue;
	} else {
		receiver.jdoStateManager.setObjectField(receiver, jdoInheritedFieldCount + 2, receiver.enableServletCaching_, manyPrimitiveClassValue);
	}
}

/**
 * Generated
 */
public static final String jdoGetsessionAffinityFailoverServer_(WebSphereWebContainerJdo receiver) {
	if (receiver.jdoFlags <= 0) {
		return receiver.sessionAffinityFailoverServer_;
	}
	if (receiver.jdoStateManager == null) {
		return receiver.sessionAffinityFailoverServer_;
	} else {
		int i = jdoInheritedFieldCount + 3;
		if (receiver.jdoStateManager.isLoaded(receiver, i)) {
			return receiver.sessionAffinityFailoverServer_;
		} else {
			return receiver.jdoStateManager.getStringField(receiver, i, receiver.sessionAffinityFailoverServer_);
		}
	}
}

/** @persistable */
public static final void jdoSetsessionAffinityFailoverServer_(WebSphereWebContainerJdo receiver, String stringValue) {
	if (receiver.jdoFlags == 0) {
		receiver.sessionAffinityFailoverServer_ = stringValue;
	} else if (receiver.jdoStateManager == null) {
		receiver.sessionAffinityFailoverServer_ = stringValue;
	} else {
		receiver.jdoStateManager.setStringField(receiver, jdoInheritedFieldCount + 3, receiver.sessionAffinityFailoverServer_, stringValue);
	}
}

/**
 * Generated
 */
public static final Integer jdoGetsessionAffinityTimeout_(WebSphereWebContainerJdo receiver) {
	if (receiver.jdoFlags <= 0) {
		return receiver.sessionAffinityTimeout_;
	}
	if (receiver.jdoStateManager == null) {
		return receiver.sessionAffinityTimeout_;
	} else {
		int i = jdoInheritedFieldCount + 4;
		if (receiver.jdoStateManager.isLoaded(receiver, i)) {
			return receiver.sessionAffinityTimeout_;
		} else {
			return (Integer) receiver.jdoStateManager.getObjectField(receiver, i, receiver.sessionAffinityTimeout_);
		}
	}
}

/** @persistable */
public static final void jdoSetsessionAffinityTimeout_(WebSphereWebContainerJdo receiver, Integer manyPrimitiveClassValue) {
	if (receiver.jdoFlags == 0) {
		receiver.sessionAffinityTimeout_ = manyPrimitiveClassValue;
	} else if (receiver.jdoStateManager == null) {
		receiver.sessionAffinityTimeout_ = manyPrimitiveClassValue;
	} else {
		receiver.jdoStateManager.setObjectField(receiver, jdoInheritedFieldCount + 4, receiver.sessionAffinityTimeout_, manyPrimitiveClassValue);
	}
}

/**
 * Generated
 */
public static final WebSphereSessionTuningParamsJdo jdoGetsessionTuningParams_(WebSphereWebContainerJdo receiver) {
	// Uses local position 5 and, unlike the Integer and Boolean accessors, does not look at
	// jdoFlags.
	if (receiver.jdoStateManager == null) {
		return receiver.sessionTuningParams_;
	} else {
		int i = jdoInheritedFieldCount + 5;
		if (receiver.jdoStateManager.isLoaded(receiver, i)) {
			return receiver.sessionTuningParams_;
		} else {
			return (WebSphereSessionTuningParamsJdo) receiver.jdoStateManager.getObjectField(receiver, i, receiver.sessionTuningParams_);
		}
	}
}

/** @persistable */
public static final void jdoSetsessionTuningParams_(WebSphereWebContainerJdo receiver, WebSphereSessionTuningParamsJdo onePrimitiveClassValue) {
	if (receiver.jdoStateManager == null) {
		receiver.sessionTuningParams_ = onePrimitiveClassValue;
	} else {
		receiver.jdoStateManager.setObjectField(receiver, jdoInheritedFieldCount + 5, receiver.sessionTuningParams_, onePrimitiveClassValue);
	}
}

/**
 * Generated
 */
public static final Integer jdoGetthreadPoolInactivityTimeoutMsecs_(WebSphereWebContainerJdo receiver) {
	if (receiver.jdoFlags <= 0) {
		return receiver.threadPoolInactivityTimeoutMsecs_;
	}
	if (receiver.jdoStateManager == null) {
		return receiver.threadPoolInactivityTimeoutMsecs_;
	} else {
		int i = jdoInheritedFieldCount + 6;
		if (receiver.jdoStateManager.isLoaded(receiver, i)) {
			return receiver.threadPoolInactivityTimeoutMsecs_;
		} else {
			return (Integer) receiver.jdoStateManager.getObjectField(receiver, i, receiver.threadPoolInactivityTimeoutMsecs_);
		}
	}
}

/** @persistable */
public static final void jdoSetthreadPoolInactivityTimeoutMsecs_(WebSphereWebContainerJdo receiver, Integer manyPrimitiveClassValue) {
	if (receiver.jdoFlags == 0) {
		receiver.threadPoolInactivityTimeoutMsecs_ = manyPrimitiveClassValue;
	} else if (receiver.jdoStateManager == null) {
		receiver.threadPoolInactivityTimeoutMsecs_ = manyPrimitiveClassValue;
	} else {
		receiver.jdoStateManager.setObjectField(receiver, jdoInheritedFieldCount + 6, receiver.threadPoolInactivityTimeoutMsecs_, manyPrimitiveClassValue);
	}
}

/**
 * Generated
 */
public static final Boolean jdoGetthreadPoolIsGrowable_(WebSphereWebContainerJdo receiver) {
	if (receiver.jdoFlags <= 0) {
		return receiver.threadPoolIsGrowable_;
	}
	if (receiver.jdoStateManager == null) {
		return receiver.threadPoolIsGrowable_;
	} else {
		int i = jdoInheritedFieldCount + 7;
		if (receiver.jdoStateManager.isLoaded(receiver, i)) {
			return receiver.threadPoolIsGrowable_;
		} else {
			return (Boolean) receiver.jdoStateManager.getObjectField(receiver, i, receiver.threadPoolIsGrowable_);
		}
	}
}

/** @persistable */
public static final void jdoSetthreadPoolIsGrowable_(WebSphereWebContainerJdo receiver, Boolean manyPrimitiveClassValue) {
	if (receiver.jdoFlags == 0) {
		receiver.threadPoolIsGrowable_ = manyPrimitiveClassValue;
	} else if (receiver.jdoStateManager == null) {
		receiver.threadPoolIsGrowable_ = manyPrimitiveClassValue;
	} else {
		receiver.jdoStateManager.setObjectField(receiver, jdoInheritedFieldCount + 7, receiver.threadPoolIsGrowable_, manyPrimitiveClassValue);
	}
}

/**
 * Generated
 */
public static final Integer jdoGetthreadPoolMaximumSize_(WebSphereWebContainerJdo receiver) {
	if (receiver.jdoFlags <= 0) {
		return receiver.threadPoolMaximumSize_;
	}
	if (receiver.jdoStateManager == null) {
		return receiver.threadPoolMaximumSize_;
	} else {
		int i = jdoInheritedFieldCount + 8;
		if (receiver.jdoStateManager.isLoaded(receiver, i)) {
			return receiver.threadPoolMaximumSize_;
		} else {
			return (Integer) receiver.jdoStateManager.getObjectField(receiver, i, receiver.threadPoolMaximumSize_);
		}
	}
}

/** @persistable */
public static final void jdoSetthreadPoolMaximumSize_(WebSphereWebContainerJdo receiver, Integer manyPrimitiveClassValue) {
	if (receiver.jdoFlags == 0) {
		receiver.threadPoolMaximumSize_ = manyPrimitiveClassValue;
	} else if (receiver.jdoStateManager == null) {
		receiver.threadPoolMaximumSize_ = manyPrimitiveClassValue;
	} else {
		receiver.jdoStateManager.setObjectField(receiver, jdoInheritedFieldCount + 8, receiver.threadPoolMaximumSize_, manyPrimitiveClassValue);
	}
}

/**
 * Generated
 */
public static final Integer jdoGetthreadPoolMinimumSize_(WebSphereWebContainerJdo receiver) {
	if (receiver.jdoFlags <= 0) {
		return receiver.threadPoolMinimumSize_;
	}
	if (receiver.jdoStateManager == null) {
		return receiver.threadPoolMinimumSize_;
	} else {
		int i = jdoInheritedFieldCount + 9;
		if (receiver.jdoStateManager.isLoaded(receiver, i)) {
			return receiver.threadPoolMinimumSize_;
		} else {
			return (Integer) receiver.jdoStateManager.getObjectField(receiver, i, receiver.threadPoolMinimumSize_);
		}
	}
}

/** @persistable */
public static final void jdoSetthreadPoolMinimumSize_(WebSphereWebContainerJdo receiver, Integer manyPrimitiveClassValue) {
	if (receiver.jdoFlags == 0) {
		receiver.threadPoolMinimumSize_ = manyPrimitiveClassValue;
	} else if (receiver.jdoStateManager == null) {
		receiver.threadPoolMinimumSize_ = manyPrimitiveClassValue;
	} else {
		receiver.jdoStateManager.setObjectField(receiver, jdoInheritedFieldCount + 9, receiver.threadPoolMinimumSize_, manyPrimitiveClassValue);
	}
}

/**
 * Generated
 */
private void writeObject(ObjectOutputStream out) throws IOException {
	// Load all persistent fields before default serialization.
        jdoPreSerialize();
	out.defaultWriteObject();
}

/**
 * Generated
 */
private void readObject(ObjectInputStream in) throws IOException, java.lang.ClassNotFoundException {
	// Only default field deserialization is done; nothing beyond it is restored.
	in.defaultReadObject();
}




}
