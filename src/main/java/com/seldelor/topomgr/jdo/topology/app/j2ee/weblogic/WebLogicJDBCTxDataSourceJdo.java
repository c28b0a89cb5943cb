package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource;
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

public class WebLogicJDBCTxDataSourceJdo extends WebLogicJDBCDataSourceJdo implements WebLogicJDBCTxDataSource, PersistenceCapable
{
  private static Logger log_ = LogFactory.getLogger(WebLogicJDBCTxDataSourceJdo.class);
  
  /**
   * The name of the corresponding info model object.
   */
  final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource";
  
  /*
  ** First, the attributes (that is actual instance variables).
  */
  

  /**
   * TwoPhaseCommitEnabled - whether two-phase commit is enabled.
   */
  public Boolean twoPhaseCommitEnabled_;
  
  /*
  ** Now all the methods and constructors.
  */
  
  /**
   * Return info model classname.
   *
   * @return the name of the info model object.
   */
  @Override
  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }
  
  /**
   * Create a new WebLogicJDBCTxDataSourceJdo.
   *
   * If null is passed in as the guid, a new guid will be constructed.
   *
   * @param guid Guid
   * @param ctx TopologyActionContext
   */
  public WebLogicJDBCTxDataSourceJdo(Guid guid, TopologyActionContext ctx)
  {
    // Any exception during setup is logged, not rethrown. The caller then gets an object with only
    // the fields set before the failure.
    try
    {
      if (guid == null)
      {
        // construct a guid and set it
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else
      {
        setGuid(guid);
      }
      // The primary key is built from guid and version, so the guid must be set first.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      
      // Only a regular user of an existing session is recorded as creator; everything else,
      // including a missing session, is recorded as "system".
      if (ctx.getSessionContext() != null &&
          ctx.getSessionContext().isRegularUser())
      {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else
      {
        setCreatedBy("system");
      }

      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  
  /**
   * empty constructor.
   */
  public WebLogicJDBCTxDataSourceJdo()
  {
    // Used by jdoNewInstance and by class registration; it sets no guid, key or version.
    setAttrPrioCache();
  }
  
  /*
  ** now getters and setters
  */

  
  // ATTR: TwoPhaseCommitEnabled
  
  /**
   * Get TwoPhaseCommitEnabled.
   *
   * @return boolean
   * @throws AttributeNotSetException
   */
  public boolean getTwoPhaseCommitEnabled() throws AttributeNotSetException
  {
    // A null field means the attribute was never set. Callers must check hasTwoPhaseCommitEnabled,
    // because false is not returned as a default.
    if (jdoGettwoPhaseCommitEnabled_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    
    return jdoGettwoPhaseCommitEnabled_(this).booleanValue();
  }

  
  /**
   * Set TwoPhaseCommitEnabled.
   *
   * @param twoPhaseCommitEnabled boolean
   */
  public void setTwoPhaseCommitEnabled(boolean twoPhaseCommitEnabled)
  {
    // Stored boxed so that null remains available to mean "not set".
    jdoSettwoPhaseCommitEnabled_(this, new Boolean(twoPhaseCommitEnabled));
  }

  
  /**
   * Test if TwoPhaseCommitEnabled is set.
   * @return boolean
   *
   */
  public boolean hasTwoPhaseCommitEnabled()
  {
    return (jdoGettwoPhaseCommitEnabled_(this) != null) ;
  }

  /**
   * Retrieve all objects of this class in the version of the given context.
   *
   * @param ctx The TopologyActionContext that identifies the version we are
   * querying.
   *
   * @param excludeSubclass If false and this class has subclasses, then objects
   * of those classes will be returned as well.
   *
   * @return Collection the objects found.
   */
  public static Collection getAll(TopologyActionContext ctx,
                                  boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    
    return getAll(WebLogicJDBCTxDataSourceJdo.class,
                  ctx.getVersion(),
                  excludeSubclass,
                  pm);
  }
  
  
  /**
   * Retrieve all items with the specified RunId.
   *
   *
   * @param ctx The TopologyActionContext that identifies the version we are
   * querying, as well as the runId.
   *
   * @param excludeSubclass If false and this class has subclasses, then objects
   * of those classes will be returned as well.
   *
   * @return Collection the objects found.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
                                           boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();

    return getAllWithRunId(WebLogicJDBCTxDataSourceJdo.class,
                           ctx.getVersion(),
                           ctx.getRequestContext().getRunId(),
                           excludeSubclass,
                           pm);
  }
  
  /**
   * Garbage collect old copies of this object in the version of the given
   * context.
   *
   * @param ctx The TopologyActionContext that identifies the version we are
   * querying.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(WebLogicJDBCTxDataSourceJdo.class, ctx.getVersion(), ctx);
  }
  
  /**
   * Get a map of all the attributes for this JDO object, including the
   * superclass attributes.  Only attributes that have been set are returned.
   *
   * @return Map the map of all attributes for this object.
   */
  @Override
  public Map getAllAttributes()
  {
    Map m = super.getAllAttributes();
    try
    {
      // Only a set value is added, under the key "twoPhaseCommitEnabled" without the field's
      // trailing underscore.
      if (hasTwoPhaseCommitEnabled())
      {
        m.put("twoPhaseCommitEnabled", new Boolean(getTwoPhaseCommitEnabled()));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }

  /**
   * Generate the display name.
   *
   */
  @Override
  public String generateDisplayName() throws AttributeNotSetException
  {
    // A set, non-empty JNDIName is the whole display name. Otherwise rules 0 to 5 are tried in
    // order: Domain:Name, Server:Name, Domain:JNDIName, Server:JNDIName, ManagedSystemName,
    // ManagedSystemName. Example: domain display name "d1" and name "ds" give "d1:ds".
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    // pattern : JNDIName
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;

    // JNDIName (JNDIName) : String
    if (hasJNDIName())
    {
      str = getJNDIName() + "";
    }
    else
    {
      attrNotSet = true;
    }
    
    if (attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute JNDIName not set");
      // go to next pattern
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals(""))
      {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        // Thrown only when every rule in the chain produced an empty name.
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    else
    {
      name += str;
    }

    // The result is passed through purifyString with the same 192 limit used for the key strings
    // in getJdoKeys.
    return purifyString(name, 192);
  }
  
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    // pattern0 : Domain:Name 
    // Domain (domain) : J2EEDomain
    disabled = false;
    if (hasDomain())
    {
      // The domain's own display name is generated recursively. If it throws
      // AttributeNotSetException, that propagates out of the whole chain instead of moving on to
      // the next rule.
      str = ((BaseJdo)getDomain()).generateDisplayName() + "";
    }
    else
    {
      attrNotSet = true;
    }
    
    if (disabled && !disabledExist)
    {
      log_.debug("attribute domain is disabled and not set");
    }
    else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute domain not set or null value");
      // go to next pattern
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    else
    {
      name += str;
    }

    // Name (name) : String
    disabled = false;
    if (hasName())
    {
      str = getName() + "";
    }
    else
    {
      attrNotSet = true;
    }
    
    if (disabled && !disabledExist)
    {
      log_.debug("attribute name is disabled and not set");
    }
    else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute name not set or null value");
      // go to next pattern
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    else
    {
      name += ":" + str;
    }

    return name;
  }

  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    // pattern1 : Server:Name 
    // Server (server) : J2EEServer
    disabled = false;
    if (hasServer())
    {
      str = ((BaseJdo)getServer()).generateDisplayName() + "";
    }
    else
    {
      attrNotSet = true;
    }
    
    if (disabled && !disabledExist)
    {
      log_.debug("attribute server is disabled and not set");
    }
    else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute server not set or null value");
      // go to next pattern
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    }
    else
    {
      name += str;
    }

    // Name (name) : String
    disabled = false;
    if (hasName())
    {
      str = getName() + "";
    }
    else
    {
      attrNotSet = true;
    }
    
    if (disabled && !disabledExist)
    {
      log_.debug("attribute name is disabled and not set");
    }
    else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute name not set or null value");
      // go to next pattern
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    }
    else
    {
      name += ":" + str;
    }

    return name;
  }

  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    // pattern2 : Domain:JNDIName 
    // Domain (domain) : J2EEDomain
    disabled = false;
    if (hasDomain())
    {
      str = ((BaseJdo)getDomain()).generateDisplayName() + "";
    }
    else
    {
      attrNotSet = true;
    }
    
    if (disabled && !disabledExist)
    {
      log_.debug("attribute domain is disabled and not set");
    }
    else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute domain not set or null value");
      // go to next pattern
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    }
    else
    {
      name += str;
    }

    // JNDIName (JNDIName) : String
    disabled = false;
    if (hasJNDIName())
    {
      str = getJNDIName() + "";
    }
    else
    {
      attrNotSet = true;
    }
    
    if (disabled && !disabledExist)
    {
      log_.debug("attribute JNDIName is disabled and not set");
    }
    else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute JNDIName not set or null value");
      // go to next pattern
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    }
    else
    {
      name += ":" + str;
    }

    return name;
  }

  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule3() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    // pattern3 : Server:JNDIName 
    // Server (server) : J2EEServer
    disabled = false;
    if (hasServer())
    {
      str = ((BaseJdo)getServer()).generateDisplayName() + "";
    }
    else
    {
      attrNotSet = true;
    }
    
    if (disabled && !disabledExist)
    {
      log_.debug("attribute server is disabled and not set");
    }
    else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute server not set or null value");
      // go to next pattern
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3=" + name);
      return name;
    }
    else
    {
      name += str;
    }

    // JNDIName (JNDIName) : String
    disabled = false;
    if (hasJNDIName())
    {
      str = getJNDIName() + "";
    }
    else
    {
      attrNotSet = true;
    }
    
    if (disabled && !disabledExist)
    {
      log_.debug("attribute JNDIName is disabled and not set");
    }
    else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute JNDIName not set or null value");
      // go to next pattern
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3=" + name);
      return name;
    }
    else
    {
      name += ":" + str;
    }

    return name;
  }

  private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule4() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    // pattern4 : ManagedSystemName 
    // ManagedSystemName (managedSystemName) : String
    disabled = false;
    if (hasManagedSystemName())
    {
      str = getManagedSystemName() + "";
    }
    else
    {
      attrNotSet = true;
    }
    
    if (disabled && !disabledExist)
    {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute managedSystemName not set or null value");
      // go to next pattern
      name = generateDisplayNameWithNamingRule5();
      log_.debug("name4=" + name);
      return name;
    }
    else
    {
      name += str;
    }

    return name;
  }


  private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule5() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    // last pattern : ManagedSystemName 
    disabled = false;
    if (hasManagedSystemName())
    {
      str = getManagedSystemName() + "";
    }
    else
    {
      attrNotSet = true;
    }
    
    if (disabled && !disabledExist)
    {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
    {
      log_.debug("attribute managedSystemName not set or null value");
      // The last rule returns an empty string rather than throwing; generateDisplayName turns that
      // into AttributeNotSetException.
      log_.info("unexpected error: cannot generate displayName");
    }
    else
    {
      name += str;
    }

    return name;
  }


  /**
   * Method persistJdo.
   * @param obj - passed in object containing info to be stored
   * @param ctx - the TopologyActionContext
   * @return WebLogicJDBCTxDataSourceJdo
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public static WebLogicJDBCTxDataSourceJdo persistJdo(WebLogicJDBCTxDataSource obj,
                                                       TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource, TopologyActionContext)");

    WebLogicJDBCTxDataSourceJdo returnValue = null;
    // Starts with an empty source-token map, so only this object's graph is recorded in it.
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource, TopologyActionContext)");
    return returnValue;
  }


  /**
   * Method persistJdo.
   * @param obj - passed in object containing info to be stored
   * @param stknGuidMap
   * @param ctx - the TopologyActionContext
   * @return WebLogicJDBCTxDataSourceJdo
   * @throws AccessException, MissingKeyException, GuidExistsException
   */
  public static WebLogicJDBCTxDataSourceJdo persistJdo(WebLogicJDBCTxDataSource obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource, Map, TopologyActionContext)");
    
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // Merging only happens when both reconciliation settings are on.
      if (props.getReconciliationEnhancementsEnabled() &&
          props.getReconciliationMergeEnabled())
      {
        List masterGuids = getGuidMasters(obj, guidMap);

        // More than one master guid means several stored objects reconcile to this one and must be
        // merged.
        if (masterGuids != null && masterGuids.size() > 1)
        {
          // We are successfully reconciling an object with a master
          // "guid list" that has at least two entries.  This means
          // that there are at least two CIs that need to be merged
          // together.

          ArrayList masterJdos = new ArrayList();
          for (int i=0; i<masterGuids.size(); i++)
          {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          
          // The durable JDO is kept and all the other masters are merged into it. It is also moved
          // to the head of this object's guid list; the remove before the add keeps it from
          // appearing twice.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          masterJdos.remove(durableJdo);
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          for (int i=0; i<masterJdos.size(); i++)
          {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            // A master guid with no stored JDO yields null here and is skipped.
            if (transientJdo != null)
            {
              // All non-durable CIs
              // are reconciled insomuch as they are merged with the durable.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      
      // Guid aliasing first correlates guids here, then updates them through a direct connection
      // after the store has been written.
      if (props.getTopomgrGuidAliasing())
      {
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
  
    
    // Always use the guid returned by findJdo in case the passed in object
    // has the wrong guid or no guid.
    
    WebLogicJDBCTxDataSourceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
        stknGuidMap);
  
    // Runs once, after the whole object graph and any merges have been recorded in updateMap.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
 
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
      // The connection is taken from the persistence manager only for the guid update and is
      // closed in finally. A failure to close is logged, not thrown.
      KodoPersistenceManager pm = (KodoPersistenceManager)ctx.getPersistenceManager();
      Connection conn = (Connection)pm.getConnection();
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
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Method persistJdo.
   * @param obj - passed in object containing info to be stored
   * @param guidMap - the guid map
   * @param ctx - the TopologyActionContext
   * @param processedObjs
   * @param updateMap
   * @param stknGuidMap
   * @return WebLogicJDBCTxDataSourceJdo
   * @throws AccessException, MissingKeyException, GuidExistsException
   */
  public static WebLogicJDBCTxDataSourceJdo persistJdo(WebLogicJDBCTxDataSource obj, List guidMap, 
                                                       TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
    throws AccessException, MissingKeyException, GuidExistsException
  {
    
    String attrPriosFromDb = null;
    try
    {
      // The parent is persisted before this object. A parent attribute that is not set is only
      // logged, but a GuidExistsException aborts the whole call.
      if (obj.hasParent())
      {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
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

    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null)
    {
      // make new Jdo object and put into db
      // since there is no existing object, taking guid of the dominant object
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }
      WebLogicJDBCTxDataSourceJdo jdo = new WebLogicJDBCTxDataSourceJdo(masterGuid, ctx);
      try
      {
        if (obj.hasSourceToken())
        {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else
        { //need this for CIs without a sourceToken (i.e. after reconciliation).
          // Objects without a source token are all collected under the "" key, whose value is a
          // Set of guids, while every other key maps to a single Guid. Readers of stknGuidMap must
          // check the key before casting. The set keeps growing across calls that share the map.
          if (stknGuidMap.containsKey(""))
          {// we map to a set of guids, just in case multiple synthetic tokens map to "".
            Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else
          {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // Registered before the attribute update because findJdo scans updateMap first. Any lookup
      // of this object during the update then resolves to this instance and does not create a
      // second one.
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
    else // existing object - update existing object
    {
      // Registering the existing JDO with a no-op update makes it visible to the updateMap scans
      // in findJdo and findSpecificJdo.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // Stored attribute priorities are read before the update and passed down, so the
      // prioritization checks can compare the incoming data source with the one that last wrote
      // each attribute.
      if (existingJdo!=null && existingJdo.hasAttrPrios())
      {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb!=null){
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      } 
      try                //accessing sourcetoken is very important, so nothing else should be between this try and the next.
      {
        if (obj.hasSourceToken())
        {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else
        { //need this for CIs without a sourceToken (i.e. after reconciliation).
          if (stknGuidMap.containsKey(""))
          {// we map to a set of guids, just in case multiple synthetic tokens map to "".
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else
          {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // A previously deleted object that is seen again is undeleted through a recorded update, not
      // by a direct write.
      if (existingJdo.getDeleted())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // Priority is only replaced by a numerically lower incoming value; an equal or higher one
      // leaves the stored priority unchanged.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      
      // The existing object is of this class or a subclass, so it can be updated in place.
      if (WebLogicJDBCTxDataSourceJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        // do recursive update (i.e. the next class down in the inheritance
        // chain)
        try
        {
          ((WebLogicJDBCTxDataSourceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        
        // runId is brought up to date only on this in-place path.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(WebLogicJDBCTxDataSourceJdo.class))
      {
        // morph - the existing object is of a superclass of
        // WebLogicJDBCTxDataSourceJdo.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        WebLogicJDBCTxDataSourceJdo jdo;
        try
        {
          jdo = new WebLogicJDBCTxDataSourceJdo(existingJdo.getGuid(), ctx);
          // Reusing the existing primary key makes the replacement take over the stored identity
          // and not add a second row.
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        
        // copy existing values to new object
        existingJdo.copyJdo(jdo, updateMap);

        // do the global morph actions
        morphJdo(existingJdo, jdo, updateMap);

        // now update with our new values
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
        // the existing object is of an unrelated class
        try
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "WebLogicJDBCTxDataSourceJdo", existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    } // end existing object section

    WebLogicJDBCTxDataSourceJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
      // Looked up again so the caller gets the instance tracked in updateMap: the new, morphed or
      // existing one.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (WebLogicJDBCTxDataSourceJdo)bjdo;
    }
    catch (java.lang.ClassCastException ex)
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
    // On a null result, findJdoTest is run for its per-attribute mismatch logging; null is still
    // returned.
    if (objToReturn == null || !(objToReturn instanceof WebLogicJDBCTxDataSourceJdo))
    {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "WebLogicJDBCTxDataSourceJdo" }));
    }
    return objToReturn;
  }

  /** 
   * Method persistJdo3.
   * @param obj - passed in object containing info to  be stored
   * @param ctx - the TopologyActionContext
   * @param stknGuidMap
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public static WebLogicJDBCTxDataSourceJdo persistJdo3(WebLogicJDBCTxDataSource obj,
                                                        TopologyActionContext ctx,
		                               	 	Map stknGuidMap)
    throws AccessException,
           MissingKeyException,
	   GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource, TopologyActionContext, Map");
    WebLogicJDBCTxDataSourceJdo returnValue = null;
    // Same as persistJdo(obj, stknGuidMap, ctx), only with the arguments in a different order.
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource, TopologyActionContext, Map");
    return returnValue;
  }
  


  /** 
   * Get the matching JDO using the guid supplied.
   * @param obj - the info model object to search for.
   * @param ctx - the TopologyActionContext.
   * @return BaseJdo object that matches.
   */
  public static BaseJdo getJdoByGuid(WebLogicJDBCTxDataSource obj, TopologyActionContext ctx)
  {
    try
    {
      // Returns null when obj has no guid or its guid is null.
      if (obj.hasGuid() && obj.getGuid() != null)
      {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
      else
      {
        return null;
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

 /**
  * @param obj the info model object to search for
  * @param ctx the TopologyActionContext
  * @param updateMap The object that tracks the updates.
  * @return BaseJdo result
  * @throws MissingKeyException 
  */
  public static BaseJdo getJdo(WebLogicJDBCTxDataSource obj,
                               TopologyActionContext ctx,
			                         JdoUpdateMap updateMap) 
    throws MissingKeyException
  {
    NamingUtility ut = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      // Any failure computing guid results is logged and reported as "not found".
      guidMap = ut.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch (Throwable e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
      return null;
    }
    
    // No master guid with a top guid present means the object is simply not stored yet (null). No
    // top guid at all means obj lacks the attributes needed to identify it.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
      if (getTopGuid(guidMap, obj) == null)
      {
        throw new MissingKeyException();
      }
      return null;
    }

    try
    {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }


  /** 
   * Find an existing Jdo that matches the properties of the given obj.  First,
   * we check to see if we already created a JDO for the specified obj, and, if
   * so, we return it.  If not, we look it up by its master guid.
   * @param obj - the info model object to find a match for.
   * @param guidMap - the guid map containing all guids for obj
   * @param ctx - the TopologyActionContext.
   * @param updateMap - holds objects that were already created
   * @return BaseJdo object that matches.
   * @throws MissingKeyException 
   */
  public static BaseJdo findJdo(WebLogicJDBCTxDataSource obj, List guidMap,
                                TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // A top guid is required even to search among objects created in this run.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);
    /////////////////////////////////////////////////////////////////////////
    // first check to see if it has already been created
    /////////////////////////////////////////////////////////////////////////
    Set updatedJdos = updateMap.getJdos();
    // Objects already created or registered in this persist run are matched by top guid before the
    // store is queried. This keeps one JDO per guid within a run.
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      
      try
      {
        if (j.getGuid().equals(guid))
        {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        continue;
      }
    }

    // With no master guid the object has not been stored before, so null means "create it".
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
      return null;
    }

    /////////////////////////////////////////////////////////////////////////
    // if we still have not found a match, use the guid map
    /////////////////////////////////////////////////////////////////////////
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /** 
   * Find an existing Jdo that matches the properties of the given obj.  First
   * this class is searched, then the concrete superclass.
   * @param obj - the info model object to find a match for.
   * @param ctx - TopologyActionContext
   * @param updateMap - holds new objects to be persisted using an outer transaction.
   * @return BaseJdo object that matches the specified description, or null if none found.
   * @throws MissingKeyException 
   */
  public static BaseJdo findJdo(WebLogicJDBCTxDataSource obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) 
      throws MissingKeyException
  {
    // MissingKeyException is thrown only when both this class and the superclass lookups throw it.
    // If this class throws and the superclass finds nothing, null is returned.
    boolean missingKey = false;
    
    /////////////////////////////////////////////////////////////////////////
    // first try this class, then call down into concrete superclass
    /////////////////////////////////////////////////////////////////////////
    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }

    // will only throw exception if NO more superclasses in inheritance tree
    // (i.e. it can't find a match in ANY)
    try
    {
      return WebLogicJDBCDataSourceJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
      if (missingKey)
      {
        throw new MissingKeyException(OBJECT_CLASS_NAME);
      }
    }
    
    return null;
  }
  
  /** 
   * Look for an existing object of class WebLogicJDBCTxDataSourceJdo.
   * @param obj - the passed in info model object to find a match for.
   * @param ctx - TopologyActionContext
   * @param updateMap - holds new objects to be persisted using an outer transaction.
   * @return BaseJdo object that matches the specified description, or null if none found.
   * @throws MissingKeyException
   */
  public static BaseJdo findSpecificJdo(WebLogicJDBCTxDataSource obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap) 
      throws MissingKeyException
  {
    Map objKeys = null;

    try
    {
      /////////////////////////////////////////////////////////////////////////
      // first check to see if it has already been created
      /////////////////////////////////////////////////////////////////////////
      Set updatedJdos = updateMap.getJdos();

      // Keys are computed once and reused for every candidate JDO.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();
        
        // we only need to check if the object being tested is of the same
        // object type.
        if (j instanceof WebLogicJDBCTxDataSourceJdo)
        {
          if (((WebLogicJDBCTxDataSourceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) 
          {
            return j;
          }
        }
      }

      // nothing matched among the created objects; look it up by guid
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
      {
        return jdo;
      }
      
      return null;
    }
    finally
    {
      // The keys map holds JDO references; it is cleared even when the lookup throws.
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Same search order as findJdo, but candidates are compared with sameJdoTest, which logs each
   * mismatch.
   */
  public static BaseJdo findJdoTest(WebLogicJDBCTxDataSource obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap) 
      throws MissingKeyException
  {
    /////////////////////////////////////////////////////////////////////////
    // first try this class, then call down into concrete superclass
    /////////////////////////////////////////////////////////////////////////
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) return jdo;

    return WebLogicJDBCDataSourceJdo.findJdoTest(obj, ctx, updateMap);
  }
  
  public static BaseJdo findSpecificJdoTest(WebLogicJDBCTxDataSource obj,
                                            TopologyActionContext ctx,
                                            JdoUpdateMap updateMap) 
      throws MissingKeyException
  {
    /////////////////////////////////////////////////////////////////////////
    // first check to see if it has already been created
    /////////////////////////////////////////////////////////////////////////
    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      
      // we only need to check if the object being tested is of the same
      // object type.
      if (j instanceof WebLogicJDBCTxDataSource)
      {
        if (((WebLogicJDBCTxDataSourceJdo)j).sameJdoTest(obj, ctx, updateMap)) return j;
      }
    }

    // nothing matched among the created objects; look it up by guid
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    }

    return null;
  }

  /**
   * Method sameJdo.
   * @param obj - the passed in info model object to find a match for.
   * @param objKeys - the keys computed for obj
   * @param ctx - TopologyActionContext
   * @param updateMap - updateMap
   * @return boolean
   */
  public boolean sameJdo(WebLogicJDBCTxDataSource obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Four alternative key sets are tried in turn: domain+name, server+name, JNDIName+domain,
    // JNDIName+server. The same order is used by display-name rules 0 to 3. The first set that
    // fully matches returns true. A key missing from objKeys, or mapped to null, fails only the
    // sets that use it. Example: obj keys {server=S, name="ds"} with this JDO holding server S and
    // name "ds" fail the first set (no domain) and match the second.
    boolean notSame = false;
    /////////////////////////////////////////////////////////////////////////
    // Now check against all final object keys.
    /////////////////////////////////////////////////////////////////////////
    if (!notSame)
    {
      if (objKeys.get("domain") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("domain");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    
    if (!notSame)
    {
      if (objKeys.get("name") != null)
      {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    
    if (!notSame)
    {
      return true;
    }

    notSame = false;
    /////////////////////////////////////////////////////////////////////////
    // Now check against all final object keys.
    /////////////////////////////////////////////////////////////////////////
    if (!notSame)
    {
      if (objKeys.get("server") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("server");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    
    if (!notSame)
    {
      if (objKeys.get("name") != null)
      {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    
    if (!notSame)
    {
      return true;
    }

    notSame = false;
    /////////////////////////////////////////////////////////////////////////
    // Now check against all final object keys.
    /////////////////////////////////////////////////////////////////////////
    if (!notSame)
    {
      if (objKeys.get("JNDIName") != null)
      {
        String objVal = (String)objKeys.get("JNDIName");
        String jdoVal = (String)findLatestValue(this, "JNDIName", WebLogicJDBCDataSourceJdo.jdoGetJNDIName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    
    if (!notSame)
    {
      if (objKeys.get("domain") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("domain");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    
    if (!notSame)
    {
      return true;
    }

    notSame = false;
    /////////////////////////////////////////////////////////////////////////
    // Now check against all final object keys.
    /////////////////////////////////////////////////////////////////////////
    if (!notSame)
    {
      if (objKeys.get("JNDIName") != null)
      {
        String objVal = (String)objKeys.get("JNDIName");
        String jdoVal = (String)findLatestValue(this, "JNDIName", WebLogicJDBCDataSourceJdo.jdoGetJNDIName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    
    if (!notSame)
    {
      if (objKeys.get("server") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("server");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    
    if (!notSame)
    {
      return true;
    }


    /////////////////////////////////////////////////////////////////////////
    // ... and if none of the above matched ...
    /////////////////////////////////////////////////////////////////////////
    return false;
  }
  
  /**
   * Method sameJdoTest.
   * @param obj - the passed in info model object to find a match for.
   * @param ctx - TopologyActionContext
   * @param updateMap - updateMap
   * @return boolean
   */
  public boolean sameJdoTest(WebLogicJDBCTxDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Same four key sets as sameJdo, but values are taken from obj directly and each mismatch is
    // logged with a stack trace. An attribute obj does not have is skipped rather than counted as
    // a mismatch. So if obj has neither domain nor name, the first set matches at once.
    boolean notSame = false;
    /////////////////////////////////////////////////////////////////////////
    // Now check against all final object keys.
    /////////////////////////////////////////////////////////////////////////
    if (!notSame)
    {
      try
      {
        if (obj.hasDomain())
        {
          BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", "domain" }), new Exception());
        notSame = true;
      }
    }
    
    try
    {
      if (!notSame && obj.hasName())
      {
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", "name" }), new Exception());
      notSame = true;
    }
    
    if (!notSame)
    {
      return true;
    }

    notSame = false;
    /////////////////////////////////////////////////////////////////////////
    // Now check against all final object keys.
    /////////////////////////////////////////////////////////////////////////
    if (!notSame)
    {
      try
      {
        if (obj.hasServer())
        {
          BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", "server" }), new Exception());
        notSame = true;
      }
    }
    
    try
    {
      if (!notSame && obj.hasName())
      {
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", "name" }), new Exception());
      notSame = true;
    }
    
    if (!notSame)
    {
      return true;
    }

    notSame = false;
    /////////////////////////////////////////////////////////////////////////
    // Now check against all final object keys.
    /////////////////////////////////////////////////////////////////////////
    if (!notSame)
    {
      try
      {
        if (obj.hasJNDIName())
        {
          String objVal = purifyString(obj.getJNDIName(), 192);
          String jdoVal = (String)findLatestValue(this, "JNDIName", WebLogicJDBCDataSourceJdo.jdoGetJNDIName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", "JNDIName" }), new Exception());
        notSame = true;
      }
    }
    
    try
    {
      if (!notSame && obj.hasDomain())
      {
        BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", "domain" }), new Exception());
      notSame = true;
    }
    
    if (!notSame)
    {
      return true;
    }

    notSame = false;
    /////////////////////////////////////////////////////////////////////////
    // Now check against all final object keys.
    /////////////////////////////////////////////////////////////////////////
    if (!notSame)
    {
      try
      {
        if (obj.hasJNDIName())
        {
          String objVal = purifyString(obj.getJNDIName(), 192);
          String jdoVal = (String)findLatestValue(this, "JNDIName", WebLogicJDBCDataSourceJdo.jdoGetJNDIName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", "JNDIName" }), new Exception());
        notSame = true;
      }
    }
    
    try
    {
      if (!notSame && obj.hasServer())
      {
        BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", "server" }), new Exception());
      notSame = true;
    }
    
    if (!notSame)
    {
      return true;
    }


    /////////////////////////////////////////////////////////////////////////
    // ... and if none of the above matched ...
    /////////////////////////////////////////////////////////////////////////
    return false;
  }

 /**
   * Method getJdoKeys.
   * @param obj - the passed in info model object.
   * @param ctx - TopologyActionContext
   * @param updateMap - updateMap
   * @return Map
   */
  public static Map getJdoKeys(WebLogicJDBCTxDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // One block per attribute of each sameJdo key set, in the same order; a repeated key replaces
    // the earlier entry. A failed domain or server lookup is logged and leaves that key out, which
    // makes every set using it fail in sameJdo. Strings are reduced with the same 192 limit used
    // by sameJdoTest and the display name.
    Map keys = new HashMap(13);
    
    try
    {
      if (obj.hasDomain())
      {
        // J2EEDomainJdo.findJdo may return null. The key is then present with a null value, which
        // sameJdo treats the same as a missing key.
        keys.put("domain",  J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", "domain" }), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    
    try
    {
      if (obj.hasName())
      {
        keys.put("name",  purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", "name" }), new Exception());
    }
    
    try
    {
      if (obj.hasServer())
      {
        keys.put("server",  J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", "server" }), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    
    try
    {
      if (obj.hasName())
      {
        keys.put("name",  purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", "name" }), new Exception());
    }
    
    try
    {
      if (obj.hasJNDIName())
      {
        keys.put("JNDIName",  purifyString(obj.getJNDIName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", "JNDIName" }), new Exception());
    }
    
    try
    {
      if (obj.hasDomain())
      {
        keys.put("domain",  J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", "domain" }), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    
    try
    {
      if (obj.hasJNDIName())
      {
        keys.put("JNDIName",  purifyString(obj.getJNDIName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", "JNDIName" }), new Exception());
    }
    
    try
    {
      if (obj.hasServer())
      {
        keys.put("server",  J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", "server" }), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    
    return keys;
  }
  
 /**
   * Method similarJdo.
   * @param obj - the existing Jdo to compare to
   * @return boolean true if similar
   */
  public boolean similarJdo(WebLogicJDBCTxDataSourceJdo obj)
  {
    // Only names are compared: both must be non-null and equal. A null argument is never similar.
    if (obj == null) return false;
    
    boolean notSimilar = false;
    /////////////////////////////////////////////////////////////////////////
    // Now check against all final object keys.
    /////////////////////////////////////////////////////////////////////////
    if (!notSimilar)
    {
      if (SoftwareResourceJdo.jdoGetname_(this) != null && SoftwareResourceJdo.jdoGetname_(obj) != null)
      {
        if (!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj)))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }
    
    if (!notSimilar)
    {
      return true;
    }

    /////////////////////////////////////////////////////////////////////////
    // ... and if none of the above matched ...
    /////////////////////////////////////////////////////////////////////////
    return false;
  } 


  /** 
   * Method updateJdoByObj.
   * @param obj - the passed in info model object.
   * @param guidMap - the guid map containing guids of all descendants
   * @param ctx - the TopologyActionContext
   * @param processedObjs - objects that were already processed
   * @param updateMap - holds new objects to be persisted using an outer transaction.
   * @param stknGuidMap - map of source tokens to guids
   * @param attrPriosFromDb - attribute priorities stored in the database
   */
  public void updateJdoByObj(WebLogicJDBCTxDataSource obj, 
                             List guidMap, 
                             TopologyActionContext ctx, 
                             Set processedObjs, 
                             JdoUpdateMap updateMap,
                             Map stknGuidMap,
                             String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet(); 
    ArrayList classNames = updateMap.getClassNames();
    // Appended before the processed check, so this class name is added even when the method
    // returns early.
    classNames.add(OBJECT_CLASS_NAME);
    Guid mssGuid = ctx.getMssGuid();
    // Stays -99999 when apc_ is null. That value is then recorded as the data source of every
    // attribute written here.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_!=null){
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // Objects already in processedObjs return without writing anything. This level does not add
    // obj to the set.
    if (processedObjs.contains(obj)) return;

    String bidiFormat = null;

    try
    {
      boolean endLookup = false;
      boolean bidiTransform = true;

      // A bidi format already stored on this JDO takes precedence over anything from obj or the
      // request.
      if (hasBidiFormat())
      {
        bidiFormat = getBidiFormat();
      }
      
      // Flags 1 and 2 fill in a format only when none is stored: 2 takes obj's own format, 1
      // detects one from obj. Flags 3 and 4 turn transformation off. Any other flag, or none,
      // falls through to the request context.
      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();

        if (bidiFlag == 2)
        { 
          endLookup = true;
          if (bidiFormat == null && obj.hasBidiFormat())
          {
            bidiFormat = obj.getBidiFormat();
          }
        }
        else if (bidiFlag == 1)
        { 
          endLookup = true;
          if (bidiFormat == null)
          {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }

        else if ((bidiFlag == 3) || (bidiFlag == 4))
        {
          endLookup = true;
          bidiTransform = false;
        }            
      }
        
      if (!endLookup)
      {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null)
        {
          bidiTransform = false;
        }
        else if (bidiFormat == null)
        {
          bidiFormat = ctxBidiFormat;
        }
      }

      // obj is changed here: only a verified format is kept on it; anything else is cleared to
      // null before the superclass sees obj.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
        obj.setBidiFormat(bidiFormat);
      }
      else
      {
        obj.setBidiFormat(null);
      }
      
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      
      // Inherited attributes are written first, then this class's field.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);                 

      try
      {
        if (obj.hasTwoPhaseCommitEnabled())
        {
          boolean shouldWrite = true;
          if (apc_!=null){
            // With a prioritizer present, the field is written only if the incoming data source
            // may overwrite the one recorded for it in the stored priorities.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "twoPhaseCommitEnabled");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "twoPhaseCommitEnabled", new Boolean(obj.getTwoPhaseCommitEnabled())));
            String tmp = "twoPhaseCommitEnabled";
            // The tracking key is lowercased ("twophasecommitenabled"), unlike the mixed-case
            // field name used in the update.
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      

      return;
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      
      if (ex instanceof MissingKeyException) 
      {
        throw (MissingKeyException)ex;
      }
      if (ex instanceof GuidExistsException) 
      {
        throw (GuidExistsException)ex; 
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
  
  
  /**
   * Copy this Jdo to the Jdo that is passed in.
   * @param copyToJdo BaseJdo
   * @param updateMap mechanism for tracking old values
   */
  @Override
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // Inherited fields are copied even when the target is not of this class; in that case this
    // class's field is skipped.
    super.copyJdo(copyToJdo, updateMap);

    if (!(copyToJdo instanceof WebLogicJDBCTxDataSourceJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    WebLogicJDBCTxDataSourceJdo jdo = (WebLogicJDBCTxDataSourceJdo)copyToJdo;

    try
    {
      // An unset value is not copied, so the target keeps whatever it already had.
      if (jdoGettwoPhaseCommitEnabled_(this) != null)
      {
        jdoSettwoPhaseCommitEnabled_(jdo, jdoGettwoPhaseCommitEnabled_(this));
      }
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * Delete a collection of ancestor Jdos.
   * @param ctx - TopologyActionContext
   */
  @Override
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
  }

  /**
   * Delete a collection of ancestor Jdos.
   * @param ctx - TopologyActionContext
   * @param removedGuidSet Set
   * @throws AttributeNotSetException
   */
  @Override
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Delete a collection of ancestor Jdos.
   * @param ctx - TopologyActionContext
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
  }

  /**
   * Delete a collection of ancestor Jdos.
   * @param ctx - TopologyActionContext
   * @param removedGuidSet Set
   * @throws AttributeNotSetException
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Restore this Jdo only; affected Jdos are not restored.
   * @param ctx - TopologyActionContext
   */
  @Override
  public void restoreJdo(TopologyActionContext ctx)
  {
    // we need to undelete ourselves, but not affected objects or hierarchical
    // children that might get deleted in a certain order.
    this.undelete();
  }

/**
 * Compare the self object with the object passed in. Return the differences.
 * Differences of all fields in the entire tree will be returned.
 * @param jdo BaseJdo
 * @param includeDynamic boolean
 * @param includeDeep boolean
 * @return ObjectCompareResults
 */
@Override
public ObjectCompareResults compareJdo(BaseJdo jdo,
                                       boolean includeDynamic,
                                       boolean includeDeep)
{
  return compareJdo(jdo, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/**
 * Compares the self object with the object passed in. Return the differences.
 * Differences of all fields in the entire tree will be returned.
 * @param obj BaseJdo
 * @param includeDynamic boolean
 * @param includeDeep boolean
 * @param refMap TwoDimensionalMap
 * @return ObjectCompareResults
 */
@Override
public ObjectCompareResults compareJdo(BaseJdo obj, 
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
{
  // A pair already in refMap returns a fresh result with nothing added here, which stops endless
  // recursion through cyclic references.
  if (refMap.get(this, obj) != null)
  {
    return new ObjectCompareResults(this, obj);
  }
  ObjectCompareResults results = super.compareJdo(obj, includeDynamic, includeDeep, refMap);

  WebLogicJDBCTxDataSourceJdo otherObject = null;
  try
  {
    // If obj is not of this class, only the inherited differences are returned.
    otherObject = (WebLogicJDBCTxDataSourceJdo)obj;
  }
  catch (Exception ex)
  {
    return results;
  }

  // twoPhaseCommitEnabled
  if (jdoGettwoPhaseCommitEnabled_(this) != null || jdoGettwoPhaseCommitEnabled_(otherObject) != null) 
  {
    if (jdoGettwoPhaseCommitEnabled_(this) == null) 
    {
      results.addNestedResults("twoPhaseCommitEnabled", new PrimitiveCompareResults(null, jdoGettwoPhaseCommitEnabled_(otherObject)));
    } 
    else if (jdoGettwoPhaseCommitEnabled_(otherObject) == null) 
    {
      results.addNestedResults("twoPhaseCommitEnabled", new PrimitiveCompareResults(jdoGettwoPhaseCommitEnabled_(this), null));
    } 
    else if (!jdoGettwoPhaseCommitEnabled_(this).equals(jdoGettwoPhaseCommitEnabled_(otherObject))) 
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSourceJdo - Diff = twoPhaseCommitEnabled");
      results.addNestedResults("twoPhaseCommitEnabled", new PrimitiveCompareResults(jdoGettwoPhaseCommitEnabled_(this), jdoGettwoPhaseCommitEnabled_(otherObject)));
    }
  }


  return results;
}

/**
 * Compare the self object with the object passed in. Return the differences.
 * Differences of all fields in the entire tree will be returned.
 * @param jdo BaseJdo
 * @param includeDynamic boolean
 * @param includeDeep boolean
 * @return ObjectCompareResults
 */
@Override
public ObjectCompareResults compareJdoForMerge(BaseJdo jdo,
                                               boolean includeDynamic,
                                               boolean includeDeep)
{
  return compareJdoForMerge(jdo, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/**
 * Compares the self object with the object passed in. Return the differences.
 * Differences of all fields in the entire tree will be returned.
 * @param obj BaseJdo
 * @param includeDynamic boolean
 * @param includeDeep boolean
 * @param refMap TwoDimensionalMap
 * @return ObjectCompareResults
 */
@Override
public ObjectCompareResults compareJdoForMerge(BaseJdo obj, 
                                               boolean includeDynamic,
                                               boolean includeDeep,
                                               TwoDimensionalMap refMap)
{
  // A pair already in refMap returns a fresh result with nothing added here, which stops endless
  // recursion through cyclic references.
  if (refMap.get(this, obj) != null)
  {
    return new ObjectCompareResults(this, obj);
  }
  ObjectCompareResults results = super.compareJdoForMerge(obj, includeDynamic, includeDeep, refMap);

  WebLogicJDBCTxDataSourceJdo otherObject = null;
  try
  {
    // If obj is not of this class, only the inherited differences are returned.
    otherObject = (WebLogicJDBCTxDataSourceJdo)obj;
  }
  catch (Exception ex)
  {
    return results;
  }

  // twoPhaseCommitEnabled
  if (jdoGettwoPhaseCommitEnabled_(this) != null || jdoGettwoPhaseCommitEnabled_(otherObject) != null) 
  {
    if (jdoGettwoPhaseCommitEnabled_(this) == null) 
    {
      results.addNestedResults("twoPhaseCommitEnabled", new PrimitiveCompareResults(null, jdoGettwoPhaseCommitEnabled_(otherObject)));
    } 
    else if (jdoGettwoPhaseCommitEnabled_(otherObject) == null) 
    {
      results.addNestedResults("twoPhaseCommitEnabled", new PrimitiveCompareResults(jdoGettwoPhaseCommitEnabled_(this), null));
    } 
    else if (!jdoGettwoPhaseCommitEnabled_(this).equals(jdoGettwoPhaseCommitEnabled_(otherObject))) 
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSourceJdo - Diff = twoPhaseCommitEnabled");
      results.addNestedResults("twoPhaseCommitEnabled", new PrimitiveCompareResults(jdoGettwoPhaseCommitEnabled_(this), jdoGettwoPhaseCommitEnabled_(otherObject)));
    }
  }


  return results;
}


  /**
   * Check whether a copy of this object exists in a version other than 0.
   * @param ctx the TopologyActionContext
   * @return boolean indicating existence of such a copy
   */
  @Override
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // Version 0 copies are excluded; any other version with the same guid counts.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(SoftwareResourceJdo.jdoGetguid_(this));
    
    return runQuerySingle(filter, paramDecl, paramList,
                          WebLogicJDBCTxDataSourceJdo.class,
                          ctx.getPersistenceManager(),
                          true) != null;
  }
  
  /**
   * Method classForName.
   * @param name
   * @return Class
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      // The checked exception is converted to an error so this can be called from static field
      // initializers.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  static Class webLogicJDBCDataSourceJdoClass;
  static Class booleanClass;
  static Class webLogicJDBCTxDataSourceJdoClass;
  /**
   * Managed field indices of this class start after the superclass's fields. If the superclass
   * manages N fields, twoPhaseCommitEnabled_ has absolute index N. Every switch below subtracts
   * this count to get a local index.
   */
  static private int jdoInheritedFieldCount = WebLogicJDBCDataSourceJdo.jdoGetManagedFieldCount();
  static private Class jdoPersistenceCapableSuperclass = webLogicJDBCDataSourceJdoClass != null ? webLogicJDBCDataSourceJdoClass : (webLogicJDBCDataSourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceJdo"));
  /**
   * The names, types and flags arrays are parallel: one entry per field managed here, in the same
   * order as the switch cases. Adding a field means adding an entry to all three, a case to each
   * switch, and raising jdoGetManagedFieldCount.
   */
  static private String[] jdoFieldNames = {
    "twoPhaseCommitEnabled_",
  };
  static private Class[] jdoFieldTypes = {
    booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")),
  };
  static private byte[] jdoFieldFlags = {
    21,
  };
  /**
   * Changing this value makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = -6266618918820456991L;
  static
  {
    // Static initializers run in textual order, so this registration must stay below the
    // field-name, type and flag arrays it passes; moved above them it would register null arrays.
    // The prototype instance comes from the empty constructor.
    JDOImplHelper.registerClass(webLogicJDBCTxDataSourceJdoClass != null ? webLogicJDBCTxDataSourceJdoClass : (webLogicJDBCTxDataSourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSourceJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebLogicJDBCTxDataSourceJdo());
  }
  
  @Override
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
  {
    WebLogicJDBCTxDataSourceJdo result = new WebLogicJDBCTxDataSourceJdo();
    result.jdoStateManager = sm;
    // The new instance is bound to the given state manager, so field access goes through it from
    // the start.
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }
  
  @Override
  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    WebLogicJDBCTxDataSourceJdo result = new WebLogicJDBCTxDataSourceJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }
  
  protected static int jdoGetManagedFieldCount()
  {
    // Must equal the superclass count plus the length of jdoFieldNames, or the state manager will
    // address indices that the switches reject.
    return 1 + WebLogicJDBCDataSourceJdo.jdoGetManagedFieldCount();
  }
  
  @Override
  public void jdoReplaceField(int index)
  {
    // A negative local index belongs to an ancestor and is handed up. Local index 0 is the only
    // one this class owns; anything higher throws IllegalArgumentException.
    int i = index - jdoInheritedFieldCount;
    if (i < 0)
    {
      super.jdoReplaceField(index);
      return;
    }
    switch (i)
    {
    default: 
      throw new IllegalArgumentException();
    case 0: 
      twoPhaseCommitEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, index); 
      break;
    }
  }
  
  @Override
  public void jdoReplaceFields(int[] fields)
  {
    for (int i = 0; i < fields.length; i++) jdoReplaceField(fields[i]);
  }
  
  @Override
  public void jdoProvideField(int index)
  {
    int i = index - jdoInheritedFieldCount;
    if (i < 0)
    {
      super.jdoProvideField(index);
      return;
    }
    switch (i)
    {
    default: 
      throw new IllegalArgumentException();
    case 0: 
      jdoStateManager.providedObjectField(this, index, twoPhaseCommitEnabled_); 
      break;
    }
  }
  
  @Override
  public void jdoProvideFields(int[] fields)
  {
    for (int i = 0; i < fields.length; i++) jdoProvideField(fields[i]);
  }
  
  protected void jdoCopyField(WebLogicJDBCTxDataSourceJdo other, int index)
  {
    int i = index - jdoInheritedFieldCount;
    if (i < 0)
    {
      super.jdoCopyField(other, index);
      return;
    }
    switch (i)
    {
    default: 
      throw new IllegalArgumentException();
    case 0: 
      twoPhaseCommitEnabled_ = other.twoPhaseCommitEnabled_; 
      break;
    }
  }
  
  @Override
  public void jdoCopyFields(Object other, int[] fields)
  {
    WebLogicJDBCTxDataSourceJdo o = (WebLogicJDBCTxDataSourceJdo)other;
    // Both instances must share one state manager, and it must be non-null; a cast failure on
    // other surfaces as ClassCastException.
    if (o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
    if (jdoStateManager == null) throw new IllegalStateException();
    for (int i = 0; i < fields.length; i++) jdoCopyField(o, fields[i]);
  }
  
  public static final Boolean jdoGettwoPhaseCommitEnabled_(WebLogicJDBCTxDataSourceJdo o)
  {
    // The field is read directly when jdoFlags is zero or negative, or when there is no state
    // manager. Otherwise an unloaded field is fetched through the state manager, so code outside
    // this class must read through this method and not the public field.
    if (o.jdoFlags <= 0) return o.twoPhaseCommitEnabled_;
    if (o.jdoStateManager == null) return o.twoPhaseCommitEnabled_;
    int i = jdoInheritedFieldCount + 0;
    if (o.jdoStateManager.isLoaded(o, i)) return o.twoPhaseCommitEnabled_;
    return (Boolean)o.jdoStateManager.getObjectField(o, i, o.twoPhaseCommitEnabled_);
  }
  
  public static final void jdoSettwoPhaseCommitEnabled_(WebLogicJDBCTxDataSourceJdo o, Boolean newValue)
  {
    // Only a jdoFlags of exactly zero, or a missing state manager, writes the field directly.
    // Unlike the getter, a negative jdoFlags still goes through the state manager, which is given
    // both the old and the new value.
    if (o.jdoFlags == 0)
    {
      o.twoPhaseCommitEnabled_ = newValue;
      return;
    }
    if (o.jdoStateManager == null)
    {
      o.twoPhaseCommitEnabled_ = newValue;
      return;
    }
    o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 0, o.twoPhaseCommitEnabled_, newValue);
  }
  
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    jdoPreSerialize();
    out.defaultWriteObject();
  }
  
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
  }
}
