// Stand-in for the WebLogic read-only MBean interface SSLMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface SSLMBean {
    String getCertAuthenticator();
    String[] getCiphersuites();
    int getExportKeyLifespan();
    String getHostnameVerifier();
    int getListenPort();
    int getLoginTimeoutMillis();
    boolean isClientCertificateEnforced();
    boolean isEnabled();
    boolean isHandlerEnabled();
    boolean isHostnameVerificationIgnored();
    boolean isKeyEncrypted();
    boolean isUseJava();
}
