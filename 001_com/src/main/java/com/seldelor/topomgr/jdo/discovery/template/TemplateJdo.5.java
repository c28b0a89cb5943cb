package com.seldelor.topomgr.jdo.discovery.template;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * This class is for the JDO object TemplateJdo.
 */
@SuppressWarnings("all")
public class TemplateJdo extends BaseJdo implements Template, PersistenceCapable {

    /**
     * Logger for this class.
     */
    private static Logger     log_;


    /**
     * This method copies the attributes that are set on this jdo object to copyToJdo.
     * @param copyToJdo
     *            the object copyToJdo
     * @param updateMap
     *            the update map.
     */

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Only a TemplateJdo target is accepted. Any other type, or null, is logged and returns
        // with the target unchanged.
        if (!(copyToJdo instanceof TemplateJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$

            return;
        }
        TemplateJdo jdo = (TemplateJdo) copyToJdo;

        try {
            // Each attribute is copied only when it is non-null here. A null source value leaves
            // the target's existing value in place, so this copy can set fields but never clear
            // them.
            if (jdoGetname_(this) != null) {
                jdoSetname_(jdo, jdoGetname_(this));
            }
            if (jdoGettype_(this) != null) {
                jdoSettype_(jdo, jdoGettype_(this));
            }
            ;
            if (jdoGetinternal_(this) != null) {
                jdoSetinternal_(jdo, jdoGetinternal_(this));
            }
            ;
            if (jdoGetfileCaptureList_(this) != null) {
                // The target receives the same list reference. Each child in it then gets a parent
                // update that points at the target.
                jdoSetfileCaptureList_(jdo, jdoGetfileCaptureList_(this));
                if (jdoGetfileCaptureList_(jdo) != null) {
                    // Every child in the list is expected to be a FileCaptureJdo. Any other
                    // element type makes the cast throw, which ends the copy in the catch below.
                    Iterator iter = jdoGetfileCaptureList_(jdo).iterator();
                    while (iter.hasNext()) {
                        FileCaptureJdo child = (FileCaptureJdo) iter.next();
                        updateMap.add(child, new JdoParentUpdate(child,
                            "parent", jdo, null, false)); //$NON-NLS-1$
                    }
                }
            }
            if (jdoGetaction_(this) != null) {
                jdoSetaction_(jdo, jdoGetaction_(this));
            }
            ;
            if (jdoGeticonName_(this) != null) {
                jdoSeticonName_(jdo, jdoGeticonName_(this));
            }
            ;
            if (jdoGetorder_(this) != null) {
                jdoSetorder_(jdo, jdoGetorder_(this));
            }
            ;
            if (jdoGetsource_(this) != null) {
                jdoSetsource_(jdo, jdoGetsource_(this));
            }
            ;
            if (jdoGetfilterSet_(this) != null) {
                jdoSetfilterSet_(jdo, jdoGetfilterSet_(this));
                if (jdoGetfilterSet_(this) != null) {
                    // The filter set is registered in the update map with a parent update pointing
                    // at the target, the same way as each file capture child.
                    updateMap.add(jdoGetfilterSet_(jdo), new JdoParentUpdate(
                        jdoGetfilterSet_(jdo), "parent", jdo, null, false)); //$NON-NLS-1$
                }
            }
            if (jdoGetseedClass_(this) != null) {
                jdoSetseedClass_(jdo, jdoGetseedClass_(this));
            }
            ;
            if (jdoGetindex_(this) != null) {
                jdoSetindex_(jdo, jdoGetindex_(this));
            }
            ;
            if (jdoGettemplateActionClass_(this) != null) {
                jdoSettemplateActionClass_(jdo, jdoGettemplateActionClass_(this));
            }
            ;
            if (jdoGetenabled_(this) != null) {
                jdoSetenabled_(jdo, jdoGetenabled_(this));
            }
            ;
            if (jdoGetobjectType_(this) != null) {
                jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            }
            ;
            if (jdoGetdisplayName_(this) != null) {
                jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            }
            ;
            if (jdoGetextendedAttributes_(this) != null) {
                jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
            }
            ;
            if (jdoGetbidiFlag_(this) != null) {
                jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            }
            ;
            if (jdoGetlastModifiedBy_(this) != null) {
                jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
            }
            ;
            if (jdoGetdescription_(this) != null) {
                jdoSetdescription_(jdo, jdoGetdescription_(this));
            }
            ;
            if (jdoGetcmdbSource_(this) != null) {
                jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            }
            ;
            if (jdoGetcreatedBy_(this) != null) {
                jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            }
            ;
            if (jdoGetguid_(this) != null) {
                jdoSetguid_(jdo, jdoGetguid_(this));
            }
            ;
            if (jdoGetCDMSource_(this) != null) {
                jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            }
            ;
            if (jdoGetadminState_(this) != null) {
                jdoSetadminState_(jdo, jdoGetadminState_(this));
            }
            ;
            if (jdoGetsourceToken_(this) != null) {
                jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            }
            ;
            if (jdoGetcontextIp_(this) != null) {
                jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            }
            ;
            if (jdoGetlabel_(this) != null) {
                jdoSetlabel_(jdo, jdoGetlabel_(this));
            }
            ;
            if (jdoGetbidiFormat_(this) != null) {
                jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            }
            ;
            if (jdoGetlastModifiedTime_(this) != null) {
                jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
            }
            ;
        } catch (Exception ex) {
            // A failure part way through is only logged. Attributes copied before the failure stay
            // on the target, so the copy can be partial.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$

        }
    }


    /**
     * This method invokes the removeOther and removeOthers.
     * @param ctx
     *            the context
     */

    public void removeJdoRefs(TopologyActionContext ctx) {
        // Only the filter set and the file capture list are handled here. No other attribute is
        // followed when references are removed.
        removeOther(jdoGetfilterSet_(this), ctx);
        removeOthers(jdoGetfileCaptureList_(this), ctx);

    }


    /**
     * This method invokes the removeOther and removeOthers.
     * @param ctx
     *            the context
     */
    public void removeJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet)
                              throws AttributeNotSetException {
        // Same two references as the single-argument overload, with removedGuidSet passed through
        // to each call.
        removeOther(jdoGetfilterSet_(this), ctx, removedGuidSet);
        removeOthers(jdoGetfileCaptureList_(this), ctx, removedGuidSet);

    }


    /**
     * This method invokes the deleteOther and deleteOthers.
     * @param ctx
     *            the context
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        deleteOther(jdoGetfilterSet_(this), ctx);
        deleteOthers(jdoGetfileCaptureList_(this), ctx);

    }


    /**
     * This method invokes the deleteOther and deleteOthers.
     * @param ctx
     *            the context
     */
    public void deleteJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet)
                              throws AttributeNotSetException {
        // Same two references as the single-argument overload, with removedGuidSet passed through
        // to each call.
        deleteOther(jdoGetfilterSet_(this), ctx, removedGuidSet);
        deleteOthers(jdoGetfileCaptureList_(this), ctx, removedGuidSet);

    }


    /**
     * Restore this removed object to add it back. This mehtod is used for restoring the
     * class which are already deleted or removed to original.
     * @param ctx
     *            the context
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Only this object is undeleted. The filter set and file captures reached by the remove
        // and delete methods are not restored here.
        undelete();
    }


    /**
     * Performs a deep comparison when the deep property is true.
     * @return a comparator results containing a list of differences in attributes.
     * @param includeDynamic boolean variable to check whether dynamic attributes to considered while comparing
     * @param includeDeep boolean variable to check whether join attributes to considered while comparing
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with a new, empty TwoDimensionalMap, so no entries
        // carry over from one call to the next.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

}
