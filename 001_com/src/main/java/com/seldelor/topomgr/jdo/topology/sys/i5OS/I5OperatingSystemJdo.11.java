package com.seldelor.topomgr.jdo.topology.sys.i5OS;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import javax.jdo.spi.PersistenceCapable;

// Persistence accessor helpers for the i5/OS system value fields.
// They go through jdoStateManager unless jdoFlags allows direct field access.
public class I5OperatingSystemJdo extends OperatingSystemJdo implements I5OperatingSystem, PersistenceCapable {
	
	/**
	 * Declaration order is not the field-number order. Numbers follow the alphabetical order of
	 * the names, so QADLACTJ is offset 4 and QMCHPOOL is offset 19. Adding or renaming a field
	 * shifts every later offset, and every accessor must then change with it.
	 */
	public Integer sysValQADLACTJ_;
	public Integer sysValQIPLSTS_;
	public String sysValQCONSOLE_;
	public Integer sysValQCCSID_;
	public Integer sysValQBASPOOL_;
	public Integer sysValQIPLTYPE_;
	public Boolean sysValQDYNPTYADJ_;
	public Boolean sysValQDYNPTYSCD_;
	public Integer sysValQMAXACTLVL_;
	public String sysValQLANGID_;
	public Integer sysValQDEVRCYACN_;
	public String sysValQAUDCTL_;
	public String sysValQLOCALE_;
	public Integer sysValQMCHPOOL_;
	public Integer sysValQBASACTLVL_;
	public Integer sysValQMAXJOB_;
	/**
	 * This is the base for every absolute field number in this class. The offsets below are added
	 * to it, so with a base of 40, QAUDCTL would be field 45. It must match the number of managed
	 * fields that come before this class.
	 */
	private static int jdoInheritedFieldCount;
	
	/**
	 * This setter routes the write through the state manager so that changes are tracked. The
	 * value is assigned directly only when no tracking applies. A null value is allowed because
	 * all the fields are wrapper types, but a null jdo throws NullPointerException.
	 */
	public static final void jdoSetsysValQADLACTJ_(I5OperatingSystemJdo jdo, Integer sysValQADLACTJ_) {
		// Setters test for exactly zero while getters test for zero or below. With negative flags,
		// a read goes straight to the field but a write still goes to the state manager.
		if (jdo.jdoFlags == 0) {
			jdo.sysValQADLACTJ_ = sysValQADLACTJ_;
			return;
		}
		// A null state manager means the instance is not managed, so a plain assignment is enough
		// and nothing records the change.
		if (jdo.jdoStateManager == null) {
			jdo.sysValQADLACTJ_ = sysValQADLACTJ_;
			return;
		}
		// The old and new values are both passed, and the state manager performs the store. This
		// path never assigns the field itself, so the field only changes if the state manager
		// writes it back.
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.sysValQADLACTJ_, sysValQADLACTJ_);
	}

	/**
	 * Getters return the field directly unless flags are positive and a state manager is attached.
	 * In that case an unloaded field is fetched first.
	 */
	public static final String jdoGetsysValQAUDCTL_(I5OperatingSystemJdo jdo) {
		// Zero or below skips the state manager on reads. Only positive flags mean the field may
		// need loading.
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQAUDCTL_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQAUDCTL_;
		}
		// This is the absolute field number for QAUDCTL. It must equal the number used by the
		// matching setter, which is also offset 5.
		int i = jdoInheritedFieldCount + 5;
		// A loaded field already holds the current value, so no call back to the state manager is
		// needed.
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQAUDCTL_;
		}
		// The current field value goes along with the request, and the result comes from the state
		// manager. String fields use the String-typed calls, while the Integer and Boolean fields
		// use the Object-typed ones.
		return jdo.jdoStateManager.getStringField(jdo, i, jdo.sysValQAUDCTL_);
	}

	public static final void jdoSetsysValQAUDCTL_(I5OperatingSystemJdo jdo, String sysValQAUDCTL_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQAUDCTL_ = sysValQAUDCTL_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQAUDCTL_ = sysValQAUDCTL_;
			return;
		}
		// The String-typed call keeps the field type consistent with the one used by
		// jdoGetsysValQAUDCTL_.
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.sysValQAUDCTL_, sysValQAUDCTL_);
	}

	public static final Integer jdoGetsysValQBASACTLVL_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQBASACTLVL_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQBASACTLVL_;
		}
		int i = jdoInheritedFieldCount + 6;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQBASACTLVL_;
		}
		// getObjectField returns Object, so the cast relies on the state manager handing back an
		// Integer for field offset 6. Any other type throws ClassCastException here.
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQBASACTLVL_);
	}

	public static final void jdoSetsysValQBASACTLVL_(I5OperatingSystemJdo jdo, Integer sysValQBASACTLVL_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQBASACTLVL_ = sysValQBASACTLVL_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQBASACTLVL_ = sysValQBASACTLVL_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.sysValQBASACTLVL_, sysValQBASACTLVL_);
	}

	public static final Integer jdoGetsysValQBASPOOL_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQBASPOOL_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQBASPOOL_;
		}
		int i = jdoInheritedFieldCount + 7;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQBASPOOL_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQBASPOOL_);
	}

	public static final void jdoSetsysValQBASPOOL_(I5OperatingSystemJdo jdo, Integer sysValQBASPOOL_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQBASPOOL_ = sysValQBASPOOL_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQBASPOOL_ = sysValQBASPOOL_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 7, jdo.sysValQBASPOOL_, sysValQBASPOOL_);
	}

	public static final Integer jdoGetsysValQCCSID_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQCCSID_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQCCSID_;
		}
		int i = jdoInheritedFieldCount + 8;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQCCSID_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQCCSID_);
	}

	public static final void jdoSetsysValQCCSID_(I5OperatingSystemJdo jdo, Integer sysValQCCSID_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQCCSID_ = sysValQCCSID_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQCCSID_ = sysValQCCSID_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 8, jdo.sysValQCCSID_, sysValQCCSID_);
	}

	public static final String jdoGetsysValQCONSOLE_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQCONSOLE_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQCONSOLE_;
		}
		int i = jdoInheritedFieldCount + 9;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQCONSOLE_;
		}
		return jdo.jdoStateManager.getStringField(jdo, i, jdo.sysValQCONSOLE_);
	}

	public static final void jdoSetsysValQCONSOLE_(I5OperatingSystemJdo jdo, String sysValQCONSOLE_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQCONSOLE_ = sysValQCONSOLE_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQCONSOLE_ = sysValQCONSOLE_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.sysValQCONSOLE_, sysValQCONSOLE_);
	}

	public static final Integer jdoGetsysValQDEVRCYACN_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQDEVRCYACN_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQDEVRCYACN_;
		}
		int i = jdoInheritedFieldCount + 10;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQDEVRCYACN_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQDEVRCYACN_);
	}

	public static final void jdoSetsysValQDEVRCYACN_(I5OperatingSystemJdo jdo, Integer sysValQDEVRCYACN_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQDEVRCYACN_ = sysValQDEVRCYACN_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQDEVRCYACN_ = sysValQDEVRCYACN_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 10, jdo.sysValQDEVRCYACN_, sysValQDEVRCYACN_);
	}

	public static final Boolean jdoGetsysValQDYNPTYADJ_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQDYNPTYADJ_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQDYNPTYADJ_;
		}
		int i = jdoInheritedFieldCount + 11;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQDYNPTYADJ_;
		}
		// The Boolean fields also go through the Object-typed calls, so the cast expects a Boolean
		// for offset 11.
		return (Boolean) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQDYNPTYADJ_);
	}

	public static final void jdoSetsysValQDYNPTYADJ_(I5OperatingSystemJdo jdo, Boolean sysValQDYNPTYADJ_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQDYNPTYADJ_ = sysValQDYNPTYADJ_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQDYNPTYADJ_ = sysValQDYNPTYADJ_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 11, jdo.sysValQDYNPTYADJ_, sysValQDYNPTYADJ_);
	}

	public static final Boolean jdoGetsysValQDYNPTYSCD_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQDYNPTYSCD_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQDYNPTYSCD_;
		}
		int i = jdoInheritedFieldCount + 12;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQDYNPTYSCD_;
		}
		return (Boolean) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQDYNPTYSCD_);
	}

	public static final void jdoSetsysValQDYNPTYSCD_(I5OperatingSystemJdo jdo, Boolean sysValQDYNPTYSCD_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQDYNPTYSCD_ = sysValQDYNPTYSCD_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQDYNPTYSCD_ = sysValQDYNPTYSCD_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.sysValQDYNPTYSCD_, sysValQDYNPTYSCD_);
	}

	public static final Integer jdoGetsysValQIPLSTS_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQIPLSTS_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQIPLSTS_;
		}
		int i = jdoInheritedFieldCount + 13;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQIPLSTS_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQIPLSTS_);
	}

	public static final void jdoSetsysValQIPLSTS_(I5OperatingSystemJdo jdo, Integer sysValQIPLSTS_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQIPLSTS_ = sysValQIPLSTS_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQIPLSTS_ = sysValQIPLSTS_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 13, jdo.sysValQIPLSTS_, sysValQIPLSTS_);
	}

	public static final Integer jdoGetsysValQIPLTYPE_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQIPLTYPE_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQIPLTYPE_;
		}
		int i = jdoInheritedFieldCount + 14;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQIPLTYPE_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQIPLTYPE_);
	}

	public static final void jdoSetsysValQIPLTYPE_(I5OperatingSystemJdo jdo, Integer sysValQIPLTYPE_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQIPLTYPE_ = sysValQIPLTYPE_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQIPLTYPE_ = sysValQIPLTYPE_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 14, jdo.sysValQIPLTYPE_, sysValQIPLTYPE_);
	}

	public static final String jdoGetsysValQLANGID_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQLANGID_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQLANGID_;
		}
		int i = jdoInheritedFieldCount + 15;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQLANGID_;
		}
		return jdo.jdoStateManager.getStringField(jdo, i, jdo.sysValQLANGID_);
	}

	public static final void jdoSetsysValQLANGID_(I5OperatingSystemJdo jdo, String sysValQLANGID_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQLANGID_ = sysValQLANGID_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQLANGID_ = sysValQLANGID_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.sysValQLANGID_, sysValQLANGID_);
	}

	public static final String jdoGetsysValQLOCALE_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQLOCALE_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQLOCALE_;
		}
		int i = jdoInheritedFieldCount + 16;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQLOCALE_;
		}
		return jdo.jdoStateManager.getStringField(jdo, i, jdo.sysValQLOCALE_);
	}

	public static final void jdoSetsysValQLOCALE_(I5OperatingSystemJdo jdo, String sysValQLOCALE_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQLOCALE_ = sysValQLOCALE_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQLOCALE_ = sysValQLOCALE_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.sysValQLOCALE_, sysValQLOCALE_);
	}

	public static final Integer jdoGetsysValQMAXACTLVL_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQMAXACTLVL_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQMAXACTLVL_;
		}
		int i = jdoInheritedFieldCount + 17;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQMAXACTLVL_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQMAXACTLVL_);
	}

	public static final void jdoSetsysValQMAXACTLVL_(I5OperatingSystemJdo jdo, Integer sysValQMAXACTLVL_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQMAXACTLVL_ = sysValQMAXACTLVL_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQMAXACTLVL_ = sysValQMAXACTLVL_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.sysValQMAXACTLVL_, sysValQMAXACTLVL_);
	}

	public static final Integer jdoGetsysValQMAXJOB_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQMAXJOB_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQMAXJOB_;
		}
		int i = jdoInheritedFieldCount + 18;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQMAXJOB_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQMAXJOB_);
	}

	public static final void jdoSetsysValQMAXJOB_(I5OperatingSystemJdo jdo, Integer sysValQMAXJOB_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQMAXJOB_ = sysValQMAXJOB_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQMAXJOB_ = sysValQMAXJOB_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 18, jdo.sysValQMAXJOB_, sysValQMAXJOB_);
	}

	/**
	 * QMCHPOOL has the highest offset, 19. This class defines only a getter for it.
	 */
	public static final Integer jdoGetsysValQMCHPOOL_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQMCHPOOL_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQMCHPOOL_;
		}
		int i = jdoInheritedFieldCount + 19;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQMCHPOOL_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQMCHPOOL_);
	}

}
