package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.util.JdoArrayUpdate;
import com.seldelor.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO-persisted form of a J2EEDomain. updateJdoByObj merges the attributes of a model object into
 * this instance. Each change is recorded in a JdoUpdateMap and, when asked, also written straight
 * to the field.
 */
public class J2EEDomainJdo extends BaseJdo implements PersistenceCapable,
        J2EEDomain {

    private static Logger log_;

    /** 
     * Copy attributes from a J2EEDomain object into this JDO instance
     */
    public void updateJdoByObj(J2EEDomain obj, List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
                               boolean updateNow, boolean overwrite)
                               throws MissingKeyException {

        // Returns at once if this model object was already handled in the current pass. For every
        // attribute below, the stored value is replaced only when it is still null or overwrite is
        // true; objectType is the only exception. Each accepted change is always added to
        // updateMap, and updateNow additionally writes it to the field immediately.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            // newobj is the same reference as obj, not a copy, so the setBidiFormat and
            // setBidiFlag calls below also change the caller's object.
            J2EEDomain newobj = obj;
        
            BaseJdo bj = null;

            String sDomainBidiFormat = null;
            
            // Format precedence is the format already stored on this JDO, then the request's
            // format, then a fixed default.
            if (this.hasBidiFormat())
            {
                sDomainBidiFormat = this.getBidiFormat();
            }
            else
            {            
                sDomainBidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            
            if (sDomainBidiFormat == null)
            {
                // Fixed fallback, so the source object is never given a null format below.
                sDomainBidiFormat = "ILYNN";
            }
            
            // Read from the request before setBidiFlag(3) below. The per-string checks use this
            // request value, not the flag placed on newobj.
            int iBidiFlag = ctx.getRequestContext().getBidiFlag();
            
            newobj.setBidiFormat(sDomainBidiFormat);

            // Every source object passing through here is stamped with flag 3. If hasBidiFlag then
            // reports it as set, the bidiFlag field copied later receives 3 rather than the
            // request's flag.
            newobj.setBidiFlag(3);

            try {
                // persistOther runs whenever the source has a primary SAP, even when the stored
                // field is kept, so the referenced object is persisted either way. The cast
                // requires the returned JDO to be a BindAddressJdo. Any other type raises
                // ClassCastException, which the outer catch turns into MissingKeyException.
                if (newobj.hasPrimarySAP()) {
                    bj = (BindAddressJdo) persistOther(newobj.getPrimarySAP(), guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
                    if ((J2EEDomainJdo.jdoGetprimarySAP_(this) == null)
                            || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(
                                (Object)
                                this,
                                "primarySAP",
                                (Object) bj, false, AccessedVia.class, false));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetprimarySAP_(this, (BindAddressJdo) bj);
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                // A missing attribute is only logged, and copying continues with the next
                // attribute.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (newobj.hasOwner()) {
                    // Same pattern as primarySAP: the owner is persisted first and the field is
                    // replaced only if empty or overwrite is set.
                    bj = (OrganizationalEntityJdo) persistOther(newobj.getOwner(), guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
                    if ((J2EEDomainJdo.jdoGetowner_(this) == null)
                            || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(
                                (Object) this,
                                "owner",
                                (Object) bj, false, Owns.class, true));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetowner_(this, (OrganizationalEntityJdo) bj);
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasName()) {
                   if ((J2EEDomainJdo.jdoGetname_(this) == null) || overwrite) {
                        // String fields follow one pattern: clean the value, optionally apply a
                        // bidi transformation, then record it. For example, with request flag 3
                        // the cleaned value is stored unchanged; with request flag 0 and a format
                        // on newobj, the value is first transformed with that format.
                        String strVal = purifyString(newobj.getName(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "name");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "name",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetname_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasManagedSystemName()) {
                   if ((J2EEDomainJdo.jdoGetmanagedSystemName_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getManagedSystemName(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "managedSystemName");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "managedSystemName",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetmanagedSystemName_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasAdminHost()) {
                    // The admin host is persisted even when the stored adminHost is kept, and it
                    // must come back as a ComputerSystemJdo.
                    bj = (ComputerSystemJdo) persistOther(newobj.getAdminHost(), guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
                    if ((J2EEDomainJdo.jdoGetadminHost_(this) == null)
                            || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(
                                (Object) this,
                                "adminHost",
                                (Object) bj, false, Manages.class, true));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetadminHost_(this, (ComputerSystemJdo) bj);
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // The object is marked processed here, after the single references but before the
            // collections. A call for this same object reached while persisting servers, deployed
            // objects or resources therefore returns at the first check. Objects reached through
            // primarySAP, owner and adminHost above are persisted before this mark exists.
            processedObjs.add(obj);

            try {
                if (newobj.hasServers()) {
                    J2EEServer[] array = newobj.getServers();
                    // The list ends up empty when getServers returns null or holds only nulls.
                    // With overwrite set, that empty list replaces the stored servers.
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            // Null entries are dropped with a warning; the remaining servers keep
                            // their order.
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.W.15",
                                        new Object[] {
                                        "com.seldelor.platform.model.topology.app.j2ee.J2EEServer" }));
                            } else {

                                try {
                                    // The parent is filled in only when absent, so a server that
                                    // already has a parent keeps it.
                                    if (!array[i].hasParent() ||
                                            (array[i].getParent() == null)) {
                                        array[i].setParent((com.seldelor.platform.model.ModelObject)
                                                newobj);
                                    }
                                }
                                catch (AttributeNotSetException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString(
                                            "Jdo.E.1"), ex);
                                    // If the parent cannot be read, the server is still attached
                                    // to this domain so that it is persisted with a parent.
                                    array[i].setParent((com.seldelor.platform.model.ModelObject)
                                            newobj);
                                }

                                bj = persistOther(array[i], guidMap, ctx,
                                        processedObjs, updateMap, stknGuidMap);
                                // Each server must persist to a J2EEServerJdo, or the cast fails
                                // and the whole copy ends in the outer catch.
                                newSet.add((J2EEServerJdo) bj);
                            }
                        }
                    }
                    if ((J2EEDomainJdo.jdoGetservers_(this) == null) || overwrite) {
                        // The update map gets an array copy of the persisted servers, while the
                        // field itself receives the Vector.
                        updateMap.add(this, new JdoArrayUpdate(
                                (Object) this,
                                "servers",
                                (Object[]) newSet.toArray(
                                new J2EEServer[0]), true, MemberOf.class, true));
                        if (updateNow) {
                            log_.debug("Updating Now servers");
                            J2EEDomainJdo.jdoSetservers_(this, newSet);
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasDeployedObjects()) {
                    J2EEDeployedObject[] array = newobj.getDeployedObjects();
                    // Unlike servers, deployed objects get no parent assignment before they are
                    // persisted.
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            // Null entries are skipped with a warning; an all-null or null array
                            // yields an empty list.
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.W.15",
                                        new Object[] {
                                        "com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject" }));
                            } else {
                                bj = persistOther(array[i], guidMap, ctx,
                                        processedObjs, updateMap, stknGuidMap);
                                // Each entry must persist to a J2EEDeployedObjectJdo.
                                newSet.add((J2EEDeployedObjectJdo) bj);
                            }
                        }
                    }
                    if ((J2EEDomainJdo.jdoGetdeployedObjects_(this) == null) ||
                            overwrite) {
                        // This collection is recorded with DeployedTo, while servers and resources
                        // use MemberOf.
                        updateMap.add(this, new JdoArrayUpdate(
                                (Object) this,
                                "deployedObjects",
                                (Object[]) newSet.toArray(
                                new J2EEDeployedObject[0]), false, DeployedTo.class, true));
                        if (updateNow) {
                            log_.debug("Updating Now deployedObjects");
                            J2EEDomainJdo.jdoSetdeployedObjects_(this, newSet);
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasResources()) {
                    J2EEResource[] array = newobj.getResources();
                    // Same handling as deployed objects: nulls are skipped, there is no parent
                    // assignment, and an empty list still replaces the stored value when overwrite
                    // is set.
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.W.15",
                                        new Object[] {
                                        "com.seldelor.platform.model.topology.app.j2ee.J2EEResource" }));
                            } else {
                                bj = persistOther(array[i], guidMap, ctx,
                                        processedObjs, updateMap, stknGuidMap);
                                // Each entry must persist to a J2EEResourceJdo.
                                newSet.add((J2EEResourceJdo) bj);
                            }
                        }
                    }
                    if ((J2EEDomainJdo.jdoGetresources_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(
                                (Object) this,
                                "resources",
                                (Object[]) newSet.toArray(
                                new J2EEResource[0]), false, MemberOf.class, true));
                        if (updateNow) {
                            log_.debug("Updating Now resources");
                            J2EEDomainJdo.jdoSetresources_(this, newSet);
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasContextIp()) {
                    if ((J2EEDomainJdo.jdoGetcontextIp_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getContextIp(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "contextIp");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "contextIp",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetcontextIp_(this, strVal);
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasObjectType()) {
                    // objectType has no null-or-overwrite check, so when the source has one it
                    // replaces the stored value on every call.
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "objectType",
                            (Object) newobj.getObjectType()));
                    if (updateNow) {
                        J2EEDomainJdo.jdoSetobjectType_(this, newobj.getObjectType());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                // objectType not set: nothing to copy
            }

            try {
                // The value checked and copied here is the format assigned to newobj at the start
                // of this method, not necessarily the one the caller supplied.
                if (newobj.hasBidiFormat()) {
                   if ((J2EEDomainJdo.jdoGetbidiFormat_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getBidiFormat(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "bidiFormat");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "bidiFormat",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetbidiFormat_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasCDMSource()) {
                   if ((J2EEDomainJdo.jdoGetCDMSource_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getCDMSource(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "CDMSource");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "CDMSource",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetCDMSource_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasLabel()) {
                   if ((J2EEDomainJdo.jdoGetlabel_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getLabel(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "label");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "label",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetlabel_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasBidiFlag()) {
                   // The flag is boxed because the field is an object, which is what allows the
                   // null check to detect an unset value.
                   if ((J2EEDomainJdo.jdoGetbidiFlag_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "bidiFlag",
                                (Object) new Integer(newobj.getBidiFlag())));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetbidiFlag_(this, new Integer(newobj.getBidiFlag()));
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasDescription()) {
                   if ((J2EEDomainJdo.jdoGetdescription_(this) == null) || overwrite) {
                        // The description goes through purifyBlob instead of purifyString, so the
                        // 192 argument used for the other strings does not apply here.
                        String strVal = purifyBlob(newobj.getDescription());
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "description");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "description",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetdescription_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Numeric fields are boxed and copied as they are, with no cleaning and no bidi
                // transformation.
                if (newobj.hasAdminState()) {
                   if ((J2EEDomainJdo.jdoGetadminState_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "adminState",
                                (Object) new Integer(newobj.getAdminState())));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetadminState_(this, new Integer(newobj.getAdminState()));
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasSourceToken()) {
                   if ((J2EEDomainJdo.jdoGetsourceToken_(this) == null) || overwrite) {
                       String strVal = purifyString(newobj.getSourceToken(), 192);
                       if (newobj.hasBidiFormat() &&
                           (iBidiFlag != 3))
                       {
                           log_.debug("BiDi Transf of" + "sourceToken");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                       newobj.getBidiFormat(), null);
                       }
                       updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "sourceToken",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetsourceToken_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasLastLifecycleStateTime()) {
                   // Times are stored as Long wrappers, with the same null-or-overwrite rule as
                   // every other field.
                   if ((J2EEDomainJdo.jdoGetlastLifecycleStateTime_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "lastLifecycleStateTime",
                                (Object) new Long(newobj.getLastLifecycleStateTime())));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetlastLifecycleStateTime_(this, new Long(newobj.getLastLifecycleStateTime()));
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasLastAuditTime()) {
                   if ((J2EEDomainJdo.jdoGetlastAuditTime_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "lastAuditTime",
                                (Object) new Long(newobj.getLastAuditTime())));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetlastAuditTime_(this, new Long(newobj.getLastAuditTime()));
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasLifecycleState()) {
                   if ((J2EEDomainJdo.jdoGetlifecycleState_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "lifecycleState",
                                (Object) new Integer(newobj.getLifecycleState())));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetlifecycleState_(this, new Integer(newobj.getLifecycleState()));
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasPrimaryOwner()) {
                    // Persisted like owner and also recorded with Owns, but with its own field and
                    // a different final flag on the update.
                    bj = (OrganizationalEntityJdo) persistOther(newobj.getPrimaryOwner(), guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
                    if ((J2EEDomainJdo.jdoGetprimaryOwner_(this) == null) ||
                            overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(
                                (Object) this,
                                "primaryOwner",
                                (Object) bj, false, Owns.class, false));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) bj);
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasAssetID()) {
                   if ((J2EEDomainJdo.jdoGetassetID_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getAssetID(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "assetID");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "assetID",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetassetID_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasAssetTag()) {
                   if ((J2EEDomainJdo.jdoGetassetTag_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getAssetTag(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "assetTag");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "assetTag",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetassetTag_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasCICategory()) {
                   if ((J2EEDomainJdo.jdoGetCICategory_(this) == null) || overwrite) {
                        String strVal = purifyString(newobj.getCICategory(), 192);
                        if (newobj.hasBidiFormat() &&
                            (iBidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "CICategory");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                        newobj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "CICategory",
                                (Object) strVal));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetCICategory_(this, strVal);
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (newobj.hasLastAuditState()) {
                   if ((J2EEDomainJdo.jdoGetlastAuditState_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "lastAuditState",
                                (Object) new Integer(newobj.getLastAuditState())));
                        if (updateNow) {
                            J2EEDomainJdo.jdoSetlastAuditState_(this, new Integer(newobj.getLastAuditState()));
                        }
                   }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        }
        catch (Exception ex) {
            // Anything other than a per-attribute AttributeNotSetException ends the copy here,
            // including cast failures and errors from persistOther. Updates already added to
            // updateMap and the processedObjs mark stay in place.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Callers only ever see MissingKeyException. One thrown further down is passed through
            // unchanged.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else {
                // Any other exception is replaced by a new MissingKeyException built from a
                // message only. The original exception and its stack trace appear only in the log
                // entry above.
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

}
