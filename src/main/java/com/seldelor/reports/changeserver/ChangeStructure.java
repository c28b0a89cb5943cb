package com.seldelor.reports.changeserver;

import java.util.List;

/**
 * Used to package the results of processing from several Rule classes. These
 * instances are passed to a Rule from 1 to N times, depending upon the number
 * of Rule classes that are registered for processing against change history
 * events. Note that this structure holds a change list and a set of ChangeClass
 * instances. The class acts as a "container" holding classification
 * information.
 */
public class ChangeStructure {
	/**
	 * Raw list whose element type is up to whoever fills it. The reference is stored as given, so
	 * the caller and every rule share the same list.
	 */
	private List changeList;

	private ChangeClasses changeClasses;

	/**
	 * @return Returns the changeClasses.
	 */
	public ChangeClasses getChangeClasses() {
		return changeClasses;
	}

	/**
	 * @param changeClasses
	 *            The changeClasses to set.
	 */
	public void setChangeClasses(ChangeClasses changeClasses) {
		// Replaces the classification set as a whole; nothing merges it with one set earlier.
		this.changeClasses = changeClasses;
	}

	/**
	 * @return Returns the changeList.
	 */
	public List getChangeList() {
		return this.changeList;
	}

	/**
	 * @param changeList
	 *            The changeList to set.
	 */
	public void setChangeList(List changeList) {
		this.changeList = changeList;
	}
}
