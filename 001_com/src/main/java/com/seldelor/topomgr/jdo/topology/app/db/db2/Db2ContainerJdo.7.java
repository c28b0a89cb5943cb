package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent Db2Container whose compareJdo builds a field-by-field diff against another instance.
 * Every scalar attribute is compared, including bookkeeping fields such as guid, createdBy and
 * lastModifiedTime, so two records that differ only in those still produce a non-empty result.
 */
public class Db2ContainerJdo extends BaseJdo implements Db2Container, PersistenceCapable {

    private static Logger log_;

    /**
     * Returns an ObjectCompareResults that is empty in three cases: no difference is found, other
     * is not a Db2ContainerJdo, or this pair was already visited in cmpContext.
     * includeDerivedAttrs and includeRefs filter nothing here; they are only passed on to the
     * nested compareJdo calls for collection elements. cmpContext must not be null, and one
     * instance is shared by the whole comparison tree.
     */
    public ObjectCompareResults compareJdo(BaseJdo other,
            boolean includeDerivedAttrs, boolean includeRefs, TwoDimensionalMap cmpContext) {
        // This pair check stops endless recursion when objects refer back to each other through
        // their collections. A repeat visit gets a fresh, empty result rather than the stored one,
        // so the differences of a pair are reported only once, at the first visit.
        if (cmpContext.get(this, other) != null) {
            // This pair has already been compared
            return new ObjectCompareResults(this, other);
        }

        ObjectCompareResults results = new ObjectCompareResults(this,other);
        // The pair is registered before any nested comparison runs, so a nested compareJdo that
        // reaches this same pair again returns at the check above. It stays registered even when
        // the cast below fails.
        cmpContext.put(this, other, results);

        Db2ContainerJdo otherContainer;
        try {
            // Only the cast is guarded. A mismatched type yields empty results, which a caller
            // cannot tell apart from "no differences".
            otherContainer = (Db2ContainerJdo)other;
        } catch(Exception e) {
            // the other object is not a Db2ContainerJdo, return empty results
            return results;
        }

        // Every scalar attribute follows this rule. If both sides are null they count as equal and
        // nothing is recorded. If one side is null, that side is recorded as null. Otherwise
        // equals decides. Only the last case writes a debug line. Example: containerId null here
        // and "C1" in other gives an entry (null, "C1").
        if ((jdoGetcontainerId_(this) != null) || (jdoGetcontainerId_(otherContainer) != null)) { 
            if (jdoGetcontainerId_(this) == null) {
                results.addNestedResults("containerId", new PrimitiveCompareResults(null, jdoGetcontainerId_(otherContainer)));
            } else if (jdoGetcontainerId_(otherContainer) == null) {
                results.addNestedResults("containerId", new PrimitiveCompareResults(jdoGetcontainerId_(this), null));
            } else if (!(jdoGetcontainerId_(this).equals(jdoGetcontainerId_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = containerId");
                results.addNestedResults("containerId", new PrimitiveCompareResults(jdoGetcontainerId_(this), jdoGetcontainerId_(otherContainer)));
            }
        }

        // Differences are collected per collection and attached under "devices" only if something
        // was found, so equal collections leave no key.
        ArrayCompareResults cmpArrayResults = new ArrayCompareResults();        
        Collection thisDevices = jdoGetdevices_(this);
        Collection otherDevices = jdoGetdevices_(otherContainer);
        // A null collection and an empty one count as the same, so null versus empty produces no
        // difference.
        if (((thisDevices != null) && (thisDevices.size() != 0)) || ((otherDevices != null) && (otherDevices.size() != 0))) {
            // At least one devices collection is not empty
            // See if each element of thisDevices is in otherDevices
            if (thisDevices != null) {
                for (Iterator itThisDevices = thisDevices.iterator(); itThisDevices.hasNext();) {
	                // Elements must be StorageExtentJdo. Any other element type throws
	                // ClassCastException, which is not caught in this method.
	                StorageExtentJdo thisDevicesE = (StorageExtentJdo) itThisDevices.next();
	                boolean foundInOtherDevices = false;
	                if (otherDevices != null) {
		                for (Iterator itOtherDevices = otherDevices.iterator(); itOtherDevices.hasNext();) {
		                    StorageExtentJdo otherDevicesE = (StorageExtentJdo) itOtherDevices.next();
		                    // Matching uses similarJdo, not equals, and the first similar element
		                    // in otherDevices is taken. Pairing is not one-to-one. If two elements
		                    // here are both similar to the same element in other, both match it
		                    // and neither is reported as missing. Each pass costs size(this) times
		                    // size(other) similarJdo calls.
		                    if ((thisDevicesE).similarJdo(otherDevicesE)) {
		                        // Iteration through devices collection in this and other element is found 
		                        // in the respective devices collection of the other Db2ContainerJdo
                                // Only the folowing differences are recorded
		                        //  a) if other is missing the element
		                        //  b) if there are attribute differences
		                        ObjectCompareResults result = (thisDevicesE).compareJdo(otherDevicesE,includeDerivedAttrs,includeRefs, cmpContext);
		                        // The nested compare shares cmpContext, so an element pair already
		                        // compared elsewhere in the tree returns empty here and is not
		                        // recorded again. Only matched elements with differences are kept.
		                        if (!result.isEmpty()) {
		                            // Attribute differences are found
		                            // Save result for this element of devices collection
		                            cmpArrayResults.addNestedResultsMatch(result);
		                        }
		                        foundInOtherDevices = true;
		                        break;
		                    }
		                }
	                }
	                // When otherDevices is null this flag stays false, so every element here is
	                // reported as missing on the other side.
	                if (!foundInOtherDevices) {
	                    // thisDevicesE not found in otherDevices
	                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = devices, left missing");
	                    // An element present here with no similar counterpart in other is stored
	                    // with null on the right side.
	                    cmpArrayResults.addNestedResultsLeft(new ObjectCompareResults(thisDevicesE, null));
	                }
	            }
            }
            // See if each element of otherDevices is in thisDevices
            if (otherDevices != null) {
                // This second pass only checks presence. Attribute differences of matched pairs
                // were already recorded in the first pass, so compareJdo is not called again.
                // similarJdo is called with its arguments swapped, so if it is not symmetric the
                // two passes can disagree about the same pair.
                for (Iterator itOtherDevices = otherDevices.iterator(); itOtherDevices.hasNext();) {
	                StorageExtentJdo otherDevicesE = (StorageExtentJdo) itOtherDevices.next();
	                boolean foundInThisDevices = false;
	                if (thisDevices != null) {
		                for (Iterator itThisDevices = thisDevices.iterator(); itThisDevices.hasNext();) {
		                    StorageExtentJdo thisDevicesE = (StorageExtentJdo) itThisDevices.next();
		                    if ((otherDevicesE).similarJdo(thisDevicesE)) {
		                        foundInThisDevices = true;
		                        break;
		                    }
		                }
	                }
	                // When thisDevices is null every element of otherDevices ends up here.
	                if (!foundInThisDevices) {
	                    // otherDevicesE not found in thisDevices 
	                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = devices, right missing");
	                    // The element is stored with null on the left side, mirroring the entry
	                    // made for elements found only here.
	                    cmpArrayResults.addNestedResultsRight(new ObjectCompareResults(null, otherDevicesE));
	                }
	            }
            }
        }
        if (!cmpArrayResults.isEmpty()) {
            results.addNestedResults("devices", cmpArrayResults);
        }

        // Same null and equals rule as containerId.
        if ((jdoGettype_(this) != null) || (jdoGettype_(otherContainer) != null)) { 
            if (jdoGettype_(this) == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(otherContainer)));
            } else if (jdoGettype_(otherContainer) == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
            } else if (!(jdoGettype_(this).equals(jdoGettype_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = type");
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(otherContainer)));
            }
        }

        if ((jdoGetnumPages_(this) != null) || (jdoGetnumPages_(otherContainer) != null)) { 
            if (jdoGetnumPages_(this) == null) {
                results.addNestedResults("numPages", new PrimitiveCompareResults(null, jdoGetnumPages_(otherContainer)));
            } else if (jdoGetnumPages_(otherContainer) == null) {
                results.addNestedResults("numPages", new PrimitiveCompareResults(jdoGetnumPages_(this), null));
            } else if (!(jdoGetnumPages_(this).equals(jdoGetnumPages_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = numPages");
                results.addNestedResults("numPages", new PrimitiveCompareResults(jdoGetnumPages_(this), jdoGetnumPages_(otherContainer)));
            }
        }

        // fileSystems uses the same two-pass matching as devices, with its own result holder.
        // Elements must be FileSystemJdo.
        ArrayCompareResults cmpArrayResults1 = new ArrayCompareResults();        
        Collection thisFileSystems = jdoGetfileSystems_(this);
        Collection otherFileSystems = jdoGetfileSystems_(otherContainer);
        if (((thisFileSystems != null) && (thisFileSystems.size() != 0)) || ((otherFileSystems != null) && (otherFileSystems.size() != 0))) {
            // At least one fileSystems collection is not empty
            // See if each element of thisFileSystems is in otherFileSystems
            if (thisFileSystems != null) {
                for (Iterator itThisFileSystems = thisFileSystems.iterator(); itThisFileSystems.hasNext();) {
	                FileSystemJdo thisFileSystemsE = (FileSystemJdo) itThisFileSystems.next();
	                boolean foundInOtherFileSystems = false;
	                if (otherFileSystems != null) {
		                for (Iterator itOtherFileSystems = otherFileSystems.iterator(); itOtherFileSystems.hasNext();) {
		                    FileSystemJdo otherFileSystemsE = (FileSystemJdo) itOtherFileSystems.next();
		                    // The first similar FileSystemJdo wins, and only that pair is compared
		                    // in depth.
		                    if ((thisFileSystemsE).similarJdo(otherFileSystemsE)) {
		                        // Iteration through fileSystems collection in this and other element is found 
		                        // in the respective fileSystems collection of the other Db2ContainerJdo
                                // Only the folowing differences are recorded
		                        //  a) if other is missing the element
		                        //  b) if there are attribute differences
		                        ObjectCompareResults result = (thisFileSystemsE).compareJdo(otherFileSystemsE,includeDerivedAttrs,includeRefs, cmpContext);
		                        if (!result.isEmpty()) {
		                            // Attribute differences are found
		                            // Save result for this element of fileSystems collection
		                            cmpArrayResults1.addNestedResultsMatch(result);
		                        }
		                        foundInOtherFileSystems = true;
		                        break;
		                    }
		                }
	                }
	                if (!foundInOtherFileSystems) {
	                    // thisFileSystemsE not found in otherFileSystems
	                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = fileSystems, left missing");
	                    cmpArrayResults1.addNestedResultsLeft(new ObjectCompareResults(thisFileSystemsE, null));
	                }
	            }
            }
            // See if each element of otherFileSystems is in thisFileSystems
            if (otherFileSystems != null) {
                // Presence check only; attribute differences were recorded in the first pass.
                for (Iterator itOtherFileSystems = otherFileSystems.iterator(); itOtherFileSystems.hasNext();) {
	                FileSystemJdo otherFileSystemsE = (FileSystemJdo) itOtherFileSystems.next();
	                boolean foundInThisFileSystems = false;
	                if (thisFileSystems != null) {
		                for (Iterator itThisFileSystems = thisFileSystems.iterator(); itThisFileSystems.hasNext();) {
		                    FileSystemJdo thisFileSystemsE = (FileSystemJdo) itThisFileSystems.next();
		                    if ((otherFileSystemsE).similarJdo(thisFileSystemsE)) {
		                        foundInThisFileSystems = true;
		                        break;
		                    }
		                }
	                }
	                if (!foundInThisFileSystems) {
	                    // otherFileSystemsE not found in thisFileSystems 
	                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = fileSystems, right missing");
	                    cmpArrayResults1.addNestedResultsRight(new ObjectCompareResults(null, otherFileSystemsE));
	                }
	            }
            }
        }
        if (!cmpArrayResults1.isEmpty()) {
            results.addNestedResults("fileSystems", cmpArrayResults1);
        }

        if ((jdoGetpageSize_(this) != null) || (jdoGetpageSize_(otherContainer) != null)) { 
            if (jdoGetpageSize_(this) == null) {
                results.addNestedResults("pageSize", new PrimitiveCompareResults(null, jdoGetpageSize_(otherContainer)));
            } else if (jdoGetpageSize_(otherContainer) == null) {
                results.addNestedResults("pageSize", new PrimitiveCompareResults(jdoGetpageSize_(this), null));
            } else if (!(jdoGetpageSize_(this).equals(jdoGetpageSize_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = pageSize");
                results.addNestedResults("pageSize", new PrimitiveCompareResults(jdoGetpageSize_(this), jdoGetpageSize_(otherContainer)));
            }
        }

        if ((jdoGetpartitionGroup_(this) != null) || (jdoGetpartitionGroup_(otherContainer) != null)) { 
            if (jdoGetpartitionGroup_(this) == null) {
                results.addNestedResults("partitionGroup", new PrimitiveCompareResults(null, jdoGetpartitionGroup_(otherContainer)));
            } else if (jdoGetpartitionGroup_(otherContainer) == null) {
                results.addNestedResults("partitionGroup", new PrimitiveCompareResults(jdoGetpartitionGroup_(this), null));
            } else if (!(jdoGetpartitionGroup_(this).equals(jdoGetpartitionGroup_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = partitionGroup");
                results.addNestedResults("partitionGroup", new PrimitiveCompareResults(jdoGetpartitionGroup_(this), jdoGetpartitionGroup_(otherContainer)));
            }
        }

        if ((jdoGetname_(this) != null) || (jdoGetname_(otherContainer) != null)) { 
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(otherContainer)));
            } else if (jdoGetname_(otherContainer) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            } else if (!(jdoGetname_(this).equals(jdoGetname_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(otherContainer)));
            }
        }

        // roles uses the same two-pass matching as devices. Elements must be RoleJdo.
        ArrayCompareResults cmpArrayResults2 = new ArrayCompareResults();        
        Collection thisRoles = jdoGetroles_(this);
        Collection otherRoles = jdoGetroles_(otherContainer);
        if (((thisRoles != null) && (thisRoles.size() != 0)) || ((otherRoles != null) && (otherRoles.size() != 0))) {
            // At least one roles collection is not empty
            // See if each element of thisRoles is in otherRoles
            if (thisRoles != null) {
                for (Iterator itThisRoles = thisRoles.iterator(); itThisRoles.hasNext();) {
	                RoleJdo thisRolesE = (RoleJdo) itThisRoles.next();
	                boolean foundInOtherRoles = false;
	                if (otherRoles != null) {
		                for (Iterator itOtherRoles = otherRoles.iterator(); itOtherRoles.hasNext();) {
		                    RoleJdo otherRolesE = (RoleJdo) itOtherRoles.next();
		                    // The first similar RoleJdo wins, and only that pair is compared in
		                    // depth.
		                    if ((thisRolesE).similarJdo(otherRolesE)) {
		                        // Iteration through roles collection in this and other element is found 
		                        // in the respective roles collection of the other Db2ContainerJdo
                                // Only the folowing differences are recorded
		                        //  a) if other is missing the element
		                        //  b) if there are attribute differences
		                        ObjectCompareResults result = (thisRolesE).compareJdo(otherRolesE,includeDerivedAttrs,includeRefs, cmpContext);
		                        if (!result.isEmpty()) {
		                            // Attribute differences are found
		                            // Save result for this element of roles collection
		                            cmpArrayResults2.addNestedResultsMatch(result);
		                        }
		                        foundInOtherRoles = true;
		                        break;
		                    }
		                }
	                }
	                if (!foundInOtherRoles) {
	                    // thisRolesE not found in otherRoles
	                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = roles, left missing");
	                    cmpArrayResults2.addNestedResultsLeft(new ObjectCompareResults(thisRolesE, null));
	                }
	            }
            }
            // See if each element of otherRoles is in thisRoles
            if (otherRoles != null) {
                // Presence check only; attribute differences were recorded in the first pass.
                for (Iterator itOtherRoles = otherRoles.iterator(); itOtherRoles.hasNext();) {
	                RoleJdo otherRolesE = (RoleJdo) itOtherRoles.next();
	                boolean foundInThisRoles = false;
	                if (thisRoles != null) {
		                for (Iterator itThisRoles = thisRoles.iterator(); itThisRoles.hasNext();) {
		                    RoleJdo thisRolesE = (RoleJdo) itThisRoles.next();
		                    if ((otherRolesE).similarJdo(thisRolesE)) {
		                        foundInThisRoles = true;
		                        break;
		                    }
		                }
	                }
	                if (!foundInThisRoles) {
	                    // otherRolesE not found in thisRoles 
	                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = roles, right missing");
	                    cmpArrayResults2.addNestedResultsRight(new ObjectCompareResults(null, otherRolesE));
	                }
	            }
            }
        }
        if (!cmpArrayResults2.isEmpty()) {
            results.addNestedResults("roles", cmpArrayResults2);
        }

        if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(otherContainer) != null)) { 
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(otherContainer)));
            } else if (jdoGetmanagedSystemName_(otherContainer) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            } else if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(otherContainer)));
            }
        }

        if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(otherContainer) != null)) { 
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(otherContainer)));
            } else if (jdoGetbidiFlag_(otherContainer) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(otherContainer)));
            }
        }

        // Bookkeeping attributes from here on are compared like any other, so the same container
        // saved twice by different users reports a difference.
        if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(otherContainer) != null)) { 
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(otherContainer)));
            } else if (jdoGetlastModifiedBy_(otherContainer) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(otherContainer)));
            }
        }

        if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(otherContainer) != null)) { 
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(otherContainer)));
            } else if (jdoGetdescription_(otherContainer) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (!(jdoGetdescription_(this).equals(jdoGetdescription_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(otherContainer)));
            }
        }

        if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(otherContainer) != null)) { 
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(otherContainer)));
            } else if (jdoGetcmdbSource_(otherContainer) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(otherContainer)));
            }
        }

        if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(otherContainer) != null)) { 
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(otherContainer)));
            } else if (jdoGetcreatedBy_(otherContainer) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(otherContainer)));
            }
        }

        if ((jdoGetguid_(this) != null) || (jdoGetguid_(otherContainer) != null)) { 
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(otherContainer)));
            } else if (jdoGetguid_(otherContainer) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (!(jdoGetguid_(this).equals(jdoGetguid_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(otherContainer)));
            }
        }

        if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(otherContainer) != null)) { 
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(otherContainer)));
            } else if (jdoGetadminState_(otherContainer) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (!(jdoGetadminState_(this).equals(jdoGetadminState_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(otherContainer)));
            }
        }

        if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(otherContainer) != null)) { 
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(otherContainer)));
            } else if (jdoGetsourceToken_(otherContainer) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(otherContainer)));
            }
        }

        if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(otherContainer) != null)) { 
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(otherContainer)));
            } else if (jdoGetlabel_(otherContainer) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (!(jdoGetlabel_(this).equals(jdoGetlabel_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(otherContainer)));
            }
        }

        if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(otherContainer) != null)) { 
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(otherContainer)));
            } else if (jdoGetbidiFormat_(otherContainer) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(otherContainer)));
            }
        }

        // Any different stored value, however small the gap in time, counts as a difference.
        if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(otherContainer) != null)) { 
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(otherContainer)));
            } else if (jdoGetlastModifiedTime_(otherContainer) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherContainer)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(otherContainer)));
            }
        }

        // The result holds one entry per differing attribute or collection; attributes equal on
        // both sides add nothing.
        return results;
    }

}
