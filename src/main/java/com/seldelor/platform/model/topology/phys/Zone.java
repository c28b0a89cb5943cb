/*
 * Extends SiteInfo with a zone name, a zone number, a read-only Geography link and a many-valued
 * link to the sites that contain the zone.
 */
package com.seldelor.platform.model.topology.phys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.admin.SiteInfo;

public interface Zone extends SiteInfo {
    /**
     * The containing sites form an array. It can be replaced whole with the setter, or changed one
     * element at a time with add and remove, each of which returns a boolean outcome.
     */
    SiteInfo[] getContainingSiteForZone() throws AttributeNotSetException;
    void setContainingSiteForZone(SiteInfo[] sites);
    boolean hasContainingSiteForZone();
    boolean addContainingSiteForZone(SiteInfo obj);
    boolean removeContainingSiteForZone(SiteInfo obj);
    String getZoneName() throws AttributeNotSetException;
    void setZoneName(String zoneName);
    boolean hasZoneName();
    String getZoneNumber() throws AttributeNotSetException;
    void setZoneNumber(String zoneNumber);
    boolean hasZoneNumber();
    /**
     * Same read-only geography pair as Room declares. No setter is declared here.
     */
    Geography getGeographyForSite() throws AttributeNotSetException;
    boolean hasGeographyForSite();
}
