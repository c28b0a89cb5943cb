/*
 * Holds an ordered list of filters, an integer boolean-expression code, a parent template and
 * audit fields for one filter set. Filters enter through setFilterList or add, and both set each
 * filter's parent to this set. duplicate builds an independent copy by duplicating every filter
 * through FilterImpl.duplicate and attaching the copies to the new set. getAllAttributes exposes
 * the parent, the boolean code and the filters as a map keyed by attribute name.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import com.seldelor.topomgr.ModelObjectImpl;

public class FilterSetImpl extends ModelObjectImpl implements FilterSet {
	/**
	 * Raw list of Filter objects in insertion order. getFilterList copies it into a new array on
	 * each call, so changing that array does not change this list.
	 */
	private ArrayList filterList = new ArrayList();
	private int boolExp = 0;
	private Template parent = null;
	private String createdBy_;
	private long lastModifiedTime_;
	private String lastModifiedBy_;

	/**
	 * If the source throws AttributeNotSetException, the copy keeps its defaults: boolExp 0 or an
	 * empty filter list.
	 */
	public static FilterSetImpl duplicate(FilterSet src) {
		FilterSetImpl t = new FilterSetImpl();
		try {
			t.setBoolExp(src.getBoolExp());
		} catch (AttributeNotSetException e1) {
		}
		try {
			ArrayList l = new ArrayList();
			Filter[] filters = src.getFilterList();
			for (int i=0; i<filters.length; i++) {
				Filter f = filters[i];
				Filter fd = FilterImpl.duplicate(f);
				fd.setParent(t);
				l.add(fd);
			}
			t.setFilterList((Filter[])l.toArray(new Filter[0]));
		} catch (AttributeNotSetException e) {
		}
		return t;
	}
	/**
	 * Every has* method here returns true, so all three keys are always present, even when parent
	 * is null. Null is returned instead of a partial map if a getter throws.
	 */
	public Map getAllAttributes() {
		Map m = new HashMap(13);
		try {
			if (hasParent()) {
				m.put("parent", getParent());
			}
			if (hasBoolExp()) {
				m.put("boolExp", new Integer(getBoolExp()));
			}
			if (hasFilterList()) {
				m.put("filterList", getFilterList());
			}
		} catch (AttributeNotSetException e) {
			return null;
		}
		return m;
	}

	public Template getParent() throws AttributeNotSetException {
		return parent;
	}

	public void setParent(Template parent) {
		this.parent = parent;
	}

	public boolean hasParent() {
		return true;
	}

	public Filter[] getFilterList() {
		return (Filter[])filterList.toArray(new Filter[0]);
	}

	public boolean hasFilterList() {
		return true;
	}

	public void setFilterList(Filter[] filterList) {
		// Wraps a copy of the array, so later writes to the caller's array do not reach this list.
		// A null array throws NullPointerException here, before any state changes.
		this.filterList = new ArrayList(Arrays.asList(filterList));
		for (int i =0; i< filterList.length; i++) {
			// A null element throws NullPointerException after the list has already been replaced.
			filterList[i].setParent(this);
		}
	}

	public Filter get(int index) {
		return (Filter) filterList.get(index);
	}

	/**
	 * Appends without checking for duplicates, so the same filter can appear twice.
	 */
	public void add(Filter filter) {
		filterList.add(filter);
		filter.setParent(this);
	}

	public boolean addFilterList(Filter filter) {
		add(filter);
		return true;
	}

	public boolean removeFilterList(Filter filter) {
		// Matches by equals and removes only the first match. Returns false if nothing matched.
		return filterList.remove(filter);
	}

	public int getBoolExp() {
		return boolExp;
	}

	/**
	 * Always true, so callers always read boolExp, which is 0 until set.
	 */
	public boolean hasBoolExp() {
		return true;
	}

	public void setBoolExp(int boolExp) {
		this.boolExp = boolExp;
	}

	/**
	 * This object has no guid or source token: those setters discard their argument and the
	 * getters return null. Audit data is kept as set, null or 0 until then.
	 */
	public Guid getGuid() throws AttributeNotSetException {
		return null;
	}

	public void setGuid(Guid guid) {
	}

	public boolean hasGuid() {
		return false;
	}

	public String getSourceToken() throws AttributeNotSetException {
		return null;
	}

	public void setSourceToken(String token) {
	}

	public boolean hasSourceToken() {
		return false;
	}

	public String getCreatedBy() throws AttributeNotSetException {
		return createdBy_;
	}

	public void setCreatedBy(String createdBy) {
		createdBy_ = createdBy;
	}

	public long getLastModifiedTime() throws AttributeNotSetException {
		return lastModifiedTime_;
	}

	public void setLastModifiedTime(long lastModifiedTime) {
		lastModifiedTime_ = lastModifiedTime;
	}

	public String getLastModifiedBy() throws AttributeNotSetException {
		return lastModifiedBy_;
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}

}
