package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/*
 * Persistence-capable computer system: field replacement and provision by
 * index, instance creation for the JDO runtime, and a query check for an
 * existing system by its guid.
 */
public class ComputerSystemJdo
        extends BaseJdo
        implements PersistenceCapable, ComputerSystem{

    /* Internal attributes */
    public long version_;
    /**
     * Both the internal and the managed attributes are persisted, and each has an index in the
     * replace and provide switches. That is 10 internal plus 69 managed, which gives the 79
     * reported by jdoGetManagedFieldCount.
     */
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String attrPrios_;

    /* Managed attributes */
    public List devices_;
    public Integer CPUDiesInstalled_;
    public List childSystem_;
    public SnmpSystemGroupJdo snmpSystemGroup_;
    public List l2Interfaces_;
    public String manufacturer_;
    public Integer CPUCoresInstalled_;
    public List controllers_;
    public Long CPUSpeed_;
    public MemoryJdo memory_;
    public SiteInfoJdo siteInfo_;
    public String fqdn_;
    public Integer CPUCoresEnabled_;
    public List FCPorts_;
    public ComputerSystemJdo hostSystem_;
    public List OSInstalled_;
    public PhysicalPackageJdo physicalPackage_;
    public Long memorySize_;
    public List functions_;
    public List ipInterfaces_;
    public String signature_;
    public Float processingCapacity_;
    public String VMID_;
    public String systemId_;
    public String name_;
    public List configContents_;
    public String primaryMACAddress_;
    public String ROMVersion_;
    public Integer CPUDiesEnabled_;
    public OperatingSystemJdo OSRunning_;
    public String systemBoardUUID_;
    public String CPUType_;
    public Integer processCapacityUnits_;
    public Integer numCPUs_;
    public String type_;
    public List fileSystems_;
    public String architecture_;
    public CPUJdo CPU_;
    public String serialNumber_;
    public Boolean isVMIDanLPAR_;
    public List ZReportfiles_;
    public Boolean autoStart_;
    public String cdpDeviceId_;
    public String model_;
    public List protocolControllers_;
    public Boolean virtual_;
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    public String configLastUpdate_;
    public String assetTag_;
    public Integer lifecycleState_;
    public Long lastAuditTime_;
    public String assetID_;
    public String CICategory_;
    public Long lastLifecycleStateTime_;
    public OrganizationalEntityJdo primaryOwner_;
    public Integer lastAuditState_;

    /* ********************************************************************************
       -------------------------[ Version related operations ]-------------------------
       ******************************************************************************** */

    /**
     * Implementation to check for compatible instance cached in DB.
     *
     * @param tac Appropriate context.
     *
     * @return True if found.
     */
    @Override
    public boolean versionedJdoExists(final TopologyActionContext tac){
        // The filter counts only rows whose version_ is non-zero, so a persisted system with this
        // guid but a version_ of 0 does not make this method return true. The name guidParam must
        // match the parameter declared on the next line.
        final String filter = "guid_ == guidParam && version_ != 0";
        final String params = "java.lang.String guidParam";

        /* Need List to hold parameters */
        List lpl = new Vector();
        // This value is bound to guidParam, the only declared parameter, so the list holds exactly
        // one element in declaration order.
        lpl.add(ComputerSystemJdo.jdoGetguid_(this));

        // Returns true when the query yields a non-null result. tac must be non-null because its
        // persistence manager is read here.
        return (runQuerySingle(filter,
                               params,
                               lpl,
                               ComputerSystemJdo.class,
                               tac.getPersistenceManager(),
                               true) != null);
    }

    /********************************************************************************
    -------------------------[ JDO generated methods ]------------------------
    ********************************************************************************/
    private static int jdoInheritedFieldCount;
    /**
     * Both fields are transient so that Java serialization leaves out the runtime binding. A
     * deserialized copy has no state manager and a flag value of 0.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Turns a missing class into an unchecked NoClassDefFoundError, so callers need no
     * checked-exception handling. Only the exception message is carried over.
     */
    static Class class$(String className) {
      try
        {
          return Class.forName(className);
        }
      catch (ClassNotFoundException e)
        {
          throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * jdoNewInstance is called when instance creation is delegated
     * to the JDOImplHelper at runtime.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
      // A fresh instance is built with the no-argument constructor rather than by copying this
      // one. The receiver serves only as a factory.
      ComputerSystemJdo jdo = new ComputerSystemJdo ();
      jdo.jdoStateManager = sm;
      // A value of 1 is PersistenceCapable.LOAD_REQUIRED in the JDO standard. It marks the
      // instance's field values as needing to be loaded through its StateManager before they are
      // trusted.
      jdo.jdoFlags = 1;
      // Key fields are filled from the object id after the state manager is attached. The overload
      // without an oid leaves them at their Java defaults.
      jdo.jdoCopyKeyFieldsFromObjectId(oid);
      return jdo;
    }

    /**
     * jdoNewInstance is called when instance creation is delegated
     * to the JDOImplHelper at runtime.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
      // Same as the overload above, except that no key fields are copied, so pk_ and the other
      // fields stay at their defaults.
      ComputerSystemJdo jdo = new ComputerSystemJdo ();
      jdo.jdoStateManager = sm;
      jdo.jdoFlags = 1;
      return jdo;
    }

    protected static int jdoGetManagedFieldCount()
    {
      // This must equal the number of switch cases, 0 through 78 in each dispatch method, or valid
      // offsets will reach the default branch and throw.
      return 79;
    }

    /**
     * This method is the dispatch mechanism to call a method on the
     * StateManager to process each Managed Field.
     */
    public void jdoReplaceField(int offset)
    {
      // The offset is absolute across the class hierarchy; subtracting the inherited count gives
      // the local index 0 to 78. Cases follow the field names in case-sensitive alphabetical
      // order, so names that start with an uppercase letter (CDMSource_ up to ZReportfiles_) take
      // indices 0 to 14, before the lowercase ones. Adding or renaming a field shifts every later
      // index, so both switches and jdoGetManagedFieldCount must change together.
      switch (offset - jdoInheritedFieldCount) {
        case 0 :
          // String fields use the String accessors. Wrapper numbers, Booleans, lists, byte arrays
          // and references to other objects all go through the Object accessors and are cast back
          // to their declared type.
          CDMSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 1 :
          CICategory_ = ( java.lang.String) jdoStateManager.replacingStringField(this,offset);
          break;
        case 2:
          CPUCoresEnabled_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 3 :
          CPUCoresInstalled_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 4 :
          CPUDiesEnabled_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 5 :
          CPUDiesInstalled_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 6:
          CPUSpeed_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 7 :
          CPUType_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 8 :
          CPU_ = (com.seldelor.topomgr.jdo.topology.sys.CPUJdo) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 9 :
          FCPorts_ =  ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 10 :
          OSInstalled_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 11 :
          OSRunning_ = ( com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 12 :
          ROMVersion_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 13 :
          VMID_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 14 :
          ZReportfiles_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 15 :
          adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 16 :
          architecture_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 17:
          assetID_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 18 :
          assetTag_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 19 :
          attrPrios_ = (java.lang.String) jdoStateManager.replacingStringField(this,offset);
          break;
        case 20 :
          autoStart_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 21:
          bidiFlag_ = ( java.lang.Integer) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 22:
          bidiFormat_ = ( java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 23:
          cdpDeviceId_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 24:
          childSystem_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 25 :
          cmdbSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 26:
          configContents_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 27:
          configLastUpdate_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 28:
          contextIp_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 29:
          controllers_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 30 :
          createdBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 31:
          // deleted_ is a primitive boolean, so it uses the boolean accessor instead of the object
          // one. The matching provide case must also use the boolean variant.
          deleted_ = jdoStateManager.replacingBooleanField(this, offset);
          break;
        case 32:
          description_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 33:
          devices_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 34 :
          displayName_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 35 :
          // The byte array is cast back as is. Whether the StateManager returns a copy or the same
          // array is up to its implementation.
          extendedAttributes_ = ( byte[]) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 36 :
          fileSystems_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 37 :
          fqdn_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 38:
          functions_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 39 :
          guid_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 40:
          hostSystem_ = ( com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 41:
          ipInterfaces_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 42:
          isVMIDanLPAR_ = ( java.lang.Boolean) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 43:
          l2Interfaces_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 44:
          label_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 45:
          lastAuditState_ = ( java.lang.Integer) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 46:
          lastAuditTime_ = ( java.lang.Long) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 47 :
          lastLifecycleStateTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 48 :
          lastModifiedBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 49 :
          lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 50:
          lifecycleState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 51 :
          managedSystemName_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 52 :
          manufacturer_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 53 :
          memorySize_ = ( java.lang.Long) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 54:
          memory_ = ( com.seldelor.topomgr.jdo.topology.sys.MemoryJdo) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 55 :
          model_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 56 :
          name_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 57:
          numCPUs_ = ( java.lang.Integer) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 58 :
          objectType_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 59:
          physicalPackage_ = ( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 60:
          pk_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 61 :
          primaryMACAddress_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 62:
          primaryOwner_ = ( com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 63 :
          // priority_ is a primitive int. A mismatch between this accessor and providedIntField in
          // the provide switch would hand the StateManager a value of the wrong kind.
          priority_ = (int) jdoStateManager.replacingIntField(this, offset);
          break;
        case 64:
          processCapacityUnits_ = ( java.lang.Integer) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 65:
          processingCapacity_ = ( java.lang.Float) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 66:
          protocolControllers_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 67:
          roles_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 68 :
          // runId_ is a primitive long and uses the long accessor on both the replace and the
          // provide side.
          runId_ = (long) jdoStateManager.replacingLongField(this, offset);
          break;
        case 69:
          serialNumber_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 70 :
          signature_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 71:
          siteInfo_ = ( com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 72:
          snmpSystemGroup_ = ( com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 73 :
          sourceToken_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 74 :
          systemBoardUUID_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 75 :
          systemId_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 76 :
          type_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 77 :
          // version_ is the field that the guid query tests against 0. Replacing it changes
          // whether versionedJdoExists sees this row.
          version_ = (long) jdoStateManager.replacingLongField(this, offset);
          break;
        case 78:
          virtual_ = ( java.lang.Boolean) jdoStateManager.replacingObjectField(this,offset);
          break;
        default :
          // Any offset outside 0 to 78 after the inherited count is removed is rejected. Fields
          // set by earlier calls in a batch keep their new values.
          throw new IllegalArgumentException() ;
      }
    }

    /**
     * This method is the dispatch mechanism to call a method on the
     * StateManager to process each Managed Field.
     */
    public void jdoReplaceFields(int[] fields)
    {
      // Indices are processed in array order. An empty array does nothing, and a null array throws
      // NullPointerException. One bad index stops the loop after the earlier fields have already
      // been replaced.
      for(int i = 0 ; i < fields.length ; i++)
        jdoReplaceField(fields[i]) ;
    }

    /**
     * This method is the dispatch mechanism to call a method on the
     * StateManager to provide each Managed Field.
     */
    public void jdoProvideField(int offset)
    {
      // Uses the same offset-to-field mapping as jdoReplaceField. Every case here must name the
      // same field as the case with the same number there, or values would be written back into
      // the wrong field.
      switch (offset - jdoInheritedFieldCount)
      {
        case 0 :
          // Hands the current value, including null, to the StateManager. Null wrapper fields stay
          // null here and are not turned into 0 or false.
          jdoStateManager.providedStringField(this, offset, CDMSource_);
          break;
        case 1:
          jdoStateManager.providedStringField(this, offset, CICategory_);
          break;
        case 2:
          jdoStateManager.providedObjectField(this, offset, CPUCoresEnabled_);
          break;
        case 3:
          jdoStateManager.providedObjectField(this, offset, CPUCoresInstalled_);
          break;
        case 4:
          jdoStateManager.providedObjectField(this, offset, CPUDiesEnabled_);
          break;
        case 5:
          jdoStateManager.providedObjectField(this, offset, CPUDiesInstalled_);
          break;
        case 6:
          jdoStateManager.providedObjectField(this, offset, CPUSpeed_);
          break;
        case 7:
          jdoStateManager.providedStringField(this, offset, CPUType_);
          break;
        case 8:
          jdoStateManager.providedObjectField(this, offset, CPU_);
          break;
        case 9:
          jdoStateManager.providedObjectField(this, offset, FCPorts_);
          break;
        case 10:
          jdoStateManager.providedObjectField(this, offset, OSInstalled_);
          break;
        case 11:
          jdoStateManager.providedObjectField(this, offset, OSRunning_);
          break;
        case 12:
          jdoStateManager.providedStringField(this, offset, ROMVersion_);
          break;
        case 13:
          jdoStateManager.providedStringField(this, offset, VMID_);
          break;
        case 14:
          jdoStateManager.providedObjectField(this, offset, ZReportfiles_);
          break;
        case 15 :
          jdoStateManager.providedObjectField(this, offset, adminState_);
          break;
        case 16:
          jdoStateManager.providedStringField(this, offset, architecture_);
          break;
        case 17:
          jdoStateManager.providedStringField(this, offset, assetID_);
          break;
        case 18 :
          jdoStateManager.providedStringField(this, offset, assetTag_);
          break;
        case 19 :
          jdoStateManager.providedStringField(this, offset, attrPrios_);
          break;
        case 20:
          jdoStateManager.providedObjectField(this, offset, autoStart_);
          break;
        case 21:
          jdoStateManager.providedObjectField(this, offset, bidiFlag_);
          break;
        case 22:
          jdoStateManager.providedStringField(this, offset, bidiFormat_);
          break;
        case 23:
          jdoStateManager.providedStringField(this, offset, cdpDeviceId_);
          break;
        case 24:
          jdoStateManager.providedObjectField(this, offset, childSystem_);
          break;
        case 25:
          jdoStateManager.providedStringField(this, offset, cmdbSource_);
          break;
        case 26:
          jdoStateManager.providedObjectField(this, offset, configContents_);
          break;
        case 27:
          jdoStateManager.providedStringField(this, offset, configLastUpdate_);
          break;
        case 28:
          jdoStateManager.providedStringField(this, offset, contextIp_);
          break;
        case 29:
          jdoStateManager.providedObjectField(this, offset, controllers_);
          break;
        case 30:
          jdoStateManager.providedStringField(this, offset, createdBy_);
          break;
        case 31:
          // A primitive field is never null. An unset deleted_ is provided as false and an unset
          // priority_, runId_ or version_ as 0.
          jdoStateManager.providedBooleanField(this, offset, deleted_);
          break;
        case 32:
          jdoStateManager.providedStringField(this, offset, description_);
          break;
        case 33:
          jdoStateManager.providedObjectField(this, offset, devices_);
          break;
        case 34 :
          jdoStateManager.providedStringField(this, offset, displayName_);
          break;
        case 35:
          jdoStateManager.providedObjectField(this, offset, extendedAttributes_);
          break;
        case 36:
          jdoStateManager.providedObjectField(this, offset, fileSystems_);
          break;
        case 37:
          jdoStateManager.providedStringField(this, offset, fqdn_);
          break;
        case 38:
          jdoStateManager.providedObjectField(this, offset, functions_);
          break;
        case 39:
          jdoStateManager.providedStringField(this, offset, guid_);
          break;
        case 40:
          jdoStateManager.providedObjectField(this, offset, hostSystem_);
          break;
        case 41:
          jdoStateManager.providedObjectField(this, offset, ipInterfaces_);
          break;
        case 42:
          jdoStateManager.providedObjectField(this, offset, isVMIDanLPAR_);
          break;
        case 43:
          jdoStateManager.providedObjectField(this, offset, l2Interfaces_);
          break;
        case 44:
          jdoStateManager.providedStringField(this, offset, label_);
          break;
        case 45:
          jdoStateManager.providedObjectField(this, offset, lastAuditState_);
          break;
        case 46 :
          jdoStateManager.providedObjectField(this, offset, lastAuditTime_);
          break;
        case 47 :
          jdoStateManager.providedObjectField(this, offset, lastLifecycleStateTime_);
          break;
        case 48:
          jdoStateManager.providedStringField(this, offset, lastModifiedBy_);
          break;
        case 49:
          jdoStateManager.providedObjectField(this, offset, lastModifiedTime_);
          break;
        case 50:
          jdoStateManager.providedObjectField(this, offset, lifecycleState_);
          break;
        case 51:
          jdoStateManager.providedStringField(this, offset, managedSystemName_);
          break;
        case 52:
          jdoStateManager.providedStringField(this, offset, manufacturer_);
          break;
        case 53:
          jdoStateManager.providedObjectField(this, offset, memorySize_);
          break;
        case 54:
          jdoStateManager.providedObjectField(this, offset, memory_);
          break;
        case 55:
          jdoStateManager.providedStringField(this, offset, model_);
          break;
        case 56:
          jdoStateManager.providedStringField(this, offset, name_);
          break;
        case 57:
          jdoStateManager.providedObjectField(this, offset, numCPUs_);
          break;
        case 58:
          jdoStateManager.providedStringField(this, offset, objectType_);
          break;
        case 59:
          jdoStateManager.providedObjectField(this, offset, physicalPackage_);
          break;
        case 60:
          jdoStateManager.providedStringField(this, offset, pk_);
          break;
        case 61 :
          jdoStateManager.providedStringField(this, offset, primaryMACAddress_);
          break;
        case 62:
          jdoStateManager.providedObjectField(this, offset, primaryOwner_);
          break;
        case 63:
          jdoStateManager.providedIntField(this, offset, priority_);
          break;
        case 64:
          jdoStateManager.providedObjectField(this, offset, processCapacityUnits_);
          break;
        case 65:
          jdoStateManager.providedObjectField(this, offset, processingCapacity_);
          break;
        case 66:
          jdoStateManager.providedObjectField(this, offset, protocolControllers_);
          break;
        case 67:
          jdoStateManager.providedObjectField(this, offset, roles_);
          break;
        case 68 :
          jdoStateManager.providedLongField(this, offset, runId_);
          break;
        case 69:
          jdoStateManager.providedStringField(this, offset, serialNumber_);
          break;
        case 70 :
          jdoStateManager.providedStringField(this, offset, signature_);
          break;
        case 71:
          jdoStateManager.providedObjectField(this, offset, siteInfo_);
          break;
        case 72:
          jdoStateManager.providedObjectField(this, offset, snmpSystemGroup_);
          break;
        case 73 :
          jdoStateManager.providedStringField(this, offset, sourceToken_);
          break;
        case 74 :
          jdoStateManager.providedStringField(this, offset, systemBoardUUID_);
          break;
        case 75 :
          jdoStateManager.providedStringField(this, offset, systemId_);
          break;
        case 76 :
          jdoStateManager.providedStringField(this, offset, type_);
          break;
        case 77:
          jdoStateManager.providedLongField(this, offset, version_);
          break;
        case 78:
          jdoStateManager.providedObjectField(this, offset, virtual_);
          break;
        default :
          // Rejects offsets outside the local range, just as the replace switch does.
          throw new IllegalArgumentException() ;
      }
    }

    /**
     * This method is the dispatch mechanism to call a method on the
     * StateManager to provide each Managed Field.
     */
    public void jdoProvideFields(int[] fields)
    {
      // Same order and failure behaviour as jdoReplaceFields. Fields provided before a bad index
      // have already been handed to the StateManager.
      for(int i = 0 ; i < fields.length ; i++)
        jdoProvideField(fields[i]) ;
    }
}
