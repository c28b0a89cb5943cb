package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * A persistent storage pool. Its compareJdoForMerge builds the difference tree for one pool pair
 * and recurses into volumes, roles, storageSubSystem and primaryOwner.
 */
public class StoragePoolJdo extends BaseJdo implements StoragePool, PersistenceCapable {

	/**
	 * Used in this method only for debug traces of the differences found.
	 */
	private static Logger log_;

	/**
	 * Compares this pool with anotherJdo and returns an ObjectCompareResults with a nested entry
	 * for each attribute or collection that differs, keyed by attribute name. Equal attributes
	 * leave no entry. refToCmpMap records every pair under comparison and must be the same map
	 * across the whole recursive walk.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo anotherJdo, boolean matchInMerge, boolean fullTree, TwoDimensionalMap  refToCmpMap) {

        // ----------------------------------------------------------------
        // first check whether this pair was already reached along a recursive path
        if (refToCmpMap.get(this, anotherJdo) != null) return new ObjectCompareResults(this, anotherJdo);

        // The check above returns a new, empty result instead of the one stored in refToCmpMap.
        // When the walk loops back through a reference cycle, the revisit therefore adds no
        // differences and the recursion ends.
        StoragePoolJdo another;

        // This cmp is the instance registered in refToCmpMap below. It is filled in place and
        // returned at the end, so the map entry ends up holding every difference found. The put
        // must stay ahead of the cast and the sub-tree walk, or a cycle back to this pair would
        // recurse without end.
        ObjectCompareResults cmp = new ObjectCompareResults(this, anotherJdo);

        // Put results to the map before resolving sub-tree
        refToCmpMap.put(this, anotherJdo, cmp);

        // If anotherJdo is not a StoragePoolJdo, the cast throws and cmp is returned with no
        // nested results. The entry for this pair still stays in refToCmpMap.
        try {
            another = (StoragePoolJdo) anotherJdo;
        } catch(Exception ex) {
            return cmp;
        }

        // This flag is shared by the members and roles passes and is set false before each element
        // is searched, so no value carries over between elements or passes.
        boolean  matchFound;
        ArrayCompareResults  membersCmp = new ArrayCompareResults();
        Collection  thisMembers = jdoGetmembers_(this);
        Collection  anotherMembers = jdoGetmembers_(another);
        // If both collections are null or empty, the block is skipped and no "members" entry is
        // made. A null on one side still lets every element of the other side appear as one-sided.
        if ((thisMembers != null && thisMembers.size() > 0) || (anotherMembers != null && anotherMembers.size() > 0)) {
            if (thisMembers != null) {
                Iterator  iter = thisMembers.iterator();
                while (iter.hasNext()) {
                    // Members are cast to StorageVolumeJdo. An element of another type throws
                    // ClassCastException, which is not caught in this method.
                    StorageVolumeJdo thisJdo = (StorageVolumeJdo) iter.next();
                    // Try to find corresponding another element
                    matchFound = false;
                    // Each element here pairs with the first similar element found in the other
                    // pool, and later candidates are skipped. Two elements here that are similar
                    // to the same other element are both compared with it. With 100 elements on
                    // each side, a pass makes up to 100 × 100 = 10,000 similarJdo calls.
                    if (anotherMembers != null) {
                        Iterator  iter2 = anotherMembers.iterator();
                        while (iter2.hasNext()) {
                            StorageVolumeJdo anJdo = (StorageVolumeJdo) iter2.next();
                            if (thisJdo.similarJdo(anJdo)) {
                                // Two similar JDOs found, so compare them
                                ObjectCompareResults r =  thisJdo.compareJdoForMerge(anJdo,  matchInMerge, fullTree, refToCmpMap);
                                // An equal pair adds nothing to membersCmp, but it still counts as
                                // matched, so it is not listed as one-sided.
                                if (r.isEmpty() == false)
                                    membersCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // With no similar partner, the element exists only on this side and goes into
                    // the left-only list with null for the other pool.
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = members, left missing");
                        membersCmp.addNestedResultsLeft(new ObjectCompareResults(thisJdo, null));
                    }
                }
            }
            // The second pass only checks that each element of the other pool has a similar
            // partner here, because matched pairs were already compared in the first pass. An
            // element counts as matched even when the first pass paired its partner with a
            // different element, so it is then neither compared nor reported. similarJdo is called
            // in the reverse direction here, so an asymmetric similarJdo can make the two passes
            // disagree.
            if (anotherMembers != null) {
                Iterator  iter = anotherMembers.iterator();
                while (iter.hasNext()) {
                    StorageVolumeJdo anJdo = (StorageVolumeJdo) iter.next();
                    // Try to find corresponding this element
                    matchFound = false;
                    if (thisMembers != null) {
                        Iterator  iter2 = thisMembers.iterator();
                        while (iter2.hasNext()) {
                            StorageVolumeJdo thisJdo = (StorageVolumeJdo) iter2.next();
                            if (anJdo.similarJdo(thisJdo)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // This element exists only in the other pool, so it is recorded on the right
                    // side with null for this pool.
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = members, right missing");
                        membersCmp.addNestedResultsRight(new ObjectCompareResults(null, anJdo));
                    }
                }
            }
        }
        // The nested entry is attached only when a difference exists, so two pools with equal
        // members add no "members" key.
        if (membersCmp.isEmpty() == false)
            cmp.addNestedResults("members", membersCmp);


        // Scalar attributes follow one rule. Both null records nothing, and one null records a
        // one-sided PrimitiveCompareResults. Both set are compared with equals and recorded only
        // when unequal. Only that unequal case writes the debug line. The string key names the
        // attribute in the result tree.
        if (another.jdoGetremainingManagedSpace_(another) != null || jdoGetremainingManagedSpace_(this) != null) {
            if (another.jdoGetremainingManagedSpace_(another) == null) {
                cmp.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(jdoGetremainingManagedSpace_(this), null));
            } else if (jdoGetremainingManagedSpace_(this) == null) {
                cmp.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(null, another.jdoGetremainingManagedSpace_(another)));
            } else if (!jdoGetremainingManagedSpace_(this).equals(another.jdoGetremainingManagedSpace_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = remainingManagedSpace");
                cmp.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(jdoGetremainingManagedSpace_(this), another.jdoGetremainingManagedSpace_(another)));
            }
        }


        if (another.jdoGetcapacity_(another) != null || jdoGetcapacity_(this) != null) {
            if (another.jdoGetcapacity_(another) == null) {
                cmp.addNestedResults("capacity", new PrimitiveCompareResults(jdoGetcapacity_(this), null));
            } else if (jdoGetcapacity_(this) == null) {
                cmp.addNestedResults("capacity", new PrimitiveCompareResults(null, another.jdoGetcapacity_(another)));
            } else if (!jdoGetcapacity_(this).equals(another.jdoGetcapacity_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = capacity");
                cmp.addNestedResults("capacity", new PrimitiveCompareResults(jdoGetcapacity_(this), another.jdoGetcapacity_(another)));
            }
        }


        if (another.jdoGettotalManagedSpace_(another) != null || jdoGettotalManagedSpace_(this) != null) {
            if (another.jdoGettotalManagedSpace_(another) == null) {
                cmp.addNestedResults("totalManagedSpace", new PrimitiveCompareResults(jdoGettotalManagedSpace_(this), null));
            } else if (jdoGettotalManagedSpace_(this) == null) {
                cmp.addNestedResults("totalManagedSpace", new PrimitiveCompareResults(null, another.jdoGettotalManagedSpace_(another)));
            } else if (!jdoGettotalManagedSpace_(this).equals(another.jdoGettotalManagedSpace_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = totalManagedSpace");
                cmp.addNestedResults("totalManagedSpace", new PrimitiveCompareResults(jdoGettotalManagedSpace_(this), another.jdoGettotalManagedSpace_(another)));
            }
        }


        if (another.jdoGetansiT10Id_(another) != null || jdoGetansiT10Id_(this) != null) {
            if (another.jdoGetansiT10Id_(another) == null) {
                cmp.addNestedResults("ansiT10Id", new PrimitiveCompareResults(jdoGetansiT10Id_(this), null));
            } else if (jdoGetansiT10Id_(this) == null) {
                cmp.addNestedResults("ansiT10Id", new PrimitiveCompareResults(null, another.jdoGetansiT10Id_(another)));
            } else if (!jdoGetansiT10Id_(this).equals(another.jdoGetansiT10Id_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = ansiT10Id");
                cmp.addNestedResults("ansiT10Id", new PrimitiveCompareResults(jdoGetansiT10Id_(this), another.jdoGetansiT10Id_(another)));
            }
        }


        // Reference attributes report a one-sided ObjectCompareResults when only one side is set,
        // and recurse only when both are set. The final else-if can only be entered with both
        // values non-null.
        if (another.jdoGetstorageSubSystem_(another) != null && jdoGetstorageSubSystem_(this) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = storageSubSystem");
            cmp.addNestedResults("storageSubSystem", new ObjectCompareResults(null, another.jdoGetstorageSubSystem_(another)));
        } else if (another.jdoGetstorageSubSystem_(another) == null && jdoGetstorageSubSystem_(this) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = storageSubSystem");
            cmp.addNestedResults("storageSubSystem", new ObjectCompareResults(jdoGetstorageSubSystem_(this), null));
        } else if (another.jdoGetstorageSubSystem_(another) != null || jdoGetstorageSubSystem_(this) != null) {
            // This branch is reached only when both sides have a storageSubSystem. The recursion
            // shares refToCmpMap, so a path leading back to this pool stops at the map check at
            // the top. matchInMerge and fullTree are passed on unchanged and are not read anywhere
            // else in this method.
            ObjectCompareResults r =  jdoGetstorageSubSystem_(this).compareJdoForMerge(another.jdoGetstorageSubSystem_(another),  matchInMerge, fullTree, refToCmpMap);
            if (r.isEmpty() == false) cmp.addNestedResults("storageSubSystem", r);
        }


        if (another.jdoGetraidLevel_(another) != null || jdoGetraidLevel_(this) != null) {
            if (another.jdoGetraidLevel_(another) == null) {
                cmp.addNestedResults("raidLevel", new PrimitiveCompareResults(jdoGetraidLevel_(this), null));
            } else if (jdoGetraidLevel_(this) == null) {
                cmp.addNestedResults("raidLevel", new PrimitiveCompareResults(null, another.jdoGetraidLevel_(another)));
            } else if (!jdoGetraidLevel_(this).equals(another.jdoGetraidLevel_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = raidLevel");
                cmp.addNestedResults("raidLevel", new PrimitiveCompareResults(jdoGetraidLevel_(this), another.jdoGetraidLevel_(another)));
            }
        }


        if (another.jdoGetvirtual_(another) != null || jdoGetvirtual_(this) != null) {
            if (another.jdoGetvirtual_(another) == null) {
                cmp.addNestedResults("virtual", new PrimitiveCompareResults(jdoGetvirtual_(this), null));
            } else if (jdoGetvirtual_(this) == null) {
                cmp.addNestedResults("virtual", new PrimitiveCompareResults(null, another.jdoGetvirtual_(another)));
            } else if (!jdoGetvirtual_(this).equals(another.jdoGetvirtual_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = virtual");
                cmp.addNestedResults("virtual", new PrimitiveCompareResults(jdoGetvirtual_(this), another.jdoGetvirtual_(another)));
            }
        }


        if (another.jdoGettotalAvailableSpace_(another) != null || jdoGettotalAvailableSpace_(this) != null) {
            if (another.jdoGettotalAvailableSpace_(another) == null) {
                cmp.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(jdoGettotalAvailableSpace_(this), null));
            } else if (jdoGettotalAvailableSpace_(this) == null) {
                cmp.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(null, another.jdoGettotalAvailableSpace_(another)));
            } else if (!jdoGettotalAvailableSpace_(this).equals(another.jdoGettotalAvailableSpace_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = totalAvailableSpace");
                cmp.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(jdoGettotalAvailableSpace_(this), another.jdoGettotalAvailableSpace_(another)));
            }
        }


        // Roles use the same two-pass matching as members, with RoleJdo elements and the same
        // one-sided and pairing rules.
        ArrayCompareResults  rolesCmp = new ArrayCompareResults();
        Collection  thisRoles = jdoGetroles_(this);
        Collection  anotherRoles = jdoGetroles_(another);
        if ((thisRoles != null && thisRoles.size() > 0) || (anotherRoles != null && anotherRoles.size() > 0)) {
            if (thisRoles != null) {
                Iterator  iter = thisRoles.iterator();
                while (iter.hasNext()) {
                    RoleJdo thisJdo = (RoleJdo) iter.next();
                    // Try to find corresponding another element
                    matchFound = false;
                    if (anotherRoles != null) {
                        Iterator  iter2 = anotherRoles.iterator();
                        while (iter2.hasNext()) {
                            RoleJdo anJdo = (RoleJdo) iter2.next();
                            if (thisJdo.similarJdo(anJdo)) {
                                // Two similar JDOs found, so compare them
                                ObjectCompareResults r =  thisJdo.compareJdoForMerge(anJdo,  matchInMerge, fullTree, refToCmpMap);
                                if (r.isEmpty() == false)
                                    rolesCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = roles, left missing");
                        rolesCmp.addNestedResultsLeft(new ObjectCompareResults(thisJdo, null));
                    }
                }
            }
            if (anotherRoles != null) {
                Iterator  iter = anotherRoles.iterator();
                while (iter.hasNext()) {
                    RoleJdo anJdo = (RoleJdo) iter.next();
                    // Try to find corresponding this element
                    matchFound = false;
                    if (thisRoles != null) {
                        Iterator  iter2 = thisRoles.iterator();
                        while (iter2.hasNext()) {
                            RoleJdo thisJdo = (RoleJdo) iter2.next();
                            if (anJdo.similarJdo(thisJdo)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = roles, right missing");
                        rolesCmp.addNestedResultsRight(new ObjectCompareResults(null, anJdo));
                    }
                }
            }
        }
        if (rolesCmp.isEmpty() == false)
            cmp.addNestedResults("roles", rolesCmp);


        if (another.jdoGetmanagedSystemName_(another) != null || jdoGetmanagedSystemName_(this) != null) {
            if (another.jdoGetmanagedSystemName_(another) == null) {
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            } else if (jdoGetmanagedSystemName_(this) == null) {
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, another.jdoGetmanagedSystemName_(another)));
            } else if (!jdoGetmanagedSystemName_(this).equals(another.jdoGetmanagedSystemName_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = managedSystemName");
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), another.jdoGetmanagedSystemName_(another)));
            }
        }


        if (another.jdoGetextendedAttributes_(another) != null || jdoGetextendedAttributes_(this) != null) {
            if (another.jdoGetextendedAttributes_(another) == null) {
                cmp.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            } else if (jdoGetextendedAttributes_(this) == null) {
                cmp.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, another.jdoGetextendedAttributes_(another)));
            } else if (!jdoGetextendedAttributes_(this).equals(another.jdoGetextendedAttributes_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = extendedAttributes");
                cmp.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), another.jdoGetextendedAttributes_(another)));
            }
        }


        if (another.jdoGetbidiFlag_(another) != null || jdoGetbidiFlag_(this) != null) {
            if (another.jdoGetbidiFlag_(another) == null) {
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (jdoGetbidiFlag_(this) == null) {
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, another.jdoGetbidiFlag_(another)));
            } else if (!jdoGetbidiFlag_(this).equals(another.jdoGetbidiFlag_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = bidiFlag");
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), another.jdoGetbidiFlag_(another)));
            }
        }


        // Audit fields such as lastModifiedBy, createdBy and the time stamps are checked like the
        // rest. Two pools that differ only in them still give a non-empty result.
        if (another.jdoGetlastModifiedBy_(another) != null || jdoGetlastModifiedBy_(this) != null) {
            if (another.jdoGetlastModifiedBy_(another) == null) {
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (jdoGetlastModifiedBy_(this) == null) {
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, another.jdoGetlastModifiedBy_(another)));
            } else if (!jdoGetlastModifiedBy_(this).equals(another.jdoGetlastModifiedBy_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastModifiedBy");
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), another.jdoGetlastModifiedBy_(another)));
            }
        }


        if (another.jdoGetdescription_(another) != null || jdoGetdescription_(this) != null) {
            if (another.jdoGetdescription_(another) == null) {
                cmp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (jdoGetdescription_(this) == null) {
                cmp.addNestedResults("description", new PrimitiveCompareResults(null, another.jdoGetdescription_(another)));
            } else if (!jdoGetdescription_(this).equals(another.jdoGetdescription_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = description");
                cmp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), another.jdoGetdescription_(another)));
            }
        }


        if (another.jdoGetcmdbSource_(another) != null || jdoGetcmdbSource_(this) != null) {
            if (another.jdoGetcmdbSource_(another) == null) {
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (jdoGetcmdbSource_(this) == null) {
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, another.jdoGetcmdbSource_(another)));
            } else if (!jdoGetcmdbSource_(this).equals(another.jdoGetcmdbSource_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = cmdbSource");
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), another.jdoGetcmdbSource_(another)));
            }
        }


        if (another.jdoGetcreatedBy_(another) != null || jdoGetcreatedBy_(this) != null) {
            if (another.jdoGetcreatedBy_(another) == null) {
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (jdoGetcreatedBy_(this) == null) {
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(null, another.jdoGetcreatedBy_(another)));
            } else if (!jdoGetcreatedBy_(this).equals(another.jdoGetcreatedBy_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = createdBy");
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), another.jdoGetcreatedBy_(another)));
            }
        }


        // guid takes part like any other attribute. A guid mismatch becomes one more nested
        // difference and does not stop the comparison.
        if (another.jdoGetguid_(another) != null || jdoGetguid_(this) != null) {
            if (another.jdoGetguid_(another) == null) {
                cmp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (jdoGetguid_(this) == null) {
                cmp.addNestedResults("guid", new PrimitiveCompareResults(null, another.jdoGetguid_(another)));
            } else if (!jdoGetguid_(this).equals(another.jdoGetguid_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = guid");
                cmp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), another.jdoGetguid_(another)));
            }
        }


        if (another.jdoGetadminState_(another) != null || jdoGetadminState_(this) != null) {
            if (another.jdoGetadminState_(another) == null) {
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (jdoGetadminState_(this) == null) {
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(null, another.jdoGetadminState_(another)));
            } else if (!jdoGetadminState_(this).equals(another.jdoGetadminState_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = adminState");
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), another.jdoGetadminState_(another)));
            }
        }


        if (another.jdoGetsourceToken_(another) != null || jdoGetsourceToken_(this) != null) {
            if (another.jdoGetsourceToken_(another) == null) {
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (jdoGetsourceToken_(this) == null) {
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(null, another.jdoGetsourceToken_(another)));
            } else if (!jdoGetsourceToken_(this).equals(another.jdoGetsourceToken_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = sourceToken");
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), another.jdoGetsourceToken_(another)));
            }
        }


        if (another.jdoGetlabel_(another) != null || jdoGetlabel_(this) != null) {
            if (another.jdoGetlabel_(another) == null) {
                cmp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (jdoGetlabel_(this) == null) {
                cmp.addNestedResults("label", new PrimitiveCompareResults(null, another.jdoGetlabel_(another)));
            } else if (!jdoGetlabel_(this).equals(another.jdoGetlabel_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = label");
                cmp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), another.jdoGetlabel_(another)));
            }
        }


        if (another.jdoGetbidiFormat_(another) != null || jdoGetbidiFormat_(this) != null) {
            if (another.jdoGetbidiFormat_(another) == null) {
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (jdoGetbidiFormat_(this) == null) {
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, another.jdoGetbidiFormat_(another)));
            } else if (!jdoGetbidiFormat_(this).equals(another.jdoGetbidiFormat_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = bidiFormat");
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), another.jdoGetbidiFormat_(another)));
            }
        }


        if (another.jdoGetlastModifiedTime_(another) != null || jdoGetlastModifiedTime_(this) != null) {
            if (another.jdoGetlastModifiedTime_(another) == null) {
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (jdoGetlastModifiedTime_(this) == null) {
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, another.jdoGetlastModifiedTime_(another)));
            } else if (!jdoGetlastModifiedTime_(this).equals(another.jdoGetlastModifiedTime_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastModifiedTime");
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), another.jdoGetlastModifiedTime_(another)));
            }
        }


        if (another.jdoGetconfigLastUpdate_(another) != null || jdoGetconfigLastUpdate_(this) != null) {
            if (another.jdoGetconfigLastUpdate_(another) == null) {
                cmp.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
            } else if (jdoGetconfigLastUpdate_(this) == null) {
                cmp.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, another.jdoGetconfigLastUpdate_(another)));
            } else if (!jdoGetconfigLastUpdate_(this).equals(another.jdoGetconfigLastUpdate_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = configLastUpdate");
                cmp.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), another.jdoGetconfigLastUpdate_(another)));
            }
        }


        if (another.jdoGetassetTag_(another) != null || jdoGetassetTag_(this) != null) {
            if (another.jdoGetassetTag_(another) == null) {
                cmp.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
            } else if (jdoGetassetTag_(this) == null) {
                cmp.addNestedResults("assetTag", new PrimitiveCompareResults(null, another.jdoGetassetTag_(another)));
            } else if (!jdoGetassetTag_(this).equals(another.jdoGetassetTag_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = assetTag");
                cmp.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), another.jdoGetassetTag_(another)));
            }
        }


        if (another.jdoGetlifecycleState_(another) != null || jdoGetlifecycleState_(this) != null) {
            if (another.jdoGetlifecycleState_(another) == null) {
                cmp.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
            } else if (jdoGetlifecycleState_(this) == null) {
                cmp.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, another.jdoGetlifecycleState_(another)));
            } else if (!jdoGetlifecycleState_(this).equals(another.jdoGetlifecycleState_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lifecycleState");
                cmp.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), another.jdoGetlifecycleState_(another)));
            }
        }


        if (another.jdoGetlastAuditTime_(another) != null || jdoGetlastAuditTime_(this) != null) {
            if (another.jdoGetlastAuditTime_(another) == null) {
                cmp.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
            } else if (jdoGetlastAuditTime_(this) == null) {
                cmp.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, another.jdoGetlastAuditTime_(another)));
            } else if (!jdoGetlastAuditTime_(this).equals(another.jdoGetlastAuditTime_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastAuditTime");
                cmp.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), another.jdoGetlastAuditTime_(another)));
            }
        }


        if (another.jdoGetassetID_(another) != null || jdoGetassetID_(this) != null) {
            if (another.jdoGetassetID_(another) == null) {
                cmp.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
            } else if (jdoGetassetID_(this) == null) {
                cmp.addNestedResults("assetID", new PrimitiveCompareResults(null, another.jdoGetassetID_(another)));
            } else if (!jdoGetassetID_(this).equals(another.jdoGetassetID_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = assetID");
                cmp.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), another.jdoGetassetID_(another)));
            }
        }


        if (another.jdoGetCICategory_(another) != null || jdoGetCICategory_(this) != null) {
            if (another.jdoGetCICategory_(another) == null) {
                cmp.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
            } else if (jdoGetCICategory_(this) == null) {
                cmp.addNestedResults("CICategory", new PrimitiveCompareResults(null, another.jdoGetCICategory_(another)));
            } else if (!jdoGetCICategory_(this).equals(another.jdoGetCICategory_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = CICategory");
                cmp.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), another.jdoGetCICategory_(another)));
            }
        }


        if (another.jdoGetlastLifecycleStateTime_(another) != null || jdoGetlastLifecycleStateTime_(this) != null) {
            if (another.jdoGetlastLifecycleStateTime_(another) == null) {
                cmp.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
            } else if (jdoGetlastLifecycleStateTime_(this) == null) {
                cmp.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, another.jdoGetlastLifecycleStateTime_(another)));
            } else if (!jdoGetlastLifecycleStateTime_(this).equals(another.jdoGetlastLifecycleStateTime_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastLifecycleStateTime");
                cmp.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), another.jdoGetlastLifecycleStateTime_(another)));
            }
        }


        // primaryOwner follows the same rule as storageSubSystem. A one-sided owner is recorded,
        // and two owners are compared recursively with the shared refToCmpMap.
        if (another.jdoGetprimaryOwner_(another) != null && jdoGetprimaryOwner_(this) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = primaryOwner");
            cmp.addNestedResults("primaryOwner", new ObjectCompareResults(null, another.jdoGetprimaryOwner_(another)));
        } else if (another.jdoGetprimaryOwner_(another) == null && jdoGetprimaryOwner_(this) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = primaryOwner");
            cmp.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        } else if (another.jdoGetprimaryOwner_(another) != null || jdoGetprimaryOwner_(this) != null) {
            ObjectCompareResults r =  jdoGetprimaryOwner_(this).compareJdoForMerge(another.jdoGetprimaryOwner_(another),  matchInMerge, fullTree, refToCmpMap);
            if (r.isEmpty() == false) cmp.addNestedResults("primaryOwner", r);
        }


        if (another.jdoGetlastAuditState_(another) != null || jdoGetlastAuditState_(this) != null) {
            if (another.jdoGetlastAuditState_(another) == null) {
                cmp.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
            } else if (jdoGetlastAuditState_(this) == null) {
                cmp.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, another.jdoGetlastAuditState_(another)));
            } else if (!jdoGetlastAuditState_(this).equals(another.jdoGetlastAuditState_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastAuditState");
                cmp.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), another.jdoGetlastAuditState_(another)));
            }
        }


            // Returns the same object that was registered in refToCmpMap at the start, now holding
            // all nested differences.
            return cmp;
    }   // end of compareJdoForMerge

}
