package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a WebLogic JTA configuration. compareJdo walks its scalar attributes and its
 * role collection to report differences against another instance.
 */
public class WebLogicJTAJdo extends BaseJdo implements WebLogicJTA, PersistenceCapable {

    private static Logger log_;

       	/**
       	 * Builds a field-by-field diff between this object and obj. Each differing attribute is a
       	 * nested result keyed by its attribute name. visitedMap carries the pairs already compared
       	 * in the current walk and must not be null, since it is read before anything else.
       	 * dynamicDiffOnly and includeDeep are handed on unchanged to the role comparisons.
       	 */
       	public ObjectCompareResults compareJdo(BaseJdo obj,
                                               boolean dynamicDiffOnly,
                                               boolean includeDeep,
											   TwoDimensionalMap visitedMap) {

            //  short circuit.  if we've been added to the map, we've been here before.
            if (visitedMap.get(this, obj) != null) {
                // A pair already in the map was compared earlier in this walk, possibly further up
                // a cycle through roles. A fresh results object with no nested entries is
                // returned, so the repeat adds no differences to the caller. Returning the stored
                // results instead would nest the same diff twice.
                return new ObjectCompareResults(this, obj);
            }
            
            // This object is always the left side and obj the right; every nested
            // PrimitiveCompareResults keeps that order.
            ObjectCompareResults results = new ObjectCompareResults(this, obj);
            // The pair must be registered before any field or role is compared. The role
            // comparison below recurses with this same map, and a role that leads back to this
            // pair would otherwise recurse without end.
            visitedMap.put(this, obj, results);

            WebLogicJTAJdo wlsjta = null;
            try {
                wlsjta = (WebLogicJTAJdo)obj;
            } catch (Exception e) {
                // When obj is not a WebLogicJTAJdo, the cast throws and the results already stored
                // in the map are returned with no attribute entries. The pair still stays marked
                // as visited.
                return results;
            }

            // Every scalar attribute follows the same rule. When both sides are null, they count
            // as equal and no entry is added. When only one side is null, an entry is added with
            // null on that side. When both are set, equals decides. Only the both-set mismatch is
            // written to the debug log, so null-versus-value differences never appear there.
            if ((jdoGetbeforeCompletionIterationLimit_(this) != null) || (jdoGetbeforeCompletionIterationLimit_(wlsjta) != null)) {
                if (jdoGetbeforeCompletionIterationLimit_(this) == null) {
                    results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(null, jdoGetbeforeCompletionIterationLimit_(wlsjta)));
                } else if (jdoGetbeforeCompletionIterationLimit_(wlsjta) == null) {
                    results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(jdoGetbeforeCompletionIterationLimit_(this), null));
                } else if (!jdoGetbeforeCompletionIterationLimit_(this).equals(jdoGetbeforeCompletionIterationLimit_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = beforeCompletionIterationLimit");
                    results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(jdoGetbeforeCompletionIterationLimit_(this), jdoGetbeforeCompletionIterationLimit_(wlsjta)));
                }
            }
            if ((jdoGettxTimeout_(this) != null) || (jdoGettxTimeout_(wlsjta) != null)) {
                if (jdoGettxTimeout_(this) == null) {
                    results.addNestedResults("txTimeout", new PrimitiveCompareResults(null, jdoGettxTimeout_(wlsjta)));
                } else if (jdoGettxTimeout_(wlsjta) == null) {
                    results.addNestedResults("txTimeout", new PrimitiveCompareResults(jdoGettxTimeout_(this), null));
                } else if (!jdoGettxTimeout_(this).equals(jdoGettxTimeout_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = txTimeout");
                    results.addNestedResults("txTimeout", new PrimitiveCompareResults(jdoGettxTimeout_(this), jdoGettxTimeout_(wlsjta)));
                }
            }
            if ((jdoGetmaxUniqueNameStats_(this) != null) || (jdoGetmaxUniqueNameStats_(wlsjta) != null)) {
                if (jdoGetmaxUniqueNameStats_(this) == null) {
                    results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(null, jdoGetmaxUniqueNameStats_(wlsjta)));
                } else if (jdoGetmaxUniqueNameStats_(wlsjta) == null) {
                    results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(jdoGetmaxUniqueNameStats_(this), null));
                } else if (!jdoGetmaxUniqueNameStats_(this).equals(jdoGetmaxUniqueNameStats_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = maxUniqueNameStats");
                    results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(jdoGetmaxUniqueNameStats_(this), jdoGetmaxUniqueNameStats_(wlsjta)));
                }
            }
            if ((jdoGetabandonTimeout_(this) != null) || (jdoGetabandonTimeout_(wlsjta) != null)) {
                if (jdoGetabandonTimeout_(this) == null) {
                    results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(null, jdoGetabandonTimeout_(wlsjta)));
                } else if (jdoGetabandonTimeout_(wlsjta) == null) {
                    results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(jdoGetabandonTimeout_(this), null));
                } else if (!jdoGetabandonTimeout_(this).equals(jdoGetabandonTimeout_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = abandonTimeout");
                    results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(jdoGetabandonTimeout_(this), jdoGetabandonTimeout_(wlsjta)));
                }
            }
            if ((jdoGetmaxSimultaneousTx_(this) != null) || (jdoGetmaxSimultaneousTx_(wlsjta) != null)) {
                if (jdoGetmaxSimultaneousTx_(this) == null) {
                    results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(null, jdoGetmaxSimultaneousTx_(wlsjta)));
                } else if (jdoGetmaxSimultaneousTx_(wlsjta) == null) {
                    results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(jdoGetmaxSimultaneousTx_(this), null));
                } else if (!jdoGetmaxSimultaneousTx_(this).equals(jdoGetmaxSimultaneousTx_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = maxSimultaneousTx");
                    results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(jdoGetmaxSimultaneousTx_(this), jdoGetmaxSimultaneousTx_(wlsjta)));
                }
            }
            if ((jdoGetforgeHeuristics_(this) != null) || (jdoGetforgeHeuristics_(wlsjta) != null)) {
                if (jdoGetforgeHeuristics_(this) == null) {
                    results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(null, jdoGetforgeHeuristics_(wlsjta)));
                } else if (jdoGetforgeHeuristics_(wlsjta) == null) {
                    results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(jdoGetforgeHeuristics_(this), null));
                } else if (!jdoGetforgeHeuristics_(this).equals(jdoGetforgeHeuristics_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = forgeHeuristics");
                    results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(jdoGetforgeHeuristics_(this), jdoGetforgeHeuristics_(wlsjta)));
                }
            }
            // Roles are compared as unordered collections, matched by similarJdo rather than by
            // position or equals. For example, left {A, B} and right {B', C}, with B similar to
            // B': B is compared deeply against B', A is recorded as left only, and C is recorded
            // as right only.
            ArrayCompareResults _cmp1 = new ArrayCompareResults();
            Collection _coll1 = jdoGetroles_(this);
            Collection _coll2 = jdoGetroles_(wlsjta);
            // A null collection and an empty one count as the same, so null against empty records
            // nothing. The role passes run only when at least one side has elements.
            if (!((_coll1 == null) || (_coll1.size() == 0)) || !((_coll2 == null) || (_coll2.size() == 0))) {
                if (_coll1 != null) {
                    for (Iterator _iter1 = _coll1.iterator(); _iter1.hasNext(); ) {
                        RoleJdo _jdo1 = (RoleJdo)_iter1.next();
                        boolean foundMatch = false;
                        if (_coll2 != null) {
                            for (Iterator _iter2 = _coll2.iterator(); _iter2.hasNext();) {
                                RoleJdo _jdo2 = (RoleJdo)_iter2.next();
                                // Only the first similar element on the right is used. If two left
                                // roles are both similar to one right role, both are compared
                                // against that same right role.
                                if (_jdo1.similarJdo(_jdo2)) {
                                    foundMatch = true;
                                    // The same visitedMap is passed down, so a role that refers
                                    // back to an object already in this walk stops at the short
                                    // circuit instead of looping.
                                    ObjectCompareResults _tmp = _jdo1.compareJdo(_jdo2, dynamicDiffOnly, includeDeep, visitedMap);
                                    // A matched pair with no differences adds nothing, so
                                    // identical roles leave _cmp1 empty.
                                    if (!_tmp.isEmpty()) {
                                        _cmp1.addNestedResultsMatch(_tmp);
                                    }
                                    break;
                                }
                            }
                        }
                        if (!foundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = roles, left missing");
                            // This role is in this object's collection but has no similar role in
                            // obj's, so it is recorded on the left side with null on the right.
                            _cmp1.addNestedResultsLeft((new ObjectCompareResults(_jdo1, null)));
                        }
                    }
                }
                if (_coll2 != null) {
                    // The second pass only looks for roles that exist in obj alone. Matched pairs
                    // were already compared deeply in the first pass, so a match here just breaks
                    // without comparing again.
                    for (Iterator _iter1 = _coll2.iterator(); _iter1.hasNext(); ) {
                        RoleJdo _jdo1 = (RoleJdo)_iter1.next();
                        boolean foundMatch = false;
                        if (_coll1 != null) {
                            for (Iterator _iter2 = _coll1.iterator(); _iter2.hasNext();) {
                                RoleJdo _jdo2 = (RoleJdo)_iter2.next();
                                if (_jdo1.similarJdo(_jdo2)) {
                                    foundMatch = true;
                                    break;
                                }
                            }
                        }
                        if (!foundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = roles, right missing");
                            // This role is in obj's collection with no similar role in this
                            // object's, so it is recorded on the right side with null on the left.
                            _cmp1.addNestedResultsRight((new ObjectCompareResults(null, _jdo1)));
                        }
                    }
                }
            }
            // The "roles" entry is added only when some role was unmatched or differed, so equal
            // role sets leave no key.
            if (!_cmp1.isEmpty()) {
                results.addNestedResults("roles", _cmp1);
            }
            if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(wlsjta) != null)) {
                if (jdoGetmanagedSystemName_(this) == null) {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(wlsjta)));
                } else if (jdoGetmanagedSystemName_(wlsjta) == null) {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
                } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(wlsjta)));
                }
            }
            if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(wlsjta) != null)) {
                if (jdoGetbidiFlag_(this) == null) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(wlsjta)));
                } else if (jdoGetbidiFlag_(wlsjta) == null) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
                } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(wlsjta)));
                }
            }
            if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(wlsjta) != null)) {
                if (jdoGetlastModifiedBy_(this) == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(wlsjta)));
                } else if (jdoGetlastModifiedBy_(wlsjta) == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
                } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(wlsjta)));
                }
            }
            if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(wlsjta) != null)) {
                if (jdoGetdescription_(this) == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(wlsjta)));
                } else if (jdoGetdescription_(wlsjta) == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
                } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(wlsjta)));
                }
            }
            if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(wlsjta) != null)) {
                if (jdoGetcmdbSource_(this) == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(wlsjta)));
                } else if (jdoGetcmdbSource_(wlsjta) == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
                } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(wlsjta)));
                }
            }
            if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(wlsjta) != null)) {
                if (jdoGetcreatedBy_(this) == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(wlsjta)));
                } else if (jdoGetcreatedBy_(wlsjta) == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
                } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(wlsjta)));
                }
            }
            // guid is compared like any other attribute. Two objects with different guids still
            // produce a full diff, with a "guid" entry among the rest.
            if ((jdoGetguid_(this) != null) || (jdoGetguid_(wlsjta) != null)) {
                if (jdoGetguid_(this) == null) {
                    results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(wlsjta)));
                } else if (jdoGetguid_(wlsjta) == null) {
                    results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
                } else if (!jdoGetguid_(this).equals(jdoGetguid_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = guid");
                    results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(wlsjta)));
                }
            }
            if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(wlsjta) != null)) {
                if (jdoGetadminState_(this) == null) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(wlsjta)));
                } else if (jdoGetadminState_(wlsjta) == null) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
                } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(wlsjta)));
                }
            }
            if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(wlsjta) != null)) {
                if (jdoGetsourceToken_(this) == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(wlsjta)));
                } else if (jdoGetsourceToken_(wlsjta) == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
                } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(wlsjta)));
                }
            }
            if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(wlsjta) != null)) {
                if (jdoGetlabel_(this) == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(wlsjta)));
                } else if (jdoGetlabel_(wlsjta) == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
                } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(wlsjta)));
                }
            }
            if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(wlsjta) != null)) {
                if (jdoGetbidiFormat_(this) == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(wlsjta)));
                } else if (jdoGetbidiFormat_(wlsjta) == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
                } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(wlsjta)));
                }
            }
            // lastModifiedTime is also compared. Two otherwise equal objects saved at different
            // times yield a non-empty result with a "lastModifiedTime" entry.
            if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(wlsjta) != null)) {
                if (jdoGetlastModifiedTime_(this) == null) {
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(wlsjta)));
                } else if (jdoGetlastModifiedTime_(wlsjta) == null) {
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
                } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(wlsjta))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo - Diff = lastModifiedTime");
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(wlsjta)));
                }
            }
            return (results);
	}

    /**
     * Merge compare for WebLogicJTA
     */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo to, boolean dynamicDiffOnly, boolean compareRelationshipsAndRoles) {
        // Each top-level merge compare starts with a new empty visited map, so pairs seen in one
        // call never short-circuit a later, separate call.
        return compareJdoForMerge(to, dynamicDiffOnly, compareRelationshipsAndRoles, new TwoDimensionalMap());
    }


}
