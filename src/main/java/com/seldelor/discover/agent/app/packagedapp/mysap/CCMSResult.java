package com.seldelor.discover.agent.app.packagedapp.mysap;

import java.util.ArrayList;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance;

/**
 * What CCMSServerDelegate found in one SAP system: whole SAP systems when the
 * system id and database were found, else the ABAP application servers and
 * the J2EE clusters alone. The flags tell which of them are set and not empty.
 */
public class CCMSResult {

    public boolean isSAPSysSet = false;
    public boolean isABAPSet = false;
    public boolean isJ2EESet = false;

    private SAPSystem[] sapSystems_ = new SAPSystem[0];
    private MySAPABAPApplicationServer[] abapServers_ = new MySAPABAPApplicationServer[0];
    private MySAPCluster[] clusters_ = new MySAPCluster[0];

    public void setSAPSystems(SAPSystem[] systems) {
        sapSystems_ = systems;
        isSAPSysSet = (systems != null) && (systems.length > 0);
    }

    public SAPSystem[] getSAPSystems() {
        return sapSystems_;
    }

    public void setABAPAppServers(MySAPABAPApplicationServer[] servers) {
        abapServers_ = servers;
        isABAPSet = (servers != null) && (servers.length > 0);
    }

    public MySAPABAPApplicationServer[] getABAPApplicationServers() {
        return abapServers_;
    }

    public void setSAPClusters(MySAPCluster[] clusters) {
        clusters_ = clusters;
        isJ2EESet = (clusters != null) && (clusters.length > 0);
    }

    /** The J2EE engine instances of all the clusters set. */
    public MySAPJ2EEEngineInstance[] getJ2EEEngineInstances() {
        ArrayList instances = new ArrayList();
        for (int i = 0; (clusters_ != null) && (i < clusters_.length); i++) {
            if (!clusters_[i].hasServers()) {
                continue;
            }
            try {
                AppServer[] servers = clusters_[i].getServers();
                for (int j = 0; j < servers.length; j++) {
                    instances.add(servers[j]);
                }
            } catch (AttributeNotSetException e) {
                // hasServers() was checked above
            }
        }
        return (MySAPJ2EEEngineInstance[]) instances.toArray(new MySAPJ2EEEngineInstance[instances.size()]);
    }
}
