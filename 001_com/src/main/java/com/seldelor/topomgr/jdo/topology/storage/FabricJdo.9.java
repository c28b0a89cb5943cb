package com.seldelor.topomgr.jdo.topology.storage;
import com.seldelor.platform.model.topology.storage.Fabric;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a Fabric. Every persistent field is public, but reads and writes are meant to
 * go through the static jdoGet/jdoSet pair for that field, so that a state manager, when one is
 * attached, can load values and track changes.
 */
public class FabricJdo extends BaseJdo implements PersistenceCapable, Fabric
{
	// these fields will correspond to columns in the table 
	public long version_;

	/** 
	 * A simple persistent field. 
	 */
	public String pk_;

	/** 
	 * A simple persistent field. 
	 */
	public boolean deleted_;

	/** 
	 * A simple persistent field. 
	 */
	public long runId_;

	/** 
	 * A simple persistent field. 
	 */
	public int priority_;

	/** 
	 * A simple persistent field. 
	 */
	public String createdBy_;

	/** 
	 * A simple persistent field. 
	 */
	public Long lastModifiedTime_;

	/** 
	 * A simple persistent field. 
	 */
	public String lastModifiedBy_;

	/** 
	 * A simple persistent field. 
	 */
	public String displayName_;

	/**
	 * Raw list with no element type. It is read and written only through the state manager path
	 * (see jdoGetzones_ and jdoSetzones_), with no check of jdoFlags.
	 */
	public List zones_;

	/**
	 * Raw list accessed the same way as zones_. The flag check is skipped, so the state manager is
	 * always consulted while one is attached.
	 */
	public List fcswitch_;

	/** 
	 * A simple persistent field. 
	 */
	public String name_;

	/** 
	 * A simple persistent field. 
	 */
	public String worldWideName_;

	/** 
	 * A one to one relationship. 
	 */
	public FabricJdo hostingFabric_;

	/** 
	 * A simple persistent field. 
	 */
	public Boolean virtual_;

	/**
	 * Raw list accessed the same way as zones_, under field offset 29.
	 */
	public List zoneSets_;

	/**
	 * Raw list accessed the same way as zones_, under field offset 23.
	 */
	public List roles_;

	/** 
	 * A simple persistent field. 
	 */
	public String managedSystemName_;

	/** 
	 * A simple persistent field. 
	 */
	public String objectType_;

	/** 
	 * A simple persistent field. 
	 */
	public byte[]  extendedAttributes_;

	/** 
	 * A simple persistent field. 
	 */
	public String description_;

	/** 
	 * A simple persistent field. 
	 */
	public String guid_;

	/** 
	 * A simple persistent field. 
	 */
	public String sourceToken_;

	/** 
	 * A simple persistent field. 
	 */
	public String label_;

	/**
	 * Each field's absolute number is jdoInheritedFieldCount plus a fixed offset. The offsets run
	 * 7 to 30 in alphabetical order of field name, from createdBy_ to zones_. If
	 * jdoInheritedFieldCount were 3, createdBy_ would be field 10. Adding or renaming a field
	 * shifts every later offset, and the state manager must use the same numbering.
	 */
	public static final String jdoGetcreatedBy_ ( FabricJdo   jdoThis ) {
		// Under the JDO flag convention, 0 means read and write are allowed and a negative value
		// means read is allowed, so the raw field is returned without asking the state manager.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.createdBy_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.createdBy_;
		}
		// A field that is already loaded is returned as is, which avoids a second fetch.
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 7 ) ) {
			return jdoThis.createdBy_;
		}
		// The state manager may load the value from the store. The current field value is passed
		// as the fallback.
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 7, jdoThis.createdBy_ );
	}

	/**
	 * Setters bypass the state manager only when jdoFlags is exactly 0. With a negative flag,
	 * reads go direct but writes still go through the state manager, so the change is recorded.
	 */
	public static final void jdoSetcreatedBy_ ( FabricJdo   jdoThis, String   myValue ) {
		// This test differs from the getter's "<= 0" on purpose. A value of -1 permits direct
		// reads only.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.createdBy_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.createdBy_ =  myValue;
			return;
		}
		// The old and new values are both handed over so the state manager can record the change.
		// The field itself is not assigned here.
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 7, jdoThis.createdBy_, myValue );
	}

	public static final boolean jdoGetdeleted_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.deleted_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.deleted_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 8 ) ) {
			return jdoThis.deleted_;
		}
		return jdoThis.jdoStateManager.getBooleanField ( jdoThis, jdoInheritedFieldCount + 8, jdoThis.deleted_ );
	}

	public static final void jdoSetdeleted_ ( FabricJdo   jdoThis, boolean   myValue ) {
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.deleted_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.deleted_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setBooleanField ( jdoThis, jdoInheritedFieldCount + 8, jdoThis.deleted_, myValue );
	}

	public static final String jdoGetdescription_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.description_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.description_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 9 ) ) {
			return jdoThis.description_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 9, jdoThis.description_ );
	}

	public static final void jdoSetdescription_ ( FabricJdo   jdoThis, String   myValue ) {
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.description_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.description_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 9, jdoThis.description_, myValue );
	}

	public static final String jdoGetdisplayName_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.displayName_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.displayName_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 10 ) ) {
			return jdoThis.displayName_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 10, jdoThis.displayName_ );
	}

	public static final void jdoSetdisplayName_ ( FabricJdo   jdoThis, String   myValue ) {
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.displayName_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.displayName_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 10, jdoThis.displayName_, myValue );
	}

	/**
	 * Unlike the String and primitive getters, this one never checks jdoFlags. While a state
	 * manager is attached, it is asked every time unless it reports the field as loaded. zones_,
	 * zoneSets_, roles_, fcswitch_ and hostingFabric_ follow the same rule.
	 */
	public static final byte[] jdoGetextendedAttributes_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.extendedAttributes_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 11 ) ) {
			return jdoThis.extendedAttributes_;
		}
		// The cast relies on the state manager returning a byte[] for this field number. Any other
		// type fails here with a ClassCastException.
		return (byte[] ) jdoThis.jdoStateManager.getObjectField ( jdoThis, jdoInheritedFieldCount + 11, jdoThis.extendedAttributes_ );
	}

	public static final void jdoSetextendedAttributes_ ( FabricJdo   jdoThis, byte[]   myValue ) {
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.extendedAttributes_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField ( jdoThis, jdoInheritedFieldCount + 11, jdoThis.extendedAttributes_, myValue );
	}

	public static final List jdoGetfcswitch_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.fcswitch_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 12 ) ) {
			return jdoThis.fcswitch_;
		}
		return (List ) jdoThis.jdoStateManager.getObjectField ( jdoThis, jdoInheritedFieldCount + 12, jdoThis.fcswitch_ );
	}

	public static final void jdoSetfcswitch_ ( FabricJdo   jdoThis, List   myValue ) {
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.fcswitch_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField ( jdoThis, jdoInheritedFieldCount + 12, jdoThis.fcswitch_, myValue );
	}

	public static final String jdoGetguid_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.guid_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.guid_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 13 ) ) {
			return jdoThis.guid_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 13, jdoThis.guid_ );
	}

	public static final void jdoSetguid_ ( FabricJdo   jdoThis, String   myValue ) {
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.guid_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.guid_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 13, jdoThis.guid_, myValue );
	}

	public static final FabricJdo jdoGethostingFabric_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.hostingFabric_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 14 ) ) {
			return jdoThis.hostingFabric_;
		}
		return (FabricJdo ) jdoThis.jdoStateManager.getObjectField ( jdoThis, jdoInheritedFieldCount + 14, jdoThis.hostingFabric_ );
	}

	public static final void jdoSethostingFabric_ ( FabricJdo   jdoThis, FabricJdo   myValue ) {
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.hostingFabric_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField ( jdoThis, jdoInheritedFieldCount + 14, jdoThis.hostingFabric_, myValue );
	}

	public static final String jdoGetlabel_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.label_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.label_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 15 ) ) {
			return jdoThis.label_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 15, jdoThis.label_ );
	}

	public static final void jdoSetlabel_ ( FabricJdo   jdoThis, String   myValue ) {
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.label_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.label_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 15, jdoThis.label_, myValue );
	}

	public static final String jdoGetlastModifiedBy_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.lastModifiedBy_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.lastModifiedBy_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 16 ) ) {
			return jdoThis.lastModifiedBy_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 16, jdoThis.lastModifiedBy_ );
	}

	public static final void jdoSetlastModifiedBy_ ( FabricJdo   jdoThis, String   myValue ) {
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.lastModifiedBy_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.lastModifiedBy_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 16, jdoThis.lastModifiedBy_, myValue );
	}

	public static final Long jdoGetlastModifiedTime_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.lastModifiedTime_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.lastModifiedTime_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 17 ) ) {
			return jdoThis.lastModifiedTime_;
		}
		return (Long ) jdoThis.jdoStateManager.getObjectField ( jdoThis, jdoInheritedFieldCount + 17, jdoThis.lastModifiedTime_ );
	}

	public static final void jdoSetlastModifiedTime_ ( FabricJdo   jdoThis, Long   myValue ) {
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.lastModifiedTime_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.lastModifiedTime_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField ( jdoThis, jdoInheritedFieldCount + 17, jdoThis.lastModifiedTime_, myValue );
	}

	public static final String jdoGetmanagedSystemName_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.managedSystemName_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.managedSystemName_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 18 ) ) {
			return jdoThis.managedSystemName_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 18, jdoThis.managedSystemName_ );
	}

	public static final void jdoSetmanagedSystemName_ ( FabricJdo   jdoThis, String   myValue ) {
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.managedSystemName_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.managedSystemName_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 18, jdoThis.managedSystemName_, myValue );
	}

	public static final String jdoGetname_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.name_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.name_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 19 ) ) {
			return jdoThis.name_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 19, jdoThis.name_ );
	}

	public static final void jdoSetname_ ( FabricJdo   jdoThis, String   myValue ) {
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.name_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.name_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 19, jdoThis.name_, myValue );
	}

	public static final String jdoGetobjectType_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.objectType_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.objectType_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 20 ) ) {
			return jdoThis.objectType_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 20, jdoThis.objectType_ );
	}

	public static final void jdoSetobjectType_ ( FabricJdo   jdoThis, String   myValue ) {
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.objectType_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.objectType_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 20, jdoThis.objectType_, myValue );
	}

	/**
	 * The primary key getter always returns the raw field and never consults the state manager.
	 */
	public static final String jdoGetpk_ ( FabricJdo   jdoThis ) {
		return jdoThis.pk_;
	}

	/**
	 * Writes to the key still go through the state manager when one is attached, using offset 21.
	 */
	public static final void jdoSetpk_ ( FabricJdo   jdoThis, String   myValue ) {
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.pk_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 21, jdoThis.pk_, myValue );
	}

	public static final int jdoGetpriority_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.priority_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.priority_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 22 ) ) {
			return jdoThis.priority_;
		}
		return jdoThis.jdoStateManager.getIntField ( jdoThis, jdoInheritedFieldCount + 22, jdoThis.priority_ );
	}

	public static final void jdoSetpriority_ ( FabricJdo   jdoThis, int   myValue ) {
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.priority_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.priority_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setIntField ( jdoThis, jdoInheritedFieldCount + 22, jdoThis.priority_, myValue );
	}

	public static final List jdoGetroles_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.roles_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 23 ) ) {
			return jdoThis.roles_;
		}
		return (List ) jdoThis.jdoStateManager.getObjectField ( jdoThis, jdoInheritedFieldCount + 23, jdoThis.roles_ );
	}

	public static final void jdoSetroles_ ( FabricJdo   jdoThis, List   myValue ) {
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.roles_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField ( jdoThis, jdoInheritedFieldCount + 23, jdoThis.roles_, myValue );
	}

	public static final long jdoGetrunId_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.runId_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.runId_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 24 ) ) {
			return jdoThis.runId_;
		}
		return jdoThis.jdoStateManager.getLongField ( jdoThis, jdoInheritedFieldCount + 24, jdoThis.runId_ );
	}

	public static final void jdoSetrunId_ ( FabricJdo   jdoThis, long   myValue ) {
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.runId_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.runId_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setLongField ( jdoThis, jdoInheritedFieldCount + 24, jdoThis.runId_, myValue );
	}

	public static final String jdoGetsourceToken_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.sourceToken_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.sourceToken_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 25 ) ) {
			return jdoThis.sourceToken_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 25, jdoThis.sourceToken_ );
	}

	public static final void jdoSetsourceToken_ ( FabricJdo   jdoThis, String   myValue ) {
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.sourceToken_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.sourceToken_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 25, jdoThis.sourceToken_, myValue );
	}

	public static final long jdoGetversion_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.version_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.version_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 26 ) ) {
			return jdoThis.version_;
		}
		return jdoThis.jdoStateManager.getLongField ( jdoThis, jdoInheritedFieldCount + 26, jdoThis.version_ );
	}

	public static final void jdoSetversion_ ( FabricJdo   jdoThis, long   myValue ) {
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.version_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.version_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setLongField ( jdoThis, jdoInheritedFieldCount + 26, jdoThis.version_, myValue );
	}

	public static final Boolean jdoGetvirtual_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.virtual_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.virtual_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 27 ) ) {
			return jdoThis.virtual_;
		}
		return (Boolean ) jdoThis.jdoStateManager.getObjectField ( jdoThis, jdoInheritedFieldCount + 27, jdoThis.virtual_ );
	}

	public static final void jdoSetvirtual_ ( FabricJdo   jdoThis, Boolean   myValue ) {
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.virtual_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.virtual_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField ( jdoThis, jdoInheritedFieldCount + 27, jdoThis.virtual_, myValue );
	}

	public static final String jdoGetworldWideName_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.worldWideName_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.worldWideName_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 28 ) ) {
			return jdoThis.worldWideName_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 28, jdoThis.worldWideName_ );
	}

	public static final void jdoSetworldWideName_ ( FabricJdo   jdoThis, String   myValue ) {
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.worldWideName_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.worldWideName_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 28, jdoThis.worldWideName_, myValue );
	}

	public static final List jdoGetzoneSets_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.zoneSets_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 29 ) ) {
			return jdoThis.zoneSets_;
		}
		return (List ) jdoThis.jdoStateManager.getObjectField ( jdoThis, jdoInheritedFieldCount + 29, jdoThis.zoneSets_ );
	}

	public static final void jdoSetzoneSets_ ( FabricJdo   jdoThis, List   myValue ) {
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.zoneSets_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField ( jdoThis, jdoInheritedFieldCount + 29, jdoThis.zoneSets_, myValue );
	}

	public static final List jdoGetzones_ ( FabricJdo   jdoThis ) {
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.zones_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 30 ) ) {
			return jdoThis.zones_;
		}
		return (List ) jdoThis.jdoStateManager.getObjectField ( jdoThis, jdoInheritedFieldCount + 30, jdoThis.zones_ );
	}

	public static final void jdoSetzones_ ( FabricJdo   jdoThis, List   myValue ) {
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.zones_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField ( jdoThis, jdoInheritedFieldCount + 30, jdoThis.zones_, myValue );
	}


	/**
	 * This is the base every field number in this class is added to. All jdoInheritedFieldCount +
	 * n offsets above depend on its value.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Transient, so a serialized copy has no state manager. After reading it back, every accessor
	 * works on the raw fields directly.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Transient, so it is 0 after deserialization or construction. A value of 0 lets both getters
	 * and setters touch the fields directly.
	 */
	protected transient byte jdoFlags;

	/**
	 * Custom hook so that jdoPreSerialize runs before the default field write.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		// Must run before defaultWriteObject so that whatever it does to the fields is captured in
		// the stream. Fields not yet loaded would otherwise be written with their current
		// in-memory values.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		// Only non-transient fields are restored. jdoStateManager stays null and jdoFlags stays 0,
		// so the copy is not tied to any state manager.
		in.defaultReadObject();
	}
};
