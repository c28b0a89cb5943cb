/*
 * Loads servers from the model manager into the topology in two passes, first app servers and then
 * services. Each one is attached to the Computer that the topology already maps its host to, and
 * is skipped if there is none, so computers must be in the topology before load() runs. App
 * servers also get their config contents linked to Content objects. Those Content objects are
 * shared through topology lookup, so servers with the same logical content point at one Content.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;

class ServerLoader {
  private static final Logger LOG = LogFactory.getLogger(ServerLoader.class);
  private ModelMgr topomgr_;
  private Topology topology_;

  ServerLoader(final ModelMgr topomgr,final Topology topology) {
    topomgr_ = topomgr;
    topology_ = topology;
    }

  /**
   * The two passes are independent: if fetching one list throws ModelMgrException, the error is
   * logged and the other pass still runs.
   */
  void load() {
    try {
      final Collection appServers = topomgr_.getAppServers();
      final Iterator ai = appServers.iterator();
      int loadCount = 0;
      while (ai.hasNext()) {
        AppServer appServer = (AppServer)ai.next();
        try {
          ComputerSystem sys = appServer.getHost();
          // A null result means the host is not in the topology; that server is neither added nor
          // counted, so the debug line can read, for example, 3/5.
          Computer comp = topology_.lookup(sys);
          if (comp != null) {
            Server server = new Server(appServer);
            comp.getServers().add(server);
            server.setComputer(comp);
            topology_.addServer(server);
            // Only called in this pass, because loadContents casts the model object to AppServer.
            loadContents(server);
            ++loadCount;
            }
          }
        catch (final AttributeNotSetException e) {
          LOG.warning(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.W.9"),e);
          }
        }
      LOG.debug("AppServers loaded: "+loadCount+"/"+appServers.size());
      }
    catch (final ModelMgrException e) {
      LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.10"),e);
      }
    try {
      final Collection services = topomgr_.getServices();
      final Iterator si = services.iterator();
      int loadCount = 0;
      while (si.hasNext()) {
        Service service = (Service)si.next();
        try {
          ComputerSystem sys = service.getHost();
          Computer comp = topology_.lookup(sys);
          if (comp != null) {
            // Servers built from services get no contents loaded.
            Server server = new Server(service);
            comp.getServers().add(server);
            server.setComputer(comp);
            topology_.addServer(server);
            ++loadCount;
            }
          }
        catch (final AttributeNotSetException e) {
          LOG.warning(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.W.11"),e);
          }
        }
      LOG.debug("Services loaded: "+loadCount+"/"+services.size());
      }
    catch (final ModelMgrException e) {
      LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.10"),e);
      }
    }

  /**
   * Links each config content of an app server both ways. An unset attribute on one entry skips
   * that entry only; one thrown outside the loop drops the rest.
   */
  private void loadContents(final Server server) {
    AppServer appsvr = (AppServer)server.getModelObject();
    // Servers with no config contents return early, leaving their configs list empty.
    if (!appsvr.hasConfigContents()) return;
    try {
      for (int i = 0; i < appsvr.getConfigContents().length; i++) {
        try {
          LogicalContent config = appsvr.getConfigContents()[i].getContent();
          Content content = topology_.lookup(config);
          // The first server to reference a content creates and registers it, so later servers
          // find the same instance through lookup.
          if (content == null) {
            content = new Content(config.getDisplayName(),config);
            topology_.addContent(content);
            }
          server.getConfigs().add(content);
          content.getServers().add(server);
          }
        catch (final AttributeNotSetException e) {
          }
        }
      }
    catch (final AttributeNotSetException e) {
      }
    }

  }
