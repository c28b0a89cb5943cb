package com.seldelor.discover.agent.sys;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.UnitaryComputerSystemResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.ip.SystemSigner;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.os.MethodNotImplementedOsException;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.os.WindowsOs;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.SecurityUtils;
import com.seldelor.platform.util.URIUtils;

import java.util.ArrayList;

/**
 * Abstract class for agents to discover Computer Systems through a session to their OS
 * 
 */
public abstract class ComputerSystemAgent extends AbstractAgent {

	/** Class logger */
	Logger log_ = LogFactory.getLogger("ComputerSystemAgent");

	/** Client to Session */
	SessionClient session_ = new LocalSessionClient();

	/** Calling Seed */
	transient Seed seed_;

	/** Temporary results UnitaryComputerSystemResult object */
	UnitaryComputerSystemResult result_;

	/** Main Model UnitaryComputerSystem object */
	UnitaryComputerSystem sys_;

	/** ComputerSystemAgent constructor */
	public ComputerSystemAgent() {
	}

	/**
	 * @see com.seldelor.discover.agent.AbstractAgent#discover()
	 */
	@Override
	public void discover() throws AgentException {
		log_.debug("Discovering an OS");
		// get a handle to the session client from the seed
		try {
			// A seed that is not a SessionSeed is only logged: discovery then goes on with the
			// LocalSessionClient set at construction, and no session is stored on the result.
			SessionSeed sessionSeed = (SessionSeed) seed_;
			@SuppressWarnings("deprecation")
			Session s = sessionSeed.getSession();
			// setResult must have been called before discover, since result_ is used here without
			// a null check.
			result_.setSession(s);
			session_ = s.getSessionClient();
		} catch (ClassCastException ex) {
			log_.error(DiscoverAgentLocalizedMessages.getString("ComputerSystemAgent.E.0"));
		} catch (SessionClientException ex2) {
			log_.error(DiscoverAgentLocalizedMessages.getFormattedString("ComputerSystemAgent.E.1", new Object[] { ex2 }));
			throw new AgentException(DiscoverAgentLocalizedMessages.class, "ComputerSystemAgent.E.2",
					new Object[] { InterMessageUtils.getIntactMessage(ex2) });
		}

		// create the appropriate OS
		Os osImpl;
		try {
			osImpl = OsFactory.newOs(this.session_);
		} catch (OsException oe) {
			log_.error(DiscoverAgentLocalizedMessages.getFormattedString("ComputerSystemAgent.E.3", new Object[] { oe }));
			throw new AgentException(DiscoverAgentLocalizedMessages.class, "ComputerSystemAgent.E.4",
					new Object[] { InterMessageUtils.getIntactMessage(oe) });
		}

		// start discovery
		try {
			sys_ = getComputerSystemModelObject();
		} catch (OsException e) {
			throw new AgentException(DiscoverAgentLocalizedMessages.class, "ComputerSystemAgent.E.5");
		}
		// sys_ has to exist before this call, because every discovered attribute is written into
		// it. The sequence nulls session_ when it finishes, so nothing after this line may use
		// session_.
		this.discoverSequence(osImpl);
		// discover interfaces and add them to the sys_
		try {
			IpInterface[] ipInterfaces = osImpl.getIpInterfaces();
			// Interfaces get their parent before they are attached, and the FQDN is derived only
			// after they are attached. A failure here is only debug-logged and does not stop
			// signing.
			OsUtils.setInterfaceParent(ipInterfaces, sys_);
			sys_.setIpInterfaces(ipInterfaces);
			OsUtils.setSystemFqdn(ipInterfaces, sys_);
		} catch (OsException e) {
			log_.debug("Exception: " + e, e);
		}

		// sign the computer system model
		final SystemSigner systemSigner = new SystemSigner(sys_);
		// Signing runs last so that it sees the fully populated model.
		systemSigner.sign();
	}

	/**
	 * discovers all default items from UnitaryComputerSystem model object
	 * 
	 * @param osImpl
	 * @throws AgentException
	 */
	void discoverSequence(Os osImpl) throws AgentException {
		// Each attribute sits in its own try block, so one failing OS query does not skip the
		// rest. Only a failure outside those blocks, such as a null fallback address at the indexOf call,
		// aborts the run with an AgentException.
		try {
			sys_.setType("ComputerSystem");
			String res = null;
			// get SysId
			res = osImpl.getHostId();
			if (res != null) {
				sys_.setSystemId(res.trim());
			}
			// get system name
			String if1 = this.session_.getHost();

			// prefer the primary IP reported by the OS over the session host
			final String pip = osImpl.getPrimaryIP();
			if (pip != null) {
				if1 = pip;
			}

			// The fallback address in if1 is used when getHostName throws or returns null. In that case
			// the system name stays unset, and the address is used only to build the FQDN.
			try {
				res = osImpl.getHostName();
				log_.debug("FLAG: Set SysName:" + res);
				sys_.setName(res);
			} catch (OsException oe) {
				log_.debug("Unable to Resolve the hostname. Setting it to context IP", oe);
				res = if1;
			}
			if (res == null) {
				res = if1;
			}
			// get FQDN
			final int i = res.indexOf(".");
			// A dot at position 0 does not count. "host.domain" is taken as the FQDN as-is, while
			// "host" triggers a separate FQDN lookup.
			if (i > 0) {
				// hostname & fqdn the same
				sys_.setFqdn(res);
				log_.debug("FLAG: Set FQDN:" + res);
			} else {
				// Hmm. possible that we only got a host name.
				String fqdn = null;
				// Any failure of the lookup is silent, and the short name is used as the FQDN
				// instead.
				try {
					fqdn = osImpl.getHostFqdn();
				} catch (Exception efqdn) {
				}
				if (fqdn == null) {
					fqdn = res;
				}
				sys_.setFqdn(fqdn);
				log_.debug("FLAG: Set FQDN:" + fqdn);
			}
			// get CPU Type
			try {
				res = osImpl.getCPUType();
				if (res != null) {
					sys_.setCPUType(res.trim());
				}
			} catch (Exception e) {
				log_.error(DiscoverAgentLocalizedMessages.getString("ComputerSystemAgent.E.6"), e);
			}
			// get manufacturer
			try {
				res = osImpl.getManufacturer();
				if (res != null) {
					sys_.setManufacturer(res.trim());
				}
			} catch (Exception e) {
				log_.error(DiscoverAgentLocalizedMessages.getString("ComputerSystemAgent.E.7"), e);
			}
			// memory size (bytes)
			try {
				res = osImpl.getMemorySize();
				if (res != null) {
					// The value is in megabytes and is stored as bytes. "512" gives 536870912, and
					// "1.5" gives 1572864.
					double megabytes = Double.valueOf(res.trim()).doubleValue();
					sys_.setMemorySize(Math.round((megabytes * 1024 * 1024)));
				}
			} catch (Exception e) {
				log_.error(DiscoverAgentLocalizedMessages.getString("ComputerSystemAgent.E.8"), e);
			}
			// get NumCPUs
			try {
				res = osImpl.getNumCPUs();
				if (res != null) {
					// Non-integer text such as "4.0" throws NumberFormatException, which is logged
					// and leaves NumCPUs unset.
					sys_.setNumCPUs(new Integer(res.trim()));
				}
			} catch (Exception e) {
				log_.error(DiscoverAgentLocalizedMessages.getString("ComputerSystemAgent.E.9"), e);
			}
			// get CPU Speed
			try {
				res = osImpl.getCPUSpeed();
				if (res != null) {
					// The value is in MHz and is stored as Hz. The fraction is dropped before
					// multiplying, so "2393.999" gives 2393000000.
					sys_.setCPUSpeed(((long) Double.parseDouble(res.trim())) * 1000000L);
				}
			} catch (Exception e) {
				log_.error(DiscoverAgentLocalizedMessages.getString("ComputerSystemAgent.E.10"), e);
			}
			// get Architecture
			try {
				// MethodNotImplementedOsException is caught ahead of the general Exception so that
				// an OS that lacks this query is skipped without an error log.
				res = osImpl.getArchitecture();
				if (res != null) {
					sys_.setArchitecture(res.trim());
				}
			} catch (MethodNotImplementedOsException me) {
				// don't log this as error.
			} catch (Exception e) {
				log_.error(DiscoverAgentLocalizedMessages.getString("ComputerSystemAgent.E.11"), e);
			}
			// get Serial Number
			try {
				res = osImpl.getSerialNumber();
				if (res != null) {
					sys_.setSerialNumber(res.trim());
				}
			} catch (MethodNotImplementedOsException me) {
				// don't log this as error.
			} catch (Exception e) {
				log_.error(DiscoverAgentLocalizedMessages.getString("ComputerSystemAgent.E.12"), e);
			}
			// get Primary MAC Address
			try {
				res = osImpl.getPrimaryMacAddress();
				if (res != null) {
					sys_.setPrimaryMACAddress(res.trim());
				}
			} catch (MethodNotImplementedOsException me) {
				// don't log this as error.
			} catch (Exception e) {
				log_.error(DiscoverAgentLocalizedMessages.getString("ComputerSystemAgent.E.20"), e);
			}
			// get Computer model (not the OS)
			try {
				res = osImpl.getComputerModel();
				if (res != null) {
					sys_.setModel(res.trim());
				}
			} catch (Exception e) {
				log_.error(DiscoverAgentLocalizedMessages.getString("ComputerSystemAgent.E.13"), e);
			}
			// get Devices
			try {
				final MediaAccessDevice[] devices = osImpl.getDevices(this.sys_);
				if (devices != null) {
					sys_.setDevices(devices);
				}
			} catch (MethodNotImplementedOsException e) {
				// there is no need to log the error
				log_.debug(e.getMessage());
			} catch (Exception e) {
				log_.error(DiscoverAgentLocalizedMessages.getString("ComputerSystemAgent.E.14"), e);
			}

			// get Crontab entries
			try {
				discoverCrontabEntries(osImpl);
			} catch (Exception e) {
				String uname = null;
				try {
					uname = osImpl.getUname();
				} catch (Exception eu) {
				}
				log_.error(DiscoverAgentLocalizedMessages.getFormattedString("ComputerSystemAgent.E.15", new Object[] { uname }), e);
			}
			try {
				// This runs last because it normally stores sys_ into result_. If it fails early,
				// sys_ is stored by the handler below.
				discoverOperatingSystem(osImpl);
			} catch (Exception e) {
				log_.error(DiscoverAgentLocalizedMessages.getString("ComputerSystemAgent.E.16"), e);
				result_.setComputerSystem(sys_);
			}
		} catch (Exception ex) {
			log_.error(DiscoverAgentLocalizedMessages.getString("ComputerSystemAgent.E.17"), ex);
			// The host in this message is taken from the seed again when it is a SessionSeed.
			throw new AgentException(DiscoverAgentLocalizedMessages.class, "ComputerSystemAgent.E.18",
					new Object[] { (seed_ instanceof SessionSeed) ? ((SessionSeed) seed_).getSession().getHost() : null }, ex);
		} finally {
			// release the session client
			this.session_ = null;
		}
	} // end discoverSequence()

	/**
	 * Discover the operating system running
	 * 
	 * @param osImpl
	 * @throws OsException
	 */
	void discoverOperatingSystem(Os osImpl) throws OsException {
		OperatingSystem os = this.getOperatingSystemModelObject();
		this.discoverOsDetails(os, osImpl);
		os.setParent(sys_);
		// The one OS object gets id 1 and is used both as the running OS and as the only installed
		// OS.
		os.setOsId(1);
		this.sys_.setOSRunning(os);

		OperatingSystem[] osList = { os };
		sys_.setOSInstalled(osList);
		// discover file systems.
		ArrayList fsList = this.discoverFS(osImpl);
		// A null list leaves the file system list on the result unchanged.
		if (fsList != null) {
			result_.setFileSystemList(fsList);
		}
		result_.setComputerSystem(sys_);
	}

	/**
	 * Discover the details of the operating system.
	 * 
	 * @param os
	 * @param osImpl
	 * @throws OsException
	 */
	void discoverOsDetails(OperatingSystem os, Os osImpl) throws OsException {
		log_.debug("ComputerSystemAgent.discoverOS"); // get Operating System Name
		// Failures of getOsName are not caught here. They propagate and end the whole OS
		// discovery.
		os.setName(osImpl.getOsName());
		os.setOSName(osImpl.getOsName());
		String res = null;
		// get OS Version
		try {
			res = osImpl.getOsVersion();
			if (res != null) {
				os.setOSVersion(res.trim());
			}
		} catch (Exception ex) {
			log_.debug("Exception while discovering OS Version: ", ex);
		}

		// get OS Mode
		try {
			res = osImpl.getOsMode();
			if (res != null) {
				// Newlines become commas before trimming, so a trailing newline survives as a
				// comma. "64\nSMP\n" gives "64,SMP,".
				os.setOSMode(res.replaceAll("\n", ",").trim());
			}
		} catch (Exception ex) {
			log_.debug("Exception while discovering OS Mode: ", ex);
		}

		// get Kernel Architecture
		try {
			res = osImpl.getKernelArchitecture();
			if (res != null) {
				os.setKernelArchitecture(res.trim());
			}
		} catch (MethodNotImplementedOsException e) {
			// don't log this.
		} catch (Exception ex) {
			log_.debug("Exception while discovering OS Kernel Architecture: ", ex);
		}

		// get Kernel Version
		try {
			res = osImpl.getKernelVersion();
			if (res != null) {
				os.setKernelVersion(res.trim());
			}
		} catch (Exception ex) {
			log_.debug("Exception while discovering OS Kernel Version: ", ex);
		}

		// get the DNS Resolve Entries
		try {
			DNSResolveEntry[] dnsdeps = osImpl.getDNSResolveEntries(os);
			if (dnsdeps != null) {
				// log the DNS resolve entries
				log_.debug("Setting " + dnsdeps.length + " DNSResolveEntries:");
				// Null entries and null parents only change what is logged. The array is stored as
				// it is, nulls included.
				for (int i = 0; i < dnsdeps.length; i++) {
					if (dnsdeps[i] == null) {
						log_.debug("dnsdeps[" + i + "] = null");
					} else if (dnsdeps[i].getParent() == null) {
						log_.debug("dnsdeps[" + i + "].getParent() = null");
					} else {
						String name = dnsdeps[i].getParent().getName();
						String ip = dnsdeps[i].getServerIp();
						log_.debug("dnsdeps[" + i + "] = " + ip + " (" + name + ")");
					}
				}
				os.setDNSResolveEntries(dnsdeps);
			}
		} catch (Exception ex) {
			log_.debug("Exception while discovering DNS Resolve Entries: ", ex);
		}

		// get Kernel Modules
		try {
			LogicalContent kernModules = getKernelModules(osImpl);
			if (kernModules != null) {
				os.setKernelModulesRawData(kernModules);
			}
		} catch (Exception ex) {
			log_.debug("Exception while discovering Kernel Modules: ", ex);
		}

		// get Installed Software
		try {
			LogicalContent pkgContent = this.getInstalledSoftware(osImpl, os);
			if (pkgContent != null) {
				os.setPackagesInstalledRawData(pkgContent);
			}
		} catch (Exception ex) {
			log_.debug("Exception while discovering OS Installed Software: ", ex);
		}

		// get Installed Patches
		try {
			LogicalContent patchContent = this.getPatches(osImpl);
			if (patchContent != null) {
				os.setPatchesInstalledRawData(patchContent);
			}
		} catch (Exception ex) {
			log_.debug("Exception while discovering OS Patches: ", ex);
		}

		// get Operating System Local ID
		try {
			// On Windows the LCID goes into the label. Every other OS stores its locale text
			// instead.
			if (osImpl instanceof WindowsOs) {
				final WindowsOs wOs = (WindowsOs) osImpl;
				if (wOs.getLCID() != null) {
					os.setLabel(wOs.getLCID());
				}
			} else if (osImpl.getLocale() != null) {
				os.setLocale(osImpl.getLocale().toString());
			}
		} catch (Exception ex) {
			log_.debug("Exception while discovering OS Locale: ", ex);
		}

		// get Operating System Character set
		try {
			if (osImpl.getCharset() != null) {
				os.setCharset(osImpl.getCharset());
			}
		} catch (Exception ex) {
			log_.debug("Exception while discovering OS Character set: ", ex);
		}

	}

	/**
	 * @return the result_
	 */
	@Override
	public Result getResult() {
		return result_;
	}

	/**
	 * @param result
	 *            the result to set
	 */
	@Override
	public void setResult(Result result) {
		// Any Result that is not a UnitaryComputerSystemResult fails here with ClassCastException.
		this.result_ = (UnitaryComputerSystemResult) result;
	}

	/**
	 * Sets the seed containing the session from which the agent can get Session Handles to perform the discovery
	 * 
	 * @param seed
	 */
	@Override
	public void setSeed(Seed seed) {
		this.seed_ = seed;
	}

	/**
	 * Gets the raw Kernel module data from the system and wraps it into a LogicalContent with its MD5 checksum
	 * 
	 * @param os
	 * @return
	 * @throws OsException
	 */
	protected LogicalContent getKernelModules(Os os) throws OsException {
		LogicalContent pkgContent = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
		String pkraw = os.getRawKernelModuleData();

		pkgContent.setContent(pkraw);
		// The MD5 checksum is computed over the same raw text stored as content.
		pkgContent.setChecksum(SecurityUtils.getMessageDigest(pkraw, "MD5"));
		// The fixed path omits the IP, while the URI below prefixes the primary IP. A null IP
		// becomes the text "null" through string concatenation.
		pkgContent.setFixedPath(URIUtils.newURI(OperatingSystem.class, "/" + os.getUname(), "kernelModulesRawData").toString());
		pkgContent
				.setURI(URIUtils.newURI(OperatingSystem.class, os.getPrimaryIP() + "/" + os.getUname(), "kernelModulesRawData")
						.toString());
		return pkgContent;
	}

	/**
	 * Discover all File Systems
	 * 
	 * @param osImpl The Host OS Implementation
	 * @return A list of FileSystems on the host. NULL IF EXCEPTION OCCURS OR NO FILESYSTEMS FOUND.
	 */
	protected ArrayList discoverFS(Os osImpl) {
		try {
			final ArrayList fs = new ArrayList();
			log_.debug("discoverFS(" + osImpl + ", " + sys_ + ")");
			FileSystem[] fileSystems = osImpl.getFileSystems(sys_);
			// Null from the OS gives null. An empty array gives an empty list, not null.
			if (fileSystems == null) {
				return null;
			}
			log_.debug("discoverFS: found " + fileSystems.length + " filesystems");
			// collect the file systems into the returned list
			for (int i = 0; i < fileSystems.length; i++) {
				log_.debug("fileSystem[" + i + "] = " + fileSystems[i]);
				fs.add(fileSystems[i]);
			}
			return fs;
		} catch (OsException e) {
			log_.error(DiscoverAgentLocalizedMessages.getString("ComputerSystemAgent.E.19"), e);
			return null;
		}
	}

	/**
	 * Generate a Computer System model object to be used as default computer system object when subclasses of ComputerSystemAgent
	 * will run the default discovery.
	 * 
	 * @return the new ComputerSystem Model object or subclass
	 * @throws OsException
	 */
	abstract UnitaryComputerSystem getComputerSystemModelObject() throws OsException;

	/**
	 * get the object model representing the operating system running in the computer system.
	 * 
	 * @return The new OperatingSystemModel object to represent the OS
	 * @throws OsException
	 */
	abstract OperatingSystem getOperatingSystemModelObject() throws OsException;

	/**
	 * Get Installed Software for a given OS running on the computer system
	 * 
	 * @param osImpl The OsImpl for the corresponding OS running on the computer system
	 * @param os The Operating system object model for which to run for.
	 * @return the LogicalContent model object, null or exception.
	 * @throws Exception
	 */
	protected abstract LogicalContent getInstalledSoftware(Os osImpl, OperatingSystem os) throws Exception;

	/**
	 * Get Installed Patches for a given OS running on the computer system
	 * 
	 * @param osImpl The OsImpl for the corresponding OS running on the computer system
	 * @return the LogicalContent model object or null
	 * @throws OsException
	 */
	public abstract LogicalContent getPatches(Os osImpl) throws OsException;

	/**
	 * Retrieves the crontab entries and sets the contents in the computer system object
	 * 
	 * @param os the Os implementation for the computer system object
	 * @throws OsException If an exception occurs
	 */
	protected void discoverCrontabEntries(Os os) throws OsException {
		LogicalContent contents[] = os.getCrontabEntries();
		// add the crontab entries to the computer system
		if ((contents != null) && (contents.length > 0)) {
			sys_.setConfigContents(contents);
		}
	}

}
