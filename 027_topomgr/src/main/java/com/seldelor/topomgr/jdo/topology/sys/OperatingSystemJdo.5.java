package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.relation.BootsFrom;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.util.JdoArrayAddUpdate;
import com.seldelor.topomgr.jdo.util.JdoArrayUpdate;
import com.seldelor.topomgr.jdo.util.JdoNoOpUpdate;
import com.seldelor.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * JDO for an operating system, filled field by field from an OperatingSystem model object. Each
 * recorded update names its property by the field name without the trailing underscore, for
 * example "OSName" for OSName_. Keep the string and the field in step when renaming either.
 */
public class OperatingSystemJdo extends BaseJdo implements OperatingSystem {

    private static Logger log_ = LogFactory.getLogger(OperatingSystemJdo.class);

    public Integer osId_;

    public String charset_;

    /**
     * When non-null, this stored format overrides the request's BiDi format at the top of
     * updateJdoByObj.
     */
    public String bidiFormat_;

    public Long bootTime_;

    public String OSVersion_;

    public String OSMode_;

    public String kernelArchitecture_;

    public String kernelVersion_;

    public String locale_;

    public String OSName_;

    public Long currentTime_;

    public List configContents_;

    public String systemGuid_;

    public List installedSoftware_;

    public Long virtualMemorySize_;

    public FileSystemJdo bootFileSystem_;

    /**
     * Holds the ComputerSystemJdo found for obj's parent. It is assigned only when it is still
     * null or overwrite is set, and only when updateNow is set.
     */
    public ComputerSystemJdo parentOperatingSystem_;

    public LogicalContentJdo packagesInstalledRawData_;

    public LogicalContentJdo kernelModulesRawData_;

    public List DNSResolveEntries_;

    public LogicalContentJdo patchesInstalledRawData_;

    public List softwareComponents_;

    public String managedSystemName_;

    public String name_;

    public String description_;

    public String contextIp_;

    public String objectType_;

    public String CDMSource_;

    public String label_;

    public Integer bidiFlag_;

    public Integer adminState_;

    public String sourceToken_;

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

    // Copies the fields of an incoming operating system object into this JDO, recording
    // each change in the update map and applying it directly when updateNow is set.
    public void updateJdoByObj(OperatingSystem obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               boolean updateNow,
                               boolean overwrite) throws MissingKeyException {

        // Skip an object already handled in this batch. A second call for the same obj returns
        // here even with overwrite set. It also stops recursion when persisting a child leads back
        // to this operating system.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {

            // Establish BiDi attributes
            String bidiFormat = null;
            // A format already stored on this JDO takes precedence over the request's format. The
            // first format recorded therefore sticks for every later update.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            // Fallback when neither the JDO nor the request supplies a format. obj always leaves
            // this block with a non-null format set.
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // Read from the request before obj is marked at 163. Every per-field transform below
            // tests this local copy, not obj's flag, so the 3 written to obj does not switch the
            // transforms off for this call.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // Mark the object with flag 3, the value for which no further BiDi transformation is done.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            // process parent
            try {
                if (obj.hasParent()) {
                    ComputerSystemJdo parentJdo =
                            (ComputerSystemJdo) ComputerSystemJdo.findJdo(obj.getParent(),
                                guidMap, ctx, updateMap);
                    // A parent that findJdo does not resolve is dropped without a log entry. No
                    // parent link or OSInstalled entry is recorded.
                    if (parentJdo != null) {
                        // The parent update is recorded whenever the parent resolves, even when
                        // the existing parent is kept. Only the field assignment and the
                        // OSInstalled link below depend on overwrite.
                        updateMap.add(this,
                                new JdoParentUpdate(this, "parent",
                                        parentJdo, null, false));
                        if ((parentOperatingSystem_ == null) || overwrite) {
                            if (updateNow){
                                log_.debug("Updating Now parentOperatingSystem");
                                parentOperatingSystem_ = parentJdo;
                            }
                            // Registers this OS in the parent's OSInstalled list through an add
                            // update. The parent's list is not touched directly here, even when
                            // updateNow is set.
                            updateMap.add(parentJdo,
                                          new JdoArrayAddUpdate(parentJdo,
                                               "OSInstalled",
                                               this,
                                               InstalledOn.class,
                                               true));

                           // add a no-op update for every OS already installed on the parent
                           List xl = parentJdo.OSInstalled_;
                           // A parent with no OSInstalled list yet gets no no-op entries, only the
                           // add update above.
                           if (xl != null) {
                               Iterator xlIter = xl.iterator();
                               while(xlIter.hasNext()) {
                                  BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                  updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                               }
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }

            // process simple fields
            try {
                // Pattern for each scalar field: write only when obj carries the value and the JDO
                // field is still null or overwrite is set. With updateNow false, only the update
                // map changes. The null checks in later blocks therefore see the values from
                // before this call. Each field has its own try, so a missing attribute skips just
                // that field and logs it.
                if (obj.hasName() && ((name_ == null) || overwrite)) {
                    // Purification runs before the BiDi transform, so the transformed text is not
                    // purified again. Every string field except description uses this same 192
                    // argument.
                    String strVal = purifyString(obj.getName(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofname");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    if (updateNow){
                        name_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasOsId() && ((osId_ == null) || overwrite)) {
                    // Numeric fields are boxed as they are. They get no purification and no BiDi
                    // transform.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "osId", new Integer(obj.getOsId())));
                    if (updateNow){
                        osId_ = new Integer(obj.getOsId());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasSystemGuid() && ((systemGuid_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getSystemGuid(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofsystemGuid");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "systemGuid", strVal));
                    if (updateNow){
                        systemGuid_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasOSName() && ((OSName_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getOSName(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofOSName");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "OSName", strVal));
                    if (updateNow){
                        OSName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasManagedSystemName() && ((managedSystemName_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getManagedSystemName(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofmanagedSystemName");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if (updateNow){
                        managedSystemName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }

            // Mark obj as processed only here: after the parent and the first string fields, but
            // before the first persistOther call. Children forced to point at obj below then hit
            // the guard at 144 if they lead back here. If a non-AttributeNotSetException escapes
            // before this line, obj stays unmarked and a later call in the batch handles it again.
            processedObjs.add(obj);

            // process more complex fields
            try {
                if (obj.hasBootFileSystem()) {
                    // persistOther runs even when the current boot file system link is kept, so
                    // the referenced object is still persisted. If the result is not a
                    // FileSystemJdo, the cast fails and the outer catch turns it into
                    // MissingKeyException.
                    BaseJdo bj = (FileSystemJdo) persistOther(obj.getBootFileSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    // Only the link and the field depend on overwrite. The object itself was
                    // already persisted above.
                    if ((bootFileSystem_ == null) || overwrite) {
                        updateMap.add(this,
                                new JdoObjectUpdate(this, "bootFileSystem", bj, false,
                                        BootsFrom.class, false));
                        if (updateNow){
                            bootFileSystem_ = (FileSystemJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasPackagesInstalledRawData()) {
                    // Same rule as the boot file system: always persisted, linked only when the
                    // field is null or overwrite is set. The result must be a LogicalContentJdo.
                    BaseJdo bj = (LogicalContentJdo) persistOther(obj.getPackagesInstalledRawData(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((packagesInstalledRawData_ == null) || overwrite) {
                        updateMap.add(this,
                                new JdoObjectUpdate(this, "packagesInstalledRawData", bj, false,
                                        GivesDetails.class, false));
                        if (updateNow){
                            packagesInstalledRawData_ = (LogicalContentJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasKernelVersion() && ((kernelVersion_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getKernelVersion(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofkernelVersion");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "kernelVersion", strVal));
                    if (updateNow){
                        kernelVersion_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasBootTime() && ((bootTime_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bootTime", new Long(obj.getBootTime())));
                    if (updateNow){
                        bootTime_ = new Long(obj.getBootTime());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasOSVersion() && ((OSVersion_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getOSVersion(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofOSVersion");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "OSVersion", strVal));
                    if (updateNow){
                        OSVersion_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasKernelModulesRawData()) {
                    // Same persist-then-maybe-link rule, with a GivesDetails relation.
                    BaseJdo bj = (LogicalContentJdo) persistOther(obj.getKernelModulesRawData(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((kernelModulesRawData_ == null) || overwrite) {
                        updateMap.add(this,
                                new JdoObjectUpdate(this, "kernelModulesRawData", bj, false,
                                        GivesDetails.class, false));
                        if (updateNow){
                            kernelModulesRawData_ = (LogicalContentJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasCharset() && ((charset_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getCharset(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofcharset");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "charset", strVal));
                    if (updateNow){
                        charset_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasPatchesInstalledRawData()) {
                    BaseJdo bj = (LogicalContentJdo) persistOther(obj.getPatchesInstalledRawData(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((patchesInstalledRawData_ == null) || overwrite) {
                        updateMap.add(this,
                                new JdoObjectUpdate(this, "patchesInstalledRawData", bj, false,
                                        GivesDetails.class, false));
                        if (updateNow){
                            patchesInstalledRawData_ = (LogicalContentJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasOSMode() && ((OSMode_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getOSMode(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofOSMode");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "OSMode", strVal));
                    if (updateNow){
                        OSMode_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasKernelArchitecture() && ((kernelArchitecture_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getKernelArchitecture(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofkernelArchitecture");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "kernelArchitecture", strVal));
                    if (updateNow){
                        kernelArchitecture_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasLocale() && ((locale_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getLocale(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf oflocale");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "locale", strVal));
                    if (updateNow){
                        locale_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasSoftwareComponents()) {
                    SoftwareComponent[] array = obj.getSoftwareComponents();
                    List newSet = new Vector();
                    // A null array leaves newSet empty. If the link is then written, the stored
                    // list is replaced by an empty one rather than left alone.
                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            // Null entries are skipped with a warning. They are not counted and do
                            // not stop the remaining entries.
                            if (array[i]==null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.SoftwareComponent"}));
                                continue;
                            }

                            // Force the parent with the parent API.
                            try {
                                // A component with no parent gets obj as its parent before it is
                                // persisted, so the stored child refers to this OS. A parent it
                                // already has is kept.
                                if(!array[i].hasParent() || array[i].getParent()==null) {
                                    array[i].setParent(obj);
                                }
                            }
                            catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                                    ex);
                                // When the parent attribute cannot be read, the error is logged
                                // and obj is forced as parent anyway.
                                array[i].setParent(obj);
                            }


                            // Each child is persisted whether or not the list link below is
                            // written.
                            BaseJdo bj = persistOther (array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            // persistOther must return a SoftwareComponentJdo here. Any other type
                            // fails the cast and ends the whole update through the outer catch.
                            newSet.add((SoftwareComponentJdo) bj);
                        }
                    }
                    // The list link is replaced as a whole, not merged. With updateNow set, the
                    // field takes newSet itself.
                    if ((softwareComponents_ == null) || overwrite) {
                        updateMap.add(this,
                                new JdoArrayUpdate(this,
                                "softwareComponents",
                                newSet.toArray(new SoftwareComponent[0]),
                                true,
                                InstalledOn.class,
                                true));
                        if (updateNow){
                            log_.debug("Updating Now softwareComponents");
                            softwareComponents_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasInstalledSoftware()) {
                    SoftwareInstallation[] array = obj.getInstalledSoftware();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            if (array[i]==null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareInstallation"}));
                                continue;
                            }

                            // Force the parent with the parent API.
                            try {
                                // Same parent forcing as for software components, applied to each
                                // software installation.
                                if(!array[i].hasParent() || array[i].getParent()==null) {
                                    array[i].setParent(obj);
                                }
                            }
                            catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                                    ex);
                                array[i].setParent(obj);
                            }


                            BaseJdo bj = persistOther (array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            // The result must be a SoftwareInstallationJdo, or the outer catch
                            // converts the failure to MissingKeyException.
                            newSet.add((SoftwareInstallationJdo) bj);
                        }
                    }
                    // Installed software uses the same InstalledOn relation as software components
                    // and replaces the whole list.
                    if ((installedSoftware_ == null) || overwrite) {
                        updateMap.add(this,
                                new JdoArrayUpdate(this,
                                "installedSoftware",
                                newSet.toArray(new SoftwareInstallation[0]),
                                true,
                                InstalledOn.class,
                                true));
                        if (updateNow){
                            log_.debug("Updating Now installedSoftware");
                            installedSoftware_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasVirtualMemorySize() && ((virtualMemorySize_ == null) || overwrite)) {
                    updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "virtualMemorySize", new Long(obj.getVirtualMemorySize())));
                    if (updateNow){
                        virtualMemorySize_ = new Long(obj.getVirtualMemorySize());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasDNSResolveEntries()) {
                    DNSResolveEntry[] array = obj.getDNSResolveEntries();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            if (array[i]==null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.DNSResolveEntry"}));
                                continue;
                            }

                            // Force the parent with the parent API.
                            try {
                                // DNS entries without a parent get obj as parent before they are
                                // persisted.
                                if(!array[i].hasParent() || array[i].getParent()==null) {
                                    array[i].setParent(obj);
                                }
                            }
                            catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                                    ex);
                                array[i].setParent(obj);
                            }


                            BaseJdo bj = persistOther (array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((DNSResolveEntryJdo) bj);
                        }
                    }
                    // DNS entries are linked with a Contains relation, and the last flag is false,
                    // unlike the software lists.
                    if ((DNSResolveEntries_ == null) || overwrite) {
                        updateMap.add(this,
                                new JdoArrayUpdate(this,
                                "DNSResolveEntries",
                                newSet.toArray(new DNSResolveEntry[0]),
                                true,
                                Contains.class,
                                false));
                        if (updateNow){
                            log_.debug("Updating Now DNSResolveEntries");
                            DNSResolveEntries_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasCurrentTime() && ((currentTime_ == null) || overwrite)) {
                    updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "currentTime", new Long(obj.getCurrentTime())));
                    if (updateNow){
                        currentTime_ = new Long(obj.getCurrentTime());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                // Config contents get no parent forcing, unlike the other lists. The entries are
                // persisted as they arrive.
                if (obj.hasConfigContents()) {
                    LogicalContent[] array = obj.getConfigContents();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            if (array[i]==null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.core.LogicalContent"}));
                                continue;
                            }

                            BaseJdo bj = persistOther (array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((LogicalContentJdo) bj);
                        }
                    }
                    // The fourth argument is false here, while the other lists pass true. Keep it
                    // when copying this block.
                    if ((configContents_ == null) || overwrite) {
                        updateMap.add(this,
                                new JdoArrayUpdate(this,
                                "configContents",
                                newSet.toArray(new LogicalContent[0]),
                                false,
                                ConfiguredUsing.class,
                                false));
                        if (updateNow){
                            log_.debug("Updating Now configContents");
                            configContents_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasContextIp() && ((contextIp_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getContextIp(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofcontextIp");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if (updateNow){
                        contextIp_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                // Unlike the other fields, objectType is recorded whenever obj has it, regardless
                // of the current value or overwrite. A missing attribute here is ignored without
                // logging.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow){
                        objectType_ = obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException ex) {
            }
            try {
                // obj's format was set at 162 from this JDO's stored format, the request's format
                // or the default. So when overwrite is set, the value recorded here is that
                // resolved format, not anything obj brought in. When bidiFlag is not 3, the format
                // string is also transformed using itself as the format.
                if (obj.hasBidiFormat() && ((bidiFormat_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getBidiFormat(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofbidiFormat");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if (updateNow){
                        bidiFormat_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasCDMSource() && ((CDMSource_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getCDMSource(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofCDMSource");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if (updateNow){
                        CDMSource_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasLabel() && ((label_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getLabel(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf oflabel");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if (updateNow){
                        label_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                // obj's flag was set to 3 at 163, before this block. The value recorded here is
                // obj's flag, not the request's flag held in bidiFlag.
                if (obj.hasBidiFlag() && ((bidiFlag_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow){
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasDescription() && ((description_ == null) || overwrite)) {
                    // Description goes through purifyBlob with no 192 argument, unlike every other
                    // string field. It is still BiDi-transformed.
                    String strVal = purifyBlob(obj.getDescription());

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofdescription");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if (updateNow){
                        description_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasAdminState() && ((adminState_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow){
                        adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasSourceToken() && ((sourceToken_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getSourceToken(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofsourceToken");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow){
                        sourceToken_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasLevel() && ((level_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "level", new Integer(obj.getLevel())));
                    if (updateNow){
                        level_ = new Integer(obj.getLevel());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasMajorVersion() && ((majorVersion_ == null) || overwrite)) {
                    updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "majorVersion", new Integer(obj.getMajorVersion())));
                    if (updateNow){
                        majorVersion_ = new Integer(obj.getMajorVersion());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasRelease() && ((release_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "release", new Integer(obj.getRelease())));
                    if (updateNow){
                        release_ = new Integer(obj.getRelease());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasModifier() && ((modifier_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier", new Integer(obj.getModifier())));
                    if (updateNow){
                        modifier_ = new Integer(obj.getModifier());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasVersionString() && ((versionString_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getVersionString(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofversionString");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "versionString", strVal));
                    if (updateNow){
                        versionString_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasLastLifecycleStateTime() && ((lastLifecycleStateTime_ == null) || overwrite)) {
                    updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "lastLifecycleStateTime",
                                    new Long(obj.getLastLifecycleStateTime())));
                    if (updateNow){
                        lastLifecycleStateTime_ = new Long(obj.getLastLifecycleStateTime());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasLastAuditTime() && ((lastAuditTime_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                    if (updateNow){
                        lastAuditTime_ = new Long(obj.getLastAuditTime());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasLifecycleState() && ((lifecycleState_ == null) || overwrite)) {
                    updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                    if (updateNow){
                        lifecycleState_ = new Integer(obj.getLifecycleState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasPrimaryOwner()) {
                    // The owner is persisted even when the current owner link is kept. The result
                    // must be an OrganizationalEntityJdo.
                    BaseJdo bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    // The owner is linked with an Owns relation only when no owner is stored yet
                    // or overwrite is set.
                    if ((primaryOwner_ == null) || overwrite) {
                        updateMap.add(this,
                                new JdoObjectUpdate(this, "primaryOwner", bj, false,
                                        Owns.class, false));
                        if (updateNow){
                            primaryOwner_ = (OrganizationalEntityJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasAssetID() && ((assetID_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getAssetID(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofassetID");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                    if (updateNow){
                        assetID_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasAssetTag() && ((assetTag_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getAssetTag(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofassetTag");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                    if (updateNow){
                        assetTag_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasCICategory() && ((CICategory_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getCICategory(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofCICategory");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                    if (updateNow){
                        CICategory_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasLastAuditState() && ((lastAuditState_ == null) || overwrite)) {
                    updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                    if (updateNow){
                        lastAuditState_ = new Integer(obj.getLastAuditState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            return;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // A MissingKeyException from nested calls is passed on unchanged.
            if (ex instanceof MissingKeyException){
                throw (MissingKeyException)ex;
            } else {
                // Other exceptions are replaced by a new MissingKeyException carrying only the
                // localized message. The original is available only in the log entry above.
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

}
