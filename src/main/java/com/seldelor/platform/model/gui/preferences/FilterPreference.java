/*
 * A Preference that adds a types-of-classes String, a long object id, a contained-nodes flag and
 * an int number of dependency levels, each with a getter, a setter and a has test.
 */
package com.seldelor.platform.model.gui.preferences;

import com.seldelor.platform.model.AttributeNotSetException;

public interface FilterPreference extends Preference {
    String getTypesOfClasses() throws AttributeNotSetException;
    void setTypesOfClasses(String typesOfClasses);
    boolean hasTypesOfClasses();
    long getObjectId() throws AttributeNotSetException;
    void setObjectId(long objectId);
    boolean hasObjectId();
    boolean getContainedNodes() throws AttributeNotSetException;
    void setContainedNodes(boolean containedNodes);
    boolean hasContainedNodes();
    int getDependencyLevels() throws AttributeNotSetException;
    void setDependencyLevels(int dependencyLevels);
    boolean hasDependencyLevels();
}
