/*
 * DiskPartition subtype for a subdisk that links up to a parent VeritasPlex and to a
 * VeritasVMDisk, each optional with has methods.
 */
package com.seldelor.platform.model.topology.dev.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.DiskPartition;

public interface VeritasSubdisk extends DiskPartition {
    VeritasPlex getParentPlex() throws AttributeNotSetException;
    void setParentPlex(VeritasPlex aParentPlex);
    boolean hasParentPlex();
    VeritasVMDisk getVmDisk() throws AttributeNotSetException;
    void setVmDisk(VeritasVMDisk aVmDisk);
    boolean hasVmDisk();
}
