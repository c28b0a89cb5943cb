package com.seldelor.topomgr.jdo.discovery.template;
import com.seldelor.platform.model.discovery.template.Template;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO persistence-capable form of a discovery template.
 */
public class TemplateJdo extends BaseJdo implements Template, PersistenceCapable {

    /**
     * Reports whether a stored template with this guid has a non-zero version_, returning true on
     * any match from runQuerySingle.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // version_ != 0 leaves out rows whose version is still zero, so only guids with a non-zero
        // version count as existing.
        String query = "guid_ == guidParam && version_ != 0";
        String parameter = String.class.getName() + " guidParam";
        List parameters = new java.util.Vector();
        // The guid is read through its accessor so that a field not yet loaded is fetched before
        // it is bound to guidParam.
        parameters.add(jdoGetguid_(this));
        Object jdo = runQuerySingle(query, parameter, parameters, TemplateJdo.class, ctx.getPersistenceManager(), true);
        return (jdo != null);
    }

    //
    // JDO Implementation
    //

    public String CDMSource_;

    public Integer action_;

    public Integer adminState_;

    public String attrPrios_;

    public Integer bidiFlag_;

    public String bidiFormat_;

    public String cmdbSource_;

    public String contextIp_;

    public String createdBy_;

    public boolean deleted_;

    public String description_;

    public String displayName_;

    public Boolean enabled_;

    public byte[] extendedAttributes_;

    public java.util.List fileCaptureList_;

    public FilterSetJdo filterSet_;

    public String guid_;

    public String iconName_;

    public Integer index_;

    public Boolean internal_;

    public String label_;

    public String lastModifiedBy_;

    public Long lastModifiedTime_;

    public String name_;

    public String objectType_;

    public Integer order_;

    public String pk_;

    public int priority_;

    public long runId_;

    public String seedClass_;

    public String sourceToken_;

    public Integer source_;

    public String templateActionClass_;

    public String type_;

    public long version_;

    /**
     * Turns a failed class lookup into NoClassDefFoundError, so callers do not have to handle a
     * checked exception.
     */
    static Class class$(String className){try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }}
    /**
     * Must equal the number of cases in jdoReplaceField, jdoProvideField and jdoCopyField (0 to
     * 34). Adding a field without raising this count leaves that field unmanaged.
     */
    protected static int jdoGetManagedFieldCount() {
	return 35;
    }
    /**
     * Offset from this class's local field numbers to the absolute numbers the state manager uses.
     * Every switch subtracts it and every callback adds it back.
     */
    private static int jdoInheritedFieldCount;
    protected transient StateManager jdoStateManager;
    /**
     * Under JDO, 0 lets the accessors read and write fields directly, a negative value allows
     * direct reads only, and a positive value routes both through the state manager.
     */
    protected transient byte jdoFlags;
    /**
     * Builds an instance bound to sm with flags 1, so reads and writes go through the state
     * manager. The key is then copied from oid, which must be a TemplateJdoKey or the cast fails.
     */
    public PersistenceCapable jdoNewInstance( StateManager sm, Object oid ) {
	com.seldelor.topomgr.jdo.discovery.template.TemplateJdo result = new com.seldelor.topomgr.jdo.discovery.template.TemplateJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	result.jdoCopyKeyFieldsFromObjectId( oid );
	return result;
    }
    /**
     * Same as above but leaves pk_ unset, for callers that have no object id yet.
     */
    public PersistenceCapable jdoNewInstance( StateManager sm ) {
	com.seldelor.topomgr.jdo.discovery.template.TemplateJdo result = new com.seldelor.topomgr.jdo.discovery.template.TemplateJdo();
	result.jdoFlags = 1;
	result.jdoStateManager = sm;
	return result;
    }
    /**
     * Reloads one field from the state manager. The argument is an absolute number; with an offset
     * of 3, for example, 29 becomes local 26 and lands on pk_.
     */
    public void jdoReplaceField( int fieldIndex ) {
	fieldIndex -= jdoInheritedFieldCount;
	if ( fieldIndex < 0 ) {
      	    throw new IllegalArgumentException();
	}
	// Local numbers follow field declaration order. Replace, provide, copy and the key methods
	// must use the same number for a field; pk_ is hard-coded as 26 further down.
	switch ( fieldIndex ) {
	case 0:
	    this.CDMSource_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 1:
	    this.action_ = (Integer)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 2:
	    this.adminState_ = (Integer)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 3:
	    this.attrPrios_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 4:
	    this.bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 5:
	    this.bidiFormat_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 6:
	    this.cmdbSource_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 7:
	    this.contextIp_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 8:
	    this.createdBy_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 9:
	    this.deleted_ = jdoStateManager.replacingBooleanField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 10:
	    this.description_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
					break;
				case 11:
	    this.displayName_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 12:
	    this.enabled_ = (Boolean)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 13:
	    this.extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 14:
	    this.fileCaptureList_ = (java.util.List)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 15:
	    this.filterSet_ = (FilterSetJdo)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 16:
	    this.guid_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 17:
	    this.iconName_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 18:
	    this.index_ = (Integer)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 19:
	    this.internal_ = (Boolean)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 20:
	    this.label_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 21:
	    this.lastModifiedBy_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 22:
	    this.lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 23:
	    this.name_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 24:
	    this.objectType_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 25:
	    this.order_ = (Integer)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 26:
	    this.pk_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 27:
	    this.priority_ = jdoStateManager.replacingIntField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 28:
	    this.runId_ = jdoStateManager.replacingLongField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 29:
	    this.seedClass_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 30:
	    this.sourceToken_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 31:
	    this.source_ = (Integer)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 32:
	    this.templateActionClass_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 33:
	    this.type_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 34:
	    this.version_ = jdoStateManager.replacingLongField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	default:
	    throw new IllegalArgumentException();
	}
    }
    /**
     * Fields are applied in array order. A bad number throws partway through, and the fields
     * already replaced stay replaced.
     */
    public void jdoReplaceFields( int[] fields ) {
	for ( int i = 0; i < fields.length; ++i ) {
	    jdoReplaceField( fields[i] );
	}
    }
    /**
     * Hands the current value of one field to the state manager, using the same numbering as
     * jdoReplaceField.
     */
    public void jdoProvideField( int fieldIndex ) {
	fieldIndex -= jdoInheritedFieldCount;
	if ( fieldIndex < 0 ) {
	    throw new IllegalArgumentException();
	}
	switch ( fieldIndex ) {
	case 0:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, CDMSource_);
	    break;
	case 1:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, action_);
	    break;
	case 2:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, adminState_);
	    break;
	case 3:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, attrPrios_);
	    break;
	case 4:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, bidiFlag_);
	    break;
	case 5:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, bidiFormat_);
	    break;
	case 6:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, cmdbSource_);
	    break;
	case 7:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, contextIp_);
	    break;
	case 8:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, createdBy_);
	    break;
	case 9:
	    jdoStateManager.providedBooleanField(this, fieldIndex + jdoInheritedFieldCount, deleted_);
	    break;
	case 10:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, description_);
	    break;
	case 11:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, displayName_);
	    break;
	case 12:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, enabled_);
	    break;
	case 13:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, extendedAttributes_);
	    break;
	case 14:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, fileCaptureList_);
	    break;
	case 15:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, filterSet_);
	    break;
	case 16:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, guid_);
	    break;
	case 17:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, iconName_);
	    break;
	case 18:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, index_);
	    break;
	case 19:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, internal_);
	    break;
	case 20:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, label_);
	    break;
	case 21:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, lastModifiedBy_);
	    break;
	case 22:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, lastModifiedTime_);
	    break;
	case 23:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, name_);
	    break;
	case 24:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, objectType_);
					break;
				case 25:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, order_);
	    break;
	case 26:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, pk_);
	    break;
	case 27:
	    jdoStateManager.providedIntField(this, fieldIndex + jdoInheritedFieldCount, priority_);
	    break;
	case 28:
	    jdoStateManager.providedLongField(this, fieldIndex + jdoInheritedFieldCount, runId_);
	    break;
	case 29:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, seedClass_);
	    break;
	case 30:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, sourceToken_);
	    break;
	case 31:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, source_);
	    break;
	case 32:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, templateActionClass_);
	    break;
	case 33:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, type_);
	    break;
	case 34:
	    jdoStateManager.providedLongField(this, fieldIndex + jdoInheritedFieldCount, version_);
	    break;
	default:
	    throw new IllegalArgumentException();
	}
	}
    public void jdoProvideFields( int[] fields ) {
	for ( int i = 0; i < fields.length; ++i ) {
	    jdoProvideField( fields[i] );
	}
    }
    /**
     * Copies one field by reference. extendedAttributes_, fileCaptureList_ and filterSet_ end up
     * shared with other, not duplicated.
     */
    protected void jdoCopyField( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo other, int fieldIndex ) {
	fieldIndex -= jdoInheritedFieldCount;
	if ( fieldIndex < 0 ) {
	    throw new IllegalArgumentException();
	}
	switch ( fieldIndex ) {
	case 0:
	    CDMSource_ = other.CDMSource_;
	    break;
	case 1:
	    action_ = other.action_;
	    break;
	case 2:
	    adminState_ = other.adminState_;
	    break;
	case 3:
	    attrPrios_ = other.attrPrios_;
	    break;
	case 4:
	    bidiFlag_ = other.bidiFlag_;
	    break;
	case 5:
	    bidiFormat_ = other.bidiFormat_;
	    break;
	case 6:
	    cmdbSource_ = other.cmdbSource_;
	    break;
	case 7:
	    contextIp_ = other.contextIp_;
	    break;
	case 8:
	    createdBy_ = other.createdBy_;
	    break;
	case 9:
	    deleted_ = other.deleted_;
	    break;
	case 10:
	    description_ = other.description_;
					break;
				case 11:
	    displayName_ = other.displayName_;
	    break;
	case 12:
	    enabled_ = other.enabled_;
	    break;
	case 13:
	    extendedAttributes_ = other.extendedAttributes_;
	    break;
	case 14:
	    fileCaptureList_ = other.fileCaptureList_;
	    break;
	case 15:
	    filterSet_ = other.filterSet_;
	    break;
	case 16:
	    guid_ = other.guid_;
	    break;
	case 17:
	    iconName_ = other.iconName_;
	    break;
	case 18:
	    index_ = other.index_;
	    break;
	case 19:
	    internal_ = other.internal_;
	    break;
	case 20:
	    label_ = other.label_;
	    break;
	case 21:
	    lastModifiedBy_ = other.lastModifiedBy_;
	    break;
	case 22:
	    lastModifiedTime_ = other.lastModifiedTime_;
	    break;
	case 23:
	    name_ = other.name_;
	    break;
	case 24:
	    objectType_ = other.objectType_;
					break;
				case 25:
	    order_ = other.order_;
	    break;
	case 26:
	    pk_ = other.pk_;
	    break;
	case 27:
	    priority_ = other.priority_;
	    break;
	case 28:
	    runId_ = other.runId_;
	    break;
	case 29:
	    seedClass_ = other.seedClass_;
	    break;
	case 30:
	    sourceToken_ = other.sourceToken_;
	    break;
	case 31:
	    source_ = other.source_;
	    break;
	case 32:
	    templateActionClass_ = other.templateActionClass_;
	    break;
	case 33:
	    type_ = other.type_;
	    break;
	case 34:
	    version_ = other.version_;
	    break;
	default:
	    throw new IllegalArgumentException();
	    }
	}
    /**
     * other must be a TemplateJdo, or the cast throws ClassCastException.
     */
    public void jdoCopyFields( Object other, int[] fields ) {
	com.seldelor.topomgr.jdo.discovery.template.TemplateJdo o = (com.seldelor.topomgr.jdo.discovery.template.TemplateJdo)other;
	// Both objects must be managed by the same state manager. This is checked before the null
	// test, so two unmanaged objects fail with IllegalStateException.
	if ( o.jdoStateManager != jdoStateManager ) {
	    throw new IllegalArgumentException();
	}
	if ( jdoStateManager == null ) {
	    throw new IllegalStateException();
	}
	for ( int i = 0; i < fields.length; ++i ) {
	    jdoCopyField(o,fields[i]);
	}
    }
    /**
     * A transient instance (no state manager) has no persistence manager, so null is returned. The
     * identity getters below follow the same rule.
     */
    public PersistenceManager jdoGetPersistenceManager() {
	if ( jdoStateManager == null ) {
	    return null;
	} else {
	    return jdoStateManager.getPersistenceManager(this);
	}
    }
    public Object jdoGetObjectId() {
	if ( jdoStateManager == null ) {
	    return null;
	} else {
	    return jdoStateManager.getObjectId(this);
	}
    }
    public Object jdoGetTransactionalObjectId() {
	if ( jdoStateManager == null ) {
	    return null;
	} else {
	    return jdoStateManager.getTransactionalObjectId(this);
	}
    }
    /**
     * Without a state manager, every status check below answers false.
     */
    public boolean jdoIsDeleted() {
	if ( jdoStateManager == null ) {
	    return false;
	} else {
	    return jdoStateManager.isDeleted(this);
	}
    }
    public boolean jdoIsDirty() {
	if ( jdoStateManager == null ) {
	    return false;
	} else {
	    return jdoStateManager.isDirty(this);
	}
    }
    public boolean jdoIsNew() {
	if ( jdoStateManager == null ) {
	    return false;
	} else {
	    return jdoStateManager.isNew(this);
	}
    }
    public boolean jdoIsPersistent() {
	if ( jdoStateManager == null ) {
	    return false;
	} else {
	    return jdoStateManager.isPersistent(this);
	}
    }
    public boolean jdoIsTransactional() {
	if ( jdoStateManager == null ) {
	    return false;
	} else {
	    return jdoStateManager.isTransactional(this);
	}
    }
    /**
     * Gives the state manager a chance to prepare fields before the object is serialized. Without
     * a state manager it does nothing.
     */
    public void jdoPreSerialize() {
	if ( jdoStateManager == null ) {
	    return;
	} else {
	    jdoStateManager.preSerialize(this);
	}
    }
    /**
     * Without a state manager there is nothing to mark, so the call is ignored.
     */
    public void jdoMakeDirty( String fieldName ) {
	if ( jdoStateManager == null ) {
	    return;
	} else {
	    jdoStateManager.makeDirty(this, fieldName);
	}
    }
    /**
     * Refreshes the flags that decide whether accessors bypass the state manager.
     */
    public void jdoReplaceFlags() {
	if ( jdoStateManager == null ) {
	    return;
	} else {
	    jdoFlags = jdoStateManager.replacingFlags(this);
	}
    }
    /**
     * Synchronized so two threads cannot attach managers at the same time. Once a manager is
     * attached, the current manager decides on a replacement. The first attach needs
     * SET_STATE_MANAGER permission when a security manager is installed.
     */
    public synchronized void jdoReplaceStateManager( StateManager sm ) 
      throws SecurityException  {
	if ( jdoStateManager != null ) {
	    jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
	} else {
	    SecurityManager sec = System.getSecurityManager();
	    if ( sec != null ) {
		sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
	    }
	    jdoStateManager = sm;
	}
    }
	/**
	 * Only pk_ (local 26) makes up the key. If fields are renumbered, this offset must move with
	 * it.
	 */
	public void jdoCopyKeyFieldsToObjectId( ObjectIdFieldSupplier fm, Object oid ) {
		((com.seldelor.topomgr.jdo.discovery.template.TemplateJdoKey)oid).pk_ = fm.fetchStringField( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 26);
    }
    /**
     * oid must be a TemplateJdoKey. pk_ is copied by reference.
     */
    public void jdoCopyKeyFieldsToObjectId( Object oid ) {
	((com.seldelor.topomgr.jdo.discovery.template.TemplateJdoKey)oid).pk_ = pk_;
	}
    /**
     * Hands pk_ from the key to the consumer under the same absolute number, local 26.
     */
    public void jdoCopyKeyFieldsFromObjectId( ObjectIdFieldConsumer fm, Object oid ) {
	com.seldelor.topomgr.jdo.discovery.template.TemplateJdoKey temp = (com.seldelor.topomgr.jdo.discovery.template.TemplateJdoKey)oid;
		fm.storeStringField( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 26, temp.pk_ );
    }
    public void jdoCopyKeyFieldsFromObjectId( Object oid ) {
	com.seldelor.topomgr.jdo.discovery.template.TemplateJdoKey temp = (com.seldelor.topomgr.jdo.discovery.template.TemplateJdoKey)oid;
	pk_ = temp.pk_;
	}
    /**
     * Builds a key from its string form.
     */
    public Object jdoNewObjectIdInstance( String id ) {
	return new com.seldelor.topomgr.jdo.discovery.template.TemplateJdoKey( id );
    }
    /**
     * Builds an empty key, to be filled by the copy methods above.
     */
    public Object jdoNewObjectIdInstance() {
	return new com.seldelor.topomgr.jdo.discovery.template.TemplateJdoKey();
    }
    /**
     * Field reads go through this accessor. It reads the field directly when flags allow reads,
     * when there is no manager, or when the field is already loaded. Otherwise the manager
     * supplies the value and gets the current one as a fallback.
     */
    public static final String jdoGetCDMSource_( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC ) {
	if ( objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded( objPC, com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 0 ) ) {
	    return objPC.CDMSource_;
	} 
	return objPC.jdoStateManager.getStringField( objPC, com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 0, objPC.CDMSource_ );
    }
    /**
     * Field writes go through this accessor. It writes directly only when flags are 0 or there is
     * no manager. Otherwise the manager gets the old and new values so it can record the change.
     */
    public static final void jdoSetCDMSource_( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC, String val ) {
	if ( objPC.jdoFlags == 0 || objPC.jdoStateManager == null ) {
	    objPC.CDMSource_ = val;
	} else {
	objPC.jdoStateManager.setStringField(objPC, (com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 0), objPC.CDMSource_, val);
	}
    }
    /**
     * Same read rule as jdoGetCDMSource_, with local number 1.
     */
    public static final Integer jdoGetaction_(com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC) {
		if ( objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded( objPC, jdoInheritedFieldCount + 1) )
		{ 
			return objPC.action_; 
		}
		return (Integer) objPC.jdoStateManager.getObjectField( objPC, jdoInheritedFieldCount + 1, objPC.action_ );
    }
    /**
     * Same write rule as jdoSetCDMSource_, with local number 1.
     */
    public static final void jdoSetaction_( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC, Integer val ) {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null )
		{ 
	    	objPC.action_ = val; 
		} 
		else {
	    	objPC.jdoStateManager.setObjectField( objPC, jdoInheritedFieldCount + 1, objPC.action_, val );
		}
    }
    /**
     * Same read rule as jdoGetCDMSource_, with local number 2.
     */
    public static final Integer jdoGetadminState_(com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC) {
		if ( objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded( objPC, jdoInheritedFieldCount + 2) )
			{ 
			return objPC.adminState_; 
		}
		return (Integer) objPC.jdoStateManager.getObjectField( objPC, jdoInheritedFieldCount + 2, objPC.adminState_ );
    }
    /**
     * Same write rule as jdoSetCDMSource_, with local number 2.
     */
    public static final void jdoSetadminState_( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC, Integer val ) {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null )
			{ 
			objPC.adminState_ = val; 
		} 
		else {
			objPC.jdoStateManager.setObjectField( objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val );
		}
    }
    /**
     * Same read rule as jdoGetCDMSource_, with local number 3.
     */
    public static final String jdoGetattrPrios_( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC ) {
	if ( objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded( objPC, com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 3 ) ) {
	    return objPC.attrPrios_;
	} 
	return objPC.jdoStateManager.getStringField( objPC, com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 3, objPC.attrPrios_ );
    }
    /**
     * Same write rule as jdoSetCDMSource_, with local number 3.
     */
    public static final void jdoSetattrPrios_( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC, String val ) {
	if ( objPC.jdoFlags == 0 || objPC.jdoStateManager == null ) {
	    objPC.attrPrios_ = val;
	} else {
	objPC.jdoStateManager.setStringField(objPC, (com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 3), objPC.attrPrios_, val);
	}
    }
    /**
     * Same read rule as jdoGetCDMSource_, with local number 4.
     */
    public static final Integer jdoGetbidiFlag_( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC ) {
	if ( objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded( objPC, com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 4 ) ) {
	    return objPC.bidiFlag_;
	} 
		return (Integer) objPC.jdoStateManager.getObjectField( objPC, com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 4, objPC.bidiFlag_);
    }
    /**
     * Same write rule as jdoSetCDMSource_, with local number 4.
     */
    public static final void jdoSetbidiFlag_( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC, Integer val ) {
		if ( objPC.jdoFlags == 0 || objPC.jdoStateManager == null ) {
	    objPC.bidiFlag_ = val;
	} else {
	objPC.jdoStateManager.setObjectField(objPC, (com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 4), objPC.bidiFlag_, val);
	}
	}
}
