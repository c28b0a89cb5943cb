/*
 * Discovers Windows data over SNMP: two scalar GETs read the major and minor release versions,
 * which are joined as "major.minor" into the kernel version. The OS name comes from the seed or,
 * when the seed has none, is decoded from that version string. A WindowsComputerSystem with one
 * WindowsOperatingSystem is then built and put in the result. A GETNEXT walk over the service
 * table adds WindowsService entries. When either version is missing or blank, snmpDiscover sets
 * result_ to null and stops, and it stays null until prepare or setResult replaces it.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.LanManagerMibResult;
import com.seldelor.discover.seed.net.LanMgrSnmpSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.snmp.SnmpException;
import com.seldelor.platform.snmp.SnmpOperation;
import com.seldelor.platform.snmp.SnmpPackedPDU;
import com.seldelor.platform.snmp.SnmpTimeoutException;
import com.seldelor.platform.snmp.SnmpVar;
import com.seldelor.platform.snmp.SnmpVarResult;
import com.seldelor.platform.snmp.SystemInfoDecoder;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Locale;

/**
 * The <code>LanManagerSnmpAgent</code> collects the Windows operating system
 * and its services from a node through the Windows Lan Manager Mib.
 *
 * @see			LanManagerMibResult
 */
public class LanManagerSnmpAgent 
extends AbstractSnmpAgent {
	
	/**
	 * Starts non-null so a first run has a result to fill; snmpDiscover may set it to null.
	 */
	private LanManagerMibResult result_ = new LanManagerMibResult();
	private Logger logger_ = LogFactory.getLogger(LanManagerSnmpAgent.class);

	public void snmpDiscover() 
    throws SnmpException, AgentException, InterruptedException {
	    		
		logger_.debug("LanManagerSnmpAgent(" + this.getSeed().getIpAddress() + ").snmpDiscover()");
		
		String releaseMajorVersion = getMajorReleaseVersion();

		// Null (the OID is absent) or blank after trimming both end discovery with no result, so
		// getResult then returns null.
		if (releaseMajorVersion == null || releaseMajorVersion.length() <= 0 ) {
			result_ = null;	
			return;
		}

		String releaseMinorVersion = getMinorReleaseVersion(); 
            
		// Same rule as for the major version: without a minor version no partial system is
		// reported.
		if (releaseMinorVersion == null || releaseMinorVersion.length() <= 0 ) {
			result_ = null;	
			return;
		}

		// For example, a major of "5" and a minor of "0" give "5.0", which is both the kernel
		// version and the input to the name decoder.
		String osversion = releaseMajorVersion + "." + releaseMinorVersion;

		LanMgrSnmpSeed lms = (LanMgrSnmpSeed) this.getSeed();
		String osName= lms.getOsName();

		// An OS name carried by the seed always takes precedence; the decoder is consulted only
		// when the seed has none.
		if (osName == null ) {
			osName = SystemInfoDecoder.getWindowsVersion(osversion);
		}

		WindowsComputerSystem sys = (WindowsComputerSystem) ModelFactory.newInstance(WindowsComputerSystem.class);
		
		sys.setSignature(getSeed().getSignature());

		// A missing seed address is logged and skipped, so the system is still built, just without
		// a context IP.
		try {
			sys.setContextIp(getSeed().getIpAddress().getDotNotation());
		} catch (AttributeNotSetException e) {
			logger_.error(DiscoverAgentLocalizedMessages.getString("LanManagerSnmpAgent.E.0"), e);
		}

		sys.setType("ComputerSystem");
		// The system is attached to the result before the OS and services are added to it.
		result_.setPriority(11);
		result_.setComputerSystem(sys);
		
		WindowsOperatingSystem windows = (WindowsOperatingSystem) ModelFactory.newInstance(WindowsOperatingSystem.class);
		windows.setParent(sys);
		windows.setName(osName);
		windows.setOSName(osName);
		windows.setKernelVersion(osversion);
		windows.setKernelArchitecture(osName); //for now set it to the OSName.
		windows.setOsId(1);
		sys.setOSRunning(windows);
		
		// collect installed services table
		WindowsService[] ws = discoverInstalledServicesTable(windows);
		// A null or empty service list leaves installed services unset instead of storing an empty
		// array.
		if (ws !=null && ws.length > 0) {
			logger_.debug("Setting installed software:" + ws.length);
			windows.setInstalledServices(ws);
		}

		return;
	}
	
    /**
	 * Reads the Lan Manager major release version.
	 * @return the result as a string, or null if the OID is not present.
	 */
	private String getMajorReleaseVersion()
        throws SnmpException, AgentException { 
		
		// A GET on the scalar instance (the trailing .0), read as an octet string.
		SnmpVar releaseVersion =
			new SnmpVar(".1.3.6.1.4.1.77.1.1.1.0",SnmpVar.OCTETSTRING);
		SnmpOperation op = new SnmpOperation(releaseVersion,SnmpOperation.GET, getTarget());
		op.execute();
		SnmpVarResult res = op.getResult();
		// Only NO_SUCH_NAME is turned into null; any other SnmpException from execute propagates
		// out of snmpDiscover. A whitespace-only value trims to "" and is rejected by the caller's
		// length check.
		if (res.getStatus() == SnmpPackedPDU.NO_SUCH_NAME) {
			logger_.warning(DiscoverAgentLocalizedMessages.getString("LanManagerSnmpAgent.W.0"));
			return null;
		}
		return res.getStringValue().trim();
	}

    /**
	 * Reads the Lan Manager minor release version.
	 * @return the result as a string, or null if the OID is not present.
	 */
	private String getMinorReleaseVersion()        
        throws SnmpException, AgentException {
	
		SnmpVar releaseVersion =
			new SnmpVar(".1.3.6.1.4.1.77.1.1.2.0",SnmpVar.OCTETSTRING);
		SnmpOperation op = new SnmpOperation(releaseVersion,SnmpOperation.GET, getTarget());
		op.execute();
		SnmpVarResult res = op.getResult();
		// Logs the same warning key as the major-version read, so the log does not tell which of
		// the two OIDs was absent.
		if (res.getStatus() == SnmpPackedPDU.NO_SUCH_NAME) {
			logger_.warning(DiscoverAgentLocalizedMessages.getString("LanManagerSnmpAgent.W.0"));
			return null;
		}
		return res.getStringValue().trim();
	}

    public Result getResult() {
		return result_;
    }

    public void setResult(Result result) {
		result_ = (LanManagerMibResult)result;
    }

    private String svcInstalledStateMap [][] = {{"1","uninstalled"},
	                                      {"2","install-pending" },
                                          {"3","uninstall-pending" },
                                          {"4","installed"}};

    private String svcOperatingStateMap [][] = {{"1","active"},
	                                      {"2","continue -pending" },
                                          {"3","pause - pending" },
                                          {"4","paused"}};

    /**
     * Get services installed on the windows box
     *
     */
	private WindowsService[] discoverInstalledServicesTable(WindowsOperatingSystem windowsOs) {
		try {
			// collect services table
			SnmpVar svSvcName = new SnmpVar(".1.3.6.1.4.1.77.1.2.3.1.1",SnmpVar.OCTETSTRING);
			SnmpVar svSvcInstalledState = new SnmpVar(".1.3.6.1.4.1.77.1.2.3.1.2",SnmpVar.INTEGER);
			SnmpVar svSvcOperatingState = new SnmpVar(".1.3.6.1.4.1.77.1.2.3.1.3",SnmpVar.INTEGER);
			SnmpVar svSvcCanBeUninstalled = new SnmpVar(".1.3.6.1.4.1.77.1.2.3.1.4",SnmpVar.INTEGER);
			SnmpVar svSvcCanBePaused = new SnmpVar(".1.3.6.1.4.1.77.1.2.3.1.5",SnmpVar.INTEGER);

			// The column order fixes the indexes the loop reads: [i][0] is the name, [i][2] the
			// operating state and [i][4] whether the service can be paused.
			SnmpVar[] svSvcTable = { svSvcName,
			                                  svSvcInstalledState,
			                                  svSvcOperatingState,
			                                  svSvcCanBeUninstalled,
			                                  svSvcCanBePaused
			                                };
	
			// GETNEXT walks the columns together; the loop below treats the results as rows
			// indexed [row][column].
			SnmpOperation svSvcTableOp = new SnmpOperation(svSvcTable, SnmpOperation.GETNEXT, getTarget());
			logger_.info(DiscoverAgentLocalizedMessages.getString("LanManagerSnmpAgent.I.0"));
			svSvcTableOp.execute();

			SnmpVarResult results [] [] = svSvcTableOp.getGETNEXTResults();

			logger_.info(DiscoverAgentLocalizedMessages.getFormattedString("LanManagerSnmpAgent.I.1",
                                         new Object[] {Integer.valueOf(results == null ? 0 : results.length)}));

			// No rows means no services; the caller then leaves installed services unset.
			if (results == null || results.length <= 0) {
				return null;
			}
			
	        
			// Keys are row numbers from 1, so each row adds one entry and none overwrite another.
			HashMap windowsSoftwareMap = new HashMap(100);

			for (int i = 0; i < results.length; i++) {
				WindowsService windowsService = (WindowsService)ModelFactory.newInstance(WindowsService.class);
			
				String svcName = results[i][0].getStringValue().trim();

				logger_.debug("Service Table: Setting Service:" + svcName);

				windowsService.setName(svcName);

				int  svcOperatingState = results[i][2].getIntValue();
				logger_.debug("Service Table: Setting Operating state to:" + svcOperatingState);
				

				// States 1 to 4 map to messages R.0 to R.3, always in English; any other value,
				// such as 0 or 5, gets R.4. A state of 4, for example, is stored as the text of
				// R.3.
				if (svcOperatingState == 1) {
					windowsService.setOperatingState(
						DiscoverAgentLocalizedMessages.getUIString(
							"LanManagerSnmpAgent.R.0",Locale.ENGLISH));
				} else if (svcOperatingState == 2) {
					windowsService.setOperatingState(
						DiscoverAgentLocalizedMessages.getUIString(
							"LanManagerSnmpAgent.R.1",Locale.ENGLISH));
				} else if (svcOperatingState == 3) {
					windowsService.setOperatingState(
						DiscoverAgentLocalizedMessages.getUIString(
							"LanManagerSnmpAgent.R.2",Locale.ENGLISH));
				} else if (svcOperatingState == 4) {
					windowsService.setOperatingState(
						DiscoverAgentLocalizedMessages.getUIString(
							"LanManagerSnmpAgent.R.3",Locale.ENGLISH));
				} else {
					windowsService.setOperatingState(
						DiscoverAgentLocalizedMessages.getUIString(
							"LanManagerSnmpAgent.R.4",Locale.ENGLISH));
				}

				// 1 means false and 2 means true; any other value leaves the attribute unset.
				int svcCanBePaused = results[i][4].getIntValue();
				if (svcCanBePaused == 1)
					windowsService.setCanBePaused(false);
				else if (svcCanBePaused == 2)
					windowsService.setCanBePaused(true);

				windowsService.setParent(windowsOs);
				windowsService.setSoftwareVersion("1");
				windowsSoftwareMap.put(new Integer(i+1),windowsService); 
				
			}
            // The array follows HashMap iteration order, which the map does not promise to match
            // row order.
            WindowsService ws [] = (WindowsService [])windowsSoftwareMap.values().toArray(new WindowsService[0]);
			return ws;
        
		} catch (SnmpTimeoutException ex) {
            logger_.info(DiscoverAgentLocalizedMessages.getString("LanManagerSnmpAgent.I.2"));
			return null;
		} catch (SnmpException ex2) {		    
		    logger_.error(DiscoverAgentLocalizedMessages.getString("LanManagerSnmpAgent.E.1"),ex2);
            return null;
		} catch (Exception ex) {
			logger_.error(DiscoverAgentLocalizedMessages.getString("LanManagerSnmpAgent.E.2"),ex);
			return null;
		}
	}

    protected void prepare() {
	// Gives each run a fresh result, which also restores one after a run that set result_ to null.
	result_ = new LanManagerMibResult();
    }
}
