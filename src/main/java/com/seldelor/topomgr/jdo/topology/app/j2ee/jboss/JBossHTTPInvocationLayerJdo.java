/*
 * Stores and looks up one kind of topology object: a model object with eight optional primitive
 * attributes (one Boolean, three Integers, four Strings) on top of the keys and attributes of its
 * JDO superclass. A persist call computes guid results for the incoming model object, can merge
 * duplicate master records and alias guids, then finds a matching stored JDO in the pending
 * JdoUpdateMap or the store. It then creates, reuses or morphs that JDO and queues attribute
 * writes into the shared JdoUpdateMap, which is flushed afterwards. Matching uses either
 * connectionFactoryJNDIRef, name and parent together, or managedSystemName alone. The lower part
 * implements the PersistenceCapable contract: field tables registered with JDOImplHelper and
 * static accessors that send reads and writes through the StateManager when one is attached.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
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
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Each attribute is held as a nullable wrapper field, and null means "not set": the has* methods
 * test for null, and the get* methods throw AttributeNotSetException rather than unbox a null. All
 * field access goes through the static jdoGet/jdoSet accessors near the end of the class.
 */
public class JBossHTTPInvocationLayerJdo extends JBossInvocationLayerJdo implements JBossHTTPInvocationLayer,
        PersistenceCapable
{
  /**
   * The model interface name this JDO stands for. getClassName returns it, updateJdoByObj appends
   * it to the update map's class name list for prioritization checks, and findJdo puts it in the
   * MissingKeyException message.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer";
  
  /**
   * Returns the class name of the JBossHTTPInvocationLayer class
   */
  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }
  
  /**
   * Default constructor.  Should not be used by user code.
   */
  public JBossHTTPInvocationLayerJdo()
  {
    // For JDO
  setAttrPrioCache();

  }
  
  /**
   * Constructor for the DO.
   */
  public JBossHTTPInvocationLayerJdo(Guid guid, TopologyActionContext ctx) 
  {
    // Both the guid and the primary key are fixed here. A null guid gets a freshly generated
    // unique id, and the key is built from the guid together with the context version.
    try
    {
      if(guid == null)
      {
        this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else
      {
        this.setGuid(guid);
      }
      
      // Version, run id and priority all come from the action context, so an object built under
      // one request carries that request's run and priority until a later persist queues updates
      // to them.
      this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
      this.setVersion(ctx.getVersion());
      this.setRunId(ctx.getRequestContext().getRunId());
      this.setPriority(ctx.getRequestContext().getPriority());
      this.setDeleted(false);
      
      // The session user name is recorded only for a regular user. Any other session, or no
      // session at all, is recorded as "system", and lastModifiedBy starts equal to createdBy.
      if((ctx.getSessionContext() != null)&&(ctx.getSessionContext().isRegularUser()))
        this.setCreatedBy(ctx.getSessionContext().getUserName());
      else
        this.setCreatedBy("system"); 
      
      this.setLastModifiedBy(this.getCreatedBy());
      this.setLastModifiedTime(System.currentTimeMillis());

      // setAttrPrioCache is called last in both constructors, after the key fields are set.
      setAttrPrioCache();

    }
    catch (Exception ex)
    {
      // Any failure during setup is printed and logged but not rethrown. The caller still receives
      // the object, possibly with only some fields set.
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
    }
  }
  
  /**
   *  Indicates whether attribute useHostName is set.
   */
  public boolean hasUseHostName() {
    // has* reads through the JDO accessor, so on a managed instance it may trigger a field load
    // from the store.
    return JBossHTTPInvocationLayerJdo.jdoGetuseHostName_(this) != null;
  }
  
  /**
   *  Attribute useHostName accessor.
   *  @return attribute useHostName.
   */
  public boolean getUseHostName() throws AttributeNotSetException{ 
    // The accessor is called twice, once for the null check and once for the value; the Boolean
    // returned the second time is auto-unboxed.
    if(JBossHTTPInvocationLayerJdo.jdoGetuseHostName_(this)==null)
        throw new AttributeNotSetException();
    return JBossHTTPInvocationLayerJdo.jdoGetuseHostName_(this); }
  
  /**
   *  Attribute useHostName mutator.
   *  @param useHostName to set.
   */
  public void setUseHostName(boolean useHostName) { 
    // The primitive is boxed, so this setter always stores a non-null value and hasUseHostName
    // becomes true. There is no boolean setter that returns the attribute to unset.
    JBossHTTPInvocationLayerJdo.jdoSetuseHostName_(this, new Boolean(useHostName)); }
  
  /**
   *  Indicates whether attribute URLPrefix is set.
   */
  public boolean hasURLPrefix() {
    return JBossHTTPInvocationLayerJdo.jdoGetURLPrefix_(this) != null;
  }
  
  /**
   *  Attribute URLPrefix accessor.
   *  @return attribute URLPrefix.
   */
  public String getURLPrefix() throws AttributeNotSetException{ 
    if(JBossHTTPInvocationLayerJdo.jdoGetURLPrefix_(this)==null)
        throw new AttributeNotSetException();
    return JBossHTTPInvocationLayerJdo.jdoGetURLPrefix_(this); }
  
  /**
   *  Attribute URLPrefix mutator.
   *  @param URLPrefix to set.
   */
  public void setURLPrefix(String uRLPrefix) { 
    // The String setters pass their argument through unchanged. Passing null clears the attribute,
    // so hasURLPrefix returns false again.
    JBossHTTPInvocationLayerJdo.jdoSetURLPrefix_(this, uRLPrefix); }
  
  /**
   *  Indicates whether attribute URL is set.
   */
  public boolean hasURL() {
    return JBossHTTPInvocationLayerJdo.jdoGetURL_(this) != null;
  }
  
  /**
   *  Attribute URL accessor.
   *  @return attribute URL.
   */
  public String getURL() throws AttributeNotSetException{ 
    if(JBossHTTPInvocationLayerJdo.jdoGetURL_(this)==null)
        throw new AttributeNotSetException();
    return JBossHTTPInvocationLayerJdo.jdoGetURL_(this); }
  
  /**
   *  Attribute URL mutator.
   *  @param URL to set.
   */
  public void setURL(String uRL) { 
    JBossHTTPInvocationLayerJdo.jdoSetURL_(this, uRL); }
  
  /**
   *  Indicates whether attribute URLPort is set.
   */
  public boolean hasURLPort() {
    return JBossHTTPInvocationLayerJdo.jdoGetURLPort_(this) != null;
  }
  
  /**
   *  Attribute URLPort accessor.
   *  @return attribute URLPort.
   */
  public int getURLPort() throws AttributeNotSetException{ 
    if(JBossHTTPInvocationLayerJdo.jdoGetURLPort_(this)==null)
        throw new AttributeNotSetException();
    // Same pattern as the Boolean getter: a null Integer means unset and raises
    // AttributeNotSetException, otherwise the value is unboxed.
    return JBossHTTPInvocationLayerJdo.jdoGetURLPort_(this); }
  
  /**
   *  Attribute URLPort mutator.
   *  @param URLPort to set.
   */
  public void setURLPort(int uRLPort) { 
    // Integer attributes are boxed the same way, so setting 0 still counts as set; only null in
    // the field counts as unset.
    JBossHTTPInvocationLayerJdo.jdoSetURLPort_(this, new Integer(uRLPort)); }
  
  /**
   *  Indicates whether attribute URLHostName is set.
   */
  public boolean hasURLHostName() {
    return JBossHTTPInvocationLayerJdo.jdoGetURLHostName_(this) != null;
  }
  
  /**
   *  Attribute URLHostName accessor.
   *  @return attribute URLHostName.
   */
  public String getURLHostName() throws AttributeNotSetException{ 
    if(JBossHTTPInvocationLayerJdo.jdoGetURLHostName_(this)==null)
        throw new AttributeNotSetException();
    return JBossHTTPInvocationLayerJdo.jdoGetURLHostName_(this); }
  
  /**
   *  Attribute URLHostName mutator.
   *  @param URLHostName to set.
   */
  public void setURLHostName(String uRLHostName) { 
    // Stores the raw string; length limiting with purifyString and BiDi normalization happen only
    // on the persist path in updateJdoByObj, not here.
    JBossHTTPInvocationLayerJdo.jdoSetURLHostName_(this, uRLHostName); }
  
  /**
   *  Indicates whether attribute restInterval is set.
   */
  public boolean hasRestInterval() {
    return JBossHTTPInvocationLayerJdo.jdoGetrestInterval_(this) != null;
  }
  
  /**
   *  Attribute restInterval accessor.
   *  @return attribute restInterval.
   */
  public int getRestInterval() throws AttributeNotSetException{ 
    if(JBossHTTPInvocationLayerJdo.jdoGetrestInterval_(this)==null)
        throw new AttributeNotSetException();
    return JBossHTTPInvocationLayerJdo.jdoGetrestInterval_(this); }
  
  /**
   *  Attribute restInterval mutator.
   *  @param restInterval to set.
   */
  public void setRestInterval(int restInterval) { 
    JBossHTTPInvocationLayerJdo.jdoSetrestInterval_(this, new Integer(restInterval)); }
  
  /**
   *  Indicates whether attribute URLSuffix is set.
   */
  public boolean hasURLSuffix() {
    return JBossHTTPInvocationLayerJdo.jdoGetURLSuffix_(this) != null;
  }
  
  /**
   *  Attribute URLSuffix accessor.
   *  @return attribute URLSuffix.
   */
  public String getURLSuffix() throws AttributeNotSetException{ 
    if(JBossHTTPInvocationLayerJdo.jdoGetURLSuffix_(this)==null)
        throw new AttributeNotSetException();
    return JBossHTTPInvocationLayerJdo.jdoGetURLSuffix_(this); }
  
  /**
   *  Attribute URLSuffix mutator.
   *  @param URLSuffix to set.
   */
  public void setURLSuffix(String uRLSuffix) { 
    JBossHTTPInvocationLayerJdo.jdoSetURLSuffix_(this, uRLSuffix); }
  
  /**
   *  Indicates whether attribute timeOut is set.
   */
  public boolean hasTimeOut() {
    return JBossHTTPInvocationLayerJdo.jdoGettimeOut_(this) != null;
  }
  
  /**
   *  Attribute timeOut accessor.
   *  @return attribute timeOut.
   */
  public int getTimeOut() throws AttributeNotSetException{ 
    if(JBossHTTPInvocationLayerJdo.jdoGettimeOut_(this)==null)
        throw new AttributeNotSetException();
    return JBossHTTPInvocationLayerJdo.jdoGettimeOut_(this); }
  
  /**
   *  Attribute timeOut mutator.
   *  @param timeOut to set.
   */
  public void setTimeOut(int timeOut) { 
    JBossHTTPInvocationLayerJdo.jdoSettimeOut_(this, new Integer(timeOut)); }
  
  /**
   * Gets all instances of this class
   * @param ctx is used to determine the version.
   * @param excludeSubclass If true, exclude objects of a subclass type; if
   * false include objects of subclasses as well.
   * @return A Collection of instances of this class.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){
    // Delegates to BaseJdo with this class and the context version. With excludeSubclass false,
    // rows of subclasses are included too.
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAll(JBossHTTPInvocationLayerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  /**
   * Like getAll, but also restricted to the run id of the current request context.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAllWithRunId(JBossHTTPInvocationLayerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  /**
   * Hands this class and the context version to BaseJdo.gcJdo, which does the work.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    BaseJdo.gcJdo(JBossHTTPInvocationLayerJdo.class, ctx.getVersion(), ctx);
  }
  
  /**
   * Build a data structure which represents the primitive attributes of this object.
   * @return A Map whose keys are Strings (attribute names) and values are the attribute
   * values.
   */
  public Map getAllAttributes()
  {
    // Starts from the superclass map and adds only the attributes that are set, keyed by their
    // attribute name with its original casing and with primitives boxed. Each attribute has its
    // own try block, so a failure on one is logged and the rest are still added.
    Map m = super.getAllAttributes();
    try
    {
      if(hasUseHostName())
        m.put("useHostName", new Boolean(getUseHostName()));
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if(hasURLPrefix())
        m.put("URLPrefix", getURLPrefix());
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if(hasURL())
        m.put("URL", getURL());
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if(hasURLPort())
        m.put("URLPort", new Integer(getURLPort()));
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if(hasURLHostName())
        m.put("URLHostName", getURLHostName());
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if(hasRestInterval())
        m.put("restInterval", new Integer(getRestInterval()));
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if(hasURLSuffix())
        m.put("URLSuffix", getURLSuffix());
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if(hasTimeOut())
        m.put("timeOut", new Integer(getTimeOut()));
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }
    
  /**
   * Builds the name from an empty string, so the result is whatever BaseJdo.purifyString returns
   * for an empty input with a limit of 192.
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
     log_.debug("generateDisplayName() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    
     //-- temporary hack: naming rules are bypassed, the display name stays empty
    log_.debug("temporary hack");
    disabled = false;

    // 192 is the same limit passed to purifyString for every key and string attribute in this
    // class.
    return BaseJdo.purifyString(name, 192);
  }
  
  //-- naming rule 0
    //  name || ':' || connectionFactoryJNDIRef || ':' || parent
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  {
      
        // Naming rule 0 joins three segments with ':' in this order: name,
        // connectionFactoryJNDIRef, then the parent's own generated display name. For example,
        // name "inv", ref "cf" and parent display "dom" give "inv:cf:dom".
        log_.debug("generateDisplayNameWithNamingRule0() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
      
        boolean disabled = false;
        boolean disabledExist = false;
                    
        //-- seg
        //  name

        disabled = false;
        if (hasName())
            str = "" + getName();
        else
            attrNotSet = true;
        if ((disabled == true) && (disabledExist == false))
        
            log_.debug("attribute name is disabled and not set");
        else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (str == null) || (str.equals("")))
        {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
            name += str;
      
        
    //-- seg
    //  connectionFactoryJNDIRef
    

    disabled = false;
    if (hasConnectionFactoryJNDIRef())
        str = "" + getConnectionFactoryJNDIRef();
    else
        attrNotSet = true;
    if ((disabled == true) && (disabledExist == false))
    
    	log_.debug("attribute connectionFactoryJNDIRef is disabled and not set");
    else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (str == null) || (str.equals("")))
    {
        log_.debug("attribute connectionFactoryJNDIRef not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
    }
    else
        name += ":" + str;
  
      
    
        
    //-- seg
    //  parent
    
    disabled = false;
    if (hasParent())
        str = "" + ((BaseJdo)getParent()).generateDisplayName();
    else
        attrNotSet = true;
	if ((disabled == true) && (disabledExist == false))
    
    	log_.debug("attribute parent is disabled and not set");
    else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (str == null) || (str.equals("")))
    {
        log_.debug("attribute parent not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
    }
    else
        name += ":" + str;
  
	 
    
     return name;
}
  
  //-- naming rule 1
    //  managedSystemName
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
  {
      
        // Naming rule 1 uses managedSystemName alone. It has no further fallback: if that
        // attribute is missing or empty, it logs at info level and returns the empty string.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
      
        boolean disabled = false;
        boolean disabledExist = false;
                    
        //-- seg
        //  managedSystemName

        disabled = false;
        if (hasManagedSystemName())
            str = "" + getManagedSystemName();
        else
            attrNotSet = true;
        if ((disabled == true) && (disabledExist == false))
        
            log_.debug("attribute managedSystemName is disabled and not set");
        else if (((disabled == true) && (disabledExist == true)) || (attrNotSet == true) || (str == null) || (str.equals("")))
        {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
            name += str;
      
        
     return name;
}

  /**
   * Convenience entry point that starts with a fresh, empty source-token-to-guid map.
   */
  public static JBossHTTPInvocationLayerJdo persistJdo(JBossHTTPInvocationLayer obj, TopologyActionContext ctx) throws AccessException,MissingKeyException,GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer, TopologyActionContext)");

    JBossHTTPInvocationLayerJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer, TopologyActionContext)");
    return returnValue;
  }
  /**
   * Main entry point. It computes guids, optionally merges duplicates, then runs the recursive
   * persist, which only queues work into updateMap. Nothing reaches the store until
   * updatePersistentStore flushes that map. Guid aliasing is applied both before the persist, with
   * correlateGuids, and after the flush, with updateGuids.
   */
  public static JBossHTTPInvocationLayerJdo persistJdo(JBossHTTPInvocationLayer obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException,MissingKeyException,GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer, Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try
    {
      // Fills guidMap with the GuidResult list for this object and its dependencies. dependencyMap
      // is filled here and used nowhere else in this method.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        // do merge of CIs early...

      if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())

      {

        // Merging runs only when both reconciliation flags are on and this object resolves to more
        // than one master guid. One master JDO is chosen as durable, and each of the others is
        // merged into it.
        List masterGuids = getGuidMasters(obj, guidMap);

        if (masterGuids != null && masterGuids.size() > 1) {

          ArrayList masterJdos = new ArrayList();

          for (int i = 0; i < masterGuids.size(); i++) {

            Guid aMasterGuid = (Guid) masterGuids.get(i);

            // Entries stay index-aligned with masterGuids. A guid with no stored JDO may add a
            // null, which the merge loop skips.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));

          }

          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {

          // The durable JDO is removed so that the loop below iterates only over the JDOs that get
          // merged into it.
          masterJdos.remove(durableJdo);

          GuidResult gResult = getGuidResult(guidMap, obj);

          List guids = gResult.getGuidList();

          Guid durableGuid = durableJdo.getGuid();

          // Remove-then-insert leaves the durable guid exactly once and at the front of this
          // object's guid list. For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
          guids.remove(durableGuid);

          guids.add(0, durableGuid);

          for (int i = 0; i < masterJdos.size(); i++) {

            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

            if (transientJdo != null) {

                  // Merge writes go into the same updateMap as the rest of the persist, so they
                  // are flushed together with it.
                  MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);

            }

            }
          }
        }
        
        }
        
      // Perform guid aliasing.
      if(props.getTopomgrGuidAliasing())
          correlateGuids(guidMap, ctx.getVersion());

    }

    catch(Throwable ex)
    {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));


    }

    // Runs the recursive persist with a fresh processed-object set. The flush on the next line
    // must come after it, because that call only queues updates.
    JBossHTTPInvocationLayerJdo jdo = persistJdo(obj,guidMap,ctx,new HashSet(),updateMap, stknGuidMap);
    updatePersistentStore(updateMap,ctx, stknGuidMap);
    
    log_.debug("Updating GUIDs");
    // Update guids using guid aliasing.
    if(props.getTopomgrGuidAliasing())
    {
        // The JDBC connection is taken from the Kodo persistence manager of the context. It is
        // closed in the finally block even if updateGuids throws, and a failure while closing is
        // only logged.
        Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        try
        {
            // Runs after the flush, so guid rewriting applies to rows that updatePersistentStore
            // has already written.
            BaseJdo.updateGuids(guidMap, conn);
        }
    
        finally
        {
            try
            {
                conn.close();
            }
            catch(Exception ex)
            {
                log_.error("Unexpected error", ex);
            }
        }
    }
    
    log_.debug("Updating GUIDs - done");
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Recursive step shared by the public entry points. The parent is persisted first, then the
   * existing JDO for this object is looked up by top guid. One of three paths follows: create a
   * new JDO, update the existing one in place, or morph a superclass instance into this class. All
   * changes go into updateMap, and the result is fetched again from updateMap at the end.
   */
  public static JBossHTTPInvocationLayerJdo persistJdo(JBossHTTPInvocationLayer obj, List guidMap,
                                                       TopologyActionContext ctx,
                                                       Set processedObjs,
                                                       JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,MissingKeyException,GuidExistsException
  {
    String attrPriosFromDb = null;
    try
    {
      // The parent goes in first so that key building and lookups for this object can resolve the
      // parent to its JDO through the same updateMap.
      if(obj.hasParent())
      {
        persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap, stknGuidMap);
      }
    }
    catch(AttributeNotSetException ex)
    {
      // A parent that cannot be read is only logged; the object is persisted without it.
      // GuidExistsException is rethrown to the caller.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    catch(GuidExistsException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }
    
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // Looks in updateMap first, so an object already queued earlier in this persist is found
    // before the store is queried.
    BaseJdo existingJdo = findJdo((JBossHTTPInvocationLayer)obj,guidMap,ctx,updateMap);
    if(existingJdo == null)
    {
      // A new object takes the top guid from guidMap as its identity. Without one there is nothing
      // to key on, so MissingKeyException is thrown.
      Guid masterGuid = getTopGuid(guidMap,obj);
      if(masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { (JBossHTTPInvocationLayer)obj }));
        throw new MissingKeyException();
      }
      JBossHTTPInvocationLayerJdo jdo = new JBossHTTPInvocationLayerJdo(masterGuid, ctx);
      try
      {
          // Records which guid each incoming object ended up with. An object with a source token
          // maps that token to the guid; objects without a token are collected into one Set of
          // guids stored under the empty-string key.
          if(obj.hasSourceToken())
          {
              stknGuidMap.put(obj.getSourceToken(), masterGuid);
          } else {
              if(stknGuidMap.containsKey(""))
              {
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
      }catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new JDO is queued before updateJdoByObj runs, so it is already in updateMap.getJdos
      // when its attributes, and any objects that refer to it, are looked up.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try
      {
        // attrPriosFromDb is still null here, because a new object has no stored per-attribute
        // source information.
        jdo.updateJdoByObj((JBossHTTPInvocationLayer)obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch(GuidExistsException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else
    {
        
        // A no-op entry registers the existing JDO in updateMap, so later lookups in this persist
        // find it there without going to the store.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        
        // The stored attribute-priority string is handed to updateJdoByObj, which parses it to
        // decide, per attribute, whether the incoming source may overwrite the stored value.
        if (existingJdo != null && existingJdo.hasAttrPrios())
            attrPriosFromDb = existingJdo.getAttrPrios();
        
        if (attrPriosFromDb != null)
        {
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
        
        try
        {
            if(obj.hasSourceToken())
            {
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            } else {
                if(stknGuidMap.containsKey(""))
                {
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
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        
      // Seeing the object again revives a logically deleted row by queuing deleted=false.
      if(existingJdo.getDeleted())
      {
        updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Priority only moves to a smaller number. For example, stored 5 and request 3 queues 3,
      // while request 7 leaves 5 unchanged.
      if((ctx.getRequestContext().getPriority() < existingJdo.getPriority()))
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      
      
      // The three cases depend on the class of the stored JDO. This class or a subclass is updated
      // in place; a superclass instance is morphed into this class; any unrelated class is only
      // logged as an error, and no attributes are written.
      if(JBossHTTPInvocationLayerJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
            try
            {
              ((JBossHTTPInvocationLayerJdo)existingJdo).updateJdoByObj((JBossHTTPInvocationLayer)obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(GuidExistsException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
            }
  
            // The run id is refreshed only on the in-place path, after the attribute updates have
            // been queued.
            if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            {
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
      }
      else if(existingJdo.getClass().isAssignableFrom(JBossHTTPInvocationLayerJdo.class))
      {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        JBossHTTPInvocationLayerJdo jdo = null;
        try
        {
          // The replacement gets the existing guid and then the existing primary key, overriding
          // the key the constructor built. The stored row identity therefore stays the same.
          jdo = new JBossHTTPInvocationLayerJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch(AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // copyJdo runs on the stored JDO, so its runtime class decides which fields are carried
        // over. morphJdo then receives the old JDO, the new one and updateMap before the incoming
        // attributes are applied on top.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try
        {
          jdo.updateJdoByObj((JBossHTTPInvocationLayer)obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch(GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      else
      {
        try
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "JBossHTTPInvocationLayerJdo", existingJdo.getClass().getName() }));
        }
        catch(AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
  
    JBossHTTPInvocationLayerJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
        // This second lookup returns whatever updateMap now holds for the top guid, which is the
        // new or morphed JDO queued above.
        bjdo = (BaseJdo)findJdo((JBossHTTPInvocationLayer)obj,guidMap,ctx,updateMap);
        objToReturn = (JBossHTTPInvocationLayerJdo)bjdo;
    }
    catch(ClassCastException ex)
    {
      // The object exists under a different class-type with the same GUID.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      // A ClassCastException means the guid resolved to a JDO of another class. It is reported to
      // the caller as a GuidExistsException built from the stored JDO.
      try
      {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch(AttributeNotSetException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch(GuidExistsException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    // When no JDO of this class came back, findJdoTest repeats the lookup and logs each key that
    // does not match. The method then logs an error and returns null.
    if(objToReturn == null || !(objToReturn instanceof JBossHTTPInvocationLayerJdo))
    {
      findJdoTest((JBossHTTPInvocationLayer)obj,ctx,updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "JBossHTTPInvocationLayerJdo"}));
    }
    return objToReturn;
  }

  /**
   * Same as the three-argument persistJdo; only the parameter order differs.
   */
  public static JBossHTTPInvocationLayerJdo persistJdo3(JBossHTTPInvocationLayer obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException,MissingKeyException,GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer, TopologyActionContext, Map");

    JBossHTTPInvocationLayerJdo returnValue = null;
    returnValue = persistJdo(obj,stknGuidMap,ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Looks up by the guid already on the model object. It returns null when that guid is absent,
   * null or unreadable, and never computes guids.
   */
  public static BaseJdo getJdoByGuid(JBossHTTPInvocationLayer obj, TopologyActionContext ctx)
  {
    try
    {
      if(!obj.hasGuid() || obj.getGuid() == null)
        return null;
      else
        return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  /**
   * The object API is used to parse IDs to determine if the object already exists or not.
   */
  public static BaseJdo getJdo(JBossHTTPInvocationLayer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Computes guid results afresh instead of taking a guidMap, so it can be called outside a
    // persist. Any failure during computation returns null.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch(Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    // No master guid but a top guid means the object is simply not stored yet, and null is
    // returned. No guid at all means it cannot be keyed, and MissingKeyException is thrown.
    Guid masterGuid = getMasterGuid(guidMap,obj);
    if(masterGuid == null)
    {
      if(getTopGuid(guidMap,obj) == null)
      {
        throw new MissingKeyException();
      }
      else
        // Not an error case.
        return null;
    }
    try
    {
      // Store lookup errors are logged and turned into null, like a lookup that finds nothing.
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch(Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }

  /**
   * This method gets the Jdo with the GUID of the top-Jdo from guidMap.
   * Jdos that match the GUID are returned from updateMap or
   * the backing store.
   */
  public static BaseJdo findJdo(JBossHTTPInvocationLayer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Queued JDOs are checked before the store, so a JDO created or morphed earlier in this
    // persist wins over the stored row. A queued JDO whose guid cannot be read is logged and
    // skipped.
    Guid guid = getTopGuid(guidMap,obj);
    if(guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { (JBossHTTPInvocationLayer)obj }));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Lookup object in update map.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      try
      {
        if(j.getGuid().equals(guid))
        {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    // The store lookup uses the master guid, while the updateMap scan above compared against the
    // top guid.
    Guid masterGuid = getMasterGuid(guidMap,obj);
    if(masterGuid == null)
      return null;
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * This method tests to see if the object passed as input exists in the Backing store.  If it exists,
   * the Jdo is returned, otherwise null is returned.
   * Jdos are looked up in updateMap and
   * the backing store.
   */
  public static BaseJdo findJdo(JBossHTTPInvocationLayer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Tries the lookup specific to this class, then the superclass lookup. MissingKeyException
    // reaches the caller only if both raised it. For example, if the specific lookup throws and
    // the superclass lookup returns X, X is returned; if only the superclass lookup throws, null
    // is returned.
    boolean missingKey = false;
    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if(jdo != null)
        return jdo;
    }
    catch(MissingKeyException mkex)
    {
      missingKey = true;
    }
    try
    {
      return JBossInvocationLayerJdo.findJdo(obj, ctx, updateMap);
    }
    catch(MissingKeyException mkex)
    {
      if(missingKey)
        throw new MissingKeyException(OBJECT_CLASS_NAME);
      else
        return null;
    }
  }
  /**
   * Keys are computed once and tested against every queued JDO of this class with sameJdo. Only if
   * none matches does the lookup fall back to getJdo, which goes by guid. The finally block clears
   * the key map on every exit path.
   */
  public static BaseJdo findSpecificJdo(JBossHTTPInvocationLayer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Map objKeys = null;
    try
    {
    Set updatedJdos = updateMap.getJdos();
    // Get keys
    objKeys = getJdoKeys(obj, ctx, updateMap);
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      if((j instanceof JBossHTTPInvocationLayerJdo) && ((JBossHTTPInvocationLayerJdo)j).sameJdo((JBossHTTPInvocationLayer)obj, objKeys, ctx, updateMap))
           return j;
    }
    // getJdo computes guid results again, independently of any guidMap the caller may hold.
    BaseJdo jdo = getJdo((JBossHTTPInvocationLayer)obj, ctx, updateMap);
    if(jdo != null)
      return jdo;
    else
      return null;
    }
    finally
    {
      if(objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
  }
  /**
   * Diagnostic variant of findJdo. sameJdoTest logs every key mismatch it sees, which is why
   * persistJdo calls this after a failed lookup.
   */
  public static BaseJdo findJdoTest(JBossHTTPInvocationLayer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if(jdo != null)
      return jdo;
    return JBossInvocationLayerJdo.findJdoTest(obj, ctx, updateMap);
  }
  /**
   * Unlike findSpecificJdo, no key map is built; sameJdoTest reads the keys directly from the
   * model object.
   */
  public static BaseJdo findSpecificJdoTest(JBossHTTPInvocationLayer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      if((j instanceof JBossHTTPInvocationLayer) && ((JBossHTTPInvocationLayerJdo)j).sameJdoTest((JBossHTTPInvocationLayer)obj, ctx, updateMap))
      {
        return j;
      }
    }
    BaseJdo jdo = getJdo((JBossHTTPInvocationLayer)obj, ctx, updateMap);
    if(jdo != null)
      return jdo;
    else
      return null;
  }
  /**
   * Two alternative key sets. The first matches when connectionFactoryJNDIRef, name and parent are
   * all present in objKeys and all equal this JDO's values; otherwise the second matches on
   * managedSystemName alone. A key missing from objKeys fails its whole set. For example, ref
   * "cf", name "x" and parent P on both sides match; if the ref differs but both managedSystemName
   * values are "m", the result is still true.
   */
  public boolean sameJdo(JBossHTTPInvocationLayer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;
    if(notSame == false)
    {
      if(objKeys.get("connectionFactoryJNDIRef") != null)
      {
        String objVal = (String)objKeys.get("connectionFactoryJNDIRef");
        // Each value of this JDO comes from findLatestValue, which is given the field name, the
        // stored value and updateMap.
        String jdoVal = (String)findLatestValue(this, "connectionFactoryJNDIRef", jdoGetconnectionFactoryJNDIRef_(this), updateMap);
        if(!stringCompare(objVal, jdoVal))
          notSame = true;
      }
      else
        notSame = true;
    }
    if(notSame == false)
    {
      if(objKeys.get("name") != null)
      {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
        if(!stringCompare(objVal, jdoVal))
          notSame = true;
      }
      else
        notSame = true;
    }
    if(notSame == false)
    {
      if(objKeys.get("parentJBossInvocationLayer") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentJBossInvocationLayer");
        // Parents are compared as JDO objects. The key map already holds the parent resolved to
        // its JDO by getJdoKeys.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentJBossInvocationLayer_(this), updateMap);
        if(!jdoCompare(objVal, jdoVal))
          notSame = true;
      }
      else
        notSame = true;
    }
    if(notSame == false)
      return true;
    // The flag is reset so the managedSystemName set is judged on its own, whatever the first set
    // found.
    notSame = false;
    if(notSame == false)
    {
      if(objKeys.get("managedSystemName") != null)
      {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        if(!stringCompare(objVal, jdoVal))
          notSame = true;
      }
      else
        notSame = true;
    }
    if(notSame == false)
      return true;
    else
      return false;
  }
  /**
   * Differs from sameJdo in how it treats absent keys. An attribute the model object does not have
   * is skipped rather than counted as a mismatch, so an object with none of
   * connectionFactoryJNDIRef, name or parent matches on the first set. Each mismatch or unreadable
   * attribute is logged with a fresh Exception to record the stack.
   */
  public boolean sameJdoTest(JBossHTTPInvocationLayer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    boolean notSame = false;
    if(notSame == false)
    {
      try
      {
        if(obj.hasConnectionFactoryJNDIRef())
        {
          // The incoming value is cut to 192 with purifyString, matching what updateJdoByObj
          // stores, so stored and incoming strings are compared in the same form.
          String objVal = BaseJdo.purifyString(obj.getConnectionFactoryJNDIRef(), 192);
          String jdoVal = (String)findLatestValue(this, "connectionFactoryJNDIRef", jdoGetconnectionFactoryJNDIRef_(this), updateMap);
          if(!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer", "connectionFactoryJNDIRef" }), new Exception());
        notSame = true;
      }
    }
    try
    {
      if((notSame == false) && obj.hasName())
      {
        String objVal = BaseJdo.purifyString(obj.getName(), 192);
        String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
        if(!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer", "name" }), new Exception());
      notSame = true;
    }
    try
    {
      if((notSame == false) && obj.hasParent())
      {
        // The parent is resolved to its JDO through J2EEDomainJdo.findJdo and updateMap before it
        // is compared.
        BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentJBossInvocationLayer_(this), updateMap);
        if(!jdoCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer", "parent" }), new Exception());
      notSame = true;
    }
    if(notSame == false)
      return true;
    notSame = false;
    if(notSame == false)
    {
      try
      {
        if(obj.hasManagedSystemName())
        {
          String objVal = BaseJdo.purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
          if(!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer", "managedSystemName" }), new Exception());
        notSame = true;
      }
    }
    if(notSame == false)
      return true;
    return false;
  }
  /**
   * Builds the key map that sameJdo reads. Only attributes that are set get an entry; strings are
   * cut to 192, and the parent is stored as its resolved JDO under the name
   * "parentJBossInvocationLayer". A parent that cannot be resolved is logged and left out, which
   * makes the first key set of sameJdo fail.
   */
  public static Map getJdoKeys(JBossHTTPInvocationLayer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try
    {
      if(obj.hasConnectionFactoryJNDIRef())
        keys.put("connectionFactoryJNDIRef", BaseJdo.purifyString(obj.getConnectionFactoryJNDIRef(), 192));
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer", "connectionFactoryJNDIRef" }), new Exception());
    }
    try
    {
      if(obj.hasName())
        keys.put("name", BaseJdo.purifyString(obj.getName(), 192));
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer", "name" }), new Exception());
    }
    try
    {
      if(obj.hasParent())
        keys.put("parentJBossInvocationLayer", J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap));
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer", "parent" }), new Exception());
    }
    catch(MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try
    {
      if(obj.hasManagedSystemName())
        keys.put("managedSystemName", BaseJdo.purifyString(obj.getManagedSystemName(), 192));
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer", "managedSystemName" }), new Exception());
    }
    return keys;
  }
  /**
   * Compares the raw stored fields of two JDOs, without updateMap or the parent. Either
   * connectionFactoryJNDIRef and name must both be non-null and equal on both sides, or
   * managedSystemName must be. A null argument is never similar.
   */
  public boolean similarJdo(JBossHTTPInvocationLayerJdo obj)
  {
    if(obj == null)
      return false;
    boolean notSimilar = false;
    if(notSimilar == false)
    {
      if((jdoGetconnectionFactoryJNDIRef_(this) != null) && (jdoGetconnectionFactoryJNDIRef_(obj) != null))
      {
        if(!jdoGetconnectionFactoryJNDIRef_(this).equals(jdoGetconnectionFactoryJNDIRef_(obj)))
          notSimilar = true;
      }
      else
        notSimilar = true;
    }
    if(notSimilar == false)
    {
      if((jdoGetname_(this) != null) && (jdoGetname_(obj) != null))
      {
        if(!jdoGetname_(this).equals(jdoGetname_(obj)))
          notSimilar = true;
      }
      else
        notSimilar = true;
    }
    if(notSimilar == false)
      return true;
    // The second key set is evaluated independently, as in sameJdo.
    notSimilar = false;
    if(notSimilar == false)
    {
      if((jdoGetmanagedSystemName_(this) != null) && (jdoGetmanagedSystemName_(obj) != null))
      {
        if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
          notSimilar = true;
      }
      else
        notSimilar = true;
    }
    if(notSimilar == false)
      return true;
    else
      return false;
  }
  /**
   * Applies the model object's attributes to this JDO as queued updates. It first settles the BiDi
   * format, then lets the superclass queue the inherited attributes, then handles the eight
   * attributes of this class. Each attribute write is subject to the prioritization check when
   * apc_ is present.
   */
  public void updateJdoByObj(JBossHTTPInvocationLayer obj, List guidMap,
                             TopologyActionContext ctx, Set processedObjs,
                             JdoUpdateMap updateMap, Map stknGuidMap,
                             String attrPriosFromDb) throws MissingKeyException,
                                                                                                                                                              GuidExistsException
  {
    // attrsThatWereSet and classNames belong to updateMap, so they collect entries across every
    // object handled in one persist.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add(OBJECT_CLASS_NAME);
    
    Guid mssGuid = ctx.getMssGuid();
    
    // -99999 stays the data source id only when apc_ is null, in which case no prioritization
    // check reads it.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    // With apc_ present, the context's guid is mapped to the incoming data source id, and the
    // stored priority string is parsed into per-attribute source information for
    // checkPrioritization.
    if (apc_ != null)
    {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
    // if object has already been processed, then return.
    if (processedObjs.contains(obj))
        return;
    try
    {	
        // BiDi format resolution. A format already on this JDO wins. Otherwise the object's
        // bidiFlag decides: 2 takes the object's own format, 1 asks for automatic detection, and 3
        // or 4 turn the transform off. With no flag, or any other flag value, the request context
        // decides: a null context format turns the transform off, otherwise it fills a missing
        // format.
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;

        //--
        // set BiDi format
        //--

        if(hasBidiFormat())
            bidiFormat = getBidiFormat();

        if(obj.hasBidiFlag())
        {
            int bidiFlag = obj.getBidiFlag();

            if (bidiFlag == 2)
            {
                endLookup = true;

                if(bidiFormat == null && obj.hasBidiFormat())
                    bidiFormat = obj.getBidiFormat();
            }
            else if (bidiFlag == 1)
            {
                endLookup = true;

                if(bidiFormat == null)
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
            else if (bidiFlag == 3 || bidiFlag == 4)
            {
                endLookup = true;

                bidiTransform = false;
            }
        }

        if(endLookup == false)
        {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

            if(ctxBidiFormat == null)
                bidiTransform = false;
            else if(bidiFormat == null)
                bidiFormat = ctxBidiFormat;
        }

        // Only a format that verifyBiDiFormatValue accepts is written back to the model object;
        // anything else clears the object's format.
        if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
        {
            obj.setBidiFormat(bidiFormat);
        }
        else
            obj.setBidiFormat(null);

        log_.debug("Prioritization: updateJdoByObj calling super update.");
        // The superclass runs first with the same arguments, so its attributes are queued before
        // the ones below.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      try
      {
        if(obj.hasUseHostName())
        {
            // Attribute pattern used below: an attribute is written only if the object has it and
            // checkPrioritization allows the incoming source. The written attribute is then
            // recorded in attrsThatWereSet under its lowercased name, mapped to the incoming data
            // source id.
            boolean shouldWrite = true;
            if (apc_ != null)
            {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb, classNames, "useHostName");
            }
            if (shouldWrite)
            {

                updateMap.add(this,new JdoPrimitiveUpdate(this, "useHostName", new Boolean(obj.getUseHostName())));
                String tmp = "useHostName";
                // Keys in attrsThatWereSet are lowercase names, for example "useHostName" becomes
                // "usehostname" and "URLPrefix" becomes "urlprefix".
                tmp = tmp.toLowerCase();

                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
            }
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if(obj.hasURLPrefix())
        {
            // String attributes are cut to 192 with purifyString before any BiDi normalization and
            // before being queued.
            String strVal = BaseJdo.purifyString(obj.getURLPrefix(), 192);

            if(bidiTransform)
            {
      		    log_.debug("BiDi Transf of URLPrefix");

                // Normalization runs only when the resolution above left bidiTransform true, with
                // the attribute name and the class name passed along with the format.
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "URLPrefix", getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if (apc_ != null)
            {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb, classNames, "URLPrefix");
            }
            if (shouldWrite)
            {

                updateMap.add(this,new JdoPrimitiveUpdate(this, "URLPrefix", strVal));
                String tmp = "URLPrefix";
                tmp = tmp.toLowerCase();

                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
            }
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if(obj.hasURL())
        {
            String strVal = BaseJdo.purifyString(obj.getURL(), 192);

            if(bidiTransform)
            {
      		    log_.debug("BiDi Transf of URL");

                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "URL", getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if (apc_ != null)
            {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb, classNames, "URL");
            }
            if (shouldWrite)
            {

                updateMap.add(this,new JdoPrimitiveUpdate(this, "URL", strVal));
                String tmp = "URL";
                tmp = tmp.toLowerCase();

                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
            }
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if(obj.hasURLPort())
        {
            boolean shouldWrite = true;
            if (apc_ != null)
            {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb, classNames, "URLPort");
            }
            if (shouldWrite)
            {

                // Integer attributes are queued as boxed values with no transformation.
                updateMap.add(this,new JdoPrimitiveUpdate(this, "URLPort", new Integer(obj.getURLPort())));
                String tmp = "URLPort";
                tmp = tmp.toLowerCase();

                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
            }
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if(obj.hasURLHostName())
        {
            String strVal = BaseJdo.purifyString(obj.getURLHostName(), 192);

            if(bidiTransform)
            {
      		    log_.debug("BiDi Transf of URLHostName");

                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "URLHostName", getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if (apc_ != null)
            {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb, classNames, "URLHostName");
            }
            if (shouldWrite)
            {

                updateMap.add(this,new JdoPrimitiveUpdate(this, "URLHostName", strVal));
                String tmp = "URLHostName";
                tmp = tmp.toLowerCase();

                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
            }
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if(obj.hasRestInterval())
        {
            boolean shouldWrite = true;
            if (apc_ != null)
            {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb, classNames, "restInterval");
            }
            if (shouldWrite)
            {

                updateMap.add(this,new JdoPrimitiveUpdate(this, "restInterval", new Integer(obj.getRestInterval())));
                String tmp = "restInterval";
                tmp = tmp.toLowerCase();

                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
            }
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if(obj.hasURLSuffix())
        {
            String strVal = BaseJdo.purifyString(obj.getURLSuffix(), 192);

            if(bidiTransform)
            {
      		    log_.debug("BiDi Transf of URLSuffix");

                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "URLSuffix", getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if (apc_ != null)
            {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb, classNames, "URLSuffix");
            }
            if (shouldWrite)
            {

                updateMap.add(this,new JdoPrimitiveUpdate(this, "URLSuffix", strVal));
                String tmp = "URLSuffix";
                tmp = tmp.toLowerCase();

                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
            }
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if(obj.hasTimeOut())
        {
            boolean shouldWrite = true;
            if (apc_ != null)
            {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb, classNames, "timeOut");
            }
            if (shouldWrite)
            {

                updateMap.add(this,new JdoPrimitiveUpdate(this, "timeOut", new Integer(obj.getTimeOut())));
                String tmp = "timeOut";
                tmp = tmp.toLowerCase();

                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
            }
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
    }

    catch(Exception ex)
    {
      // Any other exception is logged and reported as MissingKeyException. MissingKeyException and
      // GuidExistsException are passed on unchanged.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

      if(ex instanceof MissingKeyException)
        throw (MissingKeyException)ex;
      if(ex instanceof GuidExistsException)
        throw (GuidExistsException)ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
  
  /**
   * The superclass copies its fields first. If the target is not of this class, only an error is
   * logged after that. Only non-null fields are copied, so the target keeps its own value wherever
   * this JDO's attribute is unset.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);
    if(!(copyToJdo instanceof JBossHTTPInvocationLayerJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    JBossHTTPInvocationLayerJdo jdo = (JBossHTTPInvocationLayerJdo)copyToJdo;
    try
    {
      if(JBossHTTPInvocationLayerJdo.jdoGetuseHostName_(this) != null)
        JBossHTTPInvocationLayerJdo.jdoSetuseHostName_(jdo, JBossHTTPInvocationLayerJdo.jdoGetuseHostName_(this));
      if(JBossHTTPInvocationLayerJdo.jdoGetURLPrefix_(this) != null)
        JBossHTTPInvocationLayerJdo.jdoSetURLPrefix_(jdo, JBossHTTPInvocationLayerJdo.jdoGetURLPrefix_(this));
      if(JBossHTTPInvocationLayerJdo.jdoGetURL_(this) != null)
        JBossHTTPInvocationLayerJdo.jdoSetURL_(jdo, JBossHTTPInvocationLayerJdo.jdoGetURL_(this));
      if(JBossHTTPInvocationLayerJdo.jdoGetURLPort_(this) != null)
        JBossHTTPInvocationLayerJdo.jdoSetURLPort_(jdo, JBossHTTPInvocationLayerJdo.jdoGetURLPort_(this));
      if(JBossHTTPInvocationLayerJdo.jdoGetURLHostName_(this) != null)
        JBossHTTPInvocationLayerJdo.jdoSetURLHostName_(jdo, JBossHTTPInvocationLayerJdo.jdoGetURLHostName_(this));
      if(JBossHTTPInvocationLayerJdo.jdoGetrestInterval_(this) != null)
        JBossHTTPInvocationLayerJdo.jdoSetrestInterval_(jdo, JBossHTTPInvocationLayerJdo.jdoGetrestInterval_(this));
      if(JBossHTTPInvocationLayerJdo.jdoGetURLSuffix_(this) != null)
        JBossHTTPInvocationLayerJdo.jdoSetURLSuffix_(jdo, JBossHTTPInvocationLayerJdo.jdoGetURLSuffix_(this));
      if(JBossHTTPInvocationLayerJdo.jdoGettimeOut_(this) != null)
        JBossHTTPInvocationLayerJdo.jdoSettimeOut_(jdo, JBossHTTPInvocationLayerJdo.jdoGettimeOut_(this));
    }
    catch(Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * All eight fields of this class are primitives, so removing and deleting references is left to
   * the superclass.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);

  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Restoring a JDO consists only of calling undelete.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();

  }

  /**
   * Starts a comparison with an empty pair map; the four-argument form does the work.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
  {
    // A pair already in refMap yields an empty result, so the comparison stops there instead of
    // recursing again through cyclic references.
    if(refMap.get(this, o) != null)
    {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }
    com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    JBossHTTPInvocationLayerJdo obj;
    try
    {
      // If the other JDO is not of this class, only the superclass differences are returned.
      obj = (JBossHTTPInvocationLayerJdo)o;
    }
    catch(Exception ex)
    {
      return results;
    }
    // Per attribute, a nested result is added when exactly one side is null or when both are set
    // and unequal. Equal values, or both null, add nothing. For example, URLPort 80 against 81
    // adds PrimitiveCompareResults(80, 81) under "URLPort".
    if(jdoGetuseHostName_(this) != null || jdoGetuseHostName_(obj) != null)
    {
      if(jdoGetuseHostName_(this) == null)
        results.addNestedResults("useHostName", new PrimitiveCompareResults(null, jdoGetuseHostName_(obj)));
      else if(jdoGetuseHostName_(obj) == null)
        results.addNestedResults("useHostName", new PrimitiveCompareResults(jdoGetuseHostName_(this), null));
      else if(!jdoGetuseHostName_(this).equals(jdoGetuseHostName_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo - Diff = useHostName");
        results.addNestedResults("useHostName", new PrimitiveCompareResults(jdoGetuseHostName_(this), jdoGetuseHostName_(obj)));
      }
    }
    if(jdoGetURLPrefix_(this) != null || jdoGetURLPrefix_(obj) != null)
    {
      if(jdoGetURLPrefix_(this) == null)
        results.addNestedResults("URLPrefix", new PrimitiveCompareResults(null, jdoGetURLPrefix_(obj)));
      else if(jdoGetURLPrefix_(obj) == null)
        results.addNestedResults("URLPrefix", new PrimitiveCompareResults(jdoGetURLPrefix_(this), null));
      else if(!jdoGetURLPrefix_(this).equals(jdoGetURLPrefix_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo - Diff = URLPrefix");
        results.addNestedResults("URLPrefix", new PrimitiveCompareResults(jdoGetURLPrefix_(this), jdoGetURLPrefix_(obj)));
      }
    }
    if(jdoGetURL_(this) != null || jdoGetURL_(obj) != null)
    {
      if(jdoGetURL_(this) == null)
        results.addNestedResults("URL", new PrimitiveCompareResults(null, jdoGetURL_(obj)));
      else if(jdoGetURL_(obj) == null)
        results.addNestedResults("URL", new PrimitiveCompareResults(jdoGetURL_(this), null));
      else if(!jdoGetURL_(this).equals(jdoGetURL_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo - Diff = URL");
        results.addNestedResults("URL", new PrimitiveCompareResults(jdoGetURL_(this), jdoGetURL_(obj)));
      }
    }
    if(jdoGetURLPort_(this) != null || jdoGetURLPort_(obj) != null)
    {
      if(jdoGetURLPort_(this) == null)
        results.addNestedResults("URLPort", new PrimitiveCompareResults(null, jdoGetURLPort_(obj)));
      else if(jdoGetURLPort_(obj) == null)
        results.addNestedResults("URLPort", new PrimitiveCompareResults(jdoGetURLPort_(this), null));
      else if(!jdoGetURLPort_(this).equals(jdoGetURLPort_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo - Diff = URLPort");
        results.addNestedResults("URLPort", new PrimitiveCompareResults(jdoGetURLPort_(this), jdoGetURLPort_(obj)));
      }
    }
    if(jdoGetURLHostName_(this) != null || jdoGetURLHostName_(obj) != null)
    {
      if(jdoGetURLHostName_(this) == null)
        results.addNestedResults("URLHostName", new PrimitiveCompareResults(null, jdoGetURLHostName_(obj)));
      else if(jdoGetURLHostName_(obj) == null)
        results.addNestedResults("URLHostName", new PrimitiveCompareResults(jdoGetURLHostName_(this), null));
      else if(!jdoGetURLHostName_(this).equals(jdoGetURLHostName_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo - Diff = URLHostName");
        results.addNestedResults("URLHostName", new PrimitiveCompareResults(jdoGetURLHostName_(this), jdoGetURLHostName_(obj)));
      }
    }
    if(jdoGetrestInterval_(this) != null || jdoGetrestInterval_(obj) != null)
    {
      if(jdoGetrestInterval_(this) == null)
        results.addNestedResults("restInterval", new PrimitiveCompareResults(null, jdoGetrestInterval_(obj)));
      else if(jdoGetrestInterval_(obj) == null)
        results.addNestedResults("restInterval", new PrimitiveCompareResults(jdoGetrestInterval_(this), null));
      else if(!jdoGetrestInterval_(this).equals(jdoGetrestInterval_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo - Diff = restInterval");
        results.addNestedResults("restInterval", new PrimitiveCompareResults(jdoGetrestInterval_(this), jdoGetrestInterval_(obj)));
      }
    }
    if(jdoGetURLSuffix_(this) != null || jdoGetURLSuffix_(obj) != null)
    {
      if(jdoGetURLSuffix_(this) == null)
        results.addNestedResults("URLSuffix", new PrimitiveCompareResults(null, jdoGetURLSuffix_(obj)));
      else if(jdoGetURLSuffix_(obj) == null)
        results.addNestedResults("URLSuffix", new PrimitiveCompareResults(jdoGetURLSuffix_(this), null));
      else if(!jdoGetURLSuffix_(this).equals(jdoGetURLSuffix_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo - Diff = URLSuffix");
        results.addNestedResults("URLSuffix", new PrimitiveCompareResults(jdoGetURLSuffix_(this), jdoGetURLSuffix_(obj)));
      }
    }
    if(jdoGettimeOut_(this) != null || jdoGettimeOut_(obj) != null)
    {
      if(jdoGettimeOut_(this) == null)
        results.addNestedResults("timeOut", new PrimitiveCompareResults(null, jdoGettimeOut_(obj)));
      else if(jdoGettimeOut_(obj) == null)
        results.addNestedResults("timeOut", new PrimitiveCompareResults(jdoGettimeOut_(this), null));
      else if(!jdoGettimeOut_(this).equals(jdoGettimeOut_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo - Diff = timeOut");
        results.addNestedResults("timeOut", new PrimitiveCompareResults(jdoGettimeOut_(this), jdoGettimeOut_(obj)));
      }
    }
    return results;
  }

  /**
   * Merge comparison with an empty pair map; the four-argument form does the work.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
  {
    if(refMap.get(this, o) != null)
    {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }
    // Same per-attribute checks as compareJdo, but built on the superclass's merge comparison
    // instead of its plain comparison.
    com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    JBossHTTPInvocationLayerJdo obj;
    try
    {
      obj = (JBossHTTPInvocationLayerJdo)o;
    }
    catch(Exception ex)
    {
      return results;
    }
    if(jdoGetuseHostName_(this) != null || jdoGetuseHostName_(obj) != null)
    {
      if(jdoGetuseHostName_(this) == null)
        results.addNestedResults("useHostName", new PrimitiveCompareResults(null, jdoGetuseHostName_(obj)));
      else if(jdoGetuseHostName_(obj) == null)
        results.addNestedResults("useHostName", new PrimitiveCompareResults(jdoGetuseHostName_(this), null));
      else if(!jdoGetuseHostName_(this).equals(jdoGetuseHostName_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo - Diff = useHostName");
        results.addNestedResults("useHostName", new PrimitiveCompareResults(jdoGetuseHostName_(this), jdoGetuseHostName_(obj)));
      }
    }
    if(jdoGetURLPrefix_(this) != null || jdoGetURLPrefix_(obj) != null)
    {
      if(jdoGetURLPrefix_(this) == null)
        results.addNestedResults("URLPrefix", new PrimitiveCompareResults(null, jdoGetURLPrefix_(obj)));
      else if(jdoGetURLPrefix_(obj) == null)
        results.addNestedResults("URLPrefix", new PrimitiveCompareResults(jdoGetURLPrefix_(this), null));
      else if(!jdoGetURLPrefix_(this).equals(jdoGetURLPrefix_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo - Diff = URLPrefix");
        results.addNestedResults("URLPrefix", new PrimitiveCompareResults(jdoGetURLPrefix_(this), jdoGetURLPrefix_(obj)));
      }
    }
    if(jdoGetURL_(this) != null || jdoGetURL_(obj) != null)
    {
      if(jdoGetURL_(this) == null)
        results.addNestedResults("URL", new PrimitiveCompareResults(null, jdoGetURL_(obj)));
      else if(jdoGetURL_(obj) == null)
        results.addNestedResults("URL", new PrimitiveCompareResults(jdoGetURL_(this), null));
      else if(!jdoGetURL_(this).equals(jdoGetURL_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo - Diff = URL");
        results.addNestedResults("URL", new PrimitiveCompareResults(jdoGetURL_(this), jdoGetURL_(obj)));
      }
    }
    if(jdoGetURLPort_(this) != null || jdoGetURLPort_(obj) != null)
    {
      if(jdoGetURLPort_(this) == null)
        results.addNestedResults("URLPort", new PrimitiveCompareResults(null, jdoGetURLPort_(obj)));
      else if(jdoGetURLPort_(obj) == null)
        results.addNestedResults("URLPort", new PrimitiveCompareResults(jdoGetURLPort_(this), null));
      else if(!jdoGetURLPort_(this).equals(jdoGetURLPort_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo - Diff = URLPort");
        results.addNestedResults("URLPort", new PrimitiveCompareResults(jdoGetURLPort_(this), jdoGetURLPort_(obj)));
      }
    }
    if(jdoGetURLHostName_(this) != null || jdoGetURLHostName_(obj) != null)
    {
      if(jdoGetURLHostName_(this) == null)
        results.addNestedResults("URLHostName", new PrimitiveCompareResults(null, jdoGetURLHostName_(obj)));
      else if(jdoGetURLHostName_(obj) == null)
        results.addNestedResults("URLHostName", new PrimitiveCompareResults(jdoGetURLHostName_(this), null));
      else if(!jdoGetURLHostName_(this).equals(jdoGetURLHostName_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo - Diff = URLHostName");
        results.addNestedResults("URLHostName", new PrimitiveCompareResults(jdoGetURLHostName_(this), jdoGetURLHostName_(obj)));
      }
    }
    if(jdoGetrestInterval_(this) != null || jdoGetrestInterval_(obj) != null)
    {
      if(jdoGetrestInterval_(this) == null)
        results.addNestedResults("restInterval", new PrimitiveCompareResults(null, jdoGetrestInterval_(obj)));
      else if(jdoGetrestInterval_(obj) == null)
        results.addNestedResults("restInterval", new PrimitiveCompareResults(jdoGetrestInterval_(this), null));
      else if(!jdoGetrestInterval_(this).equals(jdoGetrestInterval_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo - Diff = restInterval");
        results.addNestedResults("restInterval", new PrimitiveCompareResults(jdoGetrestInterval_(this), jdoGetrestInterval_(obj)));
      }
    }
    if(jdoGetURLSuffix_(this) != null || jdoGetURLSuffix_(obj) != null)
    {
      if(jdoGetURLSuffix_(this) == null)
        results.addNestedResults("URLSuffix", new PrimitiveCompareResults(null, jdoGetURLSuffix_(obj)));
      else if(jdoGetURLSuffix_(obj) == null)
        results.addNestedResults("URLSuffix", new PrimitiveCompareResults(jdoGetURLSuffix_(this), null));
      else if(!jdoGetURLSuffix_(this).equals(jdoGetURLSuffix_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo - Diff = URLSuffix");
        results.addNestedResults("URLSuffix", new PrimitiveCompareResults(jdoGetURLSuffix_(this), jdoGetURLSuffix_(obj)));
      }
    }
    if(jdoGettimeOut_(this) != null || jdoGettimeOut_(obj) != null)
    {
      if(jdoGettimeOut_(this) == null)
        results.addNestedResults("timeOut", new PrimitiveCompareResults(null, jdoGettimeOut_(obj)));
      else if(jdoGettimeOut_(obj) == null)
        results.addNestedResults("timeOut", new PrimitiveCompareResults(jdoGettimeOut_(this), null));
      else if(!jdoGettimeOut_(this).equals(jdoGettimeOut_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo - Diff = timeOut");
        results.addNestedResults("timeOut", new PrimitiveCompareResults(jdoGettimeOut_(this), jdoGettimeOut_(obj)));
      }
    }
    return results;
  }

  /**
   * Runs a JDOQL query for any row with this guid and a version other than 0, and returns true if
   * one is found.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(JBossHTTPInvocationLayerJdo.jdoGetguid_(this));
    return (runQuerySingle(filter, paramDecl, paramList, JBossHTTPInvocationLayerJdo.class, ctx.getPersistenceManager(), true) != null);
  }

  
  
  /**
   * Shared by the static lookup and persist methods as well as the instance methods.
   */
  private static Logger log_ = LogFactory.getLogger(JBossHTTPInvocationLayerJdo.class);

  
  
  
  /**
   * Persistent fields. They are public, but all access in this class goes through the
   * jdoGet/jdoSet accessors so that the StateManager sees reads and writes.
   */
  public Boolean useHostName_;
  
  public String URLPrefix_;
  
  public String URL_;
  
  public Integer URLPort_;
  
  public String URLHostName_;
  
  public Integer restInterval_;
  
  public String URLSuffix_;
  
  public Integer timeOut_;
  
  
    /**
     * Class objects are cached lazily by the field table initialisers through classForName.
     */
    static Class jBossInvocationLayerJdoClass;
    static Class stringClass;
    static Class integerClass;
    static Class booleanClass;
    static Class jBossHTTPInvocationLayerJdoClass;
  
    /**
     * Number of managed fields in the superclasses. This class's fields occupy absolute numbers
     * from this count up to this count plus 7.
     */
    private static int jdoInheritedFieldCount = JBossInvocationLayerJdo.jdoGetManagedFieldCount();
  
    
    /**
     * Field names in String sort order. A field's position here is its relative index in the
     * switch statements and the accessors; for example, URLPort_ is 1, so its absolute number is
     * jdoInheritedFieldCount + 1. The types and flags arrays must stay in the same order.
     */
    private static String[] jdoFieldNames = new String[] {
    	"URLHostName_",
    	"URLPort_",
    	"URLPrefix_",
    	"URLSuffix_",
    	"URL_",
    	"restInterval_",
    	"timeOut_",
    	"useHostName_",
    	};
    /**
     * One type per name, in the same order as jdoFieldNames.
     */
    private static Class[] jdoFieldTypes = new Class[] {
    	stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
    	integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
    	stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
    	stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
    	stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
    	integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
    	integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
    	booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")),
    	};
    /**
     * One flag byte per field, in the same order as jdoFieldNames.
     */
    private static byte[] jdoFieldFlags = new byte[] {
    	21,
    	21,
    	21,
    	21,
    	21,
    	21,
    	21,
    	21,
    	};
    private static Class jdoPersistenceCapableSuperclass = 
    	jBossInvocationLayerJdoClass != null ? jBossInvocationLayerJdoClass : (jBossInvocationLayerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossInvocationLayerJdo"));
    
    static {
    	// Registers the field tables and a prototype instance with JDOImplHelper when the class
    	// loads. The prototype is made with the no-argument constructor, and JDO uses
    	// jdoNewInstance on it to create further instances.
    	JDOImplHelper.registerClass(jBossHTTPInvocationLayerJdoClass != null ? jBossHTTPInvocationLayerJdoClass : (jBossHTTPInvocationLayerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossHTTPInvocationLayerJdo")),
    		jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JBossHTTPInvocationLayerJdo());
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails the static
     * initialiser instead of leaving a null in the tables.
     */
    static Class classForName(String className) {
    	try {
    		return Class.forName(className);
    	} catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }
    
    /**
     * New managed instance. It gets the state manager and jdoFlags set to 1, then copies its key
     * fields from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
    	JBossHTTPInvocationLayerJdo jdo = new JBossHTTPInvocationLayerJdo();
    	jdo.jdoStateManager = jdoStateManager;
    	jdo.jdoFlags = 1;
    	jdo.jdoCopyKeyFieldsFromObjectId(oid);
    	return jdo;
    }
    
    /**
     * Like the other jdoNewInstance, but leaves the key fields for the caller to fill.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    	JBossHTTPInvocationLayerJdo jdo = new JBossHTTPInvocationLayerJdo();
    	jdo.jdoStateManager = jdoStateManager;
    	jdo.jdoFlags = 1;
    	return jdo;
    }
    
    /**
     * Adds this class's eight fields to the inherited count, so any subclass offsets its own field
     * numbers past them.
     */
    protected static int jdoGetManagedFieldCount() {
    	return 8 + JBossInvocationLayerJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * Absolute field numbers below the inherited count go to the superclass. For example, if the
     * inherited count were 20, field 21 would give relative index 1 and replace URLPort_. Any
     * relative index above 7 raises IllegalArgumentException.
     */
    public void jdoReplaceField(int i) {
    	int relativeIndex = i - jdoInheritedFieldCount;
    	if (relativeIndex < 0) {
    		super.jdoReplaceField(i);
    		return;
    	}
    	
    	switch (relativeIndex) {
    		case 0:
    			URLHostName_ = (String) jdoStateManager.replacingStringField(this, i);
    			return;
    		case 1:
    			URLPort_ = (Integer) jdoStateManager.replacingObjectField(this, i);
    			return;
    		case 2:
    			URLPrefix_ = (String) jdoStateManager.replacingStringField(this, i);
    			return;
    		case 3:
    			URLSuffix_ = (String) jdoStateManager.replacingStringField(this, i);
    			return;
    		case 4:
    			URL_ = (String) jdoStateManager.replacingStringField(this, i);
    			return;
    		case 5:
    			restInterval_ = (Integer) jdoStateManager.replacingObjectField(this, i);
    			return;
    		case 6:
    			timeOut_ = (Integer) jdoStateManager.replacingObjectField(this, i);
    			return;
    		case 7:
    			useHostName_ = (Boolean) jdoStateManager.replacingObjectField(this, i);
    			return;
    	}
    		throw new IllegalArgumentException();
    }
    
    public void jdoReplaceFields(int[] fieldNumbers) {
    	for (int i = 0; i < fieldNumbers.length; i++) {
    		jdoReplaceField(fieldNumbers[i]);
    	}
    }
    
    /**
     * Mirror of jdoReplaceField: the same index mapping, but it hands the current value to the
     * state manager.
     */
    public void jdoProvideField(int i) {
    	int relativeIndex = i - jdoInheritedFieldCount;
    	if (relativeIndex < 0) {
    		super.jdoProvideField(i);
    		return;
    	}
    	
    	switch (relativeIndex) {
    		case 0:
    			jdoStateManager.providedStringField(this, i, URLHostName_);
    			return;
    		case 1:
    			jdoStateManager.providedObjectField(this, i, URLPort_);
    			return;
    		case 2:
    			jdoStateManager.providedStringField(this, i, URLPrefix_);
    			return;
    		case 3:
    			jdoStateManager.providedStringField(this, i, URLSuffix_);
    			return;
    		case 4:
    			jdoStateManager.providedStringField(this, i, URL_);
    			return;
    		case 5:
    			jdoStateManager.providedObjectField(this, i, restInterval_);
    			return;
    		case 6:
    			jdoStateManager.providedObjectField(this, i, timeOut_);
    			return;
    		case 7:
    			jdoStateManager.providedObjectField(this, i, useHostName_);
    			return;
    	}
    	throw new IllegalArgumentException();
    }
    
    public void jdoProvideFields(int[] fieldNumbers) {
    	for (int i = 0; i < fieldNumbers.length; i++) {
    		jdoProvideField(fieldNumbers[i]);
    	}
    }
    
    /**
     * Copies one field directly from another instance, using the same index mapping as the replace
     * and provide methods.
     */
    protected void jdoCopyField(JBossHTTPInvocationLayerJdo jdo, int i) {
    	int relativeIndex = i - jdoInheritedFieldCount;
    	if (relativeIndex < 0) {
    		super.jdoCopyField(jdo, i);
    		return;
    	}
    	switch (relativeIndex) {
    		case 0:
    			URLHostName_ = jdo.URLHostName_;
    			return;
    		case 1:
    			URLPort_ = jdo.URLPort_;
    			return;
    		case 2:
    			URLPrefix_ = jdo.URLPrefix_;
    			return;
    		case 3:
    			URLSuffix_ = jdo.URLSuffix_;
    			return;
    		case 4:
    			URL_ = jdo.URL_;
    			return;
    		case 5:
    			restInterval_ = jdo.restInterval_;
    			return;
    		case 6:
    			timeOut_ = jdo.timeOut_;
    			return;
    		case 7:
    			useHostName_ = jdo.useHostName_;
    			return;
    	}
    	throw new IllegalArgumentException();
    }
    
    /**
     * Both instances must share the same non-null state manager before any field is copied.
     */
    public void jdoCopyFields(Object o, int[] fieldNumbers) {
    	JBossHTTPInvocationLayerJdo jdo = (JBossHTTPInvocationLayerJdo) o;
    	if (jdo.jdoStateManager != jdoStateManager)
    		throw new IllegalArgumentException();
    	if (jdoStateManager == null)
    		throw new IllegalStateException();
    	for (int i = 0; i < fieldNumbers.length; i++)
    		jdoCopyField(jdo, fieldNumbers[i]);
    }

    /**
     * Read path used by every accessor below. With jdoFlags 0 or below, or without a state
     * manager, the field is read directly. Otherwise a loaded field is read directly and an
     * unloaded one is fetched from the state manager.
     */
    public static final String jdoGetURLHostName_(JBossHTTPInvocationLayerJdo jdo)
    {
      if (jdo.jdoFlags <= 0) {
          return jdo.URLHostName_;
      } else if (jdo.jdoStateManager == null) {
          return jdo.URLHostName_;
      } else {
          int i = jdoInheritedFieldCount + 0;
          if (jdo.jdoStateManager.isLoaded(jdo, i)) {
              return jdo.URLHostName_;
          } else {
              return (String)jdo.jdoStateManager.getStringField(jdo, i, jdo.URLHostName_);
          }
      }
    }
    
    /**
     * Write path used by every setter below. Only jdoFlags exactly 0, or no state manager, writes
     * directly. Otherwise the state manager receives the field number with the old and new values,
     * so the change is tracked.
     */
    public static final void jdoSetURLHostName_(JBossHTTPInvocationLayerJdo jdo, String s)
    {
      if (jdo.jdoFlags == 0) {
          jdo.URLHostName_ = s;
          return;
      } else if (jdo.jdoStateManager == null) {
          jdo.URLHostName_ = s;
          return;
      } else {
          jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.URLHostName_, s);
          return;
      }
    }
    
    /**
     * Same read path for URLPort_ at relative index 1, using the object-field calls of the state
     * manager.
     */
    public static final Integer jdoGetURLPort_(JBossHTTPInvocationLayerJdo jdo)
    {
      if (jdo.jdoFlags <= 0) {
          return jdo.URLPort_;
      } else if (jdo.jdoStateManager == null) {
          return jdo.URLPort_;
      } else {
          int i = jdoInheritedFieldCount + 1;
          if (jdo.jdoStateManager.isLoaded(jdo, i)) {
              return jdo.URLPort_;
          } else {
              return (Integer)jdo.jdoStateManager.getObjectField(jdo, i, jdo.URLPort_);
          }
      }
    }
    
    /**
     * Same write path for URLPort_ at relative index 1.
     */
    public static final void jdoSetURLPort_(JBossHTTPInvocationLayerJdo jdo, Integer integer)
    {
      if (jdo.jdoFlags == 0) {
          jdo.URLPort_ = integer;
          return;
      } else if (jdo.jdoStateManager == null) {
          jdo.URLPort_ = integer;
          return;
      } else {
          jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.URLPort_, integer);
          return;
      }
    }
    
    /**
     * URLPrefix_ at relative index 2.
     */
    public static final String jdoGetURLPrefix_(JBossHTTPInvocationLayerJdo jdo)
    {
      if (jdo.jdoFlags <= 0) {
          return jdo.URLPrefix_;
      } else if (jdo.jdoStateManager == null) {
          return jdo.URLPrefix_;
      } else {
          int i = jdoInheritedFieldCount + 2;
          if (jdo.jdoStateManager.isLoaded(jdo, i)) {
              return jdo.URLPrefix_;
          } else {
              return (String)jdo.jdoStateManager.getStringField(jdo, i, jdo.URLPrefix_);
          }
      }
    }
    
    public static final void jdoSetURLPrefix_(JBossHTTPInvocationLayerJdo jdo, String s)
    {
      if (jdo.jdoFlags == 0) {
          jdo.URLPrefix_ = s;
          return;
      } else if (jdo.jdoStateManager == null) {
          jdo.URLPrefix_ = s;
          return;
      } else {
          jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.URLPrefix_, s);
          return;
      }
    }
    
    /**
     * URLSuffix_ at relative index 3.
     */
    public static final String jdoGetURLSuffix_(JBossHTTPInvocationLayerJdo jdo)
    {
      if (jdo.jdoFlags <= 0) {
          return jdo.URLSuffix_;
      } else if (jdo.jdoStateManager == null) {
          return jdo.URLSuffix_;
      } else {
          int i = jdoInheritedFieldCount + 3;
          if (jdo.jdoStateManager.isLoaded(jdo, i)) {
              return jdo.URLSuffix_;
          } else {
              return (String)jdo.jdoStateManager.getStringField(jdo, i, jdo.URLSuffix_);
          }
      }
    }
    
    public static final void jdoSetURLSuffix_(JBossHTTPInvocationLayerJdo jdo, String s)
    {
      if (jdo.jdoFlags == 0) {
          jdo.URLSuffix_ = s;
          return;
      } else if (jdo.jdoStateManager == null) {
          jdo.URLSuffix_ = s;
          return;
      } else {
          jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.URLSuffix_, s);
          return;
      }
    }
    
    /**
     * URL_ at relative index 4.
     */
    public static final String jdoGetURL_(JBossHTTPInvocationLayerJdo jdo)
    {
      if (jdo.jdoFlags <= 0) {
          return jdo.URL_;
      } else if (jdo.jdoStateManager == null) {
          return jdo.URL_;
      } else {
          int i = jdoInheritedFieldCount + 4;
          if (jdo.jdoStateManager.isLoaded(jdo, i)) {
              return jdo.URL_;
          } else {
              return (String)jdo.jdoStateManager.getStringField(jdo, i, jdo.URL_);
          }
      }
    }
    
    public static final void jdoSetURL_(JBossHTTPInvocationLayerJdo jdo, String s)
    {
      if (jdo.jdoFlags == 0) {
          jdo.URL_ = s;
          return;
      } else if (jdo.jdoStateManager == null) {
          jdo.URL_ = s;
          return;
      } else {
          jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.URL_, s);
          return;
      }
    }
    
    /**
     * restInterval_ at relative index 5.
     */
    public static final Integer jdoGetrestInterval_(JBossHTTPInvocationLayerJdo jdo)
    {
      if (jdo.jdoFlags <= 0) {
          return jdo.restInterval_;
      } else if (jdo.jdoStateManager == null) {
          return jdo.restInterval_;
      } else {
          int i = jdoInheritedFieldCount + 5;
          if (jdo.jdoStateManager.isLoaded(jdo, i)) {
              return jdo.restInterval_;
          } else {
              return (Integer)jdo.jdoStateManager.getObjectField(jdo, i, jdo.restInterval_);
          }
      }
    }
    
    public static final void jdoSetrestInterval_(JBossHTTPInvocationLayerJdo jdo, Integer restInterval_)
    {
      if (jdo.jdoFlags == 0) {
          jdo.restInterval_ = restInterval_;
          return;
      } else if (jdo.jdoStateManager == null) {
          jdo.restInterval_ = restInterval_;
          return;
      } else {
          jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.restInterval_, restInterval_);
          return;
      }
    }
    
    /**
     * timeOut_ at relative index 6.
     */
    public static final Integer jdoGettimeOut_(JBossHTTPInvocationLayerJdo jdo)
    {
      if (jdo.jdoFlags <= 0) {
          return jdo.timeOut_;
      } else if (jdo.jdoStateManager == null) {
          return jdo.timeOut_;
      } else {
          int i = jdoInheritedFieldCount + 6;
          if (jdo.jdoStateManager.isLoaded(jdo, i)) {
              return jdo.timeOut_;
          } else {
              return (Integer)jdo.jdoStateManager.getObjectField(jdo, i, jdo.timeOut_);
          }
      }
    }
    
    public static final void jdoSettimeOut_(JBossHTTPInvocationLayerJdo jdo, Integer timeOut_)
    {
      if (jdo.jdoFlags == 0) {
          jdo.timeOut_ = timeOut_;
          return;
      } else if (jdo.jdoStateManager == null) {
          jdo.timeOut_ = timeOut_;
          return;
      } else {
          jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.timeOut_, timeOut_);
          return;
      }
    }
    
    /**
     * useHostName_ at relative index 7, the last index in the switch statements.
     */
    public static final Boolean jdoGetuseHostName_(JBossHTTPInvocationLayerJdo jdo)
    {
      if (jdo.jdoFlags <= 0) {
          return jdo.useHostName_;
      } else if (jdo.jdoStateManager == null) {
          return jdo.useHostName_;
      } else {
          int i = jdoInheritedFieldCount + 7;
          if (jdo.jdoStateManager.isLoaded(jdo, i)) {
              return jdo.useHostName_;
          } else {
              return (Boolean)jdo.jdoStateManager.getObjectField(jdo, i, jdo.useHostName_);
          }
      }
    }
    
    public static final void jdoSetuseHostName_(JBossHTTPInvocationLayerJdo jdo, Boolean useHostName_)
    {
      if (jdo.jdoFlags == 0) {
          jdo.useHostName_ = useHostName_;
          return;
      } else if (jdo.jdoStateManager == null) {
          jdo.useHostName_ = useHostName_;
          return;
      } else {
          jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 7, jdo.useHostName_, useHostName_);
          return;
      }
    }

  /**
   * jdoPreSerialize runs before defaultWriteObject so that the state manager can prepare the
   * fields before they are written.
   */
  private void writeObject(java.io.ObjectOutputStream stream)
    throws java.io.IOException
  {
    this.jdoPreSerialize();
    stream.defaultWriteObject();
  }
  /**
   * Deserialization reads the fields back with default handling only.
   */
  private void readObject(java.io.ObjectInputStream stream)
    throws java.io.IOException, ClassNotFoundException
  {
    stream.defaultReadObject();
  }
  /**
   * A fixed serial version keeps serialized instances readable across recompiles, as long as the
   * fields stay compatible.
   */
  private static final long serialVersionUID = -8242923988234422537L;
  
}
