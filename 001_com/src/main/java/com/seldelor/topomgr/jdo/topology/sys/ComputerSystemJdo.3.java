package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent JDO implementation of the ComputerSystem model object.
 */
public class ComputerSystemJdo extends BaseJdo
    implements PersistenceCapable, ComputerSystem {
    /**
     * Used in the shown code only by getCmdbSource() and getGuid(), to report stored strings that
     * fail to parse as a Guid.
     */
    private static Logger log_;

    /**
     * Returns true if the 'Name' attribute is set.
     *
     * @return true if the 'Name' attribute is set.
     */
    public boolean hasName() {
        // Every has-method in this class uses the same rule: the attribute is set exactly when its
        // backing field is non-null. The matching getters throw AttributeNotSetException in
        // precisely the cases where these return false.
        return (this.jdoGetname_(this) != null);
    }

    /**
     * Returns the value of the 'config Contents' attribute
     *
     * @pre hasConfigContents()
     *
     * @return The value of the 'config Contents' attribute
     * @exception AttributeNotSetException
     */
    public LogicalContent[] getConfigContents() throws AttributeNotSetException {
        // A null backing list means "not set" and throws. An empty list counts as set and yields a
        // zero-length array.
        if (this.jdoGetconfigContents_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The array is sized from the list before the walk and is built new on each call. Writing
        // into the returned array leaves the stored list unchanged.
        LogicalContent[] r = new LogicalContent[this.jdoGetconfigContents_(this).size()];
        Iterator iter = this.jdoGetconfigContents_(this).iterator();
        int i = 0;

        while (iter.hasNext()) {
            // Entries are cast back to LogicalContent. The add method only accepts that type, so
            // the cast holds for entries added here.
            r[i] = (LogicalContent) iter.next();
            i++;
        }

        return r;
    }

    /**
     * Sets the 'config Contents' attribute to <code>items</code>.
     *
     * @param items The value to set.
     */
    public void setConfigContents(LogicalContent[] items) {
        // The old list is discarded and replaced by a fresh Vector before copying. Unlike
        // addConfigContents, duplicates and null entries in items are kept as given. A null items
        // array throws NullPointerException after the field has already been replaced, leaving the
        // attribute set but empty.
        this.jdoSetconfigContents_(this, new Vector());

        for (int i = 0; i < items.length; i++) {
            this.jdoGetconfigContents_(this).add(items[i]);
        }
    }

    /**
     * Returns true if the 'config Contents' set is set.
     *
     * @return true if the 'config Contents' set is set.
     */
    public boolean hasConfigContents() {
        return (this.jdoGetconfigContents_(this) != null);
    }

    /**
     * Adds an object to the 'config Contents' set.
     *
     * @param obj The object to add.
     * @return boolean false if object is already in the array, true if was added.
     */
    public boolean addConfigContents(LogicalContent obj) {
        // The list is created lazily, so the first add also makes hasConfigContents() return true.
        if (this.jdoGetconfigContents_(this) == null) {
            this.jdoSetconfigContents_(this, new Vector());
        }

        // Membership uses equals(), so an equal object already present is refused and false is
        // returned. This is the only place duplicates are screened out.
        if (!this.jdoGetconfigContents_(this).contains(obj)) {
            this.jdoGetconfigContents_(this).add(obj);

            return true;
        }

        return false;
    }

    /**
     * Removes an object from the 'config Contents' set.
     *
     * @param obj The object to remove.
     * @return boolean false if object is not in the array, true if was removed.
     */
    public boolean removeConfigContents(LogicalContent obj) {
        // Calling remove on an unset list creates an empty one. After that hasConfigContents()
        // returns true and getConfigContents() returns a zero-length array instead of throwing.
        if (this.jdoGetconfigContents_(this) == null) {
            this.jdoSetconfigContents_(this, new Vector());
        }

        // Vector.remove(Object) drops only the first element equal to obj. A list filled through
        // setConfigContents may hold duplicates, so an equal element can remain after a true
        // result.
        if (this.jdoGetconfigContents_(this).contains(obj)) {
            this.jdoGetconfigContents_(this).remove(obj);

            return true;
        }

        return false;
    }

    /**
     * Returns the value of the 'primary MAC Address' attribute
     *
     * @pre hasPrimaryMACAddress()
     *
     * @return The value of the 'primary MAC Address' attribute
     * @exception AttributeNotSetException
     */
    public String getPrimaryMACAddress() throws AttributeNotSetException {
        if (this.jdoGetprimaryMACAddress_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetprimaryMACAddress_(this);
    }

    /**
     * Sets the 'primary MAC Address' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setPrimaryMACAddress(String value) {
        // A null value is stored as is and makes the attribute unset again, so
        // hasPrimaryMACAddress() returns false afterwards. The same holds for every String setter
        // in this class.
        this.jdoSetprimaryMACAddress_(this, value);
    }

    /**
     * Returns true if the 'primary MAC Address' attribute is set.
     *
     * @return true if the 'primary MAC Address' attribute is set.
     */
    public boolean hasPrimaryMACAddress() {
        return (this.jdoGetprimaryMACAddress_(this) != null);
    }

    /**
     * Returns the value of the 'ROM Version' attribute
     *
     * @pre hasROMVersion()
     *
     * @return The value of the 'ROM Version' attribute
     * @exception AttributeNotSetException
     */
    public String getROMVersion() throws AttributeNotSetException {
        if (this.jdoGetROMVersion_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetROMVersion_(this);
    }

    /**
     * Sets the 'ROM Version' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setROMVersion(String value) {
        this.jdoSetROMVersion_(this, value);
    }

    /**
     * Returns true if the 'ROM Version' attribute is set.
     *
     * @return true if the 'ROM Version' attribute is set.
     */
    public boolean hasROMVersion() {
        return (this.jdoGetROMVersion_(this) != null);
    }

    /**
     * Returns the value of the 'CPU Dies Enabled' attribute
     *
     * @pre hasCPUDiesEnabled()
     *
     * @return The value of the 'CPU Dies Enabled' attribute
     * @exception AttributeNotSetException
     */
    public int getCPUDiesEnabled() throws AttributeNotSetException {
        // The value is held as a boxed Integer, with null meaning "not set". This keeps a stored 0
        // distinct from an unset attribute.
        if (this.jdoGetCPUDiesEnabled_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetCPUDiesEnabled_(this).intValue();
    }

    /**
     * Sets the 'CPU Dies Enabled' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setCPUDiesEnabled(int value) {
        // Any int is boxed and stored with no range check, including 0 and negative values.
        this.jdoSetCPUDiesEnabled_(this, new Integer(value));
    }

    /**
     * Returns true if the 'CPU Dies Enabled' attribute is set.
     *
     * @return true if the 'CPU Dies Enabled' attribute is set.
     */
    public boolean hasCPUDiesEnabled() {
        return (this.jdoGetCPUDiesEnabled_(this) != null);
    }

    /**
     * Returns the value of the 'OS Running' attribute
     *
     * @pre hasOSRunning()
     *
     * @return The value of the 'OS Running' attribute
     * @exception AttributeNotSetException
     */
    public OperatingSystem getOSRunning() throws AttributeNotSetException {
        if (this.jdoGetOSRunning_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetOSRunning_(this);
    }

    /**
     * Sets the 'OS Running' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setOSRunning(OperatingSystem value) {
        // The cast to OperatingSystemJdo means any other OperatingSystem implementation fails with
        // ClassCastException. A null value passes the cast and clears the attribute.
        this.jdoSetOSRunning_(this, (OperatingSystemJdo) value);
    }

    /**
     * Returns true if the 'OS Running' attribute is set.
     *
     * @return true if the 'OS Running' attribute is set.
     */
    public boolean hasOSRunning() {
        return (this.jdoGetOSRunning_(this) != null);
    }

    /**
     * Returns the value of the 'SystemBoardUUID' attribute
     *
     * @pre hasSystemBoardUUID()
     *
     * @return The value of the 'SystemBoardUUID' attribute
     * @exception AttributeNotSetException
     */
    public String getSystemBoardUUID() throws AttributeNotSetException {
        if (this.jdoGetsystemBoardUUID_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetsystemBoardUUID_(this);
    }

    /**
     * Sets the 'SystemBoardUUID' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setSystemBoardUUID(String value) {
        this.jdoSetsystemBoardUUID_(this, value);
    }

    /**
     * Returns true if the 'SystemBoardUUID' attribute is set.
     *
     * @return true if the 'SystemBoardUUID' attribute is set.
     */
    public boolean hasSystemBoardUUID() {
        return (this.jdoGetsystemBoardUUID_(this) != null);
    }

    /**
     * Returns the value of the 'CPU Type' attribute
     *
     * @pre hasCPUType()
     *
     * @return The value of the 'CPU Type' attribute
     * @exception AttributeNotSetException
     */
    public String getCPUType() throws AttributeNotSetException {
        if (this.jdoGetCPUType_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetCPUType_(this);
    }

    /**
     * Sets the 'CPU Type' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setCPUType(String value) {
        this.jdoSetCPUType_(this, value);
    }

    /**
     * Returns true if the 'CPU Type' attribute is set.
     *
     * @return true if the 'CPU Type' attribute is set.
     */
    public boolean hasCPUType() {
        return (this.jdoGetCPUType_(this) != null);
    }

    /**
     * Returns the value of the 'process Capacity Units' attribute
     *
     * @pre hasProcessCapacityUnits()
     *
     * @return The value of the 'process Capacity Units' attribute
     * @exception AttributeNotSetException
     */
    public int getProcessCapacityUnits() throws AttributeNotSetException {
        if (this.jdoGetprocessCapacityUnits_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetprocessCapacityUnits_(this).intValue();
    }

    /**
     * Sets the 'process Capacity Units' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setProcessCapacityUnits(int value) {
        this.jdoSetprocessCapacityUnits_(this, new Integer(value));
    }

    /**
     * Returns true if the 'process Capacity Units' attribute is set.
     *
     * @return true if the 'process Capacity Units' attribute is set.
     */
    public boolean hasProcessCapacityUnits() {
        return (this.jdoGetprocessCapacityUnits_(this) != null);
    }

    /**
     * Returns the value of the 'num CPUs' attribute
     *
     * @pre hasNumCPUs()
     *
     * @return The value of the 'num CPUs' attribute
     * @exception AttributeNotSetException
     */
    public int getNumCPUs() throws AttributeNotSetException {
        if (this.jdoGetnumCPUs_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetnumCPUs_(this).intValue();
    }

    /**
     * Sets the 'num CPUs' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setNumCPUs(int value) {
        this.jdoSetnumCPUs_(this, new Integer(value));
    }

    /**
     * Returns true if the 'num CPUs' attribute is set.
     *
     * @return true if the 'num CPUs' attribute is set.
     */
    public boolean hasNumCPUs() {
        return (this.jdoGetnumCPUs_(this) != null);
    }

    /**
     * Returns the value of the 'type' attribute
     *
     * @pre hasType()
     *
     * @return The value of the 'type' attribute
     * @exception AttributeNotSetException
     */
    public String getType() throws AttributeNotSetException {
        if (this.jdoGettype_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGettype_(this);
    }

    /**
     * Sets the 'type' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setType(String value) {
        this.jdoSettype_(this, value);
    }

    /**
     * Returns true if the 'type' attribute is set.
     *
     * @return true if the 'type' attribute is set.
     */
    public boolean hasType() {
        return (this.jdoGettype_(this) != null);
    }

    /**
     * Returns the value of the 'file Systems' attribute
     *
     * @pre hasFileSystems()
     *
     * @return The value of the 'file Systems' attribute
     * @exception AttributeNotSetException
     */
    public FileSystem[] getFileSystems() throws AttributeNotSetException {
        if (this.jdoGetfileSystems_(this) == null) {
            throw new AttributeNotSetException();
        }

        // Same rules as getConfigContents: a null list throws, an empty list gives a zero-length
        // array, and each call returns a new array.
        FileSystem[] r = new FileSystem[this.jdoGetfileSystems_(this).size()];
        Iterator iter = this.jdoGetfileSystems_(this).iterator();
        int i = 0;

        while (iter.hasNext()) {
            r[i] = (FileSystem) iter.next();
            i++;
        }

        return r;
    }

    /**
     * Sets the 'file Systems' attribute to <code>items</code>.
     *
     * @param items The value to set.
     */
    public void setFileSystems(FileSystem[] items) {
        // Replaces the whole list. Duplicates and nulls in items are kept, and a null array throws
        // after the field has been reset to an empty Vector.
        this.jdoSetfileSystems_(this, new Vector());

        for (int i = 0; i < items.length; i++) {
            this.jdoGetfileSystems_(this).add(items[i]);
        }
    }

    /**
     * Returns true if the 'file Systems' set is set.
     *
     * @return true if the 'file Systems' set is set.
     */
    public boolean hasFileSystems() {
        return (this.jdoGetfileSystems_(this) != null);
    }

    /**
     * Adds an object to the 'file Systems' set.
     *
     * @param obj The object to add.
     * @return boolean false if object is already in the array, true if was added.
     */
    public boolean addFileSystems(FileSystem obj) {
        if (this.jdoGetfileSystems_(this) == null) {
            this.jdoSetfileSystems_(this, new Vector());
        }

        // The equals()-based check refuses a file system already present and returns false.
        if (!this.jdoGetfileSystems_(this).contains(obj)) {
            this.jdoGetfileSystems_(this).add(obj);

            return true;
        }

        return false;
    }

    /**
     * Removes an object from the 'file Systems' set.
     *
     * @param obj The object to remove.
     * @return boolean false if object is not in the array, true if was removed.
     */
    public boolean removeFileSystems(FileSystem obj) {
        // Removing from an unset list leaves it set but empty, so hasFileSystems() becomes true.
        if (this.jdoGetfileSystems_(this) == null) {
            this.jdoSetfileSystems_(this, new Vector());
        }

        if (this.jdoGetfileSystems_(this).contains(obj)) {
            // Only the first equal entry is removed, so duplicates stored by setFileSystems can
            // remain.
            this.jdoGetfileSystems_(this).remove(obj);

            return true;
        }

        return false;
    }

    /**
     * Returns the value of the 'architecture' attribute
     *
     * @pre hasArchitecture()
     *
     * @return The value of the 'architecture' attribute
     * @exception AttributeNotSetException
     */
    public String getArchitecture() throws AttributeNotSetException {
        if (this.jdoGetarchitecture_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetarchitecture_(this);
    }

    /**
     * Sets the 'architecture' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setArchitecture(String value) {
        this.jdoSetarchitecture_(this, value);
    }

    /**
     * Returns true if the 'architecture' attribute is set.
     *
     * @return true if the 'architecture' attribute is set.
     */
    public boolean hasArchitecture() {
        return (this.jdoGetarchitecture_(this) != null);
    }

    /**
     * Returns the value of the 'CPU ' attribute
     *
     * @pre hasCPU()
     *
     * @return The value of the 'CPU ' attribute
     * @exception AttributeNotSetException
     */
    public CPU getCPU() throws AttributeNotSetException {
        if (this.jdoGetCPU_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetCPU_(this);
    }

    /**
     * Sets the 'CPU ' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setCPU(CPU value) {
        // The cast to CPUJdo means any other CPU implementation fails with ClassCastException. A
        // null value passes the cast and clears the attribute.
        this.jdoSetCPU_(this, (CPUJdo) value);
    }

    /**
     * Returns true if the 'CPU ' attribute is set.
     *
     * @return true if the 'CPU ' attribute is set.
     */
    public boolean hasCPU() {
        return (this.jdoGetCPU_(this) != null);
    }

    /**
     * Returns the value of the 'serial Number' attribute
     *
     * @pre hasSerialNumber()
     *
     * @return The value of the 'serial Number' attribute
     * @exception AttributeNotSetException
     */
    public String getSerialNumber() throws AttributeNotSetException {
        if (this.jdoGetserialNumber_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetserialNumber_(this);
    }

    /**
     * Sets the 'serial Number' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setSerialNumber(String value) {
        this.jdoSetserialNumber_(this, value);
    }

    /**
     * Returns true if the 'serial Number' attribute is set.
     *
     * @return true if the 'serial Number' attribute is set.
     */
    public boolean hasSerialNumber() {
        return (this.jdoGetserialNumber_(this) != null);
    }

    /**
     * Returns the value of the 'is VMID an LPAR?' attribute
     *
     * @pre hasIsVMIDanLPAR()
     *
     * @return The value of the 'is VMID an LPAR?' attribute
     * @exception AttributeNotSetException
     */
    public boolean getIsVMIDanLPAR() throws AttributeNotSetException {
        // The value is held as a boxed Boolean, with null meaning "not set", so a stored false is
        // distinct from an unset attribute.
        if (this.jdoGetisVMIDanLPAR_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetisVMIDanLPAR_(this).booleanValue();
    }

    /**
     * Sets the 'is VMID an LPAR?' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setIsVMIDanLPAR(boolean value) {
        // Once set, this attribute stays set, because a primitive boolean cannot be turned back
        // into null through this setter.
        this.jdoSetisVMIDanLPAR_(this, new Boolean(value));
    }

    /**
     * Returns true if the 'is VMID an LPAR?' attribute is set.
     *
     * @return true if the 'is VMID an LPAR?' attribute is set.
     */
    public boolean hasIsVMIDanLPAR() {
        return (this.jdoGetisVMIDanLPAR_(this) != null);
    }

    /**
     * Returns the value of the 'Report files' attribute
     *
     * @pre hasZReportfiles()
     *
     * @return The value of the 'Report files' attribute
     * @exception AttributeNotSetException
     */
    public ZReportFile[] getZReportfiles() throws AttributeNotSetException {
        if (this.jdoGetZReportfiles_(this) == null) {
            throw new AttributeNotSetException();
        }

        // A null list throws; an empty one yields a zero-length array, built new on each call.
        ZReportFile[] r = new ZReportFile[this.jdoGetZReportfiles_(this).size()];
        Iterator iter = this.jdoGetZReportfiles_(this).iterator();
        int i = 0;

        while (iter.hasNext()) {
            r[i] = (ZReportFile) iter.next();
            i++;
        }

        return r;
    }

    /**
     * Sets the 'Report files' attribute to <code>items</code>.
     *
     * @param items The value to set.
     */
    public void setZReportfiles(ZReportFile[] items) {
        // Replaces the whole list, keeping duplicates and nulls from items. A null array throws
        // after the reset.
        this.jdoSetZReportfiles_(this, new Vector());

        for (int i = 0; i < items.length; i++) {
            this.jdoGetZReportfiles_(this).add(items[i]);
        }
    }

    /**
     * Returns true if the 'Report files' set is set.
     *
     * @return true if the 'Report files' set is set.
     */
    public boolean hasZReportfiles() {
        return (this.jdoGetZReportfiles_(this) != null);
    }

    /**
     * Adds an object to the 'Report files' set.
     *
     * @param obj The object to add.
     * @return boolean false if object is already in the array, true if was added.
     */
    public boolean addZReportfiles(ZReportFile obj) {
        if (this.jdoGetZReportfiles_(this) == null) {
            this.jdoSetZReportfiles_(this, new Vector());
        }

        if (!this.jdoGetZReportfiles_(this).contains(obj)) {
            this.jdoGetZReportfiles_(this).add(obj);

            return true;
        }

        return false;
    }

    /**
     * Removes an object from the 'Report files' set.
     *
     * @param obj The object to remove.
     * @return boolean false if object is not in the array, true if was removed.
     */
    public boolean removeZReportfiles(ZReportFile obj) {
        // Removing from an unset list leaves it set but empty, so hasZReportfiles() becomes true.
        if (this.jdoGetZReportfiles_(this) == null) {
            this.jdoSetZReportfiles_(this, new Vector());
        }

        if (this.jdoGetZReportfiles_(this).contains(obj)) {
            // Only the first equal entry is removed.
            this.jdoGetZReportfiles_(this).remove(obj);

            return true;
        }

        return false;
    }

    /**
     * Returns the value of the 'auto Start' attribute
     *
     * @pre hasAutoStart()
     *
     * @return The value of the 'auto Start' attribute
     * @exception AttributeNotSetException
     */
    public boolean getAutoStart() throws AttributeNotSetException {
        if (this.jdoGetautoStart_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetautoStart_(this).booleanValue();
    }

    /**
     * Sets the 'auto Start' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setAutoStart(boolean value) {
        this.jdoSetautoStart_(this, new Boolean(value));
    }

    /**
     * Returns true if the 'auto Start' attribute is set.
     *
     * @return true if the 'auto Start' attribute is set.
     */
    public boolean hasAutoStart() {
        return (this.jdoGetautoStart_(this) != null);
    }

    /**
     * Returns the value of the 'CDP Device ID' attribute
     *
     * @pre hasCdpDeviceId()
     *
     * @return The value of the 'CDP Device ID' attribute
     * @exception AttributeNotSetException
     */
    public String getCdpDeviceId() throws AttributeNotSetException {
        if (this.jdoGetcdpDeviceId_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetcdpDeviceId_(this);
    }

    /**
     * Sets the 'CDP Device ID' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setCdpDeviceId(String value) {
        this.jdoSetcdpDeviceId_(this, value);
    }

    /**
     * Returns true if the 'CDP Device ID' attribute is set.
     *
     * @return true if the 'CDP Device ID' attribute is set.
     */
    public boolean hasCdpDeviceId() {
        return (this.jdoGetcdpDeviceId_(this) != null);
    }

    /**
     * Returns the value of the 'model' attribute
     *
     * @pre hasModel()
     *
     * @return The value of the 'model' attribute
     * @exception AttributeNotSetException
     */
    public String getModel() throws AttributeNotSetException {
        if (this.jdoGetmodel_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetmodel_(this);
    }

    /**
     * Sets the 'model' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setModel(String value) {
        this.jdoSetmodel_(this, value);
    }

    /**
     * Returns true if the 'model' attribute is set.
     *
     * @return true if the 'model' attribute is set.
     */
    public boolean hasModel() {
        return (this.jdoGetmodel_(this) != null);
    }

    /**
     * Returns the value of the 'protocol Controllers' attribute
     *
     * @pre hasProtocolControllers()
     *
     * @return The value of the 'protocol Controllers' attribute
     * @exception AttributeNotSetException
     */
    public ProtocolController[] getProtocolControllers() throws AttributeNotSetException {
        if (this.jdoGetprotocolControllers_(this) == null) {
            throw new AttributeNotSetException();
        }

        // A null list throws; an empty one yields a zero-length array, built new on each call.
        ProtocolController[] r = new ProtocolController[this.jdoGetprotocolControllers_(this).size()];
        Iterator iter = this.jdoGetprotocolControllers_(this).iterator();
        int i = 0;

        while (iter.hasNext()) {
            r[i] = (ProtocolController) iter.next();
            i++;
        }

        return r;
    }

    /**
     * Sets the 'protocol Controllers' attribute to <code>items</code>.
     *
     * @param items The value to set.
     */
    public void setProtocolControllers(ProtocolController[] items) {
        // Replaces the whole list, keeping duplicates and nulls from items. A null array throws
        // after the reset.
        this.jdoSetprotocolControllers_(this, new Vector());

        for (int i = 0; i < items.length; i++) {
            this.jdoGetprotocolControllers_(this).add(items[i]);
        }
    }

    /**
     * Returns true if the 'protocol Controllers' set is set.
     *
     * @return true if the 'protocol Controllers' set is set.
     */
    public boolean hasProtocolControllers() {
        return (this.jdoGetprotocolControllers_(this) != null);
    }

    /**
     * Adds an object to the 'protocol Controllers' set.
     *
     * @param obj The object to add.
     * @return boolean false if object is already in the array, true if was added.
     */
    public boolean addProtocolControllers(ProtocolController obj) {
        if (this.jdoGetprotocolControllers_(this) == null) {
            this.jdoSetprotocolControllers_(this, new Vector());
        }

        if (!this.jdoGetprotocolControllers_(this).contains(obj)) {
            this.jdoGetprotocolControllers_(this).add(obj);

            return true;
        }

        return false;
    }

    /**
     * Removes an object from the 'protocol Controllers' set.
     *
     * @param obj The object to remove.
     * @return boolean false if object is not in the array, true if was removed.
     */
    public boolean removeProtocolControllers(ProtocolController obj) {
        // Removing from an unset list leaves it set but empty, so hasProtocolControllers() becomes
        // true.
        if (this.jdoGetprotocolControllers_(this) == null) {
            this.jdoSetprotocolControllers_(this, new Vector());
        }

        if (this.jdoGetprotocolControllers_(this).contains(obj)) {
            // Only the first equal entry is removed.
            this.jdoGetprotocolControllers_(this).remove(obj);

            return true;
        }

        return false;
    }

    /**
     * Returns the value of the 'Virtual' attribute
     *
     * @pre hasVirtual()
     *
     * @return The value of the 'Virtual' attribute
     * @exception AttributeNotSetException
     */
    public boolean getVirtual() throws AttributeNotSetException {
        if (this.jdoGetvirtual_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetvirtual_(this).booleanValue();
    }

    /**
     * Sets the 'Virtual' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setVirtual(boolean value) {
        this.jdoSetvirtual_(this, new Boolean(value));
    }

    /**
     * Returns true if the 'Virtual' attribute is set.
     *
     * @return true if the 'Virtual' attribute is set.
     */
    public boolean hasVirtual() {
        return (this.jdoGetvirtual_(this) != null);
    }

    /**
     * Returns the value of the 'roles' attribute
     *
     * @pre hasRoles()
     *
     * @return The value of the 'roles' attribute
     * @exception AttributeNotSetException
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if (this.jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }

        // A null list throws; an empty one yields a zero-length array, built new on each call.
        Role[] r = new Role[this.jdoGetroles_(this).size()];
        Iterator iter = this.jdoGetroles_(this).iterator();
        int i = 0;

        while (iter.hasNext()) {
            r[i] = (Role) iter.next();
            i++;
        }

        return r;
    }

    /**
     * Sets the 'roles' attribute to <code>items</code>.
     *
     * @param items The value to set.
     */
    public void setRoles(Role[] items) {
        // Replaces the whole list, keeping duplicates and nulls from items. A null array throws
        // after the reset.
        this.jdoSetroles_(this, new Vector());

        for (int i = 0; i < items.length; i++) {
            this.jdoGetroles_(this).add(items[i]);
        }
    }

    /**
     * Returns true if the 'roles' set is set.
     *
     * @return true if the 'roles' set is set.
     */
    public boolean hasRoles() {
        return (this.jdoGetroles_(this) != null);
    }

    /**
     * Adds an object to the 'roles' set.
     *
     * @param obj The object to add.
     * @return boolean false if object is already in the array, true if was added.
     */
    public boolean addRoles(Role obj) {
        if (this.jdoGetroles_(this) == null) {
            this.jdoSetroles_(this, new Vector());
        }

        // The equals()-based check refuses a role already present and returns false.
        if (!this.jdoGetroles_(this).contains(obj)) {
            this.jdoGetroles_(this).add(obj);

            return true;
        }

        return false;
    }

    /**
     * Removes an object from the 'roles' set.
     *
     * @param obj The object to remove.
     * @return boolean false if object is not in the array, true if was removed.
     */
    public boolean removeRoles(Role obj) {
        // Removing from an unset list leaves it set but empty, so hasRoles() becomes true.
        if (this.jdoGetroles_(this) == null) {
            this.jdoSetroles_(this, new Vector());
        }

        if (this.jdoGetroles_(this).contains(obj)) {
            // Only the first equal entry is removed, so duplicates stored by setRoles can remain.
            this.jdoGetroles_(this).remove(obj);

            return true;
        }

        return false;
    }

    /**
     * Returns the value of the 'managed System Name' attribute
     *
     * @pre hasManagedSystemName()
     *
     * @return The value of the 'managed System Name' attribute
     * @exception AttributeNotSetException
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        if (this.jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetmanagedSystemName_(this);
    }

    /**
     * Sets the 'managed System Name' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setManagedSystemName(String value) {
        this.jdoSetmanagedSystemName_(this, value);
    }

    /**
     * Returns true if the 'managed System Name' attribute is set.
     *
     * @return true if the 'managed System Name' attribute is set.
     */
    public boolean hasManagedSystemName() {
        return (this.jdoGetmanagedSystemName_(this) != null);
    }

    /**
     * Returns the value of the 'object Type' attribute
     *
     * @pre hasObjectType()
     *
     * @return The value of the 'object Type' attribute
     * @exception AttributeNotSetException
     */
    @Override
    public String getObjectType() throws AttributeNotSetException {
        if (this.jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetobjectType_(this);
    }

    /**
     * Sets the 'object Type' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    @Override
    public void setObjectType(String value) {
        this.jdoSetobjectType_(this, value);
    }

    /**
     * Returns true if the 'object Type' attribute is set.
     *
     * @return true if the 'object Type' attribute is set.
     */
    @Override
    public boolean hasObjectType() {
        return (this.jdoGetobjectType_(this) != null);
    }

    /**
     * Returns the value of the 'extended Attributes' attribute
     *
     * @pre hasExtendedAttributes()
     *
     * @return The value of the 'extended Attributes' attribute
     * @exception AttributeNotSetException
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (this.jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetextendedAttributes_(this);
    }

    /**
     * Sets the 'extended Attributes' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setExtendedAttributes(byte[] value) {
        // A null array clears the attribute. A zero-length array counts as set, so
        // getExtendedAttributes() returns it rather than throwing.
        this.jdoSetextendedAttributes_(this, value);
    }

    /**
     * Returns true if the 'extended Attributes' attribute is set.
     *
     * @return true if the 'extended Attributes' attribute is set.
     */
    public boolean hasExtendedAttributes() {
        return (this.jdoGetextendedAttributes_(this) != null);
    }

    /**
     * Returns the value of the 'bidi Flag' attribute
     *
     * @pre hasBidiFlag()
     *
     * @return The value of the 'bidi Flag' attribute
     * @exception AttributeNotSetException
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (this.jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetbidiFlag_(this).intValue();
    }

    /**
     * Sets the 'bidi Flag' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setBidiFlag(int value) {
        // Boxed without range checks. Null in the field means "not set", so a stored 0 is distinct
        // from unset.
        this.jdoSetbidiFlag_(this, new Integer(value));
    }

    /**
     * Returns true if the 'bidi Flag' attribute is set.
     *
     * @return true if the 'bidi Flag' attribute is set.
     */
    public boolean hasBidiFlag() {
        return (this.jdoGetbidiFlag_(this) != null);
    }

    /**
     * Returns the value of the 'description' attribute
     *
     * @pre hasDescription()
     *
     * @return The value of the 'description' attribute
     * @exception AttributeNotSetException
     */
    public String getDescription() throws AttributeNotSetException {
        if (this.jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetdescription_(this);
    }

    /**
     * Sets the 'description' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setDescription(String value) {
        this.jdoSetdescription_(this, value);
    }

    /**
     * Returns true if the 'description' attribute is set.
     *
     * @return true if the 'description' attribute is set.
     */
    public boolean hasDescription() {
        return (this.jdoGetdescription_(this) != null);
    }

    /**
     * Returns the 'cmdb Source' attribute value
     *
     * @pre hasCmdbSource()
     * @return The 'cmdb Source' attribute
     * @throws AttributeNotSetException
     */
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException {
        if (this.jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }

        try {
            // The string is parsed afresh on each call. A parse failure is logged with key
            // "Jdo.E.2" and the offending text, then surfaces as AttributeNotSetException. For a
            // malformed value hasCmdbSource() is true even though this getter throws.
            return new Guid(this.jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                    new Object[] { this.jdoGetcmdbSource_(this) }));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Sets the 'cmdb Source' attribute
     *
     * @param guid
     */
    @Override
    public void setCmdbSource(Guid guid) {
        // Stored as the Guid's string form and parsed back by the getter. A null argument throws
        // NullPointerException, so this setter cannot unset the attribute.
        this.jdoSetcmdbSource_(this, guid.toString());
    }

    /**
     * Returns true if the 'cmdb Source' attribute is set
     *
     * @post true if the 'cmdb Source' attribute is set
     * @return boolean
     */
    public boolean hasCmdbSource() {
        // Only checks that a string is stored, not that it is a well-formed Guid, so this can be
        // true while getCmdbSource() throws.
        return (this.jdoGetcmdbSource_(this) != null);
    }

    /**
     * Returns the 'guid' attribute value
     *
     * @pre hasGuid()
     * @return The 'guid' attribute
     * @throws AttributeNotSetException
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException {
        if (this.jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }

        try {
            // The stored guid string is parsed into a new Guid object on every call. A string that
            // does not parse is logged under message key "Jdo.E.2", together with the raw text,
            // and then reported as AttributeNotSetException. Callers therefore cannot tell a
            // malformed guid from a missing one, while hasGuid() still returns true for it.
            return new Guid(this.jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                    new Object[] { this.jdoGetguid_(this) }));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Sets the 'guid' attribute
     *
     * @param guid
     */
    public void setGuid(Guid guid) {
        // Stores the textual form from toString(), which getGuid() parses back. A null guid throws
        // NullPointerException before anything is stored, so this setter cannot clear the
        // attribute.
        this.jdoSetguid_(this, guid.toString());
    }

    /**
     * Returns true if the 'guid' attribute is set
     *
     * @post true if the 'guid' attribute is set
     * @return boolean
     */
    public boolean hasGuid() {
        // Only checks that a guid string is stored, not that it parses, so this can be true while
        // getGuid() throws.
        return (this.jdoGetguid_(this) != null);
    }

    /**
     * Returns the value of the 'CDM Source' attribute
     *
     * @pre hasCDMSource()
     *
     * @return The value of the 'CDM Source' attribute
     * @exception AttributeNotSetException
     */
    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if (this.jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetCDMSource_(this);
    }

    /**
     * Sets the 'CDM Source' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    @Override
    public void setCDMSource(String value) {
        this.jdoSetCDMSource_(this, value);
    }

    /**
     * Returns true if the 'CDM Source' attribute is set.
     *
     * @return true if the 'CDM Source' attribute is set.
     */
    public boolean hasCDMSource() {
        return (this.jdoGetCDMSource_(this) != null);
    }

    /**
     * Returns the value of the 'admin State' attribute
     *
     * @pre hasAdminState()
     *
     * @return The value of the 'admin State' attribute
     * @exception AttributeNotSetException
     */
    public int getAdminState() throws AttributeNotSetException {
        if (this.jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetadminState_(this).intValue();
    }

    /**
     * Sets the 'admin State' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setAdminState(int value) {
        // Boxed without range checks. Because this setter takes an int, it cannot return the
        // attribute to the unset state.
        this.jdoSetadminState_(this, new Integer(value));
    }

    /**
     * Returns true if the 'admin State' attribute is set.
     *
     * @return true if the 'admin State' attribute is set.
     */
    public boolean hasAdminState() {
        return (this.jdoGetadminState_(this) != null);
    }

    /**
     * Returns the value of the 'source Token' attribute
     *
     * @pre hasSourceToken()
     *
     * @return The value of the 'source Token' attribute
     * @exception AttributeNotSetException
     */
    public String getSourceToken() throws AttributeNotSetException {
        if (this.jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetsourceToken_(this);
    }

    /**
     * Sets the 'source Token' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setSourceToken(String value) {
        this.jdoSetsourceToken_(this, value);
    }

    /**
     * Returns true if the 'source Token' attribute is set.
     *
     * @return true if the 'source Token' attribute is set.
     */
    public boolean hasSourceToken() {
        return (this.jdoGetsourceToken_(this) != null);
    }

    /**
     * Returns the value of the 'context Ip' attribute
     *
     * @pre hasContextIp()
     *
     * @return The value of the 'context Ip' attribute
     * @exception AttributeNotSetException
     */
    public String getContextIp() throws AttributeNotSetException {
        if (this.jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetcontextIp_(this);
    }

    /**
     * Sets the 'context Ip' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setContextIp(String value) {
        this.jdoSetcontextIp_(this, value);
    }

    /**
     * Returns true if the 'context Ip' attribute is set.
     *
     * @return true if the 'context Ip' attribute is set.
     */
    public boolean hasContextIp() {
        return (this.jdoGetcontextIp_(this) != null);
    }

    /**
     * Returns the 'label' attribute value
     *
     * @pre hasLabel()
     * @return The 'label' attribute
     * @throws AttributeNotSetException
     */
    @Override
    public String getLabel() throws AttributeNotSetException {
        if (this.jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetlabel_(this);
    }

    /**
     * Sets the 'label' attribute
     *
     * @param label
     */
    @Override
    public void setLabel(String label) {
        this.jdoSetlabel_(this, label);
    }

    /**
     * Returns true if the 'label' attribute is set
     *
     * @post true if the 'label' attribute is set
     * @return boolean
     */
    @Override
    public boolean hasLabel() {
        return (this.jdoGetlabel_(this) != null);
    }

    /**
     * Returns the value of the 'Bidi Format' attribute
     *
     * @pre hasBidiFormat()
     *
     * @return The value of the 'Bidi Format' attribute
     * @exception AttributeNotSetException
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if (this.jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetbidiFormat_(this);
    }

    /**
     * Sets the 'Bidi Format' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setBidiFormat(String value) {
        this.jdoSetbidiFormat_(this, value);
    }

    /**
     * Returns true if the 'Bidi Format' attribute is set.
     *
     * @return true if the 'Bidi Format' attribute is set.
     */
    public boolean hasBidiFormat() {
        return (this.jdoGetbidiFormat_(this) != null);
    }

    /**
     * Returns the value of the 'config Last Update' attribute
     *
     * @pre hasConfigLastUpdate()
     *
     * @return The value of the 'config Last Update' attribute
     * @exception AttributeNotSetException
     */
    public String getConfigLastUpdate() throws AttributeNotSetException {
        if (this.jdoGetconfigLastUpdate_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetconfigLastUpdate_(this);
    }

    /**
     * Sets the 'config Last Update' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setConfigLastUpdate(String value) {
        this.jdoSetconfigLastUpdate_(this, value);
    }

    /**
     * Returns true if the 'config Last Update' attribute is set.
     *
     * @return true if the 'config Last Update' attribute is set.
     */
    public boolean hasConfigLastUpdate() {
        return (this.jdoGetconfigLastUpdate_(this) != null);
    }

    /**
     * Returns the value of the 'asset Tag' attribute
     *
     * @pre hasAssetTag()
     *
     * @return The value of the 'asset Tag' attribute
     * @exception AttributeNotSetException
     */
    public String getAssetTag() throws AttributeNotSetException {
        if (this.jdoGetassetTag_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetassetTag_(this);
    }

    /**
     * Sets the 'asset Tag' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setAssetTag(String value) {
        this.jdoSetassetTag_(this, value);
    }

    /**
     * Returns true if the 'asset Tag' attribute is set.
     *
     * @return true if the 'asset Tag' attribute is set.
     */
    public boolean hasAssetTag() {
        return (this.jdoGetassetTag_(this) != null);
    }

    /**
     * Returns the value of the 'lifecycle State' attribute
     *
     * @pre hasLifecycleState()
     *
     * @return The value of the 'lifecycle State' attribute
     * @exception AttributeNotSetException
     */
    public int getLifecycleState() throws AttributeNotSetException {
        if (this.jdoGetlifecycleState_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetlifecycleState_(this).intValue();
    }

    /**
     * Sets the 'lifecycle State' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setLifecycleState(int value) {
        // Boxed without range checks. Because this setter takes an int, it cannot return the
        // attribute to the unset state.
        this.jdoSetlifecycleState_(this, new Integer(value));
    }

    /**
     * Returns true if the 'lifecycle State' attribute is set.
     *
     * @return true if the 'lifecycle State' attribute is set.
     */
    public boolean hasLifecycleState() {
        return (this.jdoGetlifecycleState_(this) != null);
    }

}
