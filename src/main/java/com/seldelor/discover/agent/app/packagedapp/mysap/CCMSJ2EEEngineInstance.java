package com.seldelor.discover.agent.app.packagedapp.mysap;

/**
 * A J2EE engine node of an SAP system (one element of the CCMS
 * "J2EE Engine" context), gathered attribute by attribute before the
 * MySAPJ2EEEngineInstance, cluster and cluster node model objects are built
 * from it.
 */
public class CCMSJ2EEEngineInstance {

    private final String instanceName_;
    private String sysNumber_;
    private String sapSystemSID_;
    private String sysHome_;
    private String whoAmI_;
    private String clusterId_;
    private String versionPatchLevel_;
    private String javaInstanceId_;

    public CCMSJ2EEEngineInstance(String instanceName) {
        instanceName_ = instanceName;
    }

    public String getSysNumber() { return sysNumber_; }
    public void setSysNumber(String sysNumber) { sysNumber_ = sysNumber; }
    public String getSAPSystemSID() { return sapSystemSID_; }
    public void setSAPSystemSID(String sid) { sapSystemSID_ = sid; }
    public String getSysHome() { return sysHome_; }
    public void setSysHome(String sysHome) { sysHome_ = sysHome; }
    public String getWhoAmI() { return whoAmI_; }
    public void setWhoAmI(String whoAmI) { whoAmI_ = whoAmI; }
    public String getClusterId() { return clusterId_; }
    public void setClusterId(String clusterId) { clusterId_ = clusterId; }
    public String getVersionPatchLevel() { return versionPatchLevel_; }
    public void setVersionPatchLevel(String level) { versionPatchLevel_ = level; }
    public void setJavaInstanceId(String id) { javaInstanceId_ = id; }
}
