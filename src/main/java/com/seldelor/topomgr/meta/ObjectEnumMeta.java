package com.seldelor.topomgr.meta;

/**
 * Class ObjectEnumMeta encapsulates all of the localizable meta data for
 * an enumeration.
 * 
 * <p>
 * Developers Note: this class is built from the
 * com.seldelor.topomgr.meta.jaxb.Enum class.
 * 
 * @see com.seldelor.topomgr.meta.ModelObjectMeta
 * @see com.seldelor.topomgr.meta.ObjectClassMeta
 * @see com.seldelor.topomgr.meta.ObjectAttributeMeta
 * 
 */
public class ObjectEnumMeta {

	/**
	 * Creates a new ObjectEnumMeta object.
	 * 
	 * @param value
	 *            Object identifying the enumeration value.
	 * 
	 * @param string
	 *            String describing the property in locale.
	 * 
	 * @param attrMeta
	 *            ObjectAttributeMeta that owns this enum.
	 */
	public ObjectEnumMeta(Object value, String string, ObjectAttributeMeta attrMeta) {

		// There are no setters, so these fields are fixed after construction. The string is
		// already localised for one locale, and each locale map holds its own instance for the
		// same value.
		value_ = value;
		string_ = string;
		attrMeta_ = attrMeta;
	}

	/**
	 * Gets enumeration value.
	 */
	public Object getValue() {
		return value_;
	}

	/**
	 * Gets string describing enumeration value in locale.
	 */
	public String getString() {
		return string_;
	}

	/**
	 * Gets ObjectAttributeMeta object that owns this enum.
	 */
	public ObjectAttributeMeta getAttributeMeta() {
		return attrMeta_;
	}

	private Object value_;
	private String string_;
	private ObjectAttributeMeta attrMeta_;
}
