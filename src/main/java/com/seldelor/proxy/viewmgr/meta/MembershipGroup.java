/*
 * Holds a group name, a group type and two membership finders, one custom and one simple, each
 * readable and settable.
 */
package com.seldelor.proxy.viewmgr.meta;

public interface MembershipGroup {

    CustomMembershipFinder getCustomMembershipFinder();

    void setCustomMembershipFinder(CustomMembershipFinder value);

    String getGroupName();

    void setGroupName(String value);

    SimpleMembershipFinder getSimpleMembershipFinder();

    void setSimpleMembershipFinder(SimpleMembershipFinder value);

    GroupType getGroupType();

    void setGroupType(GroupType value);

}
