package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * Extends MQReceiverChannel with cluster workload settings and cluster membership. Channel weight,
 * priority and rank are Strings, so no numeric range is enforced here.
 */
public interface MQClusterReceiverChannel extends MQReceiverChannel {
    String getCLWLChannelWeight() throws AttributeNotSetException;
    void setCLWLChannelWeight(String value);
    boolean hasCLWLChannelWeight();
    /**
     * Membership is held twice, as MQCluster objects with add and remove methods and as a cluster
     * name list String, and nothing here keeps the two in step.
     */
    MQCluster[] getClusters() throws AttributeNotSetException;
    void setClusters(MQCluster[] value);
    boolean hasClusters();
    boolean addClusters(MQCluster obj);
    boolean removeClusters(MQCluster obj);
    String getCLWLChannelPriority() throws AttributeNotSetException;
    void setCLWLChannelPriority(String value);
    boolean hasCLWLChannelPriority();
    String getClusterNameList() throws AttributeNotSetException;
    void setClusterNameList(String value);
    boolean hasClusterNameList();
    String getCLWLChannelRank() throws AttributeNotSetException;
    void setCLWLChannelRank(String value);
    boolean hasCLWLChannelRank();
}
