package com.seldelor.platform.os;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.AbstractSessionClient;
import com.seldelor.platform.session.GatewayMgr;
import com.seldelor.platform.session.GatewaySessionClient;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;

/**
 * This is a set of utility routines that can be used in matching topology elements.  
 * The methods contained here are utility methods that would not typically be include in an 
 * abstract class.
 */
public class OsUtils {


	private static final String COPYRIGHT					= "\n\nLicensed Materials - Property of Example Corp\nSample Inventory Suite\nCopyright Example Corporation 2006. All Rights Reserved.\nUS Government Users Restricted Rights - Use duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	private static HashMap ipPathMap_ = new HashMap();		// IP to path mapping
	private static HashMap domainMap_ = new HashMap();		// IP to windows domain mapping

	private static Logger sLogger_								= LogFactory.getLogger(OsUtils.class);
	private static HashMap fqdnCache_ = new HashMap();
	private static HashMap fqdnIpLockCache_ = new HashMap();

	protected static boolean disableNameLookups_ = ScopedProps.getDisableNameLookups();
	protected static String copyCacheLocation_ = Props.getCopyCacheLocation();
	// Maps a requested IP to the IP that was used to create its session
	protected static HashMap ipToSessionIpMap_ = new HashMap();
	
	// The default is to disable looking up fqdns of remote interfaces
	protected static boolean disableRemoteHostNameLookups_ = (ScopedProps.getBooleanProperty("com.seldelor.platform.os.disableRemoteInterfaceFQDNLookups",true));

	/**
	 * This routine will clear cached data (ip to fqdn mapping and Unames).  It will also 
	 * clear the osPathMap Cache.
	 */
	public static void clearCache() {
		// Clear previously discovered Unames
		AbstractSessionClient.clearUnameCache();
		
		// Clearing swaps in a new map instead of emptying the old one, so a map already handed out
		// by getIpPathMap keeps its old entries. The new capacity is twice the old entry count and
		// never below 32: 100 entries give 200, and 5 entries give 32.
		int prevIpPathMapSize = ipPathMap_.size();
		if (prevIpPathMapSize < 16) prevIpPathMapSize = 16;
		ipPathMap_ = new HashMap(prevIpPathMapSize*2);
		
		// Clear previously discovered FQDN's
		synchronized(fqdnIpLockCache_){
		int prevFqdnCacheSize = fqdnCache_.size();
		// This uses the same sizing as the path map: at least 32, otherwise twice the previous
		// number of cached lookups.
		if (prevFqdnCacheSize < 16) prevFqdnCacheSize = 16;
		fqdnCache_ = new HashMap( prevFqdnCacheSize * 2 );
		}
		
		// Clear mappings of the IP that was used to create the session and
		// the IP Address for the sessionClient.
		ipToSessionIpMap_ = new HashMap();
		
		// This routine does not reset the per-key lock objects in fqdnIpLockCache_ or the Windows
		// domains cached in domainMap_.
		clearCertificatesCachedOnFileSystem();
	}

	/**
	 * This routine is a helper method to remove the certificates cached under
	 * the etc/certificates directory of com.seldelor.home.
	 */
	private static void clearCertificatesCachedOnFileSystem() {
		sLogger_.debug("Clear certificatesCachedOnFileSystem");
		// Without com.seldelor.home there is no certificate directory to locate, so the cache
		// clear continues without touching the file system.
		String collHome = System.getProperty("com.seldelor.home");

		if (collHome == null) {
			sLogger_.debug("Did not find any Cached Certificates to Clear, Resume OsCache clear");
			return;
		}
		sLogger_.debug("collhome:" + collHome);
		File path = new File(collHome + "/etc/certificates");
		sLogger_.debug("path exists:" + path.exists());
		if (path.exists()) {
			deleteDirWithContents(path);
		}
	}

	/**
	 * This routine deletes a directory together with everything in it.
	 * @param dir The directory to be deleted. The directory is deleted only after all the files in it
	 * have been deleted.
	 */
	public static void deleteDirWithContents(File dir)
    {
		sLogger_.debug("Deleting dir:"+dir.getName());
        // Children are removed depth-first before the directory itself, because File.delete does
        // not remove a directory that still has contents. Results of delete are not checked, so a
        // file that stays behind also leaves its parent in place and no error is raised.
        if(dir!=null && dir.exists()) {
            File[] files = dir.listFiles();

            // listFiles gives null for a plain file or an unreadable directory, and then only the
            // single delete below runs.
            if(files!=null && files.length>0) {
				sLogger_.debug("Deleting files from certificate cache:"+files.length);
                for(int i=0; i<files.length; i++) {
                    if(files[i].isFile()) {
                       files[i].delete();
					   sLogger_.debug("Deleting file:"+files[i]);
                   } else {
                       deleteDirWithContents(files[i]);
                   }
               }
           }
           
           dir.delete();
        } else {
			sLogger_.debug("File does not exist"+dir.getName());
		}	
    }

	/**
	 * This routine decides whether an IP interface can be the primary interface: it needs an L2
	 * interface that is not an alias (such as eth0:0), is not a loopback and has a MAC address.
	 * @param inter The IP interface to check
	 * @return boolean True value indicates that this is deemed to be a primary candidate.
	 */
	protected static boolean evaluatePrimaryInterface(IpInterface inter){

		// Any failure while reading the interface counts as "not primary" instead of propagating,
		// so one incomplete interface does not stop the scan in getPrimaryIP.
		try{
			if (!inter.hasL2Interface()) {
				// Not primary if no linked L2 device.
				return false;
			}

			// If the l2 interface is of the form eth0:0, ignore it
			try {
				// Ignore interface if there is a colon followed by at least one more char
				String l2IntName = inter.getL2Interface().getName();
				sLogger_.debug("evaluatePrimaryInterface: Parsing l2IntName:"+l2IntName);
				int firstColon = l2IntName.indexOf(":");
				// Only a colon followed by more text marks an alias: "eth0:1" is rejected, but
				// "eth0:" is still checked further.
				if (firstColon >= 0 && l2IntName.length() > (firstColon+1) ) {
					sLogger_.debug("L2 interface is not primary");
					return false;
				}
				// Check for Loopback interfaces and filter out      
		
				if ( (inter.getL2Interface().hasLoopback() && inter.getL2Interface().getLoopback()) ) {
					sLogger_.debug("Interface is loopback: ignore");
					return false;
				}

				if (!inter.getL2Interface().hasHwAddress()) {
					sLogger_.debug("Interface does not have a MAC address: ignore");
					return false;
				}
				sLogger_.debug("L2 interface is primary");
				return true;
			} catch (Exception e) {
				return false;
			}

		}
		catch(Exception e){
			sLogger_.debug("Exception: Getting PrimaryInterface:", e);
			return false;
		}

	}

	  /** Returns the fully qualified domain names associated with the given IP address.
	    * @param ip The IP address that we are trying to find FQDNs for
	    * @return An array of the FQDN for the given IP address or <CODE>null</CODE> if
	    * no names are found.. If an IP addr has multiple domains returns all of them in the
	    * array of FQDNs, very very rare.
	    * @exception <CODE>OsException</CODE> if name lookups are disabled (through
	    * ScopedProps.getDisableNameLookups() or code internal to the library.
	    */
		public static String[] getFQDN(String ip) throws OsException {

		// Lookups for the same IP are serialized on one lock per IP. A second caller waits for the
		// first one and then finds its answer in the cache, while lookups for different IPs run in
		// parallel.
		Object lock = getPerIPLock(ip);
		synchronized(lock){
		//The return object
		String[] fqdns = null;

		// check if we have fqdn cached for this IP 

		Object cached;
		synchronized(fqdnIpLockCache_){
			cached = fqdnCache_.get(ip);
		}
		fqdns = (cached instanceof String[]) ? (String[])cached : null;
		// A cached answer is returned before the disabled check, so only uncached IPs raise the
		// exception. Only resolved results are cached, and an unresolved IP is looked up again on
		// every call.
		if(fqdns != null)
			return fqdns;

		//check if name lookups are disabled
		if(disableNameLookups_){
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.120");
		}
	
		//determine if we are forcing the DNS lookup
		boolean forceDNSLookup = ScopedProps.getForceDNSLookupForFqdn(ip);
		// By default the JVM reverse resolver is used and gives at most one name. Forcing hands
		// the lookup to the resolver of this host's OS, which may return several names.
		if(!forceDNSLookup){
			try{
				//lookup name
				InetAddress hostInfo = InetAddress.getByAddress(IpUtils.dotToByteArray(ip)); 

				String fqdn = hostInfo.getHostName();
	
			   // getHostName returns the IP itself when the name cannot be resolved.		  
				if( (fqdn == null ) || ( fqdn.equals(ip) )) {
					return null;
				}
				// we got one so build the array
				fqdns = new String[1];
				fqdns[0] = fqdn;
			}catch(Exception e){
				// lookup failed, the IP is treated as not resolved
			}
		}
		else{
			// resolve with the platform specific lookup on this host
			fqdns = dnsLookupOnHost(ip);
		}
		
		//decide what to return
		if( fqdns == null || fqdns.length == 0 ) {
			sLogger_.debug("getFQDN:("+ip+") => not resolved");
			return null;
		}else{
			//fqdns are found, so sort, place in cache and return
			for(int i=0; i < fqdns.length; i++  ){
				sLogger_.debug("getFQDN:("+ip+") => "+fqdns[i]);
			}	
			// The sort works in place on the array that is also cached and returned, so every
			// caller sees the names in the same order whatever order the resolver used.
			Arrays.sort(fqdns);
			// insert result into the cache
			synchronized(fqdnIpLockCache_){
				fqdnCache_.put(ip, fqdns);
			}
			return fqdns;
		}
		}
	}


	private static String[] dnsLookupOnHost(String ip) throws OsException {
		try {
			String[] fqdns = null;
			// Determine how to set the fqdn based on the OS
			// Linux
			String sys = System.getProperty("os.name");
			String method = null;
			// Only "Linux" and "SunOS" are handled. On any other os.name the result is null and
			// getFQDN reports the IP as unresolved.
			if( sys.equals("Linux") ){
				method = "getFqdnOnLinux";
				fqdns = LinuxOs.getFqdnOnLinux(ip);
			}
			else if ( sys.equals("SunOS")) {
				method = "getFqdnOnSolaris";
				fqdns = SolarisOs.getFqdnOnSolaris(ip);
			}
			sLogger_.debug(sys + ": " + method +"(" + ip + ") => " + fqdns);
			return fqdns;
		} catch ( Exception e ) {
			throw OsException.wrap(e);
		}
	}


	private static Object getPerIPLock(String ip){
		// The check and the put run under the map's monitor, so two threads can never install
		// different locks for the same key. Locks are never removed, and the keys are IPs from
		// getFQDN and names from getForwardDNSLookup.
		synchronized(fqdnIpLockCache_){
			Object lock = fqdnIpLockCache_.get(ip);
			if(lock == null){
				lock = new Object();
				fqdnIpLockCache_.put(ip, lock);
			}
			return lock;
		}
	}

	/**
	 * This routine attempts to create a new session (local or remote). This is useful when the connection
	 * may or may not exist.
	 * @param hostname The hostname or IP string used to create the connection.
	 * @return SessionClient  New SessionClient instance created from the SessionClientFactory
	 * @exception OsException Exception generated by SessionClientFactory.createSessionClient
	 */
	public static SessionClient getNewSession(String hostname) throws OsException {
		try { 			
			IpAddress ip = IpFactory.newAddress(hostname);
			return SessionClientFactory.createSessionClient(ip);
		} catch (Exception e) {
			throw OsException.wrap(e);
		}
	}

	/**
	 * This routine return the last OS path found for the IP address.  So this can be over written if more than one
	 * OS exists for the given IP address.  Using this routine will only return partial information.
	 *
	 * @param ip The IP address for which you wish to get the path.
	 * @return String The OS path that was returned for the given IP.
	 */
	public static String getOsPath(String ip) {
		return (String)ipPathMap_.get(ip);
	}

	/**
	 * This routine will take an array of IP interfaces and return the first primary candidate
	 * whose address already has fqdns, otherwise the last primary candidate found.
	 * If this routine is unable to find a primary interface in the list of given IP Addresses,
	 * it will use the IP in the SessionClient as the primary.
	 *
	 * @param interfaces The array of IP interfaces that will be searched.  This array should come from the local host system.
	 * @param client The SessionClient of the system being analyzed.
	 *
	 * @return IpInterface The primary interface device found for the OS.
	 */
	public static IpInterface getPrimaryIP(IpInterface[] interfaces, SessionClient client) {
		IpInterface primaryIP = null;
		IpInterface primaryCandidate = null;
		Fqdn[] fqdns = null;
		// A null interfaces array throws inside this try and is only logged. The method then falls
		// back to the session IP, or returns null when client is null.
		try {
			sLogger_.debug("getPrimaryIP for session:"+ (client != null ? client.getHost() : null));
			for (int i=0; i < interfaces.length; i++) {
				IpInterface inter = interfaces[i];
				boolean isPrimaryCandidate = evaluatePrimaryInterface(inter);
				sLogger_.debug("isPrimaryCandidate:"+ isPrimaryCandidate);
					
				if (isPrimaryCandidate) {
					// This is overwritten for every candidate, so when no candidate already has
					// fqdns the last candidate in array order is used.
					primaryCandidate = inter;
				}

				// Prefer the first candidate whose address already has fqdns
				if (isPrimaryCandidate && fqdns == null && inter.getIpAddress().hasFqdns()) {
					  fqdns = inter.getIpAddress().getFqdns(); 
					  primaryIP = inter;
					  sLogger_.debug("Setting primary IP:"+primaryIP);
					  break;
				}
			}
		} catch (Exception oe) {
			sLogger_.debug("Exception Getting Interface List:", oe);
		}

		// If the primary IP is not set, but there is a primaryCandidate
		// then use primaryCandidate as the PrimaryIP
		if (primaryIP == null && primaryCandidate != null)  {
			primaryIP = primaryCandidate;
		}

		// If no primary IP found and sessionClient has not been sent in, then nothing can be done in here so return null.
		if (primaryIP == null && client != null) {
			// We will use the IP address used in the SessionClient to have a primary.
			sLogger_.debug("Unable to Primary IP. Using context IP");
			// The fallback interface carries only the session host's address and no L2 interface.
			// Its fqdn comes from setInterfaceFqdn.
			IpAddress ip  = (IpAddress) ModelFactory.newInstance(IpAddress.class);
			ip.setDotNotation(client.getHost());

			IpInterface intf = (IpInterface) ModelFactory.newInstance(IpInterface.class);
			intf.setIpAddress(ip);
			// Look up FQDN for the interface
			setInterfaceFqdn(intf);
			return intf;
		}
		sLogger_.debug("primaryIP returned:"+primaryIP);
		return primaryIP;
	}

	/**
	 * This routine returns a session to the given IP: the local session if the IP belongs to
	 * the local host, otherwise a session from the SessionClientFactory.
	 *
	 * @param ips The IP address of the host for which you wish to create a session.
	 * @return SessionClient The SessionClient for the given IP address.
	 * @exception OsException If an exception occurs.
	 */
	public static SessionClient getSession(String ips) throws OsException {
		try {
			//check if session to this IP was already created,
			//if yes, use the ip used to create the session
			//otherwise use the ip used to create request for new session.
			String host = (String)ipToSessionIpMap_.get(ips);
			// A requested IP that has a recorded session IP is redirected to it. Otherwise the
			// requested IP is used as given.
			host = (host==null? ips: host);

			sLogger_.debug("Retrieving session IP:"+host+" for requested IP:"+ips);
			
			Os localOs = OsFactory.newOs();
			// Matching uses exact string equality with the local session's host, so the same host
			// written differently gets a new session from the factory.
			if( localOs.getSession().getHost().equals(host)){
				sLogger_.debug("OsUtils.getSession, returning local session client for:"+host);
				return localOs.getSession();
			}
			IpAddress ip = IpFactory.newAddress(host);
			return SessionClientFactory.createSessionClient(ip);
		} catch (Exception e) {
			throw OsException.wrap(e);
		}
	}

	/**
	 * This routine will execute uname on a given SessionClient.  The uname output is returned back.  This value
	 * is also cached (by the AbstractSessionClient).  This call can be made on the same client multiple times without
	 * performance degradation.
	 * @param client The SessionClient for which you wish to perform a uname.
	 * @return String The uname returned from the given client.
	 * @exception OsException If an exception occurs.
	 */
	public static String getUname(SessionClient client) throws OsException {
		try { 
			return client.getUname(); 
		} catch (SessionClientException e) {
			throw OsException.wrap(e);
		}
	}

	/**
	 * This routine sets the Fqdn on each of the interfaces passed in.  It stops at the first
	 * interface that already has fqdns set.
	 *
	 * @param ifs The array of IP interfaces for which we should look up Fqdns.
	 */
	public static void setFqdnsForInterfaces(IpInterface[] ifs) {
		if (disableNameLookups_) {
			sLogger_.debug("Name lookups are disabled, do not set interface fqdns");
			return;
		}
		if (ifs != null) {
			for (int i=0; i < ifs.length; i++) {
				try {

					// The loop stops at the first interface that already has fqdns and leaves all
					// later interfaces untouched, on the assumption that they were filled
					// together.
					if (ifs[i].getIpAddress().hasFqdns() ) {
						sLogger_.debug("Interface already has fqdn set, assuming all are set:"+ifs[i].getIpAddress().getFqdns());
						return;
					} else {
						setInterfaceFqdn(ifs[i]);
					}
				} catch (Exception e) {
					// Can't proceed, but don't throw exception.
					sLogger_.debug("Error getting FQDN for interface:");
					// Reading the address may itself throw, so the log call has its own guard.
					try { sLogger_.debug("" + ifs[i].getIpAddress().getDotNotation(), e); }
					catch ( Exception ee ) { }
				}
			}
		}
	}

	/**
	 * This routine sets the Fqdn for a single interface.  It attempts to look up the fqdn
	 * of the interface's IP address and then it sets that field for the address.  This also
	 * creates the Fqdn embedded model elements.
	 *
	 * @param inter The interface object to which we will attempt to set the Fqdn field.
	 */
	public static void setInterfaceFqdn(IpInterface inter) {
		String[] fqdns = null;
		try {
			IpAddress addr = inter.getIpAddress();
			String dotNotation = addr.getDotNotation();

			// When name lookups are disabled getFQDN throws OsException. That is caught below, and
			// the interface is left without fqdns.
			fqdns = getFQDN(dotNotation);
			if(fqdns == null){
				sLogger_.debug("setInterfaceFqdn: No fqdns resolved on Examplix host for ip:" + dotNotation);	

				// The property defaults to true, so remote lookup is off unless configured. When
				// it is on, an Os is created for the interface's own address, and that host does
				// the reverse lookup.
				if (!disableRemoteHostNameLookups_) {
					sLogger_.debug("setInterfaceFqdn: name lookup on remote host is enabled");
					AbstractOs os = (AbstractOs)OsFactory.newOs(dotNotation);
					if (os != null) {
						fqdns = os.reverseDnsLookupOnHost(dotNotation);
						if ( fqdns != null && fqdns.length > 0) {
							for ( int i=0; i<fqdns.length; i++) {
								sLogger_.debug("Lookup on remote host returned Fqdn:"+fqdns[i]);
							}
						}
					}
				}
			}

			if (fqdns == null) {
				return;

			} else {
				// now converting the string array to an array of Fqdn instances
				Fqdn[] fs = convertToModelFqdns(fqdns);
				//get the addr created above and set the Fqdn array
				addr.setFqdns(fs);	
			}
		}catch(AttributeNotSetException anse) {
			// One of the Attributes in the interface was not set correctly.  This is not fatal 
			// but this method cannot do any work on this interface.
			return;

		} catch (OsException e) {
			return;
		}
	}

	/**
	 * This routine will set the parent OsDevice on each of the interfaces in the passed in array.
	 *
	 * @param ipInterfaces The interface array for which we should set the parent values.
	 * @param sys The system we will use to set the parent values.
	 */
	public static void setInterfaceParent(IpInterface[] ipInterfaces, ComputerSystem sys) {
		try {
			for (int i=0; i < ipInterfaces.length; i++) {
				ipInterfaces[i].setParent(sys);
				if (ipInterfaces[i].hasL2Interface()) {
					ipInterfaces[i].getL2Interface().setParent(sys);
				}
			}
		} catch (AttributeNotSetException e) {
			// If not set, just quit quietly.
			return;
		}
	}

	/**
	 * This routine determines the Fqdn of the system.  It is given the array of interfaces
	 * on the device as well as the fully defined OsDevice object.  This routine looks at
	 * the array of interfaces to try to resolve the Fqdn.  The rule is to look at each interface
	 * for an already determined Fqdn.  If any interface has an Fqdn that is equal to the 
	 * hostname or fully qualified Fqdn, the Fqdn is set.
	 *
	 * @param interfaces The array of interfaces on the device.
	 * @param sys The ComputerSystem elements representing the OS on the device.
	 */
	public static void setSystemFqdn(IpInterface[] interfaces, ComputerSystem sys) {
		String sysName = null;
		try{
			sLogger_.debug("setSystemFqdn: setting FQDN for:"+
				(sys.hasSignature()?sys.getSignature():"Signature not set"));

			try{
				sysName = sys.getName();
			}catch(AttributeNotSetException anse){
				sysName = null;
				sLogger_.debug("sysName not set, so will not use that to set system fqdn");
			}
			
			//check if sysName is a valid Fqdn
			if( sysName != null ){ 
				sLogger_.debug( "sysName is set:"+sysName );
				// The precedence is: a sysName in valid FQDN form, then an interface fqdn whose
				// host part matches sysName, then sysName itself. The primary-IP fallback below is
				// reached only when sysName is unset or an exception occurred.
				if( isValidFQDN (sysName) == true){
					sys.setFqdn(sysName);
					return;
				}
				else {
					if ( interfaces == null ) {
						sLogger_.debug("setSystemFqdn: No interfaces passed to setSystemFqdn");
						//check if sys has any interfaces on it , if yes, use them
						if(sys.hasIpInterfaces()== false ){
							sLogger_.debug("setSystemFqdn: no interfaces set for sys object - using name");
							// With no interfaces passed and none on sys, the short name is stored
							// as the fqdn.
							sys.setFqdn(sys.getName());
							return;
						}else{
							sLogger_.debug("setSystemFqdn: using interfaces in sys object");
							interfaces = sys.getIpInterfaces();
						}
							
					}	

					SysNameFqdnMatch match = matchSysNameToInterfaceFqdn(sysName, interfaces); 
					if ( match != null ) {
						IpInterface intfc = match.matchedInterface_;	
						if ( intfc != null ) {
							String fqdn = match.fqdn_;
							if ( fqdn != null ) {
								sLogger_.debug("setSystemFqdn:setting system FQDN to interface FQDN that matched sysName:"+fqdn);	
								sys.setFqdn(fqdn);
								return;
							}
						}
					}
					sLogger_.debug("No interface fqdn matched, sysName is not null. Setting sysName to Fqdn");
					sys.setFqdn(sysName);
				}
			}
		}catch (Exception e ) {
			sLogger_.debug("setSystemFqdn: Exception matching sysName to interface FQDN:",e);
		}

		try {
			// getFqdn throws AttributeNotSetException when no fqdn is set, and that is swallowed
			// here. An fqdn already set by the sensor is kept.
			if ( sys.hasFqdn() || sys.getFqdn() != null ) {
				sLogger_.debug("setSystemFqdn:, using Fqdn already set by sensor:"+sys.getFqdn());
				return;
			}
		} catch (AttributeNotSetException e) {}
		
		// Set the interface FQDN only if the sysNAme didn't match any interface FQDN
		sLogger_.debug("setSystemFqdn:, no Fqdn matched sysName, using the Primary IP as FQDN");

		try {
			IpInterface primaryInterface = OsUtils.getPrimaryIP(interfaces, null);
			if ( primaryInterface!= null) {
				String fqdn = primaryInterface.getIpAddress().getDotNotation();
				if ( fqdn != null && fqdn.length() > 0 ){
					Object[] params = { fqdn };
					sLogger_.info(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.I.122", params));
					sys.setFqdn(fqdn);
				}
			}
		}catch (AttributeNotSetException an) {
			sLogger_.debug("setSystemFqdn: PrimaryInterface does not have fqdn set");
		}
	}

	/**
	 * This routine will attempt to match sysHostname to one of the interface Fqdn strings
	 * @param sysName The HostName value returned by the device hardware registers
	 * @param interfaces Array of interfaces on the host.
	 * @return the interface in the system interface list whose fqdn matched the sysName
	 **/
	public static SysNameFqdnMatch matchSysNameToInterfaceFqdn ( String sysName, IpInterface[] interfaces ) {

		if ( sysName == null || sysName.length() == 0) {
			sLogger_.debug("matchSysNameToInterfaceFqdn: sysName is null or of 0 length, no sysName Fqdn Match returned");
			return null;
		}
		SysNameFqdnMatch match = null;
		// interfaces must be non-null here; setSystemFqdn substitutes the system's own interfaces
		// when it was given none.
		for (int i=0; i < interfaces.length; i++) {
			try {
				if (interfaces[i].getIpAddress().hasFqdns() ){
					Fqdn[] fqdns =  interfaces[i].getIpAddress().getFqdns(); 

					if (fqdns == null ) {
						continue;
					}
	
					for (int j = 0 ;j <fqdns.length; j++ ) {
						String fqdn = fqdns[j].getFqdn();
						//Need to chop off the section after the first DOT
						//Need to also compare the entire string when the format is fqdn
						if ( isValidFQDN (sysName) == true){
							sLogger_.debug("sysName is of FQDN format");
							if (fqdn.equalsIgnoreCase(sysName)) {
								sLogger_.debug("matchSysNameToInterfaceFqdn: setSystemFqdn: Setting Interface FQDN:" + fqdn+ "for:" + (interfaces[i].hasL2Interface() ? interfaces[i].getL2Interface().getName() : "no L2 interface") + 	" matches sysName:"+ sysName);
								//Don't substring because sysName was FQDN
								match = new SysNameFqdnMatch (sysName, sysName, interfaces[i]);	
								return match;
							}
						}else {
							int indexOfNamePart = fqdn.indexOf(".");
							if ( indexOfNamePart < 0 ) {
								// In case there are no periods, so in that case we have to compare the entire
								// value in fqdn which is the same as just the name
								indexOfNamePart = fqdn.length();
							}
	
							String namePart = fqdn.substring(0, indexOfNamePart);
							if (namePart.equalsIgnoreCase(sysName)) {
								sLogger_.debug("matchSysNameToInterfaceFqdn: setSystemFqdn: Setting Interface FQDN:" + fqdn+ "for:" + (interfaces[i].hasL2Interface() ? interfaces[i].getL2Interface().getName() : "no L2 interface") + 	" matches sysName:"+ sysName);
								match = new SysNameFqdnMatch (fqdn, sysName, interfaces[i]);	
								return match;
			
							}
						}
					}
				}
			} catch (AttributeNotSetException ae ) {
				sLogger_.debug("setSystemFqdn: Interface fqdn is not set, try next interface", ae);
				continue;
			}
		}
		sLogger_.debug("No interface FQDN matched sysName");
		return null;
	}
	

	/**
	 * This routine will create a session to the IP given and then call up to create a new
	 * OS to just that IP.  It will then have the OS create a computer system (singleton) to that IP
	 * based on the setting in the OS.  This can be used to create a quick model element of a particular IP.
	 *
	 * @param ip String IP address of host for which you wish to create a new model for
	 * @return ComputerSystem The model representation of the OS found at the given IP.
	 * @exception OsException If an exception occurs.
	 */
	public static ComputerSystem getComputerSystem(String ip) throws OsException
	{
		try{
			SessionClient client = SessionClientFactory.createSessionClient(IpFactory.newAddress(ip));
			Os os = OsFactory.newOs(client);
			return os.getComputerSystem();
		}catch(Exception e){
			sLogger_.debug("getComputerSystem() failed",e);
			throw OsException.wrap(e);
		}
	}

	/**
	 * Returns the IP to OS path map.
	 */
	protected static HashMap getIpPathMap() { return ipPathMap_; }


	/**
	 * get the forward DNS lookup for the sysName, use that as the Os ip.
	 * @param name string sysName to do dns lookup on
	 * @return String the IP address lookup for that name.
	 */
	public static String getForwardDNSLookup(String name) throws OsException{
		// This shares the per-key locks and fqdnCache_ with getFQDN. Here the key is a host name
		// and the value is a single IP string, while getFQDN stores a String[] under an IP key.
		Object lock = getPerIPLock(name);
		synchronized(lock) {
			//check cache
			Object cached;
			synchronized(fqdnIpLockCache_) {
				cached = fqdnCache_.get(name);
			}
			String ip = (cached instanceof String) ? (String)cached : null;

			//check if ip found in cache, only causes exception if
			//lookups are disallowed
			if(ip != null)
				return ip;
			else
				//not found in cache
				//check if name lookups are disabled
				if(disableNameLookups_){
					throw new OsException(PlatformOsLocalizedMessages.class,
							"PLATFORM.OS.E.123");
				}
			//lookup name
			try{
				// A literal IP passed as name comes back unchanged and is cached as its own
				// address.
				InetAddress hostInfo = InetAddress.getByName(name);
				ip = hostInfo.getHostAddress();
			}catch(UnknownHostException e){
				//lookup failed
				throw new OsException(e);
			}
			//log value returned
			sLogger_.debug("getForwardDNSLookup:("+name+") => "+ip);
			//put lookup into cache
			synchronized(fqdnIpLockCache_) {
				fqdnCache_.put(name,ip);
			}

			return ip;
		}
	}

	/**
	 * This routine returns the script name for fileinfo based on the hostname
	 * (or else the primary IP) of the local server.
	 *
	 * @return String Name of the fileinfo script
	 */
	public static String getFileInfoScriptName() throws OsException
	{
		Os os = OsFactory.newOs();
		SessionClient client = os.getSession();
		String hostname=null;
		try
		{
			// If the command fails or is interrupted, hostname stays null and the primary IP is
			// used instead.
			hostname = client.executeCommand("hostname").trim();
		}
		catch(com.seldelor.platform.session.SessionClientException sce)
		{
		}catch(InterruptedException sce)
		{
		}
		sLogger_.debug("Examplix server hostname: "+hostname);
		if ( hostname == null || hostname.length() == 0) {
			hostname = os.getPrimaryIP();
				if ( hostname == null ) {
					hostname = "";
				}
		}
        // The hostname "srv1" gives "fileinfo.srv1.sh". With no hostname and no primary IP the
        // result is "fileinfo.sh".
        if ( hostname.length() > 0) {
            hostname = "."+hostname;
        }
        String remoteFileName = "fileinfo"+hostname+".sh";
        sLogger_.debug("Remote fileinfo script name:"+remoteFileName);
        return remoteFileName;
	}

	public static String getWindowsDomain(String host, GatewaySessionClient gatewayClient) {
		// The cache check and the cache store each lock domainMap_, but the lookup between them
		// does not. Two threads may therefore query the same host, and the later store wins.
		// Failed lookups are not cached and are tried again on the next call.
		synchronized(domainMap_) {
			if (domainMap_.containsKey(host)) {
				String domain = (String)domainMap_.get(host);
				sLogger_.debug("Domain for "+host+" was cached as "+domain);
				return domain;
			}
		}
		sLogger_.debug("Domain for "+host+" was not cached");
		// We haven't found a windows domain for this host yet, so let's try to find one
		// Get a gateway
		if (gatewayClient == null) {
			try {
				gatewayClient = GatewayMgr.getGatewaySessionClient(host, null);
			} catch(SessionClientException e) {
				sLogger_.debug("getWindowsDomain("+host+"): could not get gateway: "+StringUtils.toString(e));
				return null;
			}
		}
		// Now let's find out the domain for this host
		try {
			Os os = OsFactory.newOs(gatewayClient);
			// Domains are cached and returned in upper case, so callers must compare in upper
			// case.
			String domain = os.getNbtGroupName(host).toUpperCase();
			synchronized(domainMap_) {
				domainMap_.put(host, domain);
			}
			sLogger_.debug("Domain for "+host+" was found as "+domain);
			return domain;
		} catch(Exception e) {
			sLogger_.debug("Unable to fetch domain for " + host + ": " + StringUtils.toString(e));
			return null;
		}
	}

	/**
	 * This routine validates if the string passed is a valid FQDN.
	 *
	 * @param name the string that is to be validated if it is a valid fqdn format
	 * @return true is string is FQDN
	 */
	public static boolean isValidFQDN(String name) {

		if(name == null )
			return false;

		// An FQDN has at least one period after its first character
		if ( name.indexOf(".") > 0 ) {
			
			// The check is case-sensitive, and it keeps names such as "localhost.localdomain" from
			// counting as an FQDN.
			if ( name.startsWith("localhost.")) {
				// don't return as FQDN
				return false;
			}
			return IpUtils.validateFqdn(name);	
		}else {
			return false;
		}
	}

	/**
	 * This routine converts an Fqdn array to a printable string
	 * @param fqdns Fqdn array that is to be printed out
	 * @return String 'From the Fqdn array, a single string with the FQDNs separated by ","
	 */
	public static String printFqdns(Fqdn[] fqdns ) {
		if ( fqdns != null ) {
			StringBuffer sb = new StringBuffer("[");
			for ( int i =0 ; i< fqdns.length; i++ ) {
				try {
					sb.append(fqdns[i].getFqdn());
				} catch (AttributeNotSetException ae ) {
					sb.append("fqdn not set");
				}
				// The output looks like "[a.example.com,fqdn not set]", with no spaces between
				// entries.
				if ( i < fqdns.length-1 ) {
				   sb.append (",");
				}
			}
			sb.append ("]");
			return sb.toString();
		}
		else {
			return "null";
		}
	}

	/**
	 * This routine takes an array of strings containing Fqdns and converts it into
	 * an array of Fqdn model elements
	 * @param sfs an array of Fqdn Strings to be converted
	 * @return the Fqdn model elements, or null if the array is null or empty
	 */
	public static Fqdn[] convertToModelFqdns(String[] sfs) 
	{
		// Empty input gives null rather than an empty array, and setInterfaceFqdn passes that
		// result straight to setFqdns.
		if(sfs == null || sfs.length < 1)
			return null;

		//build array for return value
		Fqdn[] fqdns = new Fqdn[sfs.length];
		for( int i = 0; i < sfs.length; i++ ){
			Fqdn fqdn = (Fqdn) ModelFactory.newInstance(Fqdn.class);
			fqdn.setFqdn(sfs[i]);
			//put in array
			fqdns[i]=fqdn;
		}
		
		return fqdns;
	}

	public static boolean isLocalhostAddress(IpAddress addr)
	{
		try{
			if(addr.hasDotNotation() && "127.0.0.1".equals(addr.getDotNotation()))
				return true;
		}catch(AttributeNotSetException anse){
			sLogger_.debug("isLocalhostAddress("+addr+") exception: \n"+
						   StringUtils.toString(anse));
		}
		//compare against all addresses of the local host
		try{
			// Every address that the local host name resolves to is compared. If that resolution
			// fails, the result is false.
			InetAddress[] serverAddresses = InetAddress.getAllByName(InetAddress.getLocalHost().getHostName());
			for(int i = 0;i < serverAddresses.length;i++){
				InetAddress iaddress = serverAddresses[i];
				try{
					if(addr.hasDotNotation() &&
					   iaddress.getHostAddress().equals(addr.getDotNotation()))
						return true;
				}catch(AttributeNotSetException anse){
					sLogger_.debug("isLocalhostAddress("+addr+") exception: \n"+
								   StringUtils.toString(anse));
				}

			}
		}catch(UnknownHostException e){
			sLogger_.debug("isLocalhostAddress("+addr+") exception: \n"+StringUtils.toString(e));
			return false;
		}
		return false;
	}
}
