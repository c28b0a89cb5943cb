/*
 * Holds a finder class name, finder method name, target class name and include-modules flag, each
 * with a getter and setter.
 */
package com.seldelor.proxy.viewmgr.meta;

public interface CustomNodeFinder {

    String getFinderMethodName();

    void setFinderMethodName(String value);

    String getTargetClassName();

    void setTargetClassName(String value);

    boolean isIncludeModules();

    void setIncludeModules(boolean value);

    String getFinderClassName();

    void setFinderClassName(String value);

}
