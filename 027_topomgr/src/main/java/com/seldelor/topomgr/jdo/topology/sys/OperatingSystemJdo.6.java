package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class OperatingSystemJdo extends BaseJdo implements OperatingSystem {

    private static Logger log_ = LogFactory.getLogger(OperatingSystemJdo.class);

    public String bidiFormat_;

    public String CDMSource_;

    public String label_;

    public Integer bidiFlag_;

    public String description_;

    public String guid_;

    public Integer adminState_;

    public String sourceToken_;

    public String displayName_;

    public String createdBy_;

    public String lastModifiedBy_;

    public Long lastModifiedTime_;

    public Integer level_;

    public Integer majorVersion_;

    public Integer release_;

    public Integer modifier_;

    public String versionString_;

    public Long lastLifecycleStateTime_;

    public Long lastAuditTime_;

    public Integer lifecycleState_;

    public OrganizationalEntityJdo primaryOwner_;

    public String assetID_;

    public String assetTag_;

    public String CICategory_;

    public Integer lastAuditState_;

    public String contextIp_;

    public String objectType_;

    public ComputerSystemJdo parentOperatingSystem_;

    public String name_;

    public Integer osId_;

    public String systemGuid_;

    public String OSName_;

    public String managedSystemName_;

    public FileSystemJdo bootFileSystem_;

    public LogicalContentJdo packagesInstalledRawData_;

    public String kernelVersion_;

    public Long bootTime_;

    public String OSVersion_;

    public LogicalContentJdo kernelModulesRawData_;

    public String charset_;

    public LogicalContentJdo patchesInstalledRawData_;

    public String OSMode_;

    public String kernelArchitecture_;

    public String locale_;

    public List softwareComponents_;

    public List installedSoftware_;

    public Long virtualMemorySize_;

    public List DNSResolveEntries_;

    public Long currentTime_;

    public List configContents_;

    /**
     * Merges this object's fields into copyToJdo. Only non-null fields are written, so a null here
     * never clears a value already set on the target. List fields are assigned by reference, so
     * the source and the target share the same List instance afterwards.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // A target of any other type is left untouched. The error is logged and nothing is copied.
        if (!(copyToJdo instanceof OperatingSystemJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        OperatingSystemJdo jdo = (OperatingSystemJdo)copyToJdo;

        try {

            // The parent reference goes through updateMap, so the target points at the morph
            // target if there is one. The other object references below (boot file system, raw
            // data contents, primary owner) are copied as they are.
            if (parentOperatingSystem_ != null) {
                jdo.parentOperatingSystem_ =
                    (ComputerSystemJdo) updateMap.checkForMorphTarget(parentOperatingSystem_);
            }

            if (name_ != null) {
                jdo.name_ = name_;
            }

            if (osId_ != null) {
                jdo.osId_ = osId_;
            }

            if (systemGuid_ != null) {
                jdo.systemGuid_ = systemGuid_;
            }

            if (OSName_ != null) {
                jdo.OSName_ = OSName_;
            }

            if (managedSystemName_ != null) {
                jdo.managedSystemName_ = managedSystemName_;
            }

            if (bootFileSystem_ != null) {
                jdo.bootFileSystem_ = bootFileSystem_;
            }

            if (packagesInstalledRawData_ != null) {
                jdo.packagesInstalledRawData_ = packagesInstalledRawData_;
            }

            if (kernelVersion_ != null) {
                jdo.kernelVersion_ = kernelVersion_;
            }

            if (bootTime_ != null) {
                jdo.bootTime_ = bootTime_;
            }

            if (OSVersion_ != null) {
                jdo.OSVersion_ = OSVersion_;
            }

            if (kernelModulesRawData_ != null) {
                jdo.kernelModulesRawData_ = kernelModulesRawData_;
            }

            if (charset_ != null) {
                jdo.charset_ = charset_;
            }

            if (patchesInstalledRawData_ != null) {
                jdo.patchesInstalledRawData_ = patchesInstalledRawData_;
            }

            if (OSMode_ != null) {
                jdo.OSMode_ = OSMode_;
            }

            if (kernelArchitecture_ != null) {
                jdo.kernelArchitecture_ = kernelArchitecture_;
            }

            if (locale_ != null) {
                jdo.locale_ = locale_;
            }

            // softwareComponents_
            if (softwareComponents_ != null) {

                // For each child in the now shared list, a JdoParentUpdate is queued in updateMap
                // that names jdo for the child's "parent" attribute.
                jdo.softwareComponents_ = softwareComponents_;

                if (jdo.softwareComponents_ != null) {

                    Iterator iter = jdo.softwareComponents_.iterator();
                    while (iter.hasNext()) {

                        // An element of another type throws ClassCastException, which the catch
                        // below logs. Fields assigned before that point stay copied, so the target
                        // can end up partly updated.
                        SoftwareComponentJdo child = 
                            (SoftwareComponentJdo)iter.next();

                        updateMap.add(child,
                                      new JdoParentUpdate(child, "parent", jdo, null, false));
                    }

                }
            }

            // installedSoftware_
            if (installedSoftware_ != null) {

                jdo.installedSoftware_ = installedSoftware_;

                if (jdo.installedSoftware_ != null) {

                    Iterator iter = jdo.installedSoftware_.iterator();
                    while (iter.hasNext()) {

                        SoftwareInstallationJdo child = 
                            (SoftwareInstallationJdo)iter.next();

                        updateMap.add(child,
                                      new JdoParentUpdate(child, "parent", jdo, null, false));
                    }

                }
            }

            if (virtualMemorySize_ != null) {
                jdo.virtualMemorySize_ = virtualMemorySize_;
            }

            // DNSResolveEntries_
            if (DNSResolveEntries_ != null) {

                jdo.DNSResolveEntries_ = DNSResolveEntries_;

                if (jdo.DNSResolveEntries_ != null) {

                    Iterator iter = jdo.DNSResolveEntries_.iterator();
                    while (iter.hasNext()) {

                        DNSResolveEntryJdo child = 
                            (DNSResolveEntryJdo)iter.next();

                        updateMap.add(child,
                                      new JdoParentUpdate(child, "parent", jdo, null, false));
                    }

                }
            }

            if (currentTime_ != null) {
                jdo.currentTime_ = currentTime_;
            }

            // Unlike the three lists above, configContents_ is shared without queuing parent
            // updates for its elements. It is also left out of the remove and delete cascades
            // below.
            if (configContents_ != null) {
                jdo.configContents_ = configContents_;
            }

            if (contextIp_ != null) {
                jdo.contextIp_ = contextIp_;
            }

            if (createdBy_ != null) {
                jdo.createdBy_ = createdBy_;
            }

            if (objectType_ != null) {
                jdo.objectType_ = objectType_;
            }

            if (bidiFormat_ != null) {
                jdo.bidiFormat_ = bidiFormat_;
            }

            if (CDMSource_ != null) {
                jdo.CDMSource_ = CDMSource_;
            }

            if (label_ != null) {
                jdo.label_ = label_;
            }

            if (bidiFlag_ != null) {
                jdo.bidiFlag_ = bidiFlag_;
            }

            if (description_ != null) {
                jdo.description_ = description_;
            }

            if (guid_ != null) {
                jdo.guid_ = guid_;
            }

            if (adminState_ != null) {
                jdo.adminState_ = adminState_;
            }

            if (lastModifiedTime_ != null) {
                jdo.lastModifiedTime_ = lastModifiedTime_;
            }

            if (sourceToken_ != null) {
                jdo.sourceToken_ = sourceToken_;
            }

            if (displayName_ != null) {
                jdo.displayName_ = displayName_;
            }

            if (lastModifiedBy_ != null) {
                jdo.lastModifiedBy_ = lastModifiedBy_;
            }

            if (level_ != null) {
                jdo.level_ = level_;
            }

            if (majorVersion_ != null) {
                jdo.majorVersion_ = majorVersion_;
            }

            if (release_ != null) {
                jdo.release_ = release_;
            }

            if (modifier_ != null) {
                jdo.modifier_ = modifier_;
            }

            if (versionString_ != null) {
                jdo.versionString_ = versionString_;
            }

            if (lastLifecycleStateTime_ != null) {
                jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
            }

            if (lastAuditTime_ != null) {
                jdo.lastAuditTime_ = lastAuditTime_;
            }

            if (lifecycleState_ != null) {
                jdo.lifecycleState_ = lifecycleState_;
            }

            if (primaryOwner_ != null) {
                jdo.primaryOwner_ = primaryOwner_;
            }

            if (assetID_ != null) {
                jdo.assetID_ = assetID_;
            }

            if (assetTag_ != null) {
                jdo.assetTag_ = assetTag_;
            }

            if (CICategory_ != null) {
                jdo.CICategory_ = CICategory_;
            }

            if (lastAuditState_ != null) {
                jdo.lastAuditState_ = lastAuditState_;
            }

        } catch (Exception ex) {
            // A failure partway through the copy is only logged, and the caller is not told.
            // Assignments already made are not rolled back.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),
                       ex);
        }

    }

    /**
     * Cascades only to the three child lists. configContents_ and single references such as
     * bootFileSystem_ are not passed on.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {

        removeOthers(DNSResolveEntries_, ctx);
        removeOthers(installedSoftware_, ctx);
        removeOthers(softwareComponents_, ctx);

    }

    /**
     * Same three lists as the overload above, with removedGuidSet handed to each removeOthers
     * call.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {

        removeOthers(DNSResolveEntries_, ctx, removedGuidSet);
        removeOthers(installedSoftware_, ctx, removedGuidSet);
        removeOthers(softwareComponents_, ctx, removedGuidSet);

    }

    /**
     * Deletion cascades over the same three lists as removeJdoRefs, in the same order.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {

        deleteOthers(DNSResolveEntries_, ctx);
        deleteOthers(installedSoftware_, ctx);
        deleteOthers(softwareComponents_, ctx);

    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {

        deleteOthers(DNSResolveEntries_, ctx, removedGuidSet);
        deleteOthers(installedSoftware_, ctx, removedGuidSet);
        deleteOthers(softwareComponents_, ctx, removedGuidSet);

    }

    /**
     * Only this object is undeleted. Children reached through deleteJdoRefs are not restored here.
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx) {

        undelete();
    }

    @Override
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep) {

        // A new TwoDimensionalMap is created for each top-level call, so separate comparisons
        // share no state through it.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

}
