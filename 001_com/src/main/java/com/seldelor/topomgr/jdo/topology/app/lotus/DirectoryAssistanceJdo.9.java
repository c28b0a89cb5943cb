package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO-persistent implementation of DirectoryAssistance. Every managed field has a fixed relative
 * number from 0 to 31, used the same way in jdoReplaceField, jdoProvideField, jdoCopyField, the
 * static accessors and the key copy methods. Adding, removing or renaming a field means
 * renumbering all of them and jdoGetManagedFieldCount together.
 */
public class DirectoryAssistanceJdo extends BaseJdo implements
		DirectoryAssistance, PersistenceCapable

{
	/**
	 * versionedJdoExists treats 0 here as "not versioned".
	 */
	public long version_;

	/**
	 * Sole key field (relative number 25). It is copied to and from DirectoryAssistanceJdoKey.
	 */
	public String pk_;

	public boolean deleted_;

	public long runId_;

	public int priority_;

	public String createdBy_;

	public Long lastModifiedTime_;

	public String lastModifiedBy_;

	public String displayName_;

	public String attrPrios_;

	public DominoNamingContextJdo namingContext1_;

	public String domainName_;

	public DominoServerJdo parentDirectoryAssistance_;

	public Integer makeThisDomainAvailableTo_;

	public Integer groupAuthorization_;

	public Integer enabled_;

	public String domainType_;

	public DominoReplicasJdo replicas_;

	public List roles_;

	public String managedSystemName_;

	public String objectType_;

	public byte[] extendedAttributes_;

	public Integer bidiFlag_;

	public String description_;

	public String cmdbSource_;

	public String guid_;

	public String CDMSource_;

	public Integer adminState_;

	public String sourceToken_;

	public String contextIp_;

	public String label_;

	public String bidiFormat_;

	/**
	 * Offset added to every relative field number. It must equal the number of managed fields that
	 * come before this class's own.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Transient, so a serialized copy arrives with no state manager and behaves as an unmanaged
	 * instance.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * Transient, so a deserialized copy starts at flag 0 and reads and writes its fields directly.
	 */
	protected transient byte jdoFlags;

	/**
	 * Checks whether a versioned object with this object's guid exists.
	 * 
	 * @param ctx -
	 *            the topology action context supplying the persistence manager
	 * @return whether such an object exists or not
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// JDOQL filter. Rows with version_ 0 are skipped, so only an object that already has a
		// non-zero version counts as existing.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramVals = new Vector();
		// The guid is read through the mediated accessor, so an unloaded guid_ is fetched from the
		// state manager instead of being read as a stale field.
		paramVals.add(jdoGetguid_(this));

		// The method reports existence only; the matched object itself is dropped.
		return runQuerySingle(filter, paramDecl, paramVals,
				DirectoryAssistanceJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	/*
	 * ======================================================================
	 * Methods relating to the PersistenceCapable interface ======================
	 * ============================================
	 */


	static Class class$(String type) {
		try {
			// Wraps the checked ClassNotFoundException in an unchecked error, so callers need no
			// throws clause.
			return Class.forName(type);
		} catch (ClassNotFoundException _x) {
			throw new NoClassDefFoundError(_x.getMessage());
		}// catch
	}// class$


	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		DirectoryAssistanceJdo result = new DirectoryAssistanceJdo();
		result.jdoStateManager = sm;
		// Flag 1 must be set before the instance is returned, so that no field is read directly
		// before the state manager loads it.
		result.jdoFlags = (byte) 1; // fields are read through the state manager
		// Fills pk_ from the id, so the new instance knows its key before any other field is
		// loaded. The oid must be a DirectoryAssistanceJdoKey or this throws ClassCastException.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		DirectoryAssistanceJdo result = new DirectoryAssistanceJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = (byte) 1; // fields are read through the state manager
		return result;
	}

	protected static int jdoGetManagedFieldCount() {
		// Must equal the number of switch cases (32, numbered 0 to 31). Inherited fields are
		// counted separately through jdoInheritedFieldCount.
		return 32;
	}// jdoGetManagedFieldCount()

	public void jdoReplaceField(int index) {
		// Indexes below the inherited offset are rejected here rather than passed on, and anything
		// above 31 falls through to the throw after the switch.
		if ((index -= jdoInheritedFieldCount) < 0)
			throw new IllegalArgumentException();
		switch (index) {
		// Relative numbers follow the field names in character order, which puts the upper-case
		// CDMSource_ before adminState_.
		case 0: // 'jdoInheritedFieldCount + CDMSource_'
			CDMSource_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 1: // 'jdoInheritedFieldCount + adminState_'
			adminState_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 2: // 'jdoInheritedFieldCount + attrPrios_'
			attrPrios_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 3: // 'jdoInheritedFieldCount + bidiFlag_'
			bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 4: // 'jdoInheritedFieldCount + bidiFormat_'
			bidiFormat_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 5: // 'jdoInheritedFieldCount + cmdbSource_'
			cmdbSource_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 6: // 'jdoInheritedFieldCount + contextIp_'
			contextIp_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 7: // 'jdoInheritedFieldCount + createdBy_'
			createdBy_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 8: // 'jdoInheritedFieldCount + deleted_'
			deleted_ = jdoStateManager.replacingBooleanField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 9: // 'jdoInheritedFieldCount + description_'
			description_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 10: // 'jdoInheritedFieldCount + displayName_'
			displayName_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 11: // 'jdoInheritedFieldCount + domainName_'
			domainName_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 12: // 'jdoInheritedFieldCount + domainType_'
			domainType_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 13: // 'jdoInheritedFieldCount + enabled_'
			enabled_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 14: // 'jdoInheritedFieldCount + extendedAttributes_'
			extendedAttributes_ = (byte[]) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 15: // 'jdoInheritedFieldCount + groupAuthorization_'
			groupAuthorization_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 16: // 'jdoInheritedFieldCount + guid_'
			guid_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 17: // 'jdoInheritedFieldCount + label_'
			label_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 18: // 'jdoInheritedFieldCount + lastModifiedBy_'
			lastModifiedBy_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 19: // 'jdoInheritedFieldCount + lastModifiedTime_'
			lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 20: // 'jdoInheritedFieldCount + makeThisDomainAvailableTo_'
			makeThisDomainAvailableTo_ = (Integer) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 21: // 'jdoInheritedFieldCount + managedSystemName_'
			managedSystemName_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 22: // 'jdoInheritedFieldCount + namingContext1_'
			namingContext1_ = (DominoNamingContextJdo) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 23: // 'jdoInheritedFieldCount + objectType_'
			objectType_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 24: // 'jdoInheritedFieldCount + parentDirectoryAssistance_'
			parentDirectoryAssistance_ = (DominoServerJdo) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 25: // 'jdoInheritedFieldCount + pk_'
			pk_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 26: // 'jdoInheritedFieldCount + priority_'
			priority_ = jdoStateManager.replacingIntField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 27: // 'jdoInheritedFieldCount + replicas_'
			replicas_ = (DominoReplicasJdo) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 28: // 'jdoInheritedFieldCount + roles_'
			roles_ = (List) jdoStateManager.replacingObjectField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 29: // 'jdoInheritedFieldCount + runId_'
			runId_ = jdoStateManager.replacingLongField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 30: // 'jdoInheritedFieldCount + sourceToken_'
			sourceToken_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 31: // 'jdoInheritedFieldCount + version_'
			version_ = jdoStateManager.replacingLongField(this, index
					+ jdoInheritedFieldCount);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoReplaceFields(int[] fields) {
		// Replaces fields in array order. An invalid index throws partway through, leaving the
		// earlier fields already replaced. A null array throws NullPointerException.
		for (int i = 0; i < fields.length;)
			jdoReplaceField(fields[i++]);

	}

	/**
	 * 
	 * @param index
	 *            int
	 */
	public void jdoProvideField(int index) {
		// Same numbering and bounds as jdoReplaceField. The state manager receives the current
		// value of the requested field.
		if ((index -= jdoInheritedFieldCount) < 0)
			throw new IllegalArgumentException();
		switch (index) {
		case 0: // 'jdoInheritedFieldCount + CDMSource_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					CDMSource_);
			return;
		case 1: // 'jdoInheritedFieldCount + adminState_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					adminState_);
			return;
		case 2: // 'jdoInheritedFieldCount + attrPrios_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					attrPrios_);
			return;
		case 3: // 'jdoInheritedFieldCount + bidiFlag_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					bidiFlag_);
			return;
		case 4: // 'jdoInheritedFieldCount + bidiFormat_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					bidiFormat_);
			return;
		case 5: // 'jdoInheritedFieldCount + cmdbSource_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					cmdbSource_);
			return;
		case 6: // 'jdoInheritedFieldCount + contextIp_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					contextIp_);
			return;
		case 7: // 'jdoInheritedFieldCount + createdBy_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					createdBy_);
			return;
		case 8: // 'jdoInheritedFieldCount + deleted_'
			jdoStateManager.providedBooleanField(this, index + jdoInheritedFieldCount,
					deleted_);
			return;
		case 9: // 'jdoInheritedFieldCount + description_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					description_);
			return;
		case 10: // 'jdoInheritedFieldCount + displayName_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					displayName_);
			return;
		case 11: // 'jdoInheritedFieldCount + domainName_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					domainName_);
			return;
		case 12: // 'jdoInheritedFieldCount + domainType_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					domainType_);
			return;
		case 13: // 'jdoInheritedFieldCount + enabled_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					enabled_);
			return;
		case 14: // 'jdoInheritedFieldCount + extendedAttributes_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					extendedAttributes_);
			return;
		case 15: // 'jdoInheritedFieldCount + groupAuthorization_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					groupAuthorization_);
			return;
		case 16: // 'jdoInheritedFieldCount + guid_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					guid_);
			return;
		case 17: // 'jdoInheritedFieldCount + label_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					label_);
			return;
		case 18: // 'jdoInheritedFieldCount + lastModifiedBy_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					lastModifiedBy_);
			return;
		case 19: // 'jdoInheritedFieldCount + lastModifiedTime_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					lastModifiedTime_);
			return;
		case 20: // 'jdoInheritedFieldCount + makeThisDomainAvailableTo_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					makeThisDomainAvailableTo_);
			return;
		case 21: // 'jdoInheritedFieldCount + managedSystemName_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					managedSystemName_);
			return;
		case 22: // 'jdoInheritedFieldCount + namingContext1_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					namingContext1_);
			return;
		case 23: // 'jdoInheritedFieldCount + objectType_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					objectType_);
			return;
		case 24: // 'jdoInheritedFieldCount + parentDirectoryAssistance_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					parentDirectoryAssistance_);
			return;
		case 25: // 'jdoInheritedFieldCount + pk_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					pk_);
			return;
		case 26: // 'jdoInheritedFieldCount + priority_'
			jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount,
					priority_);
			return;
		case 27: // 'jdoInheritedFieldCount + replicas_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					replicas_);
			return;
		case 28: // 'jdoInheritedFieldCount + roles_'
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount,
					roles_);
			return;
		case 29: // 'jdoInheritedFieldCount + runId_'
			jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount,
					runId_);
			return;
		case 30: // 'jdoInheritedFieldCount + sourceToken_'
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount,
					sourceToken_);
			return;
		case 31: // 'jdoInheritedFieldCount + version_'
			jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount,
					version_);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int[] fields) {
		for (int i = 0; i < fields.length;)
			jdoProvideField(fields[i++]);

	}

	/**
	 * Copies references only, so extendedAttributes_ and roles_ end up shared between the two
	 * instances rather than duplicated.
	 */
	protected void jdoCopyField(DirectoryAssistanceJdo obj, int index) {
		if ((index -= jdoInheritedFieldCount) < 0)
			throw new IllegalArgumentException();
		switch (index) {
		case 0: // 'jdoInheritedFieldCount + CDMSource_'
			CDMSource_ = obj.CDMSource_;
			return;
		case 1: // 'jdoInheritedFieldCount + adminState_'
			adminState_ = obj.adminState_;
			return;
		case 2: // 'jdoInheritedFieldCount + attrPrios_'
			attrPrios_ = obj.attrPrios_;
			return;
		case 3: // 'jdoInheritedFieldCount + bidiFlag_'
			bidiFlag_ = obj.bidiFlag_;
			return;
		case 4: // 'jdoInheritedFieldCount + bidiFormat_'
			bidiFormat_ = obj.bidiFormat_;
			return;
		case 5: // 'jdoInheritedFieldCount + cmdbSource_'
			cmdbSource_ = obj.cmdbSource_;
			return;
		case 6: // 'jdoInheritedFieldCount + contextIp_'
			contextIp_ = obj.contextIp_;
			return;
		case 7: // 'jdoInheritedFieldCount + createdBy_'
			createdBy_ = obj.createdBy_;
			return;
		case 8: // 'jdoInheritedFieldCount + deleted_'
			deleted_ = obj.deleted_;
			return;
		case 9: // 'jdoInheritedFieldCount + description_'
			description_ = obj.description_;
			return;
		case 10: // 'jdoInheritedFieldCount + displayName_'
			displayName_ = obj.displayName_;
			return;
		case 11: // 'jdoInheritedFieldCount + domainName_'
			domainName_ = obj.domainName_;
			return;
		case 12: // 'jdoInheritedFieldCount + domainType_'
			domainType_ = obj.domainType_;
			return;
		case 13: // 'jdoInheritedFieldCount + enabled_'
			enabled_ = obj.enabled_;
			return;
		case 14: // 'jdoInheritedFieldCount + extendedAttributes_'
			extendedAttributes_ = obj.extendedAttributes_;
			return;
		case 15: // 'jdoInheritedFieldCount + groupAuthorization_'
			groupAuthorization_ = obj.groupAuthorization_;
			return;
		case 16: // 'jdoInheritedFieldCount + guid_'
			guid_ = obj.guid_;
			return;
		case 17: // 'jdoInheritedFieldCount + label_'
			label_ = obj.label_;
			return;
		case 18: // 'jdoInheritedFieldCount + lastModifiedBy_'
			lastModifiedBy_ = obj.lastModifiedBy_;
			return;
		case 19: // 'jdoInheritedFieldCount + lastModifiedTime_'
			lastModifiedTime_ = obj.lastModifiedTime_;
			return;
		case 20: // 'jdoInheritedFieldCount + makeThisDomainAvailableTo_'
			makeThisDomainAvailableTo_ = obj.makeThisDomainAvailableTo_;
			return;
		case 21: // 'jdoInheritedFieldCount + managedSystemName_'
			managedSystemName_ = obj.managedSystemName_;
			return;
		case 22: // 'jdoInheritedFieldCount + namingContext1_'
			namingContext1_ = obj.namingContext1_;
			return;
		case 23: // 'jdoInheritedFieldCount + objectType_'
			objectType_ = obj.objectType_;
			return;
		case 24: // 'jdoInheritedFieldCount + parentDirectoryAssistance_'
			parentDirectoryAssistance_ = obj.parentDirectoryAssistance_;
			return;
		case 25: // 'jdoInheritedFieldCount + pk_'
			pk_ = obj.pk_;
			return;
		case 26: // 'jdoInheritedFieldCount + priority_'
			priority_ = obj.priority_;
			return;
		case 27: // 'jdoInheritedFieldCount + replicas_'
			replicas_ = obj.replicas_;
			return;
		case 28: // 'jdoInheritedFieldCount + roles_'
			roles_ = obj.roles_;
			return;
		case 29: // 'jdoInheritedFieldCount + runId_'
			runId_ = obj.runId_;
			return;
		case 30: // 'jdoInheritedFieldCount + sourceToken_'
			sourceToken_ = obj.sourceToken_;
			return;
		case 31: // 'jdoInheritedFieldCount + version_'
			version_ = obj.version_;
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoCopyFields(Object obj, int[] fields) {
		DirectoryAssistanceJdo o = (DirectoryAssistanceJdo) obj;
		// Both instances must share one state manager. Two unmanaged instances pass this check
		// (null equals null) and are then rejected by the next one.
		if (o.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		// Copies happen in array order. An invalid index stops the loop with the earlier fields
		// already copied.
		for (int i = 0; i < fields.length;)
			jdoCopyField(o, fields[i++]);

	}

	public PersistenceManager jdoGetPersistenceManager() {
		// An unmanaged instance has no persistence manager, so null is returned instead of an
		// exception.
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		// Unmanaged instances have no identity, so both id accessors return null.
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		// All status queries answer false for an unmanaged instance.
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isTransactional(this);
	}

	public void jdoPreSerialize() {
		// Gives the state manager a chance to load fields before serialization. Does nothing when
		// unmanaged.
		if (jdoStateManager == null)
			return;
		else
			jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String s) {
		// The string names the field to mark dirty. Ignored when unmanaged.
		if (jdoStateManager == null)
			return;
		else
			jdoStateManager.makeDirty(this, s);
	}

	public void jdoReplaceFlags() {
		// Flags come from the state manager. An unmanaged instance keeps whatever flag it has.
		if (jdoStateManager == null)
			return;
		else
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so two threads cannot both see a null manager and attach different ones.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		// Once managed, the current state manager decides what replaces it and may refuse. The
		// permission check below applies only to the first assignment.
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		SecurityManager securitymanager = System.getSecurityManager();
		// The check happens only when a security manager is installed. Without one, any caller can
		// attach a state manager.
		if (securitymanager != null)
			securitymanager.checkPermission(JDOPermission.SET_STATE_MANAGER);
		jdoStateManager = sm;
	}

	public void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
		((DirectoryAssistanceJdoKey) oid).pk_ = fm
				.fetchStringField(jdoInheritedFieldCount + 25);
	}

	/**
	 * 
	 * @param obj
	 *            Object
	 */
	public void jdoCopyKeyFieldsToObjectId(Object obj) {
		DirectoryAssistanceJdoKey noid = (DirectoryAssistanceJdoKey) obj;
		// Only the key field is copied. The oid must be a DirectoryAssistanceJdoKey.
		noid.pk_ = pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
		DirectoryAssistanceJdoKey noid = (DirectoryAssistanceJdoKey) oid;
		// Hands the key value to the consumer under pk_'s absolute index.
		fm.storeStringField(jdoInheritedFieldCount + 25, noid.pk_);
	}

	/**
	 * 
	 * @param obj
	 *            Object
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object obj) {
		DirectoryAssistanceJdoKey noid = (DirectoryAssistanceJdoKey) obj;
		pk_ = noid.pk_;
	}

	public Object jdoNewObjectIdInstance(String s) {
		// Builds the id from its string form, as passed by the persistence manager.
		return new DirectoryAssistanceJdoKey(s);
	}

	public Object jdoNewObjectIdInstance() {
		return new DirectoryAssistanceJdoKey();
	}

	/*
	 * ====================== Field accessors mediated by the state
	 * manager
	 * ======================================================================
	 */

	/**
	 * 
	 * @param jdo
	 *            DirectoryAssistanceJdo
	 * @return String
	 */
	public static final java.lang.String jdoGetCDMSource_(DirectoryAssistanceJdo jdo) {
		// Per the JDO flag convention, 0 allows direct reads and writes and a negative value
		// allows direct reads only. So any flag of 0 or below reads the field without asking the
		// state manager.
		if (jdo.jdoFlags <= 0) {
			return jdo.CDMSource_;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			return jdo.CDMSource_;
		}
		int inheritedRelativeCount = 0;
		// Absolute index is the inherited offset plus the relative number. For example, with an
		// offset of 10, CDMSource_ is 10, pk_ is 35 and version_ is 41.
		int jdoMemberIndex = jdoInheritedFieldCount + inheritedRelativeCount;
		// A loaded field is already current in memory. Only unloaded fields are fetched, with the
		// in-memory value passed as the fallback.
		if (sm.isLoaded(jdo, jdoMemberIndex)) {
			return jdo.CDMSource_;
		}
		return (java.lang.String) sm.getStringField(jdo, jdoMemberIndex,
				jdo.CDMSource_);
	}

	public static final void jdoSetCDMSource_(DirectoryAssistanceJdo jdo,
			String val) {
		// Only flag 0 allows a direct write. A read-only flag (negative) still goes through the
		// state manager so it can record the change.
		if (jdo.jdoFlags == 0) {
			jdo.CDMSource_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.CDMSource_ = val;
			return;
		}
		int inheritedRelativeCount = 0;
		int jdoMemberIndex = jdoInheritedFieldCount + inheritedRelativeCount;
		// The state manager gets both the current and the new value. It performs the assignment
		// itself, so the field is not written here while an instance is managed.
		sm.setStringField(jdo, jdoMemberIndex, jdo.CDMSource_, val);
	}

	/**
	 * 
	 * @param jdo
	 *            DirectoryAssistanceJdo
	 * @return Integer
	 */
	public static final java.lang.Integer jdoGetadminState_(
			DirectoryAssistanceJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.adminState_;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			return jdo.adminState_;
		}
		int inheritedRelativeCount = 1;
		int jdoMemberIndex = jdoInheritedFieldCount + inheritedRelativeCount;
		// Same pattern as jdoGetCDMSource_, with relative number 1. The Integer may be null.
		if (sm.isLoaded(jdo, jdoMemberIndex)) {
			return jdo.adminState_;
		}
		return (java.lang.Integer) sm.getObjectField(jdo, jdoMemberIndex,
				jdo.adminState_);
	}

	public static final void jdoSetadminState_(DirectoryAssistanceJdo jdo,
			java.lang.Integer val) {
		if (jdo.jdoFlags == 0) {
			jdo.adminState_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.adminState_ = val;
			return;
		}
		int inheritedRelativeCount = 1;
		int jdoMemberIndex = jdoInheritedFieldCount + inheritedRelativeCount;
		// Old and new values are passed so the state manager can tell whether the field changed.
		sm.setObjectField(jdo, jdoMemberIndex, jdo.adminState_, val);
	}

	/**
	 * 
	 * @param jdo
	 *            DirectoryAssistanceJdo
	 * @return String
	 */
	public static final java.lang.String jdoGetattrPrios_(
			DirectoryAssistanceJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.attrPrios_;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			return jdo.attrPrios_;
		}
		int inheritedRelativeCount = 2;
		int jdoMemberIndex = jdoInheritedFieldCount + inheritedRelativeCount;
		if (sm.isLoaded(jdo, jdoMemberIndex)) {
			return jdo.attrPrios_;
		}
		return (java.lang.String) sm.getStringField(jdo, jdoMemberIndex,
				jdo.attrPrios_);
	}

	public static final void jdoSetattrPrios_(DirectoryAssistanceJdo jdo,
			String val) {
		if (jdo.jdoFlags == 0) {
			jdo.attrPrios_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.attrPrios_ = val;
			return;
		}
		int inheritedRelativeCount = 2;
		int jdoMemberIndex = jdoInheritedFieldCount + inheritedRelativeCount;
		sm.setStringField(jdo, jdoMemberIndex, jdo.attrPrios_, val);
	}

	/**
	 * 
	 * @param jdo
	 *            DirectoryAssistanceJdo
	 * @return Integer
	 */
	public static final java.lang.Integer jdoGetbidiFlag_(
			DirectoryAssistanceJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.bidiFlag_;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			return jdo.bidiFlag_;
		}
		int inheritedRelativeCount = 3;
		int jdoMemberIndex = jdoInheritedFieldCount + inheritedRelativeCount;
		if (sm.isLoaded(jdo, jdoMemberIndex)) {
			return jdo.bidiFlag_;
		}
		return (java.lang.Integer) sm.getObjectField(jdo, jdoMemberIndex,
				jdo.bidiFlag_);
	}

}//class
