/*
 * ModelObject subtype with no members of its own. ManagementSoftwareSystem refers to it through
 * setAgents, setAgentsInUse and setMasterAgent.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.ModelObject;

public interface Agent extends ModelObject {
}
