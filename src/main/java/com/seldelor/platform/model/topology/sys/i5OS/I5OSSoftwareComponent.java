/*
 * Adds to SoftwareComponent a link to its I5OperatingSystem and three string attributes: option,
 * release and feature. Each attribute has get, set and has methods. Every getter declares
 * AttributeNotSetException and is paired with a has method that callers can test before reading.
 */
package com.seldelor.platform.model.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;

public interface I5OSSoftwareComponent extends SoftwareComponent {
    I5OperatingSystem getI5operatingSystem() throws AttributeNotSetException;
    void setI5operatingSystem(I5OperatingSystem i5operatingSystem_);
    boolean hasI5operatingSystem();
    String getOption() throws AttributeNotSetException;
    void setOption(String option_);
    boolean hasOption();
    /**
     * Release is a String here, unlike the int release fields declared by SystemController and
     * CICSRegion.
     */
    String getRelease() throws AttributeNotSetException;
    void setRelease(String release_);
    boolean hasRelease();
    String getFeature() throws AttributeNotSetException;
    void setFeature(String feature_);
    boolean hasFeature();
}
