package com.seldelor.proxy.viewmgr.meta;

/**
 * Marks a membership group whose members are found by the view manager's own rule; the element
 * carries no attributes.
 */
public interface SimpleMembershipFinder {
}
