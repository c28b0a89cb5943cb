package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * A JDO-backed administrative group. compareJdoForMerge walks its scalar fields and its server,
 * folder tree, routing group and role lists against another group of the same type, and collects
 * the differences by field name.
 */
public class ExchangeAdministrativeGroupJdo extends BaseJdo implements PersistenceCapable, ExchangeAdministrativeGroup {
    private static Logger log_;

    // Compares this administrative group with another one, field by field and list by list.
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
	// A pair already in refMap is being compared, or was compared, higher up the call chain. So a
	// new result with nothing added is returned instead of recursing again. This is what ends the
	// walk when servers, folder trees, routing groups or roles lead back to this group.
	if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

	ObjectCompareResults results = new ObjectCompareResults(this, o);
	// The pair is registered before any nested comparison starts. If this moved below the list
	// loops, a cycle back to this pair would recurse without end.
	refMap.put(this, o, results);

	ExchangeAdministrativeGroupJdo jdo = null;

	try {
	    // If o is not an ExchangeAdministrativeGroupJdo the cast throws. The method then returns
	    // the registered result with no nested differences added, so a type mismatch reports no
	    // field-level differences.
	    jdo = (ExchangeAdministrativeGroupJdo)o;
	} catch (Exception e) {
	    return results;
	}

	{
	    ArrayCompareResults cmp = new ArrayCompareResults();
	    Collection thisObjects;
	    Collection thatObjects;
	    
	    // Each accessor is called on jdo, but its argument picks the side. Passing this reads this
	    // group's servers, and passing jdo reads the other group's.
	    thisObjects = jdo.jdoGetservers_(this);
	    thatObjects = jdo.jdoGetservers_(jdo);
	    // Null and empty collections count the same. When both sides have no servers, nothing is
	    // recorded for the list.
	    if ((thisObjects == null || thisObjects.size() == 0) && (thatObjects == null || thatObjects.size() == 0)) {
	    } else {
		// left objects
		if (thisObjects != null) {
		    // In the left pass, each server here is paired with the first similar server on the
		    // other side, and only such pairs are compared in depth. Matching is not one-to-one.
		    // Two similar servers here can both pair with one server there, and neither is then
		    // reported missing.
		    for (Iterator i = thisObjects.iterator(); i.hasNext();) {
			ExchangeServerJdo thisJdo = (ExchangeServerJdo)i.next();
			boolean foundMatch = false;
			if (thatObjects != null) {
			    for (Iterator j = thatObjects.iterator(); j.hasNext();) {
				ExchangeServerJdo thatJdo = (ExchangeServerJdo)j.next();
				if (thisJdo.similarJdo(thatJdo)) {
				    // The same refMap is passed down so that cycles through nested objects are
				    // caught. includeDynamic and includeDeep are not read in this method and are
				    // only passed on.
				    ObjectCompareResults r = (ObjectCompareResults)thisJdo.compareJdoForMerge(thatJdo, includeDynamic, includeDeep, refMap);
				    // A matched pair with no differences adds nothing, so an unchanged list leaves
				    // cmp empty.
				    if (!r.isEmpty()) cmp.addNestedResultsMatch(r);
				    foundMatch = true;
				    break;
				}
			    }
			}
			if (!foundMatch) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = servers, left missing");
			    cmp.addNestedResultsLeft(new ObjectCompareResults(thisJdo, null));
			}
		    }
		}
		// right objects
		if (thatObjects != null) {
		    // The right pass only looks for servers with no similar partner here. Matched pairs
		    // were already compared in the left pass, and comparing them again would record each
		    // difference twice. Both passes scan the other list for every element, so the cost
		    // grows with the product of the two sizes, for example 20 by 30 servers gives 600
		    // similarJdo calls per pass.
		    for (Iterator i = thatObjects.iterator(); i.hasNext();) {
			ExchangeServerJdo thatJdo = (ExchangeServerJdo)i.next();
			boolean foundMatch = false;
			if (thisObjects != null) {
			    for (Iterator j = thisObjects.iterator(); j.hasNext();) {
				ExchangeServerJdo thisJdo = (ExchangeServerJdo)j.next();
				if (thatJdo.similarJdo(thisJdo)) {
				    foundMatch = true;
				    break;
				}
			    }
			}
			if (!foundMatch) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = servers, right missing");
			    cmp.addNestedResultsRight(new ObjectCompareResults(null, thatJdo));
			}
		    }
		}
	    }
	    // The list entry is attached only when something differs, so results gains no entry for
	    // lists that match.
	    if (!cmp.isEmpty()) results.addNestedResults("servers", cmp);
	}
	
	// Scalar fields follow one pattern. Both null means equal. A one-sided null is recorded as a
	// value against null, without a debug line. Otherwise the left value's equals decides. The
	// getter is called again for each test rather than read once.
	if (jdo.jdoGetdistinguishedName_(this) == null && jdo.jdoGetdistinguishedName_(jdo) == null) {
	} else if (jdo.jdoGetdistinguishedName_(this) == null) {
	    results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, jdo.jdoGetdistinguishedName_(jdo)));
	} else if (jdo.jdoGetdistinguishedName_(jdo) == null) {
	    results.addNestedResults("distinguishedName", new PrimitiveCompareResults(jdo.jdoGetdistinguishedName_(this), null));
	} else if (!jdo.jdoGetdistinguishedName_(this).equals(jdo.jdoGetdistinguishedName_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = distinguishedName");
	    results.addNestedResults("distinguishedName", new PrimitiveCompareResults(jdo.jdoGetdistinguishedName_(this), jdo.jdoGetdistinguishedName_(jdo)));
	}
	
	if (jdo.jdoGetadministrativeGroupName_(this) == null && jdo.jdoGetadministrativeGroupName_(jdo) == null) {
	} else if (jdo.jdoGetadministrativeGroupName_(this) == null) {
	    results.addNestedResults("administrativeGroupName", new PrimitiveCompareResults(null, jdo.jdoGetadministrativeGroupName_(jdo)));
	} else if (jdo.jdoGetadministrativeGroupName_(jdo) == null) {
	    results.addNestedResults("administrativeGroupName", new PrimitiveCompareResults(jdo.jdoGetadministrativeGroupName_(this), null));
	} else if (!jdo.jdoGetadministrativeGroupName_(this).equals(jdo.jdoGetadministrativeGroupName_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = administrativeGroupName");
	    results.addNestedResults("administrativeGroupName", new PrimitiveCompareResults(jdo.jdoGetadministrativeGroupName_(this), jdo.jdoGetadministrativeGroupName_(jdo)));
	}
	
	{
	    ArrayCompareResults cmp = new ArrayCompareResults();
	    Collection thisObjects;
	    Collection thatObjects;
	    
	    // Folder trees use the same two-pass matching as servers, with similarJdo on
	    // ExchangeFolderTreeJdo deciding which elements pair up.
	    thisObjects = jdo.jdoGetfolderTrees_(this);
	    thatObjects = jdo.jdoGetfolderTrees_(jdo);
	    if ((thisObjects == null || thisObjects.size() == 0) && (thatObjects == null || thatObjects.size() == 0)) {
	    } else {
		// left objects
		if (thisObjects != null) {
		    for (Iterator i = thisObjects.iterator(); i.hasNext();) {
			ExchangeFolderTreeJdo thisJdo = (ExchangeFolderTreeJdo)i.next();
			boolean foundMatch = false;
			if (thatObjects != null) {
			    for (Iterator j = thatObjects.iterator(); j.hasNext();) {
				ExchangeFolderTreeJdo thatJdo = (ExchangeFolderTreeJdo)j.next();
				if (thisJdo.similarJdo(thatJdo)) {
				    ObjectCompareResults r = (ObjectCompareResults)thisJdo.compareJdoForMerge(thatJdo, includeDynamic, includeDeep, refMap);
				    if (!r.isEmpty()) cmp.addNestedResultsMatch(r);
				    foundMatch = true;
				    break;
				}
			    }
			}
			if (!foundMatch) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = folderTrees, left missing");
			    cmp.addNestedResultsLeft(new ObjectCompareResults(thisJdo, null));
			}
		    }
		}
		// right objects
		if (thatObjects != null) {
		    for (Iterator i = thatObjects.iterator(); i.hasNext();) {
			ExchangeFolderTreeJdo thatJdo = (ExchangeFolderTreeJdo)i.next();
			boolean foundMatch = false;
			if (thisObjects != null) {
			    for (Iterator j = thisObjects.iterator(); j.hasNext();) {
				ExchangeFolderTreeJdo thisJdo = (ExchangeFolderTreeJdo)j.next();
				if (thatJdo.similarJdo(thisJdo)) {
				    foundMatch = true;
				    break;
				}
			    }
			}
			if (!foundMatch) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = folderTrees, right missing");
			    cmp.addNestedResultsRight(new ObjectCompareResults(null, thatJdo));
			}
		    }
		}
	    }
	    if (!cmp.isEmpty()) results.addNestedResults("folderTrees", cmp);
	}
	
	{
	    ArrayCompareResults cmp = new ArrayCompareResults();
	    Collection thisObjects;
	    Collection thatObjects;
	    
	    // Routing groups use the same two-pass matching as servers, with similarJdo on
	    // ExchangeRoutingGroupJdo deciding which elements pair up.
	    thisObjects = jdo.jdoGetroutingGroups_(this);
	    thatObjects = jdo.jdoGetroutingGroups_(jdo);
	    if ((thisObjects == null || thisObjects.size() == 0) && (thatObjects == null || thatObjects.size() == 0)) {
	    } else {
		// left objects
		if (thisObjects != null) {
		    for (Iterator i = thisObjects.iterator(); i.hasNext();) {
			ExchangeRoutingGroupJdo thisJdo = (ExchangeRoutingGroupJdo)i.next();
			boolean foundMatch = false;
			if (thatObjects != null) {
			    for (Iterator j = thatObjects.iterator(); j.hasNext();) {
				ExchangeRoutingGroupJdo thatJdo = (ExchangeRoutingGroupJdo)j.next();
				if (thisJdo.similarJdo(thatJdo)) {
				    ObjectCompareResults r = (ObjectCompareResults)thisJdo.compareJdoForMerge(thatJdo, includeDynamic, includeDeep, refMap);
				    if (!r.isEmpty()) cmp.addNestedResultsMatch(r);
				    foundMatch = true;
				    break;
				}
			    }
			}
			if (!foundMatch) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = routingGroups, left missing");
			    cmp.addNestedResultsLeft(new ObjectCompareResults(thisJdo, null));
			}
		    }
		}
		// right objects
		if (thatObjects != null) {
		    for (Iterator i = thatObjects.iterator(); i.hasNext();) {
			ExchangeRoutingGroupJdo thatJdo = (ExchangeRoutingGroupJdo)i.next();
			boolean foundMatch = false;
			if (thisObjects != null) {
			    for (Iterator j = thisObjects.iterator(); j.hasNext();) {
				ExchangeRoutingGroupJdo thisJdo = (ExchangeRoutingGroupJdo)j.next();
				if (thatJdo.similarJdo(thisJdo)) {
				    foundMatch = true;
				    break;
				}
			    }
			}
			if (!foundMatch) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = routingGroups, right missing");
			    cmp.addNestedResultsRight(new ObjectCompareResults(null, thatJdo));
			}
		    }
		}
	    }
	    if (!cmp.isEmpty()) results.addNestedResults("routingGroups", cmp);
	}
	
	{
	    ArrayCompareResults cmp = new ArrayCompareResults();
	    Collection thisObjects;
	    Collection thatObjects;
	    
	    // Roles use the same two-pass matching as servers. Their elements are RoleJdo, so a nested
	    // role comparison shares this refMap.
	    thisObjects = jdo.jdoGetroles_(this);
	    thatObjects = jdo.jdoGetroles_(jdo);
	    if ((thisObjects == null || thisObjects.size() == 0) && (thatObjects == null || thatObjects.size() == 0)) {
	    } else {
		// left objects
		if (thisObjects != null) {
		    for (Iterator i = thisObjects.iterator(); i.hasNext();) {
			RoleJdo thisJdo = (RoleJdo)i.next();
			boolean foundMatch = false;
			if (thatObjects != null) {
			    for (Iterator j = thatObjects.iterator(); j.hasNext();) {
				RoleJdo thatJdo = (RoleJdo)j.next();
				if (thisJdo.similarJdo(thatJdo)) {
				    ObjectCompareResults r = (ObjectCompareResults)thisJdo.compareJdoForMerge(thatJdo, includeDynamic, includeDeep, refMap);
				    if (!r.isEmpty()) cmp.addNestedResultsMatch(r);
				    foundMatch = true;
				    break;
				}
			    }
			}
			if (!foundMatch) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = roles, left missing");
			    cmp.addNestedResultsLeft(new ObjectCompareResults(thisJdo, null));
			}
		    }
		}
		// right objects
		if (thatObjects != null) {
		    for (Iterator i = thatObjects.iterator(); i.hasNext();) {
			RoleJdo thatJdo = (RoleJdo)i.next();
			boolean foundMatch = false;
			if (thisObjects != null) {
			    for (Iterator j = thisObjects.iterator(); j.hasNext();) {
				RoleJdo thisJdo = (RoleJdo)j.next();
				if (thatJdo.similarJdo(thisJdo)) {
				    foundMatch = true;
				    break;
				}
			    }
			}
			if (!foundMatch) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = roles, right missing");
			    cmp.addNestedResultsRight(new ObjectCompareResults(null, thatJdo));
			}
		    }
		}
	    }
	    if (!cmp.isEmpty()) results.addNestedResults("roles", cmp);
	}
	
	if (jdo.jdoGetmanagedSystemName_(this) == null && jdo.jdoGetmanagedSystemName_(jdo) == null) {
	} else if (jdo.jdoGetmanagedSystemName_(this) == null) {
	    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdo.jdoGetmanagedSystemName_(jdo)));
	} else if (jdo.jdoGetmanagedSystemName_(jdo) == null) {
	    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdo.jdoGetmanagedSystemName_(this), null));
	} else if (!jdo.jdoGetmanagedSystemName_(this).equals(jdo.jdoGetmanagedSystemName_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = managedSystemName");
	    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdo.jdoGetmanagedSystemName_(this), jdo.jdoGetmanagedSystemName_(jdo)));
	}
	
	if (jdo.jdoGetextendedAttributes_(this) == null && jdo.jdoGetextendedAttributes_(jdo) == null) {
	} else if (jdo.jdoGetextendedAttributes_(this) == null) {
	    results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdo.jdoGetextendedAttributes_(jdo)));
	} else if (jdo.jdoGetextendedAttributes_(jdo) == null) {
	    results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdo.jdoGetextendedAttributes_(this), null));
	} else if (!jdo.jdoGetextendedAttributes_(this).equals(jdo.jdoGetextendedAttributes_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = extendedAttributes");
	    results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdo.jdoGetextendedAttributes_(this), jdo.jdoGetextendedAttributes_(jdo)));
	}
	
	if (jdo.jdoGetbidiFlag_(this) == null && jdo.jdoGetbidiFlag_(jdo) == null) {
	} else if (jdo.jdoGetbidiFlag_(this) == null) {
	    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdo.jdoGetbidiFlag_(jdo)));
	} else if (jdo.jdoGetbidiFlag_(jdo) == null) {
	    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdo.jdoGetbidiFlag_(this), null));
	} else if (!jdo.jdoGetbidiFlag_(this).equals(jdo.jdoGetbidiFlag_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = bidiFlag");
	    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdo.jdoGetbidiFlag_(this), jdo.jdoGetbidiFlag_(jdo)));
	}
	
	// Audit fields such as lastModifiedBy, createdBy and lastModifiedTime are compared like any
	// other field. Two groups that differ only in who saved them, or when, still produce a
	// difference entry.
	if (jdo.jdoGetlastModifiedBy_(this) == null && jdo.jdoGetlastModifiedBy_(jdo) == null) {
	} else if (jdo.jdoGetlastModifiedBy_(this) == null) {
	    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdo.jdoGetlastModifiedBy_(jdo)));
	} else if (jdo.jdoGetlastModifiedBy_(jdo) == null) {
	    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdo.jdoGetlastModifiedBy_(this), null));
	} else if (!jdo.jdoGetlastModifiedBy_(this).equals(jdo.jdoGetlastModifiedBy_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = lastModifiedBy");
	    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdo.jdoGetlastModifiedBy_(this), jdo.jdoGetlastModifiedBy_(jdo)));
	}
	
	if (jdo.jdoGetdescription_(this) == null && jdo.jdoGetdescription_(jdo) == null) {
	} else if (jdo.jdoGetdescription_(this) == null) {
	    results.addNestedResults("description", new PrimitiveCompareResults(null, jdo.jdoGetdescription_(jdo)));
	} else if (jdo.jdoGetdescription_(jdo) == null) {
	    results.addNestedResults("description", new PrimitiveCompareResults(jdo.jdoGetdescription_(this), null));
	} else if (!jdo.jdoGetdescription_(this).equals(jdo.jdoGetdescription_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = description");
	    results.addNestedResults("description", new PrimitiveCompareResults(jdo.jdoGetdescription_(this), jdo.jdoGetdescription_(jdo)));
	}
	
	if (jdo.jdoGetcmdbSource_(this) == null && jdo.jdoGetcmdbSource_(jdo) == null) {
	} else if (jdo.jdoGetcmdbSource_(this) == null) {
	    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdo.jdoGetcmdbSource_(jdo)));
	} else if (jdo.jdoGetcmdbSource_(jdo) == null) {
	    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdo.jdoGetcmdbSource_(this), null));
	} else if (!jdo.jdoGetcmdbSource_(this).equals(jdo.jdoGetcmdbSource_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = cmdbSource");
	    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdo.jdoGetcmdbSource_(this), jdo.jdoGetcmdbSource_(jdo)));
	}
	
	if (jdo.jdoGetcreatedBy_(this) == null && jdo.jdoGetcreatedBy_(jdo) == null) {
	} else if (jdo.jdoGetcreatedBy_(this) == null) {
	    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdo.jdoGetcreatedBy_(jdo)));
	} else if (jdo.jdoGetcreatedBy_(jdo) == null) {
	    results.addNestedResults("createdBy", new PrimitiveCompareResults(jdo.jdoGetcreatedBy_(this), null));
	} else if (!jdo.jdoGetcreatedBy_(this).equals(jdo.jdoGetcreatedBy_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = createdBy");
	    results.addNestedResults("createdBy", new PrimitiveCompareResults(jdo.jdoGetcreatedBy_(this), jdo.jdoGetcreatedBy_(jdo)));
	}
	
	// guid is compared as a plain value. A guid difference is recorded like any other field and
	// does not stop the comparison of the remaining fields.
	if (jdo.jdoGetguid_(this) == null && jdo.jdoGetguid_(jdo) == null) {
	} else if (jdo.jdoGetguid_(this) == null) {
	    results.addNestedResults("guid", new PrimitiveCompareResults(null, jdo.jdoGetguid_(jdo)));
	} else if (jdo.jdoGetguid_(jdo) == null) {
	    results.addNestedResults("guid", new PrimitiveCompareResults(jdo.jdoGetguid_(this), null));
	} else if (!jdo.jdoGetguid_(this).equals(jdo.jdoGetguid_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = guid");
	    results.addNestedResults("guid", new PrimitiveCompareResults(jdo.jdoGetguid_(this), jdo.jdoGetguid_(jdo)));
	}
	
	if (jdo.jdoGetadminState_(this) == null && jdo.jdoGetadminState_(jdo) == null) {
	} else if (jdo.jdoGetadminState_(this) == null) {
	    results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdo.jdoGetadminState_(jdo)));
	} else if (jdo.jdoGetadminState_(jdo) == null) {
	    results.addNestedResults("adminState", new PrimitiveCompareResults(jdo.jdoGetadminState_(this), null));
	} else if (!jdo.jdoGetadminState_(this).equals(jdo.jdoGetadminState_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = adminState");
	    results.addNestedResults("adminState", new PrimitiveCompareResults(jdo.jdoGetadminState_(this), jdo.jdoGetadminState_(jdo)));
	}
	
	if (jdo.jdoGetsourceToken_(this) == null && jdo.jdoGetsourceToken_(jdo) == null) {
	} else if (jdo.jdoGetsourceToken_(this) == null) {
	    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdo.jdoGetsourceToken_(jdo)));
	} else if (jdo.jdoGetsourceToken_(jdo) == null) {
	    results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdo.jdoGetsourceToken_(this), null));
	} else if (!jdo.jdoGetsourceToken_(this).equals(jdo.jdoGetsourceToken_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = sourceToken");
	    results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdo.jdoGetsourceToken_(this), jdo.jdoGetsourceToken_(jdo)));
	}
	
	if (jdo.jdoGetlabel_(this) == null && jdo.jdoGetlabel_(jdo) == null) {
	} else if (jdo.jdoGetlabel_(this) == null) {
	    results.addNestedResults("label", new PrimitiveCompareResults(null, jdo.jdoGetlabel_(jdo)));
	} else if (jdo.jdoGetlabel_(jdo) == null) {
	    results.addNestedResults("label", new PrimitiveCompareResults(jdo.jdoGetlabel_(this), null));
	} else if (!jdo.jdoGetlabel_(this).equals(jdo.jdoGetlabel_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = label");
	    results.addNestedResults("label", new PrimitiveCompareResults(jdo.jdoGetlabel_(this), jdo.jdoGetlabel_(jdo)));
	}
	
	if (jdo.jdoGetbidiFormat_(this) == null && jdo.jdoGetbidiFormat_(jdo) == null) {
	} else if (jdo.jdoGetbidiFormat_(this) == null) {
	    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdo.jdoGetbidiFormat_(jdo)));
	} else if (jdo.jdoGetbidiFormat_(jdo) == null) {
	    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdo.jdoGetbidiFormat_(this), null));
	} else if (!jdo.jdoGetbidiFormat_(this).equals(jdo.jdoGetbidiFormat_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = bidiFormat");
	    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdo.jdoGetbidiFormat_(this), jdo.jdoGetbidiFormat_(jdo)));
	}
	
	if (jdo.jdoGetlastModifiedTime_(this) == null && jdo.jdoGetlastModifiedTime_(jdo) == null) {
	} else if (jdo.jdoGetlastModifiedTime_(this) == null) {
	    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdo.jdoGetlastModifiedTime_(jdo)));
	} else if (jdo.jdoGetlastModifiedTime_(jdo) == null) {
	    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdo.jdoGetlastModifiedTime_(this), null));
	} else if (!jdo.jdoGetlastModifiedTime_(this).equals(jdo.jdoGetlastModifiedTime_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = lastModifiedTime");
	    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdo.jdoGetlastModifiedTime_(this), jdo.jdoGetlastModifiedTime_(jdo)));
	}
	
	// results holds one entry per differing field or list, keyed by field name. It is the same
	// object stored in refMap for this pair.
	return results;
    }
}
