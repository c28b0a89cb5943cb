/*
 * Extends RealServer with a group name held as a string, and member priority and ratio held as
 * ints, each with get, set and has methods.
 */
package com.seldelor.platform.model.topology.net.vip.bigip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.vip.RealServer;

public interface BigIPRealServer extends RealServer {
    /**
     * The group is named by a string here, not linked as a RealServerGroup object.
     */
    String getRealServerGroupName() throws AttributeNotSetException;
    void setRealServerGroupName(String obj);
    boolean hasRealServerGroupName();
    int getMemberPriority() throws AttributeNotSetException;
    void setMemberPriority(int obj);
    boolean hasMemberPriority();
    int getMemberRatio() throws AttributeNotSetException;
    void setMemberRatio(int obj);
    boolean hasMemberRatio();
}
