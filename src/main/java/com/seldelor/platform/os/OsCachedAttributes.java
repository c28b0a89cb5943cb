/*
 * Declares the read-only, serializable set of host facts an Os exposes: a shell-variant code,
 * registry and storage flags, and string descriptions of the hardware, kernel, OS and network
 * identity. Os extends this interface, and Os.getOsCachedAttributes hands out an instance of it.
 */
package com.seldelor.platform.os;

import java.io.Serializable;

/**
 * Defines an interface for os attributes that are modified rarely
 * and therefore may be cached and replace a live query to the
 * target system.
 *
 */
public interface OsCachedAttributes
extends Serializable {

    /**
     * The four shell codes are distinct, with UNSUPPORTED at 0, SH negative and CSH and KSH
     * positive, so a caller must compare against each constant rather than test the sign.
     */
    public final static int SHELL_VARIANT_SH           = -1;
    public final static int SHELL_VARIANT_UNSUPPORTED  =  0;
    public final static int SHELL_VARIANT_CSH          =  1;
    public final static int SHELL_VARIANT_KSH          =  2;

    /**
     * Only these three getters declare no checked exception; every getter below declares
     * OsException, so callers must handle a failed lookup.
     */
    public boolean     getRegistryCanBeQueried();
    public int         getShellVariant ();
    public boolean     isOsWithStorage();
    public String      getArchitecture() throws OsException;
    public String      getComputerModel() throws OsException;
    public String      getCPUSpeed() throws OsException;
    public String      getCPUType() throws OsException;
    public String      getHostId() throws OsException;
    public String      getKernelArchitecture() throws OsException;
    public String      getKernelVersion() throws OsException;
    public String      getManufacturer() throws OsException;
    public String      getSerialNumber() throws OsException;
    public String      getMemorySize() throws OsException;
    public String      getNumCPUs() throws OsException;
    public String      getOsName() throws OsException;
    public String      getOsPath() throws OsException;
    public int         getOsType() throws OsException;
    public String      getOsVersion() throws OsException;
    public String      getOsMode() throws OsException;
    public String      getPrimaryIP() throws OsException;
    public String      getPrimaryMacAddress() throws OsException;
    public String      getUname() throws OsException;

    public String      getHostSignature() throws OsException;
    public String      getHostName() throws OsException;
    public String      getHostFqdn() throws OsException;
}
