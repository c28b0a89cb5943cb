package com.seldelor.topomgr.jdo.topology.app.j2ee;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a J2EE domain. Each managed field has a fixed field number, counted from
 * jdoInheritedFieldCount, and the same number must be used in jdoReplaceField, jdoProvideField,
 * jdoCopyField, the object id methods (27 is pk_) and the static accessors.
 */
public class J2EEDomainJdo extends BaseJdo implements PersistenceCapable, J2EEDomain
{

    //======================================================================
    //      Overriden methods
    //======================================================================
    @Override
    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        // JDOQL filter: same guid as this instance and a non-zero version. A row with version 0
        // does not count.
        final String QUERY = "guid_ == guidParam && version_ != 0";
        final String PARAMS = "java.lang.String guidParam";
        List params = new Vector();
        // The guid is read through the managed accessor, so it is loaded first if this instance is
        // hollow.
        params.add( jdoGetguid_( this ) );

        // True when the query finds a matching row, false when it returns null.
        return runQuerySingle( QUERY, PARAMS, params,
                J2EEDomainJdo.class, ctx.getPersistenceManager(), true )
            != null;
    }

    // Loads a class by name, rethrowing a missing class as NoClassDefFoundError
    static Class class$( String className )
    {
        try
        {
            return ( Class.forName( className ) );
        }
        catch ( ClassNotFoundException e )
        {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    /**
     * @param sm StateManager to use
     * @param oid key for class
     * @return this class type
     */
    public PersistenceCapable jdoNewInstance( StateManager sm, Object oid )
    {
        // Builds an empty instance bound to the given state manager and fills in only the key from
        // the object id.
        J2EEDomainJdo result = new J2EEDomainJdo();
        result.jdoStateManager = sm;
        // LOAD_REQUIRED sends every flag-checked read through the state manager until it replaces
        // the flags.
        result.jdoFlags = LOAD_REQUIRED;
        // The oid must be a J2EEDomainJdoKey, or the cast in jdoCopyKeyFieldsFromObjectId throws
        // ClassCastException.
        result.jdoCopyKeyFieldsFromObjectId( oid );
        return result;
    }

    /**
     * @param sm StateManager to use
     * @return this class type
     */
    public PersistenceCapable jdoNewInstance( StateManager sm )
    {
        // Same as the other form, but pk_ stays null until keys are copied in some other way.
        J2EEDomainJdo result = new J2EEDomainJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }

    /** @return number of properties */
    protected static int jdoGetManagedFieldCount()
    {
        // Must equal the number of cases, 0 to 35, in jdoReplaceField, jdoProvideField and
        // jdoCopyField. Adding a field means raising this and renumbering every switch together.
        return 36;
    }

    public void jdoReplaceField( int fieldNumber )
    {
        // Turn the absolute field number into this class's relative index. Numbers below
        // jdoInheritedFieldCount and above 35 are rejected.
        int i = fieldNumber - jdoInheritedFieldCount;
        if ( i < 0 )
        {
            throw new IllegalArgumentException();
        }
        /* CHECKSTYLE:OFF */
        switch ( i )
        {
            // Field numbers follow the ASCII order of the field names, so upper-case names such as
            // CDMSource_ and CICategory_ come before adminHost_. A new field inserted by name
            // shifts every later number.
            case 0:
                CDMSource_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 1:
                CICategory_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 2:
                adminHost_ = ( ComputerSystemJdo )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 3:
                adminState_ = ( Integer )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 4:
                assetID_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 5:
                assetTag_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 6:
                bidiFlag_ = ( Integer )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 7:
                bidiFormat_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 8:
                cmdbSource_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 9:
                contextIp_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 10:
                createdBy_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 11:
                deleted_ = jdoStateManager.replacingBooleanField( this, fieldNumber );
                return ;
            case 12:
                deployedObjects_ = ( List )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 13:
                description_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 14:
                displayName_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 15:
                guid_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 16:
                label_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 17:
                lastAuditState_ = ( Integer )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 18:
                lastAuditTime_ = ( Long )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 19:
                lastLifecycleStateTime_ = ( Long )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 20:
                lastModifiedBy_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 21:
                lastModifiedTime_ = ( Long )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 22:
                lifecycleState_ = ( Integer )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 23:
                managedSystemName_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 24:
                name_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 25:
                objectType_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 26:
                owner_ = ( OrganizationalEntityJdo )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 27:
                pk_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 28:
                primaryOwner_ = ( OrganizationalEntityJdo )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 29:
                primarySAP_ = ( BindAddressJdo )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 30:
                priority_ = jdoStateManager.replacingIntField( this, fieldNumber );
                return ;
            case 31:
                resources_ = ( List )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 32:
                runId_ = jdoStateManager.replacingLongField( this, fieldNumber );
                return ;
            case 33:
                servers_ = ( List )
                        jdoStateManager.replacingObjectField( this, fieldNumber );
                return ;
            case 34:
                sourceToken_ = ( String )
                        jdoStateManager.replacingStringField( this, fieldNumber );
                return ;
            case 35:
                version_ = jdoStateManager.replacingLongField( this, fieldNumber );
                return ;
            default:
                throw new IllegalArgumentException();
        }
        /* CHECKSTYLE:ON */
    }

    /**
     * Fields are replaced one at a time in array order. An invalid number throws partway through,
     * leaving the earlier fields already replaced.
     */
    public void jdoReplaceFields( int[] fieldNumbers )
    {
        for ( int i = 0; i < fieldNumbers.length; i++ )
        {
            jdoReplaceField( fieldNumbers[i] );
        }
    }

    public void jdoProvideField( int fieldNumber )
    {
        // Same numbering and bounds check as jdoReplaceField. The current value is handed to the
        // state manager instead of being replaced.
        int i = fieldNumber - jdoInheritedFieldCount;
        if ( i < 0 )
        {
            throw new IllegalArgumentException();
        }
        /* CHECKSTYLE:OFF */
        switch ( i )
        {
            case 0:
                jdoStateManager.providedStringField( this, fieldNumber, CDMSource_ );
                return ;
            case 1:
                jdoStateManager.providedStringField( this, fieldNumber, CICategory_ );
                return ;
            case 2:
                jdoStateManager.providedObjectField( this, fieldNumber, adminHost_ );
                return ;
            case 3:
                jdoStateManager.providedObjectField( this, fieldNumber, adminState_ );
                return ;
            case 4:
                jdoStateManager.providedStringField( this, fieldNumber, assetID_ );
                return ;
            case 5:
                jdoStateManager.providedStringField( this, fieldNumber, assetTag_ );
                return ;
            case 6:
                jdoStateManager.providedObjectField( this, fieldNumber, bidiFlag_ );
                return ;
            case 7:
                jdoStateManager.providedStringField( this, fieldNumber, bidiFormat_ );
                return ;
            case 8:
                jdoStateManager.providedStringField( this, fieldNumber, cmdbSource_ );
                return ;
            case 9:
                jdoStateManager.providedStringField( this, fieldNumber, contextIp_ );
                return ;
            case 10:
                jdoStateManager.providedStringField( this, fieldNumber, createdBy_ );
                return ;
            case 11:
                jdoStateManager.providedBooleanField( this, fieldNumber, deleted_ );
                return ;
            case 12:
                jdoStateManager.providedObjectField( this, fieldNumber, deployedObjects_ );
                return ;
            case 13:
                jdoStateManager.providedStringField( this, fieldNumber, description_ );
                return ;
            case 14:
                jdoStateManager.providedStringField( this, fieldNumber, displayName_ );
                return ;
            case 15:
                jdoStateManager.providedStringField( this, fieldNumber, guid_ );
                return ;
            case 16:
                jdoStateManager.providedStringField( this, fieldNumber, label_ );
                return ;
            case 17:
                jdoStateManager.providedObjectField( this, fieldNumber, lastAuditState_ );
                return ;
            case 18:
                jdoStateManager.providedObjectField( this, fieldNumber, lastAuditTime_ );
                return ;
            case 19:
                jdoStateManager.providedObjectField( this, fieldNumber, lastLifecycleStateTime_ );
                return ;
            case 20:
                jdoStateManager.providedStringField( this, fieldNumber, lastModifiedBy_ );
                return ;
            case 21:
                jdoStateManager.providedObjectField( this, fieldNumber, lastModifiedTime_ );
                return ;
            case 22:
                jdoStateManager.providedObjectField( this, fieldNumber, lifecycleState_ );
                return ;
            case 23:
                jdoStateManager.providedStringField( this, fieldNumber, managedSystemName_ );
                return ;
            case 24:
                jdoStateManager.providedStringField( this, fieldNumber, name_ );
                return ;
            case 25:
                jdoStateManager.providedStringField( this, fieldNumber, objectType_ );
                return ;
            case 26:
                jdoStateManager.providedObjectField( this, fieldNumber, owner_ );
                return ;
            case 27:
                jdoStateManager.providedStringField( this, fieldNumber, pk_ );
                return ;
            case 28:
                jdoStateManager.providedObjectField( this, fieldNumber, primaryOwner_ );
                return ;
            case 29:
                jdoStateManager.providedObjectField( this, fieldNumber, primarySAP_ );
                return ;
            case 30:
                jdoStateManager.providedIntField( this, fieldNumber, priority_ );
                return ;
            case 31:
                jdoStateManager.providedObjectField( this, fieldNumber, resources_ );
                return ;
            case 32:
                jdoStateManager.providedLongField( this, fieldNumber, runId_ );
                return ;
            case 33:
                jdoStateManager.providedObjectField( this, fieldNumber, servers_ );
                return ;
            case 34:
                jdoStateManager.providedStringField( this, fieldNumber, sourceToken_ );
                return ;
            case 35:
                jdoStateManager.providedLongField( this, fieldNumber, version_ );
                return ;
            default:
                throw new IllegalArgumentException();
        }
        /* CHECKSTYLE:ON */
    }

    /**
     * Array order is kept, and an invalid number stops the loop at that point.
     */
    public void jdoProvideFields( int[] fieldNumbers )
    {
        for ( int i = 0; i < fieldNumbers.length; i++ )
        {
            jdoProvideField( fieldNumbers[i] );
        }
    }

    /**
     * Copies a field value across. Collections and related objects end up shared with obj, not
     * duplicated.
     */
    protected void jdoCopyField( J2EEDomainJdo obj, int fieldNumber )
    {
        int i = fieldNumber - jdoInheritedFieldCount;
        if ( i < 0 )
        {
            throw new IllegalArgumentException();
        }
        /* CHECKSTYLE:OFF */
        switch ( i )
        {
            case 0:
                CDMSource_ = obj.CDMSource_;
                return ;
            case 1:
                CICategory_ = obj.CICategory_;
                return ;
            case 2:
                adminHost_ = obj.adminHost_;
                return ;
            case 3:
                adminState_ = obj.adminState_;
                return ;
            case 4:
                assetID_ = obj.assetID_;
                return ;
            case 5:
                assetTag_ = obj.assetTag_;
                return ;
            case 6:
                bidiFlag_ = obj.bidiFlag_;
                return ;
            case 7:
                bidiFormat_ = obj.bidiFormat_;
                return ;
            case 8:
                cmdbSource_ = obj.cmdbSource_;
                return ;
            case 9:
                contextIp_ = obj.contextIp_;
                return ;
            case 10:
                createdBy_ = obj.createdBy_;
                return ;
            case 11:
                deleted_ = obj.deleted_;
                return ;
            case 12:
                deployedObjects_ = obj.deployedObjects_;
                return ;
            case 13:
                description_ = obj.description_;
                return ;
            case 14:
                displayName_ = obj.displayName_;
                return ;
            case 15:
                guid_ = obj.guid_;
                return ;
            case 16:
                label_ = obj.label_;
                return ;
            case 17:
                lastAuditState_ = obj.lastAuditState_;
                return ;
            case 18:
                lastAuditTime_ = obj.lastAuditTime_;
                return ;
            case 19:
                lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
                return ;
            case 20:
                lastModifiedBy_ = obj.lastModifiedBy_;
                return ;
            case 21:
                lastModifiedTime_ = obj.lastModifiedTime_;
                return ;
            case 22:
                lifecycleState_ = obj.lifecycleState_;
                return ;
            case 23:
                managedSystemName_ = obj.managedSystemName_;
                return ;
            case 24:
                name_ = obj.name_;
                return ;
            case 25:
                objectType_ = obj.objectType_;
                return ;
            case 26:
                owner_ = obj.owner_;
                return ;
            case 27:
                pk_ = obj.pk_;
                return ;
            case 28:
                primaryOwner_ = obj.primaryOwner_;
                return ;
            case 29:
                primarySAP_ = obj.primarySAP_;
                return ;
            case 30:
                priority_ = obj.priority_;
                return ;
            case 31:
                resources_ = obj.resources_;
                return ;
            case 32:
                runId_ = obj.runId_;
                return ;
            case 33:
                servers_ = obj.servers_;
                return ;
            case 34:
                sourceToken_ = obj.sourceToken_;
                return ;
            case 35:
                version_ = obj.version_;
                return ;
            default:
                throw new IllegalArgumentException();
        }
        /* CHECKSTYLE:ON */
    }

    public void jdoCopyFields( Object object, int[] fieldNumbers )
    {
        // A non-J2EEDomainJdo argument fails here with ClassCastException.
        J2EEDomainJdo obj = ( J2EEDomainJdo ) object;
        // Copying is allowed only between instances owned by the same state manager.
        if ( obj.jdoStateManager != jdoStateManager )
        {
            throw new IllegalArgumentException();
        }
        // Runs after the identity check, so two instances with no state manager both pass that
        // check and fail here instead.
        if ( jdoStateManager == null )
        {
            throw new IllegalStateException();
        }
        for ( int i = 0; i < fieldNumbers.length; i++ )
        {
            jdoCopyField( obj, fieldNumbers[i] );
        }
    }

    /**
     * Without a state manager the instance is transient: queries return null or false, and the
     * jdoMakeDirty, jdoPreSerialize and jdoReplaceFlags calls do nothing.
     */
    public PersistenceManager jdoGetPersistenceManager()
    {
        if ( jdoStateManager == null )
        {
            return null;
        }
        return jdoStateManager.getPersistenceManager( this );
    }

    public Object jdoGetObjectId()
    {
        if ( jdoStateManager == null )
        {
            return null;
        }
        return jdoStateManager.getObjectId( this );
    }

    public Object jdoGetTransactionalObjectId()
    {
        if ( jdoStateManager == null )
        {
            return null;
        }
        return jdoStateManager.getTransactionalObjectId( this );
    }

    public boolean jdoIsDeleted()
    {
        if ( jdoStateManager == null )
        {
            return false;
        }
        return jdoStateManager.isDeleted( this );
    }

    public boolean jdoIsDirty()
    {
        if ( jdoStateManager == null )
        {
            return false;
        }
        return jdoStateManager.isDirty( this );
    }

    public boolean jdoIsNew()
    {
        if ( jdoStateManager == null )
        {
            return false;
        }
        return jdoStateManager.isNew( this );
    }

    public boolean jdoIsPersistent()
    {
        if ( jdoStateManager == null )
        {
            return false;
        }
        return jdoStateManager.isPersistent( this );
    }

    public boolean jdoIsTransactional()
    {
        if ( jdoStateManager == null )
        {
            return false;
        }
        return jdoStateManager.isTransactional( this );
    }

    public void jdoMakeDirty( String field )
    {
        if ( jdoStateManager == null )
        {
            return ;
        }
        jdoStateManager.makeDirty( this, field );
    }

    public void jdoPreSerialize()
    {
        if ( jdoStateManager == null )
        {
            return ;
        }
        jdoStateManager.preSerialize( this );
    }

    public void jdoReplaceFlags()
    {
        if ( jdoStateManager == null )
        {
            return ;
        }
        // The state manager decides the new flag value, which controls whether the accessors take
        // their direct path.
        jdoFlags = jdoStateManager.replacingFlags( this );
    }

    /**
     * Synchronized so two threads cannot attach state managers to the same instance at once.
     */
    public synchronized void jdoReplaceStateManager( StateManager sm )
        throws SecurityException
    {
        // An instance already under management lets its current state manager decide the
        // replacement. The permission check below applies only to the first attachment.
        if ( this.jdoStateManager != null )
        {
            this.jdoStateManager =
                this.jdoStateManager.replacingStateManager( this, sm );
            return ;
        }
        // With no security manager installed, any caller may attach a state manager.
        SecurityManager security = System.getSecurityManager();
        if ( security != null )
        {
            security.checkPermission(
                JDOPermission.SET_STATE_MANAGER );
        }
        this.jdoStateManager = sm;
    }

    public void jdoCopyKeyFieldsToObjectId(
        PersistenceCapable.ObjectIdFieldSupplier fs, Object oid )
    {
        J2EEDomainJdoKey result =
            ( J2EEDomainJdoKey ) oid;
        // The object id holds only pk_, which is relative field 27.
        result.pk_ = fs.fetchStringField(
            jdoInheritedFieldCount + 27 );
    }

    public void jdoCopyKeyFieldsToObjectId( Object oid )
    {
        J2EEDomainJdoKey result =
            ( J2EEDomainJdoKey ) oid;
        result.pk_ = this.pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(
        PersistenceCapable.ObjectIdFieldConsumer fc, Object oid )
    {
        J2EEDomainJdoKey tmp =
            ( J2EEDomainJdoKey ) oid;
        // Hands pk_ to the consumer under its field number and does not assign this instance's
        // field.
        fc.storeStringField( jdoInheritedFieldCount + 27, tmp.pk_ );
    }

    public void jdoCopyKeyFieldsFromObjectId( Object oid )
    {
        J2EEDomainJdoKey tmp =
            ( J2EEDomainJdoKey ) oid;
        // Only the key field is restored. The oid must be a J2EEDomainJdoKey.
        this.pk_ = tmp.pk_;
    }

    public Object jdoNewObjectIdInstance( String key )
    {
        // Builds an object id from its string form.
        return new J2EEDomainJdoKey( key );
    }

    public Object jdoNewObjectIdInstance()
    {
        return new J2EEDomainJdoKey();
    }

    public static final String jdoGetCDMSource_( J2EEDomainJdo pc )
    {
        // In JDO, READ_WRITE_OK is 0 and READ_OK is -1, so any flag value of 0 or below lets the
        // field be read directly without asking the state manager.
        if ( pc.jdoFlags <= 0 )
        {
            return pc.CDMSource_;
        }
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            return pc.CDMSource_;
        }
        if ( sm.isLoaded( pc, jdoInheritedFieldCount + 0 ) )
        {
            return pc.CDMSource_;
        }
        // The field is not loaded yet, so the state manager fetches it. The current value is
        // passed in, and the manager's result is returned in its place.
        return sm.getStringField( pc, jdoInheritedFieldCount + 0,
                                  pc.CDMSource_ );
    }

    public static final void jdoSetCDMSource_( J2EEDomainJdo pc, String str )
    {
        // Only READ_WRITE_OK (0) allows a direct write. READ_OK (-1) and LOAD_REQUIRED (1) both go
        // through the state manager, so the change is tracked.
        if ( pc.jdoFlags == 0 )
        {
            pc.CDMSource_ = str;
            return ;
        }
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            pc.CDMSource_ = str;
            return ;
        }
        // The old and new values both go to the state manager, which stores the new value and
        // marks the field dirty. The field is not assigned here.
        sm.setStringField( pc, jdoInheritedFieldCount + 0, pc.CDMSource_, str );
    }

    public static final String jdoGetCICategory_( J2EEDomainJdo pc )
    {
        if ( pc.jdoFlags <= 0 )
        {
            return pc.CICategory_;
        }
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            return pc.CICategory_;
        }
        if ( sm.isLoaded( pc, jdoInheritedFieldCount + 1 ) )
        {
            return pc.CICategory_;
        }
        return sm.getStringField( pc, jdoInheritedFieldCount + 1,
                                  pc.CICategory_ );
    }

    public static final void jdoSetCICategory_( J2EEDomainJdo pc, String str )
    {
        if ( pc.jdoFlags == 0 )
        {
            pc.CICategory_ = str;
            return ;
        }
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            pc.CICategory_ = str;
            return ;
        }
        sm.setStringField( pc, jdoInheritedFieldCount + 1, pc.CICategory_, str );
    }

    public static final ComputerSystemJdo jdoGetadminHost_(
            J2EEDomainJdo pc )
    {
        // Unlike the other accessors, this one does not check jdoFlags. When a state manager is
        // present, every read asks whether the field is loaded.
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            return pc.adminHost_;
        }
        if ( sm.isLoaded( pc, jdoInheritedFieldCount + 2 ) )
        {
            return pc.adminHost_;
        }
        return ( ComputerSystemJdo ) sm.getObjectField( pc, jdoInheritedFieldCount + 2,
                                                        pc.adminHost_ );
    }

    public static final void jdoSetadminHost_(
            J2EEDomainJdo pc, ComputerSystemJdo obj )
    {
        // No jdoFlags shortcut here either. When a state manager is present, every write goes
        // through it.
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            pc.adminHost_ = obj;
            return ;
        }
        sm.setObjectField( pc, jdoInheritedFieldCount + 2, pc.adminHost_, obj );
    }

    public static final Integer jdoGetadminState_( J2EEDomainJdo pc )
    {
        if ( pc.jdoFlags <= 0 )
        {
            return pc.adminState_;
        }
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            return pc.adminState_;
        }
        if ( sm.isLoaded( pc, jdoInheritedFieldCount + 3 ) )
        {
            return pc.adminState_;
        }
        return ( Integer ) sm.getObjectField( pc, jdoInheritedFieldCount + 3,
                                              pc.adminState_ );
    }

    public static final void jdoSetadminState_( J2EEDomainJdo pc,
                                                Integer obj )
    {
        if ( pc.jdoFlags == 0 )
        {
            pc.adminState_ = obj;
            return ;
        }
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            pc.adminState_ = obj;
            return ;
        }
        sm.setObjectField( pc, jdoInheritedFieldCount + 3, pc.adminState_, obj );
    }

    public static final String jdoGetassetID_( J2EEDomainJdo pc )
    {
        if ( pc.jdoFlags <= 0 )
        {
            return pc.assetID_;
        }
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            return pc.assetID_;
        }
        if ( sm.isLoaded( pc, jdoInheritedFieldCount + 4 ) )
        {
            return pc.assetID_;
        }
        return sm.getStringField( pc, jdoInheritedFieldCount + 4,
                                  pc.assetID_ );
    }

    public static final void jdoSetassetID_( J2EEDomainJdo pc, String str )
    {
        if ( pc.jdoFlags == 0 )
        {
            pc.assetID_ = str;
            return ;
        }
        StateManager sm = pc.jdoStateManager;
        if ( sm == null )
        {
            pc.assetID_ = str;
            return ;
        }
        sm.setStringField( pc, jdoInheritedFieldCount + 4, pc.assetID_, str );
    }

    /**
     * These fields are public, but a direct assignment bypasses the state manager. On a managed
     * instance, writes must use the jdoSet methods or the change is not recorded.
     */
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public java.util.List servers_;
    public BindAddressJdo primarySAP_;
    public java.util.List deployedObjects_;
    public ComputerSystemJdo adminHost_;

    public OrganizationalEntityJdo owner_;
    public java.util.List resources_;
    public String name_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    public OrganizationalEntityJdo primaryOwner_;
    public String assetID_;
    public String assetTag_;
    public String CICategory_;
    public Integer lastAuditState_;
    private static int jdoInheritedFieldCount;
    /**
     * Both fields are transient, so a deserialized copy has no state manager and flags 0. The
     * accessors then read and write the fields directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

}
