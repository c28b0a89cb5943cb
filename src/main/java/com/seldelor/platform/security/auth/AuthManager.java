/*
 * Keeps one shared AuthProvider in a static field and maps integer credential-type codes to
 * credential class names. getAuthManager creates an XMLAuthProvider on first use, while each
 * getCustomAuthManager variant replaces the shared provider with one built from a given file and
 * map. Because of this, later getAuth calls read from whichever provider was installed last.
 * getAuth turns a code into a class and asks the provider's AuthMap for the entries of that class
 * bound to an IP address.
 */
package com.seldelor.platform.security.auth;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.messages.PlatformSecurityLocalizedMessages;

import java.util.ArrayList;

public class AuthManager {

	/**
	 * These codes are the only values getAuth's switch recognizes, from 1 through 23, and each
	 * selects one class name; any other int falls to the default branch and yields no credentials.
	 */
	public static final int    DBAUTH = 1;
	public static final int    FIREWALLAUTH = 2;
	public static final int    HOSTAUTH = 3;
	public static final int    HTTPAUTH = 4;
	public static final int    LDAPAUTH = 5;
	public static final int    LOADBALANCERAUTH = 6;
	public static final int    SIMPLEAUTH = 7;
	public static final int    SNMPAUTH = 8;
	public static final int    T3AUTH = 9;
	public static final int    WEBLOGICAUTH = 10;
	public static final int    CISCOAUTH = 11;
	public static final int    ORACLEAUTH = 12;
	public static final int    SYBASEAUTH = 13;
	public static final int    DB2AUTH = 14;
	public static final int    WEBSPHEREAUTH = 15;
	public static final int    SQLSERVERAUTH = 16;
	public static final int    DOMINOAUTH = 17;
	public static final int    JBOSSAUTH = 18;
	public static final int    CISCOWORKSAUTH = 19;
	public static final int    WINDOWSHOSTAUTH = 20;
	public static final int    ORACLEAPPAUTH = 21;
	public static final int    SLDSERVERAUTH = 22;
	public static final int    CCMSSERVERAUTH = 23;
	

        /**
         * The shared provider. getAuthManager sets it only while it is null, and every successful
         * getCustomAuthManager call overwrites it regardless of what it held.
         */
        private static AuthProvider default_    = null;
        private static final Logger log_        = LogFactory.getLogger(AuthManager.class);

        public AuthManager() {
        }

        /**
         * Synchronized, so concurrent first calls build a single XMLAuthProvider; later calls
         * return that instance until a getCustomAuthManager call replaces it.
         */
        public static synchronized AuthProvider getAuthManager() throws AuthException {

	    if (default_ == null) {
	        default_ = new XMLAuthProvider();
           }

           return default_;
        }

        public static AuthProvider getCustomAuthManager(String customFileName, AuthMap map) throws AuthException {

	   // If the constructor throws, the exception is only logged at debug level and default_ keeps
	   // its previous value, so the caller gets the earlier provider, or null if none was ever
	   // set.
	   try{
               default_ = new XMLAuthProvider(customFileName, map);
           }catch(Exception ex){
	       log_.debug("Creating new auth map file");
	   }

           return default_;
        }

        public static AuthProvider getCustomAuthManager(AuthMap map) throws AuthException {

	   try{
               // Same as the two-argument variant, but passes a null file name to XMLAuthProvider.
               default_ = new XMLAuthProvider(null, map);
	   }catch(Exception ex){
               log_.debug("Creating new auth map file");
	   }

           return default_;
        }

        public static AuthProvider getCustomAuthManager(String customFileName, AuthMap map, Class authProvClass) throws AuthException {

	   try{
               // The class is matched by identity, so a subclass of either provider reaches the
               // else branch.
               if (authProvClass == DefaultAuthProvider.class) {
                   default_ = new DefaultAuthProvider(customFileName, map);
               } else if (authProvClass == XMLAuthProvider.class) {
                   default_ = new XMLAuthProvider(customFileName, map);
               } else {
                   log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.16"));
                   // This AuthException is thrown inside the try, so the catch below receives it
                   // and logs it at debug level. The method then returns the unchanged previous
                   // provider instead of propagating the error.
                   throw new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.16"));
               }
           }catch(Exception ex){
	       log_.debug("Creating new auth map file");
	   }

           return default_;
        }

        /**
         * Returns null when the code is unknown, its class cannot be loaded, no provider or map
         * exists, or the map holds no match. Calling this can also create the default provider as
         * a side effect.
         */
        public static ArrayList getAuth(int code, IpAddress ip) throws AuthException {

	    AuthProvider amgr = AuthManager.getAuthManager();
	    Class cl = null;
	    String name = null;
	    ArrayList res=null;

	    try{

		  switch(code){

		  case DBAUTH:{
                       name = "com.seldelor.platform.security.auth.DbAuth";
		       break;
                  }

		  case FIREWALLAUTH:{
                       name = "com.seldelor.platform.security.auth.FirewallAuth";
		       break;
                  }

		  case HOSTAUTH:{
                       name = "com.seldelor.platform.security.auth.HostAuth";
		       break;
                  }

		  case HTTPAUTH:{
                       name = "com.seldelor.platform.security.auth.HttpAuth";
		       break;
                  }

		  case LDAPAUTH:{
                       name = "com.seldelor.platform.security.auth.LdapAuth";
		       break;
                  }

		  case LOADBALANCERAUTH:{
                       name = "com.seldelor.platform.security.auth.LoadBalancerAuth";
		       break;
                  }

		  case SIMPLEAUTH:{
                       name = "com.seldelor.platform.security.auth.SimpleAuth";
		       break;
                  }

		  case SNMPAUTH:{
                       name = "com.seldelor.platform.security.auth.SnmpAuth";
		       break;
                  }

		  case T3AUTH:{
                       name = "com.seldelor.platform.security.auth.T3Auth";
		       break;
                  }

		  case WEBLOGICAUTH:{
                       name = "com.seldelor.platform.security.auth.WeblogicAuth";
		       break;
                  }

		  case CISCOAUTH:{
                       name = "com.seldelor.platform.security.auth.CiscoAuth";
		       break;
                  }

		  case ORACLEAUTH:{
                       name = "com.seldelor.platform.security.auth.OracleAuth";
		       break;
                  }
                  
                    case ORACLEAPPAUTH:{
                       name = "com.seldelor.platform.security.auth.OracleAppAuth";
		       break;
                  }

		  case SYBASEAUTH:{
                       name = "com.seldelor.platform.security.auth.SybaseAuth";
		       break;
                  }

		  case DB2AUTH:{
                       name = "com.seldelor.platform.security.auth.Db2Auth";
		       break;
                  }

		  case WEBSPHEREAUTH:{
                       name = "com.seldelor.platform.security.auth.WebSphereAuth";
		       break;
		  }

		  case SQLSERVERAUTH:{
                       name = "com.seldelor.platform.security.auth.SqlServerAuth";
		       break;
		  }
                  
                  case DOMINOAUTH:{
                       name = "com.seldelor.platform.security.auth.DominoServerAuth";
		       break;
		  }
                  
                  case JBOSSAUTH:{
                       name = "com.seldelor.platform.security.auth.JBossAuth";
		       break;
		  }
                  
                  case CISCOWORKSAUTH:{
                       name = "com.seldelor.platform.security.auth.CiscoWorksAuth";
		       break;
		  }
                    
                  case WINDOWSHOSTAUTH:{
                       name = "com.seldelor.platform.security.auth.WindowsHostAuth";
		       break;
		  }
                  case SLDSERVERAUTH:{
                       name = "com.seldelor.platform.security.auth.SLDServerAuth";
		       break;
		  }
                  case CCMSSERVERAUTH:{
                       name = "com.seldelor.platform.security.auth.CCMSServerAuth";
		       break;
		  }
                  
		  // For an unknown code such as 99, this placeholder name makes Class.forName throw
		  // ClassNotFoundException. That logs warning W.4 and leaves cl null, so the lookup is
		  // skipped and warning W.5 reports the placeholder name.
		  default:{
                       name = "unsupported authorization";
		       break;
                  }
			
                }
		// Loading happens only after the switch, so every code, including an unrecognized one,
		// goes through the same ClassNotFoundException handling.
		cl = Class.forName(name);

            }catch(ClassNotFoundException ex){
	       log_.warning(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.W.4"), ex);
            }

	    // The lookup runs only when the provider, the resolved class and the provider's AuthMap
	    // are all present; otherwise res stays null.
	    if(amgr != null && cl != null && amgr.getAuthMap() != null)
	        res = amgr.getAuthMap().get(cl, ip);

	    // A null result is logged as a warning naming the resolved class name, but it is still
	    // returned to the caller rather than raised as an exception.
	    if(res == null) {
                Object[] params = {name};
	        log_.warning(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.W.5", params));

            }else{
		  log_.debug("getAuth(" + name + ", " + ip + ") returns [" + res + "]");
             }
	     return res;
        }
}
