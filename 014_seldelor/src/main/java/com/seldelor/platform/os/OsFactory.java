/*
 * Builds and caches Os objects that describe either the local machine or a remote host reached
 * through a session. The no-argument newOs picks an Os subclass from the os.name property,
 * attaches a LocalSessionClient and sets its path, then keeps that one instance until initialize
 * resets it. The session-based newOs first checks a cache keyed by session. Otherwise it picks a
 * subclass from the session type or the remote uname result, attaches the session, sets the path
 * and caches the result. After caching, it runs locale detection for Unix hosts and maps each
 * primary interface address to the session host in OsUtils; the String overload just resolves a
 * session for an IP and delegates.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.GatewaySessionClientImpl;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.WindowsSessionClient;
import com.seldelor.platform.util.StringUtils;

import java.security.Security;
import java.util.HashMap;

public class OsFactory {
	private static Logger LOG                                  = LogFactory.getLogger(OsFactory.class);

	/**
	 * Keys are SessionClient objects, so a lookup depends on the session's equals and hashCode;
	 * newOs(SessionClient) reads and writes the map only while holding osLock_.
	 */
	private static HashMap osCache_ = new HashMap(700);
	private static Object osLock_ = new Object();

	/**
	 * Created lazily by newOs() and set back to null by initialize, so the next call probes the
	 * local machine again.
	 */
	private static Os localOs_                                  = null;

	public static void initialize() {
        // Clear the OsUtils caches
        OsUtils.clearCache();
        
        // Reset local OS so it is probed again on next use
        localOs_ = null; 

        // Clear OS cache
        osCache_.clear();
        
        // These are the standard JVM properties for how long InetAddress caches successful and
        // failed host lookups, with the values taken from ScopedProps.
        Security.setProperty("networkaddress.cache.ttl" , ScopedProps.getSuccessfulNameLookupsCacheTTL());
        Security.setProperty("networkaddress.cache.negative.ttl" , ScopedProps.getUnsuccessfulNameLookupsCacheTTL());
	}

	// The local OS type is determined from the os.name system property
	public static synchronized Os newOs() {
        String sys = System.getProperty("os.name");
        
        if (localOs_ != null) {
            return localOs_;
        } else {
            
            // The checks run in this order, and most need an exact match; for example "Windows 10"
            // fails every equals check and is caught by the indexOf test, while any name starting
            // with "IPSO" matches by prefix.
            if (sys.equals("Linux")) {
                LOG.debug("Probed local Linux"); 
                localOs_ = new LinuxOs();
            } else if (sys.equals("SunOS")) {
                LOG.debug("Probed local Solaris");  
                localOs_ = new SolarisOs();
            } else if (sys.equals("AIX")) {
                LOG.debug("Probed local AIX");  
                localOs_ = new AixOs();
            } else if (sys.equals("HP-UX")) {
                LOG.debug("Probed local HP-UX");  
                localOs_ = new HpUxOs();
            } else if (sys.startsWith("IPSO")) {
                LOG.debug("Probed local Nokia IPSO");  
                localOs_ = new IPSOOs();
            } else if (sys.indexOf("Windows") != -1) {
                LOG.debug("Probed local Windows");  
                localOs_ = new WindowsOs();
            } else {
                LOG.debug("Probe error: Os " + sys + " not supported");
                Object[] params = {sys}; 
                throw new UnsupportedOperationException(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.123", params));
            }
            
            LOG.debug("Setting Local Session Client");
            try {
                localOs_.setSession(new LocalSessionClient());
            } catch (OsException e) {
                LOG.debug(e); 
                // A local session failure clears localOs_ and surfaces as an unchecked
                // exception.
                localOs_ = null;
                throw new UnsupportedOperationException(StringUtils.toString(e));
            }
            
            LOG.debug("Setting Local OS Path");
            // A path failure is only logged, so localOs_ stays set and is returned without a path.
            try {
                localOs_.setOsPath();
            } catch (OsException e) {
            	LOG.debug("Exception setting path for local OS", e);
            }
            
            return localOs_;
        }
    }

    public static Os newOs(SessionClient session) throws OsException {
    	Os os = null;
        synchronized(osLock_) {
	        // The probe below runs outside the lock, so two threads using the same session may
	        // both probe; the second check before the put makes sure only the first result is
	        // stored.
	        if ((os = (Os)osCache_.get(session)) != null) {
	            return os;
	        }
        }
    	
        LOG.debug("newOs: retrieve uname");
        // Windows sessions skip uname because WindowsOs.create builds the Os itself, so setSession
        // below runs only for the uname branch.
        if (session instanceof WindowsSessionClient) {
            LOG.debug("Probed Windows");
            os = WindowsOs.create((WindowsSessionClient)session);
        } else {
            String arch = OsUtils.getUname(session);
        	
        	// Here "Windows" means a non-Windows session that reaches a Windows host, so the
        	// session is wrapped in GatewaySessionClientImpl.
        	if (arch.equals("Vmnix")) {
        		LOG.debug("Probed Vmnix");
        		os = new VmwareOs();
        	} else if (arch.equals("Linux")) {
        		LOG.debug("Probed Linux");
        		os = new LinuxOs();
        	} else if (arch.equals("AIX")) {
        		LOG.debug("Probed AIX");
        		os = new AixOs();
        	} else if (arch.equals("HP-UX")) {
        		LOG.debug("Probed HP-UX");
        		os = new HpUxOs();
        	} else if (arch.equals("SunOS")) {
        		LOG.debug("Probed Solaris");
        		os = new SolarisOs();
        	} else if (arch.startsWith("IPSO")) {
        		LOG.debug("Probed Nokia IPSO");
        		os = new IPSOOs();
        	} else if (arch.equals("OpenVMS")) {
        		LOG.debug("Probed OpenVMS");
        		os = new OpenVmsOs();
        	} else if (arch.equals("Windows")) {
        		LOG.debug("Probed Windows");
        		try {
        			os = new WindowsOs(new GatewaySessionClientImpl(session));
        		} catch (SessionClientException ex) {
        			LOG.debug("Problem with creating GatewaySessionClientImpl\n"+StringUtils.toString(ex));
        			throw new OsException(StringUtils.toString(ex));
        		}
        	} else {
        		Object[] params = {arch}; 
        		LOG.info(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.I.125", params));
        		throw new OsException(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.125", params));
        	}
        	os.setSession(session);
        }
        
        LOG.debug("Setting Remote OS Path");
        // Unlike the local path, exceptions here propagate, so nothing is cached for a host whose
        // path cannot be set.
        os.setOsPath();
        
        LOG.debug("Setting OS into cache");
        synchronized(osLock_) {
	        // Returning the instance another thread already stored keeps one Os per session, and
	        // this thread then skips the locale and interface steps.
	        Os cachedos = (Os)osCache_.get(session);
	        if (cachedos != null) {
	            return cachedos;
	        }
        	osCache_.put(session, os);
        }
        
        // Only the thread that stored the Os reaches this step; a SessionClientException becomes
        // an OsException, but the Os stays in the cache.
        if (os instanceof UnixOs) {
	        try {
				((UnixOs)os).detectLocale();
			} catch (SessionClientException e) {
				throw new OsException(e.getMessage());
			}
        }
		
        IpInterface[] interfaces = os.getIpInterfaces();
		if ((interfaces != null) && (interfaces.length > 0)) {
			for (int i = 0; i < interfaces.length; i++) {
				if (OsUtils.evaluatePrimaryInterface(interfaces[i])) {
					try {
						String key = interfaces[i].getIpAddress().getDotNotation();
						LOG.debug("Caching sessionIP:" + session.getHost() + " for IP:" + key);
						OsUtils.ipToSessionIpMap_.put(key, session.getHost());
					} catch (AttributeNotSetException e) {}
				}
			}
		}
		
        return os;
    }
    
    public static Os newOs(String ip) throws OsException {
        SessionClient session = OsUtils.getSession(ip);
        return newOs(session);
    }
}
