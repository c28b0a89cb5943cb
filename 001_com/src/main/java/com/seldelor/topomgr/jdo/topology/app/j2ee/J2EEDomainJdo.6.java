package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a J2EE domain. The comparison logic walks this domain and a second
 * domain, recording differences in their primary SAP, owner, deployed objects, resources
 * and scalar attributes.
 */
public class J2EEDomainJdo extends BaseJdo implements PersistenceCapable, J2EEDomain {

    private static Logger log_;

    /**
     * Compares this domain with jdo field by field and returns the differences as nested results
     * keyed by field name. compMap holds every pair already visited, and the same map must be
     * passed to every nested call of one comparison run, or cycles are not cut off.
     */
    public ObjectCompareResults compareJdo(BaseJdo jdo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compMap) {
        // A pair already in compMap gets a fresh, empty result rather than the stored one, so the
        // caller's isEmpty() check adds nothing for it. This ends recursion on cyclic references.
        // It also means differences of an object reached along several paths appear only under the
        // first path that compared it.
        if (compMap.get(this, jdo) != null) return new ObjectCompareResults(this, jdo);
        J2EEDomainJdo comparatorJdo;
        // This results object is the one stored in compMap and the one returned, so everything
        // added below is also visible through the map entry.
        ObjectCompareResults results = new ObjectCompareResults(this, jdo);
        // Registered before descending so that cyclic references stop at the check above
        compMap.put(this, jdo, results);
        // Only the cast is guarded. If jdo is not a J2EEDomainJdo, the result has no nested
        // entries, yet the pair stays registered in compMap, so a repeat call for that pair also
        // returns an empty result.
        try {
            comparatorJdo = (J2EEDomainJdo)jdo;
        } catch (Exception e) { return results; }
        // Comparing single reference field J2eedomain.primarySAP
        if ((jdoGetprimarySAP_(this) == null) && (jdoGetprimarySAP_(comparatorJdo) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(null, jdoGetprimarySAP_(comparatorJdo)));
        } else {
            if ((jdoGetprimarySAP_(this) != null) && (jdoGetprimarySAP_(comparatorJdo) == null)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = primarySAP");
                results.addNestedResults("primarySAP", new ObjectCompareResults(jdoGetprimarySAP_(this), null));
            } else {
                // The two branches above rule out exactly one side being null. Reaching the call
                // below therefore means both references are non-null, and both null records
                // nothing.
                if ((jdoGetprimarySAP_(this) != null) || (jdoGetprimarySAP_(comparatorJdo) != null)) {
                    // includeDynamic, includeDeep and compMap are passed on unchanged to the
                    // referenced object's comparison.
                    ObjectCompareResults innerResults = jdoGetprimarySAP_(this).compareJdo(jdoGetprimarySAP_(comparatorJdo), includeDynamic, includeDeep, compMap);
                    if (!innerResults.isEmpty()) {
                        results.addNestedResults("primarySAP", innerResults);
                    }
                }
            }
        }

        // deployedObjects is compared only when includeDeep is set. A shallow comparison never
        // reads either collection, so differences there go unreported.
        if (includeDeep) {
            ArrayCompareResults arrayResults = new ArrayCompareResults();
            Collection left = jdoGetdeployedObjects_(this);
            Collection right = jdoGetdeployedObjects_(comparatorJdo);
            // The both-empty case is only a shortcut. Null against null, or null against empty,
            // also ends with no entries, because the loops below have nothing to visit.
            if (((left != null) && (left.size() == 0)) && ((right != null) && (right.size() == 0))) {
            } else {
                // Elements are paired by similarJdo, not equals, and the first similar right
                // element wins. Example: left {A, B} and right {B2, C}, with B similar to B2, give
                // A as left-only and C as right-only. B is compared against B2 and recorded only
                // if that finds differences. Each pass makes up to left.size() times right.size()
                // similarJdo calls, e.g. 40 for 5 and 8 elements.
                boolean foundMatch = false;
                if (left != null) {
                    // This is the left Collection
                    for (Iterator iter = left.iterator(); iter.hasNext(); ) {
                        // This cast is outside the try above, so an element of any other type in
                        // deployedObjects throws ClassCastException out of this method.
                        J2EEDeployedObjectJdo lValue = (J2EEDeployedObjectJdo)iter.next();
                        // foundMatch is reset for each element, but nothing marks a right element
                        // as taken, so duplicates collapse. If left {A1, A2} are both similar to a
                        // single right R, both are deep-compared against R and neither is reported
                        // missing. R is not reported either, so two elements against one produce
                        // no left or right entry.
                        foundMatch = false;
                        if (right != null) {
                            for (Iterator iter2 = right.iterator(); iter2.hasNext(); ) {
                                J2EEDeployedObjectJdo rValue = (J2EEDeployedObjectJdo)iter2.next();
                                if (lValue.similarJdo(rValue)) {
                                    if (includeDeep) {
                                        // The nested comparison shares compMap, so an element pair
                                        // already reached through another path or a cycle yields
                                        // an empty result here and adds no match entry.
                                        ObjectCompareResults innerResults = lValue.compareJdo(rValue, includeDynamic, includeDeep, compMap);
                                        if (!innerResults.isEmpty()) {
                                            arrayResults.addNestedResultsMatch(innerResults);
                                        }
                                    }
                                    foundMatch = true;
                                    break;
                                }
                            }
                        }
                        if (!foundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = deployedObjects, left missing");
                            // An unmatched element is recorded against null on the other side and
                            // is not compared any further.
                            arrayResults.addNestedResultsLeft(new ObjectCompareResults(lValue, null));
                        }
                    }
                }
                // This pass only looks for right elements with no similar left element. Matched
                // pairs were already deep-compared in the left pass and are not compared again.
                // Here the right element is the receiver of similarJdo.
                if (right != null) {
                    // This is the right Collection
                    for (Iterator iter = right.iterator(); iter.hasNext(); ) {
                        J2EEDeployedObjectJdo rValue = (J2EEDeployedObjectJdo)iter.next();
                        foundMatch = false;
                        if (left != null) {
                            for (Iterator iter2 = left.iterator(); iter2.hasNext(); ) {
                                J2EEDeployedObjectJdo lValue = (J2EEDeployedObjectJdo)iter2.next();
                                if (rValue.similarJdo(lValue)) {
                                    foundMatch = true;
                                    break;
                                }
                            }
                        }
                        if (!foundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = deployedObjects, right missing");
                            arrayResults.addNestedResultsRight(new ObjectCompareResults(null, rValue));
                        }
                    }
                }
            }
            // The collection entry is added only when at least one element is unmatched or a
            // matched pair differs, so identical or empty collections leave no "deployedObjects"
            // key.
            if (!arrayResults.isEmpty()) {
                results.addNestedResults("deployedObjects", arrayResults);
            }
        }
        // Comparing single reference field J2eedomain.owner
        if ((jdoGetowner_(this) == null) && (jdoGetowner_(comparatorJdo) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = owner");
            results.addNestedResults("owner", new ObjectCompareResults(null, jdoGetowner_(comparatorJdo)));
        } else {
            if ((jdoGetowner_(this) != null) && (jdoGetowner_(comparatorJdo) == null)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = owner");
                results.addNestedResults("owner", new ObjectCompareResults(jdoGetowner_(this), null));
            } else {
                if ((jdoGetowner_(this) != null) || (jdoGetowner_(comparatorJdo) != null)) {
                    ObjectCompareResults innerResults = jdoGetowner_(this).compareJdo(jdoGetowner_(comparatorJdo), includeDynamic, includeDeep, compMap);
                    if (!innerResults.isEmpty()) {
                        results.addNestedResults("owner", innerResults);
                    }
                }
            }
        }

        // Same pairing as deployedObjects. The left pass deep-compares similarJdo matches, the
        // right pass reports only right-only elements, and a non-J2EEResourceJdo element throws
        // ClassCastException out of this method.
        if (includeDeep) {
            ArrayCompareResults arrayResults = new ArrayCompareResults();
            Collection left = jdoGetresources_(this);
            Collection right = jdoGetresources_(comparatorJdo);
            if (((left != null) && (left.size() == 0)) && ((right != null) && (right.size() == 0))) {
            } else {
                boolean foundMatch = false;
                if (left != null) {
                    // This is the left Collection
                    for (Iterator iter = left.iterator(); iter.hasNext(); ) {
                        J2EEResourceJdo lValue = (J2EEResourceJdo)iter.next();
                        foundMatch = false;
                        if (right != null) {
                            for (Iterator iter2 = right.iterator(); iter2.hasNext(); ) {
                                J2EEResourceJdo rValue = (J2EEResourceJdo)iter2.next();
                                if (lValue.similarJdo(rValue)) {
                                    if (includeDeep) {
                                        ObjectCompareResults innerResults = lValue.compareJdo(rValue, includeDynamic, includeDeep, compMap);
                                        if (!innerResults.isEmpty()) {
                                            arrayResults.addNestedResultsMatch(innerResults);
                                        }
                                    }
                                    foundMatch = true;
                                    break;
                                }
                            }
                        }
                        if (!foundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = resources, left missing");
                            arrayResults.addNestedResultsLeft(new ObjectCompareResults(lValue, null));
                        }
                    }
                }
                if (right != null) {
                    // This is the right Collection
                    for (Iterator iter = right.iterator(); iter.hasNext(); ) {
                        J2EEResourceJdo rValue = (J2EEResourceJdo)iter.next();
                        foundMatch = false;
                        if (left != null) {
                            for (Iterator iter2 = left.iterator(); iter2.hasNext(); ) {
                                J2EEResourceJdo lValue = (J2EEResourceJdo)iter2.next();
                                if (rValue.similarJdo(lValue)) {
                                    foundMatch = true;
                                    break;
                                }
                            }
                        }
                        if (!foundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = resources, right missing");
                            arrayResults.addNestedResultsRight(new ObjectCompareResults(null, rValue));
                        }
                    }
                }
            }
            if (!arrayResults.isEmpty()) {
                results.addNestedResults("resources", arrayResults);
            }
        }
        // Comparing basic fields
        if ((jdoGetname_(this) == null) && (jdoGetname_(comparatorJdo) == null)) {
            // Both null
        } else {
            // Every scalar field below follows one pattern. Both null means no difference, and one
            // side null records a PrimitiveCompareResults with null on that side. Two values
            // differ only when this side's equals returns false, and only that last case is
            // logged.
            if (jdoGetname_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(comparatorJdo)));
            } else {
                if (jdoGetname_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
                } else {
                    // equals is called on this domain's value, so two equal strings held in
                    // different objects count as the same.
                    if (!jdoGetname_(this).equals(jdoGetname_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = name");
                        results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetmanagedSystemName_(this) == null) && (jdoGetmanagedSystemName_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetmanagedSystemName_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(comparatorJdo)));
            } else {
                if (jdoGetmanagedSystemName_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
                } else {
                    if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = managedSystemName");
                        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetcreatedBy_(this) == null) && (jdoGetcreatedBy_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetcreatedBy_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(comparatorJdo)));
            } else {
                if (jdoGetcreatedBy_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
                } else {
                    if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetbidiFormat_(this) == null) && (jdoGetbidiFormat_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetbidiFormat_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(comparatorJdo)));
            } else {
                if (jdoGetbidiFormat_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
                } else {
                    if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetlabel_(this) == null) && (jdoGetlabel_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetlabel_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(comparatorJdo)));
            } else {
                if (jdoGetlabel_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
                } else {
                    if (!jdoGetlabel_(this).equals(jdoGetlabel_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetbidiFlag_(this) == null) && (jdoGetbidiFlag_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetbidiFlag_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(comparatorJdo)));
            } else {
                if (jdoGetbidiFlag_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
                } else {
                    if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetdescription_(this) == null) && (jdoGetdescription_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetdescription_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(comparatorJdo)));
            } else {
                if (jdoGetdescription_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
                } else {
                    if (!jdoGetdescription_(this).equals(jdoGetdescription_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetguid_(this) == null) && (jdoGetguid_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetguid_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(comparatorJdo)));
            } else {
                if (jdoGetguid_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
                } else {
                    // A differing guid is recorded like any other scalar and does not stop the
                    // comparison of the remaining fields.
                    if (!jdoGetguid_(this).equals(jdoGetguid_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = guid");
                        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetadminState_(this) == null) && (jdoGetadminState_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetadminState_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(comparatorJdo)));
            } else {
                if (jdoGetadminState_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
                } else {
                    if (!jdoGetadminState_(this).equals(jdoGetadminState_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetlastModifiedTime_(this) == null) && (jdoGetlastModifiedTime_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetlastModifiedTime_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(comparatorJdo)));
            } else {
                if (jdoGetlastModifiedTime_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
                } else {
                    // Timestamps are compared like any other field. Two domains identical except
                    // for lastModifiedTime, lastLifecycleStateTime or lastAuditTime still produce
                    // a non-empty result.
                    if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lastModifiedTime");
                        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetsourceToken_(this) == null) && (jdoGetsourceToken_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetsourceToken_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(comparatorJdo)));
            } else {
                if (jdoGetsourceToken_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
                } else {
                    if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetlastModifiedBy_(this) == null) && (jdoGetlastModifiedBy_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetlastModifiedBy_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(comparatorJdo)));
            } else {
                if (jdoGetlastModifiedBy_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
                } else {
                    if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetlastLifecycleStateTime_(this) == null) && (jdoGetlastLifecycleStateTime_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetlastLifecycleStateTime_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(comparatorJdo)));
            } else {
                if (jdoGetlastLifecycleStateTime_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
                } else {
                    if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lastLifecycleStateTime");
                        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetlastAuditTime_(this) == null) && (jdoGetlastAuditTime_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetlastAuditTime_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(comparatorJdo)));
            } else {
                if (jdoGetlastAuditTime_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
                } else {
                    if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lastAuditTime");
                        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetlifecycleState_(this) == null) && (jdoGetlifecycleState_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetlifecycleState_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(comparatorJdo)));
            } else {
                if (jdoGetlifecycleState_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
                } else {
                    if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lifecycleState");
                        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        // Comparing single reference field J2eedomain.primaryOwner
        if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(comparatorJdo) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(comparatorJdo)));
        } else {
            if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(comparatorJdo) == null)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
            } else {
                if ((jdoGetprimaryOwner_(this) != null) || (jdoGetprimaryOwner_(comparatorJdo) != null)) {
                    ObjectCompareResults innerResults = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(comparatorJdo), includeDynamic, includeDeep, compMap);
                    if (!innerResults.isEmpty()) {
                        results.addNestedResults("primaryOwner", innerResults);
                    }
                }
            }
        }

        if ((jdoGetassetID_(this) == null) && (jdoGetassetID_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetassetID_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(comparatorJdo)));
            } else {
                if (jdoGetassetID_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
                } else {
                    if (!jdoGetassetID_(this).equals(jdoGetassetID_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = assetID");
                        results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetassetTag_(this) == null) && (jdoGetassetTag_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetassetTag_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(comparatorJdo)));
            } else {
                if (jdoGetassetTag_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
                } else {
                    if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = assetTag");
                        results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetCICategory_(this) == null) && (jdoGetCICategory_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetCICategory_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(comparatorJdo)));
            } else {
                if (jdoGetCICategory_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
                } else {
                    if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = CICategory");
                        results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }

        if ((jdoGetlastAuditState_(this) == null) && (jdoGetlastAuditState_(comparatorJdo) == null)) {
            // Both null
        } else {
            if (jdoGetlastAuditState_(this) == null) {
                // lValue is null, rValue is NOT null  
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(comparatorJdo)));
            } else {
                if (jdoGetlastAuditState_(comparatorJdo) == null) {
                    // rValue is null, lValue is NOT null  
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
                } else {
                    if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(comparatorJdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lastAuditState");
                        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(comparatorJdo)));
                    } else {
                        // They must be equal
                    }
                }
            }
        }


        // An empty result here means no difference was recorded, and that includes the case where
        // jdo was of another type.
        return results;
    }

}
