/*
 * Checks a username and password against an LDAP directory with two binds. A first connection
 * finds the user's entry by searching below the base DN for the configured naming attribute. A
 * second connection then binds as that entry's DN with the given password, and a successful bind
 * means the check passes. authenticate chooses how the first connection is made: over SSL when SSL
 * is configured, anonymously when no bind DN is set, otherwise as the bind DN. A missing password
 * or an unmatched user gives false. Directory errors, a wrong password among them, become
 * SecurityServicesException.
 */
package com.seldelor.securitymgr.services;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.securitymgr.messages.SecuritymgrLocalizedMessages;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class LdapService {

    private Logger                                    log_                                 = LogFactory.getLogger("com.seldelor.securitymgr.services.LdapService");

    /**
     * Settings are copied from Props once, when the class is initialized, so later changes to
     * those values are not seen here. The timeout is in seconds and is multiplied by 1000 wherever
     * JNDI expects milliseconds.
     */
    private static String                             ldapHostName_                        = Props.getLdapHostName();

    private static String                             ldapPortNumber_                      = Props.getLdapPortNumber();

    private static long                               ldapTimeout_                         = Props.getLdapTimeout();

    private static int                                numLdapRetries_                      = Props.getLdapNumRetries();

    private static String                             ldapBindDN_                          = Props.getLdapBindDN();

    private static String                             ldapBindPassword_                    = Props.getLdapBindPassword();

    private static String                             ldapBaseDN_                          = Props.getLdapBaseDN();

    private static boolean                            useSSLForLdap_                       = Props
                                                                                                   .getLdapUseSSL();

    private static String                             ldapSSLPortNumber_                   = Props
                                                                                                   .getLdapSSLPortNumber();

    private static String                             ldapClientKeyStore_                  = Props
                                                                                                   .getLdapClientKeyStoreLocation();

    private static String                             ldapClientKeyStorePassphrase_        = Props
                                                                                                   .getLdapClientKeyStorePassphrase();

    private static String                             ldapClientTrustStore_                = Props
                                                                                                   .getLdapClientTrustStoreLocation();

    private static String                             ldapClientTrustStorePassphrase_      = Props
                                                                                                   .getLdapClientTrustStorePassphrase();

    private static String                             ldapNamingAttributeForUID_           = Props
                                                                                                   .getLdapUIDNamingAttribute();

    private static LdapService                        instance_                            = null;

    public static LdapService getInstance() {
        if (instance_ == null) {
            instance_ = new LdapService();
        }
        return instance_;

    }

    /**
     * Returns true only after a bind as the user's own DN with this password succeeds. The order
     * of the checks below picks the first connection, and SSL takes precedence over the bind DN
     * settings.
     */
    public boolean authenticate(String username,String password) throws SecurityServicesException {
        
        // A zero or negative timeout falls back to 10 seconds, which becomes a connect timeout of
        // "10000" milliseconds. The static field itself is overwritten, so the fallback also holds
        // for every later call.
        if (ldapTimeout_<=0) {
            ldapTimeout_ = 10;
        }
        
        // an empty password turns the user bind into an anonymous bind, which always succeeds
        if (password == null || password.length() == 0) {
            return false;
        }

        if (useSSLForLdap_) {
            return sslAuthentication(username,password);
        }

        // With no bind DN, the search for the user runs on an unauthenticated connection.
        if (ldapBindDN_==null || ldapBindDN_.length()==0) {
            return anonymousAuthentication(username,password);
        } 
        
        // A bind DN without a password is reported as a configuration error through an exception,
        // not as a failed login.
        if (ldapBindPassword_==null || ldapBindPassword_.length()<=0) {
            throw new SecurityServicesException(SecuritymgrLocalizedMessages.getString("LdapService.E.0"));
        }
        
        return simpleAuthentication(ldapBindDN_,ldapBindPassword_,username,password);
    }

    /**
     * The first connection searches without credentials and is closed in the finally block even
     * when the search throws. Only the second connection, bound as the found DN, tests the
     * password.
     */
    private boolean anonymousAuthentication(String username,String password) throws SecurityServicesException {
        
        log_.debug("Performing anonymous authentication");
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        String url = "ldap://" + ldapHostName_ + ":" + ldapPortNumber_;
        env.put(Context.PROVIDER_URL, url);
        env.put(Context.SECURITY_AUTHENTICATION, "none");
        env.put("com.sun.jndi.ldap.connect.timeout", String.valueOf(ldapTimeout_ * 1000));
        String userDN = null;
        try {
            InitialDirContext context = new InitialDirContext(env);
            try {
                log_.debug("anonymous auth, established 1st context");
                userDN = searchContextForUsername(context,username);
                if (userDN==null) {
                    log_.debug("Search context did not match username");
                    return false;
                }
            } finally {
                context.close();
            }
        } catch (javax.naming.AuthenticationException e) {
            log_.debug("Anonymous Authentication failed", e);
            throw new SecurityServicesException(StringUtils.toString(e));
        } catch (NamingException e) {
            log_.debug("Anonymous authentication failed for:" + url, e);
            throw new SecurityServicesException(StringUtils.toString(e));
        }
        
        try {
            // A wrong password makes this bind throw AuthenticationException, so it surfaces as
            // SecurityServicesException rather than as false.
            DirContext authenticatedContext = simpleAuthentication(userDN,password);
            log_.debug("Established second context");
            if (authenticatedContext == null) {
                return true; 
            }
            log_.debug("User has been authenticated:" + username);
            authenticatedContext.close();
            return true;
        } catch (javax.naming.AuthenticationException e) {
            log_.debug("Simple Authentication for username:" + username + " failed",e);
            throw new SecurityServicesException(StringUtils.toString(e));
        } catch (NamingException e) {
            log_.debug("Naming exception, Simple authentication failed for:" + username, e);
            throw new SecurityServicesException(StringUtils.toString(e));
        }
    }

    /**
     * Runs the same two steps as the anonymous path, but the search connection binds with binddn
     * and bindpassword.
     */
    private boolean simpleAuthentication(String binddn,String bindpassword,String username,String password) throws SecurityServicesException {
        log_.debug("Establishing Simple Authentication:" + binddn +" for :"+username);
        String userDN = null;
        try {
            // A rejected binddn or bindpassword fails here, before any search, and is reported as
            // an exception.
            DirContext context = simpleAuthentication(binddn,bindpassword);
            log_.debug("simple auth, established 1st context");
            if (context!=null) {
                try {
                    userDN = searchContextForUsername(context,username);
                    if (userDN==null) {
                        return false;
                    }
                } finally {
                    context.close();
                }
            }
        } catch (javax.naming.AuthenticationException e) {
            log_.debug("Simple Authentication for ldapBindDN_:" + ldapBindDN_ + " failed");
            throw new SecurityServicesException(StringUtils.toString(e));
        } catch (NamingException ne) {
            log_.debug("Naming Authentication for ldapBindDN_:" + ldapBindDN_ + " failed");
            throw new SecurityServicesException(StringUtils.toString(ne));
        }
        
        
        
        try {
            // The DN found by the search is the principal of this bind.
            DirContext authenticatedContext = simpleAuthentication(userDN,password);
            log_.debug("simple auth, established 2nd context");
            if (authenticatedContext == null) {
                return true; 
            }
            log_.debug("User has been authenticated:" + username);
            authenticatedContext.close();
            return true;
        } catch (javax.naming.AuthenticationException e) {
            log_.debug("Simple Authentication for username:" + username + " failed");
            throw new SecurityServicesException(StringUtils.toString(e));
        } catch (NamingException e) {
            log_.debug("Naming exception, Simple authentication failed for:" + username);
            throw new SecurityServicesException(StringUtils.toString(e));
        }
        
    }

    /**
     * On a successful simple bind, returns the open context, which the caller owns and must close.
     * A rejected bind throws AuthenticationException, a subclass of NamingException, which is why
     * callers catch it first to log it separately.
     */
    private DirContext simpleAuthentication(String userDN, String password) throws NamingException {
        log_.debug("Simple Authentication for userDN:" + userDN);
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        String url = "ldap://" + ldapHostName_ + ":" + ldapPortNumber_;
        env.put(Context.PROVIDER_URL, url);
        // user dn to bind as
        env.put(Context.SECURITY_PRINCIPAL, userDN);
        // password for user
        env.put(Context.SECURITY_CREDENTIALS, password);
        env.put(Context.SECURITY_AUTHENTICATION, "simple");
        env.put("com.sun.jndi.ldap.connect.timeout", String.valueOf(ldapTimeout_ * 1000));
        return new InitialDirContext(env);
    }

    /**
     * The search connection binds as the configured bind DN when neither a key store nor a trust
     * store is configured. When either is configured, it uses EXTERNAL authentication with client
     * certificates. The user bind then reuses those connection settings.
     */
    private boolean sslAuthentication(String username,String password) throws SecurityServicesException {
        // Generic SSL auth
        log_.debug("SSL auth");
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        // Uses the SSL port setting instead of the plain port. The ssl security protocol makes
        // JNDI open the connection over SSL.
        String url = "ldap://" + ldapHostName_ + ":" + ldapSSLPortNumber_;
        env.put(Context.PROVIDER_URL, url);
        env.put(Context.SECURITY_PROTOCOL, "ssl");
        log_.debug("Enable ssl debug");
        System.setProperty("javax.net.ssl.debug", "all");
        if ((ldapClientKeyStore_ == null) && (ldapClientTrustStore_ == null)) {
            // No client certificates configured: the bind DN and password
            // are used to create the SSL connection.
            if (ldapBindDN_ == null) {
                log_.debug("SSL credentials not specified in collation.properties correctly");
            } else {
                // ldapBindDN_ and ldapBindPassword_ are defined in the
                // collation.properties file, so they are used for the
                // authentication over SSL against the directory.
                log_.debug("Use secure ssl authentication");
                env.put(Context.SECURITY_AUTHENTICATION, "simple");
                env.put(Context.SECURITY_PRINCIPAL,ldapBindDN_);
                env.put(Context.SECURITY_CREDENTIALS,ldapBindPassword_);
            }
        } else {
            log_.debug("Authenticate with client certificates");
            // user has configured keystores and trust stores, hence we will
            // authenticate using the client cetificates
            env.put(Context.SECURITY_AUTHENTICATION, "EXTERNAL");
            // Set the client key store for SSL only used in
            // client authentication
            if (ldapClientKeyStore_ != null) {
                System.setProperty("javax.net.ssl.keyStore", ldapClientKeyStore_);
                System.setProperty("javax.net.ssl.keyStorePassword",ldapClientKeyStorePassphrase_);
            }
            // Set the client trust store for SSL
            if (ldapClientTrustStore_ != null) {
                System.setProperty("javax.net.ssl.trustStore", ldapClientTrustStore_);
                System.setProperty("javax.net.ssl.trustStorePassword",ldapClientTrustStorePassphrase_);
            }
        }
        String userDN = null;
        try {
            DirContext context = new InitialDirContext(env);
            log_.debug("Established first context using SSL");
            if (context == null) {
                return true;
            }
            try {
                userDN = searchContextForUsername(context,username);
                if (userDN==null) {
                    return false;
                }
                // The clone is shallow and leaves env untouched. It keeps the URL, the SSL
                // protocol and any store settings, but replaces the authentication, simple with
                // the bind DN or EXTERNAL, with a simple bind as the found DN and the user's
                // password.
                Hashtable userEnv = (Hashtable) env.clone();
                userEnv.put(Context.SECURITY_AUTHENTICATION, "simple");
                userEnv.put(Context.SECURITY_PRINCIPAL, userDN);
                userEnv.put(Context.SECURITY_CREDENTIALS, password);
                // The finally block closes the search connection after this bind, whether the bind
                // succeeds or throws.
                DirContext authenticatedContext = new InitialDirContext(userEnv);
                log_.debug("User has been authenticated:" + username);
                authenticatedContext.close();
                return true;
            } finally {
                context.close();
            }
        } catch (NamingException e) {
            log_.debug("SSL authentication failed for:" + url, e);
            throw new SecurityServicesException(StringUtils.toString(e));
        } 
        
    }

    /**
     * Returns the full DN of the first entry below the base DN whose naming attribute equals the
     * username, or null when none matches. If several entries match, only the first one the server
     * returns is used.
     */
    private String searchContextForUsername(DirContext context, String username) throws NamingException {
        
        log_.debug("Doing search for username:" + username);
        
        SearchControls controls = new SearchControls();
        controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        // The time limit is in milliseconds, so the fallback of 10 seconds gives 10000.
        controls.setTimeLimit((int)(ldapTimeout_ * 1000)); 
        
        // The username is escaped first so it matches only literally. Example: with naming
        // attribute uid, the username a*b gives the filter (uid=a\2ab) rather than matching every
        // uid that starts with a and ends with b.
        String searchFilter = new String("(" + ldapNamingAttributeForUID_ +"=" + escapeFilterValue(username) + ")");
        log_.debug("searchfilter:" + searchFilter);
        
        NamingEnumeration response = context.search(ldapBaseDN_, searchFilter, controls);
        if (response==null) {
            return null;
        }
        
        if (response.hasMoreElements()) {
            log_.debug("valid response received");
            SearchResult returnedResult = (SearchResult) response.nextElement();
            log_.debug("valid response received:"+returnedResult.toString());
            Attributes attrs = returnedResult.getAttributes();
            String dn = returnedResult.getName();
            boolean isRelative = returnedResult.isRelative();
            log_.debug("DN:"+dn);
            log_.debug("isRelative:"+isRelative);
            log_.debug("UID:"+attrs.get("uid"));
            // A relative name is relative to the search base, so the full DN the user bind needs
            // is built by appending the base. Example: cn=user1,ou=people under base o=org becomes
            // cn=user1,ou=people,o=org.
            if (isRelative) {
                dn = dn + "," +ldapBaseDN_;
            }
            log_.debug("Username matched in ldap returning DN:" + dn);
            return dn;
        } 
        
        return null;
        
    }

    // Escapes the characters that have a meaning inside an LDAP search filter
    private static String escapeFilterValue(String value) {
        if (value == null) {
            return null;
        }
        // Each input character is replaced at most once, so the backslashes added by the escapes
        // are never escaped again. Example: a(b)\ becomes a\28b\29\5c.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\5c");
                    break;
                case '*':
                    sb.append("\\2a");
                    break;
                case '(':
                    sb.append("\\28");
                    break;
                case ')':
                    sb.append("\\29");
                    break;
                case '\0':
                    sb.append("\\00");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
