/*
 * Group form of I5Profile that holds an array of I5UserProfile members through get, set, has, add
 * and remove. I5UserProfile declares the matching array of I5GroupProfile.
 */
package com.seldelor.platform.model.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;

public interface I5GroupProfile extends I5Profile {
    I5UserProfile[] getI5Users() throws AttributeNotSetException;
    void setI5Users(I5UserProfile[] a);
    boolean hasI5Users();
    boolean addI5Users(I5UserProfile obj);
    boolean removeI5Users(I5UserProfile obj);
}
