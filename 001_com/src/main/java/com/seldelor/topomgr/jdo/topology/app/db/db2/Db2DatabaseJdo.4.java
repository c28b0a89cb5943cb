package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2Schema;
import com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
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
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO-side persistent form of a Db2Database. updateJdoByObj copies a model object's attributes and
 * relations into this instance and records each change in a JdoUpdateMap.
 */
public class Db2DatabaseJdo extends BaseJdo implements PersistenceCapable, Db2Database {

    private static Logger log_;

    /**
     * Copies obj into this JDO. Every change is recorded in updateMap; the JDO field is also
     * written directly only when updateNow is true. A field that already has a value is replaced
     * only when overwrite is true, except objectType, which is always copied. Each attribute has
     * its own try block, so an AttributeNotSetException skips only that attribute. Any other
     * exception ends the method as a MissingKeyException.
     */
    public void updateJdoByObj(Db2Database obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap,
            boolean updateNow,
            boolean overwrite)
            throws MissingKeyException {
        // Each model object is copied at most once per run. obj is added to the set before its
        // children are persisted, so a child that leads back to this database stops here instead
        // of recursing.
        if (processedObjs.contains(obj)) return; // already done.
        try {
            String bidiFormat = null;

            // The format already stored on this JDO wins over the request's format. The fixed
            // default applies only when neither is available.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            else bidiFormat =(String)((TopologyActionContext)ctx).getRequestContext().getBidiFormat();
            if (bidiFormat == null) bidiFormat = "ILYNN";

            // Every BiDi check below compares this value, read from the request context, against
            // 3. The flag on obj is not used, because the next lines overwrite it with 3. As a
            // result, the bidiFlag attribute copied near the end always comes from that forced
            // value.
            int bidiFlag =(int)((TopologyActionContext)ctx).getRequestContext().getBidiFlag();
            ((Db2Database)obj).setBidiFormat((String)bidiFormat);
            ((Db2Database)obj).setBidiFlag((int)3);
            /* Object, list containments and primitives */

            // Proceed presuming the parent is a Db2InstanceJdo
            try {
                // The parent is only looked up with findJdo, never persisted from here. If no JDO
                // exists for it yet, nothing is linked.
                if (obj.hasParent()) {
                    Db2InstanceJdo parentJdo = (Db2InstanceJdo) Db2InstanceJdo.findJdo(((Db2Database)obj).getParent(), guidMap, ctx, updateMap);
                    // The parent update is recorded even when the current parent is kept. Only the
                    // direct field write and the "databases" back-link depend on the parent field
                    // being empty or on overwrite.
                    if (parentJdo != null) {
                        /* Store this in the update map for resolution later */
                        updateMap.add(this, new JdoParentUpdate(this, "parent", (BaseJdo) parentJdo, null, false));
                        /* Only set it if it is empty or when overwriting */
                        if ((this.jdoGetparentDb2Database_(this) == null) || overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentDb2Database");
                                this.jdoSetparentDb2Database_(this, parentJdo);
                            }
                            /* Now add this parent to the updateMap */
                            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "databases", this, Contains.class, false));
                            // Every database already under the parent gets a no-op entry, so each
                            // of them also appears in the update map together with the new link.
                            List xl = ((Db2InstanceJdo) parentJdo).jdoGetdatabases_(parentJdo);
                            if (xl != null) {
                                /* Add a no-op update for every database already in the parent */
                                Iterator xlIter = xl.iterator();
                                while (xlIter.hasNext()) {
                                    BaseJdo xlJdo = (BaseJdo) xlIter.next();
                                    updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                                }
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                // A missing parent is logged, and the remaining attributes are still copied.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: name */
            try {
                if (obj.hasName()) {
                    if ((this.jdoGetname_(this) == null) || overwrite) {
                        // Every string attribute passes through purifyString with the same 192
                        // argument before any BiDi step. Only description uses purifyBlob.
                        String strVal = purifyString(((Db2Database)obj).getName(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofname");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        // The update map entry is added whether or not updateNow is set, so
                        // deferred callers still see the change.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                        if (updateNow) {
                            this.jdoSetname_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: alias */
            try {
                if (obj.hasAlias()) {
                    if ((this.jdoGetalias_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getAlias(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofalias");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "alias", strVal));
                        if (updateNow) {
                            this.jdoSetalias_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: managedSystemName */
            try {
                if (obj.hasManagedSystemName()) {
                    if ((this.jdoGetmanagedSystemName_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getManagedSystemName(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofmanagedSystemName");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        if (updateNow) {
                            this.jdoSetmanagedSystemName_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Add this object to the processedObjs */
            processedObjs.add(obj);
            // Containment lists follow the same pattern: build a new list of child JDOs, then use
            // it only if the current list is null or overwrite is set.
            try {
                if (obj.hasSchemas()) {
                    /* 0-to-Many Containment: schemas */
                    Db2Schema[] array = obj.getSchemas();
                    // When hasSchemas() is true but the array is null, this empty list still
                    // replaces the stored list under overwrite. An empty array has the same
                    // effect.
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            // A null entry is logged and skipped, so the new list can be shorter
                            // than the array. For example, three entries with one null give a list
                            // of two.
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2Schema"}));
                                continue; // hope there are more. 
                            }
                            /* Set the parent if there is no parent */
                            try {
                                // A child with no parent, or with a null one, is pointed at obj
                                // before it is persisted. A parent it already carries is kept.
                                if (!(array[i].hasParent()) || array[i].getParent() == null)
                                    array[i].setParent(obj);
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                // need to reset the parent
                                array[i].setParent(obj);
                            }
                            // Children are persisted even when the list itself is not replaced,
                            // because persistOther runs before the overwrite check. If the
                            // returned JDO is not a Db2SchemaJdo, the ClassCastException falls
                            // through to the outer catch and aborts the whole copy.
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((Db2SchemaJdo) bj);
                        }
                    }
                    if ((this.jdoGetschemas_(this) == null) || overwrite) {
                        // The typed zero-length array gives toArray its runtime element type, so
                        // the cast to Db2Schema[] holds.
                        updateMap.add(this, new JdoArrayUpdate(this, "schemas", (Db2Schema[]) newSet.toArray(new Db2Schema[0]), true, Contains.class, false));

                        if (updateNow) {
                            log_.debug("Updating Now schemas");
                            this.jdoSetschemas_(this, newSet);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasBufferPools()) {
                    /* 0-to-Many Containment: bufferPools */
                    Db2BufferPool[] array = obj.getBufferPools();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool"}));
                                continue; // hope there are more. 
                            }
                            /* Set the parent if there is no parent */
                            try {
                                if (!(array[i].hasParent()) || array[i].getParent() == null)
                                    array[i].setParent(obj);
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                // need to reset the parent
                                array[i].setParent(obj);
                            }
                            // Same as schemas: each buffer pool is persisted whether or not the
                            // list is replaced.
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((Db2BufferPoolJdo) bj);
                        }
                    }
                    if ((this.jdoGetbufferPools_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(this, "bufferPools", (Db2BufferPool[]) newSet.toArray(new Db2BufferPool[0]), true, Contains.class, false));

                        if (updateNow) {
                            log_.debug("Updating Now bufferPools");
                            this.jdoSetbufferPools_(this, newSet);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: path */
            try {
                if (obj.hasPath()) {
                    if ((this.jdoGetpath_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getPath(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofpath");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "path", strVal));
                        if (updateNow) {
                            this.jdoSetpath_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasConfigValues()) {
                    /* 0-to-Many Containment: configValues */
                    Db2DatabaseConfigValue[] array = obj.getConfigValues();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            // Null config values are skipped with the same warning as the other
                            // containments.
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue"}));
                                continue; // hope there are more. 
                            }
                            /* Set the parent if there is no parent */
                            try {
                                if (!(array[i].hasParent()) || array[i].getParent() == null)
                                    array[i].setParent(obj);
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                // need to reset the parent
                                array[i].setParent(obj);
                            }
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((Db2DatabaseConfigValueJdo) bj);
                        }
                    }
                    if ((this.jdoGetconfigValues_(this) == null) || overwrite) {
                        // Config values are linked with ConfiguredUsing, while schemas, buffer
                        // pools and table spaces use Contains.
                        updateMap.add(this, new JdoArrayUpdate(this, "configValues", (Db2DatabaseConfigValue[]) newSet.toArray(new Db2DatabaseConfigValue[0]), true, ConfiguredUsing.class, false));

                        if (updateNow) {
                            log_.debug("Updating Now configValues");
                            this.jdoSetconfigValues_(this, newSet);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Many-to-One Containment: schemasRawData */
            try {
                if (obj.hasSchemasRawData()) {
                    // The raw-data object is persisted before the overwrite check, so it is saved
                    // even when this field keeps its old value. A non-LogicalContentJdo result
                    // escapes as a ClassCastException, not as an AttributeNotSetException.
                    BaseJdo bj = (LogicalContentJdo) persistOther(obj.getSchemasRawData(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((this.jdoGetschemasRawData_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "schemasRawData", bj, false, GivesDetails.class, false));

                        if (updateNow) {
                            this.jdoSetschemasRawData_(this, (LogicalContentJdo) bj);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasTableSpaces()) {
                    /* 0-to-Many Containment: tableSpaces */
                    Db2TableSpace[] array = obj.getTableSpaces();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            // Null table spaces are skipped with the same warning as the other
                            // containments.
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace"}));
                                continue; // hope there are more. 
                            }
                            /* Set the parent if there is no parent */
                            try {
                                if (!(array[i].hasParent()) || array[i].getParent() == null)
                                    array[i].setParent(obj);
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                // need to reset the parent
                                array[i].setParent(obj);
                            }
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((Db2TableSpaceJdo) bj);
                        }
                    }
                    if ((this.jdoGettableSpaces_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(this, "tableSpaces", (Db2TableSpace[]) newSet.toArray(new Db2TableSpace[0]), true, Contains.class, false));

                        if (updateNow) {
                            log_.debug("Updating Now tableSpaces");
                            this.jdoSettableSpaces_(this, newSet);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: contextIp */
            try {
                if (obj.hasContextIp()) {
                    if ((this.jdoGetcontextIp_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getContextIp(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofcontextIp");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                        if (updateNow) {
                            this.jdoSetcontextIp_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Exact type copy */
            try {
                // objectType is copied on every call, with no null or overwrite check and no BiDi
                // step. Its AttributeNotSetException is ignored silently rather than logged.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType",((Db2Database)obj).getObjectType()));
                    if (updateNow) {
                        this.jdoSetobjectType_(this,((Db2Database)obj).getObjectType());
                    }
                }
            } catch (AttributeNotSetException ex) {
                // not set. 
            }
            try {
                // obj was given the resolved format at the start, so this stores that format. It
                // is itself transformed when the request flag is not 3.
                if (obj.hasBidiFormat()) {
                    if ((this.jdoGetbidiFormat_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getBidiFormat(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofbidiFormat");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        if (updateNow) {
                            this.jdoSetbidiFormat_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: CDMSource */
            try {
                if (obj.hasCDMSource()) {
                    if ((this.jdoGetCDMSource_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getCDMSource(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofCDMSource");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        if (updateNow) {
                            this.jdoSetCDMSource_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: label */
            try {
                if (obj.hasLabel()) {
                    if ((this.jdoGetlabel_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getLabel(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf oflabel");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                        if (updateNow) {
                            this.jdoSetlabel_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: bidiFlag */
            try {
                // The value stored here is the 3 forced onto obj at the start, not the request
                // flag.
                if (obj.hasBidiFlag()) {
                    if ((this.jdoGetbidiFlag_(this) == null) || overwrite) {
                        // Numeric attributes are boxed because JdoPrimitiveUpdate and the JDO
                        // setters take objects. They get no purify or BiDi step.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(((Db2Database)obj).getBidiFlag())));
                        if (updateNow) {
                            this.jdoSetbidiFlag_(this, new Integer(((Db2Database)obj).getBidiFlag()));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: description */
            try {
                if (obj.hasDescription()) {
                    if ((this.jdoGetdescription_(this) == null) || overwrite) {
                        // description is a blob, so it gets no length argument, unlike the other
                        // strings.
                        String strVal = purifyBlob(((Db2Database)obj).getDescription());
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofdescription");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                        if (updateNow) {
                            this.jdoSetdescription_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: adminState */
            try {
                if (obj.hasAdminState()) {
                    if ((this.jdoGetadminState_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(((Db2Database)obj).getAdminState())));
                        if (updateNow) {
                            this.jdoSetadminState_(this, new Integer(((Db2Database)obj).getAdminState()));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: sourceToken */
            try {
                if (obj.hasSourceToken()) {
                    if ((this.jdoGetsourceToken_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getSourceToken(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofsourceToken");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        if (updateNow) {
                            this.jdoSetsourceToken_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: lastLifecycleStateTime */
            try {
                if (obj.hasLastLifecycleStateTime()) {
                    if ((this.jdoGetlastLifecycleStateTime_(this) == null) || overwrite) {
                        // Time attributes are stored as Long wrappers, with the same
                        // null-or-overwrite rule.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(((Db2Database)obj).getLastLifecycleStateTime())));
                        if (updateNow) {
                            this.jdoSetlastLifecycleStateTime_(this, new Long(((Db2Database)obj).getLastLifecycleStateTime()));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: lastAuditTime */
            try {
                if (obj.hasLastAuditTime()) {
                    if ((this.jdoGetlastAuditTime_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(((Db2Database)obj).getLastAuditTime())));
                        if (updateNow) {
                            this.jdoSetlastAuditTime_(this, new Long(((Db2Database)obj).getLastAuditTime()));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: lifecycleState */
            try {
                if (obj.hasLifecycleState()) {
                    if ((this.jdoGetlifecycleState_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(((Db2Database)obj).getLifecycleState())));
                        if (updateNow) {
                            this.jdoSetlifecycleState_(this, new Integer(((Db2Database)obj).getLifecycleState()));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasPrimaryOwner()) {
                    // The owner is persisted before the check, just like schemasRawData, and is
                    // linked with the Owns relation.
                    BaseJdo bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((this.jdoGetprimaryOwner_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, false));

                        if (updateNow) {
                            this.jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) bj);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasAssetID()) {
                    if ((this.jdoGetassetID_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getAssetID(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofassetID");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                        if (updateNow) {
                            this.jdoSetassetID_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasAssetTag()) {
                    if ((this.jdoGetassetTag_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getAssetTag(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofassetTag");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                        if (updateNow) {
                            this.jdoSetassetTag_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasCICategory()) {
                    if ((this.jdoGetCICategory_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getCICategory(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofCICategory");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                        if (updateNow) {
                            this.jdoSetCICategory_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: lastAuditState */
            try {
                if (obj.hasLastAuditState()) {
                    if ((this.jdoGetlastAuditState_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(((Db2Database)obj).getLastAuditState())));
                        if (updateNow) {
                            this.jdoSetlastAuditState_(this, new Integer(((Db2Database)obj).getLastAuditState()));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // A MissingKeyException is rethrown unchanged. Any other exception is replaced by a
            // new one that carries only a message, and its cause is logged just above.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
}
