/*
 * Holds one included type's settings: finder method, target class name and subtype, variable
 * declaration, query string, and flags for excluding subtypes and including modules, all
 * read-write.
 */
package com.seldelor.proxy.viewmgr.meta;

public interface IncludeType {

    String getFinderMethodName();

    void setFinderMethodName(String value);

    String getTargetClassSubtype();

    void setTargetClassSubtype(String value);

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
