/*
 * Keeps one process-wide connection to a WebSphere server's admin interface and wraps its
 * ConfigService and AdminClient calls with retries and timing. createJMXConnection builds
 * connector properties and tries each stored WebSphere credential in turn. If none connects, it
 * falls back to a connection without credentials, then calls initConfigService, which creates the
 * ConfigService proxy and a Session. All state sits in static fields shared by every caller, so
 * the config queries need initConfigService to have run first, and clear() discards the session
 * and drops the client. The methods ending in Safe, and returnAllAttributes, retry failed calls
 * and add the time of successful calls to totals that returnMetrics reports.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.seed.app.j2ee.WebSphereSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.SSLAuth;
import com.seldelor.platform.security.auth.WebSphereAuth;
import com.seldelor.platform.util.JMXUtils;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminClientFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppManagement;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceProxy;
import com.ibm.websphere.management.exception.ConfigDataNotFoundException;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.websphere.management.exception.InvalidAttributeNameException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

import javax.management.AttributeList;
import javax.management.InstanceNotFoundException;
import javax.management.JMRuntimeException;
import javax.management.MBeanInfo;
import javax.management.ObjectName;
import javax.management.QueryExp;

/**
 * Every member is static, so all callers in the process share one client, one config session, one
 * application proxy and one set of counters.
 */
public class WebSphereJMXUtils extends JMXUtils {

   /**
    * Logger used for debug tracing and for the localized warnings and errors logged before retries
    * or rethrows.
    */
   private static Logger Log = LogFactory.getLogger("WebSphereJMXUtils");

   /**
    * Set only by initConfigService; every config-side call goes through it, so until that method
    * succeeds those calls hit a null reference.
    */
   private static ConfigService configService = null;

   /**
    * Set by setJMXConnection or createJMXConnection and nulled by clear(); the adminClient*
    * wrappers and the application proxy use it.
    */
   private static AdminClient    adminClient  = null;

   /**
    * Session passed to every ConfigService call; initConfigService replaces it and clear()
    * discards it but does not null it.
    */
   private static Session    wasSession  = null;

   /**
    * Appears only in the E.9 error messages thrown when an ADMN0022E cause is seen.
    */
   private static String	    jmxUserId_  = null;

   /**
    * Used for the debug log and for the E.4 message when the config service MBean cannot be found.
    */
   private static String        serverName_ = null;

   /**
    * Created lazily from adminClient by the first call to getApplicationsList or
    * getApplicationInfo, and nulled by clear() so the next call binds to the current client.
    */
   private static AppManagement appMgmt_ = null;

   /**
    * Number of attempts, not extra retries: with 3, each retrying wrapper calls the server at most
    * three times, logged as attempts 1, 2 and 3.
    */
   private static int maxRetries_ = 3;

   // metrics
   private static long configQueryTime = 0;

   /**
    * Summed milliseconds of successful getAttributeSafe calls only; failed attempts are not timed.
    */
   private static long configAttributeAccessorTime = 0;

   /**
    * Summed milliseconds of successful calls through every adminClient* wrapper.
    */
   private static long adminClientObjectAccessorTime = 0;

   /**
    * Once set by a failed getApplicationInfo it stays true for the life of the process; clear()
    * does not reset it.
    */
   private static boolean skipApplicationInfoQueries_ = false;

   /**
    * Adopts a client built elsewhere; it does not create a ConfigService or Session, so config
    * calls also need initConfigService(ac). Any appMgmt_ proxy built for an earlier client is kept
    * until clear() nulls it.
    */
   public static void setJMXConnection(AdminClient ac, String serverName, String jmxId) {

      adminClient  = ac;
      jmxUserId_  = jmxId;
      serverName_ = serverName;

   }

   /**
    * Order is: look up credentials for the seed's primary address, try each until one connects,
    * otherwise connect without credentials, and only then initialize the config service. A failure
    * to connect at all throws, and initConfigService is not reached.
    */
   public static void createJMXConnection(WebSphereSeed seed, String connectorType, String hostAddr, int port) throws Exception {

      if(seed != null) {

         // The seed's string form serves as the server name in later log and error messages.
         serverName_ = seed.toString();

         Log.debug("createJMXConnection(server=" + serverName_ + ", connectorType=" + connectorType +
               ", port=" + port + ")");

         // type, host and port are set once and kept for every attempt, including the attempt
         // without credentials.
         Properties connectProps = new Properties();

         connectProps.setProperty("type", connectorType);

         connectProps.setProperty("host", hostAddr);

         connectProps.setProperty("port", String.valueOf(port));

         // Try to get the credentials, retry the connection with each, sequentially

         ArrayList authList = null;

         try {
            // Credentials are looked up by the seed's primary address under the WebSphere auth
            // type.
            authList = AuthManager.getAuth(AuthManager.WEBSPHEREAUTH, seed.getPrimarySapIpAddr());
         }
         catch(AuthException ex) {
            // The AuthException is wrapped with its message and kept as the cause.
            throw new Exception(ex.getMessage(), ex);
         }

         WebSphereAuth auth = null;

         // A null or empty list skips the loop, so the only attempt is the one without credentials
         // below.
         if((authList != null) && (authList.size() > 0)) {

            Log.debug("createJMXConnection() found " + authList.size() + " credentials");

            // OK, try with the credential loop

            int i = 1;

            for(Iterator it = authList.iterator(); it.hasNext(); i++) {
               try {

                  auth = (WebSphereAuth)it.next();

                  // The same Properties object is reused for every credential. Each pass
                  // overwrites securityEnabled, username and password, clears the SSL keys, and
                  // sets them again only when the credential supplies them.
                  connectProps.setProperty("securityEnabled", "true");
                  // Without these removals, a credential that has no trust or key store would
                  // reuse the store paths and passphrases of the credential tried before it.
                  connectProps.remove("javax.net.ssl.trustStore");
                  connectProps.remove("javax.net.ssl.trustStorePassword");
                  connectProps.remove("javax.net.ssl.keyStore");
                  connectProps.remove("javax.net.ssl.keyStorePassword");

                  connectProps.setProperty("username", auth.getUserName());
                  // Updated for every credential tried, so after a total failure it still holds
                  // the last credential's user name even when the fallback connection succeeds.
                  jmxUserId_ = auth.getUserName();

                  connectProps.setProperty("password", auth.getPassword());

                  // Now check if the trust store certificate set has been properly configured

                  SSLAuth trustSsl = auth.getTrustStoreSSLAuth();

                  // A credential with no trust-store entry gets no trust-store properties and is
                  // still tried.
                  if(trustSsl != null) {

                     String trustSslCert = trustSsl.getSSLCertificateLocation();
                     String trustSslPassphrase = trustSsl.getPassphrase();

                     // A trust-store entry without a certificate location only logs a warning; the
                     // attempt continues without a trust store.
                     if(trustSslCert != null) {

                        Log.debug("createJMXConnection() - setting SSL trust store");

                        connectProps.setProperty("javax.net.ssl.trustStore", trustSslCert);

                        // A trust-store path may be set without a password; the password key then
                        // stays absent.
                        if(trustSslPassphrase != null) {
                           Log.debug("createJMXConnection() - setting SSL trust passphrase");
                           connectProps.setProperty("javax.net.ssl.trustStorePassword", trustSslPassphrase);
                        }
                        else {
                           Log.debug("createJMXConnection() - no SSL trust passphrase, skipping it");
                        }

                     }
                     else {
                        Log.warning(DiscoverAgentLocalizedMessages.getString(
                           "WebSphereJMXUtils.W.0"));
                     }
                  }

                  SSLAuth keySsl = auth.getKeyStoreSSLAuth();

                  // The key-store block follows the same rules as the trust-store block: a missing
                  // entry sets nothing, and a missing location warns and sets nothing.
                  if(keySsl != null) {

                     String keySslCert = keySsl.getSSLCertificateLocation();
                     String keySslPassphrase = keySsl.getPassphrase();

                     if(keySslCert != null) {

                        Log.debug("createJMXConnection() - setting SSL key store");

                        connectProps.setProperty("javax.net.ssl.keyStore", keySslCert);

                        if(keySslPassphrase != null) {
                           Log.debug("createJMXConnection() - setting SSL key passphrase");
                           connectProps.setProperty("javax.net.ssl.keyStorePassword", keySslPassphrase);
                        }
                        else {
                           Log.debug("createJMXConnection() - no SSL key passphrase, skipping it");
                        }

                     }
                     else {
                        Log.warning(DiscoverAgentLocalizedMessages.getString(
                           "WebSphereJMXUtils.W.1"));
                     }
                  }

                  Log.debug("createJMXConnection() connecting using credential " + auth.getName());

                  // On success the break leaves the loop, so later credentials are never tried; a
                  // ConnectorException goes to the handler below, and other exceptions leave the
                  // method.
                  adminClient = AdminClientFactory.createAdminClient(connectProps);

                  break;

               }
               catch(ConnectorException ex) {

                  // The message names the credential, not its user name or password.
                  Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.1", new Object [] { auth.getName(), ex.toString() }), ex);

                  // While more credentials remain, the next pass overwrites the security
                  // properties, so nothing needs resetting here.
                  if(it.hasNext()) {
                     // do nothing
                  }
                  else {

                     // Last credential failed, fall back to a connection without credentials
                     connectProps.remove("securityEnabled");
                     // After these removals connectProps holds only type, host and port, matching
                     // the no-credentials case.
                     connectProps.remove("username");
                     connectProps.remove("password");
                     connectProps.remove("javax.net.ssl.trustStore");
                     connectProps.remove("javax.net.ssl.trustStorePassword");
                     connectProps.remove("javax.net.ssl.keyStore");
                     connectProps.remove("javax.net.ssl.keyStorePassword");

                     // The warning names the host and port that the attempt without credentials
                     // will use.
                     Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                           "WebSphereJMXUtils.W.2", new Object [] { hostAddr, new Integer(port) }));

                  }

               }

            }

         }
         else {
            Log.debug("createJMXConnection() found no credentials");
         }

         // Reached both when no credentials were found and when every credential failed. Because
         // adminClient is static, this test also sees a client left from an earlier call that
         // clear() has not nulled.
         if(adminClient == null) {

            // Try to establish a connection without credentials

            try {

               Log.debug("createJMXConnection() trying to establish a connection without credentials");

               // The same connectProps object is used; in the no-credentials path it never
               // received any security keys.
               adminClient = AdminClientFactory.createAdminClient(connectProps);

            }
            catch(ConnectorException e) {

               // Logged with the exception itself, then rethrown as a plain Exception carrying
               // only its message.
               Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                  "WebSphereJMXUtils.E.2", new Object [] { hostAddr, new Integer(port), e } ));

               throw new Exception(DiscoverAgentLocalizedMessages.getFormattedString(
                  "WebSphereJMXUtils.E.3", new Object [] { hostAddr, new Integer(port), e.getMessage() } ));

            }
         }

         // Logged only once some client exists, from a credential or from the attempt without one.
         Log.debug("createJMXConnection() connected to WebSphere server at " + hostAddr + ":" + port );

         // Now init the config pieces

         initConfigService(adminClient);

      }
      else {
         // A null seed is rejected before any property or credential work.
         throw new Exception(DiscoverAgentLocalizedMessages.getString(
               "WebSphereJMXUtils.E.0"));
      }

   }

   /**
    * Initializes the config service and session used to access the configuration data in WebSphere
    * @param ac AdminClient
    * @throws Exception
    */
   public static void initConfigService(AdminClient ac) throws Exception {

      // Proxy creation must succeed before the session is replaced; if it throws, wasSession keeps
      // its earlier value.
      try {
         // Now get the config service
         Log.debug("initConfigService() - getting handle to config service");
         // Builds the ConfigService proxy on the given client; whether the config service MBean is
         // present shows up here as InstanceNotFoundException.
         configService = new ConfigServiceProxy(ac);
      }
      catch(InstanceNotFoundException infe) {
         // Logs the server name, which is null if only setJMXConnection(…, null, …) or nothing has
         // set it.
         Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
               "WebSphereJMXUtils.E.4", new Object [] { serverName_ }), infe);
         throw new Exception(DiscoverAgentLocalizedMessages.getString(
               "WebSphereJMXUtils.E.5"));

      }
      catch(ConnectorException ce) {
         Log.error(DiscoverAgentLocalizedMessages.getString(
               "WebSphereJMXUtils.E.6"), ce);
         // Connector failures are rethrown with their message; in both branches the original
         // exception is only logged, not chained.
         throw new Exception(DiscoverAgentLocalizedMessages.getFormattedString(
               "WebSphereJMXUtils.E.7", new Object [] { ce.getMessage() }));
      }

      // create a session
      wasSession = new Session();

   }

   /**
    * Worked case with maxRetries_ = 3: three ConfigServiceExceptions without the ADMN0022E marker
    * give warnings for attempts 1, 2 and 3 and then the E.10 exception. Other exceptions, such as
    * ConnectorException, leave on the first attempt.
    */
   public static ObjectName[] queryConfigObjectsSafe(ObjectName scope, ObjectName pattern, QueryExp query) throws Exception {

      for(int retry = 0; retry < maxRetries_; retry++) {

         try {

            long startTime = System.currentTimeMillis();

            // Attempts run back to back with no pause between them.
            ObjectName[] returnONs = configService.queryConfigObjects(wasSession, scope, pattern, query);

            // Only successful calls are timed; the time spent in failed attempts is lost from the
            // total.
            configQueryTime += System.currentTimeMillis() - startTime;

            return returnONs;

         }
         catch (ConfigServiceException cse) {

            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                  "WebSphereJMXUtils.W.3", new Object [] { "queryConfigObjectsSafe()", new Integer(retry + 1) }), cse);

            // trap the ADMN0022E errors
            Throwable cause = cse.getCause();

            // Only a JMRuntimeException cause whose message contains ADMN0022E ends the loop
            // early; any other ConfigServiceException falls through to the next attempt.
            if(cause != null && cause instanceof JMRuntimeException) {
               String mesg = cause.getMessage();
               if(mesg != null && mesg.indexOf("ADMN0022E") != -1) {
                  // Unrecoverable error
                  Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.8", new Object [] { "queryConfigObjectsSafe()" }), cse.getCause());
                  // The thrown message carries jmxUserId_, which may be null when no credential or
                  // setJMXConnection call ever set it.
                  throw new Exception(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.9", new Object [] { jmxUserId_ }));
               }
            }
         }

      }

      throw new Exception(DiscoverAgentLocalizedMessages.getString(
            "WebSphereJMXUtils.E.10"));

   }

   /**
    * Direct pass-through with no retry and no timing; ConfigService and connector exceptions reach
    * the caller unchanged.
    */
   public static ObjectName[] resolveConfigObjects(String containmentPath) throws ConfigServiceException, ConnectorException {

      return configService.resolve(wasSession, containmentPath);

   }

   /**
    * Same pass-through contract as resolveConfigObjects, using the shared session.
    */
   public static ObjectName[] queryTemplates(String type) throws ConfigServiceException, ConnectorException {

      return configService.queryTemplates(wasSession, type);

   }

   /**
    * Same pass-through contract; needs initConfigService to have run, or configService is null.
    */
   public static ObjectName[] getRelationship(ObjectName parent, String relationshipName) throws ConfigServiceException, ConnectorException {

      return configService.getRelationship(wasSession, parent, relationshipName);

   }

   /**
    * Like queryConfigObjectsSafe but with two failures that are not retried: a bad attribute name
    * is rethrown as a localized Exception, and missing config data is rethrown as is.
    */
   public static Object getAttributeSafe(ObjectName objName, String attrName) throws Exception {

      for(int retry = 0; retry < maxRetries_; retry++) {

         try {

            long startTime = System.currentTimeMillis();

            // Successful calls add their time to configAttributeAccessorTime, which is separate
            // from the query total.
            Object retVal = configService.getAttribute(wasSession, objName, attrName);

            configAttributeAccessorTime += System.currentTimeMillis() - startTime;

            return retVal;

         }
         catch(InvalidAttributeNameException iane) {
            // The original InvalidAttributeNameException is logged; the thrown Exception keeps
            // only its message.
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                  "WebSphereJMXUtils.E.11", new Object [] { attrName }), iane);
            throw new Exception(DiscoverAgentLocalizedMessages.getFormattedString(
                  "WebSphereJMXUtils.E.12", new Object [] { iane.getMessage() }));
         }
         catch(ConfigDataNotFoundException cdnfe) {
            // This handler sits before the general ConfigServiceException handler, so missing data
            // stops at the first attempt.
            Log.warning("getAttributeSafe() had a ConfigDataNotFoundException", cdnfe);
            throw cdnfe;
         }
         catch(ConfigServiceException cse) {

            // Every other ConfigServiceException is logged with its attempt number and retried,
            // unless its cause carries ADMN0022E.
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                  "WebSphereJMXUtils.W.3", new Object [] { "getAttributeSafe() ", new Integer(retry + 1) }), cse);

            // trap the ADMN0022E errors
            Throwable cause = cse.getCause();

            if(cause != null && cause instanceof JMRuntimeException) {
               String mesg = cause.getMessage();
               if(mesg != null && mesg.indexOf("ADMN0022E") != -1) {
                  // Unrecoverable error
                  Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.8", new Object [] { "getAttributeSafe() " }), cse.getCause());
                  throw new Exception(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.9", new Object [] { jmxUserId_ }));
               }
            }
         }

      }

      throw new Exception(DiscoverAgentLocalizedMessages.getString(
            "WebSphereJMXUtils.E.10"));

   }

   /**
    * Retries only ConnectorException; JMX exceptions such as a missing MBean or a failing
    * operation reach the caller on the first attempt.
    */
   public static Object adminClientInvokeSafe(ObjectName objName, String opName, Object[] params, String[] signature) throws Exception {

      for(int retry = 0; retry < maxRetries_; retry++) {

         try {

            long startTime = System.currentTimeMillis();

            Object retVal = adminClient.invoke(objName, opName, params, signature);

            // All adminClient* wrappers add to the same adminClientObjectAccessorTime total.
            adminClientObjectAccessorTime += System.currentTimeMillis() - startTime;

            return retVal;

         }
         catch(ConnectorException cse) {

            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                  "WebSphereJMXUtils.W.4", new Object [] { "adminClientInvokeSafe()", new Integer(retry + 1) }), cse);

            // trap the ADMN0022E errors
            Throwable cause = cse.getCause();

            if(cause != null && cause instanceof JMRuntimeException) {
               String mesg = cause.getMessage();
               if(mesg != null && mesg.indexOf("ADMN0022E") != -1) {
                  // Unrecoverable error
                  Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.13", new Object [] { "adminClientInvokeSafe()" }), cse.getCause());
                  throw new Exception(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.9", new Object [] { jmxUserId_ }));
               }
            }
         }

      }

      throw new Exception(DiscoverAgentLocalizedMessages.getString(
            "WebSphereJMXUtils.E.10"));

   }

   /**
    * Same retry and ADMN0022E rules as adminClientInvokeSafe, applied to getMBeanInfo.
    */
   public static MBeanInfo adminClientGetMBeanInfoSafe(ObjectName mbeanName) throws Exception {

      for(int retry = 0; retry < maxRetries_; retry++) {

         try {

            long startTime = System.currentTimeMillis();

            MBeanInfo retVal = adminClient.getMBeanInfo(mbeanName);

            adminClientObjectAccessorTime += System.currentTimeMillis() - startTime;

            return retVal;

         }
         catch(ConnectorException cse) {

            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                  "WebSphereJMXUtils.W.4", new Object [] { "adminClientGetMBeanInfoSafe()", new Integer(retry + 1) }), cse);

            // trap the ADMN0022E errors
            Throwable cause = cse.getCause();

            if(cause != null && cause instanceof JMRuntimeException) {
               String mesg = cause.getMessage();
               if(mesg != null && mesg.indexOf("ADMN0022E") != -1) {
                  // Unrecoverable error
                  Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.13", new Object [] { "adminClientGetMBeanInfoSafe()" }), cse.getCause());
                  throw new Exception(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.9", new Object [] { jmxUserId_ }));
               }
            }
         }

      }

      throw new Exception(DiscoverAgentLocalizedMessages.getString(
            "WebSphereJMXUtils.E.10"));

   }

   /**
    * Same retry rules; an unknown attribute or MBean is not a ConnectorException and leaves at
    * once.
    */
   public static Object adminClientGetAttributeSafe(ObjectName mbeanName, String attribute) throws Exception {

      for(int retry = 0; retry < maxRetries_; retry++) {

         try {

            long startTime = System.currentTimeMillis();

            Object retVal = adminClient.getAttribute(mbeanName, attribute);

            adminClientObjectAccessorTime += System.currentTimeMillis() - startTime;

            return retVal;

         }
         catch(ConnectorException cse) {

            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                  "WebSphereJMXUtils.W.4", new Object [] { "adminClientGetAttributeSafe()", new Integer(retry + 1) }), cse);

            // trap the ADMN0022E errors
            Throwable cause = cse.getCause();

            if(cause != null && cause instanceof JMRuntimeException) {
               String mesg = cause.getMessage();
               if(mesg != null && mesg.indexOf("ADMN0022E") != -1) {
                  // Unrecoverable error
                  Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.13", new Object [] { "adminClientGetAttributeSafe()" }), cse.getCause());
                  throw new Exception(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.9", new Object [] { jmxUserId_ }));
               }
            }
         }

      }

      throw new Exception(DiscoverAgentLocalizedMessages.getString(
            "WebSphereJMXUtils.E.10"));

   }

   /**
    * The returned Set comes straight from the client; a pattern that matches nothing gives
    * whatever the client returns for no match.
    */
   public static Set adminClientQueryNamesSafe(ObjectName objName, QueryExp query) throws Exception {

      for(int retry = 0; retry < maxRetries_; retry++) {

         try {

            long startTime = System.currentTimeMillis();

            Set retVal = adminClient.queryNames(objName, query);

            adminClientObjectAccessorTime += System.currentTimeMillis() - startTime;

            return retVal;

         }
         catch(ConnectorException cse) {

            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                  "WebSphereJMXUtils.W.4", new Object [] { "adminClientQueryNamesSafe()", new Integer(retry + 1) }), cse);

            // trap the ADMN0022E errors
            Throwable cause = cse.getCause();

            if(cause != null && cause instanceof JMRuntimeException) {
               String mesg = cause.getMessage();
               if(mesg != null && mesg.indexOf("ADMN0022E") != -1) {
                  // Unrecoverable error
                  Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.13", new Object [] { "adminClientQueryNamesSafe()" }), cse.getCause());
                  throw new Exception(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.9", new Object [] { jmxUserId_ }));
               }
            }
         }

      }

      throw new Exception(DiscoverAgentLocalizedMessages.getString(
            "WebSphereJMXUtils.E.10"));

   }

   /**
    * Takes no input and fails the same way as the other adminClient wrappers; it needs a non-null
    * adminClient.
    */
   public static ObjectName adminClientGetServerMBeanSafe() throws Exception {

      for(int retry = 0; retry < maxRetries_; retry++) {

         try {

            long startTime = System.currentTimeMillis();

            ObjectName retVal = adminClient.getServerMBean();

            adminClientObjectAccessorTime += System.currentTimeMillis() - startTime;

            return retVal;

         }
         catch(ConnectorException cse) {

            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                  "WebSphereJMXUtils.W.4", new Object [] { "adminClientGetServerMBeanSafe()", new Integer(retry + 1) }), cse);

            // trap the ADMN0022E errors
            Throwable cause = cse.getCause();

            if(cause != null && cause instanceof JMRuntimeException) {
               String mesg = cause.getMessage();
               if(mesg != null && mesg.indexOf("ADMN0022E") != -1) {
                  // Unrecoverable error
                  Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.13", new Object [] { "adminClientGetServerMBeanSafe()" }), cse.getCause());
                  throw new Exception(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.9", new Object [] { jmxUserId_ }));
               }
            }
         }

      }

      throw new Exception(DiscoverAgentLocalizedMessages.getString(
            "WebSphereJMXUtils.E.10"));

   }

   /**
    * Uses no retry and no skip flag, so any failure goes straight to the caller.
    */
   public static Collection getApplicationsList() throws Exception {

      Log.debug("getApplicationsList()");

      if(appMgmt_ == null) {

         Log.debug("getApplicationsList() creating AppMgmt proxy");

         // The proxy is shared with getApplicationInfo and built from the current adminClient; it
         // lasts until clear() nulls it.
         appMgmt_ = AppManagementProxy.getJMXProxyForClient(adminClient);

      }

      Hashtable prefs = new Hashtable();
      // The only preference passed is the JVM's default locale under app.client.locale.
      prefs.put("app.client.locale", Locale.getDefault());

      // The session's string form is passed as the workspace identifier, so wasSession must have
      // been created by initConfigService.
      return appMgmt_.listApplications(prefs, wasSession.toString());

   }

   /**
    * Returns null in two cases, an earlier failure or a failure now, so callers must treat null as
    * no information rather than as an empty collection.
    */
   public static Collection getApplicationInfo(String appName) throws Exception {

      // Once a query has failed, skip all further ones

      if(skipApplicationInfoQueries_) {
         // The skip test comes before proxy creation, so once a failure is recorded no further
         // server calls are made from here.
         Log.debug("getApplicationInfo() - skipping due to earlier AdminException") ;
         return null;
      }

      Log.debug("getApplicationInfo()");

      try {

         // Proxy creation sits inside the try, so a failure to build the proxy also sets the skip
         // flag.
         if(appMgmt_ == null) {

            Log.debug("getApplicationInfo() creating AppMgmt proxy");

            appMgmt_ = AppManagementProxy.getJMXProxyForClient(adminClient);

         }

         Hashtable prefs = new Hashtable();
         prefs.put("app.client.locale", Locale.getDefault());

         // return the info

         return  appMgmt_.getApplicationInfo(appName, prefs, null);

      }
      catch(Exception ex) {
         // Any exception is logged and swallowed; no retry is attempted and the flag blocks every
         // later call.
         Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
               "WebSphereJMXUtils.E.14", new Object [] { ex }), ex);

         // set this to true to avoid repeating the failing query

         skipApplicationInfoQueries_ = true;
      }

      // Reached only after the catch; the successful path returns from inside the try.
      return null;

   }


   /**
    * Reads every attribute with the same arguments as returnAllAttributes, but with no retry and
    * no timing, and hands the list to recursivelyOutputAttributes.
    */
   public static void outputAllAttributes(ObjectName config) throws Exception {

      Log.debug("outputAllAttributes(" + config + ")");

      AttributeList attrs = configService.getAttributes(wasSession, config, null, true);

      recursivelyOutputAttributes(attrs);

   }

   /**
    * Retries like queryConfigObjectsSafe, and its time goes into configQueryTime rather than
    * configAttributeAccessorTime.
    */
   public static AttributeList returnAllAttributes(ObjectName config) throws Exception {

      Log.debug("returnAllAttributes(" + config + ")");

      for(int retry = 0; retry < maxRetries_; retry++) {

         try {

            long startTime = System.currentTimeMillis();

            // Null attribute names with true are the same arguments that outputAllAttributes
            // passes.
            AttributeList attrs = configService.getAttributes(wasSession, config, null, true);

            configQueryTime += System.currentTimeMillis() - startTime;

            return attrs;

         }
         catch (ConfigServiceException cse) {

            // The warning key and attempt count match those of the other config wrappers, so the
            // logs show which wrapper failed by its method name.
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                  "WebSphereJMXUtils.W.3", new Object [] { "returnAllAttributes()", new Integer(retry + 1) }), cse);

            // trap the ADMN0022E errors
            Throwable cause = cse.getCause();

            if(cause != null && cause instanceof JMRuntimeException) {
               String mesg = cause.getMessage();
               if(mesg != null && mesg.indexOf("ADMN0022E") != -1) {
                  // Unrecoverable error
                  Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.8", new Object [] { "returnAllAttributes()" }), cse.getCause());
                  throw new Exception(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereJMXUtils.E.9", new Object [] { jmxUserId_ }));
               }
            }
         }

      }

      // Reached only after maxRetries_ failed attempts without the ADMN0022E marker.
      throw new Exception(DiscoverAgentLocalizedMessages.getString(
            "WebSphereJMXUtils.E.10"));

   }

   /**
    * Discard errors are swallowed so that adminClient and appMgmt_ are always nulled. configService,
    * wasSession and the timing totals keep their values.
    */
   public static void clear() {

      try {
         // With no config service or session yet, nothing is discarded and the method only nulls
         // the client fields.
         if((configService != null) && (wasSession != null)) {
            Log.debug("readConfiguration() discarding ConfigService session");
            // Discard failures are ignored so the nulling below always runs; jmxUserId_,
            // serverName_ and skipApplicationInfoQueries_ are left untouched as well.
            configService.discard(wasSession);
         }
      }
      catch(ConfigServiceException ignore) {
      }
      catch(ConnectorException ignore) {
      }

      // A later createJMXConnection sees a null client and can take the path without credentials;
      // a later application call builds a new proxy.
      adminClient = null;
      appMgmt_ = null;

   }

   /**
    * Reports the three running totals, which are never reset, so they cover every call since the
    * class was loaded.
    */
   public static String returnMetrics() {

      StringBuffer metrBuf = new StringBuffer();

      metrBuf.append("\n*****\n");
      // Integer division truncates: 2999 ms of query time reports as 2 secs, and anything under
      // 1000 ms as 0.
      metrBuf.append("Total config object query time = " + (configQueryTime / 1000) + " secs\n");
      metrBuf.append("Total config attribute access time = " + (configAttributeAccessorTime / 1000) + " secs\n");
      metrBuf.append("Total admin client accessor time = " + (adminClientObjectAccessorTime / 1000) + " secs\n");
      metrBuf.append("*****\n");

      return metrBuf.toString();

   }

}
