package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence-capable form of Role. compareJdoForMerge reports per-attribute differences against
 * another RoleJdo as nested results keyed by attribute name.
 */
public class RoleJdo extends BaseJdo implements Role, PersistenceCapable {
	/**
	 * Compares this role with another one attribute by attribute for merging.
	 * The map records pairs already compared, so that cyclic references end.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo joutside, boolean alsoNonStatic, boolean deep, TwoDimensionalMap objectMap) {
		ObjectCompareResults rv;
		// a pair already being compared yields a fresh, empty result
		if (objectMap.get(this, joutside) != null)
			return new ObjectCompareResults(this, joutside);
		// The result returned above is a separate, empty object, not this stored one. Callers that
		// test isEmpty, as the collection loops below do, therefore record nothing for a pair met
		// a second time.
		rv = new ObjectCompareResults(this, joutside);
		// Registering the result before any nested comparison is what ends recursion. A role
		// reachable from its own roles list comes back to this pair, finds it in the map and gets
		// an empty result. If this put moved below the collection loops, such a cycle would
		// recurse without end.
		objectMap.put(this, joutside, rv);
		// return the empty result if the other object is not a role
		RoleJdo joutsideHR;
		// A failed cast leaves the result empty, but the pair is already in the map. A later call
		// with the same pair therefore also returns an empty result.
		try {
			joutsideHR = (RoleJdo) joutside;
		} catch (Exception rte) {
			return rv;
		}
		// Every nullable attribute follows one rule. Both null gives no entry. One null gives an
		// entry with null on that side. Two values give an entry only when equals fails. For
		// example, "a" against null records ("a", null), while "a" against "a" records nothing.
		if ((jdoGetapplicationName_(this) != null) ||
			(jdoGetapplicationName_(joutsideHR) != null))
		{
			if (jdoGetapplicationName_(this) == null) {
				rv.addNestedResults("applicationName", new PrimitiveCompareResults(null, joutsideHR.jdoGetapplicationName_(joutsideHR)));
			} else if (joutsideHR.jdoGetapplicationName_(joutsideHR) == null) {
				rv.addNestedResults("applicationName", new PrimitiveCompareResults(this.jdoGetapplicationName_(this), null));
			} else if (!this.jdoGetapplicationName_(this).equals(joutsideHR.jdoGetapplicationName_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = applicationName");
				rv.addNestedResults("applicationName", new PrimitiveCompareResults(this.jdoGetapplicationName_(this), joutsideHR.jdoGetapplicationName_(joutsideHR)));
			}
		}
		// j1 and j2 are reused by both passes below; nothing carries from one pass to the next.
		OrganizationalEntityJdo j1, j2;

		ArrayCompareResults entities_cmp = new ArrayCompareResults();
		Collection<OrganizationalEntityJdo> entities_l = jdoGetentities_(this);
		Collection<OrganizationalEntityJdo> entities_r = jdoGetentities_(joutsideHR);
		// A null collection counts as empty, so null against an empty list adds nothing. Null
		// against one element reports that element through addNestedResultsRight.
		if (((entities_l == null) || (entities_l.size() == 0)) &&
			((entities_r == null) || (entities_r.size() == 0)))
		{
			// nothing to compare when both are empty
		}
		else {
			// go thru left objects to either find on right or add to left missing list
			if (entities_l != null) {
				// Matching is a nested scan costing left size times right size similarJdo calls.
				// Each left element takes the first similar right element and stops. A right
				// element may serve several left ones: left {a, a2}, both similar to right {b},
				// compares both against b and reports nothing missing.
				for (Iterator<OrganizationalEntityJdo> it_l = entities_l.iterator(); it_l.hasNext();) {
					j1 = it_l.next();
					boolean match_found = false;
					if (entities_r != null) {
						for (Iterator<OrganizationalEntityJdo> it_r = entities_r.iterator(); it_r.hasNext();) {
							j2 = it_r.next();
							if (j1.similarJdo(j2)) {
								match_found = true;
								// compare the matched pair; only non-empty results are kept
								ObjectCompareResults partComp = j1.compareJdoForMerge(j2, alsoNonStatic, deep, objectMap);
								if (!partComp.isEmpty())
									entities_cmp.addNestedResultsMatch(partComp);
								break;
							}
						}
					}
					if (!match_found) {
						RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = entities, left missing");
						entities_cmp.addNestedResultsLeft(new ObjectCompareResults(j1, null));
					}
				}
			}

			// go thru right objects to find all that are not matched. add to right missing list.
			if (entities_r != null) {
				// This pass only tests presence and never compares again, so each matched pair is
				// compared once, in the first pass. Here the right element is the receiver of
				// similarJdo.
				for (Iterator<OrganizationalEntityJdo> it_r = entities_r.iterator(); it_r.hasNext();) {
					j2 = it_r.next();
					boolean match_found = false;
					if (entities_l != null) {
						for (Iterator<OrganizationalEntityJdo> it_l = entities_l.iterator(); it_l.hasNext();) {
							j1 = it_l.next();
							if (j2.similarJdo(j1)) {
								match_found = true;
								break;
							}
						}
					}
					if (!match_found) {
						RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = entities, right missing");
						entities_cmp.addNestedResultsRight(new ObjectCompareResults(null, j2));
					}
				}
			}
		}
		// An attribute name is added only when its collection produced at least one entry, so
		// equal collections leave no trace in rv.
		if (!entities_cmp.isEmpty()) {
			rv.addNestedResults("entities", entities_cmp);
		}
		if ((jdoGetroleName_(this) != null) ||
			(jdoGetroleName_(joutsideHR) != null))
		{
			if (jdoGetroleName_(this) == null) {
				rv.addNestedResults("roleName", new PrimitiveCompareResults(null, joutsideHR.jdoGetroleName_(joutsideHR)));
			} else if (joutsideHR.jdoGetroleName_(joutsideHR) == null) {
				rv.addNestedResults("roleName", new PrimitiveCompareResults(this.jdoGetroleName_(this), null));
			} else if (!this.jdoGetroleName_(this).equals(joutsideHR.jdoGetroleName_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = roleName");
				rv.addNestedResults("roleName", new PrimitiveCompareResults(this.jdoGetroleName_(this), joutsideHR.jdoGetroleName_(joutsideHR)));
			}
		}

		// Accessed elements are plain strings, so a match has no nested comparison and only
		// unmatched entries are recorded.
		ArrayCompareResults accessedElements_cmp = new ArrayCompareResults();
		Collection<String> accessedElements_g = jdoGetaccessedElements_(this);
		Collection<String> accessedElements_h = jdoGetaccessedElements_(joutsideHR);
		if (((accessedElements_g == null) || (accessedElements_g.size() == 0)) &&
			((accessedElements_h == null) || (accessedElements_h.size() == 0)))
		{
			// nothing to compare when both are empty
		}
		else {
			// go thru left objects to either find on right or add to left missing list
			if (accessedElements_g != null) {
				// Strings match by equals with no counting, so duplicates collapse: left {"x","x"}
				// against right {"x"} reports nothing.
				for (Iterator<String> it_g = accessedElements_g.iterator(); it_g.hasNext();) {
					String k1 = it_g.next();
					boolean match_found = false;
					if (accessedElements_h != null) {
						for (Iterator<String> it_h = accessedElements_h.iterator(); it_h.hasNext();) {
							String k2 = it_h.next();
							if (k1.equals(k2)) {
								match_found = true;
								break;
							}
						}
					}
					if (!match_found) {
						RoleJdo.log_.debug("Guid - Diff = accessedElements, left missing");
						accessedElements_cmp.addNestedResultsLeft(new ObjectCompareResults(k1, null));
					}
				}
			}

			// go thru right objects to find all that are not matched. add to right missing list.
			if (accessedElements_h != null) {
				for (Iterator<String> it_h = accessedElements_h.iterator(); it_h.hasNext();) {
					String k2 = it_h.next();
					boolean match_found = false;
					if (accessedElements_g != null) {
						for (Iterator<String> it_g = accessedElements_g.iterator(); it_g.hasNext();) {
							String k1 = it_g.next();
							if (k2.equals(k1)) {
								match_found = true;
								break;
							}
						}
					}
					if (!match_found) {
						RoleJdo.log_.debug("Guid - Diff = accessedElements, right missing");
						accessedElements_cmp.addNestedResultsRight(new ObjectCompareResults(null, k2));
					}
				}
			}
		}
		if (!accessedElements_cmp.isEmpty()) {
			rv.addNestedResults("accessedElements", accessedElements_cmp);
		}
		PermissionJdo j3, j4;

		// Permissions use the same two-pass scheme as entities: matched by similarJdo, compared
		// recursively on a match, otherwise reported as missing on one side.
		ArrayCompareResults permissions_cmp = new ArrayCompareResults();
		Collection<PermissionJdo> permissions_l = jdoGetpermissions_(this);
		Collection<PermissionJdo> permissions_r = jdoGetpermissions_(joutsideHR);
		if (((permissions_l == null) || (permissions_l.size() == 0)) &&
			((permissions_r == null) || (permissions_r.size() == 0)))
		{
			// nothing to compare when both are empty
		}
		else {
			// go thru left objects to either find on right or add to left missing list
			if (permissions_l != null) {
				for (Iterator<PermissionJdo> it_l = permissions_l.iterator(); it_l.hasNext();) {
					j3 = it_l.next();
					boolean match_found = false;
					if (permissions_r != null) {
						for (Iterator<PermissionJdo> it_r = permissions_r.iterator(); it_r.hasNext();) {
							j4 = it_r.next();
							if (j3.similarJdo(j4)) {
								match_found = true;
								// compare the matched pair; only non-empty results are kept
								ObjectCompareResults partComp = j3.compareJdoForMerge(j4, alsoNonStatic, deep, objectMap);
								if (!partComp.isEmpty())
									permissions_cmp.addNestedResultsMatch(partComp);
								break;
							}
						}
					}
					if (!match_found) {
						RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = permissions, left missing");
						permissions_cmp.addNestedResultsLeft(new ObjectCompareResults(j3, null));
					}
				}
			}

			// go thru right objects to find all that are not matched. add to right missing list.
			if (permissions_r != null) {
				for (Iterator<PermissionJdo> it_r = permissions_r.iterator(); it_r.hasNext();) {
					j4 = it_r.next();
					boolean match_found = false;
					if (permissions_l != null) {
						for (Iterator<PermissionJdo> it_l = permissions_l.iterator(); it_l.hasNext();) {
							j3 = it_l.next();
							if (j4.similarJdo(j3)) {
								match_found = true;
								break;
							}
						}
					}
					if (!match_found) {
						RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = permissions, right missing");
						permissions_cmp.addNestedResultsRight(new ObjectCompareResults(null, j4));
					}
				}
			}
		}
		if (!permissions_cmp.isEmpty()) {
			rv.addNestedResults("permissions", permissions_cmp);
		}
		RoleJdo j5, j6;

		// The roles collection holds RoleJdo, so this is where the method recurses into itself and
		// where the objectMap check earns its keep.
		ArrayCompareResults roles_cmp = new ArrayCompareResults();
		Collection<RoleJdo> roles_l = jdoGetroles_(this);
		Collection<RoleJdo> roles_r = jdoGetroles_(joutsideHR);
		if (((roles_l == null) || (roles_l.size() == 0)) &&
			((roles_r == null) || (roles_r.size() == 0)))
		{
			// nothing to compare when both are empty
		}
		else {
			// go thru left objects to either find on right or add to left missing list
			if (roles_l != null) {
				for (Iterator<RoleJdo> it_l = roles_l.iterator(); it_l.hasNext();) {
					j5 = it_l.next();
					boolean match_found = false;
					if (roles_r != null) {
						for (Iterator<RoleJdo> it_r = roles_r.iterator(); it_r.hasNext();) {
							j6 = it_r.next();
							if (j5.similarJdo(j6)) {
								match_found = true;
								// compare the matched pair; only non-empty results are kept
								ObjectCompareResults partComp = j5.compareJdoForMerge(j6, alsoNonStatic, deep, objectMap);
								if (!partComp.isEmpty())
									roles_cmp.addNestedResultsMatch(partComp);
								break;
							}
						}
					}
					if (!match_found) {
						RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = roles, left missing");
						roles_cmp.addNestedResultsLeft(new ObjectCompareResults(j5, null));
					}
				}
			}

			// go thru right objects to find all that are not matched. add to right missing list.
			if (roles_r != null) {
				for (Iterator<RoleJdo> it_r = roles_r.iterator(); it_r.hasNext();) {
					j6 = it_r.next();
					boolean match_found = false;
					if (roles_l != null) {
						for (Iterator<RoleJdo> it_l = roles_l.iterator(); it_l.hasNext();) {
							j5 = it_l.next();
							if (j6.similarJdo(j5)) {
								match_found = true;
								break;
							}
						}
					}
					if (!match_found) {
						RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = roles, right missing");
						roles_cmp.addNestedResultsRight(new ObjectCompareResults(null, j6));
					}
				}
			}
		}
		if (!roles_cmp.isEmpty()) {
			rv.addNestedResults("roles", roles_cmp);
		}
		if ((jdoGetmanagedSystemName_(this) != null) ||
			(jdoGetmanagedSystemName_(joutsideHR) != null))
		{
			if (jdoGetmanagedSystemName_(this) == null) {
				rv.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, joutsideHR.jdoGetmanagedSystemName_(joutsideHR)));
			} else if (joutsideHR.jdoGetmanagedSystemName_(joutsideHR) == null) {
				rv.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
			} else if (!this.jdoGetmanagedSystemName_(this).equals(joutsideHR.jdoGetmanagedSystemName_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = managedSystemName");
				rv.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), joutsideHR.jdoGetmanagedSystemName_(joutsideHR)));
			}
		}
		if ((jdoGetextendedAttributes_(this) != null) ||
			(jdoGetextendedAttributes_(joutsideHR) != null))
		{
			if (jdoGetextendedAttributes_(this) == null) {
				rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, joutsideHR.jdoGetextendedAttributes_(joutsideHR)));
			} else if (joutsideHR.jdoGetextendedAttributes_(joutsideHR) == null) {
				rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), null));
			} else if (!Arrays.equals(this.jdoGetextendedAttributes_(this), joutsideHR.jdoGetextendedAttributes_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = extendedAttributes");
				rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), joutsideHR.jdoGetextendedAttributes_(joutsideHR)));
			}
		}
		if ((jdoGetbidiFlag_(this) != null) ||
			(jdoGetbidiFlag_(joutsideHR) != null))
		{
			if (jdoGetbidiFlag_(this) == null) {
				rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, joutsideHR.jdoGetbidiFlag_(joutsideHR)));
			} else if (joutsideHR.jdoGetbidiFlag_(joutsideHR) == null) {
				rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
			} else if (!this.jdoGetbidiFlag_(this).equals(joutsideHR.jdoGetbidiFlag_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = bidiFlag");
				rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), joutsideHR.jdoGetbidiFlag_(joutsideHR)));
			}
		}
		if ((jdoGetlastModifiedBy_(this) != null) ||
			(jdoGetlastModifiedBy_(joutsideHR) != null))
		{
			if (jdoGetlastModifiedBy_(this) == null) {
				rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, joutsideHR.jdoGetlastModifiedBy_(joutsideHR)));
			} else if (joutsideHR.jdoGetlastModifiedBy_(joutsideHR) == null) {
				rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
			} else if (!this.jdoGetlastModifiedBy_(this).equals(joutsideHR.jdoGetlastModifiedBy_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = lastModifiedBy");
				rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), joutsideHR.jdoGetlastModifiedBy_(joutsideHR)));
			}
		}
		if ((jdoGetdescription_(this) != null) ||
			(jdoGetdescription_(joutsideHR) != null))
		{
			if (jdoGetdescription_(this) == null) {
				rv.addNestedResults("description", new PrimitiveCompareResults(null, joutsideHR.jdoGetdescription_(joutsideHR)));
			} else if (joutsideHR.jdoGetdescription_(joutsideHR) == null) {
				rv.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
			} else if (!this.jdoGetdescription_(this).equals(joutsideHR.jdoGetdescription_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = description");
				rv.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), joutsideHR.jdoGetdescription_(joutsideHR)));
			}
		}
		if ((jdoGetcmdbSource_(this) != null) ||
			(jdoGetcmdbSource_(joutsideHR) != null))
		{
			if (jdoGetcmdbSource_(this) == null) {
				rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, joutsideHR.jdoGetcmdbSource_(joutsideHR)));
			} else if (joutsideHR.jdoGetcmdbSource_(joutsideHR) == null) {
				rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
			} else if (!this.jdoGetcmdbSource_(this).equals(joutsideHR.jdoGetcmdbSource_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = cmdbSource");
				rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), joutsideHR.jdoGetcmdbSource_(joutsideHR)));
			}
		}
		if ((jdoGetcreatedBy_(this) != null) ||
			(jdoGetcreatedBy_(joutsideHR) != null))
		{
			if (jdoGetcreatedBy_(this) == null) {
				rv.addNestedResults("createdBy", new PrimitiveCompareResults(null, joutsideHR.jdoGetcreatedBy_(joutsideHR)));
			} else if (joutsideHR.jdoGetcreatedBy_(joutsideHR) == null) {
				rv.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
			} else if (!this.jdoGetcreatedBy_(this).equals(joutsideHR.jdoGetcreatedBy_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = createdBy");
				rv.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), joutsideHR.jdoGetcreatedBy_(joutsideHR)));
			}
		}
		// The guid is compared like any other attribute, so two roles with different guids produce
		// a guid entry here rather than being refused.
		if ((jdoGetguid_(this) != null) ||
			(jdoGetguid_(joutsideHR) != null))
		{
			if (jdoGetguid_(this) == null) {
				rv.addNestedResults("guid", new PrimitiveCompareResults(null, joutsideHR.jdoGetguid_(joutsideHR)));
			} else if (joutsideHR.jdoGetguid_(joutsideHR) == null) {
				rv.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
			} else if (!this.jdoGetguid_(this).equals(joutsideHR.jdoGetguid_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = guid");
				rv.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), joutsideHR.jdoGetguid_(joutsideHR)));
			}
		}
		if ((jdoGetadminState_(this) != null) ||
			(jdoGetadminState_(joutsideHR) != null))
		{
			if (jdoGetadminState_(this) == null) {
				rv.addNestedResults("adminState", new PrimitiveCompareResults(null, joutsideHR.jdoGetadminState_(joutsideHR)));
			} else if (joutsideHR.jdoGetadminState_(joutsideHR) == null) {
				rv.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
			} else if (!this.jdoGetadminState_(this).equals(joutsideHR.jdoGetadminState_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = adminState");
				rv.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), joutsideHR.jdoGetadminState_(joutsideHR)));
			}
		}
		if ((jdoGetsourceToken_(this) != null) ||
			(jdoGetsourceToken_(joutsideHR) != null))
		{
			if (jdoGetsourceToken_(this) == null) {
				rv.addNestedResults("sourceToken", new PrimitiveCompareResults(null, joutsideHR.jdoGetsourceToken_(joutsideHR)));
			} else if (joutsideHR.jdoGetsourceToken_(joutsideHR) == null) {
				rv.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
			} else if (!this.jdoGetsourceToken_(this).equals(joutsideHR.jdoGetsourceToken_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = sourceToken");
				rv.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), joutsideHR.jdoGetsourceToken_(joutsideHR)));
			}
		}
		if ((jdoGetlabel_(this) != null) ||
			(jdoGetlabel_(joutsideHR) != null))
		{
			if (jdoGetlabel_(this) == null) {
				rv.addNestedResults("label", new PrimitiveCompareResults(null, joutsideHR.jdoGetlabel_(joutsideHR)));
			} else if (joutsideHR.jdoGetlabel_(joutsideHR) == null) {
				rv.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
			} else if (!this.jdoGetlabel_(this).equals(joutsideHR.jdoGetlabel_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = label");
				rv.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), joutsideHR.jdoGetlabel_(joutsideHR)));
			}
		}
		if ((jdoGetbidiFormat_(this) != null) ||
			(jdoGetbidiFormat_(joutsideHR) != null))
		{
			if (jdoGetbidiFormat_(this) == null) {
				rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, joutsideHR.jdoGetbidiFormat_(joutsideHR)));
			} else if (joutsideHR.jdoGetbidiFormat_(joutsideHR) == null) {
				rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
			} else if (!this.jdoGetbidiFormat_(this).equals(joutsideHR.jdoGetbidiFormat_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = bidiFormat");
				rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), joutsideHR.jdoGetbidiFormat_(joutsideHR)));
			}
		}
		// Timestamps count as ordinary attributes, so two roles that differ only in
		// lastModifiedTime still yield a non-empty result.
		if ((jdoGetlastModifiedTime_(this) != null) ||
			(jdoGetlastModifiedTime_(joutsideHR) != null))
		{
			if (jdoGetlastModifiedTime_(this) == null) {
				rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, joutsideHR.jdoGetlastModifiedTime_(joutsideHR)));
			} else if (joutsideHR.jdoGetlastModifiedTime_(joutsideHR) == null) {
				rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
			} else if (!this.jdoGetlastModifiedTime_(this).equals(joutsideHR.jdoGetlastModifiedTime_(joutsideHR))) {
				RoleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = lastModifiedTime");
				rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), joutsideHR.jdoGetlastModifiedTime_(joutsideHR)));
			}
		}
		// rv is empty when no attribute differed. Callers test isEmpty rather than null.
		return rv;
	}

	private static Logger log_;
}
