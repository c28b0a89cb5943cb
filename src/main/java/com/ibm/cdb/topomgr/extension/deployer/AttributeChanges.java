package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.model.topology.meta.ObjectAttribute;

/**
 * One attribute present in the old and the new version of a model class with a different
 * definition.
 */
public class AttributeChanges {
	private ObjectAttribute oldAttr_;
	private ObjectAttribute newAttr_;

	AttributeChanges(ObjectAttribute oldAttr, ObjectAttribute newAttr) {
		oldAttr_ = oldAttr;
		newAttr_ = newAttr;
	}

	/** True when the attribute went from a single value to an array or back. */
	public boolean isCardinalityChange() {
		return ObjectChanges.isArray(oldAttr_) != ObjectChanges.isArray(newAttr_);
	}

	public boolean getNewArrayType() {
		return ObjectChanges.isArray(newAttr_);
	}

	public ObjectAttribute getOldAttr() {
		return oldAttr_;
	}

	public ObjectAttribute getNewAttr() {
		return newAttr_;
	}
}
