package com.seldelor.topomgr.jdo.domain;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a SyncSchedule. compareJdo reports field-by-field differences against another
 * SyncScheduleJdo, keyed by property name, and recurses into the roles collection.
 */
public class SyncScheduleJdo extends BaseJdo implements PersistenceCapable,
		SyncSchedule {

	private static Logger log_;

	/**
	 * Only properties that differ appear as nested results, so an empty result means no difference
	 * was found. refMap records each (this, o) pair already visited, so cyclic object graphs
	 * reached through roles end instead of recursing forever.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// found back-reference, stop recursing
		if (refMap.get(this, o) != null) {
			// On a revisit this returns a fresh, empty result rather than the registered one, so a
			// cycle adds no duplicate differences.
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The pair is registered before any nested comparison runs, so a role that leads back to
		// this schedule sees it as visited.
		refMap.put(this, o, results);

		SyncScheduleJdo cnv = null;
		try {
			// When o is not a SyncScheduleJdo the cast throws and the catch returns the pair
			// result with no nested entries, and the pair stays registered in refMap.
			cnv = (SyncScheduleJdo) o;
		} catch (Exception e) {
			return results;
		}

		// Every scalar property below follows the same rule. When both sides are null, nothing is
		// recorded. When one side is null, the pair is recorded with null on that side. When both
		// are set, the pair is recorded only if equals returns false. Only that last case writes a
		// debug line.
		if ((this.jdoGettypeOfSchedule_(this) != null)
				|| (this.jdoGettypeOfSchedule_(cnv) != null)) {
			if (this.jdoGettypeOfSchedule_(this) == null) {
				results.addNestedResults("typeOfSchedule",
						new PrimitiveCompareResults(null, this
								.jdoGettypeOfSchedule_(cnv)));
			} else if (this.jdoGettypeOfSchedule_(cnv) == null) {
				results.addNestedResults("typeOfSchedule",
						new PrimitiveCompareResults(this
								.jdoGettypeOfSchedule_(this), null));
			} else if ((!this.jdoGettypeOfSchedule_(this).equals(this
					.jdoGettypeOfSchedule_(cnv)))) {
				// Debug output here names only the property. The values are stored in the nested
				// result.
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = typeOfSchedule");
				results.addNestedResults("typeOfSchedule",
						new PrimitiveCompareResults(this
								.jdoGettypeOfSchedule_(this), this
								.jdoGettypeOfSchedule_(cnv)));
			}
		}

		if ((this.jdoGetperiod_(this) != null)
				|| (this.jdoGetperiod_(cnv) != null)) {
			if (this.jdoGetperiod_(this) == null) {
				results.addNestedResults("period",
						new PrimitiveCompareResults(null, this
								.jdoGetperiod_(cnv)));
			} else if (this.jdoGetperiod_(cnv) == null) {
				results.addNestedResults("period",
						new PrimitiveCompareResults(this
								.jdoGetperiod_(this), null));
			} else if ((!this.jdoGetperiod_(this).equals(this
					.jdoGetperiod_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = period");
				results.addNestedResults("period",
						new PrimitiveCompareResults(this
								.jdoGetperiod_(this), this
								.jdoGetperiod_(cnv)));
			}
		}

		if ((this.jdoGetsyncStatus_(this) != null)
				|| (this.jdoGetsyncStatus_(cnv) != null)) {
			if (this.jdoGetsyncStatus_(this) == null) {
				results.addNestedResults("syncStatus",
						new PrimitiveCompareResults(null, this
								.jdoGetsyncStatus_(cnv)));
			} else if (this.jdoGetsyncStatus_(cnv) == null) {
				results.addNestedResults("syncStatus",
						new PrimitiveCompareResults(this
								.jdoGetsyncStatus_(this), null));
			} else if ((!this.jdoGetsyncStatus_(this).equals(this
					.jdoGetsyncStatus_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = syncStatus");
				results.addNestedResults("syncStatus",
						new PrimitiveCompareResults(this
								.jdoGetsyncStatus_(this), this
								.jdoGetsyncStatus_(cnv)));
			}
		}

		if ((this.jdoGetname_(this) != null)
				|| (this.jdoGetname_(cnv) != null)) {
			if (this.jdoGetname_(this) == null) {
				results.addNestedResults("name",
						new PrimitiveCompareResults(null, this
								.jdoGetname_(cnv)));
			} else if (this.jdoGetname_(cnv) == null) {
				results.addNestedResults("name",
						new PrimitiveCompareResults(this
								.jdoGetname_(this), null));
			} else if ((!this.jdoGetname_(this).equals(this
					.jdoGetname_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = name");
				results.addNestedResults("name",
						new PrimitiveCompareResults(this
								.jdoGetname_(this), this
								.jdoGetname_(cnv)));
			}
		}

		if ((this.jdoGetsyncLog_(this) != null)
				|| (this.jdoGetsyncLog_(cnv) != null)) {
			if (this.jdoGetsyncLog_(this) == null) {
				results.addNestedResults("syncLog",
						new PrimitiveCompareResults(null, this
								.jdoGetsyncLog_(cnv)));
			} else if (this.jdoGetsyncLog_(cnv) == null) {
				results.addNestedResults("syncLog",
						new PrimitiveCompareResults(this
								.jdoGetsyncLog_(this), null));
			} else if ((!this.jdoGetsyncLog_(this).equals(this
					.jdoGetsyncLog_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = syncLog");
				results.addNestedResults("syncLog",
						new PrimitiveCompareResults(this
								.jdoGetsyncLog_(this), this
								.jdoGetsyncLog_(cnv)));
			}
		}

		if ((this.jdoGetinterval_(this) != null)
				|| (this.jdoGetinterval_(cnv) != null)) {
			if (this.jdoGetinterval_(this) == null) {
				results.addNestedResults("interval",
						new PrimitiveCompareResults(null, this
								.jdoGetinterval_(cnv)));
			} else if (this.jdoGetinterval_(cnv) == null) {
				results.addNestedResults("interval",
						new PrimitiveCompareResults(this
								.jdoGetinterval_(this), null));
			} else if ((!this.jdoGetinterval_(this).equals(this
					.jdoGetinterval_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = interval");
				results.addNestedResults("interval",
						new PrimitiveCompareResults(this
								.jdoGetinterval_(this), this
								.jdoGetinterval_(cnv)));
			}
		}

		if ((this.jdoGetstartTime_(this) != null)
				|| (this.jdoGetstartTime_(cnv) != null)) {
			if (this.jdoGetstartTime_(this) == null) {
				results.addNestedResults("startTime",
						new PrimitiveCompareResults(null, this
								.jdoGetstartTime_(cnv)));
			} else if (this.jdoGetstartTime_(cnv) == null) {
				results.addNestedResults("startTime",
						new PrimitiveCompareResults(this
								.jdoGetstartTime_(this), null));
			} else if ((!this.jdoGetstartTime_(this).equals(this
					.jdoGetstartTime_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = startTime");
				results.addNestedResults("startTime",
						new PrimitiveCompareResults(this
								.jdoGetstartTime_(this), this
								.jdoGetstartTime_(cnv)));
			}
		}

		// Roles are matched by similarJdo, not by position or equals, so differing order on the
		// two sides produces no difference.
		ArrayCompareResults rolesCmp = null;
		Collection<RoleJdo> roles = this.jdoGetroles_(this);
		Collection<RoleJdo> roles2 = this.jdoGetroles_(cnv);

		// A null collection and an empty one are treated alike. If both sides have no roles, no
		// roles entry is produced.
		if (((roles != null) && (roles.size() != 0))
				|| ((roles2 != null) && (roles2.size() != 0))) {
			if (rolesCmp == null) {
				rolesCmp = new ArrayCompareResults();
			}

			// each left role is compared with the first similar right role
			if (roles != null) {
				// First pass: each left role is paired with the first right role it is similar to.
				// If two left roles are both similar to the same right role, both are compared
				// against it, so duplicates on the left are not reported as extra.
				for (RoleJdo leftRole : roles) {
					boolean foundMatch = false;
					ObjectCompareResults match = null;

					if (roles2 != null) {
						for (RoleJdo rightRole : roles2) {
							if (leftRole.similarJdo(rightRole)) {
								match = leftRole.compareJdo(rightRole,
										includeDynamic, includeDeep, refMap);
								foundMatch = true;
								break;
							}
						}
					}

					if (foundMatch) {
						// A matched pair is recorded only when the recursive compare found
						// differences.
						if (!match.isEmpty()) {
							rolesCmp.addNestedResultsMatch(match);
						}
					} else {
						log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = roles, left missing");
						// A left role with no similar right role is recorded as left-only, with
						// null as its right side.
						rolesCmp
								.addNestedResultsLeft(new ObjectCompareResults(
										leftRole, null));
					}
				}
			}

			// right roles only need to be reported when no similar left role exists
			if (roles2 != null) {
				// Second pass: right roles are only checked for existence on the left. Differences
				// between matched pairs were already recorded in the first pass, so they are not
				// compared again here.
				for (RoleJdo rightRole : roles2) {
					boolean foundMatch = false;

					if (roles != null) {
						for (RoleJdo leftRole : roles) {
							// This pass calls similarJdo on the right role, while the first pass
							// calls it on the left role. Whether a role counts as matched
							// therefore depends on which side's similarJdo is asked.
							if (rightRole.similarJdo(leftRole)) {
								foundMatch = true;
								break;
							}
						}
					}

					if (!foundMatch) {
						log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = roles, right missing");
						// Example: left roles [A, B] and right roles [A2, C], where only A and A2
						// are similar. A is compared with A2, B is recorded as left-only, and C is
						// recorded as right-only.
						rolesCmp
								.addNestedResultsRight(new ObjectCompareResults(
										null, rightRole));
					}
				}
			}
		}

		// The roles entry is attached only when some role difference was found, which keeps an
		// empty result meaning no difference.
		if (!((rolesCmp == null) || rolesCmp.isEmpty())) {
			results.addNestedResults("roles", rolesCmp);
		}

		// The remaining properties use the same null-and-equals rule as the scalars above. This
		// includes guid, so two schedules with different guids are always reported as differing on
		// it.
		if ((this.jdoGetmanagedSystemName_(this) != null)
				|| (this.jdoGetmanagedSystemName_(cnv) != null)) {
			if (this.jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(null, this
								.jdoGetmanagedSystemName_(cnv)));
			} else if (this.jdoGetmanagedSystemName_(cnv) == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(this
								.jdoGetmanagedSystemName_(this), null));
			} else if ((!this.jdoGetmanagedSystemName_(this).equals(this
					.jdoGetmanagedSystemName_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(this
								.jdoGetmanagedSystemName_(this), this
								.jdoGetmanagedSystemName_(cnv)));
			}
		}

		if ((this.jdoGetbidiFlag_(this) != null)
				|| (this.jdoGetbidiFlag_(cnv) != null)) {
			if (this.jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null, this
								.jdoGetbidiFlag_(cnv)));
			} else if (this.jdoGetbidiFlag_(cnv) == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(this
								.jdoGetbidiFlag_(this), null));
			} else if ((!this.jdoGetbidiFlag_(this).equals(this
					.jdoGetbidiFlag_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(this
								.jdoGetbidiFlag_(this), this
								.jdoGetbidiFlag_(cnv)));
			}
		}

		if ((this.jdoGetlastModifiedBy_(this) != null)
				|| (this.jdoGetlastModifiedBy_(cnv) != null)) {
			if (this.jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null, this
								.jdoGetlastModifiedBy_(cnv)));
			} else if (this.jdoGetlastModifiedBy_(cnv) == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(this
								.jdoGetlastModifiedBy_(this), null));
			} else if ((!this.jdoGetlastModifiedBy_(this).equals(this
					.jdoGetlastModifiedBy_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(this
								.jdoGetlastModifiedBy_(this), this
								.jdoGetlastModifiedBy_(cnv)));
			}
		}

		if ((this.jdoGetdescription_(this) != null)
				|| (this.jdoGetdescription_(cnv) != null)) {
			if (this.jdoGetdescription_(this) == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(null, this
								.jdoGetdescription_(cnv)));
			} else if (this.jdoGetdescription_(cnv) == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(this
								.jdoGetdescription_(this), null));
			} else if ((!this.jdoGetdescription_(this).equals(this
					.jdoGetdescription_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = description");
				results.addNestedResults("description",
						new PrimitiveCompareResults(this
								.jdoGetdescription_(this), this
								.jdoGetdescription_(cnv)));
			}
		}

		if ((this.jdoGetcmdbSource_(this) != null)
				|| (this.jdoGetcmdbSource_(cnv) != null)) {
			if (this.jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(null, this
								.jdoGetcmdbSource_(cnv)));
			} else if (this.jdoGetcmdbSource_(cnv) == null) {
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(this
								.jdoGetcmdbSource_(this), null));
			} else if ((!this.jdoGetcmdbSource_(this).equals(this
					.jdoGetcmdbSource_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(this
								.jdoGetcmdbSource_(this), this
								.jdoGetcmdbSource_(cnv)));
			}
		}

		if ((this.jdoGetcreatedBy_(this) != null)
				|| (this.jdoGetcreatedBy_(cnv) != null)) {
			if (this.jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(null, this
								.jdoGetcreatedBy_(cnv)));
			} else if (this.jdoGetcreatedBy_(cnv) == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(this
								.jdoGetcreatedBy_(this), null));
			} else if ((!this.jdoGetcreatedBy_(this).equals(this
					.jdoGetcreatedBy_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(this
								.jdoGetcreatedBy_(this), this
								.jdoGetcreatedBy_(cnv)));
			}
		}

		if ((this.jdoGetguid_(this) != null)
				|| (this.jdoGetguid_(cnv) != null)) {
			if (this.jdoGetguid_(this) == null) {
				results.addNestedResults("guid",
						new PrimitiveCompareResults(null, this
								.jdoGetguid_(cnv)));
			} else if (this.jdoGetguid_(cnv) == null) {
				results.addNestedResults("guid",
						new PrimitiveCompareResults(this
								.jdoGetguid_(this), null));
			} else if ((!this.jdoGetguid_(this).equals(this
					.jdoGetguid_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = guid");
				results.addNestedResults("guid",
						new PrimitiveCompareResults(this
								.jdoGetguid_(this), this
								.jdoGetguid_(cnv)));
			}
		}

		if ((this.jdoGetadminState_(this) != null)
				|| (this.jdoGetadminState_(cnv) != null)) {
			if (this.jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(null, this
								.jdoGetadminState_(cnv)));
			} else if (this.jdoGetadminState_(cnv) == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(this
								.jdoGetadminState_(this), null));
			} else if ((!this.jdoGetadminState_(this).equals(this
					.jdoGetadminState_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = adminState");
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(this
								.jdoGetadminState_(this), this
								.jdoGetadminState_(cnv)));
			}
		}

		if ((this.jdoGetsourceToken_(this) != null)
				|| (this.jdoGetsourceToken_(cnv) != null)) {
			if (this.jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null, this
								.jdoGetsourceToken_(cnv)));
			} else if (this.jdoGetsourceToken_(cnv) == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(this
								.jdoGetsourceToken_(this), null));
			} else if ((!this.jdoGetsourceToken_(this).equals(this
					.jdoGetsourceToken_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(this
								.jdoGetsourceToken_(this), this
								.jdoGetsourceToken_(cnv)));
			}
		}

		if ((this.jdoGetlabel_(this) != null)
				|| (this.jdoGetlabel_(cnv) != null)) {
			if (this.jdoGetlabel_(this) == null) {
				results.addNestedResults("label",
						new PrimitiveCompareResults(null, this
								.jdoGetlabel_(cnv)));
			} else if (this.jdoGetlabel_(cnv) == null) {
				results.addNestedResults("label",
						new PrimitiveCompareResults(this
								.jdoGetlabel_(this), null));
			} else if ((!this.jdoGetlabel_(this).equals(this
					.jdoGetlabel_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = label");
				results.addNestedResults("label",
						new PrimitiveCompareResults(this
								.jdoGetlabel_(this), this
								.jdoGetlabel_(cnv)));
			}
		}

		if ((this.jdoGetbidiFormat_(this) != null)
				|| (this.jdoGetbidiFormat_(cnv) != null)) {
			if (this.jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null, this
								.jdoGetbidiFormat_(cnv)));
			} else if (this.jdoGetbidiFormat_(cnv) == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(this
								.jdoGetbidiFormat_(this), null));
			} else if ((!this.jdoGetbidiFormat_(this).equals(this
					.jdoGetbidiFormat_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(this
								.jdoGetbidiFormat_(this), this
								.jdoGetbidiFormat_(cnv)));
			}
		}

		if ((this.jdoGetlastModifiedTime_(this) != null)
				|| (this.jdoGetlastModifiedTime_(cnv) != null)) {
			if (this.jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(null, this
								.jdoGetlastModifiedTime_(cnv)));
			} else if (this.jdoGetlastModifiedTime_(cnv) == null) {
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(this
								.jdoGetlastModifiedTime_(this), null));
			} else if ((!this.jdoGetlastModifiedTime_(this).equals(this
					.jdoGetlastModifiedTime_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(this
								.jdoGetlastModifiedTime_(this), this
								.jdoGetlastModifiedTime_(cnv)));
			}
		}

		// The result is the one registered in refMap, so callers that reach this pair again
		// through a back-reference receive a separate empty result instead.
		return results;
	}

	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep) {
		// Starts with a new, empty TwoDimensionalMap, so pairs visited in earlier comparisons are
		// not treated as back-references in this one.
		return compareJdoForMerge(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

}
