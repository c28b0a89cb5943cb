/*
 * Write-side view of a JBoss domain: every method declared here is a setter. The setters cover the
 * host ComputerSystem, JVM and OS details, home, data, temp and library locations, memory totals,
 * the listening port and thread and shutdown settings. It is the top of the messaging chain,
 * taking a JBossJMSServer through setJMS. It also takes arrays of JBossManagedConnectionFactory,
 * JBossManagedConnectionPool and JBossTransactionCM, the last through setJTA.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface JBossDomain extends J2EEDomain {
    void setActiveThreadGroupCount(int value);
    void setBlockingShutDown(boolean value);
    void setHomeDir(String value);
    void setHomeURL(String value);
    void setHost(ComputerSystem value);
    void setJBossManagedConnectionFactory(JBossManagedConnectionFactory[] value);
    void setJBossManagedConnectionPool(JBossManagedConnectionPool[] value);
    void setJMS(JBossJMSServer value);
    void setJTA(JBossTransactionCM[] value);
    void setJavaVMName(String value);
    void setJavaVMVendor(String value);
    void setJavaVMVersion(String value);
    void setJavaVendor(String value);
    void setJavaVersion(String value);
    void setLibraryURL(String value);
    void setListeningPort(int value);
    void setMaxMemory(long value);
    void setOSName(String value);
    void setRootDeploymentFilename(String value);
    void setServerBaseURL(String value);
    void setServerConfigURL(String value);
    void setServerDataDir(String value);
    void setServerHomeDir(String value);
    void setServerHomeURL(String value);
    void setServerLibraryURL(String value);
    void setServerTempDir(String value);
    void setTotalMemory(long value);
}
