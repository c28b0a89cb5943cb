/*
 * MediaAccessDevice subtype for a tape drive, adding an ANSI T10 id and a world wide name, both
 * optional strings.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;

public interface TapeDrive extends MediaAccessDevice {
    String getAnsiT10Id() throws AttributeNotSetException;
    void setAnsiT10Id(String ansiT10Id);
    boolean hasAnsiT10Id();
    String getWorldWideName() throws AttributeNotSetException;
    void setWorldWideName(String worldWideName);
    boolean hasWorldWideName();
}
