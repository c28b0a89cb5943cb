package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class MQAuthInfoJdo extends BaseJdo implements PersistenceCapable, MQAuthInfo
{
	/**
	 * Number of managed fields declared above this class. Every absolute field index here is this
	 * count plus a fixed offset, so with 10 inherited fields runId_ is field 36.
	 */
	private static int jdoInheritedFieldCount;

	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	public long   version_;
	public long   runId_;
	public String type_;
	public String userName_;
	public List   roles_;
	public String sourceToken_;
	public Boolean system_;

	/**
	 * Unlike the other setters, this one ignores jdoFlags; only a missing state manager lets it
	 * write the field directly.
	 */
	public static final void jdoSetroles_(MQAuthInfoJdo pc, List l) {
		if (pc.jdoStateManager == null) {
			pc.roles_ = l;
		} else {
			// Offsets 25 to 31 follow the field names in alphabetical order. A new field would
			// shift the offsets of every field after it.
			pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount+25, pc.roles_, l);
		}
	}

	public static final long jdoGetrunId_(MQAuthInfoJdo pc) {
		// Flags of zero or below let the field be read in place; a positive value sends the read
		// to the state manager.
		if (pc.jdoFlags <= 0) {
			return pc.runId_;
		}
		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.runId_;
		}
		int jdoidx = jdoInheritedFieldCount + 26;
		// A loaded field is returned as is; otherwise the state manager supplies the value and is
		// given the current one.
		if (sm.isLoaded(pc, jdoidx)) {
			return pc.runId_;
		}
		return sm.getLongField(pc, jdoidx, pc.runId_);
	}

	public static final void jdoSetrunId_(MQAuthInfoJdo pc, long l) {
		// Writes skip the state manager only when the flags are exactly zero; a negative value
		// still routes the change through it.
		if (pc.jdoFlags == 0) {
			pc.runId_ = l;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.runId_ = l;
			return;
		}
		pc.jdoStateManager.setLongField(pc, jdoInheritedFieldCount+26, pc.runId_, l);
	}

	public static final String jdoGetsourceToken_(MQAuthInfoJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.sourceToken_;
		}
		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.sourceToken_;
		}
		int jdoidx = jdoInheritedFieldCount + 27;
		if (sm.isLoaded(pc, jdoidx)) {
			return pc.sourceToken_;
		}
		return (String)sm.getStringField(pc, jdoidx, pc.sourceToken_);
	}

	public static final void jdoSetsourceToken_(MQAuthInfoJdo pc, String s) {
		if (pc.jdoFlags == 0) {
			pc.sourceToken_ = s;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.sourceToken_ = s;
			return;
		}
		pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount+27, pc.sourceToken_, s);
	}

	public static final Boolean jdoGetsystem_(MQAuthInfoJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.system_;
		}
		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.system_;
		}
		int jdoidx = jdoInheritedFieldCount + 28;
		if (sm.isLoaded(pc, jdoidx)) {
			return pc.system_;
		}
		return (Boolean)sm.getObjectField(pc, jdoidx, pc.system_);
	}

	public static final void jdoSetsystem_(MQAuthInfoJdo pc, Boolean b) {
		if (pc.jdoFlags == 0) {
			pc.system_ = b;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.system_ = b;
			return;
		}
		pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount+28, pc.system_, b);
	}

	public static final String jdoGettype_(MQAuthInfoJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.type_;
		}
		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.type_;
		}
		int jdoidx = jdoInheritedFieldCount + 29;
		if (sm.isLoaded(pc, jdoidx)) {
			return pc.type_;
		}
		return (String)sm.getStringField(pc, jdoidx, pc.type_);
	}

	public static final void jdoSettype_(MQAuthInfoJdo pc, String s) {
		if (pc.jdoFlags == 0) {
			pc.type_ = s;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.type_ = s;
			return;
		}
		pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount+29, pc.type_, s);
	}

	public static final String jdoGetuserName_(MQAuthInfoJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.userName_;
		}
		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.userName_;
		}
		int jdoidx = jdoInheritedFieldCount + 30;
		if (sm.isLoaded(pc, jdoidx)) {
			return pc.userName_;
		}
		return (String)sm.getStringField(pc, jdoidx, pc.userName_);
	}

	public static final void jdoSetuserName_(MQAuthInfoJdo pc, String s) {
		if (pc.jdoFlags == 0) {
			pc.userName_ = s;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.userName_ = s;
			return;
		}
		pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount+30, pc.userName_, s);
	}

	public static final long jdoGetversion_(MQAuthInfoJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.version_;
		}
		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.version_;
		}
		int jdoidx = jdoInheritedFieldCount + 31;
		if (sm.isLoaded(pc, jdoidx)) {
			return pc.version_;
		}
		return sm.getLongField(pc, jdoidx, pc.version_);
	}

	public static final void jdoSetversion_(MQAuthInfoJdo pc, long l) {
		if (pc.jdoFlags == 0) {
			pc.version_ = l;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.version_ = l;
			return;
		}
		pc.jdoStateManager.setLongField(pc, jdoInheritedFieldCount+31, pc.version_, l);
	}

	private void writeObject(java.io.ObjectOutputStream stream)
		throws java.io.IOException
	{
		// Runs before defaultWriteObject so the state manager can prepare the fields before they
		// are written.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream stream)
	throws java.io.IOException, java.lang.ClassNotFoundException
	{
		// jdoStateManager and jdoFlags are transient and come back as null and zero, so every
		// accessor on the copy uses the fields directly.
		stream.defaultReadObject();
	}
}
