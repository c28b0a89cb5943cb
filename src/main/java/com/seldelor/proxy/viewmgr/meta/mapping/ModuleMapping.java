package com.seldelor.proxy.viewmgr.meta.mapping;

/**
 * One module mapping of a container type: the names of the getter that lists the container's
 * modules and of the method that tells whether it has any.
 */
public interface ModuleMapping {

    String getGetter();

    void setGetter(String value);

    String getExistenceChecker();

    void setExistenceChecker(String value);

}
