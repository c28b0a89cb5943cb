package com.seldelor.proxy.viewmgr.meta;

/**
 * Names a node group whose nodes are dropped from the graph when no link of the link group reaches them.
 */
public interface PruneNodeGroup {

    String getName();

    void setName(String value);

}
