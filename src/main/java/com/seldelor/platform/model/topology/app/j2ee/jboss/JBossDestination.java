/*
 * Setter-only model of one messaging destination whose parent is a JBossDestinationManager. Its
 * own declarations offer no getters or has-checks.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.ModelObject;

public interface JBossDestination extends ModelObject {
    void setJNDIName(String value);
    void setMaxDepth(int value);
    void setName(String value);
    void setParent(JBossDestinationManager value);
    void setServiceName(String value);
    void setStateString(String value);
}
