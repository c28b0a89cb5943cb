package com.seldelor.platform.topo;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;
import com.seldelor.topomgr.events.ObjectCreatedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectRemovedEvent;

/**
 * An event which indicates that a model object has been created, changed or
 * removed.
 */
public class ModelChangeEvent {

	private com.seldelor.platform.model.Guid id_;

	private Class class_;

	/**
	 * Set only for modified events. It stays null for created and removed events.
	 */
	private String attribute_;

	public ModelChangeEvent(ObjectModifiedEvent evt) {
		id_ = evt.getObjectGuid();
		attribute_ = evt.getAttrName();
		try {
			// The class name must be loadable here. Otherwise the constructor throws
			// IllegalStateException, and the listener that built the event notifies no one.
			class_ = Class.forName(evt.getClassName());
		} catch (ClassNotFoundException e) {
			Object[] param = { evt.getClassName() };
			throw new IllegalStateException(PlatformTopoLocalizedMessages.getFormattedString("PLATFORM.TOPO.E.2", param));
		}
	}

	public ModelChangeEvent(ObjectCreatedEvent evt) {
		id_ = evt.getObjectGuid();
		try {
			class_ = Class.forName(evt.getClassName());
		} catch (ClassNotFoundException e) {
			Object[] param = { evt.getClassName() };
			throw new IllegalStateException(PlatformTopoLocalizedMessages.getFormattedString("PLATFORM.TOPO.E.2", param));
		}
	}

	public ModelChangeEvent(ObjectRemovedEvent evt) {
		id_ = evt.getObjectGuid();
		try {
			class_ = Class.forName(evt.getClassName());
		} catch (ClassNotFoundException e) {
			Object[] param = { evt.getClassName() };
			throw new IllegalStateException(PlatformTopoLocalizedMessages.getFormattedString("PLATFORM.TOPO.E.2", param));
		}
	}

	/**
	 * Get ID of the modified model object
	 */
	public com.seldelor.platform.model.Guid getID() {
		return id_;
	}

	/**
	 * Get the name of the modified attribute
	 */
	public String getAttributeName() {
		return attribute_;
	}

	/**
	 * Get the class of the modified model object
	 */
	public Class getModelObjectClass() {
		return class_;
	}
}
