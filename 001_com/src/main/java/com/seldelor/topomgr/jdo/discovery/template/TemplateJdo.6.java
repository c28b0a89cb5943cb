package com.seldelor.topomgr.jdo.discovery.template;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a discovery template. Besides the Template contract, it can report field by
 * field how it differs from another TemplateJdo. An empty result means no difference was found.
 */
public class TemplateJdo extends BaseJdo implements Template, PersistenceCapable {
    /**
     * Shared by all instances. It is used here only for debug lines that name the field that
     * differs.
     */
    private static Logger log_;
    
    // Compares this template with another one field by field; refMap records pairs already visited
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        // A pair already in refMap is being compared further up the call chain, so an empty result
        // is returned instead of descending again. This stops endless recursion when nested
        // objects refer back to each other. The returned object is new, not the one stored in the
        // map, so a repeated pair adds no differences.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this,o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this,o);
        // The pair is registered before any nested compare runs. The filterSet and file capture
        // compares below share refMap, so they see this pair as already visited.
        refMap.put(this, o, results);
        TemplateJdo obj;
        // If o is not a TemplateJdo, the cast throws and the still empty results are returned. A
        // different type therefore reads as no differences rather than as a failure.
        try {
            obj = (TemplateJdo) o;
        } catch (Exception ex) {
            return results;
        }
        
        // Every scalar field below follows this pattern. Both null adds nothing. One side null
        // records the present value against null. Both present records a difference only when
        // equals is false, and only that case writes a debug line. The key string is the field
        // name as it appears in the results.
        if (jdoGetinternal_(this) != null || jdoGetinternal_(obj) != null) {
            if (jdoGetinternal_(this) == null) {
                results.addNestedResults("internal",new PrimitiveCompareResults(null,jdoGetinternal_(obj)));
            } else if (jdoGetinternal_(obj) == null) {
                results.addNestedResults("internal",new PrimitiveCompareResults(jdoGetinternal_(this),null));
            } else {
                if (!jdoGetinternal_(this).equals(jdoGetinternal_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = internal");
                    results.addNestedResults("internal",new PrimitiveCompareResults(jdoGetinternal_(this),jdoGetinternal_(obj)));
                }
            }
        }
        
        // includeDynamic and includeDeep are not read for any field in this method; they are only
        // passed on to the nested compares.
        ArrayCompareResults fileCaptureListCmp = new ArrayCompareResults();
        Collection left = jdoGetfileCaptureList_(this);
        Collection right = jdoGetfileCaptureList_(obj);
        // The list is skipped entirely when both sides are null or empty, so null and empty count
        // as the same.
        if (!((left == null || (left.size() == 0))
                && (right == null || (right.size() == 0)))) {
            // First pass, left to right: each left item is paired with the first right item that
            // similarJdo accepts, and only that pair is compared in depth. Pairing is not
            // exclusive, so two left items may both pair with one right item. Example: left [A, B]
            // and right [B2, C], with B similar to B2, give one nested compare of B with B2 (kept
            // only if it finds something), A as left only, and C as right only from the second
            // pass.
            if (left != null) {
                Iterator iter1 = left.iterator();
                while (iter1.hasNext()) {
                    FileCaptureJdo obj1 = (FileCaptureJdo) iter1.next();
                    boolean match1 = false;
                    if (right != null) {
                        Iterator iter2 = right.iterator();
                        while (iter2.hasNext()) {
                            FileCaptureJdo obj2 = (FileCaptureJdo) iter2.next();
                            // Matching costs one similarJdo call per left and right pair until a
                            // match is found, so up to left.size() times right.size() calls.
                            if (obj1.similarJdo(obj2)) {
                                ObjectCompareResults r = obj1.compareJdo(
                                        obj2, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    // A similar pair with no differences adds nothing to
                                    // fileCaptureListCmp.
                                    fileCaptureListCmp.addNestedResultsMatch(r);
                                }
                                match1 = true;
                                break;
                            }
                        }
                    }
                    if (!match1) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = fileCaptureList, left missing");
                        fileCaptureListCmp.addNestedResultsLeft(
                                new ObjectCompareResults(obj1, null));
                    }
                }
            }
            // The second pass only looks for right items that have no similar left item. Matched
            // pairs were already compared above and are not compared again. Here the right item is
            // the receiver of similarJdo, the reverse of the first pass.
            if (right != null) {
                Iterator iter = right.iterator();
                while (iter.hasNext()) {
                    FileCaptureJdo obj1 = (FileCaptureJdo) iter.next();
                    boolean match1 = false;
                    if (left != null) {
                        Iterator iter2 = left.iterator();
                        while (iter2.hasNext()) {
                            FileCaptureJdo obj2 = (FileCaptureJdo) iter2.next();
                            if (obj1.similarJdo(obj2)) {
                                match1 = true;
                                break;
                            }
                        }
                    }
                    if (!match1) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = fileCaptureList, right missing");
                        fileCaptureListCmp.addNestedResultsRight(
                                new ObjectCompareResults(null, obj1));
                    }
                }
            }
        }
        // The list entry is added only when at least one item pair, left only item or right only
        // item was recorded.
        if (!fileCaptureListCmp.isEmpty()) {
            results.addNestedResults("fileCaptureList",fileCaptureListCmp);
        }
        
        if (jdoGetaction_(this) != null || jdoGetaction_(obj) != null) {
            if (jdoGetaction_(this) == null) {
                results.addNestedResults("action",new PrimitiveCompareResults(null,jdoGetaction_(obj)));
            } else if (jdoGetaction_(obj) == null) {
                results.addNestedResults("action",new PrimitiveCompareResults(jdoGetaction_(this),null));
            } else {
                if (!jdoGetaction_(this).equals(jdoGetaction_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = action");
                    results.addNestedResults("action",new PrimitiveCompareResults(jdoGetaction_(this),jdoGetaction_(obj)));
                }
            }
        }
        
        if (jdoGeticonName_(this) != null || jdoGeticonName_(obj) != null) {
            if (jdoGeticonName_(this) == null) {
                results.addNestedResults("iconName",new PrimitiveCompareResults(null,jdoGeticonName_(obj)));
            } else if (jdoGeticonName_(obj) == null) {
                results.addNestedResults("iconName",new PrimitiveCompareResults(jdoGeticonName_(this),null));
            } else {
                if (!jdoGeticonName_(this).equals(jdoGeticonName_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = iconName");
                    results.addNestedResults("iconName",new PrimitiveCompareResults(jdoGeticonName_(this),jdoGeticonName_(obj)));
                }
            }
        }
        
        if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name",new PrimitiveCompareResults(null,jdoGetname_(obj)));
            } else if (jdoGetname_(obj) == null) {
                results.addNestedResults("name",new PrimitiveCompareResults(jdoGetname_(this),null));
            } else {
                if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = name");
                    results.addNestedResults("name",new PrimitiveCompareResults(jdoGetname_(this),jdoGetname_(obj)));
                }
            }
        }
        
        if (jdoGetorder_(this) != null || jdoGetorder_(obj) != null) {
            if (jdoGetorder_(this) == null) {
                results.addNestedResults("order",new PrimitiveCompareResults(null,jdoGetorder_(obj)));
            } else if (jdoGetorder_(obj) == null) {
                results.addNestedResults("order",new PrimitiveCompareResults(jdoGetorder_(this),null));
            } else {
                if (!jdoGetorder_(this).equals(jdoGetorder_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = order");
                    results.addNestedResults("order",new PrimitiveCompareResults(jdoGetorder_(this),jdoGetorder_(obj)));
                }
            }
        }
        
        if (jdoGetsource_(this) != null || jdoGetsource_(obj) != null) {
            if (jdoGetsource_(this) == null) {
                results.addNestedResults("source",new PrimitiveCompareResults(null,jdoGetsource_(obj)));
            } else if (jdoGetsource_(obj) == null) {
                results.addNestedResults("source",new PrimitiveCompareResults(jdoGetsource_(this),null));
            } else {
                if (!jdoGetsource_(this).equals(jdoGetsource_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = source");
                    results.addNestedResults("source",new PrimitiveCompareResults(jdoGetsource_(this),jdoGetsource_(obj)));
                }
            }
        }
        
        // filterSet is a nested object, so a one-sided null is recorded as ObjectCompareResults
        // holding the whole object rather than as a primitive pair.
        if ((jdoGetfilterSet_(this) == null) && (jdoGetfilterSet_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = filterSet");
            results.addNestedResults("filterSet",new ObjectCompareResults(null,jdoGetfilterSet_(obj)));
        } else if ((jdoGetfilterSet_(this) != null) && (jdoGetfilterSet_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = filterSet");
            results.addNestedResults("filterSet",new ObjectCompareResults(jdoGetfilterSet_(this),null));
        } else if ((jdoGetfilterSet_(this) != null) || (jdoGetfilterSet_(obj) != null)) {
            // The nested compare shares refMap, so a filter set that leads back to this template
            // stops at the visited check. A difference found here is not logged at this level.
            ObjectCompareResults r = jdoGetfilterSet_(this).compareJdo(
                    jdoGetfilterSet_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("filterSet",r);
            }
        }
        
        if (jdoGetseedClass_(this) != null || jdoGetseedClass_(obj) != null) {
            if (jdoGetseedClass_(this) == null) {
                results.addNestedResults("seedClass",new PrimitiveCompareResults(null,jdoGetseedClass_(obj)));
            } else if (jdoGetseedClass_(obj) == null) {
                results.addNestedResults("seedClass",new PrimitiveCompareResults(jdoGetseedClass_(this),null));
            } else {
                if (!jdoGetseedClass_(this).equals(jdoGetseedClass_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = seedClass");
                    results.addNestedResults("seedClass",new PrimitiveCompareResults(jdoGetseedClass_(this),jdoGetseedClass_(obj)));
                }
            }
        }
        
        if (jdoGettype_(this) != null || jdoGettype_(obj) != null) {
            if (jdoGettype_(this) == null) {
                results.addNestedResults("type",new PrimitiveCompareResults(null,jdoGettype_(obj)));
            } else if (jdoGettype_(obj) == null) {
                results.addNestedResults("type",new PrimitiveCompareResults(jdoGettype_(this),null));
            } else {
                if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = type");
                    results.addNestedResults("type",new PrimitiveCompareResults(jdoGettype_(this),jdoGettype_(obj)));
                }
            }
        }
        
        if (jdoGetindex_(this) != null || jdoGetindex_(obj) != null) {
            if (jdoGetindex_(this) == null) {
                results.addNestedResults("index",new PrimitiveCompareResults(null,jdoGetindex_(obj)));
            } else if (jdoGetindex_(obj) == null) {
                results.addNestedResults("index",new PrimitiveCompareResults(jdoGetindex_(this),null));
            } else {
                if (!jdoGetindex_(this).equals(jdoGetindex_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = index");
                    results.addNestedResults("index",new PrimitiveCompareResults(jdoGetindex_(this),jdoGetindex_(obj)));
                }
            }
        }
        
        if (jdoGettemplateActionClass_(this) != null || jdoGettemplateActionClass_(obj) != null) {
            if (jdoGettemplateActionClass_(this) == null) {
                results.addNestedResults("templateActionClass",new PrimitiveCompareResults(null,jdoGettemplateActionClass_(obj)));
            } else if (jdoGettemplateActionClass_(obj) == null) {
                results.addNestedResults("templateActionClass",new PrimitiveCompareResults(jdoGettemplateActionClass_(this),null));
            } else {
                if (!jdoGettemplateActionClass_(this).equals(jdoGettemplateActionClass_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = templateActionClass");
                    results.addNestedResults("templateActionClass",new PrimitiveCompareResults(jdoGettemplateActionClass_(this),jdoGettemplateActionClass_(obj)));
                }
            }
        }
        
        if (jdoGetenabled_(this) != null || jdoGetenabled_(obj) != null) {
            if (jdoGetenabled_(this) == null) {
                results.addNestedResults("enabled",new PrimitiveCompareResults(null,jdoGetenabled_(obj)));
            } else if (jdoGetenabled_(obj) == null) {
                results.addNestedResults("enabled",new PrimitiveCompareResults(jdoGetenabled_(this),null));
            } else {
                if (!jdoGetenabled_(this).equals(jdoGetenabled_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = enabled");
                    results.addNestedResults("enabled",new PrimitiveCompareResults(jdoGetenabled_(this),jdoGetenabled_(obj)));
                }
            }
        }
        
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
            } else if (jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            } else {
                if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(obj)));
                }
            }
        }
        
        // Edit history fields such as lastModifiedBy and lastModifiedTime are compared like any
        // other field. Two templates with equal content but a different history are therefore
        // reported as different.
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
            } else if (jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            } else {
                if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(obj)));
                }
            }
        }
        
        if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description",new PrimitiveCompareResults(null,jdoGetdescription_(obj)));
            } else if (jdoGetdescription_(obj) == null) {
                results.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),null));
            } else {
                if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = description");
                    results.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(obj)));
                }
            }
        }
        
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
            } else if (jdoGetcmdbSource_(obj) == null) {
                results.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            } else {
                if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(obj)));
                }
            }
        }
        
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy",new PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
            } else if (jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            } else {
                if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = createdBy");
                    results.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(obj)));
                }
            }
        }
        
        if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid",new PrimitiveCompareResults(null,jdoGetguid_(obj)));
            } else if (jdoGetguid_(obj) == null) {
                results.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),null));
            } else {
                if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = guid");
                    results.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(obj)));
                }
            }
        }
        
        if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState",new PrimitiveCompareResults(null,jdoGetadminState_(obj)));
            } else if (jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),null));
            } else {
                if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = adminState");
                    results.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(obj)));
                }
            }
        }
        
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
            } else if (jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            } else {
                if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = sourceToken");
                    results.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(obj)));
                }
            }
        }
        
        if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label",new PrimitiveCompareResults(null,jdoGetlabel_(obj)));
            } else if (jdoGetlabel_(obj) == null) {
                results.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),null));
            } else {
                if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = label");
                    results.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(obj)));
                }
            }
        }
        
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
            } else if (jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            } else {
                if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(obj)));
                }
            }
        }
        
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
            } else if (jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            } else {
                if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = lastModifiedTime");
                    results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(obj)));
                }
            }
        }
        
        return results;
    }
    
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call starts with a fresh TwoDimensionalMap, so no visited pairs carry
        // over between separate compares.
        return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());     
    }
    
}
