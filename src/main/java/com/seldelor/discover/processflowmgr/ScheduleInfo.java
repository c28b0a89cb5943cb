/*
 * Pairs a schedule policy with the scope elements it covers and renders both as a single string.
 */
package com.seldelor.discover.processflowmgr;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.schedule.SchedulePolicy;
import com.seldelor.platform.model.discovery.scope.ScopeElement;

import java.io.Serializable;
import java.util.Date;

/**
 * Class that houses all scheduling information for a particular scope.
 */
public class ScheduleInfo implements Serializable {
	private SchedulePolicy schedulePolicy;
	private ScopeElement[] scopeElements;
	
	/**
	 * Stores the array reference as given, and getScopeElements returns that same array.
	 */
	public ScheduleInfo(SchedulePolicy _schedulePolicy, ScopeElement[] _scopeElements) {
		schedulePolicy = _schedulePolicy;
		scopeElements = _scopeElements;
	}
	
	public SchedulePolicy getSchedulePolicy() {
		return schedulePolicy;
	}
	
	public ScopeElement[] getScopeElements() {
		return scopeElements;
	}
	
	public String toString() {
		StringBuffer buffer = new StringBuffer();
	
		// Print the schedule
		buffer.append("SchedulePolicy:");
		// If a policy getter throws AttributeNotSetException, the schedule text stops at that
		// point but the scope is still appended; for name "daily" and interval 5 the text begins
		// "SchedulePolicy:daily5;start time: ".
		try {
			buffer.append(schedulePolicy.getName());
			
			if (schedulePolicy.hasInterval()) {
				buffer.append(schedulePolicy.getInterval());
			}
	
			buffer.append(";start time: ");
			buffer.append(new Date(schedulePolicy.getStartTime()));
			
		} catch (AttributeNotSetException ex) {
			// Don't need to print anything for unset attributes
		}
		
		// Print the scope
		if (scopeElements != null) {
			// Elements are joined with no separator, and a null array adds nothing.
			for (int i=0; i<scopeElements.length; i++) {
				ScopeElement element = scopeElements[i];
				buffer.append(element.toString());
			}
		}
		
		return buffer.toString();
	}
}
