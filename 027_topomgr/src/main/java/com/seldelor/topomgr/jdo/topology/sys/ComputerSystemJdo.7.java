package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.dev.ControllerJdo;
import com.seldelor.topomgr.jdo.topology.dev.FCPortJdo;
import com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo;
import com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Persistent form of a ComputerSystem. Each attribute is a public, nullable field, and null means
 * the attribute is not set.
 */
public class ComputerSystemJdo extends BaseJdo implements ComputerSystem {

    private static Logger log_ = LogFactory.getLogger(ComputerSystemJdo.class);

    public String createdBy_;

    public Long lastModifiedTime_;

    public String lastModifiedBy_;

    public String displayName_;

    public PhysicalPackageJdo physicalPackage_;

    public String VMID_;

    public String manufacturer_;

    public ComputerSystemJdo hostSystem_;

    public Float processingCapacity_;

    public String cdpDeviceId_;

    public List l2Interfaces_;

    public Long CPUSpeed_;

    public Integer numCPUs_;

    public List controllers_;

    public String systemId_;

    public String name_;

    public String ROMVersion_;

    public MemoryJdo memory_;

    public List devices_;

    public String CPUType_;

    public String type_;

    public List protocolControllers_;

    public List functions_;

    public CPUJdo CPU_;

    public Integer CPUCoresEnabled_;

    public Integer CPUCoresInstalled_;

    public OperatingSystemJdo OSRunning_;

    public String fqdn_;

    public List FCPorts_;

    public Integer processCapacityUnits_;

    public Boolean virtual_;

    public List fileSystems_;

    public String primaryMACAddress_;

    public String architecture_;

    public Long memorySize_;

    public String signature_;

    public List OSInstalled_;

    public String model_;

    public Integer CPUDiesInstalled_;

    public String systemBoardUUID_;

    public SnmpSystemGroupJdo snmpSystemGroup_;

    public List configContents_;

    public List ipInterfaces_;

    public String serialNumber_;

    public Integer CPUDiesEnabled_;

    public String managedSystemName_;

    public String contextIp_;

    public String objectType_;

    public String bidiFormat_;

    public String CDMSource_;

    public String label_;

    public Integer bidiFlag_;

    public String description_;

    public String guid_;

    public Integer adminState_;

    public String sourceToken_;

    public Long lastLifecycleStateTime_;

    public Long lastAuditTime_;

    public Integer lifecycleState_;

    public OrganizationalEntityJdo primaryOwner_;

    public String assetID_;

    public String assetTag_;

    public String CICategory_;

    public Integer lastAuditState_;

    /**
     * Copies every attribute that is set on this object onto <code>destObj</code>;
     * attributes that are not set leave the destination's value unchanged.
     * Owned children get a parent update registered in <code>parRefObj</code>.
     */
    @Override
    public void copyJdo(BaseJdo destObj, JdoUpdateMap parRefObj) {

        // With a destination of another type, only an error is logged and nothing is copied; the
        // caller gets no exception or return value to detect this.
        if (!(destObj instanceof ComputerSystemJdo)) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        // From here every field is read from this object and written to dest_. This object is
        // never modified, except that the list objects become shared with dest_.
        ComputerSystemJdo dest_ = (ComputerSystemJdo) destObj;

        try {

            // A null source field never clears the destination, so copyJdo cannot reset an
            // attribute to unset.
            if (signature_ != null) {

                dest_.signature_ = signature_;
            }

            if (manufacturer_ != null) {

                dest_.manufacturer_ = manufacturer_;
            }

            if (model_ != null) {

                dest_.model_ = model_;
            }

            if (serialNumber_ != null) {

                dest_.serialNumber_ = serialNumber_;
            }

            if (systemBoardUUID_ != null) {

                dest_.systemBoardUUID_ = systemBoardUUID_;
            }

            if (primaryMACAddress_ != null) {

                dest_.primaryMACAddress_ = primaryMACAddress_;
            }

            if (hostSystem_ != null) {

                // The host is passed through parRefObj.checkForMorphTarget instead of being
                // assigned as is. The result must be a ComputerSystemJdo, or the cast throws and
                // the catch below ends the copy.
                dest_.hostSystem_ = (ComputerSystemJdo) parRefObj.checkForMorphTarget(hostSystem_);
            }

            if (VMID_ != null) {

                dest_.VMID_ = VMID_;
            }

            if (managedSystemName_ != null) {

                dest_.managedSystemName_ = managedSystemName_;
            }

            // physicalPackage_, OSRunning_, primaryOwner_ and hostSystem_ are references to
            // objects this system does not own. They get no parent update and are not cascaded by
            // remove or delete.
            if (physicalPackage_ != null) {

                dest_.physicalPackage_ = physicalPackage_;

            }

            if (processingCapacity_ != null) {

                dest_.processingCapacity_ = processingCapacity_;
            }

            if (cdpDeviceId_ != null) {

                dest_.cdpDeviceId_ = cdpDeviceId_;
            }

            if (l2Interfaces_ != null) {

                // The list reference is shared, not copied, so after this line source and
                // destination hold the same List object and changing one changes the other. The
                // same holds for every list field below.
                dest_.l2Interfaces_ = l2Interfaces_;

                if (dest_.l2Interfaces_ != null) {

                    L2InterfaceJdo tmpL2InterfaceJdo;
                    // Each element is cast to L2InterfaceJdo. An element of any other type throws
                    // and ends the copy at this point, with earlier elements already registered.
                    for (Iterator iter = dest_.l2Interfaces_.iterator(); iter.hasNext();) {
                        tmpL2InterfaceJdo = (L2InterfaceJdo) iter.next();
                        // The children get "parent" set to dest_, not to this object, because
                        // dest_ is the object that survives the copy. The fields that register a
                        // parent update here are exactly the twelve that removeJdoRefs and
                        // deleteJdoRefs cascade to, so a new owned child must be added to all five
                        // places.
                        parRefObj.add(tmpL2InterfaceJdo, new JdoParentUpdate(
                            tmpL2InterfaceJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (CPUSpeed_ != null) {

                dest_.CPUSpeed_ = CPUSpeed_;
            }

            if (numCPUs_ != null) {

                dest_.numCPUs_ = numCPUs_;
            }

            if (controllers_ != null) {

                dest_.controllers_ = controllers_;

                if (dest_.controllers_ != null) {

                    ControllerJdo tmpControllerJdo;
                    for (Iterator iter = dest_.controllers_.iterator(); iter.hasNext();) {
                        tmpControllerJdo = (ControllerJdo) iter.next();
                        parRefObj.add(tmpControllerJdo, new JdoParentUpdate(
                            tmpControllerJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (systemId_ != null) {

                dest_.systemId_ = systemId_;
            }

            if (name_ != null) {

                dest_.name_ = name_;
            }

            if (ROMVersion_ != null) {

                dest_.ROMVersion_ = ROMVersion_;
            }

            if (memory_ != null) {

                dest_.memory_ = memory_;

                // This inner check always passes because the outer test already ensured memory_ is
                // not null. The same pattern repeats for CPU_ and snmpSystemGroup_.
                if (memory_ != null) {

                    // A single owned child gets a parent update just as each element of an owned
                    // list does.
                    parRefObj.add(dest_.memory_, new JdoParentUpdate(dest_.memory_, "parent", dest_, null, false));
                }
            }

            if (devices_ != null) {

                dest_.devices_ = devices_;

                if (dest_.devices_ != null) {

                    MediaAccessDeviceJdo tmpMediaAccessDeviceJdo;
                    for (Iterator iter = dest_.devices_.iterator(); iter.hasNext();) {
                        tmpMediaAccessDeviceJdo = (MediaAccessDeviceJdo) iter.next();
                        parRefObj.add(tmpMediaAccessDeviceJdo, new JdoParentUpdate(
                            tmpMediaAccessDeviceJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (CPUType_ != null) {

                dest_.CPUType_ = CPUType_;
            }

            if (type_ != null) {

                dest_.type_ = type_;
            }

            if (protocolControllers_ != null) {

                dest_.protocolControllers_ = protocolControllers_;

                if (dest_.protocolControllers_ != null) {

                    ProtocolControllerJdo tmpProtocolControllerJdo;
                    for (Iterator iter = dest_.protocolControllers_.iterator(); iter.hasNext();) {
                        tmpProtocolControllerJdo = (ProtocolControllerJdo) iter.next();
                        parRefObj.add(tmpProtocolControllerJdo, new JdoParentUpdate(
                            tmpProtocolControllerJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (functions_ != null) {

                dest_.functions_ = functions_;

                if (dest_.functions_ != null) {

                    FunctionJdo tmpFunctionJdo;
                    for (Iterator iter = dest_.functions_.iterator(); iter.hasNext();) {
                        tmpFunctionJdo = (FunctionJdo) iter.next();
                        parRefObj.add(tmpFunctionJdo, new JdoParentUpdate(
                            tmpFunctionJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (CPU_ != null) {

                dest_.CPU_ = CPU_;

                if (CPU_ != null) {

                    parRefObj.add(dest_.CPU_, new JdoParentUpdate(dest_.CPU_, "parent", dest_, null, false));
                }
            }

            if (CPUCoresEnabled_ != null) {

                dest_.CPUCoresEnabled_ = CPUCoresEnabled_;
            }

            if (CPUCoresInstalled_ != null) {

                dest_.CPUCoresInstalled_ = CPUCoresInstalled_;
            }

            // OSRunning_ is a plain reference with no parent update. Only the OSInstalled_ list is
            // treated as owned, so a running system that also appears there is parented through
            // that list.
            if (OSRunning_ != null) {

                dest_.OSRunning_ = OSRunning_;

            }

            if (fqdn_ != null) {

                dest_.fqdn_ = fqdn_;
            }

            if (FCPorts_ != null) {

                dest_.FCPorts_ = FCPorts_;

                if (dest_.FCPorts_ != null) {

                    FCPortJdo tmpFCPortJdo;
                    for (Iterator iter = dest_.FCPorts_.iterator(); iter.hasNext();) {
                        tmpFCPortJdo = (FCPortJdo) iter.next();
                        parRefObj.add(tmpFCPortJdo, new JdoParentUpdate(tmpFCPortJdo, "parent", dest_, null, false));
                    }
                }
            }

            if (processCapacityUnits_ != null) {

                dest_.processCapacityUnits_ = processCapacityUnits_;
            }

            if (virtual_ != null) {

                dest_.virtual_ = virtual_;
            }

            if (fileSystems_ != null) {

                dest_.fileSystems_ = fileSystems_;

                if (dest_.fileSystems_ != null) {

                    FileSystemJdo tmpFileSystemJdo;
                    for (Iterator iter = dest_.fileSystems_.iterator(); iter.hasNext();) {
                        tmpFileSystemJdo = (FileSystemJdo) iter.next();
                        parRefObj.add(tmpFileSystemJdo, new JdoParentUpdate(
                            tmpFileSystemJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (architecture_ != null) {

                dest_.architecture_ = architecture_;
            }

            if (memorySize_ != null) {

                dest_.memorySize_ = memorySize_;
            }

            if (OSInstalled_ != null) {

                dest_.OSInstalled_ = OSInstalled_;

                if (dest_.OSInstalled_ != null) {

                    OperatingSystemJdo tmpOperatingSystemJdo;
                    for (Iterator iter = dest_.OSInstalled_.iterator(); iter.hasNext();) {
                        tmpOperatingSystemJdo = (OperatingSystemJdo) iter.next();
                        parRefObj.add(tmpOperatingSystemJdo, new JdoParentUpdate(
                            tmpOperatingSystemJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (CPUDiesInstalled_ != null) {

                dest_.CPUDiesInstalled_ = CPUDiesInstalled_;
            }

            if (snmpSystemGroup_ != null) {

                dest_.snmpSystemGroup_ = snmpSystemGroup_;

                if (snmpSystemGroup_ != null) {

                    parRefObj.add(dest_.snmpSystemGroup_, new JdoParentUpdate(
                        dest_.snmpSystemGroup_,
                        "parent",
                        dest_,
                        null,
                        false));
                }
            }

            // Unlike the other lists, configContents_ is shared with no parent updates, and it is
            // not cascaded by the remove or delete methods.
            if (configContents_ != null) {

                dest_.configContents_ = configContents_;
            }

            if (ipInterfaces_ != null) {

                dest_.ipInterfaces_ = ipInterfaces_;

                if (dest_.ipInterfaces_ != null) {

                    IpInterfaceJdo tmpIpInterfaceJdo;
                    for (Iterator iter = dest_.ipInterfaces_.iterator(); iter.hasNext();) {
                        tmpIpInterfaceJdo = (IpInterfaceJdo) iter.next();
                        parRefObj.add(tmpIpInterfaceJdo, new JdoParentUpdate(
                            tmpIpInterfaceJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (CPUDiesEnabled_ != null) {

                dest_.CPUDiesEnabled_ = CPUDiesEnabled_;
            }

            if (contextIp_ != null) {

                dest_.contextIp_ = contextIp_;
            }

            if (createdBy_ != null) {

                dest_.createdBy_ = createdBy_;
            }

            if (objectType_ != null) {

                dest_.objectType_ = objectType_;
            }

            if (bidiFormat_ != null) {

                dest_.bidiFormat_ = bidiFormat_;
            }

            if (CDMSource_ != null) {

                dest_.CDMSource_ = CDMSource_;
            }

            if (label_ != null) {

                dest_.label_ = label_;
            }

            if (bidiFlag_ != null) {

                dest_.bidiFlag_ = bidiFlag_;
            }

            if (description_ != null) {

                dest_.description_ = description_;
            }

            if (guid_ != null) {

                dest_.guid_ = guid_;
            }

            if (adminState_ != null) {

                dest_.adminState_ = adminState_;
            }

            if (lastModifiedTime_ != null) {

                dest_.lastModifiedTime_ = lastModifiedTime_;
            }

            if (sourceToken_ != null) {

                dest_.sourceToken_ = sourceToken_;
            }

            if (displayName_ != null) {

                dest_.displayName_ = displayName_;
            }

            if (lastModifiedBy_ != null) {

                dest_.lastModifiedBy_ = lastModifiedBy_;
            }

            if (lastLifecycleStateTime_ != null) {

                dest_.lastLifecycleStateTime_ = lastLifecycleStateTime_;
            }

            if (lastAuditTime_ != null) {

                dest_.lastAuditTime_ = lastAuditTime_;
            }

            if (lifecycleState_ != null) {

                dest_.lifecycleState_ = lifecycleState_;
            }

            // primaryOwner_ is shared as a reference with no parent update, so the owner is not
            // reparented to dest_.
            if (primaryOwner_ != null) {

                dest_.primaryOwner_ = primaryOwner_;

            }

            if (assetID_ != null) {

                dest_.assetID_ = assetID_;
            }

            if (assetTag_ != null) {

                dest_.assetTag_ = assetTag_;
            }

            if (CICategory_ != null) {

                dest_.CICategory_ = CICategory_;
            }

            if (lastAuditState_ != null) {

                dest_.lastAuditState_ = lastAuditState_;
            }
        } catch (Exception ex) {

            // Any exception, such as a ClassCastException from a wrongly typed list element or
            // from the hostSystem_ cast, stops the copy partway. Fields handled earlier stay
            // copied, later ones stay unchanged on dest_, and parent updates already added to
            // parRefObj are not withdrawn.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Removes the objects this system owns.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext tac) {

        // Cascades to the same twelve owned fields that copyJdo parents. Null fields are passed as
        // they are, so removeOther and removeOthers receive null for children that were never set.
        removeOther(snmpSystemGroup_, tac);
        removeOthers(OSInstalled_, tac);
        removeOthers(fileSystems_, tac);
        removeOthers(l2Interfaces_, tac);
        removeOthers(ipInterfaces_, tac);
        removeOthers(FCPorts_, tac);
        removeOthers(devices_, tac);
        removeOthers(controllers_, tac);
        removeOthers(protocolControllers_, tac);
        removeOthers(functions_, tac);
        removeOther(CPU_, tac);
        removeOther(memory_, tac);
    }

    @Override
    public void removeJdoRefs(TopologyActionContext tac, Set guidSet) throws AttributeNotSetException {

        // Keep this list of owned fields and their order the same as the three sibling methods, so
        // the remove and delete paths, with or without guidSet, act on the same children.
        removeOther(snmpSystemGroup_, tac, guidSet);
        removeOthers(OSInstalled_, tac, guidSet);
        removeOthers(fileSystems_, tac, guidSet);
        removeOthers(l2Interfaces_, tac, guidSet);
        removeOthers(ipInterfaces_, tac, guidSet);
        removeOthers(FCPorts_, tac, guidSet);
        removeOthers(devices_, tac, guidSet);
        removeOthers(controllers_, tac, guidSet);
        removeOthers(protocolControllers_, tac, guidSet);
        removeOthers(functions_, tac, guidSet);
        removeOther(CPU_, tac, guidSet);
        removeOther(memory_, tac, guidSet);
    }

    /**
     * Deletes the objects this system owns.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext tac) {

        deleteOther(snmpSystemGroup_, tac);
        deleteOthers(OSInstalled_, tac);
        deleteOthers(fileSystems_, tac);
        deleteOthers(l2Interfaces_, tac);
        deleteOthers(ipInterfaces_, tac);
        deleteOthers(FCPorts_, tac);
        deleteOthers(devices_, tac);
        deleteOthers(controllers_, tac);
        deleteOthers(protocolControllers_, tac);
        deleteOthers(functions_, tac);
        deleteOther(CPU_, tac);
        deleteOther(memory_, tac);
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext tac, Set guidSet) throws AttributeNotSetException {

        // Same twelve owned fields in the same order as deleteJdoRefs(tac), with the guidSet
        // passed to each call.
        deleteOther(snmpSystemGroup_, tac, guidSet);
        deleteOthers(OSInstalled_, tac, guidSet);
        deleteOthers(fileSystems_, tac, guidSet);
        deleteOthers(l2Interfaces_, tac, guidSet);
        deleteOthers(ipInterfaces_, tac, guidSet);
        deleteOthers(FCPorts_, tac, guidSet);
        deleteOthers(devices_, tac, guidSet);
        deleteOthers(controllers_, tac, guidSet);
        deleteOthers(protocolControllers_, tac, guidSet);
        deleteOthers(functions_, tac, guidSet);
        deleteOther(CPU_, tac, guidSet);
        deleteOther(memory_, tac, guidSet);
    }

    @Override
    public void restoreJdo(TopologyActionContext tac) {

        // Only this object is undeleted. Owned children removed by deleteJdoRefs are not touched
        // by this call.
        undelete();
    }

    /**
     * Compare this JDO with another one
     *
     * @param other Object to compare to
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {

        // A new, empty TwoDimensionalMap is made for each top-level comparison, so no entries
        // carry over from an earlier call.
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
}
