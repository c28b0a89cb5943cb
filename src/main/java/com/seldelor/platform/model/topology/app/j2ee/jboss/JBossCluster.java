/*
 * Models an app server cluster. It holds a name, cluster and multicast addresses, partition
 * properties, replicant-manager services and distributed state as Strings. It also holds single
 * links to HAJNDI, HAILSingletonController and HASessionState, and an array of FarmMemberService.
 * Every attribute follows the get/set/has pattern, with AttributeNotSetException declared on each
 * getter. HASessionState and FarmMemberService point back here through setParent, and these
 * declarations do not tie the two directions together.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

public interface JBossCluster extends AppServerCluster {
    String getPartitonProperties() throws AttributeNotSetException;
    void setPartitonProperties(String value);
    boolean hasPartitonProperties();
    HAJNDI getHAJNDI() throws AttributeNotSetException;
    void setHAJNDI(HAJNDI value);
    boolean hasHAJNDI();
    String getName() throws AttributeNotSetException;
    void setName(String value);
    boolean hasName();
    String getDistributedReplicantManagerServices() throws AttributeNotSetException;
    void setDistributedReplicantManagerServices(String value);
    boolean hasDistributedReplicantManagerServices();
    String getClusterAddress() throws AttributeNotSetException;
    void setClusterAddress(String value);
    boolean hasClusterAddress();
    String getUDPMulticastAddress() throws AttributeNotSetException;
    void setUDPMulticastAddress(String value);
    boolean hasUDPMulticastAddress();
    String getDistributedState() throws AttributeNotSetException;
    void setDistributedState(String value);
    boolean hasDistributedState();
    HAILSingletonController getHAILSingletonController() throws AttributeNotSetException;
    void setHAILSingletonController(HAILSingletonController value);
    boolean hasHAILSingletonController();
    HASessionState getHASessionState() throws AttributeNotSetException;
    void setHASessionState(HASessionState value);
    boolean hasHASessionState();
    /**
     * This is the only many-valued link on the cluster, so only it has add and remove helpers; the
     * other children are set as single objects.
     */
    FarmMemberService[] getFarmMemberService() throws AttributeNotSetException;
    void setFarmMemberService(FarmMemberService[] value);
    boolean hasFarmMemberService();
    boolean addFarmMemberService(FarmMemberService obj);
    boolean removeFarmMemberService(FarmMemberService obj);
}
