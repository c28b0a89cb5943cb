package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.VlanInterface;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class VlanInterfaceJdo extends BaseJdo implements PersistenceCapable, VlanInterface {

	// ---------------------------------------------------------------------
	// Global Variables
	// ---------------------------------------------------------------------
	private static Logger log_;

	/**
	 * Copies this object's fields onto copyToJdo. A field that is null here leaves the target's
	 * value unchanged, so this merges rather than replaces.
	 */
	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

		// A target of another type gets an error logged and nothing copied.
		if (!(copyToJdo instanceof VlanInterfaceJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		VlanInterfaceJdo jdo = (VlanInterfaceJdo) copyToJdo;
		try {
			// The vlan and interface references go through updateMap.checkForMorphTarget instead
			// of being copied directly. The result is cast to the expected type. A failed cast is
			// caught below.
			if (jdoGetvlan_(this) != null) {
				jdoSetvlan_(jdo, (VlanJdo) updateMap.checkForMorphTarget(jdoGetvlan_(this)));
			}
			if (jdoGetinterface_(this) != null) {
				jdoSetinterface_(jdo,
						(L2InterfaceJdo) updateMap.checkForMorphTarget(jdoGetinterface_(this)));
			}
			if (jdoGetmanagedSystemName_(this) != null) {
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}
			if (jdoGettrunkInterface_(this) != null) {
				jdoSettrunkInterface_(jdo, jdoGettrunkInterface_(this));
			}
			if (jdoGetroles_(this) != null) {
				jdoSetroles_(jdo, jdoGetroles_(this));
			}
			if (jdoGetobjectType_(this) != null) {
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}
			if (jdoGetdisplayName_(this) != null) {
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}
			if (jdoGetextendedAttributes_(this) != null) {
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			}
			if (jdoGetbidiFlag_(this) != null) {
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}
			if (jdoGetlastModifiedBy_(this) != null) {
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}
			if (jdoGetdescription_(this) != null) {
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}
			if (jdoGetcmdbSource_(this) != null) {
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			}
			if (jdoGetcreatedBy_(this) != null) {
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}
			if (jdoGetguid_(this) != null) {
				jdoSetguid_(jdo, jdoGetguid_(this));
			}
			if (jdoGetCDMSource_(this) != null) {
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}
			if (jdoGetadminState_(this) != null) {
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}
			if (jdoGetsourceToken_(this) != null) {
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}
			if (jdoGetcontextIp_(this) != null) {
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}
			if (jdoGetlabel_(this) != null) {
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}
			if (jdoGetbidiFormat_(this) != null) {
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}
			if (jdoGetlastModifiedTime_(this) != null) {
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	/**
	 * This class holds no references to clear, so this and the following ref-removal and
	 * ref-deletion overrides do nothing.
	 */
	@Override
	public void removeJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext ctx) {

	}

	@Override
	public void removeJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext ctx,
			Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {

	}

	@Override
	public void deleteJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext ctx) {

	}

	@Override
	public void deleteJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext ctx,
			Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {

	}

	/**
	 * Restoring only calls undelete(); the field values are left as they are.
	 */
	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	/**
	 * Each top-level comparison starts with an empty pair map, so cycle tracking never carries
	 * over between calls.
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Every nested comparison shares this refMap, so a pair of objects is compared at most once
	 * per top-level call.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// pair already being compared: stop here to avoid endless recursion over cyclic references
		if (refMap.get(this, o) != null) {
			// A repeated pair yields an empty result, so a reference cycle adds no differences
			// instead of recursing again.
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The pair is registered before any field is visited so that recursive calls on vlan,
		// interface or roles can detect it.
		refMap.put(this, o, results);

		VlanInterfaceJdo obj = null;
		try {
			// If o is not a VlanInterfaceJdo, the cast fails and the result comes back with no
			// nested entries, the same as for two equal objects.
			obj = (VlanInterfaceJdo) o;
		} catch (Exception ex) {
			return results;
		}

		// For reference fields, a value on only one side is recorded as a one-sided
		// ObjectCompareResults. When both are set, the nested compareJdo result is added only if
		// it is non-empty. The third branch is reached only when both are non-null.
		if (jdoGetvlan_(this) == null && jdoGetvlan_(obj) != null) {
			log_.debug(
					"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = vlan");
			results.addNestedResults("vlan", new ObjectCompareResults(null, jdoGetvlan_(obj)));
		} else if (jdoGetvlan_(this) != null && jdoGetvlan_(obj) == null) {
			log_.debug(
					"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = vlan");
			results.addNestedResults("vlan", new ObjectCompareResults(jdoGetvlan_(this), null));
		} else if (jdoGetvlan_(this) != null || jdoGetvlan_(obj) != null) {
			ObjectCompareResults r = jdoGetvlan_(this).compareJdo(jdoGetvlan_(obj),
					includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("vlan", r);
			}
		}
		// Scalar fields follow one pattern: nothing when both are null, a one-sided entry when
		// only one is set, otherwise equals. Only the both-set mismatch writes a debug line.
		if (jdoGettrunkInterface_(this) != null || jdoGettrunkInterface_(obj) != null) {
			if (jdoGettrunkInterface_(this) == null) {
				results.addNestedResults("trunkInterface",
						new PrimitiveCompareResults(null, jdoGettrunkInterface_(obj)));
			} else if (jdoGettrunkInterface_(obj) == null) {
				results.addNestedResults("trunkInterface",
						new PrimitiveCompareResults(jdoGettrunkInterface_(this), null));
			} else if (!jdoGettrunkInterface_(this).equals(jdoGettrunkInterface_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = trunkInterface");
				results.addNestedResults("trunkInterface",
						new PrimitiveCompareResults(jdoGettrunkInterface_(this), jdoGettrunkInterface_(obj)));
			}
		}
		if (jdoGetinterface_(this) == null && jdoGetinterface_(obj) != null) {
			log_.debug(
					"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = interface");
			results.addNestedResults("interface", new ObjectCompareResults(null, jdoGetinterface_(obj)));
		} else if (jdoGetinterface_(this) != null && jdoGetinterface_(obj) == null) {
			log_.debug(
					"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = interface");
			results.addNestedResults("interface",
					new ObjectCompareResults(jdoGetinterface_(this), null));
		} else if (jdoGetinterface_(this) != null || jdoGetinterface_(obj) != null) {
			ObjectCompareResults r = jdoGetinterface_(this).compareJdo(
					jdoGetinterface_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("interface", r);
			}
		}
		ArrayCompareResults arrayCmp;
		arrayCmp = new ArrayCompareResults();
		// Null and empty role collections are treated alike: two such sides produce no "roles"
		// entry.
		Collection left = jdoGetroles_(this);
		Collection right = jdoGetroles_(obj);
		if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
			if (left != null) {
				for (Iterator i = left.iterator(); i.hasNext();) {
					RoleJdo jdoLeft = (RoleJdo) i.next();
					boolean matchFound = false;
					if (right != null) {
						for (Iterator j = right.iterator(); j.hasNext();) {
							RoleJdo jdoRight = (RoleJdo) j.next();
							// Roles are matched by similarJdo, and the first similar right-hand
							// role is taken. Two similar left roles can both match the same right
							// role, so duplicates on one side are not reported. The cost is one
							// similarity check per left and right pair.
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic,
										includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug(
								"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = roles, left missing");
						// A left role with no similar role on the right is recorded as left-only.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (right != null) {
				for (Iterator j = right.iterator(); j.hasNext();) {
					RoleJdo jdoRight = (RoleJdo) j.next();
					boolean matchFound = false;
					if (left != null) {
						for (Iterator i = left.iterator(); i.hasNext();) {
							RoleJdo jdoLeft = (RoleJdo) i.next();
							// This pass only looks for right-only roles. Matched pairs were
							// already compared in the left pass, so comparing them again would
							// report their differences twice.
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug(
								"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = roles, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("roles", arrayCmp);
		}
		// objectType, displayName, extendedAttributes, CDMSource and contextIp are copied by
		// copyJdo but never compared, so differences in them never appear in the results.
		if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
			} else if (jdoGetmanagedSystemName_(obj) == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			} else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
			}
		}
		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
			} else if (jdoGetbidiFlag_(obj) == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			} else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
			}
		}
		if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
			} else if (jdoGetlastModifiedBy_(obj) == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			} else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
			}
		}
		if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
			} else if (jdoGetdescription_(obj) == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(jdoGetdescription_(this), null));
			} else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = description");
				results.addNestedResults("description",
						new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
			}
		}
		if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
			if (jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
			} else if (jdoGetcmdbSource_(obj) == null) {
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			} else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
			}
		}
		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
			} else if (jdoGetcreatedBy_(obj) == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			} else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
			}
		}
		if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
			} else if (jdoGetguid_(obj) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			} else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
			}
		}
		if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
			} else if (jdoGetadminState_(obj) == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(jdoGetadminState_(this), null));
			} else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = adminState");
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
			}
		}
		if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
			} else if (jdoGetsourceToken_(obj) == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			} else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
			}
		}
		if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
			} else if (jdoGetlabel_(obj) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			} else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
			}
		}
		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
			} else if (jdoGetbidiFormat_(obj) == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			} else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
			}
		}
		// Timestamps are compared with equals, so two objects that differ only in modification
		// time are still reported as different.
		if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
			} else if (jdoGetlastModifiedTime_(obj) == null) {
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			} else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
			}
		}
		return results;
	}
}
