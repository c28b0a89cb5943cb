/*
 * Picks and builds the Os subclass for the local machine or for a remote session, and keeps the
 * results in static caches: one local instance and a map from session to Os. The local path reads
 * the JVM os.name property. The remote path uses the session's client type or its uname output,
 * attaches the session, sets the OS path, then publishes the instance under osLock_. Only the
 * thread whose instance lands in the map goes on to detect a Unix locale and record primary
 * interface addresses in OsUtils.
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

/** 
 * Creates platform specific <code>Os</code> subclasses given information about 
 * the target platform. 
 *
 */
public class OsFactory{
    
    /**
     * Set by the no-argument newOs and returned by every later call until initialize sets it back
     * to null.
     */
    private static Os localOs_;
        
    private static Logger  LOG  = LogFactory.getLogger (OsFactory.class);
    /**
     * Keyed by SessionClient, so lookups rely on that type's equals and hashCode; in
     * newOs(SessionClient) each read and write is made while holding osLock_.
     */
    private static HashMap osCache_ = new HashMap(700);
    private static Object  osLock_ = new Object();

    public static void initialize() {
	OsUtils.clearCache();
	localOs_ = null;
	osCache_.clear();
    
	// These JVM security properties set how long successful and failed host name lookups stay
	// cached; the values come from ScopedProps.
	Security.setProperty("networkaddress.cache.ttl",         ScopedProps.getSuccessfulNameLookupsCacheTTL  ());
	Security.setProperty("networkaddress.cache.negative.ttl",ScopedProps.getUnsuccessfulNameLookupsCacheTTL());
    }
 
    /**
     * Creates the local <code>Os</code> instance.
     */
    public static synchronized Os newOs() {
	String sys = System.getProperty("os.name");

	if (localOs_ != null) return localOs_;

        // construct local collation instance of Os
        // that is non-cached
        if (sys.equals("Linux")) {
            LOG.debug("Probed local Linux");
	        localOs_ = new LinuxOs();
        }
        else if (sys.equals("SunOS")) {
            LOG.debug("Probed local Solaris");
	        localOs_ = new SolarisOs();
        }
        else if (sys.equals("AIX")) {
            LOG.debug("Probed local AIX");
	        localOs_ = new AixOs();
        }
        else if (sys.equals("HP-UX")) {
            LOG.debug("Probed local HP-UX");
            localOs_ = new HpUxOs();
        }
        else if (sys.startsWith("IPSO")) {
            LOG.debug("Probed local Nokia IPSO");
            localOs_ = new IPSOOs();
        }
        else if (sys.indexOf("Windows") != -1) {
            LOG.debug("Probed local Windows");
            localOs_ = new WindowsOs();
        }
        else {
            LOG.debug("Probe error: Os "+sys+" not supported");
            Object[] params = {sys};
            throw new UnsupportedOperationException(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.123", params));
        }
        LOG.debug("Setting Local Session Client");
        // If the local session cannot be set, localOs_ is cleared so a later call probes again,
        // and the failure surfaces as UnsupportedOperationException rather than OsException.
        try {
            localOs_.setSession(new LocalSessionClient());
        } catch(OsException e) {
            LOG.debug(e);
            localOs_ = null;
            throw new UnsupportedOperationException( StringUtils.toString(e) );
        }
        LOG.debug("Setting Local OS Path");
        // A path failure is only logged; the instance is still returned and stays cached.
        try {
            localOs_.setOsPath();
        } catch(OsException e) {
            LOG.debug("Exception setting path for local OS", e);
        }
        return localOs_;
    }

    /**
     * creates the <code>Os</code> instance.
     * @param session the session used to determine the OsType
     */
    public static Os newOs(SessionClient session) throws OsException {
        Os os = null;

        //
        // If this session is already in the cache, return it
        //
        synchronized(osLock_) {
            // Fast path: a session already mapped returns its Os without running uname or any
            // other probe.
            if((os=(Os)osCache_.get(session)) != null) {
                return os;
            }
        }

        // Map to that Operating system and create an instance
        LOG.debug("newOs: retrieve uname");
        // A WindowsSessionClient goes through WindowsOs.create and skips the setSession call that
        // every uname-detected type receives below.
        if( session instanceof WindowsSessionClient ) { 
            LOG.debug("Probed Windows");
            os = WindowsOs.create( (WindowsSessionClient) session );
        }
        else {
            String arch = OsUtils.getUname(session);
            if(arch.equals("Vmnix")) {
                LOG.debug("Probed Vmnix");
                os = new VmwareOs();
            } else if(arch.equals("Linux")) {
                LOG.debug("Probed Linux");
                os = new LinuxOs();
            } else if(arch.equals("AIX")) {
                LOG.debug("Probed AIX");
                os = new AixOs();
            } else if(arch.equals("HP-UX")) {
                LOG.debug("Probed HP-UX");
                os = new HpUxOs();
            } else if(arch.equals("SunOS")) {
                LOG.debug("Probed Solaris");
                os = new SolarisOs();
            } else if(arch.startsWith("IPSO")) {
                LOG.debug("Probed Nokia IPSO");
                os = new IPSOOs();
            } else if(arch.equals("OpenVMS")) {
                LOG.debug("Probed OpenVMS");
                os = new OpenVmsOs();
            } else if(arch.equals("Windows")) {
                LOG.debug("Probed Windows");
                try {
		    // A remote Windows reported by uname is wrapped in a GatewaySessionClientImpl; a
		    // SessionClientException here becomes an OsException carrying the stringified cause.
		    os = new WindowsOs(new GatewaySessionClientImpl(session));
		}
		catch(SessionClientException e) {
                    LOG.debug("Problem with creating GatewaySessionClientImpl\n"+StringUtils.toString(e));
                    throw new OsException(StringUtils.toString(e));
                }
            }
            else {
		        // An unrecognised uname value is logged at info level and rejected with an
		        // OsException naming that value.
		        Object[] params = {arch};
                LOG.info(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.I.125", params));
                throw new OsException(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.125", params));
            }
            os.setSession(session);
    }
        
        LOG.debug("Setting Remote OS Path");
        // Unlike the local path, a failure here propagates and nothing is cached.
        os.setOsPath();

        /*
         * Lock down the cache and determine if what we created was added,
         * if so, return, otherwise get out what we have
         */
        LOG.debug("Setting OS into cache");
        // Two threads can build an Os for the same session at once; the first put wins and the
        // other thread returns the cached instance, dropping its own before the locale and
        // interface work.
        synchronized(osLock_) {
            Os cachedos = (Os) osCache_.get(session);
            if(cachedos != null) {
                return cachedos;
            } else {
                osCache_.put(session, os);
            }
        }

	// determine locale of target system
	if (os instanceof UnixOs) {
	    // The instance is already cached here, so if locale detection fails the next call for this
	    // session returns it from the cache without retrying.
	    try {
		((UnixOs)os).detectLocale();
	    } catch (SessionClientException e) {
		throw new OsException(e.getMessage());
	    }
	}

        // cache session ip
        IpInterface[] ipInterfaces = os.getIpInterfaces();    
        if (ipInterfaces!=null && ipInterfaces.length>0) {
            for (int i=0; i<ipInterfaces.length; i++) {
                
                // For each interface OsUtils treats as primary, its dotted IP is mapped to the
                // session host; an interface whose address is not set is skipped.
                if (OsUtils.evaluatePrimaryInterface(ipInterfaces[i])) {

		    try {
		 
			 String key = ipInterfaces[i].getIpAddress().getDotNotation();
			 LOG.debug("Caching sessionIP:"+session.getHost()+" for IP:"+key);
			 OsUtils.ipToSessionIpMap_.put(key,
						       session.getHost());
		     }	
		     catch(AttributeNotSetException e) {
			/* non-ip address, ignored */
		     }
                }
            }
        }
        
        return( os );
    }

    /**
     * Resolves the session for the address through OsUtils, so the session-keyed cache in
     * newOs(SessionClient) still applies.
     */
    public static Os newOs( String ip )
	throws OsException {

	    SessionClient session = OsUtils.getSession( ip );
	    return( newOs( session ) );
    }

}
