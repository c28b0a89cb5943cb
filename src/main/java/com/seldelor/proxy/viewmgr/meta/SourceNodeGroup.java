package com.seldelor.proxy.viewmgr.meta;

/**
 * Names a node group whose nodes are the sources of a link group's links.
 */
public interface SourceNodeGroup {

    String getName();

    void setName(String value);

}
