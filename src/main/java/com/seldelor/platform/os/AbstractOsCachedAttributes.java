package com.seldelor.platform.os;

/**
* Caches a snapshot of the values of the attributes in an <i>Os</i> instance.
* <p>
* This class serves as a convenience class so implementations of the <i>Os</i> interface that cache
* attributes can all do so in the same way, without code duplication.
* <p>
* Use like: <pre>
* public class MyOs extends AbstractOsCachedAttributes {
*     public MyOs(Os os) {
*         super(os);
*     }
*
*     ...</pre>
*
*/
@SuppressWarnings("serial")
public class AbstractOsCachedAttributes implements OsCachedAttributes {

    /**
     * These three are read outside any try block, so a failure reading them ends the constructor
     * instead of being cached like the attributes below.
     */
    private boolean registryCanBeQueried_;
    private int shellVariant_;
    private boolean isOsWithStorage_;

    /**
     * Each value field is paired with an X field holding the OsException its read threw. When X is
     * set, the value field keeps its initial value and is never returned.
     */
    private String architecture_ = null;
    private OsException architectureX_ = null;
    private String computerModel_ = null;
    private OsException computerModelX_ = null;
    private String cpuSpeed_ = null;
    private OsException cpuSpeedX_ = null;
    private String cpuType_ = null;
    private OsException cpuTypeX_ = null;
    private String hostId_ = null;
    private OsException hostIdX_ = null;
    private String kernelArchitecture_ = null;
    private OsException kernelArchitectureX_ = null;
    private String kernelVersion_ = null;
    private OsException kernelVersionX_ = null;
    private String manufacturer_ = null;
    private OsException manufacturerX_ = null;
    private String serialNumber_ = null;
    private OsException serialNumberX_ = null;
    private String memorySize_ = null;
    private OsException memorySizeX_ = null;
    private String numCPUs_ = null;
    private OsException numCPUsX_ = null;
    private String osName_ = null;
    private OsException osNameX_ = null;
    private String osPath_ = null;
    private OsException osPathX_ = null;
    /**
     * Starts at -1 because int has no null. getOsType never returns this -1, since the field stays
     * -1 only when osTypeX_ is set.
     */
    private int osType_ = -1;
    private OsException osTypeX_ = null;
    private String osVersion_ = null;
    private OsException osVersionX_ = null;
    private String osMode_ = null;
    private OsException osModeX_ = null;
    private String primaryIP_ = null;
    private OsException primaryIPX_ = null;
    private String primaryMacAddress_ = null;
    private OsException primaryMacAddressX_ = null;
    private String uname_ = null;
    private OsException unameX_ = null;
    private String hostSignature_ = null;
    private OsException hostSignatureX_ = null;
    private String hostName_ = null;
    private OsException hostNameX_ = null;
    private String hostFqdn_ = null;
    private OsException hostFqdnX_ = null;

    /**
    * Takes a "snapshot" of all attributes from <code>os</code>.
    *
    */
    public AbstractOsCachedAttributes(Os os) {
        // Every read of os happens here, once. No reference to os is kept, so later changes on the
        // underlying Os are not seen by the getters.
        registryCanBeQueried_ = os.getRegistryCanBeQueried();
        shellVariant_ = os.getShellVariant();
        isOsWithStorage_ = os.isOsWithStorage();
        // Each attribute has its own try block, so one failing read does not stop the remaining
        // attributes from being captured.
        try {
            // Only OsException is caught. Any other exception thrown by a read ends the
            // constructor.
            architecture_ = os.getArchitecture();
        } catch (OsException x) {
            architectureX_ = x;
        }
        try {
            computerModel_ = os.getComputerModel();
        } catch (OsException x) {
            computerModelX_ = x;
        }
        try {
            cpuSpeed_ = os.getCPUSpeed();
        } catch (OsException x) {
            cpuSpeedX_ = x;
        }
        try {
            cpuType_ = os.getCPUType();
        } catch (OsException x) {
            cpuTypeX_ = x;
        }
        try {
            hostId_ = os.getHostId();
        } catch (OsException x) {
            hostIdX_ = x;
        }
        try {
            kernelArchitecture_ = os.getKernelArchitecture();
        } catch (OsException x) {
            kernelArchitectureX_ = x;
        }
        try {
            kernelVersion_ = os.getKernelVersion();
        } catch (OsException x) {
            kernelVersionX_ = x;
        }
        try {
            manufacturer_ = os.getManufacturer();
        } catch (OsException x) {
            manufacturerX_ = x;
        }
        try {
            serialNumber_ = os.getSerialNumber();
        } catch (OsException x) {
            serialNumberX_ = x;
        }
        try {
            memorySize_ = os.getMemorySize();
        } catch (OsException x) {
            memorySizeX_ = x;
        }
        try {
            numCPUs_ = os.getNumCPUs();
        } catch (OsException x) {
            numCPUsX_ = x;
        }
        try {
            osName_ = os.getOsName();
        } catch (OsException x) {
            osNameX_ = x;
        }
        try {
            osPath_ = os.getOsPath();
        } catch (OsException x) {
            osPathX_ = x;
        }
        // If this throws, osType_ keeps -1 and osTypeX_ records the failure.
        try {
            osType_ = os.getOsType();
        } catch (OsException x) {
            osTypeX_ = x;
        }
        try {
            osVersion_ = os.getOsVersion();
        } catch (OsException x) {
            osVersionX_ = x;
        }
        try {
            osMode_ = os.getOsMode();
        } catch (OsException x) {
            osModeX_ = x;
        }
        try {
            primaryIP_ = os.getPrimaryIP();
        } catch (OsException x) {
            primaryIPX_ = x;
        }
        try {
            primaryMacAddress_ = os.getPrimaryMacAddress();
        } catch (OsException x) {
            primaryMacAddressX_ = x;
        }
        try {
            uname_ = os.getUname();
        } catch (OsException x) {
            unameX_ = x;
        }
        try {
            hostSignature_ = os.getHostSignature();
        } catch (OsException x) {
            hostSignatureX_ = x;
        }
        try {
            hostName_ = os.getHostName();
        } catch (OsException x) {
            hostNameX_ = x;
        }
        try {
            hostFqdn_ = os.getHostFqdn();
        } catch (OsException x) {
            hostFqdnX_ = x;
        }
    }

    /**
    * @return the value captured in the constructor.
    *
    */
    public final boolean getRegistryCanBeQueried() { return registryCanBeQueried_; }

    /**
    * @return the value captured in the constructor.
    *
    */
    public final int getShellVariant() { return shellVariant_; }

    /**
    * @return the value captured in the constructor.
    *
    */
    public final boolean isOsWithStorage() { return isOsWithStorage_; }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getArchitecture() throws OsException {
        // The stored exception is thrown on every call, not just the first. A null returned by os
        // with no exception comes back as null. The getters are final, so a subclass cannot swap
        // in a live read.
        if (architectureX_ != null) throw architectureX_;
        return architecture_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getComputerModel() throws OsException {
        if (computerModelX_ != null) throw computerModelX_;
        return computerModel_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getCPUSpeed() throws OsException {
        if (cpuSpeedX_ != null) throw cpuSpeedX_;
        return cpuSpeed_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getCPUType() throws OsException {
        if (cpuTypeX_ != null) throw cpuTypeX_;
        return cpuType_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getHostId() throws OsException {
        if (hostIdX_ != null) throw hostIdX_;
        return hostId_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getKernelArchitecture() throws OsException {
        if (kernelArchitectureX_ != null) throw kernelArchitectureX_;
        return kernelArchitecture_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getKernelVersion() throws OsException {
        if (kernelVersionX_ != null) throw kernelVersionX_;
        return kernelVersion_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getManufacturer() throws OsException {
        if (manufacturerX_ != null) throw manufacturerX_;
        return manufacturer_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getSerialNumber() throws OsException {
        if (serialNumberX_ != null) throw serialNumberX_;
        return serialNumber_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getMemorySize() throws OsException {
        if (memorySizeX_ != null) throw memorySizeX_;
        return memorySize_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getNumCPUs() throws OsException {
        if (numCPUsX_ != null) throw numCPUsX_;
        return numCPUs_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getOsName() throws OsException {
        if (osNameX_ != null) throw osNameX_;
        return osName_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getOsPath() throws OsException {
        if (osPathX_ != null) throw osPathX_;
        return osPath_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final int getOsType() throws OsException {
        if (osTypeX_ != null) throw osTypeX_;
        // Reached only after a successful read, so the value is whatever os returned, never the -1
        // placeholder.
        return osType_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getOsVersion() throws OsException {
        if (osVersionX_ != null) throw osVersionX_;
        return osVersion_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getOsMode() throws OsException {
        if (osModeX_ != null) throw osModeX_;
        return osMode_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getPrimaryIP() throws OsException {
        if (primaryIPX_ != null) throw primaryIPX_;
        return primaryIP_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getPrimaryMacAddress() throws OsException {
        if (primaryMacAddressX_ != null) throw primaryMacAddressX_;
        return primaryMacAddress_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getUname() throws OsException {
        if (unameX_ != null) throw unameX_;
        return uname_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getHostSignature() throws OsException {
        if (hostSignatureX_ != null) throw hostSignatureX_;
        return hostSignature_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getHostName() throws OsException {
        if (hostNameX_ != null) throw hostNameX_;
        return hostName_;
    }

    /**
    * @return always returns the actual value captured in the constructor, or throws the
    * <i>OsException</i> that was thrown during the constructor.  The same OsException instance
    * is rethrown, so its cause and stack trace are preserved.
    *
    */
    public final String getHostFqdn() throws OsException {
        if (hostFqdnX_ != null) throw hostFqdnX_;
        return hostFqdn_;
    }
}
