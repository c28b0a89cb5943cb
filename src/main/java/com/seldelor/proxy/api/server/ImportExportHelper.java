package com.seldelor.proxy.api.server;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.extattrib.UserData;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.viewmgr.exception.ViewManagerNotInitializedException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.topobuilder.TopologyBuilder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pairs of start and stop calls for topology import and export. Import disables the view manager
 * cache until stopImport. A timer switches import mode off after 40 minutes without a stop.
 */
public class ImportExportHelper extends ApiServerWorker
{
  private static final Logger log_ = LogFactory.getLogger(ImportExportHelper.class);

  
  /**
   * Start importing topology information. This disables the view manager cache.
   * When done you MUST call stopImport().
   * 
   * @param sessionId
   *          ID of session to use
   * @exception RemoteException
   *              Thrown if an import is already running or the session is invalid
   */
  public void startImport(String sessionId) throws RemoteException
  {
    try
    {
      LocaleCoordinator.beginLocale(getSessionLocale(sessionId));

      LogContext.create("service", "ApiServer");
      // Only one import may be open at a time; a second start while import mode is on is refused.
      if (importMode_)
        throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.283", LocaleCoordinator.getCurrentLocale()));
      try
      {
        ApiLogin.checkSessionId(sessionId);
        // If the session check or the cache switch fails, import mode stays off and no maps are
        // created.
        ApiLogin.getViewManager().disableCache();
      }
      catch (Exception ex)
      {
        log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.284", new Object[] { ex }));
        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.284", new Object[] { ex }, LocaleCoordinator.getCurrentLocale()), ex);
      }
  
      importMode_ = true;
      importMap_ = new HashMap(10000);
      oidMap_ = new HashMap(10000);
      deferred_ = new ArrayList();
  
      log_.debug("start import");
  
      // The timer thread is created only while importTimer_ is null or has ended, so repeated
      // imports reuse a running thread.
      startImportTimer();
    }
    finally
    {
      LocaleCoordinator.endLocale();
    }
  
  }

  /**
   * Start exporting topology information. When done you MUST call stopExport().
   * 
   * @param sessionId
   *          ID of session to use
   * @param cdmName
   *          Name kept as the export source name
   * @exception RemoteException
   *              Thrown if the session is invalid
   */
  public void startExport(String sessionId, String cdmName) throws RemoteException
  {
    LogContext.create("service", "ApiServer");
    try
    {
      // Export state is set only after the session check succeeds. A second startExport replaces
      // the maps without a warning.
      LocaleCoordinator.beginLocale(getSessionLocale(sessionId));

      ApiLogin.checkSessionId(sessionId);
    }
    catch (Exception ex)
    {
      log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.289", new Object[] { ex }));
      throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.289", new Object[] { ex }, LocaleCoordinator.getCurrentLocale()), ex);
    }
    finally
    {
        LocaleCoordinator.endLocale();
    }

    log_.debug("start export");

    sourceName_ = cdmName;
    exportMode_ = true;
    exportMap_ = new HashMap(10000);
    exportMap2_ = new HashMap(10000);
  }

  /**
   * Tells the proxy you are done importing. You MUST call this, or import mode is
   * switched off after 40 minutes.
   * 
   * @param rebuildTopo
   *          Indicates the proxy should start a topology build after the import
   * @exception RemoteException
   *              Thrown if the session is invalid or the import cannot be completed
   */
  public void stopImport(String sessionId, boolean rebuildTopo) throws RemoteException
  {
    LogContext.create("service", "ApiServer");
    // Stopping without an open import only warns; the deferred objects are still processed.
    if (!importMode_)
      log_.warning(ProxyApiLocalizedMessages.getString("ApiServer.W.1152"));
    try
    {
      LocaleCoordinator.beginLocale(getSessionLocale(sessionId));

      ApiLogin.checkSessionId(sessionId);
      
      // Deferred objects are persisted before the cache is switched back on.
      processDeferredObjects(sessionId);
  
      // re-enable viewmanager cache
      ApiLogin.getViewManager().enableCache();
  
      if (rebuildTopo)
      {
        log_.debug("import done, rebuilding topology");
  
        TopologyBuilder tb = lookupTopoBuilder();
        // With no topology builder found, the rebuild is skipped without an error.
        if (tb != null)
          tb.startBuild(0);
      }
  
    }
    catch (ViewManagerNotInitializedException v)
    {
      log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.296"));
      throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.297", LocaleCoordinator.getCurrentLocale()));
    }
    catch (Exception ex)
    {
      log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.298", new Object[] { ex }));
      log_.debug("stop import failed stack:", ex);

      throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.298", new Object[] { ex }, LocaleCoordinator.getCurrentLocale()), ex);
    }
    finally
    {
      // Runs even when the stop fails. The import state below is cleared only on success, so after
      // a failure import mode stays on until the timer fires or a later stop succeeds.
      restartImportTimer();
      LocaleCoordinator.endLocale();
    }

    log_.debug("stop import");

    importMode_ = false;
    importMap_ = null;
    oidMap_ = null;
    deferred_ = null;
    // This also clears the export source name, because import and export share sourceName_.
    sourceName_ = null;
  }

  /**
   * Tells the proxy you are done exporting.
   * 
   * @exception RemoteException
   *              Thrown if the session is invalid
   */
  public void stopExport(String sessionId) throws RemoteException
  {
    LogContext.create("service", "ApiServer");
    if (!exportMode_)
      log_.warning(ProxyApiLocalizedMessages.getString("ApiServer.W.304"));
    try
    {
      LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
      ApiLogin.checkSessionId(sessionId);
    }
    catch (Exception ex)
    {
      log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.305", new Object[] { ex }));
      log_.debug("stop export failed stack:", ex);

      throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.305", new Object[] { ex }, LocaleCoordinator.getCurrentLocale()), ex);
    }
    finally
    {
      LocaleCoordinator.endLocale();
    }

    log_.debug("stop export");

    exportMode_ = false;
    sourceName_ = null;
    exportMap_ = null;
    exportMap2_ = null;
  }

  /**
   * The loop runs while import mode is on. A full 40-minute sleep switches import mode off under
   * the ApiServer class lock. An interrupt restarts the wait instead of ending the thread.
   */
  private void startImportTimer()
  {
    if (importTimer_ == null || !importTimer_.isAlive())
    {
      Runnable gcRun = new Runnable()
      {
        public void run()
        {
          while (importMode_)
          {
            try
            {
              // 1000 * 60 * 40 = 2,400,000 ms, which is 40 minutes. On timeout only importMode_
              // changes; the cache and the maps are left as they are.
              Thread.sleep(1000 * 60 * 40);

              synchronized (ApiServer.class)
              {
                log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.331"));
                importMode_ = false;
              }
            }
            catch (InterruptedException ex)
            {
              // interrupted: start waiting again while import mode is on
              log_.debug("import mode timer restarted:" + importMode_);
            }
          }
        }
      };
      importTimer_ = new Thread(gcRun, "Import timeout");

      // Make sure we don't block JVM shutdown
      importTimer_.setDaemon(true);
      importTimer_.start();
    }
  }

  /**
   * This goes through each deferred object and updates the guids to use their local
   * reference objects, then persists the objects.
   * 
   * @exception ApiException
   *              Thrown if the session is invalid or an object cannot be imported
   */
  private void processDeferredObjects(String session_id) throws ApiException
  {
    log_.debug("processing deferred objects");
    if (deferred_ == null)
      return;

    TopologyManager tm = null;
    try
    {
      ApiLogin session = ApiLogin.checkSessionId(session_id);
      tm = session.getTopoMgr();
      log_.debug("Got TopologyManager.");

    }
    catch (ApiException aex)
    {
      throw aex;
    }
    catch (Exception e)
    {
      throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.319", new Object[] { e }));
    }

    // first pass: remap admin info and user data guids and persist each object
    for (int i = 0; i < deferred_.size(); i++)
    {
      ModelObject obj = (ModelObject)deferred_.get(i);
      Class type = obj.getClass();
      try
      {
        if (obj instanceof AdminInfo)
        {
          AdminInfo admin = (AdminInfo)obj;
          if (admin.hasObjGuid())
          {
            Guid objId = admin.getObjGuid();
            Guid newId = (Guid)importMap_.get(objId);
            if (newId != null)
              admin.setObjGuid(newId);
            else
              log_.warning(ProxyApiLocalizedMessages.getFormattedString("ApiServer.W.320", new Object[] { objId }));
          }
        }
        else if (obj instanceof UserData)
        {
          UserData user = (UserData)obj;
          if (user.hasObjGuid())
          {
            Guid objId = user.getObjGuid();
            Guid newId = (Guid)importMap_.get(objId);
            if (newId != null)
              user.setObjGuid(newId);
            else
              log_.warning(ProxyApiLocalizedMessages.getFormattedString("ApiServer.W.321", new Object[] { objId }));
          }
        }

        // need to re-persist the object to swizzle the guid
        Guid newId = null;
        // The object is persisted in this pass only when initId_ is -1.
        if (initId_ == -1)
          newId = tm.persistObject(obj);

        Long oldId = (Long)oidMap_.get(obj);
        if (oldId != null)
        {
          importMap_.put(oldId, newId);
        }
      }
      catch (Exception ex)
      {
        log_.warning(ProxyApiLocalizedMessages.getString("ApiServer.W.322"), ex);
      }
    }

    // second pass: remap dependency and application member references
    for (int i = 0; i < deferred_.size(); i++)
    {
      ModelObject obj = (ModelObject)deferred_.get(i);
      Class type = obj.getClass();

        try
        {
          boolean swapped = true;
          // swizzle GUIDs
          if (obj instanceof Dependency)
          {
            Dependency depend = (Dependency)obj;
            if (depend.hasTarget())
            {
              // A failure while remapping one end of a Dependency is only debug-logged; the other
              // end is still tried.
              try
              {
                ModelObject target = depend.getTarget();

                ModelObject provider = target;
                ModelObject newId = (ModelObject)importMap_.get(provider);
                if (newId != null)
                {
                  depend.setTarget(newId);
                }
                else
                  log_.warning(ProxyApiLocalizedMessages.getFormattedString("ApiServer.W.323", new Object[] { provider }));
              }
              catch (Exception ex)
              {
                log_.debug("Unexpected exception in setProvider:", ex);
              }
            }
            if (depend.hasSource())
            {
              try
              {
                ModelObject source = depend.getSource();

                ModelObject newId = (ModelObject)importMap_.get(source);
                if (newId != null)
                {
                  depend.setSource(newId);
                }
                else
                  log_.warning(ProxyApiLocalizedMessages.getFormattedString("ApiServer.W.325", new Object[] { source }));

              }
              catch (Exception ex)
              {
                log_.debug("Unexpected exception in Dependency.setProvider:", ex);
              }
            }
          }
          else
            swapped = false;

          if (obj instanceof Application)
          {
            Application app = (Application)obj;
            if (app.hasGroups())
            {
              FunctionalGroup groups[] = app.getGroups();
              for (int j = 0; j < groups.length; j++)
              {
                FunctionalGroup group = groups[j];
                if (group.hasMembers())
                {
                  ModelObject ids[] = group.getMembers();
                  swapped |= swizzle(ids);
                }
              }
            }
          }
          if (swapped)
          {
            // re-persist with new GUID info
            if (initId_ != -1)
              tm.persistObject(obj, new TopologyRequestContext(initId_, null, 0));
            else
              tm.persistObject(obj);
          }
        }
        catch (Exception ex)
        {
          log_.debug("Failed to import application:" + obj, ex);
          log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.328", new Object[] { obj }));

          // One failure stops the whole pass, so later deferred objects are left unpersisted.
          throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.328", new Object[] { obj }));
        }
    }
  }

  /**
   * Updates the members array with new objects using the swizzle ID map.
   * 
   * @param oids
   *          ModelObject array to process
   * @return true if any element of the array was replaced by a different object
   */
  private boolean swizzle(ModelObject[] oids)
  {
    boolean swapped = false;
    for (int i = 0; i < oids.length; i++)
    {
      ModelObject oid = oids[i];
      ModelObject newId = (ModelObject)importMap_.get(oid);
      if (newId != null)
      {
        // Once true, swapped stays true for the rest of the array.
        swapped = swapped || !newId.equals(oid);
        oids[i] = newId;
      }
      else
        log_.warning(ProxyApiLocalizedMessages.getFormattedString("ApiServer.W.330", new Object[] { oid }));
    }
    return swapped;
  }

}
