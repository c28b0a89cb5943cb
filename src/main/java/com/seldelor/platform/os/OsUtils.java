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

public class OsUtils {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\nAcme Discovery Server\nCopyright Acme Corporation 2006. All Rights Reserved.\nUS Government Users Restricted Rights - Use duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
    private static HashMap ipPathMap_ = new HashMap();
    private static HashMap domainMap_ = new HashMap();
    private static Logger sLogger_ = LogFactory.getLogger(OsUtils.class);

    /**
     * Holds two value types. IP keys filled by getFQDN map to String[]; host-name keys filled by
     * getForwardDNSLookup map to a String.
     */
    private static HashMap fqdnCache_ = new HashMap();
    /**
     * One lock object per key. Entries are added by getPerIPLock and never removed, and clearCache
     * leaves this map alone.
     */
    private static HashMap fqdnIpLockCache_ = new HashMap();

    // if set to true, then do not resolve host names
    protected static boolean disableNameLookups_ = ScopedProps.getDisableNameLookups();
    
    // Location of the copy cache
    protected static String copyCacheLocation_;
    static {
        // Read once when the class loads; later property changes are not seen.
        copyCacheLocation_ = Props.getCopyCacheLocation();
    }
    
    // Map of IP to the IP address that was used in the Sessionclient
    protected static HashMap ipToSessionIpMap_ = new HashMap();
    
	// If true then do not look up interface FQDNs on the remote host
	protected static boolean disableRemoteHostNameLookups_ = ScopedProps.getBooleanProperty(
			"com.seldelor.platform.os.disableRemoteInterfaceFQDNLookups",
			true);

    public static void clearCache(){
        // clear uname from SessionClientImpl
        AbstractSessionClient.clearUnameCache();
        
        // clear caches from OsUtils
        int size = ipPathMap_.size(); if (size < 16) size = 16;
        // The map is replaced rather than cleared, with double the old size and a minimum of 16.
        // For example, 100 entries give a new map of capacity 200, and 3 entries give 32.
        // domainMap_ and the per-IP lock map are kept.
        ipPathMap_ = new HashMap(size*2);
        synchronized(fqdnIpLockCache_) {
            size = fqdnCache_.size(); if (size < 16) size = 16;
            fqdnCache_ = new HashMap(size*2);
        }
        // The redirect map is emptied, so getSession uses requested IPs directly until it is
        // filled again.
        ipToSessionIpMap_ = new HashMap();
        
        // clear certificates from file system, i.e. cached certificates
        clearCertificatesCachedOnFileSystem();        
    }
    
    private static void clearCertificatesCachedOnFileSystem(){
    	sLogger_.debug("Clear certificatesCachedOnFileSystem");
    	// Without the com.seldelor.home property there is no certificate directory to clear, so
    	// this step is a no-op.
    	String collHome=System.getProperty("com.seldelor.home");
        if(collHome==null){
        	sLogger_.debug("Did not find any Cached Certificates to Clear, Resume OsCache clear");
        	return;
        }
        sLogger_.debug("collhome:"+collHome);
        File certificateDir = new File(collHome+"/etc/certificates");
        sLogger_.debug("path exists:"+certificateDir.exists());
        if(certificateDir.exists()){
        	deleteDirWithContents(certificateDir);        	
        }
    }
    
    public static void deleteDirWithContents(File aStartingDir) {
        sLogger_.debug("Deleting dir:"+aStartingDir.getName());

        if (aStartingDir != null
                && aStartingDir.exists()) {
        	
            // Files are deleted first and subdirectories recursively, because File.delete only
            // removes empty directories. Return values of delete are ignored, so a failed delete
            // leaves the entry in place without notice.
            File[] filesAndDirs = aStartingDir.listFiles();
            if(filesAndDirs!=null && filesAndDirs.length>0){
            	sLogger_.debug("Deleting files from certificate cache:"+filesAndDirs.length);
	            for (int idx=0; idx<filesAndDirs.length; idx++){
	                if(filesAndDirs[idx].isFile()){
	                	filesAndDirs[idx].delete();
	                	sLogger_.debug("Deleting file:"+filesAndDirs[idx]);
	                }
	                else{
	                	deleteDirWithContents(filesAndDirs[idx]);
	                }
	            }    	
            }
            // This succeeds only if every entry above was removed.
            aStartingDir.delete();
        }
        else{
        	sLogger_.debug("File does not exist"+aStartingDir.getName());        	
        }
      }
  

	/**
	 * Evaluate the interface and determine if it is a possible primary.
	 * Interfaces without an L2 interface, aliased L2 interfaces (name with a
	 * suffix after ":"), loopbacks and interfaces without a MAC address are
	 * not candidates.
	 * 
	 * @param iface
	 * @return true if the interface is a primary candidate
	 */
    protected static boolean evaluatePrimaryInterface(IpInterface iface){
        try{
            if (!iface.hasL2Interface()) return false;
            try {
				String l2IntName = iface.getL2Interface().getName();
				sLogger_.debug("evaluatePrimaryInterface: Parsing l2IntName:" + l2IntName);
                // An alias has at least one character after the colon. For example, "eth0:1" is
                // rejected, while "eth0:" and "eth0" stay candidates.
                if((l2IntName.indexOf(":") >= 0 && l2IntName.length() > l2IntName.indexOf(":")+1) ){
                    sLogger_.debug("L2 interface is not primary");
                    return false;
                }
                else if(iface.getL2Interface().hasLoopback() && iface.getL2Interface().getLoopback()){
					sLogger_.debug("Interface is loopback: ignore");
                	return false;
                }
				else if (!iface.getL2Interface().hasHwAddress()) {
					sLogger_.debug("Interface does not have a MAC address: ignore");
					return false;
				} else {
					sLogger_.debug("L2 interface is primary");
					return true;
				}
            }
            catch (AttributeNotSetException ae){
                //Not a primary interface
                return false;
            }
            catch(Exception e){
                //Not a primary interface
                return false;
            }
        }
        catch(Exception ee){
            sLogger_.debug("Exception: Getting PrimaryInterface:",ee);
            return false;
        }
    }
    
    /**
     * Get the Fully Qualified Domain Name for the given IP address
     * @param ip
     * @return
     */
    public static String[] getFQDN(String ip) throws OsException {
    	// All lookups for the same key share one monitor, so two threads asking for the same IP do
    	// a single lookup and the second one reads the cached result. Different IPs are looked up
    	// in parallel. getForwardDNSLookup uses the same lock table, keyed by host name.
    	synchronized(getPerIPLock(ip)) {
            // try to get the fqdn from the cache
            // The cache is shared by all keys and with getForwardDNSLookup, which keeps a String
            // under a host key; only a String[] is taken as this method's answer.
            Object cached;
            synchronized(fqdnIpLockCache_) {
                cached = fqdnCache_.get(ip);
            }
            String[] fqdns = (cached instanceof String[]) ? (String[])cached : null;
            // Only resolved names are cached. A miss or a failure is looked up again on every
            // call. A cached entry is returned even when name lookups are disabled, because that
            // check only runs on a miss.
            if (fqdns != null) return fqdns;
            
            if(disableNameLookups_) {
            	// Name lookups are disabled; use exception to alert the user
            	throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.120");
            }

            if (!ScopedProps.getForceDNSLookupForFqdn(ip)) {
                try {
                    InetAddress locIP=InetAddress.getByAddress(IpUtils.dotToByteArray(ip));
                    String fqdn=locIP.getHostName();
                    // InetAddress.getHostName returns the textual IP when reverse lookup fails, so
                    // equality with the input means "not resolved". This return skips both the
                    // cache and the "not resolved" log.
                    if(fqdn == null || fqdn.equals(ip)) {
                        return null;
                    }
                    fqdns = new String[]{fqdn};
                } catch (Exception e) {
                    // ignored, reported as not resolved
                }
            }
            else {
                fqdns = dnsLookupOnHost(ip);
            }

            // add the fqdn to the cache if one was found
            if (fqdns != null && fqdns.length > 0) {
                for (int i = 0; i < fqdns.length; i++) {
                    sLogger_.debug("getFQDN:(" + ip + ") => " + fqdns[i]);
                }
                // alphabetize
                Arrays.sort(fqdns);
                synchronized(fqdnIpLockCache_) {
                    fqdnCache_.put(ip, fqdns);
                }
                return fqdns;
            }
            else {
                sLogger_.debug("getFQDN:(" + ip + ") => not resolved");
                return null;
            }
    	}
    }

    private static String[] dnsLookupOnHost(String ip) throws OsException {
        String[] fqdns = null;
        try {
            String osName = System.getProperty("os.name");
            String methName = null;
            // Only Linux and SunOS do a host-side lookup. On any other os.name the result is null,
            // which getFQDN reports as not resolved.
            if (osName.equals("Linux")) {
                methName = "getFqdnOnLinux";
                fqdns = LinuxOs.getFqdnOnLinux(ip);
            }
            else if (osName.equals("SunOS")) {
                methName = "getFqdnOnSolaris";
                fqdns = SolarisOs.getFqdnOnSolaris(ip);
            }
            sLogger_.debug(osName + ": " + methName + "(" + ip + ") => " + fqdns);
        } catch (Exception e) {
            throw OsException.wrap(e);
        }
        return fqdns;
    }

    private static Object getPerIPLock(String ip) {
    	Object lock;
    	// HashMap is not thread-safe, so lock creation is serialized. Every later caller for the
    	// key then gets the same lock object.
    	synchronized(fqdnIpLockCache_) {
    		lock = fqdnIpLockCache_.get(ip);
    		if (lock == null) {
    			lock = new Object();
    			fqdnIpLockCache_.put(ip, lock);
    		}
    	}
    	return lock;
    }
    
    /**
     * Get a new SessionClient based on the given IP address
     * @param ip
     * @return
     */
    public static SessionClient getNewSession(String ip) throws OsException {
        try {
            // Unlike getSession, this always opens a new client and ignores the IP redirect map
            // and the local session.
            return SessionClientFactory.createSessionClient(IpFactory.newAddress(ip));
        } catch (Exception e) {
            throw OsException.wrap(e);
        }
    }

    /**
     * Returns null when no path is recorded for the IP.
     */
    public static String getOsPath(String ip) {
        return (String)ipPathMap_.get(ip);
    }

    /**
     * Choose the primary interface from the given interfaces. The first
     * primary candidate (see evaluatePrimaryInterface) that has fully
     * qualified DNS names is chosen; otherwise the last candidate is used.
     * If there is no candidate, an interface is built from the session host.
     *
     * @param ips IpInterface array
     * @param session the session whose host is used as fallback, may be null
     * @return IpInterface
     */
    public static IpInterface getPrimaryIP(IpInterface[] ips, SessionClient session) {
        IpInterface primaryIfce  = null;
		IpInterface possibleAlternate = null;
		Object l2IntName = null;
        try{
			sLogger_.debug("getPrimaryIP for session:" + (session != null ? session.getHost(): null));
			for (int i = 0; i < ips.length; i++) {
                IpInterface anIfce = ips[i];
				boolean evalPrimary = evaluatePrimaryInterface(anIfce);
				sLogger_.debug("isPrimaryCandidate:" + (evalPrimary ? true : false));
				if (evalPrimary) {
                    // Overwritten on every candidate, so it ends as the last candidate seen before
                    // the loop stops.
                    possibleAlternate = anIfce;
                }

				// An exception here, or a null ips array, ends the whole scan via the outer catch.
				// The fallbacks below still apply.
				if (evalPrimary && l2IntName == null && anIfce.getIpAddress().hasFqdns()) {
                    // first candidate that looks valid for primary
					IpAddress ipAddress = anIfce.getIpAddress();
					ipAddress.getFqdns();
					primaryIfce = anIfce;
					sLogger_.debug("Setting primary IP:" + primaryIfce);
                    break;
                }
            }
        }
        catch (Exception e){
            sLogger_.debug("Exception Getting Interface List:",e);
        }

        // fall back to the last primary candidate
        if (primaryIfce == null && possibleAlternate != null) {
            primaryIfce = possibleAlternate;
        }

		// if still not set then use the host of the session
		if (primaryIfce == null && session != null) {
			sLogger_.debug("Unable to Primary IP. Using context IP");
			// primary interface wasn't found; look for context IP to use
			IpAddress ipAddress = (IpAddress)ModelFactory.newInstance(IpAddress.class);
			ipAddress.setDotNotation(session.getHost());

			primaryIfce = (IpInterface)ModelFactory.newInstance(IpInterface.class);
            primaryIfce.setIpAddress(ipAddress);
            // try to set the FQDN of the primary IP
            setInterfaceFqdn(primaryIfce);
			return primaryIfce;
		}

		sLogger_.debug("primaryIP returned:" + primaryIfce);
		return primaryIfce;
	}
    
	/**
	 * Get a new or existing SessionClient based on the given IP address
	 * getSession will return an existing session on the local host if the session IP is local. 
	 * @param ip
	 * @return
	 */
    public static SessionClient getSession(String ip) throws OsException {
        try {
            String sessionIP = (String)ipToSessionIpMap_.get(ip);
            // Without a recorded redirect, the requested IP itself is used to open the session.
            if(sessionIP == null) sessionIP = ip;
            sLogger_.debug("Retrieving session IP:"+sessionIP+" for requested IP:"+ip);
			// If the session IP is local/local host then return local session
			Os curOs = OsFactory.newOs();
			// This is an exact string comparison with the local session's host. Only an identical
			// string reuses the local session; anything else opens a new session.
			if (curOs.getSession().getHost().equals(sessionIP)) {
				sLogger_.debug("OsUtils.getSession, returning local session client for:"+sessionIP);
				return curOs.getSession();
			}
			return SessionClientFactory.createSessionClient(
					IpFactory.newAddress(sessionIP));
        } catch (Exception e) {
            throw OsException.wrap(e);
        }
    }

    /**
     * Get the UNAME from the given session client
     * @param sc
     * @return
     */
    public static String getUname(SessionClient sc) throws OsException {
        try {
            return sc.getUname();
        }
        catch(SessionClientException sce) {
            throw OsException.wrap(sce);
        }
    }

	/**
	 * Given a list of interfaces, get the FQDN for each interface if one
	 * doesn't already exist.
	 * 
	 * If FQDN is set on any interface then we assume that FQDN is set on all
	 * other interfaces. Also, a FQDN is only set if we can resolve it.
	 * @param interfaces An array of <code>IpInterface</code>s
	 */
    public static void setFqdnsForInterfaces(IpInterface[] interfaces) {
       	if(disableNameLookups_) {
       		sLogger_.debug("Name lookups are disabled, do not set interface fqdns");
       		return;
       	}
        if (interfaces != null) {
            String address = null;
            for(int i=0; i < interfaces.length; i++){
                try {
					IpAddress addr = interfaces[i].getIpAddress();
					// The first interface that already has FQDNs stops the loop. Interfaces before
					// it have already been looked up; those after it are left as they are.
					if (addr.hasFqdns()) {
						sLogger_.debug("Interface already has fqdn set, assuming all are set:"+ addr.getFqdns());
						// Return if any interface has FQDN set.  Assume all are set.
						return;
					} else {
						// Interface FQDN not set, do lookup for this interface
						setInterfaceFqdn(interfaces[i]);
                    }
                } 
                catch(Exception ae) {	
                    // A failure on one interface is only logged, and the loop moves on to the
                    // next.
                    sLogger_.debug("Error getting FQDN for interface:");
                    try {
                        address = interfaces[i].getIpAddress().getDotNotation();
                        sLogger_.debug(""+address, ae);
                    } catch(Exception ee) {
                        //cant log the address
                    }
                }
	        }
        }
    }

	/**
	 * Given a interface, lookup and set the FQDN for the interface.
	 * If the local lookup fails and remote lookups are enabled, a reverse
	 * DNS lookup on the remote host will be attempted. The FQDN is only set
	 * on successful lookups.
	 * 
	 * @param iface
	 *            The <code>IpInterface</code>
	 */
    public static void setInterfaceFqdn(IpInterface iface) {
        String[] fqdn = null;
        try {
            IpAddress ipAddress = iface.getIpAddress();
            String address = ipAddress.getDotNotation();
            fqdn = OsUtils.getFQDN(address);
			// When name lookups are disabled, getFQDN throws OsException instead of returning
			// null. The catch below then ends the method, so the remote lookup is not tried
			// either.
			if (fqdn == null) {
				sLogger_.debug("setInterfaceFqdn: No fqdns resolved on Confignia host for ip:" + address);
				if (!disableRemoteHostNameLookups_) {
					sLogger_.debug("setInterfaceFqdn: name lookup on remote host is enabled");
					AbstractOs osOs = (AbstractOs) OsFactory.newOs(address);
					if (osOs != null) {
						fqdn = osOs.reverseDnsLookupOnHost(address);
						if (fqdn != null && fqdn.length > 0) {
							for(int f = 0; f < fqdn.length; f++) {
								sLogger_.debug("Lookup on remote host returned Fqdn:"+fqdn[f]);
							}
						}
					}
				}
			}
			// Remote results are neither sorted nor cached, unlike local ones from getFQDN.
			if (fqdn != null) {
                ipAddress.setFqdns(convertToModelFqdns(fqdn));
			}
        }                    
        catch(AttributeNotSetException ae) {
        }
        catch(OsException oe) {	
        }
    }

	/**
	 * Set the given system as parent of the interfaces and of their L2
	 * interfaces.
	 * 
	 * @param interfaces
	 * @param newSystem
	 */
	public static void setInterfaceParent(IpInterface[] interfaces, ComputerSystem newSystem) {
		try {
			for (int i = 0; i < interfaces.length; i++) {
				// An AttributeNotSetException ends the loop, so later interfaces keep their
				// previous parent.
				interfaces[i].setParent(newSystem);
				if (interfaces[i].hasL2Interface()) {
					interfaces[i].getL2Interface().setParent(newSystem);
				}
			}
		} catch (AttributeNotSetException e) {
		}
	}
	
	/**
	 * Set the system FQDN based on certain rules:
	 * 1. If name(sysName) resembles FQDN, set it as FQDN.
	 * 2. Else if sysName matches the host part of the FQDN of any interface, set that FQDN as system FQDN.
	 * 3. Else if sysName is set, use it as FQDN.
	 * 4. Else use FQDN supplied by sensor (if available)
	 * 5. Otherwise set the IP of the primary interface of the system as the system FQDN.
	 * 
	 * @param interfaces 
	 * @param system
	 */
    public static void setSystemFqdn(IpInterface[] interfaces, ComputerSystem system) {
        try {
        	sLogger_.debug("setSystemFqdn: setting FQDN for:" + (system.hasSignature() ? system.getSignature() : "Signature not set"));
            String sysName = null;
        	try {
				sysName = system.getName();
			} catch (AttributeNotSetException ae) {
				sLogger_.debug("sysName not set, so will not use that to set system fqdn");
			}
        	if (sysName != null) {
            	sLogger_.debug("sysName is set:" + sysName);
            	// If name resembles FQDN, set as FQDN and return
            	if (isValidFQDN(sysName)) {
                    system.setFqdn(sysName);
                    return;
                }
            	// If name matches FQDN of an interface, set that as the FQDN and return.
            	if (interfaces == null) {
                	sLogger_.debug("setSystemFqdn: No interfaces passed to setSystemFqdn");
                	// The sysName is not of FQDN format; so if the system has no interfaces
            		// just set the FQDN to sys name now.
				if (!system.hasIpInterfaces()) {
					sLogger_.debug("setSystemFqdn: no interfaces set for sys object - using name");
					system.setFqdn(system.getName());
					return;
				}
				sLogger_.debug("setSystemFqdn: using interfaces in sys object");
                	interfaces  = system.getIpInterfaces();
                }
            	// Because sysName already failed isValidFQDN, matching compares against host
            	// parts. For example, sysName "host01" with interface FQDN "host01.example" sets
            	// the system FQDN to "host01.example".
            	SysNameFqdnMatch sysNameFqdnMatch = matchSysNameToInterfaceFqdn(sysName,interfaces);
            	if(sysNameFqdnMatch != null){
            		if(sysNameFqdnMatch.matchedInterface_ != null){
            			String fqdn = sysNameFqdnMatch.fqdn_;
            			if(fqdn != null){
                            sLogger_.debug("setSystemFqdn:setting system FQDN to interface FQDN that matched sysName:"+fqdn);
                            system.setFqdn(fqdn);
                            return;
                        }
            		}
            	}
            	sLogger_.debug("No interface fqdn matched, sysName is not null. Setting sysName to Fqdn");
            	// Whenever sysName is set and no exception occurs, an FQDN is set here. The check
            	// below then returns without using the primary IP.
            	system.setFqdn(sysName);
            }
        } catch(Exception e){
        	sLogger_.debug("setSystemFqdn: Exception matching sysName to interface FQDN:", e);
        }
        // Reached without an FQDN set only when sysName is null or an exception occurred above.
        boolean sysFqdnAvailable = false;
        try{
            sysFqdnAvailable = system.hasFqdn() || system.getFqdn() != null;
            if (sysFqdnAvailable) {
            	sLogger_.debug("setSystemFqdn:, using Fqdn already set by sensor:"+system.getFqdn());
                return;
            }
        } catch(AttributeNotSetException ae){
        }
        // If we are here then it means that FQDN of system could not be obtained by any of the prescribed ways and will hence set the Primary IP as the FQDN. 
        sLogger_.debug("setSystemFqdn:, no Fqdn matched sysName, using the Primary IP as FQDN");
        try {
			// interfaces may still be null here when sysName was null. In that case getPrimaryIP
			// returns null and no FQDN is set.
			IpInterface primaryInterface = getPrimaryIP(interfaces, null/* Pass a null SessionClient*/);
			if (primaryInterface != null) {
                String primaryIP = primaryInterface.getIpAddress().getDotNotation();
                if (primaryIP != null && primaryIP.length() > 0) {
                    Object[] params = {primaryIP};
                    sLogger_.info(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.I.122",params));
                    system.setFqdn(primaryIP);
                }
            }
        } catch (AttributeNotSetException e) {
        	sLogger_.debug("setSystemFqdn: PrimaryInterface does not have fqdn set");
        }
    }

    /**
     * Match sysName to the FQDN of the  interface
     * ex: sysName = host01, ifceFqdn = host01.example
     *
     * @param sysName
     * @param interfaces
     * @return the match for the given sysName, or null if none matched
     */
    public static SysNameFqdnMatch matchSysNameToInterfaceFqdn(String sysName, IpInterface[] interfaces){
    	if(sysName == null || sysName.length() == 0){
    		sLogger_.debug("matchSysNameToInterfaceFqdn: sysName is null or of 0 length, no sysName Fqdn Match returned");
    		return null;
    	}
    	Object fqdn = null;
        for(int i = 0; i < interfaces.length; i++){
            try {
            	if (interfaces[i].getIpAddress().hasFqdns()) {
            		Fqdn[] fqdns = interfaces[i].getIpAddress().getFqdns();
            		if (fqdns != null) {
	            		for (int j = 0; j < fqdns.length; j++) {
	            			String ifceFqdn = fqdns[j].getFqdn();
	            			// If sysname is of a FQDN format, then check if it matches interface FQDN
	            			if (isValidFQDN(sysName)) {
	                			sLogger_.debug("sysName is of FQDN format");
	            				if (ifceFqdn.equalsIgnoreCase(sysName)) {
	                				sLogger_.debug("matchSysNameToInterfaceFqdn: setSystemFqdn: Setting Interface FQDN:"+ifceFqdn+
	                    					"for:"+(interfaces[i].hasL2Interface() ? interfaces[i].getL2Interface().getName() : "no L2 interface")+
	                    					" matches sysName:"+sysName);
	                				// A FQDN-form sysName must equal an interface FQDN ignoring
	                				// case. The match stores sysName, so sysName's casing wins.
	                				return new SysNameFqdnMatch(sysName, sysName, interfaces[i]);
	                			}
	                		} else {
		                		// sysName is not of FQDN format; Check if sysName matches the hostname part of any interface FQDN 
		            			int endIndex = ifceFqdn.indexOf(".");
		            			// A FQDN without a dot is compared whole. For example, "host01"
		            			// matches sysName "HOST01".
		            			endIndex = endIndex < 0 ? ifceFqdn.length() : endIndex;
		            			if (ifceFqdn.substring(0,endIndex).equalsIgnoreCase(sysName)) {
	                    				sLogger_.debug("matchSysNameToInterfaceFqdn: setSystemFqdn: Setting Interface FQDN:"+ifceFqdn+
	                        					"for:"+(interfaces[i].hasL2Interface() ? interfaces[i].getL2Interface().getName() : "no L2 interface")+
	                        					" matches sysName:"+sysName);
	                    				return new SysNameFqdnMatch(ifceFqdn, sysName, interfaces[i]);
		            			}
	                		}
	            		}
            		}
            	}
		} catch (AttributeNotSetException ae) {
			// Any unset attribute inside this interface's block abandons its remaining FQDNs and
			// moves to the next interface.
			sLogger_.debug("setSystemFqdn: Interface fqdn is not set, try next interface", ae);
			continue; // continuing to the next interface
		}
        }
        sLogger_.debug("No interface FQDN matched sysName");
        return null;
    }

    /**
     * Create the ComputerSystem object for the given IP address
     * @param ip String which is the IP address of the node
     * @return ComputerSystem the model object that represents the node
     * @throws com.seldelor.platform.os.OsException
     */
    public static ComputerSystem getComputerSystem(String ip) throws OsException{
        try {
            // Always opens a new session, even for the local host.
            SessionClient sc = SessionClientFactory.createSessionClient(IpFactory.newAddress(ip));
            Os os = OsFactory.newOs(sc);
            return os.getComputerSystem();
        } catch (Exception e) {
            sLogger_.debug("getComputerSystem() failed", e);
            throw OsException.wrap(e);
        }
    }

    /**
     * Returns the current map object. clearCache swaps in a new one, so a reference kept by a
     * caller no longer sees later entries.
     */
    protected static HashMap getIpPathMap() {
        return ipPathMap_;
    }
   
    /**
     * Get the IP address of the given host.
     * @param host
     * @return string of the form 127.0.0.1
     */
    public static String getForwardDNSLookup(String host) throws OsException {
    	synchronized(getPerIPLock(host)) {
            // try to get the ip from the cache
            Object cached;
            synchronized(fqdnIpLockCache_) {
                cached = fqdnCache_.get(host);
            }
            String ip = (cached instanceof String) ? (String)cached : null;
            // Like getFQDN, the lookups-disabled check only applies on a cache miss. Failed
            // resolutions throw and are not cached.
            if (ip != null) return ip;

            // no entries; do the lookup
        	if(disableNameLookups_) {
        		throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.123");
        	}

            try {
                ip = InetAddress.getByName(host).getHostAddress();
            } catch (UnknownHostException e) {
                throw new OsException(e);
            }
            // add the ip to the cache
            sLogger_.debug("getForwardDNSLookup:(" + host + ") => " + ip);
            synchronized(fqdnIpLockCache_) {
                fqdnCache_.put(host, ip);
            }
            
            return ip;
    	}
    }
    
	/**
	 * Return the name of the file info script for the machine Confignia is
	 * running on. This is based on the hostname or the primary ip address.
	 * 
	 * @return A file info script name (e.g. "fileinfo.myhost.sh")
	 * @throws OsException
	 */
	public static String getFileInfoScriptName() throws OsException {
	    // Use the local host session
	    Os os=OsFactory.newOs();
        SessionClient sc = os.getSession();
        String name = null;
        // first try to get the hostname for the confignia server -
		// if it is not set use primary ip and check if it is set 
        try {
            // If the command fails, name stays null and the primary IP is used instead. With
            // neither, the script name is "fileinfo.sh".
            name = sc.executeCommand("hostname").trim();
			} catch (SessionClientException sce) {

            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
		sLogger_.debug("Confignia server hostname: " + name);
        if(name == null || name.length()==0){
            name=os.getPrimaryIP();
            if(name == null){
                name="";
            }
        }
	    // The dot separator is added only for a non-empty name. For example, host "myhost" gives
	    // "fileinfo.myhost.sh".
	    if(name.length() > 0)
	        name = "." + name;
	    String fileInfoLegacyName = "fileinfo" + name + ".sh";
	    sLogger_.debug("Remote fileinfo script name:"+fileInfoLegacyName);
	    return fileInfoLegacyName;
	}

	
    public static String getWindowsDomain(String host, GatewaySessionClient gsc) {
        // The cache check and the store are separate synchronized blocks. Two threads may
        // therefore both query the same host, and the later store wins. Failures return null and
        // are never stored, so they are retried.
        synchronized (domainMap_) {
            if (domainMap_.containsKey(host)) {
                String val = (String)domainMap_.get(host);
                sLogger_.debug("Domain for " + host + " was cached as " + val);
                return val;
            }
        }
        sLogger_.debug("Domain for " + host + " was not cached");
        if (gsc == null) {
            try {
                gsc = GatewayMgr.getGatewaySessionClient(host, null);
            }
            catch(SessionClientException sce) {
                sLogger_.debug("getWindowsDomain(" + host +
                    "): could not get gateway: " + StringUtils.toString(sce));
                //ignore exception
                return null;
            }
        }
        try {
			Os os = OsFactory.newOs(gsc);
			String domain = os.getNbtGroupName(host);
            // Domains are cached and returned in upper case.
            domain = domain.toUpperCase();
            synchronized (domainMap_) {
                domainMap_.put(host, domain);
            }
            sLogger_.debug("Domain for " + host + " was found as " + domain);
            return domain;
        }
        catch(Exception e) {
            sLogger_.debug("Unable to fetch domain for " + host + ": " + StringUtils.toString(e));
        }
        return null;
    }

	/**
	 * Check if name has valid FQDNish format. Names starting with
	 * 'localhost.' are rejected before IpUtils.validateFqdn is applied.
	 * 
	 * @param name
	 * @return A boolean validating the name supplie
	 */
	public static boolean isValidFQDN(String name) {
		//without '.' it's not a FQDN
		if(name == null || name.indexOf(".") <= 0){
			return false;
		}else if(name.startsWith("localhost.")) {
			//Seems to be a legit fqdn; but is a hack to stop the FQDN with match the sysame localhost.domain
			return false;
		}
		return IpUtils.validateFqdn(name);
	}
	
	/**
	 * Returns a human-readable list of fqdns. A null input is represented by the
	 * string "null".
	 * 
	 * @param fqdns
	 * @return A string representation of the fully qualified domain names
	 */
	public static String printFqdns(Fqdn[] fqdns) {
        if(fqdns != null){
            StringBuffer sb = new StringBuffer("[");
            for(int i=0; i< fqdns.length; i++){
                try {
					sb.append(fqdns[i].getFqdn());
				} catch (AttributeNotSetException ae) {
					sb.append("fqdn not set");
				}
				// A separator is added between entries only. For example, two entries give
				// "[a.example,fqdn not set]".
				if (i < fqdns.length-1) {
					sb.append(",");
	            }
            }
            sb.append("]");
            return sb.toString();
        }
        return "null";
    }
    
    /**
     * Convenience method for converting string FQDNs to platform Fqdn objects 
     * @param fqdns
     * @return
     */
    public static Fqdn[] convertToModelFqdns(String[] fqdns){
        Fqdn[] mFqdns = null;
        // Null or empty input returns null, not an empty array.
        if(fqdns != null && fqdns.length > 0){
            mFqdns = new Fqdn[fqdns.length];
            for (int i = 0; i < fqdns.length; i++) {
				Fqdn fqdn = (Fqdn)ModelFactory.newInstance(Fqdn.class);
                mFqdns[i] = fqdn;
                mFqdns[i].setFqdn(fqdns[i]);
            }
        }
        return mFqdns;
    }
    /**
	 * Return true if the given IP address is a local address of the host; false
	 * otherwise. An address is local if the following are true: it is localhost; or the IP of any interface
	 * 
	 * @param address
	 * @return A boolean that is true if a given ip address is localhost
	 */
    public static boolean isLocalhostAddress(IpAddress address){
        try{
            if(address.hasDotNotation() && "127.0.0.1".equals(address.getDotNotation())){
                return true;
            }
        }catch(AttributeNotSetException ae){
            sLogger_.debug("isLocalhostAddress("+address+") exception: \n"+StringUtils.toString(ae));
        }
        try {
            InetAddress[] localAddresses = InetAddress.getAllByName(InetAddress.getLocalHost().getHostName());
            for (int i = 0; i < localAddresses.length; i++) {
                InetAddress localaddr = localAddresses[i];
                try{
                    if(address.hasDotNotation() && localaddr.getHostAddress().equals(address.getDotNotation())){
                        return true;
                    }
                } catch (AttributeNotSetException ae) {
                    sLogger_.debug("isLocalhostAddress("+address+") exception: \n"+StringUtils.toString(ae));                
                }
            }
        } catch (UnknownHostException e) {
            sLogger_.debug("isLocalhostAddress("+address+") exception: \n"+StringUtils.toString(e));
        }
      return false;
    }
}
