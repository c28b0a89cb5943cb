/*
 * Records which interval a span belongs to, with start and end in milliseconds since the epoch.
 * toString is its only output and prints both ends through java.util.Date in the JVM's default
 * time zone.
 */
package com.seldelor.reports.data;

import java.io.Serializable;
import java.util.Date;

/**
 * The time span covered by one interval of a change summary.
 */
public class IntervalDateMapping implements Serializable {
	private static final long serialVersionUID = 1L;

	private int interval_;

	private long startTime_;

	private long endTime_;

	public IntervalDateMapping(int interval, long startTime, long endTime) {
		interval_ = interval;
		startTime_ = startTime;
		endTime_ = endTime;
	}

	public String toString() {
		return "Interval " + interval_ + ": " + new Date(startTime_) + " - " + new Date(endTime_);
	}
}
