package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * This is a JDO-persisted schedule interval. Its compareJdo reads every attribute through the
 * jdoGet accessors and compares each pair of values one attribute at a time.
 */
public class ExchangeScheduleIntervalJdo extends BaseJdo
	implements ExchangeScheduleInterval, PersistenceCapable
{
	/**
	 * This logger is used only for the per-attribute debug lines written when a difference is
	 * found.
	 */
	private static Logger log_;

	/**
	 * Do a logical comparison of all attributes, including the roles
	 *
	 * @param objectToCompare the object to compare with
	 * @return the differences, empty if there are none
	 */
	public ObjectCompareResults compareJdo(BaseJdo objectToCompare, boolean compareDynamic, boolean compareDependencies, TwoDimensionalMap map)
	{
		// A pair already in the map is being compared higher up the call chain, so this returns an
		// empty result instead of the stored one. Recursion through cyclic references such as
		// publicFolder or roles therefore stops, and the differences for that pair are reported
		// only once, by the first call.
		if (map.get(this, objectToCompare) != null)
			return new ObjectCompareResults(this, objectToCompare);

		ObjectCompareResults cmp = new ObjectCompareResults(this, objectToCompare);
		// The pair is recorded before any nested compareJdo call. A nested comparison that leads
		// back to this same pair then hits the guard above instead of recursing without end.
		map.put(this, objectToCompare, cmp);

		ExchangeScheduleIntervalJdo right = null;
		try {
			// If objectToCompare is not this type, the result created above comes back with no
			// nested results. No field is compared.
			right  = (ExchangeScheduleIntervalJdo) objectToCompare;
		}
		catch (Exception ex) {
			return cmp;
		}

		ObjectCompareResults tmpCmp;

		// The publicFolder reference is compared recursively rather than by equals. A folder that
		// is missing on one side is recorded as a whole, with null on the other side.
		if (jdoGetpublicFolder_(this) == null && jdoGetpublicFolder_(right) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = publicFolder");
			cmp.addNestedResults("publicFolder", new ObjectCompareResults(null, jdoGetpublicFolder_(right)));
		}
		else if (jdoGetpublicFolder_(this) != null && jdoGetpublicFolder_(right) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = publicFolder");
			cmp.addNestedResults("publicFolder", new ObjectCompareResults(jdoGetpublicFolder_(this), null));
		}
		else if (jdoGetpublicFolder_(this) != null || jdoGetpublicFolder_(right) != null) {
			// This branch is reached only when both folders are non-null, because the two branches
			// above handle the cases where one side is null. The shared map is passed on so that
			// cycles through the folder are caught by the guard at the top.
			tmpCmp = jdoGetpublicFolder_(this).compareJdo(jdoGetpublicFolder_(right), compareDynamic, compareDependencies, map);
			if (!tmpCmp.isEmpty())
				cmp.addNestedResults("publicFolder", tmpCmp);
		}
		// Every scalar attribute follows the same rule. If both values are null, nothing is
		// recorded. If exactly one is null, an entry with null on that side is recorded without a
		// debug line. If both are set but not equal, a debug line is logged and both values are
		// recorded. Values are matched with equals, so two distinct but equal objects count as the
		// same.
		if (jdoGetendHour_(this) != null || jdoGetendHour_(right) != null) {
			if (jdoGetendHour_(this) == null)
				cmp.addNestedResults("endHour", new PrimitiveCompareResults(null, jdoGetendHour_(right)));
			else if (jdoGetendHour_(right) == null)
				cmp.addNestedResults("endHour", new PrimitiveCompareResults(jdoGetendHour_(this), null));
			else if (!jdoGetendHour_(this).equals(jdoGetendHour_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = endHour");
				cmp.addNestedResults("endHour", new PrimitiveCompareResults(jdoGetendHour_(this), jdoGetendHour_(right)));
			}
		}

		if (jdoGetstartTimeZone_(this) != null || jdoGetstartTimeZone_(right) != null) {
			if (jdoGetstartTimeZone_(this) == null)
				cmp.addNestedResults("startTimeZone", new PrimitiveCompareResults(null, jdoGetstartTimeZone_(right)));
			else if (jdoGetstartTimeZone_(right) == null)
				cmp.addNestedResults("startTimeZone", new PrimitiveCompareResults(jdoGetstartTimeZone_(this), null));
			else if (!jdoGetstartTimeZone_(this).equals(jdoGetstartTimeZone_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = startTimeZone");
				cmp.addNestedResults("startTimeZone", new PrimitiveCompareResults(jdoGetstartTimeZone_(this), jdoGetstartTimeZone_(right)));
			}
		}

		if (jdoGetendTimeZone_(this) != null || jdoGetendTimeZone_(right) != null) {
			if (jdoGetendTimeZone_(this) == null)
				cmp.addNestedResults("endTimeZone", new PrimitiveCompareResults(null, jdoGetendTimeZone_(right)));
			else if (jdoGetendTimeZone_(right) == null)
				cmp.addNestedResults("endTimeZone", new PrimitiveCompareResults(jdoGetendTimeZone_(this), null));
			else if (!jdoGetendTimeZone_(this).equals(jdoGetendTimeZone_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = endTimeZone");
				cmp.addNestedResults("endTimeZone", new PrimitiveCompareResults(jdoGetendTimeZone_(this), jdoGetendTimeZone_(right)));
			}
		}

		if (jdoGetstartHour_(this) != null || jdoGetstartHour_(right) != null) {
			if (jdoGetstartHour_(this) == null)
				cmp.addNestedResults("startHour", new PrimitiveCompareResults(null, jdoGetstartHour_(right)));
			else if (jdoGetstartHour_(right) == null)
				cmp.addNestedResults("startHour", new PrimitiveCompareResults(jdoGetstartHour_(this), null));
			else if (!jdoGetstartHour_(this).equals(jdoGetstartHour_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = startHour");
				cmp.addNestedResults("startHour", new PrimitiveCompareResults(jdoGetstartHour_(this), jdoGetstartHour_(right)));
			}
		}

		if (jdoGetendMinute_(this) != null || jdoGetendMinute_(right) != null) {
			if (jdoGetendMinute_(this) == null)
				cmp.addNestedResults("endMinute", new PrimitiveCompareResults(null, jdoGetendMinute_(right)));
			else if (jdoGetendMinute_(right) == null)
				cmp.addNestedResults("endMinute", new PrimitiveCompareResults(jdoGetendMinute_(this), null));
			else if (!jdoGetendMinute_(this).equals(jdoGetendMinute_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = endMinute");
				cmp.addNestedResults("endMinute", new PrimitiveCompareResults(jdoGetendMinute_(this), jdoGetendMinute_(right)));
			}
		}

		if (jdoGetendDayOfWeek_(this) != null || jdoGetendDayOfWeek_(right) != null) {
			if (jdoGetendDayOfWeek_(this) == null)
				cmp.addNestedResults("endDayOfWeek", new PrimitiveCompareResults(null, jdoGetendDayOfWeek_(right)));
			else if (jdoGetendDayOfWeek_(right) == null)
				cmp.addNestedResults("endDayOfWeek", new PrimitiveCompareResults(jdoGetendDayOfWeek_(this), null));
			else if (!jdoGetendDayOfWeek_(this).equals(jdoGetendDayOfWeek_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = endDayOfWeek");
				cmp.addNestedResults("endDayOfWeek", new PrimitiveCompareResults(jdoGetendDayOfWeek_(this), jdoGetendDayOfWeek_(right)));
			}
		}

		if (jdoGetstartDayOfWeek_(this) != null || jdoGetstartDayOfWeek_(right) != null) {
			if (jdoGetstartDayOfWeek_(this) == null)
				cmp.addNestedResults("startDayOfWeek", new PrimitiveCompareResults(null, jdoGetstartDayOfWeek_(right)));
			else if (jdoGetstartDayOfWeek_(right) == null)
				cmp.addNestedResults("startDayOfWeek", new PrimitiveCompareResults(jdoGetstartDayOfWeek_(this), null));
			else if (!jdoGetstartDayOfWeek_(this).equals(jdoGetstartDayOfWeek_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = startDayOfWeek");
				cmp.addNestedResults("startDayOfWeek", new PrimitiveCompareResults(jdoGetstartDayOfWeek_(this), jdoGetstartDayOfWeek_(right)));
			}
		}

		if (jdoGetstartMinute_(this) != null || jdoGetstartMinute_(right) != null) {
			if (jdoGetstartMinute_(this) == null)
				cmp.addNestedResults("startMinute", new PrimitiveCompareResults(null, jdoGetstartMinute_(right)));
			else if (jdoGetstartMinute_(right) == null)
				cmp.addNestedResults("startMinute", new PrimitiveCompareResults(jdoGetstartMinute_(this), null));
			else if (!jdoGetstartMinute_(this).equals(jdoGetstartMinute_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = startMinute");
				cmp.addNestedResults("startMinute", new PrimitiveCompareResults(jdoGetstartMinute_(this), jdoGetstartMinute_(right)));
			}
		}

		// This collects the outcome of role matching: in-depth differences for similar pairs, and
		// the roles found on only one side.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection rightSet = null;

	// Do roles
		rightSet = jdoGetroles_(right);
		// When both sides have no roles, or their role collections are null, there is nothing to
		// match, and no roles entry is added.
		if ((jdoGetroles_(this) == null || jdoGetroles_(this).size() == 0) &&
			 (rightSet == null || rightSet.size() == 0)) {
		}
		else {
			// Role matching takes two passes. Example: left {A, B} and right {A2, C}, where only A
			// and A2 are similar. The first pass compares A with A2 and records B as present only
			// on the left. The second pass records C as present only on the right. The work grows
			// with the product of the two set sizes.
			boolean matchFound = false;

			if (jdoGetroles_(this) != null) {
				for (Iterator outerIt = jdoGetroles_(this).iterator(); outerIt.hasNext();) {
					RoleJdo jdoOfLeft = (RoleJdo) outerIt.next();
					matchFound = false;

					if (rightSet != null) {
						for (Iterator innerIt = rightSet.iterator(); innerIt.hasNext();) {
							RoleJdo comparedJdo = (RoleJdo) innerIt.next();

							// similarJdo decides which right-hand role pairs with this left-hand
							// role, and compareJdo then reports their attribute differences. Only
							// the first similar right-hand role is compared in depth. If two
							// left-hand roles are similar to the same right-hand role, both match
							// it, so neither is reported as missing.
							if (jdoOfLeft.similarJdo(comparedJdo)) {
								ObjectCompareResults tmpCmp2 = jdoOfLeft.compareJdo(comparedJdo, compareDynamic, compareDependencies, map);
								if (!tmpCmp2.isEmpty())
									arrayCmp.addNestedResultsMatch(tmpCmp2);
								matchFound = true;
								break;
							}
						}
					}

					// No similar right-hand role was found, so this role is recorded with a null
					// right side.
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = roles, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoOfLeft, null));
					}
				}
			}

			// The second pass only checks that a similar partner exists. Pairs were already
			// compared in depth in the first pass, so they are not compared again here.
			if (rightSet != null) {
				for (Iterator innerIt = rightSet.iterator(); innerIt.hasNext();) {
					RoleJdo comparedJdo = (RoleJdo) innerIt.next();
					matchFound = false;

					if (jdoGetroles_(this) != null) {
						for (Iterator outerIt = jdoGetroles_(this).iterator(); outerIt.hasNext();) {
							RoleJdo jdoOfLeft = (RoleJdo) outerIt.next();

							// Similarity is tested from the right-hand role's side here, but from
							// the left-hand role's side in the first pass. A role can be found in
							// one pass and missed in the other only if similarJdo gives different
							// answers depending on which side calls it.
							if (comparedJdo.similarJdo(jdoOfLeft)) {
								matchFound = true;
								break;
							}
						}
					}

					// No similar left-hand role was found, so this role is recorded with a null
					// left side.
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = roles, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, comparedJdo));
					}
				}
			}
		}

		// A roles entry is added only when at least one match difference or one-sided role was
		// recorded.
		if (!arrayCmp.isEmpty())
			cmp.addNestedResults("roles", arrayCmp);
		if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(right) != null) {
			if (jdoGetmanagedSystemName_(this) == null)
				cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(right)));
			else if (jdoGetmanagedSystemName_(right) == null)
				cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = managedSystemName");
				cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(right)));
			}
		}

		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(right) != null) {
			if (jdoGetbidiFlag_(this) == null)
				cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(right)));
			else if (jdoGetbidiFlag_(right) == null)
				cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = bidiFlag");
				cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(right)));
			}
		}

		if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(right) != null) {
			if (jdoGetlastModifiedBy_(this) == null)
				cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(right)));
			else if (jdoGetlastModifiedBy_(right) == null)
				cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = lastModifiedBy");
				cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(right)));
			}
		}

		if (jdoGetdescription_(this) != null || jdoGetdescription_(right) != null) {
			if (jdoGetdescription_(this) == null)
				cmp.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(right)));
			else if (jdoGetdescription_(right) == null)
				cmp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = description");
				cmp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(right)));
			}
		}

		if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(right) != null) {
			if (jdoGetcmdbSource_(this) == null)
				cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(right)));
			else if (jdoGetcmdbSource_(right) == null)
				cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = cmdbSource");
				cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(right)));
			}
		}

		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(right) != null) {
			if (jdoGetcreatedBy_(this) == null)
				cmp.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(right)));
			else if (jdoGetcreatedBy_(right) == null)
				cmp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = createdBy");
				cmp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(right)));
			}
		}

		if (jdoGetguid_(this) != null || jdoGetguid_(right) != null) {
			if (jdoGetguid_(this) == null)
				cmp.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(right)));
			else if (jdoGetguid_(right) == null)
				cmp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			else if (!jdoGetguid_(this).equals(jdoGetguid_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = guid");
				cmp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(right)));
			}
		}

		if (jdoGetadminState_(this) != null || jdoGetadminState_(right) != null) {
			if (jdoGetadminState_(this) == null)
				cmp.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(right)));
			else if (jdoGetadminState_(right) == null)
				cmp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = adminState");
				cmp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(right)));
			}
		}

		if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(right) != null) {
			if (jdoGetsourceToken_(this) == null)
				cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(right)));
			else if (jdoGetsourceToken_(right) == null)
				cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = sourceToken");
				cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(right)));
			}
		}

		if (jdoGetlabel_(this) != null || jdoGetlabel_(right) != null) {
			if (jdoGetlabel_(this) == null)
				cmp.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(right)));
			else if (jdoGetlabel_(right) == null)
				cmp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = label");
				cmp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(right)));
			}
		}

		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(right) != null) {
			if (jdoGetbidiFormat_(this) == null)
				cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(right)));
			else if (jdoGetbidiFormat_(right) == null)
				cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = bidiFormat");
				cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(right)));
			}
		}

		if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(right) != null) {
			if (jdoGetlastModifiedTime_(this) == null)
				cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(right)));
			else if (jdoGetlastModifiedTime_(right) == null)
				cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = lastModifiedTime");
				cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(right)));
			}
		}

		return cmp;
	}


	/**
	 * Each merge comparison starts with a new, empty pair map. Pairs visited in an earlier
	 * top-level comparison therefore never suppress results in this one.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo objectToCompare, boolean compareDynamic, boolean compareDependencies)
	{
		// The shared map is created here and passed through all nested comparisons this call
		// makes.
		return compareJdoForMerge(objectToCompare, compareDynamic, compareDependencies, new TwoDimensionalMap());
	}

}
