package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence class for a WebLogic web module. Holds the versioned existence check,
 * the JDO state hooks that read, write and copy the module's fields by number, and
 * the static accessors that get and set each field through the state manager.
 */
public class WebLogicWebModuleJdo extends WebModuleJdo implements WebLogicWebModule, PersistenceCapable {

  /**
   * Declaration order does not set the field numbers; the state hooks number these fields 0 to 18
   * in sorted name order, with URI_ first because uppercase sorts before lowercase.
   */
  public Integer servletReloadCheckSecs_;
  public String URI_;
  public String defaultServlet_;
  public List webContainers_;
  public String path_;
  public Boolean sessionDebuggable_;
  public Boolean cleanupSessionFilesEnabled_;
  public Boolean sessionTrackingEnabled_;
  public Boolean servletExtensionCaseSensitive_;
  public Integer sessionIDLength_;
  public String authRealmName_;
  public Boolean sessionMonitoringEnabled_;
  public Boolean deployed_;
  public Boolean debugEnabled_;
  public Integer singleThreadedServletPoolSize_;
  public Long lastModified_;
  public WebLogicJ2EEApplicationJdo application_;
  public Boolean preferWebInfClasses_;
  public Boolean indexDirectoryEnabled_;
  /**
   * Offset that turns this class's local field index into the absolute JDO field number; every
   * hook and accessor adds it, so all of them must see the same value.
   */
  private static int jdoInheritedFieldCount;

  /**
   * Reports whether a stored module with this object's guid exists with a version other than 0.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // A row whose version_ is 0 never matches, so a record at version 0 alone yields false.
    String qryStr = "guid_ == guidParam && version_ != 0";
    String declStr = "java.lang.String guidParam";
    List params = new Vector();
    // The guid is read through the JDO accessor rather than the raw field, so a state manager can
    // supply it if it is not yet loaded.
    params.add(SoftwareModuleJdo.jdoGetguid_(this));
    Object in = runQuerySingle(qryStr, declStr, params, WebLogicWebModuleJdo.class, ctx.getPersistenceManager(), true);
    // Any non-null single result counts as existing; the object itself is not used.
    if( in != null){
      return true;
    }
    return false;
  }

  /**
   * Loads a class by name and turns the checked ClassNotFoundException into an unchecked
   * NoClassDefFoundError, so callers need no throws clause.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  /**
   * Makes a fresh instance bound to the given state manager, then fills its key fields from the
   * object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId)
  {
    WebLogicWebModuleJdo webLogicWebModuleJdo = new WebLogicWebModuleJdo();
    webLogicWebModuleJdo.jdoStateManager = stateManager;
    // A flags value of 1 makes the String and Boolean accessors consult the state manager; with 0
    // they would read and write the fields directly.
    webLogicWebModuleJdo.jdoFlags = 1;
    // Key fields are copied only after the state manager is set.
    webLogicWebModuleJdo.jdoCopyKeyFieldsFromObjectId(objectId);
    return webLogicWebModuleJdo;
  }

  /**
   * Same as the overload above, but the key fields keep their defaults because there is no object
   * id to copy from.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager)
  {
    WebLogicWebModuleJdo webLogicWebModuleJdo = new WebLogicWebModuleJdo();
    webLogicWebModuleJdo.jdoStateManager = stateManager;
    webLogicWebModuleJdo.jdoFlags = 1;
    return webLogicWebModuleJdo;
  }

  /**
   * Total managed fields for this class and its parents.
   */
  protected static int jdoGetManagedFieldCount()
  {
    // 19 is the count of local cases 0 to 18 below; adding or removing a persistent field here
    // means changing this number and every switch together. For example, a parent count of 30
    // gives 49.
    return 19 + com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo.jdoGetManagedFieldCount();
  }

  /**
   * Loads one field from the state manager by absolute field number.
   */
  public void jdoReplaceField(int i)
  {
    // Converts to a local index. Numbers below the offset belong to a parent class and are handed
    // up unchanged.
    i -= jdoInheritedFieldCount;
    if(i < 0)
    {
      super.jdoReplaceField(i + jdoInheritedFieldCount);
      return;
    }
    switch(i)
    {
      // Any local index above 18 falls out of the switch and ends in IllegalArgumentException.
      default:
        break;

      // The state manager is always called with the absolute number, not the local index.
      case 0:
        URI_ = (String)jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
        return;

      case 1:
        application_ = (WebLogicJ2EEApplicationJdo)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 2:
        authRealmName_ = (String)jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
        return;

      case 3:
        cleanupSessionFilesEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 4:
        debugEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 5:
        defaultServlet_ = (String)jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
        return;

      case 6:
        deployed_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 7:
        indexDirectoryEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 8:
        lastModified_ = (Long)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 9:
        path_ = (String)jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
        return;

      case 10:
        preferWebInfClasses_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 11:
        servletExtensionCaseSensitive_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 12:
        servletReloadCheckSecs_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 13:
        sessionDebuggable_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 14:
        sessionIDLength_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 15:
        sessionMonitoringEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 16:
        sessionTrackingEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 17:
        singleThreadedServletPoolSize_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;

      case 18:
        webContainers_ = (List)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
        return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Replaces each listed field in array order; one bad number throws and leaves the later fields
   * untouched.
   */
  public void jdoReplaceFields(int fieldNumbers[])
  {
    for(int i=0; i<fieldNumbers.length; i++)
      jdoReplaceField(fieldNumbers[i]);

  }

  /**
   * Hands the current value of one field to the state manager, using the same numbering as
   * jdoReplaceField.
   */
  public void jdoProvideField(int i)
  {
    // Negative local indices go to the parent, and indices above 18 throw
    // IllegalArgumentException.
    i -= jdoInheritedFieldCount;
    if(i < 0)
    {
      super.jdoProvideField(i + jdoInheritedFieldCount);
      return;
    }
    switch(i)
    {
      default:
        break;

      case 0:
        jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, URI_);
        return;

      case 1:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, application_);
        return;

      case 2:
        jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, authRealmName_);
        return;

      case 3:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, cleanupSessionFilesEnabled_);
        return;

      case 4:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, debugEnabled_);
        return;

      case 5:
        jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, defaultServlet_);
        return;

      case 6:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, deployed_);
        return;

      case 7:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, indexDirectoryEnabled_);
        return;

      case 8:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, lastModified_);
        return;

      case 9:
        jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, path_);
        return;

      case 10:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, preferWebInfClasses_);
        return;

      case 11:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, servletExtensionCaseSensitive_);
        return;

      case 12:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, servletReloadCheckSecs_);
        return;

      case 13:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sessionDebuggable_);
        return;

      case 14:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sessionIDLength_);
        return;

      case 15:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sessionMonitoringEnabled_);
        return;

      case 16:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sessionTrackingEnabled_);
        return;

      case 17:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, singleThreadedServletPoolSize_);
        return;

      case 18:
        jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, webContainers_);
        return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Provides each listed field in array order; a bad number stops the loop partway.
   */
  public void jdoProvideFields(int fieldNumbers[])
  {
    for(int i=0; i<fieldNumbers.length; i++)
      jdoProvideField(fieldNumbers[i]);

  }

  /**
   * Copies one field from another instance of this class, using the same numbering and the same
   * range rule as the other hooks.
   */
  protected void jdoCopyField(WebLogicWebModuleJdo webLogicWebModuleJdo, int i)
  {
    i -= jdoInheritedFieldCount;
    if(i < 0)
    {
      super.jdoCopyField(webLogicWebModuleJdo, i + jdoInheritedFieldCount);
      return;
    }
    switch(i)
    {
      default:
        break;

      case 0:
        // Plain reference assignment, so for webContainers_ both instances end up holding the same
        // List object.
        URI_ = webLogicWebModuleJdo.URI_;
        return;

      case 1:
        application_ = webLogicWebModuleJdo.application_;
        return;

      case 2:
        authRealmName_ = webLogicWebModuleJdo.authRealmName_;
        return;

      case 3:
        cleanupSessionFilesEnabled_ = webLogicWebModuleJdo.cleanupSessionFilesEnabled_;
        return;

      case 4:
        debugEnabled_ = webLogicWebModuleJdo.debugEnabled_;
        return;

      case 5:
        defaultServlet_ = webLogicWebModuleJdo.defaultServlet_;
        return;

      case 6:
        deployed_ = webLogicWebModuleJdo.deployed_;
        return;

      case 7:
        indexDirectoryEnabled_ = webLogicWebModuleJdo.indexDirectoryEnabled_;
        return;

      case 8:
        lastModified_ = webLogicWebModuleJdo.lastModified_;
        return;

      case 9:
        path_ = webLogicWebModuleJdo.path_;
        return;

      case 10:
        preferWebInfClasses_ = webLogicWebModuleJdo.preferWebInfClasses_;
        return;

      case 11:
        servletExtensionCaseSensitive_ = webLogicWebModuleJdo.servletExtensionCaseSensitive_;
        return;

      case 12:
        servletReloadCheckSecs_ = webLogicWebModuleJdo.servletReloadCheckSecs_;
        return;

      case 13:
        sessionDebuggable_ = webLogicWebModuleJdo.sessionDebuggable_;
        return;

      case 14:
        sessionIDLength_ = webLogicWebModuleJdo.sessionIDLength_;
        return;

      case 15:
        sessionMonitoringEnabled_ = webLogicWebModuleJdo.sessionMonitoringEnabled_;
        return;

      case 16:
        sessionTrackingEnabled_ = webLogicWebModuleJdo.sessionTrackingEnabled_;
        return;

      case 17:
        singleThreadedServletPoolSize_ = webLogicWebModuleJdo.singleThreadedServletPoolSize_;
        return;

      case 18:
        webContainers_ = webLogicWebModuleJdo.webContainers_;
        return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Copies the listed fields from another instance under the same state manager.
   */
  public void jdoCopyFields(Object other, int fieldNumbers[])
  {
    // A source that is not a WebLogicWebModuleJdo fails here with ClassCastException before any
    // field is touched.
    WebLogicWebModuleJdo webLogicWebModuleJdo = (WebLogicWebModuleJdo)other;
    // The two instances must share one state manager; if they differ, nothing is copied.
    if(webLogicWebModuleJdo.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    // Checked after the match test, so two unmanaged instances reach this line and are rejected
    // here.
    if(jdoStateManager == null)
      throw new IllegalStateException();
    for(int i=0; i<fieldNumbers.length; i++)
      jdoCopyField(webLogicWebModuleJdo, fieldNumbers[i]);

  }

  /**
   * Getter pattern shared by the String, Boolean and Long fields: a flags value of 0 or below, or
   * no state manager, reads the field directly.
   */
  public static final String jdoGetURI_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.URI_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.URI_;
    int i = jdoInheritedFieldCount + 0;
    // A loaded field is returned as is; otherwise the state manager is given the current value and
    // its result is returned.
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.URI_;
    else
      return statemanager.getStringField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.URI_);
  }

  /**
   * Setter pattern shared by the String, Boolean and Long fields: only a flags value of exactly 0
   * writes directly, so a negative value still goes through the state manager, unlike the getter.
   */
  public static final void jdoSetURI_(WebLogicWebModuleJdo webLogicWebModuleJdo, String uri)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.URI_ = uri;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.URI_ = uri;
      return;
    } else
    {
      // Both the old and the new value go to the state manager, and the field itself is not
      // assigned on this path.
      statemanager.setStringField(webLogicWebModuleJdo, jdoInheritedFieldCount + 0, webLogicWebModuleJdo.URI_, uri);
      return;
    }
  }

  /**
   * Unlike the other accessors, this one ignores jdoFlags; whenever a state manager is attached,
   * it decides the returned value.
   */
  public static final WebLogicJ2EEApplicationJdo jdoGetapplication_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.application_;
    int i = jdoInheritedFieldCount + 1;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.application_;
    else
      return (WebLogicJ2EEApplicationJdo)statemanager.getObjectField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.application_);
  }

  /**
   * Also ignores jdoFlags; with a state manager attached, the write always goes through it.
   */
  public static final void jdoSetapplication_(WebLogicWebModuleJdo webLogicWebModuleJdo, WebLogicJ2EEApplicationJdo webLogicJ2EEApplicationJdo)
  {
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.application_ = webLogicJ2EEApplicationJdo;
      return;
    } else
    {
      // Absolute number is offset plus 1, matching case 1 in the hooks above.
      statemanager.setObjectField(webLogicWebModuleJdo, jdoInheritedFieldCount + 1, webLogicWebModuleJdo.application_, webLogicJ2EEApplicationJdo);
      return;
    }
  }

  public static final String jdoGetauthRealmName_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.authRealmName_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.authRealmName_;
    int i = jdoInheritedFieldCount + 2;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.authRealmName_;
    else
      return statemanager.getStringField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.authRealmName_);
  }

  public static final void jdoSetauthRealmName_(WebLogicWebModuleJdo webLogicWebModuleJdo, String authRealmName)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.authRealmName_ = authRealmName;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.authRealmName_ = authRealmName;
      return;
    } else
    {
      statemanager.setStringField(webLogicWebModuleJdo, jdoInheritedFieldCount + 2, webLogicWebModuleJdo.authRealmName_, authRealmName);
      return;
    }
  }

  public static final Boolean jdoGetcleanupSessionFilesEnabled_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.cleanupSessionFilesEnabled_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.cleanupSessionFilesEnabled_;
    int i = jdoInheritedFieldCount + 3;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.cleanupSessionFilesEnabled_;
    else
      return (Boolean)statemanager.getObjectField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.cleanupSessionFilesEnabled_);
  }

  public static final void jdoSetcleanupSessionFilesEnabled_(WebLogicWebModuleJdo webLogicWebModuleJdo, Boolean cleanupSessionFilesEnabled)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.cleanupSessionFilesEnabled_ = cleanupSessionFilesEnabled;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.cleanupSessionFilesEnabled_ = cleanupSessionFilesEnabled;
      return;
    } else
    {
      statemanager.setObjectField(webLogicWebModuleJdo, jdoInheritedFieldCount + 3, webLogicWebModuleJdo.cleanupSessionFilesEnabled_, cleanupSessionFilesEnabled);
      return;
    }
  }

  public static final Boolean jdoGetdebugEnabled_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.debugEnabled_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.debugEnabled_;
    int i = jdoInheritedFieldCount + 4;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.debugEnabled_;
    else
      return (Boolean)statemanager.getObjectField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.debugEnabled_);
  }

  public static final void jdoSetdebugEnabled_(WebLogicWebModuleJdo webLogicWebModuleJdo, Boolean debugEnabled)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.debugEnabled_ = debugEnabled;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.debugEnabled_ = debugEnabled;
      return;
    } else
    {
      statemanager.setObjectField(webLogicWebModuleJdo, jdoInheritedFieldCount + 4, webLogicWebModuleJdo.debugEnabled_, debugEnabled);
      return;
    }
  }

  public static final String jdoGetdefaultServlet_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.defaultServlet_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.defaultServlet_;
    int i = jdoInheritedFieldCount + 5;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.defaultServlet_;
    else
      return statemanager.getStringField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.defaultServlet_);
  }

  public static final void jdoSetdefaultServlet_(WebLogicWebModuleJdo webLogicWebModuleJdo, String defaultServlet)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.defaultServlet_ = defaultServlet;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.defaultServlet_ = defaultServlet;
      return;
    } else
    {
      statemanager.setStringField(webLogicWebModuleJdo, jdoInheritedFieldCount + 5, webLogicWebModuleJdo.defaultServlet_, defaultServlet);
      return;
    }
  }

  public static final Boolean jdoGetdeployed_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.deployed_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.deployed_;
    int i = jdoInheritedFieldCount + 6;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.deployed_;
    else
      return (Boolean)statemanager.getObjectField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.deployed_);
  }

  public static final void jdoSetdeployed_(WebLogicWebModuleJdo webLogicWebModuleJdo, Boolean deployed)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.deployed_ = deployed;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.deployed_ = deployed;
      return;
    } else
    {
      statemanager.setObjectField(webLogicWebModuleJdo, jdoInheritedFieldCount + 6, webLogicWebModuleJdo.deployed_, deployed);
      return;
    }
  }

  public static final Boolean jdoGetindexDirectoryEnabled_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.indexDirectoryEnabled_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.indexDirectoryEnabled_;
    int i = jdoInheritedFieldCount + 7;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.indexDirectoryEnabled_;
    else
      return (Boolean)statemanager.getObjectField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.indexDirectoryEnabled_);
  }

  public static final void jdoSetindexDirectoryEnabled_(WebLogicWebModuleJdo webLogicWebModuleJdo, Boolean indexDirectoryEnabled)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.indexDirectoryEnabled_ = indexDirectoryEnabled;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.indexDirectoryEnabled_ = indexDirectoryEnabled;
      return;
    } else
    {
      statemanager.setObjectField(webLogicWebModuleJdo, jdoInheritedFieldCount + 7, webLogicWebModuleJdo.indexDirectoryEnabled_, indexDirectoryEnabled);
      return;
    }
  }

  public static final Long jdoGetlastModified_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.lastModified_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.lastModified_;
    int i = jdoInheritedFieldCount + 8;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.lastModified_;
    else
      return (Long)statemanager.getObjectField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.lastModified_);
  }

  public static final void jdoSetlastModified_(WebLogicWebModuleJdo webLogicWebModuleJdo, Long lastModified)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.lastModified_ = lastModified;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.lastModified_ = lastModified;
      return;
    } else
    {
      statemanager.setObjectField(webLogicWebModuleJdo, jdoInheritedFieldCount + 8, webLogicWebModuleJdo.lastModified_, lastModified);
      return;
    }
  }

  public static final String jdoGetpath_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.path_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.path_;
    int i = jdoInheritedFieldCount + 9;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.path_;
    else
      return statemanager.getStringField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.path_);
  }

  public static final void jdoSetpath_(WebLogicWebModuleJdo webLogicWebModuleJdo, String path)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.path_ = path;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.path_ = path;
      return;
    } else
    {
      statemanager.setStringField(webLogicWebModuleJdo, jdoInheritedFieldCount + 9, webLogicWebModuleJdo.path_, path);
      return;
    }
  }

  public static final Boolean jdoGetpreferWebInfClasses_(WebLogicWebModuleJdo webLogicWebModuleJdo)
  {
    if(webLogicWebModuleJdo.jdoFlags <= 0)
      return webLogicWebModuleJdo.preferWebInfClasses_;
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
      return webLogicWebModuleJdo.preferWebInfClasses_;
    int i = jdoInheritedFieldCount + 10;
    if(statemanager.isLoaded(webLogicWebModuleJdo, i))
      return webLogicWebModuleJdo.preferWebInfClasses_;
    else
      return (Boolean)statemanager.getObjectField(webLogicWebModuleJdo, i, webLogicWebModuleJdo.preferWebInfClasses_);
  }

  public static final void jdoSetpreferWebInfClasses_(WebLogicWebModuleJdo webLogicWebModuleJdo, Boolean preferWebInfClasses)
  {
    if(webLogicWebModuleJdo.jdoFlags == 0)
    {
      webLogicWebModuleJdo.preferWebInfClasses_ = preferWebInfClasses;
      return;
    }
    StateManager statemanager = webLogicWebModuleJdo.jdoStateManager;
    if(statemanager == null)
    {
      webLogicWebModuleJdo.preferWebInfClasses_ = preferWebInfClasses;
      return;
    } else
    {
      statemanager.setObjectField(webLogicWebModuleJdo, jdoInheritedFieldCount + 10, webLogicWebModuleJdo.preferWebInfClasses_, preferWebInfClasses);
      return;
    }
  }


}
