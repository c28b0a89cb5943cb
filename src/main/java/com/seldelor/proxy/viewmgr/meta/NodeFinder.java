/*
 * Holds three node finder slots, class-type filter, simple and custom, each with its own getter
 * and setter.
 */
package com.seldelor.proxy.viewmgr.meta;

public interface NodeFinder {

    ClassTypeFilterNodeFinder getClassTypeFilterNodeFinder();

    void setClassTypeFilterNodeFinder(ClassTypeFilterNodeFinder value);

    SimpleNodeFinder getSimpleNodeFinder();

    void setSimpleNodeFinder(SimpleNodeFinder value);

    CustomNodeFinder getCustomNodeFinder();

    void setCustomNodeFinder(CustomNodeFinder value);

}
