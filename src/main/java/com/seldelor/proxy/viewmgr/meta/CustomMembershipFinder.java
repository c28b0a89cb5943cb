package com.seldelor.proxy.viewmgr.meta;

/**
 * Marks a membership group whose members are found by a custom finder.
 */
public interface CustomMembershipFinder {
}
