package com.seldelor.topomgr.jdo.topology.sys.unix;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.unix.Unix;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence-capable Unix operating system node. It exposes its attributes as a map and derives a
 * display name from its parent or from a chain of naming rules.
 */
public class UnixJdo extends OperatingSystemJdo implements PersistenceCapable, Unix {

  private static Logger log_;

  /**
   * Starts from the superclass map and adds each Unix attribute only when its has-check passes,
   * keyed by the attribute name. Integer values are boxed as Integer, except
   * virtualAddressCacheSize as Long; flags become Boolean and strings go in as they are. A key
   * already set by the superclass is overwritten by the value here.
   */
  public Map getAllAttributes() {
    Map m = super.getAllAttributes();
    // If a getter throws AttributeNotSetException despite its has-check, the error is logged and
    // only that key is left out; the remaining attributes are still collected.
    try { if ( this.hasKernelBitSize() ) m.put("kernelBitSize", new Integer(this.getKernelBitSize())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasCalloutTableSize() ) m.put("calloutTableSize", new Integer(this.getCalloutTableSize())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxGroupsPerUser() ) m.put("maxGroupsPerUser", new Integer(this.getMaxGroupsPerUser())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxLoginNameLen() ) m.put("maxLoginNameLen", new Integer(this.getMaxLoginNameLen())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxTimersPerProcess() ) m.put("maxTimersPerProcess", new Integer(this.getMaxTimersPerProcess())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasNumPhysicalMemFreePages() ) m.put("numPhysicalMemFreePages", new Integer(this.getNumPhysicalMemFreePages())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportMemProtection() ) m.put("supportMemProtection", new Boolean(this.getSupportMemProtection())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasOSDistribution() ) m.put("OSDistribution", this.getOSDistribution()); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxQueuedAsyncIORequests() ) m.put("maxQueuedAsyncIORequests", new Integer(this.getMaxQueuedAsyncIORequests())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxStdioStreamsPerProcess() ) m.put("maxStdioStreamsPerProcess", new Integer(this.getMaxStdioStreamsPerProcess())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportMsgPassing() ) m.put("supportMsgPassing", new Boolean(this.getSupportMsgPassing())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasLibcVersion() ) m.put("libcVersion", this.getLibcVersion()); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasVirtualAddressCacheSize() ) m.put("virtualAddressCacheSize", new Long(this.getVirtualAddressCacheSize())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportRangeMemLocking() ) m.put("supportRangeMemLocking", new Boolean(this.getSupportRangeMemLocking())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSystemMemPageSize() ) m.put("systemMemPageSize", new Integer(this.getSystemMemPageSize())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxProcesses() ) m.put("maxProcesses", new Integer(this.getMaxProcesses())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxProcessesPerUser() ) m.put("maxProcessesPerUser", new Integer(this.getMaxProcessesPerUser())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasPatchesInstalled() ) m.put("patchesInstalled", this.getPatchesInstalled()); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxOpenFilesPerProcess() ) m.put("maxOpenFilesPerProcess", new Integer(this.getMaxOpenFilesPerProcess())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxAsyncIOPriorityDecrease() ) m.put("maxAsyncIOPriorityDecrease", new Integer(this.getMaxAsyncIOPriorityDecrease())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxQueuedSignals() ) m.put("maxQueuedSignals", new Integer(this.getMaxQueuedSignals())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxOpenMsgQueueDescriptorsPerProcess() ) m.put("maxOpenMsgQueueDescriptorsPerProcess", new Integer(this.getMaxOpenMsgQueueDescriptorsPerProcess())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportPOSIXThreads() ) m.put("supportPOSIXThreads", new Boolean(this.getSupportPOSIXThreads())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasProcessMemLocking() ) m.put("processMemLocking", new Boolean(this.getProcessMemLocking())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasClockTicksPerSecond() ) m.put("clockTicksPerSecond", new Integer(this.getClockTicksPerSecond())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxUsers() ) m.put("maxUsers", new Integer(this.getMaxUsers())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxMsgPrioritiesSupported() ) m.put("maxMsgPrioritiesSupported", new Integer(this.getMaxMsgPrioritiesSupported())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportFsync() ) m.put("supportFsync", new Boolean(this.getSupportFsync())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportAsyncIO() ) m.put("supportAsyncIO", new Boolean(this.getSupportAsyncIO())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasNumPhysicalMemPages() ) m.put("numPhysicalMemPages", new Integer(this.getNumPhysicalMemPages())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasLibcName() ) m.put("libcName", this.getLibcName()); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportProcessScheduling() ) m.put("supportProcessScheduling", new Boolean(this.getSupportProcessScheduling())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasArchitecture() ) m.put("architecture", this.getArchitecture()); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportSharedMemObjects() ) m.put("supportSharedMemObjects", new Boolean(this.getSupportSharedMemObjects())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasSupportRealtimeSignals() ) m.put("supportRealtimeSignals", new Boolean(this.getSupportRealtimeSignals())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxPasswordLen() ) m.put("maxPasswordLen", new Integer(this.getMaxPasswordLen())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxProcessesPerUID() ) m.put("maxProcessesPerUID", new Integer(this.getMaxProcessesPerUID())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
    try { if ( this.hasMaxPIDValue() ) m.put("maxPIDValue", new Integer(this.getMaxPIDValue())); }
    catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

    return m;
  }

  /**
   * A Unix system takes its parent's display name when the parent is set and yields a non-empty
   * name. Otherwise the naming rules run. Those rules start from the same parent check, so the
   * fallback in effect tries systemGuid, then managedSystemName, then FQDN. For example, no parent
   * and systemGuid "abc" gives "abc".
   */
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if (this.hasParent()) {
      // getParent() must return a BaseJdo or the cast throws ClassCastException. An
      // AttributeNotSetException from the parent's own generateDisplayName is not caught and
      // leaves this method.
      str = ""+((BaseJdo)this.getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute parent is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute parent not set");
      // fall back to the naming rules
      name = this.generateDisplayNameWithNamingRule0();
      // An empty result means rule 5 found no FQDN, so every rule failed and the caller gets
      // AttributeNotSetException instead of an empty name.
      if ((name==null) || (name.equals("")) ) {
        String errMsg = "DisplayName cannot be generated.";
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException(errMsg);
      }
    } else {
      // With a usable parent the name is the parent's display name alone; no attribute of this
      // system is appended.
      name = name + str;
    }
    // Both the parent-derived and the rule-derived name pass through purifyString with 192 before
    // being returned.
    return purifyString(name, 192);
  }

  /**
   * Rule 0 builds the parent display name, a colon, then name; for example, parent "host1" and
   * name "os1" give "host1:os1". A missing or empty part hands off to rule 1, whose result is
   * returned unchanged.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if (this.hasParent()) {
      str = ""+((BaseJdo)this.getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute parent is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute parent not set or null value");
      name = this.generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);
      return name;
    } else {
      name = name + str;
    }

    disabled = false;
    if (this.hasName()) {
      str = ""+this.getName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute name is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute name not set or null value");
      name = this.generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);      
      return name;
    } else {
      // Reached only when both the parent and name gave non-empty text; the colon separates the
      // two parts.
      name = name + ":" + str;
    }

    return name;
  }

  /**
   * Rule 1 builds the parent display name, a colon, then osId. A missing or empty part hands off
   * to rule 2.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if (this.hasParent()) {
      str = ""+((BaseJdo)this.getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute parent is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute parent not set or null value");
      name = this.generateDisplayNameWithNamingRule2();
      log_.debug("name1="+name);
      return name;
    } else {
      name = name + str;
    }

    disabled = false;
    if (this.hasOsId()) {
      str = ""+this.getOsId();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute osId is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute osId not set or null value");
      name = this.generateDisplayNameWithNamingRule2();
      log_.debug("name1="+name);
      return name;
    } else {
      name = name + ":" + str;
    }

    return name;
  }

  /**
   * Rule 2 uses systemGuid on its own; if it is missing or empty, rule 3 decides.
   */
  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if (this.hasSystemGuid()) {
      str = ""+this.getSystemGuid();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute systemGuid is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute systemGuid not set or null value");
      name = this.generateDisplayNameWithNamingRule3();
      log_.debug("name2="+name);
      return name;
    } else {
      name = name + str;
    }

    return name;
  }

  /**
   * Rule 3 builds the parent display name, a colon, then OSName. A missing or empty part hands off
   * to rule 4.
   */
  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule3() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if (this.hasParent()) {
      str = ""+((BaseJdo)this.getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute parent is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute parent not set or null value");
      name = this.generateDisplayNameWithNamingRule4();
      log_.debug("name3="+name);
      return name;
    } else {
      name = name + str;
    }

    disabled = false;
    if (this.hasOSName()) {
      str = ""+this.getOSName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute OSName is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute OSName not set or null value");
      name = this.generateDisplayNameWithNamingRule4();
      log_.debug("name3="+name);
      return name;
    } else {
      name = name + ":" + str;
    }

    return name;
  }

  /**
   * Rule 4 uses managedSystemName on its own; if it is missing or empty, rule 5 decides.
   */
  private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule4() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if (this.hasManagedSystemName()) {
      str = ""+this.getManagedSystemName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute managedSystemName not set or null value");
      name = this.generateDisplayNameWithNamingRule5();
      log_.debug("name4="+name);
      return name;
    } else {
      name = name + str;
    }

    return name;
  }

  /**
   * Rule 5 is the last rule and has no further fallback. Without a non-empty FQDN it logs at info
   * level and returns "", which generateDisplayName turns into AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule5() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if (this.hasFQDN()) {
      str = ""+this.getFQDN();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)  ) {
      log_.debug("attribute FQDN is disabled and not set");
    } else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null) || (str.equals("")) ) {
      log_.debug("attribute FQDN not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name = name + str;
    }

    return name;
  }

  /**
   * Persists through the three-argument overload with a fresh empty HashMap, so no map is shared
   * between calls. The declared exceptions come straight from that overload.
   */
  public static UnixJdo persistJdo(Unix obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.unix.Unix, TopologyActionContext)");
    UnixJdo returnValue = null;

    returnValue = UnixJdo.persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.unix.Unix, TopologyActionContext)");
    return returnValue;
  }

}
