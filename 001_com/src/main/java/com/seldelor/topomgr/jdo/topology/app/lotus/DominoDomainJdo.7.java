package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent Domino domain entity. Its compareJdoForMerge reports differences in the servers,
 * connections and roles collections and in each single-value field.
 */
public class DominoDomainJdo extends BaseJdo implements PersistenceCapable, DominoDomain {
    private static Logger log_;

    /**
     * Compares this domain with o field by field for a merge. It returns an ObjectCompareResults
     * whose nested entries name each differing field. refMap records the pairs already visited in
     * this comparison and must be shared with every nested call. An empty result means no
     * difference was found, o was not a DominoDomainJdo, or this pair was already being compared.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                   boolean includeDynamic,
                                                   boolean includeDeep,
                                                   TwoDimensionalMap refMap)
    {
        // Determine if this cycle has already been detected
        if (refMap.get(this, o) != null) {
            return (new ObjectCompareResults(this, o));
        }

        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The pair must be registered before any nested compareJdoForMerge call below. Those calls
        // share refMap, so a cycle that reaches this same pair again stops at the check above.
        refMap.put(this, o, results);

        // Try to cast the object as the correct type.
        DominoDomainJdo obj;
        // If o is not a DominoDomainJdo, the cast fails and results comes back with no field
        // entries. That looks the same as a full match, and the refMap entry stays in place.
        try {
            obj = (DominoDomainJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // Field "servers"
        ArrayCompareResults aResults1 = new ArrayCompareResults();
        Collection c1 = this.jdoGetservers_(this);
        Collection c2 = this.jdoGetservers_(obj);
        // A null collection and an empty one count as equal. The whole field is skipped when both
        // sides are null or empty. Example: null on the left and an empty list on the right gives
        // no "servers" entry.
        if (((c1 == null || c1.size() == 0) && (c2 == null || c2.size() == 0)) == false) {
            if (c1 != null) {
                Iterator iter = c1.iterator();
                while (iter.hasNext()) {
                    DominoServerJdo obj1 = (DominoServerJdo) iter.next();
                    boolean foundLeftRightMatch = false;
                    if (c2 != null) {
                        Iterator iter2 = c2.iterator();
                        while (iter2.hasNext()) {
                            DominoServerJdo obj2 = (DominoServerJdo) iter2.next();
                            // Elements are paired by similarJdo, not equals, and only the first
                            // similar right element is used because of the break. With two similar
                            // right elements, the second is never compared field by field. A right
                            // element can also be paired with several left elements.
                            if (obj1.similarJdo(obj2)) {
                                // The same includeDynamic, includeDeep and refMap are passed down.
                                // includeDynamic is never read in this method, so it only affects
                                // the nested comparisons.
                                ObjectCompareResults tmpResults =
                                    obj1.compareJdoForMerge(obj2, includeDynamic, includeDeep, refMap);
                                // Now check if the objects matched
                                if (tmpResults.isEmpty() == false) {
                                    // Only nested results that hold differences are kept. A
                                    // similar pair with no field differences leaves no trace in
                                    // aResults1.
                                    aResults1.addNestedResultsMatch(tmpResults);
                                }
                                foundLeftRightMatch = true;
                                break;  // break out of c2 loop
                            }
                        }
                    }
                    if (foundLeftRightMatch == false) {
                        // left but no right
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = servers, left missing");
                        // A left element with no similar right element is recorded with null on
                        // the right side. The second pass records the mirror case.
                        aResults1.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
                    }
                }
            }
            // Now check for right objects whose similar objects do not exist on the left
            if (c2 != null) {
                Iterator iter = c2.iterator();
                while (iter.hasNext()) {
                    DominoServerJdo obj1 = (DominoServerJdo) iter.next();
                    boolean foundLeftRightMatch = false;
                    if (c1 != null) {
                        Iterator iter2 = c1.iterator();
                        while (iter2.hasNext()) {
                            DominoServerJdo obj2 = (DominoServerJdo) iter2.next();
                            if (obj1.similarJdo(obj2)) {
                                // Nested objects have already been checked for the difference
                                foundLeftRightMatch = true;
                                break;  // break out of c1 loop
                            }
                        }
                    }
                    if (foundLeftRightMatch == false) {
                        // right but no left
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = servers, right missing");
                        aResults1.addNestedResultsRight(new ObjectCompareResults(null, obj1));
                    }
                }
            }
        }
        // The "servers" key is added only when at least one difference was found. Callers can read
        // an absent key as "no difference in this field".
        if (aResults1.isEmpty() == false) {
            results.addNestedResults("servers", aResults1);
        }
        // The same null rules apply to every single-value field below. Both null means no entry.
        // Exactly one null gives an entry with null on that side and no debug log. Two non-null
        // values are compared with equals, and a debug line is logged only when they differ.
        if (jdoGetdomainNameInLowerCase_(this) != null
            || jdoGetdomainNameInLowerCase_(obj) != null) {
            if (jdoGetdomainNameInLowerCase_(this) == null) {
                results.addNestedResults("domainNameInLowerCase",
                    new PrimitiveCompareResults(null, jdoGetdomainNameInLowerCase_(obj)));
            } else if (jdoGetdomainNameInLowerCase_(obj) == null) {
                results.addNestedResults("domainNameInLowerCase",
                    new PrimitiveCompareResults(jdoGetdomainNameInLowerCase_(this), null));
            } else if (jdoGetdomainNameInLowerCase_(this).equals(jdoGetdomainNameInLowerCase_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = domainNameInLowerCase");
                results.addNestedResults("domainNameInLowerCase",
                    new PrimitiveCompareResults(
                        jdoGetdomainNameInLowerCase_(this), jdoGetdomainNameInLowerCase_(obj)));
            }
        }
        if (jdoGetdomainName_(this) != null
            || jdoGetdomainName_(obj) != null) {
            if (jdoGetdomainName_(this) == null) {
                results.addNestedResults("domainName",
                    new PrimitiveCompareResults(null, jdoGetdomainName_(obj)));
            } else if (jdoGetdomainName_(obj) == null) {
                results.addNestedResults("domainName",
                    new PrimitiveCompareResults(jdoGetdomainName_(this), null));
            } else if (jdoGetdomainName_(this).equals(jdoGetdomainName_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = domainName");
                results.addNestedResults("domainName",
                    new PrimitiveCompareResults(
                        jdoGetdomainName_(this), jdoGetdomainName_(obj)));
            }
        }

        // Field "dominoConnections"
        if (includeDeep == true) {
            ArrayCompareResults aResults3 = new ArrayCompareResults();
            Collection c3 = this.jdoGetdominoConnections_(this);
            Collection c4 = this.jdoGetdominoConnections_(obj);
            if (((c3 == null || c3.size() == 0) && (c4 == null || c4.size() == 0)) == false) {
                if (c3 != null) {
                    Iterator iter = c3.iterator();
                    while (iter.hasNext()) {
                        DominoConnectionJdo obj3 = (DominoConnectionJdo) iter.next();
                        boolean foundLeftRightMatch = false;
                        if (c4 != null) {
                            Iterator iter2 = c4.iterator();
                            while (iter2.hasNext()) {
                                DominoConnectionJdo obj4 = (DominoConnectionJdo) iter2.next();
                                if (obj3.similarJdo(obj4)) {
                                    if (includeDeep) {
                                        ObjectCompareResults tmpResults =
                                            obj3.compareJdoForMerge(obj4, includeDynamic, includeDeep, refMap);
                                        // Now check if the objects matched
                                        if (tmpResults.isEmpty() == false) {
                                            aResults3.addNestedResultsMatch(tmpResults);
                                        }
                                    }
                                    foundLeftRightMatch = true;
                                    break;  // break out of c4 loop
                                }
                            }
                        }
                        if (foundLeftRightMatch == false) {
                            // left but no right
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = dominoConnections, left missing");
                            aResults3.addNestedResultsLeft(new ObjectCompareResults(obj3, null));
                        }
                    }
                }
                // Now check for right objects whose similar objects do not exist on the left
                if (c4 != null) {
                    Iterator iter = c4.iterator();
                    while (iter.hasNext()) {
                        DominoConnectionJdo obj3 = (DominoConnectionJdo) iter.next();
                        boolean foundLeftRightMatch = false;
                        if (c3 != null) {
                            Iterator iter2 = c3.iterator();
                            while (iter2.hasNext()) {
                                DominoConnectionJdo obj4 = (DominoConnectionJdo) iter2.next();
                                if (obj3.similarJdo(obj4)) {
                                    // Nested objects have already been checked for the difference
                                    foundLeftRightMatch = true;
                                    break;  // break out of c3 loop
                                }
                            }
                        }
                        if (foundLeftRightMatch == false) {
                            // right but no left
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = dominoConnections, right missing");
                            aResults3.addNestedResultsRight(new ObjectCompareResults(null, obj3));
                        }
                    }
                }
            }
            if (aResults3.isEmpty() == false) {
                results.addNestedResults("dominoConnections", aResults3);
            }
        }

        // Field "roles"
        ArrayCompareResults aResults2 = new ArrayCompareResults();
        // c1 and c2 are reused here for the roles collections. Both are reassigned before use, so
        // the server collections do not leak into the roles comparison.
        c1 = this.jdoGetroles_(this);
        c2 = this.jdoGetroles_(obj);
        if (((c1 == null || c1.size() == 0) && (c2 == null || c2.size() == 0)) == false) {
            if (c1 != null) {
                Iterator iter = c1.iterator();
                while (iter.hasNext()) {
                    RoleJdo obj1 = (RoleJdo) iter.next();
                    boolean foundLeftRightMatch = false;
                    if (c2 != null) {
                        Iterator iter2 = c2.iterator();
                        while (iter2.hasNext()) {
                            RoleJdo obj2 = (RoleJdo) iter2.next();
                            if (obj1.similarJdo(obj2)) {
                                // Roles are compared in depth whether or not includeDeep is set.
                                // Only dominoConnections depends on that flag.
                                ObjectCompareResults tmpResults =
                                    obj1.compareJdoForMerge(obj2, includeDynamic, includeDeep, refMap);
                                // Now check if the objects matched
                                if (tmpResults.isEmpty() == false) {
                                    aResults2.addNestedResultsMatch(tmpResults);
                                }
                                foundLeftRightMatch = true;
                                break;  // break out of c2 loop
                            }
                        }
                    }
                    if (foundLeftRightMatch == false) {
                        // left but no right
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = roles, left missing");
                        aResults2.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
                    }
                }
            }
            // Now check for right objects whose similar objects do not exist on the left
            if (c2 != null) {
                Iterator iter = c2.iterator();
                while (iter.hasNext()) {
                    RoleJdo obj1 = (RoleJdo) iter.next();
                    boolean foundLeftRightMatch = false;
                    if (c1 != null) {
                        Iterator iter2 = c1.iterator();
                        while (iter2.hasNext()) {
                            RoleJdo obj2 = (RoleJdo) iter2.next();
                            if (obj1.similarJdo(obj2)) {
                                // Nested objects have already been checked for the difference
                                foundLeftRightMatch = true;
                                break;  // break out of c1 loop
                            }
                        }
                    }
                    if (foundLeftRightMatch == false) {
                        // right but no left
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = roles, right missing");
                        aResults2.addNestedResultsRight(new ObjectCompareResults(null, obj1));
                    }
                }
            }
        }
        if (aResults2.isEmpty() == false) {
            results.addNestedResults("roles", aResults2);
        }
        if (jdoGetmanagedSystemName_(this) != null
            || jdoGetmanagedSystemName_(obj) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
            } else if (jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            } else if (jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(
                        jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
            }
        }
        if (jdoGetextendedAttributes_(this) != null
            || jdoGetextendedAttributes_(obj) != null) {
            if (jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes",
                    new PrimitiveCompareResults(null, jdoGetextendedAttributes_(obj)));
            } else if (jdoGetextendedAttributes_(obj) == null) {
                results.addNestedResults("extendedAttributes",
                    new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            } else if (Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes",
                    new PrimitiveCompareResults(
                        jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)));
            }
        }
        if (jdoGetbidiFlag_(this) != null
            || jdoGetbidiFlag_(obj) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
            } else if (jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(
                        jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }
        if (jdoGetlastModifiedBy_(this) != null
            || jdoGetlastModifiedBy_(obj) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
            } else if (jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(
                        jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }
        if (jdoGetdescription_(this) != null
            || jdoGetdescription_(obj) != null) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description",
                    new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
            } else if (jdoGetdescription_(obj) == null) {
                results.addNestedResults("description",
                    new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (jdoGetdescription_(this).equals(jdoGetdescription_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = description");
                results.addNestedResults("description",
                    new PrimitiveCompareResults(
                        jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }
        if (jdoGetcmdbSource_(this) != null
            || jdoGetcmdbSource_(obj) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource",
                    new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
            } else if (jdoGetcmdbSource_(obj) == null) {
                results.addNestedResults("cmdbSource",
                    new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource",
                    new PrimitiveCompareResults(
                        jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }
        if (jdoGetcreatedBy_(this) != null
            || jdoGetcreatedBy_(obj) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
            } else if (jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = createdBy");
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(
                        jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }
        if (jdoGetguid_(this) != null
            || jdoGetguid_(obj) != null) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(null, jdoGetguid_(obj)));
            } else if (jdoGetguid_(obj) == null) {
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (jdoGetguid_(this).equals(jdoGetguid_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = guid");
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(
                        jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }
        if (jdoGetadminState_(this) != null
            || jdoGetadminState_(obj) != null) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
            } else if (jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (jdoGetadminState_(this).equals(jdoGetadminState_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = adminState");
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(
                        jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }
        if (jdoGetsourceToken_(this) != null
            || jdoGetsourceToken_(obj) != null) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
            } else if (jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(
                        jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }
        if (jdoGetlabel_(this) != null
            || jdoGetlabel_(obj) != null) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label",
                    new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
            } else if (jdoGetlabel_(obj) == null) {
                results.addNestedResults("label",
                    new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (jdoGetlabel_(this).equals(jdoGetlabel_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = label");
                results.addNestedResults("label",
                    new PrimitiveCompareResults(
                        jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }
        if (jdoGetbidiFormat_(this) != null
            || jdoGetbidiFormat_(obj) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
            } else if (jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(
                        jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }
        if (jdoGetlastModifiedTime_(this) != null
            || jdoGetlastModifiedTime_(obj) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
            } else if (jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(
                        jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }
        // The field order above only sets the order of entries in results. Each field is checked
        // on its own, so reordering the blocks does not change which differences are found.
        return results;
    }
}
