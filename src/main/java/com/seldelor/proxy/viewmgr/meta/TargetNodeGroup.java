package com.seldelor.proxy.viewmgr.meta;

/**
 * Names a node group whose nodes are the targets of a link group's links.
 */
public interface TargetNodeGroup {

    String getName();

    void setName(String value);

}
