package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.model.topology.net.TcpConnection;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence-capable form of TcpConnection. Every persistent field is reached through the
 * numbered JDO callbacks and the static jdoGet/jdoSet accessors below.
 */
public class TcpConnectionJdo extends BaseJdo implements PersistenceCapable ,TcpConnection {
	 /**
	  * pk_ is the sole identity field and is copied to and from TcpConnectionJdoKey.
	  */
	 public String pk_;
	    
		public long version_;
		
		public boolean deleted_;
		
		public String createdBy_;
		
		public String lastModifiedBy_;
		
		public Long lastModifiedTime_;
		public long runId_;
		public String CDMSource_;
	    public String managedSystemName_;
	    /**
	     * not a key
	     */
	    public String objectType_;
	    /**
	     * not a key
	     */
	    public String displayName_;
	    /**
	     * not a key
	     */
	    public String guid_;
	    /**
	     * not a key
	     */
	    public String description_;
	    /**
	     * not a key
	     */
	    public String label_;
	    /**
	     * not a key
	     */
	    public String cmdbSource_;
	    
	    
	    public Integer adminState_;
	    /**
	     * not a key
	     */
	    public String sourceToken_;
	    
	    public int priority_; 
	    
	    // attribute level priority values
	    /** 
	     * not a key
	     */
	    public String attrPrios_; 
	    public String contextIp_;
	    
	    
	    public TcpPortJdo fromPort_;
	    public TcpPortJdo toPort_;
	    
	    
	    
	    /**
	     * Raw list types. Whatever the state manager supplies is stored by an unchecked cast in
	     * jdoReplaceField.
	     */
	    public List endpoints_;
	    public List roles_;
	    
	    public String bidiFormat_;
	    public Integer bidiFlag_;
	    
	    public byte[] extendedAttributes_;
	    
	
		public void jdoReplaceField(int fieldNumber) {
			// Field numbers are absolute across the class hierarchy, and subtracting
			// jdoInheritedFieldCount gives this class's own index. Indexes follow the sorted order
			// of the field names, not their order of declaration, with uppercase before lowercase.
			// That is why CDMSource_ is 0, adminState_ is 1 and version_ is 26. The same numbers
			// are written out in jdoProvideField, jdoCopyField, the key-copy methods and every
			// accessor, so adding or renaming a field means renumbering all of them together.
			int i = fieldNumber - jdoInheritedFieldCount;
			// A number below this class's range belongs to an inherited field and is rejected here
			// rather than handed on.
			if (i < 0)
				throw new IllegalArgumentException();
			switch (i) {
				case 0 :
					this.CDMSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 1 :
					this.adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
					return;
				case 2 :
					this.attrPrios_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 3 :
					this.bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
					return;
				case 4 :
					this.bidiFormat_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 5 :
					this.cmdbSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 6 :
					this.contextIp_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 7 :
					this.createdBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 8 :
					this.deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
					return;
				case 9 :
					this.description_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 10 :
					this.displayName_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 11 :
					this.endpoints_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
					return;
				case 12 :
					this.extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
					return;
				case 13 :
					this.fromPort_ = (TcpPortJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
					return;
				case 14 :
					this.guid_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 15 :
					this.label_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 16 :
					this.lastModifiedBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 17 :
					this.lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
					return;
				case 18 :
					this.managedSystemName_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 19 :
					this.objectType_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 20 :
					this.pk_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 21 :
					this.priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
					return;
				case 22 :
					this.roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
					return;
				case 23 :
					this.runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
					return;
				case 24 :
					this.sourceToken_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 25 :
					this.toPort_ = (TcpPortJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
					return;
				case 26 :
					this.version_ = jdoStateManager.replacingLongField(this, fieldNumber);
					return;
				// Any index above 26 is rejected. It can only mean a field number this class does
				// not define.
				default :
					throw new IllegalArgumentException();
			}
		}
		
		public void jdoReplaceFields(int[] fieldNumbers) {
			// Fields are replaced in array order. An invalid number throws after the earlier
			// entries have already been replaced.
			for (int i = 0; i < fieldNumbers.length; i++)
				jdoReplaceField(fieldNumbers[i]);
		}
		
		public void jdoProvideField(int fieldNumber) {
			int i = fieldNumber - jdoInheritedFieldCount;
			if (i < 0)
				throw new IllegalArgumentException();
			switch (i) {
				case 0 :
					jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
					return;
				case 1 :
					jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
					return;
				case 2 :
					jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_);
					return;
				case 3 :
					jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
					return;
				case 4 :
					jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
					return;
				case 5 :
					jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
					return;
				case 6 :
					jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
					return;
				case 7 :
					jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
					return;
				case 8 :
					jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
					return;
				case 9 :
					jdoStateManager.providedStringField(this, fieldNumber, this.description_);
					return;
				case 10 :
					jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
					return;
				case 11 :
					jdoStateManager.providedObjectField(this, fieldNumber, this.endpoints_);
					return;
				case 12 :
					jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_);
					return;
				case 13 :
					jdoStateManager.providedObjectField(this, fieldNumber, this.fromPort_);
					return;
				case 14 :
					jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
					return;
				case 15 :
					jdoStateManager.providedStringField(this, fieldNumber, this.label_);
					return;
				case 16 :
					jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
					return;
				case 17 :
					jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
					return;
				case 18 :
					jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
					return;
				case 19 :
					jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
					return;
				case 20 :
					jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
					return;
				case 21 :
					jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
					return;
				case 22 :
					jdoStateManager.providedObjectField(this, fieldNumber, this.roles_);
					return;
				case 23 :
					jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
					return;
				case 24 :
					jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
					return;
				case 25 :
					jdoStateManager.providedObjectField(this, fieldNumber, this.toPort_);
					return;
				case 26 :
					jdoStateManager.providedLongField(this, fieldNumber, this.version_);
					return;
				default :
					throw new IllegalArgumentException();
			}
		}
		
		public void jdoProvideFields(int[] fieldNumbers) {
			// Fields are provided in array order. An invalid number throws after the earlier
			// entries have already been handed to the manager.
			for (int i = 0; i < fieldNumbers.length; i++)
				jdoProvideField(fieldNumbers[i]);
		}
		
		/**
		 * Copies references, not contents. Afterwards both instances share the same endpoints_ and
		 * roles_ lists, the extendedAttributes_ array and the port objects. It uses the same
		 * numbering as jdoReplaceField.
		 */
		protected void jdoCopyField(TcpConnectionJdo obj, int fieldNumber) {
			int i = fieldNumber - jdoInheritedFieldCount;
			if (i < 0)
				throw new IllegalArgumentException();
			switch (i) {
				case 0 :
					this.CDMSource_ = obj.CDMSource_;
					return;
				case 1 :
					this.adminState_ = obj.adminState_;
					return;
				case 2 :
					this.attrPrios_ = obj.attrPrios_;
					return;
				case 3 :
					this.bidiFlag_ = obj.bidiFlag_;
					return;
				case 4 :
					this.bidiFormat_ = obj.bidiFormat_;
					return;
				case 5 :
					this.cmdbSource_ = obj.cmdbSource_;
					return;
				case 6 :
					this.contextIp_ = obj.contextIp_;
					return;
				case 7 :
					this.createdBy_ = obj.createdBy_;
					return;
				case 8 :
					this.deleted_ = obj.deleted_;
					return;
				case 9 :
					this.description_ = obj.description_;
					return;
				case 10 :
					this.displayName_ = obj.displayName_;
					return;
				case 11 :
					this.endpoints_ = obj.endpoints_;
					return;
				case 12 :
					this.extendedAttributes_ = obj.extendedAttributes_;
					return;
				case 13 :
					this.fromPort_ = obj.fromPort_;
					return;
				case 14 :
					this.guid_ = obj.guid_;
					return;
				case 15 :
					this.label_ = obj.label_;
					return;
				case 16 :
					this.lastModifiedBy_ = obj.lastModifiedBy_;
					return;
				case 17 :
					this.lastModifiedTime_ = obj.lastModifiedTime_;
					return;
				case 18 :
					this.managedSystemName_ = obj.managedSystemName_;
					return;
				case 19 :
					this.objectType_ = obj.objectType_;
					return;
				case 20 :
					this.pk_ = obj.pk_;
					return;
				case 21 :
					this.priority_ = obj.priority_;
					return;
				case 22 :
					this.roles_ = obj.roles_;
					return;
				case 23 :
					this.runId_ = obj.runId_;
					return;
				case 24 :
					this.sourceToken_ = obj.sourceToken_;
					return;
				case 25 :
					this.toPort_ = obj.toPort_;
					return;
				case 26 :
					this.version_ = obj.version_;
					return;
					default :
					throw new IllegalArgumentException();
		
			}
		}
		
		public void jdoCopyFields(Object obj, int[] fieldNumbers) {
			TcpConnectionJdo of = (TcpConnectionJdo) obj;
			// Both instances must share one state manager. This check runs first, so two unmanaged
			// instances pass it and then fail with IllegalStateException. An argument that is not
			// a TcpConnectionJdo fails earlier, at the cast, with ClassCastException.
			if (of.jdoStateManager != jdoStateManager)
				throw new IllegalArgumentException();
			if (jdoStateManager == null)
				throw new IllegalStateException();
			for (int i = 0; i < fieldNumbers.length; i++)
				jdoCopyField(of, fieldNumbers[i]);
		}
		
		/**
		 * This and the following queries answer null or false for an instance with no state
		 * manager.
		 */
		public PersistenceManager jdoGetPersistenceManager() {
			if (jdoStateManager == null)
				return null;
			return jdoStateManager.getPersistenceManager(this);
		}
		
		public java.lang.Object jdoGetObjectId() {
			if (jdoStateManager == null)
				return null;
			return jdoStateManager.getObjectId(this);
		}
		
		public java.lang.Object jdoGetTransactionalObjectId() {
			if (jdoStateManager == null)
				return null;
			return jdoStateManager.getTransactionalObjectId(this);
		}
		
		public boolean jdoIsDeleted() {
			if (jdoStateManager == null)
				return false;
			return jdoStateManager.isDeleted(this);
		}
		
		public boolean jdoIsDirty() {
			if (jdoStateManager == null)
				return false;
			return jdoStateManager.isDirty(this);
		}
		
		public boolean jdoIsNew() {
			if (jdoStateManager == null)
				return false;
			return jdoStateManager.isNew(this);
		}
		
		public boolean jdoIsPersistent() {
			if (jdoStateManager == null)
				return false;
			return jdoStateManager.isPersistent(this);
		}
		
		public boolean jdoIsTransactional() {
			if (jdoStateManager == null)
				return false;
			return jdoStateManager.isTransactional(this);
		}
		
		/**
		 * No-op for an instance with no state manager.
		 */
		public void jdoPreSerialize() {
			if (jdoStateManager == null)
				return;
			jdoStateManager.preSerialize(this);
		}
		
		/**
		 * Marks by field name rather than number, and does nothing when unmanaged.
		 */
		public void jdoMakeDirty(String fieldName) {
			if (jdoStateManager == null)
				return;
			jdoStateManager.makeDirty(this, fieldName);
		}
		
		/**
		 * Transient, so a deserialized copy arrives with no state manager and with flags 0. Its
		 * accessors then read and write the fields directly.
		 */
		protected transient javax.jdo.spi.StateManager jdoStateManager;
		
		/**
		 * Holds the value from StateManager.replacingFlags. The accessors use it to decide whether
		 * the state manager must be consulted.
		 */
		protected transient byte jdoFlags;
		
		/**
		 * No-op when unmanaged, so the flags keep whatever value they already had.
		 */
		public void jdoReplaceFlags() {
			if (jdoStateManager == null)
				return;
			jdoFlags = jdoStateManager.replacingFlags(this);
		}
		
		/**
		 * Synchronized so that two threads cannot both see a null manager and attach different
		 * ones.
		 */
		public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm)
		throws SecurityException {
			// Once a manager is attached, that manager decides whether sm replaces it. The
			// permission check below applies only when the first manager is attached.
			if (jdoStateManager != null) {
				jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
				return;
			}
			// With no security manager installed, the first attachment happens without any
			// permission check.
			SecurityManager sec = System.getSecurityManager();
			if (sec != null)
				sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
			jdoStateManager = sm;
		}
		
		/**
		 * Index 20 is pk_, the only field copied into the object id. oid must be a
		 * TcpConnectionJdoKey, or the cast fails.
		 */
		public void jdoCopyKeyFieldsToObjectId(
				javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
			((TcpConnectionJdoKey) oid).pk_ = fm.fetchStringField(jdoInheritedFieldCount + 20);
		}
		
		/**
		 * Reads pk_ straight from this instance, bypassing the state manager.
		 */
		public void jdoCopyKeyFieldsToObjectId(Object oid) {
			((TcpConnectionJdoKey) oid).pk_ = this.pk_;
		}
		
		/**
		 * Hands pk_ to the consumer under absolute number jdoInheritedFieldCount + 20, the same
		 * number used in jdoReplaceField.
		 */
		public void jdoCopyKeyFieldsFromObjectId(
				javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
			TcpConnectionJdoKey ip = (TcpConnectionJdoKey) oid;
			fm.storeStringField(jdoInheritedFieldCount + 20, ip.pk_);
		}
		
		/**
		 * Sets pk_ directly, so no state manager sees the change.
		 */
		public void jdoCopyKeyFieldsFromObjectId(Object oid) {
			TcpConnectionJdoKey ip = (TcpConnectionJdoKey) oid;
			this.pk_ = ip.pk_;
		}
		
		/**
		 * The key string is passed unchanged to the TcpConnectionJdoKey constructor.
		 */
		public java.lang.Object jdoNewObjectIdInstance(java.lang.String keyString) {
			return new TcpConnectionJdoKey(keyString);
		}
		
		public java.lang.Object jdoNewObjectIdInstance() {
			return new TcpConnectionJdoKey();
		}
		
		/**
		 * Offset added to every index in this class. For example, with 10 inherited fields pk_
		 * would be absolute field 30.
		 */
		private static int jdoInheritedFieldCount;
	
		public static final String jdoGetCDMSource_(TcpConnectionJdo obj) {
			// A flag value at or below zero means the field may be read without the state manager,
			// so the raw value is returned. Under JDO's constants READ_OK is -1 and READ_WRITE_OK
			// is 0.
			if (obj.jdoFlags <= 0)
				return obj.CDMSource_;
			if (obj.jdoStateManager == null)
				return obj.CDMSource_;
			int i = jdoInheritedFieldCount + 0;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.CDMSource_;
			// Reached only for a managed instance whose field is not loaded. The manager decides
			// the returned value and gets the current field value along with the call.
			return (String) obj.jdoStateManager.getStringField(obj, i, obj.CDMSource_);
		}
		
		public static final void jdoSetCDMSource_(TcpConnectionJdo obj, String value) {
			// Writes skip the state manager only when the flags are exactly 0. Unlike the getter's
			// <= 0 test, a READ_OK (-1) instance still sends the write through the manager.
			if (obj.jdoFlags == 0) {
				obj.CDMSource_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.CDMSource_ = value;
				return;
			}
			// This path never assigns the field here. Old and new values go to the manager, and
			// any change to the field has to come back through jdoReplaceField.
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0,
					obj.CDMSource_, value);
		}
		
		public static final Integer jdoGetadminState_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.adminState_;
			if (obj.jdoStateManager == null)
				return obj.adminState_;
			int i = jdoInheritedFieldCount + 1;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.adminState_;
			return (Integer) obj.jdoStateManager.getObjectField(obj, i,
					obj.adminState_);
		}
		
		public static final void jdoSetadminState_(TcpConnectionJdo obj, Integer value) {
			if (obj.jdoFlags == 0) {
				obj.adminState_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.adminState_ = value;
				return;
			}
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1,
					obj.adminState_, value);
		}
		
		public static final String jdoGetattrPrios_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.attrPrios_;
			if (obj.jdoStateManager == null)
				return obj.attrPrios_;
			int i = jdoInheritedFieldCount + 2;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.attrPrios_;
			return (String) obj.jdoStateManager.getStringField(obj, i, obj.attrPrios_);
		}
		
		public static final void jdoSetattrPrios_(TcpConnectionJdo obj, String value) {
			if (obj.jdoFlags == 0) {
				obj.attrPrios_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.attrPrios_ = value;
				return;
			}
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 2,
					obj.attrPrios_, value);
		}
		
		
		public static final Integer jdoGetbidiFlag_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.bidiFlag_;
			if (obj.jdoStateManager == null)
				return obj.bidiFlag_;
			int i = jdoInheritedFieldCount + 3;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.bidiFlag_;
			return (Integer) obj.jdoStateManager.getObjectField(obj, i,
					obj.bidiFlag_);
		}
		
		public static final void jdoSetbidiFlag_(TcpConnectionJdo obj, Integer value) {
			if (obj.jdoFlags == 0) {
				obj.bidiFlag_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.bidiFlag_ = value;
				return;
			}
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3,
					obj.bidiFlag_, value);
		}
		
		public static final String jdoGetbidiFormat_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.bidiFormat_;
			if (obj.jdoStateManager == null)
				return obj.bidiFormat_;
			int i = jdoInheritedFieldCount + 4;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.bidiFormat_;
			return (String) obj.jdoStateManager.getStringField(obj, i,
					obj.bidiFormat_);
		}
		
		public static final void jdoSetbidiFormat_(TcpConnectionJdo obj, String value) {
			if (obj.jdoFlags == 0) {
				obj.bidiFormat_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.bidiFormat_ = value;
				return;
			}
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 4,
					obj.bidiFormat_, value);
		}
		
		public static final String jdoGetcmdbSource_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.cmdbSource_;
			if (obj.jdoStateManager == null)
				return obj.cmdbSource_;
			int i = jdoInheritedFieldCount + 5;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.cmdbSource_;
			return (String) obj.jdoStateManager.getStringField(obj, i,
					obj.cmdbSource_);
		}
		
		public static final void jdoSetcmdbSource_(TcpConnectionJdo obj, String value) {
			if (obj.jdoFlags == 0) {
				obj.cmdbSource_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.cmdbSource_ = value;
				return;
			}
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 5,
					obj.cmdbSource_, value);
		}
		
		public static final String jdoGetcontextIp_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.contextIp_;
			if (obj.jdoStateManager == null)
				return obj.contextIp_;
			int i = jdoInheritedFieldCount + 6;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.contextIp_;
			return (String) obj.jdoStateManager.getStringField(obj, i,
					obj.contextIp_);
		}
		
		public static final void jdoSetcontextIp_(TcpConnectionJdo obj, String value) {
			if (obj.jdoFlags == 0) {
				obj.contextIp_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.contextIp_ = value;
				return;
			}
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 6,
					obj.contextIp_, value);
		}
		
		public static final String jdoGetcreatedBy_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.createdBy_;
			if (obj.jdoStateManager == null)
				return obj.createdBy_;
			int i = jdoInheritedFieldCount + 7;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.createdBy_;
			return (String) obj.jdoStateManager.getStringField(obj, i,
					obj.createdBy_);
		}
		
		public static final void jdoSetcreatedBy_(TcpConnectionJdo obj, String value) {
			if (obj.jdoFlags == 0) {
				obj.createdBy_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.createdBy_ = value;
				return;
			}
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 7,
					obj.createdBy_, value);
		}
		
		public static final boolean jdoGetdeleted_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.deleted_;
			if (obj.jdoStateManager == null)
				return obj.deleted_;
			int i = jdoInheritedFieldCount + 8;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.deleted_;
			// The boolean path needs no cast, unlike the String and Object getters.
			return obj.jdoStateManager.getBooleanField(obj, i, obj.deleted_);
		}
		
		public static final void jdoSetdeleted_(TcpConnectionJdo obj, boolean value) {
			if (obj.jdoFlags == 0) {
				obj.deleted_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.deleted_ = value;
				return;
			}
			obj.jdoStateManager.setBooleanField(obj, jdoInheritedFieldCount + 8,
					obj.deleted_, value);
		}
	
	}
