/*
 * Access entry tied to a parent DiscoveryProfile, with a settable parent and read-only name and
 * type strings; unlike DefaultAccessEntry it has no order.
 */
package com.seldelor.platform.model.discovery.auth;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;

public interface ProfileAccessEntry extends AccessEntry {
    DiscoveryProfile getParent() throws AttributeNotSetException;
    void setParent(DiscoveryProfile parent);
    boolean hasParent();
    String getName() throws AttributeNotSetException;
    String getType() throws AttributeNotSetException;
    boolean hasName();
    boolean hasType();
}
