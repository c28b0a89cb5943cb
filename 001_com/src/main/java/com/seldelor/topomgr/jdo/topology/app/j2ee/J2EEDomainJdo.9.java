package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;

import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Every field number is jdoInheritedFieldCount plus a fixed offset, 26 to 35 here, and a field's
 * getter and setter must use the same offset. With the count at 0, owner_ is field 26 and version_
 * is field 35.
 */
public class J2EEDomainJdo extends BaseJdo implements PersistenceCapable, J2EEDomain {public static final void jdoSetowner_(J2EEDomainJdo jdoThis, OrganizationalEntityJdo owner){
		if (jdoThis.jdoStateManager == null)
			jdoThis.owner_ = owner;
		else
			jdoThis.jdoStateManager.setObjectField(
				jdoThis,
				 jdoInheritedFieldCount  + 26,
				jdoThis.owner_,
			owner);
	}
	/**
	 * Reads pk_ directly and never asks the state manager whether it is loaded, although jdoSetpk_
	 * does route writes through it.
	 */
	public static final String jdoGetpk_(J2EEDomainJdo jdoThis){
		return jdoThis.pk_;
	}
	public static final void jdoSetpk_(J2EEDomainJdo jdoThis, String pk){
		if (jdoThis.jdoStateManager == null)
			jdoThis.pk_ = pk;
		else
			jdoThis.jdoStateManager.setStringField(
				jdoThis,
				 jdoInheritedFieldCount  + 27,
				jdoThis.pk_,
			pk);
	}
	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(J2EEDomainJdo jdoThis){
		// With no state manager the object is not managed, so the in-memory field is the value.
		if (jdoThis.jdoStateManager == null) {
			return jdoThis.primaryOwner_;
		}
		int field = jdoInheritedFieldCount + 28;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, field))
			return jdoThis.primaryOwner_;
		// The field is not loaded yet, so the state manager supplies the value. The current field
		// value is passed along with the field number.
		return (OrganizationalEntityJdo) jdoThis.jdoStateManager.getObjectField(
				jdoThis,
			field,
			jdoThis.primaryOwner_);
	}
	public static final void jdoSetprimaryOwner_(J2EEDomainJdo jdoThis, OrganizationalEntityJdo primaryOwner){
		if (jdoThis.jdoStateManager == null)
			jdoThis.primaryOwner_ = primaryOwner;
		else
			jdoThis.jdoStateManager.setObjectField(
				jdoThis,
				 jdoInheritedFieldCount  + 28,
				jdoThis.primaryOwner_,
			primaryOwner);
	}
	public static final BindAddressJdo jdoGetprimarySAP_(J2EEDomainJdo jdoThis){
		if (jdoThis.jdoStateManager == null) {
			return jdoThis.primarySAP_;
		}
		int field = jdoInheritedFieldCount + 29;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, field))
			return jdoThis.primarySAP_;
		return (BindAddressJdo) jdoThis.jdoStateManager.getObjectField(
				jdoThis,
			field,
			jdoThis.primarySAP_);
	}
	public static final void jdoSetprimarySAP_(J2EEDomainJdo jdoThis, BindAddressJdo primarySAP){
		if (jdoThis.jdoStateManager == null)
			jdoThis.primarySAP_ = primarySAP;
		else
			jdoThis.jdoStateManager.setObjectField(
				jdoThis,
				 jdoInheritedFieldCount  + 29,
				jdoThis.primarySAP_,
			primarySAP);
	}
	public static final int jdoGetpriority_(J2EEDomainJdo jdoThis){
		// This check comes before the state manager check. When jdoFlags is zero or negative, the
		// field is read directly even if a state manager is attached.
		if (jdoThis.jdoFlags <= 0 ) {
			return jdoThis.priority_;
		}
		if (jdoThis.jdoStateManager == null)
			return jdoThis.priority_;
		int field = jdoInheritedFieldCount + 30;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, field))
			return jdoThis.priority_;
		return jdoThis.jdoStateManager.getIntField(
			jdoThis,
			field,
			jdoThis.priority_);
	}
	public static final void jdoSetpriority_(J2EEDomainJdo jdoThis, int priority){
		// Only a jdoFlags of exactly 0 lets the write skip the state manager. A negative value
		// still reaches the null check below.
		if (jdoThis.jdoFlags == 0) {
			jdoThis.priority_ = priority;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.priority_ = priority;
			return;
		}
		jdoThis.jdoStateManager.setIntField(
			jdoThis,
			 jdoInheritedFieldCount + 30,
			jdoThis.priority_,
			priority);
	}
	public static final List jdoGetresources_(J2EEDomainJdo jdoThis){
		if (jdoThis.jdoStateManager == null) {
			return jdoThis.resources_;
		}
		int field = jdoInheritedFieldCount + 31;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, field))
			return jdoThis.resources_;
		return (List) jdoThis.jdoStateManager.getObjectField(
				jdoThis,
			field,
			jdoThis.resources_);
	}
	public static final void jdoSetresources_(J2EEDomainJdo jdoThis, List resources){
		if (jdoThis.jdoStateManager == null)
			jdoThis.resources_ = resources;
		else
			jdoThis.jdoStateManager.setObjectField(
				jdoThis,
				 jdoInheritedFieldCount  + 31,
				jdoThis.resources_,
			resources);
	}
	public static final long jdoGetrunId_(J2EEDomainJdo jdoThis){
		if (jdoThis.jdoFlags <= 0 ) {
			return jdoThis.runId_;
		}
		if (jdoThis.jdoStateManager == null)
			return jdoThis.runId_;
		int field = jdoInheritedFieldCount + 32;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, field))
			return jdoThis.runId_;
		return jdoThis.jdoStateManager.getLongField(
			jdoThis,
			field,
			jdoThis.runId_);
	}
	public static final void jdoSetrunId_(J2EEDomainJdo jdoThis, long runId){
		if (jdoThis.jdoFlags == 0) {
			jdoThis.runId_ = runId;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.runId_ = runId;
			return;
		}
		jdoThis.jdoStateManager.setLongField(
			jdoThis,
			 jdoInheritedFieldCount + 32,
			jdoThis.runId_,
			runId);
	}
	public static final List jdoGetservers_(J2EEDomainJdo jdoThis){
		if (jdoThis.jdoStateManager == null) {
			return jdoThis.servers_;
		}
		int field = jdoInheritedFieldCount + 33;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, field))
			return jdoThis.servers_;
		return (List) jdoThis.jdoStateManager.getObjectField(
				jdoThis,
			field,
			jdoThis.servers_);
	}
	public static final void jdoSetservers_(J2EEDomainJdo jdoThis, List servers){
		if (jdoThis.jdoStateManager == null)
			jdoThis.servers_ = servers;
		else
			jdoThis.jdoStateManager.setObjectField(
				jdoThis,
				 jdoInheritedFieldCount  + 33,
				jdoThis.servers_,
			servers);
	}
	public static final String jdoGetsourceToken_(J2EEDomainJdo jdoThis){
		if (jdoThis.jdoFlags <= 0 ) {
			return jdoThis.sourceToken_;
		}
		if (jdoThis.jdoStateManager == null)
			return jdoThis.sourceToken_;
		int field = jdoInheritedFieldCount + 34;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, field))
			return jdoThis.sourceToken_;
		return (String) jdoThis.jdoStateManager.getStringField(
		jdoThis,
		field,
		jdoThis.sourceToken_);
	}
	public static final void jdoSetsourceToken_(J2EEDomainJdo jdoThis, String sourceToken){
		if (jdoThis.jdoFlags == 0) {
			jdoThis.sourceToken_ = sourceToken;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.sourceToken_ = sourceToken;
			return;
		}
		jdoThis.jdoStateManager.setStringField(
			jdoThis,
			 jdoInheritedFieldCount + 34,
			jdoThis.sourceToken_,
			sourceToken);
	}
	public static final long jdoGetversion_(J2EEDomainJdo jdoThis){
		if (jdoThis.jdoFlags <= 0 ) {
			return jdoThis.version_;
		}
		if (jdoThis.jdoStateManager == null)
			return jdoThis.version_;
		int field = jdoInheritedFieldCount + 35;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, field))
			return jdoThis.version_;
		return jdoThis.jdoStateManager.getLongField(
			jdoThis,
			field,
			jdoThis.version_);
	}
	public static final void jdoSetversion_(J2EEDomainJdo jdoThis, long version){
		if (jdoThis.jdoFlags == 0) {
			jdoThis.version_ = version;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.version_ = version;
			return;
		}
		jdoThis.jdoStateManager.setLongField(
			jdoThis,
			 jdoInheritedFieldCount + 35,
			jdoThis.version_,
			version);
	}

	public long version_;

	public String pk_;

	public long runId_;

	public int priority_;

	public List servers_;

	public BindAddressJdo primarySAP_;

	public OrganizationalEntityJdo owner_;

	public List resources_;

	public String sourceToken_;

	public OrganizationalEntityJdo primaryOwner_;

	/**
	 * Zero, so the offsets used in the accessors are absolute field numbers. Changing this value
	 * shifts every one of them.
	 */
	private static int jdoInheritedFieldCount = 0;

	/**
	 * Transient, so a deserialized copy has no state manager and all accessors fall back to plain
	 * field access.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * Transient, so it is 0 after deserialization. Reads and writes of priority_, runId_,
	 * sourceToken_ and version_ then go straight to the fields.
	 */
	protected transient byte jdoFlags;

	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		// Must run before defaultWriteObject, so that any preparation it does happens before the
		// field values are written.
		jdoPreSerialize();
		s.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream s)
		throws java.io.IOException, java.lang.ClassNotFoundException {
		// Only the non-transient fields are restored. The state manager stays null and jdoFlags
		// stays 0.
		s.defaultReadObject();
	}
}
