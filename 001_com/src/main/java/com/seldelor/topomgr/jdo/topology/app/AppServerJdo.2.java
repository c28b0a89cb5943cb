package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ExecutableFile;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Class representing <code>AppServer</code> model object.
 * 
 */
public class AppServerJdo extends BaseJdo implements PersistenceCapable, AppServer {
    /**
     * The logger is static and shared by all instances. In this class it only reports stored Guid
     * strings that fail to parse. Every attribute is read and written through the jdoGet/jdoSet
     * helpers, and a null field always means "unset".
     */
    private static Logger log_;

    /**
     * Indicates whether attribute "SoftwareInstallation" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasSoftwareInstallation() {
        // Only the presence test for SoftwareInstallation is defined here. A null field counts as
        // unset.
        return jdoGetsoftwareInstallation_(this) != null;
    }

    /**
     * Returns value attribute "ConfigFile".
     *
     * @return Value of attribute "ConfigFile".
     * @exception AttributeNotSetException Attribute "ConfigFile" is not set
     */
    public ConfigFile getConfigFile () throws AttributeNotSetException {
        // An unset attribute makes the getter throw instead of returning null, so callers that may
        // see an unset value should test hasConfigFile first.
        if (jdoGetconfigFile_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetconfigFile_ (this);
    }

    /**
     * Sets value of attribute "ConfigFile".
     *
     * @param value Value of attribute "ConfigFile". If this value is null
     * then attribute gets unset.
     */
    public void setConfigFile (ConfigFile value){
        // The cast requires a ConfigFileJdo, and any other ConfigFile implementation fails with
        // ClassCastException. A null passes the cast and unsets the attribute.
        jdoSetconfigFile_ (this, (ConfigFileJdo) value);
    }

    /**
     * Indicates whether attribute "ConfigFile" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasConfigFile () {
        return jdoGetconfigFile_ (this) != null;
    }

    /**
     * Returns value attribute "KeyName".
     *
     * @return Value of attribute "KeyName".
     * @exception AttributeNotSetException Attribute "KeyName" is not set
     */
    public String getKeyName () throws AttributeNotSetException {
        if (jdoGetkeyName_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetkeyName_ (this);
    }

    /**
     * Sets value of attribute "KeyName".
     *
     * @param value Value of attribute "KeyName". If this value is null
     * then attribute gets unset.
     */
    public void setKeyName (String value){
        jdoSetkeyName_ (this, value);
    }

    /**
     * Indicates whether attribute "KeyName" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasKeyName () {
        return jdoGetkeyName_ (this) != null;
    }

    /**
     * Returns value attribute "ProductVersion".
     *
     * @return Value of attribute "ProductVersion".
     * @exception AttributeNotSetException Attribute "ProductVersion" is not set
     */
    public String getProductVersion () throws AttributeNotSetException {
        if (jdoGetproductVersion_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetproductVersion_ (this);
    }

    /**
     * Sets value of attribute "ProductVersion".
     *
     * @param value Value of attribute "ProductVersion". If this value is null
     * then attribute gets unset.
     */
    public void setProductVersion (String value){
        jdoSetproductVersion_ (this, value);
    }

    /**
     * Indicates whether attribute "ProductVersion" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasProductVersion () {
        return jdoGetproductVersion_ (this) != null;
    }

    /**
     * Returns value attribute "Executable".
     *
     * @return Value of attribute "Executable".
     * @exception AttributeNotSetException Attribute "Executable" is not set
     */
    public ExecutableFile getExecutable () throws AttributeNotSetException {
        if (jdoGetexecutable_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetexecutable_ (this);
    }

    /**
     * Sets value of attribute "Executable".
     *
     * @param value Value of attribute "Executable". If this value is null
     * then attribute gets unset.
     */
    public void setExecutable (ExecutableFile value){
        // The cast requires an ExecutableFileJdo, and other ExecutableFile implementations fail
        // with ClassCastException. Null unsets the attribute.
        jdoSetexecutable_ (this, (ExecutableFileJdo) value);
    }

    /**
     * Indicates whether attribute "Executable" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasExecutable () {
        return jdoGetexecutable_ (this) != null;
    }

    /**
     * Returns values of attribute "ProcessPools".
     *
     * @return Values of attribute "ProcessPools".
     * @exception AttributeNotSetException Attribute "ProcessPools" is not set
     */
    public ProcessPool[] getProcessPools () throws AttributeNotSetException {
        // Unset (null) is not the same as set-but-empty. An empty collection yields a zero-length
        // array, while an unset one throws.
        if (jdoGetprocessPools_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        // The result is a new array sized from the stored collection, so writing into it does not
        // change the attribute. Element order follows the collection's iteration order.
        ProcessPool[] result = new ProcessPool[jdoGetprocessPools_ (this).size ()];
        Iterator iter = jdoGetprocessPools_ (this).iterator ();
        int i = 0;
        while (iter.hasNext ()) {
            result[i ++]  = (ProcessPool)iter.next ();
        }
        return result;
    }

    /**
     * Sets value of attribute "ProcessPools".
     *
     * @param value Values of attribute "ProcessPools".
     */
    public void setProcessPools (ProcessPool[] value){
        // The stored collection is replaced before the copy, so any earlier elements are
        // discarded. A null array throws NullPointerException at value.length, and by then the
        // attribute already holds an empty Vector. Unlike addProcessPools, duplicates in the array
        // are kept.
        jdoSetprocessPools_ (this, new Vector<ProcessPool> ());
        for (int i = 0; i < value.length; i++)
        {
            jdoGetprocessPools_ (this).add (value[i]);
        }
    }

    /**
     * Indicates whether attribute "ProcessPools" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasProcessPools () {
        return jdoGetprocessPools_ (this) != null;
    }

    /**
     * Adds value of attribute "ProcessPools"
     *
     * @param obj Value of attribute "ProcessPools"
     * @return <code>true</code> if value was added successfully.
     * <code>false</code> otherwise.
     */
    public boolean addProcessPools (ProcessPool obj) {
        // Adding to an unset attribute creates the collection first, so after any add
        // hasProcessPools returns true.
        if (jdoGetprocessPools_ (this) == null)  {
            jdoSetprocessPools_ (this, new Vector<ProcessPool> ());
        }
        // Duplicates are detected with equals through contains. Adding an element that is already
        // present leaves the collection unchanged and returns false.
        if (jdoGetprocessPools_ (this).contains(obj) == false) {
            jdoGetprocessPools_ (this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes value of attribute "ProcessPools"
     *
     * @param obj Value of attribute "ProcessPools"
     * @return <code>true</code> if value was removed successfully.
     * <code>false</code> otherwise.
     */
    public boolean removeProcessPools (ProcessPool obj) {
        // A remove on an unset attribute also creates an empty collection. Afterwards
        // hasProcessPools returns true and getProcessPools returns an empty array instead of
        // throwing.
        if (jdoGetprocessPools_ (this) == null)  {
            jdoSetprocessPools_ (this, new Vector<ProcessPool> ());
        }
        if (jdoGetprocessPools_ (this).contains(obj) == true) {
            // Vector.remove(Object) drops only the first equal element. Adds reject duplicates, so
            // that is the only copy unless setProcessPools stored several.
            jdoGetprocessPools_ (this).remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Returns value attribute "Status".
     *
     * @return Value of attribute "Status".
     * @exception AttributeNotSetException Attribute "Status" is not set
     */
    public int getStatus () throws AttributeNotSetException {
        // The stored value is an Integer, and returning it as int unboxes it. That is only
        // possible because null was ruled out just above.
        if (jdoGetstatus_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetstatus_ (this);
    }

    /**
     * Sets value of attribute "Status".
     *
     * @param value Value of attribute "Status".
     */
    public void setStatus (int value){
        // An int argument cannot be null, so this setter never unsets Status.
        jdoSetstatus_ (this, new Integer (value));
    }

    /**
     * Indicates whether attribute "Status" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasStatus () {
        return jdoGetstatus_ (this) != null;
    }

    /**
     * Returns values of attribute "ZReportFiles".
     *
     * @return Values of attribute "ZReportFiles".
     * @exception AttributeNotSetException Attribute "ZReportFiles" is not set
     */
    public ZReportFile[] getZReportFiles () throws AttributeNotSetException {
        // Same rules as getProcessPools: unset throws, empty gives a zero-length array, and the
        // result is a fresh copy.
        if (jdoGetZReportFiles_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        ZReportFile[] result = new ZReportFile[jdoGetZReportFiles_ (this).size ()];
        Iterator iter = jdoGetZReportFiles_ (this).iterator ();
        int i = 0;
        while (iter.hasNext ()) {
            result[i ++]  = (ZReportFile)iter.next ();
        }
        return result;
    }

    /**
     * Sets value of attribute "ZReportFiles".
     *
     * @param value Values of attribute "ZReportFiles".
     */
    public void setZReportFiles (ZReportFile[] value){
        // Same as setProcessPools: earlier elements are replaced, a null array throws after the
        // reset, and duplicates are kept.
        jdoSetZReportFiles_ (this, new Vector<ZReportFile> ());
        for (int i = 0; i < value.length; i++)
        {
            jdoGetZReportFiles_ (this).add (value[i]);
        }
    }

    /**
     * Indicates whether attribute "ZReportFiles" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasZReportFiles () {
        return jdoGetZReportFiles_ (this) != null;
    }

    /**
     * Adds value of attribute "ZReportFiles"
     *
     * @param obj Value of attribute "ZReportFiles"
     * @return <code>true</code> if value was added successfully.
     * <code>false</code> otherwise.
     */
    public boolean addZReportFiles (ZReportFile obj) {
        // An add on an unset attribute creates the collection. Equal elements are rejected and
        // false is returned.
        if (jdoGetZReportFiles_ (this) == null)  {
            jdoSetZReportFiles_ (this, new Vector<ZReportFile> ());
        }
        if (jdoGetZReportFiles_ (this).contains(obj) == false) {
            jdoGetZReportFiles_ (this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes value of attribute "ZReportFiles"
     *
     * @param obj Value of attribute "ZReportFiles"
     * @return <code>true</code> if value was removed successfully.
     * <code>false</code> otherwise.
     */
    public boolean removeZReportFiles (ZReportFile obj) {
        // A remove on an unset attribute leaves it set and empty, so hasZReportFiles becomes true.
        if (jdoGetZReportFiles_ (this) == null)  {
            jdoSetZReportFiles_ (this, new Vector<ZReportFile> ());
        }
        if (jdoGetZReportFiles_ (this).contains(obj) == true) {
            jdoGetZReportFiles_ (this).remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Returns values of attribute "AppDescriptors".
     *
     * @return Values of attribute "AppDescriptors".
     * @exception AttributeNotSetException Attribute "AppDescriptors" is not set
     */
    public AppDescriptor[] getAppDescriptors () throws AttributeNotSetException {
        // Same rules as getProcessPools: unset throws, empty gives a zero-length array, and the
        // result is a fresh copy.
        if (jdoGetappDescriptors_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        AppDescriptor[] result = new AppDescriptor[jdoGetappDescriptors_ (this).size ()];
        Iterator iter = jdoGetappDescriptors_ (this).iterator ();
        int i = 0;
        while (iter.hasNext ()) {
            result[i ++]  = (AppDescriptor)iter.next ();
        }
        return result;
    }

    /**
     * Sets value of attribute "AppDescriptors".
     *
     * @param value Values of attribute "AppDescriptors".
     */
    public void setAppDescriptors (AppDescriptor[] value){
        // Same as setProcessPools: earlier elements are replaced, a null array throws after the
        // reset, and duplicates are kept.
        jdoSetappDescriptors_ (this, new Vector<AppDescriptor> ());
        for (int i = 0; i < value.length; i++)
        {
            jdoGetappDescriptors_ (this).add (value[i]);
        }
    }

    /**
     * Indicates whether attribute "AppDescriptors" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasAppDescriptors () {
        return jdoGetappDescriptors_ (this) != null;
    }

    /**
     * Adds value of attribute "AppDescriptors"
     *
     * @param obj Value of attribute "AppDescriptors"
     * @return <code>true</code> if value was added successfully.
     * <code>false</code> otherwise.
     */
    public boolean addAppDescriptors (AppDescriptor obj) {
        // An add on an unset attribute creates the collection. Equal elements are rejected and
        // false is returned.
        if (jdoGetappDescriptors_ (this) == null)  {
            jdoSetappDescriptors_ (this, new Vector<AppDescriptor> ());
        }
        if (jdoGetappDescriptors_ (this).contains(obj) == false) {
            jdoGetappDescriptors_ (this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes value of attribute "AppDescriptors"
     *
     * @param obj Value of attribute "AppDescriptors"
     * @return <code>true</code> if value was removed successfully.
     * <code>false</code> otherwise.
     */
    public boolean removeAppDescriptors (AppDescriptor obj) {
        // A remove on an unset attribute leaves it set and empty, so hasAppDescriptors becomes
        // true.
        if (jdoGetappDescriptors_ (this) == null)  {
            jdoSetappDescriptors_ (this, new Vector<AppDescriptor> ());
        }
        if (jdoGetappDescriptors_ (this).contains(obj) == true) {
            jdoGetappDescriptors_ (this).remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Returns value attribute "VendorName".
     *
     * @return Value of attribute "VendorName".
     * @exception AttributeNotSetException Attribute "VendorName" is not set
     */
    public String getVendorName () throws AttributeNotSetException {
        if (jdoGetvendorName_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetvendorName_ (this);
    }

    /**
     * Sets value of attribute "VendorName".
     *
     * @param value Value of attribute "VendorName". If this value is null
     * then attribute gets unset.
     */
    public void setVendorName (String value){
        jdoSetvendorName_ (this, value);
    }

    /**
     * Indicates whether attribute "VendorName" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasVendorName () {
        return jdoGetvendorName_ (this) != null;
    }

    /**
     * Returns value attribute "Host".
     *
     * @return Value of attribute "Host".
     * @exception AttributeNotSetException Attribute "Host" is not set
     */
    public ComputerSystem getHost () throws AttributeNotSetException {
        // Unset throws rather than returning null. Test hasHost first where the host may be
        // absent.
        if (jdoGethost_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGethost_ (this);
    }

    /**
     * Sets value of attribute "Host".
     *
     * @param value Value of attribute "Host". If this value is null
     * then attribute gets unset.
     */
    public void setHost (ComputerSystem value){
        // The cast requires a ComputerSystemJdo, and other ComputerSystem implementations fail
        // with ClassCastException. Null unsets the host.
        jdoSethost_ (this, (ComputerSystemJdo) value);
    }

    /**
     * Indicates whether attribute "Host" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasHost () {
        return jdoGethost_ (this) != null;
    }

    /**
     * Returns values of attribute "Containers".
     *
     * @return Values of attribute "Containers".
     * @exception AttributeNotSetException Attribute "Containers" is not set
     */
    public SoftwareContainer[] getContainers () throws AttributeNotSetException {
        // Same rules as getProcessPools: unset throws, empty gives a zero-length array, and the
        // result is a fresh copy.
        if (jdoGetcontainers_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        SoftwareContainer[] result = new SoftwareContainer[jdoGetcontainers_ (this).size ()];
        Iterator iter = jdoGetcontainers_ (this).iterator ();
        int i = 0;
        while (iter.hasNext ()) {
            result[i ++]  = (SoftwareContainer)iter.next ();
        }
        return result;
    }

    /**
     * Sets value of attribute "Containers".
     *
     * @param value Values of attribute "Containers".
     */
    public void setContainers (SoftwareContainer[] value){
        // Same as setProcessPools: earlier elements are replaced, a null array throws after the
        // reset, and duplicates are kept.
        jdoSetcontainers_ (this, new Vector<SoftwareContainer> ());
        for (int i = 0; i < value.length; i++)
        {
            jdoGetcontainers_ (this).add (value[i]);
        }
    }

    /**
     * Indicates whether attribute "Containers" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasContainers () {
        return jdoGetcontainers_ (this) != null;
    }

    /**
     * Adds value of attribute "Containers"
     *
     * @param obj Value of attribute "Containers"
     * @return <code>true</code> if value was added successfully.
     * <code>false</code> otherwise.
     */
    public boolean addContainers (SoftwareContainer obj) {
        // An add on an unset attribute creates the collection. Equal elements are rejected and
        // false is returned.
        if (jdoGetcontainers_ (this) == null)  {
            jdoSetcontainers_ (this, new Vector<SoftwareContainer> ());
        }
        if (jdoGetcontainers_ (this).contains(obj) == false) {
            jdoGetcontainers_ (this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes value of attribute "Containers"
     *
     * @param obj Value of attribute "Containers"
     * @return <code>true</code> if value was removed successfully.
     * <code>false</code> otherwise.
     */
    public boolean removeContainers (SoftwareContainer obj) {
        // A remove on an unset attribute leaves it set and empty, so hasContainers becomes true.
        if (jdoGetcontainers_ (this) == null)  {
            jdoSetcontainers_ (this, new Vector<SoftwareContainer> ());
        }
        if (jdoGetcontainers_ (this).contains(obj) == true) {
            jdoGetcontainers_ (this).remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Returns values of attribute "Resources".
     *
     * @return Values of attribute "Resources".
     * @exception AttributeNotSetException Attribute "Resources" is not set
     */
    public SoftwareResource[] getResources () throws AttributeNotSetException {
        // Same rules as getProcessPools: unset throws, empty gives a zero-length array, and the
        // result is a fresh copy.
        if (jdoGetresources_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        SoftwareResource[] result = new SoftwareResource[jdoGetresources_ (this).size ()];
        Iterator iter = jdoGetresources_ (this).iterator ();
        int i = 0;
        while (iter.hasNext ()) {
            result[i ++]  = (SoftwareResource)iter.next ();
        }
        return result;
    }

    /**
     * Sets value of attribute "Resources".
     *
     * @param value Values of attribute "Resources".
     */
    public void setResources (SoftwareResource[] value){
        // Same as setProcessPools: earlier elements are replaced, a null array throws after the
        // reset, and duplicates are kept.
        jdoSetresources_ (this, new Vector<SoftwareResource> ());
        for (int i = 0; i < value.length; i++)
        {
            jdoGetresources_ (this).add (value[i]);
        }
    }

    /**
     * Indicates whether attribute "Resources" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasResources () {
        return jdoGetresources_ (this) != null;
    }

    /**
     * Adds value of attribute "Resources"
     *
     * @param obj Value of attribute "Resources"
     * @return <code>true</code> if value was added successfully.
     * <code>false</code> otherwise.
     */
    public boolean addResources (SoftwareResource obj) {
        // An add on an unset attribute creates the collection. Equal elements are rejected and
        // false is returned.
        if (jdoGetresources_ (this) == null)  {
            jdoSetresources_ (this, new Vector<SoftwareResource> ());
        }
        if (jdoGetresources_ (this).contains(obj) == false) {
            jdoGetresources_ (this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes value of attribute "Resources"
     *
     * @param obj Value of attribute "Resources"
     * @return <code>true</code> if value was removed successfully.
     * <code>false</code> otherwise.
     */
    public boolean removeResources (SoftwareResource obj) {
        // A remove on an unset attribute leaves it set and empty, so hasResources becomes true.
        if (jdoGetresources_ (this) == null)  {
            jdoSetresources_ (this, new Vector<SoftwareResource> ());
        }
        if (jdoGetresources_ (this).contains(obj) == true) {
            jdoGetresources_ (this).remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Returns value attribute "ExecutableName".
     *
     * @return Value of attribute "ExecutableName".
     * @exception AttributeNotSetException Attribute "ExecutableName" is not set
     */
    public String getExecutableName () throws AttributeNotSetException {
        if (jdoGetexecutableName_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetexecutableName_ (this);
    }

    /**
     * Sets value of attribute "ExecutableName".
     *
     * @param value Value of attribute "ExecutableName". If this value is null
     * then attribute gets unset.
     */
    public void setExecutableName (String value){
        jdoSetexecutableName_ (this, value);
    }

    /**
     * Indicates whether attribute "ExecutableName" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasExecutableName () {
        return jdoGetexecutableName_ (this) != null;
    }

    /**
     * Returns values of attribute "Roles".
     *
     * @return Values of attribute "Roles".
     * @exception AttributeNotSetException Attribute "Roles" is not set
     */
    public Role[] getRoles () throws AttributeNotSetException {
        // Same rules as getProcessPools: unset throws, empty gives a zero-length array, and the
        // result is a fresh copy.
        if (jdoGetroles_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        Role[] result = new Role[jdoGetroles_ (this).size ()];
        Iterator iter = jdoGetroles_ (this).iterator ();
        int i = 0;
        while (iter.hasNext ()) {
            result[i ++]  = (Role)iter.next ();
        }
        return result;
    }

    /**
     * Sets value of attribute "Roles".
     *
     * @param value Values of attribute "Roles".
     */
    public void setRoles (Role[] value){
        // Same as setProcessPools: earlier elements are replaced, a null array throws after the
        // reset, and duplicates are kept.
        jdoSetroles_ (this, new Vector<Role> ());
        for (int i = 0; i < value.length; i++)
        {
            jdoGetroles_ (this).add (value[i]);
        }
    }

    /**
     * Indicates whether attribute "Roles" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasRoles () {
        return jdoGetroles_ (this) != null;
    }

    /**
     * Adds value of attribute "Roles"
     *
     * @param obj Value of attribute "Roles"
     * @return <code>true</code> if value was added successfully.
     * <code>false</code> otherwise.
     */
    public boolean addRoles (Role obj) {
        // An add on an unset attribute creates the collection. Equal elements are rejected and
        // false is returned.
        if (jdoGetroles_ (this) == null)  {
            jdoSetroles_ (this, new Vector<Role> ());
        }
        if (jdoGetroles_ (this).contains(obj) == false) {
            jdoGetroles_ (this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes value of attribute "Roles"
     *
     * @param obj Value of attribute "Roles"
     * @return <code>true</code> if value was removed successfully.
     * <code>false</code> otherwise.
     */
    public boolean removeRoles (Role obj) {
        // A remove on an unset attribute leaves it set and empty, so hasRoles becomes true.
        if (jdoGetroles_ (this) == null)  {
            jdoSetroles_ (this, new Vector<Role> ());
        }
        if (jdoGetroles_ (this).contains(obj) == true) {
            jdoGetroles_ (this).remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Returns value attribute "ManagedSystemName".
     *
     * @return Value of attribute "ManagedSystemName".
     * @exception AttributeNotSetException Attribute "ManagedSystemName" is not set
     */
    public String getManagedSystemName () throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetmanagedSystemName_ (this);
    }

    /**
     * Sets value of attribute "ManagedSystemName".
     *
     * @param value Value of attribute "ManagedSystemName". If this value is null
     * then attribute gets unset.
     */
    public void setManagedSystemName (String value){
        jdoSetmanagedSystemName_ (this, value);
    }

    /**
     * Indicates whether attribute "ManagedSystemName" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasManagedSystemName () {
        return jdoGetmanagedSystemName_ (this) != null;
    }

    /**
     * Returns value attribute "ObjectType".
     *
     * @return Value of attribute "ObjectType".
     * @exception AttributeNotSetException Attribute "ObjectType" is not set
     */
    @Override
    public String getObjectType () throws AttributeNotSetException {
        if (jdoGetobjectType_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetobjectType_ (this);
    }

    /**
     * Sets value of attribute "ObjectType".
     *
     * @param value Value of attribute "ObjectType". If this value is null
     * then attribute gets unset.
     */
    @Override
    public void setObjectType (String value){
        jdoSetobjectType_ (this, value);
    }

    /**
     * Indicates whether attribute "ObjectType" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    @Override
    public boolean hasObjectType () {
        return jdoGetobjectType_ (this) != null;
    }

    /**
     * Returns value attribute "ExtendedAttributes".
     *
     * @return Value of attribute "ExtendedAttributes".
     * @exception AttributeNotSetException Attribute "ExtendedAttributes" is not set
     */
    public byte[] getExtendedAttributes () throws AttributeNotSetException {
        if (jdoGetextendedAttributes_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetextendedAttributes_ (this);
    }

    /**
     * Sets value of attribute "ExtendedAttributes".
     *
     * @param value Value of attribute "ExtendedAttributes". If this value is null
     * then attribute gets unset.
     */
    public void setExtendedAttributes (byte[] value){
        jdoSetextendedAttributes_ (this, value);
    }

    /**
     * Indicates whether attribute "ExtendedAttributes" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasExtendedAttributes () {
        return jdoGetextendedAttributes_ (this) != null;
    }

    /**
     * Returns value attribute "BidiFlag".
     *
     * @return Value of attribute "BidiFlag".
     * @exception AttributeNotSetException Attribute "BidiFlag" is not set
     */
    public int getBidiFlag () throws AttributeNotSetException {
        // The stored Integer is unboxed to int, which is only possible because null was checked
        // first.
        if (jdoGetbidiFlag_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetbidiFlag_ (this);
    }

    /**
     * Sets value of attribute "BidiFlag".
     *
     * @param value Value of attribute "BidiFlag".
     */
    public void setBidiFlag (int value){
        // An int argument cannot be null, so this setter never unsets BidiFlag.
        jdoSetbidiFlag_ (this, new Integer (value));
    }

    /**
     * Indicates whether attribute "BidiFlag" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasBidiFlag () {
        return jdoGetbidiFlag_ (this) != null;
    }

    /**
     * Returns value attribute "Description".
     *
     * @return Value of attribute "Description".
     * @exception AttributeNotSetException Attribute "Description" is not set
     */
    public String getDescription () throws AttributeNotSetException {
        if (jdoGetdescription_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetdescription_ (this);
    }

    /**
     * Sets value of attribute "Description".
     *
     * @param value Value of attribute "Description". If this value is null
     * then attribute gets unset.
     */
    public void setDescription (String value){
        jdoSetdescription_ (this, value);
    }

    /**
     * Indicates whether attribute "Description" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasDescription () {
        return jdoGetdescription_ (this) != null;
    }

    /**
     * Returns value attribute "CmdbSource".
     *
     * @return Value of attribute "CmdbSource".
     * @exception AttributeNotSetException Attribute "CmdbSource" is not set
     */
    @Override
    public Guid getCmdbSource () throws AttributeNotSetException {
        // CmdbSource is stored as a string and only turned into a Guid when read.
        if (jdoGetcmdbSource_ (this) == null) {
            throw new AttributeNotSetException ();
        }

        try {
            // A new Guid is parsed on every call, so callers get a separate object each time.
            return new Guid (jdoGetcmdbSource_ (this));
        }
        catch (GuidFormatException ex) {
            // A stored string that does not parse is logged with its raw text under message key
            // "Jdo.E.2".
            log_.error (TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.2", new Object[] {jdoGetcmdbSource_ (this)})); 
            // A malformed value is reported the same way as a missing one. In that state
            // hasCmdbSource still returns true while this getter throws.
            throw new AttributeNotSetException ();
        }
    }

    /**
     * Sets value of attribute "CmdbSource".
     *
     * @param guid Value of attribute "CmdbSource".
     */
    @Override
    public void setCmdbSource (Guid guid) {
        // Only guid.toString() is stored, so a null Guid throws NullPointerException. CmdbSource
        // cannot be unset through this setter.
        jdoSetcmdbSource_ (this, guid.toString ());
    }


    /**
     * Indicates whether attribute "CmdbSource" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasCmdbSource (){
        return jdoGetcmdbSource_ (this) != null;
    }

    /**
     * Returns value attribute "Guid".
     *
     * @return Value of attribute "Guid".
     * @exception AttributeNotSetException Attribute "Guid" is not set
     */
    @Override
    public Guid getGuid () throws AttributeNotSetException {
        // Guid is stored as a string and parsed on each read.
        if (jdoGetguid_ (this) == null) {
            throw new AttributeNotSetException ();
        }

        try {
            return new Guid (jdoGetguid_ (this));
        }
        catch (GuidFormatException ex) {
            // A stored string that does not parse is logged with its raw text under message key
            // "Jdo.E.2".
            log_.error (TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.2", new Object[] {jdoGetguid_ (this)})); 
            // A malformed Guid is reported as unset, even though hasGuid returns true for it.
            throw new AttributeNotSetException ();
        }
    }

    /**
     * Sets value of attribute "Guid".
     *
     * @param guid Value of attribute "Guid".
     */
    public void setGuid (Guid guid) {
        // Only guid.toString() is stored, so a null Guid throws NullPointerException, and the Guid
        // cannot be unset here.
        jdoSetguid_ (this, guid.toString ());
    }


    /**
     * Indicates whether attribute "Guid" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasGuid (){
        return jdoGetguid_ (this) != null;
    }

    /**
     * Returns value attribute "CDMSource".
     *
     * @return Value of attribute "CDMSource".
     * @exception AttributeNotSetException Attribute "CDMSource" is not set
     */
    @Override
    public String getCDMSource () throws AttributeNotSetException {
        if (jdoGetCDMSource_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetCDMSource_ (this);
    }

    /**
     * Sets value of attribute "CDMSource".
     *
     * @param value Value of attribute "CDMSource". If this value is null
     * then attribute gets unset.
     */
    @Override
    public void setCDMSource (String value){
        jdoSetCDMSource_ (this, value);
    }

    /**
     * Indicates whether attribute "CDMSource" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasCDMSource () {
        return jdoGetCDMSource_ (this) != null;
    }

    /**
     * Returns value attribute "AdminState".
     *
     * @return Value of attribute "AdminState".
     * @exception AttributeNotSetException Attribute "AdminState" is not set
     */
    public int getAdminState () throws AttributeNotSetException {
        // The stored Integer is unboxed to int after the null check.
        if (jdoGetadminState_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetadminState_ (this);
    }

    /**
     * Sets value of attribute "AdminState".
     *
     * @param value Value of attribute "AdminState".
     */
    public void setAdminState (int value){
        // An int argument cannot be null, so AdminState can be set here but never unset.
        jdoSetadminState_ (this, new Integer (value));
    }

    /**
     * Indicates whether attribute "AdminState" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasAdminState () {
        return jdoGetadminState_ (this) != null;
    }

    /**
     * Returns value attribute "SourceToken".
     *
     * @return Value of attribute "SourceToken".
     * @exception AttributeNotSetException Attribute "SourceToken" is not set
     */
    public String getSourceToken () throws AttributeNotSetException {
        if (jdoGetsourceToken_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetsourceToken_ (this);
    }

    /**
     * Sets value of attribute "SourceToken".
     *
     * @param value Value of attribute "SourceToken". If this value is null
     * then attribute gets unset.
     */
    public void setSourceToken (String value){
        jdoSetsourceToken_ (this, value);
    }

    /**
     * Indicates whether attribute "SourceToken" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasSourceToken () {
        return jdoGetsourceToken_ (this) != null;
    }

    /**
     * Returns value attribute "ContextIp".
     *
     * @return Value of attribute "ContextIp".
     * @exception AttributeNotSetException Attribute "ContextIp" is not set
     */
    public String getContextIp () throws AttributeNotSetException {
        if (jdoGetcontextIp_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetcontextIp_ (this);
    }

    /**
     * Sets value of attribute "ContextIp".
     *
     * @param value Value of attribute "ContextIp". If this value is null
     * then attribute gets unset.
     */
    public void setContextIp (String value){
        jdoSetcontextIp_ (this, value);
    }

    /**
     * Indicates whether attribute "ContextIp" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasContextIp () {
        return jdoGetcontextIp_ (this) != null;
    }

    /**
     * Returns value attribute "Label".
     *
     * @return Value of attribute "Label".
     * @exception AttributeNotSetException Attribute "Label" is not set
     */
    @Override
    public String getLabel () throws AttributeNotSetException {
        if (jdoGetlabel_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetlabel_ (this);
    }

    /**
     * Sets value of attribute "Label".
     *
     * @param value Value of attribute "Label". If this value is null
     * then attribute gets unset.
     */
    @Override
    public void setLabel (String value){
        jdoSetlabel_ (this, value);
    }

    /**
     * Indicates whether attribute "Label" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    @Override
    public boolean hasLabel () {
        return jdoGetlabel_ (this) != null;
    }

    /**
     * Returns value attribute "BidiFormat".
     *
     * @return Value of attribute "BidiFormat".
     * @exception AttributeNotSetException Attribute "BidiFormat" is not set
     */
    public String getBidiFormat () throws AttributeNotSetException {
        if (jdoGetbidiFormat_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetbidiFormat_ (this);
    }

    /**
     * Sets value of attribute "BidiFormat".
     *
     * @param value Value of attribute "BidiFormat". If this value is null
     * then attribute gets unset.
     */
    public void setBidiFormat (String value){
        jdoSetbidiFormat_ (this, value);
    }

    /**
     * Indicates whether attribute "BidiFormat" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasBidiFormat () {
        return jdoGetbidiFormat_ (this) != null;
    }

    /**
     * Returns value attribute "ConfigLastUpdate".
     *
     * @return Value of attribute "ConfigLastUpdate".
     * @exception AttributeNotSetException Attribute "ConfigLastUpdate" is not set
     */
    public String getConfigLastUpdate () throws AttributeNotSetException {
        if (jdoGetconfigLastUpdate_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetconfigLastUpdate_ (this);
    }

    /**
     * Sets value of attribute "ConfigLastUpdate".
     *
     * @param value Value of attribute "ConfigLastUpdate". If this value is null
     * then attribute gets unset.
     */
    public void setConfigLastUpdate (String value){
        jdoSetconfigLastUpdate_ (this, value);
    }

    /**
     * Indicates whether attribute "ConfigLastUpdate" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasConfigLastUpdate () {
        return jdoGetconfigLastUpdate_ (this) != null;
    }

    /**
     * Returns value attribute "AssetTag".
     *
     * @return Value of attribute "AssetTag".
     * @exception AttributeNotSetException Attribute "AssetTag" is not set
     */
    public String getAssetTag () throws AttributeNotSetException {
        if (jdoGetassetTag_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetassetTag_ (this);
    }

    /**
     * Sets value of attribute "AssetTag".
     *
     * @param value Value of attribute "AssetTag". If this value is null
     * then attribute gets unset.
     */
    public void setAssetTag (String value){
        jdoSetassetTag_ (this, value);
    }

    /**
     * Indicates whether attribute "AssetTag" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasAssetTag () {
        return jdoGetassetTag_ (this) != null;
    }

    /**
     * Returns value attribute "LifecycleState".
     *
     * @return Value of attribute "LifecycleState".
     * @exception AttributeNotSetException Attribute "LifecycleState" is not set
     */
    public int getLifecycleState () throws AttributeNotSetException {
        // The stored Integer is unboxed to int after the null check.
        if (jdoGetlifecycleState_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetlifecycleState_ (this);
    }

    /**
     * Sets value of attribute "LifecycleState".
     *
     * @param value Value of attribute "LifecycleState".
     */
    public void setLifecycleState (int value){
        // An int argument cannot be null, so LifecycleState can be set here but never unset.
        jdoSetlifecycleState_ (this, new Integer (value));
    }

    /**
     * Indicates whether attribute "LifecycleState" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasLifecycleState () {
        return jdoGetlifecycleState_ (this) != null;
    }

    /**
     * Returns value attribute "LastAuditTime".
     *
     * @return Value of attribute "LastAuditTime".
     * @exception AttributeNotSetException Attribute "LastAuditTime" is not set
     */
    public long getLastAuditTime () throws AttributeNotSetException {
        // The stored Long is unboxed to long, which is only possible because null was ruled out
        // first.
        if (jdoGetlastAuditTime_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetlastAuditTime_ (this);
    }

    /**
     * Sets value of attribute "LastAuditTime".
     *
     * @param value Value of attribute "LastAuditTime".
     */
    public void setLastAuditTime (long value){
        // A long argument cannot be null, so LastAuditTime can be set here but never unset.
        jdoSetlastAuditTime_ (this, new Long (value));
    }

    /**
     * Indicates whether attribute "LastAuditTime" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasLastAuditTime () {
        return jdoGetlastAuditTime_ (this) != null;
    }

    /**
     * Returns value attribute "AssetID".
     *
     * @return Value of attribute "AssetID".
     * @exception AttributeNotSetException Attribute "AssetID" is not set
     */
    public String getAssetID () throws AttributeNotSetException {
        if (jdoGetassetID_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetassetID_ (this);
    }

    /**
     * Sets value of attribute "AssetID".
     *
     * @param value Value of attribute "AssetID". If this value is null
     * then attribute gets unset.
     */
    public void setAssetID (String value){
        jdoSetassetID_ (this, value);
    }

    /**
     * Indicates whether attribute "AssetID" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasAssetID () {
        return jdoGetassetID_ (this) != null;
    }

    /**
     * Returns value attribute "CICategory".
     *
     * @return Value of attribute "CICategory".
     * @exception AttributeNotSetException Attribute "CICategory" is not set
     */
    public String getCICategory () throws AttributeNotSetException {
        if (jdoGetCICategory_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetCICategory_ (this);
    }

    /**
     * Sets value of attribute "CICategory".
     *
     * @param value Value of attribute "CICategory". If this value is null
     * then attribute gets unset.
     */
    public void setCICategory (String value){
        jdoSetCICategory_ (this, value);
    }

    /**
     * Indicates whether attribute "CICategory" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasCICategory () {
        return jdoGetCICategory_ (this) != null;
    }

    /**
     * Returns value attribute "LastLifecycleStateTime".
     *
     * @return Value of attribute "LastLifecycleStateTime".
     * @exception AttributeNotSetException Attribute "LastLifecycleStateTime" is not set
     */
    public long getLastLifecycleStateTime () throws AttributeNotSetException {
        // The stored Long is unboxed to long after the null check.
        if (jdoGetlastLifecycleStateTime_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetlastLifecycleStateTime_ (this);
    }

    /**
     * Sets value of attribute "LastLifecycleStateTime".
     *
     * @param value Value of attribute "LastLifecycleStateTime".
     */
    public void setLastLifecycleStateTime (long value){
        // A long argument cannot be null, so LastLifecycleStateTime can be set here but never
        // unset.
        jdoSetlastLifecycleStateTime_ (this, new Long (value));
    }

    /**
     * Indicates whether attribute "LastLifecycleStateTime" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasLastLifecycleStateTime () {
        return jdoGetlastLifecycleStateTime_ (this) != null;
    }

    /**
     * Returns value attribute "PrimaryOwner".
     *
     * @return Value of attribute "PrimaryOwner".
     * @exception AttributeNotSetException Attribute "PrimaryOwner" is not set
     */
    public OrganizationalEntity getPrimaryOwner () throws AttributeNotSetException {
        // Unset throws rather than returning null. Test hasPrimaryOwner first where no owner may
        // be recorded.
        if (jdoGetprimaryOwner_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetprimaryOwner_ (this);
    }

    /**
     * Sets value of attribute "PrimaryOwner".
     *
     * @param value Value of attribute "PrimaryOwner". If this value is null
     * then attribute gets unset.
     */
    public void setPrimaryOwner (OrganizationalEntity value){
        // The cast requires an OrganizationalEntityJdo, and other OrganizationalEntity
        // implementations fail with ClassCastException. Null unsets the owner.
        jdoSetprimaryOwner_ (this, (OrganizationalEntityJdo) value);
    }

    /**
     * Indicates whether attribute "PrimaryOwner" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasPrimaryOwner () {
        return jdoGetprimaryOwner_ (this) != null;
    }

    /**
     * Returns value attribute "LastAuditState".
     *
     * @return Value of attribute "LastAuditState".
     * @exception AttributeNotSetException Attribute "LastAuditState" is not set
     */
    public int getLastAuditState () throws AttributeNotSetException {
        // The stored Integer is unboxed to int after the null check.
        if (jdoGetlastAuditState_ (this) == null) {
            throw new AttributeNotSetException ();
        }
        return jdoGetlastAuditState_ (this);
    }

    /**
     * Sets value of attribute "LastAuditState".
     *
     * @param value Value of attribute "LastAuditState".
     */
    public void setLastAuditState (int value){
        // An int argument cannot be null, so LastAuditState can be set here but never unset.
        jdoSetlastAuditState_ (this, new Integer (value));
    }

    /**
     * Indicates whether attribute "LastAuditState" is set or not
     *
     * @return <code>true</code> if attribute is set, 
     * <code>false</code> otherwise.
     */
    public boolean hasLastAuditState () {
        return jdoGetlastAuditState_ (this) != null;
    }

}
