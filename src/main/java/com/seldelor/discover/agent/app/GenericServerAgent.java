/*
 * Finds the server processes on one host and adds them to a GenericServerResult, along with
 * file-system mappings and DNS lookups of remote mounts. setSeed must be called first with a
 * SessionSeed; it stores the session and the host name, and discover refuses to run without that
 * session. discoverServers then builds an Os from the session. It stops early when the host
 * reports no TCP ports, servers or process ports. Otherwise it walks the PID-to-process map and
 * drops any process that a template marks to be ignored. shouldIgnoreProcess uses getPrimarySAP to
 * pick the port that goes into the filter target matched against templates.
 */
package com.seldelor.discover.agent.app;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.GenericServerResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.discover.template.FilterTarget;
import com.seldelor.discover.template.TemplateMatcher;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RemoteFileSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public final class GenericServerAgent extends AbstractAgent {
	private static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Acme Systems\n" +
					"5724-M19\n" +
					"(C)Copyright Acme Systems 2006.\n" +
					"All Rights Reserved.\n" +
					"US Government Users Restricted Rights - Use, duplication \n" +
					"or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";

	private Logger log_ = LogFactory.getLogger("GenericServerAgent");
	/**
	 * discoverServers replaces this with the seed session's client before any Os work.
	 * shouldIgnoreProcess reads the host from it and runs only after that replacement.
	 */
	private SessionClient session_ = new LocalSessionClient();
	private Os os_;
	private Session sess_;
	private GenericServerResult result_ = new GenericServerResult();

	private String systype_;
	private String hostName_;
	private ComputerSystem computerSystem_;
	/**
	 * The maps below are filled in order by discoverServers and kept as instance state, so a
	 * second discover call overwrites them.
	 */
	private Map tcpPortMap_;
	private Map servers_;
	private Map pidPortList_;
	private Map pidConnectionMap_;

	@Override
	public void setSeed(Seed seed) {
		try {
			sess_ = ((SessionSeed) seed).getSession();
			hostName_ = sess_.getHost();
			result_.setContext(hostName_);
		} catch (ClassCastException ex) {
			log_.error(DiscoverAgentLocalizedMessages.getString("GenericServerAgent.E.0"));
		}
	}

	@Override
	public void discover() throws AgentException {
		log_.debug("Getting Software Server Information");
		// sess_ is set only by setSeed, so this check stops a missing or wrongly typed seed before
		// any host work begins.
		if (this.sess_ == null)
			throw new AgentException(DiscoverAgentLocalizedMessages.class, "GenericServerAgent.E.1", new Object[] { sess_ });

		discoverServers();
	}

	/**
	 * Checks via the Os specific methods that ports, servers and process
	 * ports are present on this system, then adds to the result <br>
	 * - the Runtime Processes that are not ignored by a template <br>
	 * - the process file system mappings and DNS lookups of remote mounts
	 */
	private void discoverServers() throws AgentException {
		try {
			// Host commands go through the seed's session, not through the local client set at
			// construction.
			session_ = sess_.getSessionClient();
			os_ = OsFactory.newOs(this.session_);
			systype_ = os_.getUname();
			computerSystem_ = os_.getComputerSystem();

			log_.debug("Systype is : " + this.systype_);
			tcpPortMap_ = os_.getTcpPortMap();

			// No TCP ports, no servers or no PID-to-port list each end discovery quietly, leaving
			// the result with only its context. An empty connection map is only logged, and
			// processing goes on.
			if ((tcpPortMap_ == null) || (tcpPortMap_.size() == 0)) {
				log_.info(DiscoverAgentLocalizedMessages.getFormattedString("GenericServerAgent.I.0", new Object[] { session_.getHost() }));
				return;
			}

			servers_ = os_.getServers();

			if ((servers_ == null) || (servers_.size() == 0)) {
				log_.info(DiscoverAgentLocalizedMessages.getFormattedString("GenericServerAgent.I.1", new Object[] { session_.getHost() }));
				return;
			}

			pidPortList_ = os_.getPidPortList();

			if ((pidPortList_ == null) || (pidPortList_.size() == 0)) {
				log_.info(DiscoverAgentLocalizedMessages.getFormattedString("GenericServerAgent.I.2", new Object[] { session_.getHost() }));
				return;
			}

			pidConnectionMap_ = os_.getPidConnectionMap();
			if ((pidConnectionMap_ == null) || (pidConnectionMap_.size() == 0)) {
				log_.info(DiscoverAgentLocalizedMessages.getFormattedString("GenericServerAgent.I.3", new Object[] { session_.getHost() }));
			}

			Map pidToRuntimeProcessMap = os_.getPidToRuntimeProcessMap();
			if (pidToRuntimeProcessMap != null && pidToRuntimeProcessMap.size() > 0) {
				// Entries are removed through the iterator, which changes the returned map during
				// the walk without a ConcurrentModificationException. os_.remove also drops the
				// process from the Os object.
				Iterator itr = pidToRuntimeProcessMap.entrySet().iterator();

				while (itr.hasNext()) {
					Map.Entry entry = (Map.Entry) itr.next();
					RuntimeProcess rp = (RuntimeProcess) entry.getValue();
					if (rp == null)
						continue;
					//we should NOT add runtime processes that match the default template matchers that have an ignore value
					//do NOT write any message to result now collator

					if (shouldIgnoreProcess(rp)) {
						log_.debug("Ignoring process [PID: " + rp.getPID() + ", command: " + rp.getCommand() + ", cmdLine: " + rp.getCmdLine()
								+ "]");
						itr.remove();

						//need to clean out the os map as well
						os_.remove(rp);

						continue;
					}

					log_.debug("Adding runtime process [PID: " + rp.getPID() + ", command: " + rp.getCommand() + ", cmdLine: " + rp.getCmdLine()
							+ "]");

					result_.addRuntimeProcess(rp);
				}
			}

			// process file system mappings
			try {
				// Failures in this block are logged only at debug level, so a host whose mount
				// data cannot be read still yields its runtime processes.
				ProcessFileSystemMapping[] pfmapa = os_.getProcessFSMap(computerSystem_);
				if (pfmapa != null && pfmapa.length > 0) {
					for (int i = 0; i < pfmapa.length; i++) {

						log_.debug("RESULT: Adding PFS Map :" + pfmapa[i].toString());
						result_.addPFSMap(pfmapa[i]);

						// store the DNSLookup/host info for any remote mount point
						if (pfmapa[i].getFileSystem() instanceof RemoteFileSystem) {
							// Only remote mounts get a DNS lookup, resolved on the local host from
							// the mount's server name.
							String serverName = ((RemoteFileSystem) pfmapa[i].getFileSystem()).getServerName();
							DNSLookup dl = os_.getLocalDNSLookup(serverName);
							log_.debug("RESULT: Adding DNS Lookup :" + dl.toString());
							result_.addDNSLookup(dl);
						}

					}
				}
			} catch (Exception e) {
				log_.debug("Exception getting ProcessFileSystem mapping for result, ignore:" + e.getMessage());
			}

		} catch (Exception ex) {
			log_.debug("Error in GenericServerAgent : " + ex, ex);
			// Any other failure is wrapped in AgentException carrying the intact original message
			// and cause.
			throw new AgentException(DiscoverAgentLocalizedMessages.class, "GenericServerAgent.E.2", new Object[] { InterMessageUtils.getIntactMessage(ex) }, ex);
		}
	}

	private void nullify(Object o) {
		if (o instanceof Collection) {
			Collection coll = (Collection) o;
			java.util.Iterator it = coll.iterator();
			while (it.hasNext()) {
				Object element = it.next();
				nullify(element);
			}
		} else {
			o = null;
		}
	}

	@Override
	public Result getResult() {
		return result_;
	}

	@Override
	public void setResult(Result result) {
		// A result of any other type throws ClassCastException at this cast.
		result_ = (GenericServerResult) result;
	}

	/**
	 * Builds a debug string of the server's SAP and, for each pool, each runtime process with its
	 * parent's name. Any exception stops the walk and returns what was built so far.
	 */
	private String toStringServerProcess(AppServer srp) {
		StringBuffer sb = new StringBuffer();
		try {
			sb.append("PrimarySAP : " + srp.getPrimarySAP());
			ProcessPool[] pps = srp.getProcessPools();
			sb.append(", Process Pools [ ");
			for (int i = 0; i < pps.length; i++) {
				ProcessPool pp = pps[i];
				sb.append("Pool: [" + pp);
				RuntimeProcess[] rps = pp.getRuntimeProcesses();
				for (int j = 0; j < rps.length; j++) {
					sb.append("[RuntimeProcess :" + rps[j] + " OperatingSystem:" + rps[j].getParent().getName() + "]");
				}
				sb.append("]");
			}

		} catch (Exception e) {
			// ignore
		}
		return sb.toString();
	}

	/**
	 * Check if Runtime Process should be ignored
	 * 
	 * @param rp
	 *            - RuntimeProcess
	 * @return boolean - true if rp should be ignored
	 */
	private boolean shouldIgnoreProcess(RuntimeProcess rp) {
		// Each attribute is copied in its own try, so an unset command line or environment only
		// leaves that field empty, and matching goes on with the remaining fields.
		String sessionIp = session_.getHost();

		FilterTarget ft = new FilterTarget();

		// fill in info from RuntimeProcess
                try {
                  ft.setProgName(rp.getCommand());
                } catch(AttributeNotSetException ex) {
                  //ignore
                }
                try {
                  ft.setCmdLine(rp.getCmdLine());
                } catch(AttributeNotSetException ex) {
                  //ignore
                }
                try {
                  ft.setEnv(rp.getEnv());
                } catch(AttributeNotSetException ex) {
                  //ignore
                }
		try {
                  ft.setOs(rp.getParent().getOSName());
                } catch(AttributeNotSetException ex) {
                  //ignore
                }
                try {
                  ft.setServices(rp.getWindowsServices());
                } catch(AttributeNotSetException ex) {
                  //ignore
                }

		// get port
		try {
			// The port used for matching is the one bound to the session's IP, or the lowest
			// listen port when none is.
			BindAddress addr = getPrimarySAP(sessionIp, rp.getListenPorts());

			if (addr != null) {
				ft.setPort(addr.getPortNumber());
			}
                } catch(AttributeNotSetException ex) {
                  //ignore
                }

		// A process is dropped only when a template matches and its action reads as 0. No match,
		// any other action, or an unset action all keep the process.
		TemplateMatcher tm = TemplateMatcher.getMatcher();
		Template t = tm.getMatchingTemplate(ft);
		if (t == null)
			return false;

                try {
                  // action 0 marks a template whose processes are ignored
                  if (0 != t.getAction())
			return false;

		  log_.debug("Ignoring Process " + rp.getCmdLine());
		  return true;
                } catch (AttributeNotSetException ex) {
                   return false;
                }
	}

	/**
	 * Retrieves the bind address using: 1) the session address 2) least port
	 * number
	 *
	 * @param sessionIp
	 *            - session address; if null the port with the lowest number is returned
	 * @param ports
	 *            - bind addresses to choose from, sorted in place by port number
	 * @return primary SAP
	 */
	public static BindAddress getPrimarySAP(String sessionIp, BindAddress[] ports) {
		Arrays.sort(ports, new Comparator() {
                    public int compare(Object first, Object second) {
                              try {
			  BindAddress ba1 = (BindAddress) first;
			  BindAddress ba2 = (BindAddress) second;
			  if (ba1.getPortNumber() < ba2.getPortNumber()) {
				return -1;
			  } else if (ba1.getPortNumber() > ba2.getPortNumber()) {
				return 1;
			  } else {
				return 0;
			  }
                              } catch(AttributeNotSetException e) {
                                 return 0;
                              }
			}
		});

		if (sessionIp != null) {
			// see if session matches primary ips
			for (int i = 0; i < ports.length; i++) {
			    try {
				// The first match in port order wins. An exception while reading any entry's IP
				// returns the lowest port at once, without checking later entries.
				if (ports[i].getPrimaryIpAddress().getDotNotation().equals(sessionIp)) {
					return ports[i];
				}
                            } catch(Exception ex) {
                               return ports[0];
                            }
			}
		}

		// if no matching primary IP to session
		// return port with lowest port number
		return ports[0];
	}

}
