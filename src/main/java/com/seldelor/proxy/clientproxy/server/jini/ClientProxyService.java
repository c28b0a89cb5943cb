/*
 * Starts the client proxy service. Each constructor hands either activation data or the service
 * interface to the base class and then calls start. start fixes the RMI host name and launches
 * daemon threads: two of them bind a plain and a secure ClientProxyServer, others create event
 * listeners for several named channels, subscribe to topology events, build the detail cache and
 * register a configuration listener. The threads run concurrently and store their objects in
 * instance fields. Most of them clear the shared alive flag on failure, so ping reports false once
 * any of those steps has failed.
 */
package com.seldelor.proxy.clientproxy.server.jini;

import com.seldelor.platform.configuration.ConfigurationChangeEvent;
import com.seldelor.platform.configuration.ConfigurationChangeListener;
import com.seldelor.platform.configuration.ConfigurationDirectory;
import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.clientproxy.server.control.DetailCacheBuilder;
import com.seldelor.proxy.clientproxy.server.jini.eventlistener.EventListenerImpl;
import com.seldelor.proxy.clientproxy.server.rmi.ClientProxyServer;
import com.seldelor.proxy.clientproxy.server.state.StateManager;
import com.seldelor.proxy.common.TopologyManagerEventSubscriber;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;

public class ClientProxyService extends ActivatableService implements ClientProxyServiceInterface {

	private static final Logger logger = LogFactory.getLogger("ClientProxyService");

	/**
	 * Topology subscription attempts before giving up. With SLEEP_TIME of 10 seconds and a pause
	 * after each failure, that thread can wait up to 10 × 10 = 100 seconds.
	 */
	private static final int MAX_NO_RETRIES = 10;
	private static final int SLEEP_TIME = 10;
	/**
	 * Health flag read by ping. It is set true when start begins and cleared by any starter thread
	 * that fails. It is volatile so that writes from those threads are seen by ping callers.
	 */
	private volatile boolean alive = false;

	@Override
	protected String getName() {
		return "ClientProxy";
	}

	@Override
	protected String getDescription() {
		return ProxyClientproxyLocalizedMessages.getUIString("message.ClientProxyService.description");
	}
    @Override
    public boolean ping() throws RemoteException {
		return alive;
    }	
	/**
	 * Activation path. Field initializers, including configurationDirectory, have already run once
	 * super returns, so start can use them.
	 */
	public ClientProxyService(ActivationID id, MarshalledObject params) throws RemoteException, IOException, ClassNotFoundException {
		super(id, params);
		// Set before start launches the server threads.
		System.setProperty("java.rmi.server.useCodebaseOnly", "true");
		JiniServiceFactory.getInstance().init();
		start();

		logger.debug("java.rmi.server.useCodebaseOnly is set to  " + System.getProperty("java.rmi.server.useCodebaseOnly"));
	}

	/**
	 * Non-activation path: registers with the service interface class and starts without setting
	 * useCodebaseOnly or initializing JiniServiceFactory.
	 */
	public ClientProxyService() throws RemoteException, IOException, ClassNotFoundException {
		super(ClientProxyServiceInterface.class);
		start();
	}

	private void start() {
		alive = true;
		// Groups the starter threads; the topology thread is created outside this group.
		ThreadGroup group = new ThreadGroup("GuiServer");
		String rmiHostName = Props.getRmiHostName();
		logger.debug("rmi Host Name is " + rmiHostName);
		// A configured host name other than "default" is used as is; "default" falls back to the
		// local host's IP address in dotted form.
		if (!"default".equals(rmiHostName)) {
			logger.debug("Setting java.rmi.server.hostname to " + rmiHostName);
			System.setProperty("java.rmi.server.hostname", rmiHostName);
		} else {
			try {
				logger.debug("Have to set the java.rmi.server.hostname explicitly");
				InetAddress ip = InetAddress.getLocalHost();
				String dotNotation = ip.getHostAddress();
				if (dotNotation != null) {
					logger.info(ProxyClientproxyLocalizedMessages.getFormattedString("ClientProxyService.I.1000", new Object[] {dotNotation}));
					System.setProperty("java.rmi.server.hostname", dotNotation);
				}
			} catch (UnknownHostException e) {
				// If the local host cannot be resolved, the error is logged and
				// java.rmi.server.hostname is left as it was.
				logger.error(e.toString(), e);
			}
		}
		Thread nonSecureStarterThread = new Thread(group, new Runnable() {
			public void run() {
				try {
					insecureServer = new ClientProxyServer();
					insecureServer.bind();
				} catch (Exception e) {
					logger.error(e.toString(), e);
					alive = false;
				}
			}
		}, "GuiServer non-secure Starter");

		// Daemon, so a starter that is still running does not keep the JVM alive; the same holds
		// for every thread below.
		nonSecureStarterThread.setDaemon(true);
		nonSecureStarterThread.start();

		Thread secureStarterThread = new Thread(group, new Runnable() {
			public void run() {
				try {
					// Bound in its own thread, apart from the non-secure server, so either bind
					// can fail without stopping the other.
					secureServer = new ClientProxyServer(true);
					secureServer.bind();
				} catch (Exception e) {
					logger.error(e.toString(), e);
					alive = false;
				}
			}
		}, "GuiServer secure Starter");

		secureStarterThread.setDaemon(true);
		secureStarterThread.start();

		Thread pfmListenerThread = new Thread(group, new Runnable() {
			public void run() {
				try {
					pfmListener = new EventListenerImpl("PROCESS_FLOW_MANAGER", "ProcessFlowManagerEventListener");
				} catch (Exception e) {
					logger.error(e.toString(), e);
					alive = false;
				}
			}
		}, "PFM listener");

		pfmListenerThread.setDaemon(true);
		pfmListenerThread.start();

		Thread stateListenerThread = new Thread(group, new Runnable() {
			public void run() {
				try {
					stateMgrListener = new EventListenerImpl("STATE_MANAGER_STATE_EVENTS", "StateManagerEventListener");
				} catch (Exception e) {
					logger.error(e.toString(), e);
					alive = false;
				}
			}
		}, "State listener");

		stateListenerThread.setDaemon(true);
		stateListenerThread.start();
		
		Thread stateDiscoveryThread = new Thread(group, new Runnable() {
			public void run() {
				try {
					stateManagerDiscoverEventListener = new EventListenerImpl("STATE_MANAGER_DISCOVERY", "StateManagerEventListener");
				} catch (Exception e) {
					logger.error(e.toString(), e);
					alive = false;
				}
			}
		}, "State discovery listener");

		stateDiscoveryThread.setDaemon(true);
		stateDiscoveryThread.start();
		
		
		Thread provisioningTaskThread = new Thread(group, new Runnable() {
			public void run() {
				try {
					provisioningTaskListener = new EventListenerImpl("PROVISIONING_TASK", "provisioningTaskListener");
				} catch (Exception e) {
					logger.error(e.toString(), e);
					alive = false;
				}
			}
		}, "Provisioning task listener");

		provisioningTaskThread.setDaemon(true);
		provisioningTaskThread.start();

		Thread topoListenerThread = new Thread() {
			public void run() {
				// Retries until getInstance returns without throwing, sleeping SLEEP_TIME seconds
				// after each failure, including the last one.
				for (int i = 0; i < MAX_NO_RETRIES; i++) {
					try {
						topoMgrListener = TopologyManagerEventSubscriber.getInstance();
						break;
					} catch (Exception e) {
						logger.error(e.toString(), e);
						try {
							sleep(SLEEP_TIME * 1000);
						} catch (InterruptedException e1) {
							logger.error(e1.toString(), e1);
						}
					}
				}
				// Reached after a success or after all retries fail; only a field that is still
				// null marks the service as not alive.
				if (topoMgrListener == null) {
					logger.debug("Topomgr listener is still null");
					alive = false;
				}
			}
		};
		topoListenerThread.setName("Topo listener");
		topoListenerThread.setDaemon(true);
		topoListenerThread.start();

		Thread vmListenerThread = new Thread(group, new Runnable() {
			public void run() {
				try {
					vmListener = new EventListenerImpl("VIEW_MANAGER", "ViewManagerEventListener");
				} catch (Exception e) {
					logger.error(e.toString(), e);
					alive = false;
				}
			}
		}, "ViewM listener");

		vmListenerThread.setDaemon(true);
		vmListenerThread.start();

		Thread detailCacheBuilderThread = new Thread(group, new Runnable() {
			public void run() {
				// Runs concurrently with the server binds and listener setup; nothing waits for
				// the cache to finish.
				DetailCacheBuilder.getInstance().initCache();
			}
		}, "Detail Cache Builder");

		detailCacheBuilderThread.setDaemon(true);
		detailCacheBuilderThread.start();

		Thread configChangeListenerThread = new Thread(group, new Runnable() {
			public void run() {
				try {
					ConfigListener configListener = new ConfigListener();
					// configurationDirectory is non-null here because field initializers run
					// before either constructor body calls start.
					configurationDirectory.addConfigurationChangeListener(configListener);
				} catch (Exception e) {
					logger.error(e.toString(), e);
					alive = false;
				}
			}
		}, "Configuration change listener");

		configChangeListenerThread.setDaemon(true);
		configChangeListenerThread.start();
	}

	/**
	 * Passes every configuration add, change and remove event unchanged to the state manager,
	 * under the same channel name the state listener uses.
	 */
	private class ConfigListener implements ConfigurationChangeListener {

		@Override
		public void configurationAdded(ConfigurationChangeEvent evt) {
			StateManager.getInstance().addMessage("STATE_MANAGER_STATE_EVENTS", evt);
		}

		@Override
		public void configurationChanged(ConfigurationChangeEvent evt) {
			StateManager.getInstance().addMessage("STATE_MANAGER_STATE_EVENTS", evt);
		}

		@Override
		public void configurationRemoved(ConfigurationChangeEvent evt) {
			StateManager.getInstance().addMessage("STATE_MANAGER_STATE_EVENTS", evt);
		}
	}

	/**
	 * Written by the starter threads without synchronization; each field stays null if its thread
	 * fails or has not yet finished.
	 */
	private ClientProxyServer secureServer = null;
	private ClientProxyServer insecureServer = null;
	private EventListenerImpl pfmListener = null;
	private EventListenerImpl stateMgrListener = null;
	private EventListenerImpl stateManagerDiscoverEventListener = null;
	private EventListenerImpl vmListener = null;
	private EventListenerImpl provisioningTaskListener = null;
	private TopologyManagerEventSubscriber topoMgrListener = null;
	/**
	 * Created at construction, before start registers the configuration listener on it.
	 */
	private ConfigurationDirectory configurationDirectory = new ConfigurationDirectory();
}
