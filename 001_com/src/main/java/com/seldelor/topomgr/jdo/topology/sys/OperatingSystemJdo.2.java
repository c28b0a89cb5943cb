package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent implementation of OperatingSystem. Each attribute lives in a nullable field reached
 * through the jdoGet and jdoSet accessors, and null means not set. Getters throw
 * AttributeNotSetException instead of returning null, and each has method reports whether a value
 * is present. Collection attributes are held as Vectors.
 */
public class OperatingSystemJdo extends BaseJdo implements PersistenceCapable, OperatingSystem {

	/**
	 * In this class it is used only to report stored guid strings that fail to parse.
	 */
	private static Logger log_;

	public boolean hasVirtualMemorySize() {
		// This checks presence only. The field is boxed, and null means no size has been stored.
		return jdoGetvirtualMemorySize_(this) != null;
	}

	public LogicalContent getPackagesInstalledRawData() throws AttributeNotSetException {
		if (jdoGetpackagesInstalledRawData_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetpackagesInstalledRawData_(this);
		}
	}

	public void setPackagesInstalledRawData(LogicalContent value) {
		// The value must be a LogicalContentJdo or null; any other LogicalContent implementation
		// fails the cast with ClassCastException. Passing null clears the attribute.
		jdoSetpackagesInstalledRawData_(this, (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) value);
	}

	public boolean hasPackagesInstalledRawData() {
		return (jdoGetpackagesInstalledRawData_(this)!= null);
	}
	public String getOSName() throws AttributeNotSetException {
		if (jdoGetOSName_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetOSName_(this);
		}
	}

	public void setOSName(String value) {
		jdoSetOSName_(this, value);
	}

	public boolean hasOSName() {
		return (jdoGetOSName_(this)!= null);
	}
	public ComputerSystem getParent() throws AttributeNotSetException {
		if (jdoGetparentOperatingSystem_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetparentOperatingSystem_(this);
		}
	}

	public void setParent(ComputerSystem value) {
		// Only ComputerSystemJdo instances are accepted; other ComputerSystem implementations
		// throw ClassCastException. The value is held in the parentOperatingSystem field, which
		// getParent reads.
		jdoSetparentOperatingSystem_(this, (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo) value);
	}

	public boolean hasParent() {
		return (jdoGetparentOperatingSystem_(this)!= null);
	}
	public String getCharset() throws AttributeNotSetException {
		if (jdoGetcharset_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetcharset_(this);
		}
	}

	public void setCharset(String value) {
		jdoSetcharset_(this, value);
	}

	public boolean hasCharset() {
		return (jdoGetcharset_(this)!= null);
	}
	public String getFQDN() throws AttributeNotSetException {
		if (jdoGetFQDN_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetFQDN_(this);
		}
	}

	public void setFQDN(String value) {
		jdoSetFQDN_(this, value);
	}

	public boolean hasFQDN() {
		return (jdoGetFQDN_(this)!= null);
	}
	public SoftwareComponent[] getSoftwareComponents() throws AttributeNotSetException {
		if (jdoGetsoftwareComponents_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			// The returned array is a new snapshot sized to the current list, so changing the
			// array does not change the stored list. An empty list yields a zero-length array;
			// only an unset list throws. For example, two stored components give an array of
			// length 2, in iteration order.
			SoftwareComponent[] r = new SoftwareComponent[jdoGetsoftwareComponents_(this).size()];
			Iterator iter = jdoGetsoftwareComponents_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				r[i] = (SoftwareComponent) iter.next();
				i++;
			}
			return r;
		}
	}

	public void setSoftwareComponents(SoftwareComponent[] value) {
		// The stored list is replaced by a fresh empty Vector before copying, so the old contents
		// are dropped. A null array throws NullPointerException after that reset, which leaves an
		// empty list rather than the previous one. Duplicates in the array are all kept, unlike
		// with addSoftwareComponents.
		jdoSetsoftwareComponents_(this, new Vector<SoftwareComponent>());
		for(int i=0;i<value.length;i++) {
			jdoGetsoftwareComponents_(this).add(value[i]);
		}
		return;
	}

	public boolean hasSoftwareComponents() {
		return (jdoGetsoftwareComponents_(this)!= null);
	}

	public boolean addSoftwareComponents(SoftwareComponent obj) {
		// The list is created on first add. Membership is decided by contains, so an element equal
		// to one already stored is not added and the call returns false.
		if (jdoGetsoftwareComponents_(this) == null) {
			jdoSetsoftwareComponents_(this, new Vector<SoftwareComponent>());
		}
		if (!jdoGetsoftwareComponents_(this).contains(obj)) {
			jdoGetsoftwareComponents_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	public boolean removeSoftwareComponents(SoftwareComponent obj) {
		// If the list is unset, an empty Vector is created before the lookup. A remove on an unset
		// list therefore returns false but leaves hasSoftwareComponents true, and
		// getSoftwareComponents then returns an empty array instead of throwing. The other remove
		// methods behave the same way.
		if (jdoGetsoftwareComponents_(this) == null) {
			jdoSetsoftwareComponents_(this, new Vector<SoftwareComponent>());
		}
		if (jdoGetsoftwareComponents_(this).contains(obj)) {
			// Vector.remove(Object) drops only the first equal element. The add methods never
			// store duplicates, but a set call can. For example, if the same component was passed
			// twice to setSoftwareComponents, one removal leaves one copy in place.
			jdoGetsoftwareComponents_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}
	public LogicalContent getKernelModulesRawData() throws AttributeNotSetException {
		if (jdoGetkernelModulesRawData_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetkernelModulesRawData_(this);
		}
	}

	public void setKernelModulesRawData(LogicalContent value) {
		jdoSetkernelModulesRawData_(this, (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) value);
	}

	public boolean hasKernelModulesRawData() {
		return (jdoGetkernelModulesRawData_(this)!= null);
	}
	public String getName() throws AttributeNotSetException {
		if (jdoGetname_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetname_(this);
		}
	}

	public void setName(String value) {
		jdoSetname_(this, value);
	}

	public boolean hasName() {
		return (jdoGetname_(this)!= null);
	}
	/**
	 * Config contents, DNS entries, z report files, installed software and roles all follow the
	 * same get, set, add and remove rules as the software component list.
	 */
	public LogicalContent[] getConfigContents() throws AttributeNotSetException {
		if (jdoGetconfigContents_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			LogicalContent[] r = new LogicalContent[jdoGetconfigContents_(this).size()];
			Iterator iter = jdoGetconfigContents_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				r[i] = (LogicalContent) iter.next();
				i++;
			}
			return r;
		}
	}

	public void setConfigContents(LogicalContent[] value) {
		jdoSetconfigContents_(this, new Vector<LogicalContent>());
		for(int i=0;i<value.length;i++) {
			jdoGetconfigContents_(this).add(value[i]);
		}
		return;
	}

	public boolean hasConfigContents() {
		return (jdoGetconfigContents_(this)!= null);
	}

	public boolean addConfigContents(LogicalContent obj) {
		if (jdoGetconfigContents_(this) == null) {
			jdoSetconfigContents_(this, new Vector<LogicalContent>());
		}
		if (!jdoGetconfigContents_(this).contains(obj)) {
			jdoGetconfigContents_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	public boolean removeConfigContents(LogicalContent obj) {
		if (jdoGetconfigContents_(this) == null) {
			jdoSetconfigContents_(this, new Vector<LogicalContent>());
		}
		if (jdoGetconfigContents_(this).contains(obj)) {
			jdoGetconfigContents_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}
	public FileSystem getBootFileSystem() throws AttributeNotSetException {
		if (jdoGetbootFileSystem_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetbootFileSystem_(this);
		}
	}

	public void setBootFileSystem(FileSystem value) {
		// The same cast rule applies here: the file system must be a FileSystemJdo or null.
		jdoSetbootFileSystem_(this, (com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo) value);
	}

	public boolean hasBootFileSystem() {
		return (jdoGetbootFileSystem_(this)!= null);
	}
	public long getBootTime() throws AttributeNotSetException {
		if (jdoGetbootTime_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			// The value is stored boxed so that null can mean unset, and it is unboxed only after
			// the null check. The primitive setter can never pass null, so it cannot clear the
			// value. The int attributes below follow the same rule.
			return jdoGetbootTime_(this).longValue();
		}
	}

	public void setBootTime(long value) {
		jdoSetbootTime_(this, new Long(value));
	}

	public boolean hasBootTime() {
		return (jdoGetbootTime_(this)!= null);
	}
	public int getOsId() throws AttributeNotSetException {
		if (jdoGetosId_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetosId_(this).intValue();
		}
	}

	public void setOsId(int value) {
		jdoSetosId_(this, new Integer(value));
	}

	public boolean hasOsId() {
		return (jdoGetosId_(this)!= null);
	}
	public DNSResolveEntry[] getDNSResolveEntries() throws AttributeNotSetException {
		if (jdoGetDNSResolveEntries_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			DNSResolveEntry[] r = new DNSResolveEntry[jdoGetDNSResolveEntries_(this).size()];
			Iterator iter = jdoGetDNSResolveEntries_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				r[i] = (DNSResolveEntry) iter.next();
				i++;
			}
			return r;
		}
	}

	public void setDNSResolveEntries(DNSResolveEntry[] value) {
		jdoSetDNSResolveEntries_(this, new Vector<DNSResolveEntry>());
		for(int i=0;i<value.length;i++) {
			jdoGetDNSResolveEntries_(this).add(value[i]);
		}
		return;
	}

	public boolean hasDNSResolveEntries() {
		return (jdoGetDNSResolveEntries_(this)!= null);
	}

	public boolean addDNSResolveEntries(DNSResolveEntry obj) {
		if (jdoGetDNSResolveEntries_(this) == null) {
			jdoSetDNSResolveEntries_(this, new Vector<DNSResolveEntry>());
		}
		if (!jdoGetDNSResolveEntries_(this).contains(obj)) {
			jdoGetDNSResolveEntries_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	public boolean removeDNSResolveEntries(DNSResolveEntry obj) {
		if (jdoGetDNSResolveEntries_(this) == null) {
			jdoSetDNSResolveEntries_(this, new Vector<DNSResolveEntry>());
		}
		if (jdoGetDNSResolveEntries_(this).contains(obj)) {
			jdoGetDNSResolveEntries_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}
	public String getKernelArchitecture() throws AttributeNotSetException {
		if (jdoGetkernelArchitecture_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetkernelArchitecture_(this);
		}
	}

	public void setKernelArchitecture(String value) {
		jdoSetkernelArchitecture_(this, value);
	}

	public boolean hasKernelArchitecture() {
		return (jdoGetkernelArchitecture_(this)!= null);
	}
	public String getLocale() throws AttributeNotSetException {
		if (jdoGetlocale_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetlocale_(this);
		}
	}

	public void setLocale(String value) {
		jdoSetlocale_(this, value);
	}

	public boolean hasLocale() {
		return (jdoGetlocale_(this)!= null);
	}
	public String getOSVersion() throws AttributeNotSetException {
		if (jdoGetOSVersion_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetOSVersion_(this);
		}
	}

	public void setOSVersion(String value) {
		jdoSetOSVersion_(this, value);
	}

	public boolean hasOSVersion() {
		return (jdoGetOSVersion_(this)!= null);
	}
	public ZReportFile[] getZReportFiles() throws AttributeNotSetException {
		if (jdoGetZReportFiles_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			ZReportFile[] r = new ZReportFile[jdoGetZReportFiles_(this).size()];
			Iterator iter = jdoGetZReportFiles_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				r[i] = (ZReportFile) iter.next();
				i++;
			}
			return r;
		}
	}

	public void setZReportFiles(ZReportFile[] value) {
		jdoSetZReportFiles_(this, new Vector<ZReportFile>());
		for(int i=0;i<value.length;i++) {
			jdoGetZReportFiles_(this).add(value[i]);
		}
		return;
	}

	public boolean hasZReportFiles() {
		return (jdoGetZReportFiles_(this)!= null);
	}

	public boolean addZReportFiles(ZReportFile obj) {
		if (jdoGetZReportFiles_(this) == null) {
			jdoSetZReportFiles_(this, new Vector<ZReportFile>());
		}
		if (!jdoGetZReportFiles_(this).contains(obj)) {
			jdoGetZReportFiles_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	public boolean removeZReportFiles(ZReportFile obj) {
		if (jdoGetZReportFiles_(this) == null) {
			jdoSetZReportFiles_(this, new Vector<ZReportFile>());
		}
		if (jdoGetZReportFiles_(this).contains(obj)) {
			jdoGetZReportFiles_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}
	public LogicalContent getPatchesInstalledRawData() throws AttributeNotSetException {
		if (jdoGetpatchesInstalledRawData_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetpatchesInstalledRawData_(this);
		}
	}

	public void setPatchesInstalledRawData(LogicalContent value) {
		jdoSetpatchesInstalledRawData_(this, (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) value);
	}

	public boolean hasPatchesInstalledRawData() {
		return (jdoGetpatchesInstalledRawData_(this)!= null);
	}
	public SoftwareInstallation[] getInstalledSoftware() throws AttributeNotSetException {
		if (jdoGetinstalledSoftware_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			SoftwareInstallation[] r = new SoftwareInstallation[jdoGetinstalledSoftware_(this).size()];
			Iterator iter = jdoGetinstalledSoftware_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				r[i] = (SoftwareInstallation) iter.next();
				i++;
			}
			return r;
		}
	}

	public void setInstalledSoftware(SoftwareInstallation[] value) {
		jdoSetinstalledSoftware_(this, new Vector<SoftwareInstallation>());
		for(int i=0;i<value.length;i++) {
			jdoGetinstalledSoftware_(this).add(value[i]);
		}
		return;
	}

	public boolean hasInstalledSoftware() {
		return (jdoGetinstalledSoftware_(this)!= null);
	}

	public boolean addInstalledSoftware(SoftwareInstallation obj) {
		if (jdoGetinstalledSoftware_(this) == null) {
			jdoSetinstalledSoftware_(this, new Vector<SoftwareInstallation>());
		}
		if (!jdoGetinstalledSoftware_(this).contains(obj)) {
			jdoGetinstalledSoftware_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	public boolean removeInstalledSoftware(SoftwareInstallation obj) {
		if (jdoGetinstalledSoftware_(this) == null) {
			jdoSetinstalledSoftware_(this, new Vector<SoftwareInstallation>());
		}
		if (jdoGetinstalledSoftware_(this).contains(obj)) {
			jdoGetinstalledSoftware_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}
	public Role[] getRoles() throws AttributeNotSetException {
		if (jdoGetroles_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			Role[] r = new Role[jdoGetroles_(this).size()];
			Iterator iter = jdoGetroles_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				r[i] = (Role) iter.next();
				i++;
			}
			return r;
		}
	}

	public void setRoles(Role[] value) {
		jdoSetroles_(this, new Vector<Role>());
		for(int i=0;i<value.length;i++) {
			jdoGetroles_(this).add(value[i]);
		}
		return;
	}

	public boolean hasRoles() {
		return (jdoGetroles_(this)!= null);
	}

	public boolean addRoles(Role obj) {
		if (jdoGetroles_(this) == null) {
			jdoSetroles_(this, new Vector<Role>());
		}
		if (!jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	public boolean removeRoles(Role obj) {
		if (jdoGetroles_(this) == null) {
			jdoSetroles_(this, new Vector<Role>());
		}
		if (jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}
	public String getManagedSystemName() throws AttributeNotSetException {
		if (jdoGetmanagedSystemName_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetmanagedSystemName_(this);
		}
	}

	public void setManagedSystemName(String value) {
		jdoSetmanagedSystemName_(this, value);
	}

	public boolean hasManagedSystemName() {
		return (jdoGetmanagedSystemName_(this)!= null);
	}
	@Override
	public String getObjectType() throws AttributeNotSetException {
		if (jdoGetobjectType_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetobjectType_(this);
		}
	}

	@Override
	public void setObjectType(String value) {
		jdoSetobjectType_(this, value);
	}

	@Override
	public boolean hasObjectType() {
		return (jdoGetobjectType_(this)!= null);
	}
	public byte[] getExtendedAttributes() throws AttributeNotSetException {
		if (jdoGetextendedAttributes_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetextendedAttributes_(this);
		}
	}

	public void setExtendedAttributes(byte[] value) {
		jdoSetextendedAttributes_(this, value);
	}

	public boolean hasExtendedAttributes() {
		return (jdoGetextendedAttributes_(this)!= null);
	}
	public int getBidiFlag() throws AttributeNotSetException {
		if (jdoGetbidiFlag_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetbidiFlag_(this).intValue();
		}
	}

	public void setBidiFlag(int value) {
		jdoSetbidiFlag_(this, new Integer(value));
	}

	public boolean hasBidiFlag() {
		return (jdoGetbidiFlag_(this)!= null);
	}
	public String getDescription() throws AttributeNotSetException {
		if (jdoGetdescription_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetdescription_(this);
		}
	}

	public void setDescription(String value) {
		jdoSetdescription_(this, value);
	}

	public boolean hasDescription() {
		return (jdoGetdescription_(this)!= null);
	}
	// Guid attribute
	@Override
	public com.seldelor.platform.model.Guid getCmdbSource() throws AttributeNotSetException {
		if (jdoGetcmdbSource_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			// The value is kept as a string and parsed into a new Guid on every read. A string
			// that does not parse is logged and then reported as AttributeNotSetException, so
			// hasCmdbSource can return true while this getter still throws.
			try {
				return new com.seldelor.platform.model.Guid(jdoGetcmdbSource_(this));
			} catch (GuidFormatException ex) {
				// The raw stored string goes into the message, so the value that failed to parse
				// appears in the log.
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
				throw new AttributeNotSetException();
			}

		}
	}

	@Override
	public void setCmdbSource(Guid guid) {
		// Only the string form is stored, and getCmdbSource rebuilds a Guid from it. Calling
		// toString on a null guid throws NullPointerException, so this setter cannot clear the
		// value.
		jdoSetcmdbSource_(this, guid.toString());
	}

    public boolean hasCmdbSource() {
        return (jdoGetcmdbSource_(this) != null);
    }

	// Guid attribute
	@Override
	public com.seldelor.platform.model.Guid getGuid() throws AttributeNotSetException {
		if (jdoGetguid_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			// This follows the same parse-on-read rule as the cmdb source. A stored guid string
			// that fails to parse is logged and surfaces as AttributeNotSetException, even though
			// hasGuid reports true for it.
			try {
				return new com.seldelor.platform.model.Guid(jdoGetguid_(this));
			} catch (GuidFormatException ex) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
				throw new AttributeNotSetException();
			}

		}
	}

	public void setGuid(com.seldelor.platform.model.Guid guid) {
		// As with the cmdb source, the guid must be non-null, and it is stored as its string form
		// to be parsed back on read.
		jdoSetguid_(this, guid.toString());
	}

    public boolean hasGuid() {
        return (jdoGetguid_(this) != null);
    }
		@Override
		public String getCDMSource() throws AttributeNotSetException {
		if (jdoGetCDMSource_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetCDMSource_(this);
		}
	}

	@Override
	public void setCDMSource(String value) {
		jdoSetCDMSource_(this, value);
	}

	public boolean hasCDMSource() {
		return (jdoGetCDMSource_(this)!= null);
	}
	public int getAdminState() throws AttributeNotSetException {
		if (jdoGetadminState_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetadminState_(this).intValue();
		}
	}

	public void setAdminState(int value) {
		jdoSetadminState_(this, new Integer(value));
	}

	public boolean hasAdminState() {
		return (jdoGetadminState_(this)!= null);
	}
	public String getSourceToken() throws AttributeNotSetException {
		if (jdoGetsourceToken_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetsourceToken_(this);
		}
	}

	public void setSourceToken(String value) {
		jdoSetsourceToken_(this, value);
	}

	public boolean hasSourceToken() {
		return (jdoGetsourceToken_(this)!= null);
	}
	public String getContextIp() throws AttributeNotSetException {
		if (jdoGetcontextIp_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetcontextIp_(this);
		}
	}

	public void setContextIp(String value) {
		jdoSetcontextIp_(this, value);
	}

	public boolean hasContextIp() {
		return (jdoGetcontextIp_(this)!= null);
	}
	@Override
	public String getLabel() throws AttributeNotSetException {
		if (jdoGetlabel_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetlabel_(this);
		}
	}

	@Override
	public void setLabel(String value) {
		jdoSetlabel_(this, value);
	}

	@Override
	public boolean hasLabel() {
		return (jdoGetlabel_(this)!= null);
	}
	public String getBidiFormat() throws AttributeNotSetException {
		if (jdoGetbidiFormat_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetbidiFormat_(this);
		}
	}

	public void setBidiFormat(String value) {
		jdoSetbidiFormat_(this, value);
	}

	public boolean hasBidiFormat() {
		return (jdoGetbidiFormat_(this)!= null);
	}
	public int getRelease() throws AttributeNotSetException {
		if (jdoGetrelease_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetrelease_(this).intValue();
		}
	}

	public void setRelease(int value) {
		jdoSetrelease_(this, new Integer(value));
	}

	public boolean hasRelease() {
		return (jdoGetrelease_(this)!= null);
	}
	public int getMajorVersion() throws AttributeNotSetException {
		if (jdoGetmajorVersion_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetmajorVersion_(this).intValue();
		}
	}

	public void setMajorVersion(int value) {
		jdoSetmajorVersion_(this, new Integer(value));
	}

	public boolean hasMajorVersion() {
		return (jdoGetmajorVersion_(this)!= null);
	}
	public int getLevel() throws AttributeNotSetException {
		if (jdoGetlevel_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetlevel_(this).intValue();
		}
	}

	public void setLevel(int value) {
		jdoSetlevel_(this, new Integer(value));
	}

}
