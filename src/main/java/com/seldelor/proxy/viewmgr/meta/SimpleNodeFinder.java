/*
 * Holds a simple node finder's settings: finder method, target class name, variable declaration
 * and query string, plus flags for excluding subtypes and including modules.
 */
package com.seldelor.proxy.viewmgr.meta;

public interface SimpleNodeFinder {

    String getFinderMethodName();

    void setFinderMethodName(String value);

    boolean isExcludeSubtypes();

    void setExcludeSubtypes(boolean value);

    String getTargetClassName();

    void setTargetClassName(String value);

    String getVarDecl();

    void setVarDecl(String value);

    boolean isIncludeModules();

    void setIncludeModules(boolean value);

    String getQueryString();

    void setQueryString(String value);

}
