/*
 * User form of I5Profile that holds an array of I5GroupProfile memberships through get, set, has,
 * add and remove. It mirrors the user array on I5GroupProfile.
 */
package com.seldelor.platform.model.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;

public interface I5UserProfile extends I5Profile {
    I5GroupProfile[] getI5Groups() throws AttributeNotSetException;
    void setI5Groups(I5GroupProfile[] groups);
    boolean hasI5Groups();
    boolean addI5Groups(I5GroupProfile obj);
    boolean removeI5Groups(I5GroupProfile obj);
}
