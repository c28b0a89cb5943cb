/*
 * Collects change-history records for one report type, grouped by integer interval number, and
 * records each interval's start and end time. addChangeHistory appends to a per-interval list
 * created on first use, and addIntervalMapping stores the time range for an interval. The two maps
 * are filled independently, so an interval can have changes without a range or the reverse.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contains all changes for a given data structure over a period of time.
 */
public class ChangeSummaryResult implements Serializable {

	private String changeHistoryType;

	/**
	 * This maps interval to changes
	 */
	private HashMap intervalMap = new HashMap();

	/**
	 * This maps interval to its date range
	 */
	private HashMap intervalDateMapping = new HashMap();

	/**
	 * Static, so it is not part of the serialized state.
	 */
	private static final Logger logger = LogFactory
			.getLogger("ChangeSummaryResult");

	public HashMap getIntervalDateMapping() {
		return intervalDateMapping;
	}

	/**
	 * Returns null when no range was added for that interval.
	 */
	public IntervalDateMapping getIntervalInformation(int interval) {
		return (IntervalDateMapping) intervalDateMapping.get(new Integer(
				interval));
	}

	public String getChangeHistoryType() {
		return this.changeHistoryType;
	}

	public void setChangeHistoryType(String changeHistoryType) {
		this.changeHistoryType = changeHistoryType;
	}

	public void addChangeHistory(int interval, ChangeHistory changeHistory) {
		logger.debug("Adding change history to interval " + interval);
		ArrayList intervalList = (ArrayList) intervalMap.get(new Integer(
				interval));

		// The first record for an interval creates its list; later records for the same interval
		// append in call order.
		if (intervalList == null) {
			intervalList = new ArrayList();
			intervalMap.put(new Integer(interval), intervalList);
		}

		intervalList.add(changeHistory);
	}

	/**
	 * A second call for the same interval replaces the earlier range.
	 */
	public void addIntervalMapping(int interval, long startTime, long endTime) {
		intervalDateMapping.put(new Integer(interval), new IntervalDateMapping(
				interval, startTime, endTime));
	}

	public HashMap getResults() {
		return this.intervalMap;
	}

	public ChangeSummaryResult(String changeHistoryType) {
		this.changeHistoryType = changeHistoryType;
	}
}
