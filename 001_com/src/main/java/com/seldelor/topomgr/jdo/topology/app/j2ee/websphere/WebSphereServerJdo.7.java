package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a WebSphere server. Its merge comparison adds the WebSphere-specific fields
 * to the ones the J2EE server superclass already compares. Each difference is recorded under the
 * field name used as the key in the calls below.
 */
public class WebSphereServerJdo extends J2EEServerJdo
    implements WebSphereServer, PersistenceCapable
{

    // fields
    private static Logger log_;


    /**
     * Override the superclass's comparison method.
     *
     * @param o the server to compare this one to
     * @param includeDynamic true if dynamic fields are to be included in the comparison
     * @param includeDeep true if deep comparisons are to be done
     * @param refMap the pairs of objects that have already been compared
     *
     * @return an ObjectCompareResults of the comparison
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
        // Are the objects already compared?
        if (refMap.get(this, o) != null) {
            // The objects are already compared.  Don't compare again.
            return new ObjectCompareResults(this, o);
        }

        // The refMap check above must run before any other work. A pair already present in refMap
        // gets back a result with nothing nested, which stops repeated comparison when nested
        // objects refer back to each other. Inherited fields are compared first, so their entries
        // land in the same results object ahead of the ones added here.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        // Cast the supplied object to the Jdo Implementation type.
        WebSphereServerJdo obj = null;
        try {
            // A comparand of any other type raises ClassCastException here. The catch then returns
            // only the superclass findings, and no WebSphere-specific field is compared against
            // it.
            obj = (WebSphereServerJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // Nullable primitive Datatype
        if (jdoGetclusterWeight_(this) != null || jdoGetclusterWeight_(obj) != null) {
            // Rule for nullable values: when both are null, nothing is added. When only one side
            // is null, the entry records null on that side. When both are present they are
            // compared with equals. For example, 5 and 5 add nothing, while 5 and 7 add
            // PrimitiveCompareResults(5, 7). Only this unequal-values case is logged at debug
            // level; the one-sided null cases are recorded without a log line.
            if (jdoGetclusterWeight_(this) == null) {
                results.addNestedResults("clusterWeight", new PrimitiveCompareResults(null,  jdoGetclusterWeight_(obj)));
            } else if (jdoGetclusterWeight_(obj) == null) {
                results.addNestedResults("clusterWeight", new PrimitiveCompareResults(jdoGetclusterWeight_(this), null));
            } else if (!jdoGetclusterWeight_(this).equals(jdoGetclusterWeight_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "clusterWeight");
                results.addNestedResults("clusterWeight", new PrimitiveCompareResults(jdoGetclusterWeight_(this),  jdoGetclusterWeight_(obj)));
            }
        }
        
        // Nullable Jdo
        if (jdoGetcluster_(this) == null && jdoGetcluster_(obj) != null) {
            // For a nullable Jdo field, a one-sided value is recorded as an ObjectCompareResults
            // with null on the empty side and is logged either way.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "cluster");
            results.addNestedResults("cluster", new ObjectCompareResults(null,  jdoGetcluster_(obj)));
        } else if (jdoGetcluster_(this) != null && jdoGetcluster_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "cluster");
            results.addNestedResults("cluster", new ObjectCompareResults(jdoGetcluster_(this), null));
        } else if (jdoGetcluster_(this) != null || jdoGetcluster_(obj) != null) {
            // This branch is reached only when both sides hold a cluster. The two one-sided cases
            // are handled above, and two nulls fail this test. The nested comparison reuses refMap
            // and both flags, and its result is kept only if it found a difference.
            ObjectCompareResults r = jdoGetcluster_(this).compareJdoForMerge(
                (BaseJdo) jdoGetcluster_(obj),
                includeDynamic, 
                includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("cluster", r);
            }
        }
        
        // Non-Primitive array
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // A null collection and an empty one are treated alike. No "namedEndpoints" entry is added
        // unless at least one side has elements.
        Collection collLeft = jdoGetnamedEndpoints_(this);
        Collection collRight = jdoGetnamedEndpoints_(obj);
        if ((collLeft != null && collLeft.size() !=0)
            || (collRight != null && collRight.size() !=0)) {

            if (collLeft != null && collLeft.size() != 0) {
            // Left pass: each left element is paired with the first right element that similarJdo
            // accepts, and only such pairs are compared in depth. Right elements are not used up
            // by a match, so two left elements similar to the same right element are both compared
            // against it. The pass costs left size times right size calls to similarJdo.
            Iterator iter = collLeft.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSphereNamedEndpointJdo jdoLeft = 
                    (WebSphereNamedEndpointJdo) iter.next();
                boolean matchFoundLeft = false;

                // Find a matching jdo object on the right hand side
                if (collRight != null && collRight.size() != 0) {
                Iterator iterRight = collRight.iterator();
                while (iterRight.hasNext()) {
                    WebSphereNamedEndpointJdo jdoRight = (WebSphereNamedEndpointJdo) iterRight.next();
                    // similarJdo is called on the left element here and on the right element in
                    // the pass below. If it is not symmetric, the two passes can disagree about
                    // which elements have a partner.
                    if (jdoLeft.similarJdo ((BaseJdo) jdoRight)) {
                        // Found an equivalent right jdo to the left object
                        // Compare the two jdo objects.
                        ObjectCompareResults r = jdoLeft.compareJdoForMerge(
                            (BaseJdo) jdoRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                            // A matched pair that compares equal adds nothing, so an unchanged
                            // element leaves no trace in the array result.
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        matchFoundLeft = true;
                        break;
                    }
                }
                }

                if (matchFoundLeft == false) {
                    // If there is no matching object on the right hand side, add the 
                    // left object to the left missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "namedEndpoints, " + "left missing");
                    // Example: left {A, B} and right {B2, C}, with B similar to B2. This gives a
                    // match entry for B against B2 only if they differ, a left-missing entry for
                    // A, and a right-missing entry for C.
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
            }

            if (collRight != null && collRight.size() != 0) {
            // The right pass only looks for right elements with no similar left element. Matched
            // pairs were already compared in the left pass, and comparing them here as well would
            // add every match entry twice.
            Iterator iter = collRight.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSphereNamedEndpointJdo jdoRight = (WebSphereNamedEndpointJdo) iter.next();
                boolean matchFoundRight = false;

                // Find a matching jdo object on the left hand side
                if (collLeft != null && collLeft.size() != 0) {
                Iterator iterLeft = collLeft.iterator();
                while (iterLeft.hasNext()) {
                    WebSphereNamedEndpointJdo jdoLeft = (WebSphereNamedEndpointJdo) iterLeft.next();
                    if (jdoRight.similarJdo ((BaseJdo) jdoLeft)) {
                        // Found an equivalent left jdo to the right object
                        matchFoundRight = true;
                        break;
                    }
                }
                }

                if (matchFoundRight == false) {
                    // If there is no matching object on the left hand side, add the 
                    // right object to the right missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "namedEndpoints, " + "right missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
            }
        }
        // The array result is attached only when some element matched with differences or was
        // missing on one side.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("namedEndpoints", arrayCmp);
        }

        
        // Nullable Primitive Datatype
        if (jdoGetappClassloadingMode_(this) != null || jdoGetappClassloadingMode_(obj) != null) {
            if (jdoGetappClassloadingMode_(this) == null) {
                results.addNestedResults("appClassloadingMode", new PrimitiveCompareResults(null,  jdoGetappClassloadingMode_(obj)));
            } else if (jdoGetappClassloadingMode_(obj) == null) {
                results.addNestedResults("appClassloadingMode", new PrimitiveCompareResults(jdoGetappClassloadingMode_(this), null));
            } else if (!jdoGetappClassloadingMode_(this).equals(jdoGetappClassloadingMode_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "appClassloadingMode");
                results.addNestedResults("appClassloadingMode", new PrimitiveCompareResults(jdoGetappClassloadingMode_(this),  jdoGetappClassloadingMode_(obj)));
            }
        }
        


        // Non-Primitive array
        ArrayCompareResults arrayCmp3 = new ArrayCompareResults();
        // EFixes use the same two-pass matching as namedEndpoints. The first similar element wins,
        // only the left pass compares pairs in depth, and the right pass only records elements
        // found on the right side alone.
        Collection collLeft3 = jdoGetEFixes_(this);
        Collection collRight3 = jdoGetEFixes_(obj);
        if ((collLeft3 != null && collLeft3.size() !=0)
            || (collRight3 != null && collRight3.size() !=0)) {

            if (collLeft3 != null && collLeft3.size() != 0) {
            Iterator iter = collLeft3.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSphereEFixInfoJdo jdoLeft = 
                    (WebSphereEFixInfoJdo) iter.next();
                boolean matchFoundLeft = false;

                // Find a matching jdo object on the right hand side
                if (collRight3 != null && collRight3.size() != 0) {
                Iterator iterRight = collRight3.iterator();
                while (iterRight.hasNext()) {
                    WebSphereEFixInfoJdo jdoRight = (WebSphereEFixInfoJdo) iterRight.next();
                    // The in-depth comparison is done only on the first similar right element
                    // found; any later similar right elements are never compared against this left
                    // one.
                    if (jdoLeft.similarJdo ((BaseJdo) jdoRight)) {
                        // Found an equivalent right jdo to the left object
                        // Compare the two jdo objects.
                        ObjectCompareResults r = jdoLeft.compareJdoForMerge(
                            (BaseJdo) jdoRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                            arrayCmp3.addNestedResultsMatch(r);
                        }
                        matchFoundLeft = true;
                        break;
                    }
                }
                }

                if (matchFoundLeft == false) {
                    // If there is no matching object on the right hand side, add the 
                    // left object to the left missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "EFixes, " + "left missing");
                    arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
            }

            if (collRight3 != null && collRight3.size() != 0) {
            Iterator iter = collRight3.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSphereEFixInfoJdo jdoRight = (WebSphereEFixInfoJdo) iter.next();
                boolean matchFoundRight = false;

                // Find a matching jdo object on the left hand side
                if (collLeft3 != null && collLeft3.size() != 0) {
                Iterator iterLeft = collLeft3.iterator();
                while (iterLeft.hasNext()) {
                    WebSphereEFixInfoJdo jdoLeft = (WebSphereEFixInfoJdo) iterLeft.next();
                    if (jdoRight.similarJdo ((BaseJdo) jdoLeft)) {
                        // Found an equivalent left jdo to the right object
                        matchFoundRight = true;
                        break;
                    }
                }
                }

                if (matchFoundRight == false) {
                    // If there is no matching object on the left hand side, add the 
                    // right object to the right missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "EFixes, " + "right missing");
                    arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
            }
        }
        
        if (!arrayCmp3.isEmpty()) {
            results.addNestedResults("EFixes", arrayCmp3);
        }
        


        // Nullable Jdo
        if (jdoGetnode_(this) == null && jdoGetnode_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "node");
            results.addNestedResults("node", new ObjectCompareResults(null,  jdoGetnode_(obj)));
        } else if (jdoGetnode_(this) != null && jdoGetnode_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "node");
            results.addNestedResults("node", new ObjectCompareResults(jdoGetnode_(this), null));
        } else if (jdoGetnode_(this) != null || jdoGetnode_(obj) != null) {
            // As with cluster, node is compared in depth only when both sides hold one, and it
            // shares refMap so a node already compared through another path is not compared again.
            ObjectCompareResults r = jdoGetnode_(this).compareJdoForMerge(
                (BaseJdo) jdoGetnode_(obj),
                includeDynamic, 
                includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("node", r);
            }
        }
        
        
        // Nullable Primitive Datatype
        if (jdoGetappClassloaderPolicy_(this) != null || jdoGetappClassloaderPolicy_(obj) != null) {
            if (jdoGetappClassloaderPolicy_(this) == null) {
                results.addNestedResults("appClassloaderPolicy", new PrimitiveCompareResults(null,  jdoGetappClassloaderPolicy_(obj)));
            } else if (jdoGetappClassloaderPolicy_(obj) == null) {
                results.addNestedResults("appClassloaderPolicy", new PrimitiveCompareResults(jdoGetappClassloaderPolicy_(this), null));
            } else if (!jdoGetappClassloaderPolicy_(this).equals(jdoGetappClassloaderPolicy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "appClassloaderPolicy");
                results.addNestedResults("appClassloaderPolicy", new PrimitiveCompareResults(jdoGetappClassloaderPolicy_(this),  jdoGetappClassloaderPolicy_(obj)));
            }
        }
        


        // Nullable Jdo
        if (jdoGetprocessDefinition_(this) == null && jdoGetprocessDefinition_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "processDefinition");
            results.addNestedResults("processDefinition", new ObjectCompareResults(null,  jdoGetprocessDefinition_(obj)));
        } else if (jdoGetprocessDefinition_(this) != null && jdoGetprocessDefinition_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "processDefinition");
            results.addNestedResults("processDefinition", new ObjectCompareResults(jdoGetprocessDefinition_(this), null));
        } else if (jdoGetprocessDefinition_(this) != null || jdoGetprocessDefinition_(obj) != null) {
            // processDefinition follows the same rule: in-depth comparison only when both sides
            // hold one, with the result kept only if it is non-empty.
            ObjectCompareResults r = jdoGetprocessDefinition_(this).compareJdoForMerge(
                (BaseJdo) jdoGetprocessDefinition_(obj),
                includeDynamic, 
                includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("processDefinition", r);
            }
        }
        
        
        // Non-Primitive array
        ArrayCompareResults arrayCmp4 = new ArrayCompareResults();
        // variables use the same two-pass matching as namedEndpoints, with null and empty
        // collections treated alike.
        Collection collLeft4 = jdoGetvariables_(this);
        Collection collRight4 = jdoGetvariables_(obj);
        if ((collLeft4 != null && collLeft4.size() !=0)
            || (collRight4 != null && collRight4.size() !=0)) {

            if (collLeft4 != null && collLeft4.size() != 0) {
            Iterator iter = collLeft4.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSphereVariableJdo jdoLeft = 
                    (WebSphereVariableJdo) iter.next();
                boolean matchFoundLeft = false;

                // Find a matching jdo object on the right hand side
                if (collRight4 != null && collRight4.size() != 0) {
                Iterator iterRight = collRight4.iterator();
                while (iterRight.hasNext()) {
                    WebSphereVariableJdo jdoRight = (WebSphereVariableJdo) iterRight.next();
                    // A WebSphereVariableJdo is paired by similarJdo rather than by equality, so a
                    // changed value on a similar variable shows up as a match entry, not as one
                    // missing element on each side.
                    if (jdoLeft.similarJdo ((BaseJdo) jdoRight)) {
                        // Found an equivalent right jdo to the left object
                        // Compare the two jdo objects.
                        ObjectCompareResults r = jdoLeft.compareJdoForMerge(
                            (BaseJdo) jdoRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                            arrayCmp4.addNestedResultsMatch(r);
                        }
                        matchFoundLeft = true;
                        break;
                    }
                }
                }

                if (matchFoundLeft == false) {
                    // If there is no matching object on the right hand side, add the 
                    // left object to the left missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "variables, " + "left missing");
                    arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
            }

            if (collRight4 != null && collRight4.size() != 0) {
            Iterator iter = collRight4.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSphereVariableJdo jdoRight = (WebSphereVariableJdo) iter.next();
                boolean matchFoundRight = false;

                // Find a matching jdo object on the left hand side
                if (collLeft4 != null && collLeft4.size() != 0) {
                Iterator iterLeft = collLeft4.iterator();
                while (iterLeft.hasNext()) {
                    WebSphereVariableJdo jdoLeft = (WebSphereVariableJdo) iterLeft.next();
                    if (jdoRight.similarJdo ((BaseJdo) jdoLeft)) {
                        // Found an equivalent left jdo to the right object
                        matchFoundRight = true;
                        break;
                    }
                }
                }

                if (matchFoundRight == false) {
                    // If there is no matching object on the left hand side, add the 
                    // right object to the right missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "variables, " + "right missing");
                    arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
            }
        }
        if (!arrayCmp4.isEmpty()) {
            results.addNestedResults("variables", arrayCmp4);
        }
        


        // Nullable Primitive Datatype
        if (jdoGetclusterUniqueId_(this) != null || jdoGetclusterUniqueId_(obj) != null) {
            if (jdoGetclusterUniqueId_(this) == null) {
                results.addNestedResults("clusterUniqueId", new PrimitiveCompareResults(null,  jdoGetclusterUniqueId_(obj)));
            } else if (jdoGetclusterUniqueId_(obj) == null) {
                results.addNestedResults("clusterUniqueId", new PrimitiveCompareResults(jdoGetclusterUniqueId_(this), null));
            } else if (!jdoGetclusterUniqueId_(this).equals(jdoGetclusterUniqueId_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "clusterUniqueId");
                results.addNestedResults("clusterUniqueId", new PrimitiveCompareResults(jdoGetclusterUniqueId_(this),  jdoGetclusterUniqueId_(obj)));
            }
        }
        


        // Nullable Primitive Datatype
        if (jdoGetaddressSpace_(this) != null || jdoGetaddressSpace_(obj) != null) {
            if (jdoGetaddressSpace_(this) == null) {
                results.addNestedResults("addressSpace", new PrimitiveCompareResults(null,  jdoGetaddressSpace_(obj)));
            } else if (jdoGetaddressSpace_(obj) == null) {
                results.addNestedResults("addressSpace", new PrimitiveCompareResults(jdoGetaddressSpace_(this), null));
            } else if (!jdoGetaddressSpace_(this).equals(jdoGetaddressSpace_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "addressSpace");
                results.addNestedResults("addressSpace", new PrimitiveCompareResults(jdoGetaddressSpace_(this),  jdoGetaddressSpace_(obj)));
            }
        }
        


        // Nullable Primitive Datatype
        if (jdoGettype_(this) != null || jdoGettype_(obj) != null) {
            if (jdoGettype_(this) == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(null,  jdoGettype_(obj)));
            } else if (jdoGettype_(obj) == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
            } else if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "type");
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this),  jdoGettype_(obj)));
            }
        }
        


        // Nullable Primitive Datatype
        if (jdoGetjvmLogFileName_(this) != null || jdoGetjvmLogFileName_(obj) != null) {
            if (jdoGetjvmLogFileName_(this) == null) {
                results.addNestedResults("jvmLogFileName", new PrimitiveCompareResults(null,  jdoGetjvmLogFileName_(obj)));
            } else if (jdoGetjvmLogFileName_(obj) == null) {
                results.addNestedResults("jvmLogFileName", new PrimitiveCompareResults(jdoGetjvmLogFileName_(this), null));
            } else if (!jdoGetjvmLogFileName_(this).equals(jdoGetjvmLogFileName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "jvmLogFileName");
                results.addNestedResults("jvmLogFileName", new PrimitiveCompareResults(jdoGetjvmLogFileName_(this),  jdoGetjvmLogFileName_(obj)));
            }
        }
        


        // Non-Primitive array
        ArrayCompareResults arrayCmp7 = new ArrayCompareResults();
        // customProperties use the same two-pass matching as namedEndpoints.
        Collection collLeft7 = jdoGetcustomProperties_(this);
        Collection collRight7 = jdoGetcustomProperties_(obj);
        if ((collLeft7 != null && collLeft7.size() !=0)
            || (collRight7 != null && collRight7.size() !=0)) {

            if (collLeft7 != null && collLeft7.size() != 0) {
            Iterator iter = collLeft7.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSpherePropertyJdo jdoLeft = 
                    (WebSpherePropertyJdo) iter.next();
                boolean matchFoundLeft = false;

                // Find a matching jdo object on the right hand side
                if (collRight7 != null && collRight7.size() != 0) {
                Iterator iterRight = collRight7.iterator();
                while (iterRight.hasNext()) {
                    WebSpherePropertyJdo jdoRight = (WebSpherePropertyJdo) iterRight.next();
                    // A property pair accepted by similarJdo is compared in depth, so a differing
                    // value on a similar property gives a match entry; a property with no similar
                    // partner appears as left or right missing instead.
                    if (jdoLeft.similarJdo ((BaseJdo) jdoRight)) {
                        // Found an equivalent right jdo to the left object
                        // Compare the two jdo objects.
                        ObjectCompareResults r = jdoLeft.compareJdoForMerge(
                            (BaseJdo) jdoRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                            arrayCmp7.addNestedResultsMatch(r);
                        }
                        matchFoundLeft = true;
                        break;
                    }
                }
                }

                if (matchFoundLeft == false) {
                    // If there is no matching object on the right hand side, add the 
                    // left object to the left missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "customProperties, " + "left missing");
                    arrayCmp7.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
            }

            if (collRight7 != null && collRight7.size() != 0) {
            Iterator iter = collRight7.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSpherePropertyJdo jdoRight = (WebSpherePropertyJdo) iter.next();
                boolean matchFoundRight = false;

                // Find a matching jdo object on the left hand side
                if (collLeft7 != null && collLeft7.size() != 0) {
                Iterator iterLeft = collLeft7.iterator();
                while (iterLeft.hasNext()) {
                    WebSpherePropertyJdo jdoLeft = (WebSpherePropertyJdo) iterLeft.next();
                    if (jdoRight.similarJdo ((BaseJdo) jdoLeft)) {
                        // Found an equivalent left jdo to the right object
                        matchFoundRight = true;
                        break;
                    }
                }
                }

                if (matchFoundRight == false) {
                    // If there is no matching object on the left hand side, add the 
                    // right object to the right missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "customProperties, " + "right missing");
                    arrayCmp7.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
            }
        }
        
        if (!arrayCmp7.isEmpty()) {
            results.addNestedResults("customProperties", arrayCmp7);
        }
        


        // Nullable Jdo
        if (jdoGetcell_(this) == null && jdoGetcell_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "cell");
            results.addNestedResults("cell", new ObjectCompareResults(null,  jdoGetcell_(obj)));
        } else if (jdoGetcell_(this) != null && jdoGetcell_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "cell");
            results.addNestedResults("cell", new ObjectCompareResults(jdoGetcell_(this), null));
        } else if (jdoGetcell_(this) != null || jdoGetcell_(obj) != null) {
            // As with cluster, cell is compared in depth only when both sides hold one.
            ObjectCompareResults r = jdoGetcell_(this).compareJdoForMerge(
                (BaseJdo) jdoGetcell_(obj),
                includeDynamic, 
                includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("cell", r);
            }
        }
        
        
        // Non-Primitive array
        ArrayCompareResults arrayCmp10 = new ArrayCompareResults();
        // libraries use the same two-pass matching as namedEndpoints. The entry is keyed
        // "libraries", like the other collection keys here, which match the accessor names.
        Collection collLeft10 = jdoGetlibraries_(this);
        Collection collRight10 = jdoGetlibraries_(obj);
        if ((collLeft10 != null && collLeft10.size() !=0)
            || (collRight10 != null && collRight10.size() !=0)) {

            if (collLeft10 != null && collLeft10.size() != 0) {
            Iterator iter = collLeft10.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSphereSharedLibraryJdo jdoLeft = 
                    (WebSphereSharedLibraryJdo) iter.next();
                boolean matchFoundLeft = false;

                // Find a matching jdo object on the right hand side
                if (collRight10 != null && collRight10.size() != 0) {
                Iterator iterRight = collRight10.iterator();
                while (iterRight.hasNext()) {
                    WebSphereSharedLibraryJdo jdoRight = (WebSphereSharedLibraryJdo) iterRight.next();
                    // With duplicates on the right, only the first similar library is compared,
                    // and the others are then checked only for having some similar left element in
                    // the right pass.
                    if (jdoLeft.similarJdo ((BaseJdo) jdoRight)) {
                        // Found an equivalent right jdo to the left object
                        // Compare the two jdo objects.
                        ObjectCompareResults r = jdoLeft.compareJdoForMerge(
                            (BaseJdo) jdoRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                            arrayCmp10.addNestedResultsMatch(r);
                        }
                        matchFoundLeft = true;
                        break;
                    }
                }
                }

                if (matchFoundLeft == false) {
                    // If there is no matching object on the right hand side, add the 
                    // left object to the left missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "libraries, " + "left missing");
                    arrayCmp10.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
            }

            if (collRight10 != null && collRight10.size() != 0) {
            Iterator iter = collRight10.iterator();
            while (iter.hasNext()) {
                // Get the jdo object
                WebSphereSharedLibraryJdo jdoRight = (WebSphereSharedLibraryJdo) iter.next();
                boolean matchFoundRight = false;

                // Find a matching jdo object on the left hand side
                if (collLeft10 != null && collLeft10.size() != 0) {
                Iterator iterLeft = collLeft10.iterator();
                while (iterLeft.hasNext()) {
                    WebSphereSharedLibraryJdo jdoLeft = (WebSphereSharedLibraryJdo) iterLeft.next();
                    if (jdoRight.similarJdo ((BaseJdo) jdoLeft)) {
                        // Found an equivalent left jdo to the right object
                        matchFoundRight = true;
                        break;
                    }
                }
                }

                if (matchFoundRight == false) {
                    // If there is no matching object on the left hand side, add the 
                    // right object to the right missing list.
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo - Diff = " + "libraries, " + "right missing");
                    arrayCmp10.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
            }
        }
        // The order of the addNestedResults calls follows the field order above, so entries appear
        // in this order in the returned results after the inherited ones.
        if (!arrayCmp10.isEmpty()) {
            results.addNestedResults("libraries", arrayCmp10);
        }
        

        // Return the results
        return results;
    }
}
