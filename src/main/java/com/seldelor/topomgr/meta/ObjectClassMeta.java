package com.seldelor.topomgr.meta;

import java.util.List;

/**
 * Class ObjectClassMeta encapsulates all of the localizable meta data for
 * a named class.
 * 
 * @see com.seldelor.topomgr.meta.ModelObjectMeta
 * @see com.seldelor.topomgr.meta.ObjectAttributeMeta
 * @see com.seldelor.topomgr.meta.ObjectEnumMeta
 * 
 */
public class ObjectClassMeta {

	/**
	 * Creates a new ObjectClassMeta object.
	 * 
	 * @param name
	 *            Name of class.
	 */
	public ObjectClassMeta(String name) {

		name_ = name;
	}

	/**
	 * Gets class name.
	 */
	public String getName() {
		return name_;
	}

	/**
	 * Sets class name.
	 */
	public void setName(String name) {
		name_ = name;
	}

	/**
	 * Denotes if this class is top-level.
	 */
	public boolean isTopLevel() {
		return topLevel_;
	}

	/**
	 * Sets top-level flag.
	 * 
	 * @param topLevel
	 *            Denotes if this class is top-level.
	 */
	public void setTopLevel(boolean topLevel) {
		topLevel_ = topLevel;
	}

	/**
	 * Gets group name, which is used to group classes into categories.
	 */
	public String getGroup() {
		return group_;
	}

	/**
	 * Sets group name. Group is used to group classes into categories.
	 */
	public void setGroup(String group) {
		group_ = group;
	}

	/**
	 * Gets ordered list of arrays containing ObjectAttributeMeta objects
	 * containing localizable meta data for attributes that are keys.
	 */
	public List getKeyAttributes() {
		// One array per key, in XML key order; attribute order inside each array is unspecified.
		// The list is empty, not null, when neither the class nor its bases define keys.
		return keyAttrs_;
	}

	/**
	 * Sets ordered list of arrays containing ObjectAttributeMeta objects
	 * containing localizable meta data for attributes that are keys.
	 */
	public void setKeyAttributes(List keyAttrs) {
		keyAttrs_ = keyAttrs;
	}

	/**
	 * Gets array of ObjectAttributeMeta objects containing localizable meta
	 * data for display name attributes.
	 */
	public ObjectAttributeMeta[] getDisplayNameAttributes() {
		// Empty array when the class has no display name; base class display names are not used.
		return displayAttrs_;
	}

	/**
	 * Sets array of ObjectAttributeMeta objects containing localizable meta
	 * data for display name attributes.
	 */
	public void setDisplayNameAttributes(ObjectAttributeMeta[] displayAttrs) {
		displayAttrs_ = displayAttrs;
	}

	/**
	 * Gets the ObjectAttributeMeta object associated with the attribute
	 * defined in criteria object. This method throws a NoSuchAttributeException
	 * if the attribute does not exist.
	 */
	public ObjectAttributeMeta getAttributeMeta(String attrName)
		throws NoSuchAttributeException {

		// Linear scan. attrs_ is null until setAttributes is called. Inherited and own attributes
		// with the same name are both present, and the first in array order wins.
		for (int i = 0; i < attrs_.length; i++) {

			if (attrs_[i].getName().equals(attrName)) {
				return attrs_[i];
			}
		}

		throw new NoSuchAttributeException();
	}

	/**
	 * Gets array of ObjectAttributeMeta objects containing localizable meta
	 * data for all attributes.
	 */
	public ObjectAttributeMeta[] getAttributes() {
		// Returns the stored array itself, so changes made by a caller are seen by every user of
		// that locale's cached metadata.
		return attrs_;
	}

	/**
	 * Sets array of ObjectAttributeMeta objects containing localizable meta
	 * data for all attributes.
	 */
	public void setAttributes(ObjectAttributeMeta[] attrs) {
		attrs_ = attrs;
	}

	private String name_;
	private boolean topLevel_;
	private String group_;

	private List keyAttrs_;
	private ObjectAttributeMeta[] displayAttrs_;
	private ObjectAttributeMeta[] attrs_;
}
