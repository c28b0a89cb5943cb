package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * The DirectoryCatalogerJdo object is the persistent representation of a Directory Cataloger
 * application.
 */
public class DirectoryCatalogerJdo extends BaseJdo implements DirectoryCataloger, PersistenceCapable {

    /**
     * Changing this value makes previously serialised instances unreadable.
     */
    private static final long serialVersionUID = -739959910365545872L;

    private static Logger log_ = LogFactory.getLogger(DirectoryCatalogerJdo.class);

    /**
     * Names the model interface this class implements, not this Jdo class; getClassName returns
     * it.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger"; 

    /**
     * The fields are public, but the accessors go through the jdoGet and jdoSet helpers instead of
     * touching them directly. This way reads and writes pass through the JDO state manager.
     * Wrapper-typed fields such as Integer and Long are null while unset, which is what the has
     * methods test.
     */
    public long                            version_;
    public String                            pk_;
    public boolean                            deleted_;
    public long                            runId_;
    public int                                priority_;
    public String                            createdBy_;
    public Long                            lastModifiedTime_;
    public String                            lastModifiedBy_;
    public String                            displayName_;
    public String                            attrPrios_;
    public String                            catalogSchedule_;
    public Integer                            interval_;
    public String                            directoryCatalogFileNames_;
    public Integer                            catalogInterval_;
    public String                            schedule_;
    public DominoServerJdo                    parentDirectoryCataloger_;
    public List                            roles_;
    public String                            managedSystemName_;
    public String                            objectType_;
    public byte[]                            extendedAttributes_;
    public Integer                            bidiFlag_;
    public String                            description_;
    public String                            cmdbSource_;
    public String                            guid_;
    public String                            CDMSource_;
    public Integer                            adminState_;
    public String                            sourceToken_;
    public String                            contextIp_;
    public String                            label_;
    public String                            bidiFormat_;        

    // ========= JDO metadata =========

    private static int                        jdoInheritedFieldCount;
    private static String[]                    jdoFieldNames;
    private static Class[]                    jdoFieldTypes;
    private static byte[]                    jdoFieldFlags;
    private static Class                    jdoPersistenceCapableSuperclass;
    /**
     * Transient, so the state manager and flags are not serialised with the object.
     */
    protected transient StateManager        jdoStateManager;
    protected transient byte                jdoFlags;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DirectoryCatalogerJdo;

    // Registers the persistent field metadata of this class with the JDO implementation
    static {
        // The names, types and flags arrays are parallel: entry i of each describes the same
        // field. The names are kept in alphabetical order, so "CDMSource_" sorts before the
        // lower-case names. A field added or removed here has to be added or removed at the same
        // index in all three arrays. Otherwise every later field is registered with the wrong type
        // and flags.
        jdoFieldNames = new String[]{ "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "catalogInterval_", "catalogSchedule_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_",
                "description_", "directoryCatalogFileNames_", "displayName_", "extendedAttributes_", "guid_",
                "interval_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_",
                "parentDirectoryCataloger_", "pk_", "priority_", "roles_", "runId_", "schedule_", "sourceToken_",
                "version_" };
        // Each class$ field holds a Class lookup that is made once and then reused for every later
        // field of that type. "[B" is the JVM name of byte[], which matches extendedAttributes_ at
        // the same index.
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
        // Thirty entries, one for each name above and in the same order. The values are passed to
        // the JDO implementation as they stand.
        jdoFieldFlags = new byte[]{ 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21,
                21, 26, 24, 21, 10, 21, 21, 21, 21 };
        // jdoPersistenceCapableSuperclass is never assigned, so it is registered as null and this
        // class has no persistent superclass. The instance built here is the one JDOImplHelper
        // keeps for making new instances. As a result, the no-argument constructor runs once
        // during class initialisation.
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
        super();

        //Initialize attrPrios_
        jdoSetattrPrios_( this, null );

        // Order matters below. The primary key is built from getGuid(), so the guid has to be set
        // first, and lastModifiedBy copies createdBy, so it has to come after it. Any exception,
        // such as one from a null context or a missing request context, is logged and not
        // rethrown. The constructor can therefore return with the guid, pk or later fields unset.
        try{
            //Create the guid
            if(guid==null){
                // With no guid supplied, a fresh one is built from a generated unique id.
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
                // Only a regular user of a session is recorded by name. With no session context,
                // or with a user who is not regular, the creator is "system".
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
        super();
        // The no-argument form sets nothing but attrPrios_. Guid, pk, version, timestamps and the
        // other fields stay at their defaults until they are set.
        jdoSetattrPrios_( this, null );
        setAttrPrioCache();
    }

    /**
     * Returns the class name of 
     * {@link com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger}
     */
    @Override
    public String getClassName(){
        return OBJECT_CLASS_NAME;
    }


    /**
     * @return Object's current version_ value.
     */
    @Override
    public long getVersion() {
        return jdoGetversion_( this );
        }

    /**
     * @param version Object's version_.
     */
    public void setVersion( long version ) {
        jdoSetversion_( this, version );
        }

    /**
     * @return Object's current pk_ value.
     */
    @Override
    public String getPk() {
        return jdoGetpk_( this );
        }

    /**
     * @param pk Object's pk_.
     */
    public void setPk( String pk ) {
        jdoSetpk_( this, pk );
        }

    /**
     * @return Object's current deleted_ value.
     */
    @Override
    public boolean getDeleted() {
        return jdoGetdeleted_( this );
        }

    /**
     * @param deleted Object's deleted_.
     */
    public void setDeleted( boolean deleted ) {
        jdoSetdeleted_( this, deleted);
        }

    /**
     * delete Sets the deleted_ field to true.
     */
    @Override
    public void delete(){
        jdoSetdeleted_( this, true );
        }

    /** Marks the object as deleted and adds its GUID to the removedGuid set */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException{
        // The deleted flag is set before the guid is read. If getGuid() throws, the object stays
        // marked deleted but its guid is not added to the set. removedGuidSet must not be null.
        jdoSetdeleted_( this, true );
        removedGuidSet.add( getGuid() );
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * undelete Sets the deleted_ field to false.
     */
    @Override
    public void undelete(){
        jdoSetdeleted_( this, false );
        }


    /**
     * Returns the current Run ID that is associated with the last modified operation on the object.
     * 
     * @return The current Run ID value.
     */
    @Override
    public long getRunId(){
        return jdoGetrunId_( this );
        }

    /**
     * Sets the Run ID that is associated with the last modified operation on the object.
     * @param id The Run ID.
     */
    @Override
    public void setRunId( long id ) {
        jdoSetrunId_( this, id );
        }

    /**
     * Returns the current priority of the last modified operation on the object.
     * 
     * @return The current priority value.
     */
    @Override
    public int getPriority(){
        return jdoGetpriority_( this );
        }

    /**
     * Sets the priority that is associated with the last modified operation on the object.
     * @param priority The priority value.
     */
    @Override
    public void setPriority( int priority ) {
        jdoSetpriority_( this, priority );
        }

    /**
     * @return Object's current createdBy_ value.
     */
    public String getCreatedBy() {
        return jdoGetcreatedBy_( this );
        }

    /**
     * @return Object's last modified time (milliseconds since 01-01-1970)
     */
    @Override
    public long getLastModifiedTime()    {
        // Unboxes the stored Long, so setLastModifiedTime must have been called first. The Guid
        // constructor always does this; the no-argument constructor does not.
        return jdoGetlastModifiedTime_( this );
        }

    /**
     * @return Object's current lastModifiedBy_ value.
     */
    @Override
    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_( this );
        }

    /**
     * @param createdBy Object's createdBy_.
     */
    public void setCreatedBy( String createdBy ) {
        jdoSetcreatedBy_( this, createdBy );
        }

    /**
     * @param time The last modified time of the object (in milliseconds)
     * since 01-01-1970.
     */
    @Override
    public void setLastModifiedTime( long time ){
        // Stored boxed, so an unset time stays null rather than zero.
        jdoSetlastModifiedTime_( this, new Long( time ) );
        }

    /**
     * @param lastModifiedBy Object's lastModifiedBy_.
     */
    @Override
    public void setLastModifiedBy( String lastModifiedBy ) {
        jdoSetlastModifiedBy_( this, lastModifiedBy );
        }

    /**
     * @return Object's current displayName value.
     * @throws AttributeNotSetException
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException {
        // The display name is created on first read when none is stored. If the object is attached
        // to a persistence manager, updatePersistentObjectJdoName is also called with the guid and
        // the new name. A detached object keeps the name only in the field.
        if (!hasDisplayName()){
            try {
                // creating a new display name and setting it to the jdo field
                jdoSetdisplayName_( this, generateDisplayName() );
                if (this.jdoGetPersistenceManager()!=null){
                    updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_( this ) );
                }
            } catch (Exception ex){
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                // Any failure, including a missing or malformed guid, surfaces as
                // AttributeNotSetException. If generation itself succeeded, the generated name is
                // already stored in the field by then.
                throw new AttributeNotSetException();
            }

        }
        return jdoGetdisplayName_( this );
        }

    /**
     *
     * @param displayName Object's displayName_.
     */
    @Override
    public void setDisplayName( String displayName ) {
        jdoSetdisplayName_( this, displayName );
        }

    /**
     * Checks if the attribute exists in the model.  This method does not call generateDisplayName().
     * @return true if the attribute exists in the model.
     */
    @Override
    public boolean hasDisplayName(){
        return ( jdoGetdisplayName_( this ) != null );
        }

    /**
     * @param attrPrios Object's attrPrios_.
     */
    @Override
    public void setAttrPrios( String attrPrios )    {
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
        // Every getter of this kind throws AttributeNotSetException when its field is null. To
        // avoid the exception, check the matching has method first.
        if (jdoGetcatalogSchedule_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetcatalogSchedule_( this );
        }

    /**
     * @param catalogSchedule Object's catalogSchedule_.
     */
    public void setCatalogSchedule( String catalogSchedule ) {
        jdoSetcatalogSchedule_( this, catalogSchedule );
        }

    /**
     * Checks if the attribute exists 
     * @return true if the attribute exists in the model
     */
    public boolean hasCatalogSchedule(){
        return ( jdoGetcatalogSchedule_( this ) != null );
        }

    /**
     * @return Object's current interval_ value.
     * @throws AttributeNotSetException
     */
    public int getInterval() throws AttributeNotSetException {
        if (jdoGetinterval_(this) == null){
            throw new AttributeNotSetException();
        }
        // Unboxes after the null check. The same pattern applies to catalogInterval, bidiFlag and
        // adminState.
        return jdoGetinterval_( this );
        }

    /**
     * @param interval Object's interval_.
     */
    public void setInterval( int interval ) {
        // The value is boxed into a new Integer. This setter cannot clear the value back to null.
        jdoSetinterval_( this, new Integer(interval) );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasInterval(){
        return ( jdoGetinterval_( this ) != null );
        }

    /**
     * @return Object's current directoryCatalogFileNames_ value.
     * @throws AttributeNotSetException
     */
    public String getDirectoryCatalogFileNames() throws AttributeNotSetException {
        if (jdoGetdirectoryCatalogFileNames_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetdirectoryCatalogFileNames_( this );
        }

    /**
     * @param directoryCatalogFileNames Object's directoryCatalogFileNames_.
     */
    public void setDirectoryCatalogFileNames( String directoryCatalogFileNames ) {
        jdoSetdirectoryCatalogFileNames_( this, directoryCatalogFileNames );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasDirectoryCatalogFileNames(){
        return ( jdoGetdirectoryCatalogFileNames_( this ) != null );
        }

    /**
     * @return Object's current catalogInterval_ value.
     * @throws AttributeNotSetException
     */
    public int getCatalogInterval() throws AttributeNotSetException {
        if (jdoGetcatalogInterval_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetcatalogInterval_( this );
        }

    /**
     * @param catalogInterval Object's catalogInterval_.
     */
    public void setCatalogInterval( int catalogInterval ) {
        jdoSetcatalogInterval_( this, new Integer(catalogInterval) );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasCatalogInterval(){
        return ( jdoGetcatalogInterval_( this ) != null );
        }

    /**
     * @return Object's current schedule_ value.
     * @throws AttributeNotSetException
     */
    public String getSchedule() throws AttributeNotSetException {
        if (jdoGetschedule_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetschedule_( this );
        }

    /**
     * @param schedule Object's schedule_.
     */
    public void setSchedule( String schedule ) {
        jdoSetschedule_( this, schedule );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasSchedule(){
        return ( jdoGetschedule_( this ) != null );
        }

    /**
     * @return Object's current parentDirectoryCataloger_ value.
     * @throws AttributeNotSetException
     */
    public DominoServer getParent() throws AttributeNotSetException {
        if (jdoGetparentDirectoryCataloger_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetparentDirectoryCataloger_( this );
        }

    /**
     * @param parent Object's parentDirectoryCataloger_.
     */
    public void setParent( DominoServer parent ) {
        // The cast means only DominoServerJdo instances are accepted, and any other DominoServer
        // implementation throws ClassCastException. Null passes the cast and clears the parent.
        jdoSetparentDirectoryCataloger_( this, (DominoServerJdo)parent );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasParent(){
        return ( jdoGetparentDirectoryCataloger_( this ) != null );
        }

    /**
     * @return Object's current roles_ value.
     * @throws AttributeNotSetException
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if( jdoGetroles_( this ) == null )
            throw new AttributeNotSetException(); 

        // The roles are copied into a new array, in list order. Changes to the returned array do
        // not reach the stored list.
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
        // Replaces the whole list with a new Vector rather than changing the existing one. roles
        // must not be null. Unlike addRoles, duplicates and null elements are stored as given.
        jdoSetroles_( this, new Vector() );
        for( int i = 0; i < roles.length; i++ )
            jdoGetroles_( this ).add( roles[i] );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasRoles(){
        return ( jdoGetroles_( this ) != null );
        }

    /**
     * If the given value doesn't appear in the collection it add it.
     * @return true if and only if the value was added.
     */
    public boolean addRoles( Role obj ){
        // A missing list is created first, so hasRoles returns true after any call. Duplicates are
        // detected with contains, which compares by equals on Role.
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
        // An empty list is also created here when none exists, so even a removal that finds
        // nothing leaves hasRoles true. Only the first equal element is removed.
        if( jdoGetroles_( this ) == null )
            jdoSetroles_( this, new Vector() );
        if( jdoGetroles_( this ).contains( obj ) ){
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
        if (jdoGetmanagedSystemName_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_( this );
        }

    /**
     * @param managedSystemName Object's managedSystemName_.
     */
    public void setManagedSystemName( String managedSystemName ) {
        jdoSetmanagedSystemName_( this, managedSystemName );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasManagedSystemName(){
        return ( jdoGetmanagedSystemName_( this ) != null );
        }

    /**
     * @return The object type of managed system.
     * @throws AttributeNotSetException
     */
    @Override
    public String getObjectType() throws AttributeNotSetException {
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
        jdoSetobjectType_( this, objectType );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    @Override 
    public boolean hasObjectType(){
        return ( jdoGetobjectType_( this ) != null );
        }


    /**
     * @return Object's current extendedAttributes_ value.
     * @throws AttributeNotSetException
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_( this );
        }

    /**
     * @param extendedAttributes Object's extendedAttributes_.
     */
    public void setExtendedAttributes( byte[] extendedAttributes ) {
        jdoSetextendedAttributes_( this, extendedAttributes );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasExtendedAttributes(){
        return ( jdoGetextendedAttributes_( this ) != null );
        }

    /**
     * @return Object's current bidiFlag_ value.
     * @throws AttributeNotSetException
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_( this );
        }

    /**
     * @param bidiFlag Object's bidiFlag_.
     */
    public void setBidiFlag( int bidiFlag ) {
        jdoSetbidiFlag_( this, new Integer(bidiFlag) );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasBidiFlag(){
        return ( jdoGetbidiFlag_( this ) != null );
        }

    /**
     * @return Object's current description_ value.
     * @throws AttributeNotSetException
     */
    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_( this );
        }

    /**
     * @param description Object's description_.
     */
    public void setDescription( String description ) {
        jdoSetdescription_( this, description );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasDescription(){
        return ( jdoGetdescription_( this ) != null );
        }

    /**
     * Returns the guid of the Cmdb Source Object where this object originated from.
     * @return The guid of the Cmdb Source Object.
     * @throws AttributeNotSetException
     */
    @Override 
    public Guid getCmdbSource() throws AttributeNotSetException {
        if ( jdoGetcmdbSource_( this ) == null ){
            throw new AttributeNotSetException();
        }
        try{
            // The stored string is parsed into a new Guid on every call. A string that fails to
            // parse is logged and reported like a missing value, so callers cannot tell the two
            // cases apart.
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
        // guid must not be null. It is stored in string form and parsed back on read.
        jdoSetcmdbSource_( this, guid.toString() );
    }

    /**
     * Checks if the cmdbSource attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasCmdbSource(){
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
        if ( jdoGetguid_( this ) == null ){
            throw new AttributeNotSetException();
        }
        try{
            // Same rule as getCmdbSource: a malformed stored guid is reported as not set. The
            // constructor relies on this right after setGuid to build the pk.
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
        // guid must not be null. Only its string form is stored, which getGuid parses back.
        jdoSetguid_( this, guid.toString() );
    }

    /**
     * Checks if the guid attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasGuid(){
        return ( jdoGetguid_( this ) != null );
    }

    /**
     * @return Object's current CDMSource_ value.
     * @throws AttributeNotSetException
     */
    @Override 
    public String getCDMSource() throws AttributeNotSetException {
        if( jdoGetCDMSource_( this ) == null )
            throw new AttributeNotSetException();

        return jdoGetCDMSource_( this );
        }

    /**
     * @param cdmSource Object's CDMSource_.
     */
    @Override 
    public void setCDMSource( String cdmSource ) {

        jdoSetCDMSource_( this, cdmSource );
        }

    /**
     * Checks if the cdmSource attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasCDMSource(){
        return ( jdoGetCDMSource_( this ) != null );
        }

    /**
     * @return Object's current adminState_ value.
     * @throws AttributeNotSetException
     */
    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_( this );
        }

    /**
     * @param adminState Object's adminState_.
     */
    public void setAdminState( int adminState ) {
        jdoSetadminState_( this, new Integer(adminState) );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasAdminState(){
        return ( jdoGetadminState_( this ) != null );
        }

    /**
     * @return Object's current sourceToken_ value.
     * @throws AttributeNotSetException
     */
    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_( this );
        }

    /**
     * @param sourceToken Object's sourceToken_.
     */
    public void setSourceToken( String sourceToken ) {
        jdoSetsourceToken_( this, sourceToken );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasSourceToken(){
        return ( jdoGetsourceToken_( this ) != null );
        }

    /**
     * @return Object's current contextIp_ value.
     * @throws AttributeNotSetException
     */
    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_( this );
        }

    /**
     * @param contextIp Object's contextIp_.
     */
    public void setContextIp( String contextIp ) {
        jdoSetcontextIp_( this, contextIp );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasContextIp(){
        return ( jdoGetcontextIp_( this ) != null );
        }

    /**
     * @return Object's current label_ value.
     * @throws AttributeNotSetException
     */
    @Override 
    public String getLabel() throws AttributeNotSetException {
        if( jdoGetlabel_( this ) == null )
            throw new AttributeNotSetException();

        return jdoGetlabel_( this );
        }

    /**
     * @param label Object's label_.
     */
    @Override 
    public void setLabel( String label ) {

        jdoSetlabel_( this, label );
        }

    /**
     * Checks if the label attribute exists
     * @return true if the attribute exists in the model
     */
    @Override 
    public boolean hasLabel(){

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
        if (jdoGetbidiFormat_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_( this );
        }

    /**
     * @param bidiFormat Object's bidiFormat_.
     */
    public void setBidiFormat( String bidiFormat ) {
        jdoSetbidiFormat_( this, bidiFormat );
        }

    /**
     * Checks if the attribute exists
     * @return true if the attribute exists in the model
     */
    public boolean hasBidiFormat(){
        return ( jdoGetbidiFormat_( this ) != null );
        }

    /**
     * Returns the stored objects of this class for the context's version, using the context's
     * persistence manager. excludeSubclass is passed on unchanged.
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( DirectoryCatalogerJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

}
