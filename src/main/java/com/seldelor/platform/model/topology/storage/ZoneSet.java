/*
 * A Collection of Zone objects, read as an array. setZones replaces the whole array, while add and
 * remove change one zone at a time.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Collection;

public interface ZoneSet extends Collection {
    Zone[] getZones() throws AttributeNotSetException;
    void setZones(Zone[] zoneArray);
    boolean hasZones();
    boolean addZones(Zone obj);
    boolean removeZones(Zone obj);
}
