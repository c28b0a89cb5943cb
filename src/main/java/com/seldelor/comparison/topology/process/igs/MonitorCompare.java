/*
 * Compares two Monitor model objects and reports how they differ. A comparator wraps one Monitor,
 * given through the constructor or setOriginalObject, and is matched against another
 * MonitorCompare. similarObject gives a yes/no answer from only the monitor name, account and
 * monitoring package name. compareObject walks every attribute below and collects one nested entry
 * per differing attribute into an ObjectCompareResults. Account, MSS and primary owner are handed
 * to their own comparators, which receive the same TwoDimensionalMap, so one whole comparison
 * shares a single record of the comparator pairs already started.
 */
package com.seldelor.comparison.topology.process.igs;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.AccountCompare;
import com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Account;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.igs.Monitor;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The MonitorCompare class allows one Monitor to be compared to another Monitor.
 */
public class MonitorCompare extends ICompare {

	/**
	 * Shared by all instances. Exceptions caught while reading attributes are logged here at error
	 * level with their stack trace, and differences found by compareObject are logged at debug
	 * level.
	 */
	private static Logger logger = LogFactory.getLogger(MonitorCompare.class);

	/**
	 * The wrapped Monitor. It stays null after the no-argument constructor until setOriginalObject
	 * is called. While it is null, every attribute read throws: similarObject turns that into a
	 * mismatch, and compareObject logs it and skips that attribute.
	 */
	private Monitor originalObject = null;

	/**
	 * Constructs an MonitorCompare with the original object 
	 * @param originalObject the Monitor to compare
	 */
	public MonitorCompare(Monitor originalObject) {

		// Only the reference is stored, so the comparator reads the caller's Monitor at compare
		// time and sees any change made to it before the comparison runs.
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject has to be called before this comparator is
	 * used in a comparison.
	 */
	public MonitorCompare() {
	}

	/**
	 * Sets the Monitor this comparator works on.
	 * @param mo the Monitor to compare
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		// Because of the cast, a ModelObject that is not a Monitor fails here with
		// ClassCastException rather than later during comparison. Null passes the cast and is
		// stored.
		this.originalObject = (Monitor)mo;
	}

	/**
	 * Returns the Monitor this comparator works on.
	 */
	@Override
	public ModelObject getOriginalObject() {

		return this.originalObject;
	}

	/**
	 * This method compares 2 Monitors, but only on crucial attributes.
	 * @param com The other Monitor to compare
	 * @return true if both Monitors are similar
	 */
	public boolean similarObject(MonitorCompare com) {
		// A null comparator counts as not similar. A comparator whose wrapped Monitor is null gets
		// past this check, but its first attribute read throws inside the try below, which also
		// leads to false.
		if (com==null)
			return false;
		// Each check runs in its own try. An exception is logged and sets different, so that
		// attribute then counts as a mismatch.
		boolean different = false;
		{
			// Monitor name must be present on both sides and equal by equals. A name on only one
			// side, or on neither side, marks the pair different. For example "a" against "a"
			// passes, while "a" against an unset name fails.
			try {
				Object o1 = null;
				Object o2 = null;

				if (((Monitor)this.getOriginalObject()).hasMonitorName())
					o1 = ((Monitor)this.getOriginalObject()).getMonitorName();
				if (((Monitor)com.getOriginalObject()).hasMonitorName())
					o2 = ((Monitor)com.getOriginalObject()).getMonitorName();

				if ((o1 != null) && (o2 != null)) {
					if (!o1.equals(o2))
						different = true;
				}
				else
					different = true;
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				different = true;
			}
		}

		// Each later check runs only while no difference has been found. Reading stops after the
		// first mismatch, and an exception in one check also skips the checks after it.
		if (different == false) {
			try {
				Object o1 = null;
				Object o2 = null;

				if (((Monitor)this.getOriginalObject()).hasAccount())
					o1 = ((Monitor)this.getOriginalObject()).getAccount();
				if (((Monitor)com.getOriginalObject()).hasAccount())
					o2 = ((Monitor)com.getOriginalObject()).getAccount();

				// Accounts are judged by AccountCompare.similarObject rather than equals, so two
				// distinct Account objects that satisfy that comparator still count as similar. An
				// account missing on either side is a mismatch.
				if ((o1 != null) && (o2 != null)) {
					AccountCompare o1Compare = new AccountCompare(((Monitor)this.getOriginalObject()).getAccount());
					AccountCompare o2Compare = new AccountCompare(((Monitor)com.getOriginalObject()).getAccount());

					if (!o1Compare.similarObject(o2Compare))
						different = true;
				}
				else
					different = true;
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				different = true;
			}
		}

		// Monitoring package name follows the same rule as the monitor name: it must be present on
		// both sides and equal by equals.
		if (different == false) {
			try {
				Object o1 = null;
				Object o2 = null;

				if (((Monitor)this.getOriginalObject()).hasMonitoringPackageName())
					o1 = ((Monitor)this.getOriginalObject()).getMonitoringPackageName();
				if (((Monitor)com.getOriginalObject()).hasMonitoringPackageName())
					o2 = ((Monitor)com.getOriginalObject()).getMonitoringPackageName();

				if ((o1 != null) && (o2 != null)) {
					if (!o1.equals(o2))
						different = true;
				}
				else
					different = true;
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				different = true;
			}
		}

		// Trace: names "m1" and "m1" and similar accounts pass, but package names "p" and "q" set
		// different in the third check, so false comes back here.
		if (different == false) {
			return true;}
		else {
			return false;}
	}

	/**
	 * Compares this Monitor to another one, attribute by attribute.
	 * @param obj the other MonitorCompare
	 * @return the differences found
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean deepCompare) {
		// Starts a fresh pair map, which fits a top-level comparison. Nested comparisons use the
		// four-argument form so that the map already in use is passed along.
		return compareObject(obj, includeDynamic, deepCompare, new TwoDimensionalMap());
	}

	/**
	 * Builds the result for this Monitor against obj. includeDynamic and deepCompare are not read
	 * here; they are only passed on to the nested account, MSS and primary owner comparisons. obj
	 * must not be null, because its getOriginalObject is called before any exception handling.
	 */
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean deepCompare, TwoDimensionalMap refMap) {
		MonitorCompare com1 = this;

		// If refMap already holds an entry for this pair of comparators, a new result is returned
		// at once with no attributes added, and the stored entry is left as it is. The lookup is
		// keyed on the comparator objects themselves.
		if (refMap.get(com1, obj) != null)
			return new ObjectCompareResults(this.getOriginalObject(), obj.getOriginalObject());
		ObjectCompareResults monitorResults = new ObjectCompareResults(this.getOriginalObject(), obj.getOriginalObject());
		// The pair is recorded before any attribute is read, so a nested comparison that meets the
		// same pair through refMap returns early instead of repeating the work. The entry remains
		// even if the cast below fails.
		refMap.put(com1, obj, monitorResults);

		MonitorCompare com2 = null;

		try {
			// obj is typed as any ICompare. When it is not a MonitorCompare, the cast throws and
			// the result is returned with no attribute entries.
			com2 = (MonitorCompare)obj;
		} catch (Exception ex) {
			return monitorResults;
		}

		// Every attribute gets its own try block, so an exception from one getter is logged and
		// drops only that attribute; the rest are still compared. Presence is tested on
		// this.getOriginalObject(), and the value is read through com1, which is the same object.
		try {
			Object val1 = null;
			Object val2 = null;

			if (((Monitor)this.getOriginalObject()).hasMonitorName())
				val1 = ((Monitor)com1.getOriginalObject()).getMonitorName();
			if (((Monitor)com2.getOriginalObject()).hasMonitorName())
				val2 = ((Monitor)com2.getOriginalObject()).getMonitorName();

			// Nothing is recorded when both sides are absent. A value on one side only gives an
			// entry holding null for the missing side. When both are present, an entry is added
			// only if equals fails. For example "A" against "B" gives a monitorName entry ("A",
			// "B"), and "A" against "A" gives none. Only the unequal case is logged at debug
			// level.
			if ((val1 != null) || (val2 != null))
			{
				if (val1 == null)
				{
					monitorResults.addNestedResults("monitorName", new PrimitiveCompareResults(null, val2));
				}
				else if (val2 == null)
				{
					monitorResults.addNestedResults("monitorName", new PrimitiveCompareResults(val1, null));
				}
				else if (!val1.equals(val2))
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = monitorName");
					monitorResults.addNestedResults("monitorName", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			Object val1 = null;
			Object val2 = null;

			// monitoredElement uses the same absent, one-sided and unequal cases as monitorName,
			// with equals deciding the last case.
			if (((Monitor)this.getOriginalObject()).hasMonitoredElement())
				val1 = ((Monitor)com1.getOriginalObject()).getMonitoredElement();
			if (((Monitor)com2.getOriginalObject()).hasMonitoredElement())
				val2 = ((Monitor)com2.getOriginalObject()).getMonitoredElement();

			if ((val1 != null) || (val2 != null))
			{
				if (val1 == null)
				{
					monitorResults.addNestedResults("monitoredElement", new PrimitiveCompareResults(null, val2));
				}
				else if (val2 == null)
				{
					monitorResults.addNestedResults("monitoredElement", new PrimitiveCompareResults(val1, null));
				}
				else if (!val1.equals(val2))
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = monitoredElement");
					monitorResults.addNestedResults("monitoredElement", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			Object val1 = null;
			Object val2 = null;

			// MSS is a nested object. A value on one side only yields an ObjectCompareResults
			// holding that object and null. When both are present, the pair is compared by
			// ManagementSoftwareSystemCompare with the shared refMap and the same flags.
			if (((Monitor)this.getOriginalObject()).hasMSS())
				val1 = ((Monitor)com1.getOriginalObject()).getMSS();
			if (((Monitor)com2.getOriginalObject()).hasMSS())
				val2 = ((Monitor)com2.getOriginalObject()).getMSS();

			// There are three different combinations, both are present,
			// one present one not or none present.  We only want to look when they are both present.
			// The case where neither is present is a no diff case.
			if ((val1 == null) && (val2 != null))
			{
				logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = MSS");
				monitorResults.addNestedResults("MSS", new ObjectCompareResults(null, val2));
			}
			else if ((val1 != null) && (val2 == null))
			{
				logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = MSS");
				monitorResults.addNestedResults("MSS", new ObjectCompareResults(val1, null));
			}
			else if ((val1 != null) && (val2 != null))
			{
				ManagementSoftwareSystemCompare val1Compare = new ManagementSoftwareSystemCompare((ManagementSoftwareSystem)val1);
				ObjectCompareResults r2 = val1Compare.compareObject(new ManagementSoftwareSystemCompare((ManagementSoftwareSystem)val2), includeDynamic, deepCompare, refMap);
				// Only a nested result with content is attached, so matching MSS objects leave no
				// MSS key in the result.
				if (!r2.isEmpty())
				{
					// The object diff is not empty.
					monitorResults.addNestedResults("MSS", r2);
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			boolean val1Present = false;
			boolean val2Present = false;
			// For primitive attributes the presence flags choose the case. The -1 starting values
			// are never compared, because both are overwritten before the != test.
			int val1 = -1;
			int val2 = -1;

			val1Present = ((Monitor)this.getOriginalObject()).hasFrequency();
			val2Present = ((Monitor)com2.getOriginalObject()).hasFrequency();

			if (!val1Present && !val2Present)
			{
			}
			else if (!val1Present && val2Present)
			{
				// When only one side has the attribute, the entry holds that side's value. For
				// example, if only the other monitor has a frequency of 5, the entry holds null
				// and 5.
				monitorResults.addNestedResults("frequency", new PrimitiveCompareResults(null, ((Monitor)com2.getOriginalObject()).getFrequency()));
			}
			else if (val1Present && !val2Present)
			{
				monitorResults.addNestedResults("frequency", new PrimitiveCompareResults(((Monitor)this.getOriginalObject()).getFrequency(), null));
			}
			else
			{
				val1 = ((Monitor)com1.getOriginalObject()).getFrequency();
				val2 = ((Monitor)com2.getOriginalObject()).getFrequency();

				// Compared with != on int. For example, frequencies 5 and 10 give a frequency
				// entry (5, 10), while 5 and 5 give none.
				if (val1 != val2)
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = frequency");
					monitorResults.addNestedResults("frequency", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			Object val1 = null;
			Object val2 = null;

			// Here the account goes through AccountCompare.compareObject, which gives a full
			// nested diff, unlike the similarity check in similarObject. An account absent on both
			// sides is not a difference here.
			if (((Monitor)this.getOriginalObject()).hasAccount())
				val1 = ((Monitor)com1.getOriginalObject()).getAccount();
			if (((Monitor)com2.getOriginalObject()).hasAccount())
				val2 = ((Monitor)com2.getOriginalObject()).getAccount();

			// There are three different combinations, both are present,
			// one present one not or none present.  We only want to look when they are both present.
			// The case where neither is present is a no diff case.
			if ((val1 == null) && (val2 != null))
			{
				logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = account");
				monitorResults.addNestedResults("account", new ObjectCompareResults(null, val2));
			}
			else if ((val1 != null) && (val2 == null))
			{
				logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = account");
				monitorResults.addNestedResults("account", new ObjectCompareResults(val1, null));
			}
			else if ((val1 != null) && (val2 != null))
			{
				AccountCompare val1Compare = new AccountCompare((Account)val1);
				ObjectCompareResults r2 = val1Compare.compareObject(new AccountCompare((Account)val2), includeDynamic, deepCompare, refMap);
				if (!r2.isEmpty())
				{
					// The object diff is not empty.
					monitorResults.addNestedResults("account", r2);
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			Object val1 = null;
			Object val2 = null;

			// Threshold is compared with equals like the string attributes, so the equals of
			// whatever type getThreshold returns decides what counts as a change.
			if (((Monitor)this.getOriginalObject()).hasThreshold())
				val1 = ((Monitor)com1.getOriginalObject()).getThreshold();
			if (((Monitor)com2.getOriginalObject()).hasThreshold())
				val2 = ((Monitor)com2.getOriginalObject()).getThreshold();

			if ((val1 != null) || (val2 != null))
			{
				if (val1 == null)
				{
					monitorResults.addNestedResults("threshold", new PrimitiveCompareResults(null, val2));
				}
				else if (val2 == null)
				{
					monitorResults.addNestedResults("threshold", new PrimitiveCompareResults(val1, null));
				}
				else if (!val1.equals(val2))
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = threshold");
					monitorResults.addNestedResults("threshold", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			boolean val1Present = false;
			boolean val2Present = false;
			int val1 = -1;
			int val2 = -1;

			// associatedSeverity follows the frequency pattern: absent on both sides records
			// nothing, and present on one side records that side's value against null.
			val1Present = ((Monitor)this.getOriginalObject()).hasAssociatedSeverity();
			val2Present = ((Monitor)com2.getOriginalObject()).hasAssociatedSeverity();

			if (!val1Present && !val2Present)
			{
			}
			else if (!val1Present && val2Present)
			{
				monitorResults.addNestedResults("associatedSeverity", new PrimitiveCompareResults(null, ((Monitor)com2.getOriginalObject()).getAssociatedSeverity()));
			}
			else if (val1Present && !val2Present)
			{
				monitorResults.addNestedResults("associatedSeverity", new PrimitiveCompareResults(((Monitor)this.getOriginalObject()).getAssociatedSeverity(), null));
			}
			else
			{
				val1 = ((Monitor)com1.getOriginalObject()).getAssociatedSeverity();
				val2 = ((Monitor)com2.getOriginalObject()).getAssociatedSeverity();

				if (val1 != val2)
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = associatedSeverity");
					monitorResults.addNestedResults("associatedSeverity", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			Object val1 = null;
			Object val2 = null;

			// This is one of the three attributes similarObject checks. Here an absent value on
			// both sides records nothing, whereas similarObject treats that as different.
			if (((Monitor)this.getOriginalObject()).hasMonitoringPackageName())
				val1 = ((Monitor)com1.getOriginalObject()).getMonitoringPackageName();
			if (((Monitor)com2.getOriginalObject()).hasMonitoringPackageName())
				val2 = ((Monitor)com2.getOriginalObject()).getMonitoringPackageName();

			if ((val1 != null) || (val2 != null))
			{
				if (val1 == null)
				{
					monitorResults.addNestedResults("monitoringPackageName", new PrimitiveCompareResults(null, val2));
				}
				else if (val2 == null)
				{
					monitorResults.addNestedResults("monitoringPackageName", new PrimitiveCompareResults(val1, null));
				}
				else if (!val1.equals(val2))
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = monitoringPackageName");
					monitorResults.addNestedResults("monitoringPackageName", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			Object val1 = null;
			Object val2 = null;

			// managedSystemName follows the same absent, one-sided and unequal-by-equals rule as
			// the other string attributes.
			if (((Monitor)this.getOriginalObject()).hasManagedSystemName())
				val1 = ((Monitor)com1.getOriginalObject()).getManagedSystemName();
			if (((Monitor)com2.getOriginalObject()).hasManagedSystemName())
				val2 = ((Monitor)com2.getOriginalObject()).getManagedSystemName();

			if ((val1 != null) || (val2 != null))
			{
				if (val1 == null)
				{
					monitorResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, val2));
				}
				else if (val2 == null)
				{
					monitorResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(val1, null));
				}
				else if (!val1.equals(val2))
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = managedSystemName");
					monitorResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			Object val1 = null;
			Object val2 = null;

			// createdBy has no presence test; the getter is called directly, and a null return
			// counts as absent. From there the same three-case rule as the other string attributes
			// applies.
			val1 = ((Monitor)com1.getOriginalObject()).getCreatedBy();
			val2 = ((Monitor)com2.getOriginalObject()).getCreatedBy();

			if ((val1 != null) || (val2 != null))
			{
				if (val1 == null)
				{
					monitorResults.addNestedResults("createdBy", new PrimitiveCompareResults(null, val2));
				}
				else if (val2 == null)
				{
					monitorResults.addNestedResults("createdBy", new PrimitiveCompareResults(val1, null));
				}
				else if (!val1.equals(val2))
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = createdBy");
					monitorResults.addNestedResults("createdBy", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			Object val1 = null;
			Object val2 = null;

			// bidiFormat follows the string rule. Its companion bidiFlag is compared separately
			// further down, so either one can differ on its own.
			if (((Monitor)this.getOriginalObject()).hasBidiFormat())
				val1 = ((Monitor)com1.getOriginalObject()).getBidiFormat();
			if (((Monitor)com2.getOriginalObject()).hasBidiFormat())
				val2 = ((Monitor)com2.getOriginalObject()).getBidiFormat();

			if ((val1 != null) || (val2 != null))
			{
				if (val1 == null)
				{
					monitorResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, val2));
				}
				else if (val2 == null)
				{
					monitorResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(val1, null));
				}
				else if (!val1.equals(val2))
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = bidiFormat");
					monitorResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			Object val1 = null;
			Object val2 = null;

			// label is compared like the other string attributes: an entry only when one side is
			// missing or equals fails.
			if (((Monitor)this.getOriginalObject()).hasLabel())
				val1 = ((Monitor)com1.getOriginalObject()).getLabel();
			if (((Monitor)com2.getOriginalObject()).hasLabel())
				val2 = ((Monitor)com2.getOriginalObject()).getLabel();

			if ((val1 != null) || (val2 != null))
			{
				if (val1 == null)
				{
					monitorResults.addNestedResults("label", new PrimitiveCompareResults(null, val2));
				}
				else if (val2 == null)
				{
					monitorResults.addNestedResults("label", new PrimitiveCompareResults(val1, null));
				}
				else if (!val1.equals(val2))
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = label");
					monitorResults.addNestedResults("label", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			boolean val1Present = false;
			boolean val2Present = false;
			// The starting values here are 0 rather than -1. Either way they are replaced before
			// the comparison, so the choice has no effect on the result.
			int val1 = 0;
			int val2 = 0;

			val1Present = ((Monitor)this.getOriginalObject()).hasBidiFlag();
			val2Present = ((Monitor)com2.getOriginalObject()).hasBidiFlag();

			if (!val1Present && !val2Present)
			{
			}
			else if (!val1Present && val2Present)
			{
				monitorResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Monitor)com2.getOriginalObject()).getBidiFlag()));
			}
			else if (val1Present && !val2Present)
			{
				monitorResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Monitor)this.getOriginalObject()).getBidiFlag(), null));
			}
			else
			{
				val1 = ((Monitor)com1.getOriginalObject()).getBidiFlag();
				val2 = ((Monitor)com2.getOriginalObject()).getBidiFlag();

				// Both flags are known to be set at this point, so a plain comparison is
				// enough.
				if (val1 != val2)
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = bidiFlag");
					monitorResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			Object val1 = null;
			Object val2 = null;

			// description follows the string rule. Two present descriptions that differ in any way
			// by equals produce an entry holding both full values.
			if (((Monitor)this.getOriginalObject()).hasDescription())
				val1 = ((Monitor)com1.getOriginalObject()).getDescription();
			if (((Monitor)com2.getOriginalObject()).hasDescription())
				val2 = ((Monitor)com2.getOriginalObject()).getDescription();

			if ((val1 != null) || (val2 != null))
			{
				if (val1 == null)
				{
					monitorResults.addNestedResults("description", new PrimitiveCompareResults(null, val2));
				}
				else if (val2 == null)
				{
					monitorResults.addNestedResults("description", new PrimitiveCompareResults(val1, null));
				}
				else if (!val1.equals(val2))
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = description");
					monitorResults.addNestedResults("description", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			boolean val1Present = false;
			boolean val2Present = false;
			int val1 = -1;
			int val2 = -1;

			// adminState is an int attribute handled like frequency; only a difference in the two
			// present values is logged.
			val1Present = ((Monitor)this.getOriginalObject()).hasAdminState();
			val2Present = ((Monitor)com2.getOriginalObject()).hasAdminState();

			if (!val1Present && !val2Present)
			{
			}
			else if (!val1Present && val2Present)
			{
				monitorResults.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Monitor)com2.getOriginalObject()).getAdminState()));
			}
			else if (val1Present && !val2Present)
			{
				monitorResults.addNestedResults("adminState", new PrimitiveCompareResults(((Monitor)this.getOriginalObject()).getAdminState(), null));
			}
			else
			{
				val1 = ((Monitor)com1.getOriginalObject()).getAdminState();
				val2 = ((Monitor)com2.getOriginalObject()).getAdminState();

				if (val1 != val2)
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = adminState");
					monitorResults.addNestedResults("adminState", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			Object val1 = null;
			Object val2 = null;

			// sourceToken follows the string rule, with a presence check before each read.
			if (((Monitor)this.getOriginalObject()).hasSourceToken())
				val1 = ((Monitor)com1.getOriginalObject()).getSourceToken();
			if (((Monitor)com2.getOriginalObject()).hasSourceToken())
				val2 = ((Monitor)com2.getOriginalObject()).getSourceToken();

			if ((val1 != null) || (val2 != null))
			{
				if (val1 == null)
				{
					monitorResults.addNestedResults("sourceToken", new PrimitiveCompareResults(null, val2));
				}
				else if (val2 == null)
				{
					monitorResults.addNestedResults("sourceToken", new PrimitiveCompareResults(val1, null));
				}
				else if (!val1.equals(val2))
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = sourceToken");
					monitorResults.addNestedResults("sourceToken", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			Object val1 = null;
			Object val2 = null;

			// Like createdBy, lastModifiedBy is read without a presence test, and a null return
			// counts as absent.
			val1 = ((Monitor)com1.getOriginalObject()).getLastModifiedBy();
			val2 = ((Monitor)com2.getOriginalObject()).getLastModifiedBy();

			if ((val1 != null) || (val2 != null))
			{
				if (val1 == null)
				{
					monitorResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, val2));
				}
				else if (val2 == null)
				{
					monitorResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(val1, null));
				}
				else if (!val1.equals(val2))
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = lastModifiedBy");
					monitorResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			boolean val1Present = false;
			boolean val2Present = false;
			// Timestamps are held as long and compared exactly, so values that differ by even one
			// unit, for example 1000 and 1001, produce an entry.
			long val1 = -1;
			long val2 = -1;

			val1Present = ((Monitor)this.getOriginalObject()).hasLastLifecycleStateTime();
			val2Present = ((Monitor)com2.getOriginalObject()).hasLastLifecycleStateTime();

			if (!val1Present && !val2Present)
			{
			}
			else if (!val1Present && val2Present)
			{
				monitorResults.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((Monitor)com2.getOriginalObject()).getLastLifecycleStateTime()));
			}
			else if (val1Present && !val2Present)
			{
				monitorResults.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Monitor)this.getOriginalObject()).getLastLifecycleStateTime(), null));
			}
			else
			{
				val1 = ((Monitor)com1.getOriginalObject()).getLastLifecycleStateTime();
				val2 = ((Monitor)com2.getOriginalObject()).getLastLifecycleStateTime();

				if (val1 != val2)
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = lastLifecycleStateTime");
					monitorResults.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			boolean val1Present = false;
			boolean val2Present = false;
			long val1 = -1;
			long val2 = -1;

			// lastAuditTime uses the same exact long comparison and one-sided handling as
			// lastLifecycleStateTime.
			val1Present = ((Monitor)this.getOriginalObject()).hasLastAuditTime();
			val2Present = ((Monitor)com2.getOriginalObject()).hasLastAuditTime();

			if (!val1Present && !val2Present)
			{
			}
			else if (!val1Present && val2Present)
			{
				monitorResults.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((Monitor)com2.getOriginalObject()).getLastAuditTime()));
			}
			else if (val1Present && !val2Present)
			{
				monitorResults.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Monitor)this.getOriginalObject()).getLastAuditTime(), null));
			}
			else
			{
				val1 = ((Monitor)com1.getOriginalObject()).getLastAuditTime();
				val2 = ((Monitor)com2.getOriginalObject()).getLastAuditTime();

				if (val1 != val2)
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = lastAuditTime");
					monitorResults.addNestedResults("lastAuditTime", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			boolean val1Present = false;
			boolean val2Present = false;
			int val1 = -1;
			int val2 = -1;

			// lifecycleState is an int attribute handled like frequency.
			val1Present = ((Monitor)this.getOriginalObject()).hasLifecycleState();
			val2Present = ((Monitor)com2.getOriginalObject()).hasLifecycleState();

			if (!val1Present && !val2Present)
			{
			}
			else if (!val1Present && val2Present)
			{
				monitorResults.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((Monitor)com2.getOriginalObject()).getLifecycleState()));
			}
			else if (val1Present && !val2Present)
			{
				monitorResults.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Monitor)this.getOriginalObject()).getLifecycleState(), null));
			}
			else
			{
				val1 = ((Monitor)com1.getOriginalObject()).getLifecycleState();
				val2 = ((Monitor)com2.getOriginalObject()).getLifecycleState();

				if (val1 != val2)
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = lifecycleState");
					monitorResults.addNestedResults("lifecycleState", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			Object val1 = null;
			Object val2 = null;

			// primaryOwner is a nested object, treated like MSS and account: a one-sided value
			// gives an ObjectCompareResults against null, and two present values are compared in
			// depth.
			if (((Monitor)this.getOriginalObject()).hasPrimaryOwner())
				val1 = ((Monitor)com1.getOriginalObject()).getPrimaryOwner();
			if (((Monitor)com2.getOriginalObject()).hasPrimaryOwner())
				val2 = ((Monitor)com2.getOriginalObject()).getPrimaryOwner();

			// There are three different combinations, both are present,
			// one present one not or none present.  We only want to look when they are both present.
			// The case where neither is present is a no diff case.
			if ((val1 == null) && (val2 != null))
			{
				logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = primaryOwner");
				monitorResults.addNestedResults("primaryOwner", new ObjectCompareResults(null, val2));
			}
			else if ((val1 != null) && (val2 == null))
			{
				logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = primaryOwner");
				monitorResults.addNestedResults("primaryOwner", new ObjectCompareResults(val1, null));
			}
			else if ((val1 != null) && (val2 != null))
			{
				// The nested comparator receives the shared refMap, so pairs it records are
				// visible to the rest of this comparison.
				OrganizationalEntityCompare val1Compare = new OrganizationalEntityCompare((OrganizationalEntity)val1);
				ObjectCompareResults r2 = val1Compare.compareObject(new OrganizationalEntityCompare((OrganizationalEntity)val2), includeDynamic, deepCompare, refMap);
				if (!r2.isEmpty())
				{
					// The object diff is not empty.
					monitorResults.addNestedResults("primaryOwner", r2);
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			Object val1 = null;
			Object val2 = null;

			// assetID follows the string rule: absent on both sides records nothing.
			if (((Monitor)this.getOriginalObject()).hasAssetID())
				val1 = ((Monitor)com1.getOriginalObject()).getAssetID();
			if (((Monitor)com2.getOriginalObject()).hasAssetID())
				val2 = ((Monitor)com2.getOriginalObject()).getAssetID();

			if ((val1 != null) || (val2 != null))
			{
				if (val1 == null)
				{
					monitorResults.addNestedResults("assetID", new PrimitiveCompareResults(null, val2));
				}
				else if (val2 == null)
				{
					monitorResults.addNestedResults("assetID", new PrimitiveCompareResults(val1, null));
				}
				else if (!val1.equals(val2))
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = assetID");
					monitorResults.addNestedResults("assetID", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			Object val1 = null;
			Object val2 = null;

			// assetTag follows the string rule, with a debug log only when both values are present
			// and unequal.
			if (((Monitor)this.getOriginalObject()).hasAssetTag())
				val1 = ((Monitor)com1.getOriginalObject()).getAssetTag();
			if (((Monitor)com2.getOriginalObject()).hasAssetTag())
				val2 = ((Monitor)com2.getOriginalObject()).getAssetTag();

			if ((val1 != null) || (val2 != null))
			{
				if (val1 == null)
				{
					monitorResults.addNestedResults("assetTag", new PrimitiveCompareResults(null, val2));
				}
				else if (val2 == null)
				{
					monitorResults.addNestedResults("assetTag", new PrimitiveCompareResults(val1, null));
				}
				else if (!val1.equals(val2))
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = assetTag");
					monitorResults.addNestedResults("assetTag", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			Object val1 = null;
			Object val2 = null;

			// The result key "CICategory" keeps the attribute's capitalisation, unlike the
			// lower-camel keys used elsewhere.
			if (((Monitor)this.getOriginalObject()).hasCICategory())
				val1 = ((Monitor)com1.getOriginalObject()).getCICategory();
			if (((Monitor)com2.getOriginalObject()).hasCICategory())
				val2 = ((Monitor)com2.getOriginalObject()).getCICategory();

			if ((val1 != null) || (val2 != null))
			{
				if (val1 == null)
				{
					monitorResults.addNestedResults("CICategory", new PrimitiveCompareResults(null, val2));
				}
				else if (val2 == null)
				{
					monitorResults.addNestedResults("CICategory", new PrimitiveCompareResults(val1, null));
				}
				else if (!val1.equals(val2))
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = CICategory");
					monitorResults.addNestedResults("CICategory", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			boolean val1Present = false;
			boolean val2Present = false;
			int val1 = -1;
			int val2 = -1;

			// lastAuditState is the last int attribute and follows the frequency pattern.
			val1Present = ((Monitor)this.getOriginalObject()).hasLastAuditState();
			val2Present = ((Monitor)com2.getOriginalObject()).hasLastAuditState();

			if (!val1Present && !val2Present)
			{
			}
			else if (!val1Present && val2Present)
			{
				monitorResults.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((Monitor)com2.getOriginalObject()).getLastAuditState()));
			}
			else if (val1Present && !val2Present)
			{
				monitorResults.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Monitor)this.getOriginalObject()).getLastAuditState(), null));
			}
			else
			{
				val1 = ((Monitor)com1.getOriginalObject()).getLastAuditState();
				val2 = ((Monitor)com2.getOriginalObject()).getLastAuditState();

				if (val1 != val2)
				{
					logger.debug("com.seldelor.comparison.topology.process.igs.MonitorCompare - " + "Diff = lastAuditState");
					monitorResults.addNestedResults("lastAuditState", new PrimitiveCompareResults(val1, val2));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Returned even when every attribute matched. Callers can test it with isEmpty, as this
		// method does for the nested MSS, account and primary owner results.
		return monitorResults;
	}

}
