/*
 * An Objective whose members are other Objectives in an array, replaceable whole or edited one
 * element at a time. Members may be groups, so groups can nest.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ObjectiveGroup extends Objective {
    Objective[] getMembers() throws AttributeNotSetException;
    void setMembers(Objective[] objectives);
    boolean hasMembers();
    boolean addMembers(Objective obj);
    boolean removeMembers(Objective obj);
}
