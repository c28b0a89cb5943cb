package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;

import java.util.ArrayList;
import java.util.Collection;

/**
* This class creates a Server from AppServer or Service, unifying these two
* different model types into a single topology object.
*/
public class Server extends AbstractTopoObject {
  /**
   * Defaults stand when the primary SAP attributes are unset: port 0, bind IP "" and no wildcard.
   */
  private static final Logger LOG = LogFactory.getLogger(Server.class);

  private Computer computer_;
  private ArrayList dependentServers_ = new ArrayList();
  private ArrayList dependentComputers_ = new ArrayList();
  private ArrayList apps_ = new ArrayList();
  private ArrayList busServices_ = new ArrayList();
  private ArrayList clusters_ = new ArrayList();
  private ArrayList configs_ = new ArrayList();
  private int port_ = 0;
  private String bindIp_ = "";
  private boolean hasWildcard_ = false;

/**
 * We use the AppServer primary SAP as the bind IP and port.
 *
 * The SAP ip address may be set to 0.0.0.0, in which case only the port number
 * is meaningful. This is detected and recorded in a flag; callers should check
 * hasBindIpWildcard().
 */
  public Server(final AppServer newAppServer) {
    super(newAppServer);
    try {
      // Port is read before the IP, so if only the address is unset the port keeps its value and
      // bindIp_ stays "".
      port_ = newAppServer.getPrimarySAP().getPortNumber();
      bindIp_ = newAppServer.getPrimarySAP().getIpAddress().getDotNotation();
      hasWildcard_ = bindIp_.equals("0.0.0.0");
      }
    catch (final AttributeNotSetException e) {
      Object param[] = { e };
      LOG.warning(PlatformTopoLocalizedMessages.getFormattedString("PLATFORM.TOPO.W.3",param));
      }
    }

  public Server(final Service service) {
    super(service);
    try {
      // Unlike an AppServer, a Service's port and IP come from the bind address inside its primary
      // SAP.
      port_ = service.getPrimarySAP().getBindAddress().getPortNumber();
      bindIp_ = service.getPrimarySAP().getBindAddress().getIpAddress().getDotNotation();
      hasWildcard_ = bindIp_.equals("0.0.0.0");
      }
    catch (final AttributeNotSetException e) {
      Object param []= { e };
      LOG.warning(PlatformTopoLocalizedMessages.getFormattedString("PLATFORM.TOPO.W.4",param));
      }
    }

  public void setComputer(final Computer computer) {
    computer_ = computer;
    }

  public Computer getComputer() {
    return(computer_);
    }

  /**
   * The getters hand out the backing lists, so callers add links straight into this Server.
   */
  public Collection getDependentServers() {
    return(dependentServers_);
    }

  public Collection getDependentComputers() {
    return(dependentComputers_);
    }

  public Collection getApps() {
    return(apps_);
    }

  public Collection getBusServices() {
    return(busServices_);
    }

  public Collection getClusters() {
    return(clusters_);
    }

  public Collection getConfigs() {
    return(configs_);
    }

  public int getPort() {
    return(port_);
    }

  public String getBindIp() {
    return(bindIp_);
    }

  public boolean hasBindIpWildcard() {
    return(hasWildcard_);
    }
  }
