/*
 * Stores, finds, updates and compares persistent records for a storage-class topology object that
 * refers to one queue manager, one page set and a list of roles, and implements the JDO
 * PersistenceCapable contract for them. An incoming model object enters through persistJdo, which
 * computes its GUIDs, may merge several master records into one survivor, and then creates a new
 * record, updates the stored one, or morphs a stored superclass record into this type.
 * updateJdoByObj does not assign fields itself; it queues JdoUpdate entries in a JdoUpdateMap
 * shared by the whole run, and that map goes to updatePersistentStore once the full object graph
 * has been processed. Every field read and write passes through static jdoGet/jdoSet accessors
 * that defer to an attached StateManager, using field numbers that must match the order of
 * jdoFieldNames. compareJdo and compareJdoForMerge build nested difference trees and use a
 * TwoDimensionalMap of already compared pairs to stop at cycles.
 */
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
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.Accesses;
import com.seldelor.platform.model.topology.relation.Advertises;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * JDO implementation class for {@link com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass}.
 */
public class MQStorageClassJdo 
    extends BaseJdo
    implements javax.jdo.spi.PersistenceCapable, MQStorageClass
{
    /**
     * Shared by all instances. Most failures in this class are written here and then swallowed
     * rather than thrown, so the log is often the only trace of a rejected attribute, an
     * unparsable GUID or a failed lookup.
     */
    private static Logger log_ = LogFactory.getLogger(MQStorageClassJdo.class);

    /**
     * Name of the model interface, not of this JDO class. getClassName returns it, and
     * updateJdoByObj passes that value as the class name to BiDi normalization of every string
     * attribute.
     */
    static final String OBJECT_CLASS_NAME =
            "com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass";

    /**
     * Persistent state. Methods in this class reach these fields only through the static
     * jdoGet/jdoSet accessors further down, so that an attached StateManager sees each read and
     * write; assigning a field directly skips that mediation. Each field's position in
     * jdoFieldNames is its relative field number.
     */
    public long version_;
    /**
     * Primary key and the only key field of the object id: the jdoCopyKeyFields methods move just
     * this value into and out of MQStorageClassJdoKey. The creating constructor builds it from the
     * GUID and the context version, and a morphed record copies it from the record it replaces.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete and undelete only flip it, and persistJdo queues it back to false
     * when a deleted record is matched again by an incoming object.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last touched the record; persistJdo queues the current request's
     * run id whenever it differs from this value.
     */
    public long runId_;
    /**
     * Priority where the smaller number takes precedence: persistJdo replaces it only when the
     * incoming request carries a lower value.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Boxed so that null can mean never set. Instances from the no-arg constructor leave it null
     * until a value is loaded or set, and getLastModifiedTime unboxes it, so that getter needs a
     * value to be present.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * Attribute-priority string. apc_.parseDataSourceInfo turns it into per-attribute data sources
     * and apc_.buildAttrPrioString rebuilds it near the end of updateJdoByObj. Both constructors
     * reset it to null.
     */
    public String attrPrios_;
    /**
     * Held as the concrete JDO type. setQueueManager casts its MQQueueManager argument, so passing
     * any other implementation of that interface throws ClassCastException there.
     */
    public MQQueueManagerJdo queueManager_;
    public String name_;
    public MQPageSetJdo pageSet_;
    /**
     * Raw list of Role objects. setRoles replaces it with a new Vector, while addRoles and
     * removeRoles create an empty Vector first when it is null.
     */
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    /**
     * Raw bytes. getExtendedAttributes and getAllAttributes hand out this array itself, while
     * updateJdoByObj queues a clone of the incoming array.
     */
    public byte[] extendedAttributes_;
    /**
     * Boxed integer where null means not set. updateJdoByObj forces the incoming object's flag
     * before queuing it, so records written on that path carry the forced value.
     */
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    /**
     * GUID kept in string form. getGuid parses a new Guid on every call, and setGuid stores
     * guid.toString().
     */
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    /**
     * default_, system_ and isValid_ are Boolean wrappers: null means not set, which is exactly
     * what hasDefault, hasSystem and hasIsValid test.
     */
    public Boolean default_;
    public Boolean system_;
    public Boolean isValid_;

    /**
     * Offset added to each relative field number before it is passed to the StateManager, and
     * subtracted again at the top of every switch; an absolute field number is this offset plus
     * the field's index in jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    /**
     * The names, types and flags arrays are index-aligned: entry i of each describes the same
     * field, and all three go to JDOImplHelper.registerClass together.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Null until the JDO runtime attaches one through jdoReplaceStateManager or jdoNewInstance.
     * While it is null every accessor reads and writes the plain field, and every status query
     * answers null or false.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Gate checked by most accessors: getters use the plain field when this is zero or negative,
     * setters only when it is exactly zero. jdoNewInstance sets it to 1, which routes access
     * through the StateManager.
     */
    protected transient byte jdoFlags;
    /**
     * Cached Class objects. Each is filled by class$ on first use in the static initializer, so
     * later uses in the same expression reuse it instead of calling Class.forName again.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Boolean;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQPageSetJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQStorageClassJdo;
    /**
     * Fixed serial version, so serialized instances stay readable as long as the serialized field
     * layout stays compatible; writeObject and readObject at the end of the class use default
     * serialization.
     */
    private static final long serialVersionUID = -9199825773168111304L;

    // JDO metadata: persistent field names, their types and flags, registered with the JDO runtime
    static {
        // Sorted by name, with CDMSource_ first because upper-case letters sort before lower-case.
        // Each name's index is its relative field number, for example name_ is 19 and pk_ is 22.
        // The case numbers in jdoReplaceField, jdoProvideField and jdoCopyField, and the offsets
        // in every accessor, must all follow this order.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "default_", "deleted_", "description_", "displayName_",
                "extendedAttributes_", "guid_", "isValid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "managedSystemName_", "name_", "objectType_", "pageSet_", "pk_", "priority_", "queueManager_", "roles_",
                "runId_", "sourceToken_", "system_", "version_"};
        // One Class per name, in the same order. Primitive fields use .class literals, for example
        // deleted_ at index 9 is boolean.class, priority_ at 23 is int.class, and runId_ and
        // version_ at 26 and 29 are long.class, while extendedAttributes_ at 12 is loaded by its
        // array descriptor "[B".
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
        // One flag byte per field in the same order, handed to the runtime unchanged. The entries
        // that differ from the rest belong to extendedAttributes_, pageSet_, pk_, queueManager_
        // and roles_, which are also the fields whose accessors below skip the jdoFlags check.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21,
                26, 24, 21, 26, 10, 21, 21, 21, 21};
        // Registration passes a prototype built with the no-arg constructor, so that constructor
        // runs during class initialization and must not depend on any request context or
        // persistence manager.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQStorageClassJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQStorageClassJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQStorageClassJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MQStorageClassJdo());
    }

    /**
     * Reports the model interface name rather than the JDO class name; updateJdoByObj passes this
     * value to BiDi normalization.
     */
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
        // Clears the attribute-priority string before setAttrPrioCache runs, so hasAttrPrios is
        // false for a fresh or runtime-recreated instance. No StateManager is attached yet, so the
        // write is a plain assignment.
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

        // Same reset as the no-arg constructor. Here setAttrPrioCache is called only at the end of
        // the try block, so it is skipped if any earlier step throws.
        jdoSetattrPrios_(this, null);

        try {
            // A null GUID means a brand-new object: a fresh id from IdGenerator is turned into a
            // GUID. Otherwise the caller's GUID is kept, for example the master GUID chosen by
            // persistJdo or the GUID of a record being morphed.
            if (guid == null) {
                guid = constructGuid(IdGenerator.generateUniqueId());
                setGuid(guid);
            }
            else
                setGuid(guid);

            // Must follow setGuid, because getGuid throws AttributeNotSetException when no GUID is
            // stored. constructPk combines the GUID with the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            // Version, run id and priority all come from the context, so a null context or request
            // context throws here and lands in the catch below.
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());

            setDeleted(false);

            // Only a session user flagged as regular is recorded by name; a missing session
            // context, or any other session, records the literal "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");

                // A new record starts with the modifier equal to the creator.
                setLastModifiedBy(getCreatedBy());

            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();             

        }
        catch (Exception ex) {
            // Failures are logged and swallowed, so the constructor still returns an object whose
            // later fields, such as pk, version or the priority cache, may be unset.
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

    /**
     * True for any non-null string, including an empty one.
     */
    public boolean hasAttrPrios()
    {
    	boolean hasAttrPrios = false;
    	if(jdoGetattrPrios_(this)!=null) hasAttrPrios = true;
    	return hasAttrPrios;
    }


    /**
     *  Gets the primary key
     *  @return the primary key
     */
    public String getPk()
    {
        // jdoGetpk_ reads the field without consulting the StateManager, unlike most other
        // getters.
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

    /**
     * Soft delete only; the record stays stored with the flag set and undelete or restoreJdo can
     * clear it.
     */
    public void delete()
    {
        jdoSetdeleted_(this, true);
    }

    public void delete( Set removedGuidSet) throws AttributeNotSetException
    {
        // The flag is set before the GUID is read, so if getGuid throws or the set is null the
        // object is already marked deleted when the exception leaves this method.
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

    /**
     * Unboxes the stored Long, so it throws NullPointerException while the field is null, as it is
     * after the no-arg constructor until a value is loaded or set.
     */
    public long getLastModifiedTime()
    {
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

    /**
     * Boxes the time; the field stays nullable so getAllAttributes and copyJdo can tell a set
     * value from an unset one.
     */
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
        // The display name is produced lazily: if none is stored, generateDisplayName's result is
        // stored and returned, so later calls return this cached value even if the attributes it
        // came from change afterwards.
        if ( !hasDisplayName() ) {

            try {
                jdoSetdisplayName_(this, generateDisplayName());
				// Only an instance attached to a persistence manager has its generated name passed
				// to updatePersistentObjectJdoName together with its GUID; a transient instance
				// just keeps the name in memory.
				if ( ((PersistenceCapable) this).jdoGetPersistenceManager() != null ) {
					updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),			
									getGuid(),
									jdoGetdisplayName_(this));
				}
            }
            catch (Exception ex) {
                // Any failure, whether generating the name, reading the GUID or propagating it, is
                // reported as AttributeNotSetException, which callers cannot tell apart from a
                // plain missing attribute.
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
        // Reports only a stored name and never triggers generation, which getAllAttributes relies
        // on.
        return (jdoGetdisplayName_(this) != null);
    }

    // ---------- GET attribute methods----------

    public MQQueueManager getQueueManager()
        throws AttributeNotSetException
    {
        // Like every attribute getter here, a null field throws AttributeNotSetException, so
        // callers test the matching has method first, as getAllAttributes does.
        if (jdoGetqueueManager_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetqueueManager_(this);
    }

    // ---------- SET attribute methods----------

    public void setQueueManager(MQQueueManager queueManager)
    {
        // The cast rejects any MQQueueManager that is not an MQQueueManagerJdo; null passes the
        // cast and clears the reference.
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
        // Same cast rule as setQueueManager, here for MQPageSetJdo.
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
        // Copies the list into a new array in list order, so changing the array does not change
        // the stored roles. An empty list gives an empty array; a null list throws before any
        // copy.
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
        // Replaces the list with a new Vector and adds each element through the getter, so
        // duplicates in the array are kept. A null array throws NullPointerException after the
        // list has already been replaced by an empty one.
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
        // Creates the list on first use, so adding to an unset collection works.
        if (jdoGetroles_(this) == null)
            jdoSetroles_(this, new Vector());

        // Membership uses equals, so a role equal to one already present is not added and false is
        // returned; true means the list grew by exactly one.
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
        // Creates an empty list even when removing, so after this call hasRoles reports true even
        // if nothing was removed.
        if (jdoGetroles_(this) == null)
            jdoSetroles_(this, new Vector());

        if (jdoGetroles_(this).contains(obj))
        {
            // Removes only the first element equal to obj; equal duplicates added through setRoles
            // stay.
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
        // Unboxes after the null check, so a set flag is returned as its int value.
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

    /**
     * The source is stored as a string and parsed into a new Guid on each call.
     */
    public Guid getCmdbSource() throws AttributeNotSetException
    {
        if (jdoGetcmdbSource_(this) == null )
            throw new AttributeNotSetException();

        try {

            return new Guid(jdoGetcmdbSource_(this));

        }
        catch (GuidFormatException ex) {

            // A string that does not parse as a Guid is logged and then reported as
            // AttributeNotSetException, the same exception as a missing value.
            Object[] args = {jdoGetcmdbSource_(this)};
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", args));
        }

        throw new AttributeNotSetException();

    }

	// ---------- SET attribute methods----------

    public void setCmdbSource(Guid guid)
    {
        // Stores the string form; a null Guid throws NullPointerException here.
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
        // Parsed on each call. An unparsable stored string is logged below and reported as
        // missing, so callers see only AttributeNotSetException in both cases.
        if (jdoGetguid_(this) == null)
            throw new AttributeNotSetException();

        try {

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
        // A null Guid throws NullPointerException, which is why the creating constructor generates
        // a GUID before calling this when given null.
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

//==========================================================================
// SYSTEM
//
  public boolean getSystem() throws AttributeNotSetException {
    if (jdoGetsystem_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetsystem_(this).booleanValue();
  }

  public void setSystem(boolean system) {
    jdoSetsystem_(this, new Boolean(system));
  }

  public boolean hasSystem() {
    return jdoGetsystem_(this) != null;
  }

//==========================================================================
// ISVALID
//
  public boolean getIsValid() throws AttributeNotSetException {
    if (jdoGetisValid_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetisValid_(this).booleanValue();
  }

  public void setIsValid(boolean isValid) {
    jdoSetisValid_(this, new Boolean(isValid));
  }

  public boolean hasIsValid() {
    return jdoGetisValid_(this) != null;
  }

//==========================================================================


  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Delegates to the inherited query helper with this class and the context's version;
    // excludeSubclass is passed through unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(MQStorageClassJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Same as getAll, additionally restricted to the run id of the current request.
    return getAllWithRunId(MQStorageClassJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx) {
    // Inherited cleanup helper, scoped to this class and the context's version.
    gcJdo(MQStorageClassJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Returns a new map from attribute name to value. deleted, version, lastModifiedBy, createdBy
   * and lastModifiedTime are always present, possibly with null values; every other attribute
   * appears only when its has method is true, and a failing getter is logged and its key left out.
   */
  public Map getAllAttributes() 
  {
    // Initial capacity only; the map grows past 13 entries as needed.
    Map attributes = new HashMap(13);

    //deleted
    attributes.put("deleted", new Boolean(getDeleted()));

    //version 
    attributes.put("version", new Long(getVersion()));

    try {
      if(hasQueueManager()){
        attributes.put("queueManager", getQueueManager());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasName()){
        attributes.put("name", getName());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasPageSet()){
        attributes.put("pageSet", getPageSet());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasRoles()){
        // Roles go in as a Role[] snapshot, not the stored list.
        attributes.put("roles", getRoles());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasManagedSystemName()){
        attributes.put("managedSystemName", getManagedSystemName());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasObjectType()){
        attributes.put("objectType", getObjectType());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasDisplayName()){
        // Guarded by hasDisplayName, so getDisplayName returns the stored name here and never
        // generates one.
        attributes.put("displayName", getDisplayName());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasExtendedAttributes()){
        // The stored byte array itself goes into the map, not a copy, so a caller changing it
        // changes this record's array.
        attributes.put("extendedAttributes", getExtendedAttributes());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasBidiFlag()){
        attributes.put("bidiFlag", new Integer(getBidiFlag()));
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    //lastModifiedBy
    attributes.put("lastModifiedBy", getLastModifiedBy());

    try {
      if(hasDescription()){
        attributes.put("description", getDescription());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasCmdbSource()){
        // cmdbSource and guid go in as parsed Guid objects, not their stored strings.
        attributes.put("cmdbSource", getCmdbSource());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    //createdBy
    attributes.put("createdBy", getCreatedBy());

    try {
      if(hasGuid()){
        attributes.put("guid", getGuid());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasCDMSource()){
        attributes.put("CDMSource", getCDMSource());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasAdminState()){
        attributes.put("adminState", new Integer(getAdminState()));
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasSourceToken()){
        attributes.put("sourceToken", getSourceToken());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasContextIp()){
        attributes.put("contextIp", getContextIp());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasLabel()){
        attributes.put("label", getLabel());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasBidiFormat()){
        attributes.put("bidiFormat", getBidiFormat());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    //lastModifiedTime
    attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

    try {
      if(hasDefault()){
        attributes.put("default", new Boolean(getDefault()));
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasSystem()){
        attributes.put("system", new Boolean(getSystem()));
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
  
    try {
      if(hasIsValid()){
        attributes.put("isValid", new Boolean(getIsValid()));
      }

    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return attributes;
  }

  // no naming rule is applied here, so the purified name stays empty
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String composition = ""; //composed attribute value
    boolean attributeNotSet = false;
    log_.debug("temporary hack");
    boolean disabled = false;

    // getDisplayName caches whatever this returns for records that have no stored name, so any
    // change here changes every display name produced lazily from then on.
    return purifyString(name, 192);
  }

  // builds "<queueManager display name>:<name>"
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String composition = "";
    boolean attributeNotSet = false;
    boolean disabled = false;
    boolean disabledRequired=false;
    disabled=false;
     // The disabled flags are fixed to false in this method, so for each attribute only the
     // missing-or-empty branch or the append branch below can run.
     if(hasQueueManager()){
        composition = "" + ((BaseJdo)getQueueManager()).generateDisplayName();
      }else{
        attributeNotSet = true; 
}
      if (disabled && !disabledRequired){
           log_.debug("attribute queueManager is disabled and not set"); //nothing to do
      }
      else if ( (disabled && disabledRequired) || attributeNotSet || (composition == null || composition.equals(""))){
          log_.debug("attribute queueManager not set or null value"); 
          log_.info("unexpected error: cannot generate displayName");
      }
      else name += composition;
    disabled=false;
     // Reset before the second attribute; without it a missing queue manager would also block the
     // name from being appended.
     attributeNotSet=false;
     if(hasName()){
        composition = "" + getName();
      }else{
        attributeNotSet = true; 
}
      if (disabled && !disabledRequired){
           log_.debug("attribute name is disabled and not set"); //nothing to do
      }
      else if ( (disabled && disabledRequired) || attributeNotSet || (composition == null || composition.equals(""))){
          log_.debug("attribute name not set or null value"); 
          log_.info("unexpected error: cannot generate displayName");
      }
      else name += ":"+composition;
    // Unlike generateDisplayName, this result is not passed through purifyString.
    return name;
  }


  /**
   * Processes an instance of the com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass 
   * interface and returns a fully populated
   * com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo
   * object.
   * @param obj the object to be processed.
   * @param ctx the TopologyActionContext
   * @throws AccessException if there was a security violation associated
   * with persisting the object.
   * @throws MissingKeyException if a key field is missing.
   * @return the JDO representing the MQStorageClass.
   **/
  public static MQStorageClassJdo persistJdo(MQStorageClass obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass, TopologyActionContext)");
    MQStorageClassJdo returnValue = null;
    // Uses a fresh source-token map, so the token-to-GUID entries collected during this call are
    // not visible to the caller.
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Processes an instance of the com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass 
   * interface and returns a fully populated
   * com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo
   * object.
   * @param obj the object to be processed.
   * @param stknGuidMap map from source token to GUID
   * @param ctx the TopologyActionContext
   * @throws AccessException if there was a security violation associated
   * with persisting the object.
   * @throws MissingKeyException if a key field is missing.
   * @return the JDO representing the MQStorageClass.
   **/
  public static MQStorageClassJdo persistJdo(MQStorageClass obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass, Map, TopologyActionContext)");
    //create a NamingUtility to use later
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Scratch map handed to computeGuidResults; nothing in this method reads it afterwards.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    GuidResult gResult = null;
		List masterGuids = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
    
	 
    try 
    {
      // Produces the GUID result list for obj at the context's version; the same list is passed to
      // every later lookup, to the merge step and to the inner persistJdo.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	 
			// Merging of master records happens only when both reconciliation settings are on and
			// getGuidMasters reports more than one master GUID; a null or single-entry list skips
			// it.
			if (props.getReconciliationEnhancementsEnabled()) {
				if (props.getReconciliationMergeEnabled()) {
					//is there more than 1 master object guid in guid map
					masterGuids = getGuidMasters(obj, guidMap);
					if (masterGuids != null && masterGuids.size() > 1) {
						List masterJdos = new ArrayList();
						BaseJdo aMasterJdo = null;
						//find the master cis
						for (int i=0; i<masterGuids.size(); i++) {
							// Each master GUID is loaded from the store. A GUID with no record
							// gives a null entry, added at the same index so masterJdos stays
							// aligned with masterGuids.
							Guid aMasterGuid = (Guid)masterGuids.get(i);
							aMasterJdo = getJdoByGuidInternal(aMasterGuid, ctx);
							masterJdos.add(i, aMasterJdo);
						}
						//if there is more than one master then we need to determine which object survives
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
						if (durableJdo != null) {
						//remove the surviving jdo from the ones to be merged
						masterJdos.remove(durableJdo);
						// The surviving GUID is removed and then reinserted at index 0 of obj's
						// own GUID list, so it appears once and later lookups take it first.
						gResult = getGuidResult(guidMap, obj);
						List guids = gResult.getGuidList();
						Guid durableGuid = durableJdo.getGuid();
						guids.remove(durableGuid);
						//add to the front of the list  (prioritized to be the first)
						guids.add(0, durableGuid);
				
						//merge the other masters into the surviving one
						BaseJdo transientJdo = null;
						// Every other non-null master is merged into the survivor. The changes go
						// into updateMap, which the inner persistJdo and updatePersistentStore
						// receive later, so merge and attribute updates are stored in the same
						// pass.
						for (int i=0; i<masterJdos.size(); i++) {
							transientJdo = (BaseJdo)masterJdos.get(i);
							if (transientJdo != null) {
									MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
							}
						}
						}
					}
				}
			}

      // With aliasing on, the computed GUIDs are correlated with stored aliases before any lookup.
      if (props.getTopomgrGuidAliasing()) 
        correlateGuids(guidMap, ctx.getVersion());
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    
    // Any failure in guid computation, merging or correlation is logged and reported as a
    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
    MQStorageClassJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Runs only after the whole object graph has been queued, with the same update map and
    // source-token map the inner call filled.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
      // The aliasing update needs a raw JDBC connection from the persistence manager; it is closed
      // in finally even if updateGuids fails, and a failure to close is only logged.
      KodoPersistenceManager pm = (KodoPersistenceManager)ctx.getPersistenceManager();
      Connection conn = (Connection)pm.getConnection();
      try
      {
        MQStorageClassJdo.updateGuids(guidMap, conn);
      }
      finally
      {
        try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass, Map, TopologyActionContext)");
    return jdo;
  }
    
  /**
   * Processes an instance of the com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass 
   * interface and returns a fully populated
   * com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo
   * object.
   * @param obj the object to be processed.
   * @param guidMap the object processed for GUID processing
   * @param ctx the TopologyActionContext
   * @param processedObjs the Set of objects/objects already accessed
   * to prevent infinite recursion.
   * @throws AccessException if there was a security violation associated
   * with persisting the object.
   * @throws MissingKeyException if a key field is missing.
   * @return the JDO representing the MQStorageClass.
   **/  
  public static MQStorageClassJdo persistJdo(MQStorageClass obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
    throws AccessException, MissingKeyException, GuidExistsException 
  {
    // Stays null for a new object, so prioritization sees no stored data sources; for a stored
    // record it is read from that record before any update.
    String attrPriosFromDb = null;

		ctx.getAuditLog();
	  ctx.getPersistenceManager();
	
		// findJdo looks first among records already in updateMap, then in the store by master
		// GUID, so an object met earlier in this run is reused rather than created twice.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) { 
    // no stored object yet: create a new one

      Guid masterGuid = getTopGuid(guidMap, obj);

      // Without a top GUID the object can be neither matched nor created, so the call fails with
      // MissingKeyException.
      if(masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
    
      // The constructor copies version, run id, priority and creator from ctx and builds pk from
      // the master GUID.
      MQStorageClassJdo jdo = new MQStorageClassJdo(masterGuid, ctx);
      try {
        // Records which GUID the object's source token resolved to. Objects without a source token
        // are collected under the key "" in a Set of GUIDs, so values in this map are a Guid for
        // every token and a Set only for that one key.
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          // The first object without a token creates the set under "", and later ones add their
          // GUIDs to the same set.
          if(stknGuidMap.containsKey("")) {
            Set guids = (Set) stknGuidMap.get("");
            guids.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", guids);
          } else {
            Set guids = new HashSet();
            guids.add(masterGuid);
            stknGuidMap.put("", guids);
          }
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
      }

      // register the new JDO
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
          
      
      try {
        // Queues the incoming attributes against the new record. GuidExistsException is logged and
        // rethrown; other failures arrive from updateJdoByObj as MissingKeyException.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ge) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
        throw ge;
      }
    } else  {
      // we found an object in the db: update it if its class matches,
      // morph it if it is a superclass, otherwise log the type conflict
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo)); 

      if (existingJdo !=null && existingJdo.hasAttrPrios() )
      {
          // The stored attribute-priority string is read before any update is queued, so
          // prioritization compares against the record as it was stored.
          attrPriosFromDb = existingJdo.getAttrPrios();
          if(attrPriosFromDb!= null )
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
      }

      try {
        // Same source-token bookkeeping as the create path, using the stored record's GUID.
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if(stknGuidMap.containsKey("")) {
            Set guids = (Set) stknGuidMap.get("");
            guids.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", guids);
          } else {
            Set guids = new HashSet();
            guids.add(existingJdo.getGuid());
            stknGuidMap.put("", guids);
          }
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
      }

      // Matching a soft-deleted record revives it by queuing deleted=false.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }  
      //priority handling
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        // Example: stored priority 5 and request priority 3 queue 3, while a request at 7 leaves
        // 5, so the smallest value seen is kept.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // The stored record is this class or a subclass of it, so it is updated in place.
      if (MQStorageClassJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try
        {
          ((MQStorageClassJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          // The run id is queued after the attributes, and only when it differs from the current
          // request's run id.
          if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
        catch (GuidExistsException ge)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
          throw ge;
        }
      } else if (existingJdo.getClass().isAssignableFrom(MQStorageClassJdo.class)) {
        //the JDO returned from db is of a superclass, need to morph 
        //to this type
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        // Morph path: the stored record belongs to a superclass of this type, so a new record of
        // this type takes over its GUID.
        MQStorageClassJdo jdo = null;
        try
        {
          jdo = new MQStorageClassJdo(existingJdo.getGuid(), ctx);
          // The old primary key is copied so the replacement keeps the stored key instead of the
          // one the constructor built from GUID and version.
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // The superclass record's copyJdo writes its fields into the new record first, morphJdo
        // runs next, and only then are the incoming attributes queued against the new record.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ge) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
          throw ge;
        }
      } else {
        // A stored record of an unrelated class is only logged. Nothing is queued for it, and the
        // lookup below then finds that record and fails the cast.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
              new Object[] {existingJdo.getGuid().toString(), "MQStorageClassJdo",
                    existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
     
    // Assigned only by the lookup below; the create and update branches above do not set it.
    MQStorageClassJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Looks the object up again after the updates, so the returned instance is whatever
      // updateMap or the store now holds for the GUID.
      bjdo = findJdo(obj, guidMap, ctx, updateMap); 
      objToReturn = (MQStorageClassJdo)bjdo;
    } catch (ClassCastException ex) {
        // A record of another class holds the GUID; this is reported as GuidExistsException
        // carrying the stored record, unless reading the GUID fails, in which case the method
        // continues and returns null.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
              bjdo.getGuid();
              throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
      } catch (GuidExistsException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
        throw e;
      }      
    }
    
    if (objToReturn == null || !(objToReturn instanceof MQStorageClassJdo)) {
      // Runs the key-by-key diagnostic lookup, whose sameJdoTest logs each mismatching key, before
      // logging that no record of this type was found; the method then returns null.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"MQStorageClassJdo"}));
    } 
    return objToReturn;
    	
  }
    
  /**
   * Same as the three-argument persistJdo, with the context and the source-token map in swapped
   * order.
   */
  public static MQStorageClassJdo persistJdo3(MQStorageClass obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass, TopologyActionContext, Map");
    MQStorageClassJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass, TopologyActionContext, Map");
    return returnValue;
    
  }
 
    /**
     * Finds the JDO for the GUID carried by the incoming obj.
     * @return the JDO found, or null if obj has no GUID
     */
    public static BaseJdo getJdoByGuid(MQStorageClass obj, TopologyActionContext ctx) 
    {        
        try {
            // Returns null when obj carries no GUID or reading it fails; otherwise the GUID
            // overload resolves aliases before querying.
            if (obj.hasGuid() && obj.getGuid() != null)
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
        }
        return null;
    }

  public static BaseJdo getJdo(MQStorageClass obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      // Computes GUID results afresh. Any failure gives null, meaning not found, rather than an
      // exception.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // No master GUID but a top GUID means the object is new and must be created, so null is
    // returned; no GUID at all raises MissingKeyException.
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }
      return null;
    } else {
      try {
        return getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
    }
  }

  /** Fetches an instance based on the supplied guid. */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    Connection conn = null;
    try {

      // The alias lookup needs a JDBC connection from the persistence manager, which is closed in
      // finally on every path.
      conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

      // Map the supplied GUID to its master GUID
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

      // An unknown GUID gives null; a known alias is followed to its master GUID and that record
      // is returned.
      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo not found : " + guid);
        return null;
      } else {
        return getJdoByGuidInternal(master, ctx);
      }
    } catch (Exception ex) {
      // Any failure, including the cast of the persistence manager or the connection, is logged
      // and reported as null.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    } finally {
      try{conn.close();} catch (Exception ex) { log_.error("Unexpected error", ex); };
    }
  }

  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    // Looks up the object by running a query on the database
    try {
      StringBuffer queryString = new StringBuffer();

      // The version is appended as a literal while the GUID is passed as a declared String
      // parameter; for version 0 the filter reads guid_ == param1 && version_ == 0.
      queryString.append("guid_ == param1 && version_ == ");
      queryString.append(ctx.getVersion());

      List paramList = new Vector();
      paramList.add(guid.toString());
      StringBuffer paramDecl = new StringBuffer();
      paramDecl.append("java.lang.String param1");
      // runQuerySingle is asked for at most one MQStorageClassJdo; null means no record with this
      // GUID at this version.
      BaseJdo result = runQuerySingle(queryString.toString(), paramDecl.toString(), paramList, MQStorageClassJdo.class, ctx.getPersistenceManager());

      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass found : " + guid);
        return result;
      } else {
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo not found - " + queryString.toString());
        return null;
      }
    } catch (Exception ex) {
      // Query failures are logged and reported as null, the same as not found.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }

  	public static BaseJdo findJdo(MQStorageClass obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
  		// The top GUID is the first choice for obj in guidMap; without it the object cannot be
  		// matched or created.
  		Guid guid = getTopGuid(guidMap, obj);

  		if (guid == null) {
  			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
  			throw new MissingKeyException();
  		} else {
  			log_.debug("Looking for object " + obj + " with GUID " + guid);

  			////////////////////
  			// Check whether the object has been updated i.e. is in updateMap
  			Set updatedJdos = updateMap.getJdos();
  			// Any record already in updateMap with that GUID is returned, whatever its class,
  			// which is why persistJdo casts the result inside a try.
  			Iterator iter = updatedJdos.iterator();

  			while (iter.hasNext()) {
  				BaseJdo j = (BaseJdo)iter.next();
  				try {
  					if (j.getGuid().equals(guid)) {
  						log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
  						return j;
  					}
  				} catch (AttributeNotSetException ex) {
  					// A record in the map without a readable GUID is logged and skipped, not
  					// fatal.
  					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
  				}
  			}

  			// Otherwise the store is searched by master GUID; an object without one is treated as
  			// new and null is returned.
  			Guid masterGuid = getMasterGuid(guidMap, obj);

  			if (masterGuid == null) {
  				return null;
  			} else {
  				return getJdoByGuidInternal(masterGuid, ctx);
  			}
  		}
  	}

    /** Looks for an instance of this object and returns it if one can be found.
        If the object needs to be created, null is passed back. */
    public static BaseJdo findJdo(MQStorageClass obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // Key-based lookup: a MissingKeyException from findSpecificJdo is replaced by one naming the
      // model interface.
      boolean missingKey = false;
      try {
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null) {
          return jdo;
        }
      } catch (MissingKeyException mkex) {
        missingKey = true;
      }
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass");
      }
      return null;
    }

    /** Looks for an instance of this object and returns it if one can be found.
        If the object needs to be created, null is passed back. */
    public static BaseJdo findSpecificJdo(MQStorageClass obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      Map objKeys = null;
      try {
      ////////////////////
      // Check whether the object has been updated i.e. is in updateMap
      Set updatedJdos = updateMap.getJdos();
      // Keys are computed once here and reused for every candidate in the map.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        // Only records of this type are compared by key, and a match in updateMap wins over any
        // store lookup.
        if (j instanceof MQStorageClassJdo) {
          if (((MQStorageClassJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }
      
      // Falls back to the GUID-based lookup against the store.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }      
      
      return null;
    } finally {
      // The key map is cleared on every exit, including exceptions.
      if (objKeys != null) {objKeys.clear(); objKeys = null;}
    }
  }
  
    /** Looks for an instance of this object and returns it if one can be found.
        If the object needs to be created, null is passed back. */
    public static BaseJdo findJdoTest(MQStorageClass obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // Same search as findSpecificJdo, but candidates are checked with sameJdoTest, which logs
      // every mismatching key; persistJdo uses it for diagnostics after a failed lookup.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }      
      return null;
    }    
    
    /** Looks for an instance of this object and returns it if one can be found.
        If the object needs to be created, null is passed back. */
    public static BaseJdo findSpecificJdoTest(MQStorageClass obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      ////////////////////
      // Check whether the object has been updated i.e. is in updateMap
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof MQStorageClass) {
          if (((MQStorageClassJdo)j).sameJdoTest(obj, ctx, updateMap)) {
            return j;
          }
        }
      }
      
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }      
      
      return null;
    }

    /**
     * Strict key match on name and queue manager: a key missing from objKeys counts as a mismatch,
     * and each present key is compared with the value findLatestValue returns from the stored
     * field and the pending updates in updateMap.
     */
    public boolean sameJdo(MQStorageClass obj,
                           Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) {

      boolean notSame = false;

    	if (!notSame) {

          if (objKeys.get("name") != null) {
            String objVal = (String)objKeys.get("name");
            // Example: objKeys name "SC1" matches when findLatestValue yields "SC1"; any other
            // value sets notSame and skips the queue-manager check.
            String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

            if (!stringCompare(objVal, jdoVal)) {
              notSame = true;
            }
          } else {
            notSame = true;
          }
        }    
    	if (!notSame) {

          if (objKeys.get("queueManager") != null) {
            // The queue-manager key holds the JDO getJdoKeys resolved for the incoming queue
            // manager, compared by jdoCompare with this record's latest queue manager.
            BaseJdo objVal = (BaseJdo)objKeys.get("queueManager");
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);

            if (!jdoCompare(objVal, jdoVal)) {
              notSame = true;
            }
          } else {
            notSame = true;
          }
        }

      if (!notSame) {
        return true;
      }
      
      return false;
    }

    /** Returns true if the object supplied has the same key values as the Jdo, or
        does not have a key value set (ie there is no counter to have the same value)
        false otherwise. */
    public boolean sameJdoTest(MQStorageClass obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
                        throws MissingKeyException {

      // Lenient variant: a key the incoming object does not set counts as a match, and only a set
      // but differing key, or one that cannot be read, makes the result false.
      boolean notSame = false;

    	if (!notSame) {
        try {
          if (obj.hasName()) {
          // The incoming name is purified the same way updateJdoByObj purifies it before storing,
          // so equal names compare equal.
          String objVal = purifyString(obj.getName(), 192) ;
            String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

            if (!stringCompare(objVal, jdoVal)) {
              notSame = true;
              // A new Exception is logged only to capture the stack trace where the mismatch was
              // found.
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass", jdoVal, objVal}), new Exception());
            }
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass", "name"}), new Exception());
          notSame = true;
        }
      }    
    	try {
        if (!notSame && obj.hasQueueManager()) {
          // The incoming queue manager is resolved to its JDO first; a MissingKeyException from
          // that lookup propagates to the caller.
          BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);

            if (!jdoCompare(objVal, jdoVal)) {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass", jdoVal, objVal}), new Exception());
            }
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass", "queueManager"}), new Exception());
          notSame = true;
      }

      if (!notSame) {
        return true;
      }
      
      return false;
    }    
    
  	public static Map getJdoKeys(MQStorageClass obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) {

      // Builds the key map sameJdo reads: "name" holds the purified incoming name and
      // "queueManager" the JDO found for the incoming queue manager.
      Map keys = new HashMap(13);

      try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192) );
      }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass", "name"}), new Exception());
      } try {
      if (obj.hasQueueManager()) {
        // If the queue-manager lookup returns null, the key holds null and sameJdo treats it as
        // missing, so no record in updateMap matches by key.
        keys.put("queueManager", MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
      }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass", "queueManager"}), new Exception());
      } catch (MissingKeyException mkex) {
        // A missing key while resolving the queue manager is logged and the key left out, which
        // again makes sameJdo return false.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

      return keys;
    }

  	/**
  	 * Compares two stored records by name and queue manager only: both names must be non-null and
  	 * equal, and both queue managers non-null and similar by their own similarJdo; a null argument
  	 * gives false.
  	 */
  	public boolean similarJdo(MQStorageClassJdo obj) {
  		if (obj == null) {
  			return false;
  		}
  		
      boolean notSimilar = false;

    	if (!notSimilar) {
          if (jdoGetname_(this) == null || jdoGetname_(obj) == null) {
            notSimilar = true;
          } else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
              notSimilar = true;
            }
          }

    	if (!notSimilar) {
        if (jdoGetqueueManager_(this) == null || jdoGetqueueManager_(obj) == null) {
          notSimilar = true;
        } else if (!jdoGetqueueManager_(this).similarJdo(jdoGetqueueManager_(obj))) {
            notSimilar = true;
        }
      }

      if (!notSimilar) {
        return true;
      }
      
      return false;
    }

      // Copies the attributes of a storage class object into the update map, applying
      // bidi handling and data source prioritization.
      public void updateJdoByObj (MQStorageClass obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  Set processedObjs,
                                  JdoUpdateMap updateMap,
                                  Map stknGuidMap,
                                  String attrPriosFromDb) 
                                throws MissingKeyException, GuidExistsException {
          
          String tmp="";
          Integer tmpInt=null;
          // The record of written attributes comes from updateMap rather than being created here;
          // each queued attribute is entered under its lower-cased name with the incoming data
          // source id.
          HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet(); // initialization of parts of attrPrios info
          // The model interface name is appended to the class-name list from updateMap, and every
          // checkPrioritization and buildAttrPrioString call below receives that list.
          ArrayList classNames = updateMap.getClassNames();           // initialization of parts of attrPrios info
          classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass"); // class names
          
          Guid mssGuid = ctx.getMssGuid();      // MSS guid of incoming update
          // Stays at -99999 when apc_ is null; otherwise apc_ maps the context's MSS GUID to a
          // data source id.
          int incomingDataSourceId = -99999;    // data source id of incoming update

          HashMap attrsAndDataSourcesInDb = new HashMap(); // attribute data source mapping
          
          // Without apc_ no prioritization runs: every shouldWrite below stays true, so every
          // attribute the incoming object sets is queued.
          if (apc_ != null) {
              incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
              attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
          }
              
          BaseJdo bj = null;           
          
          // Guards against cycles in the object graph: an object already processed in this run is
          // skipped. obj is added to the set only after its queue manager and name are handled, so
          // a cycle coming back through pageSet or roles stops here.
          if (processedObjs.contains(obj)) {
              return;
          }
          
          try {
              /************************************************ 
               * 
               *  Resolve BiDi information first
               * 
               */
              
              String bidiFormat = null;
              // endLookup stops the fallback to the context's format, and bidiTransform decides
              // whether the string attributes below are normalized.
              boolean endLookup = false; 
              boolean bidiTransform = true; 
              
              // a format set on this Jdo takes precedence
              if (hasBidiFormat()) {
                  bidiFormat = getBidiFormat();
              }
              
              // check the bidi flag of the incoming object
              if (obj.hasBidiFlag()) {
                  // Flag 2 uses the incoming format only when this record has none, flag 1 detects
                  // one automatically when none is set, and flags 3 or 4 turn transformation off;
                  // each of these ends the lookup, while any other value falls through to the
                  // context.
                  int bidiFlag = obj.getBidiFlag(); 
                  if (bidiFlag == 2) {
                      endLookup = true;
                      if (bidiFormat == null && obj.hasBidiFormat()) {
                          bidiFormat = obj.getBidiFormat();
                      }
                  }
                  else if (bidiFlag == 1) {
                      endLookup = true;
                      if (bidiFormat == null) {
                          bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);  
                      }
                  }
                  else if (bidiFlag == 3 || bidiFlag == 4) {
                      endLookup = true; 
                      bidiTransform = false; 
                  }
              }
              
              // fall back to the format of the request context
              if (!endLookup) {
                  // Example: no stored format, no flag on the incoming object and a context format
                  // F give bidiFormat F with transformation on; a context without a format turns
                  // transformation off.
                  String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                  if (ctxBidiFormat == null) {
                      // no format in the context: no transformation
                      bidiTransform = false;
                  }
                  else {
                      if (bidiFormat == null) {
                          bidiFormat = ctxBidiFormat;
                      }
                  }
              }
              
              // only a valid format is stored on the incoming object
              if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                  // The incoming object is changed in place, and an unverified format is replaced
                  // by null on it; the bidiFormat block near the end reads this value back from
                  // the object.
                  obj.setBidiFormat(bidiFormat);
              }
              else {
                  obj.setBidiFormat(null);
              }
              
              try {
                  if (obj.hasQueueManager()) {
                      bj = null;
                      try {
                          // persistOther stores or updates the referenced queue manager with the
                          // same maps and processed set, and returns its JDO, which the queued
                          // object update then points to.
                          bj = (MQQueueManagerJdo) persistOther(obj.getQueueManager(),
                                  guidMap, ctx, processedObjs,
                                  updateMap, stknGuidMap);
                      }          
                      catch (GuidExistsException ex) {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                      }

                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                
                      if (apc_ != null) {
                          // Passes the parsed stored data sources, the class-name list and the
                          // attribute name; false means nothing is queued for this attribute and
                          // it is not recorded as set.
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                  classNames, "queueManager");
                      }
                       
                      if (shouldWrite) {
                          // The queue-manager link is queued as an object update tagged with the
                          // Accesses relation class.
                          updateMap.add (this,
                                         new JdoObjectUpdate (this,
                                                 "queueManager",
                                                 bj,
                                                 false,
                                                 Accesses.class,
                                                 true));    
                     
                          // Recorded under the lower-cased attribute name, here "queuemanager",
                          // with the incoming data source id, for the attribute-priority string
                          // built at the end.
                          tmp = "queueManager";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }   
              
              try {
                  if (obj.hasName()){
                      // Strings are purified with 192 as the second argument, then BiDi-normalized
                      // when transformation is on, and only then checked against prioritization.
                      String strVal = purifyString(obj.getName(), 192);
                      
                      if (bidiTransform) {
                          log_.debug("BiDi Transf of name");
                          // Normalization receives the value, the attribute name, getClassName and
                          // the resolved format; with transformation off the purified value is
                          // queued unchanged.
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                 "name",
                                                 strVal));
                   
                          tmp = "name";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
          
              // Marked as processed here, after the queue manager and name have been queued and
              // before the page set and roles.
              processedObjs.add(obj);
              
              try {
                  if (obj.hasPageSet()){
                      bj = null;
                      try {
                          // Same pattern as the queue manager, for the page set, linked through
                          // the Advertises relation class.
                          bj = (MQPageSetJdo) persistOther(obj.getPageSet(),
                                  guidMap, ctx, processedObjs,
                                  updateMap, stknGuidMap);
                      }
                      
                      catch (GuidExistsException ex) {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                      }

                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                  classNames, "pageSet");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add(this,
                                        new JdoObjectUpdate(this,
                                                             "pageSet",
                                                             bj,
                                                             false,
                                                             Advertises.class,
                                                             true));
                     
                          tmp = "pageSet";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
              
              try {
                  if (obj.hasRoles()){
                      Role[] array = obj.getRoles();
                      // Collects the JDOs returned for the roles in incoming order.
                      List newSet = new Vector();      
                      
                      if (array != null) {
                          for (int i=0; i<array.length; i++) {
                              // Null entries are skipped with a warning, so the written array can
                              // be shorter than the incoming one.
                              if (array[i] == null) {
                                  log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",  new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
                              }
                              else {
                                  try {
                                      // Each role is persisted or updated through persistOther and
                                      // its JDO collected; the cast requires a RoleJdo.
                                      bj = persistOther (array[i],
                                              guidMap, ctx, processedObjs,
                                              updateMap, stknGuidMap);
                                       newSet.add((RoleJdo) bj);
                                   }
                                   
                                   catch (GuidExistsException ex) {
                                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                       throw ex;
                                   }
                              }
                          }
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                  classNames, "roles");
                      }
                  
                      if (shouldWrite) {
                          // The whole role set is queued as one array update with ControlsAccess,
                          // so an empty incoming array queues an empty role set.
                          updateMap.add(this,
                                        new JdoArrayUpdate(this,
                                                            "roles",
                                                            newSet.toArray(new Role[0]),
                                                            false,
                                                            ControlsAccess.class,
                                                            true));
                          
                          tmp = "roles";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
       
              try {
                  if (obj.hasManagedSystemName()){
                      String strVal = purifyString(obj.getManagedSystemName(), 192);
                      
                      if (bidiTransform) {
                          log_.debug("BiDi Transf of managedSystemName");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                 "managedSystemName",
                                                 strVal));
                          
                          tmp = "managedSystemName";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
              try {
                  // objectType is queued whenever set, without prioritization, purification, BiDi
                  // normalization or an attrsThatWereSet entry.
                  if (obj.hasObjectType())
                      updateMap.add(this,
                                    new JdoPrimitiveUpdate (this,
                                                            "objectType",
                                                            obj.getObjectType()));
               }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                  if (obj.hasExtendedAttributes()) {
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                  classNames, "extendedAttributes");
                      }
                      
                      byte [] newByte = new byte[1];
                      
                      if (shouldWrite) {
                          // Queues a clone, so later changes to the caller's array do not alter
                          // the queued value; bytes are neither purified nor normalized.
                          newByte =  (byte []) obj.getExtendedAttributes().clone();                    
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                                 "extendedAttributes",
                                                                 newByte));
                          tmp = "extendedAttributes";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
              
              // the stored bidi flag is always 3
              obj.setBidiFlag(3);
              
              try {
                  if (obj.hasBidiFlag()){
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                                      classNames, "bidiFlag");
                      }
                                                 
                      if (shouldWrite) {
                          // The queued value is read back from the incoming object after the
                          // forced assignment, so it is that value whatever the caller sent, and
                          // the caller's object keeps it after this method returns.
                          updateMap.add(this,
                                        new JdoPrimitiveUpdate (this,
                                                                "bidiFlag",
                                                                new Integer(obj.getBidiFlag())));
                          tmp = "bidiFlag";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                  if (obj.hasDescription()) {
                      // The description goes through purifyBlob instead of purifyString and takes
                      // no second argument.
                      String strVal = purifyBlob(obj.getDescription());
                      
                      if (bidiTransform) {
                          log_.debug("BiDi Transf of description");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                                 "description",
                                                                 strVal));
                          
                          tmp = "description";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
       
              try {
                  if (obj.hasCmdbSource()) {
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                  
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
                      }
                  
                      if (shouldWrite) {
                          // The CMDB source is queued as a GUID update carrying the string form of
                          // the incoming Guid, with null and false as the remaining arguments.
                          updateMap.add(this,
                                        new JdoGuidUpdate(this,
                                                           "cmdbSource",
                                                           obj.getCmdbSource().toString(),
                                                           null,
                                                           false));
                     
                          tmp = "cmdbSource";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                  // Same purify, normalize and prioritize steps as name, under the prioritization
                  // key "CDMSource", which is recorded as "cdmsource".
                  if (obj.hasCDMSource()) {
                      String strVal = purifyString(obj.getCDMSource(), 192);
                      
                      if (bidiTransform) {
                          log_.debug("BiDi Transf of CDMSource");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                 "CDMSource",
                                                 strVal));

                          tmp = "CDMSource";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
       
              try {
                  if (obj.hasAdminState()) {
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
                      }
                  
                      if (shouldWrite) {
                          // adminState is queued as a boxed Integer without purification or
                          // normalization.
                          updateMap.add(this,
                                        new JdoPrimitiveUpdate (this,   
                                                "adminState",
                                                new Integer (obj.getAdminState())));                                
                          tmp = "adminState";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                  if (obj.hasSourceToken()) {
                      // sourceToken, contextIp and label each follow the same purify, normalize
                      // and prioritize order as name, each under its own attribute key.
                      String strVal = purifyString(obj.getSourceToken(), 192);
                      
                      if (bidiTransform) {
                          log_.debug("BiDi Transf of sourceToken");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                 "sourceToken",
                                                 strVal));

                          tmp = "sourceToken";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                  if (obj.hasContextIp()) {
                      String strVal = purifyString(obj.getContextIp(), 192);
                      
                      if (bidiTransform) {
                          log_.debug("BiDi Transf of contextIp");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                 "contextIp",
                                                 strVal));

                          tmp = "contextIp";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                  if (obj.hasLabel()) {
                      String strVal = purifyString(obj.getLabel(), 192);
                      
                      if (bidiTransform) {
                          log_.debug("BiDi Transf of label");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                 "label",
                                                 strVal));

                          tmp = "label";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              // BiDi
              try {
                  if (obj.hasBidiFormat()) {
                      // The value here is the format resolved at the top of this method, itself
                      // normalized with that same format when transformation is on.
                      String strVal = purifyString(obj.getBidiFormat(), 192);
                      
                      if (bidiTransform) {
                          log_.debug("BiDi Transf of bidiFormat");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                 "bidiFormat",
                                                 strVal));

                          tmp = "bidiFormat";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
               
               try {
                   // The timestamp is written only when the context asks for it, with no
                   // prioritization check; it is recorded under the mixed-case key
                   // "lastModifiedTime" with the time as a string, not a data source id.
                   boolean updateTimestamp = ctx.getUpdateTimestamp();
                   if (updateTimestamp) {
                       log_.info("Set lastModifiedTime to current time.");
                       long timeMillis = System.currentTimeMillis();
                       updateMap.add(this,
                                     new JdoPrimitiveUpdate (this,
                                                             "lastModifiedTime",
                                                             timeMillis));
                       Long tmpTime = new Long (timeMillis);
                       tmp = tmpTime.toString();
                       attrsThatWereSet.put("lastModifiedTime", tmp);
                   }
               }
               catch (Exception ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               }
               
               try {
                  // default, system and isValid are queued as boxed Booleans under the same
                  // prioritization rule as the other attributes.
                  if (obj.hasDefault()) {
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "default");
                      }
              
                      if (shouldWrite) {
                          updateMap.add(this,
                                         new JdoPrimitiveUpdate (this,
                                                 "default",
                                                 new Boolean (obj.getDefault())));
                          
                           tmp = "default";
                           tmp=tmp.toLowerCase();
                           tmpInt = new Integer (incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
                   }
              }
              catch (AttributeNotSetException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
              
              try {
                  if (obj.hasSystem()) {
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "system");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add(this, new JdoPrimitiveUpdate (this,
                                         "system",
                                         new Boolean (obj.getSystem())));

                           tmp = "system";
                           tmp=tmp.toLowerCase();
                           tmpInt = new Integer (incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
              }
              catch (AttributeNotSetException ex){
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
              
              try {
                  if (obj.hasIsValid()) {
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "isValid");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add(this, new JdoPrimitiveUpdate (this,
                                         "isValid",
                                         new Boolean (obj.getIsValid())));
                          
                           tmp = "isValid";
                           tmp=tmp.toLowerCase();
                           tmpInt = new Integer (incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
                  }
              }
              catch (AttributeNotSetException ex){
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
              
              try {
                  // The attribute-priority string is rebuilt only when both reconciliation flags
                  // are on and apc_ exists; it combines the stored data sources with the
                  // attributes recorded during this call, and a null result queues nothing.
                  if (recFeaturesEnabled && recAttrPrioEnabled) {
                      String attrPriosTmp = null;
                     
                      if (apc_ != null) {
                          attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId); 
                      }
                     
                      if (attrPriosTmp != null) {
                          updateMap.add(this, 
                                        new JdoPrimitiveUpdate (this,
                                                "attrPrios", 
                                                attrPriosTmp));
                      }
                  }
              }
              catch (Exception ex){
                  // Any failure here is logged with " attrPrios" appended to the message and does
                  // not abort the update.
                  tmp = TopomgrLocalizedMessages.getString("Jdo.E.1") + " attrPrios";
                  log_.error(tmp, ex);
              }      

          } 
          catch (Exception ex) {
              // Only AttributeNotSetException is caught per attribute, so any other exception ends
              // the whole update here; MissingKeyException and GuidExistsException keep their type
              // and all others become MissingKeyException.
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
              if (ex instanceof MissingKeyException)
                  throw (MissingKeyException) ex;
              else if (ex instanceof GuidExistsException)
                  throw (GuidExistsException) ex;
              else
                  throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
          }
      }

	@SuppressWarnings("unchecked")
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Copies only into a record of this class; any other target is logged and left untouched.
		if(!(copyToJdo instanceof MQStorageClassJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		MQStorageClassJdo jdo = (MQStorageClassJdo)copyToJdo;
		
		try {
			if (this.jdoGetqueueManager_(this) != null) {
				// The queue-manager reference is replaced by its morph target when updateMap has
				// one, so a copy made during morphing points to the replacement record.
				this.jdoSetqueueManager_(jdo, (MQQueueManagerJdo) (updateMap.checkForMorphTarget(this.jdoGetqueueManager_(this))));
			}
			// Only non-null values are copied, so the target keeps its own values where this
			// record has none. version, pk, deleted, runId, priority and attrPrios are never
			// copied, and all writes go straight through the target's accessors rather than into
			// updateMap.
			if (this.jdoGetname_(this) != null) this.jdoSetname_(jdo, this.jdoGetname_(this));
			if (this.jdoGetpageSet_(this) != null) this.jdoSetpageSet_(jdo, this.jdoGetpageSet_(this));
			if (this.jdoGetroles_(this) != null) this.jdoSetroles_(jdo, this.jdoGetroles_(this));
			if (this.jdoGetmanagedSystemName_(this) != null) this.jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this));
			if (this.jdoGetobjectType_(this) != null) this.jdoSetobjectType_(jdo, this.jdoGetobjectType_(this));
			if (this.jdoGetdisplayName_(this) != null) this.jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this));
			if (this.jdoGetextendedAttributes_(this) != null) this.jdoSetextendedAttributes_(jdo, this.jdoGetextendedAttributes_(this));
			if (this.jdoGetbidiFlag_(this) != null) this.jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this));
			if (this.jdoGetlastModifiedBy_(this) != null) this.jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this));
			if (this.jdoGetdescription_(this) != null) this.jdoSetdescription_(jdo, this.jdoGetdescription_(this));
			if (this.jdoGetcmdbSource_(this) != null) this.jdoSetcmdbSource_(jdo, this.jdoGetcmdbSource_(this));
			if (this.jdoGetcreatedBy_(this) != null) this.jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this));
			if (this.jdoGetguid_(this) != null) this.jdoSetguid_(jdo, this.jdoGetguid_(this));
			if (this.jdoGetCDMSource_(this) != null) this.jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this));
			if (this.jdoGetadminState_(this) != null) this.jdoSetadminState_(jdo, this.jdoGetadminState_(this));
			if (this.jdoGetsourceToken_(this) != null) this.jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this));
			if (this.jdoGetcontextIp_(this) != null) this.jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this));
			if (this.jdoGetlabel_(this) != null) this.jdoSetlabel_(jdo, this.jdoGetlabel_(this));
			if (this.jdoGetbidiFormat_(this) != null) this.jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this));
			if (this.jdoGetlastModifiedTime_(this) != null) this.jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this));
			if (this.jdoGetdefault_(this) != null) this.jdoSetdefault_(jdo, this.jdoGetdefault_(this));
			if (this.jdoGetsystem_(this) != null) this.jdoSetsystem_(jdo, this.jdoGetsystem_(this));
			if (this.jdoGetisValid_(this) != null) this.jdoSetisValid_(jdo, this.jdoGetisValid_(this));
		} catch (Exception e) {
			// A failure stops copying at that field; fields copied before it stay copied and the
			// error is only logged.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
		}
	}
	
	/**
	 * This type clears and deletes no references here: all four of these overloads return at once,
	 * whatever the GUID set holds.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		return;
	}
	
	@SuppressWarnings("unchecked")
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		return;
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx) {
		return;
	}
	
	@SuppressWarnings("unchecked")
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		return;
	}
	
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the soft-delete flag.
		undelete();
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts with an empty map of compared pairs.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Reports differences for the queue manager, page set and roles, and for managedSystemName,
     * bidiFlag, lastModifiedBy, description, cmdbSource, createdBy, guid, adminState, sourceToken,
     * label, bidiFormat, lastModifiedTime, default, system and isValid; extendedAttributes,
     * objectType, displayName, CDMSource and contextIp are not compared. includeDynamic and
     * includeDeep are only passed on to nested comparisons.
     */
    public ObjectCompareResults compareJdo(
            BaseJdo o, 
            boolean includeDynamic, 
            boolean includeDeep, 
            TwoDimensionalMap refMap) {
        
        // See if already seen.
        if (refMap.get(this, o) != null) { return new ObjectCompareResults(this, o); }
        
        // Seed the compare results so that recursive operations can
        // reference the compare and return part complete.
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The pair is entered before any field is compared, so a cycle that reaches the same pair
        // again gets a fresh empty result and recursion stops.
        refMap.put(this, o, results);
        // An argument of another class ends the comparison with the seeded, empty result, so
        // unlike types compare as having no differences.
        MQStorageClassJdo obj;
        
        // Cast the reference to our actual class.
        try { obj = (MQStorageClassJdo)o; } catch (Exception ex) { return results; }
        
        // Compare the queueManager instance.
        if (jdoGetqueueManager_(this) == null && jdoGetqueueManager_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = queueManager");
            results.addNestedResults("queueManager", new ObjectCompareResults(
                    null, jdoGetqueueManager_(obj)));
        } else if (jdoGetqueueManager_(this) != null && jdoGetqueueManager_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = queueManager");
            results.addNestedResults("queueManager", new ObjectCompareResults(jdoGetqueueManager_(this), null));
        } else if (jdoGetqueueManager_(this) != null || jdoGetqueueManager_(obj) != null) {
            // Both references set: the referenced records are compared recursively with the same
            // refMap, and only a non-empty result is recorded. Only one side set is a difference;
            // both null add nothing.
            ObjectCompareResults r = jdoGetqueueManager_(this).compareJdo(
                    jdoGetqueueManager_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) { results.addNestedResults("queueManager", r); }
        }
        
        // Compare the name property.
        if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {
            // Value attributes: null against a value is always a difference, and two values differ
            // by equals.
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(
                        null, jdoGetname_(obj)));
            } else if (jdoGetname_(obj) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(
                        jdoGetname_(this), null));
            } else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(
                        jdoGetname_(this), jdoGetname_(obj)));
            }
        }
        
        // Compare the pageSet instance.
        if (jdoGetpageSet_(this) == null && jdoGetpageSet_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = pageSet");
            results.addNestedResults("pageSet", new ObjectCompareResults(
                    null, jdoGetpageSet_(obj)));
        } else if (jdoGetpageSet_(this) != null && jdoGetpageSet_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = pageSet");
            results.addNestedResults("pageSet", new ObjectCompareResults(jdoGetpageSet_(this), null));
        } else if (jdoGetpageSet_(this) != null || jdoGetpageSet_(obj) != null) {
            ObjectCompareResults r = jdoGetpageSet_(this).compareJdo(
                    jdoGetpageSet_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) { results.addNestedResults("pageSet", r); }
        }
        
        // Compare the roles array.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Roles are matched by similarJdo, taking the first similar entry on the other side; null
        // and empty lists are treated alike. Example: left [A, B] and right [A2] with A similar to
        // A2 compares A with A2 and reports B as present only on the left.
        Collection left = jdoGetroles_(this);
        Collection right = jdoGetroles_(obj);
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
            if (left != null) {
                for (Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
                    RoleJdo jdoLeft = (RoleJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                            RoleJdo jdoRight = (RoleJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r = jdoLeft.compareJdo(
                                        jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) { arrayCmp.addNestedResultsMatch(r); }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                // The second pass only finds right-side roles with no similar left entry; matched
                // pairs were already compared in the first pass.
                for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                    RoleJdo jdoRight = (RoleJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        for (Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
                            RoleJdo jdoLeft = (RoleJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) { results.addNestedResults("roles", arrayCmp); }
        
        // Compare the managedSystemName property.
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                        null, jdoGetmanagedSystemName_(obj)));
            } else if (jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                        jdoGetmanagedSystemName_(this), null));
            } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                        jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
            }
        }
        
        // Compare the bidiFlag property.
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                        null, jdoGetbidiFlag_(obj)));
            } else if (jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                        jdoGetbidiFlag_(this), null));
            } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                        jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }
        
        // Compare the lastModifiedBy property.
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
                        null, jdoGetlastModifiedBy_(obj)));
            } else if (jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
                        jdoGetlastModifiedBy_(this), null));
            } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
                        jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }
        
        // Compare the description property.
        if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(
                        null, jdoGetdescription_(obj)));
            } else if (jdoGetdescription_(obj) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(
                        jdoGetdescription_(this), null));
            } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(
                        jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }
        
        // Compare the cmdbSource property.
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
                        null, jdoGetcmdbSource_(obj)));
            } else if (jdoGetcmdbSource_(obj) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
                        jdoGetcmdbSource_(this), null));
            } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
                        jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }
        
        // Compare the createdBy property.
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(
                        null, jdoGetcreatedBy_(obj)));
            } else if (jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(
                        jdoGetcreatedBy_(this), null));
            } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(
                        jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }
        
        // Compare the guid property.
        if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(
                        null, jdoGetguid_(obj)));
            } else if (jdoGetguid_(obj) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(
                        jdoGetguid_(this), null));
            } else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(
                        jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }
        
        // Compare the adminState property.
        if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(
                        null, jdoGetadminState_(obj)));
            } else if (jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(
                        jdoGetadminState_(this), null));
            } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(
                        jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }
        
        // Compare the sourceToken property.
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(
                        null, jdoGetsourceToken_(obj)));
            } else if (jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(
                        jdoGetsourceToken_(this), null));
            } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(
                        jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }
        
        // Compare the label property.
        if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(
                        null, jdoGetlabel_(obj)));
            } else if (jdoGetlabel_(obj) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(
                        jdoGetlabel_(this), null));
            } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(
                        jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }
        
        // Compare the bidiFormat property.
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
                        null, jdoGetbidiFormat_(obj)));
            } else if (jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
                        jdoGetbidiFormat_(this), null));
            } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
                        jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }
        
        // Compare the lastModifiedTime property.
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                        null, jdoGetlastModifiedTime_(obj)));
            } else if (jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                        jdoGetlastModifiedTime_(this), null));
            } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                        jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }
        
        // Compare the default property.
        if (jdoGetdefault_(this) != null || jdoGetdefault_(obj) != null) {
            if (jdoGetdefault_(this) == null) {
                results.addNestedResults("default", new PrimitiveCompareResults(
                        null, jdoGetdefault_(obj)));
            } else if (jdoGetdefault_(obj) == null) {
                results.addNestedResults("default", new PrimitiveCompareResults(
                        jdoGetdefault_(this), null));
            } else if (!jdoGetdefault_(this).equals(jdoGetdefault_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = default");
                results.addNestedResults("default", new PrimitiveCompareResults(
                        jdoGetdefault_(this), jdoGetdefault_(obj)));
            }
        }
        
        // Compare the system property.
        if (jdoGetsystem_(this) != null || jdoGetsystem_(obj) != null) {
            if (jdoGetsystem_(this) == null) {
                results.addNestedResults("system", new PrimitiveCompareResults(
                        null, jdoGetsystem_(obj)));
            } else if (jdoGetsystem_(obj) == null) {
                results.addNestedResults("system", new PrimitiveCompareResults(
                        jdoGetsystem_(this), null));
            } else if (!jdoGetsystem_(this).equals(jdoGetsystem_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = system");
                results.addNestedResults("system", new PrimitiveCompareResults(
                        jdoGetsystem_(this), jdoGetsystem_(obj)));
            }
        }
        
        // Compare the isValid property.
        if (jdoGetisValid_(this) != null || jdoGetisValid_(obj) != null) {
            if (jdoGetisValid_(this) == null) {
                results.addNestedResults("isValid", new PrimitiveCompareResults(
                        null, jdoGetisValid_(obj)));
            } else if (jdoGetisValid_(obj) == null) {
                results.addNestedResults("isValid", new PrimitiveCompareResults(
                        jdoGetisValid_(this), null));
            } else if (!jdoGetisValid_(this).equals(jdoGetisValid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = isValid");
                results.addNestedResults("isValid", new PrimitiveCompareResults(
                        jdoGetisValid_(this), jdoGetisValid_(obj)));
            }
        }
        
        // Return our results.
        return results;
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	/**
	 * Compare the JDO object for the topology merge process.
	 * 
	 * @param that JDO Object to compare to.
	 * @param refMap pairs of objects already compared, with their results.
	 * @return the object compare results.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo that, 
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //Have we been compared before? They will have same reference object?
        if (refMap.get(this, that) != null) {
            // Already been compared. Hide this from caller with this object.
            return new ObjectCompareResults(this, that);
        }

        // Add to Ref Map before doing any work. If recursive calls will pick up this result.
		ObjectCompareResults rv = new ObjectCompareResults(this, that);
		refMap.put(this, that, rv);

        // Covers the same fields as compareJdo plus extendedAttributes, and recurses through
        // compareJdoForMerge of the referenced records and matched roles.
        MQStorageClassJdo thatJdo;
		try {
            thatJdo = (MQStorageClassJdo) that;
		} catch (Exception e) { // Any cast error.
			return rv; // Not comparable.
		}
		
		// Parent attribute
		if ( this.jdoGetqueueManager_(this) == null && this.jdoGetqueueManager_(thatJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = queueManager");
			rv.addNestedResults("queueManager", new ObjectCompareResults(null, this.jdoGetqueueManager_(thatJdo)));
		} else if (this.jdoGetqueueManager_(this) != null && this.jdoGetqueueManager_(thatJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = queueManager");
			rv.addNestedResults("queueManager", new ObjectCompareResults(this.jdoGetqueueManager_(this), null));
		} else if (this.jdoGetqueueManager_(this) != null || this.jdoGetqueueManager_(thatJdo) != null) {
			ObjectCompareResults parentOCR = this.jdoGetqueueManager_(this).compareJdoForMerge(this.jdoGetqueueManager_(thatJdo), includeDynamic, includeDeep, refMap);
			if (!parentOCR.isEmpty()) {
				rv.addNestedResults("queueManager", parentOCR);
			}
		}
		// Primitive String
		if (this.jdoGetname_(this) != null || this.jdoGetname_(thatJdo) != null) {
			if (this.jdoGetname_(this) == null) {
				rv.addNestedResults("name", new PrimitiveCompareResults(null, this.jdoGetname_(thatJdo)));
			} else if (this.jdoGetname_(thatJdo) == null) {
				rv.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), null));
			} else if (!this.jdoGetname_(this).equals(this.jdoGetname_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = name");
				rv.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), this.jdoGetname_(thatJdo)));
			}
		}
		// Parent attribute
		if ( this.jdoGetpageSet_(this) == null && this.jdoGetpageSet_(thatJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = pageSet");
			rv.addNestedResults("pageSet", new ObjectCompareResults(null, this.jdoGetpageSet_(thatJdo)));
		} else if (this.jdoGetpageSet_(this) != null && this.jdoGetpageSet_(thatJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = pageSet");
			rv.addNestedResults("pageSet", new ObjectCompareResults(this.jdoGetpageSet_(this), null));
		} else if (this.jdoGetpageSet_(this) != null || this.jdoGetpageSet_(thatJdo) != null) {
			ObjectCompareResults parentOCR = this.jdoGetpageSet_(this).compareJdoForMerge(this.jdoGetpageSet_(thatJdo), includeDynamic, includeDeep, refMap);
			if (!parentOCR.isEmpty()) {
				rv.addNestedResults("pageSet", parentOCR);
			}
		}
        ArrayCompareResults acr = new ArrayCompareResults();
        {
		    Collection leftList = this.jdoGetroles_(this);
            Collection rightList = this.jdoGetroles_(thatJdo);
            // Treat 0 and null as equals.
            if (leftList != null && leftList.size() != 0 ||
                rightList != null && rightList.size() != 0) { // Compare
                if (leftList != null) {
                    Iterator leftIter = leftList.iterator();
                    while (leftIter.hasNext()) {
                        RoleJdo jdoLeft = (RoleJdo) leftIter.next();
                        boolean matchFound = false;
                        if (rightList != null) {
                            Iterator rightIter = rightList.iterator();
                            while (rightIter.hasNext()) {
                                RoleJdo jdoRight = (RoleJdo) rightIter.next();
                                // Same first-match rule as compareJdo, but a matched pair is
                                // compared with compareJdoForMerge.
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults arrayOCR = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (!arrayOCR.isEmpty()) {
                                        acr.addNestedResultsMatch(arrayOCR);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = roles, left missing");
                            acr.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                if (rightList != null) {
                    Iterator rightIter = rightList.iterator();
                    while (rightIter.hasNext()) {
                        RoleJdo jdoRight = (RoleJdo) rightIter.next();
                        boolean matchFound = false;
                        if (leftList != null) {
                            Iterator leftIter = leftList.iterator();
                            while (leftIter.hasNext()) {
                                RoleJdo jdoLeft = (RoleJdo) leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    // We will have compared in first part of for loop.
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = roles, right missing");
                            acr.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
        }
        if (!acr.isEmpty()) {
            rv.addNestedResults("roles", acr);
        }
		// Primitive String
		if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(thatJdo) != null) {
			if (this.jdoGetmanagedSystemName_(this) == null) {
				rv.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(thatJdo)));
			} else if (this.jdoGetmanagedSystemName_(thatJdo) == null) {
				rv.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
			} else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = managedSystemName");
				rv.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(thatJdo)));
			}
		}
		// Primitive byte[]
		if (this.jdoGetextendedAttributes_(this) != null || this.jdoGetextendedAttributes_(thatJdo) != null) {
			if (this.jdoGetextendedAttributes_(this) == null) {
				rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, this.jdoGetextendedAttributes_(thatJdo)));
			} else if (this.jdoGetextendedAttributes_(thatJdo) == null) {
				rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), null));
			} else if (!Arrays.equals(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = extendedAttributes");
				rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(thatJdo)));
			}
		}
		// Primitive Integer
		if (this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(thatJdo) != null) {
			if (this.jdoGetbidiFlag_(this) == null) {
				rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(thatJdo)));
			} else if (this.jdoGetbidiFlag_(thatJdo) == null) {
				rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
			} else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = bidiFlag");
				rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(thatJdo)));
			}
		}
		// Primitive String
		if (this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(thatJdo) != null) {
			if (this.jdoGetlastModifiedBy_(this) == null) {
				rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(thatJdo)));
			} else if (this.jdoGetlastModifiedBy_(thatJdo) == null) {
				rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
			} else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = lastModifiedBy");
				rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(thatJdo)));
			}
		}
		// Primitive String
		if (this.jdoGetdescription_(this) != null || this.jdoGetdescription_(thatJdo) != null) {
			if (this.jdoGetdescription_(this) == null) {
				rv.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(thatJdo)));
			} else if (this.jdoGetdescription_(thatJdo) == null) {
				rv.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
			} else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = description");
				rv.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(thatJdo)));
			}
		}
		// Primitive String
		if (this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(thatJdo) != null) {
			if (this.jdoGetcmdbSource_(this) == null) {
				rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(thatJdo)));
			} else if (this.jdoGetcmdbSource_(thatJdo) == null) {
				rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
			} else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = cmdbSource");
				rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(thatJdo)));
			}
		}
		// Primitive String
		if (this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(thatJdo) != null) {
			if (this.jdoGetcreatedBy_(this) == null) {
				rv.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(thatJdo)));
			} else if (this.jdoGetcreatedBy_(thatJdo) == null) {
				rv.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
			} else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = createdBy");
				rv.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(thatJdo)));
			}
		}
		// Primitive String
		if (this.jdoGetguid_(this) != null || this.jdoGetguid_(thatJdo) != null) {
			if (this.jdoGetguid_(this) == null) {
				rv.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(thatJdo)));
			} else if (this.jdoGetguid_(thatJdo) == null) {
				rv.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
			} else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = guid");
				rv.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(thatJdo)));
			}
		}
		// Primitive Integer
		if (this.jdoGetadminState_(this) != null || this.jdoGetadminState_(thatJdo) != null) {
			if (this.jdoGetadminState_(this) == null) {
				rv.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(thatJdo)));
			} else if (this.jdoGetadminState_(thatJdo) == null) {
				rv.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
			} else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = adminState");
				rv.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(thatJdo)));
			}
		}
		// Primitive String
		if (this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(thatJdo) != null) {
			if (this.jdoGetsourceToken_(this) == null) {
				rv.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(thatJdo)));
			} else if (this.jdoGetsourceToken_(thatJdo) == null) {
				rv.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
			} else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = sourceToken");
				rv.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(thatJdo)));
			}
		}
		// Primitive String
		if (this.jdoGetlabel_(this) != null || this.jdoGetlabel_(thatJdo) != null) {
			if (this.jdoGetlabel_(this) == null) {
				rv.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(thatJdo)));
			} else if (this.jdoGetlabel_(thatJdo) == null) {
				rv.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
			} else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = label");
				rv.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(thatJdo)));
			}
		}
		// Primitive String
		if (this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(thatJdo) != null) {
			if (this.jdoGetbidiFormat_(this) == null) {
				rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(thatJdo)));
			} else if (this.jdoGetbidiFormat_(thatJdo) == null) {
				rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
			} else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = bidiFormat");
				rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(thatJdo)));
			}
		}
		// Primitive Long
		if (this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(thatJdo) != null) {
			if (this.jdoGetlastModifiedTime_(this) == null) {
				rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(thatJdo)));
			} else if (this.jdoGetlastModifiedTime_(thatJdo) == null) {
				rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
			} else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = lastModifiedTime");
				rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(thatJdo)));
			}
		}
		// Primitive Boolean
		if (this.jdoGetdefault_(this) != null || this.jdoGetdefault_(thatJdo) != null) {
			if (this.jdoGetdefault_(this) == null) {
				rv.addNestedResults("default", new PrimitiveCompareResults(null, this.jdoGetdefault_(thatJdo)));
			} else if (this.jdoGetdefault_(thatJdo) == null) {
				rv.addNestedResults("default", new PrimitiveCompareResults(this.jdoGetdefault_(this), null));
			} else if (!this.jdoGetdefault_(this).equals(this.jdoGetdefault_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = default");
				rv.addNestedResults("default", new PrimitiveCompareResults(this.jdoGetdefault_(this), this.jdoGetdefault_(thatJdo)));
			}
		}
		// Primitive Boolean
		if (this.jdoGetsystem_(this) != null || this.jdoGetsystem_(thatJdo) != null) {
			if (this.jdoGetsystem_(this) == null) {
				rv.addNestedResults("system", new PrimitiveCompareResults(null, this.jdoGetsystem_(thatJdo)));
			} else if (this.jdoGetsystem_(thatJdo) == null) {
				rv.addNestedResults("system", new PrimitiveCompareResults(this.jdoGetsystem_(this), null));
			} else if (!this.jdoGetsystem_(this).equals(this.jdoGetsystem_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = system");
				rv.addNestedResults("system", new PrimitiveCompareResults(this.jdoGetsystem_(this), this.jdoGetsystem_(thatJdo)));
			}
		}
		// Primitive Boolean
		if (this.jdoGetisValid_(this) != null || this.jdoGetisValid_(thatJdo) != null) {
			if (this.jdoGetisValid_(this) == null) {
				rv.addNestedResults("isValid", new PrimitiveCompareResults(null, this.jdoGetisValid_(thatJdo)));
			} else if (this.jdoGetisValid_(thatJdo) == null) {
				rv.addNestedResults("isValid", new PrimitiveCompareResults(this.jdoGetisValid_(this), null));
			} else if (!this.jdoGetisValid_(this).equals(this.jdoGetisValid_(thatJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo - Diff = isValid");
				rv.addNestedResults("isValid", new PrimitiveCompareResults(this.jdoGetisValid_(this), this.jdoGetisValid_(thatJdo)));
			}
		}

		return rv;
    }

    /** Look for any versioned instances JDO object identified by this objects GUID
     * 
     * @param ctx to search for the instance.
     */
@Override
public boolean versionedJdoExists(TopologyActionContext ctx) {
// Matches any record with this GUID whose version is not 0, so the answer does not depend on the
// caller's context version.
String query =  "guid_ == guidParam && version_ != 0";
String paramType = "java.lang.String guidParam";
List vec = new Vector();
// The GUID string is read through the accessor, so an attached StateManager can supply it first.
vec.add(this.jdoGetguid_(this));
return runQuerySingle(query, paramType, vec, MQStorageClassJdo.class, ctx.getPersistenceManager(), true) != null;
    };
	static Class class$(String className) {
		try {
			// A missing class becomes NoClassDefFoundError, so a failed lookup during static
			// initialization surfaces as an Error.
			return Class.forName(className);
		} catch (ClassNotFoundException localClassNotFoundException) {
			throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
		}
	}
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		// A new instance from the no-arg constructor gets the StateManager assigned directly,
		// without the permission check of jdoReplaceStateManager, and jdoFlags 1 so its accessors
		// defer to that manager.
		MQStorageClassJdo o = new MQStorageClassJdo();
		o.jdoStateManager = sm;
		o.jdoFlags = 1;
		// Only pk_ is taken from the object id; every other field is left to the StateManager.
		o.jdoCopyKeyFieldsFromObjectId(oid);
		return o;
	}
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		// Same as above without an object id, so pk_ stays null until set.
		MQStorageClassJdo o = new MQStorageClassJdo();
		o.jdoStateManager = sm;
		o.jdoFlags = 1;
		return o;
	}
	/**
	 * Must equal the number of entries in jdoFieldNames, 30 here, and change together with it.
	 */
	protected static int jdoGetManagedFieldCount() { return 30; }

    /**
     * Persistent field replacement
     * 
     * @param fieldNumber field number
     */
    @Override
    public void jdoReplaceField(int fieldNumber) {
        // The absolute field number minus the inherited offset selects the case, and the offset is
        // added back when asking the StateManager, so both directions use the same numbering;
        // offset + 19 selects name_. A number outside 0 to 29 after subtraction throws
        // IllegalArgumentException.
        switch (fieldNumber -= MQStorageClassJdo.jdoInheritedFieldCount) {
            case 0:
                // String, int, long and boolean fields use typed replacing calls; boxed values,
                // byte arrays, references and the role list use replacingObjectField and are cast
                // back.
                this.CDMSource_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 1:
                this.adminState_ =
                    (Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 2:
                this.attrPrios_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 3:
                this.bidiFlag_ =
                    (Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 4:
                this.bidiFormat_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 5:
                this.cmdbSource_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 6:
                this.contextIp_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 7:
                this.createdBy_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 8:
                this.default_ =
                    (Boolean) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 9:
                this.deleted_ =
                    this.jdoStateManager.replacingBooleanField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 10:
                this.description_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 11:
                this.displayName_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 12:
                this.extendedAttributes_ =
                    (byte[]) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 13:
                this.guid_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 14:
                this.isValid_ =
                    (Boolean) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 15:
                this.label_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 16:
                this.lastModifiedBy_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 17:
                this.lastModifiedTime_ =
                    (Long) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 18:
                this.managedSystemName_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 19:
                this.name_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 20:
                this.objectType_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 21:
                this.pageSet_ =
                    (MQPageSetJdo) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 22:
                this.pk_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 23:
                this.priority_ =
                    this.jdoStateManager.replacingIntField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 24:
                this.queueManager_ =
                    (MQQueueManagerJdo) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 25:
                this.roles_ =
                    (List) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 26:
                this.runId_ =
                    this.jdoStateManager.replacingLongField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 27:
                this.sourceToken_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 28:
                this.system_ =
                    (Boolean) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 29:
                this.version_ =
                    this.jdoStateManager.replacingLongField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    /**
     * Persistent fields replacement
     * 
     * @param argFieldNumbers field numbers
     */
    public void jdoReplaceFields(int[] argFieldNumbers) {
        // Applies jdoReplaceField to each number in order; a bad number stops the loop with
        // IllegalArgumentException, leaving earlier fields already replaced.
        final int i = argFieldNumbers.length;
        for (int counter = 0; counter < i; counter++) {
            this.jdoReplaceField(argFieldNumbers[counter]);
        }
    }

    /**
     * Persistent field provider
     * 
     * @param fieldNumber field number
     */
    @Override
    public void jdoProvideField(int fieldNumber) {
        // The reverse of jdoReplaceField: hands the current raw field value to the StateManager
        // under the same numbering and typed calls.
        switch (fieldNumber -= MQStorageClassJdo.jdoInheritedFieldCount) {
            case 0:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.CDMSource_);
                break;
            case 1:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.adminState_);
                break;
            case 2:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.attrPrios_);
                break;
            case 3:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.bidiFlag_);
                break;
            case 4:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.bidiFormat_);
                break;
            case 5:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.cmdbSource_);
                break;
            case 6:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.contextIp_);
                break;
            case 7:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.createdBy_);
                break;
            case 8:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.default_);
                break;
            case 9:
                this.jdoStateManager.providedBooleanField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.deleted_);
                break;
            case 10:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.description_);
                break;
            case 11:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.displayName_);
                break;
            case 12:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.extendedAttributes_);
                break;
            case 13:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.guid_);
                break;
            case 14:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.isValid_);
                break;
            case 15:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.label_);
                break;
            case 16:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.lastModifiedBy_);
                break;
            case 17:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.lastModifiedTime_);
                break;
            case 18:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.managedSystemName_);
                break;
            case 19:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.name_);
                break;
            case 20:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.objectType_);
                break;
            case 21:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.pageSet_);
                break;
            case 22:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.pk_);
                break;
            case 23:
                this.jdoStateManager.providedIntField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.priority_);
                break;
            case 24:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.queueManager_);
                break;
            case 25:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.roles_);
                break;
            case 26:
                this.jdoStateManager.providedLongField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.runId_);
                break;
            case 27:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.sourceToken_);
                break;
            case 28:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.system_);
                break;
            case 29:
                this.jdoStateManager.providedLongField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.version_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    /**
     * Persistent fields provider
     * 
     * @param argFieldNumbers field numbers
     */
    public void jdoProvideFields(int[] argFieldNumbers) {
        final int i = argFieldNumbers.length;
        for (int counter = 0; counter < i; counter++) {
            this.jdoProvideField(argFieldNumbers[counter]);
        }
    }

    /**
     * Plain assignment from pc with no StateManager call; reference fields such as roles_,
     * extendedAttributes_ and the related records end up shared by both instances.
     */
    protected void jdoCopyField(final MQStorageClassJdo pc, int fieldNumber) {
        switch (fieldNumber -= MQStorageClassJdo.jdoInheritedFieldCount) {
            case 0:
                this.CDMSource_ = pc.CDMSource_;
                break;
            case 1:
                this.adminState_ = pc.adminState_;
                break;
            case 2:
                this.attrPrios_ = pc.attrPrios_;
                break;
            case 3:
                this.bidiFlag_ = pc.bidiFlag_;
                break;
            case 4:
                this.bidiFormat_ = pc.bidiFormat_;
                break;
            case 5:
                this.cmdbSource_ = pc.cmdbSource_;
                break;
            case 6:
                this.contextIp_ = pc.contextIp_;
                break;
            case 7:
                this.createdBy_ = pc.createdBy_;
                break;
            case 8:
                this.default_ = pc.default_;
                break;
            case 9:
                this.deleted_ = pc.deleted_;
                break;
            case 10:
                this.description_ = pc.description_;
                break;
            case 11:
                this.displayName_ = pc.displayName_;
                break;
            case 12:
                this.extendedAttributes_ = pc.extendedAttributes_;
                break;
            case 13:
                this.guid_ = pc.guid_;
                break;
            case 14:
                this.isValid_ = pc.isValid_;
                break;
            case 15:
                this.label_ = pc.label_;
                break;
            case 16:
                this.lastModifiedBy_ = pc.lastModifiedBy_;
                break;
            case 17:
                this.lastModifiedTime_ = pc.lastModifiedTime_;
                break;
            case 18:
                this.managedSystemName_ = pc.managedSystemName_;
                break;
            case 19:
                this.name_ = pc.name_;
                break;
            case 20:
                this.objectType_ = pc.objectType_;
                break;
            case 21:
                this.pageSet_ = pc.pageSet_;
                break;
            case 22:
                this.pk_ = pc.pk_;
                break;
            case 23:
                this.priority_ = pc.priority_;
                break;
            case 24:
                this.queueManager_ = pc.queueManager_;
                break;
            case 25:
                this.roles_ = pc.roles_;
                break;
            case 26:
                this.runId_ = pc.runId_;
                break;
            case 27:
                this.sourceToken_ = pc.sourceToken_;
                break;
            case 28:
                this.system_ = pc.system_;
                break;
            case 29:
                this.version_ = pc.version_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    /**
     * Persistent fields copy
     * 
     * @param obj instance to copy from
     * @param argFieldNumbers field numbers to copy
     */
    public void jdoCopyFields(Object obj, int[] argFieldNumbers) {
        final MQStorageClassJdo pc = (MQStorageClassJdo) obj;
        // Both instances must have the same StateManager and it must not be null; two unmanaged
        // instances pass the first test and fail the second with IllegalStateException.
        if (pc.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        final int i = argFieldNumbers.length;
        for (int counter = 0; counter < i; counter++) {
            this.jdoCopyField(pc, argFieldNumbers[counter]);
        }
    }

    @Override
    public PersistenceManager jdoGetPersistenceManager() {
        // An unmanaged instance has no persistence manager; the status queries below likewise
        // answer null or false when no StateManager is attached.
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getPersistenceManager(this);
    }

    @Override
    public Object jdoGetObjectId() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getObjectId(this);
    }

    @Override
    public Object jdoGetTransactionalObjectId() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getTransactionalObjectId(this);
    }

    @Override
    public boolean jdoIsDeleted() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isDeleted(this);
    }

    @Override
    public boolean jdoIsDirty() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isDirty(this);
    }

    @Override
    public boolean jdoIsNew() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isNew(this);
    }

    @Override
    public boolean jdoIsPersistent() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isPersistent(this);
    }

    @Override
    public boolean jdoIsTransactional() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        // Lets the StateManager prepare the instance before default serialization; writeObject
        // calls this first.
        if (this.jdoStateManager == null) {
            return;
        }
        this.jdoStateManager.preSerialize(this);
    }

    /**
     * Marks the given field as dirty
     * 
     * @param field the field to modify
     */
    @Override
    public void jdoMakeDirty(String field) {
        // Without a StateManager there is nothing to mark.
        if (this.jdoStateManager == null) {
            return;
        }
        this.jdoStateManager.makeDirty(this, field);
    }

    /**
     * Refreshes the flags from the state manager
     */
    @Override
    public void jdoReplaceFlags() {
        if (this.jdoStateManager == null) {
            return;
        }
        // Refreshes from the StateManager the gate every accessor checks.
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

    /**
     * Replaces the state manager; setting the first one requires the
     * SET_STATE_MANAGER permission
     * 
     * @param state new StateManager instance
     * @throws SecurityException Security violation
     */
    @Override
    public synchronized void jdoReplaceStateManager(StateManager state)
        throws SecurityException {
        // An attached manager decides its own replacement; the first attachment is checked against
        // the SET_STATE_MANAGER permission only when a SecurityManager is installed.
        if (this.jdoStateManager != null) {
            this.jdoStateManager =
                    this.jdoStateManager.replacingStateManager(this, state);
        } else { // not yet set
            final SecurityManager sm = System.getSecurityManager();
            if (sm != null) {
                sm.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }
            this.jdoStateManager = state;
        }
    }

    /**
     * Only pk_, absolute field number offset + 22, forms the object id; the supplier is asked for
     * that one string.
     */
    @Override
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm,
                                           Object oid) {
        ((MQStorageClassJdoKey) oid).pk_ =
                fm.fetchStringField(22 + MQStorageClassJdo.jdoInheritedFieldCount);
    }

    @Override
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        MQStorageClassJdoKey key = (MQStorageClassJdoKey) oid;
        int inheritedFieldCount = MQStorageClassJdo.jdoInheritedFieldCount;
        // Copies pk_ straight from the field, with no StateManager call.
        key.pk_ = this.pk_;
    }

    @Override
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm,
                                             Object oid) {
        MQStorageClassJdoKey key = (MQStorageClassJdoKey) oid;
        // Hands the key's pk_ to the consumer under field number offset + 22.
        fm.storeStringField(22 + MQStorageClassJdo.jdoInheritedFieldCount, key.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        this.pk_ = ((MQStorageClassJdoKey) oid).pk_;
    }

    public Object jdoNewObjectIdInstance(String s) {
        // Builds an id from its string form; the no-argument overload below builds an empty one.
        return new MQStorageClassJdoKey(s);
    }

    @Override
    public Object jdoNewObjectIdInstance() {
        return new MQStorageClassJdoKey();
    }

    /**
     * Field getter
     * 
     * @param paramX instance to access
     * @return field value
     */
    public static final String jdoGetCDMSource_(MQStorageClassJdo paramX) {
        // Getter pattern used for all fields: the raw field is returned when jdoFlags is zero or
        // negative, when no StateManager is attached, or when it reports the field loaded;
        // otherwise the StateManager supplies the value, given the current raw value. CDMSource_
        // is relative field 0.
        if (paramX.jdoFlags <= 0 || paramX.jdoStateManager == null ||
            paramX.jdoStateManager.isLoaded(paramX, MQStorageClassJdo.jdoInheritedFieldCount +
            0)) {
            return paramX.CDMSource_;
        }
        return (String) paramX.jdoStateManager.getStringField(paramX,
                                      MQStorageClassJdo.jdoInheritedFieldCount +
                                      0, paramX.CDMSource_);
    }

    /**
     * Field setter
     * 
     * @param paramX instance to access
     * @param paramY field value
     */
    public static final void jdoSetCDMSource_(MQStorageClassJdo paramX, String paramY) {
        // Setter pattern: with jdoFlags exactly 0 or no StateManager the field is assigned
        // directly; otherwise the StateManager receives the old and new values under the field's
        // absolute number, and the write goes through it.
        if (paramX.jdoFlags == 0) {
            paramX.CDMSource_ = paramY;
            return;
        }
        if (paramX.jdoStateManager == null) {
            paramX.CDMSource_ = paramY;
            return;
        }
        paramX.jdoStateManager.setStringField(paramX,
                                              MQStorageClassJdo.jdoInheritedFieldCount +
                                              0, paramX.CDMSource_, paramY);
    }

    /**
     * Field getter
     * 
     * @param paramX instance to access
     * @return field value
     */
    public static final Integer jdoGetadminState_(MQStorageClassJdo paramX) {
        // adminState_ is relative field 1 and goes through getObjectField because it is a boxed
        // Integer.
        if (paramX.jdoFlags <= 0 || paramX.jdoStateManager == null ||
            paramX.jdoStateManager.isLoaded(paramX, MQStorageClassJdo.jdoInheritedFieldCount +
            1)) {
            return paramX.adminState_;
        }
        return (Integer) paramX.jdoStateManager.getObjectField(paramX,
                                      MQStorageClassJdo.jdoInheritedFieldCount +
                                      1, paramX.adminState_);
    }

    /**
     * Field setter
     * 
     * @param paramX instance to access
     * @param paramY field value
     */
    public static final void jdoSetadminState_(MQStorageClassJdo paramX, Integer paramY) {
        if (paramX.jdoFlags == 0) {
            paramX.adminState_ = paramY;
            return;
        }
        if (paramX.jdoStateManager == null) {
            paramX.adminState_ = paramY;
            return;
        }
        paramX.jdoStateManager.setObjectField(paramX,
                                              MQStorageClassJdo.jdoInheritedFieldCount +
                                              1, paramX.adminState_, paramY);
    }

    /**
     * Field getter
     * 
     * @param paramX instance to access
     * @return field value
     */
    public static final String jdoGetattrPrios_(MQStorageClassJdo paramX) {
        // attrPrios_ is relative field 2; both constructors call its setter while no StateManager
        // is attached, so that write is a plain assignment.
        if (paramX.jdoFlags <= 0 || paramX.jdoStateManager == null ||
            paramX.jdoStateManager.isLoaded(paramX, MQStorageClassJdo.jdoInheritedFieldCount +
            2)) {
            return paramX.attrPrios_;
        }
        return (String) paramX.jdoStateManager.getStringField(paramX,
                                      MQStorageClassJdo.jdoInheritedFieldCount +
                                      2, paramX.attrPrios_);
    }

    /**
     * Field setter
     * 
     * @param paramX instance to access
     * @param paramY field value
     */
    public static final void jdoSetattrPrios_(MQStorageClassJdo paramX, String paramY) {
        // Same setter pattern; hasAttrPrios and getAttrPrios see the value through the getter
        // above.
        if (paramX.jdoFlags == 0) {
            paramX.attrPrios_ = paramY;
            return;
        }
        if (paramX.jdoStateManager == null) {
            paramX.attrPrios_ = paramY;
            return;
        }
        paramX.jdoStateManager.setStringField(paramX,
                                              MQStorageClassJdo.jdoInheritedFieldCount +
                                              2, paramX.attrPrios_, paramY);
    }

    /**
     * Field getter
     * 
     * @param paramX instance to access
     * @return field value
     */
    public static final Integer jdoGetbidiFlag_(MQStorageClassJdo paramX) {
        // bidiFlag_ is relative field 3, boxed and read as an object field.
        if (paramX.jdoFlags <= 0 || paramX.jdoStateManager == null ||
            paramX.jdoStateManager.isLoaded(paramX, MQStorageClassJdo.jdoInheritedFieldCount +
            3)) {
            return paramX.bidiFlag_;
        }
        return (Integer) paramX.jdoStateManager.getObjectField(paramX,
                                      MQStorageClassJdo.jdoInheritedFieldCount +
                                      3, paramX.bidiFlag_);
    }

    /**
     * Field setter
     * 
     * @param paramX instance to access
     * @param paramY field value
     */
    public static final void jdoSetbidiFlag_(MQStorageClassJdo paramX, Integer paramY) {
        if (paramX.jdoFlags == 0) {
            paramX.bidiFlag_ = paramY;
            return;
        }
        if (paramX.jdoStateManager == null) {
            paramX.bidiFlag_ = paramY;
            return;
        }
        paramX.jdoStateManager.setObjectField(paramX,
                                              MQStorageClassJdo.jdoInheritedFieldCount +
                                              3, paramX.bidiFlag_, paramY);
    }

    /**
     * Field getter
     * 
     * @param paramX instance to access
     * @return field value
     */
    public static final String jdoGetbidiFormat_(MQStorageClassJdo paramX) {
        // bidiFormat_ is relative field 4; updateJdoByObj reads it through hasBidiFormat to give a
        // stored format precedence.
        if (paramX.jdoFlags <= 0 || paramX.jdoStateManager == null ||
            paramX.jdoStateManager.isLoaded(paramX, MQStorageClassJdo.jdoInheritedFieldCount +
            4)) {
            return paramX.bidiFormat_;
        }
        return (String) paramX.jdoStateManager.getStringField(paramX,
                                      MQStorageClassJdo.jdoInheritedFieldCount +
                                      4, paramX.bidiFormat_);
    }

    /**
     * Field setter
     * 
     * @param paramX instance to access
     * @param paramY field value
     */
    public static final void jdoSetbidiFormat_(MQStorageClassJdo paramX, String paramY) {
        if (paramX.jdoFlags == 0) {
            paramX.bidiFormat_ = paramY;
            return;
        }
        if (paramX.jdoStateManager == null) {
            paramX.bidiFormat_ = paramY;
            return;
        }
        paramX.jdoStateManager.setStringField(paramX,
                                              MQStorageClassJdo.jdoInheritedFieldCount +
                                              4, paramX.bidiFormat_, paramY);
    }

    /**
     * Field getter
     * 
     * @param paramX instance to access
     * @return field value
     */
    public static final String jdoGetcmdbSource_(MQStorageClassJdo paramX) {
        // cmdbSource_ is relative field 5, kept as a GUID string and parsed by getCmdbSource.
        if (paramX.jdoFlags <= 0 || paramX.jdoStateManager == null ||
            paramX.jdoStateManager.isLoaded(paramX, MQStorageClassJdo.jdoInheritedFieldCount +
            5)) {
            return paramX.cmdbSource_;
        }
        return (String) paramX.jdoStateManager.getStringField(paramX,
                                      MQStorageClassJdo.jdoInheritedFieldCount +
                                      5, paramX.cmdbSource_);
    }

    /**
     * Field setter
     * 
     * @param paramX instance to access
     * @param paramY field value
     */
    public static final void jdoSetcmdbSource_(MQStorageClassJdo paramX, String paramY) {
        if (paramX.jdoFlags == 0) {
            paramX.cmdbSource_ = paramY;
            return;
        }
        if (paramX.jdoStateManager == null) {
            paramX.cmdbSource_ = paramY;
            return;
        }
        paramX.jdoStateManager.setStringField(paramX,
                                              MQStorageClassJdo.jdoInheritedFieldCount +
                                              5, paramX.cmdbSource_, paramY);
    }

    /**
     * Field getter
     * 
     * @param paramX instance to access
     * @return field value
     */
    public static final String jdoGetcontextIp_(MQStorageClassJdo paramX) {
        // contextIp_ is relative field 6.
        if (paramX.jdoFlags <= 0 || paramX.jdoStateManager == null ||
            paramX.jdoStateManager.isLoaded(paramX, MQStorageClassJdo.jdoInheritedFieldCount +
            6)) {
            return paramX.contextIp_;
        }
        return (String) paramX.jdoStateManager.getStringField(paramX,
                                      MQStorageClassJdo.jdoInheritedFieldCount +
                                      6, paramX.contextIp_);
    }

    /**
     * Field setter
     * 
     * @param paramX instance to access
     * @param paramY field value
     */
    public static final void jdoSetcontextIp_(MQStorageClassJdo paramX, String paramY) {
        if (paramX.jdoFlags == 0) {
            paramX.contextIp_ = paramY;
            return;
        }
        if (paramX.jdoStateManager == null) {
            paramX.contextIp_ = paramY;
            return;
        }
        paramX.jdoStateManager.setStringField(paramX,
                                              MQStorageClassJdo.jdoInheritedFieldCount +
                                              6, paramX.contextIp_, paramY);
    }

    /**
     * Field getter
     * 
     * @param paramX instance to access
     * @return field value
     */
    public static final String jdoGetcreatedBy_(MQStorageClassJdo paramX) {
        // createdBy_ is relative field 7.
        if (paramX.jdoFlags <= 0 || paramX.jdoStateManager == null ||
            paramX.jdoStateManager.isLoaded(paramX, MQStorageClassJdo.jdoInheritedFieldCount +
            7)) {
            return paramX.createdBy_;
        }
        return (String) paramX.jdoStateManager.getStringField(paramX,
                                      MQStorageClassJdo.jdoInheritedFieldCount +
                                      7, paramX.createdBy_);
    }

	/**
	 * Same setter pattern; the field number is offset + 7.
	 */
	public static final void jdoSetcreatedBy_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.createdBy_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.createdBy_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 7, obj.createdBy_, value);
	}


	/**
	 * Same getter logic written as three separate checks; default_ is relative field 8, read as a
	 * boxed Boolean.
	 */
	public static final Boolean jdoGetdefault_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.default_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.default_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 8)) {
			return obj.default_;
		}
		return (Boolean)sm.getObjectField(obj, jdoInheritedFieldCount + 8, obj.default_);
	}


	public static final void jdoSetdefault_(MQStorageClassJdo obj, Boolean value) {
		if (obj.jdoFlags == 0) {
			obj.default_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.default_ = value;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 8, obj.default_, value);
	}


	/**
	 * deleted_ is relative field 9 and the only primitive boolean, so it uses getBooleanField.
	 */
	public static final boolean jdoGetdeleted_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.deleted_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.deleted_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 9)) {
			return obj.deleted_;
		}
		return sm.getBooleanField(obj, jdoInheritedFieldCount + 9, obj.deleted_);
	}


	public static final void jdoSetdeleted_(MQStorageClassJdo obj, boolean value) {
		if (obj.jdoFlags == 0) {
			obj.deleted_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.deleted_ = value;
			return;
		}
		obj.jdoStateManager.setBooleanField(obj, jdoInheritedFieldCount + 9, obj.deleted_, value);
	}


	/**
	 * description_ is relative field 10.
	 */
	public static final String jdoGetdescription_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.description_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.description_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 10)) {
			return obj.description_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 10, obj.description_);
	}


	public static final void jdoSetdescription_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.description_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.description_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 10, obj.description_, value);
	}


	/**
	 * displayName_ is relative field 11; hasDisplayName and the lazy generation in getDisplayName
	 * read it here.
	 */
	public static final String jdoGetdisplayName_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.displayName_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.displayName_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 11)) {
			return obj.displayName_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 11, obj.displayName_);
	}


	public static final void jdoSetdisplayName_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.displayName_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.displayName_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 11, obj.displayName_, value);
	}


	/**
	 * extendedAttributes_ is relative field 12; unlike most getters this one ignores jdoFlags and
	 * checks only whether a StateManager is attached and the field loaded.
	 */
	public static final byte[] jdoGetextendedAttributes_(MQStorageClassJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.extendedAttributes_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 12)) {
			return obj.extendedAttributes_;
		}
		return (byte[])obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 12, obj.extendedAttributes_);
	}


	/**
	 * Likewise ignores jdoFlags: any attached StateManager receives the write.
	 */
	public static final void jdoSetextendedAttributes_(MQStorageClassJdo obj, byte[] value) {
		if (obj.jdoStateManager == null) {
			obj.extendedAttributes_ = value;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 12, obj.extendedAttributes_, value);
	}


	/**
	 * guid_ is relative field 13; getGuid, hasGuid, the compare methods and versionedJdoExists all
	 * read through here.
	 */
	public static final String jdoGetguid_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.guid_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.guid_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 13)) {
			return obj.guid_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 13, obj.guid_);
	}


	public static final void jdoSetguid_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.guid_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.guid_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 13, obj.guid_, value);
	}


	/**
	 * isValid_ is relative field 14, read as a boxed Boolean.
	 */
	public static final Boolean jdoGetisValid_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.isValid_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.isValid_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 14)) {
			return obj.isValid_;
		}
		return (Boolean)sm.getObjectField(obj, jdoInheritedFieldCount + 14, obj.isValid_);
	}


	public static final void jdoSetisValid_(MQStorageClassJdo obj, Boolean value) {
		if (obj.jdoFlags == 0) {
			obj.isValid_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.isValid_ = value;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 14, obj.isValid_, value);
	}


	/**
	 * label_ is relative field 15.
	 */
	public static final String jdoGetlabel_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.label_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.label_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 15)) {
			return obj.label_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 15, obj.label_);
	}


	public static final void jdoSetlabel_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.label_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.label_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 15, obj.label_, value);
	}


	/**
	 * lastModifiedBy_ is relative field 16.
	 */
	public static final String jdoGetlastModifiedBy_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.lastModifiedBy_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.lastModifiedBy_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 16)) {
			return obj.lastModifiedBy_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 16, obj.lastModifiedBy_);
	}


	public static final void jdoSetlastModifiedBy_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.lastModifiedBy_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastModifiedBy_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 16, obj.lastModifiedBy_, value);
	}


	/**
	 * lastModifiedTime_ is relative field 17, a boxed Long read as an object field so null
	 * survives.
	 */
	public static final Long jdoGetlastModifiedTime_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.lastModifiedTime_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.lastModifiedTime_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 17)) {
			return obj.lastModifiedTime_;
		}
		return (Long)sm.getObjectField(obj, jdoInheritedFieldCount + 17, obj.lastModifiedTime_);
	}


	public static final void jdoSetlastModifiedTime_(MQStorageClassJdo obj, Long value) {
		if (obj.jdoFlags == 0) {
			obj.lastModifiedTime_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastModifiedTime_ = value;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 17, obj.lastModifiedTime_, value);
	}


	/**
	 * managedSystemName_ is relative field 18.
	 */
	public static final String jdoGetmanagedSystemName_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.managedSystemName_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.managedSystemName_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 18)) {
			return obj.managedSystemName_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 18, obj.managedSystemName_);
	}


	public static final void jdoSetmanagedSystemName_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.managedSystemName_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.managedSystemName_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 18, obj.managedSystemName_, value);
	}


	/**
	 * name_ is relative field 19; sameJdo, similarJdo, the compare methods and the display-name
	 * builder read it through here.
	 */
	public static final String jdoGetname_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.name_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.name_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 19)) {
			return obj.name_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 19, obj.name_);
	}


	public static final void jdoSetname_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.name_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.name_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 19, obj.name_, value);
	}


	/**
	 * objectType_ is relative field 20.
	 */
	public static final String jdoGetobjectType_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.objectType_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.objectType_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 20)) {
			return obj.objectType_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 20, obj.objectType_);
	}


	public static final void jdoSetobjectType_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.objectType_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.objectType_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 20, obj.objectType_, value);
	}


	/**
	 * pageSet_ is relative field 21 and, like the other reference fields, ignores jdoFlags.
	 */
	public static final MQPageSetJdo jdoGetpageSet_(MQStorageClassJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.pageSet_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 21)) {
			return obj.pageSet_;
		}
		return (MQPageSetJdo)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 21, obj.pageSet_);
	}


	public static final void jdoSetpageSet_(MQStorageClassJdo obj, MQPageSetJdo value) {
		if (obj.jdoStateManager == null) {
			obj.pageSet_ = value;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 21, obj.pageSet_, value);
	}


	/**
	 * pk_ is read straight from the field with no StateManager involvement at all.
	 */
	public static final String jdoGetpk_(MQStorageClassJdo obj) {
		return obj.pk_;
	}


	/**
	 * Writes to pk_, relative field 22, consult only whether a StateManager is attached.
	 */
	public static final void jdoSetpk_(MQStorageClassJdo obj, String value) {
		if (obj.jdoStateManager == null) {
			obj.pk_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 22, obj.pk_, value);
	}


	/**
	 * priority_ is relative field 23 and uses the typed int call.
	 */
	public static final int jdoGetpriority_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.priority_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.priority_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 23)) {
			return obj.priority_;
		}
		return sm.getIntField(obj, jdoInheritedFieldCount + 23, obj.priority_);
	}


	public static final void jdoSetpriority_(MQStorageClassJdo obj, int value) {
		if (obj.jdoFlags == 0) {
			obj.priority_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.priority_ = value;
			return;
		}
		obj.jdoStateManager.setIntField(obj, jdoInheritedFieldCount + 23, obj.priority_, value);
	}


	/**
	 * queueManager_ is relative field 24 and ignores jdoFlags.
	 */
	public static final MQQueueManagerJdo jdoGetqueueManager_(MQStorageClassJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.queueManager_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 24)) {
			return obj.queueManager_;
		}
		return (MQQueueManagerJdo)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 24, obj.queueManager_);
	}


	public static final void jdoSetqueueManager_(MQStorageClassJdo obj, MQQueueManagerJdo value) {
		if (obj.jdoStateManager == null) {
			obj.queueManager_ = value;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 24, obj.queueManager_, value);
	}


	/**
	 * roles_ is relative field 25; addRoles and removeRoles call add and remove on the list this
	 * returns.
	 */
	public static final java.util.List jdoGetroles_(MQStorageClassJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.roles_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 25)) {
			return obj.roles_;
		}
		return (java.util.List)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 25, obj.roles_);
	}


	/**
	 * Ignores jdoFlags like the other reference fields; setRoles and addRoles pass a new Vector
	 * through here.
	 */
	public static final void jdoSetroles_(MQStorageClassJdo obj, java.util.List value) {
		if (obj.jdoStateManager == null) {
			obj.roles_ = value;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 25, obj.roles_, value);
	}


	/**
	 * runId_ is relative field 26 and uses the typed long call.
	 */
	public static final long jdoGetrunId_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.runId_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.runId_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 26)) {
			return obj.runId_;
		}
		return sm.getLongField(obj, jdoInheritedFieldCount + 26, obj.runId_);
	}


	public static final void jdoSetrunId_(MQStorageClassJdo obj, long value) {
		if (obj.jdoFlags == 0) {
			obj.runId_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.runId_ = value;
			return;
		}
		obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 26, obj.runId_, value);
	}


	/**
	 * sourceToken_ is relative field 27.
	 */
	public static final String jdoGetsourceToken_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.sourceToken_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.sourceToken_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 27)) {
			return obj.sourceToken_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 27, obj.sourceToken_);
	}


	public static final void jdoSetsourceToken_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.sourceToken_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.sourceToken_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 27, obj.sourceToken_, value);
	}


	/**
	 * system_ is relative field 28, read as a boxed Boolean.
	 */
	public static final Boolean jdoGetsystem_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.system_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.system_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 28)) {
			return obj.system_;
		}
		return (Boolean)sm.getObjectField(obj, jdoInheritedFieldCount + 28, obj.system_);
	}


	public static final void jdoSetsystem_(MQStorageClassJdo obj, Boolean value) {
		if (obj.jdoFlags == 0) {
			obj.system_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.system_ = value;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 28, obj.system_, value);
	}


	/**
	 * version_ is relative field 29, the last in the order, and uses the typed long call.
	 */
	public static final long jdoGetversion_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.version_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.version_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 29)) {
			return obj.version_;
		}
		return sm.getLongField(obj, jdoInheritedFieldCount + 29, obj.version_);
	}


	public static final void jdoSetversion_(MQStorageClassJdo obj, long value) {
		if (obj.jdoFlags == 0) {
			obj.version_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.version_ = value;
			return;
		}
		obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 29, obj.version_, value);
	}


	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Lets the StateManager prepare the instance before default field serialization; the
		// transient StateManager and flags are not written.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream) throws IOException,
			ClassNotFoundException {
		// Default deserialization only; the restored instance has no StateManager and jdoFlags 0,
		// so its accessors use the plain fields.
		stream.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String key is turned into its string form and handed to the String overload; null
	 * becomes "null" through String.valueOf.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
