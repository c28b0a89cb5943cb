// Stand-in for the WebLogic read-only MBean interface ConnectorComponentMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface ConnectorComponentMBean extends ComponentMBean {
    String getConnectionFactoryImpl();
    String getConnectionFactoryInterface();
    String getConnectionImpl();
    String getConnectionInterface();
    String getDescription();
    String getDisplayName();
    String getEisType();
    String getLargeIcon();
    String getLicenseDescription();
    boolean getLicenseRequired();
    String getManagedConnectionFactoryClass();
    String getSmallIcon();
    String getSpecVersion();
    String getTransactionSupport();
    String getVendorName();
    String getVersion();
    boolean getreauthenticationSupport();
}
