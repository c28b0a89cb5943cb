/*
 * Extends SiteInfo with a room number, a room name and a read-only link to a Geography.
 */
package com.seldelor.platform.model.topology.phys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.admin.SiteInfo;

public interface Room extends SiteInfo {
    String getRoomNumber() throws AttributeNotSetException;
    void setRoomNumber(String roomNumber);
    boolean hasRoomNumber();
    String getRoomName() throws AttributeNotSetException;
    void setRoomName(String roomName);
    boolean hasRoomName();
    /**
     * Only a getter and a has test are declared for the geography. This interface has no setter
     * for it.
     */
    Geography getGeographyForSite() throws AttributeNotSetException;
    boolean hasGeographyForSite();
}
