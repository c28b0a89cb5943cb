/*
 * Persists directory cataloger records through JDO. Each instance holds the stored values of one
 * record and reads or writes every persistent field through static jdoGet/jdoSet accessors, which
 * use the plain field or go through an attached StateManager. Incoming model objects enter through
 * persistJdo, which computes candidate GUIDs, may merge duplicate master records, and finds an
 * existing record or creates one. It then calls updateJdoByObj to queue attribute, parent and role
 * changes in one JdoUpdateMap, which is written to the store in a single step. Records are matched
 * on two keys, the parent DominoServerJdo and managedSystemName, while compareJdo and
 * compareJdoForMerge build field-by-field difference trees. The PersistenceCapable methods address
 * the 30 persistent fields by their position in jdoFieldNames.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The DirectoryCatalogerJdo object is the persistent representation of a Directory Cataloger
 * application.
 */
public class DirectoryCatalogerJdo extends BaseJdo implements DirectoryCataloger, PersistenceCapable {

    /**
     * Fixed serialization id, so streams written by one build of this class stay readable by
     * another build with the same value; changing it makes existing serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -739959910365545872L;

    /**
     * One logger shared by every instance and by the static lookup and persist helpers below.
     */
    private static Logger log_ = LogFactory.getLogger(DirectoryCatalogerJdo.class);

    /**
     * Returned by getClassName and passed to each BiDi normalization call as the class name, so it
     * names the model interface rather than this JDO class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger"; 

    /**
     * Persistent fields are public, but every read and write in this class goes through the
     * matching static jdoGet/jdoSet accessor so that an attached StateManager sees loads and
     * changes; code that assigns these fields directly bypasses that tracking.
     */
    public long                            version_;
    /**
     * The only field copied into and out of the object id by the jdoCopyKeyFields methods; the
     * GUID constructor builds it from the GUID and the context version through constructPk, and
     * the morph path in persistJdo copies it from the record being replaced.
     */
    public String                            pk_;
    public boolean                            deleted_;
    /**
     * Set from the request context on creation; for an existing record, persistJdo queues a new
     * runId whenever the incoming run differs from the stored one.
     */
    public long                            runId_;
    /**
     * Set from the request context on creation; persistJdo later lowers it when a request with a
     * smaller priority value touches the record, and never raises it.
     */
    public int                                priority_;
    public String                            createdBy_;
    /**
     * Boxed so that null can mean no timestamp; getLastModifiedTime unboxes it, while
     * getAllAttributes, copyJdo and the compare methods work on the raw Long.
     */
    public Long                            lastModifiedTime_;
    public String                            lastModifiedBy_;
    public String                            displayName_;
    /**
     * Per-attribute data source record: persistJdo reads it from an existing record as
     * attrPriosFromDb, and updateJdoByObj rebuilds and queues it. Both constructors reset it to
     * null before calling setAttrPrioCache.
     */
    public String                            attrPrios_;
    public String                            catalogSchedule_;
    public Integer                            interval_;
    public String                            directoryCatalogFileNames_;
    public Integer                            catalogInterval_;
    public String                            schedule_;
    /**
     * The parent DominoServerJdo. It is persisted under the name parentDirectoryCataloger_, but
     * getParent, setParent, the update map and findLatestValue all use the name parent for it.
     */
    public DominoServerJdo                    parentDirectoryCataloger_;
    /**
     * Role list. setRoles, addRoles and removeRoles create a Vector for it when it is unset, and
     * updateJdoByObj replaces it as a whole through a JdoArrayUpdate.
     */
    public List                            roles_;
    public String                            managedSystemName_;
    public String                            objectType_;
    /**
     * Raw byte content. The getter returns this array itself, and updateJdoByObj queues a clone of
     * the incoming array rather than the caller's instance.
     */
    public byte[]                            extendedAttributes_;
    /**
     * Boxed so null means unset. updateJdoByObj sets the incoming object's flag to 3 just before
     * queueing it, so the value written by that path is 3 whenever prioritization lets it through.
     */
    public Integer                            bidiFlag_;
    public String                            description_;
    public String                            cmdbSource_;
    /**
     * Stored as text. getGuid parses it into a new Guid on every call, and the JDOQL queries below
     * compare against this string form.
     */
    public String                            guid_;
    public String                            CDMSource_;
    public Integer                            adminState_;
    public String                            sourceToken_;
    public String                            contextIp_;
    public String                            label_;
    public String                            bidiFormat_;        

    // ========= JDO metadata =========

    private static int                        jdoInheritedFieldCount;
    /**
     * Persistent field names in code-point order, so the uppercase CDMSource_ comes before
     * adminState_. The position of each name is the relative field number used by every switch and
     * accessor offset below, for example pk_ at 23 and version_ at 29.
     */
    private static String[]                    jdoFieldNames;
    /**
     * Declared type of each persistent field, in the same order as jdoFieldNames.
     */
    private static Class[]                    jdoFieldTypes;
    /**
     * One flag byte per persistent field, in the same order as jdoFieldNames, passed unchanged to
     * registerClass.
     */
    private static byte[]                    jdoFieldFlags;
    /**
     * Never assigned in this class, so registerClass receives null for the persistence-capable
     * superclass.
     */
    private static Class                    jdoPersistenceCapableSuperclass;
    /**
     * Null while the instance is not managed; every accessor then reads and writes the plain
     * field. The transient modifier keeps it out of serialized form.
     */
    protected transient StateManager        jdoStateManager;
    /**
     * A value of zero or less lets most getters return the field without asking the state manager,
     * and only exactly zero lets most setters write the field directly. jdoNewInstance sets it to
     * 1, so managed instances consult the state manager, and jdoReplaceFlags refreshes it from the
     * manager.
     */
    protected transient byte                jdoFlags;
    /**
     * Lazily filled Class caches used by the static initializer: each is loaded once through
     * class$ and then reused by every later ternary that names the same type.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DirectoryCatalogerJdo;

    // Registers the persistent field metadata of this class with the JDO implementation
    static {
        // This order must stay in step with jdoFieldTypes, jdoFieldFlags, the case numbers in
        // jdoReplaceField, jdoProvideField and jdoCopyField, and the fixed offsets in the
        // accessors. Inserting a name shifts every later index, for example moving pk_ away from
        // 23.
        jdoFieldNames = new String[]{ "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "catalogInterval_", "catalogSchedule_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_",
                "description_", "directoryCatalogFileNames_", "displayName_", "extendedAttributes_", "guid_",
                "interval_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_",
                "parentDirectoryCataloger_", "pk_", "priority_", "roles_", "runId_", "schedule_", "sourceToken_",
                "version_" };
        // Entry i is the type of jdoFieldNames[i]: index 10 deleted_ is boolean.class, 14
        // extendedAttributes_ is byte[] loaded by the name [B, 19 is Long, 22 is DominoServerJdo,
        // 24 priority_ is int, 25 roles_ is List, and 26 runId_ and 29 version_ are long.
        jdoFieldTypes = new Class[]{ class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class };
        // Flag values are kept as given and handed to the JDO helper; their order follows
        // jdoFieldNames.
        jdoFieldFlags = new byte[]{ 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21,
                21, 26, 24, 21, 10, 21, 21, 21, 21 };
        // Registers the metadata together with a prototype instance built by the no-argument
        // constructor, so that constructor, including setAttrPrioCache, runs during class
        // initialization. The JDO helper can later obtain new instances through the prototype's
        // jdoNewInstance.
        JDOImplHelper.registerClass( class$Lcom$collation$topomgr$jdo$topology$app$lotus$DirectoryCatalogerJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DirectoryCatalogerJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DirectoryCatalogerJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new DirectoryCatalogerJdo() );
    }

    // ========= Constructors =========

    /**
     * Constructs a DirectoryCataloger object with the corresponding default values.  A GUID is 
     * generated when none is given.
     */
    public DirectoryCatalogerJdo( Guid guid, TopologyActionContext context ){
        // Builds a fresh, unmanaged record for a new configuration item; every write below goes
        // straight to the field because no state manager is attached yet.
        super();

        //Initialize attrPrios_
        jdoSetattrPrios_( this, null );

        // Any exception in the setup below, such as a null context or a context without a request
        // context, is printed, logged and swallowed. The caller then gets an instance holding only
        // the fields set before the failure.
        try{
            //Create the guid
            if(guid==null){
                // A null guid gets a fresh one built from IdGenerator.generateUniqueId through
                // constructGuid; the GUID must be set first because the primary key is derived
                // from it on the next statement.
                setGuid( constructGuid(IdGenerator.generateUniqueId() ) );
            }
            else{
                setGuid(guid);
            }

            //create the PK
            setPk( constructPk( getGuid(), context.getVersion() ) );

            //set the version
            setVersion( context.getVersion() );

            //set the runId
            setRunId( context.getRequestContext().getRunId() );

            //set the priority
            setPriority( context.getRequestContext().getPriority() );

            //set the deleted flag to false
            setDeleted( false );

            //setCreatedBy
            if( context.getSessionContext() != null && context.getSessionContext().isRegularUser() )
                    {
                // Only a session that reports a regular user is recorded by name. Any other case,
                // including a null session context, records the literal creator system, which is
                // then copied into lastModifiedBy.
                setCreatedBy( context.getSessionContext().getUserName() );
                    }
            else
            {
                setCreatedBy("system");
            }

            //set lastModifiedBy
            setLastModifiedBy( getCreatedBy() );

            //set lastModifiedTime
            setLastModifiedTime( System.currentTimeMillis() );

            // Called after all fields are set; the no-argument constructor makes the same call
            // after resetting attrPrios_.
            setAttrPrioCache();

        }
        catch( Exception e ){
            e.printStackTrace();            
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), e );
            }
    }

    /**
     * Constructs a new DirectoryCataloger object.  
     */
    public DirectoryCatalogerJdo(){
        // Used for the registration prototype and by jdoNewInstance. Unlike the GUID constructor
        // it assigns no GUID, key, version or audit fields, so they keep Java defaults until a
        // state manager replaces them or a caller sets them.
        super();
        jdoSetattrPrios_( this, null );
        setAttrPrioCache();
    }

    /**
     * Returns the class name of 
     * {@link com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger}
     */
    @Override
    public String getClassName(){
        // Always the model interface name, for instances of this class and any subclass that does
        // not override it.
        return OBJECT_CLASS_NAME;
    }


    /**
     * @return Object's current version_ value.
     */
    @Override
    public long getVersion() {
        // Returns the dataset version this record belongs to; the queries below select records by
        // equality on this value.
        return jdoGetversion_( this );
        }

    /**
     * @param version Object's version_.
     */
    public void setVersion( long version ) {
        // The primary key was built from the version at construction and is not rebuilt here, so
        // changing the version alone leaves pk_ unchanged.
        jdoSetversion_( this, version );
        }

    /**
     * @return Object's current pk_ value.
     */
    @Override
    public String getPk() {
        // jdoGetpk_ reads the field without consulting the state manager, because pk_ is filled
        // from the object id through jdoCopyKeyFieldsFromObjectId.
        return jdoGetpk_( this );
        }

    /**
     * @param pk Object's pk_.
     */
    public void setPk( String pk ) {
        // Changing the key of a managed instance goes through the state manager's setStringField;
        // for an unmanaged instance it just assigns the field.
        jdoSetpk_( this, pk );
        }

    /**
     * @return Object's current deleted_ value.
     */
    @Override
    public boolean getDeleted() {
        // A flag on the record rather than a removal: queries in this class do not filter on it,
        // so lookups can still return deleted records.
        return jdoGetdeleted_( this );
        }

    /**
     * @param deleted Object's deleted_.
     */
    public void setDeleted( boolean deleted ) {
        // Plain setter for the flag; persistJdo instead queues deleted=false through the update
        // map when a deleted record is persisted again.
        jdoSetdeleted_( this, deleted);
        }

    /**
     * delete Sets the deleted_ field to true.
     */
    @Override
    public void delete(){
        // Soft delete: only the flag changes and the record stays in the store. undelete,
        // restoreJdo or a later persistJdo of the same object reverses it.
        jdoSetdeleted_( this, true );
        }

    /** Marks the object as deleted and adds its GUID to the removedGuid set */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException{
        // The flag is set before getGuid runs, so when the GUID is unset the record is still
        // marked deleted even though AttributeNotSetException escapes and nothing is added to the
        // set.
        jdoSetdeleted_( this, true );
        removedGuidSet.add( getGuid() );
        // getGuid is called a second time only to build the log text; the message has no space
        // before "to".
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * undelete Sets the deleted_ field to false.
     */
    @Override
    public void undelete(){
        // Called by restoreJdo; persistJdo does the same through a queued JdoPrimitiveUpdate
        // rather than this method.
        jdoSetdeleted_( this, false );
        }


    /**
     * Returns the current Run ID that is associated with the last modified operation on the object.
     * 
     * @return The current Run ID value.
     */
    @Override
    public long getRunId(){
        // Run id of the last request that touched the record; persistJdo compares it with the
        // current run and queues the new id when they differ.
        return jdoGetrunId_( this );
        }

    /**
     * Sets the Run ID that is associated with the last modified operation on the object.
     * @param id The Run ID.
     */
    @Override
    public void setRunId( long id ) {
        // Direct setter; the persist path changes the run id through the update map instead of
        // calling this.
        jdoSetrunId_( this, id );
        }

    /**
     * Returns the current priority of the last modified operation on the object.
     * 
     * @return The current priority value.
     */
    @Override
    public int getPriority(){
        // Lower numbers are kept: persistJdo replaces the stored value only when the incoming
        // priority is smaller.
        return jdoGetpriority_( this );
        }

    /**
     * Sets the priority that is associated with the last modified operation on the object.
     * @param priority The priority value.
     */
    @Override
    public void setPriority( int priority ) {
        // Direct setter; the GUID constructor fills it from the request context.
        jdoSetpriority_( this, priority );
        }

    /**
     * @return Object's current createdBy_ value.
     */
    public String getCreatedBy() {
        // Plain read of the creator; unlike most getters here it returns null rather than throwing
        // when the value is unset.
        return jdoGetcreatedBy_( this );
        }

    /**
     * @return Object's last modified time (milliseconds since 01-01-1970)
     */
    @Override
    public long getLastModifiedTime()    {
        // Unboxes the stored Long, so a record with a null timestamp throws NullPointerException
        // here; getAllAttributes reads the raw Long instead.
        return jdoGetlastModifiedTime_( this );
        }

    /**
     * @return Object's current lastModifiedBy_ value.
     */
    @Override
    public String getLastModifiedBy() {
        // Returns null when unset instead of throwing; the GUID constructor initializes it to the
        // creator.
        return jdoGetlastModifiedBy_( this );
        }

    /**
     * @param createdBy Object's createdBy_.
     */
    public void setCreatedBy( String createdBy ) {
        // Stores the value as given; copyJdo copies it to a morph target only when it is non-null.
        jdoSetcreatedBy_( this, createdBy );
        }

    /**
     * @param time The last modified time of the object (in milliseconds)
     * since 01-01-1970.
     */
    @Override
    public void setLastModifiedTime( long time ){
        // Boxes the millisecond value; there is no way to clear the timestamp back to null through
        // this method.
        jdoSetlastModifiedTime_( this, new Long( time ) );
        }

    /**
     * @param lastModifiedBy Object's lastModifiedBy_.
     */
    @Override
    public void setLastModifiedBy( String lastModifiedBy ) {
        // Stores the value as given; the persist path in this class does not change it.
        jdoSetlastModifiedBy_( this, lastModifiedBy );
        }

    /**
     * @return Object's current displayName value.
     * @throws AttributeNotSetException
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException {
        // Lazily generates the name on the first read when none is stored and keeps it in the
        // field for later calls.
        if (!hasDisplayName()){
            try {
                // creating a new display name and setting it to the jdo field
                jdoSetdisplayName_( this, generateDisplayName() );
                // When the instance is managed, the generated name is also pushed through
                // updatePersistentObjectJdoName; for an unmanaged instance it only lives in the
                // field.
                if (this.jdoGetPersistenceManager()!=null){
                    updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_( this ) );
                }
            } catch (Exception ex){
                // A failure here, including AttributeNotSetException when neither the parent nor
                // managedSystemName yields a name, is printed, logged and rethrown as a bare
                // AttributeNotSetException. If generation itself failed, the field stays null, so
                // the next call tries again.
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }

        }
        // Reads the field again rather than reusing the generated value, so a managed instance
        // returns what the state manager now holds.
        return jdoGetdisplayName_( this );
        }

    /**
     *
     * @param displayName Object's displayName_.
     */
    @Override
    public void setDisplayName( String displayName ) {
        // An explicit name stops getDisplayName from generating one; passing null re-enables
        // generation on the next read.
        jdoSetdisplayName_( this, displayName );
        }

    /**
     * Checks if the attribute exists in the model.  This method does not call generateDisplayName().
     * @return true if the attribute exists in the model.
     */
    @Override
    public boolean hasDisplayName(){
        // Pure field check without side effects, which is why getAllAttributes uses it to avoid
        // triggering generation.
        return ( jdoGetdisplayName_( this ) != null );
        }

    /**
     * @param attrPrios Object's attrPrios_.
     */
    @Override
    public void setAttrPrios( String attrPrios )    {
        // Direct setter; the persist path queues attrPrios through the update map instead.
        jdoSetattrPrios_( this, attrPrios );
        }

    /**
     *@return attr prios.
     */
    @Override
    public String getAttrPrios()
    {        return jdoGetattrPrios_( this );    }

    /**
     *@return true if attr prios is set.
     */
    @Override
    public boolean hasAttrPrios()
    {
        // Same test as comparing getAttrPrios with null.
        boolean hasAttrPrios = false;

        if (jdoGetattrPrios_( this ) != null)
        {
            hasAttrPrios = true;
        }

        return hasAttrPrios;
    }


    /**
     * @return Object's current catalogSchedule_ value.
     * @throws AttributeNotSetException
     */
    public String getCatalogSchedule() throws AttributeNotSetException {
        // Optional attributes share one pattern: a null field means unset, the getter throws
        // AttributeNotSetException, the matching has method returns false, and getAllAttributes
        // leaves the key out.
        if (jdoGetcatalogSchedule_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetcatalogSchedule_( this );
        }

    /**
     * @param catalogSchedule Object's catalogSchedule_.
     */
    public void setCatalogSchedule( String catalogSchedule ) {
        // Stores the value as given; purifyString and BiDi normalization are applied only when the
        // value arrives through updateJdoByObj.
        jdoSetcatalogSchedule_( this, catalogSchedule );
        }

    /**
     * Checks if the attribute exists 
     * @return true if the attribute exists in the model
     */
    public boolean hasCatalogSchedule(){
        // Used by getAllAttributes and, on the incoming object, by updateJdoByObj to decide
        // whether to queue the attribute.
        return ( jdoGetcatalogSchedule_( this ) != null );
        }

    /**
     * @return Object's current interval_ value.
     * @throws AttributeNotSetException
     */
    public int getInterval() throws AttributeNotSetException {
        // The null check must come first because the return statement unboxes the stored Integer.
        if (jdoGetinterval_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetinterval_( this );
        }

    /**
     * @param interval Object's interval_.
     */
    public void setInterval( int interval ) {
        // The int parameter means this setter cannot clear the attribute back to unset.
        jdoSetinterval_( this, new Integer(interval) );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasInterval(){
        // True for any stored Integer, including zero.
        return ( jdoGetinterval_( this ) != null );
        }

    /**
     * @return Object's current directoryCatalogFileNames_ value.
     * @throws AttributeNotSetException
     */
    public String getDirectoryCatalogFileNames() throws AttributeNotSetException {
        // Unset or not, the raw stored string is returned as is; any list format inside it is not
        // parsed here.
        if (jdoGetdirectoryCatalogFileNames_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetdirectoryCatalogFileNames_( this );
        }

    /**
     * @param directoryCatalogFileNames Object's directoryCatalogFileNames_.
     */
    public void setDirectoryCatalogFileNames( String directoryCatalogFileNames ) {
        // Stores the value as given; updateJdoByObj purifies it with limit argument 192 and may
        // BiDi-normalize it before queueing.
        jdoSetdirectoryCatalogFileNames_( this, directoryCatalogFileNames );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasDirectoryCatalogFileNames(){
        // Checks only for null, so an empty string counts as set.
        return ( jdoGetdirectoryCatalogFileNames_( this ) != null );
        }

    /**
     * @return Object's current catalogInterval_ value.
     * @throws AttributeNotSetException
     */
    public int getCatalogInterval() throws AttributeNotSetException {
        // Unboxes after the null check, so an unset value throws AttributeNotSetException rather
        // than NullPointerException.
        if (jdoGetcatalogInterval_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetcatalogInterval_( this );
        }

    /**
     * @param catalogInterval Object's catalogInterval_.
     */
    public void setCatalogInterval( int catalogInterval ) {
        // Boxes the value; like setInterval it cannot restore the unset state.
        jdoSetcatalogInterval_( this, new Integer(catalogInterval) );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasCatalogInterval(){
        // True for any stored Integer, including zero or negative values.
        return ( jdoGetcatalogInterval_( this ) != null );
        }

    /**
     * @return Object's current schedule_ value.
     * @throws AttributeNotSetException
     */
    public String getSchedule() throws AttributeNotSetException {
        // Same unset handling as the other optional string getters.
        if (jdoGetschedule_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetschedule_( this );
        }

    /**
     * @param schedule Object's schedule_.
     */
    public void setSchedule( String schedule ) {
        // Stores the value as given; updateJdoByObj applies purification and optional BiDi
        // normalization on its own path.
        jdoSetschedule_( this, schedule );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasSchedule(){
        // Checks only for null, so an empty schedule string counts as set.
        return ( jdoGetschedule_( this ) != null );
        }

    /**
     * @return Object's current parentDirectoryCataloger_ value.
     * @throws AttributeNotSetException
     */
    public DominoServer getParent() throws AttributeNotSetException {
        // Returns the stored DominoServerJdo through the DominoServer interface; it is also the
        // first source tried by generateDisplayName.
        if (jdoGetparentDirectoryCataloger_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetparentDirectoryCataloger_( this );
        }

    /**
     * @param parent Object's parentDirectoryCataloger_.
     */
    public void setParent( DominoServer parent ) {
        // The cast means any DominoServer that is not a DominoServerJdo throws ClassCastException;
        // null clears the parent.
        jdoSetparentDirectoryCataloger_( this, (DominoServerJdo)parent );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasParent(){
        // First matching key: sameJdo, sameJdoTest and similarJdo all try the parent before
        // managedSystemName.
        return ( jdoGetparentDirectoryCataloger_( this ) != null );
        }

    /**
     * @return Object's current roles_ value.
     * @throws AttributeNotSetException
     */
    public Role[] getRoles() throws AttributeNotSetException {
        // Copies the list into a new array in list order, so edits to the array do not change
        // roles_. An empty list gives a zero-length array, and a null list throws.
        if( jdoGetroles_( this ) == null )
            throw new AttributeNotSetException(); 

        // jdoGetroles_ is called again for each step; on a managed instance each call may go
        // through the state manager.
        Role[] result = new Role[jdoGetroles_( this ).size()];
        int i = 0;
        for( Iterator iter = jdoGetroles_( this ).iterator(); iter.hasNext(); i++)
            result[i] = (Role)iter.next();
        return result;
        }

    /**
     * @param roles Object's roles_.
     */
    public void setRoles( Role[] roles ) {
        // Replaces the list with a fresh Vector holding the array elements in order, duplicates
        // and nulls included. A null array throws NullPointerException after roles_ has already
        // been set to the empty Vector.
        jdoSetroles_( this, new Vector() );
        for( int i = 0; i < roles.length; i++ )
            jdoGetroles_( this ).add( roles[i] );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasRoles(){
        // True even for an empty list; only a null list counts as unset.
        return ( jdoGetroles_( this ) != null );
        }

    /**
     * If the given value doesn't appear in the collection it add it.
     * @return true if and only if the value was added.
     */
    public boolean addRoles( Role obj ){
        // Creates the list on first use. contains relies on Role equality, so a role equal to one
        // already present is not added and false is returned.
        if( jdoGetroles_( this ) == null )
            jdoSetroles_( this, new Vector() );
        if( !jdoGetroles_( this ).contains( obj ) ){
            jdoGetroles_( this ).add( obj );
            return true;
            }
        return false;
        }

    /**
     * If the given value is appeared in the collection it remove it.
     * @return true if and only if the value was removed.
     */
    public boolean removeRoles( Role obj ){
        // Creates an empty list when none exists, so calling this on an unset attribute makes
        // hasRoles return true afterwards, even though the method returns false.
        if( jdoGetroles_( this ) == null )
            jdoSetroles_( this, new Vector() );
        if( jdoGetroles_( this ).contains( obj ) ){
            // List.remove(Object) drops only the first equal element, so a duplicate left by
            // setRoles stays in the list.
            jdoGetroles_( this ).remove( obj );
            return true;
            }
        return false;
        }

    /**
     * @return The name of the managed system.
     * @throws AttributeNotSetException
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        // Second matching key used by sameJdo, sameJdoTest, similarJdo and getJdoKeys, and the
        // fallback source for the generated display name.
        if (jdoGetmanagedSystemName_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_( this );
        }

    /**
     * @param managedSystemName Object's managedSystemName_.
     */
    public void setManagedSystemName( String managedSystemName ) {
        // The matching code compares the purified form of the incoming value with the stored one,
        // so values set here unpurified may not match later lookups.
        jdoSetmanagedSystemName_( this, managedSystemName );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasManagedSystemName(){
        // Checks only for null; generateDisplayNameWithNamingRule1 separately treats an empty
        // value as unusable.
        return ( jdoGetmanagedSystemName_( this ) != null );
        }

    /**
     * @return The object type of managed system.
     * @throws AttributeNotSetException
     */
    @Override
    public String getObjectType() throws AttributeNotSetException {
        // Unset values throw; updateJdoByObj copies this attribute without prioritization and
        // without recording it in attrsThatWereSet.
        if( jdoGetobjectType_( this ) == null ){
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_( this );
        }

    /**
     * @param objectType Object's objectType_.
     */
    @Override 
    public void setObjectType( String objectType ) {
        // Stores the value as given with no purification on either this or the persist path.
        jdoSetobjectType_( this, objectType );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    @Override 
    public boolean hasObjectType(){
        // Checks only for null, so an empty type string counts as set.
        return ( jdoGetobjectType_( this ) != null );
        }


    /**
     * @return Object's current extendedAttributes_ value.
     * @throws AttributeNotSetException
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        // Returns the stored array itself, not a copy, so callers that modify it change the
        // record's content.
        if (jdoGetextendedAttributes_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_( this );
        }

    /**
     * @param extendedAttributes Object's extendedAttributes_.
     */
    public void setExtendedAttributes( byte[] extendedAttributes ) {
        // Keeps the caller's array reference; updateJdoByObj clones incoming arrays, but this
        // setter does not.
        jdoSetextendedAttributes_( this, extendedAttributes );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasExtendedAttributes(){
        // True for any non-null array, including a zero-length one.
        return ( jdoGetextendedAttributes_( this ) != null );
        }

    /**
     * @return Object's current bidiFlag_ value.
     * @throws AttributeNotSetException
     */
    public int getBidiFlag() throws AttributeNotSetException {
        // Unboxes after the null check; updateJdoByObj reads the incoming object's value to pick
        // how BiDi handling is done.
        if (jdoGetbidiFlag_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_( this );
        }

    /**
     * @param bidiFlag Object's bidiFlag_.
     */
    public void setBidiFlag( int bidiFlag ) {
        // Boxes the value; updateJdoByObj itself calls this on the incoming object with 3 before
        // queueing the flag.
        jdoSetbidiFlag_( this, new Integer(bidiFlag) );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasBidiFlag(){
        // True for any stored Integer; on the incoming object it is always true once
        // updateJdoByObj has set the flag.
        return ( jdoGetbidiFlag_( this ) != null );
        }

    /**
     * @return Object's current description_ value.
     * @throws AttributeNotSetException
     */
    public String getDescription() throws AttributeNotSetException {
        // Same unset handling as the other optional string getters.
        if (jdoGetdescription_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_( this );
        }

    /**
     * @param description Object's description_.
     */
    public void setDescription( String description ) {
        // Stores the value as given; updateJdoByObj runs incoming descriptions through purifyBlob
        // rather than purifyString.
        jdoSetdescription_( this, description );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasDescription(){
        // Checks only for null, so an empty description counts as set.
        return ( jdoGetdescription_( this ) != null );
        }

    /**
     * Returns the guid of the Cmdb Source Object where this object originated from.
     * @return The guid of the Cmdb Source Object.
     * @throws AttributeNotSetException
     */
    @Override 
    public Guid getCmdbSource() throws AttributeNotSetException {
        // Parses the stored string into a new Guid on every call. A string that Guid rejects is
        // logged with Jdo.E.2 and reported as AttributeNotSetException, so hasCmdbSource can be
        // true while this getter throws.
        if ( jdoGetcmdbSource_( this ) == null ){
            throw new AttributeNotSetException();
        }
        try{
            return new Guid( jdoGetcmdbSource_( this ) );
        }
        catch( GuidFormatException ex ){
            log_.error( TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", new Object[] { jdoGetcmdbSource_( this ) } ) );
            throw new AttributeNotSetException();
        }
    }

    /**
     * Assigns the cmdbSource Guid to this object.
     * Use the setCDMSource method if an object does not have
     * a valid Guid from a source cmdb.
     * @param guid The guid of the cmdbSource.
     */
    @Override 
    public void setCmdbSource( Guid guid ) {
        // Stores the text form of the Guid; a null argument throws NullPointerException, so there
        // is no way to clear the source through this setter.
        jdoSetcmdbSource_( this, guid.toString() );
    }

    /**
     * Checks if the cmdbSource attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasCmdbSource(){
        // Checks the stored string only; it does not check that the string parses as a Guid.
        return ( jdoGetcmdbSource_( this ) != null );
    }

    /**
     * Returns the Guid of this object.
     * @return The Guid of this object.
     * @throws AttributeNotSetException if the guid is not set
     * or is not a valid Guid.
     */
    @Override 
    public Guid getGuid() throws AttributeNotSetException {
        // Same parse-on-read as getCmdbSource: an unparsable stored string is logged and reported
        // as unset.
        if ( jdoGetguid_( this ) == null ){
            throw new AttributeNotSetException();
        }
        try{
            return new Guid( jdoGetguid_( this ) );
        }
        catch( GuidFormatException ex ){
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_( this ) } ) );
            throw new AttributeNotSetException();
        }
    }

    /**
     * Sets the guid attribute to the specified guid.
     * @param guid The guid of this object.
     */
    public void setGuid( Guid guid ) {
        // Stores the text form; a null Guid throws NullPointerException. The primary key is not
        // recomputed when the GUID changes.
        jdoSetguid_( this, guid.toString() );
    }

    /**
     * Checks if the guid attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasGuid(){
        // True whenever a string is stored, even one that getGuid would reject.
        return ( jdoGetguid_( this ) != null );
    }

    /**
     * @return Object's current CDMSource_ value.
     * @throws AttributeNotSetException
     */
    @Override 
    public String getCDMSource() throws AttributeNotSetException {
        // Same unset handling as the other optional string getters.
        if( jdoGetCDMSource_( this ) == null )
            throw new AttributeNotSetException();

        return jdoGetCDMSource_( this );
        }

    /**
     * @param cdmSource Object's CDMSource_.
     */
    @Override 
    public void setCDMSource( String cdmSource ) {

        // Stores the value as given; updateJdoByObj purifies incoming values with limit argument
        // 192 before queueing.
        jdoSetCDMSource_( this, cdmSource );
        }

    /**
     * Checks if the cdmSource attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasCDMSource(){
        // Checks only for null, so an empty string counts as set.
        return ( jdoGetCDMSource_( this ) != null );
        }

    /**
     * @return Object's current adminState_ value.
     * @throws AttributeNotSetException
     */
    public int getAdminState() throws AttributeNotSetException {
        // Unboxes after the null check; the stored value is copied and compared as given.
        if (jdoGetadminState_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_( this );
        }

    /**
     * @param adminState Object's adminState_.
     */
    public void setAdminState( int adminState ) {
        // Boxes the value; the int parameter means this setter cannot return the attribute to
        // unset.
        jdoSetadminState_( this, new Integer(adminState) );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasAdminState(){
        // True for any stored Integer, including zero.
        return ( jdoGetadminState_( this ) != null );
        }

    /**
     * @return Object's current sourceToken_ value.
     * @throws AttributeNotSetException
     */
    public String getSourceToken() throws AttributeNotSetException {
        // Unset values throw; persistJdo checks hasSourceToken first before using the token as a
        // key in stknGuidMap.
        if (jdoGetsourceToken_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_( this );
        }

    /**
     * @param sourceToken Object's sourceToken_.
     */
    public void setSourceToken( String sourceToken ) {
        // Stores the value as given; the persist path purifies and may BiDi-normalize incoming
        // tokens.
        jdoSetsourceToken_( this, sourceToken );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasSourceToken(){
        // Decides which branch of the source token bookkeeping persistJdo takes for the incoming
        // object.
        return ( jdoGetsourceToken_( this ) != null );
        }

    /**
     * @return Object's current contextIp_ value.
     * @throws AttributeNotSetException
     */
    public String getContextIp() throws AttributeNotSetException {
        // Same unset handling as the other optional string getters.
        if (jdoGetcontextIp_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_( this );
        }

    /**
     * @param contextIp Object's contextIp_.
     */
    public void setContextIp( String contextIp ) {
        // Stores the value as given; updateJdoByObj purifies incoming values with limit argument
        // 192.
        jdoSetcontextIp_( this, contextIp );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasContextIp(){
        // Checks only for null, so an empty string counts as set.
        return ( jdoGetcontextIp_( this ) != null );
        }

    /**
     * @return Object's current label_ value.
     * @throws AttributeNotSetException
     */
    @Override 
    public String getLabel() throws AttributeNotSetException {
        // Same unset handling as the other optional string getters.
        if( jdoGetlabel_( this ) == null )
            throw new AttributeNotSetException();

        return jdoGetlabel_( this );
        }

    /**
     * @param label Object's label_.
     */
    @Override 
    public void setLabel( String label ) {

        // Stores the value as given; updateJdoByObj purifies and may BiDi-normalize incoming
        // labels.
        jdoSetlabel_( this, label );
        }

    /**
     * Checks if the label attribute exists
     * @return true if the attribute exists in the model
     */
    @Override 
    public boolean hasLabel(){

        // Written as an if/else but equivalent to comparing the stored label with null.
        if( jdoGetlabel_( this ) == null )
            return false;
        else
            return true;
        }

    /**
     * @return Object's current bidiFormat_ value.
     * @throws AttributeNotSetException
     */
    public String getBidiFormat() throws AttributeNotSetException {
        // Same unset handling as the other optional string getters; updateJdoByObj reads this
        // record's value first when choosing the BiDi format.
        if (jdoGetbidiFormat_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_( this );
        }

    /**
     * @param bidiFormat Object's bidiFormat_.
     */
    public void setBidiFormat( String bidiFormat ) {
        // updateJdoByObj overwrites the incoming object's format with the one it chose, or with
        // null, before queueing it.
        jdoSetbidiFormat_( this, bidiFormat );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasBidiFormat(){
        // On this record, a true result makes its stored format win over the format carried by the
        // incoming object.
        return ( jdoGetbidiFormat_( this ) != null );
        }

    /**
     * Delegates to BaseJdo.getAll with this class and the context's version, passing
     * excludeSubclass through unchanged.
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( DirectoryCatalogerJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

    /**
     * This is a utility method which returns a collection of all DirectoryCatalogerJdo objects in
     * the persistent store with the specified runId.  The excludeSubclass parameter is passed to
     * the utility method which constructs the query.  If set to true, the query will be constructed
     * to avoid pulling in all subclasses of DirectoryCatalogerJdo, only objects which are actually of 
     * class DirectoryCatalogerJdo will be returned.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        // Same delegation as getAll, narrowed to the run id taken from the request context.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(DirectoryCatalogerJdo.class, ctx.getVersion(), 
                               ctx.getRequestContext().getRunId(), excludeSubclass, pm);        
    }
    
    /**
     * This method causes garbage collection to be performed on the DirectoryCatalogerJdo
     * objects in the persistent store for the version of the given context.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to BaseJdo.gcJdo with this class, the context's version and the context
        // itself.
        gcJdo(DirectoryCatalogerJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * This method returns a map of all attributes which have values set.  The String
     * key is the attribute name (a constant) and the value of type Object is a scalar
     * value or an object, as defined in the model.
     */
    @Override
    public java.util.Map getAllAttributes() {
        // deleted and version are always present; each optional attribute is added only when set,
        // keyed by its name without the trailing underscore. pk, runId, priority and attrPrios are
        // never included.
        java.util.Map m = new java.util.HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try {
            // Each has check guards its getter, so the catch runs only when a stored GUID string
            // fails to parse or a value disappears between the two calls.
            if (hasCatalogSchedule())
            	m.put("catalogSchedule", getCatalogSchedule());
        } catch (AttributeNotSetException nse) {
        	// The attribute is skipped and the map is still returned; the same logging pattern is
        	// used for every optional attribute below.
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasInterval())
            	m.put("interval", new Integer(getInterval()));
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasDirectoryCatalogFileNames())
            	m.put("directoryCatalogFileNames", getDirectoryCatalogFileNames());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasCatalogInterval())
            	m.put("catalogInterval", new Integer(getCatalogInterval()));
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasSchedule())
            	m.put("schedule", getSchedule());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            // The value is the parent DominoServerJdo itself, not its GUID.
            if (hasParent())
            	m.put("parent", getParent());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            // Stored as the Role[] snapshot built by getRoles, so later edits to the record's list
            // do not show in the map.
            if (hasRoles())
            	m.put("roles", getRoles());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasManagedSystemName())
            	m.put("managedSystemName", getManagedSystemName());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasObjectType())
            	m.put("objectType", getObjectType());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            // Guarded by hasDisplayName, so a missing name is left out of the map rather than
            // generated here.
            if (hasDisplayName())
            	m.put("displayName", getDisplayName());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasExtendedAttributes())
            	m.put("extendedAttributes", getExtendedAttributes());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasBidiFlag())
            	m.put("bidiFlag", new Integer(getBidiFlag()));
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        // Put unconditionally, so the key is present even when lastModifiedBy is null.
        m.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription())
            	m.put("description", getDescription());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            // The value is a parsed Guid; an unparsable stored string is logged and left out.
            if (hasCmdbSource())
            	m.put("cmdbSource", getCmdbSource());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        // Put unconditionally, so the key is present even when createdBy is null.
        m.put("createdBy", getCreatedBy());
        try {
            if (hasGuid())
            	m.put("guid", getGuid());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasCDMSource())
            	m.put("CDMSource", getCDMSource());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasAdminState())
            	m.put("adminState", new Integer(getAdminState()));
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasSourceToken())
            	m.put("sourceToken", getSourceToken());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasContextIp())
            	m.put("contextIp", getContextIp());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasLabel())
            	m.put("label", getLabel());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        try {
            if (hasBidiFormat())
            	m.put("bidiFormat", getBidiFormat());
        } catch (AttributeNotSetException nse) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), nse);
        }
        // Uses the raw Long accessor, so a null timestamp appears as a null value under the key
        // instead of throwing as getLastModifiedTime would.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return m;
    }
    
    /**
     * Generates the display name from the parent's display name, falling back
     * to the further naming rules when the parent gives none.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {       
        // Parent first, then the rule chain: a non-empty generated parent name becomes the name;
        // otherwise rule0 and rule1 fall back to managedSystemName, and an empty result throws.
        log_.debug("generateDisplayName() start");
        String name = "";
        String parentName = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        
        boolean disableRelationAttribute = false;
        
        disableRelationAttribute = false;
        
        // The parent's name is generated rather than read from its field, so each call recurses
        // into the parent's own naming rules.
        if (hasParent()) {
            parentName = 
				"" + ((BaseJdo)getParent()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        // Example: a parent that generates mail01 gives mail01. With no parent and
        // managedSystemName cat-a, rule0 hands off to rule1 and the result is cat-a.
        if(!attrNotSet && parentName != null  &&  !parentName.equals("")) {
            name += parentName;
        }
		else {
			log_.debug("attribute parent not set");
        
            name = generateDisplayNameWithNamingRule0();
                        
            if(name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                
                // Reached when neither the parent nor managedSystemName yields text;
                // getDisplayName turns this into a bare AttributeNotSetException.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
            
        }
        
        // Every path that returns a name runs it through purifyString with the argument 192.
        return purifyString(name, 192);
    }
    /**
     * Repeats the parent check from generateDisplayName: a non-empty parent name is returned as
     * is, otherwise the work is handed to rule1.
     */
    private String generateDisplayNameWithNamingRule0() 
        throws AttributeNotSetException 
    {       
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String parentName = "";
        boolean attrNotSet = false;
        
        boolean disableRelationAttribute = false;
        boolean disableRelationAttributeExist = false;
        
        disableRelationAttribute = false;
        
        // Generates the parent name a second time, so a parent whose name was empty in the caller
        // is asked again here.
        if (hasParent()) {
            parentName = 
				"" + ((BaseJdo)getParent()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
		if (disableRelationAttribute&&!disableRelationAttributeExist)
			log_.debug("attribute parent is disabled and not set");
		else {
			// With both disable flags false, this branch is taken whenever the parent is unset or
			// its generated name is empty.
			if (((disableRelationAttribute&&disableRelationAttributeExist) || attrNotSet || parentName == null || parentName.equals(""))) {
				log_.debug("attribute parent not set or null value");
        
				// Whatever rule1 returns, empty string included, is passed back unchanged; the
				// empty check is left to generateDisplayName.
				name = generateDisplayNameWithNamingRule1();
                        
				log_.debug("name0="+name);
            
				return name;
			}
			name += parentName;
		}
        
        return name;
    }
    /**
     * Last rule: uses managedSystemName as the name. It returns an empty string after logging when
     * that attribute is unset or empty, and the caller then throws.
     */
    private String generateDisplayNameWithNamingRule1() 
        throws AttributeNotSetException 
    {       
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String managedName = "";
        boolean attrNotSet = false;
        
        boolean disableRelationAttribute = false;
        boolean disableRelationAttributeExist = false;
        
        disableRelationAttribute = false;
        
        // getManagedSystemName cannot throw here because the has check came first; concatenation
        // with an empty string keeps the result a String.
        if (hasManagedSystemName()) {
            managedName = 
				"" + getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
		if (disableRelationAttribute&&!disableRelationAttributeExist)
			log_.debug("attribute managedSystemName is disabled and not set");
		else if (((disableRelationAttribute&&disableRelationAttributeExist) || attrNotSet || managedName == null || managedName.equals(""))) {
			log_.debug("attribute managedSystemName not set or null value");
        
            // Logged at info level, and then the empty name is returned without throwing.
            log_.info("unexpected error: cannot generate displayName"); 
            
        }
        else {
            name += managedName;
        }
        
        return name;
    }
    
    /**
	 * Tests that a current persisted JDO exists for the specified model object
     * and then updates all necessary attributes based upon what may have changed
     * in the model object.
	 *  
	 * @param obj the (transient) model object to be compared to the cache.
	 * @return the Jdo object with attribute values derived from the model object.
	 */
	public static DirectoryCatalogerJdo persistJdo(DirectoryCataloger obj,
												   TopologyActionContext ctx )
		throws AccessException, MissingKeyException, GuidExistsException
    {
        // Starts a top-level persist with a fresh, empty source token map, so the token-to-GUID
        // entries recorded during this call are not visible to the caller.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger, TopologyActionContext)");
        
        DirectoryCatalogerJdo returnValue = null;
			
			// Delegates to the three-argument overload, which does the GUID work and writes the
			// queued changes.
			returnValue = persistJdo( obj, new HashMap(), ctx );
		
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Full top-level persist: computes GUID candidates, may merge duplicate master records, queues
     * changes for this object and its related objects in one JdoUpdateMap, writes them with
     * updatePersistentStore, and then records GUID aliases when aliasing is enabled.
     */
    public static DirectoryCatalogerJdo persistJdo(DirectoryCataloger obj,
												   Map stknGuidMap,
                                                   TopologyActionContext ctx )
		throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Filled by computeGuidResults as a side table and not read again in this method.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
			// Produces the per-object GUID results that every later lookup in this persist reads:
			// top GUID, master GUID and the ordered candidate list.
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion());
			
            // Merging happens only when both reconciliation enhancements and reconciliation merge
            // are switched on in props.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{
				// More than one master GUID means the incoming object matches several existing
				// records; those records are merged into one before the update runs.
				List masterGuids = getGuidMasters(obj, guidMap);
				
				// If there is more than one master guid then we need to merge 
				if (masterGuids != null && masterGuids.size() > 1)
				{
					ArrayList masterJdos = new ArrayList();
					
					for (int i=0; i < masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Looks each master up directly by GUID and version without alias
						// resolution; a miss adds null, which the merge loop below skips.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					
					// Picks the record that survives the merge; when no durable record can be
					// chosen the merge is skipped and the candidates stay separate.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					
					// The durable record is removed so that it is not merged into itself.
					masterJdos.remove(durableJdo);
					
					// retrieve the current list of guids to use and find the durable one
					// and make sure it is at the front of the list.
					GuidResult gResult = getGuidResult(guidMap, obj);
					// The GuidResult list is modified in place, so the reordering is what the rest
					// of this persist reads.
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					// Remove-then-insert keeps a single copy of the durable GUID and puts it
					// first; for example [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
					guids.add(0, durableGuid);
					
					for (int i=0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null)
						{
							// Merge changes go into the same updateMap, so they are written
							// together with this object's own updates.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					
					}
				}
			}
			
            if (props.getTopomgrGuidAliasing()) {
                // Runs correlateGuids on the GUID results for the context version when aliasing is
                // enabled.
                correlateGuids(guidMap, ctx.getVersion());
            } 
		} catch (Throwable t) {
			// Any Throwable from GUID computation, merging or correlation, Errors included, is
			// logged and reported as MissingKeyException, so callers cannot tell these causes
			// apart.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// A new processed set starts empty here; it is shared by the whole recursive walk so that
		// each model object is applied once.
		DirectoryCatalogerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing has been written before this point; all changes queued for this object and its
        // related objects are applied together here.
        updatePersistentStore( updateMap, ctx, stknGuidMap );
        log_.debug( "Updating GUIDs" );
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection comes from the Kodo persistence manager and is closed in the
            // finally block; a failure while closing is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                // Records the GUID results through updateGuids on that connection, after the store
                // update so the records already exist.
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                
                } catch (Exception e) {
                    log_.error("Unexpected error", e);
                }    
            }
        }
        log_.debug( "Updating GUIDs - done" );
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger, Map, TopologyActionContext)");
        return jdo;
    }
	
	public static DirectoryCatalogerJdo persistJdo(DirectoryCataloger obj,
												   List guidMap,
												   TopologyActionContext ctx,
												   Set processedObjs,
											 	   JdoUpdateMap updateMap,
                                                   Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
        // Stays null for a new record; for an existing one it takes the stored attrPrios, and
        // either way it is passed to updateJdoByObj for prioritization.
        String  attrPriosFromDb = null;

		try {
			// The parent is persisted before this object so that updateJdoByObj can find the
			// parent's JDO in updateMap. An unset parent attribute is only logged, but
			// GuidExistsException aborts the persist.
			if (obj.hasParent())
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, 
                         updateMap, stknGuidMap);
		} catch (AttributeNotSetException e) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		} catch (GuidExistsException ge)  {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
			throw ge;
		}
		
		// Both context calls discard their results and leave the persist's state unchanged.
		ctx.getAuditLog();
		
		ctx.getPersistenceManager();
		// Looks first among records already queued in updateMap and then in the store; it throws
		// MissingKeyException when the GUID results have no top GUID.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		
		if (existingJdo == null) {
			// New record path: the top GUID of the object's results becomes the record's GUID.
			Guid masterGuid = getTopGuid(guidMap, obj);
			
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}
			
			// The constructor fills key, version, run id, priority and audit fields from the
			// context; attribute values are applied afterwards by updateJdoByObj.
			DirectoryCatalogerJdo jdo = new DirectoryCatalogerJdo(masterGuid, ctx);
            
           try {
                // With a source token, the map gets token to GUID. Without one, the GUID joins a
                // Set kept under the empty-string key, created on first use; the remove/put pair
                // stores the same Set instance back.
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {
                    // handle the case where we don't have a source token or CDM stuff
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException e) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
			// Registers the new record so that later findJdo calls in this same persist find it by
			// scanning updateMap before querying the store.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			
			try
            {
				// Queues every attribute of the incoming object onto the new record;
				// GuidExistsException is logged and rethrown, and other failures arrive as
				// MissingKeyException.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
            catch (GuidExistsException ge)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
			    throw ge;
            }
        } else {
            
            // Registers the existing record in updateMap with no change of its own, so later
            // lookups in this persist find it among the pending records.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
               
            if(existingJdo != null) {
                // Only the stored prioritization string is read here; it tells updateJdoByObj
                // which data source last set each attribute.
                if(existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if(attrPriosFromDb != null)
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }    
            
            }
            
            try {
                // Same token bookkeeping as the new-record branch, using the existing record's
                // GUID; an unset GUID is logged and the map is left unchanged.
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
                    // handle the case where we don't have a source token or CDM stuff
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException e) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
            // A previously soft-deleted record is revived by queueing deleted=false rather than
            // changing the field directly.
            if (existingJdo.getDeleted()) {
                // update deleted flag to undelete object in DB.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Reset the priority if necessary
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
            {
                // Keeps the smallest priority value seen: a stored 5 with an incoming 3 queues 3,
                // while an incoming 7 leaves 5 unchanged.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()) ));
            }
            
			// The stored record is this class or a subclass, so it is updated in place.
			if (DirectoryCatalogerJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
                try
                {
				    ((DirectoryCatalogerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			        
                }
                catch (GuidExistsException ge)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
				    throw ge;
                }
				
				// The run id is queued only when it differs, so repeat persists in the same run
				// add no extra update.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(DirectoryCatalogerJdo.class)) {
				// The stored record is a superclass instance. A new DirectoryCatalogerJdo takes
				// over its GUID and primary key, receives its values through copyJdo, and replaces
				// it through morphJdo before the incoming attributes are applied.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				DirectoryCatalogerJdo jdo;
				try {
					jdo = new DirectoryCatalogerJdo(existingJdo.getGuid(), ctx);
					// Reusing the old primary key keeps the replacement on the same key as the
					// record being morphed.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ase) {
					// warning no GUID set.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ase);
					// A superclass record without a GUID cannot be morphed, so the persist fails
					// with MissingKeyException.
					throw new MissingKeyException();
				}
				// Runs the stored record's copyJdo with this new instance as the target; values
				// queued in updateMap are not part of that copy.
				existingJdo.copyJdo(jdo, updateMap);
				
				// Hands both records and the update map to morphJdo, which records the replacement
				// in the map.
				morphJdo(existingJdo, jdo, updateMap);
				try
                {
				    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			        
                }
                catch (GuidExistsException ge)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
				    throw ge;
                }			
			} else {
				try {
					// The stored record belongs to an unrelated class: the clash is logged with
					// Jdo.E.19 and no update is queued, and the re-find below then fails the cast.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "DirectoryCatalogerJdo", existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException iae) {
					// warning no GUID set - just continue.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iae);
				}
			}
		}
		
        DirectoryCatalogerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the record up again after the updates are queued, which finds the new,
            // existing or morphed JDO among updateMap entries. A record of an unrelated class
            // fails the cast below.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (DirectoryCatalogerJdo)bjdo;
        } catch (ClassCastException ce) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ce);
            try {
                // Reports the clash as GuidExistsException; when the record has no GUID, the
                // exception is only logged and null is returned.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException e) {
                // shouldn't get here since Jdos should always have guids set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
            catch (GuidExistsException ge) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ge);
                throw ge;
            }
        }
		// When no record came back, findJdoTest is run only for the mismatch diagnostics it logs,
		// its result is discarded, and null is returned.
		if (objToReturn == null || !(objToReturn instanceof DirectoryCatalogerJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"DirectoryCatalogerJdo"}));
		}
		
		return objToReturn;
	}

	/**
	 * Same as the three-argument persistJdo with its arguments in a different order; the caller's
	 * stknGuidMap receives the token-to-GUID entries.
	 */
	public static DirectoryCatalogerJdo persistJdo3(DirectoryCataloger obj,
												    TopologyActionContext ctx,
												    Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger, TopologyActionContext, Map");
        
        DirectoryCatalogerJdo returnValue = null;
			
			returnValue = persistJdo( obj, stknGuidMap, ctx );
		
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger, TopologyActionContext, Map");
        return returnValue;
    }

		/**
     * Return the BaseJdo object for the Jdo Directory Cataloger that corresponds to
     * the specified Model object.
     * 
     * @param obj the (transient) model object to be found in the cache.
     * @param ctx the topology action context in which this call is being made
     * @return the BaseJdo object which was found in the JDO cache, or null if none can be found.
     */ 
    public static BaseJdo getJdoByGuid(DirectoryCataloger obj, TopologyActionContext ctx)
    {
		try {
			// Returns null both when the object has no GUID and when no stored record matches it,
			// so a null result does not separate the two cases.
			if (obj.hasGuid() && obj.getGuid() != null)
				return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ase) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ase);
		}
		return null;   
	}
	public static BaseJdo getJdo(DirectoryCataloger obj, 
								 TopologyActionContext ctx,
								 JdoUpdateMap updateMap) throws MissingKeyException {
		// Resolves the object's naming data to a master GUID and queries the store for it; unlike
		// findJdo it ignores records pending in an update map.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try { 
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion()); 
		} catch (Throwable t) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
			// A failure while computing GUID results is logged and reported as not found rather
			// than as a missing key.
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);

		// No master GUID with a top GUID present means the object has naming data but no stored
		// match, so null; no top GUID at all means a missing key and an exception.
		if (masterGuid == null) {
			// check for absence of top guid first - if no top guid then the model object 
			// didn't have at least one piece of naming data.
			Guid topGuid = getTopGuid(guidMap, obj); 
			if (topGuid == null)
				throw new MissingKeyException();
			return null;
		}
		
		try {
			// Queries by the master GUID and current version; any failure is logged and reported
			// as null.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable t) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
			return null;
		}
	}

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        Connection conn = null;
        try
        {
            // The guid may be an alias: GuidAliasing.findMaster maps it to its master GUID for
            // this version through a JDBC connection taken from the Kodo manager.
            KodoPersistenceManager kpm = (KodoPersistenceManager)ctx.getPersistenceManager();
            conn = (Connection)kpm.getConnection();
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

            if ( master == null )
            {
                log_.debug(DirectoryCatalogerJdo.class.getName()+" not found : "+guid);
                // No master means the GUID is unknown in this version, which is logged at debug
                // level only.
                return null;
            }

            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
            // Every failure, including a failed cast of the persistence manager, is logged and
            // reported as null, so callers cannot tell an error from a miss.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally
        {
            // The connection is closed on every path; an exception raised while closing is logged
            // and does not change the return value.
            try { conn.close(); }
            catch (Exception ex) { log_.error("Unexpected error", ex); }
        }
    } // DirectoryCatalogerJdo.getJdoByGuid()

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // The version is spliced into the query text while the GUID is a declared String
            // parameter. For example, version 0 gives the filter guid_ == param1 && version_ == 0
            // with param1 set to guid.toString().
            String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
            java.util.List paramList = new java.util.Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            // Queries with DirectoryCatalogerJdo as the candidate class and expects at most one
            // result for the GUID and version pair.
            BaseJdo result = runQuerySingle(
                filter, paramDecl, paramList, DirectoryCatalogerJdo.class, ctx.getPersistenceManager()
            );

            if ( result != null )
            {
                log_.debug("com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger found : "+guid);
                return result;
            }
            else
            {
                // A miss is logged at debug level together with the filter text, and null is
                // returned.
                log_.debug("Unexpected error - "+DirectoryCatalogerJdo.class.getName()+" not found - "+filter);
                return null;
            }
        }
        catch (Exception ex)
        {
            // Query failures are logged with Jdo.E.18 and reported as null, the same as a miss.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    } // DirectoryCatalogerJdo.getJdoByGuidInternal()

    public static BaseJdo findJdo(DirectoryCataloger obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // The top GUID is required: without it the object cannot be matched at all, and the
        // persist fails with MissingKeyException.
        Guid guid = getTopGuid(guidMap, obj);
        if ( guid == null ) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Iterator iter;
        BaseJdo j;
        // Pending records in updateMap are checked first because records created in this persist
        // are not yet in the store. The scan matches any record type with the same GUID, and one
        // whose GUID is unset is logged and skipped.
        java.util.Set updatedJdos = updateMap.getJdos();
        for (iter = updatedJdos.iterator(); iter.hasNext();)
        {
            j = (BaseJdo)iter.next();

            try {
                if ( j.getGuid().equals(guid) ) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Falls back to the store only when the GUID results yield a master GUID; having none
        // means null, not an error.
        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        if ( masterGuid == null )
        {
            return null;
        }

        // Queries by the master GUID rather than the top GUID, so a known alias resolves to the
        // stored master record.
        return getJdoByGuidInternal(masterGuid,ctx);
    } // DirectoryCatalogerJdo.findJdo(DirectoryCataloger, List, TopologyActionContext, JdoUpdateMap)

    /**
     * Lookup by key attributes instead of GUID results. A MissingKeyException from below is
     * replaced by one whose message is the model class name.
     */
    public static BaseJdo findJdo(DirectoryCataloger obj, TopologyActionContext ctx,JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // First, try to use the keys on the object to find the JDO instance

        boolean missingKey = false;
        try
        {
            // A non-null result is returned at once; the missingKey flag only matters when
            // findSpecificJdo threw.
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if ( jdo != null )
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

        if ( missingKey )
        {
            // The thrown exception carries only the class name; the original exception is not
            // chained.
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger");
        }

        return null;
    } // DirectoryCatalogerJdo.findJdo(DirectoryCataloger, TopologyActionContext, JdoUpdateMap)

    /**
     * Scans pending records with sameJdo and then falls back to getJdo. The key map is built once,
     * reused for every candidate and cleared afterwards.
     */
    public static BaseJdo findSpecificJdo(DirectoryCataloger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo result;
        Map objKeys = null;
        try
        {

	    java.util.Set updatedJdos = updateMap.getJdos();
    	    // Resolved once before the scan, so the parent key holds the DominoServerJdo found for
    	    // the object's parent at this moment.
    	    objKeys = getJdoKeys(obj, ctx, updateMap);
    	    Iterator iter;
    	    BaseJdo j;

    	    for (iter = updatedJdos.iterator(); iter.hasNext();)
    	    {
        	j = (BaseJdo)iter.next();
        	// Only DirectoryCatalogerJdo entries are compared; the first one sameJdo accepts wins,
        	// in the iteration order of updateMap.getJdos().
        	if ( j instanceof DirectoryCatalogerJdo &&
            	    ((DirectoryCatalogerJdo)j).sameJdo(obj, objKeys, ctx, updateMap) )
        	    return j;
    	    }

            // Falls back to a store lookup by GUID results; MissingKeyException from there passes
            // through after the finally block runs.
            result = getJdo(obj, ctx, updateMap);
        }
        finally
        {
            // Clearing the map here releases the key references even when getJdo throws.
            if ( objKeys != null )
            {
                objKeys.clear();
                objKeys = null;
            }
        }
        if ( result != null )
        {
            return result;
        }

        return null;
    } // DirectoryCatalogerJdo.findSpecificJdo(DirectoryCataloger, TopologyActionContext, JdoUpdateMap)

    /**
     * Diagnostic variant of findJdo that uses sameJdoTest, which logs each key mismatch it finds.
     */
    public static BaseJdo findJdoTest(DirectoryCataloger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if ( jdo != null )
        {
            return jdo;
        }

        return null;
    } // DirectoryCatalogerJdo.findJdoTest(DirectoryCataloger, TopologyActionContext, JdoUpdateMap)

    /**
     * Same scan-then-store order as findSpecificJdo, but each candidate resolves its own keys and
     * logs mismatches through sameJdoTest.
     */
    public static BaseJdo findSpecificJdoTest(DirectoryCataloger obj,TopologyActionContext ctx,JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        java.util.Set updatedJdos = updateMap.getJdos();
        Iterator iter;
        BaseJdo j;

        for (iter = updatedJdos.iterator(); iter.hasNext();)
        {
            j = (BaseJdo)iter.next();
            // Entries are filtered on the model interface and then cast to this JDO class.
            if ( j instanceof DirectoryCataloger &&
                ((DirectoryCatalogerJdo)j).sameJdoTest(obj,ctx,updateMap) )
                return j;
        }

        // Falls back to the store lookup by GUID results, as findSpecificJdo does.
        BaseJdo result = getJdo(obj, ctx, updateMap);
        if ( result != null )
        {
            return result;
        }

        return null;
    } // DirectoryCatalogerJdo.findSpecificJdoTest(DirectoryCataloger, TopologyActionContext, JdoUpdateMap)

    /**
     * Tries two keys in turn, and a match on either is enough: the parent JDO first, then
     * managedSystemName. A key missing from the object counts as no match for that key; for
     * example, no parent but equal names returns true at the second check.
     */
    public boolean sameJdo(DirectoryCataloger obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        // Check parentDirectoryCataloger only if all of the foreign keys are set

        if ( !notSame )
        {
        if ( objKeys.get("parentDirectoryCataloger") != null )
        {
        // These foreign keys were set on the object.  Check to see if they
        // are the same on the JDO

        BaseJdo objVal = (BaseJdo)objKeys.get("parentDirectoryCataloger");
        // Compares against the latest value of this record's parent, which may be a pending update
        // in updateMap rather than the stored field.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",jdoGetparentDirectoryCataloger_(this),updateMap);

        // The objVal and jdoVal JDOs are compared with jdoCompare rather than equals.
        if ( !jdoCompare(objVal,jdoVal) )
        {
            notSame = true;
        }

        }
        else
        {
            // These foreign keys were NOT set on the object, so we don't
            // know if this JDO is the same object or not.
            notSame = true;
        }

        }

        // Returns on the first key that matches, so a matching parent makes the name irrelevant.
        if ( !notSame )
        {
            return true;
        }

        // Check managedSystemName only if all of the foreign keys are set

        notSame = false;

        if ( !notSame )
        {
        if ( objKeys.get("managedSystemName") != null )
        {
        // These foreign keys were set on the object.  Check to see if they
        // are the same on the JDO

        String objVal = (String)objKeys.get("managedSystemName");
        // The latest name may come from a pending JdoPrimitiveUpdate for managedSystemName in
        // updateMap.
        String jdoVal = (String)findLatestValue(this,"managedSystemName",jdoGetmanagedSystemName_(this),updateMap);

        // objVal is already purified by getJdoKeys, so it is compared in the same form that
        // updateJdoByObj queues, before any BiDi normalization.
        if ( !stringCompare(objVal,jdoVal) )
        {
            notSame = true;
        }

        }
        else
        {
            // These foreign keys were NOT set on the object, so we don't
            // know if this JDO is the same object or not.
            notSame = true;
        }

        }

        if ( !notSame )
        {
            return true;
        }

        // False only when neither key was present and equal on both sides.
        return false;
    } // DirectoryCatalogerJdo.sameJdo(DirectoryCataloger, Map, TopologyActionContext, JdoUpdateMap)

    /**
     * Like sameJdo, but it resolves keys itself and logs each mismatch. Here a key the object
     * lacks leaves notSame false, so an object without a parent is accepted at the first check.
     */
    public boolean sameJdoTest(DirectoryCataloger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;

        if ( !notSame )
        {
        try
        {
        // Check parentDirectoryCataloger only if its foreign keys are not null

        if ( obj.hasParent() )
        {
        // These foreign keys were set on the object.  Check to see if they
        // are the same on the JDO

        BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(),ctx,updateMap);
        // Compares with the latest parent value, including a pending update in updateMap.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",jdoGetparentDirectoryCataloger_(this),updateMap);

        if ( !jdoCompare(objVal,jdoVal) )
        {
            notSame = true;
            // A fresh Exception is logged only to capture the call stack of the mismatch; nothing
            // is thrown.
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.lotus."+"DirectoryCataloger",jdoVal,objVal}),
                new Exception()
            );
        }
        }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException anse)
        {
            // An unset attribute is logged twice, first with the cause and then with the class and
            // attribute names.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.lotus."+"DirectoryCataloger","parent"}),
                new Exception()
            );
			// If the attribute has not been set, assume that the property is different
            notSame = true;
        }

        }

        // Returns as soon as the parent check passes or was skipped.
        if ( !notSame )
        {
            return true;
        }

        notSame = false;

        if ( !notSame )
        {
        try
        {
            if ( obj.hasManagedSystemName() )
            {
                // Purified the same way updateJdoByObj purifies the value before queueing it, so
                // an unchanged incoming name compares equal.
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String)findLatestValue(this,"managedSystemName",jdoGetmanagedSystemName_(this),updateMap);
                if ( !stringCompare(objVal,jdoVal) )
                {
                    notSame = true;
                    // A differing name is logged and the method falls through to return false.
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.lotus."+"DirectoryCataloger",jdoVal,objVal}),
                        new Exception()
                    );
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException anse)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.lotus."+"DirectoryCataloger","managedSystemName"}),
                new Exception()
            );
			// If the attribute has not been set, assume that the property is different
            notSame = true;
        }

        }

        if ( !notSame )
        {
            return true;
        }

        return false;
    } // DirectoryCatalogerJdo.sameJdoTest(DirectoryCataloger, TopologyActionContext, JdoUpdateMap)

    /**
     * Builds the key map used by sameJdo. An attribute that is absent or fails to resolve leaves
     * its key out, which sameJdo treats as no match for that key.
     */
    public static Map getJdoKeys(DirectoryCataloger obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try
        {
        // The stored value is the DominoServerJdo found for the object's parent; a null lookup
        // result is stored as null and reads back as unset.
        if ( obj.hasParent() ) keys.put("parentDirectoryCataloger",DominoServerJdo.findJdo(obj.getParent(),ctx,updateMap));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException anse)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.lotus."+"DirectoryCataloger","parent"}),
                new Exception()
            );
			// Intentionally fall through
        }
        catch (MissingKeyException mkex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); }
        try
        {
        // Purified here so that sameJdo can compare it directly with stored names.
        if ( obj.hasManagedSystemName() ) keys.put("managedSystemName",purifyString(obj.getManagedSystemName(), 192));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException anse)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.lotus."+"DirectoryCataloger","managedSystemName"}),
                new Exception()
            );
			// Intentionally fall through
        }
        return keys;
    } // DirectoryCatalogerJdo.getJdoKeys(DirectoryCataloger, TopologyActionContext, JdoUpdateMap)

    /**
     * Compares two stored records by the same two keys as sameJdo, but both sides must have the
     * key set; a null argument gives false.
     */
    public boolean similarJdo(DirectoryCatalogerJdo obj)
    {
        if ( obj == null )
        {
            return false;
        }

        boolean notSimilar = false;

        // Uses the stored parents directly, without consulting any update map.
        if ( jdoGetparentDirectoryCataloger_(this) == null || jdoGetparentDirectoryCataloger_(obj) == null
            || !jdoCompare(jdoGetparentDirectoryCataloger_(this), jdoGetparentDirectoryCataloger_(obj)) )
        {
            notSimilar = true;
        }

        if ( !notSimilar )
        {
            return true;
        }

        // Check managedSystemName only if both are set and they match

        notSimilar = false;

        if ( !notSimilar )
        {
        if ( jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null )
        {
            // Exact string equality on stored values, with no purification step.
            if ( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)) )
            {
                notSimilar = true;
            }
        }
        else
        {
            // These foreign keys were NOT set on the object, so we don't
            // know if this JDO is the same object or not.
            notSimilar = true;
        }

        }

        if ( !notSimilar )
        {
            return true;
        }

        return false;
    } // DirectoryCatalogerJdo.similarJdo(DirectoryCatalogerJdo)

  // Copies the attributes of a directory cataloger object into the JDO update map, applying BiDi
  // normalization and attribute prioritization to each one.
  public void updateJdoByObj(DirectoryCataloger obj, List guidMap, TopologyActionContext ctx,
                             java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb)
  throws MissingKeyException, GuidExistsException {
    // attrsThatWereSet and classNames belong to the update map, so every object updated in one
    // persist adds to the same collections.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    boolean bidiTransform = true;
    String bidiFormat = null;
    com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
    // Stays at -99999 when no prioritization checker is present, and that value is then recorded
    // against each attribute set.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    boolean endLookup = false;

    // The class name is added on every call, before the processed check, so the shared list grows
    // once per call.
    classNames.add("com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger");
    if( apc_!=null ) {
        // Converts the context's MSS GUID into the data source id of the incoming data and parses
        // the stored attrPrios into attribute-to-source entries.
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // Guards against cycles and repeat work: an object already applied in this persist returns
    // immediately.
    if (processedObjs.contains(obj))
      return;

    try {

      // The format resolution order is: this record's stored format, then the incoming object's
      // flag and format, then the request context's format.
      if (this.hasBidiFormat()) {
        bidiFormat = this.getBidiFormat();
      }
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();

        // Flag 2 uses the object's own format only when the record has none.
        if (bidiFlag == 2) {
          endLookup = true;
          if (bidiFormat == null) {
            if (obj.hasBidiFormat()) {
              bidiFormat = obj.getBidiFormat();
            }
          }
        }
        else if (bidiFlag == 1) {
        	// Flag 1 asks BiDiEngine to detect a format from the object when the record has none.
        	endLookup = true;
        	if(bidiFormat == null) {
        		bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        	}
        }
        else if (bidiFlag == 3 || bidiFlag == 4) {
          // Flags 3 and 4 turn off BiDi normalization for every attribute below.
          endLookup = true;
          bidiTransform = false;
        }
      }
      // Reached when the object has no flag or a value other than 1 to 4.
      if (!endLookup) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        if (ctxBidiFormat == null) {
          // Without a context format, normalization is turned off even if the record has a format.
          bidiTransform = false;
        }
        else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }

      // The chosen format is written back onto the incoming model object, or cleared there when
      // missing or rejected by verifyBiDiFormatValue, so the bidiFormat queued later reflects this
      // decision. Example: no record format, flag 2 and a valid object format X give X.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {

    	  obj.setBidiFormat(bidiFormat);
      }
      else {
    	  obj.setBidiFormat(null);
      }
      try {

        // Links both sides of the containment: this record's parent and the parent's
        // directoryCataloger slot.
        if (obj.hasParent()) {
          DominoServerJdo tx = null;

          // Finds the parent persisted earlier in this call among the pending records, or in the
          // store.
          tx = (DominoServerJdo) DominoServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
          if (tx != null) {

            // Child side of the link, queued under the attribute name parent.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(this, "parent", tx, null, false));
            // Parent side of the link, queued as a Contains relation from the DominoServerJdo to
            // this record.
            updateMap.add(tx, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(tx, "directoryCataloger", this, true,
                          com.seldelor.platform.model.topology.relation.Contains.class, false));

            // The record currently in the parent's directoryCataloger slot is registered with a
            // no-op update so that it also appears in updateMap.
            BaseJdo xJdo = DominoServerJdo.jdoGetdirectoryCataloger_(tx);
            if (xJdo != null)
              updateMap.add(xJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(xJdo));
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasManagedSystemName()) {
          // Values are purified before BiDi normalization, and normalization runs only when
          // bidiTransform is still true.
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            // When a prioritization checker is present it decides, from the incoming data source
            // and the sources recorded in attrPriosFromDb, whether this source may set the
            // attribute; without one every set attribute is queued.
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            String tmp = "managedSystemName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            // Records the lowercased attribute name against the incoming source id, for example
            // managedsystemname mapped to the id; buildAttrPrioString reads these entries later.
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // Marked processed only here, after the parent and managedSystemName, so that role
      // persistence below which loops back to this object stops at the check above.
      processedObjs.add(obj);
      try {

        if (obj.hasCatalogSchedule()) {
          // Same purify, normalize, check and queue sequence as for managedSystemName, here for
          // catalogSchedule.
          String strVal = purifyString(obj.getCatalogSchedule(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of catalogSchedule");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"catalogSchedule",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "catalogSchedule");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "catalogSchedule", strVal));
            String tmp = "catalogSchedule";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasInterval()) {
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "interval");
          }
          if (setAttr == true) {
            // Integer attributes skip purification and BiDi handling and go straight to
            // prioritization and queueing.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "interval", new Integer(obj.getInterval())));
            String tmp = "interval";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasDirectoryCatalogFileNames()) {
          // Same sequence applied to directoryCatalogFileNames; the whole string is normalized as
          // one value.
          String strVal = purifyString(obj.getDirectoryCatalogFileNames(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of directoryCatalogFileNames");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"directoryCatalogFileNames",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "directoryCatalogFileNames");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "directoryCatalogFileNames", strVal));
            String tmp = "directoryCatalogFileNames";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasCatalogInterval()) {
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "catalogInterval");
          }
          if (setAttr == true) {
            // Same Integer handling as interval.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "catalogInterval", new Integer(obj.getCatalogInterval())));
            String tmp = "catalogInterval";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasSchedule()) {
          // Same string sequence applied to schedule.
          String strVal = purifyString(obj.getSchedule(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of schedule");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"schedule",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "schedule");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "schedule", strVal));
            String tmp = "schedule";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasRoles()) {
          // Each role is persisted recursively through persistOther, and null entries are skipped
          // with a Jdo.W.15 warning.
          com.seldelor.platform.model.topology.process.Role[] array = obj.getRoles();
          java.util.List newSet = new java.util.Vector();
          if (array != null)
            for (int i = 0; i < array.length; i++) {
              if (array[i] == null)
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                             new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
              else {

                try {
                  // The persisted role JDO is cast to RoleJdo; GuidExistsException aborts the
                  // whole update.
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((RoleJdo) bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              }
            }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
          }
          if (setAttr == true) {
            // The whole role list is replaced with the persisted RoleJdos through a ControlsAccess
            // array update. An incoming array that is empty or all null queues an empty list.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "roles", (Role[]) newSet.toArray(new Role[0]), false,
                          com.seldelor.platform.model.topology.relation.ControlsAccess.class, true));
            String tmp = "roles";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasObjectType()) {
          // objectType bypasses prioritization and is not recorded in attrsThatWereSet.
          updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasExtendedAttributes()) {
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          }
          byte[] newByte = new byte[1];
          if (setAttr == true) {
            // Queues a clone, so later changes to the model object's array do not reach the
            // record.
            newByte = (byte[]) obj.getExtendedAttributes().clone();
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
            String tmp = "extendedAttributes";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Overwrites the incoming object's flag with 3 before queueing, so the stored bidiFlag
      // becomes 3 whenever prioritization allows, whatever flag arrived.
      obj.setBidiFlag(3);
      try {

        if (obj.hasBidiFlag()) {
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            String tmp = "bidiFlag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasDescription()) {
          // Descriptions go through purifyBlob instead of the purifyString call with 192 used for
          // the other strings.
          String strVal = purifyBlob(obj.getDescription());
          if (bidiTransform) {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "description", strVal));
            String tmp = "description";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasCmdbSource()) {
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
          }
          if (setAttr == true) {
            // The source GUID is queued through a JdoGuidUpdate using its string form rather than
            // through a primitive update.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
            String tmp = "cmdbSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasCDMSource()) {
          // Same string sequence; the recorded key becomes cdmsource after lowercasing.
          String strVal = purifyString(obj.getCDMSource(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CDMSource", strVal));
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasAdminState()) {
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
          }
          if (setAttr == true) {
            // Same Integer handling as interval.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
            String tmp = "adminState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasSourceToken()) {
          // The token queued here is purified and may be normalized, while persistJdo recorded the
          // raw token in stknGuidMap.
          String strVal = purifyString(obj.getSourceToken(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "sourceToken", strVal));
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasContextIp()) {
          // Same string sequence applied to contextIp.
          String strVal = purifyString(obj.getContextIp(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "contextIp", strVal));
            String tmp = "contextIp";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasLabel()) {
          // Same string sequence applied to label.
          String strVal = purifyString(obj.getLabel(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "label", strVal));
            String tmp = "label";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {

        if (obj.hasBidiFormat()) {
          // Queues the format chosen above, since the incoming object's value was overwritten
          // earlier in this method.
          String strVal = purifyString(obj.getBidiFormat(), 192);
          if (bidiTransform) {
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);
          }
          boolean setAttr = true;
          if (apc_ != null) {
            setAttr = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
          }
          if (setAttr == true) {
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        // Stamps the record only when the context asks for it; the key is not lowercased and the
        // value is the millisecond count as a String, for example a value of 1000 is stored as the
        // text 1000.
        boolean updateTimestamp = ctx.getUpdateTimestamp();

        if (updateTimestamp) {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          attrsThatWereSet.put("lastModifiedTime", tmp);
        }
      } catch (Exception ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // now that the attributes in this class have been normalized and added to the update map, write
      // out a new entry for attrPrios for this class.
      try {
        // Rebuilds the prioritization string from the old entries and the attributes set in this
        // pass, and queues it only when both reconciliation switches are on.
        if ( recFeaturesEnabled && recAttrPrioEnabled ) {
          String attrPriosTmp = null;
          if( apc_!=null ) {
            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
          }
          if( attrPriosTmp!=null ) {
            // A null result from the builder leaves the stored attrPrios unchanged.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
          }
        }
      } catch( Exception ex ) {
          String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
          errorMsg += " attrPrios";
          log_.error(errorMsg, ex);
      }
      
    } catch (Exception ex) {
      // MissingKeyException and GuidExistsException pass through unchanged; any other exception is
      // logged and reported as MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
        throw (MissingKeyException) ex;
      if (ex instanceof GuidExistsException)
        throw (GuidExistsException) ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

 /* (non-Javadoc)
 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap)
 */
public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap map) {
 
	// Only another DirectoryCatalogerJdo can receive the values; any other target is logged with
	// Jdo.E.11 and left untouched.
	if (!(copyToJdo instanceof DirectoryCatalogerJdo)) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      	return;
	}
	// Copies each non-null field onto the target. version, pk, deleted, runId, priority and
	// attrPrios are not copied, and a null source field leaves the target's value as it was.
	DirectoryCatalogerJdo toJdo = (DirectoryCatalogerJdo) copyToJdo;
 
	try {
         // The parent is passed through checkForMorphTarget, so when the parent itself was morphed
         // the copy points at its replacement.
         if (this.jdoGetparentDirectoryCataloger_(this) != null)				
         this.jdoSetparentDirectoryCataloger_(toJdo,(com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo) map.checkForMorphTarget(this.jdoGetparentDirectoryCataloger_(this)));
         if (this.jdoGetmanagedSystemName_(this) != null)				
         this.jdoSetmanagedSystemName_(toJdo,(String) this.jdoGetmanagedSystemName_(this));
         if (this.jdoGetcatalogSchedule_(this) != null)				
         this.jdoSetcatalogSchedule_(toJdo,(String) this.jdoGetcatalogSchedule_(this));
         if (this.jdoGetinterval_(this) != null)				
         this.jdoSetinterval_(toJdo,(Integer) this.jdoGetinterval_(this));
         if (this.jdoGetdirectoryCatalogFileNames_(this) != null)				
         this.jdoSetdirectoryCatalogFileNames_(toJdo,(String) this.jdoGetdirectoryCatalogFileNames_(this));
         if (this.jdoGetcatalogInterval_(this) != null)				
         this.jdoSetcatalogInterval_(toJdo,(Integer) this.jdoGetcatalogInterval_(this));
         if (this.jdoGetschedule_(this) != null)				
         this.jdoSetschedule_(toJdo,(String) this.jdoGetschedule_(this));
         // The target receives the same List reference, not a new list.
         if (this.jdoGetroles_(this) != null)				
         this.jdoSetroles_(toJdo,(java.util.List) this.jdoGetroles_(this));
         if (this.jdoGetobjectType_(this) != null)				
         this.jdoSetobjectType_(toJdo,(String) this.jdoGetobjectType_(this));
         if (this.jdoGetdisplayName_(this) != null)				
         this.jdoSetdisplayName_(toJdo,(String) this.jdoGetdisplayName_(this));
         // The target receives the same byte array reference.
         if (this.jdoGetextendedAttributes_(this) != null)				
         this.jdoSetextendedAttributes_(toJdo,(byte[]) this.jdoGetextendedAttributes_(this));
         if (this.jdoGetbidiFlag_(this) != null)				
         this.jdoSetbidiFlag_(toJdo,(Integer) this.jdoGetbidiFlag_(this));
         if (this.jdoGetlastModifiedBy_(this) != null)				
         this.jdoSetlastModifiedBy_(toJdo,(String) this.jdoGetlastModifiedBy_(this));
         if (this.jdoGetdescription_(this) != null)				
         this.jdoSetdescription_(toJdo,(String) this.jdoGetdescription_(this));
         if (this.jdoGetcmdbSource_(this) != null)				
         this.jdoSetcmdbSource_(toJdo,(String) this.jdoGetcmdbSource_(this));
         if (this.jdoGetcreatedBy_(this) != null)				
         this.jdoSetcreatedBy_(toJdo,(String) this.jdoGetcreatedBy_(this));
         if (this.jdoGetguid_(this) != null)				
         this.jdoSetguid_(toJdo,(String) this.jdoGetguid_(this));
         if (this.jdoGetCDMSource_(this) != null)				
         this.jdoSetCDMSource_(toJdo,(String) this.jdoGetCDMSource_(this));
         if (this.jdoGetadminState_(this) != null)				
         this.jdoSetadminState_(toJdo,(Integer) this.jdoGetadminState_(this));
         if (this.jdoGetsourceToken_(this) != null)				
         this.jdoSetsourceToken_(toJdo,(String) this.jdoGetsourceToken_(this));
         if (this.jdoGetcontextIp_(this) != null)				
         this.jdoSetcontextIp_(toJdo,(String) this.jdoGetcontextIp_(this));
         if (this.jdoGetlabel_(this) != null)				
         this.jdoSetlabel_(toJdo,(String) this.jdoGetlabel_(this));
         if (this.jdoGetbidiFormat_(this) != null)				
         this.jdoSetbidiFormat_(toJdo,(String) this.jdoGetbidiFormat_(this));
         if (this.jdoGetlastModifiedTime_(this) != null)				
         this.jdoSetlastModifiedTime_(toJdo,(Long) this.jdoGetlastModifiedTime_(this));
		}
		catch (Exception e) {
			// A failure part way through is logged with Jdo.E.12, and the fields copied before it
			// stay on the target.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),e);  
		}
    } 

  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring only clears the soft-delete flag; no other field changes.
    undelete();
  } 

  public void removeJdoRefs(TopologyActionContext ctx) {
  } 


  public void removeJdoRefs(TopologyActionContext ctx, Set ignoreTypes) 
    throws AttributeNotSetException
  {}
       
  
  public void deleteJdoRefs(TopologyActionContext ctx) {
  } 


  public void deleteJdoRefs(TopologyActionContext ctx, Set ignoreTypes) 
    throws AttributeNotSetException
  {}
       
  
  public ObjectCompareResults compareJdo(BaseJdo objToCompare, boolean objectOnly, boolean refs) {
    // Starts a comparison with a fresh visited map.
    return this.compareJdo(objToCompare, objectOnly, refs, new TwoDimensionalMap());
  }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Each pair is compared once per run; a pair seen before yields empty results, which stops
        // cycles through role references.
        Object mightBeMatch = refMap.get(this, o);
        if (mightBeMatch != null) {
            // only compare each object once - return an empty set of diffs
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // Registered before nested roles are compared, so a path that leads back to this pair ends
        // at the check above.
        refMap.put(this, o, results);

        DirectoryCatalogerJdo obj;
        try {
            // Any object that is not a DirectoryCatalogerJdo, null included, yields the empty
            // results already registered for the pair.
            obj = (DirectoryCatalogerJdo)o;
        } catch (Exception ex) {
            return results;
        }

        // map primitive attributes
        if (this.jdoGetcatalogSchedule_(this) != null || this.jdoGetcatalogSchedule_(obj) != null) {
            // Pattern for each attribute: both null means no entry; one null records (value, null)
            // or (null, value); both set records the pair only when equals fails. Example: daily
            // against null gives (daily, null).
            if (this.jdoGetcatalogSchedule_(this) == null) {
                results.addNestedResults("catalogSchedule", new PrimitiveCompareResults(null, this.jdoGetcatalogSchedule_(obj)));
            } else if (this.jdoGetcatalogSchedule_(obj) == null) {
                results.addNestedResults("catalogSchedule", new PrimitiveCompareResults(this.jdoGetcatalogSchedule_(this), null));
            } else if (!this.jdoGetcatalogSchedule_(this).equals(this.jdoGetcatalogSchedule_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = catalogSchedule");
                results.addNestedResults("catalogSchedule", new PrimitiveCompareResults(this.jdoGetcatalogSchedule_(this), this.jdoGetcatalogSchedule_(obj)));
            }
        }

        if (this.jdoGetinterval_(this) != null || this.jdoGetinterval_(obj) != null) {
            if (this.jdoGetinterval_(this) == null) {
                results.addNestedResults("interval", new PrimitiveCompareResults(null, this.jdoGetinterval_(obj)));
            } else if (this.jdoGetinterval_(obj) == null) {
                results.addNestedResults("interval", new PrimitiveCompareResults(this.jdoGetinterval_(this), null));
            } else if (!this.jdoGetinterval_(this).equals(this.jdoGetinterval_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = interval");
                results.addNestedResults("interval", new PrimitiveCompareResults(this.jdoGetinterval_(this), this.jdoGetinterval_(obj)));
            }
        }

        if (this.jdoGetdirectoryCatalogFileNames_(this) != null || this.jdoGetdirectoryCatalogFileNames_(obj) != null) {
            if (this.jdoGetdirectoryCatalogFileNames_(this) == null) {
                results.addNestedResults("directoryCatalogFileNames", new PrimitiveCompareResults(null, this.jdoGetdirectoryCatalogFileNames_(obj)));
            } else if (this.jdoGetdirectoryCatalogFileNames_(obj) == null) {
                results.addNestedResults("directoryCatalogFileNames", new PrimitiveCompareResults(this.jdoGetdirectoryCatalogFileNames_(this), null));
            } else if (!this.jdoGetdirectoryCatalogFileNames_(this).equals(this.jdoGetdirectoryCatalogFileNames_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = directoryCatalogFileNames");
                results.addNestedResults("directoryCatalogFileNames", new PrimitiveCompareResults(this.jdoGetdirectoryCatalogFileNames_(this), this.jdoGetdirectoryCatalogFileNames_(obj)));
            }
        }

        if (this.jdoGetcatalogInterval_(this) != null || this.jdoGetcatalogInterval_(obj) != null) {
            if (this.jdoGetcatalogInterval_(this) == null) {
                results.addNestedResults("catalogInterval", new PrimitiveCompareResults(null, this.jdoGetcatalogInterval_(obj)));
            } else if (this.jdoGetcatalogInterval_(obj) == null) {
                results.addNestedResults("catalogInterval", new PrimitiveCompareResults(this.jdoGetcatalogInterval_(this), null));
            } else if (!this.jdoGetcatalogInterval_(this).equals(this.jdoGetcatalogInterval_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = catalogInterval");
                results.addNestedResults("catalogInterval", new PrimitiveCompareResults(this.jdoGetcatalogInterval_(this), this.jdoGetcatalogInterval_(obj)));
            }
        }

        if (this.jdoGetschedule_(this) != null || this.jdoGetschedule_(obj) != null) {
            if (this.jdoGetschedule_(this) == null) {
                results.addNestedResults("schedule", new PrimitiveCompareResults(null, this.jdoGetschedule_(obj)));
            } else if (this.jdoGetschedule_(obj) == null) {
                results.addNestedResults("schedule", new PrimitiveCompareResults(this.jdoGetschedule_(this), null));
            } else if (!this.jdoGetschedule_(this).equals(this.jdoGetschedule_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = schedule");
                results.addNestedResults("schedule", new PrimitiveCompareResults(this.jdoGetschedule_(this), this.jdoGetschedule_(obj)));
            }
        }


        // map collection attributes
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Roles are matched by RoleJdo.similarJdo rather than equality; the first similar role on
        // the right is compared in depth, and unmatched roles on either side are recorded.
        boolean matchFound = false;

        Collection valsLeft = this.jdoGetroles_(this);
        Collection valsRight = this.jdoGetroles_(obj);

        // Skipped when both lists are null or empty, so null and empty compare as equal.
        if ((valsLeft != null && valsLeft.size() != 0) || (valsRight != null && valsRight.size() != 0)) {

            if (valsLeft != null) {
                for (Iterator itValLeft = valsLeft.iterator(); itValLeft.hasNext(); ) {
                    Object jdoLeft = itValLeft.next();
                    matchFound = false;

                    if (valsRight != null) {
                        for (Iterator itValRight = valsRight.iterator(); itValRight.hasNext(); ) {
                            Object jdoRight = itValRight.next();

                            if (((RoleJdo)jdoLeft).similarJdo((RoleJdo)jdoRight)) {
                                // Recursive comparison shares refMap, so a role already compared
                                // in this run returns empty results.
                                ObjectCompareResults r = ((RoleJdo)jdoLeft).compareJdo((RoleJdo)jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults((RoleJdo)jdoLeft, null));
                    }
                }
            }

            // The right-side pass only records roles that have no similar partner; matched pairs
            // were already compared in the left pass.
            if (valsRight != null) {
                for (Iterator itValRight = valsRight.iterator(); itValRight.hasNext(); ) {
                    Object jdoRight = itValRight.next();
                    matchFound = false;

                    if (valsLeft != null) {
                        for (Iterator itValLeft = valsLeft.iterator(); itValLeft.hasNext(); ) {
                            Object jdoLeft = itValLeft.next();

                            if (((RoleJdo)jdoRight).similarJdo((RoleJdo)jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, (RoleJdo)jdoRight));
                    }
                }
            }
        }

        // An entry is added only when there is at least one match difference or one unmatched
        // role.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("roles", arrayCmp);
        }


        // map primitive attributes (remnants)
        if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(obj) != null) {
            // Same pattern as the attributes above; this method does not compare
            // extendedAttributes, contextIp, CDMSource, objectType or displayName.
            if (this.jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(obj)));
            } else if (this.jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
            } else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(obj)));
            }
        }

        if (this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(obj) != null) {
            if (this.jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(obj)));
            } else if (this.jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
            } else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(obj)));
            }
        }

        if (this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(obj) != null) {
            if (this.jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(obj)));
            } else if (this.jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
            } else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(obj)));
            }
        }

        if (this.jdoGetdescription_(this) != null || this.jdoGetdescription_(obj) != null) {
            if (this.jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(obj)));
            } else if (this.jdoGetdescription_(obj) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
            } else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(obj)));
            }
        }

        if (this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(obj) != null) {
            if (this.jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(obj)));
            } else if (this.jdoGetcmdbSource_(obj) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
            } else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(obj)));
            }
        }

        if (this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(obj) != null) {
            if (this.jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(obj)));
            } else if (this.jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
            } else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(obj)));
            }
        }

        // GUID strings are compared as stored text, so two records with different GUIDs always
        // produce a guid entry.
        if (this.jdoGetguid_(this) != null || this.jdoGetguid_(obj) != null) {
            if (this.jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(obj)));
            } else if (this.jdoGetguid_(obj) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
            } else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(obj)));
            }
        }

        if (this.jdoGetadminState_(this) != null || this.jdoGetadminState_(obj) != null) {
            if (this.jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(obj)));
            } else if (this.jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
            } else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(obj)));
            }
        }

        if (this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(obj) != null) {
            if (this.jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(obj)));
            } else if (this.jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
            } else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(obj)));
            }
        }

        if (this.jdoGetlabel_(this) != null || this.jdoGetlabel_(obj) != null) {
            if (this.jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(obj)));
            } else if (this.jdoGetlabel_(obj) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
            } else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(obj)));
            }
        }

        if (this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(obj) != null) {
            if (this.jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(obj)));
            } else if (this.jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
            } else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(obj)));
            }
        }

        // Long timestamps compare with equals, so any difference of a single millisecond is
        // reported.
        if (this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(obj) != null) {
            if (this.jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(obj)));
            } else if (this.jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
            } else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));
            }
        }

        // Empty results mean no difference was found in the compared attributes.
        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

        // Starts a merge comparison with a fresh visited map.
        return this.compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	public ObjectCompareResults compareJdoForMerge(BaseJdo jdo,
			boolean checkAll, boolean recurse, TwoDimensionalMap idMap) {
		// Pairs already visited return new empty results; the results registered in the map are
		// not reused.
		if (idMap.get(this, jdo) != null) {
			ObjectCompareResults resOut = new ObjectCompareResults(this, jdo);
			return resOut;
		}

		ObjectCompareResults resOut = new ObjectCompareResults(this, jdo);
		idMap.put(this, jdo, resOut);

		DirectoryCatalogerJdo cataloger2 = null;
		try {
			// Any other type, null included, stops the comparison with empty results.
			cataloger2 = (DirectoryCatalogerJdo) jdo;
		} catch (Exception e) {
			return resOut;
		}

		// Same both-null, one-null and equals rules as compareJdo, attribute by attribute.
		if (jdoGetcatalogSchedule_(this) != null
				|| jdoGetcatalogSchedule_(cataloger2) != null) {
			if (jdoGetcatalogSchedule_(this) == null) {
				resOut.addNestedResults("catalogSchedule",
						new PrimitiveCompareResults(null,
								jdoGetcatalogSchedule_(cataloger2)));
			} else if (jdoGetcatalogSchedule_(cataloger2) == null) {
				resOut.addNestedResults("catalogSchedule",
						new PrimitiveCompareResults(
								jdoGetcatalogSchedule_(this), null));
			} else {
				if (!jdoGetcatalogSchedule_(this).equals(
						jdoGetcatalogSchedule_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = catalogSchedule");
					resOut.addNestedResults("catalogSchedule",
							new PrimitiveCompareResults(
									jdoGetcatalogSchedule_(this),
									jdoGetcatalogSchedule_(cataloger2)));
				}
			}
		}
		if (jdoGetinterval_(this) != null
				|| jdoGetinterval_(cataloger2) != null) {
			if (jdoGetinterval_(this) == null) {
				resOut
						.addNestedResults("interval",
								new PrimitiveCompareResults(null,
										jdoGetinterval_(cataloger2)));
			} else if (jdoGetinterval_(cataloger2) == null) {
				resOut.addNestedResults("interval",
						new PrimitiveCompareResults(jdoGetinterval_(this),
								null));
			} else {
				if (!jdoGetinterval_(this).equals(jdoGetinterval_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = interval");
					resOut
							.addNestedResults("interval",
									new PrimitiveCompareResults(
											jdoGetinterval_(this),
											jdoGetinterval_(cataloger2)));
				}
			}
		}
		if (jdoGetdirectoryCatalogFileNames_(this) != null
				|| jdoGetdirectoryCatalogFileNames_(cataloger2) != null) {
			if (jdoGetdirectoryCatalogFileNames_(this) == null) {
				resOut.addNestedResults("directoryCatalogFileNames",
						new PrimitiveCompareResults(null,
								jdoGetdirectoryCatalogFileNames_(cataloger2)));
			} else if (jdoGetdirectoryCatalogFileNames_(cataloger2) == null) {
				resOut.addNestedResults("directoryCatalogFileNames",
						new PrimitiveCompareResults(
								jdoGetdirectoryCatalogFileNames_(this), null));
			} else {
				if (!jdoGetdirectoryCatalogFileNames_(this).equals(
						jdoGetdirectoryCatalogFileNames_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = directoryCatalogFileNames");
					resOut
							.addNestedResults(
									"directoryCatalogFileNames",
									new PrimitiveCompareResults(
											jdoGetdirectoryCatalogFileNames_(this),
											jdoGetdirectoryCatalogFileNames_(cataloger2)));
				}
			}
		}
		if (jdoGetcatalogInterval_(this) != null
				|| jdoGetcatalogInterval_(cataloger2) != null) {
			if (jdoGetcatalogInterval_(this) == null) {
				resOut
						.addNestedResults("catalogInterval",
								new PrimitiveCompareResults(null,
										jdoGetcatalogInterval_(cataloger2)));
			} else if (jdoGetcatalogInterval_(cataloger2) == null) {
				resOut.addNestedResults("catalogInterval",
						new PrimitiveCompareResults(
								jdoGetcatalogInterval_(this), null));
			} else {
				if (!jdoGetcatalogInterval_(this).equals(
						jdoGetcatalogInterval_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = catalogInterval");
					resOut
							.addNestedResults("catalogInterval",
									new PrimitiveCompareResults(
											jdoGetcatalogInterval_(this),
											jdoGetcatalogInterval_(cataloger2)));
				}
			}
		}
		if (jdoGetschedule_(this) != null || jdoGetschedule_(cataloger2) != null) {
			if (jdoGetschedule_(this) == null) {
				resOut.addNestedResults("schedule",
						new PrimitiveCompareResults(null,
								jdoGetschedule_(cataloger2)));
			} else if (jdoGetschedule_(cataloger2) == null) {
				resOut.addNestedResults("schedule",
						new PrimitiveCompareResults(jdoGetschedule_(this),
								null));
			} else {
				if (!jdoGetschedule_(this).equals(jdoGetschedule_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = schedule");
					resOut
							.addNestedResults("schedule",
									new PrimitiveCompareResults(
											jdoGetschedule_(this),
											jdoGetschedule_(cataloger2)));
				}
			}
		}

		{
			// Same matching as compareJdo: each left role is paired with the first similar right
			// role and compared with compareJdoForMerge, and unmatched roles are recorded on their
			// side.
			ArrayCompareResults nestedResults = new ArrayCompareResults();
			Collection level1Collection = jdoGetroles_(this);
			Collection level2Collection = jdoGetroles_(cataloger2);
			if ((level1Collection != null && level1Collection.size() != 0)
					|| (level2Collection != null && level2Collection.size() != 0)) {
				if (level1Collection != null) {
					Iterator level1Iterator = level1Collection.iterator();
					while (level1Iterator.hasNext()) {
						RoleJdo jdo1 = (RoleJdo) level1Iterator.next();
						boolean foundIt = false;
						if (level2Collection != null) {
							Iterator level2Iterator = level2Collection
									.iterator();
							while (level2Iterator.hasNext()) {
								RoleJdo jdo2 = (RoleJdo) level2Iterator.next();
								// Only the first similar role is used, so several similar roles on
								// the right still give one nested comparison.
								if (jdo1.similarJdo(jdo2)) {
									ObjectCompareResults nestedResIf = jdo1
											.compareJdoForMerge(jdo2, checkAll,
													recurse, idMap);
									if (!nestedResIf.isEmpty()) {
										nestedResults
												.addNestedResultsMatch(nestedResIf);
									}
									foundIt = true;
									break;
								}
							}
						}
						if (!foundIt) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = roles, left missing");
							ObjectCompareResults level2Results = new ObjectCompareResults(
									jdo1, null);
							nestedResults.addNestedResultsLeft(level2Results);
						}
					}
				}
				if (level2Collection != null) {
					Iterator level2Iterator = level2Collection.iterator();
					while (level2Iterator.hasNext()) {
						RoleJdo jdo2 = (RoleJdo) level2Iterator.next();
						boolean foundIt = false;
						if (level1Collection != null) {
							Iterator level1Iterator = level1Collection
									.iterator();
							while (level1Iterator.hasNext()) {
								RoleJdo jdo1 = (RoleJdo) level1Iterator.next();
								if (jdo2.similarJdo(jdo1)) {
									foundIt = true;
									break;
								}
							}
						}
						// Right roles without a similar left role are recorded with a null left
						// side.
						if (!foundIt) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = roles, right missing");
							ObjectCompareResults level2Results = new ObjectCompareResults(
									null, jdo2);
							nestedResults
									.addNestedResultsRight(level2Results);
						}
					}
				}
			}
			if (!nestedResults.isEmpty()) {
				resOut.addNestedResults("roles", nestedResults);
			}
		}

		if (jdoGetmanagedSystemName_(this) != null
				|| jdoGetmanagedSystemName_(cataloger2) != null) {
			if (jdoGetmanagedSystemName_(this) == null) {
				resOut.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(null,
								jdoGetmanagedSystemName_(cataloger2)));
			} else if (jdoGetmanagedSystemName_(cataloger2) == null) {
				resOut.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(
								jdoGetmanagedSystemName_(this), null));
			} else {
				if (!jdoGetmanagedSystemName_(this).equals(
						jdoGetmanagedSystemName_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = managedSystemName");
					resOut
							.addNestedResults("managedSystemName",
									new PrimitiveCompareResults(
											jdoGetmanagedSystemName_(this),
											jdoGetmanagedSystemName_(cataloger2)));
				}
			}
		}
		if (jdoGetextendedAttributes_(this) != null
				|| jdoGetextendedAttributes_(cataloger2) != null) {
			if (jdoGetextendedAttributes_(this) == null) {
				resOut
						.addNestedResults("extendedAttributes",
								new PrimitiveCompareResults(null,
										jdoGetextendedAttributes_(cataloger2)));
			} else if (jdoGetextendedAttributes_(cataloger2) == null) {
				resOut.addNestedResults("extendedAttributes",
						new PrimitiveCompareResults(
								jdoGetextendedAttributes_(this), null));
			} else {
				// Unlike compareJdo, the merge comparison includes extendedAttributes, compared by
				// content with Arrays.equals rather than by reference.
				if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this),
						jdoGetextendedAttributes_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = extendedAttributes");
					resOut
							.addNestedResults(
									"extendedAttributes",
									new PrimitiveCompareResults(
											jdoGetextendedAttributes_(this),
											jdoGetextendedAttributes_(cataloger2)));
				}
			}
		}
		if (jdoGetbidiFlag_(this) != null
				|| jdoGetbidiFlag_(cataloger2) != null) {
			if (jdoGetbidiFlag_(this) == null) {
				resOut.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null,
								jdoGetbidiFlag_(cataloger2)));
			} else if (jdoGetbidiFlag_(cataloger2) == null) {
				resOut.addNestedResults("bidiFlag", new PrimitiveCompareResults(
						jdoGetbidiFlag_(this), null));
			} else {
				if (!jdoGetbidiFlag_(this)
						.equals(jdoGetbidiFlag_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = bidiFlag");
					resOut.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(
									jdoGetbidiFlag_(this),
									jdoGetbidiFlag_(cataloger2)));
				}
			}
		}
		if (jdoGetlastModifiedBy_(this) != null
				|| jdoGetlastModifiedBy_(cataloger2) != null) {
			if (jdoGetlastModifiedBy_(this) == null) {
				resOut.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null,
								jdoGetlastModifiedBy_(cataloger2)));
			} else if (jdoGetlastModifiedBy_(cataloger2) == null) {
				resOut.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(
								jdoGetlastModifiedBy_(this), null));
			} else {
				if (!jdoGetlastModifiedBy_(this).equals(
						jdoGetlastModifiedBy_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = lastModifiedBy");
					resOut
							.addNestedResults("lastModifiedBy",
									new PrimitiveCompareResults(
											jdoGetlastModifiedBy_(this),
											jdoGetlastModifiedBy_(cataloger2)));
				}
			}
		}
		if (jdoGetdescription_(this) != null
				|| jdoGetdescription_(cataloger2) != null) {
			if (jdoGetdescription_(this) == null) {
				resOut.addNestedResults("description",
						new PrimitiveCompareResults(null,
								jdoGetdescription_(cataloger2)));
			} else if (jdoGetdescription_(cataloger2) == null) {
				resOut.addNestedResults("description",
						new PrimitiveCompareResults(
								jdoGetdescription_(this), null));
			} else {
				if (!jdoGetdescription_(this).equals(
						jdoGetdescription_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = description");
					resOut
							.addNestedResults("description",
									new PrimitiveCompareResults(
											jdoGetdescription_(this),
											jdoGetdescription_(cataloger2)));
				}
			}
		}
		if (jdoGetcmdbSource_(this) != null
				|| jdoGetcmdbSource_(cataloger2) != null) {
			if (jdoGetcmdbSource_(this) == null) {
				resOut.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(null,
								jdoGetcmdbSource_(cataloger2)));
			} else if (jdoGetcmdbSource_(cataloger2) == null) {
				resOut.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(jdoGetcmdbSource_(this),
								null));
			} else {
				if (!jdoGetcmdbSource_(this).equals(
						jdoGetcmdbSource_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = cmdbSource");
					resOut
							.addNestedResults("cmdbSource",
									new PrimitiveCompareResults(
											jdoGetcmdbSource_(this),
											jdoGetcmdbSource_(cataloger2)));
				}
			}
		}
		if (jdoGetcreatedBy_(this) != null
				|| jdoGetcreatedBy_(cataloger2) != null) {
			if (jdoGetcreatedBy_(this) == null) {
				resOut.addNestedResults("createdBy",
						new PrimitiveCompareResults(null,
								jdoGetcreatedBy_(cataloger2)));
			} else if (jdoGetcreatedBy_(cataloger2) == null) {
				resOut.addNestedResults("createdBy",
						new PrimitiveCompareResults(jdoGetcreatedBy_(this),
								null));
			} else {
				if (!jdoGetcreatedBy_(this).equals(
						jdoGetcreatedBy_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = createdBy");
					resOut
							.addNestedResults("createdBy",
									new PrimitiveCompareResults(
											jdoGetcreatedBy_(this),
											jdoGetcreatedBy_(cataloger2)));
				}
			}
		}
		// GUIDs of two distinct records differ, so a merge comparison always carries a guid entry
		// unless the records share one.
		if (jdoGetguid_(this) != null || jdoGetguid_(cataloger2) != null) {
			if (jdoGetguid_(this) == null) {
				resOut.addNestedResults("guid", new PrimitiveCompareResults(
						null, jdoGetguid_(cataloger2)));
			} else if (jdoGetguid_(cataloger2) == null) {
				resOut.addNestedResults("guid", new PrimitiveCompareResults(
						jdoGetguid_(this), null));
			} else {
				if (!jdoGetguid_(this).equals(jdoGetguid_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = guid");
					resOut.addNestedResults("guid",
							new PrimitiveCompareResults(jdoGetguid_(this),
									jdoGetguid_(cataloger2)));
				}
			}
		}
		if (jdoGetadminState_(this) != null
				|| jdoGetadminState_(cataloger2) != null) {
			if (jdoGetadminState_(this) == null) {
				resOut.addNestedResults("adminState",
						new PrimitiveCompareResults(null,
								jdoGetadminState_(cataloger2)));
			} else if (jdoGetadminState_(cataloger2) == null) {
				resOut.addNestedResults("adminState",
						new PrimitiveCompareResults(jdoGetadminState_(this),
								null));
			} else {
				if (!jdoGetadminState_(this).equals(
						jdoGetadminState_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = adminState");
					resOut
							.addNestedResults("adminState",
									new PrimitiveCompareResults(
											jdoGetadminState_(this),
											jdoGetadminState_(cataloger2)));
				}
			}
		}
		if (jdoGetsourceToken_(this) != null
				|| jdoGetsourceToken_(cataloger2) != null) {
			if (jdoGetsourceToken_(this) == null) {
				resOut.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null,
								jdoGetsourceToken_(cataloger2)));
			} else if (jdoGetsourceToken_(cataloger2) == null) {
				resOut.addNestedResults("sourceToken",
						new PrimitiveCompareResults(jdoGetsourceToken_(this),
								null));
			} else {
				if (!jdoGetsourceToken_(this).equals(
						jdoGetsourceToken_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = sourceToken");
					resOut
							.addNestedResults("sourceToken",
									new PrimitiveCompareResults(
											jdoGetsourceToken_(this),
											jdoGetsourceToken_(cataloger2)));
				}
			}
		}
		if (jdoGetlabel_(this) != null || jdoGetlabel_(cataloger2) != null) {
			if (jdoGetlabel_(this) == null) {
				resOut.addNestedResults("label", new PrimitiveCompareResults(
						null, jdoGetlabel_(cataloger2)));
			} else if (jdoGetlabel_(cataloger2) == null) {
				resOut.addNestedResults("label", new PrimitiveCompareResults(
						jdoGetlabel_(this), null));
			} else {
				if (!jdoGetlabel_(this).equals(jdoGetlabel_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = label");
					resOut.addNestedResults("label",
							new PrimitiveCompareResults(jdoGetlabel_(this),
									jdoGetlabel_(cataloger2)));
				}
			}
		}
		if (jdoGetbidiFormat_(this) != null
				|| jdoGetbidiFormat_(cataloger2) != null) {
			if (jdoGetbidiFormat_(this) == null) {
				resOut.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null,
								jdoGetbidiFormat_(cataloger2)));
			} else if (jdoGetbidiFormat_(cataloger2) == null) {
				resOut.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(jdoGetbidiFormat_(this),
								null));
			} else {
				if (!jdoGetbidiFormat_(this).equals(
						jdoGetbidiFormat_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = bidiFormat");
					resOut
							.addNestedResults("bidiFormat",
									new PrimitiveCompareResults(
											jdoGetbidiFormat_(this),
											jdoGetbidiFormat_(cataloger2)));
				}
			}
		}
		if (jdoGetlastModifiedTime_(this) != null
				|| jdoGetlastModifiedTime_(cataloger2) != null) {
			if (jdoGetlastModifiedTime_(this) == null) {
				resOut.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(null,
								jdoGetlastModifiedTime_(cataloger2)));
			} else if (jdoGetlastModifiedTime_(cataloger2) == null) {
				resOut.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(
								jdoGetlastModifiedTime_(this), null));
			} else {
				if (!jdoGetlastModifiedTime_(this).equals(
						jdoGetlastModifiedTime_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = lastModifiedTime");
					resOut
							.addNestedResults("lastModifiedTime",
									new PrimitiveCompareResults(
											jdoGetlastModifiedTime_(this),
											jdoGetlastModifiedTime_(cataloger2)));
				}
			}
		}

		// Returned even when empty; callers check isEmpty for differences.
		return resOut;
	}

	@Override
	public boolean versionedJdoExists(TopologyActionContext atx) {
		// Checks for another record with the same GUID whose version is not 0; the version of this
		// instance is not part of the query.
		Class candidateClazz = DirectoryCatalogerJdo.class;
		// version_ != 0 excludes records whose version is 0 and accepts any other version value.
		String query = "guid_ == guidParam && version_ != 0";
		String queryDecl = "java.lang.String guidParam";
		List<Object> queryParams = new Vector<Object>();
		queryParams.add(jdoGetguid_(this));
		// The query result itself is not returned; only whether a record was found.
		Object candidate = runQuerySingle(query, queryDecl, queryParams,
				candidateClazz, atx.getPersistenceManager(), true);
		if (candidate != null) {
			return true;
		}
		return false;
	}

	/**
	 * Loads a class by name for the static initializer; a missing class becomes
	 * NoClassDefFoundError carrying the original message.
	 */
	static Class class$(String string) {
		try {
			return Class.forName(string);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Creates a managed instance: the state manager is attached, the flag of 1 makes getters ask
	 * the manager for loaded state, and pk_ is filled from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
		DirectoryCatalogerJdo result = new DirectoryCatalogerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	/**
	 * Same as the overload above without copying a key; pk_ stays null until the manager replaces
	 * it.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		DirectoryCatalogerJdo result = new DirectoryCatalogerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	protected static int jdoGetManagedFieldCount() {
		// Matches the 30 entries of jdoFieldNames; adding a persistent field means changing this
		// count too.
		return 30;
	}

    ///////////////////////////////////////////////////////////////////
    // PersistenceCapable methods
    ///////////////////////////////////////////////////////////////////

    public void jdoReplaceField(int param) {
        // Absolute field numbers are offset by jdoInheritedFieldCount, which is never assigned in
        // this class and so holds zero; relative and absolute numbers are then equal.
        int relativeIndex = param - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            throw new IllegalArgumentException();
        }
        // Case numbers follow the jdoFieldNames order, so case 23 is pk_ and case 29 is version_;
        // any number past 29 throws IllegalArgumentException.
        switch (relativeIndex) {
            case 0:
                // String fields are read back with replacingStringField, while Integer, Long,
                // byte[], list and reference fields use replacingObjectField with a cast.
                CDMSource_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 1:
                adminState_ = (Integer) jdoStateManager.replacingObjectField(this, param);
                break;
            case 2:
                attrPrios_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 3:
                bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, param);
                break;
            case 4:
                bidiFormat_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 5:
                catalogInterval_ = (Integer) jdoStateManager.replacingObjectField(this, param);
                break;
            case 6:
                catalogSchedule_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 7:
                cmdbSource_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 8:
                contextIp_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 9:
                createdBy_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 10:
                deleted_ = jdoStateManager.replacingBooleanField(this, param);
                break;
            case 11:
                description_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 12:
                directoryCatalogFileNames_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 13:
                displayName_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 14:
                extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, param);
                break;
            case 15:
                guid_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 16:
                interval_ = (Integer) jdoStateManager.replacingObjectField(this, param);
                break;
            case 17:
                label_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 18:
                lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 19:
                lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, param);
                break;
            case 20:
                managedSystemName_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 21:
                objectType_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 22:
                parentDirectoryCataloger_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, param);
                break;
            case 23:
                pk_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 24:
                priority_ = jdoStateManager.replacingIntField(this, param);
                break;
            case 25:
                roles_ = (List) jdoStateManager.replacingObjectField(this, param);
                break;
            case 26:
                runId_ = jdoStateManager.replacingLongField(this, param);
                break;
            case 27:
                schedule_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 28:
                sourceToken_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 29:
                version_ = jdoStateManager.replacingLongField(this, param);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces each listed field in order; an invalid number stops the loop partway through.
     */
    public void jdoReplaceFields(int[] param) {
        for (int i = 0; i < param.length; i++) {
            jdoReplaceField(param[i]);
        }
    }

    /**
     * Mirror of jdoReplaceField: each case hands the current field value to the state manager
     * under the same numbering.
     */
    public void jdoProvideField(int param) {
        int relativeIndex = param - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            throw new IllegalArgumentException();
        }
        switch (relativeIndex) {
            case 0:
                jdoStateManager.providedStringField(this, param, CDMSource_);
                break;
            case 1:
                jdoStateManager.providedObjectField(this, param, adminState_);
                break;
            case 2:
                jdoStateManager.providedStringField(this, param, attrPrios_);
                break;
            case 3:
                jdoStateManager.providedObjectField(this, param, bidiFlag_);
                break;
            case 4:
                jdoStateManager.providedStringField(this, param, bidiFormat_);
                break;
            case 5:
                jdoStateManager.providedObjectField(this, param, catalogInterval_);
                break;
            case 6:
                jdoStateManager.providedStringField(this, param, catalogSchedule_);
                break;
            case 7:
                jdoStateManager.providedStringField(this, param, cmdbSource_);
                break;
            case 8:
                jdoStateManager.providedStringField(this, param, contextIp_);
                break;
            case 9:
                jdoStateManager.providedStringField(this, param, createdBy_);
                break;
            case 10:
                jdoStateManager.providedBooleanField(this, param, deleted_);
                break;
            case 11:
                jdoStateManager.providedStringField(this, param, description_);
                break;
            case 12:
                jdoStateManager.providedStringField(this, param, directoryCatalogFileNames_);
                break;
            case 13:
                jdoStateManager.providedStringField(this, param, displayName_);
                break;
            case 14:
                jdoStateManager.providedObjectField(this, param, extendedAttributes_);
                break;
            case 15:
                jdoStateManager.providedStringField(this, param, guid_);
                break;
            case 16:
                jdoStateManager.providedObjectField(this, param, interval_);
                break;
            case 17:
                jdoStateManager.providedStringField(this, param, label_);
                break;
            case 18:
                jdoStateManager.providedStringField(this, param, lastModifiedBy_);
                break;
            case 19:
                jdoStateManager.providedObjectField(this, param, lastModifiedTime_);
                break;
            case 20:
                jdoStateManager.providedStringField(this, param, managedSystemName_);
                break;
            case 21:
                jdoStateManager.providedStringField(this, param, objectType_);
                break;
            case 22:
                jdoStateManager.providedObjectField(this, param, parentDirectoryCataloger_);
                break;
            case 23:
                jdoStateManager.providedStringField(this, param, pk_);
                break;
            case 24:
                jdoStateManager.providedIntField(this, param, priority_);
                break;
            case 25:
                jdoStateManager.providedObjectField(this, param, roles_);
                break;
            case 26:
                jdoStateManager.providedLongField(this, param, runId_);
                break;
            case 27:
                jdoStateManager.providedStringField(this, param, schedule_);
                break;
            case 28:
                jdoStateManager.providedStringField(this, param, sourceToken_);
                break;
            case 29:
                jdoStateManager.providedLongField(this, param, version_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Provides each listed field in order; an invalid number throws and leaves the rest
     * unprovided.
     */
    public void jdoProvideFields(int[] param) {
        for (int i = 0; i < param.length; i++) {
            jdoProvideField(param[i]);
        }
    }

    /**
     * Shallow copy of one field from another instance: lists, arrays and the parent reference are
     * shared, not duplicated.
     */
    protected void jdoCopyField(DirectoryCatalogerJdo objPC, int param) {
        int relativeIndex = param - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            throw new IllegalArgumentException();
        }
        switch (relativeIndex) {
            case 0:
                CDMSource_ = objPC.CDMSource_;
                break;
            case 1:
                adminState_ = objPC.adminState_;
                break;
            case 2:
                attrPrios_ = objPC.attrPrios_;
                break;
            case 3:
                bidiFlag_ = objPC.bidiFlag_;
                break;
            case 4:
                bidiFormat_ = objPC.bidiFormat_;
                break;
            case 5:
                catalogInterval_ = objPC.catalogInterval_;
                break;
            case 6:
                catalogSchedule_ = objPC.catalogSchedule_;
                break;
            case 7:
                cmdbSource_ = objPC.cmdbSource_;
                break;
            case 8:
                contextIp_ = objPC.contextIp_;
                break;
            case 9:
                createdBy_ = objPC.createdBy_;
                break;
            case 10:
                deleted_ = objPC.deleted_;
                break;
            case 11:
                description_ = objPC.description_;
                break;
            case 12:
                directoryCatalogFileNames_ = objPC.directoryCatalogFileNames_;
                break;
            case 13:
                displayName_ = objPC.displayName_;
                break;
            case 14:
                extendedAttributes_ = objPC.extendedAttributes_;
                break;
            case 15:
                guid_ = objPC.guid_;
                break;
            case 16:
                interval_ = objPC.interval_;
                break;
            case 17:
                label_ = objPC.label_;
                break;
            case 18:
                lastModifiedBy_ = objPC.lastModifiedBy_;
                break;
            case 19:
                lastModifiedTime_ = objPC.lastModifiedTime_;
                break;
            case 20:
                managedSystemName_ = objPC.managedSystemName_;
                break;
            case 21:
                objectType_ = objPC.objectType_;
                break;
            case 22:
                parentDirectoryCataloger_ = objPC.parentDirectoryCataloger_;
                break;
            case 23:
                pk_ = objPC.pk_;
                break;
            case 24:
                priority_ = objPC.priority_;
                break;
            case 25:
                roles_ = objPC.roles_;
                break;
            case 26:
                runId_ = objPC.runId_;
                break;
            case 27:
                schedule_ = objPC.schedule_;
                break;
            case 28:
                sourceToken_ = objPC.sourceToken_;
                break;
            case 29:
                version_ = objPC.version_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * The cast throws ClassCastException for any other type before the checks below run.
     */
    public void jdoCopyFields(Object obj, int[] param) {
        DirectoryCatalogerJdo o = (DirectoryCatalogerJdo) obj;
        // Both instances must share the same state manager, and it must not be null, before any
        // field is copied.
        if (o.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < param.length; i++) {
            jdoCopyField(o, param[i]);
        }
    }

    /**
     * Null for an unmanaged instance; getDisplayName relies on this to decide whether to push a
     * generated name.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) {
            return null;
        }
        return jdoStateManager.getPersistenceManager(this);
    }

    /**
     * Null for an unmanaged instance; otherwise the manager supplies the id.
     */
    public Object jdoGetObjectId() {
        if (jdoStateManager == null) {
            return null;
        }
        return jdoStateManager.getObjectId(this);
    }

    /**
     * Null for an unmanaged instance; otherwise the manager supplies the transactional id.
     */
    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) {
            return null;
        }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    /**
     * An unmanaged instance reports false; this is the JDO deleted state, separate from the
     * soft-delete deleted_ flag.
     */
    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isDeleted(this);
    }

    /**
     * An unmanaged instance reports false.
     */
    public boolean jdoIsDirty() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isDirty(this);
    }

    /**
     * An unmanaged instance reports false.
     */
    public boolean jdoIsNew() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isNew(this);
    }

    /**
     * An unmanaged instance reports false.
     */
    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isPersistent(this);
    }

    /**
     * An unmanaged instance reports false.
     */
    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isTransactional(this);
    }

    /**
     * Nothing to prepare without a state manager; writeObject calls this before default
     * serialization.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) {
            return;
        }
        jdoStateManager.preSerialize(this);
    }

    /**
     * No-op for an unmanaged instance; otherwise it marks the named field dirty through the
     * manager.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) {
            return;
        }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the manager, which changes whether the accessors read fields
     * directly.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) {
            return;
        }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized so two threads cannot attach managers at the same time. An existing manager
     * decides on its own replacement, while a first attachment requires the SET_STATE_MANAGER
     * permission when a security manager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        SecurityManager jdoSecurityManager = System.getSecurityManager();
        if (jdoSecurityManager != null) {
            jdoSecurityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
        }
        jdoStateManager = sm;
    }

    /**
     * Fetches pk_ from the supplier at absolute field number 23 and stores it in the id; pk_ is
     * the only key field.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
        ((DirectoryCatalogerJdoKey) oid).pk_ = fm.fetchStringField(23 + jdoInheritedFieldCount);
    }

    /**
     * Copies pk_ straight into the id; the local count variable is not read.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        DirectoryCatalogerJdoKey key = (DirectoryCatalogerJdoKey) oid;
        int jdoInheritedFieldCount = DirectoryCatalogerJdo.jdoInheritedFieldCount;
        key.pk_ = pk_;
    }

    /**
     * Hands the id's pk_ to the consumer at absolute field number 23.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
        DirectoryCatalogerJdoKey key = (DirectoryCatalogerJdoKey) oid;
        fm.storeStringField(23 + jdoInheritedFieldCount, key.pk_);
    }

    /**
     * Restores only pk_; every other field keeps its current value.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        pk_ = ((DirectoryCatalogerJdoKey) oid).pk_;
    }

    /**
     * Builds an object id from its string form.
     */
    public Object jdoNewObjectIdInstance(String oArgs) {
        return new DirectoryCatalogerJdoKey(oArgs);
    }

    /**
     * Builds an empty object id to be filled by the key-copy methods.
     */
    public Object jdoNewObjectIdInstance() {
        return new DirectoryCatalogerJdoKey();
    }

    ///////////////////////////////////////////////////////////////////
    // field accessors
    ///////////////////////////////////////////////////////////////////

    public static final String jdoGetCDMSource_(DirectoryCatalogerJdo objPC) {
        // Getter pattern: a flag of zero or less, or no state manager, reads the field directly;
        // otherwise a field the manager reports as loaded is read directly, and anything else goes
        // through getStringField, which may load it.
        if (objPC.jdoFlags <= 0) {
            return objPC.CDMSource_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.CDMSource_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0))
            return objPC.CDMSource_;
        return (String) sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Setter pattern: a flag of exactly zero, or no state manager, writes the field; otherwise the
     * manager receives the old and new values so it can record the change.
     */
    public static final void jdoSetCDMSource_(DirectoryCatalogerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    /**
     * Relative field 1; read through getObjectField because the value is a boxed Integer.
     */
    public static final Integer jdoGetadminState_(DirectoryCatalogerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.adminState_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.adminState_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1))
            return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    /**
     * Passes the old and new Integer to the manager for relative field 1.
     */
    public static final void jdoSetadminState_(DirectoryCatalogerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    /**
     * Relative field 2, read when persistJdo checks an existing record's prioritization string.
     */
    public static final String jdoGetattrPrios_(DirectoryCatalogerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.attrPrios_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.attrPrios_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2))
            return objPC.attrPrios_;
        return (String) sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.attrPrios_);
    }

    /**
     * The constructors call this with null before any state manager is attached, so the write goes
     * straight to the field.
     */
    public static final void jdoSetattrPrios_(DirectoryCatalogerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.attrPrios_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.attrPrios_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.attrPrios_, val);
    }

    /**
     * Relative field 3, read as an object field.
     */
    public static final Integer jdoGetbidiFlag_(DirectoryCatalogerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFlag_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.bidiFlag_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3))
            return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    /**
     * Passes old and new values for relative field 3 to the manager.
     */
    public static final void jdoSetbidiFlag_(DirectoryCatalogerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
    }

    /**
     * Relative field 4.
     */
    public static final String jdoGetbidiFormat_(DirectoryCatalogerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFormat_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.bidiFormat_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4))
            return objPC.bidiFormat_;
        return (String) sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    /**
     * Passes old and new values for relative field 4 to the manager.
     */
    public static final void jdoSetbidiFormat_(DirectoryCatalogerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
    }

    /**
     * Relative field 5, read as an object field.
     */
    public static final Integer jdoGetcatalogInterval_(DirectoryCatalogerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.catalogInterval_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.catalogInterval_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5))
            return objPC.catalogInterval_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.catalogInterval_);
    }

    /**
     * Passes old and new values for relative field 5 to the manager.
     */
    public static final void jdoSetcatalogInterval_(DirectoryCatalogerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.catalogInterval_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.catalogInterval_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.catalogInterval_, val);
    }

    /**
     * Relative field 6.
     */
    public static final String jdoGetcatalogSchedule_(DirectoryCatalogerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.catalogSchedule_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.catalogSchedule_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6))
            return objPC.catalogSchedule_;
        return (String) sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.catalogSchedule_);
    }

    /**
     * Passes old and new values for relative field 6 to the manager.
     */
    public static final void jdoSetcatalogSchedule_(DirectoryCatalogerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.catalogSchedule_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.catalogSchedule_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.catalogSchedule_, val);
    }

    /**
     * Relative field 7; the value is the GUID text that getCmdbSource parses.
     */
    public static final String jdoGetcmdbSource_(DirectoryCatalogerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.cmdbSource_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.cmdbSource_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7))
            return objPC.cmdbSource_;
        return (String) sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    /**
     * Passes old and new values for relative field 7 to the manager.
     */
    public static final void jdoSetcmdbSource_(DirectoryCatalogerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, val);
    }

	/**
	 * Runs the pre-serialization hook before the default serialization.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Lets an attached state manager prepare the instance before default serialization; the
		// transient jdoStateManager and jdoFlags are not written.
		jdoPreSerialize();
		out.defaultWriteObject();
    }

	/**
     * readObject is called to restore the state of this from a stream.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Default deserialization leaves the transient jdoStateManager null and jdoFlags zero, so
		// the restored instance reads and writes its fields directly.
		in.defaultReadObject();
    }

	/**
	 * Relative field 8; same three-step read as the other getters.
	 */
	public static final String		jdoGetcontextIp_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.contextIp_;
		if (jdo.jdoStateManager == null)
			return jdo.contextIp_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8))
			return jdo.contextIp_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.contextIp_);
	}

	/**
	 * Passes old and new values for relative field 8 to the manager.
	 */
	public static final void				jdoSetcontextIp_(DirectoryCatalogerJdo jdo, String contextIp_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.contextIp_ = contextIp_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.contextIp_ = contextIp_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.contextIp_, contextIp_);
	}

	/**
	 * Relative field 9.
	 */
	public static final String		jdoGetcreatedBy_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.createdBy_;
		if (jdo.jdoStateManager == null)
			return jdo.createdBy_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9))
			return jdo.createdBy_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.createdBy_);
	}

	/**
	 * Passes old and new values for relative field 9 to the manager.
	 */
	public static final void				jdoSetcreatedBy_(DirectoryCatalogerJdo jdo, String createdBy_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.createdBy_ = createdBy_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.createdBy_ = createdBy_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.createdBy_, createdBy_);
	}

	/**
	 * Relative field 10, read through getBooleanField because deleted_ is a primitive boolean.
	 */
	public static final boolean		jdoGetdeleted_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.deleted_;
		if (jdo.jdoStateManager == null)
			return jdo.deleted_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10))
			return jdo.deleted_;
		return jdo.jdoStateManager.getBooleanField(jdo, jdoInheritedFieldCount + 10, jdo.deleted_);
	}

	/**
	 * Used by delete, undelete and setDeleted; passes the old and new boolean to the manager.
	 */
	public static final void				jdoSetdeleted_(DirectoryCatalogerJdo jdo, boolean deleted_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.deleted_ = deleted_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.deleted_ = deleted_;
			return;
		}
		jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 10, jdo.deleted_, deleted_);
	}

	/**
	 * Relative field 11.
	 */
	public static final String		jdoGetdescription_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.description_;
		if (jdo.jdoStateManager == null)
			return jdo.description_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11))
			return jdo.description_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 11, jdo.description_);
	}

	/**
	 * Passes old and new values for relative field 11 to the manager.
	 */
	public static final void				jdoSetdescription_(DirectoryCatalogerJdo jdo, String description_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.description_ = description_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.description_ = description_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.description_, description_);
	}

	/**
	 * Relative field 12.
	 */
	public static final String		jdoGetdirectoryCatalogFileNames_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.directoryCatalogFileNames_;
		if (jdo.jdoStateManager == null)
			return jdo.directoryCatalogFileNames_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12))
			return jdo.directoryCatalogFileNames_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 12, jdo.directoryCatalogFileNames_);
	}

	/**
	 * Passes old and new values for relative field 12 to the manager.
	 */
	public static final void				jdoSetdirectoryCatalogFileNames_(DirectoryCatalogerJdo jdo, String directoryCatalogFileNames_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.directoryCatalogFileNames_ = directoryCatalogFileNames_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.directoryCatalogFileNames_ = directoryCatalogFileNames_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 12, jdo.directoryCatalogFileNames_, directoryCatalogFileNames_);
	}

	/**
	 * Relative field 13; getDisplayName and hasDisplayName both read through it.
	 */
	public static final String		jdoGetdisplayName_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.displayName_;
		if (jdo.jdoStateManager == null)
			return jdo.displayName_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13))
			return jdo.displayName_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.displayName_);
	}

	/**
	 * Passes old and new values for relative field 13 to the manager.
	 */
	public static final void				jdoSetdisplayName_(DirectoryCatalogerJdo jdo, String displayName_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.displayName_ = displayName_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.displayName_ = displayName_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.displayName_, displayName_);
	}

	/**
	 * Unlike most getters it skips the jdoFlags test: with a manager attached, only the loaded
	 * check decides whether getObjectField is called for relative field 14.
	 */
	public static final byte[]		jdoGetextendedAttributes_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoStateManager == null)
			return jdo.extendedAttributes_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14))
			return jdo.extendedAttributes_;
		return (byte[])jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 14, jdo.extendedAttributes_);
	}

	/**
	 * Skips the jdoFlags test, so any attached manager sees the change to relative field 14.
	 */
	public static final void				jdoSetextendedAttributes_(DirectoryCatalogerJdo jdo, byte[] extendedAttributes_)
	{
		if (jdo.jdoStateManager == null)
		{
			jdo.extendedAttributes_ = extendedAttributes_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 14, jdo.extendedAttributes_, extendedAttributes_);
	}

	/**
	 * Relative field 15; the queries match on this string.
	 */
	public static final String		jdoGetguid_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.guid_;
		if (jdo.jdoStateManager == null)
			return jdo.guid_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15))
			return jdo.guid_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.guid_);
	}

	/**
	 * Passes old and new values for relative field 15 to the manager.
	 */
	public static final void				jdoSetguid_(DirectoryCatalogerJdo jdo, String guid_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.guid_ = guid_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.guid_ = guid_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.guid_, guid_);
	}

	/**
	 * Relative field 16, read as an object field.
	 */
	public static final Integer		jdoGetinterval_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.interval_;
		if (jdo.jdoStateManager == null)
			return jdo.interval_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16))
			return jdo.interval_;
		return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 16, jdo.interval_);
	}

	/**
	 * Passes old and new values for relative field 16 to the manager.
	 */
	public static final void				jdoSetinterval_(DirectoryCatalogerJdo jdo, Integer interval_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.interval_ = interval_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.interval_ = interval_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 16, jdo.interval_, interval_);
	}

	/**
	 * Relative field 17.
	 */
	public static final String		jdoGetlabel_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.label_;
		if (jdo.jdoStateManager == null)
			return jdo.label_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17))
			return jdo.label_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 17, jdo.label_);
	}

	/**
	 * Passes old and new values for relative field 17 to the manager.
	 */
	public static final void				jdoSetlabel_(DirectoryCatalogerJdo jdo, String label_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.label_ = label_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.label_ = label_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 17, jdo.label_, label_);
	}

	/**
	 * Relative field 18.
	 */
	public static final String		jdoGetlastModifiedBy_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.lastModifiedBy_;
		if (jdo.jdoStateManager == null)
			return jdo.lastModifiedBy_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18))
			return jdo.lastModifiedBy_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedBy_);
	}

	/**
	 * Passes old and new values for relative field 18 to the manager.
	 */
	public static final void				jdoSetlastModifiedBy_(DirectoryCatalogerJdo jdo, String lastModifiedBy_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.lastModifiedBy_ = lastModifiedBy_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.lastModifiedBy_ = lastModifiedBy_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedBy_, lastModifiedBy_);
	}

	/**
	 * Relative field 19, returned boxed, so callers must handle null.
	 */
	public static final Long		jdoGetlastModifiedTime_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.lastModifiedTime_;
		if (jdo.jdoStateManager == null)
			return jdo.lastModifiedTime_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19))
			return jdo.lastModifiedTime_;
		return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastModifiedTime_);
	}

	/**
	 * Passes old and new values for relative field 19 to the manager.
	 */
	public static final void				jdoSetlastModifiedTime_(DirectoryCatalogerJdo jdo, Long lastModifiedTime_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.lastModifiedTime_ = lastModifiedTime_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.lastModifiedTime_ = lastModifiedTime_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastModifiedTime_, lastModifiedTime_);
	}

	/**
	 * Relative field 20; used by the matching methods as the second key.
	 */
	public static final String		jdoGetmanagedSystemName_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.managedSystemName_;
		if (jdo.jdoStateManager == null)
			return jdo.managedSystemName_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 20))
			return jdo.managedSystemName_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 20, jdo.managedSystemName_);
	}

	/**
	 * Passes old and new values for relative field 20 to the manager.
	 */
	public static final void				jdoSetmanagedSystemName_(DirectoryCatalogerJdo jdo, String managedSystemName_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.managedSystemName_ = managedSystemName_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.managedSystemName_ = managedSystemName_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 20, jdo.managedSystemName_, managedSystemName_);
	}

	/**
	 * Relative field 21.
	 */
	public static final String		jdoGetobjectType_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.objectType_;
		if (jdo.jdoStateManager == null)
			return jdo.objectType_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21))
			return jdo.objectType_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 21, jdo.objectType_);
	}

	/**
	 * Passes old and new values for relative field 21 to the manager.
	 */
	public static final void				jdoSetobjectType_(DirectoryCatalogerJdo jdo, String objectType_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.objectType_ = objectType_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.objectType_ = objectType_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 21, jdo.objectType_, objectType_);
	}

	/**
	 * Skips the jdoFlags test: with a manager attached, only the loaded check decides whether the
	 * parent at relative field 22 is fetched through getObjectField.
	 */
	public static final DominoServerJdo		jdoGetparentDirectoryCataloger_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoStateManager == null)
			return jdo.parentDirectoryCataloger_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 22))
			return jdo.parentDirectoryCataloger_;
		return (DominoServerJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 22, jdo.parentDirectoryCataloger_);
	}

	/**
	 * Skips the jdoFlags test, so any attached manager records the parent change for relative
	 * field 22.
	 */
	public static final void				jdoSetparentDirectoryCataloger_(DirectoryCatalogerJdo jdo, DominoServerJdo parentDirectoryCataloger_)
	{
		if (jdo.jdoStateManager == null)
		{
			jdo.parentDirectoryCataloger_ = parentDirectoryCataloger_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 22, jdo.parentDirectoryCataloger_, parentDirectoryCataloger_);
	}

	/**
	 * Returns the key field directly without consulting the state manager, unlike every other
	 * getter here.
	 */
	public static final String		jdoGetpk_(DirectoryCatalogerJdo jdo)
	{
		return jdo.pk_;
	}

	/**
	 * Skips the jdoFlags test; with a manager attached, the key change at relative field 23 always
	 * goes through setStringField.
	 */
	public static final void				jdoSetpk_(DirectoryCatalogerJdo jdo, String pk_)
	{
		if (jdo.jdoStateManager == null)
		{
			jdo.pk_ = pk_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.pk_, pk_);
	}

	/**
	 * Relative field 24, read through getIntField because priority_ is a primitive int.
	 */
	public static final int		jdoGetpriority_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.priority_;
		if (jdo.jdoStateManager == null)
			return jdo.priority_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 24))
			return jdo.priority_;
		return jdo.jdoStateManager.getIntField(jdo, jdoInheritedFieldCount + 24, jdo.priority_);
	}

	/**
	 * Passes old and new int values for relative field 24 to the manager.
	 */
	public static final void				jdoSetpriority_(DirectoryCatalogerJdo jdo, int priority_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.priority_ = priority_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.priority_ = priority_;
			return;
		}
		jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 24, jdo.priority_, priority_);
	}

	/**
	 * Skips the jdoFlags test; with a manager attached, the list at relative field 25 is fetched
	 * through getObjectField unless already loaded.
	 */
	public static final List		jdoGetroles_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoStateManager == null)
			return jdo.roles_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 25))
			return jdo.roles_;
		return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 25, jdo.roles_);
	}

	/**
	 * Skips the jdoFlags test, so replacing the list always reaches an attached manager.
	 */
	public static final void				jdoSetroles_(DirectoryCatalogerJdo jdo, List roles_)
	{
		if (jdo.jdoStateManager == null)
		{
			jdo.roles_ = roles_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 25, jdo.roles_, roles_);
	}

	/**
	 * Relative field 26, read through getLongField.
	 */
	public static final long		jdoGetrunId_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.runId_;
		if (jdo.jdoStateManager == null)
			return jdo.runId_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 26))
			return jdo.runId_;
		return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 26, jdo.runId_);
	}

	/**
	 * Passes old and new long values for relative field 26 to the manager.
	 */
	public static final void				jdoSetrunId_(DirectoryCatalogerJdo jdo, long runId_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.runId_ = runId_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.runId_ = runId_;
			return;
		}
		jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 26, jdo.runId_, runId_);
	}

	/**
	 * Relative field 27.
	 */
	public static final String		jdoGetschedule_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.schedule_;
		if (jdo.jdoStateManager == null)
			return jdo.schedule_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 27))
			return jdo.schedule_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 27, jdo.schedule_);
	}

	/**
	 * Passes old and new values for relative field 27 to the manager.
	 */
	public static final void				jdoSetschedule_(DirectoryCatalogerJdo jdo, String schedule_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.schedule_ = schedule_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.schedule_ = schedule_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 27, jdo.schedule_, schedule_);
	}

	/**
	 * Relative field 28.
	 */
	public static final String		jdoGetsourceToken_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.sourceToken_;
		if (jdo.jdoStateManager == null)
			return jdo.sourceToken_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 28))
			return jdo.sourceToken_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 28, jdo.sourceToken_);
	}

	/**
	 * Passes old and new values for relative field 28 to the manager.
	 */
	public static final void				jdoSetsourceToken_(DirectoryCatalogerJdo jdo, String sourceToken_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.sourceToken_ = sourceToken_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.sourceToken_ = sourceToken_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 28, jdo.sourceToken_, sourceToken_);
	}

	/**
	 * Relative field 29, read through getLongField; it is the last field in jdoFieldNames.
	 */
	public static final long		jdoGetversion_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.version_;
		if (jdo.jdoStateManager == null)
			return jdo.version_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 29))
			return jdo.version_;
		return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 29, jdo.version_);
	}

	/**
	 * Passes old and new long values for relative field 29 to the manager.
	 */
	public static final void				jdoSetversion_(DirectoryCatalogerJdo jdo, long version_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.version_ = version_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.version_ = version_;
			return;
		}
		jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 29, jdo.version_, version_);
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports attached, for managed and unmanaged instances alike.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string arguments are turned into their String.valueOf text before building the id, so
	 * null becomes the four-letter string null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
