package com.seldelor.topomgr.meta;

/**
 * Class ObjectAttributeMeta encapsulates all of the localizable meta data for
 * a named attribute.
 * 
 * @see com.seldelor.topomgr.meta.ModelObjectMeta
 * @see com.seldelor.topomgr.meta.ObjectClassMeta
 * @see com.seldelor.topomgr.meta.ObjectEnumMeta
 * 
 */
public class ObjectAttributeMeta {

	/**
	 * Creates a new ObjectAttributeMeta object.
	 * 
	 * @param name
	 *            Name of attribute.
	 */
	public ObjectAttributeMeta(String name) {

		setName(name);
	}

	/**
	 * Gets attribute name.
	 */
	public String getName() {
		return name_;
	}

	/**
	 * Sets attribute name.
	 */
	public void setName(String name) {
		name_ = name;
	}

	/**
	 * Denotes if this attribute contains an embedded attribute object.
	 */
	public boolean isContained() {
		return isContained_;
	}

	/**
	 * Sets contained flag.
	 * 
	 * @param contained
	 *            Denotes if this attribute contains an embedded attribute object.
	 */
	public void setContained(boolean contained) {
		isContained_ = contained;
	}

	/**
	 * Denotes if an attribute has at least one enumeration value.
	 */
	public boolean hasEnums() {
		return hasEnums_;
	}

	/**
	 * Sets enum flag
	 * 
	 * @param hasEnums
	 *            True if there are enum values, else false.
	 */
	public void setHasEnums(boolean hasEnums) {
		hasEnums_ = hasEnums;
	}

	/**
	 * Denotes if enum is strict, that is value cannot be bound if not in
	 * enum set.
	 */
	public boolean isStrictEnum() {
		return isStrictEnum_;
	}

	/**
	 * Sets strict enum flag.
	 */
	public void setStrictEnum(boolean strictEnum) {
		isStrictEnum_ = strictEnum;
		// Strict implies hasEnums. Clearing strict leaves hasEnums as it was.
		if (strictEnum)
			setHasEnums(true);
	}

	/**
	 * Gets array of ObjectEnumMeta objects containing localizable meta data for
	 * permitted enumeration values. Returns null if attribute has no
	 * enumerations.
	 */
	public ObjectEnumMeta[] getEnums() {
		return enumMeta_;
	}

	/**
	 * Sets array of ObjectEnumMeta objects containing localizable meta data
	 * for permitted enumeration values.
	 */
	public void setEnums(ObjectEnumMeta[] enumMeta) {
		enumMeta_ = enumMeta;
	}

	/**
	 * Gets the ObjectEnumMeta object associated with the enum value defined in
	 * criteria object. This method throws a NoSuchEnumException if the
	 * enumeration does not exist.
	 */
	public ObjectEnumMeta getEnumMeta(Object enumr) throws NoSuchEnumException {

		// Linear scan using equals on the stored value, so an argument of another type does not
		// match. enumMeta_ is null unless setEnums was called.
		for (int i = 0; i < enumMeta_.length; i++) {

			if (enumMeta_[i].getValue().equals(enumr)) {
				return enumMeta_[i];
			}
		}

		throw new NoSuchEnumException();
	}

	/**
	 * Gets the ObjectClassMeta object that owns this field.
	 */
	public ObjectClassMeta getClassMeta() {
		return classMeta_;
	}

	/**
	 * Sets the ObjectClassMeta object that owns this field.
	 */
	public void setClassMeta(ObjectClassMeta classMeta) {
		classMeta_ = classMeta;
	}

	private String name_;
	private boolean isContained_ = false;
	private boolean hasEnums_ = false;
	private boolean isStrictEnum_ = false;
	private ObjectEnumMeta[] enumMeta_ = null;
	private ObjectClassMeta classMeta_ = null;
}
