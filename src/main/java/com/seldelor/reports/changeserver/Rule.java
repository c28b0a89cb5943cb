package com.seldelor.reports.changeserver;

import java.util.List;

/**
 * Interface that will apply some classification rule processing over a List of
 * change history data and classify them into groups based on some criteria.
 */
public interface Rule {
	/**
	 * Returns a raw List. What Reverse means is left to each implementation.
	 */
	public List applyRule(ChangeStructure changeData, boolean Reverse);
}
