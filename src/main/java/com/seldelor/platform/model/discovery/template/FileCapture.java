/*
 * Capture settings for a file under a parent Template: a path name and prefix, an integer maximum
 * size, a stat-only flag and a recurse-directory flag, each with a setter, a getter and a has
 * check.
 */
package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface FileCapture extends ModelObject {
    Template getParent() throws AttributeNotSetException;
    void setParent(Template parent);
    boolean hasParent();
    int getMaxSize() throws AttributeNotSetException;
    boolean hasMaxSize();
    String getPathName() throws AttributeNotSetException;
    boolean hasPathName();
    /**
     * getStatOnly and getRecurseDirectory are booleans read through get and declare
     * AttributeNotSetException, so guard them with their has checks.
     */
    boolean getStatOnly() throws AttributeNotSetException;
    boolean hasStatOnly();
    void setMaxSize(int maxSize);
    void setPathName(String pathName);
    void setStatOnly(boolean statOnly);
    String getPathPrefix() throws AttributeNotSetException;
    boolean hasPathPrefix();
    void setPathPrefix(String pathPrefix);
    boolean getRecurseDirectory() throws AttributeNotSetException;
    boolean hasRecurseDirectory();
    void setRecurseDirectory(boolean recurse);
}
