package com.seldelor.proxy.viewmgr.meta;

/**
 * A dynamic node expanded under each object that its enclosing dynamic node finds.
 */
public interface NestedDynamicNode {

    DynamicNode getDynamicNode();

    void setDynamicNode(DynamicNode value);

}
