package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO implementation class for {@link com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass}.
 */
public class MQStorageClassJdo 
    extends BaseJdo
    implements javax.jdo.spi.PersistenceCapable, MQStorageClass
{
    private static Logger log_ = LogFactory.getLogger(MQStorageClassJdo.class);

    /**
     * This is the model interface name, not the name of this class, and getClassName reports it.
     */
    static final String OBJECT_CLASS_NAME =
            "com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass";

    /**
     * These field names must match the entries in jdoFieldNames. The class reads and writes them
     * only through the jdoGet/jdoSet helpers.
     */
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String attrPrios_;
    public MQQueueManagerJdo queueManager_;
    public String name_;
    public MQPageSetJdo pageSet_;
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
    public Boolean default_;
    public Boolean system_;
    public Boolean isValid_;

    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * The state manager reference is transient and is never serialized with the object.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Boolean;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQPageSetJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQStorageClassJdo;
    private static final long serialVersionUID = -9199825773168111304L;

    // JDO metadata: persistent field names, their types and flags, registered with the JDO runtime
    static {
        // Field numbers are positions in this array, which is sorted by name ("CDMSource_" comes
        // first because upper case sorts before lower case). jdoFieldTypes and jdoFieldFlags must
        // list their entries in the same order, so a field added here needs an entry at the same
        // index in both of them.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "default_", "deleted_", "description_", "displayName_",
                "extendedAttributes_", "guid_", "isValid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "managedSystemName_", "name_", "objectType_", "pageSet_", "pk_", "priority_", "queueManager_", "roles_",
                "runId_", "sourceToken_", "system_", "version_"};
        // Each entry is the type of the field at the same index in jdoFieldNames. The boolean, int
        // and long slots line up with deleted_ (9), priority_ (23), runId_ (26) and version_ (29).
        // The class$ fields are lazy caches, so each Class is looked up only once.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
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
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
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
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQPageSetJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQPageSetJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQPageSetJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQPageSetJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
                class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")), long.class};
        // These are the per-field flags, one for each name at the same index, and this array also
        // has thirty entries. The value 26 appears only for extendedAttributes_, pageSet_ and
        // queueManager_, 24 only for pk_, and 10 only for roles_.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21,
                26, 24, 21, 26, 10, 21, 21, 21, 21};
        // Registration builds a prototype with the no-argument constructor, so that constructor
        // must not depend on any context.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQStorageClassJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQStorageClassJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQStorageClassJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MQStorageClassJdo());
    }

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    // constructors
    /**
     *  Constructor used by the JDO model to recreate the object.
     */
    public MQStorageClassJdo()
    {
        super();
        // The attribute priorities are cleared before the cache is rebuilt, so the cache starts
        // from an empty priority string.
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }

    /**
     *  Constructor used to create the object.
     *  @param guid the guid for this object
     *  @param ctx the topology action context
     */
    public MQStorageClassJdo(Guid guid, TopologyActionContext ctx)
    {
        super();

        jdoSetattrPrios_(this, null);

        // If the guid is null, a new unique id is generated. In both cases the guid must be stored
        // before the primary key, because the key is built from getGuid().
        try {
            if (guid == null) {
                guid = constructGuid(IdGenerator.generateUniqueId());
                setGuid(guid);
            }
            else
                setGuid(guid);

            // The key combines the guid with the context version, so each version of the same
            // object gets its own key.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());

            setDeleted(false);

            // Without a session, or when the session is not a regular user, the creator is
            // recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");

                // A new object starts with its last modifier equal to its creator.
                setLastModifiedBy(getCreatedBy());

            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();             

        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

    }

    public long getVersion()
    {
        return jdoGetversion_(this);
    }

    public void setVersion(long version)
    {
        jdoSetversion_(this, version);
    }

    public String getAttrPrios()
    {
    	return jdoGetattrPrios_(this);
    }
    
    public void setAttrPrios( String attrPrioStr)
    {
    	jdoSetattrPrios_(this, attrPrioStr);
    }

    public boolean hasAttrPrios()
    {
    	boolean hasAttrPrios = false;
    	// True only when a priority string is stored, including an empty one.
    	if(jdoGetattrPrios_(this)!=null) hasAttrPrios = true;
    	return hasAttrPrios;
    }


    /**
     *  Gets the primary key
     *  @return the primary key
     */
    public String getPk()
    {
        return jdoGetpk_(this);
    }
    
    /**
     *  Sets the primary key
     *  @param pk the primary key
     */
    public void setPk(String pk)
    {
        jdoSetpk_(this, pk);
    }

    public boolean getDeleted()
    {
        return jdoGetdeleted_(this);
    }
 
    public void setDeleted(boolean deleted)
    {
        jdoSetdeleted_(this, deleted);
    }

    public void delete()
    {
        // Only the flag changes, and undelete() reverses it.
        jdoSetdeleted_(this, true);
    }

    public void delete( Set removedGuidSet) throws AttributeNotSetException
    {
        // The flag is set before the guid is read. If the guid is unset, the object stays marked
        // deleted even though AttributeNotSetException is thrown. A null set also fails only after
        // the flag is set.
        jdoSetdeleted_(this, true);
		removedGuidSet.add( getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    public void undelete()
    {
        jdoSetdeleted_(this, false);
    }

    /**
     *  Gets the runId.
     */
    public long getRunId()
    {
        return jdoGetrunId_(this);
    }

    public void setRunId(long id)
    {
        jdoSetrunId_(this, id);
    }

    public int getPriority()
    {
        return jdoGetpriority_(this);
    }

    public void setPriority(int priority)
    {
        jdoSetpriority_(this, priority);
    }

    // createdBy
    public String getCreatedBy()
    {
        return jdoGetcreatedBy_(this);
    }

    public long getLastModifiedTime()
    {
        // The stored value is a Long that is unboxed here, so when no time has been stored this
        // throws NullPointerException rather than AttributeNotSetException.
        return jdoGetlastModifiedTime_(this);
    }

    public String getLastModifiedBy()
    {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy)
    {
        jdoSetcreatedBy_(this, createdBy);
    }

    public void setLastModifiedTime(long time)
    {
        jdoSetlastModifiedTime_(this, new Long(time));
    }

    public void setLastModifiedBy(String lastModifiedBy)
    {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     *  Returns a human friendly name for this object.  It is settable but
     *  if not explicitly set, then it is generated internally.  Callers
     *  should appeal to this method when presenting to a user (as opposed to
     *  using one of the getXXX methods individually and constructing the
     *  displayName themselves).
     *
     *  @return the display name for this object
     */
    public String getDisplayName()
        throws AttributeNotSetException
    {
        if ( !hasDisplayName() ) {

            try {
                // The generated name is stored before the persistence update. If that update
                // fails, the name stays set, and later calls return it without throwing.
                jdoSetdisplayName_(this, generateDisplayName());
				// The stored name is pushed through updatePersistentObjectJdoName only while a
				// persistence manager is attached. A detached object just keeps the name locally.
				if ( ((PersistenceCapable) this).jdoGetPersistenceManager() != null ) {
					updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),			
									getGuid(),
									jdoGetdisplayName_(this));
				}
            }
            catch (Exception ex) {
                // Any failure while generating or updating is reported to callers as
                // AttributeNotSetException.
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }
        }

        return jdoGetdisplayName_(this);
    }

    /**
     *  Sets the displayName for this object.
     *  @param displayName the display name
     */
    public void setDisplayName(String displayName)
    {
        jdoSetdisplayName_(this, displayName);
    }

    /**
     *  Method to determine if this object has a displayName set.  This may
     *  be set explicitly or determined internally.  getDisplayName() will
     *  resort to the later if this object was not explicitly set.
     *
     *  @return true if so, else false
     */
    public boolean hasDisplayName()
    {
        return (jdoGetdisplayName_(this) != null);
    }

    // ---------- GET attribute methods----------

    public MQQueueManager getQueueManager()
        throws AttributeNotSetException
    {
        // Null means unset, and the getter throws instead of returning null. The other get methods
        // of this class follow the same rule.
        if (jdoGetqueueManager_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetqueueManager_(this);
    }

    // ---------- SET attribute methods----------

    public void setQueueManager(MQQueueManager queueManager)
    {
        // Only MQQueueManagerJdo instances are accepted, and any other implementation throws
        // ClassCastException. Null passes the cast and clears the reference.
        jdoSetqueueManager_(this, (MQQueueManagerJdo)queueManager);
    }

    public boolean hasQueueManager()
    {
        return jdoGetqueueManager_(this) != null;
    }
	// ---------- GET attribute methods----------

    public String getName()
        throws AttributeNotSetException
    {
        if (jdoGetname_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetname_(this);
    }

    // ---------- SET attribute methods----------

    public void setName(String name)
    {
        jdoSetname_(this, name);
    }

    public boolean hasName()
    {
        return jdoGetname_(this) != null;
    }
	// ---------- GET attribute methods----------

    public MQPageSet getPageSet()
        throws AttributeNotSetException
    {
        if (jdoGetpageSet_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetpageSet_(this);
    }

    // ---------- SET attribute methods----------

    public void setPageSet(MQPageSet pageSet)
    {
        // Only MQPageSetJdo instances are accepted. Null clears the page set, so hasPageSet()
        // becomes false.
        jdoSetpageSet_(this, (MQPageSetJdo)pageSet);
    }

    public boolean hasPageSet()
    {
        return jdoGetpageSet_(this) != null;
    }

    // ---------- GET attribute methods----------

    public Role[] getRoles()
        throws AttributeNotSetException
    {
        if (jdoGetroles_(this) == null )
            throw new AttributeNotSetException();
        // The result is a new array copied from the stored list, so changing the array leaves the
        // stored roles as they are. An empty stored list gives a zero-length array, not an
        // exception.
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while( iter.hasNext() )
        {
            r[ i++ ] = (Role)iter.next();
        }
        return r;
    }

    // ---------- SET attribute methods----------

    public void setRoles(Role[] roles)
    {
        // The old list is replaced before the loop, so a null array throws only after the existing
        // roles are gone. Duplicates in the array are kept, unlike in addRoles.
        jdoSetroles_(this, new Vector());
        for( int i = 0; i < roles.length; i++ )
        {
            jdoGetroles_(this).add(roles[ i ]);
        }
    }

    /**
     *  Method to determine if this object has a roles set or not.
     *
     *  @return true if so, else false
     */
    public boolean hasRoles()
    {
        return (jdoGetroles_(this) != null);
    }

    /**
     *  Method to add the role represented by the
     *  argument to this objects collection of Role.
     *  Duplicates are not allowed.
     *
     *  @param obj the Role to be added into the
     *             collection
     */
    public boolean addRoles(Role obj)
    {
        // The list is created on first use. Duplicates are found with contains, so Role equality
        // decides what counts as the same role.
        if (jdoGetroles_(this) == null)
            jdoSetroles_(this, new Vector());

        if (!jdoGetroles_(this).contains(obj))
        {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     *  Method to remove the role represented by the
     *  argument from this objects collection of role.
     *  If the collection does not contain the object,
     *  the operation is ignored.
     *
     *  @param obj the Role to be removed from the
     *             collection.
     */
    public boolean removeRoles(Role obj)
    {
        // Even a removal creates an empty list when none exists, so hasRoles() returns true
        // afterwards although no role was added.
        if (jdoGetroles_(this) == null)
            jdoSetroles_(this, new Vector());

        if (jdoGetroles_(this).contains(obj))
        {
            jdoGetroles_(this).remove(obj);
            return true;
        }

        return false;
    }

    // ---------- GET attribute methods----------

    public String getManagedSystemName()
        throws AttributeNotSetException
    {
        if (jdoGetmanagedSystemName_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetmanagedSystemName_(this);
    }

    // ---------- SET attribute methods----------

    public void setManagedSystemName(String managedSystemName)
    {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    public boolean hasManagedSystemName()
    {
        return jdoGetmanagedSystemName_(this) != null;
    }
	// ---------- GET attribute methods----------

    public String getObjectType()
        throws AttributeNotSetException
    {
        if (jdoGetobjectType_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetobjectType_(this);
    }

    // ---------- SET attribute methods----------

    public void setObjectType(String objectType)
    {
        jdoSetobjectType_(this, objectType);
    }

    public boolean hasObjectType()
    {
        return jdoGetobjectType_(this) != null;
    }
	// ---------- GET attribute methods----------

    public byte[] getExtendedAttributes()
        throws AttributeNotSetException
    {
        if (jdoGetextendedAttributes_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetextendedAttributes_(this);
    }

    // ---------- SET attribute methods----------

    public void setExtendedAttributes(byte[] extendedAttributes)
    {
        jdoSetextendedAttributes_(this, extendedAttributes);
    }

    public boolean hasExtendedAttributes()
    {
        return jdoGetextendedAttributes_(this) != null;
    }
	// ---------- GET attribute methods----------

    public int getBidiFlag()
        throws AttributeNotSetException
    {
        if (jdoGetbidiFlag_(this) == null )
            throw new AttributeNotSetException();
        // The value is stored as an Integer, so "unset" (null) stays distinct from 0.
        return jdoGetbidiFlag_(this).intValue();
    }

    // ---------- SET attribute methods----------

    public void setBidiFlag(int bidiFlag)
    {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag()
    {
        return jdoGetbidiFlag_(this) != null;
    }
	// ---------- GET attribute methods----------

    public String getDescription()
        throws AttributeNotSetException
    {
        if (jdoGetdescription_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }

    // ---------- SET attribute methods----------

    public void setDescription(String description)
    {
        jdoSetdescription_(this, description);
    }

    public boolean hasDescription()
    {
        return jdoGetdescription_(this) != null;
    }

    public Guid getCmdbSource() throws AttributeNotSetException
    {
        if (jdoGetcmdbSource_(this) == null )
            throw new AttributeNotSetException();

        try {

            // The guid is kept as a string and parsed on every call. A malformed value is logged
            // and reported the same way as an unset one.
            return new Guid(jdoGetcmdbSource_(this));

        }
        catch (GuidFormatException ex) {

            Object[] args = {jdoGetcmdbSource_(this)};
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", args));
        }

        throw new AttributeNotSetException();

    }

	// ---------- SET attribute methods----------

    public void setCmdbSource(Guid guid)
    {
        // The Guid is stored in its string form, and a null argument throws NullPointerException.
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource()
    {
        return jdoGetcmdbSource_(this) != null;
    }

    /**
     *  Methods to override Guid
     */
    public Guid getGuid() throws AttributeNotSetException
    {
        if (jdoGetguid_(this) == null)
            throw new AttributeNotSetException();

        try {

            // The value is parsed on every call. If the stored string is not a valid Guid, the
            // error is logged and AttributeNotSetException is thrown, as for a missing guid.
            return new Guid(jdoGetguid_(this));

        }
        catch (GuidFormatException ex) {

            Object[] args = {jdoGetguid_(this)};
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", args));
        }

        throw new AttributeNotSetException();

    }

    /**
     *  Sets the guid
     *  @param guid the guid
     */
    public void setGuid(Guid guid)
    {
        // The guid is stored as its string form. The value must not be null, which the creating
        // constructor ensures by generating one first.
        jdoSetguid_(this, guid.toString());
    }

    /**
     *  Method to determine if this object has a guid set.
     *
     *  @return true if so, else false
     */
    public boolean hasGuid()
    {
        return (jdoGetguid_(this) != null);
    }


	// ---------- GET attribute methods----------

    public String getCDMSource()
        throws AttributeNotSetException
    {
        if (jdoGetCDMSource_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }

    // ---------- SET attribute methods----------

    public void setCDMSource(String cdmSource)
    {
        jdoSetCDMSource_(this, cdmSource);
    }

    public boolean hasCDMSource()
    {
        return jdoGetCDMSource_(this) != null;
    }
	// ---------- GET attribute methods----------

    public int getAdminState()
        throws AttributeNotSetException
    {
        if (jdoGetadminState_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetadminState_(this).intValue();
    }

    // ---------- SET attribute methods----------

    public void setAdminState(int adminState)
    {
        jdoSetadminState_(this, new Integer(adminState));
    }

    public boolean hasAdminState()
    {
        return jdoGetadminState_(this) != null;
    }
	// ---------- GET attribute methods----------

    public String getSourceToken()
        throws AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetsourceToken_(this);
    }

    // ---------- SET attribute methods----------

    public void setSourceToken(String sourceToken)
    {
        jdoSetsourceToken_(this, sourceToken);
    }

    public boolean hasSourceToken()
    {
        return jdoGetsourceToken_(this) != null;
    }
	// ---------- GET attribute methods----------

    public String getContextIp()
        throws AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }

    // ---------- SET attribute methods----------

    public void setContextIp(String contextIp)
    {
        jdoSetcontextIp_(this, contextIp);
    }

    public boolean hasContextIp()
    {
        return jdoGetcontextIp_(this) != null;
    }

    public String getLabel()
        throws AttributeNotSetException
    {

        if (jdoGetlabel_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetlabel_(this);
    }

    // ---------- SET attribute methods----------

    public void setLabel(String label)
    {
        jdoSetlabel_(this, label);
    }

    public boolean hasLabel()
    {
        return jdoGetlabel_(this) != null;
    }
	// ---------- GET attribute methods----------

    public String getBidiFormat()
        throws AttributeNotSetException
    {
        if (jdoGetbidiFormat_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }

    // ---------- SET attribute methods----------

    public void setBidiFormat(String bidiFormat)
    {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    public boolean hasBidiFormat()
    {
        return jdoGetbidiFormat_(this) != null;
    }
	// ---------- GET attribute methods----------

    public boolean getDefault()
        throws AttributeNotSetException
    {
        if (jdoGetdefault_(this) == null )
            throw new AttributeNotSetException();
        // The value is stored as a Boolean, so an unset value is kept apart from false.
        return jdoGetdefault_(this).booleanValue();
    }

    // ---------- SET attribute methods----------

    public void setDefault(boolean _default)
    {
        jdoSetdefault_(this, new Boolean(_default));
    }

    public boolean hasDefault()
    {
        return jdoGetdefault_(this) != null;
    }

}
