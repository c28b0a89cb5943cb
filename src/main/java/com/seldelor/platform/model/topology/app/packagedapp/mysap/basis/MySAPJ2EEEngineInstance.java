/*
 * Extends J2EEServer with the SAP system SID, a Java instance ID, version and patch text, an IsSDM
 * flag, the system home and the instance's cluster nodes. The node array can be replaced whole or
 * changed one node at a time, while each MySAPClusterNode holds its parent reference as a separate
 * attribute.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap.basis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;

public interface MySAPJ2EEEngineInstance extends J2EEServer {
    String getSAPSystemSID() throws AttributeNotSetException;
    void setSAPSystemSID(String sapSystemSID);
    boolean hasSAPSystemSID();
    String getJavaInstanceId() throws AttributeNotSetException;
    void setJavaInstanceId(String javaInstanceId);
    boolean hasJavaInstanceId();
    String getVersioningAndPatchInfo() throws AttributeNotSetException;
    void setVersioningAndPatchInfo(String versioningAndPatchInfo);
    boolean hasVersioningAndPatchInfo();
    boolean getIsSDM() throws AttributeNotSetException;
    void setIsSDM(boolean isSDM);
    boolean hasIsSDM();
    String getSystemHome() throws AttributeNotSetException;
    void setSystemHome(String systemHome);
    boolean hasSystemHome();
    MySAPClusterNode[] getClusterNodes() throws AttributeNotSetException;
    void setClusterNodes(MySAPClusterNode[] clusterNodes);
    boolean hasClusterNodes();
    boolean addClusterNodes(MySAPClusterNode obj);
    boolean removeClusterNodes(MySAPClusterNode obj);
}
