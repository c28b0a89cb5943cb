/*
 * Models a Service that groups Veritas storage objects: local file systems, excluded media access
 * devices, volumes, plexes and disk groups. Each of the five is an array attribute with the same
 * five operations. Get declares AttributeNotSetException, set replaces the whole array, and has is
 * paired with them. Add and remove take one element and return a boolean.
 */
package com.seldelor.platform.model.topology.sys.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup;
import com.seldelor.platform.model.topology.dev.veritas.VeritasPlex;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVolume;
import com.seldelor.platform.model.topology.sys.LocalFileSystem;
import com.seldelor.platform.model.topology.sys.Service;

public interface VeritasStorageService extends Service {
    /**
     * The general LocalFileSystem type is used, so Unix, Solaris, Windows and OpenVms file-system
     * subtypes all fit in this array.
     */
    LocalFileSystem[] getFilesystem() throws AttributeNotSetException;
    void setFilesystem(LocalFileSystem[] values);
    boolean hasFilesystem();
    boolean addFilesystem(LocalFileSystem obj);
    boolean removeFilesystem(LocalFileSystem obj);
    /**
     * Excluded devices use the generic MediaAccessDevice type, unlike the volume, plex and disk
     * group arrays, which use Veritas device types.
     */
    MediaAccessDevice[] getExcludedDevices() throws AttributeNotSetException;
    void setExcludedDevices(MediaAccessDevice[] values);
    boolean hasExcludedDevices();
    boolean addExcludedDevices(MediaAccessDevice obj);
    boolean removeExcludedDevices(MediaAccessDevice obj);
    VeritasVolume[] getVolumes() throws AttributeNotSetException;
    void setVolumes(VeritasVolume[] values);
    boolean hasVolumes();
    boolean addVolumes(VeritasVolume obj);
    boolean removeVolumes(VeritasVolume obj);
    VeritasPlex[] getPlexes() throws AttributeNotSetException;
    void setPlexes(VeritasPlex[] values);
    boolean hasPlexes();
    boolean addPlexes(VeritasPlex obj);
    boolean removePlexes(VeritasPlex obj);
    VeritasDiskGroup[] getDiskGroups() throws AttributeNotSetException;
    void setDiskGroups(VeritasDiskGroup[] values);
    boolean hasDiskGroups();
    boolean addDiskGroups(VeritasDiskGroup obj);
    boolean removeDiskGroups(VeritasDiskGroup obj);
}
