/*
 * StorageVolume subtype for a Veritas volume holding VeritasPlex children, with int kernel state
 * and state codes and a VeritasStorageService link.
 */
package com.seldelor.platform.model.topology.dev.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService;

public interface VeritasVolume extends StorageVolume {
    /**
     * Kernel state and state are separate int fields, each with its own has method.
     */
    int getKernelState() throws AttributeNotSetException;
    void setKernelState(int kernelState);
    boolean hasKernelState();
    /**
     * Plexes can be replaced as an array or changed one at a time.
     */
    VeritasPlex[] getPlexes() throws AttributeNotSetException;
    void setPlexes(VeritasPlex[] plexes);
    boolean hasPlexes();
    boolean addPlexes(VeritasPlex obj);
    boolean removePlexes(VeritasPlex obj);
    int getState() throws AttributeNotSetException;
    void setState(int state);
    boolean hasState();
    VeritasStorageService getService() throws AttributeNotSetException;
    void setService(VeritasStorageService service);
    boolean hasService();
}
